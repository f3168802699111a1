/*
 * SQL-backed tree source that lists the schemas (users) for the session's user type. Each result
 * row becomes a parent node whose children are that schema's objects. The session is resolved
 * lazily in checkFetchResult from the tree by target name and then stored. The query is rebuilt
 * from the session's user type at construction and again on every refresh.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class CtxwObjectsBySchemaSource extends CtxwSQLDataSource
{
  private String _target;
  
  public CtxwObjectsBySchemaSource(DataDrivenTree parent, String target)
  {
    super(parent, null);
    _target = target;
    Image[] imageList = null;

    // A single image, taken for type index 4, is the only entry in the image list.
    imageList = new Image[]{CtxwTypeConstants.typeIndexToImage(parent.getImageLoader(), 4)};

    setImageList(imageList);
    // The query is built with whatever session is set at construction; it is rebuilt on refresh
    // once the real session is known.
    setSQLQuery(this.getSession());        
  }
  
  protected void checkFetchResult()
  {
    VdbIDLSession session;
    DataDrivenTree tree = null;
    
    session = getSession();
  	
    if (session == null)
    {
      tree = getTree();
      if (tree instanceof VtaEmTree)
        session = ((VtaEmTree)tree).getTargetSession(_target);
      
      // The resolved session is stored before super.checkFetchResult runs, so the fetch works with
      // it.
      setSession(session);
    }
    
    // The tree is only non-null when the session had to be resolved, so the node is reselected
    // only on that path.
    if (tree != null)
    {
      DTreeSelection sel = tree.getSelection();
      TreeItem node = this.getNode();
      if (sel.isSelected(node)) {
        sel.toggleItem(node);
        sel.selectItem(node);
      }
    }
    
    super.checkFetchResult();
  }
  
  /**
   * The row at the given index supplies the schema name, which both the proxy and the child data
   * source use.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parentNode, int index)
  {
    // schema node
    CtxwObjectsProxyViewBySchema proxy = new CtxwObjectsProxyViewBySchema(this.getTree(), this.getResultAt(index));
    CtxwObjectsSourceViewBySchema data = new CtxwObjectsSourceViewBySchema(this.getTree(), this.getSession(), this.getResultAt(index));
    
    VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(data, 
                                                             proxy, 
                                                             "oracle_sysman_schema", 
                                                             this.getSession());
    return node;
  }

  protected void internal_refreshData()
  {
    // The query is rebuilt before the superclass refresh so that it reflects the current session's
    // user type.
    setSQLQuery(this.getSession());
    super.internal_refreshData();
  }
  
  protected void setSQLQuery(VdbIDLSession session)
  {
	 /**
	  * Query the list of users for this session's user type.
	  */	 
    setSQLQuery(new CtxwSchemaSQLList(CtxwSession.lookupUserType(session)).getSQLItem("AllCtxwUsers").getStatement());
  }
}
