/*
 * Shows an alert with help topic StandAloneRepLgDlg the first time the logon dialog opens, and
 * only when its creator passed showAlert as true; every other window event is ignored.
 */
package oracle.sysman.emSDK.repository;

import java.awt.Dialog;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

//=========================================================================================
// LogonDialogWindowHandler class
//=========================================================================================
class LogonDialogWindowHandler
        implements WindowListener
{
private boolean showAlert;
private Dialog dialog = null ;
/**
 * Set when the alert is first shown, so a later windowOpened on the same handler doesn't show it
 * again.
 */
private boolean alertShownAlready = false ;

	public LogonDialogWindowHandler(Dialog p_dialog, boolean p_showAlert)
	{
	dialog = p_dialog;
	showAlert = p_showAlert;
	alertShownAlready = false;
	}
  
	public void windowActivated(WindowEvent e)
  { /* do nothing */
  }

	public void windowClosed(WindowEvent e)
  {
  }
  
	public void windowClosing(WindowEvent e)
  {
  }
  
	public void windowDeactivated(WindowEvent e)
	{
	}
  
	public void windowDeiconified(WindowEvent e)
  {
  }
  
	public void windowIconified(WindowEvent e)
  {
  }
  
	public void windowOpened(WindowEvent e)
	{
		MessageBundle vtkmb = MessageBundle.getMessageBundle("Vtk");
    
		if (showAlert && !alertShownAlready)
		{
			alertShownAlready = true;
			String msg = vtkmb.getMessage("3031");
			// The alert is parented to the logon dialog and uses message 3031 from the Vtk bundle.
			AppAlert alert = new AppAlert(dialog, msg, 2, 9);
	      
			alert.setHelpBook("master");
			alert.setHelpTopic("StandAloneRepLgDlg");
			alert.setResizable(false);
	      
			alert.runAlert();
		}
	}	  
}
