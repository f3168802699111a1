package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxTreeBackend;

/**
 * Class that provides shuttle with the names of the possible cache groups users
 * may select from.
 */
class VtoSelectCachesShuttleBackend
  implements VxxTreeBackend
{
  // backend world (real work backend)
  private VtoObjectsWizardBackendObject m_backendObject;

  // cache name pre-selected/locked into the shuttle's right side
  private String m_preselectedCache = null;

  /**
   * Constructor.  Backend real work backend is used to get the active
   * cache list.
   * @param backendObject backend real work backend that holds active
   *  cache names
   * @param preselectedCache cache that gets preselected/locked into the
   *  shuttle's right side; usually null
   */
  VtoSelectCachesShuttleBackend( VtoObjectsWizardBackendObject backendObject,
                                 String preselectedCache )
  {
    // The preselected name decides the initial split. If it is null, every active cache starts on
    // the right. Otherwise only that name is on the right and the rest are on the left.
    m_backendObject = backendObject;
    m_preselectedCache = preselectedCache;
  }

  /**
   * Tells if there are children for this node (shuttle is so simple we
   * shouldn't have children).
   */
  public boolean hasChildren()
  {
    // Returning false here, together with the empty child arrays below, keeps the tree one level
    // deep with cache names only.
    return false;
  }

  /**
   * Tells whether the children have added data in another column.
   */
  public boolean childrenHaveData()
  {
    return false;
  }

  /**
   * Returns an array that contains the two column headers ( "", "" ).
   */
  public String[] getColumnHeaders()
  {
    return new String[] { "", "" };
  }

  /**
   * Returns the label of the left side.
   */
  public String getLeftLabel()
  {
    return VtoMessage.getMessage("1103");
  }

  /**
   * Returns the label of the right side.
   */
  public String getRightLabel()
  {
    return VtoMessage.getMessage("1104");
  }

  /**
   * Returns the cache names that appear on the left side of the shuttle.
   */
  public String[] getLeftParentNames()
  {
    String[] leftNames;

    // anything pre-selected?
    if ( m_preselectedCache == null ) {
      // no; left side is empty
      leftNames = new String[ 0 ];
    } else {
      // yes; rest of caches appear on left; preselected one appears on right
      Vector cacheNames = m_backendObject.getActiveCacheList();
      // At most one matching entry is removed. If the preselected name is not in the list, every
      // active cache stays on the left.
      cacheNames.removeElement( m_preselectedCache );
      leftNames = new String[ cacheNames.size() ];
      for ( int i=0; i < leftNames.length; i++ ) {
        // Entries are cast to String, so any other element type throws ClassCastException.
        leftNames[i] = (String) cacheNames.elementAt( i );
      }
    }

    return leftNames;
  }

  /**
   * Gets the cache names that can appear on the shuttle's right side.
   * @return names of caches on the shuttle's right side
   */
  public String[] getRightParentNames()
  {
    String[] rightNames;

    // anything pre-selected?
    if ( m_preselectedCache == null ) {
      // no; all active caches appear on right
      Vector cacheNames = m_backendObject.getActiveCacheList();
      rightNames = new String[ cacheNames.size() ];
      for ( int i=0; i < rightNames.length; i++ ) {
        rightNames[i] = (String) cacheNames.elementAt( i );
      }
    } else {
      // yes; rest of caches appear on left; preselected one appears on right
      rightNames = new String[ 1 ];
      // The preselected name is shown on the right even if it is not in the active cache list.
      rightNames[ 0 ] = m_preselectedCache;
    }
    return rightNames;
  }

  /**
   * Returns children names.  There are no child nodes on the left or right.
   */
  public String[] getLeftChildNames( String parentName )
  {
    return new String[ 0 ];
  }

  /**
   * Returns children names.  There are no child nodes on the left or right.
   */
  public String[] getRightChildNames( String parentName )
  {
    return new String[ 0 ];
  }

  /**
   * Returns left child data.  There are no child nodes.
   */
  public String[] getLeftChildData( String parentName )
  {
    return new String[ 0 ];
  }

  /**
   * Returns right child data.  There are no child nodes.
   */
  public String[] getRightChildData( String parentName )
  {
    return new String[ 0 ];
  }

  /**
   * Tells whether the top level nodes on the left should be pre-expanded.
   */
  public boolean shouldExpandLeftParents()
  {
    return false;
  }

  /**
   * Tells whether children on the left side should be loaded lazily.
   */
  public boolean lazyLoadLeftData()
  {
    return false;
  }

  /**
   * Gets data associated with a given parent and child.  There are no children.
   */
  public String getLeftDataFor( String parentName, String childName )
  {
    return null;
  }
}
