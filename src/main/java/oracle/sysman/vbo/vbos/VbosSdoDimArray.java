/*
 * CORBA interface that combines dimension array operations with database object behaviour.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;

public interface VbosSdoDimArray
	extends VbosSdoDimArrayOperations, VboDBObject, org.omg.CORBA.portable.IDLEntity

{

static final int GENERAL_INIT=1;
} // interface VbosSdoDimArray
