package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes an item for each function or package of a schema item.
 */
public class FuncItemFactory implements DTreeItemFactory
{
    private static FuncItemFactory s_instance = new FuncItemFactory();

    private FuncItemFactory()
    {
    }

    public static FuncItemFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new FuncItem();
    }
}
