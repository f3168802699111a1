package oracle.sysman.vd.euser.net.winnt;

import oracle.net.config.NTBinding;
import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.net.config.NTSecurityDescriptor;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class NTActiveDirectoryACLManager
{
  private NTBinding m_ntBind = null;

  public NTActiveDirectoryACLManager(int authMeth, String host, int portNumber) throws NTBindingException, NTSDException
  {
    int local_auth_method = 0;
    
    // only authentication methods 1 and 8 are accepted, anything else falls back to 8
    if (authMeth == 1 ||
        authMeth == 8)
    {
      local_auth_method = authMeth;
    }
    else
    {
      local_auth_method = 8;
    }

    // The binding is made once here and shared by every later call. A failure throws out of the
    // constructor.
    m_ntBind = createNTBind(local_auth_method, host, portNumber);
  }

  /**
   * Establish a binding to the AD. This method is only called in the
   * constructor. Use <code>getNTBind()</code> from outside to get the
   * established binding.
   *
   * @param authMeth authentication method to use.
   * @param host target name: LDAP server name or IP address.
   * @param portNumber port number.
   * @return the established binding.
   * @throws NTBindingException caught trying to create the binding.
   */
  private NTBinding createNTBind(int authMeth, String host, int portNumber)
    throws NTBindingException
  {
    // The binding is created with no default domain.
    String defDomain = null;
    debug("createNTBind: enter for [" + host + "]");

    return new NTBinding(authMeth, defDomain, host, portNumber);
  }

  /**
   * Get the underlying ntbind object.
   *
   * @return NTBindign the object.
   */
  public NTBinding getNTBind()
  {
    return m_ntBind;
  }

  /**
   * Get the database security administrators from its security descriptor.
   *
   * @return user list.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public String[] getDBSecurityAdministrators(String dbName) throws NTSDException
  {
    String users[] = null;
    // The admin type codes are 1 security, 2 install, 3 database and 4 enterprise domain. Get,
    // create and remove must use the same code for the same kind.
    users = NTSecurityDescriptor.EnumAdmins(m_ntBind, 1, dbName);

    return users;
  }

  /**
   * Get the database install administrators from its security descriptor.
   *
   * @return user list.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public String[] getDBInstallAdministrators(String dbName) throws NTSDException
  {
    String users[] = null;
    users = NTSecurityDescriptor.EnumAdmins(m_ntBind, 2, dbName);

    return users;
  }

  /**
   * Get the database administrators from Objectname
   *
   * @return user list.
   * @throws NTSDException caught trying to get admins from Objectname
   */
  public String[] getDBAdministrators(String objName) throws NTSDException
  {
    String users[] = null;
    users = NTSecurityDescriptor.EnumAdmins(m_ntBind, 3, objName);

    return users;
  }

  /**
   * Get the Enterprise Domain administrators from Objectname
   *
   * @return user list.
   * @throws NTSDException caught trying to get admins from Objectname
   */
  public String[] getEnterpriseDomainAdministrators(String objName) throws NTSDException
  {
    String users[] = null;
    users = NTSecurityDescriptor.EnumAdmins(m_ntBind, 4, objName);

    return users;
  }

  /**
   * Create Database administrators
   *
   * @param DBName  a Database Name
   * @param userName the database object name
   * @param users list of users to be included
   * @throws NTSDException caught trying to create admins for the database
   */
  public void createDBAdministrators(String DBName, String userName, String[] users)
    throws NTSDException
  {
    // DBName is not passed on; only userName and users reach the descriptor.
    createAdministrators(userName, users, 3);
  }

  /**
   * Create Enterprise Domain administrators
   *
   * @param EnterpriseDomainName  a Enterprise Domain Name
   * @param userName the Enterprise Domain object name
   * @param users list of users to be included
   * @throws NTSDException caught trying to create admins for the Enterprise Domain
   */
  public void createEnterpriseDomainAdministrators(String EnterpriseDomainName, String userName, String[] users)
    throws NTSDException
  {
    // EnterpriseDomainName is not passed on; only userName and users reach the descriptor.
    createAdministrators(userName, users, 4);
  }

  /**
   * Create the database install administrators.
   *
   * @param userName new administrator(s).
   * @param userList list of users to be included.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public void createDBInstallAdministrators(String userName, String[] userList)
    throws NTSDException
  {
    createAdministrators(userName, userList, 2);
  }

  /**
   * Create the database security administrators.
   *
   * @param userName new administrator(s).
   * @param userList list of users to be included.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public void createDBSecurityAdministrators(String userName, String[] userList)
    throws NTSDException
  {
    createAdministrators(userName, userList, 1);
  }

  /**
   * Add a new administrator(s) of the given type to the security descriptor.
   *
   * @param userName new administrator(s).
   * @param userList list of users to be included.
   * @param type administrator type (sec,inst,...).
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  private void createAdministrators(String userName, String[] userList,int type )
    throws NTSDException
  {
    // A null list only writes a trace, and an empty list does nothing. Each user is added in its
    // own call: if one throws, earlier users stay added and later ones are skipped.
    if (userList != null)
    {
      for (int i = 0; i < userList.length; i++)
      {
        // userName goes in the same argument position that RemAdmin uses in removeAdministrators.
        NTSecurityDescriptor.AddAdmin(m_ntBind, type, userName, userList[i]);
      }
    }
    else
    {
      debug("createAdministrators: bad user list!");
    }
  }

  /**
   * remove Database administrator
   *
   * @param DBName Database Name
   * @param userName to be removed from ACL list.
   * @param userList list of users to be removed.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public void removeDBAdministrators(String DBName, String userName, String[] userList)
    throws NTSDException
  {
    // DBName is not passed on; only userName and userList are used.
    removeAdministrators(userName, userList, 3);
  }


  /**
   * remove Enterprise Domain administrator
   *
   * @param EnterpriseDomainName Enterprise Domain Name
   * @param userName to be removed from ACL list.
   * @param userList list of users to be removed.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public void removeEnterpriseDomainAdministrators(String EnterpriseDomainName, String userName, String[] userList)
    throws NTSDException
  {
    // EnterpriseDomainName is not passed on; only userName and userList are used.
    removeAdministrators(userName, userList, 4);
  }


  /**
   * Remove a user (or array of users) from the database install SD.
   *
   * @param userName administrator to be removed
   * @param userList list of users to be removed.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public void removeDBInstallAdministrators(String userName, String[] userList)
    throws NTSDException
  {
    removeAdministrators(userName, userList, 2);
  }

  /**
   * Remove a user (or array of users) from the database security SD.
   *
   * @param userName administrator to be removed
   * @param userList list of users to be removed.
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  public void removeDBSecurityAdministrators(String userName, String[] userList)
    throws NTSDException
  {
    removeAdministrators(userName, userList, 1);
  }

  /**
   * Remove administrator(s) of the given type from the security descriptor.
   *
   * @param userName administrator to be removed.
   * @param userList list of users to be removed.
   * @param type administrator type (sec,inst,...).
   * @throws NTSDException caught trying to get admins from the security descriptor.
   */
  private void removeAdministrators(String userName, String[] userList, int type)
    throws NTSDException
  {
    int mask = 0;
    // Unlike create, a null list returns silently with no trace. Removal is per user, so a thrown
    // NTSDException leaves earlier removals done and later ones not attempted.
    if (userList != null)
    {
      for (int i = 0; i < userList.length; i++)
      {
        NTSecurityDescriptor.RemAdmin(m_ntBind, type, userName, userList[i]);
      }
    }
  }

  /**
   * Add an  Database 'DBName' to the enterprise domain (in ACL list).
   *
   * @param DBName   Database Name
   * @param EnterpriseDomainName Enterprise Domain Names
   * @throws NTSDException caught trying to get DBs from the security descriptor.
   */
  public void addDBToEnterpriseDomain(String DBName, String[] EnterpriseDomainName)
    throws NTSDException
  {
    int mask = 0;
    // A null array does nothing. There is one call per domain with the same DBName, and a failure
    // stops the loop with earlier domains already changed.
    if (EnterpriseDomainName != null)
    {
      for (int i = 0; i < EnterpriseDomainName.length; i++)
      {
        //call native method to add DB to ACL of an Enterprise Domain
        NTSecurityDescriptor.AddDBToED(m_ntBind, DBName,EnterpriseDomainName[i]);
      }
    }
  }

  /**
   * Remove a Database 'DBName' from the enterprise domain (in ACL list).
   *
   * @param DBName   Database Name
   * @param EnterpriseDomainName Enterprise Domain Names
   * @throws NTSDException caught trying to get DBs from the security descriptor.
   */
  public void removeDBFromEnterpriseDomain(String DBName, String[] EnterpriseDomainName)
    throws NTSDException
  {
    int mask = 0;
    // A null array does nothing. Domains are handled in order, and a thrown exception leaves the
    // earlier ones already removed.
    if (EnterpriseDomainName != null)
    {
      for (int i = 0; i < EnterpriseDomainName.length; i++)
      {
        //  call native method to remove a DB from an enterprise domain
        NTSecurityDescriptor.RemoveDBFromED(m_ntBind, DBName,EnterpriseDomainName[i]);
      }
    }
  }

  private void debug(String msg)
  {
    AdminTRACE.out("NTActiveDirectoryACLManager: " + msg);
  }

}
