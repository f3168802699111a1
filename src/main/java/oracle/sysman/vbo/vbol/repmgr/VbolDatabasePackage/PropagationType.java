/*
 * Represents three propagation modes as singleton instances with ordinals 0, 1 and 2, which is the
 * encoding used when these values are marshalled; from_int turns an ordinal back into its instance
 * and rejects any other value with BAD_PARAM.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public class PropagationType implements org.omg.CORBA.portable.IDLEntity {
    private        int __value;
    private static int __size = 3;
    private static PropagationType[] __array = new PropagationType [__size];

    public static final int _UNKNOWN_MODE = 0;
    public static final PropagationType UNKNOWN_MODE = new PropagationType(_UNKNOWN_MODE);
    public static final int _ASYNC = 1;
    public static final PropagationType ASYNC = new PropagationType(_ASYNC);
    public static final int _SYNC = 2;
    public static final PropagationType SYNC = new PropagationType(_SYNC);


    public int value ()
    {
        return __value;
    }

    public static PropagationType from_int (int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    /**
     * Registers this instance at its ordinal; __size and __array are declared above the constants
     * so that they exist before these constructor calls run.
     */
    protected PropagationType (int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
