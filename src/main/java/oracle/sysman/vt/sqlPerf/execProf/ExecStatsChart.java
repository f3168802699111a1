/*
 * Groups six single-metric bar charts under one table-type chart and drives their data collection.
 * The constructor builds one OneStatChart for each metric index from 0 to 5. Each sub-chart holds
 * a reference back to this chart so it can reach the shared ExecStatsDataSet. startCollection then
 * asks each sub-chart, in index order, to push its data.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmPm;

public class ExecStatsChart extends VtdxChart
{
    public VtmPm m_vtdApp;

    Vector m_subCharts = new Vector (MAX_EXEC_CHARTS);
    ExecStatsDataSet m_data_set = null;

    public static final int MAX_EXEC_CHARTS = 6;

    public ExecStatsDataSet getDataSet ()
    {
        return m_data_set;
    }

    public Vector getDrilldowns()
    {
        return m_subCharts;
    }

    public boolean isChartGroup()
    {
        return true;
    }

    public ExecStatsChart(VtmPm app, ExecStatsDataSet data_set)
    {
	super(app.getSession(), "SQL Analyze", "oracle_sysman_database"); 

	m_vtdApp = app;
	m_data_set = data_set;

	// Index i picks both the label in ExecStatsDataSet.m_stat_names and the metric read from each
	// plan, so this count must match the six values PlanData holds.
	for (int i = 0; i < MAX_EXEC_CHARTS; i++)
	    m_subCharts.addElement(new OneStatChart(m_vtdApp, i, this));

	setLabel("Hidden label - not used");
	setClassLabel("Sample Class");
	setInstanceLabel("Main Frame");

	addProperty("CHART_TYPE", "TABLE");
	addProperty("CLIENT_SORT_RESID", "-1");

	this.setNonDGDataSource(true);
    }

    public int  startCollection()
    {
	Vtd.TRACE("ExecStatsChart.startCollection");

	// Each collectData result is ignored, so success is returned whatever the sub-charts report.
	for (int i = 0; i < MAX_EXEC_CHARTS; i++) 
	    ((OneStatChart) m_subCharts.elementAt(i)).collectData();  

	return Vtd.VP_STAT_SUCCESS;
    }
}
