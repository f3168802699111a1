/*
 * Operations of a master-group replicated index; it adds nothing to VbolMGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepIndexOperations
    extends VbolMGrpObjOperations
{
} // interface VbolMasterRepIndexOperations
