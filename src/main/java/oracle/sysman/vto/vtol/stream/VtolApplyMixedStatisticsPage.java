/*
 * Groups four statistics tabs for an apply process (coordinator, reader, servers and queue) in one
 * TabPanel and fills each tab only when it is needed. onCreatePage builds all four child pages, so
 * it must run before setObject or initializePage, which use them. initializePage clears the four
 * initialized flags and initializes only the tab recorded in m_pageIndex. tabPanelSelectionChanged
 * records the chosen tab, initializes it if it has not been initialized since the last
 * initializePage, and passes its help topic up to the property sheet. The queue tab works on a
 * queue backend object found from the apply object's queue schema and name.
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
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtolApplyMixedStatisticsPage extends VtoDBPropertyPage implements TabPanelListener
{
	private VbolApply m_obj;
	private VtolApply m_vtoObj;
	private VboDBServer m_server;
	/**
	 * Database session and server are passed on to the coordinator and reader pages and used to
	 * look up the queue.
	 */
	private VdbIDLSession m_sess;
	
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * Tab pages are kept so that tabPanelSelectionChanged can tell, by identity, which tab was
	 * chosen.
	 */
	private TabPanelPage m_coordinatorPage;
	private TabPanelPage m_readerPage;
	private TabPanelPage m_serverPage;
	private TabPanelPage m_queuePage;
	private VtolApplyCoordinatorStatisticsPage m_coordinatorPanel;
	private VtolApplyReaderStatisticsPage m_readerPanel;
	private VtolApplyServerStatisticsPage m_serverPanel;
	private VtolApplyQueueStatisticsPage m_queuePanel;
	
	/**
	 * Each flag records whether its tab has been initialized since the last initializePage, so a
	 * tab is not reloaded every time it is selected.
	 */
	private boolean m_bCoordinatorInitialized;
	private boolean m_bReaderInitialized;
	private boolean m_bServerInitialized;
	private boolean m_bQueueInitialized;
	
    /**
     * Tab codes start at 1. The default value 0 of m_pageIndex matches no case, so initializePage
     * initializes no tab until a selection event has set the index.
     */
    private static final int COORDINATOR_PAGE = 1;
    private static final int READER_PAGE      = 2;
    private static final int SERVER_PAGE      = 3;
    private static final int QUEUE_PAGE       = 4;
    private int m_pageIndex;
    
	/**
	 * 	Create the apply statistics property sheet page
	 */
	public VtolApplyMixedStatisticsPage(VbolApply obj, VtolApply vtoObj, VboDBServer server, VdbIDLSession sess)
		{
		// Page title from message 5910; the parent VtolApply owns this page.
		super(s_msgBundle.getMessage("5910", false), vtoObj);
		m_obj = obj;
		m_vtoObj = vtoObj;
		m_server = server;
		m_sess = sess;
		}

	public void setObject(VboObject obj)
		{
		m_obj = VbolApplyHelper.narrow(obj);
        // Each child panel must already exist, so this call fails if it comes before onCreatePage.
        m_coordinatorPanel.setObject(obj);
        m_readerPanel.setObject(obj);
        m_serverPanel.setObject(obj);
        
        // The queue object is looked up again for the new apply object; if the lookup fails, null
        // is passed to the queue panel.
        VbosQueue queueBackendObj = getAQBackendObject();
        m_queuePanel.setObject(queueBackendObj);
		}
	
    public VbosQueue getAQBackendObject()
   	{
   		VtosQueue pVtoQueue = null;
   		VbosQueue pVboObj = null;

   		try
   		{
    		// Level 1 data must be loaded before the queue name getters can be used.
    		m_obj.init(1);
    		
   	        String queueSchema = m_obj.getQueueSchemaName();
   	        String applyQueueName = m_obj.getQueueName();
   	        // A non-empty schema qualifies the name. For example, schema "STRM" and queue "Q1"
   	        // give "STRM.Q1", while a null or empty schema leaves "Q1" alone.
   	        if (queueSchema != null && !queueSchema.equals(""))
   	            applyQueueName = queueSchema + "." + applyQueueName;
   			
   			// The queue wrapper is built only to get at its backend object, which is then narrowed
   			// to the queue type.
   			pVtoQueue = new VtosQueue(applyQueueName, m_sess, 1, m_server, null);

   			pVboObj = VbosQueueHelper.narrow(pVtoQueue.getBackendObj());
		}
   		catch(VtoCreationFailureException e)
 		{
			VxxtTRACE.out("Exception: VtolApplyMixedStatisticsPage.getAQBackendObject: " + e.getMessage());
			e.printStackTrace();
 		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtolApplyMixedStatisticsPage.getAQBackendObject: " + e.getMessage());
			e.printStackTrace();
		}
		catch(VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtolApplyMixedStatisticsPage.getAQBackendObject: " + e.getMessage());
			e.printStackTrace();
		}

   		// Any of the three caught exceptions is only traced and leaves the result null.
   		return pVboObj;
   	}
	
	protected VboObject getObject()
		{
		return m_obj;
		}

    protected void onSetActive() {
        super.onSetActive();
    }

	/**
	 *	onCreatePage()
	 */
	protected void onCreatePage()
	{
		// Install a TabPanel to provide a "tabbed card" interface
		setLayout(new BorderLayout());
		TabPanel pCorePanel = new TabPanel();
		pCorePanel.addTabPanelListener(this);

		// Create coordinator tab panel and add to tab panel page
		m_coordinatorPanel = new VtolApplyCoordinatorStatisticsPage(m_obj, m_vtoObj, m_server, m_sess);
		// Each child page's onCreatePage is called here so its components exist before the page is
		// wrapped in a tab and before setObject or initializePage use it.
		m_coordinatorPanel.onCreatePage();
		m_coordinatorPage = new TabPanelPage(m_coordinatorPanel, s_msgBundle.getMessage("10064", false));
		pCorePanel.addPage(m_coordinatorPage);
		
		// Create reader tab panel and add to tab panel page
		m_readerPanel = new VtolApplyReaderStatisticsPage(m_obj, m_vtoObj, m_server, m_sess);
		m_readerPanel.onCreatePage();
		m_readerPage = new TabPanelPage(m_readerPanel, s_msgBundle.getMessage("10065", false));
		pCorePanel.addPage(m_readerPage);
		
		// Create servers tab panel and add to tab panel page
		m_serverPanel = new VtolApplyServerStatisticsPage(m_obj, m_vtoObj);
        m_serverPanel.onCreatePage();
		m_serverPage = new TabPanelPage(m_serverPanel, s_msgBundle.getMessage("10019", false));
		pCorePanel.addPage(m_serverPage);
		
		// Create queue tab panel and add to tab panel page
		m_queuePanel = new VtolApplyQueueStatisticsPage(m_vtoObj.getAQBackendObject());
		m_queuePanel.onCreatePage();
		m_queuePage = new TabPanelPage(m_queuePanel, s_msgBundle.getMessage("8814", false));
		pCorePanel.addPage(m_queuePage);

		add(pCorePanel, BorderLayout.CENTER);		 	

	}
	  

    /**
	 * 	Initialize panel
	 */
	protected void initializePage()
	{
		// Reset all tabs; only the currently selected one is initialized now,
		// the others are initialized when they are selected
	    m_bCoordinatorInitialized = false;
        // All flags are cleared so that tabs chosen later reload their data for this round.
        m_bReaderInitialized      = false;
        m_bServerInitialized      = false;
        m_bQueueInitialized       = false;

        // Only the currently recorded tab loads its data now; the others wait for
        // tabPanelSelectionChanged.
        switch (m_pageIndex)
        {
	        case COORDINATOR_PAGE:
	            m_coordinatorPanel.initializePage();
	            m_bCoordinatorInitialized = true;
	            
			    System.out.println("initializePage::setHelpTopic : VtolCoordinatorStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolCoordinatorStatisticsPage");
				break;
	        case READER_PAGE:
	            m_readerPanel.initializePage();
	            m_bReaderInitialized = true;
	            
			    System.out.println("initializePage::setHelpTopic : VtolReaderStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolReaderStatisticsPage");

	            break;
	        
	        case SERVER_PAGE:
	            m_serverPanel.initializePage();
	            m_bServerInitialized = true;
			    System.out.println("initializePage::setHelpTopic : VtolServersStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolServersStatisticsPage");
	            break;
	        
	        case QUEUE_PAGE:
	            m_queuePanel.initializePage();
	            m_bQueueInitialized = true;
			    System.out.println("initializePage::setHelpTopic : VtosQStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtosQStatisticsPage");
	            break;
	       
	        default:
	            break;
        }
        
	}
	
	/**
	 * 	Implement TabPanelListener interface
	 */
	public void tabPanelSelectionChanging(TabPanelEvent e) 
	{
	}
	 
	public void tabPanelSelectionChanged(TabPanelEvent e) {

        // Tabs are matched by reference to the TabPanelPage objects created in onCreatePage.
        if(e.getPage() == m_coordinatorPage) {
            m_pageIndex = COORDINATOR_PAGE;
            // A tab is initialized at most once between calls to initializePage; choosing it again
            // only updates the help topic.
            if(!m_bCoordinatorInitialized) {
                m_coordinatorPanel.initializePage();
                m_bCoordinatorInitialized = true;
            }
			    System.out.println("setHelpTopic : VtolCoordinatorStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolCoordinatorStatisticsPage");
        }else if(e.getPage() == m_readerPage) {
            m_pageIndex = READER_PAGE;
            if(!m_bReaderInitialized) {
                m_readerPanel.initializePage();
                m_bReaderInitialized = true;
            }
		    System.out.println("setHelpTopic : VtolReaderStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtolReaderStatisticsPage");
        } else if(e.getPage() == m_serverPage) {
            m_pageIndex = SERVER_PAGE;
            if(!m_bServerInitialized) {
                m_serverPanel.initializePage();
                m_bServerInitialized = true;
            }
		    System.out.println("setHelpTopic : VtolServersStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtolServersStatisticsPage");
        } else if(e.getPage() == m_queuePage) {
            m_pageIndex = QUEUE_PAGE;
            if(!m_bQueueInitialized) {
                m_queuePanel.initializePage();
                m_bQueueInitialized = true;
            }
		    System.out.println("setHelpTopic : VtosQStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtosQStatisticsPage");
        }
        // The page's help book and topic are copied to the property sheet. If no tab matched, the
        // previous values are copied again.
        getPropSheet().setHelpBook(getHelpBook());
        getPropSheet().setHelpTopic(getHelpTopic());
	}

}
