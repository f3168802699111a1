package oracle.bali.share.sort;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.vto.vtoIcache.VtoComparator;

import org.junit.jupiter.api.Test;

/**
 * Sorting and searching as the cached-table grid does them, through its comparator.
 */
class SortTest
{
  @Test
  void sortsByNumberWithNullsLastAndSearchesTheResult()
  {
    Object[] values = { "10", null, "9", "100", "-1", "9" };
    VtoComparator c = new VtoComparator(VtoComparator.TYPE_NUMBER);
    Sort.qSort(values, values.length, c);
    assertArrayEquals(new Object[] { "-1", "9", "9", "10", "100", null }, values);

    assertEquals(3, Search.bSearch("10", values, 5, c));
    assertEquals(Search.ITEM_NOT_FOUND, Search.bSearch("11", values, 5, c));

    Object[] room = { "-1", "9", "10", "100", null };
    assertEquals(3, Search.bSearchAndInsert("50", room, 4, c));
    assertArrayEquals(new Object[] { "-1", "9", "10", "50", "100" }, room);
  }

  @Test
  void indirectSortLeavesTheArrayAndKeepsEqualKeysInOrder()
  {
    String[] keys = { "b", "a", "c", "a" };
    int[] order = Sort.indirectQSort(keys, keys.length, new VtoComparator(VtoComparator.TYPE_STRING));
    assertArrayEquals(new int[] { 1, 3, 0, 2 }, order);
    assertArrayEquals(new String[] { "b", "a", "c", "a" }, keys);
  }
}
