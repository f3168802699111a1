/*
 * Exposes a database link object by extending _VbosDBLinkImplBase and forwarding every call to a
 * VbosDBLinkOperations delegate held in _impl. Arguments pass through unchanged, results come back
 * as the delegate's own values, and declared exceptions propagate untouched. The class keeps no
 * other state, validates nothing and enforces no call order, so every rule about initialization,
 * link settings or commit sequencing belongs to the delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Provides the methods of _VbosDBLinkImplBase by delegation, so the delegate only has to implement
 * VbosDBLinkOperations.
 */
public class _tie_VbosDBLink extends oracle.sysman.vbo.vbos._VbosDBLinkImplBase
{
	/**
	 * Leaves _impl null, and only the other constructor assigns it, so any forwarding call on an
	 * instance built this way throws NullPointerException.
	 */
	public _tie_VbosDBLink() {}

	public _tie_VbosDBLink(VbosDBLinkOperations delegate) {
		_impl = delegate;
	}

	/**
	 * The link properties below all declare VboInsufficientInitException and forward values
	 * unchecked. The tie applies no limit on strings, link-type codes or the public flag.
	 */
	public String getUsername()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getUsername();
	}

	public void setUsername(String a_user)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setUsername( a_user);
	}

	/**
	 * Returns the delegate's String reference as is, and setPassword passes its argument straight
	 * on; this class keeps no copy in either direction.
	 */
	public String getPassword()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getPassword();
	}

	public void setPassword(String a_pwd)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPassword( a_pwd);
	}

	public String getServiceName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getServiceName();
	}

	public void setServiceName(String a_name)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setServiceName( a_name);
	}

	public short getLinkType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getLinkType();
	}

	public void setLinkType(short a_type)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setLinkType( a_type);
	}

	public boolean getPublic()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getPublic();
	}

	public void setPublic(boolean a_pub)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPublic( a_pub);
	}

	/**
	 * The result and any exception come straight from the delegate. The tie performs no connection
	 * work of its own.
	 */
	public boolean testDBLink()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.testDBLink();
	}

	public String getSchemaName()
	{
		return _impl.getSchemaName();
	}

	public void setSchemaName(String schema_name)
	{
		_impl.setSchemaName( schema_name);
	}

	public String getObjectName()
	{
		return _impl.getObjectName();
	}

	public void setObjectName(String object_name)
	{
		_impl.setObjectName( object_name);
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getSQLText();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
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
		return _impl.getDBVersion();
	}

	public int compareDBVersionTo(String compareVersion)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.compareDBVersionTo( compareVersion);
	}

	public boolean getDBProductOption(String a_strProductOption)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBProductOption( a_strProductOption);
	}

	public void setObjectList(String[] object_list)
	{
		_impl.setObjectList( object_list);
	}

	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}

	/**
	 * Like the other database-facing calls, this declares both VdbSQLException and
	 * VdbLostConnectionException, so callers can handle a SQL failure separately from a lost
	 * connection.
	 */
	public String[][] executeQuery(String sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQuery( sql);
	}

	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQueryWithBinds( sql, binds);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_impl.doValidate();
	}

	public boolean isOptionSupported(short prodOption)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.isOptionSupported( prodOption);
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
	 * status is a CORBA IntHolder, so the delegate can report a code through its value field,
	 * which the caller reads after the call returns.
	 */
	public String generateReport(int report_type, int report_option, String file_name, org.omg.CORBA.IntHolder status)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.generateReport( report_type, report_option, file_name, status);
	}

	public void setSession(oracle.sysman.vbo.VboServer pServer, oracle.sysman.vdb.VdbCORBASession pSession)
	{
		_impl.setSession( pServer, pSession);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _impl.getCORBASession();
	}

	public void init(int init_mode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.init( init_mode);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.reinit();
	}

	/**
	 * Part of the vbo lifecycle family (init, reinit, updateDataSource, removeFromDataSource). The
	 * initialize, reinitialize, commit and remove calls below use the emSDK adminObj exception
	 * types instead, and the tie does not link the two families.
	 */
	public void updateDataSource(boolean bSkipConnect)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.updateDataSource( bSkipConnect);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
	{
		return _impl.sameBaseObject( obj);
	}

	public void useSimpleDiff(boolean bUse)
	{
		_impl.useSimpleDiff( bUse);
	}

	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}

	/**
	 * The modification bytes pass through without being read, so their format is fixed by the
	 * delegate alone.
	 */
	public byte[] applyDiffs(byte[] objMods)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.applyDiffs( objMods);
	}

	public void initialize(int init_mode)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_impl.initialize( init_mode);
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_impl.reinitialize();
	}

	public void revert()
	{
		_impl.revert();
	}

	public void commit(boolean bSkipConnect)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_impl.commit( bSkipConnect);
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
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

	public void setName(String a_name)
	{
		_impl.setName( a_name);
	}

	public String getName()
	{
		return _impl.getName();
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
	{
		return _impl.sameDataSourceObject( other);
	}

	public void cleanUp()
	{
		_impl.cleanUp();
	}

	/**
	 * Hands out the wrapped delegate, so callers can bypass this class. It returns null if the
	 * no-argument constructor was used.
	 */
	public VbosDBLinkOperations _delegate()
	{
		return _impl;
	}

	/**
	 * The only field. Every method forwards to it, and only the one-argument constructor writes
	 * it.
	 */
	private VbosDBLinkOperations _impl;
}
