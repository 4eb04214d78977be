/*
 * Starts the application by building a wizard dialog with a menu and the progress header, then
 * registering five steps by string identifier and showing the first. The dialog is modal, so
 * setVisible blocks until the wizard closes. After that, the dialog's size is written back to the
 * configuration and the process exits.
 */
package wizard;

import com.nexes.wizard.Wizard;
import com.nexes.wizard.WizardPanelDescriptor;

import config.Config;
import config.ConfigurationDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Main
{
	/**
	 * These are kept static so the Reset menu action can clear the file lists of steps 1 and 3.
	 */
	private static WizardPanel01_Descriptor descriptor1;
	private static WizardPanel03_Descriptor descriptor3;
	
	public static void main(String[] args)
	{
		final JFrame frame = new JFrame();
		frame.setTitle("ARVis");
		// This visible but undecorated frame is the dialog's owner and carries the application
		// icon.
		frame.setUndecorated(true);
		frame.setVisible(true);
		
		URL png = ClassLoader.getSystemClassLoader().getResource("img/icon.png");
		frame.setIconImage(new ImageIcon(png).getImage());
		
		// The wizard itself
		final Wizard wizard = new Wizard(frame);

		wizard.getDialog().setMinimumSize(new Dimension(800,600));
		// The stored size is read as integers from the keys saved at the end of main on the
		// previous run.
		wizard.getDialog().setSize(
				Config.getInstance().getIntProperty("wizard_size_x"),
				Config.getInstance().getIntProperty("wizard_size_y"));

		JMenuBar menuBar = createMenu(wizard);
		wizard.getDialog().setJMenuBar(menuBar);
		
		wizard.getDialog().setTitle("Answer Set Relationship Visualizer");
		ProgressViewer viewer = ProgressViewer.getInstance();
		
		wizard.getDialog().add(viewer.getPanel(), BorderLayout.NORTH);

		wizard.getDialog().setLocationByPlatform(true);
		
		descriptor1 = new WizardPanel01_Descriptor();
		// The identifiers must match the strings descriptors return from getNextPanelDescriptor;
		// for example, step 1 returns "SelectPredicates".
		wizard.registerWizardPanel("ExecuteDLV", descriptor1);

		// add the second panel
		WizardPanelDescriptor descriptor2 = new WizardPanel02_Descriptor();
		wizard.registerWizardPanel("SelectPredicates", descriptor2);
		
		descriptor3 = new WizardPanel03_Descriptor();
		wizard.registerWizardPanel("GenerateAS", descriptor3);
	
		WizardPanelDescriptor descriptor4 = new WizardPanel04_Descriptor();
		wizard.registerWizardPanel("GenerateGraph", descriptor4);

		WizardPanelDescriptor descriptor5 = new WizardPanel05_Descriptor();
		wizard.registerWizardPanel("Result", descriptor5);

		
		// show the wizard.
		wizard.setCurrentPanel("ExecuteDLV");
		wizard.getDialog().setModal(true);
		wizard.getDialog().setLocationRelativeTo(wizard.getOwner());

		// This blocks until the modal dialog closes, so the configuration save below only runs
		// after the wizard ends.
		wizard.getDialog().setVisible(true);
		
		// Save configuration
		Config.getInstance().setProperty("wizard_size_x", "" + wizard.getDialog().getSize().width);
		// Sizes are stored as strings and read back with getIntProperty at the next start.
		Config.getInstance().setProperty("wizard_size_y", "" + wizard.getDialog().getSize().height);
		Config.getInstance().write();
		
		// The exit is needed because the frame above stays open after the dialog closes.
		System.exit(0);
	}

	private static JMenuBar createMenu(final Wizard wizard) {
	    JMenuBar menuBar = new JMenuBar();
	
	    JMenu menu = new JMenu("ARVis");
	    menu.getAccessibleContext().setAccessibleDescription("Options for ARVis");
	    
	    menuBar.add(menu);
	            
	    JMenuItem menuItemClear = new JMenuItem("Reset", KeyEvent.VK_T);
	    menuItemClear.getAccessibleContext().setAccessibleDescription("Visualize a new problem");

	    menuItemClear.addActionListener(
	    		new ActionListener() {
	                public void actionPerformed(ActionEvent event) {
	                	// Reset returns to the first step and clears only steps 1 and 3; the other
	                	// steps keep their state.
	                	wizard.setCurrentPanel("ExecuteDLV");
	    	    		descriptor1.clearFields();
	    	    		descriptor3.clearFields();
	                }
	            }
	    );
	    
	    menu.add(menuItemClear);

	    JMenuItem menuItem = new JMenuItem("Preferences...", KeyEvent.VK_T);
	    menuItem.getAccessibleContext().setAccessibleDescription("Preferences regarding ASP solver locations");

	    menuItem.addActionListener(
	    		new ActionListener() {
	                public void actionPerformed(ActionEvent event) {
	        		    // The preferences dialog is owned by the wizard dialog and is disposed
	        		    // when closed.
	        		    ConfigurationDialog dialog = new ConfigurationDialog(wizard.getDialog(), "Preferences");
	        		    dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	        		    dialog.pack();
	        		    dialog.setVisible(true);
	            }
	        }
	    );
	    
	    menu.add(menuItem);

	    return menuBar;
	}

}
