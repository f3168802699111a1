/*
 * Shows the cacheable database objects of an IasTemplate as a lazily built three-level tree of
 * schemas, object types and object names, and lets objects be taken out of it and put back. Each
 * level is a deferred parent whose data source supplies DisplayInfo entries and whose factory
 * turns an entry into the next level's node: SchemaFactory makes schema nodes backed by
 * TypeSource, TypeFactory makes type nodes backed by ObjectNameSource, and ObjectNameFactory makes
 * leaf TreeObjectNodes. Schema names are read when the picker is built, and a schema's objects are
 * fetched and grouped into the shared CacheableObjectsStorage the first time its type list is
 * asked for. An object counts as taken when its TreeDBObject is marked selected: removeItems sets
 * the mark, addObject clears it, and getTransferables and isItemSelected skip marked objects.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * The selected flag on a TreeDBObject here means the object has been taken out of the available
 * set, not that it is highlighted in the tree.
 */
public class AvailableDBObjectsTreePicker extends oracle.sysman.vto.dbCache.TreePicker
{
    
    static final ImageBundle s_imgBundle = new ImageBundle("Vta");

    private DTreeDeferringRoot m_root;
    private IasTemplate m_obj;
    private TreeDBObjectFactory m_dbObjectFactory;
    /**
     * Single store shared by every data source of this tree; its field initialiser runs before the
     * constructor body, which SchemaSource relies on when it reads the schema list.
     */
    private CacheableObjectsStorage m_cacheableList = new CacheableObjectsStorage();

    public AvailableDBObjectsTreePicker(IasTemplate obj,
                                        TreeDBObjectFactory dbObjectFactory)
        throws TemplateMethodFailedException, VboInitFailureException
    {
        m_dbObjectFactory = dbObjectFactory;
        // m_obj must be set before the SchemaSource below is created, because that constructor
        // calls getCacheableSchemas on it through m_cacheableList; a failure there propagates out
        // of this constructor.
        m_obj = obj;
        m_root = new DTreeDeferringRoot("",
                                  null,
                                  new SchemaSource(this),
                                  new SchemaFactory());

        getTree().setRoot(m_root);
    }
                                  

    protected java.awt.datatransfer.Transferable[] getAllTransferables(DTreeItem[] item)
    {
        return null;
    }

    /**
     * Linear search of the parent's current children, comparing each child's DisplayInfo name with
     * equals, so with duplicate names the earlier child wins. No match throws
     * ObjectNotFoundException built from message 0077 with the name as its parameter.
     */
    private DTreeItem getNode(DTreeDeferringParent parent,
                              String name) throws ObjectNotFoundException
    {
        DTreeItem item = null;
        for(int i = 0; i < parent.getItemCount(); ++i)
        {
            DTreeItem temp = parent.getItem(i);


            if(name.equals(((ParentNode.DisplayInfo)parent.getChildData(temp.getIndex())).getName()))
            {
                item = temp;
                break;
            }
        }

        if(item == null)
        {
            Object[] parms = {name};
            throw new ObjectNotFoundException(DbCacheMisc.getMessage("0077", parms));
        }
        
        return item;
    }

    /**
     * Puts a taken object back: clears its mark, then walks schema, type and name nodes by name,
     * expanding each level before searching it, and returns the leaf. The mark is cleared before
     * any lookup, so it stays cleared even if a level is not found and the exception is thrown.
     */
    protected DTreeItem addObject(TreeDBObject treeObj) throws ObjectNotFoundException
    {
        treeObj.setSelected(false);
        ParentNode s = (ParentNode)getNode(m_root, treeObj.getSchema());
        s.setExpanded(true);
        ParentNode t = (ParentNode)getNode(s, treeObj.getType().getName());
        t.setExpanded(true);
        TreeObjectNode n = (TreeObjectNode)getNode(t, treeObj.getName());
        return n;
    }

