/*
 * Shows the cacheable database objects of a template as a three-level tree of schema, object type
 * and object name, loading each level only when the tree asks for it. The root draws schema names
 * from a SchemaSource filled at construction. SchemaFactory builds schema nodes backed by a
 * TypeSource, which pulls that schema's objects into the shared CacheableObjectsStorage the first
 * time it is counted or read. TypeFactory builds type nodes over an ObjectNameSource that reads
 * that storage, and ObjectNameFactory wraps each name in a leaf holding an object from the
 * injected factory. Each object's selected flag marks it as already taken: removeItems sets it,
 * addObject clears it, getTransferables skips flagged objects and leaves paint differently when it
 * is set.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Cursor;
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
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

class VtolIasAvailableDBObjectsTreePicker extends VtolIasTreePicker
{
	/**
	 * Root whose children are the schema nodes; getSchemaNode searches its children by label.
	 */
	private DTreeRootItem		   m_root;
	private VbolIasTemplate		  m_obj;
	private VtolIasTreeDBObjectFactory m_dbObjectFactory;
	
	static final ImageBundle m_imgBundle = new ImageBundle("Vta");

	/**
	 * Maintain a structured list of the cacheable objects, by schema and type
	 */
	private class CacheableObjectsStorage
	{
		/**
		 * Maps a schema name to a Hashtable, which maps each VtolIasDBObjectType to a Vector of
		 * that type's object names.
		 */
		private Hashtable m_schemas; 

		CacheableObjectsStorage()
		{
			m_schemas = new Hashtable();
		}

		/**
		 * Fetches the schema's objects from the template on every call and replaces any earlier
		 * entry for that schema; template failures propagate to the caller.
		 */
		void importSchema(String name) throws VbolTemplateMethodFailedException, VboInitFailureException
		{
			importObjectsInfo(name, m_obj.getCacheableObjects(name));
		}

		/**
		 * Convert the object info into an easier to manipulate data structure
		 */		
		private void importObjectsInfo(String schema, IasCacheableObjectInfo[] objs)
		{
			// The table is stored before the loop, so a schema with no objects is still
			// registered, with no types.
			Hashtable types = new Hashtable();
			m_schemas.put(schema, types);

			for(int i=0; i<objs.length; i++)
			{
				VtolIasDBObjectType type = VtolIasDBObjectType.toType(objs[i].objectType);
				// The first object of a type creates its vector and later ones append, keeping the
				// template's order; for example objects (A of type T1, B of type T2, C of type T1)
				// give T1 → [A, C] and T2 → [B].
				if(!types.containsKey(type))
					types.put(type, new Vector());
				((Vector)types.get(type)).addElement(objs[i].name);
			}
		}

		/**
		 * Get the set of DB object types for a particular schema
		 */
		VtolIasDBObjectType[] getTypesForSchema(String schema)		
		{
			// Requires importSchema to have run for this schema; the types come back in the
			// Hashtable's key order, not in the order they were imported.
			Hashtable h = (Hashtable)m_schemas.get(schema);
			VtolIasDBObjectType[] types = new VtolIasDBObjectType[h.size()];
			int i=0;
			
			Enumeration e = h.keys();
			while(e.hasMoreElements())
			{
				types[i] = (VtolIasDBObjectType)e.nextElement(); 
				i++;
			}
			return types;
		}

		/**
		 * Get the internal names for the objects for a particular (schema,type) pair
		 */
		String[] getObjectNamesForType(String schema, VtolIasDBObjectType type)
		{
			// Also requires the schema to have been imported; the names are copied into a new
			// array in their imported order.
			Hashtable h = (Hashtable)m_schemas.get(schema);
			Vector objNames = (Vector)h.get(type);

			String[] returnArray = new String[objNames.size()];
			for(int i=0; i<objNames.size(); i++)
				returnArray[i] = (String)objNames.elementAt(i);
			return returnArray;
		}
	}
	/**
	 * Filled lazily by TypeSource and read by ObjectNameSource, so a schema's types must be loaded
	 * before its type nodes build their name sources.
	 */
	private CacheableObjectsStorage m_cacheableList;
	
	public VtolIasAvailableDBObjectsTreePicker(VbolIasTemplate obj, VtolIasTreeDBObjectFactory dbObjectFactory) throws VbolTemplateMethodFailedException, VboInitFailureException
	{
		super();
		m_cacheableList = new CacheableObjectsStorage();
		m_dbObjectFactory = dbObjectFactory;
		m_obj = obj;			
		// m_obj must be assigned before this line, because the SchemaSource constructor calls
		// getCacheableSchemas on it and may throw from here.
		m_root = new DTreeDeferringRoot("", null,
										new SchemaSource(this), new SchemaFactory());
		getTree().setRoot(m_root);
	}

	protected Transferable[] getAllTransferables(DTreeItem[] items)
	{
		return null;
	}

	/**
	 * The following classes create the "deferred" data sources of each level.
	 */
	static class SchemaSource extends AbstractOneDDataSource
	{
		String[] m_schemas;

		private final VtolIasAvailableDBObjectsTreePicker picker;

		SchemaSource(VtolIasAvailableDBObjectsTreePicker picker) throws VbolTemplateMethodFailedException, VboInitFailureException
		{
			this.picker = picker;
			// The schema list is read once, so the root does not reflect schemas added to the
			// template later.
			m_schemas = picker.m_obj.getCacheableSchemas();
		}

		public int getItemCount() 
		{
			return m_schemas.length;
		}

		public  Object getData(final int i)
		{
			// A fresh DisplayInfo bound to index i is returned on each call; ParentNode reads it
			// through its parent's getChildData to get its label and icon.
			return new ParentNode.DisplayInfo()
			{
				public String getName()
				{
					return m_schemas[i];
				}

				public Image getIcon()
				{
					return picker.m_imgBundle.getImage("2100");
				}
			};
		}

		public  void setData(int i, Object aData) {}
	}

	static class TypeSource extends AbstractOneDDataSource
	{
		VtolIasDBObjectType[] m_types;
		private String	      m_schema;

		private final VtolIasAvailableDBObjectsTreePicker picker;

		/**
		 * m_types being null means the types are not loaded yet. On failure the error is shown and
		 * m_types stays null, so the next call tries again and getItemCount reports 0. The wait
		 * cursor is restored in finally on every path.
		 */
		private void getSchemaTypes()
		{
			if (m_types == null)
			{
				try
				{
					VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, picker);

					picker.m_cacheableList.importSchema(m_schema);
					m_types = picker.m_cacheableList.getTypesForSchema(m_schema);
				}
				catch(VboInitFailureException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(picker.getTree()), e.reason);
				}
				catch(VbolTemplateMethodFailedException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(picker.getTree()), e.reason);
				}
				finally
				{
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, picker);
				}
			}	
		}

		TypeSource(VtolIasAvailableDBObjectsTreePicker picker, String schemaName)
		{
			this.picker = picker;
			m_types = null; 
			m_schema = null;
			m_schema = schemaName;
		}

		public int getItemCount() 
		{
			getSchemaTypes();
			return m_types == null ? 0 : m_types.length;
		}

		public  Object getData(final int i)
		{
			getSchemaTypes();

			return new ParentNode.DisplayInfo()
			{
				public String getName()
				{
					return m_types[i].getName();
				}

				public Image getIcon()
				{
					return picker.m_imgBundle.getImage("2000");
				}
			};
		}

		public  void setData(int i, Object aData) {}
	}

	static class ObjectNameSource extends AbstractOneDDataSource
	{
		String[] m_names;

		private final VtolIasAvailableDBObjectsTreePicker picker;

		private VtolIasDBObjectType m_type;
		
		/**
		 * The lookup assumes this schema was already imported, which its TypeSource does when it
		 * is counted before its type children are created.
		 */
		ObjectNameSource(VtolIasAvailableDBObjectsTreePicker picker, String schema, VtolIasDBObjectType type) throws VbolTemplateMethodFailedException, VboInitFailureException
		{
			this.picker = picker;
			m_type = type;
			m_names = picker.m_cacheableList.getObjectNamesForType(schema, type);
		}

		public int getItemCount() 
		{
			return m_names.length;
		}

		public  Object getData(final int i)
		{
			return new ParentNode.DisplayInfo()
			{
				public String getName()
				{
					return m_names[i];
				}

				// Leaves get no icon here; TreeObjectNode takes its icon from its database object
				// instead.
				public Image getIcon() { return null; }
			};
		}

		public  void setData(int i, Object aData) {}
	}

	/**
	 * Base class for parent nodes
	 */
	static class ParentNode extends DTreeDeferredParent implements VisitableTreeItem
	{
		/**
		 * The parent node will use this "data structure" to display name/icon of the child
		 */
		interface DisplayInfo
		{
			String getName();
			Image  getIcon();
		}

		private DTreeDeferringParent m_parent;
		private DTreeItemFactory m_factory;
		private int m_index;
		private DisplayInfo m_displayInfo;

		ParentNode(OneDDataSource aDataSource, 	DTreeItemFactory factory, DTreeDeferringParent parent, int index)
		{
			super(aDataSource);
			m_factory = factory;
			m_parent = parent;
			m_index = index;
			m_displayInfo = (DisplayInfo)m_parent.getChildData(m_index);
		}
	
		public String getLabel() { return m_displayInfo.getName(); }
		public Image getIcon() { return m_displayInfo.getIcon(); }
		public  DTreeItemFactory getItemFactory()
		{
			return m_factory;
		}

		/**
		 * Always reports itself as expandable, even before its deferred source has been counted.
		 */
		public boolean isExpandable() { return true; }

        public void accept(TreeItemVisitor v) 
		{
			v.visit(this);
		} 
	}

	/**
	 * Leaf wrapping one database object; its label, icon and paint state all come from that
	 * object.
	 */
	private static class TreeObjectNode extends DTreeDeferredChild implements VisitableTreeItem
	{
		private VtolIasTreeDBObject m_dbObject;

		private final VtolIasAvailableDBObjectsTreePicker picker;

		TreeObjectNode(VtolIasAvailableDBObjectsTreePicker picker, VtolIasTreeDBObject o)
		{
			this.picker = picker;
			m_dbObject = o;			
		}
		public String getLabel() { return m_dbObject.getName(); }
		public Image getIcon() { return m_dbObject.getIcon(); }
		VtolIasTreeDBObject getDBObject() { return m_dbObject; }
        public void accept(TreeItemVisitor v) 
		{
			v.visit(this);
		} 
	
		/**
		 * Returns state 1 for an object whose selected flag is set and 64 otherwise, so taken
		 * objects are drawn differently from available ones.
		 */
		protected int getPaintState()
		{
			if(m_dbObject.isSelected())
				return 1;
			else
				return 64;
		}	
	}

	private class SchemaFactory implements DTreeItemFactory
	{
		public  DTreeItem createItem(DTreeDeferringParent parent, int i)
		{
			DTreeDeferringParent child = null;
			// The schema name is passed to both the TypeSource and the TypeFactory, so the lower
			// levels know which schema they belong to.
			ParentNode.DisplayInfo info = (ParentNode.DisplayInfo)parent.getChildData(i);
			String schema = info.getName();
			return new ParentNode(new TypeSource(VtolIasAvailableDBObjectsTreePicker.this, schema),
								  new TypeFactory(schema),			     
					 			  parent, i);
		}
	}

	private class TypeFactory implements DTreeItemFactory
	{		
		private String m_schema;
		
		TypeFactory(String schema)
		{
			m_schema = schema;
		}

		public  DTreeItem createItem(DTreeDeferringParent parent, int index)
		{
			ParentNode child = null;			

			try
			{
				ParentNode.DisplayInfo info = (ParentNode.DisplayInfo)parent.getChildData(index);
				// The type is recovered by converting the displayed name back with toType, so
				// toType must accept what getName returns.
				VtolIasDBObjectType type = VtolIasDBObjectType.toType(info.getName());
				
				child = new ParentNode(new ObjectNameSource(VtolIasAvailableDBObjectsTreePicker.this, m_schema, type), 
									   new ObjectNameFactory(m_schema, type),
 									   parent, index);
			}
			catch(VboInitFailureException e)
			{
				// If the name source cannot be built, the error is shown and null is returned to
				// the tree for this index.
				VtolUtility.displayError(VtxWindowsUtil.getFrame(getTree()), e.reason);
			}
			catch(VbolTemplateMethodFailedException e)
			{
				VtolUtility.displayError(VtxWindowsUtil.getFrame(getTree()), e.reason);
			}
			return child;
		}
	}

	private class ObjectNameFactory implements DTreeItemFactory
	{
		private String m_schema;
		private VtolIasDBObjectType m_type;

		ObjectNameFactory(String schema, VtolIasDBObjectType type)
		{
			m_schema = schema;
			m_type = type;
		}

		public  DTreeItem createItem(DTreeDeferringParent parent, int i)
		{
			ParentNode.DisplayInfo info = (ParentNode.DisplayInfo)parent.getChildData(i);
			String dbObjectName = info.getName();
			// Each call asks the injected factory for a new object built from the schema, type and
			// name.
			VtolIasTreeDBObject treeObject = m_dbObjectFactory.createObject(m_schema, m_type, dbObjectName);
			
			return new TreeObjectNode(VtolIasAvailableDBObjectsTreePicker.this, treeObject);
		}
	}

    /**
     * Lets removeItems, isItemSelected and getTransferables treat parent nodes and leaves
     * differently without type checks.
     */
    private interface TreeItemVisitor
	{
		public void visit(ParentNode p);
		public void visit(TreeObjectNode n);
	}

    private interface VisitableTreeItem
	{
		public void accept(TreeItemVisitor v); 
	}

	/**
	 * Searches the schemas in order by label and returns null if none matches the object's schema.
	 */
	private ParentNode getSchemaNode(VtolIasTreeDBObject item)
	{
		ParentNode result = null;
		for(int i=0; i<m_root.getItemCount(); i++)
		{
			ParentNode currentSchema = (ParentNode)m_root.getItem(i);
			if(currentSchema.getLabel().equals(item.getSchema()))
			{
				result = currentSchema;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Counting the schema node's items can trigger its TypeSource to load the schema's types.
	 */
	private ParentNode getTypeNode(ParentNode schemaNode, VtolIasTreeDBObject item)
	{
		ParentNode result = null;

		for(int i=0; i<schemaNode.getItemCount(); i++)
		{
			ParentNode currentType = (ParentNode)schemaNode.getItem(i);
			if(currentType.getLabel().equals(item.getType().getName()))
			{
				result = currentType;
				break;
			}
		}

		return result;
	}

	private TreeObjectNode getDBObjectNode(ParentNode typeNode, VtolIasTreeDBObject item)
	{
		TreeObjectNode result = null;
	
		for(int i=0; i<typeNode.getItemCount(); i++)
		{
			TreeObjectNode currentObject = (TreeObjectNode)typeNode.getItem(i);
			if(currentObject.getLabel().equals(item.getName()))
			{
				result = currentObject;
				break;
			}
		}

		return result;
	}

	/**
	 * The schema and type nodes are expanded first so their children exist before the leaf is
	 * searched for by name; the leaf found, or null, is returned.
	 */
	protected DTreeItem addObject(VtolIasTreeDBObject item)
	{	
		// Clear the object's selected flag so it is available again
		item.setSelected(false);

		ParentNode schemaNode = getSchemaNode(item);
		schemaNode.setExpanded(true);

		ParentNode typeNode = getTypeNode(schemaNode, item);
		typeNode.setExpanded(true);
		
		TreeObjectNode objectNode = getDBObjectNode(typeNode, item);
		return objectNode;
	}		

	/**
	 * Sets the taken flag on every leaf reachable from the given items, recursing through parent
	 * nodes. It then clears the tree selection and repaints so the changed paint state shows.
	 */
	protected void removeItems(DTreeItem[] items)
	{
		TreeItemVisitor v=new TreeItemVisitor()
		{
			public void visit(ParentNode p)
			{
				for(int i=0; i<p.getItemCount(); i++)
					((VisitableTreeItem)p.getItem(i)).accept(this);
			}

			public void visit(TreeObjectNode n)
			{
				n.getDBObject().setSelected(true);
			}
		};

		for(int i=0; i<items.length; i++)
			((VisitableTreeItem)items[i]).accept(v);

		deselectAll();
		getTree().repaint();
	}	
	
	/**
	 * Returns true as soon as any selected item is a parent node or a leaf whose object is not
	 * taken; for a selection of [taken leaf, schema node], the first check fails and the second
	 * succeeds.
	 */
	public boolean isItemSelected()
	{
		class ValidSelectionVerifier implements TreeItemVisitor
		{
			boolean foundNode = true; // We're optimistic

			public void visit(ParentNode p)
			{
				foundNode = true;
			}

			public void visit(TreeObjectNode n)
			{
				// Each visit overwrites the result, so it reflects only the item just visited.
				foundNode = !n.getDBObject().isSelected();
			}

			boolean selectionValid()
			{
				return foundNode;
			}
		}
		ValidSelectionVerifier v=new ValidSelectionVerifier();

		DTreeItem[] items = getTree().getSelection().getSelectionRanges().getItems();
		for(int i=0; i<items.length; i++)
		{
			((VisitableTreeItem)items[i]).accept(v);
			if(v.selectionValid())
				return true;
		}
		return false;
	}

	/**
	 * Collects the untaken objects under the given items and converts them into transferables;
	 * repaints are frozen while each parent is walked.
	 */
	protected Transferable[] getTransferables(DTreeItem[] items)
	{
		final Vector  nodeList = new Vector();
		
		TreeItemVisitor v=new TreeItemVisitor()
		{
			public void visit(ParentNode p)
			{
				try
				{
					freezeRepaints();
					boolean leaveExpanded = p.isExpanded();

					// Expand the item so we get all it's children
					p.setExpanded(true);
			
					for(int i=0; i<p.getItemCount(); i++)
						((VisitableTreeItem)p.getItem(i)).accept(this);
					
					// Leave it expanded only if it was expanded in the first place
					if(!leaveExpanded)
						p.setExpanded(false);
				}	
				finally
				{
					unfreezeRepaints();
				}
			}

			public void visit(TreeObjectNode n)
			{
				VtolIasTreeDBObject dbObject = n.getDBObject();

				// The contains check stops duplicates when both a type node and one of its leaves
				// are in the selection.
				if(!dbObject.isSelected() && !nodeList.contains(dbObject))
					nodeList.addElement(dbObject);
			}
		};

		for(int i=0; i<items.length; i++)
			((VisitableTreeItem)items[i]).accept(v);
				
		return convertToTransferableArray(nodeList);
	}	   
}
