/*
 * Scopes performance data by database user. computeUserUid asks the database for its current user
 * inside a read-only transaction. If the query returns no row or throws a caught Vdb exception, it
 * falls back to the session's username. It closes any statement and rolls back in finally blocks
 * before returning a one-element UID. The constructor stores a user name as that UID under its
 * host node, and isIdentifiedBy matches a candidate UID by exact name.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * Represents scoping for a specific database user ID.
 */
public class UserScope extends Scope {
    // Positions within the UID array
    static final int UID_USERNAME_POS = 0;
    static final int UID_COUNT = 1;


    public static String[] computeUserUid(VdbTransactionSession trxSession) {
        // This fallback is kept if the query returns no row or throws one of the caught Vdb
        // exceptions.
        String resolvedUserName = trxSession.getUsername(); // Default to the username associated with trxSession.

        // The transaction is started outside the try, so the finally blocks below always have a
        // transaction to roll back.
        VdbReadOnlyTransaction roTrxSession = trxSession.startReadOnlyTransaction();
        VdbStatement identifyUserStmt = null;

        try {
            // SELECT USER FROM dual returns the current user as the database reports it, rather
            // than the name stored on the session.
            identifyUserStmt = trxSession.createStatement("SELECT USER FROM dual");
            VdbResultSet resultSet = roTrxSession.executeQuery(identifyUserStmt);
            // Only the first row is read; an empty result leaves the session username in place.
            if (resultSet.next()) {
                // Use the current user as reported by the database
                resolvedUserName = resultSet.getString(1);
            } 
        } catch (VdbLostConnectionException e) {
            // (Do nothing here...)
        } catch (VdbSQLException e) {
            // (Do nothing here)
        } catch (VdbTransactionException e) {
            // (Do nothing here)
        } finally {
            // The nested finally makes the rollback run even when closing the statement throws.
            try {
                if (identifyUserStmt != null) {
                    identifyUserStmt.close();
                }
            } catch (VdbLostConnectionException e) {
                // (Do nothing here)
            } catch (VdbSQLException e) {
                // (Do nothing here)
            } finally {
                try {
                    // Rolling back ends the read-only transaction; the query wrote nothing, and
                    // any failure here is ignored.
                    roTrxSession.executeRollback();
                } catch (VdbLostConnectionException e) {
                    // (Do nothing here)
                } catch (VdbSQLException e) {
                    // (Do nothing here)
                } catch (VdbTransactionException e) {
                    // (Do nothing here)
                }
            }
        }

        // The UID layout matches the one isIdentifiedBy checks, so the result can be passed to it
        // directly.
        String[] uid = new String[UID_COUNT];
        uid[UID_USERNAME_POS] = resolvedUserName;

        return uid;
    }

    UserScope(Scope hostNode, FeatureDeterminant featureDeterminant, String userName) {
        super(hostNode);

        if (hostNode != null) {
            hostNode.addChild(this);
        }

        m_uid = new String[UID_COUNT];
        m_uid[UID_USERNAME_POS] = userName;

        TraceUtility.debug("Created "+this);
    }

    public String getUserName() {
        return m_uid[UID_USERNAME_POS];
    }

    protected boolean isIdentifiedBy(String[] uid) throws InternalException {
        // A null UID or one whose length is not exactly one throws instead of returning false.
        if ((uid == null) || (uid.length != UID_COUNT)) {
            throw new InternalScopingException("Invalid User UID format: "+uid);
        }
        
        // The match is exact and case-sensitive, so "scott" and "SCOTT" identify different scopes.
        return m_uid[UID_USERNAME_POS].equals(uid[UID_USERNAME_POS]);
    }
}
