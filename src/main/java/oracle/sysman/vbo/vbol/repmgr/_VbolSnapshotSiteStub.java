/*
 * Acts as the client-side CORBA proxy for a remote snapshot-site object. Each remote method
 * marshals its arguments into a request named after the operation, sends it through the delegate
 * inherited from ObjectImpl, and unmarshals the reply into a Java value. Every remote method has
 * the same error handling. A user exception reply is matched by repository id against the
 * exceptions that method declares and rethrown as that typed exception, and any other id becomes a
 * MARSHAL system exception. A RemarshalException makes the method call itself again with the same
 * arguments, and the reply stream is released in a finally block on every path. Java serialization
 * stores the stub as a stringified object reference through one ORB shared by the class.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Besides the operations of VbolSnapshotSite itself, the stub forwards the operations of the
 * interfaces listed in __ids in exactly the same way, so callers cannot tell local from inherited
 * operations.
 */
public class _VbolSnapshotSiteStub extends ObjectImpl
  implements VbolSnapshotSite
{
  /**
   * Sends a request with no arguments and reads a CORBA long, which maps to a 32-bit Java int.
   * Passing true to _request asks for a reply, so _invoke waits until the server answers or fails.
   */
  public int getSnapshotGroupNum() throws VboInsufficientInitException
  {
    // Declared outside the try so the finally can release whichever stream is current: the normal
    // reply, or the exception stream assigned in the catch.
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getSnapshotGroupNum", true);
      _input = _invoke(_output);
      return _input.read_long();
    } catch (ApplicationException _ex) {
      // Reassigning _input lets the finally release the exception's reply stream as well.
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      // This is the only user exception the operation declares, so it is the only id turned into a
      // checked exception; the helper builds it from the reply stream.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      // An id the method does not declare has no Java type here, so it surfaces as an unchecked
      // MARSHAL whose message is the id.
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      // The ORB signals that the request has to be sent again; the method calls itself with the
      // same arguments, and this frame's finally still runs for the first attempt's stream, which
      // may be null.
      return getSnapshotGroupNum(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Same exchange as getSnapshotGroupNum under a different operation name; the server can reject
   * it with VboInsufficientInitException, which reaches the caller as a checked exception.
   */
  public int getSnapshotNum()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getSnapshotNum", true);
      _input = _invoke(_output);
      return _input.read_long();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getSnapshotNum(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The operation string must match the server's IDL operation name exactly, because the request
   * is dispatched by that name.
   */
  public int getRefreshGroupNum()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getRefreshGroupNum", true);
      _input = _invoke(_output);
      return _input.read_long();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getRefreshGroupNum(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the result as a wide string. Two user exceptions are declared, so the catch tests each
   * id in turn before falling back to MARSHAL.
   */
  public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getGlobalName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        // The two ids are distinct, so at most one branch can match and their order does not
        // change the outcome.
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getGlobalName(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the text as a wide string and reads nothing back; success is only the absence of an
   * exception.
   */
  public void doPLSQL(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("doPLSQL", true);
      // Arguments have to be written before _invoke and in the IDL parameter order the server
      // reads them in.
      _output.write_wstring(sql);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      // A void operation has no result to return, so after the retry control falls through to the
      // finally.
      doPLSQL(sql); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Returns whatever wide string the server produces and declares the same SQL and lost-connection
   * exceptions as the other database calls in this stub.
   */
  public String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("doLOBTest", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return doLOBTest(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Declares no user exceptions, so any ApplicationException is reported as MARSHAL; the flag
   * travels as a single CORBA boolean.
   */
  public void setRecording(boolean record)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("setRecording", true);
      _output.write_boolean(record);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      setRecording(record); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The stub keeps no copy of the flag, so each call is a full round trip to the server.
   */
  public boolean getRecording()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getRecording", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getRecording(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * No checked exception is available on this signature, so a server-side user exception of any id
   * arrives as MARSHAL.
   */
  public String getRecordedOutput()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getRecordedOutput", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getRecordedOutput(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one wide string; the format text is produced by the server and passed through unchanged.
   */
  public String getOracleDateFormat()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getOracleDateFormat", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getOracleDateFormat(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Can fail with VboInsufficientInitException when the server rejects the request; otherwise it
   * returns the wide string reply.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getSQLText", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getSQLText(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Same shape as getSQLText: no arguments, a wide string result, and VboInsufficientInitException
   * as the only mapped user exception.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getDefinitionText", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getDefinitionText(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Plain getter over the wire: no arguments, no declared exceptions, a wide string result.
   */
  public String getDBName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getDBName(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Like getDBName, any user exception from the server becomes MARSHAL because none is declared.
   */
  public String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBUsername", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getDBUsername(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Unlike getDBName, this call maps SQL and lost-connection failures to their checked exception
   * types.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBVersion", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getDBVersion(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the version string and returns the server's int unchanged; how the sign or value should
   * be read is decided by the server, not by this stub.
   */
  public int compareDBVersionTo(String versionString)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("compareDBVersionTo", true);
      // The string is the only argument and is written before the call, as the server expects it.
      _output.write_wstring(versionString);
      _input = _invoke(_output);
      return _input.read_long();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return compareDBVersionTo(versionString); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The option name travels as a wide string and the answer comes back as a CORBA boolean.
   */
  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBProductOption", true);
      _output.write_wstring(option);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getDBProductOption(option); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The array is written by stringSeqHelper as a CORBA sequence, its length followed by each
   * element, and nothing is read back.
   */
  public void setObjectList(String[] objects)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(_output, objects);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      setObjectList(objects); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Each call asks the server again; the stub caches no mode.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("isBatchUpdateMode", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return isBatchUpdateMode(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The reply is decoded by VdbStringResultSetHelper into a two-dimensional String array whose
   * layout is defined by that helper.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
      _output.write_wstring(query);
      _input = _invoke(_output);
      return VdbStringResultSetHelper.read(_input);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return executeQuery(query); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The query goes first and the bind values second, the order the server reads them in; the binds
   * are encoded by VdbParamListHelper.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
      _output.write_wstring(query);
      // Swapping this write with the query write would make the server misparse the request.
      VdbParamListHelper.write(_output, binds);
      _input = _invoke(_output);
      return VdbStringResultSetHelper.read(_input);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return executeQueryWithBinds(query, binds); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Success is signalled only by the absence of an exception; a failed validation arrives as
   * VboValidateException.
   */
  public void doValidate() throws VboValidateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("doValidate", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      doValidate(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The option code travels as a CORBA short, the 16-bit type matching the Java parameter.
   */
  public boolean isOptionSupported(short db_option)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
      _output.write_short(db_option);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return isOptionSupported(db_option); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Returns an int rather than a boolean; the stub passes the value through without
   * interpretation.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
      _input = _invoke(_output);
      return _input.read_long();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return userHasSYSDBAPrivilege(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean result with no declared exceptions; any server user exception becomes MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return hasAdditionalDbappsPrivs(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Writes two ints and a wide string, then reads the wide string return value followed by the int
   * out parameter. The caller supplies the IntHolder; its value changes only after a successful
   * reply, so on an exception it keeps what it held before, and a null holder raises
   * NullPointerException only after the result has been read.
   */
  public String generateReport(int operation, int reportType, String hostname, IntHolder status)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("generateReport", true);
      _output.write_long(operation);
      _output.write_long(reportType);
      _output.write_wstring(hostname);
      _input = _invoke(_output);
      // The return value precedes the out parameter in the reply, so reading them in the other
      // order would misparse it.
      String result = _input.read_wstring();
      status.value = _input.read_long();
      return result;
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      // The retry passes the same holder, so the value filled in by the retried call is what the
      // caller sees.
      return generateReport(operation, reportType, hostname, status); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Writes two references through their helpers, server first and session second, in the order the
   * server reads them.
   */
  public void setSession(VboServer task_object, VdbCORBASession session)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("setSession", true);
      VboServerHelper.write(_output, task_object);
      VdbCORBASessionHelper.write(_output, session);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      setSession(task_object, session); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The server reports a missing session as SessionNotFoundException; any other user exception
   * becomes MARSHAL.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getCORBASession", true);
      _input = _invoke(_output);
      return VdbCORBASessionHelper.read(_input);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
      {
        throw SessionNotFoundExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getCORBASession(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The operation code travels as a CORBA long. Failure is reported as VboInitFailureException,
   * not the emSDK InitFailureException that initialize uses.
   */
  public void init(int operation) throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("init", true);
      _output.write_long(operation);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      init(operation); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Carries no argument; the server decides what to redo, and failure arrives as
   * VboInitFailureException.
   */
  public void reinit() throws VboInitFailureException {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("reinit", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      reinit(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Three user exceptions are declared, so the catch tests three ids in turn; the bValidate flag
   * is the only argument.
   */
  public void updateDataSource(boolean bValidate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("updateDataSource", true);
      _output.write_boolean(bValidate);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      updateDataSource(bValidate); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Only VboDataSourceUpdateException is mapped; the reply carries no result.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("removeFromDataSource", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      removeFromDataSource(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Passes the target as an object reference, so the comparison is made by the server, not by this
   * stub.
   */
  public boolean sameBaseObject(VboObject target)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("sameBaseObject", true);
      VboObjectHelper.write(_output, target);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return sameBaseObject(target); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one boolean and reads nothing back; no user exceptions are declared.
   */
  public void useSimpleDiff(boolean flag)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("useSimpleDiff", true);
      _output.write_boolean(flag);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      useSimpleDiff(flag); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The byte array is decoded by byteArrayHelper from a CORBA sequence of octets.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getObjectMods", true);
      _input = _invoke(_output);
      return byteArrayHelper.read(_input);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getObjectMods(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the byte array and returns a new byte array from the reply; both directions use
   * byteArrayHelper.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("applyDiffs", true);
      byteArrayHelper.write(_output, diffs);
      _input = _invoke(_output);
      return byteArrayHelper.read(_input);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return applyDiffs(diffs); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The emSDK counterpart of init: same argument, but the mapped exception is InitFailureException
   * from the adminObj server package.
   */
  public void initialize(int operation) throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("initialize", true);
      _output.write_long(operation);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      initialize(operation); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The emSDK counterpart of reinit, mapping InitFailureException instead of
   * VboInitFailureException.
   */
  public void reinitialize() throws InitFailureException {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("reinitialize", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      reinitialize(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * No arguments, no result and no declared exceptions, so the only outcomes are return or an
   * unchecked exception.
   */
  public void revert() {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("revert", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      revert(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Parallel to updateDataSource but maps the three emSDK exceptions instead of the Vbo ones; the
   * ids are checked one after another until one matches.
   */
  public void commit(boolean bValidate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("commit", true);
      _output.write_boolean(bValidate);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
      {
        throw ValidateExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(_input);
      }if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
      {
        throw InsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      commit(bValidate); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The emSDK counterpart of removeFromDataSource, mapping DataSourceUpdateException.
   */
  public void remove() throws DataSourceUpdateException {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      remove(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one wide string produced by the server; nothing is sent with the request.
   */
  public String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getRemoveWarning", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getRemoveWarning(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Boolean state query; the server holds the state, so each call is a round trip.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("isCreating", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return isCreating(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Like isCreating, the answer is fetched from the server on every call.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("isModified", true);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return isModified(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the name as a wide string; no reply value and no declared exceptions.
   */
  public void setName(String strName)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("setName", true);
      _output.write_wstring(strName);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      setName(strName); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the server's current name as a wide string, so a prior setName is visible only if the
   * server kept it.
   */
  public String getName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("getName", true);
      _input = _invoke(_output);
      return _input.read_wstring();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return getName(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * The target is written as a ServerObject reference and the server decides whether both denote
   * the same object.
   */
  public boolean sameDataSourceObject(ServerObject target)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(_output, target);
      _input = _invoke(_output);
      return _input.read_boolean();
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      return sameDataSourceObject(target); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Fire-and-wait call with no arguments or result; a server user exception becomes MARSHAL.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("cleanUp", true);
      _input = _invoke(_output);
    } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rm) {
      cleanUp(); } finally {
      _releaseReply(_input);
    }
  }

  /**
   * Repository ids of the remote interface followed by the interfaces it inherits; the ORB base
   * class uses this list to answer type checks against the stub.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotSite:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids()
  {
    // Returns a copy so a caller that changes the array cannot alter the shared static list.
    return __ids.clone();
  }

  /**
   * Used only by readObject and writeObject, shared by every instance, and created on first use.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first calls create only one ORB; once it exists, later args
   * and props are ignored and the same ORB is returned.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  // The object reference is serialized as its stringified IOR.
  private void readObject(ObjectInputStream s) throws IOException { String[] args = null;
    java.util.Properties props = null;
    // The first deserialization initializes the ORB with no arguments or properties, and later
    // ones reuse it, so it is configured only from system properties and defaults, not the ORB
    // that created the original reference.
    ORB orb = getSerialOrb(args, props);
    // Reads back the string writeObject stored, which is the reference in its stringified form.
    String str = s.readUTF();
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast assumes the ORB returns an ObjectImpl. Adopting that object's delegate makes this
    // stub route its calls to the same remote object.
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
    _set_delegate(delegate);
  }

  private void writeObject(ObjectOutputStream s) throws IOException
  {
    // Both are null, so the shared ORB is created without command-line arguments or properties if
    // this is the first use.
    String[] args = null;
    java.util.Properties props = null;
    ORB orb = getSerialOrb(args, props);
    // Stringifies this stub's own reference. writeUTF limits the encoded string to 65535 bytes and
    // throws UTFDataFormatException beyond that.
    String str = orb.object_to_string(this);
    s.writeUTF(str);
  }
}
