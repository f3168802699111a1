/*
 * Keeps the wizard's choices in a VbolSGWizAttributes named current, and every wizard setter in
 * this class writes there. The to-add getters filter the chosen objects and snapshots against rows
 * read from sys.dba_repobject for the group name. The create methods build their statements from
 * current when they are called, so the group name and link must be set before they run. A
 * snapshot's statements take its own settings or, when those are null, the default settings.
 * Blocks with values go through runBlock, which binds the values and records a readable copy;
 * CREATE SNAPSHOT goes through executeDDL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The back end of the snapshot group wizard, on the snapshot site's session: the group (its
 * name, the link to its master site and its propagation mode), the master's objects to replicate
 * and the snapshots to create for them with their settings. It creates the snapshot group
 * (DBMS_REPCAT.CREATE_SNAPSHOT_REPGROUP), each snapshot (CREATE SNAPSHOT ... AS SELECT from the
 * master table over the link), puts a snapshot in its refresh group (DBMS_REFRESH.ADD) and adds
 * snapshots and objects to the group (DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT). With recording on,
 * the statements are recorded as they run.
 */
public class VbolSnapGroupWizObjImpl extends VbolRMBaseObjectImpl implements VbolSnapGroupWizObjOperations
{
  /** The replication catalog's names of the object types, by ObjectType value. */
  private static final String[] TYPE_NAMES = { "DATABASE", "SCHEMA", "TABLE", "VIEW", "INDEX", "SYNONYM", "SNAPSHOT",
    "PROCEDURE", "FUNCTION", "PACKAGE", "PACKAGE BODY", "TRIGGER", "UNKNOWN" };

  /**
   * The wizard's state as first given and as edited; the base class reaches both through the
   * getters and setters below.
   */
  private VbolSGWizAttributes original = new VbolSGWizAttributes();
  private VbolSGWizAttributes current = new VbolSGWizAttributes();

  /**
   * Wraps this object in its tie so these operations can be served as a VboObject.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbolSnapGroupWizObj(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    current = (VbolSGWizAttributes) attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    original = (VbolSGWizAttributes) attrs;
  }

  protected void initFromDataSource(int key) throws VboInitFailureException
  {
    // Only records the key through setInit; no data is read here.
    setInit(key);
  }

  protected void validate() throws VboValidateException
  {
  }

  protected void doSQL(short sqlType)
  {
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  // ---------------------------------------------------------------------------------------
  // The group
  // ---------------------------------------------------------------------------------------

  public String getWizardDescription()
  {
    // Group name and link joined by @, so group SG1 with link M1 gives SG1@M1.
    return current.objectName + "@" + current.linkToMaster;
  }

  public void setGroupName(String groupName)
  {
    // A null passed here is stored as an empty string.
    current.objectName = notNull(groupName);
  }

  public String getGroupName()
  {
    return current.objectName;
  }

  public String getLinkToMaster()
  {
    return current.linkToMaster;
  }

  public void setLinkToMaster(String linkToMaster)
  {
    current.linkToMaster = notNull(linkToMaster);
  }

  public void setPropagationAsync(boolean async)
  {
    current.bAsyncPropagation = async;
  }

  public boolean getPropagationAsync()
  {
    return current.bAsyncPropagation;
  }

  // ---------------------------------------------------------------------------------------
  // Objects and snapshots
  // ---------------------------------------------------------------------------------------

  public void setRepObjects(RepObject[] repObjects)
  {
    // Replaces the list rather than appending to it; a null array leaves it empty. The array's
    // elements are stored themselves, not copies.
    current.objects = new Vector();
    for (int i = 0; repObjects != null && i < repObjects.length; i++)
      current.objects.addElement(repObjects[i]);
  }

  public RepObject[] getRepObjects()
  {
    // Returns a fresh array, so resizing or reordering the result leaves the stored list as it is.
    RepObject[] objects = new RepObject[current.objects.size()];
    current.objects.copyInto(objects);
    return objects;
  }

  /** The objects the group has on the snapshot site; none (traced) when they can't be read. */
  public RepObject[] getObjectsAlreadyInGroup() throws VboInsufficientInitException
  {
    // Guards the query on the OBJECTS_INIT key; the declared VboInsufficientInitException comes
    // from this check.
    checkInit(VbolSnapGroupWizObj.OBJECTS_INIT);
    try
    {
      // The group name is bound, not spliced into the text; each row holds schema, name and the
      // catalog's type name.
      String[][] rows = executeQueryWithBinds("SELECT sname, oname, type FROM sys.dba_repobject WHERE gname = ?",
                                              new String[] { current.objectName });
      RepObject[] objects = new RepObject[rows.length];
      for (int i = 0; i < rows.length; i++)
        objects[i] = new RepObject(rows[i][0], rows[i][1], typeOf(rows[i][2]));
      return objects;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbolSnapGroupWizObjImpl.getObjectsAlreadyInGroup: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbolSnapGroupWizObjImpl.getObjectsAlreadyInGroup: " + e.reason);
    }
    return new RepObject[0];
  }

