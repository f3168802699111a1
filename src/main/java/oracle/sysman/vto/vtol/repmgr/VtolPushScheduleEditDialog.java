/*
 * Modal dialog that edits one replication push schedule of a database link and writes the result
 * back. The constructor reads the database's NLS timestamp format, builds and lays out the
 * controls, then initializeDialog picks the version-dependent advanced options and
 * fillPushSchedule copies the stored RepPushSchedule into the controls, parsing its start date and
 * its "SYSDATE + n/unit" interval. A group of mutually exclusive checkboxes switches between no
 * schedule and periodic push, and itemStateChanged enables or disables the editors to match. On
 * OK, onOK rebuilds a RepPushSchedule from the controls and, only when isSamePushSchedule finds a
 * difference, stores it on the VbolDatabase at the given index and hands it to the parent panel.
 */
package oracle.sysman.vto.vtol.repmgr;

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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolPushScheduleEditDialog
extends BufferedDialog
implements ActionListener, WindowListener, ItemListener
{
	/**
	 * Initial dialog size in pixels, passed to setSize in the constructor; being static and
	 * non-final, a change here affects every dialog created afterwards.
	 */
	static int WIDTH = 380;
	static int HEIGHT= 400;

	private HelpButton        m_helpButton;
	private PushButton        m_OKButton;
	private PushButton        m_CancelButton;
	private LWLabel           nameDataLabel;
	private LWLabel           datatypeDataLabel;
	private EwtContainer        dataPanel;
	private EwtContainer        m_pagePanel;
	private LWCheckboxGroup  m_pushChkGrpBox;
	private LWCheckbox       m_pushOptChkbox;
	private LWCheckbox       m_ContinuousPushOptChkbox;
	private LWCheckbox       m_noPushScheduleOptChkbox;
	/**
	 * Holds the push start time; it starts at the current time and keeps it unless
	 * fillPushSchedule parses a stored start date.
	 */
	private DateEditor      m_pushStartDateEditor;
	private NumericSpinBox  m_pushIntervalSpinBox;
	private NumericSpinBox  m_pushDelaySecSpinBox;
	private LWChoice         m_pushIntervalUnitChoice;
	/**
	 * Java pattern the date editor uses for display; fillPushSchedule converts the
	 * database-formatted start date into this pattern before handing it to the editor.
	 */
	private SimpleDateFormat m_dateFormat;

	private LWCheckbox       m_stopOnErrorChkbox;
	private LWCheckbox       m_disableScheduleChkbox;
	private VtolDatabaseSchedulePage m_propertyPage;
	private LWTextField      m_intervalField;
	/**
	 * True when the stored interval could not be parsed into count and unit, so the free-text
	 * field replaces the spin box and unit choice; onOK reads this flag to decide where the
	 * interval comes from.
	 */
	private boolean          m_bIntervalVisible = false;
	private LWLabel        m_parallelProcessLabel ;
	private NumericSpinBox m_parallelProcessNumSpinBox;
	private LWLabel       m_batckSizeLabel ;
	private NumberTextField m_batchSizeField;
	private LWCheckbox     m_executeAsUserCB;

	
	/**
	 * Business object that supplies the NLS timestamp format and database version and receives the
	 * edited schedule in onOK.
	 */
	private VbolDatabase     m_vboObj;
	private int              m_index;     // schedule index.
	/**
	 * The schedule as it was when the dialog opened; it fills the controls, supplies the values
	 * kept for an unscheduled save, and is the baseline isSamePushSchedule compares against.
	 */
	private RepPushSchedule  m_pushSchedule;
	private VtolDatabasePushSchedulePanel m_parent;  // parent panel
	/**
	 * NLS timestamp format of the connected database, used to parse the stored start date; it must
	 * be set before initializeDialog runs.
	 */
	private String		     m_oracleDateFormat;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * Oracle date masks paired with Java patterns; JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 drives the
	 * date editor, and ORCL_STD_FORMAT matches the literal mask onOK uses to write the start date.
	 */
	public static final String ORCL_DATE_FORMAT = "DD/MM/YYYY HH12:MI PM";
	public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "dd/MM/yyyy hh:mm a";
	public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm:ss a";
	public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";
	public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";

	/**
	 * Creating the dialog also shows it; the index and parent are kept so onOK can write the new
	 * schedule back to the right slot and refresh the panel.
	 */
	public VtolPushScheduleEditDialog(BufferedFrame frame,
									  VbolDatabase    vboObj,
									  int             index,
									  RepPushSchedule pushSchedule,
									  VtolDatabasePushSchedulePanel parent)
	{
		// The final true makes the dialog modal; the title comes from the message bundle.
		super(frame, m_msgBundle.getMessage("8546", false), true);
		m_vboObj      = vboObj;
		m_index       = index;
		m_pushSchedule = pushSchedule;
		m_parent      = parent;
		// Read before the components are built because fillPushSchedule, reached through
		// initializeDialog, parses the stored start date with this format.
		m_oracleDateFormat = m_vboObj.getNLSTimestampFormat();

		// Order matters: the layout step places fields that createComponents assigns, and
		// initializeDialog sets visibility and values on controls that already sit in the layout.
		createComponents();
		layoutComponents();
		initializeDialog();
		addWindowListener(this);
		setHelpBook("master");
		setHelpTopic("VtolPushScheduleEditDialog");
		setSize(WIDTH,HEIGHT);
		WindowUtils.centerWindow(this, frame);
		show();
	}

	/**
	 * Builds every control with its range and default; listeners for the schedule checkboxes are
	 * attached later in initializeDialog.
	 */
	private void createComponents()
	{
		m_helpButton = new HelpButton();

		m_OKButton = new PushButton( m_msgBundle.getMessage("8581", false) );
		m_OKButton.addActionListener(this);
		m_OKButton.setDefault(true);
		m_CancelButton = new PushButton(m_msgBundle.getMessage("8582", false) );
		m_CancelButton.addActionListener(this);

	/********************************************************************************
	 * Build components
	 ********************************************************************************/
		m_pushChkGrpBox = new LWCheckboxGroup();
		// The three checkboxes share one group, so checking one clears the others; no schedule
		// starts selected.
		m_noPushScheduleOptChkbox = new LWCheckbox(m_msgBundle.getMessage("8531", false),
												   m_pushChkGrpBox,
												   true);
		m_ContinuousPushOptChkbox = new LWCheckbox(m_msgBundle.getMessage("8532", false),
												   m_pushChkGrpBox,
												   false);
		// The continuous option is hidden but stays in the group, so fillPushSchedule can still
		// select it for a stored continuous schedule and onOK then keeps that option.
		m_ContinuousPushOptChkbox.setVisible(false);
		
		m_pushOptChkbox = new LWCheckbox(m_msgBundle.getMessage("8533", false),
										 m_pushChkGrpBox,
										 false);


		Date date = new Date();
		Locale locale = Locale.getDefault();
		Calendar calendar = Calendar.getInstance(locale);

		// Built with the default locale, so month names in the editor follow the user's locale.
		m_dateFormat = new SimpleDateFormat(JAVA_EQUIVALENT_ORCL_DATE_FORMAT2, locale);
		m_pushStartDateEditor = new DateEditor(date, calendar, m_dateFormat);

		// Interval counts run from 0 to 500; the delay spin box accepts 0 to 60000 seconds.
		m_pushIntervalSpinBox = new NumericSpinBox(0,500);
		m_pushDelaySecSpinBox = new NumericSpinBox(0, 60000);
		m_pushIntervalUnitChoice = new LWChoice();
		// The item order defines indices 0 to 3 (days, hours, minutes, seconds) that onOK's switch
		// and fillPushSchedule's select calls depend on; reordering breaks both.
		m_pushIntervalUnitChoice.addItem("days");
		m_pushIntervalUnitChoice.addItem("hours");
		m_pushIntervalUnitChoice.addItem("minutes");
		m_pushIntervalUnitChoice.addItem("seconds");
		
		m_intervalField = new LWTextField();

		m_stopOnErrorChkbox    = new LWCheckbox(m_msgBundle.getMessage("8538", false),false);
		m_disableScheduleChkbox = new LWCheckbox(m_msgBundle.getMessage("8539", false),false);
		
		
		m_parallelProcessLabel = new LWLabel(m_msgBundle.getMessage("8537", false));
		// Degree of parallelism ranges from 0 to 100.
		m_parallelProcessNumSpinBox = new NumericSpinBox(0,100);
		// The batch size label is the bundle text with a colon appended.
		m_batckSizeLabel = new LWLabel(new StringBuffer()
									   .append(m_msgBundle.getMessage("3840", false))
									   .append(":")
									   .toString());
		m_batchSizeField = new NumberTextField();
		m_executeAsUserCB = new LWCheckbox(m_msgBundle.getMessage("3841", false));
	}
	
	
	/**
	 * Lays the schedule controls out in a grid: option checkboxes in rows 0 to 2, start time in
	 * row 3, interval in row 5, delay in row 7, advanced options in row 9 and a vertical spacer in
	 * row 13.
	 */
	private EwtContainer createMainPanel()
	{
		EwtContainer mainPanel = new EwtContainer();
		mainPanel.setLayout(new GridBagLayout());

		// push option checkboxes
		_addComponent(mainPanel, m_noPushScheduleOptChkbox,          // component to place
					  GridBagConstraints.NORTHWEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 1,                      // grid height,width
					  0, 0,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y

		_addComponent(mainPanel,
                  m_ContinuousPushOptChkbox,     // component to place
                  GridBagConstraints.WEST,       // anchor
                  GridBagConstraints.NONE,       // fill
                  1, 1,                          // grid height,width
                  0, 1,                          // grid x,y pos
                  new Insets(5, 5, 5, 5),        // insets
                  0, 0,                          // pad x, pad y
                  0, 0);                         // weight x, y

		_addComponent(mainPanel,
					  m_pushOptChkbox,          // component to place
					  GridBagConstraints.WEST,  // anchor
					  GridBagConstraints.NONE,       // fill
					  1, 1,                     // grid height,width
					  0, 2,                          // grid x,y pos
					  new Insets(5, 5, 5, 5),   // insets
					  0, 0,                     // pad x, pad y
					  0, 0);                    // weight x, y

		// Start Time Date Editor
		LWLabel startTimeLabel =
			new LWLabel(m_msgBundle.getMessage("8534", false));
		startTimeLabel.setLabelFor(m_pushStartDateEditor);

		_addComponent(mainPanel, startTimeLabel,                      // component
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 1,                      // height, width
					  0, 3,                      // pos x,y
					  new Insets(5, 19, 5, 5),   // insets
					  0, 0,
					  0, 0);

		// The date editor spans two columns so it lines up under the interval spin box and unit
		// choice.
		_addComponent(mainPanel, m_pushStartDateEditor,  // component
					  GridBagConstraints.WEST,  // anchor
					  GridBagConstraints.NONE,  // fill
					  1, 2,                   // height, width
					  1, 3,                   // pos x,y
					  new Insets(5, 5, 5, 5),   // insets
					  0, 0,
					  0, 0);

		// Set up the interval panel
		LWLabel intervalLabel =
			new LWLabel(m_msgBundle.getMessage("8535", false));
		intervalLabel.setLabelFor(m_pushIntervalSpinBox);
		intervalLabel.setLabelFor(m_intervalField);

		// The label indent of 19 pixels on the left sets these rows off under the option
		// checkboxes.
		_addComponent(mainPanel, intervalLabel,
					  GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1, 2,                      // height, width
					  0, 5,                      // pos x,y
					  new Insets(0, 19, 5, 5),   // insets
					  0, 0,
					  0, 0);

		_addComponent(mainPanel,
					  m_pushIntervalSpinBox,
					  GridBagConstraints.WEST,
					  GridBagConstraints.NONE,
					  1, 1,                    // height, width
					  1, 5,                    // pos x,y
					  new Insets(0, 5, 5, 5),  // insets
					  0, 0,                    // pad x, pad y
					  0, 0);                   // weight x, y

		// Shares cell (1,5) with the interval spin box; setIntervalVisible shows only one of the
		// two at a time.
		_addComponent(mainPanel,
					  m_intervalField,
					  GridBagConstraints.WEST,
					  GridBagConstraints.NONE,
					  1, 1,                    // height, width
					  1, 5,                    // pos x,y
					  new Insets(0, 5, 5, 5),  // insets
					  0, 0,                    // pad x, pad y
					  0, 0);                   // weight x, y

        _addComponent(mainPanel,
                      m_pushIntervalUnitChoice,
                      GridBagConstraints.WEST,        // anchor
                      GridBagConstraints.NONE,        // fill
                      1, 1,						  // dimensions (h,w)
                      2, 5,							  // position (x,y)
                      new Insets(0, 5, 5, 5),         // insets
                      0, 0,							  // padding (x, y)
                      0, 0);							  // weights (x, y)

        // Empty label with horizontal weight 1 soaks up extra width so the interval controls stay
        // packed to the left.
        _addComponent(mainPanel, new LWLabel(""),       // componenet
                      GridBagConstraints.WEST,        // anchor
                      GridBagConstraints.HORIZONTAL,  // fill
                      1, 1,                           // height, width
                      3, 5,                           // pos x,y
                      new Insets(0, 5, 5, 5),         // insets
                      0, 0,                           // pad x, pad y
                      1, 0);                          // weight x, y

	  // delay Seconds
		LWLabel delaySecLabel = new LWLabel(m_msgBundle.getMessage("8536", false));
		delaySecLabel.setLabelFor(m_pushDelaySecSpinBox);
		
		_addComponent(mainPanel, delaySecLabel, GridBagConstraints.WEST,
				  GridBagConstraints.NONE,
				  1, 1,                   
				  0, 7,                   
				  new Insets(0, 19, 5, 5),
				  0, 0,
				  0, 0);
		
		_addComponent(mainPanel,
					  m_pushDelaySecSpinBox,
					  GridBagConstraints.WEST,
					  GridBagConstraints.NONE,
					  1, 1,
					  1, 7,
					  new Insets(0, 5, 5, 5),
					  0, 0,
					  0, 0);
		
		
        // Advanced options: parallelism in row 0 for newer databases, batch size and
        // execute-as-user in row 2 for older ones, then stop-on-error and disable-schedule below;
        // initializeDialog hides whichever group does not apply.
        EwtContainer advanceOptionsPanel = new EwtContainer();
		advanceOptionsPanel.setLayout(new GridBagLayout());

		m_parallelProcessLabel.setLabelFor(m_parallelProcessNumSpinBox);
		_addComponent(advanceOptionsPanel, m_parallelProcessLabel,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  2, 2,                      // grid height,width
					  0, 0,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y

		_addComponent(advanceOptionsPanel, m_parallelProcessNumSpinBox,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 1,                      // grid height,width
					  2, 0,                      // grid x,y pos
					  new Insets(0, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y

		 // Horizontal spacer that keeps the parallelism controls left aligned.
		 _addComponent(advanceOptionsPanel, new LWLabel(""), 
					   GridBagConstraints.WEST,
					   GridBagConstraints.HORIZONTAL,
					   1, 1,                    // height, width
					   3, 0,                    // pos x,y
					   new Insets(0, 5, 5, 5),  // insets
					   0, 0,                    // pad x, pad y
					   1, 0);                   // weight x, y

		m_batckSizeLabel.setLabelFor(m_batchSizeField);
		_addComponent(advanceOptionsPanel, m_batckSizeLabel,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 1,                      // grid height,width
					  0, 2,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y

		_addComponent(advanceOptionsPanel, m_batchSizeField,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.HORIZONTAL,    // fill
					  1, 1,                      // grid height,width
					  1, 2,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y

		_addComponent(advanceOptionsPanel, m_executeAsUserCB,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.HORIZONTAL,    // fill
					  1, 1,                      // grid height,width
					  2, 2,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  1, 0);                     // weight x, y
		
		

		_addComponent(advanceOptionsPanel, m_stopOnErrorChkbox,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 2,                      // grid height,width
					  0, 3,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y

		_addComponent(advanceOptionsPanel, m_disableScheduleChkbox,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 2,                      // grid height,width
					  0, 5,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y
		

		// Draws a titled group box around the advanced options.
		advanceOptionsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("8540", false)));
		
		_addComponent(mainPanel, advanceOptionsPanel,          
					  GridBagConstraints.WEST, // anchor
					  GridBagConstraints.HORIZONTAL,    // fill
					  4, 4,                      // grid height,width
					  0, 9,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  1, 0);                     // weight x, y


        // Spacer with vertical weight 1 takes any extra height, so the controls stay at the top of
        // the panel.
        _addComponent(mainPanel, new LWLabel(""),       // componenet
                      GridBagConstraints.WEST,        // anchor
                      GridBagConstraints.HORIZONTAL,  // fill
                      1, 1,                           // height, width
                      0, 13,                           // pos x,y
                      new Insets(0, 0, 0, 0),         // insets
                      0, 0,                           // pad x, pad y
                      0, 1);                          // weight x, y

		// The link name goes in as the single message argument, so the group title names the
		// database link being edited.
		Object[] msgArgs = new Object[1];
		msgArgs[0]= m_pushSchedule.dbLink;
		mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("8541", false, msgArgs)));
		// Default to the spin box and unit choice; fillPushSchedule switches to the free-text
		// field only when the stored interval cannot be parsed.
		setIntervalVisible(false);
		
		return mainPanel;

	}

	/**
	 * Buttons are added in the order OK, Cancel, Help.
	 */
	private VtxButtonPanel createButtonPanel()
	{
		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		buttonPanel.setShowSeparator(false);

		buttonPanel.add(m_OKButton);
		buttonPanel.add(m_CancelButton);
		buttonPanel.add(m_helpButton);

		return buttonPanel;
	}

	/**
	 * Stacks an empty label row as a top margin, the main panel in the centre and the buttons at
	 * the bottom.
	 */
	private void layoutComponents()
	{

		EwtContainer basePanel = new EwtContainer();
		basePanel.setLayout(new BorderLayout());
		add(basePanel);

		EwtContainer labelPanel = new EwtContainer();
		labelPanel.setLayout(new GridBagLayout());
		_addComponent(labelPanel,
					  new LWLabel( "" ),
					  GridBagConstraints.WEST,       // anchor
					  GridBagConstraints.NONE,    // fill
					  1, 1,                      // grid height,width
					  0, 0,                      // grid x,y pos
					  new Insets(5, 5, 5, 5),    // insets
					  0, 0,                      // pad x, pad y
					  0, 0);                     // weight x, y
		basePanel.add(labelPanel, BorderLayout.NORTH);
		basePanel.add(createMainPanel(), BorderLayout.CENTER);
		basePanel.add(createButtonPanel(), BorderLayout.SOUTH);

	}

    /**
     * OK always disposes after onOK, even when onOK reported an error, so a failed save still
     * closes the dialog.
     */
    public void actionPerformed(ActionEvent ev)
	{
        if (ev.getSource() == m_OKButton)
		{
			onOK();
			dispose();
        }

        if (ev.getSource() == m_CancelButton)
		{
			dispose();
        }
    }
	
	/**
	 * Each selection change in the group enables the schedule editors for a scheduling option and
	 * disables them for no schedule; the listener is only attached to the three option checkboxes.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		 if (e.getSource() == m_noPushScheduleOptChkbox)
		 {
			 // The editors are enabled exactly when the no-schedule box is not checked.
			 enableDisableControlsForPushScheduling(!m_noPushScheduleOptChkbox.getState());
		 } else if (e.getSource() == m_ContinuousPushOptChkbox) {
			 setContinuousPushOption();
			 enableDisableControlsForPushScheduling(m_ContinuousPushOptChkbox.getState());
		 }
		 else if (e.getSource() == m_pushOptChkbox)
		 {
			 enableDisableControlsForPushScheduling(m_pushOptChkbox.getState());
		 }
	}


	/**
	 * Preset for continuous push: an interval of 18 minutes (index 2 of the unit list) and a delay
	 * of 1200 seconds, which onOK turns into "sysdate + 18/(60*24)".
	 */
	private void setContinuousPushOption(){
		m_pushIntervalSpinBox.setIntValue(18);
		m_pushIntervalUnitChoice.select(2);
		m_pushDelaySecSpinBox.setIntValue(1200);
	}
	/*****************************************************************
	 *  Method: onOK
	 *
	 *  OK button pressed
	 ******************************************************************/
	private void onOK()
	{
		// The schedule is written out as scheduled whenever the no-schedule box is unchecked.
		boolean        bPushSchedule = !m_noPushScheduleOptChkbox.getState();

		// Left null; only its static constants are read through it below.
		PushScheduleOption optPushScheduleOption = null;
		String         startDate ="";
		String         interval  = "";
		int            delaySeconds = 0;
		int	       parallelism    = 0;
		boolean        bStopOnError = false;
		boolean        bScheduleEnabled = false;
	        int               batchSize = 0;
		boolean        bExecuteAsUser = false;
		String         jobNo = "";
		String         jobOwner = "";

		RepPushSchedule schedule = null;
		
		if(bPushSchedule)
		{
			try{
				// The start date is always written in the fixed DD-MM-YYYY HH24:MI:SS mask,
				// independent of the editor's display pattern; if the mask is rejected the failure
				// is traced and startDate stays empty.
				OracleDateFormat oraDtFormat = new OracleDateFormat("DD-MM-YYYY HH24:MI:SS");
				startDate = oraDtFormat.format(m_pushStartDateEditor.getDate());
			}catch(BadOracleDateFormatException ex){
				VxxtTRACE.out(new StringBuffer()
							  .append("Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: ")
							  .append(ex)
							  .toString());
			}

		    interval  = "";
			// A free-text interval that could not be parsed on load is passed back unchanged.
			if(m_bIntervalVisible)
			{
				interval = m_intervalField.getText();
			}else {
				// Builds an Oracle date expression from count and unit; for example 2 with hours
				// gives "sysdate + 2/24" and 30 with seconds gives "sysdate + 30/(60*60*24)". Any
				// other index leaves the interval empty.
				switch ( m_pushIntervalUnitChoice.getSelectedIndex()) {
				case 0 : // Day
					interval = "sysdate + "+m_pushIntervalSpinBox.getIntValue(); 
					break;
				case 1 : //Hour
					interval  = "sysdate + " + m_pushIntervalSpinBox.getIntValue()+"/24" ;
					break;
				case 2 : //Minute
					interval  =  "sysdate + " + m_pushIntervalSpinBox.getIntValue()+"/(60*24)";
					break;
				case 3 : // Second
					interval  = "sysdate + " + m_pushIntervalSpinBox.getIntValue()+"/(60*60*24)";
					break;
				default :
					break;
				}
			}

			delaySeconds  = m_pushDelaySecSpinBox.getIntValue();
			parallelism    = m_parallelProcessNumSpinBox.getIntValue();
			bStopOnError   = m_stopOnErrorChkbox.getState();
			// The checkbox asks whether to disable the schedule, so the enabled flag is its
			// negation.
			bScheduleEnabled = !m_disableScheduleChkbox.getState();
			// Job number and owner are carried over from the stored schedule, since the dialog has
			// no editor for them.
			jobNo = m_pushSchedule.jobNo;
			jobOwner = m_pushSchedule.jobOwner;
			bExecuteAsUser = m_executeAsUserCB.getState();
			
			// When the batch size text is empty or not an integer, the stored batch size is kept.
			// This runs for every scheduled save, even when the batch
			// size field is hidden.
			try{
				batchSize = (new Integer(m_batchSizeField.getText())).intValue();
			}catch(NumberFormatException ex){
				batchSize = m_pushSchedule.batchSize;
			}
			// The option is continuous push only when the hidden continuous box was selected by
			// fillPushSchedule; otherwise periodic push.
			schedule = new RepPushSchedule(m_pushSchedule.dbLink,
						       m_ContinuousPushOptChkbox.getState() ? PushScheduleOption.ContinousPush : optPushScheduleOption.PeriodicPush,
						       startDate, interval,  delaySeconds, 
									 parallelism, bStopOnError,
						       bScheduleEnabled, jobNo, jobOwner, bExecuteAsUser, batchSize);
		}
		else {
			// Unscheduling keeps every stored value except the option, and blanks the job number
			// and owner.
			schedule = new RepPushSchedule(m_pushSchedule.dbLink,
						       optPushScheduleOption.NotScheduled,
						       (m_pushSchedule.startDate),
									(m_pushSchedule.interval),
							 		(m_pushSchedule.delaySeconds),
						       (m_pushSchedule.parallelism),
						       (m_pushSchedule.bStopOnError),
						       (m_pushSchedule.bScheduleEnabled),
									"",
									"",
									(m_pushSchedule.bExecuteAsUser),
							 		(m_pushSchedule.batchSize));
		}
		// Writes only when something changed: first to the business object at m_index, then to the
		// parent panel. If the business object throws VboInsufficientInitException an error
		// message is shown and the parent is not updated.
		if(!isSamePushSchedule(schedule))
		{
			try{
				m_vboObj.setPushSchedule(m_index, schedule);
				m_parent.updatePushSchedule(schedule);
			}catch (VboInsufficientInitException exception) {
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
								 m_msgBundle.getMessage("2003", false));
			}
		}
	}

	
	/**
	 * Listeners are attached before the controls are filled, and the advanced options are switched
	 * by database version.
	 */
	private void initializeDialog() {
		m_noPushScheduleOptChkbox.addItemListener(this);
		m_ContinuousPushOptChkbox.addItemListener(this);
		m_pushOptChkbox.addItemListener(this);

		// Starts true so that, if the version lookup fails and its error is displayed, the dialog
		// falls back to the layout for 8.0 and later.
		boolean bVersionGT80 = true;
		try{
			// compareDatabaseProductVersionTo returns zero or more for 8.0 and later; those
			// versions get parallelism, older ones get batch size and execute-as-user.
			bVersionGT80 = m_vboObj.compareDatabaseProductVersionTo("8.0") >= 0?true:false;
		}catch(VdbLostConnectionException ex){
			VtolUtility.displayError(
								 VtxWindowsUtil.getFrame(this),
								 ex.reason);
		}catch(VdbSQLException ex){
			VtolUtility.displayError(
									 VtxWindowsUtil.getFrame(this),
									 ex.reason);
		}

		if(bVersionGT80){
			m_parallelProcessLabel.setVisible(true);
			m_parallelProcessNumSpinBox.setVisible(true);
			m_batckSizeLabel.setVisible(false);
			m_batchSizeField.setVisible(false);
			m_executeAsUserCB.setVisible(false);
		}else{
			m_parallelProcessLabel.setVisible(false);
			m_parallelProcessNumSpinBox.setVisible(false);
			m_batckSizeLabel.setVisible(true);
			m_batchSizeField.setVisible(true);
			m_executeAsUserCB.setVisible(true);
		}
			
		fillPushSchedule();
	}
	
	/**
	 * Copies the stored schedule into the controls; bCheckBox records whether it is scheduled, and
	 * most fields are loaded only in that case, so an unscheduled schedule leaves them at their
	 * construction defaults.
	 */
	private void fillPushSchedule()
	{
		boolean bCheckBox = false;
		// A null schedule or NotScheduled selects the no-schedule box; any other option selects
		// continuous or periodic push and enables the editors.
		if((m_pushSchedule!=null) && (m_pushSchedule.schOption!= PushScheduleOption.NotScheduled))
		{
			m_noPushScheduleOptChkbox.setState(false);
			if((m_pushSchedule.schOption == PushScheduleOption.ContinousPush)){
				m_pushOptChkbox.setState(false);
				m_ContinuousPushOptChkbox.setState(true);
			}else{
				m_pushOptChkbox.setState(true);
				m_ContinuousPushOptChkbox.setState(false);
			}
			
			// The editors are enabled or disabled here explicitly, without relying on the item
			// listener.
			enableDisableControlsForPushScheduling(true);
			bCheckBox = true;
		}else{
			m_noPushScheduleOptChkbox.setState(true);
			m_pushOptChkbox.setState(false);
			m_ContinuousPushOptChkbox.setState(false);
			enableDisableControlsForPushScheduling(false);	
			bCheckBox = false;
		}

		if(bCheckBox){
			String startDate = m_pushSchedule.startDate;
			// An empty stored start date leaves the editor at the current time it was created
			// with.
			if(!startDate.equals(""))
			{
				try{
					OracleDateFormat orcleStdDateFormat = new OracleDateFormat(m_oracleDateFormat);
					
					// The stored date is parsed with the database NLS format, then reformatted
					// into the editor's Java pattern; on a parse failure the error is traced and
					// the editor keeps the current time.
					Date convertedDate = orcleStdDateFormat.parse(startDate);
					String adfStartDate = m_dateFormat.format(convertedDate);
					m_pushStartDateEditor.setDateString(adfStartDate);

				}catch(java.text.ParseException exception){
					VxxtTRACE.out("date is not in the right format");
				}catch(BadOracleDateFormatException ex){
					VxxtTRACE.out(new StringBuffer()
								  .append("Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: ")
								  .append(ex)
								  .toString());
				}
			}
		}

		if(bCheckBox) {
			// Interval expression of the form "SYSDATE + n[/unit]"
			String interval  = m_pushSchedule.interval.toUpperCase().trim();
			if(!interval.equals(""))
			{
				try{
					// Takes the text after SYSDATE, trims it, drops the operator character and
					// trims again; for example "SYSDATE + 1/24" leaves "1/24", and "SYSDATE + 7"
					// leaves "7".
					String temp = interval.substring(interval.indexOf("SYSDATE")+
													"SYSDATE".length()).trim().substring(1).trim();

					int lastindex = temp.indexOf("/");
					// With no slash the count is in days; otherwise the part before the slash is
					// the count and the part after it picks the unit.
					if(lastindex==-1){
						m_pushIntervalSpinBox.setIntValue( Integer.parseInt(temp));
						m_pushIntervalUnitChoice.select(0);
					}else{
						m_pushIntervalSpinBox.setIntValue( Integer.parseInt(temp.substring(0, lastindex).trim()));
						String unit = temp.substring(lastindex+1).trim();
						if(unit.equals("24")){
							m_pushIntervalUnitChoice.select(1);
						}else if(unit.equals("(60*24)")||unit.equals("1440")){
							m_pushIntervalUnitChoice.select(2);
						}else if(unit.equals("(60*60*24)")||unit.equals("86400")){
							m_pushIntervalUnitChoice.select(3);
						}else{
							// An unknown divisor such as "SYSDATE + 7/2" is routed to the same
							// fallback as a non-numeric count, so the raw interval is shown in the
							// text field.
							throw new NumberFormatException(unit);
						}
					}
					// Reached only when both count and unit were recognised, so the spin box and
					// unit choice are shown.
					setIntervalVisible(false);
				}catch(NumberFormatException exception){
					//Something else, directly set expression field
					m_intervalField.setText(m_pushSchedule.interval);
					setIntervalVisible(true);
				}
			}
		}

		if(bCheckBox){
			int delaySeconds  = m_pushSchedule.delaySeconds;
			m_pushDelaySecSpinBox.setIntValue(delaySeconds);
		}
		
		if(bCheckBox)
		{
			int parallelism  = m_pushSchedule.parallelism;
			m_parallelProcessNumSpinBox.setIntValue(parallelism);
		}

		// Batch size and execute-as-user are loaded even for an unscheduled schedule, unlike the
		// other fields.
		m_batchSizeField.setText(new StringBuffer().append("").append(m_pushSchedule.batchSize).toString());
		m_executeAsUserCB.setState(m_pushSchedule.bExecuteAsUser);
		if(bCheckBox){
			boolean bStopOnError  = m_pushSchedule.bStopOnError;
			m_stopOnErrorChkbox.setState(bStopOnError);
		}
		
		if(bCheckBox){
			boolean bScheduleEnabled  = m_pushSchedule.bScheduleEnabled;
			// The stored flag means enabled, while the checkbox means disabled, so the value is
			// inverted.
			m_disableScheduleChkbox.setState(!bScheduleEnabled);
		}
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * Closing the window discards edits just like Cancel.
	 */
	public void windowClosing(WindowEvent e)
	{
		dispose();
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}


	/********************************************************************
	 * Helper method for adding components to a panel.
	 *
	 * @param   cont        A Container to add component to
	 * @param   component   The component to add
	 * @param   anchor      Where component is anchored (e.g.
	 *                      GridBagConstraints.WEST). Determines placement
	 *                      of component within its container.
	 * @param   fill        How to fill component area, e.g.
	 *                      GridBagConstraints.NONE. Controls growth.
	 * @param   gridheight  Grid y height
	 * @param   gridwidth   Grid x width
	 * @param   gridx       x-position in gridded layout
	 * @param   gridy       y-position in gridded layout
	 * @param   insets      Insets
	 * @param   ipadx       Padding along x
	 * @param   ipady       Padding along y
	 * @param   weightx     Growth weight along x
	 * @param   weighty     Growth weight along y
	 *******************************************************************/
	protected void _addComponent (Container cont, Component component,
								  int anchor, int fill,
								  int gridheight, int gridwidth,
								  int gridx, int gridy,
								  Insets insets, int ipadx, int ipady,
								  double weightx, double weighty)
	{

		// The cast requires the container's layout to be a GridBagLayout, so each panel sets that
		// layout before any component is added.
		GridBagLayout layout = (GridBagLayout)cont.getLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.anchor    = anchor;
		constraints.fill      = fill;
		constraints.gridheight = gridheight;
		constraints.gridwidth = gridwidth;
		constraints.gridx     = gridx;
		constraints.gridy     = gridy;
		constraints.insets    = insets;
		constraints.ipadx     = ipadx;
		constraints.ipady     = ipady;
		constraints.weightx   = weightx;
		constraints.weighty   = weighty;

		// Constraints are registered on the layout before the component is added to the container.
		layout.setConstraints(component, constraints);
		cont.add(component);
	}
	
	/**
	 * The parameter shadows the field, hence the explicit this; the free-text field and the spin
	 * box with its unit choice are always shown in opposite states.
	 */
	private void setIntervalVisible(boolean m_bIntervalVisible) {
			this.m_bIntervalVisible = m_bIntervalVisible;
			m_intervalField.setVisible(m_bIntervalVisible);
			m_pushIntervalSpinBox.setVisible(!m_bIntervalVisible);
			m_pushIntervalUnitChoice.setVisible(!m_bIntervalVisible);
	}
	
	/**
	 * Enables or disables every schedule editor together, including ones hidden by version or
	 * interval mode, so visibility and enablement stay independent.
	 */
	private void enableDisableControlsForPushScheduling(boolean bFlag)
	{
		m_pushStartDateEditor.setEnabled(bFlag);
		m_pushIntervalSpinBox.setEnabled(bFlag);
		m_pushIntervalUnitChoice.setEnabled(bFlag);
		m_intervalField.setEnabled(bFlag);
		m_pushDelaySecSpinBox.setEnabled(bFlag);
		m_parallelProcessNumSpinBox.setEnabled(bFlag);
		m_stopOnErrorChkbox.setEnabled(bFlag);
		m_disableScheduleChkbox.setEnabled(bFlag);
		m_batchSizeField.setEnabled(bFlag);
		m_executeAsUserCB.setEnabled(bFlag);
	}
	

	/**
	 * Returns true when the new schedule matches the stored one, letting onOK skip the write. Two
	 * unscheduled schedules count as equal whatever their other fields hold; otherwise every field
	 * is compared, with start dates and intervals compared ignoring case.
	 */
	private boolean isSamePushSchedule(RepPushSchedule schedule)
	{
				boolean isSame = true;
				
				String interval_db_table = null;
				String interval_db_view = null;

				if((schedule.schOption == m_pushSchedule.schOption)&&
				   (schedule.schOption == PushScheduleOption.NotScheduled))
				{
					isSame = true;
					
				}else{

					interval_db_table = m_pushSchedule.interval.trim();
					if(interval_db_table.startsWith("/*"))
					{
						int endIndex = interval_db_table.indexOf("*/");
						if(endIndex>=0){
							interval_db_table = interval_db_table.substring(endIndex+2).trim();
						}
					}

					interval_db_view = schedule.interval.trim();

					if(interval_db_view.startsWith("/*"))
					{
						int endIndex = interval_db_view.indexOf("*/");
						if(endIndex>=0){
							interval_db_view = interval_db_view.substring(endIndex+2).trim();
						}
					}
					
					if ((m_pushSchedule.schOption == PushScheduleOption.NotScheduled)&&
						(schedule.schOption == PushScheduleOption.NotScheduled))
					{
						isSame = true;
					}
					else if((m_pushSchedule.schOption != schedule.schOption)||
						(!m_pushSchedule.startDate.equalsIgnoreCase(schedule.startDate))||
						!interval_db_table.equalsIgnoreCase(interval_db_view)||
						(m_pushSchedule.delaySeconds != schedule.delaySeconds)||
						(m_pushSchedule.parallelism != schedule.parallelism)||
						(m_pushSchedule.bStopOnError != schedule.bStopOnError)||
						(m_pushSchedule.bScheduleEnabled != schedule.bScheduleEnabled) ||
						!m_pushSchedule.jobNo.equals(schedule.jobNo)||
						!m_pushSchedule.jobOwner.equals(schedule.jobOwner)||
						(m_pushSchedule.bExecuteAsUser != schedule.bExecuteAsUser) ||
						(m_pushSchedule.batchSize != schedule.batchSize) ){
						isSame = false;	
					}
			}

		return isSame;
	}
		
}
