/*
 * Property-sheet page for a database table's general settings: name, schema and tablespace,
 * standard or IOT type with an optional overflow segment, and how the structure is given (explicit
 * columns, a query, an object type or an XML schema). onCreatePage builds the widgets once and
 * initializePage loads them from the VbosTable in obj. The listener callbacks write each edit back
 * into obj and call setModified; choices that can change which other pages apply also call
 * setVisiblePages, which delegates to the VtosTable sheet object. A CardLayout panel swaps among
 * up to four cards for the structure choices. In the column grid, the GUI list `columns` ends with
 * a blank entry row, and typing into that row promotes it into obj. In alter mode, extra panels
 * and a drop-column dialog handle unused and partially dropped columns.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableGenPage extends VtoDBPropertyPage implements FocusListener, KeyListener, TextListener,
                                                                   ItemListener, ComponentListener, TableEditListener,
                                                                   TwoDDataSourceListener, ActionListener,
                                                                   ToolBarActionListener, GridRowSelectListener,
                                                                   PropertyChangeListener, ValidationHandler
                                                                 , GridEditListener, WindowListener

{
  /**
   * Static bundle shared by every instance; all user-visible text on this page is looked up from
   * it by key, and the `false` second argument is passed on each lookup.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * yesGif is painted in the boolean grid columns and editGif is the default row-header image;
   * noGif is loaded alongside them in onCreatePage.
   */
  private Image yesGif;
  private Image noGif;
  private Image editGif;

  /**
   * tableGif and iotGif are swapped on tableImage whenever the table type changes;
   * droppedColumnGif marks grid rows chosen in the drop-column dialog.
   */
  protected Image tableGif;
  protected Image iotGif;
  protected Image droppedColumnGif;
  private Image partiallyDroppedColumnsGif;

  /**
   * Icon in the top-left corner; starts as tableGif and is switched by initializePage and the
   * table-type handlers.
   */
  private ImageCanvas tableImage;

  private LWLabel nameLabel;
  private VtxQuotedTextField nameField;
  private LWLabel schemaLabel;
  private LWChoice schemaChoice;

  private LWLabel tablespaceLabel;
  private LWChoice tablespaceChoice;

  /**
   * Created lazily in showDropColumnDlg and then shared by every row header marked for deletion,
   * so repeated dialog runs reuse one painter.
   */
  private ImagePainter  droppedColumnImagePainter = null;

  private LWLabel tableLabel;
  /**
   * Radio group for standard versus IOT. It and its checkboxes are built only when the database is
   * 8.0 or higher, so they stay null on older versions.
   */
  private LWCheckboxGroup tabletypeChkboxGrp;
  private LWCheckbox standardChkbox;
  private LWCheckbox iotChkbox;
  /**
   * Shown only while the table is an IOT; selectedIOTChkbox shows it and selectedStandardChkbox
   * and initializePage hide it.
   */
  private LWCheckbox overflowChkbox;
  /**
   * When checked (and the objects option is present), grid columns 1, 5, 8 and 9 are shown. Null
   * on databases below 8.0, which is why isUsingADT and selectedUseADTChkbox test it for null.
   */
  private LWCheckbox useADTChkbox;

  /**
   * Grid of the table's columns. From the edit rules below: 0 name, 1 datatype schema, 2 datatype,
   * 3 length, 4 precision, 5 and 6 boolean columns, 7 default, 8 scope schema, 9 scope table.
   */
  private VtxSpreadTable columnTable;
  /**
   * Edit controls taken from the grid's cell input handlers. Each is a single shared control, so
   * the listeners identify events by reference equality and copy its text into the grid's focus
   * cell.
   */
  private VtxQuotedTextField columnNameField;
  private LWChoice columnDatatypeChoice;
  private LWTextField columnLengthField;
  private VtxValidatedNumberField columnPrecisionField;
  private LWTextField columnDefaultField;

  /**
   * Radio group of the four structure choices (columns, query, object table, XML table); built
   * only in create mode, so these checkboxes are null when altering.
   */
  private LWCheckboxGroup defColsQryChkboxGrp;
  private LWCheckbox defColsChkbox;
  private LWCheckbox defQryChkbox;

  /**
   * SQL editor on the "QueryPanel" card; created only in create mode.
   */
  private CodeEditor queryTextArea;
  /**
   * CardLayout holder whose card names are "QueryPanel" (create mode only), "ColumnsPanel",
   * "ObjectTablePanel" and "XMLTypeTablePanel"; every show() call on it must use one of these
   * names.
   */
  private EwtContainer columnsQueryPanel;
  /**
   * Created anew on each doValidation run and placed inside the rename alert; actionPerformed
   * matches it by reference to open the dependents dialog.
   */
  private LWButton showDependentsBtn;

  private LWChoice columnDatatypeSchemaChoice;
  private LWChoice columnScopeSchemaChoice;
  private LWChoice columnScopeTableChoice;

  private LWCheckbox objectTableChkbox;
  /**
   * Holds columnsQueryPanel. In create mode it is wrapped by m_FullPanel; in alter mode
   * initializePage adds it directly to m_TablePanel with a titled border.
   */
  private EwtContainer mainColumnsQueryPanel;
  private LWChoice objectTableTypeSchemaChoice;
  private LWLabel objectTableTypeSchemaLabel;
  private LWChoice objectTableTypeNameChoice;
  private LWLabel objectTableTypeNameLabel;
  /**
   * Grid of the chosen object type's attributes; its rows index into objectTableAttrs, which
   * cellEditing and cellEdited read by row number.
   */
  private VtxSpreadTable objectTableAttrsTable;
  private LWTextField attrDefaultField;
  private LWChoice attrScopeSchemaChoice;
  private LWChoice attrScopeTableChoice;
  private LWButton nestedTableButton;
  /**
   * Input handler for column 6 of the attributes grid. cellEdited fetches the handler from the
   * grid again to refill its items when the scope schema changes.
   */
  private VtxChoiceInputHandler attrScopeTableChoiceHandler;

  private LWCheckbox xmlTableChkbox;
  private LWLabel xmlSchemaLabel;
  private LWChoice xmlSchemaChoice;
  private LWLabel xmlURLLabel;
  private LWChoice xmlURLChoice;
  private LWLabel xmlElementLabel;
  private LWChoice xmlElementChoice;
  private LWCheckbox xmlORChkbox;
  private LWCheckbox xmlClobChkbox;
  private LWLabel xmlORText;
  private LWLabel xmlClobText;

  /**
   * Wrapped explanatory labels placed under the two XML storage radio buttons.
   */
  private VtxConstrainedMLLabel xmlColsLabel;
  private VtxConstrainedMLLabel xmlORLabel;

  /**
   * Backend table object that every handler reads and writes. setObject(VboObject) replaces it and
   * raises m_bObjReinited.
   */
  private VbosTable obj;
  /**
   * Source of named SQL items such as "TablespaceList", "UserDefinedObjectTypesList" and
   * "GetXMLURLs", run through doSQLQuery or obj.executeQuery.
   */
  private VtosSchemaSQLList sqlList;
  /**
   * GUI-side column list. It is filled by VtosTableColDataSource.populate, shared with the
   * row-header popup handler, and kept index-aligned with the grid rows; its last entry is the
   * blank entry row.
   */
  private VbosTabColumnList columns;

  private GroupBoxContainer m_FullPanel = null;
  private EwtContainer m_TablePanel = null;

/**
 * Version flags set once in the constructor. Each is set only when the previous one is true, so a
 * higher flag implies all lower ones.
 */
private boolean bDBVersion80OrHigher = false;
private boolean bDBVersion81OrHigher = false;
private boolean bDBVersion82OrHigher = false;
private boolean bDBVersion902OrHigher = false;
private boolean bXDBOption = false;

/**
 * Cached table kind. bIOT is kept in step with obj by the table-type handlers; bObjectTable and
 * bXMLSchemaTable are read from obj in initializePage.
 */
private boolean bIOT = false;
private boolean bObjectsOption = false;
private boolean bObjectTable = false;
private boolean bXMLSchemaTable = false;
/**
 * Attribute rows of the object type, filled by VtosObjectTableAttrsDataSource.populate and read by
 * row index in the grid edit callbacks.
 */
private Vector  objectTableAttrs;

/**
 * Sheet-level table object used for ASM and read-only mode checks, schema sources and page
 * visibility; replaced by setObject(VtoObject) and refreshed by setVisiblePages after a reinit.
 */
private VtosTable m_vtosTable = null;
/**
 * Raised by setObject(VboObject) and cleared by setVisiblePages once it has refetched m_vtosTable
 * and reset its cached page states.
 */
