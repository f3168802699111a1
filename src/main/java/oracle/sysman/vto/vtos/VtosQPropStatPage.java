/*
 * Builds and refreshes a property page that shows propagation schedule statistics and last-failure
 * details for one queue, read from the VbosQueue held in _vboobj. The mode given to the
 * constructor picks what onCreatePage builds: statistics, errors, or both plus a choice of
 * database links. Data flows from _vboobj.getPropStats through updateUI into _populateStats, which
 * switches CardLayout cards and fills read-only text fields by fixed array positions. Refreshing
 * is driven by showing the page: componentShown starts a Timer whose run method re-reads the
 * selected link and reschedules itself until the page is no longer visible. The controls created
 * in onCreatePage must exist before initializePage, componentShown or any refresh touches them.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.timer.Timer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for the schedule choice, the three radio checkboxes and its own
 * visibility, and as the Runnable that its refresh Timer calls.
 */
public class VtosQPropStatPage
    extends VtoDBPropertyPage
    implements ItemListener, ComponentListener, Runnable
{
    /**
     * One GridBagLayout instance, replaced in onCreatePage and then set on the page itself and on
     * every grid panel built here, so all of them share it.
     */
    private GridBagLayout       _gbl = new GridBagLayout();
    /**
     * Queue whose statistics are shown; set by the constructor or by setObject, which narrows a
     * generic VboObject to VbosQueue.
     */
    private VbosQueue           _vboobj;

    /**
     * Created only in DISPLAY_STATISTICS_N_ERRORS mode; after the page is shown it lists the
     * scheduled link names, and its selected item is the link whose statistics are displayed.
     */
    private LWChoice            _scheduleChoice;

    /**
     * Group box using a CardLayout with the running, stopped and unscheduled cards; it exists only
     * when the mode is not DISPLAY_ERRORS.
     */
    private EwtContainer        _schedulePanel;

    private GroupBoxContainer   _statGroup;
    /**
     * Radio checkboxes sharing one LWCheckboxGroup; their item events pick the card shown in
     * _statPanel.
     */
    private LWCheckbox          _overallCB;
    private LWCheckbox          _maximumCB;
    private LWCheckbox          _averageCB;
    /**
     * CardLayout holder for the overall, maximum and average cards.
     */
    private EwtContainer        _statPanel;
    private EwtContainer        _runningPanel;
    private EwtContainer        _stoppedPanel;
    private EwtContainer        _unscheduledPanel;
    /**
     * Built only when the mode is not DISPLAY_STATISTICS; hidden whenever no usable statistics
     * array comes back.
     */
    private EwtContainer        _failurePanel;

    /**
     * Read-only output fields; every refresh overwrites them from the statistics array, and the
     * fields of any part the mode did not build stay null.
     */
    private LWTextField         _starttimeFI;
    private LWTextField         _processnameFI;
    private LWTextField         _sessionidFI;
    private LWTextField         _opsinstanceFI;
    private LWTextField         _lastruntimeFI;
    private LWTextField         _nextruntimeFI;
    private LWTextField         _totalmsgFI;
    private LWTextField         _totalbyteFI;
    private LWTextField         _totaltimeFI;
    private LWTextField         _maxmsgFI;
    private LWTextField         _maxbyteFI;
    private LWTextField         _avemsgFI;
    private LWTextField         _avebyteFI;
    private LWTextField         _avetimeFI;
    private LWTextField         _failcntFI;
    private LWTextField         _failtimeFI;
    private LWTextArea          _failmsgTA;

    /**
     * Card names for _statPanel; each is used both when its card is added and when
     * _selectedStatChoice shows it.
     */
    private static final String _OVERALL       = "overall";
    private static final String _MAXIMUM       = "maximum";
    private static final String _AVERAGE       = "average";

    /**
     * Card names for _schedulePanel, also added as the first schedule choice items, which
     * _fillAvailableDBLinks removes.
     */
    private static final String _RUNNING       = "running";
    private static final String _STOPPED       = "stopped";
    private static final String _UNSCHEDULED   = "unscheduled";

    /**
     * Null until componentShown creates it, and set back to null by run once the page is found
     * hidden.
     */
    private Timer _timer;
    /**
     * Delay passed to Timer.schedule before each refresh.
     */
    private static final int _REFRESH_PERIOD = 5000;

	/**
	 * Values for m_mode: 0 builds statistics only, 1 errors only, and 2 both plus the link choice.
	 * The code tests them with == and !=, so any other value builds the statistic and error parts
	 * but no link choice.
	 */
	static public int DISPLAY_STATISTICS = 0;
	static public int DISPLAY_ERRORS = 1;
	static public int DISPLAY_STATISTICS_N_ERRORS = 2;


	/**
	 * Display mode fixed at construction; it decides which parts onCreatePage builds and which
	 * controls _populateStats touches.
	 */
	private int m_mode;

    /**
     * Positions in the String array returned by getPropStats; _populateStats reads the values it
     * shows by these indexes, and dates and times are held in separate entries that are joined
     * with a space.
     */
    private static final int _QS_SCHEMA                = 0;
    private static final int _QS_QNAME                 = 1;
    private static final int _QS_DESTINATION           = 2;
    private static final int _QS_START_DATE            = 3;
    private static final int _QS_START_TIME            = 4;
    private static final int _QS_PROPAGATION_WINDOW    = 5;
    private static final int _QS_NEXT_TIME             = 6;
    private static final int _QS_LATENCY               = 7;
    private static final int _QS_SCHEDULE_DISABLED     = 8;
    private static final int _QS_PROCESS_NAME          = 9;
    private static final int _QS_SESSION_ID            = 10;
    private static final int _QS_INSTANCE              = 11;
    private static final int _QS_LAST_RUN_DATE         = 12;
    private static final int _QS_LAST_RUN_TIME         = 13;
    private static final int _QS_CURRENT_START_DATE    = 14;
    private static final int _QS_CURRENT_START_TIME    = 15;
    private static final int _QS_NEXT_RUN_DATE         = 16;
    private static final int _QS_NEXT_RUN_TIME         = 17;
    private static final int _QS_TOTAL_TIME            = 18;
    private static final int _QS_TOTAL_NUMBER          = 19;
    private static final int _QS_TOTAL_BYTES           = 20;
    private static final int _QS_MAX_NUMBER            = 21;
    private static final int _QS_MAX_BYTES             = 22;
    private static final int _QS_AVG_NUMBER            = 23;
    private static final int _QS_AVG_SIZE              = 24;
    private static final int _QS_AVG_TIME              = 25;
    private static final int _QS_FAILURES              = 26;
    private static final int _QS_LAST_ERROR_DATE       = 27;
    private static final int _QS_LAST_ERROR_TIME       = 28;
    private static final int _QS_LAST_ERROR_MSG        = 29;
    /**
     * Minimum array length _populateStats accepts; a shorter array, e.g. one with 29 entries, is
     * treated like null and shows the unscheduled card.
     */
    private static final int _QS_STAT_COUNT            = 30;

    /**
     * Defaults to showing statistics and errors together, with the same page-name message as the
     * two-argument constructor.
     */
    public VtosQPropStatPage(VbosQueue queue)
    {
		this(queue, DISPLAY_STATISTICS_N_ERRORS, _getMessage("4550"));
    }

    /**
     * Uses the default page name but lets the caller choose the mode.
     */
    public VtosQPropStatPage(VbosQueue queue, int mode)
    {
		this(queue, mode, _getMessage("4550"));
    }

    /**
     * Only stores the queue and the mode; all controls are built later in onCreatePage.
     */
    public VtosQPropStatPage(VbosQueue queue, int mode, String pageName)
    {
        super(pageName);

        _vboobj = queue;
		m_mode = mode;
    }

    /**
     * Takes effect on the next refresh; fields already on screen are not cleared here.
     */
    public void setObject(VboObject object)
    {
        _vboobj = VbosQueueHelper.narrow(object);
    }

    protected VboObject getObject()
    {
        return _vboobj;
    }

    /**
     * Rebuilds the layout on each call and stacks the sections with gridy -1, so the order of the
     * calls below is their top-to-bottom order on screen.
     */
    protected void onCreatePage()
    {
        _gbl = new GridBagLayout();
        setLayout(_gbl);

        //add schedule choice if we want Statistic and errors together
		if (m_mode == DISPLAY_STATISTICS_N_ERRORS)
        {
            // The label and the link choice share the first row; the choice takes the rest of the
            // row (gridwidth 0) with weightx 1.0, so it stretches.
            LWLabel l;
            l = new LWLabel(_getMessage("4551"));
            _addComponent(this, l, GridBagConstraints.WEST, 
                          GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(10,10,0,0), 
                          0, 0, 0.0, 0.0);

            _scheduleChoice = new LWChoice();
            l.setLabelFor(_scheduleChoice);
            _addComponent(this, _scheduleChoice, GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL, 1, 0, -1, 0, new Insets(10,10,0,10),
                          0, 0, 1.0, 0);
            // Until _fillAvailableDBLinks replaces these items with link names when the page is
            // shown, whatever item is selected is passed to updateUI as a link name.
            _scheduleChoice.addItemListener(this);
            _scheduleChoice.add(_RUNNING);
            _scheduleChoice.add(_STOPPED);
            _scheduleChoice.add(_UNSCHEDULED);
        }

        //add propagation statistic part only if we do not want errors only
		if (m_mode  != DISPLAY_ERRORS)
		{
			// _addStatusGroup runs before _addComboGroup, so the schedule box sits above the
			// statistics box.
			_addStatusGroup();
			_addComboGroup();
		}

        //add error part only if we do not want statistic only
		if (m_mode  != DISPLAY_STATISTICS)
			_addFailureGroup();
        else
	        _addComponent(this, new LWLabel(), 
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.BOTH, 0, 0, -1, -1, 
                          new Insets(0, 10, 0, 10), 
                          0, 0, 1.0, 1.0); 

        // Registered after every control above exists, because componentShown starts refreshing.
        // When there is no failure group, the empty label added just above, with weight 1.0 in
        // both directions, takes the leftover space instead.
        addComponentListener(this);
    }

    protected void initializePage()
    {
		// In single-part modes the page shows the queue's current link once here; in the combined
		// mode data first arrives from componentShown through _fillAvailableDBLinks. A
		// VboInsufficientInitException is only traced, so the fields keep the text they were
		// created with.
		if (m_mode  != DISPLAY_STATISTICS_N_ERRORS)
			try
				{
					updateUI(_vboobj.getCurrentDBLinkName());           
				}
			catch(VboInsufficientInitException ie)
				{
					VxxtTRACE.out("Exception: VtosQProopStatPage.initializePage: "
								  + ie.getMessage());
				}    

        // The help settings are applied in every mode, including after a traced exception above.
        setHelpBook("master");
        setHelpTopic("VtosQPropStatPage");
    }

    /**
     * Builds the schedule box: one card per schedule state, each a grid of label and read-only
     * field rows, and _populateStats later chooses which card shows.
     */
    private void _addStatusGroup()
    {
        LWLabel     l;

        _schedulePanel = new EwtContainer();
        _schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                            _getMessage("4518")));

        // weighty 1.0 here, against 100.0 on the failure panel, gives this box roughly 1/101 of
        // any extra height when both exist, or half of it beside the empty filler label.
        _addComponent(this, _schedulePanel, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 0, -1, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);

        _runningPanel = new EwtContainer();
        _runningPanel.setLayout(_gbl);
        _stoppedPanel = new EwtContainer();
        _stoppedPanel.setLayout(_gbl);
        _unscheduledPanel = new EwtContainer();
        _unscheduledPanel.setLayout(_gbl);

        // The CardLayout must be set before the add calls below, because the layout records each
        // card name as its child is added.
        _schedulePanel.setLayout(new CardLayout());
        _schedulePanel.add(_RUNNING, _runningPanel);
        _schedulePanel.add(_STOPPED, _stoppedPanel);
        _schedulePanel.add(_UNSCHEDULED, _unscheduledPanel);
        // Each card has a heading row at gridx 0 spanning the width, then pairs with the label at
        // gridx 0 and the field at gridx 1 on rows 1 and up.
        l = new LWLabel(_getMessage("4552"));
        _addComponent(_runningPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);

        l = new LWLabel(_getMessage("4438"));
        _addComponent(_runningPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0,10,0,10), 0, 0, 0.0, 1.0);
        // _populateStats writes the start date and time here, joined by one space.
        _starttimeFI = new LWTextField("OCT 16 1995 10:00:00 PM");
        l.setLabelFor(_starttimeFI);
        _starttimeFI.setEditable(false);
        _starttimeFI.setAlignment(1);
        _addComponent(_runningPanel, _starttimeFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0,10,0,10), 0, 0, 1.0, 1.0); 

        l = new LWLabel(_getMessage("4553"));
        _addComponent(_runningPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(0,10,0,10), 0, 0, 0.0, 1.0);
        _processnameFI = new LWTextField("orcl");
        l.setLabelFor(_processnameFI);
        _processnameFI.setEditable(false);
        _processnameFI.setAlignment(1);
        _addComponent(_runningPanel, _processnameFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 2, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);

        l = new LWLabel(_getMessage("4554"));
        _addComponent(_runningPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 3, new Insets(0,10,0,10), 0, 0, 0.0, 1.0);
        _sessionidFI = new LWTextField("5");
        l.setLabelFor(_sessionidFI);
        _sessionidFI.setEditable(false);
        _sessionidFI.setAlignment(1);
        _addComponent(_runningPanel, _sessionidFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 3, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);
        
        l = new LWLabel(_getMessage("4555"));
        _addComponent(_runningPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 4, new Insets(0,10,0,10), 0, 0, 0.0, 1.0);
        _opsinstanceFI = new LWTextField("2");
        l.setLabelFor(_opsinstanceFI);
        _opsinstanceFI.setEditable(false);
        _opsinstanceFI.setAlignment(1);
        _addComponent(_runningPanel, _opsinstanceFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 4, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);

        // The stopped card shows the last and next run, each a date and a time joined by a space
        // in _populateStats.
        l = new LWLabel(_getMessage("4556"));
        _addComponent(_stoppedPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);
        l = new LWLabel(_getMessage("4557"));
        _addComponent(_stoppedPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0,10,0,10), 0, 0, 0.0, 1.0);
        _lastruntimeFI = new LWTextField("OCT 16 1995 10:00:00 PM");
        l.setLabelFor(_lastruntimeFI);
        _lastruntimeFI.setEditable(false);
        _lastruntimeFI.setAlignment(1);
        _addComponent(_stoppedPanel, _lastruntimeFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);

        l = new LWLabel(_getMessage("4558"));
        _addComponent(_stoppedPanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(0,10,0,10), 0, 0, 0.0, 1.0);
        _nextruntimeFI = new LWTextField("OCT 16 1995 10:00:00 PM");
        l.setLabelFor(_nextruntimeFI);
        _nextruntimeFI.setEditable(false);
        _nextruntimeFI.setAlignment(1);
        _addComponent(_stoppedPanel, _nextruntimeFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 2, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);

        // The unscheduled card has no fields, only wrapping text that fills the card.
        MultiLineLabel ml = new MultiLineLabel(
                                   WordWrapper.getTextWrapper( ),
                                   _getMessage("4559"));
        _addComponent(_unscheduledPanel, ml, 
                      GridBagConstraints.WEST,
                      GridBagConstraints.BOTH, 1, 0, 0, 0, 
                      new Insets(0, 10, 0, 10), 
                      0, 0, 1.0, 1.0);

	}

    /**
     * Builds the statistics box: three radio checkboxes above a CardLayout panel whose cards hold
     * the overall, maximum and average figures.
     */
    private void _addComboGroup()
    {
        EwtContainer buttonPanel = new EwtContainer();
        buttonPanel.setLayout(_gbl);
        // One group for all three checkboxes makes them exclusive. Overall starts checked,
        // matching the first card added below, which CardLayout shows by default.
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
        String s = _getMessage("4560");
        _overallCB = new LWCheckbox(s, checkboxGroup,true);
        String s1 =  _getMessage("4564");
        _maximumCB = new LWCheckbox(s1 , checkboxGroup,false);
        String s2 =  _getMessage("4567");
        _averageCB = new LWCheckbox(s2 , checkboxGroup,false);
        _overallCB.addItemListener(this);
        _maximumCB.addItemListener(this);
        _averageCB.addItemListener(this);

        // The checkboxes sit in one row at gridx 0, 1 and 2; the 20-pixel left and right insets on
        // the middle one space them apart.
        _addComponent(buttonPanel, _overallCB, GridBagConstraints.WEST,
                      GridBagConstraints.NONE, 1, 1, 0, 0,
                      new Insets(0,0,0,0), 0, 0, 0, 0);
        _addComponent(buttonPanel, _maximumCB, GridBagConstraints.WEST,
                      GridBagConstraints.NONE, 1, 1, 1, 0,
                      new Insets(0,20,0,20), 0, 0, 0, 0);
        _addComponent(buttonPanel, _averageCB, GridBagConstraints.WEST,
                      GridBagConstraints.NONE, 1, 1, 2, 0,
                      new Insets(0,0,0,0), 0, 0, 0, 0);
     
        _statPanel = new EwtContainer();
        // The layout is set before _addOverallGroup and the others add named cards, for the same
        // reason as in _addStatusGroup.
        _statPanel.setLayout(new CardLayout());
        
        _statGroup = new GroupBoxContainer(buttonPanel, _statPanel); 

        // weighty 0.0 means this box gets none of the extra vertical space.
        _addComponent(this, _statGroup, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 0, -1, new Insets(10,10,0,10), 0, 0, 1.0, 0.0);

        _addOverallGroup(_statPanel);
        _addMaximumGroup(_statPanel);
        _addAverageGroup(_statPanel);

    }

    /**
     * Adds the overall card under _OVERALL with rows that _populateStats fills from
     * _QS_TOTAL_NUMBER, _QS_TOTAL_BYTES and _QS_TOTAL_TIME.
     */
    private void _addOverallGroup(Container c)
    {
        EwtContainer p = new EwtContainer();
        p.setLayout(_gbl);
        c.add(_OVERALL, p);

        LWLabel l = new LWLabel(_getMessage("4561"));
        _addComponent(p, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _totalmsgFI = new LWTextField("1234");
        l.setLabelFor(_totalmsgFI);
        _totalmsgFI.setEditable(false);
        _totalmsgFI.setAlignment(1);
        _addComponent(p, _totalmsgFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        l = new LWLabel(_getMessage("4562"));
        _addComponent(p, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _totalbyteFI = new LWTextField("256 bytes");
        l.setLabelFor(_totalbyteFI);
        _totalbyteFI.setEditable(false);
        _totalbyteFI.setAlignment(1);
        _addComponent(p, _totalbyteFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        l = new LWLabel(_getMessage("4563"));
        _addComponent(p, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _totaltimeFI = new LWTextField("35 min");
        l.setLabelFor(_totaltimeFI);
        _totaltimeFI.setEditable(false);
        _totaltimeFI.setAlignment(1);
        _addComponent(p, _totaltimeFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 2, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);
    }

    /**
     * Adds the maximum card under _MAXIMUM with rows filled from _QS_MAX_NUMBER and _QS_MAX_BYTES,
     * anchored NORTHWEST so they stay at the top of the card.
     */
    private void _addMaximumGroup(Container c)
    {
        
        EwtContainer p = new EwtContainer();
        p.setLayout(_gbl);
        c.add(_MAXIMUM, p);

        LWLabel l = new LWLabel(_getMessage("4565"));

        _addComponent(p, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _maxmsgFI = new LWTextField("35");
        _maxmsgFI.setEditable(false);
        _maxmsgFI.setAlignment(1);
        _addComponent(p, _maxmsgFI, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        l = new LWLabel(_getMessage("4566"));
        _addComponent(p, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _maxbyteFI = new LWTextField("256 bytes");
        l.setLabelFor(_maxbyteFI);
        _maxbyteFI.setEditable(false);
        _maxbyteFI.setAlignment(1);
        _addComponent(p, _maxbyteFI, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

    }

    /**
     * Adds the average card under _AVERAGE with three rows filled from _QS_AVG_NUMBER,
     * _QS_AVG_SIZE and _QS_AVG_TIME.
     */
    private void _addAverageGroup(Container c)
    {
        
        EwtContainer p = new EwtContainer();
        p.setLayout(_gbl);
        c.add(_AVERAGE, p);

        LWLabel l = new LWLabel(_getMessage("4565"));
        _addComponent(p, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _avemsgFI = new LWTextField("5");
        l.setLabelFor(_avemsgFI);
        _avemsgFI.setEditable(false);
        _avemsgFI.setAlignment(1);
        _addComponent(p, _avemsgFI, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        l = new LWLabel(_getMessage("4566"));
        _addComponent(p, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _avebyteFI = new LWTextField("56 bytes");
        l.setLabelFor(_avebyteFI);
        _avebyteFI.setEditable(false);
        _avebyteFI.setAlignment(1);
        _addComponent(p, _avebyteFI, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        l = new LWLabel(_getMessage("4568"));
        _addComponent(p, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _avetimeFI = new LWTextField("30 sec");
        l.setLabelFor(_avetimeFI);
        _avetimeFI.setEditable(false);
        _avetimeFI.setAlignment(1);
        _addComponent(p, _avetimeFI, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 2, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);
        
    }

    /**
     * Builds the error box: the failure count, the last error date and time, and the last error
     * message in a scrolling, word-wrapped text area.
     */
    private void _addFailureGroup()
    {
        _failurePanel = new EwtContainer();
        _failurePanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                           _getMessage("4569")));
        _failurePanel.setLayout(_gbl);

        // weighty 100.0, far above the other sections, gives this box nearly all of the extra
        // vertical space; beside the schedule box at 1.0 it gets about 100/101 of it.
        _addComponent(this, _failurePanel, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH, 1, 0, 0, -1, new Insets(10,10,0,10), 0, 0, 1.0, 100.0);

        LWLabel l = new LWLabel(_getMessage("4570"));
        _addComponent(_failurePanel, l, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _failcntFI = new LWTextField("35");
        l.setLabelFor(_failcntFI);
        _failcntFI.setEditable(false);
        _failcntFI.setAlignment(1);
        _addComponent(_failurePanel, _failcntFI, GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        l = new LWLabel(_getMessage("4571"));
        _addComponent(_failurePanel, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _failtimeFI = new LWTextField("DEC 15 1995 6:00:00 PM");
        l.setLabelFor(_failtimeFI);
        _failtimeFI.setEditable(false);
        _failtimeFI.setAlignment(1);
        _addComponent(_failurePanel, _failtimeFI, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);

        // The message label spans the whole row (gridwidth 0), and so does the scroll box below
        // it, with fill BOTH and weighty 1.0 so the message area grows with the box.
        l = new LWLabel(_getMessage("4572"));
        _addComponent(_failurePanel, l, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0, 0, 2, new Insets(0,10,0,10), 0, 0, 0.0, 0.0);
        _failmsgTA = new LWTextArea();
        l.setLabelFor(_failmsgTA);
        _failmsgTA.setEditable(false);
        _failmsgTA.setTextWrapper( WordWrapper.getTextWrapper( ) );
        // The scroll box, not the text area, goes into the panel, so long messages scroll inside
        // their cell.
        ScrollBox SB = new ScrollBox(_failmsgTA, 0, 0);
        _addComponent(_failurePanel, SB, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH, 1, 0, 0, 3, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);
    }

    /**
     * Timer callback. While the page is visible it refreshes (only in the combined mode, where the
     * link choice exists) and reschedules itself. The first call that finds the page hidden kills
     * and drops the timer, so refreshing stops until the next componentShown.
     */
    public void run()
    {
		if (isVisible())
		{
			if (m_mode == DISPLAY_STATISTICS_N_ERRORS)
				_selectedScheduleChoice();
			_timer.schedule(_REFRESH_PERIOD);
		}
		else
        {
            _timer.kill();
            _timer = null;
        }
    }
 
    public void componentResized(ComponentEvent e) {}
    public void componentMoved(ComponentEvent e) {}
    public void componentHidden(ComponentEvent e) {}
    public void componentShown(ComponentEvent e) 
    {
        
        // Only events whose source is the page itself are handled.
        if (e.getSource() == this)
        {
			// The link list is rebuilt on every show, and a new Timer is created and scheduled
			// each time.
			if (m_mode == DISPLAY_STATISTICS_N_ERRORS)
				_fillAvailableDBLinks();
            _timer = new Timer(this, "Propagation Statistic Refresher");
            _timer.schedule(_REFRESH_PERIOD);
        }
    }

    /**
     * Any change on the link choice re-reads the statistics; for the radio checkboxes only
     * SELECTED events switch the card, and DESELECTED events are ignored.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == _scheduleChoice)
        {
            _selectedScheduleChoice();                  
        }
        else if (( e.getSource() == _overallCB 
                   || e.getSource() == _maximumCB
                   || e.getSource() == _averageCB ) 
                 && e.getStateChange() == ItemEvent.SELECTED)
            _selectedStatChoice((LWCheckbox) e.getSource());
    }

    private void _selectedScheduleChoice()
    {
        // The selected item is used as the link name; updateUI treats a null name as no schedule.
        updateUI(_scheduleChoice.getSelectedItem());           
    }

    /**
     * Fetches the statistics array for one link and hands it to _populateStats; a null name skips
     * the fetch and shows the unscheduled view. On VboInitFailureException the trace names
     * _selectedScheduleChoice and every control keeps its last value.
     */
    private void updateUI(String dblinkname)
    {
        try
        {
            if ( dblinkname != null)
            {
                _populateStats(_vboobj.getPropStats(dblinkname));
            }
            else
                _populateStats(null);           
        }
        catch(VboInitFailureException ie)
        {
            VxxtTRACE.out("Exception: VtosQPropStatPage._selectedScheduleChoice: "
                          + ie.getMessage());
        }
    }

    /**
     * Drives every visible part of the page from the raw statistics array. It touches only the
     * controls that the mode built, so its mode checks must match those in onCreatePage.
     */
    private void _populateStats(String[] qpropstats)
    {
        // A null or empty array, or one with fewer than _QS_STAT_COUNT (30) entries, counts as no
        // schedule.
        if(qpropstats == null || qpropstats.length == 0
           || qpropstats.length < _QS_STAT_COUNT)
        {
			// The schedule box switches to the unscheduled card while the statistics box is hidden
			// outright.
			if (m_mode != DISPLAY_ERRORS)
			{
				((CardLayout) _schedulePanel.getLayout()).show(_schedulePanel, 
															   _UNSCHEDULED);
				_statGroup.setVisible(false);
			}

			if (m_mode != DISPLAY_STATISTICS)
				_failurePanel.setVisible(false);
        } 
        else 
        {
			if (m_mode != DISPLAY_ERRORS)
			{
				// An empty process-name entry selects the stopped card; any other value selects
				// the running card.
				if (qpropstats[_QS_PROCESS_NAME].equals(""))    
					((CardLayout) _schedulePanel.getLayout()).show(_schedulePanel, _STOPPED);
				else
					((CardLayout) _schedulePanel.getLayout()).show(_schedulePanel, _RUNNING);
				_statGroup.setVisible(true);
        }

			if (m_mode != DISPLAY_STATISTICS)
				_failurePanel.setVisible(true);
        // validate makes the layout account for the visibility changes above before the fields are
        // filled.
        validate();

			if (m_mode != DISPLAY_ERRORS)
			{
				// Example: entry "A" at _QS_START_DATE (3) and entry "B" at _QS_START_TIME (4)
				// show as "A B".
				_starttimeFI.setText(qpropstats[_QS_START_DATE] + " " + qpropstats[_QS_START_TIME]);
				_processnameFI.setText(qpropstats[_QS_PROCESS_NAME]);
				_sessionidFI.setText(qpropstats[_QS_SESSION_ID]);
				_opsinstanceFI.setText(qpropstats[_QS_INSTANCE]);				
				_lastruntimeFI.setText(qpropstats[_QS_LAST_RUN_DATE] + " " + qpropstats[_QS_LAST_RUN_TIME]);
				_nextruntimeFI.setText(qpropstats[_QS_NEXT_RUN_DATE] + " " + qpropstats[_QS_NEXT_RUN_TIME]);
				_totalmsgFI.setText(qpropstats[_QS_TOTAL_NUMBER]);
				_totalbyteFI.setText(qpropstats[_QS_TOTAL_BYTES]);
				_totaltimeFI.setText(qpropstats[_QS_TOTAL_TIME]);
				_maxmsgFI.setText(qpropstats[_QS_MAX_NUMBER]);
				_maxbyteFI.setText(qpropstats[_QS_MAX_BYTES]);
				_avemsgFI.setText(qpropstats[_QS_AVG_NUMBER]);
				_avebyteFI.setText(qpropstats[_QS_AVG_SIZE]);
				_avetimeFI.setText(qpropstats[_QS_AVG_TIME]);
			}

			if (m_mode != DISPLAY_STATISTICS)
			{
				// The error fields are filled only when the error box was built, which
				// DISPLAY_STATISTICS mode never does.
				_failcntFI.setText(qpropstats[_QS_FAILURES]);
				_failtimeFI.setText(qpropstats[_QS_LAST_ERROR_DATE] + " " + qpropstats[_QS_LAST_ERROR_TIME]);
				_failmsgTA.setText(qpropstats[_QS_LAST_ERROR_MSG]);
			}
        }
    }

    /**
     * Shows the card whose name matches the checked box; any other checkbox leaves the current
     * card showing.
     */
    private void _selectedStatChoice(LWCheckbox cb)
    {
        if (cb == _overallCB)
            ((CardLayout) _statPanel.getLayout()).show(_statPanel, _OVERALL);
        else if (cb == _maximumCB)
            ((CardLayout) _statPanel.getLayout()).show(_statPanel, _MAXIMUM);
        else if (cb == _averageCB)
            ((CardLayout) _statPanel.getLayout()).show(_statPanel, _AVERAGE);
    }

    /**
     * Empties the link choice, initializes the queue, refills the choice with only those schedule
     * link names for which getIsScheduled is true, then refreshes for the selected item. Either
     * caught exception is only traced, leaving the choice empty or partly filled and skipping the
     * refresh.
     */
    protected void _fillAvailableDBLinks()
    {
        // Removes items from the last index down, so each getItem(i) is still in range after the
        // previous removal; with 3 items it removes indexes 2, 1 and 0.
        for(int i = _scheduleChoice.getItemCount() - 1; i > -1; i-- )
            _scheduleChoice.remove(_scheduleChoice.getItem(i));

        int count =0;    
        try
        {
            _vboobj.init(4);
            String[] allItems = _vboobj.getScheduleLinkNames();
            // A null name array adds nothing but still reaches the refresh below.
            if (allItems != null)
            {
                for(int i=0; i < allItems.length; i++)
                    if (_vboobj.getIsScheduled(allItems[i]))
                        _scheduleChoice.addItem(allItems[i]);	
            }

            _selectedScheduleChoice();

        }
        catch (VboInsufficientInitException ie)
        {
            VxxtTRACE.out("Exception: VtosQPropStatPage._fillAvailableDBLinks: "
                          + ie.getMessage());
        }
        catch (VboInitFailureException ie)
        {
            VxxtTRACE.out("Exception: VtosQPropStatPage._fillAvailableDBLinks: "
                          + ie.getMessage());
        }
    }

    /**
     * Fetches the display text for a message key through VtosUtil.
     */
    private static final String _getMessage(String key)  
    {
        return VtosUtil.getMessage(key);
    }
 
    /**
     * Forwards every argument unchanged to VtosUtil.addComponent. Note the order: gridheight comes
     * before gridwidth, then gridx and gridy. The 0 and -1 that callers pass equal AWT's
     * GridBagConstraints.REMAINDER and RELATIVE.
     */
    private final void _addComponent(Container           container, 
                                     Component           component,
                                     int                 anchor,
                                     int                 fill,
                                     int                 gridheight,
                                     int                 gridwidth,
                                     int                 gridx,
                                     int                 gridy,
                                     Insets              insets,
                                     int                 ipadx,
                                     int                 ipady,
                                     double              weightx,
                                     double              weighty)
    {
        VtosUtil.addComponent(container, component, anchor, fill, gridheight, 
                              gridwidth, gridx, gridy, insets, ipadx, ipady,
                              weightx, weighty);
    }

}
