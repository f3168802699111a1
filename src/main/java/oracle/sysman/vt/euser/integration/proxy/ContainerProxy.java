package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContainerProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

/**
 * Tree proxy for container nodes. The directory security resource is looked up once at
 * construction, and data clients are fetched through it by name.
 */
public class ContainerProxy extends EsmaContainerProxy
{
    private String              m_clientName = null;
    private EsmaSecurityResource m_res = null;

    public
    ContainerProxy(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree tree,
		   EsmoTreeDataSource dataSource,
		   String clientName)
    {

        super (tree, dataSource);

	// This saved name is the only key used by the no-argument getClientForExisting, which throws
	// when it is null.
	m_clientName = clientName;
        initializeResource ();

    } // ctor()


    private
    void
    initializeResource ()
    {
        debug ("initializeResource: enter..");

        // If the runtime has nothing under this key, or holds another type, m_res stays null and
        // every later client lookup returns null instead of failing.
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
    // GetDetailGUIObject: a container node has no detail
    // object, so nothing is returned.
    protected
    oracle.sysman.emSDK.adminObj.client.GuiObject
    getDetailGuiObject (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem item)
    throws Exception
    {
        return null;

    } // getDetailGuiObject()


    //
    // GetClientForCreate: return a data object client for object
    // creation
    //
    protected
    oracle.sysman.emSDK.adminObj.client.ClientObject
    getClientForCreate (String itemType)
    throws Exception
    {
        oracle.sysman.emSDK.adminObj.client.ClientObject client = null;

        // Without the resource the result is null, and callers must check for it.
        if (m_res != null)
        {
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

	// A missing saved name throws, while a missing resource only yields null.
	if (m_clientName != null) {
	    debug ("getClientForExisting: " + m_clientName);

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
	// Requires a saved client name and the resource, and the client must be an EsmcEdClient. A
	// null client fails at the call with a NullPointerException.
	oracle.sysman.emSDK.adminObj.client.ClientObject client = 
	    getClientForExisting ();

	((oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient) client).setSelectedAdministrationContext (contextDN);

    } // setClientSelectedOracleContext()


    //
    // clearClientActions: clear out any actions left over
    // on the existing client.
    //
    protected
    void
    clearClientActions () throws Exception
    {
	// Clears actions on the shared client named by m_clientName; this has the same preconditions
	// as setClientSelectedOracleContext.
	oracle.sysman.emSDK.adminObj.client.ClientObject client = 
	    getClientForExisting ();

	((oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient) client).clearActions ();

    } // clearClientActions()


    protected
    boolean standAlone () { return false; }


} // ContainerProxy
