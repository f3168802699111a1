package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * MetricTest - what the metric event tests share (EMMetricTest of a data gatherer cartridge,
 * EMDMetricTest of the monitoring agent): the instance, the operator, the warning threshold and
 * the number of occurrences of the test, which of its values the console shows (0 hidden, 1
 * entered by the user, 2 shown read-only), and its form as the array of parameters of its
 * registry definition, in which the text "null" (or a null) stands for no value. The test is
 * written (writeExternal) as that array.
 */
abstract class MetricTest extends Task
{
  /** The text of the parameters for no value. */
  static final String NO_VALUE = "null";

  /** The metric's data type: 0 integer, 1 string, 2 number. */
  protected Integer dataType = new Integer(1);
  protected Integer warningParamUsed = new Integer(0);
  protected Integer instanceParamUsed = new Integer(0);
  protected Integer operatorParamUsed = new Integer(0);
  protected Integer occurrencesParamUsed = new Integer(0);
  /** The bounds of the warning threshold; null leaves that side open. */
  protected Double warningMinimum;
  protected Double warningMaximum;
  /** The message family of the test's prompts. */
  protected String messageFacility;
  protected String instanceMessageId;
  protected String warningMessageId;
  protected String numOccurrencesMessageId;

  String m_instance;
  String m_operator;
  String m_warningThreshold;
  String m_numOccurrences;

  MetricTest()
  {
    requestSystemParameter("CREDENTIALS");
  }

  /**
   * Takes the parameters of the test.
   *
   * @param args the parameters, in the order of the subclass' comment
   * @param cleanUp whether the values entered by the user (instance, operator, thresholds and
   *                occurrences) that read "null" are taken as empty
   */
  protected abstract void decodeParameters(String[] args, boolean cleanUp);

  /**
   * Returns the parameters of the test.
   *
   * @param cleanUp whether empty values are written as "null", the registry's text for no value
   */
  protected abstract String[] encodeParameters(boolean cleanUp);

  /**
   * Reads the test from the parameters of its registry definition.
   */
  public void init(String[] args)
  {
    decodeParameters(args, true);
  }

  /**
   * The parameters are checked by the console's form of the test.
   */
  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    out.writeObject(encodeParameters(true));
  }

  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    decodeParameters((String[])in.readObject(), false);
  }

  /**
   * Returns the parameters as given, with no value as "null", in an array of the length.
   */
  static String[] copy(String[] args, int length)
  {
    String[] parameters = new String[length];
    for (int i = 0; i < length; i++)
      parameters[i] = (args != null && i < args.length && args[i] != null) ? args[i] : NO_VALUE;
    return parameters;
  }

  public String getInstance()
  {
    return m_instance;
  }

  /**
   * Returns the operator's code (0 =, 1 !=, 2 &gt;, 3 &gt;=, 4 &lt;, 5 &lt;=, 6 like,
   * 7 contains, 8 starts with, 9 ends with).
   *
   * @param cleanUp whether no operator is given as empty rather than "null"
   */
  public String getOperator(boolean cleanUp)
  {
    return text(m_operator, cleanUp);
  }

  /**
   * Sets the operator's code; a null keeps the operator the test has.
   */
  public void setOperator(String operator)
  {
    if (operator != null)
      m_operator = operator;
  }

  /**
   * Returns the operator's code of the operator as entered: trimmed, empty as "null".
   */
  public String getOperatorFromInput(String input)
  {
    if (input == null)
      return null;
    return encode(input.trim(), true);
  }

  public String getWarningThreshold()
  {
    return m_warningThreshold;
  }

  /**
   * Sets the warning threshold; a null keeps the threshold the test has.
   */
  public void setWarningThreshold(String threshold)
  {
    if (threshold != null)
      m_warningThreshold = threshold;
  }

  /**
   * Returns the number of occurrences before the event fires.
   *
   * @param cleanUp whether no number is given as empty rather than "null"
   */
  public String getNumOccurrences(boolean cleanUp)
  {
    return text(m_numOccurrences, cleanUp);
  }

  /**
   * Sets the number of occurrences; a null keeps the number the test has.
   */
  public void setNumOccurrences(String occurrences)
  {
    if (occurrences != null)
      m_numOccurrences = occurrences;
  }

  public Integer getInstanceParameterUsed()
  {
    return instanceParamUsed;
  }

  public Integer getOperatorParameterUsed()
  {
    return operatorParamUsed;
  }

  public Integer getWarningParameterUsed()
  {
    return warningParamUsed;
  }

  public Integer getOccurrencesParameterUsed()
  {
    return occurrencesParamUsed;
  }

  /**
   * The number of the parameter; no value or another text is 0.
   */
  static Integer toInteger(String value)
  {
    try
    {
      return Integer.valueOf(value.trim());
    }
    catch (RuntimeException e)
    {
      return new Integer(0);
    }
  }

  /**
   * The number of the parameter; no value or another text is null.
   */
  static Double toDouble(String value)
  {
    try
    {
      return Double.valueOf(value.trim());
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  /**
   * The id of the parameter; "null" is no id.
   */
  static String toId(String value)
  {
    return (value == null || NO_VALUE.equals(value)) ? null : value;
  }

  /**
   * The value of the parameter; when cleaned up, "null" is empty.
   */
  static String value(String value, boolean cleanUp)
  {
    if (cleanUp && (value == null || NO_VALUE.equals(value)))
      return "";
    return value;
  }

  /**
   * The value as given out; when cleaned up, no value is empty, else it is "null".
   */
  static String text(String value, boolean cleanUp)
  {
    if (value == null || NO_VALUE.equals(value))
      return cleanUp ? "" : NO_VALUE;
    return value;
  }

  /**
   * The value as written; when cleaned up, an empty value is "null".
   */
  static String encode(String value, boolean cleanUp)
  {
    if (value == null || (cleanUp && value.length() == 0))
      return NO_VALUE;
    return value;
  }
}
