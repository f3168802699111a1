/*
 * Collects shared string constants: a package name, a facility tag, a version string and a run of
 * numeric-looking identifiers from "1001" to "1282", one per constant. The interface has no
 * methods and no state beyond these constants, so any class can read them by qualified name or by
 * implementing the interface. Each identifier value is distinct, and the values rise by one in
 * line order, so the next free value is "1283". Because the values are strings, lookups that use
 * them compare text, so "01001" or "1001 " would not match "1001".
 */
package oracle.sysman.resources;

/**
 * Every field here is implicitly public, static and final and is set from a string literal, so
 * each is a compile-time constant that the Java compiler copies into the classes that read it;
 * changing a value means recompiling those classes, or they keep the old text.
 */
public interface AudMsgID
{
   /**
    * Holds the same name as the package declaration above, so moving the interface to another
    * package leaves this value stale unless it is edited by hand.
    */
   String PACKAGE                 = "oracle.sysman.resources";
   /**
    * A three-letter tag kept apart from the numbered identifiers; nothing in this interface
    * combines it with them, so any pairing of tag and number happens in the code that reads both.
    */
   String facility 				  = "Aud";

   /**
    * Dotted version text rather than a four-digit identifier, and its leading underscore sets it
    * apart from the other names; it is not part of the "1001" to "1282" sequence.
    */
   String _COMPONENT_VERSION                                          	= "3.0";
   /**
    * Numbering starts here at "1001" and each following line adds one, so a constant's value
    * follows from its position: the tenth identifier, SELECT_ADD_NODE, is "1010".
    */
   String BUTTON_OK													= "1001";
   String BUTTON_CANCEL												= "1002";
   String ADD_NODE													= "1003";
   String NODE_LABEL												= "1004";
   String USERNAME													= "1005";
   String SERVICE_NAME												= "1006";
   String INFO_NODE													= "1007";
   String ALL_FIELDS												= "1008";
   String NAME_ALREADY_USED											= "1009";
   String SELECT_ADD_NODE											= "1010";
   String PASSWORD													= "1011";
   String APP_TITLE													= "1012";
   String BUTTON_LOGOUT												= "1013";
   String SOURCE_LABEL												= "1014";
   String HELP_BUTTON												= "1015";
   String DIRECTORY_HOST_LABEL										= "1016";
   String DIRECTORY_PORT_LABEL										= "1017";
   String APP_TITLE_SHORT											= "1018";
   String FEATURE_HELP_1											= "1019";
   String FEATURE_HELP_2											= "1020";
   String FEATURE_HELP_3											= "1021";
   String FEATURE_HELP_4											= "1022";
   String AUDIT_ANALYSIS											= "1023";
   String AUDIT_SETTINGS											= "1024";
   String DATABASE_CREDENTIALS										= "1025";
   String CONNECT_SYSDBA											= "1026";
   String ENTER_CREDS												= "1027";
   String CONNECT_FAIL												= "1028";
   String PERMISSION_ERROR											= "1029";
   String VERSION_MSG												= "1030";
   String REMOVE_NODE 												= "1031";
   String REMOVE													= "1032";
   String STD_AUDIT													= "1033";
   String POL_AUDIT													= "1034";
   String LOGMINER													= "1035";
   String CLOSE														= "1036";
   String VIEW_TRANS												= "1037";
   String VIEW_FLASH												= "1038";
   String VIEW_CURRENT												= "1039";
   /**
    * LOGMINER_NOTSTARTED and LOGMINER_NOTSTARTED_1 take the neighbouring values "1040" and "1041";
    * the suffix only keeps the names apart, and the two values are separate identifiers, so code
    * that wants both texts has to ask for each one.
    */
   String LOGMINER_NOTSTARTED										= "1040";
   String LOGMINER_NOTSTARTED_1										= "1041";
   String REPORT_PROPS												= "1042";
   String STANDARD_POLICY											= "1043";
   String SAVE_AS													= "1044";
   String ROWS_EQUAL												= "1045";
   String ERROR_GET_USER											= "1046";
   String OLD_NEW													= "1047";
   String NO_SCN													= "1048";
   String FLASH_SCN													= "1049";
   String FLASH_SCN_NEW												= "1050";
   String STANDARD_FGA_RPT											= "1051";
   String SELECT_WARN_1												= "1052";
   String SELECT_WARN_2												= "1053";
   String QUERY_STATEMENT	 										= "1054";
   String ADD_TABLE													= "1055";
   String SCHEMA_LABEL												= "1056";
   String AVAILABLE													= "1057";
   String SELECTED													= "1058";
   String ADD_POLICY												= "1059";
   String EDIT_POLICY												= "1060";
   String REPORT													= "1061";
   /**
    * REFRESH_REPORT at "1062" and the later REFRESH at "1254" are separate identifiers despite the
    * shared word, so one cannot stand in for the other.
    */
   String REFRESH_REPORT                	 	 					= "1062";
   String SHOW_SQL													= "1063";
   String SAVE_REP_AS												= "1064";
   String REFRESHED													= "1065";
   String SELECTED_COL												= "1066";
   String COMMA_ROW													= "1067";
   String POLICY_INFO												= "1068";
   String ENABLE													= "1069";
   String POLICY_NAME												= "1070";
   String ADD_ROW													= "1071";
   String REMOVE_ROW												= "1072";
   String APPLIED_USERS												= "1073";
   String TAB_WHERE_COND											= "1074";
   String WHERE_COND_FOR_OBJ										= "1075";
   String MISSING_WHERE_COND										= "1076";
   String MISSING_OPT_FOR											= "1077";
   String DROP_POLICY												= "1078";
   String POLICY_NOT_NULL											= "1079";
   String AUDIT_APPLIED												= "1080";
   String NO_CHANGES												= "1081";
   String ERR_DROP_USER												= "1082";
   String ERR_ADD_USER												= "1083";
   String ERRORS													= "1084";
   String APPLY														= "1085";
   String RESET														= "1086";
   String Q_TURN_OFF_AUD											= "1087";
   String AUD_NOT_ENABLED											= "1088";
   String Q_DROP_POL												= "1089";
   String ERR_DROP_POL												= "1090";
   String NO_AUD_SUCCESS											= "1091";
   String ALREADY_SELECTED											= "1092";
   String EDIT_POL_PROP												= "1093";
   String EDIT_USER													= "1094";
   String REQUIRE_SAVE												= "1095";
   String OBJ_AUD_PROP												= "1096";
   String NAME_LABEL												= "1097";
   String TYPE_LABEL												= "1098";
   String APPLY_TO_OTHER_OBJ										= "1099";
   String APPLY_TO_OTHER_USERS										= "1100";
   String NO_AUDIT_ALL												= "1101";
   String APPLIED_AUDIT_TO											= "1102";
   String Q_TURN_OFF_AUD_OBJ										= "1103";
   String ENABLE_FIRST												= "1104";
   String EDIT_OBJ													= "1105";
   String LOG_LOV													= "1106";
   String AVAIL_CURR												= "1107";
   String SHOW_QUERIED_ROW											= "1108";
   String LOGMINER_CONTENT											= "1109";
   String SPECIFY_LOGFILES											= "1110";
   String RESTART_LOGMINER											= "1111";
   /**
    * LOGMINER_STARTED and LOGMINER_STARTED_1 follow the same pattern as the earlier not-started
    * pair, at "1112" and "1113".
    */
   String LOGMINER_STARTED											= "1112";
   String LOGMINER_STARTED_1										= "1113";
   String LOGMINER_SESS_RESET										= "1114";
   String RESET_LOGMINER											= "1115";
   String ADD_LOGFILE												= "1116";
   String START_PARAMS												= "1117";
   String DICTIONARY_OPT											= "1118";
   String LOGFILES_NAMES											= "1119";
   String LOGMINER_REPORT											= "1120";
   String CONFIGURE_LOGMINER										= "1121";
   String PARAMETERS												= "1122";
   String DICTIONARY_FILENAME										= "1123";
   String DB_OBJECTS												= "1124";
   String DB_USERS													= "1125";
   String POLICIES													= "1126";
   String POLICY_APPLICABLE											= "1127";
   String AUD_HISTORY_RPT											= "1128";
   String SHOW_VALUE												= "1129";
   String SELECT_COLOUR												= "1130";
   String CHANGE_SHOW												= "1131";
   String SHOW_REPORT												= "1132";
   String NUMBER_ACTIVITIES											= "1133";
   String CHOOSE_COLOR												= "1134";
   String CHOOSE_COLOR_FOR											= "1135";
   String LOGIN_INFO_RPT											= "1136";
   String OBJ_ACCESS_RPT											= "1137";
   String STD_AUDIT_TRAILS											= "1138";
   String LOGIN_INFO												= "1139";
   String OBJ_ACCESS												= "1140";
   String SESSION_ACTION											= "1141";
   String AUDIT_HISTORY												= "1142";
   String STD_AUDIT_RPT												= "1143";
   String VALS_NULL													= "1144";
   String VALS_CANNOT_BE_NULL										= "1145";
   String CANNOT_CAPTURE_SQL										= "1146";
   String USER_SESS_ACTION_RPT										= "1147";
   String PRIVILEDGE_USED											= "1148";  
   String AUDIT_OPT_LOV												= "1149";
   String USER_AUDIT_PROP											= "1150";
   String OPTIONS													= "1151";
   String POLICY													= "1152";
   String RHS 														= "1153";
   String APPLIED_SQL_CAPTURE 										= "1154";
   String ERROR_DROP_FROM_POL										= "1155";
   String ERROR_ADD_TO_POL											= "1156";
   String TARGETED_AUDITING											= "1157";
   String Q_TARGET_AUDIT											= "1158";
   String Q_DISABLE_AUD												= "1159";
   String NO_AUDIT_ON												= "1160";
   String NO_AUDIT_ROW												= "1161";
   /**
    * Short names such as ADD here, and DEFAULT, TO and OR further down, are plain interface
    * constants; a class that implements this interface and declares its own field with one of
    * these names hides the interface constant inside that class.
    */
   String ADD														= "1162";
   String SUCCEEDED													= "1163";
   String ENABLE_SQL_CAPTURE 										= "1164";
   String INSERT_CB 												= "1165";
   String SELECT_CB 												= "1166";
   String UPDATE_CB 												= "1167";
   String DELETE_CB 												= "1168";
   String SET_AUDIT_OPT 											= "1169";
   String BY_SESSION_NOT_SUPP 										= "1170";
   String CANNOT_FIND_USER 											= "1171";
   String DEFAULT 													= "1172";
   String BY_TYPES 													= "1173";
   String BY_SCHEMAS 												= "1174";
   String AUDIT 													= "1175";
   String TABLE 													= "1176";
   String ALL_USERS 												= "1177";
   String FILE_NAME 												= "1178";
   String BROWSE													= "1179";
   String FILE_NOT_EXIST 											= "1180";
   String INVALID_NAME 											    = "1181";
   String INVALID_FILE												= "1182";
   String FILE_READONLY												= "1183";
   String SELECT_FILE 												= "1184";
   String RESULT 													= "1185";
   String FORMAT 													= "1186";
   String FILE_EXISTS 												= "1187";
   String FILE 														= "1188";
   String SAVED 													= "1189";
   String FILE_SAVED 												= "1190";
   String ERROR_SAVING 												= "1191";
   String CHANGE_SHOW_SERIES 										= "1192";
   String CHANGE_COLOR 												= "1193";
   String PROPERTY_LOADED 											= "1194";
   /**
    * From here to "1206" the selecting, deselecting, selected and deselected names come in cell,
    * column and row groups, but the order inside a group varies (DESELECTING_COLUMN at "1198"
    * comes before DESELECTING_CELL at "1199"), so a value cannot be worked out from a group
    * pattern.
    */
   String SELECTING_CELL 											= "1195";
   String SELECTING_COLUMN 											= "1196";
   String SELECTING_ROW 											= "1197";
   String DESELECTING_COLUMN 										= "1198";
   String DESELECTING_CELL 											= "1199";
   String DESELECTING_ROW 						    				= "1200";
   String SELECTED_CELL 											= "1201";
   String SELECTED_COLUMN 										    = "1202";
   String SELECTED_ROW 								    			= "1203";
   String DESELECTED_COLUMN 										= "1204";
   String DESELECTED_CELL 											= "1205";
   String DESELECTED_ROW 										    = "1206";
   String EDITING_CELL 											    = "1207";
   String EDITED_CELL 												= "1208";
   String FOCUS_CHANGING 											= "1209";
   String FOCUS_CHANGED 											= "1210";
   /**
    * SCROLLING_COLUMN and SCROLLED_COLUMN come before SCROLLED_ROW and then SCROLLING_ROW, so the
    * row pair runs in the opposite order to the column pair: "1213" is SCROLLED_ROW and "1214" is
    * SCROLLING_ROW.
    */
   String SCROLLING_COLUMN 											= "1211";
   String SCROLLED_COLUMN 									    	= "1212";
   String SCROLLED_ROW 											    = "1213";
   String SCROLLING_ROW 						  					= "1214";
   String MOVING_COLUMN 									    	= "1215";
   String MOVED_COLUMN 									   			= "1216";
   String TO 									   				   		= "1217";
   String MOVING_ROW 									    		= "1218";
   String MOVED_ROW 									      	 	= "1219";
   /**
    * The resizing names mirror the scrolling ones: RESIZING_COLUMN "1220" and RESIZING_ROW "1221"
    * are followed by RESIZED_ROW "1222" and then RESIZED_COLUMN "1223".
    */
   String RESIZING_COLUMN 									    	= "1220";
   String RESIZING_ROW 									      	 	= "1221";
   String RESIZED_ROW 									      	 	= "1222";
   String RESIZED_COLUMN 									    	= "1223";
   String CREATE_REPORT 									    	= "1224";
   String SHOW_SQL_CAPTURE 											= "1225";
   String SHOW_CAPTURED_DATA 										= "1226";
   String UNDO_LAST 											    = "1227";
   String OPERATION_IS 											    = "1228";
   String DONT_SHOW_PERCENT 										= "1229";
   String SHOW_PERCENT 											    = "1230";
   String SUMMARIZED_BY 									    	= "1231";
   String USE_LOGGED_IN_SCHEMA 										= "1232";
   String DONT_USE_LOGGED_IN_SCHEMA 								= "1233";
   String ADD_COLUMN 								   				= "1234";
   String REMOVE_COLUMN 								    		= "1235";
   String COLUMN_CONDITION 											= "1236";
   String SELECT_ONE_OF_THESE 										= "1237";
   String NO_SQL_CAPTURE_WHEN_NULL 									= "1238";
   String ENTRYID_NO_SQL_DATA 										= "1239";
   String CANNOT_GET_PROPS 											= "1240";
   String MUST_ADD_FOLLOWING 										= "1241";
   String GRAPH_REPORT 												= "1242";
   String GENERAL 							   						= "1243";
   String WHEN_OP_IS 												= "1244";
   String SUCCESS 							   						= "1245";
   String FAILURE 							   					    = "1246";
   String SUCC_FAIL 								    			= "1247";
   String SHOW_AVG_OF 								    			= "1248";
   String WITHIN 								   					= "1249";
   String DAYS 										   				= "1250";
   String OR 										   				= "1251";
   String SPECIFY 									    			= "1252";
   String START_LOGMINER 									    	= "1253";
   String REFRESH 													= "1254";
   /**
    * The units from YEAR down to HOUR take "1255" to "1259", largest unit first, with NONE at
    * "1260" directly after them.
    */
   String YEAR 															= "1255";
   String MONTH 													= "1256";
   String WEEK 														= "1257";
   String DAY 														= "1258";
   String HOUR 														= "1259";
   String NONE 														= "1260";
   String ACTIONS 													= "1261";
   String WEEKDAYS 													= "1262";
   String WEEKDAY 													= "1263";
   String TIME 														= "1264";
   /**
    * The seven day names run from MONDAY at "1265" to SUNDAY at "1271", so a day's value minus
    * MONDAY's value gives zero for Monday and six for Sunday.
    */
   String MONDAY 													= "1265";
   String TUESDAY 													= "1266";
   String WEDNESDAY 												= "1267";
   String THURSDAY 													= "1268";
   String FRIDAY 													= "1269";
   String SATURDAY 													= "1270";
   String SUNDAY 													= "1271";
   String SCHEMA_OBJ        										= "1272";
   String DURATION 													= "1273";
   String CONDITIONS 												= "1274";
   String DELETE_CONDITION 											= "1275";
   String COLUMNS 													= "1276";
   String EXECUTE 													= "1277";
   String GRAPH 													= "1278";
   String SAVE 														= "1279";
   String OPEN 														= "1280";
   String PROP_CHANGED 												= "1281";
   /**
    * CANNOT_DRILL holds the highest value, "1282"; a new identifier appended after it takes "1283"
    * to keep the run contiguous and every value distinct.
    */
   String CANNOT_DRILL 												= "1282";
   
}
