/*
 * Adds no operations of its own to VboDBJobObjectOperations.
 */
package oracle.sysman.vbo.dbCache;

public interface CacheWizardOperations extends oracle.sysman.vbo.VboDBJobObjectOperations
{
} // interface CacheWizardOperations
