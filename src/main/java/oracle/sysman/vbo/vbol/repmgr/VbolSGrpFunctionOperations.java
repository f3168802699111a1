/*
 * Adds no operations beyond the snapshot group object operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract interface VbolSGrpFunctionOperations extends VbolSGrpObjOperations
{
}
