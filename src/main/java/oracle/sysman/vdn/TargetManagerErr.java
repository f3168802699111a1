/*
 * Enumeration of target-service error kinds with fixed integer codes 0, 1 and 2. Each constant
 * stores itself in a lookup array when it is created, so from_int can map a code back to the same
 * shared instance.
 */
package oracle.sysman.vdn;

/**
 * What went wrong in the target service (VdnException.exceptionId).
 */
public class TargetManagerErr implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    private static int __size = 3;
    /**
     * Declared before the constants, so static initialization creates the array before their
     * constructors store into it.
     */
    private static TargetManagerErr[] __array = new TargetManagerErr[__size];

    public static final int _TargetNotExistsErr = 0;
    public static final TargetManagerErr TargetNotExistsErr = new TargetManagerErr(_TargetNotExistsErr);

    public static final int _TargetTypeNotExistsErr = 1;
    public static final TargetManagerErr TargetTypeNotExistsErr = new TargetManagerErr(_TargetTypeNotExistsErr);

    public static final int _RepositoryErr = 2;
    public static final TargetManagerErr RepositoryErr = new TargetManagerErr(_RepositoryErr);

    public int value()
    {
        return __value;
    }

    public static TargetManagerErr from_int(int value)
    {
        // Only codes 0 through 2 are accepted; from_int(3) or from_int(-1) throws BAD_PARAM.
        if (value >= 0 && value < __size)
        {
            return __array[value];
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected TargetManagerErr(int value)
    {
        __value = value;
        // Registers this instance at its own code, so one instance exists per code and instances
        // can be compared with ==.
        __array[__value] = this;
    }
}
