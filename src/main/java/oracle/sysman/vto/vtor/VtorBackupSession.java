/*
 * Opens a database session for backing up a target, choosing its credentials through a chain of
 * checks. getSessionForBackup is the only public method. It checks the client state, requires host
 * preferred credentials for the database's node, and then reads backup configuration tables in the
 * repository. From there it builds the session in one of three ways: from the last used
 * configuration's stored login, from the database's SYSDBA preferred credential, or from a
 * configuration the user picks in a modal dialog. The helpers share a repository session in
 * m_repositorySession, which the first helper that needs it opens and which getSessionForBackup
 * releases and clears in its finally block; the result travels back through m_BackupSession, and
 * errors are shown as alerts on m_frame.
 */
package oracle.sysman.vto.vtor;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtorBackupSession
{
  /**
   * Parent window for every alert and for the configuration choice dialog; when it is null,
   * showAlert displays nothing.
   */
  protected BufferedFrame m_frame;
  /**
   * Result slot for getSessionForBackup, which resets it to null on entry; only
   * createSessionForConfiguration and createSessionFromPreferredCred assign a real session to it.
   */
  private VdbIDLSession   m_BackupSession             = null;
  private EMClient        m_client                    = null;
  // Local flag to see if Session was planned for an Appliance
  private boolean         isApplianceDatabase         = false;

  /**
   * The "Vto" bundle supplies the 2xxx general messages and the "Vtor" bundle the 5xxx backup
   * messages used below.
   */
  private static MessageBundle  m_msgBundle           = MessageBundle.getMessageBundle("Vto");
  private static MessageBundle  m_vtorMsgBundle       = MessageBundle.getMessageBundle("Vtor");
  /**
   * Shared by all repository queries in one getSessionForBackup call; the first helper that finds
   * it null opens it, and the finally block in getSessionForBackup releases it and sets it back to
   * null.
   */
  VdbIDLSession                 m_repositorySession   = null;


  /**
   * Only stores the collaborators; no session is opened until getSessionForBackup runs.
   */
  public VtorBackupSession(EMClient client,  BufferedFrame frame, boolean isAppDatabase)
  {
    m_client              =  client;
    m_frame               =  frame;
    isApplianceDatabase   =  isAppDatabase;
  }

  // Doubles single quotes so the value can be used inside a SQL string literal
  private static String escapeLiteral(String value)
  {
    // A null value stays null, which the callers' string concatenation then turns into the text
    // null between the quotes.
    if (value == null)
      return null;
    // For example, O'Brien becomes O''Brien, so the quote no longer ends the literal.
    return value.replace("'", "''");
  }

  /**
   * Looks up the configuration name recorded for this target in SMP_VBOR_DEFAULT_CONFIG; it
   * returns "" when there is no row, when a query or key error is traced, or when the item is
   * null.
   */
  private String getLastUsedConfiguration(
    String targetName, VxxOEMKey vxxOEMKey)
  {
    // Starts as "" so that callers can test length() > 0 without a null check.
    String lastUsedConfig = "";

    try
    {
      // Creating VdbIDLSession to the original repository
      if (m_repositorySession == null)
        m_repositorySession = new VdbIDLSession(m_client.getBackendVboDBServer().getRepositorySession(vxxOEMKey));

      if (m_repositorySession == null)
      {
        return lastUsedConfig;
      }
       
      VdbStringResultSet configResultSet = null;
      // Because of select *, getItem(i, 0) below reads whichever column comes first in the table,
      // so the result depends on the table's column order.
      String configQuery = "select * from SMP_VBOR_DEFAULT_CONFIG where targetname = '" +
                               escapeLiteral(targetName) + "'";
      configResultSet = new VdbStringResultSet(
                              m_repositorySession.executeQuery(configQuery));
      int numRows = configResultSet.getNumRows();
      // With several matching rows the last one read wins; rows A then B give B.
      for (int i = 0; i < numRows; i++)
      {
        lastUsedConfig = configResultSet.getItem(i,0);
      }
    }  
    catch (VdbLostConnectionException e)
    {
      // Each catch only traces, so the method falls through and returns whatever lastUsedConfig
      // held when the error occurred.
      VxxtTRACE.out("VdbLostConnectionException: "
                    + "VtorBackupSession.getLastUsedConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.getLastUsedConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("VxxInvalidOEMKeyException: "
                    + "VtorBackupSession.getLastUsedConfiguration: "
                    + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // getItem can hand back null for an empty column; coercing it keeps the callers' length()
    // calls working.
    if (lastUsedConfig == null)
    {
      lastUsedConfig = "";
    }
    return lastUsedConfig;
  }

  /**
   * Works in two phases: first it reads the configuration's user name and stored password and
   * decrypts that password; then it re-encrypts the password for the client channel and opens a
   * SYSDBA managed session. Errors in the first phase show message 5007 and leave m_BackupSession
   * untouched.
   */
  private void createSessionForConfiguration(
    String configName, String targetName, Locale locale,
    VxxOEMKey vxxOEMKey)
  {
    // If no configuration row matches, these stay empty and the second phase still runs with an
    // empty user and password.
    String encryptedPassWord = "";
    String prefUserName = "";
    String prefPassword = "";

    try
    {
      // Creating VdbIDLSession to the original repository
      if (m_repositorySession == null)
        m_repositorySession = new VdbIDLSession(m_client.getBackendVboDBServer().getRepositorySession(vxxOEMKey));
      if (m_repositorySession == null)
      {
        return;
      }

      VdbStringResultSet configResultSet = null;
      String configQuery =
          "select PREFUSERNAME,PREFPASSWORD from SMP_VBOR_BACKUP_CONFIGURATION where " +
          "CONFIGNAME = '" + escapeLiteral(configName) + "'";
      configResultSet = new VdbStringResultSet(
                              m_repositorySession.executeQuery(configQuery));
      int numRows = configResultSet.getNumRows();
      // The last matching row wins. The stored password is an ASCII-encoded byte string, so it is
      // converted back to bytes before decryption.
      for (int i = 0; i < numRows; i++)
      {
        prefUserName = configResultSet.getItem(i,0);
        prefPassword = configResultSet.getItem(i,1);
        // The fixed name passed here is what decryptPassword derives its key from, so it must
        // match the name used when the password was stored.
        prefPassword = decryptPassword("backupmanager",
                                       VxxxString.asciiStringToByteArray(
                                           prefPassword));
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: "
                    + "VtorBackupSession.createSessionForConfiguration: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      // The alert is followed by a return, so the second phase never runs on a failed lookup.
      showAlert(m_frame, m_vtorMsgBundle.getMessage("5007", false), 0, 1);
      return;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.createSessionForConfiguration: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      showAlert(m_frame, m_vtorMsgBundle.getMessage("5007", false), 0, 1);
      return;
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("VxxInvalidOEMKeyException: "
                    + "VtorBackupSession.createSessionForConfiguration: "
                    + e.getMessage());
      VxxtTRACE.stackTrace(e);
      showAlert(m_frame, m_vtorMsgBundle.getMessage("5007", false), 0, 1);
      return;
    }

    // The password is encrypted with the crypto context tied to the session key and encoded as
    // ASCII text, because VxxTargetCredentials carries it as a String.
    try
    {
      String passwordStr = prefPassword;
      byte[] encryptedPassword = m_client.getClientCryptoContext(vxxOEMKey).encrypt(passwordStr.getBytes("UTF8"));
      encryptedPassWord = VxxxString.byteArrayToAsciiString(encryptedPassword);

      // The role is fixed to SYSDBA, and the locale travels as its toString form, for example
      // en_US.
      VxxTargetCredentials preferredCredentials = new
                                                  VxxTargetCredentials(
          prefUserName,
          encryptedPassWord, targetName, "SYSDBA",
          locale.toString());

      // Creating new VdbIDLSession with user name, password and target stored in the configuration
      m_BackupSession = new VdbIDLSession(m_client.getBackendVboDBServer().getManagedSession(
                                                     vxxOEMKey,
                                                     preferredCredentials));
    }
    catch (VxxdCryptoSessionException e)
    {
      // Crypto and encoding failures are rethrown as RuntimeException; getSessionForBackup does
      // not catch that type, so it propagates to its caller after that method's finally block
      // runs.
      e.printStackTrace();
      String errorStr = "VtorBackupSession.java" +  "::createSessionForConfiguration() " + e.getMessage();
      VxxtTRACE.out(errorStr, 16);

      throw new RuntimeException(errorStr);
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
      String errorStr = "VtorBackupSession.java" +  "::createSessionForConfiguration() " + e.getMessage();
      VxxtTRACE.out(errorStr, 16);

      throw new RuntimeException(errorStr);
    }
    catch (VdbLostConnectionException e)
    {
      // A positive database error code means the server rejected the login, so message 5006 is
      // shown with the reason appended and the method returns. Otherwise the error is only traced,
      // and the null check below reports message 5007.
      if (e.oracleError > 0)
      {
        String str = m_vtorMsgBundle.getMessage(
            "5006", false);
        str += e.reason;

        showAlert(m_frame, 
            str, 0, 1);
        return;
      }

      VxxtTRACE.out("VdbLostConnectionException: "
                    + "VtorBackupSession.createSessionForConfiguration: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.createSessionForConfiguration: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);

      // Here the trace happens before the code test, unlike the lost-connection branch; a code of
      // zero or below falls through to the null check below.
      if (e.oracleError > 0)
      {
        String str = m_vtorMsgBundle.getMessage(
            "5006", false);
        str += e.reason;
        
        showAlert(m_frame, 
            str, 0, 1);
        return;
      }
    }

    // Reached only when no earlier branch returned; a null session here means every attempt ended
    // without one, so message 5007 is shown.
    if (m_BackupSession == null)
    {
      // we were unable to create the backup session
      String str = m_vtorMsgBundle.getMessage(
          "5007",
          false);
      showAlert(m_frame, 
          str, 0, 1);
      return;
    }
  }

  /**
   * The key is the lowercased user name written twice; both the key and the decrypted bytes use
   * the platform default charset.
   */
  private String decryptPassword(String userName, byte[] encrypted)
  {


    String secretKey =
        userName.toLowerCase() + userName.toLowerCase();
    secretKey = secretKey.toLowerCase();

    VxxdCrypt vxxdCrypt = new VxxdCrypt();

    byte[] decrypt = vxxdCrypt.decryptAsByteArray(encrypted,
        secretKey.getBytes());

    // trim() removes leading and trailing characters at or below the space character, so stray
    // bytes of that kind after decryption do not become part of the password.
    String decryptedPass = new String(decrypt);

    return decryptedPass.trim();
  }

  /**
   * Returns the names of configurations with OVERRIDEPREFCRED = 'YES' whose appliance flag matches
   * isApplianceDatabase. The array may be empty on error or when nothing matches, but it is never
   * null.
   */
  private String[] getAllConfigurationsWithPrefcred(
    VxxOEMKey vxxOEMKey)
  {
    // This empty default is what callers receive if the session cannot be opened or the query
    // throws, so configurations.length checks remain valid.
    String[] configurations = new String[0];
    Vector vector = new Vector();

    try
    {
      // Creating VdbIDLSession to the original repository
      if (m_repositorySession == null)
        m_repositorySession = new VdbIDLSession(m_client.getBackendVboDBServer().getRepositorySession(vxxOEMKey));

      if (m_repositorySession == null)
      {
        return configurations;
      }

      VdbStringResultSet configResultSet = null;
      // The constructor flag picks the query: appliance sessions see only appliance
      // configurations, and others see only non-appliance ones.
      if (!isApplianceDatabase)
      {
        String configQuery =
          "select CONFIGNAME from SMP_VBOR_BACKUP_CONFIGURATION where " +
          "OVERRIDEPREFCRED = 'YES' AND ISAPPLIANCEDATABASE != 'YES'";
        configResultSet = new VdbStringResultSet(
          m_repositorySession.executeQuery(configQuery));
      }
      else
      {
        String configQuery =
          "select CONFIGNAME from SMP_VBOR_BACKUP_CONFIGURATION where " +
          "OVERRIDEPREFCRED = 'YES' AND ISAPPLIANCEDATABASE = 'YES'";
        configResultSet = new VdbStringResultSet(
          m_repositorySession.executeQuery(configQuery));
      }

      int numRows = configResultSet.getNumRows();
      // Names are gathered in a Vector and then copied into an array of exactly that size.
      for (int i = 0; i < numRows; i++)
      {
        vector.addElement(configResultSet.getItem(i, 0));
      }
      configurations = new String[vector.size()];
      vector.copyInto(configurations);

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: "
                    + "VtorBackupSession.getAllConfigurationsWithPrefcred: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.getAllConfigurationsWithPrefcred: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("VxxInvalidOEMKeyException: "
                    + "VtorBackupSession.getAllConfigurationsWithPrefcred: "
                    + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return configurations;
  }

  /**
   * Lets the user pick one of the given configurations and, if one is chosen, builds the backup
   * session from it; cancelling leaves m_BackupSession as it was.
   */
  private void showConfigChoiceDialog(String message, VxxOEMKey vxxOEMKey,
    String targetName, String[] configurations)
  {
    String selectedConfigName = "";

    VtorConnectionErrorDialog cd = new VtorConnectionErrorDialog(m_frame, configurations,
                                                     message);
    // A modal dialog makes show() wait until the user closes it, so isOkPressed() can be read
    // right after.
    cd.setModal(true);
    cd.show();
    if (cd.isOkPressed())
    {
      selectedConfigName = cd.getConfiguration();
    }

    // selectedConfigName keeps its "" default unless OK was pressed, which skips session creation.
    if (selectedConfigName.length() > 0)
    {
      // The locale comes from the session key, the same source getSessionForBackup uses for its
      // own calls.
      createSessionForConfiguration(selectedConfigName, targetName,
                                    VxxLocale.getLocale(vxxOEMKey.locale),
                                    vxxOEMKey);
    }
  }

  /**
   * Asks the backend to open the session from the preferred credentials it holds for the target;
   * only the session key and the target name are passed in.
   */
  private void createSessionFromPreferredCred(VxxOEMKey vxxOEMKey, String targetName)
  {
    try
    {
      m_BackupSession = new VdbIDLSession(m_client.getBackendVboDBServer().getSessionPrefCreds(vxxOEMKey,
                                  targetName));

    }
    catch (VdbLostConnectionException e)
    {
      // A positive error code is reported with message 5008 and the server's reason; lower codes
      // are only traced and leave the session null.
      if (e.oracleError > 0)
      {
        String str = m_vtorMsgBundle.getMessage(
            "5008", false);
        str += e.reason;        showAlert(m_frame, 
        str, 0, 1);

        // The assignment in the try never completed, so this just makes the null result explicit
        // before returning.
        m_BackupSession = null;
        return;
      }

      VxxtTRACE.out("VdbLostConnectionException: " +
                    "VtorBackupSession.createSessionFromPreferredCred: " +
                    e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.createSessionFromPreferredCred: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);

      if (e.oracleError > 0)
      {
        String str = m_vtorMsgBundle.getMessage(
            "5008", false);
        str += e.reason;
        showAlert(m_frame, 
            str, 0, 1);

        m_BackupSession = null;
        return;
      }
    }
    catch (VxxInvalidOEMKeyException e)
    {
      // An invalid key is only traced; m_BackupSession keeps its earlier value, which is null when
      // getSessionForBackup is the caller.
      VxxtTRACE.out("VxxInvalidOEMKeyException: "
                    + "VtorBackupSession.createSessionFromPreferredCred: "
                    + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

  }

  /**
   * Returns a session for backing up the named database, or null after showing an alert or tracing
   * an error. Each precondition below ends the call with an alert, in this order: no alternate
   * login, a backend server, a user manager, a current user, and a session key.
   */
  public VdbIDLSession getSessionForBackup(String targetName, String targetLabel)
  {
    PreferredCredential     prefCred            = null;
    PreferredCredential     nodePrefCred        = null;
    // Reset so that a session left over from an earlier call is never returned.
    m_BackupSession                             = null;

    try
    {
      // An alternate login is refused outright with message 2007.
      if (m_client.wasAlternateLogin())
      {
        // alternate logins are not allowed
        // show error message and exit
        String str = m_msgBundle.getMessage("2007", false);

        showAlert(m_frame, 
            str, 0, 1);
        return m_BackupSession;
      }

			// Every later step goes through the backend server, so its absence ends the call with
			// message 2014.
			if(m_client.getBackendVboDBServer() == null)
			{
				String str = m_msgBundle.getMessage(
            "2014", true);
				
        showAlert(m_frame, str, 0, 1);
        return m_BackupSession;
			}

      UserManager userMgr = m_client.getUserManager();
      if(userMgr == null)
      {
        // Message 2015 covers a missing user manager, a missing current user and a missing session
        // key alike.
        String str = m_msgBundle.getMessage(
            "2015", true);
        showAlert(m_frame, str, 0, 1);

        return m_BackupSession;
      }
      User ui = userMgr.getCurrentUser();
      if(ui == null)
      {
        String str = m_msgBundle.getMessage(
            "2015", true);
        showAlert(m_frame, str, 0, 1);

        return m_BackupSession;
      }
      // This try/finally covers every path after the user object is obtained, including early
      // returns, so the user is released and any repository session opened by the helpers is
      // closed.
      try
      {
      VxxOEMKey vxxOEMKey = m_client.getSessionKey();
      if(vxxOEMKey == null)
      {
        String str = m_msgBundle.getMessage(
            "2015", true);
        showAlert(m_frame, str, 0, 1);

        VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
        return m_BackupSession;
      }
      // Converted once here and reused when a session is built from the last used configuration.
      Locale locale = VxxLocale.getLocale(vxxOEMKey.locale);

      String nodeName = null;
      // The database target is mapped to its host node, whose preferred credentials must exist
      // before any database login is tried.
      Target dbTarget =
          new Target(targetName, "oracle_sysman_database");
      nodeName = m_client.getTargetManager().getNode(dbTarget).name;
      // On SecureCommException an alert is shown and nodePrefCred stays null, so the check below
      // also reports message 2004.
      try
      {
        nodePrefCred = ui.getPreferredCredential(new Target(nodeName,
            "oracle_sysman_node"));

      }
      catch (SecureCommException e)
      {
        String secCommExceptionMsg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
        new AppAlert(m_frame, secCommExceptionMsg, 0, 1).runAlert();
      }

      // Host Pref Cred is not defined
      if (nodePrefCred  == null ||
          nodePrefCred.getUsername() == null ||
          nodePrefCred.getUsername().equals("") ||
          nodePrefCred.getPassword() == null ||
          nodePrefCred.getPassword().equals(""))
      {
        // The node name fills the placeholder in message 2004, and the alert links to a help topic
        // about setting host credentials.
        Object[] objArray = new Object[1];
        objArray[0] = nodeName;

        AppAlert alert = new AppAlert(
            m_frame,
            m_msgBundle.getMessage(
                "2004", false, objArray),
            1, 9);
        alert.setHelpBook("master");
        // Sets default help view and topic
        alert.setHelpTopic("VtorValidatePrefCredInvalidNode");
        alert.runAlert();
        return m_BackupSession;
      }

      // we can now connect to the node using the host pref cred
      // The next step is to determine how we can get an VdbSession with DB preferred credentials

      // Get the last used configuration for the database
      String lastUsedConfig = getLastUsedConfiguration(targetName, vxxOEMKey);

      // Get all configurations with override preferred credential set
      String[] configurations = getAllConfigurationsWithPrefcred(vxxOEMKey);

      // If a last used configuration is found, check if it overrides the preferred credentials
      if (lastUsedConfig.length() > 0 &&
          isConfigurtionOverrideCred(lastUsedConfig, vxxOEMKey))
      {
        // We will now attempt to connect to the database host
        // Using the user names and passwords for the last used configuration
        createSessionForConfiguration(lastUsedConfig, targetName, locale,
                                      vxxOEMKey);
      }
      else
      {
        // Logic to connect to database host is as follows:
        // 1) If a SYSDBA preferred credential exists, use it.
        // 2) Otherwise let the user choose one of the configurations with
        //    override credentials and use its user and password.
        // 3) Special cases:
        // a. If no configurations with override credentials are specified,
        //    display an error.

        // Check if preferred credential is defined for this database used login and target
        prefCred = null;

        // Reached when there is no last used configuration or it does not override credentials;
        // the database's own preferred credential is tried first.
        try
        {
          prefCred = ui.getPreferredCredential(new Target(targetName, "oracle_sysman_database"));
        }
        catch (SecureCommException e)
        {
          // After this alert prefCred stays null, which sends control to the configuration choice
          // branch.
          String secCommExceptionMsg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
          new AppAlert(m_frame, secCommExceptionMsg, 0, 1).runAlert();
        }
        // In effect this requires a credential whose target data equals SYSDBA; target data of
        // NORMAL, or none, leads to the configuration choice instead.
        if (prefCred != null && prefCred.getTargetData() != null &&
            (prefCred.getTargetData() == null ||
             prefCred.getTargetData().equals("SYSDBA")))
        {
          // validatePreferredCredential
          if (prefCred == null ||
              prefCred.getUsername() == null ||
              prefCred.getUsername().equals("") ||
              prefCred.getPassword() == null ||
              prefCred.getPassword().equals(""))
          {
            // Message 2005 is filled with the node name.
            Object[] objArray = new Object[1];
            objArray[0] = nodeName;
            String errorMessage = m_msgBundle.getMessage("2005", false, objArray);
            showAlert(m_frame, 
                errorMessage, 0, 1);
          }
          else
          {
            // The backend reads the stored credential itself; only the key and the target name are
            // passed to it.
            createSessionFromPreferredCred(vxxOEMKey, targetName);
          }
        }
        else
        {
          // There are four outcomes. With a last used configuration, message 5065 is shown when no
          // overriding configurations exist, and otherwise message 5010 opens the dialog. Without
          // one, messages 5011 and 5012 play the same roles. For example, last configuration
          // Nightly with two overriding configurations gives message 5010 naming Nightly and a
          // dialog listing both.
          String message = "";

          if (lastUsedConfig.length() > 0)
          {
            Object[] objArray = new Object[1];
            objArray[0] = lastUsedConfig;
            if (configurations.length == 0)
            {
              message = m_vtorMsgBundle.getMessage(
                  "5065", false, objArray);
              
              showAlert(m_frame, 
                  message, 0, 1);
            }
            else
            {
              message = m_vtorMsgBundle.getMessage(
                  "5010", false,
                  objArray);

              showConfigChoiceDialog(message, vxxOEMKey, targetName, configurations);
            }
          }
          else
          {
            if (configurations.length == 0)
            {
              message = m_vtorMsgBundle.getMessage(
                  "5011", false);
              showAlert(m_frame, 
                  message, 0, 1);
            }
            else
            {
              message = m_vtorMsgBundle.getMessage(
                  "5012", false);
              showConfigChoiceDialog(message, vxxOEMKey, targetName, configurations);
            }
          }
        }
      }
      }
      finally
      {
      // The release runs on every path after the user was obtained, even when a helper threw a
      // RuntimeException.
      ui.release();

      if (m_repositorySession != null)
      {
        // The underlying session is handed back to the backend, and the field is cleared so that
        // the next call opens a fresh one.
        m_client.getBackendVboDBServer().releaseRepositorySession(m_repositorySession.getCORBASession());
        m_repositorySession = null;
      }
      }
    }
    catch (VdbLostConnectionException e)
    {
      // These catches only trace; the method then returns m_BackupSession, which is null unless a
      // session was built before the failure.
      VxxtTRACE.out("VdbLostConnectionException: "
                    + "VtorBackupSession.getSessionForBackup: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.getSessionForBackup: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out("BadParameterException: "
                    + "VtorBackupSession.getSessionForBackup: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (InitException e)
    {
      VxxtTRACE.out("InitException: " +
                    "VtorBackupSession.getSessionForBackup: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (InternalException e)
    {
      VxxtTRACE.out("InternalException: " +
                    "VtorBackupSession.getSessionForBackup: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    return m_BackupSession;
  }

  /**
   * Returns true only when the last matching row's OVERRIDEPREFCRED is exactly "YES"; no row, an
   * error, or a value such as yes gives false.
   */
  private boolean isConfigurtionOverrideCred(String configName, VxxOEMKey vxxOEMKey)
  {
    boolean retValue = false;
    String configQuery = "";
    try
    {
      // Creating VdbIDLSession to the original repository
      if (m_repositorySession == null)
        m_repositorySession = new VdbIDLSession(m_client.getBackendVboDBServer().getRepositorySession(vxxOEMKey));

      if (m_repositorySession == null)
      {
        return retValue;
      }

      VdbStringResultSet configResultSet = null;
      configQuery =
          "select OVERRIDEPREFCRED from SMP_VBOR_BACKUP_CONFIGURATION where " +
          "configname = '" + escapeLiteral(configName) + "'";
      configResultSet = new VdbStringResultSet(m_repositorySession.executeQuery(configQuery));
      int numRows = configResultSet.getNumRows();
      for (int i = 0; i < numRows; i++)
      {
        String temp = configResultSet.getItem(i, 0);
        // The comparison is case-sensitive and each row overwrites retValue, so only the final row
        // decides.
        if (temp.equals("YES"))
        {
          retValue = true;
        }
        else
        {
          retValue = false;
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: "
                    + "VtorBackupSession.isConfigurtionOverrideCred: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: "
                    + "VtorBackupSession.isConfigurtionOverrideCred: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("VxxInvalidOEMKeyException: "
                    + "VtorBackupSession.isConfigurtionOverrideCred: " +
                    e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return retValue;
  }

  
  

  /**
   * Shows an alert with the given message on the given frame.
   * If the frame or the message is missing, nothing is shown and 4 is returned.
   *
   * @return the result of the alert, or 4 if no alert was shown
   */
  private int showAlert(BufferedFrame frame, String message, int alertType, int buttons)
  {
    if (frame == null || message == null || message.equals(""))
      return 4;
    // The alert type and button codes are passed through unchanged, and runAlert's result is
    // returned, although none of the callers here read it.
    AppAlert alrt = new AppAlert(frame, message, alertType, buttons);
    return alrt.runAlert();
  }
}
