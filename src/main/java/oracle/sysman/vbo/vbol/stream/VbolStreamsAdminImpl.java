package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation behind the _tie_VbolStreamsAdmin tie. Its state is loaded per init bit: 1 loads
 * the global name, 2 loads DB links and process counts, 4 loads rule objects and 8 loads rules.
 * Getters check the matching bit before returning anything.
 */
public class VbolStreamsAdminImpl extends VbolStreamObjectImpl
                                  implements VbolStreamsAdminOperations
{

  // original values of the various attributes for EDIT mode
  private VbolStreamsAdminAttributes original;
  // current values of the various attributes
  private VbolStreamsAdminAttributes current;

  private String                     m_globalName;
  /**
   * Reused buffer: it is cleared on every DB link load and then copied into a new m_dbLinks array.
   */
  private Vector                     m_dbLinksList;

  // return values during initialization
  private DBLink                     m_dbLinks[] = null;
  private StreamsProcessesInfo       m_streamsProcessesInfo;
  /**
   * Set by cancelRefreshTopology and reset at the first checkpoint that sees it, so one cancel
   * stops at most one refresh. A cancel made while no refresh is running stops the next one.
   */
  private volatile boolean           m_bCancelRefreshTopology = false;

  private VbolStreamsAdminSQLList    m_sqlList;


/**
 * Constructor
 */
public VbolStreamsAdminImpl()
{
   original = new VbolStreamsAdminAttributes();
   current = new VbolStreamsAdminAttributes();
   m_sqlList = VbolStreamsAdminSQLList.sqlList;
   m_dbLinksList          = new Vector();
   // All counts start at zero until topology is initialized.
   m_streamsProcessesInfo = new StreamsProcessesInfo(0, false, 0, false, 0);

   setModified(true);
}

/**
 * @return current attributes object
 */
protected VboAttributesObject getCurrent() { return current; }

/**
 * @return original attributes object
 */
protected VboAttributesObject getOriginal() { return original; }

/**
 * @param current the current attributes object
 */
protected void setCurrent(VboAttributesObject current)
{
  // The cast throws ClassCastException for any other attributes type.
  this.current = (VbolStreamsAdminAttributes)current;
}

/**
 * @param original the original attributes object
 */
protected void setOriginal(VboAttributesObject original)
{
  this.original = (VbolStreamsAdminAttributes)original;
}

/**
 * @return the corresponding CORBA tie object
 */
public VboObject getTieObject()
{
  return new _tie_VbolStreamsAdmin(this);
}

/**
 * @return the VboObjectImpl implementation instance of the given CORBA tie
 * object
 */
protected VboObjectImpl getImplObject(VboObject tie)
{
  // Only a _tie_VbolStreamsAdmin is accepted here; any other tie fails the cast.
  return (VboObjectImpl)(((_tie_VbolStreamsAdmin)tie)._delegate());
}

/**
 * Initializes the object from the data source according to the given flags.
 * @param init the flag which indicates what type of initialization to do
 */
protected void initFromDataSource(int init) throws VboInitFailureException
{
  // Do the general initialization only
  if ((init & VbolStreamsAdmin.GENERAL_INIT) > 0)
  {
    initializeGeneral();
    // The bit is marked only after loading succeeds, so a failed load leaves it unset.
    setInit(VbolStreamsAdmin.GENERAL_INIT);
  }
  if ((init & VbolStreamsAdmin.OBJECTS_INIT) > 0)
  {
    // Runs whether or not bit 1 is set. A request with both 1 and 4 loads both parts and marks
    // both.
    initializeObject();
    setInit(VbolStreamsAdmin.OBJECTS_INIT);
  }

  // Do the topology initialization only
  if ((init & VbolStreamsAdmin.TOPOLOGY_INIT) > 0)
  {
    initializeTopology();
    setInit(VbolStreamsAdmin.TOPOLOGY_INIT);
  }

  // Do the rules initialization only
  if ((init & VbolStreamsAdmin.RULES_INIT) > 0)
  {
    initializeRules();
    setInit(VbolStreamsAdmin.RULES_INIT);
  }
}

/**
 * @exception VboValidateException if problems exist on the current attributes
 */
protected void validate() throws VboValidateException {
}

/**
 * @param flag the initialization type
 */
protected void saveSelectiveState(int flag)
{
    // Copy the current state into the original state, using only the current
    // state that has the same initialization as desired for the new state.

    if( (flag & VbolStreamsAdmin.OBJECTS_INIT) > 0)
      original.m_allRuleObjects = (Vector) VbolStreamsAdminAttributes.cloneAllRuleObjectsList(current.m_allRuleObjects);

    // Only bits 4 and 8 are copied, through the clone helpers rather than by sharing vectors;
    // other bits leave original as it is.
    if( (flag & VbolStreamsAdmin.RULES_INIT) > 0)
      original.m_allRules = (Vector) VbolStreamsAdminAttributes.cloneRulesList(current.m_allRules);
}

/**
 * @param flag the create/drop/show SQL/object definition flag
 */
protected void doSQL(short flag) throws VdbSQLException,
                                        VdbLostConnectionException,
                                        VboInsufficientInitException
{
       // Runs before the early return, so even creating or DEFINITION calls need general init.
       checkInit(VbolStreamsAdmin.GENERAL_INIT);  // General initialization needed

   boolean bNoEdits = isCreating() || flag == DEFINITION;

   Vector sqls = new Vector();  // Array of SQL statements

   // Creating and DEFINITION calls stop here, producing no SQL and setting neither the SQL text
   // nor the definition text.
   if (bNoEdits) return;


   // Generate the actual edit commands to do the transaction
   generateEditSQLs(sqls);

   // Retrieve all of the SQL statements and either execute them if EXECUTE is
   // the parameter or just put the command together for display purposes if
   // SHOW_SQL is the parameter.  If DEFINITION is the parameter then just
   // append the SQL statements together for accessing via the definition text.
   //
   int size = sqls.size();
   String sqlText = "";

   for (int i = 0; i < size; i++)
   {
     String sqlStatement = (String)sqls.elementAt(i);

     if (flag == EXECUTE)
     {
       // Only make database calls if the string actually contains command
       // text!
       //
       if (sqlStatement.length() != 0)
       {
         executePLSQL(sqlStatement);
       }
     }

     // Statements are joined with no separator. Empty statements are skipped for execution but
     // still appended, adding nothing.
     sqlText = sqlText + sqlStatement;
   }

   // EXECUTE leaves the stored SQL text unchanged.
   if (flag == SHOW_SQL)
     setSQLText(sqlText);
   else if (flag == DEFINITION)
     setDefinitionText(sqlText);
}

/**
 * Removes the object from the data source
 */
public void removeFromDataSource() throws VboDataSourceUpdateException
{ }

/**
 * Returns Service name
 */
public String getServiceName()
{
  return getSession().getService();
}

/**
 * Returns Source Database global name
 */
public String getDatabaseGlobalName() throws
                                            VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.GENERAL_INIT);

  return m_globalName;
}

