/*
 * Declares no operations of its own beyond the snapshot group object operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract interface VbolSGrpIndexOperations extends VbolSGrpObjOperations
{
}
