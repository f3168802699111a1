/*
 * List component whose items are SMUILevel objects held in an ArrayOneDDataSource, each row shown
 * by its level name with a shared level icon. Callers insert and remove levels by index, read them
 * back with a range check, sort them by name, and look up a level's index by name. LevelFromPicker
 * calls sort and then getIndex to find a level it has just added.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWDataSourceList;

class LevelList extends LWDataSourceList
{
    // -----------------------------------------------------------------------
    //  CONSTRUCTOR
    // -----------------------------------------------------------------------

    public LevelList()
    {
        super(new ArrayOneDDataSource(0));
        
        _nameComparator = new NameComparator();
    }

    public void addLevels(int index, oracle.sysman.vto.vtos.SMUILevel[] levels)
    {
        ((ArrayOneDDataSource)getDataSource()).addItems(index, levels);
    }

    /**
     * Throws IllegalArgumentException for any index outside 0..count-1; in a 3-item list, index 3
     * or -1 fails.
     */
    public oracle.sysman.vto.vtos.SMUILevel getLevel(int index)
    {
        if (index < 0 || index >= getItemCount())
        {
            throw new IllegalArgumentException("index " + index + 
                                               " is not valid.");
        }

        return (oracle.sysman.vto.vtos.SMUILevel)getDataSource().getData(index);
    }
    
    // override from LWDataSourceList
    public String getItem(int index)
    {
        // Each row's text is the level name, so this inherits getLevel's range check.
        return (getLevel(index)).getName();
    }

    public void removeLevels(int fromIndex, int count)
    {
        ((ArrayOneDDataSource)getDataSource()).removeItems(fromIndex, count);
    }
    
    /**
     * Copies every level into an array, quicksorts it by name, then empties the data source and
     * reinserts the sorted array at position 0.
     */
    public void sort()
    {
        ArrayOneDDataSource dataSource = 
                            (ArrayOneDDataSource)getDataSource();
        int itemCount = dataSource.getItemCount();

        oracle.sysman.vto.vtos.SMUILevel[] levels = 
                 new oracle.sysman.vto.vtos.SMUILevel[itemCount];

        for (int i = 0; i < itemCount; i++)
        {
            levels[i] = (oracle.sysman.vto.vtos.SMUILevel)dataSource.getData(i);
        }
        
        Sort.qSort(levels, levels.length, _nameComparator);
        
        // add the sorted levels back to the source
        dataSource.removeItems(0, itemCount);
        addLevels(0, levels);
    }

    /**
     * Returns the first index whose level name equals levelName exactly, or -1 when none matches.
     */
    public int getIndex(String levelName)
    {
        ArrayOneDDataSource dataSource = 
                            (ArrayOneDDataSource)getDataSource();
        int itemCount = dataSource.getItemCount();

        for (int i = 0; i < itemCount; i++)
        {
            oracle.sysman.vto.vtos.SMUILevel level = 
                    (oracle.sysman.vto.vtos.SMUILevel)dataSource.getData(i);
            
            if (level.getName().equals(levelName))
            {
                return i;
            }
        }

        return -1;
    }

    private class NameComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            oracle.sysman.vto.vtos.SMUILevel level1 = 
                     (oracle.sysman.vto.vtos.SMUILevel)o1;
            oracle.sysman.vto.vtos.SMUILevel level2 = 
                     (oracle.sysman.vto.vtos.SMUILevel)o2;

            // Uses String.compareTo, so ordering is case-sensitive: "Year" sorts before "month"
            // because uppercase letters have lower code values.
            return level1.getName().compareTo(level2.getName());
        }
    }

    // every item shows the level icon
    protected ImageSet getImageSet(int itemIndex)
    {
        // The icon is loaded on first use and, being static, is shared by every row of every
        // LevelList.
        if (_sImageSet == null)
        {
            _sImageSet = new SynthesizingImageSet(
                                     ImageUtils.getImageResource(
                                            LevelList.class, "images/level.gif"));
        }

        return _sImageSet;
    }

    NameComparator _nameComparator = null;

    private static ImageSet _sImageSet;
}
