/*
 * Declares the operations on a rollback segment's values, which VbogRollbackSegmentImpl implements
 * and the VbogRollbackSegment type extends. Every operation may throw
 * VboInsufficientInitException, since the implementation checks init bit 1 before each read or
 * write. Sizes are in kilobytes, and extents are counts.
 */
package oracle.sysman.vbo.vbog;

public interface VbogRollbackSegmentOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  String getTablespace () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTablespace (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isPublic () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setPublic (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getStatus () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setStatus (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getInitialKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setInitialKB (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getNextKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setNextKB (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getMinExtents () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setMinExtents (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * In the generated SQL, a maximum of 0 becomes MAXEXTENTS UNLIMITED.
   */
  int getMaxExtents () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setMaxExtents (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * An optimal size of 0 becomes OPTIMAL NULL when it changes on an existing segment, and nothing
   * at creation.
   */
  int getOptimalKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setOptimalKB (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbogRollbackSegmentOperations
