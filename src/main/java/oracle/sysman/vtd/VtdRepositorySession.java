/*
 * Opens and holds a user's two repository database sessions, one auto-commit and one
 * transactional, both created by a VdbSessionFactory from the caller's credentials. The
 * constructor opens the transactional session and then the auto-commit one, so a new instance
 * either holds both or has thrown. Each getter creates its session on first use, caches it, and
 * also publishes it to a static field shared by all instances. When the factory fails, the
 * exception's reason is saved for getErrorText and the exception is rethrown.
 */
package oracle.sysman.vtd;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtdRepositorySession {
    private VxxTargetCredentials m_credentials = null;
    private VdbAutoCommitSession m_autoSession = null;
    private VdbTransactionSession m_transSession = null;
    private VdbSessionFactory m_sessionFactory = null;
    private String m_reason = null;
    private String m_username;
    /**
     * Hold whichever sessions were opened most recently by any instance; each new instance
     * overwrites them.
     */
    private static VdbAutoCommitSession m_staticAutoSession;
    private static VdbTransactionSession m_staticTransSession;

    public static VdbAutoCommitSession getStaticAutoSession() {
        return m_staticAutoSession;
    }

    /**
     * Only the static copies are cleared: instances keep their cached sessions, and their getters
     * will not republish them because those fields are no longer null.
     */
    public static void clearRepositorySession() {
        if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.clearRepositorySession");
        m_staticAutoSession = null;
        m_staticTransSession = null;
    }

    public static VdbTransactionSession getStaticTransSession() {
        return m_staticTransSession;
    }

    /**
     * True only when both static sessions are set, e.g. after a full constructor run and before
     * clearRepositorySession.
     */
    public static boolean isAvailable() {
        return (m_staticAutoSession != null && m_staticTransSession != null);
    }

    public VdbAutoCommitSession getAutoSession() throws Exception {
        if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.getAutoSession");
        
        // This check runs on every call, even when a session is already cached, so an empty
        // username always fails here before the factory is used.
        if(m_credentials.username.length()==0)
        {
        	throw new VtdException(new VtdError(0,VtdMsgStr.formatMessage("0061")),true);
        }
        if(m_autoSession==null)
        {
            try
            {
		// If the factory throws, the field stays null and the next call tries again.
		m_autoSession = 
                    m_sessionFactory.getAutoCommitSession(m_credentials);

                m_autoSession.usingOrb = false;
                m_staticAutoSession = m_autoSession;
            }
            catch(VdbSQLException vdbSQLException)
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.getAutoSession : VdbSQLException generated = "+vdbSQLException.reason);
                // Kept so getErrorText can report the failure after the exception has reached the
                // caller.
                m_reason = vdbSQLException.reason;
                throw vdbSQLException;
            }
            catch(VdbLostConnectionException vdbLostConnectionException)
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.getAutoSession : VdbLostConnectionException generated");
                m_reason = vdbLostConnectionException.reason;
                throw vdbLostConnectionException;
            }	
    	}
        return m_autoSession;
    }

    public VdbTransactionSession getTransSession() throws Exception {
        if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.getTransSession");
        
        if(m_credentials.username.length()==0)
        {
        	throw new VtdException(new VtdError(0,VtdMsgStr.formatMessage("0061")),true);
        }
        if(m_transSession==null)
        {
            try
            {
		m_transSession = 
                    m_sessionFactory.getTransactionSession(m_credentials);

                m_transSession.usingOrb = false;
                m_staticTransSession = m_transSession;
            }
            catch(VdbSQLException vdbSQLException)
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.getTransSession : VdbSQLException generated = "+vdbSQLException.reason);
                m_reason = vdbSQLException.reason;
                throw vdbSQLException;
            }
            catch(VdbLostConnectionException vdbLostConnectionException)
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.getTransSession : VdbLostConnectionException generated");
                m_reason = vdbLostConnectionException.reason;
                throw vdbLostConnectionException;
            }	
    	}
        return m_transSession;
    }

    public VtdRepositorySession(VxxTargetCredentials vxxTargetCredentials)
    throws Exception
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdRepositorySession.<init>");

        m_credentials = vxxTargetCredentials;
        // Only this copy is upper-cased; the credentials passed to the factory keep the caller's
        // case.
        m_username = vxxTargetCredentials.username.toUpperCase();
        m_sessionFactory = new VdbSessionFactory();

	// Open both sessions up front; a failure here propagates
	// the exception for rejected credentials to the caller.

        getTransSession();
        // Runs only if the transactional session opened, so a failure there leaves the auto-commit
        // session unopened.
        getAutoSession();
    }

    public String getUsername() {
        return m_username;
    }

    /**
     * Null until a session request fails, then the reason from the latest failure.
     */
    public String getErrorText() {
        return m_reason;
    }
}
