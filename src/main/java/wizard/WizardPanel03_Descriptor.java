package wizard;

import asp.wrapper.ASPWrapper;

import com.nexes.wizard.WizardPanelDescriptor;

import config.Memory;

/**
 * Third wizard step: the files of the second program.
 */
public class WizardPanel03_Descriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "GenerateAS";
	private WizardPanel01 panel;

	public WizardPanel03_Descriptor() {
		super();
		panel = new WizardPanel01();
		panel.setLabel("Select files for execution (relations between answer sets):");
		setPanelDescriptorIdentifier(IDENTIFIER);
		setPanelComponent(panel);
	}

  public Object getNextPanelDescriptor() {
      return "GenerateGraph";
  }

  public Object getBackPanelDescriptor() {
      return "SelectPredicates";
  }

  /**
   * On leaving the panel, a wrapper holding the chosen files and the answer sets of the first
   * program, flattened on the chosen predicates, is stored in Memory as ASP2.
   */
  public void aboutToHidePanel() {
	  Memory memory = Memory.getInstance();

	  ASPWrapper wrapper = ASPWrapper.createWrapper(false);
	  wrapper.setFiles(panel.files);
	  wrapper.setFacts(memory.getResult().flatten(memory.getPredicates()));

	  memory.setASP2(wrapper);
  }

  public void aboutToDisplayPanel() {
	  ProgressViewer.getInstance().setCurrentPanel(2);
  }

  public void clearFields() {
	  panel.clearFields();
  }
}
