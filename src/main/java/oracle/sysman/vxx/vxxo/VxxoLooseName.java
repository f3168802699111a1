package oracle.sysman.vxx.vxxo;

/**
 * VxxoLooseName - the name of a registered object on whichever host
 * registered it.
 */
public class VxxoLooseName
{
  private String m_name;

  public VxxoLooseName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String toString()
  {
    return m_name;
  }
}
