/*
 * Opens a database chart window for the primary site of the currently selected standby
 * configuration. All the work happens in the constructor. It looks up the configuration in the
 * standby tree's repository and takes its primary site and connect point. It then builds a
 * VtmExternalLaunch from the tree's client and the web app, gets the database service at that
 * connect point, and launches the chart it initializes. cleanup later disposes the launcher.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyApp;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.standby.VxxMessage;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Launches a database chart for the primary site of the current configuration.
 */
public class CPRedo extends BufferedFrame
{
  private VtmExternalLaunch       m_vel = null;
  private VtdService 		  m_serviceNode;
  private VtdService 		  m_cacheDb;	

  private LWComponent             m_chartContainer    = null;
  private Vector                  m_chartPanels       = null;
  
  private String                  configName;
  private String                  standbySiteName;
  private SiteInfo                standbySiteInfo;
  private StandbyContext          ctx;
  private Config                  config;
  private ConfigInfo              m_configInfo;
  private VdbIDLSession 	  standbySession         = null;
  private VboDBServer             m_objServer;
  private UserManager             userMngr;
  private VxxOEMKey               m_key;
  private Hashtable		  m_sessionList = new Hashtable();
  private BufferedFrame		  m_parent;
  private boolean 		  m_paused = false;

  private PushButton              m_OKButton;
  private PushButton              m_cancelButton;
  private HelpButton              m_helpButton;


  public CPRedo(BufferedFrame parent, VdbIDLSession  pSession)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);

    try
    {
      m_configInfo = StandbyUtil.getStandbyTree().getRepository()
                     .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
      // A missing configuration, or below a missing primary site, is reported as an error and the
      // constructor returns without launching anything.
      if(m_configInfo == null)
      {
        VxxtTRACE.out("ConfigPropertySheet: No config found");
	VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("4039", false), 0);
        return;
      }
      String connectPoint = m_configInfo.getConnectPoint();

      // The primary site supplies only the host name, which appears in the message when the
      // service lookup fails.
      SiteInfo standbySite = m_configInfo.getPrimary();

      if(standbySite == null)
      {
	VxxtTRACE.out("ConfigPropertySheet: no standby found");
	VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("4039", false), 0);
	return;
      }
      String standbyName = standbySite.getHostName();

      // m_vel is always null in a newly built object, so every construction creates a new
      // launcher.
      if (m_vel == null)
      {
	EMClient ctx = (EMClient)StandbyUtil.getStandbyTree().getClient();
	StandbyApp stbyApp = StandbyUtil.getWebApp();
	VxxtTRACE.out(">>>>>>>>>>> Creating VtmExternalLaunch...");
	m_vel = new VtmExternalLaunch(stbyApp, ctx);
	VxxtTRACE.out("Done");
      }
      try
      {
        VxxtTRACE.out(">>>>>>>>> Getting DB Service type...");
        m_cacheDb = m_vel.getService(connectPoint,"oracle_sysman_database");
        VxxtTRACE.out("Done");
      } 
      catch (VtdException e) 
      { 
         // A VtdException is shown in a message box naming the host, and execution continues to
         // initChart; any other failure shows the exception and returns.
         Object[] args = new Object[1];
         args[0] = standbyName;
         e.messageBox(VtxWindowsUtil.getFrame(this), VxxMessage.formatMessage("0402", args)); 
      }
      catch (Throwable t)
      { 
        VxxUtil.displayExceptionBox(t);
        return; 
      }
      // A window is launched only when initChart returns a chart; a null result ends without any
      // message.
      VtdChart chart = m_vel.initChart(m_cacheDb,"DBA",62,123);
      if (chart != null)
        VtmWinMan.launch(m_vel.getAppContext(),new VtmDisplayData(chart),null,null);
   }
   catch (Throwable t)
   {
     VxxUtil.displayExceptionBox(t);
     return;
   }
   finally
   {
     // Runs on every exit, including the early returns and caught exceptions, so the parent never
     // keeps the wait cursor.
     VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
   }
 }

  /**
   * Disposes the launcher and clears the field, so calls after the first do nothing.
   */
  protected void  cleanup()
  {
	if (m_vel != null)
	{
		m_vel.dispose();
		m_vel = null;
	}
	
  }
}
