/*
 * Holds the display metadata for standby configuration properties in one statically built table
 * keyed by upper-case property name. Each entry is a PropInfo holding a category, a visibility
 * flag and a localized description. The static accessors look keys up case-insensitively and fall
 * back to a default value when a key is missing, writing a trace line instead of throwing.
 * showProperty turns an entry's category and the caller's page flags into a display code. The
 * remaining helpers classify property names by fixed name checks and rewrite edited values into
 * the form sent to the server.
 */
package oracle.sysman.vto.standby;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This contains all the property dependent metadata that the GUI needs.
// Consider this a ClassPlug-in.


class StandbyProperties extends Hashtable
{
  /**
   * Must stay declared before m_this: static fields initialize in textual order, and the
   * constructor run by m_this reads msgBundle for descriptions, so swapping the two would leave it
   * null there.
   */
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  /**
   * Built once at class load; every static accessor reads this one instance, so entries exist only
   * if added in the constructor.
   */
  private static StandbyProperties m_this = new StandbyProperties();

//   Category values are:
//      "ALL"   - always displayed - for both primary and standby database
//      "PRIM"  - only displayed for primary database
//      "PRIMLOG"  - only displayed for primary database if logical standby installed
//      "STBY"  - only displayed for all standby databases
//      "LAE"   - logical standby apply engine
//      "PAE"   - redo apply engine

	public static final String DEFAULTSTATE = "default_state";

	//state<=>category mapping
	public static final String[] STATES_FOR_PRIMARY = { "Read-write", "Read-write-xpton"};
	public static final String[] STATES_FOR_LOGICAL = { "Logical-apply-ready", "Logical-apply-on" };
	public static final String[] STATES_FOR_PHYSICAL = { "Physical-apply-ready", "Physical-apply-on", "Readonly" };

//	properties with yes/no value (true/false) and unspecified
	public static final String[] TYPE_BOOLEAN_PLUS = { "FALSE", "TRUE"};
	public static final String[] TYPE_LOGXPTMODE = { "ARCH", "ASYNC", "SYNC"};
	public static final String[] TYPE_LSBYTXNCONSISTENCY = { "NONE", "READ_ONLY", "FULL"};
	public static final String[] TYPE_STANDBYFILEMGMT ={ "MANUAL", "AUTO"};
	public static final String[] TYPE_BINDING = { "OPTIONAL", "MANDATORY"};
	public static final String[] TYPE_LOGSHIPPING = { "ON" , "OFF"};
	public static final String[] TYPE_APPLYNODELAY = { "YES" , "NO"};


  /**
   * Inner (non-static) class, so instances need an enclosing StandbyProperties; they are created
   * only in its constructor. The field initializers are always overwritten by the constructor
   * arguments.
   */
  class PropInfo
  {
    String category = "ALL";
    boolean isVisible = true;
    String description = "";
    PropInfo(String category_, boolean isVisible_, String description_)
    {
      category = category_;
      isVisible = isVisible_;
      description = description_;
      // An unrecognized category is only traced; the entry is still built and later falls through
      // to code 4 in showProperty.
      checkCategory();
    }

    /**
     * Hidden entries skip the check, which lets the special properties below use an empty category
     * without a trace.
     */
    private void checkCategory()
    {
      if (!isVisible) return;
      if (category.equalsIgnoreCase("LAE")) return;
      if (category.equalsIgnoreCase("STBY")) return;
      if (category.equalsIgnoreCase("PAE")) return;
      if (category.equalsIgnoreCase("ALL")) return;
      if (category.equalsIgnoreCase("PRIM")) return;
      if (category.equalsIgnoreCase("PRIMLOG")) return;
      // The exception is built only to format the message and is never thrown.
      Exception ex = new VxxInternalException("Category not recognized: " + category);
      VxxtTRACE.out ("VxxInternalException"+ex.getMessage());
    }

