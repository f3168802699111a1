/*
 * Lists, from all_sa_table_policies, the schemas that have tables under a policy and the tables
 * under a given policy and schema. Both queries reselect the connection recorded by setConnection
 * on the shared DbSessionManager, so they run on this factory's connection. SQL failures are
 * printed and rethrown as LbacException carrying the message, error code and statement.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Locale;

public class LbacTableObjectFactoryImpl extends LbacObjectFactoryImpl 
                                            implements LbacTableObjectFactoryOperations
{
    /**
     * One manager from DbSessionManager.getInstance(), held in a static field and shared by every
     * instance of this class.
     */
    private static DbSessionManager m_session =     DbSessionManager.getInstance();
    private Locale                  m_locale;
    private String                  m_connection;

    public LbacTableObjectFactoryImpl()
    {
        m_locale = getLocale();
    }

    public String[] getSchemaList(String policy) throws LbacException
    {
        // A schema can have several tables under one policy, so unique returns each schema once.
        // For example, the rows HR.EMP and HR.DEPT yield the single entry HR.
        String stmt =   "SELECT unique(schema_name) " +
                        "FROM all_sa_table_policies " +
                        "WHERE policy_name = ? " +
                        "ORDER BY schema_name";

        String[] binds = { policy };
        String[] retStrings = null;

        try
        {
            // Reselects because the shared manager may be on another object's connection.
            m_session.reselectConnection(m_connection);
            retStrings = m_session.executeQueryWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            e.printStackTrace();
            throw new LbacException(e.getMessage(), 
                                e.getErrorCode(), stmt);
        }
        return retStrings;
    }

    /**
     * Both the policy and schema are bound, and results are ordered by table name.
     */
    public String[] getTableList(String policy, String schema) throws LbacException
    {
        String stmt =   "SELECT table_name " +
                        "FROM all_sa_table_policies " +
                        "WHERE policy_name = ? AND " +
                        "      schema_name = ? " +
                        "ORDER BY table_name";

        String[] binds = { policy, schema };
        String[] retStrings = null;

        try
        {
            m_session.reselectConnection(m_connection);
            retStrings = m_session.executeQueryWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            e.printStackTrace();
            throw new LbacException(e.getMessage(), 
                                e.getErrorCode(), stmt);
        }
        return retStrings;
    }

    public void setConnection(String connection)
    {
        m_session.setConnection(connection);
        // The name is kept so each list call can reselect it later, even if another object changes
        // the manager's connection in between.
        m_connection = connection;
    }

    public String getConnection()
    {
        return m_connection;
    }

}
