package oracle.sysman.sdo.sdox;

/**
 * Runtime exception whose message wraps the description of another
 * throwable in a localized message.
 */

public class SdoxErrorException extends RuntimeException

{
  public SdoxErrorException(Throwable t)
  {
    // The message is message 6507 filled with t.toString(), so it shows both the class and the
    // text of t. t must be non-null, and it is not kept as the cause.
    super(getMessageText(t));
  }

  // helper method
  private static String getMessageText(Throwable t)
  {
    return getMessageText(t.toString());
  }

  private static String getMessageText(String message)
  {
    return SdoxMessageBundle.getMessage("6507",
      new Object[] {message});
  }
}
