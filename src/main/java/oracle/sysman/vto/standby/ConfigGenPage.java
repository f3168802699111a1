/*
 * Shows the general page for a standby configuration: a status header, the target name, and a
 * summary table of each site and, if chosen, each site's resources. initializePage checks that the
 * property sheet's session is real, initializes the configuration object, stores its info in
 * config, fills the header and target label, then rebuilds the table through
 * populateSiteSummaryGrid. Two checkboxes pick whether site rows, resource rows, or both appear.
 * Their states are stored as options 1 and 2 in StandbyUtil and read back by the constructor, and
 * each toggle rebuilds the table. Resource rows need a per-site lookup through a ConfigManager
 * that is created on first use and then kept.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigGenPage extends StandbyGenPage
        implements ItemListener
{
    /**
     * Static, so all instances share it; it supplies the checkbox labels, the titles and the state
     * texts by message key.
     */
    private static MessageBundle        msgBundle = new MessageBundle("StandbyVto");

    /**
     * The configuration shown; setObject can replace it, and it is initialized again on each
     * initializePage call.
     */
    private VboConfig         obj;
    /**
     * Info from the last successful initializePage; while it is null, populateSiteSummaryGrid
     * shows nothing.
     */
    private VboConfigInfo     config;
    /**
     * Shown in the header, compared with the repository target name, and used as the name of
     * resources that have no name.
     */
    private String            nodeName;
    private StandbyContext    ctx;
    /**
     * Built on the first resource lookup from the sheet's session and database server, then reused
     * by every later rebuild.
     */
    private ConfigManager     m_configMgr = null;

    // For Sites and Resources Selection

    protected LWCheckboxGroup m_showGroup     = new LWCheckboxGroup();
    protected LWCheckbox      m_showSites     = new LWCheckbox(msgBundle.getMessage("3208", false));
    protected LWCheckbox      m_showResources = new LWCheckbox(msgBundle.getMessage("3209", false));

    /**
     * Copies of the checkbox states read by populateSiteSummaryGrid; the constructor and
     * itemStateChanged keep them in step with the boxes.
     */
    boolean                   showSites, showResources;

    /**
     * Text set in initializePage; addMoreInfo places it in the info panel.
     */
    private LWLabel           m_targetName;

    public ConfigGenPage(VboConfig obj, String nodeName, StandbyContext ctx)
    {
        m_targetName = new LWLabel();
        this.obj = obj;
        this.nodeName = nodeName;
        this.ctx = ctx;
        this.m_middlePanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3203",
                false)));
        this.m_summaryTableTitle = msgBundle.getMessage("3201", false);
        m_showResources.addItemListener(this);
        m_showSites.addItemListener(this);
        // option 1 shows sites, option 2 shows resources
        this.m_showSites.setState(StandbyUtil.isOptionSet(1));
        this.m_showResources.setState(StandbyUtil.isOptionSet(2));
        // The flags are read after the stored options are restored, so the first table build uses
        // the last saved choice.
        showResources = m_showResources.getState();
        showSites = m_showSites.getState();
        this.m_needRoom = true;
    }

    @Override
    public void setObject (VboObject obj)
    {
        // Only narrows the generic object; nothing is read until the next initializePage.
        this.obj = VboConfigHelper.narrow(obj);
    }

    @Override
    protected VboObject getObject ()
    {
        return obj;
    }

    @Override
    protected void addType (EwtContainer parent)
    {
    }

    @Override
    protected void cleanup ()
    {
        VxxtTRACE.out("ConfigGenPage::cleanup()");
        super.cleanup();
    }

    @Override
    protected void destroy ()
    {
        VxxtTRACE.out("ConfigGenPage::destroy()");
    }

    @Override
    protected void initializePage ()
    {
        // Cleared before the table build, which sets it again only when the primary site reports a
        // timeout status.
        statusTimeout = false;
        // During a switchover the server is not queried: the header gets a fixed message, state
        // code 1 (ONLINE in getState) and enabled YES, and the help settings at the end are
        // skipped.
        if (StandbyUtil.switchoverInProgress)
        {
            VxxtTRACE
                    .out("ConfigGenPage::initializePage() SWITCHOVER IN PROGRESS -- skipping initialization");
            showCommonInfo(nodeName, "SUCCESS", VxxUtil.stbyMsgBundle.getMessage(
                    "13440", false), 1, "YES");
            return;
        }
        VxxtTRACE.out("ConfigGenPage::initializePage()");
        try
        {
            VdbIDLSession idlSession = ((Config) getPS().getObject()).getSession();
            // Without a real session that has a CORBA session, nothing is read, the page keeps
            // what it showed before, and the help settings are skipped.
            if (idlSession == null || !idlSession.isRealConnection()
                    || idlSession.getCORBASession() == null)
            {
                VxxtTRACE.out("ConfigGetPage::initializePage invalid session");
                return;
            }
            // If init or getConfigInfo throws, config keeps its earlier value and the catch blocks
            // below handle the error.
            obj.init(9);
            config = obj.getConfigInfo();
            VxxtTRACE.out("ConfigGenPage::status = " + config.status);
            int state = convertState(config.intended_state);
            showCommonInfo(nodeName, config.status, config.error_text, state, config.enabled);
            // info is null when the repository has no entry for the current configuration, and the
            // label then stays empty.
            ConfigInfo info = StandbyUtil.getStandbyTree().getRepository().getConfig(
                    StandbyUtil.getStandbyTree().getCurrentConfig());
            String targetName = "";
            if (info != null)
                targetName = info.getTargetName();
            // A target name equal to the node name ignoring case, such as "DB1" against "db1", is
            // replaced by a fixed message.
            if (targetName.equalsIgnoreCase(nodeName))
                targetName = VxxUtil.stbyVtoMsgBundle.getMessage("4182", false);
            this.m_targetName.setText(targetName);
            // Populate the grid here
            populateSiteSummaryGrid();
            resizeSummaryToFit();
            VxxtTRACE.out("ConfigGenPage::initializePage() -- done");
        } catch (VboInitFailureException e)
        {
            // An init failure on a dropped session is only traced; on a live session it is shown
            // in a dialog.
            VdbIDLSession idlSession = ((Config) getPS().getObject()).getSession();
            if (idlSession == null || !idlSession.isRealConnection()
                    || idlSession.getCORBASession() == null)
            {
                VxxtTRACE.out("ConfigGetPage::Exception -- invalid session: " + e);
            }
            else
            {
                VxxtTRACE.out("VboInitFailureException from ConfigGenPage.initializePage" + e.reason);
                VxxUtil.displayExceptionBox(e);
            }
        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException from ConfigGenPage.initializePage");
            VxxUtil.displayExceptionBox(e);
        }
        // Reached after success or after a handled exception, but never after the early returns
        // above.
        setHelpBook("master");
        setHelpTopic("standby_general_tab_data_guard_configuration");
    }

    @Override
    protected void addMoreInfo (EwtContainer infoPanel)
    {
        VxxUtil.addComponent(infoPanel, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4181",
                false)), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(
                0, 10, 8, 10), 0, 0, 0.0, 0.0);
        VxxUtil.addComponent(infoPanel, m_targetName, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 8, 10), 0, 0, 0.0, 0.0);
    }

    @Override
    protected boolean allowSelectionChange ()
    {
        return true;
    }

    /**
     * Clears the summary table and rebuilds it from config: for each site an optional site row,
     * then an optional row per resource of that site.
     */
    private void populateSiteSummaryGrid()
    {
        try
        {
            // This return is inside the try, so the finally block still runs, re-sorting the table
            // and restoring the cursor.
            if (config == null)
                return;
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Repaints stay frozen while rows are added; the finally block unfreezes them on every
            // exit path.
            freezeRepaints();
            // The table is cleared before the flag check, so it stays empty when both boxes are
            // unchecked.
            m_summaryTable.clearTable();
            if (!showSites && !showResources)
                return;
            String name;
            boolean disabled;
            boolean primary;
            String status;
            String errText;
            String state;
            VxxtTRACE.out("ConfigGenPage::initializePage() getting sites");
            VboEnumInfo[] sites = config.sites;
            int numSites = sites.length;
            for (int siteIdx = 0; siteIdx < numSites; siteIdx++)
            {
                // One invalid site entry stops the whole build and keeps only the rows added
                // before it.
                if (!StandbyInfo.validateEnum(sites[siteIdx]))
                {
                    VxxtTRACE.out("ConfigGen: invalid site information");
                    VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("4025", false));
                    return;
                }

                name = sites[siteIdx].name;
                // disabled comes from the error text whatever the enabled flag says, and it
                // overrides the values set below.
                disabled = VxxUtil.isPermanentlyDisabled(sites[siteIdx].error_text);
                primary = sites[siteIdx].state.equals("PRIMARY");
                // A site that is not enabled gets the formatted "Unknown" for its status, error
                // text and state alike.
                if (StandbyInfo.isEnabled(sites[siteIdx].enabled))
                    status = sites[siteIdx].status;
                else
                    status = VxxUtil.FormatString("Unknown"); // $NON-NLS-1$
                if (StandbyInfo.isEnabled(sites[siteIdx].enabled))
                    errText = sites[siteIdx].error_text;
                else
                    errText = VxxUtil.FormatString("Unknown"); // $NON-NLS-1$
                if (StandbyInfo.isEnabled(sites[siteIdx].enabled))
                    state = StandbyInfo.getStateString(sites[siteIdx].state, primary);
                else
                    state = VxxUtil.FormatString("Unknown"); // $NON-NLS-1$

                String type = SiteInfo.getTypeDisplayString(sites[siteIdx].type);
                // A permanently disabled site shows status PERM with a fixed message, and the same
                // flag is passed on so its resource rows show the same.
                if (disabled)
                {
                    status = "PERM";
                    errText = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
                    state = VxxUtil.FormatString("Unknown");
                }

                // Only the primary site can set statusTimeout, and status may already be PERM or
                // "Unknown" here.
                if (primary && StandbyInfo.isTimeoutStatus(status))
                    statusTimeout = true;

                // showSites controls only the site's own row; with it off, resource rows are still
                // added for each site.
                if (showSites)
                    m_summaryTable.populateSummaryRow(name, resolver.getStatusIcon(status), errText,
                            state, type);
                // Add resources here too, based on the option settings
                if (showResources)
                {
                    // If the session is not real when the manager is first needed, the build ends
                    // here with the rows added so far.
                    if (m_configMgr == null)
                    {
                        Config configObject = (Config) getPS().getObject();
                        VdbIDLSession idlSession = configObject.getSession();
                        if (idlSession == null || !idlSession.isRealConnection()
                                || idlSession.getCORBASession() == null)
                        {
                            VxxtTRACE.out("ConfigGetPage::getSite invalid session");
                            return;
                        }
          
                        m_configMgr = new ConfigManager(idlSession, configObject.getDBServer());
                    }
                    // A failed lookup returns null and ends the build for all remaining sites.
                    SiteInfo site = getSite(sites[siteIdx].name, sites[siteIdx].id);
                    if (site == null)
                    {
                        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                        return;
                    }
                    // get the resource list for this site and add rows to
                    // the summary grid
                    VboEnumInfo[] resources = site.getVboResourceList();
                    for (VboEnumInfo resource : resources)
                        populateResourceSummaryRow(disabled, site, resource);
                }
            }
        } catch (Throwable t)
        {
            // Any error during the build is shown only while the session is still live; otherwise
            // it is traced.
            VdbIDLSession idlSession = ((Config) getPS().getObject()).getSession();
            if (idlSession == null || !idlSession.isRealConnection()
                    || idlSession.getCORBASession() == null)
            {
                VxxtTRACE.out("ConfigGetPage::Exception -- invalid session: " + t);
                return;
            }
            VxxUtil.displayExceptionBox(t);
        } finally
        {
            // Each rebuild scrolls back to the first row and column and sorts on column 3, with
            // column 5 given to setSpecialSortColumn.
            if (m_summaryTable.getRowCount() > 0)
                m_summaryTable.setFirstRowOnScreen(0);
            m_summaryTable.setFirstColumnOnScreen(0);
            m_summaryTable.setSortColumn(3);
            m_summaryTable.setSpecialSortColumn(3, 5);
            m_summaryTable.doSort();
            unfreezeRepaints();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Fetches one site's full info by name and ID through the shared ConfigManager, so m_configMgr
     * must already be set.
     */
    private SiteInfo getSite(String siteName, String siteID)
    {
        try
        {
            ctx.getContext();
            // A fresh context carries the site's name and ID, so each lookup is independent of the
            // others.
            StandbyContext siteCtx = new StandbyContext();
            VboStandbyContext context = siteCtx.getContext();
            context.objectName = siteName;
            context.objectID = siteID;
            VboSiteInfo site = m_configMgr.getSite(siteCtx, 9);
            return new SiteInfo(site);
        } catch (VxxStandbyException sbe)
        {
            // Every VxxStandbyException gives null; a dialog appears only while the session is
            // still live.
            VdbIDLSession idlSession = ((Config) getPS().getObject()).getSession();
            if (idlSession == null || !idlSession.isRealConnection()
                    || idlSession.getCORBASession() == null)
            {
                VxxtTRACE.out("ConfigGetPage::Exception -- invalid session: " + sbe);
                return null;
            }
            VxxtTRACE.out("ConfigGenPage::getSite() VxxStandbyException");
            VxxUtil.displayExceptionBox(sbe);
        }
        return null;
    }

    /**
     * Adds one resource row under a site, taking status and state from the resource unless the
     * parent site is permanently disabled.
     */
    private void populateResourceSummaryRow(boolean parentDisabled, SiteInfo parentSite,
            VboEnumInfo arrResource)
    {
        if (arrResource == null)
            return;
        String name = arrResource.name;
        // A resource with a null or empty name is listed under the node name.
        if (name == null || name.length() == 0)
            name = this.nodeName;
        // The two leading spaces set resource rows apart from site rows, so "db1" is shown as "
        // db1".
        name = "  " + name; // $NON-NLS-1$
        String status, errText, state;
        // For a resource that is not enabled, status and error text become plain "Unknown", while
        // state goes through FormatString.
        status = StandbyInfo.isEnabled(arrResource.enabled) ? arrResource.status : "Unknown"; // $NON-NLS-1$
        errText = StandbyInfo.isEnabled(arrResource.enabled) ? arrResource.error_text : "Unknown"; // $NON-NLS-1$
        // The state text depends on whether the parent site is primary, not on the resource
        // itself.
        state = StandbyInfo.isEnabled(arrResource.enabled) ? StandbyInfo.getStateString(
                arrResource.state, parentSite.isPrimary()) : VxxUtil.FormatString("Unknown"); // $NON-NLS-1$
        // The parent site's permanent disable wins over the resource's own values.
        if (parentDisabled)
        {
            status = "PERM";
            errText = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
            state = VxxUtil.FormatString("Unknown"); // $NON-NLS-1$
        }
        String type;
        // Database resources show the site's database type text; every other resource gets one
        // fixed label.
        if (ResourceInfo.isStrDBResource(arrResource.type))
            type = parentSite.getDBTypeDisplayString();
        else
            type = VxxUtil.stbyVtoMsgBundle.getMessage("3250", false);
        m_summaryTable.populateSummaryRow(name, resolver.getStatusIcon(status), errText, state,
                type);
    }

    @Override
    public void setObjName (String name) throws VboInsufficientInitException
    {
        // The page is marked modified only as far as setObjectName reports a change.
        setModified(obj.setObjectName(name));
    }

    @Override
    protected void setState (int state) throws VboInsufficientInitException
    {
    }

    @Override
    protected String getState (int state)
    {
        // The reverse of convertState: code 1 gives ONLINE, 2 gives OFFLINE, and any other code
        // gives "Unknown".
        String getState = "Unknown";
        if (state == 1)
            getState = "ONLINE";
        else if (state == 2)
            getState = "OFFLINE";
        return getState;
    }

    @Override
    protected int convertState (String state)
    {
        // Ignores case, so "online" gives 1 and "Offline" gives 2, and any other text gives 0; the
        // state must not be null.
        int s = 0;
        if (state.equalsIgnoreCase("ONLINE"))
            s = 1;
        else if (state.equalsIgnoreCase("OFFLINE"))
            s = 2;
        return s;
    }

    @Override
    protected String getOnlineStateText()
    {
        return msgBundle.getMessage("3840", false);
    }

    @Override
    protected String getPausedStateText()
    {
        return "";
    }

    @Override
    protected String getOfflineStateText()
    {
        return msgBundle.getMessage("3841", false);
    }

    /**
     * Puts the site and resource checkboxes into the summary panel, the resource box filling
     * across the row.
     */
    protected void addSummaryControls()
    {
        // Add selection checkboxes
        VxxUtil.addComponent(this.m_summaryPanel, m_showSites, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0, 0.0);
        VxxUtil.addComponent(this.m_summaryPanel, m_showResources, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 1.0, 0.0);
    }

    public void itemStateChanged(ItemEvent e)
    {
        // The superclass handles the event first; after that, only the two checkboxes here cause
        // work.
        super.itemStateChanged(e);
        try
        {
            // Each toggle saves the new state as option 2 for resources or 1 for sites, then
            // rebuilds the table from the current config.
            if (e.getSource() == this.m_showResources)
            {
                showResources = m_showResources.getState();
                if (showResources)
                    StandbyUtil.setOption(2);
                else
                    StandbyUtil.clearOption(2);
                populateSiteSummaryGrid();
            }
            if (e.getSource() == this.m_showSites)
            {
                showSites = m_showSites.getState();
                if (showSites)
                    StandbyUtil.setOption(1);
                else
                    StandbyUtil.clearOption(1);
                populateSiteSummaryGrid();
            }
        } // try
        catch (Throwable ex)
        {
            // Errors from the rebuild are shown in a dialog and are not thrown on to the event
            // dispatch.
            VxxUtil.displayExceptionBox(ex);
        }
    }

    protected void onSetActive()
    {
        super.onSetActive();
    }
}
