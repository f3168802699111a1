/*
 * Serves the VboSlrAttr CORBA skeleton by handing each operation straight to a
 * VboSlrAttrOperations delegate, with its arguments, return value and declared exceptions
 * unchanged. The only state is that delegate reference. No call adds checks, conversion, caching
 * or locking, so argument rules, thread safety and call order are whatever the delegate imposes.
 * The delegate is fixed at construction and can be read back through _delegate().
 */
package oracle.sysman.vbo.slr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboSlrAttr extends _VboSlrAttrImplBase 
{
    //  Constructors
    public _tie_VboSlrAttr()
    {
        // Leaves _impl null, and the class has no setter for it, so operations can be forwarded
        // only on instances built with the delegate constructor.
        super();
    }
    public _tie_VboSlrAttr(VboSlrAttrOperations delegate)
    {
        super();
        // This one delegate receives every later call; passing null gives the same state as the
        // no-arg constructor.
        _impl = delegate;
    }

    //  Methods
    public void setShowWelcome(boolean pShowWelcome)
        throws VboInsufficientInitException
    {
                _impl.setShowWelcome(pShowWelcome);
    }

    public boolean getShowWelcome()
        throws VboInsufficientInitException
    {
                               return _impl.getShowWelcome();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
                               return _impl.getSQLText();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
                               return _impl.getDefinitionText();
    }

    public String getDBName()
    {
                               return _impl.getDBName();
    }

    public String getDBUsername()
    {
                               return _impl.getDBUsername();
    }

    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
                               // The database-facing calls here may raise VdbSQLException or
                               // VdbLostConnectionException from the delegate, and they reach the
                               // caller without being wrapped or translated.
                               return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String pVersion)
        throws VdbSQLException, VdbLostConnectionException
    {
                               return _impl.compareDBVersionTo(pVersion);
    }

    public boolean getDBProductOption(String pOptionName)
        throws VdbSQLException, VdbLostConnectionException
    {
                               return _impl.getDBProductOption(pOptionName);
    }

    public void setObjectList(String s[])
    {
                // The caller's array reference is passed on as is; this method makes no copy of
                // it.
                _impl.setObjectList(s);
    }

    public boolean isBatchUpdateMode()
    {
                               return _impl.isBatchUpdateMode();
    }

    public String[][] executeQuery(String pQuery)
        throws VdbSQLException, VdbLostConnectionException
    {
                               return _impl.executeQuery(pQuery);
    }

    public String[][] executeQueryWithBinds(String pQuery, String pBinds[])
        throws VdbSQLException, VdbLostConnectionException
    {
                               // pBinds is forwarded as a separate array, and this wrapper does
                               // not merge the values into pQuery.
                               return _impl.executeQueryWithBinds(pQuery, pBinds);
    }

    public void doValidate()
        throws VboValidateException
    {
                _impl.doValidate();
    }

    public boolean isOptionSupported(short pOption)
        throws VdbSQLException, VdbLostConnectionException
    {
                               return _impl.isOptionSupported(pOption);
    }

    public int userHasSYSDBAPrivilege()
    {
                               return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
                               return _impl.hasAdditionalDbappsPrivs();
    }

    public String generateReport(int pFormat, int pType, String pTitle, IntHolder pApplyStylesheet)
        throws VboInitFailureException
    {
                               // pApplyStylesheet is a holder passed by reference, so a value the
                               // delegate stores in pApplyStylesheet.value is what the caller
                               // reads back after the call returns.
                               return _impl.generateReport(pFormat, pType, pTitle, pApplyStylesheet);
    }

    public void setSession(VboServer parentServer, VdbCORBASession vdbSession)
    {
                _impl.setSession(parentServer, vdbSession);
    }

    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
                               return _impl.getCORBASession();
    }

    public void init(int types)
        throws VboInitFailureException
    {
                _impl.init(types);
    }

    public void reinit()
        throws VboInitFailureException
    {
                _impl.reinit();
    }

    public void updateDataSource(boolean titleFlag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
                _impl.updateDataSource(titleFlag);
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
                _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject obj)
    {
                               return _impl.sameBaseObject(obj);
    }

    public void useSimpleDiff(boolean p1)
    {
                _impl.useSimpleDiff(p1);
    }

    public byte[] getObjectMods()
    {
                               return _impl.getObjectMods();
    }

    public byte[] applyDiffs(byte pMods[])
        throws VboInsufficientInitException
    {
                               return _impl.applyDiffs(pMods);
    }

    public void initialize(int types)
        throws InitFailureException
    {
                // initialize and init are separate delegate operations with different exception
                // types, InitFailureException versus VboInitFailureException, and this wrapper
                // maps neither onto the other; reinitialize and reinit follow the same split.
                _impl.initialize(types);
    }

    public void reinitialize()
        throws InitFailureException
    {
                _impl.reinitialize();
    }

    public void revert()
    {
                _impl.revert();
    }

    public void commit(boolean titleFlag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
                // commit declares the emSDK ValidateException, DataSourceUpdateException and
                // InsufficientInitException, while updateDataSource declares their Vbo
                // counterparts, and each call goes to its own delegate method.
                _impl.commit(titleFlag);
    }

    public void remove()
        throws DataSourceUpdateException
    {
                _impl.remove();
    }

    public String getRemoveWarning()
    {
                               return _impl.getRemoveWarning();
    }

    public boolean isCreating()
    {
                               return _impl.isCreating();
    }

    public boolean isModified()
    {
                               return _impl.isModified();
    }

    public void setName(String name)
    {
                _impl.setName(name);
    }

    public String getName()
    {
                               return _impl.getName();
    }

    public boolean sameDataSourceObject(ServerObject obj)
    {
                               return _impl.sameDataSourceObject(obj);
    }

    public void cleanUp()
    {
                _impl.cleanUp();
    }

    public VboSlrAttrOperations _delegate()
    {
        // Returns the delegate object itself, so state changed through it is seen by later calls
        // on this servant.
        return _impl;
    }
    /**
     * Target of every forwarded operation; it is private with no setter, so it keeps the value set
     * by the constructor.
     */
    private VboSlrAttrOperations _impl;
}
