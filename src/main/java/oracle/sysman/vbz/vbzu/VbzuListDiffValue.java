/*
 * A value whose list of strings grows only through addEntry and is compared as a whole.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Arrays;
import java.util.Vector;

/******************************************************************************
 * A value made of a list of strings, built with addEntry.
 ******************************************************************************/
public abstract class VbzuListDiffValue extends VbzuDiffValue
{
  private final Vector m_entries = new Vector();

  public void addEntry(String entry)
  {
    m_entries.addElement(entry);
  }

  public String[] getEntries()
  {
    // Returns a fresh array, so changing it leaves the value as it is.
    String[] entries = new String[m_entries.size()];
    m_entries.copyInto(entries);
    return entries;
  }

  protected Object key()
  {
    // Compared in insertion order: entries "A", "B" do not equal "B", "A".
    return Arrays.asList(getEntries());
  }
}
