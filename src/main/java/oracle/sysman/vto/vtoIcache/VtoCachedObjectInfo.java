package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyNull;

/**
 * Class:     VtoCachedObjectInfo
 *
 * The VtoCachedObjectInfo class is responsible for holding
 * the information for objects cached in the cache.
 */
public class VtoCachedObjectInfo implements Cloneable
{
  /*\\****************************************************************
                   Member Variables
  \*******************************************************************/
  private     VxxObjectName m_objectName;
  /**
   * Must be non-null for syncEquals and clone, which call methods on it.
   */
  private     VxxSyncPolicy m_syncPolicy;
  private     long          m_size;
  /**
   * Defaults to false and no constructor sets it, so callers must set it explicitly.
   */
  private     boolean       m_shouldSynchronize;
  
  /*/\\****************************************************************
                             Constructors
  \\*******************************************************************/
  /**
   * Constructor.
   *
   * @param objectName Unique name of the object of type {@link VxxObjectName}.
   */
  public VtoCachedObjectInfo (VxxObjectName objectName)
  {
    // Defaults to a VxxSyncPolicyNull policy and size -1.
    this (objectName, new VxxSyncPolicyNull(), -1);
  }

  /**
   * Constructor.
   *
   * @param objectName Unique name of the object of type {@link VxxObjectName}.
   * @param syncPolicy Sync policy of type {@link VxxSyncPolicy}.
   * @param size       Size of the object.
   */
  public VtoCachedObjectInfo (VxxObjectName objectName, VxxSyncPolicy syncPolicy, long size)
  {
    m_objectName = objectName;
        m_syncPolicy = syncPolicy;
        m_size       = size;
  }

  /*\\****************************************************************
                   Public Methods
  \*******************************************************************/
  public VxxObjectName getObjectName ()
  {
    return m_objectName;
  }

  public VxxSyncPolicy getSyncPolicy ()
  {
    return m_syncPolicy;
  }

  public void setSyncPolicy (VxxSyncPolicy syncPolicy)
  {
    m_syncPolicy = syncPolicy;
  }

  /**
   * @return returns true if the corresponding cached object
   *         should be synchronized, false otherwise.
   */
  public boolean getShouldSynchronize ()
  {
    return m_shouldSynchronize;
  }


  public void setShouldSynchronize (boolean shouldSynchronize)
  {
    m_shouldSynchronize = shouldSynchronize;
  }

  public long getSize ()
  {
    return m_size;
  }

  /*\\****************************************************************
                   Other Methods
  \*******************************************************************/
  boolean syncEquals (VtoCachedObjectInfo info)
  {
    // Compares only the sync policy, ignoring name, size and the synchronize flag.
    return m_syncPolicy.equals(info.m_syncPolicy);
  }

  public Object clone ()
  {
    try
    {
        // The copy shares the object name but gets its own cloned sync policy, so changing that
        // policy object on one side does not affect the other.
        VtoCachedObjectInfo copy = (VtoCachedObjectInfo) super.clone ();
        copy.setSyncPolicy ((VxxSyncPolicy) copy.getSyncPolicy().clone ());
        return copy;
    }
    catch (CloneNotSupportedException e)
    {
        // Not reached in practice: the class implements Cloneable and its superclass is Object.
        return null;
    }
  }
}
