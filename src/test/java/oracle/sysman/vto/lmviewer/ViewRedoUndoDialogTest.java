/*
 * Builds a two-record log table in memory and opens the record dialog on the first record. It then
 * presses Next and reads back the segment name label and the undo editor for the second record.
 * The dialog's private controls are reached by reflection through field. All window work runs on
 * the event thread, and the texts read there are checked only after invokeAndWait returns.
 */
package oracle.sysman.vto.lmviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;

import org.junit.jupiter.api.Test;

/**
 * The log viewer's redo/undo record dialog: a record whose segment name and undo statement are
 * NULL shows them empty, not the values of the record shown before. It needs a display.
 */
class ViewRedoUndoDialogTest
{
  @Test
  void nextRecordWithNullsShowsThemEmpty() throws Exception
  {
    // Skipped, not failed, where no display exists, since the frame and dialog cannot be built
    // headless.
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    String[] names = {"OPERATION", "SEG_NAME", "SQL_REDO", "SQL_UNDO"};
    // Row 0 fills every column, so a dialog that kept old text would show "EMP" and "delete from
    // EMP" for row 1 instead of empty strings.
    Object[][] rows = {{"INSERT", "EMP", "insert into EMP values (1)", "delete from EMP"},
                       {"COMMIT", null, "commit", null}};
    // Sized column count first, then row count, which is why setData is indexed as (column, row)
    // in the loop below.
    ArrayTwoDDataSource data = new ArrayTwoDDataSource(names.length, rows.length);
    Column[] columns = new Column[names.length];
    for (int c = 0; c < names.length; c++)
    {
      columns[c] = column(names[c]);
      for (int r = 0; r < rows.length; r++)
        data.setData(c, r, rows[r][c]);
    }
    // Carries the two texts out of the event-thread lambda to the test thread.
    Object[] shown = new Object[2];
    EventQueue.invokeAndWait(() -> {
      BufferedFrame frame = new BufferedFrame();
      try
      {
        ExtractableSpreadTable table = new ExtractableSpreadTable(data, new ArrayOneDDataSource(names), null);
        // Selecting row 0 opens the dialog on the INSERT record, so one Next lands on the COMMIT
        // record with the nulls.
        table.getGrid().getGridSelection().setRowSelected(0, true);
        ViewRedoUndoDialog dialog = new ViewRedoUndoDialog(frame, table, columns, true);
        try
        {
          // The event's source is the dialog's own m_nextButton object, as a click on that button
          // would give.
          dialog.actionPerformed(new ActionEvent(field(dialog, "m_nextButton"), ActionEvent.ACTION_PERFORMED, ""));
          // Index 1 is read, the position SEG_NAME holds in names.
          shown[0] = ((LWLabel[])field(dialog, "m_valueField"))[1].getText();
          // trim drops surrounding whitespace, so only whether any text is shown is compared.
          shown[1] = ((CodeEditor)field(dialog, "m_sqlUndoTextArea")).getText().trim();
        }
        finally
        {
          dialog.dispose();
        }
      }
      catch (Exception e)
      {
        // Checked reflection exceptions cannot leave the Runnable, so they are wrapped;
        // invokeAndWait then rethrows the failure to the test.
        throw new RuntimeException(e);
      }
      finally
      {
        // The dialog is disposed before its owner frame, and both dispose in finally blocks so a
        // failed read still releases the windows.
        frame.dispose();
      }
    });
    assertEquals("", shown[0]);
    assertEquals("", shown[1]);
  }

  /**
   * A minimal Column giving only a name, String as its type and no table.
   */
  private static Column column(String name)
  {
    return new Column()
      {
        public String getName()
        {
          return name;
        }

        public Class getDataType()
        {
          return String.class;
        }

        public Table getTable()
        {
          return null;
        }
      };
  }

  /**
   * getDeclaredField looks only at fields declared on ViewRedoUndoDialog itself, so a renamed or
   * inherited field throws NoSuchFieldException.
   */
  private static Object field(Object o, String name) throws Exception
  {
    Field f = ViewRedoUndoDialog.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
