/*
 * Wraps a BackendConfigOperations object behind the _BackendConfigImplBase type: every public
 * method except the constructors and _delegate is a one-line call to the same-named method of the
 * held object, with the same arguments in the same order. No method adds checks, conversions,
 * copies or exception handling. Return values, arrays and every declared exception from the held
 * object therefore reach the caller unchanged. The only state is the _impl reference, set once by
 * the one-argument constructor, so an instance needs a non-null delegate before any other call.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

import org.omg.CORBA.IntHolder;

public class _tie_BackendConfig
extends _BackendConfigImplBase
{
    /**
     * The single delegate that receives every forwarded call; nothing in this class reassigns it
     * after construction, so a wrapper and its delegate stay paired for the wrapper's lifetime.
     */
    private BackendConfigOperations _impl;
    /**
     * Leaves _impl null, and no method here can set it later, so every forwarding call on an
     * instance built this way throws NullPointerException and _delegate returns null.
     */
    public _tie_BackendConfig()
    {
    }
    
    /**
     * Stores the reference itself rather than a copy, so state changed through this wrapper is the
     * delegate's own state; passing null gives the same NullPointerException behavior as the
     * no-argument constructor.
     */
    public _tie_BackendConfig(BackendConfigOperations delegate)
    {
        _impl = delegate;
    }
    
    /**
     * This method and getCachedOn are the only two in the class that declare
     * CacheMethodFailedException; the wrapper lets that exception and VboInsufficientInitException
     * through as the delegate throws them.
     */
    public int getNumberGroups()
                    throws VboInsufficientInitException, CacheMethodFailedException
    {
        return _impl.getNumberGroups();
    }

    public String[] getCachedOn()
                    throws VboInsufficientInitException, CacheMethodFailedException
    {
        return _impl.getCachedOn();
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
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String verStr)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(verStr);
    }

    public boolean getDBProductOption(String optnName)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBProductOption(optnName);
    }

    public void setObjectList(String aList[])
    {
        _impl.setObjectList(aList);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * The two-dimensional array is the delegate's own result; its row and column layout, and what
     * an empty result looks like, are decided there, not here.
     */
    public String[][] executeQuery(String query)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(query);
    }

    public String[][] executeQueryWithBinds(String query, String inBinds[])
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(query, inBinds);
    }

    public void doValidate()
                    throws VboValidateException
    {
        _impl.doValidate();
    }

    public boolean isOptionSupported(short whichOption)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isOptionSupported(whichOption);
    }

    public int userHasSYSDBAPrivilege()
    {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * cmp4 is an org.omg.CORBA.IntHolder, a mutable box whose public value field carries an int
     * back out; the same holder object goes to the delegate, so whatever it stores there is what
     * the caller reads after the call returns.
     */
    public String generateReport(int cmp1, int cmp2, String cmp3, IntHolder cmp4)
                    throws VboInitFailureException
    {
        return _impl.generateReport(cmp1, cmp2, cmp3, cmp4);
    }

    public void setSession(oracle.sysman.vbo.VboServer whichServer, oracle.sysman.vdb.VdbCORBASession whichSession)
    {
        _impl.setSession(whichServer, whichSession);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession()
                    throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    /**
     * init, reinit, updateDataSource and removeFromDataSource declare the Vbo exception types,
     * while initialize, reinitialize, commit and remove below declare the emSDK server types; each
     * goes to its own delegate method, and this wrapper does not route one group through the
     * other.
     */
    public void init(int whichSource)
                    throws VboInitFailureException
    {
        _impl.init(whichSource);
    }

    public void reinit()
                    throws VboInitFailureException
    {
        _impl.reinit();
    }

    public void updateDataSource(boolean force)
                    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource(force);
    }

    public void removeFromDataSource()
                    throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject otherSite)
    {
        return _impl.sameBaseObject(otherSite);
    }

    public void useSimpleDiff(boolean isDriver)
    {
        _impl.useSimpleDiff(isDriver);
    }

    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs(byte diffs[])
                    throws VboInsufficientInitException
    {
        return _impl.applyDiffs(diffs);
    }

    public void initialize(int whichSource)
                    throws InitFailureException
    {
        _impl.initialize(whichSource);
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

    public void commit(boolean force)
                    throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(force);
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

    public void setName(String whichName)
    {
        _impl.setName(whichName);
    }

    public String getName()
    {
        return _impl.getName();
    }

    public boolean sameDataSourceObject(ServerObject somethingElse)
    {
        return _impl.sameDataSourceObject(somethingElse);
    }

    public void cleanUp()
    {
        _impl.cleanUp();
    }

    /**
     * Gives callers the wrapped object directly, bypassing this forwarding layer; it is null for
     * an instance built with the no-argument constructor.
     */
    public BackendConfigOperations _delegate()
    {
        return _impl;
    }
}
