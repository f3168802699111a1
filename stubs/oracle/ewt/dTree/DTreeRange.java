// Stands in for the outside oracle.ewt toolkit: consecutive children of a parent in a tree.
package oracle.ewt.dTree;

public class DTreeRange
{
  public DTreeRange(DTreeItem parent, int startIndex, int count)
  {
    m_parent = parent;
    m_start = startIndex;
    m_count = count;
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  public int getStartIndex()
  {
    return m_start;
  }

  public int getCount()
  {
    return m_count;
  }

  private final DTreeItem m_parent;
  private final int m_start;
  private final int m_count;
}
