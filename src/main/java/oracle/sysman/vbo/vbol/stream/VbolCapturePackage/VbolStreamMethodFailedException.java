/*
 * Signals a failed stream operation as a CORBA user exception that carries a wide-string reason.
 * Every constructor passes the repository ID to UserException as the start of its message.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.UserException;

public final class VbolStreamMethodFailedException extends	UserException
{
	public String reason = null;

	public VbolStreamMethodFailedException ()
	{
		super (VbolStreamMethodFailedExceptionHelper.id ());
	} // ctor

	public VbolStreamMethodFailedException (String _reason)
	{
		super (VbolStreamMethodFailedExceptionHelper.id ());
		reason = _reason;
	} // ctor

	public VbolStreamMethodFailedException (String detail,
																					String _reason)
	{
		// With a detail, the message becomes the ID, then two spaces, then the detail; for
		// example, detail "x" yields the ID followed by "  x".
		super (VbolStreamMethodFailedExceptionHelper.id () + "  " + detail);
		reason = _reason;
	} // ctor
} // VbolStreamMethodFailedException
