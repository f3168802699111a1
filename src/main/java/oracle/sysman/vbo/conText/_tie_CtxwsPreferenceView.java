/*
 * Exposes a preference-view object by forwarding. Each public method hands its arguments unchanged
 * to the CtxwsPreferenceViewOperations delegate in _impl and returns that delegate's result; the
 * class holds no other state, adds no checks and catches nothing. A delegate must be given through
 * the one-argument constructor before use, and _delegate returns that same instance.
 */
package oracle.sysman.vbo.conText;

public class _tie_CtxwsPreferenceView extends _CtxwsPreferenceViewImplBase
{

  /**
   * Assigned only by the one-argument constructor and otherwise never written, so every call on an
   * instance reaches one fixed delegate. This class adds no synchronisation.
   */
  private CtxwsPreferenceViewOperations _impl;

  // Constructors
  public _tie_CtxwsPreferenceView ()
  {
  } // ctor

  /**
   * The no-argument constructor above leaves _impl null, and with nothing else assigning it, every
   * later call on such an instance throws NullPointerException. The delegate reference given here
   * is stored, not copied.
   */
  public _tie_CtxwsPreferenceView (CtxwsPreferenceViewOperations delegate)
  {
    this._impl = delegate;
  } // ctor

  public int getUserType ()
  {
    return this._impl.getUserType ();
  } // getUserType

  /**
   * Declares no checked exception, so any failure in the delegate can only arrive here as an
   * unchecked exception, passed on unchanged.
   */
  public boolean hasDBAPrivs ()
  {
    return this._impl.hasDBAPrivs ();
  } // hasDBAPrivs

  public int compareDBProductVersionTo (java.lang.String versionToCompareTo)
  {
    return this._impl.compareDBProductVersionTo (versionToCompareTo);
  } // compareDBProductVersionTo

