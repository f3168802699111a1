/*
 * Drives the list extract dialog on the AWT event thread against a table of three rows (EMP, DEPT,
 * SALGRADE) under one column. Rows 0 and 2 are selected, so only DEPT is left out. The test views
 * all rows first, then switches to the selected rows and presses OK, and checks both files.
 * ORACLE_HOME points at a temporary folder so the viewed page lands under it, and the browser
 * context is a proxy whose every method returns null. Two recursive helpers search the dialog's
 * component tree for the path field and the default button. The finally block restores the global
 * context and property and disposes the frame.
 */
package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.vt.reports.ReportGenerator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The extract dialog of a list: after all rows are viewed, OK with the selected rows chosen
 * writes only the rows selected in the list. It needs a display.
 */
class ListObjectReportDialogTest
{
  @Test
  void okWritesTheSelectedRowsAfterAllRowsWereViewed(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    // setProperty returns the previous value; it is kept so the finally block can restore it, or
    // clear the property when it was null.
    String oracleHome = System.setProperty("ORACLE_HOME", dir.toString());
    // View is expected to write its page to sysman/report/extract.html under ORACLE_HOME, which is
    // the temporary folder here.
    Path viewed = dir.resolve("sysman").resolve("report").resolve("extract.html");
    Path selected = dir.resolve("selected.html");
    // the page that View shows goes to the hosting browser, which is not asked to show it here
    ReportGenerator.setWebApplicationContext((AppletContext)Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] { AppletContext.class }, (proxy, method, args) -> null));
    // Owner of the dialog; it is disposed in the finally block, which also disposes the dialog.
    BufferedFrame frame = new BufferedFrame("Tables");
    try
    {
      // invokeAndWait blocks until the whole sequence has run on the event thread, so the file
      // reads below start only after OK has returned.
      EventQueue.invokeAndWait(() -> {
        ArrayTwoDDataSource rows = new ArrayTwoDDataSource(1, 3);
        rows.setData(0, 0, "EMP");
        rows.setData(0, 1, "DEPT");
        rows.setData(0, 2, "SALGRADE");
        ExtractableSpreadTable table =
          new ExtractableSpreadTable(rows, new ArrayOneDDataSource(new String[] { "Table" }), null);
        // A multiple-row selection is installed first so that rows 0 and 2 can both be selected at
        // once.
        table.getGrid().setGridSelection(new MultipleRowSelection());
        table.getGrid().getGridSelection().setRowSelected(0, true);
        table.getGrid().getGridSelection().setRowSelected(2, true);

        // The order matters: viewing with all rows chosen comes before the switch to selected
        // rows, and the selected rows must be what OK writes.
        ListObjectReportDialog dialog = new ListObjectReportDialog(frame, table);
        dialog.m_allRowsRadioButton.setState(true);
        dialog.m_viewButton.simulatePush();
        dialog.m_selectedRowsRadioButton.setState(true);
        // Takes the first text field found depth-first as the output path field.
        find(dialog, LWTextField.class).setText(selected.toString());
        okButton(dialog).simulatePush();
      });
      // The viewed page held every row, so it contains DEPT even though DEPT is unselected.
      assertTrue(Files.readString(viewed).contains("DEPT"));
      String written = Files.readString(selected);
      assertTrue(written.contains("EMP") && written.contains("SALGRADE"));
      // DEPT is row 1, which is not selected, so it must be absent from what OK wrote.
      assertFalse(written.contains("DEPT"));
    }
    finally
    {
      // The web application context is static and shared, so it is reset even when an assertion
      // fails.
      ReportGenerator.setWebApplicationContext(null);
      if (oracleHome == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", oracleHome);
      // Disposal also runs on the event thread, and the call waits for it to finish.
      EventQueue.invokeAndWait(frame::dispose);
    }
  }

  /**
   * Depth-first search for the first PushButton marked as default, treated as the dialog's OK
   * button; it returns null when there is none.
   */
  private static PushButton okButton(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof PushButton && ((PushButton)child).isDefault())
        return (PushButton)child;
      // A non-default button is also a Container, so it too is searched before the loop moves on.
      if (child instanceof Container)
      {
        PushButton b = okButton((Container)child);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /**
   * Depth-first search that returns the first component of the given type; each child is checked
   * before its descendants, and the result is null when nothing matches.
   */
  private static <T extends Component> T find(Container c, Class<T> type)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return type.cast(child);
      if (child instanceof Container)
      {
        T found = find((Container)child, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
