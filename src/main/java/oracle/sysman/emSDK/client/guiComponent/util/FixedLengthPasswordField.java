package oracle.sysman.emSDK.client.guiComponent.util;

import oracle.ewt.lwAWT.lwText.LWPasswordField;

/**
 * FixedLengthPasswordField - a password field of a fixed width in columns, whatever the length
 * of the password it holds.
 */
public class FixedLengthPasswordField extends LWPasswordField
{
  /** Width of the field when none is given. */
  private static final int DEFAULT_COLUMNS = 20;

  public FixedLengthPasswordField()
  {
    this(DEFAULT_COLUMNS);
  }

  public FixedLengthPasswordField(String text)
  {
    this(DEFAULT_COLUMNS);
    setText(text);
  }

  public FixedLengthPasswordField(int columns)
  {
    super();
    setColumns(columns);
  }
}
