/*
 * Base table data source over a shared Vector of VtcdNode rows, which it looks up, removes and
 * reorders in place.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;

abstract class VtcdDataSource extends SortableTwoDDS  implements TableEditListener
{
    private Vector m_list = null;
    
    public VtcdDataSource(Vector nodes, int cols, int rows)
    {
        super(cols, rows);

        m_list = nodes;
    }

    public VtcdDataSource(Vector nodes, int cols)
    {
        // The row count is taken from the node count at construction; later list changes do not
        // resize the table here.
        this(nodes, cols, nodes.size());
    }

    public void reset()
    {
    }

    protected void updateNodes(boolean indicateRequired)
    {
        updateNodes(m_list, indicateRequired);
    }

    protected static void updateNodes(Vector list, boolean req)
    {
        for(int i = 0; i < list.size(); i++)
        {
            VtcdNode node = getNode(list, i);
            node.updateStatus(req);
        }
    }
    public void setNodeList(Vector list)
    {
        m_list = list;
    }
    public Vector getNodeList()
    {
        return m_list;
    }

    public int getNodeCount()
    {
        return m_list.size();
    }

    public VtcdNode getNode(int idx)
    {
        return getNode(m_list, idx);
    }

    public void removeNode(int idx)
    {
        m_list.removeElementAt(idx);
    }

    protected static VtcdNode getNode(Vector list, int idx)
    {
        return (VtcdNode)list.elementAt(idx);
    }

    public int indexOf(String name)
    {
        // Matches names ignoring case and returns the first match; a null name or no match gives
        // -1.
        int retval = -1;

        if(name != null)
        {
            for(int i = 0; i < getNodeCount(); i++)
            {
                if(name.equalsIgnoreCase(getNode(i).getName()))
                {
                    retval = i;
                    break;
                }
            }
        }
        return retval;
    }

    public void invalidateRow(int row)
    {
        fireDataSourceEvent(2006, row, 1);
    }

    protected void setIndex(Integer[] indices)
    {
        // The list is cloned before clearing so it can be rebuilt in place, and indices must hold
        // old positions. For example, [x,y,z] with indices [2,0,1] becomes [z,x,y].
        Vector tmp = (Vector)getNodeList().clone();
        int max = indices.length;
        getNodeList().removeAllElements();
        for(int i = 0; i < max; i++)
        {
            getNodeList().addElement(tmp.elementAt(indices[i].intValue()));
        }
    }

    // Lets subclasses react when the last row is being edited.
    public void cellEditing(TableEvent tableEvent)
    {
        // Calls onEditLastRow only when the edited row is the table's last one.
        if(tableEvent.getRow() == getRowCount() - 1)
        {
            onEditLastRow();
        }
     }
    public void cellEdited(TableEvent tableEvent)
    {
    }

    protected void onEditLastRow()
    {
    }
}
