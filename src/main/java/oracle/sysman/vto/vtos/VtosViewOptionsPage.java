package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// For VtoDBPropertyPage
/**
*  Class VtosViewOptionsPage implements the Options page for the
*  View property sheet.
*/
class VtosViewOptionsPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener,
      TableEditListener
{
  // Message Bundle
  private static MessageBundle msgBundle = new MessageBundle("Vtos");

  // SQL List
  private VtosSchemaSQLList sqlList;

  // For VtoPropertyPage
  private VbosView obj;

  // For restrictions
  private LWCheckbox forceCheckbox;
  private LWCheckbox restrictionsCheckbox;

  // For "Read Only" checkbox
  private LWCheckbox readOnlyCheckbox;

  // For constraint name
  private LWTextField constraintText;
  private LWCheckbox constraintCheckbox;

  // For objects controls
  private LWCheckbox asObjTypeChkbox = null;
  private LWCheckbox asObjectChkbox;

  private LWLabel objectTypeSchemaLabel;
  private LWChoice objectTypeSchemaChoice;

  private LWLabel objectTypeNameLabel;
  private LWChoice objectTypeNameChoice;

  private LWLabel OIDLabel;

  private LWCheckbox OIDDefaultChkbox;
  private LWCheckbox OIDAttrChkbox;
  private SpreadTable OIDAttrsTable;

  // Controls for const view data as XML
  private LWCheckbox asXMLChkbox;
  private LWLabel xmlURLLabel;
  private LWChoice xmlURLChoice;
  private LWLabel xmlElementLabel;
  private LWChoice xmlElementChoice;
  private LWLabel xOIDLabel;
  private LWCheckbox xmlOIDChkbox;
  private LWCheckbox xmlOIDExprChkbox;
  private LWCheckboxGroup xmlOIDTypeCBGroup;

  private LWTextArea xmlOIDExprTextArea;

  // Containers
  private EwtContainer xmlPanel;
  private EwtContainer objectPanel;
  private GroupBoxContainer gbContObjPanel;
  private EwtContainer oidPanel;
  private GroupBoxContainer oidDataPanel;

  // XML schema list
  private LWLabel xmlSchemaLabel;
  private LWChoice xmlSchemaChoice;

  /*---------------------------------------
  // C O N S T R U C T O R S
  //-------------------------------------*/
  public VtosViewOptionsPage(VbosView obj,
                             VtosView parent)
  {
    // Call parent constructor
    super(msgBundle.getMessage("3020",false),
          parent);

    // Remember obect being viewed
    this.obj = obj;
    // Each page keeps its own SQL list for the lookup queries by name.
    sqlList = new VtosSchemaSQLList();

  }//--------------- End constructor -----------------


  // For VtoPropertyPage
  public void setObject(VboObject object)
  {
    // Replaces the viewed object. Controls keep their values until initializePage runs again.
    this.obj = VbosViewHelper.narrow(object);
  }


  /*---------------------------------------
  //-------------------------------------*/
  protected void onSetActive()
  {
    // patch for ASM
    if (isASMMode())
    {
      // The ASM help book and topic are set on the property sheet before the parent activation
      // runs.
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzView_Property_Sheet_Advanced_Page");
    }

    // Call parent method
    super.onSetActive();
  }

  /*---------------------------------------
  // For VtoDBPropertyPage
  //-------------------------------------*/
  protected VboObject getObject()
  {
    return obj;

  }//--------------- End getObject -------------


  /*---------------------------------------
  // Override of VtoPropertyPage to handle
  // the page layout and style.
  //-------------------------------------*/
  protected void onCreatePage()
  {
    getVtoObject().isCreating();

    // find out if we support object type stuff
    boolean bObjectTypes = false;
    try
    {
      if (getPS().getObject().isReadOnlyMode())
      {
        // In read-only mode always show the object type controls
        bObjectTypes = true;
      }
      else
      {
        // Read-only mode skips the option query. Outside it, a SQL or connection failure leaves
        // bObjectTypes false, and the object panel is then not built.
        bObjectTypes = obj.isOptionSupported((short) 1);
      }
    } catch (VdbSQLException exc) {
      exc.printStackTrace();
    } catch (VdbLostConnectionException exc) {
      exc.printStackTrace();
    }

    // find out if we support XML type stuff
    boolean bXMLTypes = false;
    try
    {
      bXMLTypes = isOptionSupported((short) 22);
    }
    catch (VdbSQLException exc) {exc.printStackTrace();}
    catch (VdbLostConnectionException exc) {exc.printStackTrace();}


    // Listen for component events to set the initial focus
    addComponentListener(this);

    // -----------------------------------
    // for restrictions pane
    // -----------------------------------
    EwtContainer restrictContainer = new EwtContainer();
    restrictContainer.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3021",false)));
    restrictContainer.setLayout(new GridBagLayout());
    String forceStr = msgBundle.getMessage("3023",false);
    forceCheckbox = new LWCheckbox(forceStr);
    forceCheckbox.addItemListener(this);
    _addComponent(restrictContainer,
                  forceCheckbox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(5,20,0,0),
                  0,
                  0,
                  1.0,
                  0.0);

    String restrictStr = msgBundle.getMessage("3155",false);
    restrictionsCheckbox = new LWCheckbox(restrictStr);
    restrictionsCheckbox.addItemListener(this);

    // for container that contains the check boxes
    EwtContainer cboxesContainer = new EwtContainer();
    cboxesContainer.setLayout(new GridBagLayout());
    GroupBoxContainer restrictGBContainer =
      new GroupBoxContainer(restrictionsCheckbox,cboxesContainer);

    // for radio buttons
    LWCheckboxGroup cbGroup = new LWCheckboxGroup();

    // "read only" check box
    String readOnlyStr = msgBundle.getMessage("3024",false);
    // readOnlyCheckbox and constraintCheckbox share cbGroup, so at most one of them is checked at
    // a time. This matches the rule traced in initializePage that a view cannot be both read only
    // and with check option.
    readOnlyCheckbox = new LWCheckbox(readOnlyStr,
                                      cbGroup,true);
    readOnlyCheckbox.addItemListener(this);
    _addComponent(cboxesContainer,
                  readOnlyCheckbox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(5,12,0,0),
                  0,
                  0,
                  1.0,
                  0.0);

    // For constraint checkbox
    String withChkOptStr = msgBundle.getMessage("3026",false);
    constraintCheckbox = new LWCheckbox(withChkOptStr,
                                        cbGroup,true);
    constraintCheckbox.addItemListener(this);
    _addComponent(cboxesContainer,
                  constraintCheckbox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.RELATIVE,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(5,12,0,0),
                  0,
                  0,
                  1.0,
                  0.0);


    // For label for constraint text box
    String consText = msgBundle.getMessage("3156",false);
    LWLabel constraintLabel = new LWLabel(consText);
    _addComponent(cboxesContainer,
                  constraintLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(2,20,0,0),
                  0,
                  0,
                  0.0,
                  0.0);

    // Setup constraint text box
    constraintText = new LWTextField(20);
    constraintText.addFocusListener(this);
    constraintText.addTextListener(this);
    _addComponent(cboxesContainer,
                  constraintText,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.RELATIVE,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(2,5,0,5),
                  0,
                  0,
                  1.0,
                  0.0);
    constraintLabel.setLabelFor(constraintText);

    // add the group box to the main panel
    _addComponent(restrictContainer,
                  restrictGBContainer,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.RELATIVE,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(5,5,5,5),
                  0,
                  0,
                  1.0,
                  0.0);


    // -----------------------------------
    // for objects panel
    // -----------------------------------
    // Setup main options panel
    setLayout(new GridBagLayout());

    EwtContainer optionContainer = new EwtContainer();
    optionContainer.setLayout(new BorderLayout());

    // Put main container at top
    optionContainer.add(restrictContainer,BorderLayout.NORTH);

    // C R E A T E   O P E N   I N    O B J   V I E W   P N L
    // Create for object view panel
    objectPanel = new EwtContainer();

    if (bObjectTypes)
    {
      // Setup  panel for object view within object view/as context
      EwtContainer objContainer = new EwtContainer();
      objContainer.setLayout(new GridBagLayout());
      objectPanel.setLayout(new BorderLayout());

      // "As Object Label"
      objectTypeSchemaLabel = new LWLabel(msgBundle.getMessage("3018",false),1);
      _addComponent(objContainer,
                    objectTypeSchemaLabel,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    1,
                    1,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,0),
                    0,
                    0,
                    0.0,
                    0.0);

      objectTypeSchemaChoice = new LWChoice();
      objectTypeSchemaChoice.addItemListener(this);
      _addComponent(objContainer,
                    objectTypeSchemaChoice,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.RELATIVE,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,5),
                    0,
                    0,
                    1.0,
                    0.0);

      objectTypeSchemaLabel.setLabelFor(objectTypeSchemaChoice);

      objectTypeNameLabel = new LWLabel(msgBundle.getMessage("3125",false),1);
      _addComponent(objContainer,
                    objectTypeNameLabel,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,0),
                    0,
                    0,
                    0.0,
                    0.0);

      objectTypeNameChoice = new LWChoice();
      objectTypeNameChoice.addItemListener(this);
      _addComponent(objContainer,
                    objectTypeNameChoice,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.RELATIVE,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,5),
                    0,
                    0,
                    1.0,
                    0.0);

      // add to main object panel
      objectPanel.add(objContainer,BorderLayout.NORTH);

      objectTypeNameLabel.setLabelFor(objectTypeNameChoice);

      // Setup panel for setting OID
      EwtContainer OIDContainer = new EwtContainer();
      OIDContainer.setLayout(new GridBagLayout());

      // set background group box
      OIDLabel = new LWLabel(msgBundle.getMessage("6063",false));
      GroupBoxContainer OIDGBContainer =
        new GroupBoxContainer(OIDLabel,OIDContainer);

      // for radio buttons
      LWCheckboxGroup OIDCbGroup = new LWCheckboxGroup();
      // default object identifier chkbox
      OIDDefaultChkbox = new LWCheckbox(msgBundle.getMessage("6210",false),
                                       OIDCbGroup,true);
      OIDDefaultChkbox.addItemListener(this);
      _addComponent(OIDContainer,
                    OIDDefaultChkbox,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,20,0,0),
                    0,
                    0,
                    0.0,
                    0.0);

      // attribute-based object identifier chkbox
      EwtContainer OIDAttrContainer = new EwtContainer();
      OIDAttrContainer.setLayout(new GridBagLayout());
      OIDAttrChkbox = new LWCheckbox(msgBundle.getMessage("3138",false),
                                     OIDCbGroup,true);
      OIDAttrChkbox.addItemListener(this);
      // The attribute radio heads its own group box, which holds the scrollable attribute grid.
      GroupBoxContainer OIDAttrGBContainer =
        new GroupBoxContainer(OIDAttrChkbox,OIDAttrContainer);

      // create grid for attributes
      OIDAttrsTable = createTable();
      OIDAttrsTable.addEditListener(this);

      _addComponent(OIDAttrContainer,
                    new ScrollBox(OIDAttrsTable, 0, 0),
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH,
                    1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,5,5),
                    0,
                    0,
                    1.0,
                    1.0);

      // Add the attribute stuff to canvas
      _addComponent(OIDContainer,
                    OIDAttrGBContainer,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH,
                    GridBagConstraints.RELATIVE,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,5,5),
                    0,
                    0,
                    1.0,
                    1.0);

      // title for object panel
      EwtContainer titleContainer = new EwtContainer();
      titleContainer.setLayout(new GridBagLayout());

      _addComponent(titleContainer,
                    OIDGBContainer,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH,
                    GridBagConstraints.RELATIVE,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,5,5),
                    0,
                    0,
                    1.0,
                    1.0);

      // Add the main object view stuff to object panel and canvas
      objectPanel.add(titleContainer,BorderLayout.CENTER);

    }

    // C R E A T E   A S   X M L   P N L
    // Create as XML panel
    if (bXMLTypes)
    {
      // Create for XML panel
      xmlPanel = new EwtContainer();
      xmlPanel.setLayout(new BorderLayout());
      EwtContainer xmlContainer = new EwtContainer();
      xmlContainer.setLayout(new GridBagLayout());

      //
      // Insert the choice lists for the XML schema, XML schema URL and elements
      //

      // "As XML schema List"
      xmlSchemaLabel =
        new LWLabel(msgBundle.getMessage("3018",false),
                    1);
      _addComponent(xmlContainer,
                    xmlSchemaLabel,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    1,
                    1,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0,5,0,0),
                    0,
                    0,
                    0.0,
                    0.0);

      xmlSchemaChoice = new LWChoice();
      xmlSchemaChoice.addItemListener(this);
      _addComponent(xmlContainer,
                    xmlSchemaChoice,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0,5,0,5),
                    0,
                    0,
                    1.0,
                    0.0);

      xmlSchemaLabel.setLabelFor(xmlSchemaChoice);

      // Label for XML Schema URL list
      xmlURLLabel = new LWLabel(msgBundle.getMessage("6050",false),
                                1);
      _addComponent(xmlContainer,
                    xmlURLLabel,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    1,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,0),
                    0,
                    0,
                    0.0,
                    0.0);

      xmlURLChoice = new LWChoice();
      xmlURLChoice.addItemListener(this);
      _addComponent(xmlContainer,
                    xmlURLChoice,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,5),
                    0,
                    0,
                    1.0,
                    0.0);

      xmlURLLabel.setLabelFor(xmlURLChoice);

      // Label for XML Elements list
      xmlElementLabel = new LWLabel(msgBundle.getMessage("6062",false),
                                    1);
      _addComponent(xmlContainer,
                    xmlElementLabel,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    1,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,0),
                    0,
                    0,
                    0.0,
                    0.0);

      xmlElementChoice = new LWChoice();
      xmlElementChoice.addItemListener(this);
      _addComponent(xmlContainer,
                    xmlElementChoice,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,5),
                    0,
                    0,
                    1.0,
                    0.0);

      xmlElementLabel.setLabelFor(xmlElementChoice);

      // O B J E C T   I D  S
      // Add settings for object ID
      EwtContainer xOIDContainer = new EwtContainer();
      xOIDContainer.setLayout(new BorderLayout());
      xmlOIDTypeCBGroup = new LWCheckboxGroup();

      // populate
      xmlOIDChkbox = new LWCheckbox(msgBundle.getMessage("6210",false),
                                       xmlOIDTypeCBGroup,true);
      xmlOIDExprChkbox = new LWCheckbox(msgBundle.getMessage("6067",false),
                                        xmlOIDTypeCBGroup, false);
      xmlOIDChkbox.addItemListener(this);
      xmlOIDExprChkbox.addItemListener(this);

      // populate panel for the radio buttons
      oidPanel = new EwtContainer();
      oidPanel.setLayout(new GridBagLayout());

      // object identifier component panel
      EwtContainer oidCompContainer = new EwtContainer();
      oidCompContainer.setLayout(new GridBagLayout());

      // default OID chkbox
      _addComponent(oidPanel,
                    xmlOIDChkbox,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL,
                    1,
                    0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,20,0,0),
                    0,
                    0,
                    1.0,
                    0.0);

      // object identifier component text area
      xmlOIDExprTextArea = new LWTextArea();
      xmlOIDExprTextArea.setTextWrapper(WordWrapper.getTextWrapper());
      xmlOIDExprTextArea.addFocusListener(this);
      xmlOIDExprTextArea.addTextListener(this);

      // The expression radio acts as the group box title for the OID expression text area.
      oidDataPanel = new GroupBoxContainer(xmlOIDExprChkbox,xmlOIDExprTextArea);

      _addComponent(oidPanel,
                    oidDataPanel,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH,
                    1,
                    0,
                    0,
                    GridBagConstraints.RELATIVE,
                    new Insets(5,5,0,0),
                    0,
                    0,
                    1.0,
                    1.0);

      xOIDLabel = new LWLabel(msgBundle.getMessage("6063",false));

      GroupBoxContainer xOIDCont =
        new GroupBoxContainer(xOIDLabel, oidPanel);

      // populate
      xmlPanel.add(xmlContainer,BorderLayout.NORTH);
      xmlPanel.add(xOIDCont, BorderLayout.CENTER);
    }

    // C R E A T E   O B J E C T   /   A S   X M L
    // Finally create chkboxes containing as object panel and as XML panel
    if (bObjectTypes ||  bXMLTypes)
    {

      // Create container that will place checkboxes side-by-side
      EwtContainer objVsXMLContainer = new EwtContainer();

      // for radio buttons
      LWCheckboxGroup typeCBGroup = new LWCheckboxGroup();

      // Just deal with any of the permutations here
      if (bObjectTypes)
      {
        // With both object and XML types supported, the two checkboxes share typeCBGroup as a
        // radio pair, with "as object" selected first. With only one of them supported, it is a
        // plain checkbox.
        if (bXMLTypes)
        {
          asObjectChkbox = new LWCheckbox(msgBundle.getMessage("6061",false),true,
                                          typeCBGroup);
        }
        else
        {
          asObjectChkbox = new LWCheckbox(msgBundle.getMessage("6061",false));
        }
        asObjectChkbox.addItemListener(this);
        objVsXMLContainer.add(asObjectChkbox);
      }

      // Create as XML chekbox
      if (bXMLTypes)
      {
        if (bObjectTypes)
        {
          asXMLChkbox = new LWCheckbox(msgBundle.getMessage("6060",false), false,
                                          typeCBGroup);
        }
        else
        {
          asXMLChkbox = new LWCheckbox(msgBundle.getMessage("6060",false));
        }

        asXMLChkbox.addItemListener(this);
        objVsXMLContainer.add(asXMLChkbox);
      }

      // -----------------------------------
      // for first panel rep object type stuff
      // -------------------------------------
      gbContObjPanel =
        // The results of this choice will be the selection to "objects" or "xml" radio panel
        new GroupBoxContainer(objVsXMLContainer,objectPanel);

      // Complete assembly of first panel containins objects or xml radio choice(s)
      if (bXMLTypes)
      {
        // Create chkbox to add for choice as object
        asObjTypeChkbox = new LWCheckbox(msgBundle.getMessage("3136",false));
        asObjTypeChkbox.addItemListener(this);

        GroupBoxContainer objectXMLGBContainer =
         new GroupBoxContainer(asObjTypeChkbox,gbContObjPanel);
        optionContainer.add(objectXMLGBContainer, BorderLayout.CENTER);
      }
      else
      {
        optionContainer.add(gbContObjPanel, BorderLayout.CENTER);
      }
    }

    _addComponent(this,
                  optionContainer,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH,
                  1,
                  0,
                  0,
                  0,
                  new Insets(5,5,5,5),
                  0,
                  0,
                  1.0,
                  1.0);

    // Load up data sources
    if (!getPS().getObject().isReadOnlyMode() &&
        bObjectTypes)
    {
      VtosSchemaObject schemaObj = (VtosSchemaObject)getVtoObject();

      // Setup object type stuff
      objectTypeSchemaChoice.setDataSource(schemaObj.getAllSchemaSource());

      // Setup XML view stuff
      if (bXMLTypes)
      {
        xmlSchemaChoice.setDataSource(schemaObj.getAllSchemaSource());
      }
    }

  }//------------------ End onCreatePage ----------------


  /**
  * Create the table.
  */
  private SpreadTable createTable()
  {
    // data source for the OID attributes
    VtosViewOIDAttrDataSource dataSource =
      new VtosViewOIDAttrDataSource(this,null);

    // The single data source serves as both of the first two table arguments.
    SpreadTable table = new SpreadTable(dataSource,dataSource,null);

    // Set generic properties for spread table
    setGenericSpreadTableProperties(table);

    table.setColumnWidth(0,170);
    table.setColumnWidth(1,170);

    // Don't show row headers
    table.setRowHeaderVisible(false);

    // hide the focus rectangle
    Grid grid = table.getGrid();
    grid.setDrawFocusCellHighlite(false);

    // do not allow grid to be iteraction with
    grid.setGridSelection(new VtxGridNoSelection());

    // set the input handling
    grid.setColumnCellInputHandler(0,VtxIndexOrderInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(1,VtxIndexOrderInputHandler.getCellInputHandler());

    // justify right on second column
    ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearanceManager);

    // Column 1 gets its own appearance from the complex manager so that only that column is
    // justified differently.
    Appearance rightJustifyApp = appearanceManager.getColumnAppearance(1);
    rightJustifyApp.setHorizontalJustify(3);
    appearanceManager.setColumnAppearance(1,rightJustifyApp);


    return table;

  }//-------------- End createTable -----------


  /*---------------------------------------
  //-------------------------------------*/
  protected void initializePage()
  {
    try
    {
      // determine if object mode (vs read only)
      boolean bObjectMode = !getPS().getObject().isReadOnlyMode();

      // find out if we support object type stuff
      boolean bObjTypes = false;
      if (bObjectMode)
      {
        // Object type support is queried only outside read-only mode; in read-only mode bObjTypes
        // stays false and the object type branch is skipped.
        bObjTypes = obj.isOptionSupported((short) 1);
      }

      getVtoObject().isCreating();

      // ASM mode flag
      boolean isASM = isASMMode();

      // Fully initialize the view object
      obj.init(11);

      // Init restrictions checkbox
      boolean bState = obj.isRestriction();
      restrictionsCheckbox.setState(bState);
      // Enable the restriction options accordingly
      readOnlyCheckbox.setEnabled(bState);
      constraintCheckbox.setEnabled(bState);

      // init the force option
      forceCheckbox.setState(obj.isForce());

      // Init the "Read Only" checkbox
      boolean bReadOnly = obj.isReadOnly();
      readOnlyCheckbox.setState(bReadOnly);

      // For withCheckOption checkbox
      boolean bWithCheck = obj.isWithCheckOption();
      constraintCheckbox.setState(bWithCheck);
      constraintText.setText(obj.getConstraint());
      // Same rule as selectedRestrictionsCheckbox: the constraint name is enabled only when
      // restrictions and check option are both set.
      constraintText.setEnabled(bState && bWithCheck);

      if (bReadOnly && bWithCheck)
      {
        VxxtTRACE.out("Error:  Can't be read only and with check option!");
      }

      // Setup for object mode
      boolean bObjMode = false;
      if (bObjTypes)
      {
        bObjMode = obj.isObjectView();
        asObjectChkbox.setState(bObjMode);

        // Init the object type lists
        String typeSchema = obj.getObjectTypeSchema();
        // Type schema is selected before the type name list is rebuilt for that schema; with an
        // empty schema no query runs and the list stays empty.
        objectTypeSchemaChoice.select(typeSchema);
        objectTypeSchemaChoice.setEnabled(bObjMode);
        objectTypeSchemaLabel.setEnabled(bObjMode);

        String typeName = obj.getObjectTypeName();

        // Start clean
        objectTypeNameChoice.removeAll();

        // Populape with stuff
        if (!typeSchema.equals(""))
        {
          VdbParamList params  = new VdbParamList();
          params.addItem(typeSchema);

          VdbStringResultSet rs =
            doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                                          params);
          // Each row's first column is a type name in the schema just selected.
          for (int i = 0; i < rs.getNumRows(); i++)
          {
            objectTypeNameChoice.addItem(rs.getItem(i,0));
          }
        }

        // Set type name
        objectTypeNameChoice.select(typeName);
        objectTypeNameChoice.setEnabled(bObjMode);
        objectTypeNameLabel.setEnabled(bObjMode);

        // figure out values in state according to returned object
        boolean objState;
        obj.isObjectIDSpecified();

        objState = obj.isObjectIDDefault();
        // OID checkboxes show as checked only in object view mode, whatever obj stores.
        OIDDefaultChkbox.setState(objState & bObjMode);
        OIDDefaultChkbox.setEnabled(bObjMode);

        // Enable object attributes as necessary
        VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
        OIDAttrChkbox.setState( (attrs.length > 0) & bObjMode);
        OIDAttrChkbox.setEnabled(bObjMode);

        VdbStringResultSet typeAttrs = null;
        // Attribute info is fetched only when the view has OID attributes and is in object view
        // mode; otherwise the grid is populated with no result set.
        if (attrs.length > 0 && bObjMode)
        {
          VdbParamList params  = new VdbParamList();
          params.addItem(typeSchema);
          params.addItem(typeName);

          try
          {
            typeAttrs =
            doSQLQuery(sqlList.getSQLItem("ObjectTypeAttrInfo"),
                       params);

          }
          catch (VdbLostConnectionException exc) {exc.printStackTrace();}
          catch (VdbSQLException exc) {exc.printStackTrace();}
        }

        // populate the ID attrs data source
        VtosViewOIDAttrDataSource objData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        objData.populate(obj,typeAttrs);
      }
      // Not in view-as-object mode
      else if (!bObjectMode || isASM)
      {
        // Disable the stuff for read-only mode
        asObjectChkbox.setEnabled(false);
        objectTypeSchemaChoice.setEnabled(false);
        objectTypeNameChoice.setEnabled(false);

        OIDDefaultChkbox.setEnabled(false);
        OIDAttrChkbox.setEnabled(false);
      }

      // Update XML controls
      boolean bXMLMode = obj.isObject() && !obj.isObjectType();
      if (bXMLMode)
      {
        // XML mode is an object view that is not an object type, so the XML checkbox is checked
        // here.
        asXMLChkbox.setState(true);
        String schema = obj.getXMLSchema();
        String xsd = obj.getXMLSchemaURL();
        String xmlElement = obj.getXMLElement();

        // Populate choice lists with prior stored data
        populateXMLSchemaURL(schema);

        // Fall back to the selected URL when none is stored
        if (xsd == null || xsd.equals(""))
        {
          xsd = xmlURLChoice.getSelectedItem();
        }

        // Lists are filled before the select calls below, because selecting a value that is not
        // yet in a list has nothing to match.
        populateXMLElement(xsd);

        xmlSchemaChoice.select(schema);
        xmlURLChoice.select(xsd);
        xmlElementChoice.select(xmlElement);

        xmlOIDExprTextArea.setText("");
        String oidExpr = obj.getXMLOIDExpr();
        // A stored OID expression switches the XML OID radio pair from default to expression and
        // shows the text. An empty or null expression keeps the default radio and a blank text
        // area.
        if (oidExpr != null && !oidExpr.equals(""))
        {
          xmlOIDChkbox.setState(false);
          xmlOIDExprChkbox.setState(true);
          xmlOIDExprTextArea.setText(oidExpr);
        }

        // Init states
        enabledXOIDControls();
      }

      // Disable the type checkbox in read-only or ASM mode
      if ((!bObjectMode || isASM) && asObjTypeChkbox != null)
      {
        asObjTypeChkbox.setEnabled(false);
        enableObjectTypeControls();
      }

      // Check the obj or xml chkbox based on xxxview() results
      if (asObjTypeChkbox != null)
      {
        // The outer "as object type" checkbox is checked when the view is either an object view or
        // an XML view. enableObjectTypeControls then enables or disables the whole nested panel to
        // match.
        asObjTypeChkbox.setState
          ( (bObjMode  == true) || (bXMLMode  == true));
        enableObjectTypeControls();
      }
    }
    catch (VboInitFailureException exc)
    {
      VxxtTRACE.out("Exception: VtosViewOptionsPage.initializePage: " + exc.getMessage());
      exc.printStackTrace();
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("Exception: VtosViewOptionsPage.initializePage: " + exc.getMessage());
      exc.printStackTrace();
    }
    catch (VdbSQLException exc) {exc.printStackTrace();}
    catch (VdbLostConnectionException exc) {exc.printStackTrace();}

    // Help topic when not in ASM mode
    if (!isASMMode())
    {
      // Outside ASM mode the page supplies its own help topic; in ASM mode onSetActive sets it on
      // the property sheet instead.
      setHelpBook("master");
      setHelpTopic("VtosViewOptionsPage");
    }

    // ASM mode
    if (isASMMode())
    {
      // In ASM mode the "as object" checkbox is disabled after initialization, whatever state was
      // set above.
      asObjectChkbox.disable();
    }

    // set focus to first line of edit
    setInitialFocus();

    // Run again after the catch blocks so control states are consistent even when initialization
    // failed partway.
    enableObjectTypeControls();

  }//------------ End initializePage --------------


  /*---------------------------------------
  // For FocusListener
  //-------------------------------------*/
  public void focusGained(FocusEvent e)
  {

  }//--------------- End focusGained -------------


  /*---------------------------------------
  // For FocusListener
  //-------------------------------------*/
  public void focusLost(FocusEvent e)
  {
    // Constraint and XML OID expression text reach obj here on focus loss, unless show-SQL mode
    // already pushed them per keystroke.
    if (e.getComponent() == constraintText)
    {
      lostFocusConstraintText();
    }
    else if (e.getComponent() == xmlOIDExprTextArea)
    {
      lostFocusXMLOIDExpr();
    }

  }//--------------- End focusLost -------------


  /*---------------------------------------
  // For ItemListener
  //-------------------------------------*/
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == forceCheckbox)
    {
      selectedForceCheckbox();
    }
    else if (e.getSource() == restrictionsCheckbox)
    {
      selectedRestrictionsCheckbox();
    }
    else if (e.getSource() == readOnlyCheckbox)
    {
      selectedReadOnlyCheckbox();
    }
    else if (e.getSource() == constraintCheckbox)
    {
      selectedConstraintCheckbox();
    }
    else if (e.getSource() == asObjTypeChkbox)  // radio button group
    {
      setObjectTypeControls();
    }
    else if (e.getSource() == asObjectChkbox || // radio button group
             e.getSource() == asXMLChkbox)      // radio button group
    {
      // Deselecting asXMLChkbox is ignored. setObjectXMLControls therefore runs when asXMLChkbox
      // is selected or when asObjectChkbox changes either way, so switching the radio pair from
      // XML to object is handled through the asObjectChkbox event.
      if (e.getSource() == asXMLChkbox && e.getStateChange() != ItemEvent.SELECTED)
        return;

      setObjectXMLControls();
    }
    else if (e.getSource() == objectTypeSchemaChoice)
    {
      // Only SELECTED events reload the type name list. Any other state change on the schema
      // choice leaves the type name and OID attributes as they are.
      if (e.getStateChange() == ItemEvent.SELECTED)
        selectedObjectTypeSchema();
    }
    else if (e.getSource() == objectTypeNameChoice)
    {
      selectedObjectTypeName();
    }
    else if (e.getSource() == OIDDefaultChkbox)
    {
      selectedOIDDefaultCheckbox();
    }
    else if (e.getSource() == OIDAttrChkbox)
    {
      selectedOIDAttrCheckbox();
    }
    else if (e.getSource() == xmlSchemaChoice)
    {
      selectXMLSchema();
    }
    else if (e.getSource() == xmlURLChoice)
    {
      selectXMLSchemaURL();
    }
    else if (e.getSource() == xmlElementChoice)
    {
      selectXMLElement();
    }
    else if (e.getSource() == xmlOIDChkbox &&
             e.getStateChange() == ItemEvent.SELECTED ||
             // radio button group with xml
             e.getSource() == xmlOIDExprChkbox &&
             e.getStateChange() == ItemEvent.SELECTED)
    {
      selectXMLOIDType();
    }


  }//--------------- End itemStateChanged ------


  /*---------------------------------------
  // For TextListener
  //-------------------------------------*/
  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == constraintText)
    {
      // In show-SQL mode each keystroke is pushed into obj at once, so generated SQL tracks the
      // text. Otherwise the value reaches obj only when the field loses focus.
      if (getIsShowSQLMode())
      {
        lostFocusConstraintText();
      }
    }
    else if (e.getSource() == xmlOIDExprTextArea)
    {
      if (getIsShowSQLMode())
      {
        lostFocusXMLOIDExpr();
      }
    }

    // Every text edit marks the page modified, even when obj is not updated yet, because
    // lostFocusConstraintText itself does not raise the flag.
    setModified(true, true);

  }//--------------- End textValueChanged ------


  /*---------------------------------------
  // For ComponentListener
  //-------------------------------------*/
  public void componentResized(ComponentEvent e) {}


  /*---------------------------------------
  // For ComponentListener
  //-------------------------------------*/
  public void componentMoved(ComponentEvent e) {}


  /*---------------------------------------
  // For ComponentListener
  //-------------------------------------*/
  public void componentShown(ComponentEvent e)
  {
    // set focus to first line of edit
    setInitialFocus();

  }//--------------- End componentShown --------


  /*---------------------------------------
  // For ComponentListener
  //-------------------------------------*/
  public void componentHidden(ComponentEvent e)
  {

  }//--------------- End componentHidden -------


  /**
  * set the focus to the proper control
  */
  public void setInitialFocus()
  {
    // Focus is moved only while creating. forceCheckbox is null until onCreatePage runs, and
    // componentShown can call this earlier.
    if (getVtoObject().isCreating())
    {
      // Only if not null
      if (forceCheckbox != null)
      {
        forceCheckbox.requestFocus();
      }
    }
  }


  /*---------------------------------------
  // For Force checkbox
  //-------------------------------------*/
  private void selectedForceCheckbox()
  {
    try
    {
      // Writes straight to obj; only an insufficient-init failure is caught and traced.
      obj.setForce(forceCheckbox.getState());
      setModified(true,true);
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + exc.getMessage());
      exc.printStackTrace();
    }

  }//--------------- End selectedForceCheckbox -------


  /*---------------------------------------
  // For ReadOnly checkbox
  //-------------------------------------*/
  private void selectedReadOnlyCheckbox()
  {
    try
    {
      boolean newValue = readOnlyCheckbox.getState();
      obj.setReadOnly(newValue);
      setModified(true,true);
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + exc.getMessage());
      exc.printStackTrace();
    }

  }//--------------- End selectedReadOnlyCheckbox -------


  /*---------------------------------------
  // For Restrictions checkbox
  //-------------------------------------*/
  private void selectedRestrictionsCheckbox()
  {
    try
    {
      boolean newValue = restrictionsCheckbox.getState();
      obj.setRestriction(newValue);

      // disable constraint name check box
      constraintCheckbox.setEnabled(newValue);
      // Constraint name is editable only while both restrictions and "with check option" are on.
      constraintText.setEnabled(constraintCheckbox.getState() & newValue);

      // Disable associated read only checkbox
      readOnlyCheckbox.setEnabled(newValue);

      // Reset remaining checkboxes for false for all
      if (newValue == false)
      {
        // Reset check boxes
        readOnlyCheckbox.setState(false);
        constraintCheckbox.setState(false);

        // Remove constraint name
        constraintText.setText("");

        // Reset remaining checkboxes
        obj.setReadOnly(false);
        obj.setWithCheckOption(false);
        obj.setConstraint("");
      }

      // If neither option is set, read only follows the restriction state
      if (readOnlyCheckbox.getState() == false && constraintCheckbox.getState() == false)
      {
        readOnlyCheckbox.setState(newValue);
        obj.setReadOnly(newValue);
      }

      // Now notify that properties being modified
      setModified(true,true);
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + exc.getMessage());
      exc.printStackTrace();
    }

  }//--------------- End selectedRestrictions ---


  /*---------------------------------------
  // For constraint textField editLine
  //-------------------------------------*/
  private void lostFocusConstraintText()
  {
    try
    {
      // Stores the text as typed; an empty field stores "". The modified flag is raised by
      // textValueChanged, not here.
      obj.setConstraint(constraintText.getText());
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + exc.getMessage());
      exc.printStackTrace();
    }

  }//--------------- End lostFocusConstraintText


  /*---------------------------------------
  // For XML OID expression text editLine
  //-------------------------------------*/
  private void lostFocusXMLOIDExpr()
  {
    try
    {
      // Unlike the constraint path, this also marks the page modified.
      obj.setXMLOIDExpr(xmlOIDExprTextArea.getText());
      setModified(true,true);
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + exc.getMessage());
      exc.printStackTrace();
    }

  }//--------------- End lostFocusXMLOIDExpr


  /*---------------------------------------
  // For checkboxes
  //-------------------------------------*/
  private void selectedConstraintCheckbox()
  {
    try
    {
      // Enable/disable the constraint field
      boolean newValue = constraintCheckbox.getState();
      obj.setWithCheckOption(newValue);

      // Set modified property
      setModified(true,true);

      // The constraint field follows only the check option here, since this checkbox is enabled
      // only while restrictions are on.
      constraintText.setEnabled(newValue);
    }
    catch (VboInsufficientInitException exc)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + exc.getMessage());
      exc.printStackTrace();
    }

  }//--------------- End selectedConstraintCheckbox --


  //--------------------------------------------
  // Enable disable object type controls
  //
  //--------------------------------------------
  private void  enableObjectTypeControls()
  {
    // Patch for null chkbox (isView)
    if (asObjTypeChkbox == null)
    {
      return;
    }

    boolean stateFlag = asObjTypeChkbox.getState();
    asObjectChkbox.setEnabled(stateFlag);
    asXMLChkbox.setEnabled(stateFlag);
    objectTypeSchemaLabel.setEnabled(stateFlag);
    objectTypeSchemaChoice.setEnabled(stateFlag);
    objectTypeNameLabel.setEnabled(stateFlag);
    objectTypeNameChoice.setEnabled(stateFlag);
    OIDDefaultChkbox.setEnabled(stateFlag);
    OIDAttrChkbox.setEnabled(stateFlag);
    xmlURLLabel.setEnabled(stateFlag);
    xmlURLChoice.setEnabled(stateFlag);
    xmlElementLabel.setEnabled(stateFlag);
    xmlElementChoice.setEnabled(stateFlag);

    xmlSchemaLabel.setEnabled(stateFlag);
    xmlSchemaChoice.setEnabled(stateFlag);

    // Call this to either enble or disalbe secondary controls
    if (stateFlag || getVtoObject().isCreating())
    {
      enableObjectXMLControls();
    }

  }//----------- End enableObjectTypeControls ---


  //--------------------------------------------
  // Handle the object/XML type checkbox
  //
  //--------------------------------------------
  private void  setObjectTypeControls()
  {
    // Patch for null chkbox (isView)
    if (asObjTypeChkbox == null)
    {
      // Order matters: controls are enabled first, then the OID is reset to default, then obj is
      // told whether the view is an object view.
      return;
    }

    // Call function to enable controls
    enableObjectTypeControls();

    // Set obj or oid view accordingly
    selectedOIDCheckbox();

    try
    {
      // Update viewer options for object types
      obj.setObject(asObjTypeChkbox.getState());

      // Now notify that properties being modified
      setModified(true,true);

    }
    catch (VboInsufficientInitException exc)
    {
      exc.printStackTrace();
    }

  }//----------- End setObjectTypeControls ---


  /*---------------------------------------
  // Enable disable XML panel controls
  //-------------------------------------*/
  private void  enableObjectXMLControls()
  {
    // Check for ASM read only, null chkbox
    if (asXMLChkbox == null)
    {
      return;
    }

    // Forces the two checkboxes into complementary states and shows the matching panel inside
    // gbContObjPanel.
    if (asXMLChkbox.getState())
    {
      asObjectChkbox.setState(false);
      asXMLChkbox.setState(true);
      gbContObjPanel.setContent(xmlPanel);

    }
    else
    {
      asObjectChkbox.setState(true);
      asXMLChkbox.setState(false);
      gbContObjPanel.setContent(objectPanel);
    }

    // Re-layout the page
    validate();

    enabledXOIDControls();

  }//----------- End enableObjectXMLControls ---


  /*--------------------------------------------------------------------------+
  | Object/Xml radio checkbox group control                                   |
  +---------------------------------------------------------------------------*/
  private void  setObjectXMLControls()
  {
    // Patch for null chkbox (isView)
    if (asXMLChkbox == null)
    {
      // Without an XML checkbox, only the "as object" path applies, and the object type flag in
      // obj is not changed here.
      selectedAsObjectCheckbox();
      return;
    }

    // update the gui
    enableObjectXMLControls();

    boolean bAsXML = asXMLChkbox.getState();

    // If selecting As Object, make sure objects panel is initalized with Object stuff
    if (!bAsXML)
    {
      selectedAsObjectCheckbox();
    }

    try
    {
      // Update viewer options for object types
      obj.setObjectType(!bAsXML);

      // Now notify that properties being modified
      setModified(true,true);
    }
    catch (VboInsufficientInitException exc)
    {
      exc.printStackTrace();
    }

  }//----------- End setObjectXMLControls ---


  //--------------------------------------------
  // Populate URL list box
  //
  //--------------------------------------------
  private void populateXMLSchemaURL(String schemaName)
  {
    // A null schema returns before the list is cleared, so the previous URL entries stay in the
    // choice.
    if (schemaName == null) return; // patch for null schema name

    // Set hour glass cursor
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

    // Free choice listsa
    xmlURLChoice.removeAll();

    try
    {
      VdbParamList params  = new VdbParamList();
      params.addItem(schemaName);

      // Load up list with new URLs
      VdbStringResultSet rs =
        doSQLQuery(sqlList.getSQLItem("GetXMLURLByOwner"),params);
      for (int i = 0; i < rs.getNumRows(); i++)
      {
        xmlURLChoice.addItem(rs.getItem(i,0));
      }
    }
    catch (VdbLostConnectionException exc) {exc.printStackTrace();}
    catch (VdbSQLException exc) {exc.printStackTrace();}

    // Unset hour glass wait cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

  }//--------------- End populateXMLSchemaURL---


  //--------------------------------------------
  // Handle selection of an XML schema
  //
  //--------------------------------------------
  private void selectXMLSchema()
  {
    String selectedSchema = xmlSchemaChoice.getSelectedItem();

    // Return if no schema selected
    if (selectedSchema == null) return; // done if no current schema selected

    // update object itself
    try {obj.setXMLSchema(selectedSchema);}
    catch (VboInsufficientInitException exc) {exc.printStackTrace();}

    // Populate the list with url's
    populateXMLSchemaURL(selectedSchema);

    // Re-runs URL selection so the element list and obj's URL and element match the freshly loaded
    // URL list. If the list came back empty, obj's URL and element are set to "".
    selectXMLSchemaURL();

  }//------------ End selectXMLSchema ------


  //--------------------------------------------
  // Populate xmlSchema element list box
  //
  //--------------------------------------------
  private void populateXMLElement(String schemaURL)
  {
    // reset element list
    xmlElementChoice.removeAll();

    // Return if no schema URL selected
    if (schemaURL == null) return;

    // Set hour glass cursor
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    try
    {
      VdbParamList params  = new VdbParamList();
      params.addItem(schemaURL);
      // Parameter order is the URL, then obj's current XML schema; the query "GetXMLElements"
      // expects them in this order.
      params.addItem(obj.getXMLSchema());

      // Load up list with the elements
      VdbStringResultSet rs =
        doSQLQuery(sqlList.getSQLItem("GetXMLElements"),params);
      for (int i = 0; i < rs.getNumRows(); i++)
      {
        xmlElementChoice.addItem(rs.getItem(i,0));
      }
    }
    catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    catch (VdbLostConnectionException exc) {exc.printStackTrace();}
    catch (VdbSQLException exc) {exc.printStackTrace();}

    // Unset hour glass wait cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

  }//--------------- End populateXMLElement---


  //--------------------------------------------
  // Handle selection of an XML schema URL
  //
  //--------------------------------------------
  private void selectXMLSchemaURL()
  {
    String selectedURL = xmlURLChoice.getSelectedItem();

    if (selectedURL != null)
    {
      // Element list is rebuilt before reading its selection, so the element stored in obj belongs
      // to the new URL and not to the old list.
      populateXMLElement(selectedURL);

      // update object itself
      try
      {
        obj.setXMLSchemaURL(selectedURL);
        obj.setXMLElement(xmlElementChoice.getSelectedItem());
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }
    else
    {
      // With no URL selected, the element list is emptied and obj's URL and element are stored as
      // "" rather than left stale.
      xmlElementChoice.removeAll();
      // update object itself
      try
      {
        obj.setXMLSchemaURL("");
        obj.setXMLElement("");
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }

    // Notify page has been modified
    setModified(true,true);

  }//------------ End selectXMLSchemaURL ------


  //--------------------------------------------
  // Handle selection of an XML element
  //
  //--------------------------------------------
  private void selectXMLElement()
  {
    // update object itself
    try {obj.setXMLElement(xmlElementChoice.getSelectedItem());
         setModified(true, true);}
    catch (VboInsufficientInitException exc) {exc.printStackTrace();}

  }//------------ End selectXMLElement --------


  //--------------------------------------------
  // Handle the "as object" checkbox
  //
  //--------------------------------------------
  private void selectedAsObjectCheckbox()
  {
    // Check for ASM read only, null chkbox
    if (asObjectChkbox == null)
    {
      return;
    }

    boolean wantObjects = asObjectChkbox.getState();

    if (wantObjects)
    {
      // Enable dependent controls on the gui
      objectTypeSchemaLabel.setEnabled(true);
      objectTypeSchemaChoice.setEnabled(true);
      objectTypeNameLabel.setEnabled(true);
      objectTypeNameChoice.setEnabled(true);
      OIDDefaultChkbox.setEnabled(true);
      OIDAttrChkbox.setEnabled(true);

      // Populate with schame object list if just created
      if (objectTypeNameChoice.getItemCount() == 0)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        selectedObjectTypeSchema();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
       }
     }
     else
     {
      try
      {
        // turn off as object stuff
        obj.setObjectTypeSchema("");
        obj.setObjectTypeName("");
        obj.setObjectIDDefault(false);
        obj.removeObjectIDAttrList();

        // Now notify that properties being modified
        setModified(true,true);

        // At this point, the view options might have been reset.  If it was,
        // re-init the object type gui controls
        // -----------------------------------
        // Get info 0out of view options
        // -----------------------------------
        boolean objState = obj.isObjectView();

        String typeSchema = obj.getObjectTypeSchema();
        objectTypeSchemaChoice.select(typeSchema);
        objectTypeSchemaChoice.setEnabled(objState);
        objectTypeSchemaLabel.setEnabled(objState);

        String typeName = obj.getObjectTypeName();
        objectTypeNameChoice.removeAll();
        objectTypeNameChoice.select(typeName);
        objectTypeNameChoice.setEnabled(objState);
        objectTypeNameLabel.setEnabled(objState);
        OIDDefaultChkbox.setEnabled(objState);
        OIDAttrChkbox.setEnabled(objState);

        // figure out values in state according to returned object
        boolean bObjState;
        bObjState = obj.isObjectIDSpecified();

        bObjState = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(bObjState & objState);
        OIDDefaultChkbox.setEnabled(objState);

        // Enable object attributes as necessary
        VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
        OIDAttrChkbox.setState( (attrs.length > 0) & objState);
        OIDAttrChkbox.setEnabled(objState);

        VdbStringResultSet attrRS = null;
        // Attribute info is queried only when obj still reports OID attributes and object view
        // mode; otherwise the grid is populated with no result set.
        if (attrs.length > 0 && objState)
        {
          VdbParamList params  = new VdbParamList();
          params.addItem(typeSchema);
          params.addItem(typeName);

          try
          {
            attrRS =
            doSQLQuery(sqlList.getSQLItem("ObjectTypeAttrInfo"),params);
          }
          catch (VdbLostConnectionException exc) {exc.printStackTrace();}
          catch (VdbSQLException exc) {exc.printStackTrace();}
        }

        // populate the ID attrs data source
        VtosViewOIDAttrDataSource oidAttrData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        oidAttrData.populate(obj,attrRS);
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }

  }//--------------- End selectedAsObjectCheckbox -----


  //--------------------------------------------
  // Checkbox for as object types (within view/as) is handled here.
  // Enable disable secondary widgets
  //--------------------------------------------
  private void selectedAsObjectTypeCheckbox()
  {
    boolean wantObjects = asObjectChkbox.getState();

    if (wantObjects)
    {
      // Enable dependent controls on the gui
      objectTypeSchemaLabel.setEnabled(true);
      objectTypeSchemaChoice.setEnabled(true);
      objectTypeNameLabel.setEnabled(true);
      objectTypeNameChoice.setEnabled(true);
      OIDDefaultChkbox.setEnabled(true);
      OIDAttrChkbox.setEnabled(true);

      // Populate with schame object list if just created
      if (objectTypeNameChoice.getItemCount() == 0)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        selectedObjectTypeSchema();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
       }
     }
     else
     {
      try
      {
        // turn off as object stuff
        obj.setObjectTypeSchema("");
        obj.setObjectTypeName("");
        obj.setObjectIDDefault(false);
        obj.removeObjectIDAttrList();

        // Now notify that properties being modified
        setModified(true,true);

        // At this point, the view options might have been reset.  If it was,
        // re-init the object type gui controls
        // -----------------------------------
        // Get info 0out of view options
        // -----------------------------------
        boolean objState = obj.isObjectView();

        String typeSchema = obj.getObjectTypeSchema();
        objectTypeSchemaChoice.select(typeSchema);
        objectTypeSchemaChoice.setEnabled(objState);
        objectTypeSchemaLabel.setEnabled(objState);
        OIDDefaultChkbox.setEnabled(objState);
        OIDAttrChkbox.setEnabled(objState);

        String typeName = obj.getObjectTypeName();
        objectTypeNameChoice.removeAll();
        objectTypeNameChoice.select(typeName);
        objectTypeNameChoice.setEnabled(objState);
        objectTypeNameLabel.setEnabled(objState);

        // figure out values in state according to returned object
        boolean bObjState;
        bObjState = obj.isObjectIDSpecified();

        bObjState = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(bObjState & objState);
        OIDDefaultChkbox.setEnabled(objState);

        // Enable object attributes as necessary
        VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
        OIDAttrChkbox.setState( (attrs.length > 0) & objState);
        OIDAttrChkbox.setEnabled(objState);

        VdbStringResultSet attrRS = null;
        if (attrs.length > 0 && objState)
        {
          VdbParamList params  = new VdbParamList();
          params.addItem(typeSchema);
          params.addItem(typeName);

          try
          {
            attrRS =
              doSQLQuery(sqlList.getSQLItem("ObjectTypeAttrInfo"),
                         params);
          }
          catch (VdbLostConnectionException exc) {exc.printStackTrace();}
          catch (VdbSQLException exc) {exc.printStackTrace();}
        }

        // populate the ID attrs data source
        VtosViewOIDAttrDataSource oidAttrData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        oidAttrData.populate(obj,attrRS);
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }

  }//--------------- End selectedAsObjectTypeCheckbox ---


  //--------------------------------------------
  // Handle selection of an object type schema
  //
  //--------------------------------------------
  private void selectedObjectTypeSchema()
  {
    String selectedSchema = objectTypeSchemaChoice.getSelectedItem();

    // patch null selected item
    if (selectedSchema == null)
    {
      // A missing selection is treated as "", which stores an empty schema and skips the type name
      // query.
      selectedSchema = "";
    }

    try
    {
      // update object itself
      obj.setObjectTypeSchema(selectedSchema);
      // Changing schema invalidates the type name and OID attributes, so both are cleared in obj
      // before the list is rebuilt.
      obj.setObjectTypeName("");
      obj.removeObjectIDAttrList();

      // Now notify that properties being modified
      setModified(true,true);

      // -----------------------------------
      // Repopulate object name choice
      // -----------------------------------
      String typeName = obj.getObjectTypeName();

      // Free choice listsa
      objectTypeNameChoice.removeAll();

      // Populate choice list anyway
      if (!selectedSchema.equals(""))
      {
        try
        {
          // Setup parameters
          VdbParamList params  = new VdbParamList();
          params.addItem(selectedSchema);

          // Load up list with the object types
          VdbStringResultSet rs =
            doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                       params);

          for (int i = 0; i < rs.getNumRows(); i++)
           {
            objectTypeNameChoice.addItem(rs.getItem(i,0));
          }
        }
        catch (VdbLostConnectionException exc) {exc.printStackTrace();}
        catch (VdbSQLException exc) {exc.printStackTrace();}
      }

      // When obj reports no type name, the first listed type is stored so obj does not end up
      // without a type while types exist. With an empty list, nothing is stored.
      if (typeName.equals(""))
      {
        if (objectTypeNameChoice.getItemCount() > 0)
        {
          String selTypeItem = objectTypeNameChoice.getItem(0);
          obj.setObjectTypeName(selTypeItem);
          setModified(true,true);
        }
      }
      else
      {
        objectTypeNameChoice.select(typeName);
      }

      // Update Oid attr controls
      boolean objState = obj.isObjectView();
      VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
      OIDAttrChkbox.setState( (attrs.length > 0) & objState);

      // Invalidate OID data
      VtosViewOIDAttrDataSource oidAttrData =
        (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
      // populate
      oidAttrData.populate(obj,null);

      // Default OID is the inverse of the attribute OID checkbox, applied to both the control and
      // obj, so exactly one OID mode is in effect.
      OIDDefaultChkbox.setState(!OIDAttrChkbox.getState());
      // Setup object ID default value accordingly
      obj.setObjectIDDefault(!OIDAttrChkbox.getState());

    }
    catch (VboInsufficientInitException exc) {exc.printStackTrace();}

  }//------------ End selectedObjectTypeSchema ---


  //--------------------------------------------
  // Handle selection of an object type name
  //
  //--------------------------------------------
  private void selectedObjectTypeName()
  {
    String selectedType = objectTypeNameChoice.getSelectedItem();

    // patch null selected item
    if (selectedType == null)
    {
      // A missing selection stores "" as the type name.
      selectedType = "";
    }

    try
    {
      // update object itself
      obj.setObjectTypeName(selectedType);

      // remove the object ID attrs
      obj.removeObjectIDAttrList();

      // Now notify that properties being modified
      setModified(true,true);

      // -----------------------------------
      // Update Oid attr controls
      // -----------------------------------
      boolean objState = obj.isObjectView();
      VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
      OIDAttrChkbox.setState( (attrs.length > 0) & objState);

      // Invalidate OID data
      VtosViewOIDAttrDataSource oidAttrData =
        (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
      // populate
      oidAttrData.populate(obj,null);

      OIDDefaultChkbox.setState(!OIDAttrChkbox.getState());
      // Setup object ID default value accordingly
      obj.setObjectIDDefault(!OIDAttrChkbox.getState());
    }
    catch (VboInsufficientInitException exc) {exc.printStackTrace();}

  }//------------ End selectedObjectTypeName ---


  //--------------------------------------------
  // Enable disable chkbox stuff for object type Oid
  //
  //--------------------------------------------
  private void selectedOIDCheckbox()
  {
    boolean chkState = true;

    // Resets the OID to the default: obj gets the default flag and loses its attribute list, and
    // both OID checkboxes and the grid are refreshed from obj.
    if (chkState)
    {
      try
      {
        // update object itself
        obj.setObjectIDDefault(true);

        // remove the object ID attrs
        obj.removeObjectIDAttrList();

        // Now notify that properties being modified
        setModified(true,true);

        // Update grid and chkbox with fresh data
        boolean objState = obj.isObjectView();
        boolean bDefaultChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(bDefaultChecked & objState);

        VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
        OIDAttrChkbox.setState( (attrs.length > 0) & objState);

        // Invalidate OID data
        VtosViewOIDAttrDataSource oidAttrData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        oidAttrData.populate(obj,null);
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }
    else
    {
      try
      {
        // update object itself
        obj.setObjectIDDefault(false);

        // remove the object ID attrs
        obj.removeObjectIDAttrList();

        // Now notify that properties being modified
        setModified(true,true);

        // Update grid and chkbox with fresh data
        boolean objState = obj.isObjectView();
        boolean bDefaultChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(bDefaultChecked & objState);

        VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
        OIDAttrChkbox.setState( (attrs.length > 0) & objState);

        // Invalidate OID data
        VtosViewOIDAttrDataSource oidAttrData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        oidAttrData.populate(obj,null);
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }
  }//--------------- End selectedOIDCheckbox ---


  //--------------------------------------------
  // Handle the default object identifier chkbox
  //
  //--------------------------------------------
  private void selectedOIDDefaultCheckbox()
  {
    // Only the checked transition acts; unchecking happens through the radio partner, whose
    // handler updates obj.
    if (OIDDefaultChkbox.getState())
    {
      try
      {
        // update object itself
        obj.setObjectIDDefault(true);

        // remove the object ID attrs
        obj.removeObjectIDAttrList();

        // Now notify that properties being modified
        setModified(true,true);

        // Update grid and chkbox with fresh data
        boolean objState = obj.isObjectView();
        VbosOIDAttr[] attrs = obj.getObjectIDAttrList();
        OIDAttrChkbox.setState( (attrs.length > 0) & objState);

        // Invalidate OID data
        VtosViewOIDAttrDataSource oidAttrData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        oidAttrData.populate(obj,null);
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }
  }//--------------- End selectedOIDDefaultCheckbox ---


  //--------------------------------------------
  // Handle the attribute-based object identifier chkbox
  //
  //--------------------------------------------
  private void selectedOIDAttrCheckbox()
  {
    // Checking attribute-based OID turns off the default in obj and loads the type's attribute
    // info for the grid. A failed query leaves attrRS null, and the grid is still repopulated.
    if (OIDAttrChkbox.getState())
    {
      try
      {
        // update object itself
        obj.setObjectIDDefault(false);

        // Now notify that properties being modified
        setModified(true,true);

        // Update grid and chkbox with fresh data
        boolean objState = obj.isObjectView();
        boolean bDefaultChecked = obj.isObjectIDDefault();
        OIDDefaultChkbox.setState(bDefaultChecked & objState);

        VdbStringResultSet attrRS = null;
        VdbParamList params  = new VdbParamList();
        // Schema first, then type name, the order the query "ObjectTypeAttrInfo" expects.
        params.addItem(obj.getObjectTypeSchema());
        params.addItem(obj.getObjectTypeName());

        try
        {
          attrRS =
            doSQLQuery(sqlList.getSQLItem("ObjectTypeAttrInfo"),
                       params);
        }
        catch (VdbLostConnectionException exc) {exc.printStackTrace();}
        catch (VdbSQLException exc) {exc.printStackTrace();}

        // Refresh OID data
        VtosViewOIDAttrDataSource oidAttrData =
          (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
        // populate
        oidAttrData.populate(obj,attrRS);
      }
      catch (VboInsufficientInitException exc) {exc.printStackTrace();}
    }

  }//--------------- End selectedOIDAttrCheckbox ---


  //--------------------------------------------
  // Called when the OID attribute order changes
  //
  //--------------------------------------------
  protected void OIDAttrOrderChanged()
  {
    // Tell everyone the page has changed
    setModified(true,true);
  }



  //--------------------------------------------
  // Select xml/oid expression type
  //
  //--------------------------------------------
  private void selectXMLOIDType()
  {
    // Text area enablement and obj's use-expression flag both follow the expression radio.
    boolean exprState = xmlOIDExprChkbox.getState();
    xmlOIDExprTextArea.setEnabled(exprState);

    try
    {
      obj.setUseOIDExpr(exprState);
      setModified(true,true);
    }
    catch (VboInsufficientInitException e) {e.printStackTrace();}

  }//--------------- End selectXMLOIDType ----------


  //--------------------------------------------
  // Enable the XML object identifier controls
  //
  //--------------------------------------------
  private void enabledXOIDControls()
  {
    // Controls are always enabled
    boolean isParams = true;

    // Make sure main chkbox are enabled
    xmlOIDChkbox.setEnabled(isParams);
    xmlOIDExprChkbox.setEnabled(isParams);
    xmlOIDExprTextArea.setEnabled(isParams);

    // Call this to either enble or disalbe secondary controls
    if (isParams)
    {
      // The expression text follows the expression chkbox
      boolean isExpr = xmlOIDExprChkbox.getState();
      xmlOIDExprTextArea.setEnabled(isExpr);
    }
  }//----------- End enabledXOIDControls -----------


  //--------------------------------------------
  // Enable disable chkbox stuff for XML Oid
  //
  //--------------------------------------------
  private void selectedXOIDCheckbox()
  {
    // Call this to either enble or disalbe secondary controls
    enabledXOIDControls();

  }//--------------- End selectedXOIDCheckbox ---

  /*-----------------------------------------------------------------------
  // Helper function to add components
  //--------------------------------------------------------------------*/
  private void _addComponent(Container pane,Component comp,
                                int constraints, int fill, int weightx,
                                int weighty, int gridx, int gridy,
                                Insets canvasInset, int externalPad, int internalPad,
                                double isResizeWidth, double isResizeHeight )
  {
    // Create the bag
    GridBagLayout gridbag = (GridBagLayout)pane.getLayout();
    // Assumes pane already has a GridBagLayout; the cast above throws ClassCastException for any
    // other layout manager.
    GridBagConstraints gbc = new GridBagConstraints();

    // Assign values to gbc
    gbc.anchor =  constraints;
    gbc.fill = fill;
    // Parameters are applied by position, not by name: the fifth argument ("weightx") becomes
    // gridheight and the sixth ("weighty") becomes gridwidth. So a call passing 1, 0 sets
    // gridheight 1 and gridwidth 0 (GridBagConstraints.RELATIVE), which makes the component the
    // next-to-last in its row.
    gbc.gridheight = weightx;
    gbc.gridwidth = weighty;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = canvasInset;
    // "externalPad" is stored as ipadx and "internalPad" as ipady, and both are internal padding.
    // The double arguments are the resize weights, so 1.0 lets the component take the extra space
    // and 0.0 keeps it at its preferred size.
    gbc.ipadx = externalPad;
    gbc.ipady = internalPad;
    gbc.weightx = isResizeWidth;
    gbc.weighty = isResizeHeight;

    // Add info to canvas
    gridbag.setConstraints(comp, gbc);

    // add to canvas
    pane.add(comp);

  }//------------- End _addComponent -------------

  public void cellEditing(TableEvent tableEvent) 
  { 
  
   // only allow edit of second column of the OID attributes table
    int col = tableEvent.getColumn();
    tableEvent.getRow();
    
    // Only column 1 of the OID attribute table can be edited; every other cell edit is cancelled
    // when the event supports cancelling.
    if (tableEvent.getSource() == OIDAttrsTable && col == 1)
    {
      return;
    }

    // cancel the event
    if (tableEvent instanceof Cancelable)
    {
      Cancelable cancelable = (Cancelable)tableEvent;
      cancelable.cancel();
    }
  }

  /**
   		* After a cell edit has taken place
   	*/
  public void cellEdited(TableEvent tableEvent) 
  {
    // only allow edit of second column
    int col = tableEvent.getColumn();
    tableEvent.getRow();
    
    // Only edits in column 1 of the OID attribute table mark the page modified.
    if (tableEvent.getSource() == OIDAttrsTable)
    {
      if (col == 1)
        setModified(true, true);
    }
  }  
  
  
}//--------------- End VtosViewOptionsPage -----
