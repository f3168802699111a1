package oracle.sysman.vc.sqlPerf;

import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxProperties;

/**
 * This class provides access to the sqlPerf application properties.
 */
public class SqlProperties extends VxxProperties
{
    /**
     * The default filename of the properties file.
     */
    private static String FILENAME_PROPERTIES = "sqlPerf.properties";

    /**
     * The prefix for the sqlperf properties.
     */
    private static String COMPONENT_SQLEXPLAIN = "SqlExplain";

    /**
     * Oracle Home.
     */
    public static String PROPERTY_ORACLE_HOME = "ORACLE_HOME";

    /**
     * The version suffix.
     */
    public static String PROPERTY_VERSION_SUFFIX = COMPONENT_SQLEXPLAIN + ".versionSuffix";

    /**
     * Disables use of graduated flowlines.
     */
    public static String PROPERTY_DISABLE_GRADUATED_FLOWLINES = COMPONENT_SQLEXPLAIN + ".disableGraduatedFlowlines";

    /**
     * Link text color.
     */
    public static String PROPERTY_COLOR_LINK_TEXT = COMPONENT_SQLEXPLAIN + ".linkTextColor";

    /**
     * Link highlight color.
     */
    public static String PROPERTY_COLOR_LINK_HIGHLIGHT = COMPONENT_SQLEXPLAIN + ".linkHighlightColor";

    /**
     * Script cost color.
     */
    public static String PROPERTY_COLOR_SCRIPT_COST = COMPONENT_SQLEXPLAIN + ".scriptCostColor";

    /**
     * Whether the properties should be (re)loaded.
     */
    protected static boolean s_reload = true;

    /**
     * Loads the properties file from ORACLE_HOME/sysman/config if a reload is pending.
     */
    public static void getAppProperties()
    {
        // Loads at most once until setReload(true) is called again.
        if(s_reload)
        {
            // Read from Java system properties (for example -DORACLE_HOME=...), not from the
            // process environment.
            String sOracleHome = System.getProperty(PROPERTY_ORACLE_HOME);
            // Without ORACLE_HOME nothing is loaded, yet s_reload is still cleared below, so later
            // calls do not retry.
            if(sOracleHome != null)
            {
                // Example with a separator of "/": ORACLE_HOME=/opt/oh gives
                // /opt/oh/sysman/config/sqlPerf.properties.
                StringBuffer sbPropertiesfile = new StringBuffer(sOracleHome);
                sbPropertiesfile.append(VxxConst.FILE_SEPARATOR)
                                .append("sysman").append(VxxConst.FILE_SEPARATOR)
                                .append("config").append(VxxConst.FILE_SEPARATOR)
                                .append(FILENAME_PROPERTIES);
                getAppProperties(sbPropertiesfile.toString());
            }
            s_reload = false;
        }
    }

    /**
     * Sets whether the properties should be reloaded.
     */
    public static void setReload(boolean bReload)
    {
        // Passing true makes the next getAppProperties() call read the file again.
        s_reload = bReload;
    }
}
