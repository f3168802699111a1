package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ToMultiItemPicker;

/**
 * One side of a TableShuttle: a schema tree in a scroll box. The tree always shows a ProxyDatabase
 * wrapping the real database, and table adds and removes go through that proxy.
 */
class TablePicker implements ToMultiItemPicker, PropertyChangeListener, DTreeActivateListener
{

  public TablePicker( TableShuttle shuttle )
  {
    // Save the parent Shuttle.
    _shuttle = shuttle;

    // Construct the EWT components.
    _tree = new SchemaTree();
    _scrollBox = new ScrollBox( _tree );
    _scrollBox.setHDisplayPolicy( 0 );
    _scrollBox.setVDisplayPolicy( 0 );

    // Start with an empty proxy database.
    _tree.setDatabase( new ProxyDatabase( null ) );
    
    // listen for changes of the tree's selected table
    _tree.addPropertyChangeListener(this);
    // listen for activate for selectable item drill down
    _tree.addActivateListener(this);

  }
  
  // =======================================================================
  // Implementation of the setDatabase, getDatabase and setEnabled methods.
  // =======================================================================

  public SMUIDatabase getDatabase()
  {
    return _database;
  }

  public void setDatabase( SMUIDatabase database )
  {
    // getDatabase returns this raw reference. The tree works on a new ProxyDatabase around it,
    // which getProxyDatabase returns.
    _database = database;
    _tree.setDatabase( new ProxyDatabase( database ) );
  }

  public void setEnabled( boolean enabled )
  {
    _tree.setEnabled( enabled );
  }

  // =======================================================================
  // Implementation of the methods defined in the ToMultiItemPicker 
  // interface.
  // =======================================================================
 
  public TableShuttle getShuttle()
  {
    return _shuttle;
  }
  
  public boolean isSelectableItemPresent()
  {
    // True while at least one schema is present. removeSelectedItems drops a schema once its last
    // table is removed.
    return getProxyDatabase().getSchemaCount() > 0;
  }

  public boolean isItemSelected()
  {
    TableShuttle shuttle = getShuttle();
    
    if ( ! shuttle.isMultipleSelectionAllowed() &&
         shuttle.getFromPicker() == this ) 
    {
      // Shuttle is in single selection mode and this is the from panel.
      // If the target panel already holds an element, nothing in the
      // source counts as selected.
      
      TablePicker toPicker = (TablePicker)shuttle.getToPicker();

      if ( toPicker != null ) 
      {
        // Check if the target panel has an element in it.
        if ( toPicker.isSelectableItemPresent() )
          return false; // element is in the target panel
      }
    }

    return _tree.getSelectedTable() != null;
  }
  public void deselectAll()
  {
    _tree.setSelectedTable( null );
  }

  public boolean addSelectedItems( Transferable[] items )
  {
    SMUITable[] tables = _getTables( items );

    // Null also comes back when a flavor is incompatible or an extraction fails.
    if ( tables == null || tables.length == 0 )
      return false;
      
    // Only moves out of the source panel are offered to TABLE_REMOVING listeners. One veto rejects
    // the whole batch before any table is added.
    if ( getShuttle().getFromPicker() == this ) 
    {
      // Verify that any of these tables can be removed from the 
      // source panel.
      for ( int i = 0; i < tables.length; i++ )
      {
        if ( _validateRemove( tables[ i ] ) == false )
          return false; // Veto by listener.
      }
    }
    
    for ( int i = 0; i < tables.length; i++ )
    {
      _addTable( tables[ i ] );
    }
    // The first table of the batch becomes the tree selection.
    _tree.setSelectedTable( tables[ 0 ] );
    
    return true;
  }

  public void removeSelectedItems()
  {
    SMUITable table = _tree.getSelectedTable();

    if ( table == null )
      return;

    SMUISchema schema = table.getSchema();
    ProxySchema proxySchema = _getProxySchema( schema );
    proxySchema.removeTable( table );

    // An emptied schema is removed so it no longer counts as a selectable item.
    if ( proxySchema.getTableCount() == 0 )
    {
      getProxyDatabase().removeSchema( schema );
    }
  }

