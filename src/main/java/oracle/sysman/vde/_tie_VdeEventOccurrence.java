/*
 * Exposes an event occurrence through the _VdeEventOccurrenceImplBase type, and each method
 * forwards to a VdeEventOccurrenceOperations delegate held in one field. Read accessors, assignee
 * and comment updates, three get/release result-set pairs and two lifecycle families all take this
 * same path. Results and exceptions come back unchanged, and no state beyond the delegate is kept.
 */
package oracle.sysman.vde;

public class _tie_VdeEventOccurrence extends oracle.sysman.vde._VdeEventOccurrenceImplBase
{

  // Constructors

  public _tie_VdeEventOccurrence ( oracle.sysman.vde.VdeEventOccurrenceOperations delegate )
  {
      // The constructor does not check for null. A null delegate makes the first forwarded call
      // throw NullPointerException.
      this._impl = delegate;
  }
  public oracle.sysman.vde.VdeEventOccurrenceOperations _delegate()
  {
      return this._impl;
  }

  /**
   * A swap affects only calls made afterwards. A release made after a swap therefore goes to the
   * new delegate, not the one that produced the result set.
   */
  public void _delegate (oracle.sysman.vde.VdeEventOccurrenceOperations delegate )
  {
      _impl = delegate;
  }

  public int getEventID ()
  {
    return _impl.getEventID();
  } // getEventID

  public String getEventName ()
  {
    return _impl.getEventName();
  } // getEventName

  public String getEventOwner ()
  {
    return _impl.getEventOwner();
  } // getEventOwner

  public String getTargetName ()
  {
    return _impl.getTargetName();
  } // getTargetName

  public String getTargetType ()
  {
    return _impl.getTargetType();
  } // getTargetType

  public int getSeverity ()
  {
    return _impl.getSeverity();
  } // getSeverity

  public String getOccurDateString ()
  {
    return _impl.getOccurDateString();
  } // getOccurDateString

  public boolean isEditable ()
  {
    return _impl.isEditable();
  } // isEditable

  public String getAssignee ()
  {
    return _impl.getAssignee();
  } // getAssignee

  /**
   * Neither setAssignee nor addComment declares a checked exception. The string is forwarded, null
   * included, without being checked against getAvailableAssignees.
   */
  public void setAssignee (String assignee)
  {
    _impl.setAssignee(assignee);
  } // setAssignee

  public String[] getAvailableAssignees ()
  {
    return _impl.getAvailableAssignees();
  } // getAvailableAssignees

  public void addComment (String comment)
  {
    _impl.addComment(comment);
  } // addComment

  /**
   * Besides the crypto exception, this method declares transaction, init-failure, lost-connection
   * and SQL exceptions, and all of them pass through unchanged.
   */
  public oracle.sysman.vni.VniTaskInfo[] getTasks () throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getTasks();
  } // getTasks

  /**
   * Pairs with releaseEventOccurrenceDetails below. The wrapper keeps no reference to the result
   * set, so the caller must pass it back.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getEventOccurrenceDetails();
  } // getEventOccurrenceDetails

  public void releaseEventOccurrenceDetails (oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseEventOccurrenceDetails(rs);
  } // releaseEventOccurrenceDetails

  /**
   * The matching release method is releaseEventLogEntries. Its name does not mirror
   * getLogEntriesCRS, so the pairing has to be known rather than read from the names.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getLogEntriesCRS();
  } // getLogEntriesCRS

  public void releaseEventLogEntries (oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseEventLogEntries(rs);
  } // releaseEventLogEntries

  /**
   * The execID is forwarded unchanged, and the result set pairs with releaseNotificationDetails.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails (oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getNotificationDetails(execID);
  } // getNotificationDetails

  public void releaseNotificationDetails (oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseNotificationDetails(rs);
  } // releaseNotificationDetails

  /**
   * Both lifecycle families, init/reinit/updateDataSource/removeFromDataSource and
   * initialize/reinitialize/commit/remove, are forwarded independently. The wrapper enforces no
   * call order between them.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  } // init

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  } // reinit

  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  } // updateDataSource

  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  } // removeFromDataSource

  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    return _impl.sameBaseObject(other);
  } // sameBaseObject

  public void useSimpleDiff (boolean setting)
  {
    _impl.useSimpleDiff(setting);
  } // useSimpleDiff

  public byte[] getObjectMods ()
  {
    return _impl.getObjectMods();
  } // getObjectMods

  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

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

  public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(force);
  } // commit

  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  } // remove

  public String getRemoveWarning ()
  {
    return _impl.getRemoveWarning();
  } // getRemoveWarning

  public boolean isCreating ()
  {
    return _impl.isCreating();
  } // isCreating

  public boolean isModified ()
  {
    return _impl.isModified();
  } // isModified

  public void setName (String name)
  {
    _impl.setName(name);
  } // setName

  public String getName ()
  {
    return _impl.getName();
  } // getName

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  } // sameDataSourceObject

  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * The only field: the delegate each method reads once per call. The constructor and the
   * _delegate setter write it.
   */
  private oracle.sysman.vde.VdeEventOccurrenceOperations _impl;

} // class _tie_VdeEventOccurrence
