/*
 * CORBA grantee interface combining its operations with the database-object and IDL-entity types.
 */
package oracle.sysman.vbo.vboy;

public interface VboyGrantee extends oracle.sysman.vbo.vboy.VboyGranteeOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyGrantee
