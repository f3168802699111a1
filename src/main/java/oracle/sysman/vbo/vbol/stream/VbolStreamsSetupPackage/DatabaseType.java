package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * The DatabaseType class represents the type of DB. The following are the types of Databases
 * <BR>SOURCE - DB where changes are to be captured and propagated to DESTINATION DB.
 * <BR>DESTINATION - DB where changes are to be applied, that is captured in SOURCE DB.
**/

public class DatabaseType
	implements IDLEntity
{
	private        int __value;
	private static int __size = 2;
	/**
	 * Must be initialised before SOURCE and DESTINATION, whose constructors store themselves here.
	 */
	private static DatabaseType[] __array = new DatabaseType [__size];

	public static final int _SOURCE = 0;
	public static final DatabaseType SOURCE = new DatabaseType (_SOURCE);
	public static final int _DESTINATION = 1;
	public static final DatabaseType DESTINATION = new DatabaseType (_DESTINATION);

	public int value ()
	{
		return __value;
	}

	/**
	 * Only 0 and 1 are valid: 0 gives SOURCE and 1 gives DESTINATION. Anything else throws
	 * BAD_PARAM.
	 */
	public static DatabaseType from_int (int value)
	{
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new BAD_PARAM ();
	}

	/**
	 * Registers this instance under its value. Values outside 0 to 1 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	protected DatabaseType (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
