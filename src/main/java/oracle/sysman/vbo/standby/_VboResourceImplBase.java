/*
 * Serves remote calls on the VboResource interface by turning each incoming request into a call on
 * an abstract method that a concrete subclass implements. _invoke looks up the operation name in
 * the static _methods table to get a case number. That case reads the arguments from the request
 * stream in declaration order, calls the method on this object and marshals the result into a
 * normal reply. Declared exceptions thrown by the method are caught and written into an exception
 * reply instead, and an unknown name raises BAD_OPERATION. The __ids array, returned as a copy by
 * _ids, lists the repository IDs of VboResource and the interfaces it extends.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

/**
 * Left abstract because it supplies only the request dispatch: every VboResource operation that
 * _invoke calls on this must be implemented by a subclass. Extending ObjectImpl gives the standard
 * CORBA object behaviour, and implementing InvokeHandler lets the ORB hand each request to
 * _invoke.
 */
public abstract class _VboResourceImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.standby.VboResource, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Maps each operation name to the case label in _invoke that serves it. The static initializer
     * fills it once and it is only read afterwards, so lookups from concurrent requests never see
     * it change; Hashtable also synchronizes each get.
     */
    static final private java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * Registers the 71 operation names with the numbers 0 to 70. Each number must match a case
     * label in _invoke, and each name must match the request's operation name exactly, including
     * case: a request for getname would find no entry and fail with BAD_OPERATION. Adding an
     * operation means adding both an entry here and a case below with the same number.
     */
    static
    {
      _methods.put("getParentInfo", new java.lang.Integer(0));
      _methods.put("getResourceInfo", new java.lang.Integer(1));
      _methods.put("getStates", new java.lang.Integer(2));
      _methods.put("getParameters", new java.lang.Integer(3));
      _methods.put("getParametersUsingID", new java.lang.Integer(4));
      _methods.put("addDBRes", new java.lang.Integer(5));
      _methods.put("setProperty", new java.lang.Integer(6));
      _methods.put("setInitProperty", new java.lang.Integer(7));
      _methods.put("getRole", new java.lang.Integer(8));
      _methods.put("getParentName", new java.lang.Integer(9));
      _methods.put("setObjectContext", new java.lang.Integer(10));
      _methods.put("getProperty", new java.lang.Integer(11));
      _methods.put("getPropertyUsingID", new java.lang.Integer(12));
      _methods.put("setObjectName", new java.lang.Integer(13));
      _methods.put("getDependencyInfo", new java.lang.Integer(14));
      _methods.put("setDependencyInfo", new java.lang.Integer(15));
      _methods.put("getParentsInRole", new java.lang.Integer(16));
      _methods.put("verifyObject", new java.lang.Integer(17));
      _methods.put("shutdown", new java.lang.Integer(18));
      _methods.put("shutdownAbort", new java.lang.Integer(19));
      _methods.put("startup", new java.lang.Integer(20));
      _methods.put("createTempFile", new java.lang.Integer(21));
      _methods.put("deleteTempFile", new java.lang.Integer(22));
      _methods.put("writeToFile", new java.lang.Integer(23));
      _methods.put("enable", new java.lang.Integer(24));
      _methods.put("disable", new java.lang.Integer(25));
      _methods.put("setState", new java.lang.Integer(26));
      _methods.put("bounceDB", new java.lang.Integer(27));
      _methods.put("getWarningInfo", new java.lang.Integer(28));
      _methods.put("isPermDisabled", new java.lang.Integer(29));
      _methods.put("getStatusInfo", new java.lang.Integer(30));
      _methods.put("getStatusInfoID", new java.lang.Integer(31));
      _methods.put("cancelRequest", new java.lang.Integer(32));
      _methods.put("getSQLText", new java.lang.Integer(33));
      _methods.put("getDefinitionText", new java.lang.Integer(34));
      _methods.put("getDBName", new java.lang.Integer(35));
      _methods.put("getDBUsername", new java.lang.Integer(36));
      _methods.put("getDBVersion", new java.lang.Integer(37));
      _methods.put("compareDBVersionTo", new java.lang.Integer(38));
      _methods.put("getDBProductOption", new java.lang.Integer(39));
      _methods.put("setObjectList", new java.lang.Integer(40));
      _methods.put("isBatchUpdateMode", new java.lang.Integer(41));
      _methods.put("executeQuery", new java.lang.Integer(42));
      _methods.put("executeQueryWithBinds", new java.lang.Integer(43));
      _methods.put("doValidate", new java.lang.Integer(44));
      _methods.put("isOptionSupported", new java.lang.Integer(45));
      _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(46));
      _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(47));
      _methods.put("generateReport", new java.lang.Integer(48));
      _methods.put("setSession", new java.lang.Integer(49));
      _methods.put("getCORBASession", new java.lang.Integer(50));
      _methods.put("init", new java.lang.Integer(51));
      _methods.put("reinit", new java.lang.Integer(52));
      _methods.put("updateDataSource", new java.lang.Integer(53));
      _methods.put("removeFromDataSource", new java.lang.Integer(54));
      _methods.put("sameBaseObject", new java.lang.Integer(55));
      _methods.put("useSimpleDiff", new java.lang.Integer(56));
      _methods.put("getObjectMods", new java.lang.Integer(57));
      _methods.put("applyDiffs", new java.lang.Integer(58));
      _methods.put("initialize", new java.lang.Integer(59));
      _methods.put("reinitialize", new java.lang.Integer(60));
      _methods.put("revert", new java.lang.Integer(61));
      _methods.put("commit", new java.lang.Integer(62));
      _methods.put("remove", new java.lang.Integer(63));
      _methods.put("getRemoveWarning", new java.lang.Integer(64));
      _methods.put("isCreating", new java.lang.Integer(65));
      _methods.put("isModified", new java.lang.Integer(66));
      _methods.put("setName", new java.lang.Integer(67));
      _methods.put("getName", new java.lang.Integer(68));
      _methods.put("sameDataSourceObject", new java.lang.Integer(69));
      _methods.put("cleanUp", new java.lang.Integer(70));
    }

    /**
     * Repository IDs for this servant, most specific first: VboResource, then the interfaces it
     * extends, ending with ServerObject. _ids returns a clone so callers cannot change this shared
     * static array.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/standby/VboResource:1.0",
        "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Called by the ORB once per request. _input is positioned at the first argument, and handler
     * creates the reply stream. The returned stream holds either the normal reply or a user
     * exception reply. Exceptions that a case does not catch, including runtime ones, leave this
     * method and go back to the ORB without a reply being built here.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                           org.omg.CORBA.portable.InputStream _input,
                           org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Every case that reaches break assigns this, either from createReply on success or from
        // createExceptionReply in a catch, so the value returned below is not null for any
        // registered operation.
        org.omg.CORBA.portable.OutputStream _out = null;
        // Check whether the method name is from this interface
        java.lang.Integer opsClass = (java.lang.Integer)_methods.get(opName);
        // The null check comes before intValue, so an unregistered name gives a CORBA
        // BAD_OPERATION with minor code 0 rather than a NullPointerException. COMPLETED_MAYBE
        // reports that it is unknown whether any work was done.
        if (opsClass == null)
          throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (opsClass.intValue())
        {
            // Shared shape of the cases with a try block: the method runs first and createReply is
            // called only after it returns, so a thrown exception never leaves a half-written
            // normal reply. Each catch instead creates an exception reply and marshals the
            // exception with its helper. Only the exception types listed for that operation are
            // caught.
            case 0:
            {
				try {
                    VboSiteInfo $result = null;
                    $result = this.getParentInfo();
                    _out = handler.createReply();
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 1:
            {
				try {
                    VboResourceInfo $result = null;
                    $result = this.getResourceInfo();
                    _out = handler.createReply();
                    VboResourceInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 2:
            {
				try {
                    String[] $result = null;
                    $result = this.getStates();
                    _out = handler.createReply();
                    // The String array goes out as a string sequence through the standby package's
                    // stringSeqHelper, with its length written ahead of the elements.
                    stringSeqHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 3:
            {
				try {
                    // Arguments arrive as IDL wide strings, so read_wstring is used here and in
                    // the other cases that take string arguments.
                    String attName = _input.read_wstring();
                    VboTableInfo $result = null;
                    $result = this.getParameters(attName);
                    _out = handler.createReply();
                    VboTableInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 4:
            {
				try {
                    // The two wstring arguments are read in declaration order. Because both have
                    // the same type, swapping these reads would not fail; it would silently pass
                    // the unique ID as the attribute name and the attribute name as the ID.
                    String uniqueID = _input.read_wstring();
                    String attName = _input.read_wstring();
                    VboTableInfo $result = null;
                    $result = this.getParametersUsingID(uniqueID, attName);
                    _out = handler.createReply();
                    VboTableInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 5:
            {
				try {
                    // The resource info struct comes before the user name in the request, so it is
                    // read first. addDBRes returns nothing, so the normal reply has no body, and
                    // only VboInitFailureException is turned into an exception reply here.
                    VboResourceInfo siteRes = VboResourceInfoHelper.read(_input);
                    String userName = _input.read_wstring();
                    this.addDBRes(siteRes, userName);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 6:
            {
				try {
                    // setProperty's boolean result is sent back with write_boolean after the reply
                    // is created. This operation maps VboDataSourceUpdateException rather than
                    // VboInitFailureException.
                    VboPropertyInfo prop = VboPropertyInfoHelper.read(_input);
                    boolean $result = false;
                    $result = this.setProperty(prop);
                    _out = handler.createReply();
                    _out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 7:
            {
				try {
                    // Four arguments are read in the order the method declares them: two wstrings,
                    // then a property struct, then a resource struct. Each read consumes its bytes
                    // from the stream, so reading them in any other order would misparse every
                    // later argument.
                    String attName = _input.read_wstring();
                    String propertyVal = _input.read_wstring();
                    VboPropertyInfo propInfo = VboPropertyInfoHelper.read(_input);
                    VboResourceInfo resInfo = VboResourceInfoHelper.read(_input);
                    this.setInitProperty(attName, propertyVal, propInfo, resInfo);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 8:
            {
				try {
                    String $result = null;
                    $result = this.getRole();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 9:
            {
				try {
                    String $result = null;
                    $result = this.getParentName();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 10:
            {
				try {
                    // The context struct is decoded by VboStandbyContextHelper before
                    // setObjectContext runs; only VboInitFailureException is mapped.
                    VboStandbyContext cntxt = oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper.read(_input);
                    this.setObjectContext(cntxt);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 11:
            {
				try {
                    String attName = _input.read_wstring();
                    String $result = null;
                    $result = this.getProperty(attName);
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 12:
            {
				try {
                    String uniqueID = _input.read_wstring();
                    String attName = _input.read_wstring();
                    String $result = null;
                    $result = this.getPropertyUsingID(uniqueID, attName);
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 13:
            {
				try {
                    // Only VboInsufficientInitException is declared for setObjectName; any runtime
                    // exception it throws leaves _invoke uncaught.
                    String newName = _input.read_wstring();
                    boolean $result = false;
                    $result = this.setObjectName(newName);
                    _out = handler.createReply();
                    _out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 14:
            {
				try {
                    // getDependencyInfo maps only VboInitFailureException, while setDependencyInfo
                    // below maps only VboDataSourceUpdateException; each case catches just its own
                    // operation's exceptions.
                    String roleName = _input.read_wstring();
                    VboDependencyInfo $result = null;
                    $result = this.getDependencyInfo(roleName);
                    _out = handler.createReply();
                    VboDependencyInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 15:
            {
				try {
                    // The role name precedes the dependency struct in the request, matching
                    // setDependencyInfo's parameter order.
                    String roleName = _input.read_wstring();
                    VboDependencyInfo prop = VboDependencyInfoHelper.read(_input);
                    this.setDependencyInfo(roleName, prop);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 16:
            {
				try {
                    String roleName = _input.read_wstring();
                    // The VboChildInfo array is written as a sequence by VboChildInfoSeqHelper.
                    VboChildInfo[] $result = null;
                    $result = this.getParentsInRole(roleName);
                    _out = handler.createReply();
                    VboChildInfoSeqHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 17:
            {
				try {
                    // verifyObject takes no arguments and returns nothing, so nothing is read from
                    // _input and the normal reply is empty.
                    this.verifyObject();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 18:
            {
				try {
                    // shutdown, shutdownAbort and startup share this shape: a void call whose only
                    // declared failure, VboDataSourceUpdateException, becomes an exception reply.
                    this.shutdown();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 19:
            {
				try {
                    this.shutdownAbort();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 20:
            {
				try {
                    // The startup option is read before the open option, matching the method's
                    // parameter order.
                    String startupOption = _input.read_wstring();
                    String openOption = _input.read_wstring();
                    this.startup(startupOption, openOption);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 21:
            {
				try {
                    String $result = null;
                    $result = this.createTempFile();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 22:
            {
				try {
                    String fileName = _input.read_wstring();
                    this.deleteTempFile(fileName);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 23:
            {
				try {
                    String fileName = _input.read_wstring();
                    // The byte array is read through the standby package's ByteArrayHelper, and
                    // the length after it with read_long, which yields a 32-bit Java int because
                    // an IDL long is 32 bits. The length is passed on as a separate value; nothing
                    // here compares it with data.length.
                    byte[] data = oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper.read(_input);
                    int lengthToWrite = _input.read_long();
                    this.writeToFile(fileName, data, lengthToWrite);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 24:
            {
				try {
                    VboTableInfo $result = null;
                    // enable returns a VboTableInfo struct, which VboTableInfoHelper marshals into
                    // the reply.
                    $result = this.enable();
                    _out = handler.createReply();
                    VboTableInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 25:
            {
				try {
                    this.disable();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 26:
            {
				try {
                    String state = _input.read_wstring();
                    VboTableInfo $result = null;
                    $result = this.setState(state);
                    _out = handler.createReply();
                    VboTableInfoHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 27:
            {
				try {
                    // One wstring is followed by two booleans. The booleans are told apart only by
                    // position, so doForce must be read before disableStby.
                    String startupOption = _input.read_wstring();
                    boolean doForce = _input.read_boolean();
                    boolean disableStby = _input.read_boolean();
                    this.bounceDB(startupOption, doForce, disableStby);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 28:
            {
				try {
                    String $result = null;
                    $result = this.getWarningInfo();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 29:
            {
				try {
                    String state = _input.read_wstring();
                    boolean $result2 = false;
                    // isPermDisabled's boolean is written directly; only VboInitFailureException
                    // is mapped for it.
                    $result2 = this.isPermDisabled(state);
                    _out = handler.createReply();
                    _out.write_boolean($result2);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 30:
            {
				try {
                    String[] $result = null;
                    $result = this.getStatusInfo();
                    _out = handler.createReply();
                    stringSeqHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 31:
            {
				try {
                    String statusID = _input.read_wstring();
                    String[] $result = null;
                    // getStatusInfoID takes a status ID and, like getStatusInfo above, returns a
                    // string sequence.
                    $result = this.getStatusInfoID(statusID);
                    _out = handler.createReply();
                    stringSeqHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 32:
            {
				try {
                    // cancelRequest reads one wstring, maps only VboDataSourceUpdateException and
                    // returns an empty reply.
                    String dataToID = _input.read_wstring();
                    this.cancelRequest(dataToID);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 33:
            {
				try {
                    String $result = null;
                    // getSQLText and getDefinitionText map only VboInsufficientInitException; each
                    // wstring result is written after the reply is created.
                    $result = this.getSQLText();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 34:
            {
				try {
                    String $result = null;
                    $result = this.getDefinitionText();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 35:
            {
                // No try block: no user exceptions are mapped for getDBName, so this case builds
                // only a normal reply, and any runtime exception leaves _invoke.
                String $result = null;
                $result = this.getDBName();
                _out = handler.createReply();
                _out.write_wstring($result);
                break;
            }


            case 36:
            {
                String $result = null;
                $result = this.getDBUsername();
                _out = handler.createReply();
                _out.write_wstring($result);
                break;
            }


            case 37:
            {
				try {
                    String $result = null;
                    // The database-facing operations map the vdb package's VdbSQLException and
                    // VdbLostConnectionException instead of the vbo exceptions.
                    $result = this.getDBVersion();
                    _out = handler.createReply();
                    _out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 38:
            {
				try {
                    String version = _input.read_wstring();
                    int $result = 0;
                    // compareDBVersionTo's int result is sent with write_long, the IDL 32-bit
                    // integer.
                    $result = this.compareDBVersionTo(version);
                    _out = handler.createReply();
                    _out.write_long($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 39:
            {
				try {
                    String prod_opt_name = _input.read_wstring();
                    boolean $result = false;
                    $result = this.getDBProductOption(prod_opt_name);
                    _out = handler.createReply();
                    _out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 40:
            {
                // The object list is read with the stringSeqHelper from the oracle.sysman.vbo
                // package, not the standby package's helper used for the results of getStates and
                // getStatusInfo.
                String[] states = oracle.sysman.vbo.stringSeqHelper.read(_input);
                this.setObjectList(states);
                _out = handler.createReply();
                break;
            }


            case 41:
            {
                boolean $result = false;
                // isBatchUpdateMode has no arguments and no declared exceptions, so only its
                // boolean result is marshalled.
                $result = this.isBatchUpdateMode();
                _out = handler.createReply();
                _out.write_boolean($result);
                break;
            }


            case 42:
            {
				try {
                    String sql = _input.read_wstring();
                    String[][] $result = null;
                    $result = this.executeQuery(sql);
                    _out = handler.createReply();
                    // The two-dimensional result is marshalled by VdbStringResultSetHelper, which
                    // executeQueryWithBinds below also uses.
                    VdbStringResultSetHelper.write(_out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 43:
            {
				try {
                    String sql = _input.read_wstring();
                    // The SQL text comes first and the bind values after it, read by
                    // VdbParamListHelper as a String array.
                    String[] binds = VdbParamListHelper.read(_input);
                    String[][] $result = null;
                    $result = this.executeQueryWithBinds(sql, binds);
                    _out = handler.createReply();
                    VdbStringResultSetHelper.write(_out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 44:
            {
				try {
                    // doValidate declares only VboValidateException, so a validation failure
                    // reaches the caller as that user exception.
                    this.doValidate();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 45:
            {
				try {
                    // The option arrives as an IDL short, so read_short gives a 16-bit Java short
                    // that is passed on unchanged.
                    short option = _input.read_short();
                    boolean $result = false;
                    $result = this.isOptionSupported(option);
                    _out = handler.createReply();
                    _out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 46:
            {
                int $result = 0;
                // userHasSYSDBAPrivilege returns an int rather than a boolean, and it is
                // marshalled with write_long.
                $result = this.userHasSYSDBAPrivilege();
                _out = handler.createReply();
                _out.write_long($result);
                break;
            }


            case 47:
            {
                boolean $result = false;
                $result = this.hasAdditionalDbappsPrivs();
                _out = handler.createReply();
                _out.write_boolean($result);
                break;
            }


            case 48:
            {
				try {
                    int consumerPrivs = _input.read_long();
                    int accessPrivs = _input.read_long();
                    String locale = _input.read_wstring();
                    // maxSevOnDisplay is an out parameter. The holder starts with value 0 and
                    // generateReport may set it. The reply carries the returned string first and
                    // the holder's value second. For example, if generateReport returns a report
                    // string and sets the value to 3, the reply holds that string followed by 3;
                    // if it never sets the value, 0 is sent.
                    org.omg.CORBA.IntHolder maxSevOnDisplay = new org.omg.CORBA.IntHolder();
                    String $result = null;
                    $result = this.generateReport(consumerPrivs, accessPrivs, locale, maxSevOnDisplay);
                    _out = handler.createReply();
                    _out.write_wstring($result);
                    _out.write_long(maxSevOnDisplay.value);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 49:
            {
                // setSession reads two object references, first the VboServer and then the
                // VdbCORBASession, through their helpers. It declares no exceptions, so there is
                // no try block.
                VboServer VboSvr = oracle.sysman.vbo.VboServerHelper.read(_input);
                VdbCORBASession vdbSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
                this.setSession(VboSvr, vdbSession);
                _out = handler.createReply();
                break;
            }


            case 50:
            {
				try {
                    VdbCORBASession $result = null;
                    // getCORBASession's failure is mapped as SessionNotFoundException; on success,
                    // VdbCORBASessionHelper writes the session reference.
                    $result = this.getCORBASession();
                    _out = handler.createReply();
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 51:
            {
				try {
                    // The attribute count is an IDL long, read as a Java int before init runs.
                    int attCount = _input.read_long();
                    this.init(attCount);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 52:
            {
				try {
                    this.reinit();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 53:
            {
				try {
                    // updateDataSource maps three exception types, each into its own exception
                    // reply; the flag is its only argument.
                    boolean doFinalDataValid = _input.read_boolean();
                    this.updateDataSource(doFinalDataValid);
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 54:
            {
				try {
                    this.removeFromDataSource();
                    _out = handler.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 55:
            {
                // sameBaseObject compares against an object reference read with VboObjectHelper;
                // it declares no exceptions.
                VboObject serverObj = oracle.sysman.vbo.VboObjectHelper.read(_input);
                boolean $result = false;
                $result = this.sameBaseObject(serverObj);
                _out = handler.createReply();
                _out.write_boolean($result);
                break;
            }


            case 56:
            {
                // useSimpleDiff takes one boolean and returns nothing, so the reply is empty.
                boolean use = _input.read_boolean();
                this.useSimpleDiff(use);
                _out = handler.createReply();
                break;
            }


            case 57:
            {
                byte[] $result = null;
                // getObjectMods' result and applyDiffs' input and output all use the
                // VboObjectPackage byteArrayHelper, not the standby package's ByteArrayHelper used
                // by writeToFile.
                $result = this.getObjectMods();
                _out = handler.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,$result);
                break;
            }


            case 58:
            {
				try {
                    byte[] objMod = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
                    byte[] $result = null;
                    $result = this.applyDiffs(objMod);
                    _out = handler.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 59:
            {
				try {
                    // initialize and reinitialize map the emSDK package's InitFailureException.
                    // This is a different type from the vbo package's VboInitFailureException used
                    // by init and reinit.
                    int attHandle = _input.read_long();
                    this.initialize(attHandle);
                    _out = handler.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 60:
            {
				try {
                    this.reinitialize();
                    _out = handler.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 61:
            {
                // revert declares no exceptions, so it is called and answered with an empty normal
                // reply.
                this.revert();
                _out = handler.createReply();
                break;
            }


            case 62:
            {
				try {
                    // commit reads one boolean and maps the three emSDK server exceptions, each
                    // through its own helper.
                    boolean skipValidateAndDataUpdate = _input.read_boolean();
                    this.commit(skipValidateAndDataUpdate);
                    _out = handler.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, $ex);
				} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 63:
            {
				try {
                    // remove maps only the emSDK DataSourceUpdateException.
                    this.remove();
                    _out = handler.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
				    _out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, $ex);
				}
                break;
            }


            case 64:
            {
                String $result = null;
                // getRemoveWarning and the isCreating, isModified and getName cases below take no
                // arguments and declare no exceptions; each just marshals its result.
                $result = this.getRemoveWarning();
                _out = handler.createReply();
                _out.write_wstring($result);
                break;
            }


            case 65:
            {
                boolean $result = false;
                $result = this.isCreating();
                _out = handler.createReply();
                _out.write_boolean($result);
                break;
            }


            case 66:
            {
                boolean $result = false;
                $result = this.isModified();
                _out = handler.createReply();
                _out.write_boolean($result);
                break;
            }


            case 67:
            {
                // setName reads one wstring and sends an empty reply.
                String name = _input.read_wstring();
                this.setName(name);
                _out = handler.createReply();
                break;
            }


            case 68:
            {
                String $result = null;
                $result = this.getName();
                _out = handler.createReply();
                _out.write_wstring($result);
                break;
            }


            case 69:
            {
                // The argument is read as a ServerObject reference, the last interface listed in
                // __ids.
                ServerObject sObj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
                boolean $result = false;
                $result = this.sameDataSourceObject(sObj);
                _out = handler.createReply();
                _out.write_boolean($result);
                break;
            }


            case 70:
            {
                // cleanUp has no arguments or results; the reply only signals that it returned.
                this.cleanUp();
                _out = handler.createReply();
                break;
            }

            // Reached only if _methods holds a number with no case label; with the entries
            // registered above, every number from 0 to 70 has a case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        // Returns the reply stream built by the case, for the ORB to send back to the caller.
        return _out;
    } // _invoke

    // Type-specific CORBA::Object operations
    public String[] _ids()
    { return __ids.clone(); }


}
