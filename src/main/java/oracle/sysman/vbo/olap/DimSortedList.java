/*
 * Sorted list of CubeDimensionItem objects that compares and searches entries by their info.alias
 * under a bit mask.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vxx.VxxSortedList;

public class DimSortedList extends VxxSortedList
{
    public DimSortedList(int length)
        {
            super(length);
        }
    public static final int ALIAS_MASK             = 0x01;

    public int compareWithMask(Object o1, Object o2, int mask)
        {
            int temp = 0;
            try
            {
                CubeDimensionItem cdi1  = (CubeDimensionItem)o1;
                CubeDimensionItem cdi2  = (CubeDimensionItem)o2;

                // Only the ALIAS_MASK bit selects a comparison; with that bit clear, or when
                // either object is not a CubeDimensionItem, the result stays 0, which counts as
                // equal.
                if( (mask & ALIAS_MASK) > 0 ) temp = cdi1.info.alias.compareTo(cdi2.info.alias);
            }  // try
            catch (ClassCastException e)
            {  }
            return temp;
        }

    // VERIFY OBJECT METHOD
    public void checkInstanceOf(Object o) throws ClassCastException
        {
            CubeDimensionItem temp = (CubeDimensionItem)o;
        }

    public int searchDimension(Object key)
        {
            // Scans the inherited elementCount entries of elementData with the inherited keyMask
            // and returns the first equal index, or -1.
            for (int i = 0; i < elementCount; i++)
                if (compareWithMask (elementData[i], key, keyMask) == 0) { return i; }
            return -1;

        }
}
