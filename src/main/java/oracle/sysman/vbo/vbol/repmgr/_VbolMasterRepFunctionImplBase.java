/*
 * Serves remote calls on a replication master-group object. A request arrives with an operation
 * name and an argument stream. _invoke maps the name to a number through the static _methods table
 * and reads the arguments in their declared order. It then calls the matching abstract operation,
 * which a subclass supplies through VbolMasterRepFunction, and writes either the result or a
 * declared exception into the reply. The table and the switch use the same numbering, so each name
 * needs its own case; _ids lists the interface chain this object answers to, from
 * VbolMasterRepFunction to ServerObject.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stays abstract because every operation called from _invoke belongs to VbolMasterRepFunction and
 * is left to a concrete subclass. ObjectImpl gives it the CORBA object basics, and InvokeHandler
 * is the hook through which the ORB hands each request to _invoke.
 */
public abstract class _VbolMasterRepFunctionImplBase extends ObjectImpl implements VbolMasterRepFunction, InvokeHandler
{

  // Constructors
  public _VbolMasterRepFunctionImplBase()
  {
    // Adds nothing to ObjectImpl's construction; the dispatch table is static and is filled once
    // by the static block, not per instance.
    super();
  }

  /**
   * Maps each operation name, exactly as it arrives in a request, to the case number used by the
   * switch in _invoke. Being static, one table serves all instances. It is written only in the
   * static block below and only read afterwards, and Hashtable's get is synchronized, so request
   * threads can look names up concurrently without extra locking here.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  /**
   * Runs once when the class loads, before any request can reach _invoke, so the table is complete
   * by the first lookup. The numbers run from 0 to 63 without gaps, 64 operations in all, and each
   * must equal the case label of the same operation; a name given the wrong number would silently
   * call another method with a misread argument stream.
   */
  static
  {
    // Lookups are exact and case-sensitive: a request named getismasterdef finds no entry and is
    // rejected with BAD_OPERATION.
    _methods.put("getIsMasterDef", new java.lang.Integer(0));
    _methods.put("setAlterDDLText", new java.lang.Integer(1));
    _methods.put("clearAlterDDLText", new java.lang.Integer(2));
    _methods.put("getGroupName", new java.lang.Integer(3));
    _methods.put("getStatus", new java.lang.Integer(4));
    _methods.put("getGenerationStatus", new java.lang.Integer(5));
    _methods.put("getIsReplicationActive", new java.lang.Integer(6));
    _methods.put("setReplicationActive", new java.lang.Integer(7));
    _methods.put("getRemark", new java.lang.Integer(8));
    _methods.put("setRemark", new java.lang.Integer(9));
    _methods.put("getStringType", new java.lang.Integer(10));
    _methods.put("getType", new java.lang.Integer(11));
    _methods.put("getIsMasterGroupObject", new java.lang.Integer(12));
    _methods.put("getIsSnapshotGroupObject", new java.lang.Integer(13));
    _methods.put("isQuiesceRequired", new java.lang.Integer(14));
    _methods.put("getSchemaName", new java.lang.Integer(15));
    _methods.put("setSchemaName", new java.lang.Integer(16));
    _methods.put("getObjectName", new java.lang.Integer(17));
    _methods.put("setObjectName", new java.lang.Integer(18));
    _methods.put("getGlobalName", new java.lang.Integer(19));
    _methods.put("doPLSQL", new java.lang.Integer(20));
    _methods.put("doLOBTest", new java.lang.Integer(21));
    _methods.put("setRecording", new java.lang.Integer(22));
    _methods.put("getRecording", new java.lang.Integer(23));
    _methods.put("getRecordedOutput", new java.lang.Integer(24));
    _methods.put("getOracleDateFormat", new java.lang.Integer(25));
    _methods.put("getSQLText", new java.lang.Integer(26));
    _methods.put("getDefinitionText", new java.lang.Integer(27));
    _methods.put("getDBName", new java.lang.Integer(28));
    _methods.put("getDBUsername", new java.lang.Integer(29));
    _methods.put("getDBVersion", new java.lang.Integer(30));
    _methods.put("compareDBVersionTo", new java.lang.Integer(31));
    _methods.put("getDBProductOption", new java.lang.Integer(32));
    _methods.put("setObjectList", new java.lang.Integer(33));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(34));
    _methods.put("executeQuery", new java.lang.Integer(35));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(36));
    _methods.put("doValidate", new java.lang.Integer(37));
    _methods.put("isOptionSupported", new java.lang.Integer(38));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(39));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(40));
    _methods.put("generateReport", new java.lang.Integer(41));
    _methods.put("setSession", new java.lang.Integer(42));
    _methods.put("getCORBASession", new java.lang.Integer(43));
    // init and reinit here, and initialize and reinitialize at 52 and 53, are four distinct
    // operations; in _invoke they declare different exception types, so their entries must not be
    // merged or swapped.
    _methods.put("init", new java.lang.Integer(44));
    _methods.put("reinit", new java.lang.Integer(45));
    _methods.put("updateDataSource", new java.lang.Integer(46));
    // removeFromDataSource (47) and remove (56) are separate operations with separate exception
    // types, even though both reach the data source.
    _methods.put("removeFromDataSource", new java.lang.Integer(47));
    _methods.put("sameBaseObject", new java.lang.Integer(48));
    _methods.put("useSimpleDiff", new java.lang.Integer(49));
    _methods.put("getObjectMods", new java.lang.Integer(50));
    _methods.put("applyDiffs", new java.lang.Integer(51));
    _methods.put("initialize", new java.lang.Integer(52));
    _methods.put("reinitialize", new java.lang.Integer(53));
    _methods.put("revert", new java.lang.Integer(54));
    _methods.put("commit", new java.lang.Integer(55));
    _methods.put("remove", new java.lang.Integer(56));
    _methods.put("getRemoveWarning", new java.lang.Integer(57));
    _methods.put("isCreating", new java.lang.Integer(58));
    _methods.put("isModified", new java.lang.Integer(59));
    _methods.put("setName", new java.lang.Integer(60));
    _methods.put("getName", new java.lang.Integer(61));
    _methods.put("sameDataSourceObject", new java.lang.Integer(62));
    // The highest number; a new operation would take 64 here and needs a case 64 in _invoke, or it
    // falls to the default branch.
    _methods.put("cleanUp", new java.lang.Integer(63));
  }

  /**
   * Handles one incoming request: opName picks the operation, _input supplies its arguments in
   * declared order, and handler creates the single reply stream that is handed back. For example,
   * compareDBVersionTo looks up 31, reads one wide string, calls compareDBVersionTo with it and
   * writes the int result. Declared checked exceptions become exception replies; any unchecked
   * exception from the subclass is not caught here and leaves _invoke.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
      org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Stays null until a case creates its reply; every case that finishes sets it exactly once
    // before its break, so a null is never returned.
    org.omg.CORBA.portable.OutputStream _output = null;

    // Check whether the method name is one of the methods of this
    // object. If it is, set the value of opObj to the number
    // corresponding to the name, otherwise throw an exception.
    java.lang.Integer opObj = (java.lang.Integer)_methods.get(opName);
    // Rejects an unknown name before any argument is read, so nothing is consumed from _input and
    // no operation runs.
    if (opObj == null){
      // COMPLETED_MAYBE tells the client the outcome cannot be vouched for; the minor code 0 adds
      // no further detail.
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case keeps the same order: read arguments, call the operation, then create the reply
    // and write results. The reply is created only after the call returns, so that a declared
    // exception thrown by the call can still get an exception reply instead; each request uses
    // exactly one of createReply and createExceptionReply.
    switch (opObj.intValue()) {

      // A try block here catches only the checked exceptions that this operation declares; each
      // catch writes the exception with its own Helper so that the client can rethrow the same
      // type.
      case 0: // getIsMasterDef
        try{
          boolean _result;
          _result = getIsMasterDef();

          // prepare the reply
          _output = handler.createReply();
          // Written only after getIsMasterDef returns; if it throws, nothing has been written to a
          // normal reply.
          _output.write_boolean(_result);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 1: // setAlterDDLText
        try{
          // The argument is read from the stream before the call, so the operation receives a
          // fully decoded string.
          String _arg0 = _input.read_wstring();          
          setAlterDDLText(_arg0);
          // prepare the reply
          _output = handler.createReply();
          // A void operation with no out parameters writes nothing after createReply; the empty
          // reply alone tells the client the call completed.
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 2: // clearAlterDDLText
        try{
          clearAlterDDLText();
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      // No try here: getGroupName declares no checked exceptions, so it can only fail with
      // unchecked exceptions, and those pass out of _invoke uncaught.
      case 3: // getGroupName
        // Named _result3 rather than _result because a local declared directly in a case shares
        // the scope of the whole switch body; locals inside a try block are scoped to that block,
        // which is why names like _result and _arg0 can repeat across the wrapped cases.
        String _result3 = null;
        _result3 = getGroupName();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result3);
        break;

      // getStatus declares two database exception types; each gets its own catch and Helper, so
      // the client sees which of the two occurred.
      case 4: // getStatus
        try{
          String _result4 = null;
          _result4 = getStatus();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result4);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 5: // getGenerationStatus
        try{
          String _result5 = null;
          _result5 = getGenerationStatus();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result5);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      // Besides the two database exceptions, this query also declares
      // VboInsufficientInitException, so it needs three catch clauses.
      case 6: // getIsReplicationActive
        try{
          boolean _result;
          _result = getIsReplicationActive();

          // prepare the reply
          _output = handler.createReply();
          _output.write_boolean(_result);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 7: // setReplicationActive
        try{
          // Unlike setRemark, this setter declares both database exceptions as well as
          // VboInsufficientInitException.
          boolean _arg0 = _input.read_boolean();          
          setReplicationActive(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 8: // getRemark
        try{
          String _result8 = null;
          _result8 = getRemark();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result8);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 9: // setRemark
        try{
          String _arg0 = _input.read_wstring();          
          setRemark(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 10: // getStringType
        try{
          String _result10 = null;
          _result10 = getStringType();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result10);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 11: // getType
        try{
          oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType _result11 = null;
          _result11 = getType();

          // prepare the reply
          _output = handler.createReply();
          // ObjectType is a user-defined interface type, so its Helper marshals it instead of a
          // primitive write call.
          oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write(
              _output, _result11);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      // getIsMasterGroupObject and getIsSnapshotGroupObject declare no checked exceptions and
      // answer directly, without a try.
      case 12: // getIsMasterGroupObject
        boolean _result12;
        _result12 = getIsMasterGroupObject();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result12);
        break;

      case 13: // getIsSnapshotGroupObject
        boolean _result13;
        _result13 = getIsSnapshotGroupObject();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result13);
        break;

      case 14: // isQuiesceRequired
        try{
          // The boolean argument is read before the result local exists; isQuiesceRequired in the
          // subclass decides what it means.
          boolean _arg0 = _input.read_boolean();
          boolean _result14;
          _result14 = isQuiesceRequired(_arg0);

          // prepare the reply
          _output = handler.createReply();
          _output.write_boolean(_result14);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 15: // getSchemaName
        String _result15 = null;
        _result15 = getSchemaName();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result15);
        break;

      case 16: // setSchemaName
        // Named _arg016 after the case number so it does not clash with other locals in the shared
        // switch scope.
        String _arg016 = _input.read_wstring();
        setSchemaName(_arg016);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 17: // getObjectName
        String _result17 = null;
        _result17 = getObjectName();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result17);
        break;

      case 18: // setObjectName
        String _arg018 = _input.read_wstring();
        // Same naming rule as _arg016; the set operations for schema and object name declare no
        // checked exceptions.
        setObjectName(_arg018);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 19: // getGlobalName
        try{
          String _result19 = null;
          _result19 = getGlobalName();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result19);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 20: // doPLSQL
        try{
          String _arg0 = _input.read_wstring();          
          // The received text goes to the subclass unchanged; this layer neither inspects nor
          // alters it.
          doPLSQL(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 21: // doLOBTest
        try{
          String _result21 = null;
          // doLOBTest takes no arguments, so nothing is read from _input before the call.
          _result21 = doLOBTest();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result21);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 22: // setRecording
        // Recording is switched by this boolean; getRecording and getRecordedOutput in the
        // following cases read back the flag and its output from the subclass.
        boolean _arg022 = _input.read_boolean();
        setRecording(_arg022);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 23: // getRecording
        boolean _result23;
        _result23 = getRecording();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result23);
        break;

      case 24: // getRecordedOutput
        String _result24 = null;
        _result24 = getRecordedOutput();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result24);
        break;

      case 25: // getOracleDateFormat
        String _result25 = null;
        _result25 = getOracleDateFormat();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result25);
        break;

      case 26: // getSQLText
        try{
          String _result26 = null;
          _result26 = getSQLText();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result26);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 27: // getDefinitionText
        try{
          String _result27 = null;
          _result27 = getDefinitionText();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result27);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 28: // getDBName
        String _result28 = null;
        _result28 = getDBName();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result28);
        break;

      case 29: // getDBUsername
        String _result29 = null;
        _result29 = getDBUsername();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result29);
        break;

      case 30: // getDBVersion
        try{
          String _result30 = null;
          _result30 = getDBVersion();

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result30);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 31: // compareDBVersionTo
        try{
          String _arg0 = _input.read_wstring();
          int _result31;
          _result31 = compareDBVersionTo(_arg0);

          // prepare the reply
          _output = handler.createReply();
          // write_long is correct for a Java int because a CORBA long is 32 bits; write_longlong
          // would put 64 bits on the wire and the client would misread the reply.
          _output.write_long(_result31);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 32: // getDBProductOption
        try{
          String _arg0 = _input.read_wstring();
          boolean _result32;
          _result32 = getDBProductOption(_arg0);

          // prepare the reply
          _output = handler.createReply();
          _output.write_boolean(_result32);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 33: // setObjectList
        // A sequence of strings is decoded by stringSeqHelper into a String array before
        // setObjectList sees it.
        String[] _arg033 = oracle.sysman.vbo.stringSeqHelper.read(_input);
        setObjectList(_arg033);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 34: // isBatchUpdateMode
        boolean _result34;
        _result34 = isBatchUpdateMode();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result34);
        break;

      case 35: // executeQuery
        try{
          String _arg0 = _input.read_wstring();
          String[][] _result35 = null;
          _result35 = executeQuery(_arg0);

          // prepare the reply
          _output = handler.createReply();
          // The two-level String array has no primitive write call, so VdbStringResultSetHelper
          // marshals it.
          oracle.sysman.vdb.VdbStringResultSetHelper.write(_output, _result35);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 36: // executeQueryWithBinds
        try{
          String _arg0 = _input.read_wstring();
          // Arguments are read in declaration order, query text first and then the parameter list;
          // swapping the two reads would decode the stream wrongly.
          String[] _arg1 = oracle.sysman.vdb.VdbParamListHelper.read(_input);
          String[][] _result36 = null;
          _result36 = executeQueryWithBinds(_arg0, _arg1);

          // prepare the reply
          _output = handler.createReply();
          oracle.sysman.vdb.VdbStringResultSetHelper.write(_output, _result36);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 37: // doValidate
        try{
          // doValidate declares only VboValidateException, unlike updateDataSource, which declares
          // it alongside two others.
          doValidate();
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboValidateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_output, _e);
          break;
        }

      case 38: // isOptionSupported
        try{
          // Read as a CORBA short, which is 16 bits and maps to a Java short.
          short _arg0 = _input.read_short();
          boolean _result38;
          _result38 = isOptionSupported(_arg0);

          // prepare the reply
          _output = handler.createReply();
          _output.write_boolean(_result38);
          break;
        }catch (oracle.sysman.vdb.VdbSQLException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vdb.VdbLostConnectionException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, _e);
          break;
        }

      case 39: // userHasSYSDBAPrivilege
        int _result39;
        _result39 = userHasSYSDBAPrivilege();

        // prepare the reply
        _output = handler.createReply();
        // The int result is written as a CORBA long, as in compareDBVersionTo.
        _output.write_long(_result39);
        break;

      case 40: // hasAdditionalDbappsPrivs
        boolean _result40;
        _result40 = hasAdditionalDbappsPrivs();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result40);
        break;

      case 41: // generateReport
        try{
          int _arg0 = _input.read_long();
          // Two CORBA longs are read as Java ints in the order the operation lists them, then the
          // wide string.
          int _arg1 = _input.read_long();
          String _arg2 = _input.read_wstring();
          // _arg3 is an out parameter: it starts as an empty IntHolder whose value is 0, and
          // generateReport is expected to set it.
          org.omg.CORBA.IntHolder _arg3 = new org.omg.CORBA.IntHolder();          
          String _result41 = null;
          _result41 = generateReport(_arg0, _arg1, _arg2, _arg3);

          // prepare the reply
          _output = handler.createReply();
          _output.write_wstring(_result41);
          // Written after the return value because the reply carries the result first and out
          // parameters after it; if generateReport returns "x" and sets the holder to 5, the reply
          // holds "x" then 5.
          _output.write_long(_arg3.value);
          break;
        }catch (oracle.sysman.vbo.VboInitFailureException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output, _e);
          break;
        }

      case 42: // setSession
        // Both arguments are object references, decoded through their Helpers in declaration
        // order: server first, then session.
        oracle.sysman.vbo.VboServer _arg042 = oracle.sysman.vbo.VboServerHelper.read(_input);
        oracle.sysman.vdb.VdbCORBASession _arg142 = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
        setSession(_arg042, _arg142);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 43: // getCORBASession
        try{
          oracle.sysman.vdb.VdbCORBASession _result43 = null;
          _result43 = getCORBASession();

          // prepare the reply
          _output = handler.createReply();
          // The session is an object reference, written back through its Helper.
          oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, _result43);
          break;
        }catch (oracle.sysman.vbo.SessionNotFoundException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_output, _e);
          break;
        }

      case 44: // init
        try{
          int _arg0 = _input.read_long();          
          // init declares VboInitFailureException, while initialize in case 52 declares the emSDK
          // InitFailureException; clients must expect the matching type.
          init(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboInitFailureException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output, _e);
          break;
        }

      case 45: // reinit
        try{
          reinit();
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboInitFailureException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output, _e);
          break;
        }

      case 46: // updateDataSource
        try{
          boolean _arg0 = _input.read_boolean();          
          // updateDataSource declares three exception types, each with its own catch and Helper.
          updateDataSource(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboValidateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vbo.VboDataSourceUpdateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 47: // removeFromDataSource
        try{
          // removeFromDataSource declares only VboDataSourceUpdateException.
          removeFromDataSource();
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.vbo.VboDataSourceUpdateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output, _e);
          break;
        }

      case 48: // sameBaseObject
        // The object to compare arrives as a reference decoded by VboObjectHelper.
        oracle.sysman.vbo.VboObject _arg048 = oracle.sysman.vbo.VboObjectHelper.read(_input);
        boolean _result48;
        _result48 = sameBaseObject(_arg048);

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result48);
        break;

      case 49: // useSimpleDiff
        boolean _arg049 = _input.read_boolean();
        // The flag is passed unchanged to the subclass; the operation declares no checked
        // exceptions.
        useSimpleDiff(_arg049);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 50: // getObjectMods
        byte[] _result50 = null;
        _result50 = getObjectMods();

        // prepare the reply
        _output = handler.createReply();
        // The byte array is written by the VboObjectPackage helper rather than a primitive write
        // call.
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, _result50);
        break;

      case 51: // applyDiffs
        try{
          // Bytes in, bytes out: the incoming array is decoded first, and the array applyDiffs
          // returns is written back with the same helper.
          byte[] _arg0 = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
          byte[] _result51 = null;
          _result51 = applyDiffs(_arg0);

          // prepare the reply
          _output = handler.createReply();
          oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, _result51);
          break;
        }catch (oracle.sysman.vbo.VboInsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 52: // initialize
        try{
          int _arg0 = _input.read_long();          
          // The int argument is read as a CORBA long, as in init.
          initialize(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _e);
          break;
        }

      case 53: // reinitialize
        try{
          // reinitialize declares the emSDK InitFailureException, not VboInitFailureException like
          // reinit.
          reinitialize();
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _e);
          break;
        }

      case 54: // revert
        // revert declares no checked exceptions, so it runs without a try.
        revert();

        // prepare the reply
        _output = handler.createReply();
        break;

      case 55: // commit
        try{
          boolean _arg0 = _input.read_boolean();          
          // commit declares three emSDK exception types, the emSDK counterparts of the three that
          // updateDataSource declares.
          commit(_arg0);
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.emSDK.adminObj.server.ValidateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output, _e);
          break;
        }catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_output, _e);
          break;
        }

      case 56: // remove
        try{
          // remove declares only the emSDK DataSourceUpdateException.
          remove();
          // prepare the reply
          _output = handler.createReply();
          break;
        }catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _e) {
          // catch and write declared exceptions
          _output = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output, _e);
          break;
        }

      case 57: // getRemoveWarning
        String _result57 = null;
        _result57 = getRemoveWarning();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result57);
        break;

      case 58: // isCreating
        boolean _result58;
        _result58 = isCreating();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result58);
        break;

      case 59: // isModified
        boolean _result59;
        _result59 = isModified();

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result59);
        break;

      case 60: // setName
        String _arg060 = _input.read_wstring();
        setName(_arg060);

        // prepare the reply
        _output = handler.createReply();
        break;

      case 61: // getName
        String _result61 = null;
        _result61 = getName();

        // prepare the reply
        _output = handler.createReply();
        _output.write_wstring(_result61);
        break;

      case 62: // sameDataSourceObject
        // The argument is a ServerObject reference, decoded through its Helper before the
        // comparison.
        oracle.sysman.emSDK.adminObj.server.ServerObject _arg062 = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
        boolean _result62;
        _result62 = sameDataSourceObject(_arg062);

        // prepare the reply
        _output = handler.createReply();
        _output.write_boolean(_result62);
        break;

      case 63: // cleanUp
        // cleanUp takes no arguments and declares no checked exceptions; the reply tells the
        // client only that it returned.
        cleanUp();

        // prepare the reply
        _output = handler.createReply();
        break;

      default:
        // Reached only when a number from _methods has no matching case; the client then gets the
        // same error as for an unknown name, so a table entry added without its case fails when a
        // request arrives, not when the code is compiled.
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Either a normal reply or an exception reply, built by this request's handler.
    return _output;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String [] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepFunction:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * The repository IDs run from the most specific interface to the most general, ServerObject, and
   * are what ObjectImpl consults for type checks such as _is_a. clone gives each caller its own
   * copy, so the shared static array cannot be changed through the result.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

} // class _VbolMasterRepFunctionImplBase