/**
 * Returns Array of DBLinks, defined on Source database
 */
public DBLink[] getDBLinks() throws
                                VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.TOPOLOGY_INIT);

  // Returns the live array, not a copy. Status refreshes update its entries in place, and a new DB
  // link load replaces the array.
  return m_dbLinks;
}

/**
 * This method cancels topology refresh
 */
public void cancelRefreshTopology()
{
  // Only checked between steps, so a query already running is not interrupted.
  m_bCancelRefreshTopology = true;
}

/**
 * Returns Streams processes's info
 */
public StreamsProcessesInfo getStreamsProcessInfo() throws
                                                           VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.TOPOLOGY_INIT);

  return m_streamsProcessesInfo;
}

/**
 * This method refresh topology info
 */
public void refreshTopology() throws VboInsufficientInitException, VboInitFailureException
{
  checkInit(VbolStreamsAdmin.TOPOLOGY_INIT);

  // Does not re-mark bit 2; a failure here leaves the previous mark in place.
  initializeTopology();
}

/**
 * Returns array of VbolRuleObject
 */
public VbolRuleObject[] getAllRuleObjects() throws
                                                   VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.OBJECTS_INIT);

  VbolRuleObject allRuleObjects[];

  // The array is new, so callers cannot change the vector's membership, but the elements are
  // shared with current.
  allRuleObjects = new VbolRuleObject[current.m_allRuleObjects.size()];

  current.m_allRuleObjects.copyInto(allRuleObjects);

  return allRuleObjects;
}

