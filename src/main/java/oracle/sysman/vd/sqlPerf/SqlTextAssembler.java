package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * Puts together the text of a shared SQL statement from the pieces the database keeps of it,
 * found by the address and hash value of its shared SQL command scope.
 * Error codes: 1501 lost connection, 1502 database error, 1503 determination error.
 */
public class SqlTextAssembler extends ScopedObject
{
  public SqlTextAssembler(Scope scope)
  {
    super(scope);
  }

  /**
   * Returns the text of the statement, its pieces joined in order.
   *
   * @param determinant source of the session and of the query of the pieces
   * @exception SystemException if the pieces cannot be read
   * @exception InternalException if the scope holds no address or hash value
   */
  public String assembleSqlText(FeatureDeterminant determinant)
    throws SystemException, InternalException
  {
    String address = getSqlAddress();
    String hashValue = getSqlHashValue();
    StringBuffer text = new StringBuffer();

    TraceUtility.debug("Assembling SQL text of " + address + "/" + hashValue);

    VdbTransactionSession session = determinant.getSession();
    VdbReadOnlyTransaction ls = null;
    VdbStatement query = null;
    try
    {
      ls = session.startReadOnlyTransaction();
      query = session.createStatement(determinant.getSqlPieceCommand());
      query.clearParameters();
      query.bindParameter(address);
      query.bindParameter(hashValue);

      VdbResultSet rs = ls.executeQuery(query);
      while (rs.next())
      {
        String piece = rs.getString(1);
        if (piece != null)
          text.append(piece);
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new SystemException(1501, e.oracleError, "");
    }
    catch (VdbSQLException e)
    {
      throw new SystemException(1502, e.oracleError, e.reason);
    }
    catch (VdbTransactionException e)
    {
      throw new SystemException(1503, -1, e.reason);
    }
    finally
    {
      try
      {
        if (query != null)
          query.close();
        if (ls != null)
          ls.executeRollback();
      }
      catch (VdbLostConnectionException e)
      {
        throw new SystemException(1501, e.oracleError, "");
      }
      catch (VdbSQLException e)
      {
        throw new SystemException(1502, e.oracleError, e.reason);
      }
      catch (VdbTransactionException e)
      {
        throw new SystemException(1503, -1, e.reason);
      }
      finally
      {
        determinant.putSession(session);
      }
    }
    return text.toString();
  }
}
