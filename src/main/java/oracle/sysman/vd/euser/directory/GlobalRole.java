package oracle.sysman.vd.euser.directory;

/**
 * A role of a database that an enterprise role grants, kept in the directory as the value
 * "role,Globalrole=databaseDN,default=yes" of an enterprise role entry.
 */
public class GlobalRole
{
  private static final String GLOBAL_ROLE = ",Globalrole=";
  private static final String DEFAULT = ",default=yes";

  /** The value kept in the directory. */
  protected String m_globalRoleAttribute = null;

  public GlobalRole()
  {
  }

  /**
   * @param databaseDN the DN of the database of the role
   * @param roleName   the name of the role in the database
   */
  public GlobalRole(String databaseDN, String roleName)
  {
    m_globalRoleAttribute = roleName + GLOBAL_ROLE + databaseDN + DEFAULT;
  }

  /**
   * Makes the global role kept in the directory as the value.
   */
  public static GlobalRole fromAttribute(String value)
  {
    GlobalRole role = new GlobalRole();
    role.m_globalRoleAttribute = value;
    return role;
  }

  /**
   * The value kept in the directory.
   */
  public String getGlobalRoleAttribute()
  {
    return m_globalRoleAttribute;
  }

  /**
   * The name of the role in its database.
   */
  public String getRoleName()
  {
    if (m_globalRoleAttribute == null)
      return null;
    int sep = m_globalRoleAttribute.indexOf(GLOBAL_ROLE);
    return (sep < 0) ? m_globalRoleAttribute : m_globalRoleAttribute.substring(0, sep);
  }

  /**
   * The name of the role, as getRoleName.
   */
  public String getName()
  {
    return getRoleName();
  }

  /**
   * The DN of the database of the role.
   */
  public String getDatabaseDN()
  {
    if (m_globalRoleAttribute == null)
      return null;
    int sep = m_globalRoleAttribute.indexOf(GLOBAL_ROLE);
    if (sep < 0)
      return "";
    String rest = m_globalRoleAttribute.substring(sep + GLOBAL_ROLE.length());
    int end = rest.toLowerCase().lastIndexOf(DEFAULT);
    return (end < 0) ? rest : rest.substring(0, end);
  }

  public String toString()
  {
    return m_globalRoleAttribute;
  }
}
