package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vdb.VdbStringResultSet;

import org.junit.jupiter.api.Test;

/**
 * The text index sheet's grids read back what the dictionary keeps of an index: the columns of
 * an index set and the sections of a section group.
 */
class CtxwPolicyViewDataSourceTest
{
  @Test
  void indexSetKeepsEveryColumnOfTheList()
  {
    CtxwPolicyViewObjAttrDataSource columns =
      new CtxwPolicyViewObjAttrDataSource(null, new NullOneDDataSource(0), 2);
    // two columns, neither with a storage clause
    columns.populateIndexSetList(new VdbStringResultSet(new String[][] {
      { "COLUMN_LIST", "1:PRICE" },
      { "COLUMN_LIST", "2:CATEGORY" } }), true);

    assertEquals(2, columns.getRowCount());
    assertEquals("PRICE", columns.getData(0, 0));
    assertEquals("CATEGORY", columns.getData(0, 1));
  }

  @Test
  void fieldSectionKeepsItsWholeTag()
  {
    CtxwsPolicyView index = (CtxwsPolicyView) Proxy.newProxyInstance(
      CtxwsPolicyView.class.getClassLoader(), new Class[] { CtxwsPolicyView.class },
      (proxy, method, args) -> null);
    CtxwPolicyViewStopsectionDataSource sections =
      new CtxwPolicyViewStopsectionDataSource(null, new NullOneDDataSource(0));
    sections.populate(index, new VdbStringResultSet(new String[][] {
      { "TITLE:title:1:Y", "FIELD" } }));

    // the section, then the blank row for a new one
    assertEquals(2, sections.getRowCount());
    assertEquals("TITLE", sections.getData(0, 0));
    assertEquals("title", sections.getData(1, 0));
  }
}
