/*
 * Builds a log files page on a proxied VboResource that records the value of each setProperty
 * call. The page's table is filled with logs 120 to 123, and its choice is filled with the same
 * numbers, with 123 picked. The checkbox is then clicked twice, and the recorded values show what
 * was sent on check and on uncheck.
 */
package oracle.sysman.vto.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtt.standby.StandbyContext;

import org.junit.jupiter.api.Test;

/**
 * The log files page's "Apply up to log #" override: the count of logs sent with the box checked
 * is taken back when the box is unchecked.
 */
class StandbyParamPageTest
{
  @Test
  void uncheckingApplyUpToLogCancelsTheOverride()
  {
    // Values passed to setProperty, in call order.
    List<String> applyNext = new ArrayList<String>();
    VboResource resource = (VboResource)Proxy.newProxyInstance(VboResource.class.getClassLoader(),
      new Class<?>[] { VboResource.class }, (proxy, method, args) ->
      {
        // Only setProperty is recorded; other calls answer false when they return boolean and null
        // otherwise.
        if (method.getName().equals("setProperty"))
          applyNext.add(((VboPropertyInfo)args[0]).value);
        Class<?> type = method.getReturnType();
        return (type == boolean.class) ? Boolean.FALSE : null;
      });
    // An anonymous ResourceMonPage whose getTable supplies the LogTable below, so the page works
    // without a real standby table.
    StandbyParamPage page = new ResourceMonPage(resource, "stby_STBY", null, "Log Files",
                                                StandbyParamPage.STATIC_DESCRIPTION)
    {
      public StandbyParamTable getTable(VboResource r, StandbyContext ctx)
      {
        return new LogTable(this, r);
      }
    };
    // Runs before m_table and the page's controls are used below.
    page.onCreatePage();
    // logs 120 to 123 are waiting; the override applies up to 123
    SortableTwoDDataSource logs = new SortableTwoDDataSource(1, 4);
    for (int row = 0; row < 4; row++)
      logs.setData(0, row, Integer.valueOf(120 + row));
    // One column, four rows: column 0 holds 120, 121, 122, 123.
    page.m_table.setDataSources(logs, null, null);
    LWChoice choice = _find(page, LWChoice.class);
    for (int row = 0; row < 4; row++)
      choice.add(Integer.toString(120 + row));
    // Picking 123 with 120 the first waiting log covers 123 - 120 + 1 = 4 logs, the "4" expected
    // first.
    choice.select("123");
    // The clickable AbstractButton is searched for inside the LWCheckbox, and doClick on it acts
    // as a user click.
    AbstractButton box = _find(_find(page, LWCheckbox.class), AbstractButton.class);

    box.doClick();
    box.doClick();

    // "4" is sent when the box is checked, then "0" when it is unchecked, which takes the override
    // back.
    assertEquals(List.of("4", "0"), applyNext);
  }

  /**
   * Depth-first search returning the first component of the given type, descending into each
   * container before its next sibling; null when none matches.
   */
  private static <T> T _find(Container c, Class<T> type)
  {
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k))
        return type.cast(k);
      T found = (k instanceof Container) ? _find((Container)k, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Table with empty overrides, so only the base constructor runs; setupDataSource gives null
   * because the test supplies its own source through setDataSources.
   */
  private static class LogTable extends StandbyParamTable
  {
    LogTable(StandbyParamPage page, VboResource r)
    {
      super("LogFiles", page, true, r, null);
    }

    String getDescription(int row) { return ""; }
    void populateRow(String[] row) {}
    void setColumnWidths() {}
    SortableTwoDDataSource setupDataSource() { return null; }
    void setupInputHandler(String[][] overrideRows) {}
    void validateTableData(VboColumnInfo[] cols) {}
    public void lostFocusTakeAction() {}
  }
}
