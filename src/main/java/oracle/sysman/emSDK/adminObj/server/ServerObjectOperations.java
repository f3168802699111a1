package oracle.sysman.emSDK.adminObj.server;

/**
 * Operations of every administered server object: its life cycle against the data source
 * (initialize, commit, revert, remove) and its state.
 */
public interface ServerObjectOperations
{
  /**
   * Reads the object from its data source.
   *
   * @param loadState 0 no initialization, -1 full, 1 distinguishing key only
   */
  void initialize (int loadState) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  /** Reads the object from its data source again, as the last initialize did. */
  void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  /** Drops the changes made since the last commit. */
  void revert ();

  /** Writes the changes of the object to its data source. */
  void commit (boolean allowTxnSharing) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

  /** Removes the object from its data source. */
  void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

  /** Returns the warning to show before the object is removed. */
  String getRemoveWarning ();

  boolean isCreating ();

  boolean isModified ();

  void setName (String name);

  String getName ();

  /** Tells whether the object stands for the same data source object as objRef. */
  boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject objRef);

  /** Frees what the object holds. */
  void cleanUp ();
}
