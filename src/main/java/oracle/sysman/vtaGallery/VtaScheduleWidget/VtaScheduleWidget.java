/*
 * Builds a scheduling editor: radio buttons on the left choose how a schedule repeats, and card
 * panels on the right show the start, end, time-zone and repeat fields for that choice. The
 * constructors record the wizard flag and the schedule type, then internal_init builds every
 * control through onCreatePage. JOB_SCHEDULE and EVENT_SCHEDULE create different control sets and
 * leave the other set's fields null. setSchedule copies a VtaSchedule's repeat mode into the
 * controls and marks the widget initialized; after that, getSchedule writes the controls back into
 * that same object. itemStateChanged, setEnabled and the post-8.1 restriction switch cards and
 * enable states through the shared flags schedulePanelEnabled, isPost81Schedule and
 * fixitJobEnabled.
 */
package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own checkboxes; every listener registration in onCreatePage passes this widget,
 * so itemStateChanged receives events from all of them.
 */
public class VtaScheduleWidget extends EwtComponent implements ItemListener{

	// --- Private Members ----------------------------------------------------

	private boolean m_inWizPage = false;

	/**
	 * Top inset, in pixels, for each row of the wizard-page layout of timePanel; the non-wizard
	 * layout uses literal insets instead.
	 */
	private static int INSET_TOP = 15;

	private GridBagLayout m_gridBagLayout = null; 
	private VtxGBPanel leftPanel = null;

	// Right panel which has two sub panels ---
	// 1st subpanel - upperRightPanel which depending on the type of 
	// the scheduling group box will change - either Date/Time which is timePanel or
	// Interval which is the intervalTimePanel.

	// 2nd subpanel - the workPanel which depending upon left panel's selection will contain
	// the corresponding components.

	private VtxGBPanel rightPanel = null; // top level panel
	/**
	 * Holds three cards on one CardLayout: interval start controls, date/time controls and the
	 * fixit-job notice.
	 */
	private VtxGBPanel upperRightPanel = null; // sub panel
	/**
	 * Start/end date and time editors plus the time-zone label, shown on the cardTime card.
	 */
	private VtxGBPanel timePanel = null;
	/**
	 * Filled only for EVENT_SCHEDULE; it holds the immediate/specific-time start choice for
	 * interval schedules.
	 */
	private VtxGBPanel intervalTimePanel= null;
	/**
	 * Card panel whose visible card follows the left-panel selection: interval, day-of-week,
	 * day-of-month, custom, and for jobs the empty Immediately and Once cards.
	 */
	private VtxGBPanel workPanel = null;

	/**
	 * One CardLayout instance lays out both upperRightPanel and workPanel; the card names added to
	 * each panel differ, so a name passed to show picks a card in exactly one of them.
	 */
	private CardLayout cardLayout = null;

	/**
	 * Radio group for the left-panel choices, so selecting one run mode clears the others.
	 */
	private LWCheckboxGroup runCBG = null;
	private LWLabel runJobLB = null;
	/**
	 * Created only for JOB_SCHEDULE; event-schedule code tests it for null before use.
	 */
	protected LWCheckbox ImmediatelyCB = null;
	protected LWCheckbox OnceCB = null;
	private LWCheckbox OnIntervalCB =  null;
	private LWCheckbox OnDayOfWeekCB = null;
	private LWCheckbox OnDayOfMonthCB = null;
	private LWCheckbox AsFixitJobCB = null;
	private LWCheckbox CustomCB =  null;

	private VtxGBPanel ImmediatelyPanel = null;
	private VtxGBPanel OncePanel = null;
	private VtxGBPanel OnIntervalPanel = null;
	private VtxGBPanel OnDayOfWeekPanel = null;
	private VtxGBPanel OnDayOfMonthPanel = null;
	private VtxGBPanel CustomPanel = null;
	private VtxGBPanel FixitJobPanel = null;

	protected LWLabel m_startExecutionL = null;
	protected LWLabel m_startExecutionTimeL = null;
	protected DateEditor m_startTimeDE = null; // time control

	protected LWLabel m_startExecutionDateL = null;
	protected DateEditor m_startDateDE = null; // date control

	private LWCheckbox m_endExecutionCB = null;
	private LWLabel m_endExecutionTimeL = null;
	private DateEditor m_endTimeDE = null; // time control

	private LWLabel m_endExecutionDateL = null;
	private DateEditor m_endDateDE = null; // date control

	private LWChoice m_timeZoneCH = null;
	private LWLabel m_timeZoneL = null;

	private LWLabel m_TMPScheduleStringL = null;
	private LWTextField m_TMPScheduleStringTF = null;

	private LWCheckboxGroup everyCBG = null;
	private LWCheckbox everyHHMMCB = null;
	private LWCheckbox everyDaysCB = null;

	private LWLabel m_HoursL = null;
	private LWLabel m_MinutesL = null;
	private LWLabel m_DaysL = null;
	private DateEditor m_HoursDE = null;
	private DateEditor m_MinutesDE = null;
	private DateEditor m_DaysDE = null;

	private LWLabel m_intervalStartExecutionL = null;

	private LWCheckbox m_intervalImmediatelyCB = null;
	private LWCheckbox m_intervalSpecificTimeCB = null;
	private LWLabel m_intervalStTimeLB = null;
	private DateEditor m_intervalStTimeDE = null;
	private LWLabel m_intervalStDayLB = null;
	private DateEditor m_intervalStDayDE = null;

	/**
	 * Index i matches index i of the boolean array exchanged with VtaSchedule.getOnWeekly and
	 * InitOnDaysOfWeek; labels come from messages 3019 to 3025 in that order.
	 */
	private LWCheckbox m_Weekly[] = new LWCheckbox[7];
	/**
	 * Index i is day i+1 of the month, matching the 31-entry array used by getOnMonthly and
	 * InitOnDaysOfMonth.
	 */
	private LWCheckbox m_Monthly[] = new LWCheckbox[31];

	/**
	 * CardLayout card names. itemStateChanged and setSchedule also pass the same texts as literals
	 * such as "Immediately", so a changed value here must be matched there.
	 */
	public static String cardImmediately = "Immediately";
	public static String cardOnce = "Once";
	public static String cardOnInterval = "OnInterval";
	public static String cardOnDayOfWeek = "OnDayOfWeek";
	public static String cardOnDayOfMonth = "OnDayOfMonth";
	public static String cardCustom = "Custom";
	public static String cardFixitJob = "FixitJob";

	public static final String SECONDS_LABEL = "Seconds";
	public static final String MINUTES_LABEL = "Minutes";
	public static final String HOURS_LABEL = "Hours";

	/**
	 * Card names for the two upperRightPanel cards that alternate between interval-start and
	 * date/time controls.
	 */
	public static String cardIntervalTime = "cardIntervalTime";
	public static String cardTime = "cardTime";

	// --- End private members ----------------------------------------

	private VtaSchedule m_Schedule = null;
	/**
	 * Set only at the end of a full setSchedule pass; until then getSchedule ignores the controls
	 * and returns a default schedule.
	 */
	private boolean m_Initialized = false;
	/**
	 * False while the event widget is restricted to an immediate on-interval schedule;
	 * enableRightPanel re-applies the restriction whenever the widget is enabled.
	 */
	private boolean isPost81Schedule = true;
	/**
	 * Mirrors the last setEnabled argument; while false, enablePost81SchedulePanel only records
	 * its request.
	 */
	private boolean schedulePanelEnabled = true;
	/**
	 * When true for a job schedule, setSchedule shows the fixit-job card and returns without
	 * reading the schedule.
	 */
	private boolean fixitJobEnabled = false;


	/**
	 * Null until setPanelLabel is called, so the left group box is first built with a null label
	 * from getPanelLabel.
	 */
	private String m_leftPanelLabel = null; 
	/**
	 * Shared by all instances; messages are fetched by numeric key, and onCreatePage traces a
	 * missing key and stops building.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "VtaScheduleWidget" );
	private static final String DEFAULT_LEFTPANELLABEL = m_msgBundle.getMessage("3000", false);
	public static final int JOB_SCHEDULE = 0;
	public static final int EVENT_SCHEDULE = 1;
	/**
	 * Chosen once in the constructor; onCreatePage and most methods branch on it to decide which
	 * controls exist.
	 */
	private int scheduleType = JOB_SCHEDULE;

	private SimpleDateFormat dfDate = null;
	private SimpleDateFormat dfTime = null;


	/**
	 * Order matters: the schedule and the GridBagLayout must be set before onCreatePage, which
	 * passes m_gridBagLayout to nearly every panel it creates.
	 */
	private void internal_init( VtaSchedule aSchedule ){

		// A null schedule gets a fresh VtaSchedule; for event schedules it is preset to a 0-hour
		// 5-minute interval from the default start date, with no end and local time, the same
		// default getSchedule returns before initialization.
		if ( aSchedule == null )
		{
			m_Schedule = new VtaSchedule();
			if (scheduleType == EVENT_SCHEDULE) m_Schedule.InitOnHoursMinutesInterval( 
					getDefaultStartDate(), null, false, 0, 5, false, 0 );
		}
		else
		{
			m_Schedule = aSchedule;
		}
		// The widget itself uses BorderLayout so onCreatePage can place leftPanel at West and
		// rightPanel at Center.
		setLayout( new BorderLayout( 0, 0 ) );
		m_gridBagLayout = new GridBagLayout();

		onCreatePage();
	}

