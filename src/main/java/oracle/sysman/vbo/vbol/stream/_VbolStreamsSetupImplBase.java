/*
 * Dispatches remote CORBA requests for the streams setup interface to the abstract operations that
 * a subclass implements. _invoke looks up the incoming operation name in the static _methods table
 * to get a case number. It then unmarshals that operation's arguments from the request stream in
 * their declared order and calls the matching method. It marshals either the result into a normal
 * reply or a declared user exception into an exception reply. The name table and the repository-id
 * array are static and shared by every servant instance, and a name's table number must equal the
 * number of its switch case.
 */
package oracle.sysman.vbo.vbol.stream;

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
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatusHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeededHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserTypeHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;

/**
 * The class is abstract because every VbolStreamsSetup operation is left to a subclass. ObjectImpl
 * supplies the object-reference plumbing, and InvokeHandler is the hook through which the ORB
 * hands each incoming request to _invoke.
 */
abstract public class _VbolStreamsSetupImplBase extends org.omg.CORBA.portable.ObjectImpl implements VbolStreamsSetup, org.omg.CORBA.portable.InvokeHandler {
   
   /**
    * Maps each operation name, exactly as the client sends it, to the Integer that selects its
    * case in _invoke. It is filled once during class initialisation and only read afterwards, and
    * Hashtable lookups are case-sensitive.
    */
   private static Hashtable _methods = new java.util.Hashtable();
   static {
      // The numbers run from 0 to 89 with no gaps or repeats, so each of the 90 names reaches
      // exactly one case. A new operation needs both an entry here and a case with the same
      // number. Putting a name twice would keep only the later number, because Hashtable.put
      // replaces the earlier value.
      _methods.put("getCurrentDatabaseServiceName", new Integer(0));
      _methods.put("getCurrentUser", new Integer(1));
      _methods.put("isTrueStreamsAdmin", new Integer(2));
      _methods.put("isSupplementalLoggingOn", new Integer(3));
      _methods.put("isLogMinerTSSet", new Integer(4));
      _methods.put("setDestinationDatabaseServiceName", new Integer(5));
      _methods.put("getDestinationDatabaseServiceName", new Integer(6));
      _methods.put("setUserName", new Integer(7));
      _methods.put("setPassword", new Integer(8));
      _methods.put("clearDBAUserNamePasswd", new Integer(9));
      _methods.put("getDBLink", new Integer(10));
      // This key is spelled with a lower-case h, like the method it reaches, so a client sending a
      // different capitalisation gets BAD_OPERATION instead of this operation.
      _methods.put("userhasStreamsPrivileges", new Integer(11));
      _methods.put("canConnect", new Integer(12));
      _methods.put("setSelectedObjectsNamesAndTypes", new Integer(13));
      _methods.put("getDBLinkStatus", new Integer(14));
      _methods.put("setTnsDescriptor", new Integer(15));
      _methods.put("setDropDBLink", new Integer(16));
      _methods.put("getSummaryInfo", new Integer(17));
      _methods.put("getSetupSQLs", new Integer(18));
      _methods.put("getExportImportCommands", new Integer(19));
      _methods.put("getStartupSQLs", new Integer(20));
      _methods.put("getSetupOperationsNeeded", new Integer(21));
      _methods.put("initializeGeneral", new Integer(22));
      _methods.put("turnOnSupplementalLogging", new Integer(23));
      _methods.put("switchLogFile", new Integer(24));
      _methods.put("createLogMinerTS", new Integer(25));
      _methods.put("setLogMinerTS", new Integer(26));
      _methods.put("createStreamsAdmin", new Integer(27));
      _methods.put("grantPrivileges", new Integer(28));
      _methods.put("dropDBLink", new Integer(29));
      _methods.put("createDBLink", new Integer(30));
      _methods.put("setupStreamsQueue", new Integer(31));
      _methods.put("defineAppliedObjects", new Integer(32));
      _methods.put("definePropagatingObjects", new Integer(33));
      _methods.put("defineCapturedObjects", new Integer(34));
      _methods.put("instantiateDestDB", new Integer(35));
      _methods.put("startupStreams", new Integer(36));
      _methods.put("setCopyExistingData", new Integer(37));
      _methods.put("setCopyDefinition", new Integer(38));
      _methods.put("getExportTCLScripts", new Integer(39));
      _methods.put("getImportTCLScripts", new Integer(40));
      _methods.put("getExportInputFileData", new Integer(41));
      _methods.put("getExportParameters", new Integer(42));
      _methods.put("getExportCredentials", new Integer(43));
      _methods.put("getImportInputFileData", new Integer(44));
      _methods.put("getImportParameters", new Integer(45));
      _methods.put("getImportCredentials", new Integer(46));
      _methods.put("getJobName", new Integer(47));
      _methods.put("releaseSession", new Integer(48));
      _methods.put("releaseAllSessions", new Integer(49));
      _methods.put("getDestinationDatabaseBanner", new Integer(50));
      _methods.put("isDestUserExist", new Integer(51));
      _methods.put("getSQLText", new Integer(52));
      _methods.put("getDefinitionText", new Integer(53));
      _methods.put("getDBName", new Integer(54));
      _methods.put("getDBUsername", new Integer(55));
      _methods.put("getDBVersion", new Integer(56));
      _methods.put("compareDBVersionTo", new Integer(57));
      _methods.put("getDBProductOption", new Integer(58));
      _methods.put("setObjectList", new Integer(59));
      _methods.put("isBatchUpdateMode", new Integer(60));
      _methods.put("executeQuery", new Integer(61));
      _methods.put("executeQueryWithBinds", new Integer(62));
      _methods.put("doValidate", new Integer(63));
      _methods.put("isOptionSupported", new Integer(64));
      _methods.put("userHasSYSDBAPrivilege", new Integer(65));
      _methods.put("hasAdditionalDbappsPrivs", new Integer(66));
      _methods.put("generateReport", new Integer(67));
      _methods.put("setSession", new Integer(68));
      _methods.put("getCORBASession", new Integer(69));
      _methods.put("init", new Integer(70));
      _methods.put("reinit", new Integer(71));
      _methods.put("updateDataSource", new Integer(72));
      _methods.put("removeFromDataSource", new Integer(73));
      _methods.put("sameBaseObject", new Integer(74));
      _methods.put("useSimpleDiff", new Integer(75));
      _methods.put("getObjectMods", new Integer(76));
      _methods.put("applyDiffs", new Integer(77));
      _methods.put("initialize", new Integer(78));
      _methods.put("reinitialize", new Integer(79));
      _methods.put("revert", new Integer(80));
      _methods.put("commit", new Integer(81));
      _methods.put("remove", new Integer(82));
      _methods.put("getRemoveWarning", new Integer(83));
      _methods.put("isCreating", new Integer(84));
      _methods.put("isModified", new Integer(85));
      _methods.put("setName", new Integer(86));
      _methods.put("getName", new Integer(87));
      _methods.put("sameDataSourceObject", new Integer(88));
      _methods.put("cleanUp", new Integer(89));
   }
   // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    // Dispatches an incoming request to the operation registered under its name
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
   {
      // Every case below assigns out before its break, either with createReply or
      // createExceptionReply, so the returned stream is the reply built for this request.
      org.omg.CORBA.portable.OutputStream out = null;
      // For example, the name "isTrueStreamsAdmin" yields 2, and case 2 reads two wide strings,
      // calls the method and writes its boolean. A name missing from the table yields null.
      java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
      // An unknown operation name is rejected with the CORBA system exception BAD_OPERATION, minor
      // code 0 and COMPLETED_MAYBE, before any argument is read from the stream.
      if (__method == null)
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

      // Each case body sits in its own braces, so local names such as $result and userName can be
      // declared again in later cases.
      switch (__method.intValue())
      {
       case 0:
         {

String $result = null;
        // The call is not wrapped in a try because the operation declares no user exceptions. Any
        // runtime exception it throws leaves _invoke and is handled by the ORB, not written here.
        $result = getCurrentDatabaseServiceName();
        out = $rh.createReply();
        // The result is sent as a wide string, so the client side must read it back with
        // read_wstring rather than read_string.
        out.write_wstring($result);
             break;
         }
       case 1:
         {

String $result = null;
        $result = getCurrentUser();
        out = $rh.createReply();
        out.write_wstring($result);
             break;
         }
       case 2:
         {
 // The two wide strings must be read in the order the client wrote them, userName first. Reading
 // them swapped would pass each value into the other parameter without raising any error.
 String userName = in.read_wstring();
 String queueTableName = in.read_wstring();
// The initial false is always overwritten by the call; it exists only so the variable is
// definitely assigned.
boolean $result = false;
          $result = isTrueStreamsAdmin(userName, queueTableName);
                    out = $rh.createReply();
                    out.write_boolean($result);
             break;
         }
       case 3:
         {
   // The try encloses the argument read as well as the call, but only the two database exceptions
   // are caught. Each becomes an exception reply, while any other exception leaves _invoke.
   try {
 String objName = in.read_wstring();
boolean $result = false;
          $result = isSupplementalLoggingOn(objName);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 // The exception reply is started first, and the helper then marshals the
                 // exception with its repository id, so the client side can recognise the type and
                 // rethrow it.
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 4:
         {
   try {
 String userName = in.read_wstring();
boolean $result = false;
          // isLogMinerTSSet takes only the user name and can fail with the same two database
          // exceptions as the previous case.
          $result = isLogMinerTSSet(userName);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 5:
         {
 // A void operation still needs createReply. The client waits for a reply, and an empty reply body
 // tells it that the call completed.
 String dstDatabaseServiceName = in.read_wstring();
            setDestinationDatabaseServiceName(dstDatabaseServiceName);
            out = $rh.createReply();
             break;
         }
       case 6:
         {
   try {
String $result = null;
            // This getter reports VboInsufficientInitException, marshalled with its own helper,
            // instead of the database exceptions used by the neighbouring cases.
            $result = getDestinationDatabaseServiceName();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 7:
         {
 // setUserName takes three arguments in this order: a database name, a UserType read through its
 // helper, and the user name.
 String db = in.read_wstring();
 UserType wallet_Type = UserTypeHelper.read(in);
 String userName = in.read_wstring();
            setUserName(db,wallet_Type,userName);
            out = $rh.createReply();
             break;
         }
       case 8:
         {
 // The layout is the same as case 7, with the password read in place of the user name.
 String db = in.read_wstring();
 UserType wallet_Type = UserTypeHelper.read(in);
 String passwd = in.read_wstring();
            setPassword(db,wallet_Type,passwd);
            out = $rh.createReply();
             break;
         }
       case 9:
         {
 // clearDBAUserNamePasswd declares no user exceptions, so the read, the call and the reply happen
 // without a try.
 String targetDatabase = in.read_wstring();
            clearDBAUserNamePasswd(targetDatabase);
            out = $rh.createReply();
             break;
         }
       case 10:
         {
   try {
 String linkName = in.read_wstring();
DBLink $result = null;
            // The DBLink result is a structured value, so DBLinkHelper writes it rather than a
            // primitive write call.
            $result = getDBLink(linkName);
            out = $rh.createReply();
            DBLinkHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 11:
         {
   try {
 String userName = in.read_wstring();
boolean $result = false;
          $result = userhasStreamsPrivileges(userName);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 12:
         {
   try {
 String username = in.read_wstring();
 // canConnect reads the user name first and the UserType second, unlike setUserName, which begins
 // with a database name.
 UserType walletType = UserTypeHelper.read(in);
boolean $result = false;
          $result = canConnect(username,walletType);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 13:
         {
   try {
 // Two sequences arrive back to back, names first and types second. Nothing here checks that their
 // lengths match, so any pairing rule is left to setSelectedObjectsNamesAndTypes.
 String[] selectedObjectsNames = stringSeqHelper.read(in);
 short[] selectedObjectsTypes = shortSeqHelper.read(in);
        setSelectedObjectsNamesAndTypes(selectedObjectsNames,selectedObjectsTypes);
            out = $rh.createReply();

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 14:
         {
   try {
DBLinkStatus $result = null;
            // getDBLinkStatus takes no arguments and returns a DBLinkStatus written by its helper.
            // Failures reaching the database come back as the two database exceptions.
            $result = getDBLinkStatus();
            out = $rh.createReply();
            DBLinkStatusHelper.write(out,$result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 15:
         {
 String ownername = in.read_wstring();
 String dbLink = in.read_wstring();
            setTnsDescriptor(ownername,dbLink);
            out = $rh.createReply();
             break;
         }
       case 16:
         {
 // A single boolean makes up the whole request body for setDropDBLink.
 boolean dropDBLink = in.read_boolean();
            setDropDBLink(dropDBLink);
            out = $rh.createReply();
             break;
         }
       case 17:
         {
   try {
String $result = null;
            // getSummaryInfo can raise three different user exceptions, each with its own catch
            // and helper. Another declared exception would need another catch with its matching
            // helper.
            $result = getSummaryInfo();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 18:
         {
   // Cases 18 to 20 share one shape: no arguments, a wide-string result, and only
   // VboInsufficientInitException reported back to the client.
   try {
String $result = null;
            $result = getSetupSQLs();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 19:
         {
   try {
String $result = null;
            $result = getExportImportCommands();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 20:
         {
   try {
String $result = null;
            $result = getStartupSQLs();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 21:
         {
   try {
 // The messaging client name is the only argument. The returned SetupOperationsNeeded structure is
 // marshalled by its helper.
 String messagingClientName = in.read_wstring();
SetupOperationsNeeded $result = null;
            $result = getSetupOperationsNeeded(messagingClientName);
            out = $rh.createReply();
            SetupOperationsNeededHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 22:
         {
   try {
            // initializeGeneral takes no arguments and reports failure only through
            // VboInitFailureException.
            initializeGeneral();
            out = $rh.createReply();

         } catch(VboInitFailureException $ex) {
                 out = $rh.createExceptionReply();
VboInitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 23:
         {
   // Cases 23 through 34 follow one pattern. Each reads one wide string, calls a void operation,
   // and sends either an empty reply or one of the two database exceptions.
   try {
 String messagingClientName = in.read_wstring();
            turnOnSupplementalLogging(messagingClientName);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 24:
         {
   try {
 String dirLocation = in.read_wstring();
            switchLogFile(dirLocation);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 25:
         {
   try {
 String tsName = in.read_wstring();
            // The tablespace name read here goes to createLogMinerTS, and case 26 reads the same
            // kind of argument for setLogMinerTS.
            createLogMinerTS(tsName);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 26:
         {
   try {
 String tsName = in.read_wstring();
            setLogMinerTS(tsName);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 27:
         {
   try {
 String password = in.read_wstring();
            createStreamsAdmin(password);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 28:
         {
   try {
 String password = in.read_wstring();
            grantPrivileges(password);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 29:
         {
   try {
 // Cases 29 to 34 each take the same single streamsAdminPassword argument; only the operation
 // called differs.
 String streamsAdminPassword = in.read_wstring();
            dropDBLink(streamsAdminPassword);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 30:
         {
   try {
 String streamsAdminPassword = in.read_wstring();
            createDBLink(streamsAdminPassword);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 31:
         {
   try {
 String streamsAdminPassword = in.read_wstring();
            setupStreamsQueue(streamsAdminPassword);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 32:
         {
   try {
 String streamsAdminPassword = in.read_wstring();
            defineAppliedObjects(streamsAdminPassword);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 33:
         {
   try {
 String streamsAdminPassword = in.read_wstring();
            definePropagatingObjects(streamsAdminPassword);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 34:
         {
   try {
 String streamsAdminPassword = in.read_wstring();
            defineCapturedObjects(streamsAdminPassword);
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 35:
         {
   try {
            // instantiateDestDB and startupStreams, in cases 35 and 36, take no arguments but can
            // still fail with the two database exceptions.
            instantiateDestDB();
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 36:
         {
   try {
            startupStreams();
            out = $rh.createReply();

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 37:
         {
   try {
 // Cases 37 and 38 each read one boolean and can report only VboInsufficientInitException.
 boolean copyExistingData = in.read_boolean();
            setCopyExistingData(copyExistingData);
            out = $rh.createReply();

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 38:
         {
   try {
 boolean copyDefinitions = in.read_boolean();
            setCopyDefinition(copyDefinitions);
            out = $rh.createReply();

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 39:
         {
   try {
String[] $result = null;
            // The export and import script getters in cases 39 and 40 can fail in three ways:
            // insufficient initialisation, validation and initialisation failure. Their result is
            // a string sequence written by stringSeqHelper.
            $result = getExportTCLScripts();
            out = $rh.createReply();
            stringSeqHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            } catch(VboValidateException $ex) {
                 out = $rh.createExceptionReply();
VboValidateExceptionHelper.write(out,$ex);

            } catch(VboInitFailureException $ex) {
                 out = $rh.createExceptionReply();
VboInitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 40:
         {
   try {
String[] $result = null;
            $result = getImportTCLScripts();
            out = $rh.createReply();
            stringSeqHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            } catch(VboValidateException $ex) {
                 out = $rh.createExceptionReply();
VboValidateExceptionHelper.write(out,$ex);

            } catch(VboInitFailureException $ex) {
                 out = $rh.createExceptionReply();
VboInitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 41:
         {
   try {
String[] $result = null;
            // Cases 41, 42, 44 and 45 return string sequences and report only
            // VboInsufficientInitException.
            $result = getExportInputFileData();
            out = $rh.createReply();
            stringSeqHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 42:
         {
   try {
String[] $result = null;
            $result = getExportParameters();
            out = $rh.createReply();
   	    stringSeqHelper.write(out, $result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 43:
         {
// getExportCredentials is the only string-sequence getter here without a try, since it declares no
// user exceptions.
String[] $result = null;
            $result = getExportCredentials();
            out = $rh.createReply();
            stringSeqHelper.write(out,$result);

             break;
         }
       case 44:
         {
   try {
String[] $result = null;
            $result = getImportInputFileData();
            out = $rh.createReply();
            stringSeqHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 45:
         {
   try {
String[] $result = null;
            $result = getImportParameters();
            out = $rh.createReply();
   	    stringSeqHelper.write(out, $result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 46:
         {
   try {
String[] $result = null;
            // Unlike its export counterpart, getImportCredentials can report the two database
            // exceptions.
            $result = getImportCredentials();
            out = $rh.createReply();
            stringSeqHelper.write(out,$result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 47:
         {
   try {
String $result = null;
            $result = getJobName();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 48:
         {
 // releaseSession reads the target database name and then a UserType. Neither it nor
 // releaseAllSessions in case 49 declares user exceptions.
 String targetDatabase = in.read_wstring();
 UserType walletType = UserTypeHelper.read(in);
            releaseSession(targetDatabase,walletType);
            out = $rh.createReply();
             break;
         }
       case 49:
         {
            releaseAllSessions();
            out = $rh.createReply();
             break;
         }
       case 50:
         {
   try {
String $result = null;
            // The banner of the destination database is fetched through the database, so the two
            // database exceptions can come back instead of the string.
            $result = getDestinationDatabaseBanner();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 51:
         {
   try {
 String destName = in.read_wstring();
boolean $result = false;
          // The destination name is the only argument, and whether that user exists is answered
          // with a boolean.
          $result = isDestUserExist(destName);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 52:
         {
   try {
String $result = null;
            // getSQLText and getDefinitionText, in cases 52 and 53, both return a wide string and
            // report only VboInsufficientInitException.
            $result = getSQLText();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 53:
         {
   try {
String $result = null;
            $result = getDefinitionText();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 54:
         {
String $result = null;
            // getDBName and getDBUsername, in cases 54 and 55, have no try, while getDBVersion in
            // case 56 can raise the database exceptions.
            $result = getDBName();
            out = $rh.createReply();
   	    out.write_wstring($result);

             break;
         }
       case 55:
         {
String $result = null;
            $result = getDBUsername();
            out = $rh.createReply();
   	    out.write_wstring($result);

             break;
         }
       case 56:
         {
   try {
String $result = null;
            $result = getDBVersion();
            out = $rh.createReply();
   	    out.write_wstring($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 57:
         {
   try {
 String version = in.read_wstring();
int $result = 0;
            $result = compareDBVersionTo(version);
            out = $rh.createReply();
            // The IDL long is 32 bits and maps to a Java int, so write_long sends the whole int
            // result of compareDBVersionTo.
            out.write_long($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 58:
         {
   try {
 String option = in.read_wstring();
boolean $result = false;
          // getDBProductOption reads an option name and answers with a boolean, with database
          // failures reported through the two database exceptions.
          $result = getDBProductOption(option);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 59:
         {
 // This uses the stringSeqHelper of the vbo package rather than the imported one from
 // VbolStreamsSetupPackage. The fully qualified name is needed because the simple name already
 // refers to the import.
 String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
            setObjectList(objectList);
            out = $rh.createReply();
             break;
         }
       case 60:
         {
boolean $result = false;
          // isBatchUpdateMode takes nothing and declares no user exceptions, so its boolean is
          // written directly.
          $result = isBatchUpdateMode();
                    out = $rh.createReply();
                    out.write_boolean($result);

             break;
         }
       case 61:
         {
   try {
 String query = in.read_wstring();
String[][] $result=null;
          // The query result is a two-dimensional string array, marshalled as one value by
          // VdbStringResultSetHelper.
          $result = executeQuery(query);
            out = $rh.createReply();
      VdbStringResultSetHelper.write(out,$result);
         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 62:
         {
   try {
 String query = in.read_wstring();
 // The bind values arrive as a second argument after the query text and are read with
 // VdbParamListHelper.
 String[] params = VdbParamListHelper.read(in);
String[][] $result=null;
          $result = executeQueryWithBinds(query,params);
            out = $rh.createReply();
      VdbStringResultSetHelper.write(out,$result);
         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 63:
         {
   try {
            // doValidate takes no arguments and reports problems only through
            // VboValidateException.
            doValidate();
            out = $rh.createReply();

         } catch(VboValidateException $ex) {
                 out = $rh.createExceptionReply();
VboValidateExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 64:
         {
   try {
 // The filter is read as a 16-bit short, so the client must send an IDL short rather than a long.
 short filter = in.read_short();
boolean $result = false;
          $result = isOptionSupported(filter);
                    out = $rh.createReply();
                    out.write_boolean($result);

         } catch(VdbSQLException $ex) {
                 out = $rh.createExceptionReply();
VdbSQLExceptionHelper.write(out,$ex);

            } catch(VdbLostConnectionException $ex) {
                 out = $rh.createExceptionReply();
VdbLostConnectionExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 65:
         {
int $result = 0;
            // userHasSYSDBAPrivilege returns an int rather than a boolean, written as a 32-bit IDL
            // long. Its meaning is whatever the implementation returns.
            $result = userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);

             break;
         }
       case 66:
         {
boolean $result = false;
          $result = hasAdditionalDbappsPrivs();
                    out = $rh.createReply();
                    out.write_boolean($result);

             break;
         }
       case 67:
         {
   try {
// tail and numOfLines are both read with read_long as 32-bit Java ints, followed by the cluster
// node name as a wide string.
int tail = in.read_long();
 int numOfLines = in.read_long();
 String clusterNode = in.read_wstring();
// fileNumber is an out parameter: the holder starts unset and generateReport fills its value. The
// reply writes it after the string result, so the client must read the return value first and the
// number second.
IntHolder $fileNumber = new org.omg.CORBA.IntHolder();
java.lang.String $result = null;
          $result = generateReport(tail,numOfLines,clusterNode,$fileNumber);
            out = $rh.createReply();
            out.write_wstring($result);
            out.write_long($fileNumber.value);
         } catch(VboInitFailureException $ex) {
                 out = $rh.createExceptionReply();
VboInitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 68:
         {
   // setSession reads two object references, the VboServer and then the VdbCORBASession, each
   // through its helper, and declares no user exceptions.
   VboServer server = VboServerHelper.read(in);
VdbCORBASession session = VdbCORBASessionHelper.read(in);
        setSession(server,session);
            out = $rh.createReply();
             break;
         }
       case 69:
         {
   try {
VdbCORBASession $result = null;
            // getCORBASession can report SessionNotFoundException, which is marshalled like the
            // other user exceptions.
            $result = getCORBASession();
            out = $rh.createReply();
            VdbCORBASessionHelper.write(out,$result);

         } catch(SessionNotFoundException $ex) {
                 out = $rh.createExceptionReply();
SessionNotFoundExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 70:
         {
   try {
 // init and initialize, in cases 70 and 78, both read one 32-bit topologyData value. They report
 // failure through different types: VboInitFailureException here and InitFailureException there.
 int topologyData = in.read_long();
            init(topologyData);
            out = $rh.createReply();

         } catch(VboInitFailureException $ex) {
                 out = $rh.createExceptionReply();
VboInitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 71:
         {
   try {
            // reinit takes no arguments and reports failure through the same
            // VboInitFailureException as init.
            reinit();
            out = $rh.createReply();

         } catch(VboInitFailureException $ex) {
                 out = $rh.createExceptionReply();
VboInitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 72:
         {
   try {
 boolean applyStartupScripts = in.read_boolean();
            // updateDataSource can report validation, data-source update or
            // insufficient-initialisation errors in their Vbo-prefixed forms. commit in case 81
            // uses the forms from the server package instead.
            updateDataSource(applyStartupScripts);
            out = $rh.createReply();

         } catch(VboValidateException $ex) {
                 out = $rh.createExceptionReply();
VboValidateExceptionHelper.write(out,$ex);

            } catch(VboDataSourceUpdateException $ex) {
                 out = $rh.createExceptionReply();
VboDataSourceUpdateExceptionHelper.write(out,$ex);

            } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 73:
         {
   try {
            // removeFromDataSource takes no arguments and reports only
            // VboDataSourceUpdateException.
            removeFromDataSource();
            out = $rh.createReply();

         } catch(VboDataSourceUpdateException $ex) {
                 out = $rh.createExceptionReply();
VboDataSourceUpdateExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 74:
         {
 // The compared VboObject arrives as an object reference read by VboObjectHelper.
 VboObject refVbo = VboObjectHelper.read(in);
boolean $result = false;
          $result = sameBaseObject(refVbo);
                    out = $rh.createReply();
                    out.write_boolean($result);

             break;
         }
       case 75:
         {
 boolean simpleDiff = in.read_boolean();
            useSimpleDiff(simpleDiff);
            out = $rh.createReply();
             break;
         }
       case 76:
         {
byte[] $result = null;
            // The byte array result is written with byteArrayHelper, the same helper case 77 uses
            // to read its objMods argument and to write its result.
            $result = getObjectMods();
            out = $rh.createReply();
            byteArrayHelper.write(out,$result);

             break;
         }
       case 77:
         {
   try {
byte[] objMods = byteArrayHelper.read(in);
byte[] $result = null;
            $result = applyDiffs(objMods);
            out = $rh.createReply();
            byteArrayHelper.write(out,$result);

         } catch(VboInsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
VboInsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 78:
         {
   try {
 int topologyData = in.read_long();
            initialize(topologyData);
            out = $rh.createReply();

         } catch(InitFailureException $ex) {
                 out = $rh.createExceptionReply();
InitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 79:
         {
   try {
            reinitialize();
            out = $rh.createReply();

         } catch(InitFailureException $ex) {
                 out = $rh.createExceptionReply();
InitFailureExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 80:
         {
            // revert takes nothing and declares no user exceptions, so it always gets an empty
            // normal reply unless a runtime exception escapes.
            revert();
            out = $rh.createReply();
             break;
         }
       case 81:
         {
   try {
 // The cleanUp flag is the only argument to commit. Its three possible exceptions each have their
 // own catch.
 boolean cleanUp = in.read_boolean();
            commit(cleanUp);
            out = $rh.createReply();

         } catch(ValidateException $ex) {
                 out = $rh.createExceptionReply();
ValidateExceptionHelper.write(out,$ex);

            } catch(DataSourceUpdateException $ex) {
                 out = $rh.createExceptionReply();
DataSourceUpdateExceptionHelper.write(out,$ex);

            } catch(InsufficientInitException $ex) {
                 out = $rh.createExceptionReply();
InsufficientInitExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 82:
         {
   try {
            // remove reports DataSourceUpdateException from the server package, the same type
            // commit uses.
            remove();
            out = $rh.createReply();

         } catch(DataSourceUpdateException $ex) {
                 out = $rh.createExceptionReply();
DataSourceUpdateExceptionHelper.write(out,$ex);

            }
             break;
         }
       case 83:
         {
String $result = null;
            $result = getRemoveWarning();
            out = $rh.createReply();
   	    out.write_wstring($result);

             break;
         }
       case 84:
         {
boolean $result = false;
          $result = isCreating();
                    out = $rh.createReply();
                    out.write_boolean($result);

             break;
         }
       case 85:
         {
boolean $result = false;
          $result = isModified();
                    out = $rh.createReply();
                    out.write_boolean($result);

             break;
         }
       case 86:
         {
 String name = in.read_wstring();
            setName(name);
            out = $rh.createReply();
             break;
         }
       case 87:
         {
String $result = null;
            $result = getName();
            out = $rh.createReply();
   	    out.write_wstring($result);

             break;
         }
       case 88:
         {
 // sameDataSourceObject reads a ServerObject reference through ServerObjectHelper rather than a
 // VboObject.
 ServerObject refDBObj = ServerObjectHelper.read(in);
boolean $result = false;
          $result = sameDataSourceObject(refDBObj);
                    out = $rh.createReply();
                    out.write_boolean($result);

             break;
         }
       case 89:
         {
            // cleanUp in case 89 is the highest number in the table; it takes nothing and returns
            // nothing.
            cleanUp();
            out = $rh.createReply();
             break;
         }

// Every number from 0 to 89 in the table has a case, so default is reached only if the table gains
// a number the switch lacks. It answers with the same BAD_OPERATION as an unknown name.
default:
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }

      // The stream returned here is handed back to the ORB, which sends it to the client as either
      // a normal or an exception reply.
      return out;
   }

/**
 * Returns the repository ids of the interfaces implemented by this servant.
 */
public String[] _ids() {
   // __ids holds four repository ids, this interface's id first and three more after it. The ORB
   // uses them for type checks such as _is_a. A copy is returned so that callers cannot change the
   // shared static array.
   return __ids.clone();
}

}
