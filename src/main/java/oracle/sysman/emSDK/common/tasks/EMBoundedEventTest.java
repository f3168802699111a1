package oracle.sysman.emSDK.common.tasks;

/**
 * EMBoundedEventTest - the event test of one resource of a data gatherer cartridge, compared
 * with alert and warning thresholds within bounds (the tests the event generator makes for a
 * cartridge, named oracle/&lt;target&gt;/&lt;cartridge&gt;/&lt;event&gt;). A threshold or number
 * of occurrences that the test does not use is null.
 * <p>
 * The test is written as its parameters, in this order: 0 target type, 1 cartridge id, 2 event
 * id, 3 class id, 4 resource id, 5 data type (0 integer, else number), 6 comparator, 7 frequency,
 * 8 alert threshold, 9/10 alert minimum/maximum, 11 warning threshold, 12/13 warning
 * minimum/maximum, 14 number of occurrences, 15 instance select flag, 16 message facility,
 * 17 instance message id, 18 alert message id, 19 warning message id, 20 occurrences message id,
 * 21 whether a wildcard instance may be selected, 22 whether the data gatherer may run on a
 * proxy, then the instances. The text "null" stands for no value.
 */
public abstract class EMBoundedEventTest extends Task
{
  private static final int INSTANCES = 23;

  protected String targetType;
  protected String cartridgeId;
  protected String eventId;
  protected int classId;
  protected int resourceId;
  /** 0 integer thresholds, else numbers. */
  protected int dataType;
  protected int comparator;
  protected int frequency;
  protected Object alertThreshold;
  protected Double alertMinimum;
  protected Double alertMaximum;
  protected Object warningThreshold;
  protected Double warningMinimum;
  protected Double warningMaximum;
  protected Integer numOccurences;
  protected int instanceSelectFlag;
  protected String messageFacility;
  protected String instanceMessageId;
  protected String alertMessageId;
  protected String warningMessageId;
  protected String numOccurencesMessageId;
  protected boolean allowWildcardInstanceSelect;
  protected boolean allowProxyDGLocation;
  /** Whether the test has the threshold or number of occurrences. */
  protected boolean alertUsed = true;
  protected boolean warningUsed = true;
  protected boolean numOccurencesUsed = true;
  /** Whether the prompt is read from the common bundle of the event tests, not the facility's. */
  protected boolean alertMessageCommon;
  protected boolean warningMessageCommon;
  protected boolean numOccurencesMessageCommon;
  protected String[] instances = new String[0];

  public EMBoundedEventTest()
  {
    requestSystemParameter("CREDENTIALS");
  }

  /**
   * Returns the parameters of the test, in the order of the class comment.
   *
   * @param cleanUp whether a threshold or number the test does not use is written as "null"
   *                rather than the value it holds
   */
  protected String[] encodeParameters(boolean cleanUp)
  {
    String[] args = new String[INSTANCES + instances.length];
    args[0] = String.valueOf(targetType);
    args[1] = String.valueOf(cartridgeId);
    args[2] = String.valueOf(eventId);
    args[3] = String.valueOf(classId);
    args[4] = String.valueOf(resourceId);
    args[5] = String.valueOf(dataType);
    args[6] = String.valueOf(comparator);
    args[7] = String.valueOf(frequency);
    args[8] = String.valueOf((cleanUp && !alertUsed) ? null : alertThreshold);
    args[9] = String.valueOf(alertMinimum);
    args[10] = String.valueOf(alertMaximum);
    args[11] = String.valueOf((cleanUp && !warningUsed) ? null : warningThreshold);
    args[12] = String.valueOf(warningMinimum);
    args[13] = String.valueOf(warningMaximum);
    args[14] = String.valueOf((cleanUp && !numOccurencesUsed) ? null : numOccurences);
    args[15] = String.valueOf(instanceSelectFlag);
    args[16] = String.valueOf(messageFacility);
    args[17] = String.valueOf(instanceMessageId);
    args[18] = String.valueOf(alertMessageId);
    args[19] = String.valueOf(warningMessageId);
    args[20] = String.valueOf(numOccurencesMessageId);
    args[21] = String.valueOf(allowWildcardInstanceSelect);
    args[22] = String.valueOf(allowProxyDGLocation);
    for (int i = 0; i < instances.length; i++)
      args[INSTANCES + i] = String.valueOf(instances[i]);
    return args;
  }

  /**
   * Takes the parameters of the test, as encodeParameters gives them.
   */
  protected void decodeParameters(String[] args)
  {
    targetType = MetricTest.toId(args[0]);
    cartridgeId = MetricTest.toId(args[1]);
    eventId = MetricTest.toId(args[2]);
    classId = MetricTest.toInteger(args[3]).intValue();
    resourceId = MetricTest.toInteger(args[4]).intValue();
    dataType = MetricTest.toInteger(args[5]).intValue();
    comparator = MetricTest.toInteger(args[6]).intValue();
    frequency = MetricTest.toInteger(args[7]).intValue();
    alertThreshold = stringToObject(true, dataType, MetricTest.toId(args[8]));
    alertMinimum = MetricTest.toDouble(args[9]);
    alertMaximum = MetricTest.toDouble(args[10]);
    warningThreshold = stringToObject(true, dataType, MetricTest.toId(args[11]));
    warningMinimum = MetricTest.toDouble(args[12]);
    warningMaximum = MetricTest.toDouble(args[13]);
    numOccurences = (Integer)stringToObject(true, 0, MetricTest.toId(args[14]));
    instanceSelectFlag = MetricTest.toInteger(args[15]).intValue();
    messageFacility = MetricTest.toId(args[16]);
    instanceMessageId = MetricTest.toId(args[17]);
    alertMessageId = MetricTest.toId(args[18]);
    warningMessageId = MetricTest.toId(args[19]);
    numOccurencesMessageId = MetricTest.toId(args[20]);
    allowWildcardInstanceSelect = Boolean.valueOf(args[21]).booleanValue();
    allowProxyDGLocation = Boolean.valueOf(args[22]).booleanValue();
    alertUsed = alertThreshold != null;
    warningUsed = warningThreshold != null;
    numOccurencesUsed = numOccurences != null;
    instances = new String[Math.max(0, args.length - INSTANCES)];
    System.arraycopy(args, INSTANCES, instances, 0, instances.length);
  }

  /**
   * Returns the value of a threshold or number as the test keeps it: an Integer for data type 0,
   * else a Double; null when the test does not use it or it has no value.
   *
   * @exception NumberFormatException the text is not a number of the type
   */
  protected Object stringToObject(boolean used, int type, String value)
  {
    if (!used || value == null || value.trim().length() == 0)
      return null;
    if (type == 0)
      return Integer.valueOf(value.trim());
    return Double.valueOf(value.trim());
  }

  /**
   * Returns the part of the task name for the target type: rdbms for a database, host for a
   * node, else the type's name after its second '_' (oracle_sysman_listener gives listener).
   */
  protected String getTargetTypeFromId(String type)
  {
    if (type == null)
      return null;
    String name = type.toLowerCase();
    int first = name.indexOf('_');
    int second = (first < 0) ? -1 : name.indexOf('_', first + 1);
    if (second >= 0)
      name = name.substring(second + 1);
    if (name.equals("database"))
      return "rdbms";
    if (name.equals("node"))
      return "host";
    return name;
  }
}
