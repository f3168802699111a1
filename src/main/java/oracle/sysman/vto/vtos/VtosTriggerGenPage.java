/*
 * Builds and runs the General page of a database trigger's property sheet, keeping the on-screen
 * fields and the VbosTrigger model in step. onCreatePage builds the form once; initializePage then
 * loads name, schema, checkbox states and PL/SQL body from the model. The listener methods write
 * edits back to the model and mark the page modified. When an existing trigger is edited outside
 * ASM mode, the page also gets a status line, Compile and Show/Hide Errors buttons, and an error
 * pane under a splitter. getErrorText fills m_errors in the same order as the error pane's rows,
 * so clicking a row jumps to that line of the body, and the nested ErrorTextArea highlights the
 * row held in m_selectedRow.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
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
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * One object serves as the page and as the listener for its own fields, buttons and editors; each
 * callback tells widgets apart by comparing the event source to the fields below.
 */
class VtosTriggerGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener, ActionListener, MouseListener
{
  /**
   * Static, so every page instance shares one bundle for its labels, button texts and error-line
   * fragments.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**************************
  * Instance Variables
  **************************/
  private VtxQuotedTextField m_nameField;
  private LWChoice           m_schemaChoice;
  private LWCheckbox         m_replaceChkbox;
  private LWCheckbox         m_enableChkbox;
  /**
   * Package-private; the anonymous key listener and the nested ErrorTextArea reach page state
   * through fields like this one.
   */
  CodeEditor                 m_triggerBodyArea;
  private ScrollBox          m_triggerBodyScroll;
  private LWButton           m_compileButton;
  private LWButton           m_showHideErrorsButton;
  private LWLabel            m_statusValueLabel;
  /**
   * Stays null when the page is built for creation or in ASM mode, because only the other branch
   * of onCreatePage builds the splitter; showErrors uses it without a check.
   */
  private Splitter           m_splitter = null;
  private VtoShowSQLPanel    m_showErrorPanel;
  private ErrorTextArea      m_errorTextArea;
  /**
   * Like m_statusPanel, only built for an existing trigger outside ASM mode; the mouse and key
   * handlers that update it are only registered in that case.
   */
  LWLabel                    m_posLabel;
  EwtContainer               m_statusPanel;

  /**
   * Holds VbosTrigError objects in the same order as the lines of the error pane, so a row index
   * in the error pane is an index into this vector.
   */
  private Vector             m_errors = new Vector();
  /**
   * True means getErrorText must fetch the errors from the model again; displayStatus sets it
   * before each fetch.
   */
  private boolean            m_errorsNeedInit = true;
  /**
   * Row of the error pane to highlight; -1 means none, and showErrors resets it to -1 each time
   * the pane opens.
   */
  private int                m_selectedRow = -1;

  /**************************
  * Associated Objects
  **************************/
  private VbosTrigger m_obj;
  private VtosSchemaSQLList m_sqlList;

  private VtosTrigger m_vtosTrigger;

  /**************************
  * Constants
  **************************/
  private static short ERROR_DISPLAY_COLUMNS = 60;

  /*************************
  * Constructor for trigger
  *************************/
  public VtosTriggerGenPage(VbosTrigger obj,
                            VtosTrigger vtosTrigger)
  {
    // The base page gets its tab title from the Vtos bundle and the VtosTrigger as its owning
    // sheet object.
    super(m_msgBundle.getMessage("3016",
                                 false),
          vtosTrigger);

    // The model this page reads and writes; setObject can swap it later.
    m_obj = obj;

    m_vtosTrigger = vtosTrigger;

    m_sqlList = new VtosSchemaSQLList();

    // Passed to the base page; the compile path relies on an apply being able to run while this
    // page holds unsaved edits.
    setReinitOnApply(true);
  }

  /*************************
  * setObject
  *************************/
  public void setObject(VboObject obj)
  {
    // narrow turns the generic VboObject into the trigger model that every other method of this
    // page calls.
    m_obj = VbosTriggerHelper.narrow(obj);
  }

  /*************************
  * onSetActive
  *************************/
  protected void onSetActive()
  {
    super.onSetActive();

    // ASM mode points the whole sheet's help at a master topic; outside ASM mode initializePage
    // sets a page-level topic instead.
    if ( isASMMode() )
    {      
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzTrigger_Property_Sheet_General_Page");
    }
  }

