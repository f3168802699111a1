/*
 * Wizard page that collects a DBA user name, password, service and role, and asks the base class
 * to connect with them. onCreatePage builds a titled panel with an image and a data panel holding
 * intro text, a grid of labelled fields and a status line at the bottom. onShow copies any stored
 * values from the RepositoryManagerImpl into the fields each time the page is shown.
 * wizardValidatePage reads them back, cancels the event with an alert when the service is blank,
 * and otherwise passes them to connectToDbaAccount. Subclasses can replace the title, image,
 * intro, first-page text and service tip through the protected constructor and overrides.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;

public class DBALoginPage extends BaseDBALoginPage implements FocusListener {
  // Controls
  private EwtContainer m_dataPanel;
  private LWTextField m_usernameField;
  private LWTextField m_passwordField;
  private LWTextField m_serviceField;
  private LWChoice m_roleChoice;
  /**
   * Created in createConnectingPanel, so it is null until onCreatePage has run; connectStartAction
   * and connectEndAction dereference it.
   */
  private VtxStatusPanel m_connectingStatus;

  // Message strings
  private String m_connectingMessage;

  /**
   * The page title is message 3102 from the message bundle.
   */
  public DBALoginPage(RepositoryManagerImpl repMgrObject) {
    super(getMessageBundle().getMessage("3102", false), repMgrObject);
  }

  /**
   * Lets a subclass supply its own title while reusing the whole layout.
   */
  protected DBALoginPage(String title, RepositoryManagerImpl repMgrObject) {
    super(title, repMgrObject);
  }

  /**
   * Builds every field the other methods use, so it must run before onShow, wizardValidatePage or
   * any of the setDBA setters.
   */
  protected void onCreatePage() {
    // Outside panel
    EwtContainer outsidePanel = createTitledPanel();

    // The image and the middle panel
    createPagePanel(getPageImage(), outsidePanel);

    // The data panel
    outsidePanel.add(createDataPanel(), BorderLayout.CENTER);
  }

  /**
   * Overridable so a subclass can show a different image.
   */
  protected Image getPageImage() {
    return getImgBundle().getImage("1006");
  }

  //-------------------------------------------------------------------
  // Data panel
  //-------------------------------------------------------------------
  private EwtContainer createIntroPanel() {
    // Intro panel
    EwtContainer introPanel =
      new EwtContainer(new BorderLayout(0, 5));

    String firstPageText = getFirstPageText();
    // getFirstPageText returns null in the normal wizard sequence, so the extra label above the
    // intro appears only when the wizard runs out of that sequence.
    if (firstPageText != null) {
      VtxConstrainedMLLabel firstPageLabel =
        new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), firstPageText);
      firstPageLabel.setMinimumPreferred(true);
      introPanel.add(firstPageLabel, BorderLayout.NORTH);
    }

    String introText = getIntroText();
    VtxConstrainedMLLabel introLabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), introText);
    introLabel.setMinimumPreferred(true);
    introPanel.add(introLabel, BorderLayout.CENTER);

    return introPanel;
  }

  protected String getFirstPageText() {
    String firstPageText = null;

    // The cast requires the wizard's object to be a RepositoryMgrObject; any other type throws
    // ClassCastException here.
    if (!((RepositoryMgrObject) getWizard().getWizObject()).isNormalWizardSequence()) {
      firstPageText = getMessageBundle().getMessage("3300", false);
    }
    return firstPageText;
  }

  protected String getIntroText() {
    // Intro text
    return getMessageBundle().getMessage("3301", false);
  }

  /**
   * Intro on top, login grid in the centre, and the connecting status along the bottom.
   */
  private EwtContainer createDataPanel() {
    // Main data panel
    EwtContainer dataPanel = new EwtContainer(new BorderLayout());

    // Intro panel
    EwtContainer introPanel = createIntroPanel();

    // Add the intro panel at the top of the main data panel
    dataPanel.add(introPanel, BorderLayout.NORTH);

    // Login panel
    EwtContainer loginPanel = createLoginPanel();
    dataPanel.add(loginPanel, BorderLayout.CENTER);

    // Connecting panel (very bottom of page)
    EwtContainer bottomPanel = createConnectingPanel();
    dataPanel.add(bottomPanel, BorderLayout.SOUTH);

    return dataPanel;
  }

  private EwtContainer createLoginPanel() {
    EwtContainer loginPanel = new EwtContainer(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // One constraints object is reused for every row, so each add resets the fields it depends on.
    // The WEST anchor set here stays in force for the whole grid, and weighty stays 0 until the
    // final tip label.
    gbc.anchor = GridBagConstraints.WEST;

    String userPasswordString = getMessageBundle().getMessage("3302", false);
    VtxConstrainedMLLabel loginLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), userPasswordString);
    loginLabel.setMinimumPreferred(true);
    // REMAINDER makes the heading fill a full row on its own.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(10, 0, 10, 0);
    loginPanel.add(loginLabel, gbc);

    String usernameString = getMessageBundle().getMessage("3303", false);
    LWLabel usernameLabel = new LWLabel(usernameString);
    // RELATIVE makes the label the next-to-last cell, so the field added next with REMAINDER
    // finishes the row; each label and field pair forms one row.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // Labels are indented 30 px on the left, and fields get 10 px on the left and 50 px on the
    // right.
    gbc.insets = new Insets(0, 30, 0, 0);
    loginPanel.add(usernameLabel, gbc);

    m_usernameField = new LWTextField();
    m_usernameField.addFocusListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 50);
    loginPanel.add(m_usernameField, gbc);
    usernameLabel.setLabelFor(m_usernameField);

    String passwordString = getMessageBundle().getMessage("3304", false);
    LWLabel passwordLabel = new LWLabel(passwordString);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 30, 0, 0);
    loginPanel.add(passwordLabel, gbc);

    // A password field is stored in an LWTextField reference. Input is masked, while getText and
    // selectAll are still used the same way as for the other fields.
    m_passwordField = new LWPasswordField();
    m_passwordField.addFocusListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 50);
    loginPanel.add(m_passwordField, gbc);
    passwordLabel.setLabelFor(m_passwordField);

    String serviceString = getMessageBundle().getMessage("3305", false);
    LWLabel serviceLabel = new LWLabel(serviceString);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 30, 0, 0);
    loginPanel.add(serviceLabel, gbc);

    m_serviceField = new LWTextField();
    m_serviceField.addFocusListener(this);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 50);
    loginPanel.add(m_serviceField, gbc);
    serviceLabel.setLabelFor(m_serviceField);

    String roleString = getMessageBundle().getMessage("3306", false);
    LWLabel roleLabel = new LWLabel(roleString);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 30, 0, 0);
    loginPanel.add(roleLabel, gbc);

    m_roleChoice = new LWChoice();

    // The role list comes from the repository manager, so the choices on offer are whatever
    // getStandardRoles returns.
    String availRoles[] = getRepMgrObject().getStandardRoles();
    ArrayOneDDataSource roleDS = new ArrayOneDDataSource(availRoles);

    m_roleChoice.setDataSource(roleDS);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 50);
    loginPanel.add(m_roleChoice, gbc);
    roleLabel.setLabelFor(m_roleChoice);

    String tip = getServiceTip();
    VtxConstrainedMLLabel tipMLLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), tip);
    tipMLLabel.setMinimumPreferred(true);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    // Only the tip label gets vertical weight, so it takes up any extra height and keeps the field
    // rows packed at the top.
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(10, 0, 10, 0);
    loginPanel.add(tipMLLabel, gbc);

    return loginPanel;
  }

  protected String getServiceTip() {
    return getMessageBundle().getMessage("3307", false);
  }

  private EwtContainer createConnectingPanel() {
    EwtContainer bottomPanel = new EwtContainer();

    // The card layout holds just the one status panel.
    EwtContainer statusPanel =
      new EwtContainer(NamelessCardLayout.getLayoutManager());

    String blankString = "";
    String connectingText = getConnectingMessage();
    m_connectingStatus = new VtxStatusPanel(blankString, connectingText);

    statusPanel.add(m_connectingStatus);
    bottomPanel.add(statusPanel);

    return bottomPanel;
  }

  private String getConnectingMessage() {
    // The message is looked up once and cached. Both panel creation and connectStartAction use it.
    if (m_connectingMessage == null) {
      m_connectingMessage =
        getMessageBundle().getMessage("3308", false);
    }
    return m_connectingMessage;
  }

  //-------------------------------------------------------------------
  // Page behavior
  //-------------------------------------------------------------------
  // Wizard calls this method every time the page is displayed.
  protected void onSetActive() {
    super.onSetActive();

    // Runs on every activation, so the user name field always gets focus first.
    setInitialFocus(m_usernameField);
  }

  protected void onShow() {
    super.onShow();

    // Set default and initial values
    RepositoryManagerImpl repMgrObject = getRepMgrObject();

    String dbaUsername = repMgrObject.getDbaUsername();
    // A null value leaves the field as it is, so text entered earlier stays when the manager has
    // nothing stored.
    if (dbaUsername != null) {
      m_usernameField.setText(dbaUsername);
    }

    String dbaPassword = repMgrObject.getDbaPassword();
    if (dbaPassword != null) {
      m_passwordField.setText(dbaPassword);
    }

    String service = repMgrObject.getService();
    if (service != null) {
      m_serviceField.setText(service);
    }

    m_roleChoice.select(repMgrObject.getDbaRole());
  }

  protected void initializePage() {
  }

  public void wizardValidatePage(WizardEvent we) {
    // Get the values
    String username = m_usernameField.getText().trim();
    String password = m_passwordField.getText().trim();
    String service = m_serviceField.getText().trim();
    String role = m_roleChoice.getSelectedItem();

    // No service name was entered.
    if (service.equals("")) {
      ((Cancelable) we).cancel();

      String alertString =
        getMessageBundle().getMessage("9065", false);
      AppAlert appDlg = new AppAlert(getWizard().getWizFrame(), alertString,
                                          0, 1);
      appDlg.runAlert();
      appDlg.dispose();

      return;
    }

    // The connection itself, including any error handling, is left to the inherited
    // connectToDbaAccount.
    connectToDbaAccount(we, username, password, service, role);
  }

  //-------------------------------------------------------------------
  // Events
  //-------------------------------------------------------------------
  //FocusListener implementation
  // Select text of text fields
   public void focusGained(FocusEvent event) {
    Object source = event.getSource();

    // The user name, password and service fields all register this listener and all are
    // LWTextField instances, so each selects its text on focus. The role choice is not registered.
    if (source instanceof LWTextField) {
      LWTextField tf = (LWTextField) source;
      tf.selectAll();
    }
  }

   public void focusLost(FocusEvent event) {
  }

  //-------------------------------------------------------------------
  // Page Implementation
  //-------------------------------------------------------------------
  protected void connectStartAction() {
    // Puts the cached connecting message in the status panel.
    m_connectingStatus.setText(getConnectingMessage());
  }

  protected void connectEndAction() {
    // Clears the status line by setting empty text.
    m_connectingStatus.setText("");
  }

  /**
   * Enables or disables only the service field; the other fields are unaffected.
   */
  protected void setServiceEnabled(boolean b) {
    m_serviceField.setEnabled(b);
  }

  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtoeDomainCreateDatabasePage");
  }

	/**
	 * Each of these setters overwrites a field directly. A later onShow can overwrite it again
	 * with non-null values stored in the manager.
	 */
	protected void setDBAUsername(String s) {
	  m_usernameField.setText(s);
	}

	protected void setDBAPassword(String s) {
	  m_passwordField.setText(s);
	}

	protected void setDBAService(String s) {
	  m_serviceField.setText(s);
	}

	protected void setDBARole(String s) {
	  m_roleChoice.select(s);
	}
}
