/*
 * Checks one web server's state and reports the result to whatever UI is attached. run asks the
 * server manager for the state of m_serverID and picks a message by whether that state equals
 * SERVER_UP. If a general page is set, run updates the shared status table and refreshes that
 * page. If a dialog thread is set, run then relabels and dismisses that dialog. Call
 * setDialogThread, and setWebServerIDToPing if needed, before run so that run sees them.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.webServer.WebServerGeneralPage;

/**
* <b>ping the specified Web server.</b>
* <p>
*/
class PingWebServerThread implements Runnable
{
  /**
   * Key for the state check, the status table lookup and the message argument; the page-based
   * constructor fills it and setWebServerIDToPing overrides it.
   */
  String             m_serverID   = null;
  WebServerSvrManager m_svrMgr    = null;

  private static final int SERVER_UP            =  1;
  private static final int SERVER_DOWN          =  2;
  private static final int SERVER_STATE_UNKNOWN = -1;

  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");
  private TargetManager m_targetMgr = null;
  private JobManager m_jobMgr = null;
  private WebServerPingDialogThread dialogThread = null;
  private WebServerGeneralPage m_generalPg = null;

  // Constructor
  public PingWebServerThread()
  {
  }

   public PingWebServerThread( WebServerSvrManager svrMgr, WebServerGeneralPage generalPg )
  {
      m_svrMgr = svrMgr;
      m_generalPg = generalPg;
      m_serverID = generalPg.getWebServerID();
   }

  /**
   * The target and job managers stored here are not read by run.
   */
  public void setWebServerIDToPing( String serverID, TargetManager targetMgr, JobManager jobMgr )
  {
      m_serverID = serverID;
      m_targetMgr = targetMgr;
      m_jobMgr = jobMgr;
  }

  public void setDialogThread( WebServerPingDialogThread dialogThread )
  {
      this.dialogThread = dialogThread;
  }

  public void run()
   {
      int serverState = 0;
      String displayMessage = null;
      boolean alwaysCheck = false;

      serverState = m_svrMgr.checkWebServerState( m_serverID );

      Object[] serverArg = {m_serverID};

      // Any state other than SERVER_UP, including SERVER_DOWN, SERVER_STATE_UNKNOWN or the initial
      // 0, selects message "3502".
      if (serverState != SERVER_UP)
      {
          displayMessage = m_msgBundle.getMessage( "3502", false, serverArg );
      }
      else
      {
          displayMessage = m_msgBundle.getMessage( "3504", false, serverArg );
      }

      if (m_generalPg != null)
      {
          WebServerStatusManager statusMgr = (m_generalPg.getClientObject()).getStatusManager();
          // With no dialog, alwaysCheck is true only if the status manager already holds an entry
          // for this server; with a dialog it takes the page's isOrigAlwasyCheck value.
          if (dialogThread == null)
          {
              if (statusMgr.getStatusObj( m_serverID ) != null)
                  alwaysCheck = true;
          }
          else
              alwaysCheck = m_generalPg.isOrigAlwasyCheck();

          statusMgr.updateStatusTable( m_serverID, serverState, alwaysCheck );

          WebServerStatus wsStatus = statusMgr.getStatusObj( m_serverID );

          m_generalPg.updateStatusUI( wsStatus );
          if (dialogThread == null)
              m_generalPg.enableUI( true );
      }

      if (dialogThread != null)
      {
          dialogThread.setButtonLabel( m_msgBundle.getMessage( "3503", false ) );
          dialogThread.setMessage( displayMessage );
          dialogThread.dismissDialog();
          // The reference is cleared after dismissal, so a later run on this instance takes the
          // no-dialog branches.
          dialogThread = null;
      }
   }
}
