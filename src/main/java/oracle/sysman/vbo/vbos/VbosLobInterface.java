/*
 * Combines the LOB column operations with CORBA object and IDLEntity typing.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosLobInterface extends VbosLobInterfaceOperations,org.omg.CORBA.Object, IDLEntity
{
}
