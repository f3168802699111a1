/*
 * Abstract base that joins ServerObjectImpl with EsmsDirObjectOperations and holds the backend
 * that subclasses delegate to.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;

public abstract class EsmsDirServerObjectImpl extends ServerObjectImpl
    implements EsmsDirObjectOperations
{
    public static int ESMS_STORE  = 0;
    public static int ESMS_REMOVE = 1;

    /**
     * Starts as null and subclasses call through it directly, so it must be assigned before any
     * operation or the call throws NullPointerException.
     */
    public EsmsBackendManager m_backend = null;

    public EsmsDirServerObjectImpl()
    {
        System.out.println("EsmsDirServerObjectImpl: constructed..");
    }
}
