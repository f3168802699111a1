/*
 * Shows several one-dimensional sources as one list, first source's items first, then the next's.
 * getData and setData walk the array, subtracting each source's count until the index falls inside
 * one; counts are reread on every call.
 */
package oracle.sysman.vtx;

import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;

/**
 * VtxComposite1DDataSource - the items of several data sources, one after the
 * other.
 */
public class VtxComposite1DDataSource extends AbstractOneDDataSource
{
  private OneDDataSource[] m_sources;

  public VtxComposite1DDataSource(OneDDataSource[] sources)
  {
    m_sources = sources;
  }

  public int getItemCount()
  {
    int n = 0;
    for (int i = 0; i < m_sources.length; i++)
      n += m_sources[i].getItemCount();
    return n;
  }

  public Object getData(int index)
  {
    for (int i = 0; i < m_sources.length; i++)
    {
      int n = m_sources[i].getItemCount();
      if (index < n)
        return m_sources[i].getData(index);
      // With counts 3 and 4, index 5 becomes 2, item 2 of the second source.
      index -= n;
    }
    // The index carried here is what remains after every count is subtracted: 7 over 3 and 4 gives
    // 0.
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public void setData(int index, Object data)
  {
    for (int i = 0; i < m_sources.length; i++)
    {
      int n = m_sources[i].getItemCount();
      if (index < n)
      {
        m_sources[i].setData(index, data);
        return;
      }
      index -= n;
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }
}
