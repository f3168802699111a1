/*
 * A CORBA user exception carrying an integer error code and an optional context string, and both
 * are set together by the value constructors.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * SimpleRecoverableException represents a CORBA User Exception.
 */
public final class SimpleRecoverableException extends org.omg.CORBA.UserException
{
    public int m_errorCode = 0;
    /**
     * Stays null unless a value constructor or a read from a stream sets it.
     */
    public String  m_context = null;

    public SimpleRecoverableException()
    {
    }

    public SimpleRecoverableException(int _m_errorCode, String _m_context)
    {
        m_errorCode = _m_errorCode;
	m_context   = _m_context;
    }

    public SimpleRecoverableException(String _reason, int _m_errorCode, String _m_context)
    {
        m_errorCode = _m_errorCode;
	m_context   = _m_context;
    }
}
