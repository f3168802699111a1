/*
 * Connects the database nodes of a directory tree to the security resource registered in the
 * client runtime under a fixed key. Every constructor looks up that resource, but only the
 * five-argument one stores a client name, so on the other two getClientForExisting() throws.
 * Showing a node retargets the shared existing client at the database. It derives a DN from the
 * item ID, sets that DN and the item ID as the client's name, clears the client's pending actions
 * and records the DN as the selected object. The database detail panel is built only when that DN
 * is non-empty.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbItemProxy;

public class DatabaseProxy extends EsmtDbItemProxy
{

    /**
     * Name for the no-argument client lookup; it is set only by the five-argument constructor.
     */
    private String          m_clientName = null;
    /**
     * Shared security resource, or null when the runtime lookup did not yield one.
     */
    private EsmaSecurityResource m_res = null;

    public
    DatabaseProxy()
    {
	    // Looks up the resource even without a tree, but leaves the client name null.
	    initializeResource ();

    } // default ctor()


    public
    DatabaseProxy(DataDrivenTree tree)
    {

        super(tree);

        initializeResource ();

    } // ctor()


    public
    DatabaseProxy(DataDrivenTree tree,
		  EsmtDNDataSource dataSource,
		  String dbDN,
                  String dbName,
		  String clientName)
    {
        // dbDN and dbName go only to the superclass; getDetailGuiObject later derives the DN again
        // from each item's ID.
        super(tree, dataSource, dbDN, dbName);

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
        EsmtDbGuiObject detailPanel = null;

	debug ("getDetailGuiObject: enter..");
	debug ("getDetailGuiObject: client " + m_clientName);
	debug ("getDetailGuiObject: get an existing client " + m_clientName);

	// The item ID is used both as the key for getBaseDN and as the name set on the client.
	String name = item.getID();
	String dn = getBaseDN(name);

	// All client changes below happen before the DN is checked, so a null or empty DN still
	// retargets and clears the client before the method throws.
	client = getClientForExisting ();
	((oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient) client).setThisEnterpriseDatabaseDN(dn);
	((oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient) client).setName(name);
	// Set the target of the client to be the DB and clear all of its actions
	((oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient) client).clearActions();
	// Passes the shared resource together with the derived DN, so the selection is recorded even
	// when no panel is built afterwards.
	setSelectedObjectDNList(m_res, dn);

	// If getBaseDN gives null or an empty string for the ID, no panel is built and the exception
	// below is thrown.
	if ((dn != null) && (dn.length() > 0)) {
	    debug ("getDetailGuiObject: for DN " + dn);
	    detailPanel = new EsmtDbGuiObject (client, m_res, item, dn);
	}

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
    // present and the resource accepts the target for that component's tree detail panel; every
    // other case logs and returns false.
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
            // The true flag and the item type are passed to the resource unchanged; without a
            // resource the method returns null.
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
            // Returns the resource's client for the name, or null when no resource was found.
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


} // DatabaseProxy
