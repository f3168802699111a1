/*
 * Keeps one row of smp_vboz_directive in the VbozDirectiveAttributes held by the base class and
 * moves it to and from that table. Getters call checkInit(1) before reading; setters write the
 * attributes and call setModified(true). initFromDataSource loads the row whose object_id is the
 * attributes' name, and doSQL inserts or updates the row. Both end with setInit(1) once the
 * attributes match the row.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * A directive of a change plan in the repository (smp_vboz_directive): the changes to make to one
 * database object (its type number, as vxx.VxxTypeConstants numbers them, and name), kept as the
 * byte form of a VbzuDiffCollection. initExisting takes the directive's number as its name.
 */
public class VbozDirectiveImpl extends VbozRepositoryObjectImpl
{
  public VbozDirectiveImpl()
  {
    super(new VbozDirectiveAttributes());
  }

  /**
   * Every accessor goes through this cast, so it throws ClassCastException if getCurrent() returns
   * any other attributes type.
   */
  private VbozDirectiveAttributes attrs()
  {
    return (VbozDirectiveAttributes) getCurrent();
  }

  public int getPlanId() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().planId;
  }

  public void setPlanId(int planId)
  {
    attrs().planId = planId;
    setModified(true);
  }

  public int getDbObjId() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().objectId;
  }

  public int getDbObjTypeId() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().objectType;
  }

  public void setDbObjTypeId(int type)
  {
    attrs().objectType = type;
    setModified(true);
  }

  public String getDbObjName() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().objectName;
  }

  public void setDbObjName(String name)
  {
    attrs().objectName = (name == null) ? "" : name;
    setModified(true);
  }

  /**
   * Returns the held array itself, so writing into it changes the directive without calling
   * setModified.
   */
  public byte[] getDiffCollection() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().diffCollection;
  }

  /**
   * A null array is stored as an empty one, so the INSERT and UPDATE never bind null here.
   */
  public void setDiffCollection(byte[] diffs)
  {
    attrs().diffCollection = (diffs == null) ? new byte[0] : diffs;
    setModified(true);
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      // The name must be a decimal directive number, for example "42"; any other text raises
      // NumberFormatException and ends in the "Not a directive number" failure below.
      int id = Integer.parseInt(getCurrent().name);
      stmt = createStatement("SELECT plan_id, object_type, object_name, diff_collection FROM smp_vboz_directive "
        + "WHERE object_id = ?");
      stmt.bindParameter(id);
      VdbResultSet rs = executeQuery(stmt);
      // This VboInitFailureException is not one of the caught types, so it leaves the method as
      // thrown.
      if (!rs.next())
        throw new VboInitFailureException(0, "The directive " + id + " does not exist.", new String[0]);
      VbozDirectiveAttributes a = attrs();
      a.objectId = id;
      a.planId = rs.getInt(1);
      a.objectType = rs.getInt(2);
      a.objectName = rs.getString(3);
      byte[] diffs = rs.getBytes(4);
      a.diffCollection = (diffs == null) ? new byte[0] : diffs;
      setInit(1);
    }
    catch (NumberFormatException e)
    {
      throw new VboInitFailureException(0, "Not a directive number: " + getCurrent().name, new String[0]);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    finally
    {
      // Close errors are swallowed so they cannot replace an exception already leaving the try
      // block.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Exception e)
      {
      }
    }
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Any sqlType other than EXECUTE returns without a statement and without calling setInit.
    if (sqlType != EXECUTE)
      return;
    VbozDirectiveAttributes a = attrs();
    if (isCreating())
    {
      // The new number is stored in objectId before the INSERT binds it, so after saving,
      // getDbObjId and removeFromDataSource use the row's number.
      a.objectId = nextId("smp_vboz_directive", "object_id");
      executeWithBinds("INSERT INTO smp_vboz_directive (plan_id, object_id, object_type, object_name, "
        + "diff_collection) VALUES (?, ?, ?, ?, ?)", new Object[] { Integer.valueOf(a.planId),
        Integer.valueOf(a.objectId), Integer.valueOf(a.objectType), a.objectName, a.diffCollection });
    }
    else
    {
      // The binds follow the SET list, and objectId comes last because it fills the WHERE clause;
      // reordering them stores values in the wrong columns.
      executeWithBinds("UPDATE smp_vboz_directive SET plan_id = ?, object_type = ?, object_name = ?, "
        + "diff_collection = ? WHERE object_id = ?", new Object[] { Integer.valueOf(a.planId),
        Integer.valueOf(a.objectType), a.objectName, a.diffCollection, Integer.valueOf(a.objectId) });
    }
    setInit(1);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    // objectId keeps its default -1 until initFromDataSource or the INSERT sets it, so an unsaved
    // directive deletes nothing.
    if (attrs().objectId >= 0)
      deleteWhere("smp_vboz_directive", "object_id", attrs().objectId);
  }
}
