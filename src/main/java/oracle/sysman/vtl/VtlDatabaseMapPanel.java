/*
 * Draws a replication topology as a graph of sites and database links. buildGraph stores the
 * VbolDatabase, reads its sites and links and passes them to initializeGraph. initializeGraph adds
 * one node per site, typed by getNodeType, and one edge per link whose two endpoints are both
 * sites, colored by propagation type. It then adds a snapshot node when snapshot counts are
 * nonzero. onFetchAllInfo re-reads sites and links into m_sites and m_dbLinks and updates the
 * counters of nodes and edges already in the graph, matched by name, so a graph must be built
 * first. Every graph listener and menu-source method is empty or returns an empty Vector.
 */
package oracle.sysman.vtl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationType;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayEvent;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayListener;
import oracle.sysman.vtl.graph.GraphCommandEvent;
import oracle.sysman.vtl.graph.GraphCommandListener;
import oracle.sysman.vtl.graph.GraphEdgeMenuEvent;
import oracle.sysman.vtl.graph.GraphEdgeMenuSource;
import oracle.sysman.vtl.graph.GraphExecuteEvent;
import oracle.sysman.vtl.graph.GraphExecuteListener;
import oracle.sysman.vtl.graph.GraphMenuEvent;
import oracle.sysman.vtl.graph.GraphMenuSource;
import oracle.sysman.vtl.graph.GraphNodeMenuEvent;
import oracle.sysman.vtl.graph.GraphNodeMenuSource;
import oracle.sysman.vtl.graph.GraphPanel;
import oracle.sysman.vtl.graph.Node;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.VtolGraphObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
	VtlDatabaseMapPanel extends EwtContainer
	implements 
		GraphEdgeMenuSource, GraphNodeMenuSource, GraphMenuSource, GraphCommandListener,
		GraphExecuteListener, ExecuteMenuDisplayListener, WorkExecutioner
{
	// Constants.

	public static final int PUSH_TRANSACTIONS	= 0;
	/**
	 * Operation codes run from 0 to 9, with each value used once.
	 */
	public static final int GETPROP_INFO		= 1;
	public static final int FETCHPROP_INFO		= 2;
	public static final int FETCH_TRANCOUNT		= 3;
	public static final int BUILDING_GRAPH		= 4;
	public static final int CHANGE_PROPMODE_ASYNC	= 5;
	public static final int CHANGE_PROPMODE_SYNC	= 6;
	public static final int FETCH_ADMIN_REQUESTS	= 7;
	public static final int APPLY_ADMIN_REQUESTS	= 8;
	public static final int FETCH_ALL_INFO		= 9;
	/**
	 * Edges are red for asynchronous propagation, blue for synchronous and black otherwise;
	 * UNKNOWN_COLOR is used only for the snapshot edge.
	 */
	private static Color	ASYNC_COLOR	= Color.red;
	private static Color	SYNC_COLOR	= Color.blue;
	private static Color	EITHER_COLOR	= Color.black;
	private static Color	UNKNOWN_COLOR	= Color.black;
		
	private GraphPanel		graph;			// Graphical view.
	private VtolGraphObject		vtoObj;
	private VbolDatabase 	vboObj;
	private String			groupName;
	private String			globalName;
	private Vector			masters = new Vector();	// Masters.
	private VtolRMPropertySheet	m_propSheet;
	private VtoPSManager		m_PSManager;
	private ImageLoader		m_imageLoader;
	
	private boolean		m_bMasterDef = true;
	private boolean		m_bGetPropagation = false;
	/**
	 * Starts from the application-wide option and is re-read on every initializeGraph, so a
	 * changed option takes effect at the next rebuild.
	 */
	private boolean		m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;
	private MessageBundle	menuBundle = new MessageBundle("VtolMenu");
	private MessageBundle	msgBundle = new MessageBundle("Vtol");
	private MessageBundle	msgBundle2 = new MessageBundle("Vtl");
	private String		m_parallelism;
	private String		m_delaySeconds;
	private boolean		m_bStopOnError;
	private String		m_batchSize;
	private boolean		m_bExecuteAsUser;
	private	boolean		m_bPushIs8;
	private static ImageBundle m_imgBundle;
	private Image			masterImage;
	private Image			masterErrorImage;
    private Image			masterDefImage;
    private Image			masterDefErrorImage;
    
   	/**
   	 * These stay null until onFetchAllInfo fills them; both refresh methods index them directly,
   	 * so they may run only after a successful fetch.
   	 */
   	private RepSite[] m_sites = null;
   	private RepDBLink[] m_dbLinks = null;

	//////////////////////////////////////////////////////////////////
	//        Public Java Package Subprogram Declarations           //
	//////////////////////////////////////////////////////////////////

	// Public Class Constructor.

	public
		VtlDatabaseMapPanel(ImageLoader loader)
	{
		m_imageLoader = loader;

		vtoObj = null;

		graph = new GraphPanel(null, 1, null);
		graph.setVisible(true);

		// BorderLayout.CENTER lets the graph fill the whole panel.
		this.setLayout(new BorderLayout());
		this.add(BorderLayout.CENTER, graph);
	}
	
	public void buildGraph(VbolDatabase vboDatabase)
	{
		// Cleared before reading the database, so a failed read leaves an empty graph rather than
		// the previous one.
		masters.removeAllElements();
		graph.cleanup();
				
		try
		{
			// Assigned before the reads, because initializeGraph and
			// addRegisteredSnapshotNodeAndLink read vboObj rather than taking it as a parameter.
			vboObj = vboDatabase;
			RepSite[] sites = vboObj.getSites();
			RepDBLink[] links = vboObj.getDBLinks();
			initializeGraph(sites, links);
		}
		catch (VboInsufficientInitException ex1)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
		}
	}
 
    private synchronized void onFetchAllInfo()
    {
        try
        {
			// If init or either getter throws, the two refresh calls are skipped and an error
			// dialog is shown instead.
			vboObj.init(4);
            m_sites = vboObj.getSites();
            m_dbLinks = vboObj.getDBLinks();
            onRefreshNodesStatus();
            onRefreshDBLinksStatus();
		}
		catch (VboInitFailureException ex1)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
		}
		catch (VboInsufficientInitException ex2)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
		}
     }

    /**
     * Nodes are looked up by each site's dblink, the same key initializeGraph used in addNode. The
     * first count is pending plus errored admin requests, so 2 pending and 1 errored gives 3.
     */
    private synchronized void onRefreshNodesStatus()
    {
        for (int i = 0; i < m_sites.length; i++)
        {
            RepSite s = m_sites[i];
            graph.setNodeProperties(s.dblink, s.numPendAdminReq + s.numErrAdminReq, s.numErrDefTrans);
        }
    }
 
    private void onRefreshDBLinksStatus()
    {
        // Uses the same color mapping as initializeGraph and finds each edge by its source and
        // target names.
        for (int i = 0; i < m_dbLinks.length; i++)
        {
            RepDBLink link = m_dbLinks[i];
            boolean flag = true;
            Color color;
			
			if (link.propType == PropagationType.ASYNC)
				color = ASYNC_COLOR;
			else if (link.propType == PropagationType.SYNC)
				color = SYNC_COLOR;
			else
				color = EITHER_COLOR;
				
            graph.setArrowProperties(link.sourceDB, link.targetDB, color, flag, 
				link.numDeferredTrans, link.numErrDefTrans);
        }
    }
	
	private void
		initializeGraph(RepSite[] sites, RepDBLink[] links)
	{
		int numSites = sites.length;		
		BufferedFrame frame = VtxWindowsUtil.getFrame(this);

		graph.setWaitCursor();
		graph.cleanup();
		graph.setFrame(frame);

		m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;

		masters.removeAllElements();
		
		String serviceName = vboObj.getServiceName();
		// If the global-name lookup throws, this two-space text remains, and the service-name
		// label below is then applied only to a site whose dblink is exactly that text.
		String dbGlobalName = "  ";
		
		try
		{
			dbGlobalName = vboObj.getDatabaseGlobalName();
		}
		catch (VboInsufficientInitException ex1)
		{
		}
		
		for (int i = 0; i < numSites; i++)
		{
			RepSite site = sites[i];
			int node_type = getNodeType(site);
			// The site whose dblink equals the local global name is labeled with the service name;
			// the others are labeled with their dblink. The two zeros occupy the slots where the
			// snapshot node passes its counts.
			graph.addNode(site.dblink, 
					site.dblink.equals(dbGlobalName) ? serviceName : site.dblink, 
					node_type, 
					site.numPendAdminReq + site.numErrAdminReq, site.numErrDefTrans, 
					0, 0, m_imageLoader);
		}
		graph.getNodes();

		for (int i = 0; i < links.length; i++)
		{
			RepDBLink link = links[i];

			Node nodeA = graph.getNode(link.sourceDB);
			Node nodeB = graph.getNode(link.targetDB);

			// Links whose source or target is not a site in this graph get no edge.
			if ((nodeA == null) || (nodeB == null))
				continue;
			boolean flag = true;
			Color color;
			
			if (link.propType == PropagationType.ASYNC)
				color = ASYNC_COLOR;
			else if (link.propType == PropagationType.SYNC)
				color = SYNC_COLOR;
			else
				color = EITHER_COLOR;
				
			graph.addEdge(nodeA, nodeB, 
				color, 
				link, flag, link.numDeferredTrans, link.numErrDefTrans);
		}
		// The snapshot node is added after the site nodes so that its edge can find the local
		// database node. Labels and cursor are set before the topology is displayed.
		addRegisteredSnapshotNodeAndLink();
		onShowDomain(m_bShowDomain);
		graph.setHandCursor();
		graph.displayTopology();
	}
	
	private void
		addRegisteredSnapshotNodeAndLink()
	{
		int cntConflict = 0;
		int cntDefTrans = 0;
		
		try
		{
			int masterDefinitionSites = vboObj.getNumRegisteredSnapshots();
			int masterGroups = vboObj.getNumRegisteredSnapshotGrps();
	
			// For example, with 0 snapshots and 0 snapshot groups, no node and no edge are added.
			if ((masterDefinitionSites + masterGroups) == 0)
				return;
	
			// Node type 6 is never returned by getNodeType, so this node differs from every site
			// node. Its two counters are fixed at zero.
			graph.addNode("", "", 6, 
					cntConflict, cntDefTrans, 
					masterDefinitionSites, masterGroups, m_imageLoader);
	
			Node nodeA = graph.getNode("");
			Node nodeB = graph.getNode(vboObj.getDatabaseGlobalName());
			
			// The edge has no link object, its flag is false and both counters are zero.
			graph.addEdge(nodeA, nodeB, UNKNOWN_COLOR, null, false, 0, 0);
		}
		catch (VboInsufficientInitException ex1)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
		}
	}

	
	// Maps the site type and its error state to a graph node type.
	private int
		getNodeType(RepSite site)
	{
		// health is 1 only when both error counts are zero or negative. Healthy types are 0, 2 and
		// 4; types with errors are 1, 3 and 5. UNKNOWN and any other type give 7. For example, a
		// MASTER with numErrDefTrans of 2 has health 0 and gets type 1.
		int node_type, health;
		node_type = 7;
		
		health = 0;
		if ((site.numErrDefTrans <= 0) && (site.numErrAdminReq <= 0))
			health = 1;
			
		if (site.type == SiteType.UNKNOWN)
			node_type = 7;
		else if (site.type == SiteType.MASTER)
		{
			if (health != 0)
				node_type = 0;
			else
				node_type = 1;
		}
		else if (site.type == SiteType.SNAPSHOT)
		{
			if (health != 0)
				node_type = 2;
			else
				node_type = 3;
		}
		else if (site.type == SiteType.MASTER_SNAPSHOT)
		{
			if (health != 0)
				node_type = 4;
			else
				node_type = 5;
		}
				
		return node_type;
	}
	
	public void 
		cleanup()
	{
		VxxtTRACE.out("cleanup");
		
		graph.cleanup();
		// After this call onFetchAllInfo cannot run until buildGraph sets vboObj again.
		vboObj = null;
		vtoObj = null;
	}

	public void
		arrange()
	{
		graph.arrange();
	}
	
	//----------------------------------------------------------------
	// Sets whether the nodes are shown by their domains rather than
	// just their display labels.
	//
	
	private void 
		onShowDomain(boolean bShowDomain)
	{
		m_bShowDomain = bShowDomain;
		// The flag is inverted: showing domains turns display labels off.
		graph.useDisplayLabels(!m_bShowDomain);
	}
		
	//////////////////////////////////////////////////////////////////
	//        Public Interface Declarations                         //
	//////////////////////////////////////////////////////////////////
 	
	public void 
		graphCommandIssued(GraphCommandEvent event)
	{
	}

	/**
	 * Each menu source returns a new empty Vector on every call.
	 */
	public Vector 
		returnNodeMenuItems(GraphNodeMenuEvent event)
	{
		Vector vector = new Vector();
						
		return vector; 
	}

	public Vector 
		returnEdgeMenuItems(GraphEdgeMenuEvent event)
	{
		Vector vector = new Vector();
	
		return vector;
	}
	
	public Vector 
		returnGraphMenuItems(GraphMenuEvent event)
	{
		Vector vector = new Vector();
					
		return vector;
	}

	public void 
		executeIssued(GraphExecuteEvent event)
	{
	}

	public void 
		executeMenuDisplayIssued(ExecuteMenuDisplayEvent event)
	{
	}

    public void execute(WorkExecutionEvent event)
    {
    }
}
