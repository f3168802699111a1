/*
 * Presents database objects as a lazily built tree of schemas, optional object types, and object
 * names, for one side of a shuttle picker. The root takes schema names from the backend.
 * SchemaFactory, TypeFactory and ObjectNameFactory turn each child's DisplayInfo into the next
 * level, and each level's data source queries the backend only when needed. Leaves wrap
 * VtoTreeObject instances whose selected flag records whether the object has already been moved
 * out; that flag drives painting, selection checks and transfer. Tree walks use a small visitor
 * and cast each visited item to ParentNode or TreeObjectNode, the only kinds the factories create.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
  * A subclass of VtoTreePicker for picking objects from the db
  */
public class VtoFromDbObjectsTreePicker extends VtoTreePicker
{
  /**
   * Backend that supplies schemas, types and object names; the nested sources and each leaf's
   * painter read it directly.
   */
  private VtoDbObjectsShuttleBackend m_shuttleBackend;
  /**
   * Builds the VtoTreeObject wrapped by each leaf when ObjectNameFactory creates that leaf.
   */
  private VtoTreeObjectFactory m_treeObjectFactory;
  /**
   * Root whose direct children are the schema nodes searched by getSchemaNode.
   */
  private DTreeRootItem       m_root;
  /**
   * When true, schema nodes hold object leaves directly and only tables are listed; it also
   * changes when ObjectNameSource fetches its names.
   */
  private boolean             m_typeNotDisplayed;

  /**
    * Build a fromDBObjects picker tree
    * Pass true for typeNotDisplayed when the tree has no type level
    * between the schemas and the objects
    */
  public VtoFromDbObjectsTreePicker(VtoDbObjectsShuttleBackend shuttleBackend,
                                    VtoTreeObjectFactory treeObjectFactory,
                                    boolean typeNotDisplayed)
  {
     m_typeNotDisplayed = typeNotDisplayed;

     // The backend must be assigned before the root is built, because SchemaSource reads the
     // schema list from it in its own constructor.
     m_shuttleBackend    = shuttleBackend;
     m_treeObjectFactory = treeObjectFactory;

      m_root = new DTreeDeferringRoot("", null, new SchemaSource(this), new SchemaFactory());
      getTree().setRoot(m_root);
  }

  /**
   * Scans the root's children in order for the first schema node whose label equals the object's
   * schema, and returns null when none matches.
   */
  private ParentNode getSchemaNode(VtoTreeObject dbObject)
  {
     ParentNode parent = null;
     for (int i = 0; i < m_root.getItemCount(); i++)
     {
        ParentNode child = (ParentNode) m_root.getItem(i);
        if (child.getLabel().equals(dbObject.getSchema()))
        {
           parent = child;
           break;
        }
     }
     return parent;
  }

  /**
   * Does the same scan one level down, matching each type node's label against the type's display
   * name, which is the name TypeSource supplies.
   */
  private ParentNode getTypeNode(ParentNode schemaNode, VtoTreeObject dbObject)
  {
     ParentNode parent = null;
     for (int i = 0; i < schemaNode.getItemCount(); i++)
     {
        ParentNode typeNode = (ParentNode) schemaNode.getItem(i);
        if (typeNode.getLabel().equals(dbObject.getType().getName()))
        {
           parent = typeNode;
           break;
        }
     }
     return parent;
  }

  /**
   * Scans the children of the given node (a type node, or a schema node when types are hidden) for
   * the leaf whose label equals the object name; every child there is cast to TreeObjectNode.
   */
  private TreeObjectNode getDBObjectNode(ParentNode typeNode, VtoTreeObject dbObject)
  {
     TreeObjectNode dbObjectNode = null;

     for (int i = 0; i < typeNode.getItemCount(); i++)
     {
        TreeObjectNode child = (TreeObjectNode) typeNode.getItem(i);
        if (child.getLabel().equals(dbObject.getName()))
        {
           dbObjectNode = child;
           break;
        }
     }
     return dbObjectNode;
  }

