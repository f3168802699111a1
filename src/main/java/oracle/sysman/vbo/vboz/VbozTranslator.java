package oracle.sysman.vbo.vboz;

/**
 * Translates a change plan into the script that makes its changes at a destination (the class a
 * destination names with setTranslatorClassName; it needs a public constructor without
 * arguments). translate runs on the translation's own thread: it reads the plan's directives
 * (VbozDestinationImpl.getDirectives), writes the script, its log and the impact report with
 * VbozDestinationImpl.addLogLine, and tells its progress through the callback. It returns when the
 * script is complete and throws when the translation fails.
 */
public interface VbozTranslator
{
  void translate(VbozDestinationImpl destination, int translationId, String user, int flags,
                 VbozTranslatorStatusCallback callback) throws Exception;

  /** Asks a running translation to stop as soon as it can. */
  void cancel();
}
