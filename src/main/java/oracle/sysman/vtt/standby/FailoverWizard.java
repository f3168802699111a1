package oracle.sysman.vtt.standby;

import java.util.Enumeration;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyRootDataSource;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard for both role-move commands; the command value picks its pages, title, page numbering and
 * the progress dialog it uses, and the ViewLogWriter callbacks receive lines from the log tail.
 */
public class FailoverWizard extends StandbyWizard
  implements ViewLogWriter
{
    /**
     * Message bundles: one for this wizard's titles and prompts, one for the generic errors that
     * init reports.
     */
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Standby");
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_VtoMsgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vto");
    /**
     * DDL strings that setPrimaryEvents and setStandbyEvents issue to switch the same session
     * event on and off; the flags m_primaryEventsOn and m_standbyEventsOn record which state each
     * session is in.
     */
    private static final String SET_EVENTS_ON     = "alter session set events '10165 trace name context forever'";
    private static final String SET_EVENTS_OFF    = "alter session set events '10165 trace name context off'";
    /**
     * Resolved once, when the class loads; getWizardTitle returns one of the two according to the
     * command.
     */
    private static final String s_titleFailover   = m_msgBundle.getMessage("3600", false);
    private static final String s_titleSwitchover = m_msgBundle.getMessage("3601", false);
    /**
     * Configuration being acted on; init loads it from the repository and refreshes its sites, and
     * removeOldTargets renames it in place after a failover.
     */
    private ConfigInfo m_configInfo;
    /**
     * Primary site as it was after the refresh in init; the standby site is chosen later by a page
     * through setStandbySite.
     */
    private SiteInfo m_primarySite;
    private SiteInfo m_standbySite;
    private VboDBServer m_objServer; // Backend server side server object
    /**
     * Session key taken from the client in init; a null key stops init before any page is added.
     */
    private VxxOEMKey     m_key;
    /**
     * Stays null if init returns before it is built, and the discovery helpers then answer false
     * or null instead of calling it.
     */
    private StandbyTargetService m_stbyTS;
    private Client m_client;
    private StandbyTree m_tree;
    private String          m_pStandbyIniFile;
    private String          m_pPrimaryIniFile;
    /**
     * Reason text from the configuration session manager for the last failed getTargetSession,
     * shown by doMove when the new primary session cannot be opened.
     */
    private String          m_sessionError;
    /**
     * The configuration session is shared with the tree, so the wizard never closes it; doMove and
     * doFailover may swap it for the standby session.
     */
    private VdbIDLSession   m_configSession;
    private VdbIDLSession   m_primarySession;
    private VdbIDLSession   m_standbySession;
    /**
     * True only while the matching session was opened by this wizard and not handed over to the
     * configuration; only then may closeCreatedSessions close it.
     */
    private boolean m_primarySessionCreated = false;
    private boolean m_standbySessionCreated = false;
    /**
     * Selects whether setSessionCreated updates the primary or the standby flag; it starts at 0,
     * and at 0 setSessionCreated changes nothing.
     */
    private int m_sessionType;
    /**
     * Values for m_sessionType.
     */
    protected final int PRIMARY = 1;
    protected final int STANDBY = 2;
    /**
     * Manager that resolves discovered and connected target names and opens target sessions; init
     * fails if the tree has none.
     */
    private ConfigSessionManager m_configSessionManager;
    private ConfigManager m_configMgr;
    /**
     * Avoid sending the same event DDL twice, so setEventsOff only sends OFF to a session that was
     * turned on.
     */
    private boolean m_primaryEventsOn = false;
    private boolean m_standbyEventsOn = false;
    /**
     * Connect pages are added hidden and later shown through setConnectPrimaryPage or
     * setConnectStandbyPage; for command 14512 connectPrimaryPage stays null.
     */
    private FailoverWizConnectPrimary connectPrimaryPage;
    private FailoverWizConnectStandby connectStandbyPage;
    private int m_commandType;
    /**
     * Created on the progress thread in ProgressDialog.run; it must exist before doMove,
     * doFailover or writeToLog run.
     */
    private StandbyProgressDialog progDlg;
    private boolean m_init = false;        // indicates if the wizard has been initialized
    private BufferedFrame  m_parent;
    private boolean m_shutdownPrimary = false;   // If true, user selected that the primary instance should be shut down
    /**
     * Failover types; only FAILTYPE_GRACEFUL sets the grace flag passed to the backend move in
     * doFailover.
     */
    protected final static int FAILTYPE_GRACEFUL  = 1; 
    protected final static int FAILTYPE_FORCED    = 2;
    private int m_failoverType = FAILTYPE_GRACEFUL;
    /**
     * Log-tail objects, created only by startViewing in V2 log mode and released in stopViewing.
     */
    private ViewLogNode   m_viewLogNode;
    private ViewLogDataV2 m_viewLogDataV2;
    /**
     * Set by startViewing; false when the site context carries the object id "0", and then
     * stopViewing does nothing.
     */
    private boolean       m_contextValid;
    private boolean       m_V2LogMode = false;	// true if the node's architecture uses V2 log mode
    /**
     * Makes writeToLog print a heading before the first tailed line only.
     */
    private boolean   firstWrite = true;
    /**
     * Starts true; set to false when the log tail cannot start or reports failure, and then the
     * move methods write their own step messages to the progress dialog in its place.
     */
    private boolean   alertWorking = true;
    /**
     * Set by stopViewing so that log lines arriving after the move has finished are dropped.
     */
    private boolean   doneViewing = false;
    /**
     * Counted only for command 14513; for 14512 both stay 0, so anyViablePhysicalStandbys is false
     * and checkSession picks message 4196.
     */
    private int       viableStandbys = 0;
    private int       viablePhysicalStandbys = 0;

    /**
     * Keeps the parent frame for the dialogs and log viewer, then runs init; a failed init shows
     * an error and leaves the wizard unusable.
     */
    public FailoverWizard(BufferedFrame parent, int command, StandbyTree tree, Client client, String configSessionName, String configConnectPoint)
    {
        super(parent, false);

        m_parent = parent;
        init(command, tree, client, configSessionName, configConnectPoint);
    }

    /**
     * Each check that fails reports an error and returns early, which leaves m_init false, so
     * runWizard later shows nothing; the steps must run in this order, because later ones use the
     * session, manager and config set by earlier ones.
     */
    void init(int command, StandbyTree tree, Client client, String configSessionName, String configConnectPoint)
    {
        VxxtTRACE.out("FailoverWizard::init " + command);
        m_client = client;

        // A missing client or one logged in through an alternate login is turned down before
        // anything else is looked up.
        if (m_client == null || m_client.wasAlternateLogin() )
        {
            VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2007", false),0);
            return;
        }
        m_objServer = EMClient.getBackendVboDBServer();
        if(m_objServer == null)
        {
            VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2014", true), 0);
            return;
        }

        m_tree = tree;
        if (m_tree == null)
        {
            VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2015", true), 0);
            return;
        }

        // The configuration session is the tree's session for the given connect point; every later
        // step uses it.
        VdbIDLSession session = m_tree.getStandbyTargetSession(configConnectPoint);
        setConfigSession( session );
        if (getConfigSession() == null )
        {
            VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2015", true), 0);
            return;
        }
        // Built on the configuration session; the resource refresh below depends on it.
        m_configMgr = new ConfigManager(getConfigSession(), m_objServer);
        // Takes the tree's current configuration from the repository, then updateConfig copies the
        // connect point, derived flag, number and UID from the repository entry named after the
        // session's service.
        setConfig( StandbyUtil.getStandbyTree().getRepository().getConfig( StandbyUtil.getStandbyTree().getCurrentConfig() ) );
        updateConfig( getConfigSession().getService() );

        // Stored before the checks below, which branch on it, and before addPages.
        setCommandType(command);

        // verify the configuration before a switchover
        if( getCommandType() == 14513 )
        {
            // For 14513 the tree's command handler verifies the configuration first, if the tree
            // has one.
            StandbyCommandHandler h = StandbyUtil.getStandbyTree().getStandbyCommandHandler();
            if( h != null )
                h.doVerify();
        }

        Enumeration sites = getConfig().getSiteList();  // refresh every site in the configuration with its resource info
        // get DB resource info
        while(sites.hasMoreElements())
        {
            SiteInfo site = (SiteInfo)sites.nextElement();
            try
            {
                // On a VxxStandbyException the original site object stays in the configuration
                // without fresh resource info, and the loop goes on to the next site.
                site = getConfigManager().getResourcesDeepForSite(site);
            }
            catch (VxxStandbyException e)
            {
                VxxtTRACE.out("FailoverWizard::init: error retrieving site" + site.getName());
                continue;  // continue processing the other sites
            }
            getConfig().replaceSite(site);
        }
        // Read after the refresh, so the primary carries the resource info that the checks below
        // need.
        m_primarySite = getConfig().getPrimary();

        // Command 14513 needs the primary's database resource to exist, be enabled and be in an
        // online state; each failure shows its own message.
        if (getCommandType() == 14513)
        {
            DBResourceInfo dbres = getPrimarySite().getDBRes();
            if( dbres == null )
            {   VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2015", true), 0);
                VxxtTRACE.out("FailoverWizard::init: invalid primary site info");
                return;
            }
            if( !dbres.isEnabled() )
            {
                VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3664", false), 0);
                return;
            }
            if( !DBResourceInfo.isOnlineState(dbres.getState()) )
            {
                VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3665", false), 0);
                return;
            }
        }
        if (getCommandType() == 14513)
        {
            // Reset before counting so that the counts only reflect this pass.
            viableStandbys = 0;
            viablePhysicalStandbys = 0;
            // Count the viable standbys

            Enumeration allStandbys = getConfig().getSiteList();
            while (allStandbys.hasMoreElements())
            {
                SiteInfo nextStandby = (SiteInfo) allStandbys.nextElement();
                // Each standby must pass every check in turn; a standby that fails one is skipped
                // without an error.
                if (nextStandby.isPrimary())  // This isn't a standby at all
                    continue;
                DBResourceInfo nextDBRes = nextStandby.getDBRes();

                if (nextDBRes == null)  // have to be able to check the status of all target standbys and they have to be enabled
                {
                    continue;
                }
                if (!nextDBRes.isEnabled())
                {
                    continue;
                }
                // Check if instance is up
                if (!DBResourceInfo.isOnlineState(nextDBRes.getState()))
                {
                    continue;
                }
                // Only a SUCCESS or WARNING status makes a viable standby
                if( nextDBRes.getStatus().equalsIgnoreCase("SUCCESS") || nextDBRes.getStatus().equalsIgnoreCase("WARNING") )
                {
                    // Example: three standbys, one disabled, one online physical with status
                    // WARNING and one online logical with status SUCCESS give viableStandbys 2 and
                    // viablePhysicalStandbys 1; the status check ignores case.
                    viableStandbys++;
                    if (nextStandby.isPhysicalStandby())
                    {
                        viablePhysicalStandbys++;
                    }
                }
            }
            // With no viable standby the wizard shows the command's specific alert and stays
            // uninitialized.
            if (viableStandbys == 0) // If no viable standbys can be found then abort here
            {
                reportViableError();
                return;
            }
        }

        // The cast assumes the client is an EMClient; any other Client type throws
        // ClassCastException here.
        m_key = ((EMClient)m_client).getSessionKey();
        if (m_key == null)
        {
            VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2015", true), 0);
            VxxtTRACE.out("FailoverWizard::init: invalid VxxOEMKey");
            return;
        }
        // Built from the session key; the discovery, architecture and home lookups later in this
        // class go through it.
        m_stbyTS = new StandbyTargetService( m_key );

        m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();

        if( m_configSessionManager == null )
        {
            VxxUtil.reportError(this, m_VtoMsgBundle.getMessage("2015", true), 0);
            VxxtTRACE.out("FailoverWizard::init: invalid ConfigSessionManager");
            return;
        }

        // Pages are added only after every check has passed, and m_init is set last, so a partly
        // built wizard never runs.
        addPages();
        m_init = true;
    }

    /**
     * Page order here must match getWizardCurrentPageIndex and getWizardPageCount; a command other
     * than 14512 or 14513 adds no pages.
     */
    void addPages()
    {
        VxxtTRACE.out("FailoverWizard::addPages()");

        if( getCommandType() == 14512 )
        {
            addPage(new FailoverWizIntro(this));
            addPage(new FailoverWizType(this));
            addPage(new FailoverWizStandby(this));
            // Hidden until a page calls setConnectStandbyPage, so by default the wizard goes from
            // the standby choice straight to the summary.
            addPage(connectStandbyPage = new FailoverWizConnectStandby(this));
            connectStandbyPage.setVisible(false);
            addPage(new FailoverWizSummary(this));
        }
        else if( getCommandType() == 14513 )
        {
            addPage(new FailoverWizIntro(this));
            // Only 14513 has a primary connect page, also hidden until setConnectPrimaryPage is
            // called.
            addPage(connectPrimaryPage = new FailoverWizConnectPrimary(this));
            connectPrimaryPage.setVisible(false);
            addPage(new FailoverWizStandby(this));
            addPage(connectStandbyPage = new FailoverWizConnectStandby(this));
            connectStandbyPage.setVisible(false);
            addPage(new FailoverWizSummary(this));
        }
    }

    /**
     * Only valid for command 14513; for 14512 connectPrimaryPage is null and this call throws
     * NullPointerException.
     */
    void setConnectPrimaryPage()
    {
        connectPrimaryPage.setVisible(true);
    }

    void setConnectStandbyPage()
    {
        connectStandbyPage.setVisible(true);
    }

    /**
     * Returns null for a command other than the two known ones.
     */
    protected String getWizardTitle()
    {
        String title = null;
        if( getCommandType() == 14512 )
            title = s_titleFailover;
        else if( getCommandType() == 14513 )
            title = s_titleSwitchover;
        return title;
    }

    /**
     * Counts only visible pages: 14512 has four fixed pages plus the standby connect page when
     * shown; 14513 has three plus each connect page that is shown, for example 4 with only the
     * primary connect page visible.
     */
    protected int getWizardPageCount()
    {
        int count = 0;
        if( getCommandType() == 14512 )
        {
            count = 4;
            if(connectStandbyPage != null && connectStandbyPage.isVisible())
                count++;
        }
        else if( getCommandType() == 14513 )
        {
            count = 3;
            if(connectPrimaryPage != null && connectPrimaryPage.isVisible())
                count++;
            if(connectStandbyPage != null && connectStandbyPage.isVisible())
                count++;
        }

        return count;
    }

    /**
     * Index of a page among the visible pages, so hidden connect pages move the later ones down;
     * for example, in 14513 the summary is 2, or 4 when both connect pages are visible, and in
     * 14512 it is 3, or 4 with the standby connect page visible.
     */
    protected int getWizardCurrentPageIndex( StandbyWizardPage page )
    {
        int index = 0;
        if(page == null)
            return index;
        if( getCommandType() == 14512 )
        {
            if( page instanceof FailoverWizIntro )
                index = 0;
            else if( page instanceof FailoverWizType )
                index = 1;
            else if( page instanceof FailoverWizStandby )
                index = 2;
            else if( page instanceof FailoverWizConnectStandby )
                index = 3;
            else if( page instanceof FailoverWizSummary )
            {
                // The summary in 14512 takes index 3 when the connect page is hidden, the slot
                // that page would have used.
                index = 3;
                if(connectStandbyPage.isVisible())
                    index++;
            }
        }
        else if( getCommandType() == 14513 )
        {
            if( page instanceof FailoverWizIntro )
                index = 0;
            else if( page instanceof FailoverWizConnectPrimary )
                index = 1;
            else if( page instanceof FailoverWizStandby )
            {
                // In 14513 the standby choice follows the intro directly unless the primary
                // connect page is visible.
                index = 1;
                if(connectPrimaryPage.isVisible())
                    index++;
            }
            else if( page instanceof FailoverWizConnectStandby )
            {
                index = 2;
                if(connectPrimaryPage.isVisible())
                    index++;
            }
            else if( page instanceof FailoverWizSummary )
            {
                index = 2;
                if(connectPrimaryPage.isVisible())
                    index++;
                if(connectStandbyPage.isVisible())
                    index++;
            }
        }
        return index;
    }

    ConfigManager getConfigManager()
    {
        return m_configMgr;
    }
    void setConfig(ConfigInfo config)
    {
        m_configInfo = config;
    }
    ConfigInfo getConfig()
    {
        return m_configInfo;
    }
    /**
     * Expects the repository to hold an entry for the discovered target; if it holds none,
     * repositoryInfo is null and the first copy throws NullPointerException.
     */
    void updateConfig(String discoveredTarget)
    {
        // look up the repository entry for the discovered target name
        ConfigInfo repositoryInfo = m_tree.getRepository().getConfig(discoveredTarget);

        // reset the config Info with the updated resources
        ConfigInfo newInfo = getConfig();
        // The name comes from the argument, while the other four fields are copied from the
        // repository entry.
        newInfo.setName(discoveredTarget);
        newInfo.setConnectPoint(repositoryInfo.getConnectPoint());
        newInfo.setDerived(repositoryInfo.getDerived());
        newInfo.setINum(repositoryInfo.getINum());
        newInfo.setUID(repositoryInfo.getUID());
    }

    String getConfigName()
    {
        return getConfig().getName();
    }
    SiteInfo getPrimarySite()
    {
        return m_primarySite;
    }
    SiteInfo getStandbySite()
    {
        return m_standbySite;
    }
    /**
     * Exact, case-sensitive match on the site's standby type string.
     */
    boolean isPrimaryPhysical()
    {
         return m_primarySite.getStandbyType().equals("physical");
    }
    /**
     * Used to choose the physical path in doMove and doFailover; needs setStandbySite to have been
     * called first.
     */
    boolean isStandbyPhysical()
     {
          return m_standbySite.getStandbyType().equals("physical");
     }
    void setStandbySite(SiteInfo site)
    {
        m_standbySite = site;
    }
    /**
     * Name of the service the configuration session is connected to.
     */
    String getConfigDiscoveredTarget()
    {
        // Return the target to which the configuration resource is related.
        String target = getConfigSession().getService();
        VxxtTRACE.out("FailoverWizard:getConfigDiscoveredTarget target=" + target);
        return target;
    }

    // This is the target to which we have actually connected for config session
    void setConfigConnectedTarget(String target)
    {
        // Changing the connect point changes what getConfigConnectedTarget returns, and so whether
        // getTargetSession reuses the configuration session.
        getConfig().setConnectPoint(target);
    }

    String getConfigConnectedTarget()
    {
        String target = getConfig().getConnectPoint();
        VxxtTRACE.out("FailoverWizard:getConfigConnectedTarget target=" + target);
        return target;
    }

    /**
     * The four getters below resolve names through m_configSessionManager and trace the result.
     */
    String getPrimaryDiscoveredTarget()
    {
        String target = m_configSessionManager.getPrimaryDiscoveredTarget(getConfig());
        VxxtTRACE.out("FailoverWizard:getPrimaryDiscoveredTarget target=" + target);
        return target;
    }

    String getPrimaryConnectedTarget()
    {
        String target = m_configSessionManager.getPrimaryConnectedTarget(getConfig());
        VxxtTRACE.out("FailoverWizard:getPrimaryConnectedTarget target=" + target);
        return target;
    }

    String getStandbyDiscoveredTarget(SiteInfo site)
    {
        String target = m_configSessionManager.getStandbyDiscoveredTarget(site);
        VxxtTRACE.out("FailoverWizard:getStandbyDiscoveredTarget target=" + target);
        return target;
    }

    String getStandbyConnectedTarget(SiteInfo site)
    {
        String target = m_configSessionManager.getStandbyConnectedTarget(site);
        VxxtTRACE.out("FailoverWizard:getStandbyConnectedTarget target=" + target);
        return target;
    }

    /**
     * True when the configuration session already reaches the primary, decided by an exact string
     * comparison of the two target names.
     */
    boolean isConfigConnectedViaPrimary()
    {
        String configConnectedTarget = getConfigConnectedTarget();
        String discoveredTarget = getPrimaryDiscoveredTarget();
        return (configConnectedTarget.equals(discoveredTarget));
    }

    /**
     * Compares host names exactly; needs both the primary and standby sites to be set.
     */
    boolean isInstancesSameNode()
    {
        return (getPrimarySite().getHostName().equals(getStandbySite().getHostName()));
    }

    int getCommandType()
    {
        return m_commandType;
    }

    protected void setCommandType(int type)
    {
        m_commandType = type;
    }

    void setConfigSession(VdbIDLSession sess)
    {
         m_configSession = sess;
    }

    VdbIDLSession getConfigSession()
    {
         return m_configSession;
    }

    protected void setPrimarySession(VdbIDLSession sess)
    {
         m_primarySession = sess;
    }

    VdbIDLSession getPrimarySession()
    {
        return m_primarySession;
    }

    protected void setStandbySession(VdbIDLSession sess)
    {
         m_standbySession = sess;
    }

    VdbIDLSession getStandbySession()
    {
        return m_standbySession;
    }

    // Connect to Primary or Physical, unless we have the config session connected to the right target
    VdbIDLSession getTargetSession(String targetName, String instID)
    {
        // When the configuration session already reaches the target it is handed back and marked
        // as not created, so closeCreatedSessions will not close it; any session of the current
        // type that the wizard created earlier is closed first.
        if (getConfigConnectedTarget().equalsIgnoreCase(targetName))
        {
            VxxtTRACE.out("FailoverWizard:getTargetSession Configuration session reused");
            setSessionCreated(false);
            return( getConfigSession() );
        }
        else
        {
            // Otherwise a new session is opened through the configuration session; a null result
            // leaves the created flags as they were and stores the manager's reason for the
            // caller.
            VdbIDLSession session = m_configSessionManager.createTargetSession(getConfigSession(), getConfigConnectedTarget(), targetName, instID, true);
            if (session != null)
                setSessionCreated(true);
            else
                m_sessionError = m_configSessionManager.getReason();
            return( session );
        }
    }

    /*
     * Connect to a target as SYSDBA with the given user name and password.
     */
    VdbIDLSession connectToTarget(String targetName, String username, String password)
    {
        VxxtTRACE.out("FailoverWizard::connectToTarget(targetName, username, password)");

        VdbIDLSession session = m_configSessionManager.connectToTarget(targetName, username, password, "SYSDBA", true);
        if( session != null )
            setSessionCreated(true);
        return( session );
    }

    /**
     * Both discovery helpers need init to have built m_stbyTS and otherwise answer false or null.
     */
    boolean isSiteDiscovered(SiteInfo site)
    {
        if(m_stbyTS != null)
            return( m_stbyTS.isSiteDiscovered(site) );
        else
            return(false);
    }

    String getDiscoveredDB(SiteInfo site)
    {
        if( m_stbyTS != null )
            return( m_stbyTS.getDiscoveredDBforSite(site) );
        else
            return( null );
    }

    /*
     *  WizardCanceled event, used to clean-up the session(s)
     */
    public void wizardCanceled(WizardEvent e)
    {
        try
        {
            VxxtTRACE.out("FailoverWizard::wizardCanceled()");
        super.wizardCanceled(e);
            closeCreatedSessions();
        destroyWizard();
        }
        catch(Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /*
    * WizardFinished event, start the work
     */
    public void wizardFinished(WizardEvent e)
    {
        try
        {
            VxxtTRACE.out("FailoverWizard::wizardFinished()");
            ((StandbyWizardPage)e.getPage()).wizardFinished(e);
            if( getCommandType() == 14512 )
            {
                new ProgressDialog(14512);
                (new Thread(new ProgressDialog(14512))).start();
            }
            else
            {
                new ProgressDialog(14513);
                (new Thread(new ProgressDialog(14513))).start();
            }
            VxxtTRACE.out("FailoverWizard::wizardFinished(): complete");
        }
        catch(Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

    // returns true for success, false for failure.
    boolean doMove(boolean failover)
    {
        // A failover takes its own path entirely and never reaches the switchover setup below.
        if (failover)
        {
           return doFailover();
        }
    StandbyUtil.switchoverInProgress = true;
        VxxtTRACE.out("FailoverWizard::doMove(): "
                + Thread.currentThread().getName());

    // eid names the message for whichever step is running, so generateError reports the step that
    // failed; it is moved forward before each risky step.
    String eid = "3680";      // Used as part of exception trap


        try
        {
            // setup
            VdbIDLSession  session;

            // A physical standby needs the configuration session moved to it and database bounces
            // afterwards; a logical one is moved through the configuration session as it is.
            boolean         physicalSwitchoverFlag = isStandbyPhysical();
            // Phase 1
            //if switching over a physical standby then switch the config info to the physical standby

            // The standby instance might have been reached via the primary in which case the configuration
            // will be updated from some stale information.
            if (physicalSwitchoverFlag) // Test if the config session is connected elsewhere and if so then switch to the standby session
            {
                // set the config's info to the physical standy

                if (!getConfigConnectedTarget().equals(getStandbyDiscoveredTarget( getStandbySite() ) ))
                {
                            // Now connect the session to the config to the new primary and use that for the finish to the switchover

                    String oldName = getConfigSession().getService();
                            // When the configuration session points elsewhere, the standby session
                            // takes over: the connect point becomes the standby's target, the
                            // standby session takes the old service name, the tree's session
                            // manager swaps it in and the repository gets the updated
                            // configuration.
                            setConfigConnectedTarget(getStandbyDiscoveredTarget(getStandbySite()));
                            getStandbySession().setService(oldName);
                            m_tree.getStandbySessionManager().replaceVdbSession(getStandbySession(), oldName, 3, 1);
                            setConfigSession(getStandbySession());
                            try
                            {
                                m_tree.getRepository().addConfig(getConfig());
                            }
                            catch (VxxStandbyException v)
                            {
                                VxxUtil.displayExceptionBox(v);
                            }
                    setSessionType(STANDBY);
                    // With the type set to STANDBY and close false, the standby created flag is
                    // cleared without closing, so the finally block keeps the session that now
                    // serves the configuration.
                    setSessionCreated(false, false);   // The standby session now serves the configuration, so it is no longer
                            // marked as created by the wizard, and it is not closed here (or the intended work
                            // would lose its session)
                }
            }
            // Phase 2
            // Set up the local variables so that subsequent code doesn't have to worry about what
            // kind of site is being acted on.
            if (physicalSwitchoverFlag)
            {
                // The physical path drops any primary session the wizard created and runs the move
                // through the standby session.
                closePrimaryCreatedSession();
                session = getStandbySession();
            }
            else
            {
                session = getConfigSession();
            }
            // getBackendSiteObject runs the backend's mandatory init, so init failures surface
            // here as VboInitFailureException.
            VboSite siteObj = getBackendSiteObject(session, getStandbySite());
            VboSiteInfo siteInfo = siteObj.getSiteInfo();

        // Phase 3
        setStandbyEvents(true);
            // Events are turned on for the standby session before the move, and the log tail
            // starts on the configuration session.
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3684", false));
            startViewing(getConfigSession(), getStandbySite());
        eid = "3685"; // Error Message id in case exception trapped

        // Phase 4
            if (physicalSwitchoverFlag)
            {
                VxxtTRACE.out("FailoverWizard::doMove(): starting switchover with session shutdown...");

            }
            else
            {
                VxxtTRACE.out("FailoverWizard::doMove(): starting switchover...");

            }
            // The third argument is the physical flag; events are turned off as soon as the call
            // returns.
            siteObj.doMove(siteInfo, failover, physicalSwitchoverFlag);
            setEventsOff();

        // Hand over of primary session
            if (isStandbyPhysical())
            {
                // After a physical move a session for the new primary is needed for the bounce; if
                // none opens, the manager's reason, or an empty string, is written and false is
                // returned, and the finally block still cleans up.
                if (!setupNewPrimarySession())
                {
                    if (m_sessionError == null)
                            m_sessionError = "";
                    Object[] oa = { m_sessionError };
                    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3689", false, oa));
                    return false;
            }
            // Now bounce the original primary database
            progDlg.nextStep();

            Object[] oa2 = { getPrimarySite().getInstanceName() };
            // Without a working log tail, the step messages go straight to the progress dialog.
            if (alertWorking == false)
                progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3690", false, oa2 ) );
            eid = "3691";
                // The old primary's site object is made without the mandatory backend init and
                // then bounced through the primary session.
                VboSite primarySite = getBackendSiteObjectNoInit(getPrimarySession(), getPrimarySite());
                primarySite.bounceDB(getPrimarySite().getInstanceName(), true, false);
            }

            // point the standby instance to the primary db
            if (isStandbyPhysical())
            {
                // Each bounce or phase end moves the progress dialog on one step, so the number of
                // steps depends on the physical flag.
                progDlg.nextStep();

                Object[] oa = { getStandbySite().getInstanceName() };
                if (alertWorking == false)
                    progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3688", false, oa ) );
                eid = "3689";
                // Any lock_name_space value is cleared in the spfile before the standby bounce;
                // the bounce restart is what applies the change.
                clearLockNameSpace(session);
                siteObj.bounceDB(getStandbySite().getInstanceName(), false, true);
            }

        progDlg.nextStep();

        }
        catch (VboDataSourceUpdateException dsU)
        {
            // Only these four backend exceptions are reported and turned into false; any other
            // exception propagates after the finally block has run.
            progDlg.generateError(dsU, eid);
            VxxtTRACE.out("FailoverWizard::doMove VboDataSourceUpdateException " + dsU.getMessage());
            VxxtTRACE.stackTrace(dsU);
            return (false);
        }
        catch (VboInitFailureException iF)
        {
            progDlg.generateError(iF, eid);
            VxxtTRACE.out("FailoverWizard::doMove VboInitFailureException " + iF.getMessage() );
            VxxtTRACE.stackTrace(iF);
            return (false);
        }
        catch (VboInsufficientInitException iI)
        {
            progDlg.generateError(iI, eid);
            VxxtTRACE.out("FailoverWizard::doMove VboInsufficientInitException " + iI.getMessage());
            VxxtTRACE.stackTrace(iI);
            return (false);
        }
        catch (VtoCreationFailureException cF)
        {
            progDlg.generateError(cF, eid);
            VxxtTRACE.out("FailoverWizard::doMove VtoCreationFailureException " + cF.getMessage());
            VxxtTRACE.stackTrace(cF);
            return (false);
        }
    finally
    {
        // Runs on success, on a false return and on exceptions: events off, created sessions
        // closed and switchoverInProgress cleared, then the log view stopped.
        setEventsOff();
        closeCreatedSessions();
        stopViewing();
    }
        return (true);
    }

    /**
     * Runs the failover on the standby session and, when the user chose it, first shuts down the
     * primary; returns true on success and false after writing or reporting the error.
     */
    boolean doFailover()
    {
        VxxtTRACE.out("FailoverWizard::doMove(): "
                + Thread.currentThread().getName());

    String eid = "3680";      // Used as part of exception trap
        try
        {
            VdbIDLSession session = getStandbySession();  // Always use the standby for this
            VboSite siteObj = getBackendSiteObject(session, getStandbySite());
            VboSiteInfo siteInfo = siteObj.getSiteInfo();

        // Events are turned on for the standby session and the log tail is started before any
        // step, so tailed lines cover the whole failover.
        setStandbyEvents(true);
            startViewing(getConfigSession(), getStandbySite());
        // The primary is shut down only when getShutdownPrimary is true, which
        // checkShutdownPrimary sets when a session to the primary already exists.
        if (getShutdownPrimary())
        {
            eid = "3681";
            // Use whichever session reaches the primary to shut it down
                VdbIDLSession primarySession = null;

                // The configuration session is used when it already reaches the primary, otherwise
                // the primary session that a page opened; if neither exists the failover stops
                // with message 13435.
                if (isConfigConnectedViaPrimary())
                    primarySession = getConfigSession();
                else
                    primarySession = getPrimarySession();

            if (primarySession == null)
            {
                VxxtTRACE.out("FailoverWizard::doMove(): FAILED -- could not determine primary session");
                progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("13435",false));
                return false;
            }
            VboSite primarySiteObj = getBackendSiteObjectNoInit(primarySession, getPrimarySite());
            Object[] oa = { getPrimarySite().getInstanceName() };
            if (alertWorking == false)
                    progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3686", false, oa ) );
            eid = "3687";
                // Aborts the primary, then waits a fixed three seconds; an interruption only ends
                // the wait early.
                primarySiteObj.shutdownAbort();
            // Give the primary time to go down
            try
            {
                    Thread.sleep(3000);
                }
                catch (InterruptedException e) {}
                progDlg.nextStep();
            }

            if (alertWorking == false)
                progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3682", false));
        eid = "3683"; // error id for exception
            // Example: FAILTYPE_FORCED leaves graceFlag false, and the backend move is called with
            // failover true and grace false.
            boolean graceFlag = false;
        if (getFailoverType() == FAILTYPE_GRACEFUL)
                graceFlag = true;
            siteObj.doMove(siteInfo, true, graceFlag);
            setEventsOff();

            // Only a physical standby is bounced after the move; either way the progress dialog
            // moves on one step afterwards.
            if (isStandbyPhysical())
            {
                progDlg.nextStep();

                Object[] oa = { getStandbySite().getInstanceName() };
                if (alertWorking == false)
                    progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3688", false, oa ) );
                eid = "3689";
                siteObj.bounceDB(getStandbySite().getInstanceName(), false, true);
            }

            progDlg.nextStep();

            // Now update the configuration info and remove the old targets.
            if (!getConfigConnectedTarget().equals(getStandbyDiscoveredTarget( getStandbySite() ) ))
            {
                // Now connect the session to the config to the new primary

                    String oldName = getConfigSession().getService();
                    // The configuration follows the new primary: connect point retargeted, old
                    // targets removed and the configuration renamed, the standby session swapped
                    // into the tree under the old name, and then made the configuration session.
                    setConfigConnectedTarget(getStandbyDiscoveredTarget(getStandbySite()));
                    removeOldTargets(oldName, getStandbySession());
                    m_tree.getStandbySessionManager().replaceVdbSession(getStandbySession(), oldName, 3, 1);
                    setConfigSession(getStandbySession());

                    setSessionType(STANDBY);
                    // As in doMove, the standby session becomes the configuration session, so it
                    // is marked as not created and the finally block keeps it open.
                    setSessionCreated(false, false);   // The standby session now serves the configuration, so it is no longer
                        // marked as created by the wizard, and it is not closed here
                }
                else
                {
                    // clean up targets for the old configuration name
                    removeOldTargets(getConfigSession().getService(), getStandbySession());
                }
        }
        catch (VboDataSourceUpdateException dsU)
        {
            progDlg.generateError(dsU, eid);
            VxxtTRACE.out("FailoverWizard::doMove VboDataSourceUpdateException " + dsU.getMessage());
            VxxtTRACE.stackTrace(dsU);
            return (false);
        }
        catch (VboInitFailureException iF)
        {
            progDlg.generateError(iF, eid);
            VxxtTRACE.out("FailoverWizard::doMove VboInitFailureException " + iF.getMessage() );
            VxxtTRACE.stackTrace(iF);
            return (false);
        }
        catch (VboInsufficientInitException iI)
        {
            progDlg.generateError(iI, eid);
            VxxtTRACE.out("FailoverWizard::doMove VboInsufficientInitException " + iI.getMessage());
            VxxtTRACE.stackTrace(iI);
            return (false);
        }
        catch (VtoCreationFailureException cF)
        {
            progDlg.generateError(cF, eid);
            VxxtTRACE.out("FailoverWizard::doMove VtoCreationFailureException " + cF.getMessage());
            VxxtTRACE.stackTrace(cF);
            return (false);
        }
        finally
        {
            setEventsOff();
            closeCreatedSessions();
        stopViewing();
        }
        return (true);
    }

    // This method removes all targets with a given name and switches the configuration
    // name to the stripped configuration name
    public void removeOldTargets(String oldName, VdbIDLSession session)
    {
        VxxtTRACE.out("FailoverWizard.removeOldTargets: " + oldName);
        try
        {
            // Builds its own target service from the tree's key, not m_stbyTS.
            VxxOEMKey oemKey = m_tree.getEMKey();
            StandbyTargetService stbyTS = new StandbyTargetService(oemKey);
            // A null list skips removal; the removed target names are traced after the removal
            // call.
            Target targets[] = stbyTS.getTargetList(oldName);
            if (targets != null)
            {
                ((EMClient)m_tree.getClient()).getTargetManager().removeTargets(targets);
                for(int i = 0; i < targets.length; i++)
                {
                    VxxtTRACE.out("FailoverWizard.removeOldTargets: removing target: " + targets[i].name);
                }
        }
        }
        catch (AuthorizationException a)
            {}
        catch (TargetNotExistException t)
            {}
        catch (InternalException i)
            {}
        catch (InitException i2)
            {}
        catch (TargetRemovalException t2)
            {}

        // Renames the configuration to the stripped form of its name, sets its derived flag to "C"
        // and its target name, refreshes its UID and MIV through the given session, stores it and
        // makes the session's service name match.
        ConfigInfo configInfo = getConfig();
        String newName = StandbyRootDataSource.stripName(configInfo.getName());
        configInfo.setDerived("C");
        configInfo.setName(newName);
        configInfo.setTargetName(newName);
        VxxUtil.updateConfigWithUIDandMIV(configInfo, session);
        setConfig(configInfo);
        try
        {
            m_tree.getRepository().addConfig(configInfo);
        }
        catch (VxxStandbyException v)
        {
            VxxUtil.displayExceptionBox(v);
        }
        // The session's service is renamed last, after the repository has been updated.
        session.setService(newName);
    }

    /**
     * Must be set before getTargetSession or connectToTarget, because it decides which created
     * flag those calls change.
     */
    void setSessionType(int type)
    {
        m_sessionType = type;
    }

    int getSessionType()
    {
        return m_sessionType;
    }

    // Default is to close the old session
    void setSessionCreated(boolean created)
    {
        // The one-argument form always closes the previous wizard-created session of the current
        // type.
        setSessionCreated(created, true);
    }

    /**
     * Updates only the flag of the current session type; with close true, that type's session is
     * closed first if the wizard created it, and with any other type, including the initial 0,
     * nothing changes.
     */
    void setSessionCreated(boolean created, boolean close)
    {
        if( getSessionType() == PRIMARY )
        {
            // Close old session if set to true
            if (close)
                closePrimaryCreatedSession();
            if (created)
            VxxtTRACE.out("FailoverWizard:setSessionCreated Primary session created");
        m_primarySessionCreated = created;
        }
        else if( getSessionType() == STANDBY )
        {
            if (close)
                closeStandbyCreatedSession();
            if (created)
            VxxtTRACE.out("FailoverWizard:setSessionCreated Standby session created");
        m_standbySessionCreated = created;
        }
    }

    /**
     * Clears switchoverInProgress, then closes the primary and standby sessions, but only those
     * whose created flag is set.
     */
    void closeCreatedSessions()
    {     StandbyUtil.switchoverInProgress = false;
        closePrimaryCreatedSession();
        closeStandbyCreatedSession();
    }

    /**
     * Closes the primary session only when the wizard opened it.
     */
    void closePrimaryCreatedSession()
    {
        if( m_primarySessionCreated == true )
            closePrimarySession();
    }

    /**
     * Closes the primary session regardless of the created flag; after a close error, the field
     * and flag stay as they were and the error is only traced.
     */
    void closePrimarySession()
    {
        try
        {
            if (m_primarySession == null)
                return;
            m_primarySession.close();
            VxxtTRACE.out("FailoverWizard:closePrimarySession Primary session closed");
        setPrimarySession(null);
        m_primarySessionCreated = false;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("FailoverWizard::closePrimarySession VdbLostConnectionException " + e.reason );
        }
        catch (VdbSQLException vsqlE)
        {
            VxxtTRACE.out("FailoverWizard::closePrimarySession VdbSQLException " + vsqlE.reason );
        }
    }
    /**
     * Closes the standby session only if the wizard created it; errors are only traced.
     */
    void closeStandbyCreatedSession()
    {
        try
        {
        if( m_standbySessionCreated == true )
        {
            m_standbySession.close();
                VxxtTRACE.out("FailoverWizard:closeStandbyCreatedSession Standby session closed");
            setStandbySession(null);
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("FailoverWizard::closeStandbyCreatedSession VdbLostConnectionException " + e.reason );
        }
        catch (VdbSQLException vsqlE)
        {
            VxxtTRACE.out("FailoverWizard::closeStandbyCreatedSession VdbSQLException " + vsqlE.reason );
        }
    }

    // Turns the 10165 trace event on or off for the primary session
    void setPrimaryEvents(boolean on)
    {
        // With no primary session there is nothing to switch; the event flag then stays as it was.
        if (getPrimarySession() == null)
            return;
        try
        {
            // DDL is sent only when the state changes, so repeated calls with the same value do
            // nothing; a failed DDL leaves the flag unchanged.
            if (on && !m_primaryEventsOn)
            {
                getPrimarySession().executeDDL(SET_EVENTS_ON);
                m_primaryEventsOn = true;
            }
            else if (!on && m_primaryEventsOn)
            {
                getPrimarySession().executeDDL(SET_EVENTS_OFF);
                m_primaryEventsOn = false;
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("FailoverWizard::setPrimaryEvents VdbLostConnectionException " + e.reason );
        }
        catch (VdbSQLException vsqlE)
        {
            VxxtTRACE.out("FailoverWizard::setPrimaryEvents VdbSQLException " + vsqlE.reason );
        }
    }
    /**
     * Same rules as setPrimaryEvents, applied to the standby session and m_standbyEventsOn.
     */
    void setStandbyEvents(boolean on)
    {
        if (getStandbySession() == null)
            return;
        try
        {
            if( on && !m_standbyEventsOn )
            {
                getStandbySession().executeDDL(SET_EVENTS_ON);
                m_standbyEventsOn = true;
            }
            else if( !on && m_standbyEventsOn )
            {
                getStandbySession().executeDDL(SET_EVENTS_OFF);
                m_standbyEventsOn = false;
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("FailoverWizard::setStandbyEvents VdbLostConnectionException " + e.reason );
        }
        catch (VdbSQLException vsqlE)
        {
            VxxtTRACE.out("FailoverWizard::setStandbyEvents VdbSQLException " + vsqlE.reason );
        }
    }

    /**
     * Safe to call more than once; the move methods call it right after the move and again in
     * finally.
     */
    void setEventsOff()
    {
        setPrimaryEvents(false);
        setStandbyEvents(false);
    }

    /**
     * Same as getBackendSiteObject but without the backend init; used for the old primary when
     * bouncing or aborting it.
     */
    VboSite getBackendSiteObjectNoInit(VdbIDLSession session, SiteInfo siteInfo)
        throws VtoCreationFailureException, VboInitFailureException
    {
        StandbyContext stbyContext = new StandbyContext(siteInfo);
        Site         vtoSite = new Site(siteInfo.getName(), stbyContext, session, 0, m_objServer);

        VboSite      siteObj = VboSiteHelper.narrow(vtoSite.getBackendObj());
        siteObj.setObjectContext(stbyContext.getContext());
        return(siteObj);
    }

    VboSite getBackendSiteObject(VdbIDLSession session, SiteInfo siteInfo)
        throws VtoCreationFailureException, VboInitFailureException
    {
        // The site object is made through a Site built on the session and backend server, narrowed
        // to VboSite and given the site's context, then initialised.
        StandbyContext stbyContext = new StandbyContext(siteInfo);
        Site         vtoSite = new Site(siteInfo.getName(), stbyContext, session, 0, m_objServer);

        VboSite      siteObj = VboSiteHelper.narrow(vtoSite.getBackendObj());
        siteObj.setObjectContext(stbyContext.getContext());

        // do mandatory init
        siteObj.init(1);

        return(siteObj);
    }

    /**
     * True only after init counted a viable physical standby for command 14513.
     */
    public boolean anyViablePhysicalStandbys()
    {
        return viablePhysicalStandbys > 0;
    }

    /**
     * The alert text depends on whether a viable physical standby exists; if the sessions are
     * already connected the dialog is never shown, otherwise it is shown and the connection state
     * is checked again afterwards.
     */
    public boolean checkSession(VdbIDLSession session, String siteName)
    {
        Object m[] = {siteName};

        String alertMsg;

        if (viablePhysicalStandbys > 0)
            alertMsg = VxxUtil.stbyVtoMsgBundle.getMessage("4028", false, m);
        else
            alertMsg = VxxUtil.stbyVtoMsgBundle.getMessage("4196", false, m);

        CheckSessionDialog checkSession = new CheckSessionDialog(m_parent, session, alertMsg);

        //If connected return immediately -- no need to wait for dialog to show
        if(checkSession.connectedSessions())
            return true;

        checkSession.setVisible(true);

        return( checkSession.connectedSessions() );
    }

    /**
     * Only command 14512 asks anything: when a session to the primary already exists the shutdown
     * is set without asking; otherwise the alert runs and a result of 2 returns false without
     * changing the shutdown choice.
     */
    boolean checkShutdownPrimary()
    {
        boolean result = true;
        if (getCommandType() == 14512)
        {
            // If we have already established connection to the primary then no need to
            // ask the question about shutting down the primary or not
            if (isConfigConnectedViaPrimary() ||
                (getPrimarySession() != null) )
            {
                setShutdownPrimary(true);
            }
            else
            {
                AppAlert     adPlmt = new AppAlert(getFrame(), m_msgBundle.getMessage("3663", false), 1,
                                                   3);

                adPlmt.setDefaultButton(2);
                if (adPlmt.runAlert() == 2)
                    result = false;
            }
        }

        return result;
    }
    void setShutdownPrimary(boolean set)
    {
        m_shutdownPrimary = set;
    }
    boolean getShutdownPrimary()
    {
        return(m_shutdownPrimary);
    }

    /**
     * Skipped when init failed, so a wizard with missing pages or state is never shown.
     */
    public void runWizard()
    {
        if( m_init == false )
            return;

        super.runWizard();
    }

    void setFailoverType(int type)
    {
        m_failoverType = type;
    }
    int getFailoverType()
    {
        return(m_failoverType);
    }
    /**
     * Starts a log tail of the site only when its context is valid and the node uses V2 log mode;
     * an invalid context sets alertWorking false so the move methods write their own step
     * messages.
     */
    public void startViewing(VdbIDLSession session, SiteInfo siteToView)
    {
    try
    {
      StandbyContext stbyContext = new StandbyContext(siteToView);
      VboStandbyContext context = stbyContext.getContext();
      // If we can't get a good context then don't try to go further
      m_contextValid = true;
      if (context.objectID.equals("0"))
      {
        m_contextValid = false;
      }
      if (m_contextValid == true)
      {
                    // A null architecture is only traced, and the mode check still runs with null.
                    String arch = m_stbyTS.getArchForNode(siteToView.getHostName());

                    if (arch == null)
                    {
                        VxxtTRACE.out("FailoverWizard:startViewing() Cannot determine node architecture");
            }

                    m_V2LogMode = VxxUtil.isV2LogMode(arch);

                    if (m_V2LogMode)
                    {
        // The node object supplies the control object that the log-data reader tails through, with
        // this wizard as the writer receiving each line.
        m_viewLogNode = new ViewLogNode(m_parent,
                                        m_tree,
                                        siteToView.getHostName(),
                                                        getPerlHome(siteToView),
                                        false);
        // Now connect to it
        m_viewLogDataV2 = new ViewLogDataV2(false,
                                            m_parent,
                                            session,
                                            stbyContext,
                                            m_viewLogNode.getCtrlObject(),
                                            null,
                                            this,
                                            "TAIL_FILE",
                                            null,
                                  false);
        m_viewLogDataV2.startViewing();
      }
            }
            else
            {
                alertWorking = false;

                VxxtTRACE.out("CommandProgressDialog:startViewing Invalid site id");
            }
        }
        catch (Throwable t)  // Log viewing is not essential, so any failure is only traced.
        {
            VxxtTRACE.out("CommandProgressDialog:startViewing Throwable");
        }
    }

    /**
     * Uses the home of the site's discovered target, or falls back to a lookup by the site's TNS
     * address; the result can still be null.
     */
    private String getPerlHome(SiteInfo site)
    {
        String      targetName = m_configSessionManager.getDiscoveredTarget(site);
        String      perlhome = m_stbyTS.getOracleHome(targetName);

        if(perlhome == null)
            perlhome = m_stbyTS.getOHome(site.getTNSAddr() );
        return(perlhome);
    }
    /**
     * doneViewing is set before stopping, so log lines still arriving are dropped; the tail is
     * stopped only if startViewing actually created it.
     */
    public void stopViewing()
    {
            doneViewing = true;
        try
        {
            if (m_contextValid)
            {
                if (m_V2LogMode)
                {
                    if(m_viewLogDataV2 != null)
                    {   m_viewLogDataV2.stopViewing();
                        m_viewLogNode.killCtrlObject();
                    }
                }
            }
        }
        catch (Throwable t)
        {
            VxxtTRACE.out("CommandProgressDialog:stopViewing Throwable");
        }
    }


    /**
     * Example: the first line "x" prints the heading message 3702 with the standby instance name,
     * then a blank line, then "  x"; later lines get only the two-space indent.
     */
    public void writeToLog(String text)
    {
        if (doneViewing)
            return;

        if (firstWrite)
        {
            firstWrite = false;
            Object[] oa = { getStandbySite().getInstanceName() };
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3702", false, oa));
            progDlg.writeProgress(" ");
        }
        progDlg.writeProgress("  " + text);
    }

    public void onStart()
    {
    }

    public void onCompletion()
    {
    }

    /**
     * A failing log tail hands step reporting back to the move methods through alertWorking.
     */
    public void onFailure()
    {
        alertWorking = false;
    }


    /**
     * Runnable started from wizardFinished; it builds the progress dialog for the command on its
     * own thread.
     */
    private class ProgressDialog implements Runnable
    {
        private int type;

        ProgressDialog(int type)
        {
            this.type = type;
        }

        public void run()
        {
            VxxtTRACE.out("ProgressDialog::run(): "
                    + Thread.currentThread().getName());
            if( type == 14512 )
            {
                // The failover dialog gets the shutdown choice, which can change what it shows.
                progDlg = new FailoverProgressDialog(FailoverWizard.this, getShutdownPrimary());
            }
            else if( type == 14513 )
            {
                progDlg = new SwitchoverProgressDialog(FailoverWizard.this);
            }
            // progDlg is assigned before the dialog is shown.
            progDlg.m_progressDialog.setVisible(true);

            if (m_tree != null)
            {
                // The tree reselects the configuration by name once the dialog has been shown.
                m_tree.updateSelected(getConfigName());
            }
            breakThread();
        }

        /**
         * Waits on this runnable's own monitor; interruption and monitor errors are only traced.
         */
        private synchronized void bwait()
        {
            try
            {
                wait();
            }
            catch(InterruptedException e)
            {
                VxxtTRACE.out(e.getMessage());
            }
            catch(IllegalMonitorStateException e)
            {
                VxxtTRACE.out(e.getMessage());
            }
        }

        private synchronized void breakThread()
        {
            try
            {
                notify();
            }
            catch(IllegalMonitorStateException e)
            {
                VxxtTRACE.out(e.getMessage());
            }
        }
    }

    /*
     * Gets a session for the new primary or converted physical standby
     */
    public boolean setupNewPrimarySession()
    {
        boolean result = true;

        setSessionType(PRIMARY);
        VdbIDLSession session = getTargetSession(getPrimaryDiscoveredTarget(), getPrimaryConnectedTarget());
        if( session != null )
        {
            // The created flag is true only when this is not the reused configuration session,
            // so closeCreatedSessions leaves the configuration session open.
            m_primarySessionCreated = (session != getConfigSession());
            // The new session is stored as the primary session that doMove later uses for the
            // bounce.
            setPrimarySession(session);
            VxxtTRACE.out("FailoverWizardIntro:getNewPrimarySession -- get new primary session...");
        }
        else
        {
            VxxtTRACE.out("FailoverWizardIntro:getNewPrimarySession -- cannot get new primary session...");
            result = false;
        }
        return result;
    }

    /**
     * Message and help topic both follow the command; for any other command both stay empty
     * strings.
     */
    public void reportViableError()
    {
        AppAlert alert = new AppAlert(getFrame(), 0, 9);
        //set Alert Message
         String alertMessage = "";
         if( getCommandType() == 14513 )
         {
             alertMessage = VxxUtil.stbyMsgBundle.getMessage("3667", false);
        }
         else if( getCommandType() == 14512 )
         {
             alertMessage = VxxUtil.stbyMsgBundle.getMessage("3668", false);
        }
        alert.setMessage(alertMessage);

        //set HELP values
        alert.setHelpBook("master");
        String alertHelpTopic = "";
        if( getCommandType() == 14513 )
        {
            alertHelpTopic = "standby_SwitchoverWiz_Viable";
        }
         else if( getCommandType() == 14512 )
        {
            alertHelpTopic = "standby_FailoverWiz_Viable";
        }
        alert.setHelpTopic(alertHelpTopic);

        //run the alert
        alert.runAlert();
    }
    /*
     * Clear the lock_name_space parameter.
     */
    private void clearLockNameSpace(VdbIDLSession session)
    {
        // Queries the parameter and returns when no row comes back; with a row, the parameter is
        // cleared in the spfile whatever its value.
        String queryResult = "";
        try
        {
                String[][] rows;
                rows = VxxUtil.executeQuery(session, "select value from v$parameter where name='lock_name_space'");

                if( rows == null || rows.length == 0 )
                {    //nothing returned
                VxxtTRACE.out("FailoverWizard.clearLockNameSpace: lock_name_space is not set.");
                return;
            }
            VxxtTRACE.out("FailoverWizard.clearLockNameSpace: clearing lock_name_space");
            // Errors are shown in a box but not rethrown, so the bounce after this call still goes
            // ahead.
            VxxUtil.executeDDL(session, "alter system set lock_name_space = '' SCOPE=SPFILE");
        }
        catch(VxxStandbyException e)
        {
            VxxtTRACE.out("VxxStandbyException from FailoverWizard.clearLockNameSpace: "
                + e);
            VxxUtil.displayExceptionBox(e);
        }
    }

}
