package oracle.sysman.vtx;

import oracle.ewt.grid.ChoiceInputHandler;

/**
 * VtxChoiceInputHandler - edits the cells of a grid column by choosing
 * among items.
 */
public class VtxChoiceInputHandler extends ChoiceInputHandler
{
  public VtxChoiceInputHandler()
  {
    super();
  }

  public VtxChoiceInputHandler(String[] items)
  {
    super(items);
  }
}
