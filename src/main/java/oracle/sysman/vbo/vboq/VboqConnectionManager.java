package oracle.sysman.vbo.vboq;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
* <p>This is a helper class to execute selector queries used by Explain Plan.</p>
*/
public class VboqConnectionManager
{
  /**
   * <P>Constructor for the VboqConnectionManager that takes connection
   * information as arguments.</P>
   * <P><I>user:</I> User schema </P>
   * <P><I>password:</I> Password for user schema </P>
   * <P><I>service:</I> Oracle service name </P>
   */
  public VboqConnectionManager(String user, String password, String service) 
  {
    // Credentials are only stored here; no connection is opened until a query needs one.
    m_user = user;
    m_password = password;
    m_service = service;
  }

  /**
   * <P>this method will set the credentials for a new connection</P>
   * <P><I>user:</I> User schema </P>
   * <P><I>password:</I> Password for user schema </P>
   * <P><I>service:</I> Oracle service name </P>
   */
  public void setCredentials(String user, String password, String service)
  {
    m_user = user;
    m_password = password;
    m_service = service;
  }

  /**
   * <P>This method tells the Connection Manager to used an already obtained 
   * connection to a database</P>
   * <P><I>connection:</I> connection to the database to be used </P>
   */
  public void useConnection(Connection connection)
  {
    m_connection = connection;
  }

  /**
   * <P>This method will create an Oracle OCI JDBC connection to the database
   */
  private void makeConnection() throws java.sql.SQLException, VboqException
  {
    try
    {
      Class.forName(DRIVER);
      // The URL is the OCI prefix followed by the service name. For example, service "orcl" gives
      // "jdbc:oracle:oci8:@orcl". Class.forName loads the driver so that DriverManager can find
      // it.
      m_connection = DriverManager.getConnection(m_sURL + m_service, m_user, m_password);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      // A missing driver class is reported as 3109, with the class loader's message as context.
      throw new VboqException( "3109", e.getMessage() );
    }
  }

  /**
   * <P>This is a utility method for query executing. 
   * It exceutes the SQL query passed
   * and returns the resulting rows as a table of strings.
   * @param query the query to be executed
   * @return resulting rows of the query
   */
  public String[][] executeQuery(String query) throws VboqException,VdbSQLException
  {
      // check if there is an IDL connection available
      try
      {
          // A session set through setIDLConnection takes precedence over any JDBC connection. The
          // JDBC connection is opened lazily on first use.
          if (m_idlconnection != null)
              m_dataset = m_idlconnection.executeQuery(query);
          else
          {
              if (m_connection == null)
                  makeConnection();
    
              Statement statement = m_connection.createStatement();
              try
              {
              ResultSet result_set = statement.executeQuery(query);
        
              // All rows are copied into strings before the result set and statement are closed,
              // because formatData reads from the open result set.
              m_dataset = formatData(result_set);
        
              result_set.close();
              }
              finally
              {
                  statement.close();
              }
          }
      }
      catch (SQLException e)
      {
          throw new VboqException( "3119", e.getMessage() );
      }
      catch (VdbLostConnectionException e)  {
           // A lost connection becomes 3106. Its context is the Oracle error and the reason,
           // joined by a space.
           throw new VboqException( "3106",e.oracleError+" "+e.reason);
      }

      return m_dataset;
  }
  
 public void executeDML(String query) throws VboqException,VdbSQLException
 {
      // check if there is an IDL connection available
      try
      {
          int nRowsProcessed = 0;
          if (m_idlconnection != null)
              m_idlconnection.executeDML(query);
          else
          {
              if (m_connection == null)
                  makeConnection();
    
              Statement statement = m_connection.createStatement();
              try
              {
                  statement.execute(query);
              }
              finally
              {
                  statement.close();
              }
          }
          return;
      }
      catch (SQLException e)
      {
          throw new VboqException("3119", e.getMessage() );
      }
      catch (VdbLostConnectionException e)  {
           throw new VboqException( "3106",e.oracleError+" "+e.reason);
      }
    
  }
  public void executeDDL(String query) throws VboqException,VdbSQLException
  {
      // check if there is an IDL connection available
      try
      {
          if (m_idlconnection != null)
              m_idlconnection.executeDDL(query);
          else
          {
              if (m_connection == null)
                  makeConnection();
              Statement statement = m_connection.createStatement();
              try
              {
                  statement.execute(query);
              }
              finally
              {
                  statement.close();
              }
          }
      }
      catch (SQLException e)
      {
          throw new VboqException( "3119", e.getMessage() );
      }
      catch (VdbLostConnectionException e)  {
           throw new VboqException( "3106",e.oracleError+" "+e.reason);
      }
  }


