package graph;

import asp.AnswerSet;
import asp.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer sets of the second program. In each, edge(A,B) is an edge from vertex A to B,
 * highlight(A) a highlighted vertex and highlight(A,B) a highlighted edge.
 */
public class VisualizationResult extends Result {
	// Made once a model, so the edge ids stay the same on every paint.
	private Map<Integer, Edges> edgesOfModel = new HashMap<Integer, Edges>();

	public VisualizationResult(List<AnswerSet> answerSets) {
		super(answerSets);
	}

	/**
	 * The edges of the answer set at index model; none when there is no such answer set.
	 */
	public Edges getEdgesOfModel(int model) {
		if (!edgesOfModel.containsKey(model)) {
			Edges edges = new Edges();
			List<String> highlights = getAtoms(model, "highlight");

			for (String atom : getAtoms(model, "edge")) {
				String[] terms = atom.substring(5, atom.length() - 1).split(",");
				edges.add(new Edge(Integer.parseInt(terms[0]), Integer.parseInt(terms[1]),
						highlights.contains("highlight" + atom.substring(4))));
			}

			edgesOfModel.put(model, edges);
		}

		return edgesOfModel.get(model);
	}

	public boolean isVertexHighlighted(int model, int vertex) {
		return getAtoms(model, "highlight").contains("highlight(" + vertex + ")");
	}

	private List<String> getAtoms(int model, String predicate) {
		if (model < 0 || model >= answerSets.size())
			return new ArrayList<String>();

		return answerSets.get(model).getAtoms(new Object[] {predicate});
	}
}
