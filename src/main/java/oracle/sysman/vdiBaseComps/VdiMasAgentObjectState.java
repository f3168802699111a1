package oracle.sysman.vdiBaseComps;

/**
 * The state of a job or event object: being created, being edited, or viewed.
 */
public class VdiMasAgentObjectState implements org.omg.CORBA.portable.IDLEntity
{

    private int __value;
    private static int __size = 3;
    private static VdiMasAgentObjectState[] __array = new VdiMasAgentObjectState[__size];

    public static final int _NEW = 0;
    public static final VdiMasAgentObjectState NEW = new VdiMasAgentObjectState(_NEW);

    public static final int _EDIT = 1;
    public static final VdiMasAgentObjectState EDIT = new VdiMasAgentObjectState(_EDIT);

    public static final int _VIEW = 2;
    public static final VdiMasAgentObjectState VIEW = new VdiMasAgentObjectState(_VIEW);

    public int value()
    {
        return __value;
    }

    /**
     * Maps a wire integer to its shared constant. Values out of range throw BAD_PARAM.
     */
    public static VdiMasAgentObjectState from_int(int value)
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

    protected VdiMasAgentObjectState(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
