/*
 * Enumeration with two values, UPGRADE (0) and ABORT (1). Each constructor records its instance in
 * __array, so that from_int maps an integer back to the same shared instance.
 */
package oracle.sysman.vd.sqlExplain;

public class PlanTablePolicy implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    private static int __size = 2;
    private static PlanTablePolicy[] __array = new PlanTablePolicy[__size];
    public static final int _UPGRADE = 0;
    public static final PlanTablePolicy UPGRADE = new PlanTablePolicy(_UPGRADE);
    public static final int _ABORT = 1;
    public static final PlanTablePolicy ABORT = new PlanTablePolicy(_ABORT);

    public int value()
    {
        return __value;
    }
    public static PlanTablePolicy from_int(int value)
    {
        // Only 0 and 1 are accepted; for example 2 or -1 throws BAD_PARAM.
        if(value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    protected PlanTablePolicy(int val)
    {
        __value = val;
        // This works only because __array is declared above the constants, so the array already
        // exists when their static initializers run.
        __array[__value] = this;
    }
}