  /**
   * Puts an object back into the available tree. It clears the object's moved-out flag, then walks
   * the schema level, the optional type level and the name level to find its leaf. A missing
   * schema or type node raises VxxInternalException.
   */
  protected DTreeItem addObject(VtoTreeObject dbObject)
  {
     // Clearing the flag first makes the leaf paint as available again and lets isItemSelected and
     // getTransferables count it.
     dbObject.setSelected(false);

     ParentNode schemaNode = getSchemaNode(dbObject);

     if (schemaNode == null)
     {
        // dbObject doesn't exist in our tree, this should not happen
        throw new VxxInternalException("1800", new Object[] {dbObject.getObjectName().toString()});
     }

     // Expand the parent so that item will be realized
     schemaNode.setExpanded(true);

     TreeObjectNode objectNode = null;

     if (!m_typeNotDisplayed)
     {
         ParentNode typeNode = getTypeNode(schemaNode, dbObject);
         if (typeNode == null)
         {
            // dbObject doesn't exist in our tree, this should not happen
            throw new VxxInternalException("1800", new Object[] {dbObject.getObjectName().toString()});
         }
         // Expand the parent so that item will be realized
         typeNode.setExpanded(true);

         objectNode = getDBObjectNode(typeNode, dbObject);
     }
     else
     {
         objectNode = getDBObjectNode(schemaNode, dbObject);
     }

     if (objectNode == null)
     {
       // dbObject doesn't exist in our tree, this should not happen
       new VxxInternalException("1800", new Object[] {dbObject.getObjectName().toString()});
     }

    return objectNode;
  }


  /**
   * Marks every leaf under the given items as moved out, recursing through parents. It then clears
   * the tree selection and repaints so the new paint states show. Unlike getTransferables, this
   * walk does not expand parents first.
   */
  protected void removeItems(DTreeItem[] items)
  {
     TreeItemVisitor markAdded = new TreeItemVisitor()
     {
        public void visit(ParentNode dbObject)
        {
           for (int i =0; i < dbObject.getItemCount(); i++)
           {
              ((VisitableTreeItem) dbObject.getItem(i)).accept(this);
           }
        }

        public void visit(TreeObjectNode dbObject)
        {
           dbObject.getDBObject().setSelected(true);

        }
     };

     // Mark all items as added
     for (int i = 0; i < items.length; i++)
     {
        ((VisitableTreeItem)items[i]).accept(markAdded);
     }
     deselectAll();
     getTree().repaint();
  }

  /**
   * Reports whether the current selection contains, at any depth, at least one leaf whose object
   * has not been moved out yet. An empty selection, or one made only of moved-out leaves, yields
   * false.
   */
  public boolean isItemSelected()
  {
     class ValidSelectionVerifier implements TreeItemVisitor
     {
        /**
         * Once set, this is never cleared, so the verifier carries its result across all the items
         * it visits.
         */
        boolean foundNode = false;

        public void visit(ParentNode dbObjectNode)
        {
           for (int i = 0; i < dbObjectNode.getItemCount(); i++)
           {
              ((VisitableTreeItem)dbObjectNode.getItem(i)).accept(this);
           }
        }

        public void visit(TreeObjectNode dbObjectNode)
        {
           // if the dbObjectNode is not added yet then it is a valid selection
           if (dbObjectNode.getDBObject().isSelected() == false)
           {
              foundNode = true;
           }
        }

        boolean selectionValid() {  return foundNode; }
     };

     boolean valid = false;

     ValidSelectionVerifier v = new ValidSelectionVerifier();

     DTreeItem items[] = getTree().getSelection().getSelectionRanges().getItems();
     // Stops at the first selected item that produced a valid leaf. Example: with a schema whose
     // three tables are all flagged and one unflagged table selected, the result is false after
     // the schema and true after the table.
     for (int i = 0; !valid && i < items.length; i++)
     {
        ((VisitableTreeItem)items[i]).accept(v);

        valid = v.selectionValid();
     }

     return valid;
  }

