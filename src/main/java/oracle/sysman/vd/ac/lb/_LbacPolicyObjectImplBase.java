/*
 * Serves remote calls on a label-based access policy object by turning each incoming request into
 * a call on an abstract method that a subclass implements. The ORB calls _invoke with the
 * operation name, an input stream holding the marshalled arguments and a response handler. _invoke
 * maps the name to an index through the shared static _methods table, reads the arguments in wire
 * order, calls the matching method and writes either the result or a declared user exception into
 * the reply stream it returns. The table is filled once when the class loads and is only read
 * afterwards, so all instances share it. _ids reports the repository interfaces the object
 * supports.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacPolicyObjectImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vd.ac.lb.LbacPolicyObject, org.omg.CORBA.portable.InvokeHandler
{

    // operation name -> dispatch index used by _invoke
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * Each index must match a case label in _invoke, so adding an operation needs both a new entry
     * here and a new case there. Keys are the exact, case-sensitive operation names that clients
     * send: getPolicyName maps to 0 and cleanUp maps to 27.
     */
    static
    {
        _methods.put("getPolicyName",new java.lang.Integer(0));
        _methods.put("setPolicyName",new java.lang.Integer(1));
        _methods.put("getColumnName",new java.lang.Integer(2));
        _methods.put("setColumnName",new java.lang.Integer(3));
        _methods.put("isColumnHidden",new java.lang.Integer(4));
        _methods.put("hideColumn",new java.lang.Integer(5));
        _methods.put("isPolicyEnabled",new java.lang.Integer(6));
        _methods.put("setPolicyStatus",new java.lang.Integer(7));
        _methods.put("getOptions",new java.lang.Integer(8));
        _methods.put("setOptions",new java.lang.Integer(9));
        _methods.put("isAuditEnabled",new java.lang.Integer(10));
        _methods.put("isAuditLabelEnabled",new java.lang.Integer(11));
        _methods.put("setAuditLabelStatus",new java.lang.Integer(12));
        _methods.put("getAuditOptions",new java.lang.Integer(13));
        _methods.put("setAuditOptions",new java.lang.Integer(14));
        _methods.put("setConnection",new java.lang.Integer(15));
        _methods.put("initialize",new java.lang.Integer(16));
        _methods.put("reinitialize",new java.lang.Integer(17));
        _methods.put("revert",new java.lang.Integer(18));
        _methods.put("commit",new java.lang.Integer(19));
        _methods.put("remove",new java.lang.Integer(20));
        _methods.put("getRemoveWarning",new java.lang.Integer(21));
        _methods.put("isCreating",new java.lang.Integer(22));
        _methods.put("isModified",new java.lang.Integer(23));
        _methods.put("setName",new java.lang.Integer(24));
        _methods.put("getName",new java.lang.Integer(25));
        _methods.put("sameDataSourceObject",new java.lang.Integer(26));
        _methods.put("cleanUp",new java.lang.Integer(27));
    }
    // idl operations

    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Every case assigns this on each path that reaches break, using createReply or
        // createExceptionReply, so a known operation that completes returns a non-null stream.
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        // An unknown operation name is rejected before any argument is read. COMPLETED_MAYBE tells
        // the client that the completion status is unknown.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (__method.intValue())
        {

                // attributes
                case 0:
                {


                    // Attribute getters take no arguments. The value is fetched first and the
                    // reply is created only afterwards, so an unchecked exception from
                    // getPolicyName leaves _invoke before any normal reply is started.
                    String __result = null;
                    __result = this.getPolicyName();
                    out = $rh.createReply();
                    out.write_string(__result);
                    break;
                }

                case 1:
                {
                    // Setters read their one argument before the call and send back an empty reply
                    // with no result.
                    String policyName = in.read_string();
                    this.setPolicyName(policyName);
                    out = $rh.createReply();
                    break;
                }

                case 2:
                {


                    String __result = null;
                    __result = this.getColumnName();
                    out = $rh.createReply();
                    out.write_string(__result);
                    break;
                }

                case 3:
                {
                    String columnName = in.read_string();
                    this.setColumnName(columnName);
                    out = $rh.createReply();
                    break;
                }

                case 4:
                {


                    boolean __result = false;
                    __result = this.isColumnHidden();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 5:
                {
                    // The CORBA boolean is passed unchanged to hideColumn, and no result is
                    // returned.
                    boolean bHide = in.read_boolean();
                    this.hideColumn(bHide);
                    out = $rh.createReply();
                    break;
                }

                case 6:
                {


                    boolean __result = false;
                    __result = this.isPolicyEnabled();
                    out = $rh.createReply();
                    out.write_boolean(__result);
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


                    boolean __result = false;
                    __result = this.isAuditEnabled();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 11:
                {


                    boolean __result = false;
                    __result = this.isAuditLabelEnabled();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 12:
                {
                    boolean newStatus = in.read_boolean();
                    this.setAuditLabelStatus(newStatus);
                    out = $rh.createReply();
                    break;
                }

                case 13:
                {
                    // getAuditOptions is the only getter here that takes an argument, so
                    // optionType is read before the call and the string result is written after
                    // it.
                    String optionType = in.read_string();


                    String __result = null;
                    __result = this.getAuditOptions(optionType);
                    out = $rh.createReply();
                    out.write_string(__result);
                    break;
                }

                case 14:
                {
                    // The two strings are read in the order the client marshalled them: optionType
                    // first, then newOptions. Swapping these reads would put each value into the
                    // other parameter.
                    String optionType = in.read_string();
                    String newOptions = in.read_string();
                    this.setAuditOptions(optionType, newOptions);
                    out = $rh.createReply();
                    break;
                }

                case 15:
                {
                    String connectionId = in.read_string();
                    this.setConnection(connectionId);
                    out = $rh.createReply();
                    break;
                }

                case 16:
                {
                    // InitFailureException is a declared user exception, so it is caught and
                    // marshalled into an exception reply by its helper instead of reaching the
                    // ORB. An unchecked exception thrown here is not caught and leaves _invoke.
                    try
                    {
                        // An IDL long is 32 bits wide and maps to a Java int, which is why mode is
                        // read with read_long.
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

                case 17:
                {
                    try
                    {
                        // reinitialize takes no arguments and reports failure through the same
                        // InitFailureException reply that initialize uses.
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

                case 18:
                {
                    // revert declares no user exceptions, so there is no try block and the reply
                    // is empty.
                    this.revert();
                    out = $rh.createReply();
                    break;
                }

                case 19:
                {
                    // commit can fail in three declared ways. Each is caught separately and
                    // written with its own helper, so the client can tell validation, data-source
                    // update and insufficient-initialization failures apart. Because the catch
                    // blocks are exclusive, at most one exception reply is created.
                    try
                    {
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

                case 20:
                {
                    try
                    {
                        // remove declares only DataSourceUpdateException, so that is the one
                        // failure turned into an exception reply here.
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

                case 21:
                {


                    String __result = null;
                    __result = this.getRemoveWarning();
                    out = $rh.createReply();
                    // The removal warning is sent with write_wstring as a wide string, unlike the
                    // narrow strings used for the policy attributes, so the client must read it
                    // with read_wstring.
                    out.write_wstring(__result);
                    break;
                }

                case 22:
                {


                    boolean __result = false;
                    __result = this.isCreating();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 23:
                {


                    boolean __result = false;
                    __result = this.isModified();
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 24:
                {
                    // The object name is read as a wide string, so the client must marshal it with
                    // write_wstring to match.
                    String name = in.read_wstring();
                    this.setName(name);
                    out = $rh.createReply();
                    break;
                }

                case 25:
                {


                    String __result = null;
                    __result = this.getName();
                    out = $rh.createReply();
                    out.write_wstring(__result);
                    break;
                }

                case 26:
                {
                    // The argument is an object reference that is unmarshalled through
                    // ServerObjectHelper before it is passed to sameDataSourceObject. The boolean
                    // result is written after the reply is created.
                    oracle.sysman.emSDK.adminObj.server.ServerObject dataSourceObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);


                    boolean __result = false;
                    __result = this.sameDataSourceObject(dataSourceObject);
                    out = $rh.createReply();
                    out.write_boolean(__result);
                    break;
                }

                case 27:
                {
                    // cleanUp takes no arguments and declares no user exceptions, so its reply
                    // carries nothing.
                    this.cleanUp();
                    out = $rh.createReply();
                    break;
                }

            // This branch is reached only if _methods holds an index that has no case label. The
            // call is then rejected in the same way as an unknown name.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        // The ORB sends this stream back to the caller, either as a normal reply or as an
        // exception reply.
        return out;
    } // _invoke

    /**
     * Returns a copy of the repository IDs, so callers cannot change the shared static array.
     * ObjectImpl uses this list when it answers _is_a checks.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * The LbacPolicyObject ID comes first, followed by the ServerObject ID. A reference of this
     * type therefore also passes _is_a checks for ServerObject.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vd/ac/lb/LbacPolicyObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
}
