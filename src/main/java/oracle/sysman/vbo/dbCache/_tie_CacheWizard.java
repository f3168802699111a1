/*
 * Adapts a CacheWizardOperations object to the _CacheWizardImplBase type by forwarding each call,
 * with its arguments unchanged, to that object. The job-related part comes in get/set pairs for
 * name, description, targets, commit mode, script, input file data, parameters, schedule token,
 * target types, database targets and an "other" value. Plain flags for Tcl debug output, the
 * description-changed state and direct execute mode sit alongside them. These are followed by the
 * same database, lifecycle and diff methods that _tie_BackendConfig forwards. No method keeps
 * state of its own, validates an argument or catches an exception, so whatever the delegate
 * returns or throws is what the caller sees.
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

public class _tie_CacheWizard
extends _CacheWizardImplBase
{
    /**
     * Holds the only object that does any work; it is assigned once in the one-argument
     * constructor and never reassigned in this class.
     */
    private CacheWizardOperations _impl;
    /**
     * Produces a wrapper whose _impl is null; every forwarding method then throws
     * NullPointerException and _delegate returns null, because nothing here can supply a delegate
     * afterwards.
     */
    public _tie_CacheWizard()
    {
    }
    
    /**
     * Keeps the given reference without copying it, so the wrapper shares all state with the
     * delegate and with any other code holding that same object.
     */
    public _tie_CacheWizard(CacheWizardOperations delegate)
    {
        _impl = delegate;
    }
    
    /**
     * Every job accessor from here through setScheduleToken declares VboInsufficientInitException,
     * setters included, so callers must handle it on writes as well as reads; the exception is the
     * delegate's own, passed through untouched.
     */
    public String getJobName()
                    throws VboInsufficientInitException
    {
        return _impl.getJobName();
    }

    public void setJobName(String newJobName)
                    throws VboInsufficientInitException
    {
        _impl.setJobName(newJobName);
    }

    public String getJobDescription()
                    throws VboInsufficientInitException
    {
        return _impl.getJobDescription();
    }

    public void setJobDescription(String newJobDesc)
                    throws VboInsufficientInitException
    {
        _impl.setJobDescription(newJobDesc);
    }

    public String[] getTargets()
                    throws VboInsufficientInitException
    {
        return _impl.getTargets();
    }

    /**
     * The array reference is handed on as is; if the delegate keeps it rather than copying, later
     * changes the caller makes to the same array will show up in the delegate's state.
     */
    public void setTargets(String newTargets[])
                    throws VboInsufficientInitException
    {
        _impl.setTargets(newTargets);
    }

    public int getCommitMode()
                    throws VboInsufficientInitException
    {
        return _impl.getCommitMode();
    }

    public void setCommitMode(int newCommitMode)
                    throws VboInsufficientInitException
    {
        _impl.setCommitMode(newCommitMode);
    }

    public String getScript()
                    throws VboInsufficientInitException
    {
        return _impl.getScript();
    }

    public void setScript(String newScript)
                    throws VboInsufficientInitException
    {
        _impl.setScript(newScript);
    }

    public String[] getInputFileData()
                    throws VboInsufficientInitException
    {
        return _impl.getInputFileData();
    }

    public void setInputFileData(String newFileData[])
                    throws VboInsufficientInitException
    {
        _impl.setInputFileData(newFileData);
    }

    public String getParameters()
                    throws VboInsufficientInitException
    {
        return _impl.getParameters();
    }

    public void setParameters(String newParameters)
                    throws VboInsufficientInitException
    {
        _impl.setParameters(newParameters);
    }

    public String getScheduleToken()
                    throws VboInsufficientInitException
    {
        return _impl.getScheduleToken();
    }

    public void setScheduleToken(String newScheduleToken)
                    throws VboInsufficientInitException
    {
        _impl.setScheduleToken(newScheduleToken);
    }

    /**
     * initObjectForJob and serializeObjectForJob move byte arrays in opposite directions and
     * declare no checked exceptions; the byte format belongs entirely to the delegate, and this
     * wrapper neither inspects nor copies the bytes.
     */
    public void initObjectForJob(byte byteArray[])
    {
        _impl.initObjectForJob(byteArray);
    }

    public byte[] serializeObjectForJob()
    {
        return _impl.serializeObjectForJob();
    }

    /**
     * wizardName goes first and userName second, exactly as received; because both are String,
     * swapping them at a call site would still compile and silently ask the delegate about the
     * wrong pair.
     */
    public boolean isShowIntroPage(String wizardName, String userName)
                    throws VboInsufficientInitException
    {
        return _impl.isShowIntroPage(wizardName, userName);
    }

    public void setShowIntroPage(String wizardName, String userName, boolean showIntroPage)
                    throws VboInsufficientInitException
    {
        _impl.setShowIntroPage(wizardName, userName, showIntroPage);
    }

    /**
     * The Tcl debug accessors and the description-changed flag declare no checked exceptions,
     * unlike the job accessors above, so any failure in the delegate can only surface here as an
     * unchecked exception.
     */
    public String getTclForDebugPuts()
    {
        return _impl.getTclForDebugPuts();
    }

    public boolean isTclModeDebug()
    {
        return _impl.isTclModeDebug();
    }

    public void setTclModeDebug(boolean isTclModeDebug)
    {
        _impl.setTclModeDebug(isTclModeDebug);
    }

    public boolean isDescriptionFieldChanged()
    {
        return _impl.isDescriptionFieldChanged();
    }

    public void setDescriptionFieldChanged(boolean isDescriptionFieldChanged)
    {
        _impl.setDescriptionFieldChanged(isDescriptionFieldChanged);
    }

    public String[] getTargetTypes()
                    throws VboInsufficientInitException
    {
        return _impl.getTargetTypes();
    }

    public void setTargetTypes(String newTargetTypes[])
                    throws VboInsufficientInitException
    {
        _impl.setTargetTypes(newTargetTypes);
    }

    /**
     * The returned array is the delegate's own result; this wrapper applies no filtering by target
     * type, so any selection of database targets happens in the delegate.
     */
    public String[] getAllTargetsOfTypeDatabase()
                    throws VboInsufficientInitException
    {
        return _impl.getAllTargetsOfTypeDatabase();
    }

    public void setAllTargetsOfTypeDatabase(String newAllTargetsOfTypeDatabase[])
                    throws VboInsufficientInitException
    {
        _impl.setAllTargetsOfTypeDatabase(newAllTargetsOfTypeDatabase);
    }

    /**
     * The setter declares no checked exception, but getDirectExecuteMode declares
     * VboInsufficientInitException. A value can therefore be set through this wrapper without
     * handling that exception, while reading it back requires handling it.
     */
    public void setDirectExecuteMode(boolean isDirectExecuteMode)
    {
        _impl.setDirectExecuteMode(isDirectExecuteMode);
    }

    public boolean getDirectExecuteMode()
                    throws VboInsufficientInitException
    {
        return _impl.getDirectExecuteMode();
    }

    public String getOther()
                    throws VboInsufficientInitException
    {
        return _impl.getOther();
    }

    public void setOther(String newOther)
                    throws VboInsufficientInitException
    {
        _impl.setOther(newOther);
    }

    /**
     * From here to cleanUp the methods match, one for one, those forwarded by _tie_BackendConfig
     * and _tie_IasTemplate, with the same signatures and declared exceptions.
     */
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

    public String[][] executeQuery(String query)
                    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(query);
    }

    /**
     * inBinds is passed as the same array; how its entries line up with placeholders in query, and
     * what happens when the counts differ, are decided by the delegate.
     */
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
     * cmp4 is a CORBA IntHolder, a mutable box for an int result; the caller's holder reaches the
     * delegate itself, so any value written to it is visible once the call returns.
     */
    public String generateReport(int cmp1, int cmp2, String cmp3, IntHolder cmp4)
                    throws VboInitFailureException
    {
        return _impl.generateReport(cmp1, cmp2, cmp3, cmp4);
    }

    /**
     * The wrapper keeps neither argument itself, so a later getCORBASession result, or its
     * SessionNotFoundException, comes entirely from the delegate.
     */
    public void setSession(oracle.sysman.vbo.VboServer whichServer, oracle.sysman.vdb.VdbCORBASession whichSession)
    {
        _impl.setSession(whichServer, whichSession);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession()
                    throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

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

    /**
     * initialize, reinitialize, commit and remove declare the emSDK exception types, while init,
     * reinit, updateDataSource and removeFromDataSource above declare the Vbo ones; each is
     * forwarded to its own delegate method, and this wrapper translates nothing between the two
     * families.
     */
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

    /**
     * force reaches the delegate unchanged; a ValidateException, DataSourceUpdateException or
     * InsufficientInitException from it propagates straight to the caller, since nothing here
     * catches it.
     */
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
     * Gives direct access to the wrapped CacheWizardOperations, bypassing the forwarding layer; it
     * is null for an instance made with the no-argument constructor.
     */
    public CacheWizardOperations _delegate()
    {
        return _impl;
    }
}
