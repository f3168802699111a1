package oracle.sysman.vto.vtoq;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

/**
 * Hierarchical grid source: column 0 holds the tree label and icon, and data items follow from
 * column 1.
 */
public class VtoqTreeDataSource extends HArrayTwoDDataSource
{

    /** The column in which the row header will be displayed */
    public static final int ROW_HEADER_COL = 0;

    /** The starting column of table's data */
    public static final int CHART_COL_START = 1;

    public
    VtoqTreeDataSource( int nColCount, int nRowCount, Vector planDataList )
    {
        super( nColCount, nRowCount );
        setData( planDataList );

    }

    public void
    setData( Vector planDataList )
    {
        int i, j;
        int nRowSize;

        synchronized ( m_treeLock )
        {
            // Get row size
            nRowSize = planDataList.size();    // plan Rows

            // remove any existing rows
            int iOldFirst = 0;
            // For -1 the override counts only top-level rows.
            int iOldCount = getDescendantCount( -1 );
            if ( iOldCount > 0 )
            {
                removeRows( iOldFirst, iOldCount );
            }

            // An empty list leaves the source with no rows and m_treeRows unchanged.
            if ( nRowSize == 0 )
            {
                return;
            }

            m_treeRows = new VtoqTreeDataRows( planDataList );
            m_treeRows.createRows( this );
        }

        // Cells are filled outside the lock. Row i follows the preorder numbering from createRows.
        for ( i = 0; i < nRowSize; i++ )
        {
            VtoqDataRow dataRow = null;
            dataRow = m_treeRows.getDataAtRow( i );

            Vector dataVec = dataRow.getDataItems();
            j = dataVec.size();

            // set tree icon or text
            setExpandedData( ROW_HEADER_COL, i, new DTreeSimpleChild( dataRow.getRowHeader(), dataRow.getRowIcon() ) );
            // Every row is expanded so the whole plan shows at once.
            expandExpandedRow( i );

            // set opration data
            for ( int col = 0; col < j; ++col )
            {
                // Shifted by one because ROW_HEADER_COL takes column 0.
                setExpandedData( col + 1, i, (( VtoqDataItem ) dataVec.elementAt( col )).toString() );
            }

        }
    }


    // return 1st child of row or -1 if no children.
    public int getChild( int iRow )
    {
        return m_treeRows.getChild( iRow );
    }


    // return next sibling of row or -1 when no more siblings.
    public int getNextSibling( int iRow )
    {
        return m_treeRows.getNextSibling( iRow );
    }


    // Get the number of descendant rows of a specific row.
    // For iRow == -1 only the top level rows are counted.
    public int getDescendantCount( int iRow )
    {

        // make sure we get only the top level rows for row==-1
        if ( iRow == -1 )
        {
            int ret = 0;
            // Counts rows whose parent is -1, not all descendants.
            for ( int i = 0; i < getExpandedRowCount(); i++ )
            {
                if ( getParentRow( i ) == -1 )
                {
                    ret++;
                }
            }
            return ret;
        }
        else
        {
            return super.getDescendantCount( iRow );
        }


    }


    /** Get VtoqDataRow for given visible row of table.
     *   @param visibleRow   The visible row of the table.
     *   @returns The data for row in VtoqDataRow format, 
     *        or null if data not found.
     */
    public VtoqDataRow getDataForRow( int visibleRow )
    {
        synchronized ( m_treeLock )
        {
            int row = -1;
            int visibleCount = -1;

            // get expanded (actual) row that contains data
            for ( row = 0; row < getExpandedRowCount() && visibleCount < visibleRow; row++ )
            {
                if ( isRowVisible( row ) )
                    visibleCount++;
            }

            if ( visibleCount < visibleRow )
                return null;

            // The loop moves one row past the match. With row 1 hidden, visibleRow 1 stops after
            // row 2 with row 3, and stepping back gives 2.
            row--;

            // get VtoqDataRow
            return m_treeRows.getDataAtRow( row );
        }
    }

    private Image
    getRowIcon( String tag )
    {
        if ( tag == null )
            return null;

        Image image = null;

        // The cache is created on first use and keeps one image per tag.
        if ( m_iconTable == null )
            m_iconTable = new Hashtable();

        image = ( Image ) m_iconTable.get( tag );

        if ( image == null )
        {
            image = VtoqResourceCatalog.getImageFromStr( tag );

            // A placeholder result gets one retry, and whatever the retry returns is cached.
            if ( image == s_notLoaded )
                image = VtoqResourceCatalog.getImageFromStr( tag );

            m_iconTable.put( tag, image );
        }
        return image;
    }

    private VtoqTreeDataRows m_treeRows = null;
    private Object m_treeLock = new Object();
    private Hashtable m_iconTable = null;
    private static final Image s_notLoaded = ImageUtils.getNotLoadedImage();

}
