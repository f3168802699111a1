/*
 * Handles remote calls for a storage-attribute object. Each request names an operation, and a
 * static table turns that name into a case number. The matching branch reads the arguments from
 * the request stream, calls the abstract method that a subclass supplies, and writes the result
 * into a reply. Declared exceptions from those methods become exception replies through their
 * helper classes, and anything else leaves the dispatcher uncaught. The table is filled once when
 * the class loads and is only read after that, so its names and the switch's case numbers must
 * stay paired. A fixed list of repository ids tells callers which remote interfaces this object
 * answers to.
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract, so it never performs an operation itself: every call in _invoke goes to a VbosLobDSIX
 * method that a concrete subclass implements. ObjectImpl gives the instance its object-reference
 * behaviour, and the InvokeHandler role is what lets the ORB pass each incoming request to
 * _invoke.
 */
public abstract class _VbosLobDSIXImplBase extends ObjectImpl implements VbosLobDSIX, InvokeHandler
{
  /**
   * Maps each operation name to its case number in _invoke. Lookups use the exact, case-sensitive
   * string, so a name that differs in any character from what a client sends ends in
   * BAD_OPERATION. The values run from 0 to 108 with no gaps or repeats, and each matches one
   * switch case.
   */
  private static Hashtable _methods = new Hashtable();
  
  
  static {
    
    // Runs once at class load. A new operation needs a number not used here and a case with that
    // same number in _invoke; a table entry without a case would fall to the default branch.
    _methods.put("isIndex", new java.lang.Integer(0));
    
    _methods.put("availStorageParams", new java.lang.Integer(1));
    
    _methods.put("isPartitioned", new java.lang.Integer(2));
    
    _methods.put("getIniExtent", new java.lang.Integer(3));
    
    // Getters and setters for the same attribute take neighbouring numbers, getter first, from 3
    // up to 50. Dispatch relies only on each number being unique and having a case, so this
    // pairing is a convention, not a requirement.
    _methods.put("setIniExtent", new java.lang.Integer(4));
    
    _methods.put("getIniExtentUnit", new java.lang.Integer(5));
    
    _methods.put("setIniExtentUnit", new java.lang.Integer(6));
    
    _methods.put("getNextExtent", new java.lang.Integer(7));
    
    _methods.put("setNextExtent", new java.lang.Integer(8));
    
    _methods.put("getNextExtentUnit", new java.lang.Integer(9));
    
    _methods.put("setNextExtentUnit", new java.lang.Integer(10));
    
    _methods.put("getPctIncrease", new java.lang.Integer(11));
    
    _methods.put("setPctIncrease", new java.lang.Integer(12));
    
    _methods.put("getMinExtent", new java.lang.Integer(13));
    
    _methods.put("setMinExtent", new java.lang.Integer(14));
    
    _methods.put("isMaxExtentUnlimited", new java.lang.Integer(15));
    
    _methods.put("setMaxExtentUnlimited", new java.lang.Integer(16));
    
    _methods.put("getMaxExtent", new java.lang.Integer(17));
    
    _methods.put("setMaxExtent", new java.lang.Integer(18));
    
    _methods.put("getPctFree", new java.lang.Integer(19));
    
    _methods.put("setPctFree", new java.lang.Integer(20));
    
    _methods.put("getPctUsed", new java.lang.Integer(21));
    
    _methods.put("setPctUsed", new java.lang.Integer(22));
    
    _methods.put("getIniTrans", new java.lang.Integer(23));
    
    _methods.put("setIniTrans", new java.lang.Integer(24));
    
    _methods.put("getMaxTrans", new java.lang.Integer(25));
    
    _methods.put("setMaxTrans", new java.lang.Integer(26));
    
    _methods.put("getFreeLists", new java.lang.Integer(27));
    
    _methods.put("setFreeLists", new java.lang.Integer(28));
    
    _methods.put("getFreeListGroups", new java.lang.Integer(29));
    
    _methods.put("setFreeListGroups", new java.lang.Integer(30));
    
    _methods.put("getBufferPool", new java.lang.Integer(31));
    
    _methods.put("setBufferPool", new java.lang.Integer(32));
    
    _methods.put("getPrefixLen", new java.lang.Integer(33));
    
    _methods.put("setPrefixLen", new java.lang.Integer(34));
    
    _methods.put("isCompressionEnabled", new java.lang.Integer(35));
    
    _methods.put("setCompressionEnabled", new java.lang.Integer(36));
    
    _methods.put("isCompressionChanged", new java.lang.Integer(37));
    
    _methods.put("setCompressionChanged", new java.lang.Integer(38));
    
    _methods.put("isPrefixLenDefault", new java.lang.Integer(39));
    
    _methods.put("setPrefixLenDefault", new java.lang.Integer(40));
    
    _methods.put("isParallel", new java.lang.Integer(41));
    
    _methods.put("setParallel", new java.lang.Integer(42));
    
    _methods.put("isDegreeDefault", new java.lang.Integer(43));
    
    _methods.put("setDegreeDefault", new java.lang.Integer(44));
    
    _methods.put("getDegree", new java.lang.Integer(45));
    
    _methods.put("setDegree", new java.lang.Integer(46));
    
    _methods.put("isInstancesDefault", new java.lang.Integer(47));
    
    _methods.put("setInstancesDefault", new java.lang.Integer(48));
    
    _methods.put("getInstances", new java.lang.Integer(49));
    
    _methods.put("setInstances", new java.lang.Integer(50));
    
    // Entries 51 to 55 and 63 to 70 belong to branches that catch nothing, so an exception from
    // those methods escapes _invoke instead of becoming a typed exception reply.
    _methods.put("getForceRebuild", new java.lang.Integer(51));
    
    _methods.put("setForceRebuild", new java.lang.Integer(52));
    
    _methods.put("getListOfMatchingAttributesIDL", new java.lang.Integer(53));
    
    _methods.put("getOverrideDefaultLogging", new java.lang.Integer(54));
    
    _methods.put("setOverrideDefaultLogging", new java.lang.Integer(55));
    
    _methods.put("isLogging", new java.lang.Integer(56));
    
    _methods.put("setLogging", new java.lang.Integer(57));
    
    _methods.put("isCache", new java.lang.Integer(58));
    
    _methods.put("setCache", new java.lang.Integer(59));
    
    _methods.put("getDefaultMaxExtentValue", new java.lang.Integer(60));
    
    _methods.put("isMonitoring", new java.lang.Integer(61));
    
    _methods.put("setMonitoring", new java.lang.Integer(62));
    
    _methods.put("setParallelEnable", new java.lang.Integer(63));
    
    _methods.put("setLoggingEnable", new java.lang.Integer(64));
    
    _methods.put("setCacheEnable", new java.lang.Integer(65));
    
    _methods.put("setMonitoringEnable", new java.lang.Integer(66));
    
    _methods.put("getSchemaName", new java.lang.Integer(67));
    
    _methods.put("setSchemaName", new java.lang.Integer(68));
    
    _methods.put("getObjectName", new java.lang.Integer(69));
    
    _methods.put("setObjectName", new java.lang.Integer(70));
    
    _methods.put("getSQLText", new java.lang.Integer(71));
    
    _methods.put("getDefinitionText", new java.lang.Integer(72));
    
    _methods.put("getDBName", new java.lang.Integer(73));
    
    _methods.put("getDBUsername", new java.lang.Integer(74));
    
    _methods.put("getDBVersion", new java.lang.Integer(75));
    
    // compareDBVersionTo sits with getDBVersion and getDBProductOption, and all three branches
    // catch the same two database exception types.
    _methods.put("compareDBVersionTo", new java.lang.Integer(76));
    
    _methods.put("getDBProductOption", new java.lang.Integer(77));
    
    _methods.put("setObjectList", new java.lang.Integer(78));
    
    _methods.put("isBatchUpdateMode", new java.lang.Integer(79));
    
    _methods.put("executeQuery", new java.lang.Integer(80));
    
    _methods.put("executeQueryWithBinds", new java.lang.Integer(81));
    
    _methods.put("doValidate", new java.lang.Integer(82));
    
    _methods.put("isOptionSupported", new java.lang.Integer(83));
    
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(84));
    
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(85));
    
    _methods.put("generateReport", new java.lang.Integer(86));
    
    _methods.put("setSession", new java.lang.Integer(87));
    
    _methods.put("getCORBASession", new java.lang.Integer(88));
    
    // init and reinit (89, 90) and initialize and reinitialize (97, 98) are four separate entries.
    // Their branches catch different exception classes, so the names must not be merged.
    _methods.put("init", new java.lang.Integer(89));
    
    _methods.put("reinit", new java.lang.Integer(90));
    
    _methods.put("updateDataSource", new java.lang.Integer(91));
    
    _methods.put("removeFromDataSource", new java.lang.Integer(92));
    
    _methods.put("sameBaseObject", new java.lang.Integer(93));
    
    _methods.put("useSimpleDiff", new java.lang.Integer(94));
    
    _methods.put("getObjectMods", new java.lang.Integer(95));
    
    _methods.put("applyDiffs", new java.lang.Integer(96));
    
    _methods.put("initialize", new java.lang.Integer(97));
    
    _methods.put("reinitialize", new java.lang.Integer(98));
    
    _methods.put("revert", new java.lang.Integer(99));
    
    // commit's branch catches the generic admin-object exception types rather than the
    // Vbo-prefixed ones.
    _methods.put("commit", new java.lang.Integer(100));
    
    _methods.put("remove", new java.lang.Integer(101));
    
    _methods.put("getRemoveWarning", new java.lang.Integer(102));
    
    _methods.put("isCreating", new java.lang.Integer(103));
    
    _methods.put("isModified", new java.lang.Integer(104));
    
    _methods.put("setName", new java.lang.Integer(105));
    
    _methods.put("getName", new java.lang.Integer(106));
    
    _methods.put("sameDataSourceObject", new java.lang.Integer(107));
    
    // cleanUp holds the highest number, 108, so the next operation added would take 109.
    _methods.put("cleanUp", new java.lang.Integer(108));
    
  }
  
  
  /**
   * $method is the operation name taken from the request, in holds the marshalled arguments, and
   * $rh creates the reply. The returned stream is the reply the ORB sends back, either a normal
   * reply or an exception reply.
   */
  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
    // Every case either assigns a reply stream here or throws, so a recognised operation never
    // returns null.
    OutputStream out = null;
    // The result is null when the name is not in the table; otherwise its int value selects the
    // case below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // An unknown name is rejected before any argument is read or any subclass method runs, using
    // minor code 0 and the COMPLETED_MAYBE status.
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    
    // Each case follows the same order: read arguments, call the method, create the reply, then
    // write the result. The call comes before createReply, so a thrown exception never leaves a
    // half-built normal reply, and a catch can start an exception reply instead.
    switch (__method.intValue()) {
      
      // isIndex and availStorageParams catch nothing, so anything they throw leaves _invoke before
      // a reply stream exists.
      case 0:
        {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isIndex();
          
          out = $rh.createReply();
          // write_boolean puts one octet on the wire: one for true and zero for false.
          out.write_boolean(_result);
          
          break;
        }
      
      case 1:
        {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = availStorageParams();
          
          out = $rh.createReply();
          // write_long sends a 32-bit CORBA long, the same width as a Java int, so the value
          // arrives unchanged, negative values included.
          out.write_long(_result);
          
          break;
        }
      
      // From here, most attribute branches wrap the call in a try. A VboInsufficientInitException
      // from the subclass is not rethrown; it is answered with an exception reply, so the client
      // sees that same exception type.
      case 2:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isPartitioned();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          // createExceptionReply starts a reply flagged as a user exception, and it must come
          // before the helper writes the exception body into it.
          out = $rh.createExceptionReply();
          // The helper marshals the exception so the client side can recognise and rethrow it. No
          // normal-reply data exists yet, because createReply is reached only after the call
          // returns.
          VboInsufficientInitExceptionHelper.write(out, _ex);
          // Without this break, control would fall into the next case's try block and run a second
          // operation on the same request.
          break;
        } 
      
      case 3:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getIniExtent();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Setter branches read their argument first, then call the setter, then send a reply with no
      // body, because a void result needs only the reply header.
      case 4:
        try {
          int newValue;
          
          // read_long consumes the next 32-bit value from the request. Nothing checks for extra
          // data after it, so the client must send exactly the arguments this operation declares.
          newValue = in.read_long();
          
          setIniExtent(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The unit getters and setters (5, 6, 9, 10) move a plain int; what each number means is
      // left to the subclass.
      case 5:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getIniExtentUnit();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 6:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setIniExtentUnit(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 7:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getNextExtent();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 8:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setNextExtent(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 9:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getNextExtentUnit();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 10:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setNextExtentUnit(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The int passes straight through dispatch with no range check, so any bound on it belongs
      // to the subclass.
      case 11:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getPctIncrease();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 12:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setPctIncrease(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 13:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getMinExtent();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 14:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setMinExtent(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // isMaxExtentUnlimited and setMaxExtentUnlimited carry booleans, while getMaxExtent and
      // setMaxExtent carry the int. Each is its own request, and the dispatcher neither orders
      // them nor ties one value to the other.
      case 15:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isMaxExtentUnlimited();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 16:
        try {
          boolean newValue;
          
          // read_boolean reads the single octet that the client wrote for the new flag.
          newValue = in.read_boolean();
          
          setMaxExtentUnlimited(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 17:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getMaxExtent();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 18:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setMaxExtent(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // PctFree, PctUsed, IniTrans, MaxTrans, FreeLists and FreeListGroups (19 to 30) follow the
      // same int getter and setter pattern, with the same insufficient-init handling.
      case 19:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getPctFree();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 20:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setPctFree(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 21:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getPctUsed();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 22:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setPctUsed(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 23:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getIniTrans();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 24:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setIniTrans(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 25:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getMaxTrans();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 26:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setMaxTrans(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 27:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getFreeLists();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 28:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setFreeLists(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 29:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getFreeListGroups();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 30:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setFreeListGroups(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The buffer pool value travels as a wstring, so the Java String is written with
      // write_wstring, and the client must read it as a wide string too.
      case 31:
        try {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getBufferPool();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 32:
        try {
          java.lang.String newValue;
          
          // The new value is decoded as a wide string to match how the getter sends it.
          newValue = in.read_wstring();
          
          setBufferPool(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 33:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getPrefixLen();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 34:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setPrefixLen(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Compression enabled, compression changed and prefix-length default (35 to 40) are separate
      // boolean attributes; setting one in this branch does not touch the others.
      case 35:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isCompressionEnabled();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 36:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setCompressionEnabled(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 37:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isCompressionChanged();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 38:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setCompressionChanged(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 39:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isPrefixLenDefault();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 40:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setPrefixLenDefault(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Parallel, degree and instances (41 to 50) mix boolean flags with int values. Each flag and
      // its value are sent by separate requests, and dispatch does not link them.
      case 41:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isParallel();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 42:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setParallel(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 43:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isDegreeDefault();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 44:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setDegreeDefault(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 45:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getDegree();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 46:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setDegree(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 47:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isInstancesDefault();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 48:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setInstancesDefault(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 49:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getInstances();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 50:
        try {
          int newValue;
          
          newValue = in.read_long();
          
          setInstances(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // getForceRebuild and setForceRebuild catch nothing, unlike the storage attributes above, so
      // an exception from them is not turned into a typed reply.
      case 51:
        {
          int _fts = 0;
          
          
          
          boolean flag;
          
          flag = getForceRebuild();
          
          out = $rh.createReply();
          out.write_boolean(flag);
          
          break;
        }
      
      case 52:
        {
          boolean newState;
          
          newState = in.read_boolean();
          
          setForceRebuild(newState);
          out = $rh.createReply();
          
          break;
        }
      
      // Five arguments are read in the order of the parameter list: two wide strings, a long, then
      // two booleans. Reading them in any other order would misalign every value after the first
      // one moved.
      case 53:
        {
          java.lang.String intro_text;
          
          intro_text = in.read_wstring();
          
          java.lang.String column_set;
          
          column_set = in.read_wstring();
          
          int limit;
          
          limit = in.read_long();
          
          boolean fuzzy_match;
          
          fuzzy_match = in.read_boolean();
          
          boolean overwrite;
          
          overwrite = in.read_boolean();
          
          java.lang.String[] _fts = null;
          
          
          
          java.lang.String[] _result;
          
          _result = getListOfMatchingAttributesIDL(intro_text, column_set, limit, fuzzy_match, overwrite);
          
          out = $rh.createReply();
          // The returned String array is sent as a sequence, with its length first and then each
          // element.
          stringSeqHelper.write(out, _result);
          
          break;
        }
      
      // The override-logging flag (54, 55) is a plain boolean get and set with no exception
      // handling in dispatch.
      case 54:
        {
          int _fts = 0;
          
          
          
          boolean useLoggingDatas;
          
          useLoggingDatas = getOverrideDefaultLogging();
          
          out = $rh.createReply();
          out.write_boolean(useLoggingDatas);
          
          break;
        }
      
      case 55:
        {
          boolean useLoggingDatas;
          
          useLoggingDatas = in.read_boolean();
          
          setOverrideDefaultLogging(useLoggingDatas);
          out = $rh.createReply();
          
          break;
        }
      
      // isLogging and setLogging, like isCache, setCache, isMonitoring and setMonitoring, answer
      // an insufficient-init failure with an exception reply.
      case 56:
        try {
          int _fts = 0;
          
          
          
          boolean loggingState;
          
          loggingState = isLogging();
          
          out = $rh.createReply();
          out.write_boolean(loggingState);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 57:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setLogging(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 58:
        try {
          int _fts = 0;
          
          
          
          boolean cacheState;
          
          cacheState = isCache();
          
          out = $rh.createReply();
          out.write_boolean(cacheState);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 59:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setCache(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // A read-only int: the table has no matching setter, and an insufficient-init failure
      // becomes an exception reply.
      case 60:
        try {
          int _fts = 0;
          
          
          
          int _result;
          
          _result = getDefaultMaxExtentValue();
          
          out = $rh.createReply();
          out.write_long(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 61:
        try {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isMonitoring();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 62:
        try {
          boolean newValue;
          
          newValue = in.read_boolean();
          
          setMonitoring(newValue);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The four Enable setters (63 to 66) take a boolean and catch nothing. setParallel,
      // setLogging, setCache and setMonitoring, by contrast, catch VboInsufficientInitException.
      case 63:
        {
          boolean newState;
          
          newState = in.read_boolean();
          
          setParallelEnable(newState);
          out = $rh.createReply();
          
          break;
        }
      
      case 64:
        {
          boolean newState;
          
          newState = in.read_boolean();
          
          setLoggingEnable(newState);
          out = $rh.createReply();
          
          break;
        }
      
      case 65:
        {
          boolean newState;
          
          newState = in.read_boolean();
          
          setCacheEnable(newState);
          out = $rh.createReply();
          
          break;
        }
      
      case 66:
        {
          boolean newState;
          
          newState = in.read_boolean();
          
          setMonitoringEnable(newState);
          out = $rh.createReply();
          
          break;
        }
      
      // Schema and object names (67 to 70) are plain wstring getters and setters with no exception
      // handling here.
      case 67:
        {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getSchemaName();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
      
      case 68:
        {
          java.lang.String newValue;
          
          newValue = in.read_wstring();
          
          setSchemaName(newValue);
          out = $rh.createReply();
          
          break;
        }
      
      case 69:
        {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getObjectName();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
      
      case 70:
        {
          java.lang.String newValue;
          
          newValue = in.read_wstring();
          
          setObjectName(newValue);
          out = $rh.createReply();
          
          break;
        }
      
      // The SQL text and definition text (71, 72) can fail with VboInsufficientInitException,
      // which is answered as an exception reply like the storage attributes.
      case 71:
        try {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getSQLText();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 72:
        try {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getDefinitionText();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Database name and user name (73, 74) are returned as wide strings and catch nothing.
      case 73:
        {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getDBName();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
      
      case 74:
        {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getDBUsername();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
      
      // Two database exception types are caught. Whichever catch matches builds the only reply, so
      // a request never receives both.
      case 75:
        try {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getDBVersion();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
        catch(VdbSQLException _ex)
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex);
          break;
        } catch(VdbLostConnectionException _ex)
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The version string is read before the call. The int comparison result is sent unchanged,
      // so its sign reaches the client intact.
      case 76:
        try {
          java.lang.String versionString;
          
          versionString = in.read_wstring();
          
          int _fts = 0;
          
          
          
          int compareResult;
          
          compareResult = compareDBVersionTo(versionString);
          
          out = $rh.createReply();
          out.write_long(compareResult);
          
          break;
        }
        catch(VdbSQLException _ex)
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex);
          break;
        } catch(VdbLostConnectionException _ex)
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The option name is read as a wstring, and the boolean answer is written back. The same two
      // database exceptions are mapped to exception replies.
      case 77:
        try {
          java.lang.String option;
          
          option = in.read_wstring();
          
          int _fts = 0;
          
          
          
          boolean optionSupported;
          
          optionSupported = getDBProductOption(option);
          
          out = $rh.createReply();
          out.write_boolean(optionSupported);
          
          break;
        }
        catch(VdbSQLException _ex)
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex);
          break;
        } catch(VdbLostConnectionException _ex)
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The list arrives as a string sequence and is decoded with the stringSeqHelper from the
      // oracle.sysman.vbo package, named here in full. The reply is empty.
      case 78:
        {
          java.lang.String[] list;
          
          list = oracle.sysman.vbo.stringSeqHelper.read(in);
          
          setObjectList(list);
          out = $rh.createReply();
          
          break;
        }
      
      // Takes no arguments; the boolean comes from the subclass and nothing is caught.
      case 79:
        {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isBatchUpdateMode();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
      
      // The query text comes in as a wstring, and the rows go back as a two-dimensional String
      // array through VdbStringResultSetHelper, so every column value reaches the client as a
      // string.
      case 80:
        try {
          java.lang.String query;
          
          query = in.read_wstring();
          
          java.lang.String[][] _fts = null;
          
          
          
          java.lang.String[][] resultSet;
          
          resultSet = executeQuery(query);
          
          out = $rh.createReply();
          VdbStringResultSetHelper.write(out, resultSet);
          
          break;
        }
        catch(VdbSQLException _ex)
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex);
          break;
        } catch(VdbLostConnectionException _ex)
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The query text is read first, then the bind values as a parameter-list sequence, and the
      // client must marshal them in that order. The same two database exceptions as executeQuery
      // are caught.
      case 81:
        try {
          java.lang.String query;
          
          query = in.read_wstring();
          
          java.lang.String[] bindValues;
          
          bindValues = VdbParamListHelper.read(in);
          
          java.lang.String[][] _fts = null;
          
          
          
          java.lang.String[][] resultSet;
          
          resultSet = executeQueryWithBinds(query, bindValues);
          
          out = $rh.createReply();
          VdbStringResultSetHelper.write(out, resultSet);
          
          break;
        }
        catch(VdbSQLException _ex)
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex);
          break;
        } catch(VdbLostConnectionException _ex)
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Takes no arguments and returns nothing: success is an empty reply, and failure is a
      // VboValidateException reply.
      case 82:
        try {
          doValidate();
          out = $rh.createReply();
          
          break;
        }
        catch(VboValidateException _ex)
        {
          out = $rh.createExceptionReply();
          VboValidateExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 83:
        try {
          short optionSupported;
          
          // read_short reads a 16-bit CORBA short into a Java short, which then selects the option
          // being asked about.
          optionSupported = in.read_short();
          
          int _fts = 0;
          
          
          
          boolean result;
          
          result = isOptionSupported(optionSupported);
          
          out = $rh.createReply();
          out.write_boolean(result);
          
          break;
        }
        catch(VdbSQLException _ex)
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex);
          break;
        } catch(VdbLostConnectionException _ex)
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The answer is an int rather than a boolean and is sent with write_long; what each value
      // means is left to the subclass.
      case 84:
        {
          int _fts = 0;
          
          
          
          int flag;
          
          flag = userHasSYSDBAPrivilege();
          
          out = $rh.createReply();
          out.write_long(flag);
          
          break;
        }
      
      // A boolean answer with no catch, so failures propagate out of _invoke.
      case 85:
        {
          int _fts = 0;
          
          
          
          boolean flag;
          
          flag = hasAdditionalDbappsPrivs();
          
          out = $rh.createReply();
          out.write_boolean(flag);
          
          break;
        }
      
      // Three inputs are read in order: two longs and then a wstring. fileID is an IntHolder that
      // the subclass fills as an out parameter.
      case 86:
        try {
          int projectID;
          
          projectID = in.read_long();
          
          int destID;
          
          destID = in.read_long();
          
          java.lang.String template;
          
          template = in.read_wstring();
          
          // The holder starts at 0, so if generateReport never sets it, the client receives 0.
          IntHolder fileID = new IntHolder();
          
          
          java.lang.String _fts = null;
          
          
          
          java.lang.String pathFileName;
          
          pathFileName = generateReport(projectID, destID, template, fileID);
          
          out = $rh.createReply();
          // The return value is written before the out parameter. For example, a path and a file
          // id of 7 go out as the wstring followed by the long 7, and the client must read them in
          // that order.
          out.write_wstring(pathFileName);
          out.write_long(fileID.value);
          
          break;
        }
        catch(VboInitFailureException _ex)
        {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Two object references are read, the server first and the session second, in parameter
      // order. Nothing is caught, and the reply is empty.
      case 87:
        {
          oracle.sysman.vbo.VboServer _server = VboServerHelper.read(in);
          
          
          VdbCORBASession _session = VdbCORBASessionHelper.read(in);
          
          
          setSession(_server, _session);
          out = $rh.createReply();
          
          break;
        }
      
      // The session reference is written with VdbCORBASessionHelper, and a
      // SessionNotFoundException yields an exception reply instead.
      case 88:
        try {
          java.lang.String _fts = null;
          
          
          
          VdbCORBASession _result;
          
          _result = getCORBASession();
          
          out = $rh.createReply();
          VdbCORBASessionHelper.write(out, _result);
          
          break;
        }
        catch(SessionNotFoundException _ex)
        {
          out = $rh.createExceptionReply();
          SessionNotFoundExceptionHelper.write(out, _ex);
          break;
        } 
      
      // init takes an int target id and reinit takes none; both report failure as
      // VboInitFailureException.
      case 89:
        try {
          int target_id;
          
          target_id = in.read_long();
          
          init(target_id);
          out = $rh.createReply();
          
          break;
        }
        catch(VboInitFailureException _ex)
        {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 90:
        try {
          reinit();
          out = $rh.createReply();
          
          break;
        }
        catch(VboInitFailureException _ex)
        {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex);
          break;
        } 
      
      // update_subobjects is read as a boolean. Three exception types are mapped, each to its own
      // helper, and only the first matching catch writes the reply.
      case 91:
        try {
          boolean update_subobjects;
          
          update_subobjects = in.read_boolean();
          
          updateDataSource(update_subobjects);
          out = $rh.createReply();
          
          break;
        }
        catch(VboValidateException _ex)
        {
          out = $rh.createExceptionReply();
          VboValidateExceptionHelper.write(out, _ex);
          break;
        } catch(VboDataSourceUpdateException _ex)
        {
          out = $rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex);
          break;
        } catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // No arguments are read. Only VboDataSourceUpdateException becomes an exception reply.
      case 92:
        try {
          removeFromDataSource();
          out = $rh.createReply();
          
          break;
        }
        catch(VboDataSourceUpdateException _ex)
        {
          out = $rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex);
          break;
        } 
      
      // The other object arrives as a VboObject reference, and the subclass supplies the boolean
      // answer.
      case 93:
        {
          VboObject object;
          
          object = VboObjectHelper.read(in);
          
          int _fts = 0;
          
          
          
          boolean result;
          
          result = sameBaseObject(object);
          
          out = $rh.createReply();
          out.write_boolean(result);
          
          break;
        }
      
      // One boolean argument and an empty reply, with nothing caught.
      case 94:
        {
          boolean do_simple_diff;
          
          do_simple_diff = in.read_boolean();
          
          useSimpleDiff(do_simple_diff);
          out = $rh.createReply();
          
          break;
        }
      
      // The modifications travel as a byte array through byteArrayHelper, and this branch neither
      // reads nor interprets their contents.
      case 95:
        {
          byte[] _fts = null;
          
          
          
          byte[] _result;
          
          _result = getObjectMods();
          
          out = $rh.createReply();
          byteArrayHelper.write(out, _result);
          
          break;
        }
      
      // Reads one byte array, passes it to applyDiffs and sends back the byte array that call
      // returns; only VboInsufficientInitException is caught.
      case 96:
        try {
          byte[] a_ser_ba_objectMods;
          
          a_ser_ba_objectMods = byteArrayHelper.read(in);
          
          byte[] _fts = null;
          
          
          
          byte[] _result;
          
          _result = applyDiffs(a_ser_ba_objectMods);
          
          out = $rh.createReply();
          byteArrayHelper.write(out, _result);
          
          break;
        }
        catch(VboInsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // initialize and reinitialize mirror init and reinit, but they catch InitFailureException
      // from the admin-object server package instead of VboInitFailureException.
      case 97:
        try {
          int target_id;
          
          target_id = in.read_long();
          
          initialize(target_id);
          out = $rh.createReply();
          
          break;
        }
        catch(InitFailureException _ex)
        {
          out = $rh.createExceptionReply();
          InitFailureExceptionHelper.write(out, _ex);
          break;
        } 
      
      case 98:
        try {
          reinitialize();
          out = $rh.createReply();
          
          break;
        }
        catch(InitFailureException _ex)
        {
          out = $rh.createExceptionReply();
          InitFailureExceptionHelper.write(out, _ex);
          break;
        } 
      
      // No argument, no result and no catch, so the empty reply only tells the client the call
      // returned.
      case 99:
        {
          revert();
          out = $rh.createReply();
          
          break;
        }
      
      // force is read as a boolean. The three exceptions caught are the generic validate,
      // data-source-update and insufficient-init types, not the Vbo-prefixed ones caught by
      // updateDataSource.
      case 100:
        try {
          boolean force;
          
          force = in.read_boolean();
          
          commit(force);
          out = $rh.createReply();
          
          break;
        }
        catch(ValidateException _ex)
        {
          out = $rh.createExceptionReply();
          ValidateExceptionHelper.write(out, _ex);
          break;
        } catch(DataSourceUpdateException _ex)
        {
          out = $rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(out, _ex);
          break;
        } catch(InsufficientInitException _ex)
        {
          out = $rh.createExceptionReply();
          InsufficientInitExceptionHelper.write(out, _ex);
          break;
        } 
      
      // No arguments; only DataSourceUpdateException is answered as an exception reply.
      case 101:
        try {
          remove();
          out = $rh.createReply();
          
          break;
        }
        catch(DataSourceUpdateException _ex)
        {
          out = $rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(out, _ex);
          break;
        } 
      
      // Returns a wide string with no exception handling.
      case 102:
        {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getRemoveWarning();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
      
      // isCreating and isModified (103, 104) return booleans and catch nothing.
      case 103:
        {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isCreating();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
      
      case 104:
        {
          int _fts = 0;
          
          
          
          boolean _result;
          
          _result = isModified();
          
          out = $rh.createReply();
          out.write_boolean(_result);
          
          break;
        }
      
      // setName and getName (105, 106) move a wide string in each direction with no exception
      // handling.
      case 105:
        {
          java.lang.String newValue;
          
          newValue = in.read_wstring();
          
          setName(newValue);
          out = $rh.createReply();
          
          break;
        }
      
      case 106:
        {
          java.lang.String _fts = null;
          
          
          
          java.lang.String _result;
          
          _result = getName();
          
          out = $rh.createReply();
          out.write_wstring(_result);
          
          break;
        }
      
      // Same shape as sameBaseObject, but the argument is read as a ServerObject reference with
      // ServerObjectHelper.
      case 107:
        {
          ServerObject object;
          
          object = ServerObjectHelper.read(in);
          
          int _fts = 0;
          
          
          
          boolean result;
          
          result = sameDataSourceObject(object);
          
          out = $rh.createReply();
          out.write_boolean(result);
          
          break;
        }
      
      // No argument, no result and no catch; the empty reply tells the client the call finished.
      case 108:
        {
          cleanUp();
          out = $rh.createReply();
          
          break;
        }
      
      // Reached only if the table held a number with no case. Every number from 0 to 108 has a
      // case, so unknown names are already stopped at the lookup above.
      default:
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    } 
    
    // Either a normal reply or an exception reply is returned, and the ORB sends it.
    return out;
  }
  
  
  
  /**
   * Repository ids of this interface followed by those of the interfaces above it, ending at
   * ServerObject. ObjectImpl uses _ids to answer type checks such as _is_a, so a missing entry
   * would make the object deny that interface.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0",
"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
  
  /**
   * Exposes the repository ids that the ORB and type checks compare against.
   */
  public String[] _ids()
  {
    // Returns a copy, so a caller that changes the array cannot alter the shared static list.
    return __ids.clone();
  }
}
