/*
 * Forwards connect dialog OK and Cancel events to the button handlers of the dialog itself, which
 * must be a StandbyConnectDialog.
 */
package oracle.sysman.vt.standby;

import oracle.ewt.lwAWT.BufferedDialog;

class DefaultCallback implements StandbyConnectDialogCallback
{
  public boolean onConnectDialogOk(BufferedDialog dialog)
  {
    return ((StandbyConnectDialog)dialog).okButton_Clicked();
  }
  public void onConnectDialogCancel(BufferedDialog dialog)
  {
    ((StandbyConnectDialog)dialog).cancelButton_Clicked();
  }
}
