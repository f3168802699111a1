/*
 * Places LOB operations under the schema-object operations without adding methods.
 */
package oracle.sysman.vbo.vbos;

public interface VbosLobOperations extends VbosSchemaObjectOperations
{
}
