/*
 * Grid cell editor that copies each change of a text cell into the grid's
 * CtxwViewPrefAttrDataSource as the user types, not only on commit. startEdit records the grid,
 * column and row and registers the handler as TextListener on the edit field. textValueChanged
 * writes the text into that cell, and commitEdit unregisters before the base commit, so the
 * listener is attached only for the length of one edit.
 */
package oracle.sysman.vt.conText;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CtxwTextInputHandler extends TextFieldInputHandler
    implements TextListener {
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  protected int   column;
  protected int   row;
  protected Grid  grid;
  protected String lastText = null;

  public void textValueChanged(TextEvent e) {
     LWTextField field = (LWTextField)e.getSource();
     // lastText skips a repeat write when the text equals what was last stored; startEdit resets
     // it to null, so the first change of each edit is not skipped here.
     if ((lastText != null) && (lastText.equals(field.getText()))) {
       /* text unchanged since the last notification */
       return;
     }
     Object saveName = ((CtxwViewPrefAttrDataSource)grid.getDataSource()).getData(column);
     // When getData(column) equals message 4118 and the cell one column to the right in this row
     // holds "special", the change is cancelled where the event allows it and nothing is written.
     if (saveName.equals(msgBundle.getMessage("4118", false))) {
       Object saveType = (String)((CtxwViewPrefAttrDataSource)grid.getDataSource ()).getData (column+1,row);
       if (saveType.equals("special")) {
         if (e instanceof Cancelable) {
            ((Cancelable)e).cancel();
         }
         return;
       }
     }
     ((CtxwViewPrefAttrDataSource)grid.getDataSource()).setData(column, row, field.getText (), false);
     lastText=field.getText();
  }

  public void startEdit(Grid _grid,int _column,int _row,Object argument) {
     lastText = null;
     // Save the incoming values.
     if ((_column >= 0) &&
         (_row >= 0)) {
       grid   = _grid;
       column = _column;
       row    = _row;
     }
     
     // Perform basic startEdit logic.
     super.startEdit(_grid,_column,_row,argument);

        // Add our TextListener to the edit control.
        LWTextField field = (LWTextField)getEditControl(_grid,_column,_row);
        // Removing first keeps the handler registered once even when startEdit runs again on a
        // field it already listens to.
        field.removeTextListener(this);
        field.addTextListener(this);
  }

  public synchronized Object commitEdit(Grid _grid,int _column,int _row) {
      LWTextField field = (LWTextField)getEditControl(_grid,_column,_row);
      field.removeTextListener(this);
      return(super.commitEdit(_grid,_column,_row));
  }
}
