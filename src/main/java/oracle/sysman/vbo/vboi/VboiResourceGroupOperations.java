/*
 * Operations of a resource group; it adds none to VboDBObjectOperations.
 */
package oracle.sysman.vbo.vboi;

public interface VboiResourceGroupOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
} // interface VboiResourceGroupOperations
