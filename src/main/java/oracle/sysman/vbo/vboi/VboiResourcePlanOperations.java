/*
 * Operations of a resource plan; it adds none to VboDBObjectOperations.
 */
package oracle.sysman.vbo.vboi;

public interface VboiResourcePlanOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
} // interface VboiResourcePlanOperations
