/*
 * A CORBA user exception with one text reason. Without arguments its message is the repository ID;
 * otherwise its message is the reason.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

public final class TemplateMethodFailedException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public TemplateMethodFailedException ()
  {
    super (TemplateMethodFailedExceptionHelper.id ());
  } // ctor

  public TemplateMethodFailedException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class TemplateMethodFailedException
