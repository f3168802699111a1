/*
 * Forwards every operation of the tiling-level interface to a VbosSdoTilingLevelOperations
 * delegate held in _impl, adding no logic, checks or state of its own. Because the class extends
 * _VbosSdoTilingLevelImplBase, whatever invokes that base's methods reaches the delegate through
 * these one-line wrappers. Each return value and each thrown exception passes back to the caller
 * unchanged. The only shared state is the delegate reference: the one-argument constructor sets
 * it, and _delegate() exposes it again. This class imposes no call order itself, so any ordering
 * rule comes only from the delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * In the tie arrangement the delegate implements only the Operations interface instead of
 * extending _VbosSdoTilingLevelImplBase, so an implementation object is wired in by composition
 * rather than inheritance.
 */
public class _tie_VbosSdoTilingLevel extends _VbosSdoTilingLevelImplBase
{
  /**
   * This is the single target of every call. It is assigned only in the one-argument constructor
   * and never reassigned. No method checks it for null, so a null value shows up as a
   * NullPointerException on the first forwarded call.
   */
  private VbosSdoTilingLevelOperations _impl;

  /**
   * Leaves _impl null, and nothing in this class assigns it later. On an instance built this way,
   * every forwarding method throws NullPointerException and _delegate() returns null.
   */
  public _tie_VbosSdoTilingLevel()
  {
  }
  /**
   * Stores the delegate exactly as given, without copying or validating it. Pass a non-null
   * object, because a null only fails later, at the first forwarded call.
   */
  public _tie_VbosSdoTilingLevel(VbosSdoTilingLevelOperations delegate)
  {
    _impl = delegate;
  }
  public boolean getIsPurePointData() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getIsPurePointData();
  }

  public void setIsPurePointData(boolean is_pure_point_data_value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    _impl.setIsPurePointData(is_pure_point_data_value);
  }

  public int getGTypeValue() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getGTypeValue();
  }

  public void setGTypeValue(int gtype_value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    _impl.setGTypeValue(gtype_value);
  }

  public void setIsPre9i(boolean ispre9i_value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    _impl.setIsPre9i(ispre9i_value);
  }

  public boolean getIsPre9i() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getIsPre9i();
  }

  public double getSamplePercentage() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getSamplePercentage();
  }

  public void setSamplePercentage(double sample_percantage) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    _impl.setSamplePercentage(sample_percantage);
  }

  /**
   * Unlike the property accessors above, this getter and the estimate getters below declare no
   * checked exceptions. Any failure inside the delegate can therefore only reach the caller as an
   * unchecked exception.
   */
  public int getRowCount()
  {
    return _impl.getRowCount();
  }

  public double getDefaultSamplePercentage() throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.getDefaultSamplePercentage();
  }

  public VbosSdoTileSize getTileSize() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getTileSize();
  }

  /**
   * Also declares VbosSdoInvalidAreaExtentTypeException, which the other property setters here do
   * not. It passes through untouched, so callers must handle it along with the usual two
   * exceptions.
   */
  public void setTileSize(VbosSdoTileSize tilesize_value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException,oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException
  {
    _impl.setTileSize(tilesize_value);
  }

  public boolean getIsknowAOI() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getIsknowAOI();
  }

  public void setIsknowAOI(boolean isknow_aoi_value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    _impl.setIsknowAOI(isknow_aoi_value);
  }

  public boolean getHas9iGeodetic() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getHas9iGeodetic();
  }

  public VbosSdoDimension getAreaOfInterest() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    return _impl.getAreaOfInterest();
  }

  public void setAreaOfInterest(VbosSdoDimension area_of_interest) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    _impl.setAreaOfInterest(area_of_interest);
  }

  /**
   * Passes the short code straight through without any range check. The returned String and the
   * SQL, lost-connection and init exceptions all come from the delegate unchanged.
   */
  public String performOperation(short method) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.performOperation(method);
  }

  public int getRecommendedLevel()
  {
    return _impl.getRecommendedLevel();
  }

  public int getIndexTime()
  {
    return _impl.getIndexTime();
  }

  public int getRecommendedNumTile()
  {
    return _impl.getRecommendedNumTile();
  }

  public void setIndexType(short index_type)
  {
    _impl.setIndexType(index_type);
  }

  public String getEstimateResultDetail()
  {
    return _impl.getEstimateResultDetail();
  }

  /**
   * Returns the delegate's array reference itself, since this wrapper makes no copy. A caller that
   * writes into the array writes into whatever array the delegate handed out.
   */
  public short[] getEstimateSteps()
  {
    return _impl.getEstimateSteps();
  }

  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  public void setSchemaName(String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  public String getObjectName()
  {
    return _impl.getObjectName();
  }

  public void setObjectName(String objectName)
  {
    _impl.setObjectName(objectName);
  }

  public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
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

  public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(compareVersion);
  }

  public boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  }

  public void setObjectList(String[] preloadedObjs)
  {
    _impl.setObjectList(preloadedObjs);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /**
   * Both query methods pass the SQL text and bind values to the delegate untouched. They return
   * its two-dimensional String array as is, with no copying or filtering here.
   */
  public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql,bindParams);
  }

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isOptionSupported(possibleOption);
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
   * bytesWritten is a CORBA IntHolder out-parameter, and the same holder object is passed on. Any
   * value the delegate stores in its value field is what the caller reads once the call returns.
   */
  public String generateReport(int reportType, int detailLevel, String filename, IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType,detailLevel,filename,bytesWritten);
  }

  public void setSession(VboServer server, VdbCORBASession sess)
  {
    _impl.setSession(server,sess);
  }

  public VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * Two lifecycle families sit side by side. init, reinit, updateDataSource and
   * removeFromDataSource throw the oracle.sysman.vbo exceptions, while initialize, reinitialize,
   * commit and remove further down throw the emSDK server ones. Each method is forwarded
   * separately, so this class does not link one family to the other.
   */
  public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  }

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject other)
  {
    return _impl.sameBaseObject(other);
  }

  public void useSimpleDiff(boolean setting)
  {
    _impl.useSimpleDiff(setting);
  }

  /**
   * getObjectMods and applyDiffs move raw byte arrays in both directions. Nothing here copies or
   * decodes them; their contents are whatever the delegate produces or accepts.
   */
  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  }

  public void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
  }

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  public void commit(boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(force);
  }

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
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

  public boolean sameDataSourceObject(ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the stored delegate, or null for an instance made with the no-argument constructor.
   * This lets code reach the implementation object behind the tie directly.
   */
  public VbosSdoTilingLevelOperations _delegate()
  {
    return _impl;
  }
}
