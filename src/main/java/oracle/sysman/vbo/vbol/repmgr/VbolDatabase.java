package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

/**
* An instance of this interface is a real interface.
* This is the interface with allocated data members
* and IDs.
* It provides the fetch and initialization methods
*/
public interface VbolDatabase extends
		VbolDatabaseOperations,
		VbolRMObject,
		IDLEntity { 
	/**
	* General db params.
	*/
	public final int GENERAL_INIT = 1;
	/**
	* Configuration of db has been initialized.
	*/
	public final int CONFIGURATION_INIT = 2;
	/**
	* Status of db has been initialized.
	*/
	public final int STATUS_INIT = 4;
	/**
	* Transactions of db has been initialized.
	*/
	public final int TRANSACTION_INIT = 8;
	/**
	* Errors for db has been initialized.
	*/
	public final int ERROR_INIT = 16;
	/**
	* Database configuration has been initialized.
	*/
	public final int DATABASE_CONFIGURATION_INIT = 32;
	/**
	* Jobs have been initialized.
	*/
	public final int JOB_INIT = 64;
	/**
	* Schedule parameters have been initialized.
	*/
	public final int SCHEDULE_INIT = 128;
}
