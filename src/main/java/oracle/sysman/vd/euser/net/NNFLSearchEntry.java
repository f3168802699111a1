package oracle.sysman.vd.euser.net;

/**
 * One entry found by a directory search, known by its name.
 */
public class NNFLSearchEntry
{
  private String m_name;

  public NNFLSearchEntry(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
