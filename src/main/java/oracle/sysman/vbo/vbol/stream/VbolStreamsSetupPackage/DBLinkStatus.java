/*
 * Fixed set of four link states, each a singleton holding its ordinal from 0 to 3. from_int maps a
 * wire ordinal back to its singleton, so from_int(2) returns ACTIVE.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * The DBLinkStatus class represents status of DBLink connection between two databases.
**/
public class DBLinkStatus
	implements IDLEntity
{
	private        int __value;
	private static int __size = 4;
	/**
	 * __size and __array must stay declared above the constants, because each constant's
	 * constructor stores itself into __array during static initialization.
	 */
	private static DBLinkStatus[] __array = new DBLinkStatus [__size];

	public static final int _NOT_EXIST = 0;
	public static final DBLinkStatus NOT_EXIST = new DBLinkStatus (_NOT_EXIST);
	public static final int _INACTIVE = 1;
	public static final DBLinkStatus INACTIVE = new DBLinkStatus (_INACTIVE);
	public static final int _ACTIVE = 2;
	public static final DBLinkStatus ACTIVE = new DBLinkStatus (_ACTIVE);
	public static final int _WRONG_DESTINATION = 3;
	public static final DBLinkStatus WRONG_DESTINATION = new DBLinkStatus (_WRONG_DESTINATION);

	public int value ()
	{
		return __value;
	}

	/**
	 * Any value outside 0 to 3, such as 4 or -1, raises BAD_PARAM.
	 */
	public static DBLinkStatus from_int (int value)
	{
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new BAD_PARAM ();
	}

	protected DBLinkStatus (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
