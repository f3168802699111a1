/*
 * Registers help topics for GUI components by their class names and gives named help topic strings
 * to code that sets help directly. The static initializer walks s_topics once, when the class is
 * initialized, and passes each class-name and topic pair to VtdHelpManager. setHelpBook keeps the
 * book name in a field and forwards it, so getHelpBook returns the last value set, or null if none
 * was set. The remaining methods pass their arguments straight to VtdHelpManager and return its
 * results.
 */
package oracle.sysman.vtp;

import java.awt.Component;

import oracle.sysman.vtd.guiUtil.VtdHelpManager;

public class VtpHelpTopics 
{
   /**
    * These literal-initialized constants are compile-time constants, so other classes that read
    * them get the value inlined, and reading them does not initialize this class or run the
    * registration below.
    */
   public static final String VtpToolBar                              = "vtptoolbar_panel";
   public static final String VtpTree                                 = "vtpnavigator_panel";
   public static final String DETAIL_PANEL_HELP                       = "vtpdetail_panel";
   public static final String RENAME_ANALYSIS_HELP                    = "rename_analysis_dialog_box";
   public static final String ANALYSIS_DETAIL_HELP                    = "details_page";
   public static final String VtpMainPanel                            = "vtpmain_window";
   public static final String VtpAnalysisSummaryPage                  = "vtpanalysis_summary_property_page";
   /**
    * The same topic strings also appear in s_topics for the matching classes, for example
    * "analysis_window". Editing a constant here does not change the table entry, so the two must
    * be kept in step by hand.
    */
   public static final String VtpAnalysisChartFrame                   = "analysis_window";
   public static final String VtpAnalysisChart                        = "analysis_page";
   public static final String SAVE_ANALYSIS_AS_HELP                   = "save_analysis_as_dialog_box";
   public static final String UDS_COLLECT_DETAILS                     = "vtpuser_defined_Collection_Details_page";
   public static final String COLLECT_DETAILS_HELP                    = "vtpCollection_Details_property_page";
   public static final String PURGE_PROP_HELP                         = "vtppurge_policies_property_page";
   public static final String LOAD_PROP_HELP                          = "vtpload_options_property_page";
   public static final String COLLECT_PROP_HELP                       = "vtpcollection_options_property_page";
   public static final String CREATE_LIKE_HELP                        = "create_analysis_like_dialog_box";
   public static final String NO_HISTORICAL                           = "no_hist_data_msg";
   public static final String CP_NO_HISTORICAL                        = "cp_no_hist_data_msg";
   public static final String USING_HELP                              = "vtpUsing_Help";
   /**
    * The numeric suffixes 1 to 4 follow the order of the constants: intro, date, goal, summary.
    */
   public static final String TREND_WIZARD_INTRO_PAGE                 = "trend_wiz_1";
   public static final String TREND_WIZARD_DATE_PAGE                  = "trend_wiz_2";
   public static final String TREND_WIZARD_GOAL_PAGE                  = "trend_wiz_3";
   public static final String TREND_WIZARD_SUMMARY_PAGE               = "trend_wiz_4";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_WELCOME_PAGE      = "vtpCopy_Collection_Settings_Wizard_Welcome_page";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_DESTINATIONS_PAGE = "vtpCopy_Collection_Settings_Wizard_Destinations_page";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_PROGRESS_PAGE     = "vtpCopy_Collection_Settings_Wizard_Progress_page";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_DS_PAGE           = "vtpCopy_Collection_Settings_Wizard_Data_Sources_page";
   public static final String COLLECTION_REPORT_WIZARD_TARGETS_PAGE             = "vtpCollection_Report_Wizard_Targets_page";
   public static final String COLLECTION_REPORT_WIZARD_PROGRESS_PAGE            = "vtpCollection_Report_Wizard_Progress_page";
    
