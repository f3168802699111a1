package oracle.sysman.emSDK.adminObj.server;

import java.util.Locale;

import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * FactoryImpl - the base of a factory of server objects: it makes the object of the kind a
 * client names (_instantiateObject), initializes it for a new or an existing data source object
 * and hands out its CORBA object. initFactory registers the factory's CORBA object with the
 * name service of the domain.
 */
public abstract class FactoryImpl implements FactoryOperations
{
  private Locale m_locale = Locale.getDefault();
  private Factory m_idlObject;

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
   * Registers the factory under the name of its type with the name service of the domain.
   *
   * @param orbOwner the administrator the factory serves
   */
  public void initFactory(String orbOwner, String objTypeName)
    throws Exception
  {
    m_idlObject = createIDLObject(this);
    ORB.getServerORB().register(objTypeName, m_idlObject);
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
    return impl.getIDLObject();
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
    return impl.getIDLObject();
  }

  public ServerObject getExistingServerObject(String serverClass, String objDescr, int level)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl impl = _instantiateObject(serverClass);
    impl.initExisting(getLocale(), objDescr, level);
    return impl.getIDLObject();
  }

  /**
   * Lets the object go: the client no longer uses it.
   */
  public void releaseObject(ServerObject obj)
  {
    if (obj != null)
      obj.cleanUp();
  }
}
