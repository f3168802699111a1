/*
 * Shows a modal dialog that collects a name, an owning schema, a source and a target object type
 * and an optional transformation, then builds a VbosQTransformation with operation CREATE and
 * hands it to both the queue admin object and the owning page. The constructor builds the widgets,
 * lays them out, fills the four schema choices from the VtosTransform's schema source and then
 * shows the dialog. Choosing a schema in the from, to or function group runs a query through
 * doSQLQuery and refills the dependent choice. Choosing a function copies its default argument
 * text into the args field from m_defaultArgs, which selectedFuncSchema keeps index-aligned with
 * the function choice. OK validates the fields and, when they pass, closes the dialog and records
 * the new transformation; Cancel or closing the window disposes it without recording anything.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.OperationType;
import oracle.sysman.vbo.vbos.VbosQTransformation;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosCreateTransformDialog extends BufferedDialog 
       implements ActionListener, WindowListener, ItemListener
{
  /**
   * Initial dialog size in pixels, applied by setSize in the constructor after layout.
   */
  static int         WIDTH         = 450;
  static int         HEIGHT        = 540;

  // Dialog wide components
  private HelpButton m_helpButton;
  private PushButton m_OKButton;
  private PushButton m_CancelButton;

  private EwtContainer m_infoPanel;

  private LWLabel       m_nameLabel;
  private LWTextField   m_nameField; 
  private LWLabel       m_schemaLabel;
  private LWChoice      m_schemaChoice;

  // Panel for specify from attributes
  private LWLabel       m_fromSchemaLabel;
  private LWChoice      m_fromSchemaChoice;
  private LWLabel       m_fromTypeLabel;
  private LWChoice      m_fromTypeChoice;

  // Panel for specify to attributes
  private LWLabel       m_toSchemaLabel;
  private LWChoice      m_toSchemaChoice;
  private LWLabel       m_toTypeLabel;
  private LWChoice      m_toTypeChoice;

  // Panel for the transform function
  private LWCheckbox m_noTransformChkbox;
  private LWCheckbox m_transformChkbox;	
  private LWCheckboxGroup m_transformCBGroup;

  private LWLabel      m_funcSchemaLabel;
  private LWChoice     m_funcSchemaChoice;
  private LWLabel      m_funcLabel;
  private LWChoice     m_funcChoice;
  private LWLabel      m_argsLabel; 
  private LWTextField  m_argsField;      

  private LWCheckboxGroup m_funcCBGroup;
  private LWCheckbox      m_userFuncCB;
  private LWCheckbox      m_sqlCB;

  private LWTextArea      m_sqlTextArea;
  // panel for the tranform function
  private EwtContainer m_funcPanel;
  private EwtContainer m_sqlPanel;

  /**
   * Receives each created transformation in onOK, together with m_parent.
   */
  private VbosQueueAdmin m_vboObj;
  /**
   * Page that gets the new transformation and is then marked modified after OK.
   */
  private VtosQueueAdminTransformPage m_parent;
  /**
   * Element i belongs to item i of m_funcChoice, so selectedFuncSchema adds to both together and
   * setFuncArgs reads this vector by the selected index.
   */
  private Vector m_defaultArgs     = new Vector();  // default Arguments for a transform function

  private int VbosQueueAdmin = 1; 

  /**
   * Static so it can supply the dialog title inside the constructor's super call, before any
   * instance field exists.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
  /**
   * Source of the named SQL items run when a schema is chosen.
   */
  private VtosSchemaSQLList    m_sqlList;
  /**
   * Supplies the schema list for every schema choice and the database session used by doSQLQuery.
   */
  private VtosTransform        m_vtoObj;

  public VtosCreateTransformDialog
    (
     BufferedFrame w, 
     VbosQueueAdmin obj, 
     VtosQueueAdminTransformPage parent,
     VtosTransform vtoObj
     )
  {
    // The third argument makes the dialog modal.
    super (w, msgBundle.getMessage("5958", false), true);
    m_vboObj = obj;
    m_parent = parent;
    m_vtoObj = vtoObj;

    m_sqlList = new VtosSchemaSQLList();

    // Order matters: the widgets and their listeners must exist before layoutComponents places
    // them and initializeDialog sets their state and data.
    createComponents();
    layoutComponents();
    initializeDialog();

    addWindowListener (this);

    setHelpBook   ("master");
    setHelpTopic  ("VtosCreateTransformDialog");

    setSize (WIDTH, HEIGHT);
    WindowUtils.centerWindow(this, w);
    // For a modal AWT dialog, show blocks until the dialog is disposed, so the constructor returns
    // only after OK, Cancel or closing has finished.
    show ();
  }

  /**
   * Creates every widget and registers this dialog as their listener; nothing is placed into a
   * container here.
   */
  private void createComponents()
  {
    m_helpButton   = new HelpButton();
    m_OKButton     = new PushButton(msgBundle.getMessage("3095", false));
    m_OKButton.addActionListener(this);
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_CancelButton = new PushButton(msgBundle.getMessage("3096", false));
    m_CancelButton.addActionListener(this);
    m_CancelButton.setRightmost(true);

    m_infoPanel   = new EwtContainer();

    m_nameLabel   = new LWLabel(msgBundle.getMessage("3017", false));
    m_nameField   = new LWTextField();
    m_nameLabel.setLabelFor(m_nameField);
    m_schemaLabel = new LWLabel(msgBundle.getMessage("3018", false));
    m_schemaChoice = new LWChoice();
    m_schemaLabel.setLabelFor(m_schemaChoice);

    // Information panel for Transform from object
    m_fromSchemaLabel  = new LWLabel(msgBundle.getMessage("3018", false));
    m_fromSchemaChoice = new LWChoice();
    m_fromSchemaLabel.setLabelFor(m_fromSchemaChoice);

    m_fromTypeLabel    = new LWLabel(msgBundle.getMessage("3073", false));
    m_fromTypeChoice   = new LWChoice();
    m_fromTypeLabel.setLabelFor(m_fromTypeChoice);
   
    // Information panel for Transform to object
    m_toSchemaLabel    = new LWLabel(msgBundle.getMessage("3018", false));
    m_toSchemaChoice   = new LWChoice();
    m_toSchemaLabel.setLabelFor(m_toSchemaChoice);

    m_toTypeLabel      = new LWLabel((msgBundle.getMessage("3073", false)));
    m_toTypeChoice     = new LWChoice();
    m_toTypeLabel.setLabelFor(m_toTypeChoice);

    m_transformCBGroup = new LWCheckboxGroup();
    // The two radios share m_transformCBGroup, so one of no transform and transform is selected at
    // a time; no transform starts selected, which is why initializeDialog leaves the function
    // controls disabled.
    m_noTransformChkbox = new LWCheckbox(msgBundle.getMessage("5973", false), 
                                         true, m_transformCBGroup);
    m_transformChkbox = new LWCheckbox(msgBundle.getMessage("5974", false),
                                       false, m_transformCBGroup); 

    // Information panel for Function Tranform  etc..
    m_funcSchemaLabel  = new LWLabel(msgBundle.getMessage("3018", false));
    m_funcSchemaChoice = new LWChoice();
    m_funcSchemaLabel.setLabelFor(m_funcSchemaChoice);

    m_funcLabel        = new LWLabel(msgBundle.getMessage("5962", false));
    m_funcChoice       = new LWChoice();
    m_funcLabel.setLabelFor(m_funcChoice);

    m_argsLabel        = new LWLabel(msgBundle.getMessage("5972", false) + ":");
    m_argsField        = new LWTextField();
    m_argsLabel.setLabelFor(m_argsField);

    // A second radio group picks between a stored function and free SQL text; neither starts
    // checked here, and createMainPanel selects the user function radio.
    m_funcCBGroup   = new LWCheckboxGroup();
    m_userFuncCB    = new LWCheckbox(msgBundle.getMessage("5968", false),
                                     false, m_funcCBGroup); 
    m_sqlCB         = new LWCheckbox(msgBundle.getMessage("5969", false),
                                     false, m_funcCBGroup);

    // Text area for the sql text
    m_sqlTextArea   = new LWTextArea();
    m_sqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

    // Container for function tranform and args
    m_funcPanel        = new EwtContainer();
    // conainer for sql and textarea
    m_sqlPanel      = new EwtContainer();

    // Only these eight widgets report item changes; m_schemaChoice and the two type choices are
    // read only in onOK.
    m_fromSchemaChoice.addItemListener(this);
    m_toSchemaChoice.addItemListener(this);
    m_funcSchemaChoice.addItemListener(this);
    m_funcChoice.addItemListener(this);
    m_noTransformChkbox.addItemListener(this);
    m_transformChkbox.addItemListener(this);
    m_userFuncCB.addItemListener(this);
    m_sqlCB.addItemListener(this);
  }

  /**
   * Builds the inner form with GridBagLayout: name and schema rows, a from group, a to group, the
   * no transform radio, and a group box headed by the transform radio that holds the function or
   * SQL panel. In every addComponent call anchor 17 is GridBagConstraints.WEST, fill 2 is
   * HORIZONTAL, gridwidth 0 is REMAINDER and gridx and gridy -1 are RELATIVE, so a label of width
   * 1 followed by a control of width 0 forms one row.
   */
  private EwtContainer createMainPanel()
  {
    // pad is the inset on all sides; bsp is the larger left inset that indents the no transform
    // radio.
    final int   pad = 5;
    final int   bsp = 20;

    EwtContainer container = new EwtContainer ();
    container.setLayout (new GridBagLayout());
    
    addComponent (container, m_nameLabel,    17, 0, 1, 1, -1, -1,
                  new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent (container, m_nameField,    17, 2, 0, 1, -1, -1, 
                  new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent (container, m_schemaLabel,  17, 0, 1, 1, -1, -1,
                  new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent (container, m_schemaChoice,  17, 2, 0, 1, -1, -1, 
                  new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);

    // Add group box for from object
    EwtContainer fromContainer = new EwtContainer();
    fromContainer.setLayout(new GridBagLayout());
    
    fromContainer.setBorderPainter(UIManager.createGroupBoxPainter(
		msgBundle.getMessage("5963", false)));
  
    addComponent(fromContainer, m_fromSchemaLabel, 17, 0, 1, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(fromContainer, m_fromSchemaChoice, 17, 2, 0, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(fromContainer, m_fromTypeLabel, 17, 0, 1, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(fromContainer, m_fromTypeChoice, 17, 2, 0, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
 
    // Add the group box for to object
    EwtContainer toContainer = new EwtContainer();
    toContainer.setLayout(new GridBagLayout());
    toContainer.setBorderPainter(UIManager.createGroupBoxPainter(
		msgBundle.getMessage("5964", false)));
    
    addComponent(toContainer, m_toSchemaLabel, 17, 0, 1, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(toContainer, m_toSchemaChoice, 17, 2, 0, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(toContainer, m_toTypeLabel, 17, 0, 1, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(toContainer, m_toTypeChoice, 17, 2, 0, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);

    // Add the group box for transform options
    EwtContainer funcContainer = new EwtContainer();
    funcContainer.setLayout(new GridBagLayout());
    // The transform radio becomes the header of this group box, so the box's contents sit under
    // the option that enables them.
    GroupBoxContainer tfPanel = new GroupBoxContainer(m_transformChkbox,
                                                     funcContainer);

    addComponent(funcContainer, m_userFuncCB, 17, 0, 1, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(funcContainer, m_sqlCB, 17, 2, 0, 1, -1, -1,
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);

    // Add the Function Transform
    m_funcPanel.setLayout(new GridBagLayout());

    addComponent(m_funcPanel, m_funcSchemaLabel, 17, 0, 1, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(m_funcPanel, m_funcSchemaChoice, 17, 2, 0, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(m_funcPanel, m_funcLabel, 17, 0, 1, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(m_funcPanel, m_funcChoice, 17, 2, 0, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    // Unlike the other labels, the args label has gridwidth 0, so it ends its own row and the args
    // field is placed on the row below it.
    addComponent(m_funcPanel, m_argsLabel, 17, 0, 0, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 0.0, 1.0);
    addComponent(m_funcPanel, m_argsField, 17, 2, 0, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(funcContainer, m_funcPanel, 17, 2, 0, 1, -1, -1,
		 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);   
    
    // add the sql container panel
    m_sqlPanel.setLayout(new GridBagLayout());

    // The text area is wrapped in a scroll box so long SQL text stays reachable inside the dialog.
    ScrollBox sqlSB = new ScrollBox(m_sqlTextArea, 0, 0);
    addComponent(m_sqlPanel, sqlSB, 17, 2, 0, 1, -1, -1,
                 new Insets(pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(funcContainer, m_sqlPanel, 17, 2, 0, 1, -1, -1,
		 new Insets(pad, pad, pad, pad), 0, 0, 1.0, 1.0);

   
    // The user defined fucntion is default set to true
    m_userFuncCB.setState(true);
    m_sqlCB.setState(false);
   
    // Only one of m_funcPanel and m_sqlPanel is visible at a time; this matches the user function
    // radio set just above, and itemStateChanged swaps them when the function radios change.
    m_sqlPanel.setVisible(false);  
 
    addComponent(container, fromContainer, 17, 2, 0, 1, -1, -1, 
                 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(container, toContainer, 17, 2, 0, 1, -1, -1,
		 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
    addComponent(container, m_noTransformChkbox, 17, 2, 0, 1, -1, -1,
		 new Insets (pad, bsp, pad, pad), 0, 0, 1.0, 1.0);
    // gridheight 0 makes the transform group box the last row of the form.
    addComponent(container, tfPanel, 17, 2, 0, 0, -1, -1,
		 new Insets (pad, pad, pad, pad), 0, 0, 1.0, 1.0);
     return container;
  }

  /**
   * Adds OK, Cancel and Help in that order, without a separator line.
   */
  private VtxButtonPanel createButtonPanel()
  {
    VtxButtonPanel buttonPanel = new VtxButtonPanel ();
    buttonPanel.setShowSeparator (false);
    buttonPanel.add (m_OKButton);
    buttonPanel.add (m_CancelButton);
    buttonPanel.add (m_helpButton);
    return buttonPanel;
  }

  /**
   * Wraps the form in a dark BorderLayout container with a fixed 5 pixel border, the form in the
   * center and the buttons along the bottom.
   */
  private void layoutComponents()
  {
    // -- main panel
    EwtContainer mainContainer = new EwtContainer(); // The main dark container
    mainContainer.setLayout (new BorderLayout());
    mainContainer.setBackground (UIManager.getColor (LookAndFeel.DARK_LOOK));
    mainContainer.setBorderPainter(new FixedBorderPainter (5,5,5,5));
    
    add (mainContainer); // add the main container to the dialog area
  
    EwtContainer panel = createMainPanel(); // the inner container
    mainContainer.add (panel, BorderLayout.CENTER);
    panel.setBackground(UIManager.getColor (LookAndFeel.CONTROL));

    // bottom panel with help button
    mainContainer.add(createButtonPanel(), BorderLayout.SOUTH);
  }

  /**
   * Only OK and Cancel are registered with this listener in createComponents.
   */
  public void actionPerformed (ActionEvent evt)
  {
    if (evt.getSource() == m_OKButton)
      onOK();
    if (evt.getSource() == m_CancelButton)
      dispose();
  }

  /**
   * Validates input in two stages and creates the transformation only if both pass. With the
   * transform radio chosen it first builds transformFunc from the function choice or from the SQL
   * text, and alerts and returns if that part is empty; only then are the name, schema and from
   * and to fields checked, under a different message.
   */
  private void onOK ()
  {
    String name = m_nameField.getText();	
    String schema = m_schemaChoice.getSelectedItem();
    String fromSchema = m_fromSchemaChoice.getSelectedItem();
    String fromType = m_fromTypeChoice.getSelectedItem();
    String toSchema =  m_toSchemaChoice.getSelectedItem();
    String toType = m_toTypeChoice.getSelectedItem();
     
    // Stays empty when no transform is chosen, and is passed as is to VbosQTransformation.
    String transformFunc = "";
 
    if(m_transformChkbox.getState())
    {
	if(m_userFuncCB.getState())
	{
	    String userSchema = m_funcSchemaChoice.getSelectedItem();	
	    String userFunc = m_funcChoice.getSelectedItem();
	    
            // The function part needs both a schema and a function; an empty selection alerts and
            // leaves the dialog open for correction.
            if((userSchema == null) || (userFunc == null) ||
               (userSchema.equals("")) || (userFunc.equals("")))
            {
                String message = msgBundle.getMessage("5965", false);
                AppAlert aa = new AppAlert(VtxWindowsUtil.getFrame(this),
                                           1, 1);
                aa.setMessage(message);
                aa.runAlert();
                return;
            }
	    
	    // Keeps the function name up to and including the opening parenthesis and replaces the
	    // listed types with the user's argument text. Example: schema S, item "F (NUMBER,OBJECT)"
	    // and args "<val>,SOURCE.USER_DATA " give "S.F (<val>,SOURCE.USER_DATA)". Items built by
	    // selectedFuncSchema always contain "(".
	    String subFunc = userFunc.substring(0,userFunc.indexOf("(")+1);
	    transformFunc = userSchema + "." + subFunc;
	    transformFunc = transformFunc + m_argsField.getText().trim();
	    transformFunc = transformFunc + ")";
	}
	else
	{
            // The SQL text is trimmed first, so whitespace alone counts as empty and triggers the
            // alert.
            String sqltext = m_sqlTextArea.getText().trim();
            if((sqltext == null) || (sqltext.equals("")))
                { 
                    String message = msgBundle.getMessage("5965", false);
                    AppAlert aa = new AppAlert(VtxWindowsUtil.getFrame(this),
                                               1, 1);
                    aa.setMessage(message);
                    aa.runAlert();	
                    return;
                }	    	                
            // In SQL mode the trimmed text itself becomes the transformation, with no schema
            // prefix.
            transformFunc = sqltext;
        }
    }

    // Check if all the fields are filled correctly
    if ((name == null) || (schema == null) || 
        (fromSchema == null) || (fromType == null) ||
        (toSchema == null) || (toType == null) ||
	// transform func not checked
        (name.equals("")) || (schema.equals("")) || 
        (fromSchema.equals("")) || (fromType.equals("")) ||
	(toSchema.equals("")) || (toType.equals("")))
    {
	// Reached when any required field is missing; the dialog stays open so the user can correct
	// it.
	String message = msgBundle.getMessage("5966", false);
	AppAlert aa = new AppAlert(VtxWindowsUtil.getFrame(this),
                                   2, 1);
	aa.setMessage (message);
	aa.runAlert();
	return;
    }
    // The dialog is disposed before the object is built, so everything after this runs only for
    // input that passed every check.
    dispose();
			    
    // The from and to types are qualified as schema.type and the transformation's own qualified
    // name is schema.name, so schema S and name T give S.T.
    VbosQTransformation vbo = new VbosQTransformation (name, schema, 
              fromSchema + "." + fromType, toSchema + "." + toType,
	       schema + "." + name, transformFunc, -1, OperationType.CREATE);
    
    // The same VbosQTransformation instance goes to the queue admin object and to the page.
    m_vboObj.addNewTransform(vbo);
    
    m_parent.addNewTransform (vbo);

    m_parent.setModified(); // Notifies that the page content has been changed
  }

  /**
   * Puts the controls into their starting state: the function controls follow the transform radio,
   * which starts off, and all four schema choices get their data from m_vtoObj.
   */
  private void initializeDialog()
  {
    // Enable the transform components according to the selected radio button
    selectedTransformChkbox();

    // Initialize the schema choices
    m_schemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());

    // Inititialize the fromFile schema
    m_fromSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());

    // Initialize the toSchema
    m_toSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());

    // Initialize the tranform schema
    m_funcSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
  }

  /**
   * Dispatches item changes. The three schema choices and the function choice react only to
   * SELECTED events, so deselecting the old item does nothing; the radios react to any change, so
   * one switch may run a handler twice, which is harmless because both handlers only read the
   * current state.
   */
  public void itemStateChanged(ItemEvent evt)
  {
    Object src = evt.getSource();

    if(src == m_fromSchemaChoice && evt.getStateChange() == ItemEvent.SELECTED)
    { 	selectedObjectTypeSchema(m_fromSchemaChoice.getSelectedItem(),
			 	         m_fromTypeChoice);
   
    } else if (src == m_toSchemaChoice && evt.getStateChange() == ItemEvent.SELECTED)
    {
	selectedObjectTypeSchema(m_toSchemaChoice.getSelectedItem(),
                                 m_toTypeChoice);

    } else if (src == m_funcSchemaChoice && evt.getStateChange() == ItemEvent.SELECTED)
    {
	selectedFuncSchema(m_funcSchemaChoice.getSelectedItem(),
			   m_funcChoice);
    } else if(src == m_funcChoice && evt.getStateChange() == ItemEvent.SELECTED)
    {
	// A new function choice loads that function's default arguments into the args field.
	setFuncArgs();
    }else if(src == m_transformChkbox || src == m_noTransformChkbox)
    {
	selectedTransformChkbox();
    }else if(src == m_userFuncCB || src == m_sqlCB)
    {
        if(m_userFuncCB.getState())
        {
            m_funcPanel.setVisible(true);
            m_sqlPanel.setVisible(false);
       }
        else
        {
            m_funcPanel.setVisible(false);
            m_sqlPanel.setVisible(true);
        }	 
	// Revalidation makes the layout account for the panel whose visibility just changed.
	validate();
    }
}

  /**
   * Enables or disables the function and SQL controls to match the transform radio; which panel is
   * visible is not changed here, so both panels keep their contents.
   */
  private void selectedTransformChkbox()
  {
    boolean en = m_transformChkbox.getState();

   // enable all the componets of the Tranform Function box
    m_funcSchemaLabel.setEnabled(en);
    m_funcSchemaChoice.setEnabled(en);

    m_funcLabel.setEnabled(en);
    m_funcChoice.setEnabled(en);

    m_argsLabel.setEnabled(en);
    m_argsField.setEnabled(en);

    m_userFuncCB.setEnabled(en);
    m_sqlCB.setEnabled(en);

    m_sqlTextArea.setEnabled(en);
  }
 
  /**
   * Refills the type choice of the from or to group with the object types of schema sch, running
   * the UserDefinedObjectTypesList item with sch as its only parameter and taking column 0 of each
   * row. A null schema is treated as empty, which leaves the choice empty without querying.
   */
  private void selectedObjectTypeSchema(String sch, LWChoice choice)
  {     
	// populate the file object choice
        if(sch == null)
            sch = "";
        // The list is cleared before the query, so a failed query leaves it empty instead of
        // showing the previous schema's types. Errors are reported in an alert.
        choice.removeAll();
        if(! sch.equals(""))
        {
            // get the list of objtypes for the above schema
            try
            {
                VdbParamList pl = new VdbParamList();
                pl.addItem(sch);
     
                VdbStringResultSet rs = this.doSQLQuery(
					     m_sqlList.getSQLItem("UserDefinedObjectTypesList"),
                                             pl, m_vtoObj);	
                int num_rows = rs.getNumRows();
                for(int i = 0; i < num_rows; i++)
                {
                    choice.addItem(rs.getItem(i,0));
                }
            }
            catch(VdbLostConnectionException ex)
            {
                // Both failure kinds get the same handling: a stack trace and an alert with the
                // exception text.
                showQueryError(ex);
            }
            catch(VdbSQLException ex)
            {
               showQueryError(ex);
            }
        }
    }

    // set the correct argument to the function
    private void setFuncArgs()
    {
	String argVal = "";

   	// The selected index picks the matching default from m_defaultArgs; with no selection the
   	// field is cleared.
   	if(m_funcChoice.getSelectedItem() == null)
	{
	    argVal = "";

	    m_argsField.setText(argVal);
	}
	else
	{
	    int pos = m_funcChoice.getSelectedIndex();
	    if(m_defaultArgs != null)
		argVal = (String)(m_defaultArgs.elementAt(pos));
	    
	    m_argsField.setText(argVal);
	}
    }
    
    /**
     * Refills the function choice from the GetSchemaFunctionArgs query, whose rows carry a
     * function name in column 0 and a type in column 1, grouped by function. Consecutive rows with
     * the same name form one entry "name (TYPE,TYPE)" and, in parallel, a default argument string
     * in m_defaultArgs, where OBJECT maps to SOURCE.USER_DATA and any other type to <val>.
     */
    private void selectedFuncSchema(String sch, LWChoice choice)
    { 
	// populate the  choice for the
	// tranform function
        if(sch == null)
            sch = "";

        choice.removeAll();

        if(! sch.equals(""))
        {
            // get the list of functions and their argument types for the above schema
            try
            {
                VdbParamList pl = new VdbParamList();
                pl.addItem(sch);
                // The schema is added twice, so the SQL item receives it as both its first and its
                // second parameter.
                pl.addItem(sch);

                VdbStringResultSet rs = this.doSQLQuery(
					   m_sqlList.getSQLItem("GetSchemaFunctionArgs"),
                                           pl, m_vtoObj);

                // tmpfunc holds the name of the entry being built, func its display text and args
                // its default arguments; an empty tmpfunc means no entry has been started.
                String tmpfunc = "";
                StringBuffer func = null;
                StringBuffer args = null;
                int num_rows = rs.getNumRows();
		
		// Cleared together with the choice above, so the two stay index-aligned.
		m_defaultArgs.removeAllElements();

                for(int i = 0; i < num_rows; i++)
                {
                    String temp = rs.getItem(i,0);

                    // Rows with a null name are skipped.
                    if(temp != null)
                    {
                      if(tmpfunc.equals(""))
                       {    
			  // The first row of each function only opens its entry as "name ("; its column 1 is
			  // not read, and only later rows with the same name add types.
			  tmpfunc = temp;
                          func = new StringBuffer(tmpfunc + " (");
			  args = new StringBuffer();

                          // When this opening row is also the final row, the entry is closed with
                          // no types, giving "name ()" and an empty default.
                          if(i == num_rows -1)
                          {
                              func.append(")");
                              choice.addItem(func.toString());
                              m_defaultArgs.addElement(args.toString());
                          }
                       }
                       else
                       {
                           if(! (tmpfunc.equals(temp)))
                           {
                               // when it is different function but there
                               // is a arg or more
			       int length = func.length();
			       // A new name closes the previous entry. If it ended with a comma, the comma
			       // becomes ")" and the args' trailing comma becomes a space, which onOK removes
			       // with trim; otherwise no type was added and ")" is appended. Trace: rows
			       // (F,a), (F,NUMBER), (F,OBJECT), (G,b) give "F (NUMBER,OBJECT)" with
			       // "<val>,SOURCE.USER_DATA ", and, since G's row is the last, "G ()" with "".
			       char ch = func.charAt(length-1);
                               if(ch == ',')
                               {
                                   func.setCharAt(length-1, ')');
				   args.setCharAt(args.length()-1,' ');
                               }
                               else
                               {
                                   func.append(")");
                               }   

			       choice.addItem(func.toString());
                                                      
                               m_defaultArgs.addElement(args.toString());
                               
			       tmpfunc = temp;
                               func = new StringBuffer(tmpfunc + " (");
			       args = new StringBuffer();

                               // A new function starting on the final row is closed at once, as in
                               // the first-row case.
                               if(i == num_rows - 1)
                               {
                                   func.append(")");
                                   choice.addItem(func.toString());
                                   m_defaultArgs.addElement(args.toString());
                               }
                           }
                           else if(tmpfunc.equals(temp))
                           {
                               String type = rs.getItem(i,1);
                               // On the final row the last type is appended with ")" instead of a
                               // comma, and the finished entry is added.
                               if(i == num_rows - 1)
                               {
                                   func.append(type + ")");
				   //set the default value
				   if(type.equals("OBJECT"))
				      args.append("SOURCE.USER_DATA");
				    else 
				      args.append("<val>");
     	 			   
				   choice.addItem(func.toString());
				   m_defaultArgs.addElement(args.toString());
                               }
                               else
                               {
				    
				   type = type + ",";
				   func.append(type);

				   if(type.equals("OBJECT,"))
				       args.append("SOURCE.USER_DATA,");
				    else
				       args.append("<val>,");
			       }
                               tmpfunc = temp;
                           }
                       }
                   }
                }
            }
            catch(VdbLostConnectionException ex)
            {
                showQueryError(ex);
            }
            catch(VdbSQLException ex)
            {
                showQueryError(ex);
            }
        }
	// Runs even when the schema was empty or the query failed, so the args field follows the
	// refilled choice.
	setFuncArgs();	
    }

  public void windowActivated   (WindowEvent evt) {}
  public void windowClosed      (WindowEvent evt) {}
  /**
   * Only closing matters: it disposes the dialog like Cancel, without recording a transformation.
   */
  public void windowClosing     (WindowEvent evt) { dispose(); }
  public void windowDeactivated (WindowEvent evt) {}
  public void windowDeiconified (WindowEvent evt) {}
  public void windowIconified   (WindowEvent evt) {}
  public void windowOpened      (WindowEvent evt) {}

  /**
   * Shared failure path for the schema queries: prints the stack trace and shows the exception
   * text in an alert.
   */
  private void showQueryError(Exception ex)
  {
    ex.printStackTrace();
    AppAlert aa = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
    aa.setMessage(ex.toString());
    aa.runAlert();
  }

  /**
   * Builds a GridBagConstraints from the arguments and adds component to container; the container
   * must already use a GridBagLayout, because its layout is cast to one.
   */
  private void addComponent
                (Container container, Component component, int anchor,
                 int fill, int gridwidth, int gridheight, int gridx,
                 int gridy, Insets insets, int ipadx, int ipady,
                 double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)(container.getLayout());
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;

    layout.setConstraints (component, constraints);
    container.add (component);
  }

  /**
   * Substitutes pl into the SQL item's text with doSubs, runs the result through the session of
   * vtoObj and wraps the rows as strings. It returns null without querying when vtoObj is null.
   * Being protected, it can be overridden by a subclass.
   */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem sql, 
                                          VdbParamList pl,
                                          VtoDBObject vtoObj)
                                   throws VdbSQLException,
                                          VdbLostConnectionException
  {
      VdbStringResultSet rs = null;
      if(vtoObj != null)
      {  
          String astr = sql.doSubs(pl);
	      rs = new VdbStringResultSet(
                  vtoObj.getVdbIDLSession().executeQuery(astr));
      }
      return rs;
  }
}
