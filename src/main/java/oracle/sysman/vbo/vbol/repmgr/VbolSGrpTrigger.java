/*
 * Joins the trigger operations with the shared VbolSGrpObj type as a CORBA IDL entity.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpTrigger extends VbolSGrpTriggerOperations, VbolSGrpObj, org.omg.CORBA.portable.IDLEntity {

}
