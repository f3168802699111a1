package oracle.sysman.vbz.vbzu;

import java.util.Enumeration;
import java.util.Vector;

/******************************************************************************
 * Goes through the entries of a diff collection in the order they were
 * inserted. nextEntry gives null after the last.
 ******************************************************************************/
public class VbzuDiffEntryEnum implements Enumeration
{
  private final Vector m_entries;
  private int m_next = 0;

  VbzuDiffEntryEnum(Vector entries)
  {
    m_entries = entries;
  }

  public VbzuDiffEntry nextEntry()
  {
    return hasMoreElements() ? (VbzuDiffEntry) m_entries.elementAt(m_next++) : null;
  }

  public boolean hasMoreElements()
  {
    return m_next < m_entries.size();
  }

  public Object nextElement()
  {
    if (!hasMoreElements())
      throw new java.util.NoSuchElementException();
    return nextEntry();
  }
}
