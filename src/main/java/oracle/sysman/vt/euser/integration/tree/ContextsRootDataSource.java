/*
 * Builds what hangs below the root node of the contexts tree: its own RootContextProxy and, for a
 * given context DN, a ContextsDataSource or an EntriesDataSource. Each is handed this node's
 * getID() as its client name.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextsRootDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.RootContextProxy;

/**
 * Class which represents the tree root object.
 */

public class ContextsRootDataSource extends EsmaContextsRootDataSource
{
    
   public ContextsRootDataSource(DataDrivenTree tree)
    {
        super(tree);
    }
    
    /**
    Default Constructor.
    */
    public ContextsRootDataSource()
    {
        super();
    }
    
    
    protected TreeProxy getItemProxy(DataDrivenTree tree, EsmoTreeDataSource parent)
    {
        
        // The node's ID doubles as the client name for the proxy.
        String clientName = getID();
        
        return new RootContextProxy(tree,parent,clientName);
    }
	
    protected EsmoTreeDataSource getContextsDataSource(String contextDN)
    {
        String clientName = getID();
        debug("getContextsDataSource for client " + clientName);
        // Created with a null parent; the tree and context DN come from here.
        return new ContextsDataSource(null,getTree(),contextDN,clientName);
    }
    
    
    protected EsmoTreeDataSource getEntriesDataSource (String contextDN)
    {
        String clientName = getID();
        debug("getContextsDataSource for client " + clientName);
        // Same pattern as getContextsDataSource, with an empty string and true as the extra
        // arguments.
        return new EntriesDataSource(null, getTree(),contextDN,"",clientName,true);
    }


   
}
