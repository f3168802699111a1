/*
 * Builds and drives the General page of a cluster property sheet. onCreatePage lays out the name,
 * schema, tablespace, size, cluster type and hash settings, plus a cluster-key column table.
 * initializePage then loads those controls from the VbosCluster held in obj. User edits flow back
 * into obj through listener callbacks. Text edits are either written at once in show-SQL mode or
 * flagged and written on focus loss, choices and radio boxes are written on selection, and table
 * cells go through the VtosClusterColDataSource ds. The _isInitializing flag keeps the radio
 * handlers from writing to obj while initializePage replays them, and most controls stay editable
 * only while creating or in ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own controls. Focus, item, text and table-edit events all arrive here and are
 * dispatched by comparing the event source with the stored control fields, so any control whose
 * edits should reach obj or ds must be kept in a field.
 */
class VtosClusterGenPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TableEditListener, TextListener, ComponentListener
{
  /**
   * Initial widths of the four cluster-key table columns (name, datatype, length, precision),
   * applied by column index in createTable; together they come to 370.
   */
  private static short  NAME_COL_WIDTH        = 93;
  private static short  DATATYPE_COL_WIDTH    = 93;
  private static short  LENGTH_COL_WIDTH      = 92;
  private static short  PRECISION_COL_WIDTH   = 92;

  private ImageCanvas    image;

  private LWLabel        nameLabel;
  private VtxQuotedTextField nameField;
  /**
   * Set by textValueChanged when the name changes outside show-SQL mode; focusLost writes the name
   * to obj only while this is set, and onChangedObjectName clears it.
   */
  private boolean        bNameChanged       = false;

  private LWLabel        schemaLabel;
  private LWChoice       schemaChoice;

  private LWLabel        tablespaceLabel;
  private LWChoice       tablespaceChoice;

  private LWLabel        sizeLabel;
  private VtxValidatedNumberField sizeField;
  /**
   * Pending-edit flag for sizeField; it stays set if obj rejects the size, so the next focus loss
   * tries again.
   */
  private boolean        bSizeChanged       = false;
  private LWChoice       sizeUnitChoice;

  private LWLabel        byteLabel;

  private LWLabel        typeLabel;
  private LWCheckbox     indexClusterChkBox;
  private LWCheckbox     hashClusterChkBox;

  private LWLabel        hashKeyLabel;
  private VtxValidatedNumberField hashKeyField;
  /**
   * Pending-edit flag for hashKeyField, handled like bNameChanged.
   */
  private boolean        bHashKeyChanged    = false;

  private LWLabel        hashFunctionLabel;
  private LWCheckbox     dfltHashFunChkBox;
  private LWCheckbox     exprHashFunChkBox;
  private LWTextField    exprHashFunField;
  /**
   * Pending-edit flag for exprHashFunField, handled like bNameChanged.
   */
  private boolean        bExprHashFunChanged = false;

  private SpreadTable    columnsSpreadTable;
  /**
   * Shared cell editors taken from the column input handlers in createTable. They stay null when
   * the table is read-only, and the text handlers read their values for the focused row.
   */
  private VtxQuotedTextField columnNameField;
  private LWChoice       columnDatatypeChoice;
  private LWTextField    columnLengthField;
  private VtxValidatedNumberField columnPrecisionField;
  /**
   * Holds the hash key and hash function controls inside the group box whose title is
   * hashClusterChkBox; it is laid out by the same _gridbag as the page.
   */
  private EwtContainer      hashClusterEwtPanel;
  private EwtContainer      clusterKeyEwtPanel;//ewt container for cluster keys table
  /**
   * _gridbag lays out both this page and hashClusterEwtPanel. GridBagLayout keeps constraints per
   * component, so one instance can serve both containers.
   */
  private GridBagLayout  _gridbag;
  /**
   * One reused constraints object that addComponent fully overwrites before each add.
   */
  private GridBagConstraints      _c;

  /**
   * Cluster being shown or edited; setObject replaces it, and every handler reads and writes
   * through it.
   */
  private VbosCluster         obj;

  private VtosSchemaSQLList   sqlList;

  /**
   * Model behind the cluster-key table. It is created in createTable and filled from obj at the
   * end of initializePage; cell edits and row-header operations all go through it.
   */
  private VtosClusterColDataSource          ds;

  /**
   * True only while initializePage runs; the radio handlers check it so that replaying them to set
   * enable states does not write back to obj.
   */
  private boolean          _isInitializing;

  private static MessageBundle mbun=new MessageBundle("Vtos");
  private ImageBundle         imgBundle;

  /**
   * Resolved once when the class loads. The same strings fill sizeUnitChoice and are compared
   * against when mapping units, so the display labels and the unit codes stay linked.
   */
  private static final String BYTE_STRING=mbun.getMessage("4119", false);
  private static final String KBYTE_STRING=mbun.getMessage("4120", false);
  private static final String MBYTE_STRING=mbun.getMessage("4121", false);

  /**
   * Decided once in the constructor. It selects a free-text length editor and adds NCHAR and
   * NVARCHAR2 to the datatype list in createTable.
   */
  private boolean bDBVersion82OrHigher=false;

