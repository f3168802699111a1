package oracle.sysman.vto.verWkspc;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * Data source for tables.
 */
class VerWkspcTablesDataSource extends AbstractOneDDataSource implements DTreeItemFactory,
        TableListener
{
  /** Name of schema */
  private String m_schemaName;
  
  /** Object supplying the table names and counts */
  private VtoVersionedTables m_vtoObject;

  /** Whether or not the tables contained in this data source are being used in the picker */
  boolean m_isFromPicker;


  /**
   * Constructor.
   * 
   * @param schemaName
   *          name of schema
   * @param vtoObject
   *          object supplying the table names and counts
   * @param isFromPicker
   *          whether or not the tables contained in this data source are being used in the picker
   * @param tree
   *          tree to register as a table listener
   */
  public VerWkspcTablesDataSource(String schemaName, VtoVersionedTables vtoObject, boolean isFromPicker, VerWkspcSchemaTree tree)
  {
    super();

    m_schemaName = schemaName;
    m_vtoObject = vtoObject;
    m_isFromPicker = isFromPicker;
    // Registering with the tree is what routes tableAdded and tableRemoved events to this source,
    // and the tree keeps a reference to it.
    tree.addTableListener(this);
  }


  // ---------------------------------------------------
  // From DTreeItemFactory
  // ---------------------------------------------------
  /**
   * Create new item to go in the tree.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // The item label comes from getData, so index must lie within 0 to getItemCount() - 1.
    return new VerWkspcTableItem((String) getData(index), m_schemaName, m_isFromPicker);
  }


  // ---------------------------------------------------
  // From AbstractOneDDataSource
  // ---------------------------------------------------
  /**
   * Get count of items.
   */
  public int getItemCount()
  {
    // This count and the one in getNumItems differ only in the last argument, so keep each call as
    // it is.
    return m_vtoObject.getTableCount(m_schemaName, m_isFromPicker, true);
  }


  /**
   * Get object at given index.
   */
  public Object getData(int index)
  {
    return m_vtoObject.getTableName(m_schemaName, index, m_isFromPicker);
  }


  /**
   * We can't set the object at a given index.
   */
  public void setData(int index, Object value)
  {
  }


  // ---------------------------------------------------
  // From TableListener
  // ---------------------------------------------------
  /**
   * Tell source that table removed.
   */
  public void tableRemoved(TableEvent te)
  {
    // 2002: items deleted
    if (te.getSchemaName().equals(m_schemaName))
      fireDataSourceEvent(2002, te.getIndex(), 1);
  }


  /**
   * Tell source that table added.
   */
  public void tableAdded(TableEvent te)
  {
    // 2001: items inserted
    if (te.getSchemaName().equals(m_schemaName))
      fireDataSourceEvent(2001, te.getIndex(), 1);
  }


  /**
   * Notify listeners that all current items have been removed.
   */
  public void invalidateItems()
  {
    // Uses the count from getNumItems. With zero items no event is fired, so listeners never see
    // an empty removal range.
    int count = getNumItems();
    if (count > 0)
      fireDataSourceEvent(2002, 0, count);
  }


  private int getNumItems()
  {
    return m_vtoObject.getTableCount(m_schemaName, m_isFromPicker, false);
  }
}