    // returns 2 (show), 3 (show for one side only) or 4 (hide)
    int showProperty(boolean isNorm, boolean isAdv, boolean isLSLevel)
    {
      // Hidden entries are hidden on every page regardless of the flags.
      if (!isVisible) return 4;
      // Flags are tested in order norm, LS level, advanced, and the first set flag whose branch
      // matches the category decides. For example "PRIM" with isNorm false and both isLSLevel and
      // isAdv true returns 3 from the LS branch, and isAdv is never consulted.
      if (isNorm)
      {
        if (category.equalsIgnoreCase("LAE")) return 4;
        if (category.equalsIgnoreCase("STBY")) return 3;
        if (category.equalsIgnoreCase("PAE")) return 3;
        if (category.equalsIgnoreCase("ALL")) return 2;
        if (category.equalsIgnoreCase("PRIM")) return 2;
        if (category.equalsIgnoreCase("PRIMLOG")) return 2;
      }
      if (isLSLevel)
      {
        if (category.equalsIgnoreCase("LAE")) return 2;
        if (category.equalsIgnoreCase("STBY")) return 2;
        if (category.equalsIgnoreCase("PAE")) return 4;
        if (category.equalsIgnoreCase("ALL")) return 2;
        if (category.equalsIgnoreCase("PRIM")) return 3;
        if (category.equalsIgnoreCase("PRIMLOG")) return 2;
      }
      if (isAdv)
      {
        if (category.equalsIgnoreCase("LAE")) return 4;
        if (category.equalsIgnoreCase("STBY")) return 2;
        if (category.equalsIgnoreCase("PAE")) return 2;
        if (category.equalsIgnoreCase("ALL")) return 2;
        if (category.equalsIgnoreCase("PRIM")) return 3;
        if (category.equalsIgnoreCase("PRIMLOG")) return 3;
      }
      // Reached when no flag is set or the category is not one of the six recognized ones.
      return 4;
    }

  }//PropInfo