  public boolean isReplace ()
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.isReplace ();
  } // isReplace

  /**
   * Like most accessors in this class, this one may surface VboInsufficientInitException, but only
   * when the delegate throws it; this class performs no initialisation check of its own.
   */
  public void setReplace (boolean bool)
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setReplace (bool);
  } // setReplace

  public java.lang.String getPrefCategory ()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefCategory ();
  } // getPrefCategory

  public void setPrefCategory (java.lang.String category)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefCategory (category);
  } // setPrefCategory

  public java.lang.String getDescription ()
                                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getDescription ();
  } // getDescription

  public void setDescription (java.lang.String description)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setDescription (description);
  } // setDescription

  public java.lang.String getTileName ()
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTileName ();
  } // getTileName

  public void setTileName (java.lang.String tileName)
                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTileName (tileName);
  } // setTileName

  public java.lang.String getTableOwner ()
                                 throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTableOwner ();
  } // getTableOwner

  public void setTableOwner (java.lang.String tableOwner)
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTableOwner (tableOwner);
  } // setTableOwner

  public java.lang.String getTableName ()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTableName ();
  } // getTableName

  public void setTableName (java.lang.String tableName)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTableName (tableName);
  } // setTableName

  public int getPrefAttrCount ()
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefAttrCount ();
  } // getPrefAttrCount

  /**
   * The attribute array is returned exactly as the delegate supplies it, with no defensive copy.
   * Its length relative to getPrefAttrCount is governed by the delegate.
   */
  public oracle.sysman.vbo.conText.CtxwsPrefAttr[] getPrefAttrList ()
                                                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefAttrList ();
  } // getPrefAttrList

  public boolean isAttrChanged (oracle.sysman.vbo.conText.CtxwsPrefAttr attr)
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.isAttrChanged (attr);
  } // isAttrChanged

  /**
   * The delegate's int result is returned unchanged. Its meaning is defined by the delegate, so
   * callers should not read any code into it based on this class.
   */
  public int setPrefAttr (oracle.sysman.vbo.conText.CtxwsPrefAttr prefAttr)
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.setPrefAttr (prefAttr);
  } // setPrefAttr

  /**
   * The same attribute object the caller holds is forwarded. Matching it against stored
   * attributes, and deciding what happens when no match exists, are left to the delegate;
   * removePrefAttrList below clears them in one call.
   */
  public void removePrefAttr (oracle.sysman.vbo.conText.CtxwsPrefAttr prefAttr)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removePrefAttr (prefAttr);
  } // removePrefAttr

  public void removePrefAttrList ()
                           throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removePrefAttrList ();
  } // removePrefAttrList

  public java.lang.String getSchemaName ()
  {
    return this._impl.getSchemaName ();
  } // getSchemaName

  public void setSchemaName (java.lang.String schemaName)
  {
    this._impl.setSchemaName (schemaName);
  } // setSchemaName

  public java.lang.String getObjectName ()
  {
    return this._impl.getObjectName ();
  } // getObjectName

  public void setObjectName (java.lang.String objectName)
  {
    this._impl.setObjectName (objectName);
  } // setObjectName

  public java.lang.String getSQLText ()
                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getSQLText ();
  } // getSQLText

  public java.lang.String getDefinitionText ()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getDefinitionText ();
  } // getDefinitionText

  public java.lang.String getDBName ()
  {
    return this._impl.getDBName ();
  } // getDBName

  public java.lang.String getDBUsername ()
  {
    return this._impl.getDBUsername ();
  } // getDBUsername

  public java.lang.String getDBVersion ()
                                throws oracle.sysman.vdb.VdbSQLException, 
                                       oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.getDBVersion ();
  } // getDBVersion

  public int compareDBVersionTo (java.lang.String versionToCompareTo)
                          throws oracle.sysman.vdb.VdbSQLException, 
                                 oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.compareDBVersionTo (versionToCompareTo);
  } // compareDBVersionTo

  public boolean getDBProductOption (java.lang.String optionName)
                              throws oracle.sysman.vdb.VdbSQLException, 
                                     oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.getDBProductOption (optionName);
  } // getDBProductOption

  public void setObjectList (java.lang.String[] objectList)
  {
    this._impl.setObjectList (objectList);
  } // setObjectList

  public boolean isBatchUpdateMode ()
  {
    return this._impl.isBatchUpdateMode ();
  } // isBatchUpdateMode

  public java.lang.String[][] executeQuery (java.lang.String sql)
                                     throws oracle.sysman.vdb.VdbSQLException, 
                                            oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.executeQuery (sql);
  } // executeQuery

  public java.lang.String[][] executeQueryWithBinds (java.lang.String sql, java.lang.String[] binds)
                                              throws oracle.sysman.vdb.VdbSQLException, 
                                                     oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.executeQueryWithBinds (sql, binds);
  } // executeQueryWithBinds

  public void doValidate ()
                   throws oracle.sysman.vbo.VboValidateException
  {
    this._impl.doValidate ();
  } // doValidate

  public boolean isOptionSupported (short opt)
                             throws oracle.sysman.vdb.VdbSQLException, 
                                    oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.isOptionSupported (opt);
  } // isOptionSupported

  public int userHasSYSDBAPrivilege ()
  {
    return this._impl.userHasSYSDBAPrivilege ();
  } // userHasSYSDBAPrivilege

  public boolean hasAdditionalDbappsPrivs ()
  {
    return this._impl.hasAdditionalDbappsPrivs ();
  } // hasAdditionalDbappsPrivs

  /**
   * The caller's IntHolder is forwarded as the same instance, so a code the delegate writes into
   * it reaches the caller together with the returned report text.
   */
  public java.lang.String generateReport (int reportType, int options, java.lang.String schemaName, org.omg.CORBA.IntHolder returnCode)
                                   throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._impl.generateReport (reportType, options, schemaName, returnCode);
  } // generateReport

  public void setSession (oracle.sysman.vbo.VboServer _this, oracle.sysman.vdb.VdbCORBASession _session)
  {
    this._impl.setSession (_this, _session);
  } // setSession

  public oracle.sysman.vdb.VdbCORBASession getCORBASession ()
                                             throws oracle.sysman.vbo.SessionNotFoundException
  {
    return this._impl.getCORBASession ();
  } // getCORBASession

  public void init (int flags)
             throws oracle.sysman.vbo.VboInitFailureException
  {
    this._impl.init (flags);
  } // init

  public void reinit ()
               throws oracle.sysman.vbo.VboInitFailureException
  {
    this._impl.reinit ();
  } // reinit

  /**
   * waitForLiveness is forwarded as is, both here and in commit. The exceptions declared here are
   * the vbo types, while commit declares the emSDK types; each forwards to its own delegate method
   * independently.
   */
  public void updateDataSource (boolean waitForLiveness)
                         throws oracle.sysman.vbo.VboValidateException, 
                                oracle.sysman.vbo.VboDataSourceUpdateException, 
                                oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.updateDataSource (waitForLiveness);
  } // updateDataSource

  public void removeFromDataSource ()
                            throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource ();
  } // removeFromDataSource

  public boolean sameBaseObject (oracle.sysman.vbo.VboObject that)
  {
    return this._impl.sameBaseObject (that);
  } // sameBaseObject

  public void useSimpleDiff (boolean state)
  {
    this._impl.useSimpleDiff (state);
  } // useSimpleDiff

  public byte[] getObjectMods ()
  {
    return this._impl.getObjectMods ();
  } // getObjectMods

  /**
   * The diff bytes go to the delegate and its result bytes come back, neither copied nor examined
   * here.
   */
  public byte[] applyDiffs (byte[] diffs)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.applyDiffs (diffs);
  } // applyDiffs

  public void initialize (int info)
                   throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._impl.initialize (info);
  } // initialize

  public void reinitialize ()
                     throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._impl.reinitialize ();
  } // reinitialize

  public void revert ()
  {
    this._impl.revert ();
  } // revert

  public void commit (boolean waitForLiveness)
               throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
                      oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, 
                      oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    this._impl.commit (waitForLiveness);
  } // commit

  public void remove ()
               throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    this._impl.remove ();
  } // remove

  public java.lang.String getRemoveWarning ()
  {
    return this._impl.getRemoveWarning ();
  } // getRemoveWarning

  public boolean isCreating ()
  {
    return this._impl.isCreating ();
  } // isCreating

  public boolean isModified ()
  {
    return this._impl.isModified ();
  } // isModified

  public void setName (java.lang.String name)
  {
    this._impl.setName (name);
  } // setName

  public java.lang.String getName ()
  {
    return this._impl.getName ();
  } // getName

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject that)
  {
    return this._impl.sameDataSourceObject (that);
  } // sameDataSourceObject

  public void cleanUp ()
  {
    this._impl.cleanUp ();
  } // cleanUp

  /**
   * Hands back the delegate itself, so calls made on it skip this wrapper. It is null only if the
   * no-argument constructor was used.
   */
  public CtxwsPreferenceViewOperations _delegate ()
  {
    return this._impl;
  } // _delegate

} // class _tie_CtxwsPreferenceView
