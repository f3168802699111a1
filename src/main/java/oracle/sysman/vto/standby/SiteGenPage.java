/*
 * A general property page for a standby site. On initialization it binds the VboSite to the
 * standby context, loads site and parent configuration info, fills a summary grid with one row per
 * resource, and shows the site's icon, status, type and host name. Resource rows record the
 * database resource's ID, which getUptimeValue later uses to read that resource's
 * InstanceStartupTime. A permanently disabled site overrides every row's status. Backend init
 * failures are shown in an exception box and leave the page partly filled.
 */
package oracle.sysman.vto.standby;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SiteGenPage
  extends StandbyGenPage
  implements ActionListener
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  private VboSite obj;
  private SiteInfo    m_site;
  private ConfigInfo   m_config;
  private String   nodeName;
  private StandbyContext ctx;
  /**
   * Stays empty until a database-type resource is seen; while empty, getUptimeValue returns an
   * empty string.
   */
  private String primaryDbID = "";
  /**
   * Computed from the site's error text in initializePage and read for every resource row.
   */
  private boolean permDisabled = false;
  protected LWLabel m_refreshedDate = new LWLabel();
  private LWLabel m_hostName = new LWLabel();

	public SiteGenPage (VboSite obj, String nodeName,StandbyContext ctx)
	{
		this.obj = obj;
		this.nodeName = nodeName;
		this.ctx = ctx;
		// The listener is registered, but actionPerformed takes no action for this button.
		m_changeButton.addActionListener(this);
    setPrefRows(2);
	}

  public void setObject(VboObject obj)
  {
    this.obj = VboSiteHelper.narrow(obj);
  }
 
  protected VboObject getObject()
  {
    return obj;
  }

  protected void cleanup() 
  { 
    VxxtTRACE.out("SiteGenPage::cleanup()"); 
  }

	protected void destroy() 
  { 
    VxxtTRACE.out("SiteGenPage::destroy()");
  }

  protected void onSetActive()
  {
    super.onSetActive();
    VxxtTRACE.out("SiteGenPage::onSetActive()");
  }
  


  protected void initializePage()
  {
    VxxtTRACE.out("SiteGenPage::initializePage()");
    try
    {
      obj.setObjectContext(ctx.getContext());
      // The context is attached before init(9), and the site and parent info are read only
      // afterwards.
      obj.init(9);
	
	VboSiteInfo site_info = obj.getSiteInfo();
	VxxtTRACE.out("SiteGenPage::initializePage() returning VBO site " + site_info.name);
		
	VboConfigInfo config_info = obj.getParentInfo();
	m_config = new ConfigInfo(config_info);	
	m_site = new SiteInfo(site_info);
	// statusTimeout and permDisabled must be set before the grid is filled, because each resource
	// row reads permDisabled.
	statusTimeout = StandbyInfo.isTimeoutStatus(site_info.error_text);
  permDisabled = VxxUtil.isPermanentlyDisabled(site_info.error_text);
  int state_code = SiteInfo.convertState(site_info.intended_state);

      // Needs m_site already built, since the resource list and primary flag come from it.
      populateResourceSummaryGrid();
      m_objectTypeCanvas.setImage((m_site.isPrimary() ?
                  resolver.getLargePrimarySiteIcon() : resolver.getLargeStandbySiteIcon()));
          showCommonInfo(obj.getName(),
                     site_info.status, site_info.error_text,
                     state_code,
                     site_info.enabled);
      m_typeValueLabel.setText(SiteInfo.getTypeDisplayString(m_site.getType()));
      m_hostName.setText( m_site.getHostName() );

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from SiteGenPage::initializePage" + e.reason);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from SiteGenPage::initializePage");
      VxxUtil.displayExceptionBox(e);
    }

    // Help book and topic are set even when initialization failed.
    setHelpBook ("master");
    setHelpTopic ("standby_site_general_tab");
  }



  protected void addMoreInfo(EwtContainer panel)
  {
    // Adds the host-name caption and its value label to the extra info panel; initializePage fills
    // in the value.
    VxxUtil.addComponent(panel, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3242", false)),
                17, 0, 1, 1, -1, -1, new Insets(0,10,8,10),
                0, 0, 0.0, 0.0);
    VxxUtil.addComponent(panel, m_hostName,
                17, 2, 1, 0, -1, -1, new Insets(0,10,8,10),
                0, 0, 0.0, 0.0);
  }

  public void onChangedSite()
  {
    VxxtTRACE.out("SiteGenPage::onChangedSite()");
  }

  public void setObjName(String name)
     throws VboInsufficientInitException
  {
    // The boolean returned by setObjectName becomes the page's modified flag.
    setModified( obj.setObjectName(name));
  }

  public void actionPerformed(ActionEvent e)
  {
    try 
    {
      if (e.getSource() == m_changeButton)
      {
      }
    }
    catch (Throwable exc)    
    {
      VxxtTRACE.out("Throwable from SiteGenPage.initializePage" + exc);
      VxxUtil.displayExceptionBox(exc);
    }
  }

  /**
   * Resource summary grid
   */

  private void populateResourceSummaryGrid()
  {
    // A wait cursor and frozen repaints bracket the rebuild. The table is cleared first, so a
    // second initialization does not duplicate rows.
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
    freezeRepaints();

    m_summaryTable.clearTable();
    
    VxxtTRACE.out("SiteGenPage::initializePage() getting resource enum info");
    VboEnumInfo vboResourceList[] = m_site.getVboResourceList();
    for (int i = 0, j = vboResourceList.length; i < j; i++)
    {
      populateResourceSummaryRow(vboResourceList[i]);
    }
    
    // Scrolls to the top only when rows exist; the column position is reset either way.
    if (m_summaryTable.getRowCount() > 0)
      m_summaryTable.setFirstRowOnScreen(0);
    m_summaryTable.setFirstColumnOnScreen(0);

    unfreezeRepaints();
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
  }



  private void populateResourceSummaryRow(VboEnumInfo info)
  {
    // Null entries add no row. If several database-type resources appear, primaryDbID keeps the
    // last one's ID.
    if (info == null) return;
    String resourceName;
    String resourceStatus;
    String resourceStatusMsg;
    String resourceState;
    String resourceType;

    resourceName = info.name;
    // remember the database resource ID for the uptime lookup
    if (ResourceInfo.isStrDBResource(info.type))
      primaryDbID = info.id;
    
    // A resource with a null or empty name is listed under the page's node name.
    if ((resourceName == null) || (resourceName.length() == 0))
      resourceName = nodeName;
    
    // For a disabled resource, status, message and state all show the formatted "Unknown" text.
    resourceStatus =
      (StandbyInfo.isEnabled(info.enabled)) ? 
       info.status : VxxUtil.FormatString("Unknown"); 

    resourceStatusMsg = 
      (StandbyInfo.isEnabled(info.enabled)) ? 
        info.error_text : VxxUtil.FormatString("Unknown");


    resourceState = 
      (StandbyInfo.isEnabled(info.enabled)) ?
        StandbyInfo.getStateString(info.state, m_site.isPrimary()) : VxxUtil.FormatString("Unknown");

    // A permanently disabled site overrides the values above. The "PERM" status selects the icon,
    // and message 4183 explains it.
    if (permDisabled)
    {
       resourceStatus = "PERM";
       resourceStatusMsg = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
       resourceState = VxxUtil.FormatString("Unknown");
    }

    // Database resources show the site's database type text; every other type shows message 3250.
    if (ResourceInfo.isStrDBResource(info.type))
    {
      resourceType = m_site.getDBTypeDisplayString();
    }
    else
    {
      resourceType = VxxUtil.stbyVtoMsgBundle.getMessage("3250", false);
    }


    m_summaryTable.populateSummaryRow(resourceName, 
                resolver.getStatusIcon(resourceStatus),
                      resourceStatusMsg, resourceState, resourceType);
  }

  protected void setState(int newState)
                                      throws VboInsufficientInitException

  {
    //no set state from general
  }

  protected boolean isPrimaryObj()
  {
    return m_site.isPrimary();
  }

  protected String getOnlineStateText()
  {
    return msgBundle.getMessage("3842",false);
  }

  protected String getPausedStateText()
  {
    return "";
  }

  protected String getOfflineStateText()
  {
    return msgBundle.getMessage("3843",false);
  }

  protected boolean isParentOnline()
  {
    // The parent counts as online whenever the configuration state is not offline.
    return (!StandbyInfo.isOffline(m_config.getState()));
  }

  /**
   * Reads the startup time of the recorded database resource. Either init exception is only
   * traced, and an empty string is returned.
   */
  protected String getUptimeValue()
  {
    String uptimeString = "";

    if (primaryDbID.equals(""))
    {
      VxxtTRACE.out("SiteGenPage:getUptime: no DB ID");
      return "";
    }

    try
    {
      uptimeString = obj.getPropertyUsingID("InstanceStartupTime", primaryDbID);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("SiteGenPage:getUptime: VboInitFailureException " + e);
    }
    catch (VboInsufficientInitException f)
    {
      VxxtTRACE.out("SiteGenPage:getUptime: VboInsufficientInitException ");
    }
    
    return uptimeString;
  }
}
