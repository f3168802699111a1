package oracle.sysman.emSDK.common.tasks;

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
 * 20 message facility, 21 instance usage, 22 instance message id, 24 alert message id,
 * 26 warning message id, 28 occurrences usage, 29 occurrences message id, 31 operator usage,
 * 33 chart id; the others are kept as given (see MetricTest).
 */
public class EMMetricTest extends MetricTest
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
  private static final int MESSAGE_FACILITY = 20;
  private static final int INSTANCE_USED = 21;
  private static final int INSTANCE_MESSAGE_ID = 22;
  private static final int ALERT_MESSAGE_ID = 24;
  private static final int WARNING_MESSAGE_ID = 26;
  private static final int OCCURRENCES_USED = 28;
  private static final int OCCURRENCES_MESSAGE_ID = 29;
  private static final int OPERATOR_USED = 31;
  private static final int CHART_ID = 33;

  protected Integer alertParamUsed = new Integer(0);
  /** The bounds of the alert threshold; null leaves that side open. */
  protected Double alertMinimum;
  protected Double alertMaximum;
  protected String alertMessageId;
  /** Whether the prompt is read from the common bundle of the event tests, not the facility's. */
  protected boolean alertMessageCommon;
  protected boolean warningMessageCommon;
  protected boolean numOccurrencesMessageCommon;

  private String[] m_parameters = copy(null, PARAMETER_COUNT);
  private String m_alertThreshold;

  protected void decodeParameters(String[] args, boolean cleanUp)
  {
    m_parameters = copy(args, PARAMETER_COUNT);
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
   */
  protected String[] encodeParameters(boolean cleanUp)
  {
    String[] args = copy(m_parameters, PARAMETER_COUNT);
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

  /**
   * Sets how the instance is shown: 0 hidden, 1 entered by the user, 2 read-only.
   */
  public void setInstanceParameterUsed(String used)
  {
    instanceParamUsed = toInteger(used);
  }

  public Integer getAlertParameterUsed()
  {
    return alertParamUsed;
  }
}
