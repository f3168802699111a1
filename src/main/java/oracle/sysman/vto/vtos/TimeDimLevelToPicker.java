package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * A ToMultiItemPicker(composite one) to be used effectively by a Shuttle to implement
 * the composite Levels & their Attributes by adding/removing levels as transferable objects<br>
 */
class TimeDimLevelToPicker implements ToMultiItemPicker, ActionListener
{
  public TimeDimLevelToPicker(
    MessageProvider messageProvider)
  {
    _messageProvider = messageProvider;
    _table = new LevelTable(this);
    // The cast holds because LevelTable.createGrid always returns a LevelGrid.
    _grid = (LevelGrid) _table.getGrid();
    // Grid actions (double-click or Enter on a level cell) reach actionPerformed, which passes
    // them on to this picker's listeners.
    _grid.addActionListener(this);
    _scrollBox = new TableScrollBox((Component) _table
                                   ,0
                                   ,0);
    _grid.setPreferredRowsOnScreen(4);
    _grid.setPreferredColumnsOnScreen(1);
    VtxSTableUtil.autoResizeAllColumns(_table, true);
    // Selected levels can be removed until setRemovable(false) is called.
    _removable = true;
  }

  /**
   * Scrolls the row at the specified index into view.
   */
  public void scrollRowIntoView(
    int rowIndex)
  {
    _grid.scrollRowIntoView(rowIndex);
  }

  /**
   * Enables/disables the grid component.
   */
  public void setEnabled(
    boolean isEnabled)
  {
    _table.setEnabled(isEnabled);
    // Also clears the selection, so no row stays selected after enabling or disabling.
    _grid.deselectAll();
  }

  /* grid level selection listener */
  /**
   * Adds the GridRowSelectListener
   */
  public void addRowSelectListener(
    GridRowSelectListener listener)
  {
    _grid.addRowSelectListener(listener);
  }

  /**
   * Returns the array of SMUILevels
   */
  public SMUILevel[] getLevels()
  {
    return _grid.getLevels();
  }

  /**
   * Returns the level object at the row-index specified.
   */
  public SMUILevel getLevel(
    int index)
  {
    return _grid.getLevel(index);
  }

  /**
   * Returns the SMUIColumn object corresponding to the SMUILevel object.
   */
  public SMUIColumn getColumn(
    SMUILevel smuiLevel)
  {
    return _grid.getColumn(smuiLevel);
  }

  /**
   * Returns the SMUIColumn object at the row-index specified.
   */
  public SMUIColumn getColumn(
    int index)
  {
    return _grid.getColumn(index);
  }

  /**
   * Sets the SMUIColumn object at the row-index specified.
   */
  public void setColumn(
    int index,
    SMUIColumn smuiColumn)
  {
    _grid.setColumn(index, smuiColumn);
  }

  /**
   * Adds the SMUIColumn object corresponding to the SMUILevel object specified.
   */
  public void addColumn(
    SMUILevel smuiLevel,
    SMUIColumn smuiColumn)
  {
    _grid.addColumn(smuiLevel, smuiColumn);
  }

  /**
   * Removes all the SMUIColumn objects from this grid.
   */
  public void removeAllColumns()
  {
    _grid.removeAllColumns();
  }

  /* from ItemPicker */

  /**
   * Get the items in the list of all items currently displayed in this picker. For example, if the picker is being used to
   * pick tables in a schema, then this list would be all the tables in the schema. Some of the items could be greyed (perhaps
   * because they have already been chosen) and it is up to the object that implements the picker user interface to consider
   * this.
   *
   * @return the array of available items
   */
  public Transferable[] getAllSelectableItems()
  {
    // One transferable per row, in row order; an empty grid gives an empty array, not null.
    int levelCount = _grid.getRowCount();
    Transferable[] result = new Transferable[levelCount];
    for (int i = 0; i < levelCount; i++)
    {
      result[i] = ObjectTransferable.createTransferable(_grid.getLevel(i));
    }
    return result;
  }

  /**
   * Retrieve the component that is to be used to display this item picker. You can get null back from this method if the picker does
   * not need to be displayed and just provides data or selection to the shuttle, with some other component providing the other
   * elements of the shuttle user interace (such as the "flipper" buttons).
   *
   * @return the graphical user interace component that is used to display the list
   */
  public Component getComponent()
  {
    return _scrollBox;
  }