/**
 * Returns array of VbolRule
 */
public VbolRule[] getAllRules() throws
                                       VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.RULES_INIT);

  VbolRule allRules[];

  allRules = new VbolRule[current.m_allRules.size()];

  current.m_allRules.copyInto(allRules);

  return allRules;
}

/**
 * Returns original streams admin attributes
 */
private VbolStreamsAdminAttributes getOriginalAttr()
{
  return (VbolStreamsAdminAttributes)getOriginal();
}

/**
 * Returns current streams admin attributes
 */
private VbolStreamsAdminAttributes getCurrentAttr()
{
  return (VbolStreamsAdminAttributes)getCurrent();
}

/**
 * This method initialize general info
 */
private void initializeGeneral() throws VboInitFailureException
{
  VdbStatement stmt = null;

  try
  {
    stmt = createStatement(m_sqlList.getSQLItem("GlobalNameInit"));

    VdbResultSet globalNameRS = executeQuery(stmt);

    // With no row, m_globalName keeps its previous value, which is null on first use.
    if (globalNameRS.next())
    {
      m_globalName = globalNameRS.getString(1);
    }
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VbolStreamsAdminImpl.java: initializeGeneral(): " +
                  "VdbLostConnectionException: " + e.reason);
    VxxtTRACE.stackTrace();

    // Both failure kinds are wrapped with message 1508 plus the reason, keeping the database error
    // code.
    throw new VboInitFailureException(e.oracleError,
                                      vboMsgBundle.getMessage("1508", true) + e.reason,
                                      new String [0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VbolStreamsAdminImpl.java: initializeGeneral(): " +
                  "VdbSQLException: " + e.reason);
    VxxtTRACE.stackTrace();

    throw new VboInitFailureException(e.oracleError,
                                      vboMsgBundle.getMessage("1508", true) + e.reason,
                                      new String [0] );
  }
  finally
  {
    if (stmt != null)
    {
      try
      {
       // Close errors are ignored so they cannot replace an exception already in flight.
       stmt.close();
      }
      catch (Exception exc)
      {}
    }
  }
}

/**
 * This method initialize topology related info
 */
private void initializeTopology() throws VboInitFailureException
{
  VdbStatement stmt = null;

  try
  {
    initializeDBLinks();

    // A cancel returns normally, so initFromDataSource still marks topology as loaded. Process
    // counts and link status may then be stale.
    if (m_bCancelRefreshTopology)
    {
      m_bCancelRefreshTopology = false;
      return;
    }

    initializeStreamsProcessesInfo();

    if (m_bCancelRefreshTopology)
    {
      m_bCancelRefreshTopology = false;
      return;
    }

    refreshDBLinksStatus();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VbolStreamsAdminImpl.java: initializeTopology(): " +
                  "VdbLostConnectionException: " + e.reason);
    VxxtTRACE.stackTrace();

    throw new VboInitFailureException(e.oracleError,
                                      vboMsgBundle.getMessage("1508", true) + e.reason,
                                      new String [0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VbolStreamsAdminImpl.java: initializeTopology(): " +
                  "VdbSQLException: " + e.reason);
    VxxtTRACE.stackTrace();

    throw new VboInitFailureException(e.oracleError,
                                      vboMsgBundle.getMessage("1508", true) + e.reason,
                                      new String [0] );
  }
  finally
  {
    if (stmt != null)
    {
      try
      {
       stmt.close();
      }
      catch (Exception exc)
      {}
    }
  }
}

/**
 * This method initialize DBLinks list
 */
