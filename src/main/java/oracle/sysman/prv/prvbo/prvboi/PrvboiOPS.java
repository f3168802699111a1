package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Remote object type. PrvboiOPSHelper narrows CORBA references to this interface.
 */
public interface PrvboiOPS extends PrvboiOPSOperations, VboDBObject, IDLEntity
{
	/* Flags for database initialization: */

	/** Initialization code for default case */
	public static final int GENERAL_INIT = 0x01;
}
