package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

/**
 * EMMetricTest - the event test of one metric of a data gatherer cartridge (the task
 * oracle/generic/metric/dgmetric): the metric's event, cartridge, class and resource ids, the
 * instance it watches, the operator and the alert and warning thresholds it compares the metric
 * with, the number of occurrences before the event fires, and which of these values the console
 * shows (0 hidden, 1 entered by the user, 2 shown read-only).
 * <p>
 * The test is given by the 34 parameters of its registry definition, in this order: 0 event id
 * (the test's internal name), 1 proxy location flag, 2 data type (0 integer, 2 number), 3 target
 * type, 4 cartridge id, 5 class id, 6 resource id, 7 instance, 8 operator (0 =, 1 !=, 2 &gt;,
 * 3 &gt;=, 4 &lt;, 5 &lt;=, 6 like, 7 contains, 8 starts with, 9 ends with), 9 number of
 * occurrences, 10 alert usage, 11 alert threshold, 12 warning usage, 13 warning threshold,
 * 14 collection frequency (seconds), 15/16 alert minimum/maximum, 17/18 warning minimum/maximum,
 * 19 operator usage, 20 message facility, 21 instance usage, 22 instance message id,
 * 24 alert message id, 26 warning message id, 28 occurrences usage, 29 occurrences message id,
 * 33 chart id; the others are kept as given. The text "null" (or a null) stands for no value.
 * The test is written (writeExternal) as the same array.
 */
public class EMMetricTest extends Task
{
  /** The number of parameters of the test. */
  static final int PARAMETER_COUNT = 34;

  private static final int EVENT_ID = 0;
  private static final int DATA_TYPE = 2;
  private static final int TARGET_TYPE = 3;
  private static final int CARTRIDGE_ID = 4;
  private static final int CLASS_ID = 5;
  private static final int RESOURCE_ID = 6;
  private static final int INSTANCE = 7;
  private static final int OPERATOR = 8;
  private static final int NUM_OCCURRENCES = 9;
  private static final int ALERT_USED = 10;
  private static final int ALERT_THRESHOLD = 11;
  private static final int WARNING_USED = 12;
  private static final int WARNING_THRESHOLD = 13;
  private static final int ALERT_MINIMUM = 15;
  private static final int ALERT_MAXIMUM = 16;
  private static final int WARNING_MINIMUM = 17;
  private static final int WARNING_MAXIMUM = 18;
  private static final int OPERATOR_USED = 19;
  private static final int MESSAGE_FACILITY = 20;
  private static final int INSTANCE_USED = 21;
  private static final int INSTANCE_MESSAGE_ID = 22;
  private static final int ALERT_MESSAGE_ID = 24;
  private static final int WARNING_MESSAGE_ID = 26;
  private static final int OCCURRENCES_USED = 28;
  private static final int OCCURRENCES_MESSAGE_ID = 29;
  private static final int CHART_ID = 33;

  /** The text of the parameters for no value. */
  static final String NO_VALUE = "null";

  /** The metric's data type: 0 integer, 1 string, 2 number. */
  protected Integer dataType = new Integer(1);
  protected Integer alertParamUsed = new Integer(0);
  protected Integer warningParamUsed = new Integer(0);
  protected Integer instanceParamUsed = new Integer(0);
  protected Integer operatorParamUsed = new Integer(0);
  protected Integer occurrencesParamUsed = new Integer(0);
  /** The bounds of the thresholds; null leaves that side open. */
  protected Double alertMinimum;
  protected Double alertMaximum;
  protected Double warningMinimum;
  protected Double warningMaximum;
  /** The message family of the test's prompts. */
  protected String messageFacility;
  protected String instanceMessageId;
  protected String alertMessageId;
  protected String warningMessageId;
  protected String numOccurrencesMessageId;
  /** Whether the prompt is read from the common bundle of the event tests, not the facility's. */
  protected boolean alertMessageCommon;
  protected boolean warningMessageCommon;
  protected boolean numOccurrencesMessageCommon;

  private String[] m_parameters = new String[PARAMETER_COUNT];
  private String m_instance;
  private String m_operator;
  private String m_alertThreshold;
  private String m_warningThreshold;
  private String m_numOccurrences;

  public EMMetricTest()
  {
    requestSystemParameter("CREDENTIALS");
  }

  /**
   * Reads the test from the parameters of its registry definition.
   */
  public void init(String[] args)
  {
    decodeParameters(args, true);
  }

