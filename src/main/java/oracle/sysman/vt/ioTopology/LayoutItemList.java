package oracle.sysman.vt.ioTopology;

import java.util.Vector;

/**
 * List of items in a hierarchy.
 */
public class LayoutItemList extends Vector
{

  /**
   * The root item for this Layout.
   */
  private IOLayoutItem m_root;

  /**
   * Returns the layout item with the given index
   */
  public IOLayoutItem findLayoutItemWithIndex(int index)
  {
     // Linear search returning the first item with a matching index, or null.
     for (int i=0; i < this.size(); i++)
     {
       IOLayoutItem item = (IOLayoutItem)elementAt(i);
       if (item.getIndex() == index)
       {
         return item;
       }
     }
     return null;
  }

  /**
   * Returns the layout item with the given label
   */
  public IOLayoutItem findLayoutItemWithName(String label)
  {
     for (int i=0; i < this.size(); i++)
     {
       IOLayoutItem item = (IOLayoutItem)elementAt(i);
       if (item.getName().equals(label))
       {
         return item;
       }
     }
     return null;
  }

  /**
   * Returns the layout item at the given index in this list.
   */
  public IOLayoutItem getLayoutItemAt(int index)
  {
    // Throws ArrayIndexOutOfBoundsException when index is outside 0..size()-1.
    return (IOLayoutItem)this.elementAt(index);
  }

  /**
   * Set this item as the root of the set.
   */
  public void setRoot(IOLayoutItem root)
  {
     m_root = root;
  }

  /**
   * Returns this set's root item.
   */
  public IOLayoutItem getRoot()
  {
     return m_root;
  }

  /**
   * References to the index are removed from every child list before the item itself. The inner
   * loop runs backwards so that removeChildAt does not skip the next entry. Only the first item
   * carrying the index is removed.
   */
  public void removeElementWithIndex(int index)
  {
    for (int i=0; i < size(); i++)
    {
      IOLayoutItem dItem = (IOLayoutItem) elementAt(i);
      for (int j=dItem.getChildrenCount()-1; j>= 0 ; j--)
      {
        if ( dItem.getChildAt(j) == index)
        {
          dItem.removeChildAt(j);
        }
      }
    }

    for (int i=0; i < size(); i++)
    {
      IOLayoutItem dItem = (IOLayoutItem) elementAt(i);
      if ( dItem.getIndex() == index)
      {
        removeElementAt(i);
        return;
      }
    }
  }
}
