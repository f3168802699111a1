package oracle.sysman.vdkt.utilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.text.SimpleDateFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Schedule Page
 */
public class VdktSchedulePage extends VtoWizardPage
{
  /**
   * This is null until onCreatePage runs, so setIntroText must not be called before the page is
   * created.
   */
  private VtxConstrainedMLLabel m_introText = null;
  private VboDBJobObject m_obj = null;
  /**
   * This stays null with the one- and three-argument constructors, and validateSchedulePage
   * then skips the interface calls.
   */
  private VdktScheduleObjectInterface m_interfaceObj = null;
  private ImageBundle m_imgBundle = null;

  // Component members
  /** Table Schedule Page - Schedule Later Option */
  private LWCheckbox m_scheduleLaterOption = null;
  private VtxConstrainedMLLabel m_dateL = null;
  private CustomDateEditor m_date = null;
  private VtxConstrainedMLLabel m_timeL = null;
  /**
   * getSchedule takes the calendar day from m_date and only the time of day from m_time.
   */
  private CustomDateEditor m_time = null;
  
  /** Job Name        */
  private LWTextField     m_name;
  /** Job Description */
  private LWTextArea      m_description;
  
  // help
  private String m_sHelpBook;
  private String m_sHelpTopic;

  private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");
  
  /** 
   * Date editor with a fixed size.
   */
  private static class CustomDateEditor extends DateEditor
  {
    // Non-static data members
    final private VdktSchedulePage schedulePage;

    /**
     * Constructor
     * @param schedulePage enclosing VdktSchedulePage instance
     */
    private CustomDateEditor( VdktSchedulePage schedulePage )
    {
      this.schedulePage = schedulePage;
    }

    /**
     * Returns the fixed preferred size of this date/time editor.
     */
    public Dimension getPreferredSize()
    {
      // The editor's size is fixed, so the GridBag layout never stretches the date and time fields
      // beyond 100 by 20.
      return new Dimension(100, 20);  
    }

    /**
     * Returns the minimum size of this editor.  Same as preferred size.
     */
    public Dimension getMinimumSize()
    {
      // Returning the preferred size keeps the layout from shrinking the editor below 100 by 20.
      return getPreferredSize();  
    }
  }
  
  /**
   * Constructor
   * @param obj VboDBJobObject reference to backend object
   */
  public VdktSchedulePage(VboDBJobObject obj)
  {
    super(m_msgBundle.getMessage("3100", false), obj);

    m_obj = obj;
    m_sHelpBook = "vdktrew";
    m_sHelpTopic = "vdktrewSchedule";
  }

  /**
   * Constructor
   * @param obj VboDBJobObject
   * @param interfaceObj VdktScheduleObjectInterface
   */
  public VdktSchedulePage(VboDBJobObject obj, VdktScheduleObjectInterface interfaceObj)
  {
    // this(obj) already sets the title, m_obj and the same default help values.
    this(obj);

    m_interfaceObj = interfaceObj;
    m_sHelpBook = "vdktrew";
    m_sHelpTopic = "vdktrewSchedule";
  }

  /**
   * Constructor
   * @param obj VboDBJobObject reference to backend object
   * @param sHelpBook String Help book
   * @param sHelpTopic String Help topic
   */
  public VdktSchedulePage(VboDBJobObject obj, String sHelpBook, String sHelpTopic)
  {
    super(m_msgBundle.getMessage("3100", false), obj);

    m_obj = obj;
    m_sHelpBook = sHelpBook;
    m_sHelpTopic = sHelpTopic;
  }

  /**
   * Constructor
   * @param obj VboDBJobObject
   * @param interfaceObj VdktScheduleObjectInterface
   * @param sHelpBook String
   * @param sHelpTopic String
   */
  public VdktSchedulePage(VboDBJobObject obj, VdktScheduleObjectInterface interfaceObj, String sHelpBook, String sHelpTopic)
  {
    // this(obj) sets the default help values first; the caller's book and topic then replace them.
    this(obj);

    m_interfaceObj = interfaceObj;
    m_sHelpBook = sHelpBook;
    m_sHelpTopic = sHelpTopic;
  }

