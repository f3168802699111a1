package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;

import org.junit.jupiter.api.Test;

/**
 * A method's parameters table: the popup menu inserts a parameter into the vector the table shows
 * and shows that same vector again, and the row header then has one row for each parameter.
 */
class VtosOTMethParamDataSourceTest
{
  @Test
  void insertedParameterGetsItsRowHeader()
  {
    NullOneDDataSource rowHeader = new NullOneDDataSource(0);
    VtosOTMethParamDataSource ds = new VtosOTMethParamDataSource(rowHeader, null);
    Vector params = new Vector();
    params.addElement(new VbosOTMethParameter("IN", (short) 0, "A", "1", "NUMBER", "", ""));
    params.addElement(new VbosOTMethParameter("IN", (short) 0, "B", "2", "NUMBER", "", ""));
    ds.populate(params);

    params.insertElementAt(new VbosOTMethParameter("IN", (short) 0, "", "1", "", "", ""), 0);
    ds.populate(params);

    assertEquals(3, ds.getRowCount());
    assertEquals(3, rowHeader.getItemCount());
  }
}
