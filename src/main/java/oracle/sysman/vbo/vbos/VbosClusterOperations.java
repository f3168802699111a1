/*
 * Declares what a cluster object offers: getters and setters for size, size unit, tablespace and
 * hash settings, an ordered column list edited by position, and read access to analyze statistics.
 * Every method may throw VboInsufficientInitException, so each call needs handling for an object
 * that has not been initialized enough.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;

public interface VbosClusterOperations extends VbosStorageOperations
{
  String getTablespace() throws VboInsufficientInitException;

  void setTablespace(String tablespace) throws VboInsufficientInitException;

  int getSize() throws VboInsufficientInitException;

  void setSize(int size) throws VboInsufficientInitException;

  short getSizeUnit() throws VboInsufficientInitException;

  void setSizeUnit(short sizeUnit) throws VboInsufficientInitException;

  boolean isHashCluster() throws VboInsufficientInitException;

  void setHashCluster(boolean isHashCluster) throws VboInsufficientInitException;

  String getHashKey() throws VboInsufficientInitException;

  void setHashKey(String hashKey) throws VboInsufficientInitException;

  boolean isHashDefFun() throws VboInsufficientInitException;

  void setHashDefFun(boolean isHashDefFun) throws VboInsufficientInitException;

  String getHashColumn() throws VboInsufficientInitException;

  void setHashColumn(String hashColumn) throws VboInsufficientInitException;

  VbosClusterColumn[] getAllColumns() throws VboInsufficientInitException;

  void addColumn(VbosClusterColumn clusterColumn)
	    	throws VboInsufficientInitException;

  void insertColumnAt(VbosClusterColumn column, int index)
  		throws VboInsufficientInitException;
 
  void moveUpColumnAt(int index)
	    throws VboInsufficientInitException;

  void moveDownColumnAt(int index)
	    throws VboInsufficientInitException;
  
 /**
  * Unlike the other column edits, updateColumn also declares VboDataSourceUpdateException, so
  * callers must handle a failed data source update here as well.
  */
 void updateColumn(VbosClusterColumn clusterColumn,
                    int pos) throws VboInsufficientInitException, VboDataSourceUpdateException;

  void removeColumn(int index) throws VboInsufficientInitException;
  
  VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;
}
