/*
 * Serves one chart of a monitored target as HTML pages and GIF images to browser sessions. The
 * constructor only resolves the chart definition through the target connection; initialize() then
 * builds the chart panels, wraps each in a page cached under its index as a string, and adds them
 * to a frame. Panels report readiness through setPanelReady, and until all have, getChartHtml
 * renders an in-progress message with a short auto-refresh. Sessions register through
 * setSessionReference, and when removal or an idle sweep leaves none, disconnect destroys the
 * panels and drops their pages.
 */
package oracle.sysman.vtm.thin;

import java.awt.GridLayout;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletOutputStream;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartStateListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Acts as the state listener of its own panels; of the listener callbacks only handleError does
 * anything, passing the error to the target connection.
 */
public class VtmHtmlChart implements VtmChartStateListener
{
  /**
   * Both this flag and m_initialized turn true together in setPanelReady when the last panel
   * reports ready; they pick the refresh header and whether rate links are shown.
   */
  private boolean                 m_collecting = false;
  private boolean                 m_initialized = false;
  private Date                    m_lastAccessed;
  /**
   * Set by initPanel and cleared by disconnect, so a second disconnect call returns without
   * tearing anything down again.
   */
  private boolean		  m_connected = false;
  private VtmHtmlTargetConnection m_connection;
  private String                  m_targetType = null;
  private String                  m_targetName = null;
  protected VtdChart              m_vtdChart = null;
  private int                     m_classId;
  private int                     m_chartId;

  /**
   * A panel's position in this vector is its key in m_cachedPages, written as a decimal string,
   * e.g. panel 2 is cached under "2".
   */
  protected Vector                m_chartPanels = null;
  /**
   * Maps each session to its reference; every access synchronizes on this table.
   */
  private Hashtable               m_references = null;
  private BufferedFrame           m_frame = null;
  protected Hashtable	          m_cachedPages = null;

  private static final int   NUM_RATES = 4;
  /**
   * Refresh choices in seconds, offered as links; the last entry, 0, makes reportSummaryGenHeader
   * emit no refresh tag at all.
   */
  private static int[]       m_rates = {30, 60, 120, 0};
  /**
   * Labels parallel to m_rates, filled by the static block below.
   */
  private static String[]    m_rateString = new String[NUM_RATES];
  /**
   * Floor for each panel's timer and the refresh period used while the chart is still
   * initializing.
   */
  private static final int   MIN_INTERVAL = 15;
  public static final int    DEFAULT_RATE = m_rates[0];
  public static final int    INITIAL_REFRESH = MIN_INTERVAL;

  static {
    // The first three labels come from message 7200 with the rate as text, e.g. "30"; the fourth,
    // for rate 0, uses message 7201 without an argument.
    Object[] rate0 = new Object[1];
    Object[] rate1 = new Object[1];
    Object[] rate2 = new Object[1];

    rate0[0] = Integer.toString(m_rates[0]);
    rate1[0] = Integer.toString(m_rates[1]);
    rate2[0] = Integer.toString(m_rates[2]);

    m_rateString[0] = VtmMessage.getMessage("7200",
                                  rate0);
    m_rateString[1] = VtmMessage.getMessage("7200",
                                  rate1);
    m_rateString[2] = VtmMessage.getMessage("7200",
                                  rate2);
    m_rateString[3] = VtmMessage.getMessage("7201");
  }


  /**
   * Only resolves the chart definition; m_chartPanels and m_cachedPages stay null until
   * initialize() runs.
   */
  public VtmHtmlChart(VtmHtmlTargetConnection connection, int classId, int chartId)
    throws VtdException, Exception
  {
    m_connection = connection;

    m_targetName = m_connection.getTargetName();
    m_targetType = m_connection.getTargetType();
    m_classId = classId;
    m_chartId = chartId;

    Vtd.TRACE("VtmHtmlChart.<init>: "+m_targetName + " " + m_targetType + " " + m_classId + " " + m_chartId);

    m_references = new Hashtable();

    // The 2x2 grid frame hosts the panels that initPanel adds.
    m_frame = new BufferedFrame();
    m_frame.setTitle("Testing getPanel");
    m_frame.setLayout(new GridLayout(2,2));

    m_vtdChart = getVtdChart(classId, chartId);
    Vtd.TRACE("VtmHtmlChart.<init>: "+m_targetName + " " + m_targetType+" collection started for chart: "
	      + m_vtdChart.getLabel());
  }

