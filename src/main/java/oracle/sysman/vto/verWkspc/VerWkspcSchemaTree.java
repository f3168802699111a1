package oracle.sysman.vto.verWkspc;

import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;

/**
 * A tree used in table picking panel of VersionJobWizard and VersionWorkspaceDialog 
 */
public class VerWkspcSchemaTree extends DTree
{
	private VtoVersionedTables           m_vtoObject          = null;
	private VerWkspcSchemasDataSource    m_schemasSource      = null;
	private boolean                      m_isFromPicker       = false;
	private DTreeDeferringRoot           root                 = null; 
	private Vector                       m_schemaListeners    = new Vector();
	private Vector                       m_tableListeners     = new Vector();

	/**
	 * Creates the Tree with the  VtoVersionWorkspace object and tells whether 
	 * the data in this object is from the shuttle frompicker or topicker.
	 * @param vtoObject the VtoVersionWorkspace object whose data is being displayed in the tree
	 * @param isFromPicker a boolean value indicating if it is from the left picker or right picker
	 */
	public VerWkspcSchemaTree(VtoVersionedTables vtoObject, boolean isFromPicker)
	{
		m_vtoObject = vtoObject;
		m_isFromPicker = isFromPicker;
		// The data source's constructor registers it as a schema listener of this tree. So the
		// root's data source hears every addSchemaObject and removeSchemaObject.
		m_schemasSource = new VerWkspcSchemasDataSource(this, m_vtoObject, isFromPicker);
		// The schemas data source serves as both the root's data and its item factory.
		root = new DTreeDeferringRoot("Root", null, m_schemasSource, m_schemasSource);

		setRoot(root);
	}

	/**
	 * Gets name of the tree item which is selected
	 * If the table is selected , then returns the name of the table
	 * If a schema is selected, return the schema name
	 */
	public String getNameOfSelection(DTreeItem item)
	{
		if(item == null)
		{
			// A null item means the first item of the current selection. The picker's
			// isItemSelected relies on this.
			item = getSelection().getSelectionRanges().getFirstItem();
		}
		// Based on the item type, get the name of the select table or schema.
		if(item instanceof VerWkspcTableItem)
		{
			return((VerWkspcTableItem)item).getLabel();
		}

		if(item instanceof VerWkspcSchemaItem)
		{
			return((VerWkspcSchemaItem)item).getLabel();
		}

		// Any other item type, such as the root, gives null.
		return null;
	}

	/**
	 * Returns the name of the schema corresponding to the selection
	 * if a table is selected  , it will get the name of the corresponding
	 * schema
	 * @param item the item corresponding to the desired schema
	 */
	public String getSchemaOfSelection(DTreeItem item)
	{
		if(item == null)
		{
			item = getSelection().getSelectionRanges().getFirstItem();
		}
		// If this is a table, then get the name of the parent schema.
		if(item instanceof VerWkspcTableItem)
		{
			// Only table items yield a schema name. A selected schema item returns null here, not
			// its own name.
			return((VerWkspcTableItem)item).getSchemaName();
		}	
		return null;
	}

	/**
	 * this method checks if this tree contains at least one schema
	 */
	public boolean isSelectableItemPresent()
	{
		// Counts only the schemas on this tree's side, as chosen by m_isFromPicker.
		return (m_schemasSource.getItemCount() > 0);
	}

	/**
	 * adds a schema to this tree
	 * @param schemaName name of schema to be added
	 */
	public void addSchemaObject(String schemaName)
	{
		// Add the schema object to the vto object.
		int index = m_vtoObject.addSchema(schemaName, m_isFromPicker);

		// Notify all the listeners that a new schema has been added.
		int size = m_schemaListeners.size();
		// The model is updated before listeners run, so they see the new count. The index the
		// model returns tells them where the row went.
		for(int i = 0; i < size; i++)
		{
			((SchemaListener)m_schemaListeners.elementAt(i)).schemaAdded(new SchemaEvent(this, 2000, index));
		}
	}

	/**
	 * adds a table to this tree
	 * @param tableName name of the table to be added
	 * @param schemaName name of the schema which the table belongs to
	 */
	public void addTable(String tableName, String schemaName)
	{
		// Add the table object to the vto object.
		int index = m_vtoObject.addTable(tableName, schemaName, m_isFromPicker);

		// Notify all the listeners that a new table has been added.
		int size = m_tableListeners.size();
		// Table events carry the schema name alongside the model's index, because the index alone
		// does not say which schema's list changed.
		for(int i = 0; i < size; i++)
		{
			((TableListener)m_tableListeners.elementAt(i)).tableAdded(new TableEvent(this, 2000, index, schemaName));
		}
	}

	/**
	 * removes a table from this tree
	 * @param tableName name of the table to be removed
	 * @param schemaName name of the schema which the table belongs to
	 */
	public void removeTable(String tableName, String schemaName)
	{
		// Remove the table object from the vto object.
		int index = m_vtoObject.removeTable(tableName, schemaName, m_isFromPicker);

		// Notify all the listeners that a table has been removed.
		int size = m_tableListeners.size();
		// The index is the one the model reports for the removed table, taken after the model has
		// already dropped it.
		for(int i = 0; i < size; i++)
		{
			((TableListener)m_tableListeners.elementAt(i)).tableRemoved(new TableEvent(this, 2001, index, schemaName));
		}
	}

	/**
	 * removes a schema from this tree
	 * @param schemaName name of the schema to be removed
	 */
	public void removeSchemaObject(String schemaName)
	{
		// Remove the schema object from the vto object.
		int index = m_vtoObject.removeSchema(schemaName, m_isFromPicker);

		// Notify all the listeners that a schema has been removed.
		int size = m_schemaListeners.size();
		// Listeners are notified after the model has removed the schema.
		for(int i = 0; i < size; i++)
		{
			((SchemaListener)m_schemaListeners.elementAt(i)).schemaRemoved(new SchemaEvent(this, 2001, index));
		}
	}

	/**
	 * add listener for schema events
	 */
	public void addSchemaListener(SchemaListener sl)
	{
		// Duplicates are not checked, so a listener added twice is notified twice.
		// removeSchemaListener drops only one copy.
		m_schemaListeners.addElement(sl);
	}

	/**
	 * remove listener for schema events
	 */
	public void removeSchemaListener(SchemaListener sl)
	{
		m_schemaListeners.removeElement(sl);
	}

	/**
	 * add listener for table events
	 */
	public void addTableListener(TableListener tl)
	{
		m_tableListeners.addElement(tl);
	}

	/**
	 * remove  listener for table events
	 */
	public void removeTableListener(TableListener tl)
	{
		m_tableListeners.removeElement(tl);
	}

	/**
	 * redraw the tree with all the schemas and their tables
	 */
	public void invalidateAndRedraw()
	{
		if(root != null)
		{
			// Loop through all the chidren of the root and invalidate them.
			int count = root.getItemCount();
	
			// Each schema's table data source is invalidated before the root, because invalidating
			// the root discards these schema items.
			for(int i = 0; i < count; i++)
			{
				DTreeItem item = root.getItem(i);

				if(item instanceof VerWkspcSchemaItem)
				{
					((VerWkspcTablesDataSource)((VerWkspcSchemaItem)item).getDataSource()).invalidateItems();
				}
			}

			// Now invalidate the root itself.
			m_schemasSource.invalidateItems(count);
		}
	}

	/**
	 * returns array of DTreeItems corresponding to selected items
	 */
	DTreeItem [] getSelectedItems()
	{
		// Callers handle both schema and table items in the returned array.
		return getSelection().getSelectionRanges().getAncestorRanges().getItems();
	}
}
