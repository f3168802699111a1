/*
 * A modal dialog for changing an existing queue transformation. The user either gives one
 * transform for the whole message, as a schema function call or SQL text, or gives separate
 * transforms for the attributes of the source type. The constructor builds the widgets, lays them
 * out and then applies the initial enable states. After that, every checkbox and choice reports to
 * itemStateChanged, which enables or disables one side of the dialog and reloads function lists
 * from the database. The per-attribute edits live in m_attributeData, and m_attrIndex records
 * which slot the attribute editor currently shows. On OK, onOK builds VbosQTransformation objects
 * with OperationType.MODIFY, passes them to both the queue admin object and the parent page, and
 * closes the dialog.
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

public class VtosModifyTransformDialog extends BufferedDialog
       implements ActionListener, WindowListener, ItemListener
{
    /**
     * Default size handed to setSize in the constructor; these are static and non-final, so they
     * are shared by every instance of the dialog.
     */
    static int WIDTH  = 450;
    static int HEIGHT = 610;

    private HelpButton m_helpButton;
    private PushButton m_OKButton;
    private PushButton m_CancelButton;

    private LWLabel  m_nameLabel;
    private LWTextField m_nameField;

    private EwtContainer            m_entirePanel;
    private EwtContainer            m_attributePanel;
    private LWCheckbox              m_entireTransformChkbox;
    private LWCheckbox              m_attributeTransformChkbox;
    private LWCheckboxGroup         m_transCBGroup;
    private LWCheckbox              m_noTransformChkbox;   // Use No Transform
    private LWCheckbox              m_transformChkbox;     // Use Transform Function/SQL
    private LWCheckboxGroup         m_transformCBGroup;
    private LWLabel                 m_funcSchemaLabel;
    private LWChoice                m_funcSchemaChoice;
    private LWLabel                 m_funcLabel;
    private LWChoice                m_funcChoice;
    private LWLabel                 m_argsLabel;
    private LWTextField             m_argsField;
    private LWCheckboxGroup         m_funcCBGroup;
    private LWCheckbox              m_userFuncCB;
    private LWCheckbox              m_sqlCB;
    private LWTextArea              m_sqlTextArea;
    private EwtContainer            m_funcPanel;
    private EwtContainer            m_sqlPanel;
    private LWChoice                m_attributeChoice;
    private LWLabel                 m_attributeLabel;
    private LWCheckbox              m_aNoTransformChkbox;   // Use No Transform
    private LWCheckbox              m_aTransformChkbox;     // Use Transform Function/SQL
    private LWCheckboxGroup         m_aTransformCBGroup;
    private LWLabel                 m_aFuncSchemaLabel;
    private LWChoice                m_aFuncSchemaChoice;
    private LWLabel                 m_aFuncLabel;
    private LWChoice                m_aFuncChoice;
    private LWLabel                 m_aArgsLabel;
    private LWTextField             m_aArgsField;
    private LWCheckboxGroup         m_aFuncCBGroup;
    private LWCheckbox              m_aUserFuncCB;
    private LWCheckbox              m_aSqlCB;
    private LWTextArea              m_aSqlTextArea;
    private EwtContainer            m_aFuncPanel;
    private EwtContainer            m_aSqlPanel;

    /**
     * Receives the finished transforms from onOK through addNewTransform or addTransforms.
     */
    private VbosQueueAdmin          m_vboObj;
    /**
     * Page that opened the dialog; it receives the same transforms as m_vboObj and is marked
     * modified after each successful OK.
     */
    private VtosQueueAdminTransformPage  m_parent;

    /**
     * Default argument strings kept parallel to the entries of m_funcChoice: element i holds the
     * defaults for the function at choice index i. selectedFuncSchema rebuilds it and setFuncArgs
     * reads it.
     */
    private Vector                  m_defaultArgs = new Vector();
    /**
     * Same parallel list as m_defaultArgs, but for m_aFuncChoice in the attribute editor.
     */
    private Vector                  m_aDefaultArgs = new Vector();
    private int                     m_queueAdminMode = 1;
    /**
     * Transformation being edited; onOK copies its name and owner, populateAttributes splits its
     * fromTypeName, and initializeDialog shows its combinedName.
     */
    private VbosQTransformation     m_transform;

    /**
     * One slot per attribute, in the same order as the entries of m_attributeChoice. A null slot
     * means the attribute has no transform. The array stays null until populateAttributes
     * succeeds.
     */
    private TransformData[]         m_attributeData;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

    /**
     * Supplies the named SQL items "GetTypeAttrNames" and "GetSchemaFunctionArgs" that are run
     * through doSQLQuery.
     */
    private VtosSchemaSQLList       m_sqlList;
    /**
     * Database object whose session runs every query in doSQLQuery; it also provides the schema
     * list for both schema choices.
     */
    private VtosTransform           m_vtoObj;
    /**
     * Set only after the attribute query succeeds, so populateAttributes queries once, but tries
     * again on the next switch to attribute mode if an earlier attempt failed.
     */
    private boolean                 m_bPopulated = false;
    /**
     * Index of the attribute whose data the attribute editor currently shows.
     */
    private int                     m_attrIndex = -1;

    /** creates a modal VtosModifyTransformDialog */
    public VtosModifyTransformDialog(BufferedFrame frame, 
                                     VbosQueueAdmin vboObj, 
                                     VtosQueueAdminTransformPage parent,
                                     VtosTransform vtoObj,
                                     VbosQTransformation transform)
    {
        // The third argument, true, makes the dialog modal.
        super(frame, msgBundle.getMessage("5979", false), true);

        m_vboObj          = vboObj;
        m_parent          = parent;
        m_vtoObj          = vtoObj;
        m_transform       = transform;

        m_sqlList = new VtosSchemaSQLList();

        // The order matters: layoutComponents places the widgets made here and also creates
        // m_attributeLabel, and initializeDialog calls setEnabled on that label, so it must run
        // last.
        createComponents();
        layoutComponents();
        initializeDialog();
    
         //-- Listeners for this dialog
        addWindowListener(this);
         
        //-- Set up the help system.
        setHelpBook("master");
        setHelpTopic("VtosModifyTransformDialog");
        
        setSize(WIDTH, HEIGHT);
        WindowUtils.centerWindow(this, frame);
        // Shown only after sizing and centering, so the dialog first appears at its final size and
        // place.
        show();
    }


    /**
     * Creates every widget, in two parallel sets: one for the whole message and one, with the "a"
     * prefix, for the attribute editor. It sets each radio group's initial choice and registers
     * this dialog as the listener. No widget is placed in a container here.
     */
    private void createComponents()
    {
        m_helpButton = new HelpButton();

        m_OKButton = new PushButton(msgBundle.getMessage("3095", false));
        m_OKButton.addActionListener(this);
        m_OKButton.setLeftmost(true);
        m_OKButton.setDefault(true);

        m_CancelButton = new PushButton(msgBundle.getMessage("3096", false));
        m_CancelButton.addActionListener(this);
        m_CancelButton.setRightmost(true);

        // General Panel
        m_nameLabel = new LWLabel(msgBundle.getMessage("3017",false));
        m_nameField = new LWTextField();
        // The name field only displays the transformation's combined name; it is not editable, so
        // the name cannot be changed from this dialog.
        m_nameLabel.setLabelFor(m_nameField);
        m_nameField.setEditable(false);

        m_entirePanel = new EwtContainer();
        m_attributePanel = new EwtContainer();

        m_transCBGroup         = new LWCheckboxGroup();
        // Whole-message mode is selected at start, so the attribute side begins disabled and its
        // attributes are not loaded until the user switches.
        m_entireTransformChkbox = new LWCheckbox(msgBundle.getMessage("5975", false), true, m_transCBGroup);
        m_attributeTransformChkbox   = new LWCheckbox(msgBundle.getMessage("5976", false), false, m_transCBGroup);

        m_transformCBGroup         = new LWCheckboxGroup();
        // Inside each mode, "no transform" starts selected, which keeps the function and SQL
        // controls disabled until the user picks a transform.
        m_noTransformChkbox        = new LWCheckbox(msgBundle.getMessage("5973", false), true, m_transformCBGroup);
        m_transformChkbox          = new LWCheckbox(msgBundle.getMessage("5974", false), false, m_transformCBGroup);

        m_funcSchemaLabel = new LWLabel(msgBundle.getMessage("3018", false));
        m_funcSchemaChoice = new LWChoice();
        m_funcSchemaLabel.setLabelFor(m_funcSchemaChoice);
        m_funcLabel = new LWLabel(msgBundle.getMessage("5962", false));
        m_funcChoice = new LWChoice();
        m_funcLabel.setLabelFor(m_funcChoice);
        m_argsLabel = new LWLabel(msgBundle.getMessage("5972", false) + ":");
        m_argsField  = new LWTextField();
        m_argsLabel.setLabelFor(m_argsField);

        m_funcCBGroup         = new LWCheckboxGroup();
        // "User function" starts selected, to match the SQL panel being hidden in createMainPanel.
        m_userFuncCB          = new LWCheckbox(msgBundle.getMessage("5968", false), true, m_funcCBGroup);
        m_sqlCB               = new LWCheckbox(msgBundle.getMessage("5969", false), false, m_funcCBGroup);

        m_sqlTextArea         = new LWTextArea();
        m_sqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

        m_funcPanel = new EwtContainer();
        m_sqlPanel = new EwtContainer();

        m_aTransformCBGroup         = new LWCheckboxGroup();
        m_attributeChoice            = new LWChoice();
        m_aNoTransformChkbox           = new LWCheckbox(msgBundle.getMessage("5978", false), true, m_aTransformCBGroup);
        m_aTransformChkbox             = new LWCheckbox(msgBundle.getMessage("5974", false), false, m_aTransformCBGroup);

        m_aFuncSchemaLabel = new LWLabel(msgBundle.getMessage("3018", false));
        m_aFuncSchemaChoice = new LWChoice();
        m_aFuncSchemaLabel.setLabelFor(m_aFuncSchemaChoice);
        m_aFuncLabel = new LWLabel(msgBundle.getMessage("5962", false));
        m_aFuncChoice = new LWChoice();
        m_aFuncLabel.setLabelFor(m_aFuncChoice);
        m_aArgsLabel = new LWLabel(msgBundle.getMessage("5972", false) + ":");
        m_aArgsField  = new LWTextField();
        m_aArgsLabel.setLabelFor(m_aArgsField);

        m_aFuncCBGroup         = new LWCheckboxGroup();
        m_aUserFuncCB          = new LWCheckbox(msgBundle.getMessage("5968", false), true, m_aFuncCBGroup);
        m_aSqlCB               = new LWCheckbox(msgBundle.getMessage("5969", false), false, m_aFuncCBGroup);

        m_aSqlTextArea         = new LWTextArea();
        m_aSqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

        m_aFuncPanel = new EwtContainer();
        m_aSqlPanel = new EwtContainer();

        // Add Listeners
        m_entireTransformChkbox.addItemListener(this);
        // Every widget whose state changes the dialog reports to itemStateChanged, which
        // dispatches on the event source; a widget left out here would have no effect on the
        // enable states.
        m_noTransformChkbox.addItemListener(this);
        m_transformChkbox.addItemListener(this);
        m_funcSchemaChoice.addItemListener(this);
        m_funcChoice.addItemListener(this);
        m_userFuncCB.addItemListener(this);
        m_sqlCB.addItemListener(this);

        m_attributeTransformChkbox.addItemListener(this);
        m_aNoTransformChkbox.addItemListener(this);
        m_aTransformChkbox.addItemListener(this);
        m_attributeChoice.addItemListener(this);
        m_aFuncSchemaChoice.addItemListener(this);
        m_aFuncChoice.addItemListener(this);
        m_aUserFuncCB.addItemListener(this);
        m_aSqlCB.addItemListener(this);
    }

    /**
     * Builds the nested layout: an outer group box for each mode, headed by its mode checkbox.
     * Inside each box sit the "no transform" checkbox and a group box headed by the transform
     * checkbox, holding the function and SQL radio buttons. Below those are a function panel and
     * an SQL panel, and only one of the two is visible at a time.
     */
    private EwtContainer createMainPanel()
    {
        EwtContainer mainPanel = new EwtContainer();
        mainPanel.setLayout(new GridBagLayout());

        // All cells use RELATIVE gridx and gridy, so positions follow the order of the calls; a
        // REMAINDER gridwidth ends the row.
        addComponent(mainPanel, m_nameLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(mainPanel, m_nameField, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        // Create 2 vertical panes (entire transform panel and attribute panel)

        m_entirePanel.setLayout(new GridBagLayout());
        m_attributePanel.setLayout(new GridBagLayout());

        /*---- m_entireCBPanel: group box headed by m_transformChkbox ---------*/
        EwtContainer m_entireCBPanel = new EwtContainer();
        m_entireCBPanel.setLayout(new GridBagLayout());
        // Using m_transformChkbox as the group box header puts the radio button in the box's
        // title, above the controls it enables.
        GroupBoxContainer transformGroupPannel = new GroupBoxContainer(m_transformChkbox,
                                                                m_entireCBPanel);
        addComponent(m_entireCBPanel, m_userFuncCB, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);
        addComponent(m_entireCBPanel, m_sqlCB, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        /** m_funcPanel | m_sqlPanel embedded in m_entireCBPanel          **/
        // Func Panel  -------------- embedded in m_entireCBPanel
        m_funcPanel.setLayout(new GridBagLayout());

        addComponent(m_funcPanel, m_funcSchemaLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(0, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(m_funcPanel, m_funcSchemaChoice, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 5, 0, 5), 0, 0, 1.0, 1.0);

        addComponent(m_funcPanel, m_funcLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(m_funcPanel, m_funcChoice, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        addComponent(m_funcPanel, m_argsLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(m_funcPanel, m_argsField, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // The function panel and the SQL panel are both added to the same container. Visibility,
        // toggled in itemStateChanged, decides which one shows, so both must be present in the
        // layout.
        addComponent(m_entireCBPanel, m_funcPanel, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        // Sql Panel, for Sql Text Area
        m_sqlPanel.setLayout(new GridBagLayout());
        ScrollBox sqlTextScrollBox = new ScrollBox(m_sqlTextArea, 0, 0);
        addComponent(m_sqlPanel, sqlTextScrollBox, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
        addComponent(m_entireCBPanel, m_sqlPanel, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // Selected: Original state of radio button
        m_userFuncCB.setState(true);   // Select User Function
        m_sqlCB.setState(false);  
        // Hidden to match m_userFuncCB starting selected; if these two ever disagree, the wrong
        // panel shows until the first toggle.
        m_sqlPanel.setVisible(false);  // Sql Panel is Initially hidden

        /*---- m_entireCBPanel END --------------------------------------------*/

        addComponent(m_entirePanel, m_noTransformChkbox, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 20, 0, 5), 0, 0, 1.0, 1.0);

        // A gridheight of 0 is GridBagConstraints.REMAINDER, which makes this box the last one in
        // its column.
        addComponent(m_entirePanel, transformGroupPannel, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        /*-----m_aCBPanel BEGIN -----------------------------------------------*/
        EwtContainer  m_aCBPanel = new EwtContainer();
        m_aCBPanel.setLayout(new GridBagLayout());
        // Mirrors transformGroupPannel for the attribute editor, with the attribute-side transform
        // checkbox as its header.
        GroupBoxContainer attrTransformGroupPannel = new GroupBoxContainer(m_aTransformChkbox,
                                                                      m_aCBPanel);
        // attribute func panel AND sql panel EMBEDDED /////////////////////////
        addComponent(m_aCBPanel, m_aUserFuncCB, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);
        addComponent(m_aCBPanel, m_aSqlCB, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        /** m_aFuncPanel | m_aSqlPanel embedded in m_aCBPanel             **/
        // Func Panel  -------------- embedded in m_aCBPanel
        m_aFuncPanel.setLayout(new GridBagLayout());

        addComponent(m_aFuncPanel, m_aFuncSchemaLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(0, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(m_aFuncPanel, m_aFuncSchemaChoice, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 5, 0, 5), 0, 0, 1.0, 1.0);
        addComponent(m_aFuncPanel, m_aFuncLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(m_aFuncPanel, m_aFuncChoice, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        addComponent(m_aFuncPanel, m_aArgsLabel, GridBagConstraints.WEST, 
                     GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 0, 5), 0, 0, 0, 1.0);

        addComponent(m_aFuncPanel, m_aArgsField, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // The attribute function panel and SQL panel share m_aCBPanel, and userFuncSQLselected
        // switches which one is visible.
        addComponent(m_aCBPanel, m_aFuncPanel, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // Sql Panel, for Sql Text Area  --- EMBEDDED in m_aCBPanel
        m_aSqlPanel.setLayout(new GridBagLayout());
        ScrollBox aSqlTextScrollBox = new ScrollBox(m_aSqlTextArea, 0, 0);
        addComponent(m_aSqlPanel, aSqlTextScrollBox, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        addComponent(m_aCBPanel, m_aSqlPanel, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // Selected: Original state of radio button
        m_aUserFuncCB.setState(true);   // Select User Function
        m_aSqlCB.setState(false);  
        // Hidden to match m_aUserFuncCB starting selected.
        m_aSqlPanel.setVisible(false);  // Sql Panel is Initially hidden
    
        addComponent(m_attributePanel, m_aNoTransformChkbox, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 20, 0, 5), 0, 0, 1.0, 1.0);

        addComponent(m_attributePanel, attrTransformGroupPannel, GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 
                     0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // This label is created here rather than in createComponents, so any call to
        // selectedTransformTypeChkbox before createMainPanel has run would find it null.
        m_attributeLabel = new LWLabel(msgBundle.getMessage("5977", false));
        m_attributeLabel.setLabelFor(m_attributeChoice);
        EwtContainer attributePanel = new EwtContainer();
        attributePanel.add(m_attributeLabel);
        attributePanel.add(m_attributeChoice);

        // The attribute selector row becomes the header of the box that holds the attribute
        // editor, so changing the chosen attribute sits directly above the controls it loads.
        GroupBoxContainer mainAttributePanel = new GroupBoxContainer(attributePanel, m_attributePanel);

        // The two mode checkboxes head the outer boxes; they share m_transCBGroup, so only one
        // mode can be on at a time.
        GroupBoxContainer m_topPanel = new GroupBoxContainer(m_entireTransformChkbox,
                                                             m_entirePanel);
        GroupBoxContainer m_attributeTransformPanel = new GroupBoxContainer(m_attributeTransformChkbox,
                                                                            mainAttributePanel);

        addComponent(mainPanel, m_topPanel, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER,
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 0, 5), 0, 0, 1.0, 1.0);

        addComponent(mainPanel, m_attributeTransformPanel, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER,
                     0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
        
        return mainPanel;
    }

    private VtxButtonPanel createButtonPanel()
    {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        buttonPanel.setShowSeparator(false);

        buttonPanel.add(m_OKButton);
        buttonPanel.add(m_CancelButton);
        buttonPanel.add(m_helpButton);

        return buttonPanel;
    }

    /**
     * Puts the main panel in the centre and the buttons at the bottom, inside a bordered container
     * on the dark look-and-feel background.
     */
    private void layoutComponents()
    {
        EwtContainer contents = new EwtContainer();
        contents.setLayout(new BorderLayout());

        contents.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        contents.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        
        this.add(contents);
        
        EwtContainer mainPanel = createMainPanel();
        contents.add(mainPanel, BorderLayout.CENTER);
        mainPanel.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

        VtxButtonPanel buttonPanel = createButtonPanel();
        contents.add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * OK runs onOK, which closes the dialog itself. When validation fails, onOK returns early and
     * the dialog stays open with its edits intact.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == m_OKButton)
            onOK();

        // Cancel closes the dialog without passing anything to m_vboObj or m_parent.
        if(e.getSource() == m_CancelButton)
        {
            dispose();
        }
    }

    /** Registers the modified transform(s) with the queue admin object and the parent page */

    private void onOK() 
    {
	     // Transform for the entire message
	     if( m_entireTransformChkbox.getState() )
         {
             String funcSqlToUse = "";

             if( m_transformChkbox.getState() )  // use Transform Checkbox
             { 
                 if( m_userFuncCB.getState() )          // Function
                 {
                     String schema = m_funcSchemaChoice.getSelectedItem();
                     String func   = m_funcChoice.getSelectedItem();
                     
                     // An empty schema or function stops OK with alert message 5965 and leaves the
                     // dialog open.
                     if( (schema == null) || (func == null) || 
                         (schema.equals("")) || (func.equals("")) )
                     {
                         String message = msgBundle.getMessage("5965", false);
                         AppAlert messageBox = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1); 
                         messageBox.setMessage(message);
                         messageBox.runAlert();

                         return;
                     }

                     // prefix schema name to function name
                     int iBrackt = func.indexOf("(");
                     String temp = func.substring(0,iBrackt+1);
                     String argument = m_argsField.getText().trim();
                     
                     funcSqlToUse = schema + "." + temp  + argument + ")";
                 }
                 else         // SQL Text
                 {
                     String sqlText = m_sqlTextArea.getText().trim();
                     
                     // A blank SQL text, after trimming, is rejected with the same alert, and the
                     // dialog stays open.
                     if( (sqlText == null) || (sqlText.equals("")) )
                     {
                         String message = msgBundle.getMessage("5965", false);
                         AppAlert messageBox = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1); 
                         messageBox.setMessage(message);
                         messageBox.runAlert();

                         return;
                     }
                     funcSqlToUse = sqlText;
                 }

                 
                 // The seventh argument is 0 for a whole-message transform, while the attribute
                 // branch passes each attribute's 1-based position. The owner-qualified name is
                 // built from the edited transformation.
                 VbosQTransformation transform =
                     new VbosQTransformation(m_transform.name,
                                             m_transform.owner,
                                             "",
                                             "",
                                             m_transform.owner + "." + m_transform.name,   // Internal Q FUNC Name
                                             funcSqlToUse,
                                             0,
                                             OperationType.MODIFY);
                         
                 // The same object goes to the admin object and the parent page, so both hold the
                 // modification; setModified then flags the page.
                 m_vboObj.addNewTransform(transform);
                 m_parent.addNewTransform(transform);
                 m_parent.setModified();
             }
         }
         else         // AttributeTransform
         {
             // Saves whatever the attribute editor is showing into its slot first; without this,
             // edits to the attribute on screen at OK time would be lost.
             attributeDeselected();
             // Without loaded attributes there is nothing to build, and this return comes before
             // dispose, so the dialog stays open.
             if (m_attributeData == null)
               return;

             Vector internalQTransforms = new Vector();

             for (int i=0; i< m_attributeData.length; i++)
             {
                 // Null slots are attributes with no transform and produce no VbosQTransformation.
                 if( m_attributeData[i] != null )
                 {
                     String funcSqlToUse = "";
                     // Function slots are not checked for blanks here, because attributeDeselected
                     // already drops a slot whose function choice had nothing selected.
                     if ( m_attributeData[i].m_mode == 0)         // Function
                     {
                         // prefix schema name to function name
                         int iBrackt = m_attributeData[i].m_func.indexOf("(");
                         String temp = m_attributeData[i].m_func.substring(0,iBrackt+1);
                         
                         funcSqlToUse = m_attributeData[i].m_schema + "." + temp  + 
                                           m_attributeData[i].m_args + ")";
                     }
                     else                                  // SQL Text
                     {
                         funcSqlToUse = m_attributeData[i].m_sql;
                         // One attribute with blank SQL aborts the whole OK: transforms collected
                         // for earlier attributes are discarded and the dialog stays open.
                         if( (funcSqlToUse == null) || (funcSqlToUse.equals("")) )
                         {
                             String message = msgBundle.getMessage("5965", false);
                             AppAlert messageBox = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1); 
                             messageBox.setMessage(message);
                             messageBox.runAlert();

                             return;
                         }
                     }
                     
                     VbosQTransformation transform =
                         new VbosQTransformation(m_transform.name,
                                                 m_transform.owner,
                                                 "",
                                                 "",
                                                 m_transform.owner + "." + m_transform.name,   // Internal Q FUNC Name
                                                 funcSqlToUse,
                                                 i+1,
                                                 OperationType.MODIFY);
                     internalQTransforms.addElement(transform);
                 }
             }
             int num = internalQTransforms.size();
             // If every slot was null, nothing is registered and the parent is not marked
             // modified, but the dialog still closes.
             if( num > 0 )
             {
                 // The collected Vector is copied into a typed array because addTransforms takes a
                 // VbosQTransformation array.
                 VbosQTransformation[] transforms =
                     new VbosQTransformation[num];
                     
                 for( int i=0; i<num; i++)
                 {
                     transforms[i] = (VbosQTransformation)internalQTransforms.elementAt(i);
                 }
                 m_vboObj.addTransforms(transforms);
                 m_parent.addTransforms(transforms);
                 m_parent.setModified();
             }
         }
         dispose();
    }

    private void clearAttribute()
    {
        m_attributeChoice.removeAll();
    }

    /**
     * Loads the attribute names of the source type into m_attributeChoice and allocates one empty
     * slot per name. Because of m_bPopulated, the query runs at most once per dialog after a
     * success.
     */
    private void populateAttributes()
    {
        if( m_bPopulated )      // Attributes array has already been populated.
            return;
        
        VdbStringResultSet stringResultSet;
        VdbParamList list;

        clearAttribute();

        // fromTypeName is split at its first dot, so "SCOTT.ADDR_T" gives owner "SCOTT" and name
        // "ADDR_T".
        int iDot = m_transform.fromTypeName.indexOf('.');

        // This return also skips the reset of the attribute checkboxes at the end, and leaves
        // m_attributeData null and m_bPopulated false.
        if( iDot == -1 )    // Cannot get Attribute
           return;

        String owner = m_transform.fromTypeName.substring(0, iDot);
        String name  = m_transform.fromTypeName.substring(iDot+1);

        try
        {
            list = new VdbParamList();

            list.addItem(owner);
            list.addItem(name);
            
            stringResultSet = doSQLQuery(m_sqlList.getSQLItem("GetTypeAttrNames"), 
                                         list,
                                         m_vtoObj);
            int rows = stringResultSet.getNumRows();

            String attrName;
            
            for( int i = 0; i < rows; i++)
            {
                // Column 0 of each row is an attribute name; choice index i and slot i refer to
                // the same attribute.
                attrName = stringResultSet.getItem(i, 0);
                m_attributeChoice.addItem( attrName ); 
            }

            // Setup m_attributeData array
            m_attributeData = new TransformData[rows];
            for( int j=0; j<rows; j++)
            {
                m_attributeData[j] = null;
            }
            m_bPopulated = true;
            // The attribute shown right after loading becomes the slot that the next
            // attributeDeselected call saves into.
            m_attrIndex = m_attributeChoice.getSelectedIndex();
        }
        catch(VdbLostConnectionException ex)
        {
            // Query failures are only printed here; m_bPopulated stays false, so the next switch
            // into attribute mode retries the query.
            ex.printStackTrace();
        }
        catch(VdbSQLException ex)
        {
            ex.printStackTrace();
        }
		
        // Reached after both success and failure: the attribute editor starts at "no transform",
        // and selectedAttrTransformChkbox disables its inner controls to match.
        m_aNoTransformChkbox.setState(true);
        m_aTransformChkbox.setState(false);
        selectedAttrTransformChkbox();
    }

    private void initializeDialog()
    {
        // Shows the transformation's combined name in the read-only field.
        m_nameField.setText(m_transform.combinedName);

        // Applies the enable states for the default whole-message mode. It runs before the schema
        // sources are set, and since "no transform" starts selected, no function query runs here.
        selectedTransformTypeChkbox();

        // Both schema choices share the same list of schemas from m_vtoObj.
        m_funcSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
        m_aFuncSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
    }

    /**
     * Attribute-side twin of the whole-message toggle in itemStateChanged: it shows the function
     * panel or the SQL panel according to the attribute radio group.
     */
    private void userFuncSQLselected()
    {
        // initially m_aUserFuncCB is selected, called when "User Function" or "SQL" is selected
        if( m_aUserFuncCB.getState() ) 
        {
            m_aFuncPanel.setVisible(true);
            m_aSqlPanel.setVisible(false);
        }
        else
        {
            m_aFuncPanel.setVisible(false);
            m_aSqlPanel.setVisible(true);
        }
        
        validate();   // Must re-validate after changing AWT hierarchy                
    }
    
    /**
     * Sends every item event to the handler for its source. Schema and function choices react only
     * to SELECTED events. The checkbox branches read the current checkbox states rather than the
     * event, so an event from either radio in a pair gives the same result.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object object = e.getSource();
        
        if (object == m_funcSchemaChoice && e.getStateChange()==ItemEvent.SELECTED)
        {
            // A new schema rebuilds the function list and its default arguments, and this also
            // overwrites whatever was typed in the arguments field.
            selectedFuncSchema(m_funcSchemaChoice.getSelectedItem(), m_funcChoice, m_defaultArgs, m_argsField);
        }
        else if (object == m_aFuncSchemaChoice && e.getStateChange()==ItemEvent.SELECTED) 
        {
            selectedFuncSchema(m_aFuncSchemaChoice.getSelectedItem(), m_aFuncChoice, m_aDefaultArgs, m_aArgsField);
        }
        else if (object == m_funcChoice && e.getStateChange()==ItemEvent.SELECTED)
        {
            // Picking a function replaces the arguments field with that function's default
            // argument list.
            setFuncArgs(m_funcChoice, m_argsField, m_defaultArgs);
        }
        else if (object == m_aFuncChoice && e.getStateChange()==ItemEvent.SELECTED)
        {
            setFuncArgs(m_aFuncChoice, m_aArgsField, m_aDefaultArgs);
        }
        else if (object == m_transformChkbox || object == m_noTransformChkbox)
        {
            selectedTransformChkbox();
        }
        else if (object == m_aTransformChkbox || object == m_aNoTransformChkbox)
        {
            selectedAttrTransformChkbox();
        }
        else if (object == m_entireTransformChkbox || object == m_attributeTransformChkbox)
        {
            // Switching between whole-message and attribute mode swaps which side is enabled, and
            // the first switch to attribute mode loads the attributes.
            selectedTransformTypeChkbox();
        }
        else if (object == m_attributeChoice)
        {
            // DESELECTED saves the editor into m_attributeData and SELECTED loads the editor from
            // it. DESELECTED uses the slot of the attribute last loaded, SELECTED the one now chosen;
            // as a choice may report SELECTED alone, SELECTED first saves the one last loaded.
            if (e.getStateChange()==ItemEvent.SELECTED)
            {
                attributeDeselected();
                attributeSelected();
            }
            else if (e.getStateChange()==ItemEvent.DESELECTED)
                attributeDeselected();
        }
        else if (object == m_userFuncCB || object == m_sqlCB)
        {
            // Show either Function or SQL panel depending on Radio Button
            if( m_userFuncCB.getState() ) 
            {
                m_funcPanel.setVisible(true);
                m_sqlPanel.setVisible(false);
            }
            else
            {
                m_funcPanel.setVisible(false);
                m_sqlPanel.setVisible(true);
            }
            validate();   // Must re-validate after changing AWT hierarchy                
        }
        else if (object == m_aUserFuncCB || object == m_aSqlCB)
        {
            userFuncSQLselected();
        }
    }

    /**
     * Copies the attribute editor into slot m_attrIndex. "No transform" clears the slot; function
     * mode stores schema, function and arguments and blanks the SQL; SQL mode stores every field.
     * The index is the attribute last loaded, not the one now chosen in the list.
     */
    private void attributeDeselected()
    {
        int index = m_attrIndex;

        // A -1 index, or no loaded attributes, means there is no slot to save into.
        if( m_attributeData == null || index < 0 || index >= m_attributeData.length )   // No attributes loaded
            return;
        
        if( m_aNoTransformChkbox.getState() )                         // use No Transform
        {
            m_attributeData[index] = null;            
        }
        else                                                        // Use Transform Function
        {
            // A slot is created only when a transform is kept, so null continues to mean "no
            // transform".
            if( m_attributeData[index] == null )
                m_attributeData[index] = new TransformData();
            
            String tmp;

            if( m_aUserFuncCB.getState() )                          // Use Function
            {
                m_attributeData[index].m_mode = 0;
                tmp = m_aFuncSchemaChoice.getSelectedItem();
                m_attributeData[index].m_schema = tmp;
                tmp = m_aFuncChoice.getSelectedItem();
                m_attributeData[index].m_func = tmp;
                tmp = m_aArgsField.getText().trim();
                m_attributeData[index].m_args = tmp;

                tmp = "";
                m_attributeData[index].m_sql = tmp;

                // A schema with no functions leaves the function choice empty, so the slot is
                // dropped and onOK treats the attribute as having no transform.
                if( m_aFuncChoice.getSelectedItem() == null )   // NO FUNCTION
                    m_attributeData[index] = null;
            }   
            else                                                     // Use SQL
            {
                // SQL mode also keeps the function fields, so if the user switches this attribute
                // back to function mode, selectedAttrTransformChkbox and the later reload can show
                // its earlier schema and function again.
                m_attributeData[index].m_mode = 1;

                tmp = m_aFuncSchemaChoice.getSelectedItem();
                m_attributeData[index].m_schema = tmp;
                tmp = m_aFuncChoice.getSelectedItem();
                m_attributeData[index].m_func = tmp;
                tmp = m_aArgsField.getText().trim();
                m_attributeData[index].m_args = tmp;
                tmp = m_aSqlTextArea.getText().trim();
                m_attributeData[index].m_sql = tmp;
            }
        }
    }
    
    /**
     * Loads the chosen attribute's slot into the editor. m_attrIndex is updated first, so the next
     * attributeDeselected saves into this attribute. A null slot shows "no transform"; otherwise
     * the radio buttons and fields are filled from the stored data.
     */
    private void attributeSelected()
    {
        int index = m_attributeChoice.getSelectedIndex();
        m_attrIndex = index;
        
        if( m_attributeData[index] == null )  // No Transform 
        {
            m_aNoTransformChkbox.setState(true);   // Set aTransformCBGroup
            m_aTransformChkbox.setState(false);
            // With the transform box off, this call only disables the inner attribute controls.
            selectedAttrTransformChkbox();
        }
        else
        {
            m_aNoTransformChkbox.setState(false);   // Set aTransformCBGroup
            m_aTransformChkbox.setState(true);
            selectedAttrTransformChkbox();

            // mode 0 stands for a function transform and 1 for SQL, the values written by
            // attributeDeselected.
            if (m_attributeData[index].m_mode == 0) // Set aFuncCBGroup
            {
                m_aUserFuncCB.setState(true);
                m_aSqlCB.setState(false);
            }
            else // SQLText
            {
                m_aUserFuncCB.setState(false);
                m_aSqlCB.setState(true);
            }
            
            selectedAttrTransformChkbox();
            userFuncSQLselected();
            
            // The order matters: selecting the schema and calling selectedFuncSchema rebuilds the
            // function list and fills in default arguments. Only after that do the stored function
            // and arguments get set, so the saved values replace the defaults instead of being
            // wiped by them.
            m_aFuncSchemaChoice.select(m_attributeData[index].m_schema == null ? "" : m_attributeData[index].m_schema);
            selectedFuncSchema(m_aFuncSchemaChoice.getSelectedItem(), m_aFuncChoice, m_aDefaultArgs, m_aArgsField);
            m_aFuncChoice.select(m_attributeData[index].m_func == null ? "" : m_attributeData[index].m_func);
            m_aArgsField.setText(m_attributeData[index].m_args == null ? "" : m_attributeData[index].m_args);
            m_aSqlTextArea.setText(m_attributeData[index].m_sql == null ? "" : m_attributeData[index].m_sql);
        }
    }
    
    /**
     * Enables every whole-message control and disables every attribute control, or the reverse,
     * according to the mode checkbox. The follow-up call then narrows the enabled side to match
     * its own "no transform" choice.
     */
    private void selectedTransformTypeChkbox()
    {
        boolean state = m_entireTransformChkbox.getState();
        
        m_noTransformChkbox.setEnabled(state);
        m_transformChkbox.setEnabled(state);
        m_funcSchemaLabel.setEnabled(state);
        m_funcSchemaChoice.setEnabled(state);
        m_funcLabel.setEnabled(state);
        m_funcChoice.setEnabled(state);
        m_argsLabel.setEnabled(state);
        m_argsField.setEnabled(state);
        m_userFuncCB.setEnabled(state);
        m_sqlCB.setEnabled(state);
        m_sqlTextArea.setEnabled(state);
        
        state = !state;
        
        m_aNoTransformChkbox.setEnabled(state);
        m_aTransformChkbox.setEnabled(state);
        m_attributeLabel.setEnabled(state);
        m_attributeChoice.setEnabled(state);
        m_aFuncSchemaLabel.setEnabled(state);
        m_aFuncSchemaChoice.setEnabled(state);
        m_aFuncLabel.setEnabled(state);
        m_aFuncChoice.setEnabled(state);
        m_aArgsLabel.setEnabled(state);
        m_aArgsField.setEnabled(state);
        m_aUserFuncCB.setEnabled(state);
        m_aSqlCB.setEnabled(state);
        m_aSqlTextArea.setEnabled(state);
        	
        // state was inverted above, so false here means whole-message mode. The blanket enable
        // above ignored "no transform", so selectedTransformChkbox is needed to disable the inner
        // controls again when no transform is chosen.
        if (!state)
        {
            selectedTransformChkbox();
        }
        else
        {
            // Loads the attributes on first entry into attribute mode, then applies the attribute
            // "no transform" choice to the attribute controls.
            populateAttributes(); // Populate Attribute Field
            selectedAttrTransformChkbox();
        }
    }
    
    /**
     * Enables the whole-message function and SQL controls only while "transform" is chosen. Each
     * time they are enabled, the function list is re-queried for the current schema, which resets
     * the function choice and the arguments field.
     */
    private void selectedTransformChkbox()
    {
        boolean state = m_transformChkbox.getState();
        
        m_funcSchemaLabel.setEnabled(state);
        m_funcSchemaChoice.setEnabled(state);
        m_funcLabel.setEnabled(state);
        m_funcChoice.setEnabled(state);
        m_argsLabel.setEnabled(state);
        m_argsField.setEnabled(state);
        m_userFuncCB.setEnabled(state);
        m_sqlCB.setEnabled(state);
        m_sqlTextArea.setEnabled(state);
        
        if( state )   // If Enabled
        {
            selectedFuncSchema(m_funcSchemaChoice.getSelectedItem(), m_funcChoice, m_defaultArgs, m_argsField);
        }
    }

    /**
     * Attribute-side twin of selectedTransformChkbox. When enabled, it reloads m_aFuncChoice for
     * the current attribute schema, replacing any function shown before.
     */
    private void selectedAttrTransformChkbox()
    {
        boolean state = m_aTransformChkbox.getState();
        
        m_aFuncSchemaLabel.setEnabled(state);
        m_aFuncSchemaChoice.setEnabled(state);
        m_aFuncLabel.setEnabled(state);
        m_aFuncChoice.setEnabled(state);
        m_aArgsLabel.setEnabled(state);
        m_aArgsField.setEnabled(state);
        m_aUserFuncCB.setEnabled(state);
        m_aSqlCB.setEnabled(state);
        m_aSqlTextArea.setEnabled(state);
        
        if (state)   // If Enabled
        {
            selectedFuncSchema(m_aFuncSchemaChoice.getSelectedItem(), m_aFuncChoice, m_aDefaultArgs, m_aArgsField);
        }
    }
    
    /**
     * The arguments field takes the default list at the same index as the selected function. If
     * choice index 1 is selected, element 1 of defaultArgs fills the field; with nothing selected,
     * the field is cleared.
     */
    private void setFuncArgs(LWChoice choice, LWTextField argField, Vector defaultArgs)
    {
        if (choice.getSelectedItem() == null)
        {
            argField.setText("");
        }
        else
        {
            int index = choice.getSelectedIndex();
            String temp = "";
            if (defaultArgs != null)
                temp = (String)defaultArgs.elementAt(index);
            argField.setText(temp);
        }
    }

    // Fills functionChoice with "name (argType,...)" entries built from rows of
    // (function name, argument type), and defaultArgs with matching default argument lists.
    private void selectedFuncSchema(String selectedItem, LWChoice functionChoice, Vector defaultArgs, LWTextField argsText)
    {
        // A null schema is treated as an empty one: no query runs, and after the list is cleared
        // the arguments field is refreshed from the now-empty choice.
        if (selectedItem == null)
        {
            selectedItem = "";
        }
        functionChoice.removeAll();

        if (!selectedItem.equals(""))
        {
            try
            {
                VdbParamList  list = new VdbParamList();
                // The schema is added twice because the query takes two parameters, and both get
                // the schema name.
                list.addItem(selectedItem);
                list.addItem(selectedItem);

                VdbStringResultSet stringResultSet = 
                    doSQLQuery(m_sqlList.getSQLItem("GetSchemaFunctionArgs"), 
                               list,
                               m_vtoObj);
              
                // Rows come grouped by function name, with the argument type in column 1. The
                // first row of each function only opens its "name (" entry; argument types are
                // read from the rows after it. An entry is closed when the name changes or the
                // rows run out.
                String currFunction = "";
                String baseFunction;
                StringBuffer currArgs = null;
                int rows = stringResultSet.getNumRows();
                StringBuffer currDefaultArgs = null;

                // defaultArgs is cleared together with the choice, so indexes in the two lists
                // keep matching.
                defaultArgs.removeAllElements();
                for( int i = 0; i < rows; i++)
                {
                    baseFunction = stringResultSet.getItem(i, 0);

                    // A row with a null name is skipped without changing currFunction, so it does
                    // not close the entry in progress.
                    if (baseFunction == null)
                        continue;

                    // currFunction is empty only before the first named row, so this branch opens
                    // the first entry. If that row is also the last one, the entry is closed at
                    // once, for example as "F ()".
                    if (currFunction.equals(""))
                    {
                        currArgs = new StringBuffer(baseFunction + " (");
                        currDefaultArgs = new StringBuffer();
                        if (i == rows-1)   // This is the last function
                        {
                           currArgs.append (")");
                           functionChoice.addItem(currArgs.toString());
                           defaultArgs.addElement(currDefaultArgs.toString());
                        }
                    }
                    else if (!currFunction.equals(baseFunction))
                    {
                        // Trace for rows (F,x),(F,OBJECT),(F,NUMBER),(G,y): F has collected "F
                        // (OBJECT,NUMBER," and "SOURCE.USER_DATA,<val>,". Here the trailing comma
                        // becomes ")", and the defaults' comma becomes a space, which later trim()
                        // calls remove.
                        int lastChar = currArgs.length();
                        if (currArgs.charAt(lastChar-1) == ',')
                        {
                            currArgs.setCharAt(lastChar-1, ')');
                            currDefaultArgs.setCharAt(currDefaultArgs.length()-1, ' ');
                        }
                        else
                            currArgs.append(")");
                        functionChoice.addItem(currArgs.toString());
                        defaultArgs.addElement(currDefaultArgs.toString());
                        currArgs = new StringBuffer(baseFunction + " (" );
                        currDefaultArgs = new StringBuffer();
                        
                        // When the new name is on the last row, its entry is closed immediately
                        // with no arguments, since no later row can add any.
                        if (i == rows-1)
                        {
                           currArgs.append (")");
                           functionChoice.addItem(currArgs.toString());
                           defaultArgs.addElement(currDefaultArgs.toString());
                        }
                    }
                    else if (currFunction.equals(baseFunction))
                    {
                        // Get Argument Type
                        String argumentType;
                        argumentType = stringResultSet.getItem(i, 1);
                        // On the last row the type is closed with ")" directly, so no trailing
                        // comma has to be fixed up.
                        if (i == rows-1)  // last argument - append to currArgs
                        {
	                        currArgs.append(argumentType + ")");
                            // An OBJECT argument defaults to SOURCE.USER_DATA; every other type
                            // defaults to the "<val>" placeholder, which the user is expected to
                            // replace.
                            if (argumentType.equals("OBJECT"))
                                currDefaultArgs.append("SOURCE.USER_DATA");
                            else
                                currDefaultArgs.append("<val>");
                            functionChoice.addItem(currArgs.toString());
                            defaultArgs.addElement(currDefaultArgs.toString());
                        }
                        else // NOT last argument
                        {
                            currArgs.append(argumentType + ",");
                            if (argumentType.equals("OBJECT"))
                                currDefaultArgs.append("SOURCE.USER_DATA,");
                            else
                                currDefaultArgs.append("<val>,");
                        }
                    }
                    // Remembering the name lets the next row tell whether it continues this
                    // function or starts a new one.
                    currFunction = baseFunction;
                }
            }
            catch(VdbLostConnectionException ex)
            {
                // Query errors are reported to the user, and the function list keeps whatever
                // entries were added before the failure.
                showQueryError(ex);
            }
            catch(VdbSQLException ex)
            {
                showQueryError(ex);
            }
        }    
        // Runs on success, on failure and for an empty schema, so the arguments field always
        // matches what the function choice now shows.
        setFuncArgs(functionChoice, argsText, defaultArgs);
    }

    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    /**
     * Closing the window acts like Cancel: the dialog is disposed and nothing is registered.
     */
    public void windowClosing(WindowEvent e)
    {
        // If window is closed then just dispose
        dispose();
    }
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}

    /**
     * Prints the exception and shows its text in a modal alert owned by this dialog's frame.
     */
    private void showQueryError(Exception ex)
    {
        ex.printStackTrace();
        AppAlert aa = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
        aa.setMessage(ex.toString());
        aa.runAlert();
    }

	/**
	 * Builds a GridBagConstraints from the arguments and adds the component. The container must
	 * already use a GridBagLayout, otherwise the cast fails with a ClassCastException.
	 */
	private void addComponent(Container container, 
                              Component component, 
                              int anchor, 
                              int fill, 
                              int gridwidth, 
                              int gridheight,
                              int gridx, 
                              int gridy,
                              Insets insets,
                              int ipadx, 
                              int ipady, 
                              double weightx, 
                              double weighty)
	{
       GridBagLayout gridBagLayout = (GridBagLayout)container.getLayout();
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
       // Constraints are registered before add, so the layout places the component by them as soon
       // as it is added.
       gridBagLayout.setConstraints(component, constraints);
       container.add(component);
	}
    
    /**
     * Substitutes the parameter list into the SQL item with doSubs, runs it on vtoObj's session
     * and wraps the result as strings. It returns null when vtoObj is null; query and connection
     * failures are passed on to the caller.
     */
    protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem,
                                          VdbParamList List, VtoDBObject vtoObj) 
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStringResultSet stringResultSet = null;
        
        if( vtoObj != null )   
        {
            stringResultSet = 
                new VdbStringResultSet((vtoObj.getVdbIDLSession().executeQuery(sqlItem.doSubs(List))));
        }
        return stringResultSet;
    }
}
