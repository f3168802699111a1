/*
 * Acts as the client-side proxy for a remote master replication index object over CORBA. Each
 * operation opens a request for its operation name with _request, writes its arguments in
 * parameter order, and blocks in _invoke for the reply, then reads the result back in matching
 * order. A user exception raised by the server arrives as an ApplicationException and is rebuilt
 * from its repository ID; any ID a method does not list becomes a MARSHAL. A RemarshalException
 * makes the method call itself again with the same arguments, and every finally block hands the
 * reply stream back to the ORB.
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
 * Holds no per-instance fields; the target object and the transport live in the delegate inherited
 * from ObjectImpl, set by the ORB or by readObject, and each call goes through it. The operations
 * listed below all share one request, invoke, read and release pattern, differing only in
 * operation name, argument encoding, result encoding and which exception IDs they map.
 */
public class _VbolMasterRepIndexStub extends ObjectImpl implements VbolMasterRepIndex {
	
	
	/**
	 * Reads the reply as a single IDL boolean. Passing true to _request asks for a two-way call,
	 * which is why _invoke hands back a reply stream to read.
	 */
	public boolean getIsMasterDef() throws VboInsufficientInitException {
		InputStream in = null; 
		try {
			OutputStream out = _request("getIsMasterDef", true);

			in = _invoke(out);

			boolean _result = in.read_boolean();
			return _result;

		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			// The exception's own reply stream replaces in, so the helper below reads the
			// exception body from it and the finally block releases it too.
			String _id = ex.getId();

			// Repository IDs are compared as exact strings, including the version suffix, so a
			// server raising any other ID, or another version of this one, falls through to
			// MARSHAL.
			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			// The unknown repository ID becomes the MARSHAL message, which is the only record of
			// what the server actually raised.
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			// The retry rebuilds the whole request on a fresh stream; each further
			// RemarshalException adds one more nested call.
			return getIsMasterDef();
		}
		finally {
			// Runs on success, on a mapped exception and on retry. On the retry path in is still
			// null in this frame, because _invoke threw before returning a stream, so only the
			// nested call's reply is released.
			_releaseReply(in);
		}
	}

