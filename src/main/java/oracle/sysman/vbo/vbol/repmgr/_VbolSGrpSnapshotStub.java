/*
 * Client-side CORBA proxy for the snapshot group interface: each Java call becomes a remote
 * request on a server object, and the decoded reply comes back as the result. Each remote
 * operation opens a request with _request, naming the operation. It writes the arguments in their
 * declared order, sends the request with _invoke, and reads the result from the reply stream. All
 * operations share only the delegate inherited from ObjectImpl, which holds the link to the remote
 * object. When the server raises a user exception, it arrives as ApplicationException and is
 * matched by repository ID to a typed Java exception. A RemarshalException makes the operation
 * reissue itself. Java serialization stores the reference as a string produced by one lazily
 * created static ORB.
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
 * Implements VbolSGrpSnapshot purely by forwarding and keeps no fields of its own besides the
 * static ones below, so every answer comes fresh from the server. A stub with no delegate cannot
 * issue any request; ObjectImpl reports that as a CORBA system exception.
 */
public class _VbolSGrpSnapshotStub extends ObjectImpl implements VbolSGrpSnapshot {
  /**
   * Sends one boolean argument and expects an empty reply. Waiting for that reply is what lets a
   * server-side VdbSQLException or VdbLostConnectionException reach this caller, so a normal
   * return means the server finished the operation.
   */
  public void generateReplicationSupport(boolean flag) throws VdbSQLException, VdbLostConnectionException {
    // Declared outside the try so the finally block can release whichever stream was obtained,
    // whether from the normal reply or from the exception.
    InputStream stream = null;
    try {
      // The operation name must match the server's IDL name exactly, and true marks the request as
      // expecting a response rather than being oneway.
      OutputStream out = this._request("generateReplicationSupport", true);
      // Arguments go on the stream in declared order and the server reads them back in that order,
      // so adding or reordering parameters needs the same change on both sides.
      out.write_boolean(flag);
      // _invoke blocks until the reply arrives; with no return value, the reply stream is kept
      // only so that it can be released.
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      // The exception data comes in its own input stream, which takes the place of the null reply
      // so that the finally block releases it too.
      stream = e.getInputStream();
      final String id = e.getId();
      // Repository IDs are compared as exact strings, including the trailing version. The helper
      // for a matching ID reads the exception's fields from the stream, and the result is thrown
      // as the checked Java exception the interface declares.
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      // Any ID outside the throws clause means the server raised an exception this interface does
      // not declare. It surfaces as the unchecked CORBA MARSHAL exception, with the ID as its
      // message.
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      // RemarshalException means the ORB wants the request sent again, for instance after being
      // redirected to another location. The method calls itself with the same argument, which
      // builds a fresh request, and returns when that call succeeds or throws.
      generateReplicationSupport(flag);
    } finally {
      // Runs on every path. After a retry, this frame's stream is still null, because the
      // recursive call released its own reply.
      this._releaseReply(stream);
    }
  }

