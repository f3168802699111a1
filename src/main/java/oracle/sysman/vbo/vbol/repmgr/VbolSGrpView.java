/*
 * Joins the view operations with the shared VbolSGrpObj type as a CORBA IDL entity.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpView extends VbolSGrpViewOperations, VbolSGrpObj, org.omg.CORBA.portable.IDLEntity {

}
