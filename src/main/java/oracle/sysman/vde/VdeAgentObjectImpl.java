package oracle.sysman.vde;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnImpl;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdeAgentObjectImpl - the server side of a job or event object of the management server (a
 * VdiMasAgentObject): its name, owner, description and permissions, its target type and targets,
 * schedule, tasks and task tree, node and target properties, notification preferences and the
 * library and submission flags, read from and written to the repository tables of its kind (one
 * row an object, one row a target it is submitted on; the tasks and the other settings kept
 * serialized in the row). The owner of an object (or a super administrator) changes it; the
 * others view it.
 */
public abstract class VdeAgentObjectImpl extends VdeMasObjectImpl implements VdiMasAgentObjectOperations
{
  /**
   * The settings of an object kept serialized in its row.
   */
  protected static class Attributes implements Serializable
  {
    public String schedule = "";
    public int notificationFilter = 0;
    public Hashtable nodeProperties = new Hashtable();
    public Hashtable targetProperties = new Hashtable();
    public VdnTargetItem[] targets = new VdnTargetItem[0];
    public VdiTaskTree taskTree = null;
    public String[][] sharing = new String[0][];
    public VdiPermission[] permissions = new VdiPermission[0];
    public VdiNotificationPref[] notificationPrefs = new VdiNotificationPref[0];
    public int opStatusIncomplete = 0;
    public VdeFixitJob fixitJob = new VdeFixitJob(0, "", "");
    public boolean snmpTrap = false;
    public boolean unsolicited = false;
    public boolean isFixit = false;
    public byte[] overridingNodeCreds = new byte[0];
    public boolean m_bDiagChartOnlyThreshold = false;
  }

  protected Attributes current = new Attributes();

  private int m_id = 0;
  private String m_targetType = "";
  private String m_submitTime = "";
  private String m_modifiedBy = "";
  private String m_modifiedTime = "";
  private VniTaskInfo[] m_tasks = new VniTaskInfo[0];
  private boolean m_isLib = false;
  private boolean m_saveToLib = false;
  private boolean m_toSubmit = false;

  /** The table of the objects of the kind (id, name, owner, description, target_type, is_lib, schedule, modified_by, modified_time, tasks, attributes). */
  protected abstract String listTable();

  /** The table of the targets the objects are submitted on (by the object's id column, target_name, target_type). */
  protected abstract String targetTable();

  /** The id column of the target table. */
  protected abstract String idColumn();

  /** The kind's own columns of its row and their values, written with the others. */
  protected abstract String[][] kindColumns();

  /** Reads the kind's own columns of its row. */
  protected void loadKindColumns(String[] values)
  {
  }

  /** The columns of the target table besides the object id and the target, and their values for a new submission. */
  protected String[][] targetColumns()
  {
    return new String[0][];
  }

  /** Hands the object on the target to the agent of the target's node (submit), or takes it off. */
  protected void handOff(VdnTarget target, boolean submit)
  {
  }




  /**
   * The object of the id (its row); the owner given is the object's own.
   */
  protected void initExisting(String id, int subContext, String owner) throws VboInitFailureException
  {
    load(id);
    m_creating = false;
  }

  /**
   * A new object of the administrator like the object of the id.
   */
  protected void initCreateLike(String id, String owner) throws VboInitFailureException
  {
    super.initCreateLike(id, owner);
    m_id = 0;
  }

  protected void load() throws VboInitFailureException
  {
    load(Integer.toString(m_id));
  }

  // For the kinds




  public VniTaskInfo[] getCurrentTasks()
  {
    return m_tasks;
  }

  /**
   * Keeps the object's row and targets as they are now.
   */
  protected void updateAttributes() throws VdnException, VdbSQLException, VdbLostConnectionException
  {
    store();
  }

  // VdiMasAgentObject

  public int getID()
  {
    return m_id;
  }

  public VdiMasAgentObjectState getState()
  {
    if (m_creating)
    {
      return VdiMasAgentObjectState.NEW;
    }
    return m_mayChange ? VdiMasAgentObjectState.EDIT : VdiMasAgentObjectState.VIEW;
  }

