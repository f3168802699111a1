/*
 * Server-side CORBA skeleton that receives remote calls for VbolOneSnapshotItem and hands each one
 * to an abstract method that a subclass implements. The ORB calls _invoke with an operation name.
 * The static _methods table turns that name into an index, and the switch reads the arguments from
 * the request stream in a fixed order, calls the matching method and writes the result, or a
 * declared exception, into a reply stream that it returns. The name table and the repository id
 * list are static, filled once when the class loads, and shared by every instance. An unknown name
 * and an index with no case both end in BAD_OPERATION.
 */
package oracle.sysman.vbo.vbol;

import java.util.Hashtable;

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
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.CapabilitySeqHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper;
import oracle.sysman.vbo.vbos.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because it implements none of the VbolOneSnapshotItem operations itself. A concrete
 * subclass supplies them, while this class supplies the InvokeHandler dispatch and, through _ids,
 * the interface identities the object answers to.
 */
public abstract class _VbolOneSnapshotItemImplBase extends ObjectImpl
  implements VbolOneSnapshotItem, InvokeHandler
{

  /**
   * Sets no state. Everything the dispatcher needs lives in the static fields at the end of the
   * class, so instances differ only in how the subclass implements the operations.
   */
  public _VbolOneSnapshotItemImplBase()
  {
  }

  /**
   * Unmarshals one request and builds its reply. The order in which arguments are read from
   * _input, and the order in which values are written to the reply, must match what the caller's
   * stub writes and reads, or the two streams fall out of step. A checked exception named in a
   * catch becomes an exception reply through its helper. Any other exception thrown by an
   * implementation leaves this method uncaught and is left to the ORB.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    Object obj = null;
    // The operation name picks the case. For example, the name getIndexIniExtent finds 43 here, so
    // case 43 runs getIndexIniExtent and writes its int. Keys are matched exactly, including
    // letter case, so getTablename and getTableName would be different keys.
    Integer method_index = (Integer)_methods.get(method);
    // A name that is not in the table is refused before any argument is read. The minor code 0 and
    // COMPLETED_MAYBE are the same values the default branch reports.
    if (method_index == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    // Left unassigned here. Every case assigns it on each path that reaches the return, either
    // with a normal reply or with an exception reply.
    OutputStream out;
    // The case numbers are the values stored by the static block. Adding an operation needs both a
    // table entry and a case with the same number, or the call falls through to the default
    // branch.
    switch (method_index.intValue())
    {
    // setAttributes: the whole argument is one VbolSnapshotDefaults value decoded by its helper.
    // The reply has no body, and no exception is mapped for this call.
    case 0: // '\0'
      {
        VbolSnapshotDefaults u_snapshotDef = VbolSnapshotDefaultsHelper.read(_input);
        setAttributes(u_snapshotDef);
        // The reply is created only after the implementation returns. If the call throws, no
        // normal reply has been started, so an exception reply can still be built in its place.
        out = handler.createReply();
      }
      break;

    // useMVStorageSettingForIndex takes no arguments and answers one boolean. There is no try here
    // because no exception is mapped for this call.
    case 1: // '\001'
      {
        // The false start value is always replaced by the call on the next line. It only gives the
        // local a definite value.
        boolean _useMVStorageSettingForIndex = false;
        _useMVStorageSettingForIndex = useMVStorageSettingForIndex();
        out = handler.createReply();
        // Values are written only after createReply, because the returned stream is the reply body
        // that the ORB sends back.
        out.write_boolean(_useMVStorageSettingForIndex);
      }
      break;

    // setUseMVStorageSettingForIndex reads one boolean and sends an empty reply. Like its getter
    // in case 1, it has no mapped exception.
    case 2: // '\002'
      {
        boolean _setVal = _input.read_boolean();
        setUseMVStorageSettingForIndex(_setVal);
        out = handler.createReply();
      }
      break;

    // getTablespace takes no arguments and returns one wide string. VboInsufficientInitException
    // is the only failure turned into an exception reply here, a pattern most of the property
    // getters and setters below repeat.
    case 3: // '\003'
      try
      {
        String _result = null;
        _result = getTablespace();
        out = handler.createReply();
        // Text values in this interface travel as IDL wide strings, so the caller must read them
        // back as wide strings, not narrow ones.
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        // createExceptionReply marks the reply as a user exception. The helper then writes the
        // exception's repository id and fields, so the caller's stub can rebuild the exception and
        // throw it on its side.
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setTablespace reads one wide string and sends an empty reply unless the implementation
    // raises the insufficient-init exception.
    case 4: // '\004'
      try
      {
        String _setVal = _input.read_wstring();
        setTablespace(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setDefaultTableSpace reads nothing from the request. It only triggers the implementation and
    // answers with an empty reply.
    case 5: // '\005'
      try
      {
        setDefaultTableSpace();
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexTableSpace reads one wide string. Its getter is case 8 and its clearing counterpart
    // is case 7.
    case 6: // '\006'
      try
      {
        String _setVal = _input.read_wstring();
        setIndexTableSpace(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // clearIndexTableSpace takes no arguments and returns nothing, the same shape as
    // setDefaultTableSpace in case 5.
    case 7: // '\007'
      try
      {
        clearIndexTableSpace();
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexTableSpace returns one wide string, or an exception reply when the implementation
    // raises the insufficient-init exception.
    case 8: // '\b'
      try
      {
        String _result = null;
        _result = getIndexTableSpace();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setRefreshType reads one wide string argument, which is passed to the implementation
    // unchanged.
    case 9: // '\t'
      try
      {
        String _setVal = _input.read_wstring();
        setRefreshType(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getRefreshType returns one wide string produced by the implementation.
    case 10: // '\n'
      try
      {
        String _result = null;
        _result = getRefreshType();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setStartDate: dates move as wide strings in both directions here and in the five cases that
    // follow. The skeleton never parses them, so any format rule belongs to the implementation.
    case 11: // '\013'
      try
      {
        String _setVal = _input.read_wstring();
        setStartDate(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getStartDate returns the date text as one wide string.
    case 12: // '\f'
      try
      {
        String _result = null;
        _result = getStartDate();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setNextDate reads one wide string and replies with no body.
    case 13: // '\r'
      try
      {
        String _setVal = _input.read_wstring();
        setNextDate(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getNextDate returns one wide string.
    case 14: // '\016'
      try
      {
        String _result = null;
        _result = getNextDate();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setLastRefreshDate reads one wide string. Case 74 offers a separate
    // getUpdatedLastRefreshDate with different failure handling.
    case 15: // '\017'
      try
      {
        String _setVal = _input.read_wstring();
        setLastRefreshDate(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getLastRefreshDate returns one wide string and, unlike case 74, maps only the
    // insufficient-init exception.
    case 16: // '\020'
      try
      {
        String _result = null;
        _result = getLastRefreshDate();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMasterOwner reads one wide string argument.
    case 17: // '\021'
      try
      {
        String _setVal = _input.read_wstring();
        setMasterOwner(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getMasterOwner returns one wide string.
    case 18: // '\022'
      try
      {
        String _result = null;
        _result = getMasterOwner();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setTableName is registered under that spelling, while its getter is registered as
    // getTablename for case 20. Both spellings must stay as they are to match the callers' stubs.
    case 19: // '\023'
      try
      {
        String _setVal = _input.read_wstring();
        setTableName(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getTablename, spelled with a lowercase n in the table, returns one wide string.
    case 20: // '\024'
      try
      {
        String _result = null;
        _result = getTablename();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMasterTable reads one wide string.
    case 21: // '\025'
      try
      {
        String _setVal = _input.read_wstring();
        setMasterTable(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getMasterTable returns one wide string.
    case 22: // '\026'
      try
      {
        String _result = null;
        _result = getMasterTable();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setLinkName reads one wide string.
    case 23: // '\027'
      try
      {
        String _setVal = _input.read_wstring();
        setLinkName(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getLinkName returns one wide string.
    case 24: // '\030'
      try
      {
        String _result = null;
        _result = getLinkName();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setCanUseLog reads one boolean. Flags use read_boolean and write_boolean, which carry a
    // single octet on the wire.
    case 25: // '\031'
      try
      {
        boolean _setVal = _input.read_boolean();
        setCanUseLog(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getCanUseLog returns one boolean.
    case 26: // '\032'
      try
      {
        boolean _result = false;
        _result = getCanUseLog();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setRefreshGroup reads one wide string.
    case 27: // '\033'
      try
      {
        String _setVal = _input.read_wstring();
        setRefreshGroup(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getRefreshGroup returns one wide string.
    case 28: // '\034'
      try
      {
        String _result = null;
        _result = getRefreshGroup();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setUpdateable reads one boolean.
    case 29: // '\035'
      try
      {
        boolean _setVal = _input.read_boolean();
        setUpdateable(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getUpdateable returns one boolean.
    case 30: // '\036'
      try
      {
        boolean _result = false;
        _result = getUpdateable();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setUpdateLog reads one wide string.
    case 31: // '\037'
      try
      {
        String _setVal = _input.read_wstring();
        setUpdateLog(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getUpdateLog returns one wide string.
    case 32: // ' '
      try
      {
        String _result = null;
        _result = getUpdateLog();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setSubQuery reads one wide string.
    case 33: // '!'
      try
      {
        String _setVal = _input.read_wstring();
        setSubQuery(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getSubQuery returns one wide string.
    case 34: // '"'
      try
      {
        String _result = null;
        _result = getSubQuery();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getGenShowSQLText is read-only: the table holds no matching setter, and it returns one wide
    // string.
    case 35: // '#'
      try
      {
        String _result = null;
        _result = getGenShowSQLText();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setRowID reads one boolean.
    case 36: // '$'
      try
      {
        boolean _setVal = _input.read_boolean();
        setRowID(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getRowID returns one boolean.
    case 37: // '%'
      try
      {
        boolean _result = false;
        _result = getRowID();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMasterRollback reads one wide string. Its getter is registered under the longer name
    // getMasterRollbackSegment for case 39.
    case 38: // '&'
      try
      {
        String _setVal = _input.read_wstring();
        setMasterRollback(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getMasterRollbackSegment returns one wide string.
    case 39: // '\''
      try
      {
        String _result = null;
        _result = getMasterRollbackSegment();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setLocalRollback reads one wide string. Its getter is getLocalRollbackSegment for case 41,
    // and its clearing counterpart is case 42.
    case 40: // '('
      try
      {
        String _setVal = _input.read_wstring();
        setLocalRollback(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getLocalRollbackSegment returns one wide string.
    case 41: // ')'
      try
      {
        String _result = null;
        _result = getLocalRollbackSegment();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // clearLocalRollback takes no arguments and returns nothing.
    case 42: // '*'
      try
      {
        clearLocalRollback();
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexIniExtent starts the index storage block, cases 43 to 70, whose names mirror the
    // plain storage block in cases 105 to 132 with an Index prefix.
    case 43: // '+'
      try
      {
        int _result = 0;
        _result = getIndexIniExtent();
        out = handler.createReply();
        // write_long writes an IDL long, which is 32 bits, so a Java int passes through without
        // narrowing or widening.
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexIniExtent: read_long yields a Java int, so the value arrives exactly as the caller's
    // 32-bit argument.
    case 44: // ','
      try
      {
        int _setVal = _input.read_long();
        setIndexIniExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexIniExtentUnit returns an int. The skeleton gives the number no meaning.
    case 45: // '-'
      try
      {
        int _result = 0;
        _result = getIndexIniExtentUnit();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexIniExtentUnit reads one int.
    case 46: // '.'
      try
      {
        int _setVal = _input.read_long();
        setIndexIniExtentUnit(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexNextExtent returns one int.
    case 47: // '/'
      try
      {
        int _result = 0;
        _result = getIndexNextExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexNextExtent reads one int.
    case 48: // '0'
      try
      {
        int _setVal = _input.read_long();
        setIndexNextExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexNextExtentUnit returns one int.
    case 49: // '1'
      try
      {
        int _result = 0;
        _result = getIndexNextExtentUnit();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexNextExtentUnit reads one int.
    case 50: // '2'
      try
      {
        int _setVal = _input.read_long();
        setIndexNextExtentUnit(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexPctIncrease returns one int.
    case 51: // '3'
      try
      {
        int _result = 0;
        _result = getIndexPctIncrease();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexPctIncrease reads one int. The skeleton checks no range, so any int reaches the
    // implementation.
    case 52: // '4'
      try
      {
        int _setVal = _input.read_long();
        setIndexPctIncrease(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexMinExtent returns one int.
    case 53: // '5'
      try
      {
        int _result = 0;
        _result = getIndexMinExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexMinExtent reads one int.
    case 54: // '6'
      try
      {
        int _setVal = _input.read_long();
        setIndexMinExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isIndexMaxExtentUnlimited returns a boolean flag, kept apart from the int that
    // getIndexMaxExtent returns in case 57.
    case 55: // '7'
      try
      {
        boolean _result = false;
        _result = isIndexMaxExtentUnlimited();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexMaxExtentUnlimited reads one boolean.
    case 56: // '8'
      try
      {
        boolean _setVal = _input.read_boolean();
        setIndexMaxExtentUnlimited(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexMaxExtent returns one int.
    case 57: // '9'
      try
      {
        int _result = 0;
        _result = getIndexMaxExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexMaxExtent reads one int.
    case 58: // ':'
      try
      {
        int _setVal = _input.read_long();
        setIndexMaxExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexPctFree returns one int.
    case 59: // ';'
      try
      {
        int _result = 0;
        _result = getIndexPctFree();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexPctFree reads one int, with no range check in the skeleton.
    case 60: // '<'
      try
      {
        int _setVal = _input.read_long();
        setIndexPctFree(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexPctUsed returns one int.
    case 61: // '='
      try
      {
        int _result = 0;
        _result = getIndexPctUsed();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexPctUsed reads one int.
    case 62: // '>'
      try
      {
        int _setVal = _input.read_long();
        setIndexPctUsed(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexIniTrans returns one int.
    case 63: // '?'
      try
      {
        int _result = 0;
        _result = getIndexIniTrans();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexIniTrans reads one int.
    case 64: // '@'
      try
      {
        int _setVal = _input.read_long();
        setIndexIniTrans(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexMaxTrans returns one int.
    case 65: // 'A'
      try
      {
        int _result = 0;
        _result = getIndexMaxTrans();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexMaxTrans reads one int.
    case 66: // 'B'
      try
      {
        int _setVal = _input.read_long();
        setIndexMaxTrans(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexFreeLists returns one int.
    case 67: // 'C'
      try
      {
        int _result = 0;
        _result = getIndexFreeLists();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexFreeLists reads one int.
    case 68: // 'D'
      try
      {
        int _setVal = _input.read_long();
        setIndexFreeLists(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIndexFreeListGroups returns one int.
    case 69: // 'E'
      try
      {
        int _result = 0;
        _result = getIndexFreeListGroups();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIndexFreeListGroups reads one int and ends the index storage block.
    case 70: // 'F'
      try
      {
        int _setVal = _input.read_long();
        setIndexFreeListGroups(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isTemplate answers one boolean with no try, since no exception is mapped for it.
    case 71: // 'G'
      {
        boolean _result = false;
        _result = isTemplate();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      break;

    // refresh reads four arguments in a fixed order, two wide strings then two booleans. Only the
    // SQL and lost-connection exceptions are mapped; each has its own exception reply.
    case 72: // 'H'
      try
      {
        String _retainRights = _input.read_wstring();
        String _reportName = _input.read_wstring();
        boolean _restartJobs = _input.read_boolean();
        boolean _onQuery = _input.read_boolean();
        // The arguments are passed in the order they were read, which must be the order the stub
        // wrote them.
        refresh(_retainRights, _reportName, _restartJobs, _onQuery);
        out = handler.createReply();
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // getRefreshSQL reads the same argument shapes as refresh, two wide strings then two booleans,
    // and returns one wide string. No exception is mapped.
    case 73: // 'I'
      {
        String _refreshVersion = _input.read_wstring();
        String _refreshMode = _input.read_wstring();
        boolean _refreshOn = _input.read_boolean();
        boolean _incrementalRefresh = _input.read_boolean();
        String _result = null;
        _result = getRefreshSQL(_refreshVersion, _refreshMode, _refreshOn, _incrementalRefresh);
        out = handler.createReply();
        out.write_wstring(_result);
      }
      break;

    // getUpdatedLastRefreshDate returns one wide string. Unlike getLastRefreshDate in case 16, it
    // reports SQL and lost-connection failures instead of the insufficient-init exception.
    case 74: // 'J'
      try
      {
        String _result = null;
        _result = getUpdatedLastRefreshDate();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // setBuildImmediate reads one boolean.
    case 75: // 'K'
      try
      {
        boolean _setVal = _input.read_boolean();
        setBuildImmediate(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getBuildImmediate returns one boolean.
    case 76: // 'L'
      try
      {
        boolean _result = false;
        _result = getBuildImmediate();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setEnableQueryRewrite takes a wide string, not a boolean, and getEnableQueryRewrite in case
    // 78 returns a wide string too.
    case 77: // 'M'
      try
      {
        String _setVal = _input.read_wstring();
        setEnableQueryRewrite(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getEnableQueryRewrite returns one wide string.
    case 78: // 'N'
      try
      {
        String _result = null;
        _result = getEnableQueryRewrite();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getGlobalQueryRewrite returns a boolean and is the only getter in this block that maps three
    // exception types: insufficient init, SQL and lost connection.
    case 79: // 'O'
      try
      {
        boolean _result = false;
        _result = getGlobalQueryRewrite();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // setRefreshMode reads one wide string.
    case 80: // 'P'
      try
      {
        String _setVal = _input.read_wstring();
        setRefreshMode(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getRefreshMode returns one wide string.
    case 81: // 'Q'
      try
      {
        String _result = null;
        _result = getRefreshMode();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setUsePrebuiltTable reads one boolean.
    case 82: // 'R'
      try
      {
        boolean _setVal = _input.read_boolean();
        setUsePrebuiltTable(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getUsePrebuiltTable returns one boolean.
    case 83: // 'S'
      try
      {
        boolean _result = false;
        _result = getUsePrebuiltTable();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setAnalyze reads one boolean. The table has no boolean getter for it; case 85 returns text
    // instead.
    case 84: // 'T'
      try
      {
        boolean _setVal = _input.read_boolean();
        setAnalyze(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getAnalyzeSQL returns one wide string.
    case 85: // 'U'
      try
      {
        String _result = null;
        _result = getAnalyzeSQL();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getLastAnalyzeDate returns one wide string and maps the same three exceptions as case 79.
    case 86: // 'V'
      try
      {
        String _result = null;
        _result = getLastAnalyzeDate();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // getStaleness returns one wide string and maps insufficient init, SQL and lost connection.
    case 87: // 'W'
      try
      {
        String _result = null;
        _result = getStaleness();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // getCompileState returns one wide string with the same three mapped exceptions.
    case 88: // 'X'
      try
      {
        String _result = null;
        _result = getCompileState();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // analyze takes no arguments and returns nothing. Only the SQL and lost-connection exceptions
    // are mapped.
    case 89: // 'Y'
      try
      {
        analyze();
        out = handler.createReply();
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // compile has the same shape as analyze: no arguments, an empty reply, and SQL or
    // lost-connection exception replies.
    case 90: // 'Z'
      try
      {
        compile();
        out = handler.createReply();
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // considerFresh has the same shape as analyze and compile.
    case 91: // '['
      try
      {
        considerFresh();
        out = handler.createReply();
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // getServiceName returns one wide string. Cases 92 to 97 are text getters with no arguments
    // that map only insufficient init.
    case 92: // '\\'
      try
      {
        String _result = null;
        _result = getServiceName();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getUsername returns one wide string.
    case 93: // ']'
      try
      {
        String _result = null;
        _result = getUsername();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getPassword returns one wide string, written into the reply like any other text value.
    case 94: // '^'
      try
      {
        String _result = null;
        _result = getPassword();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getRole returns one wide string.
    case 95: // '_'
      try
      {
        String _result = null;
        _result = getRole();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getNLSTimestampFormat returns one wide string.
    case 96: // '`'
      try
      {
        String _result = null;
        _result = getNLSTimestampFormat();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getCreateJobScript returns one wide string.
    case 97: // 'a'
      try
      {
        String _result = null;
        _result = getCreateJobScript();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getCapabilities returns an array of VbolSnapshotCapability. The sequence helper writes it
    // with a leading element count, then each element.
    case 98: // 'b'
      try
      {
        VbolSnapshotCapability _result[] = null;
        _result = getCapabilities();
        out = handler.createReply();
        CapabilitySeqHelper.write(out, _result);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // setUseIndex reads one boolean. The table registers no getter for it.
    case 99: // 'c'
      try
      {
        boolean _setVal = _input.read_boolean();
        setUseIndex(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setRefreshTypeEnable reads one boolean with no try. Cases 100 to 102 share this shape and
    // map no exception.
    case 100: // 'd'
      {
        boolean _val = _input.read_boolean();
        setRefreshTypeEnable(_val);
        out = handler.createReply();
      }
      break;

    // setRefreshMethodEnable reads one boolean and replies with no body.
    case 101: // 'e'
      {
        boolean _val = _input.read_boolean();
        setRefreshMethodEnable(_val);
        out = handler.createReply();
      }
      break;

    // setRefreshModeEnable reads one boolean and replies with no body.
    case 102: // 'f'
      {
        boolean _val = _input.read_boolean();
        setRefreshModeEnable(_val);
        out = handler.createReply();
      }
      break;

    // availStorageParams returns an int with no try, since no exception is mapped for it.
    case 103: // 'g'
      {
        int availableParams = 0;
        availableParams = availStorageParams();
        out = handler.createReply();
        out.write_long(availableParams);
      }
      break;

    // isPartitioned returns one boolean.
    case 104: // 'h'
      try
      {
        boolean _result = false;
        _result = isPartitioned();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIniExtent starts the plain storage block, cases 105 to 132, which mirrors the index block
    // in cases 43 to 70.
    case 105: // 'i'
      try
      {
        int _result = 0;
        _result = getIniExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIniExtent reads one int.
    case 106: // 'j'
      try
      {
        int _setVal = _input.read_long();
        setIniExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIniExtentUnit returns one int.
    case 107: // 'k'
      try
      {
        int _result = 0;
        _result = getIniExtentUnit();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIniExtentUnit reads one int.
    case 108: // 'l'
      try
      {
        int _setVal = _input.read_long();
        setIniExtentUnit(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getNextExtent returns one int.
    case 109: // 'm'
      try
      {
        int _result = 0;
        _result = getNextExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setNextExtent reads one int.
    case 110: // 'n'
      try
      {
        int _setVal = _input.read_long();
        setNextExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getNextExtentUnit returns one int.
    case 111: // 'o'
      try
      {
        int _result = 0;
        _result = getNextExtentUnit();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setNextExtentUnit reads one int.
    case 112: // 'p'
      try
      {
        int _setVal = _input.read_long();
        setNextExtentUnit(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getPctIncrease returns one int.
    case 113: // 'q'
      try
      {
        int _result = 0;
        _result = getPctIncrease();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setPctIncrease reads one int.
    case 114: // 'r'
      try
      {
        int _setVal = _input.read_long();
        setPctIncrease(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getMinExtent returns one int.
    case 115: // 's'
      try
      {
        int _result = 0;
        _result = getMinExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMinExtent reads one int.
    case 116: // 't'
      try
      {
        int _setVal = _input.read_long();
        setMinExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isMaxExtentUnlimited returns a boolean that is separate from the int of getMaxExtent in case
    // 119.
    case 117: // 'u'
      try
      {
        boolean _result = false;
        _result = isMaxExtentUnlimited();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMaxExtentUnlimited reads one boolean.
    case 118: // 'v'
      try
      {
        boolean _setVal = _input.read_boolean();
        setMaxExtentUnlimited(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getMaxExtent returns one int.
    case 119: // 'w'
      try
      {
        int _result = 0;
        _result = getMaxExtent();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMaxExtent reads one int.
    case 120: // 'x'
      try
      {
        int _setVal = _input.read_long();
        setMaxExtent(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getPctFree returns one int.
    case 121: // 'y'
      try
      {
        int _result = 0;
        _result = getPctFree();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setPctFree reads one int.
    case 122: // 'z'
      try
      {
        int _setVal = _input.read_long();
        setPctFree(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getPctUsed returns one int.
    case 123: // '{'
      try
      {
        int _result = 0;
        _result = getPctUsed();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setPctUsed reads one int.
    case 124: // '|'
      try
      {
        int _setVal = _input.read_long();
        setPctUsed(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getIniTrans returns one int.
    case 125: // '}'
      try
      {
        int _result = 0;
        _result = getIniTrans();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setIniTrans reads one int.
    case 126: // '~'
      try
      {
        int _setVal = _input.read_long();
        setIniTrans(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getMaxTrans returns one int.
    case 127: // '\177'
      try
      {
        int _result = 0;
        _result = getMaxTrans();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMaxTrans reads one int.
    case 128: // '\200'
      try
      {
        int _setVal = _input.read_long();
        setMaxTrans(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getFreeLists returns one int.
    case 129: // '\201'
      try
      {
        int _result = 0;
        _result = getFreeLists();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setFreeLists reads one int.
    case 130: // '\202'
      try
      {
        int _setVal = _input.read_long();
        setFreeLists(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getFreeListGroups returns one int.
    case 131: // '\203'
      try
      {
        int _result = 0;
        _result = getFreeListGroups();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setFreeListGroups reads one int and ends the plain storage block.
    case 132: // '\204'
      try
      {
        int _setVal = _input.read_long();
        setFreeListGroups(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getBufferPool returns a wide string, not an int.
    case 133: // '\205'
      try
      {
        String _result = null;
        _result = getBufferPool();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setBufferPool reads one wide string.
    case 134: // '\206'
      try
      {
        String _setVal = _input.read_wstring();
        setBufferPool(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getPrefixLen returns one int. Whether the default applies is reported separately by case
    // 141.
    case 135: // '\207'
      try
      {
        int _result = 0;
        _result = getPrefixLen();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setPrefixLen reads one int.
    case 136: // '\210'
      try
      {
        int _setVal = _input.read_long();
        setPrefixLen(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isCompressionEnabled returns one boolean.
    case 137: // '\211'
      try
      {
        boolean _result = false;
        _result = isCompressionEnabled();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setCompressionEnabled reads one boolean.
    case 138: // '\212'
      try
      {
        boolean _setVal = _input.read_boolean();
        setCompressionEnabled(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isCompressionChanged returns one boolean, kept apart from the enabled flag of case 137.
    case 139: // '\213'
      try
      {
        boolean _result = false;
        _result = isCompressionChanged();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setCompressionChanged reads one boolean.
    case 140: // '\214'
      try
      {
        boolean _setVal = _input.read_boolean();
        setCompressionChanged(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isPrefixLenDefault returns one boolean.
    case 141: // '\215'
      try
      {
        boolean _result = false;
        _result = isPrefixLenDefault();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setPrefixLenDefault reads one boolean.
    case 142: // '\216'
      try
      {
        boolean _setVal = _input.read_boolean();
        setPrefixLenDefault(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isParallel returns one boolean.
    case 143: // '\217'
      try
      {
        boolean _result = false;
        _result = isParallel();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setParallel reads one boolean.
    case 144: // '\220'
      try
      {
        boolean _setVal = _input.read_boolean();
        setParallel(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isDegreeDefault returns a boolean that is separate from the int of getDegree in case 147.
    case 145: // '\221'
      try
      {
        boolean _result = false;
        _result = isDegreeDefault();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setDegreeDefault reads one boolean.
    case 146: // '\222'
      try
      {
        boolean _setVal = _input.read_boolean();
        setDegreeDefault(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getDegree returns one int.
    case 147: // '\223'
      try
      {
        int _result = 0;
        _result = getDegree();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setDegree reads one int.
    case 148: // '\224'
      try
      {
        int _setVal = _input.read_long();
        setDegree(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isInstancesDefault returns a boolean that is separate from the int of getInstances in case
    // 151.
    case 149: // '\225'
      try
      {
        boolean _result = false;
        _result = isInstancesDefault();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setInstancesDefault reads one boolean.
    case 150: // '\226'
      try
      {
        boolean _setVal = _input.read_boolean();
        setInstancesDefault(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getInstances returns one int.
    case 151: // '\227'
      try
      {
        int _result = 0;
        _result = getInstances();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setInstances reads one int.
    case 152: // '\230'
      try
      {
        int _setVal = _input.read_long();
        setInstances(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getForceRebuild returns one boolean with no try, since no exception is mapped for it.
    case 153: // '\231'
      {
        boolean _forceRebuild = false;
        _forceRebuild = getForceRebuild();
        out = handler.createReply();
        out.write_boolean(_forceRebuild);
      }
      break;

    // setForceRebuild reads one boolean with no mapped exception.
    case 154: // '\232'
      {
        boolean _val = _input.read_boolean();
        setForceRebuild(_val);
        out = handler.createReply();
      }
      break;

    // getListOfMatchingAttributesIDL reads five arguments in a fixed order: two wide strings, an
    // int, then two booleans. It returns a string array and maps no exception.
    case 155: // '\233'
      {
        String _str = _input.read_wstring();
        String _schema = _input.read_wstring();
        int _limit = _input.read_long();
        boolean _dependents = _input.read_boolean();
        boolean _refresh = _input.read_boolean();
        String _result[] = null;
        _result = getListOfMatchingAttributesIDL(_str, _schema, _limit, _dependents, _refresh);
        out = handler.createReply();
        // Uses the stringSeqHelper imported from the vbos package. Case 180 reads with the helper
        // of the same simple name from the vbo package instead.
        stringSeqHelper.write(out, _result);
      }
      break;

    // getOverrideDefaultLogging returns one boolean with no mapped exception.
    case 156: // '\234'
      {
        boolean _override = false;
        _override = getOverrideDefaultLogging();
        out = handler.createReply();
        out.write_boolean(_override);
      }
      break;

    // setOverrideDefaultLogging reads one boolean with no mapped exception.
    case 157: // '\235'
      {
        boolean _override = _input.read_boolean();
        setOverrideDefaultLogging(_override);
        out = handler.createReply();
      }
      break;

    // isLogging returns one boolean and maps insufficient init.
    case 158: // '\236'
      try
      {
        boolean _result = false;
        _result = isLogging();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setLogging reads one boolean.
    case 159: // '\237'
      try
      {
        boolean _setVal = _input.read_boolean();
        setLogging(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isCache returns one boolean.
    case 160: // '\240'
      try
      {
        boolean _result = false;
        _result = isCache();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setCache reads one boolean.
    case 161: // '\241'
      try
      {
        boolean _setVal = _input.read_boolean();
        setCache(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getDefaultMaxExtentValue returns one int and has no setter in the table.
    case 162: // '\242'
      try
      {
        int _result = 0;
        _result = getDefaultMaxExtentValue();
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // isMonitoring returns one boolean.
    case 163: // '\243'
      try
      {
        boolean _result = false;
        _result = isMonitoring();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setMonitoring reads one boolean.
    case 164: // '\244'
      try
      {
        boolean _setVal = _input.read_boolean();
        setMonitoring(_setVal);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // setParallelEnable reads one boolean with no try. Cases 165 to 168 share this shape.
    case 165: // '\245'
      {
        boolean _val = _input.read_boolean();
        setParallelEnable(_val);
        out = handler.createReply();
      }
      break;

    // setLoggingEnable reads one boolean and replies with no body.
    case 166: // '\246'
      {
        boolean _val = _input.read_boolean();
        setLoggingEnable(_val);
        out = handler.createReply();
      }
      break;

    // setCacheEnable reads one boolean and replies with no body.
    case 167: // '\247'
      {
        boolean _val = _input.read_boolean();
        setCacheEnable(_val);
        out = handler.createReply();
      }
      break;

    // setMonitoringEnable reads one boolean and replies with no body.
    case 168: // '\250'
      {
        boolean _val = _input.read_boolean();
        setMonitoringEnable(_val);
        out = handler.createReply();
      }
      break;

    // getSchemaName returns one wide string. Cases 169 to 172 map no exception.
    case 169: // '\251'
      {
        String _result = null;
        _result = getSchemaName();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      break;

    // setSchemaName reads one wide string.
    case 170: // '\252'
      {
        String _setVal = _input.read_wstring();
        setSchemaName(_setVal);
        out = handler.createReply();
      }
      break;

    // getObjectName returns one wide string.
    case 171: // '\253'
      {
        String _result = null;
        _result = getObjectName();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      break;

    // setObjectName reads one wide string.
    case 172: // '\254'
      {
        String _setVal = _input.read_wstring();
        setObjectName(_setVal);
        out = handler.createReply();
      }
      break;

    // getSQLText returns one wide string and maps insufficient init.
    case 173: // '\255'
      try
      {
        String _result = null;
        _result = getSQLText();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getDefinitionText returns one wide string and maps insufficient init.
    case 174: // '\256'
      try
      {
        String _result = null;
        _result = getDefinitionText();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // getDBName returns one wide string with no mapped exception.
    case 175: // '\257'
      {
        String _result = null;
        _result = getDBName();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      break;

    // getDBUsername returns one wide string with no mapped exception.
    case 176: // '\260'
      {
        String _result = null;
        _result = getDBUsername();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      break;

    // getDBVersion returns one wide string and maps the SQL and lost-connection exceptions.
    case 177: // '\261'
      try
      {
        String _result = null;
        _result = getDBVersion();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // compareDBVersionTo reads one wide string and answers an int. The meaning of the int's sign
    // is left to the implementation.
    case 178: // '\262'
      try
      {
        String compareToVersion = _input.read_wstring();
        int _result = 0;
        _result = compareDBVersionTo(compareToVersion);
        out = handler.createReply();
        out.write_long(_result);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // getDBProductOption reads one wide string naming an option and answers a boolean.
    case 179: // '\263'
      try
      {
        String option = _input.read_wstring();
        boolean _result = false;
        _result = getDBProductOption(option);
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // setObjectList reads a string array and replies with no body.
    case 180: // '\264'
      {
        // The package is written out in full because the simple name stringSeqHelper already
        // refers to the imported vbos class used in case 155.
        String _nameList[] = oracle.sysman.vbo.stringSeqHelper.read(_input);
        setObjectList(_nameList);
        out = handler.createReply();
      }
      break;

    // isBatchUpdateMode returns one boolean with no mapped exception.
    case 181: // '\265'
      {
        boolean _is = false;
        _is = isBatchUpdateMode();
        out = handler.createReply();
        out.write_boolean(_is);
      }
      break;

    // executeQuery reads one wide string and returns a two-level string array, written by the
    // result-set helper as a sequence of rows.
    case 182: // '\266'
      try
      {
        String _str = _input.read_wstring();
        String _resultStr[][] = null;
        _resultStr = executeQuery(_str);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, _resultStr);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // executeQueryWithBinds reads the query text first and then the parameter list. This order
    // must match the stub's writes.
    case 183: // '\267'
      try
      {
        String _str = _input.read_wstring();
        String _parts[] = VdbParamListHelper.read(_input);
        String _resultStr[][] = null;
        _resultStr = executeQueryWithBinds(_str, _parts);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, _resultStr);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // doValidate takes no arguments. Its only mapped failure is VboValidateException.
    case 184: // '\270'
      try
      {
        doValidate();
        out = handler.createReply();
      }
      catch (VboValidateException _ex)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, _ex);
      }
      break;

    // isOptionSupported is the only operation here that reads a 16-bit short. It answers a
    // boolean.
    case 185: // '\271'
      try
      {
        short optionId = _input.read_short();
        boolean _result = false;
        _result = isOptionSupported(optionId);
        out = handler.createReply();
        out.write_boolean(_result);
      }
      catch (VdbSQLException _ex)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, _ex);
      }
      catch (VdbLostConnectionException _ex)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, _ex);
      }
      break;

    // userHasSYSDBAPrivilege answers an int rather than a boolean, written with write_long.
    case 186: // '\272'
      {
        int hasSYSDBArole = 0;
        hasSYSDBArole = userHasSYSDBAPrivilege();
        out = handler.createReply();
        out.write_long(hasSYSDBArole);
      }
      break;

    // hasAdditionalDbappsPrivs answers one boolean with no mapped exception.
    case 187: // '\273'
      {
        boolean _result = false;
        _result = hasAdditionalDbappsPrivs();
        out = handler.createReply();
        out.write_boolean(_result);
      }
      break;

    // generateReport reads two ints and then a wide string. It returns a wide string plus an
    // out-parameter status.
    case 188: // '\274'
      try
      {
        int _cmdID = _input.read_long();
        int type = _input.read_long();
        String _pathToFile = _input.read_wstring();
        // The IntHolder carries the out-parameter. The implementation sets status.value, and the
        // skeleton sends it after the return value.
        IntHolder status = new IntHolder();
        String _result = null;
        _result = generateReport(_cmdID, type, _pathToFile, status);
        out = handler.createReply();
        out.write_wstring(_result);
        // The return value goes first and the out value second, the order in which the caller's
        // stub reads them back.
        out.write_long(status.value);
      }
      catch (VboInitFailureException _ex)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, _ex);
      }
      break;

    // setSession reads two object references in order, a VboServer and then a VdbCORBASession, and
    // replies with no body.
    case 189: // '\275'
      {
        VboServer _vboServer = VboServerHelper.read(_input);
        VdbCORBASession _session = VdbCORBASessionHelper.read(_input);
        setSession(_vboServer, _session);
        out = handler.createReply();
      }
      break;

    // getCORBASession returns an object reference. SessionNotFoundException is its only mapped
    // failure.
    case 190: // '\276'
      try
      {
        VdbCORBASession _result = null;
        _result = getCORBASession();
        out = handler.createReply();
        VdbCORBASessionHelper.write(out, _result);
      }
      catch (SessionNotFoundException _ex)
      {
        out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(out, _ex);
      }
      break;

    // init reads one int and maps VboInitFailureException. Case 199 is a separate initialize that
    // maps the adminObj InitFailureException instead.
    case 191: // '\277'
      try
      {
        int u_attributeSet = _input.read_long();
        init(u_attributeSet);
        out = handler.createReply();
      }
      catch (VboInitFailureException _ex)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, _ex);
      }
      break;

    // reinit takes no arguments and maps VboInitFailureException.
    case 192: // '\300'
      try
      {
        reinit();
        out = handler.createReply();
      }
      catch (VboInitFailureException _ex)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, _ex);
      }
      break;

    // updateDataSource reads one boolean and maps the Vbo-prefixed validate, data-source-update
    // and insufficient-init exceptions.
    case 193: // '\301'
      try
      {
        boolean _keepLock = _input.read_boolean();
        updateDataSource(_keepLock);
        out = handler.createReply();
      }
      catch (VboValidateException _ex)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, _ex);
      }
      catch (VboDataSourceUpdateException _ex)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, _ex);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // removeFromDataSource takes no arguments and maps VboDataSourceUpdateException.
    case 194: // '\302'
      try
      {
        removeFromDataSource();
        out = handler.createReply();
      }
      catch (VboDataSourceUpdateException _ex)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, _ex);
      }
      break;

    // sameBaseObject reads a VboObject reference and answers a boolean. Case 209 does the same for
    // a ServerObject reference.
    case 195: // '\303'
      {
        VboObject _baseObject = VboObjectHelper.read(_input);
        boolean _isSameBaseObject = false;
        _isSameBaseObject = sameBaseObject(_baseObject);
        out = handler.createReply();
        out.write_boolean(_isSameBaseObject);
      }
      break;

    // useSimpleDiff reads one boolean with no mapped exception.
    case 196: // '\304'
      {
        boolean _val = _input.read_boolean();
        useSimpleDiff(_val);
        out = handler.createReply();
      }
      break;

    // getObjectMods returns a byte array through byteArrayHelper with no mapped exception.
    case 197: // '\305'
      {
        byte _mods[] = getObjectMods();
        out = handler.createReply();
        byteArrayHelper.write(out, _mods);
      }
      break;

    // applyDiffs reads a byte array and replies with the byte array returned by the
    // implementation, held here in _truncMods.
    case 198: // '\306'
      try
      {
        byte _mods[] = byteArrayHelper.read(_input);
        byte _truncMods[] = applyDiffs(_mods);
        out = handler.createReply();
        byteArrayHelper.write(out, _truncMods);
      }
      catch (VboInsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // initialize reads one int and maps the adminObj InitFailureException, unlike init in case
    // 191.
    case 199: // '\307'
      try
      {
        int u_attributesVal = _input.read_long();
        initialize(u_attributesVal);
        out = handler.createReply();
      }
      catch (InitFailureException _ex)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, _ex);
      }
      break;

    // reinitialize takes no arguments and maps the adminObj InitFailureException.
    case 200: // '\310'
      try
      {
        reinitialize();
        out = handler.createReply();
      }
      catch (InitFailureException _ex)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, _ex);
      }
      break;

    // revert has no arguments, no result and no mapped exception, so it needs neither braces nor
    // try.
    case 201: // '\311'
      revert();
      out = handler.createReply();
      break;

    // commit reads one boolean like updateDataSource in case 193, but maps the adminObj
    // ValidateException, DataSourceUpdateException and InsufficientInitException types.
    case 202: // '\312'
      try
      {
        boolean _keepLock = _input.read_boolean();
        commit(_keepLock);
        out = handler.createReply();
      }
      catch (ValidateException _ex)
      {
        out = handler.createExceptionReply();
        ValidateExceptionHelper.write(out, _ex);
      }
      catch (DataSourceUpdateException _ex)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, _ex);
      }
      catch (InsufficientInitException _ex)
      {
        out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, _ex);
      }
      break;

    // remove takes no arguments and maps the adminObj DataSourceUpdateException.
    case 203: // '\313'
      try
      {
        remove();
        out = handler.createReply();
      }
      catch (DataSourceUpdateException _ex)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, _ex);
      }
      break;

    // getRemoveWarning returns one wide string with no mapped exception.
    case 204: // '\314'
      {
        String _result = null;
        _result = getRemoveWarning();
        out = handler.createReply();
        out.write_wstring(_result);
      }
      break;

    // isCreating returns one boolean.
    case 205: // '\315'
      {
        boolean _it = false;
        _it = isCreating();
        out = handler.createReply();
        out.write_boolean(_it);
      }
      break;

    // isModified returns one boolean.
    case 206: // '\316'
      {
        boolean _it = false;
        _it = isModified();
        out = handler.createReply();
        out.write_boolean(_it);
      }
      break;

    // setName reads one wide string, held in the local _schema, and passes it to setName.
    case 207: // '\317'
      {
        String _schema = _input.read_wstring();
        setName(_schema);
        out = handler.createReply();
      }
      break;

    case 208: // '\320'
      {
        String _str = null;
        _str = getName();
        out = handler.createReply();
        out.write_wstring(_str);
      }
      break;

    // sameDataSourceObject reads a ServerObject reference and answers a boolean.
    case 209: // '\321'
      {
        ServerObject _baseObject = ServerObjectHelper.read(_input);
        boolean _isSameBaseObject = false;
        _isSameBaseObject = sameDataSourceObject(_baseObject);
        out = handler.createReply();
        out.write_boolean(_isSameBaseObject);
      }
      break;

    // cleanUp has no arguments, no result and no mapped exception, like revert.
    case 210: // '\322'
      cleanUp();
      out = handler.createReply();
      break;

    // Reached only when the table holds an index with no case. With the present table, indices 0
    // to 210, every entry has a case.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // The ORB sends this stream as the reply, either a normal one or one marked as an exception.
    return out;
  }

  /**
   * Supplies the repository ids the object claims to support. The first entry names this
   * interface, and the remaining entries name the other interfaces it answers for.
   */
  public String[] _ids()
  {
    // Returns a copy, so a caller that changes the returned array cannot alter the shared static
    // list.
    return __ids.clone();
  }

  /**
   * Maps each operation name to its case number. It is filled only by the static block below and
   * is only read afterwards. Hashtable methods are synchronized, so concurrent _invoke calls can
   * look names up at the same time.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * The order puts the most specific interface first. The strings must match the ids that clients
   * use for this object type exactly.
   */
  private static String __ids[] = {
      "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Runs once when the class loads, before any _invoke call can use the table.
   */
  static 
  {
    // Numbers start at 0 and rise by one for each entry, so each stored value is the case label of
    // the matching branch.
    _methods.put("setAttributes", new Integer(0));
    _methods.put("useMVStorageSettingForIndex", new Integer(1));
    _methods.put("setUseMVStorageSettingForIndex", new Integer(2));
    _methods.put("getTablespace", new Integer(3));
    _methods.put("setTablespace", new Integer(4));
    _methods.put("setDefaultTableSpace", new Integer(5));
    _methods.put("setIndexTableSpace", new Integer(6));
    _methods.put("clearIndexTableSpace", new Integer(7));
    _methods.put("getIndexTableSpace", new Integer(8));
    _methods.put("setRefreshType", new Integer(9));
    _methods.put("getRefreshType", new Integer(10));
    _methods.put("setStartDate", new Integer(11));
    _methods.put("getStartDate", new Integer(12));
    _methods.put("setNextDate", new Integer(13));
    _methods.put("getNextDate", new Integer(14));
    _methods.put("setLastRefreshDate", new Integer(15));
    _methods.put("getLastRefreshDate", new Integer(16));
    _methods.put("setMasterOwner", new Integer(17));
    _methods.put("getMasterOwner", new Integer(18));
    _methods.put("setTableName", new Integer(19));
    // Registered as getTablename with a lowercase n, unlike setTableName. A lookup with any other
    // spelling gets BAD_OPERATION.
    _methods.put("getTablename", new Integer(20));
    _methods.put("setMasterTable", new Integer(21));
    _methods.put("getMasterTable", new Integer(22));
    _methods.put("setLinkName", new Integer(23));
    _methods.put("getLinkName", new Integer(24));
    _methods.put("setCanUseLog", new Integer(25));
    _methods.put("getCanUseLog", new Integer(26));
    _methods.put("setRefreshGroup", new Integer(27));
    _methods.put("getRefreshGroup", new Integer(28));
    _methods.put("setUpdateable", new Integer(29));
    _methods.put("getUpdateable", new Integer(30));
    _methods.put("setUpdateLog", new Integer(31));
    _methods.put("getUpdateLog", new Integer(32));
    _methods.put("setSubQuery", new Integer(33));
    _methods.put("getSubQuery", new Integer(34));
    _methods.put("getGenShowSQLText", new Integer(35));
    _methods.put("setRowID", new Integer(36));
    _methods.put("getRowID", new Integer(37));
    _methods.put("setMasterRollback", new Integer(38));
    // The getter name differs from its setter setMasterRollback. Both names are separate keys and
    // must each match the stub.
    _methods.put("getMasterRollbackSegment", new Integer(39));
    _methods.put("setLocalRollback", new Integer(40));
    _methods.put("getLocalRollbackSegment", new Integer(41));
    _methods.put("clearLocalRollback", new Integer(42));
    _methods.put("getIndexIniExtent", new Integer(43));
    _methods.put("setIndexIniExtent", new Integer(44));
    _methods.put("getIndexIniExtentUnit", new Integer(45));
    _methods.put("setIndexIniExtentUnit", new Integer(46));
    _methods.put("getIndexNextExtent", new Integer(47));
    _methods.put("setIndexNextExtent", new Integer(48));
    _methods.put("getIndexNextExtentUnit", new Integer(49));
    _methods.put("setIndexNextExtentUnit", new Integer(50));
    _methods.put("getIndexPctIncrease", new Integer(51));
    _methods.put("setIndexPctIncrease", new Integer(52));
    _methods.put("getIndexMinExtent", new Integer(53));
    _methods.put("setIndexMinExtent", new Integer(54));
    _methods.put("isIndexMaxExtentUnlimited", new Integer(55));
    _methods.put("setIndexMaxExtentUnlimited", new Integer(56));
    _methods.put("getIndexMaxExtent", new Integer(57));
    _methods.put("setIndexMaxExtent", new Integer(58));
    _methods.put("getIndexPctFree", new Integer(59));
    _methods.put("setIndexPctFree", new Integer(60));
    _methods.put("getIndexPctUsed", new Integer(61));
    _methods.put("setIndexPctUsed", new Integer(62));
    _methods.put("getIndexIniTrans", new Integer(63));
    _methods.put("setIndexIniTrans", new Integer(64));
    _methods.put("getIndexMaxTrans", new Integer(65));
    _methods.put("setIndexMaxTrans", new Integer(66));
    _methods.put("getIndexFreeLists", new Integer(67));
    _methods.put("setIndexFreeLists", new Integer(68));
    _methods.put("getIndexFreeListGroups", new Integer(69));
    _methods.put("setIndexFreeListGroups", new Integer(70));
    _methods.put("isTemplate", new Integer(71));
    _methods.put("refresh", new Integer(72));
    _methods.put("getRefreshSQL", new Integer(73));
    _methods.put("getUpdatedLastRefreshDate", new Integer(74));
    _methods.put("setBuildImmediate", new Integer(75));
    _methods.put("getBuildImmediate", new Integer(76));
    _methods.put("setEnableQueryRewrite", new Integer(77));
    _methods.put("getEnableQueryRewrite", new Integer(78));
    _methods.put("getGlobalQueryRewrite", new Integer(79));
    _methods.put("setRefreshMode", new Integer(80));
    _methods.put("getRefreshMode", new Integer(81));
    _methods.put("setUsePrebuiltTable", new Integer(82));
    _methods.put("getUsePrebuiltTable", new Integer(83));
    _methods.put("setAnalyze", new Integer(84));
    _methods.put("getAnalyzeSQL", new Integer(85));
    _methods.put("getLastAnalyzeDate", new Integer(86));
    _methods.put("getStaleness", new Integer(87));
    _methods.put("getCompileState", new Integer(88));
    _methods.put("analyze", new Integer(89));
    _methods.put("compile", new Integer(90));
    _methods.put("considerFresh", new Integer(91));
    _methods.put("getServiceName", new Integer(92));
    _methods.put("getUsername", new Integer(93));
    _methods.put("getPassword", new Integer(94));
    _methods.put("getRole", new Integer(95));
    _methods.put("getNLSTimestampFormat", new Integer(96));
    _methods.put("getCreateJobScript", new Integer(97));
    _methods.put("getCapabilities", new Integer(98));
    _methods.put("setUseIndex", new Integer(99));
    _methods.put("setRefreshTypeEnable", new Integer(100));
    _methods.put("setRefreshMethodEnable", new Integer(101));
    _methods.put("setRefreshModeEnable", new Integer(102));
    _methods.put("availStorageParams", new Integer(103));
    _methods.put("isPartitioned", new Integer(104));
    _methods.put("getIniExtent", new Integer(105));
    _methods.put("setIniExtent", new Integer(106));
    _methods.put("getIniExtentUnit", new Integer(107));
    _methods.put("setIniExtentUnit", new Integer(108));
    _methods.put("getNextExtent", new Integer(109));
    _methods.put("setNextExtent", new Integer(110));
    _methods.put("getNextExtentUnit", new Integer(111));
    _methods.put("setNextExtentUnit", new Integer(112));
    _methods.put("getPctIncrease", new Integer(113));
    _methods.put("setPctIncrease", new Integer(114));
    _methods.put("getMinExtent", new Integer(115));
    _methods.put("setMinExtent", new Integer(116));
    _methods.put("isMaxExtentUnlimited", new Integer(117));
    _methods.put("setMaxExtentUnlimited", new Integer(118));
    _methods.put("getMaxExtent", new Integer(119));
    _methods.put("setMaxExtent", new Integer(120));
    _methods.put("getPctFree", new Integer(121));
    _methods.put("setPctFree", new Integer(122));
    _methods.put("getPctUsed", new Integer(123));
    _methods.put("setPctUsed", new Integer(124));
    _methods.put("getIniTrans", new Integer(125));
    _methods.put("setIniTrans", new Integer(126));
    _methods.put("getMaxTrans", new Integer(127));
    _methods.put("setMaxTrans", new Integer(128));
    _methods.put("getFreeLists", new Integer(129));
    _methods.put("setFreeLists", new Integer(130));
    _methods.put("getFreeListGroups", new Integer(131));
    _methods.put("setFreeListGroups", new Integer(132));
    _methods.put("getBufferPool", new Integer(133));
    _methods.put("setBufferPool", new Integer(134));
    _methods.put("getPrefixLen", new Integer(135));
    _methods.put("setPrefixLen", new Integer(136));
    _methods.put("isCompressionEnabled", new Integer(137));
    _methods.put("setCompressionEnabled", new Integer(138));
    _methods.put("isCompressionChanged", new Integer(139));
    _methods.put("setCompressionChanged", new Integer(140));
    _methods.put("isPrefixLenDefault", new Integer(141));
    _methods.put("setPrefixLenDefault", new Integer(142));
    _methods.put("isParallel", new Integer(143));
    _methods.put("setParallel", new Integer(144));
    _methods.put("isDegreeDefault", new Integer(145));
    _methods.put("setDegreeDefault", new Integer(146));
    _methods.put("getDegree", new Integer(147));
    _methods.put("setDegree", new Integer(148));
    _methods.put("isInstancesDefault", new Integer(149));
    _methods.put("setInstancesDefault", new Integer(150));
    _methods.put("getInstances", new Integer(151));
    _methods.put("setInstances", new Integer(152));
    _methods.put("getForceRebuild", new Integer(153));
    _methods.put("setForceRebuild", new Integer(154));
    // The name keeps its IDL suffix. It is matched literally like every other key.
    _methods.put("getListOfMatchingAttributesIDL", new Integer(155));
    _methods.put("getOverrideDefaultLogging", new Integer(156));
    _methods.put("setOverrideDefaultLogging", new Integer(157));
    _methods.put("isLogging", new Integer(158));
    _methods.put("setLogging", new Integer(159));
    _methods.put("isCache", new Integer(160));
    _methods.put("setCache", new Integer(161));
    _methods.put("getDefaultMaxExtentValue", new Integer(162));
    _methods.put("isMonitoring", new Integer(163));
    _methods.put("setMonitoring", new Integer(164));
    _methods.put("setParallelEnable", new Integer(165));
    _methods.put("setLoggingEnable", new Integer(166));
    _methods.put("setCacheEnable", new Integer(167));
    _methods.put("setMonitoringEnable", new Integer(168));
    _methods.put("getSchemaName", new Integer(169));
    _methods.put("setSchemaName", new Integer(170));
    _methods.put("getObjectName", new Integer(171));
    _methods.put("setObjectName", new Integer(172));
    _methods.put("getSQLText", new Integer(173));
    _methods.put("getDefinitionText", new Integer(174));
    _methods.put("getDBName", new Integer(175));
    _methods.put("getDBUsername", new Integer(176));
    _methods.put("getDBVersion", new Integer(177));
    _methods.put("compareDBVersionTo", new Integer(178));
    _methods.put("getDBProductOption", new Integer(179));
    _methods.put("setObjectList", new Integer(180));
    _methods.put("isBatchUpdateMode", new Integer(181));
    _methods.put("executeQuery", new Integer(182));
    _methods.put("executeQueryWithBinds", new Integer(183));
    _methods.put("doValidate", new Integer(184));
    _methods.put("isOptionSupported", new Integer(185));
    _methods.put("userHasSYSDBAPrivilege", new Integer(186));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(187));
    _methods.put("generateReport", new Integer(188));
    _methods.put("setSession", new Integer(189));
    _methods.put("getCORBASession", new Integer(190));
    // init and initialize are separate keys with separate cases, 191 and 199, and they map
    // different exception types.
    _methods.put("init", new Integer(191));
    _methods.put("reinit", new Integer(192));
    _methods.put("updateDataSource", new Integer(193));
    _methods.put("removeFromDataSource", new Integer(194));
    _methods.put("sameBaseObject", new Integer(195));
    _methods.put("useSimpleDiff", new Integer(196));
    _methods.put("getObjectMods", new Integer(197));
    _methods.put("applyDiffs", new Integer(198));
    _methods.put("initialize", new Integer(199));
    _methods.put("reinitialize", new Integer(200));
    _methods.put("revert", new Integer(201));
    _methods.put("commit", new Integer(202));
    _methods.put("remove", new Integer(203));
    _methods.put("getRemoveWarning", new Integer(204));
    _methods.put("isCreating", new Integer(205));
    _methods.put("isModified", new Integer(206));
    _methods.put("setName", new Integer(207));
    _methods.put("getName", new Integer(208));
    _methods.put("sameDataSourceObject", new Integer(209));
    // The last entry, 210, matches the last case in the switch.
    _methods.put("cleanUp", new Integer(210));
  }
}
