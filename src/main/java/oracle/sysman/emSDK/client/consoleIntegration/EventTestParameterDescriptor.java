package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestParameterDescriptor - an event test that lists its parameters for the console to
 * show and edit.
 */
public interface EventTestParameterDescriptor
{
  public EventTestParameterValidate[] getParameterList();

  public void setParameterList(EventTestParameterValidate[] parameters);
}
