package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;

/**
 * A directory entry known by its distinguished name (DN): its name is the value of the first
 * component of the DN, its parent the DN after that component.
 */
public class CommonNameRec
{
  private String m_dn = "";

  public CommonNameRec()
  {
  }

  public CommonNameRec(String dn)
  {
    setDN(dn);
  }

  public CommonNameRec(CommonNameCorbaRec rec)
  {
    setDN(rec.dn);
  }

  public String getDN()
  {
    return m_dn;
  }

  public void setDN(String dn)
  {
    m_dn = (dn == null) ? "" : dn.trim();
  }

  /**
   * The value of the first component of the DN: "Sales" for "cn=Sales,o=acme".
   */
  public String getName()
  {
    return getDNFirstAttribute(m_dn, true);
  }

  /**
   * The DN after the first component: "o=acme" for "cn=Sales,o=acme"; "" for a DN of one
   * component.
   */
  public String getParentDN()
  {
    int comma = firstSeparator(m_dn);
    return (comma < 0) ? "" : m_dn.substring(comma + 1).trim();
  }

  /**
   * The value of the first component of this entry's DN.
   */
  public String getDNFirstAttribute()
  {
    return getDNFirstAttribute(m_dn, true);
  }

  /**
   * The value of the first component of the DN.
   */
  public String getDNFirstAttribute(String dn)
  {
    return getDNFirstAttribute(dn, true);
  }

  /**
   * The first component of the DN: its value only, or, with valueOnly false, the component as
   * written ("cn=Sales").
   */
  public String getDNFirstAttribute(String dn, boolean valueOnly)
  {
    if (dn == null)
      return "";
    int comma = firstSeparator(dn);
    String first = ((comma < 0) ? dn : dn.substring(0, comma)).trim();
    if (!valueOnly)
      return first;
    int equals = first.indexOf('=');
    return (equals < 0) ? first : first.substring(equals + 1).trim();
  }

  // the first comma that is not escaped with a backslash
  private static int firstSeparator(String dn)
  {
    for (int i = 0; i < dn.length(); i++)
    {
      char c = dn.charAt(i);
      if (c == '\\')
        i++;
      else if (c == ',')
        return i;
    }
    return -1;
  }

  public Object getCorbaRec()
  {
    return new CommonNameCorbaRec(m_dn);
  }

  public String toString()
  {
    return m_dn;
  }
}
