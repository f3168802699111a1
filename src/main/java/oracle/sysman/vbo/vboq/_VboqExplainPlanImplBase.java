/*
 * Serves remote calls for the explain-plan object on the CORBA server side. The ORB hands _invoke
 * an operation name, a request stream and a reply factory. _invoke turns the name into an index
 * through the static table, reads the arguments from the stream in wire order, calls the matching
 * interface method that a concrete subclass supplies, and writes the result and any out values
 * into a normal reply. Declared exceptions thrown by that method are caught and written into an
 * exception reply through their helper instead. The table is filled once in the static initializer
 * and only read afterwards, and _ids reports the repository IDs the object answers to.
 */
package oracle.sysman.vbo.vboq;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vboq.VboqExplainPlanPackage.string2DSeqHelper;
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
 * Extends ObjectImpl so it can act as a CORBA object, and implements InvokeHandler so the ORB can
 * route incoming requests to _invoke. The operations of VboqExplainPlan are called here but not
 * defined here, which is why the class is abstract and a subclass must supply them.
 */
public abstract class _VboqExplainPlanImplBase extends ObjectImpl implements VboqExplainPlan, InvokeHandler {

    // Maps operation names to their dispatch index in _invoke
    private static Hashtable methodIndex = new Hashtable();

    static {
        // Keys are operation names exactly as clients send them, and each value must equal the
        // case label that handles the operation in _invoke. For example, "getPlanTable" maps to 2,
        // and case 2 calls getPlanTable. Changing a number without changing its case sends calls
        // to the wrong method. Lookups are case-sensitive, so "setusedDBVersion" matches only that
        // spelling.
        methodIndex.put("initBackend", new Integer(0));
        methodIndex.put("setPlanTable", new Integer(1));
        methodIndex.put("getPlanTable", new Integer(2));
        methodIndex.put("setCurrentSQL", new Integer(3));
        methodIndex.put("getCurrentSQL", new Integer(4));
        methodIndex.put("setPlanDisplayFormat", new Integer(5));
        methodIndex.put("getPlanDisplayFormat", new Integer(6));
        methodIndex.put("setAutoCreatePlanTable", new Integer(7));
        methodIndex.put("getAutoCreatePlanTable", new Integer(8));
        methodIndex.put("setusedDBVersion", new Integer(9));
        methodIndex.put("getusedDBVersion", new Integer(10));
        // fetchExplainPlanData and fetchExplainPlanData2 need separate names and indexes because
        // IDL has no overloading, so each argument list gets its own operation name.
        methodIndex.put("fetchExplainPlanData", new Integer(11));
        methodIndex.put("fetchExplainPlanData2", new Integer(12));
        methodIndex.put("getSQLText", new Integer(13));
        methodIndex.put("getDefinitionText", new Integer(14));
        methodIndex.put("getDBName", new Integer(15));
        methodIndex.put("getDBUsername", new Integer(16));
        methodIndex.put("getDBVersion", new Integer(17));
        methodIndex.put("compareDBVersionTo", new Integer(18));
        methodIndex.put("getDBProductOption", new Integer(19));
        methodIndex.put("setObjectList", new Integer(20));
        methodIndex.put("isBatchUpdateMode", new Integer(21));
        methodIndex.put("executeQuery", new Integer(22));
        methodIndex.put("executeQueryWithBinds", new Integer(23));
        methodIndex.put("doValidate", new Integer(24));
        methodIndex.put("isOptionSupported", new Integer(25));
        methodIndex.put("userHasSYSDBAPrivilege", new Integer(26));
        methodIndex.put("hasAdditionalDbappsPrivs", new Integer(27));
        methodIndex.put("generateReport", new Integer(28));
        methodIndex.put("setSession", new Integer(29));
        methodIndex.put("getCORBASession", new Integer(30));
        // init and initialize are distinct operations with distinct indexes and argument types.
        // Every name that should be callable must appear once in this table, because a name that
        // is absent is rejected before any case runs.
        methodIndex.put("init", new Integer(31));
        methodIndex.put("reinit", new Integer(32));
        methodIndex.put("updateDataSource", new Integer(33));
        methodIndex.put("removeFromDataSource", new Integer(34));
        methodIndex.put("sameBaseObject", new Integer(35));
        methodIndex.put("useSimpleDiff", new Integer(36));
        methodIndex.put("getObjectMods", new Integer(37));
        methodIndex.put("applyDiffs", new Integer(38));
        methodIndex.put("initialize", new Integer(39));
        methodIndex.put("reinitialize", new Integer(40));
        methodIndex.put("revert", new Integer(41));
        methodIndex.put("commit", new Integer(42));
        methodIndex.put("remove", new Integer(43));
        methodIndex.put("getRemoveWarning", new Integer(44));
        methodIndex.put("isCreating", new Integer(45));
        methodIndex.put("isModified", new Integer(46));
        methodIndex.put("setName", new Integer(47));
        methodIndex.put("getName", new Integer(48));
        methodIndex.put("sameDataSourceObject", new Integer(49));
        methodIndex.put("cleanUp", new Integer(50));
    }

    // Type-specific CORBA::Object operations
    private static String[] ids = { "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the reply stream for the request. Every case that finishes sets out through either
     * createReply or createExceptionReply, so a value that reaches the return always holds a
     * reply. Exceptions that a case does not catch propagate out of this method.
     */
    public OutputStream _invoke(final String $method, final InputStream in,
            final ResponseHandler $rh) {
        OutputStream out = null;
        // A name that is not in the table yields null. For example, a request for "getPlan" gets
        // null here, and the next check rejects it.
        final Integer __method = (Integer) methodIndex.get($method);

        if (__method == null) {
            // Minor code 0 with COMPLETED_MAYBE goes back to the client. At this point nothing has
            // been read from the request or called on the object.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Switching on the Integer unboxes it, and the null check above keeps that unboxing from
        // throwing NullPointerException.
        switch (__method) {
        case 0:
        {
            // The stream carries no argument names, so arguments must be read in the exact order
            // and with the exact types the client wrote them. Here that is five wide strings,
            // session key first and persist id last. Swapping two reads would pass values to the
            // wrong parameters without any error.
            final String parentSessionKey = in.read_wstring();
            final String objectName = in.read_wstring();
            final String objectOwner = in.read_wstring();
            final String objectType = in.read_wstring();
            final String persistId = in.read_wstring();
            this.initBackend(parentSessionKey, objectName, objectOwner, objectType, persistId);
            // Operations with no result still call createReply so the client receives an empty
            // normal reply.
            out = $rh.createReply();
            break;
        }

        case 1:
        {
            final String planTable = in.read_wstring();
            this.setPlanTable(planTable);
            out = $rh.createReply();
            break;
        }

        case 2:
        {
            String $result = null;
            // Each getter is called before createReply. This order matters in cases that declare
            // exceptions, where a failure must still be able to switch to an exception reply.
            $result = this.getPlanTable();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 3:
        {
            final String sql = in.read_wstring();
            this.setCurrentSQL(sql);
            out = $rh.createReply();
            break;
        }

        case 4:
        {
            String $result = null;
            $result = this.getCurrentSQL();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 5:
        {
            // IDL long is a 32-bit Java int, so read_long and write_long carry int values for the
            // format code.
            final int format = in.read_long();
            this.setPlanDisplayFormat(format);
            out = $rh.createReply();
            break;
        }

        case 6:
        {
            int $result = 0;
            $result = this.getPlanDisplayFormat();
            out = $rh.createReply();
            out.write_long($result);
            break;
        }

        case 7:
        {
            // An IDL boolean travels as a single octet, and read_boolean turns it back into a Java
            // boolean.
            final boolean autoCreate = in.read_boolean();
            this.setAutoCreatePlanTable(autoCreate);
            out = $rh.createReply();
            break;
        }

        case 8:
        {
            boolean $result = false;
            $result = this.getAutoCreatePlanTable();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 9:
        {
            final String dbVersion = in.read_wstring();
            this.setusedDBVersion(dbVersion);
            out = $rh.createReply();
            break;
        }

        case 10:
        {
            String $result = null;
            $result = this.getusedDBVersion();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 11:
        {
            // The try also covers the argument reads, but only VboqFetchException is caught. Any
            // other exception thrown here leaves _invoke.
            try {
                final String stmtId = in.read_wstring();
                final String plansql = in.read_wstring();
                String $result[][] = null;
                $result = this.fetchExplainPlanData(stmtId, plansql);
                out = $rh.createReply();
                // The two-dimensional string array is written through this interface's
                // nested-sequence helper, so the client must read it with the matching helper
                // type.
                string2DSeqHelper.write(out, $result);
            } catch (final VboqFetchException ex) {
                // The exception is thrown before createReply runs, so no partial normal reply
                // exists, and createExceptionReply starts a fresh exception reply.
                out = $rh.createExceptionReply();
                VboqFetchExceptionHelper.write(out, ex);
            }

            break;
        }

        case 12:
        {
            try {
                // Reads the mode, then the file name, then the SQL text, matching the parameter
                // order of fetchExplainPlanData2.
                final int specialMode = in.read_long();
                final String fileName = in.read_wstring();
                final String sqlText = in.read_wstring();
                String $result[][] = null;
                $result = this.fetchExplainPlanData2(specialMode, fileName, sqlText);
                out = $rh.createReply();
                string2DSeqHelper.write(out, $result);
            } catch (final VboqFetchException ex) {
                out = $rh.createExceptionReply();
                VboqFetchExceptionHelper.write(out, ex);
            }

            break;
        }

        case 13:
        {
            try {
                String $result = null;
                // getSQLText may report VboInsufficientInitException, which is sent to the client
                // as a user exception rather than a normal string reply.
                $result = this.getSQLText();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (final VboInsufficientInitException ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 14:
        {
            try {
                String $result = null;
                // This case follows the same pattern as getSQLText, including the single declared
                // exception.
                $result = this.getDefinitionText();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (final VboInsufficientInitException ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 15:
        {
            String $result = null;
            $result = this.getDBName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 16:
        {
            String $result = null;
            $result = this.getDBUsername();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 17:
        {
            try {
                String $result = null;
                $result = this.getDBVersion();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (final VdbSQLException ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            } catch (final VdbLostConnectionException ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex);
            }

            break;
        }

        case 18:
        {
            try {
                // The version string to compare against is read first, and the int returned by
                // compareDBVersionTo goes back unchanged as an IDL long.
                final String based = in.read_wstring();
                int $result = 0;
                $result = this.compareDBVersionTo(based);
                out = $rh.createReply();
                out.write_long($result);
            } catch (final VdbSQLException ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            } catch (final VdbLostConnectionException ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex);
            }

            break;
        }

        case 19:
        {
            try {
                // The option name is the only argument, and a database error or lost connection
                // turns into the matching user exception.
                final String optionName = in.read_wstring();
                boolean $result = false;
                $result = this.getDBProductOption(optionName);
                out = $rh.createReply();
                out.write_boolean($result);
            } catch (final VdbSQLException ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            } catch (final VdbLostConnectionException ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex);
            }

            break;
        }

        case 20:
        {
            // The list arrives as an IDL sequence, so stringSeqHelper reads a length followed by
            // that many strings. An empty sequence yields an empty array.
            final String historyList[] = stringSeqHelper.read(in);
            this.setObjectList(historyList);
            out = $rh.createReply();
            break;
        }

        case 21:
        {
            boolean $result = false;
            $result = this.isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 22:
        {
            try {
                final String sql = in.read_wstring();
                String $result[][] = null;
                $result = this.executeQuery(sql);
                out = $rh.createReply();
                // Query results are written with the result-set helper, not the plan helper. Both
                // are String[][] in Java but belong to different IDL types, so the helpers must
                // not be swapped.
                VdbStringResultSetHelper.write(out, $result);
            } catch (final VdbSQLException ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            } catch (final VdbLostConnectionException ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex);
            }

            break;
        }

        case 23:
        {
            try {
                final String sql = in.read_wstring();
                // Bind parameters are read after the SQL text, in the order the client marshalled
                // them, and are passed to executeQueryWithBinds as one array.
                final String bindParams[] = VdbParamListHelper.read(in);
                String $result[][] = null;
                $result = this.executeQueryWithBinds(sql, bindParams);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, $result);
            } catch (final VdbSQLException ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            } catch (final VdbLostConnectionException ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex);
            }

            break;
        }

        case 24:
        {
            try {
                // doValidate takes no arguments, so the reply is either empty or carries
                // VboValidateException.
                this.doValidate();
                out = $rh.createReply();
            } catch (final VboValidateException ex) {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, ex);
            }

            break;
        }

        case 25:
        {
            try {
                // An IDL short is read here as a 16-bit Java short, so the flag cannot exceed that
                // range.
                final short flag = in.read_short();
                boolean $result = false;
                $result = this.isOptionSupported(flag);
                out = $rh.createReply();
                out.write_boolean($result);
            } catch (final VdbSQLException ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, ex);
            } catch (final VdbLostConnectionException ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, ex);
            }

            break;
        }

        case 26:
        {
            int $result = 0;
            // No exceptions are declared for this call, so its int result is always written as a
            // normal reply.
            $result = this.userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
            break;
        }

        case 27:
        {
            boolean $result = false;
            $result = this.hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 28:
        {
            try {
                final int reportType = in.read_long();
                final int filterType = in.read_long();
                final String filterValue = in.read_wstring();
                // The IntHolder carries the IDL out parameter, which generateReport stores in
                // returnValue.value. The string result is written first and the holder's value
                // after it, so the client must read in that order. If generateReport never sets
                // the holder, its initial value of 0 is sent.
                final IntHolder returnValue = new IntHolder();
                String $result = null;
                $result = this.generateReport(reportType, filterType, filterValue, returnValue);
                out = $rh.createReply();
                out.write_wstring($result);
                out.write_long(returnValue.value);
            } catch (final VboInitFailureException ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 29:
        {
            // Two object references are read in order, the server first and then the session, and
            // each helper turns its marshalled reference into a usable object.
            final VboServer server = VboServerHelper.read(in);
            final VdbCORBASession sesh = VdbCORBASessionHelper.read(in);
            this.setSession(server, sesh);
            out = $rh.createReply();
            break;
        }

        case 30:
        {
            try {
                VdbCORBASession $result = null;
                $result = this.getCORBASession();
                out = $rh.createReply();
                // The session reference goes back only if getCORBASession returns normally.
                // SessionNotFoundException takes the exception path instead.
                VdbCORBASessionHelper.write(out, $result);
            } catch (final SessionNotFoundException ex) {
                out = $rh.createExceptionReply();
                SessionNotFoundExceptionHelper.write(out, ex);
            }

            break;
        }

        case 31:
        {
            try {
                // The int read here is handed to init as its only argument, and an init failure is
                // reported as VboInitFailureException.
                final int reportType = in.read_long();
                this.init(reportType);
                out = $rh.createReply();
            } catch (final VboInitFailureException ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 32:
        {
            try {
                this.reinit();
                out = $rh.createReply();
            } catch (final VboInitFailureException ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 33:
        {
            try {
                // The validate flag is passed through as read. Any of three Vbo exception types
                // can come back, and each is marshalled with its own helper.
                final boolean validate = in.read_boolean();
                this.updateDataSource(validate);
                out = $rh.createReply();
            } catch (final VboValidateException ex) {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, ex);
            } catch (final VboDataSourceUpdateException ex) {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, ex);
            } catch (final VboInsufficientInitException ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 34:
        {
            try {
                this.removeFromDataSource();
                out = $rh.createReply();
            } catch (final VboDataSourceUpdateException ex) {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, ex);
            }

            break;
        }

        case 35:
        {
            // The base object arrives as an object reference, and the boolean answer from
            // sameBaseObject is written back.
            final VboObject baseObject = VboObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameBaseObject(baseObject);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 36:
        {
            final boolean simpleDiff = in.read_boolean();
            this.useSimpleDiff(simpleDiff);
            out = $rh.createReply();
            break;
        }

        case 37:
        {
            byte $result[] = null;
            $result = this.getObjectMods();
            out = $rh.createReply();
            // The byte array is written through byteArrayHelper as a length followed by that many
            // octets.
            byteArrayHelper.write(out, $result);
            break;
        }

        case 38:
        {
            try {
                // The diffs arrive as a byte array, and applyDiffs returns another byte array. A
                // VboInsufficientInitException replaces the normal reply.
                final byte diffs[] = byteArrayHelper.read(in);
                byte $result[] = null;
                $result = this.applyDiffs(diffs);
                out = $rh.createReply();
                byteArrayHelper.write(out, $result);
            } catch (final VboInsufficientInitException ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 39:
        {
            try {
                // The depth argument is an IDL long. Failures here use the server-package
                // InitFailureException, not the Vbo init exception used by init and reinit.
                final int depth = in.read_long();
                this.initialize(depth);
                out = $rh.createReply();
            } catch (final InitFailureException ex) {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 40:
        {
            try {
                this.reinitialize();
                out = $rh.createReply();
            } catch (final InitFailureException ex) {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, ex);
            }

            break;
        }

        case 41:
        {
            // revert declares no exceptions, so the reply is always an empty normal reply unless
            // an undeclared exception escapes.
            this.revert();
            out = $rh.createReply();
            break;
        }

        case 42:
        {
            try {
                // Has the same shape as updateDataSource, but catches the server-package
                // ValidateException, DataSourceUpdateException and InsufficientInitException
                // rather than their Vbo counterparts.
                final boolean validate = in.read_boolean();
                this.commit(validate);
                out = $rh.createReply();
            } catch (final ValidateException ex) {
                out = $rh.createExceptionReply();
                ValidateExceptionHelper.write(out, ex);
            } catch (final DataSourceUpdateException ex) {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, ex);
            } catch (final InsufficientInitException ex) {
                out = $rh.createExceptionReply();
                InsufficientInitExceptionHelper.write(out, ex);
            }

            break;
        }

        case 43:
        {
            try {
                // remove may fail only with the declared DataSourceUpdateException, which is sent
                // back through its helper.
                this.remove();
                out = $rh.createReply();
            } catch (final DataSourceUpdateException ex) {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, ex);
            }

            break;
        }

        case 44:
        {
            String $result = null;
            // The warning string is returned as a wide string with no declared exceptions.
            $result = this.getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 45:
        {
            boolean $result = false;
            $result = this.isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 46:
        {
            boolean $result = false;
            $result = this.isModified();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 47:
        {
            final String name = in.read_wstring();
            // The new name is read as a wide string and passed straight to setName, with an empty
            // reply.
            this.setName(name);
            out = $rh.createReply();
            break;
        }

        case 48:
        {
            String $result = null;
            $result = this.getName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 49:
        {
            // The other object arrives as a ServerObject reference, and the comparison result goes
            // back as a boolean.
            final ServerObject serverObject = ServerObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameDataSourceObject(serverObject);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 50:
        {
            // cleanUp takes and returns nothing, so only an empty reply is produced.
            this.cleanUp();
            out = $rh.createReply();
            break;
        }

        default:
            // Guards against an index that has no case. The table holds 0 through 50 and each has
            // a case, so a new table entry needs a matching case or its calls end here.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Returns null only if no case assigned out. Every case above assigns it before breaking.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    @Override
    public String[] _ids() {
        // Returns a copy of the static array so a caller that changes the returned array cannot
        // change the IDs reported to later callers. The strings themselves are shared, since Java
        // strings cannot be modified.
        return ids.clone();
    }

}
