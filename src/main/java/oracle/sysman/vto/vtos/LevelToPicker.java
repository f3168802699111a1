/*
 * Lets a user pick levels in the target list of a shuttle. The list is a two-column spread table:
 * each row holds a level and the source column chosen for it from that level's table.
 * Transferables with the level flavor are turned into SMUILevel objects and added as rows. Each
 * new row gets the first column of the level's table. LevelDataSource stores the level and column
 * objects but shows only their names. Editing a source cell offers the table's columns in a choice
 * and stores the chosen column back in the row. A double-click or Enter in a level cell becomes an
 * action event, which the picker passes on to its own listeners.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSTableUtil;

class LevelToPicker
  implements ToMultiItemPicker, ActionListener
{
  /**
   * Supplies the header text for both columns; LevelTable.updateLocale reads it through the outer
   * picker.
   */
  private MessageProvider   _messageProvider;
 
  private LevelTable        _table;
  /**
   * The same grid the table owns, cast to LevelGrid so its level-specific methods can be called
   * directly.
   */
  private LevelGrid         _grid;
  /**
   * The scroll box wrapping the table; getComponent hands this to the shuttle, not the bare table.
   */
  private TableScrollBox    _scrollBox;

  /**
   * Multicaster chain that actionPerformed passes grid actions on to; it stays null until
   * addActionListener is called.
   */
  private ActionListener _actionListener;
  private ItemListener _listener;

  /**
   * When false, isItemSelected reports nothing selected even if rows are selected, so the shuttle
   * offers no removal.
   */
  private boolean _removable;  

  /**
   * Column layout shared by table, grid and data source: column 0 stores the SMUILevel and column
   * 1 the SMUIColumn picked for it.
   */
  static final int _COLUMN_COUNT = 2;
  static final int _LEVEL_COLUMN = 0;
  static final int _SOURCECOLUMN_COLUMN = 1;

  /**
   * Keys passed to MessageProvider.getMessage for the two header labels.
   */
  private static final String _LEVEL_KEY = "LEVEL";
  private static final String _SOURCECOLUMN_KEY = "SOURCECOLUMN";
  
  /**
   * Construct a LevelToPicker.
   */
  public LevelToPicker(MessageProvider messageProvider)
  {
    _messageProvider = messageProvider;

    // LevelTable builds and initializes its grid during its own construction; the grid is fetched
    // back and cast here.
    _table = new LevelTable(this);
    _grid = (LevelGrid)_table.getGrid();
    // The picker listens to grid actions so that double-clicks and Enter in level cells reach the
    // picker's own listeners through actionPerformed.
    _grid.addActionListener(this);

    _scrollBox  = new TableScrollBox(_table, 0, 0);
    // Size hints: about four rows tall and one column wide.
    _grid.setPreferredRowsOnScreen(4);
    _grid.setPreferredColumnsOnScreen(1);

    // Fits the columns to the current width; LevelTable repeats this when a resize changes the
    // width.
    VtxSTableUtil.autoResizeAllColumns(_table, true);

    // Removal is allowed until setRemovable(false) is called.
    _removable = true;
  }

  //------------------------------------------------------------------------//

  /**
   * Scroll a row into view.
   * @param row the row to scroll.
   */
  public void scrollRowIntoView(int row)
  {
    _grid.scrollRowIntoView(row);
  }

  public void setEnabled(boolean enabled)
  {
    _table.setEnabled(enabled);
    // Clears the selection as well, so a disabled table shows no selected rows;
    // LevelAppearanceManager paints it gray while the table is disabled.
    _grid.deselectAll();
  }

  /**
   * Add a row select listener.
   */
  public void addRowSelectListener(GridRowSelectListener listener)
  {
    _grid.addRowSelectListener(listener);
  }

  public SMUILevel[] getLevels()
  {
    // Returns a new array holding the level of every row in row order; it is empty when there are
    // no rows.
    return _grid.getLevels();
  }

  
  public SMUILevel getLevel(int row)
  {
    return _grid.getLevel(row);
  }

  public SMUIColumn getColumn(SMUILevel level)
  {
    // Finds the row by comparing level names, so any SMUILevel with the same name finds the row.
    return _grid.getColumn(level);
  }

  public SMUIColumn getColumn(int row)
  {
    return _grid.getColumn(row);
  }
  
  public void setColumn(int row, SMUIColumn column)
  {
    // Replaces the column object stored for the row; the cell then shows that column's name.
    _grid.setColumn(row, column);
  }

  public void addColumn(SMUILevel level, SMUIColumn column)
  {
    // Adds a row at the end with both cells given, unlike addSelectedItems, which defaults the
    // column to the first one in the level's table.
    _grid.addColumn(level, column);
  }

  public void removeAllColumns()
  {
    // Removes every row, the same effect as removeAllSelectableItems.
    _grid.removeAllColumns();

  }

  //------------------------------------------------------------------------//
  // ItemSelectable interface.

  public Transferable[] getAllSelectableItems()
  {
    int rows = _grid.getRowCount();
    Transferable[] result = new Transferable[rows];

    // Wraps the level of each row in its own ObjectTransferable, one per row in row order.
    for(int i=0; i<rows; i++)
      result[i] = ObjectTransferable.createTransferable(_grid.getLevel(i));

    return result;
  }
  
  public Component getComponent()
  {
    return _scrollBox;
  }

  public Transferable[] getSelectedItems()
  {
    SMUILevel[] levels = _grid.getSelectedLevels();

    // Null means the grid selection returned no row array; otherwise the result has one
    // transferable per selected level, in selection order.
    if(levels == null)
    {
      return null;
    } 
    else
    {
      Transferable[] result = new Transferable[levels.length];

      for(int i=0; i<levels.length; i++)
        result[i] = ObjectTransferable.createTransferable(levels[i]);

      return result;
    }
  }

  //------------------------------------------------------------------------//
  // ToMultiItemPicker interface.


  public DataFlavor[] getSupportedDataFlavors()
  {
    // Only the SMUILevel flavor is offered.
    return _sFlavors;
  }
  
  public boolean isItemSelected()
  {
    // True only when removal is allowed and at least one row is selected.
    return _removable && _grid.isLevelSelected();
  }

  public void setRemovable(boolean removable)
  {
    _removable = removable;
  }

  public boolean isSelectableItemPresent()
  {
    return _grid.getRowCount() > 0;

  }

  public boolean addSelectedItems(Transferable[] items)
  {
    // Returns null when the array is null, when any item lacks a compatible flavor, or when any
    // extraction fails.
    SMUILevel[] levels = _getLevels(items);

    if(levels == null || levels.length == 0)
      return false;

    _grid.getRowCount();

    // Each level is added as a new row, even if a row with that name already exists.
    for(int i=0; i<levels.length; i++)
      _grid.addLevel(levels[i]);

    // Selects the added levels and nothing else. _getIndex matches by name, so a repeated name
    // selects its first row, not the new one.
    _grid.setSelectedLevels(levels);
    // The last added level is scrolled into view; for example, after dropping three items the
    // third one's row is shown.
    _grid.scrollLevelIntoView(levels[levels.length-1]);

    return true;

  }

  /**
   * Checks if the given items have appropriate data flavor.
   */
  private boolean _checkFlavorCompatibility(Transferable[] items)
  {
    // A null array is rejected, null entries are skipped, and a single incompatible item rejects
    // the whole batch; an empty array passes.
    if(items == null)
      return false;

    for(int i=0; i<items.length; i++)
    {
      if(items[i] != null)
      {
        DataFlavor[] flavors = items[i].getTransferDataFlavors();

        if(!canAcceptFlavors(flavors))
          return false;
      } // end if(items[i] != null);
    } // end for

    return true;
  } // end _checkFlavorCompatability
    
  /**
   * Gets an array of the given items. This method returns an array of size 
   * equal to the number of items passed. Entries whose item does not
   * support the level flavor are left null.
   */

  private SMUILevel[] _getLevels(Transferable[] items)
  {
    // All or nothing: any incompatible item or failed extraction yields null instead of a partial
    // array.
    if(!_checkFlavorCompatibility(items))
      return null;
    
    // The result has the same length and order as the items.
    SMUILevel[] levels = new SMUILevel[items.length];

    for(int i=0; i<items.length; i++)
    {
      Transferable t = items[i]; 

      if(t.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels[i] = (SMUILevel)t.getTransferData(_sLevelFlavor);
        } 
        catch(Exception e)
        {
          // A failing getTransferData throws away the whole batch.
          return null;
        } 
      } 
    } 

    return levels;
  }  // end _getLevels.


  public void removeAllSelectableItems()
  {
    _grid.removeAllLevels();

  }

  public void removeSelectedItems()
  {
    // Copies and sorts the selected row indices, then removes rows from the highest index down.
    // This keeps earlier removals from shifting rows still to be removed. For selected rows {1,3},
    // row 3 goes first, then row 1; going upward would remove row 1 and then the old row 4.
    int[] rows = _grid.getGridSelection().getSelectedRows();

    if(rows != null)
    {
      // The copy keeps the array returned by the selection from being reordered by the sort.
      rows = rows.clone();
      Arrays.sort(rows);
      for(int i=rows.length-1; i>=0; i--)
        ((ArrayTwoDDataSource)_grid.getDataSource()).removeRows(rows[i], 1);
    }
  }

  public void deselectAll()
  {
    _grid.deselectAll();

  }

  //------------------------------------------------------------------------//
  // Other stuff and interfaces.

  public Object[] getSelectedObjects()
  {
    // Returns the same transferables as getSelectedItems.
    return getSelectedItems();
  }

  
  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {

    // True as soon as any one flavor matches the level flavor under TransferUtils; an empty array
    // gives false.
    for(int i=0; i<flavors.length; i++)
    {
      if(TransferUtils.supportsDataFlavor(flavors[i], _sLevelFlavor))
        return true;
    }

    return false;
  }
  
  public boolean isReorderable()
  {
    // Reordering is not supported: the move queries return false, and the move methods below do
    // nothing.
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }
  
  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public void moveSelectionUp()
  {
     
  } 

  public void moveSelectionDown()
  {
     
  } 

  /**
   * ActionListener related methods.
   */
  public void addActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, l);
  }

  /**
   * Item listeners added here are ignored; choice changes reach listeners registered through
   * addChoiceListener.
   */
  public void addItemListener(ItemListener l)
  {
     
  }

  public void removeItemListener(ItemListener l)
  {
     
  }

  public void itemStateChanged(ItemEvent e)
  {
     
  }

  /**
   * Adds a listener notified when a choice in the Grid is selected.
   */
  public void addChoiceListener (ItemListener listener)
  {
    // Attaches the listener to the choice control that edits source-column cells.
    _grid.addItemListener(listener);
  }
  
  public void actionPerformed(ActionEvent ae)
  {
    // Passes the action on as a new event whose source is this picker and whose command is empty,
    // so listeners see the picker and not the input handler.
    _actionListener.actionPerformed(
            new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  } 

  //------------------------------------------------------------------------//

  /**
   * A Tabel for the picker table.
   */
  private static class LevelTable extends SpreadTable
  {
    /**
     * Table width at the last layoutColumns call; a resize refits the columns only when the width
     * differs from this.
     */
    private int _width;
    private final LevelToPicker _picker;

    public LevelTable(LevelToPicker picker)
    {
      // Rows come from a LevelDataSource that starts empty; the two header entries get their text
      // in updateLocale.
      super(new LevelDataSource(), new ArrayOneDDataSource(_COLUMN_COUNT), 
                                        null);
      _picker = picker;

      LevelGrid grid = (LevelGrid)getGrid();
      // Installs the handlers, selection and appearance manager on the grid created by createGrid.
      grid.initialize();

      // Turns on component events so processComponentEvent sees resizes.
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }


    protected Grid createGrid(TwoDDataSource dataSource)
    {
      // Factory hook SpreadTable uses to create its grid; it is the reason the cast to LevelGrid
      // in the picker holds.
      return new LevelGrid(_picker, dataSource);
    }
    
    protected void updateLocale(Locale newLocale, Locale oldLocale)
    {
      super.updateLocale(newLocale, oldLocale);

      ArrayOneDDataSource dataSource = 
            (ArrayOneDDataSource)getColumnHeader().getDataSource();

      // After the base locale update, the header labels are replaced with the provider's text for
      // the two keys.
      dataSource.setData(_LEVEL_COLUMN,
        _picker._messageProvider.getMessage(_LEVEL_KEY));

      dataSource.setData(_SOURCECOLUMN_COLUMN, 
        _picker._messageProvider.getMessage(_SOURCECOLUMN_KEY));
    }
    
    //------------------------------------------------------------------------//

    protected void processComponentEvent(ComponentEvent event)
    {
      super.processComponentEvent(event);
      
      // Only a resize that changes the width refits the columns; a height change alone does
      // nothing.
      if(event.getID() == ComponentEvent.COMPONENT_RESIZED)
        if(getSize().width != _width)
          VtxSTableUtil.autoResizeAllColumns(this, true);

    } // end processComponentEvent

    public void layoutColumns()
    {
      _width = getSize().width;
      // Gives the level column a third of the width minus one pixel and the source column twice
      // that. For a width of 301: colSize is 99, the level column 99 and the source column 198,
      // leaving 4 pixels.
      int colSize = _width/3 - 1;
    
      setColumnWidth(_LEVEL_COLUMN,
        colSize); // leave room for the scrollbar!
    
      setColumnWidth(_SOURCECOLUMN_COLUMN,
        2 * colSize);

    }


  } // end class LevelTable.

  //------------------------------------------------------------------------//

  /**
   * A Grid for the SpreadTable.
   */
  private static class LevelGrid extends Grid
  {
    /**
     * Listeners that receive the action events ActionInputHandler raises through
     * processActionEvent.
     */
    private ActionListener _actionListener; 

    private final LevelToPicker _picker; 

    public LevelGrid(LevelToPicker picker, TwoDDataSource source)
    {
      super(source);
      _picker = picker;
    }

    public void initialize()
    {
      // Level cells get the handler that turns double-clicks and Enter into actions; source cells
      // get the choice editor listing table columns.
      setColumnCellInputHandler(_LEVEL_COLUMN, new ActionInputHandler(this));
      setColumnCellInputHandler(_SOURCECOLUMN_COLUMN, 
                                new ColumnInputHandler(this));
      // Selection works by whole rows.
      setGridSelection(new RowSelection(this));
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

      // The appearance manager grays the grid when it is empty or its parent is disabled.
      setAppearanceManager(new LevelAppearanceManager(this));
    
    } // end initialize()

    public void addItemListener(ItemListener listener)
    {

      // The listener is added to the edit control the source-column handler returns for row 0.
      ColumnInputHandler handler = 
          (ColumnInputHandler)getColumnCellInputHandler(_SOURCECOLUMN_COLUMN);
      ((LWChoice)handler.getEditControl(this, 
          _SOURCECOLUMN_COLUMN, 0)).addItemListener(listener);
    } 

    public void deselectAll()
    {
      getGridSelection().deselectAll();
    }

    public boolean isLevelSelected()
    {
      return getGridSelection().isSomethingSelected();
    }

    public void removeLevel(SMUILevel level)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      // Finds the row by level name.
      ds.removeRows(_getIndex(level), 1);
    }
    
    public void removeAllLevels()
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      ds.removeRows(0, ds.getRowCount());
    }

    public void setSelectedLevels(SMUILevel[] levels)
    {
      GridSelection selection = getGridSelection();
      // Clears the old selection first, so only the given levels end up selected; levels with no
      // matching row are skipped.
      selection.deselectAll();
      int index;

      for(int i=0; i<levels.length; i++)
      {
        index = _getIndex(levels[i]);

        if(index != -1)
          selection.setRowSelected(index, true);

      }
      
    }

    public void scrollLevelIntoView(SMUILevel level)
    { 
      int index = _getIndex(level);

      // Does nothing when no row has that level's name.
      if(index != -1)
      {
        scrollRowIntoView(index); 
      }
    }

  
    //------------------------------------------------------------------------//
    // helper functions.

    private int _getIndex(SMUILevel level)
    {
      // Linear scan comparing names; it returns the first match, or -1. For rows named A, B, A and
      // a level named A, the result is 0.
      SMUILevel rowlevel;
      int count = getRowCount();

      for(int i=0; i<count; i++)
      {
        rowlevel = getLevel(i);

        if(rowlevel.getName().equals(level.getName()))
          return i;        
      }

      return -1;
    }    
    public SMUILevel[] getSelectedLevels()
    {
      int[] rows = getGridSelection().getSelectedRows();

      if(rows == null)
      {
        return null;
      } 
      else
      {
        // One level per selected row, in the order the selection returns the rows.
        SMUILevel[] result = new SMUILevel[rows.length];

          for(int i=0; i<result.length; i++)
            result[i] = getLevel(rows[i]);

        return result;
      }
    } 

    public SMUILevel[] getLevels()
    {
      LevelDataSource ds = (LevelDataSource)getDataSource(); 
      int rows = getRowCount();
      SMUILevel[] result = new SMUILevel[rows];

      for(int i=0; i<rows; i++)
      {
        result[i] = ds.getLevel(i);
      }
      
      return result;
    } 

    public SMUILevel getLevel(int row)
    {
      return  ((LevelDataSource)getDataSource()).getLevel(row);
    } // end getLevel

    public SMUIColumn getColumn(SMUILevel level)
    {
      // Looks up the row by level name, then reads the stored column object.
      return ((LevelDataSource)getDataSource()).getColumn(_getIndex(level));
    } 

    public SMUIColumn getColumn(int row)
    {
      return  ((LevelDataSource)getDataSource()).getColumn(row);
    } // end getColumn

    public void setColumn(int row, SMUIColumn column)
    {
      ((LevelDataSource)getDataSource()).setData(_SOURCECOLUMN_COLUMN, 
                                                 row, column);
    }

    public void addColumn(SMUILevel level, SMUIColumn column)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      int row = getRowCount();
      // Appends at the end: adds one row at the current count, then fills both cells.
      ds.addRows(row, 1);
      ds.setData(_LEVEL_COLUMN, row, level);
      ds.setData(_SOURCECOLUMN_COLUMN, row, column);
    }

    public void removeAllColumns()
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      ds.removeRows(0, ds.getRowCount());
    }

    public void addLevel(SMUILevel level)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      int row = getRowCount();
      ds.addRows(row, 1);
      ds.setData(_LEVEL_COLUMN, row, level);
      // With no current column, all columns of the level's table come back in table order. The
      // first becomes the default; if there are none, the cell stays null and shows as empty.
      SMUIColumn[] columns = _getAvailableColumns(null, level);

      if(columns.length > 0)
        ds.setData(_SOURCECOLUMN_COLUMN, row, columns[0]);

    } 

    private String[] _getColumnNames(SMUIColumn[] columns)
    {
      // The names run parallel to the columns, so a position in the choice matches the same
      // position in the column array.
      String[] retVal = new String[columns.length];

      for(int index = 0; index < retVal.length; index++)
        retVal[index] = new String(columns[index].getName());

      return retVal;
    } 

    /**
     * Lists the current column first, then every column of the level's table whose name differs
     * from it. For table columns X, Y, Z and current Y, the result is [Y, X, Z], so the first
     * choice item is always the current column when there is one.
     */
    private SMUIColumn[] _getAvailableColumns(SMUIColumn currColumn, 
                                              SMUILevel level)
    {
      SMUITable tab = DimensionUtils.getTable(level);
      int count = tab.getColumnCount(); 

      Vector availCols = new Vector();

      if(currColumn != null)
        availCols.addElement(currColumn);

      for(int index = 0; index < count; index ++)
      {
        SMUIColumn column = tab.getColumn(index);

        if((currColumn == null) || 
           (!column.getName().equals(currColumn.getName())))
            availCols.addElement(column);
      }

      SMUIColumn[] cols = new SMUIColumn[availCols.size()];
      availCols.copyInto(cols);

      return cols;
    }

    //------------------------------------------------------------------------//
    //Listener

    public void addActionListener(ActionListener l)
    {
      _actionListener = AWTEventMulticaster.add(_actionListener, l);
    }

    public void removeActionListener(ActionListener l)
    {
      _actionListener = AWTEventMulticaster.remove(_actionListener, l);
    }

    protected void processActionEvent(ActionEvent e) { 
      // Passes the event to registered listeners; nothing happens when none are registered.
      if(_actionListener != null)
        _actionListener.actionPerformed(e);
    }

    //------------------------------------------------------------------------//
    // Inner classes for the SpreadTable Grid.

    /*
     *  The input handler for the column field.
     */
  
    private static class ColumnInputHandler extends VtxChoiceInputHandler
    {
      private final LevelGrid _levelGrid;
      
      private ColumnInputHandler(LevelGrid levelGrid)
      {
        _levelGrid = levelGrid;
      }

      public void startEdit(Grid grid, int col, int row,
                            Object startingValue)
      {
        // In this case, we want to display the names of all the Columns 
        // in the corresponding Table. And the selected column should be the
        // one with which we start.

        LevelDataSource ds = (LevelDataSource)_levelGrid.getDataSource();
        // The choice items are rebuilt for each edit, because each row's level may belong to a
        // different table.
        SMUILevel  level = ds.getLevel(row);
        SMUIColumn c = ds.getColumn(row);
        SMUIColumn[] cols = _levelGrid._getAvailableColumns(c, level);
        String[] items = _levelGrid._getColumnNames(cols);
        setItems(items);

        // The first item is the row's current column, or the table's first column when none is
        // set; null when the table has no columns.
        super.startEdit(grid, col, row, items.length > 0 ? items[0] : null);

      } //end startEdit(). 

      /**
       * Transfer data from the control back to the cell.
       */
      public synchronized Object commitEdit(Grid grid, int col, int row)
      {
        // The choice returns a name, which is turned back into the column object of the same name
        // in the level's table.
        String name = (String)super.commitEdit(grid, col, row);
        // Get the appropriate column from the table and attach it.

        LevelDataSource ds = (LevelDataSource)_levelGrid.getDataSource();
        SMUILevel  level = ds.getLevel(row);
        SMUITable tab = DimensionUtils.getTable(level);
        SMUIColumn column = _getColumn(tab, name);

        // Stores the column object and returns it; it is null when no column in the table has that
        // name.
        ds.setData(_SOURCECOLUMN_COLUMN, row, column);
        return column;
      }

      private SMUIColumn _getColumn(SMUITable tab, String name)
      {
        // Returns the first column whose name matches, or null.
        int count = tab.getColumnCount();

        for(int index = 0; index < count; index++)
        {
          SMUIColumn column = tab.getColumn(index);

          if(column.getName().equals(name))
            return column;        
        }
        
        return null;
      } // end _getColumn


    } // end class ColumnInputHandler

    /*
     *  The input handler for the Field columns.
     */

    private static class ActionInputHandler extends CellInputHandler
    {
      private final LevelGrid _levelGrid;

      private ActionInputHandler(LevelGrid levelGrid)
      {
        _levelGrid = levelGrid;
      }

     /**
      * Process the mouse pressed event.
      */
     public void mousePressed (MouseEvent event, Grid grid, int col, int row)
     {
        // The base handler runs first and may consume the event; only an unconsumed left-button
        // double-click raises an action.
        super.mousePressed(event, grid, col, row);

        // A left-button double-click fires an action event.
        if (!event.isConsumed() 
            && ((event.getModifiers() & 
                 MouseEvent.BUTTON1_MASK) != 0)
            && (event.getClickCount() == 2))
        {
          ActionEvent ev = new ActionEvent(this, 
              ActionEvent.ACTION_PERFORMED, null);
          // Routed through the grid to the picker's actionPerformed; consuming the event stops
          // further handling of the click.
          _levelGrid.processActionEvent(ev); 
          event.consume();
        }

      } // end mousePressed.

      /**
       * Process the key pressed event.
       */
      public void keyPressed(KeyEvent event, Grid grid, int col, int row)
      {
        super.keyPressed(event, grid, col, row);

        // Enter in a level cell raises the same action as a double-click.
        if (!event.isConsumed()
            && (event.getKeyCode() == KeyEvent.VK_ENTER))
        {
          ActionEvent ev = new ActionEvent(this,
            ActionEvent.ACTION_PERFORMED, null);
          _levelGrid.processActionEvent(ev); 
          event.consume();
        }
      } // end keyPressed.

    } // end class ActionInputHandler

    /*
     * The row selection for this grid.
     */ 

    private static class RowSelection extends SingleSelection
    {
      private final LevelGrid _levelGrid;

      private RowSelection(LevelGrid levelGrid)
      {
        _levelGrid = levelGrid;
      }
      
      public boolean isCellSelected(int column, int row)
      {
        // The column is ignored, so a cell counts as selected exactly when its row is.
        return isRowSelected(row);
      }

      public void setCellSelected(int column, int row, boolean select)
      {
        setRowSelected(row, select);
      }

      public void selectCellRange(int fromColumn, int fromRow, 
                                  int toColumn, int toRow)
      {
        // Clears first, so a new range replaces the old selection instead of extending it.
        deselectAll();
        super.selectCellRange(fromColumn, fromRow, toColumn, toRow);
      }
    }

    private static class LevelAppearanceManager extends SingleAppearanceManager
    {
      private final LevelGrid _levelGrid;

      /**
       * Built on first use and reused afterward.
       */
      private Appearance _grayAppearance;
      
      private LevelAppearanceManager(LevelGrid levelGrid)
      {
        _levelGrid = levelGrid;
      }

      public Appearance getCellPaintingAppearance(int column, int row)
      {
        // Gray painting is used when the grid has no rows or its parent table is disabled.
        if(_levelGrid.getRowCount() <= 0 || !_levelGrid.getParent().isEnabled())
        {
          if(_grayAppearance == null)
          {
            GridUI gridUI = (GridUI)_levelGrid.getUI();
        
            UIDefaults defaults = _levelGrid.getUIDefaults();
            _grayAppearance = gridUI.getDefaultAppearance(_levelGrid);

            // Normal and selected text both use the dark-intensity color.
            Color grayColor = defaults.getColor(LookAndFeel.DARK_INTENSITY);
            _grayAppearance.setForeground(grayColor);
            _grayAppearance.setSelectForeground(grayColor);

            // The selected background equals the normal background, so selected rows look the same
            // as unselected ones while grayed.
            _grayAppearance.setSelectBackground
              (_grayAppearance.getBackground());
          }

          return _grayAppearance;
        }

        return super.getCellPaintingAppearance(column, row);
      } // end getCellPaintingAppearance
    } // end class LevelAppearanceManager
    
  } // end class LevelGrid.

  //------------------------------------------------------------------------//

  /**
   * A DataSource.
   */

  private static class LevelDataSource extends ArrayTwoDDataSource
  {
    public LevelDataSource()
    {
      // Two columns and zero rows to start.
      super(_COLUMN_COUNT, 0);
    } 

    public Object getData(int column, int row)
    {
      // Display values: the level's name, and the column's name or an empty string when no column
      // is set. getLevel and getColumn below return the stored objects instead.
      if(column == _LEVEL_COLUMN)
      {
        SMUILevel level = (SMUILevel) super.getData(column, row);
        return level.getName();
      }
      else if(column == _SOURCECOLUMN_COLUMN)
      {
        SMUIColumn smuiColumn = (SMUIColumn) super.getData(column, row);

        if(smuiColumn == null)
          return "";
        else
          return smuiColumn.getName();

      } 

      return super.getData(column, row);
    }

    public SMUILevel getLevel(int row)
    {
      return (SMUILevel)super.getData(_LEVEL_COLUMN, row);
    }

    public SMUIColumn getColumn(int row)
    {
      return (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, row);
    }
  } // end class LevelDataSource

  
  //------------------------------------------------------------------------//
  // Helper stuff.

  static Class loadClass(String className)
  {
    // Used by the static flavor initializer, which loads the SMUILevel class by name once and
    // caches it in _sSMUILevelClass.
    try
    {
      return Class.forName(className);
    } 
    catch(ClassNotFoundException e)
    {
      // Turns a missing class into an Error, so static initialization of the picker fails instead
      // of returning null.
      throw new NoClassDefFoundError(e.getMessage());
    } 
  } 

  //------------------------------------------------------------------------//

  // Data flavor for transferring SMUILevel objects.

  private static final DataFlavor _sLevelFlavor = 
             TransferUtils.getDataFlavor(LevelToPicker._sSMUILevelClass == null ?   
            (LevelToPicker._sSMUILevelClass = loadClass("oracle.sysman.vto.vtos.SMUILevel")) :
            LevelToPicker._sSMUILevelClass);


  //------------------------------------------------------------------------//

  private static final DataFlavor[] _sFlavors = 
              new DataFlavor[]
  {
    _sLevelFlavor
  };

  //------------------------------------------------------------------------//
  
  // Cached SMUILevel class object.

  static Class _sSMUILevelClass;
  
  
} // end class LevelToPicker.
