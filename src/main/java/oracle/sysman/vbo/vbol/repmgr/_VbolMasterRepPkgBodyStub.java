/*
 * Forwards every operation of the replication package-body interface to a remote object through
 * the CORBA ORB, so callers use it like a local object. Each method uses the same sequence: open a
 * request named after the operation, write the arguments in declared order, invoke, read the
 * result, and release the reply stream in a finally block. User exceptions arrive as
 * ApplicationException and are turned into typed exceptions by matching repository ids, and any
 * unmatched id becomes MARSHAL. A RemarshalException makes the method call itself again with the
 * same arguments. Apart from the delegate held by ObjectImpl, the only state is a static ORB used
 * when Java serialization writes and reads the reference as a string.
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

//
// IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPkgBody:1.0
//
public class _VbolMasterRepPkgBodyStub extends ObjectImpl implements VbolMasterRepPkgBody
{
  /**
   * Both strings go out as IDL wstrings in parameter order, and the servant decodes them in that
   * same order, so swapping the two writes would silently exchange objectName and objectList.
   * There is no return value; success is just the absence of an exception.
   */
  public void generateReplicationSupport (String objectName, String objectList) throws VdbSQLException, VdbLostConnectionException
  {
    // Starts as null so the finally block can always hand it to _releaseReply, which accepts null
    // and then does nothing; it stays null when _request or _invoke fails before any reply
    // arrives.
    InputStream _in = null;
    try {
      // The second argument true asks for a response, so _invoke below blocks until the servant
      // replies or an exception comes back.
      OutputStream _out = _request ("generateReplicationSupport", true);
      _out.write_wstring (objectName);
      _out.write_wstring (objectList);
      // _invoke sends the request and returns the reply stream; a declared user exception comes
      // back as ApplicationException, and an ORB demand to send the request again comes back as
      // RemarshalException.
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      // Pointing _in at the exception's stream does two jobs: the helpers below decode the
      // exception body from it, and the finally block then releases this stream instead of null.
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      // Repository ids are compared exactly, including the ":1.0" suffix. An id this operation
      // doesn't declare is wrapped in a MARSHAL system exception whose message is the id, so the
      // caller still sees which exception was raised.
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      // The retry rebuilds the request from scratch and re-marshals both strings; _in in this
      // frame is still null because _invoke threw, so this frame's finally has nothing to release
      // while the nested call releases its own reply.
      generateReplicationSupport (objectName, objectList);
    } finally {
      // Runs on every exit: normal return, a mapped user exception, MARSHAL, and after the retry
      // finishes.
      _releaseReply (_in);
    }
  } // generateReplicationSupport

  /**
   * With no arguments, the stream from _request goes straight into _invoke without any writes.
   */
  public boolean getIsMasterDef () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      // The request and invoke are combined in one expression because there is nothing to marshal
      // between them.
      _in = _invoke (_request ("getIsMasterDef", true));
      // The boolean must be read before the finally block releases the reply stream; reading after
      // release would use a stream the ORB has reclaimed.
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      // Unlike the void operations, the retry's result is returned directly, so the caller
      // receives the value from whichever attempt succeeded.
      return getIsMasterDef ();
    } finally {
      _releaseReply (_in);
    }
  } // getIsMasterDef

  /**
   * The single declared failure is VboInsufficientInitException; any other user exception from the
   * servant surfaces here as MARSHAL.
   */
  public void setAlterDDLText (String text) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setAlterDDLText", true);
      // The text is sent as a wstring; the stub doesn't check its length or content.
      _out.write_wstring (text);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      // The retry resends the same text, so the servant may receive the operation once per attempt
      // the ORB asks for.
      setAlterDDLText (text);
    } finally {
      _releaseReply (_in);
    }
  } // setAlterDDLText

  /**
   * Same exception handling as setAlterDDLText, but with no arguments the request body is empty.
   */
  public void clearAlterDDLText () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("clearAlterDDLText", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      clearAlterDDLText ();
    } finally {
      _releaseReply (_in);
    }
  } // clearAlterDDLText

  /**
   * No user exceptions are declared, so any ApplicationException is turned into MARSHAL without
   * decoding its body.
   */
  public String getGroupName ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getGroupName", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      // The exception stream is kept in _in only so that finally can release it; nothing is read
      // from it.
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getGroupName ();
    } finally {
      _releaseReply (_in);
    }
  } // getGroupName

  /**
   * SQL failures and lost connections are the two declared outcomes besides a string result; each
   * gets its own helper to decode the body.
   */
  public String getStatus () throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getStatus", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      // The SQL check comes first, but the order is irrelevant because at most one id can match.
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getStatus ();
    } finally {
      _releaseReply (_in);
    }
  } // getStatus

  /**
   * Same shape as getStatus; only the operation name sent to the servant differs.
   */
  public String getGenerationStatus () throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getGenerationStatus", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getGenerationStatus ();
    } finally {
      _releaseReply (_in);
    }
  } // getGenerationStatus

  /**
   * Three user exceptions are declared here, so the id chain has three branches before falling
   * back to MARSHAL.
   */
  public boolean getIsReplicationActive () throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getIsReplicationActive", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      // Retry returns the nested call's result, which also preserves any exception the retry
      // itself throws.
      return getIsReplicationActive ();
    } finally {
      _releaseReply (_in);
    }
  } // getIsReplicationActive

  /**
   * The active flag is written with write_boolean before the invoke; the id checks below follow
   * the throws clause order, which differs from getIsReplicationActive but cannot change which
   * branch matches.
   */
  public void setReplicationActive (boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setReplicationActive", true);
      _out.write_boolean (active);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setReplicationActive (active);
    } finally {
      _releaseReply (_in);
    }
  } // setReplicationActive

  /**
   * Returns the remark decoded as a wstring; the insufficient-init id is the only one mapped.
   */
  public String getRemark () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getRemark", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getRemark ();
    } finally {
      _releaseReply (_in);
    }
  } // getRemark

  /**
   * Writes the remark before invoking; on success the reply carries no data, so nothing is read.
   */
  public void setRemark (String remark) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setRemark", true);
      _out.write_wstring (remark);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setRemark (remark);
    } finally {
      _releaseReply (_in);
    }
  } // setRemark

  /**
   * Reads the type as a string, while getType below decodes a structured ObjectType for the same
   * request shape.
   */
  public String getStringType () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getStringType", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getStringType ();
    } finally {
      _releaseReply (_in);
    }
  } // getStringType

  public ObjectType getType () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getType", true));
      // ObjectTypeHelper must decode exactly what the servant encoded for ObjectType; a mismatch
      // would misread the reply body rather than raise an id error.
      ObjectType _result = ObjectTypeHelper.read (_in);
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getType ();
    } finally {
      _releaseReply (_in);
    }
  } // getType

  /**
   * Declares no user exceptions, so the catch only converts to MARSHAL.
   */
  public boolean getIsMasterGroupObject ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getIsMasterGroupObject", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getIsMasterGroupObject ();
    } finally {
      _releaseReply (_in);
    }
  } // getIsMasterGroupObject

  /**
   * Mirrors getIsMasterGroupObject apart from the operation name; both rely on the ORB for every
   * failure except an undeclared user exception.
   */
  public boolean getIsSnapshotGroupObject ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getIsSnapshotGroupObject", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getIsSnapshotGroupObject ();
    } finally {
      _releaseReply (_in);
    }
  } // getIsSnapshotGroupObject

  /**
   * Sends one boolean in and reads one boolean back; the argument is marshalled before the invoke
   * so the servant can read it from the request body.
   */
  public boolean isQuiesceRequired (boolean update) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("isQuiesceRequired", true);
      _out.write_boolean (update);
      _in = _invoke (_out);
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return isQuiesceRequired (update);
    } finally {
      _releaseReply (_in);
    }
  } // isQuiesceRequired

  /**
   * Returns the schema name as a wstring; no checked exceptions are declared.
   */
  public String getSchemaName ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getSchemaName", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getSchemaName ();
    } finally {
      _releaseReply (_in);
    }
  } // getSchemaName

  /**
   * Because no user exceptions are declared, a servant-side rejection can only reach the caller as
   * MARSHAL.
   */
  public void setSchemaName (String schemaName)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setSchemaName", true);
      _out.write_wstring (schemaName);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setSchemaName (schemaName);
    } finally {
      _releaseReply (_in);
    }
  } // setSchemaName

  /**
   * Getter counterpart of setObjectName, with the same exception handling.
   */
  public String getObjectName ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getObjectName", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getObjectName ();
    } finally {
      _releaseReply (_in);
    }
  } // getObjectName

  /**
   * Writes the new name before invoking; nothing is read back.
   */
  public void setObjectName (String objName)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setObjectName", true);
      _out.write_wstring (objName);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setObjectName (objName);
    } finally {
      _releaseReply (_in);
    }
  } // setObjectName

  /**
   * Unlike getDBName, this getter declares the SQL and lost-connection exceptions, so their bodies
   * are decoded into typed exceptions.
   */
  public String getGlobalName () throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getGlobalName", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getGlobalName ();
    } finally {
      _releaseReply (_in);
    }
  } // getGlobalName

  /**
   * The statement text is sent unchanged; any failure while running it comes back as a
   * VdbSQLException decoded from the reply.
   */
  public void doPLSQL (String statement) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("doPLSQL", true);
      _out.write_wstring (statement);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      doPLSQL (statement);
    } finally {
      _releaseReply (_in);
    }
  } // doPLSQL

  /**
   * Returns a string result and maps the same two database exceptions as doPLSQL.
   */
  public String doLOBTest () throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("doLOBTest", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return doLOBTest ();
    } finally {
      _releaseReply (_in);
    }
  } // doLOBTest

  /**
   * Sends a single boolean; there is no reply data to read.
   */
  public void setRecording (boolean onOff)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setRecording", true);
      _out.write_boolean (onOff);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setRecording (onOff);
    } finally {
      _releaseReply (_in);
    }
  } // setRecording

  /**
   * Reads back a boolean; pairs with setRecording through the remote object's own state, not
   * through anything held in this stub.
   */
  public boolean getRecording ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getRecording", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getRecording ();
    } finally {
      _releaseReply (_in);
    }
  } // getRecording

  /**
   * Returns the recorded output as a wstring; this stub keeps no copy between calls.
   */
  public String getRecordedOutput ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getRecordedOutput", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getRecordedOutput ();
    } finally {
      _releaseReply (_in);
    }
  } // getRecordedOutput

  /**
   * No arguments, one wstring result, and no declared user exceptions.
   */
  public String getOracleDateFormat ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getOracleDateFormat", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getOracleDateFormat ();
    } finally {
      _releaseReply (_in);
    }
  } // getOracleDateFormat

  /**
   * Returns the SQL text as a wstring; the insufficient-init id is the only mapped user exception.
   */
  public String getSQLText () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getSQLText", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getSQLText ();
    } finally {
      _releaseReply (_in);
    }
  } // getSQLText

  /**
   * Same shape as getSQLText; only the operation name differs.
   */
  public String getDefinitionText () throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getDefinitionText", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getDefinitionText ();
    } finally {
      _releaseReply (_in);
    }
  } // getDefinitionText

  /**
   * Returns the database name; every ApplicationException becomes MARSHAL.
   */
  public String getDBName ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getDBName", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getDBName ();
    } finally {
      _releaseReply (_in);
    }
  } // getDBName

  /**
   * Same shape as getDBName, for the user name.
   */
  public String getDBUsername ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getDBUsername", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getDBUsername ();
    } finally {
      _releaseReply (_in);
    }
  } // getDBUsername

  /**
   * Returns the version as a wstring; SQL and lost-connection failures are decoded into their
   * typed exceptions.
   */
  public String getDBVersion () throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getDBVersion", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getDBVersion ();
    } finally {
      _releaseReply (_in);
    }
  } // getDBVersion

  /**
   * The version string is sent as a wstring and the comparison result comes back as an IDL long;
   * the stub passes that int through without interpreting it.
   */
  public int compareDBVersionTo (String version) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("compareDBVersionTo", true);
      _out.write_wstring (version);
      _in = _invoke (_out);
      // read_long reads a 32-bit IDL long, which maps to Java int, not to a Java long.
      int _result = _in.read_long ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return compareDBVersionTo (version);
    } finally {
      _releaseReply (_in);
    }
  } // compareDBVersionTo

  /**
   * Sends one wstring and reads back a boolean; database failures map to the two Vdb exceptions.
   */
  public boolean getDBProductOption (String productOption) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("getDBProductOption", true);
      _out.write_wstring (productOption);
      _in = _invoke (_out);
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getDBProductOption (productOption);
    } finally {
      _releaseReply (_in);
    }
  } // getDBProductOption

  /**
   * stringSeqHelper writes the sequence length followed by each element, so an empty array goes
   * out as a length of 0 with no elements.
   */
  public void setObjectList (String[] objectList)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write (_out, objectList);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setObjectList (objectList);
    } finally {
      _releaseReply (_in);
    }
  } // setObjectList

  /**
   * One boolean result and no declared user exceptions.
   */
  public boolean isBatchUpdateMode ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("isBatchUpdateMode", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return isBatchUpdateMode ();
    } finally {
      _releaseReply (_in);
    }
  } // isBatchUpdateMode

  /**
   * VdbStringResultSetHelper decodes the nested sequence in the reply into String[][]; the stub
   * returns whatever shape the servant sent.
   */
  public String[][] executeQuery (String sql) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("executeQuery", true);
      _out.write_wstring (sql);
      _in = _invoke (_out);
      String _result[][] = VdbStringResultSetHelper.read (_in);
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return executeQuery (sql);
    } finally {
      _releaseReply (_in);
    }
  } // executeQuery

  /**
   * The SQL is written before the parameter list, matching the order the servant reads them;
   * VdbParamListHelper marshals the parameters as a sequence.
   */
  public String[][] executeQueryWithBinds (String sql, String[] params) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("executeQueryWithBinds", true);
      _out.write_wstring (sql);
      VdbParamListHelper.write (_out, params);
      _in = _invoke (_out);
      String _result[][] = VdbStringResultSetHelper.read (_in);
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      // The retry passes the same params array, so both attempts send the same parameter list.
      return executeQueryWithBinds (sql, params);
    } finally {
      _releaseReply (_in);
    }
  } // executeQueryWithBinds

  /**
   * The only declared failure is VboValidateException; a validation failure arrives as that id and
   * is decoded by its helper.
   */
  public void doValidate () throws VboValidateException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("doValidate", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      doValidate ();
    } finally {
      _releaseReply (_in);
    }
  } // doValidate

  /**
   * write_short sends a 16-bit IDL short, so every Java short value fits without truncation.
   */
  public boolean isOptionSupported (short option) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("isOptionSupported", true);
      _out.write_short (option);
      _in = _invoke (_out);
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return isOptionSupported (option);
    } finally {
      _releaseReply (_in);
    }
  } // isOptionSupported

  /**
   * The result is an int read as an IDL long rather than a boolean; the stub returns it as
   * received.
   */
  public int userHasSYSDBAPrivilege ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("userHasSYSDBAPrivilege", true));
      int _result = _in.read_long ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return userHasSYSDBAPrivilege ();
    } finally {
      _releaseReply (_in);
    }
  } // userHasSYSDBAPrivilege

  /**
   * One boolean result and no declared user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("hasAdditionalDbappsPrivs", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return hasAdditionalDbappsPrivs ();
    } finally {
      _releaseReply (_in);
    }
  } // hasAdditionalDbappsPrivs

  /**
   * The three inputs are written in order: reportType, alarmId, then the where string. In the
   * reply the return value precedes out parameters, so the string must be read before the int for
   * errorCode.
   */
  public String generateReport (int reportType, int alarmId, String where, IntHolder errorCode) throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("generateReport", true);
      _out.write_long (reportType);
      _out.write_long (alarmId);
      _out.write_wstring (where);
      _in = _invoke (_out);
      String _result = _in.read_wstring ();
      // errorCode must not be null; otherwise the remote call has already completed and this
      // assignment throws a NullPointerException.
      errorCode.value = _in.read_long ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      // The retry passes the same holder, so errorCode.value is set by whichever attempt reaches a
      // reply.
      return generateReport (reportType, alarmId, where, errorCode);
    } finally {
      _releaseReply (_in);
    }
  } // generateReport

  /**
   * Both object references are marshalled through their helpers, server first and session second,
   * matching the servant's parameter order.
   */
  public void setSession (VboServer server, VdbCORBASession session)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setSession", true);
      VboServerHelper.write (_out, server);
      VdbCORBASessionHelper.write (_out, session);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setSession (server, session);
    } finally {
      _releaseReply (_in);
    }
  } // setSession

  /**
   * VdbCORBASessionHelper turns the reference in the reply into a usable VdbCORBASession;
   * SessionNotFoundException is the only mapped user exception.
   */
  public VdbCORBASession getCORBASession () throws SessionNotFoundException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getCORBASession", true));
      VdbCORBASession _result = VdbCORBASessionHelper.read (_in);
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getCORBASession ();
    } finally {
      _releaseReply (_in);
    }
  } // getCORBASession

  /**
   * Writes the perspective as an IDL long; init maps VboInitFailureException, while initialize
   * below maps a different InitFailureException id.
   */
  public void init (int perspective) throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("init", true);
      _out.write_long (perspective);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      init (perspective);
    } finally {
      _releaseReply (_in);
    }
  } // init

  /**
   * Same exception mapping as init, with no arguments.
   */
  public void reinit () throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("reinit", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      reinit ();
    } finally {
      _releaseReply (_in);
    }
  } // reinit

  /**
   * The force flag is the only argument; three exception ids are mapped before the MARSHAL
   * fallback.
   */
  public void updateDataSource (boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("updateDataSource", true);
      _out.write_boolean (force);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      updateDataSource (force);
    } finally {
      _releaseReply (_in);
    }
  } // updateDataSource

  /**
   * Takes no arguments and maps only VboDataSourceUpdateException.
   */
  public void removeFromDataSource () throws VboDataSourceUpdateException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("removeFromDataSource", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      removeFromDataSource ();
    } finally {
      _releaseReply (_in);
    }
  } // removeFromDataSource

  /**
   * The argument is an object reference written by VboObjectHelper; the comparison itself runs on
   * the servant, which returns a boolean.
   */
  public boolean sameBaseObject (VboObject object)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("sameBaseObject", true);
      VboObjectHelper.write (_out, object);
      _in = _invoke (_out);
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return sameBaseObject (object);
    } finally {
      _releaseReply (_in);
    }
  } // sameBaseObject

  /**
   * Sends a single boolean; there is no reply data.
   */
  public void useSimpleDiff (boolean b)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("useSimpleDiff", true);
      _out.write_boolean (b);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      useSimpleDiff (b);
    } finally {
      _releaseReply (_in);
    }
  } // useSimpleDiff

  /**
   * byteArrayHelper decodes an octet sequence into byte[]; the stub doesn't inspect the bytes.
   */
  public byte[] getObjectMods ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getObjectMods", true));
      // The array is read while the stream is still held; the finally block releases it only after
      // the read completes.
      byte _result[] = byteArrayHelper.read (_in);
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getObjectMods ();
    } finally {
      _releaseReply (_in);
    }
  } // getObjectMods

  /**
   * The old state goes out as an octet sequence and the servant's resulting bytes come back
   * through the same helper, so both directions use one encoding.
   */
  public byte[] applyDiffs (byte[] oldState) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("applyDiffs", true);
      byteArrayHelper.write (_out, oldState);
      _in = _invoke (_out);
      byte _result[] = byteArrayHelper.read (_in);
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return applyDiffs (oldState);
    } finally {
      _releaseReply (_in);
    }
  } // applyDiffs

  /**
   * Same request shape as init, but the failure id belongs to the emSDK server module, so
   * InitFailureExceptionHelper decodes it.
   */
  public void initialize (int perspective) throws InitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("initialize", true);
      _out.write_long (perspective);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      initialize (perspective);
    } finally {
      _releaseReply (_in);
    }
  } // initialize

  /**
   * The emSDK counterpart of reinit, with no arguments.
   */
  public void reinitialize () throws InitFailureException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("reinitialize", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      reinitialize ();
    } finally {
      _releaseReply (_in);
    }
  } // reinitialize

  /**
   * No arguments, no reply data and no declared user exceptions.
   */
  public void revert ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("revert", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      revert ();
    } finally {
      _releaseReply (_in);
    }
  } // revert

  /**
   * The emSDK counterpart of updateDataSource: the same force flag and three exception kinds, but
   * with emSDK repository ids and helpers.
   */
  public void commit (boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("commit", true);
      _out.write_boolean (force);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read (_in);
      else if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      commit (force);
    } finally {
      _releaseReply (_in);
    }
  } // commit

  /**
   * Maps only the emSDK DataSourceUpdateException id.
   */
  public void remove () throws DataSourceUpdateException
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("remove", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read (_in);
      else
        throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      remove ();
    } finally {
      _releaseReply (_in);
    }
  } // remove

  /**
   * One wstring result and no declared user exceptions.
   */
  public String getRemoveWarning ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getRemoveWarning", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getRemoveWarning ();
    } finally {
      _releaseReply (_in);
    }
  } // getRemoveWarning

  /**
   * One boolean result; every ApplicationException becomes MARSHAL.
   */
  public boolean isCreating ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("isCreating", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return isCreating ();
    } finally {
      _releaseReply (_in);
    }
  } // isCreating

  /**
   * Same shape as isCreating.
   */
  public boolean isModified ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("isModified", true));
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return isModified ();
    } finally {
      _releaseReply (_in);
    }
  } // isModified

  /**
   * Writes the name as a wstring; this is the emSDK-level name setter, separate from
   * setObjectName.
   */
  public void setName (String objectName)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("setName", true);
      _out.write_wstring (objectName);
      _in = _invoke (_out);
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      setName (objectName);
    } finally {
      _releaseReply (_in);
    }
  } // setName

  /**
   * Returns the name set through setName on the remote object.
   */
  public String getName ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("getName", true));
      String _result = _in.read_wstring ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return getName ();
    } finally {
      _releaseReply (_in);
    }
  } // getName

  /**
   * ServerObjectHelper marshals the argument reference; the comparison happens remotely.
   */
  public boolean sameDataSourceObject (ServerObject object)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request ("sameDataSourceObject", true);
      ServerObjectHelper.write (_out, object);
      _in = _invoke (_out);
      boolean _result = _in.read_boolean ();
      return _result;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      return sameDataSourceObject (object);
    } finally {
      _releaseReply (_in);
    }
  } // sameDataSourceObject

  /**
   * No arguments and no reply data; only an undeclared user exception is converted, to MARSHAL.
   */
  public void cleanUp ()
  {
    InputStream _in = null;
    try {
      _in = _invoke (_request ("cleanUp", true));
      return;
    } catch (ApplicationException _ex) {
      _in = _ex.getInputStream ();
      String _id = _ex.getId ();
      throw new MARSHAL (_id);
    } catch (RemarshalException _rm) {
      cleanUp ();
    } finally {
      _releaseReply (_in);
    }
  } // cleanUp

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPkgBody:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Lists the repository ids this stub claims to support, most derived first, ending with
   * ServerObject; ObjectImpl's type checks rely on this list.
   */
  public String[] _ids ()
  {
    // A clone is returned so a caller that modifies the result cannot alter the static array
    // shared by every instance.
    return __ids.clone ();
  }

  /**
   * Shared by all instances of this stub and null until the first serialization or
   * deserialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * synchronized so that two threads serializing stubs at the same time cannot each create an ORB.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // Created lazily on first use; later calls ignore args and props and return the existing ORB.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the string stored by writeObject, since that string is the only thing
   * written.
   */
  private void readObject (ObjectInputStream s) throws IOException
  {
     // Reads back exactly the string writeObject wrote with writeUTF.
     String str = s.readUTF ();
     String[] args = null;
     Properties props = null;
     // One ORB with no arguments and no properties, made on the first call and reused, resolves
     // the reference, not whichever ORB produced the original instance.
     ORB orb = getSerialOrb (args, props);
     // string_to_object turns the stringified reference back into an object bound to the
     // serialization ORB.
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     // The cast assumes the ORB returns an ObjectImpl; only its delegate is taken.
     org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate ();
     // Adopting the delegate makes this instance talk to the same remote object as the decoded
     // reference.
     _set_delegate (delegate);
  }

  /**
   * Only the stringified reference goes into the stream; readObject reconstructs the delegate from
   * it.
   */
  private void writeObject (ObjectOutputStream s) throws IOException
  {
     String[] args = null;
     Properties props = null;
     // The ORB readObject uses stringifies the reference here too; the ORB that built this
     // instance is not reused.
     ORB orb = getSerialOrb (args, props);
     // object_to_string produces a string form of the reference that another ORB can resolve with
     // string_to_object.
     String str = orb.object_to_string (this);
     // writeUTF throws UTFDataFormatException if the modified UTF-8 form exceeds 65535 bytes, so a
     // reference string longer than that cannot be serialized this way.
     s.writeUTF (str);
  }
}
