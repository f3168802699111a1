package oracle.sysman.vto.vtol.repmgr;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vttl.VttlCmdHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Utility methods.
*/
public class RMUtility
{
	/**
	 * Create a VtoObject and add it to the AppAdapter table within the command handler.
	 * 
	 * Loads a class of the given name, looks-up its constructor and calls newInstance on it.
	 * @param	className	Name of the VtoObject derived class to instantiate.
	 * @return	the VtoObject.
	 */
	public static VtoObject createVtoObject(String DBName, String className, VdbIDLSession session, VboServer server)
	{
		VtoObject object = null;

		try
		{
			Class c = Class.forName(className);
			Constructor[] cons = c.getConstructors();

			// Only a public constructor of exactly (String, VdbIDLSession, int, VboDBServer) is
			// accepted. The server argument must therefore be a VboDBServer instance.
			Class[] parmsClass = new Class[4];
			parmsClass[0] = Class.forName("java.lang.String");
			parmsClass[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
			parmsClass[2] = Integer.TYPE;
			parmsClass[3] = Class.forName("oracle.sysman.vbo.VboDBServer");

			Constructor con = findConstructor(cons, parmsClass);
			// With no matching constructor this returns null without tracing.
			if (con == null)
			{
				return null;
			}

			Object[] parms = new Object[4];
			parms[0] = DBName;
			parms[1] = session;
			// The int parameter always gets zero; newInstance unwraps the Integer.
			parms[2] = new Integer(0);
			parms[3] = server;

			object = (VtoObject) con.newInstance(parms);

			// Registered only after construction succeeds. On any caught failure null is returned
			// and nothing is registered.
			VttlCmdHandler.addTheAppAdapter(object);
		}
		catch (ClassNotFoundException cnfe)
		{
			VxxtTRACE.out("ClassNotFoundException exception");
		}
		catch (InstantiationException ie)
		{
			VxxtTRACE.out("InstantiationException exception");
		}
		catch (IllegalAccessException iae)
		{
			VxxtTRACE.out("IllegalAccessException exception");
		}
		catch (InvocationTargetException ite)
		{
			VxxtTRACE.out("InvocationTargetException exception");
		}

		return object;
	}

	/**
	 * Create a VtoObject and add it to the AppAdapter table within the command handler.
	 * 
	 * Loads a class of the given name, looks-up its constructor and calls newInstance on it.
	 * @param	className	Name of the VtoObject derived class to instantiate.
	 * @return	the VtoObject.
	 */
	public static VtoObject createVtoObject(String className, VdbIDLSession session, VboServer server)
	{
		VtoObject object = null;

		try
		{
			Class c = Class.forName(className);
			Constructor[] cons = c.getConstructors();

			//Get the constructor with VdbIDLSession and VboDBServer parameters
			Class[] parmsClass = new Class[2];
			parmsClass[0] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
			parmsClass[1] = Class.forName("oracle.sysman.vbo.VboDBServer");

			Constructor con = findConstructor(cons, parmsClass);
			if (con == null)
			{
				return null;
			}

			//Now create instance
			Object[] parms = new Object[2];
			parms[0] = session;
			parms[1] = server;

			object = (VtoObject) con.newInstance(parms);

			VttlCmdHandler.addTheAppAdapter(object);
		}
		catch (ClassNotFoundException cnfe)
		{
			VxxtTRACE.out("ClassNotFoundException exception");
		}
		catch (InstantiationException ie)
		{
			VxxtTRACE.out("InstantiationException exception");
		}
		catch (IllegalAccessException iae)
		{
			VxxtTRACE.out("IllegalAccessException exception");
		}
		catch (InvocationTargetException ite)
		{
			// Traces the exception thrown by the constructor itself, not the reflection wrapper.
			VxxtTRACE.out(ite.getTargetException().getMessage());
		}

		return object;
	}

	/**
	 * Looks up the constructor for the given parameter list.
	 * 
	 * @param cons			list of constructors
	 * @param parmsClass	list of class parameters to search for; should be specified
	 *						like Class.forName("java.lang.String")
	 * @return	The matching Constructor instance or null if not found.
	 */
	protected static Constructor findConstructor(Constructor[] cons, Class[] parmsClass)
	{
		// search through each constructor
		for (int i = 0; i < cons.length; i++)
		{
			// Types are compared by identity, with no widening, boxing or supertypes. The first
			// match in array order wins. An empty parmsClass matches a no-argument constructor.
			Class[] theParms = cons[i].getParameterTypes();

			// ensure the parameter length matches
			if (theParms.length != parmsClass.length)
			{
				continue;
			}

			// assume we have a match until we search the constructor
			boolean okay = true;

			// match the parmsClass parameter types one by one
			for (int j = 0; j < theParms.length && okay == true; j++)
			{
				okay &= (theParms[j] == parmsClass[j]);
			}

			// if we get a full match, return the constructor
			if (okay == true)
			{
				return cons[i];
			}
		}

		return null;
	}
}