  /**
   * Fetches the panels for this chart from the window manager using the application context,
   * creates the page cache, then wires each panel through initPanel in index order.
   */
  protected void initialize() throws Exception {
    m_chartPanels = VtmWinMan.getChartPanels(VtmReportManager.getManager().getApp().getAppContext(), m_vtdChart, true);

    m_cachedPages = new Hashtable(4, 1.0f);

    for (int inx = 0; inx < m_chartPanels.size(); inx++) {
      initPanel((VtmChartPanel)(m_chartPanels.elementAt(inx)), inx);
    }
  }

  /**
   * Counts panels that reported ready and doubles as the lock guarding that count.
   */
  private VtdInteger m_numReady = new VtdInteger(0);

  /**
   * Increments the ready count under its lock; with three panels, the third call sets
   * m_initialized and m_collecting.
   */
  protected void setPanelReady(VtmHtmlChartPage page,
			       VtmChartPanel panel,
			       int inx) {
    Vtd.TRACE("VtmHtmlChart.setPanelReady: panel ["+inx+"] ready...");
    synchronized(m_numReady) {
      m_numReady.set(m_numReady.get() + 1);

      Vtd.TRACE("VtmHtmlChart.setPanelReady: " + m_numReady.get() + " of " + m_chartPanels.size() + " ready...");
      // once every panel has reported ready, the chart is initialized and collecting
      if (m_numReady.get() == m_chartPanels.size()) {
	m_initialized = true;
	m_collecting = true;
      }
    }
  }

  /**
   * Creates the page for this panel, registers it for the panel's data and this chart for its
   * state, and caches the page under the index string.
   */
  protected void initPanel(VtmChartPanel panel, int inx)
    throws VtdException {
    VtmHtmlChartPage page = new VtmHtmlChartPage(this, inx, panel);

    // register the page for the panel's data changes
    panel.addDataListener(page);
    panel.setChartStateListener(this);

    m_cachedPages.put(Integer.toString(inx), page);

    // Raises a short panel timer to the floor, e.g. 5 becomes 15; values at or above 15 are kept.
    if (panel.getChartRuntimeData().getTimerCurrent() < MIN_INTERVAL) {
      panel.getChartRuntimeData().setTimerCurrent(MIN_INTERVAL);
    }
    m_frame.add(panel);
    // addNotify makes the frame displayable, so the added panels have a peer to render with.
    m_frame.addNotify();
    m_connected = true;
  }

  public boolean isFor(int classId, int chartId) {
    boolean rtnValue = false;

    if (m_classId == classId &&
	m_chartId == chartId)
      rtnValue = true;

    return rtnValue;
  }


  /**
   * Returns the cached chart if one exists, ignoring the ids; otherwise looks the class up through
   * the connection and returns null when the class or chart is absent.
   */
  public VtdChart getVtdChart(int classId, int seqId)
    throws VtdException {
    if (m_vtdChart != null) {
      return (m_vtdChart);
    }

    VtdClass vtdClass= m_connection.getClass(classId);

    if (vtdClass != null) {
      m_vtdChart =  vtdClass.getChart(seqId);
    }

    return (m_vtdChart);
  }


  public VtdChart getVtdChart() {
    return (m_vtdChart);
  }

  public VtmHtmlTargetConnection getTargetConnection() {
    return (m_connection);
  }

