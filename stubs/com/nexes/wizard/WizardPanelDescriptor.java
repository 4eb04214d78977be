/*
 * Stand-in for the descriptor of the com.nexes.wizard library, which no registry serves: one step
 * of the wizard, with only the members that the program's descriptors call or override.
 */
package com.nexes.wizard;

import java.awt.Component;

public class WizardPanelDescriptor {
	// Returned by getNextPanelDescriptor on the last step: Next reads "Finish" and closes.
	public static final Object FINISH = "FINISH";

	private Object identifier;
	private Component component;

	public void setPanelDescriptorIdentifier(Object identifier) {
		this.identifier = identifier;
	}

	public void setPanelComponent(Component component) {
		this.component = component;
	}

	public Component getPanelComponent() {
		return component;
	}

	public Object getNextPanelDescriptor() {
		return null;
	}

	public Object getBackPanelDescriptor() {
		return null;
	}

	public void aboutToDisplayPanel() {
	}

	public void displayingPanel() {
	}

	public void aboutToHidePanel() {
	}
}
