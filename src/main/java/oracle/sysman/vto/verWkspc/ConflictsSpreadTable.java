package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.table.SpreadTable;

/**
 * Class which will be used to manage the data displayed in the conflicts table.
 * 
 **/
public abstract class ConflictsSpreadTable extends SpreadTable
{  
   /**
    * The grid displaying the table data.
    */  
   protected ConflictsGrid m_grid;
 
   // minimum header height
   private static final int MIN_HEADER_HEIGHT = 19;
   
   /**
    * ConflictsSpreadTable constructor method. Sets the generic spread table
    * properties.
    */   
   public ConflictsSpreadTable()
   {
      // setGenericSpreadTableProperties dereferences m_grid, so createGrid must already have run
      // by this point.
      setGenericSpreadTableProperties();
   }
   
   /**
    * Method to return m_grid
    */   
   public Grid getGrid()
   {
      return m_grid;
   }

   /**
    * Method which creates a new Grid from the given TwoDDataSource
    */   
   protected Grid createGrid(TwoDDataSource ds)
   {
      // The reference is kept so that getGrid, getRowCount, clear and the selection methods all
      // work on the ConflictsGrid.
      m_grid = new ConflictsGrid(ds);

      return m_grid;
   }
   
   /**
    * Method which returns the row count for the data being managed.
    */   
   public int getRowCount()
   {
      return m_grid.getRowCount();
   }
   
   /**
    * Returns the number of visible columns for this data set.
    * @return number of visible columns
    */   
   public abstract int getNumColumns();
   
   /**
    * Clears all the data contained in this dataset.
    */   
   public void clear()
   {
      // Casts assume the grid uses an ArrayTwoDDataSource and the row header a NullOneDDataSource.
      // Header items are removed together with the rows so their counts stay equal. An empty grid
      // is left as it is.
      TwoDDataSource ds = m_grid.getDataSource();
      int rows = ds.getRowCount();
      if (rows > 0)
      {
         ((ArrayTwoDDataSource)ds).removeRows(0, rows);
         Header rowHeader = getRowHeader();
         if (rowHeader != null)
         {
       	    ((NullOneDDataSource)rowHeader.getDataSource()).removeItems(0, rows);  	  
         }
      }
   }

   /**
    * Set generic properties of the spread table.
    */   
   private void setGenericSpreadTableProperties()
   {
      // Row headers are 17 pixels wide, and columns default to 80 pixels.
      int rowHeaderWidth = 17;
      setDefaultColumnWidth(80);
      setRowHeaderWidth(rowHeaderWidth);
      setVerticalSeparatorsVisible(true);
      setHorizontalSeparatorsVisible(true);
      
      Header rowHeader = getRowHeader();
      if (rowHeader != null)
      {
         rowHeader.setCanMoveItems(false);
         rowHeader.setCanResizeItems(false);
      } 
      
      Header colHeader = getColumnHeader();

      if (colHeader != null)
      {
         colHeader.setCanMoveItems(false);
         // Clicking a column header selects nothing.
         colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
      }     
      
      // min number of rows and columns
      m_grid.setPreferredColumnsOnScreen(1);
      m_grid.setPreferredRowsOnScreen(1);
   }

   /** Selects the given row.
    * @param rowNumber the row to select
    */   
   public void selectRow(int rowNumber)
   {
      // Selects the row, scrolls it into view and moves focus to the grid.
      m_grid.getGridSelection().setRowSelected(rowNumber, true);
      m_grid.scrollRowIntoView(rowNumber);
      m_grid.requestFocus();
   }
   
   /** Returns the selected row
    * @return the current selected row
    */   
   public int getSelectedRow()
   {
      int ret;
      // Uses the focus cell rather than the selection. The result is -1 when no cell has focus.
      Cell cell = m_grid.getFocusCell();
      
      if (cell != null)
         ret = cell.row;
      else
         ret = -1;
         
      return ret;
   }
}
