package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * ValidationDialogCallback - is told when the user closes a validation dialog.
 */
public interface ValidationDialogCallback
{
  /**
   * @param buttonId ValidationDialog.OK, or ValidationDialog.GOTO when the user chose to go to
   *                 the problem
   * @param problem the problem chosen, or null
   */
  public void validationDialogDismissed(int buttonId, ValidationProblem problem);
}
