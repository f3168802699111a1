/*
 * Defines integer error codes as compile-time constants in three bands: job database errors at
 * 1001–1016, event database errors at 2001–2015 and general errors at 3001–3023. Classes that
 * implement the interface can use the names without qualification. Each value is inlined into the
 * code that uses it when that code is compiled, so changing a number here reaches callers only
 * after they are recompiled.
 */
package oracle.sysman.vni;

/*
**  int constants defined in VNI-related IDL files.
*/

public interface VniConst {

  // JOB DBASE ERROR CODES
  public static final int JOB_ERR_QUEUE           = 1001;
  public static final int JOB_ERR_FILE            = 1002;
  public static final int JOB_ERR_MM              = 1003;
  public static final int JOB_ERR_TCL             = 1004;
  public static final int JOB_ERR_UNIQUE          = 1005;
  public static final int JOB_ERR_JNOTFOUND       = 1006;
  public static final int JOB_ERR_SNOTFOUND       = 1007;
  public static final int JOB_ERR_MANDATORY       = 1008;
  public static final int JOB_ERR_MAXLEN          = 1009;
  /**
   * The job and event bands share names and offsets only up to 1009/2009. From here they differ:
   * 1010 is SCHEDULE while 2010 is NOTDIR, so a code cannot be converted between bands by adding
   * or subtracting 1000.
   */
  public static final int JOB_ERR_SCHEDULE        = 1010;
  public static final int JOB_ERR_MAXINP          = 1011;
  public static final int JOB_ERR_NOUSER          = 1012;
  public static final int JOB_ERR_INTERUPT        = 1013;
  public static final int JOB_ERR_CONNECTION      = 1014;
  public static final int JOB_ERR_AUTH            = 1015;
  public static final int JOB_ERR_FORK            = 1016;
  
  // EVENT DBASE ERROR CODES.
  public static final int EVT_ERR_QUEUE           = 2001;
  public static final int EVT_ERR_FILE            = 2002;
  public static final int EVT_ERR_MM              = 2003;
  public static final int EVT_ERR_TCL             = 2004;
  public static final int EVT_ERR_UNIQUE          = 2005;
  public static final int EVT_ERR_JNOTFOUND       = 2006;
  public static final int EVT_ERR_SNOTFOUND       = 2007;
  public static final int EVT_ERR_MANDATORY       = 2008;
  public static final int EVT_ERR_MAXLEN          = 2009;
  public static final int EVT_ERR_NOTDIR          = 2010;
  public static final int EVT_ERR_NOUSER          = 2011;
  public static final int EVT_ERR_FIXEXISTS       = 2012;
  public static final int EVT_ERR_NOFIXJOB        = 2013;
  public static final int EVT_ERR_INTERVAL        = 2014;
  /**
   * The event band ends at 2015, one code shorter than the job band, which ends at 1016.
   */
  public static final int EVT_ERR_CONNECTION      = 2015;
  
  /**
   * The general band has no group prefix in its names and is told apart from the others only by
   * its 3000 range.
   */
  public static final int ERR_LOCAL_IP            = 3001;
  public static final int ERR_UNKNOWN             = 3002;
  public static final int ERR_JAVA                = 3003;
  public static final int ERR_TOO_MANY_ARGS       = 3004; 
  public static final int ERR_INVALID_NODE        = 3005; 
  public static final int ERR_LISTEN              = 3006; 
  public static final int ERR_DUPLICATE_NODE      = 3007; 
  public static final int ERR_NO_MORE_TASKS       = 3008;
  public static final int ERR_CONNECT_FAIL        = 3009;
  public static final int ERR_RPC_RETRY           = 3010;
  public static final int ERR_RPC_SYSTEM          = 3011; 
  public static final int ERR_UNSUP_EVT_COND      = 3012;
  public static final int ERR_SQL_PROC_1          = 3013;
  public static final int ERR_SQL_PROC_2          = 3014;
  public static final int ERR_SQL_PROC_3          = 3015;
  public static final int ERR_FIXIT_JOBID         = 3016;
  public static final int ERR_BAD_INSTR           = 3017;
  public static final int ERR_INVALID_INPS        = 3018;
  public static final int ERR_NO_FREE_CONN        = 3019;
  public static final int ERR_DISCONN_FAIL        = 3020;
  public static final int ERR_BAD_VTK_SCHED       = 3021;
  public static final int ERR_BAD_VTK_SCHED_STR   = 3022;
  public static final int ERR_EVENT_MAP_OP_FAIL   = 3023;
}
