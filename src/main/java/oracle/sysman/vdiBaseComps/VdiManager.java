/*
 * Joins the manager operations with IDLEntity so that the helper can marshal it.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiManager extends oracle.sysman.vdiBaseComps.VdiManagerOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface VdiManager
