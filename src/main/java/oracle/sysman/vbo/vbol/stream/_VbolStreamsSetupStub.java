/*
 * Client-side CORBA proxy for the VbolStreamsSetup remote interface: each remote method writes its
 * arguments, in parameter order, into a two-way request named after the operation, sends it
 * through the delegate inherited from ObjectImpl, and reads the return value and any out parameter
 * back from the reply. A user exception from the server arrives as an ApplicationException; its
 * repository id is compared with the ids the method declares, and the matching helper rebuilds the
 * checked exception, while any other id becomes an unchecked MARSHAL. A RemarshalException makes
 * the method call itself again with the same arguments, so a new request is built from scratch.
 * Java serialization stores the stub as a stringified object reference, written and parsed by one
 * lazily created ORB shared by all instances. The stub keeps no state beyond its delegate and the
 * static repository id list, so it imposes no order between calls.
 */
package oracle.sysman.vbo.vbol.stream;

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
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl so that _request, _invoke and _releaseReply go through whatever delegate has
 * been set on the instance, for example by readObject below. Until a delegate is set, none of the
 * remote methods can reach a server. The remote operations come first, followed by the repository
 * ids and the serialization hooks.
 */
public class _VbolStreamsSetupStub extends ObjectImpl implements VbolStreamsSetup {
    /**
     * Sends an argument-less request and reads a single wide string from the reply. No user
     * exceptions are declared, so an ApplicationException of any id is turned into MARSHAL.
     */
    public String getCurrentDatabaseServiceName() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            // Passing true asks for a two-way call, so _invoke waits for a reply or an exception.
            // The operation name must match the server's dispatch name exactly, including case.
            OutputStream _output = this._request("getCurrentDatabaseServiceName", true);
            // _invoke returns the reply stream positioned at the return value. Keeping it in
            // inStream lets the finally block release it.
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            // For a user exception, the reply body is the exception itself. Storing its stream in
            // inStream means the finally block releases this stream too.
            inStream = exc.getInputStream();
            // The repository id names the exception the server raised and drives the mapping
            // below.
            String _id = exc.getId();
            // No user exception is declared, so the id only becomes the message of a CORBA
            // MARSHAL, which is a RuntimeException and needs no throws clause.
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            // RemarshalException is the ORB asking for the request to be built and sent again, for
            // example after a location forward. The recursive call starts a new request, and each
            // further remarshal adds one more stack frame.
            return this.getCurrentDatabaseServiceName();
        } finally {
            // Runs on success, on a thrown exception and after the recursive retry, handing back
            // whatever reply stream was obtained; it is still null when _invoke itself threw.
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less call that returns one wide string read from the reply. Any user exception from
     * the server surfaces as MARSHAL carrying its repository id.
     */
    public String getCurrentUser() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getCurrentUser", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getCurrentUser();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes dbName and then userName; the server reads them in that order, so swapping the writes
     * would swap the meanings without any error. The reply is a single boolean.
     */
    public boolean isTrueStreamsAdmin(String dbName, String userName) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isTrueStreamsAdmin", true);
            _output.write_wstring(dbName);
            _output.write_wstring(userName);
            inStream = this._invoke(_output);
            // read_boolean consumes one octet, which must be 0 or 1 in the reply encoding.
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isTrueStreamsAdmin(dbName, userName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Declares two checked exceptions, so the ApplicationException branch tests the repository id
     * against each before falling back to MARSHAL. One wide-string argument, boolean result.
     */
    public boolean isSupplementalLoggingOn(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isSupplementalLoggingOn", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            // Ids are compared by exact string equality, including the ":1.0" suffix, so an id
            // with any other spelling or version falls through to MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                // The helper unmarshals the exception's fields from the reply stream, and the
                // rebuilt object is thrown as the checked type the method declares.
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                // Same mapping for the lost-connection exception. Both ids are distinct, so at
                // most one branch can match.
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isSupplementalLoggingOn(dbName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same request layout and exception mapping as isSupplementalLoggingOn: one wide-string
     * database name in, one boolean out, with the SQL and lost-connection ids rebuilt as checked
     * exceptions.
     */
    public boolean isLogMinerTSSet(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isLogMinerTSSet", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isLogMinerTSSet(dbName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Void operation: the reply carries no value, but _invoke still returns a stream, which is
     * kept so that it is released and so that a server exception surfaces here rather than being
     * lost.
     */
    public void setDestinationDatabaseServiceName(String serviceName) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setDestinationDatabaseServiceName", true);
            _output.write_wstring(serviceName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setDestinationDatabaseServiceName(serviceName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments and a wide-string result. Only the insufficient-init id is recognised; it lives
     * in the vbo module, not vdb, so the id string differs from the SQL ones used elsewhere.
     */
    public String getDestinationDatabaseServiceName() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDestinationDatabaseServiceName", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDestinationDatabaseServiceName();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Three arguments go out in order: the database name, the UserType value, then the user name.
     * The position of the UserType between the two strings is part of the wire contract.
     */
    public void setUserName(String dbName, UserType userType, String userName) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setUserName", true);
            _output.write_wstring(dbName);
            // UserTypeHelper writes the value in its IDL form; the server decodes it with the same
            // type definition, so both sides must agree on UserType.
            UserTypeHelper.write(_output, userType);
            _output.write_wstring(userName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setUserName(dbName, userType, userName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same wire layout as setUserName: the database name, the UserType, then the password as a
     * wide string. No user exceptions are declared, so server-side errors appear as MARSHAL.
     */
    public void setPassword(String dbName, UserType userType, String password) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setPassword", true);
            _output.write_wstring(dbName);
            UserTypeHelper.write(_output, userType);
            _output.write_wstring(password);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setPassword(dbName, userType, password);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends one database name and expects an empty reply. Any user exception becomes MARSHAL with
     * the exception's repository id as the message.
     */
    public void clearDBAUserNamePasswd(String dbName) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("clearDBAUserNamePasswd", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.clearDBAUserNamePasswd(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes the database name and reads a DBLink structure whose field order is fixed by
     * DBLinkHelper. An insufficient-init exception from the server is rebuilt and thrown.
     */
    public DBLink getDBLink(String dbName) throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDBLink", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            // DBLinkHelper.read consumes exactly the fields of one DBLink; it must agree with the
            // server's writer, or later reads would be misaligned.
            DBLink _result = DBLinkHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDBLink(dbName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * One database name in, one boolean out. SQL and lost-connection failures from the server are
     * rebuilt as their checked exception types.
     */
    public boolean userhasStreamsPrivileges(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("userhasStreamsPrivileges", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.userhasStreamsPrivileges(dbName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes the database name followed by the UserType. The boolean result and the two vdb
     * exception mappings follow the same pattern as the other connection checks.
     */
    public boolean canConnect(String dbName, UserType userType) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("canConnect", true);
            _output.write_wstring(dbName);
            UserTypeHelper.write(_output, userType);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.canConnect(dbName, userType);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Marshals two independent sequences: all names first, then all types, each with its own
     * length prefix written by its helper. The stub does not check that the two arrays have equal
     * length; pairing by index is left to the receiver.
     */
    public void setSelectedObjectsNamesAndTypes(String[] names, short[] types) throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setSelectedObjectsNamesAndTypes", true);
            stringSeqHelper.write(_output, names);
            shortSeqHelper.write(_output, types);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setSelectedObjectsNamesAndTypes(names, types);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments; the reply body is one DBLinkStatus read by its helper. SQL and lost-connection
     * ids map to checked exceptions, anything else to MARSHAL.
     */
    public DBLinkStatus getDBLinkStatus() throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDBLinkStatus", true);
            inStream = this._invoke(_output);
            DBLinkStatus _result = DBLinkStatusHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDBLinkStatus();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Two wide strings in order, the database name and then the descriptor text; the reply is
     * empty. No user exceptions are declared.
     */
    public void setTnsDescriptor(String dbName, String descriptor) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setTnsDescriptor", true);
            _output.write_wstring(dbName);
            _output.write_wstring(descriptor);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setTnsDescriptor(dbName, descriptor);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends a single boolean and expects an empty reply. Because nothing is declared, every user
     * exception the server raises is turned into MARSHAL.
     */
    public void setDropDBLink(boolean drop) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setDropDBLink", true);
            _output.write_boolean(drop);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setDropDBLink(drop);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Declares three exceptions spanning the vdb and vbo modules. The id tests run one after
     * another, but the ids are distinct, so the order of the tests never changes which exception
     * is thrown.
     */
    public String getSummaryInfo() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getSummaryInfo", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getSummaryInfo();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less call returning one wide string. Only the insufficient-init id is mapped to a
     * checked exception.
     */
    public String getSetupSQLs() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getSetupSQLs", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getSetupSQLs();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same shape as getSetupSQLs: no arguments, a wide-string result, and the insufficient-init id
     * as the only recognised user exception.
     */
    public String getExportImportCommands() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getExportImportCommands", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getExportImportCommands();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less wide-string query. A reply carrying the insufficient-init id is rebuilt; any
     * other user exception id ends in MARSHAL.
     */
    public String getStartupSQLs() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getStartupSQLs", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getStartupSQLs();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes one database name and reads a SetupOperationsNeeded value through its helper.
     * Insufficient-init is the only declared exception.
     */
    public SetupOperationsNeeded getSetupOperationsNeeded(String dbName) throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getSetupOperationsNeeded", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            SetupOperationsNeeded _result = SetupOperationsNeededHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getSetupOperationsNeeded(dbName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments and no result. The only recognised user exception is VboInitFailureException,
     * matched by its vbo-module repository id.
     */
    public void initializeGeneral() throws VboInitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("initializeGeneral", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.initializeGeneral();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * One database name in, an empty reply out. SQL and lost-connection failures are rebuilt as
     * checked exceptions so the caller can tell them apart from transport errors.
     */
    public void turnOnSupplementalLogging(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("turnOnSupplementalLogging", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.turnOnSupplementalLogging(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same request shape as turnOnSupplementalLogging: a single wide-string database name, a void
     * result and the two vdb exception mappings.
     */
    public void switchLogFile(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("switchLogFile", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.switchLogFile(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends the database name as its only argument. A successful return means the server replied
     * normally; failures arrive as the two vdb exceptions or MARSHAL.
     */
    public void createLogMinerTS(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("createLogMinerTS", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.createLogMinerTS(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Single wide-string argument with a void result, using the same vdb SQL and lost-connection
     * mapping as the other log-miner operations.
     */
    public void setLogMinerTS(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setLogMinerTS", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setLogMinerTS(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends one database name and waits for the two-way reply. A RemarshalException resends the
     * whole request through the recursive call.
     */
    public void createStreamsAdmin(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("createStreamsAdmin", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.createStreamsAdmin(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same wire shape as createStreamsAdmin: one wide string out, nothing back except an empty
     * reply or one of the two vdb exceptions.
     */
    public void grantPrivileges(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("grantPrivileges", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.grantPrivileges(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends the database name. The server's SQL and lost-connection exceptions are rebuilt from
     * the reply stream, and any other id becomes MARSHAL.
     */
    public void dropDBLink(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("dropDBLink", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.dropDBLink(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Mirrors dropDBLink on the wire: the operation name differs but the argument, void result and
     * exception mapping are identical.
     */
    public void createDBLink(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("createDBLink", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.createDBLink(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Single wide-string argument and a void result. The vdb SQL and lost-connection ids are the
     * only user exceptions turned into checked types.
     */
    public void setupStreamsQueue(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setupStreamsQueue", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setupStreamsQueue(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * One database name in, an empty reply out; SQL and lost-connection ids become checked
     * exceptions.
     */
    public void defineAppliedObjects(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("defineAppliedObjects", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.defineAppliedObjects(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same layout as defineAppliedObjects, differing only in the operation name sent in the
     * request header.
     */
    public void definePropagatingObjects(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("definePropagatingObjects", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.definePropagatingObjects(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * The third of the define operations, with the same single database-name argument and the same
     * exception mapping.
     */
    public void defineCapturedObjects(String dbName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("defineCapturedObjects", true);
            _output.write_wstring(dbName);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.defineCapturedObjects(dbName);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less and void, with the two vdb exceptions declared. Only the operation name in the
     * request tells the server what to do.
     */
    public void instantiateDestDB() throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("instantiateDestDB", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.instantiateDestDB();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less void call; failures surface as the SQL or lost-connection exception, or as
     * MARSHAL for any other id.
     */
    public void startupStreams() throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("startupStreams", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.startupStreams();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends a single boolean. A reply carrying the insufficient-init id is rebuilt and thrown.
     */
    public void setCopyExistingData(boolean copy) throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setCopyExistingData", true);
            _output.write_boolean(copy);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setCopyExistingData(copy);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same shape as setCopyExistingData: one boolean out, an empty reply or an insufficient-init
     * exception back.
     */
    public void setCopyDefinition(boolean copy) throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setCopyDefinition", true);
            _output.write_boolean(copy);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setCopyDefinition(copy);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Reads a sequence of wide strings whose length comes first in the reply. Three vbo exceptions
     * are recognised, each by its own id.
     */
    public String[] getExportTCLScripts() throws VboInsufficientInitException, VboValidateException, VboInitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getExportTCLScripts", true);
            inStream = this._invoke(_output);
            // stringSeqHelper here is the one imported from VbolStreamsSetupPackage. It reads the
            // length and then that many strings into a new array.
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getExportTCLScripts();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same reply type and the same three exception mappings as getExportTCLScripts; only the
     * operation name differs.
     */
    public String[] getImportTCLScripts() throws VboInsufficientInitException, VboValidateException, VboInitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getImportTCLScripts", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getImportTCLScripts();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments; returns a string sequence read with the package's stringSeqHelper.
     * Insufficient-init is the only mapped exception.
     */
    public String[] getExportInputFileData() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getExportInputFileData", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getExportInputFileData();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less call returning a string sequence, with the same single exception mapping as
     * getExportInputFileData.
     */
    public String[] getExportParameters() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getExportParameters", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getExportParameters();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Returns a string sequence and declares no user exceptions, so any server-raised exception
     * reaches the caller only as MARSHAL.
     */
    public String[] getExportCredentials() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getExportCredentials", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getExportCredentials();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * String-sequence result with the insufficient-init id mapped, like its export counterpart.
     */
    public String[] getImportInputFileData() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getImportInputFileData", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getImportInputFileData();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same layout as getExportParameters: no arguments, a string sequence back, and
     * insufficient-init as the only checked exception.
     */
    public String[] getImportParameters() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getImportParameters", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getImportParameters();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Unlike getExportCredentials, this one declares the two vdb exceptions, so SQL and
     * lost-connection failures are rebuilt rather than reported as MARSHAL.
     */
    public String[] getImportCredentials() throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getImportCredentials", true);
            inStream = this._invoke(_output);
            String[] _result = stringSeqHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getImportCredentials();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less call returning one wide string. Insufficient-init is the only recognised user
     * exception.
     */
    public String getJobName() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getJobName", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getJobName();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes the database name and then the UserType, in the same order as canConnect. The reply
     * is empty and no user exceptions are declared.
     */
    public void releaseSession(String dbName, UserType userType) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("releaseSession", true);
            _output.write_wstring(dbName);
            UserTypeHelper.write(_output, userType);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.releaseSession(dbName, userType);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments, no result and no declared exceptions; server-side user exceptions become
     * MARSHAL.
     */
    public void releaseAllSessions() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("releaseAllSessions", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.releaseAllSessions();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less call returning a wide string, with SQL and lost-connection failures rebuilt as
     * checked exceptions.
     */
    public String getDestinationDatabaseBanner() throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDestinationDatabaseBanner", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDestinationDatabaseBanner();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends only the user name, with no database name. Returns a boolean and maps the two vdb
     * exceptions.
     */
    public boolean isDestUserExist(String userName) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isDestUserExist", true);
            _output.write_wstring(userName);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isDestUserExist(userName);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments and a wide-string result, with insufficient-init as the only mapped exception.
     */
    public String getSQLText() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getSQLText", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getSQLText();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same shape as getSQLText: a wide string back, or the insufficient-init exception rebuilt
     * from the reply.
     */
    public String getDefinitionText() throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDefinitionText", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDefinitionText();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less wide-string query with no declared user exceptions.
     */
    public String getDBName() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDBName", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDBName();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Returns one wide string. No user exceptions are declared, so any user exception reaches the
     * caller as MARSHAL.
     */
    public String getDBUsername() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDBUsername", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDBUsername();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less call returning a wide string. SQL and lost-connection ids are rebuilt as
     * checked exceptions.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDBVersion", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDBVersion();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends the version text and reads the comparison result as an IDL long, which is 32 bits and
     * maps directly to a Java int. The stub passes the number through unchanged.
     */
    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("compareDBVersionTo", true);
            _output.write_wstring(version);
            inStream = this._invoke(_output);
            int _result = inStream.read_long();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.compareDBVersionTo(version);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * One wide-string option name in, one boolean out, with the two vdb exceptions mapped.
     */
    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getDBProductOption", true);
            _output.write_wstring(option);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getDBProductOption(option);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Uses the stringSeqHelper from oracle.sysman.vbo, written with its full name because the
     * simple name is already taken by the VbolStreamsSetupPackage import. The two helpers belong
     * to different IDL types, and the one used must match the server's declaration.
     */
    public void setObjectList(String[] objects) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(_output, objects);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setObjectList(objects);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less boolean query with no declared user exceptions.
     */
    public boolean isBatchUpdateMode() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isBatchUpdateMode", true);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isBatchUpdateMode();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends the SQL text and reads a two-dimensional string array through
     * VdbStringResultSetHelper. How rows and columns are laid out is fixed by that helper, not by
     * this stub.
     */
    public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("executeQuery", true);
            _output.write_wstring(sql);
            inStream = this._invoke(_output);
            String[][] _result = VdbStringResultSetHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.executeQuery(sql);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * The SQL text is written first, then the bind values through VdbParamListHelper; the server
     * reads them in that order. The result set is read back in the same way as in executeQuery.
     */
    public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("executeQueryWithBinds", true);
            _output.write_wstring(sql);
            VdbParamListHelper.write(_output, binds);
            inStream = this._invoke(_output);
            String[][] _result = VdbStringResultSetHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.executeQueryWithBinds(sql, binds);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments and no result. A reply carrying the vbo validate-exception id is rebuilt and
     * thrown; any other user exception becomes MARSHAL.
     */
    public void doValidate() throws VboValidateException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("doValidate", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.doValidate();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes the option as an IDL short, 16 bits wide, and reads a boolean, with the two vdb
     * exceptions mapped.
     */
    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isOptionSupported", true);
            _output.write_short(option);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isOptionSupported(option);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Reads a 32-bit IDL long as the result. The stub gives the number no meaning and declares no
     * user exceptions.
     */
    public int userHasSYSDBAPrivilege() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("userHasSYSDBAPrivilege", true);
            inStream = this._invoke(_output);
            int _result = inStream.read_long();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.userHasSYSDBAPrivilege();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less boolean query; any user exception from the server becomes MARSHAL.
     */
    public boolean hasAdditionalDbappsPrivs() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("hasAdditionalDbappsPrivs", true);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.hasAdditionalDbappsPrivs();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * The only method with an out parameter. It writes two IDL longs and a wide string, and after
     * the call the reply holds the return value followed by the out value, which is stored into
     * statusHolder.
     */
    public String generateReport(int reportType, int reportFormat, String reportArgs, IntHolder statusHolder) throws VboInitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("generateReport", true);
            _output.write_long(reportType);
            _output.write_long(reportFormat);
            _output.write_wstring(reportArgs);
            inStream = this._invoke(_output);
            // The return value must be read before the out parameter, because CORBA places the
            // result first in the reply. Reversing these two reads would misparse both values.
            String _result = inStream.read_wstring();
            // statusHolder is written only after a normal reply, so on any exception it keeps
            // whatever value the caller put in it.
            statusHolder.value = inStream.read_long();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            // The retry passes the same holder, so the caller still sees the out value from
            // whichever attempt finally succeeds.
            return this.generateReport(reportType, reportFormat, reportArgs, statusHolder);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes two object references, the server first and then the session, each marshalled by its
     * helper as an object reference. The reply is empty and no user exceptions are declared.
     */
    public void setSession(VboServer server, VdbCORBASession session) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setSession", true);
            VboServerHelper.write(_output, server);
            VdbCORBASessionHelper.write(_output, session);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setSession(server, session);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Reads an object reference back through VdbCORBASessionHelper. SessionNotFoundException, with
     * its vbo-module id, is the only declared exception.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getCORBASession", true);
            inStream = this._invoke(_output);
            VdbCORBASession _result = VdbCORBASessionHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getCORBASession();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends the mode as a 32-bit IDL long. A reply carrying the vbo init-failure id is rebuilt and
     * thrown.
     */
    public void init(int mode) throws VboInitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("init", true);
            _output.write_long(mode);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.init(mode);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less counterpart of init, with the same VboInitFailureException mapping.
     */
    public void reinit() throws VboInitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("reinit", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.reinit();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends a single boolean. Three vbo exceptions are mapped (validate, data-source update and
     * insufficient-init), each matched by its own id.
     */
    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("updateDataSource", true);
            _output.write_boolean(flag);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.updateDataSource(flag);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less and void; only the vbo data-source-update id becomes a checked exception.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("removeFromDataSource", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.removeFromDataSource();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes another object's reference through VboObjectHelper and reads a boolean. Any
     * comparison happens on the server, not by comparing references locally.
     */
    public boolean sameBaseObject(VboObject other) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("sameBaseObject", true);
            VboObjectHelper.write(_output, other);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.sameBaseObject(other);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends one boolean and expects an empty reply; no user exceptions are declared.
     */
    public void useSimpleDiff(boolean useSimple) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("useSimpleDiff", true);
            _output.write_boolean(useSimple);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.useSimpleDiff(useSimple);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Reads an octet sequence through byteArrayHelper into a new byte array. The stub passes the
     * bytes through without interpreting them.
     */
    public byte[] getObjectMods() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getObjectMods", true);
            inStream = this._invoke(_output);
            byte[] _result = byteArrayHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getObjectMods();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Byte array in, byte array out, both marshalled with the same byteArrayHelper.
     * Insufficient-init is the only mapped exception.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("applyDiffs", true);
            byteArrayHelper.write(_output, diffs);
            inStream = this._invoke(_output);
            byte[] _result = byteArrayHelper.read(inStream);
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.applyDiffs(diffs);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Looks like init but maps a different exception: the InitFailureException id here is in the
     * emSDK adminObj module, so a server raising the vbo variant would produce MARSHAL instead.
     */
    public void initialize(int mode) throws InitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("initialize", true);
            _output.write_long(mode);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.initialize(mode);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less like reinit, but maps the emSDK InitFailureException rather than the vbo one.
     */
    public void reinitialize() throws InitFailureException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("reinitialize", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.reinitialize();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * No arguments, no result and no declared exceptions, so every server-side user exception
     * becomes MARSHAL.
     */
    public void revert() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("revert", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.revert();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends a boolean and maps three exceptions from the emSDK module; updateDataSource has the
     * same shape but maps the vbo-module variants.
     */
    public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("commit", true);
            _output.write_boolean(flag);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(inStream);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.commit(flag);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less and void, mapping only the emSDK data-source-update id; compare
     * removeFromDataSource, which maps the vbo one.
     */
    public void remove() throws DataSourceUpdateException {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("remove", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(inStream);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.remove();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less wide-string query with no declared user exceptions.
     */
    public String getRemoveWarning() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getRemoveWarning", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getRemoveWarning();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Returns a boolean read from the reply; any user exception becomes MARSHAL.
     */
    public boolean isCreating() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isCreating", true);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isCreating();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Same shape as isCreating: no arguments, one boolean back.
     */
    public boolean isModified() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("isModified", true);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.isModified();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Sends one wide string and expects an empty reply; no user exceptions are declared.
     */
    public void setName(String name) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("setName", true);
            _output.write_wstring(name);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.setName(name);
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Returns one wide string; any user exception becomes MARSHAL.
     */
    public String getName() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("getName", true);
            inStream = this._invoke(_output);
            String _result = inStream.read_wstring();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.getName();
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Writes the other object's reference through ServerObjectHelper and reads a boolean. Unlike
     * sameBaseObject, the argument has the ServerObject type.
     */
    public boolean sameDataSourceObject(ServerObject other) {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("sameDataSourceObject", true);
            ServerObjectHelper.write(_output, other);
            inStream = this._invoke(_output);
            boolean _result = inStream.read_boolean();
            return _result;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            return this.sameDataSourceObject(other);
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Argument-less and void with no declared exceptions, built the same way as revert.
     */
    public void cleanUp() {
        org.omg.CORBA.portable.InputStream inStream = null;
        try {
            OutputStream _output = this._request("cleanUp", true);
            inStream = this._invoke(_output);
            return;
        } catch (ApplicationException exc) {
            inStream = exc.getInputStream();
            String _id = exc.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException exc) {
            this.cleanUp();
            return;
        } finally {
            this._releaseReply(inStream);
        }
    }

    /**
     * Repository ids of the interfaces this stub supports, filled once by the static initializer
     * and shared by all instances.
     */
    private static String[] __ids;
    

    /**
     * Returns the supported repository ids, which the ObjectImpl machinery uses for type checks
     * such as _is_a.
     */
    public String[] _ids() {
        try {
            // Returns a copy, so a caller that changes the returned array cannot alter the shared
            // static list.
            return _VbolStreamsSetupStub.__ids.clone();
        } catch (final Throwable t) {
            // Any throwable is rethrown unchanged through rethrow$, so it needs no throws clause
            // and is not wrapped.
            throw rethrow$(t);
        }
    }

    /**
     * One ORB shared by every stub instance for serialization, created on first use and never
     * replaced afterwards.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized so that two threads serializing or deserializing at the same moment cannot each
     * create an ORB. args and props only matter on the very first call; later calls return the
     * existing ORB and ignore them.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Rebuilds a deserialized stub from the single UTF string that writeObject stored, so the two
     * methods must read and write the same sequence of data.
     */
    private void readObject(final ObjectInputStream s) throws IOException {
        final String str = s.readUTF();
        // The ORB is initialized with default settings on the first call and reused after. A
        // string that is not a valid object reference makes string_to_object throw a CORBA system
        // exception.
        final org.omg.CORBA.Object obj = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
        // Casts to ObjectImpl to reach the delegate; a ClassCastException follows if the ORB
        // returns an object of another type.
        final org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
        // Adopting that delegate makes this instance send its requests to the referenced remote
        // object, which is what lets the remote methods work after deserialization.
        this._set_delegate(delegate);
    }
    
    /**
     * Writes the stub as a stringified object reference, which is the form readObject expects.
     */
    private void writeObject(final ObjectOutputStream s) throws IOException {
        // Null args and props make the shared ORB use default settings if this call is the one
        // that creates it.
        final String[] args = null;
        final Properties props = null;
        // object_to_string needs the stub's delegate to produce the reference text, so an
        // unconnected stub cannot be serialized.
        final String str = getSerialOrb(args, props).object_to_string((org.omg.CORBA.Object)this);
        // writeUTF allows at most 65535 bytes of modified UTF-8 and throws UTFDataFormatException
        // for a longer reference string.
        s.writeUTF(str);
    }
    
    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // rethrow$(t)" to satisfy the compiler's flow analysis.
        throw (T) t;
    }
    
    static {
        // The most-derived interface comes first, followed by the interfaces it inherits; the list
        // covers the interface named by the class and the interfaces whose operations this stub
        // forwards.
        _VbolStreamsSetupStub.__ids = new String[] { "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
    }
}
