package wizard;

import asp.AnswerSet;
import asp.Result;

import com.nexes.wizard.WizardPanelDescriptor;

import config.Memory;

import java.util.ArrayList;

import javax.swing.ListSelectionModel;

/**
 * Second wizard step: runs the first program and offers its predicates for flattening.
 */
public class WizardPanel02_Descriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "SelectPredicates";
	private WizardPanel02 panel;

	public WizardPanel02_Descriptor() {
		super();
		panel = new WizardPanel02("Select predicates for flattening:", ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setPanelDescriptorIdentifier(IDENTIFIER);
		setPanelComponent(panel);
	}

  public Object getNextPanelDescriptor() {
      return "GenerateAS";
  }

  public Object getBackPanelDescriptor() {
      return "ExecuteDLV";
  }

  /**
   * Runs ASP1 and lists the predicates of its answer sets. A solver error is shown and leaves
   * no answer sets.
   */
  public void aboutToDisplayPanel() {
	  ProgressViewer.getInstance().setCurrentPanel(1);

	  Memory memory = Memory.getInstance();
	  Result result = panel.run(memory.getASP1(), new Result(new ArrayList<AnswerSet>()));
	  memory.setResult(result);
	  panel.jListValues.setListData(result.getPredicates().toArray());
  }

  public void aboutToHidePanel() {
	  Memory.getInstance().setPredicates(panel.jListValues.getSelectedValues());
  }
}
