package graph;

/**
 * An edge from one answer set of the first program to another.
 */
public class Edge {
	private int from;
	private int to;
	private boolean highlighted;

	public Edge(int from, int to, boolean highlighted) {
		this.from = from;
		this.to = to;
		this.highlighted = highlighted;
	}

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}

	public boolean isHighlighted() {
		return highlighted;
	}
}
