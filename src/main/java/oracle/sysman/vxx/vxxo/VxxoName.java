package oracle.sysman.vxx.vxxo;

/**
 * VxxoName - the name of an object registered by a process: the name it
 * was registered under and the host of that process.
 */
public class VxxoName
{
  private String m_name;
  private String m_host;

  public VxxoName(String name, String host)
  {
    m_name = name;
    m_host = host;
  }

  public String getName()
  {
    return m_name;
  }

  public String getHost()
  {
    return m_host;
  }

  public String toString()
  {
    return m_name + "@" + m_host;
  }
}
