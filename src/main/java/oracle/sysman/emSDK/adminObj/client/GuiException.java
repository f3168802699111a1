/*
 * A checked exception, made with a detail message or without one.
 */
package oracle.sysman.emSDK.adminObj.client;

/**
 * GuiException.
 */
public class GuiException extends Exception
{
  public GuiException()
  {
    super();
  }

  public GuiException(String message)
  {
    super(message);
  }
}
