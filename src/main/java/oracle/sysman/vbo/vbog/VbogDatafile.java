/*
 * The CORBA object type of a data file, with its operations.
 */
package oracle.sysman.vbo.vbog;

public interface VbogDatafile extends oracle.sysman.vbo.vbog.VbogDatafileOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VbogDatafile
