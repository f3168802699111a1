/*
 * A dialog that collects one logical standby skip rule and records it. The rule has a statement,
 * schema, object and procedure, plus a choice between skipping a statement and skipping an error.
 * The constructor builds a GridBag center panel through the setup methods, and the dialog listens
 * to its own buttons and window. OK leads to okButton_Clicked, which upper-cases every field that
 * has no quote and joins the fields with StandbyParamPage.makeArg. It then sets a property on the
 * shared resource, marks the parent's page modified and adds a row to the parent table. Cancel and
 * window close dispose the dialog without touching the resource.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog registers itself as both action and window listener, so the interface methods below
 * receive every event it handles.
 */
public class LsbySkipTableAddDialog
      extends BufferedDialog
      implements ActionListener, WindowListener
{
  /**
   * Shared by all instances; every title, label and button caption comes from this bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  /**
   * This box and m_skipErrorButton share one LWCheckboxGroup, so at most one is on.
   * okButton_Clicked reads only the error box's state.
   */
  private LWCheckbox   m_skipStatementButton;   // Button if only statement is to be skipped
  private LWCheckbox   m_skipErrorButton;       // Button if error is to be skipped
  private LWTextField  m_statement;             // Statement for logical standby
  private LWTextField  m_schema;                // Schema for logical standby
  private LWTextField  m_object;                // Object for logical standby
  private LWTextField  m_proc;                  // Proc for logical standby
  private LWButton     m_okButton;              // OK button
  private LWButton     m_cancelButton;          // Cancel button

  private final static int PAD = 5;             // Padding around components
  private final static int TEXTWEIGHT =  10;    // Weight of text fields

  /**
   * Receives the skip property in okButton_Clicked.
   */
  private VboResource  m_vboResource = null;    // Stored resource
  /**
   * Supplies the owning frame (m_frame), the page to mark modified (m_page) and addRow for the new
   * entry.
   */
  private LsbySkipTableDialog m_parent = null;  // Parent dialog


  /**
   * Uses the parent dialog's own frame as the owner, so help and centering come from that frame.
   */
  public LsbySkipTableAddDialog(LsbySkipTableDialog parent,
      VboResource vboResource)
  {
     // This constuctor is used by LsbySkipTableDialog.

     this(parent.m_frame, parent, vboResource);
  }

  public LsbySkipTableAddDialog(BufferedFrame parent,
      LsbySkipTableDialog parentDialog, VboResource vboResource)
  {
     super(parent, msgBundle.getMessage("3531", false), true);

     m_vboResource = vboResource;
     m_parent = parentDialog;

     setLayout(new BorderLayout());

     LWContainer centerPanel = new LWContainer();
     // Every section, the OK/Cancel panel included, goes into this one GridBag panel.
     add("Center", centerPanel);
     centerPanel.setLayout(new GridBagLayout());    
     
     // These calls create the checkboxes, text fields and buttons. They must finish before the
     // listeners are added, because windowOpened and actionPerformed use those fields.
     setupDescription(centerPanel);
     setupStatementVsError(centerPanel);
     setupStatement(centerPanel);
     setupProc(centerPanel);
     setupButtons(centerPanel);

     addWindowListener(this);
     // The fixed size is set before centerWindow so the window is centered at its final size.
     setSize(430, 360);

     WindowUtils.centerWindow(this, parent);

     // Set up Help
     setHelpProvider(parent.getHelpProvider());
     setHelpBook("master");
     setHelpTopic("logical_lsbySkip_Add_Dialog");
  }

  private void setupDescription(Container container)
  {
     MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
     description.setText(msgBundle.getMessage("3532", false));

     VxxUtil.addComponent(container, description,
        GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1,
        1, 0, new Insets(10, 5, 10, 5), 0, 0, 1, 2);
  }

  private void setupStatementVsError(Container container)
  {
     EwtContainer statementTypePanel = new EwtContainer();

     statementTypePanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3533", false)));
     statementTypePanel.setLayout(new GridBagLayout());

     // Create a group of radio buttons and add them to the
     // constant panel.

     LWCheckboxGroup nextButtonGroup = new LWCheckboxGroup();
     // The statement box starts selected, so a rule defaults to a skipped statement unless the
     // user picks the error box.
     m_skipStatementButton = new LWCheckbox(msgBundle.getMessage("3534", false),
         nextButtonGroup, true);
     m_skipErrorButton = new LWCheckbox(msgBundle.getMessage("3535", false),
         nextButtonGroup, false);

     // Add leave panel to center panel.

     VxxUtil.addComponent(container, statementTypePanel,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2,
        0, 2, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

     // Both checkboxes sit inside the group-box panel, stacked one per row.
     VxxUtil.addComponent(statementTypePanel, m_skipStatementButton,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
        0, 0, new Insets(5, 5, 0, 5), 0, 0, 0, 0);

     VxxUtil.addComponent(statementTypePanel, m_skipErrorButton,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
        0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
  }

  private void setupStatement(Container container)
  {

      // Group box holding three label and field pairs: statement, schema and object.
      EwtContainer subPanel = new EwtContainer();

      subPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3536", false)));
      subPanel.setLayout(new GridBagLayout());

      LWLabel statementLabel = new LWLabel(msgBundle.getMessage("3537", false));
      LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("3538", false));
      LWLabel objectLabel = new LWLabel(msgBundle.getMessage("3539", false));
      m_statement = new LWTextField();
      m_schema = new LWTextField();
      m_object = new LWTextField();

      VxxUtil.addComponent(
         container,
         subPanel,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2,
         0, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

      VxxUtil.addComponent(
         subPanel,
         statementLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
         0, 0, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

      // Fields get TEXTWEIGHT where labels get 1, so extra width goes mostly to the text fields.
      VxxUtil.addComponent(
         subPanel,
         m_statement,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         1, 0, new Insets(5, 5, 0, 5), 0, 0, TEXTWEIGHT, 0);
      
      // Ties each label to the field it names; the schema and object pairs below repeat this.
      statementLabel.setLabelFor(m_statement);

      VxxUtil.addComponent(
         subPanel,
         schemaLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
         0, 1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

      VxxUtil.addComponent(
         subPanel,
         m_schema,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         1, 1, new Insets(5, 5, 0, 5), 0, 0, TEXTWEIGHT, 0);
         
      schemaLabel.setLabelFor(m_schema);

      VxxUtil.addComponent(
         subPanel,
         objectLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
         0, 2, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

      VxxUtil.addComponent(
         subPanel,
         m_object,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         1, 2, new Insets(5, 5, 5, 5), 0, 0, TEXTWEIGHT, 0);

      objectLabel.setLabelFor(m_object);
  }

  /**
   * A separate group box with a single procedure field, built the same way as the statement group.
   */
  private void setupProc(Container container)
  {
      EwtContainer subPanel = new EwtContainer();

      subPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3540", false)));
      subPanel.setLayout(new GridBagLayout());

      LWLabel procLabel = new LWLabel(msgBundle.getMessage("3541", false));
      m_proc = new LWTextField();

      VxxUtil.addComponent(
         container,
         subPanel,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2,
         0, 3, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

      VxxUtil.addComponent(
         subPanel,
         procLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
         0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

      VxxUtil.addComponent(
         subPanel,
         m_proc,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         1, 0, new Insets(5, 5, 5, 5), 0, 0, TEXTWEIGHT, 0);
      
      procLabel.setLabelFor(m_proc);

  }


  private void setupButtons(Container container)
  {
     // Set up the ok and cancel buttons

     VtxButtonPanel okCancelPanel = new VtxButtonPanel();

     m_okButton = new LWButton(msgBundle.getMessage("3710", false));
     m_okButton.setLeftmost(true);
     okCancelPanel.add(m_okButton);
     // Both buttons report to this dialog's actionPerformed, which tells them apart by identity.
     m_okButton.addActionListener(this);
     // Marks OK as the default button.
     m_okButton.setDefault(true);

     m_cancelButton = new LWButton(msgBundle.getMessage("3711", false));
     m_cancelButton.setRightmost(true);
     okCancelPanel.add(m_cancelButton);
     m_cancelButton.addActionListener(this);

     // The help button gets no listener here.
     okCancelPanel.add(new HelpButton());

     VxxUtil.addComponent(container, okCancelPanel,
         GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 1, 2,
         0, 4, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
  }


  /*---------------------------------------------------------------------
  |  METHOD: actionPerformed - ActionListener interface.
  |
  |  DESCRIPTION:
  |   Calls okButton_Clicked() if the Ok button was pressed.
  |   Closes the dialog if the Cancel button was pressed.
  \--------------------------------------------------------------------*/
  public void actionPerformed(ActionEvent event)
  {
     Object obj = event.getSource();
     // Other sources, such as the help button, fall through both checks and do nothing.
     if (obj == m_okButton)
     {
        okButton_Clicked();
     }
     else if (obj == m_cancelButton)
     {
        // Cancel only closes; nothing has been written to the resource yet.
        dispose();
     }
  }


  /*---------------------------------------------------------------------
  |  METHOD: okButton_Clicked
  |
  |  DESCRIPTION:
  |    The OK button was clicked - set the skip property from the
  |    values given and add the item to the list.
  \--------------------------------------------------------------------*/
  void okButton_Clicked()
  {
    // Is this a ignore statement or ignore error?
    boolean isApplyErrorDialog = m_skipErrorButton.getState();
    // Only the name differs between the two modes; the argument list is built the same way.
    // LsbySkipTableDialog removes rules through the matching names LsbyDSkipErrorCfgPr and
    // LsbyDSkipCfgPr.
    String propertyName = (isApplyErrorDialog) ? "LsbyASkipErrorCfgPr" : "LsbyASkipCfgPr";

    // Statement
    String statement = m_statement.getText();

    // If this is case-sensitive - don't uppercase. Note the statement can have case sensitive stuff
    // and not contain a quote (if quoted stuff exists). Example "alter table blah drop index indA" ... won't contain a '
    boolean isQuoted = ((statement.indexOf('\'') != -1) || (statement.indexOf('\"') != -1));
    // For example, drop table becomes DROP TABLE, but drop table 'Emp' keeps its case because it
    // contains a quote.
    if (!isQuoted) {
        statement = statement.toUpperCase();
    }

    String schema = m_schema.getText();
    // Each field is judged on its own quotes. A schema of scott becomes SCOTT, while an object
    // typed "Emp" stays as typed.
    isQuoted = ((schema.indexOf('\'') != -1) || (schema.indexOf('\"') != -1));
    if (!isQuoted) {
        schema = schema.toUpperCase();
    }

    String object = m_object.getText();
    isQuoted = ((object.indexOf('\'') != -1) || (object.indexOf('\"') != -1));
    if (!isQuoted) {
        object = object.toUpperCase();
    }

    String proc = m_proc.getText();
    isQuoted = ((proc.indexOf('\'') != -1) || (proc.indexOf('\"') != -1));
    if (!isQuoted) {
        proc = proc.toUpperCase();
    }

    // The order is statement, schema, object, proc. removeButtonAction in LsbySkipTableDialog
    // builds the same first three arguments but leaves out proc.
    String params = StandbyParamPage.makeArg(statement) + ", " + 
                        StandbyParamPage.makeArg(schema) + ", " + 
                        StandbyParamPage.makeArg(object) + ", " + 
                        StandbyParamPage.makeArg(proc);

    VboPropertyInfo prop = new VboPropertyInfo(propertyName, params);
    try
    {
      // The page is marked modified and the row is added only if setProperty returns normally.
      // Either exception shows a message box and adds no row.
      m_vboResource.setProperty(prop);
      m_parent.m_page.setModified();
      VxxtTRACE.out("Property set in okButton_Clicked: " + propertyName + " = " + params);
      // The row holds the case-adjusted values, so it matches what was sent in the property, not
      // the raw typed text.
      m_parent.addRow(isApplyErrorDialog, statement, schema, object, proc);
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTableAddDialog.okButton_Clicked");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from LsbySkipTableAddDialog.setProperty");
      VxxUtil.displayExceptionBox(e);
    }

    // Runs after success and after a caught failure alike, so a failed add still closes the dialog
    // and the entered values are lost.
    dispose();
  }

  /*---------------------------------------------------------------------
  |  METHOD: windowOpened - From the WindowListener interface.
  |
  |  DESCRIPTION:
  |    The window was just opened - set the focus to the first text field.
  \--------------------------------------------------------------------*/
  public void windowOpened(WindowEvent e)
  {
     // Puts the cursor in the statement field, the first text field of the form.
     m_statement.requestFocus();
  }


  // WindowListener interface methods

  public void windowClosing( WindowEvent event )
  {
    // Closing the window behaves like Cancel: nothing is written.
    dispose();
  }
  /**
   * This and the remaining window callbacks are empty; they exist only to satisfy WindowListener.
   */
  public void windowIconified( WindowEvent event )
  {
    // nothing
  }
  public void windowDeiconified( WindowEvent event )
  {
    // nothing
  }
  public void windowActivated( WindowEvent event )
  {
    // nothing
  }
  public void windowDeactivated( WindowEvent event )
  {
    // nothing
  }
  public void windowClosed( WindowEvent event )
  {
    // nothing
  }



}
