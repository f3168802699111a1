package oracle.sysman.vtd;

/**
 * A collection template (the classes and resources a collection gathers) that cannot be read.
 */
public class VtdParseException extends VtdException
{
  public VtdParseException(String message)
  {
    super(message);
  }
}
