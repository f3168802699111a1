// Stand-in for the network configuration library's access control entry of a security descriptor.
package oracle.net.config;

public class NTAce
{
  private int m_type;
  private int m_mask;
  private String m_objectType;
  private String m_inheritedObjectType;
  private String m_trustee;

  NTAce(int type, int mask, String objectType, String inheritedObjectType, String trustee)
  {
    m_type = type;
    m_mask = mask;
    m_objectType = objectType;
    m_inheritedObjectType = inheritedObjectType;
    m_trustee = trustee;
  }

  public int getType()
  {
    return m_type;
  }

  public int getAccessMask()
  {
    return m_mask;
  }

  /** The GUID of the object class or property the entry is for, or "" for all. */
  public String getObjectType()
  {
    return m_objectType;
  }

  /** The GUID of the object class that inherits the entry, or "". */
  public String getInheritedObjectType()
  {
    return m_inheritedObjectType;
  }

  /** The trustee's security identifier, such as "S-1-5-32-544". */
  public String getTrustee()
  {
    return m_trustee;
  }
}
