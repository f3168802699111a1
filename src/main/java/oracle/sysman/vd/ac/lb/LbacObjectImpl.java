package oracle.sysman.vd.ac.lb;

import java.lang.reflect.Method;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;

/**
 *  The base of the label security and fine-grained access control server objects: the
 *  factories of both make them by class name, initialize them for an existing object, for a
 *  new one or for a new one like an existing one, and hand out their CORBA object.
 *
 *  <p/>
 *  @see LbacObjectFactoryImpl
 */
public abstract class LbacObjectImpl extends ServerObjectImpl
{
  //-----------------------------------------------------------------------
  /** Returns the CORBA object (tie) of this server object. */
  public abstract ServerObject getIDLObject();

  //-----------------------------------------------------------------------
  /** Initializes the object for the existing data source object of the name. */
  public void initExisting(Locale locale, String name, int initLevel)
    throws InitFailureException
  {
    super.initExisting(locale, name, initLevel);
  }

  //-----------------------------------------------------------------------
  /** Initializes the object for a new data source object. */
  public void initCreating(Locale locale)
    throws InitFailureException
  {
    super.initCreating(locale);
  }

  //-----------------------------------------------------------------------
  /**
   *  Initializes the object for a new data source object whose attributes are those of the
   *  template, which must have been initialized for an existing object.
   */
  public void initCreating(Locale locale, LbacObjectImpl template)
    throws InitFailureException
  {
    initCreating(locale);
    setCurrentAttributes(copyOf(template.getOriginalAttributes()));
  }

  //-----------------------------------------------------------------------
  //  The attributes classes are Cloneable with a public clone.
  private static Attributes copyOf(Attributes attributes)
    throws InitFailureException
  {
    try
    {
      Method clone = attributes.getClass().getMethod("clone", new Class[0]);
      return (Attributes) clone.invoke(attributes, new Object[0]);
    }
    catch (Exception e)
    {
      throw new InitFailureException(0, e.toString(), new String[0]);
    }
  }
}
