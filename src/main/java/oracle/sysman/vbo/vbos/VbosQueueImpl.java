/*
 * Represents one database message queue for an administration tool. It loads the queue's general
 * properties, subscribers, propagation schedules, site topology and statistics from the data
 * dictionary, one component per bit of a mask, and writes changes back as DDL built from named SQL
 * templates. Two attribute snapshots are kept: setters edit current, and doSQL compares it with
 * original to choose create, alter, start, stop, subscriber and schedule statements. After an
 * update, saveSelectiveState, or a partial clone on failure, makes original match what the
 * database holds. Database version checks are cached per instance, and many statements and
 * parameter lists depend on them.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQueueImpl extends VbosSchemaObjectImpl
  implements VbosQueueOperations
{
  /**
   * Baseline snapshot of the queue as last loaded or saved. doSQL and internalCompare compare it
   * with current, and updateDataSource rebuilds it after a failed update from the entries whose
   * bToClone flag is set.
   */
  private VbosQueueAttributes original;
  /**
   * Working snapshot that all public setters edit; the initialize methods also fill it directly
   * from query results.
   */
  private VbosQueueAttributes current;

  /**
   * Bit flags that can be combined with OR, for example COMPARE_BY_NAME | COMPARE_BY_BODY gives
   * 0x5.
   */
  public static final short COMPARE_BY_NAME = 0x1;
  public static final short COMPARE_BY_ORDINAL = 0x2;
  public static final short COMPARE_BY_BODY = 0x4;

  /**
   * Static and mutable, so a change is seen by every instance of this class; it starts as
   * compare-by-ordinal.
   */
  public static short columnsCompareFlag = COMPARE_BY_ORDINAL;

  /**
   * Cached answers of the version checks. A null field means the version has not been determined
   * yet. It stays null when the check throws, so the next call queries the database again.
   */
  private Boolean _81rdbms = null;
  private Boolean _804rdbms = null;
  private Boolean _82rdbms = null;
  private Boolean _92rdbms = null;

  /**
   * Queue table names that mark a non-persistent queue, matched by _isNPQueue. In doSQL the
   * single-consumer name gives multiple_consumers FALSE and the multi-consumer name gives TRUE.
   */
  private static final String _NP_SINGLE_QTABLE = "AQ$_MEM_SC";
  private static final String _NP_MULTI_QTABLE = "AQ$_MEM_MC";

  /**
   * Values held in queueType. doSQL maps the normal and exception values to the DBMS_AQADM
   * constants of the same names and adds no queue_type parameter for any other value.
   */
  private static final String _NORMAL_QUEUE = "NORMAL_QUEUE";
  private static final String _EXCEPTION_QUEUE = "EXCEPTION_QUEUE";
  private static final String _NON_PERSISTENT_QUEUE = "NON_PERSISTENT_QUEUE";

  // true when this queue's table supports multiple subscribers,
  // so the user is allowed to enter subscribers
  private boolean m_bMultiSubscribers = false;

  // -1 = unknown, 0 = not compatible, 1 = compatible
  private int m_queueTable81Compatible = -1;

  /**
   * Dictionary name of the local propagation destination, and the label shown in its place. The
   * same two strings appear as literals in initializeSchedules, getPropStats,
   * initializeConfiguration and the clause builders, so they must be kept identical.
   */
  private static final String _LOCAL_LINK = "AQ$_LOCAL";
  private static final String _PRESENTABLE_LOCAL_LINK = "Local Database";

  // ------------------------------------------------------------
  // Constructors
  // ------------------------------------------------------------

  public VbosQueueImpl()
  {
    // Both snapshots and both working vectors are created up front, so the initialize methods and
    // setters can fill them without null checks.
    original = new VbosQueueAttributes();
    current = new VbosQueueAttributes();
    m_sites = new Vector();
    m_dbLinks = new Vector();
  }

  public VboObject getTieObject()
  {
    // Wraps this implementation in a tie object; getImplObject and getQueueImplObject go back from
    // the tie to this delegate.
    return new _tie_VbosQueue(this);
  }

  protected VboObjectImpl getImplObject(VboObject ctlObj)
  {
    // The cast throws ClassCastException if ctlObj is not a _tie_VbosQueue.
    return (VboObjectImpl) ((_tie_VbosQueue)ctlObj)._delegate();
  }

  protected static VboObjectImpl getQueueImplObject(VboObject ctlObj)
  {
    // Static form of getImplObject, for callers that have a tie object but no queue instance.
    return (VboObjectImpl) ((_tie_VbosQueue)ctlObj)._delegate();
  }

  // ------------------------------------------------------------
  // Support routines
  // ------------------------------------------------------------

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject o)
  {
    // The casts here and in setOriginal throw ClassCastException for any attributes object that is
    // not a VbosQueueAttributes.
    current = (VbosQueueAttributes)o;
  }

  protected void setOriginal(VboAttributesObject o)
  {
    original = (VbosQueueAttributes)o;
  }

  // ------------------------------------------------------------
  // Operations
  // ------------------------------------------------------------

  // ----------------------------------------
  // VbosQueueOperations methods - Setters/Getters
  // ----------------------------------------

  // components: 1 = general, 2 = subscribers, 4 = schedules,
  // 8 = configuration, 0x10 = status
  protected void initFromDataSource(int components)
    throws VboInitFailureException
  {
    // Each bit is tested on its own, so a mask of 3 loads the general part and then the
    // subscribers. General is handled first on purpose: loading subscribers reads the queue table
    // through checkInit(1), and without general data that step fails as an init failure.
    if ( (components & 1) > 0)
    {
      initializeGeneral();
      // setInit runs only after the initializer returns, so a component whose load threw stays
      // unmarked and its getters keep refusing access.
      setInit(1);
    }

    if ( (components & 2) > 0)
    {
      initializeSubscribers();
      setInit(2);
    }

    if ( (components & 4) > 0)
    {
      initializeSchedules();
      setInit(4);
    }

    if ( (components & 8) > 0)
    {
      // Configuration and status record no init flag and are reloaded whenever their bit is
      // passed. Status probes the link array that configuration builds, so bit 8 must have run,
      // earlier or in the same call, before bit 0x10.
      initializeConfiguration();
    }

    if ( (components & 0x10) > 0)
    {
      initializeStatus();
    }
  }

  protected void validate()
    throws VboValidateException
  {
    // The only check is that the object name is a valid database identifier. The message text
    // comes from the bundle by key, and no argument values are attached to the exception.
    if (!VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      String secStr = vboMsgBundle.getMessage("1506", true);

      throw new VboValidateException(0, secStr, new String[0]);
    }
  }

  public void saveSelectiveState(int components)
  {
    // The superclass saves its own state first. Each bit then copies one group from current into
    // original, so a later doSQL sees no difference for the saved groups.
    super.saveSelectiveState(components);

    if ( (components & 1) > 0)
    {
      // Plain reference copies of strings and booleans; strings cannot be changed, so original
      // cannot drift through later edits of current.
      original.queueTable   = current.queueTable;
      original.maxRetries   = current.maxRetries;
      original.userComment  = current.userComment;
      original.retryDelay   = current.retryDelay;
      original.retention    = current.retention;
      original.queueType    = current.queueType;
      original.enqueueEnabled = current.enqueueEnabled;
      original.dequeueEnabled = current.dequeueEnabled;
    }

    if ( (components & 2) > 0)
    {
      // The subscriber and schedule lists are cloned rather than shared, so adding or removing
      // entries in current afterwards does not change original.
      original.subscribers = (VbosQSubscriberList) current.subscribers.clone();
    }

    if ( (components & 4) > 0)
    {
      original.schedules = (VbosQScheduleList) current.schedules.clone();
    }
  }

  //===========================================================
  // v80 API vvvvvvvv
  //===========================================================

  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException,
           VboInsufficientInitException
  {
    boolean stopAdv;
    boolean startAdv;
    String enqueueStart="FALSE",
           enqueueStop="FALSE",
           dequeueStart="FALSE",
           dequeueStop="FALSE";
    VbosQSubscriber subscriber;

    // Collects the statement text in SHOW_SQL and DEFINITION modes. In EXECUTE mode the statements
    // run instead and this text is not stored.
    String str = "";  // str is returned from doShowSQLText()
    VdbParamList params = new VdbParamList();

    // Only these three values feed the AlterQueue template. A change to the comment, type or queue
    // table alone does not produce an alter statement for an existing queue.
    boolean modifyQueue = (original.maxRetries != current.maxRetries) ||
        (original.retryDelay != current.retryDelay) ||
        (original.retention != current.retention);

    // A new queue and a DEFINITION request both need the full create statement, so they share the
    // parameter list built for creation.
    boolean recreateQueue = (isCreating() || (operation == DEFINITION)) ? true : false;

    // The general statements are built only when component 1 was loaded, because the getters below
    // call checkInit(1).
    if(isInitialized(1))
    {
      if (recreateQueue)
      {
        // A non-persistent queue on 8.1 or later uses the CreateNPQueue template. That template
        // takes three parameters: the bare queue name without a schema prefix, the
        // multiple-consumers flag and the comment.
        if ( (_is81rdbms()) && (_isNPQueue(getQueueTable())) )
        {
          params.addItem(getObjectName()); // queue_name

          if(getQueueTable().equals(_NP_SINGLE_QTABLE))      // multiple_consumers
            params.addItem("FALSE");
          else
            params.addItem("TRUE");

          params.addItem(VxxString.quoteApostrophe(getUserComment())); // user_comment
        }
        else
        {
          // Persistent queues get schema-qualified names, then the type constant, retries, delay,
          // retention and comment. This order must match the placeholders of the CreateQueue
          // template.
          params.addItem(getSchemaName() + "." + getObjectName()); // queue_name
          params.addItem(getSchemaName() + "." + getQueueTable()); // queue_table

          String qt = getQueueType();

          if (qt != null)
          {
            if(qt.equals(_NORMAL_QUEUE))            // queue_type
              params.addItem("DBMS_AQADM.NORMAL_QUEUE");
            else
              if(qt.equals(_EXCEPTION_QUEUE))
                params.addItem("DBMS_AQADM.EXCEPTION_QUEUE");
          }

          params.addItem(getMaxRetries());        // max_retries
          params.addItem(getRetryDelay());        // retry_delay
          params.addItem(getRetention());         // retention_time
          params.addItem(VxxString.quoteApostrophe(getUserComment())); // user_comment
        }

      }
      else
      {
        // make an string of "schema.queuename"
        String queueDotName = getSchemaName() + "." + getObjectName();

        // An existing queue is altered with four parameters: the qualified name and the three
        // values compared in modifyQueue.
        params.addItem(queueDotName);           // queue_name
        params.addItem(getMaxRetries());        // max_retries
        params.addItem(getRetryDelay());        // retry_delay
        params.addItem(getRetention());         // retention_time
      }

      // startAdv and stopAdv select whether StartAdvQueue and StopAdvQueue are issued; both can be
      // needed in the same run.
      stopAdv = false;
      startAdv = false;

      VdbParamList params2 = new VdbParamList();
      VdbParamList params3 = new VdbParamList();

      // Start and stop parameters are built when the queue is new or either enable flag changed.
      // Example for a normal queue with enqueue on and dequeue off: start gets enqueue TRUE and
      // dequeue FALSE, stop gets enqueue FALSE and dequeue TRUE, so both statements are issued.
      if( (recreateQueue ||
          ( (original.enqueueEnabled != current.enqueueEnabled) ||
           (original.dequeueEnabled != current.dequeueEnabled) )) )
      {
        enqueueStart = "FALSE";
        enqueueStop = "FALSE";
        dequeueStart = "FALSE";
        dequeueStop = "FALSE";

        // For an exception queue, enqueue is left at FALSE in both lists, so only the dequeue
        // setting can start or stop it.
        if (!getQueueType().equals(_EXCEPTION_QUEUE))      //enqueue is only for normal queues
        {
          if (current.enqueueEnabled)
          {
            startAdv = true;
            enqueueStart = "TRUE";
          }
          else if(!current.enqueueEnabled)
          {
            stopAdv = true;
            enqueueStop = "TRUE";
          }
        }

        // Dequeue is handled for every queue type, and exactly one of startAdv or stopAdv is set
        // from it here.
        if (current.dequeueEnabled)
        {
          startAdv = true;
          dequeueStart = "TRUE";
        }
        else if(!current.dequeueEnabled)
        {
          stopAdv = true;
          dequeueStop = "TRUE";
        }

        if (startAdv)  // we start the queue
        {
          // Start parameters are the qualified queue name, the enqueue flag and the dequeue flag,
          // in the order the StartAdvQueue template expects.
          params2.clearParameters();
          params2.addItem(getSchemaName() + "." + getObjectName()); // start_queue
          params2.addItem(enqueueStart);           // enqueue
          params2.addItem(dequeueStart);           // dequeue
        }

        if (stopAdv)  // we stop the queue
        {
          // Stop parameters add a fourth wait flag, always FALSE here.
          params3.clearParameters();
          params3.addItem(getSchemaName() + "." + getObjectName()); // stop_queue
          params3.addItem(enqueueStop);           // enqueue
          params3.addItem(dequeueStop);           // dequeue
          params3.addItem("FALSE");               // wait
        }
      }

      // Statements run in a fixed order: create or alter first, then start, then stop. If one of
      // them throws, the later ones do not run.
      if (operation == EXECUTE)
      {
        if (isCreating())
        {
          if ( (_is81rdbms()) && (_isNPQueue(getQueueTable())) )
            executeDDL( VbosQueueSQLList.sqlList.getSQLItem("CreateNPQueue"), params);
          else
            executeDDL( VbosQueueSQLList.sqlList.getSQLItem("CreateQueue"), params);
        }
        else
          if (modifyQueue)
            executeDDL( VbosQueueSQLList.sqlList.getSQLItem("AlterQueue"), params);

        if (startAdv)
          executeDDL( VbosQueueSQLList.sqlList.getSQLItem("StartAdvQueue"), params2);

        if (stopAdv)
          executeDDL( VbosQueueSQLList.sqlList.getSQLItem("StopAdvQueue"), params3);
      }
      else if (operation == SHOW_SQL)
      {
        // Same choices as EXECUTE, but the statement text is collected and nothing is executed.
        if (isCreating())
        {
          if ( (_is81rdbms()) && (_isNPQueue(getQueueTable())) )
            str =
              doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateNPQueue"), params);
          else
            str =
              doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateQueue"), params);
        }
        else
        {
          if (modifyQueue)
            str = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("AlterQueue"), params);

          // Guards against a null from doShowSQLText, so the appends below do not produce text
          // that begins with "null".
          if (str == null)
            str = "";
        }

        if (startAdv)
          str += doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StartAdvQueue"), params2);

        if (stopAdv)
          str += doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StopAdvQueue"), params3);
      }
      else if (operation == DEFINITION)
      {
        // A definition always uses a create statement, whether or not the queue already exists.
        if ( (_is81rdbms()) && (_isNPQueue(getQueueTable())) )
          str =
            doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateNPQueue"), params);
        else
          str =
            doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("CreateQueue"), params);

        if (startAdv)
          str += doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StartAdvQueue"), params2);

        if (stopAdv)
          str += doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("StopAdvQueue"), params3);
      }
    }

    // subscribers and schedules are handled for an existing queue, or for
    // a new queue (or its definition) only when its table supports
    // multiple subscribers
    if ((recreateQueue && m_bMultiSubscribers) || !recreateQueue)
    {
      // Subscriber statements are built only when component 2 was loaded.
      if (isInitialized(2))
      {
        // set bToClone = true for old(original) subscribers which have been
        // deleted
        for(short i = 0; i < original.subscribers.size(); i++)
        {
          // First pass over original: in EXECUTE mode, deleted subscribers are marked bToClone. A
          // removal that later fails therefore leaves the subscriber flagged, and updateDataSource
          // keeps it in original as still present.
          subscriber = original.subscribers.subscriberAtIndex(i);

          if(current.subscribers.findPartialMatch(subscriber) == null)
          {
            if (operation != DEFINITION)
            {
              // this subscriber has been deleted
              if (operation != SHOW_SQL)
                subscriber.bToClone = true;
            }
          }
        }

        // add all new subscriber clauses and mark the kept ones for cloning
        for(short i = 0; i < current.subscribers.size(); i++)
        {
          // Second pass over current: each subscriber with no match in original is added. In
          // EXECUTE mode it is then flagged for cloning and no longer counted as new. Subscribers
          // that are kept unchanged are flagged too.
          subscriber = current.subscribers.subscriberAtIndex(i);

          if(original.subscribers.findPartialMatch(subscriber) == null)
          {
            if ((operation == DEFINITION) ||
                (operation == SHOW_SQL))
              str += addSubscriberClause(subscriber, operation);
            else
            {
              addSubscriberClause(subscriber, operation);
              subscriber.bToClone = true;
              subscriber.isNew = false;
            }
          }
          else
            subscriber.bToClone = true;
        }

        // remove any old subscriber clauses
        for(short i = 0; i < original.subscribers.size(); i++)
        {
          // Third pass: deleted subscribers are removed. The one-argument removeSubscriberClause
          // executes the statement, and the flag is cleared only after it returns. The
          // two-argument form only returns text for the show modes.
          subscriber = original.subscribers.subscriberAtIndex(i);

          if(current.subscribers.findPartialMatch(subscriber) == null)
          {
            if ((operation == DEFINITION) ||
                (operation == SHOW_SQL))
              str += removeSubscriberClause(subscriber, operation);
            else
            {
              removeSubscriberClause(subscriber);
              subscriber.bToClone = false;
            }
          }
        }

        // check RULE change per subscriber for 8.1 and later
        if(_is81rdbms())
        {
          // On 8.1 and later, a subscriber present in both lists with a different rule gets a
          // modify statement built from the current entry. In EXECUTE mode the original entry is
          // then unflagged, so it is not restored if a later statement fails.
          for(short i = 0; i < original.subscribers.size(); i++)
          {
            subscriber = original.subscribers.subscriberAtIndex(i);

            VbosQSubscriber got = current.subscribers.findPartialMatch(subscriber);
            if (got != null)
            {
              // if we find a rule difference, then call modifyRuleClause()
              if (!subscriber.rule.equals(got.rule))
              {
                if ((operation == DEFINITION) ||
                    (operation == SHOW_SQL))
                  str += modifyRuleClause(got, operation);
                else
                {
                  modifyRuleClause(got, operation);
                  subscriber.bToClone = false;
                }
              }
            }
          }
        }
      }

      // Schedules are visited from current and matched to original by destination name, so only
      // destinations present in current produce statements here.
      if (isInitialized(4))
      {
        for(short i = 0; i < current.schedules.size(); i++)
        {
          VbosQSchedule currentSchedule = current.schedules.scheduleAtIndex(i);
          VbosQSchedule originalSchedule = original.schedules.scheduleWithName(currentSchedule.destinationName);

          // A destination with no original entry produces a statement only when it is marked
          // scheduled; an unscheduled new entry emits nothing.
          if (originalSchedule == null)
          {
            // schedule has been added
            if (currentSchedule.bScheduled)
            {
              if ( (operation == DEFINITION) ||
                   (operation == SHOW_SQL) )
              {
                str += addScheduleClause(currentSchedule, operation);
              }
              else
              {
                addScheduleClause(currentSchedule, operation);
                currentSchedule.bToClone = true;
                currentSchedule.isNew = false;
              }
            }
          }
          else  // schedule compare required
          {
            // We do a time compare on the schedule entries to see
            // what changed - if the times havent changed then diff
            // bScheduled and enabled to do either a Schedule,
            // UnSchedule or Enable, Disable
            if (diffASchedule(currentSchedule, originalSchedule))
            {
              // check to see whether enabled has changed
              if (currentSchedule.enabled != originalSchedule.enabled)
              {
                if ( (operation == DEFINITION) ||
                     (operation == SHOW_SQL) )
                {
                  str += enabledScheduleClause(currentSchedule, operation);
                }
                else
                {
                  // The flags are swapped around the call. If the call throws, original stays
                  // marked for restore and current does not; after success the marks are reversed.
                  currentSchedule.bToClone = false;
                  originalSchedule.bToClone = true;
                  enabledScheduleClause(currentSchedule, operation);
                  originalSchedule.bToClone = false;
                  currentSchedule.bToClone = true;
                }
              }
              else if (currentSchedule.bScheduled != originalSchedule.bScheduled)
              {
                if ( (operation == DEFINITION) ||
                     (operation == SHOW_SQL) )
                {
                  str += addScheduleClause(currentSchedule, operation);
                }
                else
                {
                  currentSchedule.bToClone = false;
                  originalSchedule.bToClone = true;
                  // Same flag swap as for enabling, around a schedule or unschedule statement
                  // chosen by the current bScheduled value.
                  addScheduleClause(currentSchedule, operation);
                  originalSchedule.bToClone = false;
                  currentSchedule.bToClone = true;
                }
              }
              else
              {
                // set clone flag in case other transactions fail
                currentSchedule.bToClone = true;
              }
            }
            else
            {
              // the times differ, so the schedule is recreated
              if ( (operation == DEFINITION) ||
                   (operation == SHOW_SQL) )
              {
                // When any time value differs, modifyScheduleClause removes the old schedule and
                // creates it again with the new values.
                str += modifyScheduleClause(currentSchedule, operation);
              }
              else
              {
                currentSchedule.bToClone = false;
                originalSchedule.bToClone = true;
                modifyScheduleClause(currentSchedule, operation);
                originalSchedule.bToClone = false;
                currentSchedule.bToClone = true;
                // After the recreation succeeds, the two scheduled flags record that the current
                // entry now holds the live schedule.
                originalSchedule.bScheduled = false;
                currentSchedule.bScheduled = true;
              }
            }
          }  // else
        }  // for
      }  // if
    }

    // Only the show modes store text; EXECUTE leaves both the SQL text and the definition text
    // unchanged.
    if (operation == SHOW_SQL)
      setSQLText(str);
    else if (operation == DEFINITION)
      setDefinitionText(str);
  }

  public String getRemoveWarning()
  {
    Object[] objects = new Object[1];
    // The object name is the single argument placed into the warning message taken from the
    // bundle.
    objects[0] = getObjectName();

    return vboMsgBundle.getMessage("4512", false, objects);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList params = new VdbParamList();

      // make an string of "schema.queuename"
      String queueDotName = getSchemaName() + "." + getObjectName();

      // The drop statement takes only the schema-qualified queue name.
      params.addItem(queueDotName);

      executeDDL( VbosQueueSQLList.sqlList.getSQLItem("DropQueue"), params);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: removeFromDataSource(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      // Lost-connection failures are wrapped with an empty statement argument. SQL failures below
      // carry the failing statement text instead.
      throw new VboDataSourceUpdateException(e.oracleError,
                                             vboMsgBundle.getMessage("4558", true) + e.reason,
                                             new String[] {""});
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: removeFromDataSource(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e2.oracleError,
                                             vboMsgBundle.getMessage("4558", true) + e2.reason,
                                             new String[] {e2.sqlStmt});
    }
  }

  //===========================================================
  // v80 API ^^^^^^^^
  //===========================================================

  // ----------------------------------------
  //  VbosQueueOperations - supporting methods
  // ----------------------------------------

  protected void getSubs(VdbParamList pl)
  {
    // Five substitutions in a fixed order: dictionary view, owner column, schema, name column,
    // object name. They select this object's row by owner and name.
    pl.addItem("sys.dba_tables");
    pl.addItem("owner");
    pl.addItem(getSchemaName());
    pl.addItem("table_name");
    pl.addItem(getObjectName());
  }

  // ============================================================
  // GENERAL
  // ============================================================
  private void initializeGeneral()
    throws VboInitFailureException
  {
    VdbStatement statement = null;

    try
    {
      // Parameter order is object name, then schema, as the GetAdvQueueInfo template expects.
      VdbParamList params = new VdbParamList();

      params.addItem(getObjectName());
      params.addItem(getSchemaName());

      VdbResultSet rs = null;

      statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("GetAdvQueueInfo"), params);
      rs = executeQuery(statement);

      // Transformations are loaded before the rows are read, so both are current when general init
      // completes.
      initializeTransformations();

      // Each row overwrites the fields, so with several rows the last one wins. With no rows,
      // current keeps its previous values.
      while(rs.next())
      {
        current.queueTable = rs.getString(1);
        current.queueType = rs.getString(2);

        current.maxRetries = rs.getString(3);
        current.retryDelay = rs.getString(4);
        current.enqueueEnabled = rs.getBoolean(5);
        current.dequeueEnabled = rs.getBoolean(6);
        current.retention = rs.getString(7);
        current.userComment = rs.getString(8);
      }

      statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeGeneral(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeGeneral(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    finally
    {
      // The close in finally swallows its own errors, so a failed close cannot replace the
      // exception already being thrown.
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e) { }
      }
    }

    // fill in empty defaults
    if (current.maxRetries == null)
      current.maxRetries = "";

    if (current.retryDelay == null)
      current.retryDelay = "";

    if (current.retention == null)
      current.retention = "";

    if (current.userComment == null)
      current.userComment = "";
  }

  public String getQueueTable()
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Every general getter and setter calls checkInit(1) first, so each one throws
    // VboInsufficientInitException until the general component has been loaded.
    return current.queueTable;
  }

  public void setQueueTable(String v)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Changing the table re-runs the multi-subscriber query. doSQL reads the cached flag to decide
    // whether subscriber and schedule statements belong with a newly created queue.
    current.queueTable = v;

    try
    {
      if (!getSupportsMultiSubscribers())
        m_bMultiSubscribers = false;
      else
        m_bMultiSubscribers = true;
    }
    catch (VboInsufficientInitException vie)
    {
      // A missing general load counts as no multi-subscriber support rather than an error.
      m_bMultiSubscribers = false;
    }
  }

  public void setSchemaName(String po)
  {
    // The multi-subscriber query is filtered by schema, so the flag is recomputed when the schema
    // changes as well.
    super.setSchemaName(po);

    try
    {
      if (!getSupportsMultiSubscribers())
        m_bMultiSubscribers = false;
      else
        m_bMultiSubscribers = true;
    }
    catch (VboInsufficientInitException vie)
    {
      m_bMultiSubscribers = false;
    }
  }

  public String getMaxRetries()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.maxRetries;
  }

  public void setMaxRetries(String v)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.maxRetries = v;
  }

  public String getUserComment()
    throws VboInsufficientInitException
  {
    checkInit(1);

    // Returns an empty string for a null comment, so the create statements always receive a
    // string.
    if (current.userComment != null)
      return current.userComment;
    else
      return "";
  }

  public void setUserComment(String v)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.userComment = v;
  }

  public String getRetryDelay()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.retryDelay;
  }

  public void setRetryDelay(String v)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.retryDelay = v;
  }

  public String getRetention()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.retention;
  }

  public void setRetention(String v)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.retention = v;
  }

  public String getQueueType()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.queueType;
  }

  public void setQueueType(String v)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.queueType = v;
  }

  public boolean isEnqueueEnabled()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.enqueueEnabled;
  }

  public void setEnqueueEnabled(boolean b)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.enqueueEnabled = b;
  }

  public boolean isDequeueEnabled()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.dequeueEnabled;
  }

  public void setDequeueEnabled(boolean b)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.dequeueEnabled = b;
  }

  protected void internalCompare(VboAttributesObject left,
                                 VboAttributesObject right,
                                 VbzuDiffCollection coll)
  {
    super.internalCompare(left, right, coll);

    // The superclass compares its own attributes first. This method adds queue-specific
    // differences to the same collection, with left as the old side and right as the new side.
    VbosQueueAttributes l = (VbosQueueAttributes)left, r = (VbosQueueAttributes)right;
    VbzuDiffEntry de;

    if (isInitialized(1))
    {
      // The three text fields are compared with equals, which relies on initializeGeneral having
      // replaced nulls with empty strings.
      if (!l.maxRetries.equals(r.maxRetries))
      {
        coll.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                               new VbzuStringDiffValue(l.maxRetries),
                               new VbzuStringDiffValue(r.maxRetries));
      }

      if (!l.retryDelay.equals(r.retryDelay))
      {
        coll.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                               new VbzuStringDiffValue(l.retryDelay),
                               new VbzuStringDiffValue(r.retryDelay));
      }

      if (!l.retention.equals(r.retention))
      {
        coll.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                               new VbzuStringDiffValue(l.retention),
                               new VbzuStringDiffValue(r.retention));
      }

      if (l.enqueueEnabled != r.enqueueEnabled)
      {
        coll.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                               new VbzuBoolDiffValue(l.enqueueEnabled),
                               new VbzuBoolDiffValue(r.enqueueEnabled));
      }

      if (l.dequeueEnabled != r.dequeueEnabled)
      {
        coll.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                               new VbzuBoolDiffValue(l.dequeueEnabled),
                               new VbzuBoolDiffValue(r.dequeueEnabled));
      }
    }

    if (isInitialized(2))
    {
      VbosQSubscriber columnR, columnL;

      // Each subscriber on the right with no exact match on the left is recorded as an existence
      // change from false to true, at its right-hand position.
      for(short i = 0; i < r.subscribers.size(); i++)
      {
        columnR = r.subscribers.subscriberAtIndex(i);
        columnL = l.subscribers.findExactMatch(columnR);

        if (columnL == null)
          insertANewColumnInDiffColl(columnR, coll, i);
        else
        {
          VbzuDiffEntry d = null;

          int indexR = r.subscribers.indexOf(columnR);

          // check RULE change per subscriber for 8.1 and later
          if (_is81rdbms())
          {
            // Rule differences are checked only on 8.1 and later, transformation differences only
            // on 8.2 and later. Both assume non-null strings, which initializeSubscribers
            // supplies.
            if (!columnR.rule.equals(columnL.rule))
            {
              d = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN,
                                    new VbzuDiffSubobjectId(columnL.rule, indexR),
                                    new VbzuStringDiffValue(columnL.rule),
                                    new VbzuStringDiffValue(columnR.rule));
              try
              {
                // A duplicate entry makes insert throw a uniqueness exception. It is traced and
                // dropped, so the collection keeps the first entry with that key.
                coll.insert(d);
              }
              catch (VbzuUniquenessException vue)
              {
                VxxtTRACE.out(vue.getMessage());
              }
            }
          }  // if

          // check Transformation change per subscriber for 8.2 and later
          if (_is82rdbms())
          {
            if (!columnR.transformation.equals(columnL.transformation))
            {
              d = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN,
                                    new VbzuDiffSubobjectId(columnL.transformation, indexR),
                                    new VbzuStringDiffValue(columnL.transformation),
                                    new VbzuStringDiffValue(columnR.transformation));
              try
              {
                coll.insert(d);
              }
              catch (VbzuUniquenessException vue)
              {
                VxxtTRACE.out(vue.getMessage());
              }
            }
          }
        }
      }

      // Reverse pass: a left subscriber with no exact match on the right is recorded as an
      // existence change from true to false, keyed by name only.
      for(short i = 0; i < l.subscribers.size(); i++)
      {
        columnL = l.subscribers.subscriberAtIndex(i);
        columnR = r.subscribers.findExactMatch(columnL);

        if (columnR == null)
        {
          de = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                 VbzuDiffSubobject.COLUMN,
                                 new VbzuDiffSubobjectId(columnL.name),
                                 VbzuBoolDiffValue.TRUE,
                                 VbzuBoolDiffValue.FALSE);

          try
          {
            coll.insert(de);
          }
          catch (VbzuUniquenessException vue)
          {
            VxxtTRACE.out(vue.getMessage());
          }
        }
      }
    }

    if (isInitialized(4))
    {
      for(short i = 0; i < r.schedules.size(); i++)
      {
        VbosQSchedule entryR = r.schedules.scheduleAtIndex(i);
        // Schedules are paired by destination name. An unmatched right-hand schedule becomes an
        // existence entry through insertANewColumnInDiffCol2.
        VbosQSchedule entryL = l.schedules.scheduleWithName(entryR.destinationName);

        if (entryL == null)
        {
          insertANewColumnInDiffCol2(entryR, coll, i);
        }
        else
        {
          VbzuDiffEntry d = null;

          int indexR = r.schedules.indexOf(entryR);

          if (!entryR.startTime.equals(entryL.startTime))
          {
            d = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN,
                                  new VbzuDiffSubobjectId(entryL.startTime, indexR),
                                  new VbzuStringDiffValue(entryL.startTime),
                                  new VbzuStringDiffValue(entryR.startTime));
            try
            {
              coll.insert(d);
            }
            catch (VbzuUniquenessException vue)
            {
              VxxtTRACE.out(vue.getMessage());
            }
          }

          if (!entryR.nextTime.equals(entryL.nextTime))
          {
            d = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN,
                                  new VbzuDiffSubobjectId(entryL.nextTime, indexR),
                                  new VbzuStringDiffValue(entryL.nextTime),
                                  new VbzuStringDiffValue(entryR.nextTime));
            try
            {
              coll.insert(d);
            }
            catch (VbzuUniquenessException vue)
            {
              VxxtTRACE.out(vue.getMessage());
            }
          }

          // A latency, duration or scheduled-flag change is reported as a single entry carrying
          // the two latency values, so differences in the other two show only through that entry.
          if ( (!entryR.latency.equals(entryL.latency)) ||
              (!entryR.duration.equals(entryL.duration)) ||
              (entryR.bScheduled != entryL.bScheduled) )
          {
            d = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN,
                                  new VbzuDiffSubobjectId(entryL.latency, indexR),
                                  new VbzuStringDiffValue(entryL.latency),
                                  new VbzuStringDiffValue(entryR.latency));
            try
            {
              coll.insert(d);
            }
            catch (VbzuUniquenessException vue)
            {
              VxxtTRACE.out(vue.getMessage());
            }
          }  // if sched modified

          if (entryR.enabled != entryL.enabled)
          {
            // The enabled difference is keyed by the string form of the old flag, "true" or
            // "false", plus the right-hand index.
            d = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN,
                                  new VbzuDiffSubobjectId(String.valueOf(entryL.enabled), indexR),
                                  new VbzuBoolDiffValue(entryL.enabled), new VbzuBoolDiffValue(entryR.enabled));

            try
            {
              coll.insert(d);
            }
            catch (VbzuUniquenessException vue)
            {
              VxxtTRACE.out(vue.getMessage());
            }
          }  // if
        }  // else
      }  // for
    }  // if
  }  // method compare()

  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // No diff is ever applied; every call returns false.
    return false;
  }

  // ============================================================
  // SUBSCRIBERS
  // ============================================================

  private void initializeSubscribers()
    throws VboInitFailureException
  {
    VdbStatement statement = null;
    VdbResultSet resultSet;

    try
    {
      VdbParamList params = new VdbParamList();

      // Subscribers are listed by having the database fill a scratch table with this fixed name.
      // The table is read and then dropped before rules and transformations are loaded.
      String smpOEMDBAppTmpTable = "SMP_OEM_DBAPP_$$_tmpTable";
      params.addItem(smpOEMDBAppTmpTable);

      try
      {
        executeDDL( VbosQueueSQLList.sqlList.getSQLItem("CreateSmpAdvancedQueueSubscriberTable"), params);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbLostConnectionException " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
                                          vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbSQLException e2)
      {
        VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException " + e2.reason + "Oracle Error: " +
                      e2.oracleError);
        VxxtTRACE.stackTrace();
        // The comment below gives 955 as the table-exists error. Only that code is handled by
        // dropping and recreating the scratch table; any other SQL error ends init. A failure of
        // the drop or the recreate reaches the outer handlers.
        if (e2.oracleError != 955)
          throw new VboInitFailureException(e2.oracleError,
                                            vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
        else  // table exists error
        {
          // Table already created, dropping and recreating the table
          executeDDL( VbosQueueSQLList.sqlList.getSQLItem("DropSmpAdvancedQueueSubscriberTable"), params);
          executeDDL( VbosQueueSQLList.sqlList.getSQLItem("CreateSmpAdvancedQueueSubscriberTable"), params);
        }
      }

      params.clearParameters();

      // From 8.0.4 on, the listing call gets the schema-qualified queue name; before that it gets
      // the bare name.
      if (_is804rdbms())
        params.addItem(getSchemaName() + "." + getObjectName()); // queue_name
      else
        params.addItem(getObjectName()); // queue_name

      params.addItem(smpOEMDBAppTmpTable); // queue_table


      executeDDL( VbosQueueSQLList.sqlList.getSQLItem("CreateListQueueSubscribers"), params);

      params.clearParameters();
      params.addItem(smpOEMDBAppTmpTable); // queue_table

      statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("GetListQueueSubscribers"), params);

      resultSet = executeQuery(statement);
      // The list is emptied before reading, so a reload replaces the subscribers instead of
      // appending to them.
      current.subscribers.removeAllSubscribers();

      short a = 0;
      String dbLinkSource = "";
      int atPos = -1;

      while(resultSet.next())
      {
        // Ordinals are assigned in row order from 0. The count left in subscriberOrdinal becomes
        // the next ordinal handed out by getNextSubscriberOrdinal.
        VbosQSubscriber column = VbosQSubscriberList.createASubscriber(a);

        column.name = resultSet.getString(1);

        if (column.name == null)
          column.name = "";

        // split "address@dblink" into address and db link
        dbLinkSource = resultSet.getString(2);

        if (dbLinkSource == null)
          dbLinkSource = "";

        // Example: "Q1@REMOTE" has @ at index 2, giving address "Q1" and link "REMOTE". A value
        // without @ keeps the whole text as the address, with the local-database label as the
        // link.
        atPos = dbLinkSource.indexOf("@");

        if (atPos == -1)
        {
          column.address = dbLinkSource;
          column.dbLink = "Local Database";
        }
        else
        {
          column.address = dbLinkSource.substring(0, atPos);
          column.dbLink = dbLinkSource.substring(atPos+1);
        }

        column.isNew = false;
        current.subscribers.addSubscriber(column);
        a++;
      }

      // We use a subscriber.ordinal to identify and keep track of
      // adds and removes snce there is really no way to tell if the
      // original column has been changed or not
      current.subscribers.subscriberOrdinal = a;

      statement.close();

      // params was cleared and refilled with just the scratch table name, which is also what the
      // drop template takes.
      executeDDL( VbosQueueSQLList.sqlList.getSQLItem("DropSmpAdvancedQueueSubscriberTable"), params);

      // subscriber transformations, 8.2 and later
      if (_is82rdbms() && isQueueTable81Compatible())
      {
        VdbSQLItem sqlItem  =
          VbosQueueSQLList.sqlList.getSQLItem("GetSubscriberTransformation");

        params.clearParameters();
        // Parameters are the schema with a trailing dot, the queue table and the queue name. Rows
        // are matched to subscribers by name; unknown names are ignored and a null transformation
        // becomes an empty string.
        params.addItem(getSchemaName() + ".");
        params.addItem(getQueueTable());
        params.addItem(getObjectName());
        statement = createStatement(sqlItem, params);

        try
        {
          resultSet = executeQuery(statement);
        }
        catch (VdbSQLException e2)
        {
          VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException " +
                        "(GetSubscriberTransformation)" + e2.reason);
          VxxtTRACE.stackTrace();
          // An SQL error while reading transformations ends init as a failure; there is no
          // fallback here.
          throw new VboInitFailureException(e2.oracleError,
                                            vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
        }

        while (resultSet.next())
        {
          String queueName = resultSet.getString(1);
          String transformation = resultSet.getString(2);
          VbosQSubscriber subscriber = current.subscribers.subscriberWithName(queueName);

          if (subscriber != null)
          {
            if (transformation == null)
              subscriber.transformation = "";
            else
              subscriber.transformation = transformation;
          }
        }

        statement.close();
      }

      // subscriber rules, 8.1 and later
      if (_is81rdbms() && isQueueTable81Compatible())
      {
        VdbSQLItem sqlItem  = VbosQueueSQLList.sqlList.getSQLItem("GetSubscriberRule");

        params.clearParameters();
        params.addItem(getSchemaName() + ".");
        params.addItem(getQueueTable());
        params.addItem(getObjectName());
        statement = createStatement(sqlItem, params);

        try
        {
          resultSet = executeQuery(statement);
        }
        catch (VdbSQLException e2)
        {
          // For these two error codes the method returns without failing init. Subscribers keep
          // their rule values as loaded so far, and the finally block closes the statement again.
          if (e2.oracleError == 4063)
          {
            VxxtTRACE.out("**** e.oracleError == 4063  ***************************");
            statement.close();

            return;
          }
          else if (e2.oracleError == 942)
          {
            VxxtTRACE.out("**** e.oracleError == 942  ***************************");
            // table or view does not exist
            statement.close();

            return;
          }
          else
          {
            VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException " + e2.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e2.oracleError,
                                              vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
          }
        }

        while (resultSet.next())
        {
          String queueName = resultSet.getString(1);
          String rule = "";

          // 9.2 and later return the rule as a CLOB
          if (_is92rdbms())
          {
            // On 9.2 and later the rule comes as a CLOB, read into a buffer of its full length.
            // Example: length 10 with reads of 6 and then 4 gives off 10. A read returning zero or
            // less stops early, and the string uses only the characters read.
            CLOB clob = resultSet.getClob(2);

            if (clob != null)
            {
              char[] charID = new char[(int)clob.length()];
              Reader reader = clob.getCharacterStream();

              try
              {
                int off = 0;
                int n;

                while (off < charID.length &&
                       (n = reader.read(charID, off, charID.length - off)) > 0)
                  off += n;

                rule = new String(charID, 0, off);
              }
              finally
              {
                // Closing the reader in finally releases the stream even when a read throws. That
                // IOException is then handled by the outer catch.
                reader.close();
              }
            }
          }
          else
            rule = resultSet.getString(2);

          VbosQSubscriber subscriber = current.subscribers.subscriberWithName(queueName);

          if (subscriber != null)
          {
            if (rule == null)
              subscriber.rule = "";
            else
              subscriber.rule = rule;
          }
        }

        statement.close();
      }  // if
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VboInsufficientInitException ");
      VxxtTRACE.stackTrace();
      // An init check that fails while reading the queue table becomes an init failure without a
      // database error code.
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    catch (SQLException e3)
    {
      // SQL and I/O exceptions, such as failures reading a CLOB, are only traced. The method
      // returns normally with the subscribers read so far, and initFromDataSource still marks
      // component 2 as loaded.
      VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): SQLException " + e3.toString());
      VxxtTRACE.stackTrace();
      return;
    }
    catch (IOException e4)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSubscribers(): IOException " + e4.toString());
      VxxtTRACE.stackTrace();
      return;
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e) { }
      }
    }
  }

  private boolean subscriberIsNew(VbosQSubscriber column)
  {
    // A subscriber counts as new when no original subscriber has the same ordinal; name and
    // address are not compared.
    VbosQSubscriber getANewCol = original.subscribers.subscriberWithOrdinal(column.ordinal);

    if(getANewCol == null)
      return true;
    else
      return false;
  }

  public short getNextSubscriberOrdinal()
    throws VboInsufficientInitException
  {
    checkInit(2);
    // Returns the counter and then increments it. After loading three subscribers the first call
    // returns 3 and leaves 4.
    short a = current.subscribers.subscriberOrdinal;

    current.subscribers.subscriberOrdinal++;
    return a;
  }

  public VbosQSubscriberList getCurrentSubscribers()
  {
    return current.subscribers;
  }

  public VbosQSubscriberList getOriginalSubscribers()
  {
    return original.subscribers;
  }

  public VbosQSubscriber[] getSubscribers()
    throws VboInsufficientInitException
  {
    checkInit(2);

    // The array is new, but its elements are the same subscriber objects held in current, so
    // changing an element changes current.
    VbosQSubscriber[] a = new VbosQSubscriber[current.subscribers.size()];

    for(int i = 0; i < a.length; i++)
    {
      a[i] = (VbosQSubscriber)current.subscribers.elementAt(i);
    }

    return a;
  }

  public void setSubscriberName(short index, String v)
    throws VboInsufficientInitException
  {
    checkInit(2);
    String t = current.subscribers.subscriberAtIndex(index).name;

    // The subscriber is looked up by its position in current; the same holds for the address,
    // link, rule and transformation setters.
    current.subscribers.subscriberAtIndex(index).name = v;
  }

  public void setSubscriberAddress(short index, String v)
    throws VboInsufficientInitException
  {
    checkInit(2);

    String t = current.subscribers.subscriberAtIndex(index).address;

    current.subscribers.subscriberAtIndex(index).address = v;
  }

  public void setSubscriberDBLink(short index, String v)
    throws VboInsufficientInitException
  {
    checkInit(2);

    String t = current.subscribers.subscriberAtIndex(index).dbLink;

    current.subscribers.subscriberAtIndex(index).dbLink = v;
  }

  public void setSubscriberRule(short index, String v)
    throws VboInsufficientInitException
  {
    checkInit(2);
    current.subscribers.subscriberAtIndex(index).rule = v;
  }

  public void setSubscriberTransformation(short index, String v)
    throws VboInsufficientInitException
  {
    checkInit(2);
    current.subscribers.subscriberAtIndex(index).transformation = v;
  }

  public void addSubscriber(VbosQSubscriber column)
    throws VboInsufficientInitException
  {
    checkInit(2);
    // No check for duplicates is made here; doSQL matches subscribers between the snapshots with
    // findPartialMatch.
    current.subscribers.addSubscriber(column);
  }

  public void removeSubscriber(short index)
    throws VboInsufficientInitException
  {
    checkInit(2);
    current.subscribers.removeSubscriber(index);
  }

  public VbosQSubscriber columnAt(short index)
    throws VboInsufficientInitException
  {
    checkInit(2);
    VbosQSubscriber our = current.subscribers.subscriberAtIndex(index);

    // Replaces the subscriber's ordinal with its current list position before returning it. That
    // ordinal is what subscriberIsNew compares with original.
    our.ordinal = index;
    return our;
  }

  private void insertANewColumnInDiffColl(VbosQSubscriber column,
                                          VbzuDiffCollection coll,
                                          int i)
  {
    // Existence change from FALSE to TRUE for a subscriber present only on the new side,
    // identified by name and position.
    VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                            VbzuDiffSubobject.COLUMN,
                                            new VbzuDiffSubobjectId(column.name, i),
                                            VbzuBoolDiffValue.FALSE,
                                            VbzuBoolDiffValue.TRUE);

    try
    {
      coll.insert(entry);
    }
    catch (VbzuUniquenessException vue)
    {
      VxxtTRACE.out(vue.getMessage());
    }
  }

  private void insertANewColumnInDiffCol2(VbosQSchedule column,
                                          VbzuDiffCollection coll,
                                          int i)
  {
    // Same existence entry for a schedule, identified by destination name and position.
    VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                           VbzuDiffSubobject.COLUMN,
                                           new VbzuDiffSubobjectId(column.destinationName, i),
                                           VbzuBoolDiffValue.FALSE,
                                           VbzuBoolDiffValue.TRUE);

    try
    {
      coll.insert(entry);
    }
    catch (VbzuUniquenessException vue)
    {
      VxxtTRACE.out(vue.getMessage());
    }
  }

  //==================================================
  // v80 API - supporting methods
  //==================================================

  String addSubscriberClause(VbosQSubscriber column, short operation)
    throws VdbSQLException, VdbLostConnectionException
  {
    String strReturn = "";
    boolean bskip = false;

    VdbParamList params = new VdbParamList();

    // Parameters are name, combined address, the fixed "0", the qualified queue, then an optional
    // clause fragment. Address "Q1" with link "REMOTE" gives "Q1@REMOTE". The placeholder or an
    // empty address with a local link gives an empty address.
    params.addItem(column.name);

    // address and db link are combined as "address@dblink"
    if(column.address.equals("<schema.queuename>") ||
       column.address.equals(""))
    {
      if(column.dbLink.equals("") || column.dbLink.equals("Local Database"))
      {
        params.addItem("");
        bskip = true;
      }
      else
        params.addItem(column.dbLink);
    }
    else
      if(column.dbLink.equals("") || column.dbLink.equals("Local Database"))
      {
        params.addItem(column.address);
      }
      else
        params.addItem(column.address + "@" + column.dbLink);

    // A subscriber with neither name nor address produces no statement, and an empty string is
    // returned.
    if(bskip && column.name.equals(""))
      return "";

    params.addItem("0");

    params.addItem(getSchemaName() + "." + getObjectName());

    // rule from 8.1, transformation from 8.2
    if(_is81rdbms())
    {
      // The optional fragment carries the rule on 8.1 and later, plus the transformation on 8.2
      // and later. Each value goes through VxxString.quoteApostrophe and is wrapped in single
      // quotes.
      if(_is82rdbms())
      {
        params.addItem(", rule=> '" + VxxString.quoteApostrophe(column.rule) + "' , " + "transformation=> '" + VxxString.quoteApostrophe(column.transformation) + "'");
      }
      else
        params.addItem(", rule=> '" + VxxString.quoteApostrophe(column.rule) + "'");
    }
    else
      params.addItem("");


    // The text is built in every mode and executed only in EXECUTE mode. The same text is returned
    // in every mode, and doSQL ignores it when executing.
    strReturn = doShowSQLText( VbosQueueSQLList.sqlList.getSQLItem("AddSubscriber"), params);

    if(operation == EXECUTE)
    {
      executeDDL(strReturn);
    }

    return strReturn;
  }

  void removeSubscriberClause(VbosQSubscriber column)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();

    params.addItem(column.name);

    // Removal builds the address like addSubscriberClause, except that only the placeholder
    // address takes the link-only form; an empty address is passed through as is.
    if(column.address.equals("<schema.queuename>"))
    {
      if(column.dbLink.equals("") || column.dbLink.equals("Local Database"))
        params.addItem("");
      else
        params.addItem(column.dbLink);
    }
    else
    {
      if(column.dbLink.equals("") || column.dbLink.equals("Local Database"))
        params.addItem(column.address);
      else
        params.addItem(column.address + "@" + column.dbLink);
    }

    params.addItem("0");

    params.addItem(getSchemaName() + "." + getObjectName());

    // This one-argument form always executes the statement and returns nothing.
    executeDDL( VbosQueueSQLList.sqlList.getSQLItem("RemoveSubscriber"), params);
  }

  String modifyRuleClause(VbosQSubscriber column, short operation)
    throws VdbSQLException, VdbLostConnectionException
  {
    String strReturn = "";
    boolean bskip = false;

    // Before 8.1 no rule statement exists, so an empty string is returned.
    if (!_is81rdbms())
    {
      return strReturn;
    }

    VdbParamList params = new VdbParamList();

    params.addItem(column.name);

    if (column.address.equals("<schema.queuename>") ||
        column.address.equals(""))
    {
      if (column.dbLink.equals("") || column.dbLink.equals("Local Database"))
      {
        params.addItem("");
        bskip = true;
      }
      else
        params.addItem(column.dbLink);
    }
    else
    if (column.dbLink.equals("") || column.dbLink.equals("Local Database"))
    {
      params.addItem(column.address);
    }
    else
      params.addItem(column.address + "@" + column.dbLink);

    // Same rule as adding: with neither name nor address, no statement is built.
    if (bskip && column.name.equals(""))
      return "";

    params.addItem("0");

    // schema.queueName
    params.addItem(getSchemaName() + "." + getObjectName());

    // On 8.2 and later the template takes both rule and transformation; on 8.1 it takes the rule
    // alone.
    if (_is82rdbms())
    {
      params.addItem(VxxString.quoteApostrophe(column.rule));
      params.addItem(VxxString.quoteApostrophe(column.transformation));

      strReturn = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("AlterSubscriberRuleTrans"), params);
    }
    else
    {
      params.addItem(VxxString.quoteApostrophe(column.rule));

      strReturn = doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("AlterSubscriberRule"), params);
    }

    if (operation == EXECUTE)
    {
      executeDDL(strReturn);
    }

    return strReturn;
  }  // modifyRuleClause()

  String removeSubscriberClause(VbosQSubscriber column, short operation)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();

    params.addItem(column.name);

    // This two-argument form builds the same parameters but never executes. It returns the removal
    // text only in SHOW_SQL or DEFINITION mode and an empty string otherwise.
    if(column.address.equals("<schema.queuename>"))
    {
      if(column.dbLink.equals("") || column.dbLink.equals("Local Database"))
        params.addItem("");
      else
        params.addItem(column.dbLink);
    }
    else
    {
      if(column.dbLink.equals("") || column.dbLink.equals("Local Database"))
        params.addItem(column.address);
      else
        params.addItem(column.address + "@" + column.dbLink);
    }

    params.addItem("0");

    params.addItem(getSchemaName() + "." + getObjectName());

    if ( (operation == SHOW_SQL) ||
         (operation == DEFINITION) )
    {
      return doShowSQLText( VbosQueueSQLList.sqlList.getSQLItem("RemoveSubscriber"), params);
    }
    else
      return "";
  }

  //==================================================
  // SCHEDULES
  //==================================================

  private void initializeSchedules()
    throws VboInitFailureException
  {
    VdbStatement statement = null;

    try
    {
      // Before 8.0.4 the method returns without touching the schedule list, and the finally block
      // has no statement to close.
      if (!_is804rdbms())
        return;

      VdbParamList params = new VdbParamList();
      VdbSQLItem sqlItem = VbosQueueSQLList.sqlList.getSQLItem("GetQueueSchedule");

      // The same format string goes into the query and into the to_date expression built below. A
      // start value S is stored as to_date('S','DD-MON-YYYY HH.MI.SS AM'), ready to paste into a
      // schedule statement.
      String todate = "DD-MON-YYYY HH.MI.SS AM";
      params.addItem(todate);

      // the disabled flag is only available from 8.1
      if (_is81rdbms())
        params.addItem(", schedule_disabled ");
      else
        params.addItem("");

      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      VdbResultSet rs;

      statement = createStatement(sqlItem, params);

      rs = executeQuery(statement);
      current.schedules.removeAllSchedules();

      while(rs.next())
      {
        String destinationName;

        // The local destination is stored under the display label, which is the name every lookup
        // by destination uses.
        if (rs.getString(1).equals("AQ$_LOCAL"))
          destinationName = "Local Database";
        else
          destinationName = rs.getString(1);

        VbosQSchedule column = VbosQScheduleList.createASchedule(destinationName);

        column.startTime  = (rs.getString(2) == null) ? null :
          "to_date('" + rs.getString(2) + "','" + todate + "')";
        column.duration = rs.getString(3);
        column.nextTime = rs.getString(4);
        column.latency = rs.getString(5);

        if (_is81rdbms())
        {
          // "Y" in the disabled column means disabled; any other value counts as enabled, and
          // before 8.1 schedules are always enabled.
          if (rs.getString(6).equals("Y"))
            column.enabled = false;
          else
            column.enabled = true;
        }
        else
          column.enabled = true;

        // Loaded schedules are scheduled and not new. addScheduleClause relies on isNew to tell
        // unscheduling an existing schedule from dropping a schedule that was never created.
        column.bScheduled = true;
        column.isNew = false;

        // Null values become empty strings, because diffASchedule and internalCompare call equals
        // on these fields.
        if (column.startTime == null)
          column.startTime = "";

        if (column.duration == null)
          column.duration = "";

        if (column.nextTime == null)
          column.nextTime = "";

        if (column.latency == null)
          column.latency = "";

        current.schedules.addSchedule(column);
      }

      statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeSchedules(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e) { }
      }
    }
  }

  // we identify the currentSchedule from the dblink name
  // so all of the following calls refer to the currentschedule
  // simple enough.
  public void setCurrentDBLink(String propDestination)
    throws VboInsufficientInitException
  {
    checkInit(4);
    // Selects the schedule that the propagation getters and setters act on. With no match the
    // selection is null: setters then do nothing, and getters return an empty string or false.
    current.currentSchedule = current.schedules.scheduleWithName(propDestination);
  }

  public void setPropagationStartTime(String value)
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      current.currentSchedule.startTime = value;
  }

  public void setPropagationNextTime(String value)
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      current.currentSchedule.nextTime = value;
  }

  public void setPropagationLatency(String value)
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      current.currentSchedule.latency = value;
  }

  public void setPropagationDuration(String value)
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      current.currentSchedule.duration = value;
  }

  public void setPropagationSchedule(boolean value)
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      current.currentSchedule.bScheduled = value;
  }

  public VbosQSchedule getCurrentScheduleInformation()
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      return current.currentSchedule;
    else
      return null;
  }

  public boolean getIsScheduled(String dblinkName)
    throws VboInsufficientInitException
  {
    boolean bScheduled = false;
    checkInit(4);

    VbosQSchedule s = current.schedules.scheduleWithName(dblinkName);

    // Only a listed destination whose schedule is marked scheduled gives true; an unknown name
    // gives false.
    if (s != null)
      if (s.bScheduled)
        bScheduled = true;

    return bScheduled;
  }

  public boolean isInScheduleList(String dblinkName)
    throws VboInsufficientInitException
  {
    checkInit(4);

    VbosQSchedule s = current.schedules.scheduleWithName(dblinkName);

    if (s != null)
      return true;
    else
      return false;
  }

  public String[] getScheduleLinkNames()
    throws VboInsufficientInitException
  {
    checkInit(4);

    String[] a = new String[current.schedules.size()];

    for(int i = 0; i < a.length; i++)
    {
      a[i] = ((VbosQSchedule)current.schedules.elementAt(i)).destinationName;
    }

    return a;
  }

  public String getCurrentDBLinkName()
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      return current.currentSchedule.destinationName;

    // With no schedule selected, the destination field of current is returned, and an empty string
    // when that is null too.
    if (current.destination != null)
      return current.destination;

    return "";
  }

  public String getPropagationStartTime()
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      return current.currentSchedule.startTime;
    else
      return "";
  }

  public String getPropagationNextTime()
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      return current.currentSchedule.nextTime;
    else
      return "";
  }

  public String getPropagationLatency()
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      return current.currentSchedule.latency;
    else
      return "";
  }

  public String getPropagationDuration()
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      return current.currentSchedule.duration;
    else
      return "";
  }

  // the point of this method is to simply create a new
  // and fresh propagation schedule
  public void addSchedule(String destination)
    throws VboInsufficientInitException
  {
    checkInit(4);
    // The new schedule's defaults come from createASchedule. doSQL emits a statement for it only
    // once it is marked scheduled.
    VbosQSchedule sched = VbosQScheduleList.createASchedule(destination);

    current.schedules.addSchedule(sched);
  }

  //==================================================
  // v80 API - supporting methods
  //==================================================

  String addScheduleClause(VbosQSchedule sched, short operation)
    throws VdbSQLException, VdbLostConnectionException
  {
    return addScheduleClause(sched, operation, getObjectName(), getSchemaName());
  }

  String addScheduleClause(VbosQSchedule sched, short operation, String queueName, String schemaName)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem stmt;
    String strReturn = "";

    VdbParamList params = new VdbParamList();

    // Parameters are the qualified queue and the destination, then start, duration, next time and
    // latency. Destination "REMOTE" becomes 'REMOTE' and the local label becomes NULL.
    params.addItem(schemaName + "." + queueName);

    String destinationName = sched.destinationName;

    if (!destinationName.equals("Local Database"))
      destinationName = "'" + destinationName + "'";
    else
      destinationName = "NULL";

    params.addItem(destinationName);
    params.addItem(sched.startTime);
    params.addItem(sched.duration);
    params.addItem(sched.nextTime);
    params.addItem(sched.latency);

    // Scheduled picks the schedule template. Unscheduled but not new picks the unschedule
    // template. A new entry that is not scheduled yields no statement.
    if(sched.bScheduled)
      stmt = VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation");
    else
      if(!sched.isNew)
        stmt = VbosQueueSQLList.sqlList.getSQLItem("UnSchedulePropagation");
      else
        stmt = null;

    if (stmt != null)
    {
      strReturn = doShowSQLText(stmt, params);

      // In EXECUTE mode the statement runs and the returned text is cleared, so callers get text
      // only in the show modes.
      if(operation == EXECUTE)
      {
        executeDDL(strReturn);
        strReturn = "";
      }
    }

    // a scheduled but disabled propagation is disabled right after scheduling
    if (sched.bScheduled && !sched.enabled)
    {
      // A scheduled but disabled entry is disabled right after scheduling, using the same
      // parameter list. In show modes its text is appended after the schedule text.
      stmt = VbosQueueSQLList.sqlList.getSQLItem("DisableSchedulePropagation");

      String disableSQL = doShowSQLText(stmt, params);

      if (operation == EXECUTE)
        executeDDL(disableSQL);
      else
        strReturn += disableSQL;
    }

    return strReturn;
  }

  // returns true if start time, next time, latency and duration
  // of both schedules are equal
  static boolean diffASchedule(VbosQSchedule us, VbosQSchedule them)
  {
    String str1 = us.startTime;

    // Returns true only when start, next time, latency and duration are all equal, stopping at the
    // first mismatch. Every field of us must be non-null.
    boolean sTime = str1.equals(them.startTime);

    if (sTime)
    {
      sTime = us.nextTime.equals(them.nextTime);
    }

    if(sTime)
    {
      sTime = us.latency.equals(them.latency);
    }

    if(sTime)
    {
      sTime = us.duration.equals(them.duration);
    }

    return sTime;
  }

  String modifyScheduleClause(VbosQSchedule sched, short operation)
    throws VdbSQLException, VdbLostConnectionException
  {
    return modifyScheduleClause(sched, operation, getObjectName(), getSchemaName());
  }

  String modifyScheduleClause(VbosQSchedule sched, short operation,
                                       String queueName, String schemaName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String strReturn = "";

    VdbParamList params = new VdbParamList();

    // schema.queuename
    params.addItem(schemaName + "." + queueName);

    String destinationName = sched.destinationName;

    if (!destinationName.equals("Local Database"))
      destinationName = "'" + destinationName + "'";
    else
      destinationName = "NULL";

    params.addItem(destinationName);
    params.addItem(sched.startTime);
    params.addItem(sched.duration);
    params.addItem(sched.nextTime);
    params.addItem(sched.latency);

    if ((operation == SHOW_SQL) ||
        (operation == DEFINITION))
    {
      strReturn = doShowSQLText( VbosQueueSQLList.sqlList.getSQLItem("UnSchedulePropagation"), params);

      strReturn += doShowSQLText( VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation"), params);
    }
    else
    {
      executeDDL( VbosQueueSQLList.sqlList.getSQLItem("UnSchedulePropagation"), params);

      executeDDL( VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation"), params);
    }

    return strReturn;
  }

  String enabledScheduleClause(VbosQSchedule sched, short operation)
    throws VdbSQLException, VdbLostConnectionException
  {
    return enabledScheduleClause(sched, operation, getObjectName(), getSchemaName());
  }

  String enabledScheduleClause(VbosQSchedule sched, short operation,
                                        String queueName, String schemaName)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem stmt;
    VdbParamList params = new VdbParamList();

    // schema.queuename
    params.addItem(schemaName + "." + queueName);
    String destinationName = sched.destinationName;

    if (!destinationName.equals("Local Database"))
      destinationName = "'" + destinationName + "'";
    else
      destinationName = "NULL";

    params.addItem(destinationName);

    if(sched.enabled)
      stmt = VbosQueueSQLList.sqlList.getSQLItem("EnableSchedulePropagation");
    else
      stmt = VbosQueueSQLList.sqlList.getSQLItem("DisableSchedulePropagation");

    String strReturn = doShowSQLText(stmt, params);

    // Executes and returns an empty string in EXECUTE mode; otherwise returns the statement text.
    if (operation == EXECUTE)
    {
      executeDDL(strReturn);
      strReturn = "";
    }

    return strReturn;
  }

  //==================================================
  // CONFIGURATION
  //==================================================

  public boolean getSupportsMultiSubscribers()
    throws VboInsufficientInitException
  {
    boolean supported = false;
    VdbStatement statement = null;

    try
    {
      // non-persistent multi-consumer queues always support multiple subscribers
      if (_is81rdbms() && getQueueTable().equals(_NP_MULTI_QTABLE))
        return true;
      else
      {
        VdbParamList params = new VdbParamList();
        params.addItem(getQueueTable());       // queue_table
        params.addItem(getSchemaName());

        VdbResultSet rs;

        statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("DoesQTableSupportMultipleSubscribers"), params);
        rs = executeQuery(statement);

        // Any row whose first column is "1" makes the answer true; no rows give false.
        while(rs.next())
        {
          if(rs.getString(1).equals("1"))
          {
            supported = true;
            break;
          }
        }

        statement.close();

        return supported;
      }
    }
    catch (VdbLostConnectionException e)
    {
      // Database errors are traced and answered with false instead of being thrown.
      VxxtTRACE.out("VbosQueueImpl.java: getSupportsMultiSubscribers(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      return supported;
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: getSupportsMultiSubscribers(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      return supported;
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e) { }
      }
    }
  }  // getSupportsMultiSubscribers()

  // ----------------------------------------
  //  VbosQueueOperations - stats method
  // ----------------------------------------

  public String[] getStatistics()
    throws VboInitFailureException
  {
    String qid = "";
    VdbStatement statement = null;
    VdbResultSet rs = null;
    // Five result slots start as empty strings, so they stay empty when the statistics query
    // returns no rows.
    String[] reval = new String[5];

    // initialize return string elements to empty stirng
    for(int i = 0; i < 5; i++)
      reval[i] = "";

    try
    {
      VdbParamList params = new VdbParamList();

      params.addItem(getObjectName());       // queueName
      params.addItem(getSchemaName());

      // The queue id is looked up first and passed to the statistics query. With several rows the
      // last row wins in both queries.
      statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("GetQueueID"), params);
      rs = executeQuery(statement);

      while(rs.next())
      {
        qid = rs.getString(1);
      }

      statement.close();

      params = new VdbParamList();
      params.addItem(qid);

      statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("GetQueueStatistics"),
          params);

      rs = executeQuery(statement);

      while(rs.next())
      {
        reval[0] = rs.getString(1);
        reval[1] = rs.getString(2);
        reval[2] = rs.getString(3);
        reval[3] = rs.getString(4);
        reval[4] = rs.getString(5);
      }

      statement.close();

      return reval;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: getStatistics(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: getStatistics(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e) { }
      }
    }
  }

  public void revert()
  {
    super.revert();
    // The superclass restores the snapshots; the selected schedule is cleared as well, so
    // setCurrentDBLink must be called again after a revert.
    current.currentSchedule = null;
  }

  public void updateDataSource(boolean forceUpdate)
    throws VboValidateException, VboDataSourceUpdateException,
           VboInsufficientInitException
  {
    VbosQSubscriberList bonafideCopies = null;
    VbosQScheduleList bonafideCopiesSched = null;
    VbosQSubscriber column;
    VbosQSchedule sched;

    try
    {
      // Nothing is sent unless the object is modified or being created. validate runs before any
      // SQL, so an invalid name stops the update before any statement runs.
      if( (isModified()) || (isCreating()) )
      {
        validate();
        doSQL(EXECUTE);

        // The creating flag is cleared and the state saved only after every statement succeeded.
        setCreating(false);
        saveState();
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: updateDataSource(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      // On a lost connection, original is left as it was and the error is rethrown as an update
      // failure.
      throw new VboDataSourceUpdateException(e.oracleError,
                                             vboMsgBundle.getMessage("1509", true) + e.reason, new String[] {""});
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: updateDataSource(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      // On an SQL failure, original entries still flagged bToClone, such as a subscriber whose
      // removal failed, are copied. Original is then rebuilt from a partial clone of current with
      // those copies appended, so the next update retries only what did not take effect.
      bonafideCopies = new VbosQSubscriberList();

      for(short i = 0; i < original.subscribers.size(); i++)
      {
        column = original.subscribers.subscriberAtIndex(i);

        if(column.bToClone)
          bonafideCopies.addElement(VbosQSubscriberList.copyThisSubscriber(column));
      }

      bonafideCopiesSched = new VbosQScheduleList();

      for(short i = 0; i < original.schedules.size(); i++)
      {
        sched = original.schedules.scheduleAtIndex(i);

        if(sched.bToClone)
          bonafideCopiesSched.addSchedule(VbosQScheduleList.copyThisSchedule(sched));
      }

      // partial clone of current to original based on bToClone flags
      setOriginal((VboAttributesObject)((VbosQueueAttributes)getCurrent()).partialClone());

      for(short i = 0; i < bonafideCopies.size(); i++)
      {
        column = (VbosQSubscriber) bonafideCopies.elementAt(i);
        original.subscribers.addSubscriber(column);
      }

      for(short i = 0; i < bonafideCopiesSched.size(); i++)
      {
        sched = (VbosQSchedule) bonafideCopiesSched.elementAt(i);
        original.schedules.addSchedule(sched);
      }

      // The failure is rethrown with the failing statement text, after original has been rebuilt.
      throw new VboDataSourceUpdateException(0,
                                             vboMsgBundle.getMessage("1509", true) + e2.reason, new String[] {e2.sqlStmt});
    }
  }

  public String[] getPropStats(String dblink)
    throws VboInitFailureException
  {
    String[] a = null;

    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());       //qOwner
      params.addItem(getObjectName());

      // The display label for the local database is turned back into the dictionary name before
      // querying.
      if (dblink.equals("Local Database"))
        params.addItem("AQ$_LOCAL");
      else
        params.addItem(dblink);

      String[][] arry = executeQuery( VbosQueueSQLList.sqlList.getSQLItem("GetPropStats").
          doSubs(params));

      // Returns the first row of the result, or null when the query gives no rows or no array.
      if(arry != null)
      {
        if(arry.length > 0)
          a = arry[0];
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: getPropStats(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: getPropStats(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }

    return a;
  }

  public boolean isPropagationEnabled()
    throws VboInsufficientInitException
  {
    checkInit(4);

    // Returns false when no schedule is selected.
    if (current.currentSchedule != null)
      return current.currentSchedule.enabled;
    else
      return false;
  }

  public void setPropagationEnabled(boolean value)
    throws VboInsufficientInitException
  {
    checkInit(4);

    if (current.currentSchedule != null)
      current.currentSchedule.enabled = value;
  }

  public boolean isQueueTable81Compatible()
    throws VboInsufficientInitException
  {
    // return value if known
    if (m_queueTable81Compatible == 1)
      return true;
    else if (m_queueTable81Compatible == 0)
      return false;

    boolean b = false;

    checkInit(1);

    // Before 8.1 no queue table can be 8.1 compatible, so 0 is cached without a query.
    if (!_is81rdbms())
    {
      m_queueTable81Compatible = 0;
      return false;
    }

    try
    {
      VdbParamList params = new VdbParamList();

      params.addItem(getQueueTable());
      params.addItem(getSchemaName());

      VdbResultSet rs;
      VdbStatement statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("isQTable81Compatible"), params);
      String strVersion = "";

      rs = executeQuery(statement);

      while (rs.next())
        strVersion = rs.getString(1);

      statement.close();

      // this table is 8.1 compatible if its compatible version is >= 8.1
      b = (compareVersion(strVersion, "8.1") < 0) ? false : true;

      // save for future reference
      m_queueTable81Compatible = (b ? 1 : 0);
    }
    catch (VdbLostConnectionException e)
    {
      // On errors nothing is cached and false is returned, so the next call queries again.
      VxxtTRACE.out("VbosQueueImpl.java: isQueueTable81Compatible(): VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: isQueueTable81Compatible(): VdbSQLException " + e2.reason);
      VxxtTRACE.stackTrace();
    }

    return b;
  }

  // queue_table = 'AQ$_MEM_MC' or 'AQ$_MEM_SC'
  public boolean isNPQueue()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _isNPQueue(getQueueTable());
  }

  // queue_table = 'AQ$_MEM_MC' or 'AQ$_MEM_SC'
  private final boolean _isNPQueue(String qTabName)
  {
    // The constant is the receiver of equals, so a null table name gives false instead of
    // throwing.
    return _NP_SINGLE_QTABLE.equals(qTabName) || _NP_MULTI_QTABLE.equals(qTabName);
  }

  // ---------- _is_rdbms() support methods ------------

  private final boolean _is92rdbms()
  {
    // Computes the answer once and caches it. On a database error it returns false and leaves the
    // cache null, so the check is tried again on the next call. The other version checks follow
    // the same pattern.
    boolean vizon = false;

    if (_92rdbms != null)
      vizon = _92rdbms.booleanValue();
    else
    {
      try
      {
        vizon = (compareDBVersionTo("9.2") >= 0);
        _92rdbms = new Boolean(vizon);
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbLostConnectionException: " + vlce.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbSQLException: " + vse.reason);
        VxxtTRACE.stackTrace();
      }
    }

    return vizon;
  }

  private final boolean _is82rdbms()
  {
    boolean vizon = false;

    if (_82rdbms != null)
      vizon = _82rdbms.booleanValue();
    else
    {
      try
      {
        vizon = (compareDBVersionTo("8.2") >= 0);
        _82rdbms = new Boolean(vizon);
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbLostConnectionException: " + vlce.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbSQLException: " + vse.reason);
        VxxtTRACE.stackTrace();
      }
    }

    return vizon;
  }

  private final boolean _is81rdbms()
  {
    boolean vizon = false;

    if (_81rdbms != null)
      vizon = _81rdbms.booleanValue();
    else
    {
      try
      {
        vizon = (compareDBVersionTo("8.1") >= 0);
        _81rdbms = new Boolean(vizon);
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out("VbosQueueImpl.java: _is81rdbms(): VdbLostConnectionException: " + vlce.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.out("VbosQueueImpl.java: _is81rdbms(): VdbSQLException: " + vse.reason);
        VxxtTRACE.stackTrace();
      }
    }

    return vizon;
  }

  private final boolean _is804rdbms()
  {
    boolean vizon = false;

    if (_804rdbms != null)
      vizon = _804rdbms.booleanValue();
    else
    {
      try
      {
        vizon = (compareDBVersionTo("8.0.4") >= 0);
        _804rdbms = new Boolean(vizon);
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out("VbosQueueImpl.java: _is804rdbms(): VdbLostConnectionException: " + vlce.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.out("VbosQueueImpl.java: _is804rdbms(): VdbSQLException: " + vse.reason);
        VxxtTRACE.stackTrace();
      }
    }

    return vizon;
  }

  // ----------------------------------------
  //  VbosRepSiteObject - configurations method
  // ----------------------------------------

  protected void setInitFlags(int flags)
  {
    // Gives callers in this package access to the superclass init flags.
    super.setInit(flags);
  }

  protected void setCreating(boolean b)
  { super.setCreating(b); }

  // handles to the result set arrays
  private Vector m_sites;
  /**
   * Working vectors filled while configuration loads, then copied into the arrays below and
   * emptied.
   */
  private Vector m_dbLinks;
  /**
   * Arrays returned by getSites and getDBLinks; they are null until configuration has loaded.
   */
  private RepSite[] m_repSites = null;
  private RepDBLink[] m_repDBLinks = null;

  // variable to signal if the operation should
  // be cancelled
  private boolean m_bCancelRefreshTopology = false;

  public RepSite[] getSites()
    throws VboInsufficientInitException
  {
    // Returns the array itself, not a copy, and null before configuration has loaded.
    return m_repSites;
  }

  public RepDBLink[] getDBLinks()
    throws VboInsufficientInitException
  {
    return m_repDBLinks;
  }

  // lists of the sites and dblinks for the conf page
  // if an site or dblink is known to be not connectable,
  // the connectable flag is set to false.

  private void initializeConfiguration() throws VboInitFailureException
  {
    // initialize global name
    initializeGlobalName();

    // initialize the vectors
    m_sites.removeAllElements();
    // The global name is read first because rows naming the local destination are replaced by it.
    m_dbLinks.removeAllElements();

    VdbParamList params = null;
    VdbStatement statement = null;
    VdbResultSet rs = null;

    try
    {
      params = new VdbParamList();

      // The scheduled-sites query is filtered by schema and queue name.
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem(
          "GetAllScheduledSites"), params);
      rs = executeQuery(statement);

      Vector link_nameV = new Vector();
      RepSite site = null;

      // always populate the row which corresponds to the queue site
      site = new RepSite(getObjectName(), SiteType.QUEUE, 0);
      // The queue's own row is always first. Example: rows for the local destination and "REMOTE",
      // with global name "DB1" and queue "Q", give sites Q, DB1 and REMOTE, and links Q to DB1 and
      // Q to REMOTE.
      m_sites.addElement(site);
      while(rs.next())
      {
        String link_name = rs.getString(1);
        SiteType db_type = SiteType.DATABASE_LINK;
        if (rs.getString(1).equals("AQ$_LOCAL"))
        {
          link_name = current.globalName;
          db_type = SiteType.DATABASE;
        }

        if (link_name != null)
        {
          // Null or empty names are skipped, so they create neither a site nor a link.
          if(!link_name.equals(""))
          {
            // collect the target names to build the RepDBLink objects
            // after all the RepSite objects are filled in
            link_nameV.addElement(link_name);

            RepSite site1 = new RepSite(link_name, db_type, 0);
            m_sites.addElement(site1);
          }
        }
      }
      addToRepDBLinks(link_nameV, getObjectName());

      int size = m_sites.size();
      m_repSites = new RepSite[size];
      m_sites.copyInto(m_repSites);

      size = m_dbLinks.size();
      m_repDBLinks = new RepDBLink[size];
      m_dbLinks.copyInto(m_repDBLinks);

      // free up the vectors
      m_sites.removeAllElements();
      m_dbLinks.removeAllElements();

      statement.close();

      // Sites are probed for propagation errors only after the arrays exist, because a failed
      // probe marks entries in m_repDBLinks.
      refreshSitesStatus(m_repSites);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeConfiguration(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeConfiguration(): VdbSQLException: " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch(Exception e) { }
      }
    }
  }

  // refreshes the connection status of the db links
  private void initializeStatus() throws VboInitFailureException
  {
    try
    {
      // Probes the links built by configuration; this requires configuration to have loaded first.
      refreshDBLinksStatus(m_repDBLinks);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeStatus(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeStatus(): VdbSQLException: " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    catch (VboInsufficientInitException vie)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeStatus(): VdbSQLException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true), new String[0]);
    }
  }

//==================================================
// JAVA API - supporting methods
//==================================================

  private void addToRepDBLinks(Vector vecTargets, String sourceDB)
  {
        // Adds a link from sourceDB to each target except sourceDB itself. Existing links are
        // searched for duplicates only if the list already had entries when the call began.
        if (vecTargets.isEmpty()) return;
        boolean found = (m_dbLinks.isEmpty()) ? false : true;
        Enumeration enum1 = vecTargets.elements();
    String targetDB;
        RepDBLink dbLink = null;
        while(enum1.hasMoreElements())
        {
      targetDB = (String) enum1.nextElement();
      if (targetDB.equals(sourceDB)) continue;
      if (found)
      {
         dbLink = findRepDBLink(sourceDB, targetDB);
         if (dbLink != null) continue;
      }
      dbLink = new RepDBLink(sourceDB, targetDB, true);
      m_dbLinks.addElement(dbLink);
    }
  }

  private RepSite findRepSite(String dbName)
  {
    // Linear search by database name; the first match is returned, or null if none.
    RepSite site = null;
    Enumeration enum1 = m_sites.elements();
    while(enum1.hasMoreElements())
    {
      site = (RepSite) enum1.nextElement();
      if (site.dbName.equals(dbName)) return site;
    }
    return null;
  }

  private RepDBLink findRepDBLink(String sourceDB, String targetDB)
  {
    // Linear search for a link with both the given source and target; null when none exists.
    RepDBLink dbLink = null;
    Enumeration enum1 = m_dbLinks.elements();
    while(enum1.hasMoreElements())
    {
      dbLink = (RepDBLink) enum1.nextElement();
      if ( (dbLink.sourceDB.equals(sourceDB)) &&
           (dbLink.targetDB.equals(targetDB)) ) return dbLink;
    }
    return null;
  }

  private void refreshSitesStatus(RepSite[] sites)
    throws VdbSQLException, VdbLostConnectionException
  {
    RepSite site = null;
    VdbStatement statement = null;
    VdbResultSet rs = null;
    int num_errors = 0;
    String source;

    for(int i = 0; i < sites.length; i++)
    {
      // check if the operation should be cancelled
      if (m_bCancelRefreshTopology)
      {
        m_bCancelRefreshTopology = false;
        return;
      }

      site = sites[i];

      // The local site is queried under the dictionary's local name. Parameters are the source,
      // the schema and the queue name.
      if ( site.dbName.equals(current.globalName) ) source = "AQ$_LOCAL";
      else source = site.dbName;

      VdbParamList params = new VdbParamList();

      params.addItem(source);
      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      try
      {
        statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("GetNumErrors"),
            params);

        rs = executeQuery(statement);

        if (rs.next()) num_errors = rs.getInt(1);

        statement.close();
        site.numPropErrors = num_errors;
        // A positive count changes the site type to its error variant: database errors for the
        // local site, link errors otherwise.
        if (num_errors > 0)
        {
          if ( site.dbName.equals(current.globalName))
            site.type = SiteType.DATABASE_ERRORS;
          else site.type = SiteType.DATABASE_LINK_ERRORS;
        }
        statement.close();
      }
      catch (VdbLostConnectionException e1)
      {
        site.numPropErrors = -1;  //means not connected
        // When a probe fails, the site is recorded as not connected and every link that starts at
        // it is marked unconnected.
        markNotConnected(m_repDBLinks, site.dbName);
      }
      catch (VdbSQLException e1)
      {
        site.numPropErrors = -1;  //means not connected
        markNotConnected(m_repDBLinks, site.dbName);
      }
      finally
      {
        if (statement != null) statement.close();
      }

    }
  }

  public void cancelRefreshTopology()
  {
    // Sets the flag that the refresh loops check before each site or link.
    m_bCancelRefreshTopology = true;
  }

  private void refreshDBLinksStatus(RepDBLink[] dbLinks)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    RepDBLink dbLink = null;
    VdbStatement statement = null;
    VdbResultSet rs = null;
    String target;

    for(int i = 0; i < dbLinks.length; i++)
    {
      // check if the operation should be cancelled
      if (m_bCancelRefreshTopology)
      {
        m_bCancelRefreshTopology = false;
        return;
      }

      dbLink = dbLinks[i];

      // The local target is probed with no link suffix; others get "@" plus the name, so "REMOTE"
      // becomes "@REMOTE" in the test query.
      if (dbLink.targetDB.equals(current.globalName) )
        target = "";
      else target = "@"+dbLink.targetDB;

      VdbParamList params = new VdbParamList();
      params.addItem(target);

      try
      {
        statement = createStatement( VbosQueueSQLList.sqlList.getSQLItem("TestDBLink"), params);

        rs = executeQuery(statement);

        target = dbLink.targetDB;
        // only reachability matters; the rows are not used
        while (rs.next())
        {
        }
        statement.close();
      }
      catch (VdbLostConnectionException e1)
      {
        // A failed probe marks this link and every link whose source is the unreachable target.
        dbLink.connected = false;
        markNotConnected(m_repDBLinks, dbLink.targetDB);
      }
      catch (VdbSQLException e1)
      {
        dbLink.connected = false;
        markNotConnected(m_repDBLinks, dbLink.targetDB);
      }
      finally
      {
        if (statement != null) statement.close();
      }
    }
  }

  private void markNotConnected(RepDBLink[] dbLinks, String targetDB)
  {
          // Marks each link whose source equals the given name. The array must not be null.
          for (int j=0; j<dbLinks.length; j++)
      {
        if (dbLinks[j].sourceDB.equals(targetDB))
        {
          dbLinks[j].connected = false;
        }
      }
    }

    private void initializeGlobalName()   throws VboInitFailureException
    {
    VdbStatement statement = null;

    try
    {
      String query = VbosQueueSQLList.sqlList.getSQLItem("GetGlobalName").getStatement();

      String[][] values = executeQuery(query);
      if (values != null)
      {
        // Uses the first column of the first row. An empty or null result is an init failure,
        // because configuration loading depends on the global name.
        if (values.length > 0)
          current.globalName = values[0][0];
        else
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
      }
      else
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e2)
    {
      VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: " + e2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e2.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
    }
    finally
    {
      try
      {
        if (statement != null) statement.close();
      }
      catch(Exception e) { }
    }
    }

    public String getDatabaseGlobalName()
       throws VboInsufficientInitException
    {
      // Null until configuration has loaded the global name.
      return current.globalName;
    }

    public String getServiceName()
    {
      // Returns the service of the current session.
      return getSession().getService();
    }

    public void initWrapper(int iniHandler) throws VboInitFailureException
    { init(iniHandler);
    }

    // loads the available transformations (8.2 and later)
    private void initializeTransformations()
      throws VboInitFailureException
    {
      VdbStatement statement = null;
      VdbResultSet rs = null;

      try
      {
          // Before 8.2 the list is not touched. On 9.2 and later a different template is used, and
          // each row's six columns build one transformation.
          if (_is82rdbms())
          {
            if (_is92rdbms())
              statement = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetTransforms92"));
            else
              statement = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetTransforms"));
            rs = executeQuery(statement);

            // erase old copy
            current.transformations.removeAllTransformations();

            int rownum = 0;
            VbosQTransformation qt;

            while (rs.next())
            {
              rownum++;
              String fields[] =
              {
                rs.getString(1), rs.getString(2), rs.getString(3),
                rs.getString(4), rs.getString(5), rs.getString(6)
              };
              qt =
                VbosQTransformationList.createATransformation(fields);
              current.transformations.addTransformation(qt);
            }

          statement.close();
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
                                          vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbSQLException e2)
      {
        VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: " + e2.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e2.oracleError,
                                          vboMsgBundle.getMessage("1508", true) + e2.reason, new String[0]);
      }
      finally
      {
        try
        {
          if (statement != null)
            statement.close();
        }
        catch(Exception e) {  }
      }
    }

    // while creating a queue the transformations are loaded once on demand
    private boolean m_bTransInitialized = false;

    public String[] getTransformationsList()
    {
      // While a queue is being created, transformations are loaded once on first request. A load
      // failure is only traced, and the list is returned as it stands.
      if (isCreating() && !m_bTransInitialized)
      {
        try
        {
          initializeTransformations();

          m_bTransInitialized = true;
        }
        catch (VboInitFailureException vife)
        {
          VxxtTRACE.out("VbosQueueImpl.java: getTransformationsList(" +
                              "): VboInitFailureException: " +
                              vife.reason);
          VxxtTRACE.stackTrace();
        }
      }

      return current.transformations.getTransformationNames();
    }

    public String[] getTransformationsListType(String schema)
    {
      // Returns the loaded transformation names filtered by the given schema, with no loading of
      // its own.
      return current.transformations.getTransformationNames(schema);
    }
}
