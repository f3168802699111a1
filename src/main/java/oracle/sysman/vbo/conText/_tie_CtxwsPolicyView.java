/*
 * Exposes a policy-view object by forwarding. Each public method passes its arguments unchanged to
 * the CtxwsPolicyViewOperations delegate held in _impl and returns that delegate's result, so all
 * state, validation and database work happen in the delegate. The class keeps no other state, adds
 * no checks and catches nothing, so every declared exception reaches the caller exactly as the
 * delegate threw it. A delegate has to be supplied through the one-argument constructor before any
 * other method is called, and _delegate hands that same instance back.
 */
package oracle.sysman.vbo.conText;

public class _tie_CtxwsPolicyView extends _CtxwsPolicyViewImplBase
{

  /**
   * The only field, and every result depends on it. Only the one-argument constructor writes it,
   * and it is private and never reassigned here, so an instance forwards to the same delegate for
   * its whole life. This class adds no locking, so concurrent callers reach that one delegate
   * instance directly.
   */
  private CtxwsPolicyViewOperations _impl;

  // Constructors
  public _tie_CtxwsPolicyView ()
  {
  } // ctor

  /**
   * This is the only place _impl is set. The no-argument constructor above leaves it null, and
   * nothing else in the class assigns it, so on such an instance each forwarding method ends in a
   * NullPointerException. The reference given here is stored as is, not copied, and a null
   * argument fails in the same way on the first call.
   */
  public _tie_CtxwsPolicyView (CtxwsPolicyViewOperations delegate)
  {
    this._impl = delegate;
  } // ctor

  /**
   * No checked exception is declared, so the delegate's matching method cannot declare one either.
   * Unchecked exceptions from the delegate still pass straight through, because no method in this
   * class has a try block.
   */
  public int getUserType ()
  {
    return this._impl.getUserType ();
  } // getUserType

  /**
   * The version string is handed over untouched. The meaning and sign of the returned int are
   * decided entirely by the delegate; this method neither parses nor normalises anything.
   */
  public int compareDBProductVersionTo (java.lang.String versionToCompareTo)
  {
    return this._impl.compareDBProductVersionTo (versionToCompareTo);
  } // compareDBProductVersionTo

