// Stand-in for the layout engine's error for a transform that can't be applied.
package oracle.bali.jle;

public class TransformException extends Exception
{
  public TransformException(String message)
  {
    super(message);
  }
}
