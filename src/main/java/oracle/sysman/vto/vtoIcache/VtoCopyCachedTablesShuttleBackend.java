/*
 * Feeds the cache-copy shuttle a flat, single-level list. The left side holds the backend's active
 * caches minus the source cache. The right side starts empty, no entry has children, and both
 * column headers are blank. It also creates and holds the backend object that the dialog reuses
 * for the copy.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxTreeBackend;

class VtoCopyCachedTablesShuttleBackend implements VxxTreeBackend
{
  private VtoCopyCachedTablesBackendObject m_backEndObject;
  private String m_sourceCacheName;

  public VtoCopyCachedTablesBackendObject getBackend()
  { return(m_backEndObject); }

  VtoCopyCachedTablesShuttleBackend(VdbIDLSession session, String sourceCacheName)
  {
  m_backEndObject = new VtoCopyCachedTablesBackendObject(session);
  m_sourceCacheName = sourceCacheName;
  }

  public String[] getColumnHeaders()
  {
    // One blank header for each of the two columns.
    String[] empty = { "", "" };
    return( empty );
  }

  public String getLeftLabel()
  { return( VtoMessage.getMessage("1103") ); }

  public String getRightLabel()
  { return( VtoMessage.getMessage("1104") ); }

  public boolean hasChildren()
  { return( false ); }

  public boolean childrenHaveData()
  { return( false ); }

  public String[] getRightParentNames()
  {
    String[] toReturn = { };
    return( toReturn );
  }

  public String[] getLeftParentNames()
  {
    // removeElement drops the first entry equal to the source name and does nothing if it is
    // absent. For example, active caches [A, B, C] with source B give {A, C}.
    Vector cacheList = m_backEndObject.getActiveCacheList();
    cacheList.removeElement(m_sourceCacheName);
    int total = cacheList.size();
    String[] cacheNames = new String[total];
    for (int i = 0; i < total; i++ )
    {
      cacheNames[i] = (String)cacheList.elementAt(i);
    }
    return( cacheNames );
  }

  public String[] getRightChildNames(String parentName)
  {
    String[] toReturn = { };
    return( toReturn );
  }
  
  public String[] getRightChildData(String parentName)
  {
    String[] toReturn = { };
    return(toReturn);
  }

  public String[] getLeftChildNames(String parentName)
  {
    String[] toReturn = { };
    return( toReturn );
  }

  public String[] getLeftChildData(String parentName)
  {
    String[] toReturn = { };
    return( toReturn );
  }
  
  public boolean shouldExpandLeftParents()
  { return( false ); }
  
  public boolean lazyLoadLeftData()
  { return( false ); }

  /**
   * Always null, because no parent ever has children.
   */
  public String getLeftDataFor(String parentName, String childName)
  { return(null); }
}
