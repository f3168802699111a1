// Stands in for the outside oracle.ewt toolkit: a text field that holds a number.
package oracle.ewt.lwAWT.lwText;

import java.math.BigDecimal;

public class NumberTextField extends LWTextField
{
  public NumberTextField()
  {
    this(null, 0);
  }

  public NumberTextField(int columns)
  {
    this(null, columns);
  }

  public NumberTextField(Number value)
  {
    this(value, 0);
  }

  public NumberTextField(Number value, int columns)
  {
    super("", columns);
    setAlignment(2);
    setNumber(value);
  }

  /** The number of the text, of the data type; null when the text is empty or no number. */
  public Number getNumber()
  {
    return _parse(getText().trim());
  }

  public void setNumber(Number value)
  {
    setText((value == null) ? "" : value.toString());
  }

  /** Whether the number may be negative. */
  public void setSigned(boolean signed)
  {
    m_signed = signed;
  }

  /** Whether the number may have a fraction. */
  public void setDecimal(boolean decimal)
  {
    m_decimal = decimal;
  }

  /** The class of getNumber: Integer, Long, Float, Double, Short, Byte or BigDecimal. */
  public void setDataType(Class type)
  {
    m_type = type;
    m_decimal |= (type == Double.class || type == Float.class || type == BigDecimal.class);
  }

  /** Whether the number typed is allowed; subclasses bound it (a text the program sets is not checked). */
  protected boolean validateNumber(Number value)
  {
    return true;
  }

  boolean acceptText(String text)
  {
    String t = text.trim();
    if (t.length() == 0 || (m_signed && t.equals("-")) || (m_decimal && (t.equals(".") || t.equals("-."))))
      return true;
    if (!t.matches(m_decimal ? "-?[0-9]*\\.?[0-9]*" : "-?[0-9]*") || (!m_signed && t.startsWith("-")))
      return false;
    Number n = _parse(t);
    return n != null && (m_setting || validateNumber(n));
  }

  private Number _parse(String t)
  {
    if (t.length() == 0)
      return null;
    try
    {
      BigDecimal d = new BigDecimal(t);
      if (m_type == Long.class)
        return Long.valueOf(d.longValueExact());
      if (m_type == Short.class)
        return Short.valueOf(d.shortValueExact());
      if (m_type == Byte.class)
        return Byte.valueOf(d.byteValueExact());
      if (m_type == Double.class)
        return Double.valueOf(d.doubleValue());
      if (m_type == Float.class)
        return Float.valueOf(d.floatValue());
      if (m_type == BigDecimal.class)
        return d;
      return m_decimal ? (Number)Double.valueOf(d.doubleValue()) : Integer.valueOf(d.intValueExact());
    }
    catch (ArithmeticException | NumberFormatException e)
    {
      return null;
    }
  }

  private boolean m_signed;
  private boolean m_decimal;
  private Class m_type = Integer.class;
}
