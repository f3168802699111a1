/*
 * A single shared factory that gives a deferring tree parent a fresh ProgramItem for each child it
 * asks for.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Makes an item for each program unit of a schema item.
 */
public class ProgramItemFactory implements DTreeItemFactory
{
    private static ProgramItemFactory s_instance = new ProgramItemFactory();

    private ProgramItemFactory()
    {
    }

    public static ProgramItemFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        // The parent and index are not used; every call returns a new item.
        return new ProgramItem();
    }
}
