/*
 * Handles the OK and Cancel commands of the standalone repository logon dialog, and records the
 * choice in StandaloneRepository.whichButtonPressed for the code that opened the dialog. On OK it
 * rejects an empty username. It then asks for confirmation when the username or service differs
 * from the values the dialog opened with, and finally validates the typed connection through
 * RepositoryManager. On OK the dialog is hidden only when validation succeeds, so a failed check
 * leaves the user in the dialog to try again.
 */
package oracle.sysman.emSDK.repository;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryLocationChangeAlert;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepositoryLogonInfo;
import oracle.sysman.vtx.VtxWindowsUtil;

//=========================================================================================
// LogonDialogActionHandler Class
//=========================================================================================
class LogonDialogActionHandler
          implements ActionListener
{
	private BufferedFrame frame;
	private String productName;
	private int requiredVersion;
  private boolean standalone;

	private StandaloneRepositoryLogonInfo saveInfo;

	/**
	 * These hold the starting username and service, taken once in the constructor, with null
	 * turned into "" so that the comparison on OK never calls a method on null.
	 */
	private String saveUsername;
	private String saveService;

	public LogonDialogActionHandler(BufferedFrame p_frame, String p_productName,
                                  int p_requiredVersion, boolean p_standalone,
                                  StandaloneRepositoryLogonInfo p_data)
  {
		frame = p_frame;
		productName = p_productName;
		requiredVersion = p_requiredVersion;
    standalone = p_standalone;

		saveInfo = p_data;
	        saveUsername = saveInfo.username;
	        saveService = saveInfo.service;

	        if (saveUsername == null)
		        saveUsername = "";
	        if (saveService == null)
		        saveService = "";
	        }
	    
	public void actionPerformed(ActionEvent evt)
	{
    if ("CANCEL".equals(evt.getActionCommand()))
    {
			// CANCEL_BUTTON is recorded before the dialog is disposed, so the caller sees it once
			// its modal setVisible call returns.
			StandaloneRepository.whichButtonPressed = StandaloneRepository.CANCEL_BUTTON;
      ((LogonDialog) evt.getSource()).dispose();
    }
    else if ("OK".equals(evt.getActionCommand()))
    {

  		MessageBundle vtkmb = MessageBundle.getMessageBundle("Vtk");

		// OK_BUTTON is recorded before any check, so it stays set even when a check below returns
		// early and leaves the dialog open.
		StandaloneRepository.whichButtonPressed = StandaloneRepository.OK_BUTTON;

		LogonDialog dlg = (LogonDialog)evt.getSource();
		StandaloneRepositoryLogonInfo data = (StandaloneRepositoryLogonInfo)dlg.getLogonInfo();

		// Do not allow a username which is empty
		if (data.username == null || data.username.length() == 0)
		{
			// Shows message 2005 from the Vtk bundle and returns with the dialog still open, so
			// the user can correct the username.
			String msg = vtkmb.getMessage("2005");
			new AppAlert(dlg, msg, 0, 1).runAlert();
			return;
		}


		// Warn the user should change repository instance and or username
		if ( (!saveUsername.equalsIgnoreCase(data.username) || 
                      (!saveService.equalsIgnoreCase(data.service))) &&
                     (saveUsername.length() != 0) && (saveService.length() != 0))
		{
			// The warning fires only when both starting values were non-empty. For example,
			// starting "USER1"/"DB1" and typed "user1"/"db1" match case-insensitively and skip it,
			// while typed "USER2"/"DB1" shows it with USER2 and DB1 as message arguments.
			String args[] = { data.username.toUpperCase(), data.service.toUpperCase() };
			String msg = vtkmb.getMessage("3032", false, args);

			RepositoryLocationChangeAlert alert = new RepositoryLocationChangeAlert(dlg, msg);
			int rc = alert.runAlert();

			alert.dispose();

      // A result of 2 from the alert stops here with the dialog still open; any other result goes
      // on to validation.
      switch (rc)
      {
				case 2:
				  return;
      }
		}


		// Set cursor to busy...
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dlg);    

		// Validate product...
		String connectString = data.username + "/" + data.password +
                               "@" + data.service;
		// The connect string takes the form username/password@service, the same form
		// StandaloneRepository builds for the stored values.
		boolean valid = RepositoryManager.validateProduct(frame, connectString,
                        productName, requiredVersion, standalone);
    
		// Restore the normal cursor...
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dlg);
    
		// On failure the dialog stays visible; on success hiding it lets the caller's modal
		// setVisible(true) return and read the logon info.
		if (!valid)
		  return;    
    
		dlg.setVisible(false);
      }
    
    else
    {
      // Any action command other than OK or CANCEL is treated as a programming error.
      throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
    }
  }
}
