/*
 * Keeps a cache of open DbSession objects, matched by database name without regard to case. It
 * hands out a cached session or opens a new one with a connect string from a SessionCredProvider.
 * New sessions always use the OracleDatabase path of DbSession. sessionDisconnect closes and drops
 * one cached session, while cleanup disconnects every cached session but leaves all of them in the
 * list.
 */
package oracle.sysman.vd.euser.database;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * DbSessionManager
 *
 *
 * Responsible for management of one or more database connections
 *
 *
 */
public class DbSessionManager {

    /**
     * List of active database sessions
     */
    private Vector m_dbSessionList = null;


    public DbSessionManager() {

        m_dbSessionList = new Vector();
    }


    /**
     *
     * @param databaseName      Name for database
     * @throws DbSessionException
     */
    public DbSession getTargetSession(String databaseName,
                                      SessionCredProvider credProvider,
                                       boolean forceNew)
                                                throws DbSessionException {

        DbSession session=null;

        debug("getTargetSession: enter for [" + databaseName + "]..");

        int numSessions = m_dbSessionList.size();

        debug("getTargetSession: we have [" + numSessions + "] sessions..");

        // With forceNew, cached sessions are skipped and forceNew is passed on to the provider.
        // The new session is still appended, so an older session with the same name stays ahead of
        // it, and later non-forced lookups return the older one.
        if (!forceNew) {
            for (int i = 0; i < numSessions; i++) {

                DbSession s = (DbSession) m_dbSessionList.elementAt(i);

                String dbName = s.getDatabaseName();

                debug("getTargetSession: use session [" + dbName + "] ..?");

                // The first match wins. equalsIgnoreCase(null) is false, so a null name never
                // matches a cached session.
                if (s.getDatabaseName().equalsIgnoreCase(databaseName)) {
                    session = s;

                    debug("getTargetSession: yes");

                    break;
                }
                else {
                    debug("getTargetSession: no..");
                }
            }
        }
        else {
          debug("getTargetSession: decline existing sessions..");
        }

        // If we didn't find this session in our list, we need to create
        // a new one. We'll do that by obtaining connect string and
        // creating a new DbSession.

        if (session == null) {

            debug("getTargetSession: no sess found for [" + databaseName + "]");

            String connectString = credProvider.getConnectString(databaseName,
                                                    forceNew);

            debug("getTargetSession: build new sess [" + connectString + "]");

            // A null connect string makes the method return null rather than throw.
            if (connectString != null) {

                session = new DbSession(databaseName, connectString);

                // A session whose name is null is returned but not cached, so each lookup for a
                // null name opens a fresh connection.
                if (session != null 
                	&& databaseName != null
                	&& session.isConnected()) {
                    m_dbSessionList.addElement(session);
                }
            }
            else {
                debug("getTargetSession: no connect string!");
            }
        }

        return session;
    }


    public DbSession getTargetSession(String databaseName,
                                      SessionCredProvider credProvider)
                                                throws DbSessionException {
      return getTargetSession(databaseName,
                              credProvider,
                              false);
    }


    /**
     * Only the first case-insensitive match is disconnected and removed, and an unknown name does
     * nothing. If disconnect throws, that session stays in the list.
     */
    public void sessionDisconnect(String databaseName)
                                           throws DbSessionException {

      debug("sessionDisconnect: enter for [" + databaseName + "]..");

      int numSessions = m_dbSessionList.size();

      debug("sessionDisconnect: we have [" + numSessions + "] sessions..");

      if (numSessions <= 0) {
        return;
      }
      else {

        for (int i = 0; i < numSessions; i++) {

          DbSession s = (DbSession) m_dbSessionList.elementAt(i);

          String dbName = s.getDatabaseName();

          if (s.getDatabaseName().equalsIgnoreCase(databaseName)) {
            try {
              s.disconnect();

              debug("sessionDisconnect: removing this session");
              // Removing by index inside the loop works only because the loop breaks right after
              // it.
              m_dbSessionList.removeElementAt(i);
              break;
            }
            catch (DbSessionException ex) {
              throw ex;
            }
          }
        }
      }
    } // sessionDisconnect



    /**
     * A failing disconnect is printed and the loop moves on to the next session.
     */
    public void cleanup() {

        debug("cleanup: enter..");

        if (m_dbSessionList != null) {

            int numSessions = m_dbSessionList.size();

            for (int i = 0; i < numSessions; i++) {
                DbSession s = (DbSession) m_dbSessionList.elementAt(i);

                try {
                    s.disconnect();
                }
                catch (DbSessionException e ) {
                    e.printStackTrace();
                }
            }
        }
        else {
            debug("cleanup: no session list!");
        }

    } // cleanup


    private void debug(String s) {
        AdminTRACE.out("DbSession: " + s);
    }

}
