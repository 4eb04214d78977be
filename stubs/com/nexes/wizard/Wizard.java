/*
 * Stand-in for the com.nexes.wizard library, which no registry serves: a dialog with the
 * registered steps as cards in the centre and Back / Next / Cancel at the bottom.
 */
package com.nexes.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Steps are CardLayout cards keyed by id.toString(). Calling setCurrentPanel with an id that was
 * never registered fails with a NullPointerException. Finish and Cancel both just dispose the
 * dialog, with no record of which one was pressed.
 */
public class Wizard {
	private Frame owner;
	private JDialog dialog;
	private JPanel cards = new JPanel(new CardLayout());
	private JButton buttonBack = new JButton("Back");
	private JButton buttonNext = new JButton("Next");
	private JButton buttonCancel = new JButton("Cancel");
	private Map<Object, WizardPanelDescriptor> descriptors = new HashMap<Object, WizardPanelDescriptor>();
	private WizardPanelDescriptor current;

	public Wizard(Frame owner) {
		this.owner = owner;
		dialog = new JDialog(owner);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.add(cards, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(buttonBack);
		buttons.add(buttonNext);
		buttons.add(buttonCancel);
		dialog.add(buttons, BorderLayout.SOUTH);

		buttonBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setCurrentPanel(current.getBackPanelDescriptor());
			}
		});
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				Object next = current.getNextPanelDescriptor();
				if (WizardPanelDescriptor.FINISH.equals(next))
					dialog.dispose();
				else
					setCurrentPanel(next);
			}
		});
		buttonCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dialog.dispose();
			}
		});
	}

	public JDialog getDialog() {
		return dialog;
	}

	public Frame getOwner() {
		return owner;
	}

	public void registerWizardPanel(Object id, WizardPanelDescriptor descriptor) {
		descriptors.put(id, descriptor);
		cards.add(descriptor.getPanelComponent(), id.toString());
	}

	/**
	 * Hides the current step, then prepares, shows and announces the step registered as id.
	 */
	public void setCurrentPanel(Object id) {
		if (current != null)
			current.aboutToHidePanel();

		current = descriptors.get(id);
		current.aboutToDisplayPanel();
		((CardLayout) cards.getLayout()).show(cards, id.toString());

		buttonBack.setEnabled(current.getBackPanelDescriptor() != null);
		buttonNext.setText(WizardPanelDescriptor.FINISH.equals(current.getNextPanelDescriptor()) ? "Finish" : "Next");
		current.displayingPanel();
	}
}
