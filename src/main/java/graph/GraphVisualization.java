/*
 * Draws a directed multigraph whose vertices are the answer sets, numbered from 1, and whose edges
 * come from the visualization result for one chosen model. The render transformers read the shared
 * Memory visualization result and currentModel each time the view paints, so they follow whichever
 * model update last loaded. Picking vertices fires itemStateChanged, which writes the picked
 * answer sets into the text area, filtered by the predicates selected in the list. layoutKK and
 * layoutFR swap the viewer's layout and run 500 steps before repainting.
 */
package graph;

import asp.AnswerSet;
import asp.Result;

import config.Memory;

import edu.uci.ics.jung.algorithms.layout.FRLayout;
import edu.uci.ics.jung.algorithms.layout.KKLayout;
import edu.uci.ics.jung.algorithms.layout.Layout;
import edu.uci.ics.jung.graph.DirectedSparseMultigraph;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.util.EdgeType;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.control.CrossoverScalingControl;
import edu.uci.ics.jung.visualization.control.PluggableGraphMouse;
import edu.uci.ics.jung.visualization.control.ScalingGraphMousePlugin;
import edu.uci.ics.jung.visualization.control.TranslatingGraphMousePlugin;
import edu.uci.ics.jung.visualization.decorators.EdgeShape;
import edu.uci.ics.jung.visualization.decorators.ToStringLabeller;
import edu.uci.ics.jung.visualization.renderers.Renderer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.apache.commons.collections15.Transformer;

public class GraphVisualization implements ItemListener {
	private Graph<Integer, Integer> g;
	private VisualizationViewer<Integer, Integer> vv;
	private Layout<Integer, Integer> layout;
	private JTextArea textAreaResult;
	private JList jListPredicates;
	/**
	 * Index of the model whose edges are drawn; every transformer looks up edge ids and highlights
	 * with it, and it stays 0 until update sets it.
	 */
	private int currentModel;
	
