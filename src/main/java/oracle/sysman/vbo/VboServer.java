/*
 * Server-side job object references, moved over CORBA: this helper encodes them for a stream or an
 * Any, and turns a generic reference back into a VboServer.
 */
package oracle.sysman.vbo;

public interface VboServer extends oracle.sysman.vbo.VboServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VboServer
