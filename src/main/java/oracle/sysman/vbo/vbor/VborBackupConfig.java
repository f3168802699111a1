/*
 * Remote backup configuration type, combining its operations, the database-job contract and
 * IDLEntity, with int error codes: 1 for general initialization and 2 to 6 for the recovery
 * catalog.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboDBJobObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VborBackupConfig extends VborBackupConfigOperations
,VboDBJobObject, 
IDLEntity { 
   // Architectural Errors
   public final int GENERAL_INIT = 1;
   
   // Recovery Catalog Errors
   public final int RC_NOT_REGISTERED = 2;
   public final int RC_MULITIPLE_REGISTERED = 3;
   public final int RC_NOT_VALID = 4;
   public final int RC_INVALID_LOGON_CREDENTIALS = 5;
   public final int RC_DB_DOWN = 6;  
}
