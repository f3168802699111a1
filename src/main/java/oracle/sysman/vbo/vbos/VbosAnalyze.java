/*
 * Remote analyze interface joining the analyze operations with the database job interface, plus
 * short codes for object kinds and analyze operations.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBJobObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosAnalyze extends VbosAnalyzeOperations, VboDBJobObject, IDLEntity
{
	// analyze object types
	final short GENERAL_INIT        = 1;	
	/**
	 * Object type codes run 1 to 7, and GENERAL_INIT shares the value 1 with TABLE_TYPE.
	 */
	final short TABLE_TYPE			= 1;
	final short INDEX_TYPE			= 2;
	final short CLUSTER_TYPE		= 3;
	final short TABLE_PART_TYPE		= 4;
	final short INDEX_PART_TYPE		= 5;
	final short SCHEMA_TYPE			= 6;
	final short DATABASE_TYPE		= 7;
	
	// analyze operation types
	final short COMPUTE_STATISTICS 		= 1;
	/**
	 * Operation codes run 1 to 5, overlapping the object codes, so a short alone does not tell
	 * which group it belongs to; the field it sits in decides.
	 */
	final short DELETE_STATISTICS  		= 2;
	final short ESTIMATE_STATISTICS   	= 3;
	final short VALIDATE_STRUCTURE 		= 4;
	final short LIST_MIGRATED     		= 5;
}
