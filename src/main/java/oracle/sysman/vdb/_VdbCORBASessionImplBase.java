/*
 * Server-side dispatcher for the VdbCORBASession interface. The ORB hands each incoming request to
 * _invoke along with the operation name. _invoke maps the name to an index, unmarshals the
 * arguments in IDL order and calls the matching abstract session method, which a subclass
 * implements. It then marshals either the result or a declared user exception into the reply. The
 * name table and the switch share index numbers, so adding an operation means adding both a table
 * entry and a case.
 */
package oracle.sysman.vdb;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "VdbCORBASession"
 */

public abstract class _VdbCORBASessionImplBase
	extends ObjectImpl
	implements VdbCORBASession, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	/**
	 * Filled once when the class loads and only read afterwards. Each value is the case label that
	 * handles that operation name, and a name missing here is rejected before the switch is
	 * reached.
	 */
	static
	{
		// Indices 0 to 40 follow the order of the switch cases below; renumbering an entry without
		// changing its case would send requests to the wrong method.
		_methods.put("executeQuery", new Integer(0));
		_methods.put("executeQueryWithBinds", new Integer(1));
		_methods.put("executeQueryEx", new Integer(2));
		_methods.put("executeCachedQuery", new Integer(3));
		_methods.put("executeCachedQueryWithBinds", new Integer(4));
		_methods.put("executeCachedQueryTZL", new Integer(5));
		_methods.put("executeCachedQueryDFGetMetaData", new Integer(6));
		_methods.put("executeSingletonIntQuery", new Integer(7));
		_methods.put("executeDML", new Integer(8));
		_methods.put("executeDMLWithBinds", new Integer(9));
		_methods.put("executeDDL", new Integer(10));
		_methods.put("executeCancellableJavaDML", new Integer(11));
		_methods.put("cancel", new Integer(12));
		_methods.put("close", new Integer(13));
		_methods.put("getUsername", new Integer(14));
		_methods.put("getPassword", new Integer(15));
		_methods.put("getRole", new Integer(16));
		_methods.put("getService", new Integer(17));
		_methods.put("setService", new Integer(18));
		_methods.put("getConnectDescriptor", new Integer(19));
		_methods.put("getCredentials", new Integer(20));
		_methods.put("getSessionId", new Integer(21));
		_methods.put("isRealConnection", new Integer(22));
		_methods.put("getDatabaseProductVersion", new Integer(23));
		_methods.put("getDatabaseCompatibleVersion", new Integer(24));
		_methods.put("compareDatabaseProductVersionTo", new Integer(25));
		_methods.put("compareDatabaseCompatibleVersionTo", new Integer(26));
		_methods.put("getNLSTimestampFormat", new Integer(27));
		_methods.put("getDatabaseState", new Integer(28));
		_methods.put("isOptionSupported", new Integer(29));
		_methods.put("isItemInstalled", new Integer(30));
		_methods.put("isFilemapSupported", new Integer(31));
		_methods.put("userHasSYSDBAPrivilege", new Integer(32));
		_methods.put("checkSysPrivs", new Integer(33));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(34));
		_methods.put("getSPFileInfo", new Integer(35));
		_methods.put("setAutoCommit", new Integer(36));
		_methods.put("setSQLTaggingOn", new Integer(37));
		_methods.put("setSQLLoggingOn", new Integer(38));
		_methods.put("getDatabaseBannerText", new Integer(39));
		_methods.put("getSQLLog", new Integer(40));
	}

	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// An unknown operation name raises the CORBA system exception BAD_OPERATION with minor
		// code 0. COMPLETED_MAYBE reports that the completion of the request is uncertain.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Each case reads its arguments from _input in the order the IDL declares them, which must
		// match the order the client stub wrote them; reading them out of order would misparse the
		// rest of the request.
		switch (__method.intValue())
		{
			// executeQuery
			case 0:
			{
				// A case with a try catches only the user exceptions its operation declares and
				// turns them into exception replies. Any other exception propagates out of _invoke
				// to the ORB.
				try
				{
					String sql = _input.read_wstring();
					String[][] _result = this.executeQuery(sql);
					// The reply is created only after the call returns, so an exception thrown by
					// the call never leaves a normal reply half-written; the catch blocks create
					// an exception reply instead.
					_out = handler.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					// The exception's own helper marshals it into the body of the exception reply,
					// so the client can unmarshal it as the matching user exception.
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				// After break, _out holds either the normal reply or the exception reply, and it
				// is returned once the switch ends.
				break;
			}
			// executeQueryWithBinds
			case 1:
			{
				try
				{
					String sql = _input.read_wstring();
					// The bind values arrive as a VdbParamList right after the SQL text, and they
					// are read in that order.
					String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_input);
					String[][] _result = this.executeQueryWithBinds(sql, binds);
					_out = handler.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeQueryEx
			case 2:
			{
				try
				{
					String sql = _input.read_wstring();
					oracle.sysman.vdb.VdbStringResultSetEx _result = this.executeQueryEx(sql);
					_out = handler.createReply();
					// The extended result carries rows, labels and column types, marshalled by
					// VdbStringResultSetExHelper in that field order.
					oracle.sysman.vdb.VdbStringResultSetExHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeCachedQuery
			case 3:
			{
				try
				{
					String sql = _input.read_wstring();
					oracle.sysman.vdb.VdbCachedResultSet _result = this.executeCachedQuery(sql);
					_out = handler.createReply();
					// Cached query results go through VdbCachedResultSetHelper, the same as in the
					// other cached-query cases.
					oracle.sysman.vdb.VdbCachedResultSetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeCachedQueryWithBinds
			case 4:
			{
				try
				{
					String sql = _input.read_wstring();
					String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_input);
					oracle.sysman.vdb.VdbCachedResultSet _result = this.executeCachedQueryWithBinds(sql, binds);
					_out = handler.createReply();
					oracle.sysman.vdb.VdbCachedResultSetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeCachedQueryTZL
			case 5:
			{
				try
				{
					String sql = _input.read_wstring();
					// The arguments are read as sql, start, count and locale. start and count are
					// IDL longs, which are Java ints, and locale is a wide string. A client that
					// sends 0 and 50 gets start 0 and count 50 here.
					int start = _input.read_long();
					int count = _input.read_long();
					String locale = _input.read_wstring();
					oracle.sysman.vdb.VdbCachedResultSet _result = this.executeCachedQueryTZL(sql, start, count, locale);
					_out = handler.createReply();
					oracle.sysman.vdb.VdbCachedResultSetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeCachedQueryDFGetMetaData
			case 6:
			{
				try
				{
					String sql = _input.read_wstring();
					// A single boolean follows the SQL text, and it is passed straight through as
					// metaDataOnly.
					boolean metaDataOnly = _input.read_boolean();
					oracle.sysman.vdb.VdbCachedResultSet _result = this.executeCachedQueryDFGetMetaData(sql, metaDataOnly);
					_out = handler.createReply();
					oracle.sysman.vdb.VdbCachedResultSetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeSingletonIntQuery
			case 7:
			{
				try
				{
					String sql = _input.read_wstring();
					int _result = this.executeSingletonIntQuery(sql);
					_out = handler.createReply();
					// The int result goes out as an IDL long, a 32-bit value, with no further
					// encoding.
					_out.write_long(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeDML
			case 8:
			{
				try
				{
					String sql = _input.read_wstring();
					int _result = this.executeDML(sql);
					_out = handler.createReply();
					_out.write_long(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeDMLWithBinds
			case 9:
			{
				try
				{
					String sql = _input.read_wstring();
					String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_input);
					int _result = this.executeDMLWithBinds(sql, binds);
					_out = handler.createReply();
					_out.write_long(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeDDL
			case 10:
			{
				try
				{
					String sql = _input.read_wstring();
					// executeDDL returns nothing, so the normal reply has an empty body; the
					// client learns only that the call completed without a user exception.
					this.executeDDL(sql);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// executeCancellableJavaDML
			case 11:
			{
				try
				{
					String sql = _input.read_wstring();
					// The commit flag is read after the SQL text and passed on unchanged.
					boolean commit = _input.read_boolean();
					this.executeCancellableJavaDML(sql, commit);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// cancel
			case 12:
			{
				try
				{
					// cancel declares only VdbLostConnectionException, so that is the single user
					// exception turned into an exception reply here.
					this.cancel();
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// close
			case 13:
			{
				try
				{
					// close can fail with either user exception, and both are sent back to the
					// client rather than dropped.
					this.close();
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getUsername
			case 14:
			{
				// Cases without a try call operations that declare no user exceptions, so any
				// exception they throw is not handled inside _invoke.
				String _result = this.getUsername();
				_out = handler.createReply();
				// Strings in this interface travel as IDL wstring, so the wide-string read and
				// write calls are used throughout instead of the narrow ones.
				_out.write_wstring(_result);
				break;
			}
			// getPassword
			case 15:
			{
				String _result = this.getPassword();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// getRole
			case 16:
			{
				String _result = this.getRole();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// getService
			case 17:
			{
				String _result = this.getService();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// setService
			case 18:
			{
				// setService takes one wide string and returns nothing, so its reply has no body.
				String service = _input.read_wstring();
				this.setService(service);
				_out = handler.createReply();
				break;
			}
			// getConnectDescriptor
			case 19:
			{
				String _result = this.getConnectDescriptor();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// getCredentials
			case 20:
			{
				oracle.sysman.vxx.VxxTargetCredentials _result = this.getCredentials();
				_out = handler.createReply();
				// The credentials are marshalled by VxxTargetCredentialsHelper from the
				// oracle.sysman.vxx package.
				oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_out,_result);
				break;
			}
			// getSessionId
			case 21:
			{
				int _result = this.getSessionId();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			// isRealConnection
			case 22:
			{
				boolean _result = this.isRealConnection();
				_out = handler.createReply();
				// The result goes out as a single IDL boolean.
				_out.write_boolean(_result);
				break;
			}
			// getDatabaseProductVersion
			case 23:
			{
				try
				{
					String _result = this.getDatabaseProductVersion();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getDatabaseCompatibleVersion
			case 24:
			{
				try
				{
					String _result = this.getDatabaseCompatibleVersion();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// compareDatabaseProductVersionTo
			case 25:
			{
				try
				{
					// The version to compare against is the only argument, read as a wide string;
					// the int result is written back unchanged.
					String version = _input.read_wstring();
					int _result = this.compareDatabaseProductVersionTo(version);
					_out = handler.createReply();
					_out.write_long(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// compareDatabaseCompatibleVersionTo
			case 26:
			{
				try
				{
					String version = _input.read_wstring();
					int _result = this.compareDatabaseCompatibleVersionTo(version);
					_out = handler.createReply();
					_out.write_long(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getNLSTimestampFormat
			case 27:
			{
				String _result = this.getNLSTimestampFormat();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// getDatabaseState
			case 28:
			{
				// getDatabaseState declares no user exceptions, and its int result is written as
				// an IDL long.
				int _result = this.getDatabaseState();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			// isOptionSupported
			case 29:
			{
				try
				{
					// The option code arrives as an IDL short, which is 16 bits and maps to a Java
					// short.
					short option = _input.read_short();
					boolean _result = this.isOptionSupported(option);
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// isItemInstalled
			case 30:
			{
				try
				{
					// The item code is read as an IDL short, the same as the option code in the
					// previous case.
					short item = _input.read_short();
					boolean _result = this.isItemInstalled(item);
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// isFilemapSupported
			case 31:
			{
				try
				{
					boolean _result = this.isFilemapSupported();
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// userHasSYSDBAPrivilege
			case 32:
			{
				// This operation replies with an int rather than a boolean, and it declares no
				// user exceptions.
				int _result = this.userHasSYSDBAPrivilege();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			// checkSysPrivs
			case 33:
			{
				try
				{
					boolean _result = this.checkSysPrivs();
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// hasAdditionalDbappsPrivs
			case 34:
			{
				boolean _result = this.hasAdditionalDbappsPrivs();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			// getSPFileInfo
			case 35:
			{
				try
				{
					// The result type lives in VdbCORBASessionPackage, the Java package that this
					// interface's nested IDL types map to, and it is written by its own helper.
					oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo _result = this.getSPFileInfo();
					_out = handler.createReply();
					oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfoHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setAutoCommit
			case 36:
			{
				try
				{
					// The flag is the only argument. On success the reply has no body, and either
					// user exception becomes an exception reply.
					boolean autoCommit = _input.read_boolean();
					this.setAutoCommit(autoCommit);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setSQLTaggingOn
			case 37:
			{
				boolean on = _input.read_boolean();
				// setSQLTaggingOn takes one boolean and replies with a boolean; it declares no
				// user exceptions.
				boolean _result = this.setSQLTaggingOn(on);
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			// setSQLLoggingOn
			case 38:
			{
				// The size arrives as an IDL short, so only values from -32768 to 32767 can be
				// sent.
				short size = _input.read_short();
				this.setSQLLoggingOn(size);
				_out = handler.createReply();
				break;
			}
			// getDatabaseBannerText
			case 39:
			{
				try
				{
					String _result = this.getDatabaseBannerText();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getSQLLog
			case 40:
			{
				// The log comes back as a VdbParamList written by VdbParamListHelper.
				String[] _result = this.getSQLLog();
				_out = handler.createReply();
				oracle.sysman.vdb.VdbParamListHelper.write(_out,_result);
				break;
			}
			// Reached only if a name in the table maps to an index that has no case here; it
			// raises the same BAD_OPERATION as an unknown name.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// _out is never null at this point, because each case either assigns a reply on every path
		// or throws.
		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// A copy is returned, so callers cannot change the shared static array of IDs.
		return __ids.clone();
	}
	/**
	 * Holds the one repository ID this servant reports through _ids.
	 */
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdb/VdbCORBASession:1.0"
	};
}
