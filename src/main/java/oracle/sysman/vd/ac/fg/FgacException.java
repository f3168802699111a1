package oracle.sysman.vd.ac.fg;

import org.omg.CORBA.UserException;

/**
 * FgacException is used by the fgac objects to indicate that a failure has occurred.
 */

public final class FgacException extends UserException
{
/**
 * The error string explaining the failed operation.
 *
 * @see FgacException
 */

	public java.lang.String reason = null;

/**
 * The numeric Oracle error code associated with this failure.
 *
 * @see FgacException
 */

	public int errorCode = 0;

/**
 * The SQL statement being processed at the time of this failure.
 *
 * @see FgacException
 */

	public java.lang.String sqlStmt = null;

/**
 * Construct a FgacException with no reason.
 *
 * @see FgacException
 */

	public FgacException()
	{
	}

/**
 * Construct a FgacException with the indicated reason.
 *
 * @param r			The error string explaining the failed operation.
 * @param e			The numeric Oracle error code associated with this failure.
 * @param sql		The current SQL statement being parsed when the failure occurred.
 * @see FgacException
 */

	public FgacException(java.lang.String r, int e, java.lang.String sql)
	{
		// Code 0 with a null sqlStmt means the failure was found in Java, for example an unknown
		// context type.
		reason = r;
		errorCode	= e;
		sqlStmt		= sql;
	}

	/**
	 * The first argument is not stored; only the reason, the code and the statement are kept.
	 */
	public FgacException(java.lang.String s, java.lang.String r, int e, java.lang.String sql)
	{
		reason = r;
		errorCode	= e;
		sqlStmt		= sql;
	}

}
