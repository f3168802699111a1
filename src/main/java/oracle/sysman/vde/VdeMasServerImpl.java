package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasServerOperations;
import oracle.sysman.vdiBaseComps._tie_VdiMasServer;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdeMasServerImpl - the object server of the management server (the console's MAS server),
 * registered on the ORB as "VdiMasServer": it gives the job and event objects, new, existing (by
 * id) or new like an existing one, and the groups of targets. The object of an interface class
 * (oracle.sysman.vde.VdeEvent, oracle.sysman.vdj.VdjJob, oracle.sysman.vdn.VdnGroup) is made by
 * the class of the same name with "Impl", a VdeMasObjectImpl. The event and job services hand it
 * out (getMasObjectServer).
 */
public class VdeMasServerImpl extends VxaMASServiceImpl implements VdiMasServerOperations
{
  private VdsImpl m_vds = null;
  private VduImpl m_vdu = null;
  private _tie_VdiMasServer m_tie = null;
  private VxxoName m_name = null;

  public VdeMasServerImpl()
  {
  }

  public boolean startService() throws VxaStartupException
  {
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    m_vdu = (VduImpl)myAppServer.getReference("vdu");
    if (m_vds == null || m_vdu == null)
    {
      return false;
    }
    VdeEventManagerImpl.createTables(m_vds, "oracle/sysman/vdn/vdngroups.sql", "SMP_VDN_GROUP_INFO");
    return true;
  }

  public boolean exportServices()
  {
    try
    {
      m_tie = new _tie_VdiMasServer(this);
      m_name = VxaAppServer.ORB().register("VdiMasServer", m_tie);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  public void killService()
  {
    try
    {
      if (m_name != null)
      {
        VxaAppServer.ORB().deregister(m_name, m_tie);
      }
    }
    catch (Exception e)
    {
    }
  }

  public String displayableName(Locale locale)
  {
    return "Objects";
  }

  /** The CORBA object of the server. */
  public oracle.sysman.vdiBaseComps.VdiMasServer getTieObject()
  {
    return m_tie;
  }

  // VdiMasServer

  /**
   * The object of the id (osType) of the class; the owner (tztrsObject) is the object's own.
   */
  public VboObject getExistingObject(String className, VxxOEMKey key, String osType, int subContext, String tztrsObject)
    throws VxxSecurityException, VboInitFailureException, VxxIllegalAccessException, VxxClassNotFoundException,
           VxxInstantiationException, VdbSQLException
  {
    VdeMasObjectImpl o = make(className, key);
    o.initExisting(osType, subContext, tztrsObject);
    return handOut(o);
  }

  public VboObject getObjectForCreate(String className, VxxOEMKey key)
    throws VxxSecurityException, VboInitFailureException, VxxIllegalAccessException, VxxClassNotFoundException,
           VxxInstantiationException, VdbSQLException
  {
    VdeMasObjectImpl o = make(className, key);
    o.initCreating();
    return handOut(o);
  }

  /**
   * A new object of the class like the object of the id (srcType).
   */
  public VboObject getObjectForCreateLikeBasedOnID(String className, String srcType, String srcName, VxxOEMKey key)
    throws VxxSecurityException, VboInitFailureException, VxxIllegalAccessException, VxxClassNotFoundException,
           VxxInstantiationException, VdbSQLException
  {
    VdeMasObjectImpl o = make(className, key);
    o.initCreateLike(srcType, srcName);
    return handOut(o);
  }

  public void release(VboObject obj)
  {
    VxaAppServer.ORB().deregister(obj);
  }

  // For the objects

  VdsImpl getSessionService()
  {
    return m_vds;
  }

  VduImpl getSecurityService()
  {
    return m_vdu;
  }

  Object getTargetService()
  {
    return myAppServer.getReference("vdn");
  }

  /**
   * The service of the management server of the name.
   */
  public Object getService(String name)
  {
    return myAppServer.getReference(name);
  }

  /** The object's CORBA object, registered on the server's ORB (a kind may make its own). */
  private static VboObject handOut(VdeMasObjectImpl o)
  {
    VboObject tie = o.getTieObject();
    VxaAppServer.ORB().register(tie);
    return tie;
  }

  private VdeMasObjectImpl make(String className, VxxOEMKey key)
    throws VxxSecurityException, VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
  {
    try
    {
      m_vdu.checkKey(key);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VxxSecurityException(e.reason);
    }
    Class c;
    try
    {
      c = Class.forName(className + "Impl");
    }
    catch (ClassNotFoundException e)
    {
      throw new VxxClassNotFoundException(className);
    }
    if (!VdeMasObjectImpl.class.isAssignableFrom(c))
    {
      throw new VxxClassNotFoundException(className);
    }
    VdeMasObjectImpl o;
    try
    {
      o = (VdeMasObjectImpl)c.getDeclaredConstructor().newInstance();
    }
    catch (IllegalAccessException e)
    {
      throw new VxxIllegalAccessException(className);
    }
    catch (Exception e)
    {
      throw new VxxInstantiationException(className + ": " + e);
    }
    o.setup(this, key);
    return o;
  }
}
