/*
 * Static tree source that lists the Text object categories shown under a database target and
 * builds the child node for each category. populateItemList first resolves the IDL session, either
 * from the tree node or from the tree by target name, and stores it back on the node. It then adds
 * category items, choosing some of them by user type and database version. For each added item,
 * internal_createStaticItem maps the type name back to an index and pairs a category data source
 * with a shared proxy class.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class CtxwObjectsByObjectSource  extends VttDbStaticItemSource
{
  /**
   * The target name, used only to ask a VtaEmTree for the session when the node does not hold one
   * yet.
   */
  private String _target;
  
  public CtxwObjectsByObjectSource(DataDrivenTree parent, String target) 
  {
    super(parent, null);
    _target = target;
  }

  protected void populateItemList()
  {
    VdbIDLSession session;
    DataDrivenTree tree = null;
    // The node is assumed to be a VtaEmTreeSQLNode, so any other node type fails this cast.
    session = ((VtaEmTreeSQLNode)this.getNode()).getSession();
    if (session == null) 
    {
      // The tree is only fetched when the session was missing, so the reselect step at the end
      // runs only on that first resolution.
      tree = getTree();
      if (tree instanceof VtaEmTree)
        session = ((VtaEmTree)tree).getTargetSession(_target);

      ((VtaEmTreeSQLNode)this.getNode()).setSession(session);
    }
    
    // Without a session no category items are added at all.
    if (session != null)
    {
    	// The addItem calls set the display order: indexes 0 and 1, then 3 when the version check
    	// allows it, then 8 and 5, then 2 on newer versions.
    	addItem(CtxwTypeConstants.typeIndexToDisplayName(0), CtxwTypeConstants.typeIndexToName(0));
      	addItem(CtxwTypeConstants.typeIndexToDisplayName(1), CtxwTypeConstants.typeIndexToName(1));

      	/**
      	 * Servers are only listed for user type 2 before RDBMS 8.1.6
      	 */
						
     	if (CtxwSession.lookupUserType(session) == 2 && CtxwSession.compareDBVersion(session, "8.1.6") < 0) 
	        addItem(CtxwTypeConstants.typeIndexToDisplayName(3), CtxwTypeConstants.typeIndexToName(3));

	// For example, a user type 2 session on 8.1.5 gets servers and no thesauri, while the same
	// user type on 8.1.7 gets thesauri and no servers.
	addItem(CtxwTypeConstants.typeIndexToDisplayName(8), CtxwTypeConstants.typeIndexToName(8));
	addItem(CtxwTypeConstants.typeIndexToDisplayName(5), CtxwTypeConstants.typeIndexToName(5));

      	/**
   	 * only display thesauri in RDBMS 8.1.7 and above
	 */
	if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0) 
	        addItem(CtxwTypeConstants.typeIndexToDisplayName(2), CtxwTypeConstants.typeIndexToName(2));
	 
    }
    
    // Deselecting and then reselecting an already selected node raises fresh selection changes now
    // that the session and items are in place.
    if (tree != null)
    {
      DTreeSelection sel = tree.getSelection();
      TreeItem node = this.getNode();
      if (sel.isSelected(node)) {
        sel.toggleItem(node);
        sel.selectItem(node);
      }
    }
  }
  
  protected DTreeItem internal_createStaticItem(String text, String type)
  {
    // Returns null when the node has no session, so no child node is created.
    VdbIDLSession session = ((VtaEmTreeSQLNode)this.getNode()).getSession();
    if (session != null)
    {
      TreeDataSource           m_data     = null;
      VtaEmTreeSQLParentNode   parentNode = null;
      
      // On databases older than 8.1.7, index 0 falls through the unbraced if into the schema-list
      // case, just as thesauri, servers and SQEs do.
      int idx = CtxwTypeConstants.typeNameToIndex(type);
      switch(idx)
      {
        case 0: // policies; before 8.1.7 falls through to the schema list
          {
            if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0) {
              m_data = new CtxwPoliciesSource(this.getTree(), null, idx);
              break;
            }
          }
        case 2: // thesauri
        case 3: // servers
        case 5: // SQEs
          {
            m_data = new CtxwSchemasSourceViewByObject(this.getTree(), session, idx, -1);
            break;
          }
        case 1: // preferences
          {
            m_data = new CtxwPreferencesSource(this.getTree(), null, idx);
            break;
          }
        case 8 : // queues
          {
            m_data = new CtxwQueuesSource(this.getTree(), null, idx);
            break;
          }
        // Types outside the listed indexes get a plain child node built with an empty string and
        // return early, skipping the proxy built below.
        default:
          {
            CtxwImageProxy child = new CtxwImageProxy(this.getTree());
            DTreeItem childNode  = new VttsSchemaChildNode(child, type, session, "");
            return childNode;
          }
      }
      // Every case that breaks out of the switch shares this proxy and node construction,
      // differing only in the data source and index.
      CtxwSchemasProxyViewByObject proxy = new CtxwSchemasProxyViewByObject(this.getTree(), idx, -1);
      parentNode = new VtaEmTreeSQLParentNode(m_data, proxy, type, session);
      return parentNode;
    }
    
    return null;
  }
}
