package oracle.sysman.vdiBaseComps;

/**
 * How far the user may change a job or event: fully, limited to some parts, only its notifications or permissions, not at all.
 */
public class VdiObjEditableState implements org.omg.CORBA.portable.IDLEntity
{

    private int __value;
    private static int __size = 6;
    private static VdiObjEditableState[] __array = new VdiObjEditableState[__size];

    public static final int _VIEW2 = 0;
    public static final VdiObjEditableState VIEW2 = new VdiObjEditableState(_VIEW2);

    public static final int _RESTRICTED = 1;
    public static final VdiObjEditableState RESTRICTED = new VdiObjEditableState(_RESTRICTED);

    public static final int _MODNOTIF = 2;
    public static final VdiObjEditableState MODNOTIF = new VdiObjEditableState(_MODNOTIF);

    public static final int _MODPERM = 3;
    public static final VdiObjEditableState MODPERM = new VdiObjEditableState(_MODPERM);

    public static final int _LIMITED = 4;
    public static final VdiObjEditableState LIMITED = new VdiObjEditableState(_LIMITED);

    public static final int _FULL = 5;
    public static final VdiObjEditableState FULL = new VdiObjEditableState(_FULL);

    public int value()
    {
        return __value;
    }

    /**
     * Maps a wire integer to its shared constant. Values out of range throw BAD_PARAM.
     */
    public static VdiObjEditableState from_int(int value)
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

    protected VdiObjEditableState(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
