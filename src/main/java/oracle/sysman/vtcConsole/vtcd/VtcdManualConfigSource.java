package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Table source for the manual config entries of a single selected node taken from a
 * VtcdManualNodeSource, with name, port and SID columns. There is one row per config plus a
 * trailing blank entry row. Typing a non-empty value into the blank row creates a config and
 * appends another row. reset() clears the selection when the selected node's name is no longer
 * listed. Validation and applying configs are delegated to the node source.
 */
public class VtcdManualConfigSource extends VtcdDataSource
{
  static final int DBNAME_INDEX = 0;
  static final int PORT_INDEX = 1;
  static final int SID_INDEX = 2;

  private static final int NUM_INDEX = 3;

  VtcdManualNodeSource m_nodeSource = null;
  /**
   * Null when no node is selected, in which case the table has no rows.
   */
  VtcdNode m_node = null;

  public VtcdManualConfigSource(VtcdManualNodeSource nodeSource)
  {
    // No node list is given; rows come from the selected node's configs.
    super(null, NUM_INDEX, 0);
    m_nodeSource = nodeSource;
  }

  private void resetSelection()
  {
    int index = -1;
    VtcdNode node = getSelectedNode();
    if (node != null)
    {
      index = m_nodeSource.indexOf(node.getName());
    }
    if (index == -1)
    {
      unsetSelectedNode();
    }
  }

  public void reset()
  {
    // The node source is reset first, so the name lookup sees its refreshed rows.
    m_nodeSource.reset();
    resetSelection();
  }

  private void resetConfigData()
  {
    // All rows are rebuilt from the current node's config count; with no selection this leaves
    // zero rows.
    removeRows(0, getRowCount());
    addRows(0, getNumRows());
  }
  
  
  private void setSelectedNode(VtcdNode node)
  {
    m_node = node;
    resetConfigData();
  }

  public void setSelectedNode(int index) throws VtcdConfigException
  {
    VtcdNode node = m_nodeSource.getNode(index);
    // Configs are loaded before the rows are rebuilt, because getNumRows reads them; if this
    // throws, the previous selection stays.
    node.initConfigs();
    setSelectedNode(node);
  }

  public void unsetSelectedNode()
  {
    setSelectedNode(null);
  }

  public VtcdNode getSelectedNode()
  {
    return m_node;
  }

  public int getSelectedNodeIndex()
  {
    // Requires a selected node; with none, m_node is null and this dereference fails.
    return m_nodeSource.indexOf(m_node.getName());
  }

  public void removeRow(int idx)
  {
    // The trailing blank row has an index equal to the config count, so it is never removed.
    if (idx < m_node.getNumConfigs())
    {
      m_node.removeConfig(idx);
      removeRows(idx, 1);
    }
  }

  private int getNumRows()
  {
    if (m_node != null)
    {
      // For example, two configs give rows 0 and 1 for the configs and row 2 for the blank entry.
      return m_node.getNumConfigs() + 1;
    }
    return 0;
  }

  private void addBlankLine()
  {
    addRows(m_node.getNumConfigs() + 1, 1);
  }

  protected void onEditLastRow()
  {
    addBlankLine();
  }

  private VtcdManualConfigData getData(int row, boolean create)
  {
    if (m_node != null)
    {
      return m_node.getConfig(row, create);
    }
    return null;
  }

  public Object getData(int column, int row)
  {
    VtcdManualConfigData item = getData(row, false);
    if (item != null)
    {
      switch (column)
      {
        case DBNAME_INDEX:
          return item.getDBName();
        case PORT_INDEX:
          return item.getPortAsInteger();
        case SID_INDEX:
          return item.getSID();
      }
    }
    return null;
  }

  public void setData(int column, int row, Object data)
  {
    boolean addMode = false;
    VtcdManualConfigData item = getData(row, false);
    if (item == null)
    {
      addMode = true;
    }
    // In the blank row, null or "" creates nothing; a non-null port Integer never equals "", so it
    // does create a config.
    if ((addMode) && (data != null) && (!data.equals("")))
    {
      item = getData(row, true);
    }
    if (item != null)
    {
      switch (column)
      {
        case DBNAME_INDEX:
          item.setDBName(data);
          break;
        case PORT_INDEX:
          item.setPort(data);
          break;
        case SID_INDEX:
          item.setSID(data);
          break;
        default:
          // Unknown columns return before the row is invalidated.
          return;
      }
      invalidateRow(row);
      if (addMode)
      {
        // The blank row has just become a real config, so a new blank row is appended below it;
        // for example, row 2 becomes a config and row 3 is the new blank row.
        addRows(row + 1, 1);
      }
    }
  }

   //Adjust the position for the header and then get the index for that object
   protected Integer[] getIndex(int position)
   {
     return super.getIndex(position - 1);
   }

   //rebuild the config list in the order given by the index
   protected void setIndex(Integer[] index)
   {
     // The vector is copied first because the original is emptied before refilling; index[i] is
     // the old position of the config placed at i, so {2,0,1} gives the order old2, old0, old1.
     Vector unsorted = (Vector)m_node.getConfigs().clone();
     int numRows = index.length;
     m_node.getConfigs().removeAllElements();
     for(int i=0; i<numRows; i++)
       m_node.getConfigs().addElement(unsorted.elementAt(index[i]));
   }

  public boolean isValid(boolean current) throws VtcdConfigException
  {
    if (current)
    {
      // With current set, no selection counts as valid; otherwise every manual node is checked.
      return (getSelectedNode() == null) || (getSelectedNode().isValid());
    }
    else
    {
      return m_nodeSource.isValid();
    }
  }

  public void updateManualConfigs() throws VtcdConfigException
  {
    m_nodeSource.updateManualConfigs();
  }
}
