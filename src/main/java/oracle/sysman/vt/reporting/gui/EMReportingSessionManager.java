/*
 * Opens a database session for a named service, first from the current user's stored preferred
 * credentials and then by prompting. getServiceSession tries getExclusiveIDLSession, which
 * resolves the service to a target and builds credentials from the preferred credential store. A
 * session opened that way is rejected if it lacks the additional privileges. When no credentials
 * are stored or the connect fails recoverably, it loops on a connect dialog. The dialog reports
 * back through onConnectDialogOk and onConnectDialogCancel, which write the static m_targetcreds
 * that showLogonDialog returns, so the dialog has to finish before that field is read. Client
 * errors become alerts on a shared static frame and null results.
 */
package oracle.sysman.vt.reporting.gui;

import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EMReportingSessionManager implements VtaDbConnectDialogCallback
{

  private static MessageBundle m_MsgBundle = MessageBundle.getMessageBundle("VtReportingGui");

  /**
   * Static and shared: seeded blank by showLogonDialog, then replaced or cleared by the dialog
   * callbacks.
   */
  private static VxxTargetCredentials m_targetcreds = null;

  private static BufferedFrame m_alertFrame = null;

  /**
   * Returns null when the user cancels, when the stored-credential session lacks privileges, or
   * after a non-recoverable error. Example: the first connect fails with oracleError 1034, so
   * retry becomes false, the loop is skipped, the type-1 alert is shown and null is returned.
   * Sessions opened from the dialog are not privilege-checked.
   */
  public VdbIDLSession getServiceSession(String serviceName)
  {
    VdbIDLSession serviceSession = null;
    VdbIDLSession m_repositorysess = null;
    boolean retry = true;

    try
    {
      serviceSession = getExclusiveIDLSession(serviceName);
      // A null session here means no usable stored credentials, so retry stays true and the dialog
      // loop runs.
      if (serviceSession != null)
      {
        serviceSession.hasAdditionalDbappsPrivs();

        if (serviceSession.hasAdditionalDbappsPrivs())
        {
          return serviceSession;
        }
        else
        {
          Object[] oArgs = new Object[1];
          oArgs[0] = serviceName;
          AppAlert sysAlert = getEwtAlert(m_MsgBundle.getMessage("3121", false, oArgs), 0, 1);
          sysAlert.runAlert();
          sysAlert.dispose();
          return null;
        }
      }
    }
    catch (VdbSQLException ex)
    {
      AppAlert sysAlert = getEwtAlert(ex.reason, 0, 1);
      sysAlert.runAlert();
      sysAlert.dispose();
      // Decides whether the dialog loop below runs at all.
      retry = oErrIsRecoverable(ex.oracleError);
    }
    catch (VdbLostConnectionException ex)
    {
      AppAlert sysAlert = getEwtAlert(ex.reason, 0, 1);
      sysAlert.runAlert();
      sysAlert.dispose();
      retry = oErrIsRecoverable(ex.oracleError);
    }

    // keep asking for credentials until a session is opened, the user cancels or the error is not recoverable
    while (retry)
    {
      try
      {
        VxxTargetCredentials credentials = showLogonDialog(serviceName);
        if (credentials != null)
        {
          EMClient client = getClient();
          serviceSession = new VdbIDLSession ((client.getBackendVboDBServer()).getSession(credentials));
          // Success leaves retry true, which skips the final alert.
          break;
        }
        else
        {
          return null; // user cancelled dialog
        }
      }
      catch (VdbSQLException ex)
      {
        AppAlert sysAlert = getEwtAlert(ex.reason, 0, 1);
        sysAlert.runAlert();
        sysAlert.dispose();
        retry = oErrIsRecoverable(ex.oracleError);
      }
      catch (VdbLostConnectionException ex)
      {
        AppAlert sysAlert = getEwtAlert(ex.reason, 0, 1);
        sysAlert.runAlert();
        sysAlert.dispose();
        retry = oErrIsRecoverable(ex.oracleError);
      }
    }

    // Reached with retry false only after a non-recoverable error, so serviceSession is still null
    // here.
    if (retry == false)
    {
      AppAlert sysAlert = getEwtAlert(m_MsgBundle.getMessage("3121", false), 1, 1);
      sysAlert.runAlert();
      sysAlert.dispose();
    }

    return serviceSession;
  }

  /**
   *  @param serviceName the SID or TNS alias of the database you want to connect to
   */
  private static VdbIDLSession getExclusiveIDLSession(String serviceName) throws VdbSQLException, VdbLostConnectionException
  {
    VdbIDLSession session = null;
    // Null credentials return null without contacting the backend server.
    VxxTargetCredentials creds = getServiceCredentials(serviceName);
    if (creds != null)
    {
      EMClient client = getClient();
      session = new VdbIDLSession( client.getBackendVboDBServer().getSession(creds) );
    }
    return session;
  }

  public static VxxTargetCredentials getServiceCredentials(String serviceName)
  {
    VxxTargetCredentials creds = null;
    creds = getPrefCredentials(serviceName);
    return creds;
  }

  /**
   * Looks the service up as a database target, then, when not found and not under an alternate
   * login, as the second target type. Internal errors other than the marked one end in an alert
   * and a null result.
   */
  public static VxxTargetCredentials getPrefCredentials( String serviceName )
  {
    try
    {
      Target serviceTarget =  new Target(serviceName, "oracle_sysman_database");
      // test that the database target actually exists before trying to use the prefcreds
      Target returnedTarget = null;
      try
      {
        returnedTarget = getClient().getTargetManager().getNode(serviceTarget);
      }
      catch(InternalException ex)
      {
        // A message containing "VD-4505" leaves returnedTarget null; any other internal error is
        // rethrown to the outer handler.
        if (ex.getMessage().indexOf("VD-4505") != -1 )
        {
        }
        else
        {
          throw ex;
        }
      }

      try
      {
        if (returnedTarget == null && !getClient().wasAlternateLogin())
        {
          // This changes serviceTarget itself, so the credential lookup below uses whichever type
          // matched.
          serviceTarget.type = "oracle_sysman_ops";
          returnedTarget = getClient().getTargetManager().getNode(serviceTarget);
        }
      }
      catch (InternalException ex)
      {
        if (ex.getMessage().indexOf("VD-4505") != -1 )
        {
        }
        else
        {
          throw ex;
        }
      }
      if (returnedTarget == null)
      {
        return null;
      }
      return getPrefCredentials(serviceTarget);

    }
    // Client Exceptions
    catch(InternalException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
    }
    catch(InitException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
    }
    return null;
  }

  public static VxxTargetCredentials getPrefCredentials(Target target)
  {
    VxxTargetCredentials creds = null;

    creds = getPrefCredsOMSorNOOMS(target);

    return creds;
  }

  /**
   * Returns null when no preferred credential is stored or its username or password is null; the
   * service is the target's TNS address, or its name when none is known.
   */
  private static VxxTargetCredentials getPrefCredsOMSorNOOMS(Target target)
  {
    try
    {
      User user = getClient().getUserManager().getCurrentUser();
      PreferredCredential prefCreds;
      try
      {
        prefCreds = user.getPreferredCredential(target);
      }
      finally
      {
        // The user object is released whether or not the lookup throws.
        user.release();
      }
      // no usable preferred credentials stored
      if (prefCreds == null)
        return null;
      String username = prefCreds.getUsername();
      String password = prefCreds.getPassword();
      if (username == null || password == null)
        return null;
      String service = getClient().getTargetManager().getTNSAddress(target);
      // fall back to the target name when no TNS address is known
      if (service == null) service = target.name;
      return new VxxTargetCredentials(username, password,service,prefCreds.getTargetData(), Locale.getDefault().toString());
    }
    // Client Exceptions
    catch (SecureCommException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
    }
    catch (InitException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
    }
    return null;
  }


  /**
   * Example: 12154 gives false, while 0 or any other code gives true and lets the dialog be shown
   * again.
   */
  private static boolean oErrIsRecoverable(int oracleError)
  {
    boolean recoverable = true;
    // ORA-12154 and ORA-01034 are not retried
    if (oracleError == 12154 || oracleError == 1034)
      recoverable = false;
    return recoverable;
  }

  /**
   * Returns whatever m_targetcreds holds once setVisible returns: dialog credentials after
   * onConnectDialogOk, null after onConnectDialogCancel, or the blank seed for serviceName if
   * neither callback has run.
   */
  private VxxTargetCredentials showLogonDialog(String serviceName)
  {
    VtaDbConnectDialog m_connectDlg = null;
    VxxTargetCredentials logonDetails = null;

    Target serviceTarget =  new Target(serviceName, "oracle_sysman_database");
    m_targetcreds = new VxxTargetCredentials("","",serviceTarget.name,"",Locale.getDefault().toString());

    // setup the connection dialog
    BufferedFrame bfr = null;
    if (m_connectDlg == null)
    {
      bfr = new BufferedFrame();
      String fileName = "Vth";
      MessageBundle msgBundle = MessageBundle.getMessageBundle(fileName);
      String msg = msgBundle.getMessage("3151", false);
      boolean connectAs = false;
      // Under an alternate login the dialog is built with the connect-as option enabled.
      if (getClient().wasAlternateLogin())
      {
        connectAs = true;
      }
      m_connectDlg = new VtaDbConnectDialog(bfr,
                                      getImageLoader(),
                                      this,
                                      null,
                                      m_targetcreds,
				          connectAs,
				          true, msg);
    }

    m_connectDlg.setVisible(true);
    // The temporary frame created for the dialog is disposed once setVisible returns.
    bfr.dispose();
    return m_targetcreds;

  }

  /**
   * Returns false when the user declines the warning about empty stored credentials or when a
   * client call fails; returns true after rebuilding m_targetcreds from the dialog fields.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog dlg) {

    CredentialRegistry reg = getClient().getStandaloneStore();

    if (dlg.getSavePC())
    {
      String username;
      String pwd;
      boolean userSpecified = false;

      Enumeration serviceList = reg.getServices();
      // Stops at the first stored service whose username or password is non-empty.
      while (!userSpecified && serviceList.hasMoreElements())
      {
        DatabaseCredentials dbCred;
        dbCred = reg.getDBCredential((String)serviceList.nextElement());
        username = dbCred.getUsername();
        pwd = dbCred.getPassword();

        if ((username!=null && !username.equals("")) ||
                (pwd!=null && !pwd.equals("")))
          userSpecified = true;
      }

      // Reached only when saving was requested and no stored entry has a user or password; the
      // user is asked to confirm.
      if (!userSpecified)
      {
        BufferedFrame alertFrame = new BufferedFrame();
        AppAlert dlgTmp = new AppAlert (alertFrame, 1, 5);
        dlgTmp.setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3152", false));

        int result = dlgTmp.runAlert();
        dlgTmp.dispose();
        alertFrame.dispose();
        // Button result 4 returns false before anything is saved; any other result continues.
        switch (result)
        {
          case 4:
            return false;
          default:
            break;
        }
      }
    }

    // Saving happens before the target lookups, so the credentials stay stored even if a later
    // client call fails.
    if (dlg.getSavePC())         // Save into preferred credential store
    {
      String pwd = dlg.getPassword();
      DatabaseCredentials dbCred = new DatabaseCredentials(dlg.getUsername(), pwd, dlg.getRole());
      reg.addDBCredential(dlg.getService(), dbCred);
      reg.save();     // persist the stored credentials
    }

    Locale locale = Locale.getDefault();
    try
    {
      Target target = new Target( dlg.getService(),"oracle_sysman_database" );

      // Switching target.type here changes which target getTNSAddress resolves below.
      if (!getClient().wasAlternateLogin())
      {
        User currentUser = getClient().getUserManager().getCurrentUser();
        try
        {
          PreferredCredential prefCredentials = currentUser.getPreferredCredential(target);
          if (prefCredentials == null)
          {
            target.type = "oracle_sysman_ops";
            prefCredentials = currentUser.getPreferredCredential(target);
          }
        }
        finally
        {
          currentUser.release();
        }
      }

      String service = getClient().getTargetManager().getTNSAddress(target);
      if (service == null) service = target.name;

      // The dialog's role goes in the fourth position, where getPrefCredsOMSorNOOMS passes the
      // credential's target data.
      m_targetcreds = new VxxTargetCredentials(dlg.getUsername(), dlg.getPassword(), service, dlg.getRole(), locale.toString());
      return true;
    }
    catch(InitException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
      return false;
    }
    // Client Exceptions
    catch(InternalException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
      return false;
    }
    catch(BadParameterException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
      return false;
    }
    catch(SecureCommException e)
    {
      VxxtTRACE.out(e);
      AppAlert sysAlert = getEwtAlert(e.getMessage(), 0, 4);
      sysAlert.runAlert();
      sysAlert.dispose();
      return false;

    }
  }

  /**
   * Null makes showLogonDialog return null, which getServiceSession treats as the user cancelling.
   */
  public void onConnectDialogCancel(VtaDbConnectDialog dlg) {
    m_targetcreds = null;
  }

  /**
   * Static frame shared by every alert of this class, created on first use.
   */
  public static AppAlert getEwtAlert(String message, int alertType, int alertButtons )
  {
    BufferedFrame frm = null;
    if ( m_alertFrame==null )
      m_alertFrame = new BufferedFrame();
    frm = m_alertFrame;
    AppAlert sysAlert = new AppAlert(frm, message, alertType, alertButtons );
    sysAlert.setTitle("EMReporting");
    return sysAlert;
  }

  /**
   * Unlike the root source, the client resource is looked up again on every call.
   */
  private static EMClient getClient()
  {
    EMClient client = null;
    client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return client;
  }

  private static ImageLoader getImageLoader()
  {
    return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

}
