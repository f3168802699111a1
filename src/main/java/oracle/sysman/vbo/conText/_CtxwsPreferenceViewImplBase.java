/*
 * Server-side CORBA skeleton that turns incoming requests, identified by operation name, into
 * calls on the view's operations and turns each outcome into a reply. A static table, filled once
 * at class load, maps every operation name to a small integer; _invoke looks the name up, switches
 * on that integer, decodes the arguments from the request stream in declared order, calls the
 * operation, and encodes either the return value and any out-parameter or a declared exception.
 * The class supplies none of the operations itself, so a concrete subclass must implement them
 * all. _ids reports the repository IDs of the interface and the interfaces it extends, so the ORB
 * and clients can check what the object supports.
 */
package oracle.sysman.vbo.conText;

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
import oracle.sysman.vbo.stringSeqHelper;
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
 * Declared abstract because every operation of CtxwsPreferenceView is left to a subclass.
 * Extending ObjectImpl gives the object-reference plumbing, and InvokeHandler is the hook through
 * which the ORB passes each request to _invoke.
 */
public abstract class _CtxwsPreferenceViewImplBase extends ObjectImpl implements CtxwsPreferenceView,
        InvokeHandler
{

    /**
     * Nothing to set up per instance: the dispatch table is static and shared by every servant of
     * this class.
     */
    public _CtxwsPreferenceViewImplBase()
    {
    }

    // Maps each operation name to its dispatch index in _invoke
    private static Hashtable _methods = new Hashtable();
    /**
     * Each key must match, exactly and case-sensitively, the operation name the client stub sends,
     * and each value must match a case label in _invoke. A name absent here gets BAD_OPERATION
     * even if the subclass implements the method. Putting the same name twice would keep only the
     * later index.
     */
    static
    {
        // Example: a request named "getUserType" looks up 0, so case 0 runs, calls getUserType and
        // replies with its int.
        _methods.put("getUserType", new Integer(0));
        _methods.put("hasDBAPrivs", new Integer(1));
        _methods.put("compareDBProductVersionTo", new Integer(2));
        _methods.put("isReplace", new Integer(3));
        _methods.put("setReplace", new Integer(4));
        _methods.put("getPrefCategory", new Integer(5));
        _methods.put("setPrefCategory", new Integer(6));
        _methods.put("getDescription", new Integer(7));
        _methods.put("setDescription", new Integer(8));
        _methods.put("getTileName", new Integer(9));
        _methods.put("setTileName", new Integer(10));
        _methods.put("getTableOwner", new Integer(11));
        _methods.put("setTableOwner", new Integer(12));
        _methods.put("getTableName", new Integer(13));
        _methods.put("setTableName", new Integer(14));
        _methods.put("getPrefAttrCount", new Integer(15));
        _methods.put("getPrefAttrList", new Integer(16));
        _methods.put("isAttrChanged", new Integer(17));
        _methods.put("setPrefAttr", new Integer(18));
        _methods.put("removePrefAttr", new Integer(19));
        _methods.put("removePrefAttrList", new Integer(20));
        _methods.put("getSchemaName", new Integer(21));
        _methods.put("setSchemaName", new Integer(22));
        _methods.put("getObjectName", new Integer(23));
        _methods.put("setObjectName", new Integer(24));
        _methods.put("getSQLText", new Integer(25));
        _methods.put("getDefinitionText", new Integer(26));
        _methods.put("getDBName", new Integer(27));
        _methods.put("getDBUsername", new Integer(28));
        _methods.put("getDBVersion", new Integer(29));
        _methods.put("compareDBVersionTo", new Integer(30));
        _methods.put("getDBProductOption", new Integer(31));
        _methods.put("setObjectList", new Integer(32));
        _methods.put("isBatchUpdateMode", new Integer(33));
        _methods.put("executeQuery", new Integer(34));
        _methods.put("executeQueryWithBinds", new Integer(35));
        _methods.put("doValidate", new Integer(36));
        _methods.put("isOptionSupported", new Integer(37));
        _methods.put("userHasSYSDBAPrivilege", new Integer(38));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(39));
        _methods.put("generateReport", new Integer(40));
        _methods.put("setSession", new Integer(41));
        _methods.put("getCORBASession", new Integer(42));
        _methods.put("init", new Integer(43));
        _methods.put("reinit", new Integer(44));
        _methods.put("updateDataSource", new Integer(45));
        _methods.put("removeFromDataSource", new Integer(46));
        _methods.put("sameBaseObject", new Integer(47));
        _methods.put("useSimpleDiff", new Integer(48));
        _methods.put("getObjectMods", new Integer(49));
        _methods.put("applyDiffs", new Integer(50));
        _methods.put("initialize", new Integer(51));
        _methods.put("reinitialize", new Integer(52));
        _methods.put("revert", new Integer(53));
        _methods.put("commit", new Integer(54));
        _methods.put("remove", new Integer(55));
        _methods.put("getRemoveWarning", new Integer(56));
        _methods.put("isCreating", new Integer(57));
        _methods.put("isModified", new Integer(58));
        _methods.put("setName", new Integer(59));
        _methods.put("getName", new Integer(60));
        _methods.put("sameDataSourceObject", new Integer(61));
        _methods.put("cleanUp", new Integer(62));
    }

    /**
     * Uses the shared name table to pick a case. Each case reads the operation's in-parameters
     * from in, calls the operation, then asks $rh for a reply stream and writes the result into
     * it. A declared exception is caught and written into an exception reply instead. Any other
     * exception propagates out of this method to the ORB.
     */
    @Override
    public OutputStream _invoke(final String $method, final InputStream in, final ResponseHandler $rh)
    {
        // Every case that reaches its break assigns this a reply or exception-reply stream, so it
        // is never returned as null.
        OutputStream out = null;
        final Integer __method = (Integer) _methods.get($method);
        // An unknown name is rejected before any argument is read. COMPLETED_MAYBE reports the
        // completion status as maybe rather than no.
        if (__method == null)
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        // The Integer from the table is unboxed here; the null check above keeps this from
        // throwing NullPointerException.
        switch (__method)
        {
        case 0:
        {

            // Operations with no parameters read nothing from in. A Java int travels as the CDR
            // long, the 32-bit integer, hence write_long.
            final int $result = getUserType();
            out = $rh.createReply();
            out.write_long($result);
            break;
        }

        case 1:
        {

            final boolean $result = hasDBAPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 2:
        {
            // A wide string is read with read_wstring, so the client must send this parameter in
            // that encoding.
            final String dbVersion = in.read_wstring();
            // Unlike compareDBVersionTo in case 30, this operation declares no exception, so there
            // is no try here.
            final int $result = compareDBProductVersionTo(dbVersion);
            out = $rh.createReply();
            out.write_long($result);
            break;
        }

        case 3:
        {

            // The reply is created only after the call returns. If the call throws
            // VboInsufficientInitException, no normal reply exists yet, so the catch can open an
            // exception reply and write the exception with its helper for the client stub to
            // decode and rethrow.
            try
            {
                final boolean $result = isReplace();
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 4:
        {
            try
            {
                // The argument read sits inside the try, but a failure while reading is not a
                // VboInsufficientInitException, so it is not caught here and reaches the ORB.
                final boolean $value = in.read_boolean();
                setReplace($value);
                // The setter returns void, so the reply has no body. Sending it still tells the
                // client the call finished.
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        // Cases 5 to 14 pair a getter and setter for one string property each, all guarded by the
        // same VboInsufficientInitException handling as cases 3 and 4.
        case 5:
        {

            try
            {
                String $result = null;
                $result = this.getPrefCategory();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 6:
        {
            try
            {
                // A setter's single argument is read before the call, so a malformed request fails
                // before the property is touched.
                final String $value = in.read_wstring();
                this.setPrefCategory($value);
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 7:
        {

            try
            {
                String $result = null;
                $result = this.getDescription();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 8:
        {
            try
            {
                final String $value = in.read_wstring();
                this.setDescription($value);
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 9:
        {

            try
            {
                String $result = null;
                $result = this.getTileName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 10:
        {
            try
            {
                final String $value = in.read_wstring();
                this.setTileName($value);
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 11:
        {

            try
            {
                String $result = null;
                $result = this.getTableOwner();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 12:
        {
            try
            {
                final String $value = in.read_wstring();
                this.setTableOwner($value);
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 13:
        {

            try
            {
                String $result = null;
                $result = this.getTableName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 14:
        {
            try
            {
                final String $value = in.read_wstring();
                this.setTableName($value);
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 15:
        {

            try
            {
                // The count goes out as a 32-bit value, like the other int results.
                final int $result = getPrefAttrCount();
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 16:
        {

            try
            {
                CtxwsPrefAttr $result[] = null;
                $result = this.getPrefAttrList();
                out = $rh.createReply();
                // The array goes out as a CDR sequence through prefAttrSeqHelper: its length, then
                // each element, so the client rebuilds an array of the same size.
                prefAttrSeqHelper.write(out, $result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 17:
        {

            try
            {
                // CtxwsPrefAttrHelper decodes a whole struct from the stream. The same struct form
                // is the single argument of cases 17, 18 and 19.
                final CtxwsPrefAttr prefAttr = CtxwsPrefAttrHelper.read(in);
                final boolean $result = isAttrChanged(prefAttr);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 18:
        {

            try
            {
                final CtxwsPrefAttr prefAttr = CtxwsPrefAttrHelper.read(in);
                // Unlike removePrefAttr in case 19, setPrefAttr returns an int, which is sent back
                // to the caller.
                final int $result = setPrefAttr(prefAttr);
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 19:
        {

            try
            {
                final CtxwsPrefAttr prefAttr = CtxwsPrefAttrHelper.read(in);
                removePrefAttr(prefAttr);
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 20:
        {

            try
            {
                // Takes no argument and returns nothing, so only the exception path writes a body.
                this.removePrefAttrList();
                out = $rh.createReply();
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 21:
        {

            // Cases 21 to 24, 27 and 28 declare no exception. Whatever the call throws is not
            // turned into a typed exception reply and leaves _invoke.
            String $result = null;
            $result = this.getSchemaName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 22:
        {
            final String $value = in.read_wstring();
            this.setSchemaName($value);
            out = $rh.createReply();
            break;
        }

        case 23:
        {

            String $result = null;
            $result = this.getObjectName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 24:
        {
            final String $value = in.read_wstring();
            this.setObjectName($value);
            out = $rh.createReply();
            break;
        }

        case 25:
        {

            try
            {
                String $result = null;
                // These text getters share the VboInsufficientInitException handling used by the
                // preference getters above.
                $result = this.getSQLText();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 26:
        {

            try
            {
                String $result = null;
                $result = this.getDefinitionText();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 27:
        {

            String $result = null;
            $result = this.getDBName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 28:
        {

            String $result = null;
            $result = this.getDBUsername();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 29:
        {

            try
            {
                String $result = null;
                // This call can fail in two declared ways. Each catch writes its own exception
                // with its own helper, so the client receives the exact exception type that was
                // thrown.
                $result = this.getDBVersion();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (final VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            }
            catch (final VdbLostConnectionException ex1)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex1);
            }

            break;
        }

        case 30:
        {

            try
            {
                // Same two-exception handling as getDBVersion, with a string argument read first.
                final String dbVersion = in.read_wstring();
                final int $result = compareDBVersionTo(dbVersion);
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (final VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            }
            catch (final VdbLostConnectionException ex1)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex1);
            }

            break;
        }

        case 31:
        {

            try
            {
                // The option name is read as a wide string, and the answer is a boolean.
                final String productOption = in.read_wstring();
                final boolean $result = getDBProductOption(productOption);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (final VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            }
            catch (final VdbLostConnectionException ex1)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex1);
            }

            break;
        }

        case 32:
        {

            // stringSeqHelper reads the whole sequence, its length then the strings, into one
            // array before the call.
            final String objectList[] = stringSeqHelper.read(in);
            this.setObjectList(objectList);
            out = $rh.createReply();
            break;
        }

        case 33:
        {

            // Cases 33, 38 and 39 declare no exceptions and read no arguments; they only report a
            // value.
            final boolean $result = isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 34:
        {

            try
            {
                final String sqlQuery = in.read_wstring();
                final String $result[][] = null;
                // The two-dimensional array returned by executeQuery is written through
                // VdbStringResultSetHelper.
                final String _tmpResult[][] = this.executeQuery(sqlQuery);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, _tmpResult);
            }
            catch (final VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            }
            catch (final VdbLostConnectionException ex1)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex1);
            }

            break;
        }

        case 35:
        {

            try
            {
                final String sqlQuery = in.read_wstring();
                // The bind list follows the query text on the wire, so the client must write them
                // in this order.
                final String[] binds = VdbParamListHelper.read(in);
                final String $result[][] = null;
                final String _tmpResult[][] = this.executeQueryWithBinds(sqlQuery, binds);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, _tmpResult);
            }
            catch (final VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            }
            catch (final VdbLostConnectionException ex1)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex1);
            }

            break;
        }

        case 36:
        {

            try
            {
                // Returns nothing; only a VboValidateException yields a body, in the exception
                // reply.
                this.doValidate();
                out = $rh.createReply();
            }
            catch (final VboValidateException ex)
            {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, ex);
            }

            break;
        }

        case 37:
        {

            try
            {
                // The option arrives as a 16-bit CDR short, not a long, so the client must send it
                // that way.
                final short option = in.read_short();
                final boolean $result = isOptionSupported(option);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (final VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            }
            catch (final VdbLostConnectionException ex1)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex1);
            }

            break;
        }

        case 38:
        {

            // The result is an int, not a boolean, and goes out with write_long.
            final int $result = userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
            break;
        }

        case 39:
        {

            final boolean $result = hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 40:
        {

            try
            {
                // The three in-parameters are read in declared order: two 32-bit integers, then a
                // wide string.
                final int reportAction = in.read_long();
                final int displayOption = in.read_long();
                final String fileName = in.read_wstring();
                // An out-parameter: the holder starts with value 0, and generateReport may set it.
                // Nothing is read from the request for it.
                final IntHolder visibleAttrCount = new IntHolder();
                String $result = null;
                $result = this.generateReport(reportAction, displayOption, fileName, visibleAttrCount);
                out = $rh.createReply();
                out.write_wstring($result);
                // The out-parameter is written after the return value, the order the client stub
                // reads them. Example: a result "r" with the count set to 5 produces a reply of
                // wstring "r", then long 5.
                out.write_long(visibleAttrCount.value);
            }
            catch (final VboInitFailureException ex)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 41:
        {
            // Java evaluates arguments left to right, so the server reference is read before the
            // session reference, matching their order on the wire. Splitting the reads and
            // swapping them would misdecode the request.
            setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
            out = $rh.createReply();
            break;
        }

        case 42:
        {

            try
            {
                VdbCORBASession $result = null;
                // A SessionNotFoundException thrown here is sent back as its own exception reply.
                // Otherwise the session reference is written with VdbCORBASessionHelper.
                $result = this.getCORBASession();
                out = $rh.createReply();
                VdbCORBASessionHelper.write(out, $result);
            }
            catch (final SessionNotFoundException ex)
            {
                out = $rh.createExceptionReply();
                SessionNotFoundExceptionHelper.write(out, ex);
            }

            break;
        }

        case 43:
        {

            try
            {
                // init reports failure as VboInitFailureException, while initialize in case 51
                // reports InitFailureException. Each case catches only the type its operation
                // declares.
                final int hostType = in.read_long();
                this.init(hostType);
                out = $rh.createReply();
            }
            catch (final VboInitFailureException ex)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 44:
        {

            try
            {
                // Takes no arguments and has the same failure handling as init.
                this.reinit();
                out = $rh.createReply();
            }
            catch (final VboInitFailureException ex)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 45:
        {

            try
            {
                // The batched flag is read first. Any of three declared exceptions from the update
                // is caught and written with its matching helper.
                final boolean batched = in.read_boolean();
                this.updateDataSource(batched);
                out = $rh.createReply();
            }
            catch (final VboValidateException ex)
            {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, ex);
            }
            catch (final VboDataSourceUpdateException ex1)
            {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, ex1);
            }
            catch (final VboInsufficientInitException ex2)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex2);
            }

            break;
        }

        case 46:
        {

            try
            {
                // Only VboDataSourceUpdateException is declared, so only that exception becomes an
                // exception reply.
                this.removeFromDataSource();
                out = $rh.createReply();
            }
            catch (final VboDataSourceUpdateException ex)
            {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, ex);
            }

            break;
        }

        case 47:
        {

            // The other object arrives as an object reference decoded by VboObjectHelper and is
            // compared with this object.
            final VboObject otherVboObject = VboObjectHelper.read(in);
            final boolean $result = sameBaseObject(otherVboObject);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 48:
        {

            // A single boolean in, and no result or declared exception out.
            final boolean simpleDiff = in.read_boolean();
            this.useSimpleDiff(simpleDiff);
            out = $rh.createReply();
            break;
        }

        case 49:
        {

            byte $result[] = null;
            // The bytes go out through byteArrayHelper, which fixes how the array is encoded on
            // the wire.
            $result = this.getObjectMods();
            out = $rh.createReply();
            byteArrayHelper.write(out, $result);
            break;
        }

        case 50:
        {

            try
            {
                // The request's byte array is decoded with the same helper used to encode the
                // result, so both directions share one encoding.
                final byte diffs[] = byteArrayHelper.read(in);
                byte $result[] = null;
                $result = this.applyDiffs(diffs);
                out = $rh.createReply();
                byteArrayHelper.write(out, $result);
            }
            catch (final VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 51:
        {

            try
            {
                // The connection ID is a 32-bit integer read before the call.
                final int connID = in.read_long();
                this.initialize(connID);
                out = $rh.createReply();
            }
            catch (final InitFailureException ex)
            {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 52:
        {

            try
            {
                // reinitialize shares the InitFailureException handling of initialize.
                this.reinitialize();
                out = $rh.createReply();
            }
            catch (final InitFailureException ex)
            {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 53:
        {

            // revert declares no exceptions, so it is a call and an empty reply.
            this.revert();
            out = $rh.createReply();
            break;
        }

        case 54:
        {

            try
            {
                // This mirrors updateDataSource in case 45, but catches ValidateException,
                // DataSourceUpdateException and InsufficientInitException, each written with its
                // own helper.
                final boolean batched = in.read_boolean();
                this.commit(batched);
                out = $rh.createReply();
            }
            catch (final ValidateException ex)
            {
                out = $rh.createExceptionReply();
                ValidateExceptionHelper.write(out, ex);
            }
            catch (final DataSourceUpdateException ex1)
            {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, ex1);
            }
            catch (final InsufficientInitException ex2)
            {
                out = $rh.createExceptionReply();
                InsufficientInitExceptionHelper.write(out, ex2);
            }

            break;
        }

        case 55:
        {

            try
            {
                // Only DataSourceUpdateException is declared here, the same as
                // removeFromDataSource in case 46, which catches the Vbo-prefixed update
                // exception.
                this.remove();
                out = $rh.createReply();
            }
            catch (final DataSourceUpdateException ex)
            {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, ex);
            }

            break;
        }

        case 56:
        {

            String $result = null;
            // The warning text is sent as a wide string. No exception is declared.
            $result = this.getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 57:
        {

            // isCreating and isModified in case 58 each return a boolean and declare nothing.
            final boolean $result = isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 58:
        {

            final boolean $result = isModified();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 59:
        {

            // The new name is read before the call, and the reply is empty.
            final String name = in.read_wstring();
            this.setName(name);
            out = $rh.createReply();
            break;
        }

        case 60:
        {

            String $result = null;
            $result = this.getName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 61:
        {

            // The compared object is decoded with ServerObjectHelper, the base interface listed
            // last in the repository IDs.
            final ServerObject otherDataSourceObject = ServerObjectHelper.read(in);
            final boolean $result = sameDataSourceObject(otherDataSourceObject);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 62:
        {

            // cleanUp takes no arguments and declares no exceptions.
            this.cleanUp();
            out = $rh.createReply();
            break;
        }

        // With the table as filled, each value from 0 to 62 has a case. This branch runs only if a
        // name maps to a number with no case, and it answers the same way as an unknown name.
        default:
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // The stream returned here is the reply the ORB sends to the client, either a normal reply
        // or an exception reply.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/conText/CtxwsPreferenceView:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * The IDs list this interface first and then the interfaces it extends, the order in which
     * ObjectImpl reports supported types.
     */
    @Override
    public String[] _ids()
    {
        // Returns a copy, so a caller that changes the array cannot alter the static list shared
        // by every instance.
        return __ids.clone();
    }

} // class _CtxwsPreferenceViewImplBase
