package oracle.sysman.vtm;

import oracle.sysman.vtd.guiUtil.VtdHelpManager;

/**
 * Contains list of VTM help topics.
 */
public class VtmHelpTopics
{
	// panel level help topic keys mappings to actual bh_server topics

	public static final String COLUMN_PROPERTY_PAGE = "vtmcolumn_property_page";
	/**
	 * Several of these constants repeat topic strings that also appear in s_topics, for example
	 * VtmAllParamsPanel and the VtmAllParamsPanel row. Change both together, or the panel key and
	 * the class mapping will point at different topics.
	 */
	public static final String SCRIPT_PROPERTY_PAGE = "vtmscript_property_page";
	public static final String VtmAllParamsPanel = "vtmset_collection_options";
	public static final String VtmChartGroupDataPanel = "vtmchart_group_property_page";
	public static final String VtmClassDataPanel = "vtmClass_Property_Page";
	public static final String VtmDataSelectPanel = "vtmdata_property_page";
	public static final String VtmDisplayFrame = "vtmchart_display_window";
	public static final String VtmLimitSelectPanel = "vtmconstraints_property_page";
	public static final String VtmMainPanel = "vtmoracle_performance_manager_main_window";
	public static final String VtmRecChartDataPanel = "vtmRecordings_Property_Page";
	public static final String VtmRecClassDataPanel = "vtmRecordings_Class_Property_Page";
	public static final String VtmTimerPanel = "vtmset_data_collection_interval";

	public static final String USING_HELP = "vtmUsing_Help";
	/**
	 * Topic keys are not bound to the vtm prefix. This key and two rows in s_topics use the topsql
	 * or topsessions prefix.
	 */
	public static final String SQL_DETAILS_CHART="topsqlSQL_Statement_Details";
	// thresholds helps
	public static final String VIEW_THRESHOLDS = "vtmview_thresholds";
	public static final String SET_CHARTONLY_THRESHOLD = "vtmSet_Threshold_dialog_box";
	public static final String EDIT_ASSOC_THRESHOLD = "vtmEdit_Metric_Association";

	public static final String SET_ASSOC_THRESHOLD = "vtmSet_Metric_Association";
	public static final String NOTIFY_THRESHOLD_DLG = "vtmThreshold_Notification";
	public static final String EVENT_GENERAL_PAGE = "vtmCreate_Event_dialog_box_General_Tab";
	public static final String EVENT_TESTS_PAGE = "vtmCreate_Event_dialog_box_Tests_Tab";
	public static final String EVENT_PARMS_PAGE = "vtmCreate_Event_dialog_box_Parameters_Tab";
	public static final String EVENT_SCHEDULE_PAGE = "vtmCreate_Event_dialog_box_Schedule_Tab";
	public static final String EVENT_PERMISSIONS_PAGE = "vtmCreate_Event_dialog_box_Permissions_Tab";
	public static final String EVENT_FIXIT_PAGE = "vtmCreate_Event_dialog_box_Fixit_Jobs_Tab";

