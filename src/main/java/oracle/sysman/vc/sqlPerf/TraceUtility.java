package oracle.sysman.vc.sqlPerf;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Tracing helpers built on VxxtTRACE.
 */
public class TraceUtility
{
  private static final int MARKER_FIELDWIDTH    =  4;
  private static final int COMPONENT_FIELDWIDTH = 20;

  /** Boolean that enables/disables tracing globally. */
  public static final boolean ON;
  /**
   * Reads system properties once, at class load. Tracing stays off unless -DTRACING.ENABLED=true.
   * The level is 5 when TRACING.LEVEL is missing or not an integer. Changing either property later
   * has no effect.
   */
  static
  {
    ON = Boolean.getBoolean("TRACING.ENABLED");
    VxxtTRACE.traceEnabled(ON);
    VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 5));
  } // end of static

  /** Trace message formatter; pads or cuts the marker and component to a fixed width. */
  public static String formatTraceMessage(String sComponent, String sMessage, boolean bIsError)
  {
    // The markers differ in length ("[!] " has 4 characters, "  *  " has 5). Both count toward the
    // 20-character field.
    StringBuffer sbFormatted = new StringBuffer((bIsError ? "[!] " : "  *  "));
    // A null or empty component falls back to "vc.sqlPerf".
    sbFormatted.append((sComponent != null && sComponent.length() != 0 ? sComponent : "vc.sqlPerf"));
    // Example: "  *  " plus "(debug)" is 12 characters, padded with 8 spaces to 20. "  *
    // (LC.selectionType)" is 23 characters and is cut to "  *  (LC.selectionTy".
    int length = sbFormatted.length();
    if (length > COMPONENT_FIELDWIDTH)
    {
      sbFormatted.setLength(COMPONENT_FIELDWIDTH);
    }
    else
    {
      for (int i = 0; i < COMPONENT_FIELDWIDTH - length; i++)
      {
        sbFormatted.append(' ');
      } // end of for
    }
    sbFormatted.append(' ');
    // A null message is printed as empty text.
    sbFormatted.append((sMessage != null ? sMessage : ""));

    return new String(sbFormatted);
  } // end of formatTraceMessage()

  /**
   * Debug-level trace message.
   *
   * @param  sMessage Trace contents
   */
  public static void debug(String sMessage)
  {
    // Levels rise 2, 3, 4 from debug to warning. All three pass false, so none of them gets the
    // "[!] " marker.
    VxxtTRACE.out(formatTraceMessage("(debug)", sMessage, false), 2);
  }

  /**
   * Informational trace message.
   *
   * @param  sMessage Trace contents
   */
  public static void info(String sMessage)
  {
    VxxtTRACE.out(formatTraceMessage("[info]", sMessage, false), 3);
  }

  /**
   * Warning-level trace message.
   *
   * @param  sMessage Trace contents
   */
  public static void warning(String sMessage)
  {
    VxxtTRACE.out(formatTraceMessage("#warning#", sMessage, false), 4);
  }

  /**
   * Dump information about a LaunchContext
   *
   * @param launchContext The launch context to dump
   */
  public static void dump(LaunchContext launchContext)
  {
    // launchContext must not be null. Each field is traced only when it is present.
    if(launchContext.selectionType != null)
    {
      VxxtTRACE.out(formatTraceMessage("(LC.selectionType)", launchContext.selectionType, false), 2);
    }

    if (launchContext.selectionIdentifier != null)
    {
      VxxtTRACE.out(formatTraceMessage("(LC.selectionId)", launchContext.selectionIdentifier, false), 2);
    }

    if(launchContext.targetType != null)
    {
      VxxtTRACE.out(formatTraceMessage("(LC.targetType)", launchContext.targetType, false), 2);
    }

    if(launchContext.targetIdentifier != null)
    {
      VxxtTRACE.out(formatTraceMessage("(LC.targetId)", launchContext.targetIdentifier, false), 2);
    }

    if (launchContext.client instanceof EMClient)
    {
      VxxtTRACE.out(formatTraceMessage("(LC.client)", "connect-framework", false), 2);
    }
    else
    {
      VxxtTRACE.out(formatTraceMessage("(LC.client)", "connect-standalone", false), 2);
    }

    // Only a String[] credential array is traced. A null entry passes a null message, which prints
    // as empty.
    if (launchContext.credentials instanceof String[])
    {
      String[] creds = (String[]) launchContext.credentials;
      for (int i=0; i<creds.length; i++)
      {
        // credential values are masked so they never reach the trace output
        VxxtTRACE.out(formatTraceMessage("(LC.credentials["+i+"])", creds[i] != null ? "********" : null, false), 2);
      }
    }

    // data is traced only when it is a String; other types are skipped.
    if (launchContext.data instanceof String)
    {
      VxxtTRACE.out(formatTraceMessage("(LC.data)", (String) launchContext.data, false), 2);
    }
  }
}
