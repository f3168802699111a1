/*
 * Client-side proxy that forwards calls to a remote object over CORBA. Each public method starts a
 * request named after itself, writes its arguments to the request stream in parameter order, sends
 * it, and reads the typed result back from the reply. When the server raises a user exception, it
 * arrives as an ApplicationException; its repository ID decides which declared exception is read
 * from the reply and rethrown, and any undeclared ID becomes a MARSHAL system exception. A
 * RemarshalException makes the method call itself again with the same arguments, and every
 * method's finally block hands its reply stream back to the ORB. Per-instance state is only the
 * delegate inherited from ObjectImpl, set by the ORB or by readObject; the class also keeps a
 * static repository ID list and a lazily created ORB used for Java serialization.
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
 * Implements VbolSGrpPackageBody by sending every call through the ObjectImpl delegate. Calls
 * share no local data, so nothing here depends on the order in which callers use the methods; any
 * ordering rules are enforced by the server and surface as the exceptions each method maps.
 */
public class _VbolSGrpPackageBodyStub extends ObjectImpl implements VbolSGrpPackageBody
{
  /**
   * Sends a generateReplicationSupport request with no arguments and waits for the reply. Nothing
   * is read on success because the operation returns void. A VdbSQLException or
   * VdbLostConnectionException sent by the server is rebuilt from the reply and rethrown.
   */
  public void generateReplicationSupport()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      // Passing true makes this a two-way request. Because a reply is expected, _invoke blocks
      // until the server answers, and user exceptions can travel back in that reply.
      OutputStream _output = _request("generateReplicationSupport", true);
      // _invoke sends the buffered request and returns the reply stream. Storing the stream in
      // _input lets the finally block release it whether or not a later read fails.
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      // For a user exception, the exception body sits in this stream. It therefore replaces
      // _input, both for the helper read below and for the release in finally.
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      // The repository ID must match the server's string exactly, including the trailing version.
      // For example, the same exception sent with any other version suffix would fall through to
      // MARSHAL instead of becoming a VdbSQLException.
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        // Any repository ID not declared for this operation is reported as a CORBA MARSHAL system
        // exception, with the ID as its message. This keeps the caller from receiving an unchecked
        // user exception the method signature does not list.
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      // The ORB raises RemarshalException to ask for the request to be sent again, as it does
      // after the target has been forwarded. The recursive call builds a fresh request, and that
      // retry can itself be retried the same way.
      generateReplicationSupport();
    }
    finally
    {
      // Runs on every exit path, so the reply buffer always goes back to the ORB. _input is still
      // null if _invoke threw before returning. On the remarshal path this block runs only after
      // the recursive call has finished, and _input is still null then too.
      _releaseReply(_input);
    }
  }

  /**
   * Asks for getGroupName and reads the reply as a CORBA wide string (wstring). No user exceptions
   * are declared, so any ApplicationException the server sends turns into MARSHAL.
   */
  public String getGroupName()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getGroupName", true);
      _input = _invoke(_output);
      // The return happens inside try, so the finally block releases the reply only after the
      // whole string has been read from it.
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getGroupName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a wstring result like getGroupName. Unlike getGroupName, it rebuilds VdbSQLException and
   * VdbLostConnectionException from the reply when the server raises them.
   */
  public String getStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getStatus", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getStatus();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends getGenerationStatus with no arguments and returns the wstring from the reply. The
   * server's SQL and lost-connection exceptions are rethrown as their Java types; anything else
   * becomes MARSHAL.
   */
  public String getGenerationStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getGenerationStatus", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getGenerationStatus();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a single CORBA boolean from the reply. Three user exceptions are recognised: SQL, lost
   * connection and insufficient initialisation. The IDs are distinct, so the order in which they
   * are tested does not change which exception the caller gets.
   */
  public boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getIsReplicationActive", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getIsReplicationActive();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes active as one CORBA boolean before sending. A remarshal retry writes the same value
   * into a new request. The declared exceptions are tested in a different order from
   * getIsReplicationActive, but the resulting mapping is the same.
   */
  public void setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setReplicationActive", true);
      _output.write_boolean(active);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      setReplicationActive(active);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the remark as a wstring. VboInsufficientInitException is the only user exception this
   * operation maps; any other ID from the server ends in MARSHAL.
   */
  public String getRemark()
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getRemark", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getRemark();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes remark as a wstring and expects an empty reply. Only VboInsufficientInitException is
   * mapped, so database-level failures, if the server reports them, cannot reach the caller as
   * checked exceptions here.
   */
  public void setRemark(String remark)
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setRemark", true);
      _output.write_wstring(remark);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      setRemark(remark);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends getStringType and returns the wstring from the reply. This differs from getType, which
   * decodes an ObjectType instead of text. Only VboInsufficientInitException is mapped.
   */
  public String getStringType()
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getStringType", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getStringType();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Decodes the reply with ObjectTypeHelper, so the wire layout of the result is whatever that
   * helper reads. An insufficient-initialisation error from the server is rethrown; other IDs
   * become MARSHAL.
   */
  public ObjectType getType()
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getType", true);
      _input = _invoke(_output);
      return ObjectTypeHelper.read(_input);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getType();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean query with no arguments and no declared user exceptions. Any ApplicationException
   * therefore reaches the caller as MARSHAL.
   */
  public boolean getIsMasterGroupObject()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getIsMasterGroupObject", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getIsMasterGroupObject();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same shape as getIsMasterGroupObject, but for the getIsSnapshotGroupObject operation: a
   * boolean reply and no mapped user exceptions.
   */
  public boolean getIsSnapshotGroupObject()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getIsSnapshotGroupObject", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getIsSnapshotGroupObject();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes oldVersion as a boolean argument and reads a boolean result. The server's SQL and
   * lost-connection exceptions are rebuilt from the reply stream and thrown.
   */
  public boolean isQuiesceRequired(boolean oldVersion)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("isQuiesceRequired", true);
      _output.write_boolean(oldVersion);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return isQuiesceRequired(oldVersion);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the schema name the server reports, read as a wstring. No user exceptions are
   * declared, so server-side failures surface as MARSHAL.
   */
  public String getSchemaName()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getSchemaName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getSchemaName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends schemaName as a wstring and reads nothing back. The stub keeps no copy of the value, so
   * a later getSchemaName always asks the server again.
   */
  public void setSchemaName(String schemaName)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setSchemaName", true);
      _output.write_wstring(schemaName);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      setSchemaName(schemaName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the object name read from the reply as a wstring. There are no mapped exceptions, so
   * any ApplicationException becomes MARSHAL.
   */
  public String getObjectName()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getObjectName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getObjectName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes objectName as the only argument of setObjectName. The reply carries no data, and the
   * retry path resends the same string.
   */
  public void setObjectName(String objectName)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setObjectName", true);
      _output.write_wstring(objectName);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      setObjectName(objectName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the server's global name as a wstring. VdbSQLException and VdbLostConnectionException
   * are read from the reply and rethrown when the server raises them.
   */
  public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getGlobalName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getGlobalName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends plsql to the server unchanged as a wstring; the stub neither inspects nor alters the
   * text. Execution errors come back as VdbSQLException, and a dropped database link comes back as
   * VdbLostConnectionException.
   */
  public void doPLSQL(String plsql)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("doPLSQL", true);
      _output.write_wstring(plsql);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      doPLSQL(plsql);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends doLOBTest with no arguments and returns the wstring reply. The SQL and lost-connection
   * exceptions are mapped as in getDBVersion.
   */
  public String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("doLOBTest", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return doLOBTest();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes rec as a boolean for setRecording. Nothing is returned and no user exceptions are
   * mapped.
   */
  public void setRecording(boolean rec)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setRecording", true);
      _output.write_boolean(rec);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      setRecording(rec);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads back the recording flag as a CORBA boolean. The value lives on the server, so it
   * reflects whatever setRecording last sent from any client of that object.
   */
  public boolean getRecording()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getRecording", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getRecording();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the server's recorded output as a single wstring. No user exceptions are declared for
   * this operation.
   */
  public String getRecordedOutput()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getRecordedOutput", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getRecordedOutput();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the date format string from the server as a wstring, unmodified. Any
   * ApplicationException is turned into MARSHAL.
   */
  public String getOracleDateFormat()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getOracleDateFormat", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getOracleDateFormat();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns SQL text as a wstring. A VboInsufficientInitException from the server is rethrown; any
   * other user exception ID becomes MARSHAL.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getSQLText", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same mapping as getSQLText, for the getDefinitionText operation: a wstring result, with only
   * insufficient-initialisation errors passed through.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getDefinitionText", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the database name reported by the server as a wstring. No user exceptions are mapped.
   */
  public String getDBName()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getDBName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the database user name reported by the server as a wstring. As with getDBName, server
   * errors arrive only as MARSHAL.
   */
  public String getDBUsername()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getDBUsername", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Unlike getDBName and getDBUsername, this operation declares the SQL and lost-connection
   * exceptions. Those are rebuilt from the reply; the wstring result is returned as read.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getDBVersion", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes version as a wstring and reads the result as an IDL long, which is 32 bits and maps to
   * a Java int. The stub returns the number unchanged; what its sign or size means is decided by
   * the server.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("compareDBVersionTo", true);
      _output.write_wstring(version);
      _input = _invoke(_output);
      return _input.read_long();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return compareDBVersionTo(version);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends product as a wstring and reads a boolean answer. The SQL and lost-connection exceptions
   * are mapped the same way as in compareDBVersionTo.
   */
  public boolean getDBProductOption(String product)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getDBProductOption", true);
      _output.write_wstring(product);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getDBProductOption(product);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Marshals the whole array with the shared stringSeqHelper, so the element encoding is that
   * helper's. The reply carries no data and no user exceptions are mapped.
   */
  public void setObjectList(String[] list)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(_output, list);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      setObjectList(list);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean query with no arguments. Any ApplicationException from the server is reported as
   * MARSHAL.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("isBatchUpdateMode", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends query as a wstring and decodes the reply with VdbStringResultSetHelper into a
   * String[][]. The stub does not check the rows or their lengths before returning them.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("executeQuery", true);
      _output.write_wstring(query);
      _input = _invoke(_output);
      return VdbStringResultSetHelper.read(_input);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return executeQuery(query);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * The query is written first and the binds after it, through VdbParamListHelper. This order must
   * match the server's parameter order, or the server would decode the bind list as the query
   * text. The result is decoded as in executeQuery.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("executeQueryWithBinds", true);
      _output.write_wstring(query);
      VdbParamListHelper.write(_output, binds);
      _input = _invoke(_output);
      return VdbStringResultSetHelper.read(_input);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return executeQueryWithBinds(query, binds);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends doValidate with no arguments. A VboValidateException from the server is rebuilt and
   * thrown; a normal reply means the call returns without a value.
   */
  public void doValidate()
    throws VboValidateException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("doValidate", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      doValidate();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * option travels as a 16-bit IDL short, so the caller's Java short is sent without widening. The
   * boolean answer is read from the reply.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("isOptionSupported", true);
      _output.write_short(option);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return isOptionSupported(option);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * The result is an int, not a boolean, read as a 32-bit IDL long. The stub passes it through
   * unchanged, so callers must interpret the values the server defines.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("userHasSYSDBAPrivilege", true);
      _input = _invoke(_output);
      return _input.read_long();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean query with no arguments and no declared user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes three arguments in order: reportType and tabWidth as 32-bit longs, then outputDir as a
   * wstring. The reply holds the return string first and the value for changePending second, so
   * the two reads below must stay in that order.
   */
  public String generateReport(int reportType, int tabWidth, String outputDir, IntHolder changePending)
    throws VboInitFailureException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("generateReport", true);
      _output.write_long(reportType);
      _output.write_long(tabWidth);
      _output.write_wstring(outputDir);
      _input = _invoke(_output);
      String _arg_result = _input.read_wstring();
      // changePending is an out parameter. The caller must pass a non-null IntHolder, and its
      // value is overwritten only when the reply is normal; after an exception it keeps whatever
      // the caller put there.
      changePending.value = _input.read_long();
      return _arg_result;
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return generateReport(reportType, tabWidth, outputDir, changePending);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes two object references, the server first and the session second, through their helpers.
   * The remote object receives references to them, not copies of their state.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setSession", true);
      VboServerHelper.write(_output, server);
      VdbCORBASessionHelper.write(_output, session);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      setSession(server, session);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a VdbCORBASession reference from the reply. If the server has none, it raises
   * SessionNotFoundException, which is rebuilt here and thrown.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getCORBASession", true);
      _input = _invoke(_output);
      return VdbCORBASessionHelper.read(_input);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
      {
        throw SessionNotFoundExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends alteredFlags as a 32-bit IDL long. The stub does not interpret the bits; a
   * VboInitFailureException from the server is rethrown.
   */
  public void init(int alteredFlags)
    throws VboInitFailureException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("init", true);
      _output.write_long(alteredFlags);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      init(alteredFlags);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Argument-less counterpart of init that maps the same VboInitFailureException. Any other user
   * exception ID becomes MARSHAL.
   */
  public void reinit()
    throws VboInitFailureException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("reinit", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      reinit();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes doIt as a boolean. Three vbo-level exceptions are mapped: validation, data-source
   * update and insufficient initialisation. Any other ID becomes MARSHAL.
   */
  public void updateDataSource(boolean doIt)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("updateDataSource", true);
      _output.write_boolean(doIt);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      updateDataSource(doIt);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends removeFromDataSource with no arguments. Only VboDataSourceUpdateException is mapped from
   * the reply.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("removeFromDataSource", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      removeFromDataSource();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Passes obj as an object reference through VboObjectHelper. The comparison therefore happens on
   * the server, not by comparing local Java objects.
   */
  public boolean sameBaseObject(VboObject obj)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("sameBaseObject", true);
      VboObjectHelper.write(_output, obj);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return sameBaseObject(obj);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes simple as a boolean and expects an empty reply. No user exceptions are mapped.
   */
  public void useSimpleDiff(boolean simple)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("useSimpleDiff", true);
      _output.write_boolean(simple);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      useSimpleDiff(simple);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the reply with byteArrayHelper and returns the resulting byte array as is. The stub does
   * not look at its contents.
   */
  public byte[] getObjectMods()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getObjectMods", true);
      _input = _invoke(_output);
      return byteArrayHelper.read(_input);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * The byte array travels both ways: diffs goes out through byteArrayHelper and a new array is
   * read back with the same helper. Only VboInsufficientInitException is mapped.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("applyDiffs", true);
      byteArrayHelper.write(_output, diffs);
      _input = _invoke(_output);
      return byteArrayHelper.read(_input);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      return applyDiffs(diffs);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Like init, but this operation declares the emSDK server-layer InitFailureException rather than
   * VboInitFailureException. The repository ID checked below therefore differs from the one
   * checked in init.
   */
  public void initialize(int alteredFlag)
    throws InitFailureException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("initialize", true);
      _output.write_long(alteredFlag);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      initialize(alteredFlag);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Argument-less counterpart of initialize. It maps the same emSDK InitFailureException, as
   * opposed to reinit, which maps the vbo one.
   */
  public void reinitialize()
    throws InitFailureException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("reinitialize", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      reinitialize();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends revert with no arguments and no declared user exceptions. A normal reply returns
   * nothing.
   */
  public void revert()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("revert", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      revert();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Mirrors updateDataSource, but maps the emSDK server-layer ValidateException,
   * DataSourceUpdateException and InsufficientInitException in place of the vbo ones. Each
   * repository ID must match its own layer's string for the right type to be thrown.
   */
  public void commit(boolean doIt)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("commit", true);
      _output.write_boolean(doIt);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
      {
        throw ValidateExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(_input);
      }
      else if (_id_.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
      {
        throw InsufficientInitExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      commit(doIt);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Mirrors removeFromDataSource, but maps the emSDK DataSourceUpdateException instead of the vbo
   * one.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("remove", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      if (_id_.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(_input);
      }
      else
      {
        throw new MARSHAL(_id_);
      }
    }
    catch (RemarshalException _rx)
    {
      remove();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the server's warning text as a wstring. No user exceptions are mapped.
   */
  public String getRemoveWarning()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getRemoveWarning", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean query with no arguments; any ApplicationException becomes MARSHAL.
   */
  public boolean isCreating()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("isCreating", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean query with no arguments. The answer comes from the server on every call and is not
   * cached in the stub.
   */
  public boolean isModified()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("isModified", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes name as a wstring for setName. Nothing is read back.
   */
  public void setName(String name)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("setName", true);
      _output.write_wstring(name);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      setName(name);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the name read from the reply as a wstring. No user exceptions are declared.
   */
  public String getName()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return getName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Passes obj as a ServerObject reference through ServerObjectHelper and reads the server's
   * boolean verdict.
   */
  public boolean sameDataSourceObject(ServerObject obj)
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(_output, obj);
      _input = _invoke(_output);
      return _input.read_boolean();
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      return sameDataSourceObject(obj);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends cleanUp with no arguments and waits for the empty reply. Because the request is two-way,
   * the call returns only after the server has answered.
   */
  public void cleanUp()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("cleanUp", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException ex)
    {
      _input = ex.getInputStream();
      String _id_ = ex.getId();
      throw new MARSHAL(_id_);
    }
    catch (RemarshalException _rx)
    {
      cleanUp();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Repository IDs this proxy answers to, listed from the most specific interface through each
   * inherited one down to ServerObject, eight in total. The list spans both the vbo and the emSDK
   * server layers, which is why exceptions from both packages are mapped above.
   */
  private static String[] __ids = new String[]{
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackageBody:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public String[] _ids()
  {
    // Returns a copy, so callers cannot change the shared static array that every instance relies
    // on.
    return __ids.clone();
  }

  /**
   * One ORB shared by all instances, used only to convert references to and from strings during
   * Java serialization. It stays null until the first readObject or writeObject call.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so two threads serializing at the same time still create a single
   * ORB. args and props only take effect on the first call; later calls return the existing ORB
   * and ignore them.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  private void readObject(ObjectInputStream s)
    throws IOException
  {
     // Reads the stringified object reference that writeObject stored. The stream must have been
     // written with writeUTF, as writeObject does.
     String str = s.readUTF();
     String[] args = null;
     Properties props = null;
     // Null args and props start an ORB with default settings. It is created on the first
     // deserialization and reused after.
     ORB orb = getSerialOrb(args, props);
   // Rebuilds a reference from the string. The cast requires the ORB to return an ObjectImpl; its
   // delegate then becomes this stub's, so calls on the restored proxy reach the same remote
   // target.
   org.omg.CORBA.Object obj = orb.string_to_object(str);
   org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
   _set_delegate(delegate);
  }

  /**
   * Serializes only the stringified reference, never any server-side state. writeUTF caps the
   * encoded string at 65535 bytes and throws UTFDataFormatException for anything longer.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
     String[] args = null;
     Properties props = null;
     ORB orb = getSerialOrb(args, props);
   // Converts the reference with the same shared ORB that readObject uses to turn the string back
   // into a reference.
   String str = orb.object_to_string(this);
   s.writeUTF(str);
  }
}
