package oracle.sysman.sdo.sdoa;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

//*********************************************************************
//*                                                                   *
//*             CLASS: SdoaColorComboboxInputHandler:                 *
//*                                                                   *
//* Handles all events sent to a grid cell + the rendering of the cell*
//* 'controller' for the color combobox. It starts editing            *
//* for the column when an event is sent (for the appropriate type).  *
//*                                                                   *
//*                                                                   *
//*********************************************************************

public class SdoaColorComboboxInputHandler
extends CellInputHandler
{
  /**
   * Both fields are static. One combobox, whose parent is the grid of the first call, is shared by
   * every handler and grid, and disabling edits affects them all.
   */
  private static SdoaColorCombobox    m_combobox  = null;
  private static boolean              m_ignoreEditRequests = false;
   
  //*************************************
  //*  Override the event methods:
  //* We forward all the events to the 
  //* control using 'startCellEdit'.
  //*************************************
  public void mousePressed(MouseEvent e, Grid i_grid,
                           int i_colIdx, int i_rowIdx)
  {
    // Start cell editing only if the cell is currently selected,
    // and the left mouse button was pressed (we don't want to bring
    // the combobox open on just a cell selection).
    Cell focusCell = i_grid.getFocusCell();
    // getFocusCell must not return null here.
    if (focusCell.column == i_colIdx && focusCell.row == i_rowIdx && 
        (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0 &&
        !m_ignoreEditRequests)
    {
      i_grid.startCellEdit(i_colIdx, i_rowIdx);
    }

    super.mousePressed(e, i_grid, i_colIdx, i_rowIdx);
  }  
  
  public void keyTyped(KeyEvent e, Grid i_grid,
                       int i_colIdx, int i_rowIdx)
  {
    // Every typed key is consumed. Tab, Escape, carriage return and Enter do not open the editor.
    e.consume();
    if( (e.getKeyChar() != KeyEvent.VK_TAB) &&
        (e.getKeyChar() != KeyEvent.VK_ESCAPE) && 
        (e.getKeyChar() != '\r' ) &&
        (e.getKeyChar() != KeyEvent.VK_ENTER) &&
        !m_ignoreEditRequests)
    {
        i_grid.startCellEdit(i_colIdx, i_rowIdx);
    }
  }
  // Don't start editing on focusGained events if editing has been disabled.
  public void focusGained(AWTEvent e, Grid i_grid, int i_colIdx, int i_rowIdx)
  {
    // Only focus gained by a mouse event starts editing; keyboard focus changes do not.
    if ( (e instanceof MouseEvent) && !m_ignoreEditRequests)
      i_grid.startCellEdit( i_colIdx, i_rowIdx );
  }
  
  public synchronized Component getEditControl( Grid i_grid,
                                                int i_colIdx, int i_rowIdx )
  {
    if ( m_combobox == null )
      m_combobox = new SdoaColorCombobox( i_grid );
    return m_combobox;
  }

  public void startEdit( Grid i_grid, int i_colIdx, int i_rowIdx,
                         Object i_value )
  {
    // Set the combobox to show the right value.
    SdoaColorCombobox combo = (SdoaColorCombobox)
      getEditControl(i_grid,i_colIdx,i_rowIdx);
    // i_value must be one of the combobox images, or setColorImage throws SdoxInternalException.
    combo.setColorImage( (Image) i_value );
  }

  public synchronized Object commitEdit( Grid i_grid,
                                         int i_colIdx, int i_rowIdx )
  {
    // Get the ColorCombo from the grid
    SdoaColorCombobox combo = (SdoaColorCombobox)
      getEditControl(i_grid,i_colIdx,i_rowIdx);
    
    // return the selected color from the Grid.
    return ( combo.getColorImage() );
  }
  
  public static void setEnabledColorChanging( boolean isEnabled )
  {
    // Static, so this enables or disables editing in every grid using this handler.
    m_ignoreEditRequests = !isEnabled;
  }
}
