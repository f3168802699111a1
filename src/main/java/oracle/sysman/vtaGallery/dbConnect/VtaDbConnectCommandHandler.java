package oracle.sysman.vtaGallery.dbConnect;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Connects the applications to target databases: with the user's preferred credentials for the
 * target where there are some, else through the connect dialog. A connect that fails because the
 * database is not open gives an application that can start it (a VtaDbBootstrapApp) a
 * disconnected session when the user connects as SYSDBA or SYSOPER. As a command listener it
 * connects to the selected database (11010), through the dialog, disconnects from it (11011), or
 * connects to a database the user names (11012).
 */
public class VtaDbConnectCommandHandler implements CommandListener
{
  public static final int CONNECT = 11010;
  public static final int DISCONNECT = 11011;
  public static final int CONNECT_OTHER = 11012;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private EMSelectionManager m_selectionManager;
  private VdvUser m_vdvUser;
  private VxxOEMKeySource m_oemKeySource;
  private VdbIDLSessionFactory m_sessFactory;
  private VtaDbSessionManager m_sessionManager;
  private ApplicationAdapter m_adapter;

  public VtaDbConnectCommandHandler(BufferedFrame frame, ImageLoader imgLoader,
                                    EMSelectionManager selMgr, VdvUser vdvUser,
                                    VxxOEMKeySource oemKeySource,
                                    VdbIDLSessionFactory sessFactory,
                                    VtaDbSessionManager sessionManager)
  {
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_selectionManager = selMgr;
    m_vdvUser = vdvUser;
    m_oemKeySource = oemKeySource;
    m_sessFactory = sessFactory;
    m_sessionManager = sessionManager;
  }

  public void setAdapter(ApplicationAdapter adapter)
  {
    m_adapter = adapter;
    adapter.addCommandListener(this, CONNECT);
    adapter.addCommandListener(this, DISCONNECT);
    adapter.addCommandListener(this, CONNECT_OTHER);
  }

  public void commandIssued(CommandEvent e)
  {
    switch (e.getCommandId())
    {
      case CONNECT:
      {
        String target = getSelectedTarget();
        if (target != null)
          connect(target, false);
        break;
      }
      case DISCONNECT:
      {
        String target = getSelectedTarget();
        if (target != null)
          m_sessionManager.removeVdbSession(target);
        break;
      }
      case CONNECT_OTHER:
        connect(null, true);
        break;
      default:
        break;
    }
  }

  /**
   * The target of the first selection: its name, else the service of its session.
   */
  private String getSelectedTarget()
  {
    EMSelection[] sels = (m_selectionManager != null) ? m_selectionManager.getAllSelections() : null;
    if (sels == null || sels.length == 0 || sels[0] == null)
      return null;
    String target = sels[0].getTargetName();
    if ((target == null || target.length() == 0) && sels[0].getTargetSession() != null)
      target = sels[0].getTargetSession().getService();
    return (target == null || target.length() == 0) ? null : target;
  }

  /**
   * Connects through the dialog; the new session replaces the one to the target, if any.
   */
  private void connect(String target, boolean modifyService)
  {
    if (m_sessionManager == null || m_sessFactory == null)
      return;
    VxxOEMKey key = (m_oemKeySource != null) ? m_oemKeySource.getOEMKey() : null;
    VxxTargetCredentials cred =
      new VxxTargetCredentials("", "", target == null ? "" : target, "NORMAL",
                               Locale.getDefault().toString());
    DialogConnect callback = new DialogConnect(key, m_imgLoader, m_sessFactory, m_sessionManager);
    VtaDbConnectDialog dlg = new VtaDbConnectDialog(m_frame, m_imgLoader, callback, null, cred);
    dlg.setOEMKey(key);
    if (modifyService)
      dlg.allowModifyService();
    dlg.doModalLogon();
    VdbIDLSession sess = callback.m_session;
    if (sess == null)
      return;
    if (target != null && m_sessionManager.findSessionByTarget(target) != null)
      m_sessionManager.replaceVdbSession(sess, target);
    else
    {
      m_sessionManager.setAlwaysAdd(true);
      m_sessionManager.addVdbSession(sess);
      m_sessionManager.setAlwaysAdd(false);
    }
  }

