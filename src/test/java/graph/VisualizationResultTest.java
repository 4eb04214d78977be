/*
 * Builds one answer set by hand, then checks the parsed edges, the edge and vertex highlights, the
 * caching of the Edges object and the empty result for a missing model.
 */
package graph;

import static org.junit.Assert.*;

import asp.AnswerSet;

import java.util.Arrays;

import org.junit.Test;

public class VisualizationResultTest {
	@Test
	public void edgesAndHighlightsOfAModel() {
		VisualizationResult result = new VisualizationResult(Arrays.asList(
				new AnswerSet("{edge(1,2), edge(2,3), highlight(2,3), highlight(1), p(2)}")));
		Edges edges = result.getEdgesOfModel(0);
		assertSame(edges, result.getEdgesOfModel(0));
		assertEquals(2, edges.getAll().size());
		assertEquals(1, edges.get(0).getFrom());
		assertEquals(2, edges.get(0).getTo());
		assertFalse(edges.get(0).isHighlighted());
		// Only edge(2,3) has a matching highlight(2,3), so only the edge with id 1 is highlighted.
		assertTrue(edges.get(1).isHighlighted());

		assertTrue(result.isVertexHighlighted(0, 1));
		// highlight(2,3) is an edge highlight and does not match highlight(2).
		assertFalse(result.isVertexHighlighted(0, 2));
		assertTrue(result.getEdgesOfModel(-1).getAll().isEmpty());
	}
}
