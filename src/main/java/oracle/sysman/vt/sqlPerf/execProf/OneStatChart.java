/*
 * Bar chart for one metric, chosen by m_index, across every plan held by the parent's
 * ExecStatsDataSet. Its label and its single resource are copied from
 * ExecStatsDataSet.m_stat_names at construction, so later label changes do not rename it.
 * collectData sends one data row per plan, with the instance named after the plan, and then
 * signals the end of the data.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmPm;

class OneStatChart extends VtdxChart
{
    int  m_index = -1;

    ExecStatsChart GetParent() { return m_parent; }
    ExecStatsChart m_parent;


    Vector  m_local_instances = new Vector();

    OneStatChart (VtmPm vtd, int index, ExecStatsChart parent)
    {
	super (vtd.getSession(), "service_name", "oracle_sysman_database"); 

	setNonDGDataSource(true);

	m_index = index;
	m_parent = parent;

	this.addProperty("CHART_TYPE", "BAR");
	this.addProperty("HIDE", "POPUP_MENU,INSTNAME,LEGEND");
	addProperty("ALLOW_REFRESH", "FALSE");
	addProperty("SHOW_STATE", "FALSE");
	addProperty("CLIENT_SORT_RESID", "-1");

	//turn on multicolor instances
	addProperty("MULTICOLOR_INSTANCES", "TRUE");

	this.setInstSelFlag(0);

	setLabel(ExecStatsDataSet.m_stat_names[m_index]);

	this.addResource(ExecStatsDataSet.m_stat_names[m_index]);
    }

    /**
     * Always returns an empty list. The instances shown come from the VtdInstance objects that
     * collectData builds from plan names.
     */
    public Vector getInstances () throws VtdException
    {
	return new Vector ();
    }


    /**
     * Plan names and values are reread on every call, so the row for plan i carries
     * readOneValue(i, m_index). Any throwable is traced and reported as false, and rows sent
     * before the failure are not withdrawn.
     */
    public boolean collectData ()
    {

	try {
	    Vector plan_names = GetParent().getDataSet().getPlanNames();
	    GetParent().getDataSet().getPlanCount();

	    for (int i = 0; i < plan_names.size(); i++)
	    {
		VtdInstance plan_i = new VtdInstance ((String) plan_names.elementAt(i));
		VtdDataRow data_row = new VtdDataRow (plan_i);

		data_row.setResource(new Double(GetParent().getDataSet().readOneValue(i, m_index)));
		sendData(data_row);

	    }

	    sendEndData();

	} catch (Throwable e)
	{
	    Vtd.TRACE("Error collecting data: " + e.toString());
	    return false;
	}

	return true;
    }
}
