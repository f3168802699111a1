package oracle.sysman.emSDK.client.guiComponent.validation;

import java.util.Enumeration;
import java.util.Vector;

/**
 * ValidationObject - the problems a validation found; none means the values are valid.
 */
public class ValidationObject
{
  private Vector m_problems = new Vector();

  /**
   * Adds the problem; one with no message (a check that found nothing) is none.
   */
  public void addOneValidationProblem(ValidationProblem problem)
  {
    if (problem != null && problem.getMessage() != null)
      m_problems.addElement(problem);
  }

  /**
   * Adds the problems of another validation.
   */
  public void addValidationProblems(ValidationObject other)
  {
    if (other == null)
      return;
    for (Enumeration e = other.getValidationElements(); e.hasMoreElements(); )
      m_problems.addElement(e.nextElement());
  }

  public int getNumProblems()
  {
    return m_problems.size();
  }

  /**
   * Returns the ValidationProblems, in the order they were found.
   */
  public Enumeration getValidationElements()
  {
    return m_problems.elements();
  }

  public boolean isValid()
  {
    return m_problems.isEmpty();
  }
}
