package oracle.sysman.vbo;

/**
 * The server that hands out server objects and owns them.
 */
public interface VboServerOperations
{
  /**
   * Drops the server's hold on an object it handed out; the object is cleaned up.
   */
  void release (oracle.sysman.vbo.VboObject obj);
} // interface VboServerOperations