  /**
   * Positions in TYPE_NAMES equal ObjectType values, so TABLE at index 2 gives ObjectType.TABLE; a
   * null or unlisted name gives UNKNOWN.
   */
  private static ObjectType typeOf(String name)
  {
    for (int i = 0; i < TYPE_NAMES.length; i++)
      if (TYPE_NAMES[i].equals(name))
        return ObjectType.from_int(i);
    return ObjectType.UNKNOWN;
  }

  /**
   * Matches on schema and name only, case-sensitively; the object type is not compared.
   */
  private boolean inGroup(RepObject[] inGroup, String schema, String name)
  {
    for (int i = 0; i < inGroup.length; i++)
      if (inGroup[i].schema.equals(schema) && inGroup[i].name.equals(name))
        return true;
    return false;
  }

  /**
   * Treats an uninitialized object as an empty group, so the to-add lists then hold every choice.
   */
  private RepObject[] alreadyInGroup()
  {
    try
    {
      return getObjectsAlreadyInGroup();
    }
    catch (VboInsufficientInitException e)
    {
      return new RepObject[0];
    }
  }

  /** The objects chosen that the group does not have yet. */
  public RepObject[] getRepObjectsToAdd()
  {
    // Reads the group once, then keeps the chosen order. For example, with SCOTT.EMP and
    // SCOTT.DEPT chosen and SCOTT.EMP already in the group, the result is SCOTT.DEPT alone.
    RepObject[] inGroup = alreadyInGroup();
    Vector v = new Vector();
    for (int i = 0; i < current.objects.size(); i++)
    {
      RepObject o = (RepObject) current.objects.elementAt(i);
      if (!inGroup(inGroup, o.schema, o.name))
        v.addElement(o);
    }
    RepObject[] toAdd = new RepObject[v.size()];
    v.copyInto(toAdd);
    return toAdd;
  }

  public void clearRepObjects()
  {
    current.objects.removeAllElements();
  }

  public void setSnapshots(VbolWizSnapshot[] snapshots)
  {
    // Replaces the list; a null array leaves it empty.
    current.snapshots = new VbolWizSnapshotList();
    for (int i = 0; snapshots != null && i < snapshots.length; i++)
      current.snapshots.addSnapshot(snapshots[i]);
  }

  public VbolWizSnapshot[] getSnapshots()
  {
    VbolWizSnapshot[] snapshots = new VbolWizSnapshot[current.snapshots.size()];
    current.snapshots.copyInto(snapshots);
    return snapshots;
  }

  /** The snapshots chosen that the group does not have yet. */
  public VbolWizSnapshot[] getSnapshotsToAdd()
  {
    // Same filter as getRepObjectsToAdd, applied to the snapshots' schema and name.
    RepObject[] inGroup = alreadyInGroup();
    Vector v = new Vector();
    for (int i = 0; i < current.snapshots.size(); i++)
    {
      VbolWizSnapshot s = (VbolWizSnapshot) current.snapshots.elementAt(i);
      if (!inGroup(inGroup, s.schema, s.name))
        v.addElement(s);
    }
    VbolWizSnapshot[] toAdd = new VbolWizSnapshot[v.size()];
    v.copyInto(toAdd);
    return toAdd;
  }

  /** The settings of the snapshot of the same schema and name. */
  public void setSnapshotSettings(VbolWizSnapshot snapshot)
  {
    // Every entry matching schema and name takes the given settings object itself, shared and not
    // copied; with no match nothing changes.
    for (int i = 0; i < current.snapshots.size(); i++)
    {
      VbolWizSnapshot s = (VbolWizSnapshot) current.snapshots.elementAt(i);
      if (s.schema.equals(snapshot.schema) && s.name.equals(snapshot.name))
        s.settings = snapshot.settings;
    }
  }

  public void setDefaultSnapshotSettings(SnapshotSettings settings)
  {
    // Used by the create methods for any snapshot whose own settings are null.
    current.defaultSettings = settings;
  }

  public SnapshotSettings getDefaultSnapshotSettings()
  {
    return current.defaultSettings;
  }

  public void clearSnapshots()
  {
    current.snapshots.removeAllElements();
  }

  // ---------------------------------------------------------------------------------------
  // Creating
  // ---------------------------------------------------------------------------------------

  private static String notNull(String s)
  {
    return (s == null) ? "" : s;
  }

  private static String quoted(String identifier)
  {
    // Double quotes make Oracle take the identifier as written, keeping its case, so emp becomes
    // "emp".
    return "\"" + identifier + "\"";
  }