	/**
	 * Each convenience constructor delegates to the three-argument form, defaulting to no
	 * schedule, a non-wizard layout and JOB_SCHEDULE.
	 */
	public VtaScheduleWidget(){
		this( null, false, JOB_SCHEDULE );
	}

	public VtaScheduleWidget(int scheduleType){
		this( null, false, scheduleType );
	}

	public VtaScheduleWidget(VtaSchedule schedule ){
		this( schedule, false, JOB_SCHEDULE );
	}

	public VtaScheduleWidget(VtaSchedule schedule, int scheduleType ){
		this( schedule, false, scheduleType);
	}

	public VtaScheduleWidget( boolean inWizPage ){
		this( null, inWizPage, JOB_SCHEDULE );
	}

	public VtaScheduleWidget( boolean inWizPage, int scheduleType){
		this( null, inWizPage, scheduleType );
	}

	public VtaScheduleWidget( VtaSchedule aSchedule, boolean inWizPage ){
		this( aSchedule, inWizPage, JOB_SCHEDULE );
	}

	/**
	 * Both fields are assigned before internal_init because onCreatePage reads m_inWizPage for the
	 * layout and scheduleType for which controls to create.
	 */
	public VtaScheduleWidget( VtaSchedule aSchedule, boolean inWizPage, int scheduleType ){

		m_inWizPage = inWizPage;
		this.scheduleType = scheduleType;

		internal_init(aSchedule);
	}

	/**
	 * Creates every panel and control, wires this widget as listener, lays the panels out and
	 * shows the initial cards. A MissingResourceException from a missing message key is traced,
	 * and the rest of the build is skipped, leaving later fields null.
	 */
	protected void onCreatePage(){

		try
		{

			String internalLabel = "";
			// This single CardLayout is installed on both upperRightPanel and workPanel below.
			cardLayout = new CardLayout();

			leftPanel = new VtxGBPanel( m_gridBagLayout );
			rightPanel = new VtxGBPanel( m_gridBagLayout );

			upperRightPanel = new VtxGBPanel( m_gridBagLayout );
			upperRightPanel.setLayout( cardLayout );

			timePanel = new VtxGBPanel( m_gridBagLayout );
			intervalTimePanel = new VtxGBPanel( m_gridBagLayout );

			workPanel = new VtxGBPanel( m_gridBagLayout );

			// Fixit-job card: a single centered label, shown when the job is marked as a fixit
			// job.
			FixitJobPanel = new VtxGBPanel();
			FixitJobPanel.add( new LWLabel(m_msgBundle.getMessage("3035", false)),
					0, 0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER,  1, 1, 0, 0, 0, 0 );




			if( m_inWizPage )
			{
				// Picks the installed font whose 11-point ascent is nearest 12 pixels; a null
				// result leaves the default fonts in place.
				Font wizFont = getFontWithAscent(11, 12);

				if (wizFont != null)
				{
					leftPanel.setFont( wizFont );
					rightPanel.setFont( wizFont );
					timePanel.setFont( wizFont );
					workPanel.setFont( wizFont );  
				}
			}

			// Replaces the GridBagLayout passed to the workPanel constructor, so workPanel shows
			// one card at a time.
			workPanel.setLayout( cardLayout );

			// upperRightPanel receives three cards; which one is visible depends on scheduleType
			// and later on the left-panel selection.
			upperRightPanel.add( cardIntervalTime, intervalTimePanel );
			upperRightPanel.add( cardTime, timePanel );
			upperRightPanel.add( cardFixitJob, FixitJobPanel );

			// Event schedules open on the interval start controls because On Interval is their
			// default run mode; jobs open on the date/time card.
			if (scheduleType == EVENT_SCHEDULE) cardLayout.show(upperRightPanel, cardIntervalTime);
			else cardLayout.show( upperRightPanel, cardTime );

			rightPanel.add( upperRightPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,  1, 0, 0, 10, 0, 0 );
			rightPanel.add( workPanel, 0, 1, 1, 2, GridBagConstraints.BOTH, GridBagConstraints.CENTER,  1, 2, 5, 10, 0, 0 );

			// set group box painter
			leftPanel.setBorderPainter( UIManager.createGroupBoxPainter( getPanelLabel() ) );
			// Group-box borders with empty titles frame the two right-hand panels.
			upperRightPanel.setBorderPainter( UIManager.createGroupBoxPainter( "" ) );
			workPanel.setBorderPainter( UIManager.createGroupBoxPainter( "" ) );

			// All run-mode checkboxes below share runCBG, which makes them act as radio buttons.
			runCBG = new LWCheckboxGroup();

			// Immediately and Once exist only for jobs; Immediately starts selected, matching the
			// Immediately card shown on workPanel for jobs.
			if (scheduleType == JOB_SCHEDULE)
			{
				internalLabel = m_msgBundle.getMessage("3001", false);
				ImmediatelyCB = new LWCheckbox( internalLabel , runCBG, true );
				MnemonicUtils.processMnemonic(ImmediatelyCB); 
				internalLabel =m_msgBundle.getMessage("3002", false);
				OnceCB = new LWCheckbox( internalLabel, runCBG, false );
			}

			// w/ event scheduling, make "on interval" selected by default
			internalLabel = m_msgBundle.getMessage("3003", false);
			// For event schedules On Interval is the initially selected radio button, since
			// Immediately and Once do not exist.
			if (scheduleType == JOB_SCHEDULE) OnIntervalCB = new LWCheckbox( internalLabel, runCBG, false );
			else OnIntervalCB = new LWCheckbox( internalLabel, runCBG, true );

			internalLabel =m_msgBundle.getMessage("3004", false);
			OnDayOfWeekCB = new LWCheckbox( internalLabel, runCBG, false );

			internalLabel = m_msgBundle.getMessage("3005", false);
			OnDayOfMonthCB = new LWCheckbox( internalLabel, runCBG, false );

			if (scheduleType == JOB_SCHEDULE)
			{
				internalLabel = m_msgBundle.getMessage("3034", false);
				AsFixitJobCB = new LWCheckbox( internalLabel, runCBG, false );
			}

			CustomCB = new LWCheckbox( "Test", runCBG, false );

			LWLabel filler = new LWLabel();

			// y is the next free row of leftPanel; the job-only buttons take the first two rows,
			// so event buttons start one row higher.
			int y = 0;

			if (scheduleType == JOB_SCHEDULE)
			{
				ImmediatelyCB.addItemListener( this );
				leftPanel.add( ImmediatelyCB, 0, y++, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 1, 20, 10, 0, 10 );

				OnceCB.addItemListener( this );
				leftPanel.add( OnceCB, 0, y++, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 1, 0, 10, 0, 10 );
			}

			OnIntervalCB.addItemListener( this );
			leftPanel.add( OnIntervalCB, 0, y++, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 1, 0, 10, 0, 10 );

			OnDayOfWeekCB.addItemListener( this );
			leftPanel.add( OnDayOfWeekCB, 0, y++, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 1, 0, 10, 0, 10 );

			OnDayOfMonthCB.addItemListener( this );
			leftPanel.add( OnDayOfMonthCB, 0, y++, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 1, 0, 10, 0, 10 );

			// A filler row pushes the fixit-job checkbox below the run-mode choices.
			leftPanel.add( filler, 0, y++, 1, 4, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 5, 0, 10, 0, 10 );

			if (scheduleType == JOB_SCHEDULE)
			{
				AsFixitJobCB.addItemListener( this );
				leftPanel.add( AsFixitJobCB, 0, y++, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,  1, 1, 0, 10, 0, 10 );
			}

			String pMessage = null;
			pMessage =m_msgBundle.getMessage("3026", false);
			// getDateTimeInstance for Locale.US returns a SimpleDateFormat, which the cast needs;
			// its pattern is then replaced with the one from message 3026.
			SimpleDateFormat sdfDate= ( SimpleDateFormat )DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG, Locale.US );

			sdfDate.applyPattern( pMessage );

			SimpleDateFormat sdfTime = ( SimpleDateFormat ) DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG, Locale.US );
			// The same date and time format objects are shared by the start, end and
			// interval-start editors.
			sdfTime.applyPattern( m_msgBundle.getMessage("3027", false) );

			// The empty label is replaced immediately; jobs and events get different "start"
			// captions.
			m_startExecutionL = new LWLabel("");

			if (scheduleType == JOB_SCHEDULE)
				m_startExecutionL = new LWLabel(
						m_msgBundle.getMessage("3006", false));
			else
				m_startExecutionL = new LWLabel(
						m_msgBundle.getMessage("3028", false));

			pMessage =m_msgBundle.getMessage("3008", false);
			m_startExecutionDateL = new LWLabel(
					pMessage );
			MnemonicUtils.processMnemonic(m_startExecutionDateL);

			// MyDateEditor fixes the editor size at 40 by 20 pixels.
			m_startDateDE = new MyDateEditor(this);
			m_startDateDE.setDateFormat( sdfDate );
			m_startExecutionDateL.setLabelFor(m_startDateDE);

			String pMessage2 = m_msgBundle.getMessage("3009", false);
			m_startExecutionTimeL = new LWLabel(
					pMessage2 ); 

			m_startTimeDE = new MyDateEditor(this);
			m_startTimeDE.setDateFormat( sdfTime );
			m_startExecutionTimeL.setLabelFor( m_startTimeDE );

			String pString = null;
			pString = m_msgBundle.getMessage("3007", false);