  /**
   * Builds the full page: header with refresh and script, target title with rate selector, panel
   * links, then each panel's content or a status message.
   */
  public synchronized void getChartHtml(PrintWriter out, Integer rate) 
    throws IOException {
    Vtd.TRACE("VtmHtmlChart.getChartHtml");

    String description = m_vtdChart.getDesc();
    int numPanels = m_chartPanels.size();

    StringBuffer header = new StringBuffer();
    StringBuffer content = new StringBuffer();
    StringBuffer message = new StringBuffer();

    // initialize the document header
    header.append(reportSummaryGenHeader(m_targetName,
					 m_targetType,
					 m_vtdChart.getLabel(),
					 description, rate));

    content.append("<table width=600 border=0 cellpadding=5>\n");

    // Before initialization numPanels is forced to 0, which suppresses the links and the rate
    // selector; once initialized but not collecting, a missing rate falls back to 30 so the
    // selector can highlight it.
    if (!m_initialized) {
      message.append(getAccessInProgress());
      numPanels = 0;
    }
    else if (!m_collecting && rate == null) {
      rate = new Integer(DEFAULT_RATE);
    }

    // Links are listed only for more than one panel; otherwise the table opened above is closed
    // right away.
    if (numPanels > 1) {
      generateChartLinks(content);
      content.append(reportGenTail());
    }
    else {
      content.append("</TABLE>\n");
    }

    // Rendering failures are traced and swallowed so the page is still written with whatever
    // content was appended.
    try {
      generateChartContent(message);
    }
    catch(Throwable t) {
      Vtd.TRACE("VtmHtmlChart.getChartHtml EXCEPTION = " + t.toString());
      t.printStackTrace();
    }

    // An empty body gets the timestamped empty-sample message instead.
    if (message.length() == 0) {
      message.append(getEmptySampleMessage());
    }

    content.append(message.toString());

    out.write("<HTML>\n");
    out.write(ReportGenerator.generateHeader(m_vtdChart.getLabel(), 
					     ReportGenerator.NAVIGATION_TRIGGERED, 
					     true, header.toString()));
       	  
    out.write(getTargetHeader(numPanels, rate));

    out.write(content.toString());
    out.write(ReportGenerator.generateFooter(ReportGenerator.NAVIGATION_TRIGGERED));
    out.write("</HTML>\n");
    out.flush();
  }


  /**
   * Lays out one link per panel, two per row: a row opens at even indexes and closes at odd ones,
   * so with three panels the row holding panel 2 is left for reportGenTail's row to follow.
   */
  protected void generateChartLinks(StringBuffer report) {
    int numPanels = m_chartPanels.size();

    for (int inx = 0; inx < numPanels; inx++) {
      VtmChartPanel panel = (VtmChartPanel)m_chartPanels.elementAt(inx);
      VtmHtmlChartPage page = (VtmHtmlChartPage)m_cachedPages.get(Integer.toString(inx));

      if ((inx%2) == 0) {
	report.append("<TR>\n");
      }

      // Each link targets the fragment named by the panel index, e.g. "#1".
      report.append("<TD><font size=2><a href=\"#" + inx + "\">" +
		    panel.getChartRuntimeData().getTitle() +
		    "</a></font></TD>\n");

      if ((inx%2) == 1) {
	report.append("</TR>\n");
      }
    }
  }

  /**
   * Appends each panel's page HTML in index order; a missing panel or page, such as after
   * disconnect removed the pages, yields the empty-sample message in its place.
   */
  protected void generateChartContent(StringBuffer report) {
    int numPanels = m_chartPanels.size();

    for (int inx = 0; inx < numPanels; inx++) {
      VtmChartPanel panel = (VtmChartPanel)m_chartPanels.elementAt(inx);
      VtmHtmlChartPage page = (VtmHtmlChartPage)m_cachedPages.get(Integer.toString(inx));

      if (panel == null || page == null) {
	report.append(VtmHtmlChart.getEmptySampleMessage());
      }
      else {
	report.append(page.getHtmlChartContent());
      }
    }
  }

