/*
 * Shows and edits a PL/SQL object's name, schema and source on one property-sheet page. For
 * packages and package bodies it also lists the object's methods, and for an existing object it
 * adds a status bar, Compile and Show/Hide Errors buttons and an error list. onCreatePage builds
 * the components once and initializePage fills them from the wrapped VbosPLSqlObject, so
 * initializePage relies on onCreatePage having run first. Edits go back to the object when the
 * name field or editor loses focus (or, in show-SQL mode, on every text change) and mark the page
 * modified. The error and method lists are built lazily, cached behind two flags, and kept one
 * entry per row, so that a click on row i can select the source line of m_errors or m_methods
 * element i. The edit button opens a property sheet for the matching package or body, by
 * reflection if that object exists and through VtoCreateParameter if it does not.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.NullLanguage;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Implements the  general property page of all
 * PL/SQL objects.
 * 
 * @see oracle.sysman.vto.VtoDBPropertyPage
 * 
 */
class VtosPLSqlObjectGenPage extends VtoDBPropertyPage implements FocusListener,
    ItemListener,
    ActionListener,
    TextListener,
    ComponentListener,
    MouseListener
{

  /**
   * Static because the constructor must pass a title to super(), and only static members can be
   * used in that call; every page shares this one bundle.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle ("Vtos");
  /**
   * Stays null until getImgBundle creates it, so read it only through that method.
   */
  private ImageBundle m_imgBundle;
  private ImageCanvas m_plSqlObjectImage;

  private VtxQuotedTextField m_nameField;
  private LWChoice           m_schemaChoice;

  /**
   * Package-visible editor holding the object's source; onCreatePage attaches this page as its
   * focus, text and (for existing objects outside ASM mode) mouse and key listener.
   */
  CodeEditor                 m_sourceArea;

  private LWLabel            m_statusValueLabel;
  private LWButton           m_editButton;
  private LWButton           m_compileButton;
  private LWButton           m_showHideErrorsButton;

  private Splitter           m_splitter              = null;
  private Splitter           m_methodSplitter        = null;
  private VtoShowSQLPanel    m_showErrorPanel;
  private VtoShowSQLPanel    m_showMethodsPanel;

  /**
   * Created only outside ASM mode for types 5 and 6 (package and body) and null otherwise;
   * refreshMethodsPanel and textValueChanged check for null before using it.
   */
  private MethodsTextArea    m_methodsTextArea;
  /**
   * Created only for an existing object outside ASM mode, together with the status bar, splitter
   * and error buttons.
   */
  private ErrorTextArea      m_errorTextArea;
  /**
   * Shows the 1-based caret line and column; it exists only in the status-bar layout built for
   * existing objects.
   */
  LWLabel                    m_posLabel;

  EwtContainer               m_statusPanel;
   
  /**
   * Holds the VbosError objects in the same order as the lines of m_errorText, so row i of the
   * error area maps to element i here.
   */
  private Vector             m_errors                = new Vector();
  /**
   * Holds the VbosMethod objects in the same order as the lines of m_methodsText, so row i of the
   * methods area maps to element i here.
   */
  private Vector             m_methods                = new Vector();
  /**
   * Cached error list text; rebuilt by getErrorText only while m_errorsNeedInit is true.
   */
  private String             m_errorText             = "";
  private String             m_methodsText             = "";
  /**
   * Error row to highlight, read by ErrorTextArea; -1 means no highlighted row.
   */
  private int                m_selectedRow           = -1;
  /**
   * Method row to highlight, read by MethodsTextArea; -1 means none, and textValueChanged and
   * resetMethodsPanel reset it to -1.
   */
  private int                m_methodSelectedRow     = -1;
  private boolean            m_isCreating;
  private String             m_displayName           = "";
  /**
   * Set by initializePage and after a compile so that the next getErrorText or getMethodsText
   * fetches fresh data from the object.
   */
  private boolean            m_errorsNeedInit        = true;
  private boolean            m_methodsNeedInit        = true;

  private VbosPLSqlObject    m_obj;
  private VtosSchemaSQLList  m_sqlList;

  /**
   * Preferred width in columns for both the error and the methods text areas.
   */
  private static short       ERROR_DISPLAY_COLUMNS = 60;

  /**
   * Set when the source text changes, which stops method clicks from jumping, since the stored
   * method line numbers may no longer match the edited text; resetMethodsPanel clears it.
   */
  private boolean            m_noJump = false;

  /**
   * -1 means not yet fetched; getPLSqlObjectType fills it on first use.
   */
  private int                m_plSqlObjectType = -1;
  /**
   * Last known name and schema, kept up to date by lostFocusNameField and selectedSchemaChoice and
   * read by doEdit and setDefaultParameters.
   */
  private String             m_objName = "";
  private String             m_schemaName = "";


  /**
   * Constructs a VtosPLSqlObjectGenPage object to view the general
   * details of a PL/SQL object.
   * 
   * @param obj the PL/SQL object represented in a property sheet
   * 
   */
  public VtosPLSqlObjectGenPage (VbosPLSqlObject obj, VtosSchemaObject parent)
  {
    // The page title comes from the static message bundle, which is usable here before any
    // instance field is set.
    super (m_msgBundle.getMessage ("3016", false), parent);
    m_obj = obj;
    m_sqlList = new VtosSchemaSQLList();
    setReinitOnApply(true);
  }


  /**
   * Creates the image bundle on first call and returns the same one afterwards.
   */
  private ImageBundle getImgBundle ()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle (getImageLoader (), "Vtos");
    }
    return m_imgBundle;
  }


  /**
   * Set the PL/SQL object represented by this property page.
   * 
   * @param object the PL/SQL object represented in the property sheet
   * 
   */
  public void setObject (VboObject object)
  {
    // Narrows the generic object reference to a VbosPLSqlObject through its helper; the cached
    // type in m_plSqlObjectType is not reset here.
    m_obj = VbosPLSqlObjectHelper.narrow (object);
  }


  /**
   * Initialize the property page when it becomes active.
   * 
   */
  public void onSetActive ()
  {
    // Chooses the help topic by object type: 3 is treated as a function, 7 as a procedure, 5 as a
    // package and any other value as a package body; ASM mode uses a different set of topics.
    if (isASMMode ())
    {
      getPS ().setHelpBook ("master");
      int nPLSqlType = getPLSqlObjectType();
      if (nPLSqlType == 3)
      {
        getPS ().setHelpTopic ("vtzFunction_Property_Sheet_General_Page");
      }
      else if (nPLSqlType == 7)
      {
        getPS ().setHelpTopic ("vtzProcedure_Property_Sheet_General_Page");
      }
      else if (nPLSqlType == 5)
      {
        getPS ().setHelpTopic ("vtzPackage_Property_Sheet_General_Page");
      }
      else
      {
        getPS ().setHelpTopic ("vtzPackage_Body_Property_Sheet_General_Page");
      }
    }
    else
    {
      getPS ().setHelpBook ("master");
      int nPLSqlType = getPLSqlObjectType();
      if (nPLSqlType == 3)
      {
        getPS ().setHelpTopic ("VtosFunction");
      }
      else if (nPLSqlType == 7)
      {
        getPS ().setHelpTopic ("VtosProcedure");
      }
      else if  (nPLSqlType == 5)
      {
        getPS ().setHelpTopic ("VtosPackage");
        // Only packages and bodies outside ASM mode show the edit button; both layouts in
        // onCreatePage create it hidden, so it is never null here.
        m_editButton.setVisible (true);
        // The label depends on whether this object is new; for example, a package being created
        // gets message 6123 and an existing one gets 6121.
        if (m_isCreating)
        {
          m_editButton.setLabel (m_msgBundle.getMessage ("6123", false));
        }
        else
        {
          m_editButton.setLabel (m_msgBundle.getMessage ("6121", false));
        }
      }
      else
      {
        getPS ().setHelpTopic ("VtosPackageBody");
        m_editButton.setVisible (true);
        if (m_isCreating)
        {
          m_editButton.setLabel (m_msgBundle.getMessage ("6122", false));
        }
        else
        {
          m_editButton.setLabel (m_msgBundle.getMessage ("6120", false));
        }
      }
    }
    
    // Called after the help book and topic are set.
    super.onSetActive ();
  }


  protected VboObject getObject ()
  {
    return m_obj;
  }


  /**
   * Layout the components and create the user interface.
   * 
   */
  protected void onCreatePage ()
  {
    // Read once here; this decides between the status-bar layout for existing objects and the
    // simpler layout for new ones.
    m_isCreating = getVtoObject().isCreating();

    // Any type other than 3, 7 or 5 gets the package-body image.
    int type = getPLSqlObjectType();
    if (type == 3)
    {
      m_plSqlObjectImage = new ImageCanvas (getImgBundle ().getImage ("1006"));
    }
    else if (type == 7)
    {
      m_plSqlObjectImage = new ImageCanvas (getImgBundle ().getImage ("1009"));
    }
    else if (type == 5)
    {
      m_plSqlObjectImage = new ImageCanvas (getImgBundle ().getImage ("1007"));
    }
    else   /* Must be a package body */
    {
      m_plSqlObjectImage = new ImageCanvas (getImgBundle ().getImage ("1008"));
    }

    this.setLayout (new BorderLayout ());
    // The page listens to its own show events so componentShown can move focus to the name field.
    addComponentListener (this);

    GridBagLayout gridbag = new GridBagLayout ();
    GridBagConstraints constraints = new GridBagConstraints ();
    // One constraints object is reused for many components, so each field changed for one
    // component is set back right after its setConstraints call to keep it from applying to the
    // next one.
    constraints.insets = new Insets (1, 1, 1, 1);
    constraints.anchor = GridBagConstraints.NORTHWEST;

    //-- top gridbag panel
    EwtContainer gridbagPanel = new EwtContainer ();
    gridbagPanel.setLayout (new BorderLayout ());
    add (gridbagPanel, BorderLayout.NORTH);

    EwtContainer stuffPanel = new EwtContainer ();
    stuffPanel.setLayout (gridbag);
    gridbagPanel.add (stuffPanel, BorderLayout.NORTH);

    //----- PLace object icon at left
    EwtContainer plSqlObjectPanel = new EwtContainer ();
    plSqlObjectPanel.setLayout (new BorderLayout ());
    // Only the icon panel fills its cell; fill goes back to NONE before the name labels are laid
    // out.
    constraints.fill = constraints.BOTH;
    gridbag.setConstraints (plSqlObjectPanel, constraints);
    constraints.fill = constraints.NONE;
    plSqlObjectPanel.add (m_plSqlObjectImage);
    stuffPanel.add (plSqlObjectPanel);

    EwtContainer namePanel = new EwtContainer ();
    namePanel.setLayout (gridbag);
    gridbag.setConstraints (namePanel, constraints);
    LWLabel nameLabel = new LWLabel (m_msgBundle.getMessage ("3017", false), 1);
    // REMAINDER ends the row after the name label, so the schema label falls on the next row.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // The height of the first row seems to depend on the label components
    // so if you add a couple of extra pixels, things start to keep their shape
    // at lower resolutions
    constraints.ipady = 7;
    gridbag.setConstraints (nameLabel, constraints);
    constraints.gridwidth = 1;
    namePanel.add (nameLabel);
    LWLabel schemaLabel = new LWLabel (m_msgBundle.getMessage ("3018", false), 1);    
    gridbag.setConstraints (schemaLabel, constraints);
    namePanel.add (schemaLabel);
    stuffPanel.add (namePanel);

    // Removes the extra vertical padding so that it applies only to the two labels above.
    constraints.ipady = 0;

    EwtContainer stuffPanel2 = new EwtContainer ();
    stuffPanel2.setLayout (gridbag);
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    // The panel holding the name field and schema choice takes the spare width (weightx 1.0),
    // which lets both controls stretch horizontally.
    gridbag.setConstraints (stuffPanel2, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;

    //----- PLace name field 
    m_nameField = new VtxQuotedTextField ();
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    // The name field ends its row, so the schema choice sits below it, next to the schema label.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints (m_nameField, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    constraints.gridwidth = 1;
    // Focus loss copies the name into the object, and text changes mark the page modified.
    m_nameField.addFocusListener (this);
    m_nameField.addTextListener (this);

    // Add the name field to the layout
    stuffPanel2.add (m_nameField);
    nameLabel.setLabelFor(m_nameField);

    // Set the pop up choice
    m_schemaChoice = new LWChoice ();

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    gridbag.setConstraints (m_schemaChoice, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    // GridBagLayout keeps a copy of the constraints given to setConstraints, so this change
    // affects only components constrained later, not the schema choice.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    stuffPanel2.add (m_schemaChoice);

    m_schemaChoice.addItemListener (this);

    stuffPanel.add (stuffPanel2);

    schemaLabel.setLabelFor (m_schemaChoice);
    
    String srcLabel = "";
    EwtContainer sourcePanel = new EwtContainer ();
    sourcePanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage ("3900", false)));
    sourcePanel.setLayout (new BorderLayout ());

    // Create a small panel for the Methods text area.
    // It is visible if the object is valid

    if (!isASMMode() && (type == 5 || type == 6))
    {
      // Built only outside ASM mode for packages (5) and bodies (6); it is read-only and shows one
      // method signature per row.
      m_methodsTextArea = new MethodsTextArea (this, "", PLSQL.getLanguage (), 10, 50);
      m_methodsTextArea.setEditable (false);
      Color c = getUIDefaults ().getColor (LookAndFeel.LIGHT_INTENSITY);
      m_methodsTextArea.setBackground (c);

      m_methodsTextArea.setPreferredColumns (ERROR_DISPLAY_COLUMNS);
      ScrollBox methodScroller = new ScrollBox (m_methodsTextArea, 0, 0);
      // Clicks in this area jump to the clicked method's line in the source.
      m_methodsTextArea.addMouseListener (this);

      m_showMethodsPanel = new VtoShowSQLPanel ();
      m_showMethodsPanel.setLayout (new BorderLayout ());
      c = UIManager.getColor (LookAndFeel.DARK_LOOK);
      m_showMethodsPanel.setBackground (c);
      m_showMethodsPanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage ("4034", false)));
      m_showMethodsPanel.add ("Center", methodScroller);

      constraints.weightx = 2.0;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      gridbag.setConstraints (m_showMethodsPanel, constraints);
      sourcePanel.add (m_showMethodsPanel, "North");
    }

    // Source editor with PL/SQL highlighting and a preferred size of 12 rows by 50 columns;
    // refreshSourcePanel turns highlighting off for wrapped objects.
    m_sourceArea = new CodeEditor (srcLabel, PLSQL.getLanguage (), 12, 50);
    m_sourceArea.setTextStyleMap (TextStyleMap.getDefault ());


    m_sourceArea.addFocusListener (this);
    m_sourceArea.addTextListener (this);

    // Keeps the editor's default font when no preferred mono font is available.
    Font f = getPreferredMonoFont ();
    if (f != null)
      m_sourceArea.setFont (f);

    // Without a methods panel the editor fills the source group; otherwise a splitter puts the
    // methods list above the editor.
    if (m_showMethodsPanel == null)
      sourcePanel.add (new ScrollBox (m_sourceArea, 0, 0), "Center");
    else
    {
      // Create a splitter
      ScrollBox sourceScrollBox = new ScrollBox (m_sourceArea, 0, 0);
      m_methodSplitter = new Splitter (m_showMethodsPanel, sourceScrollBox, true);
      m_methodSplitter.setSizeRatio (0.2);
      sourcePanel.add (new ScrollBox (m_methodSplitter, 0, 0), "Center");
    }

    // An existing object outside ASM mode gets the status bar, Compile and Show/Hide Errors
    // buttons and a split error panel; otherwise only a hidden edit button is added.
    if (m_isCreating == false && !isASMMode())
    {
      // Create status bar
      EwtContainer statusPanel = new EwtContainer ();
      statusPanel.setLayout (new GridBagLayout ());

      m_statusPanel = new EwtContainer ();
      m_statusPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
      
      LWLabel statusLabel = new LWLabel (m_msgBundle.getMessage ("3901",  false), 1);
      m_statusPanel.add (statusLabel);
      
      m_statusValueLabel = new LWLabel (m_msgBundle.getMessage ("3903", false), 1);
      m_statusPanel.add (m_statusValueLabel);
      
      // The position label starts at "(1,1)" and is updated on key release and mouse click in the
      // editor.
      m_statusPanel.add (new LWLabel (" (Ln, Col):"));
      m_posLabel = new LWLabel ("(1,1)");
      m_statusPanel.add (m_posLabel);
      
      m_sourceArea.addMouseListener (this);
      m_sourceArea.addKeyListener (new KeyAdapter ()
      {
          public void keyReleased (KeyEvent ke)
          {
            // Editor positions are 0-based, so a caret at row 0, column 4 shows as "(1,5)".
            CodeEditor.Position pos = m_sourceArea.getSelectionEndPosition ();
            m_posLabel.setText ("(" +  (pos.getRow () + 1)+ "," +  (pos.getColumn () + 1)+ ")");
            m_statusPanel.validate ();
          }
      });
      
      // addComponent takes gridheight before gridwidth, so this places the status panel at cell
      // (0,0), one column wide and three rows high, taking all spare space.
      addComponent (statusPanel, m_statusPanel, (GridBagConstraints.NORTHWEST), (GridBagConstraints.BOTH), 
          3, 1, 0, 0, new Insets (0, 0, 0, 0), 0, 0, 1.0, 1.0);
      
      EwtContainer p = new EwtContainer ();
      p.setLayout (new FlowLayout (FlowLayout.RIGHT));
      
      m_editButton = new LWButton ();
      m_editButton.addActionListener (this);
      // Stays hidden until onSetActive shows it for a package or body.
      m_editButton.setVisible (false);
      p.add (m_editButton);

      ButtonBar buttonBar = new ButtonBar ();
      p.add (buttonBar);
      buttonBar.setAlignment (2);

      m_compileButton = new LWButton (m_msgBundle.getMessage ("3904", false));
      m_compileButton.addActionListener (this);
      buttonBar.add (m_compileButton);

      m_showHideErrorsButton = new LWButton (m_msgBundle.getMessage ("3905", false));
      m_showHideErrorsButton.addActionListener (this);
      buttonBar.add (m_showHideErrorsButton);

      // gridx RELATIVE puts the button panel just after the status panel in the same row; weightx
      // 0.0 leaves the spare width to the status panel.
      addComponent (statusPanel, p, (GridBagConstraints.EAST), (GridBagConstraints.BOTH), 1, 1, 
                    GridBagConstraints.RELATIVE, 0, new Insets (0, 0, 0, 0), 0, 0, 0.0, 1.0);

      
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      gridbag.setConstraints (statusPanel, constraints);
      sourcePanel.add (statusPanel, "South");

      //-- create the error text area. this area is initially not visible
      m_errorTextArea = new ErrorTextArea (this, "");
      m_errorTextArea.setEditable (false);
      Color c = getUIDefaults ().getColor (LookAndFeel.LIGHT_INTENSITY);
      m_errorTextArea.setBackground (c);

      m_errorTextArea.setPreferredColumns (ERROR_DISPLAY_COLUMNS);
      ScrollBox errorScroller = new ScrollBox (m_errorTextArea, 0, 0);
      m_errorTextArea.addMouseListener (this);

      m_showErrorPanel = new VtoShowSQLPanel ();
      m_showErrorPanel.setLayout (new BorderLayout ());
      c = UIManager.getColor (LookAndFeel.DARK_LOOK);
      m_showErrorPanel.setBackground (c);
      m_showErrorPanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage ("4025", false)));
      m_showErrorPanel.add ("Center", errorScroller);
      m_showErrorPanel.setVisible (false);

      validate ();
      
      // The splitter holds the source group and the error panel; showErrors moves its divider when
      // the errors appear.
      m_splitter = new Splitter (sourcePanel, m_showErrorPanel, true);
      this.add (m_splitter);
    }
    else
    {
      ButtonBar buttonBar = new ButtonBar ();
      buttonBar.setAlignment (2);

      // In ASM mode onSetActive never shows this button; outside it, the "Edit" label is replaced
      // there for packages and bodies.
      m_editButton = new LWButton ("Edit");
      m_editButton.addActionListener (this);
      m_editButton.setVisible (false);
      buttonBar.add (m_editButton);
      sourcePanel.add (buttonBar, "South");
      this.add (sourcePanel);
    }
    
    // Assumes the page's object is a VtosSchemaObject; the choice is filled from its schema
    // source, so initializePage can then select the object's schema by name.
    VtosSchemaObject parent = (VtosSchemaObject) getVtoObject();
    m_schemaChoice.setDataSource (parent.getSchemaSource());

  }


  /**
   * Initialze the values in the user interface.
   * 
   */
  protected void initializePage ()
  {
    // Forces the next getErrorText and getMethodsText calls to fetch fresh data instead of the
    // cached text.
    m_errorsNeedInit  = true; 
    m_methodsNeedInit = true; 
    try
    {
      // If this or a later getter throws one of the caught exceptions, the remaining fields keep
      // their old values and only the focus step at the end still runs.
      m_obj.init (3);
      m_objName = m_obj.getObjectName();
      m_nameField.setText (m_objName);
      
      // Name and schema can be changed only while creating or in ASM mode.
      m_nameField.setEnabled (m_isCreating || isASMMode());
      
      m_schemaName = m_obj.getSchemaName();
      m_schemaChoice.select (m_schemaName);
      m_schemaChoice.setEnabled (m_isCreating || isASMMode());

      int type = getPLSqlObjectType();
      if (type == 3)
      {
        m_displayName = m_msgBundle.getMessage ("3003", false);
      }
      else if (type == 5)
      {
        m_displayName = m_msgBundle.getMessage ("3006", false);
      }
      else if (type == 6)
      {
        m_displayName = m_msgBundle.getMessage ("3005", false);
      }
      else
      {
        m_displayName = m_msgBundle.getMessage ("3007", false);
      }

      // The fetched source is kept when it is non-empty, when the object already exists, or in ASM
      // mode; only a new object with empty source outside ASM mode gets a template.
      String src = m_obj.getSource ();
      
      if ((!src.equals ("")) ||
          (m_isCreating == false) ||
          isASMMode())
      {
        // Trim trailing padding from the fetched source
        int len = src.length();
        if (len > 1)
          if (Character.isIdentifierIgnorable(src.charAt (len-1)))
            src = src.substring(0,len-1);
      }
      else
      {
        // The templates begin where the object header ends and use angle-bracket placeholders; the
        // package template (5) has only declarations, while the body template (6) adds begin/end
        // bodies.
        if (getPLSqlObjectType () == 5)
        {
          src = "as\n  function <function name>(<argument name> <in out nocopy> <argument datatype> <default value>)\n    return <return_datatype>;\n  procedure <procedure name>(<argument name> <in out nocopy> <argument datatype> <default value>);\nend;";
        }
        else if (getPLSqlObjectType () ==  6)
        {
          src = "as\n  function <function name>\n    (<argument name> <in out nocopy> <argument datatype> <default value>)\n      return <return_datatype>\n       is\n       begin\n         <function body>\n       end;\n  procedure <procedure name>\n    (<argument name> <in out nocopy> <argument datatype> <default value>)\n       is\n       begin\n         <procedure body>\n       end;\nend;";
        }
        else if (getPLSqlObjectType () ==  3)
        {
          src = "(\n <argument name> <in out nocopy> <argument datatype> <default value>\n)\nreturn <return_datatype>\nas\nbegin\n <function body>\nend;";
        }
        else if (getPLSqlObjectType () ==  7)
        {
          src = "(\n <argument name> <in out> <argument datatype> <default value>\n)\nas\nbegin\n <procedure body>\nend;";
        }
      }

      m_sourceArea.setText (src);

      // New objects and ASM mode skip the status, error and method refresh; outside ASM mode a new
      // object's methods panel is hidden.
      if (m_isCreating || isASMMode())
      {
        if (!isASMMode() && isASMMode ()== false && m_showMethodsPanel != null)
        {
          m_showMethodsPanel.setVisible (false);
          validate ();
        }
      }
      else
      {
        // The status goes first because refreshMethodsPanel and refreshErrorsPanel decide
        // visibility from the status label's text.
        refreshStatus ();
        refreshSourcePanel ();
        refreshMethodsPanel ();
        refreshErrorsPanel ();
      }
    }
    catch (VboInitFailureException viie)
    {
      VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " + viie.getMessage ());
      viie.printStackTrace ();
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " + viie.getMessage ());
      viie.printStackTrace ();
    }

    // Runs even when loading failed, so focus still moves to the name field while creating.
    setInitialFocus();
  }


  /**
   * A wrapped object's source is shown read-only, disabled and without PL/SQL highlighting;
   * otherwise editing and highlighting are turned back on.
   */
  private void refreshSourcePanel ()
  {
    // if the object is wrapped then you can not edit the source
    if (m_obj.isWrapped () ) 
    {
      m_sourceArea.setEditable (false);
      m_sourceArea.setEnabled (false);
      m_sourceArea.setLanguage (NullLanguage.getLanguage ());
    }
    else
    {
      m_sourceArea.setEditable (true);
      m_sourceArea.setEnabled (true);
      m_sourceArea.setLanguage (PLSQL.getLanguage ());
    }
    validate ();
  }

  /**
   * Uses m_showMethodsPanel without a null check, so callers must return first when it is null, as
   * refreshMethodsPanel does. Clearing the selected row and m_noJump lets method clicks jump again
   * after a refresh.
   */
  private void resetMethodsPanel ()
  {
    // if the object is wrapped then you can not view the methods
    if (m_obj.isWrapped ()) 
    {
      m_showMethodsPanel.setVisible (false);
    }
    else
    {
      m_methodSelectedRow = -1;
      m_noJump = false;
      m_methodsTextArea.setEnabled (true);
      m_showMethodsPanel.setVisible (true);
    }

    validate ();
  }

  // Refresh the methods panel *if* the object is valid.
  // Otherwise hide it.
  
  private void refreshMethodsPanel ()
  {
    if (m_showMethodsPanel == null)
        return;

    resetMethodsPanel();
    
    // Compared case-insensitively with "valid"; any other status text hides the methods list.
    boolean isValid = m_statusValueLabel.getText ().equalsIgnoreCase ("valid");

    if (m_methodsTextArea != null)
    {
      String methodsText = getMethodsText ();
      // The list is shown only for a valid object that has at least one method.
      if (isValid && !methodsText.equals(""))
      {
        m_methodsTextArea.setText (methodsText);
      }
      else
      {
        m_showMethodsPanel.setVisible (false);
      }
    }

    validate();
  }

  private void refreshErrorsPanel ()
  {
    // Errors are shown, and the Show/Hide button enabled, only when the status reads "Invalid" in
    // any letter case; this uses the status-bar controls, which exist only for existing objects
    // outside ASM mode.
    boolean isInvalid = m_statusValueLabel.getText ().equalsIgnoreCase ("Invalid");

    // Called even when the object is valid, which also fills m_errors.
    String errorText = getErrorText ();
    m_showHideErrorsButton.setEnabled (isInvalid);

    if (m_errorTextArea != null)
    {
      if (isInvalid)
      {
        m_errorTextArea.setText (errorText);
        // showErrors does nothing while the page height is still zero, so in that case the text is
        // set but the panel stays hidden.
        showErrors ();
      }
      else   //-- not invalid
      {
        hideErrors ();
      }
    }
  }


  private void refreshStatus ()
  {
    try
    {
      // If the object cannot give its status, the label keeps its previous text.
      String status = m_obj.getStatus ();
      m_statusValueLabel.setText (status);
      m_statusValueLabel.validate ();
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " + viie.getMessage ());
      viie.printStackTrace ();
    }
  }


  private String getErrorText ()
  {
    if (m_errorsNeedInit)
    {
      m_errorText = "";
      try
      {
        VbosError[] errors = m_obj.getErrors ();
        // Returns early without clearing m_errorsNeedInit, so the next call asks the object again.
        if (errors == null)
        {
          return m_errorText;
        }
        m_errors.removeAllElements ();

        for (int i = 0; i < errors.length; i++)
        {
          VbosError e = errors[i];
          m_errors.addElement (e);
          String errorData = m_msgBundle.getMessage ("4631",  false) + e.lineNum;
          errorData += m_msgBundle.getMessage ("4632",  false) + e.columnNum;
          errorData += m_msgBundle.getMessage ("4633",  false) + e.errorText;
          errorData.trim ();

          //-- replace all '\n' and '\r' with a ' '
          for (;;)
          {
            // replace swaps every occurrence at once, so the loop stops on its second check.
            int nlIndex = errorData.indexOf ("\n");
            int enterIndex = errorData.indexOf ("\r");
            if ((nlIndex == -1) && (enterIndex == -1))
            {
              break;
            }
            errorData = errorData.replace('\n', ' ');
            errorData = errorData.replace('\r', ' ');
          }
          m_errorText = m_errorText + errorData + "\n";
        }
      }
      catch (VboInsufficientInitException viie)
      {
        VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " + viie.getMessage ());
        viie.printStackTrace ();
      }  
      // Cleared even after the exception, so the text built so far stays cached until a refresh
      // sets the flag again.
      m_errorsNeedInit = false;
    }

    return m_errorText;
  }

  /**
   * Builds one line per method in m_methods order: type, name and, when there are arguments, "(
   * name mode type, ... );". Example: type "procedure", name "p", arguments (x IN NUMBER) and (y
   * OUT DATE) give "procedure p( x IN NUMBER, y OUT DATE);"; a method without arguments gives just
   * "procedure p".
   */
  private String getMethodsText ()
  {
    if (m_methodsNeedInit)
    {
      m_methodsText = "";
      try
      {
        VbosMethod[] methods = m_obj.getMethods ();
        // Returns early without clearing m_methodsNeedInit, so the next call fetches again.
        if (methods == null)
          return m_methodsText;

        m_methods.removeAllElements ();

        for (int i = 0; i < methods.length; i++)
        {
          VbosMethod method = methods[i];
          m_methods.addElement (method);

          m_methodsText += method.methodType;
          m_methodsText += " " + method.methodName;
          if (method.arguments != null && method.arguments.length > 0)
          {
            int nArgs = method.arguments.length;
            m_methodsText += "( ";
            for (int j = 0; j < nArgs; ++j)
            {
              VbosArgument  argument = method.arguments[j];
              m_methodsText += argument.argName + " " + argument.inOrOut + " " + argument.dataType;
              if (j < nArgs - 1)
              {
                m_methodsText += ", ";
              }
            }
            m_methodsText += ");";
          }

          m_methodsText.trim ();
          m_methodsText = m_methodsText + "\n";
        }
      }
      catch (VboInsufficientInitException viie)
      {
        VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " + viie.getMessage ());
        viie.printStackTrace ();
      }
      // Cleared even after the exception, so partial text stays cached until the flag is set
      // again.
      m_methodsNeedInit = false;
    }
    return m_methodsText;
  }

  /**
   * Listen for focus gain events.
   * 
   * @param evt the focus event
   * 
   */
  public void focusGained (FocusEvent evt)
  {
  // Not used.
  }


  /**
   * Listen for focus loss events.
   * 
   * @param evt the focus event
   * 
   */
  public void focusLost (FocusEvent evt)
  {
      // Leaving the name field or the editor copies that value into the object.
      if (evt.getComponent () == m_nameField)
      {
          lostFocusNameField ();
          return;
      }
      if (evt.getComponent () == m_sourceArea)
      {
          lostFocusSourceArea ();
          return;
      }
  }


  /**
   * Listen for select events from the choice components.
   * 
   * @param evt the item event
   * 
   */
  public void itemStateChanged (ItemEvent evt)
  {
    // Only changes from the schema choice are handled.
    if (evt.getSource () == m_schemaChoice)
    {
      selectedSchemaChoice ();
    }
  }


  /**
   * Listen for text value change events from text fields.
   * 
   * @param evt the text event
   * 
   */
  public void textValueChanged (TextEvent evt)
  {
      // In show-SQL mode the name and source go to the object on every change, not only on focus
      // loss.
      if (evt.getSource () == m_nameField)
      {
        if (getIsShowSQLMode ())
        {
          lostFocusNameField ();
        }
      }
      if (evt.getSource () == m_sourceArea)
      {
        if (getIsShowSQLMode ())
        {
          lostFocusSourceArea ();
        }
        // Any source edit stops method jumps and hides the methods list until the next refresh,
        // since the stored method line numbers may no longer match the text.
        m_noJump = true;
        m_methodSelectedRow = -1;
        if (m_methodsTextArea != null)
        {
          m_methodsTextArea.setEnabled (false);
          m_showMethodsPanel.setVisible (false);
          validate ();
        }
      }
      // Every text event marks the page modified, whether it came from the name field or from the
      // editor.
      setModified (true, true);
  }


  /**
   * Handle the activation of an action component
   * @param evt the action event
   * 
   */
  public void actionPerformed (ActionEvent evt)
  {
    // In ASM mode every button is ignored.
    if (isASMMode())
      return;
    if (evt.getSource () == m_compileButton)
      {
        pressedCompileButton ();
        return;
      }
      if (evt.getSource () == m_editButton)
      {
        // If the matching package or body already exists it is opened for editing. If not, a new
        // object is created at once while creating, and an existing object first asks the user,
        // creating only when the alert returns 1.
        boolean created = false;
        if (m_isCreating)
        {
          if (m_obj.objectExists (getDependentObjectId ()) == true)
          {
            doEdit ();
          }
          else
          {
            created = doCreate ();
          }
        }
        else
        {
          if (m_obj.objectExists (getDependentObjectId ()) == true)
          {
            doEdit ();
          }
          else
          {
            Object paramArray[] = new Object[] {getDependentObjectTypeName (),
                m_nameField.getMixedCaseText ()};
            int buttonSelected = showAlert (getFrame(), m_msgBundle.getMessage ("6125", false, paramArray) , 1, 3);
            if (buttonSelected == 1)
            {
              created = doCreate (); 
            }
          }
        }
        return;
      }
      if (evt.getSource () == m_showHideErrorsButton)
      {
        pressedShowHideErrorsButton ();
        return;
      }
  }


  /**
   * Handle the activation of a mouse event
   * 
   * @param evt the mouse event
   * 
   */
  public void mouseClicked (MouseEvent evt)
  {
      // Shows the caret position as 1-based line and column.
      if (evt.getComponent () == m_sourceArea)
      {
          CodeEditor.Position pos = m_sourceArea.getSelectionEndPosition ();
          m_posLabel.setText ("(" + (pos.getRow ()+1) + "," + (pos.getColumn ()+1) + ")");
          m_statusPanel.validate ();
          return;
      }
      // The clicked row indexes m_errors; rows past the end, such as the empty row after the last
      // newline, do nothing.
      if (evt.getComponent () == m_errorTextArea)
      {
          CodeEditor.Position pos = m_errorTextArea.getSelectionEndPosition ();
          m_selectedRow = pos.getRow ();
          if (pos.getRow () < m_errors.size ())
          {
            VbosError obj = (VbosError) m_errors.elementAt (pos.getRow ());
            int ln = obj.lineNum - 1;
            if (obj.lineNum == 0)
              ln = 0;
            gotoLocation (m_sourceArea, ln);
            CodeEditor.Position p2 = m_sourceArea.getSelectionStartPosition ();
            m_posLabel.setText ("(" + (p2.getRow ()+1) + "," + (p2.getColumn ()+1) + ")");
            m_statusPanel.validate ();
          }
          return;
         
      }
      if (evt.getComponent () == m_methodsTextArea)
      {
        // Jumps are off after a source edit because the method line numbers may be out of date.
        if (m_noJump)
          return;
          CodeEditor.Position pos = m_methodsTextArea.getSelectionEndPosition ();
          m_methodSelectedRow = pos.getRow ();
          if (pos.getRow () < m_methods.size ())
          {
            VbosMethod obj = (VbosMethod) m_methods.elementAt (pos.getRow ());
            // Unlike error lines, the method's lineNum is passed to gotoLocation as the row
            // without any adjustment.
            short lineNum = obj.lineNum;
            gotoLocation (m_sourceArea, lineNum);
            CodeEditor.Position p2 = m_sourceArea.getSelectionStartPosition ();
            m_posLabel.setText ("(" + (p2.getRow ()+1) + "," + (p2.getColumn ()+1) + ")");
            m_statusPanel.validate ();
          }
          return;
         
      }
    return;
  }

  // EMPTY MOUSE HANDLERS
  public void mouseReleased (MouseEvent evt)
  {
  }


  public void mouseEntered (MouseEvent evt)
  {
  }


  public void mouseExited (MouseEvent evt)
  {
  }

  public void mousePressed (MouseEvent evt)
  {

  }


  /**
   * Listens for component resize events.
   * 
   * @param evt the component event
   * 
   */
  public void componentResized (ComponentEvent evt)
  {
  }


  /**
   * Listens for component move events.
   * 
   * @param evt the component event
   * 
   */
  public void componentMoved (ComponentEvent evt)
  {
  }


  public void componentShown (ComponentEvent evt)
  {
    // Moves focus to the name field each time the page is shown while creating.
    setInitialFocus();
  }


  /**
   * Listens for component hidden events.
   * 
   * @param evt the component event
   * 
   */
  public void componentHidden (ComponentEvent evt)
  {
  // No action taken.
  }


  /**
   * Utilty method to add components to a grid bag
   * layout.
   * 
   * @param container the container to which the component is added
   * @param anchor the position to anchor the component in the cell
   * @param component the component
   * @param fill the component fill behaviour
   * @param gridheight the number of vertical grid cells
   * @param gridwidth the number of horizontal grid cells
   * @param gridx the horizontal grid location
   * @param gridy the vertical grid location
   * @param insets the component inset spacing
   * @param ipadx the horizontal internal padding
   * @param ipady the vertical internal padding
   * @param weightx used to resolve extra horizontal space
   * @param weighty used to resolve extra vertical space
   */
  private void addComponent (Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, 
                             Insets insets, int ipadx, int ipady, double weightx, double weighty) 
  {
    // The container must use a GridBagLayout or this cast fails; a new constraints object per call
    // keeps settings from carrying over between components.
    GridBagLayout gridbag = (GridBagLayout) container.getLayout ();
    GridBagConstraints constraints = new GridBagConstraints ();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    gridbag.setConstraints (component, constraints);
    container.add (component);
}

  /**
   * Returns the focus to the first component.
   *
   */
  public void setInitialFocus ()
  {
    // Only a new object gets focus on its name field; the null check covers calls made before
    // onCreatePage runs.
    if (m_isCreating && (m_nameField!=null))
    {
      m_nameField.requestFocus();
    }
  }

  
  /* Private methods */


  /**
   * Copies the name field into the PL/SQL object.
   *
   */
  private void lostFocusNameField ()
  {
    // The name is copied only while the property sheet reports a valid object, and m_objName is
    // kept in step for doEdit and dependent creation.
    if (getPS().isObjectValid())
    {
      m_objName = m_nameField.getMixedCaseText();
      m_obj.setObjectName (m_objName);
    }
  }

  /**
   * Copies the edited source into the PL/SQL object.
   *
   */
  private void lostFocusSourceArea ()
  {
    try
    {
      if (getPS().isObjectValid())
      {
        // The stored source is always normalized by checkEnding to end in exactly one semicolon.
        m_obj.setSource (checkEnding());
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.lostFocusSourceArea: " + viie.getMessage ());
      viie.printStackTrace ();
    }
  }

  
  // If the editor text doesn't end with a semi-colon, add one;
  // repeated trailing semi-colons are collapsed to one

  private String checkEnding ()
  {
    // Examples: "  end " becomes "end;", "end;;;" becomes "end;", and "end; ;" stays as it is,
    // since only adjacent semicolons are collapsed.
    String s = m_sourceArea.getText ().trim ();
    if (!s.endsWith (";"))
    {
      s = s.concat (";");
    }
    else
    {
      //Handle multiple ending semicolons
      while (s.endsWith (";;") == true)
      {
        s = s.substring (0, s.length () - 1);
      }
    }
    return s;
  }

  /**
   * Called when a new schema is select using the choice component.
   * 
   */
  private void selectedSchemaChoice ()
  {
    // Selecting the current schema again changes nothing and does not mark the page modified.
    String schemaName = m_schemaChoice.getSelectedItem ();
    // No change, then just leave
    if (schemaName.equals (m_schemaName))
    {
      return;
    }

    m_schemaName = schemaName;
    m_obj.setSchemaName (m_schemaName);
    setModified (true, true);
  }


  /**
   * Handler for the compile button. 
   * 
   */
  private void pressedCompileButton ()
  {
    // With unsaved edits, Compile runs the sheet's apply instead. Otherwise it compiles the stored
    // object, clears the cached error and method text and refreshes status, methods and errors in
    // that order. Update and init failures are shown in a dialog after the wait cursor is removed.
    UserException e = null;

    VtxWindowsUtil.setCursor (Cursor.WAIT_CURSOR, this);

    try
    {
      if (isModified())
      {
        getPS ().onApply ();
      }
      else
      {
        m_obj.compile ();
        m_errorsNeedInit  = true;
        m_methodsNeedInit = true;
        // Now refresh the panel
        refreshStatus ();
        refreshMethodsPanel ();
        refreshErrorsPanel ();
      }
    }
    catch (VboInsufficientInitException viie)
    {
      VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.compile: " + viie.getMessage ());
      viie.printStackTrace ();
    }
    catch (VboDataSourceUpdateException viie)
    {
      e = viie;
    }
    catch (VboInitFailureException viie)
    {
      e = viie;
    }

    VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);

    if (e != null)
    {
      BufferedFrame f = VtxWindowsUtil.getFrame (this);
      // Falls back to a new frame when the page is not inside one, so the dialog always has a
      // parent.
      if (f == null)
      {
        f = new BufferedFrame ();
      }
      VtoPropertySheet.showNoPrivErrorDlg (e, f);
    }
  }


  /**
   * Handler for the show/hide errors button.
   * 
   */
  private void pressedShowHideErrorsButton ()
  {
    //-- hide the section if it is visible
    if (m_showErrorPanel.isVisible () == true)
    {
      // Acts as a toggle: hides the visible error panel, or refreshes its text and shows it.
      hideErrors ();
    }
    else
    {
      String errorText = getErrorText ();
      if (m_errorTextArea != null)
      {
        m_errorTextArea.setText (errorText);
        showErrors ();
      }
    }
  }


  /**
   * Go to a certain editor line 
   * 
   * @param obj  the editor in which the line is selected
   * @param line the line to jump to
   */
  private void gotoLocation (CodeEditor obj, int line)  
  {
      // -1 is ignored; otherwise focus moves to the editor and columns 0 to 200 of the row are
      // selected. getPosition takes the column first and the row second here.
      if (line == -1)
          return;

      CodeEditor.Position p1 = obj.getPosition (0, line);
      CodeEditor.Position p2 = obj.getPosition (200, line);

      obj.requestFocus ();
      obj.select (p1, p2);
  }


  /**
   * Show the error text.
   * 
   */
  private void showErrors ()
  {
    // Does nothing if the panel is already visible, so the highlighted row survives repeated
    // calls.
    if (m_showErrorPanel.isVisible ())
      return;

    m_selectedRow = -1;
    Dimension d = getSize ();

    // We are not fully instantiated ?
    if ( d.height == 0)
      return;
 
    m_showHideErrorsButton.setLabel (m_msgBundle.getMessage ("3906", false));

    // The splitter divider goes two thirds of the way down the page, for example 400 for a height
    // of 600.
    int errorHeight = ((d.height * 2) / 3);

    m_splitter.setSplitterPosition (errorHeight);

    m_showErrorPanel.setVisible (true);
    validate ();
  }


  /**
   * Hide the error text.
   * 
   */
  private void hideErrors ()
  {
    if (m_showErrorPanel.isVisible () == false)
      return;

    // Puts back the label set when the button was created.
    m_showHideErrorsButton.setLabel (m_msgBundle.getMessage ("3905", false));
    m_showErrorPanel.setVisible (false);

    validate ();
  }

  /**
   * Inner class implementing a VtoApp interface.
   * 
   * @see oracle.sysman.vto.VtoApp
   * 
   */
  class VtoAppImpl implements VtoApp
  {

    /**
     * Returns the EM event adapter listening for
     * administration events generated by Vto.
     * 
     */
    public VtoAdminObjectEventAdapter getVtoEventAdapter ()
    {
      // Looks the resource up in the default client runtime on every call; doCreate uses this
      // class through the parameter built by getDependentObjParameter.
      return (VtoAdminObjectEventAdapter) ClientRuntime.getDefault ()
                                                       .getResource ("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
    }


    /**
     * Returns the EM property sheet manager.
     * 
     */
    public VtoPSManager getVtoPSManager ()
    {
      return (VtoPSManager) ClientRuntime.getDefault ().getResource ("VTO_PS_MGR_RSC");
    }
  }
  
  // Methods text area that highlights the selected row

  static class MethodsTextArea extends CodeEditor
  {
    /**
     * Keeps a reference to the page so the row colours follow m_methodSelectedRow; null colours
     * leave every other row at the editor's default.
     */
    private final VtosPLSqlObjectGenPage page;
    public MethodsTextArea(VtosPLSqlObjectGenPage page, String text)
    {
      super(text);
      this.page = page;
    }

    public MethodsTextArea(VtosPLSqlObjectGenPage page, String text, Language aLanguage, int nRows, int nColumns)
    {
      super(text, aLanguage, nRows, nColumns);
      this.page = page;
    }
    
    public Color getRowBackground(int row)
    {
      if (row != page.m_methodSelectedRow)
        return null;
      else
        return Color.blue;
    }

    public Color getRowForeground(int row)
    {
      if (row != page.m_methodSelectedRow)
        return null;
      else
        return Color.white;
    }
  }

  // Error text area that highlights the selected row
  static class ErrorTextArea extends CodeEditor
  {
    /**
     * Highlights the row in m_selectedRow in white on blue, which mouseClicked sets to the clicked
     * error row.
     */
    private final VtosPLSqlObjectGenPage page;
    public ErrorTextArea(VtosPLSqlObjectGenPage page, String text)
    {
      super(text);
      this.page = page;
    }
    
    public Color getRowBackground(int row)
    {
      if (row != page.m_selectedRow)
        return null;
      else
        return Color.blue;
    }

    public Color getRowForeground(int row)
    {
      if (row != page.m_selectedRow)
        return null;
      else
        return Color.white;
    }
  }

  /* 
  * Returns the type of this PL/SQL object,
  * cached after the first lookup.
  * 
  */
  public int getPLSqlObjectType()
  {
    // The first value fetched is kept for the life of the page.
    if (m_plSqlObjectType == -1)
    {
      m_plSqlObjectType = m_obj.getPLSqlObjectType();
    }
    return m_plSqlObjectType;
  }


  /**
   * Returns the ID of the dependent object
   * 
   */
  protected int getDependentObjectId ()
  {
    // A package (5) maps to its body (6) and a body to its package; every other type gives -1.
    int plSqlObjectType = getPLSqlObjectType();
    if (plSqlObjectType==5)
    {
      return 6;
    }
    else if (plSqlObjectType==6)
    {
      return 5;
    }
    else
    {
      return -1;
    }
  }


  /**
   * Returns the display name of the dependent object
   * 
   */
  protected String getDependentObjectTypeName ()
  {
    // Used as the first argument of the create-confirmation message in actionPerformed.
    return VxxTypeConstants.typeIndextoDisplayName (getDependentObjectId ());
  }

  /**
   * Returns the classname of the dependent object
   * 
   */
   protected String getDependentObjectClassName ()
   {
     // Dependent id 5 gives the package class and 6 the body class; any other id gives an empty
     // name.
     if (getDependentObjectId()== 5)
     {
       return "oracle.sysman.vto.vtos.VtosPackage";
     }
     else if (getDependentObjectId()== 6)
     {
       return "oracle.sysman.vto.vtos.VtosPackageBody";
     }
     else
     {
       return "";
     }
   }

   /**
    * Collects everything the creation factory needs: a VtoAppImpl, the database server and image
    * loader from the runtime, this page's frame, the parent's session, the dependent type id and
    * its class name.
    */
   protected VtoCreateParameter getDependentObjParameter()
   {
     ClientRuntime crt = ClientRuntime.getDefault();

     VtoDBObject vtos = (VtoDBObject)getVtoObject();
     VtoCreateParameter vcpDependent;
     vcpDependent = new VtoCreateParameter();
     vcpDependent.vtoApp = new VtoAppImpl();
     vcpDependent.vboDbServer =  (VboDBServer)crt.getResource("DB_OBJECT_FACTORY_RSC");
     vcpDependent.imgContainer = (ImageLoader)crt.getResource("EMSDK_IMG_LDR_RSC");
     vcpDependent.frame=getFrame ();
     vcpDependent.sess=vtos.getVdbIDLSession();
     vcpDependent.vxxObjectId=getDependentObjectId();
     vcpDependent.classString=getDependentObjectClassName();
     return vcpDependent;
   }

   /**
    * Creates the dependent object, copies in the defaults and opens its property sheet; it returns
    * false, with the normal cursor restored, when no parameter or no object comes back.
    */
   protected boolean doCreate ()
   {
     VtxWindowsUtil.setCursor (Cursor.WAIT_CURSOR, this);
     VtoCreateParameter vcpDependent;
     vcpDependent = getDependentObjParameter();
     if (vcpDependent == null)
     {
       VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
       return false;
     }

     VtoObject vto = VtoCreateParameter.createVtoObject (vcpDependent);
     if (vto == null)
     {
       VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
       return false;
     }

     setDefaultParameters (vto, vcpDependent.vtoApp);

     // Show the object's PS.
     vcpDependent.vtoApp.getVtoPSManager ().show (vto);
     VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
     return true;
   }


   /**
    * Registers preferences for the new object. A package gets this page's name and schema, while a
    * body also gets the current editor text as its source.
    */
   protected void setDefaultParameters (VtoObject vto, VtoApp app)
   {
     VtoCreateParameter.setPrefRegistry( app, vto);

     if (vto instanceof VtosPackage)
     {
       ((VtosPackage)vto).initName (m_objName);
       ((VtosPackage)vto).initSchema (m_schemaName);
     }
     else if (vto instanceof VtosPackageBody)
     {
       ((VtosPackageBody)vto).initName (m_objName);
       ((VtosPackageBody)vto).initSchema (m_schemaName);
       // The raw editor text is used here, without the semicolon check that lostFocusSourceArea
       // applies.
       String stDefaultSQL = m_sourceArea.getText ();
       ((VtosPackageBody)vto).initSource (stDefaultSQL);
     }
   }

   /**
    * Opens the existing dependent object by loading its class by name and calling its public
    * constructor that takes (String, VdbIDLSession, int, VboDBServer). The name is "schema.name",
    * for example "APP.ORDERS", and the int is 0. Each failure restores the cursor and returns
    * false; only load, instantiation, access and creation failures show an alert.
    */
   protected boolean doEdit ()
   {
     VtxWindowsUtil.setCursor (Cursor.WAIT_CURSOR, this);
     VtoObject vto = null;
     ClientRuntime crt = ClientRuntime.getDefault();
     MessageBundle msgBundle = MessageBundle.getMessageBundle ("Vto");
     VtoDBObject parent = (VtoDBObject)getVtoObject();
    
     String dependentObjClassName = getDependentObjectClassName();
     VdbIDLSession sess=parent.getVdbIDLSession();
     String stDependentName = m_schemaName + "." + m_objName;

     int showSource=0;

     try
     {
       Class dependentClass = Class.forName( dependentObjClassName);
       Constructor c[] = dependentClass.getConstructors ();

       Object params[] = null;
       Class paramList[] = null;

       paramList = new Class[]{Class.forName("java.lang.String"), 
         Class.forName("oracle.sysman.vdb.VdbIDLSession"),
         Integer.TYPE, Class.forName("oracle.sysman.vbo.VboDBServer")};
       params = new Object[]{ stDependentName, sess, new Integer(showSource),
         (VboDBServer)crt.getResource("DB_OBJECT_FACTORY_RSC")};

       // Returns false when the class has no constructor with that parameter list.
       Constructor con = VxxReflect.findConstructor (c, paramList);
       if (con == null)
       {
         VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
         return false;
       }
       vto = (VtoObject)con.newInstance(params);
       // Registers the object for admin events before its property sheet is shown.
       vto.addVtoAdminObjectListener(VtoAdminObjectEventAdapter.getInstance(crt));
     }
     catch (ClassNotFoundException cnfe)
     {
       VxxtTRACE.out ("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " + cnfe);
       showAlert (getFrame (), msgBundle.getMessage ("2015", true), 0, 1);
       VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
       return false;
     }
     catch (InstantiationException ie)
     {
       VxxtTRACE.out ("VtosPLSqlObjectGenPage.doEdit(): InstantiationException: " + ie);
       showAlert (getFrame (), msgBundle.getMessage ("2015", true), 0, 1);
       VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
       return false;
     }
     catch (IllegalAccessException iae)
     {
       VxxtTRACE.out ("VtosPLSqlObjectGenPage.doEdit(): IllegalAccessException: " + iae);
       showAlert (getFrame (), msgBundle.getMessage ("2015", true), 0, 1);
       VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
       return false;
     }
     catch (InvocationTargetException ite)
     {
       // Only a VtoCreationFailureException from the constructor is reported to the user, using
       // its own message.
       if (ite.getTargetException () instanceof VtoCreationFailureException)
       {
         VxxtTRACE.out ("VtosPLSqlObjectGenPage.doEdit(): VtoCreationFailureException: " + ite.getTargetException ().getMessage ());
         showAlert (getFrame (), ite.getTargetException ().getMessage (), 0, 1);
       }
 
       VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
       return false;
     }
     ((VtoDBObject)vto).setSessionManager(parent.getSessionManager());
     // Show the object's PS.
  
     VtoPSManager.getInstance (crt).show (vto);

     VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
     return true;
   } 

/**
 * Shows an AppAlert dialog of the specified type and style.
 * 
 * @param frame the parent frame for the AppAlert
 * @param message the string to be displayed in the AppAlert
 * @param options the button options for the AppAlert
 * @param style the style for the AppAlert
 */
protected static int showAlert (BufferedFrame frame, String message, int options, int style) 
{
  // Returns 4 without showing anything when the frame is null or the message is null or empty;
  // otherwise it returns the button chosen in the alert, which actionPerformed compares with 1.
  int intStatus = 4;
  
  if ((frame != null) && (message != null) && 
      !message.equals (""))
  {
    AppAlert alert = 
      new AppAlert (frame, message, options, style);
    intStatus = alert.runAlert ();
  }
  
  return intStatus;
}



}
