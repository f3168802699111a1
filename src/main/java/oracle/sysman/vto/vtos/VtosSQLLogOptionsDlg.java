/*
 * Shows a modal dialog for the SQL logging settings: whether logging is on, the maximum number of
 * table rows, and which statement kind to log (DDL, DML or both). The constructor first reads the
 * stored values from OMS system properties into the fields, and only then builds the controls from
 * those fields. The enable checkbox turns the other controls on and off as it changes. OK copies
 * the controls back into the fields, writes the three properties and turns the database logger on
 * or off. Cancel or Escape only hides the dialog.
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
import java.awt.event.KeyEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxSQLLogException;

public class VtosSQLLogOptionsDlg extends BufferedDialog
implements ActionListener, ItemListener {
  /**
   * One static bundle, keyed "Vto", supplies every text in the dialog by message number, including
   * the title and button labels.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");
  private ImageBundle m_imgBundle;
  private VtxConstrainedMLLabel m_descLabel = null;
  private LWCheckbox m_isEnableSQLLoggerChkbox = null;
  private LWLabel m_maxRowsLabel = null;
  private NumericSpinBox m_maxRowsSpinbox = null;
  private SpinBuddy m_maxRowsSpinBuddy = null;
  private LWLabel m_rowsLabel = null;
  private LWCheckboxGroup m_sqlOptGroup = null;
  private LWCheckbox m_ddlRadioButton = null;
  private LWCheckbox m_dmlRadioButton = null;
  private LWCheckbox m_bothRadioButton = null;
  /**
   * actionPerformed tells these two apart by comparing the event source by identity.
   */
  private LWButton okButton, cancelButton;

  /**
   * These start values stay in effect when the runtime is null or OMS has no stored value: logging
   * off, 10000 rows, both statement kinds.
   */
  private boolean m_sqlLogEnabled = false;
  private int m_maxRows = 10000;
  // 1 = DDL, 2 = DML, 3 = both
  private int m_sqlType = 3;

  /**
   * Supplies the OMS client and the database object factory by resource name; when null, both
   * reading and writing the settings return without doing anything.
   */
  private ClientRuntime m_cltRT;
  /**
   * Owner frame, also used as the parent of the error alerts raised while saving.
   */
  private BufferedFrame m_frame;

  public VtosSQLLogOptionsDlg(final BufferedFrame a_frame,final ClientRuntime a_cltRT) {
    super(a_frame, "", true);

    m_frame = a_frame;
    m_cltRT = a_cltRT;
    
    setTitle(m_msgBundle.getMessage("10026", false));

    initSQLLogging();      // read and initialize the state of SQL logging from OMS

    // initPage seeds the spin box, radio buttons and enable checkbox from m_maxRows, m_sqlType and
    // m_sqlLogEnabled, so it must run after initSQLLogging.
    initPage();
    // The dialog is packed first so it has its final size before it is centred over the owner
    // frame.
    pack();
    WindowUtils.centerWindow((BufferedDialog)this, a_frame);

    // cancelButton exists only after initPage, so this must follow it; Escape then acts like
    // Cancel and closes without saving.
    addEscapeListener(this, cancelButton);  
    // Runs last, once every component has been added.
    MnemonicUtils.processMnemonic(this);
  }

  /**
   * Add a listener to interpret the escape key on this dialog.
   * This listener makes the escape key trigger a button's action.
   *
   * @param dlg    The dialog to listen to.
   * @param button The button whose action is to be triggered
   *               by the escape key.
   * @see oracle.ewt.button.PushButton 
   */
  protected void addEscapeListener(BufferedDialog dlg, PushButton button)
  {
      // If either argument is missing, nothing is registered and no error is raised.
      if (dlg != null && button != null)
      {
          dlg.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, button));
      }
  }
  
       
  /** 
   * init the sql logging panel 
   * @undocumented
   */
  private void initPage()
  {  
    // The options go in the Center and the button row goes in the South.
    setLayout(new java.awt.BorderLayout());

    EwtContainer panel1 = new EwtContainer();
    panel1.setLayout(new GridBagLayout());

    int I = 5, J = 13;   // I = inset; J = indent 
    
    // Weights of 1.0 in both directions let the wrapped description take any extra space in row 0
    // of panel1.
    m_descLabel = new VtxConstrainedMLLabel(
      WordWrapper.getTextWrapper(),
      m_msgBundle.getMessage("10018", false));
    addComponent(panel1, m_descLabel, 
      GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(10,I,0,0), 0, 0, 1.0, 1.0);

    // panel2 holds the rows panel in row 0 and the statement-type group in row 1; row++ hands out
    // 0 and then 1.
    EwtContainer panel2 = new EwtContainer();
    panel2.setLayout(new GridBagLayout());
    int row = 0;

    // max rows label and spin box
    EwtContainer rowsPanel = new EwtContainer();
    rowsPanel.setLayout(new GridBagLayout());

    m_maxRowsLabel = new LWLabel(m_msgBundle.getMessage("10019", false));
    addComponent(rowsPanel, m_maxRowsLabel, 
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0,I,0,0), 0, 0, 1.0, 0.0);
    
    // Accepts 0 to 1000000 and starts at m_maxRows, which is the stored OMS value or 10000.
    m_maxRowsSpinbox = new NumericSpinBox(0, 1000000);
    m_maxRowsSpinBuddy = m_maxRowsSpinbox.getSpinBuddy();
    m_maxRowsSpinbox.setIntValue(m_maxRows);

    m_maxRowsLabel.setLabelFor(m_maxRowsSpinbox);
    addComponent(rowsPanel, m_maxRowsSpinbox, 
      GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 1, 0, new Insets(0,I,0,0), 0, 0, 1.0, 0.0);

    // sql log option (ddl, dml, both)
    EwtContainer panel21 = new EwtContainer();
    panel21.setLayout(new GridBagLayout());

    // Sharing this group makes the three checkboxes behave as mutually exclusive radio buttons.
    m_sqlOptGroup = new LWCheckboxGroup();
    panel21.setBorderPainter(UIManager.createGroupBoxPainter(
        m_msgBundle.getMessage("10013", false)));

    // m_sqlType picks the initial choice: 1 selects DDL, 2 selects DML, 3 selects both. Any other
    // value selects none, and OK then takes the final branch and stores 2.
    m_ddlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10014", false),m_sqlOptGroup,(m_sqlType == 1) ? true : false);
    m_dmlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10015", false),m_sqlOptGroup,(m_sqlType == 2) ? true : false);
    m_bothRadioButton = new LWCheckbox(m_msgBundle.getMessage("10016", false),m_sqlOptGroup,(m_sqlType == 3) ? true : false);

    // add buttons to panel
    addComponent(panel21, m_ddlRadioButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(I,J,0,0), 0, 0, 1.0,1.0);
    addComponent(panel21, m_dmlRadioButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(I,J,0,0), 0, 0, 1.0,1.0);
    addComponent(panel21, m_bothRadioButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(I,J,0,0), 0, 0, 1.0,1.0);

    addComponent(panel2, rowsPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 2, 1, 0, row++, new Insets(0,5,0,5), 0, 0, 1.0, 0.0);
    addComponent(panel2, panel21, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, row++, new Insets(0,10,5,10),0,0,1.0,0.0);
    
    // No group is passed, so this checkbox toggles on its own. Its state and the enabled state of
    // the other controls are set before the listener is added, so this setup does not fire
    // itemStateChanged.
    m_isEnableSQLLoggerChkbox = new LWCheckbox(m_msgBundle.getMessage("10017", false), null, false);
    m_isEnableSQLLoggerChkbox.setState(m_sqlLogEnabled);
    enableAll(m_sqlLogEnabled);
    m_isEnableSQLLoggerChkbox.addItemListener(this);
    // panel2 sits inside a group box with the enable checkbox, in row 1 of panel1 below the
    // description.
    addComponent(panel1, new GroupBoxContainer(m_isEnableSQLLoggerChkbox, panel2), GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 1, new Insets(I,I,I,I), 0, 0, 1.0, 1.0);
    
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    // Placing panel1 North keeps it at its preferred height, and any extra height goes below it.
    panel.add(panel1, "North");
    add(panel, "Center");
    
    EwtContainer bb = new VtxButtonPanel();
    okButton = new LWButton(m_msgBundle.getMessage("3003", false));
    okButton.setLeftmost(true);
    okButton.addActionListener(this);
    bb.add(okButton);
    cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    bb.add(cancelButton);
    
    // set up help
    HelpButton whatsThisButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtoSQLLoggerOptionsDlg");
    bb.add(whatsThisButton);

    this.add(bb, "South");
  }

  /**
   *   Reacts to button events for ok, cancel.
   */
  public void actionPerformed(final ActionEvent a_actEvt) {
    // updateSQLLogging reads only the fields, so the control values must be copied into them
    // first.
    if (a_actEvt.getSource() == okButton) {
      m_sqlLogEnabled = m_isEnableSQLLoggerChkbox.getState();
      m_maxRows = m_maxRowsSpinbox.getIntValue();
      // Mapping: both gives 3 and DDL gives 1; anything else, including DML or no selection, gives
      // 2.
      if(m_sqlOptGroup.getSelectedCheckbox() == m_bothRadioButton)
        m_sqlType = 3;
      else if(m_sqlOptGroup.getSelectedCheckbox() == m_ddlRadioButton)
        m_sqlType = 1;
      else
        m_sqlType = 2;

      // The dialog is hidden afterwards even if an alert was shown while saving.
      updateSQLLogging();           // update the state of SQL logging on OMS and any database servers
      
      setVisible(false);
    } else if (a_actEvt.getSource() == cancelButton) {
      setVisible(false);
    }
  }
  
  /**
   *   Checkbox changes for SQL enabled..
   */
  public void itemStateChanged(final ItemEvent a_itmEvt) {
    // Only the enable checkbox registers this listener, but the source is still checked before
    // anything changes.
    if (a_itmEvt.getSource() == m_isEnableSQLLoggerChkbox) {
      enableAll(m_isEnableSQLLoggerChkbox.getState());
    }
  }
  
  /** 
   * addComponent - convenience method
   * @param a_container the container to add the componenet
   * @param a_component component to add
   * @param a_anchor
   * @param a_fill
   * @param a_gridwidth
   * @param a_gridheight
   * @param a_gridx
   * @param a_gridy
   * @param a_insets
   * @param a_ipadx
   * @param a_ipady
   * @param a_fweightx
   * @param a_fweighty
   * @undocumented
   */
  private void addComponent(final Container a_container, final Component a_component,
      final int a_anchor, final int a_fill, final int a_gridwidth, final int a_gridheight,
      final int a_gridx, final int a_gridy,
      final Insets a_insets, final int a_ipadx ,final int a_ipady,
      final double a_fweightx, final double a_fweighty){
    // The container must already use GridBagLayout or this cast throws; every caller sets it
    // before adding.
    GridBagLayout gbl = (GridBagLayout)a_container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = a_anchor;
    gbc.fill = a_fill;
    gbc.gridheight = a_gridheight;
    gbc.gridwidth = a_gridwidth;
    gbc.gridx = a_gridx;
    gbc.gridy = a_gridy;
    gbc.insets = a_insets;
    gbc.ipadx = a_ipadx;
    gbc.ipady = a_ipady;
    gbc.weightx = a_fweightx;
    gbc.weighty = a_fweighty;

    // A new constraints object is built on each call, so no settings carry over from one component
    // to the next.
    gbl.setConstraints(a_component, gbc);
    a_container.add(a_component);    
  }
  
  /**
   *   Enables/disables radio buttons, spinbox and labels on dialog.
   *   
   */
  private void enableAll(final boolean a_isEnabled) {
    // The enable checkbox itself is not touched here, so it stays usable and logging can be turned
    // back on.
    m_maxRowsSpinbox.setEnabled(a_isEnabled);
    m_maxRowsLabel.setEnabled(a_isEnabled);
    m_ddlRadioButton.setEnabled(a_isEnabled);
    m_dmlRadioButton.setEnabled(a_isEnabled);
    m_bothRadioButton.setEnabled(a_isEnabled);
  }
  
  /**
  *  Reads the SQL logging settings from the OMS.
  */
 private void initSQLLogging() {
   // Returning here leaves every field at its start value.
   if (m_cltRT == null) {
     return;        // invalid state -do not proceed
   }
  
   VboDBServer dbObjFact = (VboDBServer)m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");
   EMClient remoteOMS = (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
   
   // An empty string marks a value as not read. If NotFoundException stops the reads partway, the
   // later properties stay empty and keep their defaults. For example, if SQLLoggingTableMaxRows
   // is missing, the enabled flag read before it still applies, while rows and type stay at 10000
   // and 3.
   String sqlLoggingEnabled = "", sqlLoggingTableMaxRows = "", sqlLoggingSQLType = "";
   try {
     sqlLoggingEnabled = remoteOMS.getOmsSystemProperty(
       "SQLLoggingEnabled");
     sqlLoggingTableMaxRows = remoteOMS.getOmsSystemProperty(
       "SQLLoggingTableMaxRows");
     sqlLoggingSQLType = remoteOMS.getOmsSystemProperty(
       "SQLLoggingSQLType");
   } catch (NotFoundException nfEx) {
     // keep the defaults for settings that are not stored
   }
 
   // Boolean parsing gives true only for "true" in any letter case and false for anything else. A
   // non-numeric row count or type makes Integer.valueOf throw NumberFormatException, which is not
   // caught here.
   if (!"".equals(sqlLoggingEnabled))
     m_sqlLogEnabled = new Boolean(sqlLoggingEnabled).booleanValue();
   if (!"".equals(sqlLoggingTableMaxRows))
     m_maxRows = Integer.valueOf(sqlLoggingTableMaxRows).intValue();
   if (!"".equals(sqlLoggingSQLType))
     m_sqlType = Integer.valueOf(sqlLoggingSQLType).intValue();
 }

  /**
   * Stores the SQL logging settings on the OMS and applies them
   * to the database server.
   */
  private void updateSQLLogging() {
    // With no runtime, nothing is stored on OMS and the logger state is left unchanged.
    if (m_cltRT == null) {
      return;     // invalid state -do not proceed
    }    
  
    VboDBServer dbObjFact = (VboDBServer)m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");
    EMClient remoteOMS = (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
    
    // The three properties are written in order. An AuthorizationException skips the writes that
    // remain and shows an alert, but the logger is still switched on or off below.
    try {
      // set SQL Logging properties to OMS
      remoteOMS.setOmsSystemProperty(
        "SQLLoggingEnabled", String.valueOf(m_sqlLogEnabled));
      remoteOMS.setOmsSystemProperty(
        "SQLLoggingTableMaxRows", String.valueOf(m_maxRows));
      remoteOMS.setOmsSystemProperty(
        "SQLLoggingSQLType", String.valueOf(m_sqlType));
    } catch (AuthorizationException authEx) {
      ExceptionAlert ea = new ExceptionAlert(m_frame, authEx);
      ea.runAlert();
    }
    // The saved row limit and statement kind (1, 2 or 3) are passed to the factory when logging is
    // turned on.
    if (m_sqlLogEnabled) {
      try{
        dbObjFact.enableVdbSQLLogger(m_maxRows,m_sqlType);
      } catch(VxxSQLLogException e)
      {
        // The logger is off, so the setting is stored again as disabled and the error shown.
        m_sqlLogEnabled = false;
        // An authorization failure on this second write is ignored, so the alert for the original
        // logging error still appears.
        try {
          remoteOMS.setOmsSystemProperty(
            "SQLLoggingEnabled", String.valueOf(m_sqlLogEnabled));
        } catch (AuthorizationException authEx) {
        }
        ExceptionAlert ea = new ExceptionAlert(m_frame, e);
        ea.runAlert();
      }
    } else {
      // The disable path has no handler here.
      dbObjFact.disableVdbSQLLogger();
    }
  }
}
