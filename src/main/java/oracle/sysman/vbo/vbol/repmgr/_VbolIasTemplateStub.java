/*
 * Client-side proxy that turns each call on the template interface into a remote CORBA request and
 * turns the reply back into a Java result or a typed exception. Each operation takes the same
 * path: _request opens an output stream named after the operation, the arguments are written in
 * declaration order, and _invoke sends it and returns the reply stream the result is read from. A
 * user exception in the reply is matched by repository ID to a helper that rebuilds it, an
 * undeclared ID becomes MARSHAL, and a RemarshalException reissues the whole call. The only shared
 * state is the static ID list and a lazily created ORB used to serialize the stub as a stringified
 * reference.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.IOException;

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
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Generated from IDL interface {@link VbolIasTemplate}.
 */
public class _VbolIasTemplateStub extends ObjectImpl
    implements VbolIasTemplate {

    /**
     * Leaves the stub without a delegate, and ObjectImpl throws BAD_OPERATION from any remote call
     * until one is attached through _set_delegate, as readObject does when a stub is deserialized.
     */
    public _VbolIasTemplateStub() {
        super();
    }

    /**
     * Sends the new template name and waits for an empty reply. Only two user exceptions are
     * recognised here, insufficient-init and template-method-failed; each is rebuilt from the
     * reply body by its helper and rethrown, so the caller sees the same checked types the
     * interface declares.
     */
    public void setTemplateName(String name)
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            // The true flag asks for a response, so _invoke waits for the server's answer and a
            // raised user exception comes back as ApplicationException. Without a response the
            // getters below would have nothing to read.
            OutputStream _out = _request("setTemplateName", true);
            // The name is marshalled as an IDL wstring. A Java null is not a valid IDL string, so
            // callers should pass a real string, possibly empty.
            _out.write_wstring(name);

            // _invoke sends the buffered request and returns the reply stream. It is kept in _in
            // rather than a local so the finally block can hand it back to the ORB on every exit
            // path.
            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            // For a user exception the reply body holds the exception's fields. The stream is
            // taken from the ApplicationException and also stored in _in, so it is released after
            // the helper has read it.
            _in = _ex.getInputStream();
            // The repository ID names the exception the server raised. Matching is exact string
            // equality including the version suffix, so a server that sends a different version
            // string falls through to MARSHAL.
            String _id = _ex.getId();

            // Each declared exception has one test. The IDs are all distinct, so the order of the
            // checks never changes which exception is thrown.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                // An ID this operation does not declare has no helper to decode it, so it is
                // reported as MARSHAL with the ID as its message. MARSHAL is an unchecked system
                // exception, so callers are not forced to catch it.
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward. The method calls itself with the same argument, so each attempt
            // builds a fresh request, and attempts continue for as long as the ORB keeps
            // signalling remarshal.
            setTemplateName(name);

        } finally {
            // Runs after a normal return, after a thrown exception and after the retry. On the
            // retry path _in is still null because _invoke never returned, and each level of
            // recursion releases only its own reply.
            _releaseReply(_in);
        }
    } // setTemplateName

    /**
     * Asks for the template's general information with no arguments and decodes the reply as an
     * IasTemplateInfo struct. The same two user exceptions as setTemplateName are recognised.
     */
    public IasTemplateInfo getGeneralInfo()
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getGeneralInfo", true);

            _in = _invoke(_out);
            // Decoding happens inside the try, so the finally block releases the reply stream even
            // if the helper throws while reading it.
            IasTemplateInfo _result = IasTemplateInfoHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            // Returns whatever the repeated call yields. The result of the first attempt is never
            // read, because _invoke did not return on this path.
            return getGeneralInfo();

        } finally {
            _releaseReply(_in);
        }
    } // getGeneralInfo

    /**
     * Sends a free-text comment for the template as a single wstring. Exception mapping and retry
     * behave exactly as in setTemplateName, with the comment as the only argument.
     */
    public void setComment(String comment)
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setComment", true);
            _out.write_wstring(comment);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            setComment(comment);

        } finally {
            _releaseReply(_in);
        }
    } // setComment

    /**
     * Sends only the operation name and reads the owner back as one wide string. Insufficient-init
     * and template-method-failed are recognised; any other user exception becomes MARSHAL.
     */
    public String getOwner()
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getOwner", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getOwner();

        } finally {
            _releaseReply(_in);
        }
    } // getOwner

    /**
     * Writes the new owner as the only argument. A reply without an exception carries no data, so
     * the method simply returns once _invoke succeeds.
     */
    public void setOwner(String owner)
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setOwner", true);
            _out.write_wstring(owner);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            setOwner(owner);

        } finally {
            _releaseReply(_in);
        }
    } // setOwner

    /**
     * Unlike the getters above, this operation declares the init-failure exception instead of
     * insufficient-init. A VboInsufficientInitException raised by the server here would therefore
     * reach the caller as MARSHAL.
     */
    public String[] getPossibleUsersList()
        throws VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPossibleUsersList", true);

            _in = _invoke(_out);
            // Decoded with stringSequenceHelper from VbolIasTemplatePackage, the helper imported
            // at the top. getUserList uses a different helper of the same simple name.
            String[] _result = stringSequenceHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getPossibleUsersList();

        } finally {
            _releaseReply(_in);
        }
    } // getPossibleUsersList

    /**
     * Takes no arguments and returns a sequence of schema names. Exception mapping matches
     * getPossibleUsersList: init-failure and template-method-failed only.
     */
    public String[] getCacheableSchemas()
        throws VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCacheableSchemas", true);

            _in = _invoke(_out);
            String[] _result = stringSequenceHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getCacheableSchemas();

        } finally {
            _releaseReply(_in);
        }
    } // getCacheableSchemas

    /**
     * Sends one schema name as a wstring and decodes a sequence of IasCacheableObjectInfo structs
     * for it. Init-failure and template-method-failed are the only user exceptions recognised.
     */
    public IasCacheableObjectInfo[] getCacheableObjects(String schema)
        throws VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCacheableObjects", true);
            _out.write_wstring(schema);

            _in = _invoke(_out);
            IasCacheableObjectInfo[] _result = IasCacheableObjectSequenceHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getCacheableObjects(schema);

        } finally {
            _releaseReply(_in);
        }
    } // getCacheableObjects

    /**
     * The arguments go out in signature order: the type code, then the object name, then the owner
     * name. The receiving side reads them in that same order, so swapping any two writes would
     * shift every field.
     */
    public void addObjectToList(int objectType, String name, String ownerName)
        throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addObjectToList", true);
            // objectType travels as an IDL long, which is 32 bits like Java int, so every int
            // value passes unchanged. A code the server does not accept can come back as
            // VbolUnknownObjectType.
            _out.write_long(objectType);
            _out.write_wstring(name);
            _out.write_wstring(ownerName);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            // Four user exceptions are possible here, checked one after another. Adding a new
            // declared exception needs both an ID test and its helper, or it will surface as
            // MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectAlreadyInList:1.0")) {
                throw VbolObjectAlreadyInListHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolUnknownObjectType:1.0")) {
                throw VbolUnknownObjectTypeHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            addObjectToList(objectType, name, ownerName);

        } finally {
            _releaseReply(_in);
        }
    } // addObjectToList

    /**
     * The batch form of addObjectToList. IasTemplateObjectSequenceHelper marshals the whole array
     * as one sequence, so all entries reach the server in a single request, and any declared
     * failure is reported once for the call.
     */
    public void addObjectsToList(IasTemplateObjectInfo[] objects)
        throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addObjectsToList", true);
            IasTemplateObjectSequenceHelper.write(_out, objects);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectAlreadyInList:1.0")) {
                throw VbolObjectAlreadyInListHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolUnknownObjectType:1.0")) {
                throw VbolUnknownObjectTypeHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            addObjectsToList(objects);

        } finally {
            _releaseReply(_in);
        }
    } // addObjectsToList

    /**
     * Sends a single user name. The exceptions recognised are insufficient-init, already-in-list
     * and template-method-failed; there is no unknown-type case because no type code is sent.
     */
    public void addUserToList(String name)
        throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addUserToList", true);
            _out.write_wstring(name);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectAlreadyInList:1.0")) {
                throw VbolObjectAlreadyInListHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            addUserToList(name);

        } finally {
            _releaseReply(_in);
        }
    } // addUserToList

    /**
     * The whole names array is marshalled as one string sequence with the imported helper, then
     * sent in a single request. Exception mapping matches addUserToList.
     */
    public void addUsersToList(String[] names)
        throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addUsersToList", true);
            stringSequenceHelper.write(_out, names);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectAlreadyInList:1.0")) {
                throw VbolObjectAlreadyInListHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            addUsersToList(names);

        } finally {
            _releaseReply(_in);
        }
    } // addUsersToList

    /**
     * Sends no arguments. It declares both insufficient-init and init-failure, plus
     * template-method-failed, and each is checked by its own repository ID.
     */
    public void addAllUsersToList()
        throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addAllUsersToList", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            addAllUsersToList();

        } finally {
            _releaseReply(_in);
        }
    } // addAllUsersToList

    /**
     * Mirror of addObjectToList with the same three arguments in the same order.
     * VbolObjectNotFound takes the place of the already-in-list exception.
     */
    public void removeObjectFromList(int objectType, String name, String ownerName)
        throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeObjectFromList", true);
            _out.write_long(objectType);
            _out.write_wstring(name);
            _out.write_wstring(ownerName);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectNotFound:1.0")) {
                throw VbolObjectNotFoundHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolUnknownObjectType:1.0")) {
                throw VbolUnknownObjectTypeHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            // The retry passes the same type code, name and owner again, so a remarshalled removal
            // targets the same entry as the first attempt.
            removeObjectFromList(objectType, name, ownerName);

        } finally {
            _releaseReply(_in);
        }
    } // removeObjectFromList

    /**
     * Batch removal: the array is written with the same sequence helper that addObjectsToList and
     * getObjectList use, so entries read from getObjectList can be passed straight back.
     */
    public void removeObjectsFromList(IasTemplateObjectInfo[] objects)
        throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeObjectsFromList", true);
            IasTemplateObjectSequenceHelper.write(_out, objects);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectNotFound:1.0")) {
                throw VbolObjectNotFoundHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolUnknownObjectType:1.0")) {
                throw VbolUnknownObjectTypeHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            removeObjectsFromList(objects);

        } finally {
            _releaseReply(_in);
        }
    } // removeObjectsFromList

    /**
     * Removes one user by name. Not-found, insufficient-init and template-method-failed are the
     * declared failures; any other user exception becomes MARSHAL.
     */
    public void removeUserFromList(String name)
        throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeUserFromList", true);
            _out.write_wstring(name);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectNotFound:1.0")) {
                throw VbolObjectNotFoundHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            removeUserFromList(name);

        } finally {
            _releaseReply(_in);
        }
    } // removeUserFromList

    /**
     * Batch form of removeUserFromList. The names go out as one string sequence in a single
     * request.
     */
    public void removeUsersFromList(String[] names)
        throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeUsersFromList", true);
            stringSequenceHelper.write(_out, names);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectNotFound:1.0")) {
                throw VbolObjectNotFoundHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            removeUsersFromList(names);

        } finally {
            _releaseReply(_in);
        }
    } // removeUsersFromList

    /**
     * Note the argument order: the owner is written before the name, the reverse of
     * addObjectToList, where the name comes first. The server reads the two wstrings by position,
     * so the writes must stay in this order.
     */
    public void prepareForInstantiation(String owner, String name)
        throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("prepareForInstantiation", true);
            _out.write_wstring(owner);
            _out.write_wstring(name);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            prepareForInstantiation(owner, name);

        } finally {
            _releaseReply(_in);
        }
    } // prepareForInstantiation

    /**
     * Sends no arguments. The declared failures are insufficient-init, init-failure and
     * template-method-failed.
     */
    public void finishInstantiation()
        throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("finishInstantiation", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            finishInstantiation();

        } finally {
            _releaseReply(_in);
        }
    } // finishInstantiation

    /**
     * Reads a single IDL boolean from the reply. Only insufficient-init and template-method-failed
     * are recognised.
     */
    public boolean isInstantiated()
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isInstantiated", true);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return isInstantiated();

        } finally {
            _releaseReply(_in);
        }
    } // isInstantiated

    /**
     * Like isInstantiated, but init-failure is also declared and checked, so three IDs are tested
     * before falling back to MARSHAL.
     */
    public boolean needsCleanup()
        throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("needsCleanup", true);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return needsCleanup();

        } finally {
            _releaseReply(_in);
        }
    } // needsCleanup

    /**
     * Reads the template name back as a wide string. The server-side counterpart of
     * setTemplateName, with the same two recognised exceptions.
     */
    public String getTemplateName()
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateName", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getTemplateName();

        } finally {
            _releaseReply(_in);
        }
    } // getTemplateName

    /**
     * Decodes a sequence of IasTemplateObjectInfo with the helper that addObjectsToList and
     * removeObjectsFromList use to write, so the element type is the same in both directions.
     */
    public IasTemplateObjectInfo[] getObjectList()
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectList", true);

            _in = _invoke(_out);
            IasTemplateObjectInfo[] _result = IasTemplateObjectSequenceHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getObjectList();

        } finally {
            _releaseReply(_in);
        }
    } // getObjectList

    /**
     * Returns the user names as a string array. Exception mapping matches getObjectList.
     */
    public String[] getUserList()
        throws VboInsufficientInitException, VbolTemplateMethodFailedException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getUserList", true);

            _in = _invoke(_out);
            // The helper is named in full because the imported stringSequenceHelper belongs to
            // VbolIasTemplatePackage. Switching to the short name would change which helper
            // decodes this reply.
            String[] _result = oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0")) {
                throw VbolTemplateMethodFailedExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getUserList();

        } finally {
            _releaseReply(_in);
        }
    } // getUserList

    /**
     * Only insufficient-init is declared, so every other user exception, template-method-failed
     * included, becomes MARSHAL.
     */
    public String getSQLText()
        throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSQLText", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getSQLText();

        } finally {
            _releaseReply(_in);
        }
    } // getSQLText

    /**
     * Returns one wide string from the reply. Its exception handling is the same as getSQLText.
     */
    public String getDefinitionText()
        throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefinitionText", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getDefinitionText();

        } finally {
            _releaseReply(_in);
        }
    } // getDefinitionText

    /**
     * Declares no user exceptions, so the ApplicationException branch has no ID test at all.
     * Whatever the server raises reaches the caller as MARSHAL carrying its repository ID.
     */
    public String getDBName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBName", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            // _in is assigned first so the finally block still releases the exception reply before
            // MARSHAL propagates.
            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return getDBName();

        } finally {
            _releaseReply(_in);
        }
    } // getDBName

    /**
     * Same shape as getDBName: no arguments, one wide string back, and any user exception becomes
     * MARSHAL.
     */
    public String getDBUsername() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBUsername", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return getDBUsername();

        } finally {
            _releaseReply(_in);
        }
    } // getDBUsername

    /**
     * Uses the database-layer exceptions instead of the template ones: a SQL exception or a
     * lost-connection exception is rebuilt from the reply, and anything else becomes MARSHAL.
     */
    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBVersion", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getDBVersion();

        } finally {
            _releaseReply(_in);
        }
    } // getDBVersion

    /**
     * Sends a version string and returns the 32-bit integer the server computes. The stub does no
     * comparison itself and passes the number through unchanged.
     */
    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo", true);
            _out.write_wstring(version);

            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return compareDBVersionTo(version);

        } finally {
            _releaseReply(_in);
        }
    } // compareDBVersionTo

    /**
     * Sends an option name and returns the server's boolean answer. The two database-layer
     * exceptions are mapped as in getDBVersion.
     */
    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(option);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getDBProductOption(option);

        } finally {
            _releaseReply(_in);
        }
    } // getDBProductOption

    /**
     * Writes the names with stringSeqHelper from the vbo package, named in full because it is not
     * imported, instead of the template-package helpers the add and remove operations use. No user
     * exceptions are declared.
     */
    public void setObjectList(String[] objectList) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(_out, objectList);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            setObjectList(objectList);

        } finally {
            _releaseReply(_in);
        }
    } // setObjectList

    /**
     * Reads a single boolean. With no declared exceptions, any user exception becomes MARSHAL.
     */
    public boolean isBatchUpdateMode() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isBatchUpdateMode", true);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return isBatchUpdateMode();

        } finally {
            _releaseReply(_in);
        }
    } // isBatchUpdateMode

    /**
     * Sends the statement text unchanged and decodes the reply as a two-dimensional string array
     * through VdbStringResultSetHelper. The stub does no parsing, splitting or escaping of the
     * text.
     */
    public String[][] executeQuery(String sqlStatement)
        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(sqlStatement);

            _in = _invoke(_out);
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return executeQuery(sqlStatement);

        } finally {
            _releaseReply(_in);
        }
    } // executeQuery

    /**
     * Writes the statement first and the bind array second, as a VdbParamList. Both go out in this
     * fixed order, and the result set is decoded the same way as in executeQuery.
     */
    public String[][] executeQueryWithBinds(String sqlStatement, String[] bindArray)
        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(sqlStatement);
            VdbParamListHelper.write(_out, bindArray);

            _in = _invoke(_out);
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return executeQueryWithBinds(sqlStatement, bindArray);

        } finally {
            _releaseReply(_in);
        }
    } // executeQueryWithBinds

    /**
     * Sends no arguments and returns nothing. A VboValidateException from the server is rebuilt
     * and rethrown; any other user exception becomes MARSHAL.
     */
    public void doValidate()
        throws VboValidateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doValidate", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            doValidate();

        } finally {
            _releaseReply(_in);
        }
    } // doValidate

    /**
     * The feature ID is marshalled as an IDL short, 16 bits like Java short, so no value is
     * narrowed on the way out.
     */
    public boolean isOptionSupported(short featureID)
        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported", true);
            _out.write_short(featureID);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return isOptionSupported(featureID);

        } finally {
            _releaseReply(_in);
        }
    } // isOptionSupported

    /**
     * Returns an int, not a boolean. The value is read as an IDL long and passed through
     * unchanged, so callers must interpret its codes themselves.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("userHasSYSDBAPrivilege", true);

            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return userHasSYSDBAPrivilege();

        } finally {
            _releaseReply(_in);
        }
    } // userHasSYSDBAPrivilege

    /**
     * Reads one boolean. No user exceptions are declared.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("hasAdditionalDbappsPrivs", true);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return hasAdditionalDbappsPrivs();

        } finally {
            _releaseReply(_in);
        }
    } // hasAdditionalDbappsPrivs

    /**
     * Three in-arguments are written in order, two IDL longs and then a wstring. The reply carries
     * the report text followed by one out-parameter that is stored into the caller's holder.
     */
    public String generateReport(int reportType, int namesFormat, String pkString, IntHolder outflags)
        throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport", true);
            _out.write_long(reportType);
            _out.write_long(namesFormat);
            _out.write_wstring(pkString);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            // The out value follows the return value in the reply, so it has to be read second.
            // outflags must be a non-null holder, or the assignment throws NullPointerException
            // after the remote call has already run.
            outflags.value = _in.read_long();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            // The retry reuses the same holder, so only the value written by the attempt that
            // completes is left in outflags.
            return generateReport(reportType, namesFormat, pkString, outflags);

        } finally {
            _releaseReply(_in);
        }
    } // generateReport

    /**
     * Marshals two object references, the server first and then the session, through their
     * helpers. The remote side receives references to those objects, not copies of their state.
     */
    public void setSession(VboServer server, VdbCORBASession session) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out, server);
            VdbCORBASessionHelper.write(_out, session);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            setSession(server, session);

        } finally {
            _releaseReply(_in);
        }
    } // setSession

    /**
     * Decodes an object reference to the session from the reply. SessionNotFoundException is the
     * only declared failure.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCORBASession", true);

            _in = _invoke(_out);
            VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return getCORBASession();

        } finally {
            _releaseReply(_in);
        }
    } // getCORBASession

    /**
     * The flags are sent as one 32-bit IDL long. Only VboInitFailureException is recognised on
     * failure.
     */
    public void init(int flags)
        throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init", true);
            _out.write_long(flags);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            init(flags);

        } finally {
            _releaseReply(_in);
        }
    } // init

    /**
     * Sends no arguments. Shares its single declared exception with init.
     */
    public void reinit()
        throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinit", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            reinit();

        } finally {
            _releaseReply(_in);
        }
    } // reinit

    /**
     * Sends the force flag as a boolean. Three vbo exceptions are mapped: validate,
     * data-source-update and insufficient-init.
     */
    public void updateDataSource(boolean force)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource", true);
            _out.write_boolean(force);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            updateDataSource(force);

        } finally {
            _releaseReply(_in);
        }
    } // updateDataSource

    /**
     * No arguments. Only the vbo data-source-update exception is declared.
     */
    public void removeFromDataSource()
        throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeFromDataSource", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            removeFromDataSource();

        } finally {
            _releaseReply(_in);
        }
    } // removeFromDataSource

    /**
     * Sends another object's reference. Any comparison happens on the server, and the stub only
     * returns the boolean it gets back.
     */
    public boolean sameBaseObject(VboObject object) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out, object);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return sameBaseObject(object);

        } finally {
            _releaseReply(_in);
        }
    } // sameBaseObject

    /**
     * Sends one boolean and expects an empty reply. Any user exception becomes MARSHAL.
     */
    public void useSimpleDiff(boolean simple) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(simple);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            useSimpleDiff(simple);

        } finally {
            _releaseReply(_in);
        }
    } // useSimpleDiff

    /**
     * Returns the raw bytes decoded by byteArrayHelper. The stub does not interpret them.
     */
    public byte[] getObjectMods() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectMods", true);

            _in = _invoke(_out);
            byte[] _result = byteArrayHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return getObjectMods();

        } finally {
            _releaseReply(_in);
        }
    } // getObjectMods

    /**
     * Sends a byte sequence and receives another one in return, both handled by byteArrayHelper.
     * Insufficient-init is the only declared failure.
     */
    public byte[] applyDiffs(byte[] diffs)
        throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out, diffs);

            _in = _invoke(_out);
            byte[] _result = byteArrayHelper.read(_in);
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            return applyDiffs(diffs);

        } finally {
            _releaseReply(_in);
        }
    } // applyDiffs

    /**
     * Counterpart of init that uses the emSDK server exception family: it maps
     * InitFailureException, not VboInitFailureException, so the two operations raise different
     * checked types.
     */
    public void initialize(int init_options)
        throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize", true);
            _out.write_long(init_options);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            initialize(init_options);

        } finally {
            _releaseReply(_in);
        }
    } // initialize

    /**
     * Sends no arguments and maps only the emSDK InitFailureException.
     */
    public void reinitialize()
        throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinitialize", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            reinitialize();

        } finally {
            _releaseReply(_in);
        }
    } // reinitialize

    /**
     * Sends no arguments and expects an empty reply. Any user exception becomes MARSHAL.
     */
    public void revert() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("revert", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            revert();

        } finally {
            _releaseReply(_in);
        }
    } // revert

    /**
     * Parallels updateDataSource but maps the emSDK validate, data-source-update and
     * insufficient-init exceptions. Callers of the two operations therefore catch different types.
     */
    public void commit(boolean forceCommit)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit", true);
            _out.write_boolean(forceCommit);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            commit(forceCommit);

        } finally {
            _releaseReply(_in);
        }
    } // commit

    /**
     * Maps only the emSDK DataSourceUpdateException, whereas removeFromDataSource maps the vbo
     * one.
     */
    public void remove()
        throws DataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("remove", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }

        } catch(RemarshalException _rm) {
            remove();

        } finally {
            _releaseReply(_in);
        }
    } // remove

    /**
     * Reads one wide string from the reply. No user exceptions are declared.
     */
    public String getRemoveWarning() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRemoveWarning", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return getRemoveWarning();

        } finally {
            _releaseReply(_in);
        }
    } // getRemoveWarning

    /**
     * Reads a single boolean. Any user exception becomes MARSHAL.
     */
    public boolean isCreating() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCreating", true);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return isCreating();

        } finally {
            _releaseReply(_in);
        }
    } // isCreating

    /**
     * Same shape as isCreating, differing only in the operation name sent.
     */
    public boolean isModified() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isModified", true);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return isModified();

        } finally {
            _releaseReply(_in);
        }
    } // isModified

    /**
     * Sends the name as the only argument. This is a separate operation from setTemplateName, with
     * no declared exceptions.
     */
    public void setName(String name) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName", true);
            _out.write_wstring(name);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            setName(name);

        } finally {
            _releaseReply(_in);
        }
    } // setName

    /**
     * Reads the name back as a wide string. No user exceptions are declared.
     */
    public String getName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName", true);

            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return getName();

        } finally {
            _releaseReply(_in);
        }
    } // getName

    /**
     * Writes the other object's reference with ServerObjectHelper and returns the server's boolean
     * answer.
     */
    public boolean sameDataSourceObject(ServerObject object) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out, object);

            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            return sameDataSourceObject(object);

        } finally {
            _releaseReply(_in);
        }
    } // sameDataSourceObject

    /**
     * Sends no arguments and expects an empty reply. Any user exception becomes MARSHAL.
     */
    public void cleanUp() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cleanUp", true);

            _in = _invoke(_out);
            return;

        } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();

            throw new MARSHAL(_id);
        } catch(RemarshalException _rm) {
            cleanUp();

        } finally {
            _releaseReply(_in);
        }
    } // cleanUp

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate:1.0", 
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy of the static ID array, so a caller that changes the returned array cannot
     * alter what other stubs report.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Shared by every instance of this class and left null until the first serialization or
     * deserialization.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized so that two threads serializing stubs at the same time cannot each create an
     * ORB. Both end up with the one instance stored in __serialOrb.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        // args and props matter only on this first call. Once an ORB exists, later arguments are
        // ignored.
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Restores a serialized stub from the stringified object reference written by writeObject. An
     * ORB initialized with no arguments and no properties on the first call, and reused after,
     * resolves the reference with default ORB settings rather than those of the ORB that made the
     * original stub. The stub then takes over the delegate of the resolved object, so calls reach
     * the same remote object.
     */
    private void readObject(java.io.ObjectInputStream s)
        throws IOException {
        // Reads exactly what writeObject wrote: one modified-UTF string holding the stringified
        // reference. No other stub state is part of the stream.
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // The ORB is created on the first call and kept for the later ones, so deserialized stubs
        // share it.
        ORB orb = getSerialOrb(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate =
                       ((ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Writes the stub as a single stringified object reference produced by the shared ORB.
     * readObject turns that string back into a live reference.
     */
    private void writeObject(java.io.ObjectOutputStream s)
        throws IOException {
        String[] args = null;
        java.util.Properties props = null;
        ORB orb = getSerialOrb(args, props);
        // object_to_string needs a stub that already has a delegate. The resulting string must fit
        // writeUTF's limit of 65535 encoded bytes, or writeUTF throws UTFDataFormatException.
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }
} // class _VbolIasTemplateStub
