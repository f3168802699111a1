/*
 * Dispatches incoming remote calls on a VbosView object to the Java methods that a concrete
 * subclass implements. The ORB hands _invoke an operation name, a request stream and a response
 * handler. The name is mapped through a static table to a small integer, and a switch on that
 * integer unmarshals the arguments, calls the servant method and marshals either a normal reply or
 * a typed exception reply. The only shared state is the two static tables, the name-to-index map
 * and the repository id list, both filled once when the class loads. Each operation's read and
 * write order must match what the client stub sends and expects.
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
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper;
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
 * Abstract server-side skeleton. A subclass supplies the bodies of the VbosView operations, and
 * _invoke calls them on this same object. Implementing InvokeHandler is what lets the ORB route
 * requests into _invoke, and extending ObjectImpl ties the servant to the repository ids returned
 * by _ids.
 */
public abstract class _VbosViewImplBase extends ObjectImpl implements VbosView, InvokeHandler {
    /**
     * Maps each operation name, exactly as the client sends it, to the index the switch in _invoke
     * uses. Lookup is case-sensitive, so a name that differs in any character is treated as
     * unknown. The table is static and shared by every instance, and it is only read after the
     * static initializer has filled it.
     */
    private static Hashtable _methods = new Hashtable();

    static {
        // Indices run densely from 0 to 90, and each one has a matching case label below. Changing
        // a number here without changing the switch makes a request run a different servant
        // method; for example "compile" maps to 29, and case 29 calls compile().
        _methods.put("getStatus", new Integer(0));
        _methods.put("getQueryText", new Integer(1));
        _methods.put("setQueryText", new Integer(2));
        _methods.put("isReplace", new Integer(3));
        _methods.put("setReplace", new Integer(4));
        _methods.put("isForce", new Integer(5));
        _methods.put("setForce", new Integer(6));
        _methods.put("isReadOnly", new Integer(7));
        _methods.put("setReadOnly", new Integer(8));
        _methods.put("isWithCheckOption", new Integer(9));
        _methods.put("setWithCheckOption", new Integer(10));
        _methods.put("isRestriction", new Integer(11));
        _methods.put("setRestriction", new Integer(12));
        _methods.put("getConstraint", new Integer(13));
        _methods.put("setConstraint", new Integer(14));
        _methods.put("getAliases", new Integer(15));
        _methods.put("setAliases", new Integer(16));
        _methods.put("getObjectTypeSchema", new Integer(17));
        _methods.put("setObjectTypeSchema", new Integer(18));
        _methods.put("getObjectTypeName", new Integer(19));
        _methods.put("setObjectTypeName", new Integer(20));
        _methods.put("isObjectIDDefault", new Integer(21));
        _methods.put("setObjectIDDefault", new Integer(22));
        _methods.put("getObjectIDAttrList", new Integer(23));
        _methods.put("addObjectIDAttr", new Integer(24));
        _methods.put("removeObjectIDAttr", new Integer(25));
        _methods.put("isObjectView", new Integer(26));
        _methods.put("isObjectIDSpecified", new Integer(27));
        _methods.put("removeObjectIDAttrList", new Integer(28));
        _methods.put("compile", new Integer(29));
        _methods.put("getErrors", new Integer(30));
        _methods.put("getXMLSchema", new Integer(31));
        _methods.put("setXMLSchema", new Integer(32));
        _methods.put("getXMLSchemaURL", new Integer(33));
        _methods.put("setXMLSchemaURL", new Integer(34));
        _methods.put("getXMLElement", new Integer(35));
        _methods.put("setXMLElement", new Integer(36));
        _methods.put("isObject", new Integer(37));
        _methods.put("setObject", new Integer(38));
        _methods.put("isObjectType", new Integer(39));
        _methods.put("setObjectType", new Integer(40));
        _methods.put("isXMLOID", new Integer(41));
        _methods.put("setXMLOID", new Integer(42));
        _methods.put("isUseOIDExpr", new Integer(43));
        _methods.put("setUseOIDExpr", new Integer(44));
        _methods.put("getXMLOIDExpr", new Integer(45));
        _methods.put("setXMLOIDExpr", new Integer(46));
        _methods.put("getSchemaName", new Integer(47));
        _methods.put("setSchemaName", new Integer(48));
        _methods.put("getObjectName", new Integer(49));
        _methods.put("setObjectName", new Integer(50));
        _methods.put("getSQLText", new Integer(51));
        _methods.put("getDefinitionText", new Integer(52));
        _methods.put("getDBName", new Integer(53));
        _methods.put("getDBUsername", new Integer(54));
        _methods.put("getDBVersion", new Integer(55));
        _methods.put("compareDBVersionTo", new Integer(56));
        _methods.put("getDBProductOption", new Integer(57));
        _methods.put("setObjectList", new Integer(58));
        _methods.put("isBatchUpdateMode", new Integer(59));
        _methods.put("executeQuery", new Integer(60));
        _methods.put("executeQueryWithBinds", new Integer(61));
        _methods.put("doValidate", new Integer(62));
        _methods.put("isOptionSupported", new Integer(63));
        _methods.put("userHasSYSDBAPrivilege", new Integer(64));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(65));
        _methods.put("generateReport", new Integer(66));
        _methods.put("setSession", new Integer(67));
        _methods.put("getCORBASession", new Integer(68));
        _methods.put("init", new Integer(69));
        _methods.put("reinit", new Integer(70));
        _methods.put("updateDataSource", new Integer(71));
        _methods.put("removeFromDataSource", new Integer(72));
        _methods.put("sameBaseObject", new Integer(73));
        _methods.put("useSimpleDiff", new Integer(74));
        _methods.put("getObjectMods", new Integer(75));
        _methods.put("applyDiffs", new Integer(76));
        _methods.put("initialize", new Integer(77));
        _methods.put("reinitialize", new Integer(78));
        _methods.put("revert", new Integer(79));
        _methods.put("commit", new Integer(80));
        _methods.put("remove", new Integer(81));
        _methods.put("getRemoveWarning", new Integer(82));
        _methods.put("isCreating", new Integer(83));
        _methods.put("isModified", new Integer(84));
        _methods.put("setName", new Integer(85));
        _methods.put("getName", new Integer(86));
        _methods.put("sameDataSourceObject", new Integer(87));
        _methods.put("cleanUp", new Integer(88));
        _methods.put("getColumnNames", new Integer(89));
        _methods.put("getColumnDatatypes", new Integer(90));
    }

    /**
     * Repository ids for this servant, with VbosView first and the interfaces it extends after it.
     * The text of each id, including its version suffix, must match the ids the client stubs use,
     * or type checks against this object fail.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbos/VbosView:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};

    /**
     * Decodes and serves one request. The argument stream is positioned at the first in-parameter.
     * The returned stream is the reply that the response handler created, either a normal reply or
     * an exception reply.
     */
    public OutputStream _invoke(String operation, InputStream _in, ResponseHandler _rh) {
        // Stays null until a case creates a reply. On every path that reaches break, both the try
        // body and each catch assign it, so a normal exit never returns null.
        OutputStream _out = null;
        // Yields null for any name not put into the table, including an empty or misspelled
        // operation name.
        Integer opIn = (Integer) _methods.get(operation);
        // An unknown operation is rejected with a CORBA system exception before any argument is
        // read, with minor code 0 and COMPLETED_MAYBE completion status.
        if (opIn == null)
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        // Each case follows the same order: read in-parameters from _in in declaration order, call
        // the servant, then create the reply and write results. Creating the reply only after the
        // call succeeds means a thrown user exception never leaves a half-written normal reply
        // behind.
        switch (opIn.intValue()) {
            // Reached only if the table holds an index with no case label. While the table and
            // switch agree on 0 to 90, this branch cannot run.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            // Index 0. The result is marshalled as an IDL wstring. If getStatus throws
            // VboInsufficientInitException, control jumps to the catch before createReply, and the
            // catch builds an exception reply and writes the exception with its generated helper.
            case 0:
                try {
                    // The initial null is always overwritten by the call's return value, or never
                    // used if the call throws.
                    String status = null;
                    status = getStatus();
                    // The reply must be created before anything is written to _out, since _out is
                    // null until this point.
                    _out = _rh.createReply();
                    _out.write_wstring(status);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 1, the getter paired with setQueryText at index 2. It uses the same wstring
            // reply and single checked exception as index 0.
            case 1:
                try {
                    String queryText = null;
                    queryText = getQueryText();
                    _out = _rh.createReply();
                    _out.write_wstring(queryText);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 2. The single wstring argument is read before the servant call. A void
            // operation creates an empty normal reply, so the client only learns that the call
            // succeeded.
            case 2:
                try {
                    // Reading must happen first, because the stream is consumed in order and
                    // nothing else is read from it for this operation.
                    String queryText = _in.read_wstring();
                    setQueryText(queryText);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 3. A boolean getter whose result goes out as an IDL boolean. Its failure path
            // is identical to index 0.
            case 3:
                try {
                    boolean replace = false;
                    replace = isReplace();
                    _out = _rh.createReply();
                    _out.write_boolean(replace);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 4, the setter for index 3. It reads one IDL boolean and sends an empty reply
            // unless VboInsufficientInitException is thrown.
            case 4:
                try {
                    boolean replace = _in.read_boolean();
                    setReplace(replace);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 5, a boolean getter paired with setForce at index 6. It follows the same
            // create-after-call reply order.
            case 5:
                try {
                    boolean force = false;
                    force = isForce();
                    _out = _rh.createReply();
                    _out.write_boolean(force);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 6. It reads one boolean argument and returns no body on success.
            case 6:
                try {
                    boolean force = _in.read_boolean();
                    setForce(force);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 7, the boolean getter paired with index 8.
            case 7:
                try {
                    boolean readOnly = false;
                    readOnly = isReadOnly();
                    _out = _rh.createReply();
                    _out.write_boolean(readOnly);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 8. The boolean is read from the request before setReadOnly runs, so a
            // malformed request fails in unmarshalling before the servant is touched.
            case 8:
                try {
                    boolean readOnly = _in.read_boolean();
                    setReadOnly(readOnly);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 9, the boolean getter paired with index 10. The only checked exception mapped
            // here is VboInsufficientInitException.
            case 9:
                try {
                    boolean withCheckOption = false;
                    withCheckOption = isWithCheckOption();
                    _out = _rh.createReply();
                    _out.write_boolean(withCheckOption);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 10. It reads a boolean and sends an empty reply.
            case 10:
                try {
                    boolean withCheckOption = _in.read_boolean();
                    setWithCheckOption(withCheckOption);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 11, the boolean getter paired with index 12.
            case 11:
                try {
                    boolean restriction = false;
                    restriction = isRestriction();
                    _out = _rh.createReply();
                    _out.write_boolean(restriction);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 12. It reads a boolean and sends an empty reply, or an exception reply on
            // VboInsufficientInitException.
            case 12:
                try {
                    boolean restriction = _in.read_boolean();
                    setRestriction(restriction);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 13. It returns a wstring and is paired with setConstraint at index 14.
            case 13:
                try {
                    String constraint = null;
                    constraint = getConstraint();
                    _out = _rh.createReply();
                    _out.write_wstring(constraint);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 14. It reads one wstring argument before the call and writes no result.
            case 14:
                try {
                    String constraint = _in.read_wstring();
                    setConstraint(constraint);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 15. A wstring getter paired with index 16.
            case 15:
                try {
                    String aliases = null;
                    aliases = getAliases();
                    _out = _rh.createReply();
                    _out.write_wstring(aliases);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 16. It reads one wstring and passes it unchanged to setAliases.
            case 16:
                try {
                    String aliases = _in.read_wstring();
                    setAliases(aliases);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 17. A wstring getter paired with index 18.
            case 17:
                try {
                    String objectTypeSchema = null;
                    objectTypeSchema = getObjectTypeSchema();
                    _out = _rh.createReply();
                    _out.write_wstring(objectTypeSchema);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 18. It reads one wstring and sends an empty reply.
            case 18:
                try {
                    String objectTypeSchema = _in.read_wstring();
                    setObjectTypeSchema(objectTypeSchema);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 19. A wstring getter paired with index 20.
            case 19:
                try {
                    String objectTypeName = null;
                    objectTypeName = getObjectTypeName();
                    _out = _rh.createReply();
                    _out.write_wstring(objectTypeName);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 20. It reads one wstring and sends an empty reply.
            case 20:
                try {
                    String objectTypeName = _in.read_wstring();
                    setObjectTypeName(objectTypeName);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 21. A boolean getter paired with index 22.
            case 21:
                try {
                    boolean objectIDDefault = false;
                    objectIDDefault = isObjectIDDefault();
                    _out = _rh.createReply();
                    _out.write_boolean(objectIDDefault);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 22. It reads one boolean and sends an empty reply.
            case 22:
                try {
                    boolean objectIDDefault = _in.read_boolean();
                    setObjectIDDefault(objectIDDefault);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 23. The result array is written as a sequence by oidAttrSeqHelper, which
            // handles the element encoding of each VbosOIDAttr. Entries can be added or removed
            // through indices 24, 25 and 28.
            case 23:
                try {
                    VbosOIDAttr objectIDAttrList[] = null;
                    objectIDAttrList = getObjectIDAttrList();
                    _out = _rh.createReply();
                    oidAttrSeqHelper.write(_out, objectIDAttrList);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 24. It reads a single wstring naming the attribute to add. No result is
            // returned.
            case 24:
                try {
                    String attrName = _in.read_wstring();
                    addObjectIDAttr(attrName);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 25. It reads one wstring and passes it to removeObjectIDAttr, with the same
            // failure mapping as index 24.
            case 25:
                try {
                    String attrName = _in.read_wstring();
                    removeObjectIDAttr(attrName);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 26. A read-only boolean query with no paired setter in this table.
            case 26:
                try {
                    boolean objectView = false;
                    objectView = isObjectView();
                    _out = _rh.createReply();
                    _out.write_boolean(objectView);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 27. A read-only boolean query.
            case 27:
                try {
                    boolean objectIDSpecified = false;
                    objectIDSpecified = isObjectIDSpecified();
                    _out = _rh.createReply();
                    _out.write_boolean(objectIDSpecified);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 28. It takes no arguments, so nothing is read from _in before the call.
            case 28:
                try {
                    removeObjectIDAttrList();
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 29. It takes no arguments and returns no value, but three checked exception
            // types are mapped. The catch that matches the thrown type chooses the helper, so the
            // client receives the same exception type the servant threw.
            case 29:
                try {
                    compile();
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                } catch (VboDataSourceUpdateException e) {
                    _out = _rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, e);
                } catch (VboInitFailureException e) {
                    _out = _rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e);
                }
                break;

            // Index 30. The VbosError array is marshalled with errorSeqHelper as a length-prefixed
            // sequence.
            case 30:
                try {
                    VbosError errors[] = null;
                    errors = getErrors();
                    _out = _rh.createReply();
                    errorSeqHelper.write(_out, errors);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 31. A wstring getter paired with index 32.
            case 31:
                try {
                    String xmlSchema = null;
                    xmlSchema = getXMLSchema();
                    _out = _rh.createReply();
                    _out.write_wstring(xmlSchema);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 32. It reads one wstring and sends an empty reply.
            case 32:
                try {
                    String xmlSchema = _in.read_wstring();
                    setXMLSchema(xmlSchema);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 33. A wstring getter paired with index 34.
            case 33:
                try {
                    String xmlSchemaURL = null;
                    xmlSchemaURL = getXMLSchemaURL();
                    _out = _rh.createReply();
                    _out.write_wstring(xmlSchemaURL);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 34. It reads one wstring and sends an empty reply.
            case 34:
                try {
                    String xmlSchemaURL = _in.read_wstring();
                    setXMLSchemaURL(xmlSchemaURL);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 35. A wstring getter paired with index 36.
            case 35:
                try {
                    String xmlElement = null;
                    xmlElement = getXMLElement();
                    _out = _rh.createReply();
                    _out.write_wstring(xmlElement);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 36. It reads one wstring and sends an empty reply.
            case 36:
                try {
                    String xmlElement = _in.read_wstring();
                    setXMLElement(xmlElement);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 37. A boolean getter paired with index 38.
            case 37:
                try {
                    boolean object = false;
                    object = isObject();
                    _out = _rh.createReply();
                    _out.write_boolean(object);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 38. It reads one boolean and sends an empty reply.
            case 38:
                try {
                    boolean object = _in.read_boolean();
                    setObject(object);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 39. A boolean getter paired with index 40.
            case 39:
                try {
                    boolean objectType = false;
                    objectType = isObjectType();
                    _out = _rh.createReply();
                    _out.write_boolean(objectType);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 40. It reads one boolean and sends an empty reply.
            case 40:
                try {
                    boolean objectType = _in.read_boolean();
                    setObjectType(objectType);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 41. A boolean getter paired with index 42.
            case 41:
                try {
                    boolean xmlOid = false;
                    xmlOid = isXMLOID();
                    _out = _rh.createReply();
                    _out.write_boolean(xmlOid);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 42. It reads one boolean and sends an empty reply.
            case 42:
                try {
                    boolean xmlOid = _in.read_boolean();
                    setXMLOID(xmlOid);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 43. A boolean getter paired with index 44.
            case 43:
                try {
                    boolean useOIDExpr = false;
                    useOIDExpr = isUseOIDExpr();
                    _out = _rh.createReply();
                    _out.write_boolean(useOIDExpr);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 44. It reads one boolean and sends an empty reply.
            case 44:
                try {
                    boolean useOIDExpr = _in.read_boolean();
                    setUseOIDExpr(useOIDExpr);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 45. A wstring getter paired with index 46.
            case 45:
                try {
                    String xmlOidExpr = null;
                    xmlOidExpr = getXMLOIDExpr();
                    _out = _rh.createReply();
                    _out.write_wstring(xmlOidExpr);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 46. It reads one wstring and sends an empty reply. This is the last case
            // guarded only by VboInsufficientInitException before the unguarded block.
            case 46:
                try {
                    String xmlOidExpr = _in.read_wstring();
                    setXMLOIDExpr(xmlOidExpr);
                    _out = _rh.createReply();
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 47. There is no try block here, so no checked exception is turned into an
            // exception reply. Any exception thrown by getSchemaName leaves _invoke directly
            // instead.
            case 47:
                String schemaName = null;
                schemaName = getSchemaName();
                _out = _rh.createReply();
                _out.write_wstring(schemaName);
                break;

            // Index 48. It reads the wstring first and then calls the setter, with no exception
            // mapping.
            case 48:
                String newSchemaName = _in.read_wstring();
                setSchemaName(newSchemaName);
                _out = _rh.createReply();
                break;

            // Index 49. Same unguarded wstring-getter shape as index 47.
            case 49:
                String objectName = null;
                objectName = getObjectName();
                _out = _rh.createReply();
                _out.write_wstring(objectName);
                break;

            // Index 50. The unguarded setter paired with index 49.
            case 50:
                String newObjectName = _in.read_wstring();
                setObjectName(newObjectName);
                _out = _rh.createReply();
                break;

            // Index 51. A wstring result that is guarded by VboInsufficientInitException, unlike
            // the neighbouring indices 47 to 50.
            case 51:
                try {
                    String sqlText = null;
                    sqlText = getSQLText();
                    _out = _rh.createReply();
                    _out.write_wstring(sqlText);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 52. A wstring result with the same single guarded exception as index 51.
            case 52:
                try {
                    String definitionText = null;
                    definitionText = getDefinitionText();
                    _out = _rh.createReply();
                    _out.write_wstring(definitionText);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 53. An unguarded wstring getter with no arguments.
            case 53:
                String dbName = null;
                dbName = getDBName();
                _out = _rh.createReply();
                _out.write_wstring(dbName);
                break;

            // Index 54. An unguarded wstring getter with no arguments.
            case 54:
                String dbUsername = null;
                dbUsername = getDBUsername();
                _out = _rh.createReply();
                _out.write_wstring(dbUsername);
                break;

            // Index 55. The two catches map the Vdb exception types separately, so each reaches
            // the client as its own IDL exception rather than a generic failure.
            case 55:
                try {
                    String dbVersion = null;
                    dbVersion = getDBVersion();
                    _out = _rh.createReply();
                    _out.write_wstring(dbVersion);
                } catch (VdbSQLException e) {
                    _out = _rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e);
                } catch (VdbLostConnectionException e) {
                    _out = _rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e);
                }
                break;

            // Index 56. It reads one wstring and returns the int result as an IDL long, which is
            // 32 bits and so carries the full Java int range.
            case 56:
                try {
                    String version = _in.read_wstring();
                    int comparison = 0;
                    comparison = compareDBVersionTo(version);
                    _out = _rh.createReply();
                    _out.write_long(comparison);
                } catch (VdbSQLException e) {
                    _out = _rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e);
                } catch (VdbLostConnectionException e) {
                    _out = _rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e);
                }
                break;

            // Index 57. It reads one wstring and returns an IDL boolean, with the same two Vdb
            // exception mappings as index 55.
            case 57:
                try {
                    String productOption = _in.read_wstring();
                    boolean hasOption = false;
                    hasOption = getDBProductOption(productOption);
                    _out = _rh.createReply();
                    _out.write_boolean(hasOption);
                } catch (VdbSQLException e) {
                    _out = _rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e);
                } catch (VdbLostConnectionException e) {
                    _out = _rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e);
                }
                break;

            // Index 58. The argument is a string sequence read with the helper from the
            // oracle.sysman.vbo package, named in full at this call. The case is unguarded, so any
            // exception leaves _invoke.
            case 58:
                String objectList[] = null;
                objectList = oracle.sysman.vbo.stringSeqHelper.read(_in);
                setObjectList(objectList);
                _out = _rh.createReply();
                break;

            // Index 59. An unguarded boolean getter with no arguments.
            case 59:
                boolean batchUpdateMode = false;
                batchUpdateMode = isBatchUpdateMode();
                _out = _rh.createReply();
                _out.write_boolean(batchUpdateMode);
                break;

            // Index 60. It reads the query wstring, and the two-dimensional String array result is
            // written by VdbStringResultSetHelper.
            case 60:
                try {
                    String query = _in.read_wstring();
                    String resultSet[][] = (String[][]) null;
                    resultSet = executeQuery(query);
                    _out = _rh.createReply();
                    VdbStringResultSetHelper.write(_out, resultSet);
                } catch (VdbSQLException e) {
                    _out = _rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e);
                } catch (VdbLostConnectionException e) {
                    _out = _rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e);
                }
                break;

            // Index 61. The query wstring must be read before the bind list, matching the order
            // the client writes them. Swapping the two reads would misparse the request.
            case 61:
                try {
                    String query = _in.read_wstring();
                    String binds[] = VdbParamListHelper.read(_in);
                    String resultSet[][] = (String[][]) null;
                    resultSet = executeQueryWithBinds(query, binds);
                    _out = _rh.createReply();
                    VdbStringResultSetHelper.write(_out, resultSet);
                } catch (VdbSQLException e) {
                    _out = _rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e);
                } catch (VdbLostConnectionException e) {
                    _out = _rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e);
                }
                break;

            // Index 62. It has no arguments and no result, and only VboValidateException becomes
            // an exception reply.
            case 62:
                try {
                    doValidate();
                    _out = _rh.createReply();
                } catch (VboValidateException e) {
                    _out = _rh.createExceptionReply();
                    VboValidateExceptionHelper.write(_out, e);
                }
                break;

            // Index 63. The argument is an IDL short, a 16-bit Java short, and the boolean result
            // is guarded by the two Vdb exceptions.
            case 63:
                try {
                    short option = _in.read_short();
                    boolean optionSupported = false;
                    optionSupported = isOptionSupported(option);
                    _out = _rh.createReply();
                    _out.write_boolean(optionSupported);
                } catch (VdbSQLException e) {
                    _out = _rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e);
                } catch (VdbLostConnectionException e) {
                    _out = _rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e);
                }
                break;

            // Index 64. An unguarded call whose int result is sent as an IDL long.
            case 64:
                int sysdbaPrivilege = 0;
                sysdbaPrivilege = userHasSYSDBAPrivilege();
                _out = _rh.createReply();
                _out.write_long(sysdbaPrivilege);
                break;

            // Index 65. An unguarded boolean getter.
            case 65:
                boolean additionalDbappsPrivs = false;
                additionalDbappsPrivs = hasAdditionalDbappsPrivs();
                _out = _rh.createReply();
                _out.write_boolean(additionalDbappsPrivs);
                break;

            // Index 66. It reads two IDL longs and then a wstring, in that order. The IntHolder
            // carries an out-parameter: the servant sets holder.value, and the reply writes the
            // return value first and then the out value, which is the order a CORBA client reads
            // them.
            case 66:
                try {
                    int firstArg = _in.read_long();
                    int secondArg = _in.read_long();
                    String text = _in.read_wstring();
                    // A fresh holder is needed because the request supplies no value for an
                    // out-parameter. Its value is only sent back if generateReport returns
                    // normally.
                    IntHolder holder = new IntHolder();
                    String report = null;
                    report = generateReport(firstArg, secondArg, text, holder);
                    _out = _rh.createReply();
                    _out.write_wstring(report);
                    _out.write_long(holder.value);
                } catch (VboInitFailureException e) {
                    _out = _rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e);
                }
                break;

            // Index 67. It reads two object references, the server first and then the session,
            // before one call. The case is unguarded and sends an empty reply.
            case 67:
                VboServer server = VboServerHelper.read(_in);
                VdbCORBASession session = VdbCORBASessionHelper.read(_in);
                setSession(server, session);
                _out = _rh.createReply();
                break;

            // Index 68. The session reference is written with its helper. SessionNotFoundException
            // is the only mapped failure.
            case 68:
                try {
                    VdbCORBASession corbaSession = null;
                    corbaSession = getCORBASession();
                    _out = _rh.createReply();
                    VdbCORBASessionHelper.write(_out, corbaSession);
                } catch (SessionNotFoundException e) {
                    _out = _rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(_out, e);
                }
                break;

            // Index 69. It reads one IDL long argument, and VboInitFailureException is the only
            // mapped failure.
            case 69:
                try {
                    int initArg = _in.read_long();
                    init(initArg);
                    _out = _rh.createReply();
                } catch (VboInitFailureException e) {
                    _out = _rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e);
                }
                break;

            // Index 70. It takes no arguments and has the same single failure mapping as index 69.
            case 70:
                try {
                    reinit();
                    _out = _rh.createReply();
                } catch (VboInitFailureException e) {
                    _out = _rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e);
                }
                break;

            // Index 71. It reads one boolean. The three catches each turn a different checked
            // exception into its matching exception reply.
            case 71:
                try {
                    boolean updateFlag = _in.read_boolean();
                    updateDataSource(updateFlag);
                    _out = _rh.createReply();
                } catch (VboValidateException e) {
                    _out = _rh.createExceptionReply();
                    VboValidateExceptionHelper.write(_out, e);
                } catch (VboDataSourceUpdateException e) {
                    _out = _rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, e);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 72. It takes no arguments, and only VboDataSourceUpdateException is mapped.
            case 72:
                try {
                    removeFromDataSource();
                    _out = _rh.createReply();
                } catch (VboDataSourceUpdateException e) {
                    _out = _rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, e);
                }
                break;

            // Index 73. It reads an object reference with VboObjectHelper and returns a boolean.
            // The case is unguarded.
            case 73:
                VboObject baseObject = null;
                baseObject = VboObjectHelper.read(_in);
                boolean sameBase = false;
                sameBase = sameBaseObject(baseObject);
                _out = _rh.createReply();
                _out.write_boolean(sameBase);
                break;

            // Index 74. It reads one boolean, sends an empty reply and has no exception mapping.
            case 74:
                boolean simpleDiff = _in.read_boolean();
                useSimpleDiff(simpleDiff);
                _out = _rh.createReply();
                break;

            // Index 75. The byte array result is written as an octet sequence by byteArrayHelper.
            // The case is unguarded.
            case 75:
                byte objectMods[] = null;
                objectMods = getObjectMods();
                _out = _rh.createReply();
                byteArrayHelper.write(_out, objectMods);
                break;

            // Index 76. It reads an octet sequence, passes it to applyDiffs and writes the
            // returned byte array with the same helper. Only VboInsufficientInitException is
            // mapped.
            case 76:
                try {
                    byte diffs[] = null;
                    diffs = byteArrayHelper.read(_in);
                    byte result[] = null;
                    result = applyDiffs(diffs);
                    _out = _rh.createReply();
                    byteArrayHelper.write(_out, result);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 77. Like index 69 it reads one IDL long, but it maps InitFailureException from
            // the emSDK server package, not the Vbo exception type.
            case 77:
                try {
                    int initArg = _in.read_long();
                    initialize(initArg);
                    _out = _rh.createReply();
                } catch (InitFailureException e) {
                    _out = _rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, e);
                }
                break;

            // Index 78. It takes no arguments, with the same emSDK InitFailureException mapping as
            // index 77.
            case 78:
                try {
                    reinitialize();
                    _out = _rh.createReply();
                } catch (InitFailureException e) {
                    _out = _rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, e);
                }
                break;

            // Index 79. It takes no arguments, writes no result and has no exception mapping.
            case 79:
                revert();
                _out = _rh.createReply();
                break;

            // Index 80. It reads one boolean. Its three catches use the emSDK server exception
            // types, while index 71 uses the Vbo variants.
            case 80:
                try {
                    boolean commitFlag = _in.read_boolean();
                    commit(commitFlag);
                    _out = _rh.createReply();
                } catch (ValidateException e) {
                    _out = _rh.createExceptionReply();
                    ValidateExceptionHelper.write(_out, e);
                } catch (DataSourceUpdateException e) {
                    _out = _rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, e);
                } catch (InsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 81. It takes no arguments, and only the emSDK DataSourceUpdateException is
            // mapped.
            case 81:
                try {
                    remove();
                    _out = _rh.createReply();
                } catch (DataSourceUpdateException e) {
                    _out = _rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, e);
                }
                break;

            // Index 82. An unguarded wstring getter.
            case 82:
                String removeWarning = null;
                removeWarning = getRemoveWarning();
                _out = _rh.createReply();
                _out.write_wstring(removeWarning);
                break;

            // Index 83. An unguarded boolean getter.
            case 83:
                boolean creating = false;
                creating = isCreating();
                _out = _rh.createReply();
                _out.write_boolean(creating);
                break;

            // Index 84. An unguarded boolean getter.
            case 84:
                boolean modified = false;
                modified = isModified();
                _out = _rh.createReply();
                _out.write_boolean(modified);
                break;

            // Index 85. It reads one wstring, sends an empty reply and is paired with index 86.
            case 85:
                String newName = _in.read_wstring();
                setName(newName);
                _out = _rh.createReply();
                break;

            // Index 86. An unguarded wstring getter.
            case 86:
                String name = null;
                name = getName();
                _out = _rh.createReply();
                _out.write_wstring(name);
                break;

            // Index 87. It reads a ServerObject reference with its helper and returns a boolean.
            // The case is unguarded.
            case 87:
                ServerObject serverObject = null;
                serverObject = ServerObjectHelper.read(_in);
                boolean sameDataSource = false;
                sameDataSource = sameDataSourceObject(serverObject);
                _out = _rh.createReply();
                _out.write_boolean(sameDataSource);
                break;

            // Index 88. It takes no arguments and sends an empty reply, with no exception mapping.
            case 88:
                cleanUp();
                _out = _rh.createReply();
                break;

            // Index 89. The String array result goes out through stringSeqHelper, and
            // VboInsufficientInitException is mapped.
            case 89:
                try {
                    String columnNames[] = null;
                    columnNames = getColumnNames();
                    _out = _rh.createReply();
                    stringSeqHelper.write(_out, columnNames);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;

            // Index 90, the highest index in the table. It has the same reply and exception shape
            // as index 89.
            case 90:
                try {
                    String columnDatatypes[] = null;
                    columnDatatypes = getColumnDatatypes();
                    _out = _rh.createReply();
                    stringSeqHelper.write(_out, columnDatatypes);
                } catch (VboInsufficientInitException e) {
                    _out = _rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e);
                }
                break;
        }
        // This is either the normal reply or the exception reply built by the matching case.
        // Exceptions that no case catches never reach this line.
        return _out;
    }

    /**
     * Supplies the repository ids that ObjectImpl uses for this servant's type checks.
     */
    public String[] _ids() {
        // Returns a copy of the array, so a caller that changes the result cannot change the
        // static list shared by every instance.
        return __ids.clone();
    }
}
