package oracle.sysman.emd.emdTests;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * The event test descriptor of the metric tests of the monitoring agent (EmdMetricTest), as
 * EmdApacheTestsDatasource registers them: its display and task classes, and the wording of the
 * test's critical, warning and clear results.
 */
public class EmdMetricTestDescriptor extends EventTestDescriptor
{
  protected String warningMessageId;
  protected String criticalMessageId;
  protected String clearMessageId;

  public EmdMetricTestDescriptor()
  {
    taskClassName = "oracle.sysman.emd.emdTests.EmdMetricTest";
    className = "oracle.sysman.emd.emdTests.EmdMetricTestDisplay";
  }

  /**
   * Reads the descriptor data of the test: the message facility, the message ids of the display
   * name, the description, the warning, critical and clear results, and the help id.
   */
  public void init(String[] args)
  {
    if (args != null && args.length >= 7)
    {
      facility = args[0];
      displayName = args[1];
      description = args[2];
      warningMessageId = args[3];
      criticalMessageId = args[4];
      clearMessageId = args[5];
      helpId = args[6];
    }
    super.init(args);
  }

  /**
   * Words a result of the test: warning (20), critical (25) and clear (15) with the test's own
   * messages and the result's values, the others as any event test's.
   */
  public String getResultString(int stateCode, String[] messageArgs)
  {
    String id = null;
    if (stateCode == 20)
      id = warningMessageId;
    else if (stateCode == 25)
      id = criticalMessageId;
    else if (stateCode == 15)
      id = clearMessageId;
    if (id == null)
      return super.getResultString(stateCode, messageArgs);
    return MessageFormat.format(getMessage(id), (Object[])((messageArgs == null) ? new String[0] : messageArgs));
  }
}
