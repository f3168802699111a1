package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This class is responsible for managing a session table using the
 *  db target name as the key to the table. A call to
 *  <pre>getTargetSession(String target, int state)</pre>
 *  in the same application instance will return a cached session
 *  rather then doing another connect.
 *
 *  StandbyConnectCommandHandler is responsible for the actual connection.
 *  While a connection is in progress a flag is set through
 *  setConnectingToDB() so that no second connection is started.
 */
public class StandbySessionManager
{
    // hashtable of VdbIDLSession keyed by target name
    private Hashtable m_sessionTable = new Hashtable();

    // maximum number of sql statements to be logged for each session
    private static final short SQL_LOG_SIZE = 100;
    private ListenerManager listenerManager = new ListenerManager(); 
    protected VdbIDLSessionFactory m_sqlEngine;
    private VdvUser m_vdvUser;
    private VxxOEMKeySource m_oemKeySource;
    protected BufferedFrame m_frame;
    protected ImageLoader m_imgLoader;
    private boolean m_checkSysPrivs = false;
    /**
     * Shared by purgeVdbSessions and doCleanup. It is set only by getRepositorySession.
     */
    private VdbIDLSession m_repositorySession = null;
    /**
     * Key used to open m_repositorySession. Its timestamp is compared on each getRepositorySession
     * call to detect a new key.
     */
    private VxxOEMKey cachedOEMKey = null;

    // flag used to indicate whether or not
    // a connection to a selected db is in progress.
    protected boolean m_connectingToDB = false;
    // flag indicating if SQL logging is turned on
    // for each session that is added.
    protected boolean m_SQLLoggingOn = false;


    /**
     * Values are stored as given. A null sqlEngine disables connecting, and a null oemKeySource
     * makes getRepositorySession return null.
     */
    public StandbySessionManager(VdbIDLSessionFactory sqlEngine, VdvUser vdvUser, VxxOEMKeySource oemKeySource, BufferedFrame frame, ImageLoader imgLoader)
    {
        m_sqlEngine = sqlEngine;
        m_vdvUser = vdvUser;
        m_oemKeySource = oemKeySource;
        m_frame = frame;
        m_imgLoader = imgLoader;

    } //end StandbySessionManager constructor



    /**
     * This calls sets a flag indicating whether or not to turn on SQL logging
     * on each session added to this manager.
     *
     * @param loggingOn - turn on SQL logging on each db session
     */
    public void setSQLLoggingOn(boolean loggingOn)
    {
        m_SQLLoggingOn = loggingOn;

    } //end setSQLLoggingOn



    /**
     * This method looks for a VdbIDLSession cached in the m_sessionTable.
     * If not null then the session exists and is connected
     * to the target in context.
     *
     * @see #getTargetSession
     */
    public VdbIDLSession findSessionByTarget(String targetName)
    {
        Object vdbIDLSession = null;
        // Keys are stored upper-cased, so lookups ignore case. A null name throws
        // NullPointerException.
        String upperTargetName = targetName.toUpperCase();

        vdbIDLSession = m_sessionTable.get(upperTargetName);

        return (VdbIDLSession) vdbIDLSession;

    } //end findSessionByTarget



    public boolean isExistingSession(String targetName)
    {
        // True only when a session for the target is cached. No connection is attempted.
        return (findSessionByTarget(targetName) == null ? false : true);
    }

    public boolean getCheckSysPrivs()
    {
        // This flag is only stored and returned here.
        return m_checkSysPrivs;
    }
    public void setCheckSysPrivs(boolean flag)
    {
        m_checkSysPrivs = flag;
    }


    /**
     * This calls sets a flag indicating whether the tools are trying to connect
     * to a DB
     *
     * @param connectingToDB - indicates that in the process of connecting to a DB
     */
    public void setConnectingToDB(boolean connectingToDB)
    {
        m_connectingToDB = connectingToDB;

    } //end setConnectingToDB



    /**
     * This method returns the cached VdbIDLSession to the selected target,
     * or connects to it. Returns null when no connection could be made.
     *
     * @param targetName  - Name of the target db
	 * @param needSysPrivs - does the connection need the sysdba role
     * @param state - state passed on to the session event
     */
    public synchronized VdbIDLSession getTargetSession(String targetName,boolean needSysPrivs, int state)
    {
        // A cached session is returned without checking the flag or reconnecting.
        VdbIDLSession session = findSessionByTarget(targetName);
        if (session != null) {
            return session;
        }
        // The connection process will not be started if there is no
        // session factory or if another connection is in progress.
        if (m_sqlEngine != null && m_connectingToDB == false)
        {
            // Set before doConnect, which receives this manager, so a nested call for an uncached
            // target returns null instead of starting a second connection.
            setConnectingToDB(true);

			VxxOEMKey k = null;
			if(m_oemKeySource!=null)
				k = m_oemKeySource.getOEMKey();

            session = StandbyConnectCommandHandler.doConnect(targetName, m_vdvUser,
					k
                , m_frame, m_imgLoader, m_sqlEngine, this, needSysPrivs, state);

			if (session != null) {
				// Caches it with reason 1, which notifies listeners and may purge sessions of
				// targets missing from the repository.
				addVdbSession(session, state, 1);
				session = findSessionByTarget(session.getService());
			}

            // Cleared on both success and failure, so a failed connect can be retried.
            setConnectingToDB(false);

            // Runs even when the connect returned null.
            StandbyUtil.getApp().updateToolbarOnSelectionChanged();
        }

        return session;

    } //end getTargetSession



