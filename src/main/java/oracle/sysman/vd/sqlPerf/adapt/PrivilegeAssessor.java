package oracle.sysman.vd.sqlPerf.adapt;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * This class detects which dictionary views and V$ synonyms a connection can
 * access, and determines the plan table to use, so that features can be
 * restricted accordingly.
 */
public class PrivilegeAssessor implements FeatureVetoer
{
  /**
   * These start true, and the two probes in the constructor overwrite both.
   */
  private boolean m_dbaAccess        = true;
  private boolean m_v$Access         = true;
  /**
   * Not probed here. It stays true until canAccessPlanTable changes it.
   */
  private boolean m_planTableAccess  = true;
  private String  m_planTableName    = "PLAN_TABLE";
  private String  m_planTableSchema  = "";

  private PrivilegeAssessor()
  {
  }
  
  PrivilegeAssessor(VdbTransactionSession conn) throws SystemException
  {
    // Each probe runs in its own read-only transaction that is rolled back, and both finish before
    // the user query.
    checkDBAAccess(conn);
    checkV$Access(conn);

    VdbStatement      stmt    = null;
    VdbResultSet      rs      = null;

    try
    {
      // Query dual as the user to get the user name.
      VdbReadOnlyTransaction roTxt = conn.startReadOnlyTransaction();
      // USER returns the session user as the database stores it, used here as the plan table
      // owner.
      stmt = conn.createStatement("SELECT USER FROM dual");

      // Run the query.
      rs = roTxt.executeQuery(stmt);

      // If no row comes back, the login name is uppercased instead.
      if (rs.next())
      {
        // The current user owns the plan table.
        m_planTableSchema = rs.getString(1);
      }
      else
      {
        // Use the username for the schema name.
        m_planTableSchema = conn.getUsername().toUpperCase();
      }

      // Finish the transaction.
      roTxt.executeRollback();
    }
    catch (VdbLostConnectionException e)
    {
      // Lost connection maps to 1501, SQL error to 1502 with its reason, and transaction error to
      // 1503 with -1 as the Oracle error.
      throw new SystemException(1501, 
                                e.oracleError, "");
    }
    catch (VdbSQLException e)
    {
      throw new SystemException(1502, 
                                e.oracleError, e.reason);
    }
    catch (VdbTransactionException e)
    {
      throw new SystemException(1503, 
                                -1, e.reason);
    }
    finally
    {
      // The nested finally closes the statement even if closing the result set throws. An
      // exception raised while closing replaces one from the query.
      try
      {
        // Close any result set that is open. 
        if (rs != null)
          rs.close();
      }
      catch (VdbLostConnectionException e)
      {
        throw new SystemException(1501, 
                                  e.oracleError, "");
      }
      catch(VdbSQLException e)
      {
        throw new SystemException(1502, 
                                  e.oracleError, e.reason);
      }
      finally
      {
        try
        {
          // Close any statement that is open.
          if (stmt != null) 
            stmt.close();
        }
        catch (VdbLostConnectionException e)
        {
          throw new SystemException(1501, 
                                    e.oracleError, "");
        }
        catch(VdbSQLException e)
        {
          throw new SystemException(1502, 
                                    e.oracleError, e.reason);
        }
      }
    }

    // Trace
    TraceUtility.debug("PLAN_TABLE is [" + getPlanTable() + "]");
    TraceUtility.debug("ACCESS TO DBA_ VIEWS: " + (m_dbaAccess ? "ALLOWED" : "DENIED"));
    TraceUtility.debug("ACCESS TO V$_ SYNONYMS: " + (m_v$Access ? "ALLOWED" : "DENIED"));
  }
  
  //
  // Accessors
  //
  boolean hasDBAAccess()
  {
    return m_dbaAccess;
  }

  boolean hasV$Access()
  {
    return m_v$Access;
  }

  boolean hasPlanTableAccess()
  {
    return m_planTableAccess;
  }

  /**
   * Records whether the plan table can be accessed.
   */
  void canAccessPlanTable(boolean accessable)
  {
    m_planTableAccess = accessable;
  }


  String getPlanTableSchema()
  {
    return m_planTableSchema;
  }

