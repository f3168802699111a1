/*
 * Connects the context user nodes of a directory tree to the security resource registered in the
 * client runtime. The four-argument constructor stores the client name and looks up the resource.
 * The no-argument constructor does neither, so on such an instance the resource stays null and
 * getClientForExisting() throws. Selecting a node loads the existing client by that name, derives
 * a base DN from the item ID and wraps both in a context user detail panel. Creation, client
 * lookup and the show test go through the same resource.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUserGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUserItemProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;

public class ContextUserProxy extends EsmtContextUserItemProxy
{

    /**
     * Name for the no-argument client lookup; while it is null, that lookup throws.
     */
    private String              m_clientName = null;
    /**
     * Shared security resource, or null when the lookup did not find one or was never run.
     */
    private EsmaSecurityResource m_res = null;
    /**
     * Base DN of the last shown item, replaced on each getDetailGuiObject call.
     */
    private String              m_baseDN = null;

    public
    ContextUserProxy()
    {

        // No resource lookup happens here, so every resource-backed method takes its null branch:
        // create does nothing, getClientForCreate returns null and testShowGuiObject returns
        // false.
        super();

    } // ctor()


    public
    ContextUserProxy(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree tree,
		     EsmtContextUsersDataSource dataSource,
		     String clientName,
                     String baseDN)
    {

        // The base DN goes to the superclass, while the client name is kept here for later
        // lookups.
        super(tree, dataSource, baseDN);

	m_clientName = clientName;
        initializeResource ();

    } // ctor()


    private
    void
    initializeResource ()
    {
        debug ("initializeResource: enter..");

        Object res = ClientRuntime.getDefault().getResource ("oracle_sysman_directory");
        if (res instanceof EsmaSecurityResource)
        {
            m_res = (EsmaSecurityResource) res;
            debug ("initializeResource: ok..");
        }
        else
        {
            debug ("initializeResource: failed!");
        }

    } // initializeResource()


    protected
    void
    create()
    {
        // Without a resource the create request is dropped and nothing is reported.
        if (m_res != null)
            m_res.create_user();

    } // create()


    //
    // GetDetailGUIObject: return the detail corresponding
    // to the specified treeItem. The object is of type GuiObject
    // for use by the general purpose detail component
    protected
    oracle.sysman.emSDK.adminObj.client.GuiObject
    getDetailGuiObject (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem item)
    throws Exception
    {

        oracle.sysman.emSDK.adminObj.client.ClientObject client = null;
        EsmtContextUserGuiObject detailPanel = null;

	debug ("getDetailGuiObject: enter..");
	debug ("getDetailGuiObject: client " + m_clientName);

	// getting an existing client
	debug ("getDetailGuiObject: get an existing client " + m_clientName);

        // Throws when no client name was set, before any DN is computed or panel is built.
        client = getClientForExisting ();

	m_baseDN = getBaseDN (item.getID ());

	// Unlike the context proxy, this method does not record the item as the resource's current
	// selected node.
	detailPanel = new EsmtContextUserGuiObject (client, m_res, item, m_baseDN);

	if (detailPanel == null)
	{
	    throw new Exception ("getGetailGuiObject: failed");
	}
	
        debug ("getDetailGuiObject: returning new EsmaRootGuiObject..");

	return detailPanel;

    } // getDetailGuiObject()


    //
    // testShowGuiObject:
    //
    protected
    boolean
    testShowGuiObject (EsmaRootGuiObject targetObject)
    {
	// Returns true only when the tree's app component is a TreeDetailAppComponent, a resource is
	// present and the resource accepts the target for that component's tree detail panel;
	// otherwise it logs and returns false.
	boolean result = false;
	Object o = getTree().getAppComponent(); 

        debug ("testShowGuiObject: " + o);

	if (o == null)
	{
		debug ("testShowGuiObject: no base tree detail!");
	} 
	else if (!(o instanceof TreeDetailAppComponent))
	{
		debug ("testShowGuiObject: unknown tree detail type!");
	} 
	else
	{
            debug ("testShowGuiObject: got the base detail..");

            TreeDetailPanel baseDetail = ((TreeDetailAppComponent)o).getTreeDetail(); 
	    result = (m_res != null) && m_res.testShowGuiObject (targetObject, baseDetail);
        }

	return result;

    } // testShowGuiObject()


    //
    // getDirectoryDetailObject: no directory detail object
    //
    protected
    Object
    getDirectoryDetailObject (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem detailItem)
    {

        return null;

    } // getDirectoryDetailObject()


    //
    // GetClientForCreate: return a data object client for
    // object creation.
    //
    protected
    oracle.sysman.emSDK.adminObj.client.ClientObject
    getClientForCreate (String itemType)
    throws Exception
    {
        oracle.sysman.emSDK.adminObj.client.ClientObject client = null;

        if (m_res != null)
        {
            // The true flag and the item type are passed to the resource unchanged; with no
            // resource the result is null.
            client = m_res.getClientForCreate (true, itemType);
        }
        else 
        {
            debug ("getClientForCreate: no Resource!");
        }

        return client;

    } // getClientForCreate()


    //
    // GetClientForExisting: return a data object client for loading
    // existing object data, looked up by the passed name.
    //
    protected
    oracle.sysman.emSDK.adminObj.client.ClientObject
    getClientForExisting (String name) throws Exception
    {
        oracle.sysman.emSDK.adminObj.client.ClientObject client = null;

        debug ("getClientForExisting: enter " + name);

        if (m_res != null)
        {
            // Yields the resource's client for the name, or null when there is no resource.
            client = m_res.getClientForExisting (name);
        }
        else
        {
            debug ("getClientForExisting: no Resource!");

        }

        return client;

    } // getClientForExisting()


    //
    // GetClientForExisting: return a data object client for loading
    // existing object data, looked up by the previously saved name.
    //
    protected
    oracle.sysman.emSDK.adminObj.client.ClientObject
    getClientForExisting () throws Exception
    {
	oracle.sysman.emSDK.adminObj.client.ClientObject client = null;

	debug ("getClientForExisting: enter..");

	if (m_clientName != null) {
	    debug ("getClientForExisting: " + m_clientName);

            // Goes through the named lookup, so a missing resource gives null here while a missing
            // name throws.
            client = getClientForExisting (m_clientName);
	}
	else
	{
	    throw new Exception ("getClientForExisting: unknown!");
	}

	return client;

    } // getClientForExisting()


    protected
    void
    setClientSelectedOracleContext (String contextDN) throws Exception
    {
	// Requires a client name, and the client must be an EsmcEdClient; the given DN becomes that
	// client's selected administration context.
	oracle.sysman.emSDK.adminObj.client.ClientObject client = 
	    getClientForExisting ();

	((oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient) client).setSelectedAdministrationContext (contextDN);

    } // setClientSelectedOracleContext()


    protected
    boolean standAlone () { return false; }


} // ContextUserProxy
