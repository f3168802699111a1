package oracle.sysman.sdo.sdox;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * A text field that takes a whole number greater than zero, such as a starting row.
 */
public class SdoxNonZeroIntegerText extends NumberTextField
{
  public SdoxNonZeroIntegerText(Integer value)
  {
    super(value);
    setSigned(false);
    setDecimal(false);
    setDataType(Integer.class);
  }

  /**
   * Only numbers greater than zero are taken.
   */
  protected boolean validateNumber(Number value)
  {
    return value.intValue() > 0;
  }
}
