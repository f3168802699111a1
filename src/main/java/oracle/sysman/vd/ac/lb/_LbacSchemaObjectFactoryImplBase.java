/*
 * Serves remote calls on a factory object by dispatching each request to an abstract method that a
 * subclass implements. The factory lists schema names matching a pattern, holds a connection
 * string, hands out ServerObject references for create, create-like and existing-object requests,
 * and takes them back through releaseObject. _invoke looks the operation up in the shared static
 * _methods table, unmarshals the arguments, calls the method and marshals either the result or a
 * declared user exception. The three operations that return a ServerObject declare the same four
 * exceptions, so their reply handling differs only in the arguments they read.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacSchemaObjectFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory, org.omg.CORBA.portable.InvokeHandler
{

    // operation name -> dispatch index used by _invoke
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * Each index must stay in step with a case label in _invoke. For example,
     * getServerObjectForCreateLike maps to 4, and case 4 reads two wide strings.
     */
    static
    {
        _methods.put("getSchemaList",new java.lang.Integer(0));
        _methods.put("setConnection",new java.lang.Integer(1));
        _methods.put("getConnection",new java.lang.Integer(2));
        _methods.put("getServerObjectForCreate",new java.lang.Integer(3));
        _methods.put("getServerObjectForCreateLike",new java.lang.Integer(4));
        _methods.put("getExistingServerObject",new java.lang.Integer(5));
        _methods.put("releaseObject",new java.lang.Integer(6));
    }
    // idl operations

    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Every case assigns this on each path that reaches break, so a completed call returns a
        // reply stream.
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        // An unknown name fails before anything is read from the stream, and COMPLETED_MAYBE
        // leaves the completion status open for the client.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (__method.intValue())
        {

                case 0:
                {
                    try
                    {
                        // pattern is read inside the try block, so an LbacException from
                        // getSchemaList becomes an exception reply. The String array result is
                        // written as an IDL sequence by StringseqHelper.
                        String pattern = in.read_string();


                        String[] __result = null;
                        __result = this.getSchemaList(pattern);
                        out = $rh.createReply();
                        oracle.sysman.vd.ac.lb.StringseqHelper.write(out,__result);
                    }
                    catch (oracle.sysman.vd.ac.lb.LbacException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vd.ac.lb.LbacExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 1:
                {
                    // setConnection reads its value as a narrow string, whereas the three
                    // ServerObject operations below read connectionId with read_wstring. A client
                    // must use the matching write call for each operation.
                    String connection = in.read_string();
                    this.setConnection(connection);
                    out = $rh.createReply();
                    break;
                }

                case 2:
                {


                    String __result = null;
                    __result = this.getConnection();
                    out = $rh.createReply();
                    // getConnection returns the string as a narrow string, the same encoding that
                    // setConnection reads.
                    out.write_string(__result);
                    break;
                }

                case 3:
                {
                    // Each checked exception gets its own createExceptionReply and helper write,
                    // so the client receives the specific exception type. The normal reply is
                    // created only after getServerObjectForCreate returns.
                    try
                    {
                        String connectionId = in.read_wstring();


                        oracle.sysman.emSDK.adminObj.server.ServerObject __result = null;
                        __result = this.getServerObjectForCreate(connectionId);
                        out = $rh.createReply();
                        // ServerObjectHelper writes the returned value as an object reference, so
                        // the client receives a reference to the server-side object.
                        oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out,__result);
                    }
                    catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.vxx.VxxInstantiationException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 4:
                {
                    try
                    {
                        // The arguments are read in wire order: the connection identifier first,
                        // then the template policy name, both as wide strings.
                        String connectionId = in.read_wstring();
                        String template_policyName = in.read_wstring();


                        oracle.sysman.emSDK.adminObj.server.ServerObject __result = null;
                        __result = this.getServerObjectForCreateLike(connectionId, template_policyName);
                        out = $rh.createReply();
                        oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out,__result);
                    }
                    catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.vxx.VxxInstantiationException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 5:
                {
                    try
                    {
                        // The read order is connectionId, then name, then mode as a 32-bit IDL
                        // long. A client must therefore write two wide strings followed by one
                        // long.
                        String connectionId = in.read_wstring();
                        String name = in.read_wstring();
                        int mode = in.read_long();


                        oracle.sysman.emSDK.adminObj.server.ServerObject __result = null;
                        __result = this.getExistingServerObject(connectionId, name, mode);
                        out = $rh.createReply();
                        oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out,__result);
                    }
                    catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.vxx.VxxInstantiationException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(out,$ex);
                    }
                    catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
                    }
                    break;
                }

                case 6:
                {
                    // releaseObject declares no user exceptions, so there is no try block and the
                    // reply carries no result.
                    oracle.sysman.emSDK.adminObj.server.ServerObject serverObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
                    this.releaseObject(serverObject);
                    out = $rh.createReply();
                    break;
                }

            default:
                // This branch is reached only if _methods yields an index that has no case label,
                // and it rejects the call like an unknown name.
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    } // _invoke

    /**
     * Returns a copy, so the shared static ID array cannot be changed through the result.
     * ObjectImpl consults these IDs for _is_a checks.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * The factory's own ID comes first, followed by LbacObjectFactory and Factory, so references
     * also pass _is_a checks for those two interfaces.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vd/ac/lb/LbacSchemaObjectFactory:1.0","IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0","IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};
}
