/*
 * The final wizard panel shows the graph viewer in the centre and an east column holding the
 * predicate list, a read-only text area and four buttons. The GraphVisualization is built with the
 * text area and the list, so the descriptor only has to fill the list and call update on the
 * graph. A change in the predicate selection calls graph.updateValueList. The two export buttons
 * share one file chooser, and each shows an IOException's message in an error dialog.
 */
package wizard;

import config.Memory;

import edu.uci.ics.jung.visualization.VisualizationViewer;

import graph.GraphVisualization;

import imageexport.ImageExport;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import txtexport.TXTExport;

/**
 * The graph of the answer sets, with the predicates that filter the text of the picked ones,
 * the layouts and the exports.
 */
public class WizardPanel05 extends javax.swing.JPanel {
	private static final long serialVersionUID = 1L;

	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	/**
	 * The predicates of the first program. The descriptor fills it.
	 */
	public JList jListPredicates;
	private JScrollPane jScrollPane2;
	/**
	 * The field is package-private so code in the wizard package, such as its tests, can read the
	 * text written for the picked answer sets.
	 */
	JTextArea textAreaResult;
	private JPanel jPanel2;
	private JButton buttonKK;
	private JButton buttonFR;
	private JButton buttonImage;
	private JButton buttonText;
	private JFileChooser fc;
	/**
	 * The graph shown, which the descriptor updates.
	 */
	public GraphVisualization graph;

	public WizardPanel05() {
		super();
		initGUI();
	}

	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			this.setLayout(thisLayout);
			{
				jPanel1 = new JPanel();
				this.add(jPanel1, BorderLayout.EAST);
				jPanel1.setLayout(new BorderLayout());
				jPanel1.setPreferredSize(new Dimension(300, 400));
				{
					jListPredicates = new JList();
					// graph is assigned further down in initGUI. The listener reads the field only
					// when it fires, so selection changes made after construction reach the graph.
					jListPredicates.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent evt) {
							graph.updateValueList();
						}
					});
					jScrollPane1 = new JScrollPane(jListPredicates);
					jScrollPane1.setBorder(BorderFactory.createTitledBorder("Predicates"));
					jScrollPane1.setPreferredSize(new Dimension(300, 120));
					jPanel1.add(jScrollPane1, BorderLayout.NORTH);
				}
				{
					textAreaResult = new JTextArea();
					textAreaResult.setEditable(false);
					textAreaResult.setLineWrap(true);
					jScrollPane2 = new JScrollPane(textAreaResult);
					jScrollPane2.setBorder(BorderFactory.createTitledBorder("Picked answer sets"));
					jPanel1.add(jScrollPane2, BorderLayout.CENTER);
				}
				{
					jPanel2 = new JPanel();
					// A two by two grid: the layout buttons fill the top row and the export
					// buttons the bottom row, in add order.
					jPanel2.setLayout(new GridLayout(2, 2));
					jPanel1.add(jPanel2, BorderLayout.SOUTH);
					{
						buttonKK = new JButton();
						jPanel2.add(buttonKK);
						buttonKK.setText("KK layout");
						buttonKK.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								graph.layoutKK();
							}
						});
					}
					{
						buttonFR = new JButton();
						jPanel2.add(buttonFR);
						buttonFR.setText("FR layout");
						buttonFR.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								graph.layoutFR();
							}
						});
					}
					{
						buttonImage = new JButton();
						jPanel2.add(buttonImage);
						buttonImage.setText("Export image...");
						buttonImage.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								buttonImageActionPerformed(evt);
							}
						});
					}
					{
						buttonText = new JButton();
						jPanel2.add(buttonText);
						buttonText.setText("Export text...");
						buttonText.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								buttonTextActionPerformed(evt);
							}
						});
					}
				}
			}
			{
				// This block must follow the creation of textAreaResult and jListPredicates. Moved
				// earlier, it would hand the graph null components.
				graph = new GraphVisualization(textAreaResult, jListPredicates);
				this.add(graph.getVisualizationViewer(), BorderLayout.CENTER);
			}
			{
				fc = new JFileChooser();
				// FILES_ONLY keeps a directory from being chosen as the export target.
				fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes a .png or .jpg of the graph.
	 */
	@SuppressWarnings("unchecked")
	private void buttonImageActionPerformed(ActionEvent evt) {
		// ImageExport takes Integer vertices and edges, so the viewer is cast to that type. The
		// cast is unchecked, which is why the method carries the annotation.
		try {
			// If the user cancels the dialog, nothing is exported.
			if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
				new ImageExport(fc.getSelectedFile().getAbsolutePath(),
						(VisualizationViewer<Integer, Integer>) graph.getVisualizationViewer()).export();
		} catch (IOException e) {
			// The exception's message is shown as it is, and the panel stays open.
			JOptionPane.showMessageDialog(this, e.getMessage(), "Export image", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Writes the answer sets of both programs.
	 */
	private void buttonTextActionPerformed(ActionEvent evt) {
		try {
			// TXTExport receives the whole Memory, so it writes whatever results the earlier steps
			// stored there.
			if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
				new TXTExport(fc.getSelectedFile().getAbsolutePath(), Memory.getInstance()).export();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), "Export text", JOptionPane.ERROR_MESSAGE);
		}
	}
}
