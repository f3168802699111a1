/*
 * Declares the read and write operations on a data file's values: its tablespace, its size, its
 * status, autoextension with next and maximum sizes in kilobytes, and reuse. Every operation may
 * throw VboInsufficientInitException. The size, reuse, autoextend, next and maximum values match
 * the arguments that VbogTablespaceImpl.datafileClause turns into one DATAFILE clause.
 */
package oracle.sysman.vbo.vbog;

public interface VbogDatafileOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  String getTablespace () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTablespace (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getSizeKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setSizeKB (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getStatus () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setStatus (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isAutoextend () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAutoextend (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getNextKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setNextKB (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getMaxKB () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setMaxKB (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Reuse is read through a get method, unlike isAutoextend.
   */
  boolean getReuse () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setReuse (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbogDatafileOperations
