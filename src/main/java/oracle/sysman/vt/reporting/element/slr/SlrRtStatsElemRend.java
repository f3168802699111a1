/*
 * Builds an HTML table of per-service response time statistics grouped by task type, label,
 * service and service type, optionally preceded by bar charts of averages. doRendering runs a
 * statistics query and copies its rows into a ten-column data source, then runs a second query
 * whose per-group counts processRow matches back into the failures column. Bar charts are drawn
 * from the raw values before a display pass rewrites the service, task type and timing cells. The
 * service type column is then dropped so the remaining nine columns line up with strHdr, and the
 * table is written after the header.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the Service Level Reporting statistics by label as HTML
 */
public class SlrRtStatsElemRend
	extends SlrRtBaseElemRend
{
	public boolean doRendering(ReportContext ctx)
		throws RenderingFailureException
	{
		doRenderingInit(ctx);
		ReportGenerator gen = ctx.getReportGenerator();
		gen.getReportHelper();

		// get report header
		ElementHeader eh = m_elementInfo.getHeader();
		StringBuffer sbHeader =
		    new StringBuffer(ReportHelper.createHeader(eh.getHeaderStr(),
		                     eh.getHeaderLevel()));

		// construct query
		StringBuffer sbOut = new StringBuffer();
		// The select, group by and order by lists follow a fixed column order, so each results row
		// lines up with the SEL_ constants. Both orderings put task type then label first, which
		// getBarCharts relies on to find each chart's rows as consecutive runs.
		sbOut.append(getSelect());
		sbOut.append(getFrom());
		sbOut.append(getWhere(ctx));
		sbOut.append(getGroupBy());
		sbOut.append(getOrderBy());

		VxxtTRACE.out(sbOut.toString());

		String qry = sbOut.toString();

		sbOut = null;

		TableTwoDDataSource tds = null;

		// Any exception from the session or later processing is traced and rethrown as
		// RenderingFailureException below.
		try
		{
			VdbCORBASession vdbi = gen.getSessionForRepository();

			String[][] results = vdbi.executeQuery(qry);

			qry = null;

			// process results
			if ( results.length > 0 )
			{
				// this is the output structure
				tds = new TableTwoDDataSource(NUM_COLS, results.length);

				// Each result row is copied from SEL_ to COL_ positions. Failures starts as "0",
				// so groups with no matching row in the second query still show zero.
				for ( int i = 0; i < results.length; i++ )
				{
					tds.setData(COL_SERVICE,       i, results[i][SEL_SERVICE]);
					tds.setData(COL_SERVICE_TYPE,  i, results[i][SEL_SERVICE_TYPE]);
					tds.setData(COL_LABEL,         i, results[i][SEL_LABEL]);
					tds.setData(COL_STDDEV,        i, results[i][SEL_STDDEV]);
					tds.setData(COL_AVG,           i, results[i][SEL_AVG]);
					tds.setData(COL_TIMES_RUN,     i, results[i][SEL_TIMES_RUN]);
					tds.setData(COL_MIN,           i, results[i][SEL_MIN]);
					tds.setData(COL_MAX,           i, results[i][SEL_MAX]);
					tds.setData(COL_TASK_TYPE,     i, results[i][SEL_TASK_TYPE]); // do this before discard
					tds.setData(COL_FAILURES,      i, "0"); // default

					// save some memory, this info isnt needed anymore
					for ( int j = 0; j < NUM_SEL; j++ )
					{
						// Clearing the row lets its strings be collected once the data source
						// holds them.
						results[i][j] = null;
					}
				}

				// this is no longer needed
				results = null;

				StringBuffer qryOut = new StringBuffer();

				// The second query selects only the four grouping keys and a count. It reuses the
				// same from, group by and order by, with getWhere called with an extra argument of
				// 1.
				qryOut.append("select \n");
				qryOut.append(Service().getSelect());
				qryOut.append(",\n").append(ServiceType().getSelect());
				qryOut.append(",\n").append(UserLabel().getSelect());
				qryOut.append(",\n").append(RTType().getSelect());
				qryOut.append(",\n").append(Count().getSelect());

				// we want the errant rows, so search for them
				qryOut.append(getFrom());
				qryOut.append(getWhere(ctx, 1));
				qryOut.append(getGroupBy());
				qryOut.append(getOrderBy());

				results = vdbi.executeQuery(qryOut.toString());

				qryOut = null;

				// Indices 0 to 4 follow the order of the select built just above.
				for ( int i = 0; i < results.length; i++ )
				{
					processRow(tds,
					           results[i][0],//  service
					           results[i][1],//  serviceType
					           results[i][2],//  user label
					           results[i][3],//  task type
					           results[i][4]);// failures
				} // for i.. each result row


				// Charts are skipped when the context holds any value under this key. They are
				// built from tds before the loop below rewrites its cells, so the averages are
				// still raw millisecond strings.
				if ( ctx.get("OEM_SLR_SUPPRESS_RT_STATS_BARCHART") == null )
				{
					gen.writeHTML(ReportHelper.createHeader(SlrStr.getMessage("8517"),
					                                        eh.getHeaderLevel()));

					gen.writeHTML(getBarCharts(gen, tds));
				}

				// store "formatted" info back in the data source
				for ( int i = 0; i < tds.getRowCount(); i++ )
				{
					// The anchor is built from the raw service name and type, so it must be read
					// before COL_SERVICE is overwritten on the next statement.
					String middleTag = generateAnchorTag(ctx,
					                                     (String)tds.getData(COL_SERVICE, i),
					                                     (String)tds.getData(COL_SERVICE_TYPE, i),
					                                     SlrStr.getMessage("8019"));

					tds.setData(COL_SERVICE, i,
					            getDisplayFormat(gen.getEMClientRegistry(),
					                             (String)tds.getData(COL_SERVICE, i),
					                             (String)tds.getData(COL_SERVICE_TYPE, i),
					                             null, middleTag) );

					tds.setData(COL_TASK_TYPE,i,
					            getDisplayTaskType((String)tds.getData(COL_TASK_TYPE,i)));

					tds.setData(COL_AVG,i,
					            this.convertMSForDisplay((String)tds.getData(COL_AVG,i), true));

					tds.setData(COL_STDDEV,i,
					            this.convertMSForDisplay((String)tds.getData(COL_STDDEV,i), true));

					tds.setData(COL_MIN, i,
					            this.convertMSForDisplay((String)tds.getData(COL_MIN,i), true));

					tds.setData(COL_MAX, i,
					            this.convertMSForDisplay((String)tds.getData(COL_MAX,i), true));
				}

				// get rid of service type
				tds.removeColumns(
				    COL_SERVICE_TYPE,
				    1);

				// adjust column headers
				tds.getTableHelper().setColHeaders(strHdr);

				// The table HTML goes after the header, and the rows are then cleared because the
				// data source is not used again.
				sbHeader.append(tds.toString());
				tds.removeRows(0, tds.getRowCount());
				tds = null;
			}
			else
			{
				// no data found
				sbHeader.append(getNoDataMessage());
			}

			// The header is followed either by the table or by the no-data message, and true is
			// returned in both cases.
			gen.writeHTML(sbHeader.toString());

			sbHeader = new StringBuffer(); // throw away

			return true;
		}
		catch ( Exception e )
		{
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
	} // doRendering()

	/**
	 * returns the HTML of one bar chart for each label and task type group
	 */
	String getBarCharts(ReportGenerator gen,
	                    TableTwoDDataSource tds)
	{
		// s and s1 hold the label and task type of the current group. The first flush passes empty
		// vectors, which getBarChart turns into an empty string.
		String s = "";
		String s1 = "";

		StringBuffer sb = new StringBuffer();
		Vector services = new Vector();
		Vector serviceTypes = new Vector();
		Vector values   = new Vector();

		for ( int i = 0; i < tds.getRowCount(); i++ )
		{
			String tmp  = (String)tds.getData(COL_LABEL, i);
			String tmps1 = (String)tds.getData(COL_TASK_TYPE, i);

			// Equal (label, task type) pairs are consecutive because of the query ordering. For
			// example, rows (A,x), (A,x), (B,x) yield one chart with two bars and one with a
			// single bar.
			if ( (tmp.equals(s)) && (tmps1.equals(s1)) )
			{
				services.addElement((String)tds.getData(COL_SERVICE, i));
				serviceTypes.addElement((String)tds.getData(COL_SERVICE_TYPE, i));
				values.addElement((String)tds.getData(COL_AVG, i));
			}
			else
			{
				sb.append(getBarChart(gen, s, s1, services, serviceTypes, values));

				values.removeAllElements();
				services.removeAllElements();
				serviceTypes.removeAllElements();

				s = tmp;
				s1 = tmps1;

				services.addElement((String)tds.getData(COL_SERVICE, i));
				serviceTypes.addElement((String)tds.getData(COL_SERVICE_TYPE, i));
				values.addElement((String)tds.getData(COL_AVG, i));
			}
		} // for i
		// Flushes the last group, which the loop's else branch never reaches.
		sb.append(getBarChart(gen, s, s1, services, serviceTypes, values));
		return sb.toString();
	}

	private String getBarChart(ReportGenerator gen,
	                           String indicator,
	                           String taskType,
	                           Vector services,
	                           Vector serviceTypes,
	                           Vector values)
	{
		// Empty for the initial flush, made before any row was seen.
		if ( services.size() == 0 )
		{
			return "";
		}

		Vector cd = new Vector();
		// NUM is both the value count given to CigarChartData and CigarChartHelper and the index
		// passed to setPctValue.
		final int NUM = 1;

		for ( int i = 0; i < values.size(); i++ )
		{
			CigarChartData tmp = new CigarChartData(NUM);

			// milliseconds to seconds
			tmp.setPctValue(NUM, (Float.valueOf((String)values.elementAt(i))).floatValue() / 1000.0F);

			tmp.setServiceName(convertMSForDisplay((String) values.elementAt(i), true));

			// Each bar is labeled with the service as held in tds at chart time, before display
			// formatting.
			tmp.setServiceTypeLabel((String)services.elementAt(i));

			cd.addElement(tmp);
		}
		Object[] oArg = new Object[1];
		oArg[0] = indicator;

		StringBuffer sbOut = new StringBuffer("<p><B>");
		sbOut.append(SlrStr.getMessage("5518", oArg)).append("</B><br>");

		CigarChartHelper cch = new CigarChartHelper(cd, NUM);

		cch.setElementTypeName(Service().getLabel(false));

		cch.setShowLegend(false);

		// The same one-element array is reused: first for the label in the heading, then for the
		// number format passed to the units message.
		oArg[0] = "%10.2f";

		cch.setDisplayUnits(
		    SlrStr.getMessage("5536", oArg));

		cch.setLegendStrings(new String[] { SlrStr.getMessage("5513") });

		cch.setTableBorderWidth(0);

		// getNextGifNum supplies the image number for this chart's output.
		sbOut.append(cch.writeHTML(false, gen, getNextGifNum()));

		return sbOut.toString();
	}



	/**
	 * Searches linearly for the row whose service, service type, label and task type all equal the
	 * given keys. The first match gets value in its failures column and true is returned.
	 * Unmatched keys leave the table unchanged and return false, which doRendering ignores.
	 */
	protected boolean processRow(final TableTwoDDataSource tds,
	                             final String srvc,
	                             final String srvcType,
	                             final String lbl,
	                             final String taskType,
	                             final String value )
	{
		boolean done = false;
		int found   = -1;

		for ( int rowIter = 0; rowIter < tds.getRowCount(); rowIter ++ )
		{
			if ( ((String)tds.getData(COL_SERVICE, rowIter)).equals(srvc) &&
			        ((String)tds.getData(COL_SERVICE_TYPE, rowIter)).equals(srvcType) &&
			        ((String)tds.getData(COL_LABEL, rowIter)).equals(lbl) &&
			        ((String)tds.getData(COL_TASK_TYPE,rowIter)).equals(taskType))
			{
				tds.setData(COL_FAILURES, rowIter, value);
				done = true;
				break;
			}
		}

		return done;
	} // processRow()

	/**
	 * This column order defines the SEL_ indices: service, type, label, task type, average, times
	 * run, std dev, min and max.
	 */
	protected String getSelect()
	{
		// construct query
		StringBuffer sbOut = new StringBuffer();
		sbOut.append("select \n");

		sbOut.append(Service().getSelect());
		sbOut.append(",\n").append(ServiceType().getSelect());
		sbOut.append(",\n").append(UserLabel().getSelect());
		sbOut.append(",\n").append(RTType().getSelect());
		sbOut.append(",\n").append(AvgElapsed().getSelect());
		sbOut.append(",\n").append(TimesRun().getSelect());
		sbOut.append(",\n").append(StdDevElapsed().getSelect());
		sbOut.append(",\n").append(MinElapsed().getSelect());
		sbOut.append(",\n").append(MaxElapsed().getSelect());

		return sbOut.toString();
	} // getSelect()

	/**
	 * Every selected non-aggregate column appears here, in the same order as getOrderBy.
	 */
	protected String getGroupBy()
	{
		// construct query
		StringBuffer sbOut = new StringBuffer();
		sbOut.append("\n group by \n");

		sbOut.append(RTType().getColumn());
		sbOut.append(",\n").append(UserLabel().getColumn());
		sbOut.append(",\n").append(Service().getColumn());
		sbOut.append(",\n").append(ServiceType().getColumn());

		return sbOut.toString();
	} // getGroupBy()

	protected String getOrderBy()
	{
		// construct query
		StringBuffer sbOut = new StringBuffer();
		sbOut.append("\n order by \n");

		sbOut.append(RTType().getColumn());
		sbOut.append(",\n").append(UserLabel().getColumn());
		sbOut.append(",\n").append(Service().getColumn());
		sbOut.append(",\n").append(ServiceType().getColumn());

		return sbOut.toString();
	} // getOrderBy()


	/**
	 * Returns the field, which starts as true and is not written elsewhere in this class.
	 */
	protected boolean canExcludeOutliersFromReport()
	{
		return m_excludeOutliers;
	}

	//---------------------------------------------------------------------------
	private boolean m_excludeOutliers = true;

	//---------------------------------------------------------------------------
	// query result indices
	//---------------------------------------------------------------------------
	private static final int SEL_SERVICE      = 0;
	/**
	 * These are positions within each statistics query row and must match getSelect's order.
	 * NUM_SEL is the row width cleared after copying.
	 */
	private static final int SEL_SERVICE_TYPE = 1;
	private static final int SEL_LABEL        = 2;
	private static final int SEL_TASK_TYPE    = 3;
	private static final int SEL_AVG          = 4;
	private static final int SEL_TIMES_RUN    = 5;
	private static final int SEL_STDDEV       = 6;
	private static final int SEL_MIN          = 7;
	private static final int SEL_MAX          = 8;
	private static final int NUM_SEL          = 9;

	// reused as failure query


	private static final int SEL_FAILURE = SEL_AVG;

	/**
	 * Nine headers cover the ten columns minus service type. They follow COL_ order after
	 * removeColumns shifts label and every later column left by one.
	 */
	private static final String [] strHdr =
		{
		    Service().getLabel(false),
		    UserLabel().getLabel(false),
		    RTType().getLabel(false),
		    AvgElapsed().getLabel(false),
		    TimesRun().getLabel(false),
		    StdDevElapsed().getLabel(false),
		    MinElapsed().getLabel(false),
		    MaxElapsed().getLabel(false),
		    Failures().getLabel(false)
	    };

	//---------------------------------------------------------------------------
	// column indices
	//---------------------------------------------------------------------------
	private static final int COL_SERVICE      = 0;
	/**
	 * These are positions in tds. COL_FAILURES is filled by processRow rather than the first
	 * query, and NUM_COLS sizes the data source.
	 */
	private static final int COL_SERVICE_TYPE = 1;
	private static final int COL_LABEL        = 2;
	private static final int COL_TASK_TYPE    = 3;
	private static final int COL_AVG          = 4;
	private static final int COL_TIMES_RUN    = 5;
	private static final int COL_STDDEV       = 6;
	private static final int COL_MIN          = 7;
	private static final int COL_MAX          = 8;
	private static final int COL_FAILURES     = 9;

	private static final int NUM_COLS         = 10;
}
