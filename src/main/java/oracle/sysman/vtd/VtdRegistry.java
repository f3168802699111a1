/*
 * Reads and writes the client's configuration, drawing on JVM system properties, a properties
 * registry created on first use, and the preference registries held by VtdConsole. The getters
 * always check System.getProperty first, so anything the setters mirror there takes precedence for
 * the rest of the run. initOptions must run before the values it sets are relied on: it first
 * turns a comma-separated debug list into flags on Vtd, then parses timeout, port, thread and
 * chart options into Vtd's static fields. getMetaItem builds a path in the client registry from an
 * item type, target type, metric and version, and returns that subtree's values in key order.
 */
package oracle.sysman.vtd;

import java.text.Collator;
import java.util.StringTokenizer;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VTD registry utility methods
 */

public class VtdRegistry
{

  /**
   *  Set system option
   *
   *@param  p_option  the option name
   *@param  p_value   the option value
   */
  public static void setSystemOption( String p_option,
                                      String p_value )
  {
    // The option is written to the store before it is mirrored, so if putOption throws, the system
    // property is left unchanged. The failure is shown as error "0112" naming the option, and
    // nothing is thrown to the caller.
    try {
      getSystemPropFile().putOption( p_option, p_value );
      // Mirroring makes the next getSystemOption call return this value from its first check,
      // without reading the file again.
      System.getProperties().put( p_option, p_value );
    } catch ( Throwable t ) {
      VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0112", new Object[] {p_option} ) );
    }
  }

  /**
   *  Get system option
   *
   *@param  p_option   the option name
   *@param  p_default  value returned when the option is not set
   *@return            The systemOption value
   */
  public static String getSystemOption( String p_option, String p_default )
  {
    String val = null;

    // A JVM property such as -DPORT=1900 wins over both the properties file and p_default.
    if ( ( val = System.getProperty( p_option ) ) != null ) {
      return val;
    }

    // Inside a browser the properties file is never consulted, so only a JVM property or the
    // default can apply.
    if ( ObjectRegistry.inBrowser() ) {
      return p_default;
    }

    try {
      String option = getSystemPropFile().getOption( p_option );
      return ( option != null ? option : p_default );
    } catch ( Throwable t ) {
      VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0099", new Object[] {p_option} ) );
      // On failure the caller gets null, not p_default.
      return null;
    }
  }

  public static String getSystemOption( String p_option )
  {
    // With a null default, null means the option is set neither as a JVM property nor in the file.
    return getSystemOption( p_option, null );
  }

  /**
   * Get user preference
   *
   * @param  p_option     the option name
   * @param  p_default    value returned when the preference is not set
   * @param  p_local_pref use the local preference registry when not in a browser
   * @return              The userOption value
   */
  public static String getUserOption( String p_option, String p_default, boolean p_local_pref )
  {
    String val = null;

    // As with system options, a JVM property overrides any stored preference.
    if ( ( val = System.getProperty( p_option ) ) != null ) {
      return val;
    }

    try {
      String pref = null;
      // The local registry is used only when it is asked for and the code is not running in a
      // browser; in every other case the shared preference registry answers.
      if ( p_local_pref && !ObjectRegistry.inBrowser() ) {
        pref = VtdConsole.getLocalPrefRegistry().getPreference( p_option, p_default );
      } else {
        pref = VtdConsole.getPrefRegistry().getPreference( p_option, p_default );
      }

      return pref;
    } catch ( Throwable t ) {
      VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0099", new Object[] {p_option} ) );
      // On failure the caller gets null, even when a default was given.
      return null;
    }
  }

  public static String getUserOption( String p_option )
  {
    // The overloads below fill in a null default and/or the shared registry (p_local_pref false).
    return getUserOption( p_option, null, false );
  }

  public static String getUserOption( String p_option, boolean p_local_pref )
  {
    return getUserOption( p_option, null, p_local_pref );
  }

  public static String getUserOption( String p_option, String p_default )
  {
    return getUserOption( p_option, p_default, false );
  }

