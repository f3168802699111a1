/*
 * Declares the operation contract for the synonym member type; it adds nothing beyond
 * VbolSGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpSynonymOperations extends VbolSGrpObjOperations {

}
