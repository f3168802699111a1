/*
 * Client-side proxy that turns each call on the remote interface into a CORBA request, sends it
 * through the delegate inherited from ObjectImpl, and converts the reply back into a Java value or
 * exception. Every operation follows the same path: open a request named after the operation,
 * write the arguments in declaration order, invoke, then read the result and any out parameter in
 * that order. A user exception in the reply is matched by repository ID to a helper that decodes
 * it, and an unknown ID becomes MARSHAL. A remarshal signal makes the method call itself with the
 * same arguments. Serialization stores the stub as a stringified object reference, and one lazily
 * created ORB rebuilds it on the way back in.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Holds no per-call state of its own; the only link to the server is the delegate set on the
 * ObjectImpl base, so every method here is independent and may be called in any order as far as
 * this class is concerned.
 */
public class _VbolRMBaseObjectStub extends ObjectImpl implements VbolRMBaseObject
{
  /**
   * Shows the pattern every operation here uses: for example, a successful call builds a request
   * named getGlobalName with no arguments, blocks in _invoke, and returns the wide string read
   * from the reply, while a server-side user exception arrives as ApplicationException instead of
   * a reply.
   */
  public String getGlobalName ()
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        // The second argument true marks the request as expecting a reply, which is what lets
        // _invoke return an input stream to read from.
        org.omg.CORBA.portable.OutputStream _output = _request("getGlobalName", true);
        // _invoke sends the marshalled request and waits; on a normal reply the stream it returns
        // is positioned at the return value.
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        // The repository ID is compared as an exact string, version suffix included, so an ID with
        // any other spelling or version falls through to the MARSHAL branch.
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          // MARSHAL carries the unrecognised repository ID as its message, so the caller can at
          // least see which exception the server tried to send.
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The ORB raises RemarshalException when the request has to be sent again, for example
        // after being told to use another target; calling the method anew builds a fresh request
        // from scratch, and each such retry adds a stack frame.
        return getGlobalName();
      } finally {
        // Runs on every exit path, after a result, a decoded exception or a retry; if the failure
        // happened before any reply arrived, _input is still null here.
        _releaseReply(_input);
      }
  }

  /**
   * One-way in data but not in transport: the request still waits for a reply, so server-side user
   * exceptions are reported to the caller, and nothing is read back on success.
   */
  public void doPLSQL (String _value_s)
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("doPLSQL", true);
        // The single string argument is written as a wide string; the server reads it in the same
        // position, so its encoding here must stay in step with the server side.
        _output.write_wstring(_value_s);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // After the retried call returns, control leaves the catch block, the finally still
        // releases this attempt's reply, and the void method simply ends.
        doPLSQL(_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Same shape as getGlobalName: no arguments, one wide string read back, and the same two user
   * exceptions decoded by ID.
   */
  public String doLOBTest ()
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("doLOBTest", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return doLOBTest();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Declares no user exceptions, so the ApplicationException branch has no IDs to match and turns
   * anything the server raises into MARSHAL.
   */
  public void setRecording (boolean _value_b)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("setRecording", true);
        // The flag travels as a CORBA boolean, a single octet on the wire.
        _output.write_boolean(_value_b);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        // Every user exception reaching this operation ends here, because none is part of its
        // declared contract.
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        setRecording(_value_b);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Reads back a single boolean; paired with setRecording only by name, as both are plain
   * independent requests.
   */
  public boolean getRecording ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getRecording", true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getRecording();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Returns the wide string from the reply; like the other operations with no declared exceptions,
   * any server user exception becomes MARSHAL.
   */
  public String getRecordedOutput ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getRecordedOutput", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getRecordedOutput();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * No arguments and one wide string result; the value is whatever the server returns, with no
   * processing in the stub.
   */
  public String getOracleDateFormat ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getOracleDateFormat", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getOracleDateFormat();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The only user exception decoded here is VboInsufficientInitException; any other ID is reported
   * as MARSHAL.
   */
  public String getSQLText ()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getSQLText", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        // The Vbo insufficient-init ID is distinct from the emSDK one checked in commit, so the
        // two families of exceptions are never confused.
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
          throw VboInsufficientInitExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getSQLText();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Same pattern as getSQLText, differing only in the operation name sent to the server.
   */
  public String getDefinitionText ()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getDefinitionText", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
          throw VboInsufficientInitExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getDefinitionText();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Plain read of one wide string with no declared exceptions.
   */
  public String getDBName ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getDBName", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getDBName();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Plain read of one wide string with no declared exceptions; the stub keeps no cached copy, so
   * every call is a round trip.
   */
  public String getDBUsername ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getDBUsername", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getDBUsername();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Result and the two database exceptions are handled exactly as in getGlobalName.
   */
  public String getDBVersion ()
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getDBVersion", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getDBVersion();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends the string to compare and returns the server's integer as is; what its sign or size
   * means is decided on the server, not here.
   */
  public int compareDBVersionTo (String _value_s)
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("compareDBVersionTo", true);
        _output.write_wstring(_value_s);
        _input = _invoke(_output);
        // An IDL long is 32 bits and maps directly onto a Java int, so no range conversion happens
        // here.
        int _result = _input.read_long();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return compareDBVersionTo(_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends one wide string and reads back one boolean; the two database exceptions are decoded by
   * ID.
   */
  public boolean getDBProductOption (String _value_s)
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getDBProductOption", true);
        _output.write_wstring(_value_s);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getDBProductOption(_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The whole array goes out as one IDL sequence through stringSeqHelper, so the server receives
   * the elements in array order.
   */
  public void setObjectList (String[] _value_ss)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("setObjectList", true);
        oracle.sysman.vbo.stringSeqHelper.write(_output, _value_ss);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        setObjectList(_value_ss);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * No arguments; the boolean comes straight from the reply.
   */
  public boolean isBatchUpdateMode ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("isBatchUpdateMode", true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return isBatchUpdateMode();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends the query text and decodes the reply with VdbStringResultSetHelper into a two-level
   * string array.
   */
  public String[][] executeQuery (String _value_s)
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
        _output.write_wstring(_value_s);
        _input = _invoke(_output);
        // The shape of the returned array, row by column or otherwise, is fixed by the helper and
        // the server, not by this stub.
        String[][] _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return executeQuery(_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The query text is written first and the bind values second; the server reads them in that
   * order, so swapping these writes would misalign the request.
   */
  public String[][] executeQueryWithBinds (String _value_s, String[] _value_ss)
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
        _output.write_wstring(_value_s);
        // Bind values go through VdbParamListHelper rather than stringSeqHelper, matching the
        // parameter type declared for this operation.
        oracle.sysman.vdb.VdbParamListHelper.write(_output, _value_ss);
        _input = _invoke(_output);
        String[][] _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return executeQueryWithBinds(_value_s,_value_ss);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Carries no data either way; success is the absence of an exception, and a VboValidateException
   * from the server is decoded and rethrown.
   */
  public void doValidate ()
    throws oracle.sysman.vbo.VboValidateException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("doValidate", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
          throw VboValidateExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        doValidate();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The argument is written as a 16-bit IDL short, matching the Java short parameter exactly.
   */
  public boolean isOptionSupported (short _value_s)
    throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
        _output.write_short(_value_s);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
          throw VdbSQLExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
          throw VdbLostConnectionExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return isOptionSupported(_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Returns an int, not a boolean; the stub passes the server's 32-bit value through without
   * interpreting it.
   */
  public int userHasSYSDBAPrivilege ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return userHasSYSDBAPrivilege();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Boolean result with no declared exceptions.
   */
  public boolean hasAdditionalDbappsPrivs ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return hasAdditionalDbappsPrivs();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Three in-arguments and one out parameter: calling it with 1, 2, "x" and a holder writes long
   * 1, long 2 and wide string "x", then reads the wide string result followed by a long stored
   * into the holder.
   */
  public String generateReport (int _value_i, int _value_i2, String _value_s, org.omg.CORBA.IntHolder _ret_xsl)
    throws oracle.sysman.vbo.VboInitFailureException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("generateReport", true);
        _output.write_long(_value_i);
        _output.write_long(_value_i2);
        _output.write_wstring(_value_s);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        // The out value follows the return value in the reply, so it must be read second; the
        // holder must not be null, since it is dereferenced here after the result has already been
        // read.
        _ret_xsl.value = _input.read_long();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
          throw VboInitFailureExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry passes the same holder, so the out value is set only by the attempt that gets
        // a normal reply.
        return generateReport(_value_i,_value_i2,_value_s,_ret_xsl);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The server and session are written in parameter order through their helpers; the server side
   * reads them back in the same order.
   */
  public void setSession (VboServer _value_vsi, VdbCORBASession _value_s)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("setSession", true);
        VboServerHelper.write(_output, _value_vsi);
        VdbCORBASessionHelper.write(_output, _value_s);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        setSession(_value_vsi,_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The only declared user exception is SessionNotFoundException; the session value itself is
   * decoded by VdbCORBASessionHelper.
   */
  public VdbCORBASession getCORBASession ()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getCORBASession", true);
        _input = _invoke(_output);
        VdbCORBASession _result = VdbCORBASessionHelper.read(_input);
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
          throw SessionNotFoundExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getCORBASession();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends one 32-bit integer; init is a separate operation on the wire from initialize and reports
   * failure with the Vbo exception type instead of the emSDK one.
   */
  public void init (int _value_i)
    throws oracle.sysman.vbo.VboInitFailureException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("init", true);
        _output.write_long(_value_i);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
          throw VboInitFailureExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        init(_value_i);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Takes no arguments; success is signalled only by the absence of VboInitFailureException.
   */
  public void reinit ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("reinit", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
          throw VboInitFailureExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        reinit();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Decodes three possible Vbo exceptions; because their repository IDs are distinct, the order of
   * the checks does not change which one is thrown.
   */
  public void updateDataSource (boolean _value_b)
    throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("updateDataSource", true);
        _output.write_boolean(_value_b);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
          throw VboValidateExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
          throw VboDataSourceUpdateExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
          throw VboInsufficientInitExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        updateDataSource(_value_b);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Only VboDataSourceUpdateException is decoded; anything else becomes MARSHAL.
   */
  public void removeFromDataSource ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("removeFromDataSource", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
          throw VboDataSourceUpdateExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        removeFromDataSource();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The object to compare is written through VboObjectHelper and the server's boolean answer is
   * returned.
   */
  public boolean sameBaseObject (VboObject _value_vo)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("sameBaseObject", true);
        VboObjectHelper.write(_output, _value_vo);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return sameBaseObject(_value_vo);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends one boolean and expects no result; any server user exception becomes MARSHAL.
   */
  public void useSimpleDiff (boolean _value_b)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("useSimpleDiff", true);
        _output.write_boolean(_value_b);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        useSimpleDiff(_value_b);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The byte array in the reply is decoded by byteArrayHelper from the VboObjectPackage, the same
   * helper applyDiffs uses.
   */
  public byte[] getObjectMods ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getObjectMods", true);
        _input = _invoke(_output);
        byte[] _result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getObjectMods();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Both the array sent and the array returned use byteArrayHelper, so input and output share one
   * wire format.
   */
  public byte[] applyDiffs (byte[] _value_ab)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("applyDiffs", true);
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, _value_ab);
        _input = _invoke(_output);
        byte[] _result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
          throw VboInsufficientInitExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return applyDiffs(_value_ab);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Same wire shape as init but a different operation name and the emSDK InitFailureException as
   * its only decoded exception.
   */
  public void initialize (int _value_i)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("initialize", true);
        _output.write_long(_value_i);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
          throw InitFailureExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        initialize(_value_i);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * emSDK counterpart of reinit; no arguments and one possible decoded exception.
   */
  public void reinitialize ()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("reinitialize", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
          throw InitFailureExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        reinitialize();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * No arguments, no result and no declared exceptions; completes when the server replies.
   */
  public void revert ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("revert", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        revert();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends one boolean and decodes the three emSDK exceptions by ID, parallel to updateDataSource
   * with the Vbo types.
   */
  public void commit (boolean _value_b)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("commit", true);
        _output.write_boolean(_value_b);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
          throw ValidateExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
          throw DataSourceUpdateExceptionHelper.read(_input);
        } else if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
          throw InsufficientInitExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        commit(_value_b);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * emSDK counterpart of removeFromDataSource, decoding only DataSourceUpdateException.
   */
  public void remove ()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
          throw DataSourceUpdateExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL(_exception_id);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        remove();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Returns the server's wide string with no declared exceptions.
   */
  public String getRemoveWarning ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getRemoveWarning", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getRemoveWarning();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Boolean query with no arguments.
   */
  public boolean isCreating ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("isCreating", true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return isCreating();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Boolean query with no arguments; the stub holds no state, so the answer always comes from the
   * server.
   */
  public boolean isModified ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("isModified", true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return isModified();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Sends the name as a wide string and expects no result.
   */
  public void setName (String _value_s)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("setName", true);
        _output.write_wstring(_value_s);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        setName(_value_s);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Reads the name back as a wide string; nothing links it to setName inside the stub.
   */
  public String getName ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getName", true);
        _input = _invoke(_output);
        String _result = _input.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return getName();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * The other object is written through ServerObjectHelper and the server's boolean answer is
   * returned.
   */
  public boolean sameDataSourceObject (ServerObject _value_sbo)
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("sameDataSourceObject", true);
        ServerObjectHelper.write(_output, _value_sbo);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return sameDataSourceObject(_value_sbo);
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * No arguments and no declared exceptions.
   */
  public void cleanUp ()
  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("cleanUp", true);
        _input = _invoke(_output);
        return;
        } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _exception_id = _exception.getId();
        throw new org.omg.CORBA.MARSHAL(_exception_id);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        cleanUp();
      } finally {
        _releaseReply(_input);
      }
  }

  /**
   * Repository IDs of the interface and the three it inherits, most derived first; these four
   * strings are what the stub reports as the types it supports.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids ()
  {
    // Returns a copy so that a caller editing the array cannot change the static list shared by
    // every stub instance.
    return __ids.clone();
  }

  /**
   * Shared by every instance of this class and created only on first use by getSerialOrb.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent serialization or deserialization still creates just one ORB;
   * the arguments only matter on the first call, later calls return the existing ORB unchanged.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores the stub from the single UTF string written by writeObject and points it at the same
   * remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Must read exactly what writeObject wrote, one UTF string, or the stream and the reference
     // fall out of step.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // Both arguments are null, so the ORB comes up with default configuration. It is initialized
     // on the first call and reused by every later one.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // string_to_object turns the stringified reference back into a live object reference through
     // the shared ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast assumes the ORB returns an ObjectImpl; the delegate taken from it carries the
     // connection to the target.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
     // Adopting that delegate is what makes later calls on this deserialized stub reach the
     // server.
     _set_delegate(delegate);
  }

  /**
   * Stores the stub as a stringified reference rather than its fields, so the reference can be
   * rebuilt by readObject.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // object_to_string encodes this stub's reference using the shared ORB.
     String str = orb.object_to_string(this);
     // writeUTF throws UTFDataFormatException if the encoded string is longer than 65535 bytes.
     s.writeUTF(str);
  }
}
