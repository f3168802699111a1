// Stand-in for the network library's name-value pair: "(NAME=atom)" or "(NAME=(..)(..))".
package oracle.net.nl;

import java.util.Vector;

public class NVPair
{
  private String m_name;
  private String m_atom;
  private Vector m_list;

  public NVPair(String name)
  {
    m_name = name;
  }

  public NVPair(String name, String atom)
  {
    m_name = name;
    m_atom = atom;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * The value of an atom pair, null for a list pair.
   */
  public String getAtom()
  {
    return m_atom;
  }

  public void setAtom(String atom)
  {
    m_atom = atom;
    m_list = null;
  }

  public int getListSize()
  {
    return (m_list == null) ? 0 : m_list.size();
  }

  public NVPair getListElement(int index)
  {
    return (NVPair)m_list.elementAt(index);
  }

  public void addListElement(NVPair pair)
  {
    if (m_list == null)
      m_list = new Vector();
    m_atom = null;
    m_list.addElement(pair);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("(").append(m_name).append("=");
    if (m_list != null)
    {
      for (int i = 0; i < m_list.size(); i++)
        sb.append(m_list.elementAt(i).toString());
    }
    else if (m_atom != null)
      sb.append(m_atom);
    return sb.append(")").toString();
  }
}
