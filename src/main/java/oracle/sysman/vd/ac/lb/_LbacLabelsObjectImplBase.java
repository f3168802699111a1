/*
 * Server-side CORBA skeleton for LbacLabelsObject: it dispatches remote calls that read and
 * replace a policy name and lists of level, comp, group and label names, long names, tags and
 * group parents. It also dispatches the object operations setConnection, initialize, reinitialize,
 * revert, commit, remove, setName, getName and cleanUp. _invoke maps the operation name through
 * _methods to a case, reads any arguments from the request stream in wire order, and calls the
 * abstract method a subclass supplies. It then writes the result, or a declared user exception,
 * into the reply. Getters read nothing and write one value; setters read their arguments and send
 * an empty reply.
 */
package oracle.sysman.vd.ac.lb;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract so that a subclass holds the actual data and behaviour; this base only marshals, and it
 * catches only the user exceptions each operation declares.
 */
public abstract class _LbacLabelsObjectImplBase extends ObjectImpl implements LbacLabelsObject, InvokeHandler {

    // Constructors
    public _LbacLabelsObjectImplBase() {
        super();
    }

    /**
     * Operation name to case number, 0 to 30, filled once when the class loads; the numbers are
     * only dispatch keys and must equal the case labels in _invoke.
     */
    private static Hashtable _methods = new Hashtable();
    static {
        _methods.put("getPolicyName", new java.lang.Integer(0));
        _methods.put("setPolicyName", new java.lang.Integer(1));
        _methods.put("getLevelNames", new java.lang.Integer(2));
        _methods.put("getLongLevelNames", new java.lang.Integer(3));
        _methods.put("getLevelTags", new java.lang.Integer(4));
        _methods.put("setLevels", new java.lang.Integer(5));
        _methods.put("getCompNames", new java.lang.Integer(6));
        _methods.put("getLongCompNames", new java.lang.Integer(7));
        _methods.put("getCompTags", new java.lang.Integer(8));
        _methods.put("setComps", new java.lang.Integer(9));
        _methods.put("getGroupNames", new java.lang.Integer(10));
        _methods.put("getLongGroupNames", new java.lang.Integer(11));
        _methods.put("getGroupTags", new java.lang.Integer(12));
        _methods.put("getGroupParents", new java.lang.Integer(13));
        _methods.put("setGroups", new java.lang.Integer(14));
        _methods.put("getLabelNames", new java.lang.Integer(15));
        _methods.put("getLabelTags", new java.lang.Integer(16));
        _methods.put("setLabels", new java.lang.Integer(17));
        _methods.put("setConnection", new java.lang.Integer(18));
        _methods.put("initialize", new java.lang.Integer(19));
        _methods.put("reinitialize", new java.lang.Integer(20));
        _methods.put("revert", new java.lang.Integer(21));
        _methods.put("commit", new java.lang.Integer(22));
        _methods.put("remove", new java.lang.Integer(23));
        _methods.put("getRemoveWarning", new java.lang.Integer(24));
        _methods.put("isCreating", new java.lang.Integer(25));
        _methods.put("isModified", new java.lang.Integer(26));
        _methods.put("setName", new java.lang.Integer(27));
        _methods.put("getName", new java.lang.Integer(28));
        _methods.put("sameDataSourceObject", new java.lang.Integer(29));
        _methods.put("cleanUp", new java.lang.Integer(30));
    }

