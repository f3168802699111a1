package oracle.sysman.vtd;

import java.util.Hashtable;

/**
 * Maps resource ordinals to resource ids for one class cartridge id.
 */
class VtdClassIdTable
{
  Hashtable m_resources;
  int m_classCartId;
  
  VtdClassIdTable( int classCartId )
  {
    m_classCartId = classCartId;
    m_resources = new Hashtable();
  }
  
  /*
   * Return class cartridge id
   */
  int getClassCartridgeId()
  {
    return m_classCartId;
  }
  
  /*
   * Add resource ord to resource map
   */
  void addResourceId( int resource_ord, int resource_id )
  {
    // A repeated ordinal replaces the earlier id.
    m_resources.put(new Integer(resource_ord), new Integer(resource_id));
  }
  
  /**
   * Return resource id for given resource ord
   */
  int getResourceId( int resource_ord )
  {
    Integer rcid = (Integer) m_resources.get(new Integer(resource_ord));
    // An unknown ordinal gives -1.
    if( rcid == null )
      return -1;
    else
      return rcid.intValue();
  }
}
