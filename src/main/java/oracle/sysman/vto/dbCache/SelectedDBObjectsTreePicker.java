package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Represents a the set of schema objects visually as a
 * schema tree.
 */
public class SelectedDBObjectsTreePicker extends TreePicker
{
    private RootNode m_root;
    private TreeDBObjectFactory m_dbObjectFactory;

    private static final ImageBundle m_imgBundle = new ImageBundle("Vta");
    private final Image m_schemaIcon = m_imgBundle.getImage("2100");
    private final Image m_folderIcon = m_imgBundle.getImage("2000");

    /**
     * Interface used to build DBObjectName trees
     */
    private interface Visitor
    {
        public void visit(DBObjectNameNode treeNode);
        public void visit(ParentNode treeNode);
        public void visit(RootNode treeNode);
    }

    /**
     * Interface used to build classes which allow a visitor to visit them
     */
    private interface Visitable
    {
        public void accept(Visitor v);
    }

    /**
     * A visitor adapter whose traversal actions can perform a task specified
     * in the <code>actOnNode<code> method.
     */
    private abstract class TreeTraveralVisitor implements Visitor
    {
        /**
         * Children are visited last to first so that removals made by actOnNode, which may drop
         * the current child and empty parents, never shift an index still to be visited; it also
         * means leaves are reached in reverse sorted order.
         */
        public void visit(RootNode item)
        {
            for (int i = item.getItemCount() -1; i >= 0; i--)
                ((Visitable)item.getItem(i)).accept(this);
        }
        /**
         * Same backward order as for the root, for the same reason.
         */
        public void visit(ParentNode item)
        {
            for (int i = item.getItemCount() -1; i >= 0; i--)
                ((Visitable)item.getItem(i)).accept(this);
        }
        public void visit(DBObjectNameNode item)
        {
            actOnNode(item);
        }
        /**
         * Specifies an action to perform on item within a traversal of the
         * DBObject name tree.
         * @param node a node of the database object name tree
         */
        abstract void actOnNode(DBObjectNameNode node);
    };

    /**
     * Construct an instance of the schema tree picker with the given
     * factory for database objects.
     * @param dbObjectFactory factory used to produce database objects
     */
    public SelectedDBObjectsTreePicker(TreeDBObjectFactory dbObjectFactory)
    {
        m_dbObjectFactory = dbObjectFactory;
        m_root = new RootNode(this);
        getTree().setRoot(m_root);
    }

    /**
     *
     * Adds a tree node if it is not found within the given parent.  Where the node
     * is placed within the list of children of parent guarantees that all nodes
     * whose parent is parent are lexically increasing among its children.
     * @param parent node which should have a node with label label
     * @param label label of requested node
     * @param factory factory which is able to create a node if not currently
     * found
     * @return node whose label is label and whose parent is parent
     */
    private DTreeItem findNode(DTreeSimpleParent parent, String label, NodeFactory factory)
    {
        // Precondition: the children of parent are already in ascending label order and are all
        // DTreeSimpleChild; findNode keeps that order.
        DTreeItem retNode = null;
        int placeAt = 0;
        int numChildren = parent.getItemCount();
        // Linear scan that stops at an equal label or at the first larger one, which is where a
        // new node belongs. E.g. children "DEPT","EMP" and label "DUMMY" give placeAt 1. An empty
        // parent gives 0.
        for (placeAt = 0; placeAt < numChildren; placeAt++)
        {
            DTreeSimpleChild child = (DTreeSimpleChild)parent.getItem(placeAt);
            // String.compareTo is case sensitive, so "emp" sorts after "ZED" and a null label
            // throws NullPointerException.
            int compResult = label.compareTo(child.getLabel());
            if (compResult == 0)
            {
                retNode = child;
                break;
            }
            else if (compResult < 0)
                break;
        }
        // The factory runs only when no child has the label, so a duplicate label returns the
        // existing node unchanged.
        if (retNode == null)
        {
            retNode = factory.createNode();
            parent.addItem(retNode, placeAt);
        }
        return retNode;
    }

    /**
     * Returns the schema node associated with obj
     * @param obj database object whose schema is desired and should be found in
     * the tree
     * @return node which represents obj's schema
     */
    private ParentNode getSchemaNode(final TreeDBObject obj)
    {
        return (ParentNode)findNode(m_root, obj.getSchema(),
                new NodeFactory()
        {
            public DTreeItem createNode()
            {
                return new ParentNode(
                    SelectedDBObjectsTreePicker.this, obj.getSchema(),
                    m_schemaIcon);
            }
        });
    }

