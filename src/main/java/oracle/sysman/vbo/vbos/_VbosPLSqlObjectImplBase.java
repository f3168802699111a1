/*
 * Serves remote calls on a PL/SQL object as an abstract CORBA servant base: a subclass supplies
 * the operations of VbosPLSqlObject and its base interfaces, and this class turns each incoming
 * request into one of those calls. _invoke maps the requested operation name through the static
 * _methods table to an index, reads the in-parameters from the request stream in declared order,
 * calls the matching abstract method, then asks the ResponseHandler for a reply stream and writes
 * the return value followed by any out-parameters. Declared user exceptions are caught case by
 * case and marshalled into an exception reply with that exception's Helper. Names missing from the
 * table yield BAD_OPERATION, and _ids reports the repository IDs this servant answers to.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;

/**
 * Abstract because none of the VbosPLSqlObject operations are implemented here; ObjectImpl
 * supplies the ORB delegate plumbing, and InvokeHandler is the contract through which the ORB
 * hands each request to _invoke.
 */
public abstract class _VbosPLSqlObjectImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements VbosPLSqlObject, org.omg.CORBA.portable.InvokeHandler
{
    // operation name -> dispatch index used by _invoke
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * The first ID names VbosPLSqlObject itself and the rest name its ancestor interfaces down to
     * ServerObject; ObjectImpl's _is_a answers true for any ID in this list.
     */
    private static String [] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Indices 0 to 52 must match the case labels in _invoke one for one, so adding an operation
     * means adding both a put here and a case with the same number; putting a name twice replaces
     * its earlier index, because Hashtable.put overwrites.
     */
    static
    {
        // Values are boxed as Integer because Hashtable holds objects; _invoke unboxes them with
        // intValue before switching.
        _methods.put("getPLSqlObjectType", new java.lang.Integer(0));
        _methods.put("isReplaced", new java.lang.Integer(1));
        _methods.put("setReplace", new java.lang.Integer(2));
        _methods.put("getStatus", new java.lang.Integer(3));
        _methods.put("getSource", new java.lang.Integer(4));
        _methods.put("setSource", new java.lang.Integer(5));
        _methods.put("isWrapped", new java.lang.Integer(6));
        _methods.put("objectExists", new java.lang.Integer(7));
        _methods.put("compile", new java.lang.Integer(8));
        _methods.put("getErrors", new java.lang.Integer(9));
        _methods.put("getMethods", new java.lang.Integer(10));
        _methods.put("getSchemaName", new java.lang.Integer(11));
        _methods.put("setSchemaName", new java.lang.Integer(12));
        _methods.put("getObjectName", new java.lang.Integer(13));
        _methods.put("setObjectName", new java.lang.Integer(14));
        _methods.put("getSQLText", new java.lang.Integer(15));
        _methods.put("getDefinitionText", new java.lang.Integer(16));
        // getDBName, getDBUsername and getDBVersion get separate indices 17 to 19 even though they
        // share a prefix, since lookup is by exact name.
        _methods.put("getDBName", new java.lang.Integer(17));
        _methods.put("getDBUsername", new java.lang.Integer(18));
        _methods.put("getDBVersion", new java.lang.Integer(19));
        _methods.put("compareDBVersionTo", new java.lang.Integer(20));
        _methods.put("getDBProductOption", new java.lang.Integer(21));
        _methods.put("setObjectList", new java.lang.Integer(22));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(23));
        _methods.put("executeQuery", new java.lang.Integer(24));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(25));
        _methods.put("doValidate", new java.lang.Integer(26));
        _methods.put("isOptionSupported", new java.lang.Integer(27));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(28));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(29));
        _methods.put("generateReport", new java.lang.Integer(30));
        _methods.put("setSession", new java.lang.Integer(31));
        _methods.put("getCORBASession", new java.lang.Integer(32));
        // init (33) and initialize (41) are separate operations with separate indices, and they
        // throw different exception types, so their cases cannot be merged.
        _methods.put("init", new java.lang.Integer(33));
        _methods.put("reinit", new java.lang.Integer(34));
        _methods.put("updateDataSource", new java.lang.Integer(35));
        _methods.put("removeFromDataSource", new java.lang.Integer(36));
        _methods.put("sameBaseObject", new java.lang.Integer(37));
        _methods.put("useSimpleDiff", new java.lang.Integer(38));
        _methods.put("getObjectMods", new java.lang.Integer(39));
        _methods.put("applyDiffs", new java.lang.Integer(40));
        _methods.put("initialize", new java.lang.Integer(41));
        _methods.put("reinitialize", new java.lang.Integer(42));
        _methods.put("revert", new java.lang.Integer(43));
        _methods.put("commit", new java.lang.Integer(44));
        _methods.put("remove", new java.lang.Integer(45));
        _methods.put("getRemoveWarning", new java.lang.Integer(46));
        _methods.put("isCreating", new java.lang.Integer(47));
        _methods.put("isModified", new java.lang.Integer(48));
        _methods.put("setName", new java.lang.Integer(49));
        _methods.put("getName", new java.lang.Integer(50));
        _methods.put("sameDataSourceObject", new java.lang.Integer(51));
        _methods.put("cleanUp", new java.lang.Integer(52));
    }
    
    /**
     * $method is the operation name carried by the request, in holds its marshalled arguments, and
     * $rh creates the reply stream; the stream returned is either a normal reply or an exception
     * reply, never both.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Every case assigns out on its success path and in every catch clause, and the default
        // case throws, so any out that reaches the return has been assigned.
        org.omg.CORBA.portable.OutputStream out = null;
        // For example, a request for "getSource" finds Integer 4 here and is handled by case 4,
        // which calls getSource and writes its String as a wide string.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Nothing has been read from in yet, so an unknown name fails before any argument is
        // consumed; minor code 0 and COMPLETED_MAYBE are what the caller receives.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
        
            case 0:
            {
                int $result = 0;
                // The Java int result is written as an IDL long, which is also 32 bits, so no
                // value is narrowed or widened.
                $result = getPLSqlObjectType();
                out = $rh.createReply();
                out.write_long($result);
            }
                break;
        
            case 1:
                // VboInsufficientInitException is the only user exception declared for isReplaced;
                // it is raised before createReply runs, so only the exception reply stream is
                // created.
                try {
                    boolean $result = false;
                    $result = isReplaced();
                    out = $rh.createReply();
                    out.write_boolean($result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    // The exception reply must be created before the Helper writes into it; the
                    // Helper then marshals the exception's contents so the caller can rebuild the
                    // same exception type.
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 2:
                try {
                    // The argument is read before the call, and the reply created after setReplace
                    // returns carries no body but still tells the caller the operation completed.
                    boolean replace = in.read_boolean();
                    setReplace(replace);
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 3:
                try {
                    String $result = null;
                    $result = getStatus();
                    out = $rh.createReply();
                    // write_wstring sends the String as an IDL wide string, the same encoding the
                    // matching reads in this method use for incoming text.
                    out.write_wstring($result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 4:
                try {
                    String $result = null;
                    $result = getSource();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 5:
                try {
                    // The new source text is read fully from the request before setSource runs, so
                    // a failure inside setSource never leaves arguments unread.
                    String source = in.read_wstring();
                    setSource(source);
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            // isWrapped declares no user exceptions, so it has no try block; any exception it
            // raises propagates out of _invoke unchanged.
            case 6:
            {
                boolean $result = false;
                $result = isWrapped();
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 7:
            {
                // The object id arrives as an IDL long and is passed straight through as a Java
                // int.
                int objectId = in.read_long();
                boolean $result = false;
                $result = objectExists(objectId);
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 8:
                try {
                    // compile can raise any of three user exceptions; whichever one is thrown is
                    // matched by its own catch clause and written with its own Helper.
                    compile();
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
        
            case 9:
                try {
                    VbosError[] $result = null;
                    $result = getErrors();
                    out = $rh.createReply();
                    // errorSeqHelper writes the array as a CORBA sequence, length first and then
                    // each VbosError, so the caller gets back an array of the same length.
                    oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.errorSeqHelper.write(out, $result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 10:
                try {
                    VbosMethod[] $result = null;
                    $result = getMethods();
                    out = $rh.createReply();
                    // Same sequence marshalling as getErrors, but for VbosMethod entries via
                    // methodSeqHelper.
                    oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.methodSeqHelper.write(out, $result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 11:
            {
                String $result = null;
                $result = getSchemaName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
                break;
        
            case 12:
            {
                // The new schema name is read as a wide string; setSchemaName declares no user
                // exceptions, so no try block is needed.
                String name = in.read_wstring();
                setSchemaName(name);
                out = $rh.createReply();
            }
                break;
        
            case 13:
            {
                String $result = null;
                $result = getObjectName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
                break;
        
            case 14:
            {
                String name = in.read_wstring();
                setObjectName(name);
                out = $rh.createReply();
            }
                break;
        
            case 15:
                try {
                    String $result = null;
                    // getSQLText and getDefinitionText share this shape: no arguments, one wide
                    // string out, and only VboInsufficientInitException caught.
                    $result = getSQLText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 16:
                try {
                    String $result = null;
                    $result = getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 17:
            {
                String $result = null;
                // No exceptions are declared for the plain name getters 17 and 18, unlike
                // getDBVersion, which has to reach the database.
                $result = getDBName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
                break;
        
            case 18:
            {
                String $result = null;
                $result = getDBUsername();
                out = $rh.createReply();
                out.write_wstring($result);
            }
                break;
        
            case 19:
                try {
                    String $result = null;
                    // Operations that talk to the database declare the vdb exception pair, an SQL
                    // error or a lost connection, instead of the vbo init exceptions used
                    // elsewhere.
                    $result = getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch(oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
        
            case 20:
                try {
                    // The version to compare against arrives as a wide string, and the int that
                    // compareDBVersionTo computes goes back as an IDL long.
                    String dbVersion = in.read_wstring();
                    int $result = 0;
                    $result = compareDBVersionTo(dbVersion);
                    out = $rh.createReply();
                    out.write_long($result);
                }
                catch(oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
        
            case 21:
                try {
                    // The option name is read before the call; the boolean answer is written only
                    // if no vdb exception was thrown.
                    String option = in.read_wstring();
                    boolean $result = false;
                    $result = getDBProductOption(option);
                    out = $rh.createReply();
                    out.write_boolean($result);
                }
                catch(oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
        
            case 22:
            {
                // stringSeqHelper reads a length-prefixed sequence of strings into a Java array
                // whose length is taken from the stream.
                String[] nameList = oracle.sysman.vbo.stringSeqHelper.read(in);
                setObjectList(nameList);
                out = $rh.createReply();
            }
                break;
        
            case 23:
            {
                boolean $result = false;
                $result = isBatchUpdateMode();
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 24:
                try {
                    String query = in.read_wstring();
                    String [][] $result = null;
                    $result = executeQuery(query);
                    out = $rh.createReply();
                    // The String[][] result is marshalled with VdbStringResultSetHelper, so rows
                    // and columns reach the caller as nested sequences.
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
                }
                catch(oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
        
            case 25:
                try {
                    String query = in.read_wstring();
                    // The bind values are read after the query text; this order must match the
                    // order in which the caller wrote the two arguments, or the stream would be
                    // misread.
                    String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
                    String [][] $result = null;
                    $result = executeQueryWithBinds(query, binds);
                    out = $rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
                }
                catch(oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
        
            case 26:
                try {
                    // doValidate takes no arguments and returns nothing, so an empty reply means
                    // validation passed, while failure comes back as a VboValidateException reply.
                    doValidate();
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboValidateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                }
                break;
        
            case 27:
                try {
                    // The option code is an IDL short, which is 16 bits and maps to a Java short.
                    short optionCode = in.read_short();
                    boolean $result = false;
                    $result = isOptionSupported(optionCode);
                    out = $rh.createReply();
                    out.write_boolean($result);
                }
                catch(oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
        
            case 28:
            {
                int $result = 0;
                // userHasSYSDBAPrivilege returns an int rather than a boolean, so it is written as
                // an IDL long.
                $result = userHasSYSDBAPrivilege();
                out = $rh.createReply();
                out.write_long($result);
            }
                break;
        
            case 29:
            {
                boolean $result = false;
                $result = hasAdditionalDbappsPrivs();
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 30:
                try {
                    // The three in-parameters are read in declared order: report type, report
                    // option, then the file name.
                    int reportType = in.read_long();
                    int reportOption = in.read_long();
                    String fileName = in.read_wstring();
                    // rows is an out-parameter: the holder starts at 0, and generateReport is
                    // expected to set rows.value, which is sent back whatever its value.
                    org.omg.CORBA.IntHolder rows = new org.omg.CORBA.IntHolder();
                    String $result = null;
                    $result = generateReport(reportType, reportOption, fileName, rows);
                    out = $rh.createReply();
                    // Following CORBA reply order, the return value is written first and the
                    // out-parameter after it; for example, a result string followed by rows.value
                    // of 12 arrives as that wide string and then the long 12.
                    out.write_wstring($result);
                    out.write_long(rows.value);
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
        
            case 31:
            {
                // Two object references are read in order, the server first and then the session,
                // and both are passed to setSession together.
                oracle.sysman.vbo.VboServer theServer = oracle.sysman.vbo.VboServerHelper.read(in);
                oracle.sysman.vdb.VdbCORBASession theSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                setSession(theServer, theSession);
                out = $rh.createReply();
            }
                break;
        
            case 32:
                try {
                    oracle.sysman.vdb.VdbCORBASession $result = null;
                    // SessionNotFoundException is the only failure declared for getCORBASession;
                    // on success the session reference is written with its Helper.
                    $result = getCORBASession();
                    out = $rh.createReply();
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
                }
                catch(oracle.sysman.vbo.SessionNotFoundException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
                }
                break;
        
            case 33:
                try {
                    // The single int argument is read as an IDL long before init runs; a failure
                    // is reported as VboInitFailureException.
                    int initArgs = in.read_long();
                    init(initArgs);
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
        
            case 34:
                try {
                    reinit();
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
        
            case 35:
                try {
                    // updateDataSource can fail in three ways, validation, data source update or
                    // insufficient init, and each is reported with its own Helper.
                    boolean modifyingDataSource = in.read_boolean();
                    updateDataSource(modifyingDataSource);
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboValidateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 36:
                try {
                    // removeFromDataSource declares only VboDataSourceUpdateException.
                    removeFromDataSource();
                    out = $rh.createReply();
                }
                catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
        
            case 37:
            {
                // The object to compare is read as a VboObject reference, and the boolean from
                // sameBaseObject is written back.
                oracle.sysman.vbo.VboObject compareBaseObject = oracle.sysman.vbo.VboObjectHelper.read(in);
                boolean $result = false;
                $result = sameBaseObject(compareBaseObject);
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 38:
            {
                // The boolean read here is passed as the single argument of useSimpleDiff, which
                // returns nothing.
                boolean useTextualDiff = in.read_boolean();
                useSimpleDiff(useTextualDiff);
                out = $rh.createReply();
            }
                break;
        
            case 39:
            {
                byte[] $result = null;
                $result = getObjectMods();
                out = $rh.createReply();
                // byteArrayHelper writes the byte array as a length-prefixed octet sequence.
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            }
                break;
        
            case 40:
                try {
                    // applyDiffs takes one byte array and returns another; both directions use the
                    // same byteArrayHelper, so the caller reads the result back with the same
                    // encoding.
                    byte[] diffStream = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                    byte[] $result = null;
                    $result = applyDiffs(diffStream);
                    out = $rh.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 41:
                try {
                    // The IDL long argument is read inline as the call's argument; failures use
                    // the emSDK InitFailureException, not the VboInitFailureException used by
                    // init.
                    initialize(in.read_long());
                    out = $rh.createReply();
                }
                catch(oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                }
                break;
        
            case 42:
                try {
                    reinitialize();
                    out = $rh.createReply();
                }
                catch(oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                }
                break;
        
            case 43:
                // revert declares no user exceptions and is not wrapped in a try, so only a normal
                // reply is ever created here.
                revert();
                out = $rh.createReply();
                break;
        
            case 44:
                try {
                    // The operations from ServerObject, cases 41 to 52, report failures with the
                    // emSDK adminObj exceptions rather than the vbo ones; commit can raise three
                    // of them.
                    boolean commitAll = in.read_boolean();
                    commit(commitAll);
                    out = $rh.createReply();
                }
                catch(oracle.sysman.emSDK.adminObj.server.ValidateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                }
                catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
                }
                break;
        
            case 45:
                try {
                    // remove declares only the emSDK DataSourceUpdateException.
                    remove();
                    out = $rh.createReply();
                }
                catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
        
            case 46:
            {
                String $result = null;
                // getRemoveWarning takes no arguments and its String is sent back as a wide
                // string.
                $result = getRemoveWarning();
                out = $rh.createReply();
                out.write_wstring($result);
            }
                break;
        
            case 47:
            {
                boolean $result = false;
                $result = isCreating();
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 48:
            {
                boolean $result = false;
                $result = isModified();
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 49:
            {
                // setName reads one wide string and replies with an empty body once it returns.
                String name = in.read_wstring();
                setName(name);
                out = $rh.createReply();
            }
                break;
        
            case 50:
            {
                String $result = null;
                $result = getName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
                break;
        
            case 51:
            {
                // The other object arrives as a ServerObject reference, read with its Helper, and
                // is compared by sameDataSourceObject.
                oracle.sysman.emSDK.adminObj.server.ServerObject compareDataSourceObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
                boolean $result = false;
                $result = sameDataSourceObject(compareDataSourceObject);
                out = $rh.createReply();
                out.write_boolean($result);
            }
                break;
        
            case 52:
                // cleanUp takes no arguments, declares no exceptions, and replies with an empty
                // body.
                cleanUp();
                out = $rh.createReply();
                break;
        
            // Not reached while every index in _methods has a matching case; it covers an index
            // that was added to the table without a case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // The reply stream, normal or exception, is handed back to the ORB, which sends it to the
        // caller.
        return out;
    } // _invoke
    /**
     * Returns a copy so that a caller who changes the array cannot alter the static __ids shared
     * by every instance.
     */
    public String[] _ids ()
    {
        return __ids.clone ();
    }
    
} // class _VbosPLSqlObjectImplBase
