/*
 * Shows the column groups of a master replication table and lets the user set two checkbox flags
 * per column of the chosen group. initializePage loads the groups from the VbolMasterRepTable into
 * the upper list. Selecting a group (rowSelected) fills the lower table with that group's columns
 * and disables primary-key rows. Checkbox edits in columns 3 and 4 go back to the table object
 * through setCompareDeleteValue and setCompareUpdateValue, keyed by curColGroup, and mark the page
 * modified. onCreatePage must run before initializePage, because it creates the two data sources
 * that initializePage clears and fills.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page registers itself as a listener on both tables, so each callback tells them apart by
 * comparing the event source with _colGrpList or _colGrpColTable.
 */
public class VtolTemplateSubsetting extends VtolRMPropertyPage
  implements TableResizeListener, GridRowSelectListener, ActionListener,
  TableEditListener, TableFocusListener
{
  /*****************************************
    Variables for column settings
  *****************************************/
  private EwtContainer _columnsPanel;
  /**
   * Upper list with one row per VbolColumnGroup; single row selection means at most one group is
   * chosen at a time.
   */
  private SpreadTable _colGrpList;
  private SingleItemSelection _colGrpRowHeaderSelection;
  /**
   * Holds the VbolColumnGroup objects themselves; it is passed to the SpreadTable as both cell
   * data and row header data.
   */
  private VtolColGrpDataSource      _colGrpDataSource;
  private ArrayOneDDataSource      _colGrpColumnHeaderDS;
  private SingleRowSelection _colGrpRowSelection;

  /**
   * Lower table of the selected group's columns; its disabled-row marks must be cleared whenever
   * it is refilled.
   */
  private SpecialSpreadTable _colGrpColTable;
  protected SingleItemSelection _colGrpColRowHeaderSelection;
  /**
   * Holds VbolColumn objects in row order; getData(3 or 4, row) yields the Boolean checkbox value
   * for that column.
   */
  private VtolColSettingDataSource _colGrpColDataSource;
  private ArrayOneDDataSource _colGrpColColumnHeaderDS;


  /**
   * Local object
   */
  private VbolMasterRepTable obj;

  /**
   * Message Bundle.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Image Bundle.
   */
  private ImageBundle m_imgBundle;

  private VdbIDLSession m_session = null;
  /**
   * Name of the group whose columns are shown; rowSelected sets it and cellEdited uses it, and it
   * stays empty until a group is selected.
   */
  private String curColGroup = "";
  /*****************************************
    methods for column settings
  *****************************************/
/**
   * Class constructor.
   */
  public VtolTemplateSubsetting(VbolMasterRepTable obj, VdbIDLSession session)
  {
    super(msgBundle.getMessage("8043", false), obj);
    this.m_imgBundle = new ImageBundle(super.getImageLoader(), "Vtl");
    this.obj = obj;
    this.m_session = session;
  }

 /**
  * Set the VBO object associated with this page. Narrow the specified object
  * and get its services.
  * @param object -
  *        The VBO Object.
  */
  public void setObject(VboObject object)
  {
    super.setObject(object);
    // Narrowing keeps obj pointing at the same object the base page holds, so later init and set
    // calls act on the new object.
    this.obj = VbolMasterRepTableHelper.narrow(object);
  }

/**
   * If the page is activated, reload the screen with latest
   * info from the server
   */
  public void onSetActive()
  {
    // Flags the page for reinitialization before the base activation runs, so each activation
    // reloads the data rather than reusing stale lists.
    super.setInitNeeded(true);
    super.onSetActive();
  }

  protected void onCreatePage()
  {
    _columnsPanel = new EwtContainer();

    // Both tables must exist before layoutComponents, which labels and wraps each of them.
    _colGrpColTable = createColGrpColumnsTable();
    _colGrpList = createColumnGroupTable();

    layoutComponents();
  }


  /**
   * Lay out the components created in 'onCreatePage'.
   */

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());
    _columnsPanel.setLayout(new GridBagLayout());

    LWLabel label= new LWLabel(msgBundle.getMessage("9023", false));
    label.setLabelFor(_colGrpColTable.getGrid());
    // The columns label and table go into the inner _columnsPanel, which is later added to the
    // page as one block.
    _addComponent(_columnsPanel, label, 17, 2, 1, 2, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

    // Table for column settings
    _addComponent(_columnsPanel, new ScrollBox(_colGrpColTable, 0, 0),
                  17, 1, 1, 2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1, 1);

    //Grid for column group.
    LWLabel label1= new LWLabel(msgBundle.getMessage("3201", false)+ ":");
    label1.setLabelFor(_colGrpList.getGrid());
    // The outer page stacks the group label, the scrolling group list and then the columns panel.
    _addComponent(this, label1,
                  17, 0, 1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0,
                  1, 0);
    // Table for choosing column group
    _addComponent(this, new ScrollBox(this._colGrpList, 0, 0),
                  17, 1, 1, 1, 0, 1, new Insets(2, 5, 5, 5), 0, 0,
                  1, 1);
     _addComponent(this, _columnsPanel,
                  17, 1, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0,
                  1, 1);

  }


 /**
   * Load the column groups of the table into the column group list
   * and clear the column settings table.
   */
  protected void initializePage()
  {
    try
    {
       // Both init calls run before getColumnGroups; a failure in any of them skips the rest of
       // the try block and shows message 2003.
       obj.init(1);
       obj.init(2);
       VbolColumnGroup[] colGrps = obj.getColumnGroups();
       // Clearing both sources makes a reload replace the rows instead of appending duplicates,
       // and stops the column table from showing a group from the previous load.
       _colGrpDataSource.removeAllRows();
       _colGrpColDataSource.removeAllRows();

       // A null array leaves both lists empty without an error.
       if (colGrps != null)
       {
         for (int i = 0; i < colGrps.length ; i++)
         {
           VbolColumnGroup group = colGrps[i];
           _colGrpDataSource.addObject(group);
         }
       }
     }
     catch (VboInitFailureException ex)
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 msgBundle.getMessage("2003", false) );
     }
     catch (VboInsufficientInitException ex1)
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 msgBundle.getMessage("2003", false) );
     }
     // The help book and topic are set whether or not loading succeeded.
     setHelpBook("master");
     setHelpTopic("VtolTemplateSubsetting");
   }


