package oracle.sysman.vde;

import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdeMasObjectImpl - the server side of an object of the object server of the management server
 * that has an owner and permissions (a VdiMasObjectWithACL: a job, an event, a group): its name,
 * owner, description and permissions, and its life as a server object (made, read, written,
 * removed), the reading and writing of each kind in the repository left to the kind. The owner
 * of an object (or a super administrator) changes it; the others view it.
 */
public abstract class VdeMasObjectImpl extends VdeServerObjectImpl implements VdiMasObjectWithACLOperations
{
  protected VdeMasServerImpl myServer;
  protected VxxOEMKey myKey;
  protected String m_name = "";
  protected String m_owner = "";
  protected String m_originalOwner = "";
  protected String m_description = "";
  protected VdiPermission[] m_permissions = new VdiPermission[0];
  protected boolean m_creating = true;
  protected boolean m_modified = false;
  protected boolean m_permissionsChanged = false;
  protected boolean m_mayChange = true;
  private VboObject m_tie = null;

  /** The kind of object, as getObjType gives it ("EVENT", "JOB", "GROUP"). */
  public abstract String getObjType();

  /** Makes the CORBA object of the object. */
  protected abstract VboObject makeTie();

  /**
   * Reads the existing object that the object server's arguments name (an id and its owner for
   * jobs and events, an owner and a name for groups).
   */
  protected abstract void initExisting(String first, int subContext, String second) throws VboInitFailureException;

  /** Reads the object again from the repository. */
  protected abstract void load() throws VboInitFailureException;

  /** Writes the object to the repository. */
  protected abstract void save() throws Exception;

  /** Removes the object from the repository. */
  protected abstract void delete() throws Exception;

  /**
   * A new object of the administrator like the existing object that the object server's
   * arguments name.
   */
  protected void initCreateLike(String first, String second) throws VboInitFailureException
  {
    initExisting(first, 0, second);
    m_creating = true;
    m_owner = myKey.username;
    m_originalOwner = m_owner;
    m_mayChange = true;
  }

  /**
   * Gives the object to the server and the session of the administrator.
   */
  void setup(VdeMasServerImpl server, VxxOEMKey key)
  {
    myServer = server;
    myKey = key;
  }

  /**
   * Whether the administrator of the session may change the object of the owner.
   */
  protected boolean mayChange(String owner)
  {
    return owner.equalsIgnoreCase(myKey.username) || isSuperUser();
  }

  /**
   * Whether the administrator is notified of the object.
   */
  protected boolean notified(String principal)
  {
    return false;
  }

  /**
   * The CORBA object of the object (the object server registers it on the ORB as it hands it out).
   */
  public VboObject getTieObject()
  {
    if (m_tie == null)
    {
      m_tie = makeTie();
    }
    return m_tie;
  }

  /**
   * A new object of the administrator.
   */
  void initCreating()
  {
    m_creating = true;
    m_owner = myKey.username;
    m_originalOwner = m_owner;
  }

  public VxxOEMKey getEMKey()
  {
    return myKey;
  }

  protected VdsImpl getSessionService()
  {
    return myServer.getSessionService();
  }

  protected VduImpl getSecurityService()
  {
    return myServer.getSecurityService();
  }

