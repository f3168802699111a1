/*
 * Sorts an array of event test results with the notification comparator and an array of tasks with
 * the task sorter, then checks both resulting orders. The result without a date comes before the
 * dated ones, which run earliest first. Tasks come out in ascending id order, and sorting null
 * returns without an exception.
 */
package oracle.sysman.vni;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;

import oracle.bali.share.sort.Sort;

import org.junit.jupiter.api.Test;

/**
 * The orders the notifications and the task pages show: event test results by the time they
 * occurred, tasks by their id.
 */
class VniOrderTest
{
  /**
   * Builds a result in which only the name and the date vary, so the order depends on the date
   * alone.
   */
  private static VniEventTestResult result(String name, Date when)
  {
    return new VniEventTestResult(name, 1, when, 0, new String[0]);
  }

  @Test
  void notificationListsResultsEarliestFirst()
  {
    VniEventTestResult[] results = {
      result("late", new Date(3000)), result("undated", null), result("early", new Date(1000)) };
    // The comparator puts the null date first, ahead of the 1000 ms date, and leaves its date as
    // null.
    Sort.qSort(results, results.length, new VniEventTestComparator());
    assertEquals("undated", results[0].nlsTestName);
    assertNull(results[0].occurDate);
    assertEquals("early", results[1].nlsTestName);
    assertEquals("late", results[2].nlsTestName);
  }

  @Test
  void tasksAreOrderedByTheirId()
  {
    VniTaskInfo[] tasks = {
      new VniTaskInfo(null, new String[0], new byte[0], 7),
      new VniTaskInfo(null, new String[0], new byte[0], 2),
      new VniTaskInfo(null, new String[0], new byte[0], 5) };
    VniTaskInfoSort.sort(tasks);
    assertArrayEquals(new int[] { 2, 5, 7 },
                      new int[] { tasks[0].taskId, tasks[1].taskId, tasks[2].taskId });
    // The test passes only if sorting a null array does not throw.
    VniTaskInfoSort.sort(null);
  }
}
