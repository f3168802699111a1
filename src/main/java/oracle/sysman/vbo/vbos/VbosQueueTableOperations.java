/*
 * Declares the operations on a queue table: accessors for its tablespace, payload, object type,
 * comment, recipient and grouping flags, sort order, non-repudiation, 81 compatibility, OPS
 * instances and LOB storage, plus removing a queue table by name. It adds these to the storage and
 * LOB interface operations it extends. Most calls declare VboInsufficientInitException;
 * removeQueueTable declares only VboDataSourceUpdateException, and isOPSEnabled and
 * availableLobColumnStorageParams declare none.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;

public interface VbosQueueTableOperations extends VbosStorageOperations, VbosLobInterfaceOperations
{
  public String getTablespace()
    throws VboInsufficientInitException;

  public void setTablespace(String value)
    throws VboInsufficientInitException;

  public String getPayloadType()
    throws VboInsufficientInitException;

  public void setPayloadType(String value)
    throws VboInsufficientInitException;

  public String getUserComment()
    throws VboInsufficientInitException;

  /**
   * The only setter here that may also fail with VboInitFailureException.
   */
  public void setUserComment(String value)
    throws VboInsufficientInitException, VboInitFailureException;

  public String getObjectType()
    throws VboInsufficientInitException;

  public void setObjectType(String value)
    throws VboInsufficientInitException;

  public String getObjectSchema()
    throws VboInsufficientInitException;

  public void setObjectSchema(String value)
    throws VboInsufficientInitException;

  public boolean isMultipleRecepient()
    throws VboInsufficientInitException;

  public void setMultipleRecepient(boolean value)
    throws VboInsufficientInitException;

  public boolean isTransactionalMessageGrouping()
    throws VboInsufficientInitException;

  public void setTransactionalMessageGrouping(boolean value)
    throws VboInsufficientInitException;
    
  public String getSortOrder()
    throws VboInsufficientInitException;

  public void setSortOrder(String value)
    throws VboInsufficientInitException;
    
  public NonRepudiationType getNonRepudiation()
    throws VboInsufficientInitException;

  public void setNonRepudiation(NonRepudiationType value)
    throws VboInsufficientInitException;

  /**
   * The count is a short, the same type as the position argument of setOrderInQTForSortOrder.
   */
  public short getQTSortOrderCount()
    throws VboInsufficientInitException;

  public VbosQTSortOrderColumn[] getQTSortOrderColumns()
    throws VboInsufficientInitException;

  public void addSortOrderInQT(VbosQTSortOrderColumn sqCol)
    throws VboInsufficientInitException;
    
  /**
   * Sort order columns are added as VbosQTSortOrderColumn values but removed and reordered by
   * column name.
   */
  public void removeSortOrderFromQT(String colname)
    throws VboInsufficientInitException;
    
  public void setOrderInQTForSortOrder(String colname,short newval)
    throws VboInsufficientInitException;
    
  /**
   * Names the queue table explicitly and reports a failed update as VboDataSourceUpdateException.
   */
  public void removeQueueTable(String Qtname)
    throws VboDataSourceUpdateException;

  public boolean is81Compatible()
    throws VboInsufficientInitException;

  public void set81Compatible(boolean val)
    throws VboInsufficientInitException;

  /**
   * OPS instance numbers are plain ints; VbosQueueTableAttributes starts both primary and
   * secondary at 0.
   */
  public int getPrimaryOPSInstance()
   throws VboInsufficientInitException;

  public void setPrimaryOPSInstance(int prim)
   throws VboInsufficientInitException;

  public int getSecondaryOPSInstance()
   throws VboInsufficientInitException;

  public void setSecondaryOPSInstance(int sec)
   throws VboInsufficientInitException;

  public boolean isOPSEnabled();

  /**
   * LOB storage is read and written per LOB name as a StorageAttribute.
   */
  public StorageAttribute getLobStorageAttribute(String name)
     throws VboInsufficientInitException;

  public void  setLobStorageAttributes(StorageAttribute attr, String lobName)
     throws VboInsufficientInitException;

  public int availableLobColumnStorageParams();
};
