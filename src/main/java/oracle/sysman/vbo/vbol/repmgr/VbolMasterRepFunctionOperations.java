/*
 * Operations of a master-group replicated function; it adds nothing to VbolMGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepFunctionOperations
    extends VbolMGrpObjOperations
{
} // interface VbolMasterRepFunctionOperations
