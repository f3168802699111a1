package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes an item for each table or view of a schema item.
 */
public class TableItemFactory implements DTreeItemFactory
{
    private static TableItemFactory s_instance = new TableItemFactory();

    private TableItemFactory()
    {
    }

    public static TableItemFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new TableItem();
    }
}
