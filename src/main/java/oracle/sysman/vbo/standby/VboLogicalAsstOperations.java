/*
 * Declares the calls a VboLogicalAsst adds to the database object operations: two return column
 * info arrays and need prior initialization, and two run SQL updates for an owner's tables,
 * failing with VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;

public interface VboLogicalAsstOperations extends VboDBObjectOperations
{

    public LogicalNonUniqueColInfo[] getGoodCols()
        throws VboInsufficientInitException;

    public LogicalNonUniqueColInfo[] getBadCols()
        throws VboInsufficientInitException;

    public void setKey(String owner, String[] table)
        throws VboDataSourceUpdateException;

    public void setSkipTable(String owner, String table)
        throws VboDataSourceUpdateException;

}
