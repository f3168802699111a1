package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vto.vtoIcache.VtoAbstractShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

class VtoAddSelectTablesShuttleBackend extends VtoAbstractShuttleBackend {

  private VtoAddTablesWizardBackendObject m_wizardBackend;
  /**
   * Sizes in MB, keyed by VxxObjectName, so lookups rely on its equals and hashCode. Each size is
   * fetched from the cache at most once.
   */
  private Hashtable m_sizeList = new Hashtable();

  public VtoAddSelectTablesShuttleBackend(
    final VtoAddTablesWizardBackendObject wizardBackend)
  {m_wizardBackend = wizardBackend;}

  /**
   * Getter for schemas list 
   */
  public String[] getSchemas() {
    //container convert to String Array
    Vector sList = m_wizardBackend.getCacheableTableSchemas();
    return (String[])VxxUtil.convertToArray(sList, String.class);
  }

  protected VxxObjectName[] getObjects(String schema) {
    
    //container convert to VxxObjectName Array
    Vector objList = m_wizardBackend.getCacheableTables(schema);
    
    int size = objList.size();
    VxxObjectName res[] = new VxxObjectName[size];
    // build VxxObjectNames for the objects (type 3 is a table)
    for(int i = 0; i < size; ++i) {
      res[i] = new VxxObjectName(schema, (String)objList.elementAt(i), 3);
    }
    return res;
  }
  
  /**
   * The annotation appears once a size is stored, or when index is 2. In the second case
   * getTableSize fetches and stores the size here.
   */
  public String getAnnotationFor(VxxObjectName obj, int index) {
    // show the size once it is known, or when the item is in state 2
    if(m_sizeList.containsKey(obj) || index == 2)
      return VtoMessage.getMessage("3200", new Object[]{VxxUtil.doubleToMBString(getTableSize(obj))});
    else return null;
  }

  public double getTableSize(VxxObjectName obj) {
    // The first request gets the size in KB from the backend and stores it in MB. Later calls
    // reuse the stored value and make no further calls to the cache.
    if(!m_sizeList.containsKey(obj)) {
      double size = VxxUtil.KBtoMBDouble(m_wizardBackend.getTableSize(obj)); 
      m_sizeList.put(obj, new Double(size));
    }
    return((Double) m_sizeList.get(obj)).doubleValue();
  } 
}
