/*
 * Stores a datatype index with its length, scale and length unit, and fills -1 or "" for whatever
 * a constructor leaves out. Both shorter int constructors pass through the three-int one. Every
 * constructor rejects a negative index with VbzuAssertionException before any field is set. key()
 * lists all four fields, so two values match only when index, length, scale and unit all agree.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Arrays;

/******************************************************************************
 * The datatype of a column: the index of its type name, and its length and
 * scale, or its length and length unit (BYTE or CHAR); -1 (or "") where the
 * type takes none.
 ******************************************************************************/
public class VbzuDatatypeDiffValue extends VbzuDiffValue
{
  private final int m_datatype;
  private final int m_length;
  private final int m_scale;
  private final String m_lengthUnit;

  public VbzuDatatypeDiffValue(int datatype) throws VbzuAssertionException
  {
    // For example, new VbzuDatatypeDiffValue(5) stores length -1, scale -1 and unit "".
    this(datatype, -1, -1);
  }

  public VbzuDatatypeDiffValue(int datatype, int length) throws VbzuAssertionException
  {
    this(datatype, length, -1);
  }

  public VbzuDatatypeDiffValue(int datatype, int length, int scale) throws VbzuAssertionException
  {
    // Only the index is checked; a negative length or scale is stored as given.
    if (datatype < 0)
      throw new VbzuAssertionException("VbzuDatatypeDiffValue: unknown datatype " + datatype);
    m_datatype = datatype;
    m_length = length;
    m_scale = scale;
    // The int constructors leave the unit empty, so (d, 10, -1) and (d, 10, (String) null) give
    // the same key: [d, 10, -1, ""].
    m_lengthUnit = "";
  }

  public VbzuDatatypeDiffValue(int datatype, int length, String lengthUnit) throws VbzuAssertionException
  {
    if (datatype < 0)
      throw new VbzuAssertionException("VbzuDatatypeDiffValue: unknown datatype " + datatype);
    m_datatype = datatype;
    m_length = length;
    m_scale = -1;
    // A null unit becomes "", so the unit kept and returned by lengthUnit() is never null.
    m_lengthUnit = (lengthUnit == null) ? "" : lengthUnit;
  }

  public int datatype()
  {
    return m_datatype;
  }

  public int length()
  {
    return m_length;
  }

  public int scale()
  {
    return m_scale;
  }

  public String lengthUnit()
  {
    return m_lengthUnit;
  }

  protected Object key()
  {
    // The fields go into the list in a fixed order: index, length, scale, unit.
    return Arrays.asList(new Object[] { Integer.valueOf(m_datatype), Integer.valueOf(m_length),
                                        Integer.valueOf(m_scale), m_lengthUnit });
  }
}