  /**
   * Takes the parameters of the test.
   *
   * @param args the parameters, in the order of the class comment
   * @param cleanUp whether the values entered by the user (instance, operator, thresholds and
   *                occurrences) that read "null" are taken as empty
   */
  protected void decodeParameters(String[] args, boolean cleanUp)
  {
    m_parameters = new String[PARAMETER_COUNT];
    for (int i = 0; i < PARAMETER_COUNT; i++)
      m_parameters[i] = (args != null && i < args.length && args[i] != null) ? args[i] : NO_VALUE;

    dataType = toInteger(m_parameters[DATA_TYPE]);
    alertParamUsed = toInteger(m_parameters[ALERT_USED]);
    warningParamUsed = toInteger(m_parameters[WARNING_USED]);
    instanceParamUsed = toInteger(m_parameters[INSTANCE_USED]);
    operatorParamUsed = toInteger(m_parameters[OPERATOR_USED]);
    occurrencesParamUsed = toInteger(m_parameters[OCCURRENCES_USED]);
    alertMinimum = toDouble(m_parameters[ALERT_MINIMUM]);
    alertMaximum = toDouble(m_parameters[ALERT_MAXIMUM]);
    warningMinimum = toDouble(m_parameters[WARNING_MINIMUM]);
    warningMaximum = toDouble(m_parameters[WARNING_MAXIMUM]);
    messageFacility = toId(m_parameters[MESSAGE_FACILITY]);
    instanceMessageId = toId(m_parameters[INSTANCE_MESSAGE_ID]);
    alertMessageId = toId(m_parameters[ALERT_MESSAGE_ID]);
    warningMessageId = toId(m_parameters[WARNING_MESSAGE_ID]);
    numOccurrencesMessageId = toId(m_parameters[OCCURRENCES_MESSAGE_ID]);
    alertMessageCommon = false;
    warningMessageCommon = false;
    numOccurrencesMessageCommon = false;

    m_instance = value(m_parameters[INSTANCE], cleanUp);
    m_operator = value(m_parameters[OPERATOR], cleanUp);
    m_numOccurrences = value(m_parameters[NUM_OCCURRENCES], cleanUp);
    m_alertThreshold = value(m_parameters[ALERT_THRESHOLD], cleanUp);
    m_warningThreshold = value(m_parameters[WARNING_THRESHOLD], cleanUp);
  }

  /**
   * Returns the parameters of the test, in the order of the class comment. A prompt taken from
   * the common bundle is written as no id, so that the test falls back to it again.
   *
   * @param cleanUp whether empty values are written as "null", the registry's text for no value
   */
  protected String[] encodeParameters(boolean cleanUp)
  {
    String[] args = new String[PARAMETER_COUNT];
    System.arraycopy(m_parameters, 0, args, 0, PARAMETER_COUNT);
    args[DATA_TYPE] = String.valueOf(dataType);
    args[ALERT_USED] = String.valueOf(alertParamUsed);
    args[WARNING_USED] = String.valueOf(warningParamUsed);
    args[INSTANCE_USED] = String.valueOf(instanceParamUsed);
    args[OPERATOR_USED] = String.valueOf(operatorParamUsed);
    args[OCCURRENCES_USED] = String.valueOf(occurrencesParamUsed);
    args[ALERT_MINIMUM] = String.valueOf(alertMinimum);
    args[ALERT_MAXIMUM] = String.valueOf(alertMaximum);
    args[WARNING_MINIMUM] = String.valueOf(warningMinimum);
    args[WARNING_MAXIMUM] = String.valueOf(warningMaximum);
    args[MESSAGE_FACILITY] = String.valueOf(messageFacility);
    args[INSTANCE_MESSAGE_ID] = String.valueOf(instanceMessageId);
    args[ALERT_MESSAGE_ID] = alertMessageCommon ? NO_VALUE : String.valueOf(alertMessageId);
    args[WARNING_MESSAGE_ID] = warningMessageCommon ? NO_VALUE : String.valueOf(warningMessageId);
    args[OCCURRENCES_MESSAGE_ID] =
      numOccurrencesMessageCommon ? NO_VALUE : String.valueOf(numOccurrencesMessageId);
    args[INSTANCE] = encode(m_instance, cleanUp);
    args[OPERATOR] = encode(m_operator, cleanUp);
    args[NUM_OCCURRENCES] = encode(m_numOccurrences, cleanUp);
    args[ALERT_THRESHOLD] = encode(m_alertThreshold, cleanUp);
    args[WARNING_THRESHOLD] = encode(m_warningThreshold, cleanUp);
    return args;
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
   * Returns the id of the metric's event, which is the test's internal name in the registry.
   */
  public String getEventId()
  {
    return m_parameters[EVENT_ID];
  }

  public String getInternalName()
  {
    return getEventId();
  }

  public String getTargetType()
  {
    return m_parameters[TARGET_TYPE];
  }

  public String getCartridgeId()
  {
    return m_parameters[CARTRIDGE_ID];
  }

  public String getClassId()
  {
    return m_parameters[CLASS_ID];
  }

  public String getResourceId()
  {
    return m_parameters[RESOURCE_ID];
  }

  /**
   * Returns the id of the metric's chart, "null" when it has none.
   */
  public String getChartId()
  {
    return m_parameters[CHART_ID];
  }

  public String getInstance()
  {
    return m_instance;
  }

  /**
   * Sets the instance; a null keeps the instance the test has.
   *
   * @param cleanUp whether the value is trimmed and "null" taken as empty
   */
  public void setInstance(String instance, boolean cleanUp)
  {
    if (instance != null)
      m_instance = cleanUp ? value(instance.trim(), true) : instance;
  }

  /**
   * Returns the instances of the test, separated by commas.
   */
  public StringTokenizer getTokenizedInstance()
  {
    return new StringTokenizer(m_instance == null ? "" : m_instance, ",");
  }

  /**
   * Returns the operator's code.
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

  public String getAlertThreshold()
  {
    return m_alertThreshold;
  }

  /**
   * Sets the alert threshold; a null keeps the threshold the test has.
   */
  public void setAlertThreshold(String threshold)
  {
    if (threshold != null)
      m_alertThreshold = threshold;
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

  /**
   * Sets how the instance is shown: 0 hidden, 1 entered by the user, 2 read-only.
   */
  public void setInstanceParameterUsed(String used)
  {
    instanceParamUsed = toInteger(used);
  }

  public Integer getOperatorParameterUsed()
  {
    return operatorParamUsed;
  }

  public Integer getAlertParameterUsed()
  {
    return alertParamUsed;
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
