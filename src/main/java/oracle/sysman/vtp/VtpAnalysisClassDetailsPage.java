package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDES;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanelListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Acts as the item listener of the level drop-down, the action listener of its three buttons and
 * the listener of the instance selection panel; one page holds the state of a single class
 * selection at a time.
 */
class VtpAnalysisClassDetailsPage extends EwtComponent implements VtpClassDetailsPageInterface, ItemListener,
		ActionListener, VtdObjSelPanelListener {
	/**
	 * Static, so the last drop-down position picked in any page is shared by every page and
	 * preselected when a page without a dialog is built; it starts at position 1.
	 */
	private static int m_selAggIdx = 1;
	private VtdObjSelPanel m_instancePanel;
	TableScrollBox m_resourceList;
	VtdFlagTable m_resourceTable;
	VtpInstanceDataSource m_instanceSrc;
	VtpAnalysisResourceDataSource m_resourceSrc;
	VtpAnalysisResourceColDataSource m_resourceColSrc;
	VtpInstanceColDataSource m_instanceColSrc;
	VtdClass m_class;
	VtdCPSession m_session;
	VtpClassItem m_classItem;
	VtpAnalysisClass m_analysisClass;
	int m_currentCount;
	boolean m_preSelectPass;
	private int m_dataPointCount;
	PushButton m_selectButton;
	PushButton m_addToExistButton;
	String m_defaultName;
	BufferedFrame m_parent;
	DynLWChoice m_aggLevelChoice = null;
	int m_aggIdx = 1;
	/**
	 * Drop-down position last applied by setChangedAggLevel; a request for the same position
	 * returns at once, so setClassInfo sets it to -1 to force a reload.
	 */
	int pageIndex = 1;
	/**
	 * Query suffix of the current level, passed with m_aggIdx to the class queries.
	 */
	String m_aggLevel;
	/**
	 * Absolute level in force before the last change; setResources copies aggregate-function
	 * selections from this level, and -1 turns that copying off.
	 */
	int prev_aggIdx = -1;
	EwtComponent resourcePanel;
	EwtComponent timePanel;
	EwtComponent msgPanel;
	/**
	 * Both lists stay null until first loaded, and the visibility of the warning and the tables is
	 * keyed to whether m_instances is null.
	 */
	Vector m_instances = null;
	Vector m_resources = null;
	VtdAggregates aggs = null;
	private ButtonBar m_buttonPanel;
	private EwtComponent m_commandPanel;
	private PushButton m_selectChildrenButton;
	private VtpAnalysisClassOptionsDialog m_dialog;
	private boolean m_changed = false;
	/**
	 * Date range of the class at the current level, read in setChangedAggLevel and used as the
	 * start and end of a new analysis class when its class or service is not already in the chart.
	 */
	private Date minDate = null;
	private Date maxDate = null;
	/**
	 * Target range handed to changeZoomPeriod after a chart is shown from the dialog.
	 */
	private Date m_newEarliestDate = null;
	private Date m_newLatestDate = null;
	private VtdAppContext m_appContext;

	/**
	 * Builds a stand-alone page with its own Select and Add buttons and no dialog.
	 */
	public VtpAnalysisClassDetailsPage(VtdAppContext appContext) {
		this(null, appContext);
	}

	/**
	 * With a dialog, the page is embedded in the chart's options dialog and its message boxes are
	 * parented to the chart frame; without one they go to the application frame. The page is laid
	 * out at once, before any class is set.
	 */
	public VtpAnalysisClassDetailsPage(VtpAnalysisClassOptionsDialog dlg,
			VtdAppContext appContext) {
		m_dialog = dlg;
		m_appContext = appContext;

		if (m_dialog != null) {
			m_parent = m_dialog.getChartFrame();
		} else {
			m_parent = (BufferedFrame) m_appContext.getApp().getFrame();
		}

		setupPage();
	}

	void setupPage() {
		// create the main layout

		setLayout(new BorderLayout());

		// Created before the data panel because initDataPage fills the level drop-down from its
		// labels.
		aggs = new VtdAggregates();

		// create the command panel

		if (m_dialog == null) {
			// Only the stand-alone page gets Select and Add buttons, so m_selectButton,
			// m_addToExistButton and m_buttonPanel stay null when a dialog is given; the code that
			// uses them guards on m_dialog or on a null check.
			EwtComponent commandPanel = initButtonPanel();
			add("South", commandPanel);
		}

		// create the data panel

		EwtComponent dataPanel = initDataPage();
		add("Center", dataPanel);

		if (m_dialog != null) {
			// Only the embedded page gets an outer margin; the stand-alone page gets its spacing
			// from the button panel's border.
			setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
		}

		dataPanel.invalidate();
	}

	/**
	 * Places both buttons in a ButtonBar set West in a command panel, which in turn sits East in
	 * an outer panel; this keeps the buttons against the right edge of the page.
	 */
	private EwtComponent initButtonPanel() {
		m_commandPanel = new EwtComponent();
		m_commandPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));
		m_commandPanel.setLayout(new BorderLayout(5, 0));
		ButtonBar panel = new ButtonBar();
		panel.setAlignment(2);

		// select button

		m_selectButton = new PushButton(VtpClassDetailsPageInterface.SELECT);
		panel.add(m_selectButton);
		m_selectButton.addActionListener(this);

		// add to button

		m_addToExistButton = new PushButton(
				VtpClassDetailsPageInterface.ADD_SEL_TO_EXISTING);
		panel.add(m_addToExistButton);
		m_addToExistButton.addActionListener(this);

		m_commandPanel.add("West", panel);

		// Kept so setClass can clear and re-add the buttons after the class changes.
		m_buttonPanel = panel;

		// add some padding

		EwtComponent parent = new EwtComponent();
		parent.setLayout(new BorderLayout());
		parent.add("East", m_commandPanel);

		return parent;
	}

	/**
	 * Builds, from top to bottom, the instructions and level controls, a splitter holding the
	 * instance and resource tables, and a warning that is shown while no instance list is loaded.
	 */
	private EwtComponent initDataPage() {
		// create the time selection panel

		ConstrainedMLLabel timeInstructions = new ConstrainedMLLabel(WordWrapper
				.getTextWrapper(), VtpStr.getMessage("6174"));
		timeInstructions.validate();

		EwtComponent temp = new EwtComponent();
		temp.setLayout(new BorderLayout());
		temp.add(timeInstructions);

		LWLabel aggLabel = new LWLabel(VtpClassDetailsPageInterface.SELECT_TIME_AGG);
		// The drop-down refreshes its own entries through setupAggLevel(false) each time it opens.
		m_aggLevelChoice = new DynLWChoice(this);
		EwtComponent timCtrlPanel = new EwtComponent();
		timCtrlPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
		timCtrlPanel.add(aggLabel);
		timCtrlPanel.add(m_aggLevelChoice);
		aggLabel.setLabelFor(m_aggLevelChoice);
		// Hidden until setInstances finds that the class has a parent class, and then relabelled
		// with the class's instance label.
		m_selectChildrenButton = new PushButton(VtpStr.getMessage("5504"));
		m_selectChildrenButton.setRightmost(true);
		m_selectChildrenButton.setLeftmost(true);
		m_selectChildrenButton.addActionListener(this);
		timCtrlPanel.add(m_selectChildrenButton);

		m_aggLevelChoice.addItemListener(this);

		// Entries are added in absolute level order 0 to 5, so once others are removed a level's
		// position can only equal or fall below its absolute index; getPageAggIndex searches
		// downward on that basis.
		m_aggLevelChoice.addItem(aggs.getLabel(0));
		m_aggLevelChoice.addItem(aggs.getLabel(1));
		m_aggLevelChoice.addItem(aggs.getLabel(2));
		m_aggLevelChoice.addItem(aggs.getLabel(3));
		m_aggLevelChoice.addItem(aggs.getLabel(4));
		m_aggLevelChoice.addItem(aggs.getLabel(5));

		timePanel = new EwtComponent();
		timePanel.setLayout(new BorderLayout());

		// Only the stand-alone page shows the level controls and restores the shared last
		// position; in the dialog the drop-down exists but is never added to the layout.
		if (m_dialog == null) {
			m_aggLevelChoice.select(m_selAggIdx);
			timePanel.add("North", temp);
			timePanel.add("Center", timCtrlPanel);
		} else {
			timePanel.add("Center", temp);
		}

		EwtComponent dataPage = new EwtComponent();
		dataPage.setLayout(new BorderLayout());
		dataPage.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

		EwtComponent dataItemsPanel = new EwtComponent();
		dataPage.add("North", timePanel);
		dataPage.add("Center", dataItemsPanel);
		dataItemsPanel.setLayout(new BorderLayout());

		// The instance panel must exist before the splitter is built, and resourcePanel must exist
		// before createResourceTable adds the table to it.
		createInstanceTable();

		resourcePanel = new EwtComponent();
		resourcePanel.setLayout(new BorderLayout());

		dataItemsPanel.add("Center", new Splitter(m_instancePanel,
				resourcePanel, true));

		resourcePanel.setBorderPainter(UIManager
				.createGroupBoxPainter(DATA_ITEMS));

		createResourceTable();

		msgPanel = new EwtComponent();
		msgPanel.setLayout(new BorderLayout(10, 10));
		msgPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
		Image warningImg = VtdImages.getImage("1001");
		ImageCanvas warningIconCanvas = new ImageCanvas(warningImg);
		msgPanel.add("West", warningIconCanvas);
		MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
				VtpStr.getMessage("0118"));
		msgPanel.add("Center", label);
		dataPage.add("South", msgPanel);

		// m_instances is still null at construction, so only the warning shows until setInstances
		// loads a list.
		msgPanel.setVisible(m_instances == null);
		timePanel.setVisible(m_instances != null);
		resourcePanel.setVisible(m_instances != null);
		m_instancePanel.setVisible(m_instances != null);

		return dataPage;
	}

	public boolean isChanged() {
		return m_changed;
	}

	/**
	 * Records an edit and, for the stand-alone page, updates the Add button: it is disabled when
	 * either list is empty, and otherwise enabled only if the silent pre-selection checks pass.
	 * Both lists must be loaded first because checkCounts reads their sizes. A check that throws
	 * leaves the button as it was.
	 */
	public void setChanged(boolean changed) {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.setChanged : " + changed);

		m_changed = changed;

		if (m_changed) {
			if (checkCounts(false)) {
				enableDataSelection(false);
				return;
			}

			try {
				enableDataSelection(preSelectionChecks(null));
			} catch (VtdException e) {
				if (Vtd.DEBUG)
					Vtd.TRACE(e.getMessage());
			}
		}
	}

	public void itemStateChanged(ItemEvent ie) {
		if (Vtd.DEBUG)
			Vtd.TRACE("itemStateChanged");
		// Deselection events are ignored, so each change of level is handled once.
		if (ie.getStateChange() == ItemEvent.SELECTED) {
			// Stored in the static field so later pages start at the same position.
			m_selAggIdx = m_aggLevelChoice.getSelectedIndex();
			try {
				this.setChangedAggLevel(m_selAggIdx);
			} catch (VtdException ve) {
				if (Vtd.DEBUG)
					Vtd.TRACE(ve.getMessage());
			}
		}
	}

	private boolean setChangedAggLevel(int pgIdx) throws VtdException {
		return setChangedAggLevel(false, pgIdx);
	}

	/**
	 * Applies drop-down position pgIdx: resolves its suffix and absolute index, asks the class for
	 * the row count and the date range at that level, then reloads resources and instances. It
	 * returns false without reloading when the position is unchanged, the level cannot be
	 * resolved, the count is zero or a query fails; a failure also shows message 0041 and disables
	 * data selection. setInitialState is passed on as the default-state flag, so the dialog's
	 * saved selections are restored.
	 */
	private boolean setChangedAggLevel(boolean setInitialState, int pgIdx)
			throws VtdException {
		if (Vtd.DEBUG)
			Vtd
					.TRACE("VtpAnalysisClassDetailsPage.setChangedAggLevel: "
							+ pgIdx);

		if (pageIndex == pgIdx) {
			return false;
		}

		// Saved before m_aggIdx changes so setResources can copy aggregate-function selections
		// from the old level to the new one.
		prev_aggIdx = m_aggIdx;
		pageIndex = pgIdx;

		m_aggLevel = getSuffix(m_aggLevelChoice, aggs, pageIndex);
		m_aggIdx = getAbsoluteAggIndex(m_aggLevelChoice, aggs, pageIndex);

		if (Vtd.DEBUG)
			Vtd.TRACE("  * selected " + m_aggLevel);

		VtdClass classObj = null;
		// The dialog edits the class held by its analysis class; the stand-alone page uses the
		// class set by setClassInfo.
		if (m_dialog == null)
			classObj = m_class;
		else
			classObj = m_analysisClass.getClassV();

		boolean needRetry = false;

		try {
			setBusy(true);

			m_currentCount = 0;

			do {
				needRetry = false;

				try {
					setBusy(true);

					// getAbsoluteAggIndex returns -1 for a position past the end of the list; that
					// case and a missing class end here with no message.
					if (m_aggIdx >= 0 && classObj != null) {
						m_currentCount = classObj.getDataCount(
								m_session, m_aggIdx, m_aggLevel);

						// Zero rows means there is nothing to show at this level, so the lists are
						// left as they were.
						if (m_currentCount == 0) {
							return false;
						}
					} else {
						return false;
					}

					minDate = classObj.getMinDate(m_session, m_aggIdx,
							m_aggLevel);
					maxDate = classObj.getMaxDate(m_session, m_aggIdx,
							m_aggLevel);

				} catch (Throwable e) {
					// Any failure, whatever its type, is reported in a message box and disables
					// selection; the error-code test only adds a trace line when tracing is on.
					if (e instanceof VdbSQLException) {
						if (((VdbSQLException) e).oracleError == 942) {
							if (Vtd.DEBUG)
								Vtd
										.TRACE("VdbSQLException generated here: err code = "
												+ ((VdbSQLException) e).oracleError);
						}
					}
					Throwable t = e;
					Object args[] = { (t.getMessage() == null ? ""
							: t.getMessage()) };
					new VtdMessageBox(
							m_parent,
							VtpStr.formatMessage("0041", args),
							Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
					enableDataSelection(false);

					return false;
				}

				finally {
					setBusy(false);
				}
			} while (needRetry);

			// update the resource and instance lists

			if (setResources(setInitialState) && setInstances(setInitialState)) {
				enableDataSelection(true);
			} else {
				enableDataSelection(false);
				return false;
			}
		} finally {
			setBusy(false);
		}

		return true;
	}

	/**
	 * Works out the display range to use after the level moves from page position prevAggIdx to
	 * aggIdx, and writes it into the caller's newEarliestDate and newLatestDate with setTime, so
	 * both must be non-null. It starts from the analysis class's current range and falls back to
	 * earliestDate and latestDate where that is unset. Nothing happens when either position is
	 * negative, the two are equal or no dialog is given.
	 */
	public static void changePeriod(int prevAggIdx, int aggIdx,
			VtpAnalysisClass analysisClass, DynLWChoice aggLevelChoice,
			VtdAggregates aggs, VtpAnalysisClassOptionsDialog m_dialog,
			Date newEarliestDate, Date newLatestDate, Date earliestDate,
			Date latestDate) throws ParseException {

		if (prevAggIdx < 0 || aggIdx < 0 || prevAggIdx == aggIdx
				|| m_dialog == null)
			return;

		// Positions are turned into suffixes against the drop-down as it stands now, so it must
		// still hold the entries those positions referred to.
		String earlierAgg = getSuffix(aggLevelChoice, aggs, prevAggIdx);
		String laterAgg = getSuffix(aggLevelChoice, aggs, aggIdx);

		Date earliestDisplayDate = analysisClass.getCurrentStartDate();
		Date latestDisplayDate = analysisClass.getCurrentEndDate();
		if (earliestDisplayDate == null)
			earliestDisplayDate = earliestDate;
		if (latestDisplayDate == null)
			latestDisplayDate = latestDate;

		if (Vtd.DEBUG)
			Vtd.TRACE("Before change period: t0 = " + earliestDisplayDate
					+ ", t1= " + latestDisplayDate);
		if (Vtd.DEBUG)
			Vtd.TRACE("Before change period: t0new = " + newEarliestDate
					+ ", t1new= " + newLatestDate);

		Date newEarliestDisplayDate = earliestDisplayDate;
		Date newLatestDisplayDate = latestDisplayDate;

		// Moving to a lower position widens the range to whole units of the previous level: from
		// month level, Mar 10 to Apr 20 becomes Mar 1 00:00 to Apr 30 23:59. A previous level not
		// listed here keeps the range.
		if (prevAggIdx > aggIdx) { // zooming in
			if (earlierAgg.equals(aggs.getSuffix(VtdAggregates.DATE_YEAR))) {
				newEarliestDisplayDate = getFirstDateOfYear(earliestDisplayDate);
				newLatestDisplayDate = getLastDateOfYear(latestDisplayDate);
			} else if (earlierAgg.equals(aggs
					.getSuffix(VtdAggregates.DATE_MONTH))) {
				newEarliestDisplayDate = getFirstDateOfMonth(earliestDisplayDate);
				newLatestDisplayDate = getLastDateOfMonth(latestDisplayDate);
			} else if (earlierAgg.equals(aggs
					.getSuffix(VtdAggregates.DATE_WEEK))) {
				newEarliestDisplayDate = getFirstDateOfWeek(earliestDisplayDate);
				newLatestDisplayDate = getLastDateOfWeek(latestDisplayDate);
			} else if (earlierAgg
					.equals(aggs.getSuffix(VtdAggregates.DATE_DAY))) {
				newEarliestDisplayDate = getFirstDateOfDay(earliestDisplayDate);
				newLatestDisplayDate = getLastDateOfDay(latestDisplayDate);
			} else if (earlierAgg
					.equals(aggs.getSuffix(VtdAggregates.DATE_HOUR))) {
				newEarliestDisplayDate = getFirstDateOfHour(earliestDisplayDate);
				newLatestDisplayDate = getLastDateOfHour(latestDisplayDate);
			} else // leave min and max times unchanged
			{
			}
		} else if (prevAggIdx < aggIdx) { // zooming out
			// Moving to a higher position snaps both ends to the start of a unit of the new level:
			// from day to month, Mar 10 to Apr 20 becomes Mar 1 00:00 to Apr 1 00:00. Pairs not
			// listed keep the range.
			if (earlierAgg.equals(aggs.getSuffix(VtdAggregates.DATE_MONTH))) {
				if (laterAgg.equals(aggs.getSuffix(VtdAggregates.DATE_YEAR))) {
					newEarliestDisplayDate = getFirstDateOfYear(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfYear(latestDisplayDate);
				} else // leave times unchanged
				{
				}
			} else if (earlierAgg.equals(aggs
					.getSuffix(VtdAggregates.DATE_WEEK))) {
				if (laterAgg.equals(aggs.getSuffix(VtdAggregates.DATE_YEAR))) {
					newEarliestDisplayDate = getFirstDateOfYear(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfYear(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_MONTH))) {
					newEarliestDisplayDate = getFirstDateOfMonth(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfMonth(latestDisplayDate);
				} else // leave times unchanged
				{
				}
			} else if (earlierAgg
					.equals(aggs.getSuffix(VtdAggregates.DATE_DAY))) {
				if (laterAgg.equals(aggs.getSuffix(VtdAggregates.DATE_YEAR))) {
					newEarliestDisplayDate = getFirstDateOfYear(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfYear(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_MONTH))) {
					newEarliestDisplayDate = getFirstDateOfMonth(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfMonth(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_WEEK))) {
					newEarliestDisplayDate = getFirstDateOfWeek(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfWeek(latestDisplayDate);
				} else // leave times unchanged
				{
				}
			} else if (earlierAgg
					.equals(aggs.getSuffix(VtdAggregates.DATE_HOUR))) {
				if (laterAgg.equals(aggs.getSuffix(VtdAggregates.DATE_YEAR))) {
					newEarliestDisplayDate = getFirstDateOfYear(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfYear(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_MONTH))) {
					newEarliestDisplayDate = getFirstDateOfMonth(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfMonth(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_WEEK))) {
					newEarliestDisplayDate = getFirstDateOfWeek(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfWeek(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_DAY))) {
					newEarliestDisplayDate = getFirstDateOfDay(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfDay(latestDisplayDate);
				} else // leave times unchanged
				{
				}
			} else if (earlierAgg.equals(aggs
					.getSuffix(VtdAggregates.DATE_TOTAL))) {
				if (laterAgg.equals(aggs.getSuffix(VtdAggregates.DATE_YEAR))) {
					newEarliestDisplayDate = getFirstDateOfYear(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfYear(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_MONTH))) {
					newEarliestDisplayDate = getFirstDateOfMonth(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfMonth(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_WEEK))) {
					newEarliestDisplayDate = getFirstDateOfWeek(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfWeek(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_DAY))) {
					newEarliestDisplayDate = getFirstDateOfDay(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfDay(latestDisplayDate);
				} else if (laterAgg.equals(aggs
						.getSuffix(VtdAggregates.DATE_HOUR))) {
					newEarliestDisplayDate = getFirstDateOfHour(earliestDisplayDate);
					newLatestDisplayDate = getFirstDateOfHour(latestDisplayDate);
				} else // leave times unchanged
				{
				}
			} // else leave times unchanged
		}

		if (earliestDisplayDate.equals(newEarliestDisplayDate)
				&& !latestDisplayDate.equals(newLatestDisplayDate)) {
		}

		// The result reaches the caller through the Date objects it passed in, not through a
		// return value.
		newEarliestDate.setTime(newEarliestDisplayDate.getTime());
		newLatestDate.setTime(newLatestDisplayDate.getTime());

		if (prevAggIdx > aggIdx) {
			analysisClass.setStartDate(earliestDate);
			analysisClass.setEndDate(latestDate);
		} else {
			analysisClass.setStartDate(earliestDate);
			analysisClass.setEndDate(latestDate);
		}

		if (Vtd.DEBUG)
			Vtd.TRACE("After change period: t0 = " + newEarliestDate
					+ ", t1= " + newLatestDate);

	}

	/**
	 * Zooms the chart of the dialog to the given period when the aggregation
	 * level has changed.
	 */
	public static void changeZoomPeriod(int prevAggIdx, int aggIdx,
			Date newEarliestDate, Date newLatestDate,
			VtpAnalysisClassOptionsDialog m_dialog) {
		// Also skips a zero-length range, on top of the same guards as changePeriod.
		if (prevAggIdx < 0 || aggIdx < 0 || prevAggIdx == aggIdx
				|| newEarliestDate.equals(newLatestDate) || m_dialog == null)
			return;

		VtpAnalysisChart chart = m_dialog.getChartFrame().getChart();

		// Zooms from the chart's current bounds to the new range, with both ends rebuilt as NFDate
		// from their millisecond values.
		chart.zoomInTo(chart.getEarliestDate(), chart.getLatestDate(),
				new NFDate(newEarliestDate.getTime()), new NFDate(newLatestDate
						.getTime()));

		if (Vtd.DEBUG)
			Vtd.TRACE("After change zoom period: t0 = " + newEarliestDate
					+ ", t1= " + newLatestDate);
	}

	/**
	 * Creates a date from the specified year, month and day.
	 * 
	 * @param year
	 *            The value used to set the YEAR time field.
	 * @param month
	 *            The value used to set the MONTH time field.
	 * @param day
	 *            The value used to set the DATE time field.
	 * 
	 */
	public static Date assignDateOf(int year, int month, int day) {
		// clear() zeroes every field first, so hours, minutes, seconds and milliseconds are 0; the
		// month is zero-based as in Calendar. For example (2024, Calendar.MARCH, 5) gives March 5
		// 2024 00:00:00.000 in the default time zone.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month, day);
		return (cal.getTime());
	}

	/**
	 * Creates a date from the specified values of year, month, day, hour and
	 * minute.
	 * 
	 * @param year
	 *            The value used to set the YEAR time field.
	 * @param month
	 *            The value used to set the MONTH time field.
	 * @param day
	 *            The value used to set the DATE time field.
	 * @param hour
	 *            The value used to set the HOUR_OF_DAY time field.
	 * @param minute
	 *            The value used to set the MINUTE time field.
	 * 
	 */
	public static Date assignDateOf(int year, int month, int day, int hour,
			int minute) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		// Seconds and milliseconds stay 0 after clear().
		cal.set(year, month, day, hour, minute);
		return (cal.getTime());
	}

	/**
	 * Creates a date from the specified values of year, month, day, hour,
	 * minute and second.
	 * 
	 * @param year
	 *            The value used to set the YEAR time field.
	 * @param month
	 *            The value used to set the MONTH time field.
	 * @param day
	 *            The value used to set the DATE time field.
	 * @param hour
	 *            The value used to set the HOUR_OF_DAY time field.
	 * @param minute
	 *            The value used to set the MINUTE time field.
	 * @param second
	 *            The value used to set the SECOND time field.
	 * 
	 */
	public static Date assignDateOf(int year, int month, int day, int hour,
			int minute, int second) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month, day, hour, minute, second);
		return (cal.getTime());
	}

	/**
	 * return the start date of the year that contain dt, where the new hour is
	 * 00, mins are 00 and secs are 00
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the start of its year
	 */
	public static Date getFirstDateOfYear(Date dt) {
		// Any moment in 2023 gives Jan 1 2023 00:00:00.000 in the default time zone.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), Calendar.JANUARY, 1));

		return (cal.getTime());
	}

	/**
	 * returns the start date of the month that contains dt, the time returned
	 * is hr = 00, mins = 00, secs = 00
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the start of its month
	 */

	public static Date getFirstDateOfMonth(Date dt) {
		// Feb 17 2024 14:30 gives Feb 1 2024 00:00.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal
				.setTime(assignDateOf(cal.get(Calendar.YEAR), cal
						.get(Calendar.MONTH), 1));

		return (cal.getTime());
	}

	/**
	 * returns the first date of the week that contains dt.
	 * 
	 * @param dt
	 *            the date within the week
	 * @return the start date of the week, or dt if it cannot be determined
	 */
	public static Date getFirstDateOfWeek(Date dt) {
		// Weeks run from Sunday (index 0) to Saturday (index 6) as numbered by GetDayFromDate.
		// GetTotalDaysUntil takes Calendar's zero-based month and converts it itself. The target
		// is the day count of the week's first day, and a date with that count is then searched
		// for. Example: Wednesday Jan 5 2000 has index 3, so the week starts on Jan 2.
		Calendar cal = Calendar.getInstance();
		long days_of_week = 0;

		cal.setTime(dt);
		int day = cal.get(Calendar.DATE);
		int mon = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		// N0TE: We use january (0) here, but the functions internaly uses jan =
		// 1
		// N0TE: and must be corrected for !!!!
		long current_days = GetTotalDaysUntil(year, mon, day);

		// day count of the first day of the week
		days_of_week = current_days - GetDayFromDate(year, mon, day);

		boolean found = true;
		// Day of the month on which the week starts, found by stepping back day-of-week days; it
		// drops below 1 when the week began in the previous month.
		int curday = day - GetDayFromDate(year, mon, day);

		// the week starts in the previous month
		if (curday < 1) {
			// The search then restarts on the 21st of the previous month and walks forward to the
			// day whose count matches. Example: Saturday Jan 1 2000 has index 6, giving -5; the
			// scan runs from Dec 21 1999 and stops at Sunday Dec 26.
			curday = 21;
			--mon;
		}

		// fold back into the previous year
		if (mon < 0) {
			mon = 11;
			year--;
		}

		// The scan stops after the 31st, and dt is then returned unchanged.
		while (days_of_week != GetTotalDaysUntil(year, mon, curday)) {
			++curday;
			if (curday > 31) {
				found = false;
				break;
			}
		}

		if (found) {
			cal.clear();
			// Set after clear(), so the result is midnight.
			cal.set(year, mon, curday);

			return (cal.getTime());
		}
		return (dt);
	}

	/**
	 * given a date, returns the day of the week for that date
	 * 
	 * @param yr
	 *            the year
	 * @param mn
	 *            the month
	 * @param d
	 *            the date
	 * @return the day of the week index (0 to 6) for the given date
	 */
	public static int GetDayFromDate(int yr, int mn, int d) {
		// Shifts the day count by 6 modulo 7 so that Sunday is 0: Jan 1 2000 has count 730121,
		// which is 0 mod 7, giving 6, a Saturday.
		return ((6 + (int) (GetTotalDaysUntil(yr, mn, d) % 7)) % 7);
	}

	/**
	 * Returns the number of days from January 1 of year 1 to the given date.
	 * 
	 * @param date
	 *            the date to get the number of days for
	 * @return -1 on error, else the number of days
	 */
	public static long GetTotalDaysUntil(Date date) {
		// Reads year, month and day from a default-zone Calendar and counts from those fields.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		return (GetTotalDaysUntil(cal));
	}

	/**
	 * Returns the number of days from January 1 of year 1 to the date of the
	 * calendar.
	 * 
	 * @param cal
	 *            the calendar to get the number of days for
	 * @return -1 on error, else the number of days
	 */

	public static long GetTotalDaysUntil(Calendar cal) {
		int yr = cal.get(Calendar.YEAR);
		int mn = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		return (GetTotalDaysUntil(yr, mn, d));
	}

	/**
	 * Returns the number of days from January 1 of year 1 to the given date.
	 * The month index is zero-based.
	 * 
	 * @param yr
	 *            the year
	 * @param m
	 *            the month
	 * @param dt
	 *            the date
	 * @return the number of days until the year, month, and date, or -1 if the
	 *         year or month is out of range
	 */
	public static long GetTotalDaysUntil(int yr, int m, int dt) {
		// Counts with a Julian rule (a leap day every fourth year) up to 1752 and a Gregorian one
		// after it, less the 11 days dropped in 1752. Only the year (1 to 9999) and month are
		// range-checked; dt is added as is, so day 32 of January counts the same as Feb 1. Trace
		// for Jan 1 2000: 1999*365 + 1999/4 = 730134, minus 11, minus (19 - 17), plus (4 - 4),
		// giving 730121.
		long retvalue = 0;

		int monthvalues[] = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		int i;
		m++; // convert the zero-based month index to 1-12

		if (yr < 1 || yr > 9999) {
			return (-1l);
		}

		if (m < 1 || m > 12) {
			return (-1l);
		}

		// Days in all whole years before yr, with one leap day per four years.
		retvalue = ((yr - 1) * 365l + (yr - 1) / 4);
		if (yr > 1752) { // Gregorian calendar after the 1752 switch
			retvalue -= 11;
			// Removes the leap days of centurial years after 1700 and puts back those of years
			// divisible by 400 after 1600.
			retvalue -= ((yr - 1) / 100 - 17);
			retvalue += ((yr - 1) / 400 - 4);

		}

		// Adds the full months before m, giving February 29 days in a leap year.
		for (i = 1; i < m; i++) {
			retvalue += (IsLeapYear(yr) && i == 2) ? 29 : monthvalues[i - 1];
		}

		if (yr == 1752 && m > 9) {
			retvalue -= 11; // the 1752 calendar switch skipped 11 days
		}
		// Adds the days before dt within its own month.
		retvalue += (dt - 1);

		return (retvalue);
	}

	/**
	 * returns the start date of the day that contains dt
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the start of its day
	 */
	public static Date getFirstDateOfDay(Date dt) {
		// 14:30:15 on a given day becomes 00:00:00.000 of that day.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal
				.get(Calendar.MONTH), cal.get(Calendar.DATE)));

		return (cal.getTime());
	}

	/**
	 * returns the start date of the hour that contains dt
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the start of its hour
	 */

	public static Date getFirstDateOfHour(Date dt) {
		// 10:37:12.500 becomes 10:00:00.000.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal
				.get(Calendar.MONTH), cal.get(Calendar.DATE), cal
				.get(Calendar.HOUR_OF_DAY), 00));

		return (cal.getTime());
	}

	/**
	 * return the last date of the year that contains dt
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the end of its year
	 */
	public static Date getLastDateOfYear(Date dt) {
		// The end is 23:59 with seconds and milliseconds at 0, not the last millisecond of the
		// year; each end-of-period helper here rounds the same way.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), Calendar.DECEMBER, 31,
				23, 59));

		return (cal.getTime());
	}

	/**
	 * returns the last date of the month that contains dt
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the end of its month
	 */
	public static Date getLastDateOfMonth(Date dt) {
		// Feb 10 2024 gives Feb 29 2024 23:59:00, because GetMonthDays counts 2024 as a leap year.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal
				.get(Calendar.MONTH), GetMonthDays(cal.get(Calendar.YEAR), cal
				.get(Calendar.MONTH)), 23, 59));

		return (cal.getTime());
	}

	/**
	 * Returns the number of days of the given month; the month index is
	 * zero-based.
	 */

	public static int GetMonthDays(int yr, int mnIndex)
	{
		// mnIndex must be 0 to 11, since it indexes the table directly; February of a leap year
		// gives 29.
		int monthvalues[] = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		if (mnIndex == Calendar.FEBRUARY && (IsLeapYear(yr))) {
			return (29);
		}
		return (monthvalues[mnIndex]);
	}

	/**
	 * Note: every year that is exactly divisible by four is a leap year, except
	 * for years after 1752 that are exactly divisible by 100, but these
	 * centurial years are leap years if they are exactly divisible by 400.
	 * @param yr
	 *            year
	 * @return true if it is a leap year, false otherwise
	 */

	public static boolean IsLeapYear(int yr) {

		// 1900 is not a leap year (divisible by 100 but not by 400, and after 1752); 2000 is; 1700
		// is, because the century rule applies only after 1752.
		if ((yr) % 4 > 0) {
			return (false);
		}

		if (yr > 1752 && ((yr % 100) == 0)) {
			if ((yr % 400) == 0) {
				return (true);
			}
			return (false);
		}

		return (true);
	}

	/**
	 * returns the last date of the week that contains dt.
	 * 
	 * @param dt
	 *            the date within the week
	 * @return the end date of the week, or dt if it cannot be determined
	 */

	public static Date getLastDateOfWeek(Date dt) {
		// Finds the Saturday that ends dt's week and returns it at 23:59. When the candidate day
		// runs past the month's length, the scan starts on the 6th of the next month and walks
		// back. Example: Sunday Jan 30 2000 has index 0, giving candidate 36, so the scan starts
		// at Feb 6 and stops at Feb 5 2000.
		Calendar cal = Calendar.getInstance();
		long days_of_week = 0;

		cal.setTime(dt);
		int day = cal.get(Calendar.DATE);
		int mon = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		// N0TE: We use january (0) here, but the functions internaly uses jan =
		// 1
		// N0TE: and must be corrected for !!!!
		long current_days = GetTotalDaysUntil(year, mon, day);

		// day count of the last day of the week
		days_of_week = current_days - GetDayFromDate(year, mon, day) + 6;

		boolean found = true;
		int curday = day - GetDayFromDate(year, mon, day);
		curday += 6;

		// the week ends in the next month
		if (curday > GetMonthDays(year, mon)) {
			// Restarting at the 6th works because the week's last day can be at most the 6th of
			// the next month.
			curday = 6;
			++mon;
		}

		if (mon > 11) {
			mon = 0;
			++year;
		}

		// The scan stops below day 1, and dt is then returned unchanged.
		while (days_of_week != GetTotalDaysUntil(year, mon, curday)) {
			--curday;
			if (curday < 1) {
				found = false;
				break;
			}
		}

		if (found) {
			cal.clear();
			cal.set(year, mon, curday, 23, 59);
			return (cal.getTime());
		}

		return (dt);
	}

	/**
	 * determine the last date of the day for the given date.
	 * 
	 * @param dt
	 *            the date to find the day for
	 * @return the last date of the day for the given date
	 */
	public static Date getLastDateOfDay(Date dt) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal
				.get(Calendar.MONTH), cal.get(Calendar.DATE), 23, 59));

		return (cal.getTime());
	}

	/**
	 * returns the last date of the hour that contains dt
	 * 
	 * @param dt
	 *            the date to search for
	 * @return the date at the end of its hour
	 */
	public static Date getLastDateOfHour(Date dt) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal
				.get(Calendar.MONTH), cal.get(Calendar.DATE), cal
				.get(Calendar.HOUR_OF_DAY), 59));

		return (cal.getTime());
	}

	/**
	 * Rebuilds the drop-down so that it lists only levels with data for the class. With force,
	 * every level is re-added in order and kept only if its row count is non-zero. Without force,
	 * as used each time the drop-down opens, only levels outside the current first-to-last range
	 * are re-added and checked, so entries inside that range are not queried again. A failing
	 * count query drops the level only for the one error code tested; other errors leave it
	 * listed.
	 */
	public void setupAggLevel(boolean force) {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.setupAggLevel");

		VtdClass classObj = null;
		if (m_dialog == null)
			classObj = m_class;
		else
			classObj = m_analysisClass.getClassV();

		// Nothing can be queried before setClassInfo supplies a class.
		if (classObj == null)
			return;

		int nOldDataLevels = 6;

		try {
			setBusy(true);

			// Labels are copied first, since removing entries while reading them by position would
			// shift the positions.
			nOldDataLevels = m_aggLevelChoice.getItemCount();

			String[] oldDataLevels = new String[nOldDataLevels];
			for (int i = 0; i < nOldDataLevels; i++) {
				oldDataLevels[i] = m_aggLevelChoice.getItem(i);
			}

			// Absolute levels of the last and first entries; an empty list gives -1 for both, so
			// the loops below insert nothing below and append all six levels.
			int iOldTopLevel = getAggLevel(m_aggLevelChoice, aggs, nOldDataLevels - 1);
			int iOldBottomLevel = getAggLevel(m_aggLevelChoice, aggs, 0);

			if (force) { // remove all levels if force is true
				for (int i = 0; i < nOldDataLevels; i++) {
					m_aggLevelChoice.remove(oldDataLevels[i]);
				}

				m_aggLevelChoice.addItem(aggs.getLabel(0)); // add them all back
				m_aggLevelChoice.addItem(aggs.getLabel(1));
				m_aggLevelChoice.addItem(aggs.getLabel(2));
				m_aggLevelChoice.addItem(aggs.getLabel(3));
				m_aggLevelChoice.addItem(aggs.getLabel(4));
				m_aggLevelChoice.addItem(aggs.getLabel(5));
			} else { // default, add levels that were removed back on
				// Example: if the list holds levels 2 to 4, levels 0 and 1 are inserted at
				// positions 0 and 1 and level 5 is appended, which restores index order.
				for (int i = 0; i < iOldBottomLevel; i++) { // add levels below
					// prev levels
					m_aggLevelChoice.insert(aggs.getLabel(i), i);
				}
				for (int i = iOldTopLevel + 1; i <= 5; i++) { // add levels
					// above prev
					// levels
					m_aggLevelChoice.addItem(aggs.getLabel(i));
				}
			}

			if (force) {
				for (int i = 0; i < 6; i++) {
					String aggLevel = aggs.getSuffix(i);

					try {
						setBusy(true);

						int cnt = classObj.getDataCount(m_session, i,
								aggLevel);
						if (cnt == 0) {
							m_aggLevelChoice.remove(aggs.getLabel(i));
						}

					} catch (Throwable e) {
						if (e instanceof VdbSQLException) {
							if (((VdbSQLException) e).oracleError == 942) {
								m_aggLevelChoice.remove(aggs.getLabel(i));
							}
						}
					}

					finally {
						setBusy(false);
					}
				}
			} else {
				// Two ranges are checked: the levels below the old first entry, then those above
				// the old last one. Within a range the first level with no rows is removed
				// together with every later level in that range; for levels 0 and 1, a zero count
				// at level 0 removes both without querying level 1.
				int domainDataCnt = 0;

				// first the levels below the old range, then the levels above it
				int beginDomainIdx = 0;
				int endDomainIdx = iOldBottomLevel;

				for (int dm = 0; dm < 2; dm++) {
					if (dm == 1) {
						beginDomainIdx = iOldTopLevel + 1;
						endDomainIdx = 6;
					}

					for (int i = beginDomainIdx; i < endDomainIdx; i++) {
						String aggLevel = aggs.getSuffix(i);

						try {
							setBusy(true);

							domainDataCnt = classObj.getDataCount(m_session,
									i, aggLevel);
							if (domainDataCnt == 0) {
								m_aggLevelChoice.remove(aggs.getLabel(i));

								// drop the remaining levels of this range too
								for (int j = i + 1; j < endDomainIdx; j++) {
									m_aggLevelChoice
											.remove(aggs.getLabel(j));
								}

								break;
							}

						} catch (Throwable e) {
							if (e instanceof VdbSQLException) {
								if (((VdbSQLException) e).oracleError == 942) {
									m_aggLevelChoice.remove(aggs.getLabel(i));

									for (int j = i + 1; j < endDomainIdx; j++) {
										m_aggLevelChoice.remove(aggs
												.getLabel(j));
									}

									break;
								}
							}
						}

						finally {
							setBusy(false);
						}
					}
				}
			}
		}
		finally {
			// Runs even when a query throws, so the drop-down and the Select button are disabled
			// whenever the list ends up empty.
			m_aggLevelChoice.setEnabled(m_aggLevelChoice.getItemCount() > 0);

			if (m_dialog == null)
				m_selectButton.setEnabled(m_aggLevelChoice.getItemCount() > 0);

			setBusy(false);
		}
	}

	/**
	 * Enables Add to Existing only when asked to and at least one analysis chart frame is open;
	 * otherwise it is disabled.
	 */
	public void setAddToChart(boolean es) {
		if (es && VtpMainPanel.getAnalysisFrames() != null
				&& VtpMainPanel.getAnalysisFrames().size() > 0)
			m_addToExistButton.setEnabled(es);
		else
			m_addToExistButton.setEnabled(false);
	}

	/**
	 * Only the stand-alone page has an Add button to change; in the dialog this does nothing.
	 */
	private void enableDataSelection(boolean enable) {
		if (m_dialog == null) {
			setAddToChart(enable);
		}
	}

	/**
	 * The dialog page has no Select button and reports false.
	 */
	public boolean isSelectEnabled() {
		if (m_dialog == null)
			return m_selectButton.isEnabled();
		return false;
	}

	/**
	 * Two columns, the first holding the selection flag; the header comes from
	 * VtpAnalysisResourceColDataSource, whose column count is held in a static field.
	 */
	private void createResourceTable() {
		if (Vtd.DEBUG)
			Vtd
					.TRACE("VtpAnalysisClassDetailsPage.createResourceTable");

		int sz = 2;
		m_resourceSrc = new VtpAnalysisResourceDataSource(sz, this);
		m_resourceColSrc = new VtpAnalysisResourceColDataSource(sz);
		m_resourceTable = new VtdFlagTable(m_resourceSrc, m_resourceColSrc, 2,
				true);
		m_resourceList = new TableScrollBox(m_resourceTable, 0, 0);
		m_resourceTable.setFlagColumn(0);
		m_resourceTable.setFlagHeaderColumn(0);

		resourcePanel.add("Center", m_resourceList);
	}

	public boolean isAnalysisMode() {
		return true;
	}

	/**
	 * Absolute level index, not the drop-down position; selectCPData compares it with the chart
	 * frame's index.
	 */
	public int getAggregateIndex() {
		return m_aggIdx;
	}

	/**
	 * Wires the instance panel to its data and column sources and registers the page as the
	 * panel's listener.
	 */
	private void createInstanceTable() {
		if (Vtd.DEBUG)
			Vtd
					.TRACE("VtpAnalysisClassDetailsPage.createInstanceTable");

		m_instanceSrc = new VtpInstanceDataSource(this);
		m_instanceColSrc = new VtpInstanceColDataSource(m_appContext);
		m_instancePanel = new VtdObjSelPanel(m_instanceSrc, m_instanceColSrc, 2);
		m_instancePanel.setAllowOneRowSelection(true);
		m_instancePanel.setPanelLabel(DATA_SOURCES);
		m_instancePanel.setListener(this);
	}

	private void updateInstancePanel() throws VtdException {
		if (Vtd.DEBUG)
			Vtd
					.TRACE("VtpAnalysisClassDetailsPage.updateInstancePanel");

		if (m_class != null) {
			m_instancePanel.setSelectionFlag(2);
		}
	}

	/**
	 * Entry point for showing a class: stores the session and analysis class, sets the class,
	 * rebuilds the level list with counts, picks a starting position and loads everything through
	 * setChangedAggLevel. Without an analysis class the shared last position is used; with one,
	 * its saved absolute level is turned into a drop-down position, falling back to 0 when that
	 * level is no longer listed.
	 */
	public void setClassInfo(VtpClassItem classItem, VtdCPSession session,
			VtdClass dataClass, Vector instances, Vector resources,
			VtpAnalysisClass analysisClass) throws VtdException {
		m_classItem = classItem;
		m_session = session;
		m_analysisClass = analysisClass;

		setClass(dataClass);

		setupAggLevel(true);

		int aggIdx = 0;

		if (analysisClass != null) {
			analysisClass.getAggregateIndex();

			// For a cartridge class the suffix comes from the drop-down entry; otherwise the
			// analysis class's own level string is used.
			if (analysisClass.isCartridgeAnClass()) {
				aggIdx = analysisClass.getAggregateIndex();
				aggIdx = getPageAggIndex(m_aggLevelChoice, aggs, aggIdx);

				if (aggIdx == -1)
					aggIdx = 0;

				m_aggLevel = getSuffix(m_aggLevelChoice, aggs, aggIdx);

			} else {
				m_aggIdx = analysisClass.getAggregateIndex();
				aggIdx = getPageAggIndex(m_aggLevelChoice, aggs, m_aggIdx);

				if (aggIdx == -1)
					aggIdx = 0;

				m_aggLevel = analysisClass.getAggregateLevel();
			}
		} else
			aggIdx = m_selAggIdx;

		// update aggregation level if necessary

		m_aggIdx = -1;
		// Together with m_aggIdx, these are cleared so the guard in setChangedAggLevel cannot skip
		// the load and setResources copies no selections from an earlier level.
		prev_aggIdx = -1;
		pageIndex = -1;
		try {
			this.setChangedAggLevel(true, aggIdx);
		} catch (IllegalArgumentException iae) {
			aggIdx = m_selAggIdx = 1;
			try {
				this.setChangedAggLevel(true, m_selAggIdx);
			} catch (IllegalArgumentException iae2) {
				aggIdx = m_selAggIdx = 0;
				this.setChangedAggLevel(true, m_selAggIdx);
			}
		} catch (ArrayIndexOutOfBoundsException aoe) {
			aggIdx = m_selAggIdx = 0;
			this.setChangedAggLevel(true, m_selAggIdx);
		}

		// The stand-alone page shows the shared position only while it is still in range; the
		// dialog shows the position that was loaded.
		if (m_dialog == null) {
			if (m_selAggIdx < m_aggLevelChoice.getItemCount())
				m_aggLevelChoice.select(m_selAggIdx);
		} else {
			m_aggLevelChoice.select(aggIdx);
		}

	}

	/**
	 * Returns true when either list is empty, meaning nothing can be selected; the message names
	 * the instance list when it is empty and the resource list otherwise.
	 */
	private boolean checkCounts(boolean showMessage) {
		if (m_instances.size() == 0 || m_resources.size() == 0) {
			String sMsg = null;

			if (m_instances.size() == 0)
				sMsg = "0101";
			else
				sMsg = "0102";

			if (showMessage) {
				new VtdMessageBox(m_parent, VtpStr.getMessage(sMsg),
						Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
			}

			return true;
		}

		return false;
	}

	/**
	 * Also points the instance column header at the class and, for the stand-alone page, computes
	 * a fresh default analysis name and rebuilds the button bar.
	 */
	private void setClass(VtdClass dataClass) {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.setClass");

		m_class = dataClass;
		m_instanceColSrc.setClass(m_class);

		if (m_dialog == null) {
			m_buttonPanel.removeAll();
			m_defaultName = generateDefaultName();
			m_buttonPanel.add(m_selectButton);
			m_buttonPanel.add(m_addToExistButton);
		}
	}

	/**
	 * Builds a name from the class item's label and a counter, and returns the first that is
	 * neither an analysis name stored for the service nor the title of an open chart frame of the
	 * same service. The counter starts at -1, which is passed as an empty suffix, then tries 0, 1,
	 * 2 and so on. It returns null after showing message 0003 if the stored names cannot be read.
	 */
	private String generateDefaultName() {
		if (Vtd.DEBUG)
			Vtd
					.TRACE("VtpClassAnalysisDetailsPage.generateDefaultName");

		String defName = null;

		int count = -1;

		boolean unique = false;

		String cpServiceName = null;

		Vector names = null;

		Vector analysisFrames = null;

		try {
			cpServiceName = m_classItem.getServiceItem().getService()
					.getName();
			names = m_classItem.getServiceItem().getService()
					.getAnalysesNames(m_session, cpServiceName);
		} catch (Throwable e) {
			Throwable t = e;
			Object args[] = { (t.getMessage() == null ? "" : t.getMessage()) };
			Vtd.MessageBox(m_parent,
					VtpStr.formatMessage("0003", args),
					Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			return null;
		}

		while (unique == false) {
			Object args[] = {
					m_classItem.getLabel(),
					(count < 0 ? new String("") : Integer.toString(count)) };
			defName = VtpStr.getMessage("5225", args);
			unique = true;

			// compare with backend data

			Enumeration elements = names.elements();

			// Names must match exactly, case included, to count as taken.
			while (elements.hasMoreElements()) {
				if (((String) elements.nextElement())
						.compareTo(defName) == 0) {
					unique = false;
					break;
				}
			}

			// compare with existing objects
			if (unique) {
				// Open frames are checked only when the stored names did not already clash.
				analysisFrames = VtpMainPanel.getAnalysisFrames();
				Enumeration elements2 = analysisFrames.elements();
				while (elements2.hasMoreElements()) {
					VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame) elements2
							.nextElement();
					if (frame.getServiceName().compareTo(
							m_classItem.getServiceItem().getLabel()) == 0) {
						if (frame.getTitle().compareTo(defName) == 0) {
							unique = false;
							break;
						}
					}
				}

			}

			count++;
		}

		if (Vtd.DEBUG)
			Vtd.TRACE("  * name is = " + defName);

		return defName;

	}

	/**
	 * The stand-alone page marks the whole application busy; the dialog page marks only its
	 * dialog.
	 */
	public void setBusy(boolean b) {
		if (m_dialog == null)
			m_appContext.busy(b);
		else
			Vtd.setBusy(m_dialog, b);
	}

	public boolean setInstances() throws VtdException {
		return setInstances(false);
	}

	public void setChanged() {
		setChanged(true);
	}

	/**
	 * Loads the instances of the class at the current level (the parent instances when the class
	 * has a parent class) and keeps earlier choices: an instance whose label was collecting before
	 * is marked collecting again, and for a class with a parent, its previously collecting
	 * children are reselected from history. It returns false without changes when there is no
	 * class, or when the query fails, after message 0043.
	 */
	public boolean setInstances(boolean setDefaultState) throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.setInstances("
					+ setDefaultState + ")");

		if (m_class == null)
			return false;

		Vector new_instances = null;

		try {
			setBusy(true);

			try {
				if (!(m_class.hasParentClass()))
					new_instances = m_class.getInstances(m_session,
							m_aggLevel);
				else
					new_instances = m_class.getParentInstances(m_session,
							m_aggLevel);
			} catch (Throwable e) {
				Throwable t = e;
				Object args[] = { (t.getMessage() == null ? "" : t
						.getMessage()) };
				new VtdMessageBox(m_parent, VtpStr
						.getMessage("0043", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);

				return false;
			}

			// attempt to reconcile

			Vector prevInstances = m_instances;
			m_instances = new_instances;

			// The panels switch from the warning to the tables once a non-null list arrives.
			msgPanel.setVisible(m_instances == null);
			timePanel.setVisible(m_instances != null);
			resourcePanel.setVisible(m_instances != null);
			m_instancePanel.setVisible(m_instances != null);

			if (prevInstances != null && m_instances != null) {
				if (Vtd.DEBUG)
					Vtd
							.TRACE("  * comparing current instance list to previous");

				// accumulate active instances

				Hashtable hd = new Hashtable();

				Enumeration prevInstanceElements = prevInstances.elements();
				while (prevInstanceElements.hasMoreElements()) {
					VtdInstance inst = (VtdInstance) prevInstanceElements
							.nextElement();
					// Keyed by label so that instances from the new query can be matched to
					// earlier ones; only collecting instances are kept.
					if (inst.getNewCollect()) {
						hd.put(inst.getLabel(), inst);
					}
				}

				// now compare current instances to previous set for those
				// children that must be reset

				Enumeration currentInstanceElements = m_instances.elements();

				while (currentInstanceElements.hasMoreElements()) {
					VtdInstance instance = (VtdInstance) currentInstanceElements
							.nextElement();
					if (hd.containsKey(instance.getLabel())) {
						instance.setNewCollect(true);

						// check for children of this class; if there are
						// children, only reselect children that were selected
						// before

						if (m_class.hasParentClass()) {
							VtdInstance prev = (VtdInstance) hd
									.get(instance.getLabel());

							Vector childInstances = prev
									.getChildInstancesFromHistory(m_class);

							if (childInstances != null) {
								if (Vtd.DEBUG)
									Vtd.TRACE("  * prev instance had "
											+ childInstances.size() + " kids");
								reconcileChildInstances(childInstances, instance,
										m_class, false);
							} else // all child instances were previously
								// collecting
							{
								if (Vtd.DEBUG)
									Vtd.TRACE("  * prev instance had all kids");
							}
						}
					}
				}
			}
		} finally {
			setBusy(false);
		}

		// The select-children button is shown only for classes with a parent class, labelled with
		// that class's instance label.
		if (m_class.hasParentClass()) {
			if (Vtd.DEBUG)
				Vtd.TRACE("  * setting select children button to "
						+ m_class.getInstanceLabel());
			Object args[] = { m_class.getInstanceLabel() };
			String label = VtpStr.getMessage("6503", args);
			m_selectChildrenButton.setLabel(label);
			m_selectChildrenButton.setVisible(true);
		} else
			m_selectChildrenButton.setVisible(false);

		Vector analysisInstances = null;

		if (m_analysisClass != null) {
			analysisInstances = m_analysisClass.getInstances();
		}

		// Hands the list to the instance table together with the analysis class's saved instances
		// and the default-state flag.
		if (new_instances != null)
			m_instanceSrc.setInstances(new_instances, analysisInstances,
					setDefaultState);

		// If there's a dialog, restore the previously selected instances.
		if (setDefaultState && m_dialog != null)
			reconcileSelectedInstances();

		m_instanceColSrc.invalidateHeader();

		// reset buttons after data changed

		updateInstancePanel();

		return true;
	}

	/**
	 * For the dialog: marks each loaded instance collecting exactly when its label matches a saved
	 * selected instance of the analysis class, and restores that instance's saved child labels.
	 * With no saved selection, every instance ends up not collecting.
	 */
	private void reconcileSelectedInstances() throws VtdException {
		Vector selInstances = m_dialog.getAnalysisClass()
				.getSelectedInstances();

		Enumeration instanceElements = m_instances.elements();
		while (instanceElements.hasMoreElements()) {
			boolean found = false;
			VtdInstance instance = (VtdInstance) instanceElements.nextElement();
			if (selInstances != null) {
				for (int i = 0; i < selInstances.size(); i++) {
					VtpAnalysisInstanceContainer inst = (VtpAnalysisInstanceContainer) selInstances
							.elementAt(i);
					if (instance.getLabel().equals(inst.getLabel())) {
						if (Vtd.DEBUG)
							Vtd
									.TRACE("  * Setting instance "
											+ instance.getLabel()
											+ " to collecting...");

						instance.setNewCollect(true);

						// Handle any child instances
						if (m_class.hasParentClass()) {
							Vector selChildInstances = inst.getChildren();
							if (selChildInstances != null) {
								reconcileChildInstances(selChildInstances,
										instance, m_dialog.getAnalysisClass()
												.getClassV(), true);
							}
						}

						found = true;
						break;
					}
				}
			} else if (Vtd.DEBUG)
				Vtd.TRACE("No selected instances");
			if (!found) {
				instance.setNewCollect(false);
				if (Vtd.DEBUG)
					Vtd.TRACE("  * Setting instance "
							+ instance.getLabel() + " to NOT collecting...");
			}
		}
	}

	/**
	 * Loads the current children of currentInstance at the current level and marks as collecting,
	 * in both the new and the committed flag, those whose labels appear in oldChildInstances. The
	 * old list holds labels when useLabels is true and otherwise instances, of which only those
	 * with the new-collect flag count. A null or empty old list marks every current child
	 * collecting; with no current children nothing changes.
	 */
	private void reconcileChildInstances(Vector oldChildInstances,
			VtdInstance currentInstance, VtdClass classObj,
			boolean useLabels) throws VtdException {
		Vector currentChildInstances = currentInstance
				.selectChildInstances(m_session, m_aggLevel, classObj, false);

		if (null != currentChildInstances) {
			if (null != oldChildInstances && oldChildInstances.size() != 0) {
				for (int i = 0; i < oldChildInstances.size(); i++) {
					VtdInstance tmpInstance;
					String strInstanceLabel = null;
					if (useLabels)
						strInstanceLabel = (String) oldChildInstances
								.elementAt(i);
					else {
						tmpInstance = (VtdInstance) oldChildInstances
								.elementAt(i);
						if (!tmpInstance.getNewCollect())
							continue;
						strInstanceLabel = tmpInstance.getLabel();
					}

					// Now see if the child instance exists
					for (int j = 0; j < currentChildInstances.size(); j++) {
						VtdInstance currentChild = (VtdInstance) currentChildInstances
								.elementAt(j);
						if (Vtd.DEBUG)
							Vtd.TRACE("  * ? "
									+ currentChild.getLabel() + " = "
									+ strInstanceLabel);
						if (currentChild.getLabel().equals(strInstanceLabel)) {
							currentChild.setNewCollect(true);
							currentChild.setCollect(true);
							break;
						}
					}
				}
			} else {
				for (int i = 0; i < currentChildInstances.size(); i++) {
					VtdInstance currentChild = (VtdInstance) currentChildInstances
							.elementAt(i);
					currentChild.setNewCollect(true);
					currentChild.setCollect(true);
				}
			}
		}
	}

	public VtdClass getClassV() {
		return m_class;
	}

	public boolean setResources() {
		return setResources(false);
	}

	/**
	 * Loads resources and their aggregate functions for the class at the current level, then
	 * carries selections over. It returns false after a message when a query fails, and returns
	 * false when the class or session is missing.
	 */
	public boolean setResources(boolean setDefaultState) {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.setResources");

		VtdClass classObj = null;

		try {
			if (m_dialog == null)
				classObj = m_class;
			else
				classObj = m_analysisClass.getClassV();

			classObj.getResources(m_session, m_aggLevel);
		} catch (Throwable e) {
			Throwable t = e;
			Object args[] = { (t.getMessage() == null ? "" : t.getMessage()) };
			Vtd.MessageBox(m_parent, VtpStr.formatMessage("0044", args));
			return false;
		}

		if (null == classObj) {
			if (Vtd.DEBUG)
				Vtd.TRACE("  * NO class");
			return false;
		}

		try {
			if (null == m_session) {
				if (Vtd.DEBUG)
					Vtd.TRACE("  * NO session");
				return false;
			}
			// Uses m_aggIdx, so setChangedAggLevel sets it before calling here.
			classObj.getResourceAggFunctions(m_session, m_aggIdx, m_aggLevel);
		} catch (Throwable e) {
			Throwable t = e;
			Object args[] = { (t.getMessage() == null ? "" : t.getMessage()) };
			new VtdMessageBox(m_parent, VtpStr.formatMessage(
					"0045", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);

			return false;
		}

		Vector analysisResources = null;

		if (m_analysisClass != null)
			analysisResources = m_analysisClass.getResources(m_aggIdx);

		m_resourceSrc.setAggLevel(m_aggIdx);
		if (Vtd.DEBUG)
			Vtd.TRACE("  * getFunctions = " + classObj.getFunctions(m_aggIdx));

		// set up the resource table header
		m_resourceColSrc.setClass(classObj);

		Vector vPrevResources = m_resources;

		try {
			m_resources = classObj.getResources();

			// Carry-over runs only on a real level change, since prev_aggIdx is -1 after
			// setClassInfo. A resource selected before stays selected if a resource with the same
			// label exists, and for each function slot 1 to 7 present at both levels, the
			// selection at prev_aggIdx is copied to m_aggIdx.
			if (vPrevResources != null && m_resources != null && prev_aggIdx >= 0) {

				// Get the set of resources currently selected

				Hashtable hr = new Hashtable();
				Enumeration preResources = vPrevResources.elements();
				while (preResources.hasMoreElements()) {
					VtdResource res = (VtdResource) preResources.nextElement();
					if (res.isResourceSelected()) {
						hr.put(res.getLabel(), new Object());
					}
				}

				// Project forward the old aggregate
				// function selections to the resources
				// object set for the new level

				Enumeration resourceElements = m_resources.elements();
				while (resourceElements.hasMoreElements()) {
					VtdResource newRes = (VtdResource) resourceElements.nextElement();
					if (hr.containsKey(newRes.getLabel())) {
						newRes.setResourceSelected(true);
						Enumeration prevResEls = vPrevResources.elements();
						while (prevResEls.hasMoreElements()) {
							VtdResource oldRes = (VtdResource) prevResEls.nextElement();
							if (!newRes.getLabel().equals(oldRes.getLabel()))
								continue;
							for (int i = 1; i < 8; i++) {
								VtdAggFunction oldAf = oldRes.getAggregateFunction(prev_aggIdx, i);
								if (null != oldAf) {
									VtdAggFunction afToSet = newRes.getAggregateFunction(m_aggIdx, i);
									if (null != afToSet) {
										if (oldAf.isSelected())
											afToSet.setSelected(true);
										else
											afToSet.setSelected(false);
									}
								}
							}
						}
					} else
						newRes.setResourceSelected(false);
				}
			}

			m_resourceSrc.setResources(m_resources, analysisResources,
					setDefaultState);

			// If there's a dialog, restore the previously selected resources
			// at the new aggregation level.
			if (setDefaultState && m_dialog != null) {
				// The saved labels decide which resources are selected; the saved functions at the
				// current level then restore each selected resource's function choices.
				Vector selectedAFs = m_dialog.getAnalysisClass()
						.getResources();
				Vector selResources = m_dialog.getAnalysisClass()
						.getSelectedResources();

				Enumeration resourceElements = m_resources.elements();
				while (resourceElements.hasMoreElements()) {
					VtdResource resource = (VtdResource) resourceElements
							.nextElement();
					boolean found = false;
					if (selResources != null) {
						Enumeration selResEls = selResources.elements();
						while (selResEls.hasMoreElements()) {
							String resName = (String) selResEls.nextElement();
							if (resource.getLabel().equals(resName)) {
								resource.setResourceSelected(true);
								found = true;
								break;
							}
						}
					}
					if (!found)
						resource.setResourceSelected(false);

					if (found && selectedAFs != null) {

						// Restore any saved aggregate
						// functions

						Enumeration oldResources = selectedAFs.elements();
						while (oldResources.hasMoreElements()) {
							VtdResource oldResource = (VtdResource) oldResources.nextElement();
							if (!resource.getLabel().equals(oldResource.getLabel()))
								continue;
							for (int i = 1; i < 8; i++) {
								VtdAggFunction oldSavedAF = oldResource.getAggregateFunction(m_aggIdx, i);
								if (oldSavedAF == null)
									continue;
								VtdAggFunction af = resource.getAggregateFunction(m_aggIdx, i);
								if (af == null)
									continue;
								if (oldSavedAF.isSelected())
									af.setSelected(true);
								else
									af.setSelected(false);
							}
						}
					}
				}
			}

			// Redraws the resource header now that setClass has pointed it at the new class.
			m_resourceColSrc.invalidateHeader();
		} catch (VtdException ve) {
			Object args[] = { ve.toString() };
			Vtd.MessageBox(m_parent, VtpStr.formatMessage("0045", args));
			return false;
		}

		return true;
	}

	/**
	 * Writes the next level into relativeAggIdx and returns true: hour goes to the total level,
	 * total goes to day, and every other level goes to its index plus one. For the year level it
	 * returns false and leaves relativeAggIdx as it was.
	 */
	private boolean changeAggLevel(int aggLevel, VtdDES.IntWrapper relativeAggIdx) {
		if (aggLevel == VtdAggregates.DATE_HOUR) {
			relativeAggIdx.intField = VtdAggregates.DATE_TOTAL;
			return true;
		} else if (aggLevel == VtdAggregates.DATE_TOTAL) {
			relativeAggIdx.intField = VtdAggregates.DATE_DAY;
			return true;
		} else if (aggLevel == VtdAggregates.DATE_YEAR)
			return false;
		else {
			relativeAggIdx.intField = aggLevel + 1;
			return true;
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == m_selectChildrenButton) {
			// first, check to see that at least one parent instance is
			// selected

			boolean foundInstance = false;

			// The button is made visible only by setInstances, after m_instances is assigned, so
			// the list exists here.
			for (int i = 0; i < m_instances.size(); i++) {
				VtdInstance instance = (VtdInstance) m_instances.elementAt(i);
				if (instance.getNewCollect()) {
					foundInstance = true;
					break;
				}
			}

			if (!foundInstance) {
				String message = VtpStr.getMessage("6504");
				new VtdMessageBox(m_parent, message, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			} else {
				try {
					// Counts are checked only when the dialog was accepted; there, parents left
					// without collecting children are deselected.
					if (performChildSelection()) {
						checkChildSelectionCounts();
					}
				} catch (VtdException ve) {
					VtdUtil.displayErrorBox(ve);
				}
			}
		} else if (e.getSource() == m_selectButton) {
			// display the chart on a separate thread
			VtpDisplayChartTask t = new VtpDisplayChartTask(this, false);
			t.start();
		} else if (e.getSource() == m_addToExistButton) {
			// display the chart on a separate thread
			VtpDisplayChartTask t = new VtpDisplayChartTask(this, true);
			t.start();
		}
	}

	/**
	 * Thread that runs selectCPData for its page; the flag chooses between a new chart and adding
	 * to an existing one.
	 */
	private static class VtpDisplayChartTask extends Thread {
		boolean m_bAddToExist;

		private final VtpAnalysisClassDetailsPage owner;

		public VtpDisplayChartTask(VtpAnalysisClassDetailsPage owner,
				boolean bAddToExist) {
			super("VtpDisplayChartTask");
			this.owner = owner;
			m_bAddToExist = bAddToExist;
		}

		public void run() {
			owner.selectCPData(m_bAddToExist);
			stop();
		}
	}

	public VtpAnalysisCntr getAnalysisContainer() {
		return m_classItem.getServiceItem().getAnalysisContainer();
	}

	/**
	 * For the stand-alone page inside a VtpCp application, shows a working status before the
	 * selection and restores the ready status afterwards, even when an exception escapes.
	 */
	public boolean selectCPData(boolean bAddToExist) {

		try {
			if (m_dialog == null) {
				if (m_appContext.getApp() instanceof VtpCp)
					((VtpCp) m_appContext.getApp()).showStatus(VtpStr.getMessage("5324"));
			}

			return selectCPData(bAddToExist, false);
		} finally {
			if (m_dialog == null) {
				if (m_appContext.getApp() instanceof VtpCp)
					((VtpCp) m_appContext.getApp()).showStatus(VtmMessage.getMessage("5401"));
			}
		}
	}

	/**
	 * Turns the current selection into an analysis class and adds it to a chart frame: a new
	 * frame, one the user picks, or the dialog's frame. It returns false when a check fails or the
	 * user cancels, and true when the chart was updated or, in the dialog, when nothing changed.
	 * silent only suppresses the unchanged-selection message, since the pre-selection checks are
	 * always run with messages.
	 */
	public boolean selectCPData(boolean bAddToExist, boolean silent) {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.selectCPData");

		VtpAnalysisClass analysisClass = null;

		try {
			setBusy(true);

			VtpAnalysisChartFrame chartFrame = null;

			boolean bStateChanged;

			boolean isNewAnalysis = false;

			BooleanWrapper bw = new BooleanWrapper();

			try {
				// With silent set to false, a failed check shows its reason to the user. If the
				// checks throw, the selection is treated as failed.
				m_preSelectPass = preSelectionChecks(bw, false);
			} catch (VtdException ve) {
				m_preSelectPass = false;
				if (Vtd.DEBUG)
					Vtd.TRACE(ve.getMessage());
				VtdUtil.displayErrorBox(ve);
			}

			if (!m_preSelectPass) {
				if (Vtd.DEBUG)
					Vtd
							.TRACE("  * preselection checks failed");

				m_preSelectPass = false;
				return false;
			} else if (Vtd.DEBUG)
				Vtd.TRACE("  * preselection checks passed");

			VtdClass classObj = null;
			if (m_dialog == null)
				classObj = m_class;
			else
				classObj = m_analysisClass.getClassV();

			int dataCount = 0;

			// A failed count leaves dataCount at 0, so no row warning is shown.
			try {
				dataCount = classObj.getDataCount(m_session, m_aggIdx,
						m_aggLevel, null, null, m_instances);
			} catch (Exception e) {
				Vtd.TRACE(e.getMessage());
			}

			// Above WARNINGCOUNT rows the user is warned, and the warning can be switched off with
			// the named key. A status of NO stops the selection.
			if (m_dialog == null && dataCount > WARNINGCOUNT) {
				Object args[] = new Object[] { new Integer(WARNINGCOUNT).toString() };
				VtdMessageBox mb = new VtdMessageBox(m_parent, VtpStr.formatMessage(
						"6176", args),
						true,
						Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON,
						true, null,
						"DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
				bStateChanged = mb.getStatus() == VtdMessageBox.NO;
				if (bStateChanged) {
					return false;
				}
			}

			boolean sameService = false;
			boolean sameClass = false;

			String analysisTitle = null;

			if (m_dialog == null) {
				VtpAddToAnalysisDialog dlg = null;

				// A new chart gets a generated unique title; adding to an existing chart asks the
				// user which frame to use.
				if (!bAddToExist) {
					analysisTitle = generateDefaultName();
					chartFrame = null;
				} else {
					dlg = new VtpAddToAnalysisDialog((BufferedFrame) m_appContext.getApp()
							.getFrame(), m_classItem);

					if (!dlg.isOK()) {
						return false;
					}

					chartFrame = dlg.getChartFrame();

					chartFrame.getAnalysis();
					analysisTitle = chartFrame.getTitle();

					// When the chart uses another level, the page must switch to it: -1 means that
					// level is not in this page's list, and the add is refused; otherwise the user
					// is asked and, on yes, the drop-down and all lists move to that level.
					if (getAggregateIndex() != chartFrame.getAggregateIndex()) {
						int pgIdx = getPageAggIndex(m_aggLevelChoice,
								new VtdAggregates(), chartFrame.getAggregateIndex());
						if (pgIdx == -1) {
							new VtpAnalysisChartAddMessageBox(
									this,
									m_parent,
									VtpStr.getMessage("5292"),
									true,
									8198);
							return false;
						}
						VtpAnalysisChartAddMessageBox mb = new VtpAnalysisChartAddMessageBox(
								this,
								m_parent,
								VtpStr.getMessage("5291"),
								true,
								Vtd.MBHELP | Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);
						bStateChanged = mb.getStatus() == VtdMessageBox.NO;
						if (!bStateChanged) {
							try {
								m_aggLevelChoice.select(pgIdx);
								setChangedAggLevel(pgIdx);
							} catch (VtdException ve) {
								if (Vtd.DEBUG)
									Vtd.TRACE(ve.getMessage());
							}
						} else
							return false;
					}

					// Test to see that the CP Analysis can accept this
					// new class's data

					VtdClass itemClass = m_classItem.getClassV();
					VtdCartridge cartridge = itemClass.getCartridge();
					VtdService service = cartridge.getService();

					String serviceDataGatherer = service.getConnectInfo()
							.getDGHost();

					// See if this class name (label) and
					// service matches any included in the
					// existing Analysis Chart

					Enumeration analysisClasses = chartFrame.getAnalysis()
							.getClasses().elements();
					// sameClass holds when the class and cartridge labels match; sameService also
					// needs the service label and the data gatherer host to match. analysisClass
					// keeps the last matching class and is set whenever sameClass is.
					while (analysisClasses.hasMoreElements()) {
						VtpAnalysisClass ac = (VtpAnalysisClass) analysisClasses.nextElement();
						String chartDG = ac.getDG();
						VtdClass chartClass = ac.getClassV();
						VtdCartridge chartCartridge = chartClass
								.getCartridge();
						VtdService chartService = chartCartridge
								.getService();

						if (itemClass.getLabel().compareTo(
								chartClass.getLabel()) == 0
								&& cartridge.getLabel().compareTo(
										chartCartridge.getLabel()) == 0) {
							sameClass = true;
							if (service.getLabel().compareTo(
									chartService.getLabel()) == 0
									&& serviceDataGatherer.equals(chartDG))
								sameService = true;
							analysisClass = ac;
						}
					}

					if (sameService && sameClass) {
						int answer = Vtd
								.MessageBox(
										m_parent,
										VtpStr
												.formatMessage("0006"),
										Vtd.MBOK | Vtd.MBCANCEL | Vtd.EXCLAMATIONICON);
						// An answer of CANCEL ends the selection without changing the chart.
						if (answer == VtdMessageBox.CANCEL) {
							return false;
						}
					}
				}

				// Builds the header of a new user-defined analysis, not yet in the repository,
				// named after the generated title and bound to the class item's service, session
				// and data gatherer host.
				if (chartFrame == null) {
					VtdAnalysisHeader analysisHdr = new VtdAnalysisHeader();

					analysisHdr
							.setType(0);
					analysisHdr
					.setCartridgeId(USER);
					analysisHdr.setLabel(analysisTitle);
					analysisHdr.setDesc(analysisTitle);
					analysisHdr.setService(m_classItem.getServiceItem()
							.getService());
					analysisHdr.setServiceName(m_classItem.getServiceItem()
							.getLabel());
					analysisHdr.setHostName(m_classItem.getServiceItem()
							.getService().getConnectInfo().getDGHost());
					analysisHdr.setDataLength(0);
					analysisHdr.setSession(m_session);
					analysisHdr.setUserDefined(true);
					analysisHdr.setInRepository(false);

					VtpUserAnalysis userAnalysis = new VtpUserAnalysis(
							analysisHdr);
					chartFrame = new VtpAnalysisChartFrame(
							m_appContext, m_session, this, userAnalysis);

					isNewAnalysis = true;
				}
			} else {
				// The dialog always edits a class of its own chart, so both flags are true.
				chartFrame = m_dialog.getChartFrame();
				chartFrame.getAnalysis();
				sameService = true;
				sameClass = true;
			}

			// Only instances marked collecting go into the new analysis class.
			Vector classInstances = new Vector();

			Enumeration instances = m_instances.elements();

			while (instances.hasMoreElements()) {
				VtdInstance instance = (VtdInstance) instances.nextElement();
				if (instance.getNewCollect()) {
					classInstances.addElement(new VtpAnalysisInstanceContainer(
							instance, m_class));
				}
			}

			// Selected resources are recorded by label.
			Vector selResources = new Vector();

			Enumeration resources = m_resources.elements();
			while (resources.hasMoreElements()) {
				VtdResource resource = (VtdResource) resources.nextElement();
				if (resource.isResourceSelected()) {
					selResources.addElement(resource.getLabel());
				}
			}

			VtpAnalysisClass ac = null;
			// In the dialog, the new selection is compared with the current analysis class: level
			// first, then instances, then resources; each list is compared only when a saved one
			// exists.
			if (m_dialog != null) {
				bStateChanged = false;
				ac = m_dialog.getAnalysisClass();

				// First check to see if the aggregation level has changed

				if (ac.getAggregateIndex() != m_aggIdx) {
					bStateChanged = true;
				} else {
					// Agg level didn't change, compare other values
					Vector selectedInstances = ac.getSelectedInstances();
					if (selectedInstances != null) {
						bStateChanged = diffVectors(selectedInstances,
								classInstances);

						// Instances didn't change compare resources
						if (!bStateChanged) {
							Vector selectedResources = ac
									.getSelectedResources();
							if (selectedResources != null) {
								// Compare the sets
								bStateChanged = diffVectors(
										selectedResources, selResources);
							}
						}
					}
				}

				if (!bStateChanged) {
					if (!silent)
						new VtdMessageBox(m_parent,
							VtpStr.formatMessage("0122"),
							Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
					return true;
				}

				if (m_dialog != null && dataCount > WARNINGCOUNT) {
					Object args[] = new Object[] { new Integer(WARNINGCOUNT).toString() };
					VtdMessageBox mb = new VtdMessageBox(m_parent, VtpStr.formatMessage(
							"6176", args),
							true,
							Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON,
							true, null,
							"DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
					bStateChanged = mb.getStatus() == VtdMessageBox.NO;
					if (bStateChanged) {
						return false;
					}
				}
			}

			VtpAnalysisClass newAnalysisClass = new VtpAnalysisClass(m_aggIdx,
					m_aggLevel, null, m_class, m_resources, m_instances, false,
					classInstances, selResources, chartFrame
							.getAppContext());

			// When the class is already in the chart, its relative-time settings and start and end
			// dates carry over; otherwise the range is the minimum and maximum dates read by
			// setChangedAggLevel.
			if (sameService && sameClass) {
				if (m_dialog != null) {
					newAnalysisClass.setRelativeAggIdx(m_dialog
							.getAnalysisClass().getRelativeAggIdx());
					newAnalysisClass.setRelativeCount(m_dialog.getAnalysisClass()
							.getRelativeCount());
					newAnalysisClass.setStartDate(m_dialog.getAnalysisClass()
							.getStartDate());
					newAnalysisClass.setEndDate(m_dialog.getAnalysisClass()
							.getEndDate());
					newAnalysisClass.setRelativeTime(m_dialog.getAnalysisClass()
							.isRelativeTime());
				} else {
					newAnalysisClass.setRelativeAggIdx(analysisClass
							.getRelativeAggIdx());
					newAnalysisClass.setRelativeCount(analysisClass
							.getRelativeCount());
					newAnalysisClass.setStartDate(analysisClass.getStartDate());
					newAnalysisClass.setEndDate(analysisClass.getEndDate());
					newAnalysisClass.setRelativeTime(analysisClass
							.isRelativeTime());
				}
			} else {
				newAnalysisClass.setStartDate(minDate);
				newAnalysisClass.setEndDate(maxDate);
			}

			// A frame created here is removed from the main panel's frames again if the class
			// cannot be added.
			if (!chartFrame.addAnalysisClass(newAnalysisClass, sameService,
					sameClass, true)) // adds new analysis class to the
			// chart
			{
				if (isNewAnalysis) {
					VtpMainPanel.removeAnalysisFrame(chartFrame);
				}

				return false;
			}

			if (isNewAnalysis) {
				chartFrame.initDateToolbar();
			}

			chartFrame.updateChartDate();

			if (m_dialog != null) {
				// Set the correct reset and exclusion points
				VtpAnalysisChart.reconcileExclusionPoints(newAnalysisClass, ac);
			}

			chartFrame.displayChart(m_dialog);

			chartFrame.setChanged(true);

			chartFrame.setVisible(true);

			if (m_dialog != null) {
				changeZoomPeriod(prev_aggIdx, m_aggIdx, m_newEarliestDate,
						m_newLatestDate, m_dialog);
			}

			if (m_addToExistButton != null) {
				m_addToExistButton.setEnabled(true);
			}

			// The dialog then works on the new class, so the next comparison starts from this
			// selection.
			if (m_dialog != null) {
				m_dialog.setAnalysisClass(newAnalysisClass);
			}
		} finally {
			if (m_appContext.getApp() instanceof VtpCp)
				((VtpCp) m_appContext.getApp()).showStatus(VtmMessage.getMessage("5401"));
			setBusy(false);

		}

		return true;
	}

	/**
	 * Shows the child selection dialog, then commits or rolls back the new-collect flag of every
	 * child of every loaded instance: on OK the committed flag takes the new value, otherwise the
	 * new value is reset to the committed one. Returns whether the dialog was accepted.
	 */
	private boolean performChildSelection() throws VtdException {
		boolean rval = true;

		// put up the dialog which allows the user to choose the child
		// instances

		VtpChildInstanceSelectDialog dialog = new VtpChildInstanceSelectDialog(
				m_parent, m_instances, m_class, m_session, m_aggLevel,
				m_appContext);
		dialog.setVisible(true);

		// Commit or roll back the child selections depending on the dialog
		// result.
		for (int i = 0; i < m_instances.size(); i++) {
			VtdInstance instance = (VtdInstance) m_instances.elementAt(i);
			Vector childInstances = instance.getChildInstancesFromHistory(m_class);
			if (null != childInstances) {
				for (int j = 0; j < childInstances.size(); j++) {
					VtdInstance childInstance = (VtdInstance) childInstances.elementAt(j);

					if (false == dialog.isOK())
						childInstance.setNewCollect(childInstance.getCollect());
					else
						childInstance.setCollect(childInstance.getNewCollect());
				}
			}
		}

		rval = dialog.isOK();

		return rval;
	}

	/**
	 * Deselects each collecting parent that has no collecting children, and returns whether at
	 * least one parent remains selected.
	 */
	private boolean checkChildSelectionCounts() {
		int nCount = 0;

		for (int i = 0; i < m_instances.size(); i++) {
			VtdInstance instance = (VtdInstance) m_instances.elementAt(i);

			if (instance.getNewCollect()) {
				int childCnt = instance.getChildCollectingCount(m_class);
				if (childCnt == 0) {
					instance.setNewCollect(false);
				} else {
					nCount++;
				}
			}
		}

		if (nCount == 0) {
			// none of the selected instances has a collecting child
			return false;
		}

		return true;
	}

	private boolean preSelectionChecks(BooleanWrapper bw) throws VtdException {
		return preSelectionChecks(bw, true);
	}

	/**
	 * Loads both lists with the default state if either is missing, then requires at least one
	 * collecting instance and one selected resource, checked in that order; a failure shows
	 * message 0049 or 0050 unless silent, and returns false. bw, when given, is reset to false and
	 * makes the instance scan visit every instance instead of stopping at the first hit.
	 */
	private boolean preSelectionChecks(BooleanWrapper bw,
			boolean silent) throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisClassDetailsPage.preSelectionChecks");

		if (bw != null)
			bw.b = false;

		boolean bInstance = false;

		if (null == m_instances || null == m_resources) {
			setResources(true);
			setInstances(true);
		}

		if (null != m_instances) {
			Enumeration instances = m_instances.elements();
			while (instances.hasMoreElements()) {
				if (((VtdInstance) instances.nextElement()).getNewCollect()) {
					bInstance = true;
					if (null == bw)
						break;
				}
			}
		}

		if (!bInstance) {
			if (!silent)
				new VtdMessageBox(
						m_parent,
						VtpStr.formatMessage("0049"),
						Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			return false;
		}

		boolean bResource = false;

		if (null == m_resources)
			return false;
		Enumeration resources = m_resources.elements();
		while (resources.hasMoreElements()) {
			if (((VtdResource) resources.nextElement()).isResourceSelected()) {
				bResource = true;
				break;
			}
		}

		if (!bResource) {
			if (!silent)
				new VtdMessageBox(
						m_parent,
						VtpStr.formatMessage("0050"),
						Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			return false;
		}

		return true;
	}

	/**
	 * Returns true when some element of either vector has no equal in the other; order and repeat
	 * counts are ignored, so [a, a, b] and [b, a] compare as unchanged, as do two empty vectors.
	 * Each lookup rescans the other vector, so the cost grows with the product of the sizes.
	 */
	public static boolean diffVectors(Vector oldVector, Vector newVector) {
		// Test new set selected is the same or different from
		// old set
		Enumeration oldItems = oldVector.elements();
		Enumeration newItems = newVector.elements();
		boolean bStateChanged = false;

		// Make sure that all the old items appear in the new set

		while (oldItems.hasMoreElements()) {
			Object oldItem = oldItems.nextElement();
			boolean bFoundOldItem = false;

			// Look for this item in the new set

			while (newItems.hasMoreElements()) {
				if (newItems.nextElement().equals(oldItem)) {
					bFoundOldItem = true;
					break;
				}
			}

			if (bFoundOldItem) {
				// Reset the new set iterator
				// and continue
				newItems = newVector.elements();
			} else {
				bStateChanged = true;
				break;
			}
		}

		if (bStateChanged)
			return true;

		// Now make sure that all the new items appear in the old
		// set

		oldItems = oldVector.elements();
		newItems = newVector.elements();
		while (newItems.hasMoreElements()) {
			Object newItem = newItems.nextElement();
			boolean bFoundNewItem = false;
			while (oldItems.hasMoreElements()) {
				if (oldItems.nextElement().equals(newItem)) {
					bFoundNewItem = true;
					break;
				}
			}

			if (!bFoundNewItem)
				return true;
			else {
				// Reset the old set iterator
				// and continue
				oldItems = oldVector.elements();
			}
		}

		return bStateChanged;
	}

	/**
	 * Finds the drop-down position of an absolute level by its label, starting at the position
	 * equal to the index and walking toward 0. Example: with level 0 removed, levels 1 to 5 sit at
	 * positions 0 to 4, and absolute level 3 is found at position 2 after position 3 fails.
	 * Returns -1 for an index outside the six cases or for a label that is not listed.
	 */
	public static int getPageAggIndex(DynLWChoice aggLevelChoice,
			VtdAggregates aggs, int absoluteAggIdx) {

		String date_level = null;

		int pageIndex = absoluteAggIdx;
		switch (absoluteAggIdx) {
		case VtdAggregates.DATE_YEAR:
			date_level = aggs.getLabel(VtdAggregates.DATE_YEAR);
			break;
		case VtdAggregates.DATE_MONTH:
			date_level = aggs.getLabel(VtdAggregates.DATE_MONTH);
			break;
		case VtdAggregates.DATE_WEEK:
			date_level = aggs.getLabel(VtdAggregates.DATE_WEEK);
			break;
		case VtdAggregates.DATE_DAY:
			date_level = aggs.getLabel(VtdAggregates.DATE_DAY);
			break;
		case VtdAggregates.DATE_HOUR:
			date_level = aggs.getLabel(VtdAggregates.DATE_HOUR);
			break;
		case VtdAggregates.DATE_TOTAL:
			date_level = aggs.getLabel(VtdAggregates.DATE_TOTAL);
			break;
		}

		while (date_level != null && pageIndex >= 0) {
			if (aggLevelChoice.getItemCount() > pageIndex) {
				if (aggLevelChoice.getItem(pageIndex).equals(date_level)) {
					return (pageIndex);
				}
				pageIndex--;
			} else {
				pageIndex--;
			}
		}
		return -1;
	}

	/**
	 * Maps a drop-down position to the absolute level of its label; a label matching none of the
	 * six falls back to the total level, and a position greater than the item count gives -1.
	 */
	public static int getAbsoluteAggIndex(DynLWChoice aggLevelChoice,
			VtdAggregates aggs, int aggSelection) {

		if (aggLevelChoice.getItemCount() < aggSelection)
			return -1;

		String aggLabel = aggLevelChoice.getItem(aggSelection);
		if (aggLabel.equals(aggs.getLabel(VtdAggregates.DATE_TOTAL)))
			return VtdAggregates.DATE_TOTAL;
		else if (aggLabel.equals(aggs.getLabel(VtdAggregates.DATE_HOUR)))
			return VtdAggregates.DATE_HOUR;
		else if (aggLabel.equals(aggs.getLabel(VtdAggregates.DATE_DAY)))
			return VtdAggregates.DATE_DAY;
		else if (aggLabel.equals(aggs.getLabel(VtdAggregates.DATE_WEEK)))
			return VtdAggregates.DATE_WEEK;
		else if (aggLabel.equals(aggs.getLabel(VtdAggregates.DATE_MONTH)))
			return VtdAggregates.DATE_MONTH;
		else if (aggLabel.equals(aggs.getLabel(VtdAggregates.DATE_YEAR)))
			return VtdAggregates.DATE_YEAR;

		return VtdAggregates.DATE_TOTAL;
	}

	/**
	 * Like getAbsoluteAggIndex, but returns -1 for a negative or out-of-range position and for an
	 * unknown label.
	 */
	public static int getAggLevel(LWChoice ch, VtdAggregates aggs,
			int aggLevelChoiceIdx) {
		if (aggLevelChoiceIdx < 0 || ch.getItemCount() <= aggLevelChoiceIdx)
			return (-1);
		if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_MONTH)))
			return (VtdAggregates.DATE_MONTH);
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_WEEK)))
			return (VtdAggregates.DATE_WEEK);
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_DAY)))
			return (VtdAggregates.DATE_DAY);
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_HOUR)))
			return (VtdAggregates.DATE_HOUR);
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_TOTAL)))
			return (VtdAggregates.DATE_TOTAL);
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_YEAR)))
			return (VtdAggregates.DATE_YEAR);
		else
			return (-1);
	}

	/**
	 * Gives the query suffix of the level at a drop-down position, or an empty string when the
	 * position is at or past the end or the label is unknown.
	 */
	public static String getSuffix(LWChoice ch, VtdAggregates aggs,
			int aggLevelChoiceIdx) {
		if (ch.getItemCount() <= aggLevelChoiceIdx)
			return ("");
		if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_TOTAL)))
			return (aggs.getSuffix(VtdAggregates.DATE_TOTAL));
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_HOUR)))
			return (aggs.getSuffix(VtdAggregates.DATE_HOUR));
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_DAY)))
			return (aggs.getSuffix(VtdAggregates.DATE_DAY));
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_WEEK)))
			return (aggs.getSuffix(VtdAggregates.DATE_WEEK));
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_MONTH)))
			return (aggs.getSuffix(VtdAggregates.DATE_MONTH));
		else if (ch.getItem(aggLevelChoiceIdx).equals(
				aggs.getLabel(VtdAggregates.DATE_YEAR)))
			return (aggs.getSuffix(VtdAggregates.DATE_YEAR));
		else
			return ("");
	}

	/**
	 * Header source for the two-column resource table: column 0 shows the flag header image and
	 * column 1 the class label, or a fixed text if the label is null. Before a class is set, every
	 * column shows the same placeholder text. Edits are ignored.
	 */
	static class VtpAnalysisResourceColDataSource implements OneDDataSource {

		private VtdClass m_class = null;
		/**
		 * Static, so every instance reports the count given to the most recent constructor.
		 */
		private static int m_count = 0;

		private static final String DESCRIPTION = VtpStr
				.getMessage("6169");
		private static final String UNKNOWN = VtpStr.getMessage("6170");

		private ListenerManager _manager;

		public VtpAnalysisResourceColDataSource(int count) {
			VtpAnalysisResourceColDataSource.m_count = count;
		}

		public Object getData(int index) {
			Object ob = null;

			if (m_class == null) {
				return new String(VtpStr.getMessage("6168"));
			}

			switch (index) {
			case 0:
				ob = VtdFlagTable.COL_HEADER_IMAGE;
				break;
			case 1:
				ob = new String(resLabel());
				break;
			}
			return ob;
		}

		public void setClass(VtdClass cla) {
			m_class = cla;
		}

		/**
		 * Return the resource label.
		 */
		private String resLabel() {
			if (m_class == null || m_class.getLabel() == null)
				return UNKNOWN;
			return (m_class.getLabel());
		}

		public void setData(int index, Object value) {
			return;
		}

		public int getItemCount() {
			return m_count;
		}

		/**
		 * The listener manager is created on the first registration.
		 */
		public void addDataSourceListener(OneDDataSourceListener listener) {
			if (_manager == null) {
				_manager = new ListenerManager();
			}

			_manager.addListener(listener);
		}

		public void removeDataSourceListener(OneDDataSourceListener listener) {
			if (_manager == null)
				return;

			_manager.removeListener(listener);
		}

		/**
		 * Notifies each registered listener through invalidateItems so the header is redrawn after
		 * the class changes.
		 */
		public void invalidateHeader() {
			Enumeration e;

			e = _manager.getListeners();

			if (e == null)
				return;

			OneDDataSourceEvent ee = new OneDDataSourceEvent(this,
					2003, 0, 1);

			while (e.hasMoreElements()) {
				((OneDDataSourceListener) e.nextElement()).invalidateItems(ee);
			}
		}

	}

	/**
	 * Mutable flag passed into preSelectionChecks, which resets it to false.
	 */
	public static class BooleanWrapper {
		public boolean b;
	}

	/**
	 * Drop-down that asks its owner to refresh the level list each time it opens; the owner must
	 * implement VtpClassDetailsPageInterface, or the cast in _updateItemList fails.
	 */
	public static class DynLWChoice extends LWChoice {

		private Object myCaller = null;

		public DynLWChoice(Object obj) {
			this.myCaller = obj;
		}

		/**
		 * The list is refreshed before the drop-down is shown, so it reflects the data counts at
		 * that moment.
		 */
		protected void setDropDownVisible(boolean b) {
			if (b == true) {
				_updateItemList();
			}
			super.setDropDownVisible(b);
		}

		void _updateItemList() {
			((VtpClassDetailsPageInterface) this.myCaller).setupAggLevel(false);
		}
	}

	/**
	 * Multi-line label that sets its wrap width from its parent's inner width whenever its size is
	 * asked for.
	 */
	public static class ConstrainedMLLabel extends MultiLineLabel {
		public ConstrainedMLLabel() {
			super();
		}

		public ConstrainedMLLabel(String text) {
			super(text);
		}

		public ConstrainedMLLabel(TextWrapper wrapper, String text) {
			super(wrapper, text);
		}

		public Dimension getMinimumSize() {
			_lockWrapping();
			return super.getMinimumSize();
		}

		public Dimension getPreferredSize() {
			_lockWrapping();
			return super.getPreferredSize();
		}

		private void _lockWrapping() {
			// This method constrains the ML label to the available space even
			// if it is smaller than the size of the text.

			Container parent = getParent();

			if (parent != null) {
				Insets parentInsets = parent.getInsets();

				// If the parent uses GridBagLayout, add in any insets generated
				// for this
				// component in the constraints.

				if (parent.getLayout() instanceof GridBagLayout) {
					GridBagConstraints c = ((GridBagLayout) parent.getLayout()).getConstraints(this);
					parentInsets.left += c.insets.left;
					parentInsets.right += c.insets.right;
				}

				// Example: a parent 400 pixels wide with left and right insets of 10 wraps at 380.
				// A parent not yet laid out has width 0, which gives a non-positive width, and
				// wrapping is then locked instead.
				int wrapWidth = parent.getSize().width - (parentInsets.left + parentInsets.right);

				if (wrapWidth > 0) {
					setWrappingLocked(false);
					setWrapWidth(wrapWidth);
				} else {
					setWrappingLocked(true);
				}
			}
		}
	}

	/**
	 * Message box subclass used for the level-mismatch prompts in selectCPData; it passes the
	 * text, modality and style straight to VtdMessageBox and keeps a reference to the page.
	 */
	protected static class VtpAnalysisChartAddMessageBox extends VtdMessageBox {
		private final VtpAnalysisClassDetailsPage owner;

		VtpAnalysisChartAddMessageBox(
				VtpAnalysisClassDetailsPage owner, BufferedFrame parent,
				String pMsgText, boolean doModal, int pStyle) {
			super(parent, pMsgText, doModal, pStyle);
			this.owner = owner;

		}

	}
}
