package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * This class is a modification of the DTreeRoot class. It implements a
 * DTreeItem that is deferred. Deferred items are initially created with no
 * children and can be filled in with child items when the expansion "knob"
 * is clicked.
 */
public class SQLDeferringRoot extends DTreeDeferringRoot
{
    /**
     * Creates a new SQLDeferringRoot object.
     *
     * @param label Item's label
     * @param icon Item's icon
     * @param ds Data source from which to get data
     * @param factory Tree Item Factory to use 
     */
    public SQLDeferringRoot(String label, Image icon,
        SQLDataSource ds, DTreeItemFactory factory)
    {
        super(label, icon, ds, factory);
    }

    /**
     * Returns true;
     */

    public boolean isExpandable()
    {
        // Always true, so the expansion knob shows before any child data has been fetched.
        return true;
    }


    /**
     * If the sate is being changed then refresh the data
     * for this item.
     */
    public void setExpanded(boolean state)
    {
        // Acts only on a real state change, so repeated calls with the same state do not re-query.
        if (this.isExpanded() != state)
        {
            SQLDataSource ds = getSQLDataSource();
            if (state  == true)
            {
                // Refreshed before the superclass expands, so the children are built from fresh
                // query results.
                ds.refreshData();
            }
            super.setExpanded(state);
            if (state == false)
            {
                // Cleared after collapsing, which drops the data so the next expand queries again.
                ds.clearData();
            }    
        }
    }

   /**
     * Get the SQL Data Source associated with this item.
     */
    public SQLDataSource getSQLDataSource()
    {
        // Relies on the SQLDataSource passed to the constructor.
        return (SQLDataSource) getDataSource();
    }
}
