package wizard;

import asp.AnswerSet;

import com.nexes.wizard.WizardPanelDescriptor;

import config.Memory;

import graph.VisualizationResult;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * Fourth wizard step: runs the second program and lets one of its answer sets give the edges.
 */
public class WizardPanel04_Descriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "GenerateGraph";
	private WizardPanel02 panel;

	public WizardPanel04_Descriptor() {
		super();
		panel = new WizardPanel02("Select the answer set that gives the edges:", ListSelectionModel.SINGLE_SELECTION);
		setPanelDescriptorIdentifier(IDENTIFIER);
		setPanelComponent(panel);
	}

  public Object getNextPanelDescriptor() {
      return "Result";
  }

  public Object getBackPanelDescriptor() {
      return "GenerateAS";
  }

  /**
   * Runs ASP2 and lists its answer sets, one line each, the first one selected.
   */
  public void aboutToDisplayPanel() {
	  ProgressViewer.getInstance().setCurrentPanel(3);

	  Memory memory = Memory.getInstance();
	  VisualizationResult visResult = (VisualizationResult) panel.run(memory.getASP2(), new VisualizationResult(new ArrayList<AnswerSet>()));
	  memory.setVisResult(visResult);
	  List<AnswerSet> answerSets = visResult.getAnswerSets();
	  String[] lines = new String[answerSets.size()];
	  for (int i = 0; i < lines.length; i++)
		  lines[i] = "Answer " + (i + 1) + ": " + answerSets.get(i);
	  panel.jListValues.setListData(lines);
	  panel.jListValues.setSelectedIndex(0);
  }

  public void aboutToHidePanel() {
	  Memory.getInstance().setModel(panel.jListValues.getSelectedIndex());
  }
}
