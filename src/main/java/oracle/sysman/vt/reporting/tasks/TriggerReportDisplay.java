/*
 * Connects a TriggerReportTask to the TriggerReportPanel that edits it. init copies task values
 * into the panel, and doValidation, getState and setState copy panel values back into the task
 * through synchState. synchState ends with updateParent, so every sync rebuilds the task's
 * parameters and script.
 */
package oracle.sysman.vt.reporting.tasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TriggerReportDisplay extends VtkBaseTaskDisplay
{
  public static MessageBundle m_msgFile = new MessageBundle("VtReporting");
  
  public TriggerReportDisplay()
  {
    super( new TriggerReportTask() );
    // The panel needs this display to build its validation problems, so it is created after super
    // has stored the task.
    this.display = new TriggerReportPanel(this);
  }

  public void init()
  {
    // The task is fetched from the superclass on every call rather than stored here.
    TriggerReportTask task = (TriggerReportTask)super.getTask();
    ((TriggerReportPanel)display).setReportName(task.getReportName());
    ((TriggerReportPanel)display).setGenerationURL(task.getGenerationURL());
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    super.doValidation();

    // The base validation result is ignored; only the panel's problems are returned.
    ValidationObject validationObject = ((TriggerReportPanel)display).doValidation();

    if (validationObject.isValid())
    {
      String locGenURL;

      TriggerReportTask task = (TriggerReportTask)super.getTask();

      EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
      try
      {
        locGenURL = ((TriggerReportPanel)display).getGenerationURL();
        // An empty or null URL in the panel is replaced by the configured generation URL and
        // written back to the panel before syncing; if the lookup throws, the panel keeps its
        // value and the error is only traced.
        if ( ((locGenURL == null) || (locGenURL.equals("")) ))
        {
          locGenURL = ConfigurationHelper.getGenerationURL(client);
          ((TriggerReportPanel)display).setGenerationURL(locGenURL);
        }
      }
      catch (Exception e) 
      {
        VxxtTRACE.out(e);
      }
    

      // The task is synced only when validation passed, so an invalid form leaves the task
      // unchanged.
      synchState();
    }

    return validationObject;
  }

  public void handleValidationProblem(Component comp)
  {
    ((TriggerReportPanel)display).handleValidationProblem(comp);
  }

  public void setEnabled(boolean newVal)
  {
    ((TriggerReportPanel)display).setEnabled(newVal);
  }

  public Object getState()
  {
    // Syncing first keeps the task in step with whatever state is handed out.
    synchState();
    return ((TriggerReportPanel)display).getState();
  }
  
  public boolean setState(Object state)
  {
    // The task is synced even when the panel rejected the state, so it then takes the panel's
    // previous values.
    boolean retVal = ((TriggerReportPanel)display).setState(state);
    synchState();
    return retVal;
  }
  
  private void synchState()
  {
    TriggerReportTask task = (TriggerReportTask)super.getTask();
    task.setReportName(((TriggerReportPanel)display).getReportName());
    task.setGenerationURL(((TriggerReportPanel)display).getGenerationURL());
    task.updateParent();
  }
}
