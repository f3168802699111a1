/*
 * Builds and runs the job-information page of a job wizard and copies its fields to and from the
 * job object. onCreatePage lays out, in order, an optional top component, the intro text, a group
 * box with the job name, a scrolled description and three exclusive commit buttons, and then the
 * override-credential panel. initializePage fills the fields from the job object.
 * wizardValidatePage runs on Next and writes the fields back, cancelling the move on a blank name
 * or on any error. setEditable and setShowOverride may be called before the page is built, because
 * their values are kept in fields and applied again at the end of onCreatePage.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of a job wizard where the user names the job, describes it, says whether it is
 * submitted, added to the job library or both (the commit mode 0, 1 or 2 of the job object) and,
 * when setShowOverride allows, gives credentials that override the preferred ones.
 */
public abstract class VtoDBWizardJobInfoPage extends VtoDBDynamicWizardPage
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * Kept so that a setShowOverride call made before onCreatePage still takes effect when the panel
   * is added to the page.
   */
  private boolean m_showOverride = false;
  /**
   * Kept for the same reason; it also gates the commit buttons in setJobFieldsEnabled and the
   * credential fields in setOverrideEntry.
   */
  private boolean m_editable = true;
  /**
   * Null until onCreatePage runs; methods test this field alone because onCreatePage creates all
   * the job fields together.
   */
  private LWTextField m_nameField;
  private LWTextArea m_descriptionArea;
  private LWCheckboxGroup m_commitGroup;
  /**
   * Index i is commit mode i of the job object, so the array must keep exactly three buttons in
   * that order.
   */
  private LWCheckbox[] m_commitButtons = new LWCheckbox[3];
  private VtoOverrideCredPanel m_overrideCredPanel = new VtoOverrideCredPanel();

  public VtoDBWizardJobInfoPage(String title, VboObject object)
  {
    super(title, object);
    // The credential panel is built here rather than in onCreatePage, so setShowOverride,
    // setEditable and the credential accessors can reach it before the page exists.
    m_overrideCredPanel.onCreatePanel();
  }

  protected Image getImage()
  {
    return null;
  }

  /**
   * The text over the fields of the page.
   */
  public String getIntroText()
  {
    return "";
  }

  /**
   * Whether the page offers the override credentials.
   */
  public void setShowOverride(boolean show)
  {
    m_showOverride = show;
    m_overrideCredPanel.setVisible(show);
  }

  /**
   * A page that is not editable only shows the job.
   */
  public void setEditable(boolean editable)
  {
    m_editable = editable;
    // Before onCreatePage the fields don't exist yet; the value stored above is applied when
    // onCreatePage ends by calling this method again.
    if (m_nameField != null)
    {
      m_nameField.setEditable(editable);
      m_descriptionArea.setEditable(editable);
      for (int i = 0; i < m_commitButtons.length; i++)
      {
        m_commitButtons[i].setEnabled(editable);
      }
    }
    m_overrideCredPanel.setEnabled(editable);
  }

  /**
   * A component over the job fields, or null for none.
   */
  protected java.awt.Component getTopComponent()
  {
    return null;
  }

  /**
   * Enables the fields of the job, which a page that runs the work at once does not need.
   */
  protected void setJobFieldsEnabled(boolean enabled)
  {
    if (m_nameField != null)
    {
      m_nameField.setEnabled(enabled);
      m_descriptionArea.setEnabled(enabled);
      for (int i = 0; i < m_commitButtons.length; i++)
      {
        // A button is enabled only when both flags hold, so passing true on a page that is not
        // editable still leaves the buttons disabled.
        m_commitButtons[i].setEnabled(enabled && m_editable);
      }
    }
  }

  /**
   * Whether the job fields are checked on Next.
   */
  protected boolean isJobRequired()
  {
    return true;
  }

  private VboDBJobObject getJobObject()
  {
    return VboDBJobObjectHelper.narrow(getObject());
  }

  protected void onCreatePage()
  {
    EwtContainer content = createTitledPanel();
    createPagePanel(getImage(), content);
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(5, 0, 5, 0);
    java.awt.Component top = getTopComponent();
    if (top != null)
    {
      panel.add(top, gbc);
    }
    String intro = getIntroText();
    if (intro != null && intro.length() > 0)
    {
      VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), intro);
      introLabel.setMinimumPreferred(true);
      panel.add(introLabel, gbc);
    }

    EwtContainer jobPanel = new EwtContainer(new BorderLayout(5, 5));
    jobPanel.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("9506", false)));
    m_nameField = new LWTextField("", 30);
    EwtContainer namePanel = new EwtContainer(new BorderLayout(5, 0));
    LWLabel nameLabel = new LWLabel(s_msgBundle.getMessage("9507", false));
    nameLabel.setLabelFor(m_nameField);
    namePanel.add(nameLabel, BorderLayout.WEST);
    namePanel.add(m_nameField, BorderLayout.CENTER);
    jobPanel.add(namePanel, BorderLayout.NORTH);
    m_descriptionArea = new LWTextArea("", 3, 30);
    EwtContainer descPanel = new EwtContainer(new BorderLayout(5, 0));
    descPanel.add(new LWLabel(s_msgBundle.getMessage("9508", false)), BorderLayout.NORTH);
    descPanel.add(new ScrollBox(m_descriptionArea, 0, 0), BorderLayout.CENTER);
    jobPanel.add(descPanel, BorderLayout.CENTER);
    m_commitGroup = new LWCheckboxGroup();
    EwtContainer commitPanel = new EwtContainer(new GridBagLayout());
    for (int i = 0; i < m_commitButtons.length; i++)
    {
      // Message keys run from 9509 for i = 0 to 9511 for i = 2; only the first button starts
      // selected, so a fresh page shows commit mode 0.
      m_commitButtons[i] = new LWCheckbox(s_msgBundle.getMessage(String.valueOf(9509 + i), false),
                                          m_commitGroup, i == 0);
      commitPanel.add(m_commitButtons[i], gbc);
    }
    jobPanel.add(commitPanel, BorderLayout.SOUTH);
    // The job box takes the spare height; weighty is then reset to 0 so the credential panel below
    // keeps its own preferred height.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;
    panel.add(jobPanel, gbc);
    gbc.weighty = 0.0;
    panel.add(m_overrideCredPanel, gbc);
    // Applies any setShowOverride call made before the page was built.
    m_overrideCredPanel.setVisible(m_showOverride);
    content.add(panel, BorderLayout.CENTER);
    // Reapplies the stored editable flag to the fields that were just created.
    setEditable(m_editable);
  }

  /**
   * Shows the name, description and commit mode of the job object.
   */
  protected void initializePage()
  {
    // Before onCreatePage there is nothing to fill in.
    if (m_nameField == null)
    {
      return;
    }
    try
    {
      VboDBJobObject job = getJobObject();
      m_nameField.setText(job.getJobName());
      m_descriptionArea.setText(job.getJobDescription());
      int mode = job.getCommitMode();
      // A mode outside 0 to 2 leaves the selection as it was, which is button 0 on a fresh page.
      if (mode >= 0 && mode < m_commitButtons.length)
      {
        m_commitGroup.setSelectedCheckbox(m_commitButtons[mode]);
      }
    }
    catch (Exception e)
    {
      // Failures are only traced, and the fields keep whatever they held.
      VxxtTRACE.out("VtoDBWizardJobInfoPage.initializePage: " + e);
    }
  }

  /**
   * A job needs a name; the name, description and commit mode go to the job object.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // When no job is required, neither the name check nor the write to the job object takes place.
    if (!isJobRequired())
    {
      return;
    }
    // The name is trimmed, so a name of only spaces counts as empty.
    String name = (m_nameField == null) ? "" : m_nameField.getText().trim();
    if (name.length() == 0)
    {
      // After the alert, cancelling the event keeps the wizard on this page.
      AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(getContent()), 0, 4);
      alert.setMessage(s_msgBundle.getMessage("9512", false));
      alert.runAlert();
      ((Cancelable) event).cancel();
      return;
    }
    try
    {
      VboDBJobObject job = getJobObject();
      // The trimmed name is stored, while the description is stored exactly as typed.
      job.setJobName(name);
      job.setJobDescription(m_descriptionArea.getText());
      LWCheckbox selected = m_commitGroup.getSelectedCheckbox();
      // If no button is selected, the loop matches none and the job keeps its earlier commit mode.
      for (int i = 0; i < m_commitButtons.length; i++)
      {
        if (selected == m_commitButtons[i])
        {
          job.setCommitMode(i);
        }
      }
    }
    catch (Exception e)
    {
      // A failure also cancels Next, so the wizard does not move on with a partly written job.
      VxxtTRACE.out("VtoDBWizardJobInfoPage.wizardValidatePage: " + e);
      ((Cancelable) event).cancel();
    }
  }

  // The override credentials, as "true"/"false" and texts.

  public String getOverrideEntry()
  {
    // Returns "true" or "false", taken from the panel's boolean.
    return String.valueOf(m_overrideCredPanel.getOverride());
  }

  public void setOverrideEntry(String override)
  {
    // Boolean.valueOf gives true only for "true" in any letter case; null or any other text turns
    // override off.
    boolean on = Boolean.valueOf(override).booleanValue();
    m_overrideCredPanel.setOverride(on);
    // The credential fields accept typing only when override is on and the page is editable.
    m_overrideCredPanel.setEnabledCred(on && m_editable);
  }

  public String getUsernameEntry()
  {
    return m_overrideCredPanel.getUsername();
  }

  public void setUsernameEntry(String username)
  {
    m_overrideCredPanel.setUsername(username);
  }

  public String getPasswordEntry()
  {
    return m_overrideCredPanel.getPassword();
  }

  public void setPasswordEntry(String password)
  {
    m_overrideCredPanel.setPassword(password);
  }

  public String getRoleEntry()
  {
    return m_overrideCredPanel.getRole();
  }

  public void setRoleEntry(String role)
  {
    m_overrideCredPanel.setRole(role);
  }
}