boolean  m_bObjReinited = false;

  // Controls (and backend representation) for "partially dropped columns" section (only
  // present in alter mode)
  private EwtContainer               partiallyDroppedColsPanel;
  /**
   * Loaded in initializePage (always false when creating); when true, the partially-dropped panel
   * is shown and the unused-columns panel is hidden.
   */
  private boolean hasPartiallyDroppedColumns;
  private MultiLineLabel                partiallyDroppedColsLabel;

  private LWCheckbox                 dropColsContinueCheckbox;         // Check: continue dropping partially-dropped cols

  private LWCheckbox                 dropColsContinueCheckpointCheckbox;
  /**
   * Row-count field and its last successfully parsed value. The value starts at 512 in
   * initializePage and is kept when the field's text is not a number.
   */
  private NumberTextField            dropColsContinueCheckpointRowsField;
  private int dropColsContinueCheckpointRows;

  // Controls (and backend representation) for "unused columns" section (only present in
  // alter mode)

  private EwtContainer               unusedColsPanel;

  /**
   * Number of unused columns reported by obj in alter mode, 0 when creating; the unused-columns
   * panel is visible only when this is above zero.
   */
  private int numUnusedCols;

  private LWLabel                    unusedColsLabel;
  private LWTextField                unusedColsField;
  private LWCheckbox                 dropUnusedColsCheckbox;         // Check: drop unused columns
  private LWCheckbox                 checkpointCheckbox;
  private NumberTextField            checkpointRowsField;
  /**
   * Last parsed checkpoint row count for dropping unused columns; defaults to 512 and survives
   * non-numeric input.
   */
  private int checkpointRows;
  private boolean dropCols_markAsUnused;                   // drop col dlg state - flag: mark-as-unused
  private boolean dropCols_checkpoint;                     // drop col dlg state - flag: checkpoint
  private int dropCols_checkpointRows;                     // drop col dlg state - checkpoint rows
  private Vector dropCols_columnsToDrop;                   // drop col dlg state - retained list of cols to drop

  private ToolBar                     toolbar;
  private ToolBarButton               dropColumnTBButton;

  /**
   * headerSelection is a single-item row-header selection that the drop toolbar button reads.
   * gridSelection is the multi-row grid selection that showDropColumnDlg and the popup handler
   * use.
   */
  private HeaderSelection headerSelection;
  private MultipleRowSelection gridSelection;

  /**
   * Datatype name compared against column datatypes so that SYS.XMLTYPE columns are not counted as
   * ADT usage.
   */
  public static final String XMLTYPE = "XMLTYPE";

  /**
   * Created on first use by getCommandAdapter, which also fills m_cltRT from
   * ClientRuntime.getDefault() if needed.
   */
  private ApplicationAdapter m_commandAdapter;
  private ClientRuntime m_cltRT;

  /**
   * Alert built by doValidation; showDependentsDlg uses it as the window whose cursor shows the
   * wait state.
   */
  private AppAlert m_renameColAlert = null;

  public VtosTableGenPage(VbosTable obj_p, VtosTable vtosTable)
  {
    // The page title comes from the message bundle. The backend objects must be stored before the
    // version checks below, because compareDBVersionTo and isOptionSupported run while the page is
    // being constructed.
    super(m_msgBundle.getMessage("3016",false),vtosTable);

    obj = obj_p;
    this.sqlList = new VtosSchemaSQLList();
    columns = new VbosTabColumnList();
    objectTableAttrs = new Vector();
    m_vtosTable = vtosTable;
    setReinitOnApply(true);

    // Flags are reset explicitly so that a connection or SQL failure in the block below leaves
    // every version and option flag false.
    this.bDBVersion80OrHigher = false;
    this.bDBVersion81OrHigher = false;
    this.bDBVersion82OrHigher = false;
    this.bDBVersion902OrHigher = false;
    this.bObjectsOption = false;
    this.bXDBOption = false;

    try
    {
      // Nested comparisons stop at the first version the database falls below. For example, a
      // database at 8.1 sets the 8.0 and 8.1 flags, the 8.2 comparison is negative, and the 8.2
      // and 9.0.2 flags stay false.
      int iDBVersionComparison = compareDBVersionTo("8.0");
      if (iDBVersionComparison >= 0) {
      bDBVersion80OrHigher = true;

      iDBVersionComparison = compareDBVersionTo("8.1");
         //let's check if the DBVersion is 8.1 or above
        if(iDBVersionComparison >= 0)
        {
          bDBVersion81OrHigher = true;

          iDBVersionComparison = compareDBVersionTo("8.2");
           //let's check if the DBVersion is 8.2 or above
           if(iDBVersionComparison >= 0)
           {
                bDBVersion82OrHigher = true;

             iDBVersionComparison = compareDBVersionTo("9.0.2");
                  if(iDBVersionComparison >= 0)
                     bDBVersion902OrHigher = true;
           }
        }
      }

      // In ASM read-only mode the objects option is assumed without a query; otherwise option 1 is
      // queried. If a version query above throws, these option lookups are skipped and stay false.
      this.bObjectsOption = (isASMMode() && m_vtosTable.isReadOnlyMode()) || isOptionSupported((short) 1);

      this.bXDBOption = isOptionSupported((short) 22);
    } catch (VdbLostConnectionException vdlce) {
    } catch (VdbSQLException vse) {}

    // Registers this page for property changes on the sheet object; handleProperyChanges reacts to
    // the "_disableIotOption" property.
    m_vtosTable.addPropertyChangeListener(this);
  }

  /**
   * Replaces the underlying table object and marks it as reinitialized.
   */
  public void setObject(VboObject vboObject)
  {
    // The new object is narrowed to VbosTable. The flag makes the next setVisiblePages refetch the
    // sheet object and reset its cached page states.
    obj = VbosTableHelper.narrow(vboObject);
    m_bObjReinited = true;
  }

  public void setObject(VtoObject vtoObject)
  {
      super.setObject(vtoObject);
      // Keeps m_vtosTable pointing at the same sheet object that the base class now holds.
      m_vtosTable = (VtosTable)vtoObject;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void createPartiallyDroppedColsPanel()
  {
    // Builds the group box for partially dropped columns: an icon with a wrapped message, a
    // "continue" checkbox, and an indented row with a checkpoint checkbox, a row-count field and
    // its label. Each control routes through itemStateChanged, textValueChanged or focusLost to
    // updateBackend_dropColsContinue. It must run after onCreatePage has loaded
    // partiallyDroppedColumnsGif.
    partiallyDroppedColsPanel = new EwtContainer();

    partiallyDroppedColsPanel.setLayout(new GridBagLayout());

    partiallyDroppedColsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5343",false)));

    EwtContainer partiallyDroppedColsContainer = new EwtContainer();
    partiallyDroppedColsContainer.setLayout(new BorderLayout());
    // REMAINDER width puts the icon-and-message container on its own full row.
    VtosUtil.addComponent(partiallyDroppedColsPanel, partiallyDroppedColsContainer,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,2,0,5), 0, 0, 0., 0.);

    ImageCanvas partiallyDroppedColsImage = new ImageCanvas(partiallyDroppedColumnsGif);
    partiallyDroppedColsContainer.add(partiallyDroppedColsImage, BorderLayout.WEST);

    partiallyDroppedColsLabel = new MultiLineLabel(m_msgBundle.getMessage("5344",false));
    // An aspect ratio of 0 together with the word wrapper lets the message wrap to the panel width
    // instead of keeping a preferred shape.
    partiallyDroppedColsLabel.setPreferredAspectRatio(0.0f);
    partiallyDroppedColsLabel.setTextWrapper(WordWrapper.getTextWrapper());
    partiallyDroppedColsContainer.add(partiallyDroppedColsLabel, BorderLayout.CENTER);

    dropColsContinueCheckbox = new LWCheckbox(m_msgBundle.getMessage("5345",false));
    VtosUtil.addComponent(partiallyDroppedColsPanel, dropColsContinueCheckbox,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,10,0,0), 0, 0, 0., 0.);
    // The checkpoint controls below start disabled in initializePage and are enabled only through
    // this checkbox's handler.
    dropColsContinueCheckbox.addItemListener(this);

    EwtContainer partiallyDroppedColsContinuePanel = new EwtContainer();
    partiallyDroppedColsContinuePanel.setLayout(new GridBagLayout());

    dropColsContinueCheckpointCheckbox = new LWCheckbox(m_msgBundle.getMessage("5337",false));
    VtosUtil.addComponent(partiallyDroppedColsContinuePanel, dropColsContinueCheckpointCheckbox,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,0,5,0), 0, 0, 0., 0.);
    dropColsContinueCheckpointCheckbox.addItemListener(this);

    // Row-count field for the checkpoint. Text edits and focus loss both feed
    // updateBackend_dropColsContinue, which parses the text and keeps the old value on bad input.
    dropColsContinueCheckpointRowsField = new NumberTextField(9);
    dropColsContinueCheckpointRowsField.addTextListener(this);
    dropColsContinueCheckpointRowsField.addFocusListener(this);
    VtosUtil.addComponent(partiallyDroppedColsContinuePanel, dropColsContinueCheckpointRowsField,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,5,5,5), 0, 0, 0., 0.);

    LWLabel partiallyDroppedColsContinueRowsTextLabel = new LWLabel(m_msgBundle.getMessage("5338",false));
    partiallyDroppedColsContinueRowsTextLabel.setLabelFor(dropColsContinueCheckpointRowsField);
    VtosUtil.addComponent(partiallyDroppedColsContinuePanel, partiallyDroppedColsContinueRowsTextLabel,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,0,5,0), 0, 0, 0., 0.);

    // The checkpoint row is indented 30 pixels under the checkbox and takes the horizontal weight
    // so it stays left-aligned.
    VtosUtil.addComponent(partiallyDroppedColsPanel, partiallyDroppedColsContinuePanel,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        1, 2, -1, -1, new Insets(0,30,0,0), 0, 0, 1., 0.);
  }

  protected void createUnusedColsPanel()
  {
    // Builds the group box for unused columns: a read-only count field, a "drop unused columns"
    // checkbox and an indented checkpoint row. Its controls feed updateBackend_dropUnusedColumns
    // through the shared listeners. Created only in alter mode on 8.0 or higher.
    unusedColsPanel = new EwtContainer();

    unusedColsPanel.setLayout(new GridBagLayout());
    unusedColsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5340",false)));

    unusedColsLabel = new LWLabel(m_msgBundle.getMessage("5341",false));
    VtosUtil.addComponent(unusedColsPanel, unusedColsLabel,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,10,0,5), 0, 0, 0., 0.);

    // Display-only count; initializePage fills it with numUnusedCols and disables it.
    unusedColsField = new LWTextField(4);
    unusedColsLabel.setLabelFor(unusedColsField);
    VtosUtil.addComponent(unusedColsPanel, unusedColsField,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1., 0.);


    // Toggling this checkbox enables or disables the checkpoint controls through
    // clickedDropUnusedColsCheckbox.
    dropUnusedColsCheckbox = new LWCheckbox(m_msgBundle.getMessage("5342",false));
    VtosUtil.addComponent(unusedColsPanel, dropUnusedColsCheckbox,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,10,0,0), 0, 0, 0., 0.);
    dropUnusedColsCheckbox.addItemListener(this);

    EwtContainer unusedColsContinuePanel = new EwtContainer();
    unusedColsContinuePanel.setLayout(new GridBagLayout());

    checkpointCheckbox = new LWCheckbox(m_msgBundle.getMessage("5337",false));
    VtosUtil.addComponent(unusedColsContinuePanel, checkpointCheckbox,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,0,5,0), 0, 0, 0., 0.);
    checkpointCheckbox.addItemListener(this);

    checkpointRowsField = new NumberTextField(9);
    checkpointRowsField.addTextListener(this);
    checkpointRowsField.addFocusListener(this);
    VtosUtil.addComponent(unusedColsContinuePanel, checkpointRowsField,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,5,5,5), 0, 0, 0., 0.);

    LWLabel unusedColsContinueRowsTextLabel = new LWLabel(m_msgBundle.getMessage("5338",false));
    VtosUtil.addComponent(unusedColsContinuePanel, unusedColsContinueRowsTextLabel,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        1, 1, -1, -1, new Insets(0,0,5,0), 0, 0, 0., 0.);

    VtosUtil.addComponent(unusedColsPanel, unusedColsContinuePanel,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        1, 2, -1, -1, new Insets(0,30,0,0), 0, 0, 1., 0.);
  }

  private EwtContainer createXMLTypeTablePanel()
  {
    // Builds the "XMLTypeTablePanel" card: schema, URL and element choices plus two storage radio
    // buttons. In create mode the radio buttons carry their own text; in alter mode they have
    // empty labels with separate LWLabels beside them. Both share cbGroup, so only one storage
    // option can be selected, and the first one starts selected.
    boolean bIsCreating = isCreating();
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    xmlSchemaLabel = new LWLabel(m_msgBundle.getMessage("3018",false),1);
    xmlSchemaChoice = new LWChoice();

    xmlSchemaLabel.setLabelFor(xmlSchemaChoice);
    xmlURLLabel = new LWLabel(m_msgBundle.getMessage("6050",false) + ":",1);
    xmlURLChoice = new LWChoice();

    xmlURLLabel.setLabelFor(xmlURLChoice);
    xmlElementLabel = new LWLabel(m_msgBundle.getMessage("6062",false) + ":",1);
    xmlElementChoice = new LWChoice();

    xmlElementLabel.setLabelFor(xmlElementChoice);
    LWCheckboxGroup cbGroup = new LWCheckboxGroup();

    if (bIsCreating)
    {
        xmlORChkbox = new LWCheckbox(m_msgBundle.getMessage("6083",false),true,cbGroup);

        xmlClobChkbox = new LWCheckbox(m_msgBundle.getMessage("6084",false),false,cbGroup);
    }
    else
    {
        xmlORChkbox = new LWCheckbox("",true,cbGroup);
        xmlORText = new LWLabel(m_msgBundle.getMessage("6083",false));

        xmlORText.setLabelFor(xmlORChkbox);

        xmlClobChkbox = new LWCheckbox("",false,cbGroup);
        xmlClobText = new LWLabel(m_msgBundle.getMessage("6084",false));

        xmlClobText.setLabelFor(xmlClobChkbox);
    }

    // Explanatory text placed under each storage option. Only the last label gets vertical weight,
    // so it absorbs spare height.
    xmlColsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6208",false));

    xmlORLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6209",false));

    // Two-column form: each label uses RELATIVE width and its choice uses REMAINDER, which ends
    // the row.
    VtosUtil.addComponent(panel, xmlSchemaLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1,
                 GridBagConstraints.RELATIVE, -1, -1,
                 new Insets(0,5,0,0),0, 0,
                 0.0, 0.0);

    VtosUtil.addComponent(panel, xmlSchemaChoice,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(0,5,0,5),0, 0,
                 1.0, 0.0);

    VtosUtil.addComponent(panel, xmlURLLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1,
                 GridBagConstraints.RELATIVE, -1, -1,
                 new Insets(5,5,0,0),0, 0,
                 0.0, 0.0);

    VtosUtil.addComponent(panel, xmlURLChoice,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(5,5,0,5),0, 0,
                 1.0, 0.0);

    VtosUtil.addComponent(panel, xmlElementLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1,
                 GridBagConstraints.RELATIVE, -1, -1,
                 new Insets(5,5,0,0),0, 0,
                 0.0, 0.0);

    VtosUtil.addComponent(panel, xmlElementChoice,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(5,5,0,5),0, 0,
                 1.0, 0.0);

    if (bIsCreating)
    {
        VtosUtil.addComponent(panel, xmlORChkbox,
                     GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1,
                     GridBagConstraints.REMAINDER, -1, -1,
                     new Insets(5,5,0,5),0, 0,
                     1.0, 0.0);
    }
    else
    {
        EwtContainer cont = new EwtContainer(new BorderLayout(5,5));

        cont.add(xmlORChkbox,BorderLayout.WEST);
        cont.add(xmlORText,BorderLayout.CENTER);

        VtosUtil.addComponent(panel, cont,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(5,5,0,5),0, 0,
                 1.0, 0.0);
    }

    VtosUtil.addComponent(panel, xmlORLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(0,18,0,5),0, 0,
                 1.0, 0.0);

    if (bIsCreating)
    {
        VtosUtil.addComponent(panel, xmlClobChkbox,
                     GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1,
                     GridBagConstraints.REMAINDER, -1, -1,
                     new Insets(5,5,0,5),0, 0,
                     1.0, 0.0);
    }
    else
    {
        EwtContainer cont = new EwtContainer(new BorderLayout(5,5));

        cont.add(xmlClobChkbox,BorderLayout.WEST);
        cont.add(xmlClobText,BorderLayout.CENTER);

        VtosUtil.addComponent(panel, cont,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(5,5,0,5),0, 0,
                 1.0, 0.0);
    }

    VtosUtil.addComponent(panel, xmlColsLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1,
                 GridBagConstraints.REMAINDER, -1, -1,
                 new Insets(0,18,0,5),0, 0,
                 1.0, 1.0);

    // All five XML controls report to itemStateChanged. The schema handler refills the URL list,
    // which in turn refills the element list.
    xmlSchemaChoice.addItemListener(this);
    xmlURLChoice.addItemListener(this);
    xmlElementChoice.addItemListener(this);
    xmlORChkbox.addItemListener(this);
    xmlClobChkbox.addItemListener(this);

    // Outside ASM mode, offer all schemas
    if (!isASMMode())
      xmlSchemaChoice.setDataSource(m_vtosTable.getAllSchemaSource());

    return panel;
  }

  protected void onCreatePage()
  {
    // Whether the object is being created decides which widgets exist. The query editor and
    // structure radios exist only when creating, and the unused and partially-dropped panels only
    // when altering; the fields for absent widgets stay null.
    boolean bIsCreating = getVtoObject().isCreating();
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtos");

    editGif = imageBundle.getImage("1202");
    tableGif = imageBundle.getImage("1000");
    iotGif = imageBundle.getImage("1022");
    droppedColumnGif = imageBundle.getImage("1023");
    partiallyDroppedColumnsGif = imageBundle.getImage("1025");

    // Starts with the standard table icon; initializePage switches it to iotGif for an IOT.
    tableImage = new VtxImageCanvas(tableGif);

    ImageBundle imageBundle1 = new ImageBundle(getImageLoader(), "Vtx");

    yesGif = imageBundle1.getImage("1000");
    noGif = imageBundle1.getImage("1001");

    // Listening to this page's own component events lets componentShown move focus to the name
    // field.
    addComponentListener(this);
    setLayout(new GridBagLayout());
    // One GridBagLayout serves several containers, and one constraints object is changed before
    // each setConstraints call and reset afterwards. GridBagLayout stores a copy per component, so
    // the resets keep settings from leaking into the next component added.
    GridBagLayout gridbaglayout = new GridBagLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();

    gridbagconstraints.insets = new Insets(1, 1, 1, 1);
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;

    // ****** create the top part (table image, labels, fields, etc.)********

    // Create a parent composite so this section is an independent GridBag
    EwtContainer pnlTopPart = new EwtContainer();
    pnlTopPart.setLayout(gridbaglayout);
    // The top section spans the full width with no vertical weight, so the columns section below
    // receives the extra height.
    VtosUtil.addComponent(this, pnlTopPart,
                           GridBagConstraints.WEST,
                           GridBagConstraints.HORIZONTAL, 1,
                           GridBagConstraints.REMAINDER, -1, -1,
                           new Insets(0,0,0,0),0, 0,
                           0.0, 0.0);

    // Part 1 (left side): Composite with table image
    EwtContainer pnlP1 = new EwtContainer();
    pnlP1.setLayout(new BorderLayout());

    // fill BOTH applies only to pnlP1 and is reset right after, so the image panel can stretch in
    // its cell.
    gridbagconstraints.fill = GridBagConstraints.BOTH;
    gridbaglayout.setConstraints(pnlP1, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;

    pnlP1.add(tableImage);

    pnlTopPart.add(pnlP1);

    // Part 2: Composite with the labels
    EwtContainer pnlP2 = new EwtContainer();
    pnlP2.setLayout(gridbaglayout);

    gridbaglayout.setConstraints(pnlP2, gridbagconstraints);

    // Create the name of Table
    nameLabel = new LWLabel(m_msgBundle.getMessage("3017",false),1);
    // Each label ends its row, so the labels stack vertically in pnlP2 and match the order of the
    // fields stacked in pnlP3. ipady 7 pads every label until it is cleared after the tablespace
    // label.
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints.ipady = 7;
    gridbaglayout.setConstraints(nameLabel, gridbagconstraints);
    gridbagconstraints.gridwidth = 1;
    pnlP2.add(nameLabel);

    // create the schema choice
    schemaLabel = new LWLabel(m_msgBundle.getMessage("3018",false),1);
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(schemaLabel, gridbagconstraints);
    gridbagconstraints.gridwidth = 1;
    pnlP2.add(schemaLabel);

    tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039",false),1);
    // Only the tablespace label gets a 5-pixel right inset; the shared insets are restored before
    // pnlP3 is built.
    gridbagconstraints.insets = new Insets(1, 1, 1, 5);
    gridbaglayout.setConstraints(tablespaceLabel, gridbagconstraints);
    pnlP2.add(tablespaceLabel);

    pnlTopPart.add(pnlP2);

    // Part 3 (right side top part): just like above except fields
    gridbagconstraints.insets = new Insets(1, 1, 1, 1);
    // Restores the padding and insets so the fields in pnlP3 start from the plain defaults.
    gridbagconstraints.ipady = 0;

    EwtContainer pnlP3 = new EwtContainer();
    pnlP3.setLayout(gridbaglayout);

    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0;
    gridbaglayout.setConstraints(pnlP3, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0;

    // create the name of Table
    nameField = new VtxQuotedTextField();

    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(nameField, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0;
    gridbagconstraints.gridwidth = 1;
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    pnlP3.add(nameField);
    nameLabel.setLabelFor(nameField);


    schemaChoice = new LWChoice();
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(schemaChoice, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0;
    gridbagconstraints.gridwidth = 1;
    pnlP3.add(schemaChoice);
    schemaChoice.addItemListener(this);

    schemaLabel.setLabelFor(schemaChoice);

    tablespaceChoice = new LWChoice();
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(tablespaceChoice, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0;
    gridbagconstraints.gridwidth = 1;

    pnlP3.add(tablespaceChoice);
    tablespaceChoice.addItemListener(this);
    tablespaceLabel.setLabelFor(tablespaceChoice);


    // pnlP3 is given its constraints again with REMAINDER and horizontal weight before it is
    // added, so the fields column takes the remaining width.
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(pnlP3, gridbagconstraints);

    pnlTopPart.add(pnlP3);

    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0;
    gridbagconstraints.gridwidth = 1;

    // ****** DONE create the top part (table image, labels, fields, etc.)********

    // Always add this panel so we have a place for the columns or query section.
    m_TablePanel = new EwtContainer();
    // m_TablePanel is always added so the structure section has a parent; it reuses the shared
    // layout.
    m_TablePanel.setLayout(gridbaglayout);

    // Below 8.0 the table-type radios, ADT checkbox, alter-mode panels and overflow checkbox are
    // never built, leaving those fields null. Later code either tests the version flag or checks
    // for null before using them.
    if (bDBVersion80OrHigher)
    {
      // Create the tabletype radioboxes and add them to this page
      EwtContainer chkboxCompon = new EwtContainer();
      FlowLayout cbLayout = new FlowLayout();
      cbLayout.setAlignment(FlowLayout.LEFT);
      chkboxCompon.setLayout(cbLayout);
      tableLabel = new LWLabel(m_msgBundle.getMessage("3079",false),1);
      chkboxCompon.add(tableLabel);

      tabletypeChkboxGrp = new LWCheckboxGroup();
      standardChkbox = new LWCheckbox(m_msgBundle.getMessage("3644",false),tabletypeChkboxGrp,true);
      chkboxCompon.add(standardChkbox);
      standardChkbox.addItemListener(this);

      iotChkbox = new LWCheckbox(m_msgBundle.getMessage("3645",false),tabletypeChkboxGrp,false);
      chkboxCompon.add(iotChkbox);
      iotChkbox.addItemListener(this);

      // The table type row ends here when launched from DIM; otherwise the
      // ADT checkbox shares the row.
      VtosUtil.addComponent(this, chkboxCompon,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE, 1,
                            (m_vtosTable.isLaunchFromDim() ? GridBagConstraints.REMAINDER : 1), -1, -1,
                            new Insets(0,0,0,0),0, 0,
                            0.0, 0.0);

      // The ADT checkbox is anchored at the right end of the table-type row and ends it with
      // REMAINDER.
      useADTChkbox = new LWCheckbox(m_msgBundle.getMessage("3708"),false);
      useADTChkbox.addItemListener(this);
      VtosUtil.addComponent(this, useADTChkbox,
                            GridBagConstraints.EAST,
                              GridBagConstraints.NONE, 1,
                              GridBagConstraints.REMAINDER, -1, -1,
                              new Insets(0,0,0,10),0, 0,
                              0.0, 0.0);


      // The table panel takes all spare space in both directions (weights 1.0, 1.0).
      VtosUtil.addComponent(this, m_TablePanel,
                             GridBagConstraints.WEST,
                              GridBagConstraints.BOTH, 1,
                              GridBagConstraints.REMAINDER, -1, -1,
                              new Insets(0,0,0,0),0, 0,
                              1.0, 1.0);


      // Alter mode only: both column-cleanup panels are added below the table panel;
      // initializePage decides which, if either, is visible.
      if (!bIsCreating)
      {
        // create panel with info/warning about unused columns
        createUnusedColsPanel();
        VtosUtil.addComponent(this, unusedColsPanel,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, 1,
                               GridBagConstraints.REMAINDER, -1, -1,
                               new Insets(0,0,0,0),0, 0,
                               1.0, 0.0); // expand horiz

        // create panel with info/warnings about partially-dropped columns
        createPartiallyDroppedColsPanel();
        VtosUtil.addComponent(this, partiallyDroppedColsPanel,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, 1,
                               GridBagConstraints.REMAINDER, -1, -1,
                               new Insets(0,0,0,0),0, 0,
                               1.0, 0.0); // expand horiz
      }

      // Added first to m_TablePanel, so it sits above the structure section; indented by 20
      // pixels.
      overflowChkbox = new LWCheckbox(m_msgBundle.getMessage("3646",false),false);
      overflowChkbox.addItemListener(this);
      gridbagconstraints.insets = new Insets(0,20,0,1);
      gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbaglayout.setConstraints(overflowChkbox, gridbagconstraints);
      gridbagconstraints.gridwidth = 1;
      gridbagconstraints.insets = new Insets(1, 1, 1, 1);
      m_TablePanel.add(overflowChkbox);
    }
    else
    {
      VtosUtil.addComponent(this, m_TablePanel,
                             GridBagConstraints.WEST,
                              GridBagConstraints.BOTH, 1,
                              GridBagConstraints.REMAINDER, -1, -1,
                              new Insets(0,0,0,0),0, 0,
                              1.0, 1.0);
    }

    // mainColumnsQueryPanel and columnsQueryPanel also use the shared gridbag layout.
    mainColumnsQueryPanel = new EwtContainer();
    mainColumnsQueryPanel.setLayout(gridbaglayout);

    // CardLayout so that only the card for the current structure choice is shown; initializePage
    // and the radio handlers pick the card by name.
    columnsQueryPanel = new EwtContainer();
    columnsQueryPanel.setLayout(new CardLayout());

    // Create mode: the four structure radios share one group. The XML radio is always constructed
    // and listened to, but added to the row only when the XDB option is present.
    if (bIsCreating)
    {
      EwtContainer defColsQryCompon = new EwtContainer();
      FlowLayout defColsQryLayout = new FlowLayout();
      defColsQryLayout.setAlignment(FlowLayout.LEFT);

      defColsQryCompon.setLayout(defColsQryLayout);

      defColsQryChkboxGrp = new LWCheckboxGroup();
      defColsChkbox = new LWCheckbox(m_msgBundle.getMessage("3600",false),defColsQryChkboxGrp,true);
      defColsQryCompon.add(defColsChkbox);
      defColsChkbox.addItemListener(this);

      defQryChkbox = new LWCheckbox(m_msgBundle.getMessage("3601",false),defColsQryChkboxGrp,false);
      defColsQryCompon.add(defQryChkbox);
      defQryChkbox.addItemListener(this);

      objectTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3636",false),defColsQryChkboxGrp,false);
      defColsQryCompon.add(objectTableChkbox);
      objectTableChkbox.addItemListener(this);

      xmlTableChkbox = new LWCheckbox(m_msgBundle.getMessage("6088",false),defColsQryChkboxGrp,false);
      if(bXDBOption)
        defColsQryCompon.add(xmlTableChkbox);
      xmlTableChkbox.addItemListener(this);

      // When launched from DIM, show a label in place of the hidden options
      if (m_vtosTable.isLaunchFromDim())
      {
        defColsQryCompon.add(new LWLabel(m_msgBundle.getMessage("3082",false)));
      }

      // The radio row and the structure panel are combined into one GroupBoxContainer, which
      // becomes the body of m_TablePanel.
      m_FullPanel = new GroupBoxContainer(defColsQryCompon, mainColumnsQueryPanel);

      gridbagconstraints.fill = GridBagConstraints.BOTH;
      gridbagconstraints.weightx = 1.0;
      gridbagconstraints.weighty = 1.0;
      gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbaglayout.setConstraints(m_FullPanel, gridbagconstraints);
      gridbagconstraints.fill = GridBagConstraints.NONE;
      gridbagconstraints.weightx = 0.0;
      gridbagconstraints.weighty = 0.0;
      gridbagconstraints.gridwidth = 1;
      m_TablePanel.add(m_FullPanel);

      // create the text area
      queryTextArea = new CodeEditor("",SQL.getLanguage(),10,40);
      queryTextArea.setTextStyleMap(TextStyleMap.getDefault());
      queryTextArea.setLanguage(SQL.getLanguage());

      columnsQueryPanel.add(queryTextArea, "QueryPanel");
      queryTextArea.addFocusListener(this);
      queryTextArea.addTextListener(this);
      // Uses the preferred monospaced font when one is available; otherwise the editor keeps its
      // default font.
      Font monoFont =getPreferredMonoFont();
      if (monoFont != null)
        queryTextArea.setFont(monoFont);
    }

    EwtContainer columnTablePanel = new EwtContainer();
    columnTablePanel.setLayout(new BorderLayout());

    //create table and add it to the panel
    columnTable = createTable();
    // The column grid sits inside a TableScrollBox on the "ColumnsPanel" card.
    TableScrollBox table_scroll_box = new TableScrollBox((Component) columnTable, 0, 0);
    columnTablePanel.add(table_scroll_box,BorderLayout.CENTER);

    columnsQueryPanel.add(columnTablePanel, "ColumnsPanel");

    // The toolbar and its drop button exist only outside the reorg wizard. processNoSelection and
    // processSelection return early in that mode because dropColumnTBButton is null there.
    if (!isReorgWizMode())
    {
      toolbar = new ToolBar();
      toolbar.setBorderPainter(null);
      toolbar.addToolBarActionListener(this);

      Image img = imageBundle.getImage("1030");
      // The button image is taken from a strip cut from image 1030, and the button is added as
      // item 0 of the toolbar.
      ImageStrip strip = new ImageStrip(img,17);

      dropColumnTBButton = new ToolBarButton(0, strip);
      dropColumnTBButton.setHelpText(m_msgBundle.getMessage("5339",false));
      toolbar.addItem(dropColumnTBButton);

      toolbar.setHorizontal(true);
      columnTablePanel.add(toolbar,BorderLayout.SOUTH);
    }

    //=============================================================================

    EwtContainer objectTablePanel = new EwtContainer();
    // "ObjectTablePanel" card: type-schema row, type-name row, nested-table button, then the
    // attribute grid. Every constraint field is set explicitly for each component instead of
    // relying on resets.
    GridBagLayout gbLayout = new GridBagLayout();
    GridBagConstraints gbConstraints = new GridBagConstraints();
    objectTablePanel.setLayout(gbLayout);

    // Create the controls and set them into the grid bag layout
    objectTableTypeSchemaLabel = new LWLabel(m_msgBundle.getMessage("3018",false));
    gbConstraints.anchor = GridBagConstraints.WEST;
    gbConstraints.fill = GridBagConstraints.NONE;
    gbConstraints.gridheight = 1;
    gbConstraints.gridwidth = 1;
    gbConstraints.gridx = GridBagConstraints.RELATIVE;
    gbConstraints.gridy = -1;
    gbConstraints.insets = new Insets(0,0,0,0);
    gbConstraints.ipadx = 0;
    gbConstraints.ipady = 0;
    gbConstraints.weightx = 0.0;
    gbConstraints.weighty = 0.0;
    gbLayout.setConstraints(objectTableTypeSchemaLabel,gbConstraints);
    objectTablePanel.add(objectTableTypeSchemaLabel);

    objectTableTypeSchemaChoice = new LWChoice();
    objectTableTypeSchemaChoice.addItemListener(this);
    gbConstraints.anchor = GridBagConstraints.CENTER;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridheight = 1;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.gridx = GridBagConstraints.RELATIVE;
    gbConstraints.gridy = -1;
    gbConstraints.insets = new Insets(0,0,0,0);
    gbConstraints.ipadx = 0;
    gbConstraints.ipady = 0;
    gbConstraints.weightx = 1.0;
    gbConstraints.weighty = 0.0;
    gbLayout.setConstraints(objectTableTypeSchemaChoice,gbConstraints);
    objectTablePanel.add(objectTableTypeSchemaChoice);

    objectTableTypeSchemaLabel.setLabelFor(objectTableTypeSchemaChoice);

    objectTableTypeNameLabel = new LWLabel(m_msgBundle.getMessage("3073",false));
    gbConstraints.anchor = GridBagConstraints.WEST;
    gbConstraints.fill = GridBagConstraints.NONE;
    gbConstraints.gridheight = 1;
    gbConstraints.gridwidth = 1;
    gbConstraints.gridx = GridBagConstraints.RELATIVE;
    gbConstraints.gridy = -1;
    gbConstraints.insets = new Insets(0,0,0,0);
    gbConstraints.ipadx = 0;
    gbConstraints.ipady = 0;
    gbConstraints.weightx = 0.0;
    gbConstraints.weighty = 0.0;
    gbLayout.setConstraints(objectTableTypeNameLabel,gbConstraints);
    objectTablePanel.add(objectTableTypeNameLabel);

    objectTableTypeNameChoice = new LWChoice();
    objectTableTypeNameChoice.addItemListener(this);
    gbConstraints.anchor = GridBagConstraints.CENTER;
    gbConstraints.fill = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridheight = 1;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.gridx = GridBagConstraints.RELATIVE;
    gbConstraints.gridy = -1;
    gbConstraints.insets = new Insets(7,0,7,0);
    gbConstraints.ipadx = 0;
    gbConstraints.ipady = 0;
    gbConstraints.weightx = 1.0;
    gbConstraints.weighty = 0.0;
    gbLayout.setConstraints(objectTableTypeNameChoice,gbConstraints);
    objectTablePanel.add(objectTableTypeNameChoice);

    objectTableTypeNameLabel.setLabelFor(objectTableTypeNameChoice);

    // Opens the nested table dialog through actionPerformed; initializePage and the type handlers
    // enable it only when a valid nested table entry exists.
    nestedTableButton = new LWButton(m_msgBundle.getMessage("3637",false));
    nestedTableButton.addActionListener(this);
    gbConstraints.anchor = GridBagConstraints.EAST;
    gbConstraints.fill = GridBagConstraints.NONE;
    gbConstraints.gridheight = 1;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.gridx = GridBagConstraints.RELATIVE;
    gbConstraints.gridy = -1;
    gbConstraints.insets = new Insets(7,0,7,0);
    gbConstraints.ipadx = 0;
    gbConstraints.ipady = 0;
    gbConstraints.weightx = 1.0;
    gbConstraints.weighty = 0.0;
    gbLayout.setConstraints(nestedTableButton,gbConstraints);
    objectTablePanel.add(nestedTableButton);

    // The attribute grid is placed in a ScrollBox with weighty 1.0, so it takes the spare height
    // of the card.
    objectTableAttrsTable = createObjectTableAttrsTable();
    ScrollBox scrollbox = new ScrollBox(objectTableAttrsTable, 0, 0);
    gbConstraints.anchor = GridBagConstraints.WEST;
    gbConstraints.fill = GridBagConstraints.BOTH;
    gbConstraints.gridheight = 1;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gbConstraints.gridx = GridBagConstraints.RELATIVE;
    gbConstraints.gridy = -1;
    gbConstraints.insets = new Insets(7,0,7,0);
    gbConstraints.ipadx = 0;
    gbConstraints.ipady = 0;
    gbConstraints.weightx = 1.0;
    gbConstraints.weighty = 1.0;
    gbLayout.setConstraints(scrollbox,gbConstraints);
    objectTablePanel.add(scrollbox);

    columnsQueryPanel.add(objectTablePanel, "ObjectTablePanel");

    //=============================================================================

    columnsQueryPanel.add(createXMLTypeTablePanel(), "XMLTypeTablePanel");

    // columnsQueryPanel fills mainColumnsQueryPanel; the shared constraints are reset afterwards.
    gridbagconstraints.fill = GridBagConstraints.BOTH;
    gridbagconstraints.weightx = 1.0;
    gridbagconstraints.weighty = 1.0;
    gridbaglayout.setConstraints(columnsQueryPanel, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0;
    gridbagconstraints.weighty = 0.0;
    mainColumnsQueryPanel.add(columnsQueryPanel);

    // Schema choices come from the schema object's source; initializePage sets this source again
    // in alter mode before selecting the stored schema.
    VtosSchemaObject schemaObj = (VtosSchemaObject) getVtoObject();
    schemaChoice.setDataSource(schemaObj.getSchemaSource());

      //tablespace:
      if (getPS().getObject().isReadOnlyMode())
      {
        // Read-only mode: the tablespace list holds only the current tablespace and no query is
        // run.
        try
        {
          tablespaceChoice.addItem(obj.getTablespace());
        }
        catch (VboInsufficientInitException viie)
        {
          viie.printStackTrace();
        }
      }
    else
    {
      // Creating: the object-type schema list gets all schemas. In alter mode initializePage
      // replaces its items with the single stored schema.
      if (bIsCreating)
        objectTableTypeSchemaChoice.setDataSource(m_vtosTable.getAllSchemaSource());

      // The SQL item is chosen by name; the reorg wizard uses the "OnlinePermanent" variant of the
      // tablespace list.
      String tsSQLItem = "";
      if (!isReorgWizMode())
        tsSQLItem = "TablespaceList";
      else
        tsSQLItem = "TablespaceListOnlinePermanent";

      // Add the list of tablespaces
      try
      {
        VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem(tsSQLItem));
        int iMax = rset.getNumRows();
        // When creating, the first entry is the default-tablespace message;
        // selectedTablespaceChoice maps that text back to an empty tablespace name.
        if (bIsCreating)
          tablespaceChoice.addItem(m_msgBundle.getMessage("3139",false));
        for (int i=0;(i<iMax);i++)
          tablespaceChoice.addItem(rset.getItem(i,0));

        // Alter mode preselects the table's current tablespace. A failure here is only traced, and
        // the page keeps whatever items were added.
        if (!bIsCreating)
          tablespaceChoice.select(obj.getTablespace());
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + vlce.reason);
        vlce.printStackTrace();
      }
      catch (VdbSQLException vdbsex)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + vdbsex.reason);
        vdbsex.printStackTrace();
      }
      catch (VboInsufficientInitException viie)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + viie.getMessage());
        viie.printStackTrace();
      }
    }
  }

  /**
   * Builds the column grid. One VtosTableColDataSource supplies both cells and row headers, and
   * cell input handlers are installed per column depending on reorg, ASM and version checks. Edit
   * controls are taken from those handlers so the page can listen to them. Column widths and
   * alignments are keyed by the column indices listed on columnTable.
   */
  private VtxSpreadTable createTable()
  {
    boolean bReorgWizMode = isReorgWizMode();

    new NullOneDDataSource(0);

    // The data source is built with this page as an argument, and the header strings come from the
    // data source itself, so the header row matches its column order.
    VtosTableColDataSource dataSource = new VtosTableColDataSource(this);
    String[] headerStrings = null;
    headerStrings = dataSource.getColumnHeaderStrings();

    // The header strings are wrapped in a one-dimensional source for the column header.
    ArrayOneDDataSource columnHeaderSource = new ArrayOneDDataSource(headerStrings);

    dataSource.addDataSourceListener(this);

    // The column data source also serves as the row header source
    VtxSpreadTable table = new VtxSpreadTable(dataSource, columnHeaderSource, dataSource);
    setGenericSpreadTableProperties(table);

    table.addComponentListener(this);
    table.addEditListener(this);

    // Width per column index, in the order 0, 2, 3, 4, 6, 7, 1, 5, 8, 9; the hidden ADT columns
    // keep their widths for when they are shown.
    table.setColumnWidth(0, 100);
    table.setColumnWidth(2, 130);
    table.setColumnWidth(3, 50);
    table.setColumnWidth(4, 50);
    table.setColumnWidth(6, 40);
    table.setColumnWidth(7, 150);
    table.setColumnWidth(1, 100);
    table.setColumnWidth(5, 40);
    table.setColumnWidth(8, 100);
    table.setColumnWidth(9, 120);
    table.getGrid().setPreferredColumnsOnScreen(3);
    table.getGrid().setPreferredRowsOnScreen(6);

    // Multi-row selection shared with the popup menu handler and read by showDropColumnDlg.
    gridSelection = new VtxMultipleRowSelection();

    Header rowHeader = table.getRowHeader();
    // Row-header popup handler over the same `columns` list and selection. initializePage passes
    // it the current obj, because obj may be replaced after construction.
    VtosTabColPopupMenuHandler popupHndlr =
      new VtosTabColPopupMenuHandler(columns, gridSelection, this);

    popupHndlr.setASMMode(isASMMode());
    rowHeader.setItemInputHandler(popupHndlr);

    // Single-item row-header selection; the drop toolbar button and cellEditing read or clear it.
    headerSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(headerSelection);
    rowHeader.setDefaultPainter(new ImagePainter(editGif));

    // The grid's selection and row-select events drive the drop button state through rowSelected
    // and rowDeselected.
    Grid grid = table.getGrid();

    grid.setGridSelection(gridSelection);
    grid.addRowSelectListener(this);

    // Boolean columns 5 and 6 are drawn with yesGif as the first image and null as the second.
    grid.setColumnPainter(6, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
    grid.setColumnPainter(5, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));

    if (!bReorgWizMode)
    {
      // Create the input handler for the columnName field and add the
      // event listeners
      VtxMixedCaseTextFieldInputHandler textFieldHandler = new VtxMixedCaseTextFieldInputHandler();
      // The single edit control behind column 0 is fetched here so that focus, key and text events
      // from it can be recognised in the listener methods.
      columnNameField = (VtxQuotedTextField)textFieldHandler.getEditControl(grid, 0, 0);
      columnNameField.addFocusListener(this);
      columnNameField.addKeyListener(this);
      columnNameField.addTextListener(this);
      grid.setColumnCellInputHandler(0, textFieldHandler);

      // Create the input handler for the columnDatatype list and add the
      // event listener
      VtxChoiceInputHandler choiceInputHandler = new VtxChoiceInputHandler();
      // Starts with the predefined types; cellEditing replaces the items for each row according to
      // its datatype schema.
      choiceInputHandler.setItems(getPredefinedTypes1());
      grid.setColumnCellInputHandler(2, choiceInputHandler);
      columnDatatypeChoice = (LWChoice)choiceInputHandler.getEditControl(grid, 2, 0);
      columnDatatypeChoice.addItemListener(this);
    }

    if (!isASMMode() && !bReorgWizMode)
    {
      // Create the input handler for the columnDatatypeSchemaChoice list: a default
      // entry followed by all schemas
      ArrayOneDDataSource columnDatatypeDefaultSchemaSource = new ArrayOneDDataSource(1);
      // The datatype-schema list is one default entry followed by all schemas, joined through a
      // composite source. It is installed only outside ASM mode and the reorg wizard.
      columnDatatypeDefaultSchemaSource.setData(0,m_msgBundle.getMessage("3140"));
      OneDDataSource[] sources = new OneDDataSource[2];
      sources[0] = columnDatatypeDefaultSchemaSource;
      sources[1] = m_vtosTable.getAllSchemaSource();
      VtxComposite1DDataSource columnDatatypeSchemaSource = new VtxComposite1DDataSource(sources);
      VtxChoiceInputHandler listInputHandler = new VtxDSChoiceInputHandler(columnDatatypeSchemaSource);
      grid.setColumnCellInputHandler(1, listInputHandler);
      columnDatatypeSchemaChoice = (LWChoice)listInputHandler.getEditControl(grid, 1, 0);
      columnDatatypeSchemaChoice.addItemListener(this);
    }

    if (!bReorgWizMode)
    {
      // Column 5 becomes a boolean toggle through the shared boolean input handler.
      grid.setColumnCellInputHandler(5, BooleanInputHandler.getCellInputHandler());

      // Create the input handler for the columnScopeSchemaChoice list and add
      // the event listener
      VtxChoiceInputHandler listInputHandler = new VtxDSChoiceInputHandler(m_vtosTable.getAllSchemaSource());
      // Scope schema (column 8) lists all schemas; after an edit, cellEdited reloads the scope
      // table list (column 9) for the chosen schema.
      grid.setColumnCellInputHandler(8, listInputHandler);
      columnScopeSchemaChoice = (LWChoice)listInputHandler.getEditControl(grid, 8, 0);
      columnScopeSchemaChoice.addItemListener(this);

      // Create the input handler for the columnScopeTableChoice list and add
      // the event listener
      VtxChoiceInputHandler choiceInputHandler = new VtxChoiceInputHandler();
        grid.setColumnCellInputHandler(9, choiceInputHandler);
        columnScopeTableChoice = (LWChoice)choiceInputHandler.getEditControl(grid, 9, 0);
      columnScopeTableChoice.addItemListener(this);
      columnScopeTableChoice.addFocusListener(this);

      // Create the input handler for the columnLength field and add the
      // event listeners
      TextFieldInputHandler lengthInputHandler = null;

      // Free-text lengths are allowed only when the compatible version is 8.2 or higher. If the
      // check throws, the flag stays false and the numeric-only handler is used.
      boolean bIsVersionOrCompatible82 = false;
      try
      {
        int iDBCompatibleVersionComparison = compareDBCompatibleVersionTo("8.2");
        //let's check if the DBCompatibleVersion is 8.2 or above
        if (iDBCompatibleVersionComparison >= 0)
           bIsVersionOrCompatible82 = true;
      }
      catch (VdbLostConnectionException vdlce) {}
      catch (VdbSQLException vse) {}
      
      if (bIsVersionOrCompatible82)
      {
        // Create an input handler which doesn't just allow numbers
        lengthInputHandler = new VtxTextFieldInputHandler();
      }
      else
      {
        // Lower compatibility levels only accept numeric lengths
        lengthInputHandler = new VtxNumericFieldInputHandler();
      }

      // The same control type decides the sign rule: only a NumberTextField is switched to
      // unsigned.
      columnLengthField = (LWTextField)lengthInputHandler.getEditControl(grid, 3, 0);
      columnLengthField.addFocusListener(this);
      columnLengthField.addTextListener(this);
      if (columnLengthField instanceof NumberTextField)
        ((NumberTextField) columnLengthField).setSigned(false);
      grid.setColumnCellInputHandler(3, lengthInputHandler);

      // Create the input handler for the columnPrecision field and add the
      // event listeners
      VtxNumericFieldInputHandler precInputHandler = new VtxNumericFieldInputHandler();
      // Precision input is limited to -32768..32767, the range of a Java short.
      columnPrecisionField = (VtxValidatedNumberField)precInputHandler.getEditControl(grid, 4, 0, -32768, 32767);
      columnPrecisionField.addFocusListener(this);
      columnPrecisionField.addTextListener(this);
      grid.setColumnCellInputHandler(4, precInputHandler);

      // Column 6 uses the shared boolean input handler, like column 5.
      grid.setColumnCellInputHandler(6, BooleanInputHandler.getCellInputHandler());

      // Create the input handler for the columnDefault field and add the
      // event listeners
      VtxTextFieldInputHandler stringInputHandler = new VtxTextFieldInputHandler();
      columnDefaultField = (LWTextField)stringInputHandler.getEditControl(grid, 7, 0);
      columnDefaultField.addFocusListener(this);
      columnDefaultField.addTextListener(this);
      grid.setColumnCellInputHandler(7, stringInputHandler);
    }

    // Set Alignments
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    // This appearance manager is cast back in showDropColumnDlg to shade rows, so it must stay a
    // ComplexAppearanceManager. Length and precision both get justification 2.
    grid.setAppearanceManager(manager);
    //set alignment in length column
    Appearance app = manager.getColumnAppearance(3);
    app.setHorizontalJustify(2);
    manager.setColumnAppearance(3, app);
    //set alignment in precision column
    Appearance app2 = manager.getColumnAppearance(4);
    app2.setHorizontalJustify(2);
    manager.setColumnAppearance(4, app2);

    // Grid edit events are wanted only in alter mode; cellEdited(GridEvent) then repaints the
    // page.
    if (!getVtoObject().isCreating())
    {
      grid.addEditListener(this);
    }

    return table;
  }

  protected SpreadTable getTable()
  {
    return columnTable;
  }

  /**
   * Builds the object-table attribute grid: columns 0 and 1 are read-only name and type, 2 and 4
   * are booleans, 3 is the default, 5 and 6 are scope schema and table. The data source is also
   * the column-header source; row headers come from an empty source.
   */
  private VtxSpreadTable createObjectTableAttrsTable()
  {
   // Empty source used as the row-header source for the attribute grid.
   NullOneDDataSource rowHeaderSource = new NullOneDDataSource(0);

   // The attribute data source receives the row-header source and this page.
   VtosObjectTableAttrsDataSource dataSource = new VtosObjectTableAttrsDataSource(rowHeaderSource, this);
   VtxSpreadTable table = new VtxSpreadTable(dataSource, dataSource, rowHeaderSource);
   setGenericSpreadTableProperties(table);
   // Table edit events go to cellEditing and cellEdited, which use the attribute-grid branch.
   table.addEditListener(this);
   table.setColumnWidth(0, 80);
   table.setColumnWidth(1, 140);
   table.setColumnWidth(2, 40);
   table.setColumnWidth(3, 150);
   table.setColumnWidth(4, 40);
   table.setColumnWidth(5, 100);
   table.setColumnWidth(6, 120);
   table.getGrid().setPreferredColumnsOnScreen(3);
   table.getGrid().setPreferredRowsOnScreen(6);

    // add the grid - row select
    VtxSingleRowSelection	gridSelection = new VtxSingleRowSelection();

   // Single-row selection with no focus-cell highlight.
   Grid grid = table.getGrid();
    grid.setDrawFocusCellHighlite(false);
   grid.setGridSelection(gridSelection);
   grid.setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
   grid.setColumnPainter(4, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));

   // Boolean toggles for columns 2 and 4; whether column 4 may change is decided per row in
   // cellEditing.
   grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());

      //create the input handler for the attrDefaultField field and add the
      //event listeners
   VtxTextFieldInputHandler handler1 = new VtxTextFieldInputHandler();
   attrDefaultField = (LWTextField)handler1.getEditControl(grid, 3, 0);
   attrDefaultField.addFocusListener(this);
   attrDefaultField.addTextListener(this);
   grid.setColumnCellInputHandler(3, handler1);

   grid.setColumnCellInputHandler(4, BooleanInputHandler.getCellInputHandler());


   // The scope-schema editor is installed only when the sheet is not read-only.
   if (!getPS().getObject().isReadOnlyMode())
   {
     // Create the input handler for the attrScopeSchemaChoice list and add
     // the event listener
     VtxChoiceInputHandler listInputHandler = new VtxDSChoiceInputHandler(m_vtosTable.getAllSchemaSource());
     grid.setColumnCellInputHandler(5, listInputHandler);
     attrScopeSchemaChoice = (LWChoice)listInputHandler.getEditControl(grid, 5, 0);
      attrScopeSchemaChoice.addItemListener(this);
   }

   // Create the input handler for the attrScopeTableChoice list and add
   // the event listener
   attrScopeTableChoiceHandler = new VtxChoiceInputHandler();
   // Column 6's items start empty and are filled by cellEdited after a scope schema is chosen.
   grid.setColumnCellInputHandler(6, attrScopeTableChoiceHandler);
      attrScopeTableChoice = (LWChoice)attrScopeTableChoiceHandler.getEditControl(grid, 6, 0);
      attrScopeTableChoice.addItemListener(this);

   return table;
  }

  /**
   * Loads the page from obj. It resets drop-dialog state, reads type flags, handles unsupported
   * partitioning, sets panel visibility, fills the fields and both grids, and picks the structure
   * card. An init exception anywhere skips the rest of the block, but the help topic and focus are
   * still set after it.
   */
  protected void initializePage()
  {
    int i;

    boolean bIsCreating = getVtoObject().isCreating();
    boolean bReadOnlyMode = false;
    boolean bOverflow = false;

    // by default, drop cols dialog state and "partial checkpoint" settings
    checkpointRows = 512;
    // Each initialization resets checkpoint counts to 512, the dialog's mark-as-unused default,
    // and forgets the columns chosen earlier, so a reinit discards prior drop-dialog choices.
    dropColsContinueCheckpointRows = 512;
    dropCols_markAsUnused = true;
    dropCols_checkpoint = false;
    dropCols_checkpointRows = 512;
    dropCols_columnsToDrop = null;
    numUnusedCols = 0;

    try
    {
      // Read-only here means ASM and read-only together; the objects option is then recomputed the
      // same way as in the constructor.
      bReadOnlyMode = isASMMode() && getPS().getObject().isReadOnlyMode();

      try
      {
        this.bObjectsOption = bReadOnlyMode || isOptionSupported((short) 1);
      } catch (VdbLostConnectionException vdlce) {
      } catch (VdbSQLException vse) {}

      // obj is initialized with argument 1 before its type flags are read, and with 32 before
      // partition information; the overflow flag is read only for IOTs on 8.0 or higher.
      obj.init(1);
      if(this.bObjectsOption)
      {
        this.bObjectTable = obj.isObjectTable();
      }
      if (bDBVersion80OrHigher)
      {
        this.bIOT = obj.isIOT();
        if (this.bIOT)
          bOverflow = obj.hasOverflowSeg();
      }
      if (bXDBOption)
      {
        this.bXMLSchemaTable = obj.isXMLSchemaTable();
      }

      obj.init(32);
      // A partitioned table whose partition type is neither RANGE nor NONE loses all partitions
      // and partition columns, and the user is alerted. For a create-like operation the type is
      // reset to RANGE.
      if (obj.isPartitioned() &&
          !obj.getPartitionType().equals("RANGE") &&
          !obj.getPartitionType().equals("NONE"))
      {
        // Alert the user and drop the unsupported partitioning
        obj.removeAllPartitionsAndColumns();
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        String sAlertMsg = m_msgBundle.getMessage("5819",false);
        AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 1);
        appAlert.runAlert();

        if (m_vtosTable.createLike)
        {
          obj.setPartitionType("RANGE");
        }
      }


      // The drop button starts in its no-selection state.
      processNoSelection();

      if(bIsCreating)
      {
        hasPartiallyDroppedColumns = false;
        numUnusedCols = 0;
      }
      else
      {
        hasPartiallyDroppedColumns = obj.hasPartiallyDroppedColumns();
        numUnusedCols = obj.getNumberOfUnusedColumns();
      }

      // The two cleanup panels are exclusive: partially dropped columns take priority, otherwise
      // the unused panel shows only when the count is above 0. The null checks cover create mode
      // and databases below 8.0, where the panels were never built.
      if (hasPartiallyDroppedColumns)
      {
        if (partiallyDroppedColsPanel != null)
          partiallyDroppedColsPanel.setVisible(true);
        if (unusedColsPanel != null)
          unusedColsPanel.setVisible(false);
      }
      else
      {
          if (partiallyDroppedColsPanel != null)
             partiallyDroppedColsPanel.setVisible(false);
          if (unusedColsPanel != null)
              unusedColsPanel.setVisible(numUnusedCols > 0);
      }

      // Re-lays out the page after the visibility changes.
      validate();

      // The unused count is displayed read-only. The drop checkbox starts unchecked and the
      // checkpoint controls stay disabled until clickedDropUnusedColsCheckbox enables them.
      if (numUnusedCols > 0)
      {
          unusedColsField.setText("" + numUnusedCols);
          unusedColsField.setEnabled(false);


          dropUnusedColsCheckbox.setState(false);
          checkpointCheckbox.setState(false);
          checkpointCheckbox.setEnabled(false);
          checkpointRowsField.setText("" + checkpointRows);
          checkpointRowsField.setEnabled(false);
      }

      // The same reset applies to the continue-dropping controls.
      if (hasPartiallyDroppedColumns)
      {
          dropColsContinueCheckbox.setState(false);
          dropColsContinueCheckpointCheckbox.setState(false);
          dropColsContinueCheckpointCheckbox.setEnabled(false);
          dropColsContinueCheckpointRowsField.setText("" + dropColsContinueCheckpointRows);
          dropColsContinueCheckpointRowsField.setEnabled(false);
      }


      if (bIOT)
        tableImage.setImage(iotGif);
      else
        tableImage.setImage(tableGif);

      nameField.setText(obj.getObjectName());
      // Name and schema can be edited only when creating or in ASM mode.
      nameField.setEnabled(bIsCreating || isASMMode());

      if (!bIsCreating)
      {
        VtosSchemaObject vtoSchemaObj = (VtosSchemaObject) getVtoObject();
        // In alter mode the schema source is set again before the stored schema is selected.
        schemaChoice.setDataSource(vtoSchemaObj.getSchemaSource());
      }

      schemaChoice.select(obj.getSchemaName());
      schemaChoice.setEnabled(bIsCreating || isASMMode());

      //tablespace:
      String s = obj.getTablespace();
      // An empty tablespace is shown as the default-tablespace entry. If the name is not in the
      // list, select throws IllegalArgumentException and the name is added and then selected; for
      // example, a tablespace missing from the queried list still appears.
      if (s.equals(""))
        s = m_msgBundle.getMessage("3139",false);
      try
      {
      tablespaceChoice.select(s);
      }
      catch (IllegalArgumentException iaex)
      {
        tablespaceChoice.addItem(s);
        tablespaceChoice.select(s);
      }
      // The tablespace can change only for unclustered tables, and only when creating, in ASM mode
      // or in the reorg wizard; onSetActive applies the same rule again.
      tablespaceChoice.setEnabled(!isTableClustered() && (bIsCreating || isASMMode() || isReorgWizMode()));

      if (bDBVersion80OrHigher)
      {
        iotChkbox.setState(this.bIOT);
        iotChkbox.setEnabled(bIsCreating || isASMMode());
        standardChkbox.setEnabled(bIsCreating || isASMMode());
        // A non-IOT hides the overflow checkbox. For an IOT, an existing overflow segment can be
        // unchecked only when creating or in ASM mode.
        if (!this.bIOT && overflowChkbox.isVisible())
        {
          // The overflow option only applies to IOTs
          overflowChkbox.setVisible(false);
          m_TablePanel.validate();
        }
        overflowChkbox.setState(bOverflow);
        // Enabled when the table is an IOT and the user is creating, has no overflow yet, or is in
        // ASM mode.
        overflowChkbox.setEnabled(this.bIOT && (bIsCreating || !bOverflow || isASMMode()));

      }
      boolean bReorgWizMode = isReorgWizMode();
      // Columns 6 and 7 are hidden in the reorg wizard.
      columnTable.setColumnVisible(6, !bReorgWizMode);
      columnTable.setColumnVisible(7, !bReorgWizMode);
      // The grid's data source fills `columns` from obj, including the trailing blank row.
      VtosTableColDataSource dataSource = (VtosTableColDataSource) columnTable.getGrid().getDataSource();

      // Populate data from backend
      dataSource.populate(m_vtosTable, obj, columns);

      // Loop through the columns and see if any of them uses an ADT.
      boolean bUsesADT = false;
      // A column counts as an ADT when its datatype schema is non-empty and it is not SYS.XMLTYPE.
      // For example, SYS/XMLTYPE does not count, while APP/ADDR_T does. The loop stops at the
      // first match.
      for (i=0;(i<columns.size()) && !bUsesADT;i++)
      {
        VbosTabColumn col = columns.columnAtIndex(i);
        if (!col.datatypeSchema.equals("") &&
            !(col.datatypeSchema.equals("SYS") && col.datatype.equals(XMLTYPE)))
        {
          bUsesADT = true;
        }
      }

      if (useADTChkbox != null)
        useADTChkbox.setState(bUsesADT);

      // Show/Hide ADT things since flag is now set
      selectedUseADTChkbox();

      VtosTabColPopupMenuHandler pphndlr =
         (VtosTabColPopupMenuHandler)columnTable.getRowHeader().getItemInputHandler();
      // The popup handler needs the current obj, since setObject may have replaced it after
      // createTable.
      pphndlr.setObject(obj);

      // In alter mode the type-schema list is reduced to the stored schema and disabled.
      String sSchemaName = obj.getObjectTableTypeSchema();
      if (!bIsCreating)
      {
        objectTableTypeSchemaChoice.removeAll();
        objectTableTypeSchemaChoice.addItem(sSchemaName);
      }
      objectTableTypeSchemaChoice.select(sSchemaName);
      objectTableTypeSchemaChoice.setEnabled(bIsCreating);
      objectTableTypeSchemaLabel.setEnabled(bIsCreating);

      // Type names are reloaded for that schema; the query is skipped when the schema is empty,
      // leaving the list empty.
      objectTableTypeNameChoice.removeAll();
      if (!sSchemaName.equals(""))
      {
        try
        {
          VdbStringResultSet rset;

          VdbParamList params = new VdbParamList();
          params.addItem(sSchemaName);

          rset = doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                            params);

          int iMax = rset.getNumRows();
          for (i=0;i<iMax;i++)
            objectTableTypeNameChoice.addItem(rset.getItem(i,0));
        }
        catch (VdbLostConnectionException vlce)
        {
          vlce.printStackTrace();
        }
        catch (VdbSQLException vdbsex)
        {
          vdbsex.printStackTrace();
        }
      }

      if (!bIsCreating)
      {
        String sTypeName = obj.getObjectTableTypeName();
        objectTableTypeNameChoice.select(sTypeName);

        // Nested table items are read from obj before the attribute grid is filled from obj.
        obj.getNestedTableItems();

        VtosObjectTableAttrsDataSource dataSource1 = (VtosObjectTableAttrsDataSource)objectTableAttrsTable.getGrid().getDataSource();

        dataSource1.populate(obj, objectTableAttrs);
      }
      else
      {
        // When creating, the first type is selected and its handler runs, which can open the
        // nested table dialog. With no types, the nested table button is disabled.
        int iChoiceCount = objectTableTypeNameChoice.getItemCount();
        if (iChoiceCount > 0)
        {
          objectTableTypeNameChoice.getItem(0);
          objectTableTypeNameChoice.select(0);
          selectedObjectTableTypeNameChoice();
        }
        else
          nestedTableButton.setEnabled(false);
      }

      // The type name, like the schema, can change only while creating.
      objectTableTypeNameChoice.setEnabled(bIsCreating);
      objectTableTypeNameLabel.setEnabled(bIsCreating);

      if (bIsCreating)
      {
        // The object-table radio is visible only with the objects option and for a non-IOT; the
        // card follows the stored table kind.
        objectTableChkbox.setVisible(this.bObjectsOption && !this.bIOT);
        if (this.bObjectsOption && this.bObjectTable)
        {
          objectTableChkbox.setState(true);
          ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
        }
        else
        {
          defColsChkbox.setState(true);
          ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        }

        // A stored XML schema table is restored through selectXMLType, which also selects the XML
        // radio.
        if(bXDBOption)
        {
          boolean isXMLSchemaTable = obj.isXMLSchemaTable();
          if(isXMLSchemaTable)
          {
           selectXMLType();
          }
        }
      }
      else
      {
        // Alter mode has no radios: the group box title and card show the stored kind. An XML
        // table's lists hold only its stored values and the panel is disabled.
        if (this.bObjectsOption && this.bObjectTable)
        {
          mainColumnsQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6213", false)));
          ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
        }
        else if (bXMLSchemaTable)
        {
          mainColumnsQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6214", false)));
          ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
          xmlURLChoice.removeAll();
          xmlElementChoice.removeAll();
          xmlSchemaChoice.select(obj.getXMLTableSchemaOwner());
          xmlURLChoice.add(obj.getXMLTableSchemaURL());
          xmlElementChoice.add(obj.getXMLTableSchemaElement());
          boolean bClob = obj.isXMLTableStoredAsCLOB();
          xmlORChkbox.setState(!bClob);
          xmlClobChkbox.setState(bClob);
          enableXMLTypeTablePanel(false);
        }
        else // Simple table
        {
          mainColumnsQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3082", false)));
          ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        }

        // Add the columns panel to the table panel
        GridBagLayout gridbaglayout = (GridBagLayout)m_TablePanel.getLayout();
        // In alter mode there is no m_FullPanel, so mainColumnsQueryPanel is added straight to
        // m_TablePanel and fills it.
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.insets = new Insets(1, 1, 1, 1);
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;

        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.weightx = 1.0;
        gridbagconstraints.weighty = 1.0;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbaglayout.setConstraints(mainColumnsQueryPanel, gridbagconstraints);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.weightx = 0.0;
        gridbagconstraints.weighty = 0.0;
        gridbagconstraints.gridwidth = 1;
        VtosUtil.addComponent(m_TablePanel, mainColumnsQueryPanel,
                               GridBagConstraints.WEST,
                                GridBagConstraints.BOTH, 1,
                                GridBagConstraints.REMAINDER, -1, -1,
                                new Insets(0,0,0,0),0, 0,
                                1.0, 1.0);
      }

      // When launched from DIM while creating, the name, schema and column grid are disabled and
      // the structure options are hidden.
      if (bIsCreating && m_vtosTable.isLaunchFromDim())
      {
       nameField.setEnabled(false);
       schemaChoice.setEnabled(false);
       columnTable.setEnabled(false);

       if (useADTChkbox != null)
        useADTChkbox.setVisible(false);

       if (objectTableChkbox != null)
         objectTableChkbox.setVisible(false);

       if (defQryChkbox != null)
         defQryChkbox.setVisible(false);

       if (defColsChkbox != null)
        defColsChkbox.setVisible(false);
      }
    }
    catch (VboInitFailureException vifex)
    {
      // Init failures are only traced; the fields keep whatever state was reached before the
      // exception.
      VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + vifex.getMessage());
      vifex.printStackTrace();
    }
    catch (VboInsufficientInitException viiex)
    {
      VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + viiex.getMessage());
      viiex.printStackTrace();
    }

    // The help topic depends on the mode; in ASM mode it is left to onSetActive.
    if (isReorgWizMode())
    {
      setHelpBook("vdktrew");
      setHelpTopic("vdktrewTable_General_Page");

      // ADTs are not supported here
      useADTChkbox.disable();
    }

    else if (!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtosTableGenPage");
    }

    // In ASM mode, ADT use and dropping unused columns are switched off.
    if (isASMMode())
    {
      useADTChkbox.disable();

      // dropping unused columns is not allowed in ASM mode
      dropUnusedColsCheckbox.disable();
    }
    setInitialFocus();
  }

  protected void onSetActive()
  {
    // Sets the sheet's help topic for the reorg and ASM modes on each activation.
    if (isReorgWizMode())
    {
      VtoPropertySheet ps = getPS();
      ps.setHelpBook("vdktrew");
      ps.setHelpTopic("vdktrewTable_General_Page");
    }
      else if (isASMMode())
    {
      VtoPropertySheet ps = getPS();
      ps.setHelpBook("master");
      ps.setHelpTopic("vtzTable_Property_Sheet_General_Page");
    }

    // The tablespace can only be chosen for unclustered tables
    tablespaceChoice.setEnabled(!isTableClustered() && (getVtoObject().isCreating() || isASMMode() || isReorgWizMode()));

    // The tablespace rule from initializePage is applied again before the base class handles
    // activation.
    super.onSetActive();
  }

  /**
   * Reports whether obj uses a cluster. If obj has not been initialized enough, it calls init(4)
   * and asks again; any second failure, or a failed narrow, yields false.
   */
  private boolean isTableClustered()
  {
    boolean bIsClustered = false;
    VbosTable vtable = VbosTableHelper.narrow(obj);
    if (vtable != null)
    {
      try
      {
        bIsClustered = vtable.isClusterUsed();
      }
      catch (VboInsufficientInitException viie)
      {
        // make sure we're inited to the info we need
        try
        {
          vtable.init(4);
          bIsClustered = vtable.isClusterUsed();
        }
        catch (VboInsufficientInitException viie2) {}
        catch (VboInitFailureException vinfi) {}
      }
    }

    return bIsClustered;
  }

  public void focusGained(FocusEvent focusevent)
  {
    Component comp = focusevent.getComponent();

    // When the scope-table list with at least one entry gains focus, its value is written into the
    // focus cell. selectedSchemaTableChoice reads item 0 when there is exactly one entry, so that
    // value is stored without a selection event.
    if ((comp == columnScopeTableChoice) && (columnScopeTableChoice.getItemCount()>= 1))
    {
      selectedSchemaTableChoice();
    }
  }

  /**
   * Commits values on focus loss for the non-grid fields. Grid edit controls are committed through
   * cellEdited instead.
   */
  public void focusLost(FocusEvent focusevent)
  {
    Component comp = focusevent.getComponent();
    if (comp == nameField)
    {
      lostFocusNameField();
    }
    else if (comp == queryTextArea)
    {
      lostFocusQueryTextArea();
    }
    else if (comp == checkpointRowsField)
    {
      updateBackend_dropUnusedColumns();
    }

    else if (comp == dropColsContinueCheckpointRowsField)
    {
        updateBackend_dropColsContinue();
    }
  }

  public void keyPressed(KeyEvent keyevent)
  {}

  public void keyReleased(KeyEvent keyevent)
  {}

  /**
   * Only key typing in the column-name editor matters; it may turn the blank row into a real
   * column.
   */
  public void keyTyped(KeyEvent keyevent)
  {
    Component comp = keyevent.getComponent();
    if (comp == columnNameField)
      keyPressedColumnNameField();
  }

  /**
   * Outside show-SQL mode, backend writes wait for focus loss or cellEdited. Every text change
   * still marks the page modified, whatever its source.
   */
  public void textValueChanged(TextEvent tevent)
  {
    // In show-SQL mode, push keyboard edits to the backend immediately so the
    // SQL stays synchronized with the GUI.
    if (tevent.getSource() == nameField)
    {
      if (getIsShowSQLMode())
        lostFocusNameField();
    }
    else if (tevent.getSource() == queryTextArea)
    {
      if (getIsShowSQLMode())
        lostFocusQueryTextArea();
    }
    else if (tevent.getSource() == columnNameField)
    {
      if (getIsShowSQLMode())
        lostFocusColumnNameField();
    }
    else if (tevent.getSource() == columnLengthField)
    {
      if (getIsShowSQLMode())
        lostFocusColumnLengthField();
    }
    else if (tevent.getSource() == columnPrecisionField)
    {
      if (getIsShowSQLMode())
        lostFocusColumnPrecisionField();
    }
    else if (tevent.getSource() == columnDefaultField)
    {
      if (getIsShowSQLMode())
        lostFocusColumnDefaultField();
    }
    else if (tevent.getSource() == attrDefaultField)
    {
      if (getIsShowSQLMode())
        lostFocusAttrDefaultField();
    }
    else if (tevent.getSource() == checkpointRowsField)
    {
      if (getIsShowSQLMode())
        updateBackend_dropUnusedColumns();
    }
    else if (tevent.getSource() == dropColsContinueCheckpointRowsField)
    {
        if (getIsShowSQLMode())
            updateBackend_dropColsContinue();
    }

    // any text change marks the page as modified
    setModified(true, true);
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    // Most branches act only on SELECTED, so the deselect events that radio groups send are
    // ignored. The checkboxes and XML choices that need both states are tested without bSelected.
    boolean bSelected = itemevent.getStateChange() == ItemEvent.SELECTED;

    if (bSelected && itemevent.getSource() == schemaChoice)
    {
      selectedSchemaChoice();
    }
    else if (bSelected && itemevent.getSource() == tablespaceChoice)
    {
      selectedTablespaceChoice();
    }
    else if (bSelected && itemevent.getSource() == standardChkbox)
    {
      selectedStandardChkbox();
      setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == iotChkbox)
    {
      selectedIOTChkbox();
      setVisiblePages();
    }
    else if (itemevent.getSource() == useADTChkbox)
    {
      selectedUseADTChkbox();
    }
    else if (itemevent.getSource() == overflowChkbox)
    {
      selectedOverflowChkbox();
      setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == defColsChkbox)
    {
      selectedDefColsChkbox();
      setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == defQryChkbox)
    {
      selectedDefQryChkbox();
      setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == columnScopeSchemaChoice)
    {
        // The chosen scope schema is written directly into the grid's focus cell.
        Grid grid = columnTable.getGrid();
        Cell cell = grid.getFocusCell();

        String schemaName = columnScopeSchemaChoice.getSelectedItem();
        grid.getDataSource().setData(cell.column, cell.row, schemaName);

        setModified(true, true);
    }
    else if (bSelected && itemevent.getSource() == columnScopeTableChoice)
    {
      selectedSchemaTableChoice();
    }
    else if (bSelected && ((itemevent.getSource() == columnDatatypeChoice)
                  || (itemevent.getSource() == columnDatatypeSchemaChoice)
                  || (itemevent.getSource() == columnScopeSchemaChoice)
                  || (itemevent.getSource() == attrScopeTableChoice)))
    {
        // In-progress edits in both grids are committed first, so the focus cell holds the edited
        // value before the choice's value is written.
        columnTable.getGrid().commitCellEdit();
        objectTableAttrsTable.getGrid().commitCellEdit();

      if ((itemevent.getSource() == columnDatatypeChoice))
      {
        Grid grid = columnTable.getGrid();
        Cell cell = grid.getFocusCell();

        String dataType = columnDatatypeChoice.getSelectedItem();
        grid.getDataSource().setData(cell.column, cell.row, dataType);
      }
      else if ((itemevent.getSource() == columnDatatypeSchemaChoice))
      {
        Grid grid = columnTable.getGrid();
        Cell cell = grid.getFocusCell();

        String schemaName = columnDatatypeSchemaChoice.getSelectedItem();
        grid.getDataSource().setData(cell.column, cell.row, schemaName);
      }

      setModified(true, true);

      // A datatype change may affect which pages are visible
      if ((itemevent.getSource() == columnDatatypeChoice)
                  || (itemevent.getSource() == columnDatatypeSchemaChoice))
        setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == objectTableTypeSchemaChoice)
    {
      selectedObjectTableTypeSchemaChoice();
      setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == objectTableTypeNameChoice)
    {
      selectedObjectTableTypeNameChoice();
      setVisiblePages();
    }
    else if (bSelected && itemevent.getSource() == objectTableChkbox)
    {
      selectedObjectTableChkbox();
      setVisiblePages();
    }

        // drop cols check boxes clicked
        else if (itemevent.getSource() == dropUnusedColsCheckbox)
        {
            // Each drop-related checkbox passes its new state to a helper that enables the
            // dependent controls and updates obj.
            if (itemevent.getStateChange() == ItemEvent.SELECTED)
            {
                clickedDropUnusedColsCheckbox(true);
            }
            else if (itemevent.getStateChange() == ItemEvent.DESELECTED)
            {
                clickedDropUnusedColsCheckbox(false);
            }
        }
        else if (itemevent.getSource() == checkpointCheckbox)
        {
            if (itemevent.getStateChange() == ItemEvent.SELECTED)
            {
                clickedCheckPointCheckbox(true);
            }
            else if (itemevent.getStateChange() == ItemEvent.DESELECTED)
            {
                clickedCheckPointCheckbox(false);
            }
        }

        else if (itemevent.getSource() == dropColsContinueCheckbox)
        {
            if (itemevent.getStateChange() == ItemEvent.SELECTED)
            {
                clickedDropColsContinueCheckbox(true);
            }
            else if (itemevent.getStateChange() == ItemEvent.DESELECTED)
            {
                clickedDropColsContinueCheckbox(false);
            }
        }
        else if (itemevent.getSource() == dropColsContinueCheckpointCheckbox)
        {
            if (itemevent.getStateChange() == ItemEvent.SELECTED)
            {
                clickedDropColsContinueCheckPointCheckbox(true);
            }
            else if (itemevent.getStateChange() == ItemEvent.DESELECTED)
            {
                clickedDropColsContinueCheckPointCheckbox(false);
            }
        }

    else if (bSelected && itemevent.getSource() == xmlTableChkbox)
    {
     selectedXMLTableChkbox();
     setVisiblePages();
    }

    else if (itemevent.getSource() == xmlSchemaChoice)
    {
      selectedXMLSchemaChoice();
    }

    else if (itemevent.getSource() == xmlURLChoice)
    {
      selectedXMLURLChoice();
    }

    else if (itemevent.getSource() == xmlElementChoice)
    {
      selectedXMLElementChoice();
    }

    else if (bSelected && (itemevent.getSource() == xmlORChkbox || itemevent.getSource() == xmlClobChkbox))
    {
      selectedXMLStorage();
      setVisiblePages();
    }
  }

  public void toolBarItemActionPerformed(ToolBarEvent tbe)
  {
    boolean bIsCreating = getVtoObject().isCreating();

    if (tbe.getItem()== dropColumnTBButton)
    {
      // Drop-button flow: drop a trailing blank row from the selection, delete selected new
      // columns directly, and if none were deleted, open the drop dialog for existing columns in
      // alter mode on 8.1 or higher.
      int selectedItems[] = headerSelection.getSelectedItems();
      boolean removedRow = false;

        // deselect the trailing blank row
      if (selectedItems != null &&
          selectedItems.length > 0)
      {
        // If the last selected row is the blank entry row (null column, or null or empty name), it
        // is deselected so it is never deleted.
        if (selectedItems[selectedItems.length - 1] ==
            columns.size() - 1)
        {
          VbosTabColumn col = columns.columnAtIndex(
            selectedItems[selectedItems.length - 1]);

          if (col == null ||
              col.name == null ||
              col.name.equals(""))
          {
            headerSelection.setItemSelected(selectedItems[selectedItems.length - 1],
                                            false);
            removedRow = true;
          }

        }
      }

      // Get latest if we removed blank row.

      if (removedRow)
      {
        // Re-reads the selection after that deselection.
        selectedItems = headerSelection.getSelectedItems();
      }
        // Cleared as soon as any new column is deleted, which keeps the drop dialog from opening
        // in the same click even if existing columns were also selected.
        boolean bTryDeleteAndRefreshPartitionUI = true;
        if (selectedItems != null && selectedItems.length > 0)
      {
        // Rows are processed from the end so deleting one does not shift the indices still to be
        // handled. For example, a selection [1, 3] deletes row 3 and then row 1. The blank last
        // row and negative indices are skipped.
        for (int i = selectedItems.length - 1; i >= 0; i--)
        {
          int row = selectedItems[i];
          if ((row < columns.size() - 1) && (row >= 0))
          {
            VbosTabColumn col = columns.columnAtIndex(row);
            if (col.isNew)
            {
              deleteColumn(row);
                bTryDeleteAndRefreshPartitionUI = false;
            }
          }
        }
      }
      else
      {
        // With no header selection, the grid's focus cell row is used instead.
        Cell cell = columnTable.getGrid().getFocusCell();
        if ((cell != null) && (cell.row < columns.size() - 1))
        {
          VbosTabColumn col = columns.columnAtIndex(cell.row);
          if (col.isNew)
          {
            deleteColumn(cell.row);
              bTryDeleteAndRefreshPartitionUI = false;
          }
        }
      }

        // In edit mode, show the drop columns dialog for existing columns
        if (bTryDeleteAndRefreshPartitionUI && !bIsCreating && this.bDBVersion81OrHigher)
        {
          showDropColumnDlg();
        }

      // The selection is read again after any deletion to reset the button.
      selectedItems = headerSelection.getSelectedItems();
      if (selectedItems == null || selectedItems.length == 0)
      {
        processNoSelection();
      }
    }
  }

  public void deleteColumn(int row)
  {
    boolean hasError = false;
    // The name must be read before the row is removed; it is used for the partition check and LOB
    // cleanup.
    String colname = (String)columnTable.getGrid().getDataSource().getData(0,row);
    boolean colInPart = false;
    try
    {
      colInPart = obj.isColumnInPartitionColumns(colname);
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }

    // Deleting a partition column asks first. A return of 2, treated as declining as in this
    // page's other alerts, keeps the column; otherwise all partitions and partition columns are
    // removed.
    if (colInPart)
    {
      String msg = "";

      msg = m_msgBundle.getMessage("3117",false);

      int buttonPress = showAlert(msg, 1, 3);
      if (buttonPress == 2)
      {
        hasError = true;
      }
      else
      {
        obj.removeAllPartitionsAndColumns();
      }
    }

    if (!hasError)
    {
      boolean bRemoveAllCreatedLOBItems = false;

      // The datatype is read from column 2 before the grid row is removed.
      String dataType = (String)columnTable.getGrid().getDataSource().getData(2,row);
      ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(row, 1);
      boolean bPredefined = false;
      try
      {
        // The predefined-type check uses the code for the database version range. If the version
        // query throws, bPredefined stays false and the column is treated as non-predefined.
        int iDBVersionComparison = compareDBVersionTo("8.0");
        if (iDBVersionComparison >= 0) {
        //let's check if it is 8.1 or above
        iDBVersionComparison = compareDBVersionTo("8.1");
        if (iDBVersionComparison >= 0)
          bPredefined = VxxDatatypeConstants.isPredefinedType(dataType, 815);
        else
          bPredefined = VxxDatatypeConstants.isPredefinedType(dataType, 80);

        }
        else
          bPredefined = VxxDatatypeConstants.isPredefinedType(dataType, 70);
      }
      catch (VdbLostConnectionException vdlce)
        {
        VxxtTRACE.out(vdlce.reason);
          vdlce.printStackTrace();
        }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.out(vse.reason);
        vse.printStackTrace();
      }

      // LOB or non-predefined columns also lose the LOB storage items created under their name,
      // and pages are refreshed since those items can affect which pages apply.
      if (   dataType.equals("BLOB")
          || dataType.equals("CLOB")
          || dataType.equals("NCLOB")
          || !bPredefined)
      {
        obj.removeAllLobStorageItemsWithColName(colname);
        bRemoveAllCreatedLOBItems = true;
      }
      // The grid row, `columns` and obj are each reduced at the same index, which keeps the three
      // aligned; the index is narrowed to short.
      columns.removeColumn((short)row);

      try
      {
        obj.removeColumn((short)row);
      }
      catch (VboInsufficientInitException viie)
      {
        VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
        viie.printStackTrace();
      }

      setModified(true, true);

      // Refresh visible pages after removing LOB storage items
      if (bRemoveAllCreatedLOBItems)
      {
        setVisiblePages();
        bRemoveAllCreatedLOBItems = false;
      }
    }
  }

  /**
   * The nested table button and the show-dependents button in the rename alert both report here.
   */
  public void actionPerformed(ActionEvent aevent)
  {
    if (aevent.getSource() == nestedTableButton)
    {
      showNestedTableDlg();
    }
        else if (aevent.getSource() == showDependentsBtn)
        {
          showDependentsDlg();
        }
  }

  /**
   * Column widths are recomputed whenever the column grid is resized.
   */
  public void componentResized(ComponentEvent componentevent)
  {
    if (componentevent.getSource() == columnTable)
    {
      VtxSTableUtil.autoResizeAllColumns(columnTable, true);
    }
  }

  public void componentMoved(ComponentEvent componentevent)
  {}

  /**
   * Focus moves to the name field each time the page itself is shown.
   */
  public void componentShown(ComponentEvent componentevent)
  {
    if (componentevent.getSource() == this)
    {
      setInitialFocus();
    }
  }

  public void componentHidden(ComponentEvent componentevent)
  {}

  /**
   * Focus is set only when creating, and only if the name field exists.
   */
  public void setInitialFocus()
  {
    if (getVtoObject().isCreating())
    {
      if (nameField != null)
        nameField.requestFocus();
    }
  }

  /**
   * Vetoes grid edits that do not apply to the row by cancelling the event. A blank row (empty
   * name) accepts edits only in column 0, and column 2 also requires a name. The attribute grid
   * allows only its columns 2 through 6, each under its own rule.
   */
  public void cellEditing(TableEvent tableevent)
  {
    // Clearing the header selection keeps a header selection and a cell edit from existing at the
    // same time.
    headerSelection.deselectAll();
    if (tableevent.getSource() == columnTable)
    {
      // In read-only mode every edit of the column grid is cancelled.
      if (m_vtosTable.isReadOnlyMode())
      {
        if (tableevent instanceof Cancelable)
          ((Cancelable)tableevent).cancel();
        return;
      }

      int selectedcolumn = tableevent.getColumn();
      int selectedrow = tableevent.getRow();

      // Rows already marked in the drop dialog cannot be edited.
      if (isRowMarkedForDeletion(selectedrow))
      {
        if (tableevent instanceof Cancelable)
          ((Cancelable)tableevent).cancel();
        return;
      }

      VbosTabColumn col = columns.columnAtIndex(selectedrow);

      // Selecting a real row's name updates the drop button. Existing columns can be renamed only
      // in ASM mode or on 9.0.2 and higher.
      if (selectedcolumn == 0) //For Column Name
      {
        //The last row is always the blank entry row.
        if (selectedrow != columns.size() -1)
        {
          processSelection(selectedrow);
        }

        //existing columns may only be renamed in ASM mode or on 9.0.2 and above
        if (!col.isNew && !isASMMode() && !bDBVersion902OrHigher)
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
          return;
        }
      }
      //For Datatype column
      else if (selectedcolumn == 2)
      {
        // Before editing the datatype, the choice items are rebuilt for the row's datatype schema.
        String schemaName = col.datatypeSchema;
        String[] allTypes = getAllTypesForSchema1(schemaName, col.datatype);
        VtxChoiceInputHandler choiceInputHandler = (VtxChoiceInputHandler)columnTable.getGrid().getColumnCellInputHandler(2);
        choiceInputHandler.setItems(allTypes);
        boolean	bPredefinedType = false;
        try
        {
          int iDBVersionComparison = compareDBVersionTo("8.0");
          if (iDBVersionComparison >= 0) {
          iDBVersionComparison = compareDBVersionTo("8.1");
          if (iDBVersionComparison >= 0)
              bPredefinedType = VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
          else
              bPredefinedType = VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
          }
          else bPredefinedType = VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
        }
        catch (VdbLostConnectionException vdlce)
        {
          VxxtTRACE.out(vdlce.reason);
          vdlce.printStackTrace();
        }
        catch (VdbSQLException vse)
        {
          VxxtTRACE.out(vse.reason);
          vse.printStackTrace();
        }
        //in ASM mode only predefined datatypes can be edited
        if (   !(col.name.equals(""))
              && (!isASMMode() || bPredefinedType))
        { //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }

      }
      else if (selectedcolumn == 3) //For Length
      {
        // Length is editable only for named columns of CHAR, VARCHAR2, NUMBER, NCHAR, NVARCHAR2,
        // FLOAT or RAW.
        if (!(col.name.equals(""))
           && (col.datatype.equals("CHAR") ||
                col.datatype.equals("VARCHAR2") ||
                col.datatype.equals("NUMBER") ||
                col.datatype.equals("NCHAR") ||
                col.datatype.equals("NVARCHAR2") ||
                col.datatype.equals("FLOAT") ||
                col.datatype.equals("RAW")))
        { //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else if (selectedcolumn == 4) //For Precision
      {
        // Precision is editable only for named NUMBER columns.
        if (!col.name.equals("") && col.datatype.equals("NUMBER"))
        {
          //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }

      else if (selectedcolumn == 6)
      {
        if (!col.name.equals(""))
        {
          //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else if (selectedcolumn == 7) //For Default
      {
        if (!col.name.equals(""))
        {
          //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else if (selectedcolumn == 1) //For Datatype Schema
      {
        if (!col.name.equals(""))
        {
          //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else if (selectedcolumn == 5)
      {
        // Column 5 is editable only for named user-defined types other than SDO_GEOMETRY, outside
        // ASM mode; a failed version query leaves the type treated as non-predefined.
        boolean bPredefinedType = false;
        try
        {
          int iDBVersionComparison = compareDBVersionTo("8.0");
          if (iDBVersionComparison >= 0) {
          iDBVersionComparison = compareDBVersionTo("8.1");
          if (iDBVersionComparison >= 0)
              bPredefinedType = VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
          else
              bPredefinedType = VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
          }
          else bPredefinedType = VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
        }
        catch (VdbLostConnectionException vdlce)
        {
          VxxtTRACE.out(vdlce.reason);
          vdlce.printStackTrace();
        }
        catch (VdbSQLException vse)
        {
          VxxtTRACE.out(vse.reason);
          vse.printStackTrace();
        }
        //only user-defined types (other than SDO_GEOMETRY) are editable here
        if (   !col.name.equals("")
               && !col.datatype.equals("")
               && !col.datatype.equals("SDO_GEOMETRY")
               && !bPredefinedType
               && !isASMMode())
        { //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else if (selectedcolumn == 8) //For Scope Schema
      {
        // The scope columns 8 and 9 apply only to named REF columns that are not SDO_GEOMETRY,
        // outside ASM mode.
        if (   !col.name.equals("")
               && !col.datatype.equals("SDO_GEOMETRY")
               && col.datatypeRef.equals("REF")
               && !isASMMode())
        { //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else if (selectedcolumn == 9) //For Scope Table
      {
        if (   !col.name.equals("")
               && !col.datatype.equals("SDO_GEOMETRY")
               && col.datatypeRef.equals("REF")
               && !isASMMode())
        { //no problem
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else
      {
        // Any other column index is never editable.
        if (tableevent instanceof Cancelable)
          ((Cancelable)tableevent).cancel();
      }
    }
    else if (tableevent.getSource() == objectTableAttrsTable)
    {
      int selectedcolumn = tableevent.getColumn();
      int selectedrow = tableevent.getRow();
      // Attribute rows are looked up by position in objectTableAttrs.
      VbosTabColumn col = (VbosTabColumn)objectTableAttrs.elementAt(selectedrow);

      // Name and type come from the object type and are never edited here.
      if (selectedcolumn == 0 || selectedcolumn == 1) //For Name and Type
      {
        if (tableevent instanceof Cancelable)
          ((Cancelable)tableevent).cancel();
      }
      else if (selectedcolumn == 2 || selectedcolumn == 3)
      {
        // always editable
        ;
      }
      else if (selectedcolumn == 4)
      {
        // Column 4 can change only for REF attributes while creating.
        if (col.datatypeRef.equals("REF") && (getVtoObject().isCreating()))
        {
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }

      else if ((selectedcolumn == 5) || (selectedcolumn == 6)) //For Scope Schema and Table
      {
        // Scope schema and table need a REF attribute, create mode, and column 4 set to true in
        // the same row.
        if (   col.datatypeRef.equals("REF")
               && (getVtoObject().isCreating())
               && ((Boolean)objectTableAttrsTable.getGrid().getDataSource().getData(4,
              selectedrow)).booleanValue())
        {
          ;
        }
        else
        {
          if (tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
        }
      }
      else
      {
        if (tableevent instanceof Cancelable)
          ((Cancelable)tableevent).cancel();
      }
    }
  }

  /**
   * After any edit, it resets the drop button, asks obj to recalculate initial and next values
   * when auto-calc is on, refreshes dependent choice lists, and commits the edit control's text
   * into the focus cell.
   */
  public void cellEdited(TableEvent tableevent)
  {
    processNoSelection();
        // An insufficient-init error here is traced, and the rest of the method still runs.
        try
        {
            // Re-calculate initial/next values if we can
          if (obj.isAutoCalc()) {
            obj.setAutoRecalcInitial(true);
            obj.setAutoRecalcNext(true);
          }
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
        }

    VxxtTRACE.out(tableevent.getSource());
    if (tableevent.getSource() == columnTable)
    {
      int selectedcolumn = tableevent.getColumn();
      int selectedrow = tableevent.getRow();

      VbosTabColumn col = columns.columnAtIndex(selectedrow);
      // After a datatype edit on a predefined type with no schema, the choice list goes back to
      // the predefined types.
      if (selectedcolumn == 2)
      {
        //For a predefined type without schema, offer the predefined types again
        boolean bPredefined = false;
        try
        {
          int iDBVersionComparison = compareDBVersionTo("8.0");
          if (iDBVersionComparison >= 0) {
          iDBVersionComparison = compareDBVersionTo("8.1");
          if (iDBVersionComparison >= 0)
              bPredefined = VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
          else
              bPredefined = VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
          }
          else bPredefined = VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
        }
        catch (VdbLostConnectionException vdlce)
        {
          VxxtTRACE.out(vdlce.reason);
          vdlce.printStackTrace();
        }
        catch (VdbSQLException vse)
        {
          VxxtTRACE.out(vse.reason);
          vse.printStackTrace();
        }
        if (bPredefined && col.datatypeSchema.equals(""))
        {
          String[] predefinedTypeList = getPredefinedTypes1();
          VtxChoiceInputHandler choiceInputHandler = (VtxChoiceInputHandler)columnTable.getGrid().getColumnCellInputHandler(2);
          choiceInputHandler.setItems(predefinedTypeList);
        }
      }
      else if (selectedcolumn == 8)
      {
        // A new scope schema reloads the scope-table choices (column 9) from the
        // "ObjectTablesBySchema" query.
        String schemaName = col.scopeSchema;
        String[] allObjectTables = getObjectTablesForSchema1(schemaName);
        VtxChoiceInputHandler choiceInputHandler = (VtxChoiceInputHandler)columnTable.getGrid().getColumnCellInputHandler(9);
        choiceInputHandler.setItems(allObjectTables);
      }

      // Text columns 0, 3, 4 and 7 copy their editor text into the focus cell.
      if (selectedcolumn == 0)
      {
        lostFocusColumnNameField();
      }
      else if (selectedcolumn == 3)
      {
        lostFocusColumnLengthField();
      }
      else if (selectedcolumn == 4)
      {
        lostFocusColumnPrecisionField();
      }
      else if (selectedcolumn == 7)
      {
        lostFocusColumnDefaultField();
      }
    }
    else if (tableevent.getSource() == objectTableAttrsTable)
    {
      // The same pattern for the attribute grid: a scope-schema change refills column 6, and a
      // default edit is committed.
      int selectedcolumn = tableevent.getColumn();
      int selectedrow = tableevent.getRow();
      VbosTabColumn col = (VbosTabColumn)objectTableAttrs.elementAt(selectedrow);
      if (selectedcolumn == 5) //For Schema Name
      {
        String schemaName = col.scopeSchema;
        String[] allObjectTables = getObjectTablesForSchema1(schemaName);
        VtxChoiceInputHandler choiceInputHandler = (VtxChoiceInputHandler)objectTableAttrsTable.getGrid().getColumnCellInputHandler(6);
        choiceInputHandler.setItems(allObjectTables);
      }
      else if (selectedcolumn == 3)
      {
        lostFocusAttrDefaultField();
      }
    }
  }

  /**
   * The data source events need no handling; these methods exist only to meet the listener
   * interface.
   */
  public void columnsAdded(TwoDDataSourceEvent tdde)
  {}

  public void columnsRemoved(TwoDDataSourceEvent tdde)
  {}

  public void invalidateCells(TwoDDataSourceEvent tdde)
  {}

  public void invalidateColumns(TwoDDataSourceEvent tdde)
  {}

  public void invalidateRows(TwoDDataSourceEvent tdde)
  {}

  public void rowsAdded(TwoDDataSourceEvent tdde)
  {
  }

  public void rowsRemoved(TwoDDataSourceEvent tdde)
  {
  }

  ///////////////////////Private Methods/////////////////////////////////////////////
  private void lostFocusNameField()
  {
    // Writes the mixed-case name into obj.
    String currVal = nameField.getMixedCaseText();
    if (currVal != obj.getObjectName())
    {
      obj.setObjectName(currVal);
    }
  }
  private void lostFocusQueryTextArea()
  {
    // The query is written only when it differs, and then both the query-changed and
    // column-info-dirty flags are raised on obj.
    String currVal = queryTextArea.getText();
    try
    {
      if (!currVal.equals(obj.getQuery()))
      {
        obj.setQuery(currVal);
        obj.setQueryChanged(true);
        obj.setColInfoDirty(true);
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }

  /**
   * Each column editor writes its text into whichever cell has focus, so these helpers must run
   * while the edited cell still has focus.
   */
  private void lostFocusColumnNameField()
  {
    Grid grid = columnTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row, columnNameField.getText());
  }
  private void lostFocusColumnLengthField()
  {
    Grid grid = columnTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row, columnLengthField.getText());
  }
  private void lostFocusColumnPrecisionField()
  {
    Grid grid = columnTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row, columnPrecisionField.getText());
  }
  private void lostFocusColumnDefaultField()
  {
    Grid grid = columnTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row, columnDefaultField.getText());
  }
  private void lostFocusAttrDefaultField()
  {
    Grid grid = objectTableAttrsTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row, attrDefaultField.getText());
  }
  private void keyPressedColumnNameField()
  {
    Grid grid = columnTable.getGrid();
    Cell cell = grid.getFocusCell();
    // Only the blank last row reacts. For example, with `columns` holding two real columns plus
    // the blank one (size 3), typing in row 2 adds that column to obj, appends a new blank column
    // with obj's next ordinal, and adds grid row 3.
    int selectedrow = cell.row;
    //The last row is always a blank entry row. Typing into it adds the
    //column to the table object and appends a new blank row.

    if (selectedrow == columns.size() - 1) //current line is last line
    {
      try
      {
        // The blank row's column object itself is handed to obj, so the row becomes a real column.
        VbosTabColumn col = columns.columnAtIndex(selectedrow);

        obj.addColumn(col);

        col = VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal());
        columns.addColumn(col);
        ((VtosTableColDataSource) grid.getDataSource()).addRows(columns.size()
                                                                - 1, 1);
        setModified(true, true);
        processSelection(selectedrow);
      }
      catch (VboInsufficientInitException viie)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): " + viie.getMessage());
        viie.printStackTrace();
      }

      // Columns are resized after the new row is added.
      VtxSTableUtil.autoResizeAllColumns(columnTable, true);
    }
  }

  /**
   * The schema is written, and the page marked modified, only when it actually changes.
   */
  private void selectedSchemaChoice()
  {
    String schema = schemaChoice.getSelectedItem();
      if (!schema.equals(obj.getSchemaName()))
      {
        obj.setSchemaName(schema);
        setModified(true, true);
      }
  }

  private void selectedSchemaTableChoice()
  {
    Grid grid = columnTable.getGrid();
    Cell cell = grid.getFocusCell();

    String tableName = "";
    // A list with one entry yields that entry even when nothing is selected.
    if (columnScopeTableChoice.getItemCount() == 1)
      tableName = columnScopeTableChoice.getItem(0);
    else
      tableName = columnScopeTableChoice.getSelectedItem();
    grid.getDataSource().setData(cell.column, cell.row, tableName);

    setModified(true, true);
  }

  private void selectedTablespaceChoice()
  {
    try
    {
      String newTablespaceName = tablespaceChoice.getSelectedItem();
      // The default-tablespace entry becomes an empty name in obj.
      if (newTablespaceName.equals(m_msgBundle.getMessage("3139",false)))
        newTablespaceName = "";
      obj.setTablespace(newTablespaceName);
    }
    catch(VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
    // The page is marked modified even if writing the tablespace failed.
    setModified(true, true);
  }

  private void selectedStandardChkbox()
  {
    try
    {
      // Does nothing if the table is already standard. For a partitioned IOT the user confirms
      // first; declining (2) puts the IOT radio back, and accepting removes the partitions.
      if(!obj.isIOT())
        return;
      else if(obj.isPartitioned())
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        String sAlertMsg = m_msgBundle.getMessage("3113",false);
        AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
          if (appAlert.runAlert() == 2)
         {
          standardChkbox.setState(false);
          iotChkbox.setState(true);
            tabletypeChkboxGrp.setSelectedCheckbox(iotChkbox);
             return;
         }
         else
        {
          obj.removeAllPartitionsAndColumns();
        }
      }

      // The overflow option is hidden once the table is no longer an IOT.
      if (overflowChkbox.isVisible())
      {
        // The overflow option only applies to IOTs
        overflowChkbox.setVisible(false);
        m_TablePanel.validate();
      }

      // While creating, the object and XML radios become available again, subject to their
      // options.
      if(getVtoObject().isCreating())
      {
        objectTableChkbox.setEnabled(this.bObjectsOption);
        xmlTableChkbox.setEnabled(this.bXDBOption);
      }
      tableImage.setImage(tableGif);
      // obj, the cached bIOT and the icon are updated together; insufficient-init errors abandon
      // the change silently.
      obj.setOverflowSeg(false);
      obj.setIOT(false);
      this.bIOT = false;
      setModified(true, true);
    }
    catch(VboInsufficientInitException viie)
    {}
  }

  private void selectedIOTChkbox()
  {
    try
    {
      // obj is set to IOT before the partition alert, so declining must undo both obj and bIOT as
      // well as the radios.
      if(obj.isIOT())
        return;
      else
      {
        obj.setIOT(true);
        this.bIOT = true;
      }

      if(obj.isPartitioned())
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        String sAlertMsg = m_msgBundle.getMessage("3113",false);
        AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
        if (appAlert.runAlert() == 2)
        {
          obj.setIOT(false);
          this.bIOT = false;
          iotChkbox.setState(false);
          standardChkbox.setState(true);
            tabletypeChkboxGrp.setSelectedCheckbox(standardChkbox);
          return;
        }
        else
        {
          obj.removeAllPartitionsAndColumns();
        }
      }

      // The overflow checkbox appears for an IOT and starts unchecked but enabled.
      if (!overflowChkbox.isVisible())
      {
        overflowChkbox.setVisible(true);
        m_TablePanel.validate();
      }

      // While creating, an IOT cannot be an object or XML table: those radios are disabled, and a
      // table of either kind is switched back to explicit columns.
      if (getVtoObject().isCreating())
      {
        objectTableChkbox.setEnabled(false);
        xmlTableChkbox.setEnabled(false);
        if (obj.isObjectTable())
        {
          obj.setIsObjectTable(false);
          defColsChkbox.setState(true);
          ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
          obj.setDefiningColumns(true);
        }
      else if(obj.isXMLSchemaTable())
      {
        obj.setIsXMLSchemaTable(false);
        defColsChkbox.setState(true);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
      }
    }

      // Any overflow setting is cleared when the table becomes an IOT.
      obj.setOverflowSeg(false);
      overflowChkbox.setState(false);
      overflowChkbox.setEnabled(true);
      tableImage.setImage(iotGif);
      setModified(true, true);
    }
    catch(VboInsufficientInitException viie)
    {}
  }

  /**
   * The ADT columns are shown only with the objects option and the checkbox present and checked;
   * otherwise they are hidden.
   */
  private void selectedUseADTChkbox()
  {
    boolean bVisible = (this.bObjectsOption
                        && (useADTChkbox != null)
                        && useADTChkbox.getState());

    columnTable.setColumnVisible(1,bVisible);
    columnTable.setColumnVisible(5,bVisible);
    columnTable.setColumnVisible(8,bVisible);
    columnTable.setColumnVisible(9,bVisible);
  }

  private void selectedOverflowChkbox()
  {
    boolean bIsCreating = getVtoObject().isCreating();
    try
    {
      // Ignored for non-IOTs. Checking initializes the overflow table for create or alter;
      // unchecking only clears the flag.
      if(!obj.isIOT())
        return;
      else
      {
        boolean bOverflow = overflowChkbox.getState();

        obj.setOverflowSeg(bOverflow);

        if (bOverflow)
          obj.initializeIOTOverflowTable(bIsCreating);
      }
      setModified(true, true);
    }
    catch(VboInsufficientInitException viie)
    {}
  }

  private void selectedDefColsChkbox()
  {
    try
    {
      boolean bObjTable = obj.isObjectTable();
      boolean bXMLSchemaTable = obj.isXMLSchemaTable();
      // Switching to explicit columns works from three states: query, object table or XML table.
      if(!bObjTable && !bXMLSchemaTable)
      {
        if(!obj.isDefiningColumns())
        {
          // Leaving a non-empty query asks first. Declining (2) reselects the query radio;
          // otherwise the query text is cleared.
          if (obj.getQuery().length() > 0)
          {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            String sAlertMsg = m_msgBundle.getMessage("2013",false);
            AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
            if (appAlert.runAlert() == 2)
      {
        defColsChkbox.setState(false);
              defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
              return;
            }
          }

          queryTextArea.setText("");
          ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
          obj.setDefiningColumns(true);
          setModified(true, true);
        }
      }
      else if (bObjTable)
      {
        // Leaving object-table mode resets the type choices and empties the attribute grid before
        // showing the columns card.
        obj.setIsObjectTable(false);
        objectTableTypeSchemaChoice.select(0);
        objectTableTypeNameChoice.removeAll();
        objectTableTypeNameChoice.select("");
        VtosObjectTableAttrsDataSource dataSource = (VtosObjectTableAttrsDataSource)objectTableAttrsTable.getGrid().getDataSource();
        dataSource.populate(obj, objectTableAttrs);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
        setModified(true, true);
      }
      else
      {
        // Leaving XML mode only clears the XML flag and switches cards; setModified is not called
        // in this branch.
        obj.setIsXMLSchemaTable(false);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }

  private void selectedDefQryChkbox()
  {
    try
    {
      boolean bObjTable = obj.isObjectTable();
      boolean bXMLSchemaTable = obj.isXMLSchemaTable();
      if(!bObjTable && !bXMLSchemaTable)
      {
        // From explicit columns: if any column besides the blank row exists, the user confirms.
        // Declining (2) restores the columns radio.
        if(obj.isDefiningColumns())
        {
        //we want to allow the user to remove all columns to start doing the query
        if(columns.size( )> 1) //one column will be blank or the empty one.
        {
          // The alert is built on the frame that holds this page.
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          String sAlertMsg = m_msgBundle.getMessage("2012",false);
          AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
          if (appAlert.runAlert() == 2)
          {
            defQryChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
            return;
          }
        }

        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(0,columns.size());
        // Grid rows are removed before `columns` is cleared, since the count comes from `columns`.
        // Both then restart with one blank column of ordinal 0.
        columns.removeAllColumns();
        VbosTabColumn col = VbosTabColumnList.createAColumn((short)0);
        columns.addColumn(col);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).addRows(0,1);

        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");
        // The query card is shown and obj is marked as query-defined.
        obj.setDefiningColumns(false);
        setModified(true, true);
        }
      }
      else if (bObjTable)
      {
        // Leaving object-table mode clears the type choices and attributes as in
        // selectedDefColsChkbox.
        obj.setIsObjectTable(false);
        objectTableTypeSchemaChoice.select("");
        objectTableTypeNameChoice.removeAll();
        objectTableTypeNameChoice.select("");
        VtosObjectTableAttrsDataSource dataSource = (VtosObjectTableAttrsDataSource)objectTableAttrsTable.getGrid().getDataSource();
        dataSource.populate(obj, objectTableAttrs);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");
        obj.setDefiningColumns(false);
        setModified(true, true);
      }
      else
      {
        obj.setIsXMLSchemaTable(false);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");
        obj.setDefiningColumns(false);
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }

  private void selectedObjectTableChkbox()
  {
    try
    {
      boolean bXMLSchemaTable = obj.isXMLSchemaTable();
      if(!bXMLSchemaTable)
      {
      // From query mode a non-empty query needs confirmation; from column mode extra columns need
      // confirmation. Declining either restores the earlier radio.
      if(!obj.isDefiningColumns())
      {
        if(obj.getQuery().length() > 0)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          String sAlertMsg = m_msgBundle.getMessage("2013",false);
          AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
          if (appAlert.runAlert() == 2)
          {
            objectTableChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
            return;
          }
        }

        // In object-table mode obj is still flagged as defining columns when coming from the query
        // path.
        obj.setIsObjectTable(true);

        queryTextArea.setText("");
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
        obj.setDefiningColumns(true);
        setModified(true, true);
      }
      else
      {
        //we want to allow the user to remove all columns
        //one column will be blank or the empty one.
        if(columns.size() > 1)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          String sAlertMsg = m_msgBundle.getMessage("2012",false);
          AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
          if (appAlert.runAlert() == 2)
          {
            objectTableChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
            return;
          }
        }
        // From column mode the column list is reset to one blank row and obj is flagged as not
        // defining columns.
        obj.setIsObjectTable(true);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(0,columns.size());
        columns.removeAllColumns();
        VbosTabColumn col = VbosTabColumnList.createAColumn((short)0);
        columns.addColumn(col);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).addRows(0,1);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
        obj.setDefiningColumns(false);
        setModified(true, true);
      }
    }
    else
    {
      // From XML mode the flags are swapped without any prompt.
      obj.setIsObjectTable(true);
      obj.setIsXMLSchemaTable(false);
      ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      obj.setDefiningColumns(true);
    }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }

  /**
   * Restores the XML card from obj. The order matters: select the schema, set the owner, load its
   * URLs, select the URL, load that URL's elements, then select the element. If obj cannot supply
   * the values, empty strings are used.
   */
  private void selectXMLType()
  {
    xmlTableChkbox.setState(true);

    // select the XML schema settings stored in the table object
    String sSchemaName = "";
    String sURL = "";
    String sEleName = "";
    boolean bClob = false;

    // The values are read from obj before the XML flag is set on it.
    try
    {
      sSchemaName = obj.getXMLTableSchemaOwner();
      sURL = obj.getXMLTableSchemaURL();
      sEleName = obj.getXMLTableSchemaElement();
      bClob = obj.isXMLTableStoredAsCLOB();
      obj.setIsXMLSchemaTable(true);
    }
    catch(VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VboInsufficientInitException from selectXMLType");
      viie.printStackTrace();
    }
      ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
     // The owner must be in obj before populateXMLElement runs, because that query reads the owner
     // back from obj.
     xmlSchemaChoice.select(sSchemaName);
     try
     {
       obj.setXMLTypeSchemaOwner(sSchemaName);
     }
     catch(VboInsufficientInitException viie)
     {
       viie.printStackTrace();
     }
    // Refills the URL list for the schema.
    populateXMLSchemaURL(sSchemaName);
    xmlURLChoice.select(sURL);
    try
    {
      obj.setXMLTableSchemaURL(sURL);
      setModified(true, true);
    }
    catch(VboInsufficientInitException viie)
    {
      viie.printStackTrace();
    }
    // Loading the elements for the URL and then calling selectedXMLElementChoice writes the
    // selected element back into obj.
    populateXMLElement(sURL);
    xmlElementChoice.select(sEleName);
    selectedXMLElementChoice();
   xmlORChkbox.setState(!bClob);
   xmlClobChkbox.setState(bClob);
  }


  private void selectedXMLTableChkbox()
  {
    try
  {
     boolean bObjTable = obj.isObjectTable();
    // Mirrors selectedObjectTableChkbox. Columns beyond the blank row, or a non-empty query, need
    // confirmation first; from object-table mode the flags are simply swapped.
    if(!bObjTable)
    {
      if(obj.isDefiningColumns())
      {
        if(columns.size( )> 1)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          String sAlertMsg = m_msgBundle.getMessage("2012",false);
          AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
          if (appAlert.runAlert() == 2)
          {
            objectTableChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
            return;
          }
        }
        // The column list is reset to a single blank row, as when switching to the query card.
        obj.setIsXMLSchemaTable(true);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(0,columns.size());
        columns.removeAllColumns();
        VbosTabColumn col = VbosTabColumnList.createAColumn((short)0);
        columns.addColumn(col);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).addRows(0,1);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
        obj.setDefiningColumns(false);
        setModified(true, true);
      }
      else
      {
        // Leaving a non-empty query asks first, and accepting clears the query text.
        if (obj.getQuery().length() > 0)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          String sAlertMsg = m_msgBundle.getMessage("2013",false);
          AppAlert appAlert = new AppAlert(frame, sAlertMsg, 1, 3);
          if (appAlert.runAlert() == 2)
          {
            objectTableChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
            return;
          }
        }
        obj.setIsXMLSchemaTable(true);
        queryTextArea.setText("");
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
        obj.setDefiningColumns(true);
        setModified(true, true);
      }
    }
    else
    {
     // From object-table mode no prompt is needed; the two flags are swapped.
     obj.setIsXMLSchemaTable(true);
      obj.setIsObjectTable(false);
      ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
      obj.setDefiningColumns(true);
    }
  }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }

  private void selectedObjectTableTypeSchemaChoice()
  {
    try
    {
      String sNewSchema = objectTableTypeSchemaChoice.getSelectedItem();
      // Acts only when the schema really changes. It reloads the type names, auto-selects the
      // first, and refreshes the attribute grid.
      if (!sNewSchema.equals(obj.getObjectTableTypeSchema()))
      {
        int i;
        obj.setObjectTableTypeSchema(sNewSchema);

        objectTableTypeNameChoice.removeAll();
        // An empty schema leaves the type list empty.
        if (!sNewSchema.equals(""))
        {
          VdbParamList params = new VdbParamList();
          params.addItem(sNewSchema);

          try
          {

            VdbStringResultSet rset;

            rset = doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                              params);

            int iMax = rset.getNumRows();

            for (i=0;i<iMax;i++)
            {
              objectTableTypeNameChoice.addItem(rset.getItem(i,0));
            }
          }
          catch (VdbLostConnectionException vlce)
          {
            vlce.printStackTrace();
          }
          catch (VdbSQLException vdbsex)
          {
            vdbsex.printStackTrace();
          }
        }

        // Selecting the first type runs its handler, which can open the nested table dialog; with
        // no types the nested table button is disabled.
        if (objectTableTypeNameChoice.getItemCount() > 0)
        {
          objectTableTypeNameChoice.getItem(0);
          objectTableTypeNameChoice.select(0);
          selectedObjectTableTypeNameChoice();
        }
        else
          nestedTableButton.setEnabled(false);

        // The attribute grid is refilled from obj after the type-name handling.
        VtosObjectTableAttrsDataSource dataSource = (VtosObjectTableAttrsDataSource)objectTableAttrsTable.getGrid().getDataSource();
        dataSource.populate(obj, objectTableAttrs);

        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }

  private void selectedObjectTableTypeNameChoice()
  {
    try
    {
      String sNewName = objectTableTypeNameChoice.getSelectedItem();
      // Acts only when the type name changes: reload the attributes from the type, then register a
      // placeholder column for nested table checks.
      if (!sNewName.equals(obj.getObjectTableTypeName()))
      {
        obj.setObjectTableTypeName(sNewName);

        // obj reloads the attributes from the chosen type before the grid is refilled.
        obj.getObjectTableAttrsFromType();

        VtosObjectTableAttrsDataSource dataSource =
          (VtosObjectTableAttrsDataSource)objectTableAttrsTable.getGrid().getDataSource();

        dataSource.populate(obj, objectTableAttrs);

        // Placeholder column describing the selected object type
        VbosTabColumn bogus = new VbosTabColumn();

        bogus.name = "";
        bogus.datatype = sNewName;
        bogus.datatypeSchema = obj.getObjectTableTypeSchema();
        bogus.precision = 0;
        bogus.length = 0;
        bogus.ordinal = 0;
        bogus.allowNull = true;
        bogus.unique = false;
        bogus.defaultValue = "";
        bogus.checkCondition = "";
        bogus.isNew = false;
        bogus.datatypeRef = "";
        bogus.scopeSchema = "";
        bogus.scopeTable = "";

        // A result above 0 means obj accepted nested table info for this type. That enables the
        // button and opens the dialog at once; 0 or less disables it.
        short iValid = obj.addNestedTableInfo(bogus);
        nestedTableButton.setEnabled((iValid > 0));

        if (iValid > 0)
          showNestedTableDlg();

        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + viie.getMessage());
      viie.printStackTrace();
    }
  }


  private void clickedDropColsContinueCheckbox(boolean checked)
  {
      // Unchecking cascades: the checkpoint checkbox is cleared and its row field disabled before
      // the checkpoint checkbox itself is disabled.
      if (checked == false)
      {
          dropColsContinueCheckpointCheckbox.setState(false);      // sync checkpoint state
          clickedDropColsContinueCheckPointCheckbox(false);        // reset checkpoint rows
      }

      // The checkpoint checkbox is usable only while the continue checkbox is checked.
      dropColsContinueCheckpointCheckbox.setEnabled(checked);
      updateBackend_dropColsContinue();
  }

  /**
   * Enables the rows field to match the checkpoint checkbox, then pushes the state to obj.
   */
  private void clickedDropColsContinueCheckPointCheckbox(boolean checked)
  {
      dropColsContinueCheckpointRowsField.setEnabled(checked);
      updateBackend_dropColsContinue();
  }

  // Update backend for continuing to drop partially dropped columns
  private void updateBackend_dropColsContinue()
  {
      // Sends the continue-drop state to obj.
      boolean checkbox_state = dropColsContinueCheckbox.getState();
      boolean checkpoint_state = dropColsContinueCheckpointCheckbox.getState();
      try
      {
          // Non-numeric text keeps the previous value; for example, after "abc" the count stays at
          // 512.
          dropColsContinueCheckpointRows = (Integer.parseInt(dropColsContinueCheckpointRowsField.getText()));
      }
      catch (NumberFormatException nfe) {}
      try
      {
          // The continue flag, checkpoint flag and row count go to obj together in one call.
          obj.setContinueDropColumns(checkbox_state, checkpoint_state, dropColsContinueCheckpointRows);
      }
      catch (VboInsufficientInitException e)
      {
          e.printStackTrace();
      }

      setModified(true, true);
  }


  /**
   * Same cascade as clickedDropColsContinueCheckbox, applied to the unused-columns controls.
   */
  private void clickedDropUnusedColsCheckbox(boolean checked)
  {
      if (checked == false)
      {
          checkpointCheckbox.setState(false);      // sync checkpoint state
          clickedCheckPointCheckbox(false);        // reset checkpoint rows
      }

      checkpointCheckbox.setEnabled(checked);
      updateBackend_dropUnusedColumns();
  }

  /**
   * Enables the rows field to match the checkpoint checkbox, then pushes the state to obj.
   */
  private void clickedCheckPointCheckbox(boolean checked)
  {
      checkpointRowsField.setEnabled(checked);
      updateBackend_dropUnusedColumns();
  }

  // Update backend for drop unused columns checkbox options
  private void updateBackend_dropUnusedColumns()
  {

      // Sends the drop-unused state to obj, falling back to the last good row count when the field
      // is not numeric.
      boolean checkbox_state = dropUnusedColsCheckbox.getState();
      boolean checkpoint_state = checkpointCheckbox.getState();
      int rows = checkpointRows;
      try
      {
          rows = (Integer.parseInt(checkpointRowsField.getText()));
      }
      catch (NumberFormatException nfe) {}
      // The parsed count becomes the new fallback for the next bad input.
      checkpointRows = rows;
      try
      {
          obj.setDropUnusedColumns(checkbox_state, checkpoint_state, rows);
      }
      catch (VboInsufficientInitException e)
      {
          e.printStackTrace();
      }

      setModified(true, true);
  }

  /**
   * Predefined datatypes without XMLTYPE.
   */
  private String[] getPredefinedTypes1()
  {
    return getPredefinedTypes1(false);
  }

  /**
   * Builds the datatype list for the database version. The returned array is null when a version
   * query throws; getAllTypesForSchema1 checks for that.
   */
  private String[] getPredefinedTypes1(boolean showADT)
  {
    Vector v = new Vector();
    String[] types = null;

    try
    {
      int iDBVersionComparison = compareDBVersionTo("8.0");
      if (iDBVersionComparison >= 0) {
      iDBVersionComparison = compareDBVersionTo("8.1");
      if (iDBVersionComparison >= 0)
      {
        v = VxxDatatypeConstants.getPredefinedTypes(815);
        // In ASM mode UROWID is removed; XMLTYPE is added only when requested, the database is
        // 9.0.1 or higher, and not in ASM mode.
        if (isASMMode())
            v.removeElement("UROWID");

        if (showADT && (compareDBVersionTo("9.0.1") >= 0) && !isASMMode())
            v.addElement(XMLTYPE);
          }
      else
      {
        v = VxxDatatypeConstants.getPredefinedTypes(80);
        if (isASMMode())
        {
          v.removeElement("MLSLABEL");
          v.removeElement("UROWID");
        }
          }

        // On 8.0 and higher, IOTs lose LONG and LONG RAW.
        if(this.bIOT)
          {
          v.removeElement("LONG");
          v.removeElement("LONG RAW");
          }
      }
      else
      {
        // Below 8.0 in ASM mode, the four LOB and BFILE types are appended to the older list.
        v = VxxDatatypeConstants.getPredefinedTypes(70);
        if (isASMMode())
        {
          v.addElement("BLOB");
          v.addElement("CLOB");
          v.addElement("NCLOB");
          v.addElement("BFILE");
        }
      }

      // The vector is copied into the returned array in order.
      types = new String[v.size()];

      for (int j = 0; j < v.size(); j++)
        types[j] = (String)v.elementAt(j);
    }
    catch (VdbLostConnectionException vdlce)
    {
      VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: " + vdlce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: " + vsqle.reason);
      VxxtTRACE.stackTrace();
    }

    return types;
  }

  /**
   * Combines the predefined types with the user-defined types of a schema. An empty or "<None>"
   * schema adds XMLTYPE and queries nothing. SYS with XMLTYPE while the ADT checkbox is unchecked
   * appends XMLTYPE instead of querying; any other schema is queried through
   * "AllUserDefinedTypesList".
   */
  private String[] getAllTypesForSchema1(String schemaName, String typeName)
  {
    Vector types = new Vector();
    String[] defaultTypes = null;

    // XMLTYPE is offered among the predefined types only when no schema is given.
    if (   schemaName.equals("")
           || schemaName.equals("<None>"))
    {
      defaultTypes = getPredefinedTypes1(true);
    }
    else
    {
      defaultTypes = getPredefinedTypes1(false);
    }

    for (int i = 0; defaultTypes != null && i < defaultTypes.length; i++)
    {
      types.addElement(defaultTypes[i]);
    }


    try
    {
      String schema = schemaName.trim();

      // The schema is trimmed before these tests.
      if (   schema.equals("")
             || schema.equals("<None>")
             || (   schema.equals("SYS")
                 && typeName.equals(XMLTYPE)
                 && !useADTChkbox.getState()))
      {
        if (   schema.equals("SYS")
               && typeName.equals(XMLTYPE)
               && !useADTChkbox.getState())
        {
          types.addElement(XMLTYPE);
        }

      }
      else
      {
        VdbParamList params = new VdbParamList();
        VdbStringResultSet rset;
        String sSQLCommand;
        VdbSQLItem sqlitem1 = null;

        params.addItem(schema);

        // The query text is built by substituting the schema into the SQL item and run on obj; if
        // the item is missing, only the predefined types are returned.
        sqlitem1 = sqlList.getSQLItem("AllUserDefinedTypesList");
        if (sqlitem1 != null)
        {
          sSQLCommand = sqlitem1.doSubs(params);

          rset = new VdbStringResultSet(obj.executeQuery(sSQLCommand));

          for (int i = 0; i < rset.getNumRows(); i++)
          {
            String sObjName = rset.getItem(i, 0);
            types.addElement(sObjName);
          }
        }
      }
    }
    catch (VdbLostConnectionException vdlce)
    {
      VxxtTRACE.out(vdlce.reason);
      vdlce.printStackTrace();
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.out(vsqle.reason);
      vsqle.printStackTrace();
    }

    // Query failures are traced, and whatever was collected is still returned.
    String[] resultList = new String[types.size()];
    types.copyInto(resultList);

    return resultList;
  }

  private String[] getObjectTablesForSchema1(String schemaName)
  {
    Vector objectTables = new Vector();

    try
    {
      // An empty schema, a missing SQL item or a failed query gives an empty array, never null.
      if (!schemaName.equals(""))
      {
        VdbParamList params = new VdbParamList();
        VdbStringResultSet rset;
        String sSQLCommand;
        VdbSQLItem sqlitem1 = null;

        params.addItem(schemaName);

        sqlitem1 = sqlList.getSQLItem("ObjectTablesBySchema");
        if (sqlitem1 != null)
        {
          sSQLCommand = sqlitem1.doSubs(params);

          rset = new VdbStringResultSet(obj.executeQuery(sSQLCommand));

          for (int i = 0; i < rset.getNumRows(); i++)
          {
            String sObjName = rset.getItem(i, 0);
            objectTables.addElement(sObjName);
          }
        }
      }
    }
    catch (VdbLostConnectionException vdlce)
    {
      VxxtTRACE.out(vdlce.reason);
      vdlce.printStackTrace();
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.out(vsqle.reason);
      vsqle.printStackTrace();
    }

    String[] resultList = new String[objectTables.size()];
    objectTables.copyInto(resultList);

    return resultList;
  }

  // Shows the nested table dialog
  public void showNestedTableDlg()
  {
    // The dialog is created only when both the property sheet and the enclosing frame are found,
    // and the page is then marked modified.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    VtoPropertySheet ps = getPS();
    if (ps != null)
    if (frame != null)
    {
      new VtosNestedTableDialog(frame, ps.getImageLoader(), obj);

      setModified(true, true);
    }
  }


  /**
   * Opened from the button placed in the rename alert.
   */
  private void showDependentsDlg()
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    if (frame != null)
    {
      // wait cursor while the dialog loads
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_renameColAlert);

      // The wait cursor is shown on that alert while the dialog is constructed, then reset before
      // the dialog is shown.
      VtosTableDependentsDialog dlg = new VtosTableDependentsDialog(frame, obj);

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_renameColAlert);

      dlg.setVisible(true);
    }
  }


  /**
   * Lazily creates the command adapter for the default client runtime and caches both.
   */
  private ApplicationAdapter getCommandAdapter()
  {
    if (m_commandAdapter == null)
    {
      if (m_cltRT == null)
      {
        m_cltRT = ClientRuntime.getDefault();
      }
      m_commandAdapter = SystemCommandAdapter.getInstance(m_cltRT);
    }
    return m_commandAdapter;
  }


  /**
   * Membership is tested by ordinal rather than row index, so a column stays marked after rows
   * shift. For example, a marked column with ordinal 4 is still found after it moves from row 5 to
   * row 3.
   */
  protected boolean isRowMarkedForDeletion(int row)
  {
    if (dropCols_columnsToDrop == null)
      return false;

    VbosTabColumn col = columns.columnAtIndex(row);

    int num = dropCols_columnsToDrop.size();
    for (int i = 0; i < num; i++)
    {
      VbosTabColumn temp_col = (VbosTabColumn) dropCols_columnsToDrop.elementAt(i);
      if (col.ordinal == temp_col.ordinal)
        return true;

    }

    return false;
  }

  /**
   * The drop-column dialog needs a database at 8.1 or higher.
   */
  public boolean isDropColumnDlgAvailable()
  {
      return this.bDBVersion81OrHigher;
  }

  /**
   * False when the ADT checkbox was never built.
   */
  public boolean isUsingADT()
  {
      if (useADTChkbox == null)
          return false;

      return useADTChkbox.getState();
  }

    // Show the dialog for choosing the columns to drop or mark unused.
  public void showDropColumnDlg()
  {
    // Shows the drop dialog for the selected grid rows. The dialog works on the retained dropCols_
    // vector, which this method reads back after OK. It then passes the result to obj as either
    // mark-unused or drop, and shades the affected rows.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (frame == null)
          return;

    Grid grid = columnTable.getGrid();

      // Build a list of the selected columns for the dialog.
      int[] selectedItems = grid.getGridSelection().getSelectedRows();
    // The selected rows are turned into column objects for the dialog.
    Vector colsExternalList = new Vector();
    int num = (selectedItems == null) ? 0 : selectedItems.length;
      for (int i = 0; i < num; i++)
      {
        int selectedRow = selectedItems[i];
      VbosTabColumn selectedColumn = columns.columnAtIndex(selectedRow);
      colsExternalList.addElement(selectedColumn);
      }

      // The retained list is created on first use and then kept, so earlier choices carry into the
      // next dialog.
      if (dropCols_columnsToDrop == null)
        dropCols_columnsToDrop = new Vector();


      // Now launch the drop columns dialog.
      boolean  isCancelled;

      // The dialog gets the current settings and the retained list; its outcome is read from that
      // same list and from its getters.
      VtosDropColsDialog dropColsDlg = new VtosDropColsDialog(
                                                              frame,
                                                                obj.getSchemaName(), obj.getObjectName(),
                                                              columns, colsExternalList, dropCols_columnsToDrop, dropCols_markAsUnused,
                                                              dropCols_checkpoint, dropCols_checkpointRows);
      dropColsDlg.show();

      // Cancel leaves obj and the retained settings unchanged.
      isCancelled = !dropColsDlg.isOkPressed();

      if (isCancelled)
        return;


    // Update the backend and the UI based on the columns selected for deletion.

    int num2 = dropCols_columnsToDrop.size();
      // An empty result gives a null array, which turns into a false flag in the obj calls below.
      VbosTabColumn[] cols = null;
    if (num2 > 0)
    {
        cols = new VbosTabColumn[num2];
        dropCols_columnsToDrop.copyInto(cols);
    }

      // Retain the dialog state for the next invocation.
    dropCols_markAsUnused = dropColsDlg.getMarkAsUnused();
    // The dialog's choices are kept for its next use.
    dropCols_checkpoint = dropColsDlg.getCheckpoint();
    dropCols_checkpointRows = dropColsDlg.getCheckpointRows();

    try
    {
      // Either mark the columns unused, or drop them with the checkpoint settings.
      if (dropCols_markAsUnused)
      {
        obj.setMarkColumnsUnused((cols != null), cols);
      }
      else
      {
        obj.setDropColumns((cols != null),
                           cols,
                           dropCols_checkpoint,
                           dropCols_checkpointRows);
    }
    }
    catch (VboInsufficientInitException viie)
    {
      viie.printStackTrace();
    }
    setModified(true, true);

    // Gray out the rows marked for deletion and reset all other rows to white.
    Header rowHeader = columnTable.getRowHeader();
    // The painter is built once and reused.
    if (droppedColumnImagePainter == null)
        droppedColumnImagePainter = new FixedImagePainter(droppedColumnGif, 0);
    ComplexAppearanceManager complexAppMan =
      (ComplexAppearanceManager) grid.getAppearanceManager();

    // Every row is repainted. Marked rows get a light-gray background (including the length and
    // precision cells) and the dropped-column header icon; all other rows get white and no header
    // painter, which clears earlier marks.
    int row_count = grid.getRowCount();
    for (int rowno = 0; rowno < row_count; rowno++)
    {
      Appearance rowApp = complexAppMan.getRowAppearance(rowno);
      Appearance cellApp_0 = complexAppMan.getCellAppearance(3, rowno);
      Appearance cellApp_1 = complexAppMan.getCellAppearance(4, rowno);

      if (isRowMarkedForDeletion(rowno))
        {
        rowApp.setBackground(Color.lightGray);
        cellApp_0.setBackground(Color.lightGray);
        cellApp_1.setBackground(Color.lightGray);

        rowHeader.setPainter(rowno, droppedColumnImagePainter);
        }
        else
        {
        rowApp.setBackground(Color.white);
        cellApp_0.setBackground(Color.white);
        cellApp_1.setBackground(Color.white);

        rowHeader.setPainter(rowno, null);
        }

      complexAppMan.setRowAppearance(rowno, rowApp);
      complexAppMan.setCellAppearance(3, rowno, cellApp_0);
      complexAppMan.setCellAppearance(4, rowno, cellApp_1);
    }
  }


  /**
   * Marks the page modified when the null, REF or scope setting of a column changes.
   */
  protected void nullOrRefOrScopeChanged()
  {
    setModified(true, true);
  }


  /**
   * Marks the page modified after a popup menu action.
   */
  protected void popupMenuItemPerformed()
  {
    setModified(true,true);
  }


      // Compute which pages are to be visible and which will be hidden
      public void setVisiblePages()
      {
        // After the object was reinitialized, refresh the cached table object
    if (m_bObjReinited)
    {
      // After obj was replaced, the sheet object is fetched again and its cached page states reset
      // once before pages are recomputed.
      m_vtosTable = (VtosTable)getPS().getObject();
      m_vtosTable.resetCachedPageStates();
      m_bObjReinited = false;
    }
      m_vtosTable.setVisiblePages();
  }


  /**
   * With no selection the drop button is enabled only in alter mode on 8.1 or higher.
   */
  private void processNoSelection()
  {
    // No toolbar in reorg wizard mode
    if (isReorgWizMode())
      return;

    boolean bIsCreating = getVtoObject().isCreating();
    boolean b = false;

    // Enable/disable drop button
    if (this.bDBVersion81OrHigher == true && !bIsCreating)
      b = true;
    else
      b = false;

    // drop column button on toolbar
    dropColumnTBButton.setEnabled(b);
  }

  /**
   * Drop button state for a selected row. It is enabled on 8.1 or higher or when creating;
   * otherwise only for columns added in this session. For example, on 8.0 in alter mode an
   * existing column leaves it disabled.
   */
  public void processSelection(int row)
  {
    // No toolbar in reorg wizard mode
    if (isReorgWizMode())
      return;

    boolean bIsCreating = getVtoObject().isCreating();
    boolean b = false;

    // Enable/disable drop button
    if (this.bDBVersion81OrHigher == true || bIsCreating)
      b = true;
    else
      b = columns.columnAtIndex(row).isNew;

    // drop column button on toolbar
    dropColumnTBButton.setEnabled(b);
  }


  /**
   * Deselecting or selecting a grid row updates the drop button.
   */
  public void rowDeselected(GridEvent gridEvent)
  {
    processNoSelection();
  }

  public void rowSelected(GridEvent gridEvent)
  {
    processSelection(gridEvent.getRow());
  }

  /**
   * Delegates to the sheet object.
   */
  public boolean isASMMode()
  {
    return m_vtosTable.isASMMode();
  }

  public void rowDeselecting(GridEvent gridEvent){}

  public void rowSelecting(GridEvent gridEvent){}

  /**
   * Handles property change notifications; toggles the IOT option on request.
   */
  protected void handleProperyChanges(PropertyChangeEvent[] pcEvents)
  {
    // Scans all events for "_disableIotOption" and applies its Boolean value; other properties are
    // ignored.
    for(int i=0;i < pcEvents.length; i++)
    {
      String name = pcEvents[i].getPropertyName();
      if (name != null && name.equals("_disableIotOption"))
      {
        disableOrEnableIOTOption(((Boolean)pcEvents[i].getNewValue()).booleanValue());
      }
  }
  }

    /**
     * Disables or enables the IOT option.
     */
    private void disableOrEnableIOTOption(boolean disableOption)
    {
      // Disabling the option disables the IOT radio button.
      iotChkbox.setEnabled(!disableOption);
    }

    /**
     * Refills the URL list for a schema owner. An empty or null owner leaves the list empty, and
     * the wait cursor is reset even after a caught SQL failure.
     */
    private void populateXMLSchemaURL(String schemaOwner)
    {

      xmlURLChoice.removeAll();

      if(schemaOwner== null || schemaOwner.equals(""))
        return;

      String schemaURL = "";


      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

      try
      {

        VdbParamList params = new VdbParamList();
        params.addItem(schemaOwner);
        VdbStringResultSet rset;
        rset = doSQLQuery(sqlList.getSQLItem("GetXMLURLs"),params);
        for(int i=0;i< rset.getNumRows();i++)
        {
          schemaURL = rset.getItem(i,0);
          xmlURLChoice.addItem(schemaURL);
        }
      }
      catch (VdbLostConnectionException vlce)
      {
        vlce.printStackTrace();
      }
      catch (VdbSQLException vdbsex)
      {
        vdbsex.printStackTrace();
      }

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,this);
    }

    /**
     * A schema change writes the owner to obj, reloads the URLs and then cascades to the URL
     * handler, which reloads the elements.
     */
    private void selectedXMLSchemaChoice()
    {
      String schemaOwner = xmlSchemaChoice.getSelectedItem();
      if(schemaOwner== null)
        return;

      try
      {
        obj.setXMLTypeSchemaOwner(schemaOwner);
      }
      catch(VboInsufficientInitException viie)
      {
        viie.printStackTrace();
      }

      populateXMLSchemaURL(schemaOwner);
      selectedXMLURLChoice();
    }

    /**
     * Refills the element list for a URL. The query also passes obj's stored schema owner, so the
     * owner must be set before this runs.
     */
    private void populateXMLElement(String url)
    {
      xmlElementChoice.removeAll();

      if(url== null || url.equals(""))
        return;

      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

      try
      {
        VdbParamList params = new VdbParamList();
        params.addItem(url);
        params.addItem(obj.getXMLTableSchemaOwner());
        VdbStringResultSet rset;
        rset = doSQLQuery(sqlList.getSQLItem("GetXMLElements"),params);
        for(int i=0;i< rset.getNumRows();i++)
        {
          String element = rset.getItem(i,0);
          xmlElementChoice.addItem(element);
        }
      }
      catch(VboInsufficientInitException viie)
      {
        viie.printStackTrace();
      }
       catch (VdbLostConnectionException vlce)
       {
         vlce.printStackTrace();
       }
       catch (VdbSQLException vdbsex)
       {
         vdbsex.printStackTrace();
       }

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,this);
    }


    /**
     * A non-null URL is written to obj; the element list is reloaded either way, and the element
     * handler then stores the new selection.
     */
    private void selectedXMLURLChoice()
    {
      String url = xmlURLChoice.getSelectedItem();
      if(url != null)
      {
        try
        {
          obj.setXMLTableSchemaURL(url);
          setModified(true, true);
        }
        catch(VboInsufficientInitException viie)
        {
          viie.printStackTrace();
        }
      }
      populateXMLElement(url);
      selectedXMLElementChoice();
    }

    /**
     * No selected element is stored as an empty string.
     */
    private void selectedXMLElementChoice()
    {
      try
      {
        String element = xmlElementChoice.getSelectedItem();
        if(element== null)
          element = "";

        obj.setXMLTypeSchemaElement(element);
        setModified(true, true);
      }
      catch(VboInsufficientInitException viie)
      {
        viie.printStackTrace();
      }
    }


    /**
     * Storage follows the CLOB radio button; the other radio in the group is its opposite.
     */
    private void selectedXMLStorage()
    {
      try
      {
        obj.setIsXMLTableStoredAsCLOB(xmlClobChkbox.getState());
        setModified(true, true);
      }
      catch(VboInsufficientInitException viie)
      {
        viie.printStackTrace();
      }
    }


    /**
     * Turns all XML inputs on or off; alter mode disables them.
     */
    private void enableXMLTypeTablePanel(boolean b)
    {
      xmlSchemaChoice.setEnabled(b);
      xmlURLChoice.setEnabled(b);
      xmlElementChoice.setEnabled(b);
      xmlORChkbox.setEnabled(b);
      xmlClobChkbox.setEnabled(b);
    }

    // Warns when columns have been renamed and offers to show dependents.
  public ValidationObject doValidation()
  {
    // Outside ASM mode on 9.0.2 or higher, renamed columns raise an alert with a show-dependents
    // button. A return of 2 adds a validation problem pointing at the column grid and turns off
    // the sheet's own validation dialog, since the user has already seen the alert.
    ValidationObject validationObject = new ValidationObject();

    try
    {
      if (!isASMMode() && bDBVersion902OrHigher && obj.isColumnsRenamed())
      {
        String msg = m_msgBundle.getMessage("3722",false);
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      m_renameColAlert = new AppAlert(frame, msg, 1, 3);

        showDependentsBtn = new LWButton(m_msgBundle.getMessage("3723",false));
        showDependentsBtn.addActionListener(this);
        m_renameColAlert.getAlertPane().addUserButton(showDependentsBtn);

          if (m_renameColAlert.runAlert() == 2)
          // treat as a validation problem so the sheet won't proceed
      {
        ValidationProblem problem = new ValidationProblem(this, msg, columnTable);
        validationObject.addOneValidationProblem(problem);

        getPS().setShowValidationDialog(false);
      }
      }
    }
    catch (VboInsufficientInitException viie) {}

    return validationObject;
  }

  /**
   * Brings this page forward and focuses the component tied to the problem.
   */
  public void handleValidationProblem(Component object)
  {
    getPS().selectPage(this);
    object.requestFocus();
  }

    /**
     * Grid edit start needs no action here.
     */
    public void cellEditing(GridEvent gridEvent)
    {
    }

    /**
     * Registered only in alter mode; repaints the page after a grid edit.
     */
    public void cellEdited(GridEvent gridEvent)
    {
      repaint();
  }

    /**
     * The opened window is resized to 500 by 250 and laid out again.
     */
    public void windowOpened(WindowEvent we)
    {
        we.getWindow().resize(500,250);
        we.getWindow().validate();
    }

    public void windowClosing(WindowEvent we) {}

    public void windowClosed(WindowEvent we) {}

    public void windowIconified(WindowEvent we) {}

    public void windowDeiconified(WindowEvent we) {}

    public void windowActivated(WindowEvent we) {}

    public void windowDeactivated(WindowEvent we) {}

}
