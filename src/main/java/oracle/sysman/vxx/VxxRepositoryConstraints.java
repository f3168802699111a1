package oracle.sysman.vxx;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * VxxRepositoryConstraints - the smallest values of the initialization
 * parameters of a database that can hold a repository, by key.
 */
public class VxxRepositoryConstraints
{
  private static final String[][] PARAMETERS = {{"PROCESSES", "processes", "50"}, {"OPEN_CURSORS", "open_cursors", "200"}};

  private Hashtable m_names = new Hashtable();
  private Hashtable m_minimums = new Hashtable();

  public VxxRepositoryConstraints()
  {
    for (int i = 0; i < PARAMETERS.length; i++)
    {
      m_names.put(PARAMETERS[i][0], PARAMETERS[i][1]);
      m_minimums.put(PARAMETERS[i][0], new Integer(PARAMETERS[i][2]));
    }
  }

  /**
   * Returns the keys of the parameters.
   */
  public Enumeration getInitParameters()
  {
    return m_names.keys();
  }

  public String getInitParameterName(String key)
  {
    return (String)m_names.get(key);
  }

  public Integer minimumValue(String key)
  {
    return (Integer)m_minimums.get(key);
  }
}
