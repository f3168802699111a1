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
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This is a tabbed page consisting of two pages, a Queue statistics page and a propagate
 * statistics page.
 *
 */

class VtolPropagateMixedStatisticsPage extends VtoDBPropertyPage implements TabPanelListener
{
	///////////////////////////////////////////////////////////////////////

	private VbolPropagate m_obj;
	/**
	 * Used only in onCreatePage, to supply the initial backend queue for both panels.
	 */
	private VtolPropagate m_vtoObj;

	private VboDBServer   m_server;
	private VdbIDLSession m_sess;

	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle( "Vtol" );

	private TabPanelPage  m_queuePage;
	private TabPanelPage  m_propagatePage;
	
	private VtolPropagateQueueStatisticsPage m_queuePanel;
	private VtolPropagateQueuePropagateStatisticsPage m_propagatePanel;
	
	/**
	 * Each flag makes sure a panel is initialized at most once until initializePage runs again and
	 * clears both flags.
	 */
	private boolean m_bQueueInitialized;
	private boolean m_bPropagateInitialized;
	
	private static final int QUEUE_PAGE = 1;
    private static final int PROPAGATE_PAGE = 2;
	
	/**
	 * Starts at 0, which matches neither page constant, so the first initializePage initializes no
	 * panel. A tab selection sets it.
	 */
	private int m_pageIndex;

	///////////////////////////////////////////////////////////////////////////////

	public VtolPropagateMixedStatisticsPage( VbolPropagate obj, VtolPropagate vtoObj, VboDBServer server, VdbIDLSession sess )
	{
		super( s_msgBundle.getMessage( "5910", false ), vtoObj );

		m_obj		= obj;
		m_vtoObj	= vtoObj;
		m_server	= server;
		m_sess		= sess;
	}

	/**
	 *  Sets the object associated with this panel
	 */
	public void setObject(VboObject obj) {
		m_obj		=	VbolPropagateHelper.narrow(obj);
		// Needs onCreatePage to have run first, or the panel fields are still null. Each call
		// builds a separate VtosQueue. A panel receives null if the lookup failed.
		m_queuePanel.setObject(getAQBackendObject());
		m_propagatePanel.setObject(getAQBackendObject());
	}
	
	/**
	 *  Returns the backend object of the propagation's source queue
	 */
	public VbosQueue getAQBackendObject() {
		try {
			// Initializes m_obj before the source queue getters are read. Those getters can throw
			// VboInsufficientInitException.
			m_obj.init(1);
            String sourceQueueOwner = m_obj.getSourceQueueOwner();
	        String sourceQueueName = m_obj.getSourceQueueName();
            // Prefixes the owner only when it is non-null and non-empty. For example, owner "A"
            // and name "Q" give "A.Q", while an empty owner leaves "Q".
            if ((sourceQueueOwner != null) && (!sourceQueueOwner.equals(""))) {
            	sourceQueueName = sourceQueueOwner + "." + sourceQueueName;
            }

	        return VbosQueueHelper.narrow(new VtosQueue(sourceQueueName, m_sess, 1, m_server, null).getBackendObj());
		} catch (VtoCreationFailureException e) {
			VxxtTRACE.out("Exception: VtolPropagateMixedStatisticsPage.getAQBackendObject: " + e.getMessage());
			e.printStackTrace();
		} catch(VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtolPropagateMixedStatisticsPage.getAQBackendObject: " + e.getMessage());
			e.printStackTrace();
		} catch(VboInitFailureException e) {
			VxxtTRACE.out("Exception: VtolPropagateMixedStatisticsPage.getAQBackendObject: " + e.getMessage());
			e.printStackTrace();
		}
		// Reached only after one of the three exceptions has been traced, so callers must handle a
		// null result.
		return null;
	}
	
	/**
	 *  Gets the object associated with this panel
	 */
	protected VboObject getObject() {
		return m_obj;
	}

	/**
	 *  onSetActive() method is called when this page slides into view
	 */
	protected void onSetActive()
	{
		super.onSetActive();
	}

	/**
	 *  onCreatePage() method is called when panel is created
	 */

	protected void onCreatePage()
	{
		setLayout( new BorderLayout() );

		TabPanel masterPanel = new TabPanel();
		masterPanel.addTabPanelListener( this );

		// add the Queue statistics page
		m_queuePanel = new VtolPropagateQueueStatisticsPage( m_vtoObj.getAQBackendObject() );
		// The panel builds its components before it is wrapped in a TabPanelPage.
		m_queuePanel.onCreatePage();
		m_queuePage  = new TabPanelPage( m_queuePanel, s_msgBundle.getMessage( "8814", false ) );
		
		// add the propagate statistics page
		m_propagatePanel = new VtolPropagateQueuePropagateStatisticsPage( m_vtoObj.getAQBackendObject() );
		m_propagatePanel.onCreatePage();
		m_propagatePage  = new TabPanelPage( m_propagatePanel, s_msgBundle.getMessage( "4080", false ) );

		// add the pages to the tab panel
		masterPanel.addPage( m_propagatePage );
		masterPanel.addPage( m_queuePage );

		// add the panel to the page
		add( masterPanel, BorderLayout.CENTER );
	}

	/**
	 *  initializePage() method is called to initialize the page
	 */

	protected void initializePage()
	{
		// Only the current page is initialized below, so clearing both flags makes the other panel
		// initialize on its next selection.
		m_bQueueInitialized = false;
		m_bPropagateInitialized = false;

		setHelpBook( "master" );

		switch( m_pageIndex )
		{
			case QUEUE_PAGE:
			{
				// initialize the Queue page
				m_queuePanel.initializePage();
				m_bQueueInitialized = true;
				setHelpTopic( "VtosQStatisticsPage" );
				break;
			}
			
			case PROPAGATE_PAGE:
			{
				// initialize the Propagate page
				m_propagatePanel.initializePage();
				m_bPropagateInitialized = true;
				setHelpTopic( "VtosQPropStatPage" );
				break;
			}

		}
	}

	/**
	 * The tabPanelSelectionChanging event is invoked when the tab selection is in the processing of changing
	 */
	public void tabPanelSelectionChanging(TabPanelEvent event)
	{
	}

	/**
	 * The tabPanelSelectionChanged event is invoked when the tab selection changed
	 */
	public void tabPanelSelectionChanged(TabPanelEvent event)
	{
		// Pages are matched by identity against the two TabPanelPage instances. Any other page
		// changes neither the index nor the help topic.
		if( event.getPage() == m_queuePage )
		{
			// set the page identifier
			m_pageIndex = QUEUE_PAGE;

			// initialize the Queue page
			if( !m_bQueueInitialized )
			{
				m_queuePanel.initializePage();
				m_bQueueInitialized = true;
			}
			setHelpTopic( "VtosQStatisticsPage" );
		}
		else if( event.getPage() == m_propagatePage )
		{
			// set the page identifier
			m_pageIndex = PROPAGATE_PAGE;

			// initialize the Propagate page
			if( !m_bPropagateInitialized )
			{
				m_propagatePanel.initializePage();
				m_bPropagateInitialized = true;
			}
			setHelpTopic( "VtosQPropStatPage" );
		}

		// Copies this page's help book and topic to the property sheet so that help follows the
		// selected tab.
		getPropSheet().setHelpBook( getHelpBook() );
		getPropSheet().setHelpTopic( getHelpTopic() );
	}
}
