/*
 * Callback for messages dispatched by MHListener under a registered element name, and for loss of
 * the connection.
 */
package oracle.sysman.vbo.vboIcache.me;

public interface VboMHXMLListenerInterface
{
  public abstract void mhReceive(VboXMLObject data);

  public abstract void connectionLost(String reason);
}
