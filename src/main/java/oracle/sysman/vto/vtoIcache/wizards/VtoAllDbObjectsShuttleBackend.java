/*
 * Fills a shuttle control with the schemas and objects already cached, as reported by the objects
 * wizard backend. It converts the backend's Vectors into typed arrays. The VxxObjectName entries
 * are passed through as they are, rather than built from names.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vto.vtoIcache.VtoAbstractShuttleBackend;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoAllDbObjectsShuttleBackend extends VtoAbstractShuttleBackend {

  private VtoObjectsWizardBackendObject m_backendObj;

  public VtoAllDbObjectsShuttleBackend(VtoObjectsWizardBackendObject backendObj)
  {m_backendObj = backendObj;}

  /**
   * Getter for schemas list 
   */
  public String[] getSchemas() {
    Vector sList = m_backendObj.getCachedSchemas();
    return (String[])VxxUtil.convertToArray(sList, String.class);
  }

  protected VxxObjectName[] getObjects(String schema) {
    Vector objList = m_backendObj.getCachedObjects(schema);
    return (VxxObjectName[])VxxUtil.convertToArray(objList, VxxObjectName.class);
  }
}
