package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * Interface definition: OutlineVbo.
 */
public class _tie_OutlineVbo extends _OutlineVboImplBase
{
  // default constructor
  public _tie_OutlineVbo()
  {
  }
  // constructor
  public _tie_OutlineVbo(OutlineVboOperations delegate)
  {
    // This constructor supplies the delegate that carries out every operation. The class keeps no
    // state or checks of its own, so all behaviour, validation and exceptions come from this
    // object. A null argument is not rejected here; the first forwarded call would then throw
    // NullPointerException.
    this._impl = delegate;
  }
  /**
   * Initialize the vbo using a specified query name and/or a specified
 * category name.
   * @param query Query name
   * @param category Category name
   * @exception VboInitFailureException  
   */
  public void initUsingQueryAndCategory(java.lang.String query,
                                        java.lang.String category)
                                 throws oracle.sysman.vbo.VboInitFailureException
  {
    // Both names reach the delegate exactly as given; this layer neither checks them for null nor
    // trims them. A VboInitFailureException from the delegate reaches the caller unchanged.
    this._impl.initUsingQueryAndCategory(query,
                                         category);
  }
  /**
   * Get the vbo name using a specified query name and/or a specified
 * category name.
   * @param query Query name
   * @param category Category name
   * @exception VboInitFailureException  
   * @return The name of the Vbo.
   */
  public java.lang.String getNameUsingQueryAndCategory(java.lang.String query,
                                                       java.lang.String category)
                                                throws oracle.sysman.vbo.VboInitFailureException
  {
    // Only the name lookup is forwarded. This layer does not call initUsingQueryAndCategory, so a
    // caller that needs the object set up must still make that call.
    return this._impl.getNameUsingQueryAndCategory(query,
                                                   category);
  }
  /**
   * Get the category name.
   * @exception VboInsufficientInitException  
   * @return Category name
   */
  public java.lang.String getCategoryName()
                                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The declared VboInsufficientInitException, shared by the attribute getters and setters
    // below, is raised only by the delegate. This layer never checks the initialisation state
    // itself, so the ordering rule lives entirely in the delegate.
    return this._impl.getCategoryName();
  }
  /**
   * Set the category name.
   * @param categoryName Category name
   * @exception VboInsufficientInitException  
   */
  public void setCategoryName(java.lang.String categoryName)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setCategoryName(categoryName);
  }
  /**
   * Get the query text.
   * @exception VboInsufficientInitException  
   * @return A string that represents the query text
   */
  public java.lang.String getQueryText()
                                throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getQueryText();
  }
  /**
   * Set the query text.
   * @param queryText Query text
   * @exception VboInsufficientInitException  
   */
  public void setQueryText(java.lang.String queryText)
                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setQueryText(queryText);
  }
  /**
   * Is the outline used
   * @exception VboInsufficientInitException  
   * @return <code>true</code> if the outline is used.
   */
  public boolean getUsed()
                  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getUsed();
  }
  /**
   * Set the "Used" attribute.
   * @param used <code>true</code> if the outline is used.
   * @exception VboInsufficientInitException  
   */
  public void setUsed(boolean used)
               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setUsed(used);
  }
  /**
   * Is the outline is rule based?
   * @exception VboInsufficientInitException  
   * @return true if the outline is rule based.
   */
  public boolean getRuleBased()
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getRuleBased();
  }
  /**
   * Is the outline is in star transform?
   * @exception VboInsufficientInitException  
   * @return true if the outline is in star transform.
   */
  public boolean getStarTransform()
                           throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getStarTransform();
  }
  /**
   * Execute the SQL in the query text.
   * @exception VboInsufficientInitException  
   * @exception VboDataSourceUpdateException  
   */
  public void executeSql()
                  throws oracle.sysman.vbo.VboInsufficientInitException,
                         oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // The outcome is read back through getExecutionComplete, getExecutionError and
    // getExecutionStats. This layer caches none of them, so each of those calls asks the delegate
    // afresh.
    this._impl.executeSql();
  }
  /**
   * Has the execution of the SQL completed?
   * @exception VboInsufficientInitException  
   * @return true if the execution has completed.
   */
  public boolean getExecutionComplete()
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getExecutionComplete();
  }
  /**
   * return the error message that was generated while executing SQL
   * @exception VboInsufficientInitException  
   */
  public java.lang.String getExecutionError()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getExecutionError();
  }
  /**
   * Set the "Cancel execution" attribute.
   * @param cancelExecution when <code>true</code> the SQL execution will be cancelled.
   * @exception VboInsufficientInitException  
   */
  public void setCancelExecution(boolean cancelExecution)
                          throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The flag is only handed on. Any effect on a running executeSql depends on the delegate, and
    // getCancelExecution reports whatever the delegate stored.
    this._impl.setCancelExecution(cancelExecution);
  }
  /**
   * Was the "Cancel execution" attribute "Set"
   * @exception VboInsufficientInitException  
   * @return <code>true</code> if the "Cancel Execution" attribute was set.
   */
  public boolean getCancelExecution()
                             throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getCancelExecution();
  }
  /**
   * Publish (update data source) the outline.
   * @exception VboInsufficientInitException  
   * @exception VboDataSourceUpdateException  
   */
  public void publishOutline()
                      throws oracle.sysman.vbo.VboInsufficientInitException,
                             oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._impl.publishOutline();
  }
  /**
   * Get the execution stats.
   * @exception VboInsufficientInitException  
   * @return Execution stats.
   */
  public java.lang.String getExecutionStats()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getExecutionStats();
  }
  /**
   * Set the execution stats
   * @param executionStats String containing the execution stats
   * @exception VboInsufficientInitException  
   */
  public void setExecutionStats(java.lang.String executionStats)
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setExecutionStats(executionStats);
  }
  /**
   * Get PreSql text
   * @exception VboInsufficientInitException  
   * @return String representation if the PreSql text.
   */
  public java.lang.String getPreSql()
                             throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getPreSql();
  }
  /**
   * Set the PreSql text
   * @param preSql String representing the PreSql text
   * @exception VboInsufficientInitException  
   */
  public void setPreSql(java.lang.String preSql)
                 throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setPreSql(preSql);
  }
  /**
   * Execute the PreSql text.
   * @exception VboInsufficientInitException  
   * @exception VboDataSourceUpdateException  
   */
  public void executePreSql()
                     throws oracle.sysman.vbo.VboInsufficientInitException,
                            oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // Separate from executeSql; this layer does not run the PreSql text before the query text, so
    // any ordering between the two is the caller's or the delegate's.
    this._impl.executePreSql();
  }
  /**
   * Create a private outline.
   * @param outlineName String representing the outline name
   * @param overwriteExisting When <code>true</code>, overwrite the
   *        existing outline.
   * @exception VboInsufficientInitException  
   * @exception VboDataSourceUpdateException  
   */
  public void createPrivateOutline(java.lang.String outlineName,
                                   boolean overwriteExisting)
                            throws oracle.sysman.vbo.VboInsufficientInitException,
                                   oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._impl.createPrivateOutline(outlineName,
                                    overwriteExisting);
  }
  /**
   * Get the layout list.
   * @exception VboInsufficientInitException  
   * @return An array of OutlineLayoutObject.
   */
  public oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] getLayoutList()
                                                                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The array is returned as the delegate provides it, with no copy made here. Whether edits to
    // its elements reach the layout list is decided by the delegate.
    return this._impl.getLayoutList();
  }
  /**
   * Add a object in the layout list.
   * @param input OutlineLayoutObject
   * @exception VboInsufficientInitException  
   */
  public void addLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject input)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.addLayoutObject(input);
  }
  /**
   * Delete the object in the layout list.
   * @param input OutlineLayoutObject to remove
   * @exception VboInsufficientInitException  
   */
  public void removeLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject input)
                          throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removeLayoutObject(input);
  }
  /**
   * Set the access type of the specified object in the layout list.
   * @param index Index of the object in the layout list.
   * @param accessType Access type of the object in the layout list.
   * @exception VboInsufficientInitException  
   */
  public void setLayoutObjectAccessType(short index,
                                        short accessType)
                                 throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The index is a short, so positions above 32767 cannot be addressed through this or the
    // sibling setLayoutObject setters. Checking the index against the current list size is left to
    // the delegate.
    this._impl.setLayoutObjectAccessType(index,
                                         accessType);
  }
  /**
   * Set the index of the specified object in the layout list.
   * @param index Index of the object in the layout list.
   * @param input Name of the index.
   * @exception VboInsufficientInitException  
   */
  public void setLayoutObjectIndex(short index,
                                   java.lang.String input)
                            throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setLayoutObjectIndex(index,
                                    input);
  }
  /**
   * Set the join pos of the specified object in the layout list.
   * @param index Index of the object in the layout list.
   * @param jointPos Join pos value.
   * @exception VboInsufficientInitException  
   */
  public void setLayoutObjectJoinPos(short index,
                                     short jointPos)
                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setLayoutObjectJoinPos(index,
                                      jointPos);
  }
  /**
   * Set the join type of the specified object in the layout list.
   * @param index Index of the object in the layout list.
   * @param joinType Type of the object.
   * @exception VboInsufficientInitException  
   */
  public void setLayoutObjectJoinType(short index,
                                      short joinType)
                               throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setLayoutObjectJoinType(index,
                                       joinType);
  }
  /**
   * Set the distribution type of the specified object in
 * the layout list.
   * @param index Index of the object in the layout list.
   * @param distributionType distribution type of the object
   * @exception VboInsufficientInitException  
   */
  public void setLayoutObjectDistributionType(short index,
                                              short distributionType)
                                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setLayoutObjectDistributionType(index,
                                               distributionType);
  }
  /**
   * Set the swap join inputs attribute of the specified object in the layout list.
   * @param pos Index of the object in the layout list.
   * @param swapJoinInputs swap joins inputs of the object
   * @exception VboInsufficientInitException  
   */
  public void setLayoutObjectSwapJoinInputs(short pos,
                                            boolean swapJoinInputs)
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Here the position parameter is named pos, but it plays the same role as index in the sibling
    // setters.
    this._impl.setLayoutObjectSwapJoinInputs(pos,
                                             swapJoinInputs);
  }
  /**
   * Remove the layout list.
   * @exception VboInsufficientInitException  
   */
  public void removeLayoutList()
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removeLayoutList();
  }
  /**
   * get the binds that are in the query text
   * @exception VboInsufficientInitException  
   */
  public java.lang.String[] getBindNames()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getBindNames();
  }
  /**
   * Set the bind values to use when querying the outline.
   * @param bindValues An array of Strings representing the values
   *          to map to the bind names (from getBindNames).
   * @exception VboInsufficientInitException  
   */
  public void setBindValues(java.lang.String[] bindValues)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The values go to the delegate as one array. This layer does not compare its length with
    // getBindNames, so pairing values to names by position is the delegate's rule.
    this._impl.setBindValues(bindValues);
  }
  /**
   * Get the SQL text.
   * Note this is different from get QueryText.
   * 
   * @exception VboInsufficientInitException  
   */
  public java.lang.String getSQLText()
                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getSQLText();
  }
  /**
   * Get the definition text.
   * @exception VboInsufficientInitException  
   */
  public java.lang.String getDefinitionText()
                                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getDefinitionText();
  }
  /**
   * Get the Database Name
   */
  public java.lang.String getDBName()
  {
    return this._impl.getDBName();
  }
  /**
   * Get the User Name
   */
  public java.lang.String getDBUsername()
  {
    return this._impl.getDBUsername();
  }
  /**
   * Get the Database Version
   * 
   * @exception VdbSQLException  VdbLostConnectionException
   */
  public java.lang.String getDBVersion()
                                throws oracle.sysman.vdb.VdbSQLException,
                                       oracle.sysman.vdb.VdbLostConnectionException
  {
    // The version string comes straight from the delegate. VdbSQLException and
    // VdbLostConnectionException propagate unchanged, so a dropped connection surfaces to the
    // caller here rather than being retried.
    return this._impl.getDBVersion();
  }
  /**
   * This method compares the passed database verison with the version of the current database.
 * It returns -1 if passed version is higher than current version, 0 if passed database version
 * is equal to current database version, 1 if passed database version is less than to current 
 * database version 
   */
  public int compareDBVersionTo(java.lang.String sDbVersion)
                         throws oracle.sysman.vdb.VdbSQLException,
                                oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.compareDBVersionTo(sDbVersion);
  }
  /**
   * Get the Database Product Options
   * 
   * @exception VdbSQLException  VdbLostConnectionException
   */
  public boolean getDBProductOption(java.lang.String productOption)
                             throws oracle.sysman.vdb.VdbSQLException,
                                    oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.getDBProductOption(productOption);
  }
  /**
   * set the object list need for a batch update.  Used by the BOManager when
 * it activates an object
   */
  public void setObjectList(java.lang.String[] objectDirectoryList)
  {
    this._impl.setObjectList(objectDirectoryList);
  }
  /**
   * is this object in batch update mode
   */
  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }
  /**
   * Simple SQL query method
   * 
   * @exception VdbLostConnectionException  VdbSQLException
   */
  public java.lang.String[][] executeQuery(java.lang.String sqlText)
                                    throws oracle.sysman.vdb.VdbLostConnectionException,
                                           oracle.sysman.vdb.VdbSQLException
  {
    // The text is forwarded without parsing or quoting, and the result grid is returned as the
    // delegate builds it. Values meant as binds go through executeQueryWithBinds instead.
    return this._impl.executeQuery(sqlText);
  }
  /**
   * Simple SQL query method
   * 
   * @exception VdbLostConnectionException  VdbSQLException
   */
  public java.lang.String[][] executeQueryWithBinds(java.lang.String sqlText,
                                                    java.lang.String[] binds)
                                             throws oracle.sysman.vdb.VdbLostConnectionException,
                                                    oracle.sysman.vdb.VdbSQLException
  {
    return this._impl.executeQueryWithBinds(sqlText,
                                            binds);
  }
  /**
   * This methods is called by updateDataSource and validates the data
   * 
   * @exception VboValidateException  
   */
  public void doValidate()
                  throws oracle.sysman.vbo.VboValidateException
  {
    this._impl.doValidate();
  }
  /**
   * This methods returns true if passed option is available on db
   * 
   * @exception VdbSQLException  VdbLostConnectionException
   */
  public boolean isOptionSupported(short dbOption)
                            throws oracle.sysman.vdb.VdbSQLException,
                                   oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._impl.isOptionSupported(dbOption);
  }
  /**
   * Does the user have the SYSDBA privilege.
   * @exception none  
   */
  public int userHasSYSDBAPrivilege()
  {
    // Returns an int rather than a boolean. Its encoding is set by the delegate, so it is not a
    // plain true/false value at this layer.
    return this._impl.userHasSYSDBAPrivilege();
  }
  /**
   * Has the server has additional dbapps privs. 
   * @exception none  
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    return this._impl.hasAdditionalDbappsPrivs();
  }
  /**
   * This method generates report depending on report type and report format
 * values
   * 
   * @exception VboInitFailureException  
   */
  public java.lang.String generateReport(int reportType,
                                         int reportFormat,
                                         java.lang.String reportName,
                                         org.omg.CORBA.IntHolder status)
                                  throws oracle.sysman.vbo.VboInitFailureException
  {
    // The same IntHolder object is passed to the delegate, so a status the delegate writes into it
    // is visible to the caller after return, alongside the returned report text.
    return this._impl.generateReport(reportType,
                                     reportFormat,
                                     reportName,
                                     status);
  }
  /**
   * set the server and session information within the object. This is needed
   * for re-instantiating objects.
   */
  public void setSession(VboServer server,
                         VdbCORBASession session)
  {
    // Nothing is stored here. Server and session live only in the delegate, and getCORBASession
    // reads them back from there.
    this._impl.setSession(server,
                          session);
  }
  /**
   * get the vbo session object
   */
  public VdbCORBASession getCORBASession()
                                  throws oracle.sysman.vbo.SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }
  /**
   * initialize the object
   */
  public void init(int action)
            throws oracle.sysman.vbo.VboInitFailureException
  {
    // init and reinit use the vbo exception family, while initialize and reinitialize use the
    // adminObj one. Each pair is forwarded on its own, and this layer never calls one from the
    // other.
    this._impl.init(action);
  }
  /**
   * re-initialize the object
   */
  public void reinit()
              throws oracle.sysman.vbo.VboInitFailureException
  {
    this._impl.reinit();
  }
  /**
   * update object in the data store
   */
  public void updateDataSource(boolean overwrite)
                        throws oracle.sysman.vbo.VboValidateException,
                               oracle.sysman.vbo.VboDataSourceUpdateException,
                               oracle.sysman.vbo.VboInsufficientInitException
  {
    // updateDataSource and commit are separate forwards, each with its own exception family; any
    // link between them is the delegate's.
    this._impl.updateDataSource(overwrite);
  }
  /**
   * remove object in the data store
   */
  public void removeFromDataSource()
                            throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }
  /**
   * compare the passed object with the BaseObject and return true or false
   */
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
  {
    return this._impl.sameBaseObject(obj);
  }
  /**
   * toggle simple diff attribute
   */
  public void useSimpleDiff(boolean flag)
  {
    this._impl.useSimpleDiff(flag);
  }
  /**
   * get the changes to the origin object
   */
  public byte[] getObjectMods()
  {
    // The returned bytes are opaque here. Their format belongs to the delegate, which produces
    // them in getObjectMods and consumes them in applyDiffs.
    return this._impl.getObjectMods();
  }
  /**
   * update the object with data which was changes to the origin object
   * 
   * @exception VboInsufficientInitException  
   */
  public byte[] applyDiffs(byte[] diffBuf)
                    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.applyDiffs(diffBuf);
  }
  /**
   * Setup the Generic OneToOne Bo. Initialize helper instance variables
   * @exception InitFailureException Thrown when helper objects cannot be initialized
   * @param action Parameter indicates whether to retrieve object or create new
   *        one.
   */
  public void initialize(int action)
                  throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._impl.initialize(action);
  }
  /**
   * Setup the Generic OneToOne Bo
   * @exception InitFailureException Thrown when helper objects cannot be initialized
   */
  public void reinitialize()
                    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._impl.reinitialize();
  }
  /**
   * discards any changes and will set the base object back
 * exactly how it was before any changes were added.
   */
  public void revert()
  {
    this._impl.revert();
  }
  /**
   * This methods is calls the Impl layer commit
   * 
   * @exception ValidateException  
   * @exception DataSourceUpdateException  InsufficientInitException
   */
  public void commit(boolean overwrite)
              throws oracle.sysman.emSDK.adminObj.server.ValidateException,
                     oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
                     oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    this._impl.commit(overwrite);
  }
  /**
   * This methods is calls the Impl layer remove
   * 
   * @exception DataSourceUpdateException  
   */
  public void remove()
              throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    this._impl.remove();
  }
  /**
   * This methods calls the Impl layer getRemoveWarning
   */
  public java.lang.String getRemoveWarning()
  {
    return this._impl.getRemoveWarning();
  }
  /**
   * This methods calls the Impl layer isCreating
   */
  public boolean isCreating()
  {
    return this._impl.isCreating();
  }
  /**
   * This methods calls the isModified
   */
  public boolean isModified()
  {
    return this._impl.isModified();
  }
  /**
   * Set name of object
   */
  public void setName(java.lang.String name)
  {
    this._impl.setName(name);
  }
  /**
   * Get name of object
   */
  public java.lang.String getName()
  {
    return this._impl.getName();
  }
  /**
   * compare the passed object with the BaseObject and return true or false
   */
  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    return this._impl.sameDataSourceObject(obj);
  }
  /**
   * clean up resources
   */
  public void cleanUp()
  {
    // _impl is not cleared afterwards, so later calls, including _delegate, still reach the same
    // delegate.
    this._impl.cleanUp();
  }
  /**
   * Returns the same delegate this servant forwards to. A caller holding it can invoke the
   * operations directly without going through the skeleton, and the effects are the same ones seen
   * through this object.
   */
  public OutlineVboOperations _delegate()
  {
    return this._impl;
  }
  /**
   * Assigned only by the one-argument constructor and never changed afterwards. An instance built
   * with the no-argument constructor keeps it null, so every method on such an instance throws
   * NullPointerException.
   */
  private OutlineVboOperations _impl;
}
