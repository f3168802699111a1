/*
 * Loads the root rows of a data-driven tree by running the statement of the "GetFolder" item from
 * EMReportingFolderSQLList against a repository session. populateData picks that session first.
 * Under an alternate login it asks once for standalone repository credentials, keeps them in a
 * static field shared by every instance and opens a session through the backend server. Otherwise
 * it uses the navigation tree's repository session. The session must be set before the superclass
 * populates, and any failure during populating or fetching is only written to the trace.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.StandaloneRepository;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EMReportingRootSource extends VttSQLDataSource
{
  /**
   * Session chosen by populateData; internal_createItem returns early while it is null.
   */
  private VdbIDLSession        m_sess         = null;
  private VboDBServer          m_vboServer    = null;
  private VtaEmTree            m_tree         = null;
  private EMClient             m_client       = null;
  private BufferedFrame        m_alertFrame   = null;
  /**
   * Static, so credentials entered once are reused by every instance and by
   * getStandaloneCredentials; stays null until the logon dialog fills it.
   */
  private static VxxTargetCredentials  m_repCreds = null;

 private static MessageBundle  m_MsgBundle = MessageBundle.getMessageBundle("VtReportingGui");

  /**
   * No tree or session is passed up here; the session is supplied later by populateData, and the
   * client resource is looked up and cached straight away.
   */
  public EMReportingRootSource()
  {
    super(null, null);
    initImages();
    EMReportingFolderSQLList fsl=null;
    if ( fsl==null ) { fsl = new EMReportingFolderSQLList(); }
    setSQLQuery(fsl.getSQLItem("GetFolder").getStatement());
    
    getClient();
  }

  public EMReportingRootSource(DataDrivenTree ddTree,VdbIDLSession session)
  {
    super(ddTree,session);
    initImages();
    EMReportingFolderSQLList fsl=null;
    if ( fsl==null ) { fsl = new EMReportingFolderSQLList(); }
    setSQLQuery(fsl.getSQLItem("GetFolder").getStatement());
  }

  /**
   * Registers a one-element image list with the superclass, taken from the "VtReporting" image
   * bundle.
   */
  private void initImages()
  {
    ImageBundle rg = new ImageBundle( getImageLoader(),"VtReporting");
    Image[] myImgs =  new Image[1];
    myImgs[0] = rg.getImage("1006");
    setImageList(myImgs);
  }

  protected void populateData ()
  {
    try
    {
      if ( getClient().wasAlternateLogin() )
      {
        if ( m_repCreds==null )
        {
          showStandAloneRepositoryLogonDialog();
          // Only button index 0 opens a session; any other button leaves m_sess as it was, yet
          // setSession and super.populateData still run with it.
          if ( StandaloneRepository.whichButtonPressed==0 )
            m_sess = getVboSession( m_repCreds );
        }
        else
        {
          m_sess = getVboSession( m_repCreds );
        }

      }
      else
        m_sess = getTrees().getDbSessionManager().getRepositorySession();

      // Must precede super.populateData so the folder query runs on the session chosen above; if
      // any step before this throws, the catch below skips populating entirely.
      setSession( m_sess );
      super.populateData();

    }
    catch(Exception e)
    {
      VxxtTRACE.out("Exception thrown by EMReportingRootSource.populateData");
    }
  }

  protected void fetch ( )
  {
    try
    {
      super.fetch();
    }
    catch(Exception e)
    {
      VxxtTRACE.out("Exception thrown by EMReportingRootSource.fetch");
    }
  }

  protected DTreeItem internal_createItem( DTreeDeferringParent parent, int index )
  {
    DTreeItem item = null;
    if (m_sess == null)
      return item;

    return item;
  }

  private VtaEmTree getTrees()
  {
    return (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
  }

  private ImageLoader getImageLoader()
  {
    return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

  /**
   * Looks the client resource up once and caches it in m_client for later calls.
   */
  private EMClient getClient()
  {
    EMClient client = null;
    if ( m_client==null )
      m_client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");

    client = m_client;
    return client;
  }

  /**
   * Overwrites the shared static credentials with whatever the standalone logon returns.
   */
  private static void showStandAloneRepositoryLogonDialog() throws StandaloneRepUnavailException
  {
    m_repCreds = StandaloneRepository.getStandaloneReposInfo( "/com/oracle/Sysman/EM/EMSystem", 5 );
    VxxtTRACE.out("After getStandaloneReposInfo");
  }

  /**
   * Returns null with no alert when no backend server is available; on a lost connection or SQL
   * error it shows an alert and then throws a new VdbSQLException carrying the same message with
   * zero error codes.
   */
  private VdbIDLSession getVboSession(VxxTargetCredentials creds) throws VdbSQLException
  {
    String strError = "";
    VdbIDLSession session = null;

    try
    {
      m_vboServer = EMClient.getBackendVboDBServer();
      if (m_vboServer != null)
        session = new VdbIDLSession( m_vboServer.getSession( creds ));
    }
    catch(VdbLostConnectionException e)
    {
      String reason = "";
      Object[] oArgs = new Object[1];
      // Here user@service is a message argument, whereas the SQL-error branch appends it after the
      // message text.
      oArgs[0] = creds.username + "@" +  creds.service;
      strError = m_MsgBundle.getMessage("1001", false, oArgs);
      if ( e.reason != null ) strError += ": " + e.reason;
    }
    catch(VdbSQLException e)
    {
      strError = m_MsgBundle.getMessage("1001", false);
      strError += creds.username + "@" + creds.service;
      if (e.reason != null) strError += ": " + e.reason;
    }
    finally
    {
      // A non-empty message means one of the catches ran, so the throw from finally reaches the
      // caller, populateData, which traces it.
      if (strError.length() > 0 )
      {
        AppAlert sysAlert = getEwtAlert(strError, 0, 1);
        sysAlert.runAlert();
        sysAlert.dispose();
        {
          VdbSQLException ex = new VdbSQLException();
          ex.reason = strError;
          ex.oracleError = 0;
          ex.errorCode = 0;
          ex.sqlStmt = "*** SQL Statement Unavailable ***";
          throw ex;
        }
      }
    }

    return session;
  }

  /**
   * One hidden BufferedFrame per instance owns every alert; it is created on first use and then
   * reused.
   */
  public AppAlert getEwtAlert(String message, int alertType, int alertButtons )
  {
    BufferedFrame frm = null;
    if ( m_alertFrame==null )
      m_alertFrame = new BufferedFrame();
    frm = m_alertFrame;
    AppAlert sysAlert = new AppAlert(frm, message, alertType, alertButtons );

    sysAlert.setTitle("EMReporting");
    return sysAlert;
  }

  public static String getStandaloneUserName()
  {
     VxxTargetCredentials m_creds = getStandaloneCredentials();

    return m_creds.username;
  }

  /**
   * Shows the logon dialog only while nothing is cached; dialog failures are traced, so null can
   * still be returned.
   */
  public static VxxTargetCredentials getStandaloneCredentials()
  {
    if ( m_repCreds==null )
    {
      try
      {
        showStandAloneRepositoryLogonDialog();
      }
      catch(Exception e)
      {
        VxxtTRACE.out("Got Exception in getStandaloneCredentials()");
        VxxtTRACE.out(e);
      }
    }
    return m_repCreds;
  }

}