  // Initialize the hashtable with PropInfo objects
  StandbyProperties()
  {
    // special properties directly handled by StandbyVto, not in params pages
    put("INTENDED_STATE", new PropInfo("", false, ""));
    // Empty category plus isVisible false: checkCategory returns early and showProperty always
    // yields 4 for these.
    put("ENABLED", new PropInfo("", false, ""));
    put("STATUS", new PropInfo("", false, ""));
    put("IGNORE_STATUS", new PropInfo("", false, ""));
    put("ERROR_NUM", new PropInfo("", false, ""));
    put("ERROR_TEXT", new PropInfo("", false, ""));

		// Visible entries carry a description read from the bundle by message id; hidden entries
		// get an empty string.
		put("ALTERNATE", new PropInfo("STBY",true,msgBundle.getMessage("4006",false)));
		put("ASYNCBLOCKS", new PropInfo("STBY",true,msgBundle.getMessage("4007",false)));
        // Some PAE entries are hidden, so they get code 4 even though PAE is otherwise shown on
        // normal and advanced pages.
        put ("APPLYWAITINTERVAL", new PropInfo("PAE",false,""));
        put ("APPLYNEXT", new PropInfo("PAE",false,""));
        put ("APPLYPARALLEL", new PropInfo("PAE",true,msgBundle.getMessage("4027",false)));
        put ("APPLYNODELAY", new PropInfo("PAE",true,msgBundle.getMessage("4201",false)));
        put ("APPLYUNTILSEQ", new PropInfo("PAE",false,""));
        put("APPLYSKIPSTANDBYREDO", new PropInfo("STBY",false,""));
		put("ARCHIVELAGTARGET", new PropInfo("PRIMLOG",true,msgBundle.getMessage("3119",false)));
		put("AVAILABILITYMODE", new PropInfo("STBY",false,""));
		put("BINDING", new PropInfo("STBY",true,msgBundle.getMessage("4003",false)));
		put("DBFILENAMECONVERT", new PropInfo("PAE",true,msgBundle.getMessage("4011",false)));
		put("DEPENDENCY", new PropInfo("STBY",true,msgBundle.getMessage("3101",false)));
		put("DELAYMINS", new PropInfo("STBY",true,msgBundle.getMessage("4002",false)));
		put("FALSERVER", new PropInfo("ALL",false,""));
		put("FALCLIENT", new PropInfo("ALL",false,""));
		put("IMPORTDESTID", new PropInfo("ALL",false,""));
		put("LOCKNAMESPACE", new PropInfo("ALL",false,""));
		put("LOGARCHIVEFORMAT", new PropInfo("ALL",true,msgBundle.getMessage("4008",false)));
		put("LOGARCHIVEMAXPROCESSES", new PropInfo("ALL",true,msgBundle.getMessage("4009",false)));
		put("LOGARCHIVEMINSUCCEEDDEST", new PropInfo("PRIM",true,msgBundle.getMessage("4010",false)));
		put("LOGARCHIVETRACE", new PropInfo("ALL",true,msgBundle.getMessage("3114",false)));
		put("LOGFILENAMECONVERT", new PropInfo("PAE",true,msgBundle.getMessage("4012",false)));
		put("LOGSHIPPING", new PropInfo("STBY",true,msgBundle.getMessage("4018",false)));
		put("SRLSTATUS", new PropInfo("ALL",false,""));
		put("LOGXPTMODE", new PropInfo("STBY",true,msgBundle.getMessage("4188",false)));
		put("LOGXPTSTATUS", new PropInfo("ALL",false,""));

        put("LSBYASKIPTXNCFGPR", new PropInfo("LAE",false,""));
        put("LSBYDSKIPTXNCFGPR", new PropInfo("LAE",false,""));
        put("LSBYASKIPCFGPR", new PropInfo("LAE",false,""));
        put("LSBYDSKIPCFGPR", new PropInfo("LAE",false,""));
        put("LSBYASKIPERRORCFGPR", new PropInfo("LAE",false,""));
        put("LSBYDSKIPERRORCFGPR", new PropInfo("LAE",false,""));
		put("LSBYDBLINK", new PropInfo("LAE",false,""));
		put("LSBYMAXSGA", new PropInfo("LAE",true,msgBundle.getMessage("3104",false)));
		put("LSBYMAXSERVERS", new PropInfo("LAE",true,msgBundle.getMessage("3105",false)));
		put("LSBYMAXEVENTSRECORDED", new PropInfo("LAE",true,msgBundle.getMessage("3106",false)));
		put("LSBYTXNCONSISTENCY", new PropInfo("LAE",true,msgBundle.getMessage("3107",false)));
		put("LSBYRECORDSKIPERRORS", new PropInfo("LAE",true,msgBundle.getMessage("3108",false)));
		put("LSBYRECORDSKIPDDL", new PropInfo("LAE",true,msgBundle.getMessage("3109",false)));
		put("LSBYRECORDAPPLIEDDDL", new PropInfo("LAE",true,msgBundle.getMessage("3110",false)));

		put("MAXFAILURE", new PropInfo("STBY",true,msgBundle.getMessage("4004",false)));
		put("PROTECTIONMODE", new PropInfo("PRIM",false,""));
		put("PRIMARYLOGSEQNUMBERS", new PropInfo("ALL",false,""));
		put("PRIMARYLOGTIMES", new PropInfo("ALL",false,""));
		put("REOPENSECS", new PropInfo("STBY",true,msgBundle.getMessage("4005",false)));
		put("SENDQENTRIES", new PropInfo("ALL",false,""));
		put("SBYLOGSEQNUMBERS", new PropInfo("ALL",false,""));
		put("SBYLOGTIMES", new PropInfo("ALL",false,""));
		put("SBYLOGQUEUE", new PropInfo("ALL",false,""));
		put("STANDBYARCHIVEDEST", new PropInfo("STBY",true,msgBundle.getMessage("3113",false)));
	    put("STANDBYFILEMANAGEMENT", new PropInfo("PAE",true,msgBundle.getMessage("3910",false)));
		put("UPDATEDEST", new PropInfo("ALL",false,""));

 	// CONTENT OF LOGICAL PARAMETERS PAGE
        put ("LSBYPARAMETERS", new PropInfo("LAE",false,""));
     	put ("LSBYSKIPTXNTABLE" , new PropInfo("LAE",true,msgBundle.getMessage("3120",false)));
        put("LSBYSKIPTABLE", new PropInfo("LAE",true,msgBundle.getMessage("3121",false)));

    // Keys must be stored upper-case because get(String) upper-cases the lookup key; a mixed-case
    // key put here could never be found. The constant upper-cases to "DEFAULT_STATE".
    put(DEFAULTSTATE.toUpperCase(),new PropInfo("ALL",true,msgBundle.getMessage("3125",false)));

  }

