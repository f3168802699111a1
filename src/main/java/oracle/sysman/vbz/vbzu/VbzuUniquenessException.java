package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A diff collection was given a second entry for the same attribute of the same part.
 ******************************************************************************/
public class VbzuUniquenessException extends Exception
{
  public VbzuUniquenessException(String message)
  {
    super(message);
  }
}
