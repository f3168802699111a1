/*
 * Obtains repository logon credentials for a standalone client. Username, service and encrypted
 * password are read from the client config properties registry under OEM.REPOSITORY keys.
 * Otherwise a modal LogonDialog is shown, whose LogonDialogActionHandler validates input and sets
 * whichButtonPressed. After the dialog returns, OK values are written back through
 * saveCredentials, while Cancel throws StandaloneRepUnavailException from getStandaloneReposInfo
 * and does nothing in doStandaloneRepositoryLogin. main drives either entry point for manual
 * testing.
 */
package oracle.sysman.emSDK.repository;

import java.awt.Image;
import java.io.IOException;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepositoryLogonInfo;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepositoryLogonPanel;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

//=========================================================================================
// StandaloneRepository Class
//=========================================================================================
public class StandaloneRepository 
{

	public static BufferedFrame testFrame = null;

	// Button pressed...
	public static final int OK_BUTTON = 0;
	public static final int CANCEL_BUTTON = 1;
	/**
	 * LogonDialogActionHandler writes this field, and it is read here once the modal dialog
	 * returns; it starts at 0, the value of OK_BUTTON.
	 */
	public static int whichButtonPressed = 0;

	// Helpset Information ...
	private static final String BOOKNAME = "master";
	/**
	 * These are the help book and topic passed to every LogonDialog built here.
	 */
	private static final String TOPICNAME = "StandAloneRepLgDlg";



	/**
	 * The constructor is private because only static members are used.
	 */
	private StandaloneRepository()
	{}

