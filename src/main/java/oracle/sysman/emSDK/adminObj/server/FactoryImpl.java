package oracle.sysman.emSDK.adminObj.server;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

/**
 * FactoryImpl - the base of a factory of server objects: it makes the object of the kind a
 * client names (_instantiateObject), initializes it for a new or an existing data source object
 * and hands out its CORBA object. initFactory registers the factory's CORBA object with the
 * name service, in the naming domain of its owner. The objects it hands out are connected to the server's ORB, so
 * that they can be sent to the client, and kept until the client releases them: an object the
 * client sends back arrives as a reference, which names one of them.
 */
public abstract class FactoryImpl implements FactoryOperations
{
  private Locale m_locale = Locale.getDefault();
  private Factory m_idlObject;
  /** The CORBA objects of the server objects handed out and not released. */
  private static Vector s_handedOut = new Vector();

  /**
   * Makes the server object of the kind.
   */
  protected abstract ServerObjectImpl _instantiateObject(String serverClass)
    throws VxxInstantiationException, VxxClassNotFoundException, VxxIllegalAccessException;

  /**
   * Makes the CORBA object (tie) of the factory.
   */
  protected abstract Factory createIDLObject(FactoryOperations factory);

  /**
   * Registers the factory under the name of its type with the name service, in the naming
   * domain of its owner, where the owner's clients bind it (ORB(false, owner)).
   *
   * @param orbOwner the administrator the factory serves
   */
  public void initFactory(String orbOwner, String objTypeName)
    throws Exception
  {
    m_idlObject = createIDLObject(this);
    new ORB(false, orbOwner).register(objTypeName, m_idlObject);
  }

  public Factory getIDLObject()
  {
    return m_idlObject;
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  public ServerObject getServerObjectForCreate(String serverClass)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl impl = _instantiateObject(serverClass);
    impl.initCreating(getLocale());
    return handOut(impl);
  }

  /**
   * Returns a new object with the values of the existing one of the description.
   */
  public ServerObject getServerObjectForCreateLike(String serverClass, String templateObjDescr)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl template = _instantiateObject(serverClass);
    template.initExisting(getLocale(), templateObjDescr, -1);
    ServerObjectImpl impl = _instantiateObject(serverClass);
    impl.initCreating(getLocale());
    Attributes attrs = template.getOriginalAttributes();
    if (attrs != null)
      impl.setCurrentAttributes(ServerObjectImpl.copyAttributes(attrs));
    return handOut(impl);
  }

  public ServerObject getExistingServerObject(String serverClass, String objDescr, int level)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl impl = _instantiateObject(serverClass);
    impl.initExisting(getLocale(), objDescr, level);
    return handOut(impl);
  }

  /**
   * Lets the object go: the client no longer uses it.
   */
  public void releaseObject(ServerObject obj)
  {
    if (obj == null)
      return;
    ServerObject local = localObject(obj);
    local.cleanUp();
    if (s_handedOut.removeElement(local))
    {
      try
      {
        ORB.getServerORB().deregister(local);
      }
      catch (VxxoNullParameterException e)
      {
      }
      catch (VxxoNameServiceException e)
      {
      }
    }
  }

  /**
   * Connects the CORBA object of the server object to the server's ORB and keeps it.
   *
   * @exception InitFailureException the server has no ORB
   */
  private ServerObject handOut(ServerObjectImpl impl)
    throws InitFailureException
  {
    ServerObject obj = impl.getIDLObject();
    try
    {
      ORB.getServerORB().register(obj);
    }
    catch (VxxoNullParameterException e)
    {
      throw new InitFailureException(0, e.toString(), new String[0]);
    }
    catch (VxxoNameServiceException e)
    {
      throw new InitFailureException(0, e.toString(), new String[0]);
    }
    s_handedOut.addElement(obj);
    return obj;
  }

  /**
   * Returns the CORBA object of this process that the reference names (as an object sent back by
   * a client arrives), or the reference itself when it names none.
   */
  static ServerObject localObject(ServerObject obj)
  {
    if (obj == null)
      return null;
    synchronized (s_handedOut)
    {
      for (int i = 0; i < s_handedOut.size(); i++)
      {
        ServerObject local = (ServerObject)s_handedOut.elementAt(i);
        if (local == obj || obj._is_equivalent(local))
          return local;
      }
    }
    return obj;
  }
}
