/*
 * Declares what a replicated master table offers on top of VbolMGrpObjOperations: reading its
 * column groups and primary-key columns, generating replication support, defining, commenting on,
 * removing and changing the members of column groups, and setting per-column compare flags. The
 * throws clauses split the methods: those declaring VdbSQLException and VdbLostConnectionException
 * can fail against the database, while the others declare no exception or only
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/* IDL_PACKAGE("oracle::sysman::vbo::vbol::repmgr") */
public interface VbolMasterRepTableOperations extends VbolMGrpObjOperations
{
  VbolColumnGroup[] getColumnGroups() throws VboInsufficientInitException;

  /**
   * Unlike getColumnGroups, this declares database failures, so callers must be ready for a lost
   * connection here.
   */
  VbolColumn[] getPrimaryKeys() throws VdbSQLException, VdbLostConnectionException;

  void updateTheCompareColumns(boolean old_on_delete);

  /* IDL_OPERATION(direct, union) */
  void generateReplicationSupport (boolean reGenerate) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  /* IDL_OPERATION(direct, union) */
  void        defineColumnGroup (String group_name, String group_comment) throws VdbSQLException, VdbLostConnectionException;
  /* IDL_OPERATION(direct, union) */
  void        removeColumnGroup (String group_name) throws VdbSQLException, VdbLostConnectionException;
  /* IDL_OPERATION(direct, union) */
  void commentOnColumnGroup (String group_name, String group_comment) throws VdbSQLException, VdbLostConnectionException;
  /* IDL_OPERATION(direct, union) */
  void        dropGroupedColumn (String group_name, String columns[]) throws VdbSQLException, VdbLostConnectionException;
  /* IDL_OPERATION(direct, union) */
  void        addGroupedColumn (String group_name, String columns[]) throws VdbSQLException, VdbLostConnectionException;

  void setAlterObjectInfo(boolean allowNoneValue,
			  boolean logChanges,
			  boolean rollingOper);

  /**
   * Both setters address one column by its group name and column name and take the new flag, and
   * neither declares database exceptions.
   */
  void setCompareDeleteValue(String colgrp, String colname, boolean value) throws VboInsufficientInitException;
  void setCompareUpdateValue(String colgrp, String colname, boolean value) throws VboInsufficientInitException;
}
