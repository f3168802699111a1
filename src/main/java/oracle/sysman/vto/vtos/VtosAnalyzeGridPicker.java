package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.sysman.vto.VtoGridPicker;

/**
 * Grid picker for the Analyze operation.
 *
 * This subclass introduces and implements these methods:
 *
 * 1. isPartition: used to determine whether the passed in string is a partition.
 * 2. isTable: used to determine whether the passed in string is a table.
 * 3. isDuplicateItem: used to determine whether the passed in is a duplicate.
 *    Return value will be DUPLICATE_OBJECT_EXISTS if an identical object exists,
 *    DUPLICATE_TABLE_EXISTS_FOR_PARTTION if the table of a partition exists,
 *    or NOT_DUPLICATE otherwise.
 * 4. processDuplicates: removes duplicated items from the dropped items.
 *
 */

public class VtosAnalyzeGridPicker extends VtoGridPicker
{
    public VtosAnalyzeGridPicker(Grid grid)
    {
        super(grid);
    }

    public VtosAnalyzeGridPicker(Grid grid, Component component)
    {
        super(grid, component);
    }

    public VtosAnalyzeGridPicker(Grid grid, Component component, boolean dumy)
    {
        super(grid, component,dumy);
    }
    /**
     * This method is responsible to detect if the passed in string object is or
     * isn't a table partition.
     *
     * @param str String
     * @return boolean
     */
    private boolean isPartition(String str)
    {
        boolean isPart = false;
        if (str == null)
        	return false;
        str.trim();
        String l = str.substring(str.indexOf(".") + 1);
        
       // both partitions and sub-partitions count
       if(l.indexOf(".") !=-1 || l.indexOf(":") !=-1)
       {
           isPart = true;
       }
       return isPart;
    }

    /**
     * This method is responsible to detect if the passed in string object is or
     * isn't a table.
     *
     * @param str String
     * @return boolean
     */

    private boolean isTable(String str)
    {
        boolean isPart = false;

        if (str == null)
        	return false;
        str.trim();
        int point = str.indexOf(".");
        if (point != -1)
        {
            String l = str.substring(point+1);
            if (l.indexOf(".") == -1 && l.indexOf(":") == -1)
            {
                isPart = true;
            }
        }
        return isPart;
    }

    /**
     * Scans the grid bottom up, so rows removed during the scan do not shift rows not yet visited.
     * Dropping table S.T removes an existing S.T:P row and still returns NOT_DUPLICATE.
     */
    protected int isDuplicateItem(String str, int column)
    {
        if (str == null)
            return NOT_DUPLICATE;
        ArrayTwoDDataSource source = (ArrayTwoDDataSource)_grid.getDataSource();
        int total = source.getRowCount();
        Object data = null;
        for(int i=total-1;i>=0;i--)
        {
            data = source.getData(column, i);
            if (data instanceof String)
            {
                // if its identical, report it
                if (((String)data).equalsIgnoreCase(str))
                   return DUPLICATE_OBJECT_EXISTS;
                else if (isPartition(str) && isTable((String)data))
                {
                    // The part of the partition name before the colon is compared with the
                    // existing table name.
                    int point = str.indexOf(":");
                    if (point != -1)
                    {
                        String l = str.substring(0, point);
                        if (l.equalsIgnoreCase((String)data))
                            return DUPLICATE_TABLE_EXISTS_FOR_PARTTION;
                    }
                }
                else if (isTable(str) && isPartition((String)data))
                {
                    String m = (String)data;
                    int point = m.indexOf(":");
                    if (point != -1)
                    {
                        String l = m.substring(0, point);
                        if (l.equalsIgnoreCase(str))
                            source.removeRows(i,1);
                    }
                }
            }
        }
        return NOT_DUPLICATE;
    }
    /**
     * Removes dropped rows already covered by the grid, recording each one with its duplicate
     * code. Column 1 holds the label and column 2 the type.
     */
    protected void processDuplicates(ArrayTwoDDataSource source, int column)
    {
        if (_itemRemoved != null)
            _itemRemoved.removeAllElements();
        // now go through the list, if duplicated, remove from list
        int sz = source.getRowCount();
        if ( source == null || sz == 0)
            return;

        // An empty grid can hold no duplicates.
        if (((ArrayTwoDDataSource)_grid.getDataSource()).getRowCount() == 0)
            return;

        Object obj = null;
        Object type = null;

        // go backwards so that removing a row does not shift the rows still to be checked
        for(int i=sz-1;i>=0;i--)
        {
            // get test __item
            obj = source.getData(1, i);
            type = source.getData(2, i);
            if (obj instanceof String)
            {
                // check against the entire destination
                int dupCode = isDuplicateItem((String)obj, 1);
                if (dupCode != NOT_DUPLICATE)
                {
                    String typeName = (String)type;
                    boolean isPartitionTypeItem = typeName.equals("oracle_sysman_tablePartition") ||
                        typeName.equals("oracle_sysman_indexPartition");
                    // partitions are always removed, other items only if
                    // their type is also found in the type column
                    if (isPartitionTypeItem || isDuplicateItem(typeName, 2) != NOT_DUPLICATE)
                    {
                        addItemToRemovedList((String)obj, dupCode);
                        source.removeRows(i, 1);
                    }
                }
            }
        }
    }
}
