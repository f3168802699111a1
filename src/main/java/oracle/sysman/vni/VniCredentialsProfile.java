/*
 * Implements an IDL-style enumeration of seven credential profiles, each a singleton that holds
 * its int index. Each constructor stores its instance in a static array at that index, and
 * from_int uses the array to map an int back to the same instance. Because there is one instance
 * per value, profiles can be compared with ==.
 */
package oracle.sysman.vni;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class VniCredentialsProfile implements IDLEntity {
    private int __value;
    private static int __size = 7;
    /**
     * This array must be declared and filled in before the constants below, because static
     * initializers run in textual order and each constant's constructor writes into it.
     */
    private static VniCredentialsProfile[] __array = new VniCredentialsProfile[__size];

    public static final int _USERNAME_PASSWORD_ROLE = 0;
    public static final VniCredentialsProfile USERNAME_PASSWORD_ROLE = new VniCredentialsProfile(_USERNAME_PASSWORD_ROLE);
    public static final int _USERNAME_PASSWORD = 1;
    public static final VniCredentialsProfile USERNAME_PASSWORD = new VniCredentialsProfile(_USERNAME_PASSWORD);
    public static final int _PASSWORD = 2;
    public static final VniCredentialsProfile PASSWORD = new VniCredentialsProfile(_PASSWORD);
    public static final int _USERNAME_SLASH_PASSWORD_AT_TARGET_ROLE = 3;
    public static final VniCredentialsProfile USERNAME_SLASH_PASSWORD_AT_TARGET_ROLE = new VniCredentialsProfile(_USERNAME_SLASH_PASSWORD_AT_TARGET_ROLE);
    public static final int _USERNAME_SLASH_PASSWORD_AT_TARGET = 4;
    public static final VniCredentialsProfile USERNAME_SLASH_PASSWORD_AT_TARGET = new VniCredentialsProfile(_USERNAME_SLASH_PASSWORD_AT_TARGET);
    public static final int _USERNAME_SLASH_PASSWORD = 5;
    public static final VniCredentialsProfile USERNAME_SLASH_PASSWORD = new VniCredentialsProfile(_USERNAME_SLASH_PASSWORD);
    public static final int _NULL_PROFILE = 6;
    public static final VniCredentialsProfile NULL_PROFILE = new VniCredentialsProfile(_NULL_PROFILE);
    public int value() {
	return __value;
    }
    /**
     * Valid indexes are 0 to 6. For example, from_int(4) returns
     * USERNAME_SLASH_PASSWORD_AT_TARGET, while -1 or 7 throws BAD_PARAM.
     */
    public static VniCredentialsProfile from_int(int value) {
	if (value >= 0 && value < __size)
	    return __array[value];
	else
	    throw new BAD_PARAM ();
    }
    /**
     * Registration happens as a side effect of construction. A subclass instance built with an
     * index already in use replaces that entry, and an index of 7 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    protected VniCredentialsProfile(int value) {
	__value = value;
	__array[__value] = this;
    }
}
