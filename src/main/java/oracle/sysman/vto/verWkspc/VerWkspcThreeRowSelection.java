package oracle.sysman.vto.verWkspc;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;

/**
 * This MultipleRowSelection class is to always select three rows together.
 */
public class VerWkspcThreeRowSelection
  extends MultipleRowSelection
{
  /**
   * Set only by setParent. existsMoreRows reads it, so setParent must run first.
   */
  private Grid m_grid;

  /**
   * Rows come in groups of three, and row % 3 gives the position in the group. For example, row 7
   * has type 1 and belongs to the group of rows 6 to 8.
   */
  private static final int  BASE_ROW   = 0;

  private static final int  WKSPC1_ROW = 1;

  private static final int  WKSPC2_ROW = 2;

  public VerWkspcThreeRowSelection()
  {
    super();
  }


  /**
   * Selects the specified range of cells. The rows are widened to cover the whole group of three
   * rows containing the start row.
   * 
   * @param startColumn
   *          First column.
   * @param startRow
   *          First row.
   * @param endColumn
   *          Last column.
   * @param endRow
   *          Last row.
   */
  public void selectCellRange(int startColumn, int startRow, int endColumn, int endRow)
  {
    // Set the endRow according to the base rules
    int type = getRowType( startRow );
    // Only startRow decides the range and the endRow passed in is replaced. For example, startRow
    // 5 has type 2 and selects rows 3 to 5, so a drag selects a single group.
    if( type == BASE_ROW )
    {
      startRow = startRow;
      endRow = startRow + 2;
    }
    else if( type == WKSPC1_ROW )
    {
      startRow = startRow - 1;
      endRow = startRow + 2;
    }
    else
    {
      // WKSPC2_ROW
      startRow = startRow - 2;
      endRow = startRow + 2;
    }

    super.selectCellRange( startColumn, startRow, endColumn, endRow );
  }


  /**
   * Select the specified cell by selecting its whole group of three rows.
   * 
   * @param col
   *          column of the cell
   * @param row
   *          the row at which selection will be done
   * @param flag
   *          indicates if row should be selected or unselected
   */
  public void setCellSelected(int col, int row, boolean flag)
  {
    setRowSelected( row, flag );
  }


  /**
   * Select the given row together with the other rows of its group of three.
   * 
   * @param row
   *          row at which selection will be done
   * @param selected
   *          indicates if row should be selected or unselected
   */
  public void setRowSelected(int row, boolean selected)
  {
    // The sibling rows go through super so this override is not entered again for each one.
    super.setRowSelected( row, selected );

    int type = getRowType( row );
    if( type == BASE_ROW )
    {
      super.setRowSelected( row + 1, selected );
      super.setRowSelected( row + 2, selected );
    }
    else if( type == WKSPC1_ROW )
    {
      super.setRowSelected( row - 1, selected );
      super.setRowSelected( row + 1, selected );
    }
    else
    // WKSPC2_ROW
    {
      super.setRowSelected( row - 1, selected );
      super.setRowSelected( row - 2, selected );
    }
  }


  /**
   * Clears the selection and selects the group of three rows containing the given row.
   * 
   * @param col
   *          column of the cell
   * @param row
   *          the row at which selection will be done
   */
  public void addCellToSelection(int col, int row)
  {
    // Clearing first leaves exactly one group selected.
    super.deselectAll();
    setRowSelected( row, true );
  }


  /**
   * Sets the parent grid.
   * 
   * @param grid
   *          Grid instance.
   */
  public void setParent(Grid grid)
  {
    m_grid = grid;
    super.setParent( grid );
  }


  /**
   * row is expected to be non-negative, so the result is 0, 1 or 2.
   */
  private int getRowType(int row)
  {
    return row % 3;
  }


  /**
   * True when a later group exists. With 9 rows, row 4 gives a last row of 5 and 9 > 6 is true.
   * Row 7 gives a last row of 8 and 9 > 9 is false.
   */
  public boolean existsMoreRows(int row)
  {
    int totalRows = m_grid.getRowCount();
    int lastRow;

    int type = getRowType( row );
    if( type == BASE_ROW ) // If selected row is base row
    {
      lastRow = row + 2;
    }
    else if( type == WKSPC1_ROW ) // If selected row is wkspc1 row
    {
      lastRow = row + 1;
    }
    else
    // WKSPC2_ROW
    {
      lastRow = row;
    }

    return ( totalRows > ( lastRow + 1 ) ) ? true : false;
  }


  /**
   * True when an earlier group exists. Row 4 gives a first row of 3, which is true. Row 2 gives a
   * first row of 0, which is false.
   */
  public boolean earlierRowsExist(int row)
  {
    int firstRow;

    int type = getRowType( row );
    if( type == BASE_ROW ) // If selected row is base row
    {
      firstRow = row;
    }

    else if( type == WKSPC1_ROW ) // If selected row is wkspc1 row
    {
      firstRow = row - 1;
    }

    else
    // WKSPC2_ROW
    {
      firstRow = row - 2;
    }

    return ( firstRow >= 3 ) ? true : false;
  }

}
