/*
 * Receives remote CORBA requests for a BackendConfig servant and routes each one, by operation
 * name, to the matching Java method. The static table turns the name into a number. _invoke then
 * reads that operation's arguments from the request stream in a fixed order, calls the abstract
 * method on this object, and writes either the result or a declared exception into a reply from
 * the ResponseHandler. _ids reports the interface repository IDs this servant answers to. A
 * concrete subclass provides the operations themselves.
 */
package oracle.sysman.vbo.dbCache;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Abstract skeleton: it has no logic of its own for any operation. Each case in _invoke calls
 * this.someOperation(), so a concrete subclass must implement every BackendConfig method. Because
 * it implements InvokeHandler, the ORB passes each incoming request for the servant to _invoke.
 */
public abstract class _BackendConfigImplBase
extends ObjectImpl
implements BackendConfig, InvokeHandler
{

	/*
     *  Maps the operation names to their operation numbers
     */
	private static Hashtable _methods = new Hashtable();
    static {
        // Each key must be the exact operation name a client sends, and each number must have a
        // matching case in _invoke's switch. The 40 entries use 0 to 39 with no gaps or repeats. A
        // repeated key would silently replace the earlier number, and a new operation needs both
        // an entry here and a case below. The table is filled once during class initialization and
        // only read afterwards.
        _methods.put("getNumberGroups", new java.lang.Integer(0));
		_methods.put("getCachedOn", new java.lang.Integer(1));
		_methods.put("getSQLText", new java.lang.Integer(2));
		_methods.put("getDefinitionText", new java.lang.Integer(3));
		_methods.put("getDBName", new java.lang.Integer(4));
		_methods.put("getDBUsername", new java.lang.Integer(5));
		_methods.put("getDBVersion", new java.lang.Integer(6));
		_methods.put("compareDBVersionTo", new java.lang.Integer(7));
		_methods.put("getDBProductOption", new java.lang.Integer(8));
		_methods.put("setObjectList", new java.lang.Integer(9));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(10));
		_methods.put("executeQuery", new java.lang.Integer(11));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(12));
		_methods.put("doValidate", new java.lang.Integer(13));
		_methods.put("isOptionSupported", new java.lang.Integer(14));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(15));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(16));
		_methods.put("generateReport", new java.lang.Integer(17));
		_methods.put("setSession", new java.lang.Integer(18));
		_methods.put("getCORBASession", new java.lang.Integer(19));
		_methods.put("init", new java.lang.Integer(20));
		_methods.put("reinit", new java.lang.Integer(21));
		_methods.put("updateDataSource", new java.lang.Integer(22));
		_methods.put("removeFromDataSource", new java.lang.Integer(23));
		_methods.put("sameBaseObject", new java.lang.Integer(24));
		_methods.put("useSimpleDiff", new java.lang.Integer(25));
		_methods.put("getObjectMods", new java.lang.Integer(26));
		_methods.put("applyDiffs", new java.lang.Integer(27));
		_methods.put("initialize", new java.lang.Integer(28));
		_methods.put("reinitialize", new java.lang.Integer(29));
		_methods.put("revert", new java.lang.Integer(30));
		_methods.put("commit", new java.lang.Integer(31));
		_methods.put("remove", new java.lang.Integer(32));
		_methods.put("getRemoveWarning", new java.lang.Integer(33));
		_methods.put("isCreating", new java.lang.Integer(34));
		_methods.put("isModified", new java.lang.Integer(35));
		_methods.put("setName", new java.lang.Integer(36));
		_methods.put("getName", new java.lang.Integer(37));
		_methods.put("sameDataSourceObject", new java.lang.Integer(38));
		_methods.put("cleanUp", new java.lang.Integer(39));
    }

    /**
     * Returns the reply stream for one request. For example, "compareDBVersionTo" looks up to 7,
     * one wstring is read as theVersion, and the int result is written as a CORBA long. Arguments
     * are consumed from _input strictly in declaration order, so that order must stay in step with
     * how the client stub marshals them. Each operation's declared exceptions go into an exception
     * reply, not a normal one.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(
        String method,
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Stays null only until a case runs. Every case assigns a normal or exception reply before
        // its break, and the default throws, so a null out is never returned.
        org.omg.CORBA.portable.OutputStream out = null;
        // An unknown operation name gives null here, because the table holds only the 40 names
        // listed above.
        java.lang.Integer opsClass = (java.lang.Integer) _methods.get(method);

        // Rejected before any argument is read from _input. The BAD_OPERATION carries minor code
        // zero and COMPLETED_MAYBE.
        if (opsClass == null) {
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        
        // Each case block ends every path with break, including inside each catch. Without it,
        // control would fall through into the next case, read more arguments and call a second
        // operation within the same request.
        switch (opsClass.intValue()) {
            // Takes no arguments. The Java int result goes on the wire as a CORBA long, which is
            // 32 bits.
            case 0:    // oracle.sysman.vbo.dbCache.BackendConfig.getNumberGroups
            {
                try {
                    int _result;
                    _result = this.getNumberGroups();
                    // The normal reply is created only after the call returns. If the call throws,
                    // no normal reply has been started and the catch can create an exception reply
                    // instead.
                    out = handler.createReply();
                    out.write_long(_result);
                    break;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) { 
                    // The exception is marshalled by its helper into an exception reply, so the
                    // client receives it as the same declared type rather than as a system
                    // exception.
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vbo.dbCache.CacheMethodFailedException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 1:    // oracle.sysman.vbo.dbCache.BackendConfig.getCachedOn
            {
                try {
                    String[] _result = null;
                    _result = this.getCachedOn();
                    out = handler.createReply();
                    // Uses stringSequenceHelper from this package. setObjectList reads its array
                    // with stringSeqHelper from the vbo package, so the two string-array paths go
                    // through different helpers.
                    stringSequenceHelper.write(out, _result);
                    break;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) { 
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vbo.dbCache.CacheMethodFailedException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 2:    // oracle.sysman.vbo.dbCache.BackendConfig.getSQLText
            {
                try {
                    String _result = null;
                    _result = this.getSQLText();
                    out = handler.createReply();
                    // Only VboInsufficientInitException is mapped for this operation. The result
                    // goes back as a wide string.
                    out.write_wstring(_result);
                    break;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) { 
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 3:    // oracle.sysman.vbo.dbCache.BackendConfig.getDefinitionText
            {
                try {
                    String _result = null;
                    // Same shape as getSQLText: no arguments, a wstring result, and one mapped
                    // exception.
                    _result = this.getDefinitionText();
                    out = handler.createReply();
                    out.write_wstring(_result);
                    break;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) { 
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }

            // No exception is mapped here. A Java method can throw only unchecked exceptions from
            // this spot, and those leave _invoke without passing through any helper in this class.
            case 4:    // oracle.sysman.vbo.dbCache.BackendConfig.getDBName
            {
                    String _result = null;
                    _result = this.getDBName();
                    out = handler.createReply();
                    out.write_wstring(_result);
                    break;
                }


            case 5:    // oracle.sysman.vbo.dbCache.BackendConfig.getDBUsername
            {
                    String _result = null;
                    // Same pattern as getDBName: no arguments and no try, with the wide-string
                    // result written straight to the reply.
                    _result = this.getDBUsername();
                    out = handler.createReply();
                    out.write_wstring(_result);
                    break;
                }


            case 6:    // oracle.sysman.vbo.dbCache.BackendConfig.getDBVersion
            {
                // This and the other database-query operations map two distinct vdb exceptions, an
                // SQL failure and a lost connection. Each has its own helper, so the client can
                // tell them apart.
                try {
                    String _result = null;
                    _result = this.getDBVersion();
                    out = handler.createReply();
                    out.write_wstring(_result);
                    break;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 7:    // oracle.sysman.vbo.dbCache.BackendConfig.compareDBVersionTo
            {
                try {
                    String theVersion;
                    // The single wstring argument must be read before the call and before the
                    // reply is created. Once the reply is started, the input is no longer being
                    // consumed for this request.
                    theVersion = _input.read_wstring();
                    int _result;
                    _result = this.compareDBVersionTo(theVersion);
                    out = handler.createReply();
                    out.write_long(_result);
                    break;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 8:    // oracle.sysman.vbo.dbCache.BackendConfig.getDBProductOption
            {
                try {
                    String theProduct;
                    // The product name arrives as a wstring, and the answer is sent back as a
                    // CORBA boolean.
                    theProduct = _input.read_wstring();
                    boolean _result;
                    _result = this.getDBProductOption(theProduct);
                    out = handler.createReply();
                    out.write_boolean(_result);
                    break;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 9:    // oracle.sysman.vbo.dbCache.BackendConfig.setObjectList
            {
                String[] theList;
                // The list is unmarshalled as a sequence of strings. The operation returns
                // nothing, so the reply carries no body and only confirms completion.
                theList = oracle.sysman.vbo.stringSeqHelper.read(_input);
                this.setObjectList(theList);
                out = handler.createReply();
                break;
            }

            case 10:    // oracle.sysman.vbo.dbCache.BackendConfig.isBatchUpdateMode
            {
                    boolean _result;
                    // No arguments and no mapped exceptions. The boolean is written directly.
                    _result = this.isBatchUpdateMode();
                    out = handler.createReply();
                    out.write_boolean(_result);
                    break;
                }


            case 11:    // oracle.sysman.vbo.dbCache.BackendConfig.executeQuery
            {
                try {
                    String sqlQuery;
                    // One SQL string comes in. The result is a two-dimensional string array,
                    // written through VdbStringResultSetHelper.
                    sqlQuery = _input.read_wstring();
                    String[][] _result = null;
                    _result = this.executeQuery(sqlQuery);
                    out = handler.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, _result);
                    break;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 12:    // oracle.sysman.vbo.dbCache.BackendConfig.executeQueryWithBinds
            {
                try {
                    String sqlQuery;
                    sqlQuery = _input.read_wstring();
                    String[] aParamList;
                    // The query text is read before the bind parameter list. The two reads must
                    // keep this order to match how the caller wrote them.
                    aParamList = oracle.sysman.vdb.VdbParamListHelper.read(_input);
                    String[][] _result = null;
                    _result = this.executeQueryWithBinds(sqlQuery, aParamList);
                    out = handler.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, _result);
                    break;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 13:    // oracle.sysman.vbo.dbCache.BackendConfig.doValidate
            {
                try {
                    // A void operation with no arguments. A successful call produces an empty
                    // reply, and a VboValidateException produces an exception reply.
                    this.doValidate();
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.vbo.VboValidateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 14:    // oracle.sysman.vbo.dbCache.BackendConfig.isOptionSupported
            {
                try {
                    short theOption;
                    // The option code travels as a CORBA short, so only values that fit in 16 bits
                    // can be passed.
                    theOption = _input.read_short();
                    boolean _result;
                    _result = this.isOptionSupported(theOption);
                    out = handler.createReply();
                    out.write_boolean(_result);
                    break;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 15:    // oracle.sysman.vbo.dbCache.BackendConfig.userHasSYSDBAPrivilege
            {
                    int _result;
                    // The result is an int, not a boolean, and is written as a CORBA long. No
                    // exceptions are mapped for this operation.
                    _result = this.userHasSYSDBAPrivilege();
                    out = handler.createReply();
                    out.write_long(_result);
                    break;
                }


            case 16:    // oracle.sysman.vbo.dbCache.BackendConfig.hasAdditionalDbappsPrivs
            {
                    boolean _result;
                    // Unlike the previous operation, this one returns a boolean.
                    _result = this.hasAdditionalDbappsPrivs();
                    out = handler.createReply();
                    out.write_boolean(_result);
                    break;
                }


            case 17:    // oracle.sysman.vbo.dbCache.BackendConfig.generateReport
            {
                try {
                    int repType;
                    // Three inputs are read in order: two longs, then a wstring.
                    repType = _input.read_long();
                    int baseFlags;
                    baseFlags = _input.read_long();
                    String whoString;
                    whoString = _input.read_wstring();
                    // An out parameter. The holder starts at 0, the called method may set
                    // status.value, and that value is sent back after the result.
                    org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
                    String _result = null;
                    _result = this.generateReport(repType, baseFlags, whoString, status);
                    out = handler.createReply();
                    out.write_wstring(_result);
                    // The reply body is the report wstring first, then the status long. If the
                    // method leaves the holder untouched, 0 is sent.
                    out.write_long(status.value);
                    break;
                }
                catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 18:    // oracle.sysman.vbo.dbCache.BackendConfig.setSession
            {
                oracle.sysman.vbo.VboServer theServer;
                // Two object references are read in order, the server first and then the CORBA
                // session, and both are passed to setSession. The reply carries no body.
                theServer = oracle.sysman.vbo.VboServerHelper.read(_input);
                oracle.sysman.vdb.VdbCORBASession theCORBASession;
                theCORBASession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
                this.setSession(theServer, theCORBASession);
                out = handler.createReply();
                break;
            }

            case 19:    // oracle.sysman.vbo.dbCache.BackendConfig.getCORBASession
            {
                try {
                    oracle.sysman.vdb.VdbCORBASession _result = null;
                    _result = this.getCORBASession();
                    out = handler.createReply();
                    // The session reference is marshalled back through its helper.
                    // SessionNotFoundException is the only user exception mapped here.
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, _result);
                    break;
                }
                catch (oracle.sysman.vbo.SessionNotFoundException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 20:    // oracle.sysman.vbo.dbCache.BackendConfig.init
            {
                try {
                    int numLevelsUp;
                    // The level count arrives as a CORBA long. This init and reinit use
                    // VboInitFailureException, while initialize and reinitialize further down use
                    // a different InitFailureException type.
                    numLevelsUp = _input.read_long();
                    this.init(numLevelsUp);
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 21:    // oracle.sysman.vbo.dbCache.BackendConfig.reinit
            {
                try {
                    // Takes no arguments and reports failure with the same exception type as init.
                    this.reinit();
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 22:    // oracle.sysman.vbo.dbCache.BackendConfig.updateDataSource
            {
                try {
                    boolean synch;
                    // The flag is read before the call. Three separate exception types are mapped,
                    // each written by its own helper into an exception reply.
                    synch = _input.read_boolean();
                    this.updateDataSource(synch);
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.vbo.VboValidateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 23:    // oracle.sysman.vbo.dbCache.BackendConfig.removeFromDataSource
            {
                try {
                    // Only VboDataSourceUpdateException is mapped here.
                    this.removeFromDataSource();
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 24:    // oracle.sysman.vbo.dbCache.BackendConfig.sameBaseObject
            {
                oracle.sysman.vbo.VboObject otherObject;
                // The other object arrives as an object reference, unmarshalled through
                // VboObjectHelper, and the comparison result is returned as a boolean.
                otherObject = oracle.sysman.vbo.VboObjectHelper.read(_input);
                boolean _result;
                _result = this.sameBaseObject(otherObject);
                out = handler.createReply();
                out.write_boolean(_result);
                break;
            }

            case 25:    // oracle.sysman.vbo.dbCache.BackendConfig.useSimpleDiff
            {
                boolean theSimple;
                // Reads one boolean and replies with no body. No exceptions are mapped.
                theSimple = _input.read_boolean();
                this.useSimpleDiff(theSimple);
                out = handler.createReply();
                break;
            }

            case 26:    // oracle.sysman.vbo.dbCache.BackendConfig.getObjectMods
            {
                    byte[] _result = null;
                    _result = this.getObjectMods();
                    out = handler.createReply();
                    // The modifications come back as a byte array through byteArrayHelper. No
                    // exceptions are mapped for this operation.
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, _result);
                    break;
                }


            case 27:    // oracle.sysman.vbo.dbCache.BackendConfig.applyDiffs
            {
                try {
                    byte[] theDiffs;
                    // Bytes in, bytes out: the incoming diff array is passed to applyDiffs, and
                    // the array it returns is marshalled back with the same helper.
                    theDiffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
                    byte[] _result = null;
                    _result = this.applyDiffs(theDiffs);
                    out = handler.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, _result);
                    break;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 28:    // oracle.sysman.vbo.dbCache.BackendConfig.initialize
            {
                try {
                    int aNumLevelsUp;
                    aNumLevelsUp = _input.read_long();
                    // Mirrors case 20, but failures are reported with the emSDK server
                    // InitFailureException and its helper rather than the vbo one.
                    this.initialize(aNumLevelsUp);
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 29:    // oracle.sysman.vbo.dbCache.BackendConfig.reinitialize
            {
                try {
                    // Mirrors case 21 with the emSDK exception type.
                    this.reinitialize();
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 30:    // oracle.sysman.vbo.dbCache.BackendConfig.revert
            {
                    // No arguments and no mapped exceptions. The reply only confirms completion.
                    this.revert();
                    out = handler.createReply();
                    break;
                }


            case 31:    // oracle.sysman.vbo.dbCache.BackendConfig.commit
            {
                try {
                    boolean aDoReinit;
                    aDoReinit = _input.read_boolean();
                    // Reads one boolean and passes it to commit. Validation, data-source update
                    // and insufficient-init failures each map to a distinct emSDK exception.
                    this.commit(aDoReinit);
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
                catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 32:    // oracle.sysman.vbo.dbCache.BackendConfig.remove
            {
                try {
                    // Unlike removeFromDataSource, failures here use the emSDK
                    // DataSourceUpdateException type.
                    this.remove();
                    out = handler.createReply();
                    break;
                }
                catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
            }

            case 33:    // oracle.sysman.vbo.dbCache.BackendConfig.getRemoveWarning
            {
                    String _result = null;
                    // No arguments. The warning text is returned as a wide string.
                    _result = this.getRemoveWarning();
                    out = handler.createReply();
                    out.write_wstring(_result);
                    break;
                }


            case 34:    // oracle.sysman.vbo.dbCache.BackendConfig.isCreating
            {
                    boolean _result;
                    // No arguments. The boolean goes straight into the reply.
                    _result = this.isCreating();
                    out = handler.createReply();
                    out.write_boolean(_result);
                    break;
                }


            case 35:    // oracle.sysman.vbo.dbCache.BackendConfig.isModified
            {
                    boolean _result;
                    // Same shape as isCreating.
                    _result = this.isModified();
                    out = handler.createReply();
                    out.write_boolean(_result);
                    break;
                }


            case 36:    // oracle.sysman.vbo.dbCache.BackendConfig.setName
            {
                String aName;
                // The name arrives as a wstring. Nothing is returned, so the reply carries no
                // body.
                aName = _input.read_wstring();
                this.setName(aName);
                out = handler.createReply();
                break;
            }

            case 37:    // oracle.sysman.vbo.dbCache.BackendConfig.getName
            {
                    String _result = null;
                    // The stored name is returned as a wide string.
                    _result = this.getName();
                    out = handler.createReply();
                    out.write_wstring(_result);
                    break;
                }


            case 38:    // oracle.sysman.vbo.dbCache.BackendConfig.sameDataSourceObject
            {
                oracle.sysman.emSDK.adminObj.server.ServerObject otherObject;
                // The argument is typed as an emSDK ServerObject reference, unlike sameBaseObject,
                // which reads a VboObject reference.
                otherObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
                boolean _result;
                _result = this.sameDataSourceObject(otherObject);
                out = handler.createReply();
                out.write_boolean(_result);
                break;
            }

            case 39:    // oracle.sysman.vbo.dbCache.BackendConfig.cleanUp
            {
                    // No arguments, no mapped exceptions, and an empty reply.
                    this.cleanUp();
                    out = handler.createReply();
                    break;
                }

            // Reached only if the table holds a number with no case. Every number from 0 to 39 has
            // a case, so with the current table this branch is not hit.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        // Holds either the normal reply or the exception reply written by the case that ran.
        return out;
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/dbCache/BackendConfig:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy of the repository ID array, so callers cannot change the shared static array.
     * The most specific interface comes first, followed by the interfaces it extends. ObjectImpl
     * uses these IDs when answering type queries about this object.
     */
    public String[] _ids() { return __ids.clone(); }

 }
