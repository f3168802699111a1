package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * VtxPlainNumberField - a number field showing its number without grouping.
 */
public class VtxPlainNumberField extends NumberTextField
{
  public VtxPlainNumberField(Integer value, int columns)
  {
    super(value, columns);
  }
}