private void initializeDBLinks() throws VdbSQLException,
                                        VdbLostConnectionException
{
  VdbStatement stmt = null;

  try
  {
    stmt = createStatement(m_sqlList.getSQLItem("TopologyInit"));

    VdbResultSet dblinksRS = executeQuery(stmt);

    // Cleared only after the query runs, so a failing query keeps the old list and array.
    m_dbLinksList.removeAllElements();

    while (dblinksRS.next())
    {
      DBLink dblink = new DBLink();
      dblink.name = dblinksRS.getString(1);
      m_dbLinksList.addElement(dblink);
    }

    // Every load creates new DBLink objects, so connected flags from an earlier refresh are not
    // carried over.
    m_dbLinks = new DBLink[m_dbLinksList.size()];

    m_dbLinksList.copyInto(m_dbLinks);
  }
  finally
  {
    if (stmt != null)
    {
      try
      {
       stmt.close();
      }
      catch (Exception exc)
      {}
    }
  }

}

/**
 * This method initialize Streams processes's info
 */
private void initializeStreamsProcessesInfo() throws VdbSQLException,
                                                     VdbLostConnectionException
{
  VdbStatement stmt = null;

  try
  {
    // Gather info about Capture processes
    //
    stmt = createStatement(m_sqlList.getSQLItem("CaptureProcessesNumber"));

    VdbResultSet captureProcessesRS = executeQuery(stmt);

    // Reset before reading so that a query returning no rows yields 0, not a stale count.
    m_streamsProcessesInfo.numCaptureProcess = 0;
    if (captureProcessesRS.next())
    {
      m_streamsProcessesInfo.numCaptureProcess = captureProcessesRS.getInt(1);
    }

    // Closed before stmt is reassigned; the finally block closes only the last statement.
    stmt.close();

    // Gather info about Apply processes
    //
    stmt = createStatement(m_sqlList.getSQLItem("ApplyProcessesNumber"));

    VdbResultSet applyProcessesRS = executeQuery(stmt);

    m_streamsProcessesInfo.numApplyProcess = 0;
    // Reset here because the error check below runs only when apply processes exist.
    m_streamsProcessesInfo.bHasApplyErrors = false;

    if (applyProcessesRS.next())
    {
      m_streamsProcessesInfo.numApplyProcess = applyProcessesRS.getInt(1);
    }

    stmt.close();

    if (m_streamsProcessesInfo.numApplyProcess > 0)
    {
      stmt = createStatement(m_sqlList.getSQLItem("ApplyErrorExists"));
      VdbResultSet applyErrorExistsRS = executeQuery(stmt);

      // Any returned row counts as an apply error.
      if (applyErrorExistsRS.next())
      {
        m_streamsProcessesInfo.bHasApplyErrors = true;
      }

      stmt.close();
    }

    // Gather info about Propagates
    //
    stmt = createStatement(m_sqlList.getSQLItem("PropagatesInfo"));

    VdbResultSet propagationsRS = executeQuery(stmt);

    m_streamsProcessesInfo.numPropagates = 0;
    m_streamsProcessesInfo.bHasPropagateErrors = false;

    // Only general information is gathered
    //
    while (propagationsRS.next())
    {
      // One row per propagation, and a positive first column marks an error. Rows 0, 2, 0 give
      // numPropagates 3 and bHasPropagateErrors true.
      int nInvalidQueue = propagationsRS.getInt(1);

      m_streamsProcessesInfo.numPropagates++;

      if (nInvalidQueue > 0)
      {
        m_streamsProcessesInfo.bHasPropagateErrors = true;
      }
    }
  }
  finally
  {
    if (stmt != null)
    {
      try
      {
       stmt.close();
      }
      catch (Exception exc)
      {}
    }
  }
}

/**
 * This method refresh DBLinks connectivity status
 */
private void refreshDBLinksStatus() throws VdbSQLException,
                                           VdbLostConnectionException
{

  int i;
  VdbStatement stmt = null;

  for (i = 0; i < m_dbLinks.length; i++)
  {
    // Checked before each link, so links after a cancel keep their previous connected value.
    if (m_bCancelRefreshTopology)
    {
      m_bCancelRefreshTopology = false;
      return;
    }

    // Form input parameters for the request
    // Note that this will make sql bind vars work
    // for the query sql
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(m_dbLinks[i].name);

    try
    {
      stmt = createStatement(m_sqlList.getSQLItem("TestDBLink"), paramList);

      VdbResultSet testDBLinkRS = executeQuery(stmt);

      // A row sets connected to true. No row leaves the value unchanged rather than setting it
      // false.
      if (testDBLinkRS.next())
      {
        m_dbLinks[i].connected = true;
      }

      stmt.close();
    }
    catch (VdbLostConnectionException ex)
    {
      // A failure marks only this link as unreachable, and the loop goes on to the next link.
      m_dbLinks[i].connected = false;
    }
    catch (VdbSQLException ex)
    {
      m_dbLinks[i].connected = false;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }
  }
}

