package oracle.sysman.vnn;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Has methods for logging trace codes, warnings and errors.
 */
public class VnnTrace {

  public static int traceLevel = 15;
  public static boolean debugOn = true;
  public static boolean traceOn = true;

  public VnnTrace() {}

  /**
   * Initialize the tracing interface. Properties are read from the java virtual machine.
   */
  public static void initTraceLevel(String domain) {
    // Reads the JVM system property TRACING.ENABLED; only a value equal to "true", ignoring case,
    // enables tracing.
    boolean tracingEnabled = Boolean.getBoolean("TRACING.ENABLED");

    // Defaults to level 5 when TRACING.LEVEL is absent or not an integer.
    int tracingLevel = Integer.getInteger("TRACING.LEVEL", 5).intValue();

    VxxtTRACE.setTraceLevel(tracingLevel);

    VxxtTRACE.traceEnabled(tracingEnabled);

    // Logging for the domain is enabled only when tracing is on.
    if (tracingEnabled) {
      VxxtTRACE.enableLogging(domain);
    }
  }

  /**
   * Initialize tracing interface.
   */
  public static void initTracing(boolean enable, int level, String app) {
    VxxtTRACE.traceEnabled(enable);
    VxxtTRACE.setTraceLevel(level);

    if (enable) {
      VxxtTRACE.enableLogging(app);
    }
  }

  /**
   * Accepted levels are 2 for codes, 3 for information, 4 for warnings and 15 for errors; the
   * boolean argument does not affect the output.
   */
  public static synchronized void trace(String paramString, boolean paramBoolean, int paramInt) {
    // Unknown levels are logged at the error level
    switch (paramInt) {
    case 2:
    case 3:
    case 4:
    case 15:
      break;
    default:
      paramInt = 15;
    }

    VxxtTRACE.out(paramString, paramInt);
  }

  /**
   * Logs informational trace
   */
  public static synchronized void trace(String param) {
    trace(param, false, 3);
  }

  /**
   * Logs trace codes.
   */
  public static synchronized void traceCode(String param) {
    trace(param, false, 2);
  }

  /**
   * Logs error messages.
   */
  public static synchronized void error(String msg) {
    String message = " * Error: " + msg;
    trace(message, true, 15);
  }

  /**
   * Logs a warning.
   */
  public static synchronized void warn(String msg) {
    String message = " * Warning: " + msg;
    trace(message, true, 4);
  }

}
