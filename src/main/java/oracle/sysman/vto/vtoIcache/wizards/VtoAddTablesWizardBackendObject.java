package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoAddPLSQLOperation;
import oracle.sysman.vto.vtoIcache.VtoAddTableOperation;
import oracle.sysman.vto.vtoIcache.VtoCachedObjectInfo;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoSurrogate;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Backend for the add tables wizard.
 * Adding tables to a cache is very similar to creating
 * a cache, so this derives from VtoObjectsWizardBackendObject.
 * A separate derived class is needed because of some minor functionality
 * differences between Create and Add cache wizards.
 *
 */

public class VtoAddTablesWizardBackendObject extends VtoObjectsWizardBackendObject{
  /**
   * Null until setSyncPolicy(policy) builds it, and set back to null when the object selection is
   * emptied.
   */
  private Vector m_tableInfoList; // holds the sync info

  private VdbIDLSession m_session;
  private boolean m_isIncremental;
  private Vector m_selectedPLSQLObjects;

  public boolean getIsIncremental() {
    return m_isIncremental;
  }

  public void setIsIncremental(boolean i) {
    m_isIncremental = i;
  }

  public VtoAddTablesWizardBackendObject(VdbIDLSession session) {
    super(session);

    m_session = session;

  }

  public void selectPLSQLObjects(Vector objects) {
    // Keeps a copy, so later changes to the caller's vector do not change the PL/SQL selection.
    m_selectedPLSQLObjects = (Vector) objects.clone();
  }

  /**
   * Because add wizard has a Select Tables page, we actually get all the
   * objects.
   */
  protected boolean getObjectsOnAllCaches() {
    return true;
  }

  /*
   * Builds the cached object info and returns the schemas
   * of cacheable tables.
   */
  public Vector getCacheableTableSchemas() throws VxxNoSelectedCachesException {
    // Must run before getCacheableTables or getCacheablePLSQLObjects. Both throw internal error
    // 0801 while m_cachedObjects is null.
    buildCachedObjectInfo();

    return VtoSurrogate.getSchemas(m_session);
  }

  /**
   * Gathers information about tables that are cacheable.
   * These are tables that are NOT cached already.
   */
  public Vector getCacheableTables(String schema) {
    if(m_cachedObjects == null)
      throw new VxxInternalException("0801");
      //
      // Get all the tables for that schema
      //
    Vector schemaTables = VtoSurrogate.getTables(m_session, schema);
                
      // 
      // remove the ones cached for this schema
      //
    int total = m_cachedObjects.size();
    for(int ii = 0; ii < total; ii++) {
      VxxObjectName cachedObj = (VxxObjectName)m_cachedObjects.elementAt(ii);
          
      // Table entries are matched by name string, since getTables returns names. removeElement
      // drops only the first equal element.
      if(schema.equals(cachedObj.getSchema()))
        schemaTables.removeElement(cachedObj.getName());
    }
          
    return schemaTables;
  }

    /*
     * A schema is cacheable when it contains at least 1 PLSQL object.
     */
  public Vector getCacheablePLSQLSchemas() throws VxxNoSelectedCachesException {
    if(m_cachedObjects == null) {
      buildCachedObjectInfo();
    }
    return VtoSurrogate.getSchemasWithPLSQLObjects(m_session);
  }

  /**
   * Gathers information about PLSQLObjects that are cacheable.
   * These are PLSQLObjects that are NOT cached already.
   */
  public Vector getCacheablePLSQLObjects(String schema) {
    if(m_cachedObjects == null)
      throw new VxxInternalException("0801");
      //
      // Get all the PL/SQL objects for that schema
      //
    Vector schemaPLSQLObjects = VtoSurrogate.getPLSQLObjectsInSchema(m_session, schema);

      //
      // remove the ones cached for this schema
      //
    int total = m_cachedObjects.size();
    for(int ii = 0; ii < total; ii++)
    {
      VxxObjectName cachedObj = (VxxObjectName)m_cachedObjects.elementAt(ii);

      // Unlike tables, PL/SQL entries are removed by whole VxxObjectName equality.
      if(schema.equals(cachedObj.getSchema()))
        schemaPLSQLObjects.removeElement(cachedObj);
    }

    return schemaPLSQLObjects;
  }

  /**
   * Try to get the cache's time zone. If the selected caches
   * have differing TZs return null.
   * @return java.lang.String
   */
  public String getTimeZone() throws VxxNoSelectedCachesException {
    // Retries after every lost connection. It stops only on success, or when no selected caches
    // remain.
    while(true) {
      try {
        return getTimeZoneInternal(); // return if we succeeded
      }
      catch(VtoConnectionLostException e) {
        VxxUtil.reportError(e);
        if(m_selectedCaches.size() == 0)
          throw new VxxNoSelectedCachesException();
      }
    }
  }

  private String getTimeZoneInternal() {
    // The first selected cache's time zone is the reference, so a single cache's zone is returned
    // unchanged.
    String timeZone = ((VtoMEClient)m_selectedCaches.firstElement()).getTimeZone();
    int total = m_selectedCaches.size();
    for(int i = 1; i < total; i++) {
      if(!timeZone.equals(
        ((VtoMEClient)m_selectedCaches.elementAt(i)).getTimeZone()))
          /**
           * The caches differ in time zone; return null
           * to let the UI know to ask the user for the TZ.
           */
        return null;
    }
    return timeZone;
  }

