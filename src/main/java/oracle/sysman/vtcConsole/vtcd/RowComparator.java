package oracle.sysman.vtcConsole.vtcd;

import oracle.bali.share.sort.Comparator;
import oracle.ewt.dataSource.SortableTwoDDataSource;

/**
 * Performs the row comparison required for table sorting.
 */
class RowComparator implements Comparator
{
    private SortableTwoDDataSource  m_ds;
    private boolean                 m_ascending;
    private Comparator              m_compare;
    private int                     m_column;

    /**
     * setComparisonData() must be called before compare(), because every field starts unset.
     */
    public RowComparator() { }

    /**
     * Compares the two objects, when requested...
     */
    public int compare(Object o1, Object o2)
     {
        // Extract the objects from the data source.
        Object obj1 = m_ds.getData(m_column, (Integer)o1);
        // o1 and o2 are boxed row numbers, as built by getIndex, and must be Integers. The values
        // compared are the cells of those rows in m_column. Descending order swaps the arguments
        // rather than negating the result.
        Object obj2 = m_ds.getData(m_column, (Integer)o2);

        // Swap order when descending.
        if (m_ascending)
            return m_compare.compare(obj1, obj2);
        else
            return m_compare.compare(obj2, obj1);
    }

    /**
     * Identifies the comparison data to use while sorting,
     * including:
     * <ul><li>the data source from which values are extracted
     * <li>the column value to be sorted (int)
     * <li>how the comparison is to be performed
     * <li>whether the order is ascending, or termed:
     *     <br>(first prior to second, or second prior to first)
     * </ul>
     */
    public void setComparisonData(SortableTwoDDataSource tds,
                                  int column, Comparator compare,
                                  boolean ascending)
    {
        m_ds        = tds;
        m_column    = column;
        m_compare   = compare;
        m_ascending = ascending;
    }
}
