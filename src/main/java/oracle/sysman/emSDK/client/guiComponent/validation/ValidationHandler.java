package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * ValidationHandler - what checks its values (a property page, a task's panel) and shows the user
 * a field that a validation problem names.
 */
public interface ValidationHandler
{
  /**
   * Returns the problems of the handler's values.
   */
  public ValidationObject doValidation();

  /**
   * Brings the field of a problem into view (its page, its task) and gives it the focus.
   */
  public void handleValidationProblem(Component component);
}
