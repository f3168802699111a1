package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Store context information for a VdbAutoCommitSession instance.
 *
 * Holds the session together with what is needed to create a new
 * VdbAutoCommitSession:
 * 
 * <p><ul>
 * <li>m_session: the associated VdbAutoCommitSession instance.</li>
 * <li>m_factory: the associated VdbSessionFactory.</li>
 * <li>m_credentials: the VxxTargetCredentials needed to construct a new session.</li>
 * <li>m_sessionString: the identifier of the session.</li>
 * </ul></p>
 *
 * <p>All accessor methods are package private.
 *
 */
class VboeConnectionContext
{
    /*
     * CONSTRUCTOR
     */
    
    /**
     * Construct the VboeConnectionContext object.
     */
    VboeConnectionContext(VdbAutoCommitSession f_session, VdbSessionFactory f_factory,
                          VxxTargetCredentials f_creds, String f_sessionString)
    {
        // Arguments are stored as given, without null checks or copies, so each getter returns
        // exactly what the caller passed in, null included.
        m_session       = f_session;
        m_factory       = f_factory;
        m_credentials   = f_creds;
        m_sessionString = f_sessionString;
    }


    /*
     * PACKAGE PRIVATE METHODS
     */

    /**
     * Retrieve the VdbAutoCommitSession instance.
     */
    VdbAutoCommitSession getSession()
    {
        // Returns the session passed to the constructor; nothing here replaces it, so a new
        // session needs a new context built from the factory and credentials.
        return m_session;
    }

    /**
     * Retrieve the VdbSessionFactory instance.
     */
    VdbSessionFactory getFactory()
    {
        return m_factory;
    }

    /**
     * Retrieve the VxxTargetCredentials instance.
     */
    VxxTargetCredentials getCredentials()
    {
        return m_credentials;
    }

    /**
     * Retrieve the session string identifier.
     */
    String getSessionString()
    {
        return m_sessionString;
    }


    /*
     * PRIVATE MEMBERS
     */

    private VdbAutoCommitSession m_session = null;
    private VdbSessionFactory m_factory = null;
    private VxxTargetCredentials m_credentials = null;
    private String m_sessionString = null;
}
