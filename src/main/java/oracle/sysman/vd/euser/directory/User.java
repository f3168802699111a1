package oracle.sysman.vd.euser.directory;

import javax.naming.ldap.Rdn;

/**
 * An enterprise user of the directory: its DN, its common names, e-mail, user ID and surname,
 * its password, and whether it has a wallet.
 */
public class User
{
  private String   m_name = null;
  private String   m_dn = "";
  private String[] m_otherNames = new String[0];
  private String   m_email = null;
  private String   m_userID = null;
  private String   m_surname = null;
  private String   m_password = null;
  private boolean  m_walletStatus = false;

  public User()
  {
  }

  /**
   * @param commonName the common name of the user
   */
  public User(String commonName)
  {
    m_name = commonName;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getDN()
  {
    return m_dn;
  }

  public void setDN(String dn)
  {
    m_dn = dn;
  }

  /**
   * Sets the DN to the common name, escaped, under the base DN: "cn=commonName,baseDN".
   */
  public void setDN(String baseDN, String commonName)
  {
    setDN(baseDN, commonName, null);
  }

  /**
   * Sets the DN to the common name under the base DN, with other common names of the user.
   */
  public void setDN(String baseDN, String commonName, String[] otherNames)
  {
    m_name = commonName;
    m_dn = "cn=" + Rdn.escapeValue(commonName) + "," + baseDN;
    m_otherNames = (otherNames == null) ? new String[0] : otherNames;
  }

  /**
   * The other common names of the user.
   */
  public String[] getOtherNames()
  {
    return m_otherNames;
  }

  public String getEmail()
  {
    return m_email;
  }

  public void setEmail(String email)
  {
    m_email = email;
  }

  public String getUserID()
  {
    return m_userID;
  }

  public void setUserID(String userID)
  {
    m_userID = userID;
  }

  public String getSurname()
  {
    return m_surname;
  }

  public void setSurname(String surname)
  {
    m_surname = surname;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public boolean getWalletStatus()
  {
    return m_walletStatus;
  }

  public void setWalletStatus(boolean hasWallet)
  {
    m_walletStatus = hasWallet;
  }

  public String toString()
  {
    return m_dn + ((m_email == null) ? "" : " <" + m_email + ">");
  }
}