  /**
   * Collects the objects under the given items that have not been moved out and returns them as
   * Transferables. It descends into parents even when they are collapsed.
   */
  protected Transferable[] getTransferables(DTreeItem[] items)
  {
      // list without duplicates for multiple selection of a treeobject and its children
      final Vector nodeList = new Vector();


     TreeItemVisitor tv = new TreeItemVisitor()
     {
        public void visit(ParentNode dbObject)
        {
           try
           {
              // Repaints are frozen while a parent is expanded only to realize its children.
              // Nested parents freeze again inside, and each finally block unfreezes, so the view
              // is restored even if a visit throws.
              freezeRepaints();
              boolean expanded = dbObject.isExpanded();
               dbObject.setExpanded(true);
              for (int i =0; i < dbObject.getItemCount(); i++)
              {
                 ((VisitableTreeItem)dbObject.getItem(i)).accept(this);
              }
              // Collapses again a parent the user had left collapsed; parents that were already
              // open stay open.
              if ( !expanded )
               dbObject.setExpanded(false);
           }
           finally
           {
              unfreezeRepaints();
           }
        }

        public void visit(TreeObjectNode dbObject)
        {
           VtoTreeObject dbTreeObject = dbObject.getDBObject();

           // only add to list if it is:
           //   1. not added
           //   2. not already in list
           if (!dbTreeObject.isSelected() && !nodeList.contains(dbTreeObject))
           {
              // Vector.contains compares with equals, so selecting both a schema and one of its
              // tables adds that table only once.
              nodeList.addElement(dbTreeObject);
           }
        }
     };

     for (int i = 0; i < items.length; i++)
     {
        ((VisitableTreeItem)items[i]).accept(tv);
     }

     // The Class object is resolved by name on first use and cached in transferableClass for later
     // calls.
     return (Transferable[])
      VxxUtil.convertToArray(nodeList,(transferableClass==null)?transferableClass=classForName("java.awt.datatransfer.Transferable"):transferableClass);
  }

  static Class transferableClass;
/**
 * Looks a class up by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
 * callers need no checked-exception handling.
 */
static Class classForName( String s )
{	try
	{		return Class.forName( s );
	}
	catch ( ClassNotFoundException cnfexc )
	{		throw new NoClassDefFoundError( cnfexc.getMessage() );
	}
}

  /**
    * Return the name of the currently selected object in the ntree
    *  return null if the user has selected and invalid ntree and ntree object combination
    */
  public VxxObjectName getSelectedObject()
  {
     VxxObjectName selectedObject = null;

     DTreeItem items[] = getTree().getSelection().getSelectionRanges().getItems();

     // A name is returned only for a single selected leaf; selecting a schema or type node,
     // several items, or nothing gives null.
     if ( (items != null) && (items.length == 1) && ( items[0] instanceof TreeObjectNode) )
     {
        selectedObject = (( TreeObjectNode ) items[0]).getDBObject().getObjectName();
     }

     return selectedObject;

  }

  /**
   * Lists the object types of one schema as the children of its schema node. Types are fetched on
   * the first count or data request and cached in m_types.
   */
  static class TypeSource extends AbstractOneDDataSource
  {
     final VtoFromDbObjectsTreePicker picker;
     VtoDbObjectType m_types[];
     private String m_schema;

     TypeSource(VtoFromDbObjectsTreePicker picker_, String schema)
     {
       this.picker = picker_;
        m_types = null;
        m_schema = null;
        m_schema = schema;
     }
  
     public int getItemCount()
     {
        getSchemaTypes();
        return m_types.length;
     }

      public Object getData(final int index)
      {
         getSchemaTypes();
         // The DisplayInfo reads m_types when asked, so it reports the name from the cached array
         // at that index.
         return new ParentNode.DisplayInfo()
            {
                public String getName()
                { return m_types[index].getName(); }

                public Image getIcon()
                { return picker.s_folderIcon; }
            };
      }

