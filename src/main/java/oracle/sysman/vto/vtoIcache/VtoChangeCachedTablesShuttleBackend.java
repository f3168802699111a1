/*
 * Supplies schemas, tables, table sizes and annotations from a VtoSurrogate to the cached-tables
 * shuttle. Sizes start from a copy of the caller's table-to-size map, and sizes not yet known are
 * fetched on first request and stored.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Hashtable;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

class VtoChangeCachedTablesShuttleBackend extends VtoAbstractShuttleBackend {
  private VtoSurrogate m_obj;
    
  private Hashtable m_sizeList = new Hashtable();
    
  public VtoChangeCachedTablesShuttleBackend(VtoSurrogate obj, Hashtable tableList) {
    m_obj = obj;
    // Cloned so that sizes added later stay out of the caller's Hashtable.
    m_sizeList = (Hashtable)tableList.clone();
  }
    
  public String[] getSchemas() {
    return m_obj.getSchemas();
  }
    
  protected VxxObjectName[] getObjects(String owner) {
    String[] tablenames = m_obj.getTables(owner);
    VxxObjectName[] tables = new VxxObjectName[tablenames.length];
    for (int i = 0; i < tablenames.length; i++)
      tables[i] = new VxxObjectName(owner, tablenames[i], 3);
    return tables;
  }
    
  /**
   * Annotates tables that already have a size, or any table with state 2. For the latter this
   * triggers getTableSize, which stores the size for later calls.
   */
  public String getAnnotationFor(VxxObjectName object, int state) {
    if (m_sizeList.containsKey(object) || state == 2)
      return VtoMessage.getMessage("3200", new Object[]{VxxUtil.doubleToMBString(getTableSize(object))});
    else
      return null;
  }
    
  /**
   * The origin size is converted from kilobytes to megabytes and stored as a Double keyed by the
   * object name, so later calls skip the surrogate.
   */
  public double getTableSize(VxxObjectName object) {
    if (!m_sizeList.containsKey(object)) {
      double d = VxxUtil.KBtoMBDouble(m_obj.getOriginTableSize(object));
      m_sizeList.put(object, new Double(d));
    }
    return ((Double)m_sizeList.get(object)).doubleValue();
  }
}
