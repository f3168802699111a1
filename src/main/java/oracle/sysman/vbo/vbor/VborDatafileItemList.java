/*
 * Keeps datafile items in a sorted list and offers lookups by original name. compareWithMask
 * defines the ordering: when the mask has NAME_MASK set, items compare by originalName. findByName
 * passes a throwaway probe item to the inherited search. findDatafileItemIndex and
 * getDatafileItemIndexCount scan linearly with equals, so their results do not depend on the
 * order. clone builds a fresh list of new items instead of sharing the stored ones.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Sorted list of datafile items, ordered by original name.
 */
public class VborDatafileItemList extends VxxSortedList implements Cloneable
{

    /**
     * Bit tested by compareWithMask; when it is set, two items compare by their originalName.
     */
    public static final int NAME_MASK = 1;

    /**
     * Create an empty list.
     */
    public VborDatafileItemList()
    {
        super(1);
    }

    /**
     * Returns negative, zero or positive as obj1's originalName sorts before, equal to or after
     * obj2's, using String.compareTo; for example "data1.dbf" against "data2.dbf" gives a negative
     * value. If the NAME_MASK bit is clear, or either object is not a VborDatafileItem, the result
     * stays 0, so the two count as equal.
     */
    public int compareWithMask(Object obj1,
                               Object obj2,
                               int    mask)
    {
        int result = 0;

        try
        {
            VborDatafileItem item1 = (VborDatafileItem)obj1;
            VborDatafileItem item2 = (VborDatafileItem)obj2;
            if (result == 0 && (mask & NAME_MASK) > 0)
            {
                // If either originalName is null, compareTo throws NullPointerException, which the
                // ClassCastException handler below does not catch.
                result = item1.originalName.compareTo(item2.originalName);
            }
        }
        catch (ClassCastException cce)
        {
        }
        return result;
    }

    /**
     * Throws ClassCastException for any object that is not a VborDatafileItem and does nothing
     * otherwise; the cast result is discarded.
     */
    public void checkInstanceOf(Object obj)
    throws ClassCastException
    {
        VborDatafileItem vdfi = (VborDatafileItem)obj;
    }

    public VborDatafileItem findByName(String ON)
    {
        // Probe item that carries only the name being sought, so the search can compare it against
        // stored items.
        VborDatafileItem vdfi = new VborDatafileItem();
        vdfi.originalName = ON;

        int i = search((Object)vdfi);

        // A negative index from search means no element matched, and the caller gets null.
        if (i < 0)
            return null;

        return (VborDatafileItem)elementData[i];
    }

    public void addDatafileItem(VborDatafileItem item)
    {
        addElement((Object) item);
    }

    public void removeDatafileItem(short index)
    {
        removeElementAt((int)index);
    }

    public VborDatafileItem datafileItemAtIndex(int index)
    {
        return (VborDatafileItem)elementAt(index);
    }

    /**
     * Linear scan that returns the first position whose originalName equals the argument, or -1
     * when none does. With duplicate names, later matches are ignored. The index comes back as a
     * short.
     */
    public short findDatafileItemIndex(String originalName)
    {
        short k = -1;

        for(short i=0; i < size(); i++)
        {
            if(datafileItemAtIndex(i).originalName.equals(originalName))
            {
                k = i;
                break;
            }
        }

        return k;
    }

    /**
     * Counts every item whose originalName equals the argument, so a result above 1 shows
     * duplicate names; an empty list gives 0.
     */
    public int getDatafileItemIndexCount(String originalName)
    {
        int count = 0;

        for(int i=0; i < size(); i++)
        {
            if(datafileItemAtIndex(i).originalName.equals(originalName))
            {
                count++;
            }
        }
        return count;
    }

    public void insertDatafileItemAt(VborDatafileItem item, int index)
    {
        insertElementAt((Object)item, index);
    }

    /**
     * change the element at the given index to be the given value
     * @param item the given new value
     * @param index the given index in the vector
     */
    public void setSetDatafileItemAt(VborDatafileItem item, int index)
    {
        setElementAt((Object)item, index);
    }

    /**
     * remove all of the elements from the vector
     */
    public void removeAllDatafileItems()
    {
        removeAllElements();
    }

   /**
     * do a deep clone - don't just copy the vector
     * @return the new clone of the vector
     */
    public Object clone()
    {
        // Adds a new item per element with its four fields copied, so editing an item in the copy
        // leaves this list's items unchanged. Items are added with addElement in the current index
        // order.
        VborDatafileItemList o2 = new VborDatafileItemList();

        for(int i=0; i < size(); i++)
        {
            VborDatafileItem item = new VborDatafileItem();
            VborDatafileItem item1 = datafileItemAtIndex(i);
            item.originalName = item1.originalName;
            item.newName      = item1.newName;
            item.selected     = item1.selected;
            item.needRecovery = item1.needRecovery;

            o2.addElement(item);
        }

        return o2;
    }

    /**
     * Logs the element count, then scans elementData. Only elements that are not a
     * VborDatafileItem produce a line, so a list of valid items prints just the count.
     */
    public void print()
    {
        VxxtTRACE.out("elementCount = " + elementCount);
        for (int i = 0; i < elementCount; i++)
        {
            try
            {
                VborDatafileItem obj1 = ((VborDatafileItem)elementData[i]);
            }
            catch (ClassCastException cce)
            {
                VxxtTRACE.out("\tElement " + i + " is not a VborDatafileItem");
            }
        }
    }

}
