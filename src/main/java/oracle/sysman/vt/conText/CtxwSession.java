/*
 * Keeps one table, shared by the whole process, that maps a session's service and user to a
 * user-type code. lookupUserType fills it on demand, and the listener callbacks fill and drop
 * entries as sessions come and go. A type comes from the user name, or else from a query of the
 * session's enabled roles. canChangeObject combines the cached type with the owner prefix of a
 * dotted object name, and the view constructors use its answer to choose read-only mode.
 */
package oracle.sysman.vt.conText;

import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;

/**
 * Caches the user type of each connected service and user, and decides whether a session may
 * change a ConText object.
 */
public class CtxwSession implements VtaDbSessionListener
{
    /**
     * Keyed by service name and user name. A later add for the same service and user replaces the
     * earlier type.
     */
    private static Hashtable m_sessionTable = new Hashtable();

    /**
     * USER_UNKNOWN only marks a cache miss; getUserType never yields it, so every stored entry is
     * 0, 1 or 2.
     */
    public static final int USER_UNKNOWN = -1;
    public static final int USER_PUBLIC = 0;
    public static final int USER_APP = 1;
    public static final int USER_CTXSYS = 2;

    /**
     * A null session counts as public. Otherwise a cached type is returned, or the type is queried
     * and stored. A failed query stores USER_PUBLIC, which stays until the entry is removed or
     * replaced.
     */
    public static int lookupUserType(VdbIDLSession session)
    {
        if (null == session) {
            return USER_PUBLIC;
        }


        int userType = findUserTypeByTarget(session);
        if (USER_UNKNOWN == userType) {
            userType = addVdbSession(session);
        }

        return userType;
    }

    /**
     * A user named CTXSYS in any case gives USER_CTXSYS without a query. Otherwise the first
     * column of each role row is scanned: roles CONNECT then CTXAPP return USER_APP at row 1. SQL
     * and lost-connection errors fall through to USER_PUBLIC.
     */
    public static int getUserType(VdbIDLSession aSession)
    {
        int userType = USER_PUBLIC;

        // if user = ctxsys then userType = USER_CTXSYS.
        if (aSession.getUsername().equalsIgnoreCase("CTXSYS")) {
            userType = USER_CTXSYS;
        } else {

            // userType = USER_APP is returned if user has the ctxapp role.
            CtxwSchemaSQLList sqlList;
            // The list is built for USER_CTXSYS whatever the session's own user is.
            sqlList = new CtxwSchemaSQLList( CtxwSession.USER_CTXSYS);

            try{
                VdbStringResultSet results = new VdbStringResultSet(aSession.executeQuery(sqlList.getSQLItem("EnabledRoles").getStatement()));

                for (int rowNum = 0; rowNum <  results.getNumRows(); rowNum++)   {
                    if ( results.getItem(rowNum,0).equalsIgnoreCase("CTXAPP"))   {
                            return USER_APP;
                    }
                }
            }
            catch (VdbSQLException ex) {
            }
            catch (VdbLostConnectionException ex) {
            }
        }

        return userType;
    }


    /**
     * Uses the same role scan as getUserType, but looks for DBA; any query error gives false.
     */
    public static boolean hasDBAPrivs(VdbIDLSession aSession)
    {
        boolean userType= false;

            CtxwSchemaSQLList sqlList;
            sqlList = new CtxwSchemaSQLList( CtxwSession.USER_CTXSYS);

        try{
                VdbStringResultSet results = new VdbStringResultSet(aSession.executeQuery(sqlList.getSQLItem("EnabledRoles").getStatement()));

                for (int rowNum = 0; rowNum <  results.getNumRows(); rowNum++)   {
                        if ( results.getItem(rowNum,0).equalsIgnoreCase("DBA"))   {
                                return true;
                        }
                }
        }
        catch (VdbSQLException ex) {
        }
        catch (VdbLostConnectionException ex) {
        }
        return userType;
    }


    /**
     * Returns 0 for a null session or a failed query, so these cases look the same as a 0 from the
     * comparison itself.
     */
    public static int compareDBVersion(VdbIDLSession session, String version)
    {
        if (null == session) {
            return 0;
        }

        int result = 0;

        try {
            result = session.compareDatabaseProductVersionTo(version);
        } catch (VdbSQLException dbSQLEx) {
        } catch (VdbLostConnectionException dbLostEx) {
        }

        return result;
    }


    /**
     * Always queries again and overwrites any cached type; a null session stores nothing and
     * returns USER_UNKNOWN.
     */
    public static int addVdbSession(VdbIDLSession session)
    {
        int userType = USER_UNKNOWN;

        if (null != session) {
            String service = sessionKey(session);
            userType = getUserType(session);
            m_sessionTable.put(service, new Integer(userType));
        }

        return userType;
    }

    public static void removeVdbSession(VdbIDLSession session)
    {
        if (null != session) {
            String service = sessionKey(session);
            m_sessionTable.remove(service);
        }
    }

    public static int findUserTypeByTarget(VdbIDLSession session)
    {
        int userType = USER_UNKNOWN;

        if (null != session) {
            String service = sessionKey(session);
            Integer val = (Integer)m_sessionTable.get(service);

            if (null != val) {
                userType = val.intValue();
            }
        }

        return userType;
    }

    // the table's key of a session: its service and its user
    private static String sessionKey(VdbIDLSession session)
    {
        // Service orcl with user SCOTT gives the key orcl, NUL, SCOTT. The NUL separator keeps
        // pairs such as ab with c and a with bc apart. Matching here is case-sensitive.
        return session.getService() + "\0" + session.getUsername();
    }

    public static void doCleanup()
    {
            m_sessionTable.clear();
    }

    /**
     * The name must have the form owner.object. SCOTT.SRV1 is changeable by user scott, while a
     * name with no dot is refused even for CTXSYS. A CTXSYS session may change any dotted name.
     */
    public static boolean canChangeObject(VdbIDLSession session, String objectName)
    {
        if (session == null || objectName == null)
        {
            return false;
        }

        boolean permission = false;

        // check owner and ctxsys
        int dotPos = objectName.indexOf('.');
        if (dotPos < 0)
            return false;

        String objectOwner = objectName.substring(0, dotPos);

        // On a cache miss, lookupUserType runs a role query here.
        if ((CtxwSession.lookupUserType(session) == CtxwSession.USER_CTXSYS) ||
            (objectOwner.equalsIgnoreCase(session.getUsername())))
        {
                permission = true;
        }
        else
            permission = false;

        return permission;
    }

    // implement interface
    public void addVdbSession(VtaDbSessionEvent event)
    {
        addVdbSession(event.getSession());
    }

    public void removeVdbSession(VtaDbSessionEvent event)
    {
        removeVdbSession(event.getSession());
    }

    /**
     * nodeName is not used.
     */
    public void replaceVdbSession(VtaDbSessionEvent event,
                                  String nodeName)
    {
        VdbIDLSession session = event.getSession();
        // Drops and re-adds the entry, so the type is queried again for the session's service and
        // user.
        removeVdbSession(session);
        addVdbSession(session);
    }

}
