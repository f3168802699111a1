/*
 * Client-side CORBA proxy for one remote object, whose operations cover PL/SQL source and status,
 * compile errors, schema and database queries, data-source commits and byte-array diffs. Every
 * public method follows the same cycle: open a named two-way request, write the arguments in
 * parameter order, invoke, read the result from the reply, and release the reply stream in
 * finally. A user exception from the server arrives as ApplicationException; its repository id is
 * matched against the method's declared exception types, and any other id is rethrown as MARSHAL.
 * A RemarshalException makes the method re-send the same call, and Java serialization stores the
 * stub as a stringified reference through one shared ORB.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.methodSeqHelper;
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
 * Holds no instance fields of its own. All transport goes through the delegate that ObjectImpl
 * keeps, which is set either by the ORB or by readObject. Apart from that delegate, each method is
 * stateless and builds a new request on every call.
 */
public class _VbosPLSqlObjectStub
  extends ObjectImpl
  implements VbosPLSqlObject
{
  /**
   * The reply carries an IDL long, which maps to a Java int. This operation declares no user
   * exceptions, so every ApplicationException, whatever its id, ends as MARSHAL.
   */
  public int getPLSqlObjectType()
  {
    InputStream _in = null;
    try {
      // Passing true asks for a two-way request, so _invoke waits for a reply or an exception
      // instead of returning at once.
      OutputStream _out = _request("getPLSqlObjectType", true);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch (ApplicationException _ax) {
      // Storing the exception's stream in _in lets the finally block release it as well, even
      // though this branch always ends by throwing.
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // MARSHAL is an unchecked CORBA system exception, so an unexpected server exception reaches
      // callers without a checked type. The repository id becomes its message text.
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      // The ORB raises RemarshalException when the request has to be sent again, for example after
      // a location forward. _invoke threw before assigning _in, so _in is still null here, and the
      // recursive call builds a completely new request.
      return getPLSqlObjectType();
    } finally {
      // At this point _in is null if no reply was obtained; otherwise it is the normal reply
      // stream or the stream taken from the ApplicationException.
      _releaseReply(_in);
    }
  }
  /**
   * Returns a boolean read from a single CDR octet. The server may instead raise
   * VboInsufficientInitException, which is decoded from the reply stream and rethrown as that
   * checked type.
   */
  public boolean isReplaced()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("isReplaced", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // Ids are compared as exact strings, including the ":1.0" version suffix. An id that differs
      // in any character falls through to MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return isReplaced();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * A void operation still waits for the reply so that a server-side VboInsufficientInitException
   * reaches the caller. Nothing is read from a successful reply.
   */
  public void setReplace(boolean _arg0)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setReplace", true);
      // Arguments must be written in IDL parameter order, because the server unmarshals them in
      // that same order.
      _out.write_boolean(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      // The retry re-sends the same argument value; no partial state from the failed attempt is
      // carried over.
      setReplace(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Strings travel as IDL wstrings. read_wstring must therefore match the server's wide-string
   * encoding, and a narrow read_string here would misparse the reply.
   */
  public String getStatus()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getStatus", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getStatus();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same request shape as getStatus: no arguments, one wstring result, and one recognised user
   * exception.
   */
  public String getSource()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getSource", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getSource();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The new text goes out as a single wstring. Only VboInsufficientInitException is recognised;
   * any other server exception becomes MARSHAL.
   */
  public void setSource(String _arg0)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setSource", true);
      _out.write_wstring(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      setSource(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Takes no arguments and declares no user exceptions, so a boolean reply or MARSHAL are the only
   * outcomes of a server response.
   */
  public boolean isWrapped()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("isWrapped", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return isWrapped();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The int argument is sent as an IDL long. The stub forwards it unchanged and attaches no
   * meaning to its value.
   */
  public boolean objectExists(int _arg0)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("objectExists", true);
      _out.write_long(_arg0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return objectExists(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Three distinct user exceptions are possible. Because each repository id is unique, the order
   * of the checks below does not change which exception is thrown.
   */
  public void compile()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("compile", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(
          _in);
      // Reached only when the id matched none of the three declared types.
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      compile();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The result is an IDL sequence, decoded into an array by errorSeqHelper. Reading must start
   * right after _invoke, because the sequence is the whole reply body.
   */
  public VbosError[] getErrors()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getErrors", true);
      _in = _invoke(_out);
      VbosError[] _result = 
        errorSeqHelper.read(_in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getErrors();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Mirrors getErrors, but errorSeqHelper is replaced by methodSeqHelper so the elements decode as
   * VbosMethod.
   */
  public VbosMethod[] getMethods()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getMethods", true);
      _in = _invoke(_out);
      VbosMethod[] _result = 
        methodSeqHelper.read(_in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getMethods();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the wstring reply as it is; the stub neither caches nor checks it.
   */
  public String getSchemaName()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getSchemaName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getSchemaName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wstring and expects an empty reply. Any server exception becomes MARSHAL because
   * none is declared.
   */
  public void setSchemaName(String _arg0)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setSchemaName", true);
      _out.write_wstring(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      setSchemaName(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as getSchemaName: a no-argument call with one wstring result.
   */
  public String getObjectName()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getObjectName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getObjectName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as setSchemaName, but sent under the operation name "setObjectName".
   */
  public void setObjectName(String _arg0)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setObjectName", true);
      _out.write_wstring(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      setObjectName(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Can fail with VboInsufficientInitException; otherwise the whole reply is one wstring.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getSQLText", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getSQLText();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Identical to getSQLText apart from the operation name sent to the server.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getDefinitionText", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getDefinitionText();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Declares no user exceptions, so unlike getDBVersion it has no vdb exception mapping.
   */
  public String getDBName()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getDBName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getDBName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wstring reply; no arguments are written.
   */
  public String getDBUsername()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getDBUsername", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getDBUsername();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Database-level operations raise vdb exception types instead of vbo ones. The two checks route
   * SQL failures and lost connections to separate checked exceptions.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getDBVersion", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getDBVersion();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The version string goes out as a wstring, and the server's comparison result comes back as an
   * IDL long. The stub returns that value unchanged.
   */
  public int compareDBVersionTo(String _arg0)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("compareDBVersionTo", true);
      _out.write_wstring(_arg0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return compareDBVersionTo(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The option name is sent as a wstring and answered with a boolean. It maps the same two vdb
   * exceptions as getDBVersion.
   */
  public boolean getDBProductOption(String _arg0)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getDBProductOption", true);
      _out.write_wstring(_arg0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getDBProductOption(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a string array and expects an empty reply. No user exceptions are declared.
   */
  public void setObjectList(String[] _arg0)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setObjectList", true);
      // The sequence helper is referenced by its full package name because it is not among the
      // imports.
      oracle.sysman.vbo.stringSeqHelper.write(_out, _arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      setObjectList(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * A no-argument boolean query with no declared user exceptions.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("isBatchUpdateMode", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the query text and decodes the whole reply as a two-dimensional string array. The row
   * and column layout is whatever VdbStringResultSetHelper writes and reads.
   */
  public String[][] executeQuery(String _arg0)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("executeQuery", true);
      _out.write_wstring(_arg0);
      _in = _invoke(_out);
      String[][] _result = VdbStringResultSetHelper.read(
        _in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return executeQuery(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Extends executeQuery with a list of bind values. That list is written after the SQL text and
   * decoded by the server in the same order.
   */
  public String[][] executeQueryWithBinds(String _arg0, String[] _arg1)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("executeQueryWithBinds", true);
      // The SQL text must come first; swapping this line with the bind-list write would shift
      // every field the server reads.
      _out.write_wstring(_arg0);
      VdbParamListHelper.write(_out, _arg1);
      _in = _invoke(_out);
      String[][] _result = VdbStringResultSetHelper.read(
        _in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return executeQueryWithBinds(_arg0, _arg1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Only VboValidateException is mapped. A successful reply carries no data.
   */
  public void doValidate()
    throws VboValidateException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("doValidate", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      doValidate();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The short argument is written as a 16-bit IDL short, so its full Java range passes through
   * without loss.
   */
  public boolean isOptionSupported(short _arg0)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("isOptionSupported", true);
      _out.write_short(_arg0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return isOptionSupported(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Returns an int rather than a boolean, so the server can report more than two outcomes. The
   * stub passes the value through without interpreting it.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("userHasSYSDBAPrivilege", true);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * A no-argument boolean query. Any server exception surfaces as MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes three in-arguments in order. The reply holds the string return value followed by the
   * out value that goes into the IntHolder.
   */
  public String generateReport(int _arg0, int _arg1, String _arg2, IntHolder _arg3)
    throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("generateReport", true);
      _out.write_long(_arg0);
      _out.write_long(_arg1);
      _out.write_wstring(_arg2);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      // Must come after reading the return value, because the reply lays out the result before the
      // out parameters. _arg3 must be a non-null holder, otherwise this line throws
      // NullPointerException after the server has already run the operation.
      _arg3.value = _in.read_long();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      // On a retry the same holder is passed again. It has not been written yet, because the
      // remarshal happened before any reply was read.
      return generateReport(_arg0, _arg1, _arg2, _arg3);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Both arguments are written with their helpers, first the server and then the session, matching
   * the parameter order. No user exceptions are declared.
   */
  public void setSession(VboServer _arg0, VdbCORBASession _arg1)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setSession", true);
      VboServerHelper.write(_out, _arg0);
      VdbCORBASessionHelper.write(_out, _arg1);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      setSession(_arg0, _arg1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The session is decoded by VdbCORBASessionHelper. The only recognised user exception is
   * SessionNotFoundException.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getCORBASession", true);
      _in = _invoke(_out);
      VdbCORBASession _result = VdbCORBASessionHelper.read(
        _in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getCORBASession();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the int as an IDL long. A VboInitFailureException raised by the server is rethrown as
   * that checked type.
   */
  public void init(int _arg0)
    throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("init", true);
      _out.write_long(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      init(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Like init, but without arguments; it maps the same single exception.
   */
  public void reinit()
    throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("reinit", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      reinit();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The boolean flag is forwarded as is. Validation, update and insufficient-init failures each
   * map to their own vbo exception.
   */
  public void updateDataSource(boolean _arg0)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("updateDataSource", true);
      _out.write_boolean(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      updateDataSource(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * An argument-free call whose only recognised failure is VboDataSourceUpdateException.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("removeFromDataSource", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      removeFromDataSource();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends another object reference through VboObjectHelper and returns the server's boolean
   * answer.
   */
  public boolean sameBaseObject(VboObject _arg0)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("sameBaseObject", true);
      VboObjectHelper.write(_out, _arg0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return sameBaseObject(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one boolean and expects an empty reply.
   */
  public void useSimpleDiff(boolean _arg0)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("useSimpleDiff", true);
      _out.write_boolean(_arg0);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      useSimpleDiff(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The reply is an octet sequence that byteArrayHelper decodes into a byte array.
   */
  public byte[] getObjectMods()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getObjectMods", true);
      _in = _invoke(_out);
      byte[] _result = byteArrayHelper.read(
        _in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getObjectMods();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one byte array and returns another. Both directions use byteArrayHelper, so the framing
   * on the wire matches.
   */
  public byte[] applyDiffs(byte[] _arg0)
    throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("applyDiffs", true);
      byteArrayHelper.write(_out, _arg0);
      _in = _invoke(_out);
      byte[] _result = byteArrayHelper.read(
        _in);
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return applyDiffs(_arg0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * This lifecycle operation and those below it report failures with the emSDK adminObj server
   * exception types. Their id checks therefore use that prefix, and a vbo exception with the same
   * short name would not match.
   */
  public void initialize(int info)
    throws InitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("initialize", true);
      _out.write_long(info);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      initialize(info);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * An argument-free counterpart of initialize that maps the same InitFailureException.
   */
  public void reinitialize()
    throws InitFailureException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("reinitialize", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      reinitialize();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Declares no user exceptions, so any server failure becomes MARSHAL.
   */
  public void revert()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("revert", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      revert();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Forwards the validate flag and maps three emSDK exceptions. Since the ids are distinct, the
   * order of the checks does not matter.
   */
  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("commit", true);
      _out.write_boolean(validate);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(
          _in);
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      commit(validate);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * The only recognised failure is the emSDK DataSourceUpdateException; every other exception
   * becomes MARSHAL.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("remove", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(
          _in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      remove();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the server's wstring reply unchanged.
   */
  public String getRemoveWarning()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getRemoveWarning", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getRemoveWarning();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * A no-argument boolean query with no declared user exceptions.
   */
  public boolean isCreating()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("isCreating", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return isCreating();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as isCreating, but sent under the operation name "isModified".
   */
  public boolean isModified()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("isModified", true);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return isModified();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the name as a wstring. Unlike most methods here, the parameter has a real name, but the
   * marshalling is identical.
   */
  public void setName(String name)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setName", true);
      _out.write_wstring(name);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      setName(name);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wstring reply; no arguments are written.
   */
  public String getName()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("getName", true);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return getName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the other reference through ServerObjectHelper and reads back a boolean.
   */
  public boolean sameDataSourceObject(ServerObject o)
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(_out, o);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      return sameDataSourceObject(o);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * An argument-free void call. Any server exception surfaces as MARSHAL.
   */
  public void cleanUp()
  {
    InputStream _in = null;
    try {
      OutputStream _out = _request("cleanUp", true);
      _in = _invoke(_out);
    } catch (ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _rx) {
      cleanUp();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Repository ids of this interface and the ones it extends, most-derived first. ObjectImpl
   * reports them through _ids so that type checks can be answered from this list.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns a copy so that callers cannot change the shared static array.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * One ORB shared by every instance of this stub and created lazily. It is used only to turn
   * references into strings and back during Java serialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first calls still create only one ORB. The args and props
   * matter only on the call that creates it and are ignored afterwards.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds a deserialized stub by parsing the stored string into a reference and adopting that
   * reference's delegate. After this, calls on this instance travel the same way as calls on the
   * parsed one.
   */
  private void readObject(ObjectInputStream s)
    throws IOException
  {
    // Must read exactly the single UTF string that writeObject wrote, and nothing else.
    String str = s.readUTF();
    // The ORB is initialized from defaults on the first call and reused after. The cast on the next
    // line assumes the returned reference is an ObjectImpl; if it is not, a ClassCastException
    // escapes instead of an IOException.
    org.omg.CORBA.Object obj = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
    // Without a delegate, every remote call on this instance would fail, because ObjectImpl sends
    // all requests through it.
    _set_delegate(delegate);
  }

  /**
   * Stores only the stringified object reference and no local state; readObject reverses this
   * step.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    // writeUTF limits the encoded string to 65535 bytes. A longer stringified reference makes it
    // throw UTFDataFormatException, so serialization fails.
    s.writeUTF(str);
  }
}
