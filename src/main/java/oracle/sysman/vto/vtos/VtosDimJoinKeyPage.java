/*
 * Implements the join-key page of the dimension editor. An iterative wizard pane holds one subpage
 * per hierarchy that DimensionUtils says needs join keys, and each subpage shows two stacked
 * tables. Choosing a subpage fills the upper table with pairs of neighbouring levels stored in
 * different tables. Selecting a pair row fills the lower table with the parent level's columns
 * beside the child columns of any existing join key. Picking a child column from the drop-down
 * rebuilds the whole join key for that parent level, swaps it into the hierarchy and refreshes the
 * editor's SQL text. When the pane asks to validate a subpage, empty or repeated child columns
 * raise an alert, cancel the event and open the matching cell for editing.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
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
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;

/**
 * Listens both to its own subpage pane and to row selection in the level-pairs grid, so either
 * kind of event reloads the join-key grid.
 */
class VtosDimJoinKeyPage extends DimensionEditorPage implements SubpageListener, GridRowSelectListener {

  private String _emptyMessage;
  /**
   * Prompt that heads the child-column choice list when a cell has no column yet.
   * JoinKeyGrid.updateLocale writes it and the grid reads it back through the page.
   */
  private String _selectMessage;

  private LWLabel       _hierarchiesLabel;
  /**
   * Message pattern for the interactive-area title, formatted by _getInteractiveTitle with the
   * hierarchy name as its only argument.
   */
  private String        _propertiesString;

  private LWLabel       _levelPairsLabel;
  private LevelPairsTable  _levelPairsTable;

  private LWLabel       _joinKeyLabel;
  private JoinKeyTable  _joinKeyTable;

  private IterativeWizardPane _iterativePane;

  private static final String _JOIN_KEYS_KEY = "JOIN_KEYS";
  private static final String _PROPERTIES_KEY = "WIZARD_JOINKEYS_PROPERTY";  
  private static final String _LEVELPAIRS_KEY = "LEVELPAIRS_LABEL";  
  private static final String _JOINKEYS_KEY = "WIZARD_JOINKEYS_TITLE";
  private static final String _HIERARCHIES_KEY = "HIERARCHIES_LABEL";  
  private static final String _NULL_COLUMN_KEY = "JOIN_KEY_NULL_COLUMN";
  private static final String _UNIQUE_COLUMN_KEY = "JOIN_KEY_UNIQUE_COLUMN";
  /**
   * Column layout of the level-pairs grid: parent level, a narrow connector cell, then child
   * level. Index 1 is the symbol column that the table constructors make non-resizable.
   */
  static final int _LEVELPAIRS_COLUMN_COUNT = 3;
  static final int _PARENT_LEVEL_COLUMN = 0;
  static final int _CONNECT_COLUMN = 1;
  static final int _CHILD_LEVEL_COLUMN = 2;
  private static final String _PARENT_LEVEL_KEY = "PARENT_LEVELS";  
  private static final String _CHILD_LEVEL_KEY = "CHILD_LEVELS";
  /**
   * Column layout of the join-key grid: parent column, equals sign, then child column. Only the
   * child column gets an input handler.
   */
  static final int _JOINKEY_COLUMN_COUNT = 3;
  static final int _PARENT_COLUMN = 0;
  static final int _JOIN_COLUMN = 1;
  static final int _CHILD_COLUMN = 2;
  private static final String _PARENT_COLUMN_KEY = "PARENT_COLUMNS";
  private static final String _CHILD_COLUMN_KEY = "CHILD_COLUMNS";
  static final String _EMPTY_KEY = "EMPTY_COLUMN";
  static final String _SELECT_KEY = "SELECT_COLUMN";
  static final String _EQUI_JOIN_SYMBOL = "=";
  static final String _CONNECT_SYMBOL = "-";
  private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_join_keys_page";

  public VtosDimJoinKeyPage(DimensionEditor editor) {
    super(editor);
  }

  /**
   * Builds the page. A bordered grid-bag container stacks the level-pairs label and table above
   * the join-key label and table, and the pane hosts that stack as its detail area.
   */
  protected void createComponents(Container panel) {
    _levelPairsLabel = new LWLabel();
    _levelPairsTable = new LevelPairsTable(this);

    _joinKeyLabel = new LWLabel();
    _joinKeyTable = new JoinKeyTable(this);

    LWContainer tableContainer = new LWContainer();
    tableContainer.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    tableContainer.setLayout(new GridBagLayout());
  
    GridBagConstraints gbc = new GridBagConstraints();
    Insets insets = gbc.insets;

    // This inset object stays in the constraints for every later component, so each one gets a
    // 5-pixel gap below it.
    Insets hierarchiesLabelInsets = new Insets(0, 0, 5, 0);

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = hierarchiesLabelInsets;
    tableContainer.add(_levelPairsLabel, gbc);

    // RELATIVE places each following component in a new row under the previous one in column 0.
    ScrollBox levelPairsScrollBox = new ScrollBox(_levelPairsTable, 0, 0);
    gbc.weighty = 1;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.BOTH;
    tableContainer.add(levelPairsScrollBox, gbc);

    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    tableContainer.add(_joinKeyLabel, gbc);

    ScrollBox filterScrollBox = new ScrollBox(_joinKeyTable, 0, 0);
    // Weights 1 and 3 split extra vertical space one quarter to the level pairs and three quarters
    // to the join keys. For example, 200 spare pixels give 50 and 150.
    gbc.weighty = 3;
    gbc.fill = GridBagConstraints.BOTH;
    tableContainer.add(filterScrollBox, gbc);

    _iterativePane = new IterativeWizardPane(tableContainer, null, false);
    _iterativePane.setSubpageRequired(false);
    _hierarchiesLabel = new LWLabel();
    _iterativePane.setListHeader(_hierarchiesLabel);
  
    panel.setLayout(new BorderLayout());
    panel.add(BorderLayout.CENTER, _iterativePane);

    _levelPairsLabel.setLabelFor(_levelPairsTable.getGrid());
    _joinKeyLabel.setLabelFor(_joinKeyTable.getGrid());
    // The labels exist at this point, so the null checks in _updateMessages pass and their texts
    // and the title pattern get set.
    _updateMessages();

    // Listeners are attached once the components are complete. Subpages are filled last because
    // _initializeSubpages needs the pane and both tables.
    _iterativePane.addSubpageListener(this);
    _levelPairsTable.getGrid().addRowSelectListener(this);

    _initializeSubpages();
  }

