/*
 * Plain value holder for one link between a source database and a target database, carrying its
 * connection flag, its propagation mode and two transaction counts; RepDBLinkHelper reads and
 * writes these fields in declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepDBLink implements org.omg.CORBA.portable.IDLEntity
{
    public String           sourceDB = null;
    public String           targetDB = null;
    public boolean          connected = false;
    public PropagationType  propType = null;
    public int              numDeferredTrans = 0;
    public int              numErrDefTrans = 0;

    /**
     * Leaves propType null; RepDBLinkHelper.write needs it to be set, because write calls value()
     * on it.
     */
    public RepDBLink ()
    {
    } // ctor

    public RepDBLink(
    String _sourceDB,
    String _targetDB,
    boolean _connected,
    PropagationType _propType,
    int _numDeferredTrans,
    int _numErrDefTrans)
    {
        sourceDB = _sourceDB;
        targetDB = _targetDB;
        connected = _connected;
        propType = _propType;
        numDeferredTrans = _numDeferredTrans;
        numErrDefTrans = _numErrDefTrans;
    } // ctor
} // class RepDBLink
