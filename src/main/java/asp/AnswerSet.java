package asp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The atoms of one answer set as the solver prints them.
 */
public class AnswerSet {
	private List<String> atoms = new ArrayList<String>();

	/**
	 * Reads a line such as {a, b(1,2)}: the atoms are parted by the commas outside parentheses
	 * and quotes.
	 */
	public AnswerSet(String line) {
		String atom = "";
		int depth = 0;
		boolean quoted = false;

		for (char c : line.substring(1, line.length() - 1).toCharArray()) {
			if (c == '"' && !atom.endsWith("\\"))
				quoted = !quoted;
			else if (!quoted && c == '(')
				depth++;
			else if (!quoted && c == ')')
				depth--;

			if (c == ',' && depth == 0 && !quoted) {
				atoms.add(atom.trim());
				atom = "";
			} else
				atom += c;
		}

		if (!atom.trim().isEmpty())
			atoms.add(atom.trim());
	}

	/**
	 * The text before "(", or the whole atom.
	 */
	public static String getPredicate(String atom) {
		int open = atom.indexOf('(');
		return open < 0 ? atom : atom.substring(0, open);
	}

	/**
	 * The atoms whose predicate is in filter. An empty filter keeps all.
	 */
	public List<String> getAtoms(Object[] filter) {
		List<String> list = new ArrayList<String>();
		for (String atom : atoms)
			if (filter.length == 0 || Arrays.asList(filter).contains(getPredicate(atom)))
				list.add(atom);

		return list;
	}

	/**
	 * The atoms kept by filter, space-separated.
	 */
	public String toString(Object[] filter) {
		return String.join(" ", getAtoms(filter));
	}

	public String toString() {
		return toString(new Object[0]);
	}
}
