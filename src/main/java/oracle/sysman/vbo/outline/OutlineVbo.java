/*
 * Remote outline type joining outline operations with database-object and IDL-entity contracts.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

public interface OutlineVbo extends OutlineVboOperations, VboDBObject, IDLEntity 
{
	public static final int GENERAL_INIT = 1;

} // interface OutlineVbo
