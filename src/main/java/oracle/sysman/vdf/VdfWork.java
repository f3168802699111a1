package oracle.sysman.vdf;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that specifies the work to be performed by the Vd Job Service on timer
 * events.
 */
public class VdfWork implements Runnable
{

  /**
   * Constructs a VdfWork worker thread object.
   * @param appServer
   *          the application server object that owns this object.
   * @param vdfServiceObj
   *          the fail-over service providing the server name and fault handlers.
   * @param vds
   *          vds used to get sessions for the private repository account.
   */

  VdfWork(VxaAppServer appServer, VdfMASFailOverService vdfServiceObj, VdsImpl vds)
  {
    // The repository session taken here is held for this worker's whole life and handed back only
    // by destroy(); every run() reuses it.
    this.m_appServer = appServer;
    this.failOver = vdfServiceObj;
    this.vds = vds;
    myMASName = this.failOver.getServerName();
    mb = MessageBundle.getMessageBundle("Vd");
    this.session = this.vds.getTransactionSession();
  }

  /**
   * Implementation of the Runnable interface
   */
  public void run()
  {
    // First update my timestamp in the MAS table.
    if (updateMyTimestamp())
    {
      // Runs only after this MAS has written its own heartbeat, so an instance that cannot update
      // its own row never judges or deletes other instances.
      detectAndRecoverFault();
    } //If Timestamp updated.
  } //run()

  /**
   * Clean up operations for this worker thread. Put the worker into an unusable
   * state.
   */
  void destroy()
  {
    // After this, run() must not be called again: session is null and the next
    // startReadWriteTransaction() would throw NullPointerException.
    vds.releaseSession(this.session);
    this.session = null;
    this.vds = null;
    this.failOver = null;
    myMASName = null;
  }

