package oracle.sysman.vtm.chart;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.sql.VtmTopSQLChart;

/**
 * Keeps a pool of prebuilt charts; one static instance runs as a background worker that refills
 * the pool whenever getChart takes a chart out.
 */
public class VtmChartFactory extends Thread
{
	// constructor function
	public VtmChartFactory() {

		if (s_chart == null)
			initialize();
	}

	// runnable loop to keep the charts filled up
    public synchronized void run() {
		refreshCharts();
		// run holds the worker's monitor except while waiting, so a caller's notify blocks until
		// any refresh in progress has finished. Exceptions are swallowed so the loop keeps
		// running.
		while (true) {
			try {
				this.wait();
				refreshCharts();
			}
			catch (Exception e) {
			}
		}
	}

	// initialize all the static mappings
    public static void initialize() {
		if (Vtd.DEBUG) Vtd.TRACE("VtmChartFactory.initialize");

		if (s_chart != null) {
			return;
		}
		// Must be set before the worker is built on line 74, so the worker's constructor sees a
		// non-null pool and does not call initialize again.
		s_chart = new Vector();
		s_chartCounts = new Hashtable();

		if (VtdRegistry.getSystemOption("USECHARTCACHE") != null) {
			// The count starts below the minimum so the first refresh builds extra charts. Type 2
			// goes from -4 up to its minimum of 2, which builds 6 charts. Type 0 goes from -1 to
			// 2, which builds 3.
			s_chartCounts.put(new Integer(2), new Integer(-4));
			s_chartCounts.put(new Integer(0), new Integer(-1));
			s_chartCounts.put(new Integer(1), new Integer(0));
			s_chartCounts.put(new Integer(100), new Integer(-4));
			s_chartCounts.put(new Integer(101), new Integer(0));

			s_minCounts = new Hashtable();
			s_minCounts.put(new Integer(2), new Integer(2));
			s_minCounts.put(new Integer(0), new Integer(2));
			s_minCounts.put(new Integer(1), new Integer(1));
			s_minCounts.put(new Integer(100), new Integer(2));
			s_minCounts.put(new Integer(101), new Integer(2));
		} else {
			// With the cache off, every count equals its minimum of 0, so nothing is ever built
			// ahead of time.
			s_chartCounts.put(new Integer(2), new Integer(0));
			s_chartCounts.put(new Integer(0), new Integer(0));
			s_chartCounts.put(new Integer(1), new Integer(0));
			s_chartCounts.put(new Integer(100), new Integer(0));
			s_chartCounts.put(new Integer(101), new Integer(0));

			s_minCounts = new Hashtable();
			s_minCounts.put(new Integer(2), new Integer(0));
			s_minCounts.put(new Integer(0), new Integer(0));
			s_minCounts.put(new Integer(1), new Integer(0));
			s_minCounts.put(new Integer(100), new Integer(0));
			s_minCounts.put(new Integer(101), new Integer(0));
		}

		s_worker = new VtmChartFactory();
		s_worker.start();
	}

	// refresh the charts (keeping the cache full)
	private static void refreshCharts() {
		// for each relevant chart type, see if there are available charts
		Enumeration chart_types = s_chartCounts.keys();
		// Only the types keyed in s_chartCounts are pooled; any other type is always built on
		// demand.
		while (chart_types.hasMoreElements()) {

			// get the next chart type
			Integer chart_type = (Integer) chart_types.nextElement();
			
			// and the number of this type we have created
			VtmChartFactoryItem chart_item = null;
			Integer tmp; int chart_count, min_count;
			synchronized(s_chart) {
				tmp = (Integer) s_chartCounts.get(chart_type);
			}
			chart_count = tmp.intValue() ;

			// and the number we want available
			min_count = ((Integer) s_minCounts.get(chart_type)).intValue();

			// create charts of this type until we have min_count
			while (chart_count < min_count) {
				// Built outside the lock so getChart is not held up by chart construction. Pooled
				// charts are always built with animation on.
				chart_item = createChart(chart_type.intValue(), true);
				synchronized(s_chart) {
					// Re-read after building, because getChart may have lowered the count in the
					// meantime.
					chart_count = ((Integer) s_chartCounts.get(chart_type)).intValue();
					chart_count++;
					s_chartCounts.put(chart_type, new Integer(chart_count));
					s_chart.insertElementAt(chart_item, 0);
				}
			}
		}
	}

