/*
 * Declares the standby image copy operations on top of the backup object ones: setting the standby
 * type, shutting down, mounting and opening the database, setting archive-log mode, and startup at
 * several levels.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbor.VborBackupObjectOperations;

public interface VboStandbyImageCopyOperations  extends VborBackupObjectOperations {

	void setStandbyType( int type);

	void shutdownDB() throws VboDataSourceUpdateException;

	void  mountDB() throws VboDataSourceUpdateException;

	void setArchiveLogMode() throws VboDataSourceUpdateException;

	/**
	 * In the shown implementation, arg is passed as the OPEN option on a real connection.
	 */
	void  openDB(String arg) throws VboDataSourceUpdateException;

	void startupMountDB(String initParams, boolean restrict) throws VboDataSourceUpdateException;

	void startupOpenDB(String initParams) throws VboDataSourceUpdateException;

	void startupDB(String initParams) throws VboDataSourceUpdateException;

}
