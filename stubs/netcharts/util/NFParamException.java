// Stand-in for the charting library's error for a parameter it can't take.
package netcharts.util;

public class NFParamException extends Exception
{
  public NFParamException(String message)
  {
    super(message);
  }
}
