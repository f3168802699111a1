/*
 * Combines the LobDSIX operations with storage behavior as a CORBA IDL entity type.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosLobDSIX extends VbosLobDSIXOperations, VbosStorage, IDLEntity
{
}
