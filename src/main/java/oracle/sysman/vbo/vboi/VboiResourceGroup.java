/*
 * The CORBA type of a resource group: its operations plus VboDBObject's.
 */
package oracle.sysman.vbo.vboi;

public interface VboiResourceGroup extends oracle.sysman.vbo.vboi.VboiResourceGroupOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboiResourceGroup
