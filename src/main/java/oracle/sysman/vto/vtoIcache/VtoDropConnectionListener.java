package oracle.sysman.vto.vtoIcache;

/**
 * Interface that a class can implement to receive notifications when
 * a connection is dropped.
 */
public interface VtoDropConnectionListener
{
  /**
   * Called when the connection was dropped.
   * @param msg - a message describing the dropped connection.
   */
  public void connectionDropped(String msg);
}
