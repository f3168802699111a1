/*
 * Represents the three push schedule options as singleton instances with ordinals 0, 1 and 2;
 * from_int maps an ordinal back to its instance and throws BAD_PARAM for any other value, such as
 * -1 or 3.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public class PushScheduleOption implements org.omg.CORBA.portable.IDLEntity {
    private        int __value;
    private static int __size = 3;
    private static PushScheduleOption[] __array = new PushScheduleOption [__size];

    public static final int _NotScheduled = 0;
    public static final PushScheduleOption NotScheduled = new PushScheduleOption(_NotScheduled);
    public static final int _ContinousPush = 1;
    public static final PushScheduleOption ContinousPush = new PushScheduleOption(_ContinousPush);
    public static final int _PeriodicPush = 2;
    public static final PushScheduleOption PeriodicPush = new PushScheduleOption(_PeriodicPush);


    public int value ()
    {
        return __value;
    }

    public static PushScheduleOption from_int (int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    /**
     * Each instance stores itself in __array at its ordinal, and from_int reads from that table;
     * the array is created before the constants because static fields are initialized in textual
     * order.
     */
    protected PushScheduleOption (int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
