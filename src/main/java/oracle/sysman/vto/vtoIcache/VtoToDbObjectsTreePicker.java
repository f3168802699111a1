/*
 * Shows database objects as a tree of schema nodes, optional object-type folder nodes and leaf
 * nodes for single objects, and supplies the tree operations the VtoTreePicker base works with.
 * Objects enter through addObject or setObjectList, which place each leaf by walking sorted
 * children with findNode and creating missing levels on the way. Removal, transfer and listing all
 * use a visitor that walks any node down to its leaves, so a schema or folder acts on every object
 * beneath it. Leaves paint through an annotating painter tied to the shuttle backend, and painting
 * errors are handed back to the picker.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

class VtoToDbObjectsTreePicker extends VtoTreePicker {
    /**
     * Lets a visitor dispatch on the concrete node class; every node this picker creates
     * implements it, which the casts in the traversal rely on.
     */
    private interface Visitable {
        public void accept(Visitor visitor);
    }

    private interface Visitor {
        public void visit(DBObjectNameNode obj);
        public void visit(ParentNode obj);
        public void visit(RootNode obj);
    }

    /**
     * Children are visited from the last index down to zero, so when actOnNode removes a leaf the
     * indexes still to be visited in that parent stay valid. As a result leaves are reached in
     * reverse display order.
     */
    private abstract class TreeTraveralVisitor implements Visitor {
        public void visit(RootNode obj) {
            for (int i = obj.getItemCount() - 1; i >= 0; --i)
                ((Visitable) obj.getItem(i)).accept(this);
        }

        public void visit(ParentNode obj) {
            for (int i = obj.getItemCount() - 1; i >= 0; --i)
                ((Visitable) obj.getItem(i)).accept(this);
        }

        public void visit(DBObjectNameNode obj) {
            actOnNode(obj);
        }

        /**
         * Called once for each leaf reached; each subclass below either removes the leaf or
         * collects its object.
         */
        abstract void actOnNode(DBObjectNameNode node);
    } 

    private static class RootNode extends DTreeSimpleRoot implements Visitable {
        private final VtoToDbObjectsTreePicker picker;

        private RootNode(VtoToDbObjectsTreePicker ptr)
        {
            picker = ptr;
        }

        public void accept(Visitor v)
        {
            v.visit(this);
        }
    }

    private static class ParentNode extends DTreeSimpleParent implements Visitable {
        private final VtoToDbObjectsTreePicker picker;

        ParentNode(VtoToDbObjectsTreePicker ptr, String nodeName, Image image)
        {
            super(nodeName, image);
            picker = ptr;
        }

        public void accept(Visitor v)
        {
            v.visit(this);
        }
    }

    /**
     * Leaf holding one VtoTreeObject; its label and icon are taken from that object at
     * construction.
     */
    private static class DBObjectNameNode extends DTreeSimpleChild implements Visitable {
        private VtoAnnotatedTreeNodePainter m_painter;
        private VtoTreeObject m_dbObject;
        private final VtoToDbObjectsTreePicker picker;

        DBObjectNameNode(VtoToDbObjectsTreePicker ptr, VtoTreeObject object)
        {
            super(object.getName(), object.getIcon());
            picker = ptr;
            m_dbObject = object;
        }

        VtoTreeObject getTreeObject()
        {
            return m_dbObject;
        }

        public void accept(Visitor v)
        {
            v.visit(this);
        }

        public void itemAdded(DTreeItem treeItem, int index)
        {
            super.itemAdded(treeItem, index);
            // The painter is built only once the node sits in a tree, because the base painter
            // comes from the tree's UI; getSize and paint use m_painter and so depend on this
            // callback having run.
            m_painter = new VtoAnnotatedTreeNodePainter(getItemPainter(), picker.m_shuttleBackend, 2);
        }

        private Painter getItemPainter()
        {
            DTree tree = getTree();
            return ((TreeUI) tree.getUI()).getItemPainter(tree, this);
        }

        public Dimension getSize()
        {
            return m_painter.getSize(getPaintContext());
        }

        protected PaintContext getPaintContext(boolean forceFocus, boolean forceSelect)
        {
            PaintContext context = super.getPaintContext(forceFocus, forceSelect);
            try {
                // The annotating painter adjusts the base context for this object's name; any
                // error it raises, unchecked ones included, is reported through the picker and the
                // unmodified context is used so painting goes on.
                return m_painter.getPaintContext(m_dbObject.getObjectName(), 
                                                 context, 
                                                 forceFocus, 
                                                 forceSelect);
            }
            catch (Throwable e) {
                picker.reportBackendError(e);
                return context;
            }
        }

        public void paint(Graphics g, boolean forceFocus, boolean forceSelect, int x, int y)
        {
            PaintContext context = getPaintContext(forceFocus, forceSelect);
            m_painter.paint(context, g, x, y);
        }
    }

    private interface NodeFactory {
        public DTreeItem createNode();
    }

    /**
     * The single RootNode installed in the tree by the constructor; schema nodes are its direct
     * children.
     */
    private RootNode m_root;
    private VtoTreeObjectFactory m_dbObjectFactory;
    private VtoDbObjectsShuttleBackend m_shuttleBackend;
    /**
     * When true, leaves sit directly under their schema node instead of under a type folder.
     */
    private boolean m_typeNotDisplayed;

    public VtoToDbObjectsTreePicker(VtoDbObjectsShuttleBackend backend, 
                                    VtoTreeObjectFactory dbObjectFactory, 
                                    boolean typeNotDisplayed)
    {
        m_typeNotDisplayed = typeNotDisplayed;
        m_dbObjectFactory = dbObjectFactory;
        m_shuttleBackend = backend;
        m_root = new RootNode(this);
        getTree().setRoot(m_root);
    }

    //
    // Finds the node with the given name under the given parent.  Creates the
    // node if necessary.
    //
    private DTreeItem findNode(DTreeSimpleParent parent, 
                               String nodeName, 
                               final NodeFactory factory)
    {
        // Children are taken to be sorted by label with String.compareTo, and the scan stops at
        // the first equal or greater label. For children A and C and name B, A compares greater, C
        // compares less, so the loop breaks at index 1 and the new node goes there, keeping the
        // order. If no label is greater, i ends at the item count and the node is appended. The
        // factory runs only on a miss, so a repeated name returns the existing node.
        DTreeItem result = null;
        Object ptr = null;
        int i, nItems;
        for (i = 0, nItems = parent.getItemCount(); i < nItems; ++i) {
            DTreeSimpleChild simpleChild = (DTreeSimpleChild) parent.getItem(i);
            int cmp = nodeName.compareTo(simpleChild.getLabel());
            if (cmp == 0) {
                result = simpleChild;
                break;
            }
            if (cmp < 0)
                break;
        }
        if (result == null) {
            result = factory.createNode();
            parent.addItem(result, i);
        }

        return result;
    }

    private ParentNode getSchemaNode(final VtoTreeObject dbObject)
    {
        return (ParentNode) findNode(m_root, 
                                     dbObject.getSchema(), 
                                     new NodeFactory() {
                                         public DTreeItem createNode()
                                         {
                                             return new ParentNode(VtoToDbObjectsTreePicker.this,
                                                                   dbObject.getSchema(),
                                                                   s_schemaIcon);
                                         }
                                     });
    }

    private ParentNode getTypeNode(final ParentNode parent, 
                                   final VtoTreeObject dbObject)
    {
        return (ParentNode) findNode(parent,
                                     dbObject.getType().getName(),
                                     new NodeFactory() {
                                         public DTreeItem createNode()
                                         {
                                             return new ParentNode(VtoToDbObjectsTreePicker.this,
                                                                   dbObject.getType().getName(),
                                                                   s_folderIcon);
                                         }
                                     });
    }

    private DTreeItem createChildNode(ParentNode parent, final VtoTreeObject dbObject)
    {
        return findNode(parent,
                        dbObject.getName(),
                        new NodeFactory() {
                            public DTreeItem createNode()
                            {
                                return new DBObjectNameNode(VtoToDbObjectsTreePicker.this, dbObject);
                            }
                        });
    }

    /**
     * Each ancestor is expanded as it is found or made so the leaf is visible. Adding an object
     * whose name already exists under the target node returns the existing leaf unchanged.
     */
    protected DTreeItem addObject(VtoTreeObject obj)
    {
        ParentNode schemaNode = getSchemaNode(obj);
        schemaNode.setExpanded(true);
        DTreeItem result;
        if (!m_typeNotDisplayed) {
            ParentNode typeNode = getTypeNode(schemaNode, obj);
            typeNode.setExpanded(true);
            result = createChildNode(typeNode, obj);
        }
        else
            result = createChildNode(schemaNode, obj);
        return result;
    }

    private void removeItem(DBObjectNameNode node)
    {
        DTreeItem dbObjectNode = node;
        // Removes the leaf, then climbs: whenever a removal leaves a parent empty, that parent
        // becomes the node to remove from its own parent, so emptied type folders and schema nodes
        // go too. The climb stops at the first ancestor that still has children or when there is
        // no parent.
        for (DTreeSimpleParent parent = (DTreeSimpleParent) dbObjectNode.getParent(); parent != null; 
             parent = (DTreeSimpleParent) dbObjectNode.getParent()) {
            parent.removeItems(dbObjectNode.getIndex(), 1);
            if (parent.getItemCount() == 0)
                dbObjectNode = parent;
            else
                break;
        }
    }

    protected void removeItems(DTreeItem[] nodes)
    {
        // Each given node, whether leaf, folder or schema, has every leaf beneath it removed, and
        // ancestors left empty are removed with them.
        TreeTraveralVisitor v = new TreeTraveralVisitor() {
            void actOnNode(DBObjectNameNode node)
            {
                removeItem(node);
            }
        };
        for (int i = 0; i < nodes.length; ++i)
            ((Visitable) nodes[i]).accept(v);
    }

    public boolean isItemSelected()
    {
        return getTree().getSelection().getSelectionRanges().getItemCount() > 0;
    }

    protected Transferable[] getTransferables(DTreeItem[] nodes)
    {
        final Vector nodeList = new Vector();
        TreeTraveralVisitor v = new TreeTraveralVisitor() {
            void actOnNode(DBObjectNameNode node)
            {
                VtoTreeObject treeObj = node.getTreeObject();
                // VtoTreeObject equality is by object name, so a leaf reached both through a
                // selected folder and through its own selection is collected once.
                if (!nodeList.contains(treeObj))
                    nodeList.addElement(treeObj);
            }
        };
        for (int i = 0; i < nodes.length; ++i)
            ((Visitable) nodes[i]).accept(v);
        // Each collected VtoTreeObject is itself the Transferable; the element class is loaded
        // once and kept in transferableClass.
        return (Transferable[]) VxxUtil.convertToArray(nodeList, 
                                                       transferableClass != null ? transferableClass : 
                                                       (transferableClass = VtoToDbObjectsTreePicker.loadClass("java.awt.datatransfer.Transferable")));
    }

    void setObjectList(VxxObjectName[] objects)
    {
        for (int i = 0; i < objects.length; ++i) {
            // The factory hands back the one instance it keeps for that name, so the selected flag
            // is set on that shared instance.
            VtoTreeObject treeObj = m_dbObjectFactory.createObject(objects[i]);
            addObject(treeObj);
            treeObj.setSelected(true);
        }
        scrollToTop();
    }

    VxxObjectName[] getObjectList()
    {
        final Vector objectList = new Vector();
        TreeTraveralVisitor v = new TreeTraveralVisitor() {
            void actOnNode(DBObjectNameNode node)
            {
                VtoTreeObject treeObj = node.getTreeObject();
                objectList.addElement(treeObj.getObjectName());
            }
        };
        // Starts at the root so every leaf in the tree is listed, in reverse display order because
        // of the backward traversal.
        m_root.accept(v);
        return (VxxObjectName[]) VxxUtil.convertToArray(objectList, 
                                                        vxxObjectNameClass != null ? vxxObjectNameClass : 
                                                        (vxxObjectNameClass = VtoToDbObjectsTreePicker.loadClass("oracle.sysman.vxx.vxxIcache.VxxObjectName")));
    }

    /**
     * Both are filled on first use through loadClass and reused afterwards.
     */
    static Class transferableClass;
    static Class vxxObjectNameClass;
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } 
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
