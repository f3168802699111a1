package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Keeps two attribute sets: m_original mirrors the database as last read or committed, and
 * m_current holds pending edits; commit writes m_current and then copies it into m_original.
 */
public class LbacTableObjectImpl
  extends LbacObjectImpl
  implements LbacTableObjectOperations
{
  /**
   * m_original.name is a colon-separated key, connection:policy:schema:table, and the _get*
   * parsers below split it into these fields.
   */
  private LbacTableAttributes m_original = new LbacTableAttributes();
  private LbacTableAttributes m_current = new LbacTableAttributes();
  /**
   * Static, so every instance of this class shares one session; a setConnection call on any
   * instance switches the connection for all of them.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private String m_connection;

  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Lbac");

  /**
   * Implement required abstract methods
   */

  protected Attributes getCurrentAttributes()
  { return(m_current); }

  protected Attributes getOriginalAttributes()
  { return(m_original); }
  
  protected void setCurrentAttributes(Attributes attrs)
  { m_current = (LbacTableAttributes)attrs; }

  protected void setOriginalAttributes(Attributes attrs)
  { m_original = (LbacTableAttributes)attrs; }

  /**
   * Builds a new tie wrapper around this object on every call.
   */
  private LbacTableObject getTieObject()
  { return(new _tie_LbacTableObject(this)); }

  public ServerObject getIDLObject()
  { return(getTieObject()); }

  /**
   * Table attribute access methods invoked by code generated IDL interface.
   */

  /*
   * Only valid after initialization from repository
   */

  /**
   * Returns the current policy name for the table.
   *
   * @return name of the current policy for the table
   * @throws No specified exceptions
   */
  
  public String getPolicyName()
  { return(m_current.policy); }

  /**
   * Sets the current policy name for the table.
   *
   * @param policy The name of the policy that is to be applied to the table
   * @throws No specified exceptions
   */
  public void setPolicyName(String policy)
  { m_current.policy = policy; }
  
  /**
   * Returns the current schema of the table.
   *
   * @return name of the schema of the table
   * @throws No specified exceptions
   */
  public String getSchemaName()
  { return(m_current.schema); }

  /**
   * Sets the schema for the table.
   *
   * @param schema The name of the schema that the table exists in
   * @throws No specified exceptions
   */
  public void setSchemaName(String schema)
  { m_current.schema = schema; }

  /**
   * Returns the current name of the table.
   *
   * @return name of the table
   * @throws No specified exceptions
   */
  public String getTableName()
  { return(m_current.table); }

  /**
   * Sets the name of the table.
   *
   * @param table The name of the table
   * @throws No specified exceptions
   */
  public void setTableName(String table)
  { m_current.table = table; }
  
  /**
   * Determines whether the column is hidden.
   *
   * @return whether the column is hidden
   * @throws No specified exceptions
   */
  public boolean isColumnHidden()
  { return(m_current.hideColumn); }

  /**
   * Sets whether or not the column is hidden.
   *
   * @param hideColumn Whether or not to hide the column
   * @throws No specified exceptions
   */
  public void hideColumn(boolean hideColumn)
  { m_current.hideColumn = hideColumn; m_current.optionsToString(); }
  
  /*
   * Only valid before initialization from repository
   */

  private void _getConnection()
  { m_connection = m_original.name.substring(0,m_original.name.indexOf(":")); }

  /**
   * Keeps the text between the first and second colons, so "db1:POL:SCOTT:EMP" gives "POL". With
   * fewer than two colons the second substring throws StringIndexOutOfBoundsException.
   */
  private void _getPolicyName()
  {
    /*
     * Take the name and remove the connection information to isolate
     * the policy name.
     */

    String policy;

    policy = m_original.name.substring(m_original.name.indexOf(":")+1);
    m_original.policy = policy.substring(0,policy.indexOf(":"));
  }

  /**
   * Keeps the text between the second and third colons, so "db1:POL:SCOTT:EMP" gives "SCOTT".
   */
  private void _getSchemaName()
  {
    /*
     * Take the name, remove the connection and policy information
     * to isolate the schema name.
     */

    String schema;

    schema = m_original.name.substring(m_original.name.indexOf(":")+1);
    schema = schema.substring(schema.indexOf(":")+1);
    m_original.schema = schema.substring(0,schema.indexOf(":"));
  }

  /**
   * Keeps everything after the third colon, so "db1:POL:SCOTT:EMP" gives "EMP" and any later
   * colons stay in the table name.
   */
  private void _getTableName()
  {
    /*
     * Take the name, remove the connection, policy and schema information
     * to isolate the table name.
     */

    String table;

    table = m_original.name.substring(m_original.name.indexOf(":")+1);
    table = table.substring(table.indexOf(":")+1);
    m_original.table = table.substring(table.indexOf(":")+1);
  }

  /*
   * Get methods for initialization from database
   */

  /**
   * Determines whether the current policy for the table is enabled.
   *
   * @return whether the current policy for the table is enabled
   * @throws LbacException Encapsulates any SQLException from the query.
   */
  private boolean _isPolicyEnabled() throws LbacException
  {
    boolean enabled;
    String[] bindVars =
    { m_original.policy, m_original.schema, m_original.table };
    String query;

    query =
    "SELECT status FROM all_sa_table_policies WHERE policy_name = ? AND" +
    "       schema_name = ? AND" +
    "       table_name = ?";

    try
    { enabled = (
                   m_session.executeQueryWithBinds(query,bindVars)[0]).
                   equalsIgnoreCase("ENABLED") ? true : false; }
    catch (SQLException e)
    {
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              query));
    }
    return(enabled);
  }

  /**
   * Sets the table options for the table policy in the form of a
   * bitmask string.
   *
   * @param options String representation of the table options integer
   * @throws No specified exceptions
   */
  public void setOptions(String options)
  { m_current.setOptionsString(options); m_current.stringToOptions(); }

  /**
   * Gets the table options for the table policy in the form of a
   * bitmask string.
   *
   * @return String representation of the table options integer
   * @throws No specified exceptions
   */
  public String getOptions()
  { return(m_current.optionsString); }

  /**
   * Returns the label function for the table policy.
   *
   * @return Name of the label function
   * @throws No specified exceptions
   */
  public String getLabelFunction()
  { return(m_current.labelFunction); }

  /**
   * Sets the label function for the table policy.
   *
   * @param labelFunction Name of the label function
   * @throws No specified exceptions
   */
  public void setLabelFunction(String labelFunction)
  { m_current.labelFunction = labelFunction; }
  
  /**
   * Returns the predicate for the table policy.
   *
   * @return predicate
   * @throws No specified exceptions
   */
  public String getPredicate()
  { return(m_current.predicate); }

  /**
   * Sets the predicate for the table policy.
   *
   * @param predicate predicate
   * @throws No specified exceptions
   */
  public void setPredicate(String predicate)
  { m_current.predicate = predicate; }
  
  /**
   * Determines whether the table policy is currently enabled.
   *
   * @return whether the table policy is enabled
   * @throws No specified exceptions
   */
  public boolean getPolicyStatus()
  { return(m_current.isEnabled); }

  /**
   * Sets whether the table policy should be enabled.
   *
   * @param isEnabled whether the table policy should be enabled
   * @throws No specified exceptions
   */
  public void setPolicyStatus(boolean isEnabled)
  { m_current.isEnabled = isEnabled; }

  /**
   * The binds must stay in the order of the placeholders: policy, schema, table, all taken from
   * m_original. Only the first returned value is used.
   */
  private String _getPredicate() throws LbacException
  {
    String[] arguments = { m_original.policy, m_original.schema,
                           m_original.table };
    String query = "SELECT predicate FROM all_sa_table_policies WHERE " +
                   "policy_name = ? AND" +
                   "       schema_name = ? AND" +
                   "       table_name = ?";
    String[] results;

    try
    {
      results =
                m_session.executeQueryWithBinds(query,arguments);
    }
    catch (SQLException e)
    {
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              query));
    }

    return((results != null) ? results[0] : null);
  }

  private String _getLabelFunction() throws LbacException
  {
    String[] arguments = { m_original.policy, m_original.schema,
                           m_original.table };
    String query = "SELECT function FROM all_sa_table_policies WHERE " +
                   "policy_name = ? AND" +
                   "       schema_name = ? AND" +
                   "       table_name = ?";
    String[] results;

    try
    {
      results =
                m_session.executeQueryWithBinds(query,arguments);
    }
    catch (SQLException e)
    {
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              query));
    }
    return((results != null) ? results[0] : null);
  }

  private String _getOptions() throws LbacException
  {
    String[] arguments = { m_original.policy, m_original.schema,
                           m_original.table };
    String[] results;
    String query = "SELECT table_options FROM all_sa_table_policies WHERE " +
                   "policy_name = ? AND" +
                   "       schema_name = ? AND" +
                   "       table_name = ?";

    try
    {
      results =
                m_session.executeQueryWithBinds(query,arguments);
    }
    catch (SQLException e)
    {
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              query));
    }

    // A null result array gives a null options string, which is stored as is.
    return((results != null) ? results[0] : null);
  }

  private boolean _isEnabled() throws LbacException
  {
    String[] arguments = { m_original.policy, m_original.schema,
                           m_original.table };
    String[] results;
    String query = "SELECT status FROM all_sa_table_policies WHERE " +
                   "policy_name = ? AND" +
                   "       schema_name = ? AND" +
                   "       table_name = ?";

    try
    { results =
                m_session.executeQueryWithBinds(query,arguments); }
    catch (SQLException e)
    {
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              query));
    }
    // No result reads as disabled. The status must equal "ENABLED" exactly, with matching case.
    return((results != null)
           ? ((results[0].equals("ENABLED")) ? true : false)
           : false);
  }

  /*
   * Push functions for commit to database (Actions)
   */

  private void applyPolicy() throws LbacException
  {
    /*
     * Apply the policy with the current table attributes in the database.
     */

    String[] binds =
    {
      m_current.policy, m_current.schema, m_current.table,
      m_current.optionsString, m_current.labelFunction, m_current.predicate
    };

    try
    {
      // The bind order must match the procedure parameters: policy, schema, table, options, label
      // function, predicate.
      m_session.executeStmtWithBinds(
        "{call sa_policy_admin.apply_table_policy(?, ?, ?, ?, ?, ?)}",
        binds);
    }
    catch (SQLException e)
    { throw(new LbacException(e.getMessage(),e.getErrorCode(),"applyPolicy")); }
  }

  /**
   * Uses the names in m_original, not m_current, so after an edit to policy, schema or table this
   * targets the stored policy.
   */
  private void dropPolicy() throws LbacException
  {
    /* Remove the current policy from the table. */

    String[] binds = { m_original.policy, m_original.schema, m_original.table };

    try
    {
      m_session.executeStmtWithBinds(
        "{call sa_policy_admin.remove_table_policy(?, ?, ?)}",
        binds);
    }
    catch (SQLException e)
    { throw(new LbacException(e.getMessage(),e.getErrorCode(),"dropPolicy")); }
  }

  private void enablePolicy() throws LbacException
  {
    String[] binds = { m_current.policy, m_current.schema, m_current.table };
    try
    {
      m_session.executeStmtWithBinds(
        "{call sa_policy_admin.enable_table_policy(?, ?, ?)}",
        binds);
    }
    catch (SQLException e)
    {
      // The third argument labels the failing operation; the query methods pass their SQL text
      // there instead.
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              "enableTableStmt"));
    }
  }

  private void disablePolicy() throws LbacException
  {
    String[] binds = { m_current.policy, m_current.schema, m_current.table };
    try
    {
      m_session.executeStmtWithBinds(
        "{call sa_policy_admin.disable_table_policy(?, ?, ?)}",
        binds);
    }
    catch (SQLException e)
    {
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              "disableTableStmt"));
    }
  }

  /**
   * Initializes a table object using the table attributes from the database.
   *
   * @param initType The type of initialization to do.
   * @see oracle.sysman.vd.ac.lb.LbacTableObject
   * @throws InitFailureException 
   */
  protected void initializeFromDataSource(int initType)
    throws InitFailureException
  {
    /*
     * Update the current database server connection first
     * so that this object accesses the correct db.
     */

    _getConnection();
    // Runs before any query, so every read in the switch below goes to the database named by the
    // prefix of m_original.name.
    setConnection(m_connection);

    /*
     * Perform the appropriate initialization.  This depends on
     * the type of initialization request. For each initialization
     * type, we set the object's original and current attributes class
     * to the attributes that were requested. Other attributes that are
     * not included in the current initialization type request are not
     * taken from the database.
     */

    switch (initType)
    {
      // Full load. The three name parsers must run first, because every query binds
      // m_original.policy, schema and table.
      case -1:
        try
        {
          _getPolicyName();
          _getSchemaName();
          _getTableName();
          m_original.isEnabled = _isEnabled();
          m_original.predicate = _getPredicate();
          m_original.labelFunction = _getLabelFunction();
          m_original.optionsString = _getOptions();
          m_original.stringToOptions();
          // The clone lets edits to m_current leave m_original untouched, and commit compares the
          // two isEnabled flags.
          m_current = (LbacTableAttributes)m_original.clone();

          /* Initialization has completed normally. */
          setInit(-1);
        }
        catch (LbacException e)
        { throw(new InitFailureException(e.errorCode,e.reason,null)); }
        break;

      // Basic load. Options are not read here, so they keep whatever values the attributes already
      // held.
      case 1:
        try
        {
          /* Select the basic attributes for the default tab. */
          _getPolicyName();
          _getSchemaName();
          _getTableName();
          m_original.isEnabled = _isEnabled();
          m_original.predicate = _getPredicate();
          m_original.labelFunction = _getLabelFunction();
          m_current = (LbacTableAttributes)m_original.clone();

          /* Initialization has completed normally. */
          setInit(1);
        }
        catch (LbacException e)
        { throw(new InitFailureException(e.errorCode,e.reason,null)); }
        break;

      // Options only. The name is not parsed here, so policy, schema and table must already be in
      // m_original from an earlier initialization, or the binds are null.
      case 2:
        try
        {
          m_original.optionsString = _getOptions();
          m_original.stringToOptions();
          m_current = (LbacTableAttributes)m_original.clone();

          /* Initialization has completed normally. */
          setInit(2);
        }
        catch (LbacException e)
        { throw(new InitFailureException(e.errorCode,e.reason,null)); }
        break;

      /*
       * For all other types of initialization do not care about the result.
       */

      default:
        /* Get only the name so that the base is known. */
        _getPolicyName();
        // Only the policy name is parsed. There is no database read and no setInit call.
        m_current = (LbacTableAttributes)m_original.clone();
        break;
    }
  }

  /**
   * Commits the changes made to the tables attributes to the database.
   *
   * @param waitForCommit not used
   * @throws DataSourceUpdateException Encapsulates any database failure.
   * @throws ValidateException If no policy name is set.
   */
  public void commit(boolean waitForCommit)
    throws DataSourceUpdateException, ValidateException
  {
    m_session.reselectConnection(m_connection);

    /* We must have a nonempty string to continue. */
    if ((m_current.policy != null) && (!m_current.policy.equals("")))
    {
      // Reached only with a non-null, non-empty policy name; otherwise a ValidateException with
      // message 2140 is thrown.
      if (isCreating())
      {
        /*
         * If the object is being created, attempt to apply
         * the table attributes to the database.
         */
        try
        {
          applyPolicy();
          // Runs only after the apply succeeds, so a failed apply leaves the object in creating
          // mode.
          setCreating(false);
          m_original = (LbacTableAttributes)m_current.clone();
        }
        catch (LbacException e)
        {
          throw(new DataSourceUpdateException(e.errorCode,e.reason,
                                              new String[0]));
        }
      }
      else
      {
        /*
         * If the object is not being created, attribute changes
         * are being made: replace the policy and update its status.
         */

        try
        {
          // An update is done as a remove followed by a fresh apply. If the apply fails, the
          // policy stays removed and m_original keeps the old values. Enable or disable runs only
          // when the status flag differs from m_original.
          dropPolicy();
          applyPolicy();
          if ((m_original.isEnabled) && (!m_current.isEnabled))
          { disablePolicy(); }
          else if ((!m_original.isEnabled) && (m_current.isEnabled))
          { enablePolicy(); }
          // Runs only after every database call has succeeded.
          m_original = (LbacTableAttributes)m_current.clone();
        }
        catch (LbacException e)
        {
          throw(new DataSourceUpdateException(e.errorCode,e.reason,
                                              new String[0]));
        }
      }
    }
    else
    { throw(new ValidateException(m_msgBundle.getMessage("2140",false))); }
  }

  /**
   * Destroys the labeling policy on the table.
   *
   * @throws DataSourceUpdateException Encapsulates any SQLException
   * that are thrown from the JDBC layer.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    m_session.reselectConnection(m_connection);
    // Drops using the names in m_original; m_original is left as it was.
    try
    { dropPolicy(); }
    catch (LbacException e)
    {
      throw(new DataSourceUpdateException(e.errorCode,e.reason,
                                          new String[0]));
    }
  }

  public void setConnection(String connection)
  { 
	// The session is static, so this switch affects every LbacTableObjectImpl instance.
	m_session.setConnection(connection);
  }
}