  // gets category text identifying visibility
  public static String getCategory(String key)
  {
    // A String argument resolves to the private get(String) overload, so the lookup is
    // case-insensitive. A miss is traced and "ALL" returned, the same value as
    // getShowAlwaysCategory, so unknown properties are treated as always shown.
    PropInfo pi = (PropInfo)m_this.get(key);
    if (pi != null) return pi.category;
    reportUnknownProperty(key);
    return "ALL";
  }

  // gets the visibility flag
  public static boolean isVisible(String key)
  {
    // Unknown keys are traced and reported visible.
    PropInfo pi = (PropInfo)m_this.get(key);
    if (pi != null) return pi.isVisible;
    reportUnknownProperty(key);
    return true;
  }

  /**
   * Same as isVisible(String) but lets the caller suppress the trace for keys it expects may be
   * missing.
   */
  public static boolean isVisible(String key, boolean bReport)
  {
    PropInfo pi = (PropInfo)m_this.get(key);
    if (pi != null) return pi.isVisible;
    if (bReport) reportUnknownProperty(key);
    return true;
  }

  // gets the description of a particular property
  public static String getDescription(String key)
  {
    // Unknown keys are traced and get an empty description.
    PropInfo pi = (PropInfo)m_this.get(key);
    if (pi != null) return pi.description;
    reportUnknownProperty(key);
    return "";
  }

  public static boolean isKnownProperty(String key)
  {
    // Even this existence check traces on a miss, so it is not a quiet probe.
    PropInfo pi = (PropInfo)m_this.get(key);
    if (pi != null) return true;
    reportUnknownProperty(key);
    return false;
  }

  /**
   * The parameter is used as the property-name key, not as a category. A miss returns 0 without
   * tracing, a code distinct from the 2, 3 and 4 that PropInfo.showProperty returns.
   */
  public static int showProperty(String category, boolean isNorm, boolean isAdv, boolean isLSLevel)
  {
    PropInfo pi = (PropInfo)m_this.get(category);
    // Not all properties will be in here and it is OK
    if (pi == null) return 0;
    return pi.showProperty(isNorm, isAdv, isLSLevel);
  }

  /**
   * True for exactly the three LSBYRECORD* properties; getValueForServer uses this to map one
   * bundle message to an empty value.
   */
  public static boolean isBooleanPlusType(String propName)
  {
    // NOTE: compared to server values so be careful with description
    if (propName.equalsIgnoreCase("LSBYRECORDSKIPERRORS")) return true;
    if (propName.equalsIgnoreCase("LSBYRECORDSKIPDDL")) return true;
    if (propName.equalsIgnoreCase("LSBYRECORDAPPLIEDDDL")) return true;
    return false;
  }

  /**
   * The name checks below all compare case-insensitively against fixed names and throw
   * NullPointerException on a null name.
   */
  public static boolean isLogXptModeType(String propName)
  {
    if (propName.equalsIgnoreCase("LOGXPTMODE")) return true;
    return false;
  }

  public static boolean isStandbyFileMgmt(String propName)
  {
    if (propName.equalsIgnoreCase("STANDBYFILEMANAGEMENT")) return true;
    return false;
  }

  public static boolean isBindingType(String propName)
  {
    if (propName.equalsIgnoreCase("BINDING")) return true;
    return false;
  }


  public static boolean isLogShippingType(String propName)
  {
    if (propName.equalsIgnoreCase("LOGSHIPPING")) return true;
    return false;
  }

  public static boolean isApplyNoDelay(String propName)
  {
    if (propName.equalsIgnoreCase("APPLYNODELAY")) return true;
    return false;
  }

