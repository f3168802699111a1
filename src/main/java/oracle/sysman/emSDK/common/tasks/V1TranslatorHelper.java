package oracle.sysman.emSDK.common.tasks;

/**
 * V1TranslatorHelper - what the tasks translated for the first agent version share: the script
 * of a task, and parameters written so that the agent's Tcl reads each as one argument.
 */
public class V1TranslatorHelper
{
  /** The characters Tcl substitutes or splits words at. */
  private static final String SPECIAL = " \t;$[]{}\"\\";

  /**
   * Returns the script the agent runs the task with: the task name with the extension of Tcl
   * scripts, as oracle/rdbms/general/startup.tcl.
   */
  public static String getBackendScript(TaskName name)
  {
    return name.toString() + ".tcl";
  }

  /**
   * Returns the parameter as one Tcl word: its special characters escaped by a backslash, its
   * line ends as \n; an empty parameter is {}.
   */
  public static String protectParameter(String parameter)
  {
    if (parameter == null || parameter.length() == 0)
      return "{}";
    StringBuffer sb = new StringBuffer(parameter.length() + 8);
    for (int i = 0; i < parameter.length(); i++)
    {
      char c = parameter.charAt(i);
      if (c == '\n')
        sb.append("\\n");
      else if (c == '\r')
        sb.append("\\r");
      else
      {
        if (SPECIAL.indexOf(c) >= 0)
          sb.append('\\');
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
