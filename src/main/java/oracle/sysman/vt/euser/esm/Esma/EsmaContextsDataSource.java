package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextsDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Contexts data source that supplies proxies and root data sources specific to this package.
 */
public class EsmaContextsDataSource
	extends EsmtContextsDataSource {

    //----------------------------------------------------------------------------
   /**
     * Create a new contexts data source.
     * @param data the TreeDataSource object that used the new data source.
     * @param tree the DataDrivenTree object that provides the context to
     *             support server connections.
     */
    public EsmaContextsDataSource( TreeDataSource data, DataDrivenTree tree, String baseDN )
    {
    	super(data, tree, baseDN);
    }

    //----------------------------------------------------------------------------
    /**
     * Create a new contexts data source.
     *
     * @param tree the DataDrivenTree object that provides the context to
     *             support server connections.
     */
    public EsmaContextsDataSource( DataDrivenTree tree )
    {
        super(tree);
    }

    //----------------------------------------------------------------------------
    /**
     * Create a TreeItemProxy for the specified context name.
     *
     * @param contextName the name of the oracle context to be used
     */
    protected EsmoTreeProxy getItemProxy( String contextName )
    {
        // Each context gets its own proxy. This data source is passed to it so the proxy can
        // resolve base distinguished names through getLabelHash.
        return new EsmaContextProxy( getTree(), this, contextName);
    }

    //----------------------------------------------------------------------------
    public EsmoTreeDataSource getTreeDataSource(String contextName) {
    	// A new root data source is built on every call for the given context name.
    	return new EsmaRootDataSource(getTree(), contextName);
    }
    
    //----------------------------------------------------------------------------
    public EsmaContextsDataSource()
    {
        super();
    }

    //----------------------------------------------------------------------------
    /** DebugUtil method */
    protected void debug( String s )
    {
        AdminTRACE.out("EsmaContextsDataSource:  "+ s );
    }
}
