package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * Servant for OutlinesVbo in tie form. It extends the skeleton so incoming calls can be dispatched
 * to it, and it forwards each operation unchanged to an OutlinesVboOperations delegate. Declared
 * exceptions pass through as the delegate throws them.
 */
public class _tie_OutlinesVbo extends _OutlinesVboImplBase
{
  // default constructor
  public _tie_OutlinesVbo()
  {
  }
  // constructor
  public _tie_OutlinesVbo(OutlinesVboOperations delegate)
  {
    // All behaviour comes from this delegate. A null argument is not rejected here; the first
    // forwarded call would then throw NullPointerException.
    this._impl = delegate;
  }
  /**
   * The change type and change string are held only by the delegate. Both getters and setters may
   * raise VboInsufficientInitException, and this layer never checks the initialisation state
   * itself.
   */
  public oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType getChangeType()
                                                                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getChangeType();
  }
  public void setChangeType(oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType changeType)
                     throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setChangeType(changeType);
  }
  public java.lang.String getChangeString()
                                   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getChangeString();
  }
  public void setChangeString(java.lang.String chageString)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setChangeString(chageString);
  }
  public boolean getViewAllOutlines()
                             throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getViewAllOutlines();
  }
  public void setViewAllOutlines(boolean input)
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setViewAllOutlines(input);
  }
  /**
   * The array comes back as the delegate supplies it, with no copy made here. Whether edits to its
   * elements affect the list is decided by the delegate.
   */
  public oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[] getOutlineList()
                                                                              throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getOutlineList();
  }
  public void addOutlineObject(oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject input)
                        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.addOutlineObject(input);
  }
  public void removeOutlineObject(oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject input)
                           throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removeOutlineObject(input);
  }
  public void removeOutlineList()
                         throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.removeOutlineList();
  }
  /**
   * The index is a short, so no position above 32767 can be flagged. Checking the index against
   * the current list length is left to the delegate.
   */
  public void setSelectedFlag(short index,
                              boolean input)
                       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._impl.setSelectedFlag(index,
                               input);
  }
  public boolean getSelectedFlag(short index)
                          throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._impl.getSelectedFlag(index);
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
    // The caller's IntHolder is passed on as the same object, so a status set by the delegate is
    // visible after return.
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
    // init and reinit belong to the vbo exception family, while initialize and reinitialize belong
    // to the adminObj one. Each is forwarded separately, and none calls another here.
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
    // The bytes are opaque at this layer. getObjectMods and applyDiffs pass them through
    // unchanged, and their format belongs to the delegate.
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
    // _impl is not cleared, so calls after cleanUp still reach the same delegate.
    this._impl.cleanUp();
  }
  /**
   * Returns the same delegate this servant forwards to, so calls made on it directly have the same
   * effects as calls made through this object.
   */
  public OutlinesVboOperations _delegate()
  {
    return this._impl;
  }
  /**
   * Set only by the one-argument constructor and never reassigned. After the no-argument
   * constructor it stays null, so every method on that instance throws NullPointerException.
   */
  private OutlinesVboOperations _impl;
}
