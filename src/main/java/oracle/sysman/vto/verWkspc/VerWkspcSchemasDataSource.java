package oracle.sysman.vto.verWkspc;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * This datasource will get schemas from the vto object and prepare a list to be displayed.
 */
class VerWkspcSchemasDataSource extends AbstractOneDDataSource implements DTreeItemFactory, SchemaListener
{
	private VtoVersionedTables m_vtoObject   = null;
	private boolean          m_isFromPicker  = false;
	private VerWkspcSchemaTree m_tree        = null;

	/**
	 * Constructor for the object
	 * 
	 * @param    tree         the tree that this datasource is associated with
	 * @param    vtoObject    vto version workspace object that stores the status
	 * @param    isFromPicker whether it is used in left or right picker of the shuttle.
	 */
	public VerWkspcSchemasDataSource(VerWkspcSchemaTree tree, VtoVersionedTables vtoObject, boolean isFromPicker)
	{
		// Store the VtoVersionWorkspace Object in the local variable.
		m_vtoObject = vtoObject;
		// The tree must be non-null here, because this source registers itself on it as a schema
		// listener.
		m_isFromPicker = isFromPicker;
		m_tree = tree;
		
		// Add the current object as a listener to the tree so we get
		// notified when a schema is added or removed.
		m_tree.addSchemaListener(this);
	}
	
	/**
	 * Creates a DTreeItem corresponding to the data at the specified index.
	 */
	public DTreeItem createItem(DTreeDeferringParent p, int index)
	{
		// For the schema at the specified index, get the corresponding element in the tree.
		String schName = (String)getData(index);

		// Instantiate a new tables datasource for this schema.
		VerWkspcTablesDataSource ds = new VerWkspcTablesDataSource(schName, m_vtoObject, m_isFromPicker, m_tree);
		
		// Create a schema item from the data.
		return(new VerWkspcSchemaItem(schName, ds));
	}

	/**
	 * Obtain the data at the specified row
	 *
	 * @return the schema name at that row.
	 */
	public Object getData(int index)
	{
		// Rows are read from the model on every call with nothing cached. index must be below
		// getItemCount.
		return m_vtoObject.getSchemaName(index, m_isFromPicker);
	}   

	/**
	 * Return the count of items available for display.
	 *
	 * @return number of items, 0 if none.
	 */
	public int getItemCount()
	{
		// Only the schemas on this source's side are counted.
		return m_vtoObject.getSchemaCount(m_isFromPicker);
	}
	
	/**
	 * Does nothing; the data is read-only.
	 *
	 * @param index Index where value to be set.
	 * @param data Value to set.
	 */
	public void setData(int index, Object data)
	{
	}

	/**
	 * Notifies the DTreeDeferredParent (tree item) that owns this datasource, that we have a new schema added
	 * and it should update the UI to reflect the same.
	 */
	public void schemaAdded(SchemaEvent evt)
	{
		// Tell the tree that a new item has been inserted so that
		// it can updte the UI.
		fireDataSourceEvent(2001, evt.getIndex(), 1);
	}

	/**
	 * Notifies the DTreeDeferredParent (tree item) that owns this datasource, that we have an existing schema removed
	 * and it should update the UI to reflect the same.
	 */
	public void schemaRemoved(SchemaEvent evt)
	{
		// Tell the tree that an item has been removed so that
		// it can updte the UI.
		fireDataSourceEvent(2002, evt.getIndex(), 1);
	}

	/**
	 * Forces all the items to be re-instantiancted in the tree(UI).
	 */
	public void invalidateItems(int count)
	{
		// Uses the same event code as schemaRemoved for rows 0 to count-1, then the schemaAdded code
		// for the current rows, so the tree drops and re-creates every schema item. count must match
		// the rows the tree currently holds.
		fireDataSourceEvent(2002, 0, count);
		fireDataSourceEvent(2001, 0, getItemCount());
	}
}
