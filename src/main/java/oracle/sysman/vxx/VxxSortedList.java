package oracle.sysman.vxx;

import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * VxxSortedList - a list kept in the order of a key (a mask of the fields
 * subclasses compare in compareWithMask); the sorted list of the toolkit
 * under the name the server objects use.
 */
public abstract class VxxSortedList extends AdminSortedList
{
  public VxxSortedList(int keyMask)
  {
    super(keyMask);
  }
}
