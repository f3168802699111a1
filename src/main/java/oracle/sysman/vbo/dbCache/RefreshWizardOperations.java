/*
 * Declares no operations of its own; it only inherits those of VboDBJobObjectOperations.
 */
package oracle.sysman.vbo.dbCache;

public interface RefreshWizardOperations extends oracle.sysman.vbo.VboDBJobObjectOperations
{
} // interface RefreshWizardOperations