  String getPlanTableName()
  {
    return m_planTableName;
  }

  String getPlanTable()
  {
    // Example: schema SCOTT gives "SCOTT.PLAN_TABLE".
    return m_planTableSchema + "." + m_planTableName;
  }


  String getTabColumnsTable()
  {
    // Uses DBA_ views when the probe succeeded. Otherwise it uses ALL_ views, which list only
    // objects the user can access.
    return (m_dbaAccess ? "DBA_TAB_COLUMNS" : "ALL_TAB_COLUMNS");
  }


  String getSynonymsTable()
  {
    return (m_dbaAccess ? "DBA_SYNONYMS" : "ALL_SYNONYMS");
  }


  String getObjectsTable()
  {
    return (m_dbaAccess ? "DBA_OBJECTS" : "ALL_OBJECTS");
  }


  String getIndexesTable()
  {
    return (m_dbaAccess ? "DBA_INDEXES" : "ALL_INDEXES");
  }


  String getUsersTable()
  {
    return (m_dbaAccess ? "DBA_USERS" : "ALL_USERS");
  }



  private void checkDBAAccess(VdbTransactionSession conn) throws SystemException
  {
    // Use the logical database connection passed to determine whether or not
    // a 'test' query against DBA_OBJECTS will succeed.
    VdbReadOnlyTransaction  roTxt    = null;

    try
    {
      roTxt = conn.startReadOnlyTransaction();

      try
      {
        // Only whether the query runs matters. ROWNUM = 1 limits it to one row.
        roTxt.executeSingletonIntQuery("SELECT 1 FROM DBA_OBJECTS WHERE ROWNUM = 1");

        m_dbaAccess = true;
      }
      catch (VdbLostConnectionException e)
      {
        throw new SystemException(1501, 
                                  e.oracleError, "");
      }
      catch(VdbSQLException e)
      {
        // Ignore this error; it is to be expected.
        m_dbaAccess = false;
      }
      finally
      {
        // Rolls back whether or not the probe succeeded. Failures here reach the outer catches.
        roTxt.executeRollback();
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new SystemException(1501, 
                                e.oracleError, "");
    }
    catch(VdbSQLException e)
    {
      throw new SystemException(1502, 
                                e.oracleError, e.reason);
    }
    catch (VdbTransactionException e)
    {
      throw new SystemException(1503, 
                                -1, e.reason);
    }
  }


  private void checkV$Access(VdbTransactionSession conn) throws SystemException
  {
    // Use the logical database connection passed to determine whether or not
    // a 'test' query against V$SQL will succeed.
    VdbReadOnlyTransaction  roTxt    = null;

    try
    {
      roTxt = conn.startReadOnlyTransaction();

      try
      {
        // A failure here vetoes feature 6 through vetoFeature.
        roTxt.executeSingletonIntQuery("SELECT 1 FROM v$sql WHERE ROWNUM = 1");

        m_v$Access = true;
      }
      catch (VdbLostConnectionException e)
      {
        throw new SystemException(1501, 
                                  e.oracleError, "");
      }
      catch(VdbSQLException e)
      {
        // Ignore this error; it is to be expected if it fails.
        m_v$Access = false;
      }
      finally
      {
        roTxt.executeRollback();
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new SystemException(1501, 
                                e.oracleError, "");
    }
    catch(VdbSQLException e)
    {
      throw new SystemException(1502, 
                                e.oracleError, e.reason);
    }
    catch (VdbTransactionException e)
    {
      throw new SystemException(1503, 
                                -1, e.reason);
    }
  }


  //
  // FeatureVetoer implementation, allowing for this 
  // to be easily plugged in as a FeatureVetoer.
  //
  public boolean vetoFeature(VetoableFeature feature)
  {
    boolean xVeto = false;
    
    switch (feature.getId()) 
    { 
    // Feature 6 requires V$ access.
    case 6:
      // Every other feature id is allowed.
      xVeto = !m_v$Access;

      break;

    default:
      break;
    }

    // Trace the veto decision.
    if (xVeto)
    {
      TraceUtility.debug("Vetoing feature [" + feature.getId() + 
                         "] due to V$ access limitations.");
    }

    return xVeto;
  }
}
