package oracle.sysman.vtd.guiUtil;

/**
 * Hears that a dialog with OK and Cancel buttons (VtdOKDialog) was ended.
 */
public interface VtdOKDialogListener
{
  /**
   * @param isOk whether the dialog was ended with OK
   * @param dialog the dialog
   */
  public void okDialogDone(boolean isOk, VtdOKDialog dialog);
}
