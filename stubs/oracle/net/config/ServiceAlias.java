// Stand-in for the network configuration library's service alias: a net service name and its
// endpoints, kept in the local naming file (tnsnames.ora).
package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class ServiceAlias
{
  protected String m_name;
  protected Vector m_endpoints = new Vector();

  /**
   * The alias of that name; its endpoints are read from the naming file when it is there.
   */
  public ServiceAlias(Config cfg, String name) throws ServiceAliasException
  {
    if (name == null || name.trim().length() == 0)
      throw new ServiceAliasException("a service name is needed", 2);
    m_name = name.trim();
    if (!cfg.netConfigUsesLDAP() && new File(cfg.getFilename(Config.TNSNAMES)).exists())
    {
      NVPair entry = read(cfg).getNLPListElement(m_name);
      if (entry != null)
      {
        for (int i = 0; i < entry.getListSize(); i++)
        {
          NVPair pair = entry.getListElement(i);
          if (pair.getName().equalsIgnoreCase("DESCRIPTION_LIST"))
          {
            for (int j = 0; j < pair.getListSize(); j++)
              m_endpoints.addElement(new DescriptionConfig(pair.getListElement(j)));
          }
          else
            m_endpoints.addElement(new DescriptionConfig(pair));
        }
      }
    }
  }

  static NLParamParser read(Config cfg) throws ServiceAliasException
  {
    try
    {
      File file = new File(cfg.getFilename(Config.TNSNAMES));
      if (file.getParentFile() != null)
        file.getParentFile().mkdirs();
      file.createNewFile();
      return new NLParamParser(file.getPath(), NLParamParser.IGNORE_NL_EXCEPTION);
    }
    catch (IOException e)
    {
      throw new ServiceAliasException(e);
    }
    catch (NLException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  /**
   * The names of the aliases in the naming file.
   *
   * @param pattern a name with "*" for any text, or null for all
   * @param sorted true to sort the names
   */
  public static String[] enum_(Config cfg, String pattern, boolean sorted)
    throws ServiceAliasException
  {
    String[] names = read(cfg).getNLPAllNames();
    Vector found = new Vector();
    String regex = (pattern == null) ? null
                   : ("\\Q" + pattern.replace("*", "\\E.*\\Q") + "\\E");
    for (int i = 0; i < names.length; i++)
      if (regex == null || names[i].toUpperCase().matches(regex.toUpperCase()))
        found.addElement(names[i]);
    String[] result = new String[found.size()];
    found.copyInto(result);
    if (sorted)
      Arrays.sort(result, String.CASE_INSENSITIVE_ORDER);
    return result;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * @param endpoints the DescriptionConfig of each endpoint
   */
  public void setEndpoints(Vector endpoints)
  {
    m_endpoints = (Vector)endpoints.clone();
  }

  public Vector getEndpoints()
  {
    return m_endpoints;
  }

  /**
   * Writes the alias to the naming file.
   *
   * @param overwrite false fails when the alias is already there
   */
  public void save(Config cfg, boolean overwrite) throws ServiceAliasException
  {
    NLParamParser p = read(cfg);
    if (!overwrite && p.getNLPListElement(m_name) != null)
      throw new ServiceAliasException("the service name " + m_name + " exists", 2);
    try
    {
      p.addNLPListElement(m_name, toString());
      p.saveNLParams();
    }
    catch (NLException e)
    {
      throw new ServiceAliasException(e);
    }
    catch (IOException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  /**
   * The connect descriptor: the one description, or a DESCRIPTION_LIST of several; "" when the
   * alias has none.
   */
  public String toString()
  {
    if (m_endpoints.size() == 1)
      return m_endpoints.elementAt(0).toString();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_endpoints.size(); i++)
      sb.append(m_endpoints.elementAt(i).toString());
    return (m_endpoints.size() == 0) ? "" : "(DESCRIPTION_LIST=" + sb + ")";
  }
}
