package oracle.sysman.vt.audmgr.DataAccess;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

/**
 * A class that wraps the database connection and contains other information that is
 * common to different components of the audit management user interface.
 *
 **/
public class Conn {

  private String username = "";
  private String password = "";
  private String tns_entry = "";
  private String internal_logon = "";
  private Connection connection = null;
  private String fileName = "";
  private String nodeName = "";
  private boolean loggingTurnedOn = false;
  private boolean loggingTurnedOnForCreateOrExecuteOnly = false;
  private boolean createOrExecutePressed = false;
  private String dialog_state = "none";
  private int dbVersion;
  private AMPropertyPage property_page;
  private boolean ask = true;
  
    public Conn() {
    }

  public Conn(String username, String password, String tns_entry, String internal_logon) throws SQLException, ClassNotFoundException {
    this.username = username;
    this.password = password;
    this.tns_entry = tns_entry;
    this.internal_logon = internal_logon;
    i_connect();
  }

  private void i_connect() throws SQLException, ClassNotFoundException {
    // A new driver instance is registered on every connect.
    DriverManager.registerDriver(new OracleDriver());
    Properties p = new Properties();
    p.put ("database", tns_entry);
    p.put ("user", username);
    p.put ("password", password);
    // internal_logon, such as sysdba, is sent only when non-empty; otherwise it is a normal logon.
    if (!internal_logon.equals("")) {
      p.put ("internal_logon", internal_logon);
    } 
     // The OCI URL has no connect string, so the target comes from the "database" property, and
     // the native OCI client must be present.
     connection = DriverManager.getConnection ("jdbc:oracle:oci:@",p);
     // The version is read right after connecting, so getDbVersion is 0 on a Conn that has never
     // connected.
     setDbVersion();
  }

    public Connection getConnection() {
       return connection;
    }

    /**
     * getDbVersion() returns the DB version
     *
     * @return int - Db version string with the dots removed, as a number
     */
    public int getDbVersion() {
	return dbVersion;
    }

    /**
     * setDbVersion() connects to the db and finds out the db version
     */
    public void setDbVersion() {
	// Takes the first value returned, e.g. 9.2.0.1.0 becomes 92010. A value that is not all digits
	// throws NumberFormatException.
	dbVersion = Integer.parseInt(DataAccessMethods.arrayExecuteSql(
		"select replace(version, '.','') version from v$instance", this)[0]);    
    }

  /**
   * Only stores the credentials; no connection is made until connect() is called.
   */
  public void set(String username, String password, String tns_entry, String internal_logon) {
    this.username = username;
    this.password = password;
    this.tns_entry = tns_entry;
    this.internal_logon = internal_logon;
  }

  public void connect() throws SQLException, ClassNotFoundException {
    i_connect();
  }

  public Connection connect(String username, String password, String tns_entry, String internal_logon) throws SQLException, ClassNotFoundException {
    this.username = username;
    this.password = password;
    this.tns_entry = tns_entry;
    this.internal_logon = internal_logon;
    i_connect();
    return connection;
  }

  public boolean isConnectionNull() {
     if (connection == null) 
       return true;
     else
       return false;
  }

  public void close() {
    try {
      if (connection != null)
        connection.close();
    }
    catch (SQLException e) {
      System.out.println(e);
    }
    // The reference is dropped even if close fails, so isConnectionNull returns true afterwards.
    connection = null;
  }

	/**
	 * setFileName
	 * @param String s
	 */
      public void setFileName(String s) {
	this.fileName = s;
      }
 
	/**
	 * setNodeName
	 * @param String s
	 */
      public void setNodeName(String s) {
	this.nodeName = s;
      }
 
	/**
	 * getFileName
	 * @returns String fileName
	 */
	public String getFileName() {
	    return this.fileName;
	}

	/**
	 * getNodeName
	 * @returns String nodeName
	 */
	public String getNodeName() {
	    return this.nodeName;
	}

	/**
	 * setLoggingTurnedOn (boolean on_or_off)
	 *
	 * @param b true or false
	 */
	public void setLoggingTurnedOn (boolean b) {
	    loggingTurnedOn = b;
	}

	/**
	 * isLoggingTurnedOn
	 *
	 * @return boolean on_or_off (true or false)
	 */
	public boolean isLoggingTurnedOn() {
	    return loggingTurnedOn;
	}

	/**
	 * setLoggingTurnedOnForCreateOrExecuteOnly (boolean on_or_off)
	 *
	 * @param b true or false
	 */
	public void setLoggingTurnedOnForCreateOrExecuteOnly (boolean b) {
	    loggingTurnedOnForCreateOrExecuteOnly = b;
	}

	/**
	 * isLoggingTurnedOnForCreateOrExecuteOnly
	 *
	 * @return boolean on_or_off (true or false)
	 */
	public boolean isLoggingTurnedOnForCreateOrExecuteOnly() {
	    return loggingTurnedOnForCreateOrExecuteOnly;
	}

	/**
	 * setCreateOrExecutePressed (boolean on_or_off)
	 *
	 * @param b true or false
	 */
	public void setCreateOrExecutePressed(boolean b) {
	    createOrExecutePressed = b;
	}

	/**
	 * isCreateOrExecutePressed
	 *
	 * @return boolean on_or_off (true or false)
	 */
	public boolean isCreateOrExecutePressed() {
	    return createOrExecutePressed;
	}
	
	public String getTnsEntry() {
	    return tns_entry;
	}

    public void setDialogState(String s) {
	    this.dialog_state = s;
	}

	public String getDialogState() {
	   // When ask is false, this returns "NONE" whatever state was stored.
	   if (ask)
	     return dialog_state;
	   else
	     return "NONE";  
	}

    public void setPropertyPage(AMPropertyPage p) {
	    this.property_page = p;
	}

	public AMPropertyPage getPropertyPage() {
	    return property_page;
	}

	public void setAskState(boolean p) {
	    this.ask = p;
	}

	public boolean getAskState() {
	    return ask;
	}
}
