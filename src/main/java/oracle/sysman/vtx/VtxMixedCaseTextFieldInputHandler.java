package oracle.sysman.vtx;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * VtxMixedCaseTextFieldInputHandler - edits database object names in the
 * cells of a grid column: a name in double quotes keeps its case, any other
 * is stored in upper case (see VtxQuotedTextField).
 */
public class VtxMixedCaseTextFieldInputHandler extends VtxTextFieldInputHandler
{
  public VtxMixedCaseTextFieldInputHandler()
  {
    super();
  }

  /**
   * The field a name is edited in.
   */
  protected LWTextField createTextField()
  {
    return new VtxQuotedTextField();
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    Object value = super.commitEdit(grid, column, row);
    return (value instanceof String) ? VtxQuotedTextField.stripQuotesOrUpcase((String)value) : value;
  }
}
