/*
 * Presents and edits the range partitioning of a backend partitioned table or index as a property
 * page. The page itself uses a CardLayout with two cards: a message card that explains why
 * partitioning can't be shown, and the partition panel. onSetActive chooses the card from the
 * partition type, LONG columns, clustering and index kind, then reloads the column lists and
 * rebuilds the partitions grid. In create or ASM directive mode a column-selection table and a
 * toolbar are added; edit mode uses a column of buttons instead. Structural edits (insert, remove,
 * add, MAXVALUE, merge, split) change the backend object first and then add or remove grid rows to
 * match. Modal sub-sheets for one partition, autogeneration or storage options report back through
 * dialogCommitted.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.SingleItemSelection;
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
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosRangePartitionList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxMultiLabelButton;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener for its own radios, editing fields, grids, tables,
 * toolbar and buttons. Each handler therefore tells events apart by comparing the event source
 * with fields. A control that was never built for the current mode stays null and can never match
 * a real source.
 */
public class VtosAdvancedPartitionsPage extends VtoDBPropertyPage implements ItemListener, ComponentListener,
FocusListener, TextListener, TableEditListener, KeyListener,
ActionListener, VtoPSParent, ToolBarActionListener, GridRowSelectListener, GridCellSelectListener {
  // VTOS: Advanced Partitions Page
  private final static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  // Backend table or index object for this page
  private VbosPartitionedStorage obj;
  /**
   * Supplies SQL text by key; getTablespaces asks it for the permanent tablespace list query.
   */
  private VtosSchemaSQLList sqlList;

  /**
   * Built only in create or ASM directive mode by createPartitionDetailPanel. In other modes it
   * stays null, and the code that touches it runs inside those mode checks or behind the
   * local/global radios, which also exist only in those modes.
   */
  private VtxSpreadTable columnsTable;

  // Partitions table - VtxSpreadTable object
  private VtxSpreadTable partitionsTable;

  // edit controls of the partition columns in the partitions table
  private Vector           fields                                 = new Vector();
  // text field and choice controls
  private VtxQuotedTextField partitionNameField;

  /**
   * The partition card that onCreatePage adds to the page's CardLayout under PARTITIONS_AVAIL.
   */
  private EwtContainer                partitionPanel;
  // Message label used to notify the user to close and reopen the property
  // sheet
  // due to changes on the backend table or index
  private MultiLineLabel unavailLabel = null;

  /**
   * Data source of columnsTable. It is given the page's own selectedRangeColumns and
   * selectedHashColumns vectors, and refreshPartitionsColumnTable repopulates it in create or ASM
   * directive mode.
   */
  private VtosPartitionsColumnsDataSource     datasource = null;
  /**
   * Detail source behind partitionsTable. createRangePartitionsTable replaces it on every rebuild,
   * so a reference kept from before a rebuild describes a grid that is no longer shown.
   */
  private VtosRangePartitionsDetailDataSource rangedatasource = null;

  /**
   * Names of the partition columns. refreshPartitionsColumnTable reloads it from
   * obj.getAllPartitionColumns(); pushDataToBackend writes it back through setAllPartitionColumns;
   * pressedAutogenerateButton reads element 0.
   */
  private Vector                                    selectedRangeColumns = new Vector();
  /**
   * Refilled from the backend partition columns right after the range columns are set, so it lists
   * the same names as the backend.
   */
  private Vector                                    selectedHashColumns = new Vector();

  // Radio buttons local or global for index
  private LWCheckboxGroup localGlobalChoiceGroup;
  /**
   * The local and global radios exist only for an index in create or ASM directive mode; both
   * share localGlobalChoiceGroup, so selecting one clears the other.
   */
  private LWCheckbox      localChkbox;
  private LWCheckbox      globalChkbox;

  // Panel that contains partitions table
  private EwtContainer                rangePartitionsTablePanel;
  // Panel that contains partition with max value and its buttons
  private EwtContainer                rangePartitionsPanel;

  // Panel with CardLayout manager that contains the range, hash and
  // composite panels
  private EwtContainer                partitionsCardPanel;
  
  // Buttons on range partition property page
  private LWButton                    autogenerateBtn          = null;
  /**
   * editBtn, dropBtn, addBtn and maxBtn are built only in edit mode, meaning neither creating nor
   * ASM directive mode. Read-only mode gets only editBtn, and an index gets no addBtn or maxBtn,
   * so every use checks for null first.
   */
  private LWButton                    editBtn                  = null;
  private LWButton                    dropBtn                  = null;
  private LWButton                    addBtn                   = null;
  /**
   * Cycles between two labels; enableMaxButtonForCell and pressedMaxButton pick the label from
   * whether the focused cell holds MAXVALUE.
   */
  private VtxMultiLabelButton         maxBtn                  = null;

  // Toolbar on the range partition property page

  private ToolBar                     toolbar;
  /**
   * The toolbar buttons exist only in create or ASM directive mode; in edit mode they stay null.
   */
  private ToolBarButton               insertTBButton           = null;
  private ToolBarButton               removeTBButton           = null;
  private ToolBarButton               customizeTBButton        = null;
  private ToolBarButton               maxvalueTBButton         = null;

  /**
   * True only while pressedRemoveButton updates the backend and the grid, so cellEdited does not
   * copy the partition-name field into the focused cell during a removal.
   */
  private boolean                     bRemove                  = false;

  /**
   * Single-item selection on the partitions table row header; cellEditing clears it before any
   * cell edit of that table.
   */
  private HeaderSelection             headerSelection;

  /**
   * MultipleRowSelection in read-only mode and VtxMultipleRowSelection otherwise. enableButtons
   * reads its selected rows to decide on addBtn.
   */
  private MultipleRowSelection        gridSelection;

  /**
   * Partitions picked for the storage options dialog, kept with indexArraySelections until
   * dialogCommitted writes them back.
   */
  private Vector                      rangePartitionsTemp      = new Vector();

  // Index array with selections
  private int[]                indexArraySelections;

  // Images used on the range partition property page
  private ImageSet                    m_storageIset            = null;

  private ImageSet                    m_deleteIset             = null;

  private ImageSet                    m_insertIset             = null;
  private ImageSet                    m_maxValueIset           = null;

  private static VxxnImage            vtos_imgBundle            = null;
  private static VxxnImage                   vtx_imgBundle            = null;

  /**
   * Editing control for the tablespace column (grid column 1); itemStateChanged writes its
   * selection into the focused cell.
   */
  private LWChoice                    tablespaceChoice         = null;
  // Arrray with tablespace names
  private String[]             tablespaceNames          = null;

  // Flag used in remove partitions table method
  private boolean                     addPartition             = false;
  /**
   * Card name used when onCreatePage adds the partition panel and when the card is shown; the add
   * and show calls must use exactly this string.
   */
  protected String                    PARTITIONS_AVAIL         = "Partitions Available";

  /**
   * Card name of the message card that holds unavailLabel.
   */
  protected String                    PARTITIONS_UNAVAIL       = "Partitions Unavailable";

  /**
   * Constructor
   */
  public VtosAdvancedPartitionsPage(VbosPartitionedStorage obj, VtoObject pso)
  {
    // Both constructors store the backend object, create the SQL list and set the reinit-on-apply
    // and deferred-UI flags. They differ only in whether the parent object pso goes to the
    // superclass. The title comes from the message bundle.
    super(m_msgBundle.getMessage("3081", false), pso);
    this.obj = obj;
    sqlList = new VtosSchemaSQLList();

    // initializePage sets this flag again after each init of the backend object.
    setReinitOnApply(true);
    
    setUIDeferred(true);
  }

  /**
   * Same setup as the other constructor, without a parent object passed to the superclass.
   */
  public VtosAdvancedPartitionsPage(VbosPartitionedStorage obj)
  {
    super(m_msgBundle.getMessage("3081", false));
    this.obj = obj;
    sqlList = new VtosSchemaSQLList();

    setReinitOnApply(true);
    
    setUIDeferred(true);
  }
  
  
  /**
   * The instanceof checks test the object the page already holds, not the argument. The new object
   * is narrowed to the same backend kind, a table or an index. If obj is neither, the call changes
   * nothing.
   */
  public void setObject(VboObject object)
  {
    if (obj instanceof VbosTable)
      obj = VbosTableHelper.narrow(object);
    else if (obj instanceof VbosIndex)
      obj = VbosIndexHelper.narrow(object);
  }  

  /**
   * Returns the partitioned storage object that every operation on this page reads and changes.
   */
  protected VboObject getObject()
  {
    return obj;
  }

  // Create list of partitions panel and range partitions panel
  protected void createPartitionDetailPanel()
  {

    // create the parent panel
    partitionPanel = new EwtContainer();
    // use a GridBag layout, with the panel containing the partition columns
    // table
    // and the one containing the partition table to go on different lines
    final GridBagLayout g = new GridBagLayout();
    // GridBag rows from top to bottom: the table panel or the index radios, the column-selection
    // panel, then the card panel. REMAINDER widths put each one on its own row.
    partitionPanel.setLayout(g);
    
    // Left-aligned flow with a 20-pixel horizontal gap; FlowLayout also puts that gap before the
    // first component.
    final FlowLayout horizantalFlowLayout1 = new FlowLayout(FlowLayout.LEFT, 20, 0);
    
    EwtContainer indexPanel = null;
    EwtContainer tablePanel = null;
    EwtContainer columnsPanel = null;
    
    String infoText = "";
    VtxConstrainedMLLabel infoLabel;
    // creating is read once here, while isASMDirectiveMode is asked again at each check.
    final boolean creating = isCreating();
    
    // The selection controls are built only in create or ASM directive mode. Otherwise indexPanel,
    // tablePanel and columnsPanel stay null and are never added to partitionPanel.
    if ( creating || isASMDirectiveMode())
    {
      if (obj instanceof VbosIndex)
      {
        indexPanel = new EwtContainer();
        indexPanel.setLayout(horizantalFlowLayout1);
        
        localGlobalChoiceGroup = new LWCheckboxGroup();

        localChkbox = new LWCheckbox((m_msgBundle.getMessage("3119", false)), localGlobalChoiceGroup, true);
        localChkbox.addItemListener(this);
        indexPanel.add(localChkbox);

        globalChkbox = new LWCheckbox(m_msgBundle.getMessage("3120", false), localGlobalChoiceGroup, true);
        globalChkbox.addItemListener(this);
        indexPanel.add(globalChkbox);
        // Global starts selected. The isLocalIndex check after the layout switches to local when
        // the backend index is already local.
        localGlobalChoiceGroup.setSelectedCheckbox(globalChkbox);
        infoText = m_msgBundle.getMessage("5818", false);
      }
      else if (obj instanceof VbosTable)
      {
        // tablePanel holds no components; for a table it only takes the first GridBag row, and
        // only the info text differs from the index case.
        tablePanel = new EwtContainer();
        tablePanel.setLayout(horizantalFlowLayout1);
        infoText = m_msgBundle.getMessage("3670", false);
      }
      
      
      infoLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), infoText);
      infoLabel.setFullJustification(false);
      infoLabel.setAlignment(1);
      infoLabel.setMinimumPreferred(true);
      
      // columnsPanel
      columnsPanel =  new EwtContainer();
      // 10-pixel gaps; the info label goes north and the scrollable column-selection table fills
      // the center.
      columnsPanel.setLayout(new BorderLayout(10,10));
     
      columnsTable = createPartitionsColumnTable();
      columnsPanel.add(infoLabel,BorderLayout.NORTH);
      columnsPanel.add(new ScrollBox(columnsTable, 0, 0), BorderLayout.CENTER );
    }

    // card panel for the range, hash and composite partition panels
    partitionsCardPanel = new EwtContainer();
    
    // the range partition panel
    final CardLayout cardLayout = new CardLayout();
    // Three cards named RangePanel, HashPanel and CompositePanel. Nothing here switches between
    // them, and CardLayout shows the first card added, the range panel.
    partitionsCardPanel.setLayout(cardLayout);
    final GroupBoxContainer rangePart = createRangePartitionPanel();
    partitionsCardPanel.add(rangePart, "RangePanel");

    // the hash partition panel
    final EwtContainer hashPart = new EwtContainer();
    // The hash and composite cards hold only a centered label each.
    FlowLayout horizantalFlowLayout2 =  new FlowLayout(FlowLayout.CENTER, 20, 0);
    hashPart.setLayout(horizantalFlowLayout2);
    LWLabel indHashPart = new LWLabel(m_msgBundle.getMessage("3671", false));
    hashPart.add(indHashPart);
    partitionsCardPanel.add(hashPart, "HashPanel");
    
    // the composite partition panel
    final EwtContainer compPart = new EwtContainer();
    horizantalFlowLayout2 =  new FlowLayout(FlowLayout.CENTER, 20, 0);
    compPart.setLayout(horizantalFlowLayout2);
    final LWLabel indCompPart = new LWLabel(m_msgBundle.getMessage("3672", false));
    compPart.add(indCompPart);
    partitionsCardPanel.add(compPart, "CompositePanel");    
    
    // get ready to show column selection
    if ( creating || isASMDirectiveMode())
    {
      // The negative 20-pixel left inset cancels the leading 20-pixel gap of the flow layout, so
      // the first control lines up with the rows below.
      if (obj instanceof VbosTable)
        VtosUtil.addComponent(partitionPanel, tablePanel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
            new Insets(0,-20,0,0), 0, 0, 1.0, 0);
      else if (obj instanceof VbosIndex)
        VtosUtil.addComponent(partitionPanel, indexPanel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
            new Insets(0,-20,0,0), 0, 0, 1.0, 0);  
      
      // ipady 40 gives the column-selection panel extra minimum height; weighty 0 lets it keep its
      // preferred height.
      VtosUtil.addComponent(partitionPanel, columnsPanel, GridBagConstraints.NORTHWEST,
          GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
          new Insets(10,0,0,0), 0, 40, 1.0, 0);   
    }
    
    // weighty 1.0 gives the card panel all remaining vertical space, since the rows above have
    // weighty 0.
    VtosUtil.addComponent(partitionPanel, partitionsCardPanel, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(10,0,0,0), 0, 0, 1.0, 1.0);

    if ( creating || isASMDirectiveMode() )
    {
      try
      {
        // For an index that is already local, the local radio is selected and the column-selection
        // table is disabled, as selectedLocalChkbox also does.
        if (obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex())
        {
          localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
          columnsTable.setEnabled(false);
        }
        
        // if asmdirective mode and global index ... disable local ckeckbox
        if ( isASMDirectiveMode() && obj instanceof VbosIndex && !((VbosIndex)obj).isLocalIndex())
          localChkbox.setEnabled(false);         
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "
            + e.getMessage());
        e.printStackTrace();
      }
    }
  }

  /**
   * Initializes the backend object at the level passed to init, then builds the page's two cards.
   * The message card is added first, so CardLayout shows it until onSetActive picks a card. If
   * init fails, the exception is printed and no cards are added.
   */
  protected void onCreatePage()
  {
    try
    {
      obj.init(2);

      // Set event listeners for property page
      addComponentListener(this);
      
      // The CardLayout is installed on the page itself; refreshPartitionsColumnTable and
      // onSetActive cast getLayout() back to CardLayout to switch cards.
      setLayout(new CardLayout());
      
      // 1st card 
      EwtContainer unavailPanel = new EwtContainer();
      unavailPanel.setLayout(new GridBagLayout());   
      final WordWrapper textWrapper = WordWrapper.getTextWrapper();
      // The initial text is replaced by a reason-specific message whenever the message card is
      // shown.
      unavailLabel = new MultiLineLabel(textWrapper, m_msgBundle.getMessage("3640", false));
      unavailLabel.setAlignment(3);
      VtosUtil.addComponent(unavailPanel, unavailLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1,
          0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0);  
      add(PARTITIONS_UNAVAIL, unavailPanel);

      // Must run before the add below, because it assigns partitionPanel.
      createPartitionDetailPanel();
      add(PARTITIONS_AVAIL,partitionPanel);          
    } 
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
 
  }

  // Create the range partition property page
  // It consists of 2 panels:
  // 1. Panel containing partition name or hint to create one
  // 2. Panel containing generated partitioned table
  public GroupBoxContainer createRangePartitionPanel()
  {
    // Edit mode puts the table in the center of a BorderLayout with a button column to the east.
    // Create or ASM directive mode stacks hint labels, the autogenerate button, the table and a
    // toolbar in a GridBag.
    rangePartitionsPanel = new EwtContainer();
    
    final boolean creating = isCreating();
    if ( !creating && !isASMDirectiveMode())
    {
      rangePartitionsPanel.setLayout(new BorderLayout());   
    }
    else
    {
      rangePartitionsPanel.setLayout(new GridBagLayout());
    
      String hintText = m_msgBundle.getMessage("3674", false);
      VtxConstrainedMLLabel infoLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), hintText);
      infoLabel.setFullJustification(false);
      infoLabel.setAlignment(1);
      infoLabel.setMinimumPreferred(true);
      VtosUtil.addComponent(rangePartitionsPanel, infoLabel, GridBagConstraints.NORTHWEST,
          GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
          new Insets(5,0,0,0), 0, 0, 1.0, 0);

      hintText = m_msgBundle.getMessage("3675", false);
      LWLabel indInfo = new LWLabel(hintText);
      VtosUtil.addComponent(rangePartitionsPanel, indInfo, GridBagConstraints.NORTHWEST,
          GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
          new Insets(5,0,0,0), 0, 0, 0, 0);

      // Exists only in create or ASM directive mode. refreshPartitionsTable enables it only when
      // there is exactly one partition column and its type is DATE or NUMBER.
      autogenerateBtn = new LWButton(m_msgBundle.getMessage("3676", false));
      autogenerateBtn.addActionListener(this);
      VtosUtil.addComponent(rangePartitionsPanel, autogenerateBtn, GridBagConstraints.NORTHWEST,
          GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
          new Insets(5,20,0,0), 0, 0, 0, 0);
    }

    rangePartitionsTablePanel = new EwtContainer();
    rangePartitionsTablePanel.setLayout(new BorderLayout());

    // Assigns partitionsTable, which the next line wraps. It runs before the buttons and toolbar
    // below exist, so on this first build enableButtons inside it finds them null and skips them.
    createRangePartitionsTable();

    rangePartitionsTablePanel.add(new ScrollBox(partitionsTable, 0, 0));
    
    // In the GridBag case the table gets 5-pixel side insets, extra minimum height and both
    // weights, so it absorbs resizing.
    if ( !creating && !isASMDirectiveMode())
      rangePartitionsPanel.add(rangePartitionsTablePanel, BorderLayout.CENTER);
    else
      VtosUtil.addComponent(rangePartitionsPanel, rangePartitionsTablePanel, GridBagConstraints.NORTHWEST,
          GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
          new Insets(10,5,5,5), 0, 50, 1.0, 1.0);        

    EwtContainer buttonPanel = new EwtContainer();

    if ( !creating && !isASMDirectiveMode() )
    {
      // Edit-mode buttons are fixed at 24 pixels high and at most 200 wide.
      final VtxButtonColumnLayout buttonColumnLayout = new VtxButtonColumnLayout();
      buttonColumnLayout.setMinButtonHeight(24);
      buttonColumnLayout.setMaxButtonHeight(24);
      buttonColumnLayout.setMaxButtonWidth(200);
      buttonPanel.setLayout(buttonColumnLayout);

      // A read-only sheet gets only the edit button, under a different label, with no drop, add or
      // MAXVALUE controls.
      if (getPS().getObject().isReadOnlyMode())
      {
        // only create a edit button
        editBtn = new LWButton(m_msgBundle.getMessage("3015", false) + "...");
        editBtn.addActionListener(this);
        buttonPanel.add(editBtn);
      }
      else
      {
        editBtn = new LWButton(m_msgBundle.getMessage("3111", false) + "...");
        editBtn.addActionListener(this);
        buttonPanel.add(editBtn);

        dropBtn = new LWButton(m_msgBundle.getMessage("4013", false));
        dropBtn.addActionListener(this);
        buttonPanel.add(dropBtn);

        // Add and MAXVALUE buttons are only for tables. maxBtn starts disabled;
        // enableMaxButtonForCell enables it for an eligible cell.
        if (!(obj instanceof VbosIndex))
        {

          addBtn = new LWButton(m_msgBundle.getMessage("3109", false));
          addBtn.addActionListener(this);
          buttonPanel.add(addBtn);
          final String[] maxButtonLabels = 
          { m_msgBundle.getMessage("3677", false), m_msgBundle.getMessage("3682", false)};
          
          // The two labels are the set and clear texts that pressedMaxButton and
          // enableMaxButtonForCell switch between.
          maxBtn = new VtxMultiLabelButton(maxButtonLabels);
          maxBtn.addActionListener(this);
          maxBtn.setEnabled(false);
          buttonPanel.add(maxBtn);
        } 
        
      } 

      rangePartitionsPanel.add(buttonPanel, BorderLayout.EAST);
    }
    else
    {// creating or ASM directive mode: toolbar
      buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));

      // No border is painted, and the page receives the item actions through
      // toolBarItemActionPerformed.
      toolbar = new ToolBar();
      toolbar.setBorderPainter(null);
      toolbar.addToolBarActionListener(this);
      toolbar.setHorizontal(true);

      ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtos");

      Image m_image = imageBundle.getImage("1028");
      ImageStrip insertStrip = new ImageStrip(m_image, 17);
      // Each toolbar button takes its icons from an image strip loaded by key from the Vtos image
      // bundle, with help text from the message bundle.
      insertTBButton = new ToolBarButton(0, insertStrip);
      insertTBButton.setHelpText(m_msgBundle.getMessage("3808", false));
      toolbar.addItem(insertTBButton);

      m_image = imageBundle.getImage("1030");
      ImageStrip removeStrip = new ImageStrip(m_image, 17);
      removeTBButton = new ToolBarButton(0, removeStrip);
      removeTBButton.setHelpText(m_msgBundle.getMessage("3809", false));
      toolbar.addItem(removeTBButton);

      m_image = imageBundle.getImage("1031");
      ImageStrip customizeStrip = new ImageStrip(m_image, 17);
      customizeTBButton = new ToolBarButton(0, customizeStrip);
      customizeTBButton.setHelpText(m_msgBundle.getMessage("3678", false));
      toolbar.addItem(customizeTBButton);

      m_image = imageBundle.getImage("1032");
      ImageStrip maxValueStrip = new ImageStrip(m_image, 17);
      maxvalueTBButton = new ToolBarButton(0, maxValueStrip);
      maxvalueTBButton.setHelpText(m_msgBundle.getMessage("3677", false));
      toolbar.addItem(maxvalueTBButton);

      buttonPanel.add(toolbar, BorderLayout.SOUTH);

      VtosUtil.addComponent(rangePartitionsPanel, buttonPanel, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
          new Insets(5,0,0,-10), 0, 0, 1.0, 0);   
    }

    String rangeString = m_msgBundle.getMessage("3673", false);
    LWLabel indRange = new LWLabel(rangeString);
    // The whole range panel is returned inside a group box titled by the label.
    return new GroupBoxContainer(indRange, rangePartitionsPanel);
  }

  /**
   * Pushes the selected range columns to the backend before the sheet moves to another page, and
   * allows the change whatever pushDataToBackend returns.
   */
  protected boolean allowSelectionChange()
  {
    pushDataToBackend();
    return true;
  }

  /**
   * Writes selectedRangeColumns to the backend as the full list of partition columns, but only for
   * RANGE partitioning. Returns true when the type is RANGE, and false for any other type or when
   * the type can't be read. An empty selection sets an empty column list.
   */
  private boolean pushDataToBackend()
  {
    boolean successfulInsertion = false;
    try
    {
      // The type is compared case-sensitively with the exact string RANGE.
      if (obj.getPartitionType().equals("RANGE"))
      {// Range part
        successfulInsertion = true;
        final String[] a = new String[selectedRangeColumns.size()];
        selectedRangeColumns.copyInto(a);
        obj.setAllPartitionColumns(a);
      }

    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    return successfulInsertion;
  }

  /**
   * True when both the candidate column count and the partition column count are positive. For a
   * table it counts all columns from getColumns; for an index it counts the index columns without
   * column expressions. Example: a table with 3 columns and partition columns [C1] gives 3 > 0 and
   * 1 > 0, so true; with no partition columns it is false.
   */
  private boolean needCreateNewPartition()
  {
    int columnsTableVec = 0;
    VbosTabColumn[] tableColumnInfo = null;
    int partitionColumns = 0;
    String[] partitionColumnNames = new String[0];

    try
    {
      if (obj instanceof VbosTable)
      {
        tableColumnInfo = ((VbosTable)obj).getColumns();
        columnsTableVec = tableColumnInfo.length;
      } 
      else if (obj instanceof VbosIndex)
      {
        final VbosIndColumn[] indexColumnInfo = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
         columnsTableVec = indexColumnInfo.length;
      }
      partitionColumnNames = obj.getAllPartitionColumns();
      partitionColumns = partitionColumnNames.length;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosAdvancedPartitionsPage.refreshPartitionsTable(): "
          + e.getMessage());
      e.printStackTrace();
    }

    // If either backend call throws, its count stays 0, so a failure yields false and no editors
    // are installed.
    if (columnsTableVec > 0 && partitionColumns > 0)
      return true;

    return false;
  }

  /**
   * Builds a fresh partitions table and replaces partitionsTable, rangedatasource and
   * gridSelection on every call. The caller must put the new table into a container;
   * refreshPartitionsTable does that after removing the old one.
   */
  private void createRangePartitionsTable()
  {
    final boolean bCreate = isCreating(); 
    // A zero-row placeholder serves as the base of the detail source and as the row-header source.
    NullOneDDataSource nullds = new NullOneDDataSource(0);
    rangedatasource = new VtosRangePartitionsDetailDataSource(nullds, obj);
    rangedatasource.setASMDirectiveMode(isASMDirectiveMode());
    
    rangedatasource.setReadOnlyMode(this.getPS().getObject().isReadOnlyMode());

    String columnsNamesVector[] = rangedatasource.getColumnHeaderStrings();
    ArrayOneDDataSource columnHeaderSource = new ArrayOneDDataSource(columnsNamesVector);

    // Column headers come from the detail source, so the number of columns follows the current
    // partition columns.
    partitionsTable = new VtxSpreadTable(rangedatasource, columnHeaderSource, nullds);

    VtoPropertyPage.setGenericSpreadTableProperties(partitionsTable);

    // if not in read only mode add edit listener
    if (getPS().getObject().isReadOnlyMode())
    {// read-only mode
      // In read-only mode no edit listener is added, so cellEditing and cellEdited never hear
      // about this table.
      gridSelection = new MultipleRowSelection();
    } 
    else
    {
      partitionsTable.addEditListener(this);
      // define multiple row selection with shift and control keys
      gridSelection = new VtxMultipleRowSelection();
    }

    // The row-header popup handler gets the selection model and this page; refreshPartitionsTable
    // later hands it the backend object.
    Header colHeader = partitionsTable.getRowHeader();
    colHeader
        .setItemInputHandler(new VtosPartitionsPopupMenuHandler(gridSelection,
            this));

    // Only one row-header item can be selected at a time; the merge checks read this header
    // selection.
    headerSelection = new SingleItemSelection();
    colHeader.setHeaderSelection(headerSelection);

    Grid grid = partitionsTable.getGrid();
    grid.addRowSelectListener(this);
    grid.addCellSelectListener(this);
    // The condition fails only for a read-only sheet outside create and ASM directive mode; then
    // the grid keeps its default cell editing.
    if (bCreate || isASMDirectiveMode() || !getPS().getObject().isReadOnlyMode())
    {
      
      String[] partitionColumnNames = new String[0];

      int partitionColumnsCount  = 0;
      try
      {
        partitionColumnNames = obj.getAllPartitionColumns();
        partitionColumnsCount = partitionColumnNames.length;
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtosAdvancedPartitionsPage.createRangePartitionsTable(): "
            + e.getMessage());
        e.printStackTrace();
      }

      try
      {
        // addPartition becomes true after the first population in refreshPartitionsTable. On a
        // later rebuild with no partition columns left, the grid rows and the backend partitions
        // are both cleared, so both end with zero partitions.
        if (addPartition && partitionColumnsCount < 1)
        {
          ((VtosRangePartitionsDetailDataSource)partitionsTable
              .getGrid().getDataSource()).removeRows(0, ((VtosRangePartitionsDetailDataSource) partitionsTable.getGrid().getDataSource()).getRowCount());
          obj.removeAllPartitions();
        }
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VbosPartitionStorageImpl.removeAllPartitions(): "
            + e.getMessage());
        e.printStackTrace();
      }
      // Set up the edit controls when there are partition columns
      if (needCreateNewPartition())
      {
  
        // input handlers for the partition name and tablespace columns
        final VtxMixedCaseTextFieldInputHandler ih = new VtxMixedCaseTextFieldInputHandler();
        // Column 0 holds the partition name. The page listens on its field for key typing, which
        // appends a partition from the last row, and for text changes, which copy the value in
        // show-SQL mode.
        this.partitionNameField = (VtxQuotedTextField) ih
            .getEditControl(grid, 0, 0);
        this.partitionNameField.addFocusListener(this);
        this.partitionNameField.addKeyListener(this);
        this.partitionNameField.addTextListener(this);
  
        // Grid columns are laid out as name at 0, tablespace at 1, and partition column i at i +
        // 2.
        grid.setColumnCellInputHandler(0, ih);
  
        final VtxChoiceInputHandler ih1 = new VtxChoiceInputHandler();
  
        // The tablespace list is fetched by SQL only once and cached for every later rebuild of
        // the table.
        if (tablespaceNames == null)
          tablespaceNames = getTablespaces();
  
        ih1.setItems(tablespaceNames);
  
        grid.setColumnCellInputHandler(1, ih1);
        // The item listener on this choice lets itemStateChanged store the chosen tablespace in
        // the focused cell.
        tablespaceChoice = (LWChoice) ih1.getEditControl(grid, 1, 0);
        tablespaceChoice.addItemListener(this);
        
        // input handlers for the rest of the columns
        createPartitionColumnsInPartitionsTable(grid);       
      }
      
    }
      
    // The selection model is installed after the input handlers. Buttons then stay disabled until
    // a row or cell is selected.
    grid.setGridSelection(gridSelection);
    enableButtons(false);
    
    if (maxvalueTBButton != null)
      maxvalueTBButton.setEnabled(false);  
     
  }

  /**
   * Sets the enabled state of the buttons for the current mode. Read-only mode is checked first
   * and wins even when creating: only editBtn follows value there. Edit mode sets edit and drop
   * from value, except that drop stays disabled for a local index. addBtn ignores value. Create or
   * ASM directive mode sets the toolbar customize, insert and remove buttons, with insert and
   * remove kept disabled for a local index.
   */
  private void enableButtons(boolean value)
  {
    try
    {

      if (getPS().getObject().isReadOnlyMode() == true)
      {// read-only mode
        if ( editBtn != null )
          editBtn.setEnabled(value);
      }
      else if (!isCreating() && !this.isASMDirectiveMode())
      {// edit mode
        
        if ( editBtn != null )
          editBtn.setEnabled(value);

        if (obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex())
        {
          if ( dropBtn != null )
            dropBtn.setEnabled(false);
        }
        else  if ( dropBtn != null )
              dropBtn.setEnabled(value);
        
        if ( addBtn != null )
        {
          final int n[] = gridSelection.getSelectedRows();
          final Header r = partitionsTable.getRowHeader();
          // addBtn is disabled when the selected row is before the last header item. Otherwise it
          // is enabled only if no MAXVALUE partition exists. Example: with 4 header items,
          // selected row 1 gives 1 < 3, so disabled; row 3 defers to isMaxValueExists. With no
          // selected-rows array, only the MAXVALUE test applies.
          if (n != null && n[0] < r.getItemCount() - 1)
              addBtn.setEnabled(false);
          else
              addBtn.setEnabled(!obj.isMaxValueExists());
        }
      }
      else
      { // creating or buttons in the toolbar
        if ( customizeTBButton != null )
          customizeTBButton.setEnabled(value);
  
        // For a local index, insert and remove stay disabled whatever value is passed; only
        // customize follows value.
        if (obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex())
        {
          if ( insertTBButton != null )
            insertTBButton.setEnabled(false);

          if ( removeTBButton != null )
            removeTBButton.setEnabled(false);
        }
        else
        {
          if ( insertTBButton != null )
            insertTBButton.setEnabled(value);

          if ( removeTBButton != null )
            removeTBButton.setEnabled(value);

        }       
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  // Range partitions; create partition columns to be assigned with data
  // in Partitions table
  // Supports types: NUMBER, DATE and VARCHAR2
  // Add editing controls for these columns for the Partition table
  public void createPartitionColumnsInPartitionsTable(Grid grid)
  {
    VbosTabColumn[] oracleColumns = null;
    VbosIndColumn[] oracleIndexColumns = null;
    
    String[] partitionColumnNames = new String[0];
    
    int columnsTableVec  = 0;
    int partitionColumns = 0;
    int numPartition     = -1;

    try
    {
      if (obj instanceof VbosTable)
      {
        oracleColumns = ((VbosTable)obj).getPartitionAvailableColumns();
      }
      else if (obj instanceof VbosIndex)
      {
        oracleIndexColumns = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
      }   
      
      partitionColumnNames = obj.getAllPartitionColumns();
    }
    
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }

    // Cleared so that fields holds only the editors made by this call, in partition column order.
    fields.removeAllElements();

    if (obj instanceof VbosTable)
    {
      columnsTableVec = oracleColumns.length;
    }
    else if (obj instanceof VbosIndex)
    {
      columnsTableVec = oracleIndexColumns.length;
    }
    
    // For a table the candidates are the partition-available columns, and for an index the index
    // columns without expressions. Either list must be non-empty and at least one partition column
    // must exist before any editor is made.
    partitionColumns = partitionColumnNames.length;

    if (columnsTableVec > 0 && partitionColumns > 0)
    {
      // define date, number and text editing fields
      for (int i = 0; i < partitionColumns; i++)
      {
        // find the actual datatype of this partition column
        if (obj instanceof VbosTable)
        {
          numPartition = isElement(partitionColumnNames[i], oracleColumns);
        }
        else if (obj instanceof VbosIndex)
        {
          numPartition = isElement(partitionColumnNames[i], oracleIndexColumns);
        }
        // A partition column with no matching candidate gets no editor. Later fields then shift
        // down one index, while grid columns stay at i + 2.
        if (numPartition == -1)
        {
          continue;
        }

        // datatype of the partition column
        String type = null;

        if (obj instanceof VbosTable)
        {
          type = oracleColumns[numPartition].datatype;
        }
        else if (obj instanceof VbosIndex)
        {
          type = oracleIndexColumns[numPartition].datatype;
        }

        // The datatype is compared exactly: DATE gets a date editor and NUMBER a numeric field,
        // and every other type is edited as plain text.
        if (type.equals("DATE"))
        {
          // The date editor uses the LONG date style of the default locale.
          SimpleDateFormat df    = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG,
                                                                          Locale.getDefault());
          VtxDateInputHandler inputHandler = new VtxDateInputHandler(df);
          // Example: the second partition column (i = 1) gets its editor on grid column 3.
          grid.setColumnCellInputHandler(i + 2, inputHandler);

          DateEditor field = (DateEditor) inputHandler.getEditControl(
                                                                      grid, i +
                                                                          2, 0);
          
          field.addFocusListener(this);
          fields.addElement(field);
        }
        else
        {
          // or NUMBER
          if (type.equals("NUMBER"))
          {
            VtxNumericFieldInputHandler inputHandler = new VtxNumericFieldInputHandler();

            grid.setColumnCellInputHandler(i + 2, inputHandler);

            NumberTextField field = (NumberTextField) inputHandler.getEditControl(
                                                                                  grid, i + 2, 0);
            field.addFocusListener(this);
            field.addTextListener(this);
            fields.addElement(field);
          }
          else
          {
            // Or anything like VARCHAR2 etc...everything else
            // is handled as text
            VtxTextFieldInputHandler inputHandler = new VtxTextFieldInputHandler();

            LWTextField field = (LWTextField) inputHandler.getEditControl(
                                                                         grid, i + 2, 0);
            field.addFocusListener(this);
            field.addTextListener(this);
            grid.setColumnCellInputHandler(i + 2, inputHandler);
            fields.addElement(field);
          }
        }
      }
    }
  }
  
  // Create a new partition columns array just with a simple partition columns
  private VbosIndColumn[] removeColExpressionFromIndexColumnsArray(VbosIndColumn[] oracleColumns )
  {
    
    // Keeps the input order and drops entries whose datatype is exactly COLUMN EXPRESSION.
    // Example: [A, expression, B] becomes [A, B]; an empty array gives an empty array.
    Vector newTable = new Vector();

    int indexCols = oracleColumns.length;
    
    for (int i = 0; i < indexCols; i++)
    { 
      VbosIndColumn col = oracleColumns[i];
      
      if (!col.datatype.equals("COLUMN EXPRESSION"))
        newTable.addElement(col);
    }
    
    VbosIndColumn[] retColumns = new VbosIndColumn[newTable.size()];
    newTable.copyInto(retColumns);
    
    return retColumns;
  }
  

  
  // Check whether a column of partition columns exist in a table, and if 
  // does - return the column number and -1 otherwise
  private int isElement(String n, VbosTabColumn[] cl)
  {
    int i = -1;
    
    // A null column array means not found.
    if ( cl == null ) 
      return -1;
    
    
    final int s = cl.length;
    for (int j = 0; j < s; j++)
    {
      // Case-insensitive name match, and the first match wins. Example: sal in [ID, SAL] returns
      // 1; a name that isn't present returns -1.
      if (n.equalsIgnoreCase(cl[j].name))
      {
        i = j;
        break;
      }
    }
    return i;
  }
  
  /**
   * Same lookup over index columns: the position of the first case-insensitive name match, or -1
   * when there is no match or the array is null.
   */
  private int isElement(String n, VbosIndColumn[] cl)
  {
    int i = -1;
    
    if ( cl == null ) 
      return -1;
    
    final int s = cl.length;
    for (int j = 0; j < s; j++)
    {
      if (n.equalsIgnoreCase(cl[j].name))
      {
        i = j;
        break;
      }
    }
    return i;
  }  

  /**
   * Returns the permanent tablespace names for the tablespace choice. On either database exception
   * the trace is printed and the array holds what was added before it, which is empty when the
   * query itself fails.
   */
  public String[] getTablespaces()
  {
    int i;
    
    final Vector m_tablespaces = new Vector();
    
    try
    {
      VdbStringResultSet v = doSQLQuery(sqlList.getSQLItem("TablespaceListPermanent"));

      // When creating, a default entry from the message bundle comes first. Example: a query
      // returning 2 rows then gives 3 entries with the default at index 0.
      if ( isCreating() )
        // default entry for a new object
        m_tablespaces.addElement(m_msgBundle.getMessage("3139", false));

      // Takes column 0 of every row of the result.
      int s = v.getNumRows();
      for (i = 0; i < s; ++i)
        m_tablespaces.addElement(v.getItem(i, 0));
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      e.printStackTrace();
    }

    // Copied into a plain array because the choice handler takes a String array.
    final String ret[] = new String[m_tablespaces.size()];
    m_tablespaces.copyInto(ret);
    return ret;
  }

  // Partition columns table filled with columns for this index
  private VtxSpreadTable createPartitionsColumnTable()
  {
    VbosTabColumn[] oracleColumns = null;
    VbosIndColumn[] oracleIndexColumns = null;   
    
    // Get column information for the partitions columns table
    if (obj instanceof VbosTable)
    {
      try
      {
        oracleColumns = ((VbosTable)obj).getPartitionAvailableColumns();
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
      // If the available-column lookup throws, a null array is passed to the data source.
      datasource = new VtosPartitionsColumnsDataSource(obj, oracleColumns, this.selectedRangeColumns, this.selectedHashColumns,null);
      // datasource does not need to distinguish between creating and other
      // modes. Only 
      // the data of the label "Range" is changed
      datasource.setASMDirectiveMode(isASMDirectiveMode());
    }
    else if (obj instanceof VbosIndex)
    {
      try
      {
        oracleIndexColumns = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
      // Index columns that are column expressions are left out, matching what the partitions grid
      // offers.
      datasource = new VtosPartitionsColumnsDataSource(obj, oracleIndexColumns, this.selectedRangeColumns, this.selectedHashColumns,null);
      // datasource does not need to distinguish between creating and other
      // modes. Only 
      // the data of the label "Range" is changed
      datasource.setASMDirectiveMode(isASMDirectiveMode());
    }
    // The same data source serves as the grid data and the column headers; no row-header source is
    // given.
    final VtxSpreadTable columnsTable = new VtxSpreadTable(datasource, datasource, null);

    VtoPropertyPage.setGenericSpreadTableProperties(columnsTable);

    // Resizing this table also runs componentResized. Its edits reach cellEditing, which allows
    // only column 2 in create or ASM directive mode, and cellEdited, which then rebuilds the
    // partitions table.
    columnsTable.addComponentListener(this);
    columnsTable.addEditListener(this);  
    
    // The row header is hidden, and the grid below neither highlights the focus cell nor allows
    // selection.
    columnsTable.setRowHeaderVisible(false);    

    final Grid grid = columnsTable.getGrid();
    grid.setDrawFocusCellHighlite(false);
    grid.setGridSelection(new VtxGridNoSelection());

    // Columns 0 to 3 all get the handler returned by
    // VtosPartitionsColumnOrderInputHandler.getCellInputHandler().
    grid.setColumnCellInputHandler(0, VtosPartitionsColumnOrderInputHandler
        .getCellInputHandler());
    grid.setColumnCellInputHandler(1, VtosPartitionsColumnOrderInputHandler
        .getCellInputHandler());
    grid.setColumnCellInputHandler(2, VtosPartitionsColumnOrderInputHandler
        .getCellInputHandler());
    grid.setColumnCellInputHandler(3, VtosPartitionsColumnOrderInputHandler
        .getCellInputHandler());

    // Columns 2 and 3 are painted as text with fixed alignment; initializePage shows column 2 and
    // hides column 3 for RANGE.
    grid.setColumnPainter(2, new FixedAlignmentPainter(
        new TextPainter()));

    grid.setColumnPainter(3, new FixedAlignmentPainter(
        new TextPainter()));
    
    return columnsTable;
  }

  // This method is used in all derived property pages and returns
  // the partitionsTable UI object
  protected SpreadTable getPartitionTable()
  {
    // Returns the current partitions table. It is replaced on every refreshPartitionsTable, so a
    // reference kept by a caller goes stale.
    return partitionsTable;
  }

  // Perform all operations on the page required to display it properly
  protected void initializePage()
  {
    // Initializes the backend at the level passed to init. It returns early when creating a LIST,
    // HASH or COMPOSITE object, and otherwise prepares radios and buttons for RANGE partitioning.
    final boolean bCreate = isCreating();
    int i = 0;

    try
    {

      // Initialize the backend object
      obj.init(35);

      // Apply and ok even if they do nothing, will kick off a re-init
      setReinitOnApply(true);

      // This early return also skips setInitialFocus at the end.
      if (bCreate
          && (obj.getPartitionType().equals("LIST")
              || obj.getPartitionType().equals("HASH") 
              || obj.getPartitionType().equals("COMPOSITE")))
      {
        return;
      }
      // set local/global for index
      if (bCreate || isASMDirectiveMode())
      {
        // In create or ASM directive mode the type is set to RANGE. In ASM directive mode this
        // happens whatever the current type is, because the early return above applies only when
        // creating.
        obj.setPartitionType("RANGE");

        if ( obj instanceof VbosIndex)
        {
          String schemaName    = ((VbosIndex)obj).getOnSchema();
          String onBjectName   = ((VbosIndex)obj).getOnObject(); 
        
          // Asks whether the base object of the index is partitioned. A bitmap index on a
          // partitioned base is allowed only local; on an unpartitioned base only global is
          // allowed. Other cases keep their radio state here.
          boolean isPartitioned = obj.isObjectPartitioned(schemaName, onBjectName);
        
          // This is creating a new bitmap index on partitioned table 
          if ( ((VbosIndex)obj).isBitmap() &&  isPartitioned)
          {
            localChkbox.setEnabled(true);
            globalChkbox.setEnabled(false);
            localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
            selectedLocalChkbox();
          }
          else if (!isPartitioned)  
          {
              localChkbox.setEnabled(false);
              globalChkbox.setEnabled(true);
          }   
        }     
      }
      if (obj.getPartitionType().equals("RANGE"))
      {// RANGE
        if ( bCreate || isASMDirectiveMode())
        {
          // Only column 2 of the column-selection table is shown for RANGE, and column 3 is
          // hidden.
          columnsTable.setColumnVisible(2, true);
          columnsTable.setColumnVisible(3, false);
        }
        
        // Either local index or table
        if ( obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex())
        {
          // For a local index, partitions can't be dropped or removed, so both the edit-mode and
          // toolbar removal controls are disabled.
          if ( dropBtn != null )
            dropBtn.setEnabled(false);
          if ( removeTBButton != null )
            removeTBButton.setEnabled(false);
        }
                
        // In edit mode enableButtons right after sets addBtn again from the current selection and
        // isMaxValueExists.
        if (addBtn != null)
          addBtn.setEnabled(!obj.isMaxValueExists());
        
        enableButtons(false);
      }
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    // Empty on this page; componentShown calls it too.
    setInitialFocus();
  }

  /**
   * Reloads the partition column lists from the backend and, in create or ASM directive mode,
   * repopulates the column-selection table. A LONG or LONG RAW column, a clustered table, or
   * duplicate names among the available columns switch to the message card with a reason and
   * return.
   */
  public void refreshPartitionsColumnTable()
  {
    VbosTabColumn[] oracleColumns = null;
    VbosIndColumn[] oracleIndexColumns = null;
    
    String[] t1 = null;
    String[] t2 = null;
    String[] t3 = null;

    try
    {
      // This check covers tables and indexes alike and runs before any list is touched.
      if (obj.isLongOrLongRawExists()) 
      {
        unavailLabel.setText(m_msgBundle.getMessage("5801", false));
        ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
        return;
      }        
       
      if (obj instanceof VbosTable)
      {
        // A table stored in a cluster shows the message card, and the column lists keep their old
        // contents.
        if ( ((VbosTable)obj).isClusterUsed())
        {
          unavailLabel.setText(m_msgBundle.getMessage("5802", false));
          ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
          return;
        }  
      
        oracleColumns = ((VbosTable)obj).getPartitionAvailableColumns();
        
        // Check for duplicate column names in the list of available
        // partition columns
        String name1;
        String name2;
        // Compares every pair once, case-sensitively. Example: [A, B, A] matches at i = 0, j = 2
        // and shows the message card. With zero or one column the loops do not run.
        for ( int i = 0; i < oracleColumns.length -1; i++)
          for ( int j = i + 1; j < oracleColumns.length; j++)
          {
            name1 = oracleColumns[i].name;
            name2 = oracleColumns[j].name;
            if (name1.equals(name2) )
            {
              unavailLabel.setText(m_msgBundle.getMessage("5803", false));
              ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
              return;
            }
          }
        
        // Copy the current partition columns into the range column list
        t1 = obj.getAllPartitionColumns();
        t2 = null;
        
        int dimension = t1.length;
        
        // The range list is rebuilt from the backend partition columns in their backend order.
        this.selectedRangeColumns.removeAllElements();
        
        for (int i = 0; i < dimension; i++)
        {
          this.selectedRangeColumns.addElement(t1[i]);    
        }
        
        t3 = new String[selectedRangeColumns.size()];
        selectedRangeColumns.copyInto(t3);
        // Writes the same names back as the range partition columns, so the range setting matches
        // the general partition column list.
        obj.setAllRangePartitionColumns(t3);
        
        // Synchronize hash partition column with range partition columns
        t1 = obj.getAllPartitionColumns();
       
        // The hash list is refilled from the columns read after the range columns were set.
        selectedHashColumns.removeAllElements();
        
        int dime = t1.length;
        
        for (int i = 0; i < dime; i++)
          selectedHashColumns.addElement(t1[i]);        

        // Repopulated only in these modes, because only they build columnsTable.
        if (isCreating() || isASMDirectiveMode() )
          ((VtosPartitionsColumnsDataSource)this.columnsTable.getGrid().
                             getDataSource()).populate(oracleColumns, selectedRangeColumns, selectedHashColumns);
      }
        else
        {
          if (obj instanceof VbosIndex)
          {
            // Column expressions are dropped before the partition columns are matched against the
            // index columns.
            oracleIndexColumns = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
            // Copy the current partition columns into the range column list
            t1 = obj.getAllPartitionColumns();
          
            int dimension = t1.length;
            
            this.selectedRangeColumns.removeAllElements();
            
            for (int i = 0; i < dimension; i++)
            {
              this.selectedRangeColumns.addElement(t1[i]);    
            }
          
            Vector tempVector = null;
            for (int i = 0; i < selectedRangeColumns.size(); i++) 
            {
              if ( isElement((String)selectedRangeColumns.elementAt(i),oracleIndexColumns) == -1)
              {
                if(tempVector == null)
                {
                  tempVector = new Vector();
                  for (int j = 0; j < i; j++)
                    tempVector.addElement(selectedRangeColumns.elementAt(j));
                }
              } 
              if(tempVector != null)
                tempVector.addElement(selectedRangeColumns.elementAt(i));           
            }
          
            
            // tempVector is only created once a column is not found among
            // the index columns
            if(tempVector == null)
            {
              t2 = new String[this.selectedRangeColumns.size()];
              this.selectedRangeColumns.copyInto(t2);
              obj.setAllRangePartitionColumns(t2);
            }
            else
            {
              t3 = new String[tempVector.size()];
              tempVector.copyInto(t3);
              obj.setAllRangePartitionColumns(t3);
            }
          
            // Synchronize hash partition column with range partition columns
            t1 = obj.getAllPartitionColumns();
         
            // As for tables, the hash list is taken from the backend after the range columns are
            // written.
            this.selectedHashColumns.removeAllElements();
         
            int dime = t1.length;
          
            for (int i = 0; i < dime; i++)
            {
              this.selectedHashColumns.addElement(t1[i]);        
            }
          
            if (isCreating() || isASMDirectiveMode() )
            {
              if ( tempVector != null)
                  ((VtosPartitionsColumnsDataSource)this.columnsTable.getGrid().
                                     getDataSource()).populate(t3, selectedRangeColumns, selectedHashColumns);  
              else        
                  ((VtosPartitionsColumnsDataSource)this.columnsTable.getGrid().
                                     getDataSource()).populate(oracleIndexColumns, selectedRangeColumns, selectedHashColumns);
            }
          }  
        } 
    }     
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }    
  }
  
  /**
   * Runs each time the page becomes active and picks the card. Types other than RANGE and NONE,
   * LONG columns, clustered tables, indexes not on a table, and bitmap indexes on an unpartitioned
   * base show the message card with a reason. Otherwise it sets the radios, shows the partition
   * card, reloads both tables and sets the help topic. Every early return also skips the help
   * settings.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    try
    {
      // NONE passes this check, so an object without partitioning still reaches the partition
      // card.
      if ( !(obj.getPartitionType().equals("RANGE"))  && 
            !(obj.getPartitionType().equals("NONE")) )
      {
        unavailLabel.setText(m_msgBundle.getMessage("5819", false));
        ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
        return;  
      }  
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }    

    try
    {
      // Checked on every activation, because the columns may have changed on another page since
      // the last visit.
      if ( obj.isLongOrLongRawExists() )
      {
        unavailLabel.setText(m_msgBundle.getMessage("5801", false));
        ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
        return;
      }  

      if ( obj instanceof VbosTable && ((VbosTable)obj).isClusterUsed())
      { 
        unavailLabel.setText(m_msgBundle.getMessage("5802", false));
        ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
        return;
      }
      
      if ( obj instanceof VbosIndex )
      { 
        String schemaName    = ((VbosIndex)obj).getOnSchema();
        String onBjectName   = ((VbosIndex)obj).getOnObject(); 
        boolean isCreating = isCreating();
        // Read before the mode check; outside create and ASM directive mode the value is not used.
        boolean isPartitioned = obj.isObjectPartitioned(schemaName, onBjectName);
        
        if ( isCreating || isASMDirectiveMode() )
        {
          VbosIndex index = (VbosIndex)obj;
          // Only an index on a table can be partitioned here; any other index shows the message
          // card.
          if( !index.isOnTable())
          {
            unavailLabel.setText(m_msgBundle.getMessage("3665", false));
            ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
            return;
          }
          
          if ( index.isBitmap() &&  index.isOnTable() && !isPartitioned)
          {
            unavailLabel.setText(m_msgBundle.getMessage("5800", false));
            ((CardLayout)getLayout()).show(this, PARTITIONS_UNAVAIL);
            return;
          }
          // The radio rules: a bitmap index on a partitioned base is local only; a partitioned
          // base otherwise enables both radios and follows isLocalIndex, calling the matching
          // handler directly; an unpartitioned base is global only.
          if ( index.isBitmap() &&  isPartitioned)
          {
            localChkbox.setEnabled(true);
            globalChkbox.setEnabled(false);
            localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
            selectedLocalChkbox();
          }
          else if (isPartitioned )
          {
            localChkbox.setEnabled(true);
            globalChkbox.setEnabled(true);
            boolean localIndex = index.isLocalIndex();
            localGlobalChoiceGroup.setSelectedCheckbox(localIndex ? localChkbox : globalChkbox );
            if ( localIndex )
              selectedLocalChkbox();  
            else
              selectedGlobalChkbox();
          }
          else if (!isPartitioned)
          {
              localChkbox.setEnabled(false);
              globalChkbox.setEnabled(true);             
          }
        }
      }
      
      ((CardLayout)getLayout()).show(this, PARTITIONS_AVAIL);
        
      // The column lists are reloaded first because refreshPartitionsTable starts by pushing
      // selectedRangeColumns to the backend. In the other order it would write back the lists left
      // from the previous visit.
      refreshPartitionsColumnTable();
      refreshPartitionsTable();
      // maxBtn stays disabled until a cell selection makes enableMaxButtonForCell enable it.
      if ( maxBtn != null )
          maxBtn.setEnabled(false);        

      }   
    catch (VboInsufficientInitException e)
    {
        e.printStackTrace();
    }
    
   
    // The help book and topic depend on the mode: the reorganization wizard, plain mode, or ASM
    // mode, where index and table have separate topics.
    if ( isReorgWizMode() )
    {
      getPS().setHelpBook("vdktrew");
      getPS().setHelpTopic("vdktrewTable_Partition_General_Page");
    } 
    else
    {
      if ( !isASMMode())
      {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("VtosAdvancedPartitionsPage");
      }
      // need different help for index and for table
      else if ( obj instanceof VbosIndex)
      {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzIndex_Property_Sheet_Partitions_Page");
      }
      else
      {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzTable_Property_Sheet_Partitions_Page");
      }
    }
  }

  /**
   * Acts only on SELECTED transitions, so the deselection events that come with switching radios
   * are ignored.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == localChkbox)
    {         
      selectedLocalChkbox();
    }
    
    if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == globalChkbox)
    {
      selectedGlobalChkbox(); 
    }
    
    if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == tablespaceChoice)
    {
      // Any cell edit in progress is committed first; the chosen tablespace is then stored in the
      // data source at the focus cell.
      partitionsTable.getGrid().commitCellEdit();
      setModified(true, true);

      final Grid grid = partitionsTable.getGrid();
      final Cell cell = grid.getFocusCell();
      String str = tablespaceChoice.getSelectedItem();
      grid.getDataSource().setData(cell.column, cell.row, str);
      
      setModified(true, true);  
    }
  }
  
  /**
   * Switches the index to local partitioning, refreshes both tables, repopulates the grid from the
   * index and locks the column-selection table. When either exception occurs the method returns
   * silently and the remaining steps are skipped.
   */
  private void selectedLocalChkbox()
  {
    final VbosIndex index = (VbosIndex) obj;
    try
    {
      final boolean bRO = getPS().getObject().isReadOnlyMode();
      // The local flag is set only if it is not already set.
      if ( index.isLocalIndex()==false)
        index.setLocalIndex(true);
    
      String schemaName    = index.getOnSchema();
      String onBjectName   = index.getOnObject(); 
      
      // initializeEquiPartitions runs with the base schema and object only when the sheet is
      // writable and not in ASM mode.
      if ( !bRO && !isASMMode())
      {
        index.initializeEquiPartitions(schemaName, onBjectName);
      }  
      // Column lists before the grid, for the same reason as in onSetActive: the grid rebuild
      // pushes the selected columns to the backend.
      refreshPartitionsColumnTable();
      refreshPartitionsTable();
      ((VtosRangePartitionsDetailDataSource) partitionsTable.getGrid().getDataSource()).populate(index, false);
      // With a local index the partition columns can't be chosen here, so the table is disabled;
      // selectedGlobalChkbox enables it again.
      columnsTable.setEnabled(false);
      if ( !isASMMode() )
        setModified(true, true);  
    }
    catch (VboInsufficientInitException e)
    {
      // Outside ASM mode the sheet is marked modified; with an exception it is not.
      return;
    }
    catch (VboInitFailureException e)
    {
      return;
    }        
  }
  
  /**
   * Switches the index to global partitioning. The backend changes only when the index is
   * currently local; in any case the sheet is marked modified and the column-selection table
   * enabled, unless the user declines the confirmation.
   */
  private void selectedGlobalChkbox()
  {
    try 
    {
      if ( ((VbosIndex)obj).isLocalIndex() )
      {
        
        if (isASMDirectiveMode())
        {
          // In ASM directive mode the user is asked first. A result of 2 puts the local radio back
          // and returns. When no frame exists showAlert returns 4, which is not 2, so the switch
          // goes ahead without asking.
          if ( showAlert(m_msgBundle.getMessage("3710", false),
              1, 3) == 2 )
          {
            localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
   
              return;
          }
          // Once switched to global in ASM directive mode, the local radio is disabled, so the
          // change can't be turned back here.
          localChkbox.setEnabled(false);
        }

        ((VbosIndex) obj).setLocalIndex(false);      
        // The index's partitions and partition columns are cleared before both tables are rebuilt.
        obj.removeAllPartitionsAndColumns();
        
        refreshPartitionsColumnTable();
        refreshPartitionsTable();
        ((VtosRangePartitionsDetailDataSource) partitionsTable.getGrid().getDataSource()).populate(((VbosIndex) obj), false);
      }
    } 
    catch (VboInsufficientInitException e)
    {
      return;
    }
    setModified(true, true);
    columnsTable.setEnabled(true);
  }

  /**
   * Registered on the page and on columnsTable, so either resize recomputes every column width.
   */
  public void componentResized(ComponentEvent e)
  {
    // this method must to deal with fixed layout of tables
    // on the partition panels
    setColumnsWidth();
  }

  /**
   * Splits the grid's inner width evenly over its columns using integer division. If the partition
   * column count can't be read, the widths stay as they were.
   */
  private void setColumnsWidth()
  {
    int width;
    int colCnt;
    int w;

    try
    {
      // set widths on partition range table
      width = partitionsTable.getGrid().getInnerSize().width;
      // Two extra columns for name and tablespace. Example: inner width 600 with 2 partition
      // columns gives 4 columns and 600 / 4 - 1 = 149 pixels each.
      colCnt = obj.getAllPartitionColumns().length + 2;

      w = width / colCnt - 1;

      for (int i = 0; i < colCnt; i++)
      {
        partitionsTable.setColumnWidth(i, w);
      }

      if ( isCreating() || isASMDirectiveMode() )
      {
        // set widths on partition list table
        width = columnsTable.getGrid().getInnerSize().width;
        // Only the first three columns of the column-selection table are sized; column 3 is hidden
        // for RANGE.
        colCnt = 3;
  
        w = width / colCnt -1;
    
        for (int i = 0; i < colCnt; i++)
        {
          columnsTable.setColumnWidth(i, w);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
      }
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * Passes focus setup to setInitialFocus whenever the page is shown.
   */
  public void componentShown(ComponentEvent e)
  {
    setInitialFocus();// to ensure that the first control to get focus is default
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  // set initial focus on a required control (used in componentListeners)
  public void setInitialFocus()
  {
  }

  public void focusGained(FocusEvent event)
  {
  }

  public void focusLost(FocusEvent event)
  {
  }

  /**
   * In show-SQL mode every text change is copied into the data source at once: the name field to
   * the focus cell, and field i through lostFocusColumnsField(i + 2). In any mode the sheet is
   * marked modified.
   */
  public void textValueChanged(TextEvent e)
  {
    // When lost focus on field value must be setted
    // These fields are placed over the table
    // but data must be setted
    if (e.getSource() == partitionNameField && getIsShowSQLMode())
    {
      lostFocusPartitionedNameField();
    }

    // Range partitions 
    for (int i = 0; i < fields.size(); i++)
    {
      // Example: a change in fields element 1 calls lostFocusColumnsField(3), which reads element
      // 1 again and writes into the focus cell.
      if (e.getSource() == fields.elementAt(i) && getIsShowSQLMode())
      {
        lostFocusColumnsField(i+2);
      }
    }
    setModified(true, true);
  }
  
  /**
   * Decides whether an edit may start. Every path that falls through to the end cancels the edit;
   * only the early returns let it go on. The static cellEditing flag on the detail data source is
   * set first.
   */
  public void cellEditing(TableEvent event)
  {
    try
    {
      // Static, so it is shared by every instance of the detail data source.
      VtosRangePartitionsDetailDataSource.cellEditing = true;
      // if user choose partitions table - decide
      // whether allow edit the column and row
      if (event.getSource() == partitionsTable)
      {
        // before any action deselect row header
        this.headerSelection.deselectAll();
        final int column = event.getColumn();
        final int row = event.getRow();
        final Grid grid = partitionsTable.getGrid();
        
        // if it is in create mode
        if (isCreating() || isASMDirectiveMode())
        {
          // In create or ASM directive mode: name cells are editable except on new partitions of a
          // local index in ASM directive mode. Other cells are cancelled while the name is empty.
          // Tablespace cells are allowed. Bound cells are allowed for a new partition, or any
          // partition of a non-local object in ASM directive mode, as long as the cell does not
          // hold MAXVALUE. Example: new row P3, column 3 without MAXVALUE is allowed; with
          // MAXVALUE it is cancelled.
          if (column == 0)
          {
            // new partitions of a local index cannot be edited in ASM directive mode
            if (obj.isPartitionNew(row) && isASMDirectiveMode() && 
                obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex())
            {
              if (event instanceof Cancelable)
              {
                Cancelable cancelableEvent = (Cancelable)event;
                cancelableEvent.cancel();
              }
              return;
            }
            enableButtons(true);   
            this.maxvalueTBButton.setEnabled(false);         
            return;  // can edit partition name without anymore checking
          }  
          else
          {
            // if the partition name is empty, disable edit cell for this row
            if (obj.getPartitionName(row).equals(""))
            {
              if (event instanceof Cancelable)
              {
                Cancelable cancelableEvent = (Cancelable)event;
                cancelableEvent.cancel();
              }
              return; // no more checking
            }
            else  if ( column == 1)
            {
                this.maxvalueTBButton.setEnabled(false); 
                return;
            } 
              else
                if ( ( obj.isPartitionNew(row) || isASMDirectiveMode() && !obj.isLocalIndex() ) && column > 1)
                {
                  // unlike the edit mode we enable the max value button immediately
                  // in the creating mode
                  this.setMaxValueForCell(column,row);
                  // a cell holding MAXVALUE is not edited
                  if ( !obj.isMaxValueOnCell(column - 2, row))
                      return;
                }             
          }
          
        }
        else
        { //edit mode
          
          // In edit mode: name and tablespace cells, and every cell of a new partition, are
          // allowed and update maxBtn through enableMaxButtonForCell. Bound cells of partitions
          // that already exist fall through and are cancelled.
          if (column == 0 || column == 1 || obj.isPartitionNew(row))
            {
              if  ( maxBtn != null)
                maxBtn.setEnabled(false);
              
              // bound cells of a local index are not edited in ASM directive mode
              if ( column != 0 && column != 1&& isASMDirectiveMode() && 
                   obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() )
              {
                  if (event instanceof Cancelable)
                  {
                    Cancelable cancelableEvent = (Cancelable)event;
                    cancelableEvent.cancel();
                  }
                  return;
              }
              
              enableMaxButtonForCell(column,row);
              return;
            }
            else 
              if  ( maxBtn != null)
              maxBtn.setEnabled(false);
        } 
      }
      // in the columns table only the range column can be edited
      if (event.getSource() == columnsTable)
      {
        final int column = event.getColumn();
        final int row = event.getRow();
        // On the column-selection table only column 2 can be edited, and only in create or ASM
        // directive mode; every other cell falls through to the cancel.
        if ( ( isCreating() || isASMDirectiveMode() ) && column == 2)
          return;
      }
      // cancel editing if other condition
      if (event instanceof Cancelable)
      {
        // Only events that implement Cancelable can be stopped; any other edit goes on.
        Cancelable cancelableEvent = (Cancelable) event;
        cancelableEvent.cancel();
      }  
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  // the following methods make sure that the values entered
  // in entry fields are placed in the table (modify or dataset)
  private void lostFocusColumnsField(int f)
  {
    // f is a grid column and its editor is fields element f - 2, while the value goes to the
    // grid's focus cell. Example: f = 2 reads element 0.
    final Grid grid = partitionsTable.getGrid();
    final Cell cell = grid.getFocusCell();

    if (fields.elementAt(f-2) instanceof DateEditor)
    {
      // Date cells get a Date from the editor's GregorianCalendar; number and text cells get the
      // field's text string.
      Date date = ((GregorianCalendar)((DateEditor)fields.elementAt(f-2)).getCalendar()).getTime();

      grid.getDataSource().setData(cell.column, cell.row, date);
    }
    else
    {
      if (fields.elementAt(f-2) instanceof NumberTextField)
        grid.getDataSource().setData(cell.column, cell.row, ((NumberTextField)fields.elementAt(f-2)).getText());
      else
        grid.getDataSource().setData(cell.column, cell.row, ((LWTextField)fields.elementAt(f-2)).getText());
    }
    setModified(true, true);
  }

  private void lostFocusPartitionedNameField()
  {
    // Stores the name field's text at the focus cell without marking the sheet modified; the
    // callers do that.
    final Grid grid = partitionsTable.getGrid();
    final Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row, this.partitionNameField.getText());
  }  
  
  /**
   * Runs after an edit ends and stores its value. For the partitions table: the name is copied
   * unless a removal is in progress, the buttons are disabled, the tablespace list is given to
   * column 1 again, and bound cells without MAXVALUE are committed and stored. Editing column 2 of
   * the column-selection table rebuilds the grid. Every call marks the sheet modified.
   */
  public void cellEdited(TableEvent event)
  {
    // check that the source was the partitions table
    if (event.getSource() == partitionsTable)
    {
      final int column = event.getColumn();
      final int row = event.getRow();
      Grid grid = partitionsTable.getGrid();

      // bRemove keeps the name from being copied into the focus cell while pressedRemoveButton is
      // removing rows.
      if ( column == 0 && !bRemove)
        lostFocusPartitionedNameField();
      
      enableButtons(false);
      // Column 1's handler gets the cached tablespace names again, fetching them first if they
      // were never loaded.
      if (column == 1)
      {
        if (tablespaceNames == null)
          tablespaceNames = getTablespaces();
        ((VtxChoiceInputHandler)partitionsTable.getGrid().getColumnCellInputHandler(1)).setItems(tablespaceNames);
      } 
      try
      {
        // MAXVALUE cells are skipped, so an editor's text never overwrites a cell that holds
        // MAXVALUE.
        if ( column > 1 && !obj.isMaxValueOnCell(column - 2, row))
        {
          // commit the edit and store the value of the column field
          partitionsTable.getGrid().commitCellEdit();
          lostFocusColumnsField(column);
        }
      }  
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }      
    }

    if (event.getSource() == columnsTable)
    {
      final int column = event.getColumn();
      final int row = event.getRow();
      // Picking a range column changes the grid's columns, so the partitions table is rebuilt at
      // once.
      if ((isCreating() || isASMDirectiveMode()) && column ==2)
      {
        // need to refresh the rangePartition when select one column
        refreshPartitionsTable();
      }
    }

    setModified(true, true);
  }

  /**
   * Tears down and rebuilds the partitions grid. In order it pushes the selected columns, builds a
   * new table, repopulates it from the backend when columns exist, hands the backend object to the
   * popup handler, lays out, sets the autogenerate button and recomputes the widths.
   */
  private void refreshPartitionsTable()
  {

    // The old scroll box is removed first, since createRangePartitionsTable makes a new table that
    // is added below.
    rangePartitionsTablePanel.removeAll();

    // save all none-partitions dataSource before remove partitionsTable
    pushDataToBackend();

    // Runs after pushDataToBackend, because it reads obj.getAllPartitionColumns() to build the
    // editors for the new selection.
    createRangePartitionsTable();

    rangePartitionsTablePanel.add(new ScrollBox(partitionsTable, 0, 0));

    // When partition columns and candidate columns both exist, the grid is filled from the
    // backend. addPartition then stays true, so later rebuilds with no columns clear rows and
    // partitions.
    if ( needCreateNewPartition() )
    {
      addPartition = true;
      ((VtosRangePartitionsDetailDataSource)partitionsTable
              .getGrid().getDataSource()).populate(obj, true);
    }
    // Set "Max Value" command button behaviour for zero row in properties sheet of partition 
    if (obj instanceof VbosTable)
      ((VtosPartitionsPopupMenuHandler) partitionsTable.getRowHeader()
              .getItemInputHandler()).setObject((VbosTable)obj);
    else if (obj instanceof VbosIndex)
              ((VtosPartitionsPopupMenuHandler) partitionsTable
              .getRowHeader().getItemInputHandler()).setObject((VbosIndex)obj);
    
    // validate lays out the newly added scroll box inside the page.
    validate();

    try
    {
      // refresh autogenerate button         
      String[] partitionColumnNames = obj.getAllPartitionColumns();
   
      // Autogeneration is offered only in create or ASM directive mode with exactly one partition
      // column of type DATE or NUMBER. Example: one NUMBER column enables it; two columns, or one
      // VARCHAR2 column, disable it.
      if ((isCreating() || isASMDirectiveMode() )&& partitionColumnNames.length == 1)      
      {
        VbosTabColumn[] oracleColumns = null;
        VbosIndColumn[] oracleIndexColumns = null;
        boolean enableAutoGeneration = false;
        String type = null;
        int index = -1;
      
        if (obj instanceof VbosTable)
        {
          oracleColumns = ((VbosTable)obj).getPartitionAvailableColumns();
          index = isElement(partitionColumnNames[0], oracleColumns);          
          if (index != -1) 
          {
            type = oracleColumns[index].datatype;
            // only allow NUMBER and DATE
            if (type.equals("DATE") || type.equals("NUMBER"))
              enableAutoGeneration = true;
          }
        }
        else if (obj instanceof VbosIndex)
        {
          oracleIndexColumns = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
          index = isElement(partitionColumnNames[0], oracleIndexColumns);
        
          if (index != -1) 
          {
            type = oracleIndexColumns[index].datatype;
            // only allow NUMBER and DATE
            if (type.equals("DATE") || type.equals("NUMBER"))
              enableAutoGeneration = true;
          }
        }      
            
        // Reached only in create or ASM directive mode, where autogenerateBtn exists.
        if (enableAutoGeneration)
          autogenerateBtn.setEnabled(true);
        else  
          autogenerateBtn.setEnabled(false);
      }
      else
      {
        if ( autogenerateBtn != null )
            autogenerateBtn.setEnabled(false);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    // need to set column widths for partitionsTable for each refresh
    setColumnsWidth();
  }
  
  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Only typing in the partition-name field is handled; keyPressed and keyReleased do nothing.
   */
  public void keyTyped(KeyEvent e)
  {
    if (e.getComponent() == partitionNameField)
    {
      keyPressedPartitionNameField();
    }
  }

  /**
   * In create or ASM directive mode, typing in the name of the last row appends a partition,
   * unless the first partition column already holds MAXVALUE. Example: with 3 partitions, typing
   * in row 2 adds backend partition 3 and grid row 3; typing in row 1 adds nothing.
   */
  private void keyPressedPartitionNameField()
  {
    if (isCreating() || isASMDirectiveMode())
    {
      Grid grid = partitionsTable.getGrid();
      int row =  grid.getFocusCell().row;
      int col =  grid.getFocusCell().column;
      
      try
      {
        int partitionCount = obj.getCountOfPartitions();
        
        // The backend count, not the grid row count, decides which row is last.
        if (row == partitionCount - 1 && 
            !((VtosRangePartitionsDetailDataSource)grid.getDataSource()).isMaxValueSetOnFirstPartitionColumn())
        {
          obj.addAnExtraPartition();
          obj.validateHighValues();
          ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(partitionCount, 1);
          enableButtons(true);
          setModified(true, true);
        }
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }   
    }
  }
  
  /**
   * The superclass sees the key first, and a key it consumes goes no further. Ctrl+M then toggles
   * MAXVALUE on the focused cell. maxvalueTBButton exists only in create or ASM directive mode, so
   * only there does the shortcut act.
   */
  public void postProcessKey(KeyEvent event)
  {
    super.postProcessKey(event);

    if (event.isConsumed())
    {
      return;
    }

    if (event.isControlDown() && event.getID() == KeyEvent.KEY_PRESSED)
    {
      if (!event.isConsumed())
      {
        if (event.getKeyCode() == KeyEvent.VK_M && maxvalueTBButton != null)
        {
          pressedMaxValueButton();
        
          // Only a Ctrl+M press that reaches here is consumed.
          event.consume();
        }
      }
    }
  }

  /**
   * Checks the event source against each button; a button that was never built is null and can't
   * match a real source.
   */
  public void actionPerformed(ActionEvent e)
  {      
    if (e.getSource() == this.autogenerateBtn)
    {
      pressedAutogenerateButton();
    }
       
    if (e.getSource() == editBtn)
    {
      pressedEditButton();
    }
    
    if (e.getSource() == dropBtn)
    {
      pressedDeleteButton();
    }

    if (e.getSource() == addBtn)
    {
      pressedAddButton();
    }    

    if (e.getSource() == maxBtn)
    {
      pressedMaxButton();  
    }
  }

  /**
   * Dispatches the four toolbar items; an item that is none of them is ignored.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    final boolean isEnable = isCreating();
    if (e.getItem() == insertTBButton)
    {
      pressedInsertButton();
    }
    else if (e.getItem() == removeTBButton)
    {
      pressedRemoveButton();
    }
    else if (e.getItem() == customizeTBButton)
    {
          pressedCustomizeButton();
    }
    else if (e.getItem() == maxvalueTBButton)
    {
      pressedMaxValueButton(); 
    }
  }
  
  /**
   * Opens a modal sheet for the partition on the focus row. ASM mode uses the per-kind wrapper
   * from getVtosOnePartition, other modes a VtosPartitionCustomize. The page is passed as parent,
   * so the result returns through dialogCommitted.
   */
  public void pressedCustomizeButton()
  {
    Grid grid = partitionsTable.getGrid();
    int row =  grid.getFocusCell().row;
    VbosOnePartition onePartition = null;
    try
    {
      onePartition = obj.getOnePartitionAt(row);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    catch (VboInitFailureException e)
    {
    }
    
    try
    {
      
      // add is Local index for one partition
      if ( isASMDirectiveMode() && obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() )
        onePartition.setBLocalIndex(true);
      
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "
          + e.getMessage());
      e.printStackTrace();
    }    

    VtoDBObject vtosOnePartition = null;
    
    // The wrapper takes its advanced-mode flag from the parent sheet's object when a sheet exists.
    if ( isASMMode())
      vtosOnePartition = getVtosOnePartition(onePartition);
    else
        vtosOnePartition = new VtosPartitionCustomize(onePartition);
    
    VtoSubObjectPropertySheet modalPS = null;
    final VtoPropertySheet thisPS = this.getPS();
    if (thisPS != null)
    {
      modalPS = new VtoSubObjectPropertySheet(thisPS.getImageLoader(), this);
      vtosOnePartition.setAdvMode(thisPS.getObject().isAdvMode());     
    }

    // Create a property sheet that floats within its parent VBTContainer
    BufferedFrame winFrame = VtxWindowsUtil.getFrame(this);
    // The modal sheet opens only when both the parent sheet and the frame exist; otherwise nothing
    // is shown.
    if (modalPS != null && winFrame != null)
    {
      modalPS.createModal(vtosOnePartition,winFrame);
    }    
  }  
  
  /**
   * Opens the per-kind partition sheet for the focus row; in ASM directive mode with a local index
   * the partition is marked local first.
   */
  public void pressedEditButton()
  {
    Grid grid = partitionsTable.getGrid();
    int row =  grid.getFocusCell().row;
    VbosOnePartition onePartition = null;
    try
    {
      onePartition = obj.getOnePartitionAt(row);
    }
    catch (VboInitFailureException e)
    {
    }
    catch (VboInsufficientInitException e)
    {
    }  
    
    try
    {
      // add is Local index for one partition
      if ( isASMDirectiveMode() && obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() )
        onePartition.setBLocalIndex(true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "
          + e.getMessage());
      e.printStackTrace();
    }  

    final VtoDBObject vtosOnePartition = getVtosOnePartition(onePartition);

    VtoSubObjectPropertySheet modalPS = null;
    final VtoPropertySheet thisPS = this.getPS();
    if (thisPS != null)
    {
      modalPS = new VtoSubObjectPropertySheet(thisPS.getImageLoader(), this);
      // Set the advanced mode flag using parent's advanced mode flag
      vtosOnePartition.setAdvMode(thisPS.getObject().isAdvMode());     
    }

    // Create a property sheet that floats within its parent VBTContainer
    BufferedFrame winFrame = VtxWindowsUtil.getFrame(this);
    // if we can`t get a frame here then there is something wrong
    if (vtosOnePartition == null)
      VxxtTRACE.out("vtosOnePartition is null");
    String backExecObjName = null;
    // The third argument to createModal differs between read-only mode and the other modes; that
    // is the only difference from pressedCustomizeButton apart from the wrapper choice.
    if ( getPS().getObject().isReadOnlyMode() )
      backExecObjName = "";
    if (modalPS != null && winFrame != null)
    {
      modalPS.createModal(vtosOnePartition, winFrame, backExecObjName);    
    }    
  }
  
  /**
   * Wraps one backend partition in a sheet object for index or table and copies the read-only, ASM
   * and reorganization-wizard flags from this page, so the sub-sheet runs in the same mode.
   */
  protected VtoDBObject getVtosOnePartition(VbosOnePartition onePartition)
  {
    VtoDBObject vtosOnePartition = null;
    
    if (obj instanceof VbosIndex)
      vtosOnePartition = new VtosOneIndexPartition(onePartition);
    else if (obj instanceof VbosTable)    
      vtosOnePartition = new VtosOneTablePartition(onePartition);

    vtosOnePartition.setReadOnlyMode(getPS().getObject().isReadOnlyMode());
    vtosOnePartition.setASMMode(isASMMode());
    vtosOnePartition.setReorgWizMode(isReorgWizMode());    
        
    return vtosOnePartition;
  }
  
  /**
   * In edit mode only, merges two selected header items whose numbers differ by exactly 1. After
   * the backend merge, one grid row at the first selected index is removed. Example: selection [2,
   * 3] passes the adjacency test; [2, 4] returns without a change.
   */
  public void pressedMergeButton()
  {
    if (!isCreating() && !isASMDirectiveMode()) 
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      // Check selected array's dimension
      if ( selected.length != 2 ) 
        return;
      if ( selected[1] - selected[0] != 1 )
        return;      
      try
      {
        if ( obj.isPartitionNew(0) || obj.isPartitionNew(1) )
          return;      
        int s = obj.getPartitionOriginalPosition(0);
        int s1 = obj.getPartitionOriginalPosition(1);
        if ( !(s == s1 - 1) )
          return;
        // The backend change comes first; the grid then loses one row so the row counts match
        // again.
        obj.mergePartitions(selected[0], selected[1]);
        ((VtosRangePartitionsDetailDataSource)partitionsTable
                .getGrid().getDataSource()).removeRows(selected[0], 1);
        setModified( true, true);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }        
    }
  }
  
  public void pressedTruncateButton()
  {
    if (!isCreating() && !isASMDirectiveMode())   
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      if ( selected.length != 1 )
        return;
      try
      {
        if ( obj.isPartitionNew(0) )
          return;    
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }         
    }    
  }
  
  public void pressedExchangeButton()
  {
    
  }
  
  /**
   * In edit mode with exactly one selected item, inserts an empty range partition as a split at
   * that index, checks the high values again and adds one grid row at the same index.
   */
  public void pressedSplitButton()
  {
    if (!isCreating() && !isASMDirectiveMode()) 
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      if ( selected.length != 1 )
        return;      
      try
      {
        if ( obj.isPartitionNew(0) )
          return;    
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }      
      try
      {
        VbosOneRangePartition partition = VbosRangePartitionList.createARangePartition();
        obj.insertSplitPartition(partition, selected[0]);     
        obj.validateHighValues();
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }     
      ((VtosRangePartitionsDetailDataSource)partitionsTable
                        .getGrid().getDataSource()).addRows(selected[0], 1); 
    }    
  }
  
  /**
   * Makes the first selected range column the partition column, opens the autogeneration sheet and
   * rebuilds the grid once createModal returns. The partitions themselves are generated in
   * dialogCommitted after validation.
   */
  private void pressedAutogenerateButton()
  {
    try
    {
      // Element 0 of selectedRangeColumns is used; refreshPartitionsTable offers this button only
      // when exactly one partition column exists.
      obj.setPartitionColumn((String)selectedRangeColumns.elementAt(0),false);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): "
          + e.getMessage());
      e.printStackTrace();
    } 
    VtoDBObject vtosAutogenerateObject = new VtosPartitionsAutogenarateObject(obj);

    VtoSubObjectPropertySheet modalPS = null;
    final VtoPropertySheet thisPS = this.getPS();
    if (thisPS != null)
    {
      modalPS = new VtoSubObjectPropertySheet(thisPS.getImageLoader(), this);
      // Set the advanced mode flag using parent's advanced mode flag
      vtosAutogenerateObject.setAdvMode(thisPS.getObject().isAdvMode());
    }
    // Create a property sheet that floats within its parent VBTContainer
    BufferedFrame winFrame = VtxWindowsUtil.getFrame(this);
    // if we can`t get a frame here then there is something wrong
    if (vtosAutogenerateObject == null)
      VxxtTRACE.out("vtosAutogenerateObject is null");
    if (modalPS != null && winFrame != null)
    {
      modalPS.createModal(vtosAutogenerateObject, winFrame);
    }
    refreshPartitionsTable();
  }
  
  /**
   * Requires at least one selected header item and otherwise shows an alert. The selected range
   * partitions are collected and passed to a storage options sheet; indexArraySelections and
   * rangePartitionsTemp keep them for dialogCommitted.
   */
  public void pressedStorageButton()
  {
    indexArraySelections = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
    if ( indexArraySelections == null || indexArraySelections.length <= 0 )
    {
      showAlert(m_msgBundle.getMessage("3680", false), 1, 3);
      return;
    }
    else
    {   
      rangePartitionsTemp = new Vector();
      try
      {
        // Example: selection [0, 2] collects backend range partitions 0 and 2 in that order.
        VbosOneRangePartition[] partitionArray = obj.getAllRangePartitions(false);
        for(int i=0; i<indexArraySelections.length; ++i)
        {
          final int p = indexArraySelections[i];
          rangePartitionsTemp.addElement(partitionArray[p]);
        }
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): "
            + e.getMessage());
        e.printStackTrace();
      }
      
      VtoDBObject vtosStorageOptions = new VtosTablePartitionOptions(obj,rangePartitionsTemp);
      VtoSubObjectPropertySheet modalPS = null;
      final VtoPropertySheet thisPS = this.getPS();
      if (thisPS != null)
      {
        modalPS = new VtoSubObjectPropertySheet(thisPS.getImageLoader(), this);
        // Set the advanced mode flag using parent's advanced mode flag
        vtosStorageOptions.setAdvMode(thisPS.getObject().isAdvMode());
      }
      // Create a property sheet that floats within its parent VBTContainer
      BufferedFrame winFrame = VtxWindowsUtil.getFrame(this);
      // if we can`t get a frame here then there is something wrong
      if (vtosStorageOptions == null)
        VxxtTRACE.out("vtosStorageOptions is null");
      if (modalPS != null && winFrame != null)
      {
        modalPS.createModal(vtosStorageOptions, winFrame);
      }
    }  
  }
  
  /**
   * Handles the three kinds of sub-sheet. Storage options write the edited partitions back at
   * their selected indices. Autogeneration runs only after the dialog validates, and returns false
   * otherwise. A one-partition sheet is validated unless read-only, shows the reason and returns
   * false on failure, and otherwise saves its state and rebuilds the grid. Every other path marks
   * the sheet modified and returns true.
   */
  public boolean dialogCommitted(VtoObject dialogObject)
  {
    // do validation for the dialog
    if (dialogObject instanceof VtosTablePartitionOptions)
    { 
      // Set options for storage button
      VbosOneRangePartition[] partitionList = new VbosOneRangePartition[rangePartitionsTemp.size()];
      rangePartitionsTemp.copyInto(partitionList);
      try
      {
        // An empty selection writes nothing to the backend.
        if (rangePartitionsTemp.size() > 0)
        {
          obj.setAllRangePartitions(partitionList,indexArraySelections);
        }
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }     
    }
    else if (dialogObject instanceof VtosPartitionsAutogenarateObject)
    {
      VtosPartitionsAutogenarateObject o = (VtosPartitionsAutogenarateObject)dialogObject;
      // validate(true) decides; false reaches the caller without generating anything or marking
      // the sheet modified.
      if ( o.validate(true) )
       try
       {
          obj.autogenerateRangePartitions();
       }
       catch (VboInsufficientInitException e)
       {
         e.printStackTrace();
       }
      else
       return false; 
      setModified(true, true);
      return true;
    }
    else
    {
      VbosOnePartition onePartition = (VbosOnePartition)dialogObject.getBackendObj();
    
      try
      {
        // Read-only sheets skip validation, so their partitions are always accepted.
        if ( !getPS().getObject().isReadOnlyMode() )
          onePartition.doValidation();
      }
      catch (VboValidateException ex)
      {
        showAlert(ex.reason, 1, 1);
        return false;
      }
      onePartition.getName();
      // saveSelectiveState is called with -1, then the grid is rebuilt so it shows the changed
      // partition.
      onePartition.saveSelectiveState(-1);
      refreshPartitionsTable();
    }
    setModified(true, true);
    return true;
  }

  public void dialogCanceled(VtoObject dialogObject)
  {
  }  
  
  /**
   * Shows a modal alert on the page's frame and returns its result. Without a frame it shows
   * nothing and returns 4.
   */
  public int showAlert(String message, int icon, int buttons)
  {
    final BufferedFrame parentFrame = getFrame();
    int result = 4;
    if (parentFrame != null)
      result = new AppAlert(parentFrame,message,icon,buttons).runAlert();
    return result;
  }
  
 
  // Check whether pressing split button is allowed 
  public boolean canSplit()
  {
    boolean isAllowed = false;
    
    int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
    // Only edit mode with exactly one selected header item can pass. The checks match
    // pressedSplitButton, so the split is offered exactly when that method gets past them.
    if ( isCreating() || isASMDirectiveMode() || selected == null || selected.length <= 0 )
      return false;
    else
      try
      {
        if (selected.length == 1 && !obj.isPartitionNew(0))
        {
          isAllowed = true;
        }
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
    return isAllowed;  
  }
  
  // Check whether pressing exchange button is allowed
  public boolean canExchange()
  {
    boolean isAllowed = false;
    
    int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
    // Same checks as canSplit, for the exchange action.
    if ( isCreating() || isASMDirectiveMode() || selected == null || selected.length <= 0 )
      return false;
    else
      try
      {
        if (selected.length == 1 && !obj.isPartitionNew(0))
        {
          isAllowed = true;
        }
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }    
    return isAllowed;   
  }
  
  // Check whether pressing truncate button is allowed
  public boolean canTruncate()
  {
    boolean isAllowed = false;
    
    int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
    // Same checks as canSplit, for the truncate action.
    if ( isCreating() || isASMDirectiveMode() || selected == null || selected.length <= 0 )
      return false;
    else
      try
      {
        if (selected.length == 1 && !obj.isPartitionNew(0))
        {
          isAllowed = true;
        }
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }    
    return isAllowed;  
  }
  
  // Chech whether pressing merge button is allowed
  public boolean canMerge()
  {
    boolean isAllowed = false;
    
    int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
    // Mirrors the checks in pressedMergeButton: two selected items one apart, neither partition
    // new, and adjacent original positions.
    if ( isCreating() || isASMDirectiveMode() || selected == null || selected.length <= 0 )
      return false;
    else
      try
      {
          if (selected.length == 2 && selected[1] - selected[0] == 1 && !obj.isPartitionNew(0)
              && !obj.isPartitionNew(1) &&
            (obj.getPartitionOriginalPosition(0) == 
                obj.getPartitionOriginalPosition(1) - 1)) 
          {
              isAllowed = true;
          }
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }     
    return isAllowed;    
  }
  
  /**
   * Buttons are disabled once the row header has no selected items left.
   */
  public void rowDeselected(GridEvent e)
  {
    if (e.getSource() == partitionsTable.getGrid())
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      
      if ( selected == null || selected.length <= 0 )
        enableButtons(false);
    }
  }

  public void rowDeselecting(GridEvent e)
  {
    
  }

  /**
   * Enables the buttons for the new row, then turns off the MAXVALUE control for the mode and
   * disables everything again if the header selection is empty. In ASM directive mode a new
   * partition of a local index can't be customized.
   */
  public void rowSelected(GridEvent e)
  {
    if (e.getSource() == partitionsTable.getGrid())
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      final boolean isEnable = isCreating();
      enableButtons(true);
      
      // Disable customizing a new partition of a local index
      int row = e.getRow();

      try
      {
        // e.getRow() is the row from the grid event, which may differ from the header selection
        // read above.
        if ( obj.isPartitionNew(row) && isASMDirectiveMode() && obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() )
        {
            this.customizeTBButton.setEnabled(false);
        }
      }  
      catch (VboInsufficientInitException e1)
      {
        VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "
            + e1.getMessage());
        e1.printStackTrace();
      }       
      
      // Edit mode resets maxBtn, and create or ASM directive mode resets the toolbar MAXVALUE
      // button, which exists there.
      if (!isEnable && !this.isASMDirectiveMode() )
      {
        if ( maxBtn != null )
          maxBtn.setEnabled(false);
      }
      else
      {
        maxvalueTBButton.setEnabled(false);
      }
      if (selected == null || selected.length <= 0 )
        enableButtons(false);
    }
  }

  public void rowSelecting(GridEvent e)
  {
    
  }
  
  /**
   * Removes one backend partition, except in two index cases that show an alert. Example: a global
   * index with 5 partitions can't lose row 4; a local index can't lose any row. Tables go straight
   * to the backend, and both exceptions are ignored.
   */
  public void removeOnePartitionAt(int nRow)
  {
    try
    {
      if ( obj instanceof VbosIndex && !((VbosIndex)obj).isLocalIndex() && 
              (nRow == obj.getCountOfPartitions() - 1))
      {
        showAlert(m_msgBundle.getMessage("3698", false), 1, 1);
        return;
      }
      else if ( obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() )
      {    
        showAlert(m_msgBundle.getMessage("3699", false), 1, 1);
        return;
      }
      else
        obj.removeOnePartitionAt(nRow);
    }
    catch (VboInsufficientInitException e)
    {
    }
    catch (VboDataSourceUpdateException e)
    {
    }
  }
  
  /**
   * Removes the partition on the focus row and rebuilds the grid even when an alert blocked the
   * removal. Drop and edit stay disabled until a new selection.
   */
  public void pressedDeleteButton()
  {
    Grid grid = partitionsTable.getGrid();
    removeOnePartitionAt(grid.getFocusCell().row);
    refreshPartitionsTable();
    setModified(true, true);
    if ( dropBtn != null )
      dropBtn.setEnabled(false);
    
    if ( editBtn != null )
      editBtn.setEnabled(false);
  }
  
  /**
   * Toolbar MAXVALUE toggle for the focused cell; columns 0 and 1 are ignored. Clearing MAXVALUE
   * on the first partition column appends a partition again. Setting it on the first partition
   * column removes the following row. Afterwards focus is put back on the cell and the sheet is
   * marked modified.
   */
  public void pressedMaxValueButton()  
  {
    // Add max value or delete max value for one cell in table
    int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();      
    Grid grid = partitionsTable.getGrid();
    Cell cell = grid.getFocusCell();
    int row =  cell.row;
    int col =  cell.column;      
    // Grid column col maps to partition column col - 2; example: column 3 is partition column 1.
    if ( col == 0 || col == 1 )
      return;
    int partitionColumn = col -2; 
    try
    {
      if ( obj.isMaxValueOnCell(partitionColumn, row) )
      {
        // Clear MAXVALUE on this cell
        obj.setMaxValueOnCell(partitionColumn, row, false);
 
        // Add a row again when the first partition column no longer
        // holds MAXVALUE
        if ( !((VtosRangePartitionsDetailDataSource)grid.getDataSource()).
               isMaxValueSetOnFirstPartitionColumn() )
        {
           // Once the first partition column no longer holds MAXVALUE, a further partition is
           // allowed again. One grid row and one backend partition are appended, and high values
           // are revalidated.
           obj.addAnExtraPartition();
           obj.validateHighValues();
           ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).
                         addRows(obj.getCountOfPartitions() - 1, 1);
           
        }        
        maxvalueTBButton.setHelpText(m_msgBundle.getMessage("3677", false));
        ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col,row);
      }
      else
      {      
        // Set Max Value true for table cell
        obj.setMaxValueOnCell(partitionColumn, row, true);
      
        // Remove the following row when the first partition column
        // of this row holds MAXVALUE
        if (((VtosRangePartitionsDetailDataSource)grid.getDataSource()).getRowCount() > row +1 
            && obj.isMaxValueOnCell(0, row) )
        {
          ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).
                                      removeRows(row +1, 1);
          // Example: with 4 rows, setting MAXVALUE on row 2, first partition column, removes grid
          // row 3 and backend partition 3, leaving 3. Only the one following row is removed.
          try
          {            
            obj.deleteRangePartition(row +1);
          }
          catch (VboInsufficientInitException e)
          {
            e.printStackTrace();
          }
        }
        maxvalueTBButton.setHelpText(m_msgBundle.getMessage("3682", false));
        ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).populate(obj, false);
        ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col,row);
      }
      // Focus is requested again on the same cell so the edited cell stays current after the
      // repopulate.
      grid.requestFocus(col ,row, new TableEvent(cell, 2017 ,col , row));        
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }    
  }

  public void cellDeselected(GridEvent e)
  {

  }

  /**
   * Selecting any cell of the partitions grid enables the buttons for the current mode.
   */
  public void cellSelected(GridEvent e)
  {
    if (e.getSource() == partitionsTable.getGrid())
    {
      enableButtons(true);
    }
  } 
  
  
  /**
   * Updates the MAXVALUE control before a cell becomes selected: in edit mode only new partitions
   * get enableMaxButtonForCell, otherwise maxBtn is disabled; create or ASM directive mode uses
   * setMaxValueForCell.
   */
  public void cellSelecting(GridEvent e)
  {
    try
    {
      if (e.getSource() == partitionsTable.getGrid())
      { 
        int col =  e.getColumn();
        int row =  e.getRow();
        
        if (!isCreating() && !isASMDirectiveMode())
        {
          
          if ( obj.isPartitionNew(row) )
          {
            enableMaxButtonForCell(col,row);  
            return;
          }
          else
          {
            if ( maxBtn != null)
              maxBtn.setEnabled(false);
          }
        }
        else
        {
          this.setMaxValueForCell(col, row);
        }
       
      } 
     }
    catch (VboInsufficientInitException e1)
    {
      e1.printStackTrace();
    }      
    
  }  
  
  /**
   * Sets maxBtn for a cell in edit mode. Columns 0 and 1 leave it as it is. Column 2 is disabled
   * on every row but the last. Other cells enable it with the set or clear label. Example with 5
   * rows: row 4 column 2 enabled, row 2 column 2 disabled, row 2 column 3 enabled.
   */
  public void enableMaxButtonForCell(int col, int row)
  {
    Grid grid = partitionsTable.getGrid();
        
    if ( col == 0 || col == 1)
    {
      return;
    }
    else if (((VtosRangePartitionsDetailDataSource)grid.getDataSource()).getRowCount() != row +1
              && col == 2)
    {
        maxBtn.setEnabled(false);
    }
    else
    {
      // Show the max value label matching this table cell
      int partitionColumn = col -2; 
      // The label shows the action the next press will take: clear when the cell holds MAXVALUE,
      // set otherwise.
      try
      {
        maxBtn.setEnabled(true);
        if ( obj.isMaxValueOnCell(partitionColumn, row) )
        {
          maxBtn.setLabel(m_msgBundle.getMessage("3682", false));
        }
        else
        {          
          maxBtn.setLabel(m_msgBundle.getMessage("3677", false));
        }
      }
      catch (VboInsufficientInitException e1)
      {
        e1.printStackTrace();
      }            
    }
  }
  
  /**
   * Edit-mode MAXVALUE toggle for the focused cell. Unlike the toolbar version it adds and removes
   * no rows; it only flips the flag, updates the label and repaints the cell.
   */
  public void pressedMaxButton()
  {
    // Add max value or delete max value for one cell in table
    
    int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();      
    Grid grid = partitionsTable.getGrid();
    Cell cell = grid.getFocusCell();
    int row =  cell.row;
    int col =  cell.column;      
    if ( col == 0 || col == 1 )
      return;
    int partitionColumn = col -2; 
    try
    {
      if ( obj.isMaxValueOnCell(partitionColumn, row) )
      {
        // Clear MAXVALUE on this cell
        obj.setMaxValueOnCell(partitionColumn, row, false);
        maxBtn.setLabel(m_msgBundle.getMessage("3677", false));
        ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col,row);
      }
      else
      {      
        // Set Max Value true for table cell
        obj.setMaxValueOnCell(partitionColumn, row, true);
        maxBtn.setLabel(m_msgBundle.getMessage("3682", false));
        ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col,row);
      }
      // Focus returns to the toggled cell and the sheet is marked modified.
      grid.requestFocus(col ,row, new TableEvent(cell, 2017 ,col , row));        
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    } 
  }
  
  public void cellDeselecting(GridEvent e)
  {
    
  }

  /**
   * Toolbar counterpart of enableMaxButtonForCell. The last row comes from getLastDataRowIndex
   * instead of the row count, and the help text changes instead of a label.
   */
  public void setMaxValueForCell(int col, int row)
  {
    Grid grid = partitionsTable.getGrid();
          
    if ( col == 0 || col == 1 )
    {
      return;
    }
    else if ( ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).getLastDataRowIndex() != row 
                && col == 2)
    {     
      // Column 2 can take MAXVALUE only on the last data row, so elsewhere the button is disabled.
      maxvalueTBButton.setEnabled(false);
    }
    else
    {
      // Show the max value help text matching this table cell
      int partitionColumn = col -2; 
      try
      {
        maxvalueTBButton.setEnabled(true);
        if ( obj.isMaxValueOnCell(partitionColumn, row) )
          maxvalueTBButton.setHelpText(m_msgBundle.getMessage("3682", false));
        else
          maxvalueTBButton.setHelpText(m_msgBundle.getMessage("3677", false));
      }
      catch (VboInsufficientInitException e1)
      {
        e1.printStackTrace();
      }            
    }
  }  
  
  /**
   * Inserts a backend partition at the focus row, checks the high values again and adds one grid
   * row at the same index; the grid row is added after the backend change.
   */
  public void pressedInsertButton()
  {
    Grid grid = partitionsTable.getGrid();
    int row =  grid.getFocusCell().row;
    try
    {      
      obj.insertPartitionAt(row);
      obj.validateHighValues();      
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    
    ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(row, 1);    
  }
  /**
   * Removes the partition on the focus row from the backend and the grid. bRemove is set while
   * this runs so cellEdited skips the name copy. An emptied grid is filled again from the backend,
   * and ASM directive mode rebuilds the whole grid.
   */
  public void pressedRemoveButton()
  {
    Grid grid = partitionsTable.getGrid();
    int row =  grid.getFocusCell().row;
    bRemove = true;
    try
    {      
      VtosRangePartitionsDetailDataSource ds = (VtosRangePartitionsDetailDataSource)grid.getDataSource();      
      // Backend first, then the grid row, so both lists shrink by one at the same index.
      obj.removePartitionAt(row);
      obj.validateHighValues(); 
      ds.removeRows(row, 1); 
      bRemove = false;
      
      // refill the data source when no rows are left
      if ( ds.getItemCount() == 0 )
        ds.populate(obj, false);  
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    
    if ( isASMDirectiveMode() )
      refreshPartitionsTable();
    enableButtons(true);
    setModified(true, true);

  }
  
  /**
   * Appends a partition unless the first partition column already holds MAXVALUE. Example: with p
   * = 3 partitions the new backend partition and grid row get index 3.
   */
  public void pressedAddButton()
  {
    Grid grid = partitionsTable.getGrid();
    try
    {      
        int p = obj.getCountOfPartitions();  
        // Need to check whether MAXVALUE is set for all first splitting columns 
        if (!((VtosRangePartitionsDetailDataSource)grid.getDataSource()).
              isMaxValueSetOnFirstPartitionColumn())
        {
          obj.addAnExtraPartition();
          obj.validateHighValues();
          ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(p, 1);
          enableButtons(true);
          setModified(true, true);  
        }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * In edit mode with exactly one selected existing partition, records a truncate request by
   * partition name and drop-storage flag on the backend and marks the sheet modified.
   */
  public void truncatePartition(boolean bDropStorage)
  {
    if (!isCreating() && !isASMDirectiveMode()) 
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      // Check selected array's dimension
      if ( selected.length !=  1 ) 
        return;      
      try
      {
        if ( obj.isPartitionNew(selected[0]) )
          return;
        VbosOneTruncatedPartition partition = new VbosOneTruncatedPartition();
        partition.partitionName =  obj.getPartitionName(selected[0]);
        partition.bDropStorage = bDropStorage;
        obj.setTruncatedPartition(partition);
        setModified( true, true);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
    }    
  }
  
  /**
   * Same selection rules as truncatePartition; records a partition index operation by name and
   * make-unusable flag on the backend and marks the sheet modified.
   */
  public void partitionIndexOperation(boolean bMakeUnusable)
  {
    if (!isCreating() && !isASMDirectiveMode()) 
    {
      int[] selected = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      // Check selected array's dimension
      if ( selected.length !=  1 ) 
        return;              
      try
      {
        if ( obj.isPartitionNew(selected[0]) )
          return;
          VbosPartitionIndexOperation partition = new VbosPartitionIndexOperation();
          partition.partitionName =  obj.getPartitionName(selected[0]);
          partition.bMakeUnusable = bMakeUnusable;
          obj.setPartitionIndexOperation(partition);
          setModified( true, true);          
        }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }    
    }
  }
}
