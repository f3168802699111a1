package oracle.sysman.vbz.vbzu;

import java.util.Arrays;

/******************************************************************************
 * The datatype of a column: the index of its type name, and its length and
 * scale (or length unit); -1 where the type takes none.
 ******************************************************************************/
public class VbzuDatatypeDiffValue extends VbzuDiffValue
{
  private final int m_datatype;
  private final int m_length;
  private final int m_scale;

  public VbzuDatatypeDiffValue(int datatype) throws VbzuAssertionException
  {
    this(datatype, -1, -1);
  }

  public VbzuDatatypeDiffValue(int datatype, int length) throws VbzuAssertionException
  {
    this(datatype, length, -1);
  }

  public VbzuDatatypeDiffValue(int datatype, int length, int scale) throws VbzuAssertionException
  {
    if (datatype < 0)
      throw new VbzuAssertionException("VbzuDatatypeDiffValue: unknown datatype " + datatype);
    m_datatype = datatype;
    m_length = length;
    m_scale = scale;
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

  protected Object key()
  {
    return Arrays.asList(new Integer[] { Integer.valueOf(m_datatype), Integer.valueOf(m_length),
                                         Integer.valueOf(m_scale) });
  }
}
