package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Date;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;

import org.junit.jupiter.api.Test;

/**
 * The split dialog's grid: row 2 holds the high value of the DATE partition column, column 0 the
 * first new partition.
 */
class VtosSplitPartitionsDetailDataSourceTest
{
  @Test
  void editorReadingAMaxvalueDateCellGetsADate()
  {
    VtosSplitPartitionsDetailDataSource ds = new VtosSplitPartitionsDetailDataSource(
      new NullOneDDataSource(0), partition(new VbosPartColHValue("SOLD", "DATE", "MAXVALUE")));
    VtosSplitPartitionsDetailDataSource.cellEditing = true;
    assertTrue(ds.getData(2, 0) instanceof Date);
  }

  @Test
  void partitionNotLoadedGivesTheNameAndTablespaceColumns()
  {
    assertEquals(2, new VtosSplitPartitionsDetailDataSource(new NullOneDDataSource(0), null)
      .getColumnCount());
  }

  /** A partition in tablespace USERS with the high values given. */
  private static VbosOnePartition partition(VbosPartColHValue... highValues)
  {
    return (VbosOnePartition)Proxy.newProxyInstance(VbosOnePartition.class.getClassLoader(),
      new Class<?>[] { VbosOnePartition.class },
      (proxy, method, args) -> method.getName().equals("getHighValues") ? highValues
        : method.getName().equals("getTablespace") ? "USERS" : null);
  }
}
