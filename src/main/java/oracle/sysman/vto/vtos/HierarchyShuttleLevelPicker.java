/*
 * Lists hierarchy levels in a two-column grid of level and rank, and serves as one side of a
 * shuttle: levels come in and go out as Transferables carrying a level flavor. The picker forwards
 * every call to LevelGrid, and LevelGrid stores its rows in LevelDataSource. Selection changes and
 * double-click or Enter actions from the grid are sent on to the picker's own item and action
 * listeners. When there are no real rows, the data source shows dummy levels, which are drawn
 * dimmed. The item listener is called without a null check, so one must be registered before ranks
 * are set or rows change selection.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

// Shows the levels and their ranks in a SpreadTable
class HierarchyShuttleLevelPicker implements MultiItemPicker, 
  GridRowSelectListener, ActionListener
{

  /**
   * Supplies the column header texts in LevelTable.updateLocale, looked up with the LEVEL and RANK
   * keys.
   */
  private MessageProvider _messageProvider;

  private LevelTable _table;

  /**
   * The same grid the table created, kept already cast so the picker can call the level methods
   * directly.
   */
  private LevelGrid _grid;

  /**
   * The scroll box is the component handed to the shuttle, and it wraps the table.
   */
  private TableScrollBox _scrollBox;

  /**
   * Multicaster chain that stays null until a listener is added, and it receives actions re-sent
   * with the picker as source.
   */
  private ActionListener _actionListener;

  /**
   * Multicaster chain that receives the shared _itemEvent on every selection or rank change.
   */
  private ItemListener _itemListener;

  public HierarchyShuttleLevelPicker(MessageProvider messageProvider)
  {
    _messageProvider = messageProvider;

    _table = new LevelTable(this);
    // The cast holds because LevelTable.createGrid always builds a LevelGrid.
    _grid = (LevelGrid)_table.getGrid();

    _grid.addRowSelectListener(this);
    _grid.addActionListener(this);

    _grid.setColumnPainter(_LEVEL_COLUMN, getLevelPainter());
    _grid.setColumnPainter(_RANK_COLUMN, new FixedAlignmentPainter(new RankPainter(this)));
    // The rank column starts hidden, and _updateRankVisibility shows it once a rank table and real
    // rows exist.
    _grid.setColumnVisible(_RANK_COLUMN, false);

    // Layout runs after the rank column is hidden, so the level column takes the whole width.
    _table.layoutColumns();
    // isReorderable is always false, so sorting is always on and setLevels orders rows by rank.
    _grid.setSortRequired(!isReorderable());

    _scrollBox = new TableScrollBox(_table, 0, 0);
    _grid.setPreferredRowsOnScreen(4);
    _grid.setPreferredColumnsOnScreen(1);
  }

  // +---------------------------------------+
  // | Begin MultiItemPicker Implementation  |
  // +---------------------------------------+

  public SMUILevel[] getLevels()
  {
    // Returns a new array of the real rows only, because getLevelCount leaves dummy rows out.
    return getGrid().getLevels();
  }

  public void setLevels(SMUILevel[] levels)
  {
    // Passing null or an empty array clears every real row, and any dummy levels then show again.
    getGrid().setLevels(levels);
  }

  public Hashtable getRanks()
  {
    return getGrid().getRanks();
  }

  public void setRanks(Hashtable ranks)
  {
    // Unlike setRanksOnly, this also tells the item listeners that the contents changed.
    setRanksOnly(ranks);
    _itemListener.itemStateChanged(_itemEvent);
  }

  public void setRanksOnly(Hashtable ranks)
  {
    // The grid reorders its rows only when it gets a different, non-null table, and the rank
    // column is refreshed after that.
    getGrid().setRanks(ranks);
    _updateRankVisibility();
  }

  public void setDummyLevels(SMUILevel[] levels)
  {
    // Dummy levels are visible only while the grid holds no real rows.
    getGrid().setDummyLevels(levels);
  }

  // MultiItemPicker Implementation
  public boolean isReorderable()
  {
    return false;
  }

  // MultiItemPicker Implementation
  public boolean isSelectableItemPresent()
  {
    // Dummy rows do not count, so a grid showing only dummies has nothing to select.
    return (getGrid().getLevelCount() > 0);
  }

  // MultiItemPicker Implementation
  public boolean isItemSelected()
  {
    return getGrid().isLevelSelected();
  }

  // MultiItemPicker Implementation
  public void deselectAll()
  {
    getGrid().deselectAll();
  }

  // MultiItemPicker Implementation
  public boolean addSelectedItems(Transferable[] transferables)
  {
    // Returns null when any non-null transferable lacks the level flavor or when extracting a
    // level throws.
    SMUILevel[] levels = _getLevels(transferables);

    if ((levels == null) || (levels.length == 0))
      return false;

    LevelGrid grid = getGrid();
    int startingLevelCount = grid.getLevelCount();

    for (int i = 0; i < levels.length; i++)
    {
      // addLevel(SMUILevel) finds each level's place by rank, so the order of the incoming array
      // does not set the row order.
      grid.addLevel(levels[i]);
    }

    // The previous selection is replaced by exactly the levels just added, and the view scrolls to
    // the last one in the array, which need not be the lowest row.
    grid.setSelectedLevels(levels);
    grid.scrollLevelIntoView(levels[levels.length - 1]);
    
    return true;
  }

  // MultiItemPicker Implementation
  public void removeSelectedItems()
  {
    LevelGrid grid = getGrid();
    // The selected levels are read as objects before any removal, so the row shifts caused by each
    // removal do not disturb the rest.
    SMUILevel[] selectedLevels = grid.getSelectedLevels();

    if (selectedLevels != null)
    {
      for (int i = 0; i < selectedLevels.length; i++)
        grid.removeLevel(selectedLevels[i]);
    }
  }

  // MultiItemPicker Implementation
  public void removeAllSelectableItems()
  {
    // Clears the rows but keeps the rank table.
    setLevels(null);
  }

  // MultiItemPicker Implementation
  public Transferable[] getSelectedItems()
  {
    SMUILevel[] selectedLevels = getGrid().getSelectedLevels();

    // Null comes back when the grid selection reports no rows array.
    if (selectedLevels == null)
      return null;

    Transferable[] transferables = new Transferable[selectedLevels.length];

    for (int i = 0; i < selectedLevels.length; i++)
    {
      // Builds one transferable per selected row, in the order the selection reports them.
      transferables[i] = ObjectTransferable.createTransferable(selectedLevels[i]);
    }

    return transferables;
  }

  // MultiItemPicker Implementation
  public Transferable[] getAllSelectableItems()
  {
    LevelGrid grid = getGrid();
    final int levelCount = grid.getLevelCount();
    // Only real rows are exported, and dummy rows never are.
    Transferable[] transferables = new Transferable[levelCount];

    for (int i = 0; i < levelCount; i++)
    {
      transferables[i] = ObjectTransferable.createTransferable(grid.getLevel(i));
    }

    return transferables;
  }

  // MultiItemPicker Implementation
  public DataFlavor[] getSupportedDataFlavors()
  {
    return _sFlavors;
  }

  // MultiItemPicker Implementation
  public void setEnabled(boolean flag)
  {
    // LevelAppearanceManager checks whether the grid's parent is enabled, so disabling also
    // switches the cells to the dimmed appearance.
    _table.setEnabled(flag);
    _scrollBox.setEnabled(flag);
    _grid.setEnabled(flag);
  }

  // MultiItemPicker Implementation
  public Component getComponent()
  {
    return _scrollBox;
  }

  public Component getTable()
  {
    return _table;
  }

  // MultiItemPicker Implementation
  public void addActionListener(ActionListener listener)
  {
    // AWTEventMulticaster.add returns the other argument when one side is null, so the first
    // listener is stored as itself.
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }
  
  // MultiItemPicker Implementation
  public void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, 
        listener);
  }
  
  // MultiItemPicker Implementation
  public void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  // MultiItemPicker Implementation
  public void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, 
        listener);
  }

  // MultiItemPicker Implementation
  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    // Returns true at the first flavor that matches the level flavor, and false for an empty
    // array.
    for (int i = 0; i < flavors.length; i++)
    {
      if (TransferUtils.supportsDataFlavor(flavors[i], _sLevelFlavor))
      {
        return true;
      }
    }

    return false;
  }

  // MultiItemPicker Implementation
  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  // ActionListener Implementation
  public void actionPerformed(ActionEvent event)
  {
    // Notify the client with a new event coming from this picker
    _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  }

  // +---------------------------------------+
  // | End MultiItemPicker Implementation    |
  // +---------------------------------------+

  // Forward a simple notification to the client
  public void itemStateChanged(ItemEvent event)
  {
    // The incoming event is ignored, and the one shared _itemEvent, whose source is the picker, is
    // always sent instead.
    _itemListener.itemStateChanged(_itemEvent);
  }

  // +---------------------------------------+
  // | Begin GridRowSelectListener Impl      |
  // +---------------------------------------+

  // Forward a simple notification to the client
  public void rowSelected(GridEvent event)
  {
    // A row selection or deselection reaches the client as the same generic item event.
    _itemListener.itemStateChanged(_itemEvent);
  }

  // Forward a simple notification to the client
  public void rowDeselected(GridEvent event)
  {
    _itemListener.itemStateChanged(_itemEvent);
  }

  // No need to do anything here
  public void rowSelecting(GridEvent event) {}

  // No need to do anything here
  public void rowDeselecting(GridEvent event) {}

  // +---------------------------------------+
  // | End GridRowSelectListener Impl        |
  // +---------------------------------------+

  protected Painter getLevelPainter()
  {
    // Subclasses can override this to paint the level column another way.
    return LevelPainter.getIconLevelPainter();
  }

  protected LevelGrid getGrid()
  {
    return _grid;
  }

  /**
   * Returns false for a null array, and true for an empty array or one whose entries are all null.
   */
  private boolean _checkFlavorCompatibility(Transferable[] transferables)
  {
    // Every non-null transferable has to offer a compatible flavor,
    // so that either all or none of them are taken.

    if (transferables == null)
      return false;

    for (int i = 0; i < transferables.length; i++)
    {
      Transferable transferable = transferables[i];

      if (transferable != null)
      {
        if (!canAcceptFlavors(transferable.getTransferDataFlavors()))
          return false;
      }
    }

    return true;
  }

  private SMUILevel[] _getLevels(Transferable[] transferables)
  {
    if (!_checkFlavorCompatibility(transferables))
      return null;

    // The result matches the input in length, and an entry stays null when its transferable does
    // not report the level flavor.
    SMUILevel[] levels = new SMUILevel[transferables.length];

    for (int i = 0; i < transferables.length; i++)
    {
      Transferable transferable = transferables[i];

      if (transferable.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels[i] = (SMUILevel)transferable.getTransferData(_sLevelFlavor);
        }
        catch (Exception exception)
        {
          // A single failed extraction drops the whole batch, so levels are added all or none.
          return null;
        }
      }
    }

    return levels;
  }

  private void _updateRankVisibility()
  {
    LevelGrid grid = getGrid();
    // The column is shown only when ranks are set and at least one real row exists, so with ranks
    // set and only dummy rows shown it stays hidden.
    boolean shouldBeVisible = ((grid.getRanks() != null) && (grid.getLevelCount() > 0));

    // Columns are laid out again only when visibility actually changes.
    if (shouldBeVisible != grid.isColumnVisible(_RANK_COLUMN))
    {
      grid.setColumnVisible(_RANK_COLUMN, shouldBeVisible);
      _table.layoutColumns();
    }
  }


  /**
   * Column count and indexes, shared by the table, the grid, the data source and the header.
   */
  static final int _COLUMN_COUNT = 2;

  static final int _LEVEL_COLUMN = 0;

  static final int _RANK_COLUMN = 1;

  // Shared event sent to the item listeners
  private ItemEvent _itemEvent = 
    new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED);

  /**
   * Message keys passed to the MessageProvider for the header texts.
   */
  private static final String _LEVEL_KEY = "LEVEL";

  private static final String _RANK_KEY = "RANK";

  /**
   * A sentinel that is compared by reference everywhere; because it is a distinct instance, a real
   * rank equal to Integer.MAX_VALUE from the rank table still counts as known.
   */
  static final Integer _UNKNOWN_RANK = new Integer(Integer.MAX_VALUE);

  /**
   * Unknown ranks and dummy rows show this blank text in the rank column.
   */
  static final String _UNKNOWN_RANK_STRING = " ";

  /**
   * The only flavor the picker supports, made from the SMUILevel class.
   */
  private static final DataFlavor _sLevelFlavor = 
    TransferUtils.getDataFlavor(SMUILevel.class);

  private static final DataFlavor[] _sFlavors = new DataFlavor[]
  { _sLevelFlavor };


  /**
   * The table lays its columns out to fill its current width and fills in the header texts when
   * the locale changes.
   */
  private static class LevelTable extends SpreadTable
  {
    /**
     * The width at the last resize layout, so resizes that only change height skip the layout.
     */
    private int _width;

    private final HierarchyShuttleLevelPicker picker;

    public LevelTable(HierarchyShuttleLevelPicker picker)
    {
      // Real data starts with two columns and no rows, and the column header gets a
      // one-dimensional source with two entries.
      super(new LevelDataSource(), new ArrayOneDDataSource(_COLUMN_COUNT), 
          null);

      this.picker = picker;

      LevelGrid grid = (LevelGrid)getGrid();
      // The grid, built by createGrid during the super constructor, is set up here once that
      // constructor has returned.
      grid.initialize();
      // Component events are turned on so that processComponentEvent sees resizes.
      this.enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    protected Grid createGrid(TwoDDataSource grid_ds)
    {
      // SpreadTable calls this factory, and this is what makes every table grid a LevelGrid.
      return new HierarchyShuttleLevelPicker.LevelGrid(picker, grid_ds);
    }

    protected void processComponentEvent(ComponentEvent event)
    {
      super.processComponentEvent(event);

      if (event.getID() == ComponentEvent.COMPONENT_RESIZED)
      {
        Dimension size = this.getSize();

        if (size.width != _width)
        {
          this.layoutColumns();
          _width = size.width;
        }
      }
    }

    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
      super.updateLocale(oldLocale, newLocale);

      // The cast holds because the constructor passes an ArrayOneDDataSource as the column header
      // source.
      ArrayOneDDataSource ds = (ArrayOneDDataSource)this.getColumnHeader()
      .getDataSource();

      // Column header texts.
      ds.setData(_LEVEL_COLUMN, picker._messageProvider.getMessage(_LEVEL_KEY));
      ds.setData(_RANK_COLUMN, picker._messageProvider.getMessage(_RANK_KEY));
    }

    /**
     * Example with the rank column visible: width 300, rank width 40 and separators 2 give a level
     * column of 300-40-2-2=256 and a rank column of 40-2=38; with the rank column hidden, the
     * level column gets 298.
     */
    public void layoutColumns()
    {
      Dimension size = this.getSize();

      if (this.isColumnVisible(_RANK_COLUMN))
      {
        int period_width = _getRankColumnWidth();
        int vertical_separators_width = _getSeparatorWidth();
        this.setColumnWidth(_LEVEL_COLUMN, size.width - period_width
            - vertical_separators_width
            - 2);
        this.setColumnWidth(_RANK_COLUMN, period_width
            - 2);
      }
      else
      {
        this.setColumnWidth(_LEVEL_COLUMN, size.width
            - 2);
      }
    }

    /**
     * Takes the header painter's preferred width plus 8, raises it to at least 25, then caps it at
     * half the table width; the cap comes last, so a 40-pixel table gives 20.
     */
    private int _getRankColumnWidth()
    {
      final int MINIMUM_WIDTH = 25;
      final int INSETS_WIDTH = 8;

      Header rank_header = this.getColumnHeader();
      PaintContext context = rank_header.getItemPaintContext(_RANK_COLUMN);
      Painter painter = rank_header.getPainter(_RANK_COLUMN);
      Dimension preferred = painter.getPreferredSize(context);

      preferred.width += INSETS_WIDTH;

      if (preferred.width < MINIMUM_WIDTH)
        preferred.width = MINIMUM_WIDTH;

      Dimension size = this.getSize();

      if (preferred.width > size.width / 2)
        preferred.width = size.width / 2;

      return preferred.width;
    }

    /**
     * The preferred width of one separator times the number of visible columns, or 0 when
     * separators are hidden.
     */
    private int _getSeparatorWidth()
    {
      int vertical_separators_width = 0;

      if (this.getVerticalSeparatorsVisible())
      {
        Painter painter = this.getVerticalSeparatorPainter();
        PaintContext context = this.getPaintContext();
        Dimension size = painter.getPreferredSize(context);
        vertical_separators_width = size.width;
      }

      return vertical_separators_width * this.getGrid().getVisibleColumnCount();
    }
  }

  /**
   * The grid holds levels in rank order, answers level-level queries over the data source, and
   * paints dummy rows dimmed.
   */
  static class LevelGrid extends Grid
  {
    /**
     * Receives actions from ActionInputHandler through processActionEvent.
     */
    private ActionListener _actionListener;

    private RankComparator _rankComarator;

    /**
     * The level-to-rank table, compared by reference in setRanks.
     */
    private Hashtable _ranks;

    /**
     * When true, setLevels sorts its input by rank before filling the rows.
     */
    private boolean _sort;

    private final HierarchyShuttleLevelPicker picker;

    public LevelGrid(HierarchyShuttleLevelPicker picker, TwoDDataSource grid_ds)
    {
      super(grid_ds);
      this.picker = picker;
    }

    /**
     * One handler serves both columns, so a double click or Enter fires on either cell of a row.
     */
    public void initialize()
    {
      ActionInputHandler action_handler = new ActionInputHandler(this);
      this.setColumnCellInputHandler(_LEVEL_COLUMN, action_handler);
      this.setColumnCellInputHandler(_RANK_COLUMN, action_handler);
      this.setHorizontalSeparatorsVisible(false);
      this.setGridSelection(new RowSelection(this));
      this.enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

      _rankComarator = new RankComparator();

      // The appearance manager is set last, after the selection and comparator it relies on are in
      // place.
      this.setAppearanceManager(new LevelAppearanceManager(this));
    }

    public int getLevelCount()
    {
      LevelDataSource ds = (LevelDataSource)this.getDataSource();
      return ds.getLevelCount();
    }

    public Hashtable getRanks()
    {
      return _ranks;
    }

    public void setRanks(Hashtable ranks)
    {
      // Giving the same table again does nothing; setting null keeps the rank values already
      // stored in the rows.
      if (_ranks != ranks)
      {
        _ranks = ranks;

        // Refilling through setLevels re-sorts the rows and rewrites their rank column from the
        // new table.
        if (ranks != null)
          this.setLevels(this.getLevels());
      }
    }

    public void setDummyLevels(SMUILevel[] levels)
    {
      LevelDataSource ds = (LevelDataSource)this.getDataSource();
      ds.setDummyLevels(levels);
    }

    public void addActionListener(ActionListener listener)
    {
      _actionListener = AWTEventMulticaster.add(_actionListener, listener);
    }

    public void removeActionListener(ActionListener listener)
    {
      _actionListener = AWTEventMulticaster.remove(_actionListener, 
          listener);
    }

    /**
     * Inserts by linear search: the level goes before the first row with a higher rank, or before
     * the first row of equal rank whose name sorts after it. Example: rows (1,Cost), (2,Month),
     * (unknown,Year); adding (2,Day) stops at row 1, because "Day" sorts before "Month".
     */
    public void addLevel(SMUILevel level)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)this.getDataSource();
      int current_level_count = this.getLevelCount();

      Integer rank_obj = this._getRank(level);
      String level_name = level.getName();

      int row = current_level_count;

      // An unknown rank skips the search and appends at the end.
      if (rank_obj != _UNKNOWN_RANK)
      {
        // Call .intValue() only once.
        int rank_number = rank_obj.intValue(), i, shim = 0;

        for (i = 0; i < current_level_count; ++i, shim = i)
        {
          // The rank column always holds an Integer here because every write goes through
          // _getRank.
          int level_rank = ((Integer)ds.getData(_RANK_COLUMN, i)).intValue();

          if (rank_number == level_rank)
          {
            String this_level_name = ((SMUILevel)ds.getData(_LEVEL_COLUMN, i)).getName();

            // A level whose name equals an existing one at the same rank goes after it.
            if (level_name.compareTo(this_level_name) < 0)
            {
              row = i;
              break;
            }
          }
          else
            if (rank_number < level_rank)
            {
              row = i;
              break;
            }
        }
      }

      // The data source first drops any dummy rows, then inserts the real row.
      ds.addRows(row, 1);
      ds.setData(_LEVEL_COLUMN, row, level);
      ds.setData(_RANK_COLUMN, row, rank_obj);
    }

    /**
     * Inserts at the given row without any rank ordering.
     */
    public void addLevel(int row, SMUILevel level)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)this.getDataSource();
      ds.addRows(row, 1);
      ds.setData(_LEVEL_COLUMN, row, level);
      ds.setData(_RANK_COLUMN, row, this._getRank(level));
    }

    public void deselectAll()
    {
      this.getGridSelection().deselectAll();
    }

    public SMUILevel getLevel(int i)
    {
      // While only dummy rows show, this returns a dummy level.
      return (SMUILevel)this.getDataSource().getData(_LEVEL_COLUMN, i);
    }

    public SMUILevel[] getLevels()
    {
      int level_count = this.getLevelCount();
      SMUILevel[] levels = new SMUILevel[level_count];

      for (int i = 0; i < level_count; i++)
      {
        levels[i] = this.getLevel(i);
      }

      return levels;
    }

    public SMUILevel[] getSelectedLevels()
    {
      int[] rows = this.getGridSelection().getSelectedRows();

      if (rows == null)
        return null;

      // Levels come back in the order of the selection's row array.
      SMUILevel[] levels = new SMUILevel[rows.length];

      for (int i = 0; i < levels.length; i++)
      {
        int row = rows[i];
        levels[i] = this.getLevel(row);
      }

      return levels;
    }

    public boolean isLevelSelected()
    {
      // Dummy rows may show as selected, but they never count as a selection.
      if (this.getLevelCount() == 0)
        return false;

      return this.getGridSelection().isSomethingSelected();
    }

    public void removeLevel(SMUILevel level)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)this.getDataSource();

      // Looks the level up by identity, not by equals.
      int row = this._getIndex(level);

      ds.removeRows(row, 1);
    }

    public void scrollLevelIntoView(SMUILevel level)
    {
      int row = this._getIndex(level);

      if (row != -1)
        this.scrollRowIntoView(row);
    }

    /**
     * Every real row is removed first and then refilled from the array, so calling this again
     * replaces the contents instead of adding to them.
     */
    public void setLevels(SMUILevel[] levels)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)this.getDataSource();
      ds.removeRows(0, this.getLevelCount());

      if ((levels != null) && (levels.length > 0))
      {
        if (this.isSortRequired())
          levels = this._sortLevels(levels);

        ds.addRows(0, levels.length);

        for (int i = 0; i < levels.length; i++)
        {
          ds.setData(_LEVEL_COLUMN, i, levels[i]);
          ds.setData(_RANK_COLUMN, i, this._getRank(levels[i]));
        }
      }
    }

    public void setSelectedLevels(SMUILevel[] levels)
    {
      GridSelection selection = this.getGridSelection();
      selection.deselectAll();

      // Levels that are not in the grid are skipped.
      for (int i = 0; i < levels.length; i++)
      {
        int row = this._getIndex(levels[i]);

        if (row != -1)
          selection.setRowSelected(row, true);
      }
    }

    public boolean isSortRequired()
    {
      return _sort;
    }

    public void setSortRequired(boolean flag)
    {
      _sort = flag;
    }

    public int getDefaultRowHeight()
    {
      // Rows are 4 pixels shorter than the UI default.
      return ((GridUI)this.getUI()).getDefaultRowHeight(this) - 4;
    }

    protected int getCellPaintState(int data_state, int column, int row)
    {
      int paint_state = super.getCellPaintState(data_state, column, row);

      // Paint the cells as disabled when only dummy levels are shown
      if (this.getLevelCount() == 0)
        paint_state |= 1;

      return paint_state;
    }

    /**
     * The picker re-sends this event with itself as the source.
     */
    protected void processActionEvent(ActionEvent event)
    {
      if (_actionListener != null)
        _actionListener.actionPerformed(event);
    }

    /**
     * Identity search that returns the first match or -1.
     */
    private int _getIndex(SMUILevel level)
    {
      int level_count = this.getLevelCount();

      for (int i = 0; i < level_count; ++i)
      {
        if (this.getLevel(i) == level)
          return i;
      }

      return -1;
    }

    /**
     * A missing level, a missing table or a non-Integer value all give the unknown sentinel.
     */
    private Integer _getRank(SMUILevel level)
    {
      Hashtable ranks = this.getRanks();

      if (ranks != null)
      {
        Object rank_obj = ranks.get(level);

        if (rank_obj instanceof Integer)
        {
          return (Integer)rank_obj;
        }
      }

      return _UNKNOWN_RANK;
    }

    private SMUILevel[] _sortLevels(SMUILevel[] levels)
    {
      if ((this.getRanks() == null) || (levels == null)
          || (levels.length == 0))
        return levels;

      SMUILevel[] local_levels = new SMUILevel[levels.length];
      System.arraycopy(levels, 0, local_levels, 0, levels.length);
      // Unlike addLevel, the comparator gives no tie-break by name, so equal ranks keep whatever
      // order the sort leaves them in.
      Sort.qSort(local_levels, local_levels.length, _rankComarator);

      return local_levels;
    }

    private class RankComparator implements Comparator
    {

      /**
       * Orders by rank value, putting levels absent from the table last; two absent levels compare
       * equal. Example: ranks {A:3, B:1} with C absent sort to B, A, C.
       */
      public int compare(Object obj1, Object obj2)
      {
        Hashtable ranks = LevelGrid.this.getRanks();

        Object rank1 = ranks.get(obj1);
        Object rank2 = ranks.get(obj2);

        if (rank1 == rank2)
          return 0;

        if (rank1 == null)
          return 1;

        if (rank2 == null)
          return -1;

        int rank1_number = ((Integer)rank1).intValue();
        int rank2_number = ((Integer)rank2).intValue();

        if (rank1_number < rank2_number)
          return -1;

        if (rank1_number == rank2_number)
          return 0;

        return 1;
      }
    }

    /**
     * Turns a left double click or an Enter key on any cell into a grid action, then consumes the
     * event so it is handled once.
     */
    private static class ActionInputHandler extends CellInputHandler
    {
      private final LevelGrid levelGrid;

      private ActionInputHandler(LevelGrid grid)
      {
        this.levelGrid = grid;
      }

      public void mousePressed(MouseEvent event, Grid grid, int column, int row)
      {
        super.mousePressed(event, grid, column, row);

        if ((!event.isConsumed())
            && ((event.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
            && (event.getClickCount() == 2))
        {
          this.levelGrid.processActionEvent(
              new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
          event.consume();
        }
      }

      public void keyPressed(KeyEvent event, Grid grid, int column, int row)
      {
        super.keyPressed(event, grid, column, row);

        if ((!event.isConsumed())
            && (event.getKeyCode() == KeyEvent.VK_ENTER))
        {
          this.levelGrid.processActionEvent(
              new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
          event.consume();
        }
      }
    }

    /**
     * Treats selection as whole rows: every cell query and change maps to its row.
     */
    private static class RowSelection extends MultipleSelection
    {
      private final LevelGrid levelGrid;

      private RowSelection(LevelGrid grid)
      {
        this.levelGrid = grid;
      }

      public boolean isCellSelected(int column, int row)
      {
        return this.isRowSelected(row);
      }

      public void setCellSelected(int column, int row, boolean flag)
      {
        this.setRowSelected(row, flag);
      }

      public void selectCellRange(int startingColumn, int startingRow, 
          int endingColumn, int endingRow)
      {
        // A range selection replaces the current selection instead of adding to it.
        deselectAll();
        super.selectCellRange(startingColumn, startingRow, endingColumn, 
            endingRow);
      }
    }

    /**
     * Uses one dimmed appearance, with the same background when selected, while only dummy rows
     * are shown or the grid's parent is disabled.
     */
    private static class LevelAppearanceManager extends SingleAppearanceManager
    {
      private Appearance _dummyAppearance;

      private final LevelGrid levelGrid;

      private LevelAppearanceManager(LevelGrid grid)
      {
        this.levelGrid = grid;
      }

      public Appearance getCellPaintingAppearance(int column, int row)
      {
        if ((this.levelGrid.getLevelCount() == 0) || (!this.getParent().isEnabled()))
        {
          // Built on first use and cached for later calls.
          if (_dummyAppearance == null)
          {
            GridUI ui = (GridUI)levelGrid.getUI();
            UIDefaults defaults = levelGrid.getUIDefaults();

            _dummyAppearance = ui.getDefaultAppearance(levelGrid);
            Color dark = defaults.getColor(LookAndFeel.DARK_INTENSITY);
            _dummyAppearance.setForeground(dark);
            _dummyAppearance.setSelectForeground(dark);
            _dummyAppearance.setSelectBackground(_dummyAppearance.getBackground());
          }

          return _dummyAppearance;
        }
        else
          return super.getCellPaintingAppearance(column, row);
      }
    }
  }
  /**
   * Paints the rank column, showing null and the unknown sentinel as blank text.
   */
  private static class RankPainter extends TruncatingTextPainter
  {
    private final HierarchyShuttleLevelPicker picker;

    private RankPainter(HierarchyShuttleLevelPicker picker)
    {
      this.picker = picker;
    }

    protected String getStringData(PaintContext context)
    {
      Object obj = context.getPaintData(null);

      if ((obj == null) || (obj == _UNKNOWN_RANK))
        return _UNKNOWN_RANK_STRING;
      else
        return obj.toString();
    }

  }

  /**
   * Real rows live in the array storage; when it is empty, dummy levels show as virtual rows.
   */
  private static class LevelDataSource extends ArrayTwoDDataSource
  {
    private SMUILevel[] _dummyLevels;

    /**
     * Kept separately because the overridden fireDataSourceEvent sends events only to these
     * listeners.
     */
    private ListenerManager _listeners;

    public LevelDataSource()
    {
      super(_COLUMN_COUNT, 0);
    }

    public int getLevelCount()
    {
      return super.getRowCount();
    }

    // Overrides TwoDDataSource.getRowCount()
    public int getRowCount()
    {
      // Reports the dummy count only while no real rows exist and dummy levels are set.
      int row_count = super.getRowCount();

      if ((row_count == 0) && (_dummyLevels != null))
        return _dummyLevels.length;
      else
        return row_count;
    }

    public void addRows(int row, int row_count)
    {
      if (row_count == 0)
        return;

      // super.getRowCount counts real rows, while this.getRowCount also counts dummy rows.
      int old_row_column = super.getRowCount();
      int old_row_count = this.getRowCount();

      // The dummy rows go away before the real rows are added
      if ((old_row_column == 0) && (old_row_count > 0))
      {
        // Announces removal of the dummy rows, using the id that fireDataSourceEvent dispatches to
        // rowsRemoved, before the first real rows arrive.
        this.fireDataSourceEvent(2005, 0, 
            old_row_count);
      }

      super.addRows(row, row_count);
    }

    // Overrides ArrayTwoDDataSource.removeRows()
    public void removeRows(int row, int row_count)
    {
      if (row_count == 0)
        return;

      // Removal happens first, so the check below sees the count after it.
      super.removeRows(row, row_count);
      int old_row_column = super.getRowCount();
      int old_row_count = this.getRowCount();

      // The dummy rows come back once the last real row is removed
      if ((old_row_column == 0) && (old_row_count > 0))
      {
        // Once the last real row is gone, the dummy rows are announced as added, using the id
        // dispatched to rowsAdded.
        this.fireDataSourceEvent(2004, 0, 
            old_row_count);
      }
    }

    // Overrides ArrayTwoDDataSource.getData()
    public Object getData(int column, int row)
    {
      int old_row_column = super.getRowCount();
      int old_row_count = this.getRowCount();

      // While in dummy mode, column 0 returns the dummy level and the rank column returns null,
      // which RankPainter shows as blank.
      if ((old_row_column == 0) && (old_row_count > 0))
      {
        SMUILevel l = null;

        if (column == 0)
        {
          l = _dummyLevels[row];
        }

        return l;
      }

      return super.getData(column, row);
    }

    /**
     * Replaces the dummy levels; while they are on screen, the old rows are announced as removed
     * and the new ones as added, so the grid's row count stays consistent.
     */
    public void setDummyLevels(SMUILevel[] levels)
    {
      int old_row_column = super.getRowCount();
      int old_row_count = this.getRowCount();

      // This is so that the grid does not get confused.
      if ((old_row_column == 0) && (old_row_count > 0))
      {
        this.fireDataSourceEvent(2005, 0, 
            old_row_count);
      }

      _dummyLevels = null;

      if (levels != null)
      {
        _dummyLevels = new SMUILevel[levels.length];
        // The array is copied, so later changes to the caller's array do not alter the dummy rows.
        System.arraycopy(levels, 0, _dummyLevels, 0, levels.length);
      }

      old_row_count = this.getRowCount();

      // Restore the grid's sanity!
      if ((old_row_column == 0) && (old_row_count > 0))
      {
        this.fireDataSourceEvent(2004, 0, 
            old_row_count);
      }
    }

    // Overrides TwoDDataSource.addDataSourceListener()
    public void addDataSourceListener(TwoDDataSourceListener listener)
    {
      if (_listeners == null)
        _listeners = new ListenerManager();

      // Each listener goes into both this manager and the parent class, so events sent by either
      // side reach it.
      _listeners.addListener(listener);
      super.addDataSourceListener(listener);
    }

    // Overrides TwoDDataSource.removeDataSourceListener()
    public void removeDataSourceListener(TwoDDataSourceListener listener)
    {
      if (_listeners != null)
        _listeners.removeListener(listener);

      super.removeDataSourceListener(listener);
    }

    // Overrides ArrayTwoDDataSource.fireDataSourceEvent().
    protected void fireDataSourceEvent(int id, int first, int last)
    {
      // Nothing is sent until a listener has been added.
      if (_listeners == null)
        return;

      Enumeration enu = _listeners.getListeners();

      if (enu == null)
        return;

      TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, id, first, last);

      // Each event id maps to one listener method, and ids outside the cases are ignored.
      switch (event.getID())
      {
        case 2001:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).columnsAdded(event);

        break;

        case 2002:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).columnsRemoved(event);

        break;

        case 2003:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).invalidateColumns(event);

        break;

        case 2004:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).rowsAdded(event);

        break;

        case 2005:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).rowsRemoved(event);

        break;

        case 2006:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).invalidateRows(event);

        break;

        case 2007:
          while (enu.hasMoreElements())
            ((TwoDDataSourceListener)enu.nextElement()).invalidateCells(event);

        break;
      }
    }
  }
}
