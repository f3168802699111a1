/*
 * Dispatches incoming CORBA requests for the VbolMasterSite interface: the ORB passes each request
 * to _invoke with the operation name, an input stream of marshalled arguments and a response
 * handler. The static methodNumbers table turns the name into a case index. That case reads the
 * arguments in declaration order, calls the operation that a concrete subclass implements, and
 * writes the return value and any out parameters into a normal reply. Declared user exceptions are
 * caught and written into an exception reply through their helper classes, and unknown names raise
 * BAD_OPERATION. The repositoryIds list gives the interface type ids this servant answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Skeleton base: a concrete subclass provides the VbolMasterSite operations, and this class turns
 * wire requests into calls on them. Because the servant is itself both an ObjectImpl and an
 * InvokeHandler, the ORB can hand requests to _invoke directly.
 */
public abstract class _VbolMasterSiteImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements oracle.sysman.vbo.vbol.repmgr.VbolMasterSite, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Holds no per-instance dispatch state, because the only table the dispatcher needs is the
     * static methodNumbers map.
     */
    public _VbolMasterSiteImplBase()
    {
    }

    /**
     * Maps each operation name as it arrives on the wire to the case label that handles it in
     * _invoke. There are 52 entries, numbered 0 to 51 with no gaps and no repeated name. The
     * static initializer below is the only code that writes the table; after that it is only read,
     * and every servant instance shares it.
     */
    private static java.util.Hashtable methodNumbers = new java.util.Hashtable();

    /**
     * Fills the table once, when the class loads. Names are matched exactly, including case, so a
     * key must equal the operation name the client sends. The Integer given to a name must equal
     * the case label that unmarshals that operation's arguments, or the request would be decoded
     * with the wrong argument layout.
     */
    static
    {
        // Example: a request named getMasterGroupNum yields Integer 0, so _invoke switches to case
        // 0, which reads no arguments and replies with one 32-bit integer.
        methodNumbers.put("getMasterGroupNum", new Integer(0));
        methodNumbers.put("getRegSnapGroupNum", new Integer(1));
        methodNumbers.put("getRegSnapshotNum", new Integer(2));
        methodNumbers.put("getSnapshotLogNum", new Integer(3));
        methodNumbers.put("getTemplateNum", new Integer(4));
        methodNumbers.put("getRegisteredSnapshots", new Integer(5));
        methodNumbers.put("getRegisteredSnapshotGroups", new Integer(6));
        methodNumbers.put("getGlobalName", new Integer(7));
        methodNumbers.put("doPLSQL", new Integer(8));
        methodNumbers.put("doLOBTest", new Integer(9));
        methodNumbers.put("setRecording", new Integer(10));
        methodNumbers.put("getRecording", new Integer(11));
        methodNumbers.put("getRecordedOutput", new Integer(12));
        methodNumbers.put("getOracleDateFormat", new Integer(13));
        methodNumbers.put("getSQLText", new Integer(14));
        methodNumbers.put("getDefinitionText", new Integer(15));
        methodNumbers.put("getDBName", new Integer(16));
        methodNumbers.put("getDBUsername", new Integer(17));
        methodNumbers.put("getDBVersion", new Integer(18));
        methodNumbers.put("compareDBVersionTo", new Integer(19));
        methodNumbers.put("getDBProductOption", new Integer(20));
        methodNumbers.put("setObjectList", new Integer(21));
        methodNumbers.put("isBatchUpdateMode", new Integer(22));
        methodNumbers.put("executeQuery", new Integer(23));
        methodNumbers.put("executeQueryWithBinds", new Integer(24));
        methodNumbers.put("doValidate", new Integer(25));
        methodNumbers.put("isOptionSupported", new Integer(26));
        methodNumbers.put("userHasSYSDBAPrivilege", new Integer(27));
        methodNumbers.put("hasAdditionalDbappsPrivs", new Integer(28));
        methodNumbers.put("generateReport", new Integer(29));
        methodNumbers.put("setSession", new Integer(30));
        methodNumbers.put("getCORBASession", new Integer(31));
        methodNumbers.put("init", new Integer(32));
        methodNumbers.put("reinit", new Integer(33));
        methodNumbers.put("updateDataSource", new Integer(34));
        methodNumbers.put("removeFromDataSource", new Integer(35));
        methodNumbers.put("sameBaseObject", new Integer(36));
        methodNumbers.put("useSimpleDiff", new Integer(37));
        methodNumbers.put("getObjectMods", new Integer(38));
        methodNumbers.put("applyDiffs", new Integer(39));
        methodNumbers.put("initialize", new Integer(40));
        methodNumbers.put("reinitialize", new Integer(41));
        methodNumbers.put("revert", new Integer(42));
        methodNumbers.put("commit", new Integer(43));
        methodNumbers.put("remove", new Integer(44));
        methodNumbers.put("getRemoveWarning", new Integer(45));
        methodNumbers.put("isCreating", new Integer(46));
        methodNumbers.put("isModified", new Integer(47));
        methodNumbers.put("setName", new Integer(48));
        methodNumbers.put("getName", new Integer(49));
        methodNumbers.put("sameDataSourceObject", new Integer(50));
        methodNumbers.put("cleanUp", new Integer(51));
    }

    /**
     * Called by the ORB for each request on this servant. $method is the operation name, in is
     * positioned at the first marshalled argument, and $rh creates the reply stream. The returned
     * stream holds either a normal reply or an exception reply. Runtime exceptions thrown by an
     * operation are not caught here and propagate to the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Every case that finishes normally assigns out before its break, so the stream returned
        // at the end is never this initial null.
        org.omg.CORBA.portable.OutputStream out = null;
        // Looks the operation up by name; a name that is not in the table gives null instead of an
        // index.
        java.lang.Integer __method = (java.lang.Integer)methodNumbers.get($method);
        // An operation name not in the table is rejected with BAD_OPERATION, minor code 0 and
        // completion status COMPLETED_MAYBE, before any argument is read.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Each case reads its in-arguments from in, in the same order the client wrote them, then
        // calls the operation, and only then asks $rh for a reply stream. Cases whose operation
        // declares no user exception have no try block.
        switch (__method.intValue())
        {
            // getMasterGroupNum
        case 0:
            try
            {
                int $result = 0;
                // The reply stream is created only after the call returns, so a thrown exception
                // leaves no partly written normal reply. The int result is marshalled as a 32-bit
                // CORBA long.
                $result = this.getMasterGroupNum();
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (VboInsufficientInitException $e)
            {
                // VboInsufficientInitException is the only user exception this operation maps. It
                // is sent back as an exception reply whose body the helper writes.
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getRegSnapGroupNum
        case 1:
            try
            {
                int $result = 0;
                // Same shape as case 0: no arguments, an int result, and
                // VboInsufficientInitException as the only mapped failure. Cases 2 to 4 repeat
                // this shape.
                $result = this.getRegSnapGroupNum();
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getRegSnapshotNum
        case 2:
            try
            {
                int $result = 0;
                $result = this.getRegSnapshotNum();
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getSnapshotLogNum
        case 3:
            try
            {
                int $result = 0;
                $result = this.getSnapshotLogNum();
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getTemplateNum
        case 4:
            try
            {
                int $result = 0;
                $result = this.getTemplateNum();
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getRegisteredSnapshots
        case 5:
            try
            {
                VbolRegisteredSnapshot[] $result = null;
                $result = this.getRegisteredSnapshots();
                out = $rh.createReply();
                // The sequence helper writes the whole returned array as one CORBA sequence value,
                // so the client gets the elements in the order the implementation returned them.
                VbolRegisteredSnapshotSeqHelper.write(out, $result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getRegisteredSnapshotGroups
        case 6:
            try
            {
                VbolRegisteredSnapshotGroup[] $result = null;
                $result = this.getRegisteredSnapshotGroups();
                out = $rh.createReply();
                // Same as case 5, but for the snapshot group array, with its own sequence helper.
                VbolRegisteredSnapshotGroupSeqHelper.write(out, $result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getGlobalName
        case 7:
            try
            {
                String $result = null;
                // This operation maps database failures instead of initialisation failures: a
                // VdbSQLException and a VdbLostConnectionException each get their own exception
                // reply.
                $result = this.getGlobalName();
                out = $rh.createReply();
                // Strings travel as CORBA wstring, that is, as wide characters, so the client must
                // read this with read_wstring.
                out.write_wstring($result);
            }
            catch (VdbSQLException $e)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $e);
            }
            catch (VdbLostConnectionException $e)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $e);
            }
            break;

            // doPLSQL
        case 8:
            try
            {
                // The single wstring argument is read before the call. The normal reply has no
                // body because the operation returns void.
                String plSQL = in.read_wstring();
                this.doPLSQL(plSQL);
                out = $rh.createReply();
            }
            catch (VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;

            // doLOBTest
        case 9:
            try
            {
                String $result = null;
                $result = this.doLOBTest();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (VdbSQLException $e)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $e);
            }
            catch (VdbLostConnectionException $e)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $e);
            }
            break;

            // setRecording
        case 10:
        {
            // No try block, because setRecording maps no user exception. Only a runtime exception
            // could escape, and it would go to the ORB instead of into an exception reply.
            boolean recording = in.read_boolean();
            this.setRecording(recording);
            out = $rh.createReply();
        }
        break;

        // getRecording
        case 11:
        {
            boolean $result = false;
            $result = this.getRecording();
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // getRecordedOutput
        case 12:
        {
            String $result = null;
            // Returns the recorded text as a wstring with no declared failure; the same applies to
            // getOracleDateFormat below.
            $result = this.getRecordedOutput();
            out = $rh.createReply();
            out.write_wstring($result);
        }
        break;

        // getOracleDateFormat
        case 13:
        {
            String $result = null;
            $result = this.getOracleDateFormat();
            out = $rh.createReply();
            out.write_wstring($result);
        }
        break;

        // getSQLText
        case 14:
            try
            {
                String $result = null;
                // Text getter that uses the same VboInsufficientInitException mapping as the
                // getters in cases 0 to 6, not the database-error pair used by getGlobalName.
                $result = this.getSQLText();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getDefinitionText
        case 15:
            try
            {
                String $result = null;
                $result = this.getDefinitionText();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // getDBName
        case 16:
        {
            String $result = null;
            // getDBName and getDBUsername declare no failures, so their string results are written
            // straight after the call.
            $result = this.getDBName();
            out = $rh.createReply();
            out.write_wstring($result);
        }
        break;

        // getDBUsername
        case 17:
        {
            String $result = null;
            $result = this.getDBUsername();
            out = $rh.createReply();
            out.write_wstring($result);
        }
        break;

        // getDBVersion
        case 18:
            try
            {
                String $result = null;
                // Uses the database-error pair of exceptions, like getGlobalName.
                $result = this.getDBVersion();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (VdbSQLException $e)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $e);
            }
            catch (VdbLostConnectionException $e)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $e);
            }
            break;

            // compareDBVersionTo
        case 19:
            try
            {
                // otherVersion is read as a wide string, and the comparison result comes back as a
                // signed 32-bit integer whose meaning is set by the implementation.
                String otherVersion = in.read_wstring();
                int $result = 0;
                $result = this.compareDBVersionTo(otherVersion);
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;

            // getDBProductOption
        case 20:
            try
            {
                // The option name is the only argument, and the boolean answer is written with
                // write_boolean.
                String option = in.read_wstring();
                boolean $result = false;
                $result = this.getDBProductOption(option);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;

            // setObjectList
        case 21:
        {
            // The whole string list is read from the stream before setObjectList is called. The
            // reply is empty.
            String objList[] = oracle.sysman.vbo.stringSeqHelper.read(in);
            this.setObjectList(objList);
            out = $rh.createReply();
        }
        break;

        // isBatchUpdateMode
        case 22:
        {
            boolean $result = false;
            $result = this.isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // executeQuery
        case 23:
            try
            {
                // The query text arrives as a wstring. The rows come back as a two-dimensional
                // String array, which VdbStringResultSetHelper marshals as one value.
                String query = in.read_wstring();
                String dummy[][] = null;
                String[][] $result = dummy;
                $result = this.executeQuery(query);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            }
            catch (VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;

            // executeQueryWithBinds
        case 24:
            try
            {
                String query = in.read_wstring();
                // Arguments must be read in declaration order, the query first and then the bind
                // list, because the stream holds values by position, not by name.
                String[] parms = oracle.sysman.vdb.VdbParamListHelper.read(in);
                String dummy[][] = null;
                String[][] $result = dummy;
                $result = this.executeQueryWithBinds(query, parms);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            }
            catch (VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;

            // doValidate
        case 25:
            try
            {
                // doValidate takes no arguments and returns nothing: success is an empty normal
                // reply, and failure is a VboValidateException reply.
                this.doValidate();
                out = $rh.createReply();
            }
            catch (VboValidateException $e)
            {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, $e);
            }
            break;

            // isOptionSupported
        case 26:
            try
            {
                // The option code is a 16-bit CORBA short, so the caller must write exactly a
                // short here, or the stream would be misread.
                short option = in.read_short();
                boolean $result = false;
                $result = this.isOptionSupported(option);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;

            // userHasSYSDBAPrivilege
        case 27:
        {
            int $result = 0;
            // This privilege answer is an int rather than a boolean, written as a 32-bit long,
            // with values set by the implementation.
            $result = this.userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
        }
        break;

        // hasAdditionalDbappsPrivs
        case 28:
        {
            boolean $result = false;
            // Unlike the SYSDBA check above, this privilege answer is a plain boolean, and no
            // failure is mapped.
            $result = this.hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // generateReport
        case 29:
            try
            {
                // Reads type and subType as 32-bit longs, then objectName as a wstring, in that
                // order.
                int type = in.read_long();
                int subType = in.read_long();
                String objectName = in.read_wstring();
                // outSize is a CORBA out parameter: the holder starts at 0, and the implementation
                // may set its value during the call.
                org.omg.CORBA.IntHolder outSize = new org.omg.CORBA.IntHolder();
                String $result = null;
                $result = this.generateReport(type, subType, objectName, outSize);
                out = $rh.createReply();
                // Following the CORBA rule, the return value comes first and out parameters after
                // it. For example, a report string returned with outSize.value set to 2000 is
                // written as that wstring, followed by the int 2000.
                out.write_wstring($result);
                out.write_long(outSize.value);
            }
            catch (VboInitFailureException $e)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $e);
            }
            break;

            // setSession
        case 30:
        {
            // Two object references arrive in order, first the server and then the session. Each
            // helper turns its reference into a typed reference before setSession receives them.
            oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(in);
            oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            this.setSession(server, session);
            out = $rh.createReply();
        }
        break;

        // getCORBASession
        case 31:
            try
            {
                oracle.sysman.vdb.VdbCORBASession $result = null;
                // SessionNotFoundException is the only mapped failure. On success, the returned
                // session reference is marshalled through its helper.
                $result = this.getCORBASession();
                out = $rh.createReply();
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
            }
            catch (oracle.sysman.vbo.SessionNotFoundException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, $e);
            }
            break;

            // init
        case 32:
            try
            {
                // userData is a 32-bit value passed unchanged to init. A failure is reported with
                // VboInitFailureException.
                int userData = in.read_long();
                this.init(userData);
                out = $rh.createReply();
            }
            catch (VboInitFailureException $e)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $e);
            }
            break;

            // reinit
        case 33:
            try
            {
                // reinit takes no arguments and uses the same failure mapping as init.
                this.reinit();
                out = $rh.createReply();
            }
            catch (VboInitFailureException $e)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $e);
            }
            break;

            // updateDataSource
        case 34:
            try
            {
                // updateDataSource has three mapped failures, each written by its own helper, so
                // the client can tell a validation failure from an update failure or from
                // insufficient initialisation.
                boolean commitOnSuccess = in.read_boolean();
                this.updateDataSource(commitOnSuccess);
                out = $rh.createReply();
            }
            catch (VboValidateException $e)
            {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, $e);
            }
            catch (VboDataSourceUpdateException $e)
            {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, $e);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // removeFromDataSource
        case 35:
            try
            {
                // Only a data-source update failure is mapped, and success gives an empty reply.
                this.removeFromDataSource();
                out = $rh.createReply();
            }
            catch (VboDataSourceUpdateException $e)
            {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, $e);
            }
            break;

            // sameBaseObject
        case 36:
        {
            // dbObj is read as an object reference to a VboObject. The comparison runs here, and
            // only the boolean goes back.
            oracle.sysman.vbo.VboObject dbObj = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameBaseObject(dbObj);
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // useSimpleDiff
        case 37:
        {
            boolean val = in.read_boolean();
            // Takes one boolean flag, maps no failure, and replies with no body.
            this.useSimpleDiff(val);
            out = $rh.createReply();
        }
        break;

        // getObjectMods
        case 38:
        {
            byte[] $result = null;
            // The result is sent as a byte array through byteArrayHelper, the same helper that
            // case 39 uses to read and write its arrays.
            $result = this.getObjectMods();
            out = $rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
        }
        break;

        // applyDiffs
        case 39:
            try
            {
                // applyDiffs reads a byte array through byteArrayHelper and returns a byte array
                // in the same helper encoding. Insufficient initialisation is the only mapped
                // failure.
                byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte[] $result = null;
                $result = this.applyDiffs(diffs);
                out = $rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            }
            catch (VboInsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // initialize
        case 40:
            try
            {
                // Cases 40 to 44 map exception types from the emSDK adminObj server package
                // instead of the vbo package, even where the operations look like init, reinit,
                // updateDataSource and removeFromDataSource.
                int userData = in.read_long();
                this.initialize(userData);
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $e);
            }
            break;

            // reinitialize
        case 41:
            try
            {
                // Same emSDK InitFailureException mapping as initialize, with no argument to read.
                this.reinitialize();
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $e);
            }
            break;

            // revert
        case 42:
            // revert takes no arguments and declares no user exception, so it is called without a
            // try block and answered with an empty reply.
            this.revert();
            out = $rh.createReply();
            break;

            // commit
        case 43:
            try
            {
                // removeReferences is the one boolean argument. The three emSDK exception types
                // are mapped separately, following the same layout as updateDataSource in case 34.
                boolean removeReferences = in.read_boolean();
                this.commit(removeReferences);
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.ValidateException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, $e);
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $e);
            }
            catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, $e);
            }
            break;

            // remove
        case 44:
            try
            {
                // Only the emSDK DataSourceUpdateException is mapped; any other failure goes to
                // the ORB.
                this.remove();
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $e)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $e);
            }
            break;

            // getRemoveWarning
        case 45:
        {
            String $result = null;
            // The warning text is returned as a wstring with no declared failure.
            $result = this.getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring($result);
        }
        break;

        // isCreating
        case 46:
        {
            boolean $result = false;
            // isCreating and isModified each return a boolean and map no failure.
            $result = this.isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // isModified
        case 47:
        {
            boolean $result = false;
            $result = this.isModified();
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // setName
        case 48:
        {
            // The new name is read as a wstring, and nothing is returned.
            String $name = in.read_wstring();
            this.setName($name);
            out = $rh.createReply();
        }
        break;

        // getName
        case 49:
        {
            String $result = null;
            $result = this.getName();
            out = $rh.createReply();
            out.write_wstring($result);
        }
        break;

        // sameDataSourceObject
        case 50:
        {
            // dsObj is an object reference of the ServerObject type, read through its helper; only
            // the boolean comparison result is sent back.
            oracle.sysman.emSDK.adminObj.server.ServerObject dsObj =
                    oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameDataSourceObject(dsObj);
            out = $rh.createReply();
            out.write_boolean($result);
        }
        break;

        // cleanUp
        case 51:
            // Like revert, cleanUp has no arguments and no declared user exception, so it ends in
            // an empty normal reply.
            this.cleanUp();
            out = $rh.createReply();
            break;

        default:
            // Reached only if the table held a number with no case label. With the 52 entries
            // above, all in 0 to 51, every successful lookup has a matching case.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Hands the normal or exception reply stream back to the ORB to send to the caller.
        return out;
    }

    /**
     * Repository ids, first for this interface and then for the interfaces it inherits from, most
     * derived first. Type checks such as is_a compare against this list, so an interface missing
     * from it would not be recognised.
     */
    private static String[] repositoryIds = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite:1.0","IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
                                                  };

    public String[] _ids()
    {
        // Returns a copy so that a caller who changes the result cannot change the ids all
        // instances share. The copy is shallow, but String elements are immutable.
        return repositoryIds.clone();
    }


}
