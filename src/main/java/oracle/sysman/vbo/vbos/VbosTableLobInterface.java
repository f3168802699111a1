/*
 * Joins the table LOB operations with the LOB interface as an IDL entity.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTableLobInterface extends
        VbosTableLobInterfaceOperations, VbosLobInterface,
        org.omg.CORBA.portable.IDLEntity {
}
