/*
 * Lets the user define join keys between adjacent levels of a dimension's hierarchies where the
 * two levels sit on different tables. An iterative pane holds one subpage per hierarchy that needs
 * join keys. Choosing a hierarchy fills the upper table with its level pairs. Choosing a pair
 * fills the lower table with one row per parent level column, and the child column for each row is
 * picked from a list of the child level table's columns. Committing a pick replaces the
 * hierarchy's join key for that parent level and rechecks whether the wizard may advance;
 * validating a subpage reports an empty or duplicated child column and restarts editing on it.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;

class VtosDimWizardJoinKeyPage extends DimensionWizardPage
  implements SubpageListener, GridRowSelectListener
{
  /**
   * Advancing starts disabled and is only turned on when componentShown or a committed edit finds
   * the dimension's join keys valid.
   */
  public VtosDimWizardJoinKeyPage(DimensionWizard wizard)
  {
    super(wizard);
    setCanAdvance(false);
  }

  public void componentShown(ComponentEvent e)
  {
    // update the join key subpages
    super.componentShown(e);
    // Subpages are rebuilt from the current dimension each time the page is shown, and the level
    // pairs of the current hierarchy are then reloaded before any row is selected.
    _initializeSubpages();
    _updateJoinKeys();
    //load join keys for this hierarchy and level pair
    _joinKeyTable.setEnabled(true);
    DimensionImpl dimImpl = getDimensionImpl();
    // Row 0 is selected and rowSelected is called directly with a grid event of id 2006, so the
    // join key table shows the first level pair without a user click.
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    rowSelected(new GridEvent(_levelPairsTable.getGrid(),
                              2006, 0, 0));
    // The advance flag reflects the whole dimension's join keys, not only the hierarchy on screen.
    setCanAdvance(dimImpl.validJoinKeys());
  }

  protected void createComponents(Container container)
  {
    // grid to select a level pair
    _levelPairsLabel = new LWLabel();
    _levelPairsTable =
      new LevelPairsTable(this);

    // join key grid to specify join keys
    _joinKeyLabel = new LWLabel();
    _joinKeyTable = new JoinKeyTable(this);

    LWContainer iarea = new LWContainer();
    iarea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    iarea.setLayout(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    // Insets are swapped on the shared constraints object; every component added after this point
    // gets a five pixel bottom gap.
    Insets nullInsets = gc.insets;
    Insets nonNullInsets = new Insets(0, 0, 5, 0);
    gc.gridx = 0;
    gc.gridy = 0;
    gc.weightx = 1.0;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.insets = nonNullInsets;
    iarea.add(_levelPairsLabel, gc);
    ScrollBox scrollBox =
      new ScrollBox(_levelPairsTable, 0, 0);
    gc.weighty = 1.0;
    // RELATIVE puts each later component in the row below the previous one, which gives a single
    // stacked column of label, table, label, table.
    gc.gridy = GridBagConstraints.RELATIVE;
    gc.fill = GridBagConstraints.BOTH;
    iarea.add(scrollBox, gc);
    // the join key table takes up thrice as space as the level pair table.
    gc.weighty = 0.0;
    gc.fill = GridBagConstraints.NONE;
    iarea.add(_joinKeyLabel, gc);

    ScrollBox scrollbox =
      new ScrollBox(_joinKeyTable, 0, 0);
    gc.weighty = 3.0;
    gc.fill = GridBagConstraints.BOTH;
    iarea.add(scrollbox, gc);
    // add the interactive area to the wizard
    _iterativePane = new IterativeWizardPane(iarea, null, false);
    _iterativePane.setSubpageRequired(false);
    _hierarchiesLabel = new LWLabel();
    _iterativePane.setListHeader(_hierarchiesLabel);
    container.setLayout(new BorderLayout());
    container.add("Center", _iterativePane);
    _levelPairsLabel.setLabelFor(_levelPairsTable.getGrid());
    _joinKeyLabel.setLabelFor(_joinKeyTable.getGrid());
    // Labels must exist before this call, because _updateMessages skips any label that is still
    // null.
    _updateMessages();

    // The page listens both to subpage events (validation and selection) and to row selection in
    // the level pairs grid, which drives the join key table.
    _iterativePane.addSubpageListener(this);
    _levelPairsTable.getGrid().addRowSelectListener(this);
    // initialize the subpages with all the hierarchies
    _initializeSubpages();
  }

  // initialize all the hierarchy subpages
  private void _initializeSubpages()
  {
    // Clearing first lets this run again on every show or dimension change without listing a
    // hierarchy twice.
    _iterativePane.removeAllSubpages();
    SMUIDimension dimImpl = getDimensionImpl();
    if(dimImpl != null)
    {
      int hierarchyCount = dimImpl.getHierarchyCount();
      for (int i = 0; i < hierarchyCount; i++)
      {
        // Only hierarchies that DimensionUtils says need a join key get a subpage; the others
        // never appear in the list.
        if(DimensionUtils.isJoinKeyRequired(dimImpl.getHierarchy(i)))
          _addSubpage(dimImpl.getHierarchy(i));
      }
      _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
      rowSelected(new GridEvent(_levelPairsTable.getGrid(),
                                2006, 0, 0));
    }
  }

  // subpage creation for one hierarchy
  private void _addSubpage(SMUIHierarchy hierarchy)
  {
    // The same filter is applied again here, so any caller of _addSubpage gets only hierarchies
    // that need join keys.
    if(!DimensionUtils.isJoinKeyRequired(hierarchy))
    {
      return;
    }
    WizardSubpage subpage = new WizardSubpage();
    subpage.setData(hierarchy);
    subpage.setDisplayName(hierarchy.getName());
    // Inserting at the current subpage count appends, so subpages keep the dimension's hierarchy
    // order.
    _iterativePane.addSubpage(subpage, _iterativePane.getSubpageCount());
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages();
  }

  /**
   * The title pattern is read every time, but the labels are null until createComponents has run,
   * hence the null checks.
   */
  private void _updateMessages()
  {
    _propertiesString = getMessage(_PROPERTIES_KEY);
    if (_levelPairsLabel != null)
    {
      _levelPairsLabel.setText(getMessage(_LEVELPAIRS_KEY));
    }
    if (_joinKeyLabel != null)
    {
      _joinKeyLabel.setText(getMessage(_JOINKEYS_KEY));
    }
    if (_hierarchiesLabel != null)
    {
      _hierarchiesLabel.setText(getMessage(_HIERARCHIES_KEY));
    }
  }

  /**
   * Subpages are rebuilt only after the pane exists; before createComponents there is nothing to
   * rebuild.
   */
  protected void updateDimension(DimensionImpl oldDimImpl,
                                 DimensionImpl newDimImpl)
  {
    super.updateDimension(oldDimImpl, newDimImpl);
    if (_iterativePane != null)
    {
      _initializeSubpages();
    }
  }

  /**
   * Per-hierarchy join key checks are not made here; they run through subpageValidate for each
   * subpage.
   */
  protected boolean validatePage()
  {
    if (!super.validatePage())
    {
      return false;
    }
    return true;
  }

  // -------------------------------------------------------------------------
  // VALIDATION METHODS
  // -------------------------------------------------------------------------

  // validate a subpage- if hierarchy requires a join key, then process it
  private boolean _validateSubpage(WizardSubpage subpage)
  {
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    SMUILevel parentLevel = DimensionUtils.validateJoinKeys(hierarchy);
    if(parentLevel != null)
    {
      SMUIJoinKey joinKey =
        DimensionUtils.getJoinKey(hierarchy, parentLevel);
      int nullIndex = 0;
      nullIndex = DimensionUtils.getNullChildColumnIndex(joinKey);
      if((joinKey == null) || (nullIndex != -1))
      {
        nullIndex = ((joinKey == null) ? 0 : nullIndex);
        SMUIColumn column = parentLevel.getColumn(nullIndex);
        _runAlert(_NULL_COLUMN_KEY,
                  new Object[]
                  {DatabaseUtils.getFullyQualifiedName(column),
                  hierarchy.getName()});
        _startEdit(subpage, parentLevel.getColumn(nullIndex));
        return false;
      }
      else
      {
        // Only a key with no empty child column reaches the duplicate check; here the alert names
        // the repeated child column itself.
        nullIndex = DimensionUtils.getDuplicateChildColumnIndex(joinKey);
        if(nullIndex != -1)
        {
          SMUIColumn column = joinKey.getChildColumn(nullIndex);
          _runAlert(_UNIQUE_COLUMN_KEY,
                    new Object[]
                    {DatabaseUtils.getFullyQualifiedName(column),
                    hierarchy.getName()});
          _startEdit(subpage, parentLevel.getColumn(nullIndex));
          return false;
        }
      }
    }
    return true;
  }

  /**
   * _validateSubpage has already shown the alert and started the edit, so a failure only has to
   * cancel the event here.
   */
  public void subpageValidate(SubpageEvent e)
  {
    // Validate the subpage.
    WizardSubpage subpage = e.getSubpage();
    if (!_validateSubpage(subpage))
      ((Cancelable)e).cancel();
  }
  private void _startEdit(WizardSubpage subpage, SMUIColumn column)
  {
    // The subpage is made current first because the join key table's startEdit searches only the
    // rows that are loaded at that moment.
    _iterativePane.setCurrentSubpage(subpage);
    _joinKeyTable.startEdit(column);
  }
  /**
   * Arguments are optional; with null args the raw message is shown unformatted. The alert goes
   * through the parent, so the page must be placed inside a DimensionWizard.
   */
  private void _runAlert(String key, Object[] args)
  {
    String message = getMessage(key);
    if (args != null)
      message = MessageFormat.format(message, args);
    ((DimensionWizard)getParent()).__runStopAlert(message);
  }

  public void subpageSelectionChanged(SubpageEvent event)
  {
    // Order matters: the level pairs for the newly current hierarchy are loaded, old join key rows
    // are cleared, the title is set, and the first pair's keys are then loaded through
    // rowSelected.
    _updateJoinKeys();
    _joinKeyTable.clearJoinKeys();
    WizardSubpage subpage = event.getSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    String hierName = hierarchy.getName();
    String message = _getInteractiveTitle(hierName);

    _iterativePane.setInteractiveAreaTitle(message);
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    rowSelected(new GridEvent(_levelPairsTable.getGrid(),
                              2006, 0, 0));

  }
  /**
   * The properties text is a MessageFormat pattern whose {0} receives the hierarchy name.
   */
  private String _getInteractiveTitle(String hierarchyName)
  {
    Object[] args = { hierarchyName };
    return MessageFormat.format(_propertiesString, args);
  }
  /**
   * Only validation and selection changes need handling; these subpage callbacks do nothing.
   */
  public void subpageAdded(SubpageEvent event) {}
  public void subpageDeleted(SubpageEvent event) {}
  public void subpageReordered(SubpageEvent event) {}
  public void subpageDeleting(SubpageEvent event) {}

  /**
   * Refreshes the level pairs table for the current subpage's hierarchy and re-enables the join
   * key table; it reads the current subpage without a null check, so a current subpage is
   * expected.
   */
  private void _updateJoinKeys()
  {
    // update the level pairs for the current hierarchy
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    _joinKeyTable.setEnabled(true);
    _levelPairsTable.setHierarchy(hierarchy);
  }

  /**
   * Only a completed row selection changes the join key table; the other row events are ignored.
   */
  public void rowDeselected(GridEvent e) {}
  public void rowDeselecting(GridEvent e) {}
  public void rowSelecting(GridEvent e) {}
  public void rowSelected(GridEvent e)
  {
    // The level pair is read back from the level pairs data source at the selected row, and the
    // join keys are loaded for the hierarchy of the current subpage, not one stored in the table.
    int row = e.getRow();
    SMUIHierarchy srcHierarchy =(SMUIHierarchy)_iterativePane.getCurrentSubpage().getData();
    LevelPair selectedPair = _levelPairsTable.getLevelPairAt(row);
    _joinKeyTable.setJoinKeys(srcHierarchy, selectedPair);
  }

  private class LevelPair
  {
    /**
     * Immutable pair of adjacent levels in one hierarchy; as an inner class it is created through
     * a page reference, as in page.new LevelPair.
     */
    public final SMUILevel parentLevel;
    public final SMUILevel childLevel;

    public LevelPair(SMUILevel parentLevel, SMUILevel childLevel)
    {
      this.parentLevel = parentLevel;
      this.childLevel = childLevel;
    }
  }
  private class ColumnPair
  {
    /**
     * Immutable pairing of a parent column with a child column.
     */
    public final SMUIColumn parentColumn;
    public final SMUIColumn childColumn;

    public ColumnPair(SMUIColumn parentColumn, SMUIColumn childColumn)
    {
      this.parentColumn = parentColumn;
      this.childColumn = childColumn;
    }
  }

  // -------------------------------------------------------------------------
  // LEVEL PAIRS TABLE
  // -------------------------------------------------------------------------
  private static class LevelPairsTable extends SpreadTable
  {
    /**
     * Table width the columns were last sized for; column widths are recomputed only when the
     * width differs from it.
     */
    private int _width;
    private SMUIHierarchy _hierarchy;
    private final VtosDimWizardJoinKeyPage page;

    public LevelPairsTable(VtosDimWizardJoinKeyPage parentpage)
    {
      // Starts with three columns and no rows; rows are added when a hierarchy is set. The
      // component event mask is enabled so that processComponentEvent receives resize events.
      super(new ArrayTwoDDataSource(_LEVELPAIRS_COLUMN_COUNT, 0),
            new ArrayOneDDataSource(_LEVELPAIRS_COLUMN_COUNT),
            null);
      page=parentpage;
      initializeGrid();
      getColumnHeader().setItemResizable(_CONNECT_COLUMN, false);
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    private void _clearLevelPairs()
    {
      // Removes every row and the selection together, so no stale row stays selected over a new
      // hierarchy's pairs.
      ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      dataSource.removeRows(0, dataSource.getRowCount());
      getGrid().getGridSelection().deselectAll();
    }
    public void setHierarchy(SMUIHierarchy hierarchy)
    {
      // Old rows are cleared only if a hierarchy was loaded before; passing null empties the table
      // and leaves it empty.
      if (_hierarchy != null)
      {
        _clearLevelPairs();
      }
      _hierarchy = hierarchy;
      if (hierarchy != null)
      {
        _loadLevelPairs();
      }
    }

    private void _loadLevelPairs()
    {
      // Walks adjacent levels, giving pairs (0,1), (1,2) and so on, and keeps a pair only when the
      // two levels map to different tables. For example, L0 and L1 on table T1 with L2 on T2 give
      // a single row, L1 to L2. A hierarchy with zero or one level yields no rows.
      int levelCount = _hierarchy.getLevelCount();
      Vector levelPairs = new Vector();
      if (levelCount > 0)
      {
        SMUILevel parentLevel = _hierarchy.getLevel(0);
        SMUITable parentTable = DimensionUtils.getTable(parentLevel);
        for(int i=0; i < levelCount-1; i++)
        {
          SMUILevel childLevel = _hierarchy.getLevel(i+1);
          SMUITable childTable = DimensionUtils.getTable(childLevel);
          // do not contain same table level pairs in levelpairsTable.
          if (!DatabaseUtils.equals(parentTable, childTable))
          {
            levelPairs.addElement(page.new LevelPair(parentLevel, childLevel));
          }
          // The parent moves forward even when a pair is skipped, so only directly adjacent levels
          // are ever paired.
          parentLevel = childLevel;
          parentTable = childTable;
        }
      }
      int notSameTablePairs = levelPairs.size();
      ArrayTwoDDataSource tableDataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      // Rows are added in one call, then filled by index. The parent and child level columns hold
      // the level objects themselves, and the connect column holds only the symbol.
      tableDataSource.addRows(0, notSameTablePairs);
      for (int row = 0; row < notSameTablePairs; row++)
      {
        LevelPair pair = (LevelPair) levelPairs.elementAt(row);
        tableDataSource.setData(_PARENT_LEVEL_COLUMN, row, pair.parentLevel);
        tableDataSource.setData(_CONNECT_COLUMN, row, _CONNECT_SYMBOL);
        tableDataSource.setData(_CHILD_LEVEL_COLUMN, row, pair.childLevel);
      }
    }

    /**
     * Builds a fresh LevelPair from the level objects stored in the row; the pair list from
     * _loadLevelPairs is not kept.
     */
    public LevelPair getLevelPairAt(int row)
    {
      ArrayTwoDDataSource tableDataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      SMUILevel parentLevel= (SMUILevel)tableDataSource.getData(_PARENT_LEVEL_COLUMN,row);
      SMUILevel childLevel= (SMUILevel)tableDataSource.getData(_CHILD_LEVEL_COLUMN,row);
      return page.new LevelPair(parentLevel, childLevel);
    }
    protected void initializeGrid()
    {
      Grid levelPairsGrid = getGrid();
      // RowSelection makes any cell click select its whole row, and the one LevelPainter instance
      // draws both level columns as level names.
      levelPairsGrid.setGridSelection(new RowSelection(this));
      LevelPainter levelpainter = new LevelPainter(this);
      levelPairsGrid.setColumnPainter(_PARENT_LEVEL_COLUMN, levelpainter);
      levelPairsGrid.setColumnPainter(_CHILD_LEVEL_COLUMN, levelpainter);
      Painter symbolPainter =
        new FixedAlignmentPainter(levelPairsGrid.getDefaultPainter());
      levelPairsGrid.setColumnPainter(_CONNECT_COLUMN, symbolPainter);
    }

    protected void processComponentEvent(ComponentEvent e)
    {
      super.processComponentEvent(e);
      if (e.getID() == ComponentEvent.COMPONENT_RESIZED)
      {
        // Both level columns share the width left after the connect column and the separators. For
        // a width of 400, a symbol width of 6 and separators of 1 pixel each: connect = 6+8 = 14,
        // separators = 1*3 = 3, and each level column = (400-14-3)/2 = 191.
        Dimension size = getSize();
        if (size.width != _width)
        {
          // update column sizes
          int connectWidth =
            getFontMetrics(getFont()).stringWidth(_CONNECT_SYMBOL)+8;
          int vertSepWidth = _getSeparatorWidth();
          int tabWidth =
           (size.width-connectWidth-vertSepWidth)/2;
          setColumnWidth(_PARENT_LEVEL_COLUMN, tabWidth);
          setColumnWidth(_CONNECT_COLUMN, connectWidth);
          setColumnWidth(_CHILD_LEVEL_COLUMN, tabWidth);
          _width = size.width;
        }
      }
    }
    protected void processResizeEvent(TableEvent e)
    {
      super.processResizeEvent(e);
      // The same sizing runs for table resize event 2014; the _width guard means it runs only once
      // for each new width, whichever event arrives first.
      if (e.getID() == 2014)
      {
        Dimension size = getSize();
        if (size.width != _width)
        {
          int connectWidth =
            getFontMetrics(getFont()).stringWidth(_CONNECT_SYMBOL)+8;
          int vertSepWidth = _getSeparatorWidth();
          int tabWidth =
           (size.width-connectWidth-vertSepWidth)/2;
          setColumnWidth(_PARENT_LEVEL_COLUMN, tabWidth);
          setColumnWidth(_CONNECT_COLUMN, connectWidth);
          setColumnWidth(_CHILD_LEVEL_COLUMN, tabWidth);
          _width = size.width;
        }
      }
    }

    /**
     * Total width of the vertical separators, taken as one separator's preferred width times the
     * column count.
     */
    private int _getSeparatorWidth()
    {
      int colCount = getGrid().getColumnCount();
      return getVerticalSeparatorPainter().
      getPreferredSize(getPaintContext()).width*colCount;
    }
    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
      super.updateLocale(oldLocale,newLocale);
      // Only the two level column headers are localized; the connect column header is never set.
      ArrayOneDDataSource headerDataSource =
        (ArrayOneDDataSource)getColumnHeader().getDataSource();
      headerDataSource.setData(_PARENT_LEVEL_COLUMN, page.getMessage(_PARENT_LEVEL_KEY));
      headerDataSource.setData(_CHILD_LEVEL_COLUMN, page.getMessage(_CHILD_LEVEL_KEY));
    }

    // ---------------------------------------------------------------------
    // Inner classes
    // ---------------------------------------------------------------------

    private static class RowSelection extends SingleSelection
    {
      private final LevelPairsTable levelPairsTable;
      private RowSelection(LevelPairsTable levelPairsTable)
      {
        this.levelPairsTable = levelPairsTable;
      }
      /**
       * A cell counts as selected whenever its row is, so the whole row is highlighted.
       */
      public boolean isCellSelected(int column, int row)
      {
        // select the whole row
        return isRowSelected(row);
      }
      public void setCellSelected(int column, int row, boolean selected)
      {
        // selecting a cell selects the whole row
        setRowSelected(row, selected);
      }
      /**
       * Any earlier selection is cleared before the range is applied, so only one range stays
       * selected.
       */
      public void selectCellRange(int startColumn, int startRow,
                                  int endColumn, int endRow)
      {
        deselectAll();
        super.selectCellRange(startColumn, startRow, endColumn, endRow);
      }
    }

    private static class LevelPainter extends TruncatingTextPainter
    {
      private final LevelPairsTable levelPairsTable;
      private LevelPainter(LevelPairsTable levelPairsTable)
      {
        this.levelPairsTable = levelPairsTable;
      }

      public String getStringData(PaintContext pc)
      {
        // Cells in the level columns hold SMUILevel objects, so the painted text is the level's
        // name.
        SMUILevel col = (SMUILevel)pc.getPaintData(null);
        return col.getName();
      }
    }
  }

  // -------------------------------------------------------------------------
  // JOIN KEYS TABLE
  // -------------------------------------------------------------------------
  private static class JoinKeyTable extends SpreadTable
  {
    // ---------------------------------------------------------------------
    // Instance variables
    // ---------------------------------------------------------------------

    private int _width;
    /**
     * Parent level whose columns are the table's rows; null until the first setJoinKeys with a
     * non-null parent.
     */
    private SMUILevel _parentLevel;
    /**
     * Child level whose table supplies the choices in the child column editor.
     */
    private SMUILevel _childLevel;
    /**
     * Hierarchy whose join key is replaced when a child column edit is committed.
     */
    private SMUIHierarchy _hierarchy;
    private final VtosDimWizardJoinKeyPage page;

    // ---------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------

    public JoinKeyTable(VtosDimWizardJoinKeyPage parentpage)
    {
      super(new ArrayTwoDDataSource(_JOINKEY_COLUMN_COUNT, 0),
            new ArrayOneDDataSource(_JOINKEY_COLUMN_COUNT),
            null);
      page=parentpage;
      ((JoinKeyGrid)getGrid()).initialize();
      getColumnHeader().setItemResizable(_JOIN_COLUMN, false);
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    // ---------------------------------------------------------------------
    // Join Key table methods
    // ---------------------------------------------------------------------

    public void startEdit(SMUIColumn column)
    {
      // Finds the row for the given parent column and starts editing its child cell; nothing
      // happens if the column is not a row.
      JoinKeyGrid grid = _getGrid();
      grid.startEdit(column);
    }
    // set join keys for the given hierarchy and levelparent pair
    public void setJoinKeys(SMUIHierarchy hierarchy, LevelPair levelpair)
    {
      //hierarchy chosen from list and the selected level pair(parent level)
      SMUILevel parentLevel = levelpair.parentLevel;
      // Old rows are removed only if a parent level was loaded before; a pair with a null parent
      // leaves the table empty.
      if (_parentLevel != null)
        clearJoinKeys();
      _parentLevel = parentLevel;
      if (parentLevel != null)
      {
        _childLevel = levelpair.childLevel;
        _loadJoinKeys(hierarchy);
      }
    }

    private void _loadJoinKeys(SMUIHierarchy hierarchy)
    {
      _hierarchy = hierarchy;
      // One row is added for each parent level column, and rows are inserted at 0, which assumes
      // the table has already been emptied.
      ArrayTwoDDataSource tableDataSource = (ArrayTwoDDataSource) _getGrid().getDataSource();
      int colCount = _parentLevel.getColumnCount();
      tableDataSource.addRows(0, colCount);
      SMUIJoinKey joinKey =
        DimensionUtils.getJoinKey(hierarchy, _parentLevel);

      for (int row = 0; row < colCount; row++)
      {
        tableDataSource.setData(_PARENT_COLUMN, row, _parentLevel.getColumn(row));
        tableDataSource.setData(_JOIN_COLUMN, row, VtosDimWizardJoinKeyPage._EQUI_JOIN_SYMBOL );
        // Without an existing join key the child cells stay null, which ColumnPainter draws as the
        // empty message. With a key, child column i of the key goes on the row of parent column i.
        if(joinKey != null)
          tableDataSource.setData(_CHILD_COLUMN, row, joinKey.getChildColumn(row));
      }
    }
    /**
     * Only the rows are removed; the parent level, child level and hierarchy fields keep their
     * values.
     */
    public void clearJoinKeys()
    {
      ArrayTwoDDataSource tableDataSource = (ArrayTwoDDataSource) getGrid().getDataSource();
      tableDataSource.removeRows(0, tableDataSource.getRowCount());
    }

    protected Grid createGrid(TwoDDataSource dataSource)
    {
      // Supplies the JoinKeyGrid that the constructor's cast relies on.
      return new JoinKeyGrid(this, dataSource);
    }

    protected void processComponentEvent(ComponentEvent e)
    {
      super.processComponentEvent(e);
      if (e.getID() == ComponentEvent.COMPONENT_RESIZED)
      {
        Dimension size = getSize();
        if (size.width != _width)
        {

          // Parent and child columns share the width left by the join column and the separators,
          // less one pixel each. For a width of 400, "=" 6 pixels wide and separators of 3 in
          // total: join = 14 and each side = ((400-14-3)/2)-1 = 190.
          int equiJoinWidth =
            getFontMetrics(getFont()).stringWidth(
                 VtosDimWizardJoinKeyPage._EQUI_JOIN_SYMBOL )+8;
          int vertSepWidth = _getSeparatorWidth();
          int tabWidth = ((size.width - equiJoinWidth - vertSepWidth)/2)-1;
          setColumnWidth(_PARENT_COLUMN, tabWidth);
          setColumnWidth(_JOIN_COLUMN, equiJoinWidth);
          setColumnWidth(_CHILD_COLUMN, tabWidth);
          _width = size.width;
        }
      }
    }

    protected void processResizeEvent(TableEvent e)
    {
      super.processResizeEvent(e);
      // On table resize event 2014 the child column takes whatever width is left over, so widening
      // the parent column narrows the child column. For example, 400 total, parent 150, join 14
      // and separators 3 give child = 233.
      if (e.getID() == 2014)
      {
        Dimension size = getSize();
        int parentWidth = getColumnWidth(_PARENT_COLUMN);
        int equiJoinWidth = getColumnWidth(_JOIN_COLUMN);
        int vertSepWidth = _getSeparatorWidth();
        int childTabWidth = size.width - equiJoinWidth - parentWidth - vertSepWidth;
        setColumnWidth(_CHILD_COLUMN, childTabWidth);
      }
    }

    private JoinKeyGrid _getGrid()
    {
      return (JoinKeyGrid)getGrid();
    }

    private int _getSeparatorWidth()
    {
      // One separator's preferred width times the column count.
      int colCount = getGrid().getColumnCount();
      return getVerticalSeparatorPainter().
        getPreferredSize(getPaintContext()).width*colCount;
    }
    //-------------------------------------------------------------------
    // Locale support
    //-------------------------------------------------------------------

    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
      super.updateLocale(oldLocale,newLocale);
      // Only the parent and child column headers are localized; the join symbol column header
      // stays unset.
      ArrayOneDDataSource headerDataSource =
        (ArrayOneDDataSource)getColumnHeader().getDataSource();
      headerDataSource.setData(_PARENT_COLUMN, page.getMessage(_PARENT_COLUMN_KEY));
      headerDataSource.setData(_CHILD_COLUMN, page.getMessage(_CHILD_COLUMN_KEY));
    }
    // ---------------------------------------------------------------------
    // Inner classes
    // ---------------------------------------------------------------------

    private static class JoinKeyGrid extends Grid
    {
      // ---------------------------------------------------------------------
      // Instance variables
      // ---------------------------------------------------------------------

      private String _emptyMessage;
      /**
       * Owning table, used to reach its current levels and hierarchy and, through it, the page.
       */
      private final JoinKeyTable joinKeyTable;

      // ---------------------------------------------------------------------
      // Constructor and initialization
      // ---------------------------------------------------------------------

      public JoinKeyGrid(JoinKeyTable joinKeyTable, TwoDDataSource dataSource)
      {
        super(dataSource);
        this.joinKeyTable=joinKeyTable;
      }

      public void initialize()
      {
        // One ColumnPainter draws both column-valued columns. Only the child column gets an input
        // handler, so it is the column that can be edited.
        Painter columnPainter = new ColumnPainter(this);
        // Set column painters
        setColumnPainter(_PARENT_COLUMN, columnPainter);
        setColumnPainter(_CHILD_COLUMN, columnPainter);
        Painter joinSymbolPainter =
          new FixedAlignmentPainter(getDefaultPainter());
        setColumnPainter(_JOIN_COLUMN, joinSymbolPainter);
        setColumnCellInputHandler(_CHILD_COLUMN,
                                  new ChildColumnInputHandler(this));
        // Set selection appearance
        setAppearanceManager(new JoinKeyAppearanceManager(this));
      }

      /**
       * Text drawn for a child cell with no column; it stays null until updateLocale has run.
       */
      String __getEmptyMessage()
      {
        return _emptyMessage;
      }

      /**
       * The select prompt is kept on the page, where updateLocale writes it, rather than on the
       * grid.
       */
      String __getSelectMessage()
      {
        return joinKeyTable.page._selectMessage;
      }

      //-------------------------------------------------------------------
      // Locale support
      //-------------------------------------------------------------------

      protected void updateLocale(Locale oldLocale, Locale newLocale)
      {
        // Refreshes both texts: the empty message on the grid and the select prompt on the page's
        // field.
        super.updateLocale(oldLocale,newLocale);
        _emptyMessage = joinKeyTable.page.getMessage(_EMPTY_KEY);
        joinKeyTable.page._selectMessage = joinKeyTable.page.getMessage(_SELECT_KEY);
      }

      public void startEdit(SMUIColumn column)
      {
        // Searches column 0, the parent column, for a row whose column equals the given one, using
        // DatabaseUtils.equals.
        TwoDDataSource dataSource = getDataSource();
        int rowCount = getRowCount();
        int row = 0;
        while (row < rowCount)
        {
          SMUIColumn parentColumn = (SMUIColumn)dataSource.getData(0, row);
          if (DatabaseUtils.equals(parentColumn, column))
            break;
          else
            row++;
        }
        // If no row matches, the method returns without moving focus or starting an edit.
        if (row == rowCount)
          return;

        // Focus goes to the grid and then to the child cell before editing starts there.
        requestFocus();
        requestFocus(_CHILD_COLUMN, row, null);
        startCellEdit(_CHILD_COLUMN, row);
      }

      // ---------------------------------------------------------------------
      // Inner classes
      // ---------------------------------------------------------------------

      private static class ColumnPainter extends TruncatingTextPainter
      {
        private final JoinKeyGrid joinKeyGrid;
        private ColumnPainter(JoinKeyGrid joinKeyGrid)
        {
          this.joinKeyGrid=joinKeyGrid;
        }
        protected String getStringData(PaintContext pc)
        {
          // A null cell shows the empty message; otherwise the text is TABLE.COLUMN, the same
          // format _getFullName uses, so painted text matches the choice items.
          SMUIColumn columnName = (SMUIColumn)pc.getPaintData(null);
          if(columnName == null)
          {
            return joinKeyGrid.__getEmptyMessage();
          }
          else
          {
            SMUITable table = columnName.getTable();
            return table.getName()+"."+columnName.getName();
          }
        }
      }
      // ---------------------------------------------------------------------
      // Inner classes
      // ---------------------------------------------------------------------

      private static class ChildColumnInputHandler extends ChoiceInputHandler
      {
        private final JoinKeyGrid joinKeyGrid;

        private ChildColumnInputHandler(JoinKeyGrid joinKeyGrid)
        {
          this.joinKeyGrid=joinKeyGrid;
        }
        public void startEdit(Grid grid, int row, int column, Object value)
        {
          SMUIColumn parentColumn = joinKeyGrid.joinKeyTable._parentLevel.getColumn(column);
          SMUIColumn oldColumn = (SMUIColumn)value;
          // Choices come from the child level's table. When the cell has no column yet, the select
          // prompt is item 0 and is preselected; otherwise the current column's full name is
          // preselected.
          String[] items = _getColumnNames(parentColumn, oldColumn);
          setItems(items);
          super.startEdit(grid, row, column,
                          (oldColumn == null) ? items[0] : _getFullName(oldColumn));
        }

        public synchronized Object commitEdit(Grid grid, int row, int column)
        {
          // get the selected column name
          String columnName = (String)super.commitEdit(grid, row, column);
          SMUITable childTable = DimensionUtils.getTable(joinKeyGrid.joinKeyTable._childLevel);
          SMUIColumn childColumn = _getColumn(childTable,columnName);
          if(childColumn == null)
            return null;
          // A new key is built from the child columns of every row, with the entry at the edited
          // index replaced, so the other rows' choices are kept.
          SMUIColumn childColumns[] = _getChildColumns();
          childColumns[column] = childColumn;
          JoinKeyImpl newJoinKey =
            new JoinKeyImpl(joinKeyGrid.joinKeyTable._parentLevel, childColumns);
          SMUIJoinKey oldJoinKey =
            DimensionUtils.getJoinKey(joinKeyGrid.joinKeyTable._hierarchy,joinKeyGrid.joinKeyTable._parentLevel);
          // Any existing key for this parent level is removed from the hierarchy before the new
          // key is added.
          if (oldJoinKey != null)
            ((HierarchyImpl)joinKeyGrid.joinKeyTable._hierarchy).removeJoinKey(oldJoinKey);
          ((HierarchyImpl)joinKeyGrid.joinKeyTable._hierarchy).addJoinKey(newJoinKey);
          DimensionImpl dimImpl =
            joinKeyGrid.joinKeyTable.page.getDimensionImpl();
          // The advance flag is rechecked against all join keys after each commit.
          joinKeyGrid.joinKeyTable.page.setCanAdvance(dimImpl.validJoinKeys());
          return childColumn;
        }

        private SMUIColumn[] _getChildColumns()
        {// get all the other child columns
          TwoDDataSource dataSource = joinKeyGrid.getDataSource();
          // One entry per parent level column, matching the rows that _loadJoinKeys added; rows
          // still empty give null entries.
          int colCount = joinKeyGrid.joinKeyTable._parentLevel.getColumnCount();
          SMUIColumn childColumns[] = new SMUIColumn[colCount];
          for(int i=0; i < colCount; i++)
          {
            childColumns[i] = (SMUIColumn)dataSource.getData(_CHILD_COLUMN, i);
          }
          return childColumns;
        }

        private SMUIColumn _getColumn(SMUITable table,String columnName)
        {
          // Linear search by TABLE.COLUMN name; returns null when nothing matches, for example for
          // the select prompt.
          int colCount = table.getColumnCount();
          for (int i = 0; i < colCount; i++)
          {
            SMUIColumn column = table.getColumn(i);
            if(_getFullName(column).equals(columnName))
            {
              return column;
            }
          }
          return null;
        }

        private String[] _getColumnNames(SMUIColumn parentColumn,
                                         SMUIColumn oldColumn)
        {
          parentColumn.getDataType();

          // For a child table with columns A, B and C and no current value, the result is [prompt,
          // T.A, T.B, T.C]; with a current value it is [T.A, T.B, T.C].
          SMUITable table = DimensionUtils.getTable(joinKeyGrid.joinKeyTable._childLevel);
          int colCount = table.getColumnCount();
          String[] names=null;
          int currentIndex;
          if(oldColumn == null)
          {
            names = new String[colCount+1];
            names[0] = joinKeyGrid.__getSelectMessage();
            currentIndex = 1;
          }
          else
          {
            names = new String[colCount];
            currentIndex = 0;
          }
          for(int i=0; i < colCount; i++)
          {
            SMUIColumn column = table.getColumn(i);
            names[currentIndex] = _getFullName(column);
            currentIndex++;
          }
          if(names.length != currentIndex)
          {
            String[] newNames = new String[currentIndex];
            System.arraycopy(names, 0, newNames, 0, currentIndex);
            names = newNames;
          }
          return names;
        }

        private String _getFullName(SMUIColumn sourceColumn)
        {
          // Builds the TABLE.COLUMN text used both for choice items and for matching a choice back
          // to a column.
          SMUITable table = sourceColumn.getTable();
          return table.getName()+"."+sourceColumn.getName();
        }
      }

      private static class JoinKeyAppearanceManager extends SingleAppearanceManager
      {
        private Appearance _uneditableAppearance;
        private final JoinKeyGrid joinKeyGrid;
        private JoinKeyAppearanceManager(JoinKeyGrid joinKeyGrid)
        {
          this.joinKeyGrid=joinKeyGrid;
        }
        public Appearance getCellPaintingAppearance(int column, int row)
        {
          // The editable child column keeps the default appearance; the parent and join columns
          // share one appearance that is built once and then cached.
          if (column == _CHILD_COLUMN)
            return super.getCellPaintingAppearance(column, row);
          if (_uneditableAppearance == null)
          {
            GridUI ui = (GridUI)joinKeyGrid.getUI();
            UIDefaults defaults = joinKeyGrid.getUIDefaults();
            _uneditableAppearance = ui.getDefaultAppearance(joinKeyGrid);
            // Normal and selected backgrounds use the same light color and the selected text is
            // black, so selecting a row does not change how those cells look.
            Color baseColor = defaults.getColor(LookAndFeel.LIGHT_INTENSITY);
            _uneditableAppearance.setBackground(baseColor);
            _uneditableAppearance.setSelectBackground(baseColor);
            _uneditableAppearance.setSelectForeground(Color.black);
          }
          return _uneditableAppearance;
        }
      }
    }
    //JoinKeyGrid
  }
  //JoinKeyTable

  private String _emptyMessage;
  /**
   * Select prompt for the child column choice list; written by JoinKeyGrid.updateLocale and read
   * through __getSelectMessage.
   */
  private String _selectMessage;
  /**
   * MessageFormat pattern for the interactive area title, filled with the hierarchy name.
   */
  private String _propertiesString;

  private LWLabel _hierarchiesLabel;
  private LWLabel _levelPairsLabel;
  private LevelPairsTable _levelPairsTable;
  private LWLabel _joinKeyLabel;
  private JoinKeyTable _joinKeyTable;
  /**
   * Null until createComponents runs; updateDimension checks it before rebuilding the subpages.
   */
  private IterativeWizardPane _iterativePane;
  // ---------------------------------------------------------------------
  // Static variables
  // ---------------------------------------------------------------------

  private static final String _TITLE_KEY = "WIZARD_JOINKEYS_TITLE";
  private static final String _CAPTION_KEY = "WIZARD_JOINKEYS_TEXT";
  private static final String _JOIN_KEYS_KEY ="JOIN_KEYS";

  private static final String _PROPERTIES_KEY =
    "WIZARD_JOINKEYS_PROPERTY";
  private static final String _LEVELPAIRS_KEY = "LEVELPAIRS_LABEL";
  /**
   * Reuses the page title's resource key, so the join key label shows the same text as the title.
   */
  private static final String _JOINKEYS_KEY = "WIZARD_JOINKEYS_TITLE";
  private static final String _HIERARCHIES_KEY = "HIERARCHIES_LABEL";

  private static final String _NULL_COLUMN_KEY = "JOIN_KEY_NULL_COLUMN";
  private static final String _UNIQUE_COLUMN_KEY = "JOIN_KEY_UNIQUE_COLUMN";

  /**
   * Column layout of the level pairs table; the three indices must stay within the column count
   * used to build its data sources.
   */
  static final int _LEVELPAIRS_COLUMN_COUNT = 3;
  static final int _PARENT_LEVEL_COLUMN = 0;
  static final int _CONNECT_COLUMN = 1;
  static final int _CHILD_LEVEL_COLUMN = 2;
  private static final String _PARENT_LEVEL_KEY = "PARENT_LEVELS";
  private static final String _CHILD_LEVEL_KEY = "CHILD_LEVELS";

  /**
   * Column layout of the join key table; JoinKeyGrid.startEdit reads column 0 directly as the
   * parent column.
   */
  static final int _JOINKEY_COLUMN_COUNT = 3;
  static final int _PARENT_COLUMN = 0;
  static final int _JOIN_COLUMN = 1;
  static final int _CHILD_COLUMN = 2;
  private static final String _PARENT_COLUMN_KEY = "PARENT_COLUMNS";
  private static final String _CHILD_COLUMN_KEY = "CHILD_COLUMNS";
  static final String _EMPTY_KEY = "EMPTY_COLUMN";
  static final String _SELECT_KEY = "SELECT_COLUMN";

  /**
   * Separator symbols placed in the middle columns of the two tables; their text widths also set
   * those columns' widths.
   */
  static final String _EQUI_JOIN_SYMBOL = "=";
  static final String _CONNECT_SYMBOL = "-";

  private static final String _HELP_TOPIC =
   "vtolap_create_dimension_wizard_specify_joins";

}
