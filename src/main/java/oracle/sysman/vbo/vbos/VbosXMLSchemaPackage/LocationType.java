/*
 * Represents the IDL LocationType enumeration with four shared instances whose ordinals index a
 * lookup table used to decode integers.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public class LocationType implements org.omg.CORBA.portable.IDLEntity
{

    private        int __value;
    private static int __size = 4;
    /**
     * Must be created before the constants below, since each constructor writes itself into the
     * slot for its value.
     */
    private static LocationType __array [] = new LocationType [__size];


    public static final int _FILE = 0;
    public static final LocationType FILE = new LocationType (_FILE);
    public static final int _RESOURCE = 1;
    public static final LocationType RESOURCE = new LocationType (_RESOURCE);
    public static final int _URI = 2;
    public static final LocationType URI = new LocationType (_URI);
    public static final int _TEXT = 3;
    public static final LocationType TEXT = new LocationType (_TEXT);


    public int value ()
    {
        return __value;
    }

    public static LocationType from_int (int value)
    {
        // from_int(3) yields TEXT, and any value outside 0 to 3 raises BAD_PARAM.
        if ((value >= 0) && (value < __size))
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected LocationType (int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