  /**
   * Renders the target title from message 7202; when panels exist it adds a rate selector whose
   * links come from the report manager, with the current rate in bold and commas between entries,
   * so rate must be non-null there.
   */
  private String getTargetHeader(int numPanels, Integer rate) {
    StringBuffer buf = new StringBuffer();

    // generate the target header
    String messageKey = "7202";
    Object []args = { m_targetName };
    String message = VtmMessage.getMessage(messageKey, args);

    buf.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");
    buf.append("<TD align=\"left\" height=21><FONT face=\"Arial, Helvetica, sans-serif\"><B>" +
	       message +
	       "</B></FONT></TD></TR>");
    buf.append("</TABLE><P>\n");

    if (numPanels > 0) {
      // determine the schedule frequency label
      message = VtmMessage.getMessage("7203");
      buf.append("<B>" + message + "</B>");

      for (int inx = 0; inx < NUM_RATES; inx++) {
	if (rate.intValue() == m_rates[inx]) {
	  buf.append("<B>");
	}

	buf.append("<A HREF=\""+
		   VtmReportManager.getManager().getPerformanceLink(m_vtdChart, new Integer(m_rates[inx]))+
		   "\">"+m_rateString[inx]+"</A>");

	if (rate.intValue() == m_rates[inx]) {
	  buf.append("</B>");
	}

	if ((inx+1) != NUM_RATES) {
	  buf.append(", ");
	}
      }
      buf.append("<small><br></small>\n");
    }

    return (buf.toString());
  }

  protected static String getAccessInProgress() {
    return(new String("<h3>" + VtmMessage.getMessage("7205") + "</h3>"));
  }

  public static String getEmptySampleMessage() {
    String message = null;

    Object []args = { ReportGenerator.getTimeString() };
    message = VtmMessage.getMessage("6913", args);

    return (new String("<h4>" + message  + "</h4>"));
  }

  /**
   * panelIndex is the page's cache key, e.g. "0"; the page's GIF stream is written straight to the
   * servlet output.
   */
  public synchronized void getChartGif(ServletOutputStream out, String panelIndex)
    throws IOException {
    Vtd.TRACE("VtmHtmlChart.getChartGif: " +
	      m_vtdChart.getLabel() + " seq(" +
	      panelIndex + ")");

    VtmHtmlChartPage page = (VtmHtmlChartPage)m_cachedPages.get(panelIndex);

    page.getHtmlChartGifStream().writeTo(out);
    out.flush();
  }


  private String reportSummaryGenHeader(String targetName,
					String targetType,
					String sampleTitle,
					String description,
					Integer rate) {
    StringBuffer report = new StringBuffer();

    // refresh at the initial rate until the chart is initialized
    if (!m_initialized) {
      report.append("<META http-equiv=\"REFRESH\" content=\"" + INITIAL_REFRESH + "\">\n");
    }
    else if (!m_collecting) {
      report.append("<META http-equiv=\"REFRESH\" content=\"" + DEFAULT_RATE + "\">\n");
    }
    else if (rate.intValue() > 0) {
      report.append("<META http-equiv=\"REFRESH\" content=\"" + rate.toString() + "\">\n");
    }

    report.append("<META http-equiv=\"PRAGMA\" content=\"no-cache\">\n");
    report.append("<script language=\"JavaScript\">\n");
    report.append("<!--\n");
    report.append("function openWindow(url)\n");
    report.append("{\n");
    report.append("window.open(url)\n");
    report.append("}\n");
    report.append("function openHelpWindow(url)\n");
    report.append("{\n");
    report.append("window.open(url, \"\", \"height=600,width=600,status,toolbar,resizable,scrollbars,location,directories,menubar\")\n");
    report.append("}\n");
    report.append("//-->\n");
    report.append("</script>\n");

    return (report.toString());
  }


  /**
   * Adds a rule row spanning three columns and closes the table opened in getChartHtml.
   */
  private String reportGenTail() {
    StringBuffer report = new StringBuffer();
    report.append("<tr><td colspan=3><hr></td></tr>\n");
    report.append("</TABLE>\n");

    return (report.toString());
  }

  /**
   * Returns true when the session was already referenced, refreshing its timestamp; returns false
   * after adding a new reference.
   */
  public boolean setSessionReference(VtmHtmlSession session) {
    boolean rtn = false;

    synchronized (m_references) {
      VtmHtmlChartReference ref = (VtmHtmlChartReference)m_references.get(session);
      
      if (ref != null) {
	rtn = true;
	ref.setLastAccessed();
      }
      else {
	ref = new VtmHtmlChartReference(session);
	m_references.put(session, ref);
	Vtd.TRACE("VtmHtmlChart.addReference: session = " + session + " count = " + m_references.size());
      }
    }

    return(rtn);
  }



