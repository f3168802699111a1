package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

// A hierarchy event.
class HierarchyImplEvent extends AWTEvent
{
    /**
     * Starts above AWTEvent.RESERVED_ID_MAX (1999), so these IDs stay out of the range AWT
     * reserves.
     */
    private static final int _START = 2000;

    /**
     * A level has been added.
     */
    public static final int LEVEL_ADDED       = _START;
    /**
     * A level has been removed.
     */
    public static final int LEVEL_REMOVED     = _START+1;
    /**
     * A join key has been added.
     */
    public static final int JOIN_KEY_ADDED    = _START+2;
    /**
     * A join key has been removed.
     */
    public static final int JOIN_KEY_REMOVED  = _START+3;

    /**
     * Position of the affected level or join key; for removals, the position it held before
     * removal.
     */
    private int _index;

    /**
     * Create a new HierarchyImplEvent
     */
    public HierarchyImplEvent(HierarchyImpl hierarchy, int id, int index)
    {
        super(hierarchy, id);
	_index = index;
    }

    /**
     * Create a new HierarchyImplEvent
     */
    public HierarchyImplEvent(SMUIHierarchy hierarchy, int id, int index)
    {
        // Any SMUIHierarchy is accepted as source, but getHierarchy casts to HierarchyImpl and
        // throws ClassCastException for other types.
        super(hierarchy, id);
	_index = index;
    }

    /**
     * Get the hierarchy of this event.
     */
    public HierarchyImpl getHierarchy()
    {
	return (HierarchyImpl)getSource();
    }

    /**
     * Get the index of affected level or join key.
     */
    public int getIndex()
    {
        return _index;
    }
}