    /**
     * Dispatches one request; for example "setComps" yields 9, and case 9 reads two string
     * sequences and an integer sequence before calling setComps.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // Unknown names raise BAD_OPERATION with minor code 0 and COMPLETED_MAYBE before anything
        // is read from the stream.
        if (__method == null) throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue()) {
            // method: getPolicyName
            case 0:
            {

                // Getters read no arguments; the result is fetched first and only then is a reply
                // created and filled, so a failing getter leaves no half-written reply.
                java.lang.String $result = null;
                $result = this.getPolicyName();

                out = $rh.createReply();
                // The policy name is sent as a narrow string, while getName and getRemoveWarning
                // use wide strings, and the client must read the matching type.
                out.write_string($result);
                break;
            }

            // method: setPolicyName
            case 1:
            {
                java.lang.String policyName = in.read_string();

                this.setPolicyName(policyName);
                out = $rh.createReply();
                break;
            }

            // method: getLevelNames
            case 2:
            {

                String[] $result = null;
                $result = this.getLevelNames();

                out = $rh.createReply();
                // StringseqHelper encodes the whole array into the reply in one call; the
                // long-name and group-parent getters below use the same helper.
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getLongLevelNames
            case 3:
            {

                String[] $result = null;
                $result = this.getLongLevelNames();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getLevelTags
            case 4:
            {

                int[] $result = null;
                $result = this.getLevelTags();

                out = $rh.createReply();
                // Tags go back through IntegerseqHelper as integers, not through the
                // string-sequence helper.
                IntegerseqHelper.write(out, $result);
                break;
            }

            // method: setLevels
            case 5:
            {
                // The three sequences are read in the fixed order names, long names, tags; no
                // length check is made here, so any agreement between the arrays is left to
                // setLevels.
                java.lang.String[] names = StringseqHelper.read(in);
                java.lang.String[] longNames = StringseqHelper.read(in);
                int[] tags = IntegerseqHelper.read(in);

                this.setLevels(names, longNames, tags);
                out = $rh.createReply();
                break;
            }

            // method: getCompNames
            case 6:
            {

                String[] $result = null;
                $result = this.getCompNames();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getLongCompNames
            case 7:
            {

                String[] $result = null;
                $result = this.getLongCompNames();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getCompTags
            case 8:
            {

                int[] $result = null;
                $result = this.getCompTags();

                out = $rh.createReply();
                IntegerseqHelper.write(out, $result);
                break;
            }

            // method: setComps
            case 9:
            {
                // Same layout as setLevels: names, long names, then tags, passed to setComps
                // without any checks.
                java.lang.String[] names = StringseqHelper.read(in);
                java.lang.String[] longNames = StringseqHelper.read(in);
                int[] tags = IntegerseqHelper.read(in);

                this.setComps(names, longNames, tags);
                out = $rh.createReply();
                break;
            }

            // method: getGroupNames
            case 10:
            {

                String[] $result = null;
                $result = this.getGroupNames();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getLongGroupNames
            case 11:
            {

                String[] $result = null;
                $result = this.getLongGroupNames();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getGroupTags
            case 12:
            {

                int[] $result = null;
                $result = this.getGroupTags();

                out = $rh.createReply();
                IntegerseqHelper.write(out, $result);
                break;
            }

            // method: getGroupParents
            case 13:
            {

                // getGroupParents returns a string sequence, unlike the tag getters, which return
                // integers.
                String[] $result = null;
                $result = this.getGroupParents();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: setGroups
            case 14:
            {
                java.lang.String[] names = StringseqHelper.read(in);
                java.lang.String[] longNames = StringseqHelper.read(in);
                int[] tags = IntegerseqHelper.read(in);
                // setGroups reads a fourth sequence, the parents, after the tags; a client that
                // wrote parents before tags would misalign every later read.
                java.lang.String[] parents = StringseqHelper.read(in);

                this.setGroups(names, longNames, tags, parents);
                out = $rh.createReply();
                break;
            }

            // method: getLabelNames
            case 15:
            {

                String[] $result = null;
                $result = this.getLabelNames();

                out = $rh.createReply();
                StringseqHelper.write(out, $result);
                break;
            }

            // method: getLabelTags
            case 16:
            {

                int[] $result = null;
                $result = this.getLabelTags();

                out = $rh.createReply();
                IntegerseqHelper.write(out, $result);
                break;
            }

            // method: setLabels
            case 17:
            {
                // Labels carry only names and tags, so two sequences are read here instead of
                // three.
                java.lang.String[] names = StringseqHelper.read(in);
                int[] tags = IntegerseqHelper.read(in);

                this.setLabels(names, tags);
                out = $rh.createReply();
                break;
            }

            // method: setConnection
            case 18:
            {
                // setConnection declares no user exception, so whatever it throws leaves _invoke
                // uncaught.
                java.lang.String username = in.read_string();

                this.setConnection(username);
                out = $rh.createReply();
                break;
            }

            // method: initialize
            case 19:
            {
                try {
                    // mode is a 32-bit CORBA long read into an int; what its values select is up
                    // to initialize.
                    int mode = in.read_long();

                    this.initialize(mode);
                    out = $rh.createReply();

                } catch (InitFailureException ex) {
                    // InitFailureException, the one declared exception for initialize, produces an
                    // exception reply encoded by its helper instead of the normal reply.
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: reinitialize
            case 20:
            {
                try {

                    // reinitialize takes no arguments but declares the same InitFailureException
                    // as initialize.
                    this.reinitialize();
                    out = $rh.createReply();

                } catch (InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: revert
            case 21:
            {

                // revert has no arguments and no declared exceptions, so its reply is empty and
                // nothing is caught.
                this.revert();
                out = $rh.createReply();
                break;
            }

            // method: commit
            case 22:
            {
                try {
                    // The flag is read inside the try, but only the three declared commit
                    // exceptions are caught; anything else leaves _invoke.
                    boolean doSaveNLS = in.read_boolean();

                    this.commit(doSaveNLS);
                    // The reply is created after commit returns, so a ValidateException,
                    // DataSourceUpdateException or InsufficientInitException from commit yields
                    // only an exception reply.
                    out = $rh.createReply();

                } catch (ValidateException ex) {
                    out = $rh.createExceptionReply();
                    ValidateExceptionHelper.write(out, ex);

                } catch (DataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);

                } catch (InsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: remove
            case 23:
            {
                try {

                    // Only DataSourceUpdateException is turned into an exception reply for remove.
                    this.remove();
                    out = $rh.createReply();

                } catch (DataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: getRemoveWarning
            case 24:
            {

                java.lang.String $result = null;
                $result = this.getRemoveWarning();

                out = $rh.createReply();
                // Written as a wide string, so the stub must read it with read_wstring.
                out.write_wstring($result);
                break;
            }

            // method: isCreating
            case 25:
            {

                boolean $result = false;
                // The initial false is always replaced by the call's result before it is written.
                $result = this.isCreating();

                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            // method: isModified
            case 26:
            {

                boolean $result = false;
                $result = this.isModified();

                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            // method: setName
            case 27:
            {
                // The name arrives as a wide string, the same type getName sends back.
                java.lang.String name = in.read_wstring();

                this.setName(name);
                out = $rh.createReply();
                break;
            }

            // method: getName
            case 28:
            {

                java.lang.String $result = null;
                $result = this.getName();

                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            // method: sameDataSourceObject
            case 29:
            {
                // otherDS is an object reference rebuilt by ServerObjectHelper; the comparison
                // itself is left to sameDataSourceObject in the subclass.
                oracle.sysman.emSDK.adminObj.server.ServerObject otherDS = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);

                boolean $result = false;
                $result = this.sameDataSourceObject(otherDS);

                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            // method: cleanUp
            case 30:
            {

                // cleanUp takes and returns nothing; like revert, any exception it throws is not
                // caught here.
                this.cleanUp();
                out = $rh.createReply();
                break;
            }

            default:
                // Only reachable if _methods gains a number without a case; every value from 0 to
                // 30 has a branch.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    /**
     * The servant answers to LbacLabelsObject first and ServerObject second; the first entry is
     * the primary interface.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vd/ac/lb/LbacLabelsObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public String[] _ids() {
        // A copy is returned so callers cannot alter the shared static array.
        return __ids.clone();
    }
}
