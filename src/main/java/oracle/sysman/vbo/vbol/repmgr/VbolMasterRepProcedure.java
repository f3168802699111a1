/*
 * CORBA interface for a procedure in a master group, joining its operations with the group-object
 * interface.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolMasterRepProcedure extends VbolMasterRepProcedureOperations, VbolMGrpObj, IDLEntity
{
}
