/*
 * Grid cell handler that turns a double-click on any cell into a call to the owning dialog's
 * onEdit; clicks with any other click count do nothing here.
 */
package oracle.sysman.vto.vtor;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

class VtorLibDialog$InnerInputHandler extends CellInputHandler {

    private VtorConfigurationLibDialog parentDialog;

    VtorLibDialog$InnerInputHandler(VtorConfigurationLibDialog parentDialog) {
        super();
        this.parentDialog = parentDialog;
    }

    public synchronized void mouseClicked(MouseEvent event, Grid grid, int row, int column){
        if (event.getClickCount() == 2) { // Double clicked.
          parentDialog.onEdit();
        }

    }
}
