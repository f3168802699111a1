/*
 * Provides static helpers that examine dimensions, hierarchies and join keys. validateJoinKeys and
 * isJoinKeyRequired walk a hierarchy one adjacent pair of levels at a time and compare the tables
 * that getTable derives for each level; where the table changes, the join key and its child
 * columns are checked. getLevelRanks gathers the distinct level columns, runs a cancelable
 * statistics operation on them, gives each level its highest column cardinality and turns the
 * sorted counts into ranks. The only stored state is the comparator instance, which is created
 * once and then reused.
 */
package oracle.sysman.vto.vtos;

import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;

final class DimensionUtils
{
    /**
     * The table comes only from column 0, so a level whose columns span several tables reports the
     * first one; a null level or a level with no columns gives null.
     */
    public static SMUITable getTable(SMUILevel level)
    {
        if (level == null || level.getColumnCount() == 0)
        {
            return null;
        }
        else
        {
            return level.getColumn(0).getTable();
        }
    }

    /**
     * Matches on object identity with the parent level and returns the first such key, or null if
     * no key names this level as its parent.
     */
    public static SMUIJoinKey getJoinKey(SMUIHierarchy hierarchy, SMUILevel level)
    {
        int keyCount = hierarchy.getJoinKeyCount();
        for (int i = 0 ; i < keyCount ; i++)
        {
            SMUIJoinKey key = hierarchy.getJoinKey(i);
            if (key.getParentLevel() == level)
            {
                return key;
            }
        }
        return null;
    }

    /**
     * Returns the first upper level of an adjacent pair whose tables differ and that has no join
     * key, or whose join key has a null or duplicated child column; returns null when every pair
     * passes, when the hierarchy is null, or when it has fewer than two levels.
     */
    public static SMUILevel validateJoinKeys(SMUIHierarchy hierarchy)
    {
        if (hierarchy == null)
        {
            return null;
        }
        int levelCount = hierarchy.getLevelCount();
        if (levelCount > 0)
        {
            SMUILevel level = hierarchy.getLevel(0);
            SMUITable fromTable = getTable(level);
            for (int i = 0 ; i < levelCount - 1 ; i++)
            {
                SMUILevel nextLevel = hierarchy.getLevel(i + 1);
                SMUITable toTable = getTable(nextLevel);
                if (!DatabaseUtils.equals(fromTable, toTable))
                {
                    SMUIJoinKey key = getJoinKey(hierarchy, level);
                    if (key == null)
                    {
                        return level;
                    }
                    if (getNullChildColumnIndex(key) != -1 ||
                            getDuplicateChildColumnIndex(key) != -1)
                    {
                        return level;
                    }

                }
                // Both cursors advance together, so each level is compared only with the level
                // right after it.
                level = nextLevel;
                fromTable = toTable;
            }
        }
        return null;
    }
    
