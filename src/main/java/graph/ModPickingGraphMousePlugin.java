package graph;

import edu.uci.ics.jung.visualization.control.PickingGraphMousePlugin;

/**
 * Picking for the graph: a click picks one vertex, a shift-click adds one, a drag moves the
 * picked vertices or picks those in a rectangle.
 */
public class ModPickingGraphMousePlugin<V, E> extends PickingGraphMousePlugin<V, E> {
}
