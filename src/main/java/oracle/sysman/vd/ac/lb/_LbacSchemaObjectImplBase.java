/*
 * Serves remote calls on a schema-level label-based policy object by mapping each incoming
 * operation name to an abstract method that a subclass implements. _invoke looks the name up in
 * the shared static _methods table, unmarshals the arguments in wire order, calls the method and
 * writes either the result or a declared user exception into the reply. Besides the schema and
 * policy attributes, it exposes setConnection, initialize, reinitialize, commit, revert, remove
 * and cleanUp, and the declared failures of these come back as typed exception replies. The table
 * is filled once when the class loads and is shared by all instances.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacSchemaObjectImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vd.ac.lb.LbacSchemaObject, org.omg.CORBA.portable.InvokeHandler
{

    // operation name -> dispatch index used by _invoke
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * These indexes differ from those of the policy object in this package even for shared names:
     * commit is 14 here and 19 there. Each table therefore belongs to its own switch and must
     * match its case labels.
     */
    static
    {
        _methods.put("getSchemaName",new java.lang.Integer(0));
        _methods.put("setSchemaName",new java.lang.Integer(1));
        _methods.put("getPolicyName",new java.lang.Integer(2));
        _methods.put("setPolicyName",new java.lang.Integer(3));
        _methods.put("isPolicyEnabled",new java.lang.Integer(4));
        _methods.put("isColumnHidden",new java.lang.Integer(5));
        _methods.put("hideColumn",new java.lang.Integer(6));
        _methods.put("setPolicyStatus",new java.lang.Integer(7));
        _methods.put("getOptions",new java.lang.Integer(8));
        _methods.put("setOptions",new java.lang.Integer(9));
        _methods.put("setConnection",new java.lang.Integer(10));
        _methods.put("initialize",new java.lang.Integer(11));
        _methods.put("reinitialize",new java.lang.Integer(12));
        _methods.put("revert",new java.lang.Integer(13));
        _methods.put("commit",new java.lang.Integer(14));
        _methods.put("remove",new java.lang.Integer(15));
        _methods.put("getRemoveWarning",new java.lang.Integer(16));
        _methods.put("isCreating",new java.lang.Integer(17));
        _methods.put("isModified",new java.lang.Integer(18));
        _methods.put("setName",new java.lang.Integer(19));
        _methods.put("getName",new java.lang.Integer(20));
        _methods.put("sameDataSourceObject",new java.lang.Integer(21));
        _methods.put("cleanUp",new java.lang.Integer(22));
    }
    // idl operations

    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Each case sets this on every path that reaches break, so a completed known operation
        // returns a reply stream.
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        // The name lookup happens before any argument is read, so an unknown operation consumes
        // nothing from the input stream.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (__method.intValue())
        {

                // attributes
                case 0:
                {


                    // A getter fetches its value before creating the reply, so an unchecked
                    // exception leaves _invoke without a started normal reply.
                    String __result = null;
                    __result = this.getSchemaName();
                    out = $rh.createReply();
                    out.write_string(__result);
                    break;
                }

                case 1:
                {
                    // The schema name is read as a narrow string, and the reply is empty.
                    String schemaName = in.read_string();
                    this.setSchemaName(schemaName);
                    out = $rh.createReply();
                    break;
                }

                case 2:
                {


                    String __result = null;
                    __result = this.getPolicyName();
                    out = $rh.createReply();
                    out.write_string(__result);
                    break;
                }

                case 3:
                {
                    String policyName = in.read_string();
                    this.setPolicyName(policyName);
                    out = $rh.createReply();
                    break;
                }

                case 4:
                {


                    boolean __result = false;
                    __result = this.isPolicyEnabled();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 5:
                {


                    boolean __result = false;
                    __result = this.isColumnHidden();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 6:
                {
                    // The boolean is passed as it is to hideColumn, and no result is returned.
                    boolean bHide = in.read_boolean();
                    this.hideColumn(bHide);
                    out = $rh.createReply();
                    break;
                }

                case 7:
                {
                    boolean newStatus = in.read_boolean();
                    this.setPolicyStatus(newStatus);
                    out = $rh.createReply();
                    break;
                }

                case 8:
                {


                    String __result = null;
                    __result = this.getOptions();
                    out = $rh.createReply();
                    out.write_string(__result);
                    break;
                }

                case 9:
                {
                    String newOptions = in.read_string();
                    this.setOptions(newOptions);
                    out = $rh.createReply();
                    break;
                }

                case 10:
                {
                    // connectionId arrives as a narrow string here, read with read_string.
                    String connectionId = in.read_string();
                    this.setConnection(connectionId);
                    out = $rh.createReply();
                    break;
                }

                case 11:
                {
                    // Only InitFailureException is declared, so only it is marshalled as an
                    // exception reply. Any unchecked exception leaves _invoke and reaches the ORB.
                    try
                    {
                        // mode is an IDL long, which is 32 bits and maps to a Java int.
                        int mode = in.read_long();
                        this.initialize(mode);
                        out = $rh.createReply();
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 12:
                {
                    try
                    {
                        // reinitialize takes no arguments and shares the InitFailureException
                        // reply path with initialize.
                        this.reinitialize();
                        out = $rh.createReply();
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 13:
                {
                    // revert declares no user exceptions, so the call sits outside any try block.
                    this.revert();
                    out = $rh.createReply();
                    break;
                }

                case 14:
                {
                    // commit's three declared exceptions are caught in separate blocks, each
                    // writing its own helper type. This lets the client tell validation,
                    // data-source update and insufficient-initialization failures apart.
                    try
                    {
                        // The transaction flag is read inside the try block, ahead of the commit
                        // call that may throw.
                        boolean transactionDesired = in.read_boolean();
                        this.commit(transactionDesired);
                        out = $rh.createReply();
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 15:
                {
                    try
                    {
                        // Only DataSourceUpdateException is declared for remove, so it is the one
                        // failure turned into an exception reply.
                        this.remove();
                        out = $rh.createReply();
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 16:
                {


                    String __result = null;
                    __result = this.getRemoveWarning();
                    out = $rh.createReply();
                    // The warning uses write_wstring, unlike the narrow strings used for the
                    // schema and policy attributes, so the client must read it as a wide string.
                    out.write_wstring(__result);
                    break;
                }

                case 17:
                {


                    boolean __result = false;
                    __result = this.isCreating();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 18:
                {


                    boolean __result = false;
                    __result = this.isModified();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 19:
                {
                    // The object name is read with read_wstring and must be written by the client
                    // with write_wstring.
                    String name = in.read_wstring();
                    this.setName(name);
                    out = $rh.createReply();
                    break;
                }

                case 20:
                {


                    String __result = null;
                    __result = this.getName();
                    out = $rh.createReply();
                    // getName returns a wide string, matching the encoding that setName reads.
                    out.write_wstring(__result);
                    break;
                }

                case 21:
                {
                    // The object reference is unmarshalled through ServerObjectHelper and passed
                    // to sameDataSourceObject, whose boolean result is written after the reply is
                    // created.
                    oracle.sysman.emSDK.adminObj.server.ServerObject dataSourceObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);


                    boolean __result = false;
                    __result = this.sameDataSourceObject(dataSourceObject);
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 22:
                {
                    // cleanUp takes no arguments and declares no exceptions, so its reply is
                    // empty.
                    this.cleanUp();
                    out = $rh.createReply();
                    break;
                }

            // This branch is reached only when _methods yields an index with no case label, and
            // the call is rejected like an unknown name.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    } // _invoke

    /**
     * Returns a copy of the shared ID array, which ObjectImpl uses to answer _is_a checks.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * The LbacSchemaObject ID comes first, followed by the ServerObject ID, so a reference of this
     * type also passes _is_a checks for ServerObject.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vd/ac/lb/LbacSchemaObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
}
