package oracle.sysman.vt.outlineMgmt;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.Sortable;

/**
 * Table model for the outline list. Row i mirrors element i of the current OutlineMgmtSortedList.
 */
public class OutlineMgmtDataSource extends ArrayTwoDDataSource implements Sortable
{
    private OutlineMgmtSortedList m_list = null;

    // These static final member variables represent the columns
    // in the Outlines List.  These correspond to each of the 
    // attributes of a row in the list (i.e. an OutlineMgmtItem
    // object).
    //
    static final int COLUMNS = 7;
    static final int COLUMN_NAME = 0;
    static final int COLUMN_SQL_TEXT = 1;
    static final int COLUMN_USED = 2;
    static final int COLUMN_CATEGORY = 3;
    static final int COLUMN_CREATOR = 4;
    static final int COLUMN_TIMESTAMP = 5;
    static final int COLUMN_VERSION = 6;

    public OutlineMgmtDataSource(int row, int col)
    {
        super( row, col );
    }

    public OutlineMgmtSortedList getList()
    {
        return m_list;
    }

    /**
     * Resizes the table to the new list, then rewrites every cell.
     */
    public void setDataItems( OutlineMgmtSortedList theDataList )
    {
        // First loop sets the number of rows.
        //
        if (m_list != null)
        {
            int size1 = m_list.size();
            int size2 = theDataList.size();

            if (size2 > size1)
            {
                addRows(size1, (size2 - size1));
            }
            else if (size2 < size1)
            {
                // Rows are dropped from the top. This is harmless because every remaining row is
                // rewritten below.
                removeRows(0, (size1 - size2));
            }
        }

        m_list = theDataList;

        // Second loop sets the attributes of each row (i.e., the columns
        // for each row).
        //
        int totalRows = m_list.size();

        for (int i = 0; i < totalRows; ++i)
        {
            OutlineMgmtItem item = (OutlineMgmtItem)m_list.elementAt(i);

            setData( COLUMN_NAME, i, item.m_name );
            setData( COLUMN_SQL_TEXT, i, item.m_sqlText );
            // The boolean is shown as one of two message texts, not as true or false.
            setData( COLUMN_USED, i, item.m_used ? OutlineMgmtApp.s_msgBundle.getMessage("3107", false):
                                                   OutlineMgmtApp.s_msgBundle.getMessage("3108", false) );
            setData( COLUMN_CATEGORY, i, item.m_category );
            setData( COLUMN_CREATOR, i, item.m_creator );
            setData( COLUMN_TIMESTAMP, i, item.m_timestamp );
            setData( COLUMN_VERSION, i, item.m_version );
        }
    }

    /**
     * Addition binds tighter than the shift, so the mask is 1 << (theColumn + 1). For example,
     * COLUMN_NAME gives 2 and COLUMN_VERSION gives 128.
     */
    public void sort( int theColumn, boolean ascending )
    {
        // First, calculate the bit mask for the sort.  The 
        // column "numbers" increment by powers of two, so the 
        // bit mask is simply the column number shifted that 
        // many bits.  Note that the first column is 1 and not 0.
        //
        int sortMask = 1 << theColumn + 1;

        m_list.setAscending(ascending);
        m_list.sortWithMask( sortMask );
        // The list keeps its size, so this only rewrites the cells in the new order.
        setDataItems( m_list );
    }
}
