/*
 * Remote procedure reference type, combining its operations with the shared group-object contract.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpProcedure extends oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedureOperations, oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj, org.omg.CORBA.portable.IDLEntity
{
} // interface VbolSGrpProcedure
