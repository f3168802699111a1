/*
 * Joins the job or event object operations with the access-controlled object type for CORBA.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiMasAgentObject extends oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations, oracle.sysman.vdiBaseComps.VdiMasObjectWithACL, org.omg.CORBA.portable.IDLEntity
{
} // interface VdiMasAgentObject
