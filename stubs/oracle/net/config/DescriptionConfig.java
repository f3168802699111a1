// Stand-in for the network configuration library's connect description of a service endpoint.
package oracle.net.config;

import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public class DescriptionConfig
{
  private NVPair m_pair;
  private String m_name;

  /**
   * Parses a description such as "(DESCRIPTION=(ADDRESS=...)(CONNECT_DATA=...))"; a bare
   * address list is put in a DESCRIPTION.
   */
  public DescriptionConfig(String description, String name) throws SOExceptionConfig
  {
    m_name = name;
    try
    {
      NVPair pair = new NVFactory().createNVPair(description.trim());
      if (!pair.getName().equalsIgnoreCase("DESCRIPTION"))
      {
        NVPair wrapper = new NVPair("DESCRIPTION");
        wrapper.addListElement(pair);
        pair = wrapper;
      }
      m_pair = pair;
    }
    catch (NLException e)
    {
      throw new SOExceptionConfig(e);
    }
  }

  DescriptionConfig(NVPair pair)
  {
    m_pair = pair;
  }

  public String getName()
  {
    return m_name;
  }

  NVPair getNVPair()
  {
    return m_pair;
  }

  public String toString()
  {
    return m_pair.toString();
  }
}
