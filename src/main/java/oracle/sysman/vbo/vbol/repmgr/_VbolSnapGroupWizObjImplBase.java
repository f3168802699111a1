/*
 * Receives remote CORBA requests for a snapshot-group wizard object and passes each one to an
 * abstract method that a concrete subclass implements. The incoming operation name is looked up in
 * a static name-to-index table, and the index selects a switch case. That case reads the arguments
 * from the request stream in a fixed order, calls the method, and writes its return value into a
 * reply. Exceptions of the types a case catches become exception replies through the helper of the
 * same type, and an unknown name raises BAD_OPERATION. The index table and the repository-ID list
 * are static and shared by all instances, so the table's indices must match the switch's case
 * labels.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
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
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettingsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotSeqHelper;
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
 * Abstract, so a subclass must provide every VbolSnapGroupWizObj operation that the cases below
 * call. ObjectImpl gives instances a CORBA object identity, and InvokeHandler is the hook the ORB
 * uses to pass each incoming request to _invoke.
 */
public abstract class _VbolSnapGroupWizObjImplBase extends ObjectImpl implements VbolSnapGroupWizObj, InvokeHandler {
    /**
     * $method is the operation name sent by the client, in holds that request's arguments in wire
     * order, and $rh builds either a normal reply or an exception reply. The stream returned here
     * is the reply the ORB sends back.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        // The raw Hashtable returns Object, hence the cast; a name that was never put into
        // _methods yields null rather than an exception.
        Integer methodObj = (Integer) _methods.get($method);
        // An unrecognised operation name stops here before any servant method runs, raising
        // BAD_OPERATION with minor code 0 and completion status COMPLETED_MAYBE.
        if (methodObj == null) throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        switch (methodObj.intValue()) {
            // Each case follows the same shape: read the arguments, call the method, then create
            // the reply and write the result. The reply is created only after the call returns, so
            // a thrown exception never leaves a partly built normal reply. Here no argument is
            // read and one wstring result is written.
            case 0:
                String $result = null;
                $result = getWizardDescription();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            // A setter reads a single wstring argument and returns an empty reply, because the
            // method has no result to write.
            case 1:
                String GroupName = in.read_wstring();
                setGroupName(GroupName);
                out = $rh.createReply();
                break;
            case 2:
                String $result6 = null;
                $result6 = getGroupName();
                out = $rh.createReply();
                out.write_wstring($result6);
                break;
            case 3:
                String $result8 = null;
                $result8 = getLinkToMaster();
                out = $rh.createReply();
                out.write_wstring($result8);
                break;
            case 4:
                String LinkToMaster = in.read_wstring();
                setLinkToMaster(LinkToMaster);
                out = $rh.createReply();
                break;
            case 5:
                // Boolean arguments are read with read_boolean and passed straight through. The
                // matching getter in case 6 writes its result back with write_boolean.
                boolean Async10 = in.read_boolean();
                setPropagationAsync(Async10);
                out = $rh.createReply();
                break;
            case 6:
                boolean $result12 = false;
                $result12 = getPropagationAsync();
                out = $rh.createReply();
                out.write_boolean($result12);
                break;
            case 7:
                // RepObjectSeqHelper reads the whole sequence of RepObject values in one call, so
                // this setter receives a complete array rather than single items.
                RepObject[] ObjectList13 = RepObjectSeqHelper.read(in);
                setRepObjects(ObjectList13);
                out = $rh.createReply();
                break;
            case 8:
                RepObject[] $result15 = null;
                $result15 = getRepObjects();
                out = $rh.createReply();
                // The array returned by getRepObjects is written with the same sequence helper
                // that case 7 uses to read one.
                RepObjectSeqHelper.write(out, $result15);
                break;
            case 9:
                // Of the RepObject getters, only this one is wrapped in a try. If
                // getObjectsAlreadyInGroup throws VboInsufficientInitException, an exception reply
                // is created and the helper writes the exception, so the client can rethrow the
                // same type instead of receiving a result.
                try {
                    RepObject[] $result16 = null;
                    $result16 = getObjectsAlreadyInGroup();
                    out = $rh.createReply();
                    RepObjectSeqHelper.write(out, $result16);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            case 10:
                RepObject[] $result18 = null;
                $result18 = getRepObjectsToAdd();
                out = $rh.createReply();
                RepObjectSeqHelper.write(out, $result18);
                break;
            case 11:
                // Takes no arguments and writes no result. The client still receives an empty
                // reply, so it can tell that the call completed.
                clearRepObjects();
                out = $rh.createReply();
                break;
            case 12:
                // Reads a whole sequence of VbolWizSnapshot values. Case 15 reads a single one
                // with VbolWizSnapshotHelper instead of the sequence helper.
                oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] WizSnapshotList19 = VbolWizSnapshotSeqHelper.read(in);
                setSnapshots(WizSnapshotList19);
                out = $rh.createReply();
                break;
            case 13:
                oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] $result21 = null;
                $result21 = getSnapshots();
                out = $rh.createReply();
                VbolWizSnapshotSeqHelper.write(out, $result21);
                break;
            case 14:
                oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] $result23 = null;
                $result23 = getSnapshotsToAdd();
                out = $rh.createReply();
                VbolWizSnapshotSeqHelper.write(out, $result23);
                break;
            case 15:
                // The single VbolWizSnapshot argument is read with the non-sequence helper. Its
                // layout must match what the client wrote for one struct, not an array.
                VbolWizSnapshot WizSnapshot25 = VbolWizSnapshotHelper.read(in);
                setSnapshotSettings(WizSnapshot25);
                out = $rh.createReply();
                break;
            case 16:
                // SnapshotSettings travels as one struct in each direction: it is read here for
                // the setter and written in case 17 for the getter.
                SnapshotSettings Settings26 = SnapshotSettingsHelper.read(in);
                setDefaultSnapshotSettings(Settings26);
                out = $rh.createReply();
                break;
            case 17:
                SnapshotSettings $result28 = null;
                $result28 = getDefaultSnapshotSettings();
                out = $rh.createReply();
                SnapshotSettingsHelper.write(out, $result28);
                break;
            case 18:
                clearSnapshots();
                out = $rh.createReply();
                break;
            case 19:
                // Database-backed operations catch two exception types separately: VdbSQLException
                // and VdbLostConnectionException. Each is written with its own helper so the
                // client can tell a SQL error from a lost connection. Exceptions of any other type
                // are not caught here and leave _invoke.
                try {
                    createSnapshotGroup();
                    out = $rh.createReply();
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 20:
                try {
                    // The argument is read inside the try, and the call follows it. If
                    // createSnapshot throws, the reply is started with createExceptionReply and
                    // carries only the exception.
                    VbolWizSnapshot SnapInfo33 = VbolWizSnapshotHelper.read(in);
                    createSnapshot(SnapInfo33);
                    out = $rh.createReply();
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 21:
                try {
                    VbolWizSnapshot Snap35 = VbolWizSnapshotHelper.read(in);
                    String $result36 = null;
                    // Returns text for the given snapshot as a wstring. Like the other Vdb-backed
                    // calls, it can fail with either of the two database exception types.
                    $result36 = getSnapshotCreateSQL(Snap35);
                    out = $rh.createReply();
                    out.write_wstring($result36);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 22:
                try {
                    VbolWizSnapshot SnapInfo38 = VbolWizSnapshotHelper.read(in);
                    addSnapshotToGroup(SnapInfo38);
                    out = $rh.createReply();
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 23:
                try {
                    // Reads one RepObject with RepObjectHelper, not the sequence helper, so the
                    // client must send a single struct here.
                    RepObject NewItem40 = RepObjectHelper.read(in);
                    addObjectToGroup(NewItem40);
                    out = $rh.createReply();
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 24:
                try {
                    VbolWizSnapshot Snap42 = VbolWizSnapshotHelper.read(in);
                    addToRefreshGroup(Snap42);
                    out = $rh.createReply();
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 25:
                try {
                    String $result44 = null;
                    $result44 = getGlobalName();
                    out = $rh.createReply();
                    out.write_wstring($result44);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 26:
                try {
                    // The statement string is read and passed to doPLSQL without change; nothing
                    // in this dispatcher inspects or alters it.
                    String statement46 = in.read_wstring();
                    doPLSQL(statement46);
                    out = $rh.createReply();
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 27:
                try {
                    String $result48 = null;
                    // Takes no arguments but returns a wstring, and it can fail with either
                    // database exception type.
                    $result48 = doLOBTest();
                    out = $rh.createReply();
                    out.write_wstring($result48);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 28:
                // The recording flag set here is read back in case 29. Case 30 returns
                // getRecordedOutput as a wstring and catches no exceptions.
                boolean Recording50 = in.read_boolean();
                setRecording(Recording50);
                out = $rh.createReply();
                break;
            case 29:
                boolean $result52 = false;
                $result52 = getRecording();
                out = $rh.createReply();
                out.write_boolean($result52);
                break;
            case 30:
                String $result54 = null;
                $result54 = getRecordedOutput();
                out = $rh.createReply();
                out.write_wstring($result54);
                break;
            case 31:
                String $result56 = null;
                $result56 = getOracleDateFormat();
                out = $rh.createReply();
                out.write_wstring($result56);
                break;
            case 32:
                try {
                    String $result58 = null;
                    $result58 = getSQLText();
                    out = $rh.createReply();
                    out.write_wstring($result58);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            case 33:
                try {
                    String $result60 = null;
                    $result60 = getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring($result60);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            case 34:
                String $result62 = null;
                $result62 = getDBName();
                out = $rh.createReply();
                out.write_wstring($result62);
                break;
            case 35:
                String $result64 = null;
                $result64 = getDBUsername();
                out = $rh.createReply();
                out.write_wstring($result64);
                break;
            case 36:
                try {
                    String $result66 = null;
                    $result66 = getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring($result66);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 37:
                try {
                    String WantedVersion68 = in.read_wstring();
                    int $result69 = 0;
                    $result69 = compareDBVersionTo(WantedVersion68);
                    out = $rh.createReply();
                    // write_long writes a 32-bit CORBA long, which matches the Java int returned.
                    // The meaning of the value is set by the compareDBVersionTo implementation.
                    out.write_long($result69);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 38:
                try {
                    String OptionName71 = in.read_wstring();
                    boolean $result72 = false;
                    // The option name arrives as a wstring and the answer goes back as a boolean.
                    $result72 = getDBProductOption(OptionName71);
                    out = $rh.createReply();
                    out.write_boolean($result72);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 39:
                // String arrays use the shared stringSeqHelper from the vbo package. No result is
                // written.
                String[] ObjectList74 = oracle.sysman.vbo.stringSeqHelper.read(in);
                setObjectList(ObjectList74);
                out = $rh.createReply();
                break;
            case 40:
                boolean $result76 = false;
                $result76 = isBatchUpdateMode();
                out = $rh.createReply();
                out.write_boolean($result76);
                break;
            case 41:
                try {
                    String Query78 = in.read_wstring();
                    String[][] $result79 = (String[][]) null;
                    $result79 = executeQuery(Query78);
                    out = $rh.createReply();
                    // The two-dimensional String array is written with VdbStringResultSetHelper,
                    // the same helper case 42 uses. The client therefore unmarshals both query
                    // forms the same way.
                    VdbStringResultSetHelper.write(out, $result79);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 42:
                try {
                    String Query81 = in.read_wstring();
                    // Query is read before Binds because the stream has no field names, only
                    // order. A client that sent a query string followed by a two-entry parameter
                    // list must be read back in exactly that order.
                    String[] Binds82 = VdbParamListHelper.read(in);
                    String[][] $result83 = (String[][]) null;
                    $result83 = executeQueryWithBinds(Query81, Binds82);
                    out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, $result83);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 43:
                try {
                    // doValidate has no arguments or result, and it reports failure only through
                    // VboValidateException, which is sent back with its helper.
                    doValidate();
                    out = $rh.createReply();
                } catch (VboValidateException $ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, $ex);
                }
                break;
            case 44:
                try {
                    // The option type is read as a 16-bit short, matching the Java short parameter
                    // of isOptionSupported.
                    short OptionType87 = in.read_short();
                    boolean $result88 = false;
                    $result88 = isOptionSupported(OptionType87);
                    out = $rh.createReply();
                    out.write_boolean($result88);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            case 45:
                int $result90 = 0;
                // Unlike the boolean privilege check in case 46, this result is an int and is sent
                // with write_long.
                $result90 = userHasSYSDBAPrivilege();
                out = $rh.createReply();
                out.write_long($result90);
                break;
            case 46:
                boolean $result92 = false;
                $result92 = hasAdditionalDbappsPrivs();
                out = $rh.createReply();
                out.write_boolean($result92);
                break;
            case 47:
                try {
                    // The two ints are read in order before the platform string: ServerVersion,
                    // then ServerFeatureSet, then PlatformType.
                    int ServerVersion94 = in.read_long();
                    int ServerFeatureSet95 = in.read_long();
                    String PlatformType96 = in.read_wstring();
                    // IsFeatureSupported is an out parameter. A fresh IntHolder, whose value
                    // starts at 0, is passed in, and the implementation may set it. The reply
                    // carries the returned string first and then the holder's value, so 0 is sent
                    // if the implementation never assigns it.
                    IntHolder IsFeatureSupported97 = new IntHolder();
                    String $result98 = null;
                    $result98 = generateReport(ServerVersion94, ServerFeatureSet95, PlatformType96,
                        IsFeatureSupported97);
                    out = $rh.createReply();
                    out.write_wstring($result98);
                    out.write_long(IsFeatureSupported97.value);
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;
            case 48:
                // Two object references are read in order: the server first, then the session.
                // Swapping them on the client side would misread the stream.
                oracle.sysman.vbo.VboServer Server100 = VboServerHelper.read(in);
                VdbCORBASession Session101 = VdbCORBASessionHelper.read(in);
                setSession(Server100, Session101);
                out = $rh.createReply();
                break;
            case 49:
                // getCORBASession is the one operation that catches SessionNotFoundException. It
                // turns that exception into an exception reply instead of a session reference.
                try {
                    VdbCORBASession $result103 = null;
                    $result103 = getCORBASession();
                    out = $rh.createReply();
                    VdbCORBASessionHelper.write(out, $result103);
                } catch (SessionNotFoundException $ex) {
                    out = $rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out, $ex);
                }
                break;
            case 50:
                try {
                    // The init parameter is a 32-bit int read with read_long. Failure comes back
                    // as VboInitFailureException, the same type that case 51 (reinit) reports.
                    int InitParam105 = in.read_long();
                    init(InitParam105);
                    out = $rh.createReply();
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;
            case 51:
                try {
                    reinit();
                    out = $rh.createReply();
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;
            case 52:
                try {
                    // updateDataSource catches three separate exception types: validation,
                    // data-source update and insufficient initialisation. Each one is written with
                    // the helper of its own type.
                    boolean Commit107 = in.read_boolean();
                    updateDataSource(Commit107);
                    out = $rh.createReply();
                } catch (VboValidateException $ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            case 53:
                try {
                    removeFromDataSource();
                    out = $rh.createReply();
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
                break;
            case 54:
                // The incoming VboObject reference is passed to sameBaseObject, and only a boolean
                // answer is returned.
                VboObject BaseObject109 = VboObjectHelper.read(in);
                boolean $result110 = false;
                $result110 = sameBaseObject(BaseObject109);
                out = $rh.createReply();
                out.write_boolean($result110);
                break;
            case 55:
                boolean Simple112 = in.read_boolean();
                useSimpleDiff(Simple112);
                out = $rh.createReply();
                break;
            case 56:
                // Byte arrays pass through byteArrayHelper in both directions. applyDiffs in case
                // 57 takes one such array and returns another.
                byte[] $result114 = null;
                $result114 = getObjectMods();
                out = $rh.createReply();
                byteArrayHelper.write(out, $result114);
                break;
            case 57:
                try {
                    byte[] Package116 = byteArrayHelper.read(in);
                    byte[] $result117 = null;
                    $result117 = applyDiffs(Package116);
                    out = $rh.createReply();
                    byteArrayHelper.write(out, $result117);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            // From initialize through commit and remove, the operations catch the exception types
            // from the emSDK adminObj server package. init, updateDataSource and
            // removeFromDataSource above use Vbo-prefixed types instead, so each group writes with
            // its own helpers.
            case 58:
                try {
                    int param119 = in.read_long();
                    initialize(param119);
                    out = $rh.createReply();
                } catch (InitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, $ex);
                }
                break;
            case 59:
                try {
                    reinitialize();
                    out = $rh.createReply();
                } catch (InitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, $ex);
                }
                break;
            case 60:
                // revert takes no arguments, returns nothing and catches nothing, so the reply is
                // always empty.
                revert();
                out = $rh.createReply();
                break;
            case 61:
                try {
                    // commit reads a boolean and catches three exception types. These are the
                    // ValidateException, DataSourceUpdateException and InsufficientInitException
                    // types, not their Vbo counterparts used in case 52.
                    boolean param121 = in.read_boolean();
                    commit(param121);
                    out = $rh.createReply();
                } catch (ValidateException $ex) {
                    out = $rh.createExceptionReply();
                    ValidateExceptionHelper.write(out, $ex);
                } catch (DataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, $ex);
                } catch (InsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            case 62:
                try {
                    remove();
                    out = $rh.createReply();
                } catch (DataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, $ex);
                }
                break;
            case 63:
                String $result123 = null;
                $result123 = getRemoveWarning();
                out = $rh.createReply();
                out.write_wstring($result123);
                break;
            case 64:
                boolean $result125 = false;
                $result125 = isCreating();
                out = $rh.createReply();
                out.write_boolean($result125);
                break;
            case 65:
                boolean $result127 = false;
                $result127 = isModified();
                out = $rh.createReply();
                out.write_boolean($result127);
                break;
            case 66:
                String name129 = in.read_wstring();
                setName(name129);
                out = $rh.createReply();
                break;
            case 67:
                String $result131 = null;
                $result131 = getName();
                out = $rh.createReply();
                out.write_wstring($result131);
                break;
            case 68:
                // The argument is read as a ServerObject reference. Case 54 reads a VboObject, so
                // the two comparisons take different reference types.
                oracle.sysman.emSDK.adminObj.server.ServerObject baseObject133 = ServerObjectHelper.read(in);
                boolean $result134 = false;
                $result134 = sameDataSourceObject(baseObject133);
                out = $rh.createReply();
                out.write_boolean($result134);
                break;
            case 69:
                // cleanUp takes no arguments and returns an empty reply.
                cleanUp();
                out = $rh.createReply();
                break;
            // _methods maps to indices 0 through 69, and each of those has a case above. This
            // branch is reached only if the table and the switch get out of step.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        // out is assigned on the normal path and in every catch block of every case, and the
        // default case throws instead.
        return out;
    }

    /**
     * Maps each operation name the client can send to the switch index that handles it. It is
     * static, so all instances share one table, which is filled once when the class initialises
     * and only read after that.
     */
    private static Hashtable _methods = new Hashtable();