  /**
   * A session to the target: with the preferred credentials of the user unless forceGUI is set,
   * else through the modal connect dialog. Null when no connection could be made.
   */
  public static VdbIDLSession doConnect(String target, VdvUser vdvUser, VxxOEMKey oemKey,
                                        BufferedFrame frame, ImageLoader imgLoader,
                                        VdbIDLSessionFactory sessFactory,
                                        VtaDbSessionManager sessionManager, boolean forceGUI)
  {
    if (target == null || sessFactory == null)
      return null;
    VxxTargetCredentials cred = getPreferredCredentials(target, vdvUser, oemKey);
    if (cred != null && !forceGUI)
    {
      VdbIDLSession sess = connect(cred, oemKey, frame, imgLoader, sessFactory, sessionManager);
      if (sess != null)
        return sess;
    }
    if (frame == null)
      return null;
    if (cred == null)
      cred = new VxxTargetCredentials("", "", target, "NORMAL", Locale.getDefault().toString());
    DialogConnect callback = new DialogConnect(oemKey, imgLoader, sessFactory, sessionManager);
    VtaDbConnectDialog dlg = new VtaDbConnectDialog(frame, imgLoader, callback, null, cred);
    dlg.setOEMKey(oemKey);
    dlg.doModalLogon();
    return callback.m_session;
  }

  /**
   * Connects the connect dialog's credentials on OK.
   */
  private static class DialogConnect implements VtaDbConnectDialogCallback
  {
    private VxxOEMKey m_key;
    private ImageLoader m_loader;
    private VdbIDLSessionFactory m_factory;
    private VtaDbSessionManager m_manager;
    VdbIDLSession m_session;

    DialogConnect(VxxOEMKey key, ImageLoader loader, VdbIDLSessionFactory factory,
                  VtaDbSessionManager manager)
    {
      m_key = key;
      m_loader = loader;
      m_factory = factory;
      m_manager = manager;
    }

    public boolean onConnectDialogOk(VtaDbConnectDialog dlg)
    {
      VxxTargetCredentials cred =
        new VxxTargetCredentials(dlg.getUsername(), dlg.getPassword(), dlg.getService(),
                                 dlg.getRole(), Locale.getDefault().toString());
      m_session = connect(cred, m_key, dlg.getParentFrame(), m_loader, m_factory, m_manager);
      return m_session != null;
    }

    public void onConnectDialogCancel(VtaDbConnectDialog dlg)
    {
      m_session = null;
    }
  }

  /**
   * The user's preferred credentials for the database target, or null.
   */
  private static VxxTargetCredentials getPreferredCredentials(String target, VdvUser vdvUser,
                                                              VxxOEMKey oemKey)
  {
    if (vdvUser == null || oemKey == null)
      return null;
    try
    {
      VdvPreferredCredential c =
        vdvUser.getPreferredCredential(oemKey, target, "oracle_sysman_database");
      if (c == null)
        return null;
      c.credential = EMClient.getClientCryptoContext(oemKey).decrypt(c.credential);
      DatabaseCredentials dbc = new DatabaseCredentials();
      dbc.setCredential(c.credential);
      if (dbc.getUsername() == null || dbc.getUsername().equals(""))
        return null;
      return new VxxTargetCredentials(dbc.getUsername(), dbc.getPassword(), target,
                                      dbc.getRole(), Locale.getDefault().toString());
    }
    catch (Exception e)
    {
      // no preferred credentials usable: the dialog asks for them
      VxxtTRACE.out("VtaDbConnectCommandHandler: no preferred credentials for " + target + ": " + e);
      return null;
    }
  }