  public VtosClusterGenPage(VbosCluster obj, VtosCluster com)
  {
     // Only the object, the SQL list and the version flag are set here; the widgets are created
     // later in onCreatePage.
     super(mbun.getMessage("3016", false), com);

     this.obj = obj;
     sqlList = new VtosSchemaSQLList();

     _isInitializing = false;
     bDBVersion82OrHigher=false;
     try
     {
          // A lost connection or an SQL error is swallowed, so the flag stays false and the page
          // falls back to the pre-8.2 editors and datatypes.
          if (compareDBVersionTo("8.2") >= 0)
             bDBVersion82OrHigher= true;
     }
     catch (VdbLostConnectionException ne) {}
     catch (VdbSQLException ne) {}
  }

  private ImageBundle getImgBundle()
  {
      // Created on first call and reused afterwards.
      if (imgBundle == null) {
          imgBundle = new ImageBundle(getImageLoader(), "Vtos");
      }
      return imgBundle;
  }

  public void setObject(VboObject obj)
  {
     // Narrows the generic object to a VbosCluster. The controls are not refreshed here; that
     // happens in initializePage.
     this.obj=VbosClusterHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Builds the controls in row order. Order matters because every component uses gridx/gridy -1
   * (RELATIVE), so each is placed after the previous one, and a gridwidth of 0 (REMAINDER) ends
   * the current row. ds and the table editors created here must exist before initializePage runs.
   */
  protected void onCreatePage()
  {
    boolean bCreating = getVtoObject().isCreating();

    boolean bASM = isASMMode();
    boolean bReorgWiz = isReorgWizMode();

    addComponentListener(this);

    _gridbag = new GridBagLayout();
    _c = new GridBagConstraints();

    setLayout(_gridbag);

    image = new ImageCanvas(getImgBundle().getImage("1004"));
    // The image spans four rows (gridheight 4) down the left edge, so the label and field rows
    // below sit beside it.
    addComponent(this, image, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 4, 1, -1, -1, new Insets(0,0,0,7), 15, 0, 0.0, 0.0);

    String name = mbun.getMessage("3017", false);
    nameLabel = new LWLabel(name);
    // Fill 0 is NONE and gridwidth 1 keeps the row open; the field that follows has gridwidth 0
    // and closes it.
    addComponent(this, nameLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0,0, 0.0, 0.0);

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    addComponent(this, nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0,0, 1.0, 0.0);

    String schema = mbun.getMessage("3018", false);
    schemaLabel = new LWLabel(schema);
    addComponent(this, schemaLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0,0, 0.0, 0.0);

    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    addComponent(this, schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,new Insets(7, 0, 7, 0), 0,0, 1.0, 0.0);

    String tablespace=mbun.getMessage("3039", false);
    tablespaceLabel=new LWLabel(tablespace);
    addComponent(this, tablespaceLabel, GridBagConstraints.WEST, 0, 1, 1,-1, -1, new Insets(0,0,8,0), 10,0, 0.0, 0.0);

    tablespaceChoice=new LWChoice();
    tablespaceChoice.addItemListener(this);
    addComponent(this, tablespaceChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,new Insets(0, 0, 7, 0), 0,0, 1.0, 0.0);

    String sizeStr = mbun.getMessage("3040", false);
    sizeLabel = new LWLabel(sizeStr);
    addComponent(this, sizeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0,0, 0.0, 0.0);

    // Accepts 0 to Integer.MAX_VALUE without a sign; an empty field is later stored as size 0.
    sizeField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    sizeField.addFocusListener(this);
    sizeField.addTextListener(this);
    sizeField.setSigned(false);
    addComponent(this, sizeField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0,0, 1.0, 0.0);

    // The three entries must be exactly the strings that onSelectedSizeUnit and initializePage
    // compare against.
    sizeUnitChoice=new LWChoice();
    sizeUnitChoice.addItemListener(this);
    sizeUnitChoice.addItem(BYTE_STRING);
    sizeUnitChoice.addItem(KBYTE_STRING);
    sizeUnitChoice.addItem(MBYTE_STRING);
    addComponent(this, sizeUnitChoice, GridBagConstraints.WEST, 0, 1, 0, -1, -1,new Insets(0, 3, 0, 0), 0,0, 0.0, 0.0);

    String type=mbun.getMessage("3041", false);
    typeLabel=new LWLabel(type);
    addComponent(this, typeLabel, GridBagConstraints.NORTHWEST, 0, 2, 1, -1, -1,new Insets(7,0,0,0), 10,0, 0.0, 0.0);

    // The index and hash checkboxes share one LWCheckboxGroup, so they behave as radio buttons;
    // the index box starts checked.
    LWCheckboxGroup clusterType=new LWCheckboxGroup();
    String strIndex = mbun.getMessage("3048", false);
    indexClusterChkBox = new LWCheckbox(strIndex, clusterType, true);
    indexClusterChkBox.addItemListener(this);
    addComponent(this, indexClusterChkBox, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(7, 2, 0, 0), 0,0, 0.0, 0.0);

    hashClusterEwtPanel = new EwtContainer();
    hashClusterEwtPanel.setLayout(_gridbag);
    String strHash = mbun.getMessage("3047", false);
    hashClusterChkBox = new LWCheckbox(strHash, clusterType, false);
    hashClusterChkBox.addItemListener(this);

    // The hash checkbox serves as the group box title, so the hash settings panel appears under
    // it.
    GroupBoxContainer ewtGB = new GroupBoxContainer(hashClusterChkBox, hashClusterEwtPanel);

    addComponent(this, ewtGB,
                    GridBagConstraints.WEST,
                    GridBagConstraints.BOTH,
                    1,
                    0,
                    -1,
                    -1,
                    new Insets(0, 0, 0, 0),
                    0,
                    0,
                    0.0,
                    0.0);

    String strHashKey=mbun.getMessage("3042", false);
    hashKeyLabel=new LWLabel(strHashKey);
    addComponent(hashClusterEwtPanel, hashKeyLabel, GridBagConstraints.WEST, 0, 1, 1,-1, -1, new Insets(0, 25, 7, 0), 10,0, 0.0, 0.0);

    boolean bShowAlterOptions = bReorgWiz || bASM;
    // In reorg wizard or ASM mode the minimum hash key count is 2, otherwise 0; the maximum comes
    // from getMaxHashKeys.
    hashKeyField = new VtxValidatedNumberField(getMinHashKeys(bShowAlterOptions), getMaxHashKeys());
    hashKeyField.addFocusListener(this);
    hashKeyField.addTextListener(this);
    hashKeyField.setSigned(false);
    addComponent(hashClusterEwtPanel, hashKeyField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 7, 7), 0,0, 0.0, 0.0);

    String strHashFun=mbun.getMessage("3043", false);
    hashFunctionLabel=new LWLabel(strHashFun);
    addComponent(hashClusterEwtPanel, hashFunctionLabel, GridBagConstraints.NORTHWEST, 0, 2, 1,-1, -1, new Insets(0, 25, 0, 0), 0,0, 0.0, 0.0);

    // The default and expression hash function boxes form a second radio group; the default box
    // starts checked.
    LWCheckboxGroup hashFun=new LWCheckboxGroup();
    String strDfltHashFun=mbun.getMessage("3044", false);
    dfltHashFunChkBox=new LWCheckbox(strDfltHashFun, hashFun, true);
    dfltHashFunChkBox.addItemListener(this);
    addComponent(hashClusterEwtPanel, dfltHashFunChkBox, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(0,0,0,0), 0,0, 0.0, 0.0);

    String strExprFun=mbun.getMessage("3045", false);
    exprHashFunChkBox=new LWCheckbox(strExprFun, hashFun, false);
    exprHashFunChkBox.addItemListener(this);
    addComponent(hashClusterEwtPanel, exprHashFunChkBox, GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(0,0,7,0), 10,0, 0.0, 0.0);

    exprHashFunField=new LWTextField();
    exprHashFunField.addFocusListener(this);
    exprHashFunField.addTextListener(this);
    addComponent(hashClusterEwtPanel, exprHashFunField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,7,7), 0,0, 1.0, 0.0);