    /**
     * Returns the type node which is contained within node and represents the
     * database object whose type is of obj's type.
     * @param node schema node which should contain the node representing obj's
     * type
     * @param obj database object which determines the type node the caller
     * desires
     * @return type node whose label is obj's type
     */
    private ParentNode getTypeNode(ParentNode node, final TreeDBObject obj)
    {
        return (ParentNode)findNode(node, obj.getType().getName(),
                new NodeFactory()
        {
            public DTreeItem createNode()
            {
                return new ParentNode(SelectedDBObjectsTreePicker.this, obj.getType().getName(),
                    m_folderIcon);
            }
        });
    }

    /**
     * Creates the object name nodes (not intermediate nodes) necessary to
     * represent obj under parent
     * @param parent node under which reside the name nodes representing obj
     * @param obj database object which a node must represent
     * @return object name node whose label is obj's object name
     */
    private DTreeItem createChildNode(ParentNode parent,
                    final TreeDBObject obj)
    {
        // Leaves are matched by name only within a type node, so a second object with the same
        // schema, type name and name keeps the first object's node.
        return findNode(parent, obj.getName(),
                new NodeFactory()
        {
            public DTreeItem createNode()
            {
                return new DBObjectNameNode(SelectedDBObjectsTreePicker.this, obj);
            }
        });
    }

    /**
     * How to create a node of the tree
     */
    private interface NodeFactory
    {
        /**
         * Returns the node to be added to the tree
         * @return the newly created node
         */
        public DTreeItem createNode();
    }

    /**
     * Adds the desired object to the selected tree under its schema and
     * type nodes, creating them if needed.
     * @param obj database object which is desired to add
     * @return selectable tree node associated with obj
     */
    protected DTreeItem addObject(TreeDBObject obj)
    {
        // Both parents are expanded on every add so the new leaf is visible.
        ParentNode schemaNode = getSchemaNode(obj);
        schemaNode.setExpanded(true);
        ParentNode typeNode = getTypeNode(schemaNode, obj);
        typeNode.setExpanded(true);
        return createChildNode(typeNode, obj);
    }

    /**
     * Returns an array of Transferable objects associated with the given
     * array of tree nodes.
     * @param items array of nodes in tree; may be empty
     * @return null since this tree is not meant to be dragged or
     * dropped
     */
    protected Transferable[] getAllTransferables(DTreeItem[] items)
    {
        // Callers must cope with a null result.
        return null;
    }

    /**
     * Removes the object name level node from this tree and removes
     * any empty parents afterwards
     * @param treeItem object name node to be removed
     */
    private void removeItem(DBObjectNameNode treeItem)
    {
        // Remove item then possible ancestors that no more nodes
        DTreeItem item = treeItem;

        // Removes the leaf, then climbs, removing each parent left with no children; it stops at
        // the first ancestor that still has children or at a node with no parent.
        DTreeSimpleParent parent = (DTreeSimpleParent)item.getParent();
        while (parent != null)
        {
            parent.removeItems(item.getIndex(), 1);
            if (parent.getItemCount() == 0)
            {
                item = parent;
                parent = (DTreeSimpleParent)item.getParent();
            }
            else
                break;
        }
    }

    /**
     * Removes all of the items given from the tree. Users may select
     * intermediate nodes and expect the object name information under
     * it to be removed as well.
     * @param items array of nodes to be removed from the tree
     */
    protected void removeItems(DTreeItem[] items)
    {
        // Visiting a schema or type node reaches every leaf under it, so selecting an intermediate
        // node removes all its objects and then the emptied parents.
        TreeTraveralVisitor removeAllVisitor = new TreeTraveralVisitor()
        {
            void actOnNode(DBObjectNameNode treeNode)
            {
                removeItem(treeNode);
            }
        };
        // Every item must be a RootNode, ParentNode or DBObjectNameNode, or the Visitable cast
        // throws ClassCastException.
        for (int i = 0; i < items.length; i++)
            ((Visitable) items[i]).accept(removeAllVisitor);
    }

   /**
     * Returns true if an item in this tree is selected.
     * @return true if and only if there are nodes currently selected
     */
    public boolean isItemSelected()
    {
        return getTree().getSelection().getSelectionRanges().getItemCount() > 0;        
    }
    
   /**
     * Always returns false.
     * @return false
     */
    public boolean isSelectableItemPresent()
    {
        return false;
    }