  /**
   * Get the selected items. Note that this can be null if nothing is selected, and it is up to the implementer of the picker
   * to determine whether the user should be allowed to make a null selection or not.
   *
   * @return the array of selected items
   */
  public Transferable[] getSelectedItems()
  {
    SMUILevel[] levels = _grid.getSelectedLevels();
    if (levels == null)
    {
      // null, not an empty array, means nothing is selected.
      return null;
    }
    Transferable[] transferables = new Transferable[levels.length];
    for (int i = 0; i < levels.length; i++)
    {
      transferables[i] = ObjectTransferable.createTransferable(levels[i]);
    }
    return transferables;
  }

  /**
   * Returns the data flavors supported by this picker.
   *
   * @return the level data flavor
   */
  public DataFlavor[] getSupportedDataFlavors()
  {
    return _sFlavors;
  }

  /**
   * Return whether the selected item (if any) can be removed.
   *
   * @return true if the item can be removed
   */
  public boolean isItemSelected()
  {
    // While removal is blocked through setRemovable, this is false even if a row is selected.
    return _removable && _grid.isLevelSelected();
  }

  /**
   * Return whether any items have already been added.
   *
   * @return true if at least one item is present
   */
  public boolean isSelectableItemPresent()
  {
    return _grid.getRowCount() > 0;
  }

  public void setRemovable(
    boolean removable)
  {
    _removable = removable;
  }

  /**
   * Add the items to the list of pickable items.
   */
  public boolean addSelectedItems(
    Transferable[] items)

  {
    // If any non-null item lacks the level flavor, or extracting a level fails, nothing is added.
    SMUILevel[] levels = _getLevels(items);
    if (levels == null || levels.length == 0)
    {
      return false;
    }
    _grid.getRowCount();
    for (int i = 0; i < levels.length; i++)
    {
      // Each level is appended as the last row with a default VARCHAR2 lookup column (see
      // LevelGrid.addLevel).
      _grid.addLevel(levels[i]);
    }
    // Afterwards only the newly added levels are selected, and the last of them is scrolled into
    // view.
    _grid.setSelectedLevels(levels);
    _grid.scrollLevelIntoView(levels[levels.length - 1]);
    return true;
  }

  //
  // Needed internally to set the datatype items
  //

  public void setDatatypeItems(
    String[] datatypeItems)
  {
    _grid.setDatatypeItems(datatypeItems);
  }

  //
  // Needed internally for getting default column names
  //

  public void setLookupTable(
    LookupTable lookupTable)
  {
    _grid.setLookupTable(lookupTable);
  }

  public void setDimAttrName(
    String dimAttrName)
  {
    _grid.setDimAttrName(dimAttrName);
  }

  private boolean _checkFlavorCompatibility(
    Transferable[] tran)
  {
    // A null array is incompatible; null entries are skipped and do not fail the check.
    if (tran == null)
    {
      return false;
    }
    for (int i = 0; i < tran.length; i++)
    {
      Transferable t = tran[i];
      if (t == null)
      {
        continue;
      }
      DataFlavor[] flavors = t.getTransferDataFlavors();
      if (!canAcceptFlavors(flavors))
      {
        return false;
      }
    }
    return true;
  }