	// dialog level help topic keys mappings to actual bh_server topics
	static final String[][] s_topics =
	{
		// repository login dialog
		{"oracle.sysman.vtd.guiUtil.VtdRepLogonDialog", "vtmrepository_login"},
		// concurrent manager credentials dialog
		{"oracle.sysman.vtd.VtdConcurrentManagerCredentials", "vtmAPPS_Logon"},
		// connection details dialog
		{"oracle.sysman.vtd.VtdConnectDetailsDialog", "vtmConnection_Details_dialog_box"},
		// host credentials dialog
		{"oracle.sysman.vtd.VtdHostCredentials", "vtmhost_logon"},
		// informix database dialog
		{"oracle.sysman.vtd.VtdInformixCredentials", "vtminformix_database_dialog_box"},
		// oracle logon dialog
		{"oracle.sysman.vtd.VtdOraDbCredentials", "vtmoracle_database_logon"},
		// rdb login dialog
		{"oracle.sysman.vtd.VtdRdbCredentials", "vtmrdb_login_information"},
		// sap login dialog
		{"oracle.sysman.vtd.VtdSapCredentials", "vtmsap_r_3_server_dialog_box"},
		// sqlserver credentials dialog
		{"oracle.sysman.vtd.VtdSqlServerCredentials", "vtmSQL_Server_dialog_box"},
		// all params panel
		{"oracle.sysman.vtm.detailPanel.VtmAllParamsPanel", "vtmset_collection_options"},
		// class data front end
		{"oracle.sysman.vtm.detailPanel.VtmClassDataPanel", "vtmClass_Property_Page"},
		// chart group data panel
		{"oracle.sysman.vtm.detailPanel.VtmChartGroupDataPanel", "vtmchart_group_property_page"},
		// data panel
		{"oracle.sysman.vtm.detailPanel.VtmDataSelectPanel", "vtmdata_property_page"},
		// limit selection panel
		{"oracle.sysman.vtm.detailPanel.VtmLimitSelectPanel", "vtmconstraints_property_page"},
		// recording chart data front end
		{"oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel", "vtmRecordings_Property_Page"},
		// recording class data front end
		{"oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel", "vtmRecordings_Class_Property_Page"},
		// preset filtering for sessions panel
		{"oracle.sysman.vtm.detailPanel.VtmTopSessFilterPanel", "topsessionsFiltering_Tab"},
		// data source selection dialog
		{"oracle.sysman.vtm.dialog.VtmInstSelDlg", "vtmselect_data_source"},
		// recording parameters dialog
		{"oracle.sysman.vtm.dialog.VtmRecordDialog", "vtmRecording_Parameters"},
		// timer dialog
		{"oracle.sysman.vtm.dialog.VtmTimerDialog", "vtmset_data_collection_interval"},
		// limitselection dialog
		{"oracle.sysman.vtm.dialog.VtmLimitSelectionDlg", "vtmset_collection_options"},
		// create/modify custom chart dialog
		{"oracle.sysman.vtm.dialog.VtmUDSDataDetailsDlg", "vtmadd_or_modify_derived_data"},
		// create like chart dialog
		{"oracle.sysman.vtm.dialog.VtmUDSCreateLikeDlg", "vtmcreate_like_user_defined_chart"},
		{"oracle.sysman.vtm.dialog.VtmTimerPanel", "vtmset_data_collection_interval"},
		// save chart as dialog
		{"oracle.sysman.vtm.dialog.VtmSaveChartAsDialog", "vtmSave_Custom_Chart"},
		// confirm save dialog
		{"oracle.sysman.vtm.dialog.VtmConfirmSaveDlg", "vtmSave_Options"},

		// top sql options panel
		{"oracle.sysman.vtm.sql.VtmTopSQLOptionsPanel", "topsqlFiltering_Tab"},
		// display frame
		{"oracle.sysman.vtm.VtmDisplayFrame", "vtmchart_display_window"},
		// main frame
		{"oracle.sysman.vtm.VtmMainPanel", "vtmoracle_performance_manager_main_window"}
	};

	//===========================
	// registration below here
	//===========================

	static
	{
		// register help topics
		for (int t = 0; t < s_topics.length; t++)
		{
			// Each row is {fully qualified class name, topic key}. The class name is a plain
			// string, so renaming or moving a dialog class silently drops its help mapping.
			// Registration runs once, when this class is first initialised.
			VtdHelpManager.registerCompHelpTopic(s_topics[t][0], s_topics[t][1]);
		}
	}

	/**
	 * Stays null until setHelpBook is called, so getHelpBook returns null before then.
	 */
	private static String s_defaultHelpBook = null;

	public static void setHelpBook(String s)
	{
		// getHelpBook answers from this copy only. A book set directly on VtdHelpManager is not
		// reflected here.
		s_defaultHelpBook = s;
		VtdHelpManager.setHelpBook(s);
	}
	public static String getHelpBook()
	{
		return s_defaultHelpBook;
	}
}
