/*
 * Draws a chart of login audit counts taken from the audit trail, using the choices of the owning
 * report dialog to build SQL queries and passing the rows to a Perspective chart. drawGraph and
 * redrawGraph clear the panel, create a new chart in initGraph, fill it in plotGraph and then size
 * it. plotGraph runs a general query, one query per selected user and one per selected weekday.
 * Each query registers its series through setGraphSeries, builds its column list from the header
 * vector, and stores each result column in the series data. The name, color, data and show-flag
 * vectors share one index per series, and the color and flag vectors are also read and replaced
 * from outside through getVector and the setters.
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

/**
 * Handles its own checkbox and buttons, while the dialog passed in supplies the connection, the
 * selections and the SQL fragments.
 */
public class LoginGraph extends GraphInterface
	implements ItemListener, ActionListener
{
	LoginInfoReportCreateDialog dialog;
	Conn conn;

	Perspective perspective1;

	/**
	  *  private static final constants 
	  **/

	private final static int SUCCESS	= 1;
	private final static int FAILURE	= 2;
	private final static int NONE		= 0;

	private final static int USERS		= 1;
	private final static int WEEKDAY	= 2;

	/**
	 * Column indexes into the two-column rows kept for each series: column 0 holds the group label
	 * taken from the first result column, and column 1 holds the value as text.
	 */
	private final static int GROUP_COLUMN	= 0;
	private final static int DATA_COLUMN	= 1;

	/**
	 * Palette cycled by getColor, so the tenth series to be added reuses blue.
	 */
	private static Color [] colors = 
		{	Color.blue
		,	Color.cyan
		,	Color.green
		,	Color.magenta
		,	Color.orange
		,	Color.pink
		,	Color.red
		,	Color.yellow
		,	Color.lightGray
		};

	Color main_color;
	/**
	 * Never reset, so colors keep advancing across redraws, but a series that already exists keeps
	 * its stored color.
	 */
	int color_counter = 0;

	Color [] m_color = { Color.white, Color.yellow, Color.lightGray, Color.orange, Color.pink };
	int m_counter = 0;

	private boolean	refresh_flag = false;
	private String dba_audit_trail	= "";
	/**
	 * Columns of the query being built: the time frame first, then upper-cased series names;
	 * headerString is the array copy made in getSelect and later matched against series names.
	 */
	Vector 	header;
	String	curr_date_time;
	String	[] headerString;

	int		series_counter=0
		,	header_counter=0;
	/**
	 * seriesName, seriesColor, seriesData and seriesShowCheck are parallel, so index i describes
	 * the same series in each. seriesList collects the names requested during the current plot,
	 * and totalGroups holds the distinct group labels of all results.
	 */
	Vector 	seriesName,
			seriesList,
			seriesColor,
			seriesData,
			seriesShowCheck,
			totalGroups;
	boolean add_header = true;

	// GUI Components
	private EwtComponent 	graphPanel;
	private LWContainer		graphChoicePanel;

	private PushButton		changeColorButton,changeCheckButton,
							refreshButton,
							reportPropertyButton, showReportButton;

	private LWCheckbox	showValueChoice;

	/**
	 * The query parts are fields, so theGroupBy keeps the last value set by getSelect until a
	 * later date/time column replaces it.
	 */
	String theSelect="";
	String theFrom="";
	String theWhere="where 1=1";
	String theGroupBy="";
	String theQuery="";

	/**
	 * Shared by all instances, and each constructor sets its package again before any message is
	 * read.
	 */
	protected static MessageBundle 	m_msgBundle = new MessageBundle("Aud");
	protected String	m_sPackage			= "oracle.sysman.resources";

	/**
	 * No chart exists after construction: init puts the choice panel at the north, addGraph adds
	 * an empty panel, and drawGraph must be called to query and plot.
	 */
	public LoginGraph(LoginInfoReportCreateDialog dialog)
	{
		m_msgBundle.setPackage(m_sPackage);
		this.dialog = dialog;
		conn = dialog.getConn();

		init();
		// Add Graphic
		addGraph();	
	}

	public void init()
	{
		header = new Vector();
		// default flag for reset everthing when paint
		refresh_flag = false;

		setLayout(new BorderLayout());
		setBackground(new Color(0xffffff));

		addGraphicChoice();

	}// End of init

	private void addGraphicButton(PushButton button, String buttonLabel, Color c)
	{
		// add a button
		button = new PushButton(buttonLabel);
		button.setBackground(c);
		button.setForeground(Color.white);
		button.addActionListener(this);
		graphChoicePanel.add(button);
	}

	/**
	 * The checkbox starts unchecked, and initGraph reads its state to decide whether data values
	 * are shown. Only the color button is marked as the default.
	 */
	private void addGraphicChoice()
	{
		graphChoicePanel = new LWContainer();
		add(graphChoicePanel,"North");
		showValueChoice	= new LWCheckbox(m_msgBundle.getMessage("1129",false), false);
		showValueChoice.setFont(new Font("Helvetica", Font.BOLD, 12));
		showValueChoice.addItemListener(this);
		graphChoicePanel.add(showValueChoice);

		changeColorButton = new PushButton(m_msgBundle.getMessage("1130",false));
		changeColorButton.setDefault(true);
		changeColorButton.addActionListener(this);
		graphChoicePanel.add(changeColorButton);
		
		changeCheckButton = new PushButton(m_msgBundle.getMessage("1131",false));
		changeCheckButton.setDefault(false);
		changeCheckButton.addActionListener(this);
		graphChoicePanel.add(changeCheckButton);
		
		refreshButton = new PushButton(m_msgBundle.getMessage("1254",false));
		refreshButton.setDefault(false);
		refreshButton.addActionListener(this);
		graphChoicePanel.add(refreshButton);
		
		showReportButton = new PushButton(m_msgBundle.getMessage("1132",false));
		showReportButton.setDefault(false);
		showReportButton.addActionListener(this);
		graphChoicePanel.add(showReportButton);
		
		reportPropertyButton = new PushButton(m_msgBundle.getMessage("1042",false));
		reportPropertyButton.setDefault(false);
		reportPropertyButton.addActionListener(this);
		graphChoicePanel.add(reportPropertyButton);
	}

	private void addGraph()
	{
		graphPanel = new EwtComponent();
		add(graphPanel);
	}
	/**
	 * Creates a new chart on each call, so graphPanel must already be empty. The chart is sized
	 * 2000x1000 here and later cut down to 800x650 in finalizeGraph.
	 */
	private void initGraph()
	{
    	perspective1 = new Perspective();
    	perspective1.setSize(2000,1000);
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
    	perspective1.setY1TitleString(m_msgBundle.getMessage("1133",false));
	perspective1.setY1TitleDisplay(true);

	perspective1.setO1AxisSide(1);
	perspective1.setO1LabelAutofit(true);
	perspective1.setO1LabelRotate(1);
	if(showValueChoice.getState())
	perspective1.setDataTextDisplay(true);

	}
	/**
	 * Must run after plotGraph so that the data range fits the values just set.
	 */
	private void finalizeGraph()
	{
    		perspective1.setDataRangeToExtent();
    		perspective1.setBounds(0,0,800,650);
	}
	/**
	 * The order is required: the panel is cleared before initGraph adds a new chart, and plotGraph
	 * writes into that chart.
	 */
	public void drawGraph()
	{
		graphPanel.removeAll();
		initGraph();
		plotGraph();
		finalizeGraph();

	}

	/**
	 * Same steps as drawGraph; the data-text call repeats the check already made in initGraph.
	 */
	public void redrawGraph()
	{
		graphPanel.removeAll();
		initGraph();
		if(showValueChoice.getState())
			perspective1.setDataTextDisplay(true);
		plotGraph();
		finalizeGraph();

	}
	private int getListIndex(String item, String[] lst)
	{
		String element = "";
		for(int i=0;i<lst.length;i++)
		{
			element = lst[i];
			if(element.equals(item))
				return i;
		}
		return -1;
	}
	private void setGraphSeries(String seriesName1, Color seriesFillColor1)
	{
		setGraphSeries(seriesName1, seriesFillColor1, false);
	}
	/**
	 * Comparison trims both sides but is case-sensitive. A null vector counts as empty, and each
	 * element must be a non-null String.
	 */
	private boolean isNameInVector(Vector vNames, String strName)
	{
		Vector sV=null;
		String str="";
		if(vNames instanceof Vector)
			sV = vNames;
		else
			sV = new Vector();
		for(int i=0;i<sV.size();i++)
		{
			str= ((String) sV.elementAt(i)).trim();
			if(str.equals(strName.trim()))
				return true;
		}
		return false;
	}
	/**
	 * Creates all the series vectors on the first call. Each call records the name in seriesList
	 * so that plotGraph keeps the series. A new name is appended upper-cased, with show flag "Y",
	 * the given color and empty data. For a name already present the color argument is ignored.
	 * The name is also added to header once.
	 */
	private void setGraphSeries(String seriesName1, Color seriesFillColor1,boolean flag)
	{
		if(!(seriesName instanceof Vector))
		{
			seriesName = new Vector();
			seriesShowCheck = new Vector();
			seriesColor = new Vector();
			seriesData = new Vector();
			totalGroups = new Vector();
			seriesList = new Vector();
			series_counter = 0;
		}
		
		seriesList.addElement(seriesName1);
		if(!isNameInVector(seriesName, seriesName1))
		{
			series_counter++;
			seriesName.addElement(seriesName1.toUpperCase());
			seriesShowCheck.addElement("Y");
			seriesColor.addElement(seriesFillColor1);
			seriesData.addElement(new String[0][2]);
		}
		if(!isNameInVector(header, seriesName1))
			header.addElement(seriesName1.toUpperCase());
	}

	//----------------------------------------------------------------
	//						 GET Data Section Start 
	//----------------------------------------------------------------
	private Color getColor()
	{
		return colors[color_counter++%colors.length];
	}

	//----------------------------------------------------------------
	//								General
	//----------------------------------------------------------------
	private void populateGeneralGraph()
	{
		boolean addHeader = true;
		header = new Vector();
		header.addElement(dialog.getTimeFrameSelected());

		if(dialog.getSuccessState())
		{
			setGraphSeries("SUCCESS",getColor(), addHeader);
		}
		if(dialog.getFailureState())
		{
			setGraphSeries("FAILURE",getColor(), addHeader);
		}
		if(dialog.getBothState())
		{
			setGraphSeries("TOTAL",getColor(), addHeader);
		}
		if(dialog.getAvgSuccessState())
		{
			setGraphSeries("SUCCESS_AVG",getColor(), addHeader);
		}
		if(dialog.getAvgFailureState())
		{
			setGraphSeries("FAILURE_AVG",getColor(), addHeader);
		}
		if(dialog.getAvgTotalState())
		{
			setGraphSeries("TOTAL_AVG",getColor(), addHeader);
		}
		populateGeneralGraphData();

	}
	//----------------------------------------------------------------
	//								Users
	//----------------------------------------------------------------
	private void populateUserGraph()
	{
		String [] user = dialog.getSelectedUsername();
		for(int i=0;i<user.length;i++)
			populateUserGraph(user[i]);

	}
	private void populateUserGraph(String theUser)
	{
		header_counter=0;
		boolean addHeader = add_header;
		header = new Vector();
		header.addElement(dialog.getTimeFrameSelected());
		setGraphSeries(theUser+" "+"SUCCESS",getColor(), addHeader);
		setGraphSeries(theUser+" "+"FAILURE",getColor(), addHeader);
		populateUserGraphData(theUser);

	}
	//----------------------------------------------------------------
	//								Weekday
	//----------------------------------------------------------------
	private void populateWeekdayGraph()
	{
		String [] weekday=dialog.getSelectedWeekday();
		for(int i=0;i<weekday.length;i++)
			populateWeekdayGraph(weekday[i]);

	}
	private void populateWeekdayGraph(String theWeekday)
	{
		header_counter=0;
		boolean addHeader = add_header;
		header = new Vector();
		header.addElement(dialog.getTimeFrameSelected());
		setGraphSeries(theWeekday+" "+"SUCCESS",getColor(), addHeader);
		setGraphSeries(theWeekday+" "+"FAILURE",getColor(), addHeader);
		populateWeekdayGraphData(theWeekday);

	}


	/**
	 * True for the five time-unit names, ignoring case and surrounding spaces.
	 */
	private boolean isColumnDateTime(String strColumn)
	{
		String str = strColumn.trim().toUpperCase();
		if(str.equals("HOUR") ||str.equals("DAY") ||  str.equals("WEEK") ||str.equals("MONTH") ||str.equals("YEAR"))
			return true;
		else
			return false;
	}
	/*
		getting the series Int index reading from the internal vector
	*/
	private int getSeriesInt(String strSeries)
	{
		String str= strSeries.trim().toUpperCase();
		for(int i=0;i<seriesName.size();i++)
		{
			if(((String)seriesName.elementAt(i)).equals(str))
				return i;

		}
		return -1;
	}

	/*
		getting the select statement to retrieve the data from DB
	*/
	private String getSelect()
	{
		return getSelect("");
	}
	/**
	 * Builds "<expression>\"<alias>\"" for each header entry, joined by commas, and stores it in
	 * theSelect as well as returning it. The user or weekday prefix is cut from the alias: with
	 * theUser "SCOTT", "SCOTT SUCCESS" becomes "SUCCESS" through substring(5), while headerString
	 * keeps the full name for matching. With theUser "", indexOf returns 0 and substring(0) leaves
	 * the column unchanged. The check finds theUser anywhere in the column, but the cut always
	 * removes the first theUser.length() characters. A date/time column also sets theGroupBy to
	 * its expression.
	 */
	private String getSelect(String theUser)
	{
		theSelect="";
		String strCol="";
		String strSelect="";
		headerString = new String[header.size()];
		for(int i=0;i< header.size();i++)
		{
			strCol = ((String)header.elementAt(i)).toUpperCase();
			headerString[i]=strCol;
			if((!strCol.equals("")) && (strCol.indexOf(theUser)>-1))
				strCol=strCol.substring(theUser.length()).trim();
			if(isColumnDateTime(strCol))
			{
				strSelect =AuditReportUtil.getDateTimeColumn(strCol);
				theGroupBy = "GROUP BY "+strSelect;
			}
			else
				strSelect =AuditReportUtil.getSuccessFailSelect(strCol);
			if(theSelect.equals(""))
			{
				theSelect = theSelect+strSelect + "\"" + strCol + "\"";
			}
			else
			{
				theSelect = theSelect +", " + strSelect + "\"" + strCol + "\"";;
			}
		}
		
		return theSelect;
	}
	/*
		getting the where clause for the select statement
	*/
	private String getActionWhere()
	{
		String strWhere="";
		String myWhere ="";

		myWhere = AuditReportUtil.getQueryIncludeList(dialog.getActionInclude());

		if(myWhere.length()>0)
		{
			strWhere = " and action_name in " + myWhere;
		}
		strWhere = strWhere + dialog.getDialogTimeRangeClause();

		strWhere = strWhere + dialog.getParsedCondition();
		strWhere = strWhere + getActionInclude();

		return strWhere;
	}

	private String getActionInclude()
	{

		String myActWhere = AuditReportUtil.getQueryIncludeList(dialog.getSelectedAction());
		String strWhere = "";

		if(myActWhere.length()>0)
		{
			strWhere = strWhere + " and action_name in " + myActWhere;
		}

		return strWhere;
	}
	/**
	 * Builds a username IN filter from the dialog's user list, or "" when the list is empty.
	 */
	private String getUserWhere()
	{
		String strWhere="";
		String myWhere ="";

		myWhere = AuditReportUtil.getQueryIncludeList(dialog.getUserList());

		if(myWhere.length()>0)
		{
			strWhere = " and username in " + myWhere;
		}

		return strWhere;
	}
	
	/**
	 * The query is select, from, where and the current theGroupBy. Results whose first cell is
	 * null or the empty literal are not stored, so the series keep the empty data set by
	 * plotGraph.
	 */
	private void populateGeneralGraphData()
	{
		theSelect = "select "+getSelect();
		theFrom = "from "+ dba_audit_trail;
		theWhere = "where 1=1"+getActionWhere();
		theQuery = theSelect + " " + theFrom + " " + theWhere + " " + theGroupBy;
		String [][] theData = AuditReportUtil.getData(headerString,theQuery,dialog.getConn());
		if(!(theData[0][0] == null || theData[0][0]==""))
		{
		populateSeriesData(theData);
		}
	}
	/**
	 * Adds an equality filter on the user. The user string is passed to getSelect so that the
	 * column aliases lose the prefix.
	 */
	private void populateUserGraphData(String theUser)
	{
		theSelect = "select "+getSelect(theUser);
		theFrom = "from "+ dba_audit_trail;

		// quotes doubled so the name stays inside the SQL literal
		theWhere = "where 1=1"+getActionWhere()+" and username = '"+theUser.replace("'", "''")+"'";
		theQuery = theSelect + " " + theFrom + " " + theWhere + " " + theGroupBy;
		String [] [] theData = AuditReportUtil.getData(headerString,theQuery, dialog.getConn());
		if(!(theData[0][0] == null || theData[0][0]==""))
		{
		populateSeriesData(theData);
		}
	}

	/**
	 * Oracle's DAY format pads the day name with spaces, so the value is trimmed before being
	 * compared with the selected weekday.
	 */
	private void populateWeekdayGraphData(String theWeekday)
	{
		theSelect = "select "+getSelect(theWeekday);
		theFrom = "from "+ dba_audit_trail;

		// quotes doubled so the weekday stays inside the SQL literal
		theWhere = "where 1=1"+getActionWhere() +" AND ltrim(rtrim(to_char(timestamp, 'DAY'))) = '"+theWeekday.replace("'", "''")+"'";
		theQuery = theSelect + " " + theFrom + " " + theWhere + " " + theGroupBy;

		String [] [] theData = AuditReportUtil.getData(headerString,theQuery, dialog.getConn());
		if(!(theData[0][0] == null || theData[0][0]==""))
		{
		populateSeriesData(theData);
		}
	}
	/**
	 * Adds each row's group label once, so the order of first appearance fixes the group order.
	 * For example, rows A,B and then B,C give A,B,C.
	 */
	private void setTotalGroup(String [][] aData)
	{
		if(!(totalGroups instanceof Vector))
			totalGroups = new Vector();
		for(int i=0;i<aData.length;i++)
		{
			if(!isNameInVector(totalGroups,aData[i][0]))
				totalGroups.addElement(aData[i][0]);
		}
	}

	/**
	 * For each result column, finds the series named by headerString[i] and replaces its data with
	 * [group, value] pairs. For example, the row ["MON","3","1"] with header [frame,"SCOTT
	 * SUCCESS","SCOTT FAILURE"] gives SCOTT SUCCESS ["MON","3"]. Column 0 matches no series and is
	 * skipped.
	 */
	private void populateSeriesData(String [][] aData)
	{
		int iSer=-1;
		String [][] lst;
		setTotalGroup(aData);
		
		for(int i=0;i<headerString.length;i++)
		{
			lst = new String[aData.length][2];
			iSer = getSeriesInt(headerString[i]);
			if(iSer > -1)
			{
				for(int j=0;j<aData.length;j++)
				{
					lst[j][GROUP_COLUMN]= aData[j][GROUP_COLUMN];
					lst[j][DATA_COLUMN] = aData[j][i];
				}
				seriesData.setElementAt(lst,iSer);
			}
		}
		
	}
	/**
	 * Removes from all four parallel vectors so that their indexes stay aligned; seriesList and
	 * totalGroups are left as they are.
	 */
	private void removeSeries(int  iSeries)
	{
		seriesName.removeElementAt(iSeries);
		seriesColor.removeElementAt(iSeries);
		seriesData.removeElementAt(iSeries);
		seriesShowCheck.removeElementAt(iSeries);
	}


	//----------------------------------------------------------------
	//								Plot data to graph
	//----------------------------------------------------------------
	private void plotGraph()
	{
		int i_s=0;
		main_color = Color.black;
		dba_audit_trail = dialog.getDBAAuditTrail();
		String tFrame = dialog.getTimeFrameSelected();
		seriesList = new Vector();
		if(totalGroups instanceof Vector)
			totalGroups.removeAllElements();
		if(seriesData instanceof Vector)
		for(int i=0;i<seriesData.size();i++)
		{
			seriesData.setElementAt(new String [0][3],i);
		}
		curr_date_time = tFrame;
		populateGeneralGraph();
		populateUserGraph();
		populateWeekdayGraph();
		String strName;
		for(int i= seriesName.size() -1 ;i>-1;i--)
		{
			strName = (String) seriesName.elementAt(i);
			if(!isNameInVector(seriesList, strName))
				removeSeries(i);
		}
		for(int i=0;i<seriesName.size();i++)
		{
			if(((String)seriesShowCheck.elementAt(i)).trim().equals("Y"))
			{
				String sn = (String) seriesName.elementAt(i);
				Color c = (Color) seriesColor.elementAt(i);
				String [][] lst = (String [][])seriesData.elementAt(i);
				perspective1.setSeriesLabel(i_s, sn);
				if(c==null)
					seriesColor.setElementAt(chooseColor(sn,Color.gray), i);
				perspective1.setSeriesFillColor(i_s, (Color) seriesColor.elementAt(i));
				for(int j=0;j<totalGroups.size();j++)
				{
					String lst1 = (String)totalGroups.elementAt(j);
					lst1 = getSeriesDataValue(lst, lst1);
					perspective1.setGroupLabel(j, (String)totalGroups.elementAt(j));
					perspective1.setData(i_s,j,new Double(lst1));
				}
				i_s++;
			}
		}

	}
	/**
	 * Linear search by group label; returns "0" when the group is missing.
	 */
	private String getSeriesDataValue(String[][] lst, String strGrp)
	{
		for(int i=0;i<lst.length;i++)
		{
			if(lst[i][0].equals(strGrp))
				return lst[i][1];
		}
		return "0";
	}

	private void changeColor()
	{
	}

	/**
	 * Takes effect on the next draw.
	 */
	public void setSeriesColor(int iSeries,  Color aColor)
	{
		seriesColor.setElementAt(aColor,iSeries);
	}
	/**
	 * Opens the Swing color chooser titled with the series name, or with a bundle message when the
	 * name is blank. Cancelling returns null from the chooser, so the given color is kept.
	 */
	private Color chooseColor(String str,Color aColor)
	{
		String s= str;
		if(s.length()==0)
			s=m_msgBundle.getMessage("1134",false);
		Color newColor = JColorChooser.showDialog(this, s, aColor);
		if(newColor==null)
			newColor=aColor;
		return newColor;
	}

	/**
	 * Dispatches by the identity of the source. The cast works because only PushButtons register
	 * this as an action listener, while the checkbox uses the item listener.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object theObj = evt.getSource();
		String theBtn = ((PushButton)theObj).getLabel();
		if(theObj == changeColorButton)
		{
			change_color();
		}
		else if(theObj == changeCheckButton)
		{
			change_show();	
		}
		else if(theObj == refreshButton)
		{
			refresh();
		}
		else if(theObj == reportPropertyButton)
		{
			dialog.ShowDialog();
		}
		else if(theObj == showReportButton)
		{
			dialog.process_execute();
		}

	}

	private void change_color()
	{
		 new ChangeColorDialog(this).show();
	}
	private void change_show()
	{
		 new ChangeShowDialog(this).show();
	}
	private void refresh()
	{
		// The flag is true only while drawGraph runs for a refresh.
		refresh_flag = true;
		drawGraph();
		refresh_flag = false;
	}
	/**
	 * Returns the live vectors, not copies, so changes made by the caller show up on the next
	 * plot. Keys ignore case, and any other key returns null.
	 */
	public Vector getVector(String str)
	{
		String s = str.toUpperCase();
		if(s.equals("NAME"))
			return seriesName;
		if(s.equals("COLOR"))
			return seriesColor;
		if(s.equals("SHOW_CHECK"))
			return seriesShowCheck;
		return null;

	}
	/**
	 * The new vector must match seriesName in length and order, because plotGraph indexes the
	 * vectors together.
	 */
	public void setColorVector(Vector vect)
	{
			seriesColor = vect;
	}
	public void setCheckVector(Vector vect)
	{
			seriesShowCheck = vect;
	}
	/**
	 * Toggling the checkbox rebuilds the whole chart and runs all the queries again.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if(evt.getSource() == showValueChoice)
			redrawGraph();
	}
}
