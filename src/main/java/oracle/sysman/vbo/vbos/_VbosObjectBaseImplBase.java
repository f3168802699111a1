/*
 * Serves remote calls on a database schema object by turning each incoming operation name into a
 * call on an abstract method that a subclass supplies. The ORB hands _invoke the operation name, a
 * stream holding the marshalled arguments and a reply handler. _invoke looks the name up in the
 * static _methods table, reads the arguments in wire order, calls the matching method on this
 * object and writes the result into a normal reply. If the method throws one of its declared
 * exceptions, _invoke writes that exception into an exception reply instead. _ids reports the
 * repository IDs of every interface this servant answers for.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * Interface definition: VbosObjectBase.
 * <p>The VbosObjectBase interface defines the common methods for the
 * Vbos objects. </p>
 */

public abstract class _VbosObjectBaseImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements VbosObjectBase, org.omg.CORBA.portable.InvokeHandler
{

    // Constructor

    public _VbosObjectBaseImplBase()
    {
        // Only runs the ObjectImpl constructor; no delegate or other state is set here.
        super();
    }

    // Type-specific CORBA::Object operations

    private static java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * Fills the shared, static name-to-number table once, when the class loads. _invoke switches
     * on these numbers, so each name here must be spelled exactly as the operation arrives on the
     * wire, and each number must match the case label that handles it.
     */
    static
    {
        // The 47 entries run without gaps from 0 to 46, and each has a case below. A new operation
        // needs both a new entry here and a case with the same number.
        _methods.put("getTypeSpecErrors", new java.lang.Integer(0));
        _methods.put("getTypeBodyErrors", new java.lang.Integer(1));
        _methods.put("getHasTypeSpecErrors", new java.lang.Integer(2));
        _methods.put("getHasTypeBodyErrors", new java.lang.Integer(3));
        _methods.put("getXMLSchemaText", new java.lang.Integer(4));
        _methods.put("getSchemaName", new java.lang.Integer(5));
        _methods.put("setSchemaName", new java.lang.Integer(6));
        _methods.put("getObjectName", new java.lang.Integer(7));
        _methods.put("setObjectName", new java.lang.Integer(8));
        _methods.put("getSQLText", new java.lang.Integer(9));
        _methods.put("getDefinitionText", new java.lang.Integer(10));
        _methods.put("getDBName", new java.lang.Integer(11));
        _methods.put("getDBUsername", new java.lang.Integer(12));
        _methods.put("getDBVersion", new java.lang.Integer(13));
        _methods.put("compareDBVersionTo", new java.lang.Integer(14));
        _methods.put("getDBProductOption", new java.lang.Integer(15));
        _methods.put("setObjectList", new java.lang.Integer(16));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(17));
        _methods.put("executeQuery", new java.lang.Integer(18));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(19));
        _methods.put("doValidate", new java.lang.Integer(20));
        _methods.put("isOptionSupported", new java.lang.Integer(21));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(22));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(23));
        _methods.put("generateReport", new java.lang.Integer(24));
        _methods.put("setSession", new java.lang.Integer(25));
        _methods.put("getCORBASession", new java.lang.Integer(26));
        // init and reinit are listed apart from initialize and reinitialize further down; the two
        // pairs have separate numbers and raise different exception types.
        _methods.put("init", new java.lang.Integer(27));
        _methods.put("reinit", new java.lang.Integer(28));
        _methods.put("updateDataSource", new java.lang.Integer(29));
        _methods.put("removeFromDataSource", new java.lang.Integer(30));
        _methods.put("sameBaseObject", new java.lang.Integer(31));
        _methods.put("useSimpleDiff", new java.lang.Integer(32));
        _methods.put("getObjectMods", new java.lang.Integer(33));
        _methods.put("applyDiffs", new java.lang.Integer(34));
        _methods.put("initialize", new java.lang.Integer(35));
        _methods.put("reinitialize", new java.lang.Integer(36));
        _methods.put("revert", new java.lang.Integer(37));
        _methods.put("commit", new java.lang.Integer(38));
        _methods.put("remove", new java.lang.Integer(39));
        _methods.put("getRemoveWarning", new java.lang.Integer(40));
        _methods.put("isCreating", new java.lang.Integer(41));
        _methods.put("isModified", new java.lang.Integer(42));
        _methods.put("setName", new java.lang.Integer(43));
        _methods.put("getName", new java.lang.Integer(44));
        _methods.put("sameDataSourceObject", new java.lang.Integer(45));
        _methods.put("cleanUp", new java.lang.Integer(46));
    }

    /**
     * Repository IDs this servant can serve, starting with the most derived interface and ending
     * with the ServerObject base. A client-side type check against any of them succeeds.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Each case follows the same order: read the arguments from in, call the method, and only then
     * create the reply and write the results. A declared exception from the call therefore leaves
     * no half-written normal reply, and the catch block can open an exception reply instead.
     * Exceptions that are not declared are not caught and leave this method unhandled.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Hashtable.get throws NullPointerException on a null key, so a null operation name fails
        // here before the null check below.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        if (__method == null)
        {
            // An unknown name is reported as BAD_OPERATION with minor code 0. It is marked
            // COMPLETED_MAYBE, so the caller cannot assume no work was done.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        switch (__method.intValue())
        {

        case 0: // oracle/sysman/vbo/vbos/VbosObjectBase/getTypeSpecErrors
        {
            try
            {
                // Operations that declare exceptions wrap the call and the reply-writing in one
                // try. Here only VboInsufficientInitException is caught and sent back to the
                // caller.
                oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError $result[] = null;
                $result = this.getTypeSpecErrors();
                // createReply is called only after getTypeSpecErrors has returned. If it throws,
                // no normal reply stream exists and the catch block starts an exception reply.
                out = $rh.createReply();
                // The array is written as a sequence through its helper, which puts the length on
                // the wire before the elements.
                oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                // The exception is marshalled with its own helper so the client can rebuild the
                // same exception type.
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 1: // oracle/sysman/vbo/vbos/VbosObjectBase/getTypeBodyErrors
        {
            try
            {
                oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError $result[] = null;
                $result = this.getTypeBodyErrors();
                out = $rh.createReply();
                oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 2: // oracle/sysman/vbo/vbos/VbosObjectBase/getHasTypeSpecErrors
        {
            try
            {
                boolean $result = false;
                $result = this.getHasTypeSpecErrors();
                out = $rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 3: // oracle/sysman/vbo/vbos/VbosObjectBase/getHasTypeBodyErrors
        {
            try
            {
                boolean $result = false;
                $result = this.getHasTypeBodyErrors();
                out = $rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 4: // oracle/sysman/vbo/vbos/VbosObjectBase/getXMLSchemaText
        {
            try
            {
                // This operation can fail in three declared ways. Each catch writes its own
                // exception type, and only one of them can run for a given call.
                String $result = null;
                $result = this.getXMLSchemaText();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 5: // oracle/sysman/vbo/vbos/VbosObjectBase/getSchemaName
        {
            // This operation declares no exceptions, so there is no try. Anything thrown here
            // leaves _invoke unhandled.
            String $result = null;
            $result = this.getSchemaName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 6: // oracle/sysman/vbo/vbos/VbosObjectBase/setSchemaName
        {
            // Setters read their single wide-string argument, call the method and send back an
            // empty reply that only confirms completion.
            String schemaName = in.read_wstring();
            this.setSchemaName(schemaName);
            out = $rh.createReply();
            break;
        }

        case 7: // oracle/sysman/vbo/vbos/VbosObjectBase/getObjectName
        {
            String $result = null;
            $result = this.getObjectName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 8: // oracle/sysman/vbo/vbos/VbosObjectBase/setObjectName
        {
            String objectName = in.read_wstring();
            this.setObjectName(objectName);
            out = $rh.createReply();
            break;
        }

        case 9: // oracle/sysman/vbo/vbos/VbosObjectBase/getSQLText
        {
            try
            {
                String $result = null;
                $result = this.getSQLText();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 10: // oracle/sysman/vbo/vbos/VbosObjectBase/getDefinitionText
        {
            try
            {
                String $result = null;
                $result = this.getDefinitionText();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 11: // oracle/sysman/vbo/vbos/VbosObjectBase/getDBName
        {
            String $result = null;
            $result = this.getDBName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 12: // oracle/sysman/vbo/vbos/VbosObjectBase/getDBUsername
        {
            String $result = null;
            $result = this.getDBUsername();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 13: // oracle/sysman/vbo/vbos/VbosObjectBase/getDBVersion
        {
            try
            {
                String $result = null;
                $result = this.getDBVersion();
                out = $rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 14: // oracle/sysman/vbo/vbos/VbosObjectBase/compareDBVersionTo
        {
            try
            {
                // The method returns a Java int, which goes on the wire as a CORBA long (32 bits).
                String aReleaseString = in.read_wstring();
                int $result = 0;
                $result = this.compareDBVersionTo(aReleaseString);
                out = $rh.createReply();
                out.write_long($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 15: // oracle/sysman/vbo/vbos/VbosObjectBase/getDBProductOption
        {
            try
            {
                // The option name is read before the call, so a failure while reading the stream
                // is not among the caught exceptions.
                String aOptionName = in.read_wstring();
                boolean $result = false;
                $result = this.getDBProductOption(aOptionName);
                out = $rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 16: // oracle/sysman/vbo/vbos/VbosObjectBase/setObjectList
        {
            // The string array is read as a sequence through its helper, length first and then
            // elements. The reply carries no data.
            String objectList[] = oracle.sysman.vbo.stringSeqHelper.read(in);
            this.setObjectList(objectList);
            out = $rh.createReply();
            break;
        }

        case 17: // oracle/sysman/vbo/vbos/VbosObjectBase/isBatchUpdateMode
        {
            boolean $result = false;
            $result = this.isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 18: // oracle/sysman/vbo/vbos/VbosObjectBase/executeQuery
        {
            try
            {
                String aQuery = in.read_wstring();
                // The query result is a two-dimensional string array and is written as one value
                // through VdbStringResultSetHelper.
                String $result[][] = null;
                $result = this.executeQuery(aQuery);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 19: // oracle/sysman/vbo/vbos/VbosObjectBase/executeQueryWithBinds
        {
            try
            {
                String aQuery = in.read_wstring();
                // The bind list follows the query text on the wire. Reading in this order is
                // required, because the stream cannot be read out of turn.
                String binds[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
                String $result[][] = null;
                $result = this.executeQueryWithBinds(aQuery, binds);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 20: // oracle/sysman/vbo/vbos/VbosObjectBase/doValidate
        {
            try
            {
                // This operation takes no arguments and returns nothing. A successful reply is
                // empty, and only VboValidateException is turned into an exception reply.
                this.doValidate();
                out = $rh.createReply();
            } catch (oracle.sysman.vbo.VboValidateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
            }
            break;
        }

        case 21: // oracle/sysman/vbo/vbos/VbosObjectBase/isOptionSupported
        {
            try
            {
                // The option ID arrives as a CORBA short, a 16-bit value, and is passed on
                // unchanged.
                short optionID = in.read_short();
                boolean $result = false;
                $result = this.isOptionSupported(optionID);
                out = $rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 22: // oracle/sysman/vbo/vbos/VbosObjectBase/userHasSYSDBAPrivilege
        {
            int $result = 0;
            // The answer is an int rather than a boolean and is sent back as a CORBA long.
            $result = this.userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
            break;
        }

        case 23: // oracle/sysman/vbo/vbos/VbosObjectBase/hasAdditionalDbappsPrivs
        {
            boolean $result = false;
            $result = this.hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 24: // oracle/sysman/vbo/vbos/VbosObjectBase/generateReport
        {
            try
            {
                // Two longs and then a wide string are read in the same order as the method's
                // parameters: report type, flags, working directory.
                int aReportType = in.read_long();
                int flags = in.read_long();
                String workingDirectory = in.read_wstring();
                // returnCode is an out parameter. The holder starts empty, generateReport fills in
                // its value, and that value is sent after the return value.
                org.omg.CORBA.IntHolder returnCode = new org.omg.CORBA.IntHolder();
                String $result = null;
                $result = this.generateReport(aReportType, flags, workingDirectory, returnCode);
                out = $rh.createReply();
                out.write_wstring($result);
                // The reply body holds the returned string first and then the holder's int. The
                // client must read them in that order.
                out.write_long(returnCode.value);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 25: // oracle/sysman/vbo/vbos/VbosObjectBase/setSession
        {
            // Two object references are read in order, the server and then the session, before
            // setSession is called. The reply is empty.
            oracle.sysman.vbo.VboServer theServer = oracle.sysman.vbo.VboServerHelper.read(in);
            VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            this.setSession(theServer, corbaSession);
            out = $rh.createReply();
            break;
        }

        case 26: // oracle/sysman/vbo/vbos/VbosObjectBase/getCORBASession
        {
            try
            {
                VdbCORBASession $result = null;
                $result = this.getCORBASession();
                out = $rh.createReply();
                // The session reference is marshalled with its helper. A missing session shows up
                // as SessionNotFoundException instead of a null write.
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
            } catch (oracle.sysman.vbo.SessionNotFoundException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
            }
            break;
        }

        case 27: // oracle/sysman/vbo/vbos/VbosObjectBase/init
        {
            try
            {
                // The session-kind argument is a CORBA long. Failures come back as
                // VboInitFailureException.
                int kindOfSessionInfo = in.read_long();
                this.init(kindOfSessionInfo);
                out = $rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 28: // oracle/sysman/vbo/vbos/VbosObjectBase/reinit
        {
            try
            {
                this.reinit();
                out = $rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 29: // oracle/sysman/vbo/vbos/VbosObjectBase/updateDataSource
        {
            try
            {
                // The prompt flag is forwarded to updateDataSource. Three separate declared
                // exceptions may come back.
                boolean prompt = in.read_boolean();
                this.updateDataSource(prompt);
                out = $rh.createReply();
            } catch (oracle.sysman.vbo.VboValidateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 30: // oracle/sysman/vbo/vbos/VbosObjectBase/removeFromDataSource
        {
            try
            {
                this.removeFromDataSource();
                out = $rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        case 31: // oracle/sysman/vbo/vbos/VbosObjectBase/sameBaseObject
        {
            // The other object arrives as a VboObject reference read with its helper, and the
            // comparison result is returned as a boolean.
            VboObject other = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameBaseObject(other);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 32: // oracle/sysman/vbo/vbos/VbosObjectBase/useSimpleDiff
        {
            boolean simpleDiff = in.read_boolean();
            this.useSimpleDiff(simpleDiff);
            out = $rh.createReply();
            break;
        }

        case 33: // oracle/sysman/vbo/vbos/VbosObjectBase/getObjectMods
        {
            byte $result[] = null;
            // The modifications are sent as a byte sequence through byteArrayHelper. The method
            // takes no arguments and declares no exceptions.
            $result = this.getObjectMods();
            out = $rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            break;
        }

        case 34: // oracle/sysman/vbo/vbos/VbosObjectBase/applyDiffs
        {
            try
            {
                // The incoming diffs are read as a byte sequence, and the bytes returned by
                // applyDiffs are written back the same way.
                byte aDiffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte $result[] = null;
                $result = this.applyDiffs(aDiffs);
                out = $rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 35: // oracle/sysman/vbo/vbos/VbosObjectBase/initialize
        {
            try
            {
                // This is the ServerObject-level counterpart of init. It takes the same long
                // argument but reports failure with the emSDK InitFailureException type.
                int kindOfSessionInfo = in.read_long();
                this.initialize(kindOfSessionInfo);
                out = $rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 36: // oracle/sysman/vbo/vbos/VbosObjectBase/reinitialize
        {
            try
            {
                this.reinitialize();
                out = $rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 37: // oracle/sysman/vbo/vbos/VbosObjectBase/revert
        {
            // revert takes no arguments and declares no exceptions, so the reply is always empty
            // unless an unchecked exception escapes.
            this.revert();
            out = $rh.createReply();
            break;
        }

        case 38: // oracle/sysman/vbo/vbos/VbosObjectBase/commit
        {
            try
            {
                // commit mirrors updateDataSource but uses the emSDK exception types: validate,
                // data-source update and insufficient-init failures.
                boolean prompt = in.read_boolean();
                this.commit(prompt);
                out = $rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 39: // oracle/sysman/vbo/vbos/VbosObjectBase/remove
        {
            try
            {
                // remove declares only DataSourceUpdateException. Any other failure leaves _invoke
                // unhandled.
                this.remove();
                out = $rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        case 40: // oracle/sysman/vbo/vbos/VbosObjectBase/getRemoveWarning
        {
            String $result = null;
            $result = this.getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 41: // oracle/sysman/vbo/vbos/VbosObjectBase/isCreating
        {
            boolean $result = false;
            $result = this.isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 42: // oracle/sysman/vbo/vbos/VbosObjectBase/isModified
        {
            boolean $result = false;
            $result = this.isModified();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 43: // oracle/sysman/vbo/vbos/VbosObjectBase/setName
        {
            String name = in.read_wstring();
            this.setName(name);
            out = $rh.createReply();
            break;
        }

        case 44: // oracle/sysman/vbo/vbos/VbosObjectBase/getName
        {
            String $result = null;
            $result = this.getName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
        }

        case 45: // oracle/sysman/vbo/vbos/VbosObjectBase/sameDataSourceObject
        {
            // The other object is read as a ServerObject reference, which is broader than the
            // VboObject that sameBaseObject takes.
            ServerObject other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameDataSourceObject(other);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 46: // oracle/sysman/vbo/vbos/VbosObjectBase/cleanUp
        {
            // cleanUp takes no arguments and returns nothing. The empty reply only tells the
            // caller the call completed.
            this.cleanUp();
            out = $rh.createReply();
            break;
        }

        default:
            // This case is reached only if the table holds a number with no matching case label.
            // Today every number from 0 to 46 has one.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        } // switch

        // out is never null here: each case either creates a normal reply, creates an exception
        // reply in a catch, or throws out of the method.
        return out;
    } // _invoke

    /**
     * The repository IDs from __ids, in the same order.
     */
    public String[] _ids()
    {
        // A copy of the array is returned, so callers cannot change the shared static list.
        return __ids.clone();
    }
}
