package oracle.sysman.vtcConsole.vtcx;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// An inner class derived from CellInputHandler. Used to add a listener to the
// HistoryView
//

class InnerInputHandler extends CellInputHandler

{
  //
  // Instance data members
  //

  VtcxProgressPage m_page = null;

  //
  // Public methods
  //

  // Constructor

  public InnerInputHandler (VtcxProgressPage page)

  {
    m_page = page;

  }

  // Listener

  public void focusGained (AWTEvent e, Grid g, int col, int row)

  {
    // A row index may reach or pass the row count, for example on an empty grid, and such rows are
    // ignored.
    if (row < g.getRowCount( ))
      updateSelection(row);
  }

  private void updateSelection (int row)
  {
    // Retrieve the selection of the row
    Selection selected = m_page.historyView( ).getSelection(row);

    // A row without a selection leaves the current row details unchanged.
    if ( selected == null )
      return;



    // The selection data must be a VtcxSelectionData, or this cast throws.
    m_page.setCurrentRowDetails((VtcxSelectionData)selected.getData( ));

    // Pass the row data on to the page
    m_page.currentSelectedData(m_page.currentRowDetails( ));
  }

  public synchronized void mouseClicked (MouseEvent e, Grid g, int col, int row)

  {
    // A double-click picks the row and then acts as the Show button, but only when Show is
    // enabled.
    if (e.getClickCount( ) == 2)
    {
      // The selection is updated before the push so the page sees the clicked row. Unlike
      // focusGained, there is no row-count check here.
      updateSelection(row);
      PushButton showButton = m_page.getShowButton( );
      if (showButton.isEnabled( ))
        showButton.simulatePush( );

    }
  }

  public void mouseDragged (MouseEvent event, Grid grid, int col, int row)
  {
    VxxtTRACE.out(this.getClass().getName() + " mouseDragged is called");
    // Retrieve the selection of the row
    Selection selected = m_page.historyView( ).getSelection(row);

    if ( selected == null )
      return;

    // Dragging updates the current row the same way a focus change does.
    m_page.setCurrentRowDetails((VtcxSelectionData)selected.getData( ));

    // Pass the row data on to the page
    m_page.currentSelectedData(m_page.currentRowDetails( ));
  }
}
