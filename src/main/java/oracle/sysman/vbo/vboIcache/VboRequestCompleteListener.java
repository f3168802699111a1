package oracle.sysman.vbo.vboIcache;

/**
 * Told when a request to the middle tier is done: status 0 when it succeeded (message null),
 * 2 when it failed (message the reason). A listener that waits may be interrupted.
 */
public interface VboRequestCompleteListener
{
  void complete(int status, String message) throws InterruptedException;
}