    //TablePanel
    clusterKeyEwtPanel = new EwtContainer();
    // Weights of 1.0 in both directions make the key table take all spare space when the page
    // grows.
    addComponent(this, clusterKeyEwtPanel,
                    GridBagConstraints.WEST,
                    GridBagConstraints.BOTH,
                    1,
                    0,
                    -1,
                    -1,
                    new Insets(7, 0, 0, 0),
                    0,
                    0,
                    1.0,
                    1.0);

    clusterKeyEwtPanel.setLayout(new BorderLayout());
    clusterKeyEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(mbun.getMessage("3046", false)));

    // createTable reads obj.isCreating, so obj must already be set when the page is created.
    columnsSpreadTable = createTable();
    TableScrollBox box = new TableScrollBox((Component)columnsSpreadTable, 0, 0);

    Grid grid=columnsSpreadTable.getGrid();
    // Asks the grid to size itself for six visible rows.
    grid.setPreferredRowsOnScreen(6);

    clusterKeyEwtPanel.add("Center", box);

    VtosSchemaObject vso=(VtosSchemaObject)getVtoObject();
    // The schema list comes from the owning schema object's data source.
    schemaChoice.setDataSource(vso.getSchemaSource());
    if (getPS().getObject().isReadOnlyMode())
    {
       //in read-only mode the tablespace list can't be queried, so only the object's own tablespace is offered
       try
       {
         // A VboInsufficientInitException here leaves the tablespace list empty.
         tablespaceChoice.addItem(obj.getTablespace());
       }
       catch(VboInsufficientInitException vex)
       {
         vex.printStackTrace();
       }
    }
    else
    {
      try
      {
        String sqlItem;
        // While creating, the message 3139 entry heads the list. onSelectTablespace maps it to an
        // empty tablespace, and initializePage maps an empty tablespace back to it.
        if (bCreating)
           tablespaceChoice.addItem(mbun.getMessage("3139", false));

        // The reorg wizard queries a different SQL item for its tablespace list.
        if (!bReorgWiz)
           sqlItem="TablespaceList";
        else
           sqlItem="TablespaceListOnlinePermanent";

        // The first column of each result row is one tablespace name. If the query fails, the list
        // keeps only what was added before the failure.
        VdbStringResultSet rs=doSQLQuery(sqlList.getSQLItem(sqlItem));
        int numRows = rs.getNumRows();
        for (int i=0; i<numRows; i++)
          tablespaceChoice.addItem(rs.getItem(i, 0));
      }
      catch (VdbLostConnectionException lostConnectionException)
      {
        VxxtTRACE.out(lostConnectionException.reason);
        lostConnectionException.printStackTrace();
      }
      catch (VdbSQLException sQLException)
      {
        VxxtTRACE.out(sQLException.reason);
        sQLException.printStackTrace();
      }
    }

    // disable the controls not supported in alter mode
    if (!bCreating && !bASM)
    {
      nameField.setEnabled(false);
      indexClusterChkBox.setEnabled(false);
      hashClusterChkBox.setEnabled(false);
      hashKeyLabel.setEnabled(false);
      hashKeyField.setEnabled(false);
      hashFunctionLabel.setEnabled(false);
      dfltHashFunChkBox.setEnabled(false);
      exprHashFunChkBox.setEnabled(false);
      exprHashFunField.setEnabled(false);
    }

    // Unlike the block above, this also leaves the tablespace choice enabled in the reorg wizard,
    // even when name and type are locked.
    if (!bCreating && !bASM & !bReorgWiz)
      tablespaceChoice.setEnabled(false);
  }

  public void onSetActive()
  {
    // Points the property sheet's help at reorg-wizard or ASM topics before the base activation
    // runs; in any other mode the help is left to super.onSetActive.
    if (isReorgWizMode())
    {
        getPS().setHelpBook("vdktrew");
        getPS().setHelpTopic("vdktrewCluster_General_Page");
    }

    if (isASMMode())
    {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzCluster_Property_Sheet_General_Page");
    }

    super.onSetActive();
  }

  /**
   * Copies every argument into the shared _c, registers it with _gridbag, then adds the component
   * to pnl. pnl must be laid out by _gridbag for the constraints to take effect; GridBagLayout
   * copies the constraints, so reusing _c is harmless.
   */
  private void addComponent(Container pnl,
                           Component obj,
                           int a,
                           int f,
                           int    h,
                           int    w,
                           int    x,
                           int    y,
                           Insets i,
                           int    ix,
                           int     iy,
                           double wx,
                           double wy )
  {
    _c.anchor     =a;
    _c.fill       =f;
    _c.gridheight =h;
    _c.gridwidth  =w;
    _c.gridx      =x;
    _c.gridy      =y;
    _c.insets     = i;
    _c.ipadx      = ix;
    _c.ipady      = iy;
    _c.weightx    = wx;
    _c.weighty    = wy;

    _gridbag.setConstraints(obj, _c);
    pnl.add(obj);
  }

  private SpreadTable createTable()
  {
     // The table is editable only while creating or in ASM mode; the same test decides every
     // editor wired below.
     boolean bEditable = (obj.isCreating() || isASMMode()) ? true : false;

     NullOneDDataSource headerdata  = new NullOneDDataSource(0);
     // headerdata is shared by ds and the table's header, so both see the same header model.
     ds = new VtosClusterColDataSource( headerdata, isASMMode());
     SpreadTable sptable = new SpreadTable(ds, ds, headerdata);

     setGenericSpreadTableProperties(sptable);

     sptable.addEditListener(this);

     Header rowheader = sptable.getRowHeader();

     if (bEditable)
     {
        // The row header input handler receives this page and ds.
        rowheader.setItemInputHandler(new VtosClusterColumnInputHandler(this, ds));
     }
     else
     {
        // In read-only mode the row header accepts no selection, so no row operations can be
        // started from it.
        rowheader.setHeaderSelection(NullItemSelection.getHeaderSelection());
     }

     sptable.setColumnWidth(0,NAME_COL_WIDTH );
     sptable.setColumnWidth(1,DATATYPE_COL_WIDTH);
     sptable.setColumnWidth(2,LENGTH_COL_WIDTH );
     sptable.setColumnWidth(3,PRECISION_COL_WIDTH );

     Grid grid = sptable.getGrid();
     // Allows one row at a time to be selected, with no extra highlight on the focus cell.
     VtxSingleRowSelection sel = new VtxSingleRowSelection();
     grid.setDrawFocusCellHighlite(false);
     grid.setGridSelection(sel);
     grid.addFocusListener(this);

     ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
     grid.setAppearanceManager(appMgr);

     // right-justify the length and precision columns
     Appearance app = appMgr.getColumnAppearance(2);
     app.setHorizontalJustify(2);
     appMgr.setColumnAppearance(2, app);

     app = appMgr.getColumnAppearance(3);
     app.setHorizontalJustify(2);
     appMgr.setColumnAppearance(3, app);

     if (bEditable)
     {
       VtxMixedCaseTextFieldInputHandler cellInputHandler = new VtxMixedCaseTextFieldInputHandler();
       // getEditControl returns the handler's single editor, so listeners attached here fire for
       // every row of that column. The cast assumes that handler's editor type.
       columnNameField = (VtxQuotedTextField)cellInputHandler.getEditControl(grid, 0, 0);
       columnNameField.addFocusListener(this);
       columnNameField.addTextListener(this);
       grid.setColumnCellInputHandler(0, cellInputHandler);

       TextFieldInputHandler colLengthCellHandler=null;
       // From 8.2 on the length cell accepts free text; before that only numbers are accepted.
       if (bDBVersion82OrHigher)
         colLengthCellHandler=new VtxTextFieldInputHandler();
       else
         colLengthCellHandler=new VtxNumericFieldInputHandler();
       columnLengthField = (LWTextField)colLengthCellHandler.getEditControl(grid, 2, 0);
       columnLengthField.addFocusListener(this);
       columnLengthField.addTextListener(this);
       grid.setColumnCellInputHandler(2, colLengthCellHandler);

       VtxNumericFieldInputHandler colPrecisionCellHandler = new VtxNumericFieldInputHandler();
       columnPrecisionField = (VtxValidatedNumberField)colPrecisionCellHandler.getEditControl(grid, 3, 0);
       columnPrecisionField.addFocusListener(this);
       columnPrecisionField.addTextListener(this);
       grid.setColumnCellInputHandler(3, colPrecisionCellHandler);

       // The datatype list has 7 entries before 8.2 and 9 from 8.2 on, with NCHAR and NVARCHAR2
       // inserted after VARCHAR2.
       ChoiceInputHandler colDatatypeCellHandler = new ChoiceInputHandler();
       Vector datatypes = new Vector();
       datatypes.addElement("CHAR");
       datatypes.addElement("VARCHAR2");
       if (bDBVersion82OrHigher)
       {
         datatypes.addElement("NCHAR");
         datatypes.addElement("NVARCHAR2");
       }
       datatypes.addElement("NUMBER");
       datatypes.addElement("RAW");
       datatypes.addElement("DATE");
       datatypes.addElement("ROWID");
       datatypes.addElement("MLSLABEL");
       String list[] = new String[datatypes.size()];
       datatypes.copyInto(list);
       colDatatypeCellHandler.setItems(list);
       grid.setColumnCellInputHandler(1, colDatatypeCellHandler);
       // Its SELECTED item events trigger selectedDatatypeChoice, which commits the cell edit at
       // once.
       columnDatatypeChoice = (LWChoice)colDatatypeCellHandler.getEditControl(grid, 1, 0);
       columnDatatypeChoice.addItemListener(this);
     }
     else //Read only column table.
     {
       // Replaces the single-row selection set above, so a read-only table shows no selection at
       // all.
       grid.setGridSelection(new VtxGridNoSelection());
     }

     return sptable;
  }

  protected void initializePage()
  {
      // Reset only after the try/catch below, so an init exception still clears it; a runtime
      // exception would leave it set.
      _isInitializing = true;

      try
      {
         // Loads the cluster before any getter runs. A failure jumps to the catches below and
         // leaves the later controls unset.
         obj.init(1);

         boolean bCreating=obj.isCreating();
         nameField.setText(obj.getObjectName());

         String tablespace;

         // For an existing cluster the schema source is set again before the name is selected.
         if (!bCreating)
         {
           VtosSchemaObject vso=(VtosSchemaObject)getVtoObject();
           schemaChoice.setDataSource(vso.getSchemaSource());
         }

         schemaChoice.select(obj.getSchemaName());
         // The schema can change only while creating or in ASM mode.
         schemaChoice.setEnabled(bCreating || isASMMode());

         // While creating, the selected item is written back so that obj and the choice agree.
         if (bCreating)
           onSelectSchemaName();

         tablespace=obj.getTablespace();
         // For example, a new cluster whose tablespace is "" selects the message 3139 entry added
         // in onCreatePage.
         if (tablespace.equals(""))
            tablespace=mbun.getMessage("3139", false);
         try
         {
           // If the name is not in the list, select throws IllegalArgumentException and the catch
           // below adds it.
           tablespaceChoice.select(tablespace);
         }
         catch (IllegalArgumentException ex)
         {
           //the tablespace isn't in the list yet, so add it
           tablespaceChoice.addItem(tablespace);
           tablespaceChoice.select(tablespace);
         }

         // While creating, pushes the shown tablespace back to obj; the 3139 entry becomes "".
         if (bCreating)
           onSelectTablespace();

         int sizeNumber = obj.getSize();
         // A size of 0 shows as an empty field, and onChangedSize stores an empty field as 0, so
         // the value round-trips.
         if (sizeNumber == 0)
            sizeField.setText("");
         else
            sizeField.setText(String.valueOf(sizeNumber));

        // A code other than 1, 2 or 4 leaves sizeUnitChoice on its current item.
        short sizeUnit = obj.getSizeUnit();

        // size units: 1 = bytes, 2 = KB, 4 = MB
        if (sizeUnit == 1)
           sizeUnitChoice.select(BYTE_STRING);
        else if (sizeUnit == 2)
           sizeUnitChoice.select(KBYTE_STRING);
        else if (sizeUnit == 4)
           sizeUnitChoice.select(MBYTE_STRING);

        hashKeyField.setText(obj.getHashKey());
        boolean b=obj.isHashCluster();

        // The state is set before the handler runs so that the enable states match it; the
        // handler's write to obj is skipped because _isInitializing is true.
        if (b)
        {
          hashClusterChkBox.setState(true);
          onSelectedHashClusterChkBox();
        }
        else
        {
          indexClusterChkBox.setState(true);
          onSelectedIndexClusterChkBox();
        }

        // The expression text is filled in before its radio handlers run, whatever the cluster
        // type.
        exprHashFunField.setText(obj.getHashColumn());

        // Must run after the cluster-type branch, because onSelectedExprHashFunChkBox enables the
        // field only when hashClusterChkBox is checked. For example, an index cluster with an
        // expression function leaves the field disabled.
        if (obj.isHashDefFun())
        {
          dfltHashFunChkBox.setState(true);
          onSelectedDfltHashFunChkBox();
        }
        else
        {
          exprHashFunChkBox.setState(true);
          onSelectedExprHashFunChkBox();
        }

        columnsSpreadTable.setEnabled(bCreating || isASMMode());
        // ds is filled last, after the table's enabled state is set.
        ds.initialize(obj);
     }
     catch(VboInitFailureException initFailureException)
     {
       VxxtTRACE.out(initFailureException.getMessage());
       initFailureException.printStackTrace();
     }
     catch(VboInsufficientInitException insufficientInitException)
     {
       VxxtTRACE.out(insufficientInitException.getMessage());
       insufficientInitException.printStackTrace();
     }

     _isInitializing = false;

     // The page's own help is set for the reorg wizard and for plain property-sheet use; in ASM
     // mode it is left unchanged.
     if (isReorgWizMode())
     {
         setHelpBook("vdktrew");
         setHelpTopic("vdktrewCluster_General_Page");
     }
     else if (!isASMMode())
     {
         setHelpBook("master");
         setHelpTopic("VtosClusterGenPage");
     }

     setInitialFocus();
  }

  private void onChangedObjectName()
  {
     // Stores the mixed-case text of the quoted field and clears the pending flag.
     obj.setObjectName(nameField.getMixedCaseText());
     bNameChanged=false;
  }

  private void onChangedSize()
  {
    int sizeNumber=0;
    // Empty text maps to 0. Other text goes to Integer.valueOf, which relies on sizeField holding
    // only digits within int range.
    String strSize=sizeField.getText().trim();
    if(strSize==null||strSize.equals(""))
      sizeNumber=0;
    else
      sizeNumber=Integer.valueOf(strSize).intValue();
    try
    {
      obj.setSize(sizeNumber);
      // The flag is cleared only when obj accepts the value, so a failed store is retried on the
      // next focus loss.
      bSizeChanged=false;
    }
    catch(VboInsufficientInitException vdbex)
    {
      VxxtTRACE.out(vdbex.getMessage());
      vdbex.printStackTrace();
    }
  }

  private void onSelectedSizeUnit()
  {
    // Maps the shown label back to code 1, 2 or 4; for example, selecting the KBYTE_STRING entry
    // stores 2. Any unknown label stores 1.
    short unit=1;
    String sizeUnit=sizeUnitChoice.getSelectedItem();
    if(sizeUnit.equals(BYTE_STRING))
      unit=1;
    else if(sizeUnit.equals(KBYTE_STRING))
      unit=2;
    else if(sizeUnit.equals(MBYTE_STRING))
      unit=4;

    try
    {
       obj.setSizeUnit(unit);
    }
    catch(VboInsufficientInitException vdbex)
    {
      VxxtTRACE.out(vdbex.getMessage());
      vdbex.printStackTrace();
    }
  }

  private void onChangedHashKey()
  {
    // Stores the trimmed text as a string; an empty field stores an empty hash key.
    String hashKey=hashKeyField.getText().trim();
    if(hashKey==null)
      hashKey="";
    try
    {
      obj.setHashKey(hashKey);
      bHashKeyChanged=false;
    }
    catch(VboInsufficientInitException vdbex)
    {
      VxxtTRACE.out(vdbex.getMessage());
      vdbex.printStackTrace();
    }
  }

  private void onChangedExprHashFun()
  {
    // Stores the trimmed expression text; the pending flag is cleared only if obj accepts it.
    String exprHashFun=exprHashFunField.getText().trim();
    if(exprHashFun==null)
      exprHashFun="";
    try
    {
      obj.setHashColumn(exprHashFun);
      bExprHashFunChanged=false;
    }
    catch(VboInsufficientInitException vdbex)
    {
      VxxtTRACE.out(vdbex.getMessage());
      vdbex.printStackTrace();
    }
  }

  private void onSelectSchemaName()
  {
    String schemaName=schemaChoice.getSelectedItem();
    // A null selection, as from an empty list, stores an empty schema name.
    if (schemaName==null)
      schemaName="";
    obj.setSchemaName(schemaName);
  }

  private void onSelectTablespace()
  {
    String tablespaceStr=tablespaceChoice.getSelectedItem();
    // A null selection or the message 3139 entry both store an empty tablespace.
    if(tablespaceStr==null||tablespaceStr.equals(mbun.getMessage("3139", false)))
      tablespaceStr="";
    try
    {
      obj.setTablespace(tablespaceStr);
    }
    catch(VboInsufficientInitException vdbex)
    {
      VxxtTRACE.out(vdbex.getMessage());
      vdbex.printStackTrace();
    }
  }

  private void onSelectedIndexClusterChkBox()
  {
    try
    {
      // Outside create and ASM mode nothing happens, so the disabled state from onCreatePage
      // stays. Otherwise obj is marked as an index cluster (except during initialization), and all
      // hash controls are disabled.
      if (obj.isCreating() || isASMMode())
      {
         if (!_isInitializing)
          obj.setHashCluster(false);

        hashKeyLabel.setEnabled(false);
        hashKeyField.setEnabled(false);
        hashFunctionLabel.setEnabled(false);
        dfltHashFunChkBox.setEnabled(false);
        exprHashFunChkBox.setEnabled(false);
        exprHashFunField.setEnabled(false);
      }
    }
    catch(VboInsufficientInitException vboex)
    {
      VxxtTRACE.out(vboex.getMessage());
      vboex.printStackTrace();
    }
  }

  /**
   * Mirror of onSelectedIndexClusterChkBox: enables the hash key and hash function controls. The
   * expression field is enabled only when the expression hash function is chosen.
   */
  private void onSelectedHashClusterChkBox()
  {
    try
    {
      if (obj.isCreating() || isASMMode())
      {

         if (!_isInitializing)
          obj.setHashCluster(true);

        hashKeyLabel.setEnabled(true);
        hashKeyField.setEnabled(true);
        hashFunctionLabel.setEnabled(true);
        dfltHashFunChkBox.setEnabled(true);
        exprHashFunChkBox.setEnabled(true);
        // For example, switching to hash while the default function is checked leaves the
        // expression field disabled.
        exprHashFunField.setEnabled(exprHashFunChkBox.getState());
      }
    }
    catch(VboInsufficientInitException vboex)
    {
      VxxtTRACE.out(vboex.getMessage());
      vboex.printStackTrace();
    }
  }

  private void onSelectedDfltHashFunChkBox()
  {
    try
    {
      // Marks obj as using the default hash function (except during initialization) and locks the
      // expression field.
      if (obj.isCreating() || isASMMode())
      {
        if (!_isInitializing)
           obj.setHashDefFun(true);

        exprHashFunField.setEnabled(false);
      }
    }
    catch(VboInsufficientInitException vboex)
    {
      VxxtTRACE.out(vboex.getMessage());
      vboex.printStackTrace();
    }
  }

  /**
   * Enables the expression field for a hash cluster. Like the other handlers, it writes to obj only outside
   * initialization.
   */
  private void onSelectedExprHashFunChkBox()
  {
    try
    {
      if (obj.isCreating() || isASMMode())
      {
        if (!_isInitializing)
          obj.setHashDefFun(false);

        // This check is what keeps the field disabled when initializePage replays this handler for
        // an index cluster.
        exprHashFunField.setEnabled(hashClusterChkBox.getState());
      }
    }
    catch(VboInsufficientInitException vboex)
    {
      VxxtTRACE.out(vboex.getMessage());
      vboex.printStackTrace();
    }
  }

  public void focusGained(FocusEvent chkFE) {
    if (obj.isCreating() || isASMMode()) {
      Grid grid = columnsSpreadTable.getGrid();
      if ((grid != null) && (chkFE.getComponent() == grid)) {
        ;
      }
    }
  }

  /**
   * Writes a field's pending edit to obj when that field loses focus. Fields whose flag is clear
   * are skipped, so tabbing through unchanged fields does not touch obj.
   */
  public void focusLost(FocusEvent chkFE) {
    if ((chkFE.getComponent() == nameField) && bNameChanged) {
      onChangedObjectName();
    }
    if ((chkFE.getComponent() == sizeField) && bSizeChanged) {
      onChangedSize();
    }
    if ((chkFE.getComponent() == hashKeyField) && bHashKeyChanged) {
      onChangedHashKey();
    }
    if ((chkFE.getComponent() == exprHashFunField) && bExprHashFunChanged) {
      onChangedExprHashFun();
    }
  }

  /**
   * A radio group fires events for both boxes; the getState checks let only the newly checked box
   * act. setModified runs for every item event, including deselections and datatype DESELECTED
   * events.
   */
  public void itemStateChanged(ItemEvent evt)
  {
    if (evt.getSource() == schemaChoice)
       onSelectSchemaName();
    else if (evt.getSource() == tablespaceChoice)
       onSelectTablespace();
    else if (evt.getSource() == indexClusterChkBox && indexClusterChkBox.getState())
      onSelectedIndexClusterChkBox();
    else if (evt.getSource() == hashClusterChkBox && hashClusterChkBox.getState())
      onSelectedHashClusterChkBox();
    else if (evt.getSource() == dfltHashFunChkBox && dfltHashFunChkBox.getState())
      onSelectedDfltHashFunChkBox();
    else if (evt.getSource() == exprHashFunChkBox && exprHashFunChkBox.getState())
      onSelectedExprHashFunChkBox();
    else if (evt.getSource() == sizeUnitChoice)
       onSelectedSizeUnit();
    else if (evt.getSource() ==  columnDatatypeChoice
              && evt.getStateChange() == ItemEvent.SELECTED) {
      // Only SELECTED events commit, so the deselection fired by the same change is ignored.
      selectedDatatypeChoice();
    }

    setModified(true, true);
  }

  private void selectedDatatypeChoice(){
    // Ends the open datatype cell edit as soon as an item is picked, instead of waiting for the
    // cell to lose focus.
    columnsSpreadTable.getGrid().commitCellEdit();
  }

  /**
   * Vetoes an edit by cancelling the event; returning early allows it. In create or ASM mode: the
   * name (column 0) is always editable, the datatype (1) only once the name is non-empty, the
   * length (2) only for a named CHAR, VARCHAR2, NCHAR, NVARCHAR2, NUMBER or RAW column, and the
   * precision (3) only for a named NUMBER column. For example, a row named ID of type DATE has its
   * length edit cancelled. Outside those modes every edit is cancelled.
   */
  public void cellEditing(TableEvent evt) {
    if (obj.isCreating() || isASMMode()) {
      int column = evt.getColumn();
      int row = evt.getRow();

      if (column == 0) {
        return;
      }
      else if (column == 1) {
        // The cast assumes ds returns a non-null String for every name and datatype cell.
        if (((String) ds.getData(0, row)).equals("")) {
          ;
        }
        else {
          return;
        }
      }
      else if (column == 2) {
        String name = (String) ds.getData(0, row);
        String datatype = (String) ds.getData(1, row);

        if (name.equals("")) {
          ;
        }
        else { //editing allowed
          if (datatype.equals("CHAR") ||
              datatype.equals("VARCHAR2") ||
              datatype.equals("NCHAR") ||
              datatype.equals("NVARCHAR2") ||
              datatype.equals("NUMBER") ||
              datatype.equals("RAW")) {
            return;
          }
        }
      }
      else if (column == 3) {
        String name = (String) ds.getData(0, row);
        String datatype = (String) ds.getData(1, row);

        if (name.equals("")) {
          ;
        }
        else { //editing allowed
          if (datatype.equals("NUMBER")) {
            return;
          }
        }
      }
    }

    if (evt instanceof Cancelable) {
      ( (Cancelable) evt).cancel();
    }
  }

  public void cellEdited(TableEvent evt) {
    // Copies the committed name, length or precision from the shared editor into ds for the
    // focused row; for column 1 this only marks the page modified.
    int column = evt.getColumn();

    if (column == 0) {
      onColumnNameChange();
    }
    else if (column == 2) {
      onColumnLengthChange();
    }
    else if (column == 3) {
      onColumnPrecisionChange();
    }

    setModified(true, true);
  }

  public void textValueChanged(TextEvent evt) {
    // When getIsShowSQLMode is true, edits are written to obj or ds at once. Otherwise page fields
    // only set their pending flag and wait for focusLost, while table editors rely on cellEdited.
    // The page is marked modified on every text event.
    boolean bDrilledDown=getIsShowSQLMode();
    if (evt.getSource() == nameField) {
      if (bDrilledDown)
        onChangedObjectName();
      else
        bNameChanged = true;
    }
    else if (evt.getSource() == sizeField) {
      if (bDrilledDown)
        onChangedSize();
      else
          bSizeChanged=true;
    }
    else if (evt.getSource() == hashKeyField) {
      if (bDrilledDown)
        onChangedHashKey();
      else
        bHashKeyChanged = true;
    }
    else if (evt.getSource() == exprHashFunField) {
      if (bDrilledDown)
        onChangedExprHashFun();
      else
        bExprHashFunChanged = true;
    }
    else if (evt.getSource() == columnNameField) {
      if (bDrilledDown)
        onColumnNameChange();
    }
    else if (evt.getSource() == columnLengthField) {
      if (bDrilledDown)
        onColumnLengthChange();
    }
    else if (evt.getSource() == columnPrecisionField) {
      if (bDrilledDown)
        onColumnPrecisionChange();
    }

    setModified(true, true);
  }

  private void onColumnNameChange(){
    Grid grid = columnsSpreadTable.getGrid();
    // The row comes from the grid's focus cell, so this assumes the cell being edited is the
    // focused one.
    int row = grid.getFocusCell().row;
    String name = columnNameField.getMixedCaseText();
    ds.setData(0, row, name);
  }

  private void onColumnLengthChange(){
    Grid grid = columnsSpreadTable.getGrid();
    int row = grid.getFocusCell().row;
    VxxtTRACE.out(new StringBuffer().append("ColumnLengthChange:: 2-").append(row).toString());
    String length = columnLengthField.getText();
    ds.setData(2, row, length);
  }

  private void onColumnPrecisionChange(){
    Grid grid = columnsSpreadTable.getGrid();
    int row = grid.getFocusCell().row;
    VxxtTRACE.out(new StringBuffer().append("ColumnPrecisionChange: 3-").append(row).toString());
    String precision = columnPrecisionField.getText();
    ds.setData(3, row, precision);
  }

  /**
   * Each row operation is passed on to ds; delete, move up and move down also mark the page
   * modified.
   */
  public void deleteColumnAt(int row){
    ds.deleteColumnAt(row);
    setModified(true, true);
  }

  public void insertColumnAt(int row){
    ds.insertColumnAt(row);
  }

  public void moveUpColumnAt(int row){
    ds.moveUpColumnAt(row);
    setModified(true, true);
  }

  public void moveDownColumnAt(int row){
    ds.moveDownColumnAt(row);
    setModified(true, true);
  }

  public void componentResized(ComponentEvent e) {

  }
  public void componentMoved(ComponentEvent e) {

  }
  public void componentShown(ComponentEvent e) {
    // Each time the page is shown, focus goes back to the name field while creating.
    setInitialFocus();
  }
  public void componentHidden(ComponentEvent e) {
  }

  public void setInitialFocus(){
    // Focus goes to the name field only while creating; the null check covers calls made before
    // onCreatePage has built the field.
    if (obj.isCreating() && nameField!=null){
      nameField.requestFocus();
    }
  }
  
  /**
   * For example, getMinHashKeys(true) returns 2 and getMinHashKeys(false) returns 0; onCreatePage
   * passes bReorgWiz || bASM.
   */
  protected static int getMinHashKeys(boolean bReorgOrASM) {
      return (bReorgOrASM) ? 2 : 0;
  }

  /**
   * Upper bound for hashKeyField; no limit applies beyond the int range.
   */
  protected static int getMaxHashKeys() {
      return Integer.MAX_VALUE;
  }
}
