package oracle.sysman.vdb;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Vdb - constants and helpers shared by the users of the database session
 * layer.
 */
public class Vdb
{
  /** Traces the statements and the connect details when set. */
  public static boolean VERBOSE_DEBUG = Boolean.getBoolean("VDB.VERBOSE_DEBUG");

  /**
   * Kinds of failure, found in VdbSQLException.errorCode.
   */
  public static final int GenericError = 0;
  public static final int InvalidConnectString = 1;

  private Vdb()
  {
  }

  /**
   * Closes a statement, ignoring a null statement and any failure.
   */
  public static void forceStatementClose(VdbStatement stmt)
  {
    if (stmt == null)
      return;
    try
    {
      stmt.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Vdb.forceStatementClose: " + e, 2);
    }
  }

  /**
   * Rolls a transaction back, ignoring a null transaction and any failure.
   */
  public static void forceTransactionRollback(VdbReadWriteTransaction trans)
  {
    if (trans == null)
      return;
    try
    {
      trans.executeRollback();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Vdb.forceTransactionRollback: " + e, 2);
    }
  }
}
