/*
 * Opens one connection to a named database, either through OracleDatabase with a connect string or
 * through JDBC with the OCI driver, and runs queries over it, returning each result as a
 * DbResultSet of strings. The constructor picks the path and records it in m_jdbc, so executeQuery
 * and disconnect later follow the same path. m_isConnected is set only after a connection succeeds
 * and is cleared by disconnect; a query on a disconnected session throws DbSessionException.
 * Failures from either path are wrapped in DbSessionException.
 */
package oracle.sysman.vd.euser.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.database.DatabaseSQLException;
import oracle.sysman.emSDK.database.OracleDatabase;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Database level session
 *
 */
public class DbSession {


    /**
     * Unique name for this database
     */
    private String m_databaseName = null;

    /**
     * Connect string for connecting to this database
     */
    private String m_connect=null;

    /**
     * Are we connected?
     */
    private boolean m_isConnected = false;

    /**
     * Oracle object; call-back object for SQL.
     */
    private OracleDatabase m_oracle=null;

    /**
     *  Are we using JDBC?
     */
    private boolean m_jdbc=false;


    /**
     * The handle on the Oracle JDBC connection..
     */
    Connection m_connection = null;

    /**
     * When useOmo is true the session connects through OracleDatabase; when false it registers the
     * Oracle JDBC driver and opens a JDBC connection. Any connect failure throws before
     * m_isConnected becomes true, so the caller never receives a session that failed to connect.
     */
    public DbSession(String databaseName,
                     String connectString, boolean useOmo) throws DbSessionException {

        m_databaseName = databaseName;
        m_connect = connectString;
        m_oracle = new OracleDatabase();

        if (useOmo) {
              try {
                  m_oracle.connect(connectString);
              } catch (DatabaseSQLException e) {
                  throw new DbSessionException(e.getErrorText(),
                                             e.getErrorCode());
              }
        }
        else 
        {

           try {
                //Wrapping up the whole JDBC connection.
                debug("DbSession: JDBC..");

                // Create an instance of the Drivet and register with
                // the driver manager
                DriverManager.registerDriver (new OracleDriver());

                m_jdbc = true;

                // URL formats:
                //jdbc:oracle:<drivertype>:@<database>
                //jdbc:oracle:<drivertype>:@<host>:<port>:<SID>
                //jdbc:oracle:<drivertype>:<user>/<password>@<database>

                String url = "jdbc:oracle:oci8:" + connectString;

                // e.g. connect string "user/password@orcl" gives the URL
                // "jdbc:oracle:oci8:user/password@orcl", which carries the logon.
                m_connection = DriverManager.getConnection(url);

                debug("DbSession:: JDBC connection made [" + url +"]");
                  }
                  catch (SQLException e) {
                      // The SQL state, not the driver's message text, becomes the exception's
                      // error message, alongside the vendor error code.
                      throw new DbSessionException(e.getSQLState(),
                                         e.getErrorCode());
                  }

        }

        m_isConnected = true;
    }

    /**
     * Always takes the OracleDatabase path; DbSessionManager creates its sessions through this
     * constructor.
     */
    public DbSession(String databaseName,
                     String connectString) throws DbSessionException
    {
      // The default constructor goes to OMO
      this(databaseName, connectString, true);

    } // ctor


    public String getDatabaseName() { return m_databaseName; }


    /**
     * The branch is fixed at construction by m_jdbc, so one session never mixes the two paths.
     */
    public DbResultSet executeQuery(String query) throws DbSessionException {

       //call the OMO or the JDBC one based on the call for it.
       if (m_jdbc)
          return jdbcExecuteQuery(query);
       else
        return omoExecuteQuery(query);
    }

    /**
     * Rows come straight from OracleDatabase.executeQuery; a null result leaves the DbResultSet
     * with zero rows.
     */
    private DbResultSet omoExecuteQuery(String query) throws DbSessionException {

        String [][]rows = null;

        if (m_isConnected) {

            try {
                debug("executeQuery: [" + query + "]..");

                rows = m_oracle.executeQuery(query);
                DbResultSet dbRs = new DbResultSet();
                dbRs.setRows(rows);

                return dbRs;

            } catch (DatabaseSQLException e) {
              e.printStackTrace();
              throw new DbSessionException(e.toString());

            }
        }
        else {
          throw new DbSessionException("executeQuery: not connected!");
        }
    } // omoExecuteQuery



  private DbResultSet jdbcExecuteQuery(String query) throws DbSessionException {

      String [][]rows = null;

      if (m_isConnected) {

          try {
              debug("executeQuery: [" + query + "]..");

               Statement stmt =
                   m_connection.createStatement ();

               // The finally block closes the statement even when executeQuery or reading rows
               // fails; the result set is closed only on the normal path.
               try {
                   ResultSet rs = stmt.executeQuery(query);

                   rows = getRowsFromResultSet(rs);

                   rs.close();
               } finally {
                   stmt.close();
               }

              DbResultSet dbRs = new DbResultSet();
              dbRs.setRows(rows);

              return dbRs;

          } catch (SQLException e) {
               throw new DbSessionException(e.getSQLState(),
                                 e.getErrorCode());

          }
      }
      else {
        throw new DbSessionException("executeQuery: not connected!");
      }
  } // jdbcExecuteQuery



  /**
   * Reads every row into a String array with getColumnCount() entries, taking array slot i from
   * JDBC column i + 1. With no rows it returns null rather than an empty array, so the DbResultSet
   * then reports zero rows.
   */
  private  String [][] getRowsFromResultSet(ResultSet rs) throws SQLException {
     String [][]rows= null;
     Vector v = null;
     int numCol;

     ResultSetMetaData rsmd = rs.getMetaData();

     v = new Vector();

     numCol = rsmd.getColumnCount();
     while (rs.next())
     {
        //lets create the array here...
        String []colItems = new String[numCol];
        // JDBC columns are 1-based
        for (int i = 0; i < numCol; i++)
          colItems[i] = rs.getString(i + 1);

        v.addElement(colItems);
     }

     // Convert the vector
     int size = v.size();
     if (size > 0)
     {
       rows = new String[size][numCol];
       // copyInto replaces each preallocated inner array with a collected row array; for example,
       // 3 rows of 2 columns give rows[0] to rows[2], each of length 2.
       v.copyInto(rows);
     }

       return rows;

  } // end of getRowsFromResultSet



  /**
   * Does nothing when not connected, so a second call has no effect; if closing fails,
   * m_isConnected stays true.
   */
  public void disconnect() throws DbSessionException {
    if (m_isConnected) {
       try
       {
         if (m_jdbc)
         {
               m_connection.close();
         }
         else {
              m_oracle.disconnect();
         }

         m_isConnected = false;
       }
       catch (DatabaseSQLException e) {
        e.printStackTrace();
        throw new DbSessionException(e.toString());
        }
        catch (SQLException e)
        {
            throw new DbSessionException(e.getSQLState(),
                               e.getErrorCode());
        }

    }
  }

  public boolean isConnected() { return m_isConnected; }


  private void debug(String s) {
      AdminTRACE.out("DbSession: " + s);
  }


}