  private SMUILevel[] _getLevels(
    Transferable[] transferables)
  {
    if (!_checkFlavorCompatibility(transferables))
    {
      return null;
    }
    // The result has the same length and order as the input array.
    SMUILevel[] levels = new SMUILevel[transferables.length];
    for (int i = 0; i < transferables.length; i++)
    {
      Transferable t = transferables[i];
      if (t.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels[i] = (SMUILevel) t.getTransferData(_sLevelFlavor);
        }
        catch (Exception e)
        {
          // One failed extraction rejects the whole batch.
          return null;
        }
      }
    }
    return levels;
  }

  /**
   * Removes all the items from the list of pickable items.<p>
   */
  public void removeAllSelectableItems()
  {
    _grid.removeAllLevels();
  }

  /**
   * Delete the selected items from the list of pickable items.
   */
  public void removeSelectedItems()
  {
    // Rows are found by level name, so each selected level removes the first row with that name.
    SMUILevel[] levels = _grid.getSelectedLevels();
    if (levels != null)
    {
      for (int i = 0; i < levels.length; i++)
      {
        _grid.removeLevel(levels[i]);
      }
    }
  }

  /**
   * Deselect all objects that are selected.
   */
  public void deselectAll()
  {
    _grid.deselectAll();
  }

  //
  // ShuttleItemPicker
  //

  /**
   *
   * @return false
   */
  public boolean isReorderable()
  {
    return false;
  }

  /**
   *
   * @return the selected items.
   */
  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  /**
   *
   * @return false
   */
  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  /**
   *
   * @return false
   */
  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  /**
   * Not applicable, do nothing
   */
  public void moveSelectionUp()
  {
  }

  /**
   * Not applicable, do nothing.
   */
  public void moveSelectionDown()
  {
  }

  /**
  ////  Param:  flavors - flavors to query
  ////
  ////  Returns true if any of the data flavors can be applied here
  */
  public boolean canAcceptFlavors(
    DataFlavor[] flavors)
  {
    // True when any single flavor matches the level flavor; the array itself must not be null.
    for (int i = 0; i < flavors.length; i++)
    {
      if (TransferUtils.supportsDataFlavor(flavors[i], _sLevelFlavor))
      {
        return true;
      }
    }
    return false;
  }

  //
  // Listener List
  //

  /**
   * Add an action listener to the list of listeners.
   */
  public void addActionListener(
    ActionListener listener)
  {
    // The multicaster chains listeners; the field stays null until the first listener is added.
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  /**
   * Remove an action listener from the list of listeners.
   */
  public void removeActionListener(
    ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  /**
   * Item listeners are not supported; does nothing.
   */
  public void addItemListener(
    ItemListener listener)
  {
   ;
  }

  /**
   * Item listeners are not supported; does nothing.
   */
  public void removeItemListener(
    ItemListener listener)
  {
   ;
  }

  /**
   * Does nothing.
   */
  public void itemStateChanged(
    ItemEvent e)
  {
    ;
  }

  public void addChoiceListener(
    ItemListener listener)
  {
    // The listener is added to the data-type column's edit control, fetched for row 0.
    _grid.addItemListener(listener);
  }

  public void addColumnNameListener(
    FocusListener listener)
  {
    _grid.addFocusListener(listener);
  }

  /**
   * Forwards grid actions to the registered action listeners,
   * with this picker as the source.
   */
  public void actionPerformed(
    ActionEvent evt)
  {
    // A new event is built with this picker as source and an empty command, so listeners cannot
    // tell a double-click from Enter.
    if (_actionListener != null)
    {
      _actionListener.actionPerformed(new ActionEvent(this,
                                                      ActionEvent.ACTION_PERFORMED,
                                                      ""));
    }
  }

  /**************************************************************************
   * A Table for level and corresponding column name mapping UI.
   */
  private static class LevelTable extends SpreadTable
  {
    /**
     * Create a table object.
     */
    public LevelTable(
      TimeDimLevelToPicker picker)
    {
      // The column header holds _COLUMN_COUNT entries; updateLocale fills in their text.
      super(null, new ArrayOneDDataSource(_COLUMN_COUNT), null);

      this.picker = picker;
      // Component events must be enabled or processComponentEvent would never see resizes.
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    protected Grid createGrid(
      TwoDDataSource data)
    {
      // The data argument is ignored; rows live in the LevelAttrDataSource that LevelGrid creates.
      return new LevelGrid(picker);
    }

    protected void updateLocale(
      Locale oldLocale,
      Locale newLocale)
    {
      super.updateLocale(oldLocale, newLocale);
      ArrayOneDDataSource arrOneDDataSource = (ArrayOneDDataSource)
        getColumnHeader().getDataSource();

      // Header labels are fixed English strings and do not come from the message provider.
      arrOneDDataSource.setData(_LEVEL_COLUMN,
        "Level Name");
      arrOneDDataSource.setData(_SOURCECOLUMN_COLUMN,
        "Column Name");
      arrOneDDataSource.setData(_DATATYPE_COLUMN,
        "Data Type");

      return;
    }

    protected void processComponentEvent(
      ComponentEvent evt)
    {
      super.processComponentEvent(evt);

      switch (evt.getID())
      {
        case ComponentEvent.COMPONENT_RESIZED:
          // Columns are re-laid out only when the width differs from the one layoutColumns last
          // recorded, so height-only resizes are ignored.
          if (getSize().width!=_width)
            VtxSTableUtil.autoResizeAllColumns(this, true);
          break;
      }
    }

    public void layoutColumns()
    {
      // The width is recorded so that processComponentEvent can skip resizes that leave it
      // unchanged.
      _width = getSize().width;
      // Width is split evenly, minus 4 per column; for example, 300 pixels gives 300 / 3 - 4 = 96
      // for each column.
      int w1 = (_width / _COLUMN_COUNT) - 4;
      int w2 = w1;
      setColumnWidth(_LEVEL_COLUMN, w1);
      setColumnWidth(_SOURCECOLUMN_COLUMN, w2);
      setColumnWidth(_DATATYPE_COLUMN, w2);
    }

    private TimeDimLevelToPicker picker;
    private int               _width;
  }

  /**************************************************************************
   * A Grid to take care of level name to column name mapping UI.
   */
  private static class LevelGrid extends Grid
  {
    /**
     * Create a grid object.
     */
    public LevelGrid(
      TimeDimLevelToPicker picker)
    {
      // The grid starts with _COLUMN_COUNT columns and no rows.
      super(new LevelAttrDataSource());

      this.picker = picker;

      // With the empty default, a level named MONTH gets the default column name MONTH_.
      _dimAttrName = "";

      // The casts in addItemListener, addFocusListener and setDatatypeItems depend on each
      // handler sitting in its column.
      setColumnCellInputHandler(_LEVEL_COLUMN, new ActionInputHandler(this));
      setColumnCellInputHandler(_SOURCECOLUMN_COLUMN, new ColumnNameInputHandler(this));
      setColumnCellInputHandler(_DATATYPE_COLUMN, new DataTypeInputHandler(this));

      // RowSelection turns any cell selection into a selection of the whole row.
      setGridSelection(new RowSelection(this));

      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }
    public void setLookupTable(
      LookupTable lookupTable)
    {
      _lookupTable = lookupTable;
    }

    public LookupTable getLookupTable()
    {
      return _lookupTable;
    }

    public String getDefaultAttrName(
      String levelName)
    {
      // For example, level MONTH with attribute name END_DATE gives MONTH_END_DATE.
      return levelName + "_" + _dimAttrName;
    }

    public void setDimAttrName(
      String dimAttrName)
    {
      _dimAttrName = dimAttrName;
    }

    public void addItemListener(
      ItemListener listener)
    {
      DataTypeInputHandler dth = (DataTypeInputHandler)
        getColumnCellInputHandler(2);
      ((LWChoice) dth.getEditControl(this, 2, 0)).addItemListener(listener);
    }

    public void addFocusListener(
      FocusListener listener)
    {
      ColumnNameInputHandler cnih = (ColumnNameInputHandler)
        getColumnCellInputHandler(1);
      ((VtxQuotedTextField) cnih.getEditControl(this, 1, 0)).addFocusListener(
        listener);
    }

    public void deselectAll()
    {
      getGridSelection().deselectAll();
    }

    public boolean isLevelSelected()
    {
      return getGridSelection().isSomethingSelected();
    }

    public void removeLevel(
      SMUILevel level)
    {
      ArrayTwoDDataSource arrTwoDDataSource = (ArrayTwoDDataSource)
        getDataSource();
      // The row is found by level name through _getIndex.
      arrTwoDDataSource.removeRows(_getIndex(level), 1);
    }

    public void removeAllLevels()
    {
      ArrayTwoDDataSource arrTwoDDataSource = (ArrayTwoDDataSource)
        getDataSource();
      arrTwoDDataSource.removeRows(0, arrTwoDDataSource.getRowCount());
    }

    public void setSelectedLevels(
      SMUILevel[] levels)
    {
      GridSelection selection = getGridSelection();
      // The previous selection is cleared; levels with no matching row are skipped.
      selection.deselectAll();
      for (int i = 0; i < levels.length; i++)
      {
        int index = _getIndex(levels[i]);
        if (index != -1)
        {
          selection.setRowSelected(index, true);
        }
      }
    }

    public void setDatatypeItems(
      String[] datatypes)
    {
      DataTypeInputHandler dih = (DataTypeInputHandler)
        getColumnCellInputHandler(2);
      dih.setItems(datatypes);
    }

    public void scrollLevelIntoView(
      SMUILevel level)
    {
      int index = _getIndex(level);
      if (index != -1)
      {
        scrollRowIntoView(index);
      }
    }

    private int _getIndex(
      SMUILevel level)
    {
      int rowCount = getRowCount();
      for (int i = 0; i < rowCount; i++)
      {
        // Levels match by name, and the first match wins. Every row must hold a non-null level.
        if (getLevel(i).getName().equals(level.getName()))
        {
          return i;
        }
      }
      return -1;
    }

    public SMUILevel[] getSelectedLevels()
    {
      int[] rows = getGridSelection().getSelectedRows();
      if (rows == null)
      {
        // null means no row is selected.
        return null;
      }
      SMUILevel[] levels = new SMUILevel[rows.length];
      for (int i = 0; i < levels.length; i++)
      {
        levels[i] = getLevel(rows[i]);
      }
      return levels;
    }

    public SMUILevel[] getLevels()
    {
      LevelAttrDataSource levelAttrDS = (LevelAttrDataSource) getDataSource();
      int rows = getRowCount();
      SMUILevel[] levels = new SMUILevel[rows];
      for (int i = 0; i < rows; i++)
      {
        levels[i] = levelAttrDS.getLevel(i);
      }
      return levels;
    }

    public SMUILevel getLevel(
      int rowIndex)
    {
      return ((LevelAttrDataSource) getDataSource()).getLevel(rowIndex);
    }

    public SMUIColumn getColumn(
      SMUILevel smuiLevel)
    {
      return ((LevelAttrDataSource) getDataSource()).getColumn(
        _getIndex(smuiLevel));
    }

    public SMUIColumn getColumn(
      int rowIndex)
    {
      return ((LevelAttrDataSource) getDataSource()).getColumn(rowIndex);
    }

    public void setColumn(
      int rowIndex,
      SMUIColumn smuiColumn)
    {
      ((LevelAttrDataSource) getDataSource()).setData(_SOURCECOLUMN_COLUMN,
        rowIndex, smuiColumn);
    }

    /*
    ////
    //// @param smuiColumn - this can be null, if there is no corresponding
    ////                     smui column.
    */
    public void addColumn(
      SMUILevel smuiLevel,
      SMUIColumn smuiColumn)
    {
      ArrayTwoDDataSource arrTwoDDataSource =
        (ArrayTwoDDataSource) getDataSource();
      // The new row is appended last. A null smuiColumn is shown as empty text in both the
      // column-name and data-type cells.
      int index = getRowCount();

      arrTwoDDataSource.addRows(index, 1);
      arrTwoDDataSource.setData(_LEVEL_COLUMN, index, smuiLevel);
      arrTwoDDataSource.setData(_SOURCECOLUMN_COLUMN, index, smuiColumn);
    }

    /**
     * Removes all the SMUIColumn objects from this grid.
     */
    public void removeAllColumns()
    {
      ArrayTwoDDataSource arrTwoDDataSource =
        (ArrayTwoDDataSource) getDataSource();
      arrTwoDDataSource.removeRows(0, arrTwoDDataSource.getRowCount());
    }

    /**
     * Adds the supplied SMUILevel to this model.<p>
     * @param level SMUILevel to add.
     */
    public void addLevel(
      SMUILevel level)
    {
      ArrayTwoDDataSource arrTwoDDataSource =
        (ArrayTwoDDataSource) getDataSource();
      int index = getRowCount();

      arrTwoDDataSource.addRows(index, 1);

      arrTwoDDataSource.setData(_LEVEL_COLUMN, index, level);

      // Each added level gets a new lookup column named from the level name plus _dimAttrName,
      // bound to the current lookup table, with type VARCHAR2.
      LookupTabColumn lookCol = new LookupTabColumn();
      lookCol.setName(getDefaultAttrName(level.getName()));
      lookCol.setTable(getLookupTable());
      lookCol.setDType("VARCHAR2");

      arrTwoDDataSource.setData(_SOURCECOLUMN_COLUMN, index, lookCol);
    }

    private String[] _getColumnNames(
      SMUIColumn[] columns)
    {
      String[] result = new String[columns.length];
      for (int i = 0; i < columns.length; i++)
      {
        result[i] = new String(columns[i].getName());
      }
      return result;
    }

    private SMUIColumn[] _getAvailableColumns(
      SMUIColumn nonSelectableCol,
      SMUILevel smuiLevel)
    {
      SMUITable smuiTable = DimensionUtils.getTable(smuiLevel);
      int columnCount = smuiTable.getColumnCount();
      Vector temp = new Vector();
      // The excluded column comes first. Table columns with the same name are left out, so that
      // name appears only once.
      if (nonSelectableCol != null)
      {
        temp.addElement(nonSelectableCol);
      }
      for (int i = 0; i < columnCount; i++)
      {
        SMUIColumn column = smuiTable.getColumn(i);
        if (nonSelectableCol == null ||
            (!column.getName().equals(nonSelectableCol.getName())))
        {
          temp.addElement(column);
        }
      }
      SMUIColumn[] columns = new SMUIColumn[temp.size()];
      temp.copyInto(columns);
      return columns;
    }

    public void addActionListener(
      ActionListener listener)
    {
      _actionListener = AWTEventMulticaster.add(_actionListener, listener);
    }

    public void removeActionListener(
      ActionListener listener)
    {
      _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
    }

    protected void processActionEvent(
      ActionEvent evt)
    {
      // Needed because the multicaster stays null until a listener is added.
      if (_actionListener != null)
      {
        _actionListener.actionPerformed(evt);
      }
    }

    private TimeDimLevelToPicker picker;
    /*****************************************************************************************
    * Level name Input Handler Class; fires an action on double-click or Enter.
    */
    private static class ActionInputHandler extends CellInputHandler
    {
      private ActionInputHandler(
        LevelGrid levelGrid)
      {
        super();
        this.levelGrid = levelGrid;
      }

      public void mousePressed(
        MouseEvent evt,
        Grid grid,
        int colIndex,
        int rowIndex)
      {
        super.mousePressed(evt, grid, colIndex, rowIndex);
        // Nothing is done if the superclass already consumed the event.
        if (!evt.isConsumed())
        {
          // Only a double-click with the left button fires an action.
          if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) != 0 &&
              evt.getClickCount()==2)
          {
            levelGrid.processActionEvent(new ActionEvent(this,
                                                         ActionEvent.
                                                         ACTION_PERFORMED, null));
            // Consumed so the double-click is not handled a second time.
            evt.consume();
          }
        }
      }

      public void keyPressed(
        KeyEvent keyEvent,
        Grid grid,
        int colIndex,
        int rowIndex)
      {
        super.keyPressed(keyEvent, grid, colIndex, rowIndex);
        if (!keyEvent.isConsumed())
        {
          switch (keyEvent.getKeyCode())
          {
            case KeyEvent.VK_ENTER:
              levelGrid.processActionEvent(new ActionEvent(this,
                                                           ActionEvent.
                                                           ACTION_PERFORMED,
                                                           null));
              keyEvent.consume();
              break;
          }
        }
      }

      private LevelGrid levelGrid;
    }

    /*****************************************************************************************
    * Source Column name Input Handler Class.
    */
    private static class ColumnNameInputHandler
      extends VtxMixedCaseTextFieldInputHandler
    {
      private ColumnNameInputHandler(
        LevelGrid levelGrid)
      {
        super();
        this.levelGrid = levelGrid;
      }

      public Object commitEdit(
        Grid grid,
        int colIndex,
        int rowIndex)
      {
        // Only the source-column cell commits a name; other columns return null.
        if (colIndex != _SOURCECOLUMN_COLUMN)
        {
          return null;
        }
        VtxQuotedTextField textField =
          (VtxQuotedTextField) getEditControl(grid, colIndex, rowIndex);
        String newValue = textField.getMixedCaseText();
        // The row's column must be a DynamicColumn; its name is changed in place, and the cell
        // reads it back through LevelAttrDataSource.getData.
        DynamicColumn dCol = (DynamicColumn) ( (LevelAttrDataSource)
                                              levelGrid.getDataSource()).
          getColumn(rowIndex);
        if (dCol != null)
        {
          dCol.setName(newValue);
        }
        return newValue;
      }

      private LevelGrid levelGrid;
    }

    /*****************************************************************************************
    * Data type Input Handler Class.
    */
    private static class DataTypeInputHandler extends VtxChoiceInputHandler
    {
      private DataTypeInputHandler(
        LevelGrid levelGrid)
      {
        super();
        this.levelGrid = levelGrid;
      }

      public void startEdit(
        Grid grid,
        int colIndex,
        int rowIndex,
        Object value)
      {
        super.startEdit(grid, colIndex, rowIndex, value);
      }

      public synchronized Object commitEdit(
        Grid grid,
        int colIndex,
        int rowIndex)
      {
        if (colIndex != _DATATYPE_COLUMN)
        {
          return null;
        }
        // The data type is stored on the row's source-column object; no separate cell value is
        // kept.
        String newValue = (String) super.commitEdit(grid, colIndex, rowIndex);
        DynamicColumn dCol = (DynamicColumn) ( (LevelAttrDataSource)
                                              levelGrid.getDataSource()).
          getColumn(rowIndex);
        if (dCol != null)
        {
          dCol.setDType(newValue);
        }
        return newValue;
      }

      private LevelGrid levelGrid;
    }

    private static class RowSelection extends SingleSelection
    {
      private RowSelection(
        LevelGrid levelGrid)
      {
        this.levelGrid = levelGrid;
      }

      public boolean isCellSelected(
        int columnIndex,
        int rowIndex)
      {
        // Selection is tracked per row, so the column index is ignored.
        return isRowSelected(rowIndex);
      }

      public void setCellSelected(
        int columnIndex,
        int rowIndex,
        boolean isSelected)
      {
        setRowSelected(rowIndex, isSelected);
      }

      public void selectCellRange(
        int startColumn,
        int startRow,
        int endColumn,
        int endRow)
      {
        // Clearing first means a range selection leaves only the new range selected.
        deselectAll();
        super.selectCellRange(startColumn, startRow, endColumn, endRow);
      }

      private LevelGrid levelGrid;
    }

    private String             _dimAttrName;
    private LookupTable        _lookupTable;
    private ActionListener     _actionListener;
  }

  /**************************************************************************
   * DataSource for the level table
   */
  private static class LevelAttrDataSource extends ArrayTwoDDataSource
  {
    public LevelAttrDataSource()
    {
      super(_COLUMN_COUNT, 0);
    }

    public Object getData(int colIndex, int rowIndex)
    {
      if (colIndex==_LEVEL_COLUMN)
      {
        // The cell shows the level's name; getLevel returns the stored SMUILevel itself.
        SMUILevel smuiLevel = (SMUILevel)super.getData(colIndex, rowIndex);
        return smuiLevel.getName();
      }
      else if (colIndex==_SOURCECOLUMN_COLUMN)
      {
       SMUIColumn smuiColumn = (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, rowIndex);
       if (smuiColumn == null)
       {
         return "";
       }
       return smuiColumn.getName();
      }
      else if (colIndex==_DATATYPE_COLUMN)
      {
       // The data-type cell reads from the source-column object, so changing that column also
       // changes the type shown.
       SMUIColumn smuiColumn = (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, rowIndex);
       if (smuiColumn == null)
       {
         return "";
       }
       return smuiColumn.getDType();
      }
      return super.getData(colIndex, rowIndex);
    }

    public SMUILevel getLevel(int rowIndex)
    {
      return (SMUILevel)super.getData(_LEVEL_COLUMN, rowIndex);
    }

    public SMUIColumn getColumn(int rowIndex)
    {
      return (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, rowIndex);
    }

  }

  //-------------------------------------------------------------------------
  // Data Members
  //-------------------------------------------------------------------------

  private MessageProvider    _messageProvider;
  private LevelTable         _table;
  private LevelGrid          _grid;
  private TableScrollBox     _scrollBox;
  private boolean            _removable;
  // event management
  private ActionListener     _actionListener;
  private ItemListener       _listener;

  //-------------------------------------------------------------------------
  // Constants
  //-------------------------------------------------------------------------

  static final int _COLUMN_COUNT = 3;
  static final int _LEVEL_COLUMN = 0;
  static final int _SOURCECOLUMN_COLUMN = 1;
  static final int _DATATYPE_COLUMN = 2;

  private static final String _LEVEL_KEY        = "LEVEL";
  private static final String _SOURCECOLUMN_KEY = "SOURCECOLUMN";

  static Class smuiLevelClass;
  /**
   * The SMUILevel class is looked up by name once, while the class is initialized, and cached in
   * smuiLevelClass.
   */
  private static final DataFlavor _sLevelFlavor =
    TransferUtils.getDataFlavor(((smuiLevelClass==null) ?
                                 smuiLevelClass=
                                 classForName("oracle.sysman.vto.vtos.SMUILevel") : smuiLevelClass));

  static Class classForName(
    String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // A checked exception cannot leave a static initializer, so it is rethrown as
      // NoClassDefFoundError.
      throw(
        new NoClassDefFoundError(ex.getMessage()));
    }
  }

  private static final DataFlavor[] _sFlavors =
    new DataFlavor[]
  {
      _sLevelFlavor,};

  private String _dimAttrName = "";
}
