/*
 * Operations of a session; it adds none to VboDBObjectOperations.
 */
package oracle.sysman.vbo.vboi;

public interface VboiSessionOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
} // interface VboiSessionOperations
