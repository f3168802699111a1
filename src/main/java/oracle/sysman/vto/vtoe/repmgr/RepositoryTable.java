package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Container;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vbo.vboe.repmgr.RepositoryVersion;

/**
 *  A RepositoryTable is a table used to display a list of repositories.
 *
 */
public class RepositoryTable
    extends MultiColumnWidget
{
    // Stuff needed to set the column sizes correctly.
    private static final int NOT_FOUND = -1;
    /**
     * Column indexes; they follow the order of the header array and of the row built in
     * RepositoryTableDataSource.addRepository (name, version, type).
     */
    private static final int USERNAME = 0;
    private static final int VERSION  = 1;
    private static final int TYPE = 2;
    /**
     * Approximate width of one character in pixels; setColumnWidth multiplies the longest text
     * length by this.
     */
    private static final int PIXELS_PER_CHAR = 8;


    /**
     * Create a RepositoryTable.
     */
    public RepositoryTable(Container container)
    {
        super(new RepositoryTableDataSource(), container);

        // Do any property setting.
        setProperties();

        // Add the expanding colums.
        int[]  columnNums = new int[] {USERNAME, VERSION, TYPE  };
        // Sizes and weights pair by position with columnNums. The username column gets twice the
        // weight of each of the other two.
        int[]  columnSizes = new int[] {128, 48, 48};
        int[]  columnWeights = new int[] {8, 4, 4};
        addExpandingColumns(columnNums, columnSizes, columnWeights);

        // Set the widths of the different columns.  Otherwise they won't
        // show up very well in the table.
        setColumnWidths();

        // Display the widget.
        this.setVisible(true);
    }


    /**
     * Get the repository table data source.
     */
    public RepositoryTableDataSource getRepositoryTableDataSource()
    {
        // The cast holds because the constructor always hands a RepositoryTableDataSource to the
        // superclass.
        return((RepositoryTableDataSource) getDataSource());
    }


    /**
     * Add a repository to the table.
     */
    public void addRepository(RepositoryVersion repVersion)
    {
        getRepositoryTableDataSource().addRepository(repVersion);
    }


    /**
     * Remove the repositories from the the table.
     */
    public void clearRepositories()
    {
        getRepositoryTableDataSource().clearRepositories();
    }


    /**
     * Select a repository.
     *
     * @param rowNum  The index of the repository in the repository list.
     */
    public void selectRepository(int rowNum)
    {
        // rowNum is a grid row index, which is also the index into the data source's repository
        // list, since both are appended together.
        getGrid().getGridSelection().setRowSelected(rowNum, true);
    }


    /**
     * Get the username of the selected repository.
     */
    public String getSelectedUsername()
    {
        String  username = null;
        // Returns null when no row is selected.
        int     rowNum = getSelectedRowIndex();

        if (rowNum != NOT_FOUND)
            username = (String) getData(USERNAME, rowNum);

        return(username);
    }


    /**
     * Get the version of the selected repository.
     */
    public String getSelectedVersion()
    {
        String  version = null;
        int     rowNum = getSelectedRowIndex();

        if (rowNum != NOT_FOUND)
            version = (String) getData(VERSION, rowNum);

        return(version);
    }


    /**
     * Is the selected repository a standalone repository?
     */
    public boolean isSelectedStandalone()
    {
        boolean  standalone = false;
        int      rowNum = getSelectedRowIndex();


        if (rowNum != NOT_FOUND)
            standalone =
                getRepositoryTableDataSource().isStandalone(rowNum);

        return(standalone);
    }


    /**
     * Get the applicable VTOE products for the selected repository.
     */
    public int getSelectedApplicable()
    {
        // Zero is returned when no row is selected.
        int  applicable = 0;
        int  rowNum = getSelectedRowIndex();


        if (rowNum != NOT_FOUND)
            applicable =
                getRepositoryTableDataSource().getApplicable(rowNum);

        return(applicable);
    }


    /**
     * Get the index of the currently selected row.
     *
     * @return  The index of the selected row.  -1 means nothing is selected.
     */
    private int getSelectedRowIndex()
    {
        int    rowNum = NOT_FOUND;
        int[]  selectedRows = getGrid().getGridSelection().
            getSelectedRows();


        // When several rows are selected only the first counts; a null array means nothing is
        // selected.
        if (selectedRows != null)
            rowNum = selectedRows[0];

        return(rowNum);
    }


    /**
     * Set the column widths.
     */
    public void setColumnWidths()
    {
        int  numCols = getGrid().getColumnCount();


        for (int i = 0; i < numCols; i++)
        {
            setColumnWidth(i);
        }
    }


    /**
     * Set the column width.
     *
     * @param columnNum  The index of the column.
     */
    public void setColumnWidth(int columnNum)
    {
        int    maxSize = 0;
        int    size;
        int    numRows;
        String  currentVal;


        // Get the header size.
        currentVal = (String) getTable().getColumnHeader().
            getDataSource().getData(columnNum);
        // A null header leaves the starting width at zero characters.
        if (currentVal != null)
            maxSize = currentVal.length();

        // Find the biggest one.
        TwoDDataSource dataSource = getGrid().getDataSource();
        numRows = dataSource.getRowCount();
        // The width is the longest text among the header and every cell of the column, in
        // characters. For example, a longest value of 12 characters gives 12 * 8 = 96 pixels.
        for (int i = 0; i < numRows; i++)
        {
            currentVal = (String) dataSource.getData(
                columnNum , i);
            if (currentVal != null)
            {
                size = currentVal.length();
                if (size > maxSize)
                    maxSize = size;
            }
        }

        // A column with a null header and no rows gets a width of 0.
        getTable().setColumnWidth(columnNum, maxSize * PIXELS_PER_CHAR);
    }


    /**
     * Get the string representation of this widget.
     *
     * @return  The widget in string form.
     */
    public String toString()
    {
        SpreadTable  table = getTable();
        Header       header = table.getColumnHeader();
        Grid         grid = getGrid();
        String       retVal;


        retVal = "Table: " + table + "\n";
        retVal += "Header: " + header + "\n";


        for (int i = 0; i < header.getDataSource().getItemCount(); i++)
            retVal += "[" + i + "]: " + (header.getDataSource().getData(i)) +
                "\n";

        retVal += "Grid: " + grid + "\n";

        for (int i = 0; i < grid.getDataSource().getRowCount(); i++)
        {
            retVal += "[" + i + "]: ";
            // getData takes the column first and the row second, as in setColumnWidth.
            for (int j = 0; j < grid.getDataSource().getColumnCount(); j++)
                retVal += grid.getDataSource().getData(j, i) + " | ";

            retVal += "\n";
        }


        return(retVal);
    }


    /**
     * Set the different properties.
     */
    private void setProperties()
    {
        // Set the scroll bar display policies.
        setHDisplayPolicy(0);
        setVDisplayPolicy(0);

        // Remove row headers.
        getTable().setRowHeaderVisible(false);

        // Set the appearance manager.
        getGrid().setAppearanceManager(new ComplexAppearanceManager());
        getGrid().setHorizontalSeparatorsVisible(true);
        getGrid().setVerticalSeparatorsVisible(true);
    }
}
