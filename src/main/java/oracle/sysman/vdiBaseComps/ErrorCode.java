package oracle.sysman.vdiBaseComps;

/**
 * The error codes of the server objects' creation failures.
 */
public class ErrorCode implements org.omg.CORBA.portable.IDLEntity
{

    private int __value;
    private static int __size = 2;
    private static ErrorCode[] __array = new ErrorCode[__size];

    public static final int _NoError = 0;
    public static final ErrorCode NoError = new ErrorCode(_NoError);

    public static final int _ObjectNotFound = 1;
    public static final ErrorCode ObjectNotFound = new ErrorCode(_ObjectNotFound);

    public int value()
    {
        return __value;
    }

    /**
     * Maps a wire integer to its shared constant. Values out of range throw BAD_PARAM.
     */
    public static ErrorCode from_int(int value)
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

    protected ErrorCode(int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
