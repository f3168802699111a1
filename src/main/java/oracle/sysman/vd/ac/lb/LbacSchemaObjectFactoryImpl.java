/*
 * Lists the schemas that a given policy is applied to by querying all_sa_schema_policies through
 * the DbSessionManager. setConnection records a connection name and also passes it to that
 * manager. getSchemaList reselects the recorded name before it runs its bound query, so the query
 * uses the connection last set on this factory.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Locale;

public class LbacSchemaObjectFactoryImpl extends LbacObjectFactoryImpl implements LbacSchemaObjectFactoryOperations
{
    /**
     * One manager from DbSessionManager.getInstance(), held in a static field and shared by every
     * instance of this class.
     */
    private static DbSessionManager m_session =     DbSessionManager.getInstance();
    private Locale                  m_locale;
    private String                  m_connection;

    public LbacSchemaObjectFactoryImpl()
    {
        m_locale = getLocale();
    }

    public String[] getSchemaList(String policy) throws LbacException
    {
        String stmt =   "SELECT schema_name " +
                        "FROM all_sa_schema_policies " +
                        "WHERE policy_name = ? " +
                        "ORDER BY schema_name";

        String[] binds = { policy };
        String[] retStrings = null;

        try
        {
            // The manager is shared, so another object may have switched its connection;
            // reselecting here makes the query use this factory's connection.
            m_session.reselectConnection(m_connection);
            retStrings = m_session.executeQueryWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            e.printStackTrace();
            // Wraps the SQL failure with its message, vendor error code and the statement text.
            throw new LbacException(e.getMessage(), 
                                e.getErrorCode(), stmt);
        }
        return retStrings;
    }

    public void setConnection(String connection)
    {
        m_session.setConnection(connection);
        m_connection = connection;
    }

    public String getConnection()
    {
        return m_connection;
    }

}