  /*************************
  * getObject
  *************************/
  protected VboObject getObject()
  {
    return m_obj;
  }

  /*************************
  * onCreatePage
  *************************/
  protected void onCreatePage()
  {
    // Read once; it decides below whether the compile and error area is built at all.
    boolean isCreating = getVtoObject().isCreating();

    // Lets componentShown put focus back on the name field each time the page is shown.
    addComponentListener(this);

    ImageBundle imageBundle = new ImageBundle(getImageLoader(),
                                              "Vtos");
    VtxImageCanvas canvas = new VtxImageCanvas(
      imageBundle.getImage("1011"));

    // Get grid bag constraints
      //
    GridBagLayout layout = new GridBagLayout();
    // One constraints object is reused for every component: setConstraints keeps its own copy, so
    // each block sets fields, registers the component, then puts fill, weights, gridwidth and
    // insets back to their defaults for the next one.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.anchor = GridBagConstraints.NORTHWEST;

    setLayout(layout);

    // Get the image area
      //
    EwtContainer imagePanel = new EwtContainer();
    // The same GridBagLayout serves the page and several sub-panels; it keeps constraints per
    // component, so sharing it works.
    imagePanel.setLayout(layout);
    EwtContainer image2Panel = new EwtContainer();
    image2Panel.setLayout(new BorderLayout());

    // Add image canvas
    constraints.fill = GridBagConstraints.BOTH;
    layout.setConstraints(image2Panel, constraints);
    constraints.fill = GridBagConstraints.NONE;
    image2Panel.add(canvas);
    imagePanel.add(image2Panel);

    EwtContainer labelsPanel = new EwtContainer();
    labelsPanel.setLayout(layout);

    LWLabel sLabel = new LWLabel(m_msgBundle.getMessage("3017", false),
                                 1);
    // REMAINDER ends the row, so the blurb label added next starts a new row under this one.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(sLabel, constraints);
    constraints.gridwidth = 1;
    labelsPanel.add(sLabel);

    LWLabel blurbLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                     1);
    // A 10-pixel top inset separates the two labels; it is set back to 1 straight after.
    constraints.insets = new Insets(10, 1, 1, 1);
    layout.setConstraints(blurbLabel, constraints);
    labelsPanel.add(blurbLabel);
    constraints.insets = new Insets(1, 1, 1, 1);

    layout.setConstraints(labelsPanel, constraints);
    imagePanel.add(labelsPanel);

    // Create name and schema panel
      //
    EwtContainer nocPanel = new EwtContainer();
    nocPanel.setLayout(layout);

    // Now get name field
    //
    m_nameField = new VtxQuotedTextField();
    // The name field takes all spare width and ends its row, so the schema choice sits on the row
    // below it.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(m_nameField, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    constraints.gridwidth = 1;
    m_nameField.addFocusListener(this);
    m_nameField.addTextListener(this);
    nocPanel.add(m_nameField);
    // Ties the first label to the name field and, further down, the blurb label to the schema
    // choice, for keyboard access.
    sLabel.setLabelFor(m_nameField);