/**
   * Retrieve data from the data source based on column group name
   * for the list table. Data col0--name
   */
   private VbolColumnGroup getTheColumnGroup( String name)
   {
     // Linear scan that returns the first group whose name equals the argument, or null when none
     // matches or the list is empty.
     int rowCount = _colGrpDataSource.getRowCount();
     VbolColumnGroup theColGrp = null;
     for (int i = 0; i < rowCount; i ++)
     {
       VbolColumnGroup colGrp = (VbolColumnGroup) _colGrpDataSource.getObjectAtRow(i);

       if (colGrp.name.equals(name)) // found it
       {
         theColGrp = colGrp;
         break;
       }
     }
     return theColGrp;
   }

 /**
   * Check if a particular column is a primary key column
   * @param column --- VbolColumn,
   * Return true if it is a primary key; false otherwise.
   */
  private boolean columnIsPrimaryKey(VbolColumn column)
  {
    // Reads the flag straight from the column; cellEditing, rowSelecting and rowSelected all rely
    // on it to lock key columns.
    return column.primary_key;
  }


 /*****************************************
   methods for column settings: display columns
 *****************************************/

 /**
   * returns the Spreadtable.  Do not call directly.
   */
  protected SpreadTable createColumnGroupTable()
  {
    _colGrpDataSource = new VtolColGrpDataSource(getImageLoader());
    String[] columnHeaders = _colGrpDataSource.getColumnHeaderStrings();

    _colGrpColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
    SpreadTable spr = new SpreadTable(_colGrpDataSource, _colGrpColumnHeaderDS, _colGrpDataSource);
    // Every column gets 240 by default; column 0 is narrowed to 25 below for its image.
    spr.setDefaultColumnWidth(240);

    spr.setRowHeaderWidth(17);

    // To turn off row header.
    spr.setRowHeaderVisible(false);
    // Turn off grid lines
    spr.setVerticalSeparatorsVisible(false);
    spr.setHorizontalSeparatorsVisible(false);

    // Don't allow dragging of column headers
          Header colHeader = spr.getColumnHeader();
          if (colHeader != null)
          {
              colHeader.setCanMoveItems(false);
              // NullItemSelection means clicking a column header selects nothing.
              colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
          }

      // Single item selection for the row header
      Header rowHeader = spr.getRowHeader();
      _colGrpRowHeaderSelection = new SingleItemSelection();
      rowHeader.setHeaderSelection(_colGrpRowHeaderSelection);

      // White grid background
      Grid spreadTableGrid = spr.getGrid();
      spreadTableGrid.setBackground(Color.white);
      spreadTableGrid.setDefaultPainter(new TextPainter());
      // Column 0 holds an image, drawn through an ImagePainter inside a FixedAlignmentPainter.
      spreadTableGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

      _colGrpRowSelection = new SingleRowSelection();
      spreadTableGrid.setGridSelection(_colGrpRowSelection);
      // With this listener, choosing a group calls rowSelected, which refills the column table.
      spreadTableGrid.addRowSelectListener(this);

     // First column is tiny
     spr.setColumnWidth(0 , 25);
     // The resize listener lets columnResizing cancel width changes on column 0.
     spr.addResizeListener(this);

     return spr;
  }

  /**
   * Return the Group table.
   * Do not override unless you want to create a completely different table for columns
   */
  protected SpecialSpreadTable createColGrpColumnsTable()
  {
     _colGrpColDataSource = new VtolColSettingDataSource(getImageLoader());
     String[] columnHeaders = _colGrpColDataSource.getColumnHeaderStrings();

    _colGrpColColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);

    // SpecialSpreadTable is used because it supports setRowDisabled and removeAllDisabledRows,
    // which rowSelected relies on.
    SpecialSpreadTable spr = new SpecialSpreadTable(_colGrpColDataSource, _colGrpColColumnHeaderDS, _colGrpColDataSource);

    // Apply the common replication table properties
    setRMSpreadTableProperties(spr);

    // Single item selection for the row header
    Header rowHeader = spr.getRowHeader();
    Grid spreadTableGrid = spr.getGrid();
    _colGrpColRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(_colGrpColRowHeaderSelection);

      // Create single row selection object
      spreadTableGrid.setGridSelection(new SingleRowSelection());
      // rowSelecting receives these events and cancels selection of primary-key rows.
      spreadTableGrid.addRowSelectListener(this);
      spreadTableGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Create an appearance manager
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    spreadTableGrid.setAppearanceManager(manager);
    manager.getColumnAppearance(0).setHorizontalJustify(3);

    //  cols 0, 1, 2 are set to view-only
    //  cols 3, 4 have checkboxes
    spreadTableGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    spreadTableGrid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
    spreadTableGrid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

    spreadTableGrid.setDrawFocusCellHighlite(true);
   // Turn on grid lines
    spreadTableGrid.setVerticalSeparatorsVisible(true);
    spreadTableGrid.setHorizontalSeparatorsVisible(true);

    // FixedAlign centres the checkbox in the cell on both axes.
    spreadTableGrid.setColumnPainter(3, new FixedAlign(this, CheckPainter.getPainter()));
    new SpecialBooleanInputHandler(this, _colGrpColDataSource);
    new SpecialBooleanInputHandler(this, _colGrpColDataSource);
    spreadTableGrid.setColumnCellInputHandler(3, SpecialBooleanInputHandler.getCellInputHandler());
    spreadTableGrid.setColumnPainter(4, new FixedAlign(this, CheckPainter.getPainter()));
    // Column 4 uses the plain BooleanInputHandler, while column 3 uses the handler obtained
    // through SpecialBooleanInputHandler.
    spreadTableGrid.setColumnCellInputHandler ( 4, BooleanInputHandler.getCellInputHandler());

    // First column is tiny
    spr.setColumnWidth(0, 25);
    spr.setColumnWidth(1, 160);
    spr.setColumnWidth(2, 80);
    spr.setColumnWidth(3, 50);
    spr.setColumnWidth(4, 50);

    // The edit listener drives cellEditing and cellEdited; the focus listener drives
    // focusCellChanging.
    spr.addResizeListener(this);
    spr.addEditListener(this);
    spr.addFocusListener ( this );
     return spr;
  }

 /******************************************************
   Methods for triggers: resize, edit, focus, select
  *****************************************************/

 /**
   * Prevent users from resizing the first (image) column of either table.
   */
  public void columnResizing(TableEvent event)
  {
    // The cancel applies only to column 0 of these two tables; if the event is not Cancelable, the
    // resize goes ahead.
    if (((event.getSource()==_colGrpList) || (event.getSource() == _colGrpColTable))
         && (event.getColumn() == 0))
    {
        if (event instanceof Cancelable)
        {  Cancelable cantable = (Cancelable)event;
           cantable.cancel();
          }
    }
  }

  public void columnResized(TableEvent event)
  {
  }

  public void rowResizing(TableEvent event)
  {
  }

  public void rowResized(TableEvent event)
  {
  }

  // Handle if a cell has been edited
  public void cellEdited(TableEvent event)
  {
    // After an edit commits, this method flags the row's column as needing an update and reads the
    // new Boolean back from the data source. Column 3 routes it to setCompareDeleteValue and
    // column 4 to setCompareUpdateValue. For example, ticking column 4 on row 2 while group "G" is
    // shown calls setCompareUpdateValue("G", name of row 2's column, TRUE).
    int row    = event.getRow();
    int column = event.getColumn();
    VbolColumn column_obj = (VbolColumn) _colGrpColDataSource.getObjectAtRow(row);
    column_obj.needs_updating = true;

    Boolean  flag = (Boolean)_colGrpColDataSource.getData(column, row);
    try {
    if (column==3)
     obj.setCompareDeleteValue(curColGroup, column_obj.name, flag);
    else if (column==4)
     obj.setCompareUpdateValue(curColGroup, column_obj.name, flag);
    }
    catch (VboInsufficientInitException ex)
     {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                         msgBundle.getMessage("2003", false) );
     }
    // The page is marked modified even when the set call threw and only the error dialog was
    // shown.
    super.setModified(true, true);
  }

  public void cellEditing(TableEvent event)
  {
    int row    = event.getRow();
    int column = event.getColumn();
    VbolColumn column_obj = (VbolColumn) _colGrpColDataSource.getObjectAtRow(row);

    // The cast assumes the table delivers a Cancelable event; cancelling it keeps primary-key
    // columns from being edited.
    if (columnIsPrimaryKey(column_obj) )
    {
      Cancelable cantable = (Cancelable)event;
      cantable.cancel();
    }
  }

  public void focusCellChanged(TableEvent event)
  {
  }

  public void focusCellChanging(TableEvent event)
  {
    // Moving the focus cell onto a primary-key row is cancelled by the same check that blocks
    // editing.
    cellEditing(event);
  }


 /**
   * This is a method required for GridRowSelectListener interface.
   * @param - GridEvent gridEvent
   */
  public void rowSelecting(GridEvent gridEvent)
  {
    // Only rows of the lower table are checked; group rows can always be selected.
    if (gridEvent.getSource() == _colGrpColTable.getGrid())
    {
      int selectedRow = gridEvent.getRow();
      VbolColumn column = (VbolColumn)_colGrpColDataSource.getObjectAtRow(selectedRow);
      if (columnIsPrimaryKey(column))
      {
        Cancelable cancelable = (Cancelable) gridEvent;
        cancelable.cancel();
      }
    }
  }

  /** This method will be call when a row has been selected.
   */
  public void rowSelected(GridEvent event)
  {
    if (event.getSource() == _colGrpList.getGrid())
     {
      /*  Get all the column table setting (check box)*/
      _colGrpColTable.removeAllDisabledRows();
      Grid grid = this._colGrpList.getGrid();
      // The loop walks the selection from last to first, so curColGroup ends up as the group of
      // the first selected row.
      int[] toSelect = grid.getGridSelection().getSelectedRows();
     
      VdbParamList params = new VdbParamList();

      // The column table is emptied before refilling, so it shows only the newly selected group.
      _colGrpColDataSource.removeAllRows();
      if ((toSelect != null) && (toSelect.length > 0))
       {
          for (int p = toSelect.length-1; p >= 0; p--)
           {
              VbolColumnGroup colGrp = (VbolColumnGroup) _colGrpDataSource.getObjectAtRow(toSelect[p]);
              curColGroup = colGrp.name;
              if (colGrp.columns != null)
                for (int i = 0; i < colGrp.columns.length; i++)
                {
                  VbolColumn column = colGrp.columns[i];
                  _colGrpColDataSource.addObject(column);

                  if (columnIsPrimaryKey(column))
                   {
                    // Index i matches the data-source row because the table was just emptied and
                    // one group's columns are added from row 0.
                    _colGrpColTable.setRowDisabled(i);
                   }
                }// end of row for
           }// end of for each group
       }
     }
   }

  public void rowDeselecting(GridEvent event)
  {
  }

  public void rowDeselected(GridEvent event)
  {
  }

 /*****************************************
  Other methods
 *****************************************/

