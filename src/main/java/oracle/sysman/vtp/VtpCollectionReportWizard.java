package oracle.sysman.vtp;

import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.guiUtil.VtdWizardObject;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;

/**
 * Top-level frame hosting a two-page wizard: target selection, then report progress. Cancel and
 * window close are refused while the progress page is generating or stopping.
 */
public class VtpCollectionReportWizard
                    extends VtoWizardApplication
{                //------------------------------------------------------------------------

    // ROLES
    // =====
    // None

    // ATTRIBUTES
    // ==========
    private VtpCollectionReportTargetsWizardPage  m_wizardPageTargets; // Targets page for selecting targets.
    private VtpCollectionReportProgressWizardPage m_wizardPageProgress;// Progress page for retrieving the data.
    /**
     * Built in create with this frame as both parent and image loader; its cleanup clears the
     * fields below.
     */
    private VtoWizard                             m_wizard;            // The wizard.
    private VtdWizardObject                       m_wizardObject;      // The wizard object settings.
    private VtdSession                            m_vtdSession;
    private VtdTreeItem                           m_vtdTreeItemContext;
    private VtpMainPanel                          m_vtpMainPanel;


    // STRING CONSTANTS
    //------------------
    private static final String REPORT_TARGETS    = VtpStr.getMessage("6849");
    private static final String REPORT_PROGRESS   = VtpStr.getMessage("6850");

    // error strings
    private static final String ERR_REPORT_CANCEL            = VtpStr.getMessage("0136");
    private static final String ERR_REPORT_CANCEL_STOPPING   = VtpStr.getMessage("0143");
    private static final String COLLECTION_REPORT_WIZARD     = VtpStr.getMessage("6881");


    //------------------------------------------------------------------------
    public void init()
    {
        // No wizard page initialization required
    }

              //------------------------------------------------------------------------
    public void create(VtpMainPanel   i_vtpMainPanel,
                       VtdSession     i_vtdSession,
                       VtdTreeItem    i_vtdTreeItemContext)
    {

        // init does nothing here; it is kept in the create sequence.
        init();

        // Compute instance fields:
        //-------------------------
        m_vtdSession         = i_vtdSession;
        m_vtdTreeItemContext = i_vtdTreeItemContext;
        // All three must be set before createPages, which passes the context and session to the
        // pages, and before the main panel is used at the end of create.
        m_vtpMainPanel       = i_vtpMainPanel;

        // create the wizard and wizard pages
        // -----------------------------------
        m_wizard = new VtpCollectionWizard2(this, this, true);

        // Create the settings object and wizard
        //---------------------------------------------------------------
        m_wizardObject = new VtdWizardObject();

        // The wizard must be created before createPages, because pages are added to it.
        m_wizard.createWizard(m_wizardObject, this);

        // Pages are added in order, so the targets page is first and the progress page second.
        createPages();

        // Manually add the wizard to the top-level frame.
        // ---------------------------------------------------------------------

        add(m_wizard);
        pack();

        // pack lays out the components, then the size is replaced by the preferred page size from
        // the settings object.
        setSize(m_wizardObject.getPreferredPageSize());

        setIconImage(VtpImages.getImage("1055"));

        setVisible(true);

        // The main panel is reset only after the wizard is visible.
        m_vtpMainPanel.resetStatusBar();

    } // create()

              //------------------------------------------------------------------------
    public  VtdSession getSession()
    {
       return m_vtdSession;

    } // getSession()

              //------------------------------------------------------------------------
    public  VtdAppContext getAppContext()
    {
       // Throws NullPointerException once the inner wizard's cleanup has nulled the session.
       return m_vtdSession.getAppContext();

    } // getAppContext()

              //------------------------------------------------------------------------
    public  VtpCollectionReportTargetsWizardPage getTargetsPage()
    {
        // null before createPages and after the inner wizard's cleanup.
        return m_wizardPageTargets;

    } // getTargetsPage()

              //------------------------------------------------------------------------
    public  VtpCollectionReportProgressWizardPage getProgressPage()
    {
        return m_wizardPageProgress;

    } // getProgressPage()

              //------------------------------------------------------------------------
    public void createPages()
    {
        // Create the wizard pages.
        //-------------------------
        m_wizardPageTargets = new VtpCollectionReportTargetsWizardPage(REPORT_TARGETS,
                                                                       m_vtdTreeItemContext);

        m_wizardPageProgress = new VtpCollectionReportProgressWizardPage(REPORT_PROGRESS,
                                                                         m_vtdSession);

        // Add to the wizard.
        //-------------------
        m_wizard.addPage(m_wizardPageTargets);
        m_wizard.addPage(m_wizardPageProgress);


        // If the selected targets are from the service tree, then we disable this page
        //------------------------------------------------------------------------------
        if (m_vtdTreeItemContext instanceof VtdServiceTreeItem)
        {
            // With a service tree context the targets are already fixed, so the targets page is
            // disabled.
            m_wizardPageTargets.setEnabled(false);
        } // instanceof VtdServiceTreeItem

    } // createPages()
            // ------------------------------------------------------------------------
    public Vector getServicesAdded()
    {
        // Returns null when there is no targets page, that is before createPages or after cleanup.
        if (m_wizardPageTargets != null)
        {
            return m_wizardPageTargets.getServicesAdded();
        } // m_wizardPageTargets != null

        return null;

    } // getServicesAdded()

            // ------------------------------------------------------------------------
    // cancels the wizard only when the current page allows it
    public void wizardCanceled(WizardEvent e)
    {

        // Cancelling the event vetoes the wizard cancel and keeps it open. The event is assumed to
        // implement Cancelable; otherwise the cast throws.
        if (!this.isWizardCancelable() )
        {

            ((Cancelable)e).cancel();
            return;

        } // !isWizardCancelable()

        super.wizardCanceled(e);


        // After the wizard closes, the main panel's frame is brought forward.
        WindowUtils.parentFrame(m_vtpMainPanel).toFront();

    } // wizardCanceled()

             // ------------------------------------------------------------------------
    // checks the current page in the wizard and enables or
    // disables cancel if it is in the middle of report
    // retrieval

    private boolean isWizardCancelable()
    {

        // Every page added here is a VtdWizardPage, so the cast holds for the selected page.
        VtdWizardPage iWizardPage = (VtdWizardPage)m_wizard.getSelectedPage();

        // If the current page is the progress page or stopping
        // disable the cancel if it is retrieving data else enable it
        // -----------------------------------------------------------
        if ( iWizardPage instanceof VtpCollectionReportProgressWizardPage)
        {
            // Each refusal also shows an error box, so every caller that asks displays a message
            // to the user.
            if ( ((VtpCollectionReportProgressWizardPage)iWizardPage).isGenerating() )
            {

                VtdUtil.displayErrorBox( WindowUtils.parentFrame(m_wizard),
                                         null,
                                         ERR_REPORT_CANCEL,
                                         true, false, false, COLLECTION_REPORT_WIZARD);
                return false;

            } // isGenerating
            else if (((VtpCollectionReportProgressWizardPage)iWizardPage).isStopping() )
            {

                VtdUtil.displayErrorBox( WindowUtils.parentFrame(m_wizard),
                                         null,
                                         ERR_REPORT_CANCEL_STOPPING,
                                         true, false, false, COLLECTION_REPORT_WIZARD);
                return false;
            } // else if stopping

        } // VtpCollectionReportProgressWizardPage


        // Any other page, or an idle progress page, may be cancelled.
        return true;

    } // isWizardCancelable()

                 // ----------------------------------------------------------------------
    public void windowClosing(WindowEvent e)
    {
        // Closing the window goes through the same check as Cancel. The WindowEvent is assumed to
        // implement Cancelable.
        if (!this.isWizardCancelable() )
        {

            ((Cancelable)e).cancel();
            return;

        } // !isWizardCancelable()

        super.windowClosing(e);

        WindowUtils.parentFrame(m_vtpMainPanel).toFront();

    } // windowClosing()
                // ------------------------------------------------------------------------
    protected void dismiss(boolean i_bUserArg)
    {

        // Only hides the frame; pages and references are released by the inner wizard's cleanup.
        setVisible(false);

        Vtd.TRACE("Exiting Collection Report Wizard");

    } // dismiss()
                //------------------------------------------------------------------------
    // reimplement the VtoWizard class so we can override the cleanup method

    protected static class VtpCollectionWizard2
                           extends VtoWizard
    {
        /**
         * Back reference used to reach the frame's private fields and its cancel check.
         */
        private final VtpCollectionReportWizard m_parentWizard;

        public VtpCollectionWizard2(VtpCollectionReportWizard parent, ImageLoader parent2, boolean parent3)
        {
            // create passes this frame as both parent and image loader.
            super(parent2, parent3);
            m_parentWizard = parent;
        }

        // cleanup all wizard pages and release the references
        // held by the parent wizard
        // -------------------------------------------------------------------------
        protected void cleanup()
        {
            Vtd.TRACE("VtpCollectionReportWizard.cleanup()");

            // Clears the frame's references first; the wizard still holds its pages, so the loop
            // below can clean them up. Afterwards getTargetsPage, getProgressPage and getSession
            // return null, and getAppContext throws.
            this.m_parentWizard.m_wizardPageTargets  = null;
            this.m_parentWizard.m_wizardPageProgress = null;
            this.m_parentWizard.m_wizardObject       = null;
            this.m_parentWizard.m_vtdSession         = null;
            this.m_parentWizard.m_vtdTreeItemContext = null;

            // Assumes every page is a VtdWizardPage; any other page type throws
            // ClassCastException.
            for (int i = 0; i < getPageCount(); i++)
            {
                ((VtdWizardPage) getPageAt(i)).cleanup();
            }

            /*
             * This de-registers this wizard as its own listener.
             */
            removeWizardListener(this);

            // Base cleanup runs only after listeners and pages are released.
            super.cleanup();
        }

        // ------------------------------------------------------------------------
        // we are over-writting the VtoWizard wizardCanceled() method because
        // we need to check if the cancel is valid or not.

        public void wizardCanceled(WizardEvent e)
        {
            // The inner wizard receives cancel too, so it applies the same check as the frame.
            if (!this.m_parentWizard.isWizardCancelable() )
            {

                ((Cancelable)e).cancel();
                return;

            } // !isWizardCancelable()

            super.wizardCanceled(e);


            WindowUtils.parentFrame(this.m_parentWizard.m_vtpMainPanel).toFront();

        } // wizardCanceled()
                // ------------------------------------------------------------------------

        public void attachHelpBook()
        {
            // The help book name is set before any page reads it through
            // VtpHelpTopics.getHelpBook. The main panel's parent frame is assumed to be a
            // BufferedFrame.
            VtpHelpTopics.setHelpBook("master");
            // Add vt help (attached to "Master" tab) to the application
            // -----------------------------------------------------------
            this.m_parentWizard.getAppContext().getApp().addHelpBook("oracle.sysman.help.vtp.VtpDoc",
                                       "/oracle/sysman/help/master{0}",
                                       "master",
                                       VtpMainPanel.appName);

            // Add vt help to the main (Master) help provider
            // for this appName
            // ----------------------------------------------------------------
            setHelpProvider(((BufferedFrame)WindowUtils.parentFrame(this.m_parentWizard.m_vtpMainPanel)).getHelpProvider());
        }

    } // class VtpCollectionWizard2
} // VtpCollectionReportWizard
