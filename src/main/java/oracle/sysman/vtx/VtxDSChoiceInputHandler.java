package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;

/**
 * VtxDSChoiceInputHandler - a choice input handler whose items are those of
 * a data source, read each time a cell is edited.
 */
public class VtxDSChoiceInputHandler extends VtxChoiceInputHandler
{
  private OneDDataSource m_source;

  /**
   * A handler whose data source is set later (setDataSource).
   */
  public VtxDSChoiceInputHandler()
  {
  }

  public VtxDSChoiceInputHandler(OneDDataSource source)
  {
    m_source = source;
  }

  public void setDataSource(OneDDataSource source)
  {
    m_source = source;
  }

  public OneDDataSource getDataSource()
  {
    return m_source;
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    if (m_source != null)
    {
      String[] items = new String[m_source.getItemCount()];
      for (int i = 0; i < items.length; i++)
        items[i] = String.valueOf(m_source.getData(i));
      setItems(items);
    }
    return super.getEditControl(grid, column, row);
  }
}
