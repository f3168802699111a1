package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

/**
 * Each <code>SchemaChildItem</code> shows a schema name from its parent's
 * data.
 */
public class SchemaChildItem extends DTreeDeferredChild
{
    /**
     * Return the schema name associated with the item.
     */
    public String getSchemaChildItemData()
    {
        // Assumes the parent's child data is a String, as SQLDataSource returns for the schema
        // types.
        return (String) getDeferringParent().getChildData(getIndex());
    }

    /** Return the <code>SchemaTree</code> associated with the item. */
    public SchemaTree getSchemaTree()
    {
        // Valid only when this item lives in a SchemaTree; otherwise the cast throws.
        return (SchemaTree) getTree();
    }

    /** Return the label of the item. */
    public String getLabel()
    {
        return getSchemaChildItemData();
    }

    /** Return the icon of the item. */
    public Image getIcon()
    {
        return getSchemaTree().getSchemaIcon();
    }

    public void itemAdded(DTreeItem newItem, int index)
    {
        super.itemAdded(newItem, index);
    }
}