    /**
     * Checks one child slot for each column of the parent level; for example, with three parent
     * columns and slot 1 empty, the result is 1.
     */
    public static int getNullChildColumnIndex(SMUIJoinKey joinKey)
    {
        if (joinKey == null)
        {
            return -1;
        }
        
        SMUILevel parentLevel = joinKey.getParentLevel();
        int columnCount = parentLevel.getColumnCount();
        
        for (int i = 0 ; i < columnCount ; i++)
        {
            if (joinKey.getChildColumn(i) == null)
            {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Compares every pair i < j and returns the later index of the first duplicate found; for
     * child columns A, B, A the search reaches i = 0, j = 2 and returns 2. A parent level with
     * fewer than two columns gives -1.
     */
    public static int getDuplicateChildColumnIndex(SMUIJoinKey joinKey)
    {
        if (joinKey == null)
        {
            return -1;
        }
    
        SMUILevel parentLevel = joinKey.getParentLevel();
        int columnCount = parentLevel.getColumnCount();
        
        for (int i = 0 ; i < columnCount - 1 ; i++)
        {
            SMUIColumn child1 = joinKey.getChildColumn(i);
            
            for (int j = i + 1 ; j < columnCount ; j++)
            {
                SMUIColumn child2 = joinKey.getChildColumn(j);
                if (DatabaseUtils.equals(child1, child2))
                {
                    return j;
                }
            }
        }
        return -1;
    }
    
    /**
     * The array length equals the parent level's column count, and unset slots stay null.
     */
    public static SMUIColumn[] getChildColumns(SMUIJoinKey joinKey)
    {
        SMUILevel parentLevel = joinKey.getParentLevel();
        int columnCount = parentLevel.getColumnCount();
        SMUIColumn[] childColumns = new SMUIColumn[columnCount];
        
        for (int i = 0 ; i < columnCount ; i++)
        {
            childColumns[i] = joinKey.getChildColumn(i);
        }
        return childColumns;
    }
    
    /**
     * True as soon as any hierarchy of the dimension needs a join key; a dimension with no
     * hierarchies gives false.
     */
    public static boolean isJoinKeyRequired(SMUIDimension dimension)
    {
        if (dimension == null)
        {
            return false;
        }
        
        int hierarchyCount = dimension.getHierarchyCount();
        for (int i = 0 ; i < hierarchyCount ; i++)
        {
            if (isJoinKeyRequired(dimension.getHierarchy(i)))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A table change counts only when both tables are non-null. When one side is null, fromTable
     * still moves forward, so for tables T1, null, T2 both pairs are skipped and the result is
     * false.
     */
    public static boolean isJoinKeyRequired(SMUIHierarchy hierarchy)
    {
        if (hierarchy == null)
        {
            return false;
        }
        
        int levelCount = hierarchy.getLevelCount();
        if (levelCount > 1)
        {
            SMUILevel level = hierarchy.getLevel(0);
            SMUITable fromTable = DimensionUtils.getTable(level);
            for (int i = 0 ; i < levelCount - 1 ; i++)
            {
                level = hierarchy.getLevel(i + 1);
                SMUITable toTable = DimensionUtils.getTable(level);
                if (!DatabaseUtils.equals(fromTable, toTable))
                {
                    if (fromTable == null || toTable == null)
                    {
                        fromTable = toTable;
                        continue;
                    }
                    else
                    {
                        return true;
                    }
                }
                fromTable = toTable;
            }
        }
        return false;
    }
    
    /**
     * Each column is kept once, in order of first appearance, using Vector.contains, so a column
     * shared by several levels is queried only once.
     */
    public static SMUIColumn[] getLevelColumns(SMUIDimension dimension)
    {
        int levelCount = dimension.getLevelCount();
        
        Vector columns = new Vector(levelCount);
        
        for (int i = 0 ; i < levelCount ; i++)
        {
            SMUILevel level = dimension.getLevel(i);
            int columnCount = level.getColumnCount();
            for (int j = 0 ; j < columnCount ; j++)
            {
                SMUIColumn column = level.getColumn(j);
                if (!columns.contains(column))
                {
                    columns.addElement(column);
                }
            }
        }
        SMUIColumn[] columnArray = new SMUIColumn[columns.size()];
        columns.copyInto(columnArray);
        return columnArray;
    }
    
    /**
     * Maps each level to an Integer rank, with rank 1 for the lowest cardinality. Returns null if
     * either argument is null, if the operation is canceled or fails, if the result size does not
     * match the columns, or if any column lacks statistics.
     */
    public static Hashtable getLevelRanks(SMUIDimension dimension, StatisticsProvider statisticsProvider)
    {
        if (dimension == null || statisticsProvider == null)
        {
            return null;
        }

        SMUIColumn[] columns = getLevelColumns(dimension);
        CancelableOperation stats = statisticsProvider.getColumnStatistics(columns);

        ColumnStatistics[] statistics = null;
        try 
        {
            statistics = (ColumnStatistics[]) stats.execute();
        }
        catch (OperationCanceledException ex)
        {
            return null;
        }
        catch (OperationFailedException ex)
        {
            return null;
        }
        // One statistics entry is expected for each distinct column collected above.
        if (statistics == null || statistics.length != columns.length)
        {
            return null;
        }
        int levelCount = dimension.getLevelCount();
        CountedLevel[] levels = new CountedLevel[levelCount];
        for (int i = 0 ; i < levelCount ; i++)
        {
            // A level's count is the highest cardinality among its columns; a level with no
            // columns keeps 0.
            int count = 0;
            SMUILevel level = dimension.getLevel(i);
            int columnCount = level.getColumnCount();
            for (int j = 0 ; j < columnCount ; j++)
            {
                SMUIColumn column = level.getColumn(j);
                ColumnStatistics stat = _getColumnStatistics(column, statistics);
                if (stat == null)
                {
                    return null;
                }

                if (stat.cardinality > count)
                {
                    count = stat.cardinality;
                }
            }
            levels[i] = new CountedLevel(level, count);
        }
        
        // Sorts in ascending order of count, which is needed for the rank loop below.
        Sort.qSort(levels, levels.length, CountedLevelComparator.getInstance());
        
        Hashtable levelRanks = new Hashtable();
        // Starting count at -1 gives the first level rank 1 even when its count is 0. Equal counts
        // share a rank, so counts 5, 5, 20, 100 give ranks 1, 1, 2, 3.
        int count = -1;
        int rank = 0;
        for (int i = 0 ; i < levels.length ; i++)
        {
            CountedLevel countedLevel = levels[i];
            if (countedLevel.count > count)
            {
                rank++;
                count = countedLevel.count;
            }
            levelRanks.put(countedLevel.level, new Integer(rank));
        }
        return levelRanks;
    }

    /**
     * Holds a level together with its highest column cardinality, so the levels can be sorted by
     * that value.
     */
    private final static class CountedLevel
    {
        public final SMUILevel level;
        public final int count;
    
        public CountedLevel(SMUILevel level, int count)
        {
            this.level = level;
            this.count = count;
        }
    }
    
    private final static class CountedLevelComparator implements Comparator
    {
        /**
         * Created on the first call to getInstance and returned on every later call.
         */
        private static CountedLevelComparator _sInstance;
        
        public static final CountedLevelComparator getInstance()
        {
            if (_sInstance == null)
            {
                _sInstance = new CountedLevelComparator();
            }
            return _sInstance;
        }
        
        /**
         * Orders by count alone, ascending, and returns 0 for equal counts.
         */
        public int compare(Object object1, Object object2)
        {
            CountedLevel level1 = (CountedLevel)object1;
            CountedLevel level2 = (CountedLevel)object2;
            
            if (level1.count < level2.count)
            {
                return -1;
            }
            else if (level1.count > level2.count)
            {
                return 1;
            }
            return 0;
        }
    }
    
    /**
     * Searches the array linearly, matching with DatabaseUtils.equals, and returns the first
     * match, or null when none is found.
     */
    private static ColumnStatistics _getColumnStatistics(SMUIColumn column, ColumnStatistics[] statArray)
    {
        if (statArray == null)
        {
            return null;
        }
        
        for (int i = 0 ; i < statArray.length ; i++)
        {
            if (DatabaseUtils.equals(statArray[i].column, column))
            {
                return statArray[i];
            }
        }
        return null;
    }
}
