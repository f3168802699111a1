/*
 * Lets the user view and edit an event's schedule through an EMSchedulePanel and writes the
 * schedule back to the event's server object. onCreatePage must run before initializePage, because
 * it creates the panel that initializePage fills. initializePage loads the stored token into the
 * panel, records the normalized original token, and enables the panel according to the page
 * configuration. doValidation, checkChanges and updateObject all read the panel's token and branch
 * on m_Initialized.
 */
package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page used to set the schedule of an event.
 */
public class VtceEventSchedulePage extends VtcxBasePropertyPage implements
                                                               ValidationHandler
{
  /**
   * One bundle shared by every page instance; it supplies validation messages 7900, 7901 and 7902.
   */
  private static MessageBundle m_msgBundle =
    new MessageBundle("Vtc");
  private EMSchedulePanel m_schedPanel = null;
  private GridBagLayout m_gridBagLayout = null;

  /**
   * Set true only when initializePage both fetched the stored schedule and loaded it into the
   * panel without an exception.
   */
  private boolean m_Initialized = false;
  private VTCEEvent m_clientObj = null;
  /**
   * Token as the panel returns it after loading, used as the baseline for change detection.
   */
  private String m_originalToken = new String();

  /**
   * @param title
   *            page title
   * @param client
   *            event client object
   */
  public VtceEventSchedulePage(String title, VTCEEvent client)
  {
    super(title, client);


    m_clientObj = client;

    m_gridBagLayout = new GridBagLayout();
    setLayout(m_gridBagLayout);

    int x = 0;

	setHelpBook("master");
	setHelpTopic("VtceEventSchedulePage_"+"event");

    setUIDeferred(true);
  }

  public void setObject(VtoObject obj)
  {
    super.setObject(obj);
    // The object must be a VTCEEvent, or the cast throws ClassCastException.
    this.m_clientObj = (VTCEEvent) obj;
  }

  protected void setObject(VboObject obj)
  {
    // Deliberately ignored; getObject always derives the backend object from the client instead.
    return;
  }

  protected VboObject getObject()
  {
    return m_clientObj.getBackendObj();

  }

  /**
   * Creates and adds the schedule panel
   */

  protected void onCreatePage()
  {

    // Every later use of the panel depends on this creation, including initializePage,
    // onSetActive, getSchedule and getScheduleToken.
    m_schedPanel = new EMSchedulePanel(1);

    

    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0; // column 0
    c.gridy = 0; // row 0
    c.gridwidth = 1; // columns occupied
    c.gridheight = 1; // rows occupied
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(0, 0, 0, 0);
    // The panel occupies the single cell and, with weight 1.0 on both axes, fills all free space.
    m_gridBagLayout.setConstraints(m_schedPanel, c);

    add(m_schedPanel);

    validate();

  }

  /**
   * Sets the schedule token for page initialized
   */

  protected void initializePage()
  {
    Object obj = null;
    String schedule = null;
    try
    {
      schedule = m_clientObj.m_serverObj.getSchedule();

      VxxtTRACE
        .out(
            "VtceEventSchedulePage:initializePage(): schedule token string is: "
                                      + schedule);
    }

    catch (Exception e)
    {
      VxxtTRACE
        .out("CATOSTROFIC ERROR: Failed to get Schedule String from VDJ. " + e);
      // Returning with the flag false makes updateObject skip writing unless the operation is 0.
      m_Initialized = false;
      return;
    }

    try
    {
      if (schedule == null || schedule.equals(""))
      { // no stored schedule, fall back to an interval schedule
        // A null or empty stored schedule defaults to the panel's interval token.
        schedule = EMSchedulePanel.getIntervalToken();
      }
      m_schedPanel.setScheduleToken(schedule);
      // The token is read back from the panel rather than copied from the raw string, so later
      // comparisons use the panel's own formatting.
      m_originalToken = m_schedPanel.getScheduleToken();
    }
    catch (Exception e)
    {
      VxxtTRACE
        .out("VtceEventSchedulePage:initializePage(): Bad schedule token "
                                      + e.getMessage());
      m_Initialized = false;
      return;

    }

    m_schedPanel.setPost81SchedulePanel(m_clientObj.isAllPost81());

    m_Initialized = true;

    // The panel is enabled only if the object is modifiable in two cases: operation 4 with context
    // 3 (or context -1 with no EventPane), and operation 1 with context 0 or 5. Operation 1 with
    // context 4, operation 2 and operation 0 are always enabled, and anything else is disabled.
    // For example, operation 1 with context 5 on a non-modifiable object gives a disabled panel.
    if (myConfiguration.operation == 4
        && (myConfiguration.context == 3
            || (myConfiguration.context == -1 && EventPane.getPane() == null)))
    {
      if (m_client.isObjModifiable())
        m_schedPanel.setEnabled(true);
      else
        m_schedPanel.setEnabled(false);
    }
    else if (myConfiguration.operation == 1
             && myConfiguration.context == 4)
      m_schedPanel.setEnabled(true);
    else if (myConfiguration.operation == 1
             && (myConfiguration.context == 0 || myConfiguration.context == 5))
    {
      if (m_client.isObjModifiable())
        m_schedPanel.setEnabled(true);
      else
        m_schedPanel.setEnabled(false);
    }
    else if (myConfiguration.operation == 2)
    {
      m_schedPanel.setEnabled(true);
    }
    else if (myConfiguration.operation == 0)
    {
      m_schedPanel.setEnabled(true);
    }
    else
    {
      m_schedPanel.setEnabled(false);
    }
  }

  protected void onSetActive()
  {
    // The post-8.1 flag is reapplied on every activation, not only at initialization.
    this.m_schedPanel.setPost81SchedulePanel(m_clientObj.isAllPost81());
    m_clientObj.getGeneralPage().setFirstTime(false);
    // Only operation 1 with context 0 refreshes the enabled state on activation.
    if (myConfiguration.operation == 1
        && myConfiguration.context == 0)
    {

      m_schedPanel.setEnabled(this.m_clientObj.isObjModifiable());

    }

    super.onSetActive();

  }

  public void handleValidationProblem(Component source)
  {
    // Brings this page to the front so the user sees the panel that failed validation.
    getPS().selectPage(this);
  }

  /**
   * Checks that the schedule has a non-zero interval or day count.
   *
   * @return ValidationObject holding any validation problems
   */

  public ValidationObject doValidation()
  {
    String scheduleToken = null;
    Object obj = null;
    try
    {
      // An uninitialized page reports no problems and reaches the empty ValidationObject at the
      // end.
      if (!m_Initialized)
      {
        scheduleToken = EMSchedulePanel.getImmediateToken();

      }
      else
      {
        if (m_schedPanel != null)
        {
          scheduleToken = m_schedPanel.getScheduleToken();
        }
        Schedule schedule = m_schedPanel.getScheduleObj();
        ScheduleDetails m_endDetails = schedule.getDetails();
        // A zero count in either an interval or a daily schedule yields message 7902; for example,
        // a daily schedule with 0 days returns one problem.
        if (m_endDetails != null
            && (m_endDetails instanceof IntervalScheduleDetails))
        {
          int interval = ((IntervalScheduleDetails) m_endDetails)
            .getInterval();
          if (interval == 0)
          {
            ValidationObject vo = new ValidationObject();
            String one = m_msgBundle.getMessage("7902", false);
            ValidationProblem vp = new ValidationProblem(this, one, m_schedPanel);
            vo.addOneValidationProblem(vp);
            return vo;
          }
        }
        else if (m_endDetails != null
                 && (m_endDetails instanceof DailyScheduleDetails))
        {
          int days = ((DailyScheduleDetails) m_endDetails).getDays();
          if (days == 0)
          {
            ValidationObject vo = new ValidationObject();
            String one = m_msgBundle.getMessage("7902", false);
            ValidationProblem vp = new ValidationProblem(this, one, m_schedPanel);
            vo.addOneValidationProblem(vp);
            return vo;
          }

        }
      }

    }

    catch (BadParameterException ee)
    {
      ValidationObject vo = new ValidationObject();
      // The message is chosen by repeat mode: 4 gives 7900, 5 gives 7901, and any other mode gives
      // empty text.
      int val = m_schedPanel.getRepeatMode();
      String one = "";
      if (val == 4)
      {
        one = m_msgBundle.getMessage("7900", false);
      }
      else if (val == 5)
      {
        one = m_msgBundle.getMessage("7901", false);
      }
      ValidationProblem vp = new ValidationProblem(this, one, m_schedPanel);
      vo.addOneValidationProblem(vp);
      return vo;
    }

    // An empty ValidationObject signals that validation passed.
    ValidationObject vo = new ValidationObject();

    return vo;
  }

  public Schedule getSchedule()
  {
    return m_schedPanel.getScheduleObj();
  }

  public String getScheduleToken() throws BadParameterException
  {
    return m_schedPanel.getScheduleToken();
  }

  /**
   * @return true if the schedule token differs from the original one
   */
 
  public boolean checkChanges()
  {
    // Stays false when the page is uninitialized or when the panel cannot produce a token.
    boolean changed = false;
    if (m_Initialized)
    {
      try
      {
        VxxtTRACE
          .out("VtceEventSchedulePage.checkChanges getScheduleToken="
                                        + getScheduleToken()
                                        + " m_originalToken="
                                        + m_originalToken);
        // Exact comparison without trimming, so whitespace differences count as a change here,
        // unlike in updateObject.
        if (!getScheduleToken().equals(m_originalToken))
        {
          changed = true;
        }
      }
      catch (BadParameterException e)
      {
      }
    }
    return changed;
  }

  /**
   * @throws VtoException
   */

  protected void updateObject() throws VtoException
  {
    String scheduleToken = null;
    Object obj = null;
    int oper = myConfiguration.operation;
    int cont = myConfiguration.context;

    try
    {
      if (m_Initialized)
      {

        if (m_schedPanel != null)
        {
          scheduleToken = m_schedPanel.getScheduleToken();
          // Operation 0 always writes the token. Other operations write only when the trimmed
          // tokens differ, so " X" against "X" writes nothing.
          if ((oper == 0)
              || (!scheduleToken.trim().equals(m_originalToken.trim())))

          {
            m_clientObj.m_serverObj.setSchedule(scheduleToken);
          }
        }

      }
      else
      {
        // Without a loaded schedule, only operation 0 stores a default interval schedule; every
        // other operation leaves the server schedule untouched.
        switch (oper)
        {
          case 0:
            scheduleToken = EMSchedulePanel.getIntervalToken();
            m_clientObj.m_serverObj.setSchedule(scheduleToken);
            break;
          default:
            break;
        }
      }

    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
      // Both handlers report the error through the trace, then rethrow it as a VtoException built
      // from its string form.
      throw new VtoException(e + "");
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e.getMessage());
      throw new VtoException(e + "");
    }

  }

  protected void cleanup()
  {

    // After cleanup, the panel, layout and client references are gone, and methods that use them
    // would throw NullPointerException.
    m_schedPanel = null;
    m_gridBagLayout = null;

    m_clientObj = null;

    super.cleanup();

  }

}
