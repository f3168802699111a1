package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * ValidationHandler - what shows the user a field that a validation problem names.
 */
public interface ValidationHandler
{
  /**
   * Brings the field of a problem into view (its page, its task) and gives it the focus.
   */
  public void handleValidationProblem(Component component);
}
