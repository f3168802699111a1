/*
 * Presents a vector of report proxies as a three-column table source: column 0 gives each report's
 * image, column 1 its title and column 2 its subcategory, with any other column yielding null.
 * Rows map directly to vector positions, and the list can be replaced or shrunk through the same
 * object.
 */
package oracle.sysman.vt.slr.wizard;

import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.vt.slr.ReportDefProxy;

class ReportDataSource extends SortableTwoDDataSource
{
    public ReportDataSource(Vector vctList, int nCols, int nRows)
    {
        super(nCols, nRows);
        m_list = vctList;
    }

    public ReportDataSource(Vector vctList)
    {
        // The row count handed to the superclass is the list size at this moment; a null list
        // throws here.
        this(vctList, 3, vctList.size());
    }

    public Object getData(int col, int row)
    {
        switch (col)
        {
            case 0:
                return getReport(row).getImage();
            case 1:
                return getReport(row).getTitle();
            case 2:
                return getReport(row).getSubcategory();
        }
        return null;
    }

    public void setData(int col, int row, Object obj)
    {
        //don't do anything yet.
    }

    public void setData(Vector vctList)
    {
        m_list = vctList;
    }

    public Vector getData()
    {
        return m_list;
    }

    public int getCount()
    {
        return m_list.size();
    }

    public ReportDefProxy getReport(int nIdx)
    {
        return getReport(m_list, nIdx);
    }

    public void removeReport(int nIdx)
    {
        m_list.removeElementAt(nIdx);
    }

    protected static ReportDefProxy getReport(Vector vctList, int nIdx)
    {
        // A bad index throws from Vector, and an element that is not a ReportDefProxy fails the
        // cast.
        Object obj = vctList.elementAt(nIdx);
        return (ReportDefProxy)obj;
    }

    /*
     *  Returns the index of the report title passed in.  -1 if not found.
     */
    public int indexOf(String szTitle)
    {
        if (szTitle != null)
        {
            int nCount = getCount();
            // Comparison ignores case and the first match wins: with titles "Sales" and "sales",
            // indexOf("SALES") returns 0.
            for (int i = 0; i < nCount; i++)
            {
                String szName = getReport(i).getTitle();
                if (szTitle.equalsIgnoreCase(szName))
                    return i;
            }
        }
        return -1;
    }

    protected void finalize() throws Throwable
    {
        m_list = null;
        super.finalize();
    }

    private Vector                      m_list;
}
