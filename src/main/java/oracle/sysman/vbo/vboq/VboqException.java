/*
 * Carries a numeric error code for explain-plan failures, together with message text and an
 * optional Oracle error number. The one-argument constructor looks the message up in the resource
 * catalog by code, while the two-argument one stores the caller's context text instead. getContext
 * always returns the catalog message for the code.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VboqException extends Exception
{
  private String m_sError;
  private Short  m_uErrorCode;
  /**
   * Stays 0 unless setOracleError is called.
   */
  private int    m_uOracleError;

  /**
   * Codes are held as Short; callers pass the same digits as strings, so "3113" matches
   * VTOQ_ERROR_NO_PLAN_TABLE. The String constructors parse with new Short, so a non-numeric code
   * throws NumberFormatException.
   */
  public static final Short VTOQ_ERROR_INPUT = new Short("3108");
  public static final Short VTOQ_ERROR_UNSUPPORTED_VERSION = new Short("3104");
  public static final Short VTOQ_ERROR_DATA_BINDING = new Short("3105");
  public static final Short VTOQ_ERROR_NO_CONNECTION= new Short("3106");
  public static final Short VTOQ_ERROR_PARSING_PLAN_DATA = new Short("3110");
  public static final Short VTOQ_ERROR_UNKNOWN_OPERATION = new Short("3111");
  public static final Short VTOQ_ERROR_UNKNOWN_OPTION = new Short("3112");
  public static final Short VTOQ_ERROR_NO_PLAN_TABLE = new Short("3113");
  public static final Short VTOQ_ERROR_CREATE_PLAN_TABLE = new Short("3114");
  public static final Short VTOQ_ERROR_UNKNOWN_PLAN_TYPE = new Short("3115");
  public static final Short VTOQ_ERROR_CLOSING_TX = new Short("3116");
  public static final Short VTOQ_ERROR_FETCHING_EXPLAIN_PLAN = new Short("3117");
  public static final Short VTOQ_ERROR_RESOURCE_LOADING = new Short("3118");
  public static final Short VTOQ_ERROR_EXECUTING_QUERY = new Short("3119");
  public static final Short VTOQ_ERROR_GETTING_EXPLAIN_PLAN = new Short("3120");
  public static final Short VTOQ_ERROR_ALTERING_SESSION = new Short("3121");
  public static final Short VTOQ_ERROR_DELETING_PLAN = new Short("3122");
  public static final Short VTOQ_ERROR_GENERATING_PLAN = new Short("3123");
  public static final Short VTOQ_ERROR_NEW_CONNECTION  = new Short("3109");
    public static final Short VTOQ_ERROR_DROPPING_PLAN_TABLE  = new Short("3296");
  public VboqException(String errorCode )
  {
    m_uErrorCode = new Short( errorCode );
		m_sError = VtoqResourceCatalog.getMessage( errorCode );
  }

  /**
   * Copies only the code and message text.
   */
  public VboqException( VboqException e )
  {
    super();

    m_uErrorCode = e.getCode();
    m_sError = e.getError();
  }

  public VboqException(String errorCode, String sContext )
  {
    super();

    m_uErrorCode = new Short(errorCode);

    m_sError = sContext;
  }
  public void setOracleError(int uOracleError)
  {
    m_uOracleError = uOracleError;
  }
  public String getError()
  {
    return m_sError;
  }

  public String getContext()
  {
    return VtoqResourceCatalog.getMessage( m_uErrorCode.toString() );
  }

  /*
   * Allows the exception's code to be queried
   *
   * @return the error code
   */

  public Short getCode()
  {
    return m_uErrorCode;
  }

  public int getOracleError()
  {
    return m_uOracleError;
  }

  public void OnCaught()
  {
  }
}
