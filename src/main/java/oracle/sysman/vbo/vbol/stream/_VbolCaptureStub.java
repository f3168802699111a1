/*
 * Client-side proxy that turns each call on the capture interface into a remote CORBA request.
 * Each method names the remote operation, writes its arguments in parameter order, invokes the
 * request and reads the typed reply. User exceptions that an operation declares come back as an
 * ApplicationException; the stub matches them by repository id and rebuilds them with their
 * helper, and any other id becomes a MARSHAL error. A RemarshalException makes the method call
 * itself again with the same arguments, and a finally block hands the reply stream back to the ORB
 * on every path. Apart from its delegate the stub keeps no per-instance state, and Java
 * serialization rebuilds that delegate from a stringified object reference through one lazily
 * created shared ORB.
 */
package oracle.sysman.vbo.vbol.stream;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.parameterSeqHelper;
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
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, so every remote call goes through the delegate that the ORB or readObject
 * installs. The implemented interface fixes the set of methods, and __ids lists the capture
 * interface's repository id followed by the three ids it also answers to.
 */
public class _VbolCaptureStub extends ObjectImpl implements VbolCapture
{
  /**
   * Shows the pattern every method below follows. _request builds a request for the named
   * operation with a reply expected, _invoke sends it and blocks until the reply arrives, and the
   * result is read from the reply as a wide string. The operation name must match the server's IDL
   * name exactly, case included.
   */
  public String getCaptureName()
  {
    // Starts as null so the finally block can still run when _invoke throws before any reply
    // stream exists.
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getCaptureName", true);
      _in = _invoke(_out);
      // Only one value is read because the operation has no out parameters. Reading more or less
      // would leave the reply stream out of step.
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      // Takes the reply stream from the exception so that finally releases it. This operation
      // declares no user exceptions, so whatever id arrives ends in MARSHAL.
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // MARSHAL carries the unexpected repository id as its message, which is the only trace left
      // of what the server raised.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // The ORB has asked for the request to be sent again, for example after being redirected.
      // The whole call is repeated from a fresh _request, because the old output stream cannot be
      // reused.
      return getCaptureName();
    }
    finally
    {
      // Runs after a normal return, a thrown exception and a retry alike. On the retry path _in is
      // still null, because _invoke threw before returning a stream, and the nested call has
      // released its own reply.
      _releaseReply(_in);
    }
  }

  /**
   * Void operation with one in-argument. The name goes out as a wide string, and since the reply
   * holds no value nothing is read after _invoke.
   */
  public void setCaptureName(String name)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setCaptureName", true);
      // All arguments must be on the stream before _invoke, because the request is sent as one
      // message.
      _out.write_wstring(name);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // Retries with the same argument. The return leaves the finally block as the only step that
      // remains.
      setCaptureName(name);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Works like getCaptureName, except that it declares one user exception, so the reply id is
   * checked before the method falls back to MARSHAL.
   */
  public String getQueueName()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getQueueName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // The id must match the repository id exactly, version suffix included. The helper then
      // reads the exception's fields from the same reply stream that _ax supplied.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      // Reached only for ids other than the declared one, such as an exception the server added
      // that this stub does not know.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getQueueName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the queue name as a wide string, with the same single-exception mapping as getQueueName.
   */
  public void setQueueName(String name)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setQueueName", true);
      _out.write_wstring(name);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // A retried setter sends its argument again, so the server may see the same value set twice.
      setQueueName(name);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the queue schema as a wide string. A VboInsufficientInitException raised by the server
   * reaches the caller as the same checked exception.
   */
  public String getQueueSchema()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getQueueSchema", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getQueueSchema();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Setter counterpart of getQueueSchema: one wide-string argument, no reply value, one declared
   * exception.
   */
  public void setQueueSchema(String schema)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setQueueSchema", true);
      _out.write_wstring(schema);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setQueueSchema(schema);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Getter for the rule set name, with the same request, reply and exception handling as
   * getQueueName.
   */
  public String getRuleSetName()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getRuleSetName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getRuleSetName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the rule set name. A failed call can leave the remote value unchanged or changed; the
   * stub cannot tell which from the exception alone.
   */
  public void setRuleSetName(String name)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setRuleSetName", true);
      _out.write_wstring(name);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRuleSetName(name);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the rule set owner as a wide string, mapped like the other single-exception getters.
   */
  public String getRuleSetOwner()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getRuleSetOwner", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getRuleSetOwner();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the rule set owner as one wide-string argument.
   */
  public void setRuleSetOwner(String owner)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setRuleSetOwner", true);
      _out.write_wstring(owner);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRuleSetOwner(owner);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The status comes back as free text in a wide string, not as an enumerated code, so comparisons
   * on this side are string comparisons.
   */
  public String getStatus()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getStatus", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getStatus();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the flag as a CORBA boolean. Three user exceptions are declared, and the if chain below
   * tests their ids in turn before falling back to MARSHAL.
   */
  public void enableCaptureProcess(boolean startProcess)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("enableCaptureProcess", true);
      _out.write_boolean(startProcess);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // Checked first, though the order of these tests does not change the outcome, because each
      // id matches at most one branch.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      // SQL failures on the server side arrive as VdbSQLException, with their fields unmarshalled
      // by its helper.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      // A dropped database connection is reported separately from SQL errors, so callers can tell
      // the two apart.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // On retry the flag is sent unchanged.
      enableCaptureProcess(startProcess);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The process number arrives as a wide string rather than a number, so any arithmetic with it
   * needs parsing on this side.
   */
  public String getProcessNumber()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getProcessNumber", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getProcessNumber();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the session id as a wide string. The lower-case "s" in the operation name must stay as
   * written, because the server looks the operation up by that exact name.
   */
  public String getsessionID()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getsessionID", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getsessionID();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the session serial number as a wide string, like getsessionID.
   */
  public String getSessSerialNumber()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getSessSerialNumber", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getSessSerialNumber();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The only getter in the capture-specific group whose reply is read as a boolean.
   */
  public boolean isCaptureActive()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("isCaptureActive", true);
      _in = _invoke(_out);
      // read_boolean reads a single CORBA boolean octet. Using read_wstring here would misread the
      // reply.
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isCaptureActive();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares VboInitFailureException, not the insufficient-init exception most getters use, so
   * only that id becomes a checked exception.
   */
  public void refreshStatus()
    throws VboInitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("refreshStatus", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // Any other id, including VboInsufficientInitException's, falls through to MARSHAL here.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      refreshStatus();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No user exceptions are declared, so every server-side error reaches the caller as MARSHAL or
   * as an ORB system exception.
   */
  public boolean isArchivelogMode()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("isArchivelogMode", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isArchivelogMode();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the state as a wide string with the single insufficient-init mapping.
   */
  public String getState()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getState", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getState();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The system change number is carried as a wide string, so its full range is kept without
   * depending on any integer width.
   */
  public String getHighestProcessedSCN()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getHighestProcessedSCN", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getHighestProcessedSCN();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like the other counters below, the admin message total comes back as a string rather than a
   * numeric type.
   */
  public String getTotalAdminMsgs()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getTotalAdminMsgs", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getTotalAdminMsgs();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the total of messages received as a wide string.
   */
  public String getTotalMsgsReceived()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getTotalMsgsReceived", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getTotalMsgsReceived();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the total of messages enqueued as a wide string.
   */
  public String getTotalMsgsEnqueued()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getTotalMsgsEnqueued", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getTotalMsgsEnqueued();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the total of bytes received as a wide string.
   */
  public String getTotalBytesReceived()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getTotalBytesReceived", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getTotalBytesReceived();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the total of bytes enqueued as a wide string.
   */
  public String getTotalBytesEnqueued()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getTotalBytesEnqueued", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getTotalBytesEnqueued();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No arguments and no reply value, but the same three declared exceptions as
   * enableCaptureProcess.
   */
  public void refreshCaptureStatistics()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("refreshCaptureStatistics", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // Repeats the request with nothing to resend, since the call carries no arguments.
      refreshCaptureStatistics();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The reply is a sequence that VbolRuleObjectSeqHelper reads into an array.
   */
  public VbolRuleObject[] getCaptureRuleObjects()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getCaptureRuleObjects", true);
      _in = _invoke(_out);
      // The sequence helper consumes the whole reply value, so nothing else can be read
      // afterwards.
      VbolRuleObject[] _result = VbolRuleObjectSeqHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getCaptureRuleObjects();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a sequence of rules through VbolRuleSeqHelper, a different element type from
   * getCaptureRuleObjects.
   */
  public VbolRule[] getCaptureRules()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getCaptureRules", true);
      _in = _invoke(_out);
      VbolRule[] _result = VbolRuleSeqHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getCaptureRules();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Five in-arguments are written in parameter order.
   */
  public void deleteRules(String ruleSetOwner, String ruleSetName, ObjectType objType, String objOwner, String objName)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("deleteRules", true);
      // Order on the wire is rule set owner, rule set name, object type, object owner, then object
      // name. The server reads them positionally, so swapping two writes sends wrong values
      // without any error.
      _out.write_wstring(ruleSetOwner);
      _out.write_wstring(ruleSetName);
      // The object type is written by its helper, not as a string, so its encoding follows the IDL
      // definition of ObjectType.
      ObjectTypeHelper.write(_out, objType);
      _out.write_wstring(objOwner);
      _out.write_wstring(objName);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      deleteRules(ruleSetOwner, ruleSetName, objType, objOwner, objName);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The statistics come back as one struct that VbolCaptureInfoHelper reads field by field.
   */
  public VbolCaptureInfo getCaptureStatistics()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getCaptureStatistics", true);
      _in = _invoke(_out);
      VbolCaptureInfo _result = VbolCaptureInfoHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getCaptureStatistics();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares VboInitFailureException, like refreshStatus.
   */
  public void initializeStatistics()
    throws VboInitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("initializeStatistics", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      initializeStatistics();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The parameters come back as a sequence of VbolCaptureParameter, read by parameterSeqHelper
   * from the capture package.
   */
  public VbolCaptureParameter[] getAllCaptureParameters()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getAllCaptureParameters", true);
      _in = _invoke(_out);
      VbolCaptureParameter[] _result = parameterSeqHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllCaptureParameters();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the name first and then the value. The server pairs them by position.
   */
  public void setParameter(String name, String value)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setParameter", true);
      _out.write_wstring(name);
      _out.write_wstring(value);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // On retry both strings are sent again in the same order.
      setParameter(name, value);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the SQL text as a wide string.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getSQLText", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the definition text as a wide string, with the same exception mapping as getSQLText.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getDefinitionText", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No user exceptions are declared; this is plain string retrieval.
   */
  public String getDBName()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getDBName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the database user name with no user exceptions declared, so server errors surface only
   * as MARSHAL or system exceptions.
   */
  public String getDBUsername()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getDBUsername", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares only the two database exceptions and not the insufficient-init one, so that id would
   * turn into MARSHAL here.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getDBVersion", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The version text is sent as a wide string, and the reply is read with read_long, which is a
   * 32-bit CORBA long that maps to a Java int.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("compareDBVersionTo", true);
      _out.write_wstring(version);
      _in = _invoke(_out);
      // Only the int is read. Its sign and size have whatever meaning the server gives them.
      int _result = _in.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return compareDBVersionTo(version);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the option name and reads a boolean reply, with the database exceptions mapped as in
   * getDBVersion.
   */
  public boolean getDBProductOption(String optionName)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getDBProductOption", true);
      _out.write_wstring(optionName);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBProductOption(optionName);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the list as a string sequence through stringSeqHelper, which puts the element count on
   * the wire followed by each element.
   */
  public void setObjectList(String[] list)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setObjectList", true);
      stringSeqHelper.write(_out, list);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // Resends the same array reference. If the caller changed its contents in the meantime, the
      // changed contents go out.
      setObjectList(list);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the batch-update mode as a boolean, with no user exceptions declared.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("isBatchUpdateMode", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the SQL text and reads rows back as a two-dimensional string array through
   * VdbStringResultSetHelper.
   */
  public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("executeQuery", true);
      _out.write_wstring(sql);
      _in = _invoke(_out);
      // Every cell arrives as a string whatever its database type, so the caller converts values
      // itself.
      String[][] _result = VdbStringResultSetHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return executeQuery(sql);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The SQL text and then its bind values travel in one request, with the values written by
   * VdbParamListHelper after the text.
   */
  public String[][] executeQueryWithBinds(String sql, String[] paramList)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("executeQueryWithBinds", true);
      _out.write_wstring(sql);
      // The server fills bind positions from this list in order, so the list's order must follow
      // the placeholders in the SQL.
      VdbParamListHelper.write(_out, paramList);
      _in = _invoke(_out);
      String[][] _result = VdbStringResultSetHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return executeQueryWithBinds(sql, paramList);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Void operation whose only declared failure is VboValidateException.
   */
  public void doValidate()
    throws VboValidateException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("doValidate", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      doValidate();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The option code goes out as a 16-bit CORBA short, the width its short parameter fixes.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("isOptionSupported", true);
      _out.write_short(option);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isOptionSupported(option);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The reply is a 32-bit int, not a boolean, so more than two outcomes can be returned.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("userHasSYSDBAPrivilege", true);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a boolean reply with no user exceptions declared.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The only method here with an out parameter, carried in an IntHolder that the caller supplies.
   */
  public String generateReport(int numMsgBegin, int numMsgEnd, String transactionBoundary, IntHolder numMsgStr)
    throws VboInitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("generateReport", true);
      // The two counts go out as 32-bit longs, followed by the boundary string. The holder is not
      // sent, because out parameters travel only in the reply.
      _out.write_long(numMsgBegin);
      _out.write_long(numMsgEnd);
      _out.write_wstring(transactionBoundary);
      _in = _invoke(_out);
      // A reply holds the return value before any out parameters, so read_wstring must run before
      // read_long.
      String _result = _in.read_wstring();
      // Fills the caller's holder. A null holder throws NullPointerException here, after the
      // server has already run the operation.
      numMsgStr.value = _in.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // The retry passes the same holder, so the eventual out value lands where the caller expects
      // it.
      return generateReport(numMsgBegin, numMsgEnd, transactionBoundary, numMsgStr);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends two object references, the server and then the session, each written by its helper.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setSession", true);
      VboServerHelper.write(_out, server);
      VdbCORBASessionHelper.write(_out, session);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setSession(server, session);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns a session reference read by VdbCORBASessionHelper. A server-side
   * SessionNotFoundException is rebuilt from the reply.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getCORBASession", true);
      _in = _invoke(_out);
      VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The mode argument goes out as a 32-bit CORBA long.
   */
  public void init(int readWrite)
    throws VboInitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("init", true);
      _out.write_long(readWrite);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      init(readWrite);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Takes no arguments and shares init's exception mapping.
   */
  public void reinit()
    throws VboInitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("reinit", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      reinit();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the commit flag. Three user exceptions are declared: validation, data-source update and
   * insufficient init.
   */
  public void updateDataSource(boolean commit)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("updateDataSource", true);
      _out.write_boolean(commit);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // A validation failure is tested first, but each id matches at most one branch, so the order
      // only affects how many comparisons run.
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      updateDataSource(commit);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Void operation with one declared exception for failures while updating the data source.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("removeFromDataSource", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removeFromDataSource();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the other object as a CORBA object reference through VboObjectHelper. The comparison
   * runs on the server, which returns a boolean.
   */
  public boolean sameBaseObject(VboObject obj)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("sameBaseObject", true);
      VboObjectHelper.write(_out, obj);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return sameBaseObject(obj);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one boolean and expects no reply value.
   */
  public void useSimpleDiff(boolean simpleDiff)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("useSimpleDiff", true);
      _out.write_boolean(simpleDiff);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      useSimpleDiff(simpleDiff);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The changes come back as an opaque byte array read by byteArrayHelper. This stub never looks
   * inside it.
   */
  public byte[] getObjectMods()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getObjectMods", true);
      _in = _invoke(_out);
      byte[] _result = byteArrayHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a byte array and receives another in reply.
   */
  public byte[] applyDiffs(byte[] changes)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("applyDiffs", true);
      byteArrayHelper.write(_out, changes);
      _in = _invoke(_out);
      // The reply array is read with the same helper that wrote the argument, so both use the same
      // length-prefixed layout.
      byte[] _result = byteArrayHelper.read(_in);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return applyDiffs(changes);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Exception ids from here on belong to the emSDK adminObj server module, matching the
   * ServerObject entry in __ids, rather than the vbo module used above.
   */
  public void initialize(int mode)
    throws InitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("initialize", true);
      _out.write_long(mode);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // VboInitFailureException's id is not checked here, so only this InitFailureException
      // becomes a checked exception.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      initialize(mode);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same mapping as initialize, with no arguments.
   */
  public void reinitialize()
    throws InitFailureException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("reinitialize", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      reinitialize();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No user exceptions are declared, and no value comes back.
   */
  public void revert()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("revert", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      revert();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the restart flag. The three adminObj exceptions are tested in the same order as
   * updateDataSource's vbo counterparts.
   */
  public void commit(boolean restart)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("commit", true);
      _out.write_boolean(restart);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(_in);
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      commit(restart);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Void operation that declares only the adminObj DataSourceUpdateException.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("remove", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      remove();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a warning text as a wide string, with no user exceptions declared.
   */
  public String getRemoveWarning()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getRemoveWarning", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a boolean with no arguments and no user exceptions.
   */
  public boolean isCreating()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("isCreating", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as isCreating.
   */
  public boolean isModified()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("isModified", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the object name as one wide string.
   */
  public void setName(String objectName)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("setName", true);
      _out.write_wstring(objectName);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setName(objectName);
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the object name back as a wide string.
   */
  public String getName()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("getName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like sameBaseObject, but the argument is written through ServerObjectHelper, so it is typed as
   * a ServerObject reference.
   */
  public boolean sameDataSourceObject(ServerObject object)
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(_out, object);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return sameDataSourceObject(object);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Void operation with no arguments or user exceptions. Errors surface only as MARSHAL or system
   * exceptions.
   */
  public void cleanUp()
  {
    InputStream _in = null;
    try
    {
      OutputStream _out = _request("cleanUp", true);
      _in = _invoke(_out);
    }
    catch (ApplicationException _ax)
    {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      cleanUp();
      return;
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Repository ids this stub reports, with the capture interface first and then the interfaces it
   * also answers to. The array is static, so every instance shares it.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids()
  {
    // Returns a copy, so a caller that edits the array cannot change the ids every other stub
    // reports.
    return __ids.clone();
  }

  /**
   * One ORB shared by all instances of this class, used only to turn references into strings and
   * back during serialization. It stays null until the first such call.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class so that two threads serialising at once still create a single ORB.
   * After the first call, args and props are ignored and the same ORB is returned.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds a deserialised stub from the string that writeObject stored. The shared ORB resolves
   * that string to a reference, and this stub adopts its delegate, so calls go to the same remote
   * object.
   */
  private void readObject(ObjectInputStream s)
    throws IOException
  {
    // Read first because it is the only item writeObject writes. The two methods must stay
    // symmetric.
    String str = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    // With null arguments and null properties the ORB takes its default configuration. It is
    // initialised on the first call and reused after.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // string_to_object parses the stringified reference. An unreadable string fails here, before
    // any delegate is set.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The resolved object is cast to ObjectImpl only to reach its delegate. The object itself is
    // not kept.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    // Until this line the deserialised stub has no delegate, so any remote call on it would fail.
    _set_delegate(delegate);
  }

  /**
   * Writes the stub as the string form of its object reference. object_to_string needs the stub to
   * have a delegate already, so a stub that was never connected cannot be written.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    String str = orb.object_to_string(this);
    // writeUTF throws UTFDataFormatException when the encoded string is longer than 65535 bytes,
    // which caps the size of a reference that can be serialised.
    s.writeUTF(str);
  }
}