    /**
     * Takes objects out of the available set: every TreeObjectNode in or under the given items is
     * marked, recursing into parent nodes through their current children without expanding them.
     * Nothing leaves the tree; marked leaves only paint differently.
     */
    protected void removeItems(DTreeItem[] items)
    {
        TreeItemVisitor v = new TreeItemVisitor()
        {
            public void visit(TreeObjectNode treeObjectNode)
            {
                treeObjectNode.getDBObject().setSelected(true);
            }
            
            public void visit(ParentNode parentNode)
            {
                for(int i = 0; i < parentNode.getItemCount(); ++i)
                {
                    ((VisitableTreeItem)parentNode.getItem(i)).accept(this);
                }
            }
        };
        
        for(int i = 0; i < items.length; ++i)
        {
            ((VisitableTreeItem)items[i]).accept(v);
        }

        // Clears the tree selection and repaints so newly marked leaves show their changed paint
        // state at once.
        deselectAll();
        getTree().repaint();
    }

    /**
     * True as soon as one selected item is a parent node or an unmarked object; false for an empty
     * selection or one holding only marked objects. A marked leaf plus a schema node gives true, a
     * marked leaf alone gives false.
     */
    public boolean isItemSelected()
    {

        class ValidSelectionVerifier implements TreeItemVisitor
        {
            /**
             * Set anew for each item visited: true for a parent node or an unmarked object, and
             * false for a marked object.
             */
            boolean foundNode = true;
            
            public void visit(TreeObjectNode treeObjectNode)
            {
                foundNode = !treeObjectNode.getDBObject().isSelected();
            }
            
            public void visit(ParentNode parentNode)
            {
                foundNode = true;
            }

            boolean selectionValid()
            {
                // The constant true does not change the result; this is foundNode for the item
                // visited last.
                return true && foundNode;
            }
        }
        
        ValidSelectionVerifier v = new ValidSelectionVerifier();

        DTreeItem items[] = getTree().getSelection().getSelectionRanges().getItems();
        for(int i = 0; i < items.length; ++i)
        {
            VisitableTreeItem cur = (VisitableTreeItem)items[i];
            cur.accept(v);
            if(v.selectionValid())
                return true;
        }

        return false;
    }
    
    /**
     * Collects the unmarked objects in or under the given items into a list without duplicates and
     * converts it with convertToTransferableArray, so dragging a schema node carries only what is
     * still available.
     */
    protected Transferable[] getTransferables(DTreeItem[] items)
    {
        final Vector nodeList = new Vector();
        final AvailableDBObjectsTreePicker w = this;
        TreeItemVisitor v = new TreeItemVisitor()
                            {
                                public void visit(TreeObjectNode treeObjectNode)
                                {
                                    TreeDBObject obj = treeObjectNode.getDBObject();
                                    
                                    // The contains check keeps an object reached twice, such as a
                                    // leaf selected together with its type node, from being added
                                    // twice; it uses TreeDBObject equality and scans the whole
                                    // list.
                                    if((!obj.isSelected()) &&
                                       (!nodeList.contains(obj)))
                                        nodeList.addElement(obj);
                                }
            
                                public void visit(ParentNode parentNode)
                                {
                                    try
                                    {
                                        // Repaints stay frozen while parents are opened and
                                        // closed, and the finally block unfreezes them even if a
                                        // child throws; nested parents freeze and unfreeze in
                                        // matching pairs.
                                        w.freezeRepaints();

                                        boolean expanded = parentNode.isExpanded();
                                        
                                        // Expanded before its children are walked and collapsed
                                        // again afterwards only if it was collapsed before, so its
                                        // visible state is unchanged when this returns.
                                        parentNode.setExpanded(true);
                                        for(int i = 0; i < parentNode.getItemCount(); ++i)
                                        {
                                            ((VisitableTreeItem)parentNode.getItem(i)).accept(this);
                                        }
                                        
                                        if(!expanded)
                                            parentNode.setExpanded(false);
                                    }
                                    finally
                                    {
                                        w.unfreezeRepaints();
                                    }
                                }
                            };
                   
        for(int i = 0; i < items.length; ++i)
            ((VisitableTreeItem)items[i]).accept(v);

        return convertToTransferableArray(nodeList);
    }

