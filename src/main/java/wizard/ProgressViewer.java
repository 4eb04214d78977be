/*
 * Holds one shared header panel with the icon and five step labels, and marks one step as current.
 * Descriptors call setCurrentPanel with their step index when they are displayed.
 */
package wizard;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

// This is a progress viewer for the wizard
public class ProgressViewer {
	private JPanel panel = new JPanel();
	/**
	 * The list order is the step order, so index 0 is the first step.
	 */
	private List<JLabel> labels = new ArrayList<JLabel>();
	
	// Singleton
	private static ProgressViewer viewer;
	
	private ProgressViewer() {
		labels.add(new JLabel("ASP Program 1 (Nodes)"));
		labels.add(new JLabel("Flattening"));
		labels.add(new JLabel("ASP Program 2 (Relations)"));	
		labels.add(new JLabel("Edge Selection"));	
		labels.add(new JLabel("Visualization"));	
		
		ImageIcon icon = new ImageIcon(ClassLoader.getSystemClassLoader().getResource("img/icon.png"));	
		// The icon is scaled to 40 by 40 for the header.
		icon = new ImageIcon(icon.getImage().getScaledInstance(40, 40, 100));

		panel.add(new JLabel(icon));
		
		panel.add(labels.get(0));
		panel.add(labels.get(1));
		panel.add(labels.get(2));
		panel.add(labels.get(3));
		panel.add(labels.get(4));
		
		// The first step is marked current from creation.
		setCurrentPanel(0);
	}
	
	/**
	 * The instance is created on the first call, and every later call returns the same one.
	 */
	public static ProgressViewer getInstance() {
		if (viewer == null) {
			viewer = new ProgressViewer();
		}
		
		return viewer;
	}
	
	/**
	 * Index 2, for example, gives "ASP Program 2 (Relations)" a blue 3-pixel border and blue text;
	 * an index outside 0 to 4 leaves every label inactive.
	 */
	public void setCurrentPanel(int index) {
		for (int i = 0; i < labels.size(); i++) {
			Border paddingBorder = BorderFactory.createEmptyBorder(5,5,5,5);
			Border activeBorder  = BorderFactory.createLineBorder(Color.blue, 3);
			Border inactiveBorder = BorderFactory.createLineBorder(Color.black, 1);
			
			if (i == index) {
				labels.get(i).setBorder(BorderFactory.createCompoundBorder(activeBorder, paddingBorder));
				labels.get(i).setForeground(Color.BLUE);
			} else {
				labels.get(i).setBorder(BorderFactory.createCompoundBorder(inactiveBorder, paddingBorder));
				labels.get(i).setForeground(Color.black);
			}
		}
	}

	public JPanel getPanel() {
		return panel;
	}
}