  /**
   * Declares no user exceptions, so the ApplicationException branch below can only convert to
   * MARSHAL; the name comes back as an IDL wide string.
   */
  public String getGroupName() {
    InputStream stream = null;
    try {
      // A request with no arguments can be invoked directly on the stream from _request without
      // writing anything to it.
      stream = this._invoke(this._request("getGroupName", true));
      // Reading inside the try means a failure while decoding still passes through finally, so the
      // reply stream is released.
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      // No ID is checked here, since the operation has no declared exceptions.
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      // The retry's result is returned directly, so the caller sees one value however many
      // remarshals happened.
      return getGroupName();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps the same two Vdb exceptions as generateReplicationSupport, but returns the status text
   * read from the reply.
   */
  public String getStatus() throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getStatus", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getStatus();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns the generation status as a wide string. The server's VdbSQLException or
   * VdbLostConnectionException is rethrown here instead of a status value.
   */
  public String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getGenerationStatus", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getGenerationStatus();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps three declared exceptions: the two Vdb ones and VboInsufficientInitException. The result
   * is one IDL boolean.
   */
  public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getIsReplicationActive", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      // The ID checks are independent string comparisons, so their order has no effect. A newly
      // declared exception needs its own branch, or it degrades to MARSHAL.
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getIsReplicationActive();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The flag is the only argument and nothing comes back, so confirming the new state takes a
   * separate round trip such as getIsReplicationActive.
   */
  public void setReplicationActive(boolean flag) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setReplicationActive", true);
      out.write_boolean(flag);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setReplicationActive(flag);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps only VboInsufficientInitException; the remark text is read as a wide string.
   */
  public String getRemark() throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getRemark", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getRemark();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The new remark travels as a wide string and no value comes back. A refusal can only arrive as
   * VboInsufficientInitException or, for any other ID, as MARSHAL.
   */
  public void setRemark(String str) throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setRemark", true);
      out.write_wstring(str);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setRemark(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns text through read_wstring, while getType below is a separate remote operation whose
   * reply is decoded by ObjectTypeHelper. Both map only VboInsufficientInitException.
   */
  public String getStringType() throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getStringType", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getStringType();
    } finally {
      this._releaseReply(stream);
    }
  }

  public ObjectType getType() throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getType", true));
      // ObjectTypeHelper must read exactly the encoding the server writes for ObjectType, since
      // nothing else in this method interprets the reply.
      return ObjectTypeHelper.read(stream);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getType();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Answers with one boolean and declares no exceptions. This and getIsSnapshotGroupObject are
   * separate round trips, so checking both costs two requests.
   */
  public boolean getIsMasterGroupObject() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getIsMasterGroupObject", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getIsMasterGroupObject();
    } finally {
      this._releaseReply(stream);
    }
  }

  public boolean getIsSnapshotGroupObject() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getIsSnapshotGroupObject", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getIsSnapshotGroupObject();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * One boolean goes out and one boolean comes back; the argument is written before _invoke and
   * the result is read after it.
   */
  public boolean isQuiesceRequired(boolean flag) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("isQuiesceRequired", true);
      out.write_boolean(flag);
      stream = this._invoke(out);
      // If _invoke throws, this read is skipped and the catch blocks decide the outcome instead.
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return isQuiesceRequired(flag);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Fetched from the server on each call. The stub caches nothing, so consecutive calls can return
   * different values if the server's value changes.
   */
  public String getSchemaName() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getSchemaName", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getSchemaName();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Sends the schema name as a wide string and returns nothing. With no declared exceptions, a
   * server-side refusal can only surface as MARSHAL.
   */
  public void setSchemaName(String str) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setSchemaName", true);
      out.write_wstring(str);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setSchemaName(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Like getSchemaName, this is a plain wide-string read with no declared exceptions.
   */
  public String getObjectName() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getObjectName", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getObjectName();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Sends the object name as a wide string; a later getObjectName asks the server again rather
   * than reading a local copy.
   */
  public void setObjectName(String str) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setObjectName", true);
      out.write_wstring(str);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setObjectName(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The global name is read as a wide string; only the two Vdb exceptions are mapped.
   */
  public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getGlobalName", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getGlobalName();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The text is sent unchanged as a wide string. This stub does no parsing or escaping, and
   * failures arrive only as the two Vdb exceptions or as MARSHAL.
   */
  public void doPLSQL(String str) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("doPLSQL", true);
      out.write_wstring(str);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      doPLSQL(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Takes no arguments and returns the server's text result; the two Vdb exceptions are the only
   * mapped failures.
   */
  public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("doLOBTest", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return doLOBTest();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The flag is stored only on the server side. This stub keeps no copy, so getRecording below
   * always asks the server.
   */
  public void setRecording(boolean flag) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setRecording", true);
      out.write_boolean(flag);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setRecording(flag);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns the server's current flag as one boolean; there are no declared exceptions.
   */
  public boolean getRecording() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getRecording", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getRecording();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The recorded text is returned exactly as read from the reply, with no local buffering.
   */
  public String getRecordedOutput() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getRecordedOutput", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getRecordedOutput();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returned as a wide string exactly as the server sends it; no parsing happens here.
   */
  public String getOracleDateFormat() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getOracleDateFormat", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getOracleDateFormat();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps only VboInsufficientInitException, as getDefinitionText below does; the text is read as a
   * wide string.
   */
  public String getSQLText() throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getSQLText", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getSQLText();
    } finally {
      this._releaseReply(stream);
    }
  }

  public String getDefinitionText() throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getDefinitionText", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getDefinitionText();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * No arguments and no declared exceptions; getDBUsername below has the same form.
   */
  public String getDBName() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getDBName", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getDBName();
    } finally {
      this._releaseReply(stream);
    }
  }

  public String getDBUsername() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getDBUsername", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getDBUsername();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The version text is read as a wide string; the two Vdb exceptions are mapped as in
   * getGlobalName.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getDBVersion", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getDBVersion();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The version string goes out and an IDL long comes back, which is 32 bits and maps to a Java
   * int. What the sign or size of the result means is decided by the server, not here.
   */
  public int compareDBVersionTo(String str) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("compareDBVersionTo", true);
      out.write_wstring(str);
      stream = this._invoke(out);
      // read_long, not read_longlong, because an IDL long is 32 bits; reading a different width
      // would misalign the reply.
      return stream.read_long();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return compareDBVersionTo(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The option name goes out as a wide string and one boolean comes back.
   */
  public boolean getDBProductOption(String str) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("getDBProductOption", true);
      out.write_wstring(str);
      stream = this._invoke(out);
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getDBProductOption(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * stringSeqHelper writes the array as an IDL sequence, its length first and then each element,
   * so the server receives the same count and order.
   */
  public void setObjectList(String[] objectList) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setObjectList", true);
      // Fully qualified because this helper is in the oracle.sysman.vbo package and is not
      // imported by name.
      oracle.sysman.vbo.stringSeqHelper.write(out, objectList);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setObjectList(objectList);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * A single boolean read with no declared exceptions; the mode lives on the server.
   */
  public boolean isBatchUpdateMode() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("isBatchUpdateMode", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return isBatchUpdateMode();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The query text goes out as one wide string, and VdbStringResultSetHelper decodes the reply
   * into a two-dimensional String array whose layout is set by that helper and the server.
   */
  public String[][] executeQuery(String str) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("executeQuery", true);
      out.write_wstring(str);
      stream = this._invoke(out);
      return VdbStringResultSetHelper.read(stream);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return executeQuery(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The statement is written before the bind values. VdbParamListHelper encodes the binds in the
   * VdbParamList form, and reversing the two writes would misalign the request.
   */
  public String[][] executeQueryWithBinds(String str, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("executeQueryWithBinds", true);
      out.write_wstring(str);
      VdbParamListHelper.write(out, binds);
      stream = this._invoke(out);
      return VdbStringResultSetHelper.read(stream);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return executeQueryWithBinds(str, binds);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns nothing on success. The only mapped failure is VboValidateException, so an exception
   * under any other ID reaches the caller as MARSHAL.
   */
  public void doValidate() throws VboValidateException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("doValidate", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      doValidate();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The option code is written as an IDL short, 16 bits, matching the Java short parameter; the
   * codes themselves are not defined in this class.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("isOptionSupported", true);
      out.write_short(option);
      stream = this._invoke(out);
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return isOptionSupported(option);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns an IDL long rather than a boolean, read as a 32-bit Java int; the meaning of each
   * value is set by the server.
   */
  public int userHasSYSDBAPrivilege() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("userHasSYSDBAPrivilege", true));
      return stream.read_long();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return userHasSYSDBAPrivilege();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * One boolean reply with no declared exceptions.
   */
  public boolean hasAdditionalDbappsPrivs() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("hasAdditionalDbappsPrivs", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return hasAdditionalDbappsPrivs();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Three in-arguments go out in order: two IDL longs and then a wide string. The reply carries
   * the return string first and then the out parameter, so the reads below must stay in
   * return-then-out order.
   */
  public String generateReport(int i, int j, String str, IntHolder intholder) throws VboInitFailureException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("generateReport", true);
      out.write_long(i);
      out.write_long(j);
      out.write_wstring(str);
      stream = this._invoke(out);
      // Read into a local before the out value so the reply is consumed in wire order. For a reply
      // holding the text R and the number 7, report becomes R and intholder.value becomes 7.
      final String report = stream.read_wstring();
      // The caller must pass a non-null holder, whose previous value is overwritten. A null holder
      // would throw NullPointerException after the string was read, and finally would still
      // release the stream.
      intholder.value = stream.read_long();
      return report;
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      // The same holder is passed to the retry, so the out value is set by whichever attempt
      // succeeds.
      return generateReport(i, j, str, intholder);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The helpers write the VboServer first and the session second, the order the remote operation
   * reads them; nothing is returned.
   */
  public void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setSession", true);
      VboServerHelper.write(out, vboserver);
      VdbCORBASessionHelper.write(out, vdbcorbasession);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setSession(vboserver, vdbcorbasession);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns a VdbCORBASession decoded by its helper; SessionNotFoundException is the one mapped
   * failure.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getCORBASession", true));
      return VdbCORBASessionHelper.read(stream);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw SessionNotFoundExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getCORBASession();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * init and reinit map the vbo package's VboInitFailureException, while initialize and
   * reinitialize further down map InitFailureException from the emSDK server package. The two
   * pairs are separate remote operations.
   */
  public void init(int i) throws VboInitFailureException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("init", true);
      // The int is written as an IDL long, 32 bits, so its full Java range is carried unchanged.
      out.write_long(i);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      init(i);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Sends no arguments and completes silently unless the server raises VboInitFailureException or
   * an unmapped ID.
   */
  public void reinit() throws VboInitFailureException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("reinit", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      reinit();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The boolean is the only argument. The three vbo exceptions mapped here are distinct from the
   * emSDK ones that commit maps below.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException {
    InputStream stream = null;
    try {
      final OutputStream out = this._request("updateDataSource", true);
      out.write_boolean(flag);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      updateDataSource(flag);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps only VboDataSourceUpdateException; remove, further down, maps the emSDK
   * DataSourceUpdateException instead.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("removeFromDataSource", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      removeFromDataSource();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The other object is sent through VboObjectHelper, and the comparison itself happens on the
   * server.
   */
  public boolean sameBaseObject(VboObject vboobject) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("sameBaseObject", true);
      VboObjectHelper.write(out, vboobject);
      stream = this._invoke(out);
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return sameBaseObject(vboobject);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The flag goes out as one boolean and nothing is returned; no exceptions are declared.
   */
  public void useSimpleDiff(boolean flag) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("useSimpleDiff", true);
      out.write_boolean(flag);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      useSimpleDiff(flag);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Returns raw bytes decoded by byteArrayHelper, which the stub does not interpret; applyDiffs
   * below also carries its data as byte arrays.
   */
  public byte[] getObjectMods() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getObjectMods", true));
      return byteArrayHelper.read(stream);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getObjectMods();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Sends a byte array and receives another through the same helper. The write comes before
   * _invoke and the read after it, as in each two-way call here.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    InputStream stream = null;
    try {
      OutputStream out = this._request("applyDiffs", true);
      byteArrayHelper.write(out, diffs);
      stream = this._invoke(out);
      return byteArrayHelper.read(stream);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return applyDiffs(diffs);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The 32-bit argument is written as an IDL long; only the emSDK InitFailureException is mapped.
   */
  public void initialize(int i) throws InitFailureException {
    InputStream stream = null;
    try {
      final OutputStream out = this._request("initialize", true);
      out.write_long(i);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      initialize(i);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * No arguments; the emSDK InitFailureException is the only mapped failure.
   */
  public void reinitialize() throws InitFailureException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("reinitialize", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      reinitialize();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * No arguments and no declared exceptions, so any failure from the server reaches the caller
   * only as MARSHAL or another CORBA system exception.
   */
  public void revert() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("revert", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      revert();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps three emSDK exceptions: ValidateException, DataSourceUpdateException and
   * InsufficientInitException. Their IDs sit under the emSDK adminObj server path, not the vbo
   * path used by updateDataSource.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    InputStream stream = null;
    try {
      final OutputStream out = this._request("commit", true);
      out.write_boolean(flag);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw ValidateExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(stream);
      } else if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw InsufficientInitExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      commit(flag);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Maps only the emSDK DataSourceUpdateException.
   */
  public void remove() throws DataSourceUpdateException {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("remove", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(stream);
      }
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      remove();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * The warning text is read as a wide string; no exceptions are declared.
   */
  public String getRemoveWarning() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getRemoveWarning", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getRemoveWarning();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Answers from the server's current state. The stub keeps no flag, so the value can change
   * between calls, as with isModified below.
   */
  public boolean isCreating() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("isCreating", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return isCreating();
    } finally {
      this._releaseReply(stream);
    }
  }

  public boolean isModified() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("isModified", true));
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return isModified();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Sends the name as a wide string; getName below reads it back with a separate round trip.
   */
  public void setName(String str) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("setName", true);
      out.write_wstring(str);
      stream = this._invoke(out);
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      setName(str);
    } finally {
      this._releaseReply(stream);
    }
  }

  public String getName() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("getName", true));
      return stream.read_wstring();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return getName();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Marshals the argument through ServerObjectHelper for the emSDK ServerObject type, whereas
   * sameBaseObject uses VboObjectHelper for a VboObject.
   */
  public boolean sameDataSourceObject(ServerObject serverobject) {
    InputStream stream = null;
    try {
      OutputStream out = this._request("sameDataSourceObject", true);
      ServerObjectHelper.write(out, serverobject);
      stream = this._invoke(out);
      return stream.read_boolean();
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      return sameDataSourceObject(serverobject);
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * No arguments, no result and no declared exceptions; completion only means the server returned
   * a normal reply.
   */
  public void cleanUp() {
    InputStream stream = null;
    try {
      stream = this._invoke(this._request("cleanUp", true));
    } catch (final ApplicationException e) {
      stream = e.getInputStream();
      final String id = e.getId();
      throw new MARSHAL(id);
    } catch (final RemarshalException e) {
      cleanUp();
    } finally {
      this._releaseReply(stream);
    }
  }

  /**
   * Repository IDs for this interface followed by the seven interfaces it inherits from, most
   * specific first; ObjectImpl subclasses report these through _ids.
   */
  private static String[] __ids;

  static {
    // Each entry must equal the server's IDL repository ID exactly, version suffix included.
    __ids = new String[]{"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSnapshot:1.0",
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
        "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  }

  public String[] _ids() {
    // Returns a copy so that a caller who edits the array cannot change the IDs seen by every
    // other stub instance.
    return __ids.clone();
  }

  /**
   * Static, so every stub instance in the JVM shares one ORB for serialization; it stays null
   * until the first readObject or writeObject.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class so that concurrent first calls create only one ORB. args and props
   * matter only on that first call and are ignored once __serialOrb is set.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  // The serialized form is the stringified object reference.
  private void readObject(ObjectInputStream in) throws IOException {
    // Reads the string that writeObject stored with writeUTF, so the two methods must keep the
    // same format.
    final String url = in.readUTF();
    // The ORB is initialized with null arguments and properties on the first call, configured
    // only from defaults, and reused after.
    final org.omg.CORBA.Object obj = getSerialOrb((String[]) null, (Properties) null).string_to_object(url);
    // Deserialization does not run a constructor, so the restored stub has no delegate until it
    // adopts this one. The cast expects the ORB to return an ObjectImpl.
    final org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
    // From here on, calls on the restored stub reach the remote object named by the serialized
    // string.
    this._set_delegate(delegate);
  }

  /**
   * The same ORB as in readObject stringifies this reference.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Requires this stub to have a delegate. writeUTF throws UTFDataFormatException if the
    // string's modified UTF-8 form exceeds 65535 bytes.
    final String url = getSerialOrb((String[]) null, (Properties) null).object_to_string(this);
    out.writeUTF(url);
  }
}
