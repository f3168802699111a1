/*
 * Declares the operation contract for the trigger member type; it adds nothing beyond
 * VbolSGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpTriggerOperations extends VbolSGrpObjOperations {

}
