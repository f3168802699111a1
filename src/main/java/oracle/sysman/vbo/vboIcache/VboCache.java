/*
 * Joins the cache operations with the database-object and IDL-entity interfaces.
 */
package oracle.sysman.vbo.vboIcache;

public interface VboCache extends oracle.sysman.vbo.vboIcache.VboCacheOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboCache
