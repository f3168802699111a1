package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;

/**
 * MalformedPropertyException - a launch property holds a value that can't be read as one of
 * its kind.
 */
public class MalformedPropertyException extends LaunchPropertyException
{
  public MalformedPropertyException()
  {
    super();
  }

  public MalformedPropertyException(String message)
  {
    super(message);
  }
}
