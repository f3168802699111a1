/*
 * Supplies a grid cell editor that is one borderless VtxQuotedTextField, created on first request
 * and reused for every row and column.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;

class QuotedTextFieldInputHandler extends TextFieldInputHandler {
    private VtxQuotedTextField _textField;

    public Component getEditControl(Grid grid, int row, int col) {
        if (_textField == null) {
            _textField = new VtxQuotedTextField();
            _textField.setBorder(null);
        }
        return _textField;
    }
}
