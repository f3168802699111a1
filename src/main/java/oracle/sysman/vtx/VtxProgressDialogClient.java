package oracle.sysman.vtx;

/**
 * VtxProgressDialogClient - the work a VtxProgressDialog runs (execute, in a
 * thread of its own) and the messages it shows for each way the work ends.
 */
public interface VtxProgressDialogClient
{
  /**
   * Does the work, calling the dialog's nextStep() as each step ends and
   * checking isCancelled(); returns whether it succeeded.
   */
  boolean execute(VtxProgressDialog dialog) throws Exception;

  /**
   * Undoes what a cancelled run left.
   */
  void cancelCleanup(VtxProgressDialog dialog);

  String getProcessingDoneMessage();

  String getProcessingFailedMessage();

  String getCancellingMessage();

  String getCancelledByUserMessage();

  String getForciblyTerminatedMessage();
}
