package wizard;

import asp.Result;
import asp.wrapper.ASPWrapper;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * A list to choose from, with a label above it: the predicates of step 2 and the answer sets of
 * step 4.
 */
public class WizardPanel02 extends javax.swing.JPanel {
	private static final long serialVersionUID = 1L;

	private JScrollPane jScrollPane1;
	/**
	 * The descriptor fills this list and reads its selection.
	 */
	public JList jListValues;
	private JLabel jLabel1;

	public WizardPanel02(String label, int selectionMode) {
		super();
		initGUI(label, selectionMode);
	}

	private void initGUI(String label, int selectionMode) {
		try {
			BorderLayout thisLayout = new BorderLayout();
			this.setLayout(thisLayout);
			this.setPreferredSize(new Dimension(400, 210));
			{
				jListValues = new JList();
				jListValues.setSelectionMode(selectionMode);
				jScrollPane1 = new JScrollPane(jListValues,
					    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				this.add(jScrollPane1, BorderLayout.CENTER);
			}
			{
				jLabel1 = new JLabel();
				this.add(jLabel1, BorderLayout.NORTH);
				jLabel1.setText(label);
				jLabel1.setBorder(BorderFactory.createEmptyBorder(0,0,3,0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs a program with DLV. A solver error is shown in a message dialog and gives empty.
	 */
	public Result run(ASPWrapper wrapper, Result empty) {
		try {
			return wrapper.run();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), "DLV", JOptionPane.ERROR_MESSAGE);
			return empty;
		}
	}
}
