package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 * This class is the root level proxy for the user interface tree.
 */
public class EsmtRootProxy extends EsmoTreeProxy
{
	// true if one of the proxy top level nodes was opened
	private boolean m_topNodeOpened = false;
    /**
     * Set by the two-argument constructor; the no-argument constructor leaves it null.
     */
    private String m_contextDN = null;


	protected void setClientSelectedOracleContext(String dn) throws Exception
	{
        // The client must be an EsmcEdClient, or the cast throws ClassCastException.
        EsmcEdClient client = (EsmcEdClient)getClientForExisting();
        client.setSelectedAdministrationContext(dn);
    }

	protected String getSelectedOracleContext()
	{
        // Returned only when no context DN was set.
        String rVal = "EsmtRootProxy: UNASSIGNED!";
        if(m_contextDN!=null)
        {
            rVal = m_contextDN;
        }
        return rVal;
	}

	/**
	 * Set up the GUI for the selected node when running standalone and the
	 * appComponent is an EsmaSecurityComponent.
	 */
	public void onTreeSelectionChanged(DTreeSelectionEvent  e, TreeItem node)
	{
		Object appComponent = getTree().getAppComponent();

		// Selection changes are acted on only when running standalone.
		if(standAlone())
		{
			if(appComponent instanceof EsmaSecurityComponent)
			{
				EsmaSecurityComponent ac = (EsmaSecurityComponent)appComponent;
				ac.setCurrentSelectedNode(node);
				try
				{
					EsmcEdClient      client     = (EsmcEdClient)     getClientForExisting();
					String          contextName= node.getID();

					debug("treeSelectionChanged set name [" + contextName + "]..");

					// The client name follows the selected node's ID.
					client.setName( node.getID());

					// always clear actions when selection changes
					client.clearActions();

					// if the node "Show Gui Object()" we can change the status pane
					m_topNodeOpened = ac.testShowGuiObject(getRootGuiObject( client, ac, node));

				}catch(Exception ex)
				{
					// On failure the error is printed and m_topNodeOpened keeps its previous
					// value.
					ex.printStackTrace();
				}
			}else
				debug( "treeSelectionChanged: bad app type!");
		}else
			debug( "onTreeSelectionChenged: improper call!");
	}

	protected GuiObject getRootGuiObject( EsmcEdClient client, EsmoAppComponent  ac, TreeItem node)
	{
        // Returning null means the root passes no GUI object to testShowGuiObject.
        return( null); // truely a root node, does nothing
	}

	/** return true if 'Expand contents' was selected for one of the proxy top level nodes */
	public boolean nodeOpened()
	{
		return m_topNodeOpened;
	}

	public EsmtRootProxy()
	{
	}

	public EsmtRootProxy( DataDrivenTree tree)
	{
		this(tree, "");
	}

	public EsmtRootProxy( DataDrivenTree tree, String contextDN)
	{
		super( tree);
        m_contextDN = contextDN;
	}

	/**
	 * return the correct enumerable selection type based on the
	 * state of the client and connection
	 */
	public int getMenuSelectionType()
	{
		// -1 is returned when the client lookup or the logon check throws.
		int retVal = -1;

		try
		{
			if(((EsmcEdClient)getClientForExisting()).getLogon().connected())
			{
				retVal = EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT;
			}else
			{
				retVal = EsmoAppComponent.SELECTION_TYPE_NOTHING;
			}
		}catch( Exception e)
		{
			e.printStackTrace();
		}

		return( retVal);
	}

	protected void clearClientActions() throws Exception
	{
		try
		{
			((EsmcEdClient)getClientForExisting()).clearActions();
		}catch(Exception e)
		{
			// Every exception is swallowed here, so callers never see the declared throw.
			debug( "Got Exception from clearClientActions as we have no CLNT");
		}
	}

	protected ClientObject getClientForExisting() throws Exception
	{
		// The app component must be an EsmoAppComponent, or the cast throws ClassCastException.
		return (EsmcEdClient)(getAppComponent().getClientForExisting());
	}

	protected ClientObject getClientForCreate( String objectName) throws Exception
	{
		// The root node cannot create objects, so there is no client for creation.
		return null;
	}

	protected boolean testShowGuiObject(EsmoGuiObject go)
	{
		// The root never shows its own GUI object.
		return false;
	}
}
