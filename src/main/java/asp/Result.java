package asp;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The answer sets of the first program.
 */
public class Result {
	protected List<AnswerSet> answerSets;

	public Result(List<AnswerSet> answerSets) {
		this.answerSets = answerSets;
	}

	public List<AnswerSet> getAnswerSets() {
		return answerSets;
	}

	/**
	 * The predicate names found in the answer sets, sorted.
	 */
	public Set<String> getPredicates() {
		Set<String> predicates = new TreeSet<String>();
		for (AnswerSet answerSet : answerSets)
			for (String atom : answerSet.getAtoms(new Object[0]))
				predicates.add(AnswerSet.getPredicate(atom));

		return predicates;
	}

	/**
	 * The atoms of the chosen predicates as facts: p(t1,..,tn) of answer set i (from 1) becomes
	 * p(i,t1,..,tn). and p becomes p(i).
	 */
	public String flatten(Object[] predicates) {
		StringBuilder facts = new StringBuilder();
		for (int i = 0; i < answerSets.size(); i++) {
			for (String atom : answerSets.get(i).getAtoms(predicates)) {
				String predicate = AnswerSet.getPredicate(atom);
				String terms = atom.length() > predicate.length() ? "," + atom.substring(predicate.length() + 1) : ")";
				facts.append(predicate + "(" + (i + 1) + terms + ".\n");
			}
		}

		return facts.toString();
	}

	/**
	 * "Answer: i" followed by the atoms, for each answer set.
	 */
	public String toString() {
		String s = "";
		for (int i = 0; i < answerSets.size(); i++)
			s += "Answer: " + (i + 1) + "\n" + answerSets.get(i) + "\n";

		return s;
	}
}
