package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	The CORBA interface for a synonym schema object.
 */
public interface VbosSynonym
	extends VbosSynonymOperations, VbosSchemaObject, IDLEntity
{

	/**
	 * Interface constant visible to every implementing class and stub.
	 */
	public static final int GENERAL_INIT = 1;
	
	//	Basic functionality is inherited from superclasses

}
