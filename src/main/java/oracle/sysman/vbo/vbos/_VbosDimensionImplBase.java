/*
 * Decodes incoming CORBA requests for the VbosDimension interface and turns each one into a call
 * on an abstract operation that a concrete subclass implements. The ORB passes _invoke the
 * operation name, an input stream holding the marshalled arguments and a handler for building the
 * reply. _invoke maps the name to an index through the shared static table, reads the arguments in
 * wire order, calls the operation, and writes the return value and any out parameter into a normal
 * reply. Declared user exceptions are caught per operation and written into an exception reply
 * instead. _ids supplies the repository IDs this object reports.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimDimAttributeSeqHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimHierarchySeqHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimLevelSeqHelper;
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
 * Concrete servants extend this class and supply every VbosDimension operation; this base adds
 * only request decoding, reply encoding and type identity, and declares no instance fields of its
 * own, so all per-object state lives in the subclass.
 */
public abstract class _VbosDimensionImplBase extends ObjectImpl implements VbosDimension, InvokeHandler {
  /**
   * Maps each operation name, exactly as the client sends it, to the case index used by the switch
   * in _invoke. Lookup uses String equality, so names are case-sensitive and "getname" would not
   * match "getName". The table is shared by every instance, filled once when the class loads and
   * only read afterwards, so dispatch needs no setup per object.
   */
  private static Hashtable  _methods  = new Hashtable();
  static {
    // Indexes run without gaps from 0 to 104 and each one has a case with the same number below;
    // adding an operation needs both a table entry and a matching case, otherwise the lookup
    // succeeds but the switch reaches default and throws BAD_OPERATION.
    _methods.put("olapServerInstalled", new Integer(0));
    _methods.put("getPluralName", new Integer(1));
    _methods.put("setPluralName", new Integer(2));
    _methods.put("getDisplayName", new Integer(3));
    _methods.put("setDisplayName", new Integer(4));
    _methods.put("getDescription", new Integer(5));
    _methods.put("setDescription", new Integer(6));
    _methods.put("getDefaultDisplayHierarchy", new Integer(7));
    _methods.put("setDefaultDisplayHierarchy", new Integer(8));
    _methods.put("getType", new Integer(9));
    _methods.put("setType", new Integer(10));
    _methods.put("getPrimaryDisplaySortOrder", new Integer(11));
    _methods.put("setPrimaryDisplaySortOrder", new Integer(12));
    _methods.put("getSecondaryDisplaySortOrder", new Integer(13));
    _methods.put("setSecondaryDisplaySortOrder", new Integer(14));
    _methods.put("getValid", new Integer(15));
    _methods.put("createMetaDataNeeded", new Integer(16));
    _methods.put("setCreateMetaDataNeeded", new Integer(17));
    _methods.put("getIsLongDescExists", new Integer(18));
    _methods.put("setIsLongDescExists", new Integer(19));
    _methods.put("getIsShortDescExists", new Integer(20));
    _methods.put("setIsShortDescExists", new Integer(21));
    _methods.put("getIsEndDateExists", new Integer(22));
    _methods.put("setIsEndDateExists", new Integer(23));
    _methods.put("getIsTimeSpanExists", new Integer(24));
    _methods.put("setIsTimeSpanExists", new Integer(25));
    _methods.put("renameLevels", new Integer(26));
    _methods.put("addLevel", new Integer(27));
    _methods.put("getLevels", new Integer(28));
    _methods.put("removeLevel", new Integer(29));
    _methods.put("removeAllLevels", new Integer(30));
    _methods.put("isLevelNew", new Integer(31));
    _methods.put("setLevelName", new Integer(32));
    _methods.put("setLevelDName", new Integer(33));
    _methods.put("addLevelColumn", new Integer(34));
    _methods.put("removeLevelColumn", new Integer(35));
    _methods.put("addLevelAttribute", new Integer(36));
    _methods.put("removeLevelAttribute", new Integer(37));
    _methods.put("setLevelDesc", new Integer(38));
    _methods.put("setLevelType", new Integer(39));
    _methods.put("addDimAttribute", new Integer(40));
    _methods.put("getDimAttributes", new Integer(41));
    _methods.put("removeDimAttribute", new Integer(42));
    _methods.put("removeAllDimAttributes", new Integer(43));
    _methods.put("isDimAttributeNew", new Integer(44));
    _methods.put("setAttrName", new Integer(45));
    _methods.put("setAttrDName", new Integer(46));
    _methods.put("addAttrLevelAttribute", new Integer(47));
    _methods.put("removeAttrLevelAttribute", new Integer(48));
    _methods.put("setAttrDesc", new Integer(49));
    _methods.put("setAttrType", new Integer(50));
    _methods.put("addHierarchy", new Integer(51));
    _methods.put("getHierarchies", new Integer(52));
    _methods.put("removeHierarchy", new Integer(53));
    _methods.put("removeAllHierarchies", new Integer(54));
    _methods.put("isHierarchyNew", new Integer(55));
    _methods.put("setHierName", new Integer(56));
    _methods.put("setHierDName", new Integer(57));
    _methods.put("insertLevelRollup", new Integer(58));
    _methods.put("removeLevelRollup", new Integer(59));
    _methods.put("addHierJoinkey", new Integer(60));
    _methods.put("removeHierJoinkey", new Integer(61));
    _methods.put("setHierDesc", new Integer(62));
    _methods.put("getSchemaName", new Integer(63));
    _methods.put("setSchemaName", new Integer(64));
    _methods.put("getObjectName", new Integer(65));
    _methods.put("setObjectName", new Integer(66));
    _methods.put("getSQLText", new Integer(67));
    _methods.put("getDefinitionText", new Integer(68));
    _methods.put("getDBName", new Integer(69));
    _methods.put("getDBUsername", new Integer(70));
    _methods.put("getDBVersion", new Integer(71));
    _methods.put("compareDBVersionTo", new Integer(72));
    _methods.put("getDBProductOption", new Integer(73));
    _methods.put("setObjectList", new Integer(74));
    _methods.put("isBatchUpdateMode", new Integer(75));
    _methods.put("executeQuery", new Integer(76));
    _methods.put("executeQueryWithBinds", new Integer(77));
    _methods.put("doValidate", new Integer(78));
    _methods.put("isOptionSupported", new Integer(79));
    _methods.put("userHasSYSDBAPrivilege", new Integer(80));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(81));
    _methods.put("generateReport", new Integer(82));
    _methods.put("setSession", new Integer(83));
    _methods.put("getCORBASession", new Integer(84));
    _methods.put("init", new Integer(85));
    _methods.put("reinit", new Integer(86));
    _methods.put("updateDataSource", new Integer(87));
    _methods.put("removeFromDataSource", new Integer(88));
    _methods.put("sameBaseObject", new Integer(89));
    _methods.put("useSimpleDiff", new Integer(90));
    _methods.put("getObjectMods", new Integer(91));
    _methods.put("applyDiffs", new Integer(92));
    // initialize, reinitialize, commit and remove answer with the emSDK server exception types,
    // while init, reinit, updateDataSource and removeFromDataSource answer with the Vbo exception
    // types; each name maps to its own abstract method and its own exception helpers.
    _methods.put("initialize", new Integer(93));
    _methods.put("reinitialize", new Integer(94));
    _methods.put("revert", new Integer(95));
    _methods.put("commit", new Integer(96));
    _methods.put("remove", new Integer(97));
    _methods.put("getRemoveWarning", new Integer(98));
    _methods.put("isCreating", new Integer(99));
    _methods.put("isModified", new Integer(100));
    _methods.put("setName", new Integer(101));
    _methods.put("getName", new Integer(102));
    _methods.put("sameDataSourceObject", new Integer(103));
    _methods.put("cleanUp", new Integer(104));
  }
  /**
   * Repository IDs returned by _ids, with VbosDimension first and the other interface IDs after
   * it; a client that narrows or checks a reference to this servant against any of these IDs gets
   * a match.
   */
  private static String[]  __ids  = {
    "IDL:oracle/sysman/vbo/vbos/VbosDimension:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Handles one request and returns the reply stream created by handler, holding either the result
   * and out values or a declared user exception. The input stream carries no field names, so
   * arguments must be read in the same order and with the same types the client stub wrote them;
   * reading a wide string where a long was sent misreads that value and every later one.
   * Exceptions that no case catches leave this method and are left to the ORB.
   */
  public OutputStream _invoke(
    String method, 
    InputStream _input, 
    ResponseHandler handler
  ) {
    // Stays null only if a case throws before creating a reply; every case that completes, through
    // its normal path or a catch branch, assigns it from createReply or createExceptionReply.
    OutputStream _output = null;
    // Example: the name "getLevels" yields Integer 28 and selects the getLevels case, while a
    // misspelt name such as "getLevel" yields null.
    Integer _method = (Integer)_methods.get(method);
    if (_method == null) {
      // An unknown operation name is reported as the standard CORBA BAD_OPERATION system exception
      // with minor code 0 and completion status COMPLETED_MAYBE, before any argument is read.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    switch (_method.intValue()) {
      case 0: // olapServerInstalled
      {
        boolean no_exception = true;
        // This operation takes no arguments and declares no user exception, so the result is
        // written straight after the call with no try block.
        boolean _result = olapServerInstalled();
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 1: // getPluralName
      {
        // The normal reply is created only after the getter returns, so if it throws, no
        // half-written normal reply exists and the catch starts a fresh exception reply instead.
        try {
          String _result= null;
          _result = getPluralName();
          _output = handler.createReply();
          // The result travels as an IDL wide string, matching the read_wstring the client stub
          // performs.
          _output.write_wstring(_result);
        } catch (VboInsufficientInitException _exh) {
          // createExceptionReply starts a reply of user-exception type; the helper then writes the
          // exception's repository ID and fields so the client stub can rebuild a
          // VboInsufficientInitException.
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 2: // setPluralName
      {
        try {
          // The argument is read inside the try, but a failure while reading raises a CORBA system
          // exception, which this catch does not handle.
          String pluralName = _input.read_wstring();
          // The setter returns void, so the normal reply carries a header and no body.
          setPluralName(pluralName);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 3: // getDisplayName
      {
        try {
          String _result= null;
          _result = getDisplayName();
          _output = handler.createReply();
          _output.write_wstring(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 4: // setDisplayName
      {
        try {
          String displayName = _input.read_wstring();
          // The display name is forwarded exactly as received; this layer does not check it for
          // emptiness or length.
          setDisplayName(displayName);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 5: // getDescription
      {
        try {
          String _result= null;
          _result = getDescription();
          _output = handler.createReply();
          _output.write_wstring(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 6: // setDescription
      {
        try {
          String descVal = _input.read_wstring();
          // setDescription can raise the same VboInsufficientInitException as its getter, and it
          // is reported in the same way.
          setDescription(descVal);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 7: // getDefaultDisplayHierarchy
      {
        try {
          String _result= null;
          _result = getDefaultDisplayHierarchy();
          _output = handler.createReply();
          _output.write_wstring(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 8: // setDefaultDisplayHierarchy
      {
        try {
          // The hierarchy name is passed unchanged to setDefaultDisplayHierarchy; this layer does
          // not compare it with the hierarchies returned by getHierarchies.
          String hierName = _input.read_wstring();
          setDefaultDisplayHierarchy(hierName);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 9: // getType
      {
        try {
          boolean no_exception = true;
          int _result= 0;
          _result = getType();
          _output = handler.createReply();
          // getType returns a Java int, sent as a 32-bit IDL long; a value such as 3 travels as
          // four bytes in the stream's byte order, and the client reads it back with read_long.
          _output.write_long(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 10: // setType
      {
        try {
          // The type code is read as a 32-bit long and handed over without a range check, so any
          // int the client sends reaches setType.
          int type = _input.read_long();
          setType(type);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 11: // getPrimaryDisplaySortOrder
      {
        try {
          boolean no_exception = true;
          int _result= 0;
          _result = getPrimaryDisplaySortOrder();
          _output = handler.createReply();
          _output.write_long(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 12: // setPrimaryDisplaySortOrder
      {
        try {
          // The sort-order value is forwarded as received; the primary and secondary orders are
          // set by separate requests, so changing both takes two round trips.
          int order = _input.read_long();
          setPrimaryDisplaySortOrder(order);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 13: // getSecondaryDisplaySortOrder
      {
        try {
          boolean no_exception = true;
          int _result= 0;
          _result = getSecondaryDisplaySortOrder();
          _output = handler.createReply();
          _output.write_long(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 14: // setSecondaryDisplaySortOrder
      {
        try {
          int order = _input.read_long();
          setSecondaryDisplaySortOrder(order);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 15: // getValid
      {
        try {
          boolean no_exception = true;
          boolean _result= false;
          // getValid returns a boolean and shares the VboInsufficientInitException handling of the
          // other getters.
          _result = getValid();
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 16: // createMetaDataNeeded
      {
        boolean no_exception = true;
        // createMetaDataNeeded and its setter declare no user exception, so neither case has a try
        // block.
        boolean _result = createMetaDataNeeded();
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 17: // setCreateMetaDataNeeded
      {
        // Any exception thrown by setCreateMetaDataNeeded propagates out of _invoke unhandled
        // here, unlike the neighbouring setters that catch VboInsufficientInitException.
        boolean yesNo = _input.read_boolean();
        setCreateMetaDataNeeded(yesNo);
        _output = handler.createReply();
        break;
      }
      case 18: // getIsLongDescExists
      {
        // The four flag pairs that follow, for long description, short description, end date and
        // time span, share one pattern: the getter writes a boolean, the setter reads one, and
        // both may raise VboInsufficientInitException.
        try {
          boolean no_exception = true;
          boolean _result= false;
          _result = getIsLongDescExists();
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 19: // setIsLongDescExists
      {
        try {
          boolean yesNo = _input.read_boolean();
          setIsLongDescExists(yesNo);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 20: // getIsShortDescExists
      {
        try {
          boolean no_exception = true;
          boolean _result= false;
          _result = getIsShortDescExists();
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 21: // setIsShortDescExists
      {
        try {
          boolean yesNo = _input.read_boolean();
          setIsShortDescExists(yesNo);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 22: // getIsEndDateExists
      {
        try {
          boolean no_exception = true;
          boolean _result= false;
          _result = getIsEndDateExists();
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 23: // setIsEndDateExists
      {
        try {
          boolean yesNo = _input.read_boolean();
          setIsEndDateExists(yesNo);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 24: // getIsTimeSpanExists
      {
        try {
          boolean no_exception = true;
          boolean _result= false;
          _result = getIsTimeSpanExists();
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 25: // setIsTimeSpanExists
      {
        try {
          boolean yesNo = _input.read_boolean();
          setIsTimeSpanExists(yesNo);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 26: // renameLevels
      {
        // The old name is read before the new one; both are plain wide strings, so swapping the
        // reads would rename in the opposite direction without any decoding error.
        String oldLevelName = _input.read_wstring();
        String newLevelName = _input.read_wstring();
        renameLevels(oldLevelName,newLevelName);
        _output = handler.createReply();
        break;
      }
      case 27: // addLevel
      {
        try {
          // VbosDimLevelHelper.read decodes a whole level value whose fields must be laid out
          // exactly as the client's VbosDimLevelHelper.write produced them.
          VbosDimLevel level = VbosDimLevelHelper.read(_input);
          addLevel(level);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 28: // getLevels
      {
        try {
          VbosDimLevel[] _result= null;
          _result = getLevels();
          _output = handler.createReply();
          // dimLevelSeqHelper writes the array as an IDL sequence, an element count followed by
          // each level, so an empty array goes out as a count of zero.
          dimLevelSeqHelper.write(_output, _result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 29: // removeLevel
      {
        try {
          // A level is removed by a string reference, while isLevelNew below takes a complete
          // VbosDimLevel value.
          String objRef = _input.read_wstring();
          removeLevel(objRef);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 30: // removeAllLevels
      {
        try {
          // removeAllLevels reads nothing from the stream, so its request body is empty.
          removeAllLevels();
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 31: // isLevelNew
      {
        try {
          boolean no_exception = true;
          // The level value is decoded before the call, and the boolean result follows a normal
          // reply header.
          VbosDimLevel objRef = VbosDimLevelHelper.read(_input);
          boolean _result= false;
          _result = isLevelNew(objRef);
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 32: // setLevelName
      {
        // setLevelName reads the name first and then an int icon value; setAttrName and
        // setHierName use the same name-then-long order.
        String name = _input.read_wstring();
        int icon = _input.read_long();
        setLevelName(name,icon);
        _output = handler.createReply();
        break;
      }
      case 33: // setLevelDName
      {
        String name = _input.read_wstring();
        String dName = _input.read_wstring();
        setLevelDName(name,dName);
        _output = handler.createReply();
        break;
      }
      case 34: // addLevelColumn
      {
        // The column value comes first and the owning dimension reference second; addLevelColumn
        // and removeLevelColumn share this layout and declare no user exception, so neither has a
        // try block.
        VbosDimColumn col = VbosDimColumnHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        addLevelColumn(col,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 35: // removeLevelColumn
      {
        VbosDimColumn col = VbosDimColumnHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        removeLevelColumn(col,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 36: // addLevelAttribute
      {
        // Level attributes use the same value-then-dimension-reference layout as level columns,
        // with VbosLevelAttributeHelper decoding the value.
        VbosLevelAttribute attr = VbosLevelAttributeHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        addLevelAttribute(attr,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 37: // removeLevelAttribute
      {
        VbosLevelAttribute attr = VbosLevelAttributeHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        removeLevelAttribute(attr,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 38: // setLevelDesc
      {
        String name = _input.read_wstring();
        String desc = _input.read_wstring();
        setLevelDesc(name,desc);
        _output = handler.createReply();
        break;
      }
      case 39: // setLevelType
      {
        // setLevelType reads the int type before the name, the reverse of setLevelDesc above; for
        // setLevelType(2, "MONTH") the stream holds the long 2 followed by the wide string
        // "MONTH", and reading in the other order would misread both values.
        int type = _input.read_long();
        String name = _input.read_wstring();
        setLevelType(type,name);
        _output = handler.createReply();
        break;
      }
      case 40: // addDimAttribute
      {
        try {
          // Dimension attributes follow the same add, get, remove, remove-all and is-new pattern
          // as levels, each able to raise VboInsufficientInitException.
          VbosDimAttribute attribute = VbosDimAttributeHelper.read(_input);
          addDimAttribute(attribute);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 41: // getDimAttributes
      {
        try {
          VbosDimAttribute[] _result= null;
          _result = getDimAttributes();
          _output = handler.createReply();
          // The attribute array goes out as an IDL sequence, a count followed by each element.
          dimDimAttributeSeqHelper.write(_output, _result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 42: // removeDimAttribute
      {
        try {
          String objRef = _input.read_wstring();
          removeDimAttribute(objRef);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 43: // removeAllDimAttributes
      {
        try {
          removeAllDimAttributes();
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 44: // isDimAttributeNew
      {
        try {
          boolean no_exception = true;
          // isDimAttributeNew takes a full attribute value, while removeDimAttribute above takes
          // only a string reference.
          VbosDimAttribute objRef = VbosDimAttributeHelper.read(_input);
          boolean _result= false;
          _result = isDimAttributeNew(objRef);
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 45: // setAttrName
      {
        String name = _input.read_wstring();
        int icon = _input.read_long();
        // The icon travels as a 32-bit long after the attribute name.
        setAttrName(name,icon);
        _output = handler.createReply();
        break;
      }
      case 46: // setAttrDName
      {
        String name = _input.read_wstring();
        String dName = _input.read_wstring();
        setAttrDName(name,dName);
        _output = handler.createReply();
        break;
      }
      case 47: // addAttrLevelAttribute
      {
        // Attribute-to-level links are decoded as VbosLevelAttributeName, not the
        // VbosLevelAttribute taken by addLevelAttribute; the helpers of the two types are not
        // interchangeable on the stream.
        VbosLevelAttributeName attr = VbosLevelAttributeNameHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        addAttrLevelAttribute(attr,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 48: // removeAttrLevelAttribute
      {
        VbosLevelAttributeName attr = VbosLevelAttributeNameHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        removeAttrLevelAttribute(attr,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 49: // setAttrDesc
      {
        String name = _input.read_wstring();
        String desc = _input.read_wstring();
        setAttrDesc(name,desc);
        _output = handler.createReply();
        break;
      }
      case 50: // setAttrType
      {
        // Like setLevelType, setAttrType reads the int type before the name.
        int type = _input.read_long();
        String name = _input.read_wstring();
        setAttrType(type,name);
        _output = handler.createReply();
        break;
      }
      case 51: // addHierarchy
      {
        try {
          // Hierarchies follow the same add, get, remove, remove-all and is-new pattern as levels
          // and attributes.
          VbosDimHierarchy hier = VbosDimHierarchyHelper.read(_input);
          addHierarchy(hier);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 52: // getHierarchies
      {
        try {
          VbosDimHierarchy[] _result= null;
          _result = getHierarchies();
          _output = handler.createReply();
          // dimHierarchySeqHelper writes the count and then each hierarchy value.
          dimHierarchySeqHelper.write(_output, _result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 53: // removeHierarchy
      {
        try {
          String objRef = _input.read_wstring();
          removeHierarchy(objRef);
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 54: // removeAllHierarchies
      {
        try {
          removeAllHierarchies();
          _output = handler.createReply();
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 55: // isHierarchyNew
      {
        try {
          boolean no_exception = true;
          VbosDimHierarchy objRef = VbosDimHierarchyHelper.read(_input);
          boolean _result= false;
          // The hierarchy value is decoded in full before isHierarchyNew is called on it.
          _result = isHierarchyNew(objRef);
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 56: // setHierName
      {
        String name = _input.read_wstring();
        int icon = _input.read_long();
        // The hierarchy name comes first and the icon long second, as for levels and attributes.
        setHierName(name,icon);
        _output = handler.createReply();
        break;
      }
      case 57: // setHierDName
      {
        String name = _input.read_wstring();
        String dName = _input.read_wstring();
        setHierDName(name,dName);
        _output = handler.createReply();
        break;
      }
      case 58: // insertLevelRollup
      {
        // Three values are read in order: the level name, the name it rolls up with, and an int
        // order; for insertLevelRollup("DAY", "MONTH", 1) the stream holds two wide strings
        // followed by the long 1.
        String levelName = _input.read_wstring();
        String rollupWithName = _input.read_wstring();
        int order = _input.read_long();
        insertLevelRollup(levelName,rollupWithName,order);
        _output = handler.createReply();
        break;
      }
      case 59: // removeLevelRollup
      {
        // removeLevelRollup reads only the two names, with no order value.
        String levelName = _input.read_wstring();
        String rollupWithName = _input.read_wstring();
        removeLevelRollup(levelName,rollupWithName);
        _output = handler.createReply();
        break;
      }
      case 60: // addHierJoinkey
      {
        // A join key value comes first and the dimension reference second, the same layout as
        // level columns; neither join-key operation declares a user exception.
        VbosDimJoinKey joinKey = VbosDimJoinKeyHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        addHierJoinkey(joinKey,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 61: // removeHierJoinkey
      {
        VbosDimJoinKey joinKey = VbosDimJoinKeyHelper.read(_input);
        String dimensionRef = _input.read_wstring();
        removeHierJoinkey(joinKey,dimensionRef);
        _output = handler.createReply();
        break;
      }
      case 62: // setHierDesc
      {
        String name = _input.read_wstring();
        String desc = _input.read_wstring();
        // setHierDesc reads name then description, the same order as setLevelDesc and setAttrDesc.
        setHierDesc(name,desc);
        _output = handler.createReply();
        break;
      }
      case 63: // getSchemaName
      {
        String _result= null;
        // The schema and object name accessors declare no user exception, so their results are
        // written without a try block.
        _result = getSchemaName();
        _output = handler.createReply();
        _output.write_wstring(_result);
        break;
      }
      case 64: // setSchemaName
      {
        String schemaName = _input.read_wstring();
        setSchemaName(schemaName);
        _output = handler.createReply();
        break;
      }
      case 65: // getObjectName
      {
        String _result= null;
        _result = getObjectName();
        _output = handler.createReply();
        _output.write_wstring(_result);
        break;
      }
      case 66: // setObjectName
      {
        String name = _input.read_wstring();
        setObjectName(name);
        _output = handler.createReply();
        break;
      }
      case 67: // getSQLText
      {
        try {
          String _result= null;
          // getSQLText and getDefinitionText return wide strings and may raise
          // VboInsufficientInitException.
          _result = getSQLText();
          _output = handler.createReply();
          _output.write_wstring(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 68: // getDefinitionText
      {
        try {
          String _result= null;
          _result = getDefinitionText();
          _output = handler.createReply();
          _output.write_wstring(_result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 69: // getDBName
      {
        String _result= null;
        // getDBName and getDBUsername declare no user exception, so a failure inside them is not
        // turned into an exception reply here.
        _result = getDBName();
        _output = handler.createReply();
        _output.write_wstring(_result);
        break;
      }
      case 70: // getDBUsername
      {
        String _result= null;
        _result = getDBUsername();
        _output = handler.createReply();
        _output.write_wstring(_result);
        break;
      }
      case 71: // getDBVersion
      {
        try {
          String _result= null;
          // Database-backed calls from here on can raise VdbSQLException or
          // VdbLostConnectionException; each is caught separately and written with its own helper,
          // so the client receives the exact exception type that was thrown.
          _result = getDBVersion();
          _output = handler.createReply();
          _output.write_wstring(_result);
        } catch (VdbSQLException _exh) {
          _output = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(_output, _exh);
        } catch (VdbLostConnectionException _exh) {
          _output = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 72: // compareDBVersionTo
      {
        try {
          // The version string is read before the call; the int result of compareDBVersionTo is
          // sent as a long, with its meaning set by the implementing subclass.
          String versionStr = _input.read_wstring();
          boolean no_exception = true;
          int _result= 0;
          _result = compareDBVersionTo(versionStr);
          _output = handler.createReply();
          _output.write_long(_result);
        } catch (VdbSQLException _exh) {
          _output = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(_output, _exh);
        } catch (VdbLostConnectionException _exh) {
          _output = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 73: // getDBProductOption
      {
        try {
          String optionName = _input.read_wstring();
          boolean no_exception = true;
          boolean _result= false;
          // getDBProductOption takes the option name as a wide string and answers with a boolean.
          _result = getDBProductOption(optionName);
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VdbSQLException _exh) {
          _output = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(_output, _exh);
        } catch (VdbLostConnectionException _exh) {
          _output = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 74: // setObjectList
      {
        // The object list is decoded with the stringSeqHelper of the vbo package, named in full
        // because it is not imported; it arrives as a count followed by that many strings.
        String[] objList = oracle.sysman.vbo.stringSeqHelper.read(_input);
        setObjectList(objList);
        _output = handler.createReply();
        break;
      }
      case 75: // isBatchUpdateMode
      {
        boolean no_exception = true;
        // isBatchUpdateMode declares no user exception and writes its boolean directly.
        boolean _result = isBatchUpdateMode();
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 76: // executeQuery
      {
        try {
          String query = _input.read_wstring();
          String[][] _result = null;
          // executeQuery returns rows of strings as a String array of arrays, which
          // VdbStringResultSetHelper writes in the layout the client's matching read expects.
          _result = executeQuery(query);
          _output = handler.createReply();
          VdbStringResultSetHelper.write(_output, _result);
        } catch (VdbSQLException _exh) {
          _output = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(_output, _exh);
        } catch (VdbLostConnectionException _exh) {
          _output = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 77: // executeQueryWithBinds
      {
        try {
          String query = _input.read_wstring();
          // The query text must precede the bind values on the stream; VdbParamListHelper yields
          // the binds as a String array.
          String[] binds = VdbParamListHelper.read(_input);
          String[][] _result = null;
          _result = executeQueryWithBinds(query,binds);
          _output = handler.createReply();
          VdbStringResultSetHelper.write(_output, _result);
        } catch (VdbSQLException _exh) {
          _output = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(_output, _exh);
        } catch (VdbLostConnectionException _exh) {
          _output = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 78: // doValidate
      {
        try {
          // doValidate can raise only VboValidateException here; any other exception propagates
          // out of _invoke.
          doValidate();
          _output = handler.createReply();
        } catch (VboValidateException _exh) {
          _output = handler.createExceptionReply();
          VboValidateExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 79: // isOptionSupported
      {
        try {
          // The feature code is an IDL short, read with read_short rather than read_long, so the
          // client must write exactly 16 bits for it.
          short feature = _input.read_short();
          boolean no_exception = true;
          boolean _result= false;
          _result = isOptionSupported(feature);
          _output = handler.createReply();
          _output.write_boolean(_result);
        } catch (VdbSQLException _exh) {
          _output = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(_output, _exh);
        } catch (VdbLostConnectionException _exh) {
          _output = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 80: // userHasSYSDBAPrivilege
      {
        boolean no_exception = true;
        // userHasSYSDBAPrivilege returns an int rather than a boolean, and it is sent as a 32-bit
        // long.
        int _result = userHasSYSDBAPrivilege();
        _output = handler.createReply();
        _output.write_long(_result);
        break;
      }
      case 81: // hasAdditionalDbappsPrivs
      {
        boolean no_exception = true;
        boolean _result = hasAdditionalDbappsPrivs();
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 82: // generateReport
      {
        try {
          int reportOptions = _input.read_long();
          int numOfCopies = _input.read_long();
          String reportFileName = _input.read_wstring();
          // generateReport has an out parameter: an empty IntHolder is made here, the
          // implementation fills its value, and after the wide-string return value the holder's
          // value is written as a long, so the client reads the return value first and the out
          // value second.
          IntHolder operationResult = new IntHolder();
          String _result= null;
          _result = generateReport(reportOptions,numOfCopies,reportFileName,operationResult);
          _output = handler.createReply();
          _output.write_wstring(_result);
          // If the implementation never sets the holder, the default int 0 from the IntHolder
          // constructor is sent.
          _output.write_long(operationResult.value);
        } catch (VboInitFailureException _exh) {
          _output = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 83: // setSession
      {
        // Two object references are read, the server first and the session second; each helper
        // turns the marshalled reference into a typed reference the implementation can call.
        VboServer aVboServer = VboServerHelper.read(_input);
        VdbCORBASession aCorbaSession = VdbCORBASessionHelper.read(_input);
        setSession(aVboServer,aCorbaSession);
        _output = handler.createReply();
        break;
      }
      case 84: // getCORBASession
      {
        try {
          VdbCORBASession _result= null;
          // getCORBASession answers with an object reference, or with SessionNotFoundException
          // through the catch below.
          _result = getCORBASession();
          _output = handler.createReply();
          VdbCORBASessionHelper.write(_output, _result);
        } catch (SessionNotFoundException _exh) {
          _output = handler.createExceptionReply();
          SessionNotFoundExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 85: // init
      {
        try {
          // The option is read as a long and passed to init; a VboInitFailureException becomes an
          // exception reply.
          int opt = _input.read_long();
          init(opt);
          _output = handler.createReply();
        } catch (VboInitFailureException _exh) {
          _output = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 86: // reinit
      {
        try {
          reinit();
          _output = handler.createReply();
        } catch (VboInitFailureException _exh) {
          _output = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 87: // updateDataSource
      {
        try {
          // updateDataSource can raise three Vbo exception types, each caught and written with its
          // own helper so the client can tell validation, update and initialization failures
          // apart.
          boolean forceCommit = _input.read_boolean();
          updateDataSource(forceCommit);
          _output = handler.createReply();
        } catch (VboValidateException _exh) {
          _output = handler.createExceptionReply();
          VboValidateExceptionHelper.write(_output, _exh);
        } catch (VboDataSourceUpdateException _exh) {
          _output = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(_output, _exh);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 88: // removeFromDataSource
      {
        try {
          // removeFromDataSource reports only VboDataSourceUpdateException through an exception
          // reply.
          removeFromDataSource();
          _output = handler.createReply();
        } catch (VboDataSourceUpdateException _exh) {
          _output = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 89: // sameBaseObject
      {
        boolean no_exception = true;
        // The other object arrives as a VboObject reference and is passed to sameBaseObject, which
        // answers with a boolean.
        VboObject obj = VboObjectHelper.read(_input);
        boolean _result = sameBaseObject(obj);
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 90: // useSimpleDiff
      {
        // The flag is read as a boolean and the reply carries no body.
        boolean simple = _input.read_boolean();
        useSimpleDiff(simple);
        _output = handler.createReply();
        break;
      }
      case 91: // getObjectMods
      {
        byte[] _result= null;
        // getObjectMods returns raw bytes written as an octet sequence by byteArrayHelper;
        // applyDiffs below reads and writes the same encoding.
        _result = getObjectMods();
        _output = handler.createReply();
        byteArrayHelper.write(_output, _result);
        break;
      }
      case 92: // applyDiffs
      {
        try {
          // The diff bytes are decoded before the call, and the bytes returned by applyDiffs are
          // written with the same helper.
          byte[] diffs = byteArrayHelper.read(_input);
          byte[] _result= null;
          _result = applyDiffs(diffs);
          _output = handler.createReply();
          byteArrayHelper.write(_output, _result);
        } catch (VboInsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 93: // initialize
      {
        try {
          int opt = _input.read_long();
          // initialize takes its option as a long, like init, but reports InitFailureException
          // from the emSDK server package.
          initialize(opt);
          _output = handler.createReply();
        } catch (InitFailureException _exh) {
          _output = handler.createExceptionReply();
          InitFailureExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 94: // reinitialize
      {
        try {
          // reinitialize takes no arguments and reports the same InitFailureException type as
          // initialize.
          reinitialize();
          _output = handler.createReply();
        } catch (InitFailureException _exh) {
          _output = handler.createExceptionReply();
          InitFailureExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 95: // revert
      {
        // revert declares no user exception and reads nothing, so its reply is only a header.
        revert();
        _output = handler.createReply();
        break;
      }
      case 96: // commit
      {
        try {
          // commit reads the same single boolean as updateDataSource but answers with the three
          // emSDK server exception types instead of the Vbo ones.
          boolean forceCommit = _input.read_boolean();
          commit(forceCommit);
          _output = handler.createReply();
        } catch (ValidateException _exh) {
          _output = handler.createExceptionReply();
          ValidateExceptionHelper.write(_output, _exh);
        } catch (DataSourceUpdateException _exh) {
          _output = handler.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(_output, _exh);
        } catch (InsufficientInitException _exh) {
          _output = handler.createExceptionReply();
          InsufficientInitExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 97: // remove
      {
        try {
          // remove reports DataSourceUpdateException from the emSDK server package, while
          // removeFromDataSource reports the Vbo variant.
          remove();
          _output = handler.createReply();
        } catch (DataSourceUpdateException _exh) {
          _output = handler.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(_output, _exh);
        }
        break;
      }
      case 98: // getRemoveWarning
      {
        String _result= null;
        // getRemoveWarning declares no user exception and writes its wide-string result directly.
        _result = getRemoveWarning();
        _output = handler.createReply();
        _output.write_wstring(_result);
        break;
      }
      case 99: // isCreating
      {
        boolean no_exception = true;
        // isCreating and isModified each write a single boolean with no exception handling.
        boolean _result = isCreating();
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 100: // isModified
      {
        boolean no_exception = true;
        boolean _result = isModified();
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 101: // setName
      {
        // setName reads one wide string and the reply carries no body.
        String name = _input.read_wstring();
        setName(name);
        _output = handler.createReply();
        break;
      }
      case 102: // getName
      {
        String _result= null;
        _result = getName();
        _output = handler.createReply();
        _output.write_wstring(_result);
        break;
      }
      case 103: // sameDataSourceObject
      {
        boolean no_exception = true;
        // The other object arrives as a ServerObject reference, a wider type than the VboObject
        // read by sameBaseObject.
        ServerObject obj = ServerObjectHelper.read(_input);
        boolean _result = sameDataSourceObject(obj);
        _output = handler.createReply();
        _output.write_boolean(_result);
        break;
      }
      case 104: // cleanUp
      {
        // cleanUp reads no arguments and declares no user exception.
        cleanUp();
        _output = handler.createReply();
        break;
      }
      // Reached only when the table holds an index without a matching case; with the current table
      // every index from 0 to 104 has one, and this throws the same BAD_OPERATION as an unknown
      // name does.
      default:
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // The ORB sends the returned stream back to the client as the reply.
    return _output;
  }

  /**
   * Returns a copy of __ids so a caller that changes the returned array cannot change the IDs
   * reported to later callers; the copy is shallow, but its String elements cannot be changed.
   */
  public String[] _ids() {
    return __ids.clone();
  }
}
