/*
 * Wizard page that chooses how a repository is dropped: remove the repository user, or remove only
 * the repository, which needs the repository user's password. The two choices are exclusive
 * checkboxes in one group, and the password row is enabled only for the repository-only choice. On
 * each activation, the manager's isMustDropByRepositoryByUser flag can force the user choice, lock
 * the other one and show an explanation. Validation checks the password by opening and then
 * closing a connection as the repository user, and writes the chosen drop flags and password back
 * to the RepositoryManagerImpl.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class DropRepositoryOptionsPage extends VtoWizardPage
  implements FocusListener, ItemListener {
  /**
   * Static, so every instance of the page shares one bundle.
   */
  private static MessageBundle m_msgBundle =
    new MessageBundle("VtoeRepMgr");

  private ImageBundle m_imgBundle;
  /**
   * The image bundle is created on first use, once an image loader is available.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    }
    return m_imgBundle;
  }

  public void setObject(VboObject object) {
  }

  protected VboObject getObject() {
    return null;
  }

  // Object
  private RepositoryManagerImpl m_obj;

  // Components
  private LWCheckbox m_repositoryUserCheckbox;
  private VtxConstrainedMLLabel m_repositoryOnlyLabel;
  private LWCheckbox m_repositoryOnlyCheckbox;
  private LWLabel m_passwordLabel;
  private LWPasswordField m_password;
  private VtxStatusPanel m_explanationStatus;

  // Misc Variables
  private String m_explanationMessage;

  public DropRepositoryOptionsPage(RepositoryManagerImpl repMgrObj) {
    // No VboObject is passed to the superclass; the page works through m_obj instead.
    super(m_msgBundle.getMessage("3111", false), null);

    m_obj = repMgrObj;
  }

  //-------------------------------------------------------------------
  // Page Creation
  //-------------------------------------------------------------------
  protected void onCreatePage() {
    // Center
    EwtContainer centerPanel = createTitledPanel();

    //The image and the middle panel
    String imageName = "1011";
    Image pageImage = getImgBundle().getImage(imageName);
    createPagePanel(pageImage, centerPanel); 

    // Middle panel info
    EwtContainer dataPanel = new EwtContainer();
    dataPanel.setLayout(new BorderLayout());
    centerPanel.add(dataPanel, BorderLayout.CENTER);

    // Intro panel
    String introText = m_msgBundle.getMessage("4300", false);
    VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), introText);
    introLabel.setMinimumPreferred(true);
    dataPanel.add(introLabel, BorderLayout.NORTH);
   
    // The options group is wrapped in the panel returned by createFixedBorderPanel before being
    // placed in the centre.
    dataPanel.add(createFixedBorderPanel(createRepositoryOptionsPanel()), BorderLayout.CENTER);

    // The bottom panel
    EwtContainer bottomPanel = new EwtContainer();

    String explanation = getExplanationMessage();
    // The status starts out showing the explanation; setMustDropByUser later keeps or clears it on
    // each activation.
    m_explanationStatus = new VtxStatusPanel("", explanation);
    bottomPanel.add(m_explanationStatus);
    dataPanel.add(bottomPanel, BorderLayout.SOUTH);
  }

  /**
   * Message 4307 is formatted with one parameter, the text of message 4302, which is also the
   * label of the repository-only option. The result is cached after the first call.
   */
  private String getExplanationMessage() {
    if (m_explanationMessage == null) {
      String explanation1String =
        m_msgBundle.getMessage("4302", false);
      String[] params = new String[1];
      params[0] = explanation1String;

      m_explanationMessage = m_msgBundle.getMessage("4307", false, params);
    }

    return m_explanationMessage;
  }

  private EwtContainer createRepositoryOptionsPanel() {
    EwtContainer radioButtonPanel = new EwtContainer(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // The group box border is titled with message 4301.
    radioButtonPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4301", false)));

    // Radio button group
    LWCheckboxGroup cbg = new LWCheckboxGroup();

    // Radio button 1

    String repositoryUserString =
      m_msgBundle.getMessage("4304", false);
    // Both checkboxes share one group, so they act as radio buttons; this one starts selected.
    m_repositoryUserCheckbox =
      new LWCheckbox(repositoryUserString, cbg, true);
    m_repositoryUserCheckbox.addItemListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 10, 0, 0);
    radioButtonPanel.add(m_repositoryUserCheckbox, gbc);

    String descr1 = m_msgBundle.getMessage("4305", false);
    VtxConstrainedMLLabel descrLabel1 =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descr1);

    descrLabel1.setMinimumPreferred(true);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 25, 5, 0);
    radioButtonPanel.add(descrLabel1, gbc);

    // Radio button 2

    String repositoryOnlyString =
      m_msgBundle.getMessage("4302", false);
    m_repositoryOnlyCheckbox =
      new LWCheckbox(repositoryOnlyString, cbg, false);
    // Both checkboxes report to itemStateChanged, so any change in the selection updates the
    // password row.
    m_repositoryOnlyCheckbox.addItemListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 10, 0, 0);
    radioButtonPanel.add(m_repositoryOnlyCheckbox, gbc);

    String descr2 =
      m_msgBundle.getMessage("4303", false);
    m_repositoryOnlyLabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descr2);
    m_repositoryOnlyLabel.setMinimumPreferred(true);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 25, 5, 0);
    radioButtonPanel.add(m_repositoryOnlyLabel, gbc);

    // The anchor changes only for the password row, after the option rows have been added with
    // NORTHWEST.
    gbc.anchor = GridBagConstraints.WEST;
    // Password
    String passwordString =
      m_msgBundle.getMessage("4306", false);
    m_passwordLabel = new LWLabel(passwordString);

    // RELATIVE and then REMAINDER put the password label and field together on one row.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 40, 5, 0);
    radioButtonPanel.add(m_passwordLabel, gbc);

    m_password = new LWPasswordField();
    m_password.addFocusListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 5, 60);
    radioButtonPanel.add(m_password, gbc);
    m_passwordLabel.setLabelFor(m_password);

    return radioButtonPanel;
  }

  //-------------------------------------------------------------------
  // Page behavior
  //-------------------------------------------------------------------
  // Wizard calls this method every time the page is displayed.
  protected void onSetActive() {
    super.onSetActive();

    // Set default and initial values
    setInitialFocus(m_repositoryUserCheckbox);

    // Order matters. When the choice is not forced, setMustDropByUser enables the password row
    // whatever the selection; setComponentStates then disables it again unless repository-only is
    // selected. When it is forced, the user choice is checked and the password row ends up
    // disabled.
    setMustDropByUser(m_obj.isMustDropByRepositoryByUser());

    setComponentStates();
  }

  protected void initializePage() {
  }

  // Validate the page when the user presses Next or Finish
  public void wizardValidatePage(WizardEvent we) {
    // If the user selected "Repository Only"
    if (m_repositoryOnlyCheckbox.getState()) {
      // Get the password
      String password = m_password.getText();
      String errorMsg = "";

      VtoWizardFrame wiz = getWizard().getWizFrame();

      // The password is not trimmed, so only a truly empty entry is rejected here; spaces are
      // passed on to the connect attempt.
      if (password.equals("")) {
        ((Cancelable) we).cancel();
        String alertMsg =
          m_msgBundle.getMessage("9003", false);
        AppAlert appDialog =
          new AppAlert(wiz, alertMsg, 0, 1);
        appDialog.runAlert();
        appDialog.dispose();

        return;
      }

      // Make sure the password is valid
      boolean bad = true;
      Cursor prevCursor = null;
      String sql = null;

      try {
        // Change the cursor
        Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        // The previous cursor is kept so the finally block can restore it on every path, including
        // failures.
        prevCursor = VtxWindowsUtil.setCursor(waitCursor, wiz);

        // Connect using the repository user name and password
        m_obj.pushConnect(
          m_obj.getRepositoryUserName(),
          password,
          m_obj.getService(),
          "NORMAL");
        bad = false;
      } catch (VdbSQLException e) {
        // The failed statement is kept so it can be shown in the alert.
        sql = e.sqlStmt;
        errorMsg = SQLException.getUserMessage(e);
      } catch (VdbLostConnectionException e) {
        errorMsg = LostConnectionException.getUserMessage(e);
      } finally {
        // Restore the cursor
        VtxWindowsUtil.setCursor(prevCursor, wiz);

        // Make sure we close the connection
        if (!bad) {
          // popConnect runs only after a successful pushConnect. Errors while closing are ignored
          // because the password check has already passed.
          try {
            m_obj.popConnect();
          } catch (VdbSQLException ign) {
          } catch (VdbLostConnectionException ign) {
          }
        }
      }

      // Handle the bad case
      if (bad) {
        ((Cancelable) we).cancel();

        // Show the error to the user, using an AppAlert (or a
        // TextAreaAlert if we have the failed statement string)
        AppAlert appDialog = null;
        // A non-empty failed statement goes into a TextAreaAlert below the message; otherwise a
        // plain AppAlert shows only the message.
        if ((sql != null) && (!sql.equals(""))) {
          appDialog =
            new TextAreaAlert(wiz, errorMsg, 0,
                                     1);
          ((TextAreaAlert) appDialog).setText(sql);
        } else {
          appDialog =
            new AppAlert(wiz, errorMsg, 0, 1);
        }

        appDialog.runAlert();
        appDialog.dispose();

        return;
      }

      // Reached only after a successful check. The verified password is recorded, and the flags
      // select dropping the repository but keeping its user.
      m_obj.setRepositoryUserPassword(password);
      m_obj.setDropRepository(true);
      m_obj.setDropRepositoryUser(false);
    }

    // The group is exclusive, so at most one of the two branches runs. This one clears any stored
    // password and selects dropping the user.
    if (m_repositoryUserCheckbox.getState()) {
      m_obj.setRepositoryUserPassword(null);
      m_obj.setDropRepository(false);
      m_obj.setDropRepositoryUser(true);
    }
  }

  //-------------------------------------------------------------------
  // Events
  //-------------------------------------------------------------------
  //FocusListener
  public void focusGained(FocusEvent evt) {
  }

  public void focusLost(FocusEvent evt) {
  }

  // ItemListener
  public void itemStateChanged(ItemEvent e) {
    // Any state change in either checkbox recomputes the password row.
    setComponentStates();
  }

  /**
   * The password label and field are enabled exactly when repository-only is selected.
   */
  private void setComponentStates() {
    // Enable/disable components based on state
    boolean b = m_repositoryOnlyCheckbox.getState();
    m_passwordLabel.setEnabled(b);
    m_password.setEnabled(b);
  }

  /**
   * When forced, the user choice is selected and the explanation shown; otherwise the status line
   * is cleared.
   */
  private void setMustDropByUser(boolean mustDropByUser) {
    if (mustDropByUser) {
      m_repositoryUserCheckbox.setState(true);
      m_explanationStatus.setText(getExplanationMessage());
    } else {
      m_explanationStatus.setText("");
    }

    // The repository-only controls are disabled when the drop must be by user and re-enabled when
    // it need not be.
    m_repositoryOnlyCheckbox.setEnabled(!mustDropByUser);
    m_repositoryOnlyLabel.setEnabled(!mustDropByUser);
    m_passwordLabel.setEnabled(!mustDropByUser);
    m_password.setEnabled(!mustDropByUser);
  }

  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtoeDomainDropOptionsPage");
  }
}
