/*
 * Builds the wizard page where the user picks targets for the collection report: a heading label
 * above a cartridge tree shuttle, laid out on a grid panel. onCreatePage reads the session from
 * the owning VtpCollectionReportWizard frame, so the page only works inside that wizard. The
 * shuttle calls selectedItemsChanged whenever its selection changes, and that call decides whether
 * the wizard may advance. getServicesAdded exposes the chosen services to the wizard. Validating
 * the page flags the progress page for re-initialization, and cleanup detaches from the shuttle
 * before the base class cleanup runs.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdCartridgeTreeShuttle;
import oracle.sysman.vtd.guiUtil.VtdShuttleListener;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtx.VtxGBPanel;

public class VtpCollectionReportTargetsWizardPage
                    extends    VtdWizardPage
                    implements VtdShuttleListener
{                //------------------------------------------------------------------------

    // ROLES
    // =====
    // None

    // ATTRIBUTES
    // ==========
    private      VtxGBPanel                      m_panelPage;
    /**
     * Created in onCreatePage and nulled in cleanup, so it is non-null only between those two
     * calls.
     */
    private      VtdCartridgeTreeShuttle         m_vtdCartridgeShuttle;
    /**
     * Tree item the page was opened from; the shuttle is built around it.
     */
    private      VtdTreeItem                     m_vtdTreeItemContext;

    // String constants
    private static final String REPORT_TARGETS_DESC      = VtpStr.getMessage("6867");
    /**
     * Captions for the shuttle's two lists, passed to create() in onCreatePage.
     */
    private static final String REPORT_TARGETS_AVAIL     = VtpStr.getMessage("6868");
    private static final String REPORT_TARGETS_SELECTED  = VtpStr.getMessage("6869");
                //------------------------------------------------------------------------
    public VtpCollectionReportTargetsWizardPage(String      i_strTitle,
                                                VtdTreeItem i_vtdTreeItemContext)
    {
        super(i_strTitle, null);

        // Compute instance fields:
        //-------------------------
        m_vtdTreeItemContext = i_vtdTreeItemContext;

    } // ctor()

                //------------------------------------------------------------------------
    protected void initializePage()
    {
        // No initialization required
    }

                //------------------------------------------------------------------------
    protected void onCreatePage()
    {
        // Method, when it constructs a page, has to create your page by setting its
        // label and its content.
        //-----------------------------------------------------------------------------
        m_panelPage = new VtxGBPanel();

        // Heading text that sits in row 0, above the shuttle.
        LWLabel label = new LWLabel(REPORT_TARGETS_DESC);

        label.setFont(new Font("Dialog", Font.PLAIN, 15));

        // Row 0 stretches horizontally only (weight 1.0 by 0.0), so the shuttle in row 1 takes all
        // the spare height.
        m_panelPage.add(label,
                        0, 0, // col and row
                        1, 1, // col count and row count
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.NORTHWEST,
                        1.0,  // wfill
                        0.0,  // hfill
                        5, 20, 0, 0); // top, left, bottom, right


        // Get the current session for the cartridge shuttle, it will be needed by the wizard
        //------------------------------------------------------------------------------------
        VtdSession vtdSession = ((VtpCollectionReportWizard)getWizard().getWizFrame()).getSession();

        // The session obtained above is needed here; the cast throws ClassCastException if the
        // frame is any other type.
        m_vtdCartridgeShuttle = new VtdCartridgeTreeShuttle(m_vtdTreeItemContext);

        m_vtdCartridgeShuttle.create(vtdSession, REPORT_TARGETS_AVAIL,
                                     REPORT_TARGETS_SELECTED);
        // Registers this page so that shuttle selection changes reach selectedItemsChanged.
        m_vtdCartridgeShuttle.addShuttleListener(this);

        // set the wizard page help topic
        // ---------------------------------------------
        setHelpTopic("vtpCollection_Report_Wizard_Targets_page");
        setHelpBook(VtpHelpTopics.getHelpBook());

        // Row 1 fills both ways with weight 1.0 by 1.0, so resizing the wizard resizes the
        // shuttle.
        m_panelPage.add(m_vtdCartridgeShuttle,
                        0, 1, // col and row
                        1, 1, // col count and row count
                        GridBagConstraints.BOTH,
                        GridBagConstraints.NORTHWEST,
                        1.0,  // wfill
                        1.0,  // hfill
                        0, 0, 0, 0); // top, left, bottom, right

        // The panel has to be fully populated before it is handed over as the page content.
        createPagePanel(m_panelPage);

        setContent(m_panelPage);

        // The initial advance state matches whatever the shuttle already holds; later changes
        // arrive through selectedItemsChanged.
        setCanAdvance(m_vtdCartridgeShuttle.getItemsAdded() == true ? true : false);

        // The focus component can be null, and in that case the page keeps its default focus.
        Component con = m_vtdCartridgeShuttle.getFocusComponent();
        if (con != null)
        {
            setInitialFocus(con);
        }
    } // onCreatePage()
                //------------------------------------------------------------------------
    public Vector getServicesAdded()
    {
        // Valid only between onCreatePage and cleanup, because the shuttle field is null outside
        // that span.
        return m_vtdCartridgeShuttle.getServicesAdded();

    }  // getServicesAdded()
                //------------------------------------------------------------------------
    protected void setObject(VboObject i_vboObject)
    {

    }  // setObject()
                //------------------------------------------------------------------------
    public void selectedItemsChanged(boolean i_bCanAdvance)
    {
        // The shuttle decides whether the current selection allows moving on, and this page passes
        // that decision straight through.
        setCanAdvance(i_bCanAdvance);

    }  // selectedItemsChanged();
                //------------------------------------------------------------------------
    public void wizardValidatePage(WizardEvent we)
    {

        // Each time this page is validated, the progress page is told to re-initialize, so the
        // next step works from the current selection.
        VtpCollectionReportWizard l_wizard
            = (VtpCollectionReportWizard) getWizard().getWizFrame();

        // set the target progress page to be re-init
        //-------------------------------------------
        l_wizard.getProgressPage().setInitNeeded();

    } // wizardValidatePage()
                //------------------------------------------------------------------------
    public void cleanup()
    {
        // Guards against cleanup when onCreatePage never ran and the shuttle was never built.
        if (m_vtdCartridgeShuttle != null)
        {
            // Detaching first stops shuttle callbacks from reaching this page while the shuttle
            // tears itself down.
            m_vtdCartridgeShuttle.removeShuttleListener(this);
            m_vtdCartridgeShuttle.cleanup();
        } // m_vtdCartridgeShuttle != null

        m_panelPage           = null;
        m_vtdCartridgeShuttle = null;

        // Base cleanup runs last, after this page has released its own components.
        super.cleanup();

    } // cleanup()

} // VtpCollectionReportTargetsWizardPage
