package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes, for each schema name of a deferring parent, a schema item whose children are the schema's functions.
 */
public class SchemaItemFuncFactory implements DTreeItemFactory
{
    private static SchemaItemFuncFactory s_instance = new SchemaItemFuncFactory();

    private SchemaItemFuncFactory()
    {
    }

    public static SchemaItemFuncFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new SchemaItem(new SQLDataSource("FUNCTION", (String)parent.getChildData(index)), "FUNCTION");
    }
}
