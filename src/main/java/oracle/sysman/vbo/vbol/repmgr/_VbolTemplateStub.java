/*
 * Client-side CORBA stub for the VbolTemplate interface: each public method packs its arguments
 * into a two-way request whose operation string equals the method's name, sends it through the
 * delegate inherited from ObjectImpl, and unpacks the reply. Every method follows the same path:
 * _request, write the parameters in declaration order, _invoke, read the return value and any out
 * value, then release the reply stream in finally. A user exception arrives as
 * ApplicationException and is rebuilt by its helper only when its repository ID matches one the
 * method declares; any other ID becomes an unchecked MARSHAL carrying that ID. A
 * RemarshalException makes the method call itself again with the same arguments. The stub keeps no
 * per-call state of its own; the only shared state is the delegate binding it to one remote object
 * and a static ORB that Java serialization uses to turn the reference into a string and back.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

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
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteSeqHelper;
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
 * Gets _request, _invoke, _releaseReply and the delegate they forward to from ObjectImpl. The
 * class declares no instance fields, so a call's data lives only in its request and reply streams.
 * Until a delegate is set, either by the ORB when it creates the stub or by readObject, the
 * ObjectImpl methods these calls rely on have nothing to forward to.
 */
public class _VbolTemplateStub extends ObjectImpl implements VbolTemplate {
    /**
     * Sends "getID" with an empty body and reads one wide string back. No user exception is
     * declared here, so any ApplicationException the server raises is turned into MARSHAL.
     */
    public String getID() {
        // Declared outside the try so that finally can release whichever reply stream was
        // obtained, from a normal reply or from an exception reply. It stays null when _invoke
        // neither returns nor throws ApplicationException.
        InputStream _in = null;
        try {
            // The true argument asks for a two-way request, so _invoke waits for the server's
            // answer. The returned stream is where any arguments would be written before the
            // request is sent.
            OutputStream _out = _request("getID", true);
            // _invoke sends the request and returns the reply body. It throws ApplicationException
            // when the server raised a user exception, and RemarshalException when the ORB wants
            // the same request sent again.
            _in = _invoke(_out);
            // The reply body here holds only the wstring return value. It must be read before
            // finally hands the stream back to the ORB.
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            // Keeping the exception's stream in _in means finally releases it as well. The stream
            // is positioned at the exception body, after the repository ID.
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            // With no declared user exception to match, the repository ID becomes the message of a
            // MARSHAL system exception. MARSHAL is unchecked, so it passes through callers that
            // have no throws clause for it.
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The retry builds a fresh request and marshals everything again. _in is still null on
            // this path because _invoke threw before the assignment, and the nested call releases
            // its own reply.
            return getID();
        } finally {
            // Runs after a normal return, after any exception and after a retry finishes, so the
            // ORB always gets back the reply buffer held in _in.
            _releaseReply(_in);
        }
    }

