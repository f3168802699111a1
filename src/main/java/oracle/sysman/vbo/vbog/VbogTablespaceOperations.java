/*
 * Declares the tablespace operations added on top of VboDBObjectOperations: getter and setter
 * pairs for three string properties, a read of the datafile names, one call that adds a datafile
 * from six values, and two integer KB readings.
 */
package oracle.sysman.vbo.vbog;

public interface VbogTablespaceOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  /**
   * Every operation in this interface, reads included, declares VboInsufficientInitException, so a
   * caller has to handle it on each call.
   */
  String getStatus () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setStatus (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getContents () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setContents (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getExtentManagement () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setExtentManagement (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  String[] getDatafileNames () throws oracle.sysman.vbo.VboInsufficientInitException;
  void addDatafile (String arg0, int arg1, boolean arg2, boolean arg3, int arg4, int arg5) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getSizeKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  int getUsedKB () throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbogTablespaceOperations
