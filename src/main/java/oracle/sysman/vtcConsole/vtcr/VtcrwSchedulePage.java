/*
 * Wizard step where the user chooses when the report job runs, shown as an intro label above an
 * emSDK SchedulePanel. onCreatePage must run before initializePage, which fills the panel. When
 * the run is not repository-only and a repository report was already submitted, the panel gets the
 * schedule passed to the constructor. Otherwise it gets a daily schedule starting at midnight
 * tomorrow with ScheduleDetails.INDEFINATE_EXECUTION. As a KeyListener, the class also moves focus
 * on Ctrl-Tab and Shift-Tab.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcrwSchedulePage extends VtcrwBasePage implements KeyListener
{

    private VtcGenerateReportObject vtcGenerateReportObject;
    private GridBagLayout gridbagLayout = new GridBagLayout();

    private ImageCanvas _image;

    private MultiLineLabel m_introductionLabel = null;
    /**
     * Created in onCreatePage and dereferenced in initializePage, so it is null until the page has
     * been created.
     */
    protected SchedulePanel m_schedulePanel = null;

    /**
     * Schedule supplied by the caller, shown only when repositoryOnly is false and a repository
     * report was already submitted.
     */
    private Schedule m_databaseReportSchedule = null;
    /**
     * Built in initializePage for every other combination of the two flags.
     */
    private Schedule m_defaultReportSchedule = null;

    private static MessageBundle m_msgBundle = new MessageBundle(
    "Vtc");

    private ImageBundle m_imgBundle;

    private boolean repositoryOnly = true;

    private boolean hasRepositoryReportBeenSubmitted = false;

    public VtcrwSchedulePage(VtcGenerateReportObject reportObject, Schedule reportSchedule, boolean repositoryOnly, boolean hasRepositoryReportBeenSubmitted)
    {
        super( m_msgBundle.getMessage("9221", false), reportObject );
        this.vtcGenerateReportObject = reportObject;
        m_databaseReportSchedule = reportSchedule;
        this.repositoryOnly  = repositoryOnly;
        this.hasRepositoryReportBeenSubmitted = hasRepositoryReportBeenSubmitted;
    }

    /**
     * Creates the Vtos image bundle on the first call and returns the same instance afterwards.
     */
    private ImageBundle getImgBundle()
    {
        if( m_imgBundle == null )
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }

        return m_imgBundle;
    }

    /**
     * Display this page as a step if the page is part of wizard.
     *
     * @return true
     */
    protected boolean isStep()
    {
        return true;
    }

    public void onSetActive()
    {
        super.onSetActive();
    }

    protected void onCreatePage()
    {
        ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        imgBundle.getImage("1306");

        EwtContainer jobParametersPage = new EwtContainer();
        jobParametersPage.setLayout(gridbagLayout);
        createPagePanel(null,jobParametersPage);

        // introContainer shares the page's GridBagLayout instance. This works because the layout
        // keeps constraints per component and receives the container on each layout call.
        EwtContainer introContainer = new EwtContainer();
        introContainer.setLayout(gridbagLayout);

        String introText = m_msgBundle.getMessage("9222",false);

        m_introductionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),introText);
        m_introductionLabel.setFullJustification(false);
        m_introductionLabel.setAlignment(1);

        // The label fills the intro container. Below, the container gets HORIZONTAL fill and
        // weighty 0, so it keeps its preferred height.
        _addComponent(introContainer,m_introductionLabel,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),0,0,100,100);

        _addComponent(jobParametersPage,introContainer,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(10,0,10,0),30,30,1,0);

        m_schedulePanel = new SchedulePanel( true );

        // With BOTH fill and weights of 100, the schedule panel takes the page's remaining space.
        _addComponent(jobParametersPage,m_schedulePanel,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, new Insets(0,0, 0,0),30,30,100,100);
    }

    protected void initializePage()
    {
        // The caller's schedule is used only when both conditions hold; every other flag
        // combination gets the default schedule.
        if(( repositoryOnly == false ) && ( hasRepositoryReportBeenSubmitted == true ))
        {
            m_schedulePanel.setScheduleObj(m_databaseReportSchedule);
        }
        else
        {
            // tomorrow
            GregorianCalendar calendar = new GregorianCalendar();
            // Adding one to DATE relies on GregorianCalendar being lenient: on the 31st of a
            // month, the value 32 rolls over to the 1st of the next month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            DailyScheduleDetails reportScheduleDetails = new DailyScheduleDetails(
            calendar, ScheduleDetails.INDEFINATE_EXECUTION, 1,
            0);

            m_defaultReportSchedule = new Schedule(reportScheduleDetails);
            m_schedulePanel.setScheduleObj(m_defaultReportSchedule);
        }
    } // end of protected void initializePage() {}

    /**
     * con must already use a GridBagLayout, or the cast throws ClassCastException. A fresh
     * constraints object is built on each call, and setConstraints stores a copy for c before c is
     * added.
     */
    private void _addComponent(Container con, Component c, int anchor, int fill, int gridHeight, int gridWidth, int gridX, int gridY, Insets in, int ipadX, int ipadY, double weightX, double weightY)
    {
        GridBagLayout gblayout = (GridBagLayout) con.getLayout();

        GridBagConstraints gbConstraints = new GridBagConstraints();

        gbConstraints.anchor = anchor;
        gbConstraints.fill = fill;
        gbConstraints.gridheight = gridHeight;
        gbConstraints.gridwidth = gridWidth;
        gbConstraints.gridx = gridX;
        gbConstraints.gridy = gridY;
        gbConstraints.insets = in;
        gbConstraints.ipadx = ipadX;
        gbConstraints.ipady = ipadY;
        gbConstraints.weightx = weightX;
        gbConstraints.weighty = weightY;

        gblayout.setConstraints(c,gbConstraints);
        con.add(c);
    }

    /**
     * Points context help at the schedule-page topic of the master help book.
     */
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtcrReportWizardSchedulePage");
    }

    private void enableControlsForConsole(boolean console)
    {
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent evt)
    {
        // Ctrl-Tab and Shift-Tab are consumed so the focused component does not handle them, then
        // focus moves to the next component, or to the previous one for Shift-Tab. Ctrl is tested first, so Ctrl-Shift-Tab
        // takes that branch. Plain Tab passes through untouched.
        if( evt.getKeyCode() == KeyEvent.VK_TAB )
        {
            // ctrl-tab
            if((evt.getModifiers() & KeyEvent.CTRL_MASK) > 0)
            {
                evt.consume();

                evt.getComponent().transferFocus();
            }
            // shift-tab
            else if((evt.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
            {
                evt.consume();

                evt.getComponent().transferFocusBackward();
            }
        }
    } // end of public void keyPressed(KeyEvent evt) {}

    /**
     * Empty bodies required by the KeyListener interface; only keyPressed reacts to keys.
     */
    public void keyReleased(KeyEvent evt)
    {}

    public void keyTyped(KeyEvent evt)
    {}

} // end of public class VtcrwSchedulePage extends VtcrwBasePage {}
