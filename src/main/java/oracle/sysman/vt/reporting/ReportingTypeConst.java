/*
 * Holds the report type identifiers and the three target type strings that count as databases,
 * with static checks against them and no per-instance state.
 */
package oracle.sysman.vt.reporting;

public class ReportingTypeConst 
{
	public static String getUserVisibleTypeName(String type)
	{	
		return null;
	}
   	public static String getReportTypeName(String type)
    {       
        return null;
      }
    /**
     * Hands back the shared static array itself, so a caller that changes an element changes what
     * every later caller sees.
     */
    public static String[] getValidDatabaseTargets()
    {
        return databaseTargetTypes;
    }       

	public static boolean isTargetDatabase(String targetType)
	{
		boolean isDatabaseType = false;
		// Matching is exact and case-sensitive, and a null targetType throws NullPointerException;
		// this list repeats databaseTargetTypes, so adding a database type means updating both.
		if( targetType.equals("oracle_sysman_database") ||targetType.equals("oracle_sysman_ops") ||  targetType.equals("oracle_sysman_opsinst") )
		{
			isDatabaseType = true;
		}
		return isDatabaseType;


	}                                     
  private static String [] databaseTargetTypes = {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"};
 
		public static final String TYPE_REPORT_DATABASE = "oracle_sysman_report_database";
		public static final String TYPE_REPORT_ENTERPRISE = "oracle_sysman_report_enterprise";
		public static final String TYPE_PM_REPORT = "oracle_sysman_report_pm";
		public static final String TYPE_ALL_TARGETS = "oracle_sysman_report_all_targets";
		public static final String TYPE_REPORT_NODE = "oracle_sysman_report_node";
		public static final String TYPE_REPORT_GROUP = "oracle_sysman_report_group";
		public static final String TYPE_REPORT_LISTENER = "oracle_sysman_report_listener";
}
