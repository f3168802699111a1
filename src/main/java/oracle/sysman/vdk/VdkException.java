package oracle.sysman.vdk;

/**
 * VdkException. The failure of a VDK operation, carrying the VdkMessage that tells what went
 * wrong; its text is the text of the message.
 *
 * @see    VdkMessage
 */
public class VdkException extends Exception
{
    private VdkMessage m_message;

    /**
     * @param  msg  the message of the failure
     */
    public VdkException( VdkMessage msg )
    {
        m_message = msg;
    }

    /**
     * Returns the message of the failure.
     */
    public VdkMessage getVdkMessage()
    {
        return m_message;
    }

    /**
     * Returns the text of the message, with its arguments.
     */
    public String getMessage()
    {
        return ( m_message == null ) ? null : m_message.getMessage();
    }
}
