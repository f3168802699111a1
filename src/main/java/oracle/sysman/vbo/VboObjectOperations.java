package oracle.sysman.vbo;

/**
 * The operations every server object offers: it is read from its data source, changed, and
 * written back.
 */
public interface VboObjectOperations extends oracle.sysman.emSDK.adminObj.server.ServerObjectOperations
{
  /**
   * Reads from the data source the parts of the object named by the bits of mode.
   * An object being created keeps its defaults.
   */
  void init (int mode) throws oracle.sysman.vbo.VboInitFailureException;
  /**
   * Reads again every part read so far, dropping the changes made since.
   */
  void reinit () throws oracle.sysman.vbo.VboInitFailureException;
  /**
   * Validates the object, unless force is set, and writes it to the data source: created when it is
   * new, altered otherwise.
   */
  void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Removes the object from the data source.
   */
  void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException;
  /**
   * True when other stands for the same object of the data source.
   */
  boolean sameBaseObject (oracle.sysman.vbo.VboObject other);
  /**
   * With the simple diff, getObjectMods lists whole changed values only.
   */
  void useSimpleDiff (boolean setting);
  /**
   * The changes made since the object was read, as a serialized diff collection.
   */
  byte[] getObjectMods ();
  /**
   * Applies the serialized diff collection to this object and returns the entries that could not be
   * applied, serialized the same way.
   */
  byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VboObjectOperations
