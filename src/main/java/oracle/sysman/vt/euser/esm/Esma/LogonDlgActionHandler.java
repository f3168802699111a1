/*
 * Handles the logon dialog's OK and CANCEL commands for directory logon. On OK it copies the
 * dialog's logon info into a directory logon record according to the logon type, initializes the
 * directory client with it, and then requires a minimum schema version. Success sets a flag that
 * isLogoned reports and closes the dialog. Failure shows an alert and returns focus to the dialog
 * so the user can try again. The same logon record is kept across attempts and is exposed through
 * getCurrentLogonRec.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

class LogonDlgActionHandler implements ActionListener
{
  private boolean _logonSuccess      = false;
  private EsmcEdClient m_client      = null;
  private MessageBundle m_msgBundle  = null;
  private DirLogonRec m_dirLogonRec  = new DirLogonRec();

  /**
   * This text is the message of the exception thrown by checkSchemaVersion, and doLogon compares
   * error messages against it case-insensitively.
   */
  private static String OID_VERSION_ERROR
                          = "OID version needs to be 904 or higher";

  public LogonDlgActionHandler(EsmcEdClient client,
                               MessageBundle msgBundle)
  {
    m_client = client;
    m_msgBundle = msgBundle;
  }

  private void checkSchemaVersion(
                         int baseVersion) throws EsmcEdClientException
  {
    // Reads the attributes of the schema version entry and takes the version from them. For
    // example, a stored 90300 against a base of 90400 throws, while 90400 or above passes.
    int ldapSchemaVersion = m_client.getSchemaVersion(
                              m_client.getObjectAttributes(
                                "cn=RDBMS,cn=OracleSchemaVersion"));
    if (ldapSchemaVersion < baseVersion)
    {
      throw new EsmcEdClientException(OID_VERSION_ERROR);
    }
  }

  /**
   * The event source must be a LogonDialog. Any command other than CANCEL or OK throws a
   * RuntimeException.
   */
  public void actionPerformed(ActionEvent event)
  {
    if ("CANCEL".equals(event.getActionCommand()))
    {
      ((LogonDialog) event.getSource()).dispose();
    }
    else if ("OK".equals(event.getActionCommand()))
    {
      LogonDialog dialog = (LogonDialog)event.getSource();
      doLogon((EsmaLogonInfo)dialog.getLogonInfo(), dialog);
    }
    else {
      throw new RuntimeException("UKNOWN LOGON DIALOG COMMAND.");
    }
  }

  public boolean isLogoned()
  {
    return _logonSuccess;
  }

  private void doLogon(EsmaLogonInfo logonInfo, LogonDialog logonDialog)
  {
    boolean isLogonOK = false;
    String s = null;
    if(logonInfo != null)
    {
        Cursor oldCursor = logonDialog.getCursor();
        logonDialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        if(logonInfo instanceof EsmaLogonInfo)
        {
          try
          {
            // The order matters: the record is filled first, then the client connects with it, and
            // only after that connection succeeds is the schema version checked.
            setDirLogonRec(m_dirLogonRec, logonInfo);

            m_client.initializeDirectory(m_dirLogonRec);

            // minimum required OID schema version
            checkSchemaVersion(90400);
            isLogonOK = true;
            debug("logoned, EsmaLogonInfo");
          }
          catch(EsmcEdClientException error)
          {
            logonDialog.setCursor(oldCursor);

            String errMsg = this.getLogonErrorMessage(error);
            // A schema version failure shows only its own message. Other errors use the "code:
            // message" form.
            if (error.getMessage().equalsIgnoreCase(OID_VERSION_ERROR))
            {
              errMsg = OID_VERSION_ERROR;
            }
            AppAlert alert = new AppAlert(logonDialog, errMsg, 0, 1);
            alert.runAlert();
          }
        }
        logonDialog.setCursor(oldCursor);
    }

    // When logonInfo is null, or the client throws, isLogonOK stays false, so the dialog stays
    // open and gets focus back.
    if(isLogonOK)
    {
      _logonSuccess = true;
      if(logonDialog != null)
      {
        logonDialog.dispose();
      }
    }
    else
      logonDialog.setActiveFocus();
  }

  /**
   * Joins the additional error code and the message: 3 and "Y" give "3: Y".
   */
  private String getLogonErrorMessage(EsmcEdClientException ex)
  {
    debug("getLogonErrorMessage: exception [" + ex.getMessage() + "]");
    debug("getLogonErrorMessage: error hint [" + ex.hint + "]");
    debug("getLogonErrorMessage: error additional [" + ex.m_additionalError + "]");

    // String.valueOf turns the numeric additional error into text before the message is appended.
    String returnVal = String.valueOf(ex.m_additionalError);
    returnVal += ": " + ex.getMessage();
    return returnVal;
  }

  private void setDirLogonRec(DirLogonRec paramDLR, EsmaLogonInfo logonInfo)
  {
    // Type 0 is simple logon with user DN and password. Type 1 is two-way SSL with the wallet
    // location and password. Type 2 is native logon with only host and port. Any other value
    // writes nothing into the record and only traces.
    int authType = logonInfo.getLogonType();
    if (authType == 0)
    {
      // simple authentication
      paramDLR.setSSLEnabled(false);
      paramDLR.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
      paramDLR.setUserDN(logonInfo.getUserName());
      paramDLR.setPassword(logonInfo.getPassword());
      paramDLR.setHost(logonInfo.getServerHost());
      paramDLR.setPort(logonInfo.getPortNumber());
    }
    else if(authType == 1)
    {
      // two-way SSL authentication
      paramDLR.setSSLEnabled(true);
      paramDLR.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
      paramDLR.setSSLWalletLocation(logonInfo.getWalletLocation());
      paramDLR.setSSLWalletPassword(logonInfo.getWalletPassword());
      paramDLR.setHost(logonInfo.getServerHost());
      paramDLR.setPort(logonInfo.getPortNumber());
    }
    else if(authType == 2)
    {
      // this is native authentication

      // First set SSL enabled to false
      paramDLR.setSSLEnabled(false);
      // set authentication level to native
      paramDLR.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE);

      // next set host and port
      paramDLR.setHost(logonInfo.getServerHost());
      paramDLR.setPort(logonInfo.getPortNumber());
    }
    else
    {
        debug("Invalid logon type!");
    }
  }

  /**
   * Returns the record filled by the latest logon attempt.
   */
  protected DirLogonRec getCurrentLogonRec()
  {
    return m_dirLogonRec;
  }

  private void debug(String s)
  {
    // Every trace line from this class carries the class name as its prefix.
    AdminTRACE.out("LogonDlgActionHandler: " + s);
  }
}