     /**
      * The backend call runs under a wait cursor, and the finally block restores the default
      * cursor even when the backend throws.
      */
     private void getSchemaTypes()
     {
        if (m_types == null)
        {
           try
           {
              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, picker);
              m_types = picker.m_shuttleBackend.getTypesForSchema(m_schema);
           }
           finally
           {
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, picker);
           }
        }
     }

     /**
      * Writes are ignored; the tree only reads this source.
      */
     public void setData(int value, Object dta)
     {}
  };

  private class TypeFactory implements DTreeItemFactory
  {
    private String m_schema;

    TypeFactory(String schema)
    {
       m_schema = schema;
    }

    /**
     * Turns a type name back into a VtoDbObjectType and builds a parent node that lists the
     * schema's objects of that type.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
       DTreeItem item = null;

       ParentNode.DisplayInfo displayInfo = (ParentNode.DisplayInfo)parent.getChildData(index);

       VtoDbObjectType type = VtoDbObjectType.toType(displayInfo.getName());
       item = new ParentNode( new ObjectNameSource(VtoFromDbObjectsTreePicker.this,
                                               m_schema, type),
                              new ObjectNameFactory(m_schema, type),
                              parent,
                              index);
    
       return item;
    }
  }

  /**
   * Supplies the root's children: the schema names, read from the backend once when the source is
   * created, each shown with the schema icon.
   */
  static class SchemaSource extends AbstractOneDDataSource
  {
     final VtoFromDbObjectsTreePicker picker;
     String m_schemas[];

     SchemaSource(VtoFromDbObjectsTreePicker picker_)
     {
       this.picker = picker_;
        m_schemas = picker.m_shuttleBackend.getSchemas();
     }
  
     public int getItemCount()
     { return m_schemas.length; }

      public Object getData(final int index)
      {
         return new ParentNode.DisplayInfo()
               {
                   public String getName()
                   { return m_schemas[index]; }

                   public Image getIcon()
                   { return picker.s_schemaIcon; }
               };
      }

     public void setData(int value, Object dta)
     {}
  };

  /**
   * Lists object names for one schema and type. With types displayed, the names are fetched in the
   * constructor, that is, when the type node is created. With types hidden, the fetch waits for
   * the first getItemCount and first asks the backend for the schema's types.
   */
  static class ObjectNameSource extends AbstractOneDDataSource
  {
     final VtoFromDbObjectsTreePicker picker;
     String m_names[];
     private VtoDbObjectType m_type;
     private String m_schema;
     private boolean m_typesFetched;

     ObjectNameSource(VtoFromDbObjectsTreePicker picker_,
                      String schema,
                       VtoDbObjectType type )
     {
       this.picker = picker_;
        m_schema = schema;
        m_type = type;
        if(!picker.m_typeNotDisplayed)
        {
           m_names = picker.m_shuttleBackend.getObjectNamesForType(m_schema, m_type);
        }
     }
  
     public int getItemCount()
     {
       // m_typesFetched limits the deferred fetch to one call per source.
       if ((!m_typesFetched)&&(picker.m_typeNotDisplayed))
       {
          m_typesFetched = true;
          picker.m_shuttleBackend.getTypesForSchema(m_schema);
          m_names = picker.m_shuttleBackend.getObjectNamesForType(m_schema, m_type);
       }
      return m_names.length;
     }

      public Object getData(final int index)
      {
         return new ParentNode.DisplayInfo()
               {
                   public String getName()
                   { return m_names[index]; }

                   // Leaves built from these names take their icon from VtoTreeObject instead.
                   public Image getIcon()
                   { return null; }
               };
         }

     public void setData(int value, Object dta)
     {}
  };

  private class ObjectNameFactory implements DTreeItemFactory
  {
    private String m_schema;
    private VtoDbObjectType m_type;

    ObjectNameFactory(String schema, VtoDbObjectType type)
    {
       m_schema = schema;
       m_type = type;
    }

    /**
     * Creates a leaf by building the VtoTreeObject from the schema, the child's name and the
     * type's ID through the picker's object factory.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
       DTreeItem item = null;

       ParentNode.DisplayInfo displayInfo = (ParentNode.DisplayInfo)parent.getChildData(index);

       VtoTreeObject dbObject = m_treeObjectFactory.createObject(m_schema, displayInfo.getName(), m_type.getID());

       item = new TreeObjectNode(VtoFromDbObjectsTreePicker.this, dbObject);

       return item;
    }
  }

  /**
   * Builds each schema node. With types shown, its children are type nodes; otherwise its children
   * are the schema's tables directly.
   */
  private class SchemaFactory implements DTreeItemFactory
  {
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
       DTreeItem item = null;

       ParentNode.DisplayInfo displayInfo = (ParentNode.DisplayInfo)parent.getChildData(index);
       String schema = displayInfo.getName();
       if(!m_typeNotDisplayed)
       {
           item = new ParentNode( new TypeSource(VtoFromDbObjectsTreePicker.this, schema),
                                  new TypeFactory(schema),
                                  parent, index);
       }
       else
       {
          // No type needed
          VtoDbObjectType type = VtoDbObjectType.TABLE;
          item = new ParentNode( new ObjectNameSource(VtoFromDbObjectsTreePicker.this, schema, type),
                                 new ObjectNameFactory(schema, type),
                                 parent, index);
       }

       return item;
    }
  }

  /**
   * Double dispatch lets each tree walk handle parents and leaves separately without instanceof
   * checks; the parent handlers recurse by calling accept on each child.
   */
  private interface TreeItemVisitor
  {
     public void visit(ParentNode node);
     public void visit(TreeObjectNode dbObjectNode);
  }

  private interface VisitableTreeItem
  {
     public void accept(TreeItemVisitor visitor);
  }

  /**
   * Expandable node for a schema or a type. Its label and icon come from the DisplayInfo that its
   * parent's data source returns for its index, read once at construction.
   */
  static class ParentNode extends DTreeDeferredParent implements VisitableTreeItem
  {
    static interface DisplayInfo
    {
       String getName();
       Image  getIcon();
    }

    private DTreeDeferringParent m_parent;
    private DTreeItemFactory m_factory;
    private int               m_index;
    // tag and child names are kept in child data
    private DisplayInfo       m_displayInfo;

    ParentNode(OneDDataSource source,
               DTreeItemFactory factory,
               DTreeDeferringParent parent,
               int index)
    {
       super(source);
       m_factory = factory;
       m_parent = parent;
       m_index = index;

       m_displayInfo = (ParentNode.DisplayInfo) m_parent.getChildData(m_index);
    }

    public String getLabel()
    {
      return m_displayInfo.getName();
    }

    public Image getIcon()
    {
       return m_displayInfo.getIcon();
    }

    public DTreeItemFactory getItemFactory()
    {
      return m_factory;
    }

    public void accept(TreeItemVisitor visitor)
    {
       visitor.visit(this);
    }

    /**
     * Reports itself as expandable without consulting its data source, so it can be offered for
     * expansion before its children are counted.
     */
    public boolean isExpandable()
    { return true; }
  }

  /**
   * Leaf for one database object. Its label and icon come from the wrapped VtoTreeObject, and its
   * drawing is delegated to an annotated painter.
   */
  private static class TreeObjectNode extends DTreeDeferredChild
                                        implements VisitableTreeItem
  {
     private VtoAnnotatedTreeNodePainter     m_painter;
     private VtoTreeObject        m_dbObject;


     private final VtoFromDbObjectsTreePicker picker;


     TreeObjectNode( VtoFromDbObjectsTreePicker picker, VtoTreeObject dbObject)
     {
       this.picker = picker;
       m_dbObject = dbObject;
     }

     public String getLabel()
     {
        return m_dbObject.getName();
     }

      public java.awt.Image getIcon()
      {
         return m_dbObject.getIcon();
      }
  
      VtoTreeObject getDBObject()
     {
        return m_dbObject;
     }

    /**
      * @see VtoFromDbObjectsTreePicker.TreeItemVisitor#visit
      */
     public void accept(TreeItemVisitor visitor)
     {
        visitor.visit(this);
     }

     /**
      * The paint state depends only on the moved-out flag, so addObject and removeItems change a
      * leaf's look just by setting that flag and repainting.
      */
     protected int getPaintState()
     {
       // added objects are painted in a different state than available ones
       if ( m_dbObject.isSelected() )
           return 1;
       else
           return 64;
     }

     /**
      * The painter is built only once the leaf is attached, because finding the base item painter
      * needs getTree(). getSize, getPaintContext and paint all use m_painter and so depend on this
      * having run.
      */
     public void itemAdded(DTreeItem parent, int index)
     {
        super.itemAdded(parent, index);
        m_painter = new VtoAnnotatedTreeNodePainter(getItemPainter(), picker.m_shuttleBackend,
                                                    1);
     }

     private Painter getItemPainter()
     {
        DTree tree = getTree();
        TreeUI treeUI = (TreeUI)tree.getUI();
        return treeUI.getItemPainter(tree, this);
     }

     public Dimension getSize()
     {
       return m_painter.getSize(getPaintContext());
     }

     /**
      * Starts from the default context and lets the painter annotate it for this object. Any error
      * from the painter is reported through the picker, and the unannotated context is returned
      * instead.
      */
     protected PaintContext getPaintContext( boolean selected, boolean leadSelection )
     {
        PaintContext pc = super.getPaintContext(selected, leadSelection);
         try
         {
            pc = m_painter.getPaintContext(m_dbObject.getObjectName(), pc,
               selected, leadSelection);
         }
         catch (Throwable t)
         {
            picker.reportBackendError(t);
         }
         return pc;
     }

     public void paint(Graphics g, boolean focus, boolean selected, int x, int y)
     {
        PaintContext pc = getPaintContext(focus, selected);
        m_painter.paint(pc, g, x, y);
     }
  };
}