			// Created for both schedule types and always given this listener, but only the job
			// layout places it on a panel.
			m_endExecutionCB = new LWCheckbox(
					pString );
			m_endExecutionCB.addItemListener( this );


			// End date/time labels and editors exist only for jobs; for events they stay null,
			// which is why later methods guard them with scheduleType.
			if (scheduleType == JOB_SCHEDULE)
			{
				pString = m_msgBundle.getMessage("3008", false);
				m_endExecutionDateL = new LWLabel(
						StringUtils.stripMnemonic(pString) )  ;
				MnemonicUtils.processMnemonic(m_endExecutionDateL);

				m_endDateDE = new MyDateEditor(this);
				m_endDateDE.setDateFormat( sdfDate );

				pString = m_msgBundle.getMessage("3009", false);
				m_endExecutionTimeL = new LWLabel(
						pString ); 

				m_endTimeDE = new MyDateEditor(this);
				m_endTimeDE.setDateFormat( sdfTime );
			}



			// The time-zone label joins message 3010, a space and message 3011; message 3011 is
			// also the first entry of m_timeZoneCH.
			pString = m_msgBundle.getMessage("3010", false) + " "; 
			pString = pString + m_msgBundle.getMessage("3011", false);

			m_timeZoneL = new LWLabel( pString );

			m_timeZoneCH = new LWChoice();

			// Row counter for timePanel is reset; the wizard layout uses fixed offsets from y
			// while the other layout advances y with y++.
			y = 0; 
			// Wizard layout: start date, start time, end row and end time each sit on their own
			// row, with the time-zone label at row y+4.
			if( m_inWizPage )
			{
				timePanel.add( m_startExecutionL, 0, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 10, 0, 10 );

				timePanel.add( m_startExecutionDateL, 1, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 5, 0, 0 );
				timePanel.add( m_startDateDE, 2, y, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 5, 0, 10 );

				timePanel.add( m_startExecutionTimeL, 1, y + 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 5, 0, 0 );
				timePanel.add( m_startTimeDE, 2, y + 1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, INSET_TOP, 5, 0, 10 );

				if (scheduleType == JOB_SCHEDULE)
				{
				timePanel.add( m_endExecutionCB, 0, y+2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 10, 0, 10 );

				timePanel.add( m_endExecutionDateL, 1, y + 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 5, 0, 5 );
				timePanel.add( m_endDateDE, 2, y + 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1,  0, INSET_TOP, 5, 0, 10 );

				timePanel.add( m_endExecutionTimeL, 1, y + 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0,  0, INSET_TOP, 5, 0, 0 );
				timePanel.add( m_endTimeDE, 2, y + 3, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, INSET_TOP, 5, 0, 10 );
				}

				timePanel.add( m_timeZoneL, 0, y + 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, INSET_TOP, 10, 0, 10 );
			}
			else
			{
				// Non-wizard layout starts at row 1; date and time share one row for the start and
				// one row for the end, and the time-zone label follows.
				y = 1 ;

				timePanel.add( m_startExecutionL, 0, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 20, 10, 5, 10 );

				timePanel.add( m_startExecutionDateL, 1, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 20, 5, 5, 0 );
				timePanel.add( m_startDateDE, 2, y, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 20, 5, 5, 10 );

				timePanel.add( m_startExecutionTimeL, 4, y + 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,  0, 0, 20, 10, 5, 0 );
				// y++ after the start-time editor moves the end controls, or for events the
				// time-zone label, to the next row.
				timePanel.add( m_startTimeDE, 5, y++, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 20, 5, 5, 10 );

				if (scheduleType == JOB_SCHEDULE)
				{
					timePanel.add( m_endExecutionCB, 0, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 20, 10, 5, 10 );

					timePanel.add( m_endExecutionDateL, 1, y , 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 20, 5, 5, 5 );
					timePanel.add( m_endDateDE, 2, y, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1,  0, 20, 5, 5, 10 );

					timePanel.add( m_endExecutionTimeL, 4, y , 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0,  0, 20, 10, 5, 0 );
					timePanel.add( m_endTimeDE, 5, y++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 20, 5, 5, 10 );
				}

				// For events y is 2 here because the end row is skipped.
				timePanel.add( m_timeZoneL, 0, y, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 5, 10, 5, 10 );


			}

				// The interval start controls exist only for event schedules, on a wizard page or
				// not. Otherwise these fields stay null.
				if (scheduleType == EVENT_SCHEDULE)
				{

					// Header for the interval start choice; message 3029 is specific to event
					// schedules.
					m_intervalStartExecutionL = new LWLabel( m_msgBundle.getMessage("3029", false));

					LWCheckboxGroup StTimeCBG = new LWCheckboxGroup();

					// StTimeCBG makes "immediately" and "at a specific time" mutually exclusive,
					// with immediately selected first.
					m_intervalImmediatelyCB = new LWCheckbox( m_msgBundle.getMessage("3030", false), true, StTimeCBG );

					m_intervalSpecificTimeCB = new LWCheckbox( m_msgBundle.getMessage("3031", false), false, StTimeCBG );

					m_intervalImmediatelyCB.addItemListener( this );
					m_intervalSpecificTimeCB.addItemListener( this );

					m_intervalStTimeLB = new LWLabel(
							m_msgBundle.getMessage("3033", false));

					m_intervalStTimeDE = new MyDateEditor(this);
					m_intervalStTimeDE.setDateFormat( sdfTime );


					m_intervalStDayLB = new LWLabel(
							m_msgBundle.getMessage("3032", false));

					m_intervalStDayDE = new MyDateEditor(this);
					m_intervalStDayDE.setDateFormat( sdfDate );

					// Both editors start disabled because immediately is the default choice;
					// EnableDisableControlsForOnInterval and the post-8.1 code re-enable them only
					// when the specific-time option is selected.
					m_intervalStTimeDE.setEnabled( false );
					m_intervalStDayDE.setEnabled( false );

					// The same m_timeZoneL label object is added here as well as to timePanel.
					intervalTimePanel.add( m_intervalStartExecutionL, 0, 0, 6, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 10, 10, 10 );
					intervalTimePanel.add( m_intervalImmediatelyCB, 0, 1, 6, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 10, 10, 10 );
					intervalTimePanel.add( m_intervalSpecificTimeCB, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 10, 10, 10 );

					intervalTimePanel.add( m_intervalStDayLB, 1, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 5, 5, 10 );
					intervalTimePanel.add( m_intervalStDayDE, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 10, 5, 5, 10 );
					intervalTimePanel.add( m_intervalStTimeLB, 3, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 10, 5, 5, 10 );
					intervalTimePanel.add( m_intervalStTimeDE, 4, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 10, 5, 5, 10 );

					intervalTimePanel.add( m_timeZoneL, 0, 3, 6, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 10, 10, 0, 10 );
				}

			// Entry order defines the index mapping used by getSchedule and setSchedule: 0 is
			// local time, 1 is GMT with the JVM's current offset, 2 is GMT with zero offset.
			pString = m_msgBundle.getMessage("3011", false);
			m_timeZoneCH.add( pString );
			pString = m_msgBundle.getMessage("3012", false);
			m_timeZoneCH.add( pString );
			pString = m_msgBundle.getMessage("3013", false);
			m_timeZoneCH.add( pString );
			// Local time is the initial selection.
			m_timeZoneCH.select( 0 );

			// Immediately and Once need no extra fields, so their cards are empty panels that
			// blank the work area.
			if (scheduleType == JOB_SCHEDULE)
			{
				ImmediatelyPanel = new VtxGBPanel();
				OncePanel = new VtxGBPanel( m_gridBagLayout );
			}

			// OnIntervalPanel holds both the every-hours-minutes row and the every-days row.
			OnIntervalPanel = new VtxGBPanel( m_gridBagLayout );

			OnDayOfWeekPanel = new VtxGBPanel( m_gridBagLayout );
			OnDayOfMonthPanel = new VtxGBPanel( m_gridBagLayout );
			CustomPanel = new VtxGBPanel( m_gridBagLayout );

			pString = m_msgBundle.getMessage("3014", false);
			m_HoursL = new LWLabel( pString );

			pString = m_msgBundle.getMessage("3015", false);
			m_MinutesL = new LWLabel( pString );

			pString = m_msgBundle.getMessage("3017", false);

			m_DaysL = new LWLabel( pString );

			// Interval lengths are edited as clock fields: hours and minutes come from the H and m
			// fields of the editor's date.
			m_HoursDE = new MyDateEditor(this);
			m_MinutesDE = new MyDateEditor(this);
			m_DaysDE = new MyDateEditor(this);

			// Both interval formats are built as LONG US date-time formats, then narrowed to a
			// single field pattern.
			SimpleDateFormat sdfMinutes = ( SimpleDateFormat )DateFormat.getDateTimeInstance( 
					DateFormat.LONG, DateFormat.LONG, Locale.US );
			sdfMinutes.applyPattern( "m" );

			SimpleDateFormat sdfHours = ( SimpleDateFormat ) DateFormat.getDateTimeInstance( 
					DateFormat.LONG, DateFormat.LONG, Locale.US );
			sdfHours.applyPattern( "H" );

			// The hours editor shows only the hour of day, so values read back lie in 0 to 23.
			m_HoursDE.setDateFormat( sdfHours );
			m_MinutesDE.setDateFormat( sdfMinutes );
			// The days editor also uses the minute pattern: a day count is kept in the minute
			// field, so 3 days is a calendar whose minute is 3, and setSchedule and getSchedule
			// both read and write it that way. A Date's minute lies in 0 to 59.
			m_DaysDE.setDateFormat( sdfMinutes );

			// Both every-radio buttons get the same caption from message 3018; the adjacent Hours,
			// Minutes or Days labels tell them apart.
			pString = m_msgBundle.getMessage("3018", false);

			everyCBG = new LWCheckboxGroup();

			// everyCBG makes the hours/minutes row and the days row mutually exclusive;
			// hours/minutes starts selected.
			everyHHMMCB = new LWCheckbox(
					pString, everyCBG, true );

			everyDaysCB = new LWCheckbox(
					pString, everyCBG, false );

			everyHHMMCB.addItemListener( this );
			everyDaysCB.addItemListener( this );

			// py tracks rows inside OnIntervalPanel: row 0 is hours/minutes, and py += 1 moves to
			// row 1 for the days row.
			y = 0;

			int py = y;

			// Row 0 reads: radio, hours editor, hours label, minutes editor, minutes label.
			OnIntervalPanel.add( everyHHMMCB,0, py + 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 5, 5 );
			OnIntervalPanel.add( m_HoursDE, 1, py + 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 5, 5 );
			OnIntervalPanel.add( m_HoursL, 2, py + 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1, 0, 5, 10, 0, 0 );
			OnIntervalPanel.add( m_MinutesDE, 3, py + 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 5, 5 );
			OnIntervalPanel.add( m_MinutesL, 4, py + 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 0, 0 );

			// py += 1 both advances the row and is passed as this component's row, so the days row
			// sits directly under the hours/minutes row.
			OnIntervalPanel.add( everyDaysCB, 0, py += 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, 5, 10, 0, 0 );
			OnIntervalPanel.add( m_DaysDE, 1, py + 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 5, 5 );
			OnIntervalPanel.add( m_DaysL, 2, py + 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 5, 5 );

			//========DayOfWeek

			VtxGBPanel OnDayOfWeekSubPanel = new VtxGBPanel( m_gridBagLayout );

			// The sub-panel is added with a shorter argument list than the other calls, so the
			// outer card simply wraps the weekday grid.
			OnDayOfWeekPanel.add( OnDayOfWeekSubPanel, 0, 0, 1, 1, 5, 10, 5, 5 );

			pString = m_msgBundle.getMessage("3019", false);
			m_Weekly[ 0 ] = new LWCheckbox( pString );

			pString = m_msgBundle.getMessage("3020", false);
			m_Weekly[ 1 ] =  new LWCheckbox( pString );

			pString = m_msgBundle.getMessage("3021", false);

			m_Weekly[ 2 ] = new LWCheckbox( pString );

			pString = m_msgBundle.getMessage("3022", false);

			m_Weekly[ 3 ] =  new LWCheckbox( pString );

			pString =  m_msgBundle.getMessage("3023", false);

			m_Weekly[ 4 ] =  new LWCheckbox( pString );

			pString = m_msgBundle.getMessage("3024", false);

			m_Weekly[ 5 ] = new LWCheckbox( pString );

			pString = m_msgBundle.getMessage("3025", false);

			m_Weekly[ 6 ] = new LWCheckbox( pString );

			// The seven weekday checkboxes sit in one row, column i.
			for( int i=0;i<7;i++ )
			{
				OnDayOfWeekSubPanel.add( m_Weekly[ i ], i, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1 );
			}

			//========DayOfMonth=========

			int i;
			// Day-of-month checkboxes go in a grid built by the loop below.
			VtxGBPanel OnDayOfMonthSubPanel = new VtxGBPanel( m_gridBagLayout );
			OnDayOfMonthPanel.add( OnDayOfMonthSubPanel , 0, 0, 1, 1, 5, 10, 5, 5 );

			// k is the column and l the row within OnDayOfMonthSubPanel.
			int l = 0;
			int k = 0;

			// Columns wrap once k passes 7, giving 8 per row: days 1 to 8 on row 0, 9 to 16 on row
			// 1, 17 to 24 on row 2 and 25 to 31 on row 3.
			for( i=0;i<31;i++ ){

				if( k>7 ) {

					k = 0;
					l++;
				}

				if( i == 31 )
					internalLabel = "";
				else
					internalLabel = "" + (i+1);

				// The checkbox label is the day number i+1, so index 0 is labelled 1.
				m_Monthly[ i ] = new LWCheckbox( internalLabel );

				OnDayOfMonthSubPanel.add( m_Monthly[ i ], k, l, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 1, 1, 1, 1 );
				k++;
			}


			//=======Custom
			internalLabel = "Schedule string:";

			// Custom card: a fixed English caption and a text field; these texts do not come from
			// the message bundle.
			m_TMPScheduleStringL = new  LWLabel( internalLabel );

			CustomPanel.add( m_TMPScheduleStringL, 0, 0, 1, 1, 5, 10, 5, 5 );

			// Sample text preset into the custom schedule field.
			internalLabel = "/SD=08/08/97 /ST=11:00AM /R=H /F=00:01:00 /ED=08/30/97 /ET=11:00AM";

			// The text field is 70 columns wide.
			m_TMPScheduleStringTF = new LWTextField( internalLabel,70 );

			CustomPanel.add( m_TMPScheduleStringTF, 0, 1, 1, 1, 5, 10, 0, 0 );

			//====End Custom

			workPanel.add( cardOnInterval, OnIntervalPanel );
			// Each run mode has a workPanel card; itemStateChanged selects among them by name.
			workPanel.add( cardOnDayOfWeek, OnDayOfWeekPanel );
			workPanel.add( cardOnDayOfMonth, OnDayOfMonthPanel );
			workPanel.add( cardCustom, CustomPanel );

			// Jobs open on the empty Immediately card to match the preselected Immediately button;
			// events open on the interval card.
			if (scheduleType == JOB_SCHEDULE)
			{
				workPanel.add( cardImmediately, ImmediatelyPanel );
				workPanel.add( cardOnce, OncePanel );            

				cardLayout.show( workPanel, cardImmediately );
			}
			else
			{
				cardLayout.show( workPanel, cardOnInterval );
			}


			// Composite All the panels into one ...

			add( "West", leftPanel );
			add( "Center", rightPanel );

			// This calls the widget's own setEnabled override, which records schedulePanelEnabled
			// and sets each control's enable state from the current selections.
			setEnabled( true );
			validate();

		}
		catch (MissingResourceException mre)
		{
			// On a missing key only a trace line is written, and the widget keeps whatever was
			// built before the failure.
			VxxtTRACE.out("Missing Resource Exception: key <" + mre.getKey() + "> not found.");
		}
	}

	/**
	 * sets string which is displayed in left panel
	 * assumes string already NLS translated.
	 *
	 * @param aString text which is placed above the checkboxes
	 *  
	 */
	public void setPanelLabel(String aString){
		// A null label is ignored and keeps the current border; otherwise the left group box is
		// repainted with the new caption.
		if(aString != null){
			m_leftPanelLabel = aString;
			leftPanel.setBorderPainter( UIManager.createGroupBoxPainter( m_leftPanelLabel ) );
		}
	}

	/**
	 * Returns null until setPanelLabel has been given a non-null string.
	 */
	public String getPanelLabel(){
		return m_leftPanelLabel;
	}

	/**
	 * Assigns existing schedule (regardless of schedule type) to widget, 
	 * displaying it as appropriate
	 *
	 * @param aSchedule schedule to display
	 *  
	 */
	public void setSchedule( VtaSchedule aSchedule ) 
	throws  VtaScheduleErrorException {

		// The widget keeps this object, and getSchedule later re-initializes it in place, so
		// callers share its state with the widget.
		this.m_Schedule = aSchedule;

		int i = 0;

		// Fixit-job path: selects the fixit radio, shows the empty Immediately and fixit cards and
		// returns, so m_Initialized is not set and the schedule's repeat data is not read.
		if (scheduleType == JOB_SCHEDULE && fixitJobEnabled)
		{
			setIsFixitJob( true );
			runCBG.setSelectedCheckbox( AsFixitJobCB );
			cardLayout.show(workPanel, "Immediately");
			cardLayout.show( upperRightPanel, cardFixitJob );
			return;
		}

		try {
			// Zeroes all three interval editors so values from an earlier schedule do not linger;
			// a failure is rethrown as VtaScheduleErrorException with code 1000 and message 2000.
			if (scheduleType == JOB_SCHEDULE) {
				m_MinutesDE.setDateString("0");
				m_HoursDE.setDateString("0");
				m_DaysDE.setDateString("0");
			}

		} catch (Exception pe) {
			String errorMsg = MessageFormat.format(m_msgBundle.getMessage("2000",true),  new Object[] {pe.toString()});
			throw new VtaScheduleErrorException(errorMsg, 1000);
		}

		m_Schedule.getVersionString();

		// getRepeat writes the repeat mode into the one-element array: 0 immediately, 1 once, 2
		// hours/minutes interval, 3 days interval, 4 days of week, 5 days of month.
		int[] repeat = new int[1];
		m_Schedule.getRepeat( repeat );

		int repeatMode = repeat[0];
		// Fresh calendars are filled by the schedule's getters, which write into the passed
		// objects.
		VtaCalendar startDate = new VtaCalendar();
		VtaCalendar startTime = new VtaCalendar();

		// End calendars exist only for jobs, matching the job-only end editors.
		VtaCalendar endDate = null;
		VtaCalendar endTime = null;
		if (scheduleType == JOB_SCHEDULE)
		{
			endDate = new VtaCalendar();
			endTime = new VtaCalendar();
		}

		// GMT with offset 0 selects entry 2, any other GMT offset selects entry 1, and non-GMT
		// selects entry 0.
		if( m_Schedule.IsGMT() ){

			int[] time = new int[1];
			m_Schedule.getGMTOffset( time );
			if( time[ 0 ] == 0 )
				m_timeZoneCH.select( 2 );
			else 
				m_timeZoneCH.select( 1 );
		}
		else
			m_timeZoneCH.select( 0 );

		// Receives the interval length from getHHMMSSFreq or getDailyFreq in modes 2 and 3.
		VtaCalendar repeatTime = new VtaCalendar();
		boolean endExecution = false;

		// Baseline for jobs before the mode branches: HH:MM row active, days editor and end
		// editors disabled since endExecution is still false.
		if (scheduleType == JOB_SCHEDULE)
		{
			EnableDisableControlsForHHMMSS( endExecution );
			everyHHMMCB.setState( true );
			everyDaysCB.setState( false ); // Only the Every HH:MM radio button should be checked
		}

		// immediately
		if( repeatMode == 0 )
		{
			// Mode 0 needs no dates: only the card, enable states and radio selection change.
			cardLayout.show( workPanel, cardImmediately );
			EnableDisableControlsForImmediately();
			runCBG.setSelectedCheckbox( ImmediatelyCB );
		}

		// once
		if( repeatMode == 1 )
		{
			// Mode 1 loads only the start date and time; the end controls stay disabled.
			cardLayout.show( workPanel, cardOnce );
			EnableDisableControlsForOnce();
			runCBG.setSelectedCheckbox( OnceCB );

			m_Schedule.getStartDate( startDate );
			m_startDateDE.setCalendar( startDate );
			m_Schedule.getStartTime( startTime );
			m_startTimeDE.setCalendar( startTime );
		}

		// hours/minutes interval
		if( repeatMode == 2 )
		{
			// Modes 2 and 3 share the interval card; endExecution comes from whether the schedule
			// has an end date.
			cardLayout.show( workPanel, cardOnInterval );
			endExecution = m_Schedule.IsEndDate();
			EnableDisableControlsForOnInterval( endExecution );
			runCBG.setSelectedCheckbox( OnIntervalCB );

			// Jobs load start and, if present, end date/time into the date/time card; events load
			// the interval start controls instead.
			if (scheduleType == JOB_SCHEDULE)
			{
				m_Schedule.getStartDate( startDate );
				m_startDateDE.setCalendar( startDate );
				m_Schedule.getStartTime( startTime );
				m_startTimeDE.setCalendar( startTime );

				if( endExecution )
				{
					m_Schedule.getEndDate( endDate );
					m_endDateDE.setCalendar( endDate );
					m_Schedule.getEndTime( endTime );
					m_endTimeDE.setCalendar( endTime );
					m_endExecutionCB.setEnabled( true );
					m_endExecutionCB.setState( true );
				}
				else
				{
					m_endExecutionCB.setState( false );
				}
			}
			else // EVENT_SCHEDULE
			{
				cardLayout.show(upperRightPanel, cardIntervalTime);
				m_Schedule.getStartTime( startTime );
				m_Schedule.getStartDate( startDate );
				// A start time of 00:00:00 marks an immediate event interval, which is what
				// getDefaultStartDate produces on the getSchedule side; otherwise the stored day
				// and time fill the specific-time editors.
				if ((startTime.getSeconds() == 0) && (startTime.getMinutes() == 0)
				&& (startTime.getHours() == 0)) // case when it is immediate onInterval job
				{
					m_intervalSpecificTimeCB.setState(false);
					m_intervalImmediatelyCB.setState(true);
					m_intervalStDayDE.setCalendar(new VtaCalendar());
					m_intervalStTimeDE.setCalendar(new VtaCalendar());
				}
				else
				{
					m_intervalSpecificTimeCB.setState(true);
					m_intervalImmediatelyCB.setState(false);
					m_intervalStTimeDE.setCalendar(startTime);
					m_intervalStDayDE.setCalendar(startDate);
				}
			}

			// The frequency calendar is split across two editors: for 1 hour 30 minutes, the hours
			// editor gets hour 1 and the minutes editor gets minute 30, and the days editor is
			// zeroed.
			m_Schedule.getHHMMSSFreq( repeatTime );

			// Each editor gets its own calendar with the other fields zeroed, so the H or m
			// pattern shows only the intended part.
			VtaCalendar cal = new VtaCalendar();
			cal.setHours( repeatTime.getHours() );
			cal.setMinutes( 0 );
			cal.setSeconds( 0 );

			m_HoursDE.setCalendar( cal );

			cal = new VtaCalendar();
			cal.setHours( 0 );
			cal.setMinutes( repeatTime.getMinutes() );
			cal.setSeconds( 0 );

			m_MinutesDE.setCalendar( cal );        

			cal = new VtaCalendar();
			cal.setHours( 0 );
			cal.setMinutes( 0 );
			cal.setSeconds( 0 );        

			m_DaysDE.setCalendar( cal );

			everyHHMMCB.setState( true );
			everyDaysCB.setState( false ); // Only the Every HH:MM radio button should be checked
			EnableDisableControlsForHHMMSS( endExecution );
		}

		// days interval
		if( repeatMode == 3 )
		{
			// Days interval: like mode 2, but the count goes to the days editor and the every-days
			// radio is selected.
			cardLayout.show( workPanel, cardOnInterval );
			endExecution = m_Schedule.IsEndDate();
			EnableDisableControlsForOnInterval( endExecution );
			runCBG.setSelectedCheckbox( OnIntervalCB );

			m_Schedule.getStartDate( startDate );
			m_startDateDE.setCalendar( startDate );
			m_Schedule.getStartTime( startTime );
			m_startTimeDE.setCalendar( startTime );


			if( endExecution )
			{
				m_Schedule.getEndDate( endDate ); 
				m_endDateDE.setCalendar( endDate );
				// The end time is set to 12:00 rather than read from the schedule.
				endTime.setHours( 12 );
				endTime.setMinutes( 0 );            
				m_endTimeDE.setCalendar( endTime );
				m_endExecutionCB.setEnabled( true );
				m_endExecutionCB.setState( true );
			}
			else
				m_endExecutionCB.setState( false );

			// The day count arrives in the minute field of repeatTime, the same encoding the days
			// editor uses.
			m_Schedule.getDailyFreq( repeatTime );

			// For every 3 days, iDays is 3 and the days editor's calendar gets minute 3.
			int iDays = repeatTime.getMinutes();

			VtaCalendar cal = new VtaCalendar();
			cal.setHours( 0 );
			cal.setMinutes( 0 );
			cal.setSeconds( 0 );

			m_HoursDE.setCalendar( cal );

			cal = new VtaCalendar();
			cal.setHours( 0 );
			cal.setMinutes( 0 );
			cal.setSeconds( 0 );   

			m_MinutesDE.setCalendar( cal );

			// Hours and minutes editors are zeroed, so only the days editor carries a value.
			cal = new VtaCalendar();
			cal.setHours( 0 );
			cal.setMinutes( iDays );
			cal.setSeconds( 0 );        
			m_DaysDE.setCalendar( cal );

			everyHHMMCB.setState(  false ); // Only the Every days radio button should be checked
			everyDaysCB.setState( true );

			EnableDisableControlsForDaily( endExecution );
		}

		// days of week
		if( repeatMode == 4 )
		{
			// upperRightPanel is switched to the date/time card because an event widget may still
			// be showing the interval-start card.
			cardLayout.show( upperRightPanel, cardTime );
			cardLayout.show( workPanel, cardOnDayOfWeek );
			runCBG.setSelectedCheckbox( OnDayOfWeekCB );

			m_Schedule.getStartDate( startDate );
			m_startDateDE.setCalendar( startDate );

			m_Schedule.getStartTime( startTime );
			m_startTimeDE.setCalendar( startTime );

			endExecution = m_Schedule.IsEndDate();

			if( endExecution )
			{
				m_Schedule.getEndDate( endDate );
				m_endDateDE.setCalendar( endDate );
				endTime.setHours( 12 );
				endTime.setMinutes( 0 );            
				m_endTimeDE.setCalendar( endTime );
				m_endExecutionCB.setEnabled( true );
				m_endExecutionCB.setState( true );
			}
			else
				m_endExecutionCB.setState( false );

			// Each weekday flag from the schedule sets the checkbox at the same index.
			boolean[] weekly = new boolean[7];
			m_Schedule.getOnWeekly( weekly );

			// Exactly seven entries are copied, matching m_Weekly's length.
			for( i=0;i<7;i++ ){

				m_Weekly[ i ].setState( weekly[ i ] );
			}

			EnableDisableControlsForOnDayOfWeek( endExecution );

		}

		// days of month
		if( repeatMode == 5 )
		{
			cardLayout.show( upperRightPanel, cardTime );
			cardLayout.show( workPanel, cardOnDayOfMonth );
			runCBG.setSelectedCheckbox( OnDayOfMonthCB );

			m_Schedule.getStartDate( startDate );
			m_startDateDE.setCalendar( startDate );

			m_Schedule.getStartTime( startTime);
			m_startTimeDE.setCalendar( startTime );

			endExecution = m_Schedule.IsEndDate();

			if( endExecution )
			{
				m_Schedule.getEndDate( endDate );
				m_endDateDE.setCalendar( endDate );
				endTime.setHours( 12 );
				endTime.setMinutes( 0 );            
				m_endTimeDE.setCalendar( endTime );
				m_endExecutionCB.setEnabled( true );
				m_endExecutionCB.setState( true );
			}
			else
				m_endExecutionCB.setState(  false );

			// 31 flags are copied to m_Monthly, index 0 being day 1.
			boolean[] monthly =  new boolean[31];
			m_Schedule.getOnMonthly( monthly );

			for( i=0; i<31;i++)
			{
				m_Monthly[ i ].setState( monthly[ i ] );
			}

			EnableDisableControlsForOnDayOfMonth( endExecution );
		}

		// A repeat mode outside 0 to 5 still reaches here, leaving only the time-zone and HH:MM
		// defaults applied.
		m_Initialized = true;
	}


	/**
	 * Returns schedule (regardless of schedule type) depicted by current widget state
	 * 
	 * @return schedule
	 */ 
	public VtaSchedule getSchedule(){

		// Before setSchedule has completed, the controls are ignored and the else branch stores a
		// default schedule.
		if( m_Initialized ==true ) {

			// The start instant takes its day from the date editor and its time from the time
			// editor: a date-editor day with a time of 14:30:00 gives that day at 14:30:00.
			VtaCalendar startDate = new VtaCalendar();
			startDate.setTime( m_startDateDE.getDate() );

			VtaCalendar endDate = null;
			VtaCalendar endTime = null;
			VtaCalendar startTime = new VtaCalendar();
			startTime.setTime( m_startTimeDE.getDate() );
			startDate.setHours( startTime.getHours() );
			startDate.setMinutes( startTime.getMinutes() );
			startDate.setSeconds( startTime.getSeconds() );

			// Jobs build the end instant the same way; for events endDate and endTime stay null.
			if (scheduleType == JOB_SCHEDULE) 
			{
				endDate = new VtaCalendar();
				endDate.setTime( m_endDateDE.getDate() );
				endTime = new VtaCalendar();
				endTime.setTime( m_endTimeDE.getDate() );
				endDate.setHours( endTime.getHours() );
				endDate.setMinutes( endTime.getMinutes() );
				endDate.setSeconds( endTime.getSeconds() );
			}

			boolean gmt = false;
			int offset = 0;
			// Index 0 is local time; index 1 is GMT with the JVM's current offset; index 2 is GMT
			// with zero offset.
			int timeZoneInd = m_timeZoneCH.getSelectedIndex();
			if( timeZoneInd == 0 )
			{
				gmt = false;
				offset = 0;
			}
			else
				if( timeZoneInd == 1 )
				{
					gmt = true;
					TimeZone stz = TimeZone.getDefault();

					Calendar calLocal = Calendar.getInstance();

					// getOffset at the current instant includes any daylight-saving shift in
					// effect now.
					int millis = stz.getOffset(calLocal.getTimeInMillis());

					// Milliseconds become minutes: a zone at +5:30 gives 19800000 / 60000 = 330.
					offset = millis/60000;
				}
				else
					if( timeZoneInd == 2 )
					{
						gmt = true;
						offset = 0;
					}


			// The first selected radio in this order decides the schedule. The null checks cover
			// event widgets, where Immediately and Once are never created. If no branch matches,
			// as when the fixit-job radio is selected, m_Schedule is returned unchanged.
			if( ImmediatelyCB != null  && ImmediatelyCB.getState() == true ) // only when job scheduler
				m_Schedule.InitImmediate();
			else
				if ( OnceCB != null && OnceCB.getState() == true ) // only when job scheduler
					m_Schedule.InitOnce( startDate , gmt, offset );
				else
					if( OnIntervalCB.getState() == true )
					{
						// Hours, minutes and days are read from the H, m and m fields of the three
						// editors' dates.
						VtaCalendar cal = new VtaCalendar();
						cal.setTime( m_HoursDE.getDate() );

						VtaCalendar cal1 = new VtaCalendar();
						cal1.setTime( m_MinutesDE.getDate() );


						VtaCalendar cal2 = new VtaCalendar();
						cal2.setTime( m_DaysDE.getDate() );

						// Event intervals replace the start from the interval-start controls and
						// never have an end date.
						if (scheduleType == EVENT_SCHEDULE)
						{
							// Specific time: year, month and day from the day editor, and hours,
							// minutes and seconds from the time editor.
							if (m_intervalSpecificTimeCB.getState())
							{
								VtaCalendar timeCal = new VtaCalendar();
								timeCal.setTime(m_intervalStTimeDE.getDate());
								VtaCalendar dayCal = new VtaCalendar();
								dayCal.setTime(m_intervalStDayDE.getDate());
								startDate.setYear(dayCal.getYear());
								startDate.setMonth(dayCal.getMonth());
								startDate.setDate(dayCal.getDate());

								startDate.setHours(timeCal.getHours());
								startDate.setMinutes(timeCal.getMinutes());
								startDate.setSeconds(timeCal.getSeconds());

								endDate = null;
							}
							else
							{
								// Immediate start is encoded as the fixed default start date at
								// 00:00:00, which setSchedule recognises as immediate.
								startDate = getDefaultStartDate();
								endDate = null;
							}
						}

						// The selected every-radio picks hours/minutes or days; the day count is
						// taken from the days editor's minute field.
						if(everyHHMMCB.getState()==true){

							m_Schedule.InitOnHoursMinutesInterval(
									startDate,
									endDate,
									m_endExecutionCB.getState(),
									cal.getHours(), 
									cal1.getMinutes(), 
									gmt, 
									offset );
						}
						else {

							m_Schedule.InitOnDaysInterval(
									startDate,
									endDate,
									m_endExecutionCB.getState(),
									cal2.getMinutes(),
									gmt,
									offset );
						}

					}
					else
						if( OnDayOfWeekCB.getState() ==true ){

							// Weekday and month-day flags are read straight from the checkboxes at
							// matching indexes.
							boolean[] weekly = new boolean[7];
							int i=0;

							for( i=0;i<7;i++ ){

								weekly[ i ] = m_Weekly[ i ].getState();
							}

							m_Schedule.InitOnDaysOfWeek(
									startDate, 
									endDate, 
									m_endExecutionCB.getState(),
									weekly,
									gmt,
									offset );

						}
						else
							if( OnDayOfMonthCB.getState() ==true ){

								// 31 flags, index 0 being day 1.
								boolean[] monthly = new boolean[31];
								int i=0;

								for( i=0;i<31;i++ ){

									monthly[ i ] = m_Monthly[ i ].getState();
								}

								m_Schedule.InitOnDaysOfMonth(
										startDate,
										endDate, 
										m_endExecutionCB.getState(),
										monthly,
										gmt,
										offset );

							}
							else if (CustomCB.getState() == true )
								m_Schedule.InitImmediate();
		}
		else {

			// Uninitialized default: jobs run immediately; events get the same 5-minute interval
			// preset as internal_init.
			if (scheduleType == JOB_SCHEDULE)
				m_Schedule.InitImmediate();
			else
				m_Schedule.InitOnHoursMinutesInterval(
						getDefaultStartDate(),
						null,
						false,
						0, 5, 
						false, 
						0);
		}

		// Returns the same object passed to setSchedule or created in internal_init, now
		// re-initialized.
		return m_Schedule;
	}

	public boolean isFixitJob()
	{
		// Refreshes the flag from the checkbox, so the result follows the current UI; AsFixitJobCB
		// exists only for job schedules.
		fixitJobEnabled = AsFixitJobCB.getState();
		return fixitJobEnabled;
	}

	/**
	 * Only records the flag; the fixit card is shown by setSchedule or itemStateChanged.
	 */
	public void setIsFixitJob( boolean isFixitJob )
	{
		fixitJobEnabled = isFixitJob;
	}



	/**
	 * Falls back to 0, the immediate mode, if getRepeat throws.
	 */
	protected int getRepeatMode() {

		int[] repeat = new int[1];
		repeat[0] = 0;
		try {

			m_Schedule.getRepeat( repeat );
		}
		catch( VtaScheduleErrorException pe ) { }

		return repeat[0];
	}

	/**
	 * Disables start and end editors and the end checkbox; labels and the time-zone label keep
	 * their state.
	 */
	protected void EnableDisableControlsForImmediately(){
		if (scheduleType == EVENT_SCHEDULE) return; // never enter this code for event schedules

		m_startTimeDE.setEnabled( false );
		m_startDateDE.setEnabled( false );
		m_endExecutionCB.setEnabled( false );
		m_endTimeDE.setEnabled( false );
		m_endDateDE.setEnabled( false );
	}

	/**
	 * Start controls enabled and end editors disabled, since a one-time run has no end.
	 */
	protected void EnableDisableControlsForOnce(){
		if (scheduleType == EVENT_SCHEDULE) return; // never enter this code for event schedules
		m_startExecutionL.setEnabled( true );
		m_startExecutionTimeL.setEnabled( true );
		m_startTimeDE.setEnabled( true );
		m_startExecutionDateL.setEnabled( true );
		m_startDateDE.setEnabled( true );

		m_startDateDE.setEnabled( true );
		m_endExecutionCB.setEnabled( false );
		m_endExecutionTimeL.setEnabled( true );
		m_endTimeDE.setEnabled( false );
		m_endExecutionDateL.setEnabled( true );
		m_endDateDE.setEnabled( false );
		m_timeZoneL.setEnabled( true );
	}

	/**
	 * control becomes the end checkbox's state for jobs, so calling this overwrites whatever end
	 * choice the user had. For events, the interval start editors are enabled only while the
	 * specific-time option is selected.
	 */
	protected void EnableDisableControlsForOnInterval(boolean control){

		if (scheduleType == EVENT_SCHEDULE) 
		{
			m_intervalImmediatelyCB.setEnabled(true);
			m_intervalSpecificTimeCB.setEnabled(true);

			m_intervalStTimeLB.setEnabled(true);
			m_intervalStDayLB.setEnabled(true);

			// This is the rule that keeps immediate event intervals from taking a start time.
			if (m_intervalSpecificTimeCB.getState())
			{
				m_intervalStTimeDE.setEnabled(true);
				m_intervalStDayDE.setEnabled(true);
			}
			else
			{
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);
			}
		}

		everyHHMMCB.setEnabled( true );
		everyDaysCB.setEnabled( true );
		m_startExecutionL.setEnabled( true );
		m_startExecutionTimeL.setEnabled( true );
		m_startTimeDE.setEnabled( true );
		m_startExecutionDateL.setEnabled( true );
		m_startDateDE.setEnabled( true );

		// End controls exist only for jobs.
		if (scheduleType == JOB_SCHEDULE) 
		{
			m_endExecutionCB.setEnabled( true );
			m_endExecutionCB.setState( control );
		}

		m_timeZoneL.setEnabled( true );
	}

	/**
	 * control drives the end editors for jobs; hours and minutes are editable and the days editor
	 * is locked.
	 */
	protected void EnableDisableControlsForHHMMSS( boolean control ){

		if (scheduleType == JOB_SCHEDULE)
		{
			m_endExecutionDateL.setEnabled( true );
			m_endDateDE.setEnabled( control );
			m_endExecutionTimeL.setEnabled( true );
			m_endTimeDE.setEnabled( control );
		}

		// Only one interval row is editable at a time, mirroring the everyCBG selection.
		m_HoursDE.setEnabled( true );
		m_MinutesDE.setEnabled( true );
		m_DaysDE.setEnabled( false );
	}

	/**
	 * Inverse of EnableDisableControlsForHHMMSS: days editable, hours and minutes locked.
	 */
	protected void EnableDisableControlsForDaily(  boolean control ){

		if (scheduleType == JOB_SCHEDULE)
		{
			m_endExecutionDateL.setEnabled( true );
			m_endDateDE.setEnabled( control );
			m_endExecutionTimeL.setEnabled( true );
			m_endTimeDE.setEnabled( control );
		}

		m_HoursDE.setEnabled( false );
		m_MinutesDE.setEnabled( false );
		m_DaysDE.setEnabled(  true );
	}

	/**
	 * Reuses the interval enabling for the start and end checkbox, then makes the end editors
	 * follow control.
	 */
	protected void EnableDisableControlsForOnDayOfWeek(  boolean control ){

		EnableDisableControlsForOnInterval( control );

		if (scheduleType == JOB_SCHEDULE)
		{
			m_endExecutionDateL.setEnabled( true );
			m_endDateDE.setEnabled( control );
			m_endExecutionTimeL.setEnabled( true );
			m_endTimeDE.setEnabled( control );
		}
	}

	/**
	 * Same steps as the day-of-week variant.
	 */
	protected void EnableDisableControlsForOnDayOfMonth(  boolean control ){

		EnableDisableControlsForOnInterval( control );

		if (scheduleType == JOB_SCHEDULE)
		{
			m_endExecutionDateL.setEnabled( true );
			m_endDateDE.setEnabled( control );
			m_endExecutionTimeL.setEnabled( true );
			m_endTimeDE.setEnabled( control );
		}
	}

	/**
	 * Custom reuses the Immediately enable states.
	 */
	protected void EnableDisableControlsForCustom()  {

		EnableDisableControlsForImmediately();
	}

	/**
	 * The handler does not look at getStateChange, so the branch for a source runs for every item
	 * event that source sends.
	 */
	public void itemStateChanged( ItemEvent e ){

		// Event widgets switch upperRightPanel between interval-start and date/time cards;
		// toggling the interval start option only refreshes the editors' enable state.
		if (scheduleType == EVENT_SCHEDULE)
		{
			if (e.getSource() == OnIntervalCB)
				cardLayout.show(upperRightPanel, cardIntervalTime);
			else if (e.getSource() == OnDayOfWeekCB || e.getSource() == OnDayOfMonthCB)
				cardLayout.show(upperRightPanel, cardTime);
			else if (e.getSource() == m_intervalImmediatelyCB || e.getSource() == m_intervalSpecificTimeCB)
				EnableDisableControlsForOnInterval(false);
		}
		else if (scheduleType == JOB_SCHEDULE)
			cardLayout.show(upperRightPanel, cardTime);


		// For jobs, any event other than one from the fixit checkbox clears the fixit flag; the
		// fixit checkbox sets it and shows the fixit card after cardTime was shown above.
		if (scheduleType == JOB_SCHEDULE)
		{
			if( e.getSource() == AsFixitJobCB ){

				setIsFixitJob( true );
				cardLayout.show(workPanel, "Immediately" );
				cardLayout.show( upperRightPanel, cardFixitJob );
			}
			else
				setIsFixitJob( false );
		}

		// Each run-mode source sets its enable states and shows its workPanel card by the literal
		// card name.
		if( e.getSource() == ImmediatelyCB ){

			EnableDisableControlsForImmediately();
			cardLayout.show( workPanel, "Immediately" );
		}

		if( e.getSource() == OnceCB ){

			EnableDisableControlsForOnce();
			cardLayout.show( workPanel, "Once" );
		}

		if( e.getSource() == OnIntervalCB ){

			EnableDisableControlsForOnInterval( m_endExecutionCB.getState() );
			cardLayout.show( workPanel, "OnInterval" );
		}

		// The end editors follow the end checkbox's state; this checkbox is placed on a panel only
		// for jobs.
		if( e.getSource() == m_endExecutionCB ){

			m_endDateDE.setEnabled( m_endExecutionCB.getState() );
			m_endTimeDE.setEnabled( m_endExecutionCB.getState() );
		}

		// Switching between the every-radios keeps the current end choice.
		if( e.getSource() == everyHHMMCB ){

			EnableDisableControlsForHHMMSS( m_endExecutionCB.getState() );
		}

		if( e.getSource() == everyDaysCB ){

			EnableDisableControlsForDaily( m_endExecutionCB.getState() );
		}

		// Day-of-week and day-of-month reuse the end checkbox's current state.
		if( e.getSource() == OnDayOfWeekCB ){

			EnableDisableControlsForOnDayOfWeek(  m_endExecutionCB.getState() );
			cardLayout.show( workPanel, "OnDayOfWeek" );
		}

		if( e.getSource() == OnDayOfMonthCB ){

			EnableDisableControlsForOnDayOfMonth( m_endExecutionCB.getState() ) ;
			cardLayout.show( workPanel, "OnDayOfMonth" );
		}

		// Custom mode disables the time controls and enables the custom schedule text field.
		if ( e.getSource() == CustomCB ){

			timePanel.setEnabled( false );
			workPanel.setEnabled( false );
			m_startExecutionL.setEnabled( false );
			m_startTimeDE.setEnabled( false );
			m_endExecutionCB.setEnabled( false );
			m_endTimeDE.setEnabled( false );
			m_timeZoneCH.setEnabled(  false);
			m_timeZoneL.setEnabled(  false );
			m_TMPScheduleStringL.setEnabled ( true );
			m_TMPScheduleStringTF.setEnabled ( true );
			cardLayout.show( workPanel, "Custom" );
		}
	}

	/**
	 * Retrieves resource bundle object
	 * 
	 * @return resource bundle from which messages can be obtained
	 */ 
	public MessageBundle getResourceBundle(){
		// Returns the shared static bundle.
		return m_msgBundle;
	}

	/**
	 * Job-only radio buttons are skipped for events, where they are null.
	 */
	private void enableLeftPanel(boolean enabled){
		if (scheduleType == JOB_SCHEDULE)
		{
			ImmediatelyCB.setEnabled(enabled);
			OnceCB.setEnabled(enabled);
			AsFixitJobCB.setEnabled(enabled);
		}

		OnIntervalCB.setEnabled(enabled);
		OnDayOfWeekCB.setEnabled(enabled);
		OnDayOfMonthCB.setEnabled(enabled);
	}


	/**
	 * Uses the interval-start controls, which onCreatePage creates only for EVENT_SCHEDULE.
	 */
	private void enablePost81SchedulePanel(boolean enable){

		// While the widget is disabled only isPost81Schedule is recorded. enableRightPanel
		// applies it when the widget is enabled again.
		if (!schedulePanelEnabled) { isPost81Schedule = enable; return; }

		// Restricted mode: only an immediate on-interval schedule of 0 hours 5 minutes can remain,
		// so every other selection is reset.
		if (!enable){

			isPost81Schedule = false;
			// Both card panels are forced to the interval view.
			cardLayout.show(upperRightPanel, cardIntervalTime);
			cardLayout.show(workPanel, cardOnInterval);

			// select only first radio button
			OnIntervalCB.setEnabled(true);
			OnDayOfWeekCB.setEnabled(false);
			OnDayOfMonthCB.setEnabled(false);
			OnIntervalCB.setState(true);
			OnDayOfWeekCB.setState(false);
			OnDayOfMonthCB.setState(false);

			// enforce immediate scheduling option of job
			m_intervalStTimeDE.setEnabled(false);
			m_intervalStDayDE.setEnabled(false);
			m_intervalImmediatelyCB.setState(true);
			m_intervalSpecificTimeCB.setState(false);
			m_intervalImmediatelyCB.setEnabled(true);
			m_intervalSpecificTimeCB.setEnabled(false);
			m_intervalStDayDE.setCalendar(new VtaCalendar());
			m_intervalStTimeDE.setCalendar(new VtaCalendar());

			// select "every HH:MM" radio button
			everyHHMMCB.setState( true );
			everyDaysCB.setState( false ); // Only the Every HH:MM radio button should be checked
			EnableDisableControlsForHHMMSS(false);

			// de-select day-of-week
			for (int i = 0; i < m_Weekly.length; i++)
			{
				// Clearing the weekday and month-day checkboxes keeps no day selection around when
				// the restriction is later lifted.
				m_Weekly[i].setState(false);
			}

			// de-select day-of-month
			for (int j = 0; j < m_Monthly.length; j++)
			{
				m_Monthly[j].setState(false);
			}

			// for event scheduling, set to one 5 minutes immediate on-interval
			try {

				// Sets the interval editors to 5 minutes and 0 hours and 0 days, the same default
				// getSchedule returns before initialization.
				m_MinutesDE.setDateString("5");
				m_HoursDE.setDateString("0");
				m_DaysDE.setDateString("0");

			} 
			catch (Exception e) 
			{
				// A failure here is only traced; the editors may keep their previous values.
				VxxtTRACE.out( "Error re-setting sechdule to default values: " + e.getMessage() );
			}
		}
		else
		{
			// Lifting the restriction re-enables the other run modes and ties the start editors'
			// enablement to the immediate/specific choice.
			isPost81Schedule = true;
			OnIntervalCB.setEnabled(true);
			OnDayOfWeekCB.setEnabled(true);
			OnDayOfMonthCB.setEnabled(true);

			// immediate intervals settings cannot have specific times specified
			m_intervalImmediatelyCB.setEnabled(true);
			m_intervalSpecificTimeCB.setEnabled(true);
			// With immediately selected, the specific start editors stay disabled.
			if (m_intervalImmediatelyCB.getState())
			{
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);
			}
			else
			{
				m_intervalStTimeDE.setEnabled(true);
				m_intervalStDayDE.setEnabled(true);
			}
		}
	}

	/**
	 * Enables/disables the left and right panels of the widget.
	 *
	 * @param enable enable flag
	 */
	public void setEnabled(boolean enable)
	{
		// The flag must be recorded before the panels are enabled. enableRightPanel may call
		// enablePost81SchedulePanel, which only records the restriction while
		// schedulePanelEnabled is false.
		schedulePanelEnabled = enable;
		// The left panel is set first; enableRightPanel then relies on the flag recorded above.
		enableLeftPanel(enable);
		enableRightPanel(enable);
	}

	/**
	 * Enables/disables right panel only 
	 *  
	 * @param myEnable enable flag
	 */
	public void enableRightPanel(boolean myEnable)
	{

		// totally disable right panel
		if (!myEnable)
		{
			// Disabling turns off every right-hand input, guarding job-only and event-only
			// controls by scheduleType; labels are not changed.
			m_startTimeDE.setEnabled( false );
			m_startDateDE.setEnabled( false );
			if (scheduleType == JOB_SCHEDULE)
			{
				m_endExecutionCB.setEnabled( false );
				m_endTimeDE.setEnabled( false );
				m_endDateDE.setEnabled( false );
			}

			// The time-zone choice and the custom text field are disabled as well.
			m_timeZoneCH.setEnabled( false );
			m_TMPScheduleStringTF.setEnabled( false );

			if (scheduleType == EVENT_SCHEDULE)
			{
				m_intervalImmediatelyCB.setEnabled(false);
				m_intervalSpecificTimeCB.setEnabled(false);
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);
			}

			// All 7 weekday and 31 month-day checkboxes are disabled.
			for (int i = 0; i < m_Weekly.length; i++)
			{
				m_Weekly[i].setEnabled( false );
			}

			for (int i = 0; i < m_Monthly.length; i++)
			{
				m_Monthly[i].setEnabled( false );
			}

			everyHHMMCB.setEnabled( false );
			everyDaysCB.setEnabled( false );

			m_HoursDE.setEnabled( false );
			m_MinutesDE.setEnabled( false );
			m_DaysDE.setEnabled( false );

			// Returns before the selection-based enabling below.
			return;
		}

		// if event scheduler and post-81 panel is disabled, disable post 8.1 panel
		if ((scheduleType==EVENT_SCHEDULE) && (!isPost81Schedule))
		{
			// A restricted event widget re-applies the restriction instead of enabling the full
			// panel; schedulePanelEnabled is true at this point, so the restriction runs in full.
			enablePost81SchedulePanel(false);
			return;
		}

		// set misc controls when panel being enabled, depending
		// on what pushbuttons are selected, on end-execute, and daily interval
		// buttons

		boolean onEndExecute = false;
		// onEndExecute feeds every helper below, so end editors follow the end checkbox.
		if (m_endExecutionCB != null) 
			onEndExecute = m_endExecutionCB.getState();

		// The Immediately and Once helpers run first, and the interval, day-of-week and
		// day-of-month helpers run afterwards whatever button is selected, so their enable states
		// take effect last.
		if (scheduleType == JOB_SCHEDULE) 
		{
			if( ImmediatelyCB.getState() )
				EnableDisableControlsForImmediately();

			if( OnceCB.getState() )
				EnableDisableControlsForOnce();
		}

		// Applies the interval enabling, including the event start-option rule.
		EnableDisableControlsForOnInterval( onEndExecute );

		// The selected every-radio decides whether the hours/minutes editors or the days editor
		// are editable.
		if( everyHHMMCB.getState()==true )
			EnableDisableControlsForHHMMSS( onEndExecute );
		else
			EnableDisableControlsForDaily( onEndExecute );

		// The day-of-week and day-of-month helpers also re-enable all their checkboxes.
		EnableDisableControlsForOnDayOfWeek(  onEndExecute );
		for (int i = 0; i < m_Weekly.length; i++)
		{
			m_Weekly[i].setEnabled( true );
		}

		EnableDisableControlsForOnDayOfMonth(  onEndExecute ) ;
		for (int i = 0; i < m_Monthly.length; i++)
		{
			m_Monthly[i].setEnabled( true );
		}
	}

	/**
	 * Enables or restricts the post-8.1 scheduling options. When restricted,
	 * only an immediate on-interval schedule can be chosen.
	 *
	 * @param enable whether the post-8.1 options are enabled
	 *  
	 */
	public void setPost81SchedulePanel(boolean enable)
	{
		// Public entry point; while the widget is disabled the request is only recorded and takes
		// effect on the next setEnabled(true).
		enablePost81SchedulePanel(enable);
	}

	// -----------------------------------------------------------------
	// gets font with specified point size and ascent as close to passed
	// ascent value as possible
	// -----------------------------------------------------------------
	private Font getFontWithAscent(int pointSize, int ascent)
	{

		// Scans the toolkit's font names for the closest ascent match; the callers handle a null
		// result.
		Toolkit t = Toolkit.getDefaultToolkit();

		String[] fontList = t.getFontList();
		Font bestFont = null;
		int delta = Integer.MAX_VALUE;

		// With no font names, the loop does not run and null is returned.
		for (int i = 0; i < fontList.length; i++)
		{

			// Each candidate is the plain style at the requested point size.
			Font aFont = new Font(fontList[i], Font.PLAIN, pointSize);

			FontMetrics fm = t.getFontMetrics(aFont);
			int currentAscent = fm.getAscent();

			// Strict less-than keeps the first font on ties: with ascents 11, 13 and 12 against a
			// target of 12, the first is taken with delta 1, the second ties and is skipped, and
			// the third wins with delta 0.
			if (Math.abs(currentAscent - ascent) < delta)
			{
				delta = Math.abs(currentAscent - ascent);
				bestFont = aFont;
			}
		}

		// Returns the font with the smallest ascent difference found.
		return bestFont;
	}


	// returns 1-1-2000 static start date
	private VtaCalendar getDefaultStartDate()
	{

		VtaCalendar mycal = new VtaCalendar();
		// Time of day is 00:00:00, which setSchedule treats as the immediate event-interval case.
		mycal.set(2000, Calendar.JANUARY, 1, 0, 0, 0); 
		return mycal;
	}


	/**
	 * A DateEditor with a fixed size, used for all date, time and interval editors.
	 */
	private static class MyDateEditor extends DateEditor {

		/**
		 * Reference to the widget that created the editor.
		 */
		private final VtaScheduleWidget owner;

		private MyDateEditor(VtaScheduleWidget owner)
		{
			this.owner = owner;
		}

		/**
		 * Fixed preferred size of 40 by 20 pixels, whatever the content.
		 */
		public Dimension getPreferredSize() { return new Dimension(40, 20); }

		/**
		 * Minimum equals preferred, so layouts cannot shrink the editor below 40 by 20.
		 */
		public Dimension getMinimumSize() { return getPreferredSize();}
	}
}
