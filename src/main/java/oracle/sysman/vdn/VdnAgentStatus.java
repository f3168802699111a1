/*
 * Two-valued enumeration of whether a target's agent is up or down, with codes 0 and 1. Each
 * constant stores itself in a lookup array when it is created, so from_int returns the shared
 * instance for a code.
 */
package oracle.sysman.vdn;

/**
 * Whether the agent of a target could be reached.
 */
public class VdnAgentStatus implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    private static int __size = 2;
    /**
     * Must be declared before the constants, which store into it during static initialization.
     */
    private static VdnAgentStatus[] __array = new VdnAgentStatus[__size];

    public static final int _VDN_AGENT_STATUS_UP = 0;
    public static final VdnAgentStatus VDN_AGENT_STATUS_UP = new VdnAgentStatus(_VDN_AGENT_STATUS_UP);

    public static final int _VDN_AGENT_STATUS_DOWN = 1;
    public static final VdnAgentStatus VDN_AGENT_STATUS_DOWN = new VdnAgentStatus(_VDN_AGENT_STATUS_DOWN);

    public int value()
    {
        return __value;
    }

    public static VdnAgentStatus from_int(int value)
    {
        // Only 0 and 1 are valid; any other code throws BAD_PARAM.
        if (value >= 0 && value < __size)
        {
            return __array[value];
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected VdnAgentStatus(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
