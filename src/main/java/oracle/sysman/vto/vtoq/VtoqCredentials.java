/*
 * Holds a user name, password and service name as one mutable triple and joins them into a single
 * connect string; setCredentials replaces all three at once.
 */
package oracle.sysman.vto.vtoq;

/** Credentials 
 *
 * Credentials class (Username, password , TNS Service)
 */
public class VtoqCredentials
{
 
  private String    m_sUser;
  private String    m_sPassword;
  private String    m_sService;
 
  public VtoqCredentials()
  {
  }
  
  public VtoqCredentials (String sUser, String sPassword, String sService)
  {
    m_sUser = sUser;
    m_sPassword = sPassword;
    m_sService = sService;
  }

  public void setCredentials(String sUser, String sPassword, String sService)
  {
    m_sUser = sUser;
    m_sPassword = sPassword;
    m_sService = sService;
  }

  public String GetUserName()
  {
    return(m_sUser);
  }
  
  public String GetPassword()
  {
    return(m_sPassword);
  }
  
  public String GetService()
  {
    return(m_sService);
  }
  
/**
  Get the connectstring corresponding to the credentials.
*/
  public String GetConnectString()
  {
    // Joins the fields as user/password@service, so u, p and s give "u/p@s"; a field that was
    // never set is appended as the text null.
    return (new StringBuffer().append(m_sUser).append("/").append(m_sPassword).append("@").append(m_sService).toString()); 
  }
}