    // Now get schema choice
    //
    m_schemaChoice = new LWChoice();
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    layout.setConstraints(m_schemaChoice, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    nocPanel.add(m_schemaChoice);
    // Schema changes go through itemStateChanged to selectedSchemaChoice.
    m_schemaChoice.addItemListener(this);
    blurbLabel.setLabelFor(m_schemaChoice);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    layout.setConstraints(nocPanel, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    imagePanel.add(nocPanel);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(imagePanel, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;

    add(imagePanel);

    // Get second panel
    //
    EwtContainer panel2 = new EwtContainer();
    panel2.setLayout(layout);

    // Add panel for check boxes
    EwtContainer optionsPanel = new EwtContainer();
    optionsPanel.setLayout(new FlowLayout());

    // The replace checkbox always exists, but it is only placed on the page outside ASM mode;
    // initializePage also touches it only in that case.
    m_replaceChkbox = new LWCheckbox(m_msgBundle.getMessage("4004", false));
    m_replaceChkbox.setState(false);
    m_replaceChkbox.addItemListener(this);
    layout.setConstraints(m_replaceChkbox, constraints);
    m_replaceChkbox.addItemListener(this);
    if ( !isASMMode() )
    {
      optionsPanel.add(m_replaceChkbox);
    }

    // The enable checkbox is shown in every mode; whether it can be changed is set in
    // initializePage.
    m_enableChkbox = new LWCheckbox(m_msgBundle.getMessage("4005", false));
    m_enableChkbox.setState(false);
    m_enableChkbox.addItemListener(this);
    layout.setConstraints(m_enableChkbox, constraints);
    m_enableChkbox.addItemListener(this);
    optionsPanel.add(m_enableChkbox);

    layout.setConstraints(optionsPanel, constraints);

    panel2.add(optionsPanel);

    // An empty label with REMAINDER and full horizontal weight takes the rest of the row, which
    // keeps the checkboxes to the left and forces a new row.
    LWLabel sLabel2 = new LWLabel("");
    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(sLabel2, constraints);
    constraints.weightx = 0.0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;
    panel2.add(sLabel2);

    // Now get body label
    //
    LWLabel sLabel3 = new LWLabel(m_msgBundle.getMessage("4006", false),
                                  1);
    layout.setConstraints(sLabel3, constraints);
    panel2.add(sLabel3);

    // Now get blank label
    //
    LWLabel sLabel4 = new LWLabel("");
    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(sLabel4, constraints);
    constraints.weightx = 0.0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;
    panel2.add(sLabel4);

    // Now add trigger body
    EwtContainer body = new EwtContainer();
    body.setLayout(new BorderLayout());
    // The editor starts empty with PL/SQL highlighting; initializePage fills it from the model.
    m_triggerBodyArea = new CodeEditor("", PLSQL.getLanguage(), 12, 50);
    m_triggerBodyArea.setTextStyleMap(TextStyleMap.getDefault());
    m_triggerBodyScroll = new ScrollBox(m_triggerBodyArea,
                                        0,
                                        0);
    // Focus loss and text changes on the body both feed into lostFocusTriggerBodyArea, which
    // writes the body to the model.
    m_triggerBodyArea.addFocusListener(this);
    m_triggerBodyArea.addTextListener(this);

    // Set the font to the preferred mono font
    //
    Font monoFont = getPreferredMonoFont();
    // If no preferred monospaced font is found, the editor keeps its default font.
    if ( monoFont != null )
    {
      m_triggerBodyArea.setFont(monoFont);
    }

    body.add(m_triggerBodyScroll);
    sLabel3.setLabelFor(m_triggerBodyArea);

    // Only the body gets weight on both axes, so it alone grows when the page is resized.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    layout.setConstraints(body, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    panel2.add(body);

    // If we are creating we don't need results
    //
    
    if (isCreating||isASMMode())
    {
      
      // Add body panel
      //
      constraints.fill = GridBagConstraints.BOTH;
      // When creating or in ASM mode panel2 goes straight onto the page, with no status line,
      // buttons or error pane; m_splitter, m_statusPanel, m_posLabel and the two buttons stay null
      // in this case.
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      layout.setConstraints(panel2, constraints);
      this.add(panel2);
      
    }
    else
    {
      
      // Create the results text area
      //
      EwtContainer resultPanel = new EwtContainer();
      // Needs its own GridBagLayout because addComponent casts the container's layout to
      // GridBagLayout.
      resultPanel.setLayout(new GridBagLayout());
      
      // Now status label
      //
      m_statusPanel = new EwtContainer();
      m_statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

      LWLabel statusLabel = new LWLabel(m_msgBundle.getMessage("3901", false),
                                        1);
      m_statusPanel.add(statusLabel);

      // Placeholder text; displayStatus replaces it with the model's status.
      m_statusValueLabel = new LWLabel("Invalid",
                                       1);
      m_statusPanel.add(m_statusValueLabel);

      LWLabel lnColLabel = new LWLabel(" (Ln, Col):");
      m_statusPanel.add(lnColLabel);

      // Positions are shown 1-based while CodeEditor counts from 0.
      m_posLabel = new LWLabel("(1,1)");
      m_statusPanel.add(m_posLabel);

      m_triggerBodyArea.addMouseListener(this);
      // After each key release, shows the caret's line and column: a caret at row 0, column 4
      // shows (1,5).
      m_triggerBodyArea.addKeyListener( new KeyAdapter()
      {
        public void keyReleased( KeyEvent ke )
        {
          CodeEditor.Position curPos = m_triggerBodyArea.getSelectionEndPosition();
          m_posLabel.setText("(" + (curPos.getRow() + 1) + "," + (curPos.getColumn() + 1) + ")");
          m_statusPanel.validate();
        }
      } );

      // Status panel at grid x 0, y 0, three cells high, one wide, with full weight on both axes.
      addComponent(resultPanel, m_statusPanel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 3, 1, 0, 0, new Insets(0, 0, 0, 0),
                   0, 0, 1.0, 1.0);

      // Button panel has Compile and Show Errors buttons
    //
      ButtonBar buttonBar = new ButtonBar();
      buttonBar.setAlignment(2);
    
      // Add the compile button
      //
      m_compileButton = new LWButton( m_msgBundle.getMessage( "3904" , false ) );
      m_compileButton.addActionListener( this );
      buttonBar.add(m_compileButton);
    
      // Add the show errors button
      //
      m_showHideErrorsButton = new LWButton( m_msgBundle.getMessage( "3905" , false ) );
      m_showHideErrorsButton.addActionListener( this );
      buttonBar.add(m_showHideErrorsButton);

      // Add the button bar to the result panel
      //
      addComponent(resultPanel, buttonBar, GridBagConstraints.EAST,
                   GridBagConstraints.BOTH, 1, 1, -1, 0,
                   new Insets(0, 0, 0, 0), 0, 0, 0.0, 1.0);

      // The result row sits under the body, stretches sideways, and takes no extra height.
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      layout.setConstraints(resultPanel, constraints);
      panel2.add(resultPanel);
  
      // Get error text area and place in scroll box
      //
      m_errorTextArea = new ErrorTextArea(this, "");
      m_errorTextArea.setEditable(false);
      m_errorTextArea.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
      m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);
      ScrollBox errorTextScroll = new ScrollBox(m_errorTextArea, 0,
                                                0);
      // Clicks in the error list reach mouseClicked, which selects the matching line of the body.
      m_errorTextArea.addMouseListener(this);
      
      // Set up the panel to hold the error text
      //
      m_showErrorPanel  = new VtoShowSQLPanel();
      m_showErrorPanel.setLayout(new BorderLayout());
      m_showErrorPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      m_showErrorPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4025", false)));
      m_showErrorPanel.add("Center", errorTextScroll);
      // Hidden until showErrors opens it.
      m_showErrorPanel.setVisible(false);
      this.validate();
  
      // Split the body panel and the error panel
      //
      m_splitter = new Splitter( panel2, m_showErrorPanel, true );
      
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.BOTH;
      layout.setConstraints(m_splitter, constraints);
      add(m_splitter);
    }

    // Init the schema choice
    //
    VtosSchemaObject vtosSchema = (VtosSchemaObject) getVtoObject();
    m_schemaChoice.setDataSource(vtosSchema.getSchemaSource());

    // Initially, set modified to false
    //
    setModified(false);
  }

  /*************************
  * initializePage
  *************************/
  protected void initializePage()
  {
    try
    {
      // The model must be initialised before any getter below; if init fails, the catch blocks
      // trace it, the remaining fields keep their old values, and the page is still marked
      // unmodified.
      boolean isCreating = getVtoObject().isCreating();

      // Initialize the object
      //
      m_obj.init(1);

      // Determine whether the object may be edited
      //
      boolean objEditable = ! getPS().getObject().isReadOnlyMode();

      // Set the trigger name, if creating can enter name, otherwise no.
      //
      m_nameField.setText(m_obj.getObjectName() );
      // The name can be edited when creating, or in ASM mode when the sheet is not read-only; for
      // an existing trigger outside ASM mode it stays fixed.
      m_nameField.setEnabled(isCreating || (objEditable&&isASMMode()));

      // Init the schema choice
      //
      if ( !isCreating )
      {
        VtosSchemaObject vtosSchema = (VtosSchemaObject) getVtoObject();
        // For an existing trigger the schema list is loaded again so the model's schema can be
        // found when it is selected.
        m_schemaChoice.setDataSource(vtosSchema.getSchemaSource());
      }
            
      // Selecting the model's own schema fires itemStateChanged, but selectedSchemaChoice returns
      // early because the name already matches.
      m_schemaChoice.select(m_obj.getSchemaName());
      m_schemaChoice.setEnabled(isCreating || (objEditable&&isASMMode()));

      // Set up replace checkbox
      //
      if (!isASMMode())
      {
        // Replace can only be changed while creating.
        m_replaceChkbox.setState(m_obj.isReplaced());
        m_replaceChkbox.setEnabled(isCreating);
      }

      // Set up enable checkbox
      //
      m_enableChkbox.setState( m_obj.isEnabled() );
      // Enable can be changed for an existing trigger, or in ASM mode; outside ASM mode it is
      // disabled while creating.
      m_enableChkbox.setEnabled( !isCreating || isASMMode() );

      // Set up the trigger body area
      //
      m_triggerBodyArea.setText( m_obj.getTriggerBody() );

      // If not creating and not in ASM, display the status and the results so far
      //
      if ( !isCreating && !isASMMode() )
      {
        // displayStatus writes to the status label and error widgets, which only exist for an
        // existing trigger outside ASM mode.
        displayStatus();
      }
    }
    catch (VboInitFailureException ex1)
    {
      VxxtTRACE.out("Exception: VtosTriggerGenPage.initializePage: " +
                    ex1.getMessage());
      ex1.printStackTrace();
    }
    catch (VboInsufficientInitException ex2)
    {
      VxxtTRACE.out("Exception: VtosTriggerGenPage.initializePage: " +
                    ex2.getMessage());
      ex2.printStackTrace();
    }

    // Loading values through setText and setState can fire the listeners that mark the page
    // modified, so the flag is cleared after loading.
    setModified(false);

    if (!isASMMode())
    {
       
      // Page-level help outside ASM mode; ASM mode sets its help in onSetActive.
      setHelpBook("master");    
      setHelpTopic("VtosTriggerGenPage");

    }

    // Set initial focus
    //
    setInitialFocus();
  }

  /*************************
  * setInitialFocus
  *************************/
  public void setInitialFocus()
  {
    // We only have specific focus when creating
    //
    if (getVtoObject().isCreating())
    {
      // componentShown can call this before onCreatePage has built the name field.
      if (m_nameField != null)
      {
        m_nameField.requestFocus();
      }
    }
  }

  /*************************
  * actionPerformed
  *************************/
  public void actionPerformed( ActionEvent ae )
  {
    // In ASM mode the buttons are never built, and this guard also stops any action from reaching
    // showErrors, which needs the splitter.
    if( isASMMode() )
      return;

    // Compile button pressed
    //
    if ( ae.getSource() == m_compileButton )
    {
      pressedCompileButton();
    }

    // Show errors button pressed
    //
    else if ( ae.getSource() == m_showHideErrorsButton )
    {
      pressedShowHideErrorsButton();
    }
  }

  /*************************
  * itemStateChanged
  *************************/
  public void itemStateChanged(ItemEvent e)
  {
    // Dispatches by event source to the handler that writes the change to the model.
    if (e.getSource() == m_schemaChoice)
    {
      selectedSchemaChoice();
    }
    else if (e.getSource() == m_replaceChkbox)
    {
      selectedReplaceChkbox();
    }
    else if (e.getSource() == m_enableChkbox)
    {
      selectedEnableChkbox();
    }
  }

  /*************************
  * componentResized
  *************************/
  public void componentResized(ComponentEvent e)
  {}

  /*************************
  * componentMoved
  *************************/
  public void componentMoved(ComponentEvent e)
  {}

  /*************************
  * componentShown
  *************************/
  public void componentShown(ComponentEvent e)
  {
    // Set initial focus
    //
    setInitialFocus();
  }

  /*************************
  * componentHidden
  *************************/
  public void componentHidden(ComponentEvent e)
  {}

  /*************************
  * focusGained
  *************************/
  public void focusGained(FocusEvent e)
  {}

  /*************************
  * focusLost
  *************************/
  public void focusLost(FocusEvent e)
  {
    // name field
    //
    if (e.getComponent() == m_nameField)
    {
      // The name only reaches the model when the field loses focus, except in show-SQL mode (see
      // textValueChanged).
      lostFocusNameField();
    }

    // body area
    //
    else if (e.getComponent() == m_triggerBodyArea)
    {
      lostFocusTriggerBodyArea();
    }
  }

  /*************************
  * textValueChanged
  *************************/
  public void textValueChanged(TextEvent e)
  {
    // name field
    //
    if (e.getSource() == m_nameField)
    {
      // In show-SQL mode each keystroke is pushed to the model at once, so the generated SQL
      // follows the text; otherwise the model waits for focus loss.
      if (getIsShowSQLMode())
      {
        lostFocusNameField();
      }
    }
    // body area
    //
    else if (e.getSource() == m_triggerBodyArea)
    {
      if (getIsShowSQLMode())
      {
        lostFocusTriggerBodyArea();
      }
    }

    // Any text change in either field marks the page modified, whatever the mode.
    setModified(true, true);
  }

  /*************************
  * mouseClicked
  *************************/
  public void mouseClicked(MouseEvent e)
  {
    // On click, update the column indicator
    //
    if (e.getComponent() == m_triggerBodyArea)
    {
      // A click in the body updates the 1-based position label, like the key listener.
      CodeEditor.Position curPos = m_triggerBodyArea.getSelectionEndPosition();
      m_posLabel.setText("(" + (curPos.getRow() + 1) + "," +
                         (curPos.getColumn() + 1) + ")");
      m_statusPanel.validate();
    }
    else if (e.getComponent() == m_errorTextArea)
    {
      CodeEditor.Position curPos = m_errorTextArea.getSelectionEndPosition();
      // The clicked row is stored even when it has no error behind it; ErrorTextArea then
      // highlights that row.
      m_selectedRow = curPos.getRow();     
      // Rows past the last error, such as the empty line after the final newline, select nothing
      // in the body.
      if( curPos.getRow() < m_errors.size() )
      {
        int errorLine = ((VbosTrigError)m_errors.elementAt( curPos.getRow() )).lineNum-1;
        gotoLocation( m_triggerBodyArea, errorLine );
    
        CodeEditor.Position curBodyPos = m_triggerBodyArea.getSelectionStartPosition();
        // Uses the selection start because gotoLocation selects the whole line, so start is column
        // 0 of that row.
        m_posLabel.setText( "(" + (curBodyPos.getRow()+1) + "," + (curBodyPos.getColumn()+1) + ")" );
        m_statusPanel.validate();
      }
    }
  }

  /*************************
  * mouseReleased
  *************************/
  public void mouseReleased(MouseEvent e)
  {}

  /*************************
  * mouseEntered
  *************************/
  public void mouseEntered(MouseEvent e)
  {}

  /*************************
  * mouseExited
  *************************/
  public void mouseExited(MouseEvent e)
  {}

  /*************************
  * mousePressed
  *************************/
  public void mousePressed(MouseEvent e)
  {}

  /*************************
  * pressedCompileButton
  *************************/
  private void pressedCompileButton()
  {
    UserException exception = null;
    try
    {
      // With unsaved edits the whole sheet is applied instead of compiling directly; without edits
      // only the stored trigger is compiled and its status reloaded.
      if ( isModified() )
      {
        getPS().onApply();
        getPS().setModified(true);
      }
      else
      {
        m_obj.compile();
        displayStatus();
      }

      // Opens the error pane whenever the last fetched error list is not empty.
      if ( m_errors.size() > 0 )
      {
        showErrors();
      }
    }
    catch( VboInsufficientInitException e )
    {
      // A missing model initialisation is only traced; the two exceptions below are shown to the
      // user.
      VxxtTRACE.out( "Exception: VtosTriggerGenPage.compile: " + e.getMessage() );
      e.printStackTrace();
    }
    // Some error occured, get the message and display it
    catch ( VboDataSourceUpdateException du )
    {
      exception = du;
    }
    catch ( VboInitFailureException in )
    {
      exception = in;
    }
    if ( exception != null )
    {
      // Get frame to parent pop up on
      //
      BufferedFrame bframe = VtxWindowsUtil.getFrame(this);
      // The dialog needs a parent frame; if the page is not inside one, a new frame is created.
      if (bframe == null)
      {
        bframe = new BufferedFrame();
      }

      VtoPropertySheet.showNoPrivErrorDlg(exception, bframe);
    }
  }

  /*************************
  * displayStatus
  *************************/
  private void displayStatus()
  {
    // Display the compilation result
    //
    String statusStr;

    try
    {
      // The status comes from the model each time; nothing here caches it.
      statusStr = m_obj.getStatus();
      m_statusValueLabel.setText( statusStr );
      m_statusPanel.validate();

      // Enable/Disable show errors button
      //
      boolean enableFlag = statusStr.equals( m_msgBundle.getMessage("3903", false) ) ||
                           statusStr.equalsIgnoreCase( "Invalid" ); // Use this one to work regardless of lang
      m_showHideErrorsButton.setEnabled( enableFlag );

      // Display the compilation errors (or that there were none)
      //
      m_errorsNeedInit = true;
      String errorsStr = getErrorText(); // Forces re-init
      // The pane's text is only replaced while the error area reports visible; if the status no
      // longer allows errors, the pane is closed and the button goes back to its show label.
      if ( m_errorTextArea != null && m_errorTextArea.isVisible() )
      {
        if ( enableFlag )
        {
          m_errorTextArea.setText( errorsStr );
          this.validate();
        }
        else
        {
          m_showErrorPanel.setVisible(false);
          m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
          this.validate();
        }
      }
    }
    catch( VboInsufficientInitException ie )
    {
      VxxtTRACE.out("Exception: VtosTriggerGenPage.initializePage: " + ie.getMessage());
      ie.printStackTrace();
    }
  }

  /*************************
  * getErrorText
  *************************/
  private String getErrorText()
  {
    // Returned as is when no refetch happens, so this method only yields error text when
    // m_errorsNeedInit was true on entry.
    String totalError = new String("");

    VbosTrigError errors[];
    VbosTrigError trigError;

    if( m_errorsNeedInit )
    {
      try
      {
        String errorStr;

        // Get the errors
        //
        errors = m_obj.getErrors();

        // Result is null in case of an error...can't display errors in this case...
        //
        m_errors.removeAllElements();

        // A null result returns an empty string with m_errors cleared, and skips the flag reset
        // below, so the next call fetches again.
        if ( errors == null )
          return totalError;

        // Each error adds one element to m_errors and one line to the text, which keeps row i of
        // the pane paired with element i.
        for (int i=0; i<errors.length; i++) {
          trigError = errors[i];

          // Add the error to the list
          m_errors.addElement( trigError );

          // Build the message for this error
          errorStr = m_msgBundle.getMessage( "4631", false )+
                     trigError.lineNum +
                     m_msgBundle.getMessage( "4632", false )+
                     trigError.columnNum +
                     m_msgBundle.getMessage( "4633", false )+
                     trigError.errorText;

          // Trimming drops any trailing newline from the error text before it is joined with
          // others.
          errorStr = errorStr.trim();
          
          // Need to remove \n and \r in the error string...
          //
          while ( errorStr.indexOf("\n") != -1 || errorStr.indexOf("\r") != -1 )
          {
            // Line breaks inside one message become spaces, so a two-line message still takes
            // exactly one row of the pane.
            errorStr = errorStr.replace('\n', ' ');
            errorStr = errorStr.replace('\r', ' ');
          }

          // Now append the error to the total error string
          //
          totalError += errorStr+"\n";
        }
      }
      catch( VboInsufficientInitException e )
      {
        // If the fetch fails, m_errors may be left empty and the flag is still cleared.
        VxxtTRACE.out("Exception: VtosTriggerGenPage.initializePage: " + e.getMessage());
        e.printStackTrace();
      }
      m_errorsNeedInit = false;
    }

    return totalError;
  }

  /*************************
  * pressedShowHideErrorsButton
  *************************/
  private void pressedShowHideErrorsButton()
  {
    // Toggles the pane; opening it first refreshes status and error text, so the list shown is
    // always freshly fetched.
    if (m_showErrorPanel.isVisible())
    {
      m_showErrorPanel.setVisible(false);
      m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
      this.validate();
    }
    else
    {
      // Update the errors text area
      //
      displayStatus();

      // Display the error panel
      //
      showErrors();
    }
  }

  /*************************
  * lostFocusNameField
  *************************/
  private void lostFocusNameField()
  {
    // Set in model, don't treat it as changing the case
    //
    m_obj.setObjectName( m_nameField.getMixedCaseText() );
  }

  /*************************
  * lostFocusTriggerBodyArea
  *************************/
  private void lostFocusTriggerBodyArea()
  {
    // The body written to the model is the normalised text from checkEnding, not the raw editor
    // text.
    try
    {
      // Set in model, but first add ";" if missing to end and get rid
      // of any trailing semis
      //
      m_obj.setTriggerBody( checkEnding() );
    }
    catch (VboInsufficientInitException ex)
    {
      // Failure is only traced; the model keeps its previous body.
      VxxtTRACE.out("VtosTriggerGenPage exception: " + ex.getMessage());
      ex.printStackTrace();
    }
  }

  /*************************
  * checkEnding
  *************************/
  private String checkEnding()
  {
    // Trims, then makes sure the text ends in exactly one semicolon: "END" becomes "END;",
    // "END;;;" becomes "END;", and an empty body becomes ";".
    String text = m_triggerBodyArea.getText().trim();

    if (!text.endsWith(";"))
    {
      text = text.concat(";");
    }
    else
    {
      // Drops one semicolon per pass until only one is left at the end.
      while (text.endsWith(";;"))
      {
        text = text.substring(0, text.length()-1);
      }
    }

    return text;
  }

  /*************************
  * selectedSchemaChoice
  * This method handles itemStateChanged for m_schemaChoice
  *************************/
  private void selectedSchemaChoice()
  {
    String selectedSchema = m_schemaChoice.getSelectedItem();

    // Choosing the schema the model already has changes nothing and does not mark the page
    // modified.
    if ( selectedSchema.equals(m_obj.getSchemaName()) )
    {
      return;
    }

    m_obj.setSchemaName( selectedSchema );
    setModified(true, true);
  }

  /*************************
  * selectedReplaceChkbox
  *************************/
  private void selectedReplaceChkbox()
  {
    try
    {
      // The checkbox state is written straight to the model, on every change.
      m_obj.setReplace(m_replaceChkbox.getState());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VtosTriggerGenPage exception: " + ex.getMessage());
      ex.printStackTrace();
    }

    // Marked modified even if the model call failed.
    setModified(true, true);
  }

  /*************************
  * selectedEnableChkbox
  *************************/
  private void selectedEnableChkbox()
  {
    try
    {
      // Same pattern as the replace checkbox: write to the model, trace a failure, mark modified.
      m_obj.setEnable(m_enableChkbox.getState());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VtosTriggerGenPage exception: " + ex.getMessage());
      ex.printStackTrace();
    }

    setModified(true, true);
  }
  /*************************
  * gotoLocation
  *************************/
  private void gotoLocation( CodeEditor ta, int row )
  {
    // -1 comes from an error with lineNum 0; nothing is selected then.
    if( row == -1 )
      return;

    CodeEditor.Position start = ta.getPosition( 0, row );
    // Selection ends at column 200 of the row, so only the first 200 characters of a longer line
    // are selected.
    CodeEditor.Position end   = ta.getPosition( 200, row );

    // Focus moves to the editor first so the caret and selection are visible.
    ta.requestFocus();
    ta.setCaretPosition( start );
    ta.select( start, end );
  }

  /*************************
  * showErrors
  *************************/
  private void showErrors()
  {
    // Reset selected row
    //
    m_selectedRow = -1;

    // Set Hide Errors button
    //
    m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));

