/*
 * Receives remote calls for a template object over CORBA and routes each one to the matching
 * abstract operation that a concrete subclass supplies. A static table turns the incoming
 * operation name into an index, and _invoke switches on that index. Each branch reads the
 * arguments from the request stream in their declared order, calls the operation on this object,
 * and then writes either a normal reply with the result or an exception reply carrying one of the
 * exceptions that branch catches. The table is filled once when the class loads and is only read
 * afterwards. _ids reports the five repository ids this object answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFoundHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.stringSequenceHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Server-side skeleton that dispatches incoming VbolIasTemplate operations.
 *
 */
public abstract class _VbolIasTemplateImplBase
    extends ObjectImpl
    implements VbolIasTemplate, InvokeHandler
{

    // Maps operation names to dispatch indices.
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * Runs once when the class loads, before any request can be dispatched, so _invoke never sees
     * a partly filled table. Each key must be the exact operation name as it arrives in a request.
     * Hashtable keys compare with String.equals, so the match is case-sensitive: 'GetOwner' would
     * find no entry and would be rejected as BAD_OPERATION.
     */
    static
    {
        // Each index here must equal the case label that handles that operation in _invoke. For
        // example, 'getOwner' maps to 3, and case 3 calls getOwner and writes its string. A name
        // given an index with no case falls into the default branch. An index reused for two names
        // sends both names to the same handler, which would then read the wrong arguments for one
        // of them.
        _methods.put("setTemplateName", new Integer(0));
        _methods.put("getGeneralInfo", new Integer(1));
        _methods.put("setComment", new Integer(2));
        _methods.put("getOwner", new Integer(3));
        _methods.put("setOwner", new Integer(4));
        _methods.put("getPossibleUsersList", new Integer(5));
        _methods.put("getCacheableSchemas", new Integer(6));
        _methods.put("getCacheableObjects", new Integer(7));
        _methods.put("addObjectToList", new Integer(8));
        _methods.put("addObjectsToList", new Integer(9));
        _methods.put("addUserToList", new Integer(10));
        _methods.put("addUsersToList", new Integer(11));
        _methods.put("addAllUsersToList", new Integer(12));
        _methods.put("removeObjectFromList", new Integer(13));
        _methods.put("removeObjectsFromList", new Integer(14));
        _methods.put("removeUserFromList", new Integer(15));
        _methods.put("removeUsersFromList", new Integer(16));
        // prepareForInstantiation and finishInstantiation have consecutive indices 17 and 18.
        // Their handlers catch the same three exceptions, but only prepareForInstantiation reads
        // arguments.
        _methods.put("prepareForInstantiation", new Integer(17));
        _methods.put("finishInstantiation", new Integer(18));
        _methods.put("isInstantiated", new Integer(19));
        _methods.put("needsCleanup", new Integer(20));
        _methods.put("getTemplateName", new Integer(21));
        _methods.put("getObjectList", new Integer(22));
        _methods.put("getUserList", new Integer(23));
        _methods.put("getSQLText", new Integer(24));
        _methods.put("getDefinitionText", new Integer(25));
        _methods.put("getDBName", new Integer(26));
        _methods.put("getDBUsername", new Integer(27));
        _methods.put("getDBVersion", new Integer(28));
        _methods.put("compareDBVersionTo", new Integer(29));
        _methods.put("getDBProductOption", new Integer(30));
        _methods.put("setObjectList", new Integer(31));
        _methods.put("isBatchUpdateMode", new Integer(32));
        _methods.put("executeQuery", new Integer(33));
        _methods.put("executeQueryWithBinds", new Integer(34));
        // doValidate (35) is the only template-specific entry whose handler catches
        // VboValidateException.
        _methods.put("doValidate", new Integer(35));
        _methods.put("isOptionSupported", new Integer(36));
        _methods.put("userHasSYSDBAPrivilege", new Integer(37));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(38));
        _methods.put("generateReport", new Integer(39));
        _methods.put("setSession", new Integer(40));
        _methods.put("getCORBASession", new Integer(41));
        // init and reinit (42, 43) are separate entries from initialize and reinitialize (50, 51).
        // They reach different methods, and their handlers catch different exception types, so
        // none of these entries can stand in for another.
        _methods.put("init", new Integer(42));
        _methods.put("reinit", new Integer(43));
        _methods.put("updateDataSource", new Integer(44));
        _methods.put("removeFromDataSource", new Integer(45));
        _methods.put("sameBaseObject", new Integer(46));
        _methods.put("useSimpleDiff", new Integer(47));
        _methods.put("getObjectMods", new Integer(48));
        _methods.put("applyDiffs", new Integer(49));
        _methods.put("initialize", new Integer(50));
        _methods.put("reinitialize", new Integer(51));
        _methods.put("revert", new Integer(52));
        _methods.put("commit", new Integer(53));
        _methods.put("remove", new Integer(54));
        _methods.put("getRemoveWarning", new Integer(55));
        _methods.put("isCreating", new Integer(56));
        _methods.put("isModified", new Integer(57));
        _methods.put("setName", new Integer(58));
        _methods.put("getName", new Integer(59));
        _methods.put("sameDataSourceObject", new Integer(60));
        // Index 61 is the last one in use, so the table holds 62 names mapped to 0 through 61.
        // Adding an operation means adding both an entry here and a case with the same number in
        // _invoke.
        _methods.put("cleanUp", new Integer(61));
    }

    // Handle received operations.
    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // _invoke is the InvokeHandler entry point: it receives the operation name, a stream
        // positioned at the request arguments, and a handler that creates reply streams. It
        // returns the reply stream it filled. out starts null, and each branch that completes
        // assigns it exactly once, either from createReply or from createExceptionReply.
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup uses the exact string from the request. An unknown name yields null rather
        // than an exception, which the next check handles.
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);

        // An unknown operation is rejected before any argument is read. The BAD_OPERATION system
        // exception, with minor code 0 and completion status COMPLETED_MAYBE, is thrown out of
        // _invoke for the ORB to send back.
        if(__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Every case follows one pattern. It reads the in arguments in the order the caller wrote
        // them, calls the operation, and only after the call returns creates the normal reply and
        // writes the result. Creating the reply after the call is what lets a caught exception
        // switch to createExceptionReply instead. Exceptions that a case does not catch leave
        // _invoke, including unchecked exceptions from the operation and marshalling errors while
        // reading arguments.
        switch (__method.intValue())
        {

                //  void setTemplateName
                case 0:
                    {
                        try
                        {
                            // The argument is read as an IDL wide string. It has to be taken off
                            // the stream before the call because the stream holds the arguments in
                            // sequence and cannot be read again later.
                            String __templateName = in.read_wstring();
                            // The operation runs on this object, so the concrete subclass's
                            // setTemplateName decides what happens to the name. No check on it is
                            // made here.
                            setTemplateName(__templateName);
                            // A void operation writes nothing after the reply header. An empty
                            // normal reply is how the caller learns the call succeeded.
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            // The exception reply carries only the marshalled exception. Its
                            // helper writes the exception so that the caller can rebuild the same
                            // exception type on its side.
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            // For setTemplateName, only these two exceptions become exception
                            // replies. Anything else thrown by the operation leaves _invoke.
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    // Each case ends in break. Without it, control would fall into the next case
                    // and run that operation too, for example calling getGeneralInfo after
                    // setTemplateName and creating a second reply.
                    break;

                //  IasTemplateInfo getGeneralInfo
                case 1:
                    {
                        try
                        {
                            // $result starts null but is always overwritten by the call before
                            // anything is written. If the operation itself returns null, that null
                            // goes to the helper unchanged.
                            IasTemplateInfo $result = null;
                            $result = getGeneralInfo();
                            out = $rh.createReply();
                            // The result is written after createReply so that the IasTemplateInfo
                            // data follows the reply header in the stream.
                            IasTemplateInfoHelper.write(out, $result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            // getGeneralInfo catches the same pair of exceptions as the setters in
                            // cases 0, 2 and 4.
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void setComment
                case 2:
                    {
                        try
                        {
                            // The comment text is passed through unchanged. No length or content
                            // check is made in the dispatcher.
                            String __comment = in.read_wstring();
                            // setComment, like setTemplateName and setOwner, takes one wide string
                            // and returns nothing.
                            setComment(__comment);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  String getOwner
                case 3:
                    {
                        try
                        {
                            String $result = null;
                            $result = getOwner();
                            out = $rh.createReply();
                            // write_wstring marshals the owner as a wide string. The caller must
                            // read a wide string at this position, since CDR data carries no type
                            // tag for the result.
                            out.write_wstring($result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void setOwner
                case 4:
                    {
                        try
                        {
                            // The new owner is read and forwarded with no check here. Any rule
                            // about which owners are allowed lives in setOwner.
                            String __owner = in.read_wstring();
                            setOwner(__owner);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  String[] getPossibleUsersList
                case 5:
                    {
                        try
                        {
                            String[] $result = null;
                            // getPossibleUsersList, getCacheableSchemas and getCacheableObjects
                            // catch VboInitFailureException rather than
                            // VboInsufficientInitException, unlike the setters above.
                            $result = getPossibleUsersList();
                            out = $rh.createReply();
                            // The array is written with the stringSequenceHelper imported from
                            // VbolIasTemplatePackage. Cases 6, 11 and 16 use the same helper.
                            stringSequenceHelper.write(out, $result);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            // This exception reply uses the VboInitFailureException helper, so the
                            // caller receives that type, not the insufficient-init one.
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  String[] getCacheableSchemas
                case 6:
                    {
                        try
                        {
                            String[] $result = null;
                            // getCacheableSchemas reads no arguments. Its result goes back the
                            // same way as getPossibleUsersList's.
                            $result = getCacheableSchemas();
                            out = $rh.createReply();
                            stringSequenceHelper.write(out, $result);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  IasCacheableObjectInfo[] getCacheableObjects
                case 7:
                    {
                        try
                        {
                            // The schema name is the only argument. It is read and passed straight
                            // to getCacheableObjects.
                            String __schemaName = in.read_wstring();
                            IasCacheableObjectInfo[] $result = null;
                            $result = getCacheableObjects(__schemaName);
                            out = $rh.createReply();
                            // The result array is written with IasCacheableObjectSequenceHelper,
                            // which is a different element type from the IasTemplateObjectInfo
                            // arrays used by the object-list operations.
                            IasCacheableObjectSequenceHelper.write(out, $result);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void addObjectToList
                case 8:
                    {
                        try
                        {
                            // The arguments arrive as an IDL long followed by two wide strings,
                            // and read_long yields a 32-bit Java int. The reads must keep this
                            // order. Reading a string first would misparse the stream, because the
                            // first four bytes belong to the type value.
                            int __type = in.read_long();
                            String __schema = in.read_wstring();
                            String __name = in.read_wstring();
                            // Adding a single object can end in four distinct exception replies.
                            // The already-in-list case and the unknown-type case each get their
                            // own exception, separate from the general method failure.
                            addObjectToList(__type, __schema, __name);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectAlreadyInList VbolObjectAlreadyInListParam)
                        {
                            // A duplicate object is reported with its own exception type, so the
                            // caller can tell it apart from other failures.
                            out = $rh.createExceptionReply();
                            VbolObjectAlreadyInListHelper.write(out, VbolObjectAlreadyInListParam);
                        }
                        catch(VbolUnknownObjectType VbolUnknownObjectTypeParam)
                        {
                            // An unknown object type has its own exception reply. The type value
                            // itself is not range-checked here; addObjectToList decides what
                            // counts as unknown.
                            out = $rh.createExceptionReply();
                            VbolUnknownObjectTypeHelper.write(out, VbolUnknownObjectTypeParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void addObjectsToList
                case 9:
                    {
                        try
                        {
                            // The whole object array is unmarshalled before addObjectsToList runs,
                            // so a malformed sequence fails before any object is added.
                            IasTemplateObjectInfo[] __objects = IasTemplateObjectSequenceHelper.read(in);
                            // addObjectsToList catches the same four exceptions as
                            // addObjectToList. The dispatcher reports whichever one the operation
                            // throws and does not say which array element caused it.
                            addObjectsToList(__objects);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectAlreadyInList VbolObjectAlreadyInListParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolObjectAlreadyInListHelper.write(out, VbolObjectAlreadyInListParam);
                        }
                        catch(VbolUnknownObjectType VbolUnknownObjectTypeParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolUnknownObjectTypeHelper.write(out, VbolUnknownObjectTypeParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void addUserToList
                case 10:
                    {
                        try
                        {
                            // A single username is read and added. A name that is already present
                            // comes back as VbolObjectAlreadyInList.
                            String __username = in.read_wstring();
                            // Unlike addObjectToList, adding a user does not catch
                            // VbolUnknownObjectType, because there is no type argument.
                            addUserToList(__username);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectAlreadyInList VbolObjectAlreadyInListParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolObjectAlreadyInListHelper.write(out, VbolObjectAlreadyInListParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void addUsersToList
                case 11:
                    {
                        try
                        {
                            // The username array is read with the VbolIasTemplatePackage sequence
                            // helper, the same one cases 5 and 6 use for their results.
                            String[] __usernames = stringSequenceHelper.read(in);
                            addUsersToList(__usernames);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectAlreadyInList VbolObjectAlreadyInListParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolObjectAlreadyInListHelper.write(out, VbolObjectAlreadyInListParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void addAllUsersToList
                case 12:
                    {
                        try
                        {
                            // No arguments are read because addAllUsersToList takes none. Its
                            // handler catches both init-related exceptions, unlike addUserToList
                            // and addUsersToList.
                            addAllUsersToList();
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            // VboInitFailureException is caught here in addition to the
                            // insufficient-init exception, as it also is in cases 17, 18 and 20.
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void removeObjectFromList
                case 13:
                    {
                        try
                        {
                            // The argument layout is the same as addObjectToList: long, wide
                            // string, wide string. A missing entry is reported as
                            // VbolObjectNotFound instead of an already-in-list error.
                            int __type = in.read_long();
                            String __schema = in.read_wstring();
                            String __name = in.read_wstring();
                            removeObjectFromList(__type, __schema, __name);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectNotFound VbolObjectNotFoundParam)
                        {
                            // VbolObjectNotFound takes the place that VbolObjectAlreadyInList has
                            // in the add operations.
                            out = $rh.createExceptionReply();
                            VbolObjectNotFoundHelper.write(out, VbolObjectNotFoundParam);
                        }
                        catch(VbolUnknownObjectType VbolUnknownObjectTypeParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolUnknownObjectTypeHelper.write(out, VbolUnknownObjectTypeParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void removeObjectsFromList
                case 14:
                    {
                        try
                        {
                            // The full sequence is read before removeObjectsFromList runs, with
                            // the same helper that addObjectsToList reads with, so both operations
                            // accept the same wire form.
                            IasTemplateObjectInfo[] __objects = IasTemplateObjectSequenceHelper.read(in);
                            removeObjectsFromList(__objects);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectNotFound VbolObjectNotFoundParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolObjectNotFoundHelper.write(out, VbolObjectNotFoundParam);
                        }
                        catch(VbolUnknownObjectType VbolUnknownObjectTypeParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolUnknownObjectTypeHelper.write(out, VbolUnknownObjectTypeParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void removeUserFromList
                case 15:
                    {
                        try
                        {
                            // Removing a single user catches VbolObjectNotFound for a name that is
                            // not in the list, but has no unknown-type exception.
                            String __username = in.read_wstring();
                            removeUserFromList(__username);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectNotFound VbolObjectNotFoundParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolObjectNotFoundHelper.write(out, VbolObjectNotFoundParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void removeUsersFromList
                case 16:
                    {
                        try
                        {
                            // The usernames are read with the same helper as in addUsersToList, so
                            // one array can be sent to either operation.
                            String[] __usernames = stringSequenceHelper.read(in);
                            removeUsersFromList(__usernames);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolObjectNotFound VbolObjectNotFoundParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolObjectNotFoundHelper.write(out, VbolObjectNotFoundParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void prepareForInstantiation
                case 17:
                    {
                        try
                        {
                            // Two wide strings are read, name first and then comment. Both have
                            // the same wire type, so swapping the reads would not fail: it would
                            // silently pass each value in the other parameter.
                            String __name = in.read_wstring();
                            String __comment = in.read_wstring();
                            // prepareForInstantiation catches the same three exceptions as
                            // finishInstantiation and addAllUsersToList.
                            prepareForInstantiation(__name, __comment);
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  void finishInstantiation
                case 18:
                    {
                        try
                        {
                            // finishInstantiation reads nothing and returns nothing, so success is
                            // just the empty reply.
                            finishInstantiation();
                            out = $rh.createReply();
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  boolean isInstantiated
                case 19:
                    {
                        try
                        {
                            // $result starts false but is always replaced by the call's value
                            // before it is written.
                            boolean $result = false;
                            $result = isInstantiated();
                            out = $rh.createReply();
                            // The boolean is written after the reply header, as a single CDR
                            // boolean.
                            out.write_boolean($result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  boolean needsCleanup
                case 20:
                    {
                        try
                        {
                            boolean $result = false;
                            // needsCleanup also catches VboInitFailureException, which
                            // isInstantiated does not.
                            $result = needsCleanup();
                            out = $rh.createReply();
                            out.write_boolean($result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  String getTemplateName
                case 21:
                    {
                        try
                        {
                            String $result = null;
                            // getTemplateName catches the same two exceptions as the setter in
                            // case 0.
                            $result = getTemplateName();
                            out = $rh.createReply();
                            out.write_wstring($result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  IasTemplateObjectInfo[] getObjectList
                case 22:
                    {
                        try
                        {
                            IasTemplateObjectInfo[] $result = null;
                            $result = getObjectList();
                            out = $rh.createReply();
                            // The object list is written with the same sequence helper that
                            // addObjectsToList and removeObjectsFromList read with, so the wire
                            // format of this result matches their argument.
                            IasTemplateObjectSequenceHelper.write(out, $result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  String[] getUserList
                case 23:
                    {
                        try
                        {
                            String[] $result = null;
                            // getUserList returns a plain String array. Its marshalling depends on
                            // which helper writes it, as the next line shows.
                            $result = getUserList();
                            out = $rh.createReply();
                            // The user list is written with the stringSequenceHelper from
                            // VbolGenericIasTemplatePackage. It is fully qualified because the
                            // imported name refers to the VbolIasTemplatePackage helper used in
                            // cases 5, 6, 11 and 16.
                            oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper.write(out, $result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                        catch(VbolTemplateMethodFailedException VbolTemplateMethodFailedExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VbolTemplateMethodFailedExceptionHelper.write(out, VbolTemplateMethodFailedExceptionParam);
                        }
                    }

                    break;

                //  String getSQLText
                case 24:
                    {
                        try
                        {
                            String $result = null;
                            // getSQLText and getDefinitionText catch only
                            // VboInsufficientInitException. Any other exception from them leaves
                            // _invoke.
                            $result = getSQLText();
                            out = $rh.createReply();
                            out.write_wstring($result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                    }

                    break;

                //  String getDefinitionText
                case 25:
                    {
                        try
                        {
                            String $result = null;
                            // The definition text is returned as a wide string, and no argument is
                            // read.
                            $result = getDefinitionText();
                            out = $rh.createReply();
                            out.write_wstring($result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                    }

                    break;

                //  String getDBName
                case 26:
                    {
                        // getDBName and getDBUsername declare no exceptions here, so there is no
                        // try block, and anything thrown leaves _invoke.
                        String $result = null;
                        $result = getDBName();
                        out = $rh.createReply();
                        out.write_wstring($result);
                    }

                    break;

                //  String getDBUsername
                case 27:
                    {
                        String $result = null;
                        // The username is written as a wide string, following the same pattern as
                        // getDBName.
                        $result = getDBUsername();
                        out = $rh.createReply();
                        out.write_wstring($result);
                    }

                    break;

                //  String getDBVersion
                case 28:
                    {
                        try
                        {
                            String $result = null;
                            // getDBVersion, compareDBVersionTo, getDBProductOption, executeQuery,
                            // executeQueryWithBinds and isOptionSupported all catch
                            // VdbSQLException and VdbLostConnectionException instead of the
                            // template exceptions.
                            $result = getDBVersion();
                            out = $rh.createReply();
                            out.write_wstring($result);
                        }
                        catch(VdbSQLException VdbSQLExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            // A database error is sent back as VdbSQLException, marshalled by its
                            // own helper.
                            VdbSQLExceptionHelper.write(out, VdbSQLExceptionParam);
                        }
                        catch(VdbLostConnectionException VdbLostConnectionExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            // A lost connection gets its own exception reply, so the caller can
                            // tell it apart from an SQL error.
                            VdbLostConnectionExceptionHelper.write(out, VdbLostConnectionExceptionParam);
                        }
                    }

                    break;

                //  int compareDBVersionTo
                case 29:
                    {
                        try
                        {
                            // The version string is the only argument. It is read before the call
                            // and passed on unchanged.
                            String __version = in.read_wstring();
                            int $result = 0;
                            $result = compareDBVersionTo(__version);
                            out = $rh.createReply();
                            // The comparison result is sent as a 32-bit IDL long. What its values
                            // mean is whatever compareDBVersionTo returns; this code does not
                            // check them.
                            out.write_long($result);
                        }
                        catch(VdbSQLException VdbSQLExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbSQLExceptionHelper.write(out, VdbSQLExceptionParam);
                        }
                        catch(VdbLostConnectionException VdbLostConnectionExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbLostConnectionExceptionHelper.write(out, VdbLostConnectionExceptionParam);
                        }
                    }

                    break;

                //  boolean getDBProductOption
                case 30:
                    {
                        try
                        {
                            // The option name is read as a wide string. Compare case 36, where the
                            // option arrives as a short.
                            String __option = in.read_wstring();
                            boolean $result = false;
                            $result = getDBProductOption(__option);
                            out = $rh.createReply();
                            // Only the boolean answer is sent. The option name is not echoed back.
                            out.write_boolean($result);
                        }
                        catch(VdbSQLException VdbSQLExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbSQLExceptionHelper.write(out, VdbSQLExceptionParam);
                        }
                        catch(VdbLostConnectionException VdbLostConnectionExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbLostConnectionExceptionHelper.write(out, VdbLostConnectionExceptionParam);
                        }
                    }

                    break;

                //  void setObjectList
                case 31:
                    {
                        // setObjectList reads its array with the stringSeqHelper from the vbo
                        // package, a different helper from the template package ones, and catches
                        // no exceptions.
                        String[] __objs = oracle.sysman.vbo.stringSeqHelper.read(in);
                        setObjectList(__objs);
                        // The reply is empty and is created only after setObjectList returns.
                        out = $rh.createReply();
                    }

                    break;

                //  boolean isBatchUpdateMode
                case 32:
                    {
                        boolean $result = false;
                        // isBatchUpdateMode takes no arguments and catches no exceptions. Its
                        // result is a single boolean.
                        $result = isBatchUpdateMode();
                        out = $rh.createReply();
                        out.write_boolean($result);
                    }

                    break;

                //  String[][] executeQuery
                case 33:
                    {
                        try
                        {
                            // The query text is forwarded as is. The dispatcher does no parsing or
                            // validation of it.
                            String __query = in.read_wstring();
                            String[][] __rows = null;
                            String[][] $result = null;
                            $result = executeQuery(__query);
                            out = $rh.createReply();
                            // The rows come back as a two-dimensional String array, written by
                            // VdbStringResultSetHelper after the reply header.
                            VdbStringResultSetHelper.write(out, $result);
                        }
                        catch(VdbSQLException VdbSQLExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbSQLExceptionHelper.write(out, VdbSQLExceptionParam);
                        }
                        catch(VdbLostConnectionException VdbLostConnectionExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbLostConnectionExceptionHelper.write(out, VdbLostConnectionExceptionParam);
                        }
                    }

                    break;

                //  String[][] executeQueryWithBinds
                case 34:
                    {
                        try
                        {
                            String __query = in.read_wstring();
                            // The bind values follow the query text on the wire and are read with
                            // VdbParamListHelper into a String array. They must be read after the
                            // query string, in that order.
                            String[] __binds = VdbParamListHelper.read(in);
                            String[][] __rows = null;
                            String[][] $result = null;
                            // The query and its binds are passed together. Pairing bind values
                            // with placeholders is left to executeQueryWithBinds.
                            $result = executeQueryWithBinds(__query, __binds);
                            out = $rh.createReply();
                            VdbStringResultSetHelper.write(out, $result);
                        }
                        catch(VdbSQLException VdbSQLExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbSQLExceptionHelper.write(out, VdbSQLExceptionParam);
                        }
                        catch(VdbLostConnectionException VdbLostConnectionExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbLostConnectionExceptionHelper.write(out, VdbLostConnectionExceptionParam);
                        }
                    }

                    break;

                //  void doValidate
                case 35:
                    {
                        try
                        {
                            // doValidate has no arguments and no result. Success is an empty
                            // reply, and a validation failure becomes the VboValidateException
                            // reply.
                            doValidate();
                            out = $rh.createReply();
                        }
                        catch(VboValidateException VboValidateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboValidateExceptionHelper.write(out, VboValidateExceptionParam);
                        }
                    }

                    break;

                //  boolean isOptionSupported
                case 36:
                    {
                        try
                        {
                            // The option code is an IDL short, read into a Java short. The caller
                            // must send 16 bits at this position, not a long.
                            short __option = in.read_short();
                            boolean $result = false;
                            $result = isOptionSupported(__option);
                            out = $rh.createReply();
                            out.write_boolean($result);
                        }
                        catch(VdbSQLException VdbSQLExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbSQLExceptionHelper.write(out, VdbSQLExceptionParam);
                        }
                        catch(VdbLostConnectionException VdbLostConnectionExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VdbLostConnectionExceptionHelper.write(out, VdbLostConnectionExceptionParam);
                        }
                    }

                    break;

                //  int userHasSYSDBAPrivilege
                case 37:
                    {
                        int $result = 0;
                        // userHasSYSDBAPrivilege returns an int, not a boolean, and it is written
                        // as a 32-bit long. No exception is caught.
                        $result = userHasSYSDBAPrivilege();
                        out = $rh.createReply();
                        out.write_long($result);
                    }

                    break;

                //  boolean hasAdditionalDbappsPrivs
                case 38:
                    {
                        boolean $result = false;
                        // hasAdditionalDbappsPrivs has no arguments and no try block, like
                        // isBatchUpdateMode.
                        $result = hasAdditionalDbappsPrivs();
                        out = $rh.createReply();
                        out.write_boolean($result);
                    }

                    break;

                //  String generateReport
                case 39:
                    {
                        try
                        {
                            // Three in arguments arrive in order: mode and format as IDL longs,
                            // then the definition text as a wide string.
                            int mode = in.read_long();
                            int format = in.read_long();
                            String definitionText = in.read_wstring();
                            // error is an out parameter. The holder starts at IntHolder's default
                            // of 0, generateReport may set it, and its value is never read from
                            // the request.
                            IntHolder error = new IntHolder();
                            String result = null;
                            // generateReport gets the holder itself, so any value the operation
                            // stores in error.value is what the reply sends.
                            result = this.generateReport(mode,
                                                         format,
                                                         definitionText, error);
                            // The reply carries two values in order: the report string, then
                            // error.value as a long. A caller must read the string first. For
                            // example, a result "R" with error.value 5 goes out as the wide string
                            // R followed by the long 5.
                            out = $rh.createReply();
                            out.write_wstring(result);
                            out.write_long(error.value);
                        }
                        catch(VboInitFailureException excp)
                        {
                            // Only VboInitFailureException becomes an exception reply here. In
                            // that case neither the report string nor the holder value is sent.
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, excp);
                        }
                    }

                    break;

                //  void setSession
                case 40:
                    {
                        // Two object references are unmarshalled, the server first and then the
                        // session, and handed to setSession. The reply is empty, and no exception
                        // is caught.
                        VboServer __server = VboServerHelper.read(in);
                        VdbCORBASession __vdbSession = VdbCORBASessionHelper.read(in);
                        setSession(__server, __vdbSession);
                        out = $rh.createReply();
                    }

                    break;

                //  VdbCORBASession getCORBASession
                case 41:
                    {
                        try
                        {
                            VdbCORBASession $result = null;
                            // The session reference is written with VdbCORBASessionHelper, the
                            // same helper setSession reads with.
                            $result = getCORBASession();
                            out = $rh.createReply();
                            VdbCORBASessionHelper.write(out, $result);
                        }
                        catch(SessionNotFoundException SessionNotFoundExceptionParam)
                        {
                            // When no session is found, the caller receives
                            // SessionNotFoundException instead of a reference.
                            out = $rh.createExceptionReply();
                            SessionNotFoundExceptionHelper.write(out, SessionNotFoundExceptionParam);
                        }
                    }

                    break;

                //  void init
                case 42:
                    {
                        try
                        {
                            // The handle is a 32-bit long passed to init unchanged.
                            int __hdl = in.read_long();
                            init(__hdl);
                            out = $rh.createReply();
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                    }

                    break;

                //  void reinit
                case 43:
                    {
                        try
                        {
                            // reinit reads nothing and catches only VboInitFailureException, the
                            // same as init.
                            reinit();
                            out = $rh.createReply();
                        }
                        catch(VboInitFailureException VboInitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInitFailureExceptionHelper.write(out, VboInitFailureExceptionParam);
                        }
                    }

                    break;

                //  void updateDataSource
                case 44:
                    {
                        try
                        {
                            // One boolean flag is read and forwarded. Three different Vbo
                            // exceptions each get their own exception reply.
                            boolean __isNew = in.read_boolean();
                            updateDataSource(__isNew);
                            out = $rh.createReply();
                        }
                        catch(VboValidateException VboValidateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboValidateExceptionHelper.write(out, VboValidateExceptionParam);
                        }
                        catch(VboDataSourceUpdateException VboDataSourceUpdateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboDataSourceUpdateExceptionHelper.write(out, VboDataSourceUpdateExceptionParam);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                    }

                    break;

                //  void removeFromDataSource
                case 45:
                    {
                        try
                        {
                            // removeFromDataSource catches only VboDataSourceUpdateException.
                            removeFromDataSource();
                            out = $rh.createReply();
                        }
                        catch(VboDataSourceUpdateException VboDataSourceUpdateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboDataSourceUpdateExceptionHelper.write(out, VboDataSourceUpdateExceptionParam);
                        }
                    }

                    break;

                //  boolean sameBaseObject
                case 46:
                    {
                        // The other object arrives as a VboObject reference, and the boolean
                        // comparison result is returned. No exception is caught.
                        VboObject __other = VboObjectHelper.read(in);
                        boolean $result = false;
                        $result = sameBaseObject(__other);
                        out = $rh.createReply();
                        out.write_boolean($result);
                    }

                    break;

                //  void useSimpleDiff
                case 47:
                    {
                        // The boolean flag is forwarded to useSimpleDiff, and an empty reply is
                        // sent.
                        boolean useSimpleDiffParam = in.read_boolean();
                        useSimpleDiff(useSimpleDiffParam);
                        out = $rh.createReply();
                    }

                    break;

                //  byte[] getObjectMods
                case 48:
                    {
                        byte[] $result = null;
                        // The modifications come back as a byte array written with
                        // byteArrayHelper. The dispatcher does not look inside the bytes.
                        $result = getObjectMods();
                        out = $rh.createReply();
                        byteArrayHelper.write(out, $result);
                    }

                    break;

                //  byte[] applyDiffs
                case 49:
                    {
                        try
                        {
                            // The incoming modifications are read with the same byteArrayHelper
                            // that getObjectMods writes with, so the two share a wire format. The
                            // result is another byte array.
                            byte[] __mods = byteArrayHelper.read(in);
                            byte[] $result = null;
                            $result = applyDiffs(__mods);
                            out = $rh.createReply();
                            byteArrayHelper.write(out, $result);
                        }
                        catch(VboInsufficientInitException VboInsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            VboInsufficientInitExceptionHelper.write(out, VboInsufficientInitExceptionParam);
                        }
                    }

                    break;

                //  void initialize
                case 50:
                    {
                        try
                        {
                            // initialize takes a long like init, but catches InitFailureException
                            // from the adminObj server package instead of VboInitFailureException.
                            int initIntParam = in.read_long();
                            initialize(initIntParam);
                            out = $rh.createReply();
                        }
                        catch(InitFailureException InitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            InitFailureExceptionHelper.write(out, InitFailureExceptionParam);
                        }
                    }

                    break;

                //  void reinitialize
                case 51:
                    {
                        try
                        {
                            // reinitialize catches the same InitFailureException as initialize.
                            reinitialize();
                            out = $rh.createReply();
                        }
                        catch(InitFailureException InitFailureExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            InitFailureExceptionHelper.write(out, InitFailureExceptionParam);
                        }
                    }

                    break;

                //  void revert
                case 52:
                    // revert and cleanUp sit without braces or a try block, because they read no
                    // arguments and catch nothing. The reply is still created only after the call
                    // returns.
                    revert();
                    out = $rh.createReply();

                    break;

                //  void commit
                case 53:
                    {
                        try
                        {
                            // commit reads a boolean flag and catches the three adminObj server
                            // exceptions, in parallel with updateDataSource, which catches the Vbo
                            // ones.
                            boolean updateDatasourceParam = in.read_boolean();
                            commit(updateDatasourceParam);
                            out = $rh.createReply();
                        }
                        catch(ValidateException ValidateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            ValidateExceptionHelper.write(out, ValidateExceptionParam);
                        }
                        catch(DataSourceUpdateException DataSourceUpdateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            DataSourceUpdateExceptionHelper.write(out, DataSourceUpdateExceptionParam);
                        }
                        catch(InsufficientInitException InsufficientInitExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            InsufficientInitExceptionHelper.write(out, InsufficientInitExceptionParam);
                        }
                    }

                    break;

                //  void remove
                case 54:
                    {
                        try
                        {
                            // remove catches DataSourceUpdateException from the adminObj server
                            // package, whereas removeFromDataSource catches the Vbo variant.
                            remove();
                            out = $rh.createReply();
                        }
                        catch(DataSourceUpdateException DataSourceUpdateExceptionParam)
                        {
                            out = $rh.createExceptionReply();
                            DataSourceUpdateExceptionHelper.write(out, DataSourceUpdateExceptionParam);
                        }
                    }

                    break;

                //  String getRemoveWarning
                case 55:
                    {
                        String $result = null;
                        // getRemoveWarning returns a wide string and catches no exceptions.
                        $result = getRemoveWarning();
                        out = $rh.createReply();
                        out.write_wstring($result);
                    }

                    break;

                //  boolean isCreating
                case 56:
                    {
                        boolean $result = false;
                        // isCreating and isModified each take no arguments and return one boolean.
                        $result = isCreating();
                        out = $rh.createReply();
                        out.write_boolean($result);
                    }

                    break;

                //  boolean isModified
                case 57:
                    {
                        boolean $result = false;
                        $result = isModified();
                        out = $rh.createReply();
                        out.write_boolean($result);
                    }

                    break;

                //  void setName
                case 58:
                    {
                        // The name is read as a wide string and passed to setName. An empty reply
                        // follows.
                        String __name = in.read_wstring();
                        setName(__name);
                        out = $rh.createReply();
                    }

                    break;

                //  String getName
                case 59:
                    {
                        String $result = null;
                        // getName writes its wide-string result after the reply header.
                        $result = getName();
                        out = $rh.createReply();
                        out.write_wstring($result);
                    }

                    break;

                //  boolean sameDataSourceObject
                case 60:
                    {
                        // Unlike sameBaseObject, the other object is read as a ServerObject
                        // reference, using ServerObjectHelper.
                        ServerObject __other = ServerObjectHelper.read(in);
                        boolean $result = false;
                        $result = sameDataSourceObject(__other);
                        out = $rh.createReply();
                        out.write_boolean($result);
                    }

                    break;

                //  void cleanUp
                case 61:
                    // cleanUp runs with no arguments and no exception handling, the same as
                    // revert.
                    cleanUp();
                    out = $rh.createReply();

                    break;

                // This branch is reached only if the table holds a name whose index has no case.
                // With the current table, every index from 0 to 61 has a case, so this repeats the
                // unknown-name rejection above.
                default:
                    throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
            }

        // out is non-null here, because each path that reaches this line has created either a
        // normal reply or an exception reply.
        return out;
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids =
        {
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
        };

    /**
     * _ids returns the five repository ids held in __ids, with this interface's id first.
     */
    public String[] _ids()
    {
        // A clone is returned so that a caller who changes the array cannot alter the shared
        // static list seen by later calls.
        return __ids.clone();
    }

}