  public Vector getCachedTableList() {
    return m_tableInfoList;
  }

  public void setSyncPolicy(VxxSyncPolicy policy)
    throws VxxNoSelectedCachesException
  {
    // Rebuilds the list from scratch with one policy for every selected object. Per-table policies
    // set earlier are discarded, and every table size is fetched again.
    m_tableInfoList = new Vector();
      
    int total = m_selectedObjects.size();
    for(int ii = 0; ii < total; ii++) {  
      VxxObjectName obj = (VxxObjectName)m_selectedObjects.elementAt(ii);
      VtoCachedObjectInfo cachedObj = 
        new VtoCachedObjectInfo(obj, policy, getTableSize(obj));
          
      m_tableInfoList.addElement(cachedObj);
    }
  }
       
  /**
   * Needs setSyncPolicy(policy) to have built the list first. An object not in the list raises
   * internal error 0804 carrying the object name.
   */
  public void setSyncPolicy(VxxObjectName obj, VxxSyncPolicy policy) {
    int total = m_tableInfoList.size();
    for(int ii = 0; ii < total; ii++) {
      if(obj.equals(((VtoCachedObjectInfo)m_tableInfoList.elementAt(ii)).getObjectName())){
        ((VtoCachedObjectInfo)m_tableInfoList.elementAt(ii)).setSyncPolicy(policy);
        return;
      }
    }
    Object[] params = new Object[1];
    params[0] = obj;
    throw new VxxInternalException("0804", params);
  }

    /**
     * Gets the size of the table.
     */
  public long getTableSize(VxxObjectName objName) throws VxxNoSelectedCachesException
  {
    // Same retry rule as getTimeZone: loop until a size is returned or no selected caches remain.
    while(true) {
      try {
        return getTableSizeInternal(objName);
      }
      catch(VtoConnectionLostException e) {
        VxxUtil.reportError(e);
        if(m_selectedCaches.size() == 0) {
          throw new VxxNoSelectedCachesException();
        }
      }
    }
  }

  private long getTableSizeInternal(final VxxObjectName objName)
  {return ((VtoMEClient)m_selectedCaches.firstElement()).getOriginTableSize(objName);}

  //
  // the selected objects are the table list
  // plus the selected PLSQLObjects
  //

  protected Vector getSelectedObjects()
  {
    // Works on a copy, so adding the PL/SQL entries never alters m_tableInfoList. PL/SQL entries
    // are wrapped without a sync policy.
    Vector returnVector;
    if(m_tableInfoList == null)
      returnVector = new Vector();
    else
      returnVector = (Vector)m_tableInfoList.clone();

    if(m_selectedPLSQLObjects != null)
    {
      int total = m_selectedPLSQLObjects.size();
      for(int i = 0; i < total; i++)
        returnVector.addElement(
          new VtoCachedObjectInfo(
            (VxxObjectName)m_selectedPLSQLObjects.elementAt(i)));
    }

    return returnVector;
  }

  public void selectObjects(Vector objects)
  {
    super.selectObjects(objects);

    //
    // if there are no objects, drop the table info list
    // so stale VtoCachedObjectInfo objects are not used

    if(objects == null || objects.size() == 0)
      m_tableInfoList = null;
  }

  protected VxxObjectName getObjectName(Object object)
  {return ((VtoCachedObjectInfo)object).getObjectName();}

  protected boolean addCachedObjects()
  {return false;}

  protected String getSummaryTitleID()
  {return "1506";}

  protected VtoOperation generateOperation(VtoMEClient meClient, Object object)
  {
    VxxObjectName objectToCache =
      ((VtoCachedObjectInfo)object).getObjectName();

    // type 3 is a table
    if(objectToCache.getType() == 3)
      return new VtoAddTableOperation(meClient, (VtoCachedObjectInfo)object);
    else
      return new VtoAddPLSQLOperation(meClient, (VtoCachedObjectInfo)object);
  }
    
  /** This function does the following:
    * 1) determines whether or not at least one cache supports PLSQL.
    * if so, it sets the "atLeastOneCacheSupportsPLSQL" property.
    * if not, it sets it to false.
    */
  void doneSelectingCaches(Vector selectedCaches, VtoIcacheWizardObject wizard)
  {
    // once we know which caches they selected, enable or disable the
    // sequences in the variable sequence

    boolean atLeastOne = false;

    // Stops at the first cache that supports PL/SQL. An empty selection leaves the flag false.
    for(int i = 0; i < selectedCaches.size(); i++)
      if(getMEClient((String)selectedCaches.elementAt(i)).supportsPLSQL())
      {
        atLeastOne = true;
        break;
      }

    ((VtoAddTablesWizardObject)wizard).setAtLeastOneCacheSupportsPLSQL(atLeastOne);
  }

  /**
   * Called before the cache page. Clearing the tables flag re-chooses the variable part without
   * table-dependent pages until tables are selected again.
   */
  protected void aboutToSelectCaches(VtoIcacheWizardObject wizard)
  {
    // We have to do a setTablesSelected(false);
    // so the variable sequence is chosen again
    // without the tables selection pages.

    ((VtoAddTablesWizardObject)wizard).setTablesSelected(false);
  }
}
