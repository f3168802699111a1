/*
 * Keeps one row of smp_vboz_plan in the VbozPlanAttributes held by the base class and moves it to
 * and from that table. Getters call checkInit(1); setters call setModified(true). Null strings
 * from setters or from NULL columns become empty strings. The plan number comes from the
 * attributes' name when loading and from nextId when creating, and both initFromDataSource and
 * doSQL end with setInit(1).
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A change plan in the repository (smp_vboz_plan): the changes (directives) to bring to
 * destinations, made from a source database. Adding it gives it its number (getPlanId), which its
 * directives and destinations name; removing it removes them too. initExisting takes the plan's
 * number as its name.
 */
public class VbozPlanImpl extends VbozRepositoryObjectImpl
{
  public VbozPlanImpl()
  {
    super(new VbozPlanAttributes());
  }

  private VbozPlanAttributes attrs()
  {
    return (VbozPlanAttributes) getCurrent();
  }

  public int getPlanId() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().planId;
  }

  public String getDescription() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().description;
  }

  public void setDescription(String description)
  {
    attrs().description = (description == null) ? "" : description;
    setModified(true);
  }

  public String getSourceDb() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().sourceDb;
  }

  public void setSourceDb(String sourceDb)
  {
    attrs().sourceDb = (sourceDb == null) ? "" : sourceDb;
    setModified(true);
  }

  public String getCurrentActiveCMUserName() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().cmUserName;
  }

  public void setCurrentActiveCMUserName(String user)
  {
    attrs().cmUserName = (user == null) ? "" : user;
    setModified(true);
  }

  /**
   * Overridden so that renaming marks the plan modified and the UPDATE in doSQL writes the new
   * name.
   */
  public void setName(String name)
  {
    super.setName(name);
    setModified(true);
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    try
    {
      // The name must parse as a plan number, for example "7"; the load below then replaces the
      // name with the plan's stored name, so it holds the number only until this runs.
      int id = Integer.parseInt(getCurrent().name);
      // The number is bound as a string, and each returned row is a String array in SELECT column
      // order.
      String[][] rows = executeQueryWithBinds("SELECT name, description, source_db, cm_user FROM smp_vboz_plan "
        + "WHERE plan_id = ?", new String[] { String.valueOf(id) });
      // An empty result means no plan has that number; this exception is not caught below and
      // leaves as thrown.
      if (rows.length == 0)
        throw new VboInitFailureException(0, "The change plan " + id + " does not exist.", new String[0]);
      VbozPlanAttributes a = attrs();
      a.planId = id;
      a.name = rows[0][0];
      a.description = (rows[0][1] == null) ? "" : rows[0][1];
      a.sourceDb = (rows[0][2] == null) ? "" : rows[0][2];
      a.cmUserName = (rows[0][3] == null) ? "" : rows[0][3];
      setInit(1);
    }
    catch (NumberFormatException e)
    {
      throw new VboInitFailureException(0, "Not a change plan number: " + getCurrent().name, new String[0]);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (sqlType != EXECUTE)
      return;
    VbozPlanAttributes a = attrs();
    if (isCreating())
    {
      // nextId gives the new plan its number before the INSERT binds it, so getPlanId returns that
      // number once saved.
      a.planId = nextId("smp_vboz_plan", "plan_id");
      executeWithBinds("INSERT INTO smp_vboz_plan (plan_id, name, description, source_db, cm_user) "
        + "VALUES (?, ?, ?, ?, ?)", new Object[] { Integer.valueOf(a.planId), a.name, a.description, a.sourceDb,
        a.cmUserName });
    }
    else
    {
      // plan_id binds last because it fills the WHERE clause; the other binds follow the SET list
      // in order.
      executeWithBinds("UPDATE smp_vboz_plan SET name = ?, description = ?, source_db = ?, cm_user = ? "
        + "WHERE plan_id = ?", new Object[] { a.name, a.description, a.sourceDb, a.cmUserName,
        Integer.valueOf(a.planId) });
    }
    setInit(1);
  }

  /** Removes the plan with its directives and destinations. */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    int id = attrs().planId;
    // planId stays -1 until a load or the INSERT sets it, so an unsaved plan deletes nothing.
    if (id < 0)
      return;
    // Rows naming the plan are deleted before the plan row; if a delete throws, the later ones are
    // skipped, so a failure never leaves directives or destinations whose plan row is gone.
    deleteWhere("smp_vboz_directive", "plan_id", id);
    deleteWhere("smp_vboz_destination", "plan_id", id);
    deleteWhere("smp_vboz_plan", "plan_id", id);
  }
}
