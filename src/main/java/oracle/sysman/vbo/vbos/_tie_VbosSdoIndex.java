/*
 * Exposes a VbosSdoIndexOperations object through the tie approach: the class extends
 * _VbosSdoIndexImplBase and relays every call to a delegate held in _impl, its only state.
 * Arguments go to the delegate unchanged and results come back as returned. The delegate's checked
 * exceptions propagate without wrapping. Index settings, tile-list iteration and tile lookups sit
 * alongside the same database, session and lifecycle methods as the dimension-array tie, and all
 * are forwarded identically. Any call order the index needs is enforced only by the delegate.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
*	This class forwards method calls to a delegated class implementing the
* VbosSdoIndexOperations interface.
*/

public class _tie_VbosSdoIndex extends _VbosSdoIndexImplBase
{
	/**
	 * Target of every forwarded call; it stays null under the no-argument constructor, since
	 * nothing here assigns it afterwards.
	 */
	private VbosSdoIndexOperations _impl = null;
	public _tie_VbosSdoIndex()
	{
		super();
	}
	/**
	 * Keeps the reference given without checking it; passing null leaves the object as the
	 * no-argument constructor does.
	 */
	public _tie_VbosSdoIndex( VbosSdoIndexOperations delegate )
	{
		super();
		_impl = delegate;
	}
	/**
	 * The index setting getters and setters forward directly, and VboInsufficientInitException and
	 * VbosSdoMethodFailedException originate in the delegate.
	 */
	public void setHas9iGeodetic( boolean has9iGeodetic) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setHas9iGeodetic(has9iGeodetic);
	}
	public boolean getHas9iGeodetic() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getHas9iGeodetic();
	}
	public boolean onlyLayerGTypeModified() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.onlyLayerGTypeModified();
	}
	public short getIndexType() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getIndexType();
	}
	/**
	 * No check of indexType happens here; any rejection through VbosSdoInvalidIndexTypeException
	 * comes from the delegate.
	 */
	public void setIndexType( short indexType) throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException
	{
		_impl.setIndexType(indexType);
	}
	public int getTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getTilingLevel();
	}
	/**
	 * Tiling values are passed on without range or sign checks, so the delegate alone decides
	 * whether zero or negative values are accepted.
	 */
	public void setTilingLevel( int tilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setTilingLevel(tilingLevel);
	}
	public int getNumberOfTiles() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getNumberOfTiles();
	}
	public void setNumberOfTiles( int numberOfTiles) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setNumberOfTiles(numberOfTiles);
	}
	public int getMaxTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getMaxTilingLevel();
	}
	public void setMaxTilingLevel( int maxTilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setMaxTilingLevel(maxTilingLevel);
	}
	public int getCommitInterval() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getCommitInterval();
	}
	public void setCommitInterval( int commitInterval) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setCommitInterval(commitInterval);
	}
	public boolean getIsPurePointData() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getIsPurePointData();
	}
	public void setIsPurePointData( boolean isPurePointData) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setIsPurePointData(isPurePointData);
	}
	public int getGTypeValue() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getGTypeValue();
	}
	/**
	 * p1 is relayed unchanged, and this class attaches no meaning to its value.
	 */
	public void setGTypeValue( int p1) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setGTypeValue(p1);
	}
	public int getNumDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getNumDimensions();
	}
	public void setNumDimensions( int p1) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setNumDimensions(p1);
	}
	/**
	 * The string m is forwarded as is, including when it is null.
	 */
	public int getMaxNumDimensions( String m) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getMaxNumDimensions(m);
	}
	/**
	 * The four coordinates reach the delegate in the order minX, minY, maxX, maxY exactly as
	 * received; no check that each minimum is below its maximum is made here.
	 */
	public void initializeTileList( short tileType, double tile_minX, double tile_minY, double tile_maxX, double tile_maxY) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
	{
		_impl.initializeTileList(tileType,tile_minX,tile_minY,tile_maxX,tile_maxY);
	}
	/**
	 * tileType is not compared here with the type given to initializeTileList; any mismatch is the
	 * delegate's to detect, and it is the delegate that declares VbosSdoInvalidTileTypeException.
	 */
	public VbosSdoRectanglesInfo getNextTileList( short tileType) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
	{
		return _impl.getNextTileList(tileType);
	}
	public oracle.sysman.vbo.vbos.VbosSdoDimension getAreaSize( double areaSize) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
		return _impl.getAreaSize(areaSize);
	}
	/**
	 * The locator object is passed by reference, and the returned VbosSdoTileInfo is whatever the
	 * delegate produces.
	 */
	public VbosSdoTileInfo getTileInfo( VbosSdoPoint locator) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
		return _impl.getTileInfo(locator);
	}
	public double getEqualTilePercentage() throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
		return _impl.getEqualTilePercentage();
	}
	/**
	 * The schema and object name accessors declare no checked exceptions and forward directly.
	 */
	public String getSchemaName()
	{
		return _impl.getSchemaName();
	}
	public void setSchemaName( String str)
	{
		_impl.setSchemaName(str);
	}
	public String getObjectName()
	{
		return _impl.getObjectName();
	}
	public void setObjectName( String str)
	{
		_impl.setObjectName(str);
	}
	public String getSQLText() throws VboInsufficientInitException
	{
		return _impl.getSQLText();
	}
	public String getDefinitionText() throws VboInsufficientInitException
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
	/**
	 * VdbSQLException and VdbLostConnectionException on the database calls surface straight from
	 * the delegate.
	 */
	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBVersion();
	}
	public int compareDBVersionTo( String dbVersion) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.compareDBVersionTo(dbVersion);
	}
	public boolean getDBProductOption( String opt) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBProductOption(opt);
	}
	public void setObjectList( String[] objList)
	{
		_impl.setObjectList(objList);
	}
	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}
	public String[][] executeQuery( String p1) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQuery(p1);
	}
	public String[][] executeQueryWithBinds( String p1, String[] p2) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQueryWithBinds(p1,p2);
	}
	public void doValidate() throws VboValidateException
	{
		_impl.doValidate();
	}
	public boolean isOptionSupported( short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.isOptionSupported(option);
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
	 * The IntHolder object p4 itself reaches the delegate, so any value stored in it is seen by
	 * the caller after return.
	 */
	public String generateReport( int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException
	{
		return _impl.generateReport(p1,p2,p3,p4);
	}
	public void setSession( VboServer p1, VdbCORBASession p2)
	{
		_impl.setSession(p1,p2);
	}
	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		return _impl.getCORBASession();
	}
	/**
	 * Both lifecycle families, the Vbo-exception one (init through removeFromDataSource) and the
	 * emSDK one (initialize through remove), are forwarded without this class enforcing any order
	 * between calls.
	 */
	public void init( int p1) throws VboInitFailureException
	{
		_impl.init(p1);
	}
	public void reinit() throws VboInitFailureException
	{
		_impl.reinit();
	}
	public void updateDataSource( boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_impl.updateDataSource(p1);
	}
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}
	public boolean sameBaseObject( VboObject object)
	{
		return _impl.sameBaseObject(object);
	}
	public void useSimpleDiff( boolean p1)
	{
		_impl.useSimpleDiff(p1);
	}
	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}
	/**
	 * Both delta and the returned byte array pass through unchanged.
	 */
	public byte[] applyDiffs( byte[] delta) throws VboInsufficientInitException
	{
		return _impl.applyDiffs(delta);
	}
	public void initialize( int p1) throws InitFailureException
	{
		_impl.initialize(p1);
	}
	public void reinitialize() throws InitFailureException
	{
		_impl.reinitialize();
	}
	public void revert()
	{
		_impl.revert();
	}
	public void commit( boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_impl.commit(p1);
	}
	public void remove() throws DataSourceUpdateException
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
	public void setName( String p1)
	{
		_impl.setName(p1);
	}
	public String getName()
	{
		return _impl.getName();
	}
	public boolean sameDataSourceObject( ServerObject object)
	{
		return _impl.sameDataSourceObject(object);
	}
	public void cleanUp()
	{
		_impl.cleanUp();
	}
	/**
	 * Returns the stored delegate reference itself, which is null when none was given.
	 */
	public VbosSdoIndexOperations _delegate()
	{
		return _impl;
	}
}