/**
  * Listen for property page events.
  */
 public void actionPerformed(ActionEvent event)
 {
 }

 /**
  * Input handler used for checkbox column 3. It lets the base class commit the edit and then
  * returns the value read back from the data source.
  */
 static class SpecialBooleanInputHandler extends BooleanInputHandler
 {
   private final VtolTemplateSubsetting owner;
   private VtolColSettingDataSource m_dataSource = null;
   
   public SpecialBooleanInputHandler(VtolTemplateSubsetting subsetting, VtolColSettingDataSource source)
   {
     owner = subsetting;
     m_dataSource = null;
     // The data source supplies the committed value that commitEdit returns.
     m_dataSource = source;
   }

   public Object commitEdit(Grid grid, int x, int y)
   { Boolean original_value = (Boolean)super.commitEdit(grid, x, y);
     // getData takes the column (x) first and the row (y) second, the same order cellEdited uses.
     Boolean new_value = (Boolean)this.m_dataSource.getData(x,y);
     System.out.println("inside commitEdit - original_value="+original_value.booleanValue()+",col="+x+",row="+y+",new_value="+new_value.booleanValue());
     return new_value;
   }
 }

 /**
  * Wraps a painter and centres it, returning 0.5 for both the horizontal and the vertical
  * alignment.
  */
 static class FixedAlign extends AlignmentPainter
 {
        private final VtolTemplateSubsetting owner;

        public FixedAlign(VtolTemplateSubsetting subsetting, Painter painter)
        {
          super( painter );
          owner = subsetting;
        }

        protected float getAlignmentX(PaintContext context)
        {
          return 0.5F;
        }

        protected float getAlignmentY(PaintContext context)
        {
          return 0.5F;
         }
 }


}
