/*
 * Holds a query result as a table of strings, one array per row, and hands out single cells by row
 * and column; DbSession builds one for each query and fills it through setRows.
 */
package oracle.sysman.vd.euser.database;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class DbResultSet {




    private int m_numRows = 0;

    private String [][]m_rows = null;





    public DbResultSet() {
    }

    /**
     * A null argument is only traced, so the earlier rows and count stay in place; a non-null
     * array is kept by reference.
     */
    public void setRows(String [][]rows) {
        if (rows != null) {
            m_rows = rows;
            m_numRows = rows.length;

            debug("setRows: [" + m_numRows + "] rows..");
        }
        else {
            debug("setRows: null rows supplied!");
        }
    }

    public int getNumRows() { return m_numRows; }

    /**
     * Returns null when no rows are set, when the row entry is null or when col is past that row's
     * end; row itself must lie between 0 and getNumRows() - 1.
     */
    public String getItem(int row, int col) {
        String item = null;
        if (m_rows != null) {
            String []colItem = m_rows[row];

            if (colItem != null) {

                if (col < colItem.length) {
                    String s = colItem[col];

                    debug("setRows: fetched [" + s + "]..");

                    item = s;
                }
                else {
                    debug("getItem: bad column!");
                }
            }
            else {
                debug("getItem:  empty row!");
            }
        }
        else {
            debug("getItem: empty row list!");
        }

        return item;
    }

    //
    // Gets first item from row
    //
    public String getItem(int row) {
        return getItem(row, 0);
    }


    private void debug(String s) {
        AdminTRACE.out("DbSession: " + s);
    }


}
