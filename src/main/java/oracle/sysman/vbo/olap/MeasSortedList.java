/*
 * Sorted list of CubeMeasureInfo objects that compares and searches entries by their name under a
 * bit mask.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vxx.VxxSortedList;

public class MeasSortedList extends VxxSortedList
{
    public MeasSortedList(int length)
        {
            super(length);
        }
    public static final int NAME_MASK             = 0x01;

    public int compareWithMask(Object o1, Object o2, int mask)
        {
            int temp = 0;
            try
            {
                CubeMeasureInfo cdi1  = (CubeMeasureInfo)o1;
                CubeMeasureInfo cdi2  = (CubeMeasureInfo)o2;

                // Only the NAME_MASK bit triggers a name comparison; with that bit clear, or when
                // either object is of another type, the result stays 0, which counts as equal.
                if( (mask & NAME_MASK) > 0 ) temp = cdi1.name.compareTo(cdi2.name);
            }  // try
            catch (ClassCastException e)
            {  }
            return temp;
        }

    // VERIFY OBJECT METHOD
    public void checkInstanceOf(Object o) throws ClassCastException
        {
            CubeMeasureInfo temp = (CubeMeasureInfo)o;
        }

    public int searchMeasure(Object key)
        {
            // Scans the inherited elementCount entries of elementData with the inherited keyMask
            // and returns the first equal index, or -1.
            for (int i = 0; i < elementCount; i++)
                if (compareWithMask (elementData[i], key, keyMask) == 0) { return i; }
            return -1;

        }
}
