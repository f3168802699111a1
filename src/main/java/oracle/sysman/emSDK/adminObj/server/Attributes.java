package oracle.sysman.emSDK.adminObj.server;

import java.io.Serializable;

/**
 * Attributes - the values of a server object; each kind of object extends it with its own.
 */
public class Attributes implements Serializable
{
  /** The name of the object in its data source. */
  public String name;
}
