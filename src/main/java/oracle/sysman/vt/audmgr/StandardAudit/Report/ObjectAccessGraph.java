/*
 * Builds a panel that charts success and failure counts of object-access audit records, with a row
 * of controls above a Perspective chart. Each draw runs one query for the overall series chosen in
 * the dialog, then one query for each selected user, all filtered by the dialog's actions,
 * objects, time range and condition. Query results are routed by column into four parallel
 * vectors: series names, colors, show flags and [group, value] data. These vectors persist between
 * draws, so colors and show flags set through the change dialogs survive a refresh. Series no
 * longer requested are removed before plotting.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

import ewttdg.Perspective;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JColorChooser;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.Report.ChangeColorDialog;
import oracle.sysman.vt.audmgr.common.Report.ChangeShowDialog;
import oracle.sysman.vt.audmgr.common.Report.GraphInterface;

public class ObjectAccessGraph extends GraphInterface
									implements ItemListener, ActionListener {

	/**
	 * Source of the connection, all query filters, the selected users and weekdays, and the time
	 * frame; also reopened or executed from the toolbar buttons.
	 */
	ObjectAccessReportCreateDialog dialog;
	Conn conn;
	Perspective perspective1;
	private static final int SUCCESS = 1, FAILURE = 2, NONE = 0;
	private static final int USERS = 1, WEEKDAY = 2;
	private static final int GROUP_COLUMN = 0, DATA_COLUMN = 1;
	private static Color colors[] =
							{
								Color.blue,
								Color.cyan,
								Color.green,
								Color.magenta,
								Color.orange,
								Color.pink,
								Color.red,
								Color.yellow,
								Color.lightGray
							};
	Color main_color;
	int color_counter = 0;
	Color m_color[] =
	{
		Color.white,
		Color.yellow,
		Color.lightGray,
		Color.orange,
		Color.pink
	};
	int m_counter = 0;
	private boolean refresh_flag = false;
	/**
	 * Name of the table or view placed in every FROM clause; plotGraph reloads it from the dialog
	 * before any query is built.
	 */
	private String dba_audit_trail = "";
	/**
	 * Column headings of the query being built: element 0 is the time frame and the rest are
	 * uppercased series names. It is replaced at the start of each query.
	 */
	Vector header;
	String curr_date_time;
	/**
	 * Uppercased headings in result-column order, built by getSelect without the prefix stripped,
	 * so each data column can be matched back to a full series name.
	 */
	String headerString[];
	int series_counter = 0;
	int header_counter = 0;
	/**
	 * Uppercased series names; seriesColor, seriesShowCheck and seriesData hold that series' entry
	 * at the same index and must stay the same length.
	 */
	Vector seriesName;
	/**
	 * Raw names requested during the current draw; plotGraph resets it and later removes any
	 * stored series whose name is not in it.
	 */
	Vector seriesList;
	Vector seriesColor;
	Vector seriesData;
	Vector seriesShowCheck;
	/**
	 * Distinct group labels (first result column) from every query of a draw, in first-seen order;
	 * they become the chart's x-axis groups.
	 */
	Vector totalGroups;

	boolean add_header = true;

	private EwtComponent graphPanel;
	private LWContainer graphChoicePanel;
	private PushButton changeColorButton;
	private PushButton changeCheckButton;
	private PushButton refreshButton;
	private PushButton reportPropertyButton;
	private PushButton showReportButton;
	private LWCheckbox showValueChoice;
	/**
	 * Query pieces are kept in fields and overwritten for each query, except theGroupBy, which
	 * getSelect assigns only when it meets a date/time column and otherwise keeps from an earlier
	 * query.
	 */
	String theSelect="", theFrom="", theWhere="where 1=1", theGroupBy="",
		   theQuery="";

    /**
     * Message bundle for retrieving properties.
     */
    protected static MessageBundle m_msgBundle =
        new MessageBundle("Aud");

    /**
     * Message package for retrieving ewt10-labels into
     * components.
     */
    protected String m_sPackage = "oracle.sysman.resources";	
 
	public ObjectAccessGraph(ObjectAccessReportCreateDialog dialog) {
		this.dialog = dialog;
        m_msgBundle.setPackage(m_sPackage);  
		conn = dialog.getConn();
		// init must run before addGraph so the control bar is placed North and the graph component
		// fills the remaining center area.
		init();
		addGraph();
	}

	public void init() {
		header = new Vector();
		refresh_flag = false;

		setLayout(new BorderLayout());
		setBackground(new Color(0x00FFFFFF));

		addGraphicChoice();
	}

	private void addGraphicButton(PushButton button, String label, Color color) {

		PushButton newButton = new PushButton(label);
		newButton.setBackground(color);
		newButton.setForeground(Color.white);
		newButton.addActionListener(this);
		graphChoicePanel.add(newButton);
	}

	/**
	 * Lays out the top bar: a show-values checkbox reported to itemStateChanged, plus five buttons
	 * whose clicks actionPerformed tells apart by source identity.
	 */
	private void addGraphicChoice() {
		graphChoicePanel = new LWContainer();

		add(graphChoicePanel, "North");

		showValueChoice = new LWCheckbox(m_msgBundle.getMessage("1129", false), false);

		showValueChoice.setFont(new Font("Helvetica", Font.BOLD, 12));
		showValueChoice.addItemListener(this);
		graphChoicePanel.add(showValueChoice);

		changeColorButton = new PushButton(m_msgBundle.getMessage("1130", false));
		changeColorButton.setDefault(true);
		changeColorButton.addActionListener(this);
		graphChoicePanel.add(changeColorButton);

		changeCheckButton = new PushButton(m_msgBundle.getMessage("1131", false));
		changeCheckButton.setDefault(false);
		changeCheckButton.addActionListener(this);
		graphChoicePanel.add(changeCheckButton);

		refreshButton = new PushButton(m_msgBundle.getMessage("1254", false));
		refreshButton.setDefault(false);
		refreshButton.addActionListener(this);
		graphChoicePanel.add(refreshButton);
		
		showReportButton = new PushButton(m_msgBundle.getMessage("1132", false));
		showReportButton.setDefault(false);
		showReportButton.addActionListener(this);
		graphChoicePanel.add(showReportButton);

		reportPropertyButton = new PushButton(m_msgBundle.getMessage("1042", false));
		reportPropertyButton.setDefault(false);
		reportPropertyButton.addActionListener(this);
		graphChoicePanel.add(reportPropertyButton);

	}

	private void addGraph() {

		graphPanel = new EwtComponent();
		add(graphPanel);
	}

	/**
	 * Makes a new Perspective on every draw, because callers first empty graphPanel. Data text is
	 * shown only while the show-values checkbox is ticked.
	 */
	private void initGraph() {
		perspective1 = new Perspective();
		perspective1.setSize(2000, 1000);
		perspective1.setUseOffScreen(true);
		graphPanel.add(perspective1);
		perspective1.setUseSampleData(false);
		perspective1.setGraphType(41);
		perspective1.setDepthAngle(0);
		perspective1.setDepthRadius(0);
		perspective1.setMarkerDisplay(false);
		perspective1.setToolTipMode(false);
		perspective1.setToolTipDisplay(true);
		perspective1.setLegendOrient(0);
		perspective1.setLegendAutomatic(true);
		perspective1.setY1AxisSide(1);
		perspective1.setLegendRect(new Rectangle(-15340, -3478, 4948, 18550));
		perspective1.setLegendTextAutofit(true);
		perspective1.setY1TitleString(m_msgBundle.getMessage("1133", false));
		perspective1.setY1TitleDisplay(true);
		perspective1.setO1AxisSide(1);
		perspective1.setO1LabelAutofit(true);
		perspective1.setO1LabelRotate(1);

		if(showValueChoice.getState())
			perspective1.setDataTextDisplay(true);
	}

	/**
	 * Runs after plotGraph so the data range fits the values just set; the chart is then given an
	 * 800 by 650 area.
	 */
	private void finalizeGraph() {
		perspective1.setDataRangeToExtent();
		perspective1.setBounds(0, 0, 800, 650);
	}

	/**
	 * Order matters: clear, build a new chart, query and plot, then fit the range.
	 */
	public void drawGraph() {
		graphPanel.removeAll();
		initGraph();
		plotGraph();
		finalizeGraph();
	}

	/**
	 * Called when the show-values checkbox changes; it re-runs every query, not just the display
	 * setting.
	 */
	public void redrawGraph() {
		graphPanel.removeAll();
		initGraph();

		if(showValueChoice.getState())
			perspective1.setDataTextDisplay(true);

		plotGraph();
		finalizeGraph();
	}

	private int getListIndex(String item, String items[]) {
		for(int i=0; i<items.length; i++) {
			if(items[i].equals(item))
				return i;
		}

		return -1;
	}

	private void setGraphSeries(String seriesName, Color color) {
		setGraphSeries(seriesName, color, false);
	}

	/**
	 * Compares trimmed text exactly, so case matters. A null vector is treated as empty.
	 */
	private boolean isNameInVector(Vector nameVector, String name) {
		String strError = "";

		if(!(nameVector instanceof Vector)) {
			nameVector = new Vector();
		}
			for(int i=0;i<nameVector.size(); i++) {
				if(((String)nameVector.elementAt(i)).trim().equals(name.trim()))
					return true;
			}
		return false;
	}

	/**
	 * Creates all the series vectors together on the first call. A name already stored keeps its
	 * first color and show flag; the new color passed in is dropped.
	 */
	private void setGraphSeries(String seriesName, Color color,
	boolean getHeader) {
		if(!(this.seriesName instanceof Vector)) {
			this.seriesName = new Vector();
			this.seriesShowCheck = new Vector();
			this.seriesColor = new Vector();
			this.seriesData = new Vector();
			this.totalGroups = new Vector();
			this.seriesList = new Vector();
			this.series_counter = 0;
		}

		// Every requested name is recorded, even a duplicate, so the cleanup in plotGraph keeps
		// it.
		seriesList.addElement(seriesName);
		// The check uses the name as given, but the stored copy is uppercased, so "SUCCESS"
		// matches on the next draw while a lowercase name does not.
		if(!isNameInVector(this.seriesName, seriesName)) {
			this.series_counter++;
			this.seriesName.addElement(seriesName.toUpperCase());
			this.seriesShowCheck.addElement("Y");
			this.seriesColor.addElement(color);
			this.seriesData.addElement(new String[0][2]);
		}

		if(!isNameInVector(this.header, seriesName)) {
			this.header.addElement(seriesName.toUpperCase());
		}

	}

	/**
	 * Cycles through the nine colors: with color_counter at 10 the result is colors[1], cyan. It
	 * advances even when setGraphSeries keeps an existing color.
	 */
	private Color getColor() {
		return colors[color_counter++%colors.length];
	}

	/**
	 * Builds header as [time frame, chosen series...] in a fixed order, e.g. ["DAY", "SUCCESS",
	 * "TOTAL"], then runs one query for these columns.
	 */
	private void populateGeneralGraph() {
		boolean getHeader = true;
		header = new Vector();
		header.addElement(dialog.getTimeFrameSelected());
		if(dialog.getSuccessState())
			setGraphSeries("SUCCESS", getColor(), getHeader);
		if(dialog.getFailureState())
			setGraphSeries("FAILURE", getColor(), getHeader);
		if(dialog.getBothState())
			setGraphSeries("TOTAL", getColor(), getHeader);
		if(dialog.getAvgSuccessState())
			setGraphSeries("SUCCESS_AVG", getColor(), getHeader);
		if(dialog.getAvgFailureState())
			setGraphSeries("FAILURE_AVG", getColor(), getHeader);
		if(dialog.getAvgTotalState())
			setGraphSeries("TOTAL_AVG", getColor(), getHeader);
		populateGeneralGraphData();
	}

	/**
	 * Each selected user gets its own header and query, so group labels from all users merge into
	 * totalGroups.
	 */
	private void populateUserGraph() {
		String users[] = dialog.getSelectedUsername();
		for(int i=0; i<users.length; i++) {
			populateUserGraph(users[i]);
		}
	}

	/**
	 * Adds "<user> SUCCESS" and "<user> FAILURE", e.g. "SCOTT SUCCESS", then queries with a
	 * username filter.
	 */
	private void populateUserGraph(String username) {
		header_counter = 0;
		String success = "SUCCESS";
		String failure = "FAILURE";
		header = new Vector();
		header.addElement(dialog.getTimeFrameSelected());
		setGraphSeries(username+" "+success, getColor(), add_header);
		setGraphSeries(username+" "+failure, getColor(), add_header);
		populateUserGraphData(username);
	}

	private void populateWeekdayGraph() {
		String weekday[] = dialog.getSelectedWeekday();
		for(int i=0; i<weekday.length; i++) {
			populateWeekdayGraph(weekday[i]);
		}
	}

	/**
	 * Same as the per-user build, but filters on the weekday name of the timestamp.
	 */
	private void populateWeekdayGraph(String weekDay) {
		header_counter = 0;
		String success = "SUCCESS";
		String failure = "FAILURE";
		header = new Vector();
		header.addElement(dialog.getTimeFrameSelected());
		setGraphSeries(weekDay+" "+success, getColor(), add_header);
		setGraphSeries(weekDay+" "+failure, getColor(), add_header);
		populateWeekdayGraphData(weekDay);
	}

	/**
	 * Matches only HOUR, DAY, WEEK, MONTH or YEAR, trimmed and case-insensitive; these columns
	 * become the grouping column.
	 */
	private boolean isColumnDateTime(String column) {
		column = column.trim().toUpperCase();

		if(column.equals("HOUR") || column.equals("DAY") ||
			column.equals("WEEK") || column.equals("MONTH") ||
			column.equals("YEAR")) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the index in seriesName of the trimmed, uppercased heading, or -1, e.g. the
	 * time-frame heading "DAY" when no series has that name.
	 */
	private int getSeriesInt(String header) {
		header = header.trim().toUpperCase();
		for(int i=0; i<seriesName.size(); i++) {
			if(((String)seriesName.elementAt(i)).equals(header))
				return i;
		}
		return -1;
	}

	private String getSelect() {
		return getSelect("");
	}

	/**
	 * Strips the prefix only for the SQL alias: with prefix "SCOTT", heading "SCOTT SUCCESS"
	 * becomes column "SUCCESS" while headerString keeps "SCOTT SUCCESS". An empty prefix matches
	 * at index 0, so nothing is removed.
	 */
	private String getSelect(String prefix) {
		theSelect="";
		String columnHeader="", column="";

		headerString = new String[header.size()];
		for(int i=0; i<header.size(); i++) {
			column = ((String)header.elementAt(i)).toUpperCase();
			headerString[i] = column;

			if(!column.equals("") && column.indexOf(prefix)>-1) {
				column = column.substring(prefix.length()).trim();
			}

			// The date/time heading also sets GROUP BY, so each result row is one time group and
			// its first column is the group label.
			if(isColumnDateTime(column)) {
				columnHeader=AuditReportUtil.getDateTimeColumn(column);
				theGroupBy = "GROUP BY "+columnHeader;
			} else {
				columnHeader=AuditReportUtil.getSuccessFailSelect(column);
			}
			if(theSelect.equals("")) {
				theSelect+=columnHeader+"\""+column+"\"";
			} else {
				theSelect+=", "+columnHeader+"\""+column+"\"";
			}

		}
		return theSelect;
	}

	/**
	 * Joins the dialog's clauses, each starting with " and" or empty, so they can follow "where
	 * 1=1"; the result is also printed to standard output.
	 */
	private String getActionWhere() {
		String action_object_where = "";

		String include = AuditReportUtil.getQueryIncludeList(dialog.getActionInclude());
		if(include.length()>0) {
			action_object_where += " and action_name in "+include;
		}

		action_object_where += dialog.getDialogTimeRangeClause();
		action_object_where += dialog.getParsedCondition();
		action_object_where += getActionInclude();
		action_object_where += getObjectWhere();
		System.out.println("Action Where="+action_object_where);
		return action_object_where;
	}

	/**
	 * Owner and object lists are built only when objects are selected; an empty list adds no
	 * condition.
	 */
	private String getObjectWhere() {
		String selectedObject[] = dialog.getSelectedObject();
		String owner = "", object = "", object_where = "";
		if(selectedObject.length>0) {
			owner = AuditReportUtil.getQueryOwnerList(selectedObject);
			object = AuditReportUtil.getQueryObjectList(selectedObject);
		}
		if(owner.length()>0)
		object_where+=" and owner in "+owner;
		if(object.length()>0)
		object_where+=" and obj_name in "+object;

		return object_where;
	}

	private String getActionInclude() {
		String include =
			   AuditReportUtil.getQueryIncludeList(dialog.getSelectedAction());

		if(include.length()>0) {
			return " and action_name in "+include;
		}
		return "";
	}

	/**
	 * Adds a username list condition when the dialog's user list is non-empty.
	 */
	private String getUserWhere() {
		String userWhere = "";
		String userInclude =
		AuditReportUtil.getQueryIncludeList(dialog.getUserList());
		if(userInclude.length()>0) {
			userWhere+=" and username in "+userInclude;
		}
		return userWhere;
	}

	/* Doubles single quotes so the value can be placed inside a SQL string literal. */
	private static String escapeLiteral(String value) {
		// Example: O'Brien becomes O''Brien, so the quote stays inside the literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Assembles select, from, where and group by, and sends headerString so getData can label its
	 * result columns.
	 */
	private void populateGeneralGraphData() {
		theSelect = "select "+getSelect();
		theFrom = "from "+dba_audit_trail;
		theWhere = "where 1=1"+getActionWhere();
		theQuery = theSelect+" "+theFrom+" "+theWhere+" "+theGroupBy;

		String data[][] =
		AuditReportUtil.getData(headerString,theQuery, dialog.getConn());
		// Results are applied only when the first cell has content; otherwise the series keep the
		// empty arrays set by plotGraph.
		if(data[0][0]!=null && data[0][0] !="")
			populateSeriesData(data);
	}

	private void populateUserGraphData(String value) {
		theSelect = "select "+getSelect(value);
		theFrom = "from "+dba_audit_trail;
		theWhere = "where 1=1"+getActionWhere();
		// The username literal uses the raw value, not the uppercased series name.
		theWhere +=" and username = '"+escapeLiteral(value)+"'";
		theQuery = theSelect+" "+theFrom+" "+theWhere+" "+theGroupBy;

		String data[][] =
		AuditReportUtil.getData(headerString,theQuery, dialog.getConn());

		if(data[0][0]!=null && data[0][0] !="")
			populateSeriesData(data);
	}

	private void populateWeekdayGraphData(String value) {
		theSelect = "select "+getSelect(value);
		theFrom = "from "+dba_audit_trail;
		theWhere = "where 1=1"+getActionWhere();
		// TO_CHAR with 'DAY' pads the day name to a fixed width, so it is trimmed before comparing
		// with the selected weekday.
		theWhere +=" AND ltrim(rtrim(to_char(timestamp, 'DAY'))) = '"+escapeLiteral(value)+"'";
		theQuery = theSelect+" "+theFrom+" "+theWhere+" "+theGroupBy;

		String data[][] =
		AuditReportUtil.getData(headerString,theQuery, dialog.getConn());

		if(data[0][0]!=null && data[0][0] !="")
			populateSeriesData(data);
	}

	/**
	 * Adds each row's first column once, checked with isNameInVector.
	 */
	private void setTotalGroup(String group[][]) {
		if(!(totalGroups instanceof Vector))
			totalGroups = new Vector();

		for(int i=0; i<group.length; i++) {
			if(!isNameInVector(totalGroups, group[i][0])) {
				totalGroups.addElement(group[i][0]);
			}
		}
	}

	/**
	 * For every heading that names a series, pairs column 0 with that column. Example: row
	 * {"MON","5","2"} with headings {"DAY","SUCCESS","FAILURE"} gives SUCCESS {"MON","5"} and
	 * FAILURE {"MON","2"}.
	 */
	private void populateSeriesData(String data[][]) {
		String returnData[][];
		int seriesInt = -1;
		setTotalGroup(data);
		for(int i=0; i<headerString.length; i++) {
			returnData = new String[data.length][2];
			seriesInt = getSeriesInt(headerString[i]);
			if(seriesInt>-1) {
				for(int j=0; j<data.length; j++) {
					returnData[j][0] = data[j][0];
					returnData[j][1] = data[j][i];
				}
				seriesData.setElementAt(returnData, seriesInt);
			}
		}
	}

	/**
	 * Removes the same index from all four parallel vectors so they stay aligned.
	 */
	private void removeSeries(int i) {
		seriesName.removeElementAt(i);
		seriesColor.removeElementAt(i);
		seriesData.removeElementAt(i);
		seriesShowCheck.removeElementAt(i);

	}

	/**
	 * Resets per-draw state, runs the overall and per-user queries, prunes stale series, then
	 * sends each shown series to the chart.
	 */
	private void plotGraph() {
		int seriesCounter = 0;
		main_color = Color.black;
		String curDateTime;
        // Must be read before any query, since theFrom is built from it.
        dba_audit_trail = dialog.getDBAAuditTrail();
        curDateTime = dialog.getTimeFrameSelected();
		seriesList = new Vector();
		if(totalGroups instanceof Vector)
			totalGroups.removeAllElements();
		// Old data is swapped for empty arrays, so a series with no result this time plots zeros
		// instead of earlier values.
		if(seriesData instanceof Vector)
		for(int ind=0; ind<seriesData.size(); ind++)
			seriesData.setElementAt(new String[0][3], ind);

		curr_date_time = curDateTime;
		populateGeneralGraph();

		populateUserGraph();

		// drop series that are no longer selected
		for(int n=seriesName.size()-1; n>=0; --n) {
			String dataName = (String)seriesName.elementAt(n);
			if(!isNameInVector(seriesList, dataName))
				removeSeries(n);
		}

		// Hidden series are skipped and seriesCounter counts only shown ones, so chart series
		// indexes stay contiguous and can differ from i.
		for(int i=0; i<seriesName.size(); i++) {
			if (((String)seriesShowCheck.elementAt(i)).trim().equals("Y"))
			{
				String seriesName = (String)this.seriesName.elementAt(i);
				Color seriesColor = (Color)this.seriesColor.elementAt(i);
				String seriesData[][] =
							(String[][])this.seriesData.elementAt(i);
				perspective1.setSeriesLabel(seriesCounter, seriesName);
				// A series without a color asks the user through a chooser dialog, with gray as
				// the default; the choice is stored for later draws.
				if(seriesColor==null) {
					this.seriesColor.setElementAt(chooseColor(seriesName,
										   Color.gray), i);
				}
				perspective1.setSeriesFillColor(seriesCounter,
				(Color)this.seriesColor.elementAt(i));
				// Every shown series gets a value for every group, so all series share the same x
				// axis.
				for(int k=0; k<totalGroups.size(); k++) {
					String seriesDataValue;
					String group = (String)totalGroups.elementAt(k);
					seriesDataValue = getSeriesDataValue(seriesData, group);
					perspective1.setGroupLabel(k, group);
					perspective1.setData(seriesCounter, k,
					new Double(seriesDataValue));
				}
				seriesCounter++;
			}
		}

	}

	/**
	 * Returns "0" when the series has no row for the group, so missing groups plot as zero.
	 */
	private String getSeriesDataValue(String seriesData[][], String group) {
		for(int j=0; j<seriesData.length; j++) {
			if(seriesData[j][0].equals(group))
				return seriesData[j][1];
		}
		return "0";
	}

	private void changeColor() {
	}

	/**
	 * Index i refers to the position in seriesName and the other parallel vectors.
	 */
	public void setSeriesColor(int i, Color c)
	{
		seriesColor.setElementAt(c, i);
	}

	/**
	 * A cancelled chooser returns null, so the default color is used; an empty name uses a
	 * message-bundle title.
	 */
	private Color chooseColor(String seriesName, Color d)
	{
		String s = seriesName;
		if (seriesName.length() == 0)
			s = m_msgBundle.getMessage("1134", false);
		Color newColor = JColorChooser.showDialog(this, s, d);
		if (newColor == null)
			newColor = d;
		return newColor;
	}

	/**
	 * Routes by comparing the event source with each button reference.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		String cmd = ((PushButton)source).getLabel();

		if(source==changeColorButton)
			change_color();
		else if(source==changeCheckButton)
			change_show();
		else if(source == refreshButton)
			refresh();
		else if(source == reportPropertyButton)
			dialog.ShowDialog();
		else if(source == showReportButton)
			dialog.process_execute();
	}

	public void change_color() {
		ChangeColorDialog dialog = new ChangeColorDialog(this);
		dialog.show();
	}

	public void change_show() {
		ChangeShowDialog dialog = new ChangeShowDialog(this);
		dialog.show();
	}

	/**
	 * Reruns the full query and plot with the current dialog settings.
	 */
	private void refresh() {
		refresh_flag = true;
		drawGraph();
		refresh_flag = false;
	}

	/**
	 * Returns the live vectors, matching the name case-insensitively, so changes made through them
	 * apply on the next draw; any other name gives null.
	 */
	public Vector getVector(String vectorName) {
		vectorName = vectorName.toUpperCase();
		if(vectorName.equals("NAME"))
			return seriesName;
		else if(vectorName.equals("COLOR"))
			return seriesColor;
		else if(vectorName.equals("SHOW_CHECK"))
			return this.seriesShowCheck;
		return null;
	}

	/**
	 * The new vector must match seriesName in length and order, since plotGraph reads it by the
	 * same index.
	 */
	public void setColorVector(Vector newVector) {
		this.seriesColor = newVector;
	}

	public void setCheckVector(Vector newVector) {
		this.seriesShowCheck = newVector;
	}

	/**
	 * Only the show-values checkbox triggers a redraw, which re-runs the queries.
	 */
	public void itemStateChanged(ItemEvent e)
	{

		if(e.getSource()==showValueChoice) {
			redrawGraph();
		}

	}

}
