// Stand-in for the network configuration library's access to service entries in the directory.
package oracle.net.config;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class DirectoryService
{
  static String entryName(Config cfg, String name)
  {
    String ctx = cfg.getDefaultOracleContext();
    return (ctx == null || ctx.length() == 0) ? "cn=" + name : "cn=" + name + "," + ctx;
  }

  static DirContext context(Config cfg) throws DirectoryServiceException
  {
    if (cfg.getDirContext() == null)
      throw new DirectoryServiceException("not bound to a directory server");
    return cfg.getDirContext();
  }

  /**
   * @param name the service name
   * @param isDN true when name is already the entry's full name
   */
  public boolean exists(Config cfg, String name, boolean isDN) throws DirectoryServiceException
  {
    try
    {
      context(cfg).getAttributes(isDN ? name : entryName(cfg, name), new String[] { "cn" });
      return true;
    }
    catch (NameNotFoundException e)
    {
      return false;
    }
    catch (NamingException e)
    {
      throw new DirectoryServiceException(e);
    }
  }

  /**
   * Removes the service entry.
   *
   * @param isDN true when name is already the entry's full name
   * @param mustExist false lets a missing entry pass
   */
  public void delete(Config cfg, String name, boolean isDN, boolean mustExist)
    throws DirectoryServiceException
  {
    String dn = isDN ? name : entryName(cfg, name);
    try
    {
      context(cfg).destroySubcontext(dn);
    }
    catch (NameNotFoundException e)
    {
      if (mustExist)
        throw new DirectoryServiceException(e);
    }
    catch (NamingException e)
    {
      throw new DirectoryServiceException(e);
    }
  }
}