    /**
     * Returns an array of Transferable objects associated with the given
     * array of tree nodes.
     * @param treeItems array of nodes in tree; may be empty
     * @return array of transferable objects for each item
     */
    protected Transferable[] getTransferables(DTreeItem[] treeItems)
    {
        // The item count is only an initial capacity; one intermediate node may contribute many
        // objects.
        final Vector nodeList = new Vector(treeItems.length);
        TreeTraveralVisitor gatherObjectsVisitor = new TreeTraveralVisitor()
        {
            void actOnNode(DBObjectNameNode item)
            {
                TreeDBObject dbObject = item.getDBObject();
                // We don't want duplicates or if someone chooses two items in
                // the tree that are part of the same hierarchy
                if (!nodeList.contains(dbObject))
                    nodeList.addElement(dbObject);
            }
        };

        // contains uses TreeDBObject.equals, so a schema selected together with one of its leaves,
        // or a read-only and an updatable table of the same schema and name, yields one entry.
        for (int i = 0; i < treeItems.length; i++)
            ((Visitable)treeItems[i]).accept(gatherObjectsVisitor);
        return convertToTransferableArray(nodeList);
    }

    /**
     * Sets the object list for this picker and marks each given object
     * as selected.
     * @param aList a list of database objects to be used in the picker
     */
    public void setObjectList(TreeDBObject[] aList)
    {
        for (int i = 0; i < aList.length; i++)
        {
            // Each object is canonicalised through the factory before being added, but the
            // selected flag is set on aList[i]; if an equal object was registered earlier, the
            // instance in the tree is a different one.
            addObject(m_dbObjectFactory.createObject(aList[i]));
            aList[i].setSelected(true);
        }
        // Scrolls once after all objects are added, not per object.
        scrollToTop();
    }

    
    /**
     * Gets the current object list for this picker.
     * @return list of database objects
     */
    
    public TreeDBObject[] getObjectList()
    {
        final Vector objectList = new Vector();
        TreeTraveralVisitor appendObjectsVisitor = new TreeTraveralVisitor()
        {
            void actOnNode(DBObjectNameNode item)
            {
                TreeDBObject dbObject = item.getDBObject();
      
                objectList.addElement(dbObject);
            }
        };
        // The result follows the backward traversal, so objects come out in reverse of the tree's
        // sorted order.
        m_root.accept(appendObjectsVisitor);
        // The Class is looked up once and cached in the static treeDBObjectClass field; a missing
        // class surfaces as NoClassDefFoundError.
        return (TreeDBObject[])DbCacheMisc.convertToArray(objectList, treeDBObjectClass == null ? (treeDBObjectClass = classForName("oracle.sysman.vto.dbCache.TreeDBObject")) : treeDBObjectClass);
    }

    /**
     * Part of the visitable pattern. Only schemas are added to this root node.
     */
    private static class RootNode extends  DTreeSimpleRoot implements Visitable
    {
        private final SelectedDBObjectsTreePicker owner;

        private RootNode(SelectedDBObjectsTreePicker outer)
        {
            owner = outer;
        }

        public void accept(Visitor v)
        {
            v.visit(this);
        }
    }

    /**
     * Part of the visitable pattern, this needed as a station to pass through
     * when getting to the object name nodes.  They do not represent an object
     * name, but rather the schema or object type of their children
     */
    private static class ParentNode extends DTreeSimpleParent implements Visitable
    {
        private final SelectedDBObjectsTreePicker owner;

        ParentNode(SelectedDBObjectsTreePicker outer, String label, Image icon)
        {
            super(label, icon);
            this.owner = outer;
        }

        public void accept(Visitor v)
        {
            v.visit(this);
        }
    }

    /**
     * The actual schema objects, e.g. tables, views
     */
    private static class DBObjectNameNode extends DTreeSimpleChild implements Visitable
    {
        private TreeDBObject m_dbObject;

        private final SelectedDBObjectsTreePicker owner;

        /**
         * The label is obj.getName(), the same string findNode compares, so later lookups find
         * this leaf.
         */
        DBObjectNameNode(SelectedDBObjectsTreePicker outer, TreeDBObject dbObj)
        {
            // the object name node is a leaf labelled with the object's name
            super(dbObj.getName(),dbObj.getIcon());
            this.owner  =outer;
            this.m_dbObject = dbObj;
        }

        TreeDBObject getDBObject()
        {
            return m_dbObject;
        }

        public void accept(Visitor v)
        {
            v.visit(this);
        }
    }

    /*
     * Loads the named class, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName( String className )
    {
        try
        {
            // ClassNotFoundException is checked, so it is rethrown as an unchecked
            // NoClassDefFoundError carrying the same message.
            return Class.forName( className );
        }

        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    static Class treeDBObjectClass;
}