	// create an instance of the appropriate type of VtmChart
	// the following table describes which classes implement what charts ...
	//		VtmChartTable			: tabular data structure (also used for unknown types)
	//		VtmStripChart			: time-series drawn as stripcharts
	//		VtmDynStripChart		: same as above, except y-axis range is dynamic
	//		VtmBarChart				: bar chart
	//		VtmPieChart				: pie chart
	//		VtmTreeChart			: tree chart drawn as nodes in a tree
	//		VtmTextAreaChart		: text area
	//		VtmParentInstTreeChart	: tree chart of parent->instance
	//		VtmMultiTablesChart		: multiple tables
	//		VtmTopSQLChart			: top SQL data
	//		VtmSimpleGridChart		: simple grid
	//		VtmNoDataChart			: chart shown when there is no data
	private static VtmChartFactoryItem createChart(int chart_type, boolean enable_animation) {
		if (Vtd.DEBUG)  Vtd.TRACE("VtmChartFactory.createChart: " + chart_type);

		Object chart = null;
		switch(chart_type) {
			case VtmChartAttr.STRIP_CHART:	chart = new VtmStripChart(); break;
			case VtmChartAttr.BAR_CHART:	chart = new VtmBarChart(); break;
			case VtmChartAttr.PIE_CHART:	chart = new VtmPieChart(); break;
			case VtmChartAttr.TREE_CHART:	chart = new VtmTreeChart(); break;
			case VtmChartAttr.TEXTAREA:	chart = new VtmTextAreaChart(); break;
			case VtmChartAttr.PARENT_INST_TREE_CHART:	chart = new VtmParentInstTreeChart(); break; 
			case VtmChartAttr.TWO_TABLES:	chart = new VtmMultiTablesChart(); break;
			case VtmChartAttr.TOP_SQL:	chart = new VtmTopSQLChart(); break;
			case VtmChartAttr.SIMPLE_GRID:	chart = new VtmSimpleGridChart(); break;
			case VtmChartAttr.NODATA_CHART:	chart = new VtmNoDataChart(enable_animation); break;
			case VtmChartAttr.DYNSTRIP_CHART:	chart = new VtmDynStripChart(); break;
			// Unknown types, including TABLE_CHART, fall back to a table.
			default:			chart = new VtmChartTable(); break;
		}

		return new VtmChartFactoryItem(chart_type, (VtmChart)chart, enable_animation);
	}

	// obtain a VtmChart from the pool of charts
	// if one does not exist, create a new one;
	// after obtaining the chart, the worker thread is
	// notified that it may choose to refresh the pool
	public static VtmChart getChart(int chart_type, boolean enable_animation, VtdAppContext appContext) {
		if (Vtd.DEBUG)  Vtd.TRACE("VtmChartFactory.getChart: " + chart_type);
		
		VtmChart chart=null;
		VtmChartFactoryItem chart_item = null;

		// first see if the requested chart is available
		synchronized(s_chart) {
			if (Vtd.DEBUG)  Vtd.TRACE("  * number of charts available = " + s_chart.size());
		
			if (Vtd.CHTDEBUG) {
				String str = new String();
				for (int i=0; i < s_chart.size(); i++) {
					VtmChartFactoryItem tmp = (VtmChartFactoryItem)s_chart.elementAt(i);
					str = str + ", " + tmp.getType();
				}
				Vtd.TRACE(str);
				Vtd.TRACE(s_chartCounts.toString());
			}
			
			for (int i=0; i < s_chart.size(); i++) {
				chart_item = (VtmChartFactoryItem)s_chart.elementAt(i);
				if (chart_item.getType() == chart_type) {
					// For type 100 the animation flag must also match. Since the pool only holds
					// animated charts, a request with animation off always builds a new chart.
					if ((chart_type != 100) || (chart_item.getLive() == enable_animation)) {
						if (Vtd.DEBUG)  Vtd.TRACE("  * found chart of requested type");
						chart = chart_item.getChart();
						// The loop breaks right after removal, so the shifted indices are never
						// visited.
						removeChart(chart_item);
				
						break;
					}
				}
			}
		}
		
		// if not available, simply create a new one of the requested type
		if (chart == null) {
			if (Vtd.DEBUG)  Vtd.TRACE("  * did not find requested type, creating it...");
			// A chart built here is never counted in s_chartCounts.
			chart = createChart(chart_type, enable_animation).getChart();
		}

		// finally, notify the worker thread to refill the pool, if necessary
		synchronized(s_worker) {
			s_worker.notify();
		}

		// The context is attached only on hand-out, so pooled charts carry none.
		chart.setAppContext(appContext);

		return chart;
	}

	// remove the specified chart from the pool
	private static void removeChart(VtmChartFactoryItem item) {
		Integer tmp;
		synchronized(s_chart) {
			tmp = (Integer) s_chartCounts.get(new Integer(item.getType()));
			// Decrements the count so the next refresh builds a replacement.
			s_chartCounts.put(new Integer(item.getType()), new Integer(tmp.intValue() - 1));
			s_chart.removeElement(item);
		}
	}

	private static Vector s_chart;
	private static VtmChartFactory s_worker;
	private static Hashtable s_chartCounts;
	private static Hashtable s_minCounts = null;

	public static final void main(String args[]) {
		// Builds ten bar charts and prints the time after each one.
		for (int i=0; i < 10; i++) {
			createChart(0, true);
			System.out.println(i + " " + new Date());
		}
	}
}
