/*
 * Defers building its UI and decides editability from the configuration: operation 1 in context 2
 * follows the client's editable state, operations 0 and 2 are editable, and any other case,
 * including operation 1 outside context 2, is read-only.
 */
package oracle.sysman.vtcj;

import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;

public class VtcjParametersPage extends VtcxParametersPage
{
  public VtcjParametersPage(String jobType, VtcxClient vtcClient, String label)
  {
    super(jobType, vtcClient, label);

    setUIDeferred(true);
  }

  protected void configureDisplay()
  {
    // library mode
    if((myConfiguration.operation == 1) &&
       (myConfiguration.context == 2))
    {
      // Read-only only when the client's state equals VIEW2; any other state is editable.
      if((m_client.getObjEditableState()) == VdiObjEditableState.VIEW2.value())
      {
        setEditable(false);
      }
      else
      {
        setEditable(true);
      }
    }
    else if(myConfiguration.operation == 2)
    {
      setEditable(true);
    }
    else if(myConfiguration.operation == 0)
    {
      setEditable(true);
    }
    else
      setEditable(false);
  }

  protected void cleanup()
  {
    super.cleanup();
  }
}
