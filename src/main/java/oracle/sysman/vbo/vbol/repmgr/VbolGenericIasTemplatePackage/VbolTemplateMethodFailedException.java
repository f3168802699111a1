/*
 * CORBA user exception that carries a reason string. With no arguments or with only reason, the
 * message is the bare repository ID, and the one-argument form also sets reason. The two-argument
 * form appends two spaces and the elaboration to the ID and also sets reason.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

//
// User exception VbolTemplateMethodFailedException
//
public final class VbolTemplateMethodFailedException
    extends org.omg.CORBA.UserException
{
    public String reason = null;

    public VbolTemplateMethodFailedException()
    {
        super(VbolTemplateMethodFailedExceptionHelper.id());
    }

    public VbolTemplateMethodFailedException(String reason)
    {
        super(VbolTemplateMethodFailedExceptionHelper.id());
        this.reason = reason;
    }

    public VbolTemplateMethodFailedException(String elaboration, String reason)
    {
        super(VbolTemplateMethodFailedExceptionHelper.id() + "  " + elaboration);
        this.reason = reason;
    }
}
