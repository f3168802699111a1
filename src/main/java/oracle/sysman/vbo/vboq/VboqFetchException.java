package oracle.sysman.vbo.vboq;

/**
 * This is the IDL representation of an Exception. 
 * The exception is holding as state an error reason,
 * an error code and an Oracle error value. 
 *
 */
public final class VboqFetchException
 extends org.omg.CORBA.UserException
{
    /**
     * Public fields are filled in after construction by callers and by the helper's read().
     */
    public String reason =null;
    public String errorCode =null;
    /**
     * Starts at 0; VboqExplainPlanImpl sets -1 when the failure has no Oracle error.
     */
    public int oracleError =0;

    /** 
     * Creates an exception with empty state.
    */
    public VboqFetchException ()
    {
    }

    /** Exception class constructor
     * @param reason explanation for raising the exception
     * @param errorCode error code for the exception
     * @param oracleError Oracle error value
     */
    public VboqFetchException (String reason, String errorCode, int oracleError)
    {
        this.reason = reason;
        this.errorCode = errorCode;
        this.oracleError = oracleError;
    }

    /**
     * Exception to set explanation/errorCode etc. from constructor.
     * @param s ignored
     * @param reason explanation for raising the exception
     * @param errorCode error code for the exception
     * @param oracleError Oracle error value
     */
    public VboqFetchException (String s, String reason, String errorCode, int oracleError )
    {
        // The first argument s is not stored anywhere.
        this.reason = reason;
        this.errorCode = errorCode;
        this.oracleError = oracleError;
    }
}
