/*
 * Server-side dispatch for the ReportingManager remote interface. The ORB calls _invoke with an
 * operation name, and a static table maps that name to the number of a switch branch. Each branch
 * reads the operation's arguments from the request stream and calls the abstract operation, which
 * a subclass implements. It then writes either a normal reply with any result, or an exception
 * reply carrying one of the exceptions that operation declares. _ids reports the one repository id
 * this object supports.
 */
package oracle.sysman.vd.reporting;

import java.util.Hashtable;

public abstract class _ReportingManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements ReportingManager, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Maps operation names to indices; it is filled once by the static block below. Each index
     * must equal a case label in _invoke, so a new operation needs both an entry here and a
     * matching case.
     */
    private static Hashtable _methods = new Hashtable();
    static
    {
        _methods.put ("getReportsUserCreds", new Integer (0));
        _methods.put ("getPublishingConfig", new Integer (1));
        _methods.put ("configurePublishing", new Integer (2));
        _methods.put ("deconfigurePublishing", new Integer (3));
        _methods.put ("deconfigureAtRepository", new Integer (4));
        _methods.put ("validateSuperUser", new Integer (5));
        _methods.put ("configureAtRepository", new Integer (6));
        _methods.put ("getTargetNLSNames", new Integer (7));
        _methods.put ("getTargetGifFile", new Integer (8));
    }
    /**
     * Repository id list returned by _ids, which CORBA uses to decide whether this object supports
     * a requested interface.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vd/reporting/ReportingManager:1.0"};
    /**
     * Handles one incoming request and returns the stream holding the reply, which the ORB sends
     * back to the caller. An exception that a branch does not catch propagates out of this method
     * to the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // A name missing from the table yields null here, and the request is rejected with
        // BAD_OPERATION with completion status maybe.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
            case 0:
                try {            
                    // Arguments must be read in exactly the order and types of the operation's
                    // signature; reading them in any other order would misparse the rest of the
                    // request.
                    String $arg0 = in.read_wstring ();

                    getReportsUserCreds ($arg0);
                    // createReply runs only after the operation returns. If the operation throws a
                    // declared exception first, the catch builds an exception reply instead, so
                    // the caller never sees a half-written normal reply.
                    out = $rh.createReply ();
                } catch (oracle.sysman.vd.reporting.UserCredsException $_ex) {
                    // The exception is marshalled by its helper so the remote caller can rethrow
                    // the same exception type.
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.UserCredsExceptionHelper.write (out, $_ex);
                }
                break;

            case 1:
                try {
                    oracle.sysman.vd.reporting.PublishingConfig $result = null;
                    $result = getPublishingConfig ();
                    out = $rh.createReply ();
                    // The result is written after createReply so that it goes into the body of the
                    // normal reply.
                    oracle.sysman.vd.reporting.PublishingConfigHelper.write (out, $result);
                } catch (oracle.sysman.vdb.VdbSQLException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $_ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $_ex);
                }
                break;

            case 2:
                try {            
                    String $arg0 = in.read_wstring ();
                    // read_long reads a 32-bit IDL long, which arrives here as a Java int.
                    int $arg1 = in.read_long ();
                    int $arg2 = in.read_long ();
                    oracle.sysman.vxx.VxxOEMKey $arg3 = null;
                    $arg3 = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);

                    configurePublishing ($arg0, $arg1, $arg2, $arg3);
                    out = $rh.createReply ();
                } catch (oracle.sysman.vd.reporting.PublishingConfigException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write (out, $_ex);
                }
                break;

            case 3:
                try {            
                    oracle.sysman.vxx.VxxOEMKey $arg0 = null;
                    $arg0 = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);

                    deconfigurePublishing ($arg0);
                    out = $rh.createReply ();
                } catch (oracle.sysman.vd.reporting.PublishingConfigException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write (out, $_ex);
                }
                break;

            case 4:
                try {            
                    deconfigureAtRepository ();
                    out = $rh.createReply ();
                } catch (oracle.sysman.vd.reporting.PublishingConfigException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write (out, $_ex);
                }
                break;

            case 5:
                try {            
                    oracle.sysman.vxx.VxxOEMKey $arg0 = null;
                    $arg0 = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);

                    validateSuperUser ($arg0);
                    out = $rh.createReply ();
                } catch (oracle.sysman.vd.reporting.PublishingConfigException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write (out, $_ex);
                }
                break;

            case 6:
                try {            
                    oracle.sysman.vd.reporting.PublishingConfig $arg0 = null;
                    $arg0 = oracle.sysman.vd.reporting.PublishingConfigHelper.read (in);

                    configureAtRepository ($arg0);
                    out = $rh.createReply ();
                } catch (oracle.sysman.vd.reporting.PublishingConfigException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write (out, $_ex);
                }
                break;

            case 7:
                try {
                    oracle.sysman.vxx.VxxNameValuePair $result[] = null;
                    $result = getTargetNLSNames ();
                    out = $rh.createReply ();
                    // The array is written as a sequence using the pair sequence helper, matching
                    // the declared return type.
                    oracle.sysman.vxx.VxxNameValuePairSeqHelper.write (out, $result);
                } catch (oracle.sysman.vdb.VdbSQLException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $_ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $_ex);
                }
                break;

            case 8:
                try {            
                    String $arg0 = in.read_wstring ();
                    byte $result[] = null;
                    $result = getTargetGifFile ($arg0);
                    out = $rh.createReply ();
                    // The GIF bytes go back as a byte sequence through ByteArrayHelper.
                    oracle.sysman.vd.reporting.ByteArrayHelper.write (out, $result);
                } catch (oracle.sysman.vd.reporting.GifFileException $_ex) {
                    out = $rh.createExceptionReply ();
                    oracle.sysman.vd.reporting.GifFileExceptionHelper.write (out, $_ex);
                }
                break;

            // Every index from 0 to 8 has its own case, so this branch is reached only if the
            // table gains an entry without a matching case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    }
    /**
     * A clone is returned so that callers cannot change the shared static id array.
     */
    public String[] _ids()
    { return __ids.clone ();
    }
}