  /**
   * Many accessors from here on declare VboInsufficientInitException. This class never throws it
   * itself and never tests whether the object is initialised, so whether a call fails depends only
   * on the state of the delegate.
   */
  public void setPrefDefaults ()
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefDefaults ();
  } // setPrefDefaults

  public java.lang.String getPolicyName ()
                                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPolicyName ();
  } // getPolicyName

  public void setPolicyName (java.lang.String policyName)
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPolicyName (policyName);
  } // setPolicyName

  public java.lang.String getTableOwner ()
                                 throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTableOwner ();
  } // getTableOwner

  public void setTableOwner (java.lang.String ctxObjOwner)
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTableOwner (ctxObjOwner);
  } // setTableOwner

  public java.lang.String getTableName ()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTableName ();
  } // getTableName

  public void setTableName (java.lang.String ctxObjName)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTableName (ctxObjName);
  } // setTableName

  public java.lang.String getTextExpr ()
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTextExpr ();
  } // getTextExpr

  public void setTextExpr (java.lang.String textExpr)
                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTextExpr (textExpr);
  } // setTextExpr

  public java.lang.String getTextKey ()
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTextKey ();
  } // getTextKey

  public void setTextKey (java.lang.String textKey)
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTextKey (textKey);
  } // setTextKey

  public java.lang.String getMemSize ()
                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getMemSize ();
  } // getMemSize

  public void setMemSize (java.lang.String memSize)
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setMemSize (memSize);
  } // setMemSize

  public int getMaxTime ()
                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getMaxTime ();
  } // getMaxTime

  public void setMaxTime (int maxTime)
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setMaxTime (maxTime);
  } // setMaxTime

  public java.lang.String getTokenName ()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getTokenName ();
  } // getTokenName

  public void setTokenName (java.lang.String tokenName)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setTokenName (tokenName);
  } // setTokenName

  public java.lang.String getStopWord ()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getStopWord ();
  } // getStopWord

  /**
   * The list text and the index go through positionally. No range check on index is made here, for
   * example against getStopwordCount, so an out-of-range value is handled, or not, by the delegate
   * alone.
   */
  public void setStopWord (java.lang.String stopList, int index)
                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setStopWord (stopList, index);
  } // setStopWord

  public int getStopwordCount ()
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getStopwordCount ();
  } // getStopwordCount

  /**
   * The count and the entries are separate delegate calls, and this wrapper caches neither. A
   * later getStopwordCount or getStopwordList therefore returns whatever the delegate holds at
   * that moment.
   */
  public void setStopwordCount (int count)
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setStopwordCount (count);
  } // setStopwordCount

  /**
   * The array reference comes straight from the delegate and is not copied here. Whether writing
   * into its elements changes the delegate's own data depends on the delegate.
   */
  public java.lang.String[] getStopwordList ()
                                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getStopwordList ();
  } // getStopwordList

  public void removeStopword (int index)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removeStopword (index);
  } // removeStopword

  public java.lang.String getSection ()
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getSection ();
  } // getSection

  /**
   * The three arguments are forwarded in the same order. Because index and type are both int,
   * swapping them at a call site still compiles, and nothing here would catch the mistake.
   */
  public void setSection (java.lang.String section, int index, int type)
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setSection (section, index, type);
  } // setSection

  public int getSectionCount ()
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getSectionCount ();
  } // getSectionCount

  /**
   * As with the stopword calls, the section count and the section list are held only by the
   * delegate. This method just passes the new count along, with no bounds check of its own.
   */
  public void setSectionCount (int count)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setSectionCount (count);
  } // setSectionCount

  public java.lang.String[] getSectionList ()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getSectionList ();
  } // getSectionList

  /**
   * The index is forwarded without validation. Any shifting of later entries after a removal, and
   * its effect on getSectionCount and getSectionList, is done by the delegate.
   */
  public void removeSection (int index)
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removeSection (index);
  } // removeSection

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

  public java.lang.String getStatus ()
                             throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getStatus ();
  } // getStatus

  public void setStatus (java.lang.String newStatus)
                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setStatus (newStatus);
  } // setStatus

  public int getMode ()
               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getMode ();
  } // getMode

  public boolean getModeBitSet ()
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getModeBitSet ();
  } // getModeBitSet

  public java.lang.String getStringBitSet ()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getStringBitSet ();
  } // getStringBitSet

  /**
   * The mode is kept only in the delegate. setMode and clearMode change it, and getMode,
   * getModeBitSet and getStringBitSet read it, all through separate calls, so this class never
   * holds a stale copy.
   */
  public void setMode (int mode)
                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setMode (mode);
  } // setMode

  /**
   * The mask is passed as given. How its bits combine with the current mode is computed by the
   * delegate, not here.
   */
  public void clearMode (int bitMask)
                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.clearMode (bitMask);
  } // clearMode

  public boolean isPopulate ()
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.isPopulate ();
  } // isPopulate

  public void setPopulate (boolean populate)
                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPopulate (populate);
  } // setPopulate

  public boolean isOnline ()
                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.isOnline ();
  } // isOnline

  public void setOnline (boolean online)
                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setOnline (online);
  } // setOnline

  public java.lang.String getPrefStore ()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefStore ();
  } // getPrefStore

  public void setPrefStore (java.lang.String preferenceStore)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefStore (preferenceStore);
  } // setPrefStore

  public java.lang.String getPrefFilter ()
                                 throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefFilter ();
  } // getPrefFilter

  public void setPrefFilter (java.lang.String preferenceFilter)
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefFilter (preferenceFilter);
  } // setPrefFilter

  public java.lang.String getPrefLexer ()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefLexer ();
  } // getPrefLexer

  public void setPrefLexer (java.lang.String preferenceLexer)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefLexer (preferenceLexer);
  } // setPrefLexer

  public java.lang.String getPrefWordList ()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefWordList ();
  } // getPrefWordList

  public void setPrefWordList (java.lang.String preferenceWordList)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefWordList (preferenceWordList);
  } // setPrefWordList

  public java.lang.String getPrefStopList ()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefStopList ();
  } // getPrefStopList

  public void setPrefStopList (java.lang.String preferenceStopList)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefStopList (preferenceStopList);
  } // setPrefStopList

  public boolean getPrefStopListState ()
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefStopListState ();
  } // getPrefStopListState

  public void setPrefStopListState (boolean state)
                             throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefStopListState (state);
  } // setPrefStopListState

  public java.lang.String getPrefEngine ()
                                 throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefEngine ();
  } // getPrefEngine

  public void setPrefEngine (java.lang.String preferenceEngine)
                      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefEngine (preferenceEngine);
  } // setPrefEngine

  public java.lang.String getPrefIndexSet ()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefIndexSet ();
  } // getPrefIndexSet

  public void setPrefIndexSet (java.lang.String prefIndexSet)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefIndexSet (prefIndexSet);
  } // setPrefIndexSet

  public java.lang.String getPrefSectionGroup ()
                                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefSectionGroup ();
  } // getPrefSectionGroup

  public void setPrefSectionGroup (java.lang.String prefSectionGroup)
                            throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefSectionGroup (prefSectionGroup);
  } // setPrefSectionGroup

  public boolean getPrefSectionState ()
                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPrefSectionState ();
  } // getPrefSectionState

  public void setPrefSectionState (boolean state)
                           throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPrefSectionState (state);
  } // setPrefSectionState

  /**
   * No call order is enforced around this method or the section and stop-list object setters
   * below. Any sequence the delegate depends on must be kept by the callers.
   */
  public void initSectionAndStopListObject ()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.initSectionAndStopListObject ();
  } // initSectionAndStopListObject

  /**
   * Declares no checked exception, unlike most of the neighbouring setters. The delegate's version
   * is therefore limited to unchecked failures, which pass through unchanged.
   */
  public void setSectionObject (java.lang.String sectionObject)
  {
    this._impl.setSectionObject (sectionObject);
  } // setSectionObject

  public java.lang.String getSectionObject ()
  {
    return this._impl.getSectionObject ();
  } // getSectionObject

  public void setStopListObject (java.lang.String stopListObject)
  {
    this._impl.setStopListObject (stopListObject);
  } // setStopListObject

  public java.lang.String getStopListObject ()
  {
    return this._impl.getStopListObject ();
  } // getStopListObject

  public java.lang.String getMaxIndexMemory ()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getMaxIndexMemory ();
  } // getMaxIndexMemory

  public java.lang.String getDefIndexMemory ()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getDefIndexMemory ();
  } // getDefIndexMemory

  /**
   * Takes no argument, so whatever value it sets comes from the delegate's own state, not from
   * this wrapper.
   */
  public void setIndexMemory ()
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setIndexMemory ();
  } // setIndexMemory

  public java.lang.String getFormatColumn ()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getFormatColumn ();
  } // getFormatColumn

  public void setFormatColumn (java.lang.String formatColumn)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setFormatColumn (formatColumn);
  } // setFormatColumn

  public java.lang.String getCharsetColumn ()
                                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getCharsetColumn ();
  } // getCharsetColumn

  public void setCharsetColumn (java.lang.String charsetColumn)
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setCharsetColumn (charsetColumn);
  } // setCharsetColumn

  public java.lang.String getLanguageColumn ()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getLanguageColumn ();
  } // getLanguageColumn

  public void setLanguageColumn (java.lang.String languageColumn)
                          throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setLanguageColumn (languageColumn);
  } // setLanguageColumn

  public void setIndexType (java.lang.String indexType)
  {
    this._impl.setIndexType (indexType);
  } // setIndexType

  public java.lang.String getIndexType ()
  {
    return this._impl.getIndexType ();
  } // getIndexType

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

  /**
   * From here the database-facing calls declare the vdb exception types. A lost connection
   * surfaces to the caller unchanged, and this class makes no retry or reconnect attempt.
   */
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

  /**
   * The SQL text reaches the delegate verbatim, and the two-dimensional result is returned exactly
   * as the delegate built it. Building and escaping the statement is the caller's responsibility
   * as far as this class is concerned.
   */
  public java.lang.String[][] executeQuery (java.lang.String sql)
                                     throws oracle.sysman.vdb.VdbSQLException, 
                                            oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.executeQuery (sql);
  } // executeQuery

  /**
   * The binds array is passed by reference, not copied, so changing it during the call would be
   * visible to the delegate.
   */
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
   * The caller's IntHolder instance itself is passed on. Any value the delegate stores in it is
   * therefore visible to the caller after the call, alongside the returned string.
   */
  public java.lang.String generateReport (int reportType, int options, java.lang.String schemaName, org.omg.CORBA.IntHolder returnCode)
                                   throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._impl.generateReport (reportType, options, schemaName, returnCode);
  } // generateReport

  /**
   * Nothing is kept here. The server and session go to the delegate, and getCORBASession reads
   * back from the same delegate, so the two stay consistent because _impl never changes.
   */
  public void setSession (oracle.sysman.vbo.VboServer inServer, oracle.sysman.vdb.VdbCORBASession inSession)
  {
    this._impl.setSession (inServer, inSession);
  } // setSession

  public oracle.sysman.vdb.VdbCORBASession getCORBASession ()
                                             throws oracle.sysman.vbo.SessionNotFoundException
  {
    return this._impl.getCORBASession ();
  } // getCORBASession

  /**
   * init, reinit, updateDataSource and removeFromDataSource declare the vbo exception types, while
   * initialize, reinitialize, commit and remove further down declare the emSDK ones. Each forwards
   * to its own delegate method; this class never routes one through the other.
   */
  public void init (int mode)
             throws oracle.sysman.vbo.VboInitFailureException
  {
    this._impl.init (mode);
  } // init

  public void reinit ()
               throws oracle.sysman.vbo.VboInitFailureException
  {
    this._impl.reinit ();
  } // reinit

  public void updateDataSource (boolean force)
                         throws oracle.sysman.vbo.VboValidateException, 
                                oracle.sysman.vbo.VboDataSourceUpdateException, 
                                oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.updateDataSource (force);
  } // updateDataSource

  public void removeFromDataSource ()
                            throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource ();
  } // removeFromDataSource

  public boolean sameBaseObject (oracle.sysman.vbo.VboObject inObject)
  {
    return this._impl.sameBaseObject (inObject);
  } // sameBaseObject

  public void useSimpleDiff (boolean simpleDiff)
  {
    this._impl.useSimpleDiff (simpleDiff);
  } // useSimpleDiff

  /**
   * Diff bytes pass through in both directions here and in applyDiffs, without inspection or
   * copying. Their layout is known only to the delegate.
   */
  public byte[] getObjectMods ()
  {
    return this._impl.getObjectMods ();
  } // getObjectMods

  public byte[] applyDiffs (byte[] diffData)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.applyDiffs (diffData);
  } // applyDiffs

  public void initialize (int mode)
                   throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._impl.initialize (mode);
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

  public void commit (boolean force)
               throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
                      oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, 
                      oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    this._impl.commit (force);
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

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject inObject)
  {
    return this._impl.sameDataSourceObject (inObject);
  } // sameDataSourceObject

  public void cleanUp ()
  {
    this._impl.cleanUp ();
  } // cleanUp

  /**
   * Returns the stored delegate itself, not a copy. Calls made on it directly bypass this wrapper.
   * On an instance built with the no-argument constructor it returns null.
   */
  public CtxwsPolicyViewOperations _delegate ()
  {
    return this._impl;
  } // _delegate

} // class _tie_CtxwsPolicyView
