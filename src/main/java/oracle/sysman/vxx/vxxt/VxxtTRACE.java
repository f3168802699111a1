package oracle.sysman.vxx.vxxt;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * VxxtTRACE - the trace facility shared by the server, its tools and the
 * clients. A message has a level; it is written when tracing is enabled and
 * its level is at or above the trace level (2 codes, 3 information,
 * 4 warnings, 5 the default, 15 errors). Output goes to standard output, or
 * to the log file named with enableLogging.
 */
public class VxxtTRACE
{
  /** Level of the messages written without a level. */
  public static final int DEFAULT_MSG_LEVEL = 15;

  private static boolean m_enabled = false;
  private static int m_level = 5;
  private static boolean m_timeStamp = false;
  private static boolean m_threadName = false;
  private static PrintWriter m_log = null;

  private VxxtTRACE()
  {
  }

  /**
   * Turns tracing on or off.
   */
  public static synchronized void traceEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  /**
   * Sets the lowest level of the messages written.
   */
  public static synchronized void setTraceLevel(int level)
  {
    m_level = level;
  }

  /**
   * Turns tracing on for every level.
   */
  public static synchronized void enableDebugTracing()
  {
    m_enabled = true;
    m_level = 0;
  }

  /**
   * Sets how each line is written: with the time, with the thread name;
   * a log file name, when given, sends the output to that file.
   */
  public static synchronized void configure(boolean timeStamp, boolean threadName,
                                            boolean unused1, boolean unused2,
                                            String logFile, boolean unused3)
  {
    m_timeStamp = timeStamp;
    m_threadName = threadName;
    if (logFile != null)
      enableLogging(logFile);
  }

  /**
   * Sends the trace to the named file (appended to); the directories of the
   * path are created when missing. Output stays on standard output when the
   * file can't be opened.
   */
  public static synchronized void enableLogging(String logFile)
  {
    if (logFile == null)
      return;
    try
    {
      java.io.File f = new java.io.File(logFile);
      if (f.getParentFile() != null)
        f.getParentFile().mkdirs();
      PrintWriter log = new PrintWriter(new FileWriter(f, true), true);
      if (m_log != null)
        m_log.close();
      m_log = log;
    }
    catch (IOException e)
    {
      System.err.println("VxxtTRACE: cannot open log file " + logFile + ": " + e.getMessage());
    }
  }

  /**
   * Returns whether a message of the given level would be written.
   */
  public static boolean isLevelEnabled(int level)
  {
    return m_enabled && level >= m_level;
  }

  public static void out(String msg)
  {
    out(msg, DEFAULT_MSG_LEVEL);
  }

  public static void out(Object obj)
  {
    out(String.valueOf(obj), DEFAULT_MSG_LEVEL);
  }

  public static void out(String msg, int level)
  {
    if (!isLevelEnabled(level))
      return;
    write(msg);
  }

  /**
   * Writes the stack of the calling thread.
   */
  public static void stackTrace()
  {
    if (!m_enabled)
      return;
    stackTrace(new Throwable("Stack trace"));
  }

  /**
   * Writes the stack trace of the given exception.
   */
  public static void stackTrace(Throwable t)
  {
    if (!m_enabled || t == null)
      return;
    java.io.StringWriter sw = new java.io.StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    write(sw.toString());
  }

  private static synchronized void write(String msg)
  {
    StringBuffer line = new StringBuffer();
    if (m_timeStamp)
      line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())).append(' ');
    if (m_threadName)
      line.append('[').append(Thread.currentThread().getName()).append("] ");
    line.append(msg);
    if (m_log != null)
      m_log.println(line);
    else
      System.out.println(line);
  }
}