    /**
     * Returns the leaf's object only when exactly one item is selected and it is a TreeObjectNode;
     * any other selection, including a single schema or type node, gives null. The mark is not
     * checked, so a taken object is still returned.
     */
    public TreeDBObject getSelectedObject()
    {
        TreeDBObject obj = null;

        DTreeItem items[] = getTree().getSelection().getSelectionRanges().getItems();
        if((items != null) &&
           (items.length == 1) && 
           (items[0] instanceof TreeObjectNode))
        {
            obj = (((TreeObjectNode)items[0]).getDBObject());
        }

        return obj;
    }    
    
    /**
     * Builds leaf nodes for one schema and type; the name comes from the parent's entry at that
     * index and the TreeDBObject from the factory passed to the picker.
     */
    private class ObjectNameFactory implements DTreeItemFactory
    {
        private String m_schema;
        private DBObjectType m_type;
        
        ObjectNameFactory(String schema, DBObjectType type)
        {
            m_schema = schema;
            m_type = type;
        }

        public DTreeItem createItem(DTreeDeferringParent parent,
                                    int index)
        {
            DTreeItem returnNode = null;

            String name = ((ParentNode.DisplayInfo)parent.getChildData(index)).getName();
            
            TreeDBObject obj = m_dbObjectFactory.createObject(m_schema,
                                                              m_type,
                                                              name);
            returnNode = new TreeObjectNode(obj);
            return returnNode;
        }
    }
        
    /**
     * Builds the type nodes of one schema, rebuilding each type from its display name with
     * DBObjectType.toType; the node's names come from storage already filled when the schema's
     * TypeSource loaded.
     */
    private class TypeFactory implements DTreeItemFactory
    {
        private String m_schema;

        TypeFactory(String newSchema)
        {
            m_schema = newSchema;
        }

        public DTreeItem createItem(DTreeDeferringParent parent,
                                    int index)
        {
            ParentNode returnNode = null;
            try{
                DBObjectType type = DBObjectType.toType(((ParentNode.DisplayInfo)parent.getChildData(index)).getName());
                returnNode = new ParentNode(new ObjectNameSource(AvailableDBObjectsTreePicker.this,
                                                                 m_schema,
                                                                 type),
                                            new ObjectNameFactory(m_schema,
                                                                  type),
                                            parent,
                                            index);
            }
            catch(VboInitFailureException e)
            {
                // A failure while building the node is passed to DbCacheUtil.handleException and
                // null is returned for this index.
                DbCacheUtil.handleException(e);
            }
            catch(TemplateMethodFailedException e)
            {
                DbCacheUtil.handleException(e);
            }

            return returnNode;
        }
    }
    
    /**
     * Builds one schema node per SchemaSource entry; its TypeSource loads the schema's objects
     * only when first asked for a count or data.
     */
    private class SchemaFactory implements DTreeItemFactory
    {
        public DTreeItem createItem(DTreeDeferringParent parent,
                                     int index)
        {

            ParentNode returnNode = null;

            String name = ((ParentNode.DisplayInfo)parent.getChildData(index)).getName();
            returnNode = new ParentNode(new TypeSource(AvailableDBObjectsTreePicker.this, name),
                                        new TypeFactory(name),
                                        parent,
                                        index);

            return returnNode;
        }
    }

    /**
     * Both node kinds accept a TreeItemVisitor, so the walks in removeItems, isItemSelected and
     * getTransferables branch on leaf versus parent without instanceof checks.
     */
    private interface VisitableTreeItem
    {
        public void accept(TreeItemVisitor q);
    }

    private interface TreeItemVisitor
    {
        public void visit(TreeObjectNode treeObjectNode);
        public void visit(ParentNode parentNode);
    }
    
    //defines a node
    private static class TreeObjectNode extends DTreeDeferredChild implements VisitableTreeItem
    {
        /**
         * Its selected flag is the taken mark read by getPaintState and by the visitors.
         */
        private TreeDBObject m_dbObject;
        
        TreeObjectNode(TreeDBObject obj)
        {
            m_dbObject = obj;
        }

        public String getLabel()
        {
            return m_dbObject.getName();

        }
        
