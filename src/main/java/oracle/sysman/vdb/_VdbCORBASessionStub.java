/*
 * Acts as the client-side proxy for a remote database session. Each method packs its arguments
 * into a CORBA request named after the operation and sends it through the delegate inherited from
 * ObjectImpl. It then unpacks the reply with a primitive read or a helper class. Every operation
 * follows one shape: build the request, write the arguments in declaration order, invoke, read the
 * result, translate declared user exceptions, retry on remarshal, and release the reply stream in
 * finally. A lazily created static ORB lets an instance serialize itself as a stringified object
 * reference and rebuild its delegate from that string.
 */
package oracle.sysman.vdb;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 *	Generated from IDL interface "VdbCORBASession"
 */

public class _VdbCORBASessionStub
	extends ObjectImpl
	implements VdbCORBASession
{
	// Operations
	// executeQuery
	public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		// _input starts as null so the finally block can always pass it to _releaseReply. If
		// _request or _invoke throws a system exception, null is what gets released.
		InputStream _input = null;
		try
		{
			// The second argument true asks for a two-way request, so _invoke waits for and
			// returns the reply stream. The operation name is how the server picks the method, so
			// it must match the server side exactly.
			org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
			// write_wstring sends the SQL as an IDL wide string. Marshalling is positional, so the
			// server reads the arguments back in exactly the order they are written here.
			_output.write_wstring(sql);
			// _invoke sends the request. A declared user exception raised by the server surfaces
			// as ApplicationException, and a request the ORB wants sent again surfaces as
			// RemarshalException.
			_input = this._invoke(_output);
			// VdbStringResultSetHelper decodes the reply body into a two-dimensional string array.
			// Both the outer and inner lengths come from what the server sent.
			String[][] _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			// On a user exception the reply body holds the exception instead of a result. _input
			// is switched to that stream so a helper can decode it and finally can still release
			// it.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// Dispatch is by repository id. An id equal to VdbSQLExceptionHelper.id() is decoded
			// and thrown as VdbSQLException, and one equal to the lost-connection helper's id is
			// thrown as VdbLostConnectionException.
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			// Any other id means a user exception this operation does not declare. It becomes an
			// unchecked MARSHAL whose message is that id.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// RemarshalException asks for the call to be repeated, so the method calls itself with
			// the same sql and builds a fresh request. Each retry adds one stack frame. This
			// frame's finally then releases _input, which is still null because _invoke threw
			// before returning.
			return executeQuery(sql);
		}
		finally 
		{
		    // Releasing here returns the reply stream to the ORB on every exit path: normal
		    // return, a thrown user or system exception, and after a retry.
		    _releaseReply (_input);
		}
	}

	// executeQueryWithBinds
	public String[][] executeQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
			_output.write_wstring(sql);
			// The binds list follows the SQL on the wire and is written by VdbParamListHelper. For
			// example, binds {"a", "b"} go out as a two-element string list right after the SQL
			// wide string.
			oracle.sysman.vdb.VdbParamListHelper.write(_output,binds);
			_input = this._invoke(_output);
			String[][] _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The retry passes both original arguments, so the resent request carries the same SQL
			// and the same binds array.
			return executeQueryWithBinds(sql, binds);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeQueryEx
	public oracle.sysman.vdb.VdbStringResultSetEx executeQueryEx(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeQueryEx", true);
			_output.write_wstring(sql);
			_input = this._invoke(_output);
			// The request has the same shape as executeQuery. Only the reply decoder differs:
			// VdbStringResultSetExHelper yields a VdbStringResultSetEx instead of a bare array.
			oracle.sysman.vdb.VdbStringResultSetEx _result = oracle.sysman.vdb.VdbStringResultSetExHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeQueryEx(sql);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeCachedQuery
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeCachedQuery", true);
			_output.write_wstring(sql);
			_input = this._invoke(_output);
			// Replies decode into a VdbCachedResultSet. The next three cached-query operations use
			// this same helper and differ only in the arguments written before _invoke.
			oracle.sysman.vdb.VdbCachedResultSet _result = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeCachedQuery(sql);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeCachedQueryWithBinds
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeCachedQueryWithBinds", true);
			_output.write_wstring(sql);
			// Arguments go out in the same order as in executeQueryWithBinds, SQL first and then
			// binds, but the reply is decoded as a cached result set.
			oracle.sysman.vdb.VdbParamListHelper.write(_output,binds);
			_input = this._invoke(_output);
			oracle.sysman.vdb.VdbCachedResultSet _result = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeCachedQueryWithBinds(sql, binds);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeCachedQueryTZL
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryTZL(String sql, int start, int count, String locale) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeCachedQueryTZL", true);
			_output.write_wstring(sql);
			// start and count go out as IDL longs, which are 32-bit like Java int, so any int
			// value, negative ones included, is sent unchanged. For example, (sql, 0, 50, "en")
			// puts a wstring, long 0, long 50 and wstring "en" on the wire in that order.
			_output.write_long(start);
			_output.write_long(count);
			_output.write_wstring(locale);
			_input = this._invoke(_output);
			oracle.sysman.vdb.VdbCachedResultSet _result = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeCachedQueryTZL(sql, start, count, locale);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeCachedQueryDFGetMetaData
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDFGetMetaData(String sql, boolean metaDataOnly) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeCachedQueryDFGetMetaData", true);
			_output.write_wstring(sql);
			// metaDataOnly is marshalled as an IDL boolean after the SQL. The reply goes through
			// the same cached result set helper whichever value is sent.
			_output.write_boolean(metaDataOnly);
			_input = this._invoke(_output);
			oracle.sysman.vdb.VdbCachedResultSet _result = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeCachedQueryDFGetMetaData(sql, metaDataOnly);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeSingletonIntQuery
	public int executeSingletonIntQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeSingletonIntQuery", true);
			_output.write_wstring(sql);
			_input = this._invoke(_output);
			// read_long reads a 32-bit IDL long, which maps to Java int, so the result covers
			// exactly the int range.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeSingletonIntQuery(sql);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeDML
	public int executeDML(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeDML", true);
			_output.write_wstring(sql);
			_input = this._invoke(_output);
			// The reply has the same int shape as executeSingletonIntQuery. The stub gives the
			// number no meaning of its own and returns what the server sent.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeDML(sql);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeDMLWithBinds
	public int executeDMLWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeDMLWithBinds", true);
			_output.write_wstring(sql);
			// Binds are written after the SQL, as in the other bind variants. The int reply is
			// read directly with read_long rather than through a helper.
			oracle.sysman.vdb.VdbParamListHelper.write(_output,binds);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return executeDMLWithBinds(sql, binds);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeDDL
	public void executeDDL(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeDDL", true);
			_output.write_wstring(sql);
			// A void operation still waits for the reply, because _invoke returns only after the
			// server answers. A server-side failure therefore reaches the caller as
			// ApplicationException. The empty reply body is never read.
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// For void operations the retry is a plain call followed by return. Any exception from
			// the retried call propagates straight to the caller.
			executeDDL(sql);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// executeCancellableJavaDML
	public void executeCancellableJavaDML(String sql, boolean commit) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("executeCancellableJavaDML", true);
			_output.write_wstring(sql);
			// commit follows sql as an IDL boolean, so the server receives a wide string and then
			// a boolean.
			_output.write_boolean(commit);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			executeCancellableJavaDML(sql, commit);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// cancel
	public void cancel() throws oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("cancel", true);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// cancel declares only VdbLostConnectionException. A reply carrying the SQL exception
			// id therefore falls through to MARSHAL here, unlike in the operations that declare
			// both.
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			cancel();
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// close
	public void close() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			// close writes no arguments, so the request carries only the operation name.
			org.omg.CORBA.portable.OutputStream _output = _request("close", true);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			close();
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getUsername
	public String getUsername() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getUsername", true);
			_input = this._invoke(_output);
			// read_wstring decodes the wide-string reply into a Java String.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// Operations without declared exceptions have no id dispatch, so every user exception
			// from the server becomes MARSHAL carrying its id.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getUsername();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getPassword
	public String getPassword() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getPassword", true);
			_input = this._invoke(_output);
			// The no-argument, wide-string reply pattern is the same as in getUsername; the value
			// is returned as read.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getPassword();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getRole
	public String getRole() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getRole", true);
			_input = this._invoke(_output);
			// The pattern is the same as getUsername: no arguments and a wide-string reply, with
			// every user exception mapped to MARSHAL.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getRole();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getService
	public String getService() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getService", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getService();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setService
	public void setService(String service) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setService", true);
			// setService declares no exceptions, so the caller gets no checked failure. Any server
			// user exception arrives as MARSHAL.
			_output.write_wstring(service);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			setService(service);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getConnectDescriptor
	public String getConnectDescriptor() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getConnectDescriptor", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getConnectDescriptor();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getCredentials
	public oracle.sysman.vxx.VxxTargetCredentials getCredentials() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getCredentials", true);
			_input = this._invoke(_output);
			// The reply is decoded by VxxTargetCredentialsHelper from the vxx package. This call
			// depends on that helper reading exactly the layout the server writes.
			oracle.sysman.vxx.VxxTargetCredentials _result = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getCredentials();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getSessionId
	public int getSessionId() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getSessionId", true);
			_input = this._invoke(_output);
			// The session id comes back as an IDL long and is returned as a Java int without
			// conversion.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getSessionId();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isRealConnection
	public boolean isRealConnection() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isRealConnection", true);
			_input = this._invoke(_output);
			// read_boolean decodes the single IDL boolean that forms the whole reply body.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isRealConnection();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getDatabaseProductVersion
	public String getDatabaseProductVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getDatabaseProductVersion", true);
			_input = this._invoke(_output);
			// This takes no arguments yet declares both session exceptions, so the full id
			// dispatch below applies.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getDatabaseProductVersion();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getDatabaseCompatibleVersion
	public String getDatabaseCompatibleVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getDatabaseCompatibleVersion", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getDatabaseCompatibleVersion();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// compareDatabaseProductVersionTo
	public int compareDatabaseProductVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("compareDatabaseProductVersionTo", true);
			_output.write_wstring(version);
			_input = this._invoke(_output);
			// The comparison happens on the server. The stub sends version as a wide string and
			// returns the int reply unchanged, so the server defines the meaning of its sign and
			// value.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return compareDatabaseProductVersionTo(version);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// compareDatabaseCompatibleVersionTo
	public int compareDatabaseCompatibleVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("compareDatabaseCompatibleVersionTo", true);
			_output.write_wstring(version);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return compareDatabaseCompatibleVersionTo(version);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getNLSTimestampFormat
	public String getNLSTimestampFormat() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getNLSTimestampFormat", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// This declares no exceptions, so a failure to obtain the format on the server reaches
			// the caller only as MARSHAL.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getNLSTimestampFormat();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getDatabaseBannerText
	public String getDatabaseBannerText() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getDatabaseBannerText", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getDatabaseBannerText();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getDatabaseState
	public int getDatabaseState() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getDatabaseState", true);
			_input = this._invoke(_output);
			// The state is returned as a raw int read with read_long; the stub does not map it to
			// any named value.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getDatabaseState();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isOptionSupported
	public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
			// write_short sends a 16-bit IDL short, which has the same range as Java short, -32768
			// to 32767.
			_output.write_short(option);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isOptionSupported(option);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isItemInstalled
	public boolean isItemInstalled(short item) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isItemInstalled", true);
			// item travels as an IDL short, just like option in isOptionSupported, and the answer
			// is a single boolean.
			_output.write_short(item);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isItemInstalled(item);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isFilemapSupported
	public boolean isFilemapSupported() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isFilemapSupported", true);
			_input = this._invoke(_output);
			// The reply is a single boolean; both session exceptions are decoded if the server
			// raises them.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isFilemapSupported();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// userHasSYSDBAPrivilege
	public int userHasSYSDBAPrivilege() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
			_input = this._invoke(_output);
			// The reply is an int rather than a boolean, and the server's value is passed through
			// unchanged.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return userHasSYSDBAPrivilege();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// checkSysPrivs
	public boolean checkSysPrivs() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("checkSysPrivs", true);
			_input = this._invoke(_output);
			// Unlike userHasSYSDBAPrivilege, this returns a boolean and declares both session
			// exceptions.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return checkSysPrivs();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// hasAdditionalDbappsPrivs
	public boolean hasAdditionalDbappsPrivs() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
			_input = this._invoke(_output);
			// This declares no exceptions, so any user exception from the server surfaces as
			// MARSHAL.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return hasAdditionalDbappsPrivs();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getSPFileInfo
	public oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo getSPFileInfo() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getSPFileInfo", true);
			_input = this._invoke(_output);
			// The reply type lives in the VdbCORBASessionPackage subpackage, where the IDL-to-Java
			// mapping places types nested in this interface. Its helper decodes the whole
			// structure.
			oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo _result = oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfoHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getSPFileInfo();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setAutoCommit
	public void setAutoCommit(boolean autoCommit) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setAutoCommit", true);
			// autoCommit is the only argument and is sent as an IDL boolean; the void reply is not
			// read.
			_output.write_boolean(autoCommit);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			setAutoCommit(autoCommit);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setSQLTaggingOn
	public boolean setSQLTaggingOn(boolean on) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setSQLTaggingOn", true);
			_output.write_boolean(on);
			_input = this._invoke(_output);
			// The boolean is returned straight from read_boolean. The return value is computed
			// before finally runs, so the stream is released only after it has been read.
			return _input.read_boolean();
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return setSQLTaggingOn(on);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getSQLLog
	public String[] getSQLLog() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getSQLLog", true);
			_input = this._invoke(_output);
			// The log comes back through VdbParamListHelper, the same string-list type the bind
			// operations send. The result is a String array in that shape.
			String[] _result = oracle.sysman.vdb.VdbParamListHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getSQLLog();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setSQLLoggingOn
	public void setSQLLoggingOn(short size) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setSQLLoggingOn", true);
			// size is written as an IDL short. A Java short cannot exceed 32767, so no larger size
			// can be requested through this call.
			_output.write_short(size);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			setSQLLoggingOn(size);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returning a clone keeps callers from changing the shared static array that every
		// instance reports as its repository ids.
		return __ids.clone();
	}
	/**
	 * This is the single repository id that _ids exposes for this interface. It is static, so all
	 * instances share it.
	 */
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdb/VdbCORBASession:1.0"
	};

	/**
	 * This is one ORB shared by all instances for serialization, created on first use by
	 * getSerialOrb. It need not be the ORB that supplied a stub's original delegate.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * The method is synchronized so that two threads serializing at the same moment cannot both
	 * see null and initialise two ORBs. args and props only matter on the first call; later calls
	 * return the cached ORB.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// Get stringified IOR
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		// The stream holds the stringified reference written by writeObject, read back with
		// readUTF in the same modified UTF-8 format.
		String str = stream.readUTF();
		// The shared ORB turns the string back into an object reference. The cast below assumes
		// the ORB returns an ObjectImpl and throws ClassCastException otherwise.
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		org.omg.CORBA.portable.Delegate del =
			((ObjectImpl)obj)._get_delegate();
		// Taking over the delegate makes this deserialized instance forward its calls to the same
		// remote object. Without it, _request would find no delegate to use.
		_set_delegate(del);
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// The reference is stringified with the shared ORB, producing the text form that
		// readObject parses back.
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		// writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException for
		// a longer reference.
		stream.writeUTF(str);
	}
}
