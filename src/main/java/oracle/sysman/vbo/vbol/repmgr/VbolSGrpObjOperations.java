/*
 * Adds no operations beyond those of the replication group object.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract interface VbolSGrpObjOperations extends VbolRepGrpObjOperations
{
}
