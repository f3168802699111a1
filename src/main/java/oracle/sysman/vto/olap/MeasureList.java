/*
 * Keeps MeasureItem entries in a VxxSortedList, comparing them by owner, cube name and measure
 * name as chosen by a bit mask.
 */
package oracle.sysman.vto.olap;

import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vxx.VxxSortedList;

//=========================================================================
//  internal class to maintain and sort measure items
//==========================================================================
class MeasureList extends VxxSortedList
{
    public static final int OWNER_MASK   = 1;
    public static final int CUBE_MASK    = 2;
    public static final int MEASURE_MASK = 4;
    
    public MeasureList(int initSize)
    {
        super(initSize);
    }
    
    /**
     * Each field is compared only if its bit is set and earlier fields were equal, for example
     * mask 3 orders by owner then cube, mask 7 adds measure name.
     */
    public int compareWithMask(Object o1, Object o2, int mask)
    {
        try
        {
            MeasureItem temp1 = (MeasureItem) o1;
            MeasureItem temp2 = (MeasureItem) o2;
            int         result = 0;
            
            if ( (mask & OWNER_MASK) > 0 )
                result = temp1.cube_owner.compareTo(temp2.cube_owner);
            if ( ( (mask & CUBE_MASK) > 0) && (result == 0) )
                result = temp1.cube_name.compareTo(temp2.cube_name);
            // MEASURE_MASK is its own bit, so a mask of 1 or 2 does not compare the
            // measure name.
            if ( ( (mask & MEASURE_MASK) > 0) && (result == 0) )
                result = temp1.measure_name.compareTo(temp2.measure_name);
            return result;
        }
        catch ( ClassCastException e )
        {
            // Objects that are not MeasureItems compare as equal instead of throwing.
            return 0;
        }    
    }
    
    public void checkInstanceOf(Object obj) throws ClassCastException
    {
        // The cast alone rejects anything that is not a MeasureItem by throwing
        // ClassCastException.
        MeasureItem temp = (MeasureItem) obj;
    }
}