	/**
	 * Writes text as an IDL wide string and waits for an empty reply, so the method returns only
	 * after the server's reply has arrived.
	 */
	public void setAlterDDLText(String text) throws VboInsufficientInitException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setAlterDDLText", true);
			out.write_wstring(text);	
			in = _invoke(out);
			// Nothing is read from the reply; returning here still runs the finally block, which
			// releases in.
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			// The retry resends the caller's text unchanged; the nested call releases its own
			// reply.
			setAlterDDLText(text);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends a request with no arguments and reads nothing back; falling off the end of the try has
	 * the same effect as the explicit return used by its neighbours.
	 */
	public void clearAlterDDLText() throws VboInsufficientInitException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("clearAlterDDLText", true);
			in = _invoke(out);
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			clearAlterDDLText();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Declares no user exceptions, so an ApplicationException reply with any ID at all surfaces as
	 * MARSHAL.
	 */
	public String getGroupName() {
		InputStream in = null;
		try {
			OutputStream out = _request("getGroupName", true);

			in = _invoke(out);

			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getGroupName();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Maps two database-layer exceptions, SQL failure and lost connection, by their vdb repository
	 * IDs; each ID can match at most one branch, so the order of the checks does not change the
	 * outcome.
	 */
	public String getStatus() throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("getStatus", true);

			in = _invoke(out);

			String _result = in.read_wstring();
			return _result;

		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getStatus();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Has the same shape as getStatus: a wide-string result and the same two vdb exceptions, sent
	 * under a different operation name.
	 */
	public String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("getGenerationStatus", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getGenerationStatus();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Checks three IDs that mix the vdb and vbo prefixes; the boolean result is read only when the
	 * reply is normal.
	 */
	public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
		InputStream in = null;
		try {
			OutputStream out = _request("getIsReplicationActive", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getIsReplicationActive();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Marshals the flag as one IDL boolean and reads nothing back. The ID checks run in the order
	 * of the throws clause, though any order would map the same way.
	 */
	public void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setReplicationActive", true);
			out.write_boolean(active);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setReplicationActive(active);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the remark as a wide string; the only user exception mapped is the insufficient-init
	 * one.
	 */
	public String getRemark() throws VboInsufficientInitException {
		InputStream in = null;
		try {
			OutputStream out = _request("getRemark", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getRemark();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends the remark with the same wide-string encoding that getRemark reads.
	 */
	public void setRemark(String remark) throws VboInsufficientInitException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setRemark", true);
			out.write_wstring(remark);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setRemark(remark);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Returns the type as free text, while getType returns it decoded into ObjectType by its
	 * helper.
	 */
	public String getStringType() throws VboInsufficientInitException {
		InputStream in = null;
		try {
			OutputStream out = _request("getStringType", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getStringType();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * ObjectTypeHelper.read consumes the whole result from the reply stream, so nothing else is
	 * read after it.
	 */
	public ObjectType getType() throws VboInsufficientInitException {
		InputStream in = null;
		try {
			OutputStream out = _request("getType", true);
			in = _invoke(out);
			ObjectType _result = ObjectTypeHelper.read(in);
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getType();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Has no argument and no user exceptions; the answer is one boolean read from the reply.
	 */
	public boolean getIsMasterGroupObject() {
		InputStream in = null;
		try {
			OutputStream out = _request("getIsMasterGroupObject", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getIsMasterGroupObject();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Same exchange as getIsMasterGroupObject under a different operation name, so each answer
	 * comes from the server at call time and nothing is cached here.
	 */
	public boolean getIsSnapshotGroupObject() {
		InputStream in = null;
		try {
			OutputStream out = _request("getIsSnapshotGroupObject", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getIsSnapshotGroupObject();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * The flag is written before _invoke and the boolean result is read after it, so the answer
	 * returned belongs to the flag that was sent.
	 */
	public boolean isQuiesceRequired(boolean flag) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("isQuiesceRequired", true);
			out.write_boolean(flag);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return isQuiesceRequired(flag);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the schema name back as a wide string; with no declared exceptions, any user exception
	 * becomes MARSHAL.
	 */
	public String getSchemaName() {
		InputStream in = null;
		try {
			OutputStream out = _request("getSchemaName", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getSchemaName();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Writes the new schema name and waits for an empty reply; the stub keeps no copy, so a later
	 * getSchemaName asks the server again.
	 */
	public void setSchemaName(String schemaName) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setSchemaName", true);
			out.write_wstring(schemaName);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setSchemaName(schemaName);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the object name as a wide string; this method and setObjectName mirror the schema-name
	 * pair.
	 */
	public String getObjectName() {
		InputStream in = null;
		try {
			OutputStream out = _request("getObjectName", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getObjectName();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends the object name as a wide string; a retry resends the same value.
	 */
	public void setObjectName(String objectName) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setObjectName", true);
			out.write_wstring(objectName);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setObjectName(objectName);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Maps the same SQL and lost-connection IDs as getStatus; the result is one wide string.
	 */
	public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("getGlobalName", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getGlobalName();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Passes the text unchanged as a wide string and reads nothing back; database errors reported
	 * by the server come back as VdbSQLException rather than MARSHAL.
	 */
	public void doPLSQL(String text) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("doPLSQL", true);
			out.write_wstring(text);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			doPLSQL(text);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Takes no argument, returns a wide string and maps the same two vdb exceptions as doPLSQL.
	 */
	public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("doLOBTest", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return doLOBTest();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * setRecording, getRecording and getRecordedOutput are three separate round trips; the stub
	 * holds no recording state, so every answer reflects the server at the moment of the call.
	 */
	public void setRecording(boolean recording) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setRecording", true);
			out.write_boolean(recording);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setRecording(recording);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads one boolean; no user exceptions are mapped.
	 */
	public boolean getRecording() {
		InputStream in = null;
		try {
			OutputStream out = _request("getRecording", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getRecording();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the recorded output as a single wide string in one reply.
	 */
	public String getRecordedOutput() {
		InputStream in = null;
		try {
			OutputStream out = _request("getRecordedOutput", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getRecordedOutput();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the format string as a wide string and passes it on unchanged.
	 */
	public String getOracleDateFormat() {
		InputStream in = null;
		try {
			OutputStream out = _request("getOracleDateFormat", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getOracleDateFormat();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the SQL text as a wide string; an insufficient-init exception from the server is
	 * rebuilt and thrown here.
	 */
	public String getSQLText() throws VboInsufficientInitException {
		InputStream in = null;
		try {
			OutputStream out = _request("getSQLText", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getSQLText();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Same exchange as getSQLText under a different operation name, with the same single mapped
	 * exception.
	 */
	public String getDefinitionText() throws VboInsufficientInitException {
		InputStream in = null;
		try {
			OutputStream out = _request("getDefinitionText", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getDefinitionText();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads a wide string; with no declared exceptions, any user exception becomes MARSHAL.
	 */
	public String getDBName() {
		InputStream in = null;
		try {
			OutputStream out = _request("getDBName", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getDBName();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Same exchange as getDBName under a different operation name.
	 */
	public String getDBUsername() {
		InputStream in = null;
		try {
			OutputStream out = _request("getDBUsername", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getDBUsername();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the version as a wide string and maps the two vdb exceptions.
	 */
	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		try {
			OutputStream out = _request("getDBVersion", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getDBVersion();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * IDL long is 32 bits, so read_long yields a Java int; the stub passes the comparison result
	 * through without looking at its sign or size.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("compareDBVersionTo", true);
			out.write_wstring(version);
			in = _invoke(out);
			int _result = in.read_long();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return compareDBVersionTo(version);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends the option name as a wide string and reads one boolean back.
	 */
	public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("getDBProductOption", true);
			out.write_wstring(option);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getDBProductOption(option);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * stringSeqHelper writes the array as an IDL sequence, its length first and then each element,
	 * so the server receives the list in array order.
	 */
	public void setObjectList(String[] objectList) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setObjectList", true);
			oracle.sysman.vbo.stringSeqHelper.write(out, objectList);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setObjectList(objectList);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads one boolean; each call is a fresh round trip.
	 */
	public boolean isBatchUpdateMode() {
		InputStream in = null;
		try {
			OutputStream out = _request("isBatchUpdateMode", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return isBatchUpdateMode();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * VdbStringResultSetHelper decodes the reply into a two-dimensional string array, returned
	 * without any check on row or column counts.
	 */
	public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("executeQuery", true);
			out.write_wstring(query);
			in = _invoke(out);
			String[][] _result2 = VdbStringResultSetHelper.read(in);
			return _result2;

		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return executeQuery(query);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * The query text goes out first and the bind list second, and the server reads them in that
	 * order, so swapping the two writes would break the request. Results are decoded like
	 * executeQuery.
	 */
	public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("executeQueryWithBinds", true);
			out.write_wstring(query);
			VdbParamListHelper.write(out, binds);
			in = _invoke(out);
			String[][] _result = VdbStringResultSetHelper.read(in);
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return executeQueryWithBinds(query, binds);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends an empty request; only VboValidateException is mapped, every other ID becomes MARSHAL.
	 */
	public void doValidate() throws VboValidateException {
		InputStream in = null;
		try {
			OutputStream out = _request("doValidate", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw VboValidateExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			doValidate();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * The option travels as an IDL short, 16 bits, and the answer comes back as one boolean.
	 */
	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("isOptionSupported", true);
			out.write_short(option);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return isOptionSupported(option);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Returns an int read as an IDL long, passed through without interpretation.
	 */
	public int userHasSYSDBAPrivilege() {
		InputStream in = null;
		try {
			OutputStream out = _request("userHasSYSDBAPrivilege", true);
			in = _invoke(out);
			int _result = in.read_long();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return userHasSYSDBAPrivilege();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads one boolean with no mapped exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs() {
		InputStream in = null;
		try {
			OutputStream out = _request("hasAdditionalDbappsPrivs", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return hasAdditionalDbappsPrivs();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * The three inputs go out in parameter order, two IDL longs and then a wide string. The reply
	 * carries the return string before the out value, so the string must be read first;
	 * holder.value is set only on a normal reply.
	 */
	public String generateReport(int value1, int value2, String text, org.omg.CORBA.IntHolder holder) throws VboInitFailureException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("generateReport", true);
			out.write_long(value1);
			out.write_long(value2);
			out.write_wstring(text);
			in = _invoke(out);
			String _result = in.read_wstring();
			holder.value = in.read_long();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			// The retry passes the caller's own holder, so the nested call fills the same holder
			// the caller will read.
			return generateReport(value1, value2, text, holder);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Writes two object references, server before session, each through its helper; the reply
	 * carries nothing.
	 */
	public void setSession(VboServer server, VdbCORBASession session) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setSession", true);
			VboServerHelper.write(out, server);
			VdbCORBASessionHelper.write(out, session);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setSession(server, session);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Decodes a session reference from the reply; SessionNotFoundException is the only user
	 * exception mapped.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		InputStream in = null;
		try {
			OutputStream out = _request("getCORBASession", true);
			in = _invoke(out);
			VdbCORBASession _result = VdbCORBASessionHelper.read(in);
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
				throw SessionNotFoundExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getCORBASession();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends the value as an IDL long. init maps the vbo VboInitFailureException, whereas
	 * initialize maps the adminObj InitFailureException, so the two are not interchangeable for
	 * callers catching exceptions.
	 */
	public void init(int value) throws VboInitFailureException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("init", true);
			out.write_long(value);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			init(value);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * No arguments; maps the same vbo init-failure ID as init.
	 */
	public void reinit() throws VboInitFailureException {
		InputStream in = null;
		try {
			OutputStream out = _request("reinit", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			reinit();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Maps three vbo exceptions, validate, data-source update and insufficient init; commit maps
	 * the three adminObj counterparts instead.
	 */
	public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("updateDataSource", true);
			out.write_boolean(flag);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw VboValidateExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			updateDataSource(flag);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends an empty request; a data-source update failure is rebuilt from its vbo ID.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		InputStream in = null;
		try {
			OutputStream out = _request("removeFromDataSource", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			removeFromDataSource();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends the other object's reference for the server to compare; the stub makes no local
	 * comparison.
	 */
	public boolean sameBaseObject(VboObject other) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("sameBaseObject", true);
			VboObjectHelper.write(out, other);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return sameBaseObject(other);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends one boolean and reads nothing back.
	 */
	public void useSimpleDiff(boolean simple) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("useSimpleDiff", true);
			out.write_boolean(simple);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			useSimpleDiff(simple);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * byteArrayHelper decodes an IDL byte sequence from the reply into a Java byte array.
	 */
	public byte[] getObjectMods() {
		InputStream in = null;
		try {
			OutputStream out = _request("getObjectMods", true);
			in = _invoke(out);
			byte[] _result = byteArrayHelper.read(in);
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getObjectMods();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends a byte array and receives another through the same helper; the returned array is a
	 * separate value decoded from the reply.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("applyDiffs", true);
			byteArrayHelper.write(out, diffs);
			in = _invoke(out);
			byte[] _result = byteArrayHelper.read(in);
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return applyDiffs(diffs);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends an IDL long and maps only the adminObj InitFailureException.
	 */
	public void initialize(int value) throws InitFailureException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("initialize", true);
			out.write_long(value);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			initialize(value);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends no arguments and maps the same adminObj ID as initialize.
	 */
	public void reinitialize() throws InitFailureException {
		InputStream in = null;
		try {
			OutputStream out = _request("reinitialize", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			reinitialize();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Declares no exceptions; the request carries no arguments and the reply is empty.
	 */
	public void revert() {
		InputStream in = null;
		try {
			OutputStream out = _request("revert", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			revert();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Marshals the flag as one boolean and maps three adminObj exceptions by their emSDK
	 * repository IDs.
	 */
	public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("commit", true);
			out.write_boolean(flag);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
				throw ValidateExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read(in);
			if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
				throw InsufficientInitExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			commit(flag);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Maps only the adminObj data-source update failure; removeFromDataSource maps the vbo one
	 * instead.
	 */
	public void remove() throws DataSourceUpdateException {
		InputStream in = null;
		try {
			OutputStream out = _request("remove", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read(in);

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			remove();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the warning as a wide string; no user exceptions are mapped.
	 */
	public String getRemoveWarning() {
		InputStream in = null;
		try {
			OutputStream out = _request("getRemoveWarning", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getRemoveWarning();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads one boolean from the reply.
	 */
	public boolean isCreating() {
		InputStream in = null;
		try {
			OutputStream out = _request("isCreating", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return isCreating();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads one boolean; the answer is not cached.
	 */
	public boolean isModified() {
		InputStream in = null;
		try {
			OutputStream out = _request("isModified", true);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return isModified();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends the name as a wide string with an empty reply.
	 */
	public void setName(String name) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("setName", true);
			out.write_wstring(name);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			setName(name);
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Reads the name as a wide string.
	 */
	public String getName() {
		InputStream in = null;
		try {
			OutputStream out = _request("getName", true);
			in = _invoke(out);
			String _result = in.read_wstring();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return getName();
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Writes a ServerObject reference rather than a VboObject, so it accepts the broader base type
	 * that sameBaseObject does not.
	 */
	public boolean sameDataSourceObject(ServerObject other) {
		InputStream in = null;
		OutputStream out;
		try {
			out = _request("sameDataSourceObject", true);
			ServerObjectHelper.write(out, other);
			in = _invoke(out);
			boolean _result = in.read_boolean();
			return _result;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			return sameDataSourceObject(other);
		}
		finally {
			_releaseReply(in);
		}
	}

	/**
	 * Sends an empty request and reads nothing; any user exception reply becomes MARSHAL.
	 */
	public void cleanUp() {
		InputStream in = null;
		try {
			OutputStream out = _request("cleanUp", true);
			in = _invoke(out);
			return;
		}
		catch (ApplicationException ex) {
			in = ex.getInputStream();
			String _id = ex.getId();

			throw new MARSHAL(_id);
		}
		catch (RemarshalException _ex) {
			cleanUp();
			return;
		}
		finally {
			_releaseReply(in);
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepIndex:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
			};

	/**
	 * Lists the repository IDs this stub answers to, most specific interface first and the common
	 * base last. The clone gives each caller its own copy, so changing the returned array cannot
	 * alter the shared static list.
	 */
	public String[] _ids() {
		try {
			String _ids[] = __ids.clone();
			return _ids;
		} catch (Throwable e) {
			// rethrow passes any caught throwable through as-is, checked or not, without wrapping
			// it.
			throw rethrow(e);
		}
		
	}

	/**
	 * Shared by every stub in the JVM and used only to turn references into strings and back
	 * during Java serialization; null until getSerialOrb first runs.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * synchronized makes the null check and the init one atomic step, so two stubs serialized at
	 * the same moment still create a single ORB. The arguments matter only on that first call;
	 * later calls ignore them.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	/**
	 * Restores a stub written by writeObject: the UTF string is a stringified object reference,
	 * string_to_object turns it back into a reference, and that reference's delegate is adopted so
	 * this stub reaches the same remote object.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		// The ORB is initialized on the first call, configured from defaults, and reused after.
		org.omg.CORBA.Object obj = getSerialOrb((String[]) null, (Properties) null).string_to_object(str);
		// The cast requires the ORB to return an ObjectImpl; this stub then shares that object's
		// delegate rather than the object itself.
		org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		// object_to_string requires this stub to have a delegate. writeUTF limits the encoded
		// string to 65535 bytes, so a longer reference fails with UTFDataFormatException.
		String str = getSerialOrb((String[]) null, (Properties) null).object_to_string(this);
		s.writeUTF(str);
	}
	
	/**
	 * Silences the warning for the cast to the type variable T.
	 */
	@SuppressWarnings("unchecked")
	 private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
	  // T is inferred as an unchecked type at the call site, so a checked Throwable leaves without
	  // a throws clause. The method never returns normally; its RuntimeException return type only
	  // lets callers write throw rethrow(e).
	  throw (T) exc;
	 }	
	
}
