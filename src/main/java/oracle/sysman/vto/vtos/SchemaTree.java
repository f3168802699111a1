/*
 * Shows a database's schemas as top-level nodes, each expandable into its tables. The root's
 * children come from a SchemasDataSource that listens for this tree's property changes, so
 * setDatabase fires PROPERTY_DATABASE and the data source swaps its contents. Selection changes
 * become PROPERTY_SELECTED_TABLE events carrying the old and new table. setSelectedTable works the
 * other way: it finds the schema item by name, then the table item by identity.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;

// A tree of all of the schemas defined in the database.
public class SchemaTree extends DTree
{
  public static final String PROPERTY_DATABASE       = "_database";
  public static final String PROPERTY_SELECTED_TABLE = "_table";

  ///////////////////////////////////////////////////////////////////////////

  public SchemaTree()
  {
    // The data source's constructor registers it as a property change listener on this tree, so
    // _propSupport exists once construction finishes.
    final SchemasDataSource dataSource = new SchemasDataSource( this );

    // SchemasDataSource is both a data source and an item factory, so one instance fills both
    // roles for the root.
    setRoot( new DTreeDeferringRoot( null, null, dataSource, dataSource ) );

    setPreferredItemsOnScreen( 10 );
    setPreferredLevelsOnScreen( 1 );
  }

  ///////////////////////////////////////////////////////////////////////////

  public void addPropertyChangeListener( PropertyChangeListener listener )
  {
    // Created lazily. firePropertyChange skips firing while it is still null.
    if ( _propSupport == null )
      _propSupport = new PropertyChangeSupport( this );

    _propSupport.addPropertyChangeListener( listener );
  }

  public SMUIDatabase getDatabase()
  {
    return _database;
  }

  public SMUITable getSelectedTable()
  {
    // Only the first selected item counts, and the result is null when that item is not a table
    // item.
    return _getSelectedTable( getSelection().getSelectionRanges() );
  }

  public void setSelectedTable( SMUITable table )
  {
    final TableItem item = _getTableItem( table );

    // A null table, or one with no matching item, leaves the selection as it was.
    if ( item != null )
    {
      makeVisible( item );
      getSelection().selectItem( item );
    }
  }

  public void removePropertyChangeListener( PropertyChangeListener listener )
  {
    // Relies on _propSupport already existing, which the constructor's own registration ensures.
    _propSupport.removePropertyChangeListener( listener );
  }

  public void setDatabase( SMUIDatabase database )
  {
    // Compared by identity, so setting the same database again fires nothing.
    if ( _database != database )
    {
      final SMUIDatabase oldDatabase = _database;

      _database = database;

      firePropertyChange( SchemaTree.PROPERTY_DATABASE, oldDatabase, database );
   }
  }

  // Lets subclasses fire property change events.
  protected void firePropertyChange( String propertyName,
                                     Object oldValue,
                                     Object newValue )
  {
    if ( _propSupport != null )
      _propSupport.firePropertyChange( propertyName, oldValue, newValue );
  }

  ///////////////////////////////////////////////////////////////////////////

  protected void processSelectionEvent( DTreeSelectionEvent event )
  {
    super.processSelectionEvent( event );

    // If the table selection changed, fire a property event.
    if ( event.getID() == 2006 )
    {
      final SMUITable oldTable = _getSelectedTable( event.getOldSelectionRanges() );
      final SMUITable newTable = _getSelectedTable( event.getNewSelectionRanges() );

      // Identity comparison, so moving between two non-table items, where both sides are null,
      // fires no event.
      if ( oldTable != newTable )
        firePropertyChange( SchemaTree.PROPERTY_SELECTED_TABLE, oldTable, newTable );
    }
  }

  ///////////////////////////////////////////////////////////////////////////

  // Looks for a schema item with the given name.
  private SchemaItem _getSchemaItemByName( String name )
  {
    final DTreeItem root = getRoot();
    final int itemCount = root.getItemCount();

    for( int i = 0; i < itemCount; i++ )
    {
      // The cast holds because SchemasDataSource creates only SchemaItem children.
      final SchemaItem item = (SchemaItem)root.getItem( i );
      final SMUISchema schema = item.getSchema();

      // Linear scan in which the first schema whose name matches wins.
      if ( schema.getName().equals( name ) )
        return item;
    }

    return null;
  }

  // Looks for a table item matching the given table.
  private TableItem _getTableItem( SMUITable table )
  {
    if ( table == null )
      return null;

    // To find the item, first locate the
    // schema item that parents the table.
    final SchemaItem schemaItem = _getSchemaItemByName( table.getSchema().getName() );

    if ( schemaItem == null )
      return null;

    // Now search for the table that matches.
    final int itemCount = schemaItem.getItemCount();

    for( int i = 0; i < itemCount; i++ )
    {
      final TableItem item = (TableItem)schemaItem.getItem( i );

      // Tables are matched by identity, so an equal but distinct SMUITable is not found.
      if ( item.getTable() == table )
        return item;
    }

    return null;
  }

  // Returns the selected table referred to by
  // the given range set.
  private SMUITable _getSelectedTable( DTreeRangeSet ranges )
  {
    final DTreeItem firstItem = ranges.getFirstItem();

    if ( firstItem instanceof TableItem )
      return ((TableItem)firstItem).getTable();

    return null;
  }

  ///////////////////////////////////////////////////////////////////////////

  private SMUIDatabase         _database;
  private PropertyChangeSupport _propSupport;
}
