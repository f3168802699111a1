/*
 * Fixed set of three values, DATABASE, SCHEMA and TABLE, numbered 0 to 2. Each constant registers
 * itself in a static table at its own index, so from_int maps a number back to the shared
 * instance; for example, 2 gives TABLE.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.portable.IDLEntity;

public class ObjectType implements IDLEntity
{
    private        int __value;
    private static int __size = 3;
    /**
     * This must stay declared before the constants below, because their constructors store into it
     * during static initialisation.
     */
    private static ObjectType[] __array = new ObjectType [__size];

    public static final int _DATABASE = 0;
    public static final ObjectType DATABASE = new ObjectType(_DATABASE);
    public static final int _SCHEMA = 1;
    public static final ObjectType SCHEMA = new ObjectType(_SCHEMA);
    public static final int _TABLE = 2;
    public static final ObjectType TABLE = new ObjectType(_TABLE);

    public int value ()
    {
        return __value;
    }

    public static ObjectType from_int (int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected ObjectType (int value)
    {
        __value = value;
        __array[__value] = this;
    }

} // class ObjectType
