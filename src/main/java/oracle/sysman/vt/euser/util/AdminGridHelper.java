package oracle.sysman.vt.euser.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

/**
 * Makes the grids of the pages and dialogs of the enterprise user tools: a list of one column,
 * a list of names with an editable value column, or four columns of which the last two are
 * editable; and the titled panels that hold them.
 */
public class AdminGridHelper
{
  /** One column of items, several of which may be selected. */
  public static final int CUSTOM_GRID_ONE_COLUMN_LIST = 1;
  /** Names and their values, the values editable. */
  public static final int CUSTOM_GRID_TWO_COLUMN_EDIT = 2;
  /** Four columns, the last two editable. */
  public static final int CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT = 3;

  private AdminGridGUIComponent m_component;
  private Grid m_grid = null;

  public AdminGridHelper(AdminGridGUIComponent component)
  {
    m_component = component;
  }

  /**
   * A grid of the data source, of the kind given.
   *
   * @exception IllegalArgumentException an unknown kind
   */
  public Grid createCustomGrid(TwoDDataSource dataSource, int type) throws Exception
  {
    Grid grid = new Grid(dataSource);
    grid.setGridSelection(new MultipleRowSelection());
    switch (type)
    {
      case CUSTOM_GRID_ONE_COLUMN_LIST:
        grid.setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
        break;
      case CUSTOM_GRID_TWO_COLUMN_EDIT:
        grid.setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
        grid.setColumnCellInputHandler(1, new VtxTextFieldInputHandler());
        break;
      case CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT:
        grid.setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
        grid.setColumnCellInputHandler(1, new VtxRowSelectCellInputHandler());
        grid.setColumnCellInputHandler(2, new VtxTextFieldInputHandler());
        grid.setColumnCellInputHandler(3, new VtxTextFieldInputHandler());
        break;
      default:
        throw new IllegalArgumentException("grid type " + type);
    }
    m_grid = grid;
    return grid;
  }

  /**
   * A panel titled as given, holding the grid.
   */
  public EwtContainer getImageGridPanel(GridBagLayout layout, Grid grid, String title)
  {
    return getImageGridPanel(layout, grid, title, null);
  }

  /**
   * A panel titled as given, holding the grid under a row of the column names, if any.
   */
  public EwtContainer getImageGridPanel(GridBagLayout layout, Grid grid, String title,
                                        String[] columnNames)
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    container.setBorderPainter(UIManager.createGroupBoxPainter(title));
    int row = 0;
    if (columnNames != null)
    {
      EwtContainer header = new EwtContainer();
      header.setLayout(new java.awt.GridLayout(1, columnNames.length));
      for (int i = 0; i < columnNames.length; i++)
        header.add(new LWLabel(columnNames[i]));
      container.add(header, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0,
                                                   GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(5, 5, 0, 5), 0, 0));
    }
    if (grid != null)
      container.add(new ScrollBox(grid), new GridBagConstraints(0, row, 1, 1, 1.0, 1.0,
                                                                GridBagConstraints.NORTHWEST,
                                                                GridBagConstraints.BOTH,
                                                                new Insets(5, 5, 5, 5), 0, 0));
    return container;
  }

  /**
   * The first column's values of the rows selected in the last grid made.
   */
  public String[] getSelection()
  {
    if (m_grid == null)
      return new String[0];
    int[] rows = m_grid.getGridSelection().getSelectedRows();
    if (rows == null)
      return new String[0];
    String[] values = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      Object v = m_grid.getDataSource().getData(0, rows[i]);
      values[i] = (v == null) ? null : v.toString();
    }
    return values;
  }
}
