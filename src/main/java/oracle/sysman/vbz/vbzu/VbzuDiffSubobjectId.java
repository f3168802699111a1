package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/******************************************************************************
 * Names the part of an object a diff entry is about: by name, and by ordinal
 * where parts of the same name are told apart by their position (-1 when there
 * is none).
 ******************************************************************************/
public class VbzuDiffSubobjectId implements Serializable
{
  private final String m_name;
  private final int m_ordinal;

  public VbzuDiffSubobjectId(String name)
  {
    this(name, -1);
  }

  public VbzuDiffSubobjectId(String name, int ordinal)
  {
    m_name = name;
    m_ordinal = ordinal;
  }

  public String getName()
  {
    return m_name;
  }

  public int getOrdinal()
  {
    return m_ordinal;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof VbzuDiffSubobjectId))
      return false;
    VbzuDiffSubobjectId id = (VbzuDiffSubobjectId) other;
    return m_ordinal == id.m_ordinal && String.valueOf(m_name).equals(String.valueOf(id.m_name));
  }

  public int hashCode()
  {
    return String.valueOf(m_name).hashCode() * 31 + m_ordinal;
  }

  public String toString()
  {
    return (m_ordinal < 0) ? m_name : m_name + "#" + m_ordinal;
  }
}
