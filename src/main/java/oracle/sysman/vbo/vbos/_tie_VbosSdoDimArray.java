/*
 * Exposes a VbosSdoDimArrayOperations object through the tie approach: the class extends
 * _VbosSdoDimArrayImplBase and relays every call it receives to one delegate held in _impl. That
 * reference is its only state. Each method passes its arguments on unchanged and returns the
 * delegate's result as is. The delegate's checked exceptions reach the caller without wrapping.
 * The dimension accessors, the database and session helpers and both families of lifecycle calls
 * are all handled this same way, so validation, call order and stored values all belong to the
 * delegate.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
*	This class forwards method calls to a delegated class implementing the
* VbosSdoDimArrayOperations interface.
*/

public class _tie_VbosSdoDimArray extends _VbosSdoDimArrayImplBase
{
	/**
	 * Target of every forwarded call; it keeps its null default under the no-argument constructor,
	 * since no method here assigns it afterwards.
	 */
	private VbosSdoDimArrayOperations _impl = null;
	/**
	 * Only the base class is set up here, so an instance built this way has no delegate to forward
	 * to.
	 */
	public _tie_VbosSdoDimArray()
	{
		super();
	}
	/**
	 * Keeps the given reference without a null check; passing null leaves the object in the same
	 * state as the no-argument constructor.
	 */
	public _tie_VbosSdoDimArray( VbosSdoDimArrayOperations delegate )
	{
		super();
		_impl = delegate;
	}
	/**
	 * VboInsufficientInitException and VbosSdoMethodFailedException declared on the dimension
	 * methods come from the delegate, since this class checks nothing itself.
	 */
	public int getNumberDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getNumberDimensions();
	}
	public oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimensionInfo() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getDimensionInfo();
	}
	/**
	 * The dims array reference is handed over as received, so whether it is copied or kept is
	 * decided by the delegate.
	 */
	public void setDimensionInfo(oracle.sysman.vbo.vbos.VbosSdoDimInfo[] dims) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setDimensionInfo(dims);
	}
	public void addDimension(oracle.sysman.vbo.vbos.VbosSdoDimInfo dimInfo) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.addDimension(dimInfo);
	}
	/**
	 * The per-dimension methods make no range check on dim_num; which numbers count as valid, and
	 * the raising of VbosSdoInvalidDimension, rest with the delegate.
	 */
	public String getDimName(int dim_num) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		return _impl.getDimName(dim_num);
	}
	public void setDimName(int dim_num, String dimName) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		_impl.setDimName(dim_num,dimName);
	}
	public double getLowerBound(int dim_num) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		return _impl.getLowerBound(dim_num);
	}
	public void setLowerBound(int dim_num, double dimLow) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		_impl.setLowerBound(dim_num,dimLow);
	}
	public double getUpperBound(int dim_num) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		return _impl.getUpperBound(dim_num);
	}
	public void setUpperBound(int dim_num, double dimHigh) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		_impl.setUpperBound(dim_num,dimHigh);
	}
	public double getTolerance(int dim_num) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		return _impl.getTolerance(dim_num);
	}
	public void setTolerance(int dim_num, double tolerance) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
	{
		_impl.setTolerance(dim_num,tolerance);
	}
	public int getSpatialRefID() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		return _impl.getSpatialRefID();
	}
	public void setSpatialRefID(int srid) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		_impl.setSpatialRefID(srid);
	}
	/**
	 * The methods from here to the end form the shared database, session and lifecycle surface,
	 * and they are forwarded in the same way as the dimension accessors.
	 */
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
	 * VdbSQLException and VdbLostConnectionException on the database calls propagate straight from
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
	/**
	 * The query text and any bind values are relayed untouched, and the String[][] returned is the
	 * delegate's own array.
	 */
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
	 * The same IntHolder object p4 reaches the delegate, so any value the delegate stores in it is
	 * visible to the caller after the call returns.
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
	 * There are two parallel lifecycle families: init, reinit, updateDataSource and
	 * removeFromDataSource use Vbo exceptions, while initialize, reinitialize, commit and remove
	 * use the emSDK server exceptions. This class imposes no order between them.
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
	 * Returns the stored delegate reference itself, which is null when none was supplied.
	 */
	public VbosSdoDimArrayOperations _delegate()
	{
		return _impl;
	}
}
