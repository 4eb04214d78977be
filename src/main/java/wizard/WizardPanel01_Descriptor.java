/*
 * Binds WizardPanel01 to the first wizard step, "ExecuteDLV", which has no previous step. When the
 * step is left, it builds an ASP wrapper over the chosen files, capped at the configured
 * answer-set count, and stores it in Memory as the first program.
 */
package wizard;

import asp.wrapper.ASPWrapper;

import com.nexes.wizard.WizardPanelDescriptor;

import config.Config;
import config.Memory;

public class WizardPanel01_Descriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "ExecuteDLV";
	private WizardPanel01 panel;
	
	public WizardPanel01_Descriptor() {
		super();
		panel = new WizardPanel01();		
		setPanelDescriptorIdentifier(IDENTIFIER);
		setPanelComponent(panel);		
		Config.getInstance();
	}
	
  public Object getNextPanelDescriptor() {
      return "SelectPredicates";    
  }
    
  public Object getBackPanelDescriptor() {
      return null;
  }
  
  public void aboutToHidePanel() {
	  Config config = Config.getInstance();
	  // The configuration value models_exec caps how many answer sets the first program may
	  // produce.
	  int maxAnswerSets = config.getIntProperty("models_exec");
	  	
	  Memory memory = Memory.getInstance();
	  
	  ASPWrapper wrapper = ASPWrapper.createWrapper(true);
	  wrapper.setMaxAnswerSets(maxAnswerSets);
	  // This passes the panel's current vector, so files added or cleared before leaving the step
	  // are reflected.
	  wrapper.setFiles(panel.files);
	  
	  memory.setASP1(wrapper);
  }
  
  public void aboutToDisplayPanel() {
	  // This marks step 0 in the shared progress header.
	  ProgressViewer.getInstance().setCurrentPanel(0);
  }
  
  public void clearFields() {
	  panel.clearFields();
  }
}
