/*
 * Forwards the create, create-like, existing-object and release calls to the
 * EsmsDirObjectFactoryOperations held in _impl, with arguments in the same order and results and
 * declared exceptions passed back unchanged.
 */
package oracle.sysman.vd.euser.esm.Esms;

public class _tie_EsmsDirObjectFactory extends _EsmsDirObjectFactoryImplBase {
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * each forwarding call throws NullPointerException.
     */
    private oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryOperations _impl;

    public _tie_EsmsDirObjectFactory() {
    }

    public _tie_EsmsDirObjectFactory(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryOperations delegate) {
        _impl = delegate;
    }

    public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(String generatedClassName)
            throws oracle.sysman.vxx.VxxClassNotFoundException, 
                    oracle.sysman.vxx.VxxInstantiationException, 
                    oracle.sysman.vxx.VxxIllegalAccessException,
                    oracle.sysman.emSDK.adminObj.server.InitFailureException {

        return _impl.getServerObjectForCreate(generatedClassName);
    }

    public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(String generatedClassName,
            String likeObject) throws oracle.sysman.vxx.VxxClassNotFoundException, 
                    oracle.sysman.vxx.VxxInstantiationException,
                    oracle.sysman.vxx.VxxIllegalAccessException, 
                    oracle.sysman.emSDK.adminObj.server.InitFailureException {

        return _impl.getServerObjectForCreateLike(generatedClassName, likeObject);
    }

    /**
     * initMode is forwarded as an int without checking, and the ServerObject returned is the
     * delegate's reference, not one built here.
     */
    public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(String generatedClassName,
            String existingObj, int initMode) throws oracle.sysman.vxx.VxxClassNotFoundException, 
                    oracle.sysman.vxx.VxxInstantiationException,
                    oracle.sysman.vxx.VxxIllegalAccessException, 
                    oracle.sysman.emSDK.adminObj.server.InitFailureException {

        return _impl.getExistingServerObject(generatedClassName, existingObj, initMode);
    }

    /**
     * Release is forwarded as is; the wrapper keeps no record of objects it handed out.
     */
    public void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObj) {
        _impl.releaseObject(serverObj);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryOperations _delegate() {
        return _impl;
    }
 }