   /** Component class names and their help topics. */
   static final String[][] s_topics =
   {
      {"oracle.sysman.vtd.guiUtil.VtdRepLogonDialog"             , "vtprepository_login_dialog_box"},
      {"oracle.sysman.vtd.VtdConcurrentManagerCredentials"       , "vtpApps_Logon"},
      {"oracle.sysman.vtd.VtdConnectDetailsDialog"               , "vtpConnection_Details_dialog_box"},
      {"oracle.sysman.vtd.VtdHostCredentials"                    , "vtphost_logon_dialog_box"},
      {"oracle.sysman.vtd.VtdInformixCredentials"                , "vtpInformix_Database_dialog_box"},
      {"oracle.sysman.vtd.VtdOraDbCredentials"                   , "vtporacle_database_logon_dialog_box"},
      {"oracle.sysman.vtd.VtdRdbCredentials"                     , "vtpRdb_Login_Information_dialog_box"},
      {"oracle.sysman.vtd.VtdSapCredentials"                     , "vtpsap_R_3_server_dialog_box"},
      {"oracle.sysman.vtd.VtdSqlServerCredentials"               , "vtpSQL_Server_dialog_box"},
      
      {"oracle.sysman.vtp.VtpAddToAnalysisDialog"                , "Add_Data_to_Analysis_dialog_box"},
      {"oracle.sysman.vtp.VtpAnalysisChart"                      , "analysis_page"},
      {"oracle.sysman.vtp.VtpAnalysisChartFrame"                 , "analysis_window"},
      {"oracle.sysman.vtp.VtpAnalysisClassOptionsDialog"         , "analysis_options_dialog_box"},
      {"oracle.sysman.vtp.VtpAnalysisSaveAsDialog"               , "save_analysis_as_dialog_box"},
      {"oracle.sysman.vtp.VtpAnalysisSummaryPage"                , "vtpanalysis_summary_property_page"},
      {"oracle.sysman.vtp.VtpCPDatabaseLogon"                    , "vtpTo_Connect_to_the_Oracle_Capacity_Planner_Historical_Database_in_Analysis_View" },
      {"oracle.sysman.vtp.VtpCustomizeAnnotationDialog"          , "customize_annotation_dialog_box"},
      {"oracle.sysman.vtp.VtpExclusionsDialog"                   , "data_point_exclusions_dialog_box"},
      {"oracle.sysman.vtp.VtpExtrapolationDialog"                , "extrapolate_dialog_box"},
      {"oracle.sysman.vtp.VtpMainPanel"                          , "vtpmain_window"},
      {"oracle.sysman.vtp.VtpToolBar"                            , "vtptoolbar_panel"},
      {"oracle.sysman.vtp.VtpTree"                               , "vtpnavigator_panel"},
      {"oracle.sysman.vtp.VtpUDSDataDetailsDlg"                  , "vtpAdd_Modify_Collection_Details_page"},      
      {"oracle.sysman.vtp.VtpUDSParamsPanel"                     , "vtpSQL_Script_Command_page"},
      {"oracle.sysman.vtp.VtpUDSCreateLikeDlg"                   , "vtpCreate_Like_User_Defined_Class_dialog_box"},
      {"oracle.sysman.vtp.VtpAnalysisChangePeriodDialog"         , "select_date_range_dialog_box"},
      {"oracle.sysman.vtp.VtpInstanceSelectDialog"               , "vtpSelect_Data_Sources_for_Analysis_dialog_box "},
      {"oracle.sysman.vtp.VtpChildInstanceSelectDialog"          , "vtpSelect_Child_Data_Sources_for_Analysis_dialog_box"},
      {"oracle.sysman.vtp.VtpAnalysisChartDateToolbar"           , "select_date_range_dialog_box" },
      {"oracle.sysman.vtp.VtpAnalysisClassDetailsPage$VtpAnalysisChartAddMessageBox"   , "vtpaggregate_level_msgs" }
   };
   
   /**
    * This field is written only by setHelpBook. It stays null until the first call.
    */
   private static String s_defaultHelpBook = null;
   
   //
   // Static initializer.  This registers the help topics of the components listed above.
   // 

   static
   {
      // Each row must hold at least two strings, with the class name at index 0 and the topic at
      // index 1. A shorter row throws ArrayIndexOutOfBoundsException here, and the JVM reports it
      // as ExceptionInInitializerError on first use of the class.
      for (int i=0; i<s_topics.length; i++)
      {
         // Keys use the binary class name, with $ for the nested class, which is the form
         // Class.getName returns. Two different classes map to "select_date_range_dialog_box".
         VtdHelpManager.registerCompHelpTopic(s_topics[i][0], s_topics[i][1]);
      }
   }
   
   /**
    * The value is stored before it is forwarded, so getHelpBook matches what VtdHelpManager was
    * given. A book set directly on VtdHelpManager is not reflected in this field.
    */
   public static void setHelpBook(String helpBook)
   {
      s_defaultHelpBook = helpBook;
      VtdHelpManager.setHelpBook(s_defaultHelpBook);
   }
   
   /**
    * This reads the local field, not VtdHelpManager. Calling any static method here initializes
    * the class, so the s_topics entries are registered by then.
    */
   public static String getHelpBook()
   {
      return s_defaultHelpBook;
   }
   
   /**
    * This delegates unchanged. Because it is a static method of this class, the table
    * registrations run before this registration.
    */
   public static void registerCompHelpTopic(Component comp, String helpTopic)
   {
      VtdHelpManager.registerCompHelpTopic(comp, helpTopic);
   }

   /**
    * This is the name-based form used by the static initializer, so a topic given here is
    * registered the same way as a table entry.
    */
   public static void registerCompHelpTopic(String component_classname, String helpTopic)
   {
      VtdHelpManager.registerCompHelpTopic(component_classname, helpTopic);
   }
   
   /**
    * The result is whatever VtdHelpManager resolves for the component. Calling this initializes
    * the class first, so the s_topics entries are already registered.
    */
   public static String getCompHelpTopic(Component comp)
   {
      return VtdHelpManager.getCompHelpTopic(comp);
   }
}
