/*
 * A single shared factory that supplies each child of a deferring tree parent as a new
 * SchemaChildItem.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes an item for each schema name of a deferring parent.
 */
public class SchemaItemSchemaFactory implements DTreeItemFactory
{
    /**
     * Built once when the class loads; the private constructor leaves getInstance as the only way
     * to reach it.
     */
    private static SchemaItemSchemaFactory s_instance = new SchemaItemSchemaFactory();

    private SchemaItemSchemaFactory()
    {
    }

    public static SchemaItemSchemaFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new SchemaChildItem();
    }
}
