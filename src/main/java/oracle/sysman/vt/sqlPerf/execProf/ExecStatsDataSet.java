/*
 * Holds named execution plans with six float metrics each, and shows them as a standalone frame of
 * six bar charts. The constructor starts a standalone VtmPm session and loads the metric labels
 * before building the ExecStatsChart, because the sub-charts read those labels as they are built.
 * Callers add or replace plans with updatePlan and remove them with deletePlan. They then call
 * refreshGraph or showGraph, which makes each sub-chart pull plan names and values back through
 * getPlanNames and readOneValue. Plans keep their insertion order and are keyed by exact name.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;

public class ExecStatsDataSet
{
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlPerf");
    private static ImageBundle s_imgBundle = ImageBundle.getImageBundle("VtSqlPerf");


    /**
     * Shared by all instances. loadMetricLabels replaces these defaults from the message bundle,
     * and OneStatChart reads entry i when it is built to name chart i.
     */
    static String []m_stat_names = { "Metric1", "Metric2", "Metric3", "Metric4", "Metric5", "Metric6" };

    ExecStatsChart m_chart;

    void loadMetricLabels ()
    {
        m_stat_names[0] = s_msgBundle.getMessage("3001", false);
        m_stat_names[1] = s_msgBundle.getMessage("3002", false);
        m_stat_names[2] = s_msgBundle.getMessage("3003", false);
        m_stat_names[3] = s_msgBundle.getMessage("3004", false);
        m_stat_names[4] = s_msgBundle.getMessage("3005", false);
        m_stat_names[5] = s_msgBundle.getMessage("3006", false);
    }
    
    /**
     * PlanData entries in insertion order. A plan's position here is the row index used by
     * readOneValue and matches the order that getPlanNames returns.
     */
    Vector  m_data = new Vector();

    ExecStatsChartListener m_listener;
    VtmDisplayData m_display_data;
    VtmPm m_PmApp;

    Frame m_frame;

    /**
     * Demo run: adds three plans and refreshes, waits five seconds, then adds three more and calls
     * showGraph, which recollects with all six plans.
     */
    public static void main(String args[])
    {
	try {
	    ExecStatsDataSet data_set = new ExecStatsDataSet();

	    data_set.updatePlan ("Porsche", 10, 20, 30, 40, 50, 60);
	    data_set.updatePlan ("Ferrari", 15, 25, 35, 15, 25, 35);
	    data_set.updatePlan ("Lotus", 30, 40, 50, 40, 30, 20);

	    data_set.refreshGraph ();
	    Thread.sleep(5000);

	    data_set.updatePlan ("Extemely long obnoxious plansample-host.example:1521:orcl label 1", 30, 40, 50, 60, 70, 80);
	    data_set.updatePlan ("Extemely long obnoxious plansample-host.example:1521:orcl label 2", 15, 25, 35, 85, 95,  5);
	    data_set.updatePlan ("Extemely long obnoxious plansample-host.example:1521:orcl label 3", 80, 70, 60, 50, 40, 30);

	    data_set.showGraph ();

	} catch (Throwable e)
	{
	    e.printStackTrace();
	    Vtd.TRACE("Error launching Execution Statistics Chart: " + e.toString());
	}

    }

    public ExecStatsDataSet() throws Throwable
    {
	try {
	    m_PmApp = new VtmPm ();
	    m_PmApp.standaloneInit ();

	    VtdConsole.registerApplication (m_PmApp, m_PmApp.getAppContext(), true);

        loadMetricLabels();
	    m_chart = new ExecStatsChart(m_PmApp, this);
	    m_display_data = new VtmDisplayData (m_chart);

	    m_listener = new ExecStatsChartListener ();
	    drawDisplay (); 

	} catch (Throwable e)
	{
	    e.printStackTrace();
	    Vtd.TRACE("Error launching Execution Statistics Chart: " + e.toString());

	    throw e;
	}

    }

    /**
     * After the first call the frame is reused and only made visible again. The first call lays
     * out the panels returned by VtmWinMan in a 3 by 2 grid, sizes the frame to 400 by 450 and
     * centers it.
     */
    public void drawDisplay ( ) throws Throwable
    {
	try {
	    if (m_frame != null)
	    {
		m_frame.setVisible (true);
		return;
	    }

	    Vector	v = VtmWinMan.getChartPanels (m_PmApp.getAppContext(), m_chart);
	    Component comp;

	    m_frame = new Frame();
	    m_frame.setTitle(s_msgBundle.getMessage("3000", false));
	    m_frame.setIconImage(s_imgBundle.getImage("3500"));

	    m_frame.setLayout (new GridLayout (3, 2));
	    m_frame.addWindowListener (m_listener);

	    for (int i = 0, count = v.size(); i < count; i++)
	    {
		comp = (Component) v.elementAt (i);
		m_frame.add (comp);
	    }

	    m_frame.setSize (new Dimension (400, 450));
	    WindowUtils.centerWindow (m_frame);
	    m_frame.setVisible (true);

	} catch (Throwable e)
	{
	    e.printStackTrace();
	    Vtd.TRACE("Error launching Execution Statistics Chart: " + e.toString());

	    throw e;
	}


    }

    /**
     * When m_listener.isActive() is false, drawDisplay shows or builds the frame; otherwise the
     * existing frame is brought to the front. In both cases the data is recollected.
     */
    public void showGraph () throws Throwable
    {
	try {
	    if (!m_listener.isActive())
		drawDisplay ();
	    else
		m_frame.toFront ();

	    refreshGraph ();

	} catch (Throwable e)
	{
	    e.printStackTrace();
	    Vtd.TRACE("Error showing chart: " + e.toString());
	    throw e;
	}
    }

    /**
     * Lookup matches by exact name. An unknown name appends a new plan, and a known name has all
     * six values overwritten in place, so calling updatePlan("A", 1, 2, 3, 4, 5, 6) twice still
     * leaves one row for "A".
     */
    public void updatePlan (String name, float m1, float m2, float m3, float m4, float m5, float m6)
    {
	int idx = Lookup (name);

	if (idx < 0)
	{
	    m_data.addElement(new PlanData(name, m1, m2, m3, m4, m5, m6));
	    return;
	}
	((PlanData) m_data.elementAt(idx)).updateData (m1, m2, m3, m4, m5, m6);
    }

    public void deletePlan (String name)
    {
	int idx = Lookup (name);

	if (idx >= 0)
	    m_data.removeElementAt(idx);
    }

    /**
     * Failures are only traced, so callers never see an exception from here.
     */
    public void refreshGraph ()
    {
	try {
	    m_chart.startCollection ();

	} catch (Exception e)
	{
	    Vtd.TRACE("Error refreshing graph: " + e.toString());
	}
    }

    public Vector getPlanNames ()
    {
	Vector names = new Vector ();

	for (int i = 0; i < m_data.size(); i++)
	    names.addElement(((PlanData) m_data.elementAt(i)).getPlanName());

	return names;
    }

    public void UploadMetrics (int stat_id, Vector metrics)
    {
	for (int i = 0; i < m_data.size(); i++)
	{
	    metrics.addElement (new Double(((PlanData) (m_data.elementAt(i))).getMetric(stat_id)));
	}
    }

    public int getPlanCount ()
    {
	return m_data.size ();
    }

    /**
     * Linear scan that returns the first index whose plan name equals the argument, or -1 if there
     * is none. A null name throws NullPointerException from equals.
     */
    public int Lookup (String name)
    {
	int idx = -1;

	for (int i = 0; i < m_data.size(); i++)
	{
	    if (name.equals (((PlanData)m_data.elementAt(i)).getPlanName()))
	    {
		idx = i;
		break;
	    }
	}

	return idx;
    }

    /**
     * rowid is a position in m_data and resid is a metric index from 0 to 5. Out-of-range values
     * throw from the Vector or the array.
     */
    public double readOneValue (int rowid, int resid)
    {
	return ((PlanData)m_data.elementAt(rowid)).getMetric (resid);
    }
}
