package oracle.sysman.vt.euser.util;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Search;
import oracle.bali.share.sort.Sort;

///////////////////////////////////////////////////////////////////////////////
// Class  :  AdminSortedList
// Purpose:  A generic sorted list.
///////////////////////////////////////////////////////////////////////////////
public abstract class AdminSortedList extends Vector implements Comparator {

/**
 * Both masks start equal, so a new list counts as sorted by key and insert/remove can use binary
 * search.
 */
public AdminSortedList(int nMask)
{
  super();
  compareMask=keyMask=nMask;
}

// 
// the method that child should overwrite for comparing
//
public abstract int compareWithMask(Object m1, Object m2, int mask);

// used by insertElement
public abstract void checkInstanceOf(Object element) throws ClassCastException;

public final int getMask()
{
  return compareMask;
}

public final int getKeyMask()
{
  return keyMask;
}

/**
 * True only while the list is ordered by its key; insertElement and removeKey use binary search
 * only then and fall back to linear scans otherwise.
 */
public final boolean isSortedByKey()
{
  return keyMask==compareMask;
}

public boolean isSorted()
{
  return isSorted(compareMask);
}
//
// Return true is sorted in ascending order.
//
public boolean isSorted(int nMask) 
{
  // Checks adjacent pairs only; an empty or one-element list counts as sorted.
  for (int i=1; i<this.elementCount; i++)
  {
    if (compareWithMask(elementData[i-1], elementData[i], nMask)>0)
      return false;
  }
  return true;
}

public final int compare(Object o1, Object o2)
{
  return compareWithMask(o1,o2,compareMask);
}

//
// The caller should make sure a sort has been done in advance before
// calling search method.
//
public final synchronized int search(Object key)
{
  // The result only makes sense when elements are ordered by compareMask; callers here treat -1 as
  // not found.
  return Search.bSearch(key, this.elementData, this.elementCount, this);
}

public final synchronized int searchByKey(Object key)
{
  int idx = -1;
  // With key order, compare() already uses keyMask, so binary search works; otherwise a linear
  // scan returns the first key match or -1.
  if (isSortedByKey())
    return Search.bSearch(key, this.elementData, this.elementCount, this);
  else
  {
    for (int i=0; i<elementCount; i++)
    {
      if (compareWithMask(elementData[i], key, keyMask) == 0)
      {
        idx = i;
        break;
      }
    }
  }
  return idx;
}

public final synchronized void sort()
{
  Sort.qSort(this.elementData, this.elementCount,this);
}

public final synchronized void sortWithMask(int nMask)
{
  // The mask is stored even when no sort runs, so with an empty list or a zero mask later
  // compare() calls still use the new mask.
  this.compareMask=nMask;
  if((elementCount>0)&&(nMask!=0))
    Sort.qSort(this.elementData, this.elementCount,this);
}

//
// Inserts the element, replacing an existing element with the same key.
// Throws ClassCastException if the element is of the wrong type.
//
public final synchronized int insertElement(Object obj)
throws ClassCastException
{
  int idx=-1;
  // The type check comes before any change, so a rejected element leaves the list untouched.
  checkInstanceOf(obj);
  debug("AdminSortedList: insert: elementCount = " + this.elementCount);
  // Grown first because bSearchAndInsert writes straight into elementData and elementCount is then
  // raised by hand.
  ensureCapacity(this.elementCount+1);
  if (isSortedByKey() == false)
  {
    debug("is sorted by non key");
    // Not key-ordered: a key match anywhere is replaced in place, so keys stay unique.
    for (int i=0;i<elementCount;i++)
      if (compareWithMask(obj, elementData[i], keyMask) == 0)
      {
        debug("find element at " + i);
        idx=i;
        elementData[idx]=obj;
        break;
      }

    if (idx == -1)
    {
      // No key match: locate the place by compareMask. An element equal under that mask gives an
      // index and the new one goes in front of it; insertElementAt updates elementCount itself.
      idx = Search.bSearch(obj, this.elementData, this.elementCount, this);
      debug("nonkey, ITEM_NOT_FOUND, index = " + idx);

      if (idx == -1)
      {
        idx=Search.bSearchAndInsert(obj, this.elementData, this.elementCount, this);
        debug("nonkey, ITEM_NOT_FOUND, bSearchAndInsert index = " + idx);
        // Kept in step by hand, as at line 167.
        elementCount++;
      }
      else
      {
        insertElementAt(obj, idx);
        debug("nonkey, ITEM_NOT_FOUND, insertElementAt index = " + idx);
      }
    }
  }
  else
  {
    //
    // sorted by key, thus optimization exits.
    //
    debug("is sorted by key");

    // In this branch both masks are already equal, so searching by compareMask is searching by
    // key.
    int nMask=compareMask;
    compareMask=keyMask;	//sort it by key
    idx = Search.bSearch(obj, this.elementData, this.elementCount, this);
    debug("index = " + idx);

    compareMask=nMask;	//resume the mask

    if (idx==-1)
    {
      debug("Search.ITEM_NOT_FOUND");
      idx=Search.bSearchAndInsert(obj, this.elementData, this.elementCount, this);
      elementCount++;
    }
    else
    {
      debug("replace old element");
      // Same key, so the replacement keeps the key order intact.
      elementData[idx]=obj;
    }

  }
  // Index of the inserted or replaced element.
  return idx;
}

/**
 * Removes the first (lowest-indexed) occurrence of the argument
 * from this vector. If the object is found in this vector, each
 * component in the vector with an index greater or equal to the
 * object's index is shifted downward to have an index one smaller
 * than the value it had previously.
 *
 * @param	key	the key of the component to be removed.
 * @return  	the object just has been removed, or null
 * @see 	java.util.Vector#removeElement(java.lang.Object)
 *
 */
public final synchronized Object removeKey(Object key) 
{
  int nMask;
  int idx;

  Object oObject=null;

  // Removes only the first key match; returns it, or null when no element has that key.
  if (isSortedByKey() == false)
  {
    for (int i=0;i<elementCount;i++)
      if (compareWithMask(key, elementData[i], keyMask) == 0)
      {
        oObject=elementData[i];
        removeElementAt(i);
        return oObject;
      }
  }
  else
  {
    nMask=compareMask;
    compareMask=keyMask;	//sort by key
    idx=Search.bSearch(key, this.elementData, this.elementCount, this);
    compareMask=nMask;	//resume to the original mask
  
    if (idx != -1)
    {
      oObject=elementData[idx];
      removeElementAt(idx);
    }
  }

  return oObject;
}

/**
 * Difference of 2 sorted list yields to a result list
 * this - list, 
 * list must has the same object with this list
 *
 */
public final void diff(AdminSortedList list, AdminSortedList result)
{
  // The other list is cloned so its own order is kept, then sorted by this list's mask. This list
  // must already be sorted by compareMask for the merge walk to work. Example: this [1,3,5], list
  // [3] gives result [1,5].
  AdminSortedList listTemp = (AdminSortedList)list.clone();

  listTemp.sortWithMask(compareMask);
  Enumeration e1 = this.elements();
  Enumeration e2 = listTemp.elements();
  for ( ; 
       e1.hasMoreElements() && e2.hasMoreElements(); 
       )
  {
    Object o1=e1.nextElement();
    Object o2=e2.nextElement();
    for(;;)
    {
      // Equal elements are dropped from both sides; a smaller o1 cannot be in the other list and
      // goes to result.
      if (compare(o1,o2) == 0)
        break;
      else if (compare(o1,o2) > 0)
      {
        if (e2.hasMoreElements())
        {
          o2 = e2.nextElement();
        }
        else
        {
          // Other list exhausted while o1 is larger: o1 is kept here and the rest of this list by
          // the loop below.
          result.insertElement(o1);
          break;
        }
      }
      else
      {
        result.insertElement(o1);
        if (e1.hasMoreElements())
          o1=e1.nextElement();
        else
          break;
      }
    }
  }//for (Enumeration e1 = ... 

  while(e1.hasMoreElements())
  {
    result.insertElement(e1.nextElement());
  }

  AdminSortedList listTemp2 = (AdminSortedList)result.clone();

}

/**
 * Difference of 2 sorted list yields to a result list
 * this - list, 
 * list must has the same object with this list
 *
 */
public final void diffWithMask(AdminSortedList list, AdminSortedList result, int nMask)
{
  // Works on a clone so this list keeps its order; the diff then runs under nMask.
  AdminSortedList listThis = (AdminSortedList)this.clone();
  listThis.sortWithMask(nMask);
  listThis.diff(list, result);
}


/**
 * Static method for diff.
 */
public final static void diff(
           AdminSortedList list1, AdminSortedList list2,
           AdminSortedList list1not2,AdminSortedList list2not1,
           AdminSortedList list1diff,AdminSortedList list2diff,
           int diffMask)
{

  // Inputs are cloned so neither caller list is reordered. Null output lists are skipped. The rest
  // are cleared and keyed by the key mask so inserts replace same-key entries.
  AdminSortedList listTemp1 = (AdminSortedList)list1.clone();
  AdminSortedList listTemp2 = (AdminSortedList)list2.clone();

  if (list1not2 != null) list1not2.removeAllElements();
  if (list2not1 != null) list2not1.removeAllElements();
  if (list1diff != null) list1diff.removeAllElements();
  if (list2diff != null) list2diff.removeAllElements();

  //
  // swith comparing mask to key mask.
  //
  int mask=listTemp1.getKeyMask();
  listTemp1.sortWithMask(mask);
  listTemp2.sortWithMask(mask);
  if (list1not2!=null) list1not2.sortWithMask(mask);
  if (list2not1!=null) list2not1.sortWithMask(mask);
  if (list1diff!=null) list1diff.sortWithMask(mask);
  if (list2diff!=null) list2diff.sortWithMask(mask);

  // Key bits plus diffMask bits. Example: key mask 0x1 and diffMask 0x6 compare under 0x7, so
  // equal keys with differing 0x6 fields count as changed.
  mask |= diffMask;

  Enumeration e1 = listTemp1.elements();
  Enumeration e2 = listTemp2.elements();
  for ( ; 
       e1.hasMoreElements() && e2.hasMoreElements(); 
       )
  {
    Object o1=e1.nextElement();
    Object o2=e2.nextElement();
    for(;;)
    {
      if (listTemp1.compare(o1,o2) == 0)
        break;
      else if (listTemp1.compare(o1,o2) > 0)
      {
        if (list2not1!=null)
          list2not1.insertElement(o2);
        if (e2.hasMoreElements())
          o2 = e2.nextElement();
        else
        {
          if (list1not2!=null)
            list1not2.insertElement(o1);
          break;
        }
      }
      else
      {
        if (list1not2!=null)
          list1not2.insertElement(o1);
	if (e1.hasMoreElements())
          o1=e1.nextElement();
        else
        {
          if (list2not1!=null)
            list2not1.insertElement(o2);
          break;
        }
      }
    }
    // the 2 key match, yet information in some fields may change
    if (listTemp1.compare(o1,o2) == 0
        && listTemp1.compareWithMask(o1,o2,mask)!=0)
    {
      // Reached only when keys match but fields under diffMask differ; each side's version is
      // recorded.
      if (list1diff!=null) list1diff.insertElement(o1);
      if (list2diff!=null) list2diff.insertElement(o2);
    }

  }//for (Enumeration e1 = ...

  // Leftovers of one list have no key partner in the other.
  while(e1.hasMoreElements())
  {
    if (list1not2!=null)
      list1not2.insertElement(e1.nextElement());
  }

  while(e2.hasMoreElements())
  {
    if (list2not1!=null)
      list2not1.insertElement(e2.nextElement());
  }
}

//======== Utitlity method ==========================

/**
 * This is a simple compare function just compare whether the 2 booleans
 * has the same value: both true or both false.
 *
 * @return 0/equal; 1/bool1>bool2; -1/bool1<bool2 
 */
public int compareBool(boolean bool1, boolean bool2)
{
  // false orders before true.
  int result=0;

  if(bool1 != bool2)
  {
    if(bool1 == true)
      result=1;
    else
      result=-1;
  }

  return result;
}


//======= debugging routine ===========

protected void debug(String msg)
{
  AdminTRACE.out("AdminSortedList:: "+msg);
}

protected int compareMask =0;	//compare only
protected int keyMask =0;

/**
 * All bits set.
 */
public static final int ALL_MASK = ~0;

static final long serialVersionUID = 1613063033080804554L;
}
