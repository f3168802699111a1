package oracle.sysman.vtx;

import oracle.ewt.grid.TextFieldInputHandler;

/**
 * VtxTextFieldInputHandler - edits the cells of a grid column in a text
 * field.
 */
public class VtxTextFieldInputHandler extends TextFieldInputHandler
{
  public VtxTextFieldInputHandler()
  {
    super();
  }
}