    public synchronized VdbIDLSession getTargetSession(String targetName, int state)
    {
    	return getTargetSession(targetName, false, state);
    }

    /**
     * Closes all cached sessions and releases the repository session.
     */
    public void doCleanup()
    {
        // Loop through the m_sessionTable and do a cleanup.
        Enumeration sessionObjects = m_sessionTable.elements();

        // A failing close is traced and the loop goes on, so one bad session does not keep the
        // others open.
        while (sessionObjects.hasMoreElements())
        {
            try
            {
                VdbIDLSession dbCtxCORBASession = (VdbIDLSession) sessionObjects.nextElement();
                dbCtxCORBASession.close();
            }
			// It ignore any exception here.
            catch(Exception e)
            {
                 VxxtTRACE.out(e);
            }
        }
        m_sessionTable.clear();

        try {
			// A repository session is only released through a VboDBServer factory. Release
			// failures are ignored.
			if (m_sqlEngine instanceof VboDBServer) {
				if (m_repositorySession != null) {
					((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
				}
			}
        }
		catch (VdbSQLException e) {
		}
		catch (VdbLostConnectionException e) {
		}
		m_repositorySession = null;

    } // end of doCleanup


	public void addVtaDbSessionListener(VtaDbSessionListener listener)
	{
		listenerManager.addListener((Object)listener);
	}


	public void removeVtaDbSessionListener(VtaDbSessionListener listener)
	{
		listenerManager.removeListener((Object)listener);
	}


    /**
     *	Caches the session under its service name, closing any session it
     *  replaces, and announces the addVdbSession event to the listeners.
     *  Afterwards sessions of targets no longer in the repository are removed.
     */
    public void addVdbSession(VdbIDLSession session, int state, int reason)
    {
		if (session != null) {
			String tempTargetName = null;

			if (m_SQLLoggingOn) {
				session.setSQLLoggingOn(SQL_LOG_SIZE);
			}

			tempTargetName = session.getService();

			// Keyed by the service name, upper-cased. Any session previously cached under that
			// name is closed below.
			Object vdbIDLSession = m_sessionTable.put(tempTargetName.toUpperCase(), session);

			if (vdbIDLSession != null) {
				if (vdbIDLSession instanceof VdbIDLSession) {
					try {
						((VdbIDLSession) vdbIDLSession).close();
				    }
					catch(Exception e)
					{
						 VxxtTRACE.out(e);
					}
				}
			}


			// Listeners are told only after the table holds the new session, so they can look it
			// up by target.
			StandbySessionEvent setEvent = new StandbySessionEvent(this, tempTargetName, session, state, reason);
    
			Enumeration sessListeners = listenerManager.getListeners();
			VtaDbSessionListener sessListener = null;
    
			if (sessListeners != null) {
				while (sessListeners.hasMoreElements()) {
					sessListener = (VtaDbSessionListener) sessListeners.nextElement();
					sessListener.addVdbSession(setEvent);
				}
			}

			// Runs last. It can remove the session just added if its target is not among the
			// repository configs.
			purgeVdbSessions();
		}

    } // end of addVdbSession


	private void purgeVdbSessions() {
		StandbyRepository repos = new StandbyRepository(m_repositorySession, m_frame);

		ConfigInfo[] configs = repos.getConfigs();

		// With no config list, nothing is purged.
		if (configs == null) {
			return;
		}

		String key = null;
		for (Enumeration e = m_sessionTable.keys() ; e.hasMoreElements() ;) {
			key = (String)e.nextElement();
			if (!isTargetInRepository(configs, key)) {
				// An empty config list removes every cached session.
				removeVdbSession(key);
			}
		}
	}

	private boolean isTargetInRepository(ConfigInfo[] configs, String target) {
		boolean r = false;
		for (int i=0; i<configs.length; i++) {
			// Case is ignored because table keys are upper-cased.
			if (configs[i].getTargetName().equalsIgnoreCase(target)) {
				r = true;
				break;
			}
		}

		return r;
	}


	private void abortConnection(String target) {
		sendMessageRemoveVdbSession(target, new StandbySessionEvent(this, target, null, 1, 1));
	}


    /**
     *	Notifies the listeners that connecting to the target was cancelled,
     *  unless a session for the target is already cached.
     */
	public void cancelConnectingToDB(String target) {
		// Null session, state 1, reason 1. removeVdbSession uses reason 0 instead.
		StandbySessionEvent removeEvent = new StandbySessionEvent(this, target, null, 1, 1);

		// Listeners are not told of a cancel when a live session is already cached for the target.
		if (findSessionByTarget(target) == null) {
			sendMessageRemoveVdbSession(target, removeEvent);
		}
	}


	private void sendMessageRemoveVdbSession(String key, StandbySessionEvent removeEvent) {
		Enumeration sessListeners = listenerManager.getListeners();
		VtaDbSessionListener sessListener = null;

		if (sessListeners != null) {
			while (sessListeners.hasMoreElements()) {
				sessListener = (VtaDbSessionListener) sessListeners.nextElement();
				sessListener.removeVdbSession(removeEvent);
			}
		}
	}


    /**
     *	Notifies the listeners, closes the cached session of the target
     *  and removes it from the table.
     */
    public void removeVdbSession(String key)
    {
		VdbIDLSession vdbSession = findSessionByTarget(key);
		if (vdbSession != null) {
			StandbySessionEvent removeEvent = new StandbySessionEvent(this, key, null, 1, 0);
			// Listeners are notified before the close and removal, so the session is still cached
			// during their callbacks.
			sendMessageRemoveVdbSession(key, removeEvent);
			try {
				vdbSession.close();
			}
			catch (VdbSQLException e) {
				VxxtTRACE.out(e);
			}
			catch (VdbLostConnectionException e) {
				VxxtTRACE.out(e);
			}
			// then remove
			m_sessionTable.remove(key.toUpperCase());
		}
    } // end of removeVdbSession



    /**
    *   Replace is called when one of the clients wants to modify
    *  the VdbIDLSession that is in our structure.
    *
    *  1. Remove and close the session stored under the old key.
    *  2. Add the new session under its service name.
    *  3. Notify the listeners of the replacement.
    *
    */
	public void replaceVdbSession(VdbIDLSession session, String oldKey, int state, int reason)
    {
		// The key(target) was changed to another target. It needs to remove the old one first,
		// and then add a new item.
		Object vdbIDLSession = m_sessionTable.remove(oldKey.toUpperCase());
		// The table holds plain Objects. A value of another type is traced and left unclosed.
		if (vdbIDLSession != null) {
			if (vdbIDLSession instanceof VdbIDLSession) {
				try {
					((VdbIDLSession) vdbIDLSession).close();
				}
				catch (VdbSQLException e) {
					VxxtTRACE.out(e);
				}
				catch (VdbLostConnectionException e) {
					VxxtTRACE.out(e);
				}
			}
			else {
				VxxtTRACE.out(new Throwable("VtaDbSessionManager. Trying to remove invalid VdbIDLSession."));
			}
		}

 
		// Then add an object using session.getService() as the key.
		if (m_SQLLoggingOn) {
			session.setSQLLoggingOn(SQL_LOG_SIZE);
		}

		// The new key is the new session's service name, not oldKey. Listeners receive both.
		String tg = session.getService();
		m_sessionTable.put(tg.toUpperCase(), session);

		StandbySessionEvent setEvent = new StandbySessionEvent(this, tg, session, state, reason);

		Enumeration sessListeners = listenerManager.getListeners();
		VtaDbSessionListener sessListener = null;

		if (sessListeners != null) {
			while (sessListeners.hasMoreElements()) {
				sessListener = (VtaDbSessionListener) sessListeners.nextElement();
				sessListener.replaceVdbSession(setEvent, oldKey);
			}
		}

    } // end of replaceVdbSession

    public synchronized VdbIDLSession getRepositorySession() {
        // Only a VboDBServer factory with a key source can supply a repository session. Otherwise
        // the result is null.
        if ((m_oemKeySource != null) && (m_sqlEngine instanceof VboDBServer)) {

			// Drop the cached repository session when the OEM key has changed.
			if ( (cachedOEMKey != null)
					 &&
				(cachedOEMKey.perSessionToken.timeStamp != m_oemKeySource.getOEMKey().perSessionToken.timeStamp)) {
                try {
					if (m_repositorySession != null) {
						((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
					}
                }
				catch (VdbSQLException e) {
				}
				catch (VdbLostConnectionException e) {
				}

				// Cleared even if the release failed, so a fresh session is opened below.
				m_repositorySession = null;
				cachedOEMKey = null;
			}

			if (m_repositorySession != null) {
				return m_repositorySession;
			}

            try {
                m_repositorySession = new VdbIDLSession(((VboDBServer) m_sqlEngine).getRepositorySession(m_oemKeySource.getOEMKey()));
				// Recorded only after the session is created. On an invalid key both fields stay
				// null and the next call retries.
				cachedOEMKey = m_oemKeySource.getOEMKey();

                return m_repositorySession;
            }
			catch (VxxInvalidOEMKeyException e) {
                VxxtTRACE.out("VxxInvalidOEMKeyException: " + e);

                return null;
            }
        }

        return null;
    } //end getRepositorySession

	VxxOEMKey getKey() {
		// Null when no key source was given.
		if (m_oemKeySource != null) {
			return m_oemKeySource.getOEMKey();
		}

		return null;
	}

	VdvUser getUser() {
		return m_vdvUser;
	}
} // end StandbySessionManager
