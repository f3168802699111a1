/*
 * Runs EXPLAIN PLAN for the scope's SQL text, reads the resulting plan-table rows back, and turns
 * them into an ExplainPlan tree plus its flattened rows; it can then look up dictionary details
 * for chosen steps. refreshExplainPlan drives the sequence: doExplainPlan, buildPlan, augmentRows,
 * tree building, then undoExplainPlan. The read-write transaction m_txn opened by doExplainPlan is
 * the one buildPlan queries through and undoExplainPlan rolls back, so plan-table rows are never
 * committed. generateStepDetails reads the plan kept by the last successful refresh, and database
 * sessions are borrowed from the determinant and handed back in finally blocks.
 */
package oracle.sysman.vd.sqlPerf;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaSql;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.EmptyPlanDataContentException;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class ExplainPlanFactory
    extends ScopedObject
{
  /**
   * Margins passed to QsmaSql.prettyPrint when formatting the plan's other column text.
   */
  public static final int FORMAT_SQL_LEFT_MARGIN = 0;
  public static final int FORMAT_SQL_RIGHT_MARGIN = 79;

  /**
   * Database error numbers compared with VdbSQLException.oracleError in doExplainPlan to choose
   * between a recoverable and a system exception.
   */
  public static final int INVALID_SQL_STATEMENT = 900;
  public static final int MISSING_KEYWORD = 905;
  public static final int TABLE_OR_VIEW_DOES_NOT_EXIST = 942;
  public static final int INSUFFICIENT_PRIVILEGES = 1031;
  public static final int INSUFFICIENT_PRIVILEGES_ON_OBJECTS_UNDER_VIEW = 1039;
  public static final int SEQUENCE_DOES_NOT_EXIST = 2289;
  public static final int SPECIFIED_PLAN_TABLE_NOT_FOUND = 2404;

  /**
   * Set together by refreshExplainPlan; both stay null until the first successful refresh.
   */
  private ExplainPlan m_explainPlan;
  private XPlanRowData[] m_planTableRows;

  public ExplainPlanFactory(Scope scope)
  {
    super(scope);

    m_explainPlan = null;
    m_planTableRows = null;
  }

  public ExplainPlan getExplainPlan()
  {
    return m_explainPlan;
  }

  public XPlanRowData[] getExplainPlanContent()
  {
    return m_planTableRows;
  }

  /**
   * The finally block rolls back the explain transaction and returns the session whether or not a
   * step failed, so a failure leaves no plan rows behind. An exception thrown by undoExplainPlan
   * there replaces any earlier one.
   */
  public final ExplainPlan refreshExplainPlan(FeatureDeterminant determinant)
    throws InternalException,
           SimpleRecoverableException,
           SystemException
  {
    VdbTransactionSession session = determinant.getSession();

    try
    {
      doExplainPlan(determinant);

      XPlanRowData[] rows = buildPlan
      (
        session,
        getPlanRowCountCommand(),
        getPlanRowCountVariables(),
        getPlanSelectCommand(determinant),
        getPlanSelectVariables()
      );

      // Hook for subclasses to change the raw rows before the tree is built; the base version does
      // nothing.
      augmentRows(rows, determinant);

      // Both fields are set only after generateRows has succeeded.
      ExplainPlan plan = (ExplainPlan)
        XPlanDataStore.createExplainPlan(rows, new ExplainPlan());

      if (TraceUtility.ON) {
          TraceUtility.debug(plan.toString());
      }


      // The stored rows are regenerated from the tree, so their ids are reassigned in the
      // depth-first visit order of generateRows.
      XPlanRowData[] planRows = ExplainPlan.generateRows(plan);
      m_explainPlan = plan;
      m_planTableRows = planRows;
    }
    finally
    {
      undoExplainPlan();

      determinant.putSession(session);
    }

    return m_explainPlan;
  }

  /**
   * Returns one detail per requested id, in the same order. Each entry starts with empty arrays,
   * so steps that are not table, index or view access come back empty. The same holds for steps
   * whose lookup raises one of the silently caught class-loading or initialization exceptions, and
   * the loop then moves on. Database failures instead abort with SystemException 1501, 1502 or
   * 1503. Requires a plan from an earlier successful refreshExplainPlan.
   */
  public XPlanStepDetail[] generateStepDetails(FeatureDeterminant determinant,
                                               int[] dataSources)
    throws InternalException,
           SimpleRecoverableException,
           SystemException
  {
    XPlanStepDetail[] details = new XPlanStepDetail[dataSources.length];

    for (int i = 0; i < dataSources.length; ++i)
    {
      details[i] = new XPlanStepDetail(dataSources[i],
        new XPlanDetailType[0], new String[0]);
    }

    DataDictionaryRegistry dreg = (DataDictionaryRegistry)
      getDataDictionaryRegistry();

    for (int i = 0; i < dataSources.length; ++i)
    {
      // Ids are resolved against the plan stored by the last refresh.
      RowSourceData dataSrc = m_explainPlan.idToNode(dataSources[i]);

      try
      {
        if (dataSrc.isTableAccess())
        {
          ObjectDrivenRowSource tableAccess = (ObjectDrivenRowSource) dataSrc;

          VdbTransactionSession session = determinant.getSession();
          VdbReadOnlyTransaction transaction = null;
          VdbStatement statement = null;
          VdbResultSet result = null;

          try
          {
            // Statistics are read in a short read-only transaction that is always rolled back. The
            // nested finally blocks make the rollback and session return run even when closing the
            // statement throws.
            transaction = session.startReadOnlyTransaction();
            statement = session.createStatement(determinant.getTableDetailsCommand());

            statement.clearParameters();
            // Owner then name, in this order, are bound to the determinant's table details query.
            statement.bindParameter(tableAccess.getObjectOwner());
            statement.bindParameter(tableAccess.getObjectName());

            result = transaction.executeQuery(statement);

            ExplainPlan.addTableDetails(result, details[i]);
          }
          finally
          {
            try
            {
              if (statement != null) statement.close();
            }
            finally
            {
              try {if (transaction != null) transaction.executeRollback();}
              finally {determinant.putSession(session);}
            }
          }
        }
        else if (dataSrc.isIndexLookup())
        {
          ObjectDrivenRowSource indexLookup = (ObjectDrivenRowSource) dataSrc;

          VdbTransactionSession session = determinant.getSession();
          VdbReadOnlyTransaction transaction = null;
          VdbStatement statement = null;
          VdbResultSet result = null;

          try
          {
            // Same transaction and cleanup pattern as the table branch, using the determinant's
            // index details query.
            transaction = session.startReadOnlyTransaction();
            statement = session.createStatement
              (determinant.getIndexDetailsCommand());

            statement.clearParameters();
            statement.bindParameter(indexLookup.getObjectOwner());
            statement.bindParameter(indexLookup.getObjectName());

            result = transaction.executeQuery(statement);

            ExplainPlan.addIndexDetails(result, details[i]);
          }
          finally
          {
            try
            {
              if (statement != null) statement.close();
            }
            finally
            {
              try {if (transaction != null) transaction.executeRollback();}
              finally {determinant.putSession(session);}
            }
          }
        }
        else if (dataSrc.isViewReference())
        {
          ObjectDrivenRowSource viewAccess = (ObjectDrivenRowSource) dataSrc;

          // View text comes from the data dictionary registry rather than a direct query, so no
          // session is borrowed here.
          VbosView viewDetails = dreg.getViewObject(determinant,
            viewAccess.getObjectOwner(), viewAccess.getObjectName());

          ExplainPlan.addViewDetails(determinant, viewDetails, details[i]);
        }
      }
      catch (VdbLostConnectionException _e)
      {throw new SystemException(1501, _e.oracleError, "");}
      catch (VdbSQLException _e)
      {throw new SystemException(1502, _e.oracleError, _e.reason);}
      catch (VdbTransactionException _e)
      {throw new SystemException(1503, -1, _e.reason);}
      catch (VxxClassNotFoundException _e) {}
      catch (VxxIllegalAccessException _e) {}
      catch (VxxInstantiationException _e) {}
      catch (VboInitFailureException _e) {}
      catch (VboInsufficientInitException _e) {}
    }

    return details;
  }


  protected void doExplainPlan(FeatureDeterminant determinant)
    throws InternalException,
           SimpleRecoverableException,
           SystemException
  {
    // Builds EXPLAIN PLAN SET STATEMENT_ID = '<id>' INTO [schema.]table FOR <sql>. For id S1, no
    // schema, table PLAN_TABLE and text select 1 from dual, it yields EXPLAIN PLAN SET
    // STATEMENT_ID = 'S1' INTO PLAN_TABLE FOR select 1 from dual.
    StringBuffer qry = new StringBuffer("EXPLAIN PLAN SET STATEMENT_ID = '");

    qry.append(getStatementId());
    qry.append("' INTO ");

    String planTableSchema = getPlanTableSchema();

    // The schema prefix and dot are added only for a non-empty schema name, the same rule
    // getPlanRowCountCommand uses.
    if ((planTableSchema != null) && (planTableSchema.length() > 0))
    {
      qry.append(planTableSchema);
      qry.append('.');
    }

    qry.append(getPlanTableName());
    qry.append(" FOR ");


    // Starts from the raw text; disambiguation replaces it only if it completes.
    String sql_to_explain = getSqlText();

    QualifiedUser qualifiedUser = (QualifiedUser) getQualifiedUser();

      // A parse failure or any other exception is traced, and the raw SQL is explained instead;
      // SimpleRecoverableException alone is passed on to the caller.
      try
      {
        ((SqlQualifier)getSqlQualifier()).isSqlAmbiguous(determinant, qualifiedUser);

        sql_to_explain = ((SqlQualifier)getSqlQualifier()).disambiguateSql
            (determinant,
             qualifiedUser);

      } catch (QsmaException e) {
          if (TraceUtility.ON) {
              try {
                  TraceUtility.debug("PARSING ERROR: " + e.getMessage());
              } catch (Exception e1) {
                  TraceUtility.debug("PARSING ERROR: no message");
              }
          }
      } catch (SimpleRecoverableException e) {
          throw e;
      } catch (Exception e) {
          if (TraceUtility.ON) {
              TraceUtility.warning(e.getClass().getName() + ": " + e.getMessage());
          }
          VxxtTRACE.stackTrace(e);
      }

      if (TraceUtility.ON) {
          TraceUtility.debug("SQL to Explain: " + sql_to_explain);
      }


    qry.append(sql_to_explain);

    //execute the qualification changes and explain plan via a single transaction

    VdbTransactionSession session = determinant.getSession();
    // Qualification changes are applied before the transaction starts and revoked in the finally
    // block even on failure, after which the session is returned. On success m_txn is left open,
    // so buildPlan can read the uncommitted plan rows through it until undoExplainPlan ends it.
    try
    {
      //apply the qualification changes to the session
      qualifiedUser.applySessionChanges(determinant);

      //explain the plan for the current sql statement
      m_txn = session.startReadWriteTransaction();

      m_txn.executeDML(qry.toString(), true);
    }
    catch (VdbLostConnectionException _e)
    {throw new SystemException(1501, _e.oracleError, "");}
    catch (VdbSQLException _e)
    {
      // Case labels fall through to group errors: 900 and 905 become SystemException 1508, 2404
      // becomes recoverable 1001, and 942, 1031, 1039 and 2289 become recoverable 1002. Anything
      // else becomes SystemException 1502.
      switch (_e.oracleError)
      {
        case INVALID_SQL_STATEMENT :

        case MISSING_KEYWORD :

          throw new SystemException(1508,
          _e.oracleError, _e.reason);

        case SPECIFIED_PLAN_TABLE_NOT_FOUND :

          throw new SimpleRecoverableException(1001,
          _e.reason);

        case TABLE_OR_VIEW_DOES_NOT_EXIST :

        case INSUFFICIENT_PRIVILEGES :

        case INSUFFICIENT_PRIVILEGES_ON_OBJECTS_UNDER_VIEW :

        case SEQUENCE_DOES_NOT_EXIST :

          throw new SimpleRecoverableException(1002,
          _e.reason);

        default :

          throw new SystemException(1502,
          _e.oracleError, _e.reason);
      }
    }
    catch (VdbTransactionException _e)
    {throw new SystemException(1503, -1, _e.reason);}

    finally
    //revoke all Qualification Changes on the session for the sql being explained
    {
      try
      {
        qualifiedUser.revokeSessionChanges(determinant);
      }
      finally
      {
        determinant.putSession(session);
      }
    }
  }

  /**
   * Counts this statement id's rows in [schema.]table, with the id bound to :1 from
   * getPlanSelectVariables.
   */
  protected String getPlanRowCountCommand()
    throws InternalException
  {
    StringBuffer sb = new StringBuffer("SELECT COUNT(*) FROM ");
    String planTableSchema = getPlanTableSchema();

    if ((planTableSchema != null) && (planTableSchema.length() > 0))
    {
      sb.append(planTableSchema);
      sb.append('.');
    }

    sb.append(getPlanTableName());
    sb.append(" WHERE STATEMENT_ID = :1");

    return sb.toString();
  }

  protected String[] getPlanRowCountVariables()
    throws InternalException
  {
    return getPlanSelectVariables();
  }

  /**
   * Column order of this select matters, since buildPlan reads columns 1 to 27 by position.
   */
  protected String getPlanSelectCommand(FeatureDeterminant determinant)
    throws InternalException
  {
    return determinant.getPlanSelectCommand(getPlanTableSchema(), getPlanTableName());
  }

  protected String[] getPlanSelectVariables()
    throws InternalException
  {
    return new String[] {getStatementId()};
  }

  /**
   * Runs both queries through m_txn, so it must come after doExplainPlan and before
   * undoExplainPlan; the explained rows exist only uncommitted in that transaction.
   */
  protected final XPlanRowData[] buildPlan(VdbTransactionSession session,
                                           String countCommand,
                                           String[] countVariables,
                                           String selectCommand,
                                           String[] selectVariables)
    throws InternalException,
           SystemException
  {
    XPlanRowData[] rows = null;

    VdbStatement countStatement = null;
    VdbStatement detailStatement = null;
    VdbResultSet result = null;

    try
    {
      countStatement = session.createStatement(countCommand);

      if (countVariables != null)
      {
        countStatement.clearParameters();

        for (int i = 0; i < countVariables.length; ++i)
          countStatement.bindParameter(countVariables[i]);
      }

      int count = m_txn.executeSingletonIntQuery(countStatement);

      // A zero count means EXPLAIN wrote nothing for this id, reported as
      // EmptyPlanDataContentException.
      if (count <= 0)
      {
        throw new EmptyPlanDataContentException
          ("Explain Plan contains no steps.");
      }

      // Sized by the count and filled in select order. The select is expected to return no more
      // rows than were counted, and any unfilled slots stay null.
      rows = new XPlanRowData[count];

      detailStatement = session.createStatement(selectCommand);

      if (selectVariables != null)
      {
        detailStatement.clearParameters();

        for (int i = 0; i < selectVariables.length; ++i)
          detailStatement.bindParameter(selectVariables[i]);
      }

      result = m_txn.executeQuery(detailStatement);

      int i=0;
      while (result.next())
      {
        rows[i] = new XPlanRowData();

        // Nullable text columns become empty strings; numeric columns are taken as getInt and
        // getLong return them.
        rows[i].m_statementId = result.getString(1);
        if (rows[i].m_statementId == null) rows[i].m_statementId = "";

        rows[i].m_timestamp = VxxxDate.getTimeStamp(result.getDate(2));

        rows[i].m_remarks = result.getString(3);
        if (rows[i].m_remarks == null) rows[i].m_remarks = "";

        rows[i].m_operation = result.getString(4);
        if (rows[i].m_operation == null) rows[i].m_operation = "";

        rows[i].m_options = result.getString(5);
        if (rows[i].m_options == null) rows[i].m_options = "";

        rows[i].m_objectNode = result.getString(6);
        if (rows[i].m_objectNode == null) rows[i].m_objectNode = "";

        rows[i].m_objectOwner = result.getString(7);
        if (rows[i].m_objectOwner == null) rows[i].m_objectOwner = "";

        rows[i].m_objectName = result.getString(8);
        if (rows[i].m_objectName == null) rows[i].m_objectName = "";

        rows[i].m_objectInstance = result.getInt(9);

        rows[i].m_objectType = result.getString(10);
        if (rows[i].m_objectType == null) rows[i].m_objectType = "";

        rows[i].m_optimizer = result.getString(11);
        if (rows[i].m_optimizer == null) rows[i].m_optimizer = "";

        rows[i].m_searchColumns = result.getInt(12);
        rows[i].m_id = result.getInt(13);
        rows[i].m_parentId = result.getInt(14);
        rows[i].m_position = result.getLong(15);
        rows[i].m_cost = result.getLong(16);
        rows[i].m_cardinality = result.getLong(17);
        rows[i].m_bytes = result.getLong(18);

        rows[i].m_otherTag = result.getString(19);
        if (rows[i].m_otherTag == null ) rows[i].m_otherTag = "";

        rows[i].m_partitionStart = result.getString(20);
        if (rows[i].m_partitionStart == null) rows[i].m_partitionStart = "";

        rows[i].m_partitionStop = result.getString(21);
        if (rows[i].m_partitionStop == null) rows[i].m_partitionStop = "";

        rows[i].m_partitionId = result.getInt(22);

        // Column 23 is pretty-printed, which also turns null into an empty string.
        rows[i].m_other = getPrettyQueryText(result.getString(23));

        rows[i].m_distribution = result.getString(24);
        if (rows[i].m_distribution == null) rows[i].m_distribution = "";

        rows[i].m_cpuCost = result.getLong(25);
        rows[i].m_ioCost = result.getLong(26);
        rows[i].m_tempSpace = result.getLong(27);

        // The parallel extra name and value arrays start empty.
        rows[i].m_extraNames = new String[0];
        rows[i].m_extraValues = new String[0];

        ++i;
      }
    }
    catch (VdbLostConnectionException _e)
    {throw new SystemException(1501, _e.oracleError, "");}
    catch (VdbSQLException _e)
    {throw new SystemException(1502, _e.oracleError, _e.reason);}
    catch (VdbTransactionException _e)
    {throw new SystemException(1503, -1, _e.reason);}
    finally
    {
      // Both statements are closed even if the first close fails. If both fail, the second error
      // is the one kept, and a close error thrown here replaces any exception from the try block.
      SystemException exception = null;

      if (countStatement != null)
      {
        try {countStatement.close();}
        catch (VdbLostConnectionException _e2_1) {exception = new SystemException(1501, _e2_1.oracleError, "");}
        catch (VdbSQLException _e2_2) {exception = new SystemException(1502, _e2_2.oracleError, _e2_2.reason);}
      }

      if (detailStatement != null)
      {
        try {detailStatement.close();}
        catch (VdbLostConnectionException _e1_1) {exception = new SystemException(1501, _e1_1.oracleError, "");}
        catch (VdbSQLException _e1_2) {exception = new SystemException(1502, _e1_2.oracleError, _e1_2.reason);}
      }

      if (exception != null) throw exception;
    }

    return rows;
  }

  /**
   * Base version leaves the rows unchanged.
   */
  protected void augmentRows(XPlanRowData[] rows, FeatureDeterminant determinant)
  {}

  /**
   * Rolling back discards the rows EXPLAIN PLAN inserted. m_txn is cleared in finally, so a second
   * call, or a call when no transaction was opened, does nothing.
   */
  protected void undoExplainPlan()
    throws SystemException
  {
    if (m_txn != null)
    {
      try {m_txn.executeRollback();}
      catch (VdbLostConnectionException _e)
      {throw new SystemException(1501, _e.oracleError, "");}
      catch (VdbSQLException _e)
      {throw new SystemException(1502, _e.oracleError, _e.reason);}
      catch (VdbTransactionException _e)
      {throw new SystemException(1503, -1, _e.reason);}
      finally {m_txn = null;}
    }
  }

  /**
   * Read-write transaction holding the uncommitted EXPLAIN output between doExplainPlan and
   * undoExplainPlan; null outside that span.
   */
  protected VdbReadWriteTransaction m_txn = null;

  /**
   * Returns an empty string for null, and the unformatted text when pretty-printing throws.
   */
  private String getPrettyQueryText(String queryText)
  {
    if (queryText != null)
    {
      String prettyQueryText = queryText;

      QsmaSql qs = new QsmaSql();

      try {prettyQueryText = qs.prettyPrint(prettyQueryText, FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);}
      catch (Exception e) {}

      return prettyQueryText;
    }

    return "";
  }
}
