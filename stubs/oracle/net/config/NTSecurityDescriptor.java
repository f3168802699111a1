// Stand-in for the network configuration library's Active Directory security descriptors and
// administrator groups, read and changed over JNDI's LDAP.
package oracle.net.config;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class NTSecurityDescriptor
{
  private NTBinding m_binding;
  private byte[] m_sd;

  public NTSecurityDescriptor(NTBinding binding)
  {
    m_binding = binding;
  }

  /**
   * The DN of an administrator group of the administration context.
   */
  public static String GetGroupDN(String adminContextDN, String group)
  {
    return "cn=" + group + ",cn=Groups," + adminContextDN;
  }

  /**
   * The members of the administrator group or object.
   *
   * @param type 1 security administrators, 2 database creators, 3 database administrators,
   *        4 enterprise domain administrators
   */
  public static String[] EnumAdmins(NTBinding binding, int type, String objectDN)
    throws NTSDException
  {
    try
    {
      Attribute members = binding.getContext().getAttributes(objectDN, new String[] { "member" })
                                 .get("member");
      String[] result = new String[(members == null) ? 0 : members.size()];
      for (int i = 0; i < result.length; i++)
        result[i] = members.get(i).toString();
      return result;
    }
    catch (NamingException e)
    {
      throw new NTSDException(e);
    }
  }

  public static void AddAdmin(NTBinding binding, int type, String objectDN, String user)
    throws NTSDException
  {
    modify(binding, objectDN, user, DirContext.ADD_ATTRIBUTE);
  }

  public static void RemAdmin(NTBinding binding, int type, String objectDN, String user)
    throws NTSDException
  {
    modify(binding, objectDN, user, DirContext.REMOVE_ATTRIBUTE);
  }

  public static void AddDBToED(NTBinding binding, String dbDN, String domainDN) throws NTSDException
  {
    modify(binding, domainDN, dbDN, DirContext.ADD_ATTRIBUTE);
  }

  public static void RemoveDBFromED(NTBinding binding, String dbDN, String domainDN)
    throws NTSDException
  {
    modify(binding, domainDN, dbDN, DirContext.REMOVE_ATTRIBUTE);
  }

  private static void modify(NTBinding binding, String dn, String member, int op)
    throws NTSDException
  {
    try
    {
      binding.getContext().modifyAttributes(dn, new ModificationItem[] {
        new ModificationItem(op, new BasicAttribute("member", member)) });
    }
    catch (NamingException e)
    {
      throw new NTSDException(e);
    }
  }

  /**
   * Reads the security descriptor of the entry.
   */
  public void read(String dn) throws NTSDException
  {
    try
    {
      Attribute sd = m_binding.getContext().getAttributes(dn, new String[] { "nTSecurityDescriptor" })
                              .get("nTSecurityDescriptor");
      if (sd == null)
        throw new NTSDException("no security descriptor can be read for " + dn);
      m_sd = (byte[])sd.get();
    }
    catch (NamingException e)
    {
      throw new NTSDException(e);
    }
  }

  /**
   * The entries of the discretionary access control list read last, as NTAce.
   */
  public Vector enumerateDacl() throws NTSDException
  {
    if (m_sd == null)
      throw new NTSDException("no security descriptor has been read");
    Vector aces = new Vector();
    int acl = readInt(m_sd, 16);
    if (acl == 0)
      return aces;
    int count = readShort(m_sd, acl + 4);
    int pos = acl + 8;
    for (int i = 0; i < count; i++)
    {
      int type = m_sd[pos] & 0xff;
      int size = readShort(m_sd, pos + 2);
      int mask = readInt(m_sd, pos + 4);
      int p = pos + 8;
      String objectType = "";
      String inherited = "";
      if (type >= 5 && type <= 8)
      {
        int flags = readInt(m_sd, p);
        p += 4;
        if ((flags & 1) != 0)
        {
          objectType = guid(m_sd, p);
          p += 16;
        }
        if ((flags & 2) != 0)
        {
          inherited = guid(m_sd, p);
          p += 16;
        }
      }
      aces.addElement(new NTAce(type, mask, objectType, inherited, sid(m_sd, p)));
      pos += size;
    }
    return aces;
  }

  /**
   * The schema GUID of the class or attribute with that common name.
   */
  public String SchemaObjectToGuid(String commonName) throws NTSDException
  {
    try
    {
      DirContext ctx = m_binding.getContext();
      String schema = ctx.getAttributes("", new String[] { "schemaNamingContext" })
                         .get("schemaNamingContext").get().toString();
      Attribute id = ctx.getAttributes("cn=" + commonName + "," + schema,
                                       new String[] { "schemaIDGUID" }).get("schemaIDGUID");
      return guid((byte[])id.get(), 0);
    }
    catch (NamingException e)
    {
      throw new NTSDException(e);
    }
  }

  /**
   * "DOMAIN\account" of the entry with that DN.
   */
  public String X500ToNT40(String dn) throws NTSDException
  {
    try
    {
      Attributes a = m_binding.getContext().getAttributes(dn, new String[] { "sAMAccountName" });
      StringBuffer domain = new StringBuffer();
      String[] rdns = dn.split(",");
      for (int i = 0; i < rdns.length && domain.length() == 0; i++)
        if (rdns[i].trim().toLowerCase().startsWith("dc="))
          domain.append(rdns[i].trim().substring(3).toUpperCase());
      return domain + "\\" + a.get("sAMAccountName").get();
    }
    catch (NamingException e)
    {
      throw new NTSDException(e);
    }
    catch (NullPointerException e)
    {
      throw new NTSDException("no account name for " + dn);
    }
  }

  /**
   * The DN of the account "DOMAIN\account", searched below the default naming context.
   */
  public String NT40ToX500(String ntName) throws NTSDException
  {
    String account = ntName.substring(ntName.indexOf('\\') + 1);
    try
    {
      DirContext ctx = m_binding.getContext();
      String base = ctx.getAttributes("", new String[] { "defaultNamingContext" })
                       .get("defaultNamingContext").get().toString();
      SearchControls sc = new SearchControls();
      sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
      NamingEnumeration found = ctx.search(base, "(sAMAccountName={0})", new Object[] { account }, sc);
      if (!found.hasMore())
        throw new NTSDException("no account " + ntName);
      return ((SearchResult)found.next()).getNameInNamespace();
    }
    catch (NamingException e)
    {
      throw new NTSDException(e);
    }
  }

  private static int readShort(byte[] b, int p)
  {
    return (b[p] & 0xff) | ((b[p + 1] & 0xff) << 8);
  }

  private static int readInt(byte[] b, int p)
  {
    return readShort(b, p) | (readShort(b, p + 2) << 16);
  }

  private static String guid(byte[] b, int p)
  {
    return String.format("%08x-%04x-%04x-%02x%02x-%02x%02x%02x%02x%02x%02x", readInt(b, p),
                         readShort(b, p + 4), readShort(b, p + 6), b[p + 8], b[p + 9], b[p + 10],
                         b[p + 11], b[p + 12], b[p + 13], b[p + 14], b[p + 15]);
  }

  private static String sid(byte[] b, int p)
  {
    long authority = 0;
    for (int i = 2; i < 8; i++)
      authority = (authority << 8) | (b[p + i] & 0xff);
    StringBuffer sb = new StringBuffer("S-").append(b[p] & 0xff).append('-').append(authority);
    for (int i = 0; i < (b[p + 1] & 0xff); i++)
      sb.append('-').append(readInt(b, p + 8 + 4 * i) & 0xffffffffL);
    return sb.toString();
  }
}
