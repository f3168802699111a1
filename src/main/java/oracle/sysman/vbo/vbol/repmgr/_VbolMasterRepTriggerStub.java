/*
 * Client-side CORBA proxy for a remote replication master trigger object. Each operation method
 * forwards one named operation through the delegate inherited from ObjectImpl and turns the reply
 * back into Java values or exceptions. Every operation follows the same path. _request opens a
 * two-way request, arguments are written in parameter order, _invoke sends it and returns the
 * reply stream, and results are read back in the order the server wrote them. User exceptions come
 * back as ApplicationException and are matched by repository ID to the helper that rebuilds the
 * typed exception; any other ID becomes MARSHAL, a RemarshalException makes the method call itself
 * again, and finally returns every reply stream to the ORB. The stub keeps no state besides the
 * delegate, which must be set before any call, and it survives Java serialization as a stringified
 * object reference.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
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
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _VbolMasterRepTriggerStub extends ObjectImpl implements VbolMasterRepTrigger {
    
    /**
     * Creates a stub without a delegate. A delegate must be installed through _set_delegate, as
     * readObject does, before any remote operation in this class can run.
     */
    public _VbolMasterRepTriggerStub() {
        super();
    }

    
    /**
     * Asks the server for one flag. No arguments are written, so the request carries only the
     * operation name and the reply holds a single IDL boolean. VboInsufficientInitException is the
     * one failure rebuilt as a typed exception.
     */
    public boolean getIsMasterDef() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            // The string must match the operation name the server dispatches on. The true argument
            // marks the request as two-way, so _invoke waits for a reply instead of returning at
            // once.
            OutputStream $out = _request("getIsMasterDef",true);
            // _invoke blocks until the reply arrives. A user exception raised by the server
            // surfaces here as ApplicationException, and a request the ORB must send again
            // surfaces as RemarshalException.
            $in = _invoke($out);
            // The reply is read in exactly the form the server wrote it: one boolean and nothing
            // after it.
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            // The exception carries its own input stream holding the marshalled exception body.
            // Storing it in $in means the finally block releases this stream instead of a reply
            // that never came.
            $in = $ex.getInputStream();
            // The repository ID is what selects the helper able to decode the body. The match is
            // exact string equality, so an ID with any other version suffix falls through to
            // MARSHAL.
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                // An ID this operation does not declare cannot become a checked exception the
                // signature allows. It is raised as a MARSHAL system exception with the ID as its
                // message, so the caller can still see what the server sent.
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            // The ORB asked for the request to be resent, so the method calls itself, which opens
            // a fresh request, and returns that call's result. The outer finally still releases
            // whatever stream this attempt held.
            return getIsMasterDef();
        }finally {
            // Runs on every exit path: success, mapped exception, MARSHAL or retry. $in is still
            // null if _invoke never returned; otherwise it is this attempt's reply or exception
            // stream.
            _releaseReply($in);
        }
    }

    /**
     * Sends the DDL text and reads nothing back, so a normal return from _invoke is the only sign
     * the server accepted it. The stub does not check sqltext itself.
     */
    public void setAlterDDLText(String sqltext) throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setAlterDDLText",true);
            // The text is encoded as an IDL wide string, and the server reads a wstring at the
            // same position in the request.
            $out.write_wstring(sqltext);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            // A retry sends the same sqltext as a new request. Because the method is void, it
            // simply returns once that call completes.
            setAlterDDLText(sqltext);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Counterpart of setAlterDDLText with an empty request body. Only the operation name tells the
     * server what to do, and VboInsufficientInitException is the sole mapped failure.
     */
    public void clearAlterDDLText() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("clearAlterDDLText",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            clearAlterDDLText();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Returns a wide string and declares no user exceptions. Any ApplicationException, whatever
     * its ID, therefore ends as MARSHAL.
     */
    public String getGroupName() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getGroupName",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                // The ID is read even though there is nothing to match it against, because it
                // becomes the MARSHAL message.
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getGroupName();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Reads the status as a wide string. It recognises the two database-layer failures,
     * VdbSQLException and VdbLostConnectionException, and each is rebuilt from the exception
     * stream by its own helper.
     */
    public String getStatus() throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getStatus",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            // The checks run one after another. Since each ID matches only itself, changing their
            // order would not change which exception is thrown.
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getStatus();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Same reply shape and exception mapping as getStatus, sent under a different operation name,
     * so the server decides what status text is returned.
     */
    public String getGenerationStatus() throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getGenerationStatus",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getGenerationStatus();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Boolean query that recognises three declared IDs: the SQL and lost-connection failures from
     * the database layer, plus VboInsufficientInitException. Anything else is raised as MARSHAL.
     */
    public boolean getIsReplicationActive() throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getIsReplicationActive",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getIsReplicationActive();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes isActive as one IDL boolean and reads no result. The same three exceptions as the
     * getter are tested, in a different order, which has no effect because each comparison is an
     * exact match.
     */
    public void setReplicationActive(boolean isActive) throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setReplicationActive",true);
            $out.write_boolean(isActive);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            // The retry resends the original isActive value, so the state requested does not
            // change between attempts.
            setReplicationActive(isActive);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Reads the remark as a wide string. Only VboInsufficientInitException is mapped to a typed
     * exception.
     */
    public String getRemark() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getRemark",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getRemark();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends the new remark and gets back only success or a mapped failure. The stub keeps no copy,
     * so a later getRemark asks the server again.
     */
    public void setRemark(String remark) throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setRemark",true);
            $out.write_wstring(remark);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            setRemark(remark);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Returns the object's type as text. getType returns the same kind of information as the
     * ObjectType value, and both declare only VboInsufficientInitException.
     */
    public String getStringType() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getStringType",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getStringType();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Unlike the string and boolean getters, the result is not a primitive IDL type and needs its
     * own helper to decode.
     */
    public ObjectType getType() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getType",true);
            $in = _invoke($out);
            // ObjectTypeHelper reads the value in the encoding defined for ObjectType, so this
            // read must stay in step with how the server writes that type.
            ObjectType $result = ObjectTypeHelper.read($in);
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getType();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Boolean query with an empty request and no declared user exceptions.
     */
    public boolean getIsMasterGroupObject() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getIsMasterGroupObject",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getIsMasterGroupObject();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Mirrors getIsMasterGroupObject under its own operation name. The server answers each one
     * separately, and the stub does not check that the two answers agree.
     */
    public boolean getIsSnapshotGroupObject() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getIsSnapshotGroupObject",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getIsSnapshotGroupObject();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * checkTriggers is the only argument and is written before _invoke, so the server has it
     * before it computes the boolean answer. SQL and lost-connection failures are mapped.
     */
    public boolean isQuiesceRequired(boolean checkTriggers) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("isQuiesceRequired",true);
            $out.write_boolean(checkTriggers);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            // The retry carries the same checkTriggers value, so a resent request asks the same
            // question.
            return isQuiesceRequired(checkTriggers);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Plain getter with no declared user exceptions. Every server-side user exception reaches the
     * caller as MARSHAL.
     */
    public String getSchemaName() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getSchemaName",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getSchemaName();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Because no user exceptions are declared, a server-side rejection of the name can reach the
     * caller only as MARSHAL carrying the rejected exception's ID.
     */
    public void setSchemaName(String name) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setSchemaName",true);
            $out.write_wstring(name);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            // A retry sends the same name again.
            setSchemaName(name);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Wide-string getter for the object name, with the same all-MARSHAL error handling as
     * getSchemaName.
     */
    public String getObjectName() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getObjectName",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getObjectName();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes name as a wide string. It is the setter paired with getObjectName and, like it,
     * declares no user exceptions.
     */
    public void setObjectName(String name) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setObjectName",true);
            $out.write_wstring(name);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            setObjectName(name);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Reads a wide string and maps the SQL and lost-connection failures. These are the same two
     * failures as the other database-backed getters in this stub.
     */
    public String getGlobalName() throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getGlobalName",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getGlobalName();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends the plsql text as one wide string and expects no result. A database failure is rebuilt
     * as VdbSQLException, and a dropped connection as VdbLostConnectionException.
     */
    public void doPLSQL(String plsql) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("doPLSQL",true);
            $out.write_wstring(plsql);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            // The retry sends the same text as a new request.
            doPLSQL(plsql);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends no arguments and receives a wide string. It handles the same two database-layer
     * failures as doPLSQL.
     */
    public String doLOBTest() throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("doLOBTest",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return doLOBTest();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes the flag as a boolean. The stub itself holds no recording state: getRecording and
     * getRecordedOutput each ask the server.
     */
    public void setRecording(boolean isRecording) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setRecording",true);
            $out.write_boolean(isRecording);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            setRecording(isRecording);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Returns whatever flag the server holds, not one cached by a previous setRecording call
     * through this stub.
     */
    public boolean getRecording() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getRecording",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getRecording();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Returns the recorded output as a single wide string. With no declared exceptions, a
     * server-side failure arrives as MARSHAL.
     */
    public String getRecordedOutput() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getRecordedOutput",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getRecordedOutput();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Reads the date format string from the server. Each call makes a new round trip, because
     * nothing is cached on this side.
     */
    public String getOracleDateFormat() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getOracleDateFormat",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getOracleDateFormat();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Wide-string getter that maps VboInsufficientInitException.
     */
    public String getSQLText() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getSQLText",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getSQLText();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Same shape as getSQLText under another operation name. The server decides how the two texts
     * differ.
     */
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getDefinitionText",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getDefinitionText();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Getter with an empty request and no declared user exceptions.
     */
    public String getDBName() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getDBName",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getDBName();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Same pattern as getDBName for the user name. Any ApplicationException becomes MARSHAL.
     */
    public String getDBUsername() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getDBUsername",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getDBUsername();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Reads the version as a wide string and maps the SQL and lost-connection failures.
     */
    public String getDBVersion() throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getDBVersion",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getDBVersion();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends versionString and reads an int. The stub attaches no meaning to the value's sign or
     * size; only the server defines that.
     */
    public int compareDBVersionTo(String versionString) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("compareDBVersionTo",true);
            $out.write_wstring(versionString);
            $in = _invoke($out);
            // Despite its name, read_long reads a 32-bit IDL long, which maps to a Java int, not a
            // Java long.
            int $result = ($in.read_long());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return compareDBVersionTo(versionString);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends the option name as a wide string and reads back a boolean. The two database-layer
     * failures are mapped.
     */
    public boolean getDBProductOption(String option) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getDBProductOption",true);
            $out.write_wstring(option);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getDBProductOption(option);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes the array as an IDL sequence of strings and reads no result. There are no declared
     * user exceptions.
     */
    public void setObjectList(String[] objNames) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setObjectList",true);
            // stringSeqHelper is referenced by its fully qualified name because no import brings
            // it into this file. It writes the length of the sequence and then each element.
            oracle.sysman.vbo.stringSeqHelper.write($out,objNames);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            setObjectList(objNames);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Boolean query with no arguments and no declared user exceptions.
     */
    public boolean isBatchUpdateMode() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("isBatchUpdateMode",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return isBatchUpdateMode();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends the statement text and receives a two-dimensional array of strings, so every column
     * value arrives as text. SQL and lost-connection failures are mapped.
     */
    public String[][] executeQuery(String queryStatement) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("executeQuery",true);
            $out.write_wstring(queryStatement);
            $in = _invoke($out);
            // The helper decodes the whole result set in one call, so the full table is in memory
            // by the time this returns.
            String $result[][] = VdbStringResultSetHelper.read($in);
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return executeQuery(queryStatement);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes queryStatement first and binds second. The server reads them in the same order, so
     * swapping these two writes would break the call.
     */
    public String[][] executeQueryWithBinds(String queryStatement,String[] binds) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("executeQueryWithBinds",true);
            $out.write_wstring(queryStatement);
            // The binds are written as the IDL parameter-list type through VdbParamListHelper,
            // which is a different helper from the one setObjectList uses for string arrays.
            VdbParamListHelper.write($out,binds);
            $in = _invoke($out);
            String $result[][] = VdbStringResultSetHelper.read($in);
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return executeQueryWithBinds(queryStatement,binds);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Void operation that maps only VboValidateException. A normal return carries no data.
     */
    public void doValidate() throws VboValidateException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("doValidate",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            doValidate();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * optionID is sent as a 16-bit IDL short, matching the Java short parameter, and the answer
     * comes back as a boolean.
     */
    public boolean isOptionSupported(short optionID) throws VdbSQLException,VdbLostConnectionException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("isOptionSupported",true);
            // write_short keeps the full 16-bit value, so no narrowing happens between the Java
            // argument and the request.
            $out.write_short(optionID);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return isOptionSupported(optionID);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Returns an int read as an IDL long rather than a boolean. The stub gives its values no
     * meaning and passes them through unchanged.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("userHasSYSDBAPrivilege",true);
            $in = _invoke($out);
            int $result = ($in.read_long());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return userHasSYSDBAPrivilege();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Boolean query with an empty request and no declared user exceptions.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("hasAdditionalDbappsPrivs",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return hasAdditionalDbappsPrivs();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes three inputs in this order: reportID, rptType, then rptLocation. The reply carries
     * the report string followed by an out parameter, so the return value must be read before
     * clobSize.
     */
    public String generateReport(int reportID,int rptType,String rptLocation,IntHolder clobSize) throws VboInitFailureException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("generateReport",true);
            $out.write_long(reportID);
            $out.write_long(rptType);
            $out.write_wstring(rptLocation);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            // The holder is filled only on a successful reply. A null clobSize throws
            // NullPointerException here, after the reply has already been received.
            clobSize.value = ($in.read_long());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            // The retry passes the same holder, so clobSize ends up set by whichever attempt
            // succeeds.
            return generateReport(reportID,rptType,rptLocation,clobSize);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes two values, the server first and the session second, through their own helpers, and
     * reads nothing back. There are no declared user exceptions.
     */
    public void setSession(VboServer server,VdbCORBASession vdbSession) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setSession",true);
            VboServerHelper.write($out,server);
            VdbCORBASessionHelper.write($out,vdbSession);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            setSession(server, vdbSession);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * SessionNotFoundException is the one declared failure. On success, VdbCORBASessionHelper
     * reads the session from the reply.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getCORBASession",true);
            $in = _invoke($out);
            VdbCORBASession $result = VdbCORBASessionHelper.read($in);
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) throw SessionNotFoundExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return getCORBASession();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * initMode is sent as an IDL long (a Java int). Only VboInitFailureException is mapped.
     */
    public void init(int initMode) throws VboInitFailureException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("init",true);
            $out.write_long(initMode);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            init(initMode);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Same failure mapping as init, but with no arguments, so the request body is empty.
     */
    public void reinit() throws VboInitFailureException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("reinit",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            reinit();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes one boolean and recognises three Vbo exception IDs: validate, data-source update, and
     * insufficient init. Any other ID is raised as MARSHAL.
     */
    public void updateDataSource(boolean ifModified) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("updateDataSource",true);
            $out.write_boolean(ifModified);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            updateDataSource(ifModified);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Empty request that maps only VboDataSourceUpdateException.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("removeFromDataSource",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            removeFromDataSource();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Passes another object to the server and lets the server make the comparison. The stub never
     * compares anything locally.
     */
    public boolean sameBaseObject(VboObject object) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("sameBaseObject",true);
            VboObjectHelper.write($out,object);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return sameBaseObject(object);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends one boolean and reads no result. There are no declared user exceptions.
     */
    public void useSimpleDiff(boolean isSimpleDiff) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("useSimpleDiff",true);
            $out.write_boolean(isSimpleDiff);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            useSimpleDiff(isSimpleDiff);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Returns the modifications as a raw byte sequence read by byteArrayHelper. The stub does not
     * interpret the bytes.
     */
    public byte[] getObjectMods() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getObjectMods",true);
            $in = _invoke($out);
            byte $result[] = byteArrayHelper.read($in);
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getObjectMods();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Both the diffs argument and the result go through byteArrayHelper, so the bytes pass through
     * this stub unchanged in both directions. VboInsufficientInitException is the one mapped
     * failure.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("applyDiffs",true);
            byteArrayHelper.write($out,diffs);
            $in = _invoke($out);
            byte $result[] = byteArrayHelper.read($in);
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            return applyDiffs(diffs);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Parallels init but maps the emSDK InitFailureException instead of VboInitFailureException.
     * The two repository IDs differ, so neither method recognises the other's exception.
     */
    public void initialize(int initMode) throws InitFailureException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("initialize",true);
            $out.write_long(initMode);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            initialize(initMode);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * emSDK counterpart of reinit, with an empty request and the same InitFailureException mapping
     * as initialize.
     */
    public void reinitialize() throws InitFailureException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("reinitialize",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            reinitialize();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * No arguments and no declared user exceptions, so a caller sees failures only as system
     * exceptions such as MARSHAL.
     */
    public void revert() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("revert",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            revert();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * emSDK counterpart of updateDataSource. It takes the same single boolean but maps
     * ValidateException, DataSourceUpdateException and InsufficientInitException from the adminObj
     * server package.
     */
    public void commit(boolean updateDataSource) throws ValidateException,DataSourceUpdateException,InsufficientInitException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("commit",true);
            $out.write_boolean(updateDataSource);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) throw ValidateExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read($in);
            else if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) throw InsufficientInitExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            commit(updateDataSource);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * emSDK counterpart of removeFromDataSource. It maps only the adminObj
     * DataSourceUpdateException.
     */
    public void remove() throws DataSourceUpdateException {
        InputStream $in = null;
        try {
            OutputStream $out = _request("remove",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
            if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read($in);
            else {
                throw new MARSHAL($id);
            }
        }catch(RemarshalException $rm) {
            remove();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Reads a wide string. There are no declared user exceptions, so any failure arrives as
     * MARSHAL.
     */
    public String getRemoveWarning() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getRemoveWarning",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getRemoveWarning();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Boolean state query, answered by the server on every call.
     */
    public boolean isCreating() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("isCreating",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return isCreating();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Like isCreating, this asks the server each time instead of keeping a local modified flag.
     */
    public boolean isModified() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("isModified",true);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return isModified();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Writes name as a wide string. It declares no user exceptions, unlike setRemark, which maps
     * VboInsufficientInitException.
     */
    public void setName(String name) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("setName",true);
            $out.write_wstring(name);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            setName(name);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Getter paired with setName, with the same all-MARSHAL error handling.
     */
    public String getName() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("getName",true);
            $in = _invoke($out);
            String $result = ($in.read_wstring());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return getName();
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Sends the other object through ServerObjectHelper and reads back the server's boolean
     * verdict.
     */
    public boolean sameDataSourceObject(ServerObject object) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("sameDataSourceObject",true);
            ServerObjectHelper.write($out,object);
            $in = _invoke($out);
            boolean $result = ($in.read_boolean());
            return $result;
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            return sameDataSourceObject(object);
        }finally {
            _releaseReply($in);
        }
    }

    /**
     * Empty request with no result and no declared user exceptions. A retry simply sends the
     * request again.
     */
    public void cleanUp() {
        InputStream $in = null;
        try {
            OutputStream $out = _request("cleanUp",true);
            $in = _invoke($out);
        } catch(ApplicationException $ex) {
            $in = $ex.getInputStream();
            String $id = $ex.getId();
                throw new MARSHAL($id);
        }catch(RemarshalException $rm) {
            cleanUp();
        }finally {
            _releaseReply($in);
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTrigger:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the eight repository IDs this stub answers to, from the most specific interface to
     * the most general. ObjectImpl type checks rely on this list.
     */
    public String[] _ids() {
        // Returning a clone keeps callers from altering the shared static array that every
        // instance uses.
        return __ids.clone();
    }

    /**
     * Java serialization hook that rebuilds the stub from the stringified reference stored by
     * writeObject. No other field is read.
     */
    private void readObject(ObjectInputStream s) throws IOException {
         // readUTF returns exactly the string writeUTF stored, so the two methods must keep using
         // this matching pair.
         String str = s.readUTF();
         String[] args = null;
         java.util.Properties props = null;
         // Null arguments and null properties give an ORB with default settings.
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
         // Turns the stringified reference back into a live object reference aimed at the same
         // remote target.
         org.omg.CORBA.Object obj = orb.string_to_object(str);
         // Only the delegate is taken from the new object, so this deserialized instance itself
         // becomes usable. If the ORB returns something other than an ObjectImpl, the cast throws
         // ClassCastException.
         org.omg.CORBA.portable.Delegate dlg = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
         _set_delegate(dlg);
    }

    /**
     * Writes the stub as nothing but its stringified object reference, which readObject turns back
     * into a delegate.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
         String[] args = null;
         java.util.Properties props = null;
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
         try {
             // Encodes the reference held by this stub's delegate as a single string.
             String str = orb.object_to_string(this);
             // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException
             // for anything longer.
             s.writeUTF(str);
         } finally {
             // The ORB created for this write is destroyed even if writeUTF throws, so a failed
             // serialization does not leave that ORB running.
             orb.destroy();
         }
    }
} // class _VbolMasterRepTriggerStub
