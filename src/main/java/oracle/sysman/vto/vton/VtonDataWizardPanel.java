/*
 * Opens a database session for a wizard by asking the backend server, through the console client,
 * for a session. The session is built either from a named preferred credential or from explicit
 * target credentials, whose password is first encrypted with the client session key. The client,
 * backend server, user manager, current user and session key are checked in that order. A failure
 * returns null, usually after an alert, rather than letting the exception through. The panel also
 * builds an override-credential sub-panel on demand and exposes its fields as string getters and
 * setters, which need getOverridePanel to have run first.
 */
package oracle.sysman.vto.vton;

import java.io.UnsupportedEncodingException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoOverrideCredPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtonDataWizardPanel extends VtxGBPanel
{
    
    /**
     * Static bundle shared by all instances; every alert text in this class is looked up here by
     * message key.
     */
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");
    
    /**
     * Created only by getOverridePanel; the other override accessors use it without a null check,
     * so they need that call first.
     */
    private VtoOverrideCredPanel                m_overrideCredPanel;

    /**
     * Returns a live session or null. A null credentials object selects the lookup by prefcred. A
     * non-null one is used instead, and its password field is overwritten with the encrypted form,
     * so the caller's object is changed.
     */
    public VdbIDLSession createSessionFromPreferredCredential(EMClient omsClnt, 
                                                              BufferedFrame parent,
                                                              String       serviceName,
                                                              String       prefcred,
                                                              VxxTargetCredentials credentials)
	{
		VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential");

		// A null or empty prefcred returns null at once with no alert, even when explicit
		// credentials are passed.
		if (prefcred == null || prefcred.equals(""))
		{    		
			return null;
		}

        VdbIDLSession   theDBSession = null;
		VboDBServer     theBboDBServer = null;
		VxxOEMKey       cliSessKey = null;
		UserManager     userMgr = null;
		User            theUser = null;

		boolean goodPassword = false;
		String tmpstr = "";

		try
        {
			// A missing client, or one that reports an alternate login, is refused with an alert
			// and gives null.
			if (omsClnt == null || omsClnt.wasAlternateLogin() == true)
			{
				showAlert(parent, m_msgBundle.getMessage("2007", false),
                          0, 1);
				theDBSession = null;
			}
			else
			{
				// The server comes from a static EMClient lookup, not from the omsClnt instance.
				theBboDBServer = EMClient.getBackendVboDBServer();
				if (theBboDBServer == null)
				{
					showAlert(parent, m_msgBundle.getMessage("2014", true),
                              0, 1);
					theDBSession = null;
				}
				else
				{
					userMgr = omsClnt.getUserManager();
					if (userMgr == null)
					{
						showAlert(parent, m_msgBundle.getMessage("2015", true),
                                  0, 1);
						theDBSession = null;
					}
					else
                    {
						theUser = userMgr.getCurrentUser();
						if (theUser == null)
						{
							showAlert(parent, m_msgBundle.getMessage("2015", true),
                                      0, 1);
							theDBSession = null;
						}
						else
						{
							// The session key is needed both to request the session and to encrypt
							// an explicit password.
							cliSessKey = omsClnt.getSessionKey();
							if (cliSessKey == null)
							{
								showAlert(parent, m_msgBundle.getMessage("2015", true),
                                          0, 1);
								VxxtTRACE.out("createSessionFromPreferredCred: invalid VxxOEMKey");
								theDBSession = null;
							}
							else
							{
								// The user info is no longer needed once the OEM key is obtained:

								theUser.release();
								// Clearing the reference keeps the finally block from releasing
								// the same user twice; on any earlier exit the finally block does
								// the release.
								theUser = null;

                                if (credentials == null) {
                                    theDBSession = new VdbIDLSession(theBboDBServer.getSessionPrefCreds(cliSessKey, prefcred));
								} else {
                                    // The key is non-null here, so the password is always
                                    // encrypted; crypto or encoding failures come back as
                                    // RuntimeException and land in the generic Exception handler
                                    // below.
                                    credentials.password = encryptPassword(cliSessKey, credentials.password);
                                    theDBSession = new VdbIDLSession(theBboDBServer.getManagedSession(cliSessKey, credentials));
								}
								
								if (theDBSession == null)
								{
									VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: No session");
								}
								else
								{
									// goodPassword is set only here, after a session object
									// exists; the VdbSQLException handler reads it to choose its
									// message.
									goodPassword = true;
								}
														
								// If there was no valid session, notify the user that the
								// credential is no longer valid (bad credential):
								if (goodPassword == false)
								{
									showAlert(parent, m_msgBundle.getMessage("2003", false),
										1, 9);
								}
							}
						}
					}
				}
			}
		}
	    catch(InitException ex)
	    {
	        VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: InitException: " + ex.getMessage());
	    	showAlert(parent, m_msgBundle.getMessage("2008", false) + ex.getMessage(),
	    		0, 1);
    	    theDBSession = null;
	    }
		catch (VdbSQLException ex)
		{
			// Error 1017, or any failure before goodPassword was set, gets the same bad-credential
			// alert as above; other codes append the exception's reason text to message 2008.
			if (ex.oracleError == 1017 || goodPassword == false)
			{
				showAlert(parent, m_msgBundle.getMessage("2003", false),
					1, 9);
			}
			else
			{
				if (ex.oracleError == 1034 || ex.oracleError == 1033)
				{
					showAlert(parent, m_msgBundle.getMessage("2008", false) + ex.reason,
						0, 1);
				}
				else
				{
					showAlert(parent, m_msgBundle.getMessage("2008", false) + ex.reason,
						0, 1);
				}
			}
			theDBSession = null;
			VxxtTRACE.out("Exception: " + ex.reason);
		}
		catch (VdbLostConnectionException ex)
		{
			showAlert(parent, m_msgBundle.getMessage("2008", false) + ex.reason,
				0, 1);

			theDBSession = null;
			VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: VdbLostConnectionException: " + ex.reason);
    }
		catch (VxxInvalidOEMKeyException ex)
		{
			showAlert(parent, m_msgBundle.getMessage("2008", false) +
				ex.reason, 0, 1);
			theDBSession = null;
			VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: VxxInvalidOEMKeyException: " + ex.reason);
	}
	    catch(Exception ex)
		{
			// An exception with a null or empty message shows no alert at all, and the method
			// still returns null.
			tmpstr = ex.getMessage();
			if (tmpstr != null && tmpstr.equals("") == false)
			{
				showAlert(parent, m_msgBundle.getMessage("2008", false) + tmpstr,
					0, 1);
			}
			theDBSession = null;
		}
		finally
		{
			if (theUser != null)
			{
				theUser.release();
			}
		}
		return theDBSession;
	}		
	
	
	/**
	 * Centralized method for showing the alert dialog.
	 *
	 * @param parentFrame - parent frame/window
	 * @param theMessage - message of the dialog
	 * @param appModel - application modal level
	 * @param style - style of the dialog (buttons)
	 * @return int - value returned by the alert, or 4 if no alert was shown
	 */
	protected int showAlert(BufferedFrame parentFrame, String theMessage, int appModel, int style) {
		// A null parent or an empty message shows nothing and returns 4, so the method can run
		// without a window; createSessionFromPreferredCredential ignores the returned value.
		if (parentFrame == null || theMessage == null || theMessage.equals("")) {
			return 4;
		}
				
		AppAlert alert = new AppAlert(parentFrame, theMessage, appModel, style);
		alert.setHelpBook("master");		
		return alert.runAlert();
	}         
                                                                                        
                                                                                        
    /**
     * Builds the sub-panel and calls onCreatePanel only on the first call; later calls return the
     * same instance.
     */
    public VtoOverrideCredPanel getOverridePanel() {
        if (m_overrideCredPanel == null) {
            m_overrideCredPanel = new VtoOverrideCredPanel();
            m_overrideCredPanel.onCreatePanel();
        }
        return m_overrideCredPanel;
    }
                                                                                
                                                                                
    public String getOverrideEntry() {
        // Turns the panel's override flag into the string "true" or "false".
        return (new Boolean(m_overrideCredPanel.getOverride())).toString();
    }
                                                                                
    public void setOverrideEntry(String override) {
        // Boolean parsing gives true only for "true" in any letter case, so "TRUE" gives true
        // while "yes" or null gives false. The same value sets the override flag and enables the
        // credential fields, which keeps the two in step.
        boolean b = (new Boolean(override)).booleanValue();
        m_overrideCredPanel.setOverride(b);
        m_overrideCredPanel.setEnabledCred(b);
    }
                                                                                
    public String getUsernameEntry() {
        return m_overrideCredPanel.getUsername();
    }
                                                                                
    public void setUsernameEntry(String username) {
        m_overrideCredPanel.setUsername(username);
    }
                                                                                
    public String getPasswordEntry() {
        return m_overrideCredPanel.getPassword();
    }
                                                                                
    public void setPasswordEntry(String password) {
        m_overrideCredPanel.setPassword(password);
    }
                                                                                
    public String getRoleEntry() {
        return m_overrideCredPanel.getRole();
    }
                                                                                
    public void setRoleEntry(String rolename) {
        m_overrideCredPanel.setRole(rolename);
    }
                                                                               
    /*
     * Encrypt the password using cryptography API
     */
    private String encryptPassword(VxxOEMKey vxxOemKey, String plainPassword) {
		String encryptedText = null;
		try {
			// With no key the password is returned unchanged.
			if (vxxOemKey != null) {
				// The password's UTF-8 bytes are encrypted by the client crypto context for this
				// key, and VxxxString turns the cipher bytes into a string that fits the String
				// password field.
				byte encryptedKey[]= EMClient.getClientCryptoContext( vxxOemKey ).encrypt(plainPassword.getBytes("UTF8")) ;
				encryptedText= VxxxString.byteArrayToAsciiString(encryptedKey);
			} else {
				encryptedText= plainPassword;
			}
		} catch (VxxdCryptoSessionException ex) {
			// Both checked exceptions are printed, traced and rethrown as RuntimeException with
			// only their message, so callers need no throws clause.
			ex.printStackTrace();
			VxxtTRACE.out( ex.getMessage(), 16);
			throw new RuntimeException(ex.getMessage());
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
			VxxtTRACE.out( ex.getMessage(), 16);
			throw new RuntimeException(ex.getMessage());
		}
		return (encryptedText);
	}
	
}
