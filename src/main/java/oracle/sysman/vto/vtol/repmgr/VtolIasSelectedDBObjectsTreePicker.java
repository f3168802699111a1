/*
 * Keeps a tree of chosen database objects grouped three levels deep: root, one node per schema,
 * one node per type within that schema, and a leaf per object. addObject finds or creates the
 * schema and type nodes by label and attaches a leaf; removal deletes leaves and prunes type and
 * schema nodes left empty. Removal, transfer and listing all walk subtrees with a Visitor that
 * descends through the root and parent nodes and acts only on leaves. Every tree node implements
 * Visitable, which the casts in the traversal code depend on.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.common.nls.ImageBundle;

class VtolIasSelectedDBObjectsTreePicker extends VtolIasTreePicker 
{

  private RootNode m_root; 
  private VtolIasTreeDBObjectFactory m_dbObjectFactory; 
  private static final ImageBundle m_imgBundle = new ImageBundle("Vta"); 


  private static class ParentNode 
    extends DTreeSimpleParent implements Visitable 
  {
    private final VtolIasSelectedDBObjectsTreePicker picker; 

    ParentNode(
      VtolIasSelectedDBObjectsTreePicker aPicker, 
      String aLabel, 
      Image anImage)
    {
      super(aLabel, anImage); 
      picker = aPicker; 
    }

    public void accept(Visitor visitor)
    {
      visitor.visit(this); 
    }

  }


  private static class RootNode  
    extends DTreeSimpleRoot implements Visitable 
  {
    private final VtolIasSelectedDBObjectsTreePicker picker; 

    private RootNode(VtolIasSelectedDBObjectsTreePicker aPicker) 
    {
      picker = aPicker; 
    }

    public void accept(Visitor visitor)
    {
      visitor.visit(this); 
    }
  }


  private static class DBObjectNameNode 
    extends DTreeSimpleChild implements Visitable 
  {
    private VtolIasTreeDBObject m_dbObject; 
    private final VtolIasSelectedDBObjectsTreePicker picker; 

    DBObjectNameNode(
      VtolIasSelectedDBObjectsTreePicker aPicker,
      VtolIasTreeDBObject aDBObject)
    {
      super(aDBObject.getName(), aDBObject.getIcon()); 
      picker = aPicker; 
      m_dbObject = aDBObject; 
    }

    VtolIasTreeDBObject getDBObject()
    {
      return m_dbObject; 
    }

    public void accept(Visitor visitor)
    {
      visitor.visit(this); 
    }

  }


  private interface Visitable
  {
    public void accept(Visitor visitor); 
  }


  private interface Visitor 
  {
    public void visit(RootNode rootNode); 
    public void visit(ParentNode parentNode);
    public void visit(DBObjectNameNode dbObjectNameNode); 
  }


  /**
   * Children are visited from the last index down so that removing a child, and with it possibly
   * its emptied parent, does not shift the indexes still to be visited. As a consequence,
   * collected leaves come out in reverse tree order.
   */
  private abstract class TreeTraveralVisitor 
    implements Visitor
  {
    public void visit(RootNode rootNode) 
    {
      for (int i=rootNode.getItemCount()-1; i>=0; i--)
      {
        Visitable visitable = (Visitable) rootNode.getItem(i); 
        visitable.accept(this); 
      }
    }

    public void visit(ParentNode parentNode)
    {
      for (int i=parentNode.getItemCount()-1; i>=0; i--)
      {
        Visitable visitable = (Visitable) parentNode.getItem(i); 
        visitable.accept(this); 
      }
    }
    public void visit(DBObjectNameNode dbObjectNameNode)
    {
      actOnNode(dbObjectNameNode); 
    }

    abstract void actOnNode(DBObjectNameNode dbObjectNameNode); 

  }

  public VtolIasSelectedDBObjectsTreePicker(
    VtolIasTreeDBObjectFactory dbObjFactory)
  {
    m_dbObjectFactory = dbObjFactory; 
    m_root = new RootNode(this); 
    getTree().setRoot(m_root); 
  
  }

  
  /**
   * Linear search of the root's children by label against the item's schema; a missing schema node
   * is created and appended, so each schema appears once as long as all insertions go through
   * here.
   */
  private ParentNode getSchemaNode(VtolIasTreeDBObject item)
  {
    ParentNode ret = null; 

    // check if the node is there in the root child list 
    for (int i=0; i<m_root.getItemCount(); i++)
    {
      ParentNode candidate = (ParentNode) m_root.getItem(i);
      if (candidate.getLabel().equals(item.getSchema()))
      {
        ret = candidate;
        break;   
      }
    }

    if (ret == null)
    {
      ret = new ParentNode(
        this, 
        item.getSchema(), 
        m_imgBundle.getImage("2100"));
      m_root.addItem(ret); 
    }
    
    return ret; 
  }

  /**
   * Same find-or-create rule as getSchemaNode, one level down, matching on the type's name within
   * the given schema node.
   */
  private ParentNode getTypeNode(
    ParentNode schemaNode,
    VtolIasTreeDBObject dbObject)
  {
    ParentNode ret = null;

    // check if the type node is present in the children of schemaNode
    for (int i=0; i<schemaNode.getItemCount(); i++)
    {
      ParentNode candidate = (ParentNode) schemaNode.getItem(i);
      if (candidate.getLabel().equals(dbObject.getType().getName()))
      {
        ret = candidate;
        break;   
      }
    }

    if (ret == null)
    {
      ret = new ParentNode(
        this,
        dbObject.getType().getName(), 
        m_imgBundle.getImage("2000")); 
      schemaNode.addItem(ret); 
    }

    return ret; 
  }

  /**
   * Both ancestors are expanded so the new leaf is visible. No duplicate check is made: adding the
   * same object twice yields two leaves.
   */
  protected DTreeItem addObject(VtolIasTreeDBObject anItem)
  {  
    // find the schema node for the item , if not present, create it.
    ParentNode schemaNode = getSchemaNode(anItem); 
    schemaNode.setExpanded(true);
    // find the type node for the item, if not present, create it. 
    ParentNode typeNode = getTypeNode(schemaNode, anItem);  
    typeNode.setExpanded(true);
    // create a DBObject name node
    DBObjectNameNode dbObject = new DBObjectNameNode(this, anItem);
    typeNode.addItem(dbObject); 

    return dbObject;
  }

  protected Transferable[] getAllTransferables(DTreeItem[] items) 
  {
    return null;   
  }

  /**
   * After the leaf is removed, an empty type node is removed from its schema, and an empty schema
   * node from the root; non-empty ancestors stay.
   */
  private void removeItem(DBObjectNameNode anItem)
  {
    // get the parent of DBObjectNameNode 
    DTreeSimpleParent typeNode = (DTreeSimpleParent) anItem.getParent(); 
    // a leaf already removed along with its parent has no parent left
    if (typeNode == null)
    {
      return; 
    }
    // delete DBObjectNameNode from the parent 
    typeNode.removeItems(anItem.getIndex(), 1); 

    // use itemCount() to delete the type/schema nodes 
    if (typeNode.getItemCount() == 0) 
    {
      // remove type node 
      DTreeSimpleParent schemaNode = (DTreeSimpleParent) typeNode.getParent(); 
      schemaNode.removeItems(typeNode.getIndex(), 1); 
      if (schemaNode.getItemCount() == 0)
      {
        m_root.removeItems(schemaNode.getIndex(), 1); 
      }
    }    
  }

  
  /**
   * Each selected item may be a schema, type or leaf node; visiting a parent removes every leaf
   * beneath it.
   */
  protected void removeItems(DTreeItem[] items) 
  {
    TreeTraveralVisitor visitor = new TreeTraveralVisitor() {
      void actOnNode(DBObjectNameNode dbObjectNameNode) {
        removeItem(dbObjectNameNode); 
      }
    }; 

    Visitable visitable; 
    for (int i=0; i<items.length; i++)
    {
      visitable = (Visitable) items[i]; 
      visitable.accept(visitor); 
    }
  }


  public boolean isItemSelected()
  {
    boolean ret = false; 
    
    // True as soon as the tree selection holds at least one range.
    if (getTree().getSelection().getSelectionRanges().getItemCount() > 0)
    {
      ret = true; 
    }
    
    return  ret; 
  }

  public boolean isSelectableItemPresent() 
  {
    return false; 
  }


  
  /**
   * An object reached through several selected nodes, for example a leaf and its own schema node,
   * is collected once, tested with Vector.contains.
   */
  protected Transferable[] getTransferables(DTreeItem[] items) 
  {
    final Vector nodeList = new Vector(); 
    TreeTraveralVisitor visitor = new TreeTraveralVisitor() {
      void actOnNode(DBObjectNameNode dbObjectNameNode) {
        VtolIasTreeDBObject dbObject = dbObjectNameNode.getDBObject(); 

        if (!nodeList.contains(dbObject))
        {
          nodeList.addElement(dbObject); 
        }
      }
    }; 

    Visitable visitable; 
    for (int i=0; i<items.length; i++)
    {
      visitable = (Visitable) items[i]; 
      visitable.accept(visitor); 
    }

    return convertToTransferableArray(nodeList); 
  }


  /**
   * Each entry is copied through the factory before it is placed in the tree, and the original
   * entry, not the copy, is marked selected.
   */
  void setObjectList(VtolIasTreeDBObject[] objectList)
  {
    VtolIasTreeDBObject dbObject; 

    for (int i=0; i<objectList.length; i++)
    {
      dbObject = m_dbObjectFactory.createObject(objectList[i]); 
      addObject(dbObject); 
      objectList[i].setSelected(true); 
    }
  }


  /**
   * Walks the whole tree from the root; each leaf is visited once, so no deduplication is done,
   * and the order is the reverse of the tree order.
   */
  VtolIasTreeDBObject[] getObjectList()
  {
    final Vector objectList = new Vector(); 
    TreeTraveralVisitor visitor = new TreeTraveralVisitor() { 
      void actOnNode(DBObjectNameNode dbObjectNameNode) {
        VtolIasTreeDBObject dbObject = dbObjectNameNode.getDBObject(); 
        objectList.addElement(dbObject); 
      }
    };
    m_root.accept(visitor); 

    return convertToArray(objectList); 
  }
  

  private VtolIasTreeDBObject[] convertToArray(Vector vec)
  {
    VtolIasTreeDBObject ret[] = new VtolIasTreeDBObject[vec.size()]; 
    for (int i=0; i<vec.size(); i++)
    {
      ret[i] = (VtolIasTreeDBObject) vec.elementAt(i); 
    }

    return ret; 
  }


}
