/*
 * Defines a CORBA user exception that carries no data fields. Its message is the repository ID
 * from VbolObjectNotFoundHelper, optionally followed by two spaces and the caller's elaboration
 * text.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolObjectNotFound
    extends org.omg.CORBA.UserException
{

    /**
     * Default constructor
     */
    public VbolObjectNotFound()
    {
        super(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.id());
    }

    /**
     * Constructor with elaboration
     */
    public VbolObjectNotFound(String elaboration)
    {
        super(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.id() + "  " + elaboration);
    }
}
