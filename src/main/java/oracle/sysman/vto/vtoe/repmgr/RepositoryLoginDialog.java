package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Login dialog used for connecting to the database with appropriate credentials.
 * 
 */
public class RepositoryLoginDialog extends AppAlert {
  // Static fields
  private static MessageBundle m_msgBundle        = MessageBundle.getMessageBundle("VtoeRepMgr");

  // Instance fields
  private String               m_serviceName;
  private LWTextField          m_userName;
  private LWTextField          m_password;
  /**
   * Holds an LWPasswordField once the panel is built.
   */
  private LWTextField          m_service;

  /**
   * Constructor for a RepositoryLoginDialog.
   *
   * @param parentFrame Parent dialog frame
   * @param serviceName Fully qualified database name to connect to
   */
  RepositoryLoginDialog(Frame parentFrame, String serviceName) {
    // The title set below replaces any the base class derives.
    super(parentFrame, "VtoeRepMgr", "9057", false /* systemModal */, 3, 5);
    m_serviceName = serviceName;
    String titleMsg = m_msgBundle.getMessage("9056", false);
    setTitle(titleMsg);
    // The panel is built after m_serviceName is assigned, because the service field is filled from
    // it.
    setExtraComponent(createLoginPanel());
  }


  /**
   * Returns the userName for the login credentials.
   * 
   * @return Username value
   */
  public String getUsername() {
    return m_userName.getText();
  }

  /**
   * Return the password for the login credentials.
   * 
   * @return Password value
   */
  public String getPassword() {
    // The password comes back as plain text and is not checked anywhere in this dialog.
    return m_password.getText();
  }
  
  /**
   * Unless the <code>Cancel</code> is chosen this overrides the base method
   * to ensure that a valid databse user was entered.
   * 
   * @param selectedComponent Selected component that is being used to drive the login check
   */
  public void dismissAlert(Component selectedComponent) {
    boolean dismiss = true;
    // Cancel always closes the dialog. Any other button closes it only when the credentials pass,
    // otherwise it stays open.
    if (selectedComponent != getCancelComponent()) {
      dismiss = isValidCredentials();
    }
    if (dismiss) {
      super.dismissAlert(selectedComponent);
    }
  }

  /**
   * Validates that a userName string was entereed.
   * 
   * @return True if a username string was entered, false otherwise
   */
  private boolean isValidCredentials() {
    boolean validCredentials = false ;

    String userName = getUsername();
    // A null or empty username fails. Whitespace alone passes, and the password is not checked.
    if (userName != null && !userName.equals(""))
    {
        validCredentials = true ;
    }

    if (!validCredentials)
    {
      // Show alert
      String statusMessage = m_msgBundle.getMessage("9061", false);
      // Parented to this dialog and given the same title. It is disposed after it closes.
      AppAlert alert = new AppAlert(this, statusMessage, 0, 1);
      alert.setTitle(getTitle());
      alert.runAlert();
      alert.dispose();
    }
    return validCredentials ;
  }

  /**
   * Creates the panel used that contains the input labels and text entry boxes.
   * 
   * @return Input panel
   */
  private EwtContainer createLoginPanel() {
    EwtContainer loginSubPanel = new EwtContainer(new GridBagLayout());
    loginSubPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
    createLoginSubPanel(loginSubPanel);

    return loginSubPanel;
  }

  /**
   * Place and format the centered panel that will act as the container for
   * the messaging and input fields.
   * 
   * @param container Input panel container.
   */
  private void createLoginSubPanel(EwtContainer container) {
    GridBagConstraints constraints = new GridBagConstraints();
    Insets insets;

    constraints.anchor = GridBagConstraints.WEST;
    // weighty 1 on every row shares the spare vertical space among the rows.
    constraints.weighty = 1;

    String userNameLabel = m_msgBundle.getMessage("9058", false);
    LWLabel userLabel = new LWLabel(userNameLabel);
    // RELATIVE puts the label in the second-to-last cell and REMAINDER ends the row with its
    // field, so each label and field pair forms one row. Only the first row has a top inset.
    constraints.gridwidth = GridBagConstraints.RELATIVE;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0;
    insets = new Insets(5, 5, 0, 0);
    constraints.insets = insets;
    container.add(userLabel, constraints);

    m_userName = new LWTextField(15);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1;
    insets = new Insets(5, 5, 0, 10);
    constraints.insets = insets;
    container.add(m_userName, constraints);
    userLabel.setLabelFor(m_userName);

    String passwordLabel = m_msgBundle.getMessage("9059", false);
    LWLabel pwdLabel = new LWLabel(passwordLabel);
    constraints.gridwidth = GridBagConstraints.RELATIVE;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0;
    insets = new Insets(0, 5, 0, 0);
    constraints.insets = insets;
    container.add(pwdLabel, constraints);

    m_password = new LWPasswordField(15);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1;
    insets = new Insets(0, 5, 0, 10);
    constraints.insets = insets;
    container.add(m_password, constraints);
    pwdLabel.setLabelFor(m_password);
 
    String serviceLabel = m_msgBundle.getMessage("9060", false);
    LWLabel sLabel = new LWLabel(serviceLabel);
    constraints.gridwidth = GridBagConstraints.RELATIVE;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0;
    insets = new Insets(0, 5, 0, 0);
    constraints.insets = insets;
    container.add(sLabel, constraints);
  
    // Prefilled from the constructor and disabled, so it cannot be edited. No getter reads it
    // back.
    m_service = new LWTextField(15);
    m_service.setText(m_serviceName);
    m_service.setEnabled(false);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1;
    insets = new Insets(0, 5, 0, 10);
    constraints.insets = insets;
    container.add(m_service, constraints);
    sLabel.setLabelFor(m_service);
  }

  public static void main(String[] args) {
    String userName = "";
    String password = "";

    // Runs the dialog with no parent frame. Values are read only when runAlert returns 1.
    RepositoryLoginDialog dialog = new RepositoryLoginDialog((Frame)null, "Testing");

    if (dialog.runAlert() == 1) {
      userName = dialog.getUsername();
      password = dialog.getPassword();
      System.out.println("User: " + userName + ", Password: " + password);
    }

    dialog.dispose();
  }
}
