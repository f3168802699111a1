/*
 * Holds the settings of one context as plain mutable properties: each getter returns what its
 * setter last stored, and every field except the user search bases starts as null.
 */
package oracle.sysman.vd.euser.directory;

/**
 * The settings of an administrative context of the directory: its version, nickname attribute,
 * password policy, application GUID attribute, user search bases, compatible version and the
 * authentication of databases to the directory.
 */
public class OracleContext
{
  private String   m_version = null;
  private String   m_nickName = null;
  private String   m_passwordPolicy = null;
  private String   m_applicationGUID = null;
  /**
   * Starts as an empty array, and the setter turns null into an empty array, so the getter never
   * returns null.
   */
  private String[] m_userSearchBases = new String[0];
  private String   m_versionComp = null;
  private String   m_dbOidAuth = null;

  public OracleContext()
  {
  }

  public String getVersion()
  {
    return m_version;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public String getNickName()
  {
    return m_nickName;
  }

  public void setNickName(String nickName)
  {
    m_nickName = nickName;
  }

  public String getPasswordPolicy()
  {
    return m_passwordPolicy;
  }

  public void setPasswordPolicy(String passwordPolicy)
  {
    m_passwordPolicy = passwordPolicy;
  }

  public String getApplicationGUID()
  {
    return m_applicationGUID;
  }

  public void setApplicationGUID(String applicationGUID)
  {
    m_applicationGUID = applicationGUID;
  }

  public String[] getUserSearchBases()
  {
    // Returns the stored array itself, so a caller that changes its elements changes this object's
    // value too.
    return m_userSearchBases;
  }

  public void setUserSearchBases(String[] userSearchBases)
  {
    // For example, setUserSearchBases(null) followed by getUserSearchBases() gives a zero-length
    // array, not null.
    m_userSearchBases = (userSearchBases == null) ? new String[0] : userSearchBases;
  }

  public String getorclVersionComp()
  {
    return m_versionComp;
  }

  public void setorclVersionComp(String versionComp)
  {
    m_versionComp = versionComp;
  }

  public String getOrclDbOidAuth()
  {
    return m_dbOidAuth;
  }

  public void setOrclDbOidAuth(String dbOidAuth)
  {
    m_dbOidAuth = dbOidAuth;
  }
}
