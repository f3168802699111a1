/*
 * Builds lists of VtdInstance labels and checks which of them a single-selection data source
 * reports as selected. This is checked first with no selection list, then after the data is
 * reloaded with a shorter list.
 */
package oracle.sysman.vtd.guiUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.vtd.VtdInstance;

import org.junit.jupiter.api.Test;

/**
 * The instance list of the diagnostics tools in single selection (flag 1), as the performance
 * tools' instance panels show it.
 */
class VtdObjDataSourceTest
{
  @Test
  void singleSelectionWithNoSelectionListHasNothingChecked()
  {
    // A null selection list makes getSelectedObjects return null, not an empty Vector.
    VtdObjDataSource ds = new VtdObjDataSource(list("ORCL", "STBY"), null, 1);
    assertNull(ds.getSelectedObjects());
  }

  @Test
  void singleSelectionReloadedWithAShorterList()
  {
    Vector first = list("ORCL", "STBY", "TEST");
    // TEST, the third of three, starts selected. The one-item list below is given both as data and
    // as selection, so that selection must be reported.
    VtdObjDataSource ds = new VtdObjDataSource(first, new Vector(first.subList(2, 3)), 1);
    Vector second = list("PROD");
    ds.setData(second, second);
    assertEquals(second, ds.getSelectedObjects());
  }

  /**
   * Builds a raw Vector holding one VtdInstance per label, in the given order.
   */
  private static Vector list(String... labels)
  {
    Vector v = new Vector();
    for (String label : Arrays.asList(labels))
      v.addElement(new VtdInstance(label));
    return v;
  }
}