	/**
	 * Returns the stored credentials without any dialog when they validate against productName and
	 * targetVersion. If a stored key is missing, or the stored values fail validation, the user is
	 * asked through the dialog; OK returns what was typed and saves it, and Cancel throws
	 * StandaloneRepUnavailException. An IO, invalid-key or other registry error skips the dialog
	 * and returns null.
	 */
	public static VxxTargetCredentials getStandaloneReposInfo(String productName,
	                                                          int targetVersion)
                                          throws StandaloneRepUnavailException
	{
		VxxTargetCredentials repInfo = null;
		String username = null;
		String password = null;
		String service = null;
		String locale = null;

		VxxdCrypt crypt = new VxxdCrypt();

		Exception e = null;
		String configPropertiesPath = null;

		// The application frame comes from the ClientRuntime resource EMSDK_APP_FRM_RSC. It serves
		// as parent of the dialog and is passed to validateProduct.
		BufferedFrame frame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
		java.awt.Image image = ImageBundle.getImageBundle("Vtk").getImage("1000");
		String title = MessageBundle.getMessageBundle("Vtk").getMessage("3030");

		boolean modal = true;
		boolean showAlert = false;

		// Attempt to get the ConfigPropertiesRegistry
		try
		{
		  ClientConfigPropertiesRegistry cpr = ClientConfigPropertiesRegistry.getInstance();

		  // Attempt to read the Repository os set Keys...
		  username = cpr.get("OEM.REPOSITORY.USER");
		  service = cpr.get("OEM.REPOSITORY.DATABASE");
		  byte[] epwd = VxxxString.asciiStringToByteArray(cpr.get("OEM.REPOSITORY.PASSWORD"));
		  // The password is decrypted with the username's bytes as key. saveCredentials encrypts
		  // with the upper-cased username and also stores the username upper-cased, so the two
		  // keys agree when both values came from saveCredentials. When a get throws, the values
		  // after it stay null.
		  byte[] pwd =  crypt.decryptAsByteArray(epwd, username.getBytes());
		  password = new String(pwd).trim();
		}
		catch (IOException ioe)
		{
		  // An IO error occured
		  e = ioe;
		  VxxtTRACE.out(ioe);
		}
        catch (NotFoundException nfe)
        {
          e = nfe;
          VxxtTRACE.out(nfe);
        }
		catch (InvalidKeyException ike)
		{
		  // An exception occured when attempting to access a property.
		  e = ike;
		  VxxtTRACE.out(ike);
		}
		catch (RegistryException re)
		{
		  // A fatal error occurred
		  e = re;
		  VxxtTRACE.out(re);
		}

		int state = 1;
		
		// When e is null, all three values were read and the password was decrypted.
		if (e == null)
		{
			// At this stage, username/password/service hold the values
			// read from the config properties.

			// Check if these values are OK.
			if (RepositoryManager.validateProduct(frame,
				username + "/" + password + "@" + service, productName, 
				targetVersion, true))
    
			{
				// The stored values validated, so no dialog is shown and nothing is saved back.
				repInfo = new VxxTargetCredentials(username, password, service, "", Locale.getDefault().toString());
			}
			else
			{
				// Launch panel and get OMSUser/OMSPassword/Repository Instance values
				StandaloneRepositoryLogonInfo data = new StandaloneRepositoryLogonInfo(username, password, service, true);
				LogonDialog logonDialog = new LogonDialog(frame, title,
                                          modal, image,
                                          BOOKNAME, TOPICNAME);
				logonDialog.addLogonPanel(null, new StandaloneRepositoryLogonPanel(data));
				logonDialog.addActionListener(new LogonDialogActionHandler(frame,
                                        productName, targetVersion, true, data));
				// showAlert is still false on this path, so a dialog opened because stored values
				// failed validation shows no first-open alert.
				logonDialog.addWindowListener(new LogonDialogWindowHandler(logonDialog,
                                        showAlert));
				logonDialog.setVisible(true);
        
				// Get the dialog values...
				data = (StandaloneRepositoryLogonInfo)logonDialog.getLogonInfo();

				// The handler hides the dialog after a successful OK and disposes it on Cancel;
				// the static field tells the two outcomes apart here.
				if (whichButtonPressed == OK_BUTTON)
				{
					repInfo = new VxxTargetCredentials(data.username, data.password, data.service, "", Locale.getDefault().toString());
					saveCredentials(data);
				}
				else if (whichButtonPressed == CANCEL_BUTTON)
				{
					throw new StandaloneRepUnavailException();
				}
			}
		}
		else if (e instanceof NotFoundException)
		{
			// Values left unread by the failing get become "", so the dialog gets non-null fields.
			if (username == null)
				username = "";
			if (password == null)
				password = "";
			if (service == null)
				service = "";
        
			// For example, a missing USER key leaves all three values null, then "", so the alert
			// is shown; a missing PASSWORD key keeps username and service, so it is not.
			if (username.length() == 0 && service.length() == 0 && password.length() == 0)
				showAlert = true;
			else
				showAlert = false;
        
			StandaloneRepositoryLogonInfo data = new StandaloneRepositoryLogonInfo(username, password, service, true);
			LogonDialog logonDialog = new LogonDialog(frame, title,
                                          modal, image, BOOKNAME,
                                          TOPICNAME);
			logonDialog.addLogonPanel(null, new StandaloneRepositoryLogonPanel(data));
			logonDialog.addActionListener(new LogonDialogActionHandler(frame,
                                        productName, targetVersion, true, data));
			logonDialog.addWindowListener(new LogonDialogWindowHandler(logonDialog,
                                        showAlert));
      
      
			logonDialog.setVisible(true);
      
			// Get the dialog values...
			data = (StandaloneRepositoryLogonInfo)logonDialog.getLogonInfo();
			if (whichButtonPressed == OK_BUTTON)
			{
				repInfo = new VxxTargetCredentials(data.username, data.password, data.service, "", Locale.getDefault().toString());
				saveCredentials(data);
			}
			else if (whichButtonPressed == CANCEL_BUTTON)
			{
				throw new StandaloneRepUnavailException();
			}
		}
      
		// The result is null only when a registry error other than NotFoundException occurred.
		return repInfo;
	}
    
    
	/**
	 * Always shows the logon dialog, prefilled with whatever registry values could be read, and
	 * saves its values on OK; Cancel changes nothing. The action handler validates against a fixed
	 * product path and version 5.
	 */
	public static void doStandaloneRepositoryLogin()
	{
		// Product and version to validate against
		String productName = "/com/oracle/Sysman/EM/EMSystem";
		int targetVersion = 5;
		String username = null;
		String password = null;
		String service = null;
		String locale = null;
        
		VxxdCrypt crypt = new VxxdCrypt();

		Exception e = null;
		String configPropertiesPath = null;

		BufferedFrame frame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");

		// Attempt to get the ConfigPropertiesRegistry
		try
		{
			ClientConfigPropertiesRegistry cpr = ClientConfigPropertiesRegistry.getInstance();

			// Attempt to read the Repository os set Keys...
			username = cpr.get("OEM.REPOSITORY.USER");
			service = cpr.get("OEM.REPOSITORY.DATABASE");

			byte[] epwd = VxxxString.asciiStringToByteArray(cpr.get("OEM.REPOSITORY.PASSWORD"));
			byte[] pwd =  crypt.decryptAsByteArray(epwd, username.getBytes());
			password = new String(pwd).trim();
        
		}
		catch (IOException ioe)
		{
			// An IO error occured
			e = ioe;
			VxxtTRACE.out(ioe);
		}
		catch (NotFoundException nfe)
		{
			e = nfe;
			VxxtTRACE.out(nfe);
		}
		catch (InvalidKeyException ike)
		{
			// An exception occured when attempting to access a property.
			e = ike;
			VxxtTRACE.out(ike);
		}
		catch (RegistryException re)
		{
			// A fatal error occurred
			e = re;
			VxxtTRACE.out(re);
		}
        
		java.awt.Image image = ImageBundle.getImageBundle("Vtk").getImage("1000");
		String title = MessageBundle.getMessageBundle("Vtk").getMessage("3030");
        
		// Any value a registry error left unread becomes "", so the dialog always gets non-null
		// fields.
		if (username == null)
			username = "";
		if (password == null)
			password = "";
		if (service == null)
			service = "";
        
		boolean modal = true;
		boolean showAlert = false;
        
		// Unlike getStandaloneReposInfo, this choice of alert applies after any registry error,
		// not only after a missing key.
		if (username.length() == 0 && service.length() == 0 && password.length() == 0)
			showAlert = true;
        
		StandaloneRepositoryLogonInfo data = new StandaloneRepositoryLogonInfo(username, password, service, true);
		LogonDialog logonDialog = new LogonDialog(frame, title,	
                                     modal, image, BOOKNAME, TOPICNAME);

		logonDialog.addLogonPanel(null, new StandaloneRepositoryLogonPanel(data));
		logonDialog.addActionListener(new LogonDialogActionHandler(frame,
                                      productName, targetVersion, true, data));
		logonDialog.addWindowListener(new LogonDialogWindowHandler(logonDialog, showAlert));
		logonDialog.setVisible(true);
    
		// Get the dialog values...
		data = (StandaloneRepositoryLogonInfo)logonDialog.getLogonInfo();

		if (whichButtonPressed == OK_BUTTON)
			saveCredentials(data);
		else if (whichButtonPressed == CANCEL_BUTTON)
		{
		}
	}
        
