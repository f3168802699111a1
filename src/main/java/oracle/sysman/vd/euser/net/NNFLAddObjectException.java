package oracle.sysman.vd.euser.net;

/**
 * A directory entry could not be added.
 */
public class NNFLAddObjectException extends Exception
{
  public NNFLAddObjectException(String message)
  {
    super(message);
  }
}
