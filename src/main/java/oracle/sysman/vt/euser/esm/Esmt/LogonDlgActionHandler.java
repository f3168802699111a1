/*
 * Handles the OK and CANCEL buttons of a LogonDialog for an EsmtAddDBGlobalRolesDialog. Cancel
 * clears the owner's selection and closes the logon dialog. OK turns the entered user, password
 * and service into an EsmoCredential and hands it to the owner as an accepted selection. The logon
 * dialog closes on success and keeps focus on failure.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredential;

class LogonDlgActionHandler implements ActionListener 
{
	private EsmtAddDBGlobalRolesDialog m_dlg = null;

	public LogonDlgActionHandler (EsmtAddDBGlobalRolesDialog dlg)
	{
	  m_dlg = dlg;
	}

	public void actionPerformed (ActionEvent e)
	{
	  // Any command other than CANCEL or OK throws a RuntimeException.
	  if ("CANCEL".equals(e.getActionCommand()))
	    {
	      m_dlg.setSelection(null);
	      m_dlg.setSelectionAccepted(false);
	      ((LogonDialog) e.getSource()).dispose();
	    }
	  else if ("OK".equals(e.getActionCommand()))
	    {
	      LogonDialog dlg = (LogonDialog) e.getSource();
	      doLogon((EsmtAddDBGlobalRolesLogonInfo) dlg.getLogonInfo(), dlg);
	      dlg = null;
	    }
	  else
	    {
	      throw new RuntimeException ("UKNOWN LOGON DIALOG COMMAND.");
	    }
	}

	private void doLogon (EsmtAddDBGlobalRolesLogonInfo logon_info, LogonDialog dlg)
	{
	  boolean logged_on = false;
	  Object app_comp = null;

	  // With null logon info, logged_on stays false, so the dialog is not closed and focus returns
	  // to it.
	  if (logon_info != null)
	    {
	      Cursor predlg_cursor = dlg.getCursor();
	      dlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));

	      if (logon_info instanceof EsmtAddDBGlobalRolesLogonInfo)
		{
		  try
		    {
		      EsmoCredential credential = new EsmoCredential();
		      credential.setUser(logon_info.getUserName());
		      credential.setPassword(logon_info.getPassword());
		      credential.setService(logon_info.getService());
		      m_dlg.setSelection(credential);
		      m_dlg.setSelectionAccepted(true);
		      logged_on = true;
		    }
		  catch (Exception ex)
		    {
		      dlg.setCursor(predlg_cursor);
		      m_dlg.setSelection(null);
		      m_dlg.setSelectionAccepted(false);
		      System.err.println("LogonDlgActionHandler error:" + ex);
		    }
		}

	      // The wait cursor is undone on every path that set it, including after the catch block
	      // has already restored it.
	      dlg.setCursor(predlg_cursor);
	    }

	  if (logged_on)
	    {
	      if (dlg != null)
		{
		  dlg.dispose();
		}
	    }
	  else
	    {
	      dlg.setActiveFocus();
	    }
	}
}