    // Display the error text
    //
    int sizeOfEwtScrollBox = this.getSize().height*2/3;
    // The divider goes at two thirds of the page height: a 600-pixel page puts it at 400.
    m_splitter.setSplitterPosition(sizeOfEwtScrollBox);
    m_showErrorPanel.setVisible(true);
    this.validate();
  }

  /*************************
  * addComponent
  *************************/
  private void addComponent(Container cntr, Component comp,
        int align, int fill, int gridh, int gridw, int x, int y,
        Insets insets, int ix, int iy, double wx, double wy)
  {
    // Only for containers laid out with GridBagLayout; any other layout throws ClassCastException.
    GridBagLayout layout = (GridBagLayout) cntr.getLayout();
    // A new constraints object per call, so nothing set here carries over to later components.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = align;
    constraints.fill = fill;
    constraints.gridheight = gridh;
    constraints.gridwidth = gridw;
    constraints.gridx = x;
    constraints.gridy = y;
    constraints.insets = insets;
    constraints.ipadx = ix;
    constraints.ipady = iy;
    constraints.weightx = wx;
    constraints.weighty = wy;
    layout.setConstraints(comp, constraints);
    cntr.add(comp);
  }
  /**
   * Read-only error list that paints the row stored in the page's m_selectedRow white on blue.
   */
  static class ErrorTextArea extends CodeEditor
  {
    /**
     * Read on every row paint to find which row to highlight.
     */
    private final VtosTriggerGenPage page;
    
    public ErrorTextArea( VtosTriggerGenPage vtgp, String init )
    {
      super( init );
      page = vtgp;
    }
    public Color getRowBackground(int row)
    {
      // Rows other than the selected one return null, leaving their colours to CodeEditor.
      if( row != page.m_selectedRow )
        return null;

      return Color.blue;
    }

    public Color getRowForeground(int row)
    {
      // Paired with getRowBackground: white text on the blue selected row.
      if( row != page.m_selectedRow )
        return null;

      return Color.white;
    }
  };
}
