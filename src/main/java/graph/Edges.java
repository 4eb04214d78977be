package graph;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The edges of one model by id. Ids count from 0 in the order the edges are added.
 */
public class Edges {
	private Map<Integer, Edge> edges = new LinkedHashMap<Integer, Edge>();

	public void add(Edge edge) {
		edges.put(edges.size(), edge);
	}

	public Edge get(int id) {
		return edges.get(id);
	}

	public Set<Integer> getAll() {
		return edges.keySet();
	}
}
