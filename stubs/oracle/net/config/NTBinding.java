// Stand-in for the network configuration library's bind to an Active Directory server, over JNDI's LDAP.
package oracle.net.config;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class NTBinding
{
  private DirContext m_context;
  private String m_domain;

  /**
   * @param authMeth the authentication method; 0 binds anonymously, others with the logged-on
   *        user's Kerberos credentials
   * @param domain the default domain, or null
   */
  public NTBinding(int authMeth, String domain, String host, int port) throws NTBindingException
  {
    if (host == null)
      throw new NTBindingException("no directory host");
    m_domain = domain;
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + (port > 0 ? port : 389));
    env.put("java.naming.ldap.attributes.binary", "nTSecurityDescriptor schemaIDGUID objectSid");
    if (authMeth != 0)
      env.put(Context.SECURITY_AUTHENTICATION, "GSSAPI");
    try
    {
      m_context = new InitialDirContext(env);
    }
    catch (NamingException e)
    {
      throw new NTBindingException(e);
    }
  }

  public DirContext getContext()
  {
    return m_context;
  }

  public String getDomain()
  {
    return m_domain;
  }
}
