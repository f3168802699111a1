/*
 * Supplies the top-level schema list for SchemaTree. Item count and data come from the current
 * database, and each index becomes a SchemaItem. It follows the tree's PROPERTY_DATABASE changes
 * and, for a DynamicDatabase, its schema callbacks, turning both into data source events that name
 * the affected index range.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;

class SchemasDataSource extends AbstractOneDDataSource
  implements PropertyChangeListener, DatabaseListener,  DTreeItemFactory
{
  ///////////////////////////////////////////////////////////////////////////

  public SchemasDataSource( SchemaTree tree )
  {
    _setDatabase( tree.getDatabase() );
    tree.addPropertyChangeListener( this );
  }

  ///////////////////////////////////////////////////////////////////////////

  public DTreeItem createItem( DTreeDeferringParent parent,
                               int                  index )
  {
    return new SchemaItem( (SMUISchema)getData( index ) );
  }

  public int getItemCount()
  {
    // With no database the count is 0. getData assumes a database is set and the index is in
    // range.
    return _database == null ? 0 : _database.getSchemaCount();
  }

  public Object getData( int index )
  {
    return _database.getSchema( index );
  }

  public void setData( int    index,
                       Object data )
  {
    // Not editable
  }

  public void propertyChange( PropertyChangeEvent event )
  {
    // Compared by reference. This matches because SchemaTree fires with this same constant string.
    if ( event.getPropertyName() == SchemaTree.PROPERTY_DATABASE )
      _setDatabase( (SMUIDatabase)event.getNewValue() );
  }

  public void schemaAdded( DatabaseEvent event )
  {
    // Items added
    fireDataSourceEvent( 2001, event.getIndex(), 1 );
  }

  public void schemaRemoved( DatabaseEvent event )
  {
    // Items removed
    fireDataSourceEvent( 2002, event.getIndex(), 1 );
  }

  ///////////////////////////////////////////////////////////////////////////

  // Hook up to the given database and fire
  // off an item count change.
  private void _setDatabase( SMUIDatabase database )
  {
    // The old database is detached before the new one is attached, so its callbacks stop reaching
    // this source.
    if ( _database != database )
    {
      if ( _database != null )
      {
        if ( _database instanceof DynamicDatabase )
          ((DynamicDatabase)_database).removeDatabaseListener( this );

        final int schemaCount = _database.getSchemaCount();

        // The whole old range is reported as removed, then the whole new range as added. For
        // example, 5 old schemas and 3 new ones give one event for indexes 0 to 4 and then one for
        // 0 to 2.
        if ( schemaCount > 0 )
          fireDataSourceEvent( 2002, 0, schemaCount );
      }

      _database = database;

      if ( _database != null )
      {
        if ( _database instanceof DynamicDatabase )
          ((DynamicDatabase)_database).addDatabaseListener( this );

        final int schemaCount = _database.getSchemaCount();

        if ( schemaCount > 0 )
          fireDataSourceEvent( 2001, 0, schemaCount );
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////

  private SMUIDatabase _database;
}
