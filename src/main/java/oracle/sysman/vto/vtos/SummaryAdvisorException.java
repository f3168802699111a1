/*
 * A checked exception carrying a message and an integer code, read back with getID, so callers can
 * tell the listed failure kinds apart from the generic ADVISOR_ERROR.
 */
package oracle.sysman.vto.vtos;

public class SummaryAdvisorException extends Exception
{
    public static final int ADVISOR_ERROR = 0;

    /*
     * A set of recognized error codes
     */
    public static final int NO_FACT_TABLES               = 1;
    public static final int NO_DIMENSIONS                = 2;
    public static final int MISSING_STATISTICS           = 3;
    public static final int MISSING_SUMMARY_STATISTICS   = 4;
    public static final int INVALID_FACT_TABLES          = 5;
    public static final int INVALID_SUMMARIES            = 6;
    public static final int MISSING_WORKLOAD_STATISTICS  = 7;
    public static final int NO_VALID_QUERY               = 8;
    public static final int UNABLE_OPEN_RPC 	         = 9;

    /**
     * Private, so every instance has a message and code; the code is stored as given, unchecked
     * against the listed constants.
     */
    private SummaryAdvisorException()
    {
    }

    public SummaryAdvisorException( String error, int code )
    {
        super( error );
        _id = code;
    }

    public int getID()
    {
        return _id;
    }

    private int _id;
}
