/*
 * Wraps a name and value selection with an integer context that stays -1 until setContext is
 * called, and toString adds that context after the superclass text.
 */
package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class ContextSelection extends Selection
{

  private int context;

  public ContextSelection(String varName, String value)
  {
    super(varName, value);

    // -1 is the context reported by getContext before any setContext call.
    context = -1;
  }
  /**
   * @param c int
   */
  public void setContext (int c)
  {
    this.context = c;

  }

  /**
   * Method getContext
   *
   * @return    an int
   *
   */
  public int getContext()
  {
    return context;
  }

  /**
   * Method toString
   *
   * @return    a String
   *
   */
  @Override
public String toString()
  {
    StringBuffer classDisplay = new StringBuffer();
    // For example, context 3 adds a newline, a tab and "Context = (3)".
    classDisplay.append("\n\t Context = (").append(getContext()).append(")");
    return super.toString() + classDisplay.toString();
  }
}
