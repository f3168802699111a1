/*
 * Joins the BackendConfig operations with VboDBObject and IDLEntity into one remote type.
 */
package oracle.sysman.vbo.dbCache;

public interface BackendConfig extends oracle.sysman.vbo.dbCache.BackendConfigOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface BackendConfig