  /**
   * Runs the PL/SQL block with the values bound to its markers in order; the recorded text shows
   * them as literals.
   */
  private void runBlock(String block, String[] values) throws VdbSQLException, VdbLostConnectionException
  {
    // Builds the text to record. Each ? takes the next value, passed through addQuote and wrapped
    // in single quotes; ? marks beyond the values are copied as they are. So gname => ? with SG1
    // shows as gname => 'SG1' when addQuote leaves SG1 unchanged.
    StringBuffer shown = new StringBuffer();
    for (int i = 0, v = 0; i < block.length(); i++)
    {
      char c = block.charAt(i);
      if (c == '?' && v < values.length)
        shown.append('\'').append(addQuote(values[v++])).append('\'');
      else
        shown.append(c);
    }
    // Recorded before it runs, so a block that fails is still in the record.
    m_recordStream.recordOutput(shown.toString());
    VdbAutoCommitSession sess = getSession();
    VdbCallableStatement cstmt = sess.createCallableStatement(block);
    try
    {
      // Binds follow the order of the ? marks, so callers must list their values in that order.
      for (int i = 0; i < values.length; i++)
        cstmt.bindParameter(values[i]);
      sess.executeQuery(cstmt);
    }
    catch (VdbSQLException e)
    {
      // Rethrown with the recorded text so the error shows the statement together with its values.
      throw new VdbSQLException(e.reason, e.oracleError, e.errorCode, shown.toString());
    }
    finally
    {
      // Closes the statement whether the block succeeded or failed.
      cstmt.close();
    }
  }

  public void createSnapshotGroup() throws VdbSQLException, VdbLostConnectionException
  {
    // Needs the group name and link already set; the propagation mode follows the async flag.
    runBlock("BEGIN DBMS_REPCAT.CREATE_SNAPSHOT_REPGROUP(gname => ?, master => ?, propagation_mode => ?); END;",
             new String[] { current.objectName, current.linkToMaster, current.bAsyncPropagation ? "ASYNCHRONOUS" : "SYNCHRONOUS" });
  }

  /** CREATE SNAPSHOT of the master table of the same schema and name, over the link to the master. */
  public String getSnapshotCreateSQL(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    // The snapshot's own settings win; otherwise the defaults apply.
    SnapshotSettings s = (snapshot.settings == null) ? current.defaultSettings : snapshot.settings;
    String name = quoted(snapshot.schema) + "." + quoted(snapshot.name);
    StringBuffer sb = new StringBuffer("CREATE SNAPSHOT ").append(name);
    // Each optional clause is added only when non-blank, and it is trimmed first.
    if (notNull(s.tabSpaceClause).trim().length() > 0)
      sb.append(' ').append(s.tabSpaceClause.trim());
    sb.append(s.bFastRefresh ? " REFRESH FAST" : " REFRESH FORCE");
    sb.append(s.bRowID ? " WITH ROWID" : " WITH PRIMARY KEY");
    if (s.bIsUpdatable)
      sb.append(" FOR UPDATE");
    // The master table has the same quoted schema and name as the snapshot, reached over the link.
    // For SCOTT.EMP over M1, with fast refresh, primary key and nothing else set, the text is
    // CREATE SNAPSHOT "SCOTT"."EMP" REFRESH FAST WITH PRIMARY KEY AS SELECT * FROM
    // "SCOTT"."EMP"@M1.
    sb.append(" AS SELECT * FROM ").append(name).append('@').append(current.linkToMaster);
    if (notNull(s.baseTableAlias).trim().length() > 0)
      sb.append(' ').append(s.baseTableAlias.trim());
    if (notNull(s.whereClause).trim().length() > 0)
      sb.append(" WHERE ").append(s.whereClause.trim());
    return sb.toString();
  }

  public void createSnapshot(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    String sql = getSnapshotCreateSQL(snapshot);
    // The text is recorded first and then run as DDL.
    m_recordStream.recordOutput(sql);
    executeDDL(sql);
  }

  public void addSnapshotToGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    SnapshotSettings s = (snapshot.settings == null) ? current.defaultSettings : snapshot.settings;
    // min_communication goes in as a PL/SQL TRUE or FALSE literal, because every bound value here
    // is a string; the type is fixed to SNAPSHOT.
    runBlock("BEGIN DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(sname => ?, oname => ?, type => 'SNAPSHOT', gname => ?, "
             + "min_communication => " + (s.bMinComm ? "TRUE" : "FALSE") + "); END;",
             new String[] { snapshot.schema, snapshot.name, current.objectName });
  }

  public void addObjectToGroup(RepObject repObject) throws VdbSQLException, VdbLostConnectionException
  {
    // The type's value indexes TYPE_NAMES, so PACKAGE_BODY (10) is sent as PACKAGE BODY.
    runBlock("BEGIN DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(sname => ?, oname => ?, type => ?, gname => ?); END;",
             new String[] { repObject.schema, repObject.name, TYPE_NAMES[repObject.type.value()], current.objectName });
  }

  /** Puts the snapshot in the refresh group its settings name; nothing when they name none. */
  public void addToRefreshGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    SnapshotSettings s = (snapshot.settings == null) ? current.defaultSettings : snapshot.settings;
    // A null or blank refresh group returns here without running anything.
    if (notNull(s.refreshGroup).trim().length() == 0)
      return;
    // The list gets the quoted schema.name, the same form CREATE SNAPSHOT used.
    runBlock("BEGIN DBMS_REFRESH.ADD(name => ?, list => ?); END;",
             new String[] { s.refreshGroup.trim(), quoted(snapshot.schema) + "." + quoted(snapshot.name) });
  }
}
