/*
 * Chooses the grid input handler for each cell from a table that setCellDataType fills per cell,
 * keyed by row and column. Cells that were never set get NullInputHandler from
 * getCellInputHandler.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.util.Hashtable;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;

class VtcetMCWCellInputHandler extends ProxyInputHandler
{

   Hashtable    cellHandlers;               

   VtcetMCWCellInputHandler()
   {             
      setDefaultCellInputHandler(TextFieldInputHandler.getCellInputHandler());
      cellHandlers = new Hashtable();
   }  
  

   public CellInputHandler getCellInputHandler(
      Grid grid, int row, int column)  
   {
      CellInputHandler rc = (CellInputHandler) cellHandlers.get(getKey(row,column));
      if (rc == null)
      {
         rc = NullInputHandler.getCellInputHandler();
      }
      return rc;
   }              

     
   /**
    * Calling this again for the same cell replaces its handler. Choice cells (type 2) each get a
    * new ChoiceInputHandler, so their item lists stay per cell. Items are ignored for other types
    * or when null.
    */
   public void setCellDataType(int row, int column, int dataType, String []items)
   {    
      CellInputHandler ih = getHandler(dataType);
      cellHandlers.put(getKey(row,column), ih);
      if (items != null && dataType == 2)
         ((ChoiceInputHandler)ih).setItems(items);               
   }  


   private String getKey(int row, int column)
   {
      // Row 12, column 3 gives 12.3 and row 1, column 23 gives 1.23; the dot keeps such pairs
      // apart.
      StringBuffer key = new StringBuffer(Integer.toString(row));      
         key.append(".");      
      key.append(Integer.toString(column));      
      return key.toString();
   }


   // data types: 0 = none, 1 = text, 2 = choice, 3 = boolean
   private CellInputHandler getHandler(int dt)
   {
      CellInputHandler rc = null;
      switch (dt)
      {
         case 0:
            rc = NullInputHandler.getCellInputHandler();
            break;
         case 1:
            rc = TextFieldInputHandler.getCellInputHandler();
            break;
         case 2:
            rc = new ChoiceInputHandler();
            break;
         case 3:
            rc = BooleanInputHandler.getCellInputHandler();
            break;
         // Unknown codes, such as 7, fall back to NullInputHandler, the same as code 0.
         default:
            rc = NullInputHandler.getCellInputHandler();           
      }       
      return rc;            
   } 

}
