package oracle.sysman.vtcConsole.vtcd;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.SortableTwoDDataSource;

/**
 * This class establishes the basis for sorting.
 * It is used as a base class by the DataSources
 * that provide table data to the sub-component classes.
 */
abstract class SortableTwoDDS extends SortableTwoDDataSource
{
    /**
     * Constructor, forwards up the chain...
     */
    public SortableTwoDDS(int dim, int dim2)
    {
        super(dim, dim2);
    }

    /**
     * Gets the sortable index for the row dimension.
     */
    protected Integer [] getIndex(int dim)
    {
        // Identity order of row numbers. For example, dim 3 gives [0, 1, 2].
        Integer []idx = new Integer[dim];

        // The default sort order is from 0..dim.
        for (int i=0; i<dim; i++)
        {
            idx[i] = new Integer(i);
        }

        return idx;
    }

    /**
     * Receives the row numbers in sorted order, with one entry per row.
     */
    protected abstract void setIndex(Integer [] index);

    /**
     * Perform the sorting, generating notification
     * once all is said and done.
     */
    public void sort(int col, boolean ascending)
    {
        // Gets the generic data comparator.
        Comparator  comp=getColumnComparator(col);

        // Generates a row compare object that is capable of selecting the
        // objects necessary for comparison by the generic comparator.
        RowComparator comparator = new RowComparator();
        // The comparator reads cell values back through this data source, so the sort reorders row
        // numbers and leaves the data itself in place.
        comparator.setComparisonData(this, col, comp, ascending);

        // Generate the index to sort.
        Integer []index = getIndex(getRowCount());

        // Perform the sort.
        Sort.qSort(index, index.length, comparator);

        // Remember the sort results.
        setIndex(index);

        // Report back to the table that the underlying values have changed,
        // covering all columns and rows.
        fireDataSourceEvent(2007, 0, getColumnCount(), 0, getRowCount());
    }
}
