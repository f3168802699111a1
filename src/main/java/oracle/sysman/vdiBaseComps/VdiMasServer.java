/*
 * Joins the object-server operations with the base server type for CORBA.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiMasServer extends oracle.sysman.vdiBaseComps.VdiMasServerOperations, oracle.sysman.vbo.VboServer, org.omg.CORBA.portable.IDLEntity
{
} // interface VdiMasServer
