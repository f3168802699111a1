package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * CachedExplainPlanFactory produces explain plans from the SQL statement
 * in the database's SQL cache using V$SQL_PLAN.
 */
public class CachedExplainPlanFactory extends ExplainPlanFactory
{
  public CachedExplainPlanFactory(final Scope scope)
  {
    super(scope);
  }
  
  protected void doExplainPlan(final FeatureDeterminant featureDeterminant) 
    throws SimpleRecoverableException, SystemException
  {
    final VdbTransactionSession session = featureDeterminant.getSession();
    try
    {
      m_txn = session.startReadWriteTransaction();
    }
    catch (final VdbTransactionException exc)
    {
      // Transaction start failures surface only as a SystemException that carries the reason.
      throw new SystemException(1503, -1, exc.reason);
    }
    finally
    {
      // The session is handed back to the feature determinant whether or not the transaction
      // started, while the transaction itself stays in m_txn.
      featureDeterminant.putSession(session);
    }
  }
  
  //==========================================================================
  // explain plan row accessor
  //==========================================================================
  protected String getPlanRowCountCommand() throws InternalException
  {
    final StringBuffer command = new StringBuffer("SELECT COUNT(*)");
    command.append(" FROM v$sql_plan WHERE");
    command.append(" address = HEXTORAW(:1)");
    command.append(" AND hash_value = :2");
    command.append(" AND child_number = :3");
    return command.toString();
  }
  
  protected String getPlanSelectCommand(final FeatureDeterminant featureDeterminant)
    throws InternalException
  {
    return featureDeterminant.getPlanSelectCommand();
  }
    
  protected String[] getPlanSelectVariables() throws InternalException
  {
    String addr = "";
    try
    {
      // The address is converted to hexadecimal because the query binds it through HEXTORAW.
      addr = FeatureDeterminant.decimalToHexidecimal(getSqlAddress());
    }
    catch (final NumberFormatException nfe)
    {
      // an unparsable address is bound as an empty string
    }
    // The order must match the placeholders :1 address, :2 hash value and :3 child number.
    return new String[] {addr, getSqlHashValue(), new Integer(getChildNumber()).toString()};
  }
  
  /**
   * For a Cached Explain Plan, the vanilla XPlanRowData rows are augmented
   * with extra attributes; on failure they get empty extra names and values.
   * 
   * @param rows plan row data objects to augment
   * @param featureDeterminant decide how to optimize explain plan features
   */
  protected void augmentRows(final XPlanRowData[] rows,
                             final FeatureDeterminant featureDeterminant)
  {
    try
    {
      // This relies on m_txn having been set by doExplainPlan beforehand.
      featureDeterminant.augmentRows(rows, getPlanSelectVariables(), m_txn);
    }
    catch(final InternalException exc)
    {
      // Each row gets zero-length arrays instead of null, so callers can always iterate its extra
      // attributes.
      for (int i = 0; i < rows.length; i++)
      {
        rows[i].m_extraNames = new String[0];
        rows[i].m_extraValues = new String[0];
      }
    }
  }
}
