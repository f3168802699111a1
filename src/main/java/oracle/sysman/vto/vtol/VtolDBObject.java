/*
 * Abstract base for database-backed objects in this package, whose constructors only forward their
 * arguments to the matching VtoDBObject constructor. On top of that it adds a version check
 * against the connected database, names a fixed property sheet class, reports resizable pages, and
 * makes the inherited object-changed notifications callable from outside.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolDBObject extends VtoDBObject
{

    /**
     * Each constructor passes its arguments unchanged to the VtoDBObject constructor with the same
     * parameters; those taking a name and credentials or a session may throw
     * VtoCreationFailureException.
     */
    public VtolDBObject()
    {
    }

    public VtolDBObject(VboDBServer vbodbserver)
    {
        super(vbodbserver);
    }

    public VtolDBObject(String s, String s1, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, s1, vxxtargetcredentials, i, vbodbserver);
    }

    public VtolDBObject(String s, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, vxxtargetcredentials, vbodbserver);
    }

    public VtolDBObject(String s, VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, vtoobject, vxxtargetcredentials, vbodbserver);
    }

    public VtolDBObject(String s, String s1, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, s1, vdbidlsession, i, vbodbserver);
    }

    public VtolDBObject(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, vdbidlsession, i, vbodbserver);
    }

    public VtolDBObject(String s, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, vdbidlsession, vbodbserver);
    }

    public VtolDBObject(String s, VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, vtoobject, vdbidlsession, vbodbserver);
    }

    /**
     * Returns true when compareDatabaseProductVersionTo(s) gives zero or a positive value. If the
     * comparison throws a lost-connection or SQL exception, the exception is only traced and the
     * result stays at its starting value of true.
     */
    protected boolean isOracleVersion(String s)
    {
        boolean flag = true;
        VboDBObjectHelper.narrow(getBackendObj());
        try
        {
            int i = compareDatabaseProductVersionTo(s);
            flag = i >= 0;
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.getMessage());
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolDBObject.isOracleVersion(): ").append(vdbsqlexception.getMessage()).toString());
        }
        return flag;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Given as a fully qualified class name string, so renaming that class is not caught at
     * compile time.
     */
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
    }

    /**
     * These public wrappers let other classes fire the inherited objectRemoved, objectCreated and
     * objectModified notifications.
     */
    public void notifyObjectRemoved()
    {
        objectRemoved();
    }

    public void notifyObjectCreated()
    {
        objectCreated();
    }

    public void notifyObjectModified()
    {
        objectModified();
    }
}