	/**
	 * Writes the dialog values to the OEM.REPOSITORY keys and saves the registry. The password is
	 * stored, encrypted, only when the checkbox is set and the password is non-empty; otherwise
	 * any stored password is removed. Registry errors are traced and otherwise ignored, so callers
	 * can't tell whether the save worked.
	 */
	private static void saveCredentials(StandaloneRepositoryLogonInfo data)
	{
	  String configPropertiesPath = null;
        
		VxxdCrypt crypt = new VxxdCrypt();
        
	  try
	  {
		ClientConfigPropertiesRegistry cpr = ClientConfigPropertiesRegistry.getInstance();
		
	    // Store values set in the dialog into the OEM.REPOSITORY category of the registry.
	    cpr.put("OEM.REPOSITORY.USER", data.username.toUpperCase());
	    cpr.put("OEM.REPOSITORY.DATABASE", data.service);
			if (data.checkBoxState && data.password.length() != 0)
			{
				// The password is encrypted with the upper-cased username. This matches the
				// upper-cased USER value that getStandaloneReposInfo later uses as the decryption
				// key.
				cpr.put("OEM.REPOSITORY.PASSWORD",
					VxxxString.byteArrayToAsciiString(crypt.encryptAsByteArray(data.password,
					   data.username.toUpperCase())));
			}
			else if (isPwdInfoInRegistry())
	    {
			// Removal is guarded by isPwdInfoInRegistry, so removeKey is not called for a key that
			// was reported not found.
			cpr.removeKey("OEM.REPOSITORY.PASSWORD");
	    }
	    // Nothing persists until saveRegistry runs, and an exception from put or removeKey skips
	    // it.
	    cpr.saveRegistry();


		}
		catch (IOException ioe)
		{
			VxxtTRACE.out(ioe);
		}
        catch(NotFoundException nfe)
        {
            VxxtTRACE.out(nfe);
        }
		catch (InvalidKeyException ike)
		{
			VxxtTRACE.out(ike);
		}
		catch (RegistryException re)
		{
			VxxtTRACE.out(re);
		}
	}

