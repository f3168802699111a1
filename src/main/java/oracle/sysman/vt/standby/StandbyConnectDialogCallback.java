package oracle.sysman.vt.standby;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 *	Callback for the OK and Cancel actions of a StandbyConnectDialog.
 */

public interface StandbyConnectDialogCallback
{
	/**
	 * The dialog passes itself in, so one callback can tell several dialogs apart.
	 */
	public boolean onConnectDialogOk(BufferedDialog dialog);
	public void onConnectDialogCancel(BufferedDialog dialog);
};
