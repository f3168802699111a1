/*
 * Declares the operation contract for the view member type; it adds nothing beyond
 * VbolSGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpViewOperations extends VbolSGrpObjOperations {

}
