/*
 * A single string value; a null string is allowed.
 */
package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A text value.
 ******************************************************************************/
public class VbzuStringDiffValue extends VbzuDiffValue
{
  private final String m_value;

  public VbzuStringDiffValue(String value)
  {
    m_value = value;
  }

  public String stringValue()
  {
    return m_value;
  }

  protected Object key()
  {
    // Two null strings compare equal and hash to 0 through the inherited equals and hashCode.
    return m_value;
  }
}