  public void setState(VdiMasAgentObjectState state) throws VxxSecurityException
  {
    checkChange();
    m_creating = (state.value() == VdiMasAgentObjectState._NEW);
  }

  public void setDisplayName(String name) throws VxxSecurityException
  {
    checkChange();
    m_name = name;
  }

  public String getDisplayName()
  {
    return m_name;
  }

  public void setTargetType(String targetType) throws VxxSecurityException
  {
    checkChange();
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setSchedule(String schedule) throws VxxSecurityException
  {
    checkChange();
    current.schedule = schedule;
  }

  public String getSchedule()
  {
    return current.schedule;
  }

  public void setNotificationFilter(int filter) throws VxxSecurityException
  {
    checkChange();
    current.notificationFilter = filter;
  }

  public int getNotificationFilter()
  {
    return current.notificationFilter;
  }

  public void addProperties(VxxNameValuePair[] nodeProperties, VxxNameValuePair[] targetProperties)
    throws VxxSecurityException
  {
    checkChange();
    put(current.nodeProperties, nodeProperties);
    put(current.targetProperties, targetProperties);
  }

  public void removeProperties(String[] nodePropertyNames, String[] targetPropertyNames) throws VxxSecurityException
  {
    checkChange();
    for (int i = 0; i < nodePropertyNames.length; i++)
    {
      current.nodeProperties.remove(nodePropertyNames[i]);
    }
    for (int i = 0; i < targetPropertyNames.length; i++)
    {
      current.targetProperties.remove(targetPropertyNames[i]);
    }
  }

  /**
   * The targets of the object's type, each with its node's and its own properties.
   */
  public VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException
  {
    VdnImpl vdn = targetService();
    try
    {
      VdnTarget[] targets = vdn.getTargets(myKey, m_targetType);
      VdnTargetItem[] items = new VdnTargetItem[targets.length];
      for (int i = 0; i < targets.length; i++)
      {
        items[i] = vdn.getTargetInfo(myKey, targets[i]);
      }
      return items;
    }
    catch (VdnException e)
    {
      VxxtTRACE.out(e);
      return new VdnTargetItem[0];
    }
  }

  /**
   * The targets of the object's type; a node's agent version is among its node properties.
   */
  public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException
  {
    return getAllTargetsWithProperties();
  }

  public VdnTargetItem[] getTargetListWithProperties()
  {
    return current.targets;
  }

  public void setTargetListWithProperties(VdnTargetItem[] targets) throws VxxSecurityException
  {
    checkChange();
    current.targets = targets;
  }

  public VxxNameValuePair[] getNodeProperties()
  {
    return pairs(current.nodeProperties);
  }

  public VxxNameValuePair[] getTargetProperties()
  {
    return pairs(current.targetProperties);
  }

  public boolean getIsLib()
  {
    return m_isLib;
  }

  public void setIsLib(boolean isLib) throws VxxSecurityException
  {
    checkChange();
    m_isLib = isLib;
  }

  public boolean getSaveToLib()
  {
    return m_saveToLib;
  }

  public void setSaveToLib(boolean saveToLib) throws VxxSecurityException
  {
    checkChange();
    m_saveToLib = saveToLib;
  }

  public boolean getToSubmit()
  {
    return m_toSubmit;
  }

  public void setToSubmit(boolean toSubmit) throws VxxSecurityException
  {
    checkChange();
    m_toSubmit = toSubmit;
  }

  /**
   * The owner (or a super administrator) edits everything; the others only view.
   */
  public int getObjEditableState()
  {
    return m_mayChange ? VdiObjEditableState._FULL : VdiObjEditableState._VIEW2;
  }

  public String getSubmitTime()
  {
    return m_submitTime;
  }

  public String getLastModifiedBy()
  {
    return m_modifiedBy;
  }

  public String getLastModificationTime()
  {
    return m_modifiedTime;
  }

  public void setTargetList(VdnTarget[] targets) throws VxxSecurityException
  {
    checkChange();
    VdnTargetItem[] items = new VdnTargetItem[targets.length];
    for (int i = 0; i < targets.length; i++)
    {
      items[i] = new VdnTargetItem(targets[i].name, targets[i].type, "", "", "", new VxxNameValuePair[0],
                                   new VxxNameValuePair[0]);
    }
    current.targets = items;
  }

  public VdnTarget[] getTargetList()
  {
    VdnTarget[] targets = new VdnTarget[current.targets.length];
    for (int i = 0; i < targets.length; i++)
    {
      targets[i] = new VdnTarget(current.targets[i].targetName, current.targets[i].targetType);
    }
    return targets;
  }

  /**
   * The targets of the object's type.
   */
  public VdnTarget[] getAllTargets() throws VdnException
  {
    try
    {
      return targetService().getTargets(myKey, m_targetType);
    }
    catch (VxxSecurityException e)
    {
      throw new VdnException(e.reason, oracle.sysman.vdn.TargetManagerErr._RepositoryErr);
    }
  }

  public VniTaskInfo[] getTasks() throws VxxCryptoException
  {
    return crypt(m_tasks, true);
  }

  public void setTasks(VniTaskInfo[] tasks) throws VxxSecurityException, VxxCryptoException
  {
    checkChange();
    m_tasks = crypt(tasks, false);
  }

  /**
   * The tasks with their parameters, which the client sends and reads encrypted with its session's
   * key, kept decrypted (as the agents take them), so they outlast the session and the server.
   */
  private VniTaskInfo[] crypt(VniTaskInfo[] tasks, boolean encrypt) throws VxxCryptoException
  {
    VniTaskInfo[] result = new VniTaskInfo[tasks.length];
    for (int i = 0; i < tasks.length; i++)
    {
      result[i] = new VniTaskInfo(tasks[i].taskName, tasks[i].systemParameterList,
        VdvUserManagerImpl.crypt(VxaAppServer.m_appServer, getEMKey(), tasks[i].parameter, encrypt), tasks[i].taskId);
    }
    return result;
  }

  public VdiTaskTree getTaskTree()
  {
    return current.taskTree;
  }

  public void setTaskTree(VdiTaskTree taskTree) throws VxxSecurityException
  {
    checkChange();
    current.taskTree = taskTree;
  }

  public void setOpStatusIncomplete(int status) throws VxxSecurityException
  {
    current.opStatusIncomplete = status;
  }

  public int getOpStatusIncomplete()
  {
    return current.opStatusIncomplete;
  }

  public void setApplicationSharingList(String[][] sharing) throws VxxSecurityException
  {
    checkChange();
    current.sharing = sharing;
  }

  public String[][] getApplicationSharingList()
  {
    return current.sharing;
  }

  public VdiNotificationPref[] getNotificationPrefs()
  {
    return current.notificationPrefs;
  }

  public VdiNotificationPref getNotificationPref(String principal) throws VduNoSuchPrincipalException
  {
    for (int i = 0; i < current.notificationPrefs.length; i++)
    {
      if (current.notificationPrefs[i].userName.equalsIgnoreCase(principal))
      {
        return current.notificationPrefs[i];
      }
    }
    throw new VduNoSuchPrincipalException("No notification preference of " + principal);
  }

  public void setNotificationPrefs(VdiNotificationPref[] prefs) throws VxxSecurityException
  {
    current.notificationPrefs = prefs;
  }

  // VdiMasObjectWithACL














  // VboObject



  /**
   * Writes the object: submitted on its targets when it is to be submitted, kept in the library
   * when it is a library object, and a copy into the library when it is to be saved there too.
   */
  protected void save() throws Exception
  {
    if (m_saveToLib && m_toSubmit)
    {
      boolean creating = m_creating;
      int id = m_id;
      m_isLib = true;
      m_creating = true;
      store();
      m_creating = creating;
      m_id = id;
      m_isLib = false;
    }
    else if (m_saveToLib)
    {
      m_isLib = true;
    }
    else if (m_toSubmit)
    {
      m_isLib = false;
    }
    store();
    // Saving to the library is done once a request.
    m_saveToLib = false;
  }

  protected void delete() throws Exception
  {
    String[][] kept = rows("SELECT target_name, target_type FROM " + targetTable() + " WHERE " + idColumn() + " = ?",
                           new String[] {Integer.toString(m_id)});
    for (int i = 0; i < kept.length; i++)
    {
      handOff(new VdnTarget(kept[i][0], kept[i][1]), false);
    }
    dml("DELETE FROM " + targetTable() + " WHERE " + idColumn() + " = ?", new String[] {Integer.toString(m_id)});
    dml("DELETE FROM " + listTable() + " WHERE id = ?", new String[] {Integer.toString(m_id)});
  }







  // ServerObject













  // Helpers



  protected boolean notified(String principal)
  {
    for (int i = 0; i < current.notificationPrefs.length; i++)
    {
      if (current.notificationPrefs[i].userName.equalsIgnoreCase(principal))
      {
        return current.notificationPrefs[i].notifyState;
      }
    }
    return false;
  }

  private VdnImpl targetService() throws VxxSecurityException
  {
    Object vdn = myServer.getTargetService();
    if (!(vdn instanceof VdnImpl))
    {
      throw new VxxSecurityException("The target service does not run");
    }
    return (VdnImpl)vdn;
  }

  private static void put(Hashtable into, VxxNameValuePair[] pairs)
  {
    for (int i = 0; pairs != null && i < pairs.length; i++)
    {
      if (pairs[i].name != null && pairs[i].name.length() > 0)
      {
        into.put(pairs[i].name, pairs[i].value);
      }
    }
  }

  private static VxxNameValuePair[] pairs(Hashtable from)
  {
    VxxNameValuePair[] pairs = new VxxNameValuePair[from.size()];
    int i = 0;
    for (Enumeration e = from.keys(); e.hasMoreElements(); i++)
    {
      String name = (String)e.nextElement();
      pairs[i] = new VxxNameValuePair(name, (String)from.get(name));
    }
    return pairs;
  }



  private static final String COLUMNS = "id, name, owner, description, target_type, is_lib, schedule, modified_by, modified_time, tasks, attributes";

  private void load(String id) throws VboInitFailureException
  {
    try
    {
      String[][] kind = kindColumns();
      StringBuffer sql = new StringBuffer("SELECT " + COLUMNS);
      for (int i = 0; i < kind.length; i++)
      {
        sql.append(", ").append(kind[i][0]);
      }
      String[][] rows = rows(sql.append(" FROM ").append(listTable()).append(" WHERE id = ?").toString(), new String[] {id});
      if (rows.length == 0)
      {
        throw new VboInitFailureException(0, "No " + getObjType() + " " + id, new String[] {id});
      }
      String[] r = rows[0];
      m_id = Integer.parseInt(r[0]);
      m_name = r[1];
      m_owner = r[2];
      m_originalOwner = r[2];
      m_description = r[3];
      m_targetType = r[4];
      m_isLib = "1".equals(r[5]);
      m_modifiedBy = r[7];
      m_modifiedTime = r[8];
      m_submitTime = r[8];
      m_tasks = (r[9].length() == 0) ? new VniTaskInfo[0] : (VniTaskInfo[])VdeEventManagerImpl.fromText(r[9]);
      current = (r[10].length() == 0) ? new Attributes() : (Attributes)VdeEventManagerImpl.fromText(r[10]);
      current.schedule = r[6];
      String[] kindValues = new String[kind.length];
      System.arraycopy(r, 11, kindValues, 0, kind.length);
      loadKindColumns(kindValues);
      m_permissions = current.permissions;
      m_mayChange = mayChange(m_owner);
      m_modified = false;
      m_permissionsChanged = false;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      throw new VboInitFailureException(0, e.toString(), new String[0]);
    }
  }

  private void store() throws VdbSQLException, VdbLostConnectionException, VdnException
  {
    String[] values;
    current.permissions = m_permissions;
    try
    {
      values = new String[] {m_name, m_owner, m_description, m_targetType, m_isLib ? "1" : "0", current.schedule,
                             myKey.username, VdeEventManagerImpl.now(), VdeEventManagerImpl.toText(m_tasks),
                             VdeEventManagerImpl.toText(current)};
    }
    catch (java.io.IOException e)
    {
      throw new VdnException(e.toString(), oracle.sysman.vdn.TargetManagerErr._RepositoryErr);
    }
    String[][] kind = kindColumns();
    String[] columns = {"name", "owner", "description", "target_type", "is_lib", "schedule", "modified_by",
                        "modified_time", "tasks", "attributes"};
    Vector binds = new Vector();
    StringBuffer sql = new StringBuffer();
    if (m_creating)
    {
      m_id = Integer.parseInt(rows("SELECT NVL(MAX(id), 0) + 1 FROM " + listTable(), new String[0])[0][0]);
      sql.append("INSERT INTO ").append(listTable()).append(" (id");
      binds.addElement(Integer.toString(m_id));
      for (int i = 0; i < columns.length; i++)
      {
        sql.append(", ").append(columns[i]);
        binds.addElement(values[i]);
      }
      for (int i = 0; i < kind.length; i++)
      {
        sql.append(", ").append(kind[i][0]);
        binds.addElement(kind[i][1]);
      }
      sql.append(") VALUES (?");
      for (int i = 1; i < binds.size(); i++)
      {
        sql.append(", ?");
      }
      sql.append(")");
    }
    else
    {
      sql.append("UPDATE ").append(listTable()).append(" SET ");
      for (int i = 0; i < columns.length; i++)
      {
        sql.append(i == 0 ? "" : ", ").append(columns[i]).append(" = ?");
        binds.addElement(values[i]);
      }
      for (int i = 0; i < kind.length; i++)
      {
        sql.append(", ").append(kind[i][0]).append(" = ?");
        binds.addElement(kind[i][1]);
      }
      sql.append(" WHERE id = ?");
      binds.addElement(Integer.toString(m_id));
    }
    String[] b = new String[binds.size()];
    binds.copyInto(b);
    dml(sql.toString(), b);
    m_modifiedBy = myKey.username;
    m_modifiedTime = values[7];
    storeTargets();
  }

  /** A submitted object is on the targets of its list; one of the library on none. */
  private void storeTargets() throws VdbSQLException, VdbLostConnectionException
  {
    String id = Integer.toString(m_id);
    VdnTarget[] targets = m_isLib ? new VdnTarget[0] : getTargetList();
    String[][] kept = rows("SELECT target_name, target_type FROM " + targetTable() + " WHERE " + idColumn() + " = ?",
                           new String[] {id});
    for (int i = 0; i < kept.length; i++)
    {
      boolean stays = false;
      for (int t = 0; t < targets.length && !stays; t++)
      {
        stays = kept[i][0].equalsIgnoreCase(targets[t].name) && kept[i][1].equals(targets[t].type);
      }
      if (!stays)
      {
        handOff(new VdnTarget(kept[i][0], kept[i][1]), false);
        dml("DELETE FROM " + targetTable() + " WHERE " + idColumn() + " = ? AND target_name = ? AND target_type = ?",
            new String[] {id, kept[i][0], kept[i][1]});
      }
    }
    String[][] extra = targetColumns();
    for (int t = 0; t < targets.length; t++)
    {
      boolean there = false;
      for (int i = 0; i < kept.length && !there; i++)
      {
        there = kept[i][0].equalsIgnoreCase(targets[t].name) && kept[i][1].equals(targets[t].type);
      }
      if (!there)
      {
        StringBuffer sql = new StringBuffer("INSERT INTO " + targetTable() + " (" + idColumn() + ", target_name, target_type");
        StringBuffer marks = new StringBuffer("?, ?, ?");
        String[] binds = new String[3 + extra.length];
        binds[0] = id;
        binds[1] = targets[t].name;
        binds[2] = targets[t].type;
        for (int i = 0; i < extra.length; i++)
        {
          sql.append(", ").append(extra[i][0]);
          marks.append(", ?");
          binds[3 + i] = extra[i][1];
        }
        dml(sql.append(") VALUES (").append(marks).append(")").toString(), binds);
        handOff(targets[t], true);
      }
    }
  }
}
