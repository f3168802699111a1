package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypeHelper;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vtaGallery.propertySheet.VtaPSParent;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for VBO create and edit dialogs.
 */

class VtosObjectTypeGenPage 
  extends
    VtoDBPropertyPage
  implements 
    FocusListener, 
    ItemListener, 
    TextListener, 
    ActionListener,
    ComponentListener,
    GridRowSelectListener,
    VtaPSParent,
    WindowListener
{ 
  //////////////////////// Instance Fields ////////////////////////

  /** Picture in top right corner of this page */
  private ImageCanvas image;

  /** Label for name field */
  private LWLabel nameLabel;

  /** Can enter name of Vbo */
  private VtxQuotedTextField nameField;

  /** Label for schema choice */
  private LWLabel schemaLabel;

  /** Can select from list of available schemas */
  private LWChoice schemaChoice;

  /** Lets the user switch between 'show errors' and 'hide errors' state */
  private LWButton showHideErrorsButton;
  private LWButton errorDialogHideButton;

  /** PL/SQL error dialog */
  private VtosPLSqlObjShowErrDialog errorDialog = null;

  /** Table with the objects' attributes */
  private VtxSpreadTable attrsSpreadTable;

  /** Add an attribute to the objects' list of attributes */
  private LWButton attrAddButton;

  /** Remove an attribute from the objects' list of attributes */
  private LWButton attrRemoveButton;

  /** Edit an attribute of the objects' list of attributes */
  private LWButton attrEditButton;

  /** Data source of rows of the attribute table */
  private VtosObjectTypeAttrDataSource ads;

  /** Table with the objects' methods */
  private VtxSpreadTable methsSpreadTable;

  /** Add a method to the objects' list of methods */
  private LWButton methAddButton;

  /** Remove an method from the objects' list of methods */
  private LWButton methRemoveButton;

  /** Edit an method of the objects' list of methods */
  private LWButton methEditButton;

  /** Data source of rows of the method table */
  private VtosObjectTypeMethDataSource mds;

  // EwtContainer here to set groupbox borders
  private EwtContainer attrsEwtPanel;

  // Contains the Add/Remove/Edit buttons for the attributes
  private EwtContainer attrButtonsPanel;

  // EwtContainer here to set groupbox borders
  private EwtContainer methsEwtPanel;

  // Contains the Add/Remove/Edit buttons for the methods
  private EwtContainer methButtonsPanel;

  /** Layout manager. Used by some of the container objects */
  private GridBagLayout gridbag;

  /** Layout constraints */
  private GridBagConstraints c;

  /** Object being edited on this set of property pages. */
  private VbosObjectType obj;
  // Schema SQL list
  private VtosSchemaSQLList sqlList;

  // Used while editing attributes
  VbosOTAttr m_editedAttr = null;
  // Used while editing methods
  VbosOTMeth m_editedMeth = null;
  Vector m_editedMethParams = null;
  VtosOTOneMethBodyPage m_methBodyPage = null;

  // True while the page is being initialized
  private boolean _isInitializing;

  //////////////////////// Class Fields //////////////////////////

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private ImageBundle m_imgBundle;

  // Mode of the popup property sheet:
  // If false    - we are creating an attribute or method
  // If true     - we are editing an attribute or method
  private boolean m_popupPSModifying = true;
  // Need to keep track of if we are doing attrs or meths PS
  private boolean m_attrPopupPS = true;
  // Current index of the attribute being addressed
  private int m_attrIndex = -1;
  // Current index of the method being addressed
  private int m_methIndex = -1;

  private VtosOTOneAttrGenPage  attrGenPage;
  private VtosOTOneMethGenPage  methGenPage;

  /////////////////////  Constructor and Initialization ///////////////////

  /**
   * Constructs VBO create / edit property page.
   * @param obj The object to edit
   */
  
  public VtosObjectTypeGenPage (VbosObjectType obj, VtosObjectType object)
  {
    // parent constructor
    super (m_msgBundle.getMessage("3016", false), object);

    // init this object
    this.obj = obj; 
    // Set up the sqlList
    sqlList = new VtosSchemaSQLList();
    _isInitializing = false;  
  }
  private ImageBundle  getImgBundle()
  {
    // The bundle is created on first use and reused afterwards.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    return m_imgBundle;
  }

  /** 
   * Set new edited VBO object.
   */  
  public void setObject(VboObject object)
  {
    // The object is narrowed to VbosObjectType, which every other method of this page relies on.
    this.obj = VbosObjectTypeHelper.narrow(object);
  }

  /** 
   * Get edited VBO object.
   */  
  protected VboObject getObject()
  {
    return this.obj;
  }

  /**
   * Do once creation of the page
   */
  protected void onCreatePage()
  {
    int with_lang_translation = 0;
    boolean bCreating = getVtoObject().isCreating();

    addComponentListener (this);

    gridbag = new GridBagLayout();
    c = new GridBagConstraints();

    setLayout(gridbag);

    // *** Add picture *** //
    image = new ImageCanvas(getImgBundle().getImage("1018"));

    // The picture spans three rows (height 3, width 1), beside the name, schema and button rows.
    // 15 pixels of horizontal padding and a 7-pixel right inset separate it from them.
    addComponent(this, image, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
      3, 1, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(0, 0, 0, 7), 
      15, 0, 
      0.0, 0.0);

    // *** Add VBO name label and field *** //
    String nameString = m_msgBundle.getMessage("3017", false);
    nameLabel = new LWLabel (nameString);

    addComponent(this, nameLabel, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      1, 1, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(0, 0, 0, 0), 
      GridBagConstraints.NONE, GridBagConstraints.NONE, 
      0.0, 0.0);

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);

    addComponent(this, nameField, 
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
      1, GridBagConstraints.REMAINDER, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(0, 0, 0, 0), 
      GridBagConstraints.NONE, GridBagConstraints.NONE, 
      1.0, 0.0);

    nameLabel.setLabelFor(nameField);

    // *** Add VBO schema label and choice *** //
    String schemaString = m_msgBundle.getMessage("3018", false);
    schemaLabel = new LWLabel (schemaString);

    addComponent(this, schemaLabel, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      1, 1, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(0, 0, 0, 0), 
      GridBagConstraints.NONE, GridBagConstraints.NONE, 
      0.0, 0.0);

    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);

    addComponent(this, schemaChoice, 
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
      1, GridBagConstraints.REMAINDER, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(7, 0, 7, 0), 
      GridBagConstraints.NONE, GridBagConstraints.NONE, 
      1.0, 0.0);

    schemaLabel.setLabelFor(schemaChoice);

    // *** Add Show/Hide Errors button *** //
    showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905",false));
    showHideErrorsButton.setLeftmost(true);
    showHideErrorsButton.setRightmost(true);
    showHideErrorsButton.addActionListener(this);

    addComponent(this, showHideErrorsButton, 
      GridBagConstraints.EAST, GridBagConstraints.NONE, 
      1, GridBagConstraints.REMAINDER, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(0, 0, 0, 0), 
      GridBagConstraints.NONE, GridBagConstraints.NONE, 
      1.0, 0.0);

    // *** Add attribute table panel *** //
    attrsEwtPanel = new EwtContainer();
    addComponent(this, attrsEwtPanel,
      GridBagConstraints.WEST, GridBagConstraints.BOTH, 
      1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
      new Insets(7, 0, 0, 0),
      GridBagConstraints.NONE, GridBagConstraints.NONE,
      1.0, 1.0);

    attrsEwtPanel.setLayout(new BorderLayout());
    String attributeString = m_msgBundle.getMessage("4612", false);
    attrsEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(attributeString));

    // *** Add table to the panel *** //
    attrsSpreadTable = createAttrTable();

    TableScrollBox att = new TableScrollBox((Component) attrsSpreadTable, 0, 0);

    attrsEwtPanel.add(att, BorderLayout.CENTER);

    // *** Add buttons for table to the panel *** //
    attrButtonsPanel = new EwtContainer();
    VtxButtonColumnLayout attributebuttonbox = new VtxButtonColumnLayout();
    attributebuttonbox.setMinButtonHeight(24);
    attributebuttonbox.setMaxButtonHeight(24);
    attrButtonsPanel.setLayout(attributebuttonbox);


    String addbuttonString = m_msgBundle.getMessage("3109", false);
    attrAddButton = new LWButton (addbuttonString);
    attrAddButton.setLeftmost(true);
    attrAddButton.setRightmost(true);
    attrAddButton.addActionListener(this);

    attrButtonsPanel.add(attrAddButton);

    String removeString = m_msgBundle.getMessage("3110", false);
    attrRemoveButton = new LWButton (removeString);
    attrRemoveButton.setLeftmost(true);
    attrRemoveButton.setRightmost(true);
    attrRemoveButton.addActionListener(this);

    attrButtonsPanel.add(attrRemoveButton);

    String editString = m_msgBundle.getMessage("3111", false);
    attrEditButton = new LWButton (editString);
    attrEditButton.setLeftmost(true);
    attrEditButton.setRightmost(true);
    attrEditButton.addActionListener(this);

    attrButtonsPanel.add(attrEditButton);

    attrsEwtPanel.add(attrButtonsPanel, BorderLayout.EAST);

    // *** Add method table panel *** //
    methsEwtPanel = new EwtContainer();
    addComponent(this, methsEwtPanel,
      GridBagConstraints.WEST, GridBagConstraints.BOTH, 
      1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
      new Insets(7, 0, 0, 0),
      GridBagConstraints.NONE, GridBagConstraints.NONE,
      1.0, 1.0);

    methsEwtPanel.setLayout(new BorderLayout());
    String methatString = m_msgBundle.getMessage("4613", false);
    methsEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(methatString));

    // *** Add table to the panel *** //
    methsSpreadTable = createMethTable();

    TableScrollBox mat = new TableScrollBox((Component) methsSpreadTable, 0, 0);

    methsEwtPanel.add(mat, BorderLayout.CENTER);

    // *** Add buttons for table to the panel *** //
    methButtonsPanel = new EwtContainer();
    VtxButtonColumnLayout methodbuttonbox = new VtxButtonColumnLayout();
    methodbuttonbox.setMinButtonHeight(24);
    methodbuttonbox.setMaxButtonHeight(24);
    methButtonsPanel.setLayout(methodbuttonbox);


    addbuttonString = m_msgBundle.getMessage("3109", false);
    methAddButton = new LWButton (addbuttonString);
    methAddButton.setLeftmost(true);
    methAddButton.setRightmost(true);
    methAddButton.addActionListener(this);

    methButtonsPanel.add(methAddButton);

    removeString = m_msgBundle.getMessage("3110", false);
    methRemoveButton = new LWButton (removeString);
    methRemoveButton.setLeftmost(true);
    methRemoveButton.setRightmost(true);
    methRemoveButton.addActionListener(this);

    methButtonsPanel.add(methRemoveButton);

    editString = m_msgBundle.getMessage("3111", false);
    methEditButton = new LWButton (editString);
    methEditButton.setLeftmost(true);
    methEditButton.setRightmost(true);
    methEditButton.addActionListener(this);

    methButtonsPanel.add(methEditButton);

    methsEwtPanel.add(methButtonsPanel, BorderLayout.EAST);

    // fill schema datasource 
    VtosSchemaObject schemaObj = (VtosSchemaObject)getVtoObject();
    schemaChoice.setDataSource(schemaObj.getSchemaSource());

    // Disable name field if editing existing object
    if (!bCreating && !isASMMode())
      nameField.setEnabled(false);
  }

  /**
   * One GridBagConstraints instance is refilled for every call. GridBagLayout.setConstraints
   * stores its own copy, so later calls do not alter components already added.
   */
  private void addComponent(Container container, Component component,
    int anchor, int fill,
    int gridheight, int gridwidth, int gridx, int gridy,
    Insets insets,
    int ipadx, int ipady,
    double weightx, double weighty)
  {
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(component, c);
    container.add(component);
  } 

  private VtxSpreadTable createAttrTable()
  {
    NullOneDDataSource nds = new NullOneDDataSource(0);

    ads = new VtosObjectTypeAttrDataSource(nds);

    VtxSpreadTable tab = new VtxSpreadTable(ads, ads, nds);

    setGenericSpreadTableProperties(tab);
   
    tab.addComponentListener(this);

    // all small strings 
    tab.setColumnWidth(0, 150);
    tab.setColumnWidth(1, 150);

    Grid grid = tab.getGrid();

    grid.addRowSelectListener(this);
    // Single-row selection is what lets the Edit and commit code use only the first entry of
    // getSelectedItems().
    grid.setGridSelection(new SingleRowSelection());

    // Neither column accepts in-place input. Attributes change only through the property sheet
    // opened by Add or Edit.
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());    

    return tab;
  }
  private VtxSpreadTable createMethTable()
  {
    NullOneDDataSource nds = new NullOneDDataSource(0);

    mds = new VtosObjectTypeMethDataSource(nds);

    VtxSpreadTable tab = new VtxSpreadTable(mds, mds, nds);

    setGenericSpreadTableProperties(tab);

    tab.addComponentListener(this);

    // all small strings 
    tab.setColumnWidth(0, 150);
    tab.setColumnWidth(1, 150);

    Grid grid = tab.getGrid();

    grid.addRowSelectListener(this);
    grid.setGridSelection(new SingleRowSelection());

    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());    

    return tab;
  }
  //////////////////////////// Callbacks ////////////////////////

  /**
   * This method is called whenever user traverses to this page.
   */
  protected void initializePage()
  {
    // This flag brackets the whole reload and is cleared even when init throws, because the
    // exceptions are caught inside.
    _isInitializing = true;
    int nErr = 1;
    boolean asmMode = isASMMode();
    try
    {
      // nErr is passed to init unchanged. The page does not inspect it afterwards.
      obj.init(nErr);

      // preset values
      boolean bCreating = getVtoObject().isCreating();
      nameField.setText(obj.getObjectName());
      // The name can be changed only while creating, or in ASM mode. This is recomputed each time
      // the page is shown.
      nameField.setEnabled(bCreating || asmMode);

      if (!bCreating)
      {
      // when opening existing object take schema from object
        VtosSchemaObject schemaObj = (VtosSchemaObject)getVtoObject();
        // When creating, the data source set in onCreatePage is kept. For an existing object it is
        // refetched before selecting the object's schema.
        schemaChoice.setDataSource(schemaObj.getSchemaSource());
      }
      schemaChoice.select(obj.getSchemaName());
      // if creating/ASM mode, schemafield is always editable
      schemaChoice.setEnabled(bCreating || isASMMode());

      // If there are errors in the body or creation, Show Errors 
      // button is made available. If there's not errors, the 
      // Show Errors button should be grayed out.
      showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors() || obj.getHasTypeBodyErrors());

      ads.initialize(obj);
      mds.initialize(obj);
    }
    catch(VboInitFailureException vife)
    {
      VxxtTRACE.out(vife.getMessage());
      vife.printStackTrace();
    }
    catch(VboInsufficientInitException vie)
    {
      VxxtTRACE.out(vie.getMessage());
      vie.printStackTrace();
    }
    // Turn on attribute add buttons and turn off attribute remove and edit buttons
    attrAddButton.setEnabled(true);
    attrRemoveButton.setEnabled(false);
    attrEditButton.setEnabled(false);
    // Turn on method add buttons and turn off method remove and edit buttons
    methAddButton.setEnabled(true);
    methRemoveButton.setEnabled(false);
    methEditButton.setEnabled(false);
    _isInitializing = false;
    setHelpBook("master");
    setHelpTopic("VtosObjectTypeGenPage");

    setInitialFocus();
  }

  /**
   * Called when name field is modified
   */
  private void onChangedObjectName() 
  {
    obj.setObjectName(nameField.getMixedCaseText());
  }


  /**
   * Called new schema name is selected.
   */
  private void onSelectSchemaName() 
  {
    String schemaName = schemaChoice.getSelectedItem();
    // A null selection is stored as an empty schema name, so the object never receives null.
    if (schemaName == null) schemaName = "";
    obj.setSchemaName(schemaName);
  }

  public void focusGained ( FocusEvent e )
  {
  }

  /**
   * Called when some editable component of this page loses focus.
   * @param e The focus event.
   */
  public void focusLost ( FocusEvent e )
  {
    if (e.getComponent() == nameField){
      onChangedObjectName();
    }
  }

  /**
   * Event handler. Changes schema in edited object if dropdown changed.
   */
  public void itemStateChanged ( ItemEvent e )
  {
    if (e.getSource() == schemaChoice){
      onSelectSchemaName();      
    }

    // update apply button - we can apply now
    setModified(true, true);
  }

  /**
   * Event handler. Changes name in edited object if Text Field changed.
   */
  public void textValueChanged ( TextEvent e )
  {
    // The name is only written to the object here while the SQL
    // is being shown; otherwise it is updated on focus loss.
    if ((e.getSource() == nameField) && getIsShowSQLMode())
      onChangedObjectName();

    // update apply button - we can apply now
    if (!_isInitializing)
      setModified(true, true);
  }

  public void componentResized(ComponentEvent e) {
    if (e.getComponent() == attrsSpreadTable) {
      // Only column 0 is refit on resize. The 150 matches the width set when the table was
      // created.
      resizeColumnToFitTable(attrsSpreadTable, 0, 150);
    }
    if (e.getComponent() == methsSpreadTable) {
      resizeColumnToFitTable(methsSpreadTable, 0, 150);
    }
  }

  public void componentMoved(ComponentEvent e) {
  }

  /**
   * Sets the initial focus when this page is shown.
   */
  public void componentShown( ComponentEvent e ) 
  {
    if (e.getComponent() == this)
      setInitialFocus();
  }

  public void componentHidden( ComponentEvent e ) {
  }

  /**
   * Sets the initial focus to the name field, but only when creating
   * a new object.
   */
  public void setInitialFocus()
  {  
    boolean bCreating = getVtoObject().isCreating();
    // The null check covers a call that arrives before onCreatePage has created the name field.
    if (bCreating && (nameField != null ))
      nameField.requestFocus();
    // for editing, no initial focus
  }

  public void rowDeselected(GridEvent event) {
    if (event.getSource() == attrsSpreadTable.getGrid()) {
      attrRemoveButton.setEnabled(false);
      attrEditButton.setEnabled(false);
    } else if (event.getSource() == methsSpreadTable.getGrid()) {
      methRemoveButton.setEnabled(false);
      methEditButton.setEnabled(false);
    }
  }

  public void rowDeselecting(GridEvent event) {
  }

  public void rowSelected(GridEvent event) {
    if (event.getSource() == attrsSpreadTable.getGrid()) {
      attrRemoveButton.setEnabled(true);
      attrEditButton.setEnabled(true);
    } else if (event.getSource() == methsSpreadTable.getGrid()) {
      methRemoveButton.setEnabled(true);
      methEditButton.setEnabled(true);
    }
  }

  public void rowSelecting(GridEvent event) {
  }

  public void actionPerformed(ActionEvent e) {
    /* different kinds of errors dialog actions */
    if (e.getSource() == showHideErrorsButton || e.getSource() == errorDialogHideButton) {
      pressedShowHideErrorsButton();
    } else if (e.getSource() == attrAddButton) {                      /* attribute dialog actions */
      onPressedAttrAddButton();
    } else if (e.getSource() == attrRemoveButton) {                   
      onPressedAttrRemoveButton();
    } else if (e.getSource() == attrEditButton) {                     
      onPressedAttrEditButton();
    } else if (e.getSource() == methAddButton) {                      /* method dialog actions */
      onPressedMethAddButton();
    } else if (e.getSource() == methRemoveButton) {                   
      onPressedMethRemoveButton();
    } else if (e.getSource() == methEditButton) {                     
      onPressedMethEditButton();
    } 
  } 

  /**
   * When the Show Errors button is pressed, it changes to a Hide Errors button
   * and the error dialog is displayed.
   */
  private void pressedShowHideErrorsButton() {
    // The button toggles through three states. With no dialog yet, one is created and listeners
    // are attached once. If the dialog is visible, it is hidden. If it is hidden, it is displayed
    // again and the label is set back to the hide text.
    if (errorDialog == null) {
      // Create error dialog.
      //
      errorDialog = VtosPLSqlObjShowErrDialog.
        displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
      errorDialog.addWindowListener(this);

      // Set hide errors button
      //
      errorDialogHideButton = errorDialog.getHideButton();
      errorDialogHideButton.addActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
    } else {
      if (errorDialog.isVisible()) {
        // Hide error dialog.
        //
        errorDialog.setVisible(false);

        // Set show errors button
        //
        errorDialogHideButton.removeActionListener(this);
        showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
      } else {
        // Show error dialog
        //
        VtosPLSqlObjShowErrDialog.
          displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());

        // Set hide errors button
        //
        errorDialogHideButton.addActionListener(this);
        showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
      }
    }
  }

  /**
   * Get the text that should be in the dialog.
   * Lists the type spec errors followed by the type body errors.
   */
  private String getErrorText() {
    // Type spec errors are listed first, then body errors, with one line each ending in a newline.
    // For example, two spec errors and one body error give three lines. If the object is not
    // initialised, the text built so far is returned, which may be empty.
    String errText = "";
    try {
      //
      // Get the type errors
      //
      VbosTypeError[] errList = obj.getTypeSpecErrors();
      for (int i=0; i < errList.length; i++) {
        // Localization note!
        //
        // the format is "Line No: nn Column No: mm Description: xxsx\n" 
        VbosTypeError tErr = errList[i];
        String strLine   = m_msgBundle.getMessage("4631", false);
        String strColumn = m_msgBundle.getMessage("4632", false);
        String strDesc   = m_msgBundle.getMessage("4633", false);
        // append the new part of the string
        errText += strLine + tErr.lineNum + strColumn + tErr.columnNum + strDesc + tErr.errorText + "\n";
      }

      //
      // Get the body errors
      //
      errList = obj.getTypeBodyErrors();
      for (int i=0; i < errList.length; i++) {
        // Localization note!
        //
        // the format is "Line No: nn Column No: mm Description: xxxx\n" 
        VbosTypeError tErr = errList[i];
        String strLine   = m_msgBundle.getMessage("4631", false);
        String strColumn = m_msgBundle.getMessage("4632", false);
        String strDesc   = m_msgBundle.getMessage("4633", false);
        // append the new part of the string
        errText += strLine + tErr.lineNum + strColumn + tErr.columnNum + strDesc + tErr.errorText + "\n";
      }
    } catch (VboInsufficientInitException ie) {
      VxxtTRACE.out("Exception: VtosObjectTypeGenPage.initializePage: " + ie.getMessage());
      ie.printStackTrace();
    }
    VxxtTRACE.out("VtosObjectTypeGenPage.getErrorText():");
    VxxtTRACE.out(errText);
    return errText;
  }

  /**
   * Pressing the add button brings up the attribute property 
   * sheet with all fields blank.
   */
  private void onPressedAttrAddButton() {
    addAttr();
  }

  /**
   * Remove button is only enabled when an attribute is selected. Clicking
   * remove button deletes the attribute from the table.
   */
  private void onPressedAttrRemoveButton() {
    HeaderSelection hs = attrsSpreadTable.getRowHeader().getHeaderSelection();

    int[] rowsSelected = hs.getSelectedItems();

    if (rowsSelected != null && rowsSelected.length > 0) {
      // Remove the selected items from the table.
      // This needs to go backwards or else removing the first row screws
      // up the index for rows below it.
      for (int i = rowsSelected.length - 1; i >= 0; i--) {
        int row = rowsSelected[i];
        removeAttr(row);
      }
      // Reinitialize the Spread Table
      ads.initialize(obj);
      // Set property page as modified
      setModified(true,true);
    }

    // Disable the remove button and edit button
    attrRemoveButton.setEnabled(false);
    attrEditButton.setEnabled(false);
  }

  /**
   * Edit button is only enabled when an attribute is selected. Clicking
   * edit button brings up the attribute property sheet with the attribute
   * fields filled in.
   */
  private void onPressedAttrEditButton() {
    int rowToEdit = -1;

    HeaderSelection hs = attrsSpreadTable.getRowHeader().getHeaderSelection();

    int[] rowsSelected = hs.getSelectedItems();

    // Edit the first selected row
    if (rowsSelected != null && rowsSelected.length > 0) {
      // Edit the row
      rowToEdit = rowsSelected[0];
      // Set the mode of the PS
      m_popupPSModifying = true;
      editAttr(rowToEdit);
    }
  }

  /**
   * Brings up the attribute property sheet for a new attribute.
   */
  public void addAttr() {
    m_attrIndex = -1;
    m_popupPSModifying = false;
    VxxtTRACE.out("addAttr(): at("+m_attrIndex+")");
    editAttr(m_attrIndex);		
  }

  /**
   * Removes attribute (row) at the specified index.
   */
  public void removeAttr(int row) {
    try {
      obj.removeAttr((short)row);
    } catch (VboInsufficientInitException e) {
    }
  }

  /**
   * Launches an attribute property sheet.
   * @param i_index Index of the attribute to edit
   */
  public void editAttr(int i_index) {
    VxxtTRACE.out("editAttr(): at("+i_index+")");
    // For an add, m_attrIndex is -1 and m_popupPSModifying is false. For an edit, it is the first
    // selected row.
    m_attrIndex = i_index;
    if (m_popupPSModifying == false)
    {
      // Create a new attribute to add
      m_editedAttr = new VbosOTAttr();
      m_editedAttr.name = "";
      m_editedAttr.typeSchema = "";
      m_editedAttr.typeName = "";
      m_editedAttr.typeLength = "";
      m_editedAttr.typePrecision = "";
      m_editedAttr.typeRef = "";
      // An id of -1 marks an attribute that is not yet on the object.
      m_editedAttr.id = -1;
    }
    else
    {
      // We are modifying the stuff
      VbosOTAttr attrAt = ads.getAttrAt(m_attrIndex);
      // With no attribute at that index, no sheet is opened and m_editedAttr keeps its previous
      // value.
      if (attrAt == null) return;
      // Create a new attribute in m_editedAttr and copy the values from attrAt
      m_editedAttr = new VbosOTAttr();
      m_editedAttr.name = attrAt.name;
      m_editedAttr.typeSchema = attrAt.typeSchema;
      m_editedAttr.typeName = attrAt.typeName;
      m_editedAttr.typeLength = attrAt.typeLength;
      m_editedAttr.typePrecision = attrAt.typePrecision;
      m_editedAttr.typeRef = attrAt.typeRef;
      m_editedAttr.id = attrAt.id;
    }
    m_attrPopupPS = true;
    // Create and fill the property sheet
    BufferedFrame gp = VtxWindowsUtil.getFrame(this);
    VtoPropertySheet ps = getPS();
    VtaPropertySheet att = null;
    attrGenPage = null;
    // Without a parent frame or an owning property sheet, no popup is shown, and nothing else in
    // this call reports that.
    if ((ps != null) && (gp != null)) {
      att = new VtaPropertySheet(gp,
        m_msgBundle.getMessage("4634", false), 
        true, ps.getImageLoader(), this);
      // Need to create a general page for the pair of pages.
      attrGenPage = new VtosOTOneAttrGenPage(m_msgBundle.getMessage("3016", false), 
        m_editedAttr, 
        obj,
        (VtosObjectType) getVtoObject());
      attrGenPage.setASMMode(isASMMode());
      attrGenPage.onCreatePage();
      attrGenPage.initializePage();

      // Set the pages of the property sheet
      if (att != null && attrGenPage != null) {
        att.addPage(attrGenPage.getTitle(), attrGenPage);
        att.setResizable(true);
        att.setSize(new Dimension(380, 450));
        att.setHelpBook(attrGenPage.getHelpBook());
        att.setHelpTopic(attrGenPage.getHelpTopic());
        Point point = gp.getLocation();
        // The popup opens 100 pixels right of and below the parent frame's top-left corner, at 380
        // by 450 pixels.
        att.setLocation(point.x+100, point.y+100);
        att.setVisible(true);
      }
    } // end if ((ps != null) && (gp != null)) 
  }

  /**
   * Pressing the add button brings up the method property 
   * sheet with all fields blank.
   */
  private void onPressedMethAddButton() {
    m_methIndex = -1;
    m_popupPSModifying = false;
    editMeth(m_methIndex);
  }

  /**
   * Remove button is only enabled when a method is selected. Clicking
   * remove button deletes the row from the table.
   */
  private void onPressedMethRemoveButton() {
    HeaderSelection hs = methsSpreadTable.getRowHeader().getHeaderSelection();

    int[] rowsSelected = hs.getSelectedItems();

    if (rowsSelected != null && rowsSelected.length > 0) {
      // Remove the selected items from the table.
      // This needs to go backwards or else removing the first row screws
      // up the index for rows below it.
      for (int i = rowsSelected.length - 1; i >= 0; i--) {
        int row = rowsSelected[i];
        try {
          obj.removeMeth((short)row);
        } catch (VboInsufficientInitException e) {
        }
      }
      // Reinitialize the Spread Table
      mds.initialize(obj);
      // Set property page as modified
      setModified(true,true);
    }

    // Disable the remove button and edit button
    methRemoveButton.setEnabled(false);
    methEditButton.setEnabled(false);
  }

  /**
   * Edit button is only enabled when a method is selected. Clicking
   * edit button brings up the method property sheet with the method
   * fields filled in.
   */
  private void onPressedMethEditButton() {
    int rowToEdit = -1;

    HeaderSelection hs = methsSpreadTable.getRowHeader().getHeaderSelection();

    int[] rowsSelected = hs.getSelectedItems();

    // Edit the first selected row
    if (rowsSelected != null && rowsSelected.length > 0) {
      // Edit the row
      rowToEdit = rowsSelected[0];
      // Set the mode of the PS
      m_popupPSModifying = true;
      editMeth(rowToEdit);
    }
  }

  /**
   * Launches a method property sheet.
   * A private VbosOTMeth object 'm_editedMeth' is passed to the property
   * page. This page will show the VbosOTMeth object's fields. The user
   * can modify any of the fields shown and click apply or OK to commit 
   * the modified values.
   * @param i_index Index of the method to edit
   */
  public void editMeth(int i_index) {
    // m_methIndex is -1 when called from the Add button. Both the copy and the extracted parameter
    // vector must be non-null, as the asserts below require.
    m_methIndex = i_index;
    // Get a copy of the method to edit
    m_editedMeth = mds.getCopyOfMethAt(m_methIndex);

    // The parameters are moved out of m_editedMeth
    // and kept in a separate vector while editing
    m_editedMethParams = extractParams(m_editedMeth);

    VtxAssert.notFalse( (m_editedMeth!=null) );
    VtxAssert.notFalse( (m_editedMethParams!=null) );

    // Set before the sheet is shown so that dialogCommitted and dialogCanceled take the method
    // branch.
    m_attrPopupPS = false;

    // Create and fill the property sheet
    BufferedFrame gp = VtxWindowsUtil.getFrame(this);
    VtoPropertySheet ps = getPS();
    VtaPropertySheet att = null;
    methGenPage = null;
    VtosOTOneMethPragmaPage methPragmaPage = null;
    if ((ps != null) && (gp != null)) {
      att = new VtaPropertySheet(gp,
        m_msgBundle.getMessage("4636", false), 
        true, ps.getImageLoader(), this);
      // Need to create a general page for the pair of pages.
      methGenPage = new VtosOTOneMethGenPage(m_msgBundle.getMessage("3016", false), 
        m_editedMeth, m_editedMethParams, 
        obj,
        (VtosObjectType) getVtoObject());    
      methGenPage.setASMMode(isASMMode());
      methGenPage.onCreatePage();
      methGenPage.initializePage();

      // Need to get a reference to the body page
      try {
        m_methBodyPage = new VtosOTOneMethBodyPage(  
          m_msgBundle.getMessage("4629", false),
          obj.getTypeBody(),
          obj.getTypeBodyHeading());
        m_methBodyPage.setASMMode(isASMMode());
      } catch (VboInsufficientInitException ie) {
        VxxtTRACE.out(ie.getMessage());
        ie.printStackTrace();
        return;
      }
      m_methBodyPage.onCreatePage();
      m_methBodyPage.initializePage();

      // Time to create the Pragma property page
      methPragmaPage = new VtosOTOneMethPragmaPage( 
        m_msgBundle.getMessage("4630", false), 
        m_editedMeth);

      methPragmaPage.setASMMode(isASMMode());

      methPragmaPage.onCreatePage();
      methPragmaPage.initializePage();
      if (att != null && methGenPage != null && m_methBodyPage != null) {
        att.addPage(methGenPage.getTitle(), methGenPage);
        att.addPage(m_methBodyPage.getTitle(), m_methBodyPage);
        att.addPage(methPragmaPage.getTitle(), methPragmaPage);
        att.setResizable(true);
        att.setSize(new Dimension(380, 450));

        Point point = gp.getLocation();
        att.setLocation(point.x+100, point.y+100);
        att.setVisible(true);
      }
    } // end if ((ps != null) && (gp != null)) 
  }

  /**
   * VtaPSParent callback for dialog commits.  Returning true commits, 
   * false does not.
   */
  public boolean dialogCommitted() {
    // Depending on whether the attribute page or the method page
    // is popping up, we'll be taking different actions.
    if (m_attrPopupPS) {
      // First check if m_editedAttr is not null
      VtxAssert.notFalse( (m_editedAttr!=null) );

      try {
        // m_popupPSModifying was set by the Add or Edit handler before the sheet opened. True
        // updates the row at m_attrIndex; false appends a new attribute.
        if (m_popupPSModifying) {
          // A false return keeps the property sheet open, because only a true return commits. The
          // alert has already been shown on the popup page.
          if (validateAttribute() == false) return false;
          obj.updateAttr(m_editedAttr, (short)m_attrIndex);
        } else {
          if (validateAttribute() == false) return false;
          obj.addNewAttr(m_editedAttr);
        }
      } catch (VboInsufficientInitException ie) {
        VxxtTRACE.out(ie.getMessage());
        ie.printStackTrace();
        return false;
      } catch (VboDataSourceUpdateException due) {
        VxxtTRACE.out(due.getMessage());
        due.printStackTrace();
        return false;
      }
      // Do stuff to keep the selection where it was before
      // We need to do this in the case where the user
      // has already made a selection in the attrs page
      HeaderSelection hs = attrsSpreadTable.getRowHeader().getHeaderSelection();
      // The selection is read before the table is reset and reapplied afterwards. That way the row
      // the user had selected stays selected after the attribute list is rebuilt.
      int[] rowsSelected = hs.getSelectedItems();
      int selIndex = -1;
      if (rowsSelected != null && rowsSelected.length > 0) {
        // This is the first selected value
        // Usually first (since the SpreadTable is set to single
        // selection mode
        selIndex = rowsSelected[0];
      }
      // Reset the table
      ads.initialize(obj);
      // The bound check skips reselecting any index that is no longer a row. For example, with 3
      // rows only indexes 0 to 2 are restored.
      if (selIndex >= 0 && selIndex <= (ads.getRowCount()-1))
        hs.setItemSelected(selIndex, true);
    } else {
      VtxAssert.notFalse( (m_editedMeth!=null) );
      // A failed validation aborts the update

      try {
        if (m_popupPSModifying) {
          // The order of these steps matters. Validation runs while the parameters are still held
          // in m_editedMethParams, so a rejected commit leaves them there and the user can keep
          // editing. replaceParams must come before removeEmptyParams, because until then
          // paramList is the empty array left by extractParams and there would be nothing to
          // filter.
          if (validateMethod() == false) return false;
          // Put the m_editedMethParams back into m_editedMeth
          replaceParams(m_editedMeth, m_editedMethParams);
          // Remove the parameters that have blank names
          removeEmptyParams(m_editedMeth);
          // Update the object's method
          obj.updateMeth(m_editedMeth, (short)m_methIndex);
          // Need to copy the text from the method body page
          // back into the object.
          VtxAssert.notFalse( (m_methBodyPage!=null) );
          // The body page edits the whole type body, not just this method, so the complete text is
          // written back after the method itself is updated.
          obj.setTypeBody(m_methBodyPage.getTypeBody());
        } else {
          // Adding a method follows the same order as modifying one: validate, restore the
          // parameters, drop the blank ones, then write. The only difference is addNewMeth in
          // place of updateMeth.
          if (validateMethod() == false) return false;
          // Put the m_editedMethParams back into m_editedMeth
          replaceParams(m_editedMeth, m_editedMethParams);
          // Remove the parameters that have blank names
          removeEmptyParams(m_editedMeth);

          // Add the new method to the object
          obj.addNewMeth(m_editedMeth);
          // Need to copy the text from the method body page
          // back into the object.
          VtxAssert.notFalse( (m_methBodyPage!=null) );
          obj.setTypeBody(m_methBodyPage.getTypeBody());
        }
      } catch (VboInsufficientInitException ie) {
      } catch (VboDataSourceUpdateException due) {
      }
      // Do some housekeeping to get table back to previous selected index
      // We need to do this in the case where the user
      // has already made a selection in the meth page
      HeaderSelection hs = methsSpreadTable.getRowHeader().getHeaderSelection();
      int[] rowsSelected = hs.getSelectedItems();
      int selIndex = -1;
      if (rowsSelected != null && rowsSelected.length > 0) {
        // This is the first selected value
        // Usually first (since the SpreadTable is set to single
        // selection mode
        selIndex = rowsSelected[0];
      }
      // Reset the table
      mds.initialize(obj);
      // The same bound check applies to the method table: an index is reselected only if it is
      // below mds.getRowCount().
      if (selIndex >= 0 && selIndex <= (mds.getRowCount()-1))
        hs.setItemSelected(selIndex, true);
    }
    // Mark dirty stuff - Set the property page modified
    setModified(true,true);
    return true;
  }

  /**
   * validateAttribute() 
   * Checks to see if you can save the attribute you've been editing
   * Display's an error dialogue if something is wrong.
   */
  private boolean validateAttribute() {
    String typeNamesz = "";
    // A null or empty attribute name blocks the commit, and the alert is shown on the attribute
    // page.
    if (m_editedAttr.name == null || m_editedAttr.name.equals("")) {
      attrGenPage.showAlert(m_msgBundle.getMessage("4638", false),
        0, 1);
      return false;
    }
    // Some data types require a length. (typeName=="VARCHAR2" or typeName=="RAW")
    typeNamesz = m_editedAttr.typeName;
    // VARCHAR2 and RAW attributes must carry a non-empty length. The comparison is exact and
    // case-sensitive.
    if (typeNamesz.equals("VARCHAR2") || typeNamesz.equals("RAW")) {
      if (m_editedAttr.typeLength == null || m_editedAttr.typeLength.equals("")) {
        attrGenPage.showAlert(m_msgBundle.getMessage("4639", false),
          0, 1);
        return false;
      }
    }
    return true;
  }

  /**
   * validateMethod() 
   * Checks to see if you can save the method you've been editing
   * Display's an error dialogue if something is wrong.
   */
  private boolean validateMethod() {
    String typeNamesz = "";
    // If the user is adding an ORDER or MAP method we need to
    // check that there is no other method of the same type
    if (m_editedMeth.methType.equals("MAP") || m_editedMeth.methType.equals("ORDER")) {
      try {
        VbosOTMeth[] methsz = obj.getAllMeths();
        // We only need to worry about this situation if the
        // count of methods is greater than 0
        if (methsz != null && methsz.length > 0) {
          for (int i = 0; i < methsz.length; i++) {
            if (m_popupPSModifying && i == m_methIndex) continue;
            if (m_editedMeth.methType.equals(methsz[i].methType)) {
              methGenPage.showAlert(m_msgBundle.getMessage("4643", false),
                0, 1);
              return false;
            }
          }
        }
      } catch (VboInsufficientInitException ie) {
        VxxtTRACE.out(ie.getMessage());
        ie.printStackTrace();
      }

    }
    if (m_editedMeth.name == null || m_editedMeth.name.equals("")) {
      methGenPage.showAlert(m_msgBundle.getMessage("4640", false),
        0, 1);
      return false;
    }
    // Some method types require a return type. (methType=="FUNCTION" or methType=="MAP")
    typeNamesz = m_editedMeth.methType;
    // FUNCTION and MAP methods must have a non-empty return type name. Other method types may
    // leave it blank.
    if (typeNamesz.equals("FUNCTION") || typeNamesz.equals("MAP")) {
      if (m_editedMeth.retTypeName == null || m_editedMeth.retTypeName.equals("")) {
        methGenPage.showAlert(m_msgBundle.getMessage("4641", false),
          0, 1);
        return false;
      }
    }
    return true;
  }

  /**
   * VtaPSParent callback for dialog cancels.
   */
  public void dialogCanceled()   {
    // Depending on whether the attribute page or the method page
    // is popping up, we'll be taking different actions.
    if (m_attrPopupPS) {
      // Only the edited copy is dropped. The object was never changed, because writes happen only
      // in dialogCommitted.
      m_editedAttr = null;
    } else {
      // Any parameters still held in m_editedMethParams are left there and replaced on the next
      // editMeth.
      m_editedMeth = null;
    }
  }

  /**
   * Extract parameters from method object.
   * Returns a vector with all of the VbosOTMethParameter[] params.
   */
  private Vector extractParams(VbosOTMeth editedMeth) {
    Vector v = new Vector();
    VbosOTMethParameter[] val;
    VtxAssert.notFalse( (editedMeth!=null) );
    // The parameters are moved out, not copied: paramList is left as a zero-length array, never
    // null.
    VtxAssert.notFalse( (editedMeth.paramList!=null) );
    for (int i = 0; i < editedMeth.paramList.length; i++) {
      v.addElement(editedMeth.paramList[i]);
    }
    // Don't leave it dangling... Make it a blank array
    val = new VbosOTMethParameter[0];
    editedMeth.paramList = val;
    // Return the vector
    return v;
  }

  /**
   * Insert parameters back into method object.
   * Accepts a vector with all of the VbosOTMethParameter[] params.
   */
  private void replaceParams(VbosOTMeth editedMeth, Vector v) {
    // First check that both editedMeth and v are not null
    VtxAssert.notFalse( (editedMeth!=null) );
    VtxAssert.notFalse( (v!=null) );
    // Dimension the paramList of editedMeth to the size of the vector
    editedMeth.paramList = new VbosOTMethParameter[v.size()];
    // We should -now- have the correctly sized paramList array
    for (int i = 0; i < v.size(); i++) {
      // After this loop paramList holds the vector's entries in the same order. The vector is then
      // emptied, so m_editedMethParams is empty after every commit.
      editedMeth.paramList[i] = (VbosOTMethParameter)v.elementAt(i);
    }
    // Clear the vector v
    v.removeAllElements();
  }

  /**
   * Remove blank parameters from an edited function
   * Used generally before using the parameter list as 
   * input to some DB operation so it doesn't choke
   * on the empty parameter data
   */
  private void removeEmptyParams(VbosOTMeth editedMeth) {
    Vector v = new Vector();
    // Loop through editedMethParams
    for (int i = 0; i < editedMeth.paramList.length; i++) {
      VbosOTMethParameter param = editedMeth.paramList[i];
      // If the name of the parameter is equal to an empty string,
      // skip over the parameter.  Otherwise, add it to the vector
      if (!param.name.equals("")) {
        v.addElement(param);
      }
    }
    // We should -now- have a list of parameters minus the empty ones
    // Dimension the paramList of editedMeth to the size of the vector
    editedMeth.paramList = new VbosOTMethParameter[v.size()];
    v.copyInto(editedMeth.paramList);
  }

  public void windowOpened(WindowEvent e) {
  } 

  public void windowClosing(WindowEvent e) {
  }

  /**
   * If the error dialog closes either by clicking the 'x' or
   * by clicking the 'hide errors' button, we want to change
   * the label back to 'show errors' on this page as well.
   */
  public void windowClosed(WindowEvent e) {
    // Any close of the error dialog resets this page's button to the show-errors label, whether it
    // came from the window's close box or its own hide button.
    if ((errorDialog != null) && (e.getSource() == errorDialog)) {
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
    }
  }

  public void windowIconified(WindowEvent e) {
  }
  public void windowDeiconified(WindowEvent e) {
  }
  public void windowActivated(WindowEvent e) {
  }
  public void windowDeactivated(WindowEvent e) {
  }

  // Enables or disables the Show Errors button
  public void refreshShowErrorsButton() {
    try {
      // If there are errors in the body or creation, Show Errors 
      // button is made available. If there's not errors, the 
      // Show Errors button should be grayed out.
      showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors() || obj.getHasTypeBodyErrors());
    } catch (VboInsufficientInitException ie) {
      VxxtTRACE.out(ie.getMessage());
      ie.printStackTrace();
    }
  }

} // end class VtosObjectTypeGenPage
