package oracle.sysman.vtp;

import Acme.GifEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.Image;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.apps.JXYChartApp;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFActiveLabel;
import netcharts.graphics.NFAxis;
import netcharts.graphics.NFDwellObserver;
import netcharts.graphics.NFLicense2;
import netcharts.graphics.NFScrollObserver;
import netcharts.util.NFDate;
import netcharts.util.NFDebug;
import netcharts.util.NFParamException;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmNetChartsMouseAdapter;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  VtpAnalysisChart
 *
*   The NetCharts version
 */

class VtpAnalysisChart

		extends LWContainer
		implements NFDwellObserver, NFScrollObserver,
		KeyListener, TabPanelListener {
	// -----------------------------------------------------------------------
	// Other Fields
	// -----------------------------------------------------------------------
	private JXYChartApp m_chart ;
	/**
	 * Lines on the chart, data sets plus fits. buildDataSets and getDataSetCount recompute it;
	 * adding or removing a fit changes it by one.
	 */
	private int         m_dataSetCount;
	private boolean     m_3d        = false;
	private PopupMenu            m_popup       ;
	private VtpChartMenuAdapter  m_menuAdapter ;
	private Vector               m_linearFit   ;
	private VtpAnalysisChartFrame m_parent      ;
	private Hashtable            m_activeLineLabels;
	private VtdService           m_service     ;
	private VtdSession           m_session     ;
	private TabPanelPage         m_chartPage   ;
	private VtpColor             m_colorTable  ;
	private VtmChartPanelBorder  m_chartBorder ;
	private boolean              m_badDataWarning;
	/**
	 * Line number (the n of "DataSet" + n, from 1) to its VtpDataSet or VtpLinearFit.
	 */
	private Hashtable            m_dataSetMap  ;
	/**
	 * Note number (the n of "NoteSet" + n) to its VtpLinearFit.
	 */
	private Hashtable	     m_noteSetMap  ;
	private boolean              m_showFrame   = false;
	private boolean              m_warnNonNumeric = false;

	// maping indexes to data objects
	private int m_dwellDataSetIndex = -1;
	/**
	 * As with the data set index above, -1 means nothing is selected.
	 */
	private int m_dwellPointIndex   = -1;
	private int m_dwellNoteSetIndex = -1;

	/**
	 * Snapshots taken on a press; restored when the click hits no line.
	 */
	private int m_dwellDataSetIndexPrev;
	private int m_dwellPointIndexPrev;
	private int m_dwellNoteSetIndexPrev;

	private LWContainer          m_chartPanel;
	private String               m_title       ;

	private NFDate				 m_earliestDate;
	private NFDate				 m_earliestDisplayDate;
	private NFDate				 m_latestDate;
	private NFDate				 m_latestDisplayDate;

	private VtpDataSet 		     m_dataSet 	   ;


	/**
	 * Stays true until preScroll records the initial range into first_*.
	 */
	private boolean firstZoom	= true;
	private double first_scrollMin;
	private double first_scrollMax;
	private double first_scaleMin;
	private double first_scaleMax;
	/**
	 * Ranges from the latest postScroll, in chart scroll units, not milliseconds.
	 */
	private double post_scrollMin;
	private double post_scrollMax;
	private double post_scaleMin;
	private double post_scaleMax;
	private NFDate scaleMinDate;
	private NFDate scaleMaxDate;

	/**
	 * The selection is kept by labels rather than by number, so it survives renumbering.
	 */
	private String m_strSelectedLabel 	= "";
	private String m_strSelectedService = "";

	private static final Integer SYMBOL_SIZE          = new Integer(6);
	private static final Integer SELECTED_SYMBOL_SIZE = new Integer(12);
	private static final Integer SELECTED_LINE_SIZE   = new Integer(2);
	private static final Integer DATA_LINE_WIDTH      = new Integer(1);
	private static final Integer LRF_LINE_WIDTH       = new Integer(1);
	private static final Integer THREED_LINE_WIDTH    = new Integer(10);
	private static final Integer BORDER_WIDTH	      = new Integer(2);
	private static final String  AXIS_LABEL_FONT      = VtmMessage.getMessage("7004");
	private static final String  AXIS_LABEL_FONT_SIZE = VtmMessage.getMessage("7010");
	private static final String  CHART_TITLE_FONT     = VtmMessage.getMessage("7005");
	private static final String  CHART_TITLE_FONT_SIZE= VtmMessage.getMessage("7006");
	private static final String  LEGEND_FONT          = VtmMessage.getMessage("7000");
	private static final String  LEGEND_FONT_SIZE     = VtmMessage.getMessage("7011");
	private static final String  DWELL_FONT           = VtmMessage.getMessage("7001");
	private static final String  DWELL_FONT_SIZE      = VtmMessage.getMessage("7012");

	// I18N
	private static final String HOUR_AGG_DATE		  = VtpStr.getMessage("5264");
	private static final String DAY_AGG_DATE		  = VtpStr.getMessage("5265");
	private static final String MONTH_AGG_DATE		  = VtpStr.getMessage("5266");
	private static final String YEAR_AGG_DATE		  = VtpStr.getMessage("5267");


	// dwell event types
	private static final int S_DWELL_DISPLAY = 1;
	private static final int S_DWELL_PRESS   = 2;
	// used during async chart display
	private VtpChartDisplayTask     m_chartDispTask = null;

	/**
	 * True while a build runs; guarded by m_objLock, on which waiters block.
	 */
	private boolean m_bWorking = false;
	private Object m_objLock  = new Object();

	private static final int S_CHART_WIDTH = 700;
	private static final int S_CHART_HEIGHT = 400;

	/**
	 *  VtpChartDisplayTask
	 *
	 */
	private static class VtpChartDisplayTask extends Thread {
		private VtpAnalysisChart   m_chart = null;
		private VtdOKDialog             m_dlg = null; // may be null
		private boolean                 m_incrementalUpdate = true;

		/**
		 * owner and m_chart are both the chart that started the task (displayData passes this
		 * twice). owner supplies the frame for cursor and progress; m_chart does the build.
		 */
		private final VtpAnalysisChart owner;

		public VtpChartDisplayTask(VtpAnalysisChart e, VtpAnalysisChart chart, VtdOKDialog dlg, boolean incrementalUpdate) {
			super("ChartDisplayTask");

			owner = e;

			m_chart = chart;
			m_dlg   = dlg;
			m_incrementalUpdate = incrementalUpdate;
		}

		public void run() {

			try {

				// CURSOR BUSY
				Vtd.setBusy(owner.m_parent);

				// set the progress display msg
				owner.m_parent.setProgressMessage(VtpStr.getMessage("5323"));

				// Passing false for bBackground makes the build run on this thread instead of
				// starting yet another task.
				m_chart.displayData(m_dlg, m_incrementalUpdate, false);

				// Thread.stop on the current thread ends it by throwing ThreadDeath. The finally
				// block below still runs, so the chart page is shown and the cursor restored
				// whether the build returns, throws or the thread is stopped.
				stop();

			} finally {

				// MAKE CHART THE CURRENT PAGE
				owner.m_parent.showChartPage();

				// CURSOR BUSY OFF
				Vtd.resetBusy(owner.m_parent, null);

			}
		}
	}


	/**
	 *  Creates a new VtpAnalysisChart
	 *
	 * @param  title       For display at the top of the graph
	 * @param parentFrame  This frame
	 * @exception VtdException  For errors
	 */

	public VtpAnalysisChart(String title, VtpAnalysisChartFrame parentFrame) throws VtdException {
		// m_parent must be set before createChart, which uses it for the busy cursor and the first
		// display.
		if(Vtd.DEBUG){
			Vtd.TRACE("VtpAnalysisChart.<init>: " + title);
		}

		m_linearFit = new Vector();
		m_parent = parentFrame;

		// set up the help topic
		setHelpBook(VtpHelpTopics.getHelpBook());
		setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));


		m_colorTable = new VtpColor();

		// createChart creates m_chart, so the popup can only be attached to its graph afterwards.
		m_chartPage = new TabPanelPage(createChart(title), VtpStr.getMessage("5276"));

		m_title = title;

		// Set up the pop up menu
		m_popup = new PopupMenu();

		m_menuAdapter =
				new VtpChartMenuAdapter(this, m_popup, m_parent.getAppContext());

		m_chart.graph.add(m_popup) ;

	}

	public void setEarliestDate(NFDate date){
		m_earliestDate = date;
	}

	public NFDate getEarliestDate(){
		return m_earliestDate;
	}

	public void setEarliestDisplayDate(NFDate date){
		m_earliestDisplayDate = date;
	}

	public NFDate getEarliestDisplayDate(){
		return m_earliestDisplayDate;
	}


	public void setLatestDate(NFDate date){
		m_latestDate = date;
	}

	public NFDate getLatestDate(){
		return m_latestDate;
	}

	public void setLatestDisplayDate(NFDate date){
		m_latestDisplayDate = date;
	}

	public NFDate getLatestDisplayDate(){
		return m_latestDisplayDate;
	}

	public JXYChartApp getNFXYChart(){
		return m_chart;
	}

	/**
	 *  Asynchronously pop up the chart
	 */
	public void displayData(boolean incrementalUpdate) {
		// Without a dialog the task is not waited for, so this returns before the chart is built.
		displayData(null, incrementalUpdate, true);
	}

	/**
	 *
	 *  Builds the chart and displays it
	 *
	 * @param dlg NULL if none
	 */
	public void displayData(VtdOKDialog dlg, boolean incrementalUpdate) {
		// With a dialog the caller blocks until the background build finishes.
		displayData(dlg, incrementalUpdate, true);
	}

	/**
	 *
	 *  Builds the chart and displays it
	 *
	 * @param dlg NULL if none
	 */
	public void displayData(VtdOKDialog dlg, boolean incrementalUpdate, boolean bBackground) {
		// reset value
		m_dwellPointIndex = -1;
		if(bBackground){
			// The task calls back into this method with bBackground false, so every build goes
			// through the locked branch below.
			m_chartDispTask = new VtpChartDisplayTask(this, this, dlg, incrementalUpdate);
			m_chartDispTask.start();

			try {
				// The caller waits for the task only when a dialog is given; otherwise it returns
				// while the task is still drawing. An interrupt ends the wait early but not the
				// task.
				if (dlg != null)
					m_chartDispTask.join();
			} catch (InterruptedException e) {
				if(Vtd.DEBUG ) {
					Vtd.TRACE(e.getMessage());
				}
			}
			return;
		} else {
			try {
				synchronized(m_objLock) {
					// A build requested while another is running waits for that one and then
					// returns without rebuilding, so overlapping requests collapse into the build
					// already in progress.
					if (m_bWorking) {
						try {
							m_objLock.wait();
						} catch (InterruptedException e) {
							if(Vtd.DEBUG) {
								Vtd.TRACE(e.getMessage());
							}
						}

						// A non-numeric warning deferred by buildDataSets on the display task
						// thread is shown here, by the caller that waited for that build.
						if(m_warnNonNumeric){
							new VtdMessageBox(m_parent, VtpStr.getMessage("5268"),
							  true, Vtd.MBCONTINUE | Vtd.INFORMATIONICON, true, null, "DONT_SHOW_TOO_NON_NUMERIC_DATA_WARNING");
							m_warnNonNumeric = false;
						}

						return;
					} else {
						m_bWorking = true;
					}
				}

				// The order matters: formats and attributes first, then buildDataSets numbers the
				// lines and loads their points, then the notes, which locate fits by those
				// numbers, and only then display.
				buildDataSetFormat();
				buildChartAttributes();

				buildDataSets(incrementalUpdate);

				buildLinearFitNotes(incrementalUpdate);

				m_chart.display();

				if (m_badDataWarning)
					Vtd.MessageBox(m_parent, VtpStr.formatMessage("0008"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);

				// The flag is released and waiters woken only after display(), so a waiting caller
				// returns to a finished chart.
				synchronized(m_objLock) {
					m_bWorking = false;
					m_objLock.notifyAll();
				}

			} catch (Throwable t) {
				synchronized(m_objLock) {
					m_bWorking = false;
					m_objLock.notifyAll();
				}
				t.printStackTrace();
				VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0010", new Object[]{t.toString()}));
			} finally {
				// cease all status reporting
				if (System.getProperty("PROGRESS") != null)
					m_parent.getStatusBar().setProgressComplete();

				// The frame is told the selection after every build, using the numbering just
				// assigned. An index of -1 or an unknown number finds nothing, and then no item is
				// set.
				Object obj = (m_dataSetMap.get(new Integer(m_dwellDataSetIndex)));
				if (obj != null)
					m_parent.setSelectedItem(obj, m_dwellDataSetIndex, m_dwellPointIndex);

				// keep panel focus listener up to date
				m_parent.removeFocusListenerRecursively(m_parent);
				m_parent.addFocusListenerRecursively(m_parent);

				// reset message to keep framework in sync with ui
				m_parent.resetProgressMessage();
			}
		}
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.displayData: complete");
		}
	}

	/**
	 *  Gets the chartFrame attribute of the VtpAnalysisChart object
	 *
	 * @return    The chartFrame value
	 */
	public VtpAnalysisChartFrame getChartFrame() {
		return m_parent;
	}

	/**
	 *  Gets the chartPage attribute of the VtpAnalysisChart object
	 *
	 * @return    The chartPage value
	 */
	public TabPanelPage getChartPage() {
		return m_chartPage;
	}


	/**
	 *  Gets the colorTable attribute of the VtpAnalysisChart object
	 *
	 * @return    The colorTable value
	 */
	private VtpColor getColorTable() {
		return m_colorTable;
	}


	/**
	 *  Rebuilds and redisplays the chart
	 *
	 *  @exception VtdException  For errors
	 */
	public  void updateChart() throws VtdException  {
		updateChart(true);
	}

	public  void updateChart(VtdOKDialog dlg) throws VtdException  {
			updateChart(dlg, true);
	}

	/**
	 * Background build without a dialog: returns before the chart is redrawn.
	 */
	public  void updateChart(boolean incrementalUpdate) throws VtdException  {
		displayData(null, incrementalUpdate);
	}

	public  void updateChart(VtdOKDialog dlg, boolean incrementalUpdate) throws VtdException  {
		displayData(dlg, incrementalUpdate);
	}
	/**
	 *  Clean up the chart
	 */
	public void destroyChart (){

		// Afterwards there is no chart or frame; any later call reaching m_chart or m_parent
		// throws NullPointerException.
		m_chart.stop();
		m_chart = null;
		m_parent = null;
		// An empty component replaces the page content, so the page no longer holds the chart
		// panel.
		m_chartPage.setContent(new EwtComponent() )    ;
		m_chartPage = null ;
		m_menuAdapter = null;
		m_popup = null;
	}

	/**
	 *
	 *  Prints the chart
	 *
	 */
	public void printChart() {

		// Turn double buffering off while printing
		JGraph graph = m_chart.graph;
		graph.setUseDoubleBuffer (false) ;

		if (!Vtd.printFrame(m_parent))
			VtdUtil.displayErrorBox(m_parent, VtmMessage.formatMessage("0039"));

		// Restored whether or not printing succeeded.
		graph.setUseDoubleBuffer (true);
	}

	/**
	 *  Open VtpExclusionsDialog
	 *
	 * @param  ds
	 */
	public void viewExclusions(VtpDataSet ds) {
		if (!ds.hasExclusions()) {
			Vtd.MessageBox(m_parent, VtpStr.formatMessage("0012"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
			return;
		}

		// view the exclusions
		VtpExclusionsDialog dlg =
				new VtpExclusionsDialog(m_parent, ds.getAnalysisClass(), ds);


		// Refit the data with the exclusions
		if (dlg.getStatus() == 1) {
			// Only a data set that has a fit needs refitting; !getToTime() gives doExtrapolate
			// back the meaning stored on the fit.
			VtpLinearFit vlf = ds.getLinearFit();
			if (vlf != null) {
				if (Vtd.DEBUG)
					Vtd.TRACE("  * refitting line");

				try {
					vlf.fit();
					doExtrapolate(vlf.getExtString(), !vlf.getToTime(), vlf);
				} catch (VtdException ve) {
					// A failed refit returns before the chart is rebuilt or marked changed.
					Vtd.MessageBox(m_parent, ve.toString());
					return;
				}

				Vtd.MessageBox(m_parent, VtpStr.formatMessage("0009"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
			}

			// rebuild data sets and linear fit notes
			try{
				updateChart();
			} catch(VtdException ve) {
				new VtdMessageBox(m_parent, ve.toString(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			}

			m_parent.setChanged(true);

			// make sure the status bar is up to date if the
			// line was previously selected
			m_parent.getStatusBar().setExclusions(ds.hasExclusions());
		}
	}

	/**
	 *  Remove the line from analysis
	 *
	 * @param  ds The dataset from which the line is derived
	 * @param  linFitOnly If true, then it removes the linear fit and not the resource from analysis.
	 * Otherwise it searches for the derived resource and removes it from analysis
	 */

	public void removeLine(VtpDataSet ds, boolean linFitOnly) {

		// first remove the linear fit
		removeLinearFit(ds.getLinearFit());

		// now remove the resource if applicable
		if (!linFitOnly) {

			// Finds which aggregate slot of the resource this data set shows, so showAggregate can
			// switch exactly that one off.
			int aggIdx = ds.getAnalysisClass().getAggregateIndex();
			VtpAnalysisResourceItem item = ds.getResourceItem();
			VtdAggFunction func = item.getFunction();
			VtdResource r = item.getResource();

			int aggFuncIdx = -1;
			// Aggregated classes search slots 1..7, raw ones (aggregate index below 1) only slot
			// 1. If several match, the last one wins.
			int numAggFuncs = 8;
			if (aggIdx < 1)
				numAggFuncs = 2;

			for (int aidx = 1; aidx < numAggFuncs; aidx++) {
				if ((r.getAggregateFunction(aggIdx, aidx) == func))

					aggFuncIdx = aidx;
			}

			if (aggFuncIdx != -1)
				showAggregate(ds, aggFuncIdx, false);
			else {
				if (Vtd.DEBUG)
					Vtd.TRACE("Couldn't find the corresponding aggregate function for " +
							func.toString());
			}
		} else {
    		// Only the fit is dropped; the chart is then rebuilt without incremental drawing.
    		ds.setLinearFit(null);
			// rebuild data sets and linear fit notes
			try{
				updateChart(false);
			}
			catch(VtdException ve){
				new VtdMessageBox(m_parent, ve.toString(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			}
		}
		m_parent.setChanged(true);

		//make sure nothing is selected
		changeSelectionPoint(null);		// no point,
	}

	public void removeLinearFit(VtpLinearFit vlf ) {
		removeLinearFit( vlf, true );
	}

	/**
	 *  Removes a linear fit from the chart
	 */
	public void removeLinearFit( VtpLinearFit vlf, boolean inAnalysis){
		// Undoes what plotExtrapolation and replaceLinearFit do: count down by one, list and map
		// entries removed, color freed, and the scroll range shrunk if this fit held its end.
		// These must stay in step with those methods.
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisChart.removeLinearFit");

		// remove the line to the linear fit
		if (vlf == null || m_linearFit == null)
			return;

		if ( inAnalysis ){
			vlf.getDataSet().setLinearFit(null);

			VtpAnalysisClass analysisClass = vlf.getDataSet().getAnalysisClass();
			// remove the linear fit from the service node

			analysisClass.removeLinearFit(vlf);
		}

		if (Vtd.DEBUG) {
			Vtd.TRACE("  * " + vlf.getDataSet().getInstanceLabel() + " " +
					vlf.getDataSet().getResourceLabel() + " fit = " + (vlf.getDataSet().getLinearFit() !=
					null));
		}

		--m_dataSetCount;
		m_linearFit.removeElement(vlf);

		if(m_dataSetMap != null){
			m_dataSetMap.remove(new Integer(vlf.getDataSetNumber()));
		}

		if (vlf != null && vlf.getLineColor() != null)
				getColorTable().setColorAvailable(vlf.getLineColor());

		// If there are no linear fit lines, just reset the display date to
		// be the last time sample of the display
		if(m_linearFit.isEmpty()) {
			if(getLatestDate() != null)
				setLatestDisplayDate(getLatestDate());
		} else{
			// Loop through and find the latest LRF - just make sure it is visible
			long max = 0;
			// The latest end point among the remaining visible fits; hidden fits do not hold the
			// range. Example: fits ending 10:00 and 12:00 with the display ending 14:00 shrink the
			// range to end at 12:00.
			NFDate maxDate = null;
			long latestDisplayDate = getLatestDisplayDate().getTime();

			Enumeration e = m_linearFit.elements();
			while(e.hasMoreElements()){
				VtpLinearFit lFit = (VtpLinearFit)e.nextElement();
				// skip over any hidden data sets
				if (lFit.getDataSet().isHidden())
					continue;

				NFDate d = lFit.getSecondPoint().getTimestamp();
				long dTime = d.getTime();
				if(dTime > max){
					max = dTime;
					maxDate = d;
				}
			}

			// The range only shrinks here; if a remaining fit ends at or after the current end, it
			// is left alone.
			if(max  < latestDisplayDate) {
				// Shrink the displayed range to end at the latest remaining fit

				// Earliest date selected
				NFDate dt1 = getEarliestDate();

				Vector clargs2 = new Vector();
				clargs2.addElement(dt1);
				clargs2.addElement(maxDate);
				if (Vtd.DEBUG)
					Vtd.TRACE("----------- NEW TIME RANGE ----------------");
				if (Vtd.DEBUG)
					Vtd.TRACE("Earliest time      : " + dt1);
				if (Vtd.DEBUG)
					Vtd.TRACE("Latest Display time: " + maxDate);
				if (Vtd.DEBUG)
					Vtd.TRACE("----------- END OF NEW TIME RANGE ---------");


				try {
					m_chart.set("BottomScroll" , clargs2);
				} catch (Throwable t) {
					t.printStackTrace();
					VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0007", new Object[]{t.toString()}));
				}
				// Keeps the stored end in step with the range just given to the chart.
				setLatestDisplayDate(maxDate);
			}
		}

		// remove note from Notes display
		if(vlf.getNoteNumber() != -1 &&
				m_noteSetMap != null){
			m_noteSetMap.remove(new Integer(vlf.getNoteNumber()));
		}

		m_parent.setChanged(true);

	}

	/**
	 *  Replaces a linear fit with this new one
	 */
	public void replaceLinearFit(VtpLinearFit vlf) {
		// Only re-registers a fit: list, count and color. Nothing is redrawn here.
		m_linearFit.addElement(vlf);
		++m_dataSetCount;
		getColorTable().setColorInUse(vlf.getLineColor());
	}



	/**
	 *  Create a new JXYChart and graph the data.
	 *
	 * @param  title                   For display at the top of the graph
	 * @return                         LWContainer, so used panel to display to chart
	 * @exception  VtdException        For errors
	 */
	private LWContainer  createChart(String title) throws VtdException {

		// Builds the chart, registers this object as dwell and key observer, and starts the first
		// display in the background. Errors are shown in a box and the panel is still returned.
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisChart.createChart");

		m_chartPanel =  new LWContainer();

		Vector labels = new Vector();
		Cursor cursor = null;

		try {
			// CURSOR BUSY
			cursor  = Vtd.setBusy(m_parent);
			if(Vtd.CHTDEBUG) {
				NFDebug.set(-1);
			}
			NFLicense2.setKey("NetCharts3.6 KEY=YOUR_LICENSE_KEY") ;

			m_chartPanel.setLayout(new BorderLayout(0, 2));
			m_chartPanel.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);

			if (Vtd.DEBUG) {
				Vtd.TRACE("  * instantiating JXYChartApp");
			}

			// Create the JXYChart
			m_chart = new JXYChartApp ();

			m_chart.init();
			m_chart.start();

			VtmNetChartsMouseAdapter adapter = new VtmNetChartsMouseAdapter();
			adapter.init(m_chart.graph, this);

			m_chart.graph.addDwellObserver (this);
			m_chartBorder = new VtmChartPanelBorder(title, m_chart.graph, false);
			m_chartBorder.setSelected(true);

			// The border holding the graph is attached before the first display starts.
			addCharts();


			JGraph g = m_chart.graph;

			g.mouseMetaDown = 0;

			// Add this so that we can use the keypad to scroll and zoom the chart
			g.addKeyListener( this );
			// The key listener goes on both graph and application, so keys work whichever of them
			// has focus.
			m_chart.addKeyListener( this );


			// create the required data sets for the chart
			displayData(true);

		} catch (Throwable t) {
			t.printStackTrace();
			VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0010", new Object[]{t.toString()}));
		} finally {
			// RETORE CURSOR
			Vtd.resetBusy(m_parent, cursor);
		}

		if (Vtd.DEBUG)
			Vtd.TRACE("  * finished NetCharts update");
		return m_chartPanel;
	}

	/**
	 * Set chart title
	 */
	public void setChartTitle(String title) {

		m_chartBorder.setTitle(title);
		m_chartBorder.setSelected(true);

 		m_title = title;
	}


	// Choose shape used to plot data
	// A linear array for now

	private static String shp[] =
			{"CIRCLE",
					"SQUARE",
					"DIAMOND",
					"TRIANGLEUP",
					"CROSS",
					"TRIANGLEDOWN"
			};


	/* The next shape in the table */
	private int nextShape = 0;
	protected FileOutputStream m_reportStream;

	/**
	 * Cycles through six shapes, so the seventh new data set gets CIRCLE again. Shapes already
	 * stored on data sets are kept.
	 */
	private String getShape() {
		String sh = shp[nextShape];
		nextShape++;
		if(nextShape >= shp.length )
			nextShape = 0;
		return sh;
	}

	public void setAutoScale( boolean autoScale ) {

		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.setAutoScale : " + autoScale);
		}

		// The setting lives on the analysis. The highlight is redrawn in the finally block even
		// when the rebuild fails.
		m_parent.getAnalysis().setAutoScale(autoScale);

		m_parent.setSelectedItem();

		m_parent.setChanged(true);
		m_menuAdapter.setScalingButton( autoScale );

		try{
			updateChart();
		} catch(VtdException ve) {
			new VtdMessageBox(m_parent, ve.toString(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
		}
		finally{
			changeSelection();
		}
	}

	/**
	 * Redraws styles and symbols so that line m_dwellDataSetIndex is white and thicker and every
	 * other line keeps its own color. The lists are positional and built in the same order as
	 * buildDataSetFormat: visible numeric data sets by number, then visible fits in list order.
	 */
	public void changeSelection() {

		if(Vtd.DEBUG) {
			Vtd.TRACE("BEGIN VtpAnalysisChart.changeSelection");
		}

		Object obj = null;
		Vector lStyle  = new Vector();
		Vector lSymbol = new Vector();
		Vector args    = new Vector();
		Cursor cursor = null;



		try {
			// CURSOR BUSY
			cursor  = Vtd.setBusy(m_parent);

			// Walks numbers 1..m_dataSetCount through the map. Entries holding fits are skipped
			// here and drawn by the fit loop below.
			for (int i = 1; i <= m_dataSetCount; i++) {
				obj = m_dataSetMap.get(new Integer(i));

				if(obj instanceof VtpDataSet) {
					VtpDataSet ds = (VtpDataSet) obj;
					if(! ds.getResourceItem().getResource().isNumeric() ||
							ds.isHidden())
						continue;

					// The HTML client never highlights a line.
					if (ds.getDataSetNumber() != m_dwellDataSetIndex|| Vtd.HTMLCLIENT ) {
						args    = new Vector();

						args.addElement("SOLID");
						args.addElement(DATA_LINE_WIDTH);
						args.addElement(ds.getLineColor());
						args.addElement("null");

						lStyle.addElement(args);

						args = new Vector();
						args.addElement(ds.getShape());
						args.addElement(SYMBOL_SIZE);
						args.addElement("FILLED");
						args.addElement(ds.getLineColor());
						args.addElement(DATA_LINE_WIDTH);
						args.addElement("null");

						lSymbol.addElement(args);

					} else {
						setSelectedDataSet(ds);

						args = new Vector();
						args.addElement("SOLID");
						args.addElement(SELECTED_LINE_SIZE);
						args.addElement(Color.white);
						args.addElement("null");

						lStyle.addElement(args);

						args = new Vector();
						args.addElement(ds.getShape());
						args.addElement(SELECTED_SYMBOL_SIZE);
						args.addElement("BOTH");
						args.addElement(Color.white);
						args.addElement(DATA_LINE_WIDTH);
						args.addElement("null");

						lSymbol.addElement(args);
					}
				}
			}

			Enumeration e = m_linearFit.elements();

			while (e.hasMoreElements()) {
				VtpLinearFit vlf = (VtpLinearFit) e.nextElement();

				// skip over any hidden data sets
				if(vlf.getDataSet().isHidden())
					continue;

				String lineColor = vlf.getLineColor();

				// A fit without a color takes the next free one here and keeps it on later
				// redraws.
				if (lineColor == null) {
					lineColor = (String) getColorTable().getAvailableColor();
					vlf.setLineColor(lineColor);
				}

				if (vlf.getDataSetNumber() != m_dwellDataSetIndex || Vtd.HTMLCLIENT) {

					args = new Vector();
					args.addElement("NONE");
					args.addElement(SYMBOL_SIZE);
					args.addElement("FILLED");
					args.addElement(lineColor);
					args.addElement(LRF_LINE_WIDTH);
					args.addElement("null");

					lSymbol.addElement(args);

					args = new Vector();
					args.addElement("DASHED");
					args.addElement(LRF_LINE_WIDTH);
					args.addElement(lineColor);
					args.addElement("null");

					lStyle.addElement(args);

				} else {

					args = new Vector();
					args.addElement("NONE");
					args.addElement(SYMBOL_SIZE);
					args.addElement("FILLED");
					args.addElement(lineColor);
					args.addElement(SELECTED_LINE_SIZE);
					args.addElement("null");

					lSymbol.addElement(args);

					args = new Vector();
					args.addElement("DASHED");
					args.addElement(SELECTED_LINE_SIZE);
					args.addElement(Color.white);
					args.addElement("null");

					lStyle.addElement(args);
				}
			}

			try {
				if (Vtd.DEBUG) {
					Vtd.TRACE("BEGIN CHART UPDATE VtpAnalysisChart.changeSelection()");
				}
				m_chart.set("LineStyle", lStyle);

				m_chart.set("LineSymbol", lSymbol);

				if (Vtd.DEBUG) {
					Vtd.TRACE("END CHART UPDATE VtpAnalysisChart.changeSelection()");
				}

				if (Vtd.DEBUG) {
					Vtd.TRACE("BEGIN CHART DISPLAY VtpAnalysisChart.changeSelection()");
				}
				m_chart.display();

				if (Vtd.DEBUG) {
					Vtd.TRACE("END CHART DISPLAY VtpAnalysisChart.changeSelection()");
				}
			} catch (Throwable t) {
				t.printStackTrace();
				VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0010", new Object[]{t.toString()}));
			}
		} finally {
			if(Vtd.DEBUG) {
				Vtd.TRACE("END VtpAnalysisChart.changeSelection");
			}

			// RESTORE CURSOR
			Vtd.resetBusy(m_parent, cursor);
		}
	}


	/**
	 * Highlights the first visible line near p, testing data sets before fits; once one matches,
	 * the rest are drawn plain. If none matches, the chart is not redrawn and the dwell indexes go
	 * back to the values saved by dwellPress.
	 */
	public void changeSelectionPoint(Point p) {

		if(Vtd.DEBUG) {
			Vtd.TRACE("BEGIN VtpAnalysisChart.changeSelectionPoint()");
		}

		Object obj = null;
		VtpLinearFit vlf = null;
		Vector lStyle  = new Vector();
		Vector lSymbol = new Vector();
		Vector args    = new Vector();
		boolean selected = false;
		Cursor cursor = null;

		try {

			// CURSOR BUSY
			Vtd.setBusy(m_parent);

			for (int i = 1; i <= m_dataSetCount; i++) {

				if (m_dataSetMap != null) {
					obj = m_dataSetMap.get(new Integer(i));
				}

				if (obj instanceof VtpDataSet) {
					VtpDataSet ds = (VtpDataSet) obj;

					if (!ds.getResourceItem().getResource().isNumeric() ||
							ds.isHidden())
						continue;

					// With p null no data set is tested, so the first visible numeric data set
					// counts as hit and gets highlighted.
					if (selected || Vtd.HTMLCLIENT || (p != null &&
						!ds.pointIntersects(m_chart, p,
						(m_parent.getAnalysis().getAutoScale())))) {
						args = new Vector();
						args.addElement("SOLID");
						args.addElement(DATA_LINE_WIDTH);
						args.addElement(ds.getLineColor());
						args.addElement("null");

						lStyle.addElement(args);

						args = new Vector();
						args.addElement(ds.getShape());
						args.addElement(SYMBOL_SIZE);
						args.addElement("FILLED");
						args.addElement(ds.getLineColor());
						args.addElement(DATA_LINE_WIDTH);
						args.addElement("null");

						lSymbol.addElement(args);

					} else {
						setSelectedDataSet(ds);

						args = new Vector();
						args.addElement("SOLID");
						args.addElement(SELECTED_LINE_SIZE);
						args.addElement(Color.white);
						args.addElement("null");

						lStyle.addElement(args);

						args = new Vector();
						args.addElement(ds.getShape());
						args.addElement(SELECTED_SYMBOL_SIZE);
						args.addElement("BOTH");
						args.addElement(Color.white);
						args.addElement(DATA_LINE_WIDTH);
						args.addElement("null");

						lSymbol.addElement(args);
						selected = true;
						// The loop index equals the line number because the map is keyed by
						// number.
						m_dwellDataSetIndex = i;
					}
				}
			}

			Enumeration e = m_linearFit.elements();

			while (e.hasMoreElements()) {
				vlf = (VtpLinearFit) e.nextElement();

				// skip over any hidden data sets
				if (vlf.getDataSet().isHidden())
					continue;

				String lineColor = vlf.getLineColor();

				if (lineColor == null) {
					lineColor = (String) getColorTable().getAvailableColor();
					vlf.setLineColor(lineColor);
				}

				Vector dataPoints = null;

				// The hit test uses the same points the chart shows, scaled when auto-scale is on.
				if (m_parent.getAnalysis().getAutoScale())
					dataPoints = vlf.getScaledDataPoints();
				else
					dataPoints = vlf.getDataPoints();

				if (!selected && !Vtd.HTMLCLIENT && vlf.getDataSet().searchPoints(m_chart, dataPoints, p)) {

					selected = true;

					args = new Vector();
					args.addElement("NONE");
					args.addElement(SYMBOL_SIZE);
					args.addElement("FILLED");
					args.addElement(lineColor);
					args.addElement(SELECTED_LINE_SIZE);
					args.addElement("null");

					lSymbol.addElement(args);

					args = new Vector();
					args.addElement("DASHED");
					args.addElement(SELECTED_LINE_SIZE);
					args.addElement(Color.white);
					args.addElement("null");

					lStyle.addElement(args);
					m_dwellDataSetIndex = vlf.getDataSetNumber();
				} else {

					args = new Vector();
					args.addElement("NONE");
					args.addElement(SYMBOL_SIZE);
					args.addElement("FILLED");
					args.addElement(lineColor);
					args.addElement(LRF_LINE_WIDTH);
					args.addElement("null");

					lSymbol.addElement(args);

					args = new Vector();
					args.addElement("DASHED");
					args.addElement(LRF_LINE_WIDTH);
					args.addElement(lineColor);
					args.addElement("null");

					lStyle.addElement(args);
				}
			}

			if (selected) {
				try {
					if (Vtd.DEBUG) {
						Vtd.TRACE("BEGIN CHART UPDATE VtpAnalysisChart.changeSelectionPoint()");
					}
					m_chart.set("LineStyle", lStyle);

					m_chart.set("LineSymbol", lSymbol);

					if (Vtd.DEBUG) {
						Vtd.TRACE("END CHART UPDATE VtpAnalysisChart.changeSelectionPoint()");
					}

					if (Vtd.DEBUG) {
						Vtd.TRACE("BEGIN CHART DISPLAY VtpAnalysisChart.changeSelectionPoint()");
					}
					m_chart.display();
					if (Vtd.DEBUG) {
						Vtd.TRACE("END CHART DISPLAY VtpAnalysisChart.changeSelectionPoint()");
					}
				} catch (Throwable t) {
					t.printStackTrace();
					VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0010", new Object[]{t.toString()}));
				}
			} else {
				m_dwellDataSetIndex = m_dwellDataSetIndexPrev;
				m_dwellPointIndex = m_dwellPointIndexPrev;
				m_dwellNoteSetIndex = m_dwellNoteSetIndexPrev;
			}
		} finally {
			if(Vtd.DEBUG) {
				Vtd.TRACE("END VtpAnalysisChart.changeSelectionPoint()");
			}
			// RESTORE CURSOR
			Vtd.resetBusy(m_parent, cursor);
		}
	}

	/**
	 * Matches by resource label and service label only, so two instances of one resource on one
	 * service both match.
	 */
	private boolean isSelected(VtpDataSet ds) {
		if (ds.getResourceLabel().compareTo(m_strSelectedLabel) == 0 &&
			ds.getAnalysisClass().getClassV().getCartridge().getService().getLabel().compareTo(m_strSelectedService) == 0) {
				return true;
		}
		return false;
	}

	private void setSelectedDataSet(VtpDataSet ds) {
		m_strSelectedLabel   = ds.getResourceLabel();
		m_strSelectedService = ds.getAnalysisClass().getClassV().getCartridge().getService().getLabel();
	}

	private String getSelectedLabel()		{ return m_strSelectedLabel;   }
	private String getSelectedService() 	{ return m_strSelectedService; }

	/**
	 * Counts every data set from 1 in class order, hidden and non-numeric ones included. The
	 * result therefore equals the chart number only when none were skipped. Returns -1 when
	 * nothing matches.
	 */
	private int getSelectedDataSetIndex() {
		int dataSetCount = 1;
		Enumeration svcEnum = m_parent.getAnalysis().getClasses().elements();
		while (svcEnum.hasMoreElements()) {
			VtpAnalysisClass cls = (VtpAnalysisClass)svcEnum.nextElement();
			Enumeration dsEnum = cls.getData().getDataSets().elements();
			while (dsEnum.hasMoreElements()) {
				VtpDataSet ds = (VtpDataSet)dsEnum.nextElement();
				if (isSelected(ds)) {
					return dataSetCount;
				}
				dataSetCount++;
			}
		}
		return -1;
	}

	/**
	 *  Build the DataSet format for the chart
	 *
	 * @return                         always null
	 * @exception  NFParamException    A NetCharts data model exception because a
	 *      parameter is out of range or has incorrect data.
	 */
	public StringBuffer buildDataSetFormat()
		throws NFParamException {
		// Sets legend entries, line styles and symbols for visible numeric data sets and then
		// visible fits, assigning colors and shapes on first use. Always returns null.
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.buildDataSetFormat");
		}
		Vector lineStyles   = new Vector();
		Vector symbols      = new Vector();
		Vector dataSets     = new Vector();
		Vector args         = new Vector();
		m_activeLineLabels 	= new Hashtable();

		String horzJust     = new String("BOTTOM");
		String vertJust     = new String("LEFT");

		// idx follows the numbering of buildDataSets (1-based, hidden and non-numeric data sets
		// skipped), so it can be compared with m_dwellDataSetIndex.
		int idx = 1;
		if (Vtd.DEBUG) {
			Vtd.TRACE("  * class count = " + m_parent.getAnalysis().getClasses().size());
		}

		for (Enumeration e = m_parent.getAnalysis().getClasses().elements();
			e.hasMoreElements(); ) {
			VtpAnalysisClass cls = (VtpAnalysisClass) e.nextElement();

			if (Vtd.DEBUG) {
				Vtd.TRACE("  * cls: " + cls);
			}

			if (Vtd.DEBUG) {
				Vtd.TRACE("  * cls.getData() = " + cls.getData());
			}

			for (Enumeration f = cls.getData().getDataSets().elements();
				f.hasMoreElements(); ) {
				VtpDataSet ds = (VtpDataSet) f.nextElement();

				if(!ds.getResourceItem().getResource().isNumeric() ||
						ds.isHidden())
								continue;

				// pick out the next color in the color table for displaying
				// the data set

 				Object obj = null;
				String lineColor;
				// The color is picked once per data set, keyed by instance and resource label, and
				// stored, so later rebuilds keep it.
				if (ds.getLineColor() == null) {
				     lineColor = (String) getColorTable().getAvailableColor(
					    ds.getInstanceLabel() + ds.getResourceLabel());

					ds.setLineColor(lineColor);
				} else
					lineColor = (String) ds.getLineColor();

				obj = null;

				// pick out the next symbol shape to be used to plot the data
				String shape;
				// The shape is stored on first use in the same way, so it does not shift when
				// other lines are added or removed.
				if (ds.getShape() == null) {
					shape = getShape();

					ds.setShape(shape);
				} else
					shape = ds.getShape();


				// with no selection yet, the first data set becomes selected
				if ((idx != m_dwellDataSetIndex) &&
					(m_dwellDataSetIndex != -1 || Vtd.HTMLCLIENT)) {

					Vector v = new Vector();
					v.addElement(ds.getChartLabel());
					v.addElement(lineColor);
					v.addElement(shape);
					v.addElement(SYMBOL_SIZE);
					v.addElement("FILLED");
					v.addElement("SOLID");
					v.addElement(DATA_LINE_WIDTH);
					dataSets.addElement(v);

					v = new Vector();
					v.addElement(ds.getShape());
					v.addElement(SYMBOL_SIZE);
					v.addElement("FILLED");
					v.addElement(ds.getLineColor());
					v.addElement(DATA_LINE_WIDTH);
					v.addElement("null");
					symbols.addElement(v);

					// line styles
					v = new Vector();
					v.addElement("SOLID");
					v.addElement(DATA_LINE_WIDTH);
					v.addElement(lineColor);
					v.addElement("null");
					lineStyles.addElement(v);
				} else {
					m_dwellDataSetIndex = idx;

					Vector v = new Vector();
					v.addElement(ds.getChartLabel());
					v.addElement(ds.getLineColor());
					v.addElement(ds.getShape());
					v.addElement(SELECTED_SYMBOL_SIZE);
					v.addElement("OUTLINED");
					v.addElement("SOLID");
					v.addElement(DATA_LINE_WIDTH);
					dataSets.addElement(v);

					v = new Vector();
					v.addElement("SOLID");
					v.addElement(SELECTED_LINE_SIZE);
					v.addElement(Color.white);
					v.addElement("null");
					lineStyles.addElement(v);

					v = new Vector();
					v.addElement(ds.getShape());
					v.addElement(SELECTED_SYMBOL_SIZE);
					v.addElement("BOTH");
					v.addElement(Color.white);
					v.addElement(DATA_LINE_WIDTH);
					v.addElement("null");
					symbols.addElement(v);

					m_dwellDataSetIndex = idx;

					// Tells the frame which line is selected; the point index may still be -1.
					m_parent.setSelectedItem(ds, m_dwellDataSetIndex, m_dwellPointIndex);
				}
				++idx;
			}
		}

		Enumeration e = m_linearFit.elements();

		while (e.hasMoreElements()) {
			VtpLinearFit vlf = (VtpLinearFit) e.nextElement();

			// skip over any hidden data sets
			if (vlf.getDataSet().isHidden())
				continue;

			String lineColor = vlf.getLineColor();

			if (lineColor == null) {
				lineColor = (String) getColorTable().getAvailableColor();
				vlf.setLineColor(lineColor);
			}

			// The 3D form adds a wider line plus color entries; the symbol and style entries below
			// are the same in both forms.
			if (!m_3d) {
				Vector v = new Vector();
				v.addElement(vlf.getLabel());
				v.addElement(lineColor);
				v.addElement("NONE");
				v.addElement(SYMBOL_SIZE);
				v.addElement("FILLED");
				v.addElement("DASHED");
				v.addElement(LRF_LINE_WIDTH);
				dataSets.addElement(v);
			} else {
				Vector v = new Vector();
				v.addElement(vlf.getLabel());
				v.addElement(lineColor);
				v.addElement("NONE");
				v.addElement(SYMBOL_SIZE);
				v.addElement("FILLED");
				v.addElement("DASHED");
				v.addElement(THREED_LINE_WIDTH);
				v.addElement(lineColor);
				v.addElement("null");
				dataSets.addElement(v);
			}
			Vector v = new Vector();
			v.addElement("NONE");
			v.addElement(SYMBOL_SIZE);
			v.addElement("FILLED");
			v.addElement(lineColor);
			v.addElement(LRF_LINE_WIDTH);
			v.addElement("null");
			symbols.addElement(v);

			// line styles
			v = new Vector();
			v.addElement("DASHED");
			v.addElement(LRF_LINE_WIDTH);
			v.addElement(lineColor);
			v.addElement("null");
			lineStyles.addElement(v);

			++idx;

		}
		m_chart.set("LineStyle", lineStyles);
		m_chart.set("DataSets", dataSets);
		m_chart.set("LineSymbol", symbols);

		return null;
	}

	/**
	 * Recounts the lines into m_dataSetCount: visible numeric data sets plus visible fits with a
	 * valid result. Returns how many of them still have number 0, meaning not yet numbered by
	 * buildDataSets; this is used as the progress maximum.
	 */
	private int getDataSetCount(){

		int nSelected = 0;
		m_dataSetCount = 0;

		for (Enumeration e = m_parent.getAnalysis().getClasses().elements(); e.hasMoreElements(); ) {
			VtpAnalysisClass cls = (VtpAnalysisClass) e.nextElement();
			for (Enumeration f = cls.getData().getDataSets().elements();f.hasMoreElements();) {
				VtpDataSet vds = (VtpDataSet) f.nextElement();
				if(!vds.isHidden() && (vds.getResourceItem().getResource().isNumeric() )) {
					m_dataSetCount++;
					if ( vds.getDataSetNumber() == 0){
						nSelected++;
					}
				}
			}
		}

		Enumeration en = m_linearFit.elements();

		while (en.hasMoreElements()) {
			VtpLinearFit vlf = (VtpLinearFit) en.nextElement();
			if(vlf.isValidResult() && !vlf.getDataSet().isHidden()) {
				m_dataSetCount++;
				if ( vlf.getDataSetNumber() == 0){
					nSelected++;
				}
			}
		}

		return nSelected;
	}

	/**
	 *  Attach Data Sets to the Chart. No new DataModel objects are created. Just
	 *  Vectors full of data that gets passed into the new Data Model through
	 *  m_chart.set (String, Object). The DataModel was actually created when
	 *  createChart() was called. The original model and chart should be used again
	 *  by these calls
	 *
	 * @return                         int number of total data sets actually
	 *      graphed
	 * @exception  VtdException        For general errors
	 * @exception  NFParamException    A NetCharts data model exception because a
	 *      parameter is out of range or has incorrect data.
	 */
	public int buildDataSets(boolean incrementalUpdate)
		throws VtdException, NFParamException {

		// Numbers the lines 1, 2, ... in class order, visible numeric data sets first and then
		// valid visible fits, and passes each one's points as chart "DataSet" + n. Earlier numbers
		// are overwritten. A line still numbered 0 is new and drives the progress bar.
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.buildDataSets : nclasses = " +
				m_parent.getAnalysis().getClasses().size());
		}
		VtpDataSet ds = null;
		int nNumericResource = 0;
		m_badDataWarning = false;
		// A fresh map on every build, so numbers from a previous build cannot linger.
		m_dataSetMap = new Hashtable();

		// getDataSetCount also sets m_dataSetCount; it is reset to 0 below before numbering
		// starts.
		int selected = getDataSetCount();

		// initialize progress indicator if necessary
		if ( System.getProperty("PROGRESS") != null && selected > 0 )
 			m_parent.getStatusBar().setProgressMaximum(selected);

		m_dataSetCount = 0;
		selected = 0;

		for (Enumeration e = m_parent.getAnalysis().getClasses().elements(); (e.hasMoreElements() && (m_dataSetCount <= Vtd.VP_MAX_DATA_SETS));) {
			VtpAnalysisClass cls = (VtpAnalysisClass) e.nextElement();
			for (Enumeration f = cls.getData().getDataSets().elements(); f.hasMoreElements();) {
				ds = (VtpDataSet) f.nextElement();

				// skip over any hidden data sets
				if (ds.isHidden())
					continue;

				if ( !ds.getResourceItem().getResource().isNumeric() ) {
					// nNumericResource counts the skipped non-numeric data sets; any non-zero
					// count leads to the warning at the end.
					nNumericResource++;
					continue;
				}

				++m_dataSetCount;

                 // check for maximum data sets
                 if ( m_dataSetCount > Vtd.VP_MAX_DATA_SETS )
 				        break;

				boolean newDataSet = false;
				if ( ds.getDataSetNumber() == 0 ) {
					selected++;
					newDataSet = true;
				}

				m_dataSetMap.put (new Integer(m_dataSetCount), ds);
				ds.setDataSetNumber(m_dataSetCount);

 				// Auto-scale selects scaled points. The same choice is made for fits here and in
 				// plotExtrapolation, so all lines share one scale.
 				if ( m_parent.getAnalysis().getAutoScale() )
					m_chart.set( "DataSet" + m_dataSetCount, ds.getScaledDataPoints() );
				else
					m_chart.set( "DataSet" + m_dataSetCount, ds.getDataPoints() );

				// change status bar progress
				if ( System.getProperty("PROGRESS") != null &&
				     newDataSet == true ) {
					if ( incrementalUpdate )
						m_chart.display();
 					m_parent.getStatusBar().setProgressValue( selected );
				}
			}
		}

		// only display up to Vtd.VP_MAX_DATA_SETS
		if ( m_dataSetCount <= Vtd.VP_MAX_DATA_SETS ) {
			// Fits are numbered after all data sets, matching the order in which
			// buildDataSetFormat lists their styles.
			Enumeration en = m_linearFit.elements();
			while (en.hasMoreElements()) {
				VtpLinearFit vlf = (VtpLinearFit) en.nextElement();
				if(vlf.isValidResult() && !vlf.getDataSet().isHidden()) {
					++m_dataSetCount;
					// check for maximum data sets
					if ( m_dataSetCount > Vtd.VP_MAX_DATA_SETS )
 				        break;
					boolean newDataSet = false;
					if ( vlf.getDataSetNumber() == 0 ) {
						selected++;
						newDataSet = true;
					}

					// make sure createPoints() is called for a recalled analysis
					// where it has not yet been called
					vlf.createPoints(vlf.getDataSet().getAnalysisClass());
					m_dataSetMap.put(new Integer(m_dataSetCount), vlf);
					vlf.setDataSetNumber(m_dataSetCount);

					if ( m_parent.getAnalysis().getAutoScale() )
						m_chart.set( "DataSet" + m_dataSetCount, vlf.getScaledDataPoints() );
					else
						m_chart.set( "DataSet" + m_dataSetCount, vlf.getDataPoints() );

					if ( System.getProperty("PROGRESS") != null &&
					     newDataSet == true ) {
						if ( incrementalUpdate )
							m_chart.display();
						m_parent.getStatusBar().setProgressValue( selected );
					}
				}
			}
		}

		if(m_dataSetCount > Vtd.VP_MAX_DATA_SETS) {
			Vtd.MessageBox(m_parent, VtpStr.getMessage("0011"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
			m_dataSetCount = Vtd.VP_MAX_DATA_SETS;
		}

		if(nNumericResource != 0) {
			// On the display task's thread the warning is only flagged, and displayData shows it
			// to a caller that waited for this build. On any other thread it is shown right away.
			if(Thread.currentThread() != m_chartDispTask){
				new VtdMessageBox(m_parent, VtpStr.getMessage("5268"),
				  true, Vtd.MBCONTINUE | Vtd.INFORMATIONICON, true, null, "DONT_SHOW_TOO_NON_NUMERIC_DATA_WARNING");
			} else {
				m_warnNonNumeric = true;
			}
		}

		return m_dataSetCount;
	}

	/**
	 *  Set chart attributes to be used by all new and existed LineXY charts
	 *
	 * @return                         always null
	 * @exception  NFParamException    A NetCharts data model exception because a
	 *      parameter is out of range or has incorrect data.
	 */
	public StringBuffer buildChartAttributes() throws NFParamException {
		// Sets grid, time range, axis format, legend, dwell box and background. Always returns
		// null.
		Vector args = new Vector();

		// updates m_dataSetCount
		getDataSetCount();

		// Depth and width are applied only when m_3d is set; it starts false.
		if (m_3d) {
			m_chart.set("Line3DDepth", new Integer(15));
			m_chart.set("LineWidth", new Integer(70));
		}

		Vector vc = new Vector(3);
		vc.addElement(VtdUtil.toNetChartsColor(VtdUtil.GRID_COLOR));
		vc.addElement(VtdUtil.toNetChartsColor(VtdUtil.CHART_BACKGROUND_COLOR));
		vc.addElement(VtdUtil.toNetChartsColor(VtdUtil.GRID_COLOR));
		args.addElement(vc);

		m_chart.set("Grid", args);
		m_chart.set("Grid3DDepth", new Integer(10));

		NFDate earliestDate = null;

		// Observe the beginning and ending x coordinates, extended to the
		// end points of any linear fits
		if ( m_dataSetCount > 0) {
			// Get the earliest latest time stamps
			Vector elTimes =
					m_parent.getEarliestLatestVisibleDate();

			// Without visible dates the time range is left alone and the bottom format gets a null
			// start date.
			if ( elTimes != null ){
				// Earliest sample aligned to the display
				earliestDate = (NFDate)elTimes.elementAt(0);
				Vector clargs = new Vector();
				m_earliestDate = earliestDate;
				m_latestDate = (NFDate)(elTimes.elementAt(1)); // this is the last sample selection
				// The display end starts at the last sample and is pushed later by any fit end
				// point beyond it. Example: last sample 12:00 and a fit ending 18:00 give a range
				// ending at 18:00.
				m_latestDisplayDate = m_latestDate;

				for (Enumeration e = m_parent.getAnalysis().getClasses().elements(); e.hasMoreElements(); ) {
					VtpAnalysisClass cls = (VtpAnalysisClass) e.nextElement();
					for (Enumeration f =
						cls.getData().getDataSets().elements();
						f.hasMoreElements(); ) {
						VtpDataSet ds = (VtpDataSet) f.nextElement();

						VtpLinearFit lrf = ds.getLinearFit();

						if ( lrf == null  || ds.isHidden() || !ds.getResourceItem().getResource().isNumeric() )
							continue;

						// Check whether the linear fit date is beyond the displayed date range
						VtpDataPoint point = lrf.getSecondPoint();
						if ( point != null ){
							NFDate nfd = point.getTimestamp();
							if(m_latestDisplayDate.before(nfd)) {
								m_latestDisplayDate = nfd;
							}
						}
					}
				}
				clargs.addElement(m_earliestDate);
				clargs.addElement(m_latestDisplayDate);

				if (Vtd.DEBUG)
					Vtd.TRACE("----------- TIME RANGE ----------------");
				if (Vtd.DEBUG)
					Vtd.TRACE("Earliest time      : " + m_earliestDate);
				if (Vtd.DEBUG)
					Vtd.TRACE("Latest time        : " + m_latestDate);
				if (Vtd.DEBUG)
					Vtd.TRACE("Latest display time: " + m_latestDisplayDate);
				if (Vtd.DEBUG)
					Vtd.TRACE("----------- END OF TIME RANGE ---------");

				m_chart.set("BottomScroll" , clargs);
			}
		}

		// set up the x axis format: this format is determined by
		// the lowest visible aggregate function
		int aggFuncIdx = m_parent.getLowestAggregateIndex();

		// args is reused for each attribute and cleared between uses.
		args.removeAllElements();
		args.addElement("DATE");

		// The tick step follows the finest visible aggregation: below 1 every minute, 1 hourly, 2
		// daily, 3 weekly, 4 monthly, anything else yearly.
		if (aggFuncIdx < 1) {
			// <1 hour
			args.addElement(HOUR_AGG_DATE);
			args.addElement(earliestDate);
			args.addElement("1m");
		} else if (aggFuncIdx == 1) {
			// 1 hour
			args.addElement(HOUR_AGG_DATE);
			args.addElement(earliestDate);
			args.addElement("1h");
		} else if (aggFuncIdx == 2) {
			// 1 day
			args.addElement(DAY_AGG_DATE);
			args.addElement(earliestDate);
			args.addElement("1d");
		} else if (aggFuncIdx == 4) {
			// 1 month
			args.addElement(MONTH_AGG_DATE);
			args.addElement(earliestDate);
			args.addElement("1M");
		} else if (aggFuncIdx == 3) {
			// 1 week
			args.addElement(DAY_AGG_DATE);
			args.addElement(earliestDate);
			args.addElement("7d");
		} else {
			// > 1 year
			args.addElement(YEAR_AGG_DATE);
			args.addElement(earliestDate);
			args.addElement("1Y");
		}

		m_chart.set("BottomFormat", args);

		args.removeAllElements();
		args.addElement("ON");
		args.addElement("black");
		args.addElement(VtdUtil.AXIS_LABEL_FONT);
		args.addElement(VtdUtil.AXIS_LABEL_FONT_SIZE);
		m_chart.set("LeftTics", args);

		// The bottom ticks reuse the left tick arguments unchanged.
		m_chart.set("BottomTics", args);

		// display the Y axis value type for auto-scaled chart
		args.removeAllElements();
		if (m_parent.getAnalysis().getAutoScale()) {
			args.addElement(VtpStr.getMessage("5263"));
		} else {
			// don't set this to null, if set to null chart doesnt appropriately
			// resize when selecting or deselecting to view the y-axis title.
			args.addElement(" ");
		}

		args.addElement("red");
		args.addElement(VtdUtil.AXIS_LABEL_FONT);
		args.addElement(VtdUtil.AXIS_LABEL_FONT_SIZE);
		args.addElement(new Integer(90));
		m_chart.set("LeftAxisTitle", args);

		// legend below the chart for up to 16 data sets, else to the right
		if (m_parent.getAnalysis().getShowLegend()) {
			if(Vtd.DEBUG)
				Vtd.TRACE("  * showing legend");

			// Up to 16 lines: horizontal legend below, font 10. From 17 to 24: vertical at the
			// right, font 10. Above 24: vertical with VtdUtil.LEGEND_FONT_SIZE.
			if ( m_dataSetCount  <= 16) {
       			args.removeAllElements();
				args.addElement("");
 				args.addElement(VtdUtil.toNetChartsColor(VtdUtil.LEGEND_FOREGROUND_COLOR));
				args.addElement(LEGEND_FONT);
				args.addElement("10");
				m_chart.set("Legend", args);

				args.removeAllElements();
				args.addElement("HORIZONTAL");
				args.addElement("BOTTOM");
				m_chart.set("LegendLayout", args);
			} else {
				// turn on and draw legend
				args.removeAllElements();
				args.addElement("");
				args.addElement(VtdUtil.toNetChartsColor(VtdUtil.LEGEND_FOREGROUND_COLOR));
				args.addElement(LEGEND_FONT);
				if ( m_dataSetCount > 24 )
					args.addElement(VtdUtil.LEGEND_FONT_SIZE);
				else
					args.addElement("10");
				m_chart.set("Legend", args);

				args.removeAllElements();
				args.addElement("VERTICAL");
				args.addElement("RIGHT");
				m_chart.set("LegendLayout", args);
			}
		} else { // if options not set
			if(Vtd.DEBUG)
				Vtd.TRACE("  * NOT showing legend");

			// make sure to clear legend by turning off the drawing if previously
			// legend was set on (user unchecks legend checkbox)

			args.removeAllElements();
			args.addElement("OFF");
			args.addElement(VtdUtil.toNetChartsColor(VtdUtil.LEGEND_FOREGROUND_COLOR));
			args.addElement(VtdUtil.LEGEND_FONT);
			args.addElement(VtdUtil.LEGEND_FONT_SIZE);
			m_chart.set("Legend", args);
		}


		// Box colored with DWELL_BOX_BACKGROUND_COLOR shown when the user
		// dwells on the chart.
		args.removeAllElements();
		args.addElement(VtdUtil.toNetChartsColor(VtdUtil.DWELL_BOX_BACKGROUND_COLOR));
		args.addElement("NONE");
		args.addElement(new Integer(0));
		m_chart.set("DwellBox", args);

		args.removeAllElements();
		args.addElement("ON");
		args.addElement(VtdUtil.toNetChartsColor(VtdUtil.DWELL_BOX_FOREGROUND_COLOR));
		args.addElement(VtdUtil.DWELL_FONT);
		args.addElement(VtdUtil.DWELL_FONT_SIZE);
		m_chart.set("DwellLabel", args);


   	    m_chart.set("ActiveClicks", new Integer(1));

	    	args.removeAllElements();
        	args.addElement(VtdUtil.toNetChartsColor(VtdUtil.CHART_BACKGROUND_COLOR));
		args.addElement("NONE");
		args.addElement(new Integer(0));
		m_chart.set("Background", args);

		return null;
	}


	/**
	 *  Notification on dwelling on and a chart item
	 *
	 * @param  entering  if true, it means the user has just entered the chart item
	 * else the user is exiting the chart item
	 * @param  targetParam  Parameter that <code>NFActiveRegion</code> recognizes
	 * @return        <code>false</code>
	 */
	public boolean dwellDisplay(boolean entering,
	                            NFActiveLabel targetParam) {
		// Hovering only updates dwell indexes and the label text; this always returns false.
		handleDwellEvent(S_DWELL_DISPLAY, targetParam);
		return false;
	}


	/**
	 *  Notification on pressing on a chart item
	 *
	 * @param  event
	 * @param  x
	 * @param  y
	 * @param  targetParam  Parameter that <code>NFActiveRegion</code> recognizes
	 * @return        result of the left or right click handler
	 */
	public boolean dwellPress(Event event, int x, int y, NFActiveLabel targetParam) {

		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.dwellPress");
		}
		// The indexes are saved before handleDwellEvent overwrites them, so changeSelectionPoint
		// can roll back when the click hits no line.
		m_dwellDataSetIndexPrev = m_dwellDataSetIndex;
		m_dwellPointIndexPrev = m_dwellPointIndex;
		m_dwellNoteSetIndexPrev = m_dwellNoteSetIndex;

		// Set target to active label
		handleDwellEvent( S_DWELL_PRESS, targetParam );

		// Where no active region lies under the pointer, both indexes become -1 and leftMouseClick
		// falls back to hit-testing the point.
		NFActiveLabel label = m_chart.graph.getActiveRegion().findMatch(x,y);

		// nothing under the pointer: clear the selection
		if (label == null) {
			m_dwellDataSetIndex = -1;
			m_dwellPointIndex = -1;
		}

		// Control, meta or a non-null event.arg is treated as a right click.
		if (event.controlDown() || event.metaDown() || event.arg != null) {
			return rightMouseClick(event, x, y, targetParam);
		} else {
			return leftMouseClick(event, x, y, targetParam);
		}
	}

	/**
	 *  Notification on left mouse click on the graph
	 *
	 * @param  event
	 * @param  x
	 * @param  y
	 * @param  targetParam
	 * @return        <code>true</code> if successful
	 */
	public boolean leftMouseClick(Event event, int x, int y, NFActiveLabel targetParam) {

		if ( Vtd.DEBUG ) {
			Vtd.TRACE("VtpAnalysisChart.leftMouseClick: " + m_dwellDataSetIndex + ", " + m_dwellPointIndex);

		}
		// Remembers the clicked data set; a click on a fit leaves m_dataSet as it was.
		Object obj = (m_dataSetMap.get(new Integer(m_dwellDataSetIndex)));
		if(obj instanceof VtpDataSet){
			m_dataSet = (VtpDataSet) obj;
		}
		if ( m_parent == null ) {

					if ( Vtd.DEBUG ) {
						Vtd.TRACE("  * parent is null!");
			}
			return false;
		}

		if ( m_parent.getStatusBar() == null ) {
			if ( Vtd.DEBUG )
						Vtd.TRACE("  * status bar is null");
			return false;
		}



		// When the frame reports that date toolbar changes were saved, the click does nothing more
		// and false is returned.
		if(m_parent.saveDateToolbarChanges()) {
			return false;
		}


		try {

		if ( m_dwellDataSetIndex == -1 ) {

				// use the axis coordinates to check whether the click is inside the chart
				NFAxis xa = m_chart.xychart.bottomAxis;
				NFAxis ya = m_chart.xychart.leftAxis;

				// ignore clicks outside the plotting area
				if ( x > xa.getMaxCoord() || x < xa.getMinCoord() || y > ya.getMaxCoord() || y < ya.getMinCoord() ) {
					return true;
				}

				// select the line closest to the click
				changeSelectionPoint(new Point(x,y));
				// changeSelectionPoint may have changed m_dwellDataSetIndex; -1 finds nothing
				// here.
				Object nfd =(m_dataSetMap.get(new Integer(m_dwellDataSetIndex)));
				if (nfd != null) {
					  m_parent.setSelectedItem(nfd, m_dwellDataSetIndex, m_dwellPointIndex);
				}

		} else  {
				// A line was hit directly, so only the highlight is redrawn.
				changeSelection();

			Object nfd =(m_dataSetMap.get(new Integer(m_dwellDataSetIndex)));

		if ( nfd != null) {
				  m_parent.setSelectedItem(nfd, m_dwellDataSetIndex, m_dwellPointIndex);
				}
		}

		} catch(Throwable t) {
			t.printStackTrace();
			VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0010", new Object[]{t.toString()}));
		}

		return true;
	}

	/**
	 *  Notification on right mouse click on the chart
	 *
	 * @param  evt
	 * @param  x
	 * @param  y
	 * @param  targetParam
	 * @return        <code>true</code> if successful
	 */
	public boolean rightMouseClick(Event evt, int x, int y, NFActiveLabel targetParam) {
		// leftMouseClick runs first, so one right click both selects and opens the menu; if it
		// returns false no menu is shown.
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtpAnalysisChart.rightMouseClick: " + m_dwellDataSetIndex + ", " + m_dwellPointIndex);

		// select first, so that a single click is enough

		if( !leftMouseClick(evt, x, y, targetParam ))
			return false;

		// Menu state priority: a selected line, then a note, then an empty menu.
		if ( m_dwellDataSetIndex != -1 ){ // popup menus for data sets and annotations
		
			 m_menuAdapter.setMenuState(this,
				null, m_dataSetMap.get(new Integer(m_dwellDataSetIndex)),
				m_dwellDataSetIndex, m_dwellPointIndex );

			Object obj = (m_dataSetMap.get(new Integer(m_dwellDataSetIndex)));
			if(obj instanceof VtpDataSet){
				m_dataSet = (VtpDataSet) obj;
			}
		} else if ( m_dwellNoteSetIndex != -1 ) { // Else implies that a data set has not been dwelled upon
			m_menuAdapter.setMenuState(this, m_noteSetMap.get(new Integer(m_dwellNoteSetIndex)), null,
			m_dwellDataSetIndex, m_dwellPointIndex );
		} else {
			m_menuAdapter.setMenuState(this, null, null,-1, -1);
		}

		m_popup.show( m_chart.graph, x, y );
	

		return true;
	}



	/**
	 *  Sets the legend attribute to make dispaly the legend or not
	 *
	 * @param  showLegend  Displays legend if it is true
	 */
	public void setLegend(boolean showLegend) {
		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.setLegend(" + showLegend + ")");
		}
		// Only the attributes are rebuilt, since the legend does not change line numbers.
		m_parent.getAnalysis().setShowLegend(showLegend);

		m_parent.setChanged(true);

		m_menuAdapter.setLegendButton(showLegend);

		try{
			buildChartAttributes();
			m_chart.display();
		} catch(NFParamException nfe) {
			new VtdMessageBox(m_parent, nfe.toString(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
		}
	}

	/**
	 *  Switches an aggregate function of the data set's resource on or off
	 *
	 * @param  ds   The dataset from which the line is derived
	 * @param  funcIdx  aggregate function index
	 * @param  state
	 */
	protected void showAggregate(VtpDataSet ds, int funcIdx, boolean state) {
		// Switches one aggregate function on a clone of the class, replaces the class in the frame
		// with the clone, copies exclusions over from the original, then rebuilds.
		VtpAnalysisClass oldClass = null;

		try {
			busy( true, VtpStr.getMessage("5251") );

			// Update the selected aggregate function for the resource
			VtpAnalysisClass ac = ds.getAnalysisClass();

			// make a copy so the user can cancel the action, otherwise
			// the cancel action will undo all the changes
			try {
				oldClass = (VtpAnalysisClass) ac.clone();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Resources are looked up by label in the clone, so the original class is untouched
			// until addAnalysisClass.
			Vector resources = oldClass.getResources();
			VtpAnalysisResourceItem vari = ds.getResourceItem();
			int aggIdx = ac.getAggregateIndex();
			VtdResource r = vari.getResource();

			if (Vtd.DEBUG)
				Vtd.TRACE("Current resource: " + r.getLabel());

			VtdResource tmpR = null;
			boolean bFound = false;
			for (Enumeration rsc = resources.elements();
			     (rsc.hasMoreElements() && !bFound);) {
				tmpR = (VtdResource) rsc.nextElement();
				if ((tmpR.getLabel()).equals(r.getLabel())) {
					if (Vtd.DEBUG)
						Vtd.TRACE("Found resource: " + tmpR.getLabel());

					bFound = true;
				}
			}

			if (!bFound) {
				if (Vtd.DEBUG)
					Vtd.TRACE("Error: did not find resource " + r.getLabel());
				return;
			}

			VtdAggFunction aggFunc =
					tmpR.getAggregateFunction(aggIdx, funcIdx);
			if (aggFunc == null) {
				if (Vtd.DEBUG)
					Vtd.TRACE("  * [" + r.getLabel() + "] : NO aggregate function found for aggidx = " + aggIdx);
			} else {
				if (Vtd.DEBUG)
					Vtd.TRACE("  * [" + r.getLabel() + "] : aggregate functions found for aggidx = " + aggIdx);
			}

			aggFunc.setSelected(state);

			// if deselecting the function, make sure the
			// resource is deselected
			if (!state) {
				boolean selected = false;
				// Slots 1..7 are checked. When none is still selected, the whole resource is
				// deselected and the user is warned.
				for (int type = 1; type < 8; type++) {
					VtdAggFunction af =
							tmpR.getAggregateFunction(aggIdx, type);
					if ((af != null && af.isSelected()) && selected == false) {
						selected = true;
					}
				}

				if (selected == false) {
					tmpR.setResourceSelected(false);

					new VtdMessageBox(m_parent, VtpStr.getMessage("5284",
					  new Object[]{tmpR.getLabel(), tmpR.getClassV().getLabel()}),
					  true, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON, true, null, "DONT_SHOW_LAST_AGGREGATE_WARNING");
				}
			}

			// add the selected resources to the analysis class
			Vector selResources = new Vector();
			for (Enumeration rsc = resources.elements();
			     rsc.hasMoreElements();
			) {
				VtdResource res = (VtdResource) rsc.nextElement();
				if (res.isResourceSelected()) {
					selResources.addElement(res.getLabel());
				}
			}

			// change the old class to the new class with the selected
			// aggregate function
			oldClass.setSelectedResources(selResources);

			// reset analysis class with the aggregate function switched
			// on or off
			m_parent.addAnalysisClass(oldClass, true, true, true);

			// check for exclusions and reconcile them
			reconcileExclusionPoints(oldClass, ac);

			try{
				// A full rebuild, not incremental, because line numbers change.
				updateChart(false);
			}
			catch(VtdException ve){
				new VtdMessageBox(m_parent, ve.toString(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			}

			m_parent.setChanged(true);
			m_parent.showChartPage();
		}
		finally {
			// Runs on every exit, including the early return when the resource is not found.
			busy( false );
		}
	}

	/**
	 *  check for exclusions and reconcile them
	 *
	 * @param src the analysis class receiving the exclusions
	 * @param dst the analysis class the exclusions are copied from
	 */
	public static void reconcileExclusionPoints(VtpAnalysisClass src, VtpAnalysisClass dst) {

		// Each data set of src takes the exclusions of every dst data set with the same instance
		// and resource label. dst data sets without exclusions leave src unchanged. The cost is
		// sizes of src times dst.
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisChart.reconcileExclusionPoints");

		if (src == null || dst == null)
			return;

		Vector origDS = src.getData().getDataSets();
		Vector newDS = dst.getData().getDataSets();

		for (int i = 0; i < origDS.size(); i++) {
			VtpDataSet uds = (VtpDataSet) origDS.elementAt(i);

			for (int j = 0; j < newDS.size(); j++) {
				VtpDataSet nds = (VtpDataSet) newDS.elementAt(j);

				if (uds.getInstanceLabel().compareTo(nds.getInstanceLabel()) == 0 &&
					uds.getResourceLabel().compareTo(nds.getResourceLabel()) == 0) {

					if (nds.hasExclusions()) {
						uds.setExclusionsFromDataSet(nds.getExclusions());
					}
				}
			}
		}
	}

	public VtpDataSet getCurDataSet(){
		return m_dataSet;
        }

	public void setCurDataSet(VtpDataSet ds){
		m_dataSet = ds;
        }
	/**
	 * Returns the related resource data set depending on whether
	 * command is selected to display a raw or an aggregate resource
	 * @param ds
	 * @return data set
	 */
	public static VtpDataSet
	getAggregateDataSet(VtpDataSet ds,int aggFunc) {
		// Returns null for raw classes (aggregate index below 1), for a function that is absent or
		// not selected, and when no data set of the class shows that same function object. The
		// match is by identity, not equality.
		VtpAnalysisResourceItem vr = ds.getResourceItem();
		VtdResource resource = vr.getResource();
		VtpAnalysisClass vc = ds.getAnalysisClass();
		int aggIndex = vc.getAggregateIndex();

		if(aggIndex < 1){
			return null;
		}

		VtdAggFunction af = resource.getAggregateFunction(aggIndex,aggFunc);
		if(af == null || !af.isSelected()){
			return null;
		}

		for (Enumeration e = vc.getData().getDataSets().elements(); e.hasMoreElements(); ) {
			VtpDataSet lds = (VtpDataSet) e.nextElement();

			if (lds.getInstanceLabel().compareTo(ds.getInstanceLabel()) == 0 &&
					lds.getResourceLabel().compareTo(ds.getResourceLabel()) == 0) {

				vr = lds.getResourceItem();
				VtdAggFunction lf = vr.getFunction();
				if(lf.isSelected() && lf == af){
					return lds;
				}
			}
		}

		return null;
    }


	/**
	 * Refits the dataset with the new extrapolation
	 * @param extString value or time to extrapolate to
	 * @param toTime true if extString is a value
	 * @param vlf the linear fit
	 */
	public void doExtrapolate(String extString, boolean toTime, VtpLinearFit vlf )
			throws VtdException {

		// toTime true means extString is a value and the time of reaching it is solved for. The
		// flag stored on the fit is the opposite (setToTime(!toTime)), which is why callers pass
		// !vlf.getToTime() to redo the same extrapolation.
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisChart.doExtrapolate: tovalue = " + toTime + " of (" + extString + ")");

		// Fewer than two rows cannot be fitted: result code 4 is set and an exception naming the
		// instance and resource is thrown before the busy cursor is set.
		if (vlf.getDataSet().getRowCount() < 2){
			vlf.setResultCode(4);
			String values[] = new String[2];
			values[0] = vlf.getDataSet().getInstanceLabel();
			values[1] = vlf.getDataSet().getResourceLabel();

			throw new VtdException(VtpStr.formatMessage("0112",values));
		}

		try {
			busy( true );

			// set the toTime flag
			if (toTime)
				vlf.setToTime(false);
			else
				vlf.setToTime(true);

			if (toTime) {
				// A value that does not parse as a number throws NumberFormatException, which is
				// not a VtdException.
				Double dValue =
						new Double(extString);

				vlf.setExtValueStr(extString);

				double time2 = 0.0 ;
				try{
					time2 = vlf.calcX(dValue.doubleValue());
				} catch(VtdException ve) {
					throw ve;
				}

				// calcX returns seconds and Date takes milliseconds. Example: 1.5e9 s becomes
				// 1.5e12 ms.
				Date date = new Date((long)(time2 * 1000));
				vlf.setSecondPoint(date, dValue);
				if (Vtd.DEBUG)
					Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(date));
			} else {

			double value2 = 0.0;
				// The time string is turned into seconds using the frame's application context,
				// then stored on the fit so it can be redone later.
				double time =	VtpResultSet.getDoubleSeconds(extString, true, getChartFrame().getAppContext());

			vlf.setExtTimeStr(extString);
				// Truncates to two decimals toward zero through the long cast. Example: 3.14159
				// becomes 314.159, then 314, then 3.14; -2.567 becomes -256.7, then -256, then
				// -2.56.
				value2 = vlf.calcY(time) * 100;
				Double dbl =	new Double(value2);

				// truncate to two decimals
				double value = new Long(dbl.longValue()).doubleValue() /100;

				Date date = new Date((long)(time * 1000));
				vlf.setSecondPoint(date, value);
				if (Vtd.DEBUG)
					Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(date));
			}
		} finally {
			busy( false );
		}
	}

	/**
	 * Calls plotExtrapolation.
	 */
	public boolean addExtrapolation(VtpLinearFit vlf) {

		try{
			// On failure only the fit is removed. The message is not shown for a
			// VtpCartridgeAnalysis.
			doExtrapolate(vlf.getExtString(), !vlf.getToTime(), vlf);
		}
		catch (VtdException ve)	{
			removeLine(vlf.getDataSet(), true);
			if (!(m_parent.getAnalysis() instanceof VtpCartridgeAnalysis)) {
				Vtd.MessageBox(m_parent, ve.toString());
			}
			return false;
		}



		plotExtrapolation(false, vlf);

		return true;
	}

	private void busy( boolean busy ) {
		busy( busy, null );
	}
	/**
	 *  Description of the Method
	 *
	 * @param  busy  True to busy the cursor, false to put it back to normal
	 * @param  msg   progress message, may be null
	 */
	private void busy( boolean busy, String msg ) {
		m_parent.busy( busy, msg );
	}

	/**
	*  Plots a linear fit extrapolation
	*/
       public void plotExtrapolation( boolean saveItem, VtpLinearFit vlf ) {
             plotExtrapolation( saveItem, false, vlf );
	}

	/**
	 * Adds the fit as the next line number, loads its points, rebuilds notes, widens the time
	 * range if the fit ends later, and removes it again if it ends before the earliest date.
	 * Errors are swallowed and true is returned; the error box and the selection update happen
	 * only when m_showFrame is set.
	 */
	public boolean plotExtrapolation(boolean saveItem, boolean doDelete, VtpLinearFit vlf) {

		try {

			m_parent.setProgressMessage(VtpStr.getMessage("5323"));

			busy( true );

			if (Vtd.DEBUG)
				Vtd.TRACE("VtpAnalysisChart.plotExtrapolation: " + saveItem + "," + doDelete + "," + vlf.getDataSet().getLinearFit());

			// Replacing a saved fit asks the user first; declining returns false before anything
			// is changed.
			if (vlf.getDataSet().getLinearFit() != null && saveItem && !doDelete) {

				// remove existing linear fit
				int vrc = Vtd.MessageBox(m_parent, VtpStr.getMessage("5252"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);

				if (vrc == VtdMessageBox.NO)
					return false;

				// remove the old linear fit
				removeLinearFit(vlf.getDataSet().getLinearFit());
			}

			if (saveItem) {
				m_parent.setChanged(true);
			}
			VtpAnalysisClass vac = vlf.getDataSet().getAnalysisClass();

			// The new fit takes number m_dataSetCount after the increment, the slot after all
			// current lines. Example: with 5 lines it becomes DataSet6.
			++m_dataSetCount;
			m_linearFit.addElement(vlf);

			if (saveItem
					) {
				vac.addLinearFit(vlf);
			}

			// let the user know if they are exceeding the max number of data sets
			if (m_dataSetCount > Vtd.VP_MAX_DATA_SETS) {
				Vtd.MessageBox(m_parent, VtpStr.formatMessage("0011"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

					vlf.getDataSet().setLinearFit(vlf);
					removeLine(vlf.getDataSet(), true);
					return false;
			}

			if (Vtd.DEBUG)
				Vtd.TRACE("  * building data sets");
			// Formats are rebuilt after the fit is listed, so it already has a legend entry and
			// style at the position matching its number.
			buildDataSetFormat();
                        vlf.createPoints(vac);
			vlf.getDataSet().setLinearFit(vlf);

			if(m_dataSetMap != null){
				m_dataSetMap.put(new Integer(m_dataSetCount), vlf);
			}
			vlf.setDataSetNumber(m_dataSetCount);

			if ( m_parent.getAnalysis().getAutoScale() )
				m_chart.set("DataSet" + m_dataSetCount, vlf.getScaledDataPoints());
			else
				m_chart.set("DataSet" + m_dataSetCount, vlf.getDataPoints());

			// update notes here
			if (Vtd.DEBUG)
				Vtd.TRACE("  * building linear fit notes");
			buildLinearFitNotes(false);

			long ltc = 0;
			if(getLatestDisplayDate() != null){
				ltc = getLatestDisplayDate().getTime();
			}

			NFDate vlfDate2 = vlf.getSecondPoint().getTimestamp();
			long newLRFLimit = vlfDate2.getTime();

			// ltc is 0 when no display end is known yet, so any fit sets one; otherwise the range
			// only grows.
			if(ltc == 0 || newLRFLimit > ltc){
				// If there will be a new endpoint then the scroll range needs to be reset

				// Earliest date selected
				NFDate dt1 = getEarliestDate();

				Vector clargs = new Vector();
				clargs.addElement(dt1);
			     clargs.addElement(vlfDate2);
				if (Vtd.DEBUG)
					Vtd.TRACE("----------- NEW TIME RANGE ----------------");
				if (Vtd.DEBUG)
					Vtd.TRACE("Earliest time      : " + dt1);
				if (Vtd.DEBUG)
					Vtd.TRACE("Latest Display time: " + vlfDate2);
				if (Vtd.DEBUG)
					Vtd.TRACE("----------- END OF NEW TIME RANGE ---------");

				try {
					m_chart.set("BottomScroll" , clargs);
				} catch (Throwable t) {
					t.printStackTrace();
					VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0007", new Object[]{t.toString()}));
				}
				setLatestDisplayDate(vlfDate2);
			}

			// Check to make sure that the last endpoint intersects with the
			// data. if not, tell the user that and remove the line
			long etc = 0;
			if( getEarliestDate() != null) {
				etc = getEarliestDate().getTime();
			}

			// etc is 0 when no earliest date is known, so the check cannot fail then.
			if(newLRFLimit < etc){
				if (!(m_parent.getAnalysis() instanceof VtpCartridgeAnalysis)) {
					Vtd.MessageBox(m_parent, VtpStr.formatMessage("0157"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );
				}
				removeLine(vlf.getDataSet(), true);
				return false;
			}

			if (Vtd.DEBUG)
				Vtd.TRACE("  * updating chart");
			m_chart.display();

			// Resets the zoom and the recorded scroll values, since the range may have changed.
			zoomHome();
		 } catch (Throwable t) {
			if (m_showFrame) {
				t.printStackTrace();
				VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0007", new Object[]{t.toString()}));
			}
			return true;
		} finally {
			if (m_showFrame)
				m_parent.setSelectedItem(m_dataSetMap.get(new Integer(m_dwellDataSetIndex)),
				                         m_dwellDataSetIndex, m_dwellPointIndex);
			m_parent.resetProgressMessage();
			busy( false );
		}
		return true;
	}

	public void buildLinearFitNotes() {
		try {
			buildLinearFitNotes(true);
		} catch (NFParamException nfp) {
			nfp.printStackTrace();
			VtdUtil.displayErrorBox(nfp, VtpStr.formatMessage("0007", new Object[]{nfp.toString()}));
		}
	}

	/**
	 *  Build the linear fit notes (annotations) for the chart
	 *
	 * @exception  NFParamException    A NetCharts data model exception because a
	 *      parameter is out of range or has incorrect data.
	 */
	public void buildLinearFitNotes(boolean refresh)
		throws NFParamException {
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.buildLinearFitNotes");
		}

		// create an empty notes
		Vector noteList = new Vector();
		// This single empty note set is applied only when there are no fits, clearing all notes.
		noteList.addElement("");

		Vector noteSets = new Vector();
		noteSets.addElement(noteList);
		if (m_linearFit.size() == 0)
			m_chart.set("NoteSets", noteSets);

		// blank out the unused note sets up to NoteSet20
		for (int i = m_linearFit.size() + 1; i < 21; i++) {
			// Slots after the fit count, up to NoteSet20, are emptied. Example: 3 fits clear
			// NoteSet4..NoteSet20.
			m_chart.set("NoteSet" + i, new Vector());
		}

		if (m_linearFit.size() == 0)
			return;


		int lf = 0;
		int idx = 0;
		m_noteSetMap = new Hashtable();
		noteSets = new Vector();
		Vector labels = new Vector();
		Vector boxes    = new Vector();
		Vector arrows   = new Vector();
		Vector axis     = new Vector();
		Vector args = new Vector();

		// loop through all the linear fits and update note sets
		for (int i = 0; i < m_linearFit.size(); i++) {
			VtpLinearFit vlf = (VtpLinearFit) m_linearFit.elementAt(i);

			if (!vlf.isValidResult())
				continue;

			if(Vtd.DEBUG) {
				Vtd.TRACE(" * Showing Linear Fit " + (i+1) + ": " + vlf.getLabel());
			}

			// idx counts only fits with a valid result, so a note number can be lower than the
			// fit's position in m_linearFit.
			++idx;

			// Fits without an annotation still get empty entries in every list, so list positions
			// stay aligned with note numbers.
			if (vlf.isShowAnnotation()) {

				noteList = new Vector();
				// "Data" + i uses the 0-based position in m_linearFit, not the note number.
				noteList.addElement("Data" + i);
				noteList.addElement("CENTER");
				noteSets.addElement(noteList);

				args = new Vector();
				args.addElement("OFF");
				args.addElement("white");
				args.addElement(VtdUtil.DWELL_FONT);
				args.addElement(VtdUtil.DWELL_FONT_SIZE);
				labels.addElement(args);

				args = new Vector();
				args.addElement("SOLID");
				args.addElement(DATA_LINE_WIDTH);
				args.addElement("slateblue");
				args.addElement("FROMTO");
				args.addElement("BLOCK");
				arrows.addElement(args);

				args = new Vector();
				args.addElement("slateblue");
				args.addElement("SHADOW");
				args.addElement(BORDER_WIDTH);
				boxes.addElement(args);

				args = new Vector();
				args.addElement("BOTTOM");
				args.addElement("LEFT");
				axis.addElement(args);

				String text = vlf.formatAnnotation();
				NFDate nd = vlf.getDateDisplayPosition();
				// The note position follows the auto-scale setting, like the line it labels.
				double dPos = vlf.getValueDisplayPosition( m_parent.getAnalysis().getAutoScale() );
				double yPos = 0;
				if ( m_parent.getAnalysis().getAutoScale() )
					yPos = vlf.getSecondPoint().getScaledValue(vlf.getDataSet().getScaleFactor());
				else
					yPos = vlf.getSecondPoint().getDoubleValue();

				Vector setCoord = new Vector();
				noteList = new Vector();
				noteList.addElement(text);
				noteList.addElement(nd);
				noteList.addElement(new Double(dPos));
				noteList.addElement(vlf.getSecondPoint().getTimestamp());
 				noteList.addElement(new Double(yPos));
 				setCoord.addElement(noteList);

				// Update the notes data
  				m_chart.set("NoteSet" + idx, setCoord);
				// for getActiveLabel, we will use this hashtable for locating
				// linearfit using notenumber
				m_noteSetMap.put(new Integer(idx), vlf);
				vlf.setNoteNumber(idx);
			} else {
				if(Vtd.DEBUG) {
					Vtd.TRACE(" * No annaotation for Linear Fit " + vlf.getLabel());
				}
				noteSets.addElement(new Vector());
				labels.addElement(new Vector());
				arrows.addElement(new Vector());
				boxes.addElement(new Vector());
				axis.addElement(new Vector());

				Vector setCoord = new Vector();
				setCoord.addElement(new Vector());
				m_chart.set("NoteSet" + idx, setCoord);
				// for getActiveLabel, we will use this hashtable for locating
				// linearfit using notenumber
				m_noteSetMap.put(new Integer(idx), vlf);
				vlf.setNoteNumber(idx);
			}
		}

		m_chart.set("NoteSets", noteSets);
		m_chart.set("NoteLabel", labels);
		m_chart.set("NoteBox", boxes);
		m_chart.set("NoteArrow", arrows);
		m_chart.set("NoteAxis", axis);

		if (refresh) {
			if (Vtd.DEBUG)
				Vtd.TRACE("  * updating chart");

			m_chart.display();
		}
	}

	/**
	 *  Build active label text for the active regions
	 *
	 * @param  dataSetIndex  The data set index
	 * @param  pointIndex    The point index
	 * @return         String that is to displayed as the dwell text
	 */
	private String buildActiveLabel(int dataSetIndex, int pointIndex)
	{
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.buildActiveLabel(" + dataSetIndex + ", " + pointIndex + ")");
		}

		// A fit has only two points: index 0 is the first, any other index the second. An unknown
		// line number gives " ".
		Object obj = (m_dataSetMap.get(new Integer(dataSetIndex)));

		VtpLinearFit vlf = null;
		VtpDataSet  ds = null;
		VtpDataPoint dp = null;

		if (obj instanceof VtpDataSet) {
			ds = (VtpDataSet) obj;
			dp = (ds.getDataPoint(pointIndex));
		} else {
			if (obj instanceof VtpLinearFit) {
				vlf = (VtpLinearFit) obj;

				if(pointIndex == 0)
					dp = vlf.getFirstPoint();
				else
					dp = vlf.getSecondPoint();
			}
		}

		if(dp != null)
			return dp.getActiveLabel();
		else
			return " ";
	}

	/**
	 *  Handle all the 'dwell' activities
	 *
	 * @param  dwellType       Type of dwell event
	 * @param  targetParam     The active region
	 */
	private void handleDwellEvent(int dwellType, NFActiveLabel targetParam) {

		// No notesets have been selected here
		m_dwellNoteSetIndex = -1;
		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.handleDwellEvent");
		}

		// Routes by the active region's parameter: exactly "Legend", or a "LineSet" or "NoteSet"
		// prefix. Anything else is only traced, and handler errors are shown in a box.
		if (targetParam != null) {
			String strTargetParam = targetParam.selectedItemParam;

			try {
				if (strTargetParam.compareTo("Legend") == 0)
 					handleLegendEvent(dwellType, targetParam);
				else if (strTargetParam.startsWith("LineSet"))
					handleDataSetEvent(dwellType, targetParam);
				else if (strTargetParam.startsWith("NoteSet"))
					handleNoteSetEvent(dwellType, targetParam);
				else {
					if(Vtd.DEBUG)
						Vtd.TRACE("  * chartActionPerformed on target = " + strTargetParam);
				}
			} catch (Throwable t) {
				 VtdUtil.displayErrorBox(this,t, VtmMessage.formatMessage("0078"));
			}
		}
	}

	public boolean preScroll(Object obj, double scrollMin, double scrollMax, double curScaleMin, double curScaleMax, double newScaleMin, double newScaleMax)
	{
		// Only the first call records the initial range; isZoomed and zoomHome compare against it.
		if ( firstZoom ) {  // remember the initial range
			firstZoom = false;
			first_scrollMin = scrollMin;
			first_scrollMax = scrollMax;
			first_scaleMin = curScaleMin;
			first_scaleMax = curScaleMax;
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("prescroll: " + obj);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            scrollMin =" + scrollMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            scrollMax =" + scrollMax);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            curScaleMin =" + curScaleMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            curScaleMax =" + curScaleMax);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            newScaleMin =" + newScaleMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            newScaleMax =" + newScaleMax);
		}
		return true;
	} // end preScroll

	/**
	 * Maps the scroll units reported by the chart onto dates, assuming the full scroll range spans
	 * earliest date to latest display date. Example: dates 0..100000 ms, scroll 0..100 and scale
	 * 20..50 give 1000 ms per unit, so the window is 20000..50000 ms. Equal scrollMin and
	 * scrollMax make the factor infinite or NaN.
	 */
	public void postScroll(Object obj, double scrollMin, double scrollMax, double curScaleMin, double curScaleMax) {

		post_scrollMin = scrollMin;
		post_scrollMax = scrollMax;
		post_scaleMin = curScaleMin;
		post_scaleMax = curScaleMax;
		if(Vtd.DEBUG) {
			Vtd.TRACE("postscroll: " + obj);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            scrollMin =" + scrollMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            scrollMax =" + scrollMax);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            scaleMin =" + curScaleMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            scaleMax =" + curScaleMax);
		}

		// Both getLatestDisplayDate and getEarliestDate must be set; a null date throws here on
		// the first scroll.
		long startMSecond = getLatestDisplayDate().getTime();
		long diff = startMSecond - getEarliestDate().getTime();
		double diff2 = scrollMax - scrollMin ;
		double diff3 = diff/diff2;

		double diff4 = curScaleMin - scrollMin;
		double diff5 = curScaleMax - scrollMin;
		long mSecond4 = getEarliestDate().getTime() + (long)(diff3 * diff4);
		NFDate newScaleMinDate = new NFDate(mSecond4);
		long mSecond5 = getEarliestDate().getTime() + (long)(diff3 * diff5);
		NFDate newScaleMaxDate = new NFDate(mSecond5);
		scaleMinDate = newScaleMinDate;
		scaleMaxDate = newScaleMaxDate;

		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart: Current viewing data start = " + newScaleMinDate);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart: Current viewing data end = " + newScaleMaxDate);
		}
	} // end postScroll

	public void zoomInTo(NFDate t0, NFDate t1, NFDate toT0, NFDate toT1){
		long toT0mSecond = toT0.getTime();
		long t0mSecond = t0.getTime();
		if(Vtd.DEBUG) {
			Vtd.TRACE("Before zoom-in-to: t0=" + t0 + ", t1=" + t1);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("Want to zoom-in-to: t0=" + toT0 + ", t1=" + toT1);
		}
		zoomInTo(t0mSecond, t1.getTime(), toT0mSecond, toT1.getTime());
	} // end zoomInTo

	/**
	 * Zooms by repeated zoomIn until the window is short enough, then scrolls until the window
	 * start is within a second of toT0. Both loops rely on postScroll refreshing post_* after
	 * every zoomIn and scroll call; without those callbacks the loops run their 101 steps
	 * unchanged.
	 */
	public void zoomInTo(long fromT0, long fromT1, long toT0, long toT1) {
		// zoomHome() resets the recorded scroll and scale values used below

		zoomHome();
		if(Vtd.DEBUG) {
			Vtd.TRACE("            post_scrollMin =" + post_scrollMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            post_scrollMax =" + post_scrollMax);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            post_scaleMin =" + post_scaleMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            post_scaleMax =" + post_scaleMax);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            first_scrollMin =" + first_scrollMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            first_scrollMax =" + first_scrollMax);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            first_scaleMin =" + first_scaleMin);
		}
		if(Vtd.DEBUG) {
			Vtd.TRACE("            first_scaleMax =" + first_scaleMax);
		}
		// A reversed source or target range is refused before anything is zoomed, but zoomHome
		// above has already reset the view.
		if(toT0 > toT1 || fromT0 > fromT1){ // not possible to zoom in
			if(Vtd.DEBUG) {
				Vtd.TRACE("impossible zoom-in-to range");
			}
			return;
		}

		// The target is clamped into fromT0..fromT1 first. Example: from 0..1000 and to -50..2000
		// becomes 0..1000, so toDiff is never larger than the full range.
		if(toT1 > fromT1) toT1 = fromT1;
		if(toT0 > fromT1) toT0 = fromT1;
		if(toT0 < fromT0) toT0 = fromT0;
		if(toT1 < fromT0) toT1 = fromT0;
		long toDiff = toT1 - toT0;

		// zoom in until the displayed range is close to the wanted one
		int i=0;
		while(true) {
		  // Scroll units are converted to milliseconds linearly over fromT0..fromT1, as in
		  // postScroll. Example: from 0..1000000 ms over scroll 0..100 gives 10000 ms per unit, so
		  // scale 20..50 means 200000..500000 ms.
		  double diff3 = (double)(fromT1 - fromT0)/(post_scrollMax - post_scrollMin);
		  long t0mSecond = fromT0+((long)((post_scaleMin - post_scrollMin) * diff3));
		  long t1mSecond = fromT0+((long)((post_scaleMax - post_scrollMin) * diff3));
		  long myDiff = t1mSecond - t0mSecond;
		  if(Vtd.DEBUG) {
			  Vtd.TRACE("Now zoom-in-to: t0=" + t0mSecond + ", t1=" + t1mSecond);
		  }
		  if(Vtd.DEBUG) {
			  Vtd.TRACE("toDiff=" + toDiff + ", myDiff=" + myDiff);
		  }
		  // The break condition reduces to myDiff < 2 * toDiff, so zooming stops as soon as the
		  // window is shorter than twice the wanted span, or after 101 steps. Example: wanting
		  // 60000 ms, zooming stops at the first window under 120000 ms.
		  if((myDiff > toDiff && myDiff < 2 * toDiff) || myDiff <= toDiff || i > 100)
			  break;
		  zoomIn();
		  i++;
		}

		// then scroll until the start is within a second of the wanted one
		i=0;
		while(true) {
		  double diff3 = (double)(fromT1 - fromT0)/(post_scrollMax - post_scrollMin);
		  long t0mSecond = fromT0+((long)((post_scaleMin - post_scrollMin) * diff3));
		  long t1mSecond = fromT0+((long)((post_scaleMax - post_scrollMin) * diff3));
		  long err = toT0 - t0mSecond;
		  if(Vtd.DEBUG) {
			  Vtd.TRACE("Wanted scroll-to: " + toT0 + ", now scroll-to: t0=" + t0mSecond + ", t1=" + t1mSecond);
		  }
		  if(Vtd.DEBUG) {
			  Vtd.TRACE("Err=" + err);
		  }
		  // A tolerance of ±1000 ms. After 101 scroll steps the current window is accepted as it
		  // stands, and scaleMinDate and scaleMaxDate are set from it either way.
		  if((err < 1000 && err > -1000) || i > 100) {
		  	scaleMinDate = new NFDate(t0mSecond);
		  	scaleMaxDate = new NFDate(t1mSecond);
			if(err < 1000 && err > -1000) {
				if(Vtd.DEBUG) {
					Vtd.TRACE("The zooming/scrolling error is small enough");
				}
			}
			if(i > 100) {
				if(Vtd.DEBUG) {
				  Vtd.TRACE("The zooming/scrolling error is not small enough but I have tried 100 times.");
				}
			}
		    if(Vtd.DEBUG) {
		      Vtd.TRACE("Current viewing data start = " + scaleMinDate);
		    }
		    if(Vtd.DEBUG) {
		      Vtd.TRACE("Current viewing data end = " + scaleMaxDate);
		    }
			return;
		  }
		  // 1007 scrolls right, 1006 scrolls left
		  int direction = err > 0 ? 1007 : 1006;
		  scroll(direction);
		  i++;
		}
	}

	/**
	 * False until a scroll has been recorded; after that, true if any of the four recorded values
	 * differs from the initial ones.
	 */
	public boolean isZoomed(){
		if(firstZoom) {
			return false;	
		}

		if ( first_scrollMin == post_scrollMin && first_scrollMax == post_scrollMax && first_scaleMin == post_scaleMin && first_scaleMax == post_scaleMax) {
			return false;
		}else{
			return true;
		}
	}

	public void zoomHome(){
		// post_* are set to first_*, which are still 0 before the first preScroll.
		m_chart.graph.zoomHome();
		m_chart.graph.zoomOut();
		// restore the recorded values to the initial range

		post_scrollMin = first_scrollMin;
		post_scrollMax = first_scrollMax;
		post_scaleMin = first_scaleMin;
		post_scaleMax = first_scaleMax;
	}

	public void zoomOut() {
		m_chart.graph.zoomOut();
	}

	public void zoomIn(){
		m_chart.graph.zoomIn();
	}

	public void scroll(int direction){
		m_chart.graph.scroll(direction);

	}

	public NFDate getScaleMinDate() {
		// This only returns scaleMinDate, which is assigned by postScroll and zoomInTo.
		if(firstZoom) {
			zoomHome(); // Give us something to work with
		}
		return scaleMinDate;
	}

	public NFDate getScaleMaxDate() {
		if(firstZoom) {
			zoomHome();
		}
		return scaleMaxDate;
	}


	public void keyPressed( KeyEvent e ){

		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisChart.keyPressed(" + e + ")");

	    	switch( e.getKeyCode() ) {

			case KeyEvent.VK_PAGE_UP:
			case KeyEvent.VK_NUMPAD9:
					zoomOut();
					break;

			case KeyEvent.VK_PAGE_DOWN:
			case KeyEvent.VK_NUMPAD3:
				zoomIn();
					break;

			case KeyEvent.VK_END:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_NUMPAD1:
			case KeyEvent.VK_NUMPAD7:
				zoomHome();
					break;

			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_NUMPAD4:
				if(Vtd.DEBUG) {
					Vtd.TRACE("srcolling left");
				}
				scroll(1006);
					break;

			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_NUMPAD6:
				if(Vtd.DEBUG) {
					Vtd.TRACE("srcolling right");
				}
				scroll(1007);
					break;

			case KeyEvent.VK_F1:
					getChartFrame().showHelpOnSelectedItem();
					break;

			default:
			// no action
		}
	}

	public void keyReleased( KeyEvent e ){
	}

	public void keyTyped( KeyEvent e ){
	}


	/**
	 *  Handles events from the chart legend
	 *
	 * @param  dwellType    Type of dwell event
	 * @param  targetParam  The active region
	 */
	public void handleLegendEvent(int dwellType, NFActiveLabel targetParam) {
		if (dwellType == S_DWELL_DISPLAY) {
			int targetItemIndex = targetParam.selectedItemIndex;
			if (Vtd.DEBUG) {
				Vtd.TRACE("VtpAnalysisChart.handleLegendEvent: DWELL targetItemIndex = " + targetItemIndex);
			}
		} else {
			if (dwellType == S_DWELL_PRESS) {
				int targetItemIndex = targetParam.selectedItemIndex;
				if (Vtd.DEBUG) {
					Vtd.TRACE("VtpAnalysisChart.handleLegendEvent: DWELLPRESS targetItemIndex = " + targetItemIndex);
				}
				m_dwellDataSetIndexPrev = m_dwellDataSetIndex;
				m_dwellPointIndexPrev = m_dwellPointIndex;
				m_dwellNoteSetIndexPrev = m_dwellNoteSetIndex;
				// Legend items are 0-based and line numbers 1-based, so item 0 is line 1. The note
				// index gets the same number.
				m_dwellNoteSetIndex =
						m_dwellDataSetIndex = (targetItemIndex + 1);
			}
		}
	}


	/**
	 *  Handle all the actions associated to the notes
	 * @param  dwellType       Type of dwell event
	 */
	private void handleNoteSetEvent(int dwellType, NFActiveLabel targetParam) {
		// "NoteSet" has seven characters, so "NoteSet3" yields 3. A non-numeric suffix throws and
		// is reported by handleDwellEvent.
		m_dwellNoteSetIndex = Integer.parseInt(targetParam.selectedItemParam.substring(7));
		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.handleNoteSetEvent: targetItemIndex = " + m_dwellNoteSetIndex);
		}
		VtpLinearFit vlf  = (VtpLinearFit)(m_noteSetMap.get(new Integer(m_dwellNoteSetIndex)));
		// For linear fit, m_dwellPointIndex doesn't make any sense here
		if(vlf != null)
			m_dwellDataSetIndex = vlf.getDataSetNumber();
	}


	/**
	 *  Handle all the actions associated to the data set
	 *
	 * @param  dwellType       Type of dwell event
	 */
	private void handleDataSetEvent(int dwellType, NFActiveLabel targetParam) throws NFParamException {

		// Same for "LineSet": "LineSet2" is line 2, and the item index is the point within that
		// line.
		m_dwellDataSetIndex = Integer.parseInt(targetParam.selectedItemParam.substring(7));
		m_dwellPointIndex = targetParam.selectedItemIndex;
		if(Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisChart.handleDataSetEvent: targetItemIndex = " + m_dwellPointIndex);
		}
		if (dwellType == S_DWELL_DISPLAY) {
 			// Only hovering rewrites the label text; a press just records the indexes.
 			targetParam.setLabel(buildActiveLabel(m_dwellDataSetIndex, m_dwellPointIndex));
		}
	}

        public void reportFrame()
        {
	   // The report goes under ORACLE_HOME in sysman/report/trending; a missing trailing separator
	   // is added first.
	   String fileSep = System.getProperty("file.separator");
	   String home = System.getProperty("ORACLE_HOME");
	   if ( !home.endsWith( fileSep ) )
		home += fileSep;
	   home += "sysman" + fileSep + "report" + fileSep + "trending" + fileSep;
	   // The cast keeps the low 32 bits of the clock, so the index can be negative and repeats
	   // after about 49.7 days. The logo, image and page share it.
	   String index = Integer.toString( (int)System.currentTimeMillis() );
	   reportFrame( home, "AnalysisReport_" + index + ".html", index );
        }

	/**
	 *  Generate reports for this display
	 */
       public void reportFrame( String path, String file )
       {
	   String index = Integer.toString( (int)System.currentTimeMillis() );
	   reportFrame( path, file, index );
       }

	public void reportFrame( String path, String file, String index )
	{
		Cursor cursor = null;
		try{
			cursor = Vtd.setBusy(getChartFrame());

			// Our chart (image) will not have all the data in
			// it if added to the chart display user interface
			boolean bChartsAdded = addCharts();

            // Write out our logo now
			Image i = VtmImages.getImage("1059");
           String name = "logo" + index + ".gif";
           FileOutputStream fos = new FileOutputStream( path + name );
           try {
               GifEncoder ge = new GifEncoder( i, fos );

               ge.encode();
           } finally {
               fos.close();
           }
 

			new_reportChart( index, path, file, name );

			// The chart is detached again only if this call attached it, restoring the tab's
			// state.
			if(bChartsAdded) {
				removeCharts();
			}

			// Restore cursor since the reportCharts runs silently and
			// does not require cursor
			Vtd.resetBusy(getChartFrame(), cursor);

			// Without the frame shown, the report is written but no browser is offered.
			if ( !getShowFrame() )
				return;

			// Launch a browser to show the report
			String report = path + file;

			// Provide the choice to not connect to the web browser
			Object[] msgArgs = {report};
			int answer = Vtd.MessageBox(getChartFrame(), VtmMessage.getMessage("6714", msgArgs), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);

			if (answer == VtdMessageBox.NO)
				return;


			StringBuffer sb = new StringBuffer("file:///");
			sb.append(report);
			VtdBrowser vb = new VtdBrowser();
			vb.gotoLocation(new String(sb));

		} catch(Throwable t) {

			VtdUtil.displayErrorBox(getChartFrame(), t);

		} finally {

			Vtd.resetBusy(getChartFrame(), cursor);
		}
	}


	/**
	 * m_reportStream is open only inside reportChart and new_reportChart.
	 */
	private void reportLine(String s) throws Exception {
		reportLine(new StringBuffer(s));
	}

	/**
	 *  Generate report lines
	 *
	 * @param  sb  Content of the line
	 */
	private void reportLine(StringBuffer sb)
			throws Exception {

		// add carriage return
		sb.append("\n");

		// getBytes uses the platform default charset.
		m_reportStream.write((new String(sb)).getBytes());
	}

	/**
	 * Colors the chart itself rather than the container; failures are only traced.
	 */
	public void setBackground( Color c ) {
		try {
			Vector args = new Vector(1);
			args.addElement(VtdUtil.toNetChartsColor(c));
			m_chart.set("Background", args);
			m_chart.display();
		} catch (Throwable t) {
			Vtd.TRACE("Error setting chart color");
		}
	}

	/**
	* Use to generate the GIF image
	*
	*    Default the images size to a given width and height of the netcharts canvas
	*
	*/
 	public ByteArrayOutputStream getChartGifStream() throws IOException  {
		// Leaves the chart with the report background color. ByteArrayOutputStream ignores close,
		// so the bytes stay readable.
		Vtd.TRACE("VtpAnalysisChart.getChartGifStream");
		GifEncoder ge;
		JGraph graph = m_chart.graph ;

		setBackground(new Color(247, 247, 231));			// set the report background color
		Image i;
		// Turn double buffering off while drawing the image
		graph.setUseDoubleBuffer (false) ;

		i = graph.drawImage( 700, 400 );

		Vtd.TRACE("  * drawImage complete");

		// Turn double buffering back on
		graph.setUseDoubleBuffer (true) ;		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();		

		ge = new GifEncoder(i, baos );

		ge.encode();
		baos.close();
		Vtd.TRACE("  * generate ByteArrayOutputStream complete");
		return baos;
	}


	/**
	 *  Generate reports for this display
	 */
	protected void reportChart(String index, String path, String file, String creditsGif)
			throws Exception {

 		GifEncoder ge;
		JGraph graph = m_chart.graph ;
		Image i;

		// Set up double buffer to false so we can do our own writing
		graph.setUseDoubleBuffer (false) ;

		i = graph.drawImage( 600, 400 );


		// Turn double buffering back on
		graph.setUseDoubleBuffer (true) ;

		// The page refers to the image by its bare name, so both must be written to the same
		// directory.
		String name = "AnalysisChart_" + index  + ".gif";
		FileOutputStream fos = new FileOutputStream( path + name );

		try {
			ge = new GifEncoder(i, fos );

			ge.encode();
		} finally {
			fos.close();
		}

		m_reportStream = new FileOutputStream(path + file);

		reportLine("<HTML>");
		reportLine("<HEAD>");
		reportLine("<TITLE>" + m_title + "</TITLE>");

		reportLine("</HEAD>");
		reportLine("<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">");

		reportLine("<center>");
		reportLine("<table width=600 border=0 cellpadding=0>");
		reportLine("<tr><td width=36%></td><td width=64%></td></tr>");

		// job title
		reportLine("<tr><td colspan=2><hr></td></tr>");
		reportLine("<tr><td>");
		reportLine("<H2>" + m_title + "</H2>");
		reportLine("</td><td>");
		reportLine("</table>");

		// image
		reportLine("<center>");
		reportLine("<table width=600 border=0 cellpadding=0>");
		reportLine("<tr><td width=36%></td><td width=64%></td></tr>");
		reportLine("<tr><td>");

		if (name == null) {
			reportLine("<H3>" + VtmMessage.getMessage("7050") + "</H3>");
		} else {
			reportLine("<img src=\"./" + name + "\" border=0></a>");
		}
		reportLine("</td><td>");
		reportLine("</td></tr>");
		reportLine("<tr><td colspan=2><hr></td></tr>");
		reportLine("</table>");

		for (int i2 = 0; i2 < m_parent.getAnalysis().getClasses().size(); i2++)
			reportClass((VtpAnalysisClass) m_parent.getAnalysis().getClasses().elementAt(i2));


		// credits
		reportLine("<table width=600 border=0 cellpadding=0>");
		reportLine("<tr><td width=36%></td><td width=64%></td></tr>");
		reportLine("<tr><td colspan=2>");
		// allow user to configure the report with a configurable credit
		// message, image, url link
		if(VtdRegistry.getSystemOption("REPORTCREDITTEXT") != null){
			reportLine("<em>" + VtdRegistry.getSystemOption("REPORTCREDITTEXT") + "</em>");
		}else{
			reportLine("<em>" + VtmMessage.getMessage("7055") + "</em>");
		}
		reportLine("<br><br>");
		reportLine("</td>");
		reportLine("<td align=right>");
		StringBuffer strCredit = new StringBuffer();
	// set up url link
		strCredit.append("<a");
		if(VtdRegistry.getSystemOption("REPORTCREDITLINK") != null){
			strCredit.append(" href=\"" + VtdRegistry.getSystemOption("REPORTCREDITLINK") + "\"");
		}else{
			strCredit.append(" href=\"http://www.oracle.com\"");
		}

		strCredit.append(">");
		if(VtdRegistry.getSystemOption("REPORTCREDITIMAGE") != null){
			strCredit.append("<img src=\"" +
					 VtdRegistry.getSystemOption("REPORTCREDITIMAGE") + "\" border=0>");
		}else{
			strCredit.append("<img src=\"./" + creditsGif + "\" border=0>");
		}
		strCredit.append("</a>");

		reportLine(new String(strCredit));
		reportLine("</td></tr>");
		reportLine("<tr><td colspan=3><hr></td</tr>");
		reportLine("</TABLE>");
		reportLine("</center>");

		reportLine("</BODY>");
		reportLine("</HTML>");

		m_reportStream.flush();
		m_reportStream.close();
	}


	protected void new_reportChart(String index, String path, String file, String creditsGif)
			throws Exception {

 		GifEncoder ge;
		JGraph graph = m_chart.graph ;
		Image i;

		// Set up double buffer to false so we can do our own writing
		graph.setUseDoubleBuffer (false) ;

		i = graph.drawImage( 600, 400 );


		// Turn double buffering back on
		graph.setUseDoubleBuffer (true) ;

		String name = "AnalysisChart_" + index  + ".gif";
		FileOutputStream fos = new FileOutputStream( path + name );

		try {
			ge = new GifEncoder(i, fos );

			ge.encode();
		} finally {
			fos.close();
		}

		m_reportStream = new FileOutputStream(path + file);
		try {

		boolean showheader = true;
		reportLine("<HTML>");
		if(showheader)
		 	reportLine(ReportGenerator.generateHeader(m_title, ReportGenerator.PERSONAL, false));

		if(showheader) {
		// The header uses the first class's service, so at least one analysis class is required.
		VtdService svc = ((VtpAnalysisClass) m_parent.getAnalysis().getClasses().elementAt(0)).getClassV().getCartridge().getService();
		String targetType = VtdServiceType.getServiceType(svc.getType()).getLabel();
		String header = getTargetHeader(svc.getLabel(), targetType);

		reportLine(header);
		}

		String imageLocation =  ReportGenerator.getGifDir(ReportGenerator.PERSONAL);
		reportLine("<HEAD>");
		reportLine("<TITLE>" + m_title + "</TITLE>");

		reportLine("</HEAD>");
		reportLine("<BODY bgcolor=\"white\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">");

		reportLine("<table width=\"600\" border=\"0\" height=\"0\">");
		reportLine("    <tr> ");
		reportLine("        <td width=\"100%\" valign=\"top\" rowspan=\"2\"> ");
		reportLine("            <small><br></small>");
		reportLine("            <TABLE  width=\"90%\" cellspacing=0 cellpadding=0 border=0>");
		reportLine("                    <TR>");
		reportLine("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"" + imageLocation + "FFFFFFTL.gif\" width=5 height=5></TD>");
		reportLine("                        <td width=\"98%\" align=left valign=center bgcolor=\"#CCCC99\">");
		reportLine("                            <b><font color=#31659c face=\"Arial\">" + m_title + "</font></b>");
		reportLine("                        </td>");
		reportLine("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"" + imageLocation + "blank.gif\" width=5 height=5></TD>");
		reportLine("                        <TD width=\"1%\" valign=top align=right bgcolor=\"#CCCC99\"><img src=\"" + imageLocation + "FFFFFFTR.gif\" width=5 height=5></TD>");
		reportLine("                    </TR>");
		reportLine("                    <TR>");
		reportLine("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"" + imageLocation + "blank.gif\" width=5 height=5></TD>");
		reportLine("                        <td width=\"97%\" bgcolor=\"#F7F7E7\" >");
		reportLine("                            <TABLE  border=0></TABLE>");
		reportLine("                            <img src=\"" + name  + "\" border=0></a>");
		reportLine("                        </td>");
		reportLine("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"" + imageLocation + "blank.gif\" width=5 height=5></TD>");
		reportLine("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"" + imageLocation + "blank.gif\" width=5 height=5></TD>");
		reportLine("                    </TR>");
		reportLine("                    <TR>");
		reportLine("                        <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=LEFT valign=BOTTOM><IMG SRC=\"" + imageLocation + "FFFFFFBL.gif\" width=5 height=5 border=0></TD>");
		reportLine("                        <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=2%><IMG SRC=\"" + imageLocation + "blank.gif\" border=0 height=1 width=1></TD>");
		reportLine("                        <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=right valign=BOTTOM><IMG SRC=\"" + imageLocation + "FFFFFFBR.gif\" width=5 height=5 border=0></TD>");
		reportLine("                    </TR>");
		reportLine("            </table>");
		reportLine("        </td>");
		reportLine("    </tr>");
		reportLine("</table>");

		for (int j = 0; j < m_parent.getAnalysis().getClasses().size(); j++)
			reportClass((VtpAnalysisClass) m_parent.getAnalysis().getClasses().elementAt(j));
		reportLine("</BODY>");
		if(showheader)
		  reportLine(ReportGenerator.generateFooter(ReportGenerator.PERSONAL));
		reportLine("</HTML>");

		m_reportStream.flush();
		} finally {
			m_reportStream.close();
		}
	}

	public String getTargetHeader(String label, String type)
    {
         StringBuffer headertext=new StringBuffer();

         String targetname = label + " (" + type + ")";

         String hdr = VtmMessage.getMessage("7202", new Object[] {  targetname } );

         headertext.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");
         headertext.append("<TD align=\"left\" height=21><FONT face=\"Arial, Helvetica, sans-serif\"><B>"+hdr+"</B></FONT></TD></TR>");
         headertext.append("</TABLE><P>\n");

         return headertext.toString();
     }

	/**
	 *  Generate report for AnalysisClass
	 *
	 * @param  cls  VtpAnalysisClass
	 */
	protected void reportClass(VtpAnalysisClass cls)
			throws Exception {

		VtdService svc = cls.getClassV().getCartridge().getService();
		String targetType = VtdServiceType.getServiceType(svc.getType()).getLabel();

		reportLine("<table width=600 border=0 cellpadding=0>");
		reportLine("<tr><td width=36%></td><td width=64%></td></tr>");
		// service name
		reportLine("<tr></tr><tr><th align=left valign=top>" +
				   VtmMessage.getMessage("7051") + "</th>");
		reportLine("<td valign=top><font size=2><li>" +
				   svc.getLabel() + " (" + targetType + ")" +
				   "</a>");
		reportLine("</font></td></tr>");
		// class name
		reportLine("<tr></tr><tr><th align=left valign=top>" +
				   VtmMessage.getMessage("7052") + "</th>");
		reportLine("<td valign=top><font size=2><li>" +
				   cls.getClassV().getLabel() + "</a>");
		reportLine("</font></td></tr>");
		// aggregation
		reportLine("<tr></tr><tr><th align=left valign=top>" +
				   VtpStr.getMessage("5310") + "</th>");
		reportLine("<td valign=top><font size=2><li>" +
				   cls.getAggregateString() + "</a>");
		reportLine("</font></td></tr>");
		// time window
		reportLine("<tr></tr><tr><th align=left valign=top>" +
				   VtpStr.getMessage("5309") + "</th>");
		reportLine("<td valign=top><font size=2><li>" +
				   cls.getTimeWindowString() + "</a>");
		reportLine("</table><p>");


		// instances
		VtpResultSet vrs = cls.getData();

		for (int k = 0; k < vrs.getInstances().size(); k++) {
			VtpAnalysisInstance inst = (VtpAnalysisInstance) vrs.getInstances().elementAt(k);
			reportLine("<table width=600 border=0 cellpadding=0>");
			reportLine("<tr><td width=36%></td><td width=64%></td></tr>");
			// instance
			reportLine("<tr></tr><tr><th align=left valign=top>" + cls.getInstanceLabel() + "</th>");
			reportLine("<td valign=top><font size=2><li>" +
					   inst.getLabel() + "</a>");
			reportLine("</table><p>");
			reportLine(genDataTable(inst, cls, k));
		}

		reportLine("<table width=600 border=0 cellpadding=0>");
		reportLine("<tr><td colspan=3><hr></td</tr>");
		reportLine("</table>");
	}

	/**
	  * Generates the data table for one instance
	  */
	private String genDataTable(VtpAnalysisInstance inst, VtpAnalysisClass cls, int rowIndex) {
		int colCount = cls.getResourceColumnDataSource().getItemCount();
		int rowCount = cls.getDataSource().getRowCount();
		// 2D array to handle nulls
		String[][] dataArray = new String[rowCount][colCount];


		String[] columnTitles = new String[colCount];
		for (int j = 0; j < cls.getResourceColumnDataSource().getItemCount(); j++) {
			columnTitles[j] = cls.getResourceColumnDataSource().getData(j).toString();
		}

		// now add the values from the detail data source for this instance
		for(int k = 0; k < rowCount; k++) {
			for (int j = 0; j < colCount; j++) {
				VtpAnalysisDetailDataSource vdds = cls.getDataSource();
				// The instance index is set before every read, because the detail data source is
				// shared.
				vdds.setInstanceIndex(rowIndex);
				dataArray[k][j] = vdds.getData(j,k).toString();
			} // for colCount
        } // for rowCount

		return TableHelper.saveTable(dataArray, colCount, columnTitles,
					   null, false, false, 1);

	}

        public Component getGraph() {
                return this.m_chart.graph;
        }

	public void addedTo(TabPanel tabPanel)
	{
	    tabPanel.addTabPanelListener(this);
	}

	public void tabPanelSelectionChanged(TabPanelEvent tpe)
	{
	}

	public void tabPanelSelectionChanging(TabPanelEvent tpe)
	{
	    TabPanelPage tpp = tpe.getPage();

	    // The chart is attached only while its page is being selected; switching to any other page
	    // detaches it.
	    if(tpp == getChartPage()) {
		addCharts();
	    } else {
		removeCharts();
	    }
	}

	public boolean addCharts(){
		boolean addChartsNeeded = false;

		// An empty panel means the chart is detached. This returns true only when this call
		// attached it.
		if(m_chartPanel.getComponentCount() == 0){

			m_chartPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));

			m_chartPanel.add("Center", m_chartBorder);
			addChartsNeeded = true;
		}

		return addChartsNeeded;
	}

	private void removeCharts(){
		m_chartPanel.removeAll();
	}

	protected void setShowFrame(boolean b) {

		m_showFrame = b;

	}

	protected boolean getShowFrame() {

		return m_showFrame;

	}



}