  /**
   * <P>This is a utility method for query executing. 
   * It exceutes the SQL query passed
   * and returns the resulting rows as a table of strings.
   * @param query the query to be executed
   * @return resulting rows of the query
   */
  public String[][] executeQuery(String query, Connection connection) throws VboqException
  {
    try {
      
      // A non-null argument replaces the stored connection. A null argument always opens a new
      // connection from the stored credentials, even if one is already held.
      if (connection != null)
        useConnection(connection);
      else
        makeConnection();

      Statement statement = m_connection.createStatement();
      try
      {
      ResultSet result_set = statement.executeQuery(query);

       m_dataset = formatData(result_set);

      result_set.close();
      }
      finally
      {
        statement.close();
      }
    } 
    catch (SQLException e) 
    {
      throw new VboqException( "3119", e.getMessage() );
    }

    return m_dataset;
  }

  /**
   * <P>This is a utility method for query executing. 
   * It exceutes the SQL query passed
   * and returns the resulting rows as a table of strings.
   * @param query the query to be executed
   * @param session: IDL-based Java proxy for a RDBMS connection
   */
  public String[][] executeQuery(String query, VdbAutoCommitSession session) throws VboqException,VdbSQLException
  {
    try {
      
      // The query runs on the session stored by setIDLConnection; the session argument is used
      // only when no session is stored.
      m_dataset = (m_idlconnection != null ? m_idlconnection : session).executeQuery(query);

    } 
    catch (VdbLostConnectionException e)  {
       throw new VboqException( "3106",e.oracleError+" "+e.reason);
    }

    return m_dataset;
  }
  /**
   * <P>This is a private utility method to convert
   * the JDBC RS into a table of strings.</P>
   */
    private String[][] formatData(ResultSet result_set) throws VboqException 
    {
	// Builds a rows-by-columns table of strings. An empty result set gives an array with zero
	// rows, and SQL NULL values come back as null entries.
	String dataSet[][]    = null;
	Vector usefulData   = new Vector();
	int cRows           = 0;
	int cColumns        = 0;

	try 
	    {
		cColumns = result_set.getMetaData().getColumnCount();

		int iCol = 0;
		while (result_set.next()) 
		    {
			String strLine[] = new String[cColumns];
			
			iCol = 0;
			while (iCol < cColumns) 
			    {
				// JDBC columns are 1-based, so array slot iCol holds column iCol + 1.
				strLine[iCol] = result_set.getString(iCol + 1);
				iCol++;
			    }
			cRows++;
			usefulData.addElement(strLine);
		    }


	    } 
	catch (SQLException e) 
	    {
			throw new VboqException( "3110", e.getMessage() );
	    }

	// Each row array replaces the preallocated inner array, so every row has exactly cColumns
	// entries.
	dataSet = new String[usefulData.size()][cColumns];

	for (int i = 0; i < usefulData.size(); i++) 
	{
	    dataSet[i] = (String[]) usefulData.elementAt(i);
	}

	return dataSet;
    }
  
  public void setConnection(Connection connection)
  {
    m_connection = connection;

    System.out.println("JDBC Connection initialized...");
  }

  // the IDL connection available for executing Java proxies to SQL queries
  public void setIDLConnection(VdbAutoCommitSession session)
  {
    // Once set, every execute method except the Connection overload routes through this session.
    m_idlconnection = session;
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  private Connection m_connection;
  private VdbAutoCommitSession m_idlconnection = null;
  private static final String DRIVER     = "oracle.jdbc.OracleDriver";
  private String m_sURL                  = "jdbc:oracle:oci8:@";
  private String m_user, m_password, m_service;
  /**
   * Holds the last result and is returned by reference, so the next query overwrites what a caller
   * may still hold.
   */
  private String m_dataset[][]            = null;
}
