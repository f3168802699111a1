/*
 * Represents the two pager kinds as shared instances that carry an int code, which from_int maps
 * back to the same instance.
 */
package oracle.sysman.vnn;

/**
 * The kinds of pager: numeric (a message number) or alphanumeric (text).
 */
public class VnnPagerEnum implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    /**
     * __size and __array must be declared before the constants, because static fields initialise
     * in textual order and each constructor stores itself into __array.
     */
    private static int __size = 2;
    private static VnnPagerEnum[] __array = new VnnPagerEnum[__size];

    public static final int _NUMERIC = 0;
    public static final VnnPagerEnum NUMERIC = new VnnPagerEnum(_NUMERIC);

    public static final int _ALPHANUMERIC = 1;
    public static final VnnPagerEnum ALPHANUMERIC = new VnnPagerEnum(_ALPHANUMERIC);

    public int value()
    {
        return __value;
    }

    /**
     * from_int(1) returns ALPHANUMERIC, while -1 or 2 throws BAD_PARAM.
     */
    public static VnnPagerEnum from_int(int value)
    {
        if (value >= 0 && value < __size)
        {
            return __array[value];
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString()
    {
        // Any code other than 0 prints as ALPHANUMERIC.
        return (__value == _NUMERIC) ? "NUMERIC" : "ALPHANUMERIC";
    }

    protected VnnPagerEnum(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