    /**
     * Writes the name as one CDR wide string into the "setTemplateName" request. The reply has no
     * return value, so the stream is kept only so that finally can release it.
     */
    public void setTemplateName(String name) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setTemplateName", true);
            _out.write_wstring(name);
            // Nothing is read from the reply. The assignment matters only for the release in
            // finally.
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            // The match is an exact string comparison on the whole repository ID, version suffix
            // included. Any other ID, even for an exception of the same name, falls through to
            // MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                // The helper reads the exception's fields from this same stream. The object it
                // builds is thrown as the checked VboInsufficientInitException this method
                // declares.
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // Because the method is void, the retry's outcome is this call's outcome. An exception
            // from the nested call propagates out after this frame's finally runs.
            setTemplateName(name);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as setTemplateName: one wide string goes into "addAuthorizedUserList", the reply
     * is empty, and VboInsufficientInitException is the only ID rebuilt into a checked exception.
     */
    public void addAuthorizedUserList(String userName) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addAuthorizedUserList", true);
            _out.write_wstring(userName);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            addAuthorizedUserList(userName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends "setOwner" carrying the owner as one wstring. Only the VboInsufficientInitException ID
     * is decoded; anything else the server raises surfaces as MARSHAL, with that ID as its
     * message.
     */
    public void setOwner(String owner) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setOwner", true);
            _out.write_wstring(owner);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setOwner(owner);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request body, with one wstring in the reply. Unlike getID, this operation declares
     * VboInsufficientInitException, so that one ID is rebuilt instead of becoming MARSHAL.
     */
    public String getOwner() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getOwner", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The value returned by the retry becomes this call's return value; nothing from the
            // first attempt is reused.
            return getOwner();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one wide string under "setRefreshGroup" and expects an empty reply. The only exception
     * decoded from an exception reply is VboInsufficientInitException.
     */
    public void setRefreshGroup(String group) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRefreshGroup", true);
            _out.write_wstring(group);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // A remarshal repeats the whole call with the same group value, so the server may
            // receive this operation more than once.
            setRefreshGroup(group);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads the value back as a single wstring. The request carries no arguments, and the
     * exception handling matches getOwner exactly.
     */
    public String getRefreshGroup() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRefreshGroup", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRefreshGroup();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The comment text travels unchanged as a CDR wide string; the stub applies no length limit,
     * trimming or escaping.
     */
    public void setComment(String comment) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setComment", true);
            _out.write_wstring(comment);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setComment(comment);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the wstring found in the "getComment" reply. A server-side
     * VboInsufficientInitException is rebuilt; any other user exception becomes MARSHAL.
     */
    public String getComment() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getComment", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getComment();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The flag is marshalled with write_boolean, which CDR encodes as a single octet, 0 for false
     * and 1 for true. The reply carries no value.
     */
    public void setIsPublic(boolean isPublic) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setIsPublic", true);
            _out.write_boolean(isPublic);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setIsPublic(isPublic);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes the single reply octet with read_boolean; CDR allows only 0 or 1 in that position.
     * Exceptions are handled the same way as in the other getters that declare
     * VboInsufficientInitException.
     */
    public boolean getIsPublic() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getIsPublic", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The retry's boolean becomes the result; the stream from the failed attempt was never
            // obtained, so there is nothing to discard.
            return getIsPublic();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The value is sent exactly as given, as one wide string. The stub neither parses nor checks
     * it as a date.
     */
    public void setLastModified(String lastModified) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setLastModified", true);
            _out.write_wstring(lastModified);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setLastModified(lastModified);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Mirror of setLastModified: empty request, one wstring back, and VboInsufficientInitException
     * as the only exception decoded from the reply.
     */
    public String getLastModified() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getLastModified", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getLastModified();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Unlike the setters around it, this one declares no user exception. Every
     * ApplicationException here, including one carrying the VboInsufficientInitException ID, is
     * therefore turned into MARSHAL.
     */
    public void setCreationDate(String creationDate) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCreationDate", true);
            _out.write_wstring(creationDate);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            // No ID comparison comes before this throw, so the exception body in _in is left
            // unread and is only released by finally.
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setCreationDate(creationDate);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * This getter, unlike its setter, declares VboInsufficientInitException, so that ID is rebuilt
     * here while setCreationDate would report it as MARSHAL.
     */
    public String getCreationDate() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCreationDate", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getCreationDate();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Like setCreationDate, this setter has no throws clause. Any user exception from the server
     * reaches the caller as MARSHAL, whose message is the repository ID.
     */
    public void setCreatedBy(String createdBy) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCreatedBy", true);
            _out.write_wstring(createdBy);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setCreatedBy(createdBy);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one wstring from the "getCreatedBy" reply. VboInsufficientInitException is declared
     * here even though its setter declares nothing.
     */
    public String getCreatedBy() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCreatedBy", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getCreatedBy();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Unlike setCreatedBy, this setter does declare VboInsufficientInitException and rebuilds it
     * from the reply. The argument is one wide string.
     */
    public void setModifiedBy(String modifiedBy) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setModifiedBy", true);
            _out.write_wstring(modifiedBy);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setModifiedBy(modifiedBy);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request body and a single wstring reply, with the same exception mapping as
     * getCreatedBy.
     */
    public String getModifiedBy() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getModifiedBy", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getModifiedBy();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The whole array is written into the request by stringSeqHelper. No import names that class,
     * so the unqualified name resolves to the stringSeqHelper of this package, not the one that
     * setObjectList names in full.
     */
    public void setAuthorizedUsers(String[] authorizedUsers) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setAuthorizedUsers", true);
            // The array's length and contents are marshalled at this point, before the request is
            // sent; a later change to the array does not affect the request already written.
            stringSeqHelper.write(_out, authorizedUsers);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setAuthorizedUsers(authorizedUsers);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The sequence in the reply is decoded into a String array by the same package-local
     * stringSeqHelper that setAuthorizedUsers writes with. Only VboInsufficientInitException is
     * mapped to a checked exception.
     */
    public String[] getAuthorizedUsers() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getAuthorizedUsers", true);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getAuthorizedUsers();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply carries a sequence that VbolTemplateObjectSeqHelper decodes into a
     * VbolTemplateObject array. The request body is empty.
     */
    public VbolTemplateObject[] getTemplateObjects() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateObjects", true);
            _in = _invoke(_out);
            // The reading helper must agree with what the server wrote for this operation; the
            // stub has no other description of the reply layout.
            VbolTemplateObject[] _result = VbolTemplateObjectSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplateObjects();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the array through VbolTemplateObjectSeqHelper, the counterpart of the read in
     * getTemplateObjects. The reply is empty, and VboInsufficientInitException is the only ID
     * decoded.
     */
    public void setTemplateObjects(VbolTemplateObject[] newObjs) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setTemplateObjects", true);
            VbolTemplateObjectSeqHelper.write(_out, newObjs);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setTemplateObjects(newObjs);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes the reply with VbolTemplateSiteSeqHelper into a VbolTemplateSite array. Any
     * exception other than VboInsufficientInitException reaches the caller as MARSHAL.
     */
    public VbolTemplateSite[] getTemplateSites() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateSites", true);
            _in = _invoke(_out);
            VbolTemplateSite[] _result = VbolTemplateSiteSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplateSites();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals the site array with the same helper that getTemplateSites reads with. Nothing is
     * returned, and the exception mapping matches the other template setters.
     */
    public void setTemplateSites(VbolTemplateSite[] newSites) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setTemplateSites", true);
            VbolTemplateSiteSeqHelper.write(_out, newSites);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setTemplateSites(newSites);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The first operation in the class that declares the two Vdb exceptions instead of
     * VboInsufficientInitException. One template object is written by its helper, and one wstring
     * comes back.
     */
    public String getTemplateObjectDDL(VbolTemplateObject templateObject)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateObjectDDL", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            // Each declared exception gets its own exact ID test. The ID decides which helper
            // reads the body, because reading it with the wrong helper would misread the stream.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            // Only reached when the ID is not the SQL exception. The two IDs differ, so the order
            // of these tests does not change which exception is thrown.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplateObjectDDL(templateObject);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends "createRefreshTemplate" with one boolean and returns the wstring from the reply.
     * VdbSQLException and VdbLostConnectionException are rebuilt; other IDs become MARSHAL.
     */
    public String createRefreshTemplate(boolean dropIfPresent)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("createRefreshTemplate", true);
            _out.write_boolean(dropIfPresent);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The retry sends the same flag again; the stub keeps no record of whether the first
            // attempt reached the server.
            return createRefreshTemplate(dropIfPresent);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the name and then the flag. The server reads parameters in IDL order, so these two
     * writes must stay in this order for it to decode them correctly.
     */
    public String createAuthorizedUser(String name, boolean dropIfPresent)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("createAuthorizedUser", true);
            _out.write_wstring(name);
            // The boolean follows the string directly in the request body.
            _out.write_boolean(dropIfPresent);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // Both arguments are passed again unchanged to the retry.
            return createAuthorizedUser(name, dropIfPresent);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals the template object first and the isRepair flag second, then reads one wstring
     * result. The two Vdb exceptions are the only ones decoded.
     */
    public String createExistingTemplateObject(VbolTemplateObject templateObject, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("createExistingTemplateObject", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return createExistingTemplateObject(templateObject, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same wire layout as createExistingTemplateObject: object, then boolean, then a wstring
     * reply. The two differ only in the operation string sent to the server.
     */
    public String createTemplateObject(VbolTemplateObject templateObj, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            // The operation string is what the server dispatches on, so it must match the IDL
            // operation name exactly.
            OutputStream _out = _request("createTemplateObject", true);
            VbolTemplateObjectHelper.write(_out, templateObj);
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return createTemplateObject(templateObj, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends only the template object and gets back an empty reply. The two Vdb exceptions are
     * rebuilt; any other user exception becomes MARSHAL.
     */
    public void dropTemplateObject(VbolTemplateObject templateObj)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("dropTemplateObject", true);
            VbolTemplateObjectHelper.write(_out, templateObj);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            dropTemplateObject(templateObj);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals a VbolTemplateParam through its helper, followed by the isRepair boolean, and
     * returns the reply's wstring.
     */
    public String createParameter(VbolTemplateParam param, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("createParameter", true);
            VbolTemplateParamHelper.write(_out, param);
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return createParameter(param, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the parameter name as a wstring and decodes a boolean from the reply. A SQL or
     * lost-connection exception from the server is rethrown as the matching Vdb type.
     */
    public boolean isParameterExist(String paramName)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isParameterExist", true);
            _out.write_wstring(paramName);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isParameterExist(paramName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same layout as createParameter, parameter then flag, under the operation string
     * "alterParameter".
     */
    public String alterParameter(VbolTemplateParam param, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("alterParameter", true);
            VbolTemplateParamHelper.write(_out, param);
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return alterParameter(param, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One wstring in and nothing out. Exceptions are mapped in the same way as for the other Vdb
     * operations.
     */
    public void dropTemplateParameter(String paramName)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("dropTemplateParameter", true);
            _out.write_wstring(paramName);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            dropTemplateParameter(paramName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Two template objects are written back to back, the current one first and the new one second;
     * swapping the arguments would swap their roles on the server. The reply is empty.
     */
    public void alterTemplateObject(VbolTemplateObject templateObject, VbolTemplateObject newTemplateObject)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("alterTemplateObject", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            // The second object follows the first directly; the server reads them in this order.
            VbolTemplateObjectHelper.write(_out, newTemplateObject);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            alterTemplateObject(templateObject, newTemplateObject);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Although it takes a name like the Vdb lookups, this operation declares only
     * VboInsufficientInitException. The single object in the reply is decoded by
     * VbolTemplateObjectHelper.
     */
    public VbolTemplateObject getTemplateObject(String name) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateObject", true);
            _out.write_wstring(name);
            _in = _invoke(_out);
            VbolTemplateObject _result = VbolTemplateObjectHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplateObject(name);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request and empty reply. Three user exceptions are recognised here,
     * VboInitFailureException besides the two Vdb ones, and they are tested in that order.
     */
    public void removeAllTemplates()
      throws VdbSQLException, VdbLostConnectionException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeAllTemplates", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            // The third ID test. It is reached only when neither Vdb ID matched, and it is still
            // followed by the MARSHAL fallback for anything unknown.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeAllTemplates();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends "removeAllObjects" with no arguments and reads nothing back. Only the two Vdb
     * exception IDs are decoded.
     */
    public void removeAllObjects() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeAllObjects", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeAllObjects();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The operation string keeps the method's lowercase p; the server matches on this exact text,
     * so changing the case on one side only would break dispatch.
     */
    public void removeAllparameters() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeAllparameters", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeAllparameters();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and no result. The only exception rebuilt is VboInitFailureException; anything
     * else becomes MARSHAL.
     */
    public void updateTheTemplateObjectsDataStructure() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateTheTemplateObjectsDataStructure", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            updateTheTemplateObjectsDataStructure();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The DDL text goes across as one wide string with no processing by the stub. The reply is
     * empty, and the two Vdb exceptions are decoded.
     */
    public void alterTemplate(String ddl) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("alterTemplate", true);
            _out.write_wstring(ddl);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            alterTemplate(ddl);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free call with an empty reply, mapping the same two Vdb exception IDs as
     * removeAllObjects.
     */
    public void removeAllAuthorizedUsers() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeAllAuthorizedUsers", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeAllAuthorizedUsers();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the template object and then the isRepair flag, like createTemplateObject, but reads
     * no result from the reply.
     */
    public void updateTheTemplateObject(VbolTemplateObject templateObject, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateTheTemplateObject", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            updateTheTemplateObject(templateObject, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Three wide strings are written in parameter order; the server sees them only by position, so
     * the order of these writes is the contract. Nothing is returned.
     */
    public void checkDDLText(String placeHolder1, String placeHolder2, String placeHolder3)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("checkDDLText", true);
            _out.write_wstring(placeHolder1);
            _out.write_wstring(placeHolder2);
            // The third string is written last; no count or separator is written between the
            // three.
            _out.write_wstring(placeHolder3);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            checkDDLText(placeHolder1, placeHolder2, placeHolder3);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same three-string request as checkDDLText, but the reply carries a boolean. The Vdb
     * exceptions are rebuilt from an exception reply.
     */
    public boolean validateDDL(String param1, String param2, String param3)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("validateDDL", true);
            _out.write_wstring(param1);
            _out.write_wstring(param2);
            _out.write_wstring(param3);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return validateDDL(param1, param2, param3);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Two string arrays are written one after the other through the package-local stringSeqHelper,
     * and a third array is decoded from the reply.
     */
    public String[] getMasterGroups(String[] uniqueIDs, String[] groups)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getMasterGroups", true);
            stringSeqHelper.write(_out, uniqueIDs);
            // The second array follows the first in the same request; the server separates them by
            // decoding the first array before the second.
            stringSeqHelper.write(_out, groups);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getMasterGroups(uniqueIDs, groups);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes three sequences of different element types in a fixed order: identifiers, template
     * objects, then parameters. The reply is empty, and only VboInsufficientInitException is
     * recognised.
     */
    public void setNewAttributes(String[] newUniqueIds, VbolTemplateObject[] newTemplateObjs, VbolTemplateParam[] newTemplateParams)
      throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setNewAttributes", true);
            stringSeqHelper.write(_out, newUniqueIds);
            VbolTemplateObjectSeqHelper.write(_out, newTemplateObjs);
            // The parameter sequence goes last; the server decodes the three sequences in this
            // order.
            VbolTemplateParamSeqHelper.write(_out, newTemplateParams);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setNewAttributes(newUniqueIds, newTemplateObjs, newTemplateParams);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends a parameter name and decodes a single VbolTemplateParam from the reply with its
     * helper.
     */
    public VbolTemplateParam getParamDescriptor(String paramName) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getParamDescriptor", true);
            _out.write_wstring(paramName);
            _in = _invoke(_out);
            VbolTemplateParam _result = VbolTemplateParamHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getParamDescriptor(paramName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply's sequence is decoded by VbolTemplateParamSeqHelper, the same helper
     * setTemplateParams writes with.
     */
    public VbolTemplateParam[] getTemplateParams() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateParams", true);
            _in = _invoke(_out);
            VbolTemplateParam[] _result = VbolTemplateParamSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplateParams();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals the whole parameter array in one sequence. Nothing is returned, and
     * VboInsufficientInitException is the only user exception decoded.
     */
    public void setTemplateParams(VbolTemplateParam[] newTemplateParams) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setTemplateParams", true);
            VbolTemplateParamSeqHelper.write(_out, newTemplateParams);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setTemplateParams(newTemplateParams);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One wstring goes in and one wstring comes back. VdbSQLException and
     * VdbLostConnectionException are rebuilt; other IDs become MARSHAL.
     */
    public String getTemplateParamDefaultValue(String paramName)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateParamDefaultValue", true);
            _out.write_wstring(paramName);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplateParamDefaultValue(paramName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes three wide strings, user name, parameter name and default value, followed by the
     * boolean flag, then reads a wstring result. For example, the call ("A", "B", "", true) sends
     * three strings and then one octet set to 1.
     */
    public String createUserParameter(String userName, String parameterName, String defaultValue, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("createUserParameter", true);
            _out.write_wstring(userName);
            _out.write_wstring(parameterName);
            _out.write_wstring(defaultValue);
            // The flag comes after all three strings, matching the order of the method's
            // parameters.
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return createUserParameter(userName, parameterName, defaultValue, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals one VbolTemplateParam and expects an empty reply. Only VboInsufficientInitException
     * is mapped.
     */
    public void addNewParameter(VbolTemplateParam newTemplateParam) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addNewParameter", true);
            VbolTemplateParamHelper.write(_out, newTemplateParam);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            addNewParameter(newTemplateParam);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and no result; a VboInitFailureException from the server is rebuilt, and any
     * other user exception becomes MARSHAL.
     */
    public void updateParameterDataStructure() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateParameterDataStructure", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            updateParameterDataStructure();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The index is written as a CDR long, which is 32 bits, so any Java int passes unchanged; the
     * status value follows through its helper. No user exception is declared.
     */
    public void setParamStatus(int index, TemplateStatusType newStatType) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setParamStatus", true);
            // write_long takes an int because IDL long maps to Java int, so no narrowing happens
            // here.
            _out.write_long(index);
            TemplateStatusTypeHelper.write(_out, newStatType);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setParamStatus(index, newStatType);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and reads a wstring result. The two Vdb exceptions are decoded from an
     * exception reply.
     */
    public String doTheFlavorThing(boolean includeDeletedObjects)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doTheFlavorThing", true);
            _out.write_boolean(includeDeletedObjects);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return doTheFlavorThing(includeDeletedObjects);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the uid string and then the template object. There is no throws clause, so any user
     * exception reaches the caller as MARSHAL.
     */
    public void addToTheMasterGroupBucket(String uid, VbolTemplateObject templateObj) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addToTheMasterGroupBucket", true);
            _out.write_wstring(uid);
            VbolTemplateObjectHelper.write(_out, templateObj);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            addToTheMasterGroupBucket(uid, templateObj);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same request layout as addToTheMasterGroupBucket, uid then object, under the operation
     * string "removeFromMasterGroupBucket".
     */
    public void removeFromMasterGroupBucket(String uid, VbolTemplateObject templateObj) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeFromMasterGroupBucket", true);
            _out.write_wstring(uid);
            VbolTemplateObjectHelper.write(_out, templateObj);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeFromMasterGroupBucket(uid, templateObj);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free call whose only declared exception is VboInitFailureException.
     */
    public void initializeSecurity() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initializeSecurity", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            initializeSecurity();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The node array is written through VbolCopyTemplateNodeSeqHelper. No user exception is
     * declared, so every exception reply becomes MARSHAL.
     */
    public void setTemplatesToBeCopied(VbolCopyTemplateNode[] nodesToBeCompared) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setTemplatesToBeCopied", true);
            VbolCopyTemplateNodeSeqHelper.write(_out, nodesToBeCompared);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setTemplatesToBeCopied(nodesToBeCompared);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the string array with the package-local stringSeqHelper. The reply is empty and no
     * user exception is mapped.
     */
    public void setCopiedLinks(String[] copiedLinksArray) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCopiedLinks", true);
            stringSeqHelper.write(_out, copiedLinksArray);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setCopiedLinks(copiedLinksArray);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes the reply's node sequence with the helper that setTemplatesToBeCopied writes with.
     * There is no throws clause.
     */
    public VbolCopyTemplateNode[] getTemplatesToBeCopied() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplatesToBeCopied", true);
            _in = _invoke(_out);
            VbolCopyTemplateNode[] _result = VbolCopyTemplateNodeSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTemplatesToBeCopied();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a string array back through the package-local stringSeqHelper, with no user exception
     * mapping.
     */
    public String[] getCopiedLinks() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCopiedLinks", true);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getCopiedLinks();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request and empty reply. Three IDs are recognised, the two Vdb exceptions and
     * VboDataSourceUpdateException, and each is rethrown as its checked type.
     */
    public void copyTemplates()
      throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("copyTemplates", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            // This ID is tested last among the declared ones; an unknown ID still ends in MARSHAL
            // below.
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            copyTemplates();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the source and then the target group as wide strings and returns the reply's wstring.
     * Passing them in the other order swaps their roles on the server.
     */
    public String compareTemplates(String sourceGroup, String targetGroup)
      throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareTemplates", true);
            _out.write_wstring(sourceGroup);
            _out.write_wstring(targetGroup);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // Both group names are passed again to the retry.
            return compareTemplates(sourceGroup, targetGroup);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply's node sequence is decoded into an array. The request is empty, and only the two
     * Vdb exceptions are rebuilt.
     */
    public VbolCopyTemplateNode[] getAllTheTemplates()
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getAllTheTemplates", true);
            _in = _invoke(_out);
            VbolCopyTemplateNode[] _result = VbolCopyTemplateNodeSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getAllTheTemplates();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a boolean from an argument-free request; there is no throws clause, so any user
     * exception turns into MARSHAL.
     */
    public boolean isInstantiated() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isInstantiated", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isInstantiated();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Three wide strings, name, superName and user, are written in that order, and one wstring is
     * read back. The Vdb exceptions are decoded.
     */
    public String generateDDL(String name, String superName, String user)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateDDL", true);
            _out.write_wstring(name);
            _out.write_wstring(superName);
            _out.write_wstring(user);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return generateDDL(name, superName, user);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Name, then remote site, then a wstring reply. The exception mapping is the same as for
     * generateDDL.
     */
    public String generateSnapshotDDL(String name, String remoteSite)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateSnapshotDDL", true);
            _out.write_wstring(name);
            _out.write_wstring(remoteSite);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return generateSnapshotDDL(name, remoteSite);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends two wide strings and decodes a string array from the reply with the package-local
     * stringSeqHelper.
     */
    public String[] getTableColumns(String placeHolder1, String placeHolder2)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTableColumns", true);
            _out.write_wstring(placeHolder1);
            _out.write_wstring(placeHolder2);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTableColumns(placeHolder1, placeHolder2);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One wstring in and a boolean out; the two Vdb exception IDs are rebuilt.
     */
    public boolean isTemplateExist(String name)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isTemplateExist", true);
            _out.write_wstring(name);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isTemplateExist(name);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same request and reply layout as getTableColumns, sent under the operation string
     * "getTableConstraints".
     */
    public String[] getTableConstraints(String placeHolder1, String placeHolder2)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTableConstraints", true);
            _out.write_wstring(placeHolder1);
            _out.write_wstring(placeHolder2);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getTableConstraints(placeHolder1, placeHolder2);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same two-string request and string-array reply as getTableConstraints; only the operation
     * string differs.
     */
    public String[] getPrimaryKeyColumns(String placeHolder1, String placeHolder2)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPrimaryKeyColumns", true);
            _out.write_wstring(placeHolder1);
            _out.write_wstring(placeHolder2);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getPrimaryKeyColumns(placeHolder1, placeHolder2);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Table name, then column list, as wide strings, with one wstring result. The column list is
     * sent as a single string, not as a sequence.
     */
    public String getFlavorID(String tableName, String columnList)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getFlavorID", true);
            _out.write_wstring(tableName);
            _out.write_wstring(columnList);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getFlavorID(tableName, columnList);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Template object, then isRepair flag, with a wstring result, the same layout as
     * createTemplateObject.
     */
    public String alterTemplateObjectWithFlavorID(VbolTemplateObject templateObject, boolean isRepair)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("alterTemplateObjectWithFlavorID", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            _out.write_boolean(isRepair);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return alterTemplateObjectWithFlavorID(templateObject, isRepair);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Two wide strings followed by a string array. The reply is empty, and the two Vdb exceptions
     * are decoded.
     */
    public void setSendCompareValues(String flavorName, String description, String[] flavorDetails)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSendCompareValues", true);
            _out.write_wstring(flavorName);
            _out.write_wstring(description);
            // The array goes last; its elements are written by stringSeqHelper after the two
            // strings.
            stringSeqHelper.write(_out, flavorDetails);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setSendCompareValues(flavorName, description, flavorDetails);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Owner and name as wide strings, then the boolean, with one wstring reply.
     */
    public String beginFlavorDefinition(String flavorOwner, String flavorName, boolean skipTableOrView)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("beginFlavorDefinition", true);
            _out.write_wstring(flavorOwner);
            _out.write_wstring(flavorName);
            _out.write_boolean(skipTableOrView);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return beginFlavorDefinition(flavorOwner, flavorName, skipTableOrView);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The most varied request in the class: a template object, a wide string, a string array and a
     * boolean, in that order. A wstring comes back.
     */
    public String addObjectToTheFlavor(VbolTemplateObject templateObject, String whereClause, String[] role, boolean updatesToKey)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addObjectToTheFlavor", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            _out.write_wstring(whereClause);
            // The role array sits between the where clause and the flag; the server decodes the
            // four parameters in exactly this order.
            stringSeqHelper.write(_out, role);
            _out.write_boolean(updatesToKey);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return addObjectToTheFlavor(templateObject, whereClause, role, updatesToKey);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Two wide strings followed by the boolean, then a wstring result; the mapping of the Vdb
     * exceptions is unchanged.
     */
    public String publishFlavor(String checkOption, String primaryKeyName, boolean securityClause)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("publishFlavor", true);
            _out.write_wstring(checkOption);
            _out.write_wstring(primaryKeyName);
            _out.write_boolean(securityClause);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return publishFlavor(checkOption, primaryKeyName, securityClause);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request with a string-array reply. It declares VboInsufficientInitException besides
     * the two Vdb exceptions, so three IDs are checked.
     */
    public String[] loadUsers()
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("loadUsers", true);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            // Checked after both Vdb IDs; reaching MARSHAL below means none of the three matched.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return loadUsers();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same reply type as loadUsers, but only the two Vdb exceptions are declared, so a
     * VboInsufficientInitException from the server would arrive as MARSHAL.
     */
    public String[] loadAllUsers()
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("loadAllUsers", true);
            _in = _invoke(_out);
            String[] _result = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return loadAllUsers();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free call returning one wstring, with the two Vdb exceptions rebuilt.
     */
    public String getLoginUser()
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getLoginUser", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getLoginUser();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one template object and returns the wstring in the reply.
     */
    public String generateTemplateSnapshotDDL(VbolTemplateObject templateObject)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateTemplateSnapshotDDL", true);
            VbolTemplateObjectHelper.write(_out, templateObject);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return generateTemplateSnapshotDDL(templateObject);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request and wstring reply. There is no throws clause, so every exception reply is
     * reported as MARSHAL.
     */
    public String getObjectName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getObjectName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One wide string and an empty reply; no user exceptions are declared.
     */
    public void setObjectName(String name) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectName", true);
            _out.write_wstring(name);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setObjectName(name);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one wstring. Unlike getObjectName, this call declares the two Vdb exceptions and
     * rebuilds them.
     */
    public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getGlobalName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getGlobalName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The text in op is sent verbatim as a wide string and nothing is returned. Failures reported
     * as the two Vdb exceptions are rethrown with their checked types.
     */
    public void doPLSQL(String op) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doPLSQL", true);
            _out.write_wstring(op);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            doPLSQL(op);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free request with a wstring reply and the usual two Vdb exceptions.
     */
    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doLOBTest", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return doLOBTest();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean with no result and no declared user exceptions.
     */
    public void setRecording(boolean on) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRecording", true);
            _out.write_boolean(on);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setRecording(on);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads the boolean from the reply; the request carries no arguments and no user exception is
     * mapped.
     */
    public boolean getRecording() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRecording", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRecording();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One wstring is read from an otherwise empty exchange, and any user exception becomes
     * MARSHAL.
     */
    public String getRecordedOutput() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRecordedOutput", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRecordedOutput();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request, one wstring in the reply, and no throws clause.
     */
    public String getOracleDateFormat() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getOracleDateFormat", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getOracleDateFormat();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns one wstring and decodes VboInsufficientInitException when the server raises it.
     */
    public String getSQLText() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSQLText", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same layout and exception mapping as getSQLText, under the operation string
     * "getDefinitionText".
     */
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefinitionText", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one wstring; with no throws clause, all exception replies become MARSHAL.
     */
    public String getDBName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same as getDBName apart from the operation string.
     */
    public String getDBUsername() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBUsername", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBUsername();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one wstring and declares the two Vdb exceptions, unlike the neighbouring getDBName and
     * getDBUsername.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBVersion", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The version string goes out as a wstring and the result comes back as a CDR long, which
     * read_long returns as a Java int. The stub returns it unchanged, so its meaning is decided by
     * the server.
     */
    public int compareDBVersionTo(String versionString) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo", true);
            _out.write_wstring(versionString);
            _in = _invoke(_out);
            // A CDR long is 32 bits, so the value fits a Java int without loss.
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return compareDBVersionTo(versionString);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one wstring and decodes a boolean, with the two Vdb exceptions rebuilt.
     */
    public boolean getDBProductOption(String psoption) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(psoption);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBProductOption(psoption);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the array with the fully qualified oracle.sysman.vbo.stringSeqHelper, a different
     * class from the unqualified helper used elsewhere in this stub. There is no throws clause.
     */
    public void setObjectList(String[] newList) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList", true);
            // The fully qualified name chooses the helper by its package; the unqualified
            // stringSeqHelper elsewhere in this file resolves to this class's own package.
            oracle.sysman.vbo.stringSeqHelper.write(_out, newList);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setObjectList(newList);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a boolean from an argument-free request; every exception reply becomes MARSHAL.
     */
    public boolean isBatchUpdateMode() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isBatchUpdateMode", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the query text as a wstring and decodes a two-dimensional String array with
     * VdbStringResultSetHelper. The two Vdb exceptions are rebuilt.
     */
    public String[][] executeQuery(String sqlQuery)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(sqlQuery);
            _in = _invoke(_out);
            // Whatever row and column layout the helper decodes is returned as is; the stub does
            // not check the shape.
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return executeQuery(sqlQuery);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The query text is written first and the bind values second, through VdbParamListHelper. The
     * reply is decoded as a result set, as in executeQuery.
     */
    public String[][] executeQueryWithBinds(String oraQuery, String[] binds)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(oraQuery);
            // The binds follow the query text in the request, so the server decodes the text
            // before the values.
            VdbParamListHelper.write(_out, binds);
            _in = _invoke(_out);
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return executeQueryWithBinds(oraQuery, binds);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free call with an empty reply; only VboValidateException is rebuilt.
     */
    public void doValidate() throws VboValidateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doValidate", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            doValidate();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The option code is written as a CDR short, 16 bits, matching Java's short, and a boolean is
     * read back.
     */
    public boolean isOptionSupported(short optionCode)
      throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported", true);
            _out.write_short(optionCode);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isOptionSupported(optionCode);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a CDR long as a Java int from an argument-free request. There is no throws clause, so
     * any exception reply becomes MARSHAL.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("userHasSYSDBAPrivilege", true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the boolean in the reply; no user exceptions are declared.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Three inputs, two 32-bit longs and a wstring, are written in order. The reply carries a
     * wstring result followed by the out value for status. Only VboInitFailureException is
     * rebuilt.
     */
    public String generateReport(int reportType, int format, String paramString, IntHolder status)
      throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport", true);
            _out.write_long(reportType);
            _out.write_long(format);
            // paramString follows the two longs directly, so the server reads reportType, then
            // format, then the string.
            _out.write_wstring(paramString);
            _in = _invoke(_out);
            // A GIOP reply places the return value before out parameters, so the wstring must be
            // read before the long meant for status.
            String _result = _in.read_wstring();
            // status is filled only after the result string has been read, so any exception before
            // this point leaves the caller's holder unchanged.
            status.value = _in.read_long();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The same holder is passed to the retry, which sets its value when that attempt
            // succeeds.
            return generateReport(reportType, format, paramString, status);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes two object references, the server first and the session second, through their
     * helpers. Nothing is returned, and no user exception is declared.
     */
    public void setSession(VboServer vboServer, VdbCORBASession newValue) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out, vboServer);
            VdbCORBASessionHelper.write(_out, newValue);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setSession(vboServer, newValue);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes one session reference from the reply. SessionNotFoundException is the only exception
     * rebuilt.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCORBASession", true);
            _in = _invoke(_out);
            VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The type is sent as a CDR long. Only VboInitFailureException is decoded; compare initialize,
     * which maps a different InitFailureException.
     */
    public void init(int type) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init", true);
            _out.write_long(type);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            init(type);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free counterpart of init, with the same single exception mapping.
     */
    public void reinit() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinit", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            reinit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the commit flag and reads nothing. Three Vbo exception IDs are decoded, in the order
     * validate, data-source update, insufficient init.
     */
    public void updateDataSource(boolean commit)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource", true);
            _out.write_boolean(commit);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            // The last of the three checks; an ID that matches none of them becomes MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            updateDataSource(commit);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and an empty reply; VboDataSourceUpdateException is the only mapped exception.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeFromDataSource", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeFromDataSource();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The other object is marshalled as a reference through VboObjectHelper, and the comparison is
     * made remotely; the stub only returns the boolean the reply carries.
     */
    public boolean sameBaseObject(VboObject that) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out, that);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return sameBaseObject(that);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean with an empty reply and no user exceptions.
     */
    public void useSimpleDiff(boolean b) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(b);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            useSimpleDiff(b);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes a byte array from the reply with byteArrayHelper. There is no throws clause.
     */
    public byte[] getObjectMods() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectMods", true);
            _in = _invoke(_out);
            byte[] _result = byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The diffs go out as a byte array and another byte array comes back, both handled by
     * byteArrayHelper. Only VboInsufficientInitException is rebuilt.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out, diffs);
            _in = _invoke(_out);
            byte[] _result = byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return applyDiffs(diffs);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the type as a CDR long. The ID checked here is the emSDK InitFailureException, not
     * the Vbo one that init checks, so each method recognises only its own.
     */
    public void initialize(int type) throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize", true);
            _out.write_long(type);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            // A VboInitFailureException ID arriving here matches nothing and becomes MARSHAL.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            initialize(type);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free counterpart of initialize, mapping the same emSDK InitFailureException.
     */
    public void reinitialize() throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinitialize", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            reinitialize();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request and empty reply with no user exceptions; any exception reply becomes MARSHAL.
     */
    public void revert() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("revert", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            revert();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean. Three emSDK exception IDs are decoded, the server-side counterparts of
     * the Vbo IDs that updateDataSource maps, so a Vbo ID here would become MARSHAL.
     */
    public void commit(boolean updateDataSource)
      throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit", true);
            _out.write_boolean(updateDataSource);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            // Last of the three emSDK checks before the MARSHAL fallback.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            commit(updateDataSource);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and no result; only the emSDK DataSourceUpdateException is rebuilt.
     */
    public void remove() throws DataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("remove", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            remove();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one wstring from an argument-free request, with no throws clause.
     */
    public String getRemoveWarning() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRemoveWarning", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the reply's boolean; every exception reply becomes MARSHAL.
     */
    public boolean isCreating() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCreating", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isCreating();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as isCreating under the operation string "isModified".
     */
    public boolean isModified() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isModified", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isModified();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one wide string and reads nothing, with no user exceptions.
     */
    public void setName(String newName) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName", true);
            _out.write_wstring(newName);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setName(newName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Empty request and wstring reply; it declares nothing, so any exception reply turns into
     * MARSHAL.
     */
    public String getName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals the other object as a reference with ServerObjectHelper and returns the boolean the
     * server computes.
     */
    public boolean sameDataSourceObject(ServerObject that) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out, that);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return sameDataSourceObject(that);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Argument-free, with an empty reply and no declared user exceptions.
     */
    public void cleanUp() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cleanUp", true);
            _in = _invoke(_out);
        } catch (ApplicationException _exception) {
            _in = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            cleanUp();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The six repository IDs this stub reports, with its own interface first and the other five
     * after it. Shared by every instance and never modified in this class.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy, so a caller that edits the result cannot change the list shared by all
     * instances.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * One ORB for the whole class, created lazily by getSerialOrb and used only by readObject and
     * writeObject to convert references to and from strings.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Static and synchronized, so two threads serializing at once cannot each create an ORB. The
     * arguments of the first call decide how the ORB is set up and later ones are ignored; both
     * callers here pass null for each.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Java serialization hook. It reads the stringified reference that writeObject wrote, turns it
     * back into an object through the shared ORB, and takes over that object's delegate, so this
     * stub then sends its requests to the same remote object. The class declares no instance
     * fields, so nothing else is read.
     */
    private void readObject(ObjectInputStream s) throws IOException {
         // readUTF expects the modified UTF-8 form that writeUTF produces, as in writeObject; a
         // stream with anything else at this position fails with an IOException.
         String str = s.readUTF();
         String[] args = null;
         Properties props = null;
         // ORB.init with null arguments and null properties builds an ORB from the system
         // defaults, on the first call only; later deserializations reuse it.
         ORB orb = getSerialOrb(args, props);
         // string_to_object parses the reference string. A CORBA system exception raised here is
         // unchecked, so it leaves readObject even though only IOException is declared.
         org.omg.CORBA.Object obj = orb.string_to_object(str);
         // The cast requires the ORB to return an ObjectImpl, otherwise ClassCastException is
         // thrown. Only the delegate is taken from it, and the object itself is discarded.
         org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
         // From here on, every remote method of this stub is forwarded through the delegate taken
         // from the parsed reference.
         _set_delegate(delegate);
    }

    /**
     * Serializes the stub as one string, the ORB's external form of its reference. writeUTF
     * accepts at most 65535 bytes of encoded text and throws UTFDataFormatException for a longer
     * string.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
         String[] args = null;
         Properties props = null;
         // The same ORB stringifies the reference. This stub must already have a
         // delegate for object_to_string to work on it.
         ORB orb = getSerialOrb(args, props);
         // This string is what readObject later passes back to string_to_object, so the two
         // methods must keep the same single-string format.
         String str = orb.object_to_string(this);
         s.writeUTF(str);
    }
}
