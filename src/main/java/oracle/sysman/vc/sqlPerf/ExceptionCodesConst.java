/*
 * Holds fixed integer error codes as interface constants in two ranges, 1000 to 1004 and 1500 to
 * 1511, and also extends the CORBA object and IDL entity interfaces.
 */
package oracle.sysman.vc.sqlPerf;

public interface ExceptionCodesConst
	extends ExceptionCodesConstOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
			/**
			 * These values are compile-time constants, so classes compiled against them carry the
			 * numbers inline; changing a number means recompiling those classes.
			 */
			public static final int SQLSYNTAX = 1000;
			public static final int PLANTABLEACCESS = 1001;
			public static final int UNDERLYINGOBJECT = 1002;
			public static final int CALLBACK_CANCELED = 1003;
			public static final int REPORT_GENERATION_FAILED = 1004;
			/**
			 * The second range starts at 1500, leaving a gap after 1004.
			 */
			public static final int UNEXPLAINEDSQL = 1500;
			public static final int NETWORKERROR = 1501;
			public static final int SQLERROR = 1502;
			public static final int TRANSACTIONERROR = 1503;
			public static final int CLIENTNOTREGISTERED = 1504;
			public static final int INVALIDINPUT = 1505;
			public static final int EMPTY_LAUNCH_CONTEXT = 1506;
			public static final int MALFORMED_CREDENTIALS = 1507;
			public static final int INEXPLICABLE_COMMAND = 1508;
			public static final int NO_SQL_TEXT = 1509;
			public static final int MALFORMED_PLAN = 1510;
			public static final int UNEXPECTED_ERROR = 1511;
}
