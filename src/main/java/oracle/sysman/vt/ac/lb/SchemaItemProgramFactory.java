package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes, for each schema name of a deferring parent, a schema item whose children are the schema's program units.
 */
public class SchemaItemProgramFactory implements DTreeItemFactory
{
    private static SchemaItemProgramFactory s_instance = new SchemaItemProgramFactory();

    private SchemaItemProgramFactory()
    {
    }

    public static SchemaItemProgramFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new SchemaItem(new SQLDataSource("PROGRAMS", (String)parent.getChildData(index)), "PROGRAMS");
    }
}