  /**
   * Create the page
   */
  protected void onCreatePage()
  {
    EwtContainer container = createTitledPanel();
    createPagePanel(getImage(), container);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    container.add(panel, BorderLayout.CENTER);

    m_introText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3101", false));
    m_introText.setMinimumPreferred(true);
    
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
	constraints.gridheight  = 1;
	// With REMAINDER, each component added with these constraints takes its own row, and weightx 1
	// lets it use the full width.
	constraints.gridwidth   = GridBagConstraints.REMAINDER; // last in row
	constraints.gridx       = GridBagConstraints.RELATIVE;
	constraints.gridy       = GridBagConstraints.RELATIVE;
    constraints.insets      = new Insets(5, 0, 5, 0);
	constraints.ipadx       = 0;
	constraints.ipady       = 0;
	constraints.weightx     = 1;
	constraints.weighty     = 0;

    panel.add(m_introText, constraints);

    // Only the job info panel gets weighty 1, so it absorbs all spare vertical space below the
    // intro text.
    constraints.insets = new Insets(10, 0, 5, 0);

    EwtContainer jobInfoPanel = createJobInfoPanel();
    constraints.fill   = GridBagConstraints.BOTH;
    constraints.weighty = 1;
    panel.add(jobInfoPanel, constraints);
  }

  /**
   * Create the Job Info panel
   * @return EwtContainer
   */
  private EwtContainer createJobInfoPanel()
  {
    EwtContainer jobInfoPanel = new EwtContainer(new BorderLayout(10, 10));
    jobInfoPanel.add(createJobDescPanel(), BorderLayout.CENTER);
    jobInfoPanel.add(createSchedulePanel(), BorderLayout.SOUTH);
    return jobInfoPanel;
  }

  /**
   * Create the Job Description panel
   * @return EwtContainer
   */
  private EwtContainer createJobDescPanel()
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    container.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3102", false)));

    // Create job name
    VtxConstrainedMLLabel nameLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3103", false));
    nameLabel.setMinimumPreferred(true);

    // If the backend cannot supply a name, the field starts empty instead of failing page
    // creation.
    try
    {
      String name        = m_obj.getJobName();
      m_name = new LWTextField( name );
    }
    catch (Exception e)
    {
      m_name = new LWTextField();
    }

    // Label it
    AccessibleUtils.setLabeledBy( m_name, nameLabel );

    // lay them out
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx   = 1;
    constraints.gridy   = 0;
    constraints.gridwidth     = 1;
    constraints.gridheight    = 1;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.anchor    = GridBagConstraints.NORTHWEST;
    // The label column has weight 0 and the field column has weight 10, so extra width goes to the
    // text field.
    constraints.weightx   = 0;
    constraints.weighty   = 0;
    constraints.insets      = new Insets( 10,  5,  0,  5 );
    container.add(nameLabel, constraints);

    constraints.gridx   = 2;
    constraints.gridwidth     = GridBagConstraints.REMAINDER;
    constraints.weightx   = 10;
    container.add(m_name, constraints);

    // Create job description;
    VtxConstrainedMLLabel descriptionLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3104", false));
    descriptionLabel.setMinimumPreferred(true);

    // As with the name, a failure reading the description leaves the area empty.
    try
    {
      String descriptionTxt        = m_obj.getJobDescription();
      m_description = new LWTextArea( descriptionTxt );
    }
    catch (Exception e)
    {
      m_description = new LWTextArea();
    }

    // Create a scrolling window
    AccessibleUtils.setLabeledBy( m_description, descriptionLabel );
    ScrollBox desDragScrollBox = new ScrollBox( m_description, 0, 0 );

    // Add the description to the container.
    constraints.gridx   = 1;
    constraints.gridy   = 1;
    constraints.gridwidth     = 1;
    constraints.weightx   = 0;
    constraints.insets    = new Insets( 5,  5,  5,  5 );
    container.add(descriptionLabel, constraints);

    constraints.gridx   = 2;
    constraints.gridwidth     = GridBagConstraints.REMAINDER;
    constraints.weightx   = 10;
    // The scrolled description takes the remaining height of this panel.
    constraints.weighty   = 10;
    constraints.fill        = GridBagConstraints.BOTH;
    container.add( desDragScrollBox, constraints );

