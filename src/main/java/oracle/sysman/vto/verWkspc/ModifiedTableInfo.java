package oracle.sysman.vto.verWkspc;

import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;

/**
 * A class for structure that holds Modified Table Class infos.
 */
public class ModifiedTableInfo extends TableInfo
{
    // A list of modified rows
    private RowInfo [] m_modifiedRows = null;

    public ModifiedTableInfo()
    {
    }

    public ModifiedTableInfo(String name, String where)
    {
        super(name, where);
    }

    public ModifiedTableInfo(String name)
    {
        super(name);
    }

    /**
     * Returns the stored array itself; null until setModifiedRows is called.
     */
    public RowInfo [] getModifiedRows()
    {
        return m_modifiedRows;
    }

    /**
     * Stores the given array reference; null is accepted.
     */
    public void setModifiedRows(RowInfo [] mrows)
    {
        m_modifiedRows = mrows;
    }
}
