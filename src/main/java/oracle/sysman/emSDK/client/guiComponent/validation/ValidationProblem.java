package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * ValidationProblem - a value the user must mend before the work can go on: the message, the
 * field it is in, and the handler that shows the field.
 */
public class ValidationProblem
{
  private ValidationHandler m_handler;
  private String m_message;
  private Component m_component;

  /**
   * @param source the handler that shows the field when it is a ValidationHandler, or null
   */
  public ValidationProblem(Object source, String message, Component component)
  {
    m_handler = (source instanceof ValidationHandler) ? (ValidationHandler)source : null;
    m_message = message;
    m_component = component;
  }

  public ValidationProblem(ValidationHandler handler, String message)
  {
    this(handler, message, null);
  }

  public String getMessage()
  {
    return m_message;
  }

  public Component getComponent()
  {
    return m_component;
  }

  public ValidationHandler getValidationHandler()
  {
    return m_handler;
  }

  /**
   * Sets what shows the field, as when the problem of a task is shown by its page.
   */
  public void setValidationHandler(ValidationHandler handler)
  {
    m_handler = handler;
  }

  /**
   * Has the handler show the field of the problem.
   */
  public void handle()
  {
    if (m_handler != null)
      m_handler.handleValidationProblem(m_component);
  }

  public String toString()
  {
    return m_message;
  }
}