  /**
   * ALTERNATE satisfies both this and isSiteNameNoPrimaryType; DEPENDENCY satisfies only this one.
   */
  public static boolean isSiteNameType(String propName)
  {
    if (propName.equalsIgnoreCase("ALTERNATE")) return true;
    if (propName.equalsIgnoreCase("DEPENDENCY")) return true;
    return false;
  }

  public static boolean isSiteNameNoPrimaryType(String propName)
  {
    if (propName.equalsIgnoreCase("ALTERNATE")) return true;
    return false;
  }

  public static boolean isLsbyTxnConsistencyType(String propName)
  {
    if (propName.equalsIgnoreCase("LSBYTXNCONSISTENCY")) return true;
    return false;
  }

  /**
   * LOGXPTSTATUS is never editable, non-LSBY names always are, and LSBY names only while the
   * page's m_isPaused flag is set. For example "lsbyMaxSga" upper-cases to LSBYMAXSGA, so its
   * result follows the pause flag.
   */
  public static boolean isModifiable(String propName, ResourceParamPage rPPage)
  {
    String s = propName.toUpperCase();
    if (s.equals("LOGXPTSTATUS")) return false;
    if (!s.startsWith("LSBY")) return true;
    // logical standby properties can only be changed while apply is paused
    if (rPPage.m_isPaused) return true;
    return false;
  }

  /**
   * Prefix test on the upper-cased name, so "lsbyDbLink" counts.
   */
  public static boolean isLsby(String propName)
  {
    String s = propName.toUpperCase();
    if (s.startsWith("LSBY")) return true;
    return false;
  }


  /**
   * Tried in order: the three BooleanPlus properties map bundle message 3411 to an empty string;
   * listed types and boolean words are upper-cased; everything else has all quote characters
   * removed. For example "true" becomes "TRUE" for any property, and LOGXPTMODE "sync" becomes
   * "SYNC".
   */
  public static String getValueForServer(String propName, String value)
  {
    if ( isBooleanPlusType(propName) &&
        (value.equals(msgBundle.getMessage("3411",false))))
    {
      return "";
    }
    // Values returned here skip the quote stripping below, so they come back only upper-cased.
    if ( isLogXptModeType(propName) ||
        isLsbyTxnConsistencyType(propName) ||
        value.equalsIgnoreCase(DEFAULTSTATE) ||
        value.equalsIgnoreCase("True") ||
        value.equalsIgnoreCase("False") )
      return value.toUpperCase();
    // remove quotes: problem with values with embedded double quotes
    // NOTE: the quotes need to go if the value comes from somewhere else
    //  (e.g. text field) as opposed to the combo where the Value is
    //  already decoded.
    if (value.equals("''") || value.equals("\"\""))
      return "";
    // Values with no quote characters, including an empty string, pass through unchanged.
    if (value.indexOf('\'') == -1 && value.indexOf('\"') == -1)
      return value;
    // Quote characters act as delimiters and are dropped, and the remaining pieces are joined. For
    // example 'abc' gives "abc" and a"b"c gives "abc".
    StringTokenizer st = new StringTokenizer(value, "'\"", false);
    if (st.hasMoreTokens())
    {
      value = st.nextToken();
      while (st.hasMoreTokens())
        value = value + st.nextToken();
      return value;
    }
    // Reached when the value is made only of quote characters, such as three single quotes, since
    // the tokenizer then finds no tokens.
    return "";
  }

  /**
   * Same literal that getCategory returns for unknown keys.
   */
  public static String getShowAlwaysCategory()
  {
    return "ALL";
  }

  // Get an object from Hashtable given key and make key uppercase.
  private Object get(String key)
  {
    // Throws NullPointerException on a null key before the table is consulted.
    String ukey = key.toUpperCase();
    return super.get(ukey);
  }


  static void reportUnknownProperty(String key)
  {
    // Trace only; callers carry on with their own fallback value.
    Exception ex = new VxxInternalException("Property not recognized by GUI: " + key);
    VxxtTRACE.out ("VxxInternalException"+ex.getMessage());
  }

}
