/*
 * A CORBA user exception carrying an application error code, a separate Oracle error number and a
 * reason string; the no-argument constructor leaves them at 0, 0 and null.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * SystemException represents a CORBA User Exception.
 */
public final class SystemException extends org.omg.CORBA.UserException
{

    public int m_errorCode = 0;
    /**
     * Kept apart from m_errorCode so a database error number can travel alongside the application
     * code.
     */
    public int m_oracleError = 0;
    public String  m_reason = null;

    public SystemException()
    {
    }

    public SystemException(int _m_errorCode, int _m_oracleError, String  _m_reason)
    {
        m_errorCode = _m_errorCode;
        m_oracleError = _m_oracleError;
        m_reason = _m_reason;
    }

    public SystemException(String _reason, int _m_errorCode, int _m_oracleError, String  _m_reason)
    {
        m_errorCode = _m_errorCode;
        m_oracleError = _m_oracleError;
        m_reason = _m_reason;
    }
}
