/*
 * Spreadsheet-style table of materialized views, with a check box column for retention, schema and
 * name columns, and a size column that is hidden until sizes are supplied. A private DataSource
 * holds the views together with parallel arrays of ticks and formatted sizes, all indexed by row,
 * and the table's public methods delegate to it. Listeners receive two kinds of property events:
 * the highlighted row, which comes from single-row grid selection, and the set of ticked views,
 * which the data source fires on each tick edit and each bulk reset. On resize the name column
 * takes whatever width the other visible columns and separators leave.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;

class RetentionTable
  extends SpreadTable
  implements GridRowSelectListener
{
  /**
   * Fired with the old and new highlighted view; the new value is null when no row is highlighted.
   */
  public static final String PROPERTY_SELECTED_MATERIALIZED_VIEW =
    "_sawrtmv";

  /**
   * Fired with the old and new arrays of ticked views.
   */
  public static final String PROPERTY_RETAINED_MATERIALIZED_VIEWS =
    "_retained";

  public RetentionTable(MessageProvider messageProvider)
  {
    // The four-entry one-dimensional source serves as the column header labels; updateLocale casts
    // the header's data source back to this type.
    super((Grid)null, new ArrayOneDDataSource(4), null);

    // Installs the DataSource; this must happen before any call to _getDataSource, which casts the
    // grid's data source to that class.
    initializeGrid();

    _messageProvider = messageProvider;

    setColumnWidth(_SELECTED_COLUMN, _SELECTED_COLUMN_WIDTH);
    setColumnWidth(_SCHEMA_COLUMN, _SCHEMA_COLUMN_WIDTH);
    setColumnWidth(_SIZE_COLUMN, _SIZE_COLUMN_WIDTH);
    // The size column stays hidden until setMaterializedViewSizes receives a non-null table.
    setColumnVisible(_SIZE_COLUMN, false);

    // The check box column header cannot be resized.
    getColumnHeader().setItemResizable(0, false);

    // Enables component events so that processComponentEvent receives resizes without a registered
    // listener.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  }


  /*****************************
   * RetentionTable Operations *
   *****************************/


  public SMUIMaterializedView[] getMaterializedViews()
  {
    // Returns a copy of the rows, or null when no views are loaded.
    return _getDataSource().getMaterializedViews();
  }

  public SMUIMaterializedView[] getRetainedMaterializedViews()
  {
    // Returns a new array of the ticked views in row order, which is empty when none are ticked.
    return _getDataSource().getSelectedMaterializedViews();
  }
  public MessageProvider getMessageProvider()
  {
    return _messageProvider;
  }

  /**
   * Ticks every row when true and clears every row when false, firing one retained-views event.
   */
  public void toggleRetained(boolean selected)
  {
      _getDataSource().resetSelected(selected);
  }

  public SMUIMaterializedView getSelectedMaterializedView()
  {
    return _selectedMview;
  }

  public void resetRetainedMaterializedViews()
  {
    _getDataSource().resetSelected(false);
  }

  /**
   * Replacing the views always drops the sizes, so callers that need sizes must call
   * setMaterializedViewSizes afterwards.
   */
  public void setMaterializedViews(SMUIMaterializedView[] mViews)
  {
    _getDataSource().setMaterializedViews(mViews);

    setMaterializedViewSizes(null);
  }

  public void setMaterializedViewSizes(Hashtable viewSizes)
  {
    _getDataSource().setMaterializedViewSizes(viewSizes);

    // The size column is shown exactly when sizes were supplied, and processComponentEvent then
    // counts its width.
    setColumnVisible(_SIZE_COLUMN, viewSizes != null);
  }
  /**********************************************
   * GridRowSelectListener implementation       *
   **********************************************/


  public void rowSelected(GridEvent event)
  {
    // The grid's row index maps directly to an index in the view array.
    _setSelectedMaterializedView
      (_getDataSource().getMaterializedView(event.getRow()));
  }

  public void rowDeselected(GridEvent event)
  {
    _setSelectedMaterializedView(null);
  }

  public void rowSelecting(GridEvent event)
  {
  }

  public void rowDeselecting(GridEvent event)
  {
  }


  /*****************************************
   * PropertyChangeSource implementation   *
   *****************************************/


  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // The support object is created on the first listener; until then firePropertyChange does
    // nothing.
    if (_propSupport == null)
    {
      _propSupport = new PropertyChangeSupport(this);
    }

    _propSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _propSupport.removePropertyChangeListener(listener);
  }

  protected void firePropertyChange(String propertyName, Object oldValue,
                                    Object newValue)
  {
    if (_propSupport != null)
    {
      _propSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }


  /*************************************
   * Grid implementation *
   *************************************/

  private static class DataSource
    extends AbstractTwoDDataSource
  {
    public int getColumnCount()
    {
      return _COLUMN_COUNT;
    }

    /**
     * Returns a Boolean for the tick column, the schema and view names as strings, and the
     * preformatted size string for the size column; the size is null when no sizes are set or that
     * view had none, and an unknown column also yields null.
     */
    public Object getData(int column, int row)
    {
      Object data = null;

      switch(column)
      {
      case _SELECTED_COLUMN:
        data = _selected[row] ? Boolean.TRUE : Boolean.FALSE;
        break;

      case _SCHEMA_COLUMN:
        data = _mViews[row].getSchema().getName();
        break;

      case _NAME_COLUMN:
        data = _mViews[row].getName();
        break;

      case _SIZE_COLUMN:
        data = _sizes == null ? null : _sizes[row];
        break;
      }

      return data;
    }

    public int getRowCount()
    {
      // Reports zero rows when no views are loaded, which keeps the loops in the other methods
      // away from the null arrays.
      return _mViews == null ? 0 : _mViews.length;
    }

    /**
     * Only the tick column is editable; writes to any other column are ignored.
     */
    public void setData(int column, int row, Object data)
    {
      if (column == _SELECTED_COLUMN)
      {
        // Takes a snapshot first so that listeners receive both the old and the new ticked lists.
        SMUIMaterializedView[] oldViews = getSelectedMaterializedViews();

        // Only the Boolean.TRUE instance ticks the row; any other value clears it.
        _selected[row] = (data == Boolean.TRUE);

        fireDataSourceEvent
          (2007, _SELECTED_COLUMN, 1, row, 1);

        // Fires on each single tick edit and carries the whole ticked arrays, not only the changed
        // row.
        _table.firePropertyChange
          (RetentionTable.PROPERTY_RETAINED_MATERIALIZED_VIEWS,
           oldViews, getSelectedMaterializedViews());
      }
    }


    /**
     * Keeps the owning table so the data source can fire its property events and reach its message
     * provider when formatting sizes.
     */
    private DataSource(RetentionTable table)
    {
      _table = table;
    }


    ///////////////////////////////
    //        DataSource Ops     //
    ///////////////////////////////


    public SMUIMaterializedView[] getMaterializedViews()
    {
      // The copy keeps callers from changing the rows through the returned array.
      if (_mViews == null)
      {
        return null;
      }
      else
      {
        SMUIMaterializedView[] mViews =
          new SMUIMaterializedView[_mViews.length];
        System.arraycopy(_mViews, 0, mViews, 0, mViews.length);
        return mViews;
      }
    }

    public SMUIMaterializedView getMaterializedView(int row)
    {
      return _mViews[row];
    }

    /**
     * Example: with views A, B and C ticked true, false and true, the result is [A, C].
     */
    public SMUIMaterializedView[] getSelectedMaterializedViews()
    {
      Vector selectedMViews = new Vector();

      for (int i = 0, ii = getRowCount(); i < ii; i++)
      {
        if (_selected[i])
        {
          selectedMViews.addElement(_mViews[i]);
        }
      }

      SMUIMaterializedView[] mViews =
        new SMUIMaterializedView[selectedMViews.size()];
      selectedMViews.copyInto(mViews);

      return mViews;
    }

    /**
     * Sets every tick, then fires one grid event and one property event, even when no tick
     * actually changed.
     */
    public void resetSelected(boolean doSelect)
    {
      SMUIMaterializedView[] oldSelected = getSelectedMaterializedViews();

      for (int i = 0, ii = getRowCount(); i < ii; i++)
      {
        _selected[i] = doSelect;
      }

      fireDataSourceEvent(2003, 0, 1);

      _table.firePropertyChange(RetentionTable.PROPERTY_RETAINED_MATERIALIZED_VIEWS,
                                oldSelected, getSelectedMaterializedViews());
    }

    /**
     * Example: with 2 of 3 rows ticked, every row is ticked; with 3 of 3, every row is cleared.
     * With no rows, 0 < 0 is false, so it clears, which still fires both events.
     */
    public void toggleSelected()
    {
      if (_getSelectedCount() < getRowCount())
      {
        resetSelected(true);
      }
      else
      {
        resetSelected(false);
      }
    }

    /**
     * Drops the existing rows and announces their removal, then copies in the new views with every
     * tick false and no sizes; a null or empty array leaves the table empty.
     */
    public void setMaterializedViews(SMUIMaterializedView[] mViews)
    {
      int rowCount = getRowCount();

      if (rowCount > 0)
      {
        _mViews = null;
        _selected = null;
        _sizes = null;

        // Uses the count captured before clearing, because getRowCount returns 0 once _mViews is
        // null.
        fireDataSourceEvent(2005, 0, rowCount);
      }

      if ((mViews != null) && (mViews.length > 0))
      {
        _mViews = new SMUIMaterializedView[mViews.length];
        System.arraycopy(mViews, 0, _mViews, 0, mViews.length);

        _selected = new boolean[_mViews.length];

        fireDataSourceEvent(2004, 0, _mViews.length);
      }
    }

    /**
     * Builds one size string per loaded row by looking up each view in the hashtable, so it must
     * be called after setMaterializedViews; rows that have no entry get a null size.
     */
    public void setMaterializedViewSizes(Hashtable viewSizes)
    {
      if (viewSizes == null)
      {
        _sizes = null;
      }
      else
      {
        int rowCount = getRowCount();

        _sizes = new String[rowCount];

        for (int i = 0; i < rowCount; i++)
        {
          Object viewSize = viewSizes.get(getMaterializedView(i));
          if (viewSize != null)
          {
            // A value that is not a Long throws ClassCastException here.
            long size = ((Long)viewSize).longValue();
            _sizes[i] =
              SizeUtils.getPresentableSize
              (size, _table.getMessageProvider());
          }
        }
      }
    }


    ///////////////////////////////
    //        internals          //
    ///////////////////////////////


    private int _getSelectedCount()
    {
      // No loaded views counts as zero ticks.
      if (_selected == null)
      {
        return 0;
      }
      else
      {
        int count = 0;

        for (int i = 0; i < _selected.length; i++)
        {
          if (_selected[i])
          {
            count++;
          }
        }

        return count;
      }
    }


    ///////////////////////////////
    //        instance state     //
    ///////////////////////////////


    private SMUIMaterializedView[] _mViews;

    /**
     * Parallel to _mViews and of the same length; recreated all false on each load.
     */
    private boolean[] _selected;

    /**
     * Parallel to _mViews; null until sizes are supplied.
     */
    private String[] _sizes;

    private final RetentionTable _table;

  }

  /**
   * Width the name column was last fitted to, so that resize events that leave the width unchanged
   * skip the recalculation.
   */
  private int _width;

  /**
   * Example: at a width of 600, with 4 visible columns and 1-pixel separators (4 pixels), plus 25
   * + 150 + 100 for the tick, schema and size columns, the name column gets 600 - 279 = 321
   * pixels.
   */
  protected void processComponentEvent(ComponentEvent event)
  {
    super.processComponentEvent(event);

    if (event.getID() == ComponentEvent.COMPONENT_RESIZED)
    {
      Dimension myDim = getSize();

      if (myDim.width != _width)
      {
        int width = _getSeparatorWidth();
        width += getColumnWidth(_SELECTED_COLUMN);
        width += getColumnWidth(_SCHEMA_COLUMN);
        if (isColumnVisible(_SIZE_COLUMN))
        {
          width += getColumnWidth(_SIZE_COLUMN);
        }

        setColumnWidth(_NAME_COLUMN, myDim.width - width);

        _width = myDim.width;
      }
    }
  }



  //////////////////////////////
  //       RBLocale Ops       //
  //////////////////////////////


  protected void updateLocale(Locale prevLocale, Locale newLocale)
  {
    super.updateLocale(prevLocale, newLocale);

    ArrayOneDDataSource labels =
      (ArrayOneDDataSource)getColumnHeader().getDataSource();

    // The tick column header gets no label here.
    labels.setData(_SCHEMA_COLUMN, getMessage(_SCHEMA_KEY));
    labels.setData(_NAME_COLUMN, getMessage(_NAME_KEY));
    labels.setData(_SIZE_COLUMN, getMessage(_SIZE_KEY));
  }


  /**
   * _messageProvider is assigned after initializeGrid, so this cannot be used before construction
   * finishes.
   */
  protected String getMessage(String key)
  {
    return _messageProvider.getMessage(key);
  }


  /**************
   * Internals  *
   **************/

  private DataSource _getDataSource()
  {
    // The cast holds because initializeGrid installed a DataSource on the grid.
    return (DataSource)getGrid().getDataSource();
  }

  private void _setSelectedMaterializedView
    (SMUIMaterializedView mview)
  {
    // Fires only when the highlighted view actually changes, comparing by reference.
    if (mview != _selectedMview)
    {
      SMUIMaterializedView oldMView = _selectedMview;

      _selectedMview = mview;

      firePropertyChange(PROPERTY_SELECTED_MATERIALIZED_VIEW, oldMView,
                         mview);
    }
  }

  protected void initializeGrid()
  {
    Grid grid = getGrid();

    grid.setDataSource(new DataSource(this));
    // The check painter, together with the boolean input handler below, turns the tick column into
    // editable check boxes.
    grid.setColumnPainter(_SELECTED_COLUMN, CheckPainter.getPainter());

    // make size column right-aligned
    grid.setColumnPainter
      (_SIZE_COLUMN,
       new FixedBorderPainter(
         new FixedAlignmentPainter
         (grid.getDefaultPainter(), 1f, 0.5f), 0, 0, 0, 5));

    grid.setColumnCellInputHandler
      (_SELECTED_COLUMN, BooleanInputHandler.getCellInputHandler());

    // Single-row selection allows at most one highlighted view, which RetentionPage uses to enable
    // its SQL button.
    grid.setGridSelection(new SingleRowSelection());

    grid.addRowSelectListener(this);
  }

  /**
   * One separator per visible column: the separator's preferred width times the visible column
   * count.
   */
  private int _getSeparatorWidth()
  {
    return (getVerticalSeparatorPainter().getPreferredSize(getPaintContext()).width*
            getGrid().getVisibleColumnCount());
  }


  ///////////////////////////////
  //        instance state     //
  ///////////////////////////////


  private MessageProvider _messageProvider;

  private SMUIMaterializedView _selectedMview;

  private PropertyChangeSupport _propSupport;


  /**************************
   *        constants       *
   **************************/


  static final int _COLUMN_COUNT = 4;

  /**
   * Column indexes shared by the table and its data source; they must stay within the four columns
   * of _COLUMN_COUNT and the header label source.
   */
  static final int _SELECTED_COLUMN = 0;

  static final int _SCHEMA_COLUMN = 1;

  static final int _NAME_COLUMN = 2;

  static final int _SIZE_COLUMN = 3;

  private static final String _SCHEMA_KEY = "SCHEMA";

  private static final String _NAME_KEY = "NAME";

  private static final String _SIZE_KEY = "SIZE";

  /**
   * Widths are in pixels; the name column has no fixed width because it is fitted on each resize.
   */
  private static final int _SELECTED_COLUMN_WIDTH = 25;

  private static final int _SCHEMA_COLUMN_WIDTH = 150;

  private static final int _SIZE_COLUMN_WIDTH = 100;
}
