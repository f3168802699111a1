/*
 * Serves a cube object over CORBA by extending _CubeImplBase and handing every incoming call, with
 * its arguments unchanged, to the CubeOperations object held in m__delegate. No method here keeps
 * or changes state of its own: results and checked exceptions from the delegate come straight back
 * to the caller without wrapping. The only shared state is that single delegate reference, which
 * has to be supplied through the one-argument constructor before any other method is used. Any
 * ordering between calls, such as initialising before reading cube details, is left entirely to
 * the delegate.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class _tie_Cube extends _CubeImplBase
{
    /**
     * The sole state of this servant; every public method reads it and only the one-argument
     * constructor writes it, so for an instance built with the no-argument constructor it stays
     * null and each forwarded call would throw NullPointerException.
     */
    private CubeOperations m__delegate;

    /**
     * Leaves m__delegate unset, and nothing else in this class assigns it, so an instance made
     * this way cannot carry out any call.
     */
    public _tie_Cube()
    {
    }

    /**
     * Stores the given reference as is, with no null check and no copy; _delegate() later returns
     * this same object.
     */
    public _tie_Cube(CubeOperations a_delegate)
    {
        m__delegate = a_delegate;
    }

    /**
     * Each query method forwards in one step; the checked exceptions on its signature are the ones
     * the delegate may throw, and they reach the caller unchanged.
     */
    public oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo getGeneralInfo() throws VboInsufficientInitException{return m__delegate.getGeneralInfo();}

    public boolean isValid()
    {
        return m__delegate.isValid();
    }

    /**
     * The array comes back exactly as the delegate returned it; this class neither copies it nor
     * checks for null or empty results.
     */
    public oracle.sysman.vbo.olap.CubePackage.Invalidity[] getInvalidity() throws VboInsufficientInitException
    {
        return m__delegate.getInvalidity();
    }

    public oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] getDimensionInfo() throws VboInsufficientInitException, VboInitFailureException
    {
        return m__delegate.getDimensionInfo();
    }

    public java.lang.String[] getFactColumns() throws VboInitFailureException {return m__delegate.getFactColumns();}

    public java.lang.String[] getMeasureColumns() throws VboInitFailureException {return m__delegate.getMeasureColumns();}

    /**
     * The dimension name and level are passed to the delegate in the same order, with no check
     * here for null or blank values.
     */
    public oracle.sysman.vbo.olap.CubePackage.DimProperty getDimProperties(java.lang.String dimName, java.lang.String level) throws VboInitFailureException  {return m__delegate.getDimProperties(dimName, level);}

    public oracle.sysman.vbo.olap.CubePackage.DimCol[] getDimColumnList() throws VboInsufficientInitException, VboInitFailureException {return m__delegate.getDimColumnList();}

    public java.lang.String[] getDimensionList(java.lang.String dimSchemaName) throws VboInitFailureException  {return m__delegate.getDimensionList(dimSchemaName);}

    public oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[] getMeasureInfo() throws VboInsufficientInitException {return m__delegate.getMeasureInfo();}

    public java.lang.String[] getMeasureNameList() throws VboInsufficientInitException {return m__delegate.getMeasureNameList();}

    /**
     * Returns the delegate's two-dimensional array as received; the length of each row is decided
     * by the delegate and is not checked in this class.
     */
    public oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] getAggrInfo() throws VboInsufficientInitException {return m__delegate.getAggrInfo();}

    public oracle.sysman.vbo.olap.CubePackage.Function[] getFunctionList() throws VboInitFailureException {return m__delegate.getFunctionList();}

    public oracle.sysman.vbo.olap.CubePackage.Dependent[] getDependentList() throws VboInsufficientInitException, VboInitFailureException  {return m__delegate.getDependentList();}

    /**
     * Index arguments here and in later methods, such as dimIndex, factIndex and joinIndex, are
     * passed on with no range check; any bounds rule and the error for a bad index come from the
     * delegate.
     */
    public java.lang.String getColDataType(int dimIndex) throws VboInitFailureException  {return m__delegate.getColDataType(dimIndex);}

    public java.lang.String[] getDimSchemaList() throws VboInitFailureException  {return m__delegate.getDimSchemaList();}

    public oracle.sysman.vbo.olap.CubePackage.CubeDimView[] getDimViewList() throws VboInitFailureException  {return m__delegate.getDimViewList();}

    public oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[] getMeasureViewList() throws VboInitFailureException  {return m__delegate.getMeasureViewList();}

    public oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo refreshDim(int dimIndex) throws VboInitFailureException  {return m__delegate.refreshDim(dimIndex);}

    public java.lang.String[] getSchemaList() throws VboInitFailureException  {return m__delegate.getSchemaList();}

    public java.lang.String[] getFactSchemaList(int factIndex) throws VboInitFailureException  {return m__delegate.getFactSchemaList(factIndex);}

    public java.lang.String[] getTableList(int factIndex, java.lang.String schemaName) throws VboInitFailureException  {return m__delegate.getTableList(factIndex, schemaName);}

    /**
     * This setter and all others in this class except setJoinKey declare no checked exceptions, so
     * a value the delegate rejects can reach the caller only as an unchecked exception; nothing is
     * returned to confirm the change.
     */
    public void setDisplayName(java.lang.String displayName)
    {
        m__delegate.setDisplayName(displayName);
    }

    public void setDescription(java.lang.String description)
    {
        m__delegate.setDescription(description);
    }

    public void setFactTable(oracle.sysman.vbo.olap.CubePackage.FactTable factTable)
    {
        m__delegate.setFactTable(factTable);
    }

    public void setDefaultHierarchy(java.lang.String defaultHier, int dimIndex)
    {
        m__delegate.setDefaultHierarchy(defaultHier, dimIndex);
    }

    /**
     * Unlike the neighbouring dimension setters, this one declares VboInitFailureException, which
     * the delegate may raise and which passes through unchanged.
     */
    public void setJoinKey(java.lang.String[] joinKeys, int dimIndex) throws VboInitFailureException
    {
        m__delegate.setJoinKey(joinKeys, dimIndex);
    }

    public void setJoinLevel(int dimIndex, int joinIndex)
    {
        m__delegate.setJoinLevel(dimIndex, joinIndex);
    }

    /**
     * Returns whatever int the delegate produces; this class gives the number no meaning of its
     * own and does not record it.
     */
    public int addDimension(oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo cubeDimInfo) throws VboInitFailureException  {return m__delegate.addDimension(cubeDimInfo);}

    public void setDimAlias(java.lang.String alias, int dimIndex)
    {
        m__delegate.setDimAlias(alias, dimIndex);
    }

    public void setDimOwner(java.lang.String dimOwner, int dimIndex)
    {
        m__delegate.setDimOwner(dimOwner, dimIndex);
    }

    public void setDimObject(java.lang.String dimName, int dimIndex)
    {
        m__delegate.setDimObject(dimName, dimIndex);
    }

    public void removeDimension(int dimIndex)
    {
        m__delegate.removeDimension(dimIndex);
    }

    /**
     * The old name comes first and the new name second; the pair is forwarded in that order
     * without checking that either exists.
     */
    public void setMeasureName(java.lang.String oldMeasure, java.lang.String newMeasure)
    {
        m__delegate.setMeasureName(oldMeasure, newMeasure);
    }

    public void setMeasureDName(java.lang.String oldMeasure, java.lang.String newMeasure)
    {
        m__delegate.setMeasureDName(oldMeasure, newMeasure);
    }

    public void setMeasureDesc(java.lang.String measure, java.lang.String desc)
    {
        m__delegate.setMeasureDesc(measure, desc);
    }

    public int addMeasure(oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo measureInfo) throws VboInitFailureException  {return m__delegate.addMeasure(measureInfo);}

    public void mapMeasureColumn(java.lang.String measureName, java.lang.String summarizedColumn)
    {
        m__delegate.mapMeasureColumn(measureName, summarizedColumn);
    }

    public void deleteMeasure(java.lang.String measureName)
    {
        m__delegate.deleteMeasure(measureName);
    }

    public void initMeasureForCreate() throws VboInitFailureException
    {
        m__delegate.initMeasureForCreate();
    }

    public java.lang.String getFactTable() throws VboInitFailureException  {return m__delegate.getFactTable();}

    /**
     * All four arguments reach the delegate in the order given; the two ints and two Strings are
     * not cross-checked against each other in this class.
     */
    public void setAggrMethod(int defaultDim, int aggrNo, java.lang.String aggrDim, java.lang.String aggrMethod)
    {
        m__delegate.setAggrMethod(defaultDim, aggrNo, aggrDim, aggrMethod);
    }

    public void setDependency(java.lang.String dependentDim, int dimNo)
    {
        m__delegate.setDependency(dependentDim, dimNo);
    }

    public java.lang.String getSchemaName()
    {
        return m__delegate.getSchemaName();
    }

    public void setSchemaName(java.lang.String schemaName)
    {
        m__delegate.setSchemaName(schemaName);
    }

    public java.lang.String getObjectName()
    {
        return m__delegate.getObjectName();
    }

    public void setObjectName(java.lang.String objectName)
    {
        m__delegate.setObjectName(objectName);
    }

    public java.lang.String getSQLText() throws VboInsufficientInitException
    {
        return m__delegate.getSQLText();
    }

    public java.lang.String getDefinitionText() throws VboInsufficientInitException
    {
        return m__delegate.getDefinitionText();
    }

    public java.lang.String getDBName()
    {
        return m__delegate.getDBName();
    }

    public java.lang.String getDBUsername()
    {
        return m__delegate.getDBUsername();
    }

    public java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.getDBVersion();
    }

    public int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.getDBProductOption(option);
    }

    public void setObjectList(java.lang.String[] objectIds)
    {
        m__delegate.setObjectList(objectIds);
    }

    public boolean isBatchUpdateMode()
    {
        return m__delegate.isBatchUpdateMode();
    }

    /**
     * The query text and the String[][] result both pass through untouched; this servant builds no
     * SQL and opens no connection itself, so the Vdb exceptions arise in the delegate.
     */
    public java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.executeQuery(query);
    }

    /**
     * The parms array is handed over as the same reference, with no count check against the
     * query's bind markers.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] parms) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.executeQueryWithBinds(query, parms);
    }

    public void doValidate() throws VboValidateException
    {
        m__delegate.doValidate();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.isOptionSupported(option);
    }

    public int userHasSYSDBAPrivilege()
    {
        return m__delegate.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return m__delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * The IntHolder is passed as the same object, so any value the delegate stores in key.value is
     * visible to the caller after return, alongside the String result.
     */
    public java.lang.String generateReport(int reportType, int output, java.lang.String rptName, org.omg.CORBA.IntHolder key) throws VboInitFailureException
    {
        return m__delegate.generateReport(reportType, output, rptName, key);
    }

    /**
     * Server and session go to the delegate, and getCORBASession() below also asks the delegate,
     * so this servant holds no session of its own.
     */
    public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
    {
        m__delegate.setSession(server, session);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
    {
        return m__delegate.getCORBASession();
    }

    /**
     * Two parallel lifecycle groups are exposed: init, reinit, updateDataSource and
     * removeFromDataSource declare Vbo exceptions, while initialize, reinitialize, commit and
     * remove declare emSDK adminObj exceptions; each method forwards on its own and this class
     * never maps one exception family onto the other.
     */
    public void init(int queryType) throws VboInitFailureException
    {
        m__delegate.init(queryType);
    }

    public void reinit() throws VboInitFailureException
    {
        m__delegate.reinit();
    }

    public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        m__delegate.updateDataSource(force);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        m__delegate.removeFromDataSource();
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
    {
        return m__delegate.sameBaseObject(object);
    }

    public void useSimpleDiff(boolean mode)
    {
        m__delegate.useSimpleDiff(mode);
    }

    /**
     * Byte arrays in both directions are passed by reference; this class neither copies nor
     * inspects their contents.
     */
    public byte[] getObjectMods()
    {
        return m__delegate.getObjectMods();
    }

    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        return m__delegate.applyDiffs(diffs);
    }

    public void initialize(int queryType) throws InitFailureException
    {
        m__delegate.initialize(queryType);
    }

    public void reinitialize() throws InitFailureException
    {
        m__delegate.reinitialize();
    }

    public void revert()
    {
        m__delegate.revert();
    }

    /**
     * The force flag is forwarded as is; ValidateException, DataSourceUpdateException and
     * InsufficientInitException all originate in the delegate.
     */
    public void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        m__delegate.commit(force);
    }

    public void remove() throws DataSourceUpdateException
    {
        m__delegate.remove();
    }

    public java.lang.String getRemoveWarning()
    {
        return m__delegate.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return m__delegate.isCreating();
    }

    public boolean isModified()
    {
        return m__delegate.isModified();
    }

    public void setName(java.lang.String name)
    {
        m__delegate.setName(name);
    }

    public java.lang.String getName()
    {
        return m__delegate.getName();
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
    {
        return m__delegate.sameDataSourceObject(object);
    }

    /**
     * Cleanup is left to the delegate; the servant keeps its reference afterwards, so later calls
     * still reach the same object.
     */
    public void cleanUp()
    {
        m__delegate.cleanUp();
    }

    /**
     * Returns the stored reference itself, so code holding this servant can call the
     * implementation directly; it is null for an instance built with the no-argument constructor.
     */
    public CubeOperations _delegate()
    {
        return m__delegate;
    }
}
