/*
 * Declares the operations of a snapshot log object: its master and filter columns, row id and
 * primary key flags with their original values, master table, tablespace, sequence and new-values
 * options, and the SQL it builds and runs. Every method except executeSQL and getSQL can throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosStorageOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolSnapshotLogOperations extends VbosStorageOperations
{
  /**
   * Counts are returned as short, so they cannot exceed 32767.
   */
  public short getFilterColumnsCount() throws VboInsufficientInitException;
  public VbolColumn[] getFilterColumns() throws VboInsufficientInitException;
  public void setFilterColumns(VbolColumn[] filter) throws VboInsufficientInitException;
  public short getMasterColumnsCount() throws VboInsufficientInitException;
  public VbolColumn[] getMasterColumns() throws VboInsufficientInitException;
  public void setMasterColumns(VbolColumn[] master) throws VboInsufficientInitException;
  public boolean getRowID() throws VboInsufficientInitException;
  public void setRowID(boolean bRowID) throws VboInsufficientInitException;
  public boolean getOriginalRowID() throws VboInsufficientInitException;
  public boolean getPrimaryKey() throws VboInsufficientInitException;
  public void setPrimaryKey(boolean bPrimaryKey) throws VboInsufficientInitException;
  public boolean getOriginalPrimaryKey() throws VboInsufficientInitException;
  public java.lang.String getMasterTable() throws VboInsufficientInitException;
  public void setMasterTable(java.lang.String masterTable) throws VboInsufficientInitException;
  public java.lang.String getTablespace() throws VboInsufficientInitException;
  public void setTablespace(java.lang.String tablespace) throws VboInsufficientInitException;
  public boolean getMasterHasPrimaryKey() throws VboInsufficientInitException;
  /**
   * Filter columns can be changed one at a time by name here, or replaced as a whole through
   * setFilterColumns.
   */
  public void setFilterColumn(java.lang.String column) throws VboInsufficientInitException;
  public void removeFilterColumn(java.lang.String column) throws VboInsufficientInitException;
  /**
   * Unlike the plain accessors, this method and executeSQL may also fail with database errors or a
   * lost connection.
   */
  public void checkExisting()  throws VdbSQLException,
                                      VdbLostConnectionException,
                                      VboInsufficientInitException;
  public boolean getIncludeNewValues() throws VboInsufficientInitException;
  public void setIncludeNewValues(boolean b) throws VboInsufficientInitException;
  public boolean getWithSequence() throws VboInsufficientInitException;
  public void setWithSequence(boolean b) throws VboInsufficientInitException;
  public void executeSQL() throws VdbSQLException, VdbLostConnectionException;
  /**
   * The only declared method that throws no checked exception.
   */
  public java.lang.String getSQL();
}
