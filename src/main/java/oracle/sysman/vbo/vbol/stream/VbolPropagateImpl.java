/*
 * Wraps one propagation as an editable object that keeps two attribute snapshots, original and
 * current, and exposes them to the base class through the getCurrent/getOriginal hooks.
 * Initialisation fills current from queries chosen by init flags: general fields, rule objects,
 * the schedule and rules. saveSelectiveState copies chosen groups of current into original. doSQL
 * then compares the two schedules, collects schedule and rule statements as text, and either
 * concatenates them for display or executes each in turn. General fields must be loaded first,
 * because most getters and doSQL call checkInit(GENERAL_INIT) and the schedule query binds the
 * source queue owner and name.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds one propagation's state in two attribute snapshots and supplies the protected hooks of
 * VbolStreamObjectImpl that read, copy and compare them.
 */
public class VbolPropagateImpl
extends VbolStreamObjectImpl
implements VbolPropagateOperations
{
  // ======================================================================
  // Instance data:
  // ======================================================================

  private VbolPropagateAttributes original;
  /**
   * Snapshot that every setter edits; doSQL compares its schedule with original's schedule to
   * decide which statements to emit. setCurrent replaces the whole object.
   */
  private VbolPropagateAttributes current;

  /**
   * Holds the same reference as VbolPropagateSQLList.sqlList at construction time; several methods
   * below read that static field directly instead of this one.
   */
  private VbolPropagateSQLList m_sqlList;


  // ======================================================================
  // Static Constants:
  // ======================================================================

  private static final String PROPAGATE_TYPE = "PROPAGATION";
  private static final String _LOCAL_LINK = "AQ$_LOCAL";
  /**
   * Same text that the schedule clause builders compare destinationName against, sending SQL NULL
   * instead of a quoted link name.
   */
  private static final String _PRESENTABLE_LOCAL_LINK = "Local Database";

  
  // ======================================================================
  // Constructor:
  // ======================================================================

  public VbolPropagateImpl()
  {
    // Both snapshots start as empty attribute objects; initExisting then names them and
    // initFromDataSource fills current.
    original = new VbolPropagateAttributes();
    current  = new VbolPropagateAttributes();
    m_sqlList = VbolPropagateSQLList.sqlList;

    setModified(true);            // New objects are always modified.
  }

  // ======================================================================
  // initExisting(..):
  // ======================================================================

  public void initExisting(Locale         aLocale,
                           VdbAutoCommitSession    aConnection,
                           String         aDatabaseObjectName,
                           int            aInitFlags)
  throws VboInitFailureException
  {
    // set the current & orig object names first
    setCurrOrigObjectName(aDatabaseObjectName);

    // The names are set before the base init runs, so any query issued during that init which
    // binds getPropagateName(), as initializeGeneral and setBindParameters do, sees the requested
    // name rather than an empty one.
    super.initExisting(aLocale, aConnection, aDatabaseObjectName, aInitFlags);
  }

  // ======================================================================
  // imports needed by infrastructure:
  // ======================================================================

  protected VboAttributesObject getCurrent()        { return (VboAttributesObject)current;            }
  protected VboAttributesObject getOriginal()       { return (VboAttributesObject)original;           }
  /**
   * The cast requires the base to pass a VbolPropagateAttributes; any other type throws
   * ClassCastException, and setOriginal below has the same requirement.
   */
  protected void                setCurrent( VboAttributesObject aCurrent)   { current  = (VbolPropagateAttributes)aCurrent; }
  protected void                setOriginal(VboAttributesObject anOriginal) { original = (VbolPropagateAttributes)anOriginal;}
  /**
   * Each call wraps this implementation in a new tie object; getImplObject reverses this by taking
   * the tie's delegate.
   */
  public VboObject                getTieObject()    { return new _tie_VbolPropagate(this);             }
  protected VboObjectImpl         getImplObject(VboObject aTieObj)  { return (VboObjectImpl)((_tie_VbolPropagate)aTieObj)._delegate();}

  // ======================================================================
  // createLikeInit():
  // ======================================================================

  protected void createLikeInit()
    throws VboInitFailureException
  {
    // for this VBO, the only thing to clear is the name:
    setPropagateName("");
  }

  // ======================================================================
  // initFromDataSource(..):
  // ======================================================================

  protected void initFromDataSource(int aInitFlags)
    throws VboInitFailureException
  {
    // Flags are tested bit by bit. GENERAL_INIT and OBJECTS_INIT are joined by else-if, so when
    // both bits are set only general information is loaded in this call. For example, GENERAL_INIT
    // plus PROPAGATION_INIT loads general fields and then schedules.
    if((aInitFlags & VbolPropagate.GENERAL_INIT) > 0)
    {
      // General Information Initialization Part:
      initializeGeneral();
      // Marks the general group as loaded; getters guarded by checkInit(GENERAL_INIT) depend on
      // this group, including those used by initializeSchedules below.
      setInit(VbolPropagate.GENERAL_INIT);
    }
    else if((aInitFlags & VbolPropagate.OBJECTS_INIT) > 0)
    {
      // General Information Initialization Part:
      initializeObject();
      setInit(VbolPropagate.OBJECTS_INIT);
    }

    // Schedules are loaded after the general group because initializeSchedules reads the source
    // queue owner and name through getters guarded by checkInit(GENERAL_INIT). Without that group
    // the check can throw, which initializeSchedules turns into VboInitFailureException.
    if((aInitFlags & VbolPropagate.PROPAGATION_INIT) > 0)
    {
      initializeSchedules();
      setInit(VbolPropagate.PROPAGATION_INIT); 
    }

    // initializeRules comes from the superclass hierarchy; the rule-set binding and result storing
    // it may use are provided below by setBindParametersForRuleInit and setRulesToCurrent.
    if((aInitFlags & VbolPropagate.RULES_INIT) > 0)
    {
      initializeRules();   // load rule sets, rules
      setInit(VbolPropagate.RULES_INIT);
    }
  }

  // ======================================================================
  // validate():
  // ======================================================================

  protected void validate()
    throws VboValidateException
  {
    // Nothing to do here: we do not validate.
  }

  // ======================================================================
  // saveSelectiveState():
  // ======================================================================

  protected void saveSelectiveState(int aSelStateFlags)
  {
    // handle general state:
    if((aSelStateFlags & VbolPropagate.GENERAL_INIT) > 0)
    {
      // Copies field by field into the existing original object; strings are immutable, so sharing
      // the references keeps the two snapshots independent.
      original.m_propagateName = current.m_propagateName;
      original.m_sourceQueueName = current.m_sourceQueueName;
      original.m_sourceQueueOwner = current.m_sourceQueueOwner;
      original.m_destQueueName = current.m_destQueueName;
      original.m_destQueueOwner = current.m_destQueueOwner;
      original.m_dbLink = current.m_dbLink;
      original.m_ruleSetName = current.m_ruleSetName;
      original.m_ruleSetOwner = current.m_ruleSetOwner;
      original.m_errCount = current.m_errCount;
    }

    // handle the schedule:
    if((aSelStateFlags & VbolPropagate.PROPAGATION_INIT) > 0)
    {
      // Builds a fresh PropagateSchedule rather than sharing current.m_schedule, because the
      // schedule setters mutate that object in place; a shared object would leave
      // getEditScheduleSQLs with no difference to find. Requires current.m_schedule to be
      // non-null, which initializeSchedules always ensures.
      original.m_schedule = new PropagateSchedule(current.m_schedule.destinationName,
                                                  current.m_schedule.startTime,
                                                  current.m_schedule.nextTime,
                                                  current.m_schedule.latency,
                                                  current.m_schedule.duration,
                                                  current.m_schedule.bScheduled,
                                                  current.m_schedule.enabled,
                                                  current.m_schedule.queueName,
                                                  current.m_schedule.queueSchema);
    }

    // handle objects:
    if((aSelStateFlags & VbolPropagate.OBJECTS_INIT) > 0)
    {
        // The static helper's result is cast back to Vector before it is stored as the original
        // rule-object list; the rules group below follows the same pattern.
        original.m_propagateRuleObjects = (Vector)(VbolPropagateAttributes.clonePropagateObjectsList(current.m_propagateRuleObjects));
    }

    // handle rules:
    if((aSelStateFlags & VbolPropagate.RULES_INIT) > 0)
    {
      original.m_propagateRules =
        (Vector)(VbolPropagateAttributes.cloneRulesList(current.m_propagateRules));
    }
  }

  // ======================================================================
  // doSQL(..):
  // ======================================================================

  protected void doSQL(short sSQLType)
    throws VdbSQLException,
           VdbLostConnectionException, 
           VboInsufficientInitException
  {
    // General init is required because every generated schedule statement names the source queue
    // through getters that check it.
    checkInit(VbolPropagate.GENERAL_INIT);

    boolean bCreate = isCreating();  // if VBO is in "creation" lifecycle, skip compare logic
    
    boolean bSkipSQL = false;
    // A VBO in creation and a DEFINITION request both set bSkipSQL, so either case returns before
    // any statement is generated.
    if(bCreate || (sSQLType == DEFINITION))
    {
      // skip the compare, no need to compare
      bSkipSQL = true;
    }

    // gather all generated sql line items into a Vector
    Vector vSQL = new Vector();
    // The early return leaves the SQL text and definition text exactly as they were before the
    // call.
    if(bSkipSQL)
    {
       return;
    }
    // Appends schedule statements first and rule drop statements after them; each element is a
    // String of SQL text, as the cast in the loop requires.
    generateEditSQLs(vSQL);
     
    // populate the real doSQL simulation return parameter:
    int cntLineItems = vSQL.size();
    String sqlTxt = "";
    for(int i = 0; i < cntLineItems; i++) {
      String lSqlText = (String)vSQL.elementAt(i);
      // In EXECUTE mode each non-empty statement runs immediately and in list order, so an
      // exception from one stops the loop: earlier statements have already been sent and later
      // ones are never run.
      if((sSQLType == EXECUTE) && (lSqlText.length() != 0)) {
          executePLSQL(lSqlText);
      }
      // Text is joined with no separator, so spacing or terminators must come from the generated
      // strings themselves; for example, "A;" and "B;" give "A;B;".
      sqlTxt = sqlTxt + lSqlText;
    }

    // Only SHOW_SQL publishes the joined text; in EXECUTE mode it stays local and is discarded.
    if(sSQLType == SHOW_SQL)
    {
      setSQLText(sqlTxt);
    }
    else
      if (sSQLType == DEFINITION)
      {
        setDefinitionText(sqlTxt);
      }
  }

  // ======================================================================
  // getRemoveWarning():
  // ======================================================================

  public String getRemoveWarning()
  {
    // The propagation name is the only substitution argument for the bundle message.
    Object[] args = new Object[1];
    
    args[0] = getPropagateName();
    
    return vboMsgBundle.getMessage("8053", false, args);
  }

  // ======================================================================
  // removeFromDataSource():
  // ======================================================================

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      // The name is the sole substitution for the DropPropagation template; the resulting text is
      // executed at once rather than queued in a doSQL list.
      VdbParamList params = new VdbParamList();
      params.addItem(getPropagateName());
      executePLSQL(m_sqlList.getSQLItem("DropPropagation").doSubs(params));
    }
    catch(VdbLostConnectionException e)
    {
      // Both failure kinds are rethrown as VboDataSourceUpdateException carrying the database
      // error code and the reason appended to the bundle message; only the SQL case also passes
      // the failing statement text.
      VxxtTRACE.out("VbolPropagateImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("8056", true)+e.reason, new String[] {} );
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbolPropagateImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("8056", true)+e.reason, new String[] {e.sqlStmt} );
    }
  }

  // ======================================================================
  //
  // PUBLIC METHODS:
  //
  // ======================================================================

  // ======================================================================
  // getPropagateName:
  // ======================================================================

  public String getPropagateName() 
  { 
    // Not guarded by checkInit, because the name is set by initExisting or createLikeInit before
    // any query runs and is itself bound into those queries.
    return getCurrentAttr().m_propagateName;
  }

  // ======================================================================
  // setPropagateName:
  // ======================================================================

  public void setPropagateName(String newPropagateName)
  {
      getCurrentAttr().m_propagateName = newPropagateName;
  }

  // ======================================================================
  // getRuleSetName:
  // ======================================================================

  public String getRuleSetName()
    throws VboInsufficientInitException
  {
    // Reads the current snapshot, so the value reflects unsaved edits; the same holds for every
    // getter below.
    checkInit(VbolPropagate.GENERAL_INIT);

    return getCurrentAttr().m_ruleSetName;
  }

  // ======================================================================
  // setRuleSetName:
  // ======================================================================

  public void setRuleSetName(String newRuleSetName)
    throws VboInsufficientInitException
  {
    checkInit(VbolPropagate.GENERAL_INIT);
    // Changes only current; a later saveSelectiveState with GENERAL_INIT copies the value into
    // original.
    getCurrentAttr().m_ruleSetName = newRuleSetName;
  }

  // ======================================================================
  // getRuleSetOwner:
  // ======================================================================

  public String getRuleSetOwner()
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.GENERAL_INIT);

    return getCurrentAttr().m_ruleSetOwner;
  }

  // ======================================================================
  // setRuleSetOwner:
  // ======================================================================

  public void setRuleSetOwner(String newRuleSetOwner)
  throws VboInsufficientInitException 
  {
    checkInit(VbolPropagate.GENERAL_INIT);
    getCurrentAttr().m_ruleSetOwner = newRuleSetOwner;
  }

  // ======================================================================
  // getSourceQueueName:
  // ======================================================================

  public String getSourceQueueName()
    throws VboInsufficientInitException
  {
    // The queue, owner and link fields have no setters in this class; their values come only from
    // initializeGeneral.
    checkInit(VbolPropagate.GENERAL_INIT);
    
    return getCurrentAttr().m_sourceQueueName;
  }
  
  // ======================================================================
  // getSourceQueueOwner:
  // ======================================================================

  public String getSourceQueueOwner()  
  throws VboInsufficientInitException 
  {
    checkInit(VbolPropagate.GENERAL_INIT);
    
    return getCurrentAttr().m_sourceQueueOwner;
  }

  // ======================================================================
  // getDestinationQueueName:
  // ======================================================================

  public String getDestinationQueueName()
    throws VboInsufficientInitException
  {
    checkInit(VbolPropagate.GENERAL_INIT);
    
    return getCurrentAttr().m_destQueueName;
  }

  // ======================================================================
  // getDestinationQueueOwner:
  // ======================================================================

  public String getDestinationQueueOwner()
    throws VboInsufficientInitException
  {
    checkInit(VbolPropagate.GENERAL_INIT);
    
    return getCurrentAttr().m_destQueueOwner;
  }

  // ======================================================================
  // getDatabaseLinkName:
  // ======================================================================

  public String getDatabaseLinkName()
    throws VboInsufficientInitException
  {
    checkInit(VbolPropagate.GENERAL_INIT);
    
    return getCurrentAttr().m_dbLink;
  }

  // ======================================================================
  // getPropagateRuleObjects:
  // ======================================================================

  public VbolRuleObject[] getPropagateRuleObjects() 
  throws VboInsufficientInitException 
  {
    checkInit(VbolPropagate.OBJECTS_INIT); 

    // Returns a fresh array, so callers cannot resize the stored Vector, though the elements are
    // the same object references.
    VbolRuleObject rules[] = new VbolRuleObject[current.m_propagateRuleObjects.size()];
    current.m_propagateRuleObjects.copyInto(rules);
    return rules; 
  }

  // ======================================================================
  // getPropagateRules:
  // ======================================================================

  public VbolRule[] getPropagateRules() 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.RULES_INIT);

    VbolRule rules[] = new VbolRule[current.m_propagateRules.size()];
    current.m_propagateRules.copyInto(rules);
    return rules; 
  }

  // ======================================================================
  // getPropagationStartTime:
  // ======================================================================

  public String getPropagationStartTime() 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT); 

    // A null schedule reads as the empty string rather than null.
    if(current.m_schedule != null)
    {
      return current.m_schedule.startTime;
    }
    else
    {
      return "";
    }
  }

  // ======================================================================
  // setPropagationStartTime:
  // ======================================================================

  public void setPropagationStartTime(String newPropagationStartTime) 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT);
    // With no schedule object the new value is silently dropped; among the setters, only
    // setPropagationEnabled(true) creates one.
    if(current.m_schedule != null)
    {
      current.m_schedule.startTime = newPropagationStartTime;
    }
  }
  
  // ======================================================================
  // getPropagationNextTime:
  // ======================================================================

  public String getPropagationNextTime() 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT); 
    if(current.m_schedule != null)
    {
      return current.m_schedule.nextTime;
    }
    else
    {
      return "";
    }
  }

  // ======================================================================
  // setPropagationNextTime:
  // ======================================================================

  public void setPropagationNextTime(String newPropagationNextTime) 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT);
    // Ignored when no schedule exists, the same rule as for the start time.
    if(current.m_schedule != null)
    {
      current.m_schedule.nextTime = newPropagationNextTime;
    }
  }

  // ======================================================================
  // getPropagationLatency:
  // ======================================================================

  public String getPropagationLatency() 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT); 

    if(current.m_schedule != null)
    {
      // Latency is kept as text; initializeSchedules defaults it to "60" when the query returns
      // null.
      return current.m_schedule.latency;
    }
    else
    {
      return "";
    }
  }

  // ======================================================================
  // setPropagationLatency:
  // ======================================================================

  public void setPropagationLatency(String newPropagationLatency) 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT);
    if(current.m_schedule != null)
    {
      current.m_schedule.latency = newPropagationLatency;
    }
  }

  // ======================================================================
  // getPropagationDuration:
  // ======================================================================

  public String getPropagationDuration() 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT); 

    if(current.m_schedule != null)
    {
      // An empty duration here means none; addScheduleClause turns an empty value into SQL NULL.
      return current.m_schedule.duration;
    }
    else
    {
      return "";
    }
  }

  // ======================================================================
  // setPropagationDuration:
  // ======================================================================

  public void setPropagationDuration(String newPropagationDuration) 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT);
    if(current.m_schedule != null)
    {
      current.m_schedule.duration = newPropagationDuration;
    }
  }

  // ======================================================================
  // isPropagationEnabled:
  // ======================================================================

  public boolean isPropagationEnabled() 
  throws VboInsufficientInitException   
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT); 

    if(current.m_schedule != null)
    {
      // A null schedule means never scheduled and is reported as disabled.
      return current.m_schedule.enabled;
    }
    else
    {
      return false;
    }
  }

  // ======================================================================
  // setPropagationEnabled:
  // ======================================================================

  public void setPropagationEnabled(boolean newPropagateStatus) 
  throws VboInsufficientInitException 
  { 
    checkInit(VbolPropagate.PROPAGATION_INIT);
    // There are three cases: an existing schedule is updated; no schedule and true creates a
    // default one; no schedule and false changes nothing.
    if(current.m_schedule != null)
    {
      current.m_schedule.enabled = newPropagateStatus;
    }
    else if(newPropagateStatus == true)
      {
        // for newly scheduled propagation
        current.m_schedule = new PropagateSchedule();
        current.m_schedule.enabled = newPropagateStatus;
      }

    // Enabling also forces bScheduled, so an originally unscheduled propagation that is enabled
    // takes the else branch of getEditScheduleSQLs and gets a SchedulePropagation statement.
    // Passing false leaves bScheduled unchanged, so disabling keeps the schedule instead of
    // dropping it.
    if(newPropagateStatus == true)
    {
      // an enabled schedule is always marked as scheduled
      current.m_schedule.bScheduled = true;
    }
  }

  // ======================================================================
  // getErrorCount:
  // ======================================================================

  public String getErrorCount()
    throws VboInsufficientInitException
  {
    checkInit(VbolPropagate.GENERAL_INIT);

    // Returned as the text the query produced; it is not parsed as a number.
    return getCurrentAttr().m_errCount;
  }


  // ======================================================================
  // PRIVATE METHODS:
  // ======================================================================

  // ======================================================================
  // getOriginalAttr():
  // ======================================================================

  private VbolPropagateAttributes getOriginalAttr()
    { return (VbolPropagateAttributes)getOriginal(); }

  // ======================================================================
  // getCurrentAttr():
  // ======================================================================

  private VbolPropagateAttributes getCurrentAttr()
    { return (VbolPropagateAttributes)getCurrent(); }


  // ======================================================================
  // initializeGeneral():
  //
  // Initializes general Information:
  // ======================================================================

  private void initializeGeneral() throws VboInitFailureException
  {
    // Declared outside the try so the finally block can close it.
    VdbStatement stmt = null;
    try
    {
      stmt = createStatement(VbolPropagateSQLList.sqlList.getSQLItem("GeneralInitialization"));
      // The propagation name is the query's only bind parameter.
      stmt.bindParameter(getPropagateName());
      VdbResultSet rServer = executeQuery(stmt);

      // Only the first row is read. With no row, every general field keeps its previous value and
      // no error is raised, so the caller still marks the group as loaded.
      if( rServer.next() )
      {
        // Column positions 1 to 8 are fixed by the GeneralInitialization query text; reordering
        // either side breaks the mapping silently.
        current.m_sourceQueueName = rServer.getString(1);
        current.m_sourceQueueOwner = rServer.getString(2);
        current.m_destQueueName = rServer.getString(3);
        current.m_destQueueOwner = rServer.getString(4);
        current.m_dbLink = rServer.getString(5);
        current.m_ruleSetName = rServer.getString(6);
        current.m_ruleSetOwner = rServer.getString(7);
        current.m_errCount = rServer.getString(8);
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbolPropagateImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // Both failure kinds become VboInitFailureException with the database error code and the
      // reason appended to the bundle message.
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+e.reason, new String[] {} );
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbolPropagateImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+e.reason, new String[] {} );
    }
    finally
    {
      // Close errors are swallowed so they cannot mask the query result or an exception already
      // thrown.
      if(stmt != null)
      {
          try
          {
              stmt.close();
          }
          catch(Exception e)
          {
              // ignore errors while closing the statement.
          }
      }
    }
  }

  // ======================================================================
  // initializeSchedules
  // ======================================================================

  private void initializeSchedules() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      // Parameters are positional substitutions: the date format first, then the source owner and
      // name, in the order the GetQueueSchedule template expects.
      VdbParamList sqlParams = new VdbParamList();
      // The same format string is sent to the query and embedded in the to_date expression built
      // below, so the returned text converts back under the same format.
      String spConvertDateFormat = "DD-MON-YYYY HH.MI.SS AM";
    
      sqlParams.addItem(spConvertDateFormat);
      // These getters require GENERAL_INIT; when it is missing, their VboInsufficientInitException
      // is turned into VboInitFailureException by the last catch.
      sqlParams.addItem(getSourceQueueOwner());
      sqlParams.addItem(getSourceQueueName());

      stmt = createStatement(m_sqlList.getSQLItem("GetQueueSchedule"),
                                           sqlParams);
      VdbResultSet rsServer = executeQuery(stmt);

      PropagateSchedule   psLocalSchedule = new PropagateSchedule();
      if (rsServer.next())
      {
        psLocalSchedule.bScheduled = true;

        // General Information retrieval
        psLocalSchedule.destinationName = rsServer.getString(1);
        // The start time is stored as a SQL expression, not a value: returned text X becomes
        // to_date('X','DD-MON-YYYY HH.MI.SS AM'), which addScheduleClause later inserts unquoted.
        psLocalSchedule.startTime = (rsServer.getString(2) == null) ? null : "to_date(\'" + rsServer.getString(2) + "\',\'" + spConvertDateFormat + "\')";
        psLocalSchedule.duration = rsServer.getString(3);
        psLocalSchedule.nextTime = rsServer.getString(4);
        psLocalSchedule.latency = rsServer.getString(5);
        // A "Y" in column 6 marks the schedule disabled; any other non-null value marks it
        // enabled.
        if(rsServer.getString(6).equals("Y"))
        {
          psLocalSchedule.enabled = false;
        }
        else
        {
          psLocalSchedule.enabled = true;
        }
    
        psLocalSchedule.bScheduled = true;
        
        if(psLocalSchedule.startTime == null)
        {
          // SYSDATE is also an unquoted SQL expression, so startTime always holds SQL text ready
          // for substitution.
          psLocalSchedule.startTime = "SYSDATE";
        }
           
        if(psLocalSchedule.duration == null)
        {
          // Nulls are mapped to text so that diffASchedule can call equals on these fields without
          // a null check.
          psLocalSchedule.duration = "";   
        }
    
        if(psLocalSchedule.nextTime == null)
        {
          psLocalSchedule.nextTime = "";
        }
    
        if(psLocalSchedule.latency == null)
        {
          // Uses the same "60" default as the no-row branch below and the clause builders.
          psLocalSchedule.latency = "60";
        }
      }
      else
      {
        // No row means no schedule was found for the source queue. A default object is still built
        // so the setters have something to edit, but bScheduled false keeps getEditScheduleSQLs
        // from emitting anything unless the user enables it.
        psLocalSchedule.bScheduled = false;
        // The default destination is the database link read by initializeGeneral, so that group
        // must already be loaded.
        psLocalSchedule.destinationName = current.m_dbLink;
        psLocalSchedule.startTime = "SYSDATE";  // back to back schedule
        psLocalSchedule.latency = "60";         // 60 seconds
        psLocalSchedule.duration = "";          // forever
        psLocalSchedule.nextTime = "";          // unbounded
      }

      // current.m_schedule is replaced only after the query succeeds, so a failure leaves the
      // previous schedule in place.
      current.m_schedule = psLocalSchedule;
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbLostConnectionException " +  e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+e.reason, new String[] {} );
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbSQLException " +  e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+e.reason, new String[] {} );
    }
    catch (VboInsufficientInitException e) { throw new VboInitFailureException(); }
    finally
    {
      // stmt can still be null here if createStatement itself failed.
      closeStatement(stmt);
    }
  }

  // ======================================================================
  // setCurrOrigObjectName
  // ======================================================================
 
  private void setCurrOrigObjectName(String aDatabaseObjectName)
  {
    // Writes the fields directly, because setPropagateName touches only current.
    current.m_propagateName  = aDatabaseObjectName;
    original.m_propagateName = aDatabaseObjectName;
  }

  /////////////////////////
  //    for doSQL()     //
  ////////////////////////

  //generate sql routines
  private void generateEditSQLs(Vector vSQL)
  throws VboInsufficientInitException
  {
    // handle changes to the schedule:
    if(isInitialized(9))
    {
      // Schedule statements are added before rule drops, so in EXECUTE mode they run first.
      getEditScheduleSQLs(vSQL);
    }

    // generate SQLs for rule DROP:
    if( isInitialized(3))
    {
      // generateRemoveRulesSQLs comes from the superclass hierarchy and appends to the same list.
      generateRemoveRulesSQLs(vSQL);
    }
  }


  /**
   * Stores the given Vector as it is, without copying it.
   */
  protected void setRuleObjectsToCurrent(Vector vRuleObjs)
    { current.m_propagateRuleObjects = vRuleObjs; }

  /**
   * Returns the live list, so a caller that changes it changes the current snapshot directly.
   */
  protected Vector getCurrentRulesForObjects()
  throws VboInsufficientInitException
  { 
    checkInit(VbolPropagate.OBJECTS_INIT);

    return current.m_propagateRuleObjects; 
  }

  /**
   * Also returns the live list; edits made through it alter original, the baseline that later
   * comparisons use.
   */
  protected Vector getOriginalRulesForObjects()
  throws VboInsufficientInitException  
  { 
    checkInit(VbolPropagate.OBJECTS_INIT);

    return original.m_propagateRuleObjects; 
  }

  ///////////////////////////////////////////////////////
  // setBindParameters():                 
  //                                                 
  // binds the propagation name and object type
  ///////////////////////////////////////////////////////
  protected void setBindParameters(VdbStatement stmt)
  throws VdbSQLException,VdbLostConnectionException
  {
      // The binding order is fixed: the name first, then the PROPAGATION type constant, so any
      // statement passed in must expect them in that order.
      stmt.bindParameter(getPropagateName());
      stmt.bindParameter(PROPAGATE_TYPE);
  }

  ///////////////////////////////////////////////////////
  // getEditScheduleSQLs()      
  //                                          
  //
  // generates the schedule SQLs from the differences
  // between the current and original schedule
  ///////////////////////////////////////////////////////
  protected void getEditScheduleSQLs(Vector vSQL)
  throws VboInsufficientInitException
  {
      String propagateSql = "";
      
      // compare current and original schedule and make appropriate changes to the
      // DB via PLSQL
      PropagateSchedule curr = current.m_schedule;
      // Decision rules: original scheduled and current not gives an unschedule; both scheduled
      // gives an alter when the timing differs and an enable or disable when the flag differs,
      // possibly both; original missing or unscheduled and current scheduled gives a new schedule;
      // otherwise nothing. curr must be non-null.
      PropagateSchedule orig = original.m_schedule;    
      
      // Propagation already scheduled in original state
      if(orig != null && orig.bScheduled)
      {        
          // scheduled in original state, and not bScheduled in current state, drop schedule.
          if(!curr.bScheduled && orig.bScheduled)
          {
              // drop schedule clause exec sql
              dropScheduleClause(vSQL, curr);
          }
          else // Propagation is bScheduled in both states
          {
              // now check if modifications have been made
              boolean bSame = diffASchedule(curr, orig);
              // bSame is true when all four timing fields match, so an alter is emitted only on a
              // real timing change.
              if(!bSame)
              {
                  // modifications were made, therefore alter the schedule
                  modifyScheduleClause(vSQL, curr);
              }
              
              // The enabled state is compared separately, so changing both timing and the flag
              // emits an alter followed by an enable or disable statement.
              bSame = (curr.enabled == orig.enabled);
              if(!bSame)
              {
                  // curr.enabled is the authoritative value
                  enabledScheduleClause(vSQL, curr);
              }
          }
      }
      else
      {
          // An original that is null or unscheduled, paired with an unscheduled current, produces
          // no statement.
          if(curr.bScheduled)  // Propagation scheduled in the current state, schedule if not already scheduled in queue
          {
              // create schedule sql
              addScheduleClause(vSQL, curr);
          }
      }
  }

  ///////////////////////////////////////////////////////
  // addScheduleClause():                                 
  // creates a "schedule propagation" SQL, given a schedule object,
  // for the source queue of this propagation.
  ///////////////////////////////////////////////////////
  private void addScheduleClause(Vector vSQL, PropagateSchedule aSchedule)
  throws VboInsufficientInitException
  {
    // Binds the source queue, so the new schedule always targets this propagation's own source
    // queue.
    addScheduleClause(vSQL, aSchedule, getSourceQueueName(), getSourceQueueOwner());
  }

  ///////////////////////////////////////////////////////
  // addScheduleClause():                                 
  //
  // takes the queue name and owner explicitly
  ///////////////////////////////////////////////////////
  private void addScheduleClause(Vector vSQL, PropagateSchedule ps, String queueName, String queueOwner)
  {   
    VdbParamList sqlParms = new VdbParamList();
    
    // The queue is passed as one owner.name string; for example, owner STRM and queue Q1 give
    // STRM.Q1.
    sqlParms.addItem((queueOwner + ".") + queueName);
    String dbLink;
    String lDbLink = ps.destinationName;
    
    // The local database display text becomes SQL NULL and any other destination is quoted;
    // destinationName must not be null.
    if(!(lDbLink.equals("Local Database")))
    { 
      dbLink = toSQLLiteral(lDbLink);
    }
    else
    { 
      dbLink = "NULL";
    }
    
    // add this schedule, check startTime, duration, nextTime, and latency
    // to see whether they are valid
    sqlParms.addItem(dbLink);
    
    String spStartTime;
    // The start time is inserted unquoted because it already holds a SQL expression such as
    // SYSDATE or a to_date call; empty or null falls back to SYSDATE.
    if ((ps.startTime != null) && (ps.startTime.length() != 0))
    { 
      spStartTime = ps.startTime;
    }
    else 
    { 
      spStartTime = "SYSDATE";
    }
    
    sqlParms.addItem(spStartTime);
    String duration;
    if((ps.duration != null) && (ps.duration.length() != 0))
    { 
      // Duration, next time and latency become quoted literals; when empty or null, the first two
      // become NULL and latency becomes an unquoted 60.
      duration = toSQLLiteral(ps.duration);
    }
    else
    { 
      duration = "NULL";
    }
    
    sqlParms.addItem(duration);
    String nextTime;
    if((ps.nextTime != null) && (ps.nextTime.length() != 0))
    { 
      nextTime = toSQLLiteral(ps.nextTime);
    }
    else
    { 
      nextTime = "NULL";
    }
    
    sqlParms.addItem(nextTime);
    String latency;
    if((ps.latency != null) && (ps.latency.length() != 0))
    { 
      latency = toSQLLiteral(ps.latency);
    }
    else
    { 
      latency = "60";
    }
    
    sqlParms.addItem(latency);
   
    // Add it to vSQL, if this propagation is scheduled
    VdbSQLItem sqlItem = null;
    // SchedulePropagation is chosen only when bScheduled is set; the element added is whatever
    // doShowSQLText returns for the chosen item.
    if(ps.bScheduled)
    {
      sqlItem = VbolPropagateSQLList.sqlList.getSQLItem("SchedulePropagation");
    }
    
    vSQL.addElement(doShowSQLText(sqlItem, sqlParms));
    
    // A disabled schedule gets a second, DisableSchedulePropagation statement built from the same
    // parameter list, so bScheduled true and enabled false yields two entries in vSQL.
    if(ps.bScheduled && (ps.enabled == false))
    {
      // the propagation is disabled, so generate the disable SQL
      sqlItem = VbolPropagateSQLList.sqlList.getSQLItem("DisableSchedulePropagation");
      vSQL.addElement(doShowSQLText(sqlItem, sqlParms));
    }
  }

  // returns the given text as a quoted SQL string literal
  private static String toSQLLiteral(String aText)
  {
    // Doubles each single quote and wraps the text in quotes; for example, it's becomes 'it''s'
    // and an empty string becomes ''.
    StringBuffer sb = new StringBuffer("'");
    for(int i = 0; i < aText.length(); i++)
    {
      char c = aText.charAt(i);
      if(c == '\'')
      {
        // The extra quote is appended just before the original one, which produces the doubled
        // quote.
        sb.append('\'');
      }
      sb.append(c);
    }
    return sb.append('\'').toString();
  }

  // returns true when both schedules have the same times, latency and duration
  private boolean diffASchedule(PropagateSchedule curr, PropagateSchedule orginal)
  {
      // Returns true when all four fields are equal, and getEditScheduleSQLs treats true as no
      // change. Every field of curr must be non-null, which initializeSchedules ensures for loaded
      // schedules.
      return (curr.startTime.equals(orginal.startTime) &&
              curr.nextTime.equals(orginal.nextTime) &&
              curr.latency.equals(orginal.latency) &&
              curr.duration.equals(orginal.duration));
  }

  ///////////////////////////////////////////////////////
  // modifyScheduleClause()                       
  //                                                 
  // alter schedule info for the source queue
  // of this propagation.
  ///////////////////////////////////////////////////////
  private void modifyScheduleClause(Vector vSQL, PropagateSchedule ps)
  throws VboInsufficientInitException
  {
    // Alters the schedule on the source queue, the same target that addScheduleClause uses.
    modifyScheduleClause(vSQL, ps, getSourceQueueName(), getSourceQueueOwner());
  }

  ///////////////////////////////////////////////////////
  // modifyScheduleClause()                       
  //                                                 
  // alter schedule info for the given queue.
  ///////////////////////////////////////////////////////
  private void modifyScheduleClause(Vector vSQL, PropagateSchedule ps, String queueName, String queueOwner)
  {
    VdbParamList sqlParms = new VdbParamList();
   
    // Follows the same parameter rules as addScheduleClause, but passes no start time, so the list
    // has five entries: queue, link, duration, next time and latency.
    sqlParms.addItem((queueOwner + ".") + queueName);
    String dbLink;
    String lDbLink = ps.destinationName;
    
    if(!(lDbLink.equals("Local Database")))
    { 
      dbLink = toSQLLiteral(lDbLink);
    }
    else
    { 
      dbLink = "NULL";
    }
    
    // Add to vSQL, the db link or null, duration, nextTime, and latency
    sqlParms.addItem(dbLink);
    String duration;
    if((ps.duration != null) && (ps.duration.length() != 0))
    { 
      duration = toSQLLiteral(ps.duration);
    }
    else 
    { 
      duration = "NULL";
    }
    
    sqlParms.addItem(duration);
    String nextTime;
    if((ps.nextTime != null) && (ps.nextTime.length() != 0))
    { 
      nextTime = toSQLLiteral(ps.nextTime);
    }
    else 
    { 
      nextTime = "NULL";
    }
    
    sqlParms.addItem(nextTime);
    String latency;
    if((ps.latency != null) && (ps.latency.length() != 0))
    { 
      latency = toSQLLiteral(ps.latency);
    }
    else 
    { 
      latency = "60";
    }
    
    sqlParms.addItem(latency);
    
    VdbSQLItem sqlItem = VbolPropagateSQLList.sqlList.getSQLItem("AlterSchedulePropagation");
    vSQL.addElement(doShowSQLText(sqlItem, sqlParms));
  }

  ///////////////////////////////////////////////////////
  // enabledScheduleClause()                       
  //                                                 
  // given a schedule obj, toggles 
  // enable/disable a schedule
  ///////////////////////////////////////////////////////
  private void enabledScheduleClause(Vector vSQL, PropagateSchedule ps)
  throws VboInsufficientInitException
  {
    enabledScheduleClause(vSQL, ps, getSourceQueueName(), getSourceQueueOwner());
  }

  ///////////////////////////////////////////////////////
  // enabledScheduleClause()                       
  //                                                 
  // given a schedule obj, toggles 
  // enable/disable a schedule
  ///////////////////////////////////////////////////////
  private void enabledScheduleClause(Vector vSQL, PropagateSchedule ps, String queueName, String queueOwner)
  {
    VdbParamList sqlParms = new VdbParamList();
    
    // Only the queue and destination are passed; the state is carried by the choice of template.
    sqlParms.addItem((queueOwner + ".")+ queueName);
    String dbLink;
    String lDbLink = ps.destinationName;
    
    if(!(lDbLink.equals("Local Database")))
    { 
      dbLink = toSQLLiteral(lDbLink);
    }
    else 
    { 
      dbLink = "NULL";
    }
    
    sqlParms.addItem(dbLink);

    VdbSQLItem sqlItem = null;
   
    // ps.enabled picks the template: true gives EnableSchedulePropagation and false gives
    // DisableSchedulePropagation.
    if(ps.enabled)
    {
       sqlItem = VbolPropagateSQLList.sqlList.getSQLItem("EnableSchedulePropagation");
    }
    else 
    {
       sqlItem = VbolPropagateSQLList.sqlList.getSQLItem("DisableSchedulePropagation");
    }
    vSQL.addElement(doShowSQLText(sqlItem, sqlParms));
  }

  ///////////////////////////////////////////////////////
  // dropScheduleClause()                       
  //                                                 
  // given a schedule obj, unschedule a propagation  
  ///////////////////////////////////////////////////////
  private void dropScheduleClause(Vector vSQL, PropagateSchedule ps)
    throws VboInsufficientInitException
    {
      String queueName = getSourceQueueName();
      String queueOwner = getSourceQueueOwner();
      
      VdbParamList sqlParms = new VdbParamList();
      
      // Identifies the schedule by owner.name and destination only; the timing fields of ps are
      // not used.
      sqlParms.addItem(((queueOwner + ".") + queueName));
      
      String dbLink;
      String p1 = ps.destinationName;
      
      // The local destination maps to NULL, as in the other clause builders.
      if(!(p1.equals("Local Database")))
      { 
          dbLink = toSQLLiteral(p1);
      }
      else 
      { 
          dbLink = "NULL";
      }
      
      sqlParms.addItem(dbLink);
      VbolPropagateSQLList list = VbolPropagateSQLList.sqlList;
      VdbSQLItem sqlItem = list.getSQLItem("UnSchedulePropagation");
      
      vSQL.addElement(doShowSQLText(sqlItem, sqlParms));
    }

  protected void setBindParametersForRuleInit(VdbStatement stmt)
  throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException
  {
      // Binds the rule-set owner and then its name; both getters require GENERAL_INIT, so rule
      // loading depends on the general group.
      stmt.bindParameter(getRuleSetOwner());
      stmt.bindParameter(getRuleSetName());
  }

  /**
   * Stores the given list directly as the current rule list.
   */
  protected void setRulesToCurrent(Vector vRules)
    { current.m_propagateRules = vRules; }
}

  // end class VbolPropagateImpl
