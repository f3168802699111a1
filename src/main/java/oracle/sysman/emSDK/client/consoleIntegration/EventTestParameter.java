package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestParameter - a parameter of an event test: its identifier, label, value and default.
 */
public interface EventTestParameter
{
  public String getID();

  public String getDisplayName();

  public String getValue();

  public String getDefaultValue();
}
