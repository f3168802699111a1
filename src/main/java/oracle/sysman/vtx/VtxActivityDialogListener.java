package oracle.sysman.vtx;

/**
 * VtxActivityDialogListener - the work a VtxActivityDialog runs while it is
 * shown, and what is done when the user cancels it.
 */
public interface VtxActivityDialogListener
{
  void onExecute();

  void onCancelExecute();
}
