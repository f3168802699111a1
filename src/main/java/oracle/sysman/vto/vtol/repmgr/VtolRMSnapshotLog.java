/*
 * Snapshot log object that builds its property pages for the backend snapshot log. Each
 * constructor passes its arguments straight to the inherited constructor, taking credentials, a
 * session, a source object or only the server. getPageAt maps page indexes 0, 1 and 2 to the
 * general, storage and options pages. The display name comes from a shared message bundle.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbol.VbolSnapshotLogHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolRMSnapshotLog extends VtolSnapshotLog
{

public VtolRMSnapshotLog(java.lang.String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
    throws VtoCreationFailureException
{
    super(s, vxxtargetcredentials, i, vbodbserver);
}

public VtolRMSnapshotLog(VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
    throws VtoCreationFailureException
{
    super(vxxtargetcredentials, vbodbserver);
}

public VtolRMSnapshotLog(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
    throws VtoCreationFailureException
{
    super(vtoobject, vxxtargetcredentials, vbodbserver);
}

public VtolRMSnapshotLog(java.lang.String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver) throws VtoCreationFailureException
{
    super(s, vdbidlsession, i, vbodbserver);
}

public VtolRMSnapshotLog(VdbIDLSession vdbidlsession, VboDBServer vbodbserver) throws VtoCreationFailureException
{
    super(vdbidlsession, vbodbserver);
}

public VtolRMSnapshotLog(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    throws VtoCreationFailureException
{
    super(vtoobject, vdbidlsession, vbodbserver);
}

public VtolRMSnapshotLog(VboDBServer vbodbserver) throws VtoCreationFailureException
{
    super(vbodbserver);
}

/**
 * Gives the property sheet class by its fully qualified name as a string.
 */
public java.lang.String getPropertySheetClassName()
{
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
}

/**
 * The backend object is narrowed to a snapshot log on each call, so every page index gets a new
 * page built on that snapshot log.
 */
public VtoPropertyPage getPageAt(int i)
{
    VbolSnapshotLog vbolsnapshotlog = VbolSnapshotLogHelper.narrow(getBackendObj());
    switch(i)
    {
    case 0:
        return new VtolRMSSLogGenPage(vbolsnapshotlog);

    case 1:
        return new VtolRMSSStoragePage(vbolsnapshotlog);

    case 2:
        return new VtolRMSSOptionsPage(vbolsnapshotlog);
    }
    // Any index outside 0 to 2, including negative values, yields null.
    return null;
}

public java.lang.String getDisplayName()
{
    // Looks up message 9002 in the Vtol bundle.
    return msgBundle.getMessage("9002", false);
}

/**
 * A single bundle shared by all instances and used by getDisplayName.
 */
private static MessageBundle msgBundle = new MessageBundle("Vtol");

}
