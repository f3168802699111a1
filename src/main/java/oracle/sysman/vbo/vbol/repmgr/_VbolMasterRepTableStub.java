/*
 * Acts as the client-side proxy for a remote replication master table object: each public method
 * packs its arguments into a CORBA request named after the method, sends it through the ORB, and
 * decodes the reply into a Java value. Every method repeats the same loop: build the request,
 * invoke it, read the result, and on a user-exception reply match its repository id to a typed
 * exception read by that exception's helper. Any id a method does not expect becomes a MARSHAL
 * system exception. A RemarshalException from the ORB restarts the loop, so the whole request is
 * rebuilt and re-sent. The class declares no instance fields; its only per-object state is the
 * delegate inherited from ObjectImpl, which writeObject saves and readObject restores as a
 * stringified object reference.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.ColumnGroupSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extending ObjectImpl provides _request, _invoke and _releaseReply, all of which go through the
 * delegate set on this instance, so a delegate must be in place before any operation is called.
 */
public class _VbolMasterRepTableStub extends ObjectImpl implements
		VbolMasterRepTable {
	/**
	 * Asks the remote object for its column groups and decodes the reply body as a sequence with
	 * ColumnGroupSeqHelper. The only user exception recognised is insufficient initialization.
	 */
	public VbolColumnGroup[] getColumnGroups()
			throws VboInsufficientInitException {
		// Holds whichever reply stream arrived, either a normal reply or an exception reply, so
		// the finally block can release the one actually received.
		InputStream in = null;
		// Only the RemarshalException handler sets this flag, and it is the only thing that makes
		// the do-while run another attempt.
		boolean isRemarshalException = false;

		do {
			try {
				// Cleared at the start of each attempt, so an attempt that returns or throws after
				// a retry does not loop again.
				isRemarshalException = false;
				// Passing true asks for a reply, which makes this a two-way call. A fresh request
				// stream is built on every attempt, because a stream that has already been sent
				// cannot be sent again.
				OutputStream _out = _request("getColumnGroups", true);
				in = _invoke(_out);
				// The result is fully decoded here, before the finally block releases the reply
				// stream it is read from.
				return ColumnGroupSeqHelper.read(in);
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				// The repository id is matched exactly, including its version suffix. The matching
				// helper then reads the exception's fields from the same reply stream.
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				// Ids that are not listed become MARSHAL, an unchecked CORBA system exception, so
				// callers receive it even though no throws clause names it.
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				// The ORB is asking for the request to be sent again, for example after it has
				// been redirected. Looping rebuilds the request from the original arguments.
				isRemarshalException = true;
			} finally {
				// Runs after every attempt, whether it returns, throws or retries, so each reply
				// buffer is handed back to the ORB before the method leaves or starts the next
				// attempt.
				_releaseReply(in);
			}
		} while (isRemarshalException);
		// Every path inside the loop returns, throws or sets the retry flag, so control never
		// reaches this line. It is present only because the compiler requires a return statement
		// after the loop.
		return null;
	}

	/**
	 * Fetches the primary key columns as a sequence decoded by VbolColumnSeqHelper. The
	 * database-side SQL error and the lost-connection error are the two user exceptions passed
	 * through with their own types.
	 */
	public VbolColumn[] getPrimaryKeys() throws VdbSQLException,
			VdbLostConnectionException {
		boolean isRemarshalException = false;
		InputStream in = null;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getPrimaryKeys", true);
				in = _invoke(_out);
				return VbolColumnSeqHelper.read(in);
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				// The ids are tested one after another. Because they are distinct strings, the
				// order of the tests does not change which exception is thrown.
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends a single boolean and reads no reply body. No user exceptions are declared, so any
	 * exception reply reaches the caller as MARSHAL carrying the received id.
	 */
	public void updateTheCompareColumns(boolean update) {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("updateTheCompareColumns", true);
				// Arguments are marshalled in declaration order, and that order must match the
				// parameter order of the remote operation, because the receiver decodes the body
				// positionally.
				_out.write_boolean(update);
				in = _invoke(_out);
				// A void operation has no result to read, but returning here still runs the
				// finally block that releases the reply.
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends one boolean and recognises three user exceptions: insufficient initialization, SQL
	 * error and lost connection. Each is rethrown with its own type after being decoded from the
	 * reply.
	 */
	public void generateReplicationSupport(boolean regenerate)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("generateReplicationSupport", true);
				_out.write_boolean(regenerate);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				// The insufficient-initialization id is tested with its own if statement, ahead of
				// the SQL and lost-connection chain. Since all three ids differ, this split has no
				// effect on which exception is thrown.
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends the group name followed by the remark, both as wide strings, and passes through the
	 * SQL and lost-connection exceptions.
	 */
	public void defineColumnGroup(String group, String remark)
			throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("defineColumnGroup", true);
				// The receiver reads the group before the remark. Swapping these two writes would
				// silently exchange the values on the server.
				_out.write_wstring(group);
				_out.write_wstring(remark);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends one wide string naming the group. The error handling is the same as in
	 * defineColumnGroup.
	 */
	public void removeColumnGroup(String group) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("removeColumnGroup", true);
				_out.write_wstring(group);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Has the same wire shape as defineColumnGroup, a group followed by a remark. Only the
	 * operation name passed to _request tells the server which action to perform.
	 */
	public void commentOnColumnGroup(String group, String remark)
			throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("commentOnColumnGroup", true);
				_out.write_wstring(group);
				_out.write_wstring(remark);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends a name followed by a string array. It accepts the same two database exceptions as the
	 * other column-group calls.
	 */
	public void dropGroupedColumn(String name, String[] selected)
			throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;

		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("dropGroupedColumn", true);
				_out.write_wstring(name);
				// stringSeqHelper is not imported and not qualified here, so under Java's name
				// rules it refers to a class in this stub's own package. It writes the selected
				// names as the second argument, after the name.
				stringSeqHelper.write(_out, selected);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Has the same argument layout and exception handling as dropGroupedColumn; the operation name
	 * alone distinguishes the two requests.
	 */
	public void addGroupedColumn(String name, String[] selected)
			throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("addGroupedColumn", true);
				_out.write_wstring(name);
				stringSeqHelper.write(_out, selected);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends three booleans and declares no user exceptions, so every exception reply surfaces as
	 * MARSHAL.
	 */
	public void setAlterObjectInfo(boolean oracleReloadNeeded,
			boolean updateDefnAndSQL, boolean updateRemark) {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setAlterObjectInfo", true);
				// The flags go out strictly in parameter order. For example, a call with true,
				// false, true writes exactly that sequence, and the server assigns the values by
				// position.
				_out.write_boolean(oracleReloadNeeded);
				_out.write_boolean(updateDefnAndSQL);
				_out.write_boolean(updateRemark);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends the name and the value as wide strings, then the primary-key flag as a boolean. Only
	 * insufficient initialization is passed through as a typed exception.
	 */
	public void setCompareDeleteValue(String name, String value,
			boolean isPrimaryKey) throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setCompareDeleteValue", true);
				_out.write_wstring(name);
				_out.write_wstring(value);
				_out.write_boolean(isPrimaryKey);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Is encoded exactly like setCompareDeleteValue; only the operation name differs on the wire.
	 */
	public void setCompareUpdateValue(String name, String value,
			boolean isPrimaryKey) throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setCompareUpdateValue", true);
				_out.write_wstring(name);
				_out.write_wstring(value);
				_out.write_boolean(isPrimaryKey);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads a single boolean from the reply body. Insufficient initialization is the only user
	 * exception it recognises.
	 */
	public boolean getIsMasterDef() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getIsMasterDef", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		// Unreachable for the same reason as the other trailing returns; false only satisfies the
		// compiler.
		return false;
	}

	/**
	 * Sends the DDL text as one wide string. Its content is not checked here; it is passed to the
	 * server as given.
	 */
	public void setAlterDDLText(String ddlText)
			throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setAlterDDLText", true);
				_out.write_wstring(ddlText);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends a request with no arguments and reads no result. It shares the
	 * insufficient-initialization handling of setAlterDDLText.
	 */
	public void clearAlterDDLText() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("clearAlterDDLText", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads one wide string and declares no user exceptions.
	 */
	public String getGroupName() {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getGroupName", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads one wide string. The SQL and lost-connection exceptions are decoded and rethrown with
	 * their own types.
	 */
	public String getStatus() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getStatus", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Has the same shape as getStatus but requests a different operation; the wording of the
	 * returned text comes from the server.
	 */
	public String getGenerationStatus() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getGenerationStatus", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads a boolean and recognises three user exceptions in a single if-else chain: SQL error,
	 * lost connection and insufficient initialization.
	 */
	public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException 
	{
	    InputStream in = null;
	    boolean isRemarshalException = false;
	    do
	    {
	      // The flag is cleared before the try block instead of inside it. Nothing between here
	      // and the try can throw, so this behaves the same as the other methods.
	      isRemarshalException = false;
	      try
	      {
	        OutputStream _out = _request("getIsReplicationActive", true);
	        in = _invoke(_out);
	        return in.read_boolean();
	      } catch(ApplicationException _ex) {
	        in = _ex.getInputStream();
	        String _id = _ex.getId();
	        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
	          throw VdbSQLExceptionHelper.read(in);
	        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
	          throw VdbLostConnectionExceptionHelper.read(in);
	        else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
	          throw VboInsufficientInitExceptionHelper.read(in);
	        throw new MARSHAL(_id);
	      }
	      catch (RemarshalException _rm)
	      {
	        isRemarshalException = true;
	      } finally {
	        _releaseReply(in);
	      }
	    }
	    while(isRemarshalException);
	    return false;
	  }

	/**
	 * Sends one boolean and recognises the same three exceptions as getIsReplicationActive, but
	 * tests insufficient initialization first, in a separate if statement.
	 */
	public void setReplicationActive(boolean set)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setReplicationActive", true);
				_out.write_boolean(set);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads the remark as a wide string. Insufficient initialization is the only typed exception
	 * it recognises.
	 */
	public String getRemark() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getRemark", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the new remark as the only argument, with the same exception handling as getRemark.
	 */
	public void setRemark(String s) throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setRemark", true);
				_out.write_wstring(s);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Returns the wide string sent back by the server and passes through only insufficient
	 * initialization.
	 */
	public String getStringType() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getStringType", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Decodes the reply with ObjectTypeHelper into an ObjectType value.
	 */
	public ObjectType getType() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getType", true);
				in = _invoke(_out);
				// The value is stored in a local variable before returning. The finally block
				// still runs after this return, but the object has already been fully read.
				ObjectType ret = ObjectTypeHelper.read(in);
				return ret;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
					throw VboInsufficientInitExceptionHelper.read(in);
				}
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads a boolean and declares no user exceptions.
	 */
	public boolean getIsMasterGroupObject() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getIsMasterGroupObject", true);
				in = _invoke(_out);
				boolean ret = in.read_boolean();
				return ret;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Has the same shape as getIsMasterGroupObject; only the operation name differs.
	 */
	public boolean getIsSnapshotGroupObject() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getIsSnapshotGroupObject", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends one boolean and reads back one boolean. SQL and lost-connection errors reach the
	 * caller with their own types.
	 */
	public boolean isQuiesceRequired(boolean weCancel) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("isQuiesceRequired", true);
				_out.write_boolean(weCancel);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Reads the schema name as a wide string. Every exception reply becomes MARSHAL.
	 */
	public String getSchemaName() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getSchemaName", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the schema name as its only argument and reads no result.
	 */
	public void setSchemaName(String schema) {
		InputStream in = null;

		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setSchemaName", true);
				_out.write_wstring(schema);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads the object name as a wide string, with no typed user exceptions.
	 */
	public String getObjectName() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getObjectName", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the new object name. Every exception reply surfaces as MARSHAL.
	 */
	public void setObjectName(String name) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setObjectName", true);
				_out.write_wstring(name);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads a wide string and passes through the SQL and lost-connection exceptions.
	 */
	public String getGlobalName() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getGlobalName", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the PL/SQL text exactly as given, as one wide string. A database failure reported by
	 * the server arrives here as a VdbSQLException.
	 */
	public void doPLSQL(String plsql) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("doPLSQL", true);
				_out.write_wstring(plsql);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Takes no arguments and returns the wide string sent back by the server, or rethrows one of
	 * the two database exceptions.
	 */
	public String doLOBTest() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("doLOBTest", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends one boolean flag and declares no user exceptions.
	 */
	public void setRecording(boolean flag) {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setRecording", true);
				_out.write_boolean(flag);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads back a boolean flag. Any exception reply becomes MARSHAL.
	 */
	public boolean getRecording() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getRecording", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Reads one wide string. The stub applies no limit to the length of the text that comes back.
	 */
	public String getRecordedOutput() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getRecordedOutput", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Returns the format string read from the reply, with no typed exceptions.
	 */
	public String getOracleDateFormat() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getOracleDateFormat", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads the SQL text as a wide string. Insufficient initialization is the only user exception
	 * recognised.
	 */
	public String getSQLText() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getSQLText", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Has the same shape as getSQLText but requests a different operation.
	 */
	public String getDefinitionText() throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getDefinitionText", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads a wide string and declares no user exceptions.
	 */
	public String getDBName() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getDBName", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Has the same shape as getDBName; only the operation name differs.
	 */
	public String getDBUsername() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getDBUsername", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads the version as a wide string and passes through the two database exceptions.
	 */
	public String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getDBVersion", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the version string and reads the result with read_long. An IDL long is 32 bits, so it
	 * maps directly to a Java int. How the sign of the result is interpreted is decided by the
	 * server.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("compareDBVersionTo", true);
				_out.write_wstring(version);
				in = _invoke(_out);
				return in.read_long();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		// Unreachable; zero only completes the method for the compiler.
		return 0;
	}

	/**
	 * Sends the option name as a wide string and reads back a boolean.
	 */
	public boolean getDBProductOption(String option) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getDBProductOption", true);
				_out.write_wstring(option);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends an array of names and declares no user exceptions.
	 */
	public void setObjectList(String[] tabList) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setObjectList", true);
				// The helper is named with its full package here, unlike the bare stringSeqHelper
				// used by the grouped-column methods.
				oracle.sysman.vbo.stringSeqHelper
						.write(_out, tabList);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads a boolean and declares no user exceptions.
	 */
	public boolean isBatchUpdateMode() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("isBatchUpdateMode", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends the query text, then decodes the reply as a two-dimensional string array with
	 * VdbStringResultSetHelper.
	 */
	public String[][] executeQuery(String query) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("executeQuery", true);
				_out.write_wstring(query);
				in = _invoke(_out);
				return VdbStringResultSetHelper.read(in);
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the query text followed by its bind values, and decodes the result the same way as
	 * executeQuery.
	 */
	public String[][] executeQueryWithBinds(String query, String[] binds)
			throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("executeQueryWithBinds", true);
				_out.write_wstring(query);
				// The binds are written after the query text, and VdbParamListHelper decides their
				// encoding. The receiver expects them in that position.
				VdbParamListHelper.write(_out, binds);
				in = _invoke(_out);
				return VdbStringResultSetHelper.read(in);
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends no arguments. A validation failure arrives as VboValidateException; every other
	 * exception id becomes MARSHAL.
	 */
	public void doValidate() throws VboValidateException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("doValidate", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
					throw VboValidateExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * The option is written as an IDL short, which is 16 bits, matching Java's short.
	 */
	public boolean isOptionSupported(short option) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("isOptionSupported", true);
				_out.write_short(option);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
					throw VdbSQLExceptionHelper.read(in);
				else if (_id
						.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
					throw VdbLostConnectionExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Returns a 32-bit integer read from the reply, not a boolean, so callers get whatever code
	 * the server sends.
	 */
	public int userHasSYSDBAPrivilege() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("userHasSYSDBAPrivilege", true);
				in = _invoke(_out);
				return in.read_long();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return 0;
	}

	/**
	 * Reads a boolean and declares no user exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends three in-arguments and receives both a return value and an out-parameter, which is
	 * delivered through the caller's IntHolder.
	 */
	public String generateReport(int format, int showBoas, String executor,
			IntHolder returnCode) throws VboInitFailureException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("generateReport", true);
				// Both ints are written as 32-bit IDL longs, then the executor as a wide string,
				// in that order.
				_out.write_long(format);
				_out.write_long(showBoas);
				_out.write_wstring(executor);
				in = _invoke(_out);
				// A reply body carries the return value before any out-parameters, so this order
				// must not change. For example, a reply holding "text" then 3 makes the method
				// return "text" and leaves 3 in the holder.
				String ret = in.read_wstring();
				// The caller must pass a non-null holder. A null holder causes a
				// NullPointerException here, after the remote call has already run.
				returnCode.value = in.read_long();
				return ret;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
					throw VboInitFailureExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends two object references, written in order by their helpers, and expects no result.
	 */
	public void setSession(VboServer server, VdbCORBASession session) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setSession", true);
				VboServerHelper.write(_out, server);
				VdbCORBASessionHelper.write(_out, session);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Decodes the returned reference with VdbCORBASessionHelper. If the server reports that no
	 * session exists, the call throws SessionNotFoundException.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getCORBASession", true);
				in = _invoke(_out);
				VdbCORBASession ret = VdbCORBASessionHelper
						.read(in);
				return ret;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
					throw SessionNotFoundExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends the point as a 32-bit long. An initialization failure is rethrown as
	 * VboInitFailureException.
	 */
	public void init(int point) throws VboInitFailureException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("init", true);
				_out.write_long(point);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
					throw VboInitFailureExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends no arguments and shares init's exception handling.
	 */
	public void reinit() throws VboInitFailureException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("reinit", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
					throw VboInitFailureExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends one boolean and recognises the three vbo exceptions for validation, data source update
	 * and insufficient initialization, in a single if-else chain.
	 */
	public void updateDataSource(boolean align) throws VboValidateException, 
	VboDataSourceUpdateException, VboInsufficientInitException
	{
	    InputStream in = null;

	    boolean isRemarshalException = false;
	    do
	    {
	      isRemarshalException = false;
	      try
	      {
	        OutputStream _out = _request("updateDataSource", true);
	        _out.write_boolean(align);
	        in = _invoke(_out);
	        return;
	      } catch(ApplicationException _ex) {
	        in = _ex.getInputStream();
	        String _id = _ex.getId();
	        if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
	          throw VboValidateExceptionHelper.read(in);
	        else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
	          throw VboDataSourceUpdateExceptionHelper.read(in);
	        else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
	          throw VboInsufficientInitExceptionHelper.read(in);
	        throw new MARSHAL(_id);
	      }
	      catch (RemarshalException _rm)
	      {
	        isRemarshalException = true;
	      } finally {
	        _releaseReply(in);
	      }
	    }
	    while(isRemarshalException);
	  }

	/**
	 * Sends no arguments. Only a data source update failure is passed through with its own type.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		InputStream in = null;
		boolean isRemarshalException = false;

		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("removeFromDataSource", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
					throw VboDataSourceUpdateExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends the other object's reference. The boolean answer is computed by the server, not by
	 * comparing references locally.
	 */
	public boolean sameBaseObject(VboObject object) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("sameBaseObject", true);
				VboObjectHelper.write(_out, object);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends one boolean and declares no user exceptions.
	 */
	public void useSimpleDiff(boolean simpleDiff) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("useSimpleDiff", true);
				_out.write_boolean(simpleDiff);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads an opaque byte array with byteArrayHelper. The stub never looks inside it.
	 */
	public byte[] getObjectMods() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getObjectMods", true);
				in = _invoke(_out);
				return byteArrayHelper.read(in);
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Sends one byte array and receives another, both encoded by byteArrayHelper. Insufficient
	 * initialization is the only typed exception recognised.
	 */
	public byte[] applyDiffs(byte[] objectMods)
			throws VboInsufficientInitException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("applyDiffs", true);
				byteArrayHelper.write(_out, objectMods);
				in = _invoke(_out);
				return byteArrayHelper.read(in);
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
					throw VboInsufficientInitExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Uses the emSDK InitFailureException id, which is a different repository id from the vbo one
	 * used by init. A failure here therefore surfaces with the emSDK type.
	 */
	public void initialize(int stage) throws InitFailureException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("initialize", true);
				_out.write_long(stage);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
					throw InitFailureExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends no arguments and handles only the emSDK initialization failure.
	 */
	public void reinitialize() throws InitFailureException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("reinitialize", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
					throw InitFailureExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Sends no arguments and declares no user exceptions.
	 */
	public void revert() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("revert", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Mirrors updateDataSource, but expects the emSDK server exception ids instead of the vbo
	 * ones. A vbo id arriving here would therefore become MARSHAL.
	 */
	public void commit(boolean align) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
	    InputStream in = null;
	    boolean isRemarshalException = false;

	    do
	    {
	      isRemarshalException = false;
	      try
	      {
	        OutputStream _out = _request("commit", true);
	        _out.write_boolean(align);
	        in = _invoke(_out);
	        return;
	      } catch(ApplicationException _ex) {
	        in = _ex.getInputStream();
	        String _id = _ex.getId();
	        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
	          throw ValidateExceptionHelper.read(in);
	        else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
	          throw DataSourceUpdateExceptionHelper.read(in);
	        else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
	          throw InsufficientInitExceptionHelper.read(in);
	        throw new MARSHAL(_id);
	      }
	      catch (RemarshalException _rm)
	      {
	        isRemarshalException = true;
	      } finally {
	        _releaseReply(in);
	      }
	    }
	    while(isRemarshalException);
	  }

	/**
	 * Sends no arguments. Only the emSDK data source update failure reaches the caller with its
	 * own type.
	 */
	public void remove() throws DataSourceUpdateException {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("remove", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id
						.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
					throw DataSourceUpdateExceptionHelper.read(in);
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads one wide string and declares no user exceptions.
	 */
	public String getRemoveWarning() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getRemoveWarning", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Reads a boolean. Every exception reply becomes MARSHAL.
	 */
	public boolean isCreating() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("isCreating", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Has the same shape as isCreating; only the operation name differs.
	 */
	public boolean isModified() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("isModified", true);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends the new name as a wide string and reads no result.
	 */
	public void setName(String newName) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("setName", true);
				_out.write_wstring(newName);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Reads a wide string and declares no user exceptions.
	 */
	public String getName() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("getName", true);
				in = _invoke(_out);
				return in.read_wstring();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return null;
	}

	/**
	 * Writes the argument with ServerObjectHelper. The server computes the answer and sends it
	 * back as a boolean.
	 */
	public boolean sameDataSourceObject(ServerObject object) {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("sameDataSourceObject", true);
				ServerObjectHelper.write(_out, object);
				in = _invoke(_out);
				return in.read_boolean();
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
		return false;
	}

	/**
	 * Sends a bare request with no arguments and no result, and declares no user exceptions.
	 */
	public void cleanUp() {
		InputStream in = null;
		boolean isRemarshalException = false;
		do {
			try {
				isRemarshalException = false;
				OutputStream _out = _request("cleanUp", true);
				in = _invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rm) {
				isRemarshalException = true;
			} finally {
				_releaseReply(in);
			}
		} while (isRemarshalException);
	}

	/**
	 * Lists the repository ids this stub reports through _ids, with this interface's own id first.
	 * The ORB compares against this list for type checks such as _is_a.
	 */
	private static String[] ids = {
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns a copy, so callers cannot alter the shared static array.
	 */
	public String[] _ids() {
		return ids.clone();
	}

	/**
	 * Restores a stub from the string written by writeObject. It resolves the string to an object
	 * and adopts that object's delegate, so this instance reaches the same remote object.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// Null arguments and properties start an ORB with its default configuration.
		ORB orb = ORB.init(args, props);
		// The resolved object must be an ObjectImpl; otherwise the cast on the next line throws
		// ClassCastException.
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)
				._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Serializes only the stringified reference, not any state of the remote object.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		Properties props = null;
		ORB orb = ORB.init(args, props);
		String str;
		try {
			// The ORB created here exists only to produce the string. It is destroyed in the
			// finally block even if the conversion throws.
			str = orb.object_to_string(this);
		} finally {
			orb.destroy();
		}
		// writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, which
		// limits the length of the reference this can save.
		s.writeUTF(str);
	}
}