    static {
        // Each name must be unique and its index must equal its case label in _invoke. A new
        // operation needs both a put here and a matching case; repeating a name would replace the
        // earlier index and leave that case unreachable.
        _methods.put("getWizardDescription", new Integer(0));
        _methods.put("setGroupName", new Integer(1));
        _methods.put("getGroupName", new Integer(2));
        _methods.put("getLinkToMaster", new Integer(3));
        _methods.put("setLinkToMaster", new Integer(4));
        _methods.put("setPropagationAsync", new Integer(5));
        _methods.put("getPropagationAsync", new Integer(6));
        _methods.put("setRepObjects", new Integer(7));
        _methods.put("getRepObjects", new Integer(8));
        _methods.put("getObjectsAlreadyInGroup", new Integer(9));
        _methods.put("getRepObjectsToAdd", new Integer(10));
        _methods.put("clearRepObjects", new Integer(11));
        _methods.put("setSnapshots", new Integer(12));
        _methods.put("getSnapshots", new Integer(13));
        _methods.put("getSnapshotsToAdd", new Integer(14));
        _methods.put("setSnapshotSettings", new Integer(15));
        _methods.put("setDefaultSnapshotSettings", new Integer(16));
        _methods.put("getDefaultSnapshotSettings", new Integer(17));
        _methods.put("clearSnapshots", new Integer(18));
        _methods.put("createSnapshotGroup", new Integer(19));
        _methods.put("createSnapshot", new Integer(20));
        _methods.put("getSnapshotCreateSQL", new Integer(21));
        _methods.put("addSnapshotToGroup", new Integer(22));
        _methods.put("addObjectToGroup", new Integer(23));
        _methods.put("addToRefreshGroup", new Integer(24));
        _methods.put("getGlobalName", new Integer(25));
        _methods.put("doPLSQL", new Integer(26));
        _methods.put("doLOBTest", new Integer(27));
        _methods.put("setRecording", new Integer(28));
        _methods.put("getRecording", new Integer(29));
        _methods.put("getRecordedOutput", new Integer(30));
        _methods.put("getOracleDateFormat", new Integer(31));
        _methods.put("getSQLText", new Integer(32));
        _methods.put("getDefinitionText", new Integer(33));
        _methods.put("getDBName", new Integer(34));
        _methods.put("getDBUsername", new Integer(35));
        _methods.put("getDBVersion", new Integer(36));
        _methods.put("compareDBVersionTo", new Integer(37));
        _methods.put("getDBProductOption", new Integer(38));
        _methods.put("setObjectList", new Integer(39));
        _methods.put("isBatchUpdateMode", new Integer(40));
        _methods.put("executeQuery", new Integer(41));
        _methods.put("executeQueryWithBinds", new Integer(42));
        _methods.put("doValidate", new Integer(43));
        _methods.put("isOptionSupported", new Integer(44));
        _methods.put("userHasSYSDBAPrivilege", new Integer(45));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(46));
        _methods.put("generateReport", new Integer(47));
        _methods.put("setSession", new Integer(48));
        _methods.put("getCORBASession", new Integer(49));
        // init and reinit are separate names with their own indices, distinct from initialize and
        // reinitialize at 58 and 59. Removing one entry does not affect the other.
        _methods.put("init", new Integer(50));
        _methods.put("reinit", new Integer(51));
        _methods.put("updateDataSource", new Integer(52));
        _methods.put("removeFromDataSource", new Integer(53));
        _methods.put("sameBaseObject", new Integer(54));
        _methods.put("useSimpleDiff", new Integer(55));
        _methods.put("getObjectMods", new Integer(56));
        _methods.put("applyDiffs", new Integer(57));
        _methods.put("initialize", new Integer(58));
        _methods.put("reinitialize", new Integer(59));
        _methods.put("revert", new Integer(60));
        _methods.put("commit", new Integer(61));
        _methods.put("remove", new Integer(62));
        _methods.put("getRemoveWarning", new Integer(63));
        _methods.put("isCreating", new Integer(64));
        _methods.put("isModified", new Integer(65));
        _methods.put("setName", new Integer(66));
        _methods.put("getName", new Integer(67));
        _methods.put("sameDataSourceObject", new Integer(68));
        _methods.put("cleanUp", new Integer(69));
    }

    /**
     * Repository IDs this object answers to, listed with VbolSnapGroupWizObj first and the
     * interfaces it builds on after it, ending with ServerObject.
     */
    private static String[] typeIds = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj:1.0",
        "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",};

    /**
     * Reports the repository IDs of the interfaces this object supports, in the order held in
     * typeIds.
     */
    public String[] _ids() {
        // Returns a new copy of the array on each call, so a caller that changes the result cannot
        // alter the shared static typeIds.
        return typeIds.clone();
    }
}