  /**
   *  Set user option
   *
   *@param  p_option  the option name
   *@param  p_value   the option value
   */
  public static void setUserOption( String p_option,
                                    String p_value )
  {
    try {
      // The value is always written to the shared preference registry, never the local one.
      // Because it is also mirrored to a system property, getUserOption returns it for the rest of
      // this run whichever registry is requested.
      VtdConsole.getPrefRegistry().setPreference( p_option, p_value );
      System.getProperties().put( p_option, p_value );

    } catch ( Throwable t ) {
      VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0112", new Object[] {p_option} ) );
    }
  }

  public static VtdClientPropertiesRegistry getSystemPropFile()
    throws Exception
  {
    // Created on the first call and reused after that. If the constructor throws, the field stays
    // null and the next call tries again.
    if ( s_properties == null ) {
      s_properties = new VtdClientPropertiesRegistry();
    }

    return s_properties;
  }

  public static void initOptions()
  {
    // DEBUG_FLAGS has no default, so when it is unset only TRACEFILE and the trace level affect
    // tracing.
    initOptions( getSystemOption( VtdRegistry.S_SYS_DEBUG_FLAGS ) );
  }

  public static void initOptions( String p_debugOptions )
  {
    // Trace flags are set first so that Vtd.DEBUG already decides whether the parsing steps below
    // write trace lines.
    setTraceOptions( p_debugOptions );
    String option;

    /*
    * get the visualize option
    */
    if ( ( option = System.getProperty( VtdRegistry.S_SYS_VISUALIZE ) ) != null ) {
      // Only the presence of VISUALIZE counts, and only as a JVM property: any value, even
      // "false", turns it on.
      Vtd.VISUALIZE = true;
    }

    /*
     * set up the default connect timeout
     */
    option = getSystemOption( VtdRegistry.S_SYS_TIMEOUT, VtdRegistry.S_DEF_TIMEOUT );
    // With the default "30" supplied, option is null here only when the lookup failed.
    if ( option != null ) {
      try {
        // The option is in seconds and the field in milliseconds: "30" becomes 30000. An
        // unparsable value leaves the field as it was.
        Vtd.DEFAULT_SOCKET_TIMEOUT = (((Integer.parseInt( option ))) * 1000);
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: timeout overridden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value " + VtdRegistry.S_SYS_TIMEOUT + " (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: timeout left at default value " + Vtd.DEFAULT_SOCKET_TIMEOUT );
      }
    }

    /*
     * Override DG port
     */
    option = getSystemOption( VtdRegistry.S_SYS_PORT, VtdRegistry.S_DEF_PORT );
    if ( option != null ) {
      try {
        // Falls back to S_DEF_PORT, "1808", when no value is set.
        Vtd.VP_DGPORT = Integer.parseInt( option );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: DG port overriden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value " + VtdRegistry.S_SYS_PORT + " (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: DG port left at default value " + Vtd.VP_DGPORT );
      }
    }

    /*
     * set up the maximum number of requests per thread
     */
    option = getSystemOption( VtdRegistry.S_SYS_MAXREQUESTS, VtdRegistry.S_DEF_MAXREQUESTS );
    if ( option != null ) {
      try {
        Vtd.VP_MAX_REQUESTS_PER_THREAD = Integer.parseInt( option );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_MAX_REQUESTS_PER_THREAD overriden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value " + VtdRegistry.S_SYS_MAXREQUESTS + " (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_MAX_REQUESTS_PER_THREAD set to default " + Vtd.VP_MAX_REQUESTS_PER_THREAD );
      }
    }

    /*
     * set up the warning count for too much data
     */
    option = getSystemOption( VtdRegistry.S_SYS_TOO_MUCH_DATA );
    // This option has no default, so when it is unset VP_MAX_WARNINGCOUNT keeps whatever value it
    // already had.
    if ( option != null ) {
      try {
        Vtd.VP_MAX_WARNINGCOUNT = Integer.parseInt( option );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_MAX_WARNINGCOUNT overriden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value VP_MAX_WARNINGCOUNT (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_MAX_WARNINGCOUNT set to default " + Vtd.VP_MAX_WARNINGCOUNT );
      }
    }

    /*
     * set up the default chart interval
     */
    option = getSystemOption( VtdRegistry.S_SYS_CHART_INTERVAL, VtdRegistry.S_DEF_CHART_INTERVAL );
    if ( option != null ) {
      try {
        Vtd.DEFAULT_CHART_INTERVAL = Integer.parseInt( option );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: DEFAULT_CHART_INTERVAL overriden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value " + VtdRegistry.S_SYS_CHART_INTERVAL + " (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: DEFAULT_CHART_INTERVAL set to default " + Vtd.DEFAULT_CHART_INTERVAL );
      }
    }

    /*
     * set up the chart start time delay
     */
    option = getSystemOption( VtdRegistry.S_SYS_TIME_DELAY );
    // Also without a default, so an unset option leaves VP_CHART_START_TIME_DELAY as it was.
    if ( option != null ) {
      try {
        Vtd.VP_CHART_START_TIME_DELAY = Integer.parseInt( option );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_CHART_START_TIME_DELAY overriden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value " + VtdRegistry.S_SYS_TIME_DELAY + " (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_CHART_START_TIME_DELAY set to default " + Vtd.VP_CHART_START_TIME_DELAY );
      }
    }

    /*
     * set up the thread pool size
     */
    option = getSystemOption( VtdRegistry.S_SYS_THREADPOOLSIZE, VtdRegistry.S_DEF_THREADPOOLSIZE );
    if ( option != null ) {
      try {
        // Falls back to S_DEF_THREADPOOLSIZE, "1", when no value is set.
        Vtd.VP_KEEP_THREAD_COUNT = Integer.parseInt( option );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_KEEP_THREAD_COUNT overriden to " + option );
      } catch ( NumberFormatException e ) {
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: number format exception in property value " + VtdRegistry.S_SYS_THREADPOOLSIZE + " (" + option + ")" );
        if ( Vtd.DEBUG )
          Vtd.TRACE( "Vtd.setOptions: VP_KEEP_THREAD_COUNT set to default " + Vtd.VP_KEEP_THREAD_COUNT );
      }
    }
  }

  private static void setTraceOptions( String p_debugOptions )
  {
    Vtd.traceFile = getSystemOption( VtdRegistry.S_SYS_TRACEFILE );
    // Setting TRACEFILE alone turns on file tracing, even when no FILE token is given.
    if ( Vtd.traceFile != null ) {
      Vtd.FILETRACE = true;
    }

    // Trace level 2 turns DEBUG on before the tokens are read, so a later NOTRC token can still
    // turn it off.
    if ( VxxtTRACE.isLevelEnabled( 2 ) ) {
      Vtd.DEBUG = true;
    }

    if ( p_debugOptions == null )
      return;

    // Tokens are matched exactly and case-sensitively, with no trimming: "MSG, TRC" yields " TRC",
    // which matches nothing. Unknown tokens are ignored, and later tokens override earlier ones:
    // "ALL,NOTRC" leaves DEBUG false and the other five ALL flags true.
    StringTokenizer st = new StringTokenizer( p_debugOptions, "," );
    String token;

    while ( st.hasMoreTokens() ) {
      token = st.nextToken();

      if ( token.compareTo( "MSG" ) == 0 ) {
        Vtd.MSGDEBUG = true;
      } else if ( token.compareTo( "TRC" ) == 0 ) {
        Vtd.DEBUG = true;
      } else if ( token.compareTo( "CHT" ) == 0 ) {
        Vtd.CHTDEBUG = true;
      } else if ( token.compareTo( "PERF" ) == 0 ) {
        Vtd.PERFDEBUG = true;
      } else if ( token.compareTo( "NOTRC" ) == 0 ) {
        Vtd.DEBUG = false;
      } else if ( token.compareTo( "FILE" ) == 0 ) {
        // fall back to a default trace file when none was configured
        if ( Vtd.traceFile == null ) {
          // This default is used only when TRACEFILE did not already supply a file.
          Vtd.traceFile = new String( "c:\\temp\\vptrace.txt" );
        }
        Vtd.FILETRACE = true;
      } else if ( token.compareTo( "DC" ) == 0 ) {
        Vtd.DCDEBUG = true;
      } else if ( token.compareTo( "PORT" ) == 0 ) {
        Vtd.DEBUG_PORT = true;
      } else if ( token.compareTo( "DEBUG" ) == 0 ) {
        Vtd.DEBUG_TRACE = true;
      } else if ( token.compareTo( "VDB" ) == 0 ) {
        Vtd.VDBDEBUG = true;
      } else if ( token.compareTo( "ALL" ) == 0 ) {
        // ALL sets six flags but not PERFDEBUG, DEBUG_TRACE or FILETRACE.
        Vtd.DEBUG = true;
        Vtd.CHTDEBUG = true;
        Vtd.MSGDEBUG = true;
        Vtd.DCDEBUG = true;
        Vtd.DEBUG_PORT = true;
        Vtd.VDBDEBUG = true;
      }

    }

    // PERFDEBUG or DEBUG_TRACE on their own do not start VxxtTRACE; one of these six flags must be
    // set.
    if ( Vtd.DEBUG | Vtd.CHTDEBUG | Vtd.MSGDEBUG | Vtd.DCDEBUG | Vtd.DEBUG_PORT | Vtd.VDBDEBUG ) {
      System.out.println( "  * Enabling tracing: " + p_debugOptions );
      VxxtTRACE.enableDebugTracing();
      VxxtTRACE.configure( false, true, false, false, null, false );
    }

    if ( Vtd.VDBDEBUG ) {
      // The VDB flag is passed on through a system property rather than a field.
      System.getProperties().put( "VDB_VERBOSE_DEBUG", "true" );
    }

    if ( Vtd.FILETRACE ) {
      System.out.println( "  * Trace output directed to: " + Vtd.traceFile );
    }

  }

  /*
   * Registry item type selector
   */
  public final static int META_NATIVETOOL = 0;
  /**
   * These values match the case labels 0 to 4 in getMetaItem's switch.
   */
  public final static int META_CHART = 1;
  public final static int META_OVERRIDE = 2;
  public final static int META_DRILLDOWN = 3;
  public final static int META_BROWSERTOOL = 4;

  /**
   * Get the meta info for a native tool item given the attributes
   * and type. p_type is 0 for native tool
   * 1 for chart info
   *
   * @return              the values sorted by key, or null when none exist
   */
  public static String[] getMetaItem( int p_type, String p_targettype,
                                      String p_metric, Integer p_major,
                                      Integer p_minor
                                    ) throws Exception
  {
    // The same root path as S_KEY_PREFIX.
    final String pref = "/com/oracle/sysman/em/VTM";
    String key;
    Entry[] result = null;
    String[] keys = null;

    ObjectRegistry objreg = VtdConsole.getEMClient().getClientRegistry();
    switch ( p_type ) {
      // p_major and p_minor are unboxed with intValue here, so both must be non-null for every
      // type except chart.
      case 0:
        key = pref + "/meta/tool/"
            + p_targettype + "/" + p_metric + "/"
            + p_major.intValue() + "/" + p_minor.intValue();

        result = objreg.getSubtree( key );
        keys = objreg.getSubtreeKeys( key );
        break;

      case 1:

        // Only chart keys may omit the minor version. For example, type "db", metric "cpu", major
        // 8 and minor null give "/com/oracle/sysman/em/VTM/meta/chart/db/cpu/8".
        if ( p_minor != null ) {
          key = pref + "/meta/chart/"
              + p_targettype + "/" + p_metric + "/"
              + p_major.intValue() + "/" + p_minor.intValue();
        } else {
          key = pref + "/meta/chart/"
              + p_targettype + "/" + p_metric + "/" + p_major.intValue();
        }
        Vtd.TRACE( "  * key = " + key );
        result = objreg.getSubtree( key );
        keys = objreg.getSubtreeKeys( key );
        break;

      case 2:
        key = pref + "/meta/override/"
            + p_targettype + "/" + p_metric + "/"
            + p_major.intValue() + "/" + p_minor.intValue();
        Vtd.TRACE( "  * key = " + key );

        result = objreg.getSubtree( key );
        keys = objreg.getSubtreeKeys( key );
        break;

      case 3:
        key = pref + "/meta/drilldown/"
            + p_targettype + "/" + p_metric + "/"
            + p_major.intValue() + "/" + p_minor.intValue();
        Vtd.TRACE( "  * key = " + key );

        result = objreg.getSubtree( key );
        keys = objreg.getSubtreeKeys( key );
        break;

      case 4:
        key = pref + "/meta/browsertool/"
            + p_targettype + "/" + p_metric + "/"
            + p_major.intValue() + "/" + p_minor.intValue();
        result = objreg.getSubtree( key );
        keys = objreg.getSubtreeKeys( key );
        break;
    }

    // An empty subtree gives null, not an empty array.
    if ( keys.length == 0 ) {
      return null;
    }

    // sort the array
    StringComparator strComp = new StringComparator( Collator.getInstance() );
    // Keys are ordered with the default locale's Collator, so the order follows locale rules
    // rather than raw character codes.
    int[] indices = Sort.indirectQSort( keys, keys.length, strComp );

    // fill the array with vals
    String[] vals = new String[indices.length];
    for ( int i = 0; i < indices.length; i++ ) {
      // The sorted indices point into result, which relies on getSubtree and getSubtreeKeys
      // returning their entries in the same order.
      vals[i] = result[indices[i]].val;
      Vtd.TRACE( "  * result = " + vals[i] );
    }
    return vals;
  }

  public static Entry[] getTargets()
    throws Exception
  {
    // Reads the "/target" subtree of the properties registry; any failure reaching that registry
    // is thrown to the caller.
    return getSystemPropFile().getSubtree( S_RO_TARGET );
  }

  /**
   * Return a particular read only property
   *
   * @param  p_name  the name
   * @return         the ro property
   */
  public static String getReadOnlyProperty( String p_name )
    throws Exception
  {
    String prop = null;
    Entry[] result = getSystemPropFile().getSubtree( S_RO_OPTIONS );

    // A missing or empty "/options" subtree yields null.
    if ( result == null || result.length == 0 ) {
      return prop;
    }

    /*
     * all entries are searched for the property
     */
    int cntr = 0;
    // The key comparison is exact and case-sensitive. The first entry with a matching name is
    // returned.
    for ( ; cntr < result.length; cntr++ ) {
      if ( result[cntr].key.equals( p_name ) ) {
        prop = result[cntr].val;
        break;
      }
    }

    return prop;
  }

  /**
   * Determine if a user option is set to "true" or not
   *
   * @param  p_option  the property key
   * @return           true if set
   */
  public static boolean isUserOptionSet( String p_option )
  {
    boolean flag = false;
    String str;
    // Only a value equal to "true", ignoring case, counts; "yes", "1" or an unset option give
    // false. The one-argument getUserOption reads the shared registry.
    if ( ( str = VtdRegistry.getUserOption(
          p_option ) ) != null &&
        str.equalsIgnoreCase( "TRUE" ) ) {
      flag = true;
    }
    return flag;
  }

  /**
   * Determine Screen reader View is to be used
   *
   * @return  true / false
   */
  public static boolean isScreenReader()
  {
    boolean flag = false;

    // Both the table-format and pause-charts options must be "true" for this to return true.
    if ( isUserOptionSet( VtdRegistry.S_USER_TABLE_FORMAT ) &&
         isUserOptionSet( VtdRegistry.S_USER_PAUSE_CHARTS ) ) {
      flag = true;
    }

    return flag;
  }

  /**
   * This is the same root that getMetaItem builds its keys on in the client registry. The target
   * types (S_RO_TARGET) and read-only options (S_RO_OPTIONS) are read from the system properties
   * file instead, where VtdClientPropertiesRegistry's add_target writes them.
   */
  private final static String S_KEY_PREFIX = "/com/oracle/sysman/em/VTM";
  /**
   * The registry shared by every static method here, created by getSystemPropFile.
   */
  private static VtdClientPropertiesRegistry s_properties = null;

  /**
   * Sysman User options
   */
  public final static String S_USER_OMS_USERNAME = "oms_username";
  public final static String S_USER_OMS_PASSWORD = "oms_password";
  public final static String S_USER_OMS_DOMAIN = "oms_domain";
  public final static String S_USER_PROMPT_SAVE = "PromptChartSave";
  public final static String S_USER_NON_NUMERIC = "DONT_SHOW_TOO_NON_NUMERIC_DATA_WARNING";
  public final static String S_USER_LAST_AGG = "DONT_SHOW_LAST_AGGREGATE_WARNING";
  public final static String S_USER_TOO_MANY_ROWS = "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING";
  public final static String S_USER_DEL_THRESHOLD_NOCONF = "DontConfirmDeleteThreshold";
  public final static String S_USER_DBHEALTH_DG_VERSION = "DontWarnDbHealthHostVersion";
  public final static String S_USER_DBHEALTH_NO_HOST_LOC = "DontWarnDbNoLoc";

  /**
   * Read together by isScreenReader.
   */
  public final static String S_USER_TABLE_FORMAT = "TableFormat";
  public final static String S_USER_PAUSE_CHARTS = "PauseCharts";

  /**
   * Sysman System options
   */
  public final static String S_SYS_STANDALONE = "STANDALONE";
  public final static String S_SYS_NODEFDIRECTCONNECT = "NODEFAULTDIRECTCONNECT";
  public final static String S_SYS_HTML_VIEWER = "VtdHTMLViewer";
  public final static String S_SYS_JDBC_PROTOCOL = "JDBC_PROTOCOL";
  public final static String S_DEF_JDBC_PROTOCOL = "oci8";

  /**
   * The value of this option is the comma-separated list that setTraceOptions parses.
   */
  public final static String S_SYS_DEBUG_FLAGS = "DEBUG_FLAGS";
  public final static String S_SYS_VISUALIZE = "VISUALIZE";
  public final static String S_SYS_THREADPOOLSIZE = "THREADPOOLSIZE";
  public final static String S_DEF_THREADPOOLSIZE = "1";
  public final static String S_SYS_TRACEFILE = "TRACEFILE";
  public final static String S_SYS_REPORTCRED = "REPORTCREDITTEXT";
  public final static String S_SYS_REPORTLINK = "REPORTCREDITLINK";
  public final static String S_SYS_REPORTIMAGE = "REPORTCREDITIMAGE";
  public final static String S_SYS_USECHARTCACHE = "USECHARTCACHE";
  public final static String S_SYS_TIMEOUT = "TIMEOUT";
  /**
   * Given in seconds; initOptions multiplies it by 1000.
   */
  public final static String S_DEF_TIMEOUT = "30";
  public final static String S_SYS_PORT = "PORT";
  public final static String S_DEF_PORT = "1808";
  public final static String S_SYS_MAXREQUESTS = "MAXREQUESTSPERTHREAD";
  public final static String S_DEF_MAXREQUESTS = "10";
  /**
   * Unlike most options read in initOptions, this one has no S_DEF_ default.
   */
  public final static String S_SYS_TOO_MUCH_DATA = "too_much_data_warning_count";
  public final static String S_SYS_CHART_INTERVAL = "DEFAULTCHARTINTERVAL";
  public final static String S_DEF_CHART_INTERVAL = "5";
  /**
   * Also has no default, so when it is unset the current delay is kept.
   */
  public final static String S_SYS_TIME_DELAY = "CHARTSTARTTIMEDELAY";
  public final static String S_SYS_NOVTDPROPERTIES = "NOVTDPROPERTIES";
  public final static String S_SYS_DGLOC = "DGLOC";

  public final static String S_RO_TARGET_ORDER = "target_order";
  /**
   * These two are subtree paths in the properties registry, read by getReadOnlyProperty and
   * getTargets.
   */
  public final static String S_RO_OPTIONS = "/options";
  public final static String S_RO_TARGET = "/target";

}
