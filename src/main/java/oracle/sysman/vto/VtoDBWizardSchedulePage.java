/*
 * Lays out the schedule page of a job wizard and turns the user's choice into the job object's
 * schedule token. onCreatePage builds two exclusive options, now and later, with date and time
 * editors under them that are enabled only while later is selected. When the constructor allows
 * it, the page also gets a several-databases check box. itemStateChanged keeps the editors in step
 * with the options and passes check box changes to selectedMultipleDBCheckbox. wizardValidatePage
 * runs on Next and writes an empty token for now, or a one-time schedule built from the date of
 * one editor and the time of the other.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.text.SimpleDateFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of a job wizard where the user says when the job runs: at once, or once at a date and
 * time. A wizard that can submit its job to several databases also offers that choice here.
 * The schedule goes to the job object as its schedule token (empty for at once).
 */
public abstract class VtoDBWizardSchedulePage extends VtoDBWizardPage
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * Fixed at construction; onCreatePage builds m_multipleDBChkbox only when this is true.
   */
  private boolean m_submitToTarget;
  private LWCheckbox m_nowOption;
  private LWCheckbox m_laterOption;
  private DateEditor m_date;
  private DateEditor m_time;
  /**
   * Stays null without submitToTarget, and every method that reads it tests for that.
   */
  private LWCheckbox m_multipleDBChkbox = null;

  public VtoDBWizardSchedulePage(String title, VboObject object)
  {
    // Without the choice of several databases.
    this(title, object, false);
  }

  /**
   * @param submitToTarget true when the job may be submitted to several databases
   */
  public VtoDBWizardSchedulePage(String title, VboObject object, boolean submitToTarget)
  {
    super(title, object);
    m_submitToTarget = submitToTarget;
  }

  protected Image getImage()
  {
    return null;
  }

  public String getIntroText()
  {
    return "";
  }

  /**
   * Whether the user chose to submit the job to several databases.
   */
  public boolean isMultipleDBSelected()
  {
    // Also false before the page is built, or when the check box was never made.
    return m_multipleDBChkbox != null && m_multipleDBChkbox.getState();
  }

  /**
   * Called when the user turns the choice of several databases on or off.
   */
  protected void selectedMultipleDBCheckbox(boolean selected)
  {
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
    String intro = getIntroText();
    if (intro != null && intro.length() > 0)
    {
      VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), intro);
      introLabel.setMinimumPreferred(true);
      panel.add(introLabel, gbc);
    }

    EwtContainer schedule = new EwtContainer(new GridBagLayout());
    schedule.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("9514", false)));
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_nowOption = new LWCheckbox(s_msgBundle.getMessage("9515", false), group, true);
    m_laterOption = new LWCheckbox(s_msgBundle.getMessage("9516", false), group, false);
    // Both options report to itemStateChanged, so a change to either one updates the editors.
    m_laterOption.addItemListener(this);
    m_nowOption.addItemListener(this);
    schedule.add(m_nowOption, gbc);
    schedule.add(m_laterOption, gbc);
    // Each editor's display pattern comes from its own message key.
    m_date = createEditor("9518");
    m_time = createEditor("9519");
    addRow(schedule, new LWLabel(s_msgBundle.getMessage("9517", false)), m_date);
    addRow(schedule, new LWLabel(s_msgBundle.getMessage("9520", false)), m_time);
    panel.add(schedule, gbc);

    if (m_submitToTarget)
    {
      m_multipleDBChkbox = new LWCheckbox(s_msgBundle.getMessage("9521", false), null, false);
      m_multipleDBChkbox.addItemListener(this);
      panel.add(m_multipleDBChkbox, gbc);
    }
    content.add(panel, BorderLayout.NORTH);
    // Now starts selected, so the editors must start disabled to match.
    enableLater(false);
  }

  private DateEditor createEditor(String patternKey)
  {
    DateEditor editor = new DateEditor();
    // Locale.US fixes the language of the month and day names this format reads and writes,
    // whatever the default locale is.
    SimpleDateFormat format = new SimpleDateFormat(s_msgBundle.getMessage(patternKey, false),
                                                   java.util.Locale.US);
    editor.setDateFormat(format);
    return editor;
  }

  private void addRow(EwtContainer container, LWLabel label, DateEditor editor)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    // The left inset of 25 indents the label under the options; REMAINDER on the editor ends the
    // row, so each call makes exactly one row.
    gbc.insets = new Insets(2, 25, 2, 5);
    container.add(label, gbc);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(2, 0, 2, 5);
    container.add(editor, gbc);
  }

  private void enableLater(boolean enabled)
  {
    m_date.setEnabled(enabled);
    m_time.setEnabled(enabled);
  }

  public void itemStateChanged(ItemEvent event)
  {
    Object source = event.getSource();
    if (source == m_laterOption || source == m_nowOption)
    {
      // Reading the later option's own state gives the right answer for both the select and the
      // deselect events of either option.
      enableLater(m_laterOption.getState());
    }
    else if (m_multipleDBChkbox != null && source == m_multipleDBChkbox)
    {
      selectedMultipleDBCheckbox(m_multipleDBChkbox.getState());
    }
  }

  /**
   * Puts the schedule in the job object: an empty token for at once, else a one-time schedule at
   * the date and time given.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    try
    {
      VboDBJobObject job = VboDBJobObjectHelper.narrow(getObject());
      // m_laterOption is null when the page was never built, and that case is also treated as at
      // once.
      if (m_laterOption == null || !m_laterOption.getState())
      {
        job.setScheduleToken("");
        return;
      }
      // The day comes from the date editor and the clock time from the time editor; for example, a
      // time of 14:30:05 sets that day's hour to 14, minute to 30 and second to 5.
      VtaCalendar start = new VtaCalendar();
      VtaCalendar time = new VtaCalendar();
      start.setTime(m_date.getDate());
      time.setTime(m_time.getDate());
      start.setHours(time.getHours());
      start.setMinutes(time.getMinutes());
      start.setSeconds(time.getSeconds());
      VtaSchedule schedule = new VtaSchedule();
      schedule.InitOnce(start, false, 0);
      // The token is the detail class name, then a '|', then the schedule's own string.
      job.setScheduleToken("oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails|"
                           + schedule.GetScheduleString());
    }
    catch (Exception e)
    {
      // Any failure is traced and cancels Next, so the page stays open and the job keeps its
      // earlier token.
      VxxtTRACE.out("VtoDBWizardSchedulePage.wizardValidatePage: " + e);
      ((Cancelable) event).cancel();
    }
  }
}