  public void removeAllSelectableItems()
  {
  }

  /**
   * At most one table can be selected, so the result has one element, or is null when nothing is
   * selected.
   */
  public Transferable[] getSelectedItems()
  {
    Transferable[] transferables;

    SMUITable selectedTable = _tree.getSelectedTable();
    
    if ( selectedTable == null )
      return null;

    // Build the array of transferables
    transferables = new Transferable[ 1 ];
    transferables[ 0 ] =
      ObjectTransferable.createTransferable( selectedTable );

    return transferables;
  }

  public Transferable[] getAllSelectableItems()
  {
    return null;
  }

  public boolean isReorderable()
  {
    return false;
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return _sFlavors;
  }

  /**
   * True as soon as any offered flavor is compatible with the SMUITable flavor.
   */
  public boolean canAcceptFlavors( DataFlavor[] flavors )
  {
    for ( int i = 0; i < flavors.length; i++ )
    {
      if ( TransferUtils.supportsDataFlavor( flavors[ i ], 
                                             _sTableFlavor ) )
        return true;
    }
    
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public void moveSelectionUp()
  {
  }

  public void moveSelectionDown()
  {
  }

  // =======================================================================
  // Component access.
  // =======================================================================

  public Component getComponent()
  {
    return _scrollBox;
  }

  // =======================================================================
  // Implementation of the methods defined in the ItemSelectable interface.
  // =======================================================================

  public void addItemListener( ItemListener listener )
  {
    _itemListener = AWTEventMulticaster.add( _itemListener, listener );
  }

  public void removeItemListener( ItemListener listener )
  {
    _itemListener = AWTEventMulticaster.remove( _itemListener, listener );
  }

  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  // =======================================================================
  // Methods to support the ActionEvent broadcasting.
  // =======================================================================

  public void addActionListener( ActionListener listener )
  {
    _actionListener = AWTEventMulticaster.add( _actionListener, listener );
  }

  public void removeActionListener( ActionListener listener )
  {
    _actionListener = AWTEventMulticaster.remove( _actionListener, listener );
  }

  // =======================================================================
  // Implementation of the DTreeActivateListener interface.
  // =======================================================================

  public void dTreeItemActivate( DTreeItemEvent event )
  {
    // Notify the action listeners that an item was activated.
    ActionEvent ae = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "" );
    _actionListener.actionPerformed( ae );
  }

  // =======================================================================
  // Implementation of the PropertyChangeListener interface.
  // =======================================================================
  public void propertyChange(PropertyChangeEvent event)
  {
  	// method to receive property change events from the selectable tree
  	// the only event we are looking for is "_table" - if it changes we
  	// broadcast an item event to alert the TableShuttle
  	if(event.getPropertyName()=="_table")
  	{
		// The one shared ItemEvent is sent for every change; it names no item.
		_itemListener.itemStateChanged(_itemEvent);
  	}
  }


  // =======================================================================
  // Utility methods.
  // =======================================================================
  
  private void _addTable( SMUITable table )
  {
    SMUISchema schema = table.getSchema();
    ProxyDatabase database = (ProxyDatabase)_tree.getDatabase();

    // A table's schema is created on first use, found by name.
    ProxySchema proxySchema = _getProxySchema( schema );
    if ( proxySchema == null )
    {
      // There is no proxy schema for this table. Add it to the database.
      database.addSchema( schema, false );

      // Get a pointer to the new proxy schema object.
      proxySchema = _getProxySchema( schema );
    }

    int numTables = proxySchema.getTableCount();
    for ( int i = 0; i < numTables; i++ )
    {
      // Compared by identity, so only the same table object counts as already present.
      if ( table == proxySchema.getTable( i ) )
      {
        // The table is already in the tree. Just return.
        return;
      }
    }

    // The table is not in the tree. Add it.
    proxySchema.addTable( table );
  }
  
