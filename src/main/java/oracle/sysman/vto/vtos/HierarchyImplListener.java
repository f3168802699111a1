package oracle.sysman.vto.vtos;

import java.util.EventListener;

// Listener interface for hierarchy events.
interface HierarchyImplListener extends EventListener
{
    /**
     * A level has been added.
     */
    public void levelAdded(HierarchyImplEvent e);

    /**
     * A level has been removed.
     */
    public void levelRemoved(HierarchyImplEvent e);

    /**
     * A join key has been added.
     */
    public void joinKeyAdded(HierarchyImplEvent e);

    /**
     * A join key has been removed.
     */
    public void joinKeyRemoved(HierarchyImplEvent e);
}
