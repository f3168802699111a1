/*
 * Turns mouse clicks on grid cells into calls on a VtcxView. The clicked row is selected first. A
 * meta-down click that is not a popup trigger counts as a single click, and then the view is asked
 * for a popup menu. Any other click goes to the view as a single or double click.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;

/**
 *  Cell input handler that forwards mouse clicks to the owning view
 *
 */


public class VtcxViewCIHandler extends CellInputHandler {

    VtcxView m_view = null;

    public VtcxViewCIHandler(VtcxView view) {
        m_view = view;
    }

    public synchronized void mouseClicked(MouseEvent evt, Grid grid, int col, int row) {
        // The row is selected before any view callback runs, so the callbacks see it in the grid
        // selection.
        grid.getGridSelection().setRowSelected(row, true);
        if(evt.isMetaDown() && !evt.isPopupTrigger()) {
            m_view.mouseClicked(row);
            GridSelection gridSelection = grid.getGridSelection();
            PopupCommandMenu popupMenu = m_view.getRightMouseMenu(gridSelection, col, row);
            if(popupMenu != null) {
                Point cord = grid.getCanvasOrigin();
                int gOffsetX = grid.getColumnPosition(col);
                int gOffsetY = grid.getRowPosition(row);
                
                // The cell's column and row positions are added to the canvas origin, giving the
                // cell's offset. Adding the event coordinates to that offset gives where the menu
                // appears.
                int abX = cord.x + gOffsetX;
                int abY = cord.y + gOffsetY;

                popupMenu.show(evt.getComponent(), evt.getX() + abX, evt.getY() + abY);
            }
        } else {
            if(evt.getClickCount() == 2)
                m_view.mouseDoubleClicked(row);
            else
                m_view.mouseClicked(row);
        }
        
        return;
    }

}