        public Image getIcon()
        {
            return m_dbObject.getIcon();
        }

        TreeDBObject getDBObject()
        {
            return m_dbObject;
        }

        public void accept(TreeItemVisitor visitor)
        {
            visitor.visit(this);
        }
        
        /**
         * Returns 1 for a marked object and 64 otherwise, so taken objects are drawn in a
         * different state while staying in the tree.
         */
        protected int getPaintState()
        {
            if(m_dbObject.isSelected())
                return 1;
            else
                return 64;
        }
    }

    static class ParentNode extends DTreeDeferredParent implements VisitableTreeItem
    {
        private DTreeDeferringParent m_parent;
        private DTreeItemFactory m_factory;
        private int m_index;
        private DisplayInfo m_displayInfo;
        
        interface DisplayInfo
        {
            String getName();
            Image getIcon();
        }
            
        ParentNode(OneDDataSource ds,
                         DTreeItemFactory factory,
                         DTreeDeferringParent parent,
                         int index)
        {
            super(ds);
            m_factory = factory;
            m_parent = parent;
            m_index = index;
            // Label and icon are captured once from the parent's child data, so that entry must be
            // a DisplayInfo and later source changes do not relabel this node.
            m_displayInfo = (DisplayInfo)m_parent.getChildData(m_index);
        }
        
        protected String getLabel()
        {
            return m_displayInfo.getName();
        }

        protected Image getIcon()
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
         * Always true, so a schema node can be offered for expansion before its types are loaded,
         * and stays expandable even if loading yields no types.
         */
        public boolean isExpandable()       
        {
            return true;
        }

    }
    
    /**
     * The names are copied from storage when this source is built, so importSchema must already
     * have run for the schema; TypeSource does that before any type node can exist.
     */
    static class ObjectNameSource extends AbstractOneDDataSource
    {
        String[] m_names;
        private DBObjectType m_type;
        private final AvailableDBObjectsTreePicker picker;
        
        ObjectNameSource(AvailableDBObjectsTreePicker  picker,String schema,
                         DBObjectType type)
            throws TemplateMethodFailedException, VboInitFailureException
        {
            this.picker = picker;
            m_type = type;
            m_names = picker.m_cacheableList.getObjectNamesForType(schema,m_type);
        }

        public int getItemCount()
        {
            return m_names.length;
        }

        /**
         * Each call returns a new DisplayInfo that reads the name at index; leaves get no icon
         * here because TreeObjectNode takes its icon from the TreeDBObject.
         */
        public Object getData(final int index)
        {
            return new ParentNode.DisplayInfo()
            {
                public String getName(){ return m_names[index];}
                public Image getIcon(){ return null;}
            };
        }

        /**
         * Empty: this tree's sources are read-only and writes are dropped.
         */
        public void setData(int index,
                            Object o)
        {
        }
    
    }
        
    static class TypeSource extends AbstractOneDDataSource
    {

        DBObjectType[] m_types;
        private String m_schema;
        private final AvailableDBObjectsTreePicker picker;
        
