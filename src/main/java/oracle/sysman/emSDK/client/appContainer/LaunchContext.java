package oracle.sysman.emSDK.client.appContainer;

import java.awt.Frame;

import oracle.sysman.emSDK.client.omsClient.EMClient;

/**
 * LaunchContext - what an application is launched on: the client connection, the
 * credentials, the selected object and its target, and the frame it is launched from.
 */
public class LaunchContext
{
  /** The connection to the management server, or null. */
  public EMClient client;
  /**
   * The credentials of the target, in the form its launcher and application agree on: a
   * Credential of the management server, VxxTargetCredentials, or the user name, password and
   * service (then role and locale) of a database as a String[].
   */
  public Object credentials;
  /** Type of the selected object. */
  public String selectionType;
  /** Identifier of the selected object. */
  public String selectionIdentifier;
  /** Type of the target of the selection. */
  public String targetType;
  /** Name of the target of the selection. */
  public String targetIdentifier;
  /** Data the launching application hands on. */
  public Object data;
  /** The frame the application is launched from. */
  public Frame frame;

  public LaunchContext()
  {
  }
}
