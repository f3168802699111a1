/*
 * Connects the context nodes of a directory tree to the security resource that the client runtime
 * registers under a fixed key. Each constructor looks up that resource once and keeps it only if
 * it is an EsmaSecurityResource. Selecting a node fetches the existing client by the name given at
 * construction, derives a base DN from the item ID, builds the context detail panel and records
 * the item as the resource's current selection. Client lookup and creation, the show test and
 * domain creation are all handed to that same resource.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;

public class ContextProxy extends EsmaContextProxy
{
    /**
     * Name used by the no-argument getClientForExisting; while it is null, that call throws.
     */
    private String              m_clientName = null;
    /**
     * Base DN of the most recently shown item, overwritten on every getDetailGuiObject call.
     */
    private String              m_baseDN = null;
    /**
     * Shared security resource, or null when the runtime lookup did not yield one.
     */
    private EsmaSecurityResource m_res = null;

    /**
     * Leaves the client name null, so getClientForExisting() and getDetailGuiObject throw on an
     * instance built this way.
     */
    public
    ContextProxy ()
    {
	initializeResource ();

    } // default ctor()


    public
    ContextProxy(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree tree,
		 EsmtDNDataSource dataSource,
		 String baseDN,
		 String clientName)
    {

        // The superclass receives the base DN here; this class's m_baseDN is set only later, from
        // the selected item.
        super (tree, dataSource, baseDN);

	m_clientName = clientName;
        initializeResource ();

    } // ctor()


    private
    void
    initializeResource ()
    {
        debug ("ContextProxy: initializeResource: enter..");

        // Any other result, including null, leaves m_res null instead of failing construction.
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
        EsmaContextGuiObject detailPanel = null;

	debug ("getDetailGuiObject: enter..");
	debug ("getDetailGuiObject: client " + m_clientName);

	// getting an existing client
	debug ("getDetailGuiObject: get an existing client " + m_clientName);

        // Throws when no client name was given, so in that case no panel is built and the
        // selection below is not recorded.
        client = getClientForExisting ();

	m_baseDN = getBaseDN (item.getID ());

	detailPanel = new EsmaContextGuiObject (client, m_res, item, m_baseDN);

	if (detailPanel == null)
	{
	    throw new Exception ("getGetailGuiObject: failed");
	}
	
        debug ("getDetailGuiObject: returning new EsmaContextGuiObject..");

        // Remember the selected node in the resource
        debug("getDetailGuiObject: set node [" + item.getType() + "]");
        // This runs only after the panel is built, so a failed client lookup above leaves the
        // resource's previous selection in place.
        m_res.setCurrentSelectedNode(item);

	return detailPanel;

    } // getDetailGuiObject()


    //
    // testShowGuiObject:
    //
    protected
    boolean
    testShowGuiObject (EsmaContextGuiObject targetObject)
    {
        // Returns true only when the tree's app component is a TreeDetailAppComponent, a resource
        // is present and the resource accepts the target for that component's tree detail panel;
        // every other case logs and returns false.
        boolean result = false;

	Object o = getTree().getAppComponent(); 
        debug ("testShowGuiObject: " + o);

	if (o == null)
	{
		debug ("testShowGuiObject: no base tree detail!");
	} 
	else if (!(o instanceof oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent))
	{
		debug ("testShowGuiObject: unknown tree detail type!");
	} 
	else
	{
		debug ("testShowGuiObject: got the base detail..");

            oracle.sysman.emSDK.client.appComponent.TreeDetailPanel baseDetail = ((oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent)o).getTreeDetail(); 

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
            // The true flag and the item type are passed straight to the resource; without a
            // resource the method returns null instead of throwing.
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
            // Returns whatever the resource yields for the name, or null when the constructor
            // found no resource.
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

            // Delegates to the named lookup, so a missing resource still gives null here rather
            // than an exception.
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
    void
    createDomain()
    {
        // Domain creation is handed entirely to the shared resource.
        m_res.create_domain ();

    } // createDomain


    protected
    boolean standAlone () { return false; }


    public
    void
    debug(
    String msg)
    {
	// Every message is prefixed with the class name before it goes to the trace output.
	oracle.sysman.vt.euser.util.AdminTRACE.out ("ContextProxy: " + msg);

    } // debug()


} // ContextProxy
