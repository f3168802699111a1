/*
 * The CORBA form of a workspace object: workspace operations plus the database object interface.
 */
package oracle.sysman.vbo.verWkspc;

public interface VboVerWkspc extends oracle.sysman.vbo.verWkspc.VboVerWkspcOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboVerWkspc
