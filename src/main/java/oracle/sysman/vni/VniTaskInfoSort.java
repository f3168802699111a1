package oracle.sysman.vni;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;

/**
 * Sorts the tasks of a job or event by task id, in place.
 */
public class VniTaskInfoSort
{
  private static final Comparator s_byTaskId = new Comparator()
  {
    public int compare(Object o1, Object o2)
    {
      int id1 = ((VniTaskInfo)o1).taskId;
      int id2 = ((VniTaskInfo)o2).taskId;
      return (id1 < id2) ? -1 : ((id1 == id2) ? 0 : 1);
    }
  };

  public static void sort(VniTaskInfo[] tasks)
  {
    if (tasks != null)
      Sort.qSort(tasks, tasks.length, s_byTaskId);
  }
}
