/*
 * Lets the user add program files through a multi-select file chooser and shows their absolute
 * paths in a list. The paths are kept without duplicates in the public files vector, which the
 * step's descriptor reads when the step is left. The chooser's last directory is saved in the
 * configuration under LAST_PATH and restored on the next add, and Clear resets the list, the
 * vector and the chooser.
 */
package wizard;

import config.Config;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

public class WizardPanel01 extends javax.swing.JPanel {
	private static final long serialVersionUID = 1L;

	private JButton buttonAdd;
	private JButton buttonClear;
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	private JList jListFiles;
	private ListModel jList1Model;
	private JFileChooser fc;
	/**
	 * Holds absolute paths in the order added; clearFields replaces the vector rather than
	 * emptying it.
	 */
	public Vector<String> files = new Vector<String>();
	private JLabel jLabel1;

	/**
	* Displays this JPanel inside a new JFrame.
	*/
	public static void main(String[] args) {
		// This entry point shows the panel on its own in a frame.
		JFrame frame = new JFrame();
		frame.getContentPane().add(new WizardPanel01());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
	
	public WizardPanel01() {
		super();
		initGUI();
	}
	
	private void initGUI() {
		try {		
			BorderLayout thisLayout = new BorderLayout();
			this.setLayout(thisLayout);
			this.setPreferredSize(new Dimension(400, 210));
			{
				jPanel1 = new JPanel();
				this.add(jPanel1, BorderLayout.EAST);
				jPanel1.setPreferredSize(new java.awt.Dimension(181, 210));
				{
					buttonAdd = new JButton();
					jPanel1.add(buttonAdd);
					buttonAdd.setText("Add file...");
					
					URL pngAdd = ClassLoader.getSystemClassLoader().getResource("img/add.png");
					buttonAdd.setIcon(new ImageIcon(pngAdd));
					
					buttonAdd.setIconTextGap(10);
					buttonAdd.setPreferredSize(new java.awt.Dimension(181, 34));
					buttonAdd.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							buttonAddActionPerformed(evt);
						}
					});
				}
				{
					buttonClear = new JButton();
					jPanel1.add(buttonClear);
					buttonClear.setText("Clear");
					
					URL pngClear = ClassLoader.getSystemClassLoader().getResource("img/clear.png");				
					buttonClear.setIcon(new ImageIcon(pngClear));
				
					buttonClear.setIconTextGap(10);
					// Clear stays disabled until at least one add is approved.
					buttonClear.setEnabled(false);
					buttonClear.setPreferredSize(new java.awt.Dimension(181, 34));
					buttonClear.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							clearFields();
						}
					});
				}
			}
			{
				// The list starts with an empty model.
				ListModel jListFilesModel = new DefaultComboBoxModel(new String[] {});
				jListFiles = new JList();
				jListFiles.setModel(jListFilesModel);
				jScrollPane1 = new JScrollPane(jListFiles, 
					    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,   
					    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				this.add(jScrollPane1, BorderLayout.CENTER);
			}
			{
				jLabel1 = new JLabel();
				this.add(jLabel1, BorderLayout.NORTH);
				jLabel1.setText("Select files for execution (nodes of resulting graph):");
				jLabel1.setBorder(BorderFactory.createEmptyBorder(0,0,3,0));
			}
			{
				fc = new JFileChooser();
				fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
				fc.setDialogType(JFileChooser.CUSTOM_DIALOG);
				// Multi-selection lets several files be added in one dialog.
				fc.setMultiSelectionEnabled(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void buttonAddActionPerformed(ActionEvent evt) {
		// Get configuration
		Config config = Config.getInstance();
		String path = config.getProperty("LAST_PATH");

		
		// A missing or empty stored path leaves the chooser at its default directory.
		if ((path != null) && !path.isEmpty()) {
			fc.setCurrentDirectory(new File(path));
		}
		
		int retValue = fc.showDialog(this, "Add");
		
		if (retValue == JFileChooser.APPROVE_OPTION) {
			// Paths are compared as absolute strings, so adding the same file twice keeps one
			// entry.
			for (File f : fc.getSelectedFiles())
				if (!files.contains(f.getAbsolutePath()))
					files.add(f.getAbsolutePath());

			// The model is rebuilt from files after each add so the list shows the updated
			// contents.
			jList1Model = new DefaultComboBoxModel(files);
			jListFiles.setModel(jList1Model);
			
			// Store configuration
			path = fc.getCurrentDirectory().getAbsolutePath();
			config.setProperty("LAST_PATH", path);
			config.write();
			
			// Clear is only enabled when the dialog was approved.
			buttonClear.setEnabled(true);
		}
	}
		
	/**
	 * The text above the list: step 3 reuses this panel for the second program.
	 */
	public void setLabel(String text) {
		jLabel1.setText(text);
	}

	public void clearFields() {
		jList1Model = new DefaultListModel();
		jListFiles.setModel(jList1Model);
		// A new vector is assigned, and the descriptor reads panel.files when the step is left, so
		// it then sees the empty list.
		files = new Vector<String>();
		// This resets the chooser's selection so the old files are not preselected on the next
		// add.
		fc.setSelectedFiles(new File[] {new File("")});
		buttonClear.setEnabled(false);
	}
}
