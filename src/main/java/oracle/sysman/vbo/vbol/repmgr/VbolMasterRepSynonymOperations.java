/*
 * Synonym objects add no operations beyond the common group-object ones.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepSynonymOperations extends VbolMGrpObjOperations
{
}
