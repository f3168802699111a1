/*
 * Read-only grid data source listing a table's dependent objects as owner, name and type rows.
 * populate clears the grid, fetches the dependents from the table object into a Vector and then
 * adds one row per element. A table with no dependents is shown as a single placeholder row whose
 * owner cell holds a bundle message. If the fetch throws, the error is traced, the list stays
 * empty and the grid shows no rows. Both setData methods ignore edits.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * data source for the grid in the dependents dialog.
 * owner, name and type columns
 */
class VtosTableDependentsDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle = null;
    static{
        m_msgBundle= new MessageBundle("Vtos");
    }
    /**
     * One VbosTableDependent per row; null until the first populate, which getRowCount treats as
     * zero rows.
     */
    private Vector m_tableDependents = null;
    private String m_names[];
  
    public static final int OWNER = 0;
    public static final int NAME = 1;
    public static final int TYPE = 2;
  
    private int m_numColumns = 3;

    /**
     * Constructor.
     * @param source  null data source
     */
    public VtosTableDependentsDataSource( NullOneDDataSource source )
    {
        super( source );
        createHeaderArray();
    }

    /**
     * Populate data source with dependents information
     * @param table table whose dependents are listed
     */
    void populate( VbosTable table )
    {
        // Rows are removed before the Vector is cleared, because getRowCount reads its size.
        removeRows(0, getRowCount());
        if(m_tableDependents != null)
            m_tableDependents.removeAllElements();
        else
            m_tableDependents = new Vector();

        try
        {
            VbosTableDependent[] dep = table.getTableDependents();
            if(dep.length == 0)
            {
                // Placeholder so the grid shows a message instead of an empty table; name and type
                // are blank.
                VbosTableDependent nullDep = new VbosTableDependent();
                nullDep.owner = m_msgBundle.getMessage( "3728", false );
                nullDep.name = "";
                nullDep.type = "";
                m_tableDependents.addElement(nullDep);
            }
            else
                for(int i = 0; i < dep.length; i++)
                {
                    m_tableDependents.addElement(dep[i]);
                }
        }
        catch(VboInsufficientInitException vioex)
        {
            vioex.printStackTrace();
        }
        catch(VdbLostConnectionException dbex)
        {
            VxxtTRACE.out(dbex.reason);
            dbex.printStackTrace();
        }
        catch(VdbSQLException sqlex)
        {
            VxxtTRACE.out(sqlex.reason);
            sqlex.printStackTrace();
        }
        // Rows are added only after the Vector is filled; after a failed fetch the count is zero.
        addRows( 0, getRowCount() );
    }

    protected void createHeaderArray()
    {
        m_names = new String[3];
        m_names[0] = m_msgBundle.getMessage( "3629", false );
        m_names[1] = m_msgBundle.getMessage( "3608", false );
        m_names[2] = m_msgBundle.getMessage( "3609", false );
    }

    public int getColumnCount()
    {
        return m_numColumns;
    }

    public int getRowCount()
    {
        if(m_tableDependents == null)return 0;
        return m_tableDependents.size();
    }

    public Object getData(int col, int row)
    {
        String value = null;
        // row must be within the Vector's range, since elementAt throws otherwise; a column other
        // than the three constants yields null.
        VbosTableDependent dep = (VbosTableDependent)m_tableDependents.elementAt(row);
        if(col == OWNER)
            value = dep.owner;
        else
        if(col == NAME)
            value = dep.name;
        else
        if(col == TYPE)
            value = dep.type;

        return value;
    }

    /**
     * Cells cannot be edited; changes are dropped.
     */
    public void setData(int col, int row, Object value)
    {
    }

    public int getItemCount()
    {
        return m_numColumns;
    }

    public Object getData(int index)
    {
        // index must be 0 to 2; there is no bounds check here.
        return m_names[index];
    }

    public void setData(int index, Object obj)
    {
    }

}