  /**
   * A null array is rejected; null elements are skipped here.
   */
  private boolean _checkFlavorCompatibility( Transferable[] items )
  {
    if ( items == null )
      return false;
      
    for ( int i = 0; i < items.length; i++ )
    {
      Transferable item = items[ i ];
      if ( item != null && 
           canAcceptFlavors( item.getTransferDataFlavors() ) == false )
      {
        return false;
      }
    }
    
    return true;
  }

  public ProxyDatabase getProxyDatabase()
  {
    return (ProxyDatabase)_tree.getDatabase();
  }

  /**
   * Matches by schema name only. Returns null when absent, which _addTable uses as its cue to
   * create the schema.
   */
  private ProxySchema _getProxySchema( SMUISchema schema )
  {
    String schemaName = schema.getName();
    ProxyDatabase database = (ProxyDatabase)_tree.getDatabase();
    int schemaCount = database.getSchemaCount();

    for ( int i = 0; i < schemaCount; i++ )
    {
      ProxySchema proxySchema = (ProxySchema)database.getSchema( i );

      if ( schemaName.equals( proxySchema.getName() ) )
      {
        // Found the schema we're looking for.
        return proxySchema;
      }
    }

    // The schema is not in the tree.
    return null;
  }

  private SMUITable[] _getTables( Transferable[] items )
  {
    if ( _checkFlavorCompatibility( items ) == false )
      return null;
  
    // Slots whose transferable lacks the table flavor stay null.
    SMUITable[] tables = new SMUITable[ items.length ];

    for ( int i = 0; i < items.length; i++ ) 
    {
      Transferable transferable = items[ i ];
      if ( transferable.isDataFlavorSupported( _sTableFlavor ) ) 
      {
        // One failed extraction discards the whole batch.
        try 
        {
          SMUITable table = (SMUITable) transferable.
                           getTransferData( _sTableFlavor );
          tables[ i ] = table;
        }
        catch ( Exception e) 
        {
          // Something is hosed. Return null.
          return null;
        }
      }
    }

    return tables;
  }
  
  /**
   * Lets TABLE_REMOVING listeners veto the move. Returns false if any listener cancelled the
   * event.
   */
  private boolean _validateRemove( SMUITable table )
  {
    TableShuttle shuttle = getShuttle();
    TableShuttleEvent tse =
      new TableShuttleEvent( shuttle, TableShuttleEvent.TABLE_REMOVING,
                             table );
    shuttle.processTableShuttleEvent( tse );
    return ! tse.isCancelled();
  }

  // =======================================================================
  // Private members and constants.
  // =======================================================================
  
 
  private ActionListener _actionListener;
  
  private ItemListener _itemListener;
  /**
   * Built once and reused for every change notice.
   */
  private ItemEvent _itemEvent = new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED );
  
  // display tree
  private SchemaTree _tree;
  
  // database that is displayed
  private SMUIDatabase _database;
  
  // parent TableShuttle
  private TableShuttle _shuttle;

  // this is the scroll box to put the tree into
  private ScrollBox _scrollBox;

  /**
   * Flavor for SMUITable objects. The class lookup is cached in smuiTableClass.
   */
  private static final DataFlavor _sTableFlavor = TransferUtils.
    getDataFlavor( TablePicker.smuiTableClass == null ? (TablePicker.smuiTableClass = classForName("oracle.sysman.vto.vtos.SMUITable")) : TablePicker.smuiTableClass );

  private static final DataFlavor[] _sFlavors = new DataFlavor[]{
    _sTableFlavor
  };
  
  // PrivateClassMethods
  /**
   * A cover for Class.forName that converts CNFE into an unchecked exception
   */
  static Class classForName(

    String s

    )
  {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
static Class smuiTableClass;
}
