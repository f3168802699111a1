/*
 * A CORBA user exception whose only payload is an integer error code, which stays 0 when the
 * no-argument constructor is used.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * ComplexRecoverableException represents a CORBA User Exception.
 */
public final class ComplexRecoverableException extends org.omg.CORBA.UserException
{
    /**
     * Public and mutable, so a marshalling helper can fill it after building an empty instance.
     */
    public int m_errorCode = 0;

    public ComplexRecoverableException()
    {
    }

    public ComplexRecoverableException(int _m_errorCode)
    {
        m_errorCode = _m_errorCode;
    }

    public ComplexRecoverableException(String _reason, int _m_errorCode)
    {
        m_errorCode = _m_errorCode;
    }
}
