/*
 * Holds path pieces and parameter names for the reporting code; file-system paths are joined with
 * the platform separator, while the href and the gif or help directory forms always use forward
 * slashes.
 */
package oracle.sysman.vt.reporting;

import java.io.File;

/**
 * Constatnts used by Reporting 
 *
 */

public class ReportingConst {

    public static String FILE_SEPARATOR = File.separator;
    public static String HREF_SEPARATOR = "/";
    
    public static String EM_REPORT_DIR = "sysman" + FILE_SEPARATOR + 'r' + "eport" + FILE_SEPARATOR;
    public static String EM_REPORT_DIR_FOR_BASE_HREF = "sysman" + HREF_SEPARATOR + 'r' + "eport" + HREF_SEPARATOR;
    public static String REPORT_FILE_NAME = "index";
    public static String GIF_SOURCE_DIR = ".." + FILE_SEPARATOR + ".." + FILE_SEPARATOR + "reporting" + FILE_SEPARATOR + "g" + 
        "if" + FILE_SEPARATOR;

	/**
	 * ReportHelper.getGifDir picks GIF_DIR_REL_OHOME for job- or navigation-triggered generation
	 * and for applets, where it prefixes the web server code base, and GIF_DIR_REL_FILE otherwise.
	 */
	public static String GIF_DIR_REL_OHOME = "/sysman/reporting/gif/";
	public static String GIF_DIR_REL_FILE = "../../reporting/gif/";
	public static String HELP_DIR_REL_OHOME = "/sysman/reporting/webhelp/";
	public static String HELP_DIR_REL_FILE = "../../reporting/webhelp/";
	public static final String TARGET_NAME_PARAM = "$target_name";
	public static final String TARGET_TYPE_PARAM = "$target_type";
    public static final String REPORTS_USER = "REPORTS_USER";
    

}
