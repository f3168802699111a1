/*
 * Acts as a client-side proxy for a remote database object: each interface method becomes one
 * synchronous CORBA request that carries the operation name and the arguments encoded in parameter
 * order, and the method then decodes the typed result from the reply. When the server raises a
 * user exception, the method compares its repository id against the exceptions that method
 * declares and rebuilds the match with the type's helper. Any other id becomes a MARSHAL system
 * exception. A RemarshalException makes the method call itself again with the same arguments, and
 * a finally block returns whichever reply stream is current to the ORB. The class has no
 * per-instance fields. Its shared state is a static repository-id list and a lazily created static
 * ORB that turns the stub into a stringified reference and back during Java serialization.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummarySeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, so every _request, _invoke and _releaseReply call goes through the delegate
 * that the ORB, or readObject, installs. All per-call state lives in local variables, so
 * concurrent calls on one stub share only that delegate and the static fields below.
 */
public class _VbolDatabaseStub extends ObjectImpl implements VbolDatabase {

  /**
   * Sends getDatabaseGlobalName with an empty request body and decodes one wide string from the
   * reply. Only the VboInsufficientInitException repository id is turned back into its checked
   * Java type.
   */
  public String getDatabaseGlobalName() throws VboInsufficientInitException
  {
    // Declared outside the try so that the finally block can see the current stream. That is the
    // reply after a normal return, the exception's stream after a user exception, and still null
    // if _invoke threw before returning.
    InputStream _in = null;
    try {
      // Passing true to _request asks for a two-way call, so _invoke blocks until a reply or an
      // exception arrives instead of returning at once.
      _in = _invoke(_request("getDatabaseGlobalName", true));
      // read_wstring decodes an IDL wstring. The wide-character code set that the ORB negotiated
      // decides the byte layout, so this stub never handles character encodings itself.
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      // The user exception's members follow in this stream. Storing it in _in also lets the
      // finally block release it after the helper below has decoded the exception.
      _in = _ex.getInputStream();
      // getId returns the repository id string of the exception the server raised. It is compared
      // with equals, so the match is exact and case-sensitive.
      String _id = _ex.getId();
      // The whole string must match, version suffix included: an id ending in ":1.1" instead of
      // ":1.0" falls through to the MARSHAL branch.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        // The helper reads the exception's fields and returns an instance, which is thrown as is.
        // The finally block still runs after the throw.
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        // An id that this operation does not declare cannot be decoded into a checked type. It is
        // reported as the unchecked CORBA MARSHAL system exception, with the id as its message so
        // the caller can still see what was raised.
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      // A RemarshalException means the ORB asks for the request to be marshalled and sent again.
      // The method simply recurses with no retry count, building a fresh request on every attempt.
      return getDatabaseGlobalName();
    } finally {
      // Runs on every exit. After a retry, the outer attempt's finally runs only once the
      // recursive call has returned or thrown, so each attempt releases its own stream.
      _releaseReply(_in);
    }
  }

