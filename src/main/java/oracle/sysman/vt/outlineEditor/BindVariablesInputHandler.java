package oracle.sysman.vt.outlineEditor;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

/**
 * A wrapper for Vtx..FieldInputHandlers, to force complex datatypes to be
 * of the datatype represented by the cell.
 *
 */
class BindVariablesInputHandler extends ProxyInputHandler 
   implements TextListener, FocusListener
{
   /**
    * The constructor.
    * @param dialog the dialog to notify of changes.
    * @param grid the Grid object.
    */
   BindVariablesInputHandler(BindVariablesDialog dialog, Grid grid)
   {
      m_dialog = dialog;
      m_grid = grid;
   }

   /**
    * Return the cell inputhandler for this cell.
    * @param grid the Grid object.
    * @param col the number of the column being edited
    * @param row the number of the row being edited
    * @return the CellInputHandler for the cell at row, col.
    */
   public CellInputHandler getCellInputHandler(Grid grid, int col, int row)
   {
      // The editor is chosen from the row's current type each time the cell is edited, so a type
      // change takes effect at the next edit.
      String ds = (String)grid.getDataSource().getData(
         BindVariablesDialog.TYPE_COLUMN, row);

      if (ds.equals(BindVariable.TYPE_NONE))
      {
         // TYPE_NONE rows get the null handler, so their value cell cannot be edited.
         return m_nullInputHandler;
      }

      if (ds.equals("NUMBER"))
      {
         // The bounds are -2147483647 to 2147483647 (Integer.MAX_VALUE). setDecimal allows
         // fractional input.
         m_numberField = (NumberTextField)m_numberInputHandler.getEditControl(
            grid,
            col, 
            row, 
            -MAX_VALUE_INT, 
            MAX_VALUE_INT
         );
         m_numberField.setDecimal(true);
         m_numberField.addFocusListener(this);
         m_numberField.addTextListener(this);

         return m_numberInputHandler;
      }
      else if (ds.equals("VARCHAR2"))
      {
         m_textField = (LWTextField)m_textInputHandler.getEditControl(
            grid, col, 
            row
         );
         m_textField.addFocusListener(this);
         m_textField.addTextListener(this);

         return m_textInputHandler;
      }

      // Any other type is also edited as plain text.
      return m_textInputHandler;
   }

   /**
    * Nothing to do when editing starts.
    * @param event the focus event.
    */
   public void focusGained(FocusEvent event)
   {
   }


   /**
    * Update the data source when editing has ended.
    * @param event the focus event.
    */
   public void focusLost(FocusEvent event)
   {
      listenerWorker(event.getComponent());
   }

   /**
    * Update the data source when text changes.
    * @param event the text event.
    */
   public void textValueChanged(TextEvent event)
   {
      listenerWorker((Component)event.getSource());
   }

   /**
    * Handle the event from one of the focus or text listeners.
    * @param c the corresponding component.
    */
   public void listenerWorker(Component c)
   {
      String s = "";
      Cell cell = m_grid.getFocusCell();

      // Only the two most recently fetched edit fields are recognised. Events from any other
      // component only refresh the checkbox.
      if (c == m_textField)
      {
         s = m_textField.getText();
         // Written on every text change and on focus loss, so the data source is current when OK
         // reads it.
         m_grid.getDataSource().setData(cell.column, cell.row, s);
      }
      else if (c == m_numberField)
      {
         s = m_numberField.getText();
         m_grid.getDataSource().setData(cell.column, cell.row, s);
      }

      m_dialog.checkboxEnable();
   }

   private VtxTextFieldInputHandler m_textInputHandler = 
      new VtxTextFieldInputHandler();
   private VtxNumericFieldInputHandler m_numberInputHandler = 
      new VtxNumericFieldInputHandler();
   private CellInputHandler m_nullInputHandler = 
      NullInputHandler.getCellInputHandler();
   private NumberTextField m_numberField = null;
   /**
    * Equals Integer.MAX_VALUE.
    */
   public static final int MAX_VALUE_INT = 2147483647;
   private LWTextField m_textField = null;
   private BindVariablesDialog  m_dialog;
   private Grid m_grid;
}
