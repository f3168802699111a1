package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.UserException;

/**
*	The exception used by Labels service and Program Group service on the implementation side.
*
*/
public final class LbacException extends UserException
{
	/** The error message. */
  public String reason = null;
	/** The error code. */
  public int errorCode = 0;
  /** The SQL code associated with the error. */
  public java.lang.String sqlStmt = null;
  
  /**
	* Creates a new LbacException, initialized with default values. 
	*/
  public LbacException ()
  {
  }
  /**
	* Creates a new LbacException, initialized with the given values. 
	* @param _reason The error message.
	* @param _errorCode The error code.
	* @param _sqlStmt The SQL code associated with the error.
	*/
  public LbacException (String _reason, int _errorCode, String _sqlStmt)
  {
    // The three fields are kept in the order LbacExceptionHelper marshals them: reason, errorCode,
    // sqlStmt.
    this.reason = _reason;
    this.errorCode = _errorCode;
    this.sqlStmt = _sqlStmt;
  }
  /**
	* Creates a new LbacException, initialized with the given values. 
	* @param __why A text that describes the exception (not used).
	* @param _reason The error message.
	* @param _errorCode The error code.
	* @param _sqlStmt The SQL code associated with the error.
	*/
  public LbacException (String __why, String _reason, int _errorCode,
   String _sqlStmt)
  {
    // __why is ignored. The implicit super() call means UserException gets no detail message from
    // this constructor.
    this.reason = _reason;
    this.errorCode = _errorCode;
    this.sqlStmt = _sqlStmt;
  }
}
