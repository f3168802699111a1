package oracle.sysman.emSDK.client.consoleIntegration;

import java.text.MessageFormat;

/**
 * EventTestDescriptor - the descriptor of an event test: also words the results of the test,
 * with the message of its format id.
 */
public class EventTestDescriptor extends BaseTaskDescriptor
{
  /** The message id of the wording of a result; {0}... are the values of the result. */
  protected String formatString;

  /**
   * Returns the wording of a result of the test: its values in the message of the format id,
   * or the values as a list without one.
   *
   * @param state the state the test reported
   * @param args the values of the result
   */
  public String getResultString(int state, String[] args)
  {
    if (args == null)
      args = new String[0];
    if (formatString == null)
      return toStringList(args);
    String format = getMessage(formatString);
    try
    {
      return MessageFormat.format(format, (Object[])args);
    }
    catch (IllegalArgumentException e)
    {
      return format + " " + toStringList(args);
    }
  }

  /**
   * Returns the values as one text, separated by commas.
   */
  protected String toStringList(String[] values)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; values != null && i < values.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(values[i]);
    }
    return sb.toString();
  }
}
