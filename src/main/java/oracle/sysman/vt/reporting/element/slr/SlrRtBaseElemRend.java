/*
 * Builds the SQL pieces that the response-time report renderers share: column items that pair a
 * qualified column or aggregate expression with a localized header, table and view names with
 * their aliases, FROM clauses and WHERE clauses. getWhere joins three things into one clause: the
 * option settings, the info-source restriction and a status filter. getFromStats runs a min/max
 * start_date query built from getFrom and getWhere, and uses the result to choose the raw, hourly
 * or daily stats view. It records that choice in m_avgUsed for getStatsAvgType. The outlier join
 * and filter depend on canExcludeOutliersFromReport, which returns false in this class.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrNoInfoSourcesException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class SlrRtBaseElemRend extends SlrBaseElemRend
{
	/**
	 * Stays SLR_NO_AVG until getFromStats sets it to SLR_RAW_AVG, SLR_HOURLY_AVG or SLR_DAILY_AVG,
	 * so getStatsAvgType is only meaningful after getFromStats has run.
	 */
	private int m_avgUsed = 0;

	public static final int SLR_NO_AVG = 0;
	public static final int SLR_RAW_AVG = 1;
	public static final int SLR_HOURLY_AVG = 2;
	public static final int SLR_DAILY_AVG = 3;

	public static final String SLR_META_DATA_TABLE = "smp_slr_rt_metadata";
	public static final String SLR_DATA_TABLE = "smp_slr_rt_data";
	public static final String SLR_DATA_VIEW = "smp_slr_view_rt_data_raw";
	public static final String SLR_STATS_VIEW = "smp_slr_view_rt_stats_raw";
	public static final String SLR_STATS_VIEW_1HR = "smp_slr_view_rt_stats_1hr";
	public static final String SLR_STATS_VIEW_1DAY = "smp_slr_view_rt_stats_1day";
	public static final String SLR_STATS_SUMMARY_TABLE = "smp_slr_rt_stats";
	public static final String SLR_META_DATA_ALIAS = "slrmeta";
	public static final String SLR_DATA_ALIAS = "slrdata";
	public static final String SLR_DATA_VIEW_ALIAS = "slrdataview";
	public static final String SLR_STATS_SUMMARY_ALIAS = "statssummary";
	/**
	 * Matches a metadata row to its data rows on target name, task timestamp and target type; it
	 * expects both tables under the slrmeta and slrdata aliases, as getFromMetaData and
	 * getFromData produce them.
	 */
	public static final String SLR_TABLE_JOIN = SLR_META_DATA_ALIAS + ".TARGET_NAME=" + SLR_DATA_ALIAS
	                                            + ".TARGET_NAME and " + SLR_META_DATA_ALIAS + ".TASK_TIMESTAMP=" + SLR_DATA_ALIAS + ".TASK_TIMESTAMP and "
	                                            + SLR_META_DATA_ALIAS + ".TARGET_TYPE=" + SLR_DATA_ALIAS + ".TARGET_TYPE";

	/**
	 * Each item qualifies its column with the slrdataview alias and takes its header from an
	 * SlrStr message id, so it is valid in any FROM clause that binds that alias.
	 */
	private static SlrTableItem m_RTType = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".rt_type", SlrStr
	                                       .getMessage("5350"));
	private static SlrTableItem m_UserLabel = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".user_label", SlrStr
	                                          .getMessage("5351"));
	private static SlrTableItem m_UserGroup = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".user_group", SlrStr
	                                          .getMessage("5352"));
	private static SlrTableItem m_ThreshWarn = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".warn_threshold", SlrStr
	                                           .getMessage("5355"));
	private static SlrTableItem m_ThreshAlert = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".alert_threshold", SlrStr
	                                            .getMessage("5356"));
	private static SlrTableItem m_Host = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".host", SlrStr.getMessage("5359"));
	private static SlrTableItem m_Service = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".service", SlrStr
	                                        .getMessage("5461"));
	private static SlrTableItem m_Status = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".status", SlrStr.getMessage("5353"));
	private static SlrTableItem m_StatusDesc = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".status_desc", SlrStr
	                                           .getMessage("5354"));
	private static SlrTableItem m_ElapsedTime = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".elapsed_time", SlrStr
	                                            .getMessage("5357"));
	private static SlrTableItem m_StartDate = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".start_date", SlrStr
	                                          .getMessage("5358"));
	private static SlrTableItem m_Violation = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".threshold_violation",
	                                          SlrStr.getMessage("5464"));

	/**
	 * These aggregate items round to two decimals and collapse rows, so a query that mixes them
	 * with plain columns needs those columns grouped.
	 */
	private static SlrTableItem m_AvgElapsed = new SlrTableItem("round(avg(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
	                                           SlrStr.getMessage("5513"));
	private static SlrTableItem m_Count = new SlrTableItem("count(*)", SlrStr.getMessage("5514"));
    private static SlrTableItem m_StdDevElapsed = new SlrTableItem("round(stddev(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			                          SlrStr.getMessage("5515"));
    private static SlrTableItem m_MinElapsed = new SlrTableItem("round(min(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			                          SlrStr.getMessage("5516"));
    private static SlrTableItem m_MaxElapsed = new SlrTableItem("round(max(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			                          SlrStr.getMessage("5517"));
    /**
     * Counts failed runs: decode yields 1 when status is 0 and 0 otherwise, so status values 0,1,0
     * sum to 2, the same status value getStatusWhereClause uses for failures.
     */
    private static SlrTableItem m_Failures = new SlrTableItem("sum(decode(" + SLR_DATA_VIEW_ALIAS + ".status,0,1,0))",
    		                                  SlrStr.getMessage("5478"));

    private static SlrTableItem m_ServiceType = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".service_type",
			                          SlrStr.getMessage("5462"));
	private static SlrTableItem m_Client = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".client",
	                                                SlrStr.getMessage("5557"));
	/**
	 * These three items use literal English headers instead of message lookups.
	 */
	private static SlrTableItem m_AuxMeta3 = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".aux_meta_3", "Name");
	private static SlrTableItem m_AuxMeta4 = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".aux_meta_4", "URL");
	private static SlrTableItem m_AuxData10 = new SlrTableItem(SLR_DATA_VIEW_ALIAS + ".aux_data_10", "Domain");
	/**
	 * The ping items read the metadata table through the slrmeta alias, so they only resolve in
	 * queries whose FROM includes getFromMetaData or SLR_TABLE_JOIN.
	 */
	private static SlrTableItem m_PingTarget = new SlrTableItem(SLR_META_DATA_ALIAS + ".aux_data_1",
	                                           SlrStr.getMessage("5463"));
	private static SlrTableItem m_PingTargetIP = new SlrTableItem(SLR_META_DATA_ALIAS + ".aux_data_2",
	                                             SlrStr.getMessage("5465"));
	private static SlrTableItem m_PingPacketSize = new SlrTableItem(SLR_META_DATA_ALIAS + ".aux_data_3",
	                                               SlrStr.getMessage("5466"));

	public static SlrTableItem RTType()
	{
		return m_RTType;
	}

	public static SlrTableItem UserLabel()
	{
		return m_UserLabel;
	}

	public static SlrTableItem UserGroup()
	{
		return m_UserGroup;
	}

	public static SlrTableItem WarnThreshold()
	{
		return m_ThreshWarn;
	}

	public static SlrTableItem AlertThreshold()
	{
		return m_ThreshAlert;
	}

	public static SlrTableItem Host()
	{
		return m_Host;
	}

	public static SlrTableItem Service()
	{
		return m_Service;
	}

	public static SlrTableItem ServiceType()
	{
		return m_ServiceType;
	}

	public static SlrTableItem PingTarget()
	{
		return m_PingTarget;
	}

	public static SlrTableItem PingTargetIP()
	{
		return m_PingTargetIP;
	}

	public static SlrTableItem PingPacketSize()
	{
		return m_PingPacketSize;
	}

	public static SlrTableItem Client()
	{
		return m_Client;
	}

	public static SlrTableItem AuxMeta3()
	{
		return m_AuxMeta3;
	}

	public static SlrTableItem AuxMeta4()
	{
		return m_AuxMeta4;
	}

	public static SlrTableItem AuxData10()
	{
		return m_AuxData10;
	}

	public static SlrTableItem Status()
	{
		return m_Status;
	}

	public static SlrTableItem StatusDesc()
	{
		return m_StatusDesc;
	}

	public static SlrTableItem ElapsedTime()
	{
		return m_ElapsedTime;
	}

	public static SlrTableItem StartDate()
	{
		return m_StartDate;
	}

	public static SlrTableItem Violation()
	{
		return m_Violation;
	}

	public static SlrTableItem AvgElapsed()
	{
		return m_AvgElapsed;
	}

	public static SlrTableItem Count()
	{
		return m_Count;
	}

	/**
	 * Returns the same shared count(*) item as Count.
	 */
	public static SlrTableItem TimesRun()
	{
		return Count();
	}

	public static SlrTableItem StdDevElapsed()
	{
		return m_StdDevElapsed;
	}

	public static SlrTableItem MinElapsed()
	{
		return m_MinElapsed;
	}

	public static SlrTableItem MaxElapsed()
	{
		return m_MaxElapsed;
	}

	public static SlrTableItem Failures()
	{
		return m_Failures;
	}

	public String getSlrTableJoin()
	{
		return SLR_TABLE_JOIN;
	}
	
	public static String getSlrMetaDataTable()
	{
		return SLR_META_DATA_TABLE;
	}
	
	public static String getSlrDataTable()
	{
		return SLR_DATA_TABLE;
	}

	public static String getSlrDataView()
	{
		return SLR_DATA_VIEW;
	}

	public static String getSlrStatsView()
	{
		return SLR_STATS_VIEW;
	}
	
	public static String getSlrStatsView1Hr()
	{
		return SLR_STATS_VIEW_1HR;
	}
	
	public static String getSlrStatsView1Day()
	{
		return SLR_STATS_VIEW_1DAY;
	}

	public static String getSlrStatsSummaryTable()
	{
		return SLR_STATS_SUMMARY_TABLE;
	}
	
	public static String getSlrMetaDataAlias()
	{
		return SLR_META_DATA_ALIAS;
	}
	
	public static String getSlrDataAlias()
	{
		return SLR_DATA_ALIAS;
	}
	
	public static String getSlrDataViewAlias()
	{
		return SLR_DATA_VIEW_ALIAS;
	}

	/**
	 * Returns the data view alias, so the raw, hourly and daily stats views are all bound as
	 * slrdataview and the column items work against whichever one getFromStats picks.
	 */
	public static String getSlrStatsViewAlias()
	{
		return SLR_DATA_VIEW_ALIAS;
	}

	public static String getSlrStatsSummaryAlias()
	{
		return SLR_STATS_SUMMARY_ALIAS;
	}

	/**
	 * Lists the raw data view and, when outliers can be excluded, the stats summary table as a
	 * comma join; the matching join condition comes from getOptionsWhereClause.
	 */
	protected String getFrom()
	{
		StringBuffer fromsb = new StringBuffer();

		fromsb.append("\n from \n");
		fromsb.append(getSlrDataView());
		fromsb.append(" ");
		fromsb.append(getSlrDataViewAlias());

		if (canExcludeOutliersFromReport())
		{
			fromsb.append(",");
			fromsb.append(" ");
			fromsb.append(getSlrStatsSummaryTable());
			fromsb.append(" ");
			fromsb.append(getSlrStatsSummaryAlias());
		}
		return fromsb.toString();
	}

	// Picks the raw, hourly or daily stats view depending on the time span covered by the data.
	protected String getFromStats(ReportContext context, boolean useAverages)
	{
		// An empty buffer after the averaging step means "use the raw stats view"; that happens
		// when averages are off, when the span is three days or less, and when the query or date
		// parsing throws.
		StringBuffer fromsb = new StringBuffer();

		if (useAverages)
		{
			ReportGenerator rg = context.getReportGenerator();
			try
			{
				VdbCORBASession sess = rg.getSessionForRepository();
				StringBuffer tquerys = new StringBuffer("select \n");
				tquerys.append("to_char(min(start_date), '");
				tquerys.append(SEL_DATE_FORMAT);
				tquerys.append("')");
				tquerys.append(",\nto_char(max(start_date), '");
				tquerys.append(SEL_DATE_FORMAT);
				tquerys.append("')");
				// The span is measured over the raw data view with the default success-only
				// filter, not over the stats views chosen below.
				tquerys.append(this.getFrom());
				tquerys.append(this.getWhere(context));
				String ret[][] = sess.executeQuery(tquerys.toString());
				Date start = m_parseDateFormat.parse(ret[0][0]);
				Date end = m_parseDateFormat.parse(ret[0][1]);
				long diffInMillis = (end.getTime() - start.getTime());
				// Example: a five-day span is 432000000 ms, which is not above 14 days but is
				// above 259200000 ms (3 days), so the hourly view is used.
				if (diffInMillis > (86400000L * 14)) // 2 weeks
				{
					m_avgUsed = SLR_DAILY_AVG;
					fromsb.append(getFrom1Day());
				}
				else if (diffInMillis > (86400000L * 3)) // 3 days
				{
					m_avgUsed = SLR_HOURLY_AVG;
					fromsb.append(getFrom1Hr());
				}
			}
			catch (Exception e)
			{
			}
		}

		if (fromsb.length() == 0)
		{
			m_avgUsed = SLR_RAW_AVG;
			fromsb.append("\n from \n");
			fromsb.append(getSlrStatsView());
			fromsb.append(" ");
			fromsb.append(getSlrStatsViewAlias());
		}
		// The summary table is appended after any of the three view choices, so the outlier join
		// applies to raw and averaged stats alike.
		if (canExcludeOutliersFromReport())
		{
			fromsb.append(",");
			fromsb.append(" ");
			fromsb.append(getSlrStatsSummaryTable());
			fromsb.append(" ");
			fromsb.append(getSlrStatsSummaryAlias());
		}
		return fromsb.toString();
	}

	protected String getFromMetaData()
	{
		StringBuffer fromsb = new StringBuffer();
		fromsb.append("\n from \n");
		fromsb.append(getSlrMetaDataTable());
		fromsb.append(" ");
		fromsb.append(getSlrMetaDataAlias());
		return fromsb.toString();
	}

	protected String getFromData()
	{
		StringBuffer fromsb = new StringBuffer();
		fromsb.append("\n from \n");
		fromsb.append(getSlrDataTable());
		fromsb.append(" ");
		fromsb.append(getSlrDataAlias());
		return fromsb.toString();
	}

	// Hourly use SLR_STATS_VIEW_1HR
	protected String getFrom1Hr()
	{
		StringBuffer fromsb = new StringBuffer();

		fromsb.append("\n from \n");
		fromsb.append(getSlrStatsView1Hr());
		fromsb.append(" ");
		fromsb.append(getSlrStatsViewAlias());
		return fromsb.toString();
	}

	// Daily use SLR_STATS_VIEW_1DAY
	protected String getFrom1Day()
	{
		StringBuffer fromsb = new StringBuffer();

		fromsb.append("\n from \n");
		fromsb.append(getSlrStatsView1Day());
		fromsb.append(" ");
		fromsb.append(getSlrStatsViewAlias());
		return fromsb.toString();
	}

	/**
	 * An SlrNoElementException from anywhere in the try block yields an empty string, because
	 * wheresb is only filled after the whole clause is built.
	 */
	protected String getOptionsWhereClause(ReportContext context)
	{
		StringBuffer wheresb = new StringBuffer();
		try
		{
			SlrBaseElemInfo slrStatsInfo = getOptionsElemInfo(context);

			Vector whereClauses = new Vector();
			for (int i = 0; i < slrStatsInfo.getSettings().size(); i++)
			{
				OptionsSettingsBase settingsBase = (OptionsSettingsBase) slrStatsInfo.getSettings().elementAt(i);
				if (settingsBase instanceof OptionsSettingsPeriod)
				{
					// The period setting restricts rows on the start_date column of the data view
					// alias.
					whereClauses.addElement(((OptionsSettingsPeriod) settingsBase).getDateWhereClause(StartDate()
					                        .getColumn()));
				}
				// This join condition is added once for each setting in the loop, not once
				// overall.
				if (canExcludeOutliersFromReport())
				{
					StringBuffer wsb = new StringBuffer();
					wsb.append(getSlrStatsSummaryAlias());
					wsb.append(".target_name = ");
					wsb.append(getSlrStatsViewAlias());
					wsb.append(".target_name and ");
					wsb.append(getSlrStatsSummaryAlias());
					wsb.append(".target_type = ");
					wsb.append(getSlrStatsViewAlias());
					wsb.append(".target_type and ");
					wsb.append(getSlrStatsSummaryAlias());
					wsb.append(".task_timestamp = ");
					wsb.append(getSlrStatsViewAlias());
					wsb.append(".task_timestamp");
					whereClauses.addElement(wsb.toString());
				}
				if (settingsBase instanceof OptionsSettingsRT)
				{
					OptionsSettingsRT options = (OptionsSettingsRT) settingsBase;
					whereClauses.addElement(options.getFilterWhereClause(Violation().getColumn(), UserGroup()
					                        .getColumn(), UserLabel().getColumn()));
					// Keeps rows whose elapsed time is below the summary's average plus two
					// approximate standard deviations. For example, avg 2.0 and stddev 0.5 keep
					// rows under 3.0.
					if (options.getExcludeOutliers() && canExcludeOutliersFromReport())
					{
						StringBuffer wsb = new StringBuffer();
						wsb.append(getOutlierColumn());
						wsb.append("< ");
						wsb.append("(");
						wsb.append(getSlrStatsSummaryAlias());
						wsb.append(".avg");
						wsb.append(" + ");
						wsb.append(getSlrStatsSummaryAlias());
						wsb.append(".approx_stddev*2");
						wsb.append(")");
						whereClauses.addElement(wsb.toString());
					}
				}
				// Subclass hook that runs for every setting, after the built-in clauses for that
				// setting.
				addWhereOptions(whereClauses, settingsBase);
			}
			StringBuffer whereClause = new StringBuffer();

			// Clauses are joined with " and " only when both the accumulated text and the next
			// element are non-empty, so empty clauses drop out. For example, ["a","","b"] becomes
			// "a and \nb\n".
			for (int i = 0; i < whereClauses.size(); i++)
			{
				String element = whereClauses.elementAt(i).toString();
				if (whereClause.length() > 0
				    && element.length() > 0)
				{
					whereClause.append(" and \n");
				}
				whereClause.append(element);
				if (i == whereClauses.size() - 1)
				{
					whereClause.append("\n");
				}
			}
			wheresb.append(whereClause.toString());
		}
		catch (SlrNoElementException snee)
		{
			;
		}
		return wheresb.toString();
	}

	/**
	 * Default adds nothing; overriding classes may append extra clause strings to whereClauses.
	 */
	public void addWhereOptions(Vector whereClauses, OptionsSettingsBase settingsBase)
	{
	}

	/**
	 * When no info sources are configured, the exception is traced and an empty string is
	 * returned, so the query is not restricted by service.
	 */
	protected String getInfoSourcesWhereClause(ReportContext context)
	{
		String slrWhere = new String();
		try
		{
			// Restricts the service and service_type columns to the report's info sources, with
			// groups expanded into their members.
			slrWhere = OptionsSettingsBase.generateInfoSourcesWhere(Service().getColumn(), this
			                                                        .ServiceType().getColumn(), this.getInfoSourcesWithGroupsExpanded(context));
		}
		catch (SlrNoInfoSourcesException sne)
		{
			VxxtTRACE
			.out("SlrRtElementRenderer.doRendering: no InfoSources specified");
		}
		return slrWhere;
	}

	public static final int SLR_RT_SUCCESS_ONLY = 0;
	public static final int SLR_RT_FAILURES_ONLY = 1;
	public static final int SLR_RT_SUCCESS_AND_FAILURES = 2;
	public static final int SLR_RT_VIOLATIONS_ONLY = 3;
	public static final int SLR_RT_NO_RESTRICTIONS = 4;

	/**
	 * Only SUCCESS_ONLY and FAILURES_ONLY produce text. SUCCESS_ONLY gives "(slrdataview.status =
	 * 1) and slrdataview.elapsed_time > 0 " and FAILURES_ONLY gives "(slrdataview.status = 0)".
	 * Every other filter value returns "".
	 */
	protected String getStatusWhereClause(int filterType)
	{
		if (filterType == SLR_RT_SUCCESS_ONLY ||
		    filterType == SLR_RT_FAILURES_ONLY)
		{
			if (filterType == SLR_RT_NO_RESTRICTIONS)
			{
				return "";
			}
			else
			{
				StringBuffer wsb = new StringBuffer();
				wsb.append("(");
				wsb.append(Status().getColumn());
				wsb.append(" = ");
				if (filterType == SLR_RT_SUCCESS_ONLY)
				{
					wsb.append("1");
				}
				else
				if (filterType == SLR_RT_FAILURES_ONLY)
				{
					wsb.append("0");
				}
				wsb.append(")");

				// Successful results are additionally restricted to positive elapsed times.
				if (filterType == SLR_RT_SUCCESS_ONLY)
				{
					wsb.append(" and ");
					wsb.append(ElapsedTime().getColumn());
					wsb.append(" > 0 ");
				}
				return wsb.toString();
			}
		}
		return "";
	}

	/**
	 * The default filter is success-only, which also drops rows with zero or negative elapsed
	 * time.
	 */
	protected String getWhere(ReportContext context)
	{
		return getWhere(context, SLR_RT_SUCCESS_ONLY);
	}

	/**
	 * Stats queries use no status filter, so failed runs stay in the rows.
	 */
	protected String getWhereStats(ReportContext context)
	{
		return getWhere(context, SLR_RT_NO_RESTRICTIONS);
	}

	/**
	 * Builds options, then info sources, then the status filter, then the violation test, joining
	 * non-empty parts with " and ". The where keyword is prefixed only if something was added, so
	 * an unrestricted report gets an empty string.
	 */
	protected String getWhere(ReportContext context, int availabilityFilter)
	{
		StringBuffer wsb = new StringBuffer();
		int numClauses = 0;

		String optionsClause = this.getOptionsWhereClause(context);
		wsb.append(optionsClause);
		String infoSourcesClause = this.getInfoSourcesWhereClause(context);
		if (infoSourcesClause.length() > 0)
		{
			if (optionsClause.length() > 0)
			{
				wsb.append(" and ");
			}
			wsb.append(infoSourcesClause);
		}
		String availFilterClause = getStatusWhereClause(availabilityFilter);
		if (availFilterClause.length() > 0)
		{
			if (wsb.length() > 0)
			{
				wsb.append(" and ");
			}
			wsb.append(availFilterClause);
		}
		// For this filter the violation column is compared to the quoted constant value, that is
		// '3'.
		if (availabilityFilter == SLR_RT_VIOLATIONS_ONLY)
		{
			if (wsb.length() > 0)
			{
				wsb.append(" and ");
			}
			wsb.append(Violation().getColumn());
			wsb.append("=");
			wsb.append("'");
			wsb.append(SLR_RT_VIOLATIONS_ONLY);
			wsb.append("'");
		}
		if (wsb.length() > 0)
		{
			wsb.insert(0, "\n where \n");
		}
		return wsb.toString();
	}

	protected String getNoDataMessage()
	{
		return getNoDataMessage("oracle_sysman_report_slr_rt");
	}

	/**
	 * Returns false here, which leaves out the summary-table join and the outlier filter unless a
	 * subclass overrides it.
	 */
	protected boolean canExcludeOutliersFromReport()
	{
		return false;
	}

	/**
	 * The column that is compared against the summary's avg plus two standard deviations; it is
	 * qualified with the shared data view alias.
	 */
	protected String getOutlierColumn()
	{
		StringBuffer wsb = new StringBuffer();
		wsb.append(getSlrStatsViewAlias());
		wsb.append(".elapsed_time");
		return wsb.toString();
	}

	/**
	 * Known task types map to a message id and its localized text; any other type string is
	 * returned unchanged, and a null type throws from equals.
	 */
	protected String getDisplayTaskType(String type)
	{
		String ret = null;
		if (type.equals("url_access"))
		{
			ret = "5500";
		}
		else
		if (type.equals("ip_ping"))
		{
			ret = "5501";
		}
		else
		if (type.equals("sql_script"))
		{
			ret = "5502";
		}
		else
		if (type.equals("os_command"))
		{
			ret = "5504";
		}
		else
		if (type.equals("tcl_script"))
		{
			ret = "5503";
		}
		if (ret != null)
		{
			return SlrStr.getMessage(ret);
		}
		return type;
	}

	/**
	 * Produces HTML with the label in bold, a line break, then the display name of the task type.
	 */
	protected String getTaskLabelDisplayFormat(String label, String type)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<b>");
		sb.append(label);
		sb.append("</b"
		+ ">");
		sb.append("<br>");
		sb.append(getDisplayTaskType(type));
		return sb.toString();
	}
	
	/**
	 * Reports the view choice made by the most recent getFromStats call on this instance.
	 */
	protected int getStatsAvgType()
	{
		return m_avgUsed;
	}

	protected static final String SLR_SUPPRESS_STATS_BARCHART_PROPERTY = "OEM_SLR_SUPPRESS_RT_STATS_BARCHART";

	
	/**
	 * The Oracle to_char pattern and the Java parse pattern must describe the same
	 * minute-precision text, because getFromStats parses the query output with m_parseDateFormat.
	 */
	protected static final String SEL_DATE_FORMAT = "YYYY-MM-DD HH24:MI";
	protected static final String PARSE_DATE_FORMAT = "yyyy-MM-dd HH:mm";
	/**
	 * A single formatter instance shared by every renderer through this static field.
	 */
	protected static final SimpleDateFormat m_parseDateFormat = new SimpleDateFormat(
	      PARSE_DATE_FORMAT);
}
