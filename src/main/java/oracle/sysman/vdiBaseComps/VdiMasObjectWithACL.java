/*
 * Joins the access-control operations with the base server object type for CORBA.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiMasObjectWithACL extends oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations, oracle.sysman.vbo.VboObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VdiMasObjectWithACL
