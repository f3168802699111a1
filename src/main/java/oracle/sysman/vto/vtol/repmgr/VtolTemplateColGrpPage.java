/*
 * Shows a template snapshot's column groups and lets the user build the snapshot's column list
 * from them. initializePage queries the primary keys, the named column groups plus a trailing
 * shadow group, and each group's columns with their types and compare flags. It then fills the
 * selected-columns table with group columns already in the snapshot. Picking a group in the top
 * table lists its columns in the middle table; Add copies checked ones into the bottom table, and
 * Remove takes them out under primary-key and compare-flag rules. After either button the bottom
 * table's names are written back with setColumns and the page is marked modified; onCreatePage
 * must run before initializePage, and loadPrimaryKeys before loadColumnGroups, because the group
 * loader reads the primary-key list.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolTemplateColGrpPage extends VtolRMPropertyPage implements TableResizeListener, GridRowSelectListener, ActionListener
{
  /**
   * Name of the extra group appended after the queried ones. It is static, so each new page
   * reassigns it for all instances, and groups are told apart from it by string equality.
   */
  private static String SHADOW_GROUP;

  /**
   * Bordered panel holding the middle and bottom tables and the Add and Remove buttons.
   */
  private EwtContainer                _columnsPanel;
  private PushButton                  _addBtn;
  private PushButton                  _removeBtn;

  // Column Group Components.
  private SpreadTable                 _colGrpList;
  /**
   * Single-item selection on the group list's row header; that row header is hidden, and
   * rowSelected reads the grid's own row selection instead.
   */
  private SingleItemSelection         _colGrpRowHeaderSelection;
  /**
   * Top table's rows; each is a VbolTemplateColumnGroup whose columns array is filled at load time
   * and reused by every later step.
   */
  private VtolTemplateColGrpDataSource    _colGrpDataSource;
  private ArrayOneDDataSource               _colGrpColumnHeaderDS;
  private SingleRowSelection          _colGrpRowSelection;

  // Selected Columns Components.
  private SpreadTable                 _selectColTable;
  /**
   * Rows checked in this row header are the ones onRemoveColumns removes.
   */
  protected MultipleItemSelection _selectColRowHeaderSelection;  
  /**
   * Bottom table's rows; their order and names become the snapshot's column list in
   * ReloadSelectedColumns. It holds the same column objects as the groups' arrays, which the
   * reference comparisons in checkOnOtherColumns rely on.
   */
  private VtolTemplateColumnDataSource        _selectedColDataSource;
  private ArrayOneDDataSource             _selectedColColumnHeaderDS;
  /**
   * Primary-key columns of the original table, one VbolTemplateColumn per row in data column 0;
   * filled by loadPrimaryKeys and read by columnIsPrimaryKey and doTheColumnRemoval.
   */
  private VtolObjectDataSource                _primaryKeys;

  // Column Group's columns Components.
  private SpreadTable                 _colGrpColTable;
  /**
   * Rows checked in this row header are the ones onAddColumns copies into the selected table.
   */
  protected MultipleItemSelection _colGrpColRowHeaderSelection;
  /**
   * Middle table's rows: the columns of the group picked in the top table, rebuilt on each
   * selection.
   */
  private VtolTemplateColumnGDataSource       _colGrpColDataSource;
  private ArrayOneDDataSource               _colGrpColColumnHeaderDS;

  /**
   * Snapshot being edited; its original schema and name feed every query, its column list is read
   * by isColumnExist, and ReloadSelectedColumns replaces that list.
   */
  private VbolTemplateSnapshot         obj;
  /**
   * Bundle for all page texts and user messages, looked up by numeric key.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Source of the named SQL texts passed to doSQLQuery.
   */
  private VtolTemplateSnapshotSQLList sqlList = VtolTemplateSnapshotSQLList.sqlList;

  /**
   * Only the title, the snapshot and the shadow-group name are set here; no table or data source
   * exists until onCreatePage runs.
   */
  public VtolTemplateColGrpPage(VbolTemplateSnapshot object)
  {
    super(msgBundle.getMessage("8043", false), object);
    this.obj = object;
    // Overwrites the static shared by all pages with the message text.
    SHADOW_GROUP = msgBundle.getMessage("8041", false);
  }

  public void setObject(VboObject object)
  {
    super.setObject(object);
    // Keeps the typed field in step with the object held by the superclass, so later queries use
    // the new snapshot.
    this.obj = VbolTemplateSnapshotHelper.narrow(object);
  }

  /**
   * The tables are built before layoutComponents, which binds labels to their grids; building them
   * also creates the data sources that the loaders fill later.
   */
  protected void onCreatePage()
  {
    _columnsPanel = new EwtContainer();
    _addBtn =  new PushButton("    "+msgBundle.getMessage("9003", false)+"   ");
    _removeBtn = new PushButton(msgBundle.getMessage("9019", false));
    _primaryKeys = new VtolObjectDataSource();
    _colGrpColTable = createColGrpColumnsTable();    
    _selectColTable = createSelectedColumnsTable();     
    _colGrpList = createColumnGroupTable();    
    _removeBtn.addActionListener(this);  
    _addBtn.addActionListener(this);
    layoutComponents();
  }

  /**
   * Stacks a label, the middle table, the Add and Remove buttons, a second label and the bottom
   * table inside the bordered panel, then puts the group-list label, the group list and that panel
   * on the page itself.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());  
    _columnsPanel.setLayout(new GridBagLayout());     

    LWLabel addedColLabel = new LWLabel(msgBundle.getMessage("8038", false));  
    addedColLabel.setLabelFor(_colGrpColTable.getGrid());
    _addComponent(_columnsPanel, addedColLabel, GridBagConstraints.WEST, 2, 1, 2, 0, 0,
                   new Insets(5, 5, 0, 5), 0, 0, 1, 0);
    _addComponent(_columnsPanel, new ScrollBox(_colGrpColTable, 0, 0),
                   GridBagConstraints.WEST, 1, 1, 2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1, 1);
    _addComponent(_columnsPanel, _addBtn,     GridBagConstraints.CENTER, 0, 1, 1, 0, 2,
                   new Insets(2,5, 2, 5), 0, 0, 1, 0);
    _addComponent(_columnsPanel, _removeBtn,     GridBagConstraints.CENTER, 0, 1, 1, 1, 2,
                   new Insets(2,5, 2, 5), 0, 0, 1, 0);

    LWLabel colGrpLabel = new LWLabel(msgBundle.getMessage("8079", false)+":");  
    colGrpLabel.setLabelFor(_selectColTable.getGrid());
    _addComponent(_columnsPanel, colGrpLabel, GridBagConstraints.WEST, 2, 1, 2, 0, 3,
                   new Insets(5, 5, 0, 5), 0, 0, 1, 0);
    _addComponent(_columnsPanel, new ScrollBox(_selectColTable, 0, 0),
                   GridBagConstraints.WEST, 1, 1, 2, 0, 4, new Insets(2, 5, 5, 5), 0, 0, 1, 1);

    BorderPainter boxPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9023", false));
    _columnsPanel.setBorderPainter(boxPainter);
    LWLabel colGrpsLabel = new LWLabel(msgBundle.getMessage("3201", false)+":");  
    colGrpsLabel.setLabelFor(_colGrpList.getGrid());
    _addComponent(this, colGrpsLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
                    new Insets(5, 5, 0, 5), 0, 0, 1, 0);
    _addComponent(this, new ScrollBox(_colGrpList, 0, 0),
                    GridBagConstraints.WEST, 1, 1, 1, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1, 1);
    _addComponent(this, _columnsPanel, GridBagConstraints.WEST, 1, 1, 1, 0, 2, 
                    new Insets(5, 5, 5, 5), 0, 0, 1, 1);
  }

  /**
   * Loads in a fixed order: primary keys first so group loading can mark groups that contain one,
   * then groups, then selected columns, which need the groups' column arrays. An exception from
   * any step is traced and skips the steps after it, leaving the tables partly filled; the help
   * book and topic are still set.
   */
  protected void initializePage()
  {
    try
    {
      obj.init(1);
      loadPrimaryKeys();
      loadColumnGroups();
      loadAllColumns();
    }
    catch(Exception e) 
    {
      VxxtTRACE.out("Exception: " +"VtolTemplateColGrpPage.initializePage: "+ e.getMessage());
    }
    setHelpBook("master");
    setHelpTopic("VtolTemplateColGrpPage");
  }

  /**
   * Clears the top table and adds one group per row of the ColumnGroups query on schema and name,
   * taking the name from column 0 and loading its columns at once. The shadow group is appended
   * last in every case, even when the query returns null.
   */
  private void loadColumnGroups()
  {
    _colGrpDataSource.removeAllRows();
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(obj.getOriginalSchema());
    paramList.addItem(obj.getOriginalName());
    VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("ColumnGroups"), paramList);
    if (rs != null)
    {
      for (int i =0; i<rs.getNumRows();i++)
      {
          VbolTemplateColumnGroup colGroupRow = new VbolTemplateColumnGroup();  
          colGroupRow.name = rs.getItem(i, 0);  
          _colGrpDataSource.addObject(colGroupRow);
          getColumnGroupsColumns(colGroupRow);
      }
    }
    // Add Shadow group.
    VbolTemplateColumnGroup colGroupRow = new VbolTemplateColumnGroup();  
    colGroupRow.name = SHADOW_GROUP;  
    _colGrpDataSource.addObject(colGroupRow);
    getColumnGroupsColumns(colGroupRow);
  }

  /**
   * Linear scan of the top table by exact name; returns the first match or null.
   * checkOnOtherColumns calls it with the column_group_name that getColumnGroupsColumns stamps on
   * each column.
   */
  private VbolTemplateColumnGroup getTheColumnGroup(String groupName)
  {
    VbolTemplateColumnGroup colGroup = null;
    int totalCols = _colGrpDataSource.getRowCount();    
    for (int i =0;i<totalCols;i++)
    {
      colGroup =(VbolTemplateColumnGroup)_colGrpDataSource.getObjectAtRow(i);
      if (colGroup.name.equals(groupName))
      {
        return colGroup;
      }
    }
   
    return null;
  }

  /**
   * Fills a group's columns array and sets its required text and primary-key name. The shadow
   * group's query takes schema and name twice; a named group's query takes group name, table name,
   * schema in that order. For a group with columns X and Y where only Y is a primary key, required
   * ends as message 8047 and primary_key as Y; with no primary-key column it stays message 8046.
   */
  private void getColumnGroupsColumns(VbolTemplateColumnGroup colGroupRec)
  {
    String  groupName = colGroupRec.name;
    VdbParamList params = new VdbParamList();
    VdbStringResultSet rs;
    if (groupName.equals(SHADOW_GROUP))
    {
      params.addItem(obj.getOriginalSchema());
      params.addItem(obj.getOriginalName());
      params.addItem(obj.getOriginalSchema());
      params.addItem(obj.getOriginalName());
      rs = doSQLQuery(sqlList.getSQLItem("GetShadowColumns"), params);
    }
    else
    {  
      params.addItem(groupName);
      params.addItem(obj.getOriginalName());
      params.addItem(obj.getOriginalSchema());
      // Get all of the columns added in the group.
      rs = doSQLQuery(sqlList.getSQLItem("GetColsInGroup"), params);
    } 
    // A null result leaves columns null, which loadAllColumns and rowSelected skip, and leaves
    // required as it was.
    colGroupRec.columns=null;
    if (rs != null)
    {
      colGroupRec.columns = new VbolTemplateColumn[rs.getNumRows()];
      colGroupRec.required = msgBundle.getMessage("8046", false);
      for (int i=0;i<rs.getNumRows();i++)
      {
        String columnName = rs.getItem(i, 0);  
        VbolTemplateColumn column = new VbolTemplateColumn();
        column.name = columnName; 
        // The group rows are already held in rs, so the list can be refilled for the per-column
        // type query, whose parameter order is column, schema, name.
        params.clearParameters();
        params.addItem(columnName);
        params.addItem(obj.getOriginalSchema());
        params.addItem(obj.getOriginalName());
        VdbStringResultSet rsColumnType = doSQLQuery(sqlList.getSQLItem("GetColumnType"), params);
        // Without a type result the column's type stays unset.
        if (rsColumnType != null)
        {
          column.type = rsColumnType.getItem(0,0);
        }
        // Records the owning group by name so checkOnOtherColumns can find the group again.
        column.column_group_name = colGroupRec.name;
        colGroupRec.columns[i]= column;
        getTheRequiredFlags(column, colGroupRec);
        // mark the group as required and record its primary key column
        if (columnIsPrimaryKey(column))
        {
          colGroupRec.required = msgBundle.getMessage("8047", false);
          // If several columns are primary keys, the last one found is recorded.
          colGroupRec.primary_key = column.name;
        }
      }
    }
  }

  /**
   * True when any loaded primary-key row has the column's exact name; rows with null names are
   * skipped. Returns false for every column if loadPrimaryKeys has not filled the list yet.
   */
  private boolean columnIsPrimaryKey(VbolTemplateColumn column)
  {
    //first check if column is a primary key
    int totalRows = _primaryKeys.getRowCount();
    VbolTemplateColumn  primKeyRecDS=null;
    for (int i = 0; i < totalRows; i++)
    {
      primKeyRecDS = (VbolTemplateColumn)_primaryKeys.getData(0, i);
      String pkColumnName = primKeyRecDS.name;
      if (pkColumnName != null)
      {
        if (pkColumnName.equals(column.name))
        {
          return true;
        }
      }
    }
    return false;
  }

    // check if column exists in the columns of the current snapshot.
  private boolean isColumnExist(String columnName)
  {
    // A null list is treated as no columns in the snapshot, so every lookup returns false.
    String columns[] = obj.getColumns();
    if (columns == null)
    {
      return false;
    }
    for (int i =0; i<columns.length;i++)
    {
      if (columns[i].equals(columnName))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Rebuilds the bottom table from the groups in top-table order, keeping only columns whose names
   * are in the snapshot's column list. The groups' own column objects are added, not copies. No
   * duplicate check is made here, unlike OkToAdd, so a name present in two groups is added twice.
   */
  private void loadAllColumns()
  {
    _selectedColDataSource.removeAllRows();
    int totalColGroups = _colGrpDataSource.getRowCount();    
    for (int i = 0; i< totalColGroups; i++)
    {
      VbolTemplateColumnGroup colGroupRec=(VbolTemplateColumnGroup)_colGrpDataSource.getObjectAtRow(i);             
      if (colGroupRec.columns == null)
      {
        continue;
      }
      int totalColumns = colGroupRec.columns.length;
      for (int j = 0;j<totalColumns;j++)
      {
        VbolTemplateColumn columnRec=colGroupRec.columns[j];
        // check if column exists in current snapshot.
        if (isColumnExist(columnRec.name))
        {
           _selectedColDataSource.addObject(columnRec);
        }
      }
    }
  }

  /**
   * Loads the primary-key columns with their types. If GetPrimaryKeyColumns returns null or no
   * rows, GetSpecialColumnQuery runs with the same schema and name instead; if that also returns
   * null the list stays empty.
   */
  private void loadPrimaryKeys()
  {
    _primaryKeys.removeAllRows();
    VdbParamList primaryKeysParams = new VdbParamList();
    primaryKeysParams.addItem(obj.getOriginalSchema());
    primaryKeysParams.addItem(obj.getOriginalName());

    VdbStringResultSet rsPKs = doSQLQuery(sqlList.getSQLItem("GetPrimaryKeyColumns"), primaryKeysParams);
    if ((rsPKs == null) || (rsPKs.getNumRows() == 0))
    {
      rsPKs = doSQLQuery(sqlList.getSQLItem("GetSpecialColumnQuery"), primaryKeysParams);
    }
    if (rsPKs != null)
    {
      for (int i = 0;i < rsPKs.getNumRows();i++)
      {
        String primaryKeyColumn = rsPKs.getItem(i, 0);
        VbolTemplateColumn  primKeyRecDS = new VbolTemplateColumn();
        primKeyRecDS.name = primaryKeyColumn;
        // Get the Column Type.
        primaryKeysParams.clearParameters();
        primaryKeysParams.addItem(primaryKeyColumn);
        primaryKeysParams.addItem(obj.getOriginalSchema());
        primaryKeysParams.addItem(obj.getOriginalName());
        VdbStringResultSet rsColumnType = doSQLQuery(sqlList.getSQLItem("GetColumnType"), primaryKeysParams);
        if (rsColumnType != null)
        {
          primKeyRecDS.type = rsColumnType.getItem(0,0);
        }
        _primaryKeys.addObject(primKeyRecDS);
      }
    }
  }

  /**
   * Builds the top table: hidden row header, no separators, column headers that can be neither
   * moved nor selected, an image painter on column 0, and single-row selection that drives
   * rowSelected.
   */
  protected  SpreadTable createColumnGroupTable()
  {
    // The data source for the column group table.
    _colGrpDataSource = new VtolTemplateColGrpDataSource(getImageLoader());

    // Get the column header labels for the table.
    String[] headers = _colGrpDataSource.getColumnHeaderStrings();

    // The column header data source.
    _colGrpColumnHeaderDS = new ArrayOneDDataSource(headers);

    // Build the SpreadTable.
    SpreadTable table = new SpreadTable(_colGrpDataSource,
      _colGrpColumnHeaderDS, _colGrpDataSource);

    // Set the sizing of the columns.
    table.setDefaultColumnWidth(240);
    table.setRowHeaderWidth(17);

    // Row header not visible.
    table.setRowHeaderVisible(false);

    // set the properties for the SpreadTable.
    table.setVerticalSeparatorsVisible(false);
    table.setHorizontalSeparatorsVisible(false);

    // Remove selection visuals in the column headers.
    Header header = table.getColumnHeader();
    if (header != null)
    {
      header.setCanMoveItems(false);
      header.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    Header rowHeader = table.getRowHeader();
    _colGrpRowHeaderSelection = new SingleItemSelection();    
    rowHeader.setHeaderSelection(_colGrpRowHeaderSelection);

    // Set grid properties.
    Grid grid = table.getGrid();
    grid.setBackground(Color.white);    

    // Set the default Grid Cell Painter.
    grid.setDefaultPainter(new TextPainter());

    // Set the first column painter.
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Only one group can be picked at a time; rowSelected reads this selection.
    _colGrpRowSelection = new SingleRowSelection();
    grid.setGridSelection(_colGrpRowSelection);

    // Add page as a listener for when the row select changes.
    grid.addRowSelectListener(this);

    // Set the width of the image column.
    table.setColumnWidth(0, 25);
 
    // Add page as a listener for propagated column resize events.
    table.addResizeListener(this);

    return table;
  }   

  /**
   * Builds the middle table with a multiple-item row-header selection that onAddColumns reads;
   * column 0 shows an image at width 25, and columns 1 and 2 are 200 and 160 wide.
   */
  protected SpreadTable createColGrpColumnsTable()
  {
    _colGrpColDataSource = new VtolTemplateColumnGDataSource(getImageLoader());
    String[] colHeaders = _colGrpColDataSource.getColumnHeaderStrings();
    _colGrpColColumnHeaderDS = new ArrayOneDDataSource(colHeaders);
    SpreadTable colTable = new SpreadTable(_colGrpColDataSource,
      _colGrpColColumnHeaderDS, _colGrpColDataSource);
    setRMSpreadTableProperties(colTable);
    colTable.setColumnWidth(1, 200);
    colTable.setColumnWidth(2, 160);
    Header header = colTable.getRowHeader();
    Grid grid = colTable.getGrid();  
    _colGrpColRowHeaderSelection = new MultipleItemSelection();  
    header.setHeaderSelection(_colGrpColRowHeaderSelection);
    grid.setGridSelection(new MultipleRowSelection());
    grid.addRowSelectListener(this);    
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);    
    cam.getColumnAppearance(0).setHorizontalJustify(3);

    // Set the width of column 0.
    colTable.setColumnWidth(0, 25);
    // Add report manager page as a listener for propagated column resize events.
    colTable.addResizeListener(this);
    return colTable;
  } 

  /**
   * Builds the bottom table the same way as the middle one; its row-header selection is the one
   * onRemoveColumns reads.
   */
  protected SpreadTable createSelectedColumnsTable()
  {
    _selectedColDataSource = new VtolTemplateColumnDataSource(getImageLoader());
    String[] colHeaders = _selectedColDataSource.getColumnHeaderStrings();
    _selectedColColumnHeaderDS = new ArrayOneDDataSource(colHeaders);
    SpreadTable colTable = new SpreadTable(_selectedColDataSource,
      _selectedColColumnHeaderDS, _selectedColDataSource);
    setRMSpreadTableProperties(colTable);
    colTable.setColumnWidth(1, 200);
    colTable.setColumnWidth(2, 160);
    Header header = colTable.getRowHeader();  
    _selectColRowHeaderSelection = new MultipleItemSelection();    
    header.setHeaderSelection(_selectColRowHeaderSelection);
    Grid grid = colTable.getGrid();

    grid.setGridSelection(new MultipleRowSelection());
    grid.addRowSelectListener(this);    
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);    
    cam.getColumnAppearance(0).setHorizontalJustify(3);

    // Set the width of column 0.
    colTable.setColumnWidth(0, 25);
    // Add report manager page as a listener for propagated column resize events.
    colTable.addResizeListener(this);
    return colTable;
  }        

  /**
   * Vetoes width changes to image column 0 in any of the three tables; the veto takes effect only
   * when the event is Cancelable, and other columns or sources resize freely.
   */
  public void columnResizing(TableEvent te)
  {
    // Cancel the resize of column 0, which is the image column.
    if ((te.getSource() == _colGrpList
      || te.getSource() == _colGrpColTable
      || te.getSource() == _selectColTable)
      && te.getColumn() == 0)
    {
      if (te instanceof Cancelable)
      {
        ((Cancelable) te).cancel();
      }
    }
  }

  public void columnResized(TableEvent te) { }
  public void rowResizing (TableEvent te) { }
  public void rowResized (TableEvent te) { }
  public void rowSelecting(
    GridEvent evt) {
  }

  /**
   * Reacts only to the top grid: clears the middle table, then appends the columns of each
   * selected group, walking the selected rows from last to first. A group with a null columns
   * array adds nothing. Events from the middle and bottom grids, which also register this
   * listener, fall through.
   */
  public void rowSelected(GridEvent ge)
  {
    if (ge.getSource() == _colGrpList.getGrid())
    {
      VbolTemplateColumn colGroupRec = null;
      int[] saSelectedIndexs = _colGrpList.getGrid().getGridSelection().getSelectedRows();
      VdbParamList paramList = new VdbParamList();
      _colGrpColDataSource.removeAllRows();
      if (saSelectedIndexs != null && saSelectedIndexs.length > 0)
      {
        for (int i = saSelectedIndexs.length - 1; i >= 0; i--)
        {
          VbolTemplateColumnGroup parentGroup = (VbolTemplateColumnGroup) _colGrpDataSource.getObjectAtRow(saSelectedIndexs[i]);
          if (parentGroup.columns == null)
          {
            continue;
          }
          int totalColumns = parentGroup.columns.length;
          for (int j=0;j<totalColumns;j++)
          {
            colGroupRec = parentGroup.columns[j];
            _colGrpColDataSource.addObject(colGroupRec);
          }
        }
      }
    }
  }

  // Check to see if column is already added 
  private boolean AlreadyThere(String columnName)
  {
    // Scans the middle table's rows, not the bottom table, for an exact name match.
    int maxRow = _colGrpColDataSource.getRowCount();
    for (int i = 0; i < maxRow; i++)
    {
      VbolTemplateColumn column = (VbolTemplateColumn)_colGrpColDataSource.getObjectAtRow(i);
      if (column.name.equals(columnName))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes the given columns from the bottom table under three rules. A column whose name matches
   * a primary key is kept and reported with message 8039. A compare-flagged column is removed only
   * when checkOnOtherColumns agrees, else kept and reported with message 8040. Any other column is
   * removed at once. newColumnVector tracks the columns still pending.
   */
  private void doTheColumnRemoval(Vector erroredColumnsVector)
  {
    VttlParamList paramList = new VttlParamList();    
    Vector newColumnVector = new Vector();
    // copy
    for (int i =0;i<erroredColumnsVector.size();i++)
    {
      newColumnVector.addElement(erroredColumnsVector.elementAt(i));
    }
    // Only names are compared, so a column is kept whenever any primary-key row has its name.
    for (int i =0;i<erroredColumnsVector.size();i++)
    {
      VbolTemplateColumn errorColumn = (VbolTemplateColumn)erroredColumnsVector.elementAt(i);
      // check primary key
      int totalRows = _primaryKeys.getRowCount();
      VbolTemplateColumn  primKeyRecDS=null;
      for (int k = 0; k < totalRows; k++)
      {
        primKeyRecDS = (VbolTemplateColumn)_primaryKeys.getData(0, k);
        String pkColumnName = primKeyRecDS.name;
        if (pkColumnName != null)
        {
          if (pkColumnName.equals(errorColumn.name))
          {
            paramList = new VttlParamList();
            paramList.addItem(pkColumnName);
            showUserMessage((new VttlSQLStatement(msgBundle.getMessage("8039", false), paramList)).getSQLStatement());
            newColumnVector.removeElement(errorColumn);           
          }
        }
      }
    }
    // Iteration walks this fixed copy because newColumnVector shrinks inside the loop, and
    // checkOnOtherColumns can drop several entries at once.
    Vector remainingColumnVector = new Vector();
    for (int i =0;i<newColumnVector.size();i++)
    {
      remainingColumnVector.addElement(newColumnVector.elementAt(i));
    }
    for (int i =0;i<remainingColumnVector.size();)
    {
      VbolTemplateColumn remainingColumn = (VbolTemplateColumn)remainingColumnVector.elementAt(i);
      // Skips columns already handled, such as flagged group members that checkOnOtherColumns
      // removed together with an earlier one.
      if (columnAlreadyDeleted(newColumnVector, remainingColumn) == true)
      {
        i++;
        continue;
      }
      if (isCompareFlagged(remainingColumn))
      {
        if (checkOnOtherColumns(newColumnVector, remainingColumn)==false)
        {
          paramList = new VttlParamList();
          paramList.addItem(remainingColumn.name);
          showUserMessage((new VttlSQLStatement(msgBundle.getMessage("8040", false), paramList)).getSQLStatement());
          newColumnVector.removeElement(remainingColumn);
        }
      }
      else
      {
        newColumnVector.removeElement(remainingColumn);
        // remove from displayed list so that it can not be accessed again.
        removeFromSelectedColumnsList(remainingColumn);
      }
      i++;
    }
  }

  /**
   * Returns true when the column is absent from the vector, compared by reference rather than by
   * name, meaning it was already handled.
   */
  private boolean columnAlreadyDeleted(Vector newColumnVector, VbolTemplateColumn remainingColumn)
  {
    for (int i =0;i<newColumnVector.size();i++)
    {
      if ((VbolTemplateColumn)newColumnVector.elementAt(i) == remainingColumn)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Reads the compare-old-on-delete and compare-old-on-update flags for one column from columns 0
   * and 1 of the first result row. When the query returns null or no rows, both default to "N".
   */
  private void getTheRequiredFlags(VbolTemplateColumn column, VbolTemplateColumnGroup parColGroup)
  {
    VdbParamList paramList = new VdbParamList();      
    paramList.addItem(obj.getOriginalSchema());
    paramList.addItem(obj.getOriginalName());
    paramList.addItem(column.name);
    VdbStringResultSet frs = doSQLQuery(sqlList.getSQLItem("getTheRequiredFlags"), paramList);
    if (frs == null || frs.getNumRows() == 0)
    {
      column.compare_old_on_delete = "N";
      column.compare_old_on_update = "N";
    }
    else
    {
      column.compare_old_on_delete = frs.getItem(0, 0);
      column.compare_old_on_update = frs.getItem(0, 1);
    }
  }

  public void rowDeselecting(GridEvent evt) { }
  public void rowDeselected(GridEvent evt) { }

  /**
   * Routes button clicks by source; any other source does nothing.
   */
  public void actionPerformed(ActionEvent ae)
  {
      if (ae.getSource() == _addBtn)
      {
        onAddColumns();
      }
      else if (ae.getSource() == _removeBtn)
      {
        onRemoveColumns();
      }        
  }

  /**
   * Copies each checked middle-table column into the bottom table, walking checked rows from last
   * to first, and reports message 8042 for a name already there. The same object is shared, not
   * copied. ReloadSelectedColumns runs even with nothing checked, so the page is marked modified
   * either way.
   */
  private void onAddColumns()
  {
    int[] selections = _colGrpColRowHeaderSelection.getSelectedItems();
    if (selections != null && selections.length > 0)
    {
      for (int i=selections.length-1; i>=0;i--)
      {
        VbolTemplateColumn err = (VbolTemplateColumn)_colGrpColDataSource.getObjectAtRow(selections[i]);
        if (OkToAdd(err.name))
        {
          _selectedColDataSource.addObject(err);  
        }
        else
        {
          VttlParamList paramList = new VttlParamList();
          paramList.addItem(err.name);
          showUserMessage((new VttlSQLStatement(msgBundle.getMessage("8042", false), paramList)).getSQLStatement());        
        }
      }
    }
    ReloadSelectedColumns(); 
  }

  /**
   * Checks the name exactly against every bottom-table row; true when none matches.
   */
  private boolean OkToAdd(String name)
  {
    for (int i =0; i < _selectedColDataSource.getRowCount(); i++)
    {
      if (name.equals(((VbolTemplateColumn)_selectedColDataSource.getObjectAtRow(i)).name))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Removes only the first bottom-table row with the same name and stops; a name not found changes
   * nothing.
   */
  private void removeFromSelectedColumnsList(VbolTemplateColumn colInfo)
  {
    VbolTemplateColumn column;
    int parRow = _selectedColDataSource.getRowCount();
    for (int i = 0; i < parRow; i++)
    {
      column = (VbolTemplateColumn)_selectedColDataSource.getObjectAtRow(i);      
      if (colInfo.name.equals(column.name))
      {
        _selectedColDataSource.removeRowAt(i);
        return;
      }
    }
  }

  /**
   * Collects the checked bottom-table rows from last to first before any removal, so removing rows
   * cannot shift indexes that are still to be read.
   */
  private void onRemoveColumns()
  {
      int[] selections = _selectColRowHeaderSelection.getSelectedItems();
      Vector columnsToBeRemovedCompletely = new Vector();
      if (selections != null && selections.length > 0)
      {
        for (int i=selections.length-1; i>=0;i--)
        {
          columnsToBeRemovedCompletely.addElement((VbolTemplateColumn)_selectedColDataSource.getObjectAtRow(selections[i]));
        }
        doTheColumnRemoval(columnsToBeRemovedCompletely);        
      }
      ReloadSelectedColumns();
  }

  /**
   * True when the column compares old values on delete or on update.
   */
  private static boolean isCompareFlagged(VbolTemplateColumn column)
  {
    // Compares against "Y" exactly, so any other value, such as "N" or lower case, counts as not
    // flagged; a null flag throws NullPointerException.
    return column.compare_old_on_delete.equals("Y") || column.compare_old_on_update.equals("Y");
  }

  /**
   * A column with a compare flag can leave the selection only together with the other flagged
   * columns of its group. With a group of three flagged columns A, B and C, removing A alone counts
   * 0 of the 2 others and returns false. Removing A, B and C counts B and C, reaches 2, and drops
   * all three; unflagged columns of the group go only if they are being removed too.
   */
  private boolean checkOnOtherColumns(Vector newColumnVector, VbolTemplateColumn remainingColumn)
  {
    // get the columns of parent column group.
    VbolTemplateColumnGroup parColGroup = getTheColumnGroup(remainingColumn.column_group_name);
    String parColGroupName =  remainingColumn.column_group_name;
    // A group of one column has no partners, so that column is taken off the bottom table directly
    // and true is returned.
    int numberOfColumns = parColGroup.columns.length;
    if (numberOfColumns == 1)
    {
      removeFromSelectedColumnsList(remainingColumn); 
      return true;
    }
    if (newColumnVector.size()==0)
    {
      return true;
    }
    Vector theColumnGroupsColumns = new Vector();
    // Counts the group's other flagged columns; the reference test leaves out the column being
    // checked.
    int flaggedOthers = 0;
    for (int k=0;k<numberOfColumns;k++)
    {
      VbolTemplateColumn c = parColGroup.columns[k];
      if (c != remainingColumn && isCompareFlagged(c))
      {
        flaggedOthers++;
      }
    }
    // Matches pending columns to group members by name and collects the flagged ones other than
    // the one checked. The test sits inside the loop, so it fires as soon as the count is reached;
    // with flaggedOthers at 0 it succeeds on the first pending entry. Example: a group with
    // flagged A and unflagged D, removing A alone, gives 0 of 0, so A is dropped and D stays
    // unless it was also chosen.
    for (int i =0;i<newColumnVector.size();i++)
    {
      VbolTemplateColumn col = (VbolTemplateColumn)newColumnVector.elementAt(i);
      //find if column name is present in the group
      for (int k=0;k<numberOfColumns;k++)
      {
        VbolTemplateColumn colRec = parColGroup.columns[k];
        if (colRec.name.equals(col.name))
        {
          if (colRec != remainingColumn)
          {
            if (isCompareFlagged(colRec))
            {
              theColumnGroupsColumns.addElement(colRec);
            }
          }
        }
      }
      if (theColumnGroupsColumns.size() == flaggedOthers)
      {
        // remove all the columns from vector as well as from list.
        for (int k=0;k<parColGroup.columns.length;k++)
        {
          VbolTemplateColumn colRec = parColGroup.columns[k];
          // Keeps unflagged members that were not chosen; every flagged member, the checked one
          // included, leaves the bottom table and the pending vector.
          if (!isCompareFlagged(colRec) && !newColumnVector.contains(colRec))
          {
            continue;
          }
          removeFromSelectedColumnsList(colRec);
          newColumnVector.removeElement(colRec);
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Writes the bottom table's names, in row order, into the snapshot as its full column list; an
   * empty table writes an empty array. Then marks the page modified.
   */
  private void ReloadSelectedColumns()
  {
    int totalRows = _selectedColDataSource.getRowCount();
    String[] selectedColumns = new String[totalRows];
    for (int  i = 0; i < totalRows; i++)
    {
      VbolTemplateColumn columnRec = (VbolTemplateColumn)_selectedColDataSource.getObjectAtRow(i);
      selectedColumns[i] = columnRec.name;
    }
    obj.setColumns(selectedColumns);
    setModified(true, true);
  }
}
