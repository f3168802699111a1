package oracle.sysman.emSDK.client.omsClient;

/**
 * NameID - the name of a job or event with its owner, as it is looked up.
 */
public class NameID
{
  private String m_name;
  private String m_owner;

  public NameID(String name, String owner)
  {
    m_name = name;
    m_owner = owner;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }
}