  /**
   * Drops sessions idle longer than the limit in whole minutes, so 10 minutes 59 seconds counts as
   * 10. The lock is reentrant, so removeSessionReference can take it again inside the loop.
   * Returns the count after the last removal, or the starting size if none was removed.
   */
  public int removeIdleSessions() {
    Vtd.TRACE("  ************************************************************************");
    Vtd.TRACE("VtmHtmlChart.removeIdleSessions");
    int count = 0;

    synchronized (m_references) {
      count = m_references.size();
      Enumeration keys = m_references.keys();

      while (keys.hasMoreElements()) {
	VtmHtmlSession session = (VtmHtmlSession)keys.nextElement();
	VtmHtmlChartReference ref = (VtmHtmlChartReference)m_references.get(session);
	long acc = ref.getLastAccessed().getTime();
	long diff = System.currentTimeMillis() - acc;
	int seconds = (int)(diff/1000);
	int minutes = seconds/60;
  
	if (minutes > VtmReportManager.idleLimitMinutes) {
	  count = removeSessionReference(session);

	  Vtd.TRACE("  * removed session(" + session + ") reference to chart (" + this + ")");
	}
        else {
	  Vtd.TRACE("  * session(" + session + ") reference to chart (" + this + ") still valid...");
	}
      }
    }
    return (count);
  }

  /**
   * Returns the number of references left and disconnects once it is zero, which also happens when
   * the table was already empty.
   */
  public int removeSessionReference(VtmHtmlSession session) {
    int count = 0;

    synchronized (m_references) {
      count = m_references.size();

      if (count != 0) {
	VtmHtmlChartReference ref = (VtmHtmlChartReference)m_references.get(session);

	if (ref != null) {
	  m_references.remove(session);
	  count = m_references.size();
	  Vtd.TRACE("VtmHtmlChart.removeReference: session = " + session + " count = " + count);
	}
      }
      if (count == 0) {
	disconnect();
      }
    }

    return (count);
  }

  /**
   * Destroys every panel and removes its cached page; for a VtmDBHealthHtmlChart, dispose is
   * called once per panel before that panel is destroyed.
   */
  public void disconnect() {
    if (!m_connected) {
      return;
    }

    m_connected = false;

    Vtd.TRACE("VtmHtmlChart.disconnect: disconnecting chart " +
	      m_targetName + " " + m_vtdChart.getLabel());

    for (int inx = 0; inx < m_chartPanels.size(); inx++) {
      VtmChartPanel panel = (VtmChartPanel) m_chartPanels.elementAt(inx);
      if (this instanceof VtmDBHealthHtmlChart)
      {
         ((VtmDBHealthHtmlChart) this).dispose();
      }
      panel.destroyChart (true);
      m_cachedPages.remove(Integer.toString(inx));
    }
  }


  /**
   * Stamps the current time; the chart itself never reads this value.
   */
  public void setLastAccessed() {
    setLastAccessed(new java.util.Date());
  }


  public void setLastAccessed(Date date) {
    m_lastAccessed = date;
  }


  public Date getLastAccessed() {
    return (m_lastAccessed);
  }

  // VtmChartStateListener methods
  public void chartStateChanged(VtmChartPanel panel) {}

  /**
   * State and data notifications from panels are ignored.
   */
  public void chartStateChanged(VtmChartPanel panel, VtdResource res,
                                String msg, VtdDataRow row) {}

  /**
   * Panel errors are handed to the target connection along with this chart.
   */
  public void handleError(VtmChartPanel panel) {
    m_connection.handleDGError (this);
  }

  /**
   * Timestamp and refresh-rate updates from panels are ignored; the page's refresh rate comes from
   * the request instead.
   */
  public void updateTimestamp(long time) {}
  public void updateRefreshRate(int rate) {}

}