  public void setDescription(String description) throws VxxSecurityException
  {
    checkChange();
    m_description = description;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setOwner(String owner)
  {
    if (m_mayChange && canChangeOwner())
    {
      m_owner = owner;
    }
  }

  public boolean canChangeOwner()
  {
    return isSuperUser();
  }

  public VdiPermission[] getPermissions() throws VxxSecurityException
  {
    return m_permissions;
  }

  /**
   * Every administrator, with his permission on the object.
   */
  public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException
  {
    try
    {
      VduPrincipalDetails[] principals = getSecurityService().listPrincipalsWithDetails(myKey);
      VdiUserPrivilege[] privileges = new VdiUserPrivilege[principals.length];
      for (int i = 0; i < principals.length; i++)
      {
        privileges[i] = new VdiUserPrivilege(principals[i].name, getPermission(principals[i].name).permission,
                                             principals[i].isSuperUser, principals[i].hasAccessToJob,
                                             principals[i].hasAccessToEvent, notified(principals[i].name));
      }
      return privileges;
    }
    catch (VxxSecurityException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new VxxSecurityException(e.toString());
    }
  }

  /**
   * The permission of the administrator: that given him, FULL for the owner, NONE for the others.
   */
  public VdiPermission getPermission(String principalName) throws VxxSecurityException
  {
    for (int i = 0; i < m_permissions.length; i++)
    {
      if (m_permissions[i].userName.equalsIgnoreCase(principalName))
      {
        return m_permissions[i];
      }
    }
    return new VdiPermission(principalName, principalName.equalsIgnoreCase(m_owner) ? "FULL" : "NONE");
  }

  public void setPermission(VdiPermission permission) throws VxxSecurityException
  {
    checkChange();
    Vector kept = new Vector();
    for (int i = 0; i < m_permissions.length; i++)
    {
      if (!m_permissions[i].userName.equalsIgnoreCase(permission.userName))
      {
        kept.addElement(m_permissions[i]);
      }
    }
    kept.addElement(permission);
    VdiPermission[] permissions = new VdiPermission[kept.size()];
    kept.copyInto(permissions);
    m_permissions = permissions;
    m_permissionsChanged = true;
  }

  public void setPermissions(VdiPermission[] permissions) throws VxxSecurityException
  {
    checkChange();
    m_permissions = permissions;
    m_permissionsChanged = true;
  }

  public boolean ownerChanged()
  {
    return !m_owner.equalsIgnoreCase(m_originalOwner);
  }

  public String getOriginalOwner()
  {
    return m_originalOwner;
  }

  public boolean permissionsChanged()
  {
    return m_permissionsChanged;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void init(int mode) throws VboInitFailureException
  {
    if (!m_creating)
    {
      load();
    }
  }

  public void reinit() throws VboInitFailureException
  {
    init(0);
  }

  /**
   * Writes the object: submitted on its targets when it is to be submitted, kept in the library
   * when it is a library object, and a copy into the library when it is to be saved there too.
   */
  /**
   * Writes the object (its owner or a super administrator).
   */
  public void updateDataSource(boolean force)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    if (!m_mayChange)
    {
      throw new VboDataSourceUpdateException(0, "Only the owner of " + m_name + " changes it", new String[] {m_name});
    }
    if (m_name == null || m_name.length() == 0)
    {
      throw new VboValidateException(0, "The object has no name", new String[0]);
    }
    try
    {
      save();
      m_creating = false;
      m_modified = false;
      m_originalOwner = m_owner;
      m_permissionsChanged = false;
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] {e.sqlStmt});
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      throw new VboDataSourceUpdateException(0, e.toString(), new String[0]);
    }
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    if (!m_mayChange)
    {
      throw new VboDataSourceUpdateException(0, "Only the owner of " + m_name + " removes it", new String[] {m_name});
    }
    try
    {
      delete();
    }
    catch (Exception e)
    {
      throw new VboDataSourceUpdateException(0, e.toString(), new String[0]);
    }
  }

  public void revert()
  {
    try
    {
      reinit();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
    }
  }

  public boolean isCreating()
  {
    return m_creating;
  }

  public boolean isModified()
  {
    return m_modified;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Refuses a change by an administrator who may not change the object.
   */
  protected void checkChange() throws VxxSecurityException
  {
    if (!m_mayChange)
    {
      throw new VxxSecurityException("Only the owner of " + m_name + " changes it");
    }
    m_modified = true;
  }

  protected boolean isSuperUser()
  {
    try
    {
      return getSecurityService().isSuperUser(myKey);
    }
    catch (Exception e)
    {
      return false;
    }
  }

  protected String[][] rows(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return VdeEventManagerImpl.rows(getSessionService(), sql, binds);
  }

  protected int dml(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return VdeEventManagerImpl.dml(getSessionService(), sql, binds);
  }
}
