package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes, for each schema name of a deferring parent, a schema item whose children are the schema's tables.
 */
public class SchemaItemTableFactory implements DTreeItemFactory
{
    private static SchemaItemTableFactory s_instance = new SchemaItemTableFactory();

    private SchemaItemTableFactory()
    {
    }

    public static SchemaItemTableFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new SchemaItem(new SQLDataSource("TABLE", (String)parent.getChildData(index)), "TABLE");
    }
}
