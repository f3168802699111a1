package oracle.sysman.vto.vtos;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWDataSourceList;

/**
 * List of SMUIColumn items kept in an array data source and shown by display name.
 */
class ColumnList extends LWDataSourceList
{
    NameComparator _nameComparator = null;

    public ColumnList()
    {
        super(new ArrayOneDDataSource(0));
        _nameComparator = new NameComparator();
    }

    // Add the array of columns to the specified offset.
    public void addColumns(int offset, SMUIColumn[] columns)
    {
        ((ArrayOneDDataSource) (getDataSource())).addItems(offset, columns);
    }

    // Find and return the column at the specific offset.
    public SMUIColumn getColumn(int offset)
    {
        // Valid offsets are 0 to getItemCount() - 1. Anything else throws
        // IllegalArgumentException.
        if (offset < 0 || offset >= getItemCount())
        {
            throw new IllegalArgumentException("index " + offset
                    + " is not valid.");
        }
        return (SMUIColumn) (getDataSource().getData(offset));
    }

    // Find and return the column's display name at the specific offset.
    public String getItem(int offset)
    {
        // The displayed text depends on the list's locale, not on the column name.
        String columnDisplay = (getColumn(offset))
                .getDisplayName(getLocale());
        return columnDisplay;
    }

    /**
     * Remove a range of columns from the list.
     * 
     * @param from
     *            The starting index of the items to be removed.
     * @param count
     *            The number of items to be removed.
     */
    public void removeColumns(int from, int count)
    {
        ((ArrayOneDDataSource) getDataSource()).removeItems(from, count);
    }

    /**
     * Method to load and sort the columns in the list.
     */
    public void sort()
    {
        // Copies the items out, sorts them, then replaces every item. An empty list removes and
        // adds nothing.
        ArrayOneDDataSource ds = ((ArrayOneDDataSource) (getDataSource()));
        int i = 0;
        int itemCount = ds.getItemCount();
        SMUIColumn columns[] = new SMUIColumn[itemCount];
        // Load the items into an array.
        for (i = 0; i < itemCount; i++)
        {
            columns[i] = (SMUIColumn) (ds.getData(i));
        }
        // Sort the items.
        Sort.qSort(columns, columns.length, _nameComparator);

        // Now load the sorted items back in the list.
        // First remove all the items from the range 0,itemCount.
        ds.removeItems(0, itemCount);
        // Now load the columns back in the list.
        addColumns(0, columns);

    }

    /**
     * Method to find the index of the column given its name.
     * 
     * @param name
     *            The name of the column.
     * @return the index, or 0 if no column has that name
     */
    public int getIndex(String name)
    {
        int currIndex = 0;
        ArrayOneDDataSource ds = ((ArrayOneDDataSource) (getDataSource()));
        int itemCount = ds.getItemCount();

        for (currIndex = 0; currIndex < itemCount; currIndex++)
        {
            // Matches getName exactly and is case-sensitive. It does not use the display name.
            if (((SMUIColumn) (ds.getData(currIndex))).getName().equals(name))
                return currIndex;
        }

        // A result of 0 means either a match in the first row or no match at all.
        return 0;
    }

    // Class Name Comparator. Used for sorting columns by name.
    private class NameComparator implements Comparator
    {
        /**
         * This method will return an int that compares two column names. Both
         * of the arguments are SMUIColumn.
         * 
         * @param arg1,arg2
         *            the Objects we are comparing.
         * @return int one that sorts
         *         ascending, zero if they are equivalent, and one that sorts
         *         descending.
         */
        public int compare(Object arg1, Object arg2)
        {
            // Get the name from the column and do string comparison.
            String comparedString = ((SMUIColumn) arg1).getName();
            // String.compareTo orders by UTF-16 value, so "Zeta" sorts before "alpha".
            return comparedString.compareTo(((SMUIColumn) arg2).getName());
        }
    }

    /**
     * Return the ImageSet used for a ColumnList.
     */
    protected ImageSet getImageSet(int index)
    {
        // Built once on first use and shared by every ColumnList and every index.
        if (_sImageSet == null)
        {
            // Resolves to ColumnList itself and is cached. The image path is resolved relative to
            // this class.
            Class c = ((cachedColumnListClass != null) ? cachedColumnListClass
                    : (cachedColumnListClass = classForName("oracle.sysman.vto.vtos.ColumnList")));
            _sImageSet = new SynthesizingImageSet(ImageUtils.getImageResource(c,
                    "images/column.gif"));
        }
        return _sImageSet;
    }

    private static ImageSet _sImageSet;

    static Class cachedColumnListClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
