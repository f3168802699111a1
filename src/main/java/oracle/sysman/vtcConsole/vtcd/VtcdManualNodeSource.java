package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Read-only single-column table of the names of nodes whose action is 5, the code VtcdErrorsSource
 * uses for its manual column. isValid checks every shown node and collects the names of nodes with
 * partial or missing configs, reporting partial ones ahead of missing ones. updateManualConfigs
 * applies the configuration of each shown node.
 */
public class VtcdManualNodeSource extends VtcdPartialSource
{
  static final int NAME_INDEX = 0;
  private static final int NUM_INDEX = 1;

  public VtcdManualNodeSource(Vector nodeList)
  {
    super(nodeList, NUM_INDEX, NAME_INDEX);
  }

  protected boolean showNode(VtcdNode node)
  {
    return (node.getAction() == 5);
  }

  public Vector getManualNodeList()
  {
    return getNodeList();
  }

  public Object getData(int column, int row)
  {
    VtcdNode node = getNode(row);
    if (node != null)
    {
      switch (column)
      {
        case NAME_INDEX:
          return node.getName();
      }
    }
    return null;
  }

  public void setData(int column, int row, Object data)
  {
    throw new IllegalArgumentException();
  }

  public boolean isValid() throws VtcdConfigException
  {
    boolean valid = true;
    int numRows = getRowCount();
    Vector partialNodes = new Vector();
    Vector missingNodes = new Vector();
    for (int i = 0; i < numRows; i++)
    {
      VtcdNode node = getNode(i);
      try
      {
        // The &= operator does not short-circuit, so every node is checked even after one fails.
        valid &= node.isValid();
      }
      catch (VtcdNoConfigException ne)
      {
        missingNodes.addElement(node.getName());
      }
      catch (VtcdPartialConfigException pe)
      {
        partialNodes.addElement(node.getName());
      }
    }
    // If some nodes are partial and others missing, only the partial list is thrown.
    if (!partialNodes.isEmpty())
    {
      throw new VtcdPartialConfigException(partialNodes);
    }
    else if (!missingNodes.isEmpty())
    {
      throw new VtcdNoConfigException(missingNodes);
    }
    return valid;
  }

  public void updateManualConfigs() throws VtcdConfigException
  {
    int numRows = getRowCount();
    for (int i = 0; i < numRows; i++)
    {
      VtcdNode node = getNode(i);
      node.setConfiguration();
    }
  }
}
