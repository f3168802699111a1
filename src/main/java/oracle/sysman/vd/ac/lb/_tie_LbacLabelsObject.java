/*
 * Lets an object that implements LbacLabelsObjectOperations serve remote calls without inheriting
 * from the skeleton. The class extends _LbacLabelsObjectImplBase, and each operation method simply
 * forwards to the delegate held in _impl, returning its result and passing its exceptions through
 * unchanged. The delegate is its only state.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacLabelsObject extends _LbacLabelsObjectImplBase
{
  /**
   * The object that does all the work. It is set only by the one-argument constructor, so after
   * the no-argument constructor it stays null and every forwarding call throws
   * NullPointerException.
   */
  private LbacLabelsObjectOperations _impl;

  // Constructors
  public _tie_LbacLabelsObject ()
  {
  }

  /**
   * The given delegate is stored as is; all later calls go to this same instance.
   */
  public _tie_LbacLabelsObject (LbacLabelsObjectOperations delegate)
  {
    this._impl = delegate;
  }
  public java.lang.String getPolicyName ()
  {
    return _impl.getPolicyName ();
  } // getPolicyName

  public void setPolicyName (java.lang.String policyName)
  {
    _impl.setPolicyName(policyName);
  } // setPolicyName

  public java.lang.String[] getLevelNames ()
  {
    return _impl.getLevelNames ();
  } // getLevelNames

  public java.lang.String[] getLongLevelNames ()
  {
    return _impl.getLongLevelNames ();
  } // getLongLevelNames

  public int[] getLevelTags ()
  {
    return _impl.getLevelTags ();
  } // getLevelTags

  /**
   * The three arrays are passed on untouched, with no check here that their lengths match.
   */
  public void setLevels (java.lang.String[] levelNames, java.lang.String[] longLevelNames, int[] levelTags)
  {
    _impl.setLevels(levelNames, longLevelNames, levelTags);
  } // setLevels

  public java.lang.String[] getCompNames ()
  {
    return _impl.getCompNames ();
  } // getCompNames

  public java.lang.String[] getLongCompNames ()
  {
    return _impl.getLongCompNames ();
  } // getLongCompNames

  public int[] getCompTags ()
  {
    return _impl.getCompTags ();
  } // getCompTags

  public void setComps (java.lang.String[] compNames, java.lang.String[] longCompNames, int[] compTags)
  {
    _impl.setComps(compNames, longCompNames, compTags);
  } // setComps

  public java.lang.String[] getGroupNames ()
  {
    return _impl.getGroupNames ();
  } // getGroupNames

  public java.lang.String[] getLongGroupNames ()
  {
    return _impl.getLongGroupNames ();
  } // getLongGroupNames

  public int[] getGroupTags ()
  {
    return _impl.getGroupTags ();
  } // getGroupTags

  public java.lang.String[] getGroupParents ()
  {
    return _impl.getGroupParents ();
  } // getGroupParents

  /**
   * Group names, long names, tags and parents are forwarded together as four arrays, with no check
   * made here.
   */
  public void setGroups (java.lang.String[] groupNames, java.lang.String[] longGroupNames, int[] groupTags, java.lang.String[] groupParents)
  {
    _impl.setGroups(groupNames, longGroupNames, groupTags, groupParents);
  } // setGroups

  public java.lang.String[] getLabelNames ()
  {
    return _impl.getLabelNames ();
  } // getLabelNames

  public int[] getLabelTags ()
  {
    return _impl.getLabelTags ();
  } // getLabelTags

  /**
   * Label names and tags are forwarded as two arrays without any checks.
   */
  public void setLabels (java.lang.String[] labelNames, int[] labelTags)
  {
    _impl.setLabels(labelNames, labelTags);
  } // setLabels

  public void setConnection (java.lang.String db)
  {
    _impl.setConnection(db);
  } // setConnection

  /**
   * InitFailureException from the delegate passes straight through to the caller.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
  } // initialize

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  } // reinitialize

  public void revert ()
  {
    _impl.revert();
  } // revert

  /**
   * The three exceptions the delegate declares pass through unchanged.
   */
  public void commit (boolean publish) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(publish);
  } // commit

  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  } // remove

  public java.lang.String getRemoveWarning ()
  {
    return _impl.getRemoveWarning ();
  } // getRemoveWarning

  public boolean isCreating ()
  {
    return _impl.isCreating ();
  } // isCreating

  public boolean isModified ()
  {
    return _impl.isModified ();
  } // isModified

  public void setName (java.lang.String tag)
  {
    _impl.setName(tag);
  } // setName

  public java.lang.String getName ()
  {
    return _impl.getName ();
  } // getName

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject serverObject)
  {
    return _impl.sameDataSourceObject(serverObject);
  } // sameDataSourceObject

  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * Returns the stored delegate instance itself, not a copy; it is null if the no-argument
   * constructor was used.
   */
  public LbacLabelsObjectOperations _delegate()
  {
    return _impl;
  }
}
