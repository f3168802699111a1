package oracle.sysman.vd.ac.fg;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * FgacObjectFactoryImpl is the base implementation for all Fine-Grained Access Control (FGAC) Object factories.  It provides default implementations for the getServerObjectForCreate, getExistingServerObject, and releaseObject methods, and a hook for the construction of the proper object instance.
 *
 * @see			FgacObjectFactoryOperations
 * @see			LbacObjectImpl
 */

public class FgacObjectFactoryImpl implements FgacObjectFactoryOperations
{
	/**
	 * Captured once, when the factory is built; later changes to the JVM default locale are not
	 * picked up.
	 */
	private Locale		m_locale = Locale.getDefault();

/**
 * getExistingServerObject returns an existing server object.
 * The object is specified by the creation class name and object identification
 * string supplied, and by the value of the initialization parameter.
 *
 * @param	createClass				The creation class name of the object.
 * @param	objectName				The distinguishing name of the object to create. See the object-specific attribute objectName for details.
 * @param	init					Specifies the initialization mode, one of:
 * 										0 == no initialization required
 *										-1 == full initialization from the data source
 *										1 == distinguishing key initialization from the data source
 * @return			The server object for the specified object.
 * @exception		VxxClassNotFoundException	If the class specified by createClass cannot be found.
 * @exception		VxxInstantiationException	If the class specified by createClass cannot be instantiated.
 * @exception		VxxIllegalAccessException	If the class specified by createClass cannot be accessed from the implementation code.
 * @exception		InitFailureException		If the initialization of this instance fails for any reason.
 * @see			FgacObjectFactoryOperations
 */

	public ServerObject getExistingServerObject(String createClass, String objectName, int init)
		throws	VxxClassNotFoundException,
				VxxInstantiationException,
				VxxIllegalAccessException,
				InitFailureException
	{
		// The objectName format is decided by the implementation class; for application contexts
		// it is "connection,namespace:attribute:schema:object".
		LbacObjectImpl		obj = _instantiateObject(createClass);

		// With init 0 no data-source read is requested; -1 and 1 are passed on to the object's own
		// initialization.
		obj.initExisting(getLocale(), objectName, init);
		return(obj.getIDLObject());
	}

/**
 * getServerObjectForCreate returns a newly constructed server object, not yet in the data source.
 *
 * @param	createClass				The creation class name of the object.
 * @return			The server object for the specified object.
 * @exception		VxxClassNotFoundException	If the class specified by createClass cannot be found.
 * @exception		VxxInstantiationException	If the class specified by createClass cannot be instantiated.
 * @exception		VxxIllegalAccessException	If the class specified by createClass cannot be accessed from the implementation code.
 * @exception		InitFailureException		If the initialization of this instance fails for any reason.
 * @see			FgacObjectFactoryOperations
 */

	public ServerObject getServerObjectForCreate(String createClass)
		throws	VxxClassNotFoundException,
				VxxInstantiationException,
				VxxIllegalAccessException,
				InitFailureException
	{
		LbacObjectImpl		obj = _instantiateObject(createClass);

		obj.initCreating(getLocale());
		return(obj.getIDLObject());
	}

/**
 * getServerObjectForCreateLike returns a newly constructed server object, not yet in the data source.
 * The initial attributes of the server object are to be like those of the existing object specified.
 *
 * @param	createClass		The creation class name of the object.
 * @param	objectName		The distinguishing name of the object from which to model this object.  See the object-specific attribute "objectName" for details.
 * @return			The server object for the specified object.
 * @exception		VxxClassNotFoundException	If the class specified by createClass cannot be found.
 * @exception		VxxInstantiationException	If the class specified by createClass cannot be instantiated.
 * @exception		VxxIllegalAccessException	If the class specified by createClass cannot be accessed from the implementation code.
 * @exception		InitFailureException		If the initialization of this instance fails for any reason.
 * @see			FgacObjectFactoryOperations
 */

	public ServerObject getServerObjectForCreateLike(String createClass, String objectName)
		throws	VxxClassNotFoundException,
				VxxInstantiationException,
				VxxIllegalAccessException,
				InitFailureException
	{
		LbacObjectImpl		obj = _instantiateObject(createClass);
		// A second, separate instance that serves only as the template; it is not returned to the
		// caller.
		LbacObjectImpl		model = _instantiateObject(createClass);

		// the model needs no initialization from the data source
		model.initExisting(getLocale(), objectName, 0);
		obj.initCreating(getLocale(), model);
		return(obj.getIDLObject());
	}

/**
 * releaseObject releases a server object that is no longer needed by a client.
 * The client should throw out its reference to the server object after calling this method.
 *
 * @param	object		A server object reference for the object to release.
 * @see			FgacObjectFactoryOperations
 */

	public void releaseObject(ServerObject object)
	{
	}

/**
 * getLocale returns the Java Locale used when initializing server objects.
 *
 * @return  		The Java Locale object.
 * @see		java.util.Locale
 */

	protected Locale getLocale()
	{
		return(m_locale);
	}

/**
 * _instantiateObject creates a new FgacObject with the given creation class.  This base method assumes that there is a one-to-one mapping between creation class names and how they map to the LbacObject implementation classes.  The FgacObject implementation class name is formed by concatenating the creation class name with "Impl".
 *
 * @param	createClass				The creation class name of the object.
 * @return			The LbacObject of the creation class so described.
 * @exception		VxxClassNotFoundException	If the class specified by createClass cannot be found.
 * @exception		VxxInstantiationException	If the class specified by createClass cannot be instantiated.
 * @exception		VxxIllegalAccessException	If the class specified by createClass cannot be accessed from the implementation code.
 * @see LbacObjectImpl
 */

	protected LbacObjectImpl _instantiateObject(String createClass)
		throws	VxxClassNotFoundException,
				VxxInstantiationException,
				VxxIllegalAccessException
	{
		try
		{
			// The class name is the creation class plus "Impl", e.g.
			// "oracle.sysman.vd.ac.fg.FgacAppcontextObject" becomes
			// "oracle.sysman.vd.ac.fg.FgacAppcontextObjectImpl". newInstance needs an accessible
			// no-argument constructor. A class that is not an LbacObjectImpl raises
			// ClassCastException, which is not translated below.
			return((LbacObjectImpl)(Class.forName((new StringBuffer(createClass)).append("Impl").toString()).newInstance()));
		}
		catch (ClassNotFoundException clsnf)
		{
			throw(new VxxClassNotFoundException(clsnf.getMessage()));
		}
		catch (InstantiationException inst)
		{
			throw(new VxxInstantiationException(inst.getMessage()));
		}
		catch (IllegalAccessException illac)
		{
			throw(new VxxIllegalAccessException(illac.getMessage()));
		}
	}
}
