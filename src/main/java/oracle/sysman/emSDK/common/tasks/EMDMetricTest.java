package oracle.sysman.emSDK.common.tasks;

/**
 * EMDMetricTest - the event test of one metric that a target's monitoring agent collects (the
 * task oracle/generic/metric/emdmetric): the metric, the column of its collection, the instance,
 * the operator and the critical and warning thresholds it compares the metric with, the number
 * of occurrences before the event fires, and which of these values the console shows (0 hidden,
 * 1 entered by the user, 2 shown read-only).
 * <p>
 * The test is given by the 25 parameters of its registry definition, in this order: 0 metric
 * name (the test's internal name), 1 target type, 2 collection name, 3 column name, 4 instance
 * usage, 5 operator usage, 6 instance, 7 operator (0 =, 1 !=, 2 &gt;, 3 &gt;=, 4 &lt;, 5 &lt;=),
 * 8 critical usage, 9 critical threshold, 10 warning usage, 11 warning threshold, 12 number of
 * occurrences, 13 message facility, 14 instance message id, 15 critical message id, 16 warning
 * message id, 17 occurrences message id, 18 occurrences usage, 19 data type (0 integer, 1
 * string, 2 number), 21/22 critical minimum/maximum, 23/24 warning minimum/maximum; the others
 * are kept as given. The text "null" (or a null) stands for no value. The test is written
 * (writeExternal) as the same array.
 */
public class EMDMetricTest extends MetricTest
{
  /** The number of parameters of the test. */
  static final int PARAMETER_COUNT = 25;

  private static final int METRIC_NAME = 0;
  private static final int TARGET_TYPE = 1;
  private static final int INSTANCE_USED = 4;
  private static final int OPERATOR_USED = 5;
  private static final int INSTANCE = 6;
  private static final int OPERATOR = 7;
  private static final int CRITICAL_USED = 8;
  private static final int CRITICAL_THRESHOLD = 9;
  private static final int WARNING_USED = 10;
  private static final int WARNING_THRESHOLD = 11;
  private static final int NUM_OCCURRENCES = 12;
  private static final int MESSAGE_FACILITY = 13;
  private static final int INSTANCE_MESSAGE_ID = 14;
  private static final int CRITICAL_MESSAGE_ID = 15;
  private static final int WARNING_MESSAGE_ID = 16;
  private static final int OCCURRENCES_MESSAGE_ID = 17;
  private static final int OCCURRENCES_USED = 18;
  private static final int DATA_TYPE = 19;
  private static final int CRITICAL_MINIMUM = 21;
  private static final int CRITICAL_MAXIMUM = 22;
  private static final int WARNING_MINIMUM = 23;
  private static final int WARNING_MAXIMUM = 24;

  protected Integer criticalParamUsed = new Integer(0);
  /** The bounds of the critical threshold; null leaves that side open. */
  protected Double criticalMinimum;
  protected Double criticalMaximum;
  protected String criticalMessageId;

  private String[] m_parameters = copy(null, PARAMETER_COUNT);
  private String m_criticalThreshold;

  protected void decodeParameters(String[] args, boolean cleanUp)
  {
    m_parameters = copy(args, PARAMETER_COUNT);
    dataType = toInteger(m_parameters[DATA_TYPE]);
    criticalParamUsed = toInteger(m_parameters[CRITICAL_USED]);
    warningParamUsed = toInteger(m_parameters[WARNING_USED]);
    instanceParamUsed = toInteger(m_parameters[INSTANCE_USED]);
    operatorParamUsed = toInteger(m_parameters[OPERATOR_USED]);
    occurrencesParamUsed = toInteger(m_parameters[OCCURRENCES_USED]);
    criticalMinimum = toDouble(m_parameters[CRITICAL_MINIMUM]);
    criticalMaximum = toDouble(m_parameters[CRITICAL_MAXIMUM]);
    warningMinimum = toDouble(m_parameters[WARNING_MINIMUM]);
    warningMaximum = toDouble(m_parameters[WARNING_MAXIMUM]);
    messageFacility = toId(m_parameters[MESSAGE_FACILITY]);
    instanceMessageId = toId(m_parameters[INSTANCE_MESSAGE_ID]);
    criticalMessageId = toId(m_parameters[CRITICAL_MESSAGE_ID]);
    warningMessageId = toId(m_parameters[WARNING_MESSAGE_ID]);
    numOccurrencesMessageId = toId(m_parameters[OCCURRENCES_MESSAGE_ID]);

    m_instance = value(m_parameters[INSTANCE], cleanUp);
    m_operator = value(m_parameters[OPERATOR], cleanUp);
    m_numOccurrences = value(m_parameters[NUM_OCCURRENCES], cleanUp);
    m_criticalThreshold = value(m_parameters[CRITICAL_THRESHOLD], cleanUp);
    m_warningThreshold = value(m_parameters[WARNING_THRESHOLD], cleanUp);
  }

  protected String[] encodeParameters(boolean cleanUp)
  {
    String[] args = copy(m_parameters, PARAMETER_COUNT);
    args[DATA_TYPE] = String.valueOf(dataType);
    args[CRITICAL_USED] = String.valueOf(criticalParamUsed);
    args[WARNING_USED] = String.valueOf(warningParamUsed);
    args[INSTANCE_USED] = String.valueOf(instanceParamUsed);
    args[OPERATOR_USED] = String.valueOf(operatorParamUsed);
    args[OCCURRENCES_USED] = String.valueOf(occurrencesParamUsed);
    args[CRITICAL_MINIMUM] = String.valueOf(criticalMinimum);
    args[CRITICAL_MAXIMUM] = String.valueOf(criticalMaximum);
    args[WARNING_MINIMUM] = String.valueOf(warningMinimum);
    args[WARNING_MAXIMUM] = String.valueOf(warningMaximum);
    args[MESSAGE_FACILITY] = String.valueOf(messageFacility);
    args[INSTANCE_MESSAGE_ID] = String.valueOf(instanceMessageId);
    args[CRITICAL_MESSAGE_ID] = String.valueOf(criticalMessageId);
    args[WARNING_MESSAGE_ID] = String.valueOf(warningMessageId);
    args[OCCURRENCES_MESSAGE_ID] = String.valueOf(numOccurrencesMessageId);
    args[INSTANCE] = encode(m_instance, cleanUp);
    args[OPERATOR] = encode(m_operator, cleanUp);
    args[NUM_OCCURRENCES] = encode(m_numOccurrences, cleanUp);
    args[CRITICAL_THRESHOLD] = encode(m_criticalThreshold, cleanUp);
    args[WARNING_THRESHOLD] = encode(m_warningThreshold, cleanUp);
    return args;
  }

  /**
   * Returns the name of the metric, which is the test's internal name in the registry.
   */
  public String getInternalName()
  {
    return m_parameters[METRIC_NAME];
  }

  public String getTargetType()
  {
    return m_parameters[TARGET_TYPE];
  }

  /**
   * Sets the instance; a null keeps the instance the test has.
   */
  public void setInstance(String instance)
  {
    if (instance != null)
      m_instance = instance;
  }

  public String getCriticalThreshold()
  {
    return m_criticalThreshold;
  }

  /**
   * Sets the critical threshold; a null keeps the threshold the test has.
   */
  public void setCriticalThreshold(String threshold)
  {
    if (threshold != null)
      m_criticalThreshold = threshold;
  }

  public Integer getCriticalParameterUsed()
  {
    return criticalParamUsed;
  }
}
