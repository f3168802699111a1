/*
 * Callback for help requests; OnHelp receives one of the context codes below, which distinguish
 * the main view, the step description and four buttons.
 */
package oracle.sysman.vto.vtoq;

public interface VtoqHelpListener
{

  public final static int VTOQ_HELP_CONTEXT_MAIN             = 0; 
  public final static int VTOQ_HELP_CONTEXT_STEP_DESCR       = 1; 
  public final static int VTOQ_HELP_CONTEXT_RULE_BTN         = 2; 
  public final static int VTOQ_HELP_CONTEXT_COST_FIRST_BTN   = 3; 
  public final static int VTOQ_HELP_CONTEXT_COST_ALL_BTN     = 4; 
  public final static int VTOQ_HELP_CONTEXT_CHOOSE_BTN       = 5; 

  
  /**
   * @param helpContext one of the VTOQ_HELP_CONTEXT_* constants
   */
  public void OnHelp(int helpContext);
  
}