        /**
         * Loads once: while m_types is null it shows the wait cursor, imports the schema and reads
         * its sorted types, and the finally block restores the default cursor. If loading fails
         * the error is handled and m_types stays null, so the count is 0 and the next call tries
         * again.
         */
        private void getSchemaTypes()
        {
            if(m_types == null)
            {
                try{
                    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, picker);
                    picker.m_cacheableList.importSchema(m_schema);
                    m_types = picker.m_cacheableList.getTypesForSchema(m_schema);
                }
                catch(VboInitFailureException e)
                {
                    DbCacheUtil.handleException(e);
                }
                catch(TemplateMethodFailedException e)
                {
                    DbCacheUtil.handleException(e);
                }
                finally{
                    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, picker);
                }
            }
        }

        TypeSource(final AvailableDBObjectsTreePicker  picker, String schema)
        {
            this.picker = picker;
            m_types = null;
            m_schema = null;
            m_schema = schema;
        }

        public int getItemCount()
        {
            getSchemaTypes();
            return (m_types == null) ? 0 : m_types.length;
        }

        public Object getData(final int index)
        {
            getSchemaTypes();

            return new ParentNode.DisplayInfo()
            {
                public String getName(){ return m_types[index].getName();}
                public Image getIcon(){ return s_imgBundle.getImage("2000");}
            }; 
        }

        public void setData(int index,
                            Object o)
        {
        }
    }
            
    /**
     * Root-level source; schema names are fetched once, while the picker is constructed, and a
     * failure propagates out of the picker's constructor.
     */
    static class SchemaSource extends AbstractOneDDataSource
    {
        String[] m_schemas;
        private final AvailableDBObjectsTreePicker picker;

        SchemaSource(final AvailableDBObjectsTreePicker picker)
            throws TemplateMethodFailedException, VboInitFailureException
        {
            
            this.picker = picker;
            m_schemas = picker.m_cacheableList.getSchemas();
        }

        public int getItemCount()
        {
            return m_schemas.length;
        }
        
        public Object getData(final int i)
        {
            return new ParentNode.DisplayInfo()
            {
                public String getName(){ return m_schemas[i];}
                public Image getIcon(){ return s_imgBundle.getImage("2100");}
            }; 
        }

        public void setData(int index,
                            Object o)
        {
        }
    }

    /**
     * Maps each imported schema name to a Hashtable from DBObjectType to a Vector of object names.
     */
    private class CacheableObjectsStorage
    {
        private Hashtable m_schemas = new Hashtable();

        String[] getSchemas() throws TemplateMethodFailedException, VboInitFailureException
        {
            return m_obj.getCacheableSchemas();
        }

        void importSchema(String schema) throws TemplateMethodFailedException, VboInitFailureException
        {
            importObjectsInfo(schema, m_obj.getCacheableObjects(schema));
        }
        
        /**
         * Replaces any earlier entry for the schema, then groups names under the value
         * DBObjectType.toType returns for each objectType, keeping input order within a type;
         * grouping depends on the equality of those values.
         */
        private void importObjectsInfo(String schema,
                                       IasCacheableObjectInfo[] objs)
        {
            Hashtable schemaObjects = new Hashtable();
            m_schemas.put(schema, schemaObjects);
            for(int i = 0; i < objs.length; ++i)
            {
                DBObjectType type = DBObjectType.toType(objs[i].objectType);
                if(schemaObjects.containsKey(type) == false)
                    schemaObjects.put(type, new Vector());
                ((Vector)schemaObjects.get(type)).addElement(objs[i].name);
            }
        }
        /**
         * Insertion sort by name; the schema must have been imported first. Each type goes before
         * the first listed type with a greater name, so equal names keep enumeration order. Keys
         * enumerated as B, A, C give [B], then [A, B], then C passes both and is appended: [A, B,
         * C].
         */
        DBObjectType[] getTypesForSchema(String schema)
        {
            Hashtable objs = (Hashtable)m_schemas.get(schema);
            Vector tempList = new Vector();
            Enumeration typeE = objs.keys();
            int x = 0;

            while(typeE.hasMoreElements())
            {
                DBObjectType type = (DBObjectType)typeE.nextElement();
                int i;
                for(i = 0; i < tempList.size(); ++i)
                {
                    DBObjectType t = (DBObjectType)tempList.elementAt(i);
                    if(type.getName().compareTo(t.getName()) < 0)
                        break;
                    else
                        continue;
                }
            
                tempList.insertElementAt(type, i);
            }
            return (DBObjectType[])DbCacheMisc.convertToArray(tempList, DBObjectType.class);
        }

        /**
         * Copies the type's names into an array in import order; the schema must be imported and
         * the type must be one of its keys.
         */
        String[] getObjectNamesForType(String schema, DBObjectType type)
        {           
            Vector objectNames = (Vector)((Hashtable)m_schemas.get(schema)).get(type);
            
            String[] returnMe = new String[objectNames.size()];
            for(int i = 0; i < objectNames.size(); ++i)
            {
                returnMe[i] = (String)objectNames.elementAt(i);
            }

            return returnMe;
        }
    }
}
