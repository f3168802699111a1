package oracle.sysman.vbw;

/**
 * The SQL*Plus worksheet object of the server: runs SQL*Plus commands for a client.
 */
public interface VbwSQLPlus extends oracle.sysman.vbw.VbwSQLPlusOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VbwSQLPlus
