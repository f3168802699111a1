/*
 * An enumeration of seven plan detail kinds, from ANALYZE_DATE at 0 to CLUSTERING_FACTOR at 6.
 * Each constant registers itself in a static array indexed by its value, which lets from_int turn
 * a marshalled int back into the shared instance.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * The XPlanDetailType IDLEntity for CORBA enumerates the plan detail types.
 */
public class XPlanDetailType implements org.omg.CORBA.portable.IDLEntity
{

    private int __value;
    /**
     * __size and __array must be declared above the constants, because each constant's constructor
     * writes into __array while the class initialises.
     */
    private static int __size = 7;
    private static XPlanDetailType[] __array = new XPlanDetailType[__size];

    public static final int _ANALYZE_DATE = 0;
    public static final XPlanDetailType ANALYZE_DATE = new XPlanDetailType(_ANALYZE_DATE);

    public static final int _QUERY_TEXT = 1;
    public static final XPlanDetailType QUERY_TEXT = new XPlanDetailType(_QUERY_TEXT);

    public static final int _ROW_COUNT = 2;
    public static final XPlanDetailType ROW_COUNT = new XPlanDetailType(_ROW_COUNT);

    public static final int _ROW_LENGTH = 3;
    public static final XPlanDetailType ROW_LENGTH = new XPlanDetailType(_ROW_LENGTH);

    public static final int _BLEVEL = 4;
    public static final XPlanDetailType BLEVEL = new XPlanDetailType(_BLEVEL);

    public static final int _DISTINCT_KEYS = 5;
    public static final XPlanDetailType DISTINCT_KEYS = new XPlanDetailType(_DISTINCT_KEYS);

    public static final int _CLUSTERING_FACTOR = 6;
    public static final XPlanDetailType CLUSTERING_FACTOR = new XPlanDetailType(_CLUSTERING_FACTOR);

    public int value()
    {
        return __value;
    }

    public static XPlanDetailType from_int(int value)
    {
        // Only 0 to 6 are valid: from_int(3) returns ROW_LENGTH, while -1 or 7 throws BAD_PARAM.
        if (value >= 0 && value < __size)
        {
            return __array[value];
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Registers this instance at its value index, so the array slot and value() always agree for
     * the predefined constants.
     */
    protected XPlanDetailType(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
