package oracle.sysman.vd.reporting;

import java.io.File;

public class VdReportingConst
{
   //****************************************
   //Literals used for servlet - servlet interaction (usually names of servlets)
   //****************************************

   //The servlet path
   public static final String SERVLET_PATH = "em/";

   //Name of the servlet used for configuration
   public static final String CONFIGURATION_SERVLET = "OEMConfigurationServlet";

   //Name of servlet used for navigation
   public static final String NAVIGATION_SERVLET = "OEMNavigationServlet";

   //Name of servlet used for report generation
   public static final String GENERATION_SERVLET = "OEMGenerationServlet";

   //Name of servlet used for directory access
   public static final String DIRECTORY_SERVLET = "OEMDirectoryServlet";

   //****************************************
   //Literals used for parameters passed between servlets and oracle.sysman.vd.reporting.Reporting
   //****************************************

   //Folder
   public static final String FODLER = "folder";

   //Report name parameter
   public static final String REPORT_NAME = "reportName";

   //Target name parameter
   public static final String TARGET_NAME = "targetName";

   //Target type parameter
   public static final String TARGET_TYPE = "targetType";

   //Report type parameter
   public static final String REPORT_TYPE = "reportType";

   //Message type
   public static final String MESSAGE_TYPE = "messageType";

   //Triggering mode parameter
   public static final String TRIGGERING_MODE = "triggeringMode";

   //Value for TRIGGERING_MODE when a job requests report generation
   public static final String JOB_TRIGGERING = "fromJob";

   //Report title parameter
   public static final String REPORT_TITLE = "reportTitle";

   //****************************************
   //Literals used for passing information between web server servlets
   //****************************************

   //Type parameter name (used in servlets)
   public static final String WEB_TYPE = "Type";

   //Top of report type (used in servlets)
   public static final String WEB_TOP_TYPE = "Top";

   //Folders (used in servlets)
   public static final String WEB_FOLDER_TYPE = "Folders";

   //Top navigation
   public static final String WEB_TOP_NAV_TYPE = "TopNav";

   //Side navigation
   public static final String WEB_SIDE_NAV_TYPE = "SideNav";

   //SubCategory
   public static final String WEB_SUBCATEGORY_TYPE = "subCategory";

   //Category
   public static final String WEB_CATEGORY_TYPE = "Category";

   //Type parameter name (used in encoding folders)
   public static final String WEB_FOLDERNAME_TYPE = "FolderName";

   //Name
   public static final String WEB_NAME_TYPE = "Name";


   //****************************************
   //Literals used for passing information between oracle.sysman.vd.reporting.Reporting and the WebServer Servlets
   //****************************************
   public static final String CONFIGURATION_SUCCEEDED = "Configuration succeeded";
   public static final String CONFIGURATION_FAILED = "Configuration failed: ";
   public static final String PASSWORD = "password";
   public static final String OMS_HOST = "omsHost";
   public static final String OMS_PORT = "omsPort";
   public static final String WEB_SERVER_NAME = "webServerName";
   public static final String REPOSITORY_SCHEMA = "repositorySchema";
   public static final String LOCATION_MESSAGE = "location";
   public static final String CREDENTIALS_MESSAGE = "credentials";
   public static final String DECONFIGURE_MESSAGE = "de-configure";

   //Keys in publish/subscribe properties
   public static final String HIST_USE_ALTERNATE = "historyUseAlternate";
   public static final String HIST_LOCATION_USERNAME = "historyUsername";
   public static final String HIST_LOCATION_PASSWORD = "historyPassword";
   public static final String HIST_LOCATION_SERVICE = "historyService";
   public static final String HIST_GET_FROM_DGLOC = "historyLocationFromRepos";

   //Property value marking the historical location as the repository
   public static final String HISTORY_IN_REPOSITORY = "[HISTORICAL_LOCATION=REPOSITORY]";

   //****************************************
   //Other miscellaneous literals used by servlets
   //****************************************
   public static final String MSG_TARGETS_FOR_REPORT = "targetsForReport";

   //Context names
   public static final String CONTEXT_SESSION = "SESSION";
   public static final String CONTEXT_SERVER_NAME = "SERVER_NAME";
   public static final String CONTEXT_SERVER_PORT = "PORT_NAME";
   public static final String CONTEXT_REQUEST_URL = "REQUEST_URL";
   public static final String CONTEXT_QUERY_STRING = "QUERY_STRING";
   public static final String CONTEXT_ELEMENT_INFOS = "ELEMENT_INFOS";

   public static String OEMREPORTING_CONFIG = "reporting.properties";
   public static String OEMREPORTING_LOG = "reporting.log";
   public static String EM_PARAM1 = "$EM_PARAM1";
   public static String EM_PARAM2 = "$EM_PARAM2";
   public static String GIF_DIR_REL_OHOME = 
            File.separator+"sysman"+File.separator+
            "reporting"+File.separator+"gif"+File.separator;
}
