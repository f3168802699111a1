/*
 * Represents the two propagation modes, ASYNCHRONOUS (0) and SYNCHRONOUS (1), as IDL enum objects
 * with one shared instance per value. Each constructor call records its instance in a static array
 * indexed by value, which from_int uses to map an integer back to that instance.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
* This enumeration describes the propagation modes.
*/
public class PropagationMode 
	implements IDLEntity
{   
	// ***************************************************************
	// Common implementation
	// ***************************************************************

	private int __value;
	private static int __size = 2;
	/**
	 * Declared before the constants so the array exists when their constructors store into it,
	 * because static fields initialise in textual order.
	 */
	private static PropagationMode[] __array = new PropagationMode [__size];

	public int value ()
	{
		return __value;
	}

	public static PropagationMode from_int (int value)
	{
		// Only 0 and 1 are accepted; for example, 2 or -1 raises BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new BAD_PARAM();
	}

	// ***************************************************************
	// Specific implementation
	// ***************************************************************

	/**
	* ASYNCHRONOUS update.
	*/
	public static final int _ASYNCHRONOUS = 0;
	/**
	* ASYNCHRONOUS update.
	*/
	public static final PropagationMode ASYNCHRONOUS = new PropagationMode(_ASYNCHRONOUS);


	/**
	* SYNCHRONOUS update.
	*/
	public static final int _SYNCHRONOUS = 1;
	/**
	* SYNCHRONOUS update.
	*/
	public static final PropagationMode SYNCHRONOUS = new PropagationMode(_SYNCHRONOUS);


	/**
	* Constructor for the enumeration.
	*/
	protected PropagationMode (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
