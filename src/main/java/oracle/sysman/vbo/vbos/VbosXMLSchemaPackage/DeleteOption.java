/*
 * Models the IDL DeleteOption enumeration as four shared instances. Each is registered under its
 * ordinal so from_int can map a wire integer back to the same instance.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public class DeleteOption implements org.omg.CORBA.portable.IDLEntity
{

    private        int __value;
    private static int __size = 4;
    /**
     * Declared before the constants because each constructor call stores into this array while the
     * class initializes.
     */
    private static DeleteOption __array [] = new DeleteOption [__size];


    public static final int _RESTRICT = 0;
    public static final DeleteOption RESTRICT = new DeleteOption (_RESTRICT);
    public static final int _INVALIDATE = 1;
    public static final DeleteOption INVALIDATE = new DeleteOption (_INVALIDATE);
    public static final int _CASCADE = 2;
    public static final DeleteOption CASCADE = new DeleteOption (_CASCADE);
    public static final int _CASCADE_FORCE = 3;
    public static final DeleteOption CASCADE_FORCE = new DeleteOption (_CASCADE_FORCE);


    public int value ()
    {
        return __value;
    }

    public static DeleteOption from_int (int value)
    {
        // Only 0 to 3 are accepted: from_int(2) returns CASCADE, while 4 or -1 raises BAD_PARAM.
        if ((value >= 0) && (value < __size))
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected DeleteOption (int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
