/*
 * A tree node for one schema, whose children are its tables. They are loaded on demand from a
 * TablesDataSource built for that schema, and this node acts as the factory that creates them. Its
 * label and identity come from the schema that the parent's data holds at this node's index.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.graphics.ImageUtils;

// A root level item.
class SchemaItem extends DTreeDeferredParent
  implements DTreeItemFactory
{
  ///////////////////////////////////////////////////////////////////////////

  public SchemaItem( SMUISchema schema )
  {
    super( new TablesDataSource( schema ) );
  }

  ///////////////////////////////////////////////////////////////////////////

  public DTreeItem createItem( DTreeDeferringParent parent,
                               int                  index )
  {
    // Every child is a new, empty TableItem. The parent and index are not passed on to it.
    return new TableItem();
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  public boolean isExpandable()
  {
    return true;
  }

  public void itemRemoved()
  {
    // The base removal runs first. Then the data source is told, so it can stop tracking the
    // schema.
    super.itemRemoved();

    // Let the item data source know the
    // schema has been removed.
    ((TablesDataSource)getDataSource()).schemaRemoved();
  }

  protected Image getIcon()
  {
    // The image is loaded once and kept in the static field shared by every SchemaItem.
    if ( _sIcon == null )
      _sIcon = ImageUtils.getImageResource( SchemaItem.class, "images/schema.gif" );

    return _sIcon;
  }

  protected String getLabel()
  {
    return getSchema().getName();
  }

  protected SMUISchema getSchema()
  {
    // The schema is read from the parent at the current index rather than stored, so it follows
    // what the parent's data holds at that position.
    return (SMUISchema)getDeferringParent().getChildData( getIndex() );
  }

  ///////////////////////////////////////////////////////////////////////////

  private static Image _sIcon;
}
