package oracle.sysman.vbo.vboz;

/**
 * Told by a change plan destination how the translation of a plan into a script goes.
 */
public interface VbozTranslatorStatusCallbackOperations
{
  /**
   * The text describing what the translation of object objectId is doing.
   */
  void updateStatusText (int objectId, String statusText);
  /**
   * The state the translation of object objectId reached.
   */
  void updateCurrentStatus (int objectId, short currentStatus);
  /**
   * How far, in percent, the translation of object objectId has come.
   */
  void updateProgress (int objectId, short percent);
} // interface VbozTranslatorStatusCallbackOperations
