package oracle.sysman.vtd;

import java.util.Vector;

/**
 * VtdCollectionModification holds an item together with
 * an add, delete or modify flag and its children.
 *
 */

class VtdCollectionModification {
    /**
     * Values stored in flag.
     */
    static final int ADD = 0,
            DEL  = 1, 
            MOD  = 2;
    
    Object  item;
    int     flag;
    /**
     * Not set by the constructor, so getChildren returns null until package code assigns it.
     */
    Vector children;

    VtdCollectionModification( Object item, int flag )
    {
        this.item = item;
        this.flag = flag;
    }
    
    public Object getItem()
    {
        return item;
    }

    public int getFlag()
    {
        return flag;
    }
    
    public Vector getChildren()
    {
        return children;
    }

}
