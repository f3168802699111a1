/*
 * Lets a schema object report its columns, datatypes, display names, and whether it is a table.
 */
package oracle.sysman.vto.vtos;

public interface VtosBrowsableObject
{
	public String[] getColumnNames();
	public String[] getColumnDatatypes();
	public String[] getDisplayNames();
        public boolean isTable();
}
