/*
 * Builds and drives a property page for editing one method of an object type: its name, its kind,
 * its parameters and its return type. The page is laid out in onCreatePage and filled from the
 * shared method record and parameter list in initializePage, so onCreatePage must run first. After
 * that, listener callbacks write each user change straight back into that method record or into
 * the parameter grid's data source. Type-name choices are rebuilt from the predefined types for
 * the object's database version, plus the user-defined types of the chosen schema, which are
 * fetched with a named SQL query.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener for its own fields, choices, checkbox and parameter table, and
 * routes each callback by comparing the event source with the stored controls.
 */
class VtosOTOneMethGenPage extends EwtContainer implements FocusListener, // Focus Listener
        ItemListener, // ItemListener
        KeyListener, // KeyListener
        ComponentListener, // ComponentListener
        TableEditListener // Table Edit Listener

{
  private ImageCanvas         image;

  private LWLabel             nameLabel;
  private VtxQuotedTextField  nameField;

  private LWLabel             objectTypeSchemaLabel;
  private LWChoice            objectTypeSchemaChoice;

  private LWLabel             objectTypeNameLabel;
  private LWChoice            objectTypeNameChoice;

  private LWLabel             methTypeLabel;
  private LWChoice            methTypeChoice;

  /**
   * Parameter grid; row i of its data source matches element i of m_methParams.
   */
  private SpreadTable         paramsSpreadTable;
  /**
   * Edit controls taken from the column input handlers of columns 0, 1, 2 and 4, kept so the page
   * can tell which one an event comes from.
   */
  private LWTextField         paramNameField;
  private LWChoice            paramTypeSchemaChoice;
  private LWChoice            paramTypeNameChoice;
  private LWChoice            paramDirectionChoice;

  /**
   * Image pair painted in the REF column (3) for set and unset cells.
   */
  private Image               yesGif;
  private Image               noGif;

  private LWLabel             retTypeSchemaLabel;
  private LWChoice            retTypeSchemaChoice;

  private LWLabel             retTypeNameLabel;
  private LWChoice            retTypeNameChoice;

  private LWCheckbox          retTypeRefChkbox;

  private GridBagLayout       gridbag;
  /**
   * One constraints object reused by every addComponent call, which overwrites all of its fields
   * each time.
   */
  private GridBagConstraints  c;

  /**
   * Supplies the "AllUserDefinedTypesList" query used to list a schema's user-defined types.
   */
  private VtosSchemaSQLList   sqlList;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private                    ImageBundle m_imgBundle;
  private                    String m_title = "";

  /**
   * Nearest VtaPropertySheet ancestor, found lazily by checkPS and then cached.
   */
  private                    VtaPropertySheet     m_ps = null;
  /**
   * Method record edited in place: handlers assign its fields directly, so the caller that passed
   * it in sees every change.
   */
  private                    VbosOTMeth           m_meth = null;
  /**
   * Parameter list indexed by grid row; cellEditing and cellEdited assert that the row is within
   * it.
   */
  private                    Vector               m_methParams = null;
  private                    VbosObjectType       m_objectTypeObj;
  /**
   * When true, initializePage skips setting the help book and topic.
   */
  private                    boolean              m_asmMode = false;

  private                    VtosObjectType       _vtoObj;

  /**
   * Only stores references and creates the SQL list. No controls exist until onCreatePage runs.
   */
  public VtosOTOneMethGenPage(String title, VbosOTMeth vbosMethod, 
                              Vector methParams, VbosObjectType objectTypeObj, VtosObjectType objType)
  {
    m_title = title;                    // Set title for page
    m_meth = vbosMethod;
    m_methParams = methParams;
    m_objectTypeObj = objectTypeObj;
    sqlList = new VtosSchemaSQLList();
    _vtoObj = objType;
  }

  /**
   * Has an effect only if called before initializePage, which is the sole reader of the flag.
   */
  public void setASMMode(boolean mode)
  {
    m_asmMode = mode;
  }
  /**
   * Created on first use, because the image loader is reachable only once the page sits under a
   * property sheet.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return m_imgBundle;
  }

  /**
   * Lays out the name row, two read-only object-type choices, a group box holding the method kind,
   * and the parameter and return-type panels, then fills the fixed choice lists. It calls
   * getImageLoader, which returns null unless the page already has a VtaPropertySheet ancestor.
   */
  protected void onCreatePage()
  {
    // use a grid bag layout here
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);

    // Needs the property-sheet ancestor to already be in place, because getImgBundle depends on
    // getImageLoader.
    image = new ImageCanvas(getImgBundle().getImage("1020"));

    ImageBundle img = new ImageBundle(getImageLoader(), "Vtx");
    yesGif = img.getImage("1000");
    noGif  = img.getImage("1001");

    // add image at the northwest, spanning three rows, filling both horizontally and vertically
    addComponent( this, image, c.NORTHWEST, c.BOTH, 3, 1, -1, -1, new Insets( 0, 0,  0,  7), 15, 0, 0.0, 0.0);

    String nameMessage = m_msgBundle.getMessage("4618", false);
    nameLabel = new LWLabel(nameMessage);
    addComponent(this, nameLabel, c.WEST, c.NONE, 1, 1, -1, -1, new Insets( 0,  0, 0,  0), 0, 0, 0.0, 0.0);

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addKeyListener(this);
    // REMAINDER as the width ends the grid row, so the next label starts a new row.
    addComponent(this, nameField, c.CENTER, c.HORIZONTAL, 1, c.REMAINDER, -1, -1, new Insets( 0,  0, 0,  0), 0, 0, 1.0, 0.0);

    String objectTypeSchemaMessage = m_msgBundle.getMessage("4616", false);
    objectTypeSchemaLabel = new LWLabel(objectTypeSchemaMessage);
    addComponent(this, objectTypeSchemaLabel, c.WEST, c.NONE, 1, 1, -1, -1, new Insets( 0,  0, 0,  0), 0, 0, 0.0, 0.0);

    objectTypeSchemaChoice = new LWChoice();
    objectTypeSchemaChoice.addItemListener(this);
    addComponent(this, objectTypeSchemaChoice, c.CENTER, c.HORIZONTAL, 1, c.REMAINDER, -1, -1, new Insets(7,  0, 0,  0), 0, 0, 1.0, 0.0);

    String objectTypeNameMessage = m_msgBundle.getMessage("4617", false);
    objectTypeNameLabel = new LWLabel(objectTypeNameMessage);
    addComponent(this, objectTypeNameLabel, c.WEST, c.NONE, 1, 1, -1, -1, new Insets( 0,  0, 0,  0), 0, 0, 0.0, 0.0);

    objectTypeNameChoice = new LWChoice();
    objectTypeNameChoice.addItemListener(this);
    addComponent(this, objectTypeNameChoice, c.CENTER, c.HORIZONTAL, 1, c.REMAINDER, -1, -1, new Insets(7,  0, 0,  0), 0, 0, 1.0, 0.0);

    // create a container for mth type and parameters
    EwtContainer methContainer = new EwtContainer();
    // The same GridBagLayout instance serves this page, methContainer and retTypeContainer. That
    // works because constraints are stored per component.
    methContainer.setLayout(gridbag);

    // meth type container
    {
      EwtContainer methTypeContainer = new EwtContainer();
      FlowLayout fl = new FlowLayout();
      fl.setAlignment(FlowLayout.LEFT);
      methTypeContainer.setLayout(fl);

      String methTypeMessage = m_msgBundle.getMessage("4619", false);
      methTypeLabel = new LWLabel(methTypeMessage);
      methTypeContainer.add(methTypeLabel);

      methTypeChoice = new LWChoice();
      methTypeChoice.addItemListener(this);
      methTypeContainer.add(methTypeChoice);

      // The method-kind row becomes the title area of a group box whose body is methContainer.
      // With weighty 1.0 it takes the page's spare height.
      addComponent( this, new GroupBoxContainer(methTypeContainer, methContainer), c.NORTH, c.BOTH, 1, c.REMAINDER, -1, -1, new Insets(7, 0, 0, 0), 0, 0, 1.0, 1.0);
    }

    {
      // add parameters
      EwtContainer parmsContainer = new EwtContainer();
      // Gives the parameter panel the vertical weight inside methContainer, so the table grows and
      // the return-type panel below it does not.
      addComponent(methContainer, parmsContainer, c.WEST, c.BOTH, 1, c.REMAINDER, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
      parmsContainer.setLayout(new BorderLayout());
      parmsContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4620", false)));
      paramsSpreadTable = createParamsTable();
      // Wraps the table in a scroll box so long parameter lists scroll rather than stretch the
      // page.
      parmsContainer.add(new ScrollBox(paramsSpreadTable, 0, 0), BorderLayout.CENTER);
    }

    // add result type
    {
      EwtContainer retTypeContainer = new EwtContainer();
      retTypeContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4622", false)));
      retTypeContainer.setLayout(gridbag);
      // Return-type panel: fills horizontally only, with weighty 0.0, so it keeps its preferred
      // height.
      addComponent(methContainer, retTypeContainer, c.NORTH, c.HORIZONTAL, 1, c.REMAINDER, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

      String retTypeSchemaMessage = m_msgBundle.getMessage("4602", false);
      retTypeSchemaLabel = new LWLabel(retTypeSchemaMessage);
      addComponent(retTypeContainer, retTypeSchemaLabel, c.WEST, c.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

      retTypeSchemaChoice = new LWChoice();
      retTypeSchemaChoice.addItemListener(this);
      addComponent(retTypeContainer, retTypeSchemaChoice, c.CENTER, c.HORIZONTAL, 1, c.REMAINDER, -1, -1, new Insets(0, 0, 7, 0), 0, 0, 1.0, 0.0);

      String retTypeNameMessage = m_msgBundle.getMessage("4603", false);
      retTypeNameLabel = new LWLabel(retTypeNameMessage);
      addComponent(retTypeContainer, retTypeNameLabel, c.WEST, c.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

      retTypeNameChoice = new LWChoice();
      retTypeNameChoice.addItemListener(this);
      addComponent(retTypeContainer, retTypeNameChoice, c.CENTER, c.HORIZONTAL, 1, c.REMAINDER, -1, -1, new Insets(0, 0, 7, 0), 0, 0, 1.0, 0.0);

      // Starts unchecked and disabled. initializePage later sets its state and enabled flag from
      // the method record.
      retTypeRefChkbox = new LWCheckbox(m_msgBundle.getMessage("4606", false));
      retTypeRefChkbox.setState(false);
      retTypeRefChkbox.setEnabled(false);
      retTypeRefChkbox.addItemListener(this);

      addComponent(retTypeContainer, retTypeRefChkbox, c.WEST, c.NONE, 1, c.REMAINDER, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    }

    // Fill in the SchemaChoice and NameChoices :::::::::::::::::::::::::::::::::::::::::::
    retTypeSchemaChoice.addItem( m_msgBundle.getMessage("3140", false) );

    // Schemas follow the no-schema entry, so schema i of the data source sits at choice index i +
    // 1.
    OneDDataSource ds = _vtoObj.getAllSchemaSource();
    for(int i = 0; i < ds.getItemCount(); i++)
    {
      retTypeSchemaChoice.addItem( (String)ds.getData(i) );
    }

    // Each object-type choice holds only the owning type's value, and initializePage disables
    // both.
    objectTypeSchemaChoice.addItem( m_objectTypeObj.getSchemaName());
    objectTypeNameChoice.addItem( m_objectTypeObj.getObjectName());

    // meth type
    methTypeChoice.addItem("FUNCTION");
    methTypeChoice.addItem("PROCEDURE");
    methTypeChoice.addItem("MAP");
    methTypeChoice.addItem("ORDER");

    {
      // initialize methtype
      if (    (m_meth.methType == null)
           || (m_meth.methType.equals("")))
      {
        // Defaults an empty kind to whatever the choice reports as selected, or "" if nothing is.
        // That leaves methType non-null, which initializePage relies on when it calls equals.
        String temp = methTypeChoice.getSelectedItem();
        if (temp == null) temp = "";
        m_meth.methType = temp;
      }
    }
  }

  /**
   * Note the argument order: gridheight comes before gridwidth. A gridx or gridy of -1 equals
   * GridBagConstraints.RELATIVE, so each component is placed after the previous one.
   */
  private void addComponent( Container parent, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) 
  {
      c.anchor    = anchor;
      c.fill      = fill;
      c.gridheight = gridheight;
      c.gridwidth = gridwidth;
      c.gridx     = gridx;
      c.gridy     = gridy;
      c.insets    = insets;
      c.ipadx     = ipadx;
      c.ipady     = ipady;
      c.weightx   = weightx;
      c.weighty   = weighty;
      // GridBagLayout keeps its own copy of the constraints, so overwriting c on the next call
      // does not affect components already added.
      gridbag.setConstraints(comp, c);
      parent.add( comp );
  }

  /**
   * Builds the five-column parameter table and gives each column its own input handler. The
   * handlers' edit controls are wired back to this page so choice selections and typing can be
   * written into the grid.
   */
  private SpreadTable createParamsTable()
  {
    //Local data:
    NullOneDDataSource       noneselectRowHdrDS  = new NullOneDDataSource( 0 );
    // Wraps the object type so the data source can be populated later from m_methParams in
    // initializePage.
    VtosOTMethParamDataSource dataSource         = new VtosOTMethParamDataSource( noneselectRowHdrDS, m_objectTypeObj );
    SpreadTable              table              = new SpreadTable( dataSource, dataSource, noneselectRowHdrDS );

    // Set common SpreadTable properties
    VtoPropertyPage.setGenericSpreadTableProperties( table );

    // Add ourselves as a listener to the component of interest:
    table.addComponentListener(this);
    // Edit events go to cellEditing, which can veto an edit, and to cellEdited, which refreshes
    // dependent choices afterwards.
    table.addEditListener(this); // We're interested in the cell editing events

    // Set initial column widths
    table.setColumnWidth(0,100); // Parameter Name
    table.setColumnWidth(1,100); // Parameter Type Schema
    table.setColumnWidth(2,100); // Parameter Type Name
    table.setColumnWidth(3, 40); // REF
    table.setColumnWidth(4,100); // Direction

    // do row selection
    VtxSingleRowSelection rowSelection = new VtxSingleRowSelection();
    {
      // The row-header popup gets the same parameter list and row-selection object as the grid, so
      // its row actions work on the row the grid shows as selected.
      table.getRowHeader().setItemInputHandler( new VtosOTMethParamPopupMenuHandler(this, m_methParams, rowSelection) );
    }

    // Set column cell input handlers
    Grid grid = table.getGrid();

    // Do not draw focus rectangle
    grid.setDrawFocusCellHighlite(false);
    // Installs the single-row selection shared with the popup handler above.
    grid.setGridSelection(rowSelection);

    // CHECKBOX (1)
    grid.setColumnPainter( 3, new FixedAlignmentPainter( new TwoImagePainter(yesGif, noGif) ) );

    // Column 0 edits text. Its control feeds focus and key events back here, and typing in the
    // last row appends an empty parameter.
    VtxTextFieldInputHandler textFieldWXYZ = new VtxTextFieldInputHandler();
    paramNameField = (LWTextField)textFieldWXYZ.getEditControl(grid, 0, 0); // Param Name
    paramNameField.addFocusListener(this);
    paramNameField.addKeyListener(this);
    grid.setColumnCellInputHandler(0, textFieldWXYZ);

    // TYPE SCHEMAS
    ArrayOneDDataSource noneselectSchemaChoiceDS = new ArrayOneDDataSource( 1 );
    noneselectSchemaChoiceDS.setData(0, m_msgBundle.getMessage("3140"));

    OneDDataSource[] otherDSs = new OneDDataSource[1+1     // <none> choice + all schemas
    ];
    otherDSs[0]  = noneselectSchemaChoiceDS;  // <none> choice
    otherDSs[1]  = _vtoObj.getAllSchemaSource();  // all schemas
    // Combines the no-schema entry and all schemas into one list for column 1's choice.
    VtxComposite1DDataSource choiceSchemaDataSource = new VtxComposite1DDataSource(otherDSs);

    VtxChoiceInputHandler choiceSchemaHandler = new VtxDSChoiceInputHandler(choiceSchemaDataSource);
    // Selecting an item in this control is written to the focused cell in itemStateChanged.
    paramTypeSchemaChoice = (LWChoice)choiceSchemaHandler.getEditControl( grid, 1, 0 );
    paramTypeSchemaChoice.addItemListener(this);
    grid.setColumnCellInputHandler(1, choiceSchemaHandler);

    // TYPE NAMES
    ChoiceInputHandler choiceQRSTHandler = new ChoiceInputHandler();
    // Picks the predefined type list using one of three codes, chosen by comparing the object's
    // database version to "8.0" and "8.1". If the comparison throws, the list stays empty.
    Vector typeNames = new Vector();
    try
    {
      if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
      {
        if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
        {
          typeNames = VxxDatatypeConstants.getPredefinedObjectTypes(815);
        }
        else
        {
          typeNames = VxxDatatypeConstants.getPredefinedObjectTypes(80);
        }
      }
      else
      {
        typeNames = VxxDatatypeConstants.getPredefinedObjectTypes(70);
      }
    }
    catch(VdbLostConnectionException vlce)
    {
      vlce.printStackTrace();
    } catch(VdbSQLException vse)
    {
      vse.printStackTrace();
    }
    // Copies the Vector into the array form that setItems needs. fillParamTypeNameChoice later
    // replaces these items for a given schema.
    String[] choiceQRSTItems = new String[typeNames.size()];
    for(int i = 0; i < typeNames.size(); i++)
    {
      choiceQRSTItems[i] = (String)typeNames.elementAt(i);
    }
    choiceQRSTHandler.setItems(choiceQRSTItems);

    paramTypeNameChoice = (LWChoice)choiceQRSTHandler.getEditControl( grid, 2, 0 );
    paramTypeNameChoice.addItemListener(this);

    grid.setColumnCellInputHandler(2, choiceQRSTHandler);

    // CHECKBOX (2)
    grid.setColumnCellInputHandler(3, BooleanInputHandler.getCellInputHandler());

    // DIRECTION
    ChoiceInputHandler directionChoiceHandler = new ChoiceInputHandler();
    // Direction choices start with an empty entry, so a parameter can have no direction.
    String[] directionChoiceItems = new String[4];
    directionChoiceItems[0] = "";
    directionChoiceItems[1] = "IN";
    directionChoiceItems[2] = "IN OUT";
    directionChoiceItems[3] = "OUT";
    directionChoiceHandler.setItems(directionChoiceItems);

    paramDirectionChoice = (LWChoice)directionChoiceHandler.getEditControl( grid, 4, 0 );
    paramDirectionChoice.addItemListener(this);
    grid.setColumnCellInputHandler(4, directionChoiceHandler);

    return table;
  }

  /**
   * Exposes the parameter table to other classes in the package.
   */
  protected SpreadTable getTable()
  {
    return paramsSpreadTable;
  }

  /**
   * Copies the method record into the controls and sets each control's enabled state. It expects
   * onCreatePage to have run and name, retTypeSchema, retTypeName and retTypeRef to be non-null,
   * because equals is called on them.
   */
  protected void initializePage()
  {
    nameField.setText( m_meth.name ); // Function/Procedure name
    nameField.setEnabled( true );

    objectTypeSchemaChoice.select(m_objectTypeObj.getSchemaName());
    objectTypeNameChoice.select(m_objectTypeObj.getObjectName());
    objectTypeSchemaChoice.setEnabled( false );
    objectTypeNameChoice.setEnabled( false );

    // CHOICE:METHTYPE
    methTypeChoice.select(m_meth.methType);
    methTypeChoice.setEnabled(true);

    // RETTYPE:
    // RetType Schema
    if (m_meth.retTypeSchema.equals(""))
    {
      // An empty stored schema is shown as the no-schema entry, mirroring how
      // onSelectRetTypeSchema stores that entry as "".
      retTypeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
    }
    else
    {
      retTypeSchemaChoice.select(m_meth.retTypeSchema);
    }
    // Return-type controls are enabled only when the method kind is set and is not PROCEDURE.
    retTypeSchemaChoice.setEnabled(    !m_meth.methType.equals("PROCEDURE")
                                && !  m_meth.methType.equals(""));

    // RetType Name
    fillRetTypeChoice();
    // Runs after fillRetTypeChoice, so the choice already holds the stored return type when its
    // enabled state is set.
    retTypeNameChoice.setEnabled(    !m_meth.methType.equals("PROCEDURE")
                                && !  m_meth.methType.equals(""));

    // RetType RetTypeRef
    boolean bPredefined = false;
    // Same three-way version test as elsewhere. If the check throws, bPredefined stays false.
    try
    {
      if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
      {
        if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
        {
          bPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName, 815);
        }
        else
        {
          bPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName, 80);
        }
      }
      else
      {
        bPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName, 70);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    } catch (VdbSQLException vse)
    {
      VxxtTRACE.out(vse.reason);
      vse.printStackTrace();
    }
    // The checkbox is set only for the exact stored value "REF".
    retTypeRefChkbox.setState( m_meth.retTypeRef.equals("REF"));
    // REF can be toggled only for a non-predefined, non-empty return type on a non-PROCEDURE
    // method. For example, FUNCTION returning a schema type gives enabled, while FUNCTION
    // returning a predefined type gives disabled.
    retTypeRefChkbox.setEnabled(!bPredefined && !m_meth.retTypeName.equals("") && !  m_meth.methType.equals("PROCEDURE") && !  m_meth.methType.equals(""));

    VxxtTRACE.out("VtosOTOneMethGenPage.initializePage()");
    dumpOneMeth(m_meth);

    // The grid's data source is the VtosOTMethParamDataSource built in createParamsTable, which is
    // why this cast holds.
    VtosOTMethParamDataSource ods = (VtosOTMethParamDataSource)paramsSpreadTable.getGrid().getDataSource();
    ods.populate(m_methParams);

    if (!m_asmMode)
    {
      setHelpBook( "master" );
      setHelpTopic( "VtosMethodGenPage" );
    }
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  //****************************************************************************
  // ImageLoader
  //****************************************************************************
  private void checkPS()
  {
    // Walks up the parent chain to the first VtaPropertySheet. If none is found, m_ps stays null
    // and the search repeats on the next call.
    if (m_ps == null)
    {
      Component comp = this;
      while ((comp = comp.getParent()) != null)
      {
        if (comp instanceof VtaPropertySheet)
        {
          m_ps = (VtaPropertySheet)comp;
          break;
        }
      }
    }
  }
  /**
   * Looks up the window frame that contains this page.
   */
  public BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }
  /**
   * Returns the alert's result, or 4 when no frame can be found to host the alert.
   */
  public int showAlert(String message, int buttonSet, int defaultButton)
  {
    int ret = 4;
    BufferedFrame frame = getFrame();
    if (frame != null)
    {
      ret = new AppAlert(frame, message, buttonSet, defaultButton).runAlert();
    }
    return ret;
  }

  protected void setModified(boolean value)
  {
  }

  protected boolean isModified()
  {
    return false;
  }

  /**
   * Returns null while the page has no VtaPropertySheet ancestor.
   */
  public ImageLoader getImageLoader()
  {
    checkPS();
    if (m_ps != null)
    {
      return m_ps.getImageLoader();
    }
    return null;
  }

  /**
   * Triggers the same lazy ancestor search before returning the cached sheet, which may be null.
   */
  public VtaPropertySheet getPS()
  {
    checkPS();
    return m_ps;
  }

  /**
   Fill in the retTypeNameChoice with all types in this schema as 
   well as all predefined RetType
   */
  private void fillRetTypeChoice()
  {
    // The outer try catches failures of the schema query. The inner try only guards the version
    // check, so a failure there leaves just the empty entry and the schema's types.
    try
    {
      // clear all
      retTypeNameChoice.removeAll();

      Vector allTypeNames = new Vector();

      try
      {
        if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
        {
          if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
          {
            allTypeNames = VxxDatatypeConstants.getPredefinedObjectTypes(815);
          }
          else
          {
            allTypeNames = VxxDatatypeConstants.getPredefinedObjectTypes(80);
          }
        }
        else
        {
          allTypeNames = VxxDatatypeConstants.getPredefinedObjectTypes(70);
        }
      }
      catch(VdbLostConnectionException vlce)
      {
        vlce.printStackTrace();
      } catch(VdbSQLException vse)
      {
        vse.printStackTrace();
      }

      // The empty first entry lets retTypeName "" be selected, which is how a cleared return type
      // is shown.
      retTypeNameChoice.addItem(""); // add 'none'
      for(int i = 0; i < allTypeNames.size(); i++)
      {
        String data = (String)allTypeNames.elementAt(i);
        retTypeNameChoice.addItem(data);
      }

      // Fill in user-defined types for chosen RetTypeSchema
      if (!m_meth.retTypeSchema.equals(""))
      {
        // The schema name is the query's only substitution parameter.
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(m_meth.retTypeSchema);
        VdbSQLItem sqlItem = sqlList.getSQLItem("AllUserDefinedTypesList");
        if (sqlItem != null)
        {
          VdbStringResultSet myRS = new VdbStringResultSet(
                                         m_objectTypeObj.executeQuery(
                                              sqlItem.doSubs(paramList)));
          for (int i = 0; i < myRS.getNumRows(); i++)
          {
            String temp = myRS.getItem(i, 0);
            retTypeNameChoice.addItem(temp);
          }
        }
      }

      // Re-selects the stored return type after the rebuild. For example, a predefined name stays
      // selected because predefined types are always re-added.
      retTypeNameChoice.select( m_meth.retTypeName );
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    } catch(VdbSQLException vse)
    {
      VxxtTRACE.out(vse.reason);
      vse.printStackTrace();
    }
  }

  /**
   * Rebuilds column 2's choice items: predefined types for the version plus, if schemaName is
   * non-empty, the user types of that schema. Unlike the return-type list, it adds no empty entry.
   * Whatever was gathered before an exception is still installed.
   */
  private void fillParamTypeNameChoice(String schemaName)
  {
    Vector allTypeNames = new Vector();

    try
    {
      if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
      {
        if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
        {
          allTypeNames = VxxDatatypeConstants.getPredefinedObjectTypes(815);
        }
        else
        {
          allTypeNames = VxxDatatypeConstants.getPredefinedObjectTypes(80);
        }
      }
      else
      {
        allTypeNames = VxxDatatypeConstants.getPredefinedObjectTypes(70);
      }

      // Add UserType names from this schema name only
      if (!schemaName.equals(""))
      {
        // The schema is the query's only substitution parameter.
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(schemaName);
        VdbSQLItem sqlItem = sqlList.getSQLItem("AllUserDefinedTypesList");

        if (sqlItem != null)
        {
          VdbStringResultSet myRS = new VdbStringResultSet(m_objectTypeObj.executeQuery(sqlItem.doSubs(paramList)));
          for (int i = 0; i < myRS.getNumRows(); i++)
          {
            allTypeNames.addElement(myRS.getItem(i, 0));
          }
        }
      }
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    } catch(VdbSQLException vse)
    {
      VxxtTRACE.out(vse.reason);
      vse.printStackTrace();
    }

    // Replaces the items on the handler installed for column 2 in createParamsTable, so the next
    // edit of a type-name cell shows the new list.
    String[] items = new String[allTypeNames.size()];
    allTypeNames.copyInto(items);
    ((ChoiceInputHandler)paramsSpreadTable.getGrid().getColumnCellInputHandler(2)).setItems(items);
    VxxtTRACE.out("Filling paramType choice with predefineds and : ");
    VxxtTRACE.out(allTypeNames);
  }

  //*****************************************************************************
  // Required methods of FocusListener
  //*****************************************************************************
  public void focusGained(FocusEvent evt)
  {
  } // focusGained

  /**
   * Commits the method name to the record when the name field loses focus. Typing alone does not
   * update it.
   */
  public void focusLost(FocusEvent evt)
  {
    if (evt.getSource() == nameField)
    {
      lostFocusNameField();
    }
  } // focusLost

  //*****************************************************************************
  // Required methods of ItemListener
  //*****************************************************************************
  public void itemStateChanged(ItemEvent evt)
  {
    // Only SELECTED events are handled for the choices; DESELECTED events from them are ignored.
    // The checkbox handles both.
    if (evt.getStateChange() != ItemEvent.SELECTED && evt.getSource() != retTypeRefChkbox)
    {
        return;
    }

    // Dispatches by source. The REF checkbox reaches its handler for both checked and unchecked
    // changes.
    if (evt.getSource() == retTypeSchemaChoice)
    {
      onSelectRetTypeSchema();
    }
    else if (evt.getSource() == retTypeNameChoice)
    {
      onSelectRetTypeName();
    }
    else if (evt.getSource() == retTypeRefChkbox)
    {
      onSelectRetTypeRefChkbox();
    }
    else if (evt.getSource() == methTypeChoice)
    {
      onSelectMethType();
    }
    else if (evt.getSource() == paramTypeSchemaChoice)
    {
      // This inner test is always true here, because the guard above already dropped non-SELECTED
      // events from choices.
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
        VxxtTRACE.out("itemStateChanged(): commitCellEdit for paramTypeSchemaChoice(a) ");
        Grid g          = paramsSpreadTable.getGrid();
        Cell focusCell  = g.getFocusCell();
        String data     = paramTypeSchemaChoice.getSelectedItem();
        // Writes the chosen value into the focused cell's data, then commits, so the grid leaves
        // edit mode with the new value.
        g.getDataSource().setData( focusCell.column, focusCell.row, data );
        g.commitCellEdit();
      }
    }
    else if (evt.getSource() == paramTypeNameChoice)
    {
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
        VxxtTRACE.out("itemStateChanged(): commitCellEdit for paramTypeNameChoice(a) ");
        Grid g          = paramsSpreadTable.getGrid();
        Cell focusCell  = g.getFocusCell();
        String data     = paramTypeNameChoice.getSelectedItem();
        g.getDataSource().setData( focusCell.column, focusCell.row, data );
        g.commitCellEdit();
      }
    }
    else if (evt.getSource() == paramDirectionChoice)
    {
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
        VxxtTRACE.out("itemStateChanged(): commitCellEdit for paramDirectionChoice(a) ");
        Grid g          = paramsSpreadTable.getGrid();
        Cell focusCell  = g.getFocusCell();
        String data     = paramDirectionChoice.getSelectedItem();
        g.getDataSource().setData( focusCell.column, focusCell.row, data );
        g.commitCellEdit();
      }
    }
  } // itemStateChanged

  //*****************************************************************************
  // Required methods of ComponentListener
  //*****************************************************************************
  public void componentResized(ComponentEvent evt)
  {
  } // componentResized

  public void componentMoved(ComponentEvent evt)
  {
  } // componentMoved

  public void componentShown(ComponentEvent evt)
  {
  } // componentShown

  public void componentHidden(ComponentEvent evt)
  {
  } // componentHidden

  //*****************************************************************************
  // Required methods of KeyListener
  //*****************************************************************************
  public void keyPressed(KeyEvent evt)
  {
  } // keyPressed

  public void keyReleased(KeyEvent evt)
  {
  } // keyReleased

  public void keyTyped(KeyEvent evt)
  {
    // Only keys typed in the parameter-name editor matter, and they may add a row.
    if (evt.getComponent() == paramNameField)
    {
      keyPressedParamNameField();
    }
  } // keyTyped

  //*****************************************************************************
  // Required methods of TableEditListener
  //*****************************************************************************
  public void cellEditing(TableEvent evt)
  {
    // Decides whether an edit may start. Column 0 is always editable. Columns 1, 2 and 4 are
    // editable only for a parameter that already has a name. Column 3 also requires that the type
    // not be predefined. Every other case falls through to cancel the edit.
    int col = evt.getColumn();
    int row = evt.getRow();

    // The row must index an existing parameter, because the parameter object's fields decide
    // whether the edit is allowed.
    VtxAssert.notFalse( row>=0 && row<m_methParams.size());

    VbosOTMethParameter param = (VbosOTMethParameter)m_methParams.elementAt( row );
    VxxtTRACE.out("cellEditing(): param:(" + param + ")");

    if (col == 0)
    {
      // PARAMETER NAME
      return;
    }
    else if (col == 1)
    {
      VxxtTRACE.out("cellEditing(): TYPESCHEMA");
      if (!param.name.equals(""))
      {
        return;
      }
    }
    else if (col == 2)
    {
      VxxtTRACE.out("cellEditing(): TYPENAME");
      if (!param.name.equals(""))
      {
        // Refreshes the type list for this parameter's schema before the choice opens.
        fillParamTypeNameChoice(param.typeSchema);
        return;
      }
    }
    else if (col == 3)
    {
      // BOOLEAN
      boolean bPredef  = false;
      // Same three-way version test as in initializePage. If the check throws, the type is treated
      // as not predefined.
      try
      {
        if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
        {
          if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
          {
            bPredef  = VxxDatatypeConstants.isPredefinedType(param.typeName, 815);
          }
          else
          {
            bPredef  = VxxDatatypeConstants.isPredefinedType(param.typeName, 80);
          }
        }
        else
        {
          bPredef  = VxxDatatypeConstants.isPredefinedType(param.typeName, 70);
        }
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out(vlce.reason);
        vlce.printStackTrace();
      } catch (VdbSQLException vse)
      {
        VxxtTRACE.out(vse.reason);
        vse.printStackTrace();
      }

      // Example: a named parameter of a predefined type falls through and is cancelled, so REF
      // cannot be set on it.
      if (!param.name.equals("") && !bPredef)
      {
        return;
      }
    }
    else if (col == 4)
    {
      // DIRECTION
      if (!param.name.equals(""))
        return;
    }

    // cancel editing of cells that are not editable for this parameter
    if (evt instanceof Cancelable)
    {
      ((Cancelable)evt).cancel();
    }
  } // cellEditing

  /**
   * Updates dependent state after an edit completes. Column 0 copies the editor text into the
   * cell, a schema change refreshes the type list, and a predefined type with an empty schema also
   * triggers a refresh.
   */
  public void cellEdited(TableEvent evt)
  {
    int col = evt.getColumn();
    int row = evt.getRow();

    // Runs before the row assertion, so a name edit is stored even if the later checks fail.
    if (col == 0)
    {
      // refresh our data-structure with this data
      lostFocusParamNameField();
    }

    // The row must exist in m_methParams, because the parameter's fields are read below.
    VtxAssert.notFalse( row>=0 && row<m_methParams.size());
    VbosOTMethParameter param = (VbosOTMethParameter)m_methParams.elementAt( row );

    if (col == 1)
    {
      VxxtTRACE.out("cellEdited(): TYPESCHEMA");
      // refresh the paramTypeName choice
      if (!param.name.equals(""))
      {
        // A schema change makes the type-name list stale, so it is rebuilt for the new schema.
        fillParamTypeNameChoice(param.typeSchema);
      }
    }
    else if (col==2)
    {
      VxxtTRACE.out("cellEdited(): TYPENAME");
      boolean bPredef = false;
      try
      {
        if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
        {
          if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
          {
            bPredef  = VxxDatatypeConstants.isPredefinedType(param.typeName, 815);
          }
          else
          {
            bPredef  = VxxDatatypeConstants.isPredefinedType(param.typeName, 80);
          }
        }
        else
        {
          bPredef  = VxxDatatypeConstants.isPredefinedType(param.typeName, 70);
        }
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out(vlce.reason);
        vlce.printStackTrace();
      } catch (VdbSQLException vse)
      {
        VxxtTRACE.out(vse.reason);
        vse.printStackTrace();
      }

      // The list is refilled only when the schema is empty, which gives predefined types alone.
      if (bPredef)
      {
        if (param.typeSchema.equals(""))
        {
          // refresh the choice
          fillParamTypeNameChoice(param.typeSchema);
        }
      }
    }
  } // cellEdited

  // Other event handlers
  private void lostFocusNameField()
  {
    // Stores the field's mixed-case text, not plain getText.
    m_meth.name =  nameField.getMixedCaseText(); // Function/Procedure name
  } // lostFocusNameField

  private void lostFocusParamNameField()
  {
    // Writes the editor text into whichever cell currently has focus, which during a column 0 edit
    // is the name cell being edited.
    Grid g          = paramsSpreadTable.getGrid();
    Cell focusCell  = g.getFocusCell();
    g.getDataSource().setData( focusCell.column, focusCell.row, paramNameField.getText() );
  } // lostFocusParamNameField

  private void onSelectMethType()
  {
    // A null selection becomes "", which keeps the kind comparisons null-safe.
    String methType = methTypeChoice.getSelectedItem();
    if (methType == null) methType = "";
    m_meth.methType = methType;
    // Choosing PROCEDURE clears all three return-type fields and disables their controls. Any
    // other kind re-enables the choices and recomputes only whether REF is allowed.
    if (methType.equals("PROCEDURE"))
    {
      // clear the retType
      m_meth.retTypeSchema = "";
      m_meth.retTypeName   = "";
      m_meth.retTypeRef    = "";

      retTypeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
      retTypeNameChoice.select("");
      retTypeRefChkbox.setState(false);

      retTypeSchemaChoice.setEnabled(false);
      retTypeNameChoice.setEnabled(false);
      retTypeRefChkbox.setEnabled(false);
    }
    else
    {
      retTypeSchemaChoice.setEnabled(true);
      retTypeNameChoice.setEnabled(true);

      // retTypeRefChkBox
      boolean bPredef = false;
      try
      {
        if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
        {
          if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
          {
            bPredef = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName, 815);
          }
          else
          {
            bPredef = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName, 80);
          }
        }
        else
        {
          bPredef = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName, 70);
        }
      }
      catch (VdbLostConnectionException vlce)
      {
          VxxtTRACE.out(vlce.reason);
          vlce.printStackTrace();
      } catch (VdbSQLException vse)
      {
          VxxtTRACE.out(vse.reason);
          vse.printStackTrace();
      }

      // The checkbox state is left as is here. Only its enabled flag follows the current return
      // type.
      retTypeRefChkbox.setEnabled(!bPredef && !m_meth.retTypeName.equals(""));
    }
  }

  private void onSelectRetTypeSchema()
  {
    // Maps the no-schema entry to "" and stores any other choice as the schema name.
    String choiceText = retTypeSchemaChoice.getSelectedItem();
    if (choiceText == null) choiceText = "";
    if (choiceText.equals(m_msgBundle.getMessage("3140", false)))
    {
      m_meth.retTypeSchema = "";   // No Name
    }
    else
    {
      m_meth.retTypeSchema = choiceText;
    }

    // clear retType since we've changed schemas
    m_meth.retTypeName = "";
    // Changing schema drops the return type and REF, because the old type may not exist in the new
    // schema.
    m_meth.retTypeRef  = "";

    // The rebuilt list selects the now-empty retTypeName, which is the blank first entry.
    fillRetTypeChoice();
    retTypeRefChkbox.setState(false);
    retTypeRefChkbox.setEnabled(false);
  }

  private void onSelectRetTypeName()
  {
    // Stores the chosen name first, so the refill below re-selects it.
    String choiceText = retTypeNameChoice.getSelectedItem();
    if (choiceText == null) choiceText = "";
    m_meth.retTypeName = choiceText;

    // Set the Schema to blank when a predefined type is chosen
    boolean bPredef = false;
    try
    {
      if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
      {
        if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
        {
          bPredef = VxxDatatypeConstants.isPredefinedType(choiceText, 815);
        }
        else
        {
          bPredef = VxxDatatypeConstants.isPredefinedType(choiceText, 80);
        }
      }
      else
      {
        bPredef = VxxDatatypeConstants.isPredefinedType(choiceText, 70);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    } catch (VdbSQLException vse)
    {
      VxxtTRACE.out(vse.reason);
      vse.printStackTrace();
    }
    // Example: picking a predefined type while a schema is chosen resets the schema to the
    // no-schema entry. The list then rebuilds with predefined types only, and the chosen name
    // stays selected.
    if (bPredef)
    {
      m_meth.retTypeSchema = "";
      retTypeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
      fillRetTypeChoice();
    }

    m_meth.retTypeRef    = "";
    retTypeRefChkbox.setState(false);
    // REF is cleared on every type change and offered only for a non-empty, non-predefined type.
    retTypeRefChkbox.setEnabled(!bPredef && !choiceText.equals(""));
  }

  private void onSelectRetTypeRefChkbox()
  {
    // Maps the checkbox to the record's two stored values, "REF" or "".
    if (retTypeRefChkbox.getState()) 
    {
      m_meth.retTypeRef = "REF";
    }
    else
    {
      m_meth.retTypeRef = "";
    }
  }

  private void keyPressedParamNameField()
  {
    // When the list is empty, size() - 1 is -1, which never matches a row, so no parameter is
    // added.
    Grid g = paramsSpreadTable.getGrid();

    // typing in the last row adds a new empty parameter row
    if (g.getFocusCell().row == m_methParams.size() - 1)
    {
      ((VtosOTMethParamDataSource)g.getDataSource()).addEmptyParam();
    }
  }

  static void dumpOneMeth( VbosOTMeth meth )
  {
    VxxtTRACE.out("\t" + meth.name + "[" + meth.number + "," + meth.id + "]");
    VxxtTRACE.out("\t\t" + meth.methType + "=" + meth.retTypeSchema + "-" + meth.retTypeName + "-" + meth.retTypeRef);                
    VxxtTRACE.out("\t\t" + meth.bPragmaWNDS + "-" + meth.bPragmaWNPS + "-" + meth.bPragmaRNDS + "-" + meth.bPragmaRNPS);
    VxxtTRACE.out("\t\tParameters:" + meth.paramSequencer);
    // Reads meth.paramList, not the m_methParams list the grid edits, so it shows the parameters
    // held on the record.
    for(int i = 0; i < meth.paramList.length; i++)
    {
      VxxtTRACE.out("\t\t(" + meth.paramList[i].name + "," + 
                      meth.paramList[i].number + "," + 
                      meth.paramList[i].typeSchema + "," + 
                      meth.paramList[i].typeName + "," + 
                      meth.paramList[i].typeRef + "," + 
                      meth.paramList[i].direction + "," + 
                      meth.paramList[i].id + ")");
    }
  }
}
