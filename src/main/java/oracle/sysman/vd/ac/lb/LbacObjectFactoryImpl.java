package oracle.sysman.vd.ac.lb;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

//-----------------------------------------------------------------------
//-----------------------------------------------------------------------
/**
 *   The implementation class for LbacObjectFactory.
 *   <p/>
 *
 *   @see LbacObjectFactory
 */

public class LbacObjectFactoryImpl implements LbacObjectFactoryOperations
{
  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  /** Get an existing ServerObject.
   *
   *  @param  objName  - the name of the ServerObject to instantiate.
   *  @param  name -- The name of the db object the serverObject is based on. Null for new objects.
   *  @param  cbTag -- The cbTag if cbTag is used as the Events source. Else =  0
   *  @return a valid Server Object.
   *  @throws VxxClassNotFoundException  if the ServerObject class is not available.
   *  @throws VxxInstantiationException   if the ServerObject cannot be instantiated.
   *  @throws VxxIllegalAccessException  if security controls on the instantiation prevent it.
   *  @throws InitFailureException       is thrown when an error occurs while initializing the ServerObject.
   */
  public ServerObject getExistingServerObject(String objName,
                                              String name,
                                              int    cbTag)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         InitFailureException
  {
    // The implementation class is picked by name at run time. It is loaded for an existing
    // database object, and cbTag is passed on unchanged.
    LbacObjectImpl impl = _instantiateObject(objName);
    impl.initExisting(getLocale(), name, cbTag);
    return impl.getIDLObject();
  }



  //-----------------------------------------------------------------------
  /** Get a ServerObject for a create operation.
   *
   *  @param  objName  - the name of the ServerObject to instantiate.
   *  @return a valid Server Object.
   *  @throws VxxClassNotFoundException  if the ServerObject class is not available.
   *  @throws VxxInstantiationException   if the ServerObject cannot be instantiated.
   *  @throws VxxIllegalAccessException  if security controls on the instantiation prevent it.
   *  @throws InitFailureException       is thrown when an error occurs while initializing the ServerObject.
   */
  public ServerObject getServerObjectForCreate(String objName)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         InitFailureException
  {
    LbacObjectImpl impl = _instantiateObject(objName);

    impl.initCreating(getLocale());
    return impl.getIDLObject();
  }


  //-----------------------------------------------------------------------
  /** Get a ServerObject for a "create" "like" operation.
   *
   *  @param  inObjName  - the name of the ServerObject to instantiate.
   *  @param  inExistingObject - the name of the object to construct from.
   *  @return a valid Server Object.
   *  @throws VxxClassNotFoundException  if the ServerObject class is not available.
   *  @throws VxxInstantiationException   if the ServerObject cannot be instantiated.
   *  @throws VxxIllegalAccessException  if security controls on the instantiation prevent it.
   *  @throws InitFailureException   if initialization of the object fails.
   */
  public ServerObject getServerObjectForCreateLike(String inObjName,
                                                   String inExistingObject)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         InitFailureException
  {
    // Two separate instances are created. One is loaded from the existing object, and the other
    // becomes the new object built from it.
    LbacObjectImpl impl = _instantiateObject(inObjName);

    LbacObjectImpl  existingImpl = _instantiateObject(inObjName);

    // The template must be initialised before initCreating reads it. It is loaded with cbTag 0,
    // meaning no cbTag event source.
    existingImpl.initExisting(getLocale(), inExistingObject, 0);
    impl.initCreating(getLocale(), existingImpl);
    return impl.getIDLObject();
  }

  //-----------------------------------------------------------------------
  /** Release a ServerObject. */
  public void releaseObject(ServerObject obj)
  {
    // nothing to do here right now
  }



  //-----------------------------------------------------------------------
  //  Get the locale.
  protected Locale getLocale()
  {
    // Captured from Locale.getDefault() when the factory is constructed. Later changes to the
    // default do not affect this factory.
    return m_locale;
  }

  //-----------------------------------------------------------------------
  /** Instantiate the implementation object with the supplied name.
   *
   *  @param  objName  - the name of the ServerObject to instantiate.
   *  @return a valid Server Object.
   *  @throws VxxClassNotFoundException  if the ServerObject class is not available.
   *  @throws VxxInstantiationException   if the ServerObject cannot be instantiated.
   *  @throws VxxIllegalAccessException  if security controls on the instantiation prevent it.
   */
  protected LbacObjectImpl _instantiateObject(String objName)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException
  {
    // "Impl" is appended to the requested name. For example, "a.b.Foo" loads class "a.b.FooImpl",
    // so objName must be a fully qualified name without that suffix.
    String tmpName = objName + "Impl";

    try
    {
      // The class needs an accessible no-argument constructor. A class that is not an
      // LbacObjectImpl fails the cast with ClassCastException, which is not wrapped below.
      return (LbacObjectImpl) Class.forName(tmpName).newInstance();
  
    }
    catch(ClassNotFoundException  e)
    {
      // Only the message survives the wrapping. The original cause and stack trace are not
      // attached.
      throw new VxxClassNotFoundException(e.getMessage());
  
    }
    catch(InstantiationException  e)
    {
      throw new VxxInstantiationException(e.getMessage());
  
    }
    catch(IllegalAccessException  e)
    {
      throw new VxxIllegalAccessException(e.getMessage());
    }
  }


  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  private Locale m_locale =  Locale.getDefault();
}