  /**
   * Utility method to update my timestamp in SMP_VDF_MASLIST table. If this
   * MAS is no longer in the table, the application server is restarted.
   * --NOTE-- If this method returns false, fault detection and recovery in
   * run() is not performed.
   *
   * @return true if successfully able to update my timestamp.
   */
  private boolean updateMyTimestamp()
  {
    // return value
    boolean bSucceeded = false;

    VdbReadWriteTransaction transaction = null;
    try
    {
      VxxtTRACE.out("Begin updating my timestamp...");

      // Start a transaction and execute the sql to update self's timestamp.

      transaction = session.startReadWriteTransaction();
      // This timestamp is the heartbeat that other instances compare against EXPIRATION_TIME in
      // getDefectiveMAS().
      int updated = transaction.executeDML(
          "UPDATE smp_vdf_maslist " + "SET timestamp = SYSDATE " + "WHERE mas_name = '" + myMASName +
              "'");

      // Un-conditionally commit my work.

      transaction.executeCommit();
      transaction = null; // Committed; nothing left to roll back in finally.
      // Zero rows means this MAS's row is gone; cleanUp() deletes the rows of other MASes whose
      // timestamp expired, so another instance has judged this one defective.
      if (updated == 0)
      {
        VxxtTRACE.out("VDF: OMS no longer in MAS list: restarting", 16);
        m_appServer.exitAndRestart(true);
      }
      VxxtTRACE.out("MAS <" + myMASName + ">'s timestamp updated.");
      bSucceeded = true;

    } catch (VdbSQLException se)
    {
      // SQL and transaction errors only log and return false, so this cycle skips fault detection
      // and the next timer event tries again.
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside " +
          "VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(se);
      bSucceeded = false;
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[]{se.reason}), 16);
    } catch (VdbTransactionException te)
    {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside " +
          "VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(te);
      bSucceeded = false;
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[]{te.reason}), 16);
    } catch (VdbLostConnectionException le)
    {
      // A lost connection is treated as fatal: besides failing this cycle, it starts shutdown of
      // the application server.
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside " +
          "VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(le);
      bSucceeded = false;
      VxxtTRACE.out(mb.getMessage("2252", true), 16);
      initiateShutdown();
    } finally
    {
      // Runs on every path. transaction is still non-null only when an exception struck before the
      // commit, so the uncommitted update is abandoned.
      Vdb.forceTransactionRollback(transaction);
      transaction = null;

    }

    // Return the value.
    return (bSucceeded);

  } // updateMyTimestamp()

  /**
   * Utility method to detect and repair damage from defective MAS's.
   *
   */
  private void detectAndRecoverFault()
  {
    VdbReadWriteTransaction transaction = null;
    try
    {

      VxxtTRACE.out("Begin MAS fault detection and recovery...");

      // One transaction spans the locking query, the fault handlers and the delete, so handler
      // work and row removal commit or roll back together. After a rollback the expired rows
      // remain and are found again on the next cycle.
      transaction = session.startReadWriteTransaction();
      // The rows returned stay locked by FOR UPDATE until the commit or rollback below, which
      // keeps a second MAS from recovering the same instances at the same time.
      VdfMAS[] defectiveMAS = getDefectiveMAS(transaction);

      // For every defective MAS, call the registered fault handlers.

      recoverFault(this.session, transaction, defectiveMAS);

      // Finally, clean up defective MAS entries and explicitly COMMIT all work
      // done.
      cleanUp(transaction, defectiveMAS);
      transaction.executeCommit();
      transaction = null;

      VxxtTRACE.out("Fault detection and recovery finished.");
    } catch (VdbSQLException se)
    {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside " +
          "VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(se);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[]{se.reason}), 16);
    } catch (VdbTransactionException te)
    {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside " +
          "VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(te);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[]{te.reason}), 16);
    } catch (VdbLostConnectionException le)
    {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside " +
          "VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(le);
      VxxtTRACE.out(mb.getMessage("2252", true), 16);
      initiateShutdown();
    } finally
    {
      // Reached on every path, including a runtime exception from a fault handler, which the catch
      // blocks above do not handle.
      Vdb.forceTransactionRollback(transaction);
      transaction = null;
    }

  } // detectAndRecoverFault()

  /**
   * Utility method to get all defective MAS objects into a VdfMAS[]. The
   * expiration threshold used is VdfMASFailOverService.EXPIRATION_TIME. This
   * method requires a valid connection to the database.
   *
   * @return array of defective MAS objects.
   * @param transaction
   *          the open transaction used to run the query.
   * @exception VdbSQLException
   *              thrown by the VdbStatement is processing the sql string.
   * @exception VdbTransactionException
   *              thrown by the VdbTransactionManager or VdbTransaction while
   *              processing the sql string.
   * @exception VdbLostConnectionException
   *              thrown by the VdbTransactionManager or VdbTransaction while
   *              processing the sql string.
   */
  private VdfMAS[] getDefectiveMAS(VdbReadWriteTransaction transaction) throws VdbSQLException,
      VdbTransactionException, VdbLostConnectionException
  {
    // recoverFault() and cleanUp() read the returned array without a null check; an empty array
    // means no defective MAS.
    VdfMAS[] arrayOfDefectiveMAS = new VdfMAS[0];

    // First, compose the literal sql string. The output will look like :
    // select rowid, mas_name
    // from smp_vdf_maslist
    // where mas_name != 'myMASName'
    // and (sysdate - timestamp) >= x
    //

    VdbStatement statement = null;
    // This MAS's own name is excluded so it never flags itself. The division runs in the database,
    // not in Java, so it is not truncated: an EXPIRATION_TIME of 600 gives 600/86400 ≈ 0.0069,
    // compared with SYSDATE-timestamp, which is in days. NOWAIT makes the query fail at once
    // instead of blocking when another session already holds these rows.
    String sql = "SELECT rowid, mas_name " +
        "FROM smp_vdf_maslist " +
        " WHERE (mas_name != '" +
        myMASName +
        "') AND " +
        " (SYSDATE-timestamp >= " +
        VdfMASFailOverService.EXPIRATION_TIME +
          // Express EXPIRATION_TIME seconds as a fraction of a day
          // (60*60*24 seconds).

        "/(60*60*24)) " +
        "FOR UPDATE NOWAIT";

    try
    {
      // Create the statement for this query and execute the query.

      statement = session.createStatement(sql);
      VdbResultSet vdbrs = transaction.executeQuery(statement);

      // Fill in the array

      Vector vdfMASList = new Vector();
      while (vdbrs.next())
      {
        // Column 1 is rowid and column 2 is mas_name, following the SELECT list; reordering the
        // query means changing these indexes.
        VdfMAS element = new VdfMAS(vdbrs.getString(2), vdbrs.getString(1));
        vdfMASList.addElement(element);
      }
      arrayOfDefectiveMAS = new VdfMAS[vdfMASList.size()];
      vdfMASList.copyInto(arrayOfDefectiveMAS);

      // trace

      if (vdfMASList.size() > 0)
      {
        StringBuffer sb = new StringBuffer();
        sb.append(" ( ");
        for (int i = 0; i < vdfMASList.size(); i++)
        {
          sb.append(arrayOfDefectiveMAS[i].name).append(" ");
        }
        sb.append(") ");
        VxxtTRACE.out(vdfMASList.size() + sb.toString() + " MAS(s) found defective.",
            16);
      }
      else
      {
        VxxtTRACE.out(vdfMASList.size() + " defective MAS found.");
      }
    } finally
    {
      Vdb.forceStatementClose(statement);
      statement = null;

    } //try

    return (arrayOfDefectiveMAS);

  } // getDefectiveMAS()

  /**
   * Utility method to handle damage caused by defective VDF instances. This
   * method passes the names of the MAS estimated to be defective to every
   * registered fault handler. This method requires a valid connection to the
   * database.
   *
   * @param defectiveMAS
   *          array of defective MAS objects (as estimated by
   *          getDefectiveMAS()).
   * @exception VdbSQLException
   *              thrown by the VdbStatement is processing the sql string.
   * @exception VdbTransactionException
   *              thrown by the VdbTransactionManager or VdbTransaction while
   *              processing the sql string.
   * @exception VdbLostConnectionException
   *              thrown by the VdbTransactionManager or VdbTransaction while
   *              processing the sql string.
   */
  private void recoverFault(VdbTransactionSession session,
                            VdbReadWriteTransaction transaction,
                            VdfMAS[] defectiveMAS)
      throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    int nSize = defectiveMAS.length;

    // Handlers are not called at all when nothing is defective.
    if (nSize <= 0)
    {
      return;
    }
    String[] arrayOfMASNames = new String[nSize];

    for (int i = 0; i < nSize; i++)
    {
      arrayOfMASNames[i] = defectiveMAS[i].name;
    }

    // Call the registered fault handlers.

    long fromTime = System.currentTimeMillis();
    String[] arrayOfFaultHandlers = this.failOver.getMASFaultHandlers();
    int numHandlers = arrayOfFaultHandlers.length;
    for (int i = 0; i < numHandlers; i++)
    {
      // A registered name whose reference is not a VdfMASFaultHandler throws ClassCastException
      // here, which no caller catches.
      VdfMASFaultHandler handler =
          (VdfMASFaultHandler) this.failOver.getReference(arrayOfFaultHandlers[i]);
      // All handlers share the caller's transaction; a Vdb exception from one skips the remaining
      // handlers, and the caller rolls back the work of all of them.
      handler.handleFault(session, transaction, arrayOfMASNames);
    }
    VxxtTRACE.out("VDF: Fault handlers (count=" + numHandlers + ") contacted. " +
        " Time taken to call handlers =" + (System.currentTimeMillis() - fromTime));
  } // recoverFault()

  /**
   * Utility method to clean up MAS table of current fault by removing defective
   * MAS entries. This method requires a valid connection to the database.
   *
   * @exception VdbSQLException
   *              thrown by the VdbStatement is processing the sql string.
   * @exception VdbTransactionException
   *              thrown by the VdbTransactionManager or VdbTransaction while
   *              processing the sql string.
   * @exception VdbLostConnectionException
   *              thrown by the VdbTransactionManager or VdbTransaction while
   *              processing the sql string.
   */
  private void cleanUp(VdbReadWriteTransaction transaction, VdfMAS[] defectiveMAS)
      throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    int nSize = defectiveMAS.length;

    // Returning early also avoids building "IN ()", which is not valid SQL.
    if (nSize <= 0)
    {
      return;
    }

    // Rows are deleted by the rowids locked in getDefectiveMAS(), not by name. Two rows give:
    // DELETE FROM smp_vdf_maslist WHERE rowid IN ('r1','r2').
    String sql = "DELETE FROM smp_vdf_maslist WHERE rowid IN (";

    for (int i = 0; i < nSize; i++)
    {
      if (i == 0)
      {
        sql += "'" + defectiveMAS[0].rowid + "'";
      }
      else
      {
        sql += ",'" + defectiveMAS[i].rowid + "'";
      }
    }

    sql += ")";

    // Nothing is removed until detectAndRecoverFault() commits the shared transaction.
    int updated = transaction.executeDML(sql);

    // trace

    VxxtTRACE.out("Defective MAS (count=" + updated + ") removed from table.");
  }

  /**
   * Utility method to initiate ordered shutdown when the VDF thread loses
   * connectivity to the OMS repository.
   */
  private void initiateShutdown()
  {
    System.out.println("*** VDF : INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST ***");
    m_appServer.connectionLost();
  }

  /**
   * Object reference to the VdfMASFailOverService object that (among other
   * things) provides the server name and the fault handlers of the VDF
   * installation. These are needed by the VdfWork worker object.
   */
  private VdfMASFailOverService failOver = null;

  /**
   * Reference for the VdsImpl object. Used for getting and releasing the
   * private repository account session.
   */
  private VdsImpl vds;

  /** VxaAppServer object that created this object. */
  private VxaAppServer m_appServer = null;

  /**
   * transaction session that the context was initialized with.
   */
  private VdbTransactionSession session = null;

  /**
   * Transient storage for storing this MAS's name.
   */
  private String myMASName = null;

  /**
   * Handle to the NLS error message from property file
   */
  private MessageBundle mb = null;

} // VdfWork
