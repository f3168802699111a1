/*
 * Describes a change to a dimension's levels or hierarchies as an AWT event whose source is the
 * dimension, with an id for the kind of change, an index, and the level or hierarchy involved.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

public class DimensionEvent extends AWTEvent {
    
    /**
     * Ids start at 2000, above the range AWTEvent reserves for its own ids.
     */
    private static final int _START =                     2000;
    
    public static final int LEVEL_ADDED =                 _START;
    public static final int LEVEL_REMOVED =               _START+1;
    public static final int HIERARCHY_ADDED =             _START+2;
    public static final int HIERARCHY_REMOVED =           _START+3;
    
    private int _index;
    private Object _item;
    
    public DimensionEvent(SMUIDimension d, int id, SMUILevel l, int index) {
        super(d, id);
        // Only the two level ids are accepted here; a hierarchy id throws.
        if ((id != LEVEL_ADDED) && (id != LEVEL_REMOVED))
            throw new IllegalArgumentException();
        _index = index;
        _item = l;
    }
    
    public DimensionEvent(SMUIDimension d, int id, SMUIHierarchy h, int index) {
        super(d, id);
        if ((id != HIERARCHY_ADDED) && (id != HIERARCHY_REMOVED))
            throw new IllegalArgumentException();
        _index = index;
        _item = h;
    }
    
    public SMUIDimension getDimension() { return (SMUIDimension)this.getSource(); }
    public int getIndex() { return _index; }
    /**
     * Casts the shared item, so with a non-null item, calling the getter that doesn't match the id
     * throws ClassCastException.
     */
    public SMUILevel getLevel() { return (SMUILevel)_item; }
    public SMUIHierarchy getHierarchy() { return (SMUIHierarchy)_item; }
}
