/*
 * Hosts two job lists in a card layout and lets a checkbox switch between them: a VtcjJobView when
 * targets are shown, otherwise a VtcjJobNormView. currentView records which card is visible, and
 * most operations (data loading, context, selection, columns, result sets, resizing) are forwarded
 * to that view; while currentView is still -1 they go to the norm view. Each inner view is
 * initialized at most once, on its first display. The checkbox state is saved under JobShowTargets
 * and restored on init. saveJobs exports the visible table with titles and a header naming the
 * domain and session user.
 */
package oracle.sysman.vtcj;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcjJobOverallView extends VtcxView implements ItemListener
{

    public VtcjJobOverallView(JobPane pane)
    {
        super(pane);
        m_pane = pane;
    }
    /**
     * Returns true at once on repeat calls. Otherwise it returns the result of initializing the
     * view chosen by the restored checkbox state; the other view is only constructed here and is
     * initialized when first switched to.
     */
    public boolean init()
    {
        if(m_bInitialized)
            return true;
        m_showTargetsCB = new LWCheckbox(messageBundle.getMessage("5707", false));

        // Restoring checkbox state
        boolean bTargetsShown = areTargetsShown("JobShowTargets");
        m_showTargetsCB.setState(bTargetsShown);

        m_showTargetsCB.addItemListener(this);
        EwtContainer northPanel = new EwtContainer();
        northPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        northPanel.add(m_showTargetsCB);

        // Both views are built against the same pane, but only the one about to be shown is
        // initialized by initView.
        m_jobView = new VtcjJobView(m_pane);
        m_jobNormView = new VtcjJobNormView(m_pane);

        boolean viewReady = initView(bTargetsShown);

        jobViewsPanel = new EwtContainer();
        jobViewsPanel.setLayout(new CardLayout());
        jobViewsPanel.add("normJobs", m_jobNormView);
        jobViewsPanel.add("deNormJobs", m_jobView);

        // The initView call inside showView finds the view already initialized and skips it, then
        // shows the card and loads its data.
        showView(bTargetsShown);
        m_bInitialized = true;
        setPreferredRowsOnScreen();
        // The checkbox panel sits below the job list.
        add("Center", jobViewsPanel);
        add("South", northPanel);

        MnemonicUtils.processMnemonic(this);
        return viewReady;
    }

    public void autoResizeColumns()
    {
        if(currentView == DENORM_JOBS_VIEW)
        {
            m_jobView.autoResizeColumns();
        }
        else
        {
            m_jobNormView.autoResizeColumns();
        }
    }

    public void setDirty()
    {
        VxxtTRACE.out("In VtcjJobOverallView.setDirty(), calling setDirty() for both job panels");
        // The null checks cover calls made before init, when neither view exists yet.
        if(m_jobView != null)
            m_jobView.setDirty();
        if(m_jobNormView != null)
            m_jobNormView.setDirty();

        return;
    }
    public void redisplayData(int loadMode)
    {
        if (currentView == DENORM_JOBS_VIEW)
            m_jobView.redisplayData(loadMode);
        else
            m_jobNormView.redisplayData(loadMode);
    }
    public void setCurrentContext()
    {
        if(currentView == DENORM_JOBS_VIEW)
            m_jobView.setCurrentContext();
        else
            m_jobNormView.setCurrentContext();
    }
    public boolean hasBeenInitialized()
    {
        return m_bInitialized;
    }
    protected void releaseCachedResultSet(VdbCachedResultSet rs)
    {
        if (currentView == DENORM_JOBS_VIEW)
            m_jobView.releaseCachedResultSet(rs);
        else
            m_jobNormView.releaseCachedResultSet(rs);
    }

    /**
     * Returns the selected items of the currently shown job view.
     */
    public Selection[] getSelectedItems()
    {
        if (currentView == DENORM_JOBS_VIEW)
            return m_jobView.getSelectedItems();
        else
            return m_jobNormView.getSelectedItems();
    }

    protected Vector getColumnVector()
    {
        if (currentView == DENORM_JOBS_VIEW)
            return m_jobView.getColumnVector();
        else
            return m_jobNormView.getColumnVector();

    }
    protected String[] getColumnHeaders()
    {
        if (currentView == DENORM_JOBS_VIEW)
            return m_jobView.getColumnHeaders();
        else
            return m_jobNormView.getColumnHeaders();
    }
    protected VdbCachedResultSet getCachedResultSet()
    {
        if (currentView == DENORM_JOBS_VIEW)
            return m_jobView.getCachedResultSet();
        else
            return m_jobNormView.getCachedResultSet();

    }
    /**
     * Each subclass must provide the column factories for the table.
     */
    protected void setColumnCellInputHandlers()
    {
        if (currentView == DENORM_JOBS_VIEW)
            m_jobView.setColumnCellInputHandlers();
        else
            m_jobNormView.setColumnCellInputHandlers();
    }

    public void doCleanUp()
    {
        // Only views whose init has run are cleaned up, so a view that was never shown is left
        // alone.
        if (m_nViewInitialized)
            m_jobNormView.doCleanUp();
        if (m_cViewInitialized)
            m_jobView.doCleanUp();
    }
    /**
     * Initializes only the view for the given state, and only once: m_cViewInitialized tracks the
     * targets view and m_nViewInitialized the norm view. Returns true when that view was already
     * initialized.
     */
    private boolean initView(boolean bTargetsShown)
    {
        boolean viewReady = true;
        if(bTargetsShown)
        {
            if(!m_cViewInitialized)
            {
                viewReady = m_jobView.init();
                m_cViewInitialized = true;
            }
        }
        else
        {
            if(!m_nViewInitialized)
            {
                viewReady = m_jobNormView.init();
                m_nViewInitialized = true;
            }
        }
        return viewReady;
    }
    /**
     * Makes sure the chosen view is initialized, discarding the result, then flips the card and
     * updates currentView so later forwarded calls reach that view. It then makes the view the
     * current context and reloads its data with load mode 1.
     */
    private void showView(boolean bTargetsShown)
    {
        initView(bTargetsShown);

        if(bTargetsShown)
        {
            // Show the deNorm view
            ((CardLayout)jobViewsPanel.getLayout()).show(jobViewsPanel,
                                                        DENORM_JOBS_LAYOUT);
            currentView = DENORM_JOBS_VIEW;
            m_jobView.setCurrentContext();
            m_jobView.redisplayData(1);
        }
        else
        {
            // Show the norm view
            ((CardLayout)jobViewsPanel.getLayout()).show(jobViewsPanel,
                                                     NORM_JOBS_LAYOUT);
            currentView = NORM_JOBS_VIEW;
            m_jobNormView.setCurrentContext();
            m_jobNormView.redisplayData(1);
        }
    }

    /**
     * Invoked when an item has been selected or deselected by the user.
     * Switches between the job views when the show-targets checkbox changes.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Events from other sources are ignored. The new state is saved before switching, so the
        // next init restores it.
        if(e.getSource() == m_showTargetsCB)
        {
            boolean bTargetsShown = m_showTargetsCB.getState();
            // Save checkbox state
            setTargetsShown("JobShowTargets", bTargetsShown);
            showView(bTargetsShown);
        }
    }

    /**
     * Returns the visible view's widget, which is how saveJobs exports the table currently shown.
     */
    public EMMultiColumnWidget getMultColWidget()
    {
        if(currentView == DENORM_JOBS_VIEW)
        {
            return m_jobView.getMultColWidget();
        }
        else
        {
            return m_jobNormView.getMultColWidget();
        }
    }
    public void saveJobs()
    {
    // Sets the export titles and default file name from the message bundle, then builds a details
    // header: message 3508, the domain name, a newline, message 6800 and the session user name.
    // Finally it runs the extract with the application frame and the applet context.
    getMultColWidget().getTable().setHTMLTitle(messageBundle.getMessage("9100", false));
    getMultColWidget().getTable().setExtractDiboxTitle(messageBundle.getMessage("9126", false));
    getMultColWidget().getTable().setFileNameDefault(messageBundle.getMessage("9109", false));
        getMultColWidget().getTable().setDetailsHeader(messageBundle.getMessage("3508", false)+
                                         getOMSName()+"\n"+
                         messageBundle.getMessage("6800", false)+
                                         getAdministratorName());
        getMultColWidget().doExtract(getBufferedFrame(), getContainer().getAppletContext());
    }


    private ConsoleComponent getConsoleComponent()
    {
        // Shared client resources are looked up by key in the default ClientRuntime; each cast
        // throws ClassCastException if the resource has another type.
        return (ConsoleComponent)(ClientRuntime.getDefault().getResource("EMSDK_CNSL_CMPNT_RSC"));
    }

    private WebApplication getContainer()
    {
        return getConsoleComponent().getContainer();
    }

    private BufferedFrame getBufferedFrame()
    {
        return (BufferedFrame)(ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC"));
    }


    private String getOMSName()
    {
        return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getDomainName();
    }

    private String getAdministratorName()
    {
        return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionUsername();

    }

    private boolean m_bInitialized = false;
    private JobPane m_pane;
    private EwtContainer jobViewsPanel;

    // Job Views
    private static final int NORM_JOBS_VIEW   = 0;
    private static final int DENORM_JOBS_VIEW = 1;
    // Currently active view
    private int currentView = -1;
    /**
     * These card names must match the names used when the views are added in init.
     */
    private static final String NORM_JOBS_LAYOUT = "normJobs";
    private static final String DENORM_JOBS_LAYOUT = "deNormJobs";

    private VtcjJobView m_jobView;
    private VtcjJobNormView m_jobNormView;

    private boolean m_cViewInitialized = false;
    private boolean m_nViewInitialized = false;

    private MessageBundle messageBundle = new MessageBundle("Vtc");
    private LWCheckbox m_showTargetsCB;
}