  /**
   * Declares no user exceptions, so any ApplicationException, whatever its id, reaches the caller
   * as MARSHAL. The reply body is a single wide string.
   */
  public String getServiceName()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getServiceName", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      // The exception stream is captured only so the finally block can release it. Nothing is
      // decoded from it, because no exception type is expected here.
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getServiceName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same wire shape as getServiceName: no arguments, one wide string back, and every user
   * exception id turned into MARSHAL.
   */
  public String getNLSTimestampFormat()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getNLSTimestampFormat", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getNLSTimestampFormat();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the single string argument as a wide string and reads back an IDL long, which maps to a
   * 32-bit Java int. The stub passes the int through unchanged and does not interpret its sign.
   */
  public int compareDatabaseProductVersionTo(String param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      // The output stream returned by _request already holds the request header. Arguments are
      // appended to it and sent as one message when _invoke runs.
      org.omg.CORBA.portable.OutputStream _out = _request("compareDatabaseProductVersionTo", true);
      // Argument order and types must match the operation's IDL signature exactly, because the
      // request body is a plain run of encoded values without field names.
      _out.write_wstring(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      // The two declared exceptions are tested in source order. Their ids are distinct, so the
      // order only decides which comparison runs first, never which type is thrown.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      // The retry is rebuilt from the original param0 rather than from the stream written before,
      // so the new request carries the same argument.
      return compareDatabaseProductVersionTo(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes the whole RepSite sequence through RepSiteSeqHelper in one call. The array's size
   * therefore comes from the reply and not from the caller, and the method sends no arguments.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] getSites() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getSites", true));
      RepSite[] _result = RepSiteSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getSites();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Works like getSites for RepDBLink elements: an empty request, a sequence decoded by
   * RepDBLinkSeqHelper, and only VboInsufficientInitException mapped back to a checked type.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] getDBLinks() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getDBLinks", true));
      RepDBLink[] _result = RepDBLinkSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDBLinks();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide-string key and decodes a single RepSite. Two user exceptions are recognised, so
   * the server's VbolObjectNotFound reaches the caller as that checked type rather than as
   * MARSHAL.
   */
  public RepSite getSiteStatus(String param0) throws VboInsufficientInitException, VbolObjectNotFound
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getSiteStatus", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
      RepSite _result = RepSiteHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolObjectNotFound:1.0")) {
        throw VbolObjectNotFoundHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getSiteStatus(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes param0 and then param1 as wide strings and decodes one RepDBLink. Both arguments have
   * the same wire type, so swapping them at a call site would not be detected here and would send
   * a different request.
   */
  public RepDBLink getDBLinkStatus(String param0, String param1) throws VboInsufficientInitException, VbolObjectNotFound
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getDBLinkStatus", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
      RepDBLink _result = RepDBLinkHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolObjectNotFound:1.0")) {
        throw VbolObjectNotFoundHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDBLinkStatus(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a count as an IDL long, so the result is limited to the 32-bit int range. The request
   * has no arguments.
   */
  public int getNumRegisteredSnapshots() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getNumRegisteredSnapshots", true));
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getNumRegisteredSnapshots();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same wire shape as getNumRegisteredSnapshots: an empty request body and one 32-bit int back,
   * with only the insufficient-init exception recognised.
   */
  public int getNumRegisteredSnapshotGrps() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getNumRegisteredSnapshotGrps", true));
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getNumRegisteredSnapshotGrps();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the string array as one sequence and expects an empty reply, so nothing is read after
   * _invoke. The unqualified stringSeqHelper has no import, so it is a type in this same package.
   * setObjectList instead names oracle.sysman.vbo.stringSeqHelper explicitly.
   */
  public void clearPropStatistics(String[] param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("clearPropStatistics", true);
      stringSeqHelper.write(_out, param0);
      // The result of _invoke is kept only for the finally block, because the reply to a void
      // operation carries no data to decode.
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      // For a void operation the retry is a plain recursive call. When it returns normally, this
      // method falls through to finally and returns as well.
      clearPropStatistics(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Takes no arguments and decodes a string sequence with the same package-local stringSeqHelper
   * that clearPropStatistics uses for its argument. SQL and lost-connection failures map to their
   * Vdb exception types.
   */
  public String[] getQueueStats() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getQueueStats", true));
      String[] _result = stringSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getQueueStats();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * An empty request and a VbolTransaction sequence back, decoded in one call by
   * VbolTransactionSeqHelper. Only VboInsufficientInitException is mapped back.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] getTransactions() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getTransactions", true));
      VbolTransaction[] _result = VbolTransactionSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getTransactions();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * An empty request and a VbolError sequence back, decoded by VbolErrorSeqHelper. It has the same
   * exception mapping as getTransactions.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] getErrors() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getErrors", true));
      VbolError[] _result = VbolErrorSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getErrors();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends two wide strings in order and decodes a VbolCall sequence. Unlike getTransactions and
   * getErrors, it declares the Vdb SQL and lost-connection exceptions instead of
   * VboInsufficientInitException, so an insufficient-init exception raised here arrives as
   * MARSHAL.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls(String param0, String param1) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("loadCalls", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
      VbolCall[] _result = VbolCallSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return loadCalls(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same wire shape and exception set as loadCalls. Only the operation name in the request
   * differs, so the server alone decides what runs.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls7(String param0, String param1) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("loadCalls7", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
      VbolCall[] _result = VbolCallSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return loadCalls7(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes three wide strings and then a boolean, in declaration order, and reads an IDL long as
   * the result.
   */
  public int pushTransactions8(String param0, String param1, String param2, boolean param3) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("pushTransactions8", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _out.write_wstring(param2);
      // An IDL boolean is encoded as a single octet, so it must follow the three strings exactly
      // where the signature puts it. Moving it would shift every later value.
      _out.write_boolean(param3);
      _in = _invoke(_out);
      // The int result is read only after all arguments have been sent and the reply has arrived.
      // Nothing is decoded early.
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return pushTransactions8(param0, param1, param2, param3);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Carries the same first four arguments as pushTransactions8 plus a second boolean, and returns
   * nothing. The two booleans are positional, so param3 and param4 must not be swapped at call
   * sites.
   */
  public void pushTransactions7(String param0, String param1, String param2, boolean param3, boolean param4) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("pushTransactions7", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _out.write_wstring(param2);
      _out.write_boolean(param3);
      _out.write_boolean(param4);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      pushTransactions7(param0, param1, param2, param3, param4);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends two wide strings and gets an empty reply, with no declared exceptions, so any user
   * exception raised by the server becomes MARSHAL.
   */
  public void deleteTransaction(String param0, String param1)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("deleteTransaction", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      deleteTransaction(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends two wide strings and gets a void reply. SQL and lost-connection failures come back as
   * their checked Vdb types, and any other id becomes MARSHAL.
   */
  public void retryError(String param0, String param1) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("retryError", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      retryError(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and gets no result. Every user exception is converted to MARSHAL because
   * none is declared.
   */
  public void deleteError(String param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("deleteError", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      deleteError(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one boolean from a reply with no other content. The request carries only the operation
   * name.
   */
  public boolean isScheduled() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("isScheduled", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return isScheduled();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one boolean and expects an empty reply. This stub keeps no copy of the value, so
   * isScheduled has to make its own round trip to read it.
   */
  public void setScheduled(boolean param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setScheduled", true);
      _out.write_boolean(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setScheduled(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes one boolean from an empty request. Only VboInsufficientInitException is mapped back.
   */
  public boolean isUsingDefaultRollbackSegment() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("isUsingDefaultRollbackSegment", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return isUsingDefaultRollbackSegment();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one boolean and returns nothing. The insufficient-init exception is the only one
   * rebuilt as a checked type.
   */
  public void setUsingDefaultRollbackSegment(boolean param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setUsingDefaultRollbackSegment", true);
      _out.write_boolean(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setUsingDefaultRollbackSegment(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the reply's wide string unchanged. This stub does not parse or check dates, so the
   * text's format is whatever the server sends.
   */
  public String getPurgeStartDate() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getPurgeStartDate", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPurgeStartDate();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Passes the string through as a wide string without parsing or validating it. A null or
   * malformed value is left to the ORB's encoder and to the server.
   */
  public void setPurgeStartDate(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPurgeStartDate", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPurgeStartDate(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string from an empty request, with the same exception mapping as
   * getPurgeStartDate.
   */
  public String getPurgeInterval() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getPurgeInterval", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPurgeInterval();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the string unchanged as the only argument and gets an empty reply.
   */
  public void setPurgeInterval(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPurgeInterval", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPurgeInterval(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string with no arguments. Only VboInsufficientInitException is recognised.
   */
  public String getPurgeRollbackSegment() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getPurgeRollbackSegment", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPurgeRollbackSegment();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and returns nothing. Any id other than insufficient-init becomes
   * MARSHAL.
   */
  public void setPurgeRollbackSegment(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPurgeRollbackSegment", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPurgeRollbackSegment(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a 32-bit int from an empty request. The stub does not interpret the value or check its
   * range.
   */
  public int getPurgeDelaySeconds() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getPurgeDelaySeconds", true));
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPurgeDelaySeconds();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one int as an IDL long. Any int, including zero or a negative number, is sent
   * unchanged, because the stub performs no checks.
   */
  public void setPurgeDelaySeconds(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPurgeDelaySeconds", true);
      _out.write_long(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPurgeDelaySeconds(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads a string sequence with no arguments and maps SQL and lost-connection failures. This
   * method does not recognise the insufficient-init exception.
   */
  public String[] getRollbackSegments() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getRollbackSegments", true));
      String[] _result = stringSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getRollbackSegments();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and reads no result, so success is signalled only by _invoke returning
   * without an exception.
   */
  public void purge() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("purge", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      purge();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments, reads no result and declares no exceptions, so any user exception id turns
   * into MARSHAL.
   */
  public void cancelRefreshTopology()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("cancelRefreshTopology", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      cancelRefreshTopology();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a RepPushSchedule sequence with RepPushScheduleSeqHelper from a request that has no
   * arguments.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] getPushSchedules() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getPushSchedules", true));
      RepPushSchedule[] _result = RepPushScheduleSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushSchedules();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector as an IDL long and reads one wide string. The stub does not
   * range-check the selector, so negative values reach the server as they are.
   */
  public String getDbLinkofPushSchedule(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getDbLinkofPushSchedule", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDbLinkofPushSchedule(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the int selector and decodes a PushScheduleOption with its helper. The helper alone
   * defines how that type is laid out on the wire.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption getPushScheduleOption(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushScheduleOption", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      PushScheduleOption _result = PushScheduleOptionHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushScheduleOption(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector first and then the PushScheduleOption through its helper. The server
   * reads them in this order, so the two writes must not be reordered.
   */
  public void setPushScheduleOption(int param0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushScheduleOption", true);
      _out.write_long(param0);
      PushScheduleOptionHelper.write(_out, param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushScheduleOption(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one wide string. The returned date text is passed through unparsed.
   */
  public String getPushStartDate(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushStartDate", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushStartDate(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector, then the wide-string date. The text is not validated here.
   */
  public void setPushStartDate(int param0, String param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushStartDate", true);
      _out.write_long(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushStartDate(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one wide string back unchanged.
   */
  public String getPushInterval(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushInterval", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushInterval(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector before the wide-string value, matching the signature's order.
   */
  public void setPushInterval(int param0, String param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushInterval", true);
      _out.write_long(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushInterval(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one int, both as IDL longs.
   */
  public int getPushDelaySeconds(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushDelaySeconds", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushDelaySeconds(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes two ints in a row. Both have the same wire type, so the selector and the value are told
   * apart only by position.
   */
  public void setPushDelaySeconds(int param0, int param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushDelaySeconds", true);
      _out.write_long(param0);
      _out.write_long(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushDelaySeconds(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and decodes one int result.
   */
  public int getPushParallelism(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushParallelism", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushParallelism(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes two IDL longs, selector first. As with setPushDelaySeconds, swapped arguments would not
   * be detected.
   */
  public void setPushParallelism(int param0, int param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushParallelism", true);
      _out.write_long(param0);
      _out.write_long(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushParallelism(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and decodes a single boolean.
   */
  public boolean getPushStopOnError(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushStopOnError", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushStopOnError(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector, then a boolean, and expects an empty reply.
   */
  public void setPushStopOnError(int param0, boolean param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushStopOnError", true);
      _out.write_long(param0);
      _out.write_boolean(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushStopOnError(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one boolean, with only the insufficient-init exception mapped.
   */
  public boolean getPushScheduleEnabled(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushScheduleEnabled", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushScheduleEnabled(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes an int and a boolean in that order and returns nothing.
   */
  public void setPushScheduleEnabled(int param0, boolean param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushScheduleEnabled", true);
      _out.write_long(param0);
      _out.write_boolean(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushScheduleEnabled(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int but decodes the result as a wide string rather than a number, so callers receive
   * text exactly as the server sent it.
   */
  public String getPushJobNo(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushJobNo", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushJobNo(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one 32-bit int.
   */
  public int getPushBatchSize(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushBatchSize", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushBatchSize(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes two ints, selector first. No bounds are applied to either value.
   */
  public void setPushBatchSize(int param0, int param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushBatchSize", true);
      _out.write_long(param0);
      _out.write_long(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushBatchSize(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and decodes one boolean.
   */
  public boolean isPushExecuteAsUser(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("isPushExecuteAsUser", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return isPushExecuteAsUser(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector, then the boolean, and expects an empty reply.
   */
  public void setPushExecuteAsUser(int param0, boolean param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushExecuteAsUser", true);
      _out.write_long(param0);
      _out.write_boolean(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushExecuteAsUser(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and decodes a single RepPushSchedule through RepPushScheduleHelper, the same
   * element type that getPushSchedules returns in a sequence.
   */
  public RepPushSchedule getPushSchedule(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPushSchedule", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      RepPushSchedule _result = RepPushScheduleHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPushSchedule(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector, then the whole RepPushSchedule through its helper. The struct is sent
   * in full even if only one field has changed.
   */
  public void setPushSchedule(int param0, RepPushSchedule param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPushSchedule", true);
      _out.write_long(param0);
      RepPushScheduleHelper.write(_out, param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPushSchedule(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one int, and declares three exceptions. They are checked in the order
   * SQL, lost connection, then insufficient init, and an id outside these three becomes MARSHAL.
   */
  public int executePush(int param0) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("executePush", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return executePush(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string from an empty request.
   */
  public String getPropagator() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getPropagator", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPropagator();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string unchanged and expects an empty reply.
   */
  public void setPropagator(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setPropagator", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setPropagator(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string, with only VboInsufficientInitException mapped.
   */
  public String getGlobalNamesParameter() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getGlobalNamesParameter", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getGlobalNamesParameter();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and returns nothing.
   */
  public void setGlobalNamesParameter(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setGlobalNamesParameter", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setGlobalNamesParameter(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes the result as a wide string, not as an int, so callers must parse it themselves if
   * they need a number.
   */
  public String getJobQueueProcesses() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getJobQueueProcesses", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobQueueProcesses();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the value as a wide string, matching the string type that getJobQueueProcesses returns.
   */
  public void setJobQueueProcesses(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setJobQueueProcesses", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setJobQueueProcesses(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the value as a 32-bit int from a request with no arguments. Unlike getJobQueueProcesses,
   * there is no string form, and no setter appears in this stub.
   */
  public int getJobQueueInterval() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getJobQueueInterval", true));
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobQueueInterval();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a VbolAdminRequestSummary sequence from a request with no arguments.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] getAdminRequestSummary() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getAdminRequestSummary", true));
      VbolAdminRequestSummary[] _result = VbolAdminRequestSummarySeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getAdminRequestSummary();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a VbolJob sequence with VbolJobSeqHelper. Its elements have the same type that getJob,
   * updateJob and addNewJob send or return singly.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] getJobs() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getJobs", true));
      VbolJob[] _result = VbolJobSeqHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobs();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one wide string without parsing it.
   */
  public String getJobNextDate(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getJobNextDate", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobNextDate(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector, then the wide-string value, and expects an empty reply.
   */
  public void setJobNextDate(int param0, String param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setJobNextDate", true);
      _out.write_long(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setJobNextDate(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one wide string.
   */
  public String getJobInterval(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getJobInterval", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobInterval(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector before the wide string. The stub does not validate the text.
   */
  public void setJobInterval(int param0, String param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setJobInterval", true);
      _out.write_long(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setJobInterval(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one wide string. No matching setter appears in this stub.
   */
  public String getPrivilegeUser(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getPrivilegeUser", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getPrivilegeUser(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads one wide string back unchanged.
   */
  public String getJobDef(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getJobDef", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobDef(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the int selector and then a wide string, and expects no result.
   */
  public void setJobDef(int param0, String param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setJobDef", true);
      _out.write_long(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setJobDef(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and reads a 32-bit int count.
   */
  public int getNumFailures(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getNumFailures", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getNumFailures(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and decodes a boolean.
   */
  public boolean getJobStatus(int param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getJobStatus", true);
      _out.write_long(param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJobStatus(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes an int selector and a boolean, then expects an empty reply.
   */
  public void setJobStatus(int param0, boolean param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setJobStatus", true);
      _out.write_long(param0);
      _out.write_boolean(param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      setJobStatus(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Takes a wide-string key, whereas most job accessors above take an int selector, so callers
   * must pass the key in text form.
   */
  public void removeJob(String param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("removeJob", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      removeJob(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends a whole VbolJob struct encoded by VbolJobHelper, rather than a key, and expects an empty
   * reply.
   */
  public void removeNewJob(VbolJob param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("removeNewJob", true);
      VbolJobHelper.write(_out, param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      removeNewJob(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and expects no result. Three exceptions are checked, insufficient init
   * first, then SQL and lost connection.
   */
  public void runJob(String param0) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("runJob", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      runJob(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide-string key and decodes a single VbolJob. The server's VbolObjectNotFound is
   * rebuilt as that checked type, as in getSiteStatus.
   */
  public VbolJob getJob(String param0) throws VboInsufficientInitException, VbolObjectNotFound
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getJob", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
      VbolJob _result = VbolJobHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolObjectNotFound:1.0")) {
        throw VbolObjectNotFoundHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getJob(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the VbolJob struct and reads one boolean result. The whole struct is marshalled on
   * every call.
   */
  public boolean updateJob(VbolJob param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("updateJob", true);
      VbolJobHelper.write(_out, param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return updateJob(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes two VbolJob structs in the order param0 then param1. They have the same type, so only
   * their position tells the server which is which.
   */
  public boolean updateNewJob(VbolJob param0, VbolJob param1) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("updateNewJob", true);
      VbolJobHelper.write(_out, param0);
      VbolJobHelper.write(_out, param1);
      // _invoke is reached only after both structs have been fully encoded, so an encoding error
      // in either one stops the call before anything is sent.
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return updateNewJob(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one VbolJob struct and expects an empty reply.
   */
  public void addNewJob(VbolJob param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("addNewJob", true);
      VbolJobHelper.write(_out, param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      addNewJob(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes three wide strings in order and reads one wide string. The Vdb SQL and lost-connection
   * exceptions are mapped back.
   */
  public String getDataFromString(String param0, String param1, String param2) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getDataFromString", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _out.write_wstring(param2);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDataFromString(param0, param1, param2);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes two wide strings and reads one, with the same exception set as getDataFromString.
   */
  public String getStringFromDate(String param0, String param1) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getStringFromDate", true);
      _out.write_wstring(param0);
      _out.write_wstring(param1);
      _in = _invoke(_out);
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getStringFromDate(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string with no arguments and declares no exceptions, so every user exception id
   * becomes MARSHAL.
   */
  public String getObjectName()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getObjectName", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getObjectName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and expects an empty reply. Any user exception becomes MARSHAL.
   */
  public void setObjectName(String param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setObjectName", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      setObjectName(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string and maps SQL and lost-connection failures. It is a separate operation
   * from getDatabaseGlobalName, which maps only insufficient init.
   */
  public String getGlobalName() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getGlobalName", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getGlobalName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the whole argument as one wide string and reads no result. The stub does not inspect or
   * split the text.
   */
  public void doPLSQL(String param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("doPLSQL", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      doPLSQL(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string from an empty request and maps the two Vdb failures.
   */
  public String doLOBTest() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("doLOBTest", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return doLOBTest();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one boolean and expects an empty reply, with no declared exceptions.
   */
  public void setRecording(boolean param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setRecording", true);
      _out.write_boolean(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      setRecording(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one boolean and declares no exceptions, so a failure can reach the caller only as a
   * system exception such as MARSHAL.
   */
  public boolean getRecording()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getRecording", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getRecording();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string. Each call fetches the current value again, because this stub caches
   * nothing.
   */
  public String getRecordedOutput()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getRecordedOutput", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getRecordedOutput();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string and converts any user exception to MARSHAL.
   */
  public String getOracleDateFormat()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getOracleDateFormat", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getOracleDateFormat();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string, with only VboInsufficientInitException mapped back.
   */
  public String getSQLText() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getSQLText", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getSQLText();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same wire shape as getSQLText: an empty request and one wide string back.
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getDefinitionText", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDefinitionText();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string and declares no exceptions.
   */
  public String getDBName()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getDBName", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getDBName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string and declares no exceptions.
   */
  public String getDBUsername()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getDBUsername", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getDBUsername();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string and maps SQL and lost-connection failures to their checked types.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getDBVersion", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDBVersion();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as compareDatabaseProductVersionTo: one wide string out and a 32-bit int back, with
   * the same two exceptions.
   */
  public int compareDBVersionTo(String param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("compareDBVersionTo", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return compareDBVersionTo(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and decodes a boolean, mapping the two Vdb exceptions.
   */
  public boolean getDBProductOption(String param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("getDBProductOption", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getDBProductOption(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the array with oracle.sysman.vbo.stringSeqHelper, named in full because the unqualified
   * stringSeqHelper used elsewhere in this class is a different type from this package.
   */
  public void setObjectList(String[] param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(_out, param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      setObjectList(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one boolean from an empty request and declares no exceptions.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("isBatchUpdateMode", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the text as one wide string and decodes a two-level string array through
   * VdbStringResultSetHelper. Both the outer and inner lengths come entirely from the reply.
   */
  public String[][] executeQuery(String param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("executeQuery", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
      String[][] _result = VdbStringResultSetHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return executeQuery(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the text first, then the string array through VdbParamListHelper, and decodes the same
   * two-level result type as executeQuery.
   */
  public String[][] executeQueryWithBinds(String param0, String[] param1) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("executeQueryWithBinds", true);
      _out.write_wstring(param0);
      // VdbParamListHelper, not stringSeqHelper, encodes the array here. The encoding must be the
      // one that the operation's signature names for this parameter.
      VdbParamListHelper.write(_out, param1);
      _in = _invoke(_out);
      String[][] _result = VdbStringResultSetHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return executeQueryWithBinds(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and reads no result. Only VboValidateException is mapped back, so success
   * is signalled just by a normal return.
   */
  public void doValidate() throws VboValidateException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("doValidate", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      doValidate();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes a Java short as an IDL short, so the argument is limited to -32768 through 32767 by its
   * type, and reads a boolean.
   */
  public boolean isOptionSupported(short param0) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("isOptionSupported", true);
      _out.write_short(param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return isOptionSupported(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the answer as a 32-bit int rather than a boolean and declares no exceptions. Any value
   * the server sends is returned unchanged.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("userHasSYSDBAPrivilege", true));
      int _result = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one boolean and converts any user exception to MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("hasAdditionalDbappsPrivs", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes two ints and a wide string, then reads the wide-string return value followed by an int
   * that fills the IntHolder. The caller must pass a non-null IntHolder, or assigning its value
   * throws NullPointerException after the reply has been read.
   */
  public String generateReport(int param0, int param1, String param2, org.omg.CORBA.IntHolder param3) throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("generateReport", true);
      _out.write_long(param0);
      _out.write_long(param1);
      _out.write_wstring(param2);
      _in = _invoke(_out);
      // The return value comes before out parameters in the reply, so this read must precede the
      // one that fills param3.
      String _result = _in.read_wstring();
      // Fills the caller's holder in place. If an exception is raised before this line, the holder
      // keeps its earlier value.
      param3.value = _in.read_long();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      // The retry reuses the same holder, so the value it finally holds comes from whichever
      // attempt completes.
      return generateReport(param0, param1, param2, param3);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the VboServer and then the VdbCORBASession through their helpers, in that order. No
   * exceptions are declared, so every user exception becomes MARSHAL.
   */
  public void setSession(VboServer param0, VdbCORBASession param1)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setSession", true);
      VboServerHelper.write(_out, param0);
      VdbCORBASessionHelper.write(_out, param1);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      setSession(param0, param1);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a VdbCORBASession with its helper from a request with no arguments. Only
   * SessionNotFoundException is mapped back.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getCORBASession", true));
      VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw SessionNotFoundExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return getCORBASession();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and expects an empty reply, mapping VboInitFailureException. It is separate from
   * initialize, which maps the emSDK InitFailureException instead.
   */
  public void init(int param0) throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("init", true);
      _out.write_long(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      init(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments, reads no result, and maps VboInitFailureException as init does.
   */
  public void reinit() throws VboInitFailureException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("reinit", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      reinit();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one boolean and reads nothing. Three Vbo exceptions are checked, in the order validate,
   * data-source update, insufficient init.
   */
  public void updateDataSource(boolean param0) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("updateDataSource", true);
      _out.write_boolean(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      updateDataSource(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and maps only VboDataSourceUpdateException. The emSDK remove below maps
   * DataSourceUpdateException instead.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("removeFromDataSource", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      removeFromDataSource();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes a VboObject through its helper and reads a boolean. No user exceptions are declared.
   */
  public boolean sameBaseObject(VboObject param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("sameBaseObject", true);
      VboObjectHelper.write(_out, param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return sameBaseObject(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one boolean and expects an empty reply, with no declared exceptions.
   */
  public void useSimpleDiff(boolean param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("useSimpleDiff", true);
      _out.write_boolean(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      useSimpleDiff(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a byte sequence with byteArrayHelper from a request with no arguments. The bytes are
   * returned as they are and not interpreted here.
   */
  public byte[] getObjectMods()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getObjectMods", true));
      byte[] _result = byteArrayHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getObjectMods();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes the byte array and reads another byte array back, using byteArrayHelper for both
   * directions. Neither array is inspected by this stub.
   */
  public byte[] applyDiffs(byte[] param0) throws VboInsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("applyDiffs", true);
      byteArrayHelper.write(_out, param0);
      _in = _invoke(_out);
      byte[] _result = byteArrayHelper.read(_in);
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      return applyDiffs(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one int and expects an empty reply. The exception id checked here belongs to the emSDK
   * adminObj server module, not the Vbo one that init uses.
   */
  public void initialize(int param0) throws InitFailureException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("initialize", true);
      _out.write_long(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      initialize(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and maps the emSDK InitFailureException, mirroring initialize.
   */
  public void reinitialize() throws InitFailureException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("reinitialize", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      reinitialize();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments, reads no result and declares no exceptions, so any user exception becomes
   * MARSHAL.
   */
  public void revert()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("revert", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      revert();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes one boolean and reads nothing, checking three emSDK exception ids in the order
   * validate, data-source update, insufficient init. updateDataSource has the same shape but uses
   * the Vbo ids.
   */
  public void commit(boolean param0) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("commit", true);
      _out.write_boolean(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw ValidateExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(_in);
      } else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw InsufficientInitExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      commit(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and maps only the emSDK DataSourceUpdateException.
   */
  public void remove() throws DataSourceUpdateException
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("remove", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(_in);
      } else {
        throw new MARSHAL(_id);
      }
    } catch(RemarshalException _ex) {
      remove();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string from an empty request and declares no exceptions.
   */
  public String getRemoveWarning()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getRemoveWarning", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getRemoveWarning();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one boolean from an empty request and declares no exceptions.
   */
  public boolean isCreating()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("isCreating", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return isCreating();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one boolean and declares no exceptions. Each call goes to the server, because this stub
   * keeps no state.
   */
  public boolean isModified()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("isModified", true));
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return isModified();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one wide string and expects an empty reply. This is a separate operation from
   * setObjectName.
   */
  public void setName(String param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("setName", true);
      _out.write_wstring(param0);
      _in = _invoke(_out);
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      setName(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Reads one wide string and declares no exceptions.
   */
  public String getName()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("getName", true));
      String _result = _in.read_wstring();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return getName();
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Writes a ServerObject through ServerObjectHelper and reads a boolean. No user exceptions are
   * declared.
   */
  public boolean sameDataSourceObject(ServerObject param0)
  {
    InputStream _in = null;
    try {
      org.omg.CORBA.portable.OutputStream _out = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(_out, param0);
      _in = _invoke(_out);
      boolean _result = _in.read_boolean();
      return _result;
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      return sameDataSourceObject(param0);
    } finally {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no arguments, reads no result and declares no exceptions.
   */
  public void cleanUp()
  {
    InputStream _in = null;
    try {
      _in = _invoke(_request("cleanUp", true));
    } catch(ApplicationException _ex) {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _ex) {
      cleanUp();
    } finally {
      _releaseReply(_in);
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of __ids, so a caller that changes the returned array cannot alter the
   * repository ids that every stub instance reports. The first entry is the most derived type.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * Shared by every instance and created lazily by getSerialOrb. It is touched only during
   * serialization, never by the remote calls above.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized, so that two threads serialising stubs at the same time cannot both call
   * ORB.init. After the first call the arguments are ignored and the stored ORB is returned.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the stringified object reference that writeObject stored. readUTF and writeUTF must
     // stay paired, because the length prefix they use is two bytes.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // The ORB is initialized with null arguments and properties, so default settings, on the
     // first call and reused after. The restored stub is bound to that ORB, not to the one that
     // created the original stub.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // Converts the string back into a live reference inside the shared ORB. A malformed string
     // makes string_to_object fail here, before any delegate is set.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast requires the ORB's object to be an ObjectImpl; any other implementation throws
     // ClassCastException here.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
     // Only the delegate is copied, so this stub sends requests through the freshly resolved
     // reference, and the temporary obj is then discarded.
     _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // The same default ORB turns this reference into its string form.
     String str = orb.object_to_string(this);
     // writeUTF stores the string behind a two-byte length, so it throws UTFDataFormatException if
     // the string's modified UTF-8 form is longer than 65535 bytes.
     s.writeUTF(str);
  }

} // class _VbolDatabaseStub