	/**
	 * Returns false only when reading the PASSWORD key throws NotFoundException. A successful
	 * read, or an IO, invalid-key or other registry error, returns true.
	 */
	private static boolean isPwdInfoInRegistry()
	{
		Exception e = null;
		String configPropertiesPath = null;
        
		try
		{
			ClientConfigPropertiesRegistry cpr = ClientConfigPropertiesRegistry.getInstance();
		        cpr.get("OEM.REPOSITORY.PASSWORD");
		}
		catch (IOException ioe)
		{
			VxxtTRACE.out(ioe);
		}
	        catch(NotFoundException nfe)
	        {
		        e = nfe;
		        VxxtTRACE.out(nfe);
	        }
		catch (InvalidKeyException ike)
		{
			e = ike;
			VxxtTRACE.out(ike);
		}
		catch (RegistryException re)
		{
			e = re;
			VxxtTRACE.out(re);
		}
	        return (!( e instanceof NotFoundException ));
	}


	/**
	 * Manual test entry point. Argument "1" runs getStandaloneReposInfo for product "OCM" version
	 * 3 and prints the username, password and service, exiting on Cancel; "2" runs
	 * doStandaloneRepositoryLogin and then exits. No argument, or any other value, does nothing.
	 */
	public static void main(String args[])
	{
		if (args.length > 0)
		{
			if (args[0].equals("1"))
			{			
				try
				{
					System.out.println("********: In StandaloneRepository.main: testing API getStandaloneReposInfo()");
					VxxTargetCredentials targetCreds = getStandaloneReposInfo("OCM", 3);
					// A null result comes only from a registry error other than a missing key, and
					// in that case nothing is printed.
					if (targetCreds != null)
					System.out.println("********: In StandaloneRepository.main: " +
						 "got the following credentials: \n\tusername: " + targetCreds.username +
						 "\n\tpassword: " + targetCreds.password +
						 "\n\tservice: " + targetCreds.service);
				}
				catch (StandaloneRepUnavailException e)
				{
					System.out.println(e.toString());
					System.exit(0);
				}
			}
			else if (args[0].equals("2"))
			{
				System.out.println("********: In StandaloneRepository.main: begin testing API doStandaloneRepositoryLogin()");	  
				doStandaloneRepositoryLogin();
				System.out.println("********: In StandaloneRepository.main: done testing API doStandaloneRepositoryLogin()");	  
				System.exit(0);
			}
		}
	}
    
}
