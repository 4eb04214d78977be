/*
 * A modal dialog that loads the dlv_path and models_exec settings from Config into two text
 * fields. OK stores both values as typed and writes config.properties. Cancel closes the dialog
 * without changing anything.
 */
package config;

import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the DLV location and the number of answer sets the first program computes.
 */
public class ConfigurationDialog extends javax.swing.JDialog {
	private static final long serialVersionUID = 1L;

	private JPanel jPanel1;
	private JLabel jLabel1;
	private JTextField textDLVPath;
	private JLabel jLabel2;
	private JTextField textModels;
	private JButton buttonOK;
	private JButton buttonCancel;

	public ConfigurationDialog(Dialog owner, String title) {
		// Passing true makes the dialog modal, so the code that opens it waits until OK or Cancel
		// disposes it.
		super(owner, title, true);
		initGUI();
	}

	private void initGUI() {
		try {
			Config config = Config.getInstance();
			{
				jPanel1 = new JPanel();
				getContentPane().add(jPanel1);
				// The grid has three rows of two cells, filled row by row in add order. Each label
				// sits beside its field and the last row holds the buttons, so reordering the adds
				// moves the widgets.
				jPanel1.setLayout(new GridLayout(3, 2, 5, 5));
				jPanel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
				{
					jLabel1 = new JLabel();
					jPanel1.add(jLabel1);
					jLabel1.setText("DLV location (empty: dlv on the PATH):");
				}
				{
					textDLVPath = new JTextField(25);
					jPanel1.add(textDLVPath);
					// getProperty returns null when dlv_path is absent, which leaves the field
					// empty. ASPWrapper.run treats an empty path as dlv on the PATH.
					textDLVPath.setText(config.getProperty("dlv_path"));
				}
				{
					jLabel2 = new JLabel();
					jPanel1.add(jLabel2);
					jLabel2.setText("Answer sets of program 1 (0: all):");
				}
				{
					textModels = new JTextField(25);
					jPanel1.add(textModels);
					// getIntProperty gives 0 for an absent or non-numeric value, so a stored "all"
					// is shown as 0.
					textModels.setText("" + config.getIntProperty("models_exec"));
				}
				{
					buttonOK = new JButton();
					jPanel1.add(buttonOK);
					buttonOK.setText("OK");
					buttonOK.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							buttonOKActionPerformed(evt);
						}
					});
				}
				{
					buttonCancel = new JButton();
					jPanel1.add(buttonCancel);
					buttonCancel.setText("Cancel");
					buttonCancel.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dispose();
						}
					});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void buttonOKActionPerformed(ActionEvent evt) {
		Config config = Config.getInstance();
		config.setProperty("dlv_path", textDLVPath.getText());
		// The text is stored unchecked. Anything that is not a number reads back as 0 through
		// getIntProperty.
		config.setProperty("models_exec", textModels.getText());
		// write saves every property, including ones set elsewhere. A failure is only printed, so
		// the dialog closes even when nothing was saved.
		config.write();
		dispose();
	}
}