/**
 * This method generates SQL for removing(and other edit changes) of rules
 */
private void generateEditSQLs(Vector sqls)
                                 throws VboInsufficientInitException
{
  // Parameter edits are generated before rule removals, so they execute first.
  if (isInitialized(VbolStreamsAdmin.GENERAL_INIT))
    generateEditParametersSQLs(sqls);

  // general and rule object initialization
  if (isInitialized(5))
    generateRemoveRulesSQLs(sqls);
}

/**
 * This method generates SQL for edit parameters changes
 */
private void generateEditParametersSQLs(Vector sqls)
{
}


/**
 * This method sets VbolRuleObjects list
 */
protected void setRuleObjectsToCurrent(Vector objects)
{
  // Stores the given vector itself, without copying it.
  current.m_allRuleObjects = objects;
}

/**
 * This method returns list of VbolRuleObjects
 */
protected Vector getCurrentRulesForObjects() throws VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.OBJECTS_INIT);
  // Returns the live vector, so changes made by the caller affect current.
  return current.m_allRuleObjects;
}

/**
 * This method returns list of VbolRuleObjects
 */
protected Vector getOriginalRulesForObjects() throws VboInsufficientInitException
{
  checkInit(VbolStreamsAdmin.OBJECTS_INIT);
  return original.m_allRuleObjects;
}

/**
 * This method sets binding parameters
 */
protected void setBindParameters(VdbStatement stmt)
                                               throws VdbSQLException, VdbLostConnectionException
{
  return;
}

/**
 * This method returns global rules SQL
 */
protected VdbSQLItem getGlobalRules()
{
  return m_sqlList.getSQLItem("GlobalRuleObjectsInit");
}

/**
 * This method returns schema rules SQL
 */
protected VdbSQLItem getSchemaRules()
{
  return m_sqlList.getSQLItem("SchemaRuleObjectsInit");
}

/**
 * This method returns table rules SQL
 */
protected VdbSQLItem getTableRules()
{
  return m_sqlList.getSQLItem("TableRuleObjectsInit");
}

/**
 * This method set binding parameters
 */
protected void setBindParametersForRuleInit(VdbStatement stmt)
                                   throws VdbSQLException, VdbLostConnectionException,
                                          VboInsufficientInitException
{
}

/**
 * This method sets list of rules to current field
 */
protected void setRulesToCurrent(Vector rules)
{
  current.m_allRules = rules;
}

/**
 * This method initializes the VbolRuleSet when retrieving current
 * Result Sets
 */
protected VbolRuleSet initializeRuleSet(VdbResultSet rs)
                   throws VdbLostConnectionException, VdbSQLException
{
  VbolRuleSet ruleSet = new VbolRuleSet();

  ruleSet.owner   = rs.getString(8);
  ruleSet.name    = rs.getString(9);
  // A single space in column 10 means no qualifier, so column 11 is used alone. Otherwise the
  // result is qualifier.name, for example A and B give A.B.
  ruleSet.evalContext = ( rs.getString(10).equals(" ") )
      ? rs.getString(11)
      : ((new StringBuffer()).append(rs.getString(10)).append(".").append(rs.getString(11))).toString();

  // A row with no owner, name or evaluation context yields null, meaning no rule set.
  if(ruleSet.owner == null && ruleSet.name == null && ruleSet.evalContext == null)
      ruleSet = null;

  return ruleSet;
}

/**
 * This method returns SQL for Rule Init
 */
protected VdbSQLItem getRulesInitSQL()
{
  // Reads the static list directly; this is the same list the constructor stores in m_sqlList.
  return VbolStreamsAdminSQLList.sqlList.getSQLItem("RulesInit");
}

}