  /**
   * Rebuilds the subpages every time the page is shown, so changes made elsewhere in the editor to
   * hierarchies or levels are picked up.
   */
  public void componentShown(ComponentEvent event) {
    super.componentShown(event);
    _initializeSubpages(); 
    // Reloads the level pairs and enabled state for the current subpage, then empties the join-key
    // grid before row 0 is reselected below.
    _updateJoinKeys();
    _joinKeyTable.clearJoinKeys();
    WizardSubpage page = _iterativePane.getCurrentSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy)page.getData();
    String hierarchyName = hierarchy.getName();
    String title = _getInteractiveTitle(hierarchyName);
    _iterativePane.setInteractiveAreaTitle(title);
    // make the first row be selected
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    // A synthetic selection event for row 0 is passed straight to rowSelected, so the join-key
    // grid is filled without waiting for the grid to report the selection.
    GridEvent gridEvent = new GridEvent(_levelPairsTable.getGrid(), 2006, 0, 0);
    rowSelected(gridEvent);
  }
  
  /**
   * Before createComponents runs there is no pane to fill, so the call does nothing.
   */
  public void refreshCurrentPage() {
    if (_iterativePane == null)
      return;

    _initializeSubpages();  
  }

  protected String getHelpTopic() {
    return _HELP_TOPIC;
  }

  protected String getLabelKey() {
    return _JOIN_KEYS_KEY;
  }  

  /**
   * Rebuilds the subpage list from the current dimension and reselects the first level pair. With
   * no dimension, the pane is left empty.
   */
  private void _initializeSubpages() {
    _iterativePane.removeAllSubpages();

    SMUIDimension dimension = getDimension();
    // add a subpage for each hierarchy that needs join keys
    if (dimension != null) {  
      int hierarchyCount;    
    
      hierarchyCount = dimension.getHierarchyCount();
      for (int index = 0; index < hierarchyCount; index++) {
        // Only hierarchies that need join keys get a subpage, and they keep the dimension's
        // hierarchy order.
        if (DimensionUtils.isJoinKeyRequired(dimension.getHierarchy(index)))
          _addSubpage(dimension.getHierarchy(index));
      }

      // make the first row be selected
      _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
      // This is the same synthetic selection as in componentShown. rowSelected ignores it while
      // the pane has no current subpage.
      GridEvent gridEvent = new GridEvent(_levelPairsTable.getGrid(), 2006, 0, 0);
      rowSelected(gridEvent);
    }  
  }

  /**
   * Appends a subpage at the end of the list with the hierarchy as its data. The handlers below
   * cast that data back to SMUIHierarchy.
   */
  private void _addSubpage(SMUIHierarchy hierarchy) {
    WizardSubpage subpage;

    if (DimensionUtils.isJoinKeyRequired(hierarchy) == false)
      return;

    subpage = new WizardSubpage();
    subpage.setData(hierarchy);
    subpage.setDisplayName(hierarchy.getName());
    _iterativePane.addSubpage(subpage,
                              _iterativePane.getSubpageCount());
  }
  
  /**
   * Refreshes the page's own labels and title pattern after the inherited locale handling.
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale){
    super.updateLocale(oldLocale, newLocale);
    _updateMessages();
  }
  
  /**
   * Reads the title pattern and label texts from the message source. The null checks allow a call
   * before the components exist.
   */
  private void _updateMessages() {
    _propertiesString = getMessage(_PROPERTIES_KEY);

    if (_levelPairsLabel != null)
      _levelPairsLabel.setText(getMessage(_LEVELPAIRS_KEY));
    if (_joinKeyLabel != null)
      _joinKeyLabel.setText(getMessage(_JOINKEYS_KEY)); 
    if (_hierarchiesLabel != null)
      _hierarchiesLabel.setText(getMessage(_HIERARCHIES_KEY));
  }
  
  /**
   * When the edited dimension changes, the subpages are rebuilt, but only once the components
   * exist.
   */
  protected void updateDimension(SMUIDimension oldDimension, SMUIDimension newDimension) {
    super.updateDimension(oldDimension, newDimension);
    if (_iterativePane != null)
      _initializeSubpages();
  }

  /**
   * A failed check cancels the event, which the pane raises as a Cancelable.
   */
  public void subpageValidate(SubpageEvent event) {
    WizardSubpage subpage = event.getSubpage();
    if (_validateSubpage(subpage) == false)
      ((Cancelable)event).cancel();
  }

  /**
   * Returns true when DimensionUtils reports no level to check, or when that level's key has no
   * empty and no repeated child column. Otherwise it shows an alert and opens the matching row for
   * editing.
   */
  private boolean _validateSubpage(WizardSubpage subpage) {    
    SMUIHierarchy hierarchy;  
    SMUIJoinKey joinKey;
    SMUILevel level;
    int index;
        
    hierarchy = (SMUIHierarchy)subpage.getData();
    level = DimensionUtils.validateJoinKeys(hierarchy);
    if (level == null) // no join key to validate
      return true;
    
    joinKey = DimensionUtils.getJoinKey(hierarchy, level);
    // getNullChildColumnIndex gives -1 when no child column is empty. A missing join key is
    // reported against the level's first column.
    index = DimensionUtils.getNullChildColumnIndex(joinKey);      
    if (joinKey == null || index != -1) {
      Object parameters[] = new Object[2];
      SMUIColumn column;
      if (joinKey == null)
        index = 0;
      // The level passed in is the key's parent level, so level.getColumn(index) is the parent
      // column shown in that grid row, and _startEdit can find the row by it.
      column = level.getColumn(index);
      parameters[0] = DatabaseUtils.getFullyQualifiedName(column);
      parameters[1] = hierarchy.getName();
      _runAlert(_NULL_COLUMN_KEY, parameters);
      _startEdit(subpage, level.getColumn(index));   
      return false;
    }
  
    // For a duplicate, the alert names the repeated child column, while editing starts on the row
    // holding the parent column at the same index.
    index = DimensionUtils.getDuplicateChildColumnIndex(joinKey);
    if (index != -1) {
      Object parameters[] = new Object[2];
      SMUIColumn column = joinKey.getChildColumn(index);
      parameters[0] = DatabaseUtils.getFullyQualifiedName(column);      
      parameters[1] = hierarchy.getName();
      _runAlert(_UNIQUE_COLUMN_KEY, parameters);
      _startEdit(subpage, level.getColumn(index));   
      return false;
    }  
    return true;
  }
  
  /**
   * Parameters fill the pattern in order: {0} is the fully qualified column name and {1} is the
   * hierarchy name, as built by _validateSubpage.
   */
  private void _runAlert(String alertKey, Object[] parameters) {
    String alertString;
    alertString = getMessage(alertKey);
    if (parameters != null)
      alertString = MessageFormat.format(alertString, parameters);

    getDimensionEditor().__runStopAlert(alertString);
  }

  /**
   * Switches the pane to the failing subpage, then asks the join-key grid to edit the row whose
   * parent column matches.
   */
  private void _startEdit(WizardSubpage subpage, SMUIColumn column) {
    _iterativePane.setCurrentSubpage(subpage);
    _joinKeyTable.startEdit(column);
  }

  /**
   * Mirrors componentShown for a change of hierarchy. It reloads the level pairs, clears the join
   * keys, retitles with the new hierarchy name and reselects row 0.
   */
  public void subpageSelectionChanged(SubpageEvent event) {
    _updateJoinKeys();
    _joinKeyTable.clearJoinKeys();
    WizardSubpage page = event.getSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy)page.getData();
    String hierarchyName = hierarchy.getName();
    String title = _getInteractiveTitle(hierarchyName);
    _iterativePane.setInteractiveAreaTitle(title);
    // make the first row be selected
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    GridEvent gridEvent = new GridEvent(_levelPairsTable.getGrid(), 2006, 0, 0);
    rowSelected(gridEvent);
  }

  /**
   * Formats the title pattern with the hierarchy name as argument {0}.
   */
  private String _getInteractiveTitle(String hierarchyName) {
    Object parameters[];  
    
    parameters = new Object[1];
    parameters[0] = hierarchyName;
    return MessageFormat.format(_propertiesString, parameters);
  }
  
  public void subpageAdded(SubpageEvent event){
  }
  
  public void subpageDeleted(SubpageEvent event){
  }

  public void subpageReordered(SubpageEvent event){
  }

  public void subpageDeleting(SubpageEvent event){
  }
  

  /**
   * Loads the current hierarchy into the level-pairs grid. The join-key grid is enabled only when
   * getIsNew reports the hierarchy as new, so keys of other hierarchies are shown but disabled.
   */
  private void _updateJoinKeys() {
    VtosSMUIHierarchy hierarchy;  
    VtosSMUIDimension dimension;  
      
    hierarchy = (VtosSMUIHierarchy)_iterativePane.getCurrentSubpage().getData();
    dimension = (VtosSMUIDimension)getDimension();

    _joinKeyTable.setEnabled(hierarchy.getIsNew());
    _levelPairsTable.setHierarchy(hierarchy);
  }

  public void rowDeselected(GridEvent event) {
  }

  public void rowDeselecting(GridEvent event) {
  }

  public void rowSelecting(GridEvent event) {

  }

  /**
   * Loads the join-key grid for the level pair in the selected row. Nothing happens while the pane
   * has no current subpage.
   */
  public void rowSelected(GridEvent event) {
    int row;
    LevelPair levelPair;
      
    row = event.getRow();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if (subpage != null) {
      SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
      levelPair = _levelPairsTable.getLevelPairAt(row);
      _joinKeyTable.setJoinKeys(hierarchy, levelPair);
    }
  }

  /**
   * LevelPair is a non-static inner class, so the static nested tables create it with page.new
   * LevelPair(...).
   */
  private class LevelPair {
    public final SMUILevel parentLevel;
    public final SMUILevel childLevel;
    
    public LevelPair(SMUILevel parentLevel_, SMUILevel childLevel_) {
      parentLevel = parentLevel_;
      childLevel = childLevel_;
    }
  } 

  private class ColumnPair {
    public final SMUIColumn parentColumn;
    public final SMUIColumn childColumn;
    
    public ColumnPair(SMUIColumn parentColumn_, SMUIColumn childColumn_) {
      parentColumn = parentColumn_;
      childColumn = childColumn_;
    }
  }

  /**
   * Upper grid of level pairs for one hierarchy. Its parent and child cells hold SMUILevel objects
   * directly, and its rows are rebuilt on each setHierarchy call.
   */
  private static class LevelPairsTable extends SpreadTable {
    private int _width;
    private SMUIHierarchy _hierarchy;
    private final VtosDimJoinKeyPage page;
    
    public LevelPairsTable(VtosDimJoinKeyPage page_) {
      super(new ArrayTwoDDataSource(_LEVELPAIRS_COLUMN_COUNT, 0) ,
              new ArrayOneDDataSource(_LEVELPAIRS_COLUMN_COUNT),
              null);
      this.page = page_;
     initializeGrid();
      getColumnHeader().setItemResizable(1, false);
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }
    
    /**
     * Deletes every row and the selection, so no row stays selected after its data is gone.
     */
    private void _clearLevelPairs() {
      ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      dataSource.removeRows(0, dataSource.getRowCount());
      getGrid().getGridSelection().deselectAll();
    }
  
  /**
   * Clears rows only when a hierarchy was loaded before. Passing null leaves the grid empty.
   */
  public void setHierarchy(SMUIHierarchy hierarchy) {
      if (_hierarchy != null)
        _clearLevelPairs();
    _hierarchy = hierarchy;
      if (_hierarchy != null) 
        _loadLevelPairs();
    }
  
    /**
     * Walks neighbouring levels and keeps only the pairs whose levels sit in different tables. For
     * example, A and B in T1, C in T2 and D in T3 yield rows (B,C) and (C,D). Zero or one level
     * yields no rows.
     */
    private void _loadLevelPairs() {
      Vector vector;
      ArrayTwoDDataSource dataSource;
      int index;
      int levelCount;
      int length;
      SMUILevel parentLevel;
      SMUILevel level;
      SMUITable childTable;
      SMUITable table;

      levelCount = _hierarchy.getLevelCount();
      vector = new Vector();
    
      index = 0;
      if (levelCount > 0) {
        parentLevel = _hierarchy.getLevel(index);
        table = DimensionUtils.getTable(parentLevel);

        for (index = 0; index < levelCount - 1; index++) {
          level = _hierarchy.getLevel(index + 1);  
          childTable = DimensionUtils.getTable(level);  
          if (DatabaseUtils.equals(table, childTable) == false) {
            vector.addElement(page.new LevelPair(parentLevel, level));
          }
          // The parent advances even when no pair is added, so every pair is made of neighbouring
          // levels.
          parentLevel = level;
          table = childTable;
        }
      }

      length = vector.size();
      dataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      // Rows are added in one block and then filled cell by cell.
      dataSource.addRows(0, length);
      for (index = 0; index < length; index++){
        LevelPair levelPair = (LevelPair)vector.elementAt(index);
        dataSource.setData(_PARENT_LEVEL_COLUMN, index, levelPair.parentLevel);       
        dataSource.setData(_CONNECT_COLUMN, index, _CONNECT_SYMBOL);       
        dataSource.setData(_CHILD_LEVEL_COLUMN, index, levelPair.childLevel);       
      }
    }

    /**
     * Builds a fresh LevelPair from the level objects stored in the row's parent and child cells.
     */
    public LevelPair getLevelPairAt(int index) {  
      ArrayTwoDDataSource dataSource;
      LevelPair levelPair;
      SMUILevel parentLevel;
      SMUILevel levelLevel;

      dataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      parentLevel = (SMUILevel)dataSource.getData(_PARENT_LEVEL_COLUMN, index);
      levelLevel = (SMUILevel)dataSource.getData(_CHILD_LEVEL_COLUMN, index);       
      levelPair = page.new LevelPair(parentLevel, levelLevel);
      return levelPair;
    }

    /**
     * Installs single selection, a painter that prints level names in both level columns, and a
     * fixed-alignment wrapper around the default painter for the connector column.
     */
    protected void initializeGrid() {
      Grid grid;
      ColumnPainter columnPainter;  
      
      grid = getGrid();
      grid.setGridSelection(new RowSelection(this));

      columnPainter = new ColumnPainter(this);
      grid.setColumnPainter(_PARENT_LEVEL_COLUMN, columnPainter);
      grid.setColumnPainter(_CHILD_LEVEL_COLUMN, columnPainter);
      grid.setColumnPainter(_CONNECT_COLUMN, new FixedAlignmentPainter(grid.getDefaultPainter()));
    }

    /**
     * On a width change, sizes the connector column to the symbol width plus 8 pixels and splits
     * the rest equally after separators. For example, width 300, a 4 px symbol and 3 px of
     * separators give 12 for the connector and (300-12-3)/2 = 142 for each level column.
     */
    protected void processComponentEvent(ComponentEvent event){
      super.processComponentEvent(event);
      if(event.getID() == ComponentEvent.COMPONENT_RESIZED){
        Dimension size = getSize();
      // _width records the last width laid out, so repeated resize events at the same width skip
      // the recomputation.
      if(size.width != _width){
        FontMetrics fontMetrics = getFontMetrics(getFont());
        int connectWidth = fontMetrics.stringWidth(_CONNECT_SYMBOL) + 8;
        int separatorWidth = _getSeparatorWidth();
        int columnWidth = (size.width - connectWidth - separatorWidth) / 2;

        setColumnWidth(_PARENT_LEVEL_COLUMN, columnWidth);
        setColumnWidth(_CONNECT_COLUMN, connectWidth);
        setColumnWidth(_CHILD_LEVEL_COLUMN, columnWidth);
        _width = size.width;
        }
      }
    }

    /**
     * For events with id 2014, applies the same equal split as processComponentEvent once the
     * inherited processing is done, but only when the width differs from the last layout.
     */
    protected void processResizeEvent(TableEvent event) {
      super.processResizeEvent(event);
    
      if(event.getID() == 2014){
        Dimension size = getSize();
        if(size.width != _width){
          FontMetrics fontMetrics = getFontMetrics(getFont());
          int connectWidth = fontMetrics.stringWidth(_CONNECT_SYMBOL) + 8;
          int separatorWidth = _getSeparatorWidth();
          int columnWidth = (size.width - connectWidth - separatorWidth) / 2;
        
          setColumnWidth(_PARENT_LEVEL_COLUMN, columnWidth);
          setColumnWidth(_CONNECT_COLUMN, connectWidth);
          setColumnWidth(_CHILD_LEVEL_COLUMN, columnWidth);
          _width = size.width;
        }
      }
    }

    /**
     * Returns the separator painter's preferred width times the grid's column count. For example,
     * 1 px times 3 columns gives 3.
     */
    private int _getSeparatorWidth() {
      PaintContext paintContext = getPaintContext();
      Dimension dimension = getVerticalSeparatorPainter().getPreferredSize(paintContext);
      int columnCount = getGrid().getColumnCount();
      return dimension.width * columnCount;
    }
  
  /**
   * Sets the header texts for the two level columns. The connector column header is left as
   * created.
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale){
    super.updateLocale(oldLocale, newLocale);

    ArrayOneDDataSource headerDataSource = (ArrayOneDDataSource)getColumnHeader().getDataSource();     
    headerDataSource.setData(_PARENT_LEVEL_COLUMN, page.getMessage(_PARENT_LEVEL_KEY));
    headerDataSource.setData(_CHILD_LEVEL_COLUMN, page.getMessage(_CHILD_LEVEL_KEY));               
  }
  
    /**
     * Single selection whose range selection clears any previous selection first, so one range is
     * selected at a time.
     */
    private static class RowSelection extends SingleSelection {  
      private final LevelPairsTable table;
      
      private RowSelection(LevelPairsTable table_) {
        this.table = table_;
      }  

      public boolean isCellSelected(int row, int column) {
        return isRowSelected(column);
      }

      public void setCellSelected(int row, int column, boolean selected) {
        setRowSelected(column, selected);
      }

      public void selectCellRange(int startRow, int startColumn, int endRow, int endColumn) {
        deselectAll();
        super.selectCellRange(startRow, startColumn, endRow, endColumn);
      }
    }

    /**
     * Paints a level cell as the level's name. Cells are expected to hold SMUILevel objects.
     */
    private static class ColumnPainter extends TruncatingTextPainter {
      private final LevelPairsTable table;
      
      private ColumnPainter(LevelPairsTable table_) {
        this.table = table_;
      }

      public String getStringData(PaintContext paintContext) {
        SMUILevel level = (SMUILevel)paintContext.getPaintData(null);
        return level.getName();
      }
    }      
  }

  /**
   * Lower grid for the selected level pair. Each row holds one parent-level column, an equals sign
   * and the child column chosen for it, if any.
   */
  private static class JoinKeyTable extends SpreadTable {
    private int _width;
    private SMUILevel _parentLevel;
    private SMUILevel _childLevel;
    private SMUIHierarchy _hierarchy;
    private final VtosDimJoinKeyPage page;
    
    /**
     * The cast of getGrid() holds because createGrid below returns a JoinKeyGrid. Column 1, the
     * equals column, is made non-resizable.
     */
    public JoinKeyTable(VtosDimJoinKeyPage page_) {
      super(new ArrayTwoDDataSource(_JOINKEY_COLUMN_COUNT, 0) ,
            new ArrayOneDDataSource(_JOINKEY_COLUMN_COUNT),
            null);
      this.page = page_;
      ((JoinKeyGrid)getGrid()).initialize();      
      getColumnHeader().setItemResizable(1, false);
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }
    
    /**
     * Replaces the rows with the columns of the pair's parent level, clearing rows from any
     * earlier load. A pair with a null parent leaves nothing loaded.
     */
    public void setJoinKeys(SMUIHierarchy hierarchy, LevelPair levelPair) {
      SMUILevel parentLevel;

    parentLevel = levelPair.parentLevel;
      if (_parentLevel != null) 
        clearJoinKeys();
      _parentLevel = parentLevel;
      if (_parentLevel != null) {
        _childLevel = levelPair.childLevel;
        _loadJoinKeys(hierarchy);
      }
  }

    /**
     * Adds one row per parent-level column. If the hierarchy already has a join key for that
     * parent level, the key's child column at the same index is shown; otherwise the child cells
     * stay null and paint the empty message. Stores the hierarchy for commitEdit.
     */
    private void _loadJoinKeys(SMUIHierarchy hierarchy) {
      ArrayTwoDDataSource dataSource;
      int index;
      int columnCount;
      VtosSMUIDimension dimension;
      SMUIJoinKey joinKey;
      
      _hierarchy = hierarchy;
      dimension = (VtosSMUIDimension)page.getDimension();
      dataSource = (ArrayTwoDDataSource)_getGrid().getDataSource();
      columnCount = _parentLevel.getColumnCount();
      dataSource.addRows(0, columnCount);
      joinKey = DimensionUtils.getJoinKey(hierarchy, _parentLevel);
      for (index = 0; index < columnCount; index++) {
        dataSource.setData(_PARENT_COLUMN, index, _parentLevel.getColumn(index));      
        dataSource.setData(_JOIN_COLUMN, index, _EQUI_JOIN_SYMBOL);         
        if (joinKey != null) {
          dataSource.setData(_CHILD_COLUMN, index, joinKey.getChildColumn(index));         
        }     
      }      
    }

    /**
     * Removes all rows but keeps _parentLevel, so the next setJoinKeys still clears before it
     * loads.
     */
    public void clearJoinKeys() {
      ArrayTwoDDataSource dataSource;
      dataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      dataSource.removeRows(0, dataSource.getRowCount());
    }
    
    /**
     * Delegates to the grid, which looks up the row by its parent column.
     */
    public void startEdit(SMUIColumn column) {
      _getGrid().startEdit(column);
    }

    /**
     * Returning JoinKeyGrid gives this table the custom painters, input handler and appearance
     * manager.
     */
    protected Grid createGrid(TwoDDataSource dataSource){
      return new JoinKeyGrid(this, dataSource);
    }

    /**
     * Works like the level-pairs split, but each side column is one pixel narrower. For example,
     * width 300, a 7 px equals sign and 3 px of separators give 15 for the join column and
     * (300-15-3)/2-1 = 140 for each side.
     */
    protected void processComponentEvent(ComponentEvent event){
      super.processComponentEvent(event);
      if(event.getID() == ComponentEvent.COMPONENT_RESIZED){
        Dimension size = getSize();
    if(size.width != _width){
        FontMetrics fontMetrics = getFontMetrics(getFont());
        int joinWidth = fontMetrics.stringWidth(_EQUI_JOIN_SYMBOL) + 8;
        int separatorWidth = _getSeparatorWidth();
        int columnWidth = (size.width - joinWidth - separatorWidth) / 2 - 1;

        setColumnWidth(_PARENT_COLUMN, columnWidth);
        setColumnWidth(_JOIN_COLUMN, joinWidth);
        setColumnWidth(_CHILD_COLUMN, columnWidth);
        _width = size.width;
      }
    }
  }
  
    /**
     * For events with id 2014, the child column takes whatever the parent column, join column and
     * separators leave. For example, width 300, parent 160, join 15 and separators 3 give the
     * child 122.
     */
    protected void processResizeEvent(TableEvent event) {
      super.processResizeEvent(event);

      if(event.getID() == 2014){
        Dimension size = getSize();

      int parentWidth = getColumnWidth(_PARENT_COLUMN);
      int joinWidth = getColumnWidth(_JOIN_COLUMN);
        int separatorWidth = _getSeparatorWidth();
        int columnWidth = size.width - joinWidth - parentWidth - separatorWidth;

        setColumnWidth(_CHILD_COLUMN, columnWidth);
      }    
    }

    private JoinKeyGrid _getGrid() {
      return (JoinKeyGrid)getGrid();
    }

    private int _getSeparatorWidth() {
      PaintContext paintContext = getPaintContext();
      Dimension dimension = getVerticalSeparatorPainter().getPreferredSize(paintContext);
      int columnCount = getGrid().getColumnCount();
      return dimension.width * columnCount;
    }
    
    protected void updateLocale(Locale oldLocale, Locale newLocale){
      super.updateLocale(oldLocale, newLocale);

      ArrayOneDDataSource headerDataSource = (ArrayOneDDataSource)getColumnHeader().getDataSource();     
      headerDataSource.setData(_PARENT_COLUMN, page.getMessage(_PARENT_COLUMN_KEY));
      headerDataSource.setData(_CHILD_COLUMN, page.getMessage(_CHILD_COLUMN_KEY));               
    }


    /**
     * Grid of the join-key table. It reaches the page through its table for the dimension, the
     * levels being edited and the localized prompts.
     */
    private static class JoinKeyGrid extends Grid {
      private String _emptyMessage;
      private final JoinKeyTable table;

      public JoinKeyGrid(JoinKeyTable table_, TwoDDataSource dataSource) {
        super(dataSource);
        this.table = table_;  
      }

      /**
       * Called from the JoinKeyTable constructor. It installs the table.column painter on both
       * column cells, a fixed-alignment painter on the equals column, an input handler on the
       * child column only, and the custom appearance manager on all cells.
       */
      public void initialize() {
        ColumnPainter columnPainter;  
      
        columnPainter = new ColumnPainter(this);
        setColumnPainter(_PARENT_COLUMN, columnPainter);
        setColumnPainter(_CHILD_COLUMN, columnPainter);
        setColumnPainter(_JOIN_COLUMN, new FixedAlignmentPainter(getDefaultPainter()));
        setColumnCellInputHandler(_CHILD_COLUMN, new ChildColumnInputHandler(this));
        setAppearanceManager(new JoinKeyAppearanceManager(this));
      }      

      String __getEmptyMessage() {
        return _emptyMessage;
      }

      String __getSelectMessage() {
        return table.page._selectMessage;
      }

      /**
       * Refreshes the empty-cell text kept on the grid and the select prompt kept on the page.
       */
      protected void updateLocale(Locale oldLocale, Locale newLocale) {
        super.updateLocale(oldLocale, newLocale);
        _emptyMessage = table.page.getMessage(_EMPTY_KEY);
        table.page._selectMessage = table.page.getMessage(_SELECT_KEY);
      }

      /**
       * Finds the first row whose parent column equals the given column and starts editing that
       * row's child cell. If no row matches, nothing happens.
       */
      public void startEdit(SMUIColumn column) {
        TwoDDataSource dataSource;
        int row;
        int rowCount; 
        SMUIColumn rowColumn;
      
        dataSource = getDataSource();
        rowCount = getRowCount();
        row = 0;
        while (row < rowCount) {
         rowColumn = (SMUIColumn)dataSource.getData(_PARENT_COLUMN, row);
          if (DatabaseUtils.equals(rowColumn, column))
            break;
          row++;
        }

        if (row == rowCount)
          return;

        requestFocus();
        requestFocus(_CHILD_COLUMN, row, null);
        startCellEdit(_CHILD_COLUMN, row);
      }
    
      /**
       * Paints a column cell as table.column. An empty cell shows the grid's empty message
       * instead.
       */
      private static class ColumnPainter extends TruncatingTextPainter {
        private final JoinKeyGrid keyGrid;
        
        private ColumnPainter(JoinKeyGrid keyGrid_) {
          this.keyGrid = keyGrid_;
        }

        protected String getStringData(PaintContext paintContext) {
          SMUIColumn column = (SMUIColumn)paintContext.getPaintData(null);
          if (column == null)
            return keyGrid.__getEmptyMessage();
          StringBuffer buffer;
          SMUITable table = column.getTable();
          buffer = new StringBuffer();
          buffer.append(table.getName());
          buffer.append(".");
          buffer.append(column.getName());
          return buffer.toString();
        }
      }
    
      /**
       * Drop-down editor for child cells. It offers every column of the child level's table under
       * its table.column name.
       */
      private static class ChildColumnInputHandler extends ChoiceInputHandler {
        private final JoinKeyGrid keyGrid;
 
        private ChildColumnInputHandler(JoinKeyGrid keyGrid_) {
          this.keyGrid = keyGrid_;
        }

        /**
         * Rebuilds the choice list before each edit. An empty cell starts on the select prompt at
         * the head of the list; a filled cell starts on its current column's name.
         */
        public void startEdit(Grid grid, int r, int c, Object data){
          VtosSMUIDimension dimension;
          SMUIColumn childColumn;
          SMUIColumn defaultColumn;
          String defaultString;
          String[] columnNames;

          dimension = (VtosSMUIDimension)keyGrid.table.page.getDimension();
          defaultColumn = keyGrid.table._parentLevel.getColumn(c);
          childColumn = (SMUIColumn)data;
          columnNames = _getColumnNames(defaultColumn, childColumn);
          setItems(columnNames);
          defaultString = childColumn == null ? columnNames[0] : _getFullName(childColumn);
          super.startEdit(grid, r, c, defaultString);
        }

        /**
         * Maps the chosen name back to a column of the child level's table and rebuilds the whole
         * join key for the parent level from the grid's child cells. It then swaps the key into
         * the hierarchy and refreshes the SQL text. The returned value is null when the name
         * matches no column of that table.
         */
        public synchronized Object commitEdit(Grid grid, int r, int c) {
          String value;
          SMUIColumn[] childColumns;
          SMUIColumn column;
          VbosDimJoinKey vbosJoinKey;
          VtosSMUIJoinKey joinKey;
          SMUITable table;
          SMUIJoinKey oldJoinKey;
        
          value = (String)super.commitEdit(grid, r, c);

          table = DimensionUtils.getTable(keyGrid.table._childLevel);
          column = _getColumn(table, value);
          childColumns = _getChildColumns();
          childColumns[c] = column;
        
          vbosJoinKey = new VbosDimJoinKey();
          vbosJoinKey.parentLevelName = keyGrid.table._parentLevel.getName();  
          vbosJoinKey.childKeyColumns = new VbosDimColumn[childColumns.length];
        
          // Empty child cells become placeholder columns with empty table and column names, so the
          // key keeps one entry per parent column.
          for (int index = 0; index < childColumns.length; index++) {
            if (childColumns[index] != null)
              vbosJoinKey.childKeyColumns[index] = VtosSMUIDimension.createVbosDimColumn(childColumns[index]);
            else  {
              vbosJoinKey.childKeyColumns[index] = new VbosDimColumn();
              vbosJoinKey.childKeyColumns[index].tableName = "";
            vbosJoinKey.childKeyColumns[index].columnName = "";
          }
          }  
        
          joinKey = new VtosSMUIJoinKey(
          (VtosSMUIDimension)keyGrid.table.page.getDimension(), 
          (VtosSMUIHierarchy)keyGrid.table._hierarchy, 
          vbosJoinKey);
                  
          // Any existing key for the parent level is removed first, so the new key replaces it
          // rather than sitting beside it.
          oldJoinKey = DimensionUtils.getJoinKey(keyGrid.table._hierarchy, keyGrid.table._parentLevel);
          if (oldJoinKey != null)  
            ((VtosSMUIHierarchy)keyGrid.table._hierarchy).removeJoinKey(oldJoinKey);
          ((VtosSMUIHierarchy)keyGrid.table._hierarchy).addJoinKey(joinKey);
          keyGrid.table.page.getDimensionEditor().updateSQLText();

          return column;
        }
      
        /**
         * Reads the child cell of each row, one row per parent-level column. Rows without a choice
         * give null.
         */
        private SMUIColumn[] _getChildColumns() {
          TwoDDataSource dataSource;
          int index;
          int childColumnCount;  
          SMUIColumn[] childColumns;

          dataSource = keyGrid.getDataSource();
          childColumnCount = keyGrid.table._parentLevel.getColumnCount();
          childColumns = new SMUIColumn[childColumnCount];
        
          for (index = 0; index < childColumnCount; index++) {
            SMUIColumn childColumn;
            childColumn = (SMUIColumn)dataSource.getData(_CHILD_COLUMN, index);
            childColumns[index] = childColumn;
        }  
  
          return childColumns;
        }

        /**
         * Linear search by the table.column name built by _getFullName. Returns null when nothing
         * matches.
         */
        private SMUIColumn _getColumn(SMUITable table, String columnName) {
          SMUIColumn column;
          int columnCount;
        
          columnCount = table.getColumnCount();
          for (int index = 0; index < columnCount; index++) {
            column = table.getColumn(index);
            if (_getFullName(column).equals(columnName))
              return column;
          }

          return null;
        }

        /**
         * Builds the choice list: the select prompt first when the cell is empty, then the full
         * name of each column of the child level's table, in table order. For example, a
         * three-column table and an empty cell give four items.
         */
        private String[] _getColumnNames(SMUIColumn parentColumn, SMUIColumn childColumn) {
          SMUITable table;
          SMUIColumn column;
          int columnCount;
          int index;  
          String[] names;

          parentColumn.getDataType();
          table = DimensionUtils.getTable(keyGrid.table._childLevel);
          columnCount = table.getColumnCount();
          index = 0; 

          if (childColumn == null) {
            names = new String[columnCount + 1];
            names[index] = keyGrid.__getSelectMessage();
            index++;
          }
          else
            names = new String[columnCount];  
            
          for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
            column = table.getColumn(columnIndex);
            names[index] = _getFullName(column);
            index++;  
          }

          if (names.length != index) {
            String[] newNames;
            newNames = new String[index];
            System.arraycopy(names, 0, newNames, 0, index);  
            names = newNames;
          }  
    
          return names;
        }
        
        /**
         * Formats the name as table.column, the same form ColumnPainter paints, so list items and
         * cell text match.
         */
        private String _getFullName(SMUIColumn column) {
          StringBuffer buffer;
          SMUITable table;
          
          table = column.getTable();
          buffer = new StringBuffer();
          buffer.append(table.getName());
          buffer.append(".");
          buffer.append(column.getName());
          return buffer.toString();
        }
      }

      /**
       * Supplies cell appearances. One uneditable appearance is built on first use and shared
       * afterwards.
       */
      private static class JoinKeyAppearanceManager extends SingleAppearanceManager {
        private Appearance _uneditableAppearance;  
        private final JoinKeyGrid keyGrid;

        private JoinKeyAppearanceManager(JoinKeyGrid keyGrid_) {
          super();
        this.keyGrid = keyGrid_;
      }

        public Appearance getCellPaintingAppearance(int row, int column) {
          if (row == _CHILD_COLUMN)
            return super.getCellPaintingAppearance(row, column);

          // Built from the grid UI's default appearance with a light-intensity background for
          // normal and selected cells and black selected text, so selection does not change these
          // cells' colours.
          if (_uneditableAppearance == null) {
          GridUI gridUI = (GridUI)keyGrid.getUI();
            UIDefaults defaults = keyGrid.getUIDefaults();
            _uneditableAppearance =  gridUI.getDefaultAppearance(keyGrid);
            Color uneditableBackground = defaults.getColor(LookAndFeel.LIGHT_INTENSITY);
            _uneditableAppearance.setBackground(uneditableBackground);
            _uneditableAppearance.setSelectBackground(uneditableBackground);
            _uneditableAppearance.setSelectForeground(Color.black);
          }  
      
          return _uneditableAppearance;
        }  
      }
    }
  }
}
