/*
 * Decodes incoming requests for the OutlinesVbo CORBA interface on the server side: the ORB passes
 * each request to _invoke with the operation name and a stream of marshalled arguments. A static
 * table turns the name into a case number. The matching case reads the arguments in order, calls
 * the abstract operation that a concrete subclass supplies, and writes the return value and any
 * out value into a reply taken from the ResponseHandler. Declared user exceptions become exception
 * replies written with their helper classes, and names missing from the table end in
 * BAD_OPERATION. _ids reports the repository IDs this object answers to.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;

/**
 * Abstract because it implements none of the OutlinesVbo operations itself; a subclass supplies
 * them and inherits the request decoding below, while ObjectImpl uses _ids to answer type queries
 * about this object.
 */
public abstract class _OutlinesVboImplBase extends org.omg.CORBA.portable.ObjectImpl
	implements oracle.sysman.vbo.outline.OutlinesVbo, org.omg.CORBA.portable.InvokeHandler
 {

	// Maps operation names to dispatch indices
	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static {
		// Keys must equal the operation names callers send, exactly and case included, and each
		// index must match a case label in _invoke. All 50 names map to distinct indices 0 to 49,
		// so a new operation needs an unused index and a matching case. A repeated key would
		// replace the earlier index, because Hashtable.put overwrites.
		_methods.put("getChangeType", new java.lang.Integer(0));
		_methods.put("setChangeType", new java.lang.Integer(1));
		_methods.put("getChangeString", new java.lang.Integer(2));
		_methods.put("setChangeString", new java.lang.Integer(3));
		_methods.put("getViewAllOutlines", new java.lang.Integer(4));
		_methods.put("setViewAllOutlines", new java.lang.Integer(5));
		_methods.put("getOutlineList", new java.lang.Integer(6));
		_methods.put("addOutlineObject", new java.lang.Integer(7));
		_methods.put("removeOutlineObject", new java.lang.Integer(8));
		_methods.put("removeOutlineList", new java.lang.Integer(9));
		_methods.put("setSelectedFlag", new java.lang.Integer(10));
		_methods.put("getSelectedFlag", new java.lang.Integer(11));
		_methods.put("getSQLText", new java.lang.Integer(12));
		_methods.put("getDefinitionText", new java.lang.Integer(13));
		_methods.put("getDBName", new java.lang.Integer(14));
		_methods.put("getDBUsername", new java.lang.Integer(15));
		_methods.put("getDBVersion", new java.lang.Integer(16));
		_methods.put("compareDBVersionTo", new java.lang.Integer(17));
		_methods.put("getDBProductOption", new java.lang.Integer(18));
		_methods.put("setObjectList", new java.lang.Integer(19));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(20));
		_methods.put("executeQuery", new java.lang.Integer(21));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(22));
		_methods.put("doValidate", new java.lang.Integer(23));
		_methods.put("isOptionSupported", new java.lang.Integer(24));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(25));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(26));
		_methods.put("generateReport", new java.lang.Integer(27));
		_methods.put("setSession", new java.lang.Integer(28));
		_methods.put("getCORBASession", new java.lang.Integer(29));
		_methods.put("init", new java.lang.Integer(30));
		_methods.put("reinit", new java.lang.Integer(31));
		_methods.put("updateDataSource", new java.lang.Integer(32));
		_methods.put("removeFromDataSource", new java.lang.Integer(33));
		_methods.put("sameBaseObject", new java.lang.Integer(34));
		_methods.put("useSimpleDiff", new java.lang.Integer(35));
		_methods.put("getObjectMods", new java.lang.Integer(36));
		_methods.put("applyDiffs", new java.lang.Integer(37));
		_methods.put("initialize", new java.lang.Integer(38));
		_methods.put("reinitialize", new java.lang.Integer(39));
		_methods.put("revert", new java.lang.Integer(40));
		_methods.put("commit", new java.lang.Integer(41));
		_methods.put("remove", new java.lang.Integer(42));
		_methods.put("getRemoveWarning", new java.lang.Integer(43));
		_methods.put("isCreating", new java.lang.Integer(44));
		_methods.put("isModified", new java.lang.Integer(45));
		_methods.put("setName", new java.lang.Integer(46));
		_methods.put("getName", new java.lang.Integer(47));
		_methods.put("sameDataSourceObject", new java.lang.Integer(48));
		_methods.put("cleanUp", new java.lang.Integer(49));
	}

	// Type strings for this class and its superclasses
	private static String __ids[] = {
		"IDL:oracle/sysman/vbo/outline/OutlinesVbo:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

/**
 * Runs once per request: it finds the case number, reads arguments from _input in the exact order
 * the caller wrote them, invokes the operation on this object and returns the stream holding the
 * reply. For example, "setSelectedFlag" maps to 10, so a short and then a boolean are read,
 * setSelectedFlag(index, b) runs, and an empty normal reply is returned. Exceptions that a case
 * does not catch, unchecked ones included, propagate out of this method.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                org.omg.CORBA.portable.InputStream _input,
                                org.omg.CORBA.portable.ResponseHandler handler)
{
  org.omg.CORBA.portable.OutputStream _output = null;
  // Lookup is by exact string, so an unknown or misspelled operation name yields null here rather
  // than an index.
  java.lang.Integer _method = (java.lang.Integer)_methods.get(method);
  // Unknown names are rejected before any argument is read, so _input is left untouched.
  if ( _method == null )
    throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

  switch ( _method.intValue() )
  {
    case 0: // getChangeType
      try {
		String arg$ = null;
		// The operation runs before createReply is called, so if it throws, no normal reply has
		// been started and the catch block can build an exception reply in its place.
		oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType $result = this.getChangeType();
		_output = handler.createReply();
		oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeTypeHelper.write(_output, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        // The reply is switched to an exception reply, and the helper then marshals the exception
        // so it reaches the caller as the declared user exception.
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 1: // setChangeType
      try {
		// The argument is fully read from _input before setChangeType runs, so the operation only
		// receives a decoded value.
		oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType ct = oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeTypeHelper.read(_input);
		this.setChangeType(ct);
		_output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 2: // getChangeString
      try {
		String arg$ = null;
		String $result = this.getChangeString();
		_output = handler.createReply();
		// Strings travel as IDL wstring in both directions throughout this class, so the other
		// side must use the matching wide-string calls for the stream to stay aligned.
		_output.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 3: // setChangeString
      try {
        String str = _input.read_wstring();
        this.setChangeString(str);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 4: // getViewAllOutlines
      try {
		boolean b = false;
		boolean $result = this.getViewAllOutlines();
		_output = handler.createReply();
		// A boolean result is one IDL boolean in the reply body and carries nothing else.
		_output.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 5: // setViewAllOutlines
      try {
        boolean b = _input.read_boolean();
        this.setViewAllOutlines(b);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 6: // getOutlineList
      try {
		OutlineObject[] arg$ = null;
		OutlineObject[] $result = this.getOutlineList();
		_output = handler.createReply();
		// The returned array goes out as one IDL sequence through its helper rather than element
		// by element here.
		oracle.sysman.vbo.outline.OutlinesVboPackage.outlineSeqHelper.write(_output, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 7: // addOutlineObject
      try {
        // The outline is read as a whole structure by its helper before the call, and the same
        // helper is used for removeOutlineObject.
        OutlineObject obj = oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.read(_input);
        this.addOutlineObject(obj);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 8: // removeOutlineObject
      try {
        OutlineObject obj = oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.read(_input);
        this.removeOutlineObject(obj);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 9: // removeOutlineList
      try {
        // This operation takes no arguments, so nothing is read from _input before the call.
        this.removeOutlineList();
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 10: // setSelectedFlag
      try {
        // Order matters: the short index is read before the boolean, matching the parameter order
        // of setSelectedFlag. Swapping the two reads would misalign the stream.
        short index = _input.read_short();
        boolean b = _input.read_boolean();
        this.setSelectedFlag(index, b);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 11: // getSelectedFlag
      try {
        // The index is read first and the flag at that index is sent back, mirroring the setter's
        // first argument.
        short index = _input.read_short();
		boolean arg$ = false;
		boolean $result = this.getSelectedFlag(index);
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 12: // getSQLText
      try {
		String arg$ = null;
		String $result = this.getSQLText();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 13: // getDefinitionText
      try {
		String arg$ = null;
		String $result = this.getDefinitionText();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 14: // getDBName
      {
		// This operation declares no user exception, so the case has no try block and only a
		// normal reply can result.
		String arg$ = null;
		String $result = this.getDBName();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      break;

    case 15: // getDBUsername
      {
		String arg$ = null;
		String $result = this.getDBUsername();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      break;

    case 16: // getDBVersion
      // Database-level operations catch two distinct exceptions, and each one gets its own
      // exception reply and helper.
      try {
		String arg$ = null;
		String $result = this.getDBVersion();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output,$ex);
      }
      break;

    case 17: // compareDBVersionTo
      try {
        String strVersion = _input.read_wstring();
		int arg$ = 0;
		int $result = this.compareDBVersionTo(strVersion);
		_output = handler.createReply();
		// The int result is sent with write_long because an IDL long is 32 bits, the same width as
		// a Java int.
		_output.write_long($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output,$ex);
      }
      break;

    case 18: // getDBProductOption
      try {
        String strOption = _input.read_wstring();
		boolean arg$ = false;
		boolean $result = this.getDBProductOption(strOption);
		_output = handler.createReply();
		// The option name arrives as a wstring and the answer returns as a single boolean.
		_output.write_boolean($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output,$ex);
      }
      break;

    case 19: // setObjectList
      {
        // The string list is read as a sequence, and the reply carries no body because
        // setObjectList returns nothing.
        String[] arg$ = oracle.sysman.vbo.stringSeqHelper.read(_input);
        this.setObjectList(arg$);
        _output = handler.createReply();
      }
      break;

    case 20: // isBatchUpdateMode
      {
		boolean arg$ = false;
		boolean $result = this.isBatchUpdateMode();
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      break;

    case 21: // executeQuery
      try {
        String sql = _input.read_wstring();
		String[][] arg$ = null;
		// The two-dimensional String result is marshalled as a whole by VdbStringResultSetHelper.
		String[][] $result = this.executeQuery(sql);
		_output = handler.createReply();
		oracle.sysman.vdb.VdbStringResultSetHelper.write(_output, $result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output,$ex);
      }
      break;

    case 22: // executeQueryWithBinds
      try {
        String sql = _input.read_wstring();
        // The SQL text is read before the bind parameter list, the same order as the arguments of
        // executeQueryWithBinds.
        String[] params = oracle.sysman.vdb.VdbParamListHelper.read(_input);
		String[][] arg$ = null;
		String[][] $result = this.executeQueryWithBinds(sql, params);
		_output = handler.createReply();
		oracle.sysman.vdb.VdbStringResultSetHelper.write(_output, $result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output,$ex);
      }
      break;

    case 23: // doValidate
      try {
        // Only a validation failure is turned into an exception reply; a successful check returns
        // an empty reply.
        this.doValidate();
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboValidateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(_output,$ex);
      }
      break;

    case 24: // isOptionSupported
      try {
        // The option is identified by a short, read before the call, and the result goes back as a
        // boolean.
        short arg$ = _input.read_short();
		boolean argout = false;
		boolean $result = this.isOptionSupported(arg$);
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output,$ex);
      }
      break;

    case 25: // userHasSYSDBAPrivilege
      {
		int arg$ = 0;
		// The privilege answer is an int rather than a boolean, so it is written as an IDL long.
		int $result = this.userHasSYSDBAPrivilege();
		_output = handler.createReply();
		_output.write_long($result);
      }
      break;

    case 26: // hasAdditionalDbappsPrivs
      {
		boolean arg$ = false;
		boolean $result = this.hasAdditionalDbappsPrivs();
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      break;

    case 27: // generateReport
      try {
        int arg1 = _input.read_long();
        int arg2 = _input.read_long();
        String arg3 = _input.read_wstring();
        // The fourth parameter is an out value: a fresh IntHolder is created instead of being read
        // from _input, the operation fills its value, and that value is written after the return
        // string. A call that returns a report and sets the value to 3 therefore replies with the
        // string first and then 3.
        org.omg.CORBA.IntHolder arg4 = new org.omg.CORBA.IntHolder();
		String arg$ = null;
		String $result = this.generateReport(arg1, arg2, arg3, arg4);
		_output = handler.createReply();
		_output.write_wstring($result);
		_output.write_long(arg4.value);
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,$ex);
      }
      break;

    case 28: // setSession
      {
        // The server reference is read before the session reference, matching the parameter order
        // of setSession.
        oracle.sysman.vbo.VboServer aServer = oracle.sysman.vbo.VboServerHelper.read(_input);
        oracle.sysman.vdb.VdbCORBASession aSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
        this.setSession(aServer, aSession);
        _output = handler.createReply();
      }
      break;

    case 29: // getCORBASession
      try {
		oracle.sysman.vdb.VdbCORBASession arg$ = null;
		oracle.sysman.vdb.VdbCORBASession $result = this.getCORBASession();
		_output = handler.createReply();
		// If no session is found, the catch block sends SessionNotFoundException instead of a
		// session reference.
		oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, $result);
      }
      catch(oracle.sysman.vbo.SessionNotFoundException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_output,$ex);
      }
      break;

    case 30: // init
      try {
        // The int argument is read as an IDL long; a failure is reported through
        // VboInitFailureException.
        int arg$ = _input.read_long();
        this.init(arg$);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,$ex);
      }
      break;

    case 31: // reinit
      try {
        this.reinit();
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,$ex);
      }
      break;

    case 32: // updateDataSource
      try {
        // Three declared exceptions are handled separately, each with its own helper, and
        // whichever one the operation throws decides the exception type the reply carries.
        boolean arg$ = _input.read_boolean();
        this.updateDataSource(arg$);
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboValidateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 33: // removeFromDataSource
      try {
        this.removeFromDataSource();
        _output = handler.createReply();
      }
      catch(oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output,$ex);
      }
      break;

    case 34: // sameBaseObject
      {
        // The object to compare is read as an object reference, and only the boolean result is
        // returned.
        oracle.sysman.vbo.VboObject src = oracle.sysman.vbo.VboObjectHelper.read(_input);
		boolean arg$ = false;
		boolean $result = this.sameBaseObject(src);
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      break;

    case 35: // useSimpleDiff
      {
        boolean arg$ = _input.read_boolean();
        // The flag is read and applied, and the reply is empty.
        this.useSimpleDiff(arg$);
        _output = handler.createReply();
      }
      break;

    case 36: // getObjectMods
      {
		byte[] arg$ = null;
		// Modifications come back as a raw byte array marshalled by byteArrayHelper.
		byte[] $result = this.getObjectMods();
		_output = handler.createReply();
		oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, $result);
      }
      break;

    case 37: // applyDiffs
      try {
        // Diffs arrive as a byte array and the result is a byte array too; both directions use the
        // same helper.
        byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
		byte[] arg$ = null;
		byte[] $result = this.applyDiffs(diffs);
		_output = handler.createReply();
		oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    // initialize and reinitialize report failure through the InitFailureException of the
    // ServerObject level, which differs from the VboInitFailureException used by init and reinit.
    case 38: // initialize
      try {
        int arg$ = _input.read_long();
        this.initialize(arg$);
        _output = handler.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output,$ex);
      }
      break;

    case 39: // reinitialize
      try {
        this.reinitialize();
        _output = handler.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output,$ex);
      }
      break;

    case 40: // revert
      {
        // revert takes no arguments and declares no exception, so it always yields an empty normal
        // reply unless an unchecked exception escapes.
        this.revert();
        _output = handler.createReply();
      }
      break;

    case 41: // commit
      try {
        // The commit catches the ServerObject-level exceptions, which are distinct from the
        // Vbo-level ones caught for updateDataSource, so each helper must match its caught type.
        boolean local = _input.read_boolean();
        this.commit(local);
        _output = handler.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output,$ex);
      }
      catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_output,$ex);
      }
      break;

    case 42: // remove
      try {
        this.remove();
        _output = handler.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output,$ex);
      }
      break;

    case 43: // getRemoveWarning
      {
		String arg$ = null;
		String $result = this.getRemoveWarning();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      break;

    case 44: // isCreating
      {
		boolean arg$ = false;
		boolean $result = this.isCreating();
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      break;

    case 45: // isModified
      {
		boolean arg$ = false;
		boolean $result = this.isModified();
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      break;

    case 46: // setName
      {
        // The new name is read as a wstring, and the reply carries no body.
        String name = _input.read_wstring();
        this.setName(name);
        _output = handler.createReply();
      }
      break;

    case 47: // getName
      {
		String arg$ = null;
		String $result = this.getName();
		_output = handler.createReply();
		_output.write_wstring($result);
      }
      break;

    case 48: // sameDataSourceObject
      {
        // The reference is read as a ServerObject, the base type, rather than as an OutlinesVbo.
        oracle.sysman.emSDK.adminObj.server.ServerObject src = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
		boolean arg$ = false;
		boolean $result = this.sameDataSourceObject(src);
		_output = handler.createReply();
		_output.write_boolean($result);
      }
      break;

    case 49: // cleanUp
      {
        // cleanUp takes no arguments and declares no exception.
        this.cleanUp();
        _output = handler.createReply();
      }
      break;

       // Reached only if the table holds an index that has no case label here; every index from 0
       // to 49 has one, so this catches the two lists drifting apart.
       default:
          throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
  }

  // Each listed case assigns _output before breaking, so for a known operation the returned stream
  // is either a normal reply or an exception reply, never null.
  return _output;
}

	/**
	 * Returns a copy of the repository IDs, most derived interface first, so a caller can change
	 * the array without altering the static list shared by every instance.
	 */
	public String[] _ids() {return __ids.clone();}

}
