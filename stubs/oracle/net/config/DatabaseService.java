// Stand-in for the network configuration library's database service entry in the directory.
package oracle.net.config;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class DatabaseService extends ServiceAlias
{
  public String sid;
  public String version;
  public String globalDBName;
  public String systemName;

  public DatabaseService(Config cfg, String name) throws ServiceAliasException
  {
    super(cfg, name);
  }

  /**
   * In the directory when the configuration uses it: the entry cn=name below the default
   * context; else in the naming file.
   */
  public void save(Config cfg, boolean overwrite) throws ServiceAliasException
  {
    if (!cfg.netConfigUsesLDAP())
    {
      super.save(cfg, overwrite);
      return;
    }
    BasicAttributes attrs = new BasicAttributes(true);
    Attribute oc = new BasicAttribute("objectclass");
    oc.add("top");
    oc.add("orclService");
    oc.add("orclDBServer");
    attrs.put(oc);
    attrs.put("cn", m_name);
    put(attrs, "orclNetDescString", toString().length() > 0 ? toString() : null);
    put(attrs, "orclSid", sid);
    put(attrs, "orclVersion", version);
    put(attrs, "orclDBGlobalName", globalDBName);
    put(attrs, "orclSystemName", systemName);
    String dn = DirectoryService.entryName(cfg, m_name);
    try
    {
      DirContext ctx = DirectoryService.context(cfg);
      try
      {
        ctx.createSubcontext(dn, attrs);
      }
      catch (NameAlreadyBoundException e)
      {
        if (!overwrite)
          throw new ServiceAliasException("the service " + m_name + " exists", 2);
        attrs.remove("objectclass");
        ctx.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, attrs);
      }
    }
    catch (NamingException e)
    {
      throw new ServiceAliasException(e);
    }
    catch (DirectoryServiceException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  private static void put(BasicAttributes attrs, String name, String value)
  {
    if (value != null)
      attrs.put(name, value);
  }

  private static String domainName(Config cfg, String domain)
  {
    return DirectoryService.entryName(cfg, domain + ",cn=OracleDBSecurity,cn=Products");
  }

  /**
   * Adds the database's entry to the members of the enterprise domain.
   */
  public static void addDBToSecurityDomain(Config cfg, String dbName, String domain)
    throws DirectoryServiceException
  {
    modifyMember(cfg, dbName, domain, DirContext.ADD_ATTRIBUTE);
  }

  /**
   * Removes the database's entry from the members of the enterprise domain.
   */
  public static void remDBFrSecurityDomain(Config cfg, String dbName, String domain)
    throws DirectoryServiceException
  {
    modifyMember(cfg, dbName, domain, DirContext.REMOVE_ATTRIBUTE);
  }

  private static void modifyMember(Config cfg, String dbName, String domain, int op)
    throws DirectoryServiceException
  {
    ModificationItem[] mods = {
      new ModificationItem(op, new BasicAttribute("uniquemember",
                                                  DirectoryService.entryName(cfg, dbName))) };
    try
    {
      DirectoryService.context(cfg).modifyAttributes(domainName(cfg, domain), mods);
    }
    catch (NamingException e)
    {
      throw new DirectoryServiceException(e);
    }
  }
}
