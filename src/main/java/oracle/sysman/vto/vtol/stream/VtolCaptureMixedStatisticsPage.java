/*
 * Groups three statistics views of a capture process into one tabbed page: capture statistics,
 * propagation statistics for the capture's queue, and queue statistics. onCreatePage builds all
 * three panels at once. A panel's initializePage runs only when its tab is selected and the panel
 * has not been filled since this page's last initializePage. m_pageIndex records the selected tab,
 * so initializePage reloads only that tab and clears the flags of the others, and each tab change
 * pushes its help topic up to the property sheet.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtolCaptureMixedStatisticsPage extends VtoDBPropertyPage
implements TabPanelListener
{
    private VbolCapture m_obj;

    /**
     * Parent sheet, whose cached queue object feeds the queue and propagation panels in
     * onCreatePage.
     */
    private VtolCapture m_vtoObj;

    private VboDBServer m_server;

    private VdbIDLSession m_sess;

    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

    private TabPanelPage m_capturePage;
    private TabPanelPage m_queuePage;
    private TabPanelPage m_propagatePage;

    private VtolCaptureStatisticsPage m_capturePanel;
    private VtolCaptureQueueStatisticsPage m_queuePanel;
    private VtolCaptureQueuePropagateStatisticsPage m_propagatePanel;

    /**
     * Each flag is set once its panel has been filled; initializePage clears all three so the
     * other tabs reload lazily on their next selection.
     */
    private boolean m_bCaptureInitialized;
    private boolean m_bQueueInitialized;
    private boolean m_bPropagateInitialized;

    /**
     * Tab identities stored in m_pageIndex, not tab positions, since the tabs are added in the
     * order capture, propagation, queue.
     */
    private static final int CAPTURE_PAGE = 1;
    private static final int QUEUE_PAGE = 2;
    private static final int PROPAGATE_PAGE = 3;
    /**
     * Defaults to 0, which matches no constant, so until a tab selection event arrives
     * initializePage fills no panel.
     */
    private int m_pageIndex;

    public VtolCaptureMixedStatisticsPage(VbolCapture a_obj, VtolCapture parent, VboDBServer a_server, VdbIDLSession a_sess)
    {
        super(s_msgBundle.getMessage("5910", false), parent);
        m_obj = a_obj;
        m_vtoObj = parent;
        m_server = a_server;
        m_sess = a_sess;
    }

    /**
     * Needs onCreatePage to have run, since the three panels are dereferenced here. The queue
     * panels get queue objects from this page's getAQBackendObject, not the parent's cached one.
     */
    public void setObject(VboObject a_obj)
    {
        m_obj = VbolCaptureHelper.narrow(a_obj);
        m_capturePanel.setObject(a_obj);
        // getAQBackendObject is called twice, so each queue panel gets its own newly built queue
        // object.
        m_queuePanel.setObject(getAQBackendObject());
        m_propagatePanel.setObject(getAQBackendObject());
    }

    public VbosQueue getAQBackendObject()
    {        
        // Unlike the parent's version, nothing is cached: each call runs init(1) and builds a new
        // VtosQueue. A null or empty schema leaves the name unqualified; otherwise the name
        // becomes schema.name. Any failure is traced and gives null.
        VbosQueue queue = null;
        try
        {
            m_obj.init(1);
            String sSchema = m_obj.getQueueSchema();
            String sName   = m_obj.getQueueName();
            if ( sSchema != null && !sSchema.equals("") )
                sName = sSchema + "." + sName;
            VtosQueue vtosQueue = new VtosQueue(sName, m_sess, 1, m_server, null);
            queue = VbosQueueHelper.narrow(vtosQueue.getBackendObj());
        }
        catch (VtoCreationFailureException ex)
        {
            VxxtTRACE.out("Exception: VtolCaptureMixedStatisticsPage.getAQBackendObject: " + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtolCaptureMixedStatisticsPage.getAQBackendObject: " + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        catch (VboInitFailureException ex)
        {
            VxxtTRACE.out("Exception: VtolCaptureMixedStatisticsPage.getAQBackendObject: " + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        return queue;
    }


    protected VboObject getObject()
    {
        return m_obj;
    }

    protected void onSetActive()
    {
        super.onSetActive();
    }

    protected void onCreatePage()
    {
        setLayout(new BorderLayout());

        TabPanel tabPanel = new TabPanel();
        tabPanel.addTabPanelListener(this);

        // The capture panel shares this page's capture object, parent, server and session. Each
        // embedded panel has its onCreatePage called here before it is wrapped in a tab page.
        m_capturePanel = new VtolCaptureStatisticsPage(m_obj, m_vtoObj, m_server, m_sess);
        m_capturePanel.onCreatePage();
        m_capturePage = new TabPanelPage(m_capturePanel, s_msgBundle.getMessage("8830", false));
        tabPanel.addPage(m_capturePage);


        // Both queue panels take the parent's cached queue object, which is null if the lookup
        // failed.
        m_queuePanel = new VtolCaptureQueueStatisticsPage(m_vtoObj.getAQBackendObject());
        m_queuePanel.onCreatePage();
        m_queuePage = new TabPanelPage(m_queuePanel, s_msgBundle.getMessage("8814", false));


        m_propagatePanel = new VtolCaptureQueuePropagateStatisticsPage(m_vtoObj.getAQBackendObject());
        m_propagatePanel.onCreatePage();
        m_propagatePage = new TabPanelPage(m_propagatePanel, s_msgBundle.getMessage("4080", false));


        // Propagation is added before queue, so the visible tab order is capture, propagation,
        // queue.
        tabPanel.addPage(m_propagatePage);
        tabPanel.addPage(m_queuePage);

        add(tabPanel, BorderLayout.CENTER);
    }

    protected void initializePage()
    {
        m_bCaptureInitialized = false;
        m_bQueueInitialized = false;
        m_bPropagateInitialized = false;
        // Only the tab recorded in m_pageIndex is filled now; the others stay unfilled until they
        // are selected.
        switch (m_pageIndex)
        {
            case CAPTURE_PAGE:
                m_capturePanel.initializePage();
                m_bCaptureInitialized = true;
                setHelpBook("master");
                setHelpTopic("VtolCaptureStatisticsPage");
                break;
            case QUEUE_PAGE:
                m_queuePanel.initializePage();
                m_bQueueInitialized = true;
                setHelpBook("master");
                setHelpTopic("VtosQStatisticsPage");
                break;
            case PROPAGATE_PAGE:
                m_propagatePanel.initializePage();
                m_bPropagateInitialized = true;
                setHelpBook("master");
                setHelpTopic("VtosQPropStatPage");
                break;
        }
    }


    /**
     * No work is done before a tab changes; all handling happens once the change has taken place.
     */
    public void tabPanelSelectionChanging(TabPanelEvent tabPanelEvent)
    {
    }

    public void tabPanelSelectionChanged(TabPanelEvent tabPanelEvent)
    {

        // Each branch records the tab, fills its panel only on the first selection since the last
        // initializePage, and sets the matching help topic.
        if (tabPanelEvent.getPage() == m_capturePage)
        {
            m_pageIndex = CAPTURE_PAGE;
            if (m_bCaptureInitialized == false)
            {
                m_capturePanel.initializePage();
                m_bCaptureInitialized = true;
            }
            setHelpBook("master");
            setHelpTopic("VtolCaptureStatisticsPage");
        }
        else if (tabPanelEvent.getPage() == m_queuePage)
        {
            m_pageIndex = QUEUE_PAGE;
            if (m_bQueueInitialized == false)
            {
                m_queuePanel.initializePage();
                m_bQueueInitialized = true;
            }
            setHelpBook("master");
            setHelpTopic("VtosQStatisticsPage");
        }
        else if (tabPanelEvent.getPage() == m_propagatePage)
        {
            m_pageIndex = PROPAGATE_PAGE;
            if (m_bPropagateInitialized == false)
            {
                m_propagatePanel.initializePage();
                m_bPropagateInitialized = true;
            }
            setHelpBook("master");
            setHelpTopic("VtosQPropStatPage");
        }
        // Copies the chosen help book and topic to the property sheet so its help follows the
        // selected tab; an event for any other page leaves the current help in place.
        getPropSheet().setHelpBook(getHelpBook());
        getPropSheet().setHelpTopic(getHelpTopic());
    }

}
