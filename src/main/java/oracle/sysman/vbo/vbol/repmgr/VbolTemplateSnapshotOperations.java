/*
 * Adds template-snapshot operations to the snapshot item ones: accessors for the master name,
 * schema and column list, plus database checks for updateability and a table's primary key.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItemOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolTemplateSnapshotOperations extends VbolOneSnapshotItemOperations
{

	public void setOriginalName(String original_name);
	public void setOriginalSchema(String original_schema);
	public String getOriginalName();
	public String getOriginalSchema();
	public void setColumns(String[] columns);
	public String[] getColumns();
	public boolean isUpdateable() throws  VdbSQLException, VdbLostConnectionException;
	public boolean isPrimaryKeyExist(String schema, String table) throws  VdbSQLException, VdbLostConnectionException;
}
