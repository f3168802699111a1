package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * An operation on a cache, which also supplies the messages describing
 * the operation to the user.
 */
public interface VtoOperation
{
  /**
   * Gets failure strings.
   */
   public String reportFailure(String text);

  /**
   * Gets success strings.
   */
   public String reportSuccess();

  /**
   * Perform the operation.
   */
   public void performOperation(VboRequestCompleteListener listener) 
      throws InterruptedException;

  /**
   * Gets being done strings.
   */
   public String reportStarting();

   /**
    * Summary lines describing the operation; an implementation may return an empty array.
    */
   public String[] getSummaryDescription();
}