	public GraphVisualization(JTextArea textAreaResult, JList jListPredicates) {
		this.textAreaResult = textAreaResult;
		this.jListPredicates = jListPredicates;
		
		g = new DirectedSparseMultigraph<Integer, Integer>();
		layout = new KKLayout<Integer, Integer>(g);
		vv = new VisualizationViewer<Integer, Integer>(layout);
		
		// Every pick or unpick of a vertex calls itemStateChanged, which keeps the answer text in
		// step with the selection.
		vv.getPickedVertexState().addItemListener(this);				
		vv.getRenderContext().setVertexLabelTransformer(new ToStringLabeller<Integer>());
		vv.getRenderer().getVertexLabelRenderer().setPosition(Renderer.VertexLabel.Position.CNTR);
		
		PluggableGraphMouse gm = new PluggableGraphMouse();
        gm.add(new TranslatingGraphMousePlugin(4));
        gm.add(new ScalingGraphMousePlugin(new CrossoverScalingControl(), 0, 0.9f, 1.1f));
		gm.add(new ModPickingGraphMousePlugin<Integer, Integer>());
        vv.setGraphMouse(gm);
		vv.setAlignmentX(Component.CENTER_ALIGNMENT);
		vv.setAlignmentY(Component.CENTER_ALIGNMENT);
		
		Transformer<Integer, Paint> edgePaint = new Transformer<Integer, Paint>() {
			public Paint transform(Integer i) {
				// Edge objects are ids keyed into the current model's Edges, and highlighted edges
				// turn red; the same paint is used for lines and arrowheads.
				if (Memory.getInstance().getVisResult().getEdgesOfModel(currentModel).get(i).isHighlighted())
					return Color.red;

				return Color.black;
			}
		};
		
		Transformer<Integer, Stroke> edgeStroke = new Transformer<Integer, Stroke>() {
			public Stroke transform(Integer i) {
				Edge edge = Memory.getInstance().getVisResult().getEdgesOfModel(currentModel).get(i);
			
				// An edge is drawn at width 2.0 when either endpoint is picked, so a picked
				// vertex's incoming and outgoing edges stand out; all others are drawn at 1.0.
				if (vv.getPickedVertexState().isPicked(edge.getFrom()))
					return new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
				
				if (vv.getPickedVertexState().isPicked(edge.getTo()))
					return new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
				
				return new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
			}
		};
		
		Transformer<Integer, Paint> vertexBorder = new Transformer<Integer, Paint>() {
			public Paint transform(Integer i) {
				// A highlighted vertex gets a red border, and vertexStroke below widens it to 3.0
				// instead of 1.5.
				if (Memory.getInstance().getVisResult().isVertexHighlighted(currentModel, i))
					return Color.red;
	
				return Color.black;
			}
		};
		
		Transformer<Integer, Stroke> vertexStroke = new Transformer<Integer, Stroke>() {
			public Stroke transform(Integer i) {
				if (Memory.getInstance().getVisResult().isVertexHighlighted(currentModel, i))
					return new BasicStroke(3.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
	
				return new BasicStroke(1.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
			}
		};
		
		Transformer<Integer, Paint> vertexBackground = new Transformer<Integer, Paint>() {
			public Paint transform(Integer i) {
				// Picked vertices are filled yellow; this is the only visual cue for selection on
				// the vertex itself.
				if (vv.getPickedVertexState().isPicked(i))
					return Color.yellow;
				
				return Color.white;
			}
		};
		
		vv.getRenderContext().setEdgeDrawPaintTransformer(edgePaint);
		vv.getRenderContext().setArrowDrawPaintTransformer(edgePaint);
		vv.getRenderContext().setArrowFillPaintTransformer(edgePaint);

		vv.getRenderContext().setEdgeArrowStrokeTransformer(edgeStroke);
		vv.getRenderContext().setEdgeStrokeTransformer(edgeStroke);

		vv.getRenderContext().setVertexDrawPaintTransformer(vertexBorder);
		vv.getRenderContext().setVertexStrokeTransformer(vertexStroke);
		vv.getRenderContext().setVertexFillPaintTransformer(vertexBackground);

		vv.getRenderContext().setEdgeShapeTransformer(new EdgeShape.Line<Integer, Integer>());
	}
	
	public void update(int index) {
		VisualizationResult visResult = Memory.getInstance().getVisResult();	
		Result result = Memory.getInstance().getResult();
		
		// The vertices are copied to an array first, so the graph is not changed while its own
		// collection is iterated; JUNG drops incident edges with each vertex, so this empties the
		// graph.
		Object vertices[] = g.getVertices().toArray();
		for (int i = 0; i < vertices.length; i++)
			g.removeVertex((Integer) vertices[i]);
		
		// One vertex per answer set, numbered from 1; for example, 3 answer sets give vertices 1,
		// 2 and 3, and vertex i later maps to answerSets.get(i-1).
		for (int i = 0; i < result.getAnswerSets().size(); i++)
			g.addVertex(i+1);
		
		Edges edges = visResult.getEdgesOfModel(index);
		
		// This is set before the repaint so the transformers resolve edge ids against the same
		// model these edges were taken from.
		currentModel = index;
		
		for (Integer id : edges.getAll()) {
			g.addEdge(id, edges.get(id).getFrom(), edges.get(id).getTo(), EdgeType.DIRECTED);
		}
		
		vv.setAlignmentX(Component.CENTER_ALIGNMENT);
		vv.setAlignmentY(Component.CENTER_ALIGNMENT);
				
		vv.updateUI();
	}
	
	public void layoutKK() {
		KKLayout<Integer, Integer> kkLayout = null;
		// An existing KK layout is reused and resized to the viewer's current size; otherwise a
		// new one is built over g and remembered so the next call can reuse it.
		if (layout instanceof KKLayout) {
			kkLayout = (KKLayout<Integer, Integer>) layout;
			kkLayout.setSize(vv.getSize());
		} else {
			kkLayout = new KKLayout<Integer, Integer>(g);
			layout = kkLayout;
		}
		
		vv.setGraphLayout(kkLayout);
		
		kkLayout.setMaxIterations(1000);

		// The 500 steps run synchronously before the repaint, so the graph appears already
		// arranged.
		for (int i = 0; i < 500; i++)
			kkLayout.step();
		
		vv.updateUI();
	}
	
	public void layoutFR() {
		FRLayout<Integer, Integer> frLayout = null;
		// Same pattern as layoutKK, using the Fruchterman-Reingold layout.
		if (layout instanceof FRLayout) {
			frLayout = (FRLayout<Integer, Integer>) layout;
			frLayout.setSize(vv.getSize());
		} else {
			frLayout = new FRLayout<Integer, Integer>(g);
			layout = frLayout;
		}
		
		vv.setGraphLayout(frLayout);
		
		frLayout.setMaxIterations(1000);

		for (int i = 0; i < 500; i++)
			frLayout.step();
		
		vv.updateUI();
	}
	
	public JPanel getVisualizationViewer() {
		return vv;
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		updateValueList();
	}
	
	public void updateValueList() {
		String s = "";	
		
		// The selected predicates act as the filter handed to AnswerSet.toString, so only those
		// atoms are listed.
		Object[] filter = jListPredicates.getSelectedValues();
		
		for (Integer i : vv.getRenderContext().getPickedVertexState().getPicked()) {
			List<AnswerSet> answerSets = Memory.getInstance().getResult().getAnswerSets();
			
			// Only vertex numbers within the answer-set count are shown; vertex 1 shows
			// answerSets.get(0).
			if (i <= answerSets.size()) {
				AnswerSet model = answerSets.get(i-1);			
				s += "Answer: " + i + "\n";
				s += model.toString(filter) + "\n";
			}
		}
		
		// The whole text is replaced, so it is empty when nothing is picked.
		textAreaResult.setText(s);
	}
}