    return container;
  }

  /**
   * Create the Schedule Panel
   * @return EwtContainer
   */
  private EwtContainer createSchedulePanel()
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    container.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3105", false)));

    GridBagConstraints constraints = new GridBagConstraints();
    
    // Create the schedule checkboxes
    LWCheckboxGroup jobTimeGroup = new LWCheckboxGroup();

    // Sharing jobTimeGroup makes the two options mutually exclusive, and "now" starts selected.
    LWCheckbox scheduleNowOption = new LWCheckbox(m_msgBundle.getMessage("3106", false), jobTimeGroup, true);
    scheduleNowOption.addItemListener(this);
    constraints.gridx       = 1;
    constraints.gridy       = 0;
    constraints.gridwidth     = 1;
    constraints.gridheight    = 1;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.anchor    = GridBagConstraints.NORTHWEST;
    constraints.weightx   = 1;
    constraints.weighty   = 0;
    constraints.insets      = new Insets(10,5,0,5);
    container.add(scheduleNowOption, constraints);


    // Schedule.later
    m_scheduleLaterOption = new LWCheckbox(m_msgBundle.getMessage("3107", false), jobTimeGroup, false);
    // Only the option chosen fires; itemStateChanged reads this checkbox's state rather than the
    // event's, so the result is the same whichever option fired.
    m_scheduleLaterOption.addItemListener(this);
    constraints.gridy   = 1;
    constraints.insets    = new Insets(10,5,0,5);
    container.add(m_scheduleLaterOption, constraints);

    // Create the date and time controls;
    EwtContainer jobDateTimePanel = createDateTimePanel();

    constraints.gridy    = 2;
    constraints.gridwidth     = GridBagConstraints.REMAINDER;
    // With NONE, the date and time panel keeps its preferred size instead of stretching.
    constraints.fill        = GridBagConstraints.NONE;
    constraints.insets    = new Insets(5,5,0,5);
    container.add(jobDateTimePanel, constraints);

    return container;
  }

  /**
   * createDateTimePanel
   */
  public EwtContainer createDateTimePanel()
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    // Date
    m_dateL = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3108", false) );
    m_dateL.setMinimumPreferred(true);
    // The date and time controls start disabled to match the default "now" selection.
    m_dateL.setEnabled(false);

    m_date = new CustomDateEditor(this);
    // The format comes from a US LONG instance and its pattern is replaced by message 3109, so the
    // locale still decides symbols such as month names.
    SimpleDateFormat dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG,
              java.text.DateFormat.LONG, java.util.Locale.US);
    dateFormat.applyPattern(m_msgBundle.getMessage("3109", false));
    m_date.setDateFormat(dateFormat);
    AccessibleUtils.setLabeledBy( m_date, m_dateL );
    m_date.setEnabled(false);

    GridBagConstraints constraints = new GridBagConstraints();
    
    // Row 1 contains the date fields
    constraints.gridx     = 1;
    constraints.gridy     = 0;
    constraints.gridwidth     = 1;
    constraints.gridheight    = 1;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.anchor    = GridBagConstraints.CENTER;
    constraints.weightx   = 0;
    constraints.weighty   = 0;
    // The left inset of 25 indents the date and time rows under the schedule options.
    constraints.insets      = new Insets(0,25,0,5);
    container.add(m_dateL, constraints);

    constraints.gridx   = 2;
    constraints.gridwidth     = GridBagConstraints.REMAINDER;
    constraints.weightx   = 10;
    constraints.insets    = new Insets(5,0,0,5);
    container.add(m_date, constraints);

    // Time
    m_timeL = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3110", false) );
    m_timeL.setMinimumPreferred(true);
    m_timeL.setEnabled(false);

    m_time = new CustomDateEditor(this);
    SimpleDateFormat timeFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG,
              java.text.DateFormat.LONG, java.util.Locale.US);
    // This uses the same construction as the date format but takes its pattern from message 3111.
    timeFormat.applyPattern(m_msgBundle.getMessage("3111", false));
    m_time.setDateFormat(timeFormat);
    AccessibleUtils.setLabeledBy( m_time, m_timeL );
    m_time.setEnabled(false);

    // Row 2 - time fields
    constraints.gridx     = 1;
    constraints.gridy     = 1;
    constraints.gridwidth     = 1;
    constraints.weightx   = 0;
    constraints.insets      = new Insets(5,25,0,5);
    container.add(m_timeL, constraints);

    constraints.gridx   = 2;
    constraints.gridwidth     = GridBagConstraints.REMAINDER;
    constraints.weightx   = 10;
    constraints.insets    = new Insets(5,0,5,5);
    container.add(m_time, constraints);

    return container;
  }

  /**
   * Set an object
   * @param o VboObject
   * @return void
   */
  public void setObject(VboObject o)
  {
  }

  /**
   * Get the intro text for the page
   * @return String
   */
  public String getIntroText()
  {
    return m_msgBundle.getMessage("3101", false);
  }

  /**
   * Set the intro text for the page
   * @param text String
   */
  public void setIntroText(String text)
  {
    m_introText.setText(text);
  }

  /**
   * Retrieve and/or create the image bundle
   */
  private ImageBundle getImgBundle()
  {
    // The bundle is created lazily on first use and cached for later calls.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "VdktRew");

    return m_imgBundle;
  }

  /**
   * Retrieve the image resource
   * @return Image
   */
  public Image getImage()
  {
    Image image = null;
    ImageBundle ib = getImgBundle();
    if (ib != null)
    {
      image = ib.getImage("1000");
    }
    return image;
  }


  /**
   * setHelp
   * This method is used to set the context senstive help information for the page.
   */
  protected void setHelp()
  {
    setHelpBook(m_sHelpBook);
    setHelpTopic(m_sHelpTopic);
  }

  /**
   * itemStateChanged
   * This method captures the different events that occur on the page, and
   * does the necessary actions to change the GUI.
   *
   * @param ie ItemEvent - the change item event
   */
  public void itemStateChanged(ItemEvent ie)
  {
    Object src = ie.getSource();

    // A schedule checkbox selected
    if (src instanceof LWCheckbox)
    {
      // Toggle the enablement of the date and time elements.
      m_dateL.setEnabled(m_scheduleLaterOption.getState());
      m_date.setEnabled(m_scheduleLaterOption.getState());
      m_timeL.setEnabled(m_scheduleLaterOption.getState());
      m_time.setEnabled(m_scheduleLaterOption.getState());
    }
  }

  /**
   * wizardValidatePage
   * This is an inherited method from the WizardPage.  This will validate that the data specified
   * for each entry is correct.  If the data is not correct, the page change is cancelled.
   *
   * @param event WizardEvent
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // The event must implement Cancelable, and cancelling keeps the wizard on this page.
    if (!validateSchedulePage())
    {
      ((Cancelable)event).cancel();
    }
  }

  /**
   * Validate the entries on the page and display errors if necessary.
   * @return boolean true if page is valid and load backend.
   */
  public boolean validateSchedulePage()
  {
    // A missing backend object blocks the page change without showing any alert.
    if (m_obj == null)
       return false;

    try
    {
      String strName = m_name.getText();
      String strDesc = m_description.getText();

      BufferedFrame bf = VtxWindowsUtil.getFrame(getContent());

      // Only an empty name is rejected; a name of spaces passes.
      if (strName == null  ||  strName.length() == 0)
      {
        AppAlert alert = new AppAlert(bf, 0, 4);
        alert.setMessage(m_msgBundle.getMessage("3112", false));
        WindowUtils.centerWindow(alert, bf);
        alert.runAlert();
        // The cursor is reset because validation can run while a busy cursor is showing.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bf);
        return false;
      }

      m_obj.setJobName(m_name.getText());
      m_obj.setJobDescription(m_description.getText());

      // Tell the interface if we want to schedule the job to run later
      if (m_interfaceObj != null)
        m_interfaceObj.setScheduleLater(m_scheduleLaterOption.getState());

      // Figure out and store the schedule if the job is scheduled for later
      if (m_scheduleLaterOption.getState() == true)
      {
        // Tell the interface that we want to pass these values in
        if (m_interfaceObj != null)
        {
          m_interfaceObj.setScheduleDate(m_date.getDateString());
          m_interfaceObj.setScheduleTime(m_time.getDateString());
        }

        // Construct and store the "fake" token in the obj
        String delimiter = "|";
        String scheduleInterfaceName = "oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails";
        String schedulePart = getSchedule().GetScheduleString();
        // The token has the form "oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails|"
        // followed by the schedule string, and VdktRunTCLJobObject passes it to EMSchedule.
        String token = scheduleInterfaceName + delimiter + schedulePart;
        m_obj.setScheduleToken(token);
      }

      return true;
    }
    catch (VboInsufficientInitException vie)
    {
      VxxtTRACE.out("VboInsufficientInitException: VdktSchedulePage.wizardValidatePage: "+vie.getMessage());
      VxxtTRACE.stackTrace(vie);
    }

    // This is reached only after the backend rejected the name or description.
    return false;
  }

  /**
   * initializePage
   * <br>This is an inherited method from the WizardPage.  Nothing to initialize here.
   */
  protected void initializePage()
  {
  }

  /**
   * getSchedule
   * This method is used to get the schedule.
   *
   * @return VtaSchedule  Schedule for the checked schedule options.
   */
  private VtaSchedule getSchedule()
  {
    // 1.  Get the date started and the time
    VtaSchedule itsSchedule = new VtaSchedule();
    VtaCalendar  m_dateStart = new VtaCalendar();
    VtaCalendar  m_dateTime  = new VtaCalendar();

    // Both editors yield full dates; only the day part of m_date and the clock part of m_time are
    // kept.
    m_dateStart.setTime(m_date.getDate());
    m_dateTime.setTime(m_time.getDate());

    // 2.  Combine the time and date into one date
    m_dateStart.setHours(m_dateTime.getHours());
    m_dateStart.setMinutes(m_dateTime.getMinutes());
    m_dateStart.setSeconds(m_dateTime.getSeconds());

    // 3.  Init schedule with passed in state
    itsSchedule.InitOnce(m_dateStart, false, 0);

    return itsSchedule;
  }
}
