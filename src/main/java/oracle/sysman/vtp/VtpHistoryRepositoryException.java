package oracle.sysman.vtp;

/**
 * This Exception is thrown if anything goes wrong while accessing the
 * Historical Repository.
 */
public class VtpHistoryRepositoryException extends Exception
{

        /**
         * Creates an Exception with a Reason.
         *
         * @param reason String describing the problem.
         */
        public VtpHistoryRepositoryException(String reason)
        {
                // The reason goes only into m_reason and is not passed to the superclass. So
                // getMessage() returns null; read it through getReason() or toString().
                m_reason = reason;
        }

        /**
         * Returns the Exception's reason.
         *
         * @return String The Exception's reason.
         */
        public String getReason()
        {
                return m_reason;
        }

        /**
         * Returns a string description of the Exception.
         *
         * @return String Exception's description.
         */
        public String toString()
        {
                return "VtpHistoryRepositoryException: " + m_reason;
        }

        public String m_reason;    // The Exceptions Reason
}
