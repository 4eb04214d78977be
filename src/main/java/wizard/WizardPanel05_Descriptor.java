package wizard;

import com.nexes.wizard.WizardPanelDescriptor;

import config.Memory;

/**
 * Last wizard step: the graph of the answer sets, with the edges of the chosen model.
 */
public class WizardPanel05_Descriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "Result";
	private WizardPanel05 panel;

	public WizardPanel05_Descriptor() {
		super();
		panel = new WizardPanel05();
		setPanelDescriptorIdentifier(IDENTIFIER);
		setPanelComponent(panel);
	}

  public Object getNextPanelDescriptor() {
      return FINISH;
  }

  public Object getBackPanelDescriptor() {
      return "GenerateGraph";
  }

  public void aboutToDisplayPanel() {
	  ProgressViewer.getInstance().setCurrentPanel(4);

	  Memory memory = Memory.getInstance();
	  panel.jListPredicates.setListData(memory.getResult().getPredicates().toArray());
	  panel.graph.update(memory.getModel());
  }

  /**
   * Arranges the graph once it is shown at its size.
   */
  public void displayingPanel() {
	  panel.graph.layoutKK();
  }
}
