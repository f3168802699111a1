package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpViewImpl extends VbolSGrpObjImpl implements VbolSGrpViewOperations {

    /* Construction */
    public VbolSGrpViewImpl() {
        super();
        setModified(true);
    }

    /* Operations - VboServiceObject interface */
    /**
     * getTieObject
     * Returns a VboObject using the tie model for CORBA invocations
     */
    public VboObject getTieObject() {
        // A fresh tie is made on every call, forwarding to this instance.
        VbolSGrpView tieThis = new _tie_VbolSGrpView(this);
        return tieThis;
    }

    /**
     * initFromDataSource
     * Perform model specific initialization here
     */
    protected void initFromDataSource(int networkHandle) throws VboInitFailureException {

        // Bit 0 gates setup: a handle of 5 initializes, 4 does nothing.
        if ((networkHandle & 1) > 0){
            ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.VIEW;
            // The VIEW tag is set first so the shared init already sees it.
            super.initFromDataSource(networkHandle);
            // Skipped when super throws, so a failed init is never marked done.
            setInit(1);
        }
    }

}
