package oracle.sysman.vdb;

import java.util.Vector;

/**
 * An ordered list of the values substituted into a statement (see
 * VdbSQLItem.doSubs) or bound to it; getIDLRepresentation gives the list in
 * the form the IDL operations take.
 */
public class VdbParamList
{
  private Vector m_items = new Vector();

  public VdbParamList()
  {
  }

  /**
   * Appends a value.
   */
  public void addItem(String item)
  {
    m_items.addElement(item);
  }

  /**
   * Appends a value; with fixQuotes its single quotes are doubled, for a
   * value put inside a quoted literal of the statement.
   */
  public void addItem(String item, boolean fixQuotes)
  {
    m_items.addElement(fixQuotes ? VdbSQLItem.fixQuotes(item) : item);
  }

  /**
   * Returns the value at the given index, counted from 0.
   */
  public String getItem(int index)
  {
    return (String)m_items.elementAt(index);
  }

  public int numParams()
  {
    return m_items.size();
  }

  /**
   * Empties the list so it can be filled again.
   */
  public void clearParameters()
  {
    m_items.removeAllElements();
  }

  public String[] getIDLRepresentation()
  {
    String[] items = new String[m_items.size()];
    m_items.copyInto(items);
    return items;
  }
}
