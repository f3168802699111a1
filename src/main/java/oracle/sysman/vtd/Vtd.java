/*
 * Holds the protocol message codes, parameter tags, limits and flags shared with the server, plus
 * a set of static helpers. The helpers route trace output through on/off switches, show message
 * boxes, print component trees, format and convert dates, map service type names to numeric ids
 * and toggle busy cursors. Shared static state is built lazily. The trace file stream opens on the
 * first traceMessage call, and each date formatter is created on first use and then reused by
 * every later call. Every member is static, so no instance is ever needed.
 */
package oracle.sysman.vtd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Vtd
{
  /* server versions  */
  public static final int CURRENT_DG_VERSION = 9200;
  /**
   * Both version numbers are compile-time constants. Any class that reads them gets the value
   * copied in when it is compiled, so it must be rebuilt if they change.
   */
  public static final int INTERNAL_VERSION = 92000;


  /* CP server messages     */
  /* incoming messages */

  public static final int VP_MSG_CONNECT_REQ = 1;
  /**
   * Request codes count up from 1. Many requests have a reply of the same name in the 100 range
   * below; for example VP_MSG_DISCONNECT_REQ (2) pairs with VP_MSG_DISCONNECT_ACK (101).
   */
  public static final int VP_MSG_DISCONNECT_REQ = 2;
  public static final int VP_MSG_GET_MODULES_REQ = 3;
  public static final int VP_MSG_GET_CLASSES_REQ = 4;
  public static final int VP_MSG_GET_RESOURCES_REQ = 5;
  public static final int VP_MSG_GET_INSTANCES_REQ = 6;
  public static final int VP_MSG_START_COLLECT_REQ = 7;
  public static final int VP_MSG_END_COLLECT_REQ = 8;
  public static final int VP_MSG_DBCONNECT_REQ = 9;
  public static final int VP_MSG_DBDISCONNECT_REQ = 10;
  public static final int VP_MSG_SET_INTERVAL = 11;
  public static final int VP_MSG_GET_CHARTS_REQ = 12;
  public static final int VP_MSG_GET_CHART_INFO_REQ = 13;
  public static final int VP_MSG_INITIALIZE_REQ = 14;
  public static final int VP_MSG_DEINITIALIZE_REQ = 15;
  public static final int VP_MSG_DUMP_CP_STATE = 16;

  /**
   * Codes 17 to 20 continue the request sequence directly after VP_MSG_DUMP_CP_STATE (16). A new
   * request code has to avoid every number already taken in this block.
   */
  public static final int VP_MSG_SEND_LOAD_INFO = 17;
  public static final int VP_MSG_SEND_CREDENTIALS = 18;
  public static final int VP_MSG_GET_CHART_DRILLDOWN = 19;
  public static final int VP_MSG_GET_CHART_FILTER = 20;

  public static final int VP_MSG_GET_CHART_REQ = 21;
  public static final int VP_MSG_GET_LOCALTIME_REQ = 22;

  public static final int VP_MSG_GET_CLASS_REQ = 23;
  public static final int VP_MSG_GET_CALLBACKS_REQ = 24;
  public static final int VP_MSG_EXECUTE_CALLBACK_REQ = 25;
  public static final int VP_MSG_GET_EXT_HELP_REQ = 26;
  public static final int VP_MSG_GET_UDS_COLUMNS_REQ = 27;
  public static final int VP_MSG_RELOAD_REGISTRY = 29;
  public static final int VP_MSG_SET_COLLECTION_REQ = 30;
  public static final int VP_MSG_CONNECT_SERVICE_REQ = 31;  // CPA ONLY
  public static final int VP_MSG_GET_EVENTS_REQ = 32;
  public static final int VP_MSG_GET_HELP_TOPIC = 33;
  public static final int VP_MSG_GET_DEFAULT_CHART_REQ = 34;

  public static final int VP_MSG_BEGIN_GROUP_START_COLL = 35;
  public static final int VP_MSG_END_GROUP_START_COLL = 36;
  public static final int VP_MSG_GET_RESOURCE_LABELS = 37;
  public static final int VP_MSG_SEND_COLLECT_INFO = 38;

  /**
   * Playback and recording requests form their own block starting at 50, apart from the general
   * requests below 40. VP_MSG_PLAYBACK_DONE_ACK (150) is the only reply in the matching reply
   * block.
   */
  public static final int VP_MSG_START_PLAYBACK_REQ = 50;
  public static final int VP_MSG_STOP_PLAYBACK_REQ = 51;
  public static final int VP_MSG_PAUSE_PLAYBACK_REQ = 52;
  public static final int VP_MSG_START_RECORDING_REQ = 53;

  /* outgoing messages */

  public static final int VP_MSG_CONNECT_ACK = 100;
  /**
   * Reply codes start at 100. Some have no request of the same name, such as
   * VP_MSG_GET_MODULES_DONE (103) and VP_MSG_SEND_VAR_DATA (111).
   */
  public static final int VP_MSG_DISCONNECT_ACK = 101;
  public static final int VP_MSG_GET_MODULES_ACK = 102;
  public static final int VP_MSG_GET_MODULES_DONE = 103;
  public static final int VP_MSG_GET_CLASSES_ACK = 104;
  public static final int VP_MSG_GET_INSTANCES_ACK = 105;
  public static final int VP_MSG_GET_RESOURCES_ACK = 106;

  public static final int VP_MSG_START_COLLECTION_ACK = 107;
  public static final int VP_MSG_SET_INTERVAL_ACK = 110;

  public static final int VP_MSG_SEND_VAR_DATA = 111;

  public static final int VP_MSG_ENDCOLLECTION_ACK = 112;

  public static final int VP_MSG_SEND_ERROR = 113;

  public static final int VP_MSG_GET_CHARTS_ACK = 114;
  public static final int VP_MSG_GET_CHART_INFO_ACK = 115;

  public static final int VP_MSG_INITIALIZE_REQ_ACK = 116;
  public static final int VP_MSG_DEINITIALIZE_REQ_ACK = 117;

  public static final int VP_MSG_SEND_VAR_LABEL = 118;
  public static final int VP_MSG_END_VAR_DATA = 119;

  public static final int VP_MSG_INTERVAL_EXCEEDED = 120;

  public static final int VP_MSG_DUMP_CP_STATE_DONE = 121;

  public static final int VP_MSG_SEND_LOAD_INFO_ACK = 122;
  public static final int VP_MSG_SEND_CREDENTIAL_ACK = 123;

  public static final int VP_MSG_GET_CHART_DRILLDOWN_ACK = 124;
  public static final int VP_MSG_GET_CHART_FILTER_ACK = 125;
  public static final int VP_MSG_GET_CHART_ACK = 126;
  public static final int VP_MSG_GET_LOCALTIME_ACK = 127;

  public static final int VP_MSG_GET_CLASS_ACK = 128;
  public static final int VP_MSG_GET_CALLBACKS_ACK = 129;
  public static final int VP_MSG_EXECUTE_CALLBACK_ACK = 130;
  public static final int VP_MSG_GET_EXT_HELP_ACK = 131;
  public static final int VP_MSG_GET_EXT_HELP_SEG = 132;
  public static final int VP_MSG_GET_UDS_COLUMNS_ACK = 133;
  public static final int VP_MSG_GET_EXTRANALYSIS_ACK = 134;
  public static final int VP_MSG_GET_CORRANALYSIS_ACK = 135;
  public static final int VP_MSG_RELOAD_REGISTRY_ACK = 137;
  public static final int VP_MSG_SET_COLLECTION_ACK = 138;
  public static final int VP_MSG_CONNECT_SERVICE_ACK = 139;  // CPA ONLY
  public static final int VP_MSG_GET_EVENTS_ACK = 140;
  public static final int VP_MSG_GET_DEFAULT_CHART_ACK = 141;

  public static final int VP_MSG_PLAYBACK_DONE_ACK = 150;

  /**
   * This single code at 200 lies outside both the request range (1 to 53) and the reply range (100
   * to 150).
   */
  public static final int VP_MSG_ANALYSIS_DEFINITION = 200;

  /**
   * Parameter tags that identify fields inside a message start at 1001. This keeps them clear of
   * every message code, even though both are plain ints.
   */
  public static final int VP_P_MODULE_LABEL = 1001;
  public static final int VP_P_MODULE_ID = 1002;
  public static final int VP_P_CLASS_LABEL = 1003;
  public static final int VP_P_CLASS_ID = 1004;
  public static final int VP_P_RESOURCE_LABEL = 1005;
  public static final int VP_P_RESOURCE_ID = 1006;
  public static final int VP_P_INSTANCE = 1007;
  public static final int VP_P_LANG = 1008;
  public static final int VP_P_SERVICE_TYPE = 1009;
  public static final int VP_P_LABEL = 1010;
  public static final int VP_P_INTERVAL = 1013;
  public static final int VP_P_CLIENT_TYPE = 1015;
  public static final int VP_P_CLIENTID = 1016;
  public static final int VP_P_SERVICE_NAME = 1017;
  public static final int VP_P_HOST_NAME = 1018;
  public static final int VP_P_DB_USERNAME = 1019;
  public static final int VP_P_DB_PASSWORD = 1020;
  public static final int VP_P_DB_SERVICE = 1021;
  public static final int VP_P_ERROR_LINE_COUNT = 1022;
  public static final int VP_P_ERROR_TEXT = 1023;
  public static final int VP_P_CHART_ID = 1024;
  public static final int VP_P_INST_SEL_FLAG = 1025;
  public static final int VP_P_TIMESTAMP = 1027;

  public static final int VP_P_CHART_LABEL = 1028;
  public static final int VP_P_INST_COUNT = 1029;
  public static final int VP_P_RES_COUNT = 1030;
  public static final int VP_P_PORTNO = 1032;

  public static final int VP_P_IDATA = 1033;
  public static final int VP_P_FDATA = 1034;
  public static final int VP_P_SDATA = 1035;
  public static final int VP_P_NDATA = 1036;


  /**
   * These client type tags sit inside the parameter tag numbering at 1037 and 1038. They are
   * distinct from the VP_CLIENT_TYPE_* values 1 to 3 defined later, so the two sets cannot stand
   * in for each other.
   */
  public static final int VP_CT_CPCLIENT = 1037;
  public static final int VP_CT_RTCLIENT = 1038;

  public static final int VP_P_RES_SEL_FLAG = 1041;

  public static final int VP_P_MODULE_DESC = 1042;

  public static final int VP_P_CLASS_DESC = 1043;

  public static final int VP_P_MODULE_VERS = 1044;

  public static final int VP_P_LOAD_INTERVAL = 1045;

  public static final int VP_P_CPDB_USERNAME = 1046;
  public static final int VP_P_CPDB_PASSWORD = 1047;
  public static final int VP_P_CPDB_SERVICE = 1048;

  public static final int VP_P_LOADER_HOST = 1049;

  /**
   * Record count tags run base through year in consecutive tags 1050 to 1055. This is the same
   * order as the label constants VP_BASE_LABEL to VP_YEAR_LABEL (19999 to 20004).
   */
  public static final int VP_P_BASE_RECCT = 1050;
  public static final int VP_P_HOUR_RECCT = 1051;
  public static final int VP_P_DAY_RECCT = 1052;
  public static final int VP_P_WEEK_RECCT = 1053;
  public static final int VP_P_MONTH_RECCT = 1054;
  public static final int VP_P_YEAR_RECCT = 1055;

  public static final int VP_P_DG_PASSWORD = 1056;

  public static final int VP_P_SVC_CREDENTIAL = 1057;
  public static final int VP_P_SVC_CREDENTIAL_CT = 1058;

  public static final int VP_P_TIME_UNITS = 1059;
  /**
   * NHIGH and IHIGH tags come in pairs per granularity, base first at 1060 and 1061 and year last
   * at 1070 and 1071. Each pair sits two tags above the previous one.
   */
  public static final int VP_P_BASE_NHIGH = 1060;
  public static final int VP_P_BASE_IHIGH = 1061;
  public static final int VP_P_HOUR_NHIGH = 1062;
  public static final int VP_P_HOUR_IHIGH = 1063;
  public static final int VP_P_DAY_NHIGH = 1064;

  public static final int VP_P_DAY_IHIGH = 1065;
  public static final int VP_P_WEEK_NHIGH = 1066;
  public static final int VP_P_WEEK_IHIGH = 1067;
  public static final int VP_P_MONTH_NHIGH = 1068;
  public static final int VP_P_MONTH_IHIGH = 1069;
  public static final int VP_P_YEAR_NHIGH = 1070;
  public static final int VP_P_YEAR_IHIGH = 1071;

  public static final int VP_P_LOAD_COUNT = 1072;

  public static final int VP_P_CLIENT_HOSTNAME = 1073;

  public static final int VP_P_INSTANCE_LABEL = 1074;

  public static final int VP_P_RESOURCE_DESC = 1075;

  public static final int VP_P_CHART_GROUP = 1076;
  public static final int VP_P_RESOURCE_COUNT = 1077;
  public static final int VP_P_CHART_PROP_COUNT = 1078;
  public static final int VP_P_CHART_PROP_NAME = 1079;
  public static final int VP_P_CHART_PROP_VALUE = 1080;
  public static final int VP_P_CTX_COUNT = 1081;
  /*filter specific params*/
  public static final int VP_P_FILTER_OPERATION = 1082;
  public static final int VP_P_FILTER_VALUE = 1083;
  public static final int VP_P_FILTER_LABEL = 1084;
  public static final int VP_P_PARENT_FLAG = 1085;
  public static final int VP_P_PARENT_MOD_ID = 1086;
  public static final int VP_P_PARENT_CLS_ID = 1087;
  public static final int VP_P_PARENT_INSTANCE = 1088;
  public static final int VP_P_CHART_DESC = 1089;
  public static final int VP_P_PROMPT_INSTANCE = 1090;
  public static final int VP_P_PROMPT_RESOURCE = 1091;
  public static final int VP_P_REUSE_INSTANCE = 1092;
  public static final int VP_P_NEXT_LOADER_TIME = 1093;
  public static final int VP_P_COLL_PARM_COUNT = 1094;
  public static final int VP_P_COLL_PARAMETER = 1095;
  public static final int VP_P_COLL_CTRL_COUNT = 1096;
  public static final int VP_P_COLL_CONTROL = 1097;
  public static final int VP_P_CALLBACK_ID = 1098;
  public static final int VP_P_CALLBACK_LABEL = 1099;
  public static final int VP_P_CALLBACK_DESC = 1100;
  public static final int VP_P_OBJECT_TYPE = 1101;
  public static final int VP_P_OBJECT_KEY_COUNT = 1102;
  public static final int VP_P_OBJECT_KEY = 1103;
  public static final int VP_P_HELP_FORMAT = 1104;
  public static final int VP_P_HELP_SEG_COUNT = 1105;
  public static final int VP_P_HELP_SEG_ID = 1106;
  public static final int VP_P_HELP_SEGMENT = 1107;
  public static final int VP_P_CALLBACK_PARM_COUNT = 1108;
  public static final int VP_P_SCRIPT_ENABLED = 1109;
  public static final int VP_P_SCRIPT_ACRONYM = 1110;
  public static final int VP_P_SCRIPT_DESC = 1111;
  public static final int VP_P_SCRIPT_COMMAND = 1112;
  public static final int VP_P_RESOURCE_TYPE = 1113;
  public static final int VP_P_TERM_COUNT = 1114;
  public static final int VP_P_OPERATION_ID = 1115;
  public static final int VP_P_FUNCTION_ID = 1116;

  public static final int VP_P_CLASS_END_NODE = 1117;
  public static final int VP_P_CLASS_IS_ACTIVE = 1118;
  public static final int VP_P_FATAL_FLAG = 1119;

  /**
   * Analysis value tags run 1120 to 1129. A block of flag tags follows at 1130 to 1134, one each
   * for the summary, sort, granularity, date and sample count fields.
   */
  public static final int VP_P_ANALYSIS_NAME = 1120;
  public static final int VP_P_ANALYSIS_DESC = 1121;
  public static final int VP_P_ANALYSIS_SHOW_SUMMARY = 1122;
  public static final int VP_P_ANALYSIS_SORT_ORDER = 1123;
  public static final int VP_P_ANALYSIS_TIME_GRAN = 1124;
  public static final int VP_P_ANALYSIS_START_DATE = 1125;
  public static final int VP_P_ANALYSIS_NUM_SAMPLES = 1126;
  public static final int VP_P_ANALYSIS_TYPE = 1127;
  public static final int VP_P_ANALYSIS_HELP_ID = 1128;
  public static final int VP_P_ANALYSIS_RES_FLAG = 1129;

  public static final int VP_P_ANALYSIS_SUMMARY_FLAG = 1130;
  public static final int VP_P_ANALYSIS_SORT_FLAG = 1131;
  public static final int VP_P_ANALYSIS_GRAN_FLAG = 1132;
  public static final int VP_P_ANALYSIS_DATE_FLAG = 1133;
  public static final int VP_P_ANALYSIS_NSAMPLE_FLAG = 1134;

  /**
   * EXTR tags 1135 to 1139 carry values and 1140 to 1143 the matching flags. The CORR block below
   * also mixes value tags with flag tags.
   */
  public static final int VP_P_EXTR_GOAL_TYPE = 1135;
  public static final int VP_P_EXTR_TIME_GOAL = 1136;
  public static final int VP_P_EXTR_VALUE_GOAL = 1137;
  public static final int VP_P_EXTR_FIT_TYPE = 1138;
  public static final int VP_P_EXTR_INST_COUNT = 1139;

  public static final int VP_P_EXTR_GOAL_TYPE_FLAG = 1140;
  public static final int VP_P_EXTR_GOAL_FLAG = 1141;
  public static final int VP_P_EXTR_FIT_TYPE_FLAG = 1142;
  public static final int VP_P_EXTR_INSTANCE_FLAG = 1143;

  public static final int VP_P_CORR_TYPE = 1144;
  public static final int VP_P_CORR_COUNT = 1145;
  public static final int VP_P_CORR_TYPE_FLAG = 1146;
  public static final int VP_P_CORR_INSTANCE_FLAG = 1147;
  public static final int VP_P_CORR_FLAG = 1148;
  public static final int VP_P_CORR_MODULE_ID = 1149;
  public static final int VP_P_CORR_CLASS_ID = 1150;
  public static final int VP_P_CORR_RESOURCE_ID = 1151;

  public static final int VP_P_CHARACTER_ENCODING  = 1152;
  public static final int VP_P_CONTAINER_CLASS     = 1153;
  public static final int VP_P_VERSION             = 1154;

  public static final int VP_P_SET_ICOLLECTION_FLAG = 1155;
  public static final int VP_P_SET_RCOLLECTION_FLAG = 1156;
  public static final int VP_P_SET_INSTANCE_COUNT = 1157;
  public static final int VP_P_SET_INSTANCE = 1158;
  public static final int VP_P_SET_RESOURCE_COUNT = 1159;
  public static final int VP_P_SET_RESOURCE = 1160;
  public static final int VP_P_CLIENT_VERSION = 1161;
  public static final int VP_P_RECOVERY = 1162;
  public static final int VP_P_BDATA = 1163;

  public static final int VP_P_DATE_DATA = 1164;
  public static final int VP_P_PARENT_LABEL = 1165;
  public static final int VP_P_EVENT_DESC = 1166;
  public static final int VP_P_COMPARATOR = 1167;
  public static final int VP_P_DEFAULT_FREQ = 1168;
  public static final int VP_P_ALERT_MIN = 1169;
  public static final int VP_P_ALERT_MAX = 1170;
  public static final int VP_P_ALERT_DEFAULT = 1171;
  public static final int VP_P_WARNING_MIN = 1172;
  public static final int VP_P_WARNING_MAX = 1173;
  public static final int VP_P_WARNING_DEFAULT = 1174;
  public static final int VP_P_NUM_OCCURRENCES = 1175;
  public static final int VP_P_EVENT_NAME = 1176;
  public static final int VP_P_ALERT_TEXT = 1177;
  public static final int VP_P_WARNING_TEXT = 1178;
  public static final int VP_P_PARENT_INST_COUNT = 1179;
  public static final int VP_P_ICON_DATA = 1180;
  public static final int VP_P_ICONTEXT_DATA = 1181;
  public static final int VP_P_NESTED_ROWID = 1182;
  public static final int VP_P_SET_PARENT_INST_COUNT = 1183;
  public static final int VP_P_SET_PARENT_INSTANCE = 1184;
  public static final int VP_P_SET_PARENT_INST_COLLFLAG = 1185;
  public static final int VP_P_ROWID = 1186;
  public static final int VP_P_EXEC_CALLBACK_STATUS = 1187;
  public static final int VP_P_ALLOW_DEF_CHART = 1188;
  /**
   * The tags marked CPA ONLY run from 1189 to 1196. That trailing comment is the only marker of
   * the restriction; nothing in this class checks it.
   */
  public static final int VP_P_INSTANCE_DATA_TYPE = 1189;  // CPA ONLY
  public static final int VP_P_INSTANCE_ICON = 1190;  // CPA ONLY
  public static final int VP_P_SEGMENT_INFO = 1191;  // CPA ONLY
  public static final int VP_P_HELP_TOPIC_ID = 1192;  // CPA ONLY
  public static final int VP_P_WARNING_PROMPT = 1193; // CPA ONLY
  public static final int VP_P_ALERT_PROMPT = 1194; // CPA ONLY
  public static final int VP_P_CURRENT_COUNT = 1195;  // CPA ONLY
  public static final int VP_P_TOTAL_COUNT = 1196;  // CPA ONLY
  public static final int VP_P_TOOL_NAME_TOKEN = 1199;
  public static final int VP_P_TOOL_CLASS = 1200;
  public static final int VP_P_TOOL_PARAM = 1201;
  public static final int VP_P_TOOL_PARAM_TOK = 1202;
  public static final int VP_P_EVT_INSTANCE_PROMPT = 1203;
  public static final int VP_P_EVT_EVENT_TYPE = 1204;
  public static final int VP_P_EVT_INST_PARAM_HELP = 1205;
  public static final int VP_P_EVT_WARN_PARAM_HELP = 1206;
  public static final int VP_P_EVT_ALERT_PARAM_HELP = 1207;
  public static final int VP_P_EVT_NOCC_PARAM_HELP = 1208;
  public static final int VP_P_CPDB_TRUE_SERVICE_ALIAS = 1209;
  public static final int VP_P_EVT_SHOW_OPERATOR_PROMPT = 1210;
  public static final int VP_P_EVT_SHOW_WARNING_PROMPT = 1211;
  public static final int VP_P_EVT_SHOW_ALERT_PROMPT = 1212;
  public static final int VP_P_EVT_SHOW_NOCC_PROMPT = 1213;
  public static final int VP_P_EVT_SHOW_INSTANCE_PROMPT = 1214;
  public static final int VP_P_EVT_DEFAULT_INSTANCE = 1215;
  public static final int VP_P_GROUP_ID = 1216;

  /**
   * A new block starts at 1250. This leaves 1217 to 1249 unassigned between VP_P_GROUP_ID (1216)
   * and VP_P_TNS_ADDRESS.
   */
  public static final int VP_P_TNS_ADDRESS = 1250;
  public static final int VP_P_USER_DATA = 1251;
  public static final int VP_P_AGGREGATES = 1252;
  public static final int VP_P_SNAPSHOT = 1253;
  public static final int VP_P_COMBINE_TARGETS = 1254;
  public static final int VP_P_CLASS_ID_TEXT = 1255;
  public static final int VP_P_TEMPLATE_ID = 1256;
  public static final int VP_P_DATA_TYPE = 1257;
  public static final int VP_P_RANGE_MIN = 1258;
  public static final int VP_P_RANGE_MAX = 1259;

  /* PERSISTENT CHART PARAMETERS */
  public static final int VP_P_PERFDATA_RECCT = 1260;
  public static final int VP_P_PERFDATA_NHIGH = 1261;
  public static final int VP_P_PERFDATA_IHIGH = 1262;

  /**
   * The tags from 1501 are marked internal and sit well above the persistent chart tags, which end
   * at 1262.
   */
  public static final int VP_P_AGGREGATE_IDX = 1501;	/* Internal Use Only */
  public static final int VP_P_ANALYSIS_START = 1502;	/* Internal Use Only */
  public static final int VP_P_ANALYSIS_DURATION = 1503;/* Internal Use Only */

  /**
   * The wildcard tags at 10000 and 10001 lie above every other parameter tag in this class.
   */
  public static final int VP_P_WILDCARD = 10000;
  public static final int VP_P_WILDCARD1 = 10001;

  /* constants */
  public static int VP_DGPORT = 1808;

  /**
   * VP_DGPORT just above is not final and can be reassigned at run time, which affects only code
   * that reads it after the change. The proxy port here is a compile-time constant copied into its
   * callers.
   */
  public static final int VP_PROXYPORT = 1809;

  /* values for selection flag */
  public static final int NOSEL = 0;
  /**
   * Selection values 0 to 3 (NOSEL is 0) are consecutive numbers, not bit flags. Combining them
   * with | gives nothing useful: ONESEL | MANYSEL is 3, which equals STATDYN.
   */
  public static final int ONESEL = 1;
  public static final int MANYSEL = 2;
  public static final int STATDYN = 3;

  /* values for nested */
  public static final int NO_PARENT_REQUIRED = 0;
  /**
   * Parent requirement levels run 0 to 2, from NO_PARENT_REQUIRED (0) to the strictest,
   * PARENT_REQUIRED.
   */
  public static final int PARENT_OPTIONAL = 1;
  public static final int PARENT_REQUIRED = 2;



  /**
   * From here to VP_MAX_MESSAGE_PARAM_COUNT the values are plain public static ints, not final.
   * Any class can change them at run time, and every later reader sees the new value. The SDK
   * version value here is the negative sentinel -999.
   */
  public static int VP_UNKNOWN_SDK_VERSION = -999;  /* sdk versions */

  public static int VP_MAX_DATA_SETS = 50;
  public static int VP_MAX_CP_RESOURCE_LEN = 27;
  public static int VP_MAX_RESOURCES = 35;
  public static int VP_MAX_WARNINGCOUNT = 500;
  public static int VP_KEEP_THREAD_COUNT = 0;
  public static int VP_CHART_START_TIME_DELAY = 10;
  public static int VP_MAX_REQUESTS_PER_THREAD = 10;
  public static int VP_MAX_THREAD_COUNT = 0;
  /**
   * The value is in milliseconds, so 3000 is three seconds.
   */
  public static int VP_CONNECTION_WAIT_TIMEOUT_MSEC =
    3000;
  public static int VP_MAX_MESSAGE_PARAM_COUNT = 256;

  /* BASIC DATA VALUES */
  public static final int VP_DT_UNKNOWN  = -1;  // CPA
  /**
   * Real data type codes run 0 to 10, with VP_DT_ANY (10) the highest. VP_DT_UNKNOWN, just above,
   * is -1, which keeps it out of that range.
   */
  public static final int VP_DT_INT      = 0;
  public static final int VP_DT_FLOAT    = 1;
  public static final int VP_DT_STRING   = 2;
  public static final int VP_DT_MESSAGE  = 3;
  public static final int VP_DT_PARAMETER = 4;
  public static final int VP_DT_NDATA = 5;
  public static final int VP_DT_BOOL = 6;  // CPA
  public static final int VP_DT_DATE = 7;  // CPA
  public static final int VP_DT_ICON = 8;  // CPA
  public static final int VP_DT_ICONTEXT = 9;  // CPA
  public static final int VP_DT_ANY = 10;  // CPA

  /* NOTIFICATION VALUES */
  public static final int VP_K_CONTAINERCLOSED	= 1;
  /**
   * Notification kinds are numbered 1 to 9, starting with VP_K_CONTAINERCLOSED. No kind here uses
   * zero.
   */
  public static final int VP_K_CONTAINEROPENED	= 2;
  public static final int VP_K_MODULE	       	= 3;
  public static final int VP_K_RESOURCE		= 4;
  public static final int VP_K_CLASS		= 5;
  public static final int VP_K_INSTANCE		= 6;
  public static final int VP_K_CHART		= 7;
  public static final int VP_K_HOST		= 8;
  public static final int VP_K_DATABASE		= 9;

  /* DG WINDOW MESSAGE VALUES */
  public static final int WM_USER                    =     	0;
  /**
   * Window message values count up from WM_USER at 0 through WM_VP_MODULE_ERROR at 8.
   */
  public static final int WM_VP_ERROR	         	=     1;
  public static final int WM_VP_XYDATA		        =     2;
  public static final int WM_VP_XYLABEL         	=     3;
  public static final int WM_VP_VARDATA 		=     4;
  public static final int WM_VP_VARLABEL		=     5;
  public static final int WM_VP_ENDVARDATA		=     6;
  public static final int WM_VP_KILLTHREAD	=     7;
  public static final int WM_VP_MODULE_ERROR =     8;

  /* error codes */

  public static final int VP_STAT_SUCCESS = Integer.parseInt("0004");
  public static final int VP_STAT_CONNECT_FAILED = Integer.parseInt("0005");
  public static final int VP_STAT_PARAM_NOT_FOUND = Integer.parseInt("0007");
  public static final int VP_STAT_INV_START_COLL_REQ = Integer.parseInt("0068");

  public static final int VP_STAT_CONNECT_IN_USE = Integer.parseInt("0028");
  public static final int VP_STAT_DG_ERROR = Integer.parseInt("0030");

  public static final int VP_STAT_INTERVAL_EXCEEDED = Integer.parseInt("0066");

  public static final int VP_STAT_MSG_PROC_ERROR = Integer.parseInt("0032");
  public static final int VP_STAT_UNEXPECTED_MSG_PARAM = Integer.parseInt("0033");

  /**
   * The callback timeout status is -1. None of the parsed codes above can produce it, since each
   * of their strings holds only digits.
   */
  public static final int VP_STAT_CALLBACK_TIMEOUT = -1;

  /* labels */
  public static final int VP_BASE_LABEL	= 19999;
  /**
   * Granularity labels run from 19999 for base to 20004 for year, in steps of one, with
   * VP_BASE_LABEL just above.
   */
  public static final int VP_HOUR_LABEL	= 20000;
  public static final int VP_DAY_LABEL	= 20001;
  public static final int VP_WEEK_LABEL	= 20002;
  public static final int VP_MONTH_LABEL	= 20003;
  public static final int VP_YEAR_LABEL	= 20004;

  /* client types */
  public static final int VP_CLIENT_TYPE_CP = 1;
  /**
   * Client types are 1 to 3 for CP, PM and ALL, plus 100 for unknown. Note that ALL equals CP | PM
   * (1 | 2 = 3).
   */
  public static final int VP_CLIENT_TYPE_PM = 2;
  public static final int VP_CLIENT_TYPE_ALL = 3;
  public static final int VP_CLIENT_TYPE_UNKNOWN = 100;

  /* Error level */

  public static final int VP_ERROR_LEVEL_DG = 1;
  /**
   * Error levels run 1 to 4, starting with VP_ERROR_LEVEL_DG above.
   */
  public static final int VP_ERROR_LEVEL_CARTRIDGE = 2;
  public static final int VP_ERROR_LEVEL_REQUEST = 3;
  public static final int VP_ERROR_LEVEL_THREAD = 4;


  /* other constants */
  public static int DEFAULT_CHART_INTERVAL = 5;
  /**
   * The chart defaults and the socket timeout are mutable, like the tunables above, so a change
   * made at run time is seen by every later reader.
   */
  public static int DEFAULT_CHART_TYPE = 0;
  public static int DEFAULT_SOCKET_TIMEOUT = 30;

  /**
   * "8859_1" is Java's historical alias for the ISO-8859-1 charset. It is a single-byte encoding
   * that maps each of the 256 byte values to one character.
   */
  public static final String DEFAULT_ENCODING = "8859_1";

  /* message box buttons and icons */
  public static final int MBOK = 1;
  /**
   * Message box flags are distinct powers of two, so they combine with |. Buttons use 1 to 512
   * (128 is skipped) and icons use 1024 to 8192. For example, MBCONTINUE | EXCLAMATIONICON is 8 +
   * 1024 = 1032, the default used by the MessageBox overloads that take no flags.
   */
  public static final int MBCANCEL = 2;
  public static final int MBHELP = 4;
  public static final int MBCONTINUE = 8;
  public static final int MBABORT = 16;
  public static final int MBRETRY = 32;
  public static final int MBIGNORE = 64;
  public static final int MBYES = 256;
  public static final int MBNO = 512;
  public static final int EXCLAMATIONICON = 1024;
  public static final int INFORMATIONICON = 2048;
  public static final int QUESTIONICON = 4096;
  public static final int ERRORICON = 8192;

  /* credential flags */
  public static final int CRED_REQUIRED = 1;
  /**
   * Credential flags are powers of two from CRED_REQUIRED (1) to CRED_CUSTOM (32), so they combine
   * freely. For example, CRED_REQUIRED | CRED_PASSWORD | CRED_UPPERCASE is 1 + 2 + 16 = 19.
   */
  public static final int CRED_PASSWORD = 2;
  public static final int CRED_PRIMARY_FOCUS = 4;
  public static final int CRED_SERVICE = 8;
  public static final int CRED_UPPERCASE = 16;
  public static final int CRED_CUSTOM = 32;

  /* NetCharts license keys */
  public static final String NETCHARTS_ENCRYPTED_KEY = "<NETCHARTS_ENCRYPTED_KEY>";
  public static final String NETCHARTS_LICENSE_KEY = "<NETCHARTS_LICENSE_KEY>";
  public static final String NETCHARTS_30_KEY = "NetCharts3.0 REGISTRATION=<REGISTRATION> KEY=<NETCHARTS_30_KEY>";
  public static final String NETCHARTS_35_KEY = "NetCharts3.5 KEY=<NETCHARTS_35_KEY>";
  public static final String NETCHARTS_36_KEY = "NetCharts3.6 KEY=<NETCHARTS_36_KEY>";

  /**
   * SQL_COMMENT ends with a space, so prefixing it to a statement keeps the comment apart from the
   * first keyword.
   */
  public static final String SQL_COMMENT = "/* OracleOEM */ ";

  /**
   * Get authentication info
   */
  public static String getDomainUsername() {
    // These authentication getters pass straight through to VtdAppContext and keep no state of
    // their own.
    return VtdAppContext.getDomainUsername();
  }

  public static String getDomainPassword() {
    return VtdAppContext.getDomainPassword();
  }

  public static String getDomainName() {
    return VtdAppContext.getDomainName();
  }

  /**
   * Scans every registered VtdServiceType in order and returns the plural label of the first one
   * whose type id equals typeId. It returns null when none matches or no types exist.
   * compareTo(...) == 0 is plain string equality, so a null typeId throws NullPointerException as
   * soon as one type is compared.
   */
  public static final String getServiceLabel(String typeId) {
    Enumeration svcTypes =  VtdServiceType.getServiceTypes().elements();
    while(svcTypes.hasMoreElements())
    {
      VtdServiceType vst = (VtdServiceType)svcTypes.nextElement();
      if(vst.getTypeId().compareTo(typeId) == 0)
        return(vst.getPluralLabel());
    }
    return(null);
  }

  /**
   * Maps three fixed ids to service type names and returns null for any other id. It reverses
   * getServiceIdByType: 16387 gives "oracle_sysman_database", and that name gives back "16387".
   * Each match returns a new String object.
   */
  public static String getServiceTypeById(int id) {
    final int vp_opnode_loidID = 16385;
    final int vp_database_loidID = 16387;
    final int vp_rdbdb_loidID = 16388;

    if(id == vp_opnode_loidID)
      return(new String("oracle_sysman_node"));
    if(id == vp_database_loidID)
      return(new String("oracle_sysman_database"));
    if(id == vp_rdbdb_loidID)
      return(new String("oracle_sysman_rdbdatabase"));

    return(null);
  }

  /**
   * Turns one of the three known type names into its id as a string. Any other name comes back
   * unchanged, including text that is already an id, so "16387" returns "16387" and applying the
   * method twice gives the same result. For non-null input it never returns null; a null type
   * throws NullPointerException.
   */
  public static String getServiceIdByType(String type) {
    if(type.compareTo("oracle_sysman_node")==0)
      return(new String("16385"));
    if(type.compareTo("oracle_sysman_database")==0)
      return(new String("16387"));
    if(type.compareTo("oracle_sysman_rdbdatabase")==0)
      return(new String("16388"));
    return(type);
  }
  /**
   *  Trace switches
   */
  public static boolean DEBUG = false;
  /**
   * These trace switches are public and mutable, and all start false. No trace output appears
   * until code sets them, and each trace method below checks its own switch on every call.
   */
  public static boolean MSGDEBUG = false;
  public static boolean CHTDEBUG = false;
  public static boolean DCDEBUG = false;
  public static boolean FILETRACE = false;
  public static boolean DEBUG_PORT = false;
  public static boolean VDBDEBUG = false;
  public static boolean DEBUG_TRACE = false;
  public static boolean VISUALIZE = false;
  public static boolean PERFDEBUG = false;

  public static boolean SERVLETTRACE = false;
  public static boolean HTMLCLIENT = false;

  /**
   * Logs the exception through VtdLog only when DEBUG is set. Unlike the string variants, it
   * ignores SERVLETTRACE and FILETRACE.
   */
  public static void TRACE(Exception e)
  {
    if (Vtd.DEBUG)
    {
      VtdLog.logException(e);
    }
  }


  /**
   * The string trace methods share one routing order. SERVLETTRACE is checked first and sends the
   * text to VtdLog; otherwise FILETRACE appends it through traceMessage; otherwise it goes to
   * VxxtTRACE. Only the gating switch differs between them, which here is PERFDEBUG.
   */
  public static void PERFTRACE(String message)
  {
    if (Vtd.PERFDEBUG)
    {
      if (SERVLETTRACE)
        VtdLog.log(message);
      else
        if (Vtd.FILETRACE)
        traceMessage(message);
      else
        VxxtTRACE.out(message);
    }
  }
  /**
   * Gated by DEBUG. In the console branch it passes 2 as a second argument to VxxtTRACE.out, where
   * the other variants use the one-argument form.
   */
  public static void TRACE(String message)
  {
    if (Vtd.DEBUG)
    {
      if (SERVLETTRACE)
        VtdLog.log(message);
      else
        if (Vtd.FILETRACE)
        traceMessage(message);
      else
        VxxtTRACE.out(message, 2);
    }
  }

  /**
   * Gated by DEBUG_TRACE, which is separate from DEBUG, so turning on one does not turn on the
   * other.
   */
  public static void DEBTRACE(String message)
  {
    if (Vtd.DEBUG_TRACE)
    {
      if (SERVLETTRACE)
        VtdLog.log(message);
      else
        if (Vtd.FILETRACE)
        traceMessage(message);
      else
        VxxtTRACE.out(message);
    }
  }

  /**
   * Gated by MSGDEBUG; otherwise it routes text exactly as DEBTRACE does.
   */
  public static void MSGTRACE(String message)
  {
    if (Vtd.MSGDEBUG)
    {
      if (SERVLETTRACE)
        VtdLog.log(message);
      else
        if (Vtd.FILETRACE)
        traceMessage(message);
      else
        VxxtTRACE.out(message);
    }
  }

  /**
   * Gated by CHTDEBUG, and it has no servlet branch. With SERVLETTRACE set, chart traces still go
   * to the trace file or VxxtTRACE instead of VtdLog.
   */
  public static void CHTTRACE(String message)
  {
    if (Vtd.CHTDEBUG)
    {
      if (Vtd.FILETRACE)
        traceMessage(message);
      else
        VxxtTRACE.out(message);
    }
  }

  // ******************************************************************
  // * File trace output, opened lazily on traceFile.
  // ******************************************************************
  private static FileOutputStream traceStream = null;
  /**
   * Set this before the first traceMessage call. The stream is opened from this path only once, so
   * later changes to the field are not picked up.
   */
  public static String traceFile = null;
  /**
   * Opens traceFile on first use and keeps the stream for all later calls. Each message is written
   * as bytes in the platform default encoding, followed by a separately written two-byte line
   * terminator. If opening fails, traceStream stays null and the next call tries again; a null
   * traceFile fails the same way. Any Throwable, including a failed write, is reported on the
   * console, printed with its stack trace and shown in a message box, and is never thrown to the
   * caller.
   */
  public static void traceMessage(String message)
  {
    try
    {
      if (traceStream == null)
        traceStream = new FileOutputStream(traceFile);
      traceStream.write((message).getBytes());
      byte[] lineEnd = { (byte) (10), (byte) (13) };
      traceStream.write(lineEnd);
    }
    catch (java.lang.Throwable e)
    {
      VxxtTRACE.out(
        VtdMsgStr.getMessage("0001"));
      e.printStackTrace();
      Object[] messageArgs = new Object[1];
      messageArgs[0] = e.toString();

      // Do we need to bring down the client ?
      MessageBox(
        (BufferedFrame) null,
        VtdMsgStr.formatMessage("0002",
                               messageArgs),
        MBCONTINUE | EXCLAMATIONICON);
    }
  }

  /**
   * Finds the local host's address, resolves that address back to a name, and returns the name
   * trimmed and uppercased. On any failure it traces under DEBUG, shows a message box with the
   * error text and returns null instead of throwing.
   */
  public static String getLocalhost()
  {
    String hostName = null;
    try
    {
      // Going through the address text means the returned name comes from a reverse lookup of the
      // address, not from the name that getLocalHost already holds.
      String hostAddr = (InetAddress.getLocalHost () ).getHostAddress ();
      InetAddress hostInet = InetAddress.getByName (hostAddr.trim () );
      hostName = hostInet.getHostName ().trim ();
    }
    catch (java.lang.Throwable e)
    {
      // keep the exception and don't ask user to bring client down
      if (Vtd.DEBUG)
      {
        TRACE("Vtd.getLocalhost : " + e.toString());
      }
      Object[] messageArgs = new Object[1];
      messageArgs[0] = e.toString();

      MessageBox(
        (BufferedFrame) null,
        VtdMsgStr.formatMessage("0003",
                               messageArgs),
        MBCONTINUE | EXCLAMATIONICON);
    }
    // hostName is still null only when the lookup threw, since the try block assigns it on every
    // normal path.
    if (hostName == null)
      return null;
    return (hostName.toUpperCase ());
  }

  static VtdMsgStr msgBundle = null;
  static VtdImages m_images = null;

  /**
   * Delegates to VtdConsole; nothing is cached here.
   */
  public static WebApplication getAvailableApplication()
  {
    return VtdConsole.getAvailableApplication();
  }

  /**
   * Returns the parent frame of the component, or a new frame if it has none.
   */
  public static BufferedFrame getFrame(Component comp)
  {
    // The parent lookup result is cast to BufferedFrame, so any parent frame must be one. Each
    // call that finds no parent creates a separate, fresh BufferedFrame.
    BufferedFrame frame = (BufferedFrame)WindowUtils.parentFrame(comp);
    if (frame == null)
    {
      frame = new BufferedFrame();
    }
    return frame;
  }

  /**
   * The Frame overloads cast to BufferedFrame, so parent must be null or a BufferedFrame. Anything
   * else throws ClassCastException before a box is built.
   */
  public static  int MessageBox(Frame parent, String msg)
  {
    return MessageBox((BufferedFrame)parent,msg);
  }

  public static  int MessageBox(Frame parent, String msg, int buttons)
  {
    return MessageBox((BufferedFrame)parent,msg,buttons);
  }

  /**
   * Uses a Continue button with an exclamation icon, flag value 1032.
   */
  public static  int MessageBox(BufferedFrame parent, String msg)
  {
    return MessageBox(parent, msg, MBCONTINUE|EXCLAMATIONICON);
  }

  /**
   * Every overload ends here. It builds a VtdMessageBox, takes getStatus as the return value once
   * the constructor has returned, then disposes the box before returning that value.
   */
  public static  int MessageBox(BufferedFrame parent, String msg, int buttons)
  {
    VtdMessageBox msgBox = new VtdMessageBox(parent, msg, buttons);
    int rtnValue = msgBox.getStatus();
    msgBox.dispose();
    msgBox = null;
    return (rtnValue);
  }

  /**
   * These protected shortcuts pass no parent frame. The one-argument form uses the same 1032
   * default flags.
   */
  protected static int MessageBox (String msg)
  {
    return MessageBox((BufferedFrame) null, msg, (MBCONTINUE | EXCLAMATIONICON));
  }

  protected static int MessageBox (String msg, int buttons)
  {
    return MessageBox((BufferedFrame) null, msg, buttons);
  }

  // ***********************************************************
  // Printing
  // ***********************************************************

  public static boolean printFrame(BufferedFrame frame)
  {
    // Hands the frame to a new VtdPrintJob and calls start on it. The result is always true
    // whatever the job later does, so it does not indicate a successful print.
    if (Vtd.DEBUG)
    {
      TRACE("Vtd.printFrame");
    }
    VtdPrintJob vtdJob = new VtdPrintJob(frame);
    vtdJob.start();
    return(true);
  }

  /**
   * These print settings are shared by every getPrintJob call, and the toolkit may write the
   * user's choices back into them. Access is serialised, and later jobs start from the stored
   * choices.
   */
  private static Properties printProps = new Properties();
  /*
   * Use the AWT calls which mean that the "component" must be
   * renderable.
   */
  public static void printFile (BufferedFrame bufFrame,
                                Component component,
                                boolean sharedExec)
  {
    // Asks the toolkit for a print job and returns quietly when it gives none, as happens when the
    // print dialog is cancelled. Otherwise it paints the component tree into the page graphics
    // through compPaint, then disposes the graphics and ends the job so the page is sent.
    if (Vtd.DEBUG)
    {
      TRACE("Vtd.printFile");
    }
    String title = null;
    if (title == null)
    {
      title = "chart";
    }
    PrintJob job;
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    String prompt = null;

    synchronized (printProps)
    {
      job = toolkit.getPrintJob(bufFrame, title, printProps);
    }
    if (job == null)
    {
      return;
    }
    Graphics graphics = job.getGraphics();

    compPaint(graphics, component);

    graphics.dispose();
    job.end();
  }
  /**
   * Paints a component tree recursively. A non-container, or a container with no children, paints
   * itself. A container with children skips its own painting and paints each child with the
   * graphics origin moved to that child's location. For a child at (10, 20), the origin shifts by
   * (10, 20) before the recursive call and by (-10, -20) after, so each sibling starts again from
   * the container's origin.
   */
  public static void compPaint(Graphics gr, Component comp)
  {
    if (!(comp instanceof Container))
    {
      comp.paint(gr);
      return;
    }
    int nElems = ((Container)comp).getComponentCount ();
    if (nElems == 0)
    {
      comp.paint(gr);
      return;
    }
    for (int i = 0; i < nElems; i++)
    {
      Component thisComp = ((Container)comp).getComponent(i);
      Point p = thisComp.getLocation();
      gr.translate(p.x, p.y);
      compPaint(gr, thisComp);
      gr.translate(-p.x, -p.y);
    }
  }


  /**
   * Lazy cache for the locale formatters. initJavaLocalDateFormatter fills both DateFormat fields
   * together, and every caller then reuses them.
   */
  private static String JavaLocalDateFormat = null;
  private static DateFormat JavaLocalDateFormatter = null;
  private static DateFormat JavaLocalGMTDateFormatter = null;

  /* Oracle US English date format */
  public static final String OracleUSDateFormat = "DD-Mon-YYYY hh24:mi:ss";
  /**
   * This Java pattern matches OracleUSDateFormat field by field: DD to dd, Mon to MMM, YYYY to
   * yyyy, hh24 to HH, mi to mm and ss to ss. The result is a two-digit day, an abbreviated month
   * name, a four-digit year and 24-hour time.
   */
  private static final String JavaUSDateFormat = "dd-MMM-yyyy HH:mm:ss";

  /* CPA - Cache Java locale based time formatting */
  public static String getTimeString(java.util.Date aDate)
  {
    // A null date gives an empty string rather than an exception. Otherwise the shared local
    // formatter is built on first use and reused.
    if (aDate == null)
      return (new String (""));
    if (JavaLocalDateFormatter == null)
      initJavaLocalDateFormatter();
    return JavaLocalDateFormatter.format(aDate);
  }

  /**
   * Builds both formatters from the pattern in message "5107" when it is non-empty, or else from
   * the locale's medium date and short time style. They are separate objects with the same pattern
   * and differ only in time zone, local default versus GMT, so one instant formats as two
   * different clock times.
   */
  private static void initJavaLocalDateFormatter()
  {
    /* Check for a time format supplied in the message bundle */
    JavaLocalDateFormat = VtdMsgStr.getMessage("5107");
    if ((JavaLocalDateFormat != null) &&
        (JavaLocalDateFormat.length() > 0))
    {
      JavaLocalDateFormatter =
        new SimpleDateFormat(JavaLocalDateFormat);
      JavaLocalGMTDateFormatter =
        new SimpleDateFormat(JavaLocalDateFormat);
    }
    else
    {
      JavaLocalDateFormatter =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                       DateFormat.SHORT);
      JavaLocalGMTDateFormatter =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                       DateFormat.SHORT);
    }
    JavaLocalDateFormatter.setTimeZone(TimeZone.getDefault());
    JavaLocalGMTDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
  }

  /* CPA - Cache Java locale based time formatting */
  public static DateFormat getTimeFormat()
  {
    // Returns the shared instance, not a copy, so a caller that changes its pattern or time zone
    // also changes what getTimeString produces.
    if (JavaLocalDateFormatter == null)
      initJavaLocalDateFormatter();
    return (JavaLocalDateFormatter);
  }

  /* CPA - Cache Java locale based time formatting (GMT based) */
  public static DateFormat getGMTTimeFormat()
  {
    // This checks the GMT field, but initialisation fills both fields, so whichever getter runs
    // first builds both formatters.
    if (JavaLocalGMTDateFormatter == null)
      initJavaLocalDateFormatter();
    return (JavaLocalGMTDateFormatter);
  }

  /**
   * Lazy cache for the US-pattern formatter, created by whichever of getUSTimeString and
   * getUSTimeFormat runs first.
   */
  private static SimpleDateFormat JavaUSDateFormatter = null;



  /* CPA - Cache Java US English format date formatting */
  public static String getUSTimeString(java.util.Date aDate)
  {
    // Fixing Locale.US keeps month abbreviations in English whatever the default locale is, while
    // the time zone stays the local default.
    if (aDate == null)
      return (new String (""));
    if (JavaUSDateFormatter == null)
    {
      JavaUSDateFormatter =
        new SimpleDateFormat(JavaUSDateFormat, Locale.US);
      JavaUSDateFormatter.setTimeZone(TimeZone.getDefault());
    }
    return (JavaUSDateFormatter.format(aDate));
  }

  /* CPA - Cache Java US Locale format date formatting */
  public static DateFormat getUSTimeFormat()
  {
    // Returns the shared instance, as getTimeFormat does; getLocalFromUSTime parses through it.
    if (JavaUSDateFormatter == null)
    {
      JavaUSDateFormatter =
        new SimpleDateFormat(JavaUSDateFormat, Locale.US);
      JavaUSDateFormatter.setTimeZone(TimeZone.getDefault());
    }
    return (JavaUSDateFormatter);
  }

  /* Convert a US formatted time string to the default Java locale format */
  public static String getLocalFromUSTime(String sDate)
  {
    // Parses sDate with the US pattern and reformats the result with the local formatter. Both use
    // the default time zone, so the clock time is kept and only the layout changes. If the text
    // does not match the pattern, an error box built from message "0095" and the offending string
    // appears on a new frame, and null is returned.
    try
    {
      DateFormat usTimeFormat = Vtd.getUSTimeFormat();
      Date aDate = usTimeFormat.parse(sDate);
      return (getTimeString(aDate));
    }
    catch (ParseException pe)
    {
      Object[] messageArgs = new Object[1];
      messageArgs[0] = sDate;
      VtdUtil.displayErrorBox(new BufferedFrame(),
                             new VtdException(
                             VtdMsgStr.formatMessage("0095",
                             messageArgs)));
    }
    return null;
  }

  /**
   * Sets the wait cursor when busy is true and the default cursor otherwise. It returns the Cursor
   * that VtxWindowsUtil.setCursor gives back, which callers can keep for resetBusy.
   */
  public static Cursor setBusy(Component comp, boolean busy)
  {
    if (busy == true)
      return (VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, comp));
    else
      return (VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, comp));
  }

  /**
   * Sets the wait cursor whatever the current state is.
   */
  public static Cursor setBusy(Component comp)
  {
    return (VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, comp));
  }

  /**
   * Restores the given cursor, or the default cursor when savedCursor is null. Passing back
   * whatever setBusy returned therefore works even when that was null.
   */
  public static void resetBusy(Component comp, Cursor savedCursor)
  {
    if (savedCursor == null)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, comp);
    else
      VtxWindowsUtil.setCursor(savedCursor, comp);
  }

  /**
   *  Determine if we're running in a browser
   */
  public static boolean inBrowser()
  {
    // Delegates to ObjectRegistry; nothing is cached here.
    return(ObjectRegistry.inBrowser());
  }


} /* end class Vtd */
