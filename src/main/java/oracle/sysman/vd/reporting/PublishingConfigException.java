package oracle.sysman.vd.reporting;

/**
 * Raised when publishing cannot be configured or removed; type tells the cause.
 */
public final class PublishingConfigException extends org.omg.CORBA.UserException
{
  public String reason = "";
  public int type = 0;

  public PublishingConfigException ()
  {
    super (PublishingConfigExceptionHelper.id ());
  } // ctor

  public PublishingConfigException (String _reason, int _type)
  {
    super (_reason);
    reason = _reason;
    type = _type;
  } // ctor

} // class PublishingConfigException
