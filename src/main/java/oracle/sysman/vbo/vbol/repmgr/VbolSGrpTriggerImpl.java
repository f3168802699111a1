package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpTriggerImpl extends VbolSGrpObjImpl implements VbolSGrpTriggerOperations {

    /* Construction */
    public VbolSGrpTriggerImpl() {
        super();
        setModified(true);
    }


    /* Operations - VboServiceObject interface */
    /**
     * getTieObject
     * Returns a VboObject using the tie model for CORBA invocations
     */
    public VboObject getTieObject() {
        // Each call wraps this instance in a new tie, and calls on the tie run here.
        VbolSGrpTrigger tieThis = new _tie_VbolSGrpTrigger(this);
        return tieThis;
    }

    /**
     * initFromDataSource
     * Perform model specific initialization here
     */
     protected void initFromDataSource(int networkHandle) throws VboInitFailureException {

        // Only odd handles initialize, for example 3 but not 2; any other value returns with
        // nothing changed.
        if ((networkHandle & 1) > 0){
            ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.TRIGGER;
            // Tagged before the shared init so that step already finds TRIGGER in the current
            // attributes.
            super.initFromDataSource(networkHandle);
            // Reached only when super returns normally, so a thrown VboInitFailureException leaves
            // the init flag unset.
            setInit(1);
        }
     }
}