  /**
   * A session on the credentials, the password sent encrypted under the key where there is one;
   * refused (closed, null) when the session manager checks system privileges and the user lacks
   * them. Errors go to handleNoSessionException.
   */
  static VdbIDLSession connect(VxxTargetCredentials cred, VxxOEMKey oemKey, BufferedFrame frame,
                               ImageLoader imgLoader, VdbIDLSessionFactory sessFactory,
                               VtaDbSessionManager sessionManager)
  {
    VdbIDLSession sess = null;
    try
    {
      VxxTargetCredentials tc = cred;
      if (oemKey != null)
      {
        String encPwd = VxxxString.byteArrayToAsciiString(
          EMClient.getClientCryptoContext(oemKey).encrypt(cred.password.getBytes("UTF8")));
        tc = new VxxTargetCredentials(cred.username, encPwd, cred.service, cred.role,
                                      cred.strLocale);
      }
      sess = new VdbIDLSession(sessFactory.getManagedSession(oemKey, tc));
      if (sessionManager != null && sessionManager.getCheckSysPrivs() && !sess.checkSysPrivs())
      {
        sess.close();
        sess = null;
        AppAlert alert = new AppAlert(frame, 0, 9);
        alert.setMessage(s_msgBundle.getMessage("1001", false));
        alert.setHelpBook("master");
        alert.setHelpTopic("VtoInsufficientPrivilege");
        alert.runAlert();
      }
    }
    catch (VdbSQLException e)
    {
      sess = handleNoSessionException(oemKey, cred, e, frame, sessFactory, imgLoader,
                                      e.oracleError);
    }
    catch (VdbLostConnectionException e)
    {
      sess = handleNoSessionException(oemKey, cred, e, frame, sessFactory, imgLoader,
                                      e.oracleError);
    }
    catch (UnsupportedEncodingException e)
    {
      VxxtTRACE.out(e);
    }
    catch (Exception e)
    {
      // crypto failures
      VxxtTRACE.out(e);
      runAlert(e, frame);
    }
    return sess;
  }

  /**
   * As the full form, the error shown.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey oemKey, VxxTargetCredentials cred,
                                                       Exception e, BufferedFrame frame,
                                                       VdbIDLSessionFactory sessFactory,
                                                       ImageLoader imgLoader, long oracleError)
  {
    return handleNoSessionException(oemKey, cred, e, frame, sessFactory, imgLoader, oracleError,
                                    true);
  }

  /**
   * The session to give for a failed connect: a disconnected session where the application can
   * start the database (a VtaDbBootstrapApp as image loader), the database is not open (ORA-01033,
   * 01034, 01089, 01090, or 00020) and the user connects as SYSDBA or SYSOPER; else null, the
   * error shown when showErrorMsg is set.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey oemKey, VxxTargetCredentials cred,
                                                       Exception e, BufferedFrame frame,
                                                       VdbIDLSessionFactory sessFactory,
                                                       ImageLoader imgLoader, long oracleError,
                                                       boolean showErrorMsg)
  {
    if (imgLoader instanceof VtaDbBootstrapApp
        && (oracleError == 1089 || oracleError == 1034 || oracleError == 1033
            || oracleError == 1090 || oracleError == 20)
        && isSYSDBA(cred))
    {
      if (oracleError == 20)
        runAlert(e, frame);
      try
      {
        VdbIDLSession sess = new VdbIDLSession(sessFactory.getSessionDisconnected(oemKey, cred));
        sess.setService(cred.service);
        return sess;
      }
      catch (VdbLostConnectionException ex)
      {
        runAlert(ex, frame);
        return null;
      }
      catch (VdbSQLException ex)
      {
        runAlert(ex, frame);
        return null;
      }
    }
    if (showErrorMsg)
      runAlert(e, frame);
    return null;
  }

  private static boolean isSYSDBA(VxxTargetCredentials cred)
  {
    return cred != null
           && (cred.username.equalsIgnoreCase("internal")
               || "SYSDBA".equalsIgnoreCase(cred.role) || "SYSOPER".equalsIgnoreCase(cred.role));
  }

  /**
   * Shows the error; a database error shows its reason (the message of one that came over the ORB
   * is its repository id).
   */
  private static void runAlert(Exception ex, BufferedFrame frame)
  {
    if (frame != null)
    {
      String reason = null;
      if (ex instanceof VdbSQLException)
        reason = ((VdbSQLException)ex).reason;
      else if (ex instanceof VdbLostConnectionException)
        reason = ((VdbLostConnectionException)ex).reason;
      if (reason == null || reason.length() == 0)
        reason = ExceptionAlert.getSafeExceptionMessage(ex);
      AppAlert alert = new ExceptionAlert(frame, ex, reason, 0, 1);
      alert.runAlert();
    }
  }
}
