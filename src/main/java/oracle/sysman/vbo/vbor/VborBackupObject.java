/*
 * Remote backup object type, combining its operations, create-job behaviour and IDLEntity.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.IDLEntity;

public interface VborBackupObject extends VborBackupObjectOperations
,VborCreateJobObject, 
IDLEntity { 
    public final int  GENERAL_INIT = 1;

}
