/*
 * Builds the Drop Column dialog for SCOTT.EMP with empty column vectors and 512 checkpoint rows,
 * and collects the text of every text field nested in it. It then empties the checkpoint rows
 * field and sends the dialog an OK action. The dialog and its frame are disposed whether the
 * checks pass or fail.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.jupiter.api.Test;

/**
 * The table sheet's Drop Column dialog: it shows the schema and the table it drops from, and OK
 * with the checkpoint rows field emptied takes the choices and keeps the rows given to it. It
 * needs a display.
 */
class VtosDropColsDialogTest
{
  @Test
  void showsTheTableAndTakesOkWithEmptyCheckpointRows() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    BufferedFrame frame = new BufferedFrame("Schema");
    // The last argument, 512, is the checkpoint rows value the dialog is given.
    VtosDropColsDialog dialog = new VtosDropColsDialog(frame, "SCOTT", "EMP", new Vector(),
      new Vector(), new Vector(), false, true, 512);
    try
    {
      List<String> texts = new ArrayList<String>();
      collectTexts(dialog, texts);
      assertTrue(texts.contains("SCOTT"), texts.toString());
      assertTrue(texts.contains("EMP"), texts.toString());

      ((LWTextField)field(dialog, "checkpointRowsField")).setText("");
      // actionPerformed is called directly with okButton as the source, in place of a click.
      dialog.actionPerformed(new ActionEvent(field(dialog, "okButton"),
                                             ActionEvent.ACTION_PERFORMED, "OK"));
      assertTrue(dialog.isOkPressed());
      // 512 is the value from the constructor, and it is kept even though the field was left
      // empty.
      assertEquals(512, dialog.getCheckpointRows());
    }
    finally
    {
      dialog.dispose();
      frame.dispose();
    }
  }

  /**
   * Adds the text of each LWTextField at any depth, in component order.
   */
  private static void collectTexts(Container container, List<String> texts)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof LWTextField)
        texts.add(((LWTextField)c).getText());
      if (c instanceof Container)
        collectTexts((Container)c, texts);
    }
  }

  private static Object field(Object owner, String name) throws Exception
  {
    Field f = owner.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }
}
