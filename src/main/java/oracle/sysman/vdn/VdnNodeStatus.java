/*
 * Maps the three node states to the ints 0, 1 and 2 and back. Each constructor call stores its
 * instance in __array at its own value, so from_int hands back the shared constant rather than a
 * new object.
 */
package oracle.sysman.vdn;

/**
 * The state of a node as its agent reports it.
 */
public class VdnNodeStatus implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    private static int __size = 3;
    /**
     * __array must be created before the constants below, because each constant's constructor
     * writes into it.
     */
    private static VdnNodeStatus[] __array = new VdnNodeStatus[__size];

    public static final int _VDN_STATUS_NODE_UP = 0;
    public static final VdnNodeStatus VDN_STATUS_NODE_UP = new VdnNodeStatus(_VDN_STATUS_NODE_UP);

    public static final int _VDN_STATUS_NODE_DOWN = 1;
    public static final VdnNodeStatus VDN_STATUS_NODE_DOWN = new VdnNodeStatus(_VDN_STATUS_NODE_DOWN);

    public static final int _VDN_STATUS_NODE_UNKNOWN = 2;
    public static final VdnNodeStatus VDN_STATUS_NODE_UNKNOWN = new VdnNodeStatus(_VDN_STATUS_NODE_UNKNOWN);

    public int value()
    {
        return __value;
    }

    /**
     * from_int(1) returns VDN_STATUS_NODE_DOWN, and -1 or 3 throws BAD_PARAM.
     */
    public static VdnNodeStatus from_int(int value)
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

    protected VdnNodeStatus(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
