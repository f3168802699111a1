/*
 * Client-side CORBA proxy that turns each VbolMasterGroup call into a remote request. Each method
 * opens a request under the operation's name, writes the arguments to the request stream in
 * declared order, invokes it, and reads the return value and any out parameter from the reply. A
 * user exception raised by the server arrives as an ApplicationException, and its repository id
 * selects the helper that decodes the declared exception; any other id becomes a MARSHAL system
 * exception. A RemarshalException makes the method call itself again with the same arguments, and
 * every method returns its reply stream to the ORB in a finally block. The only shared state is
 * static: the repository id list returned by _ids, and one lazily created ORB that turns the stub
 * into a string and back during Java serialization.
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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.AdminRequestSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.MasterSiteSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfoHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper;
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
 * Holds no per-instance fields of its own; the remote target lives in the delegate inherited from
 * ObjectImpl, which readObject sets after deserialization. Nothing is cached on the client, so
 * every getter below makes a full round trip. Two calls made one after the other therefore reflect
 * the server at two different moments.
 */
public class _VbolMasterGroupStub extends ObjectImpl implements VbolMasterGroup {
    /**
     * A boolean query that declares one user exception. The comments inside this method describe
     * the request, reply, exception and retry pattern that every later method in the class
     * repeats.
     */
    @Override
    public boolean getIsMasterDef() throws VboInsufficientInitException {
        // Starts null so that the finally block has a value to pass on every path. It is
        // reassigned either to the normal reply or to the stream carried by the exception, and
        // stays null if the request fails before any reply exists.
        InputStream in = null;
        try {
            // The second argument asks for a response, so _invoke waits for the server's reply
            // before returning. It must stay true in every method here, because each one either
            // reads a result or needs the server's exceptions to come back.
            OutputStream out = this._request("getIsMasterDef", true);
            in = this._invoke(out);
            // The reply is read with the type the operation declares. Reading a different type
            // here would misread the bytes that follow in the stream.
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            // The repository id names the user exception the server raised. The helper must decode
            // the exception body from this same stream before the finally block releases it.
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            // Any id this operation does not declare is surfaced as an unchecked MARSHAL that
            // carries the id text. Callers therefore see a system exception rather than a checked
            // one, and nothing in that case reads the exception body.
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            // The ORB raises RemarshalException when the request has to be sent again. Calling the
            // method anew rebuilds the request from scratch rather than reusing the old stream,
            // and each retry adds one nested stack frame.
            return this.getIsMasterDef();
        }
        finally {
            // Runs on every path, including after a nested retry returns, so the ORB can reclaim
            // the reply. On the retry path the reply stream in this frame is still null, because
            // _invoke threw before assigning it.
            this._releaseReply(in);
        }
    }

    /**
     * Writes dropSchema and then includeMasterSites as two booleans. The server reads them by
     * position, since the stream carries no names, so reordering the Java parameters without
     * changing the operation would swap their meanings. The method waits for the reply even though
     * it returns nothing, so that a VboDataSourceUpdateException raised on the server reaches the
     * caller.
     */
    @Override
    public void deleteMasterGroup(boolean dropSchema, boolean includeMasterSites) throws VboDataSourceUpdateException {
        InputStream in = null;
        try {
            OutputStream out = this._request("deleteMasterGroup", true);
            out.write_boolean(dropSchema);
            out.write_boolean(includeMasterSites);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            // Unlike the getters, a void method has no result to return from the retry. It simply
            // finishes once the nested call has completed or thrown.
            this.deleteMasterGroup(dropSchema, includeMasterSites);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads the result as an IDL wide string, so the operation must return a wstring. Only
     * VboInsufficientInitException is recognised; any other server-side exception arrives here as
     * MARSHAL.
     */
    @Override
    public String getLinkQualifier() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getLinkQualifier", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getLinkQualifier();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends val as the operation's only argument, written as a wide string. The stub does not
     * check val, so whatever is passed goes straight to the ORB's wstring writer.
     */
    @Override
    public void setLinkQualifier(String val) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setLinkQualifier", true);
            out.write_wstring(val);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setLinkQualifier(val);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Asks the server afresh on every call and returns the wide string from the reply unchanged.
     * The stub does not interpret the value in any way.
     */
    @Override
    public String getMasterDefSite() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getMasterDefSite", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getMasterDefSite();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Marshals newSite, asyncValue and minCommunications in that order: one wstring followed by
     * two booleans. The two flags sit next to each other with the same type, so a swap in argument
     * order would not be caught by unmarshalling and would silently change behaviour.
     */
    @Override
    public void setMasterDefSite(String newSite, boolean asyncValue, boolean minCommunications) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setMasterDefSite", true);
            out.write_wstring(newSite);
            out.write_boolean(asyncValue);
            out.write_boolean(minCommunications);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setMasterDefSite(newSite, asyncValue, minCommunications);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * MasterSiteSeqHelper decodes the sequence in the reply into the returned array. The whole
     * list travels in a single reply, so one call fetches every site at once.
     */
    @Override
    public VbolMasterSite[] getMasterSites() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getMasterSites", true);
            in = this._invoke(out);
            VbolMasterSite[] result = MasterSiteSeqHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getMasterSites();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Writes the whole array through MasterSiteSeqHelper as a single sequence argument. The server
     * therefore receives the full list in one request rather than one call per site.
     */
    @Override
    public void setMasterSites(VbolMasterSite[] sites) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setMasterSites", true);
            MasterSiteSeqHelper.write(out, sites);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setMasterSites(sites);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Carries no arguments, so only the operation name tells the server what to do. That name
     * string must match the remote operation exactly, including its case.
     */
    @Override
    public void removeAllMasterSites() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("removeAllMasterSites", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.removeAllMasterSites();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Writes the replicated object first and the generation options second, then waits for the
     * reply. Three user exceptions are mapped, so a database error or a dropped connection on the
     * server side arrives as VdbSQLException or VdbLostConnectionException. An
     * insufficient-initialisation failure arrives as VboInsufficientInitException rather than
     * MARSHAL.
     */
    @Override
    public void generateReplicationSupport(VbolRepObject ro, VbolGenSupportInfo gsi) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("generateReplicationSupport", true);
            VbolRepObjectHelper.write(out, ro);
            VbolGenSupportInfoHelper.write(out, gsi);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.generateReplicationSupport(ro, gsi);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends four booleans that choose which checks to run, in the order types, objects, master
     * sites, schema comment, and returns the strings the server produced. Only the two database
     * exceptions are declared, so an initialisation error raised by the server surfaces as
     * MARSHAL.
     */
    @Override
    public String[] validate(boolean doTypes, boolean doObjects, boolean doMasterSites, boolean doSchemaComment) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("validate", true);
            out.write_boolean(doTypes);
            out.write_boolean(doObjects);
            out.write_boolean(doMasterSites);
            out.write_boolean(doSchemaComment);
            in = this._invoke(out);
            // stringSeqHelper is neither imported nor qualified here, so this name resolves to the
            // helper in this package. setObjectList instead names
            // oracle.sysman.vbo.stringSeqHelper explicitly, and the two are separate classes.
            String[] result = stringSeqHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.validate(doTypes, doObjects, doMasterSites, doSchemaComment);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * read_long decodes an IDL long, which is 32 bits and maps exactly onto a Java int. A count
     * beyond Integer.MAX_VALUE cannot travel on this wire type.
     */
    @Override
    public int getAdminReqErrorCount() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getAdminReqErrorCount", true);
            in = this._invoke(out);
            int result = in.read_long();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getAdminReqErrorCount();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * AdminRequestSeqHelper decodes the reply into an array of VbolAdminRequest. The entire list
     * comes back in one reply, so its size sets how much the ORB must buffer for this call.
     */
    @Override
    public VbolAdminRequest[] getAdminRequests() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getAdminRequests", true);
            in = this._invoke(out);
            VbolAdminRequest[] result = AdminRequestSeqHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getAdminRequests();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Passes the master site name as a wide string and expects an empty reply. The caller learns
     * of failure only through the two declared exceptions or a system exception from the ORB.
     */
    @Override
    public void applyRemoteRequests(String masterSiteName) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("applyRemoteRequests", true);
            out.write_wstring(masterSiteName);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.applyRemoteRequests(masterSiteName);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * The single boolean is the only input. The stub does not inspect it, so its effect is decided
     * entirely on the server.
     */
    @Override
    public void applyAdminRequests(boolean updateLastPushedId) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("applyAdminRequests", true);
            out.write_boolean(updateLastPushedId);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.applyAdminRequests(updateLastPushedId);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * numDaysFromToday goes out as a 32-bit IDL long ahead of profileName. Zero or negative values
     * are not rejected here and reach the server unchanged.
     */
    @Override
    public void purgeMasterLog(int numDaysFromToday, String profileName) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("purgeMasterLog", true);
            out.write_long(numDaysFromToday);
            out.write_wstring(profileName);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.purgeMasterLog(numDaysFromToday, profileName);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * The argument-free counterpart of purgeMasterLog. It recognises the same two exceptions, but
     * sends no day count or profile, so the request body is empty.
     */
    @Override
    public void purgeAllMasterLog() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("purgeAllMasterLog", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.purgeAllMasterLog();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Another 32-bit count read from the reply, like getAdminReqErrorCount. The two counts are
     * fetched in separate round trips and are not read together.
     */
    @Override
    public int getNumAdminRequests() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getNumAdminRequests", true);
            in = this._invoke(out);
            int result = in.read_long();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getNumAdminRequests();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A boolean query that declares only VboInsufficientInitException. objectsChanged and
     * sitesChanged below also map the two database exceptions.
     */
    @Override
    public boolean hasMasterDefSiteChanged() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("hasMasterDefSiteChanged", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.hasMasterDefSiteChanged();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Tests the three known ids one after another. Their order does not matter, because the ids
     * are distinct strings and the first match throws.
     */
    @Override
    public boolean objectsChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("objectsChanged", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.objectsChanged();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Same shape as objectsChanged: no arguments, one boolean back, and the same three exceptions
     * recognised.
     */
    @Override
    public boolean sitesChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("sitesChanged", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.sitesChanged();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Uses VbolRepObjectHelper, the same helper that generateReplicationSupport applies to its
     * first argument, so both operations send a replicated object in one encoding. The reply is
     * empty on success.
     */
    @Override
    public void addRepObject(VbolRepObject pendingRepObj) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("addRepObject", true);
            VbolRepObjectHelper.write(out, pendingRepObj);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.addRepObject(pendingRepObj);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends the statement text and then its arguments as a string sequence through this package's
     * stringSeqHelper. executeQueryWithBinds writes its argument array with VdbParamListHelper
     * instead, so the two array arguments are marshalled by different helpers.
     */
    @Override
    public void executeDDL(String ddlString, String[] argArray) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("executeDDL", true);
            out.write_wstring(ddlString);
            stringSeqHelper.write(out, argArray);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.executeDDL(ddlString, argArray);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Declares no user exceptions, so there is no id test at all. Any ApplicationException,
     * whatever its id, becomes MARSHAL.
     */
    @Override
    public void setGenerateSupport(boolean generate) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setGenerateSupport", true);
            out.write_boolean(generate);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setGenerateSupport(generate);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Same exception-free shape as setGenerateSupport, carrying a single boolean argument.
     */
    @Override
    public void setResumeMaster(boolean resume) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setResumeMaster", true);
            out.write_boolean(resume);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setResumeMaster(resume);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns one boolean read from the reply. A server failure arrives as one of three declared
     * checked exceptions, and any undeclared id arrives as MARSHAL.
     */
    @Override
    public boolean isQuiesceRequired() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("isQuiesceRequired", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.isQuiesceRequired();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A boolean query with the same single-exception mapping as getIsMasterDef. The two flags come
     * from separate requests, so reading both costs two round trips.
     */
    @Override
    public boolean getIsMaster() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getIsMaster", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getIsMaster();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns a 32-bit count from the reply. The id checks follow the order of the throws clause:
     * the database exceptions first, then VboInsufficientInitException.
     */
    @Override
    public int getCountRepSites() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getCountRepSites", true);
            in = this._invoke(out);
            int result = in.read_long();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getCountRepSites();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads one boolean with no arguments sent. It recognises the database exceptions and the
     * initialisation exception, like getCountRepSites above.
     */
    @Override
    public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getIsReplicationActive", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getIsReplicationActive();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends active as a single boolean and expects an empty reply on success. Its three recognised
     * exceptions are the same set as isQuiesceRequired.
     */
    @Override
    public void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setReplicationActive", true);
            out.write_boolean(active);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setReplicationActive(active);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns whatever wide string the server sends. The stub neither parses nor checks the text.
     */
    @Override
    public String getStatus() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getStatus", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getStatus();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * setGroupName, setName and setObjectName are three separate remote operations, each sent
     * under its own operation name. Calling one does not invoke the others from this stub.
     */
    @Override
    public void setGroupName(String val) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setGroupName", true);
            out.write_wstring(val);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setGroupName(val);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends the comment as a wide string. A comment that getSchemaComment returns can be passed
     * straight back, because both use the same wire type.
     */
    @Override
    public void setSchemaComment(String comment) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setSchemaComment", true);
            out.write_wstring(comment);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setSchemaComment(comment);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads the comment back as a wide string. It declares the same single exception as its
     * setter.
     */
    @Override
    public String getSchemaComment() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getSchemaComment", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getSchemaComment();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * RepObjectSeqHelper, imported from VbolRepGroupPackage, decodes the reply into VbolRepObject
     * elements. setRepObjects and setObjectsRemoving write with the same helper, so all three
     * share one sequence encoding.
     */
    @Override
    public VbolRepObject[] getRepObjects() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getRepObjects", true);
            in = this._invoke(out);
            VbolRepObject[] result = RepObjectSeqHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getRepObjects();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends the full array as one sequence in a single request. Only VboInsufficientInitException
     * is mapped; any other failure surfaces as MARSHAL.
     */
    @Override
    public void setRepObjects(VbolRepObject[] objects) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setRepObjects", true);
            RepObjectSeqHelper.write(out, objects);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setRepObjects(objects);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A request with no body. The reply is empty on success, and the only recognised failure is
     * VboInsufficientInitException.
     */
    @Override
    public void removeAllObjects() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("removeAllObjects", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.removeAllObjects();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Encodes objects with the same sequence helper as setRepObjects, but under a different
     * operation name. The server therefore tells the two requests apart only by that name.
     */
    @Override
    public void setObjectsRemoving(VbolRepObject[] objects) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setObjectsRemoving", true);
            RepObjectSeqHelper.write(out, objects);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setObjectsRemoving(objects);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Marshals oldName and newName as wide strings, then objType through RepObjTypeHelper, then
     * the prefix flag. The layout must match the operation's parameter order exactly.
     */
    @Override
    public void setUseExistingObject(String oldName, String newName, RepObjType objType, boolean prefix) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setUseExistingObject", true);
            out.write_wstring(oldName);
            out.write_wstring(newName);
            RepObjTypeHelper.write(out, objType);
            out.write_boolean(prefix);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setUseExistingObject(oldName, newName, objType, prefix);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Uses the same four-argument layout as setUseExistingObject: two wide strings, the object
     * type, and a trailing boolean, here the deferred flag.
     */
    @Override
    public void setCopyRows(String oldName, String newName, RepObjType objType, boolean deferred) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("setCopyRows", true);
            out.write_wstring(oldName);
            out.write_wstring(newName);
            RepObjTypeHelper.write(out, objType);
            out.write_boolean(deferred);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setCopyRows(oldName, newName, objType, deferred);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Declares no user exceptions, so every server-raised exception becomes MARSHAL. The name
     * comes back as a wide string.
     */
    @Override
    public String getObjectName() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getObjectName", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getObjectName();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends name as a wide string with no exception mapping. This is a different remote operation
     * from setName and setGroupName.
     */
    @Override
    public void setObjectName(String name) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setObjectName", true);
            out.write_wstring(name);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setObjectName(name);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a wide string and recognises the two database exceptions. No argument is sent.
     */
    @Override
    public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getGlobalName", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getGlobalName();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Ships plsql as the only wide-string argument. Nothing is returned, so success is signalled
     * only by the absence of an exception.
     */
    @Override
    public void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("doPLSQL", true);
            out.write_wstring(plsql);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.doPLSQL(plsql);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns a wide string from the reply and maps the two database exceptions. The stub adds
     * nothing to the server's answer.
     */
    @Override
    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("doLOBTest", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.doLOBTest();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends b as a boolean with no exception mapping. getRecording and getRecordedOutput are
     * separate requests that follow later.
     */
    @Override
    public void setRecording(boolean b) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setRecording", true);
            out.write_boolean(b);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setRecording(b);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a boolean with no arguments sent. Every user exception becomes MARSHAL.
     */
    @Override
    public boolean getRecording() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getRecording", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getRecording();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns the wide string the server produced. Every user exception becomes MARSHAL.
     */
    @Override
    public String getRecordedOutput() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getRecordedOutput", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getRecordedOutput();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns a wide string with no exception mapping. The stub does not parse the format text it
     * receives.
     */
    @Override
    public String getOracleDateFormat() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getOracleDateFormat", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getOracleDateFormat();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a wide string back. The only recognised failure is VboInsufficientInitException.
     */
    @Override
    public String getSQLText() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getSQLText", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getSQLText();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Same shape as getSQLText: no arguments, one wide string back, one recognised exception.
     */
    @Override
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getDefinitionText", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getDefinitionText();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * No user exceptions are declared, so a failure on the server surfaces only as MARSHAL or
     * another system exception.
     */
    @Override
    public String getDBName() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getDBName", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getDBName();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Mirrors getDBName: no arguments, one wide string back, no user exceptions.
     */
    @Override
    public String getDBUsername() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getDBUsername", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getDBUsername();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a wide string and maps the two database exceptions, so a lost connection is reported
     * as a checked exception rather than MARSHAL.
     */
    @Override
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getDBVersion", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getDBVersion();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends v2 as a wide string and returns the 32-bit int from the reply. The stub attaches no
     * meaning to the sign or size of that number; it is whatever the server computed.
     */
    @Override
    public int compareDBVersionTo(String v2) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("compareDBVersionTo", true);
            out.write_wstring(v2);
            in = this._invoke(out);
            int result = in.read_long();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.compareDBVersionTo(v2);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends opt as a wide string and reads back a single boolean. It maps the two database
     * exceptions.
     */
    @Override
    public boolean getDBProductOption(String opt) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getDBProductOption", true);
            out.write_wstring(opt);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getDBProductOption(opt);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Writes objectList with oracle.sysman.vbo.stringSeqHelper, named in full because the
     * unqualified stringSeqHelper in this file resolves to this package's helper. No user
     * exceptions are declared.
     */
    @Override
    public void setObjectList(String[] objectList) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(out, objectList);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setObjectList(objectList);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a boolean with no arguments. Every user exception becomes MARSHAL.
     */
    @Override
    public boolean isBatchUpdateMode() {
        InputStream in = null;
        try {
            OutputStream out = this._request("isBatchUpdateMode", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.isBatchUpdateMode();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends only the SQL text. VdbStringResultSetHelper decodes the reply into a two-dimensional
     * string array, so every column value arrives as a string.
     */
    @Override
    public String[][] executeQuery(String sqlString) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("executeQuery", true);
            out.write_wstring(sqlString);
            in = this._invoke(out);
            String[][] result = VdbStringResultSetHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.executeQuery(sqlString);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Like executeQuery, but the bind values follow the SQL text. They are encoded with
     * VdbParamListHelper, and the result is decoded with the same VdbStringResultSetHelper.
     */
    @Override
    public String[][] executeQueryWithBinds(String sqlString, String[] argArray) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("executeQueryWithBinds", true);
            out.write_wstring(sqlString);
            VdbParamListHelper.write(out, argArray);
            in = this._invoke(out);
            String[][] result = VdbStringResultSetHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.executeQueryWithBinds(sqlString, argArray);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A request with no body. The only recognised failure is VboValidateException, while validate
     * above reports its failures through the database exceptions.
     */
    @Override
    public void doValidate() throws VboValidateException {
        InputStream in = null;
        try {
            OutputStream out = this._request("doValidate", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.doValidate();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * write_short sends type as a 16-bit IDL short, which maps one to one onto a Java short. The
     * boolean answer comes back from the reply.
     */
    @Override
    public boolean isOptionSupported(short type) throws VdbSQLException, VdbLostConnectionException {
        InputStream in = null;
        try {
            OutputStream out = this._request("isOptionSupported", true);
            out.write_short(type);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.isOptionSupported(type);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Returns an int rather than a boolean, read as a 32-bit IDL long. Its values are defined by
     * the server, and the stub does not interpret them.
     */
    @Override
    public int userHasSYSDBAPrivilege() {
        InputStream in = null;
        try {
            OutputStream out = this._request("userHasSYSDBAPrivilege", true);
            in = this._invoke(out);
            int result = in.read_long();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.userHasSYSDBAPrivilege();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a boolean with no arguments and no exception mapping.
     */
    @Override
    public boolean hasAdditionalDbappsPrivs() {
        InputStream in = null;
        try {
            OutputStream out = this._request("hasAdditionalDbappsPrivs", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.hasAdditionalDbappsPrivs();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends what, numDays and fileDestination in that order, two longs then a wide string. It
     * returns the report string and also fills errorCode, which serves as an out parameter.
     */
    @Override
    public String generateReport(int what, int numDays, String fileDestination, IntHolder errorCode) throws VboInitFailureException {
        InputStream in = null;
        try {
            OutputStream out = this._request("generateReport", true);
            out.write_long(what);
            out.write_long(numDays);
            out.write_wstring(fileDestination);
            in = this._invoke(out);
            String report = in.read_wstring();
            // The return value precedes out parameters in the reply, so the report must be read
            // before errorCode. The caller's IntHolder is set only on a normal reply and keeps its
            // previous value when an exception is thrown.
            errorCode.value = in.read_long();
            String result = report;
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            // The retry passes the same IntHolder, so it is the nested call that fills errorCode
            // for the caller.
            return this.generateReport(what, numDays, fileDestination, errorCode);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Both arguments are object references, written through their helpers. The server receives
     * references to the same VboServer and session objects, not copies of their state.
     */
    @Override
    public void setSession(VboServer vboServer, VdbCORBASession corbaSession) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setSession", true);
            VboServerHelper.write(out, vboServer);
            VdbCORBASessionHelper.write(out, corbaSession);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setSession(vboServer, corbaSession);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * VdbCORBASessionHelper decodes an object reference from the reply into a session proxy.
     * SessionNotFoundException is the one declared failure.
     */
    @Override
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream in = null;
        try {
            OutputStream out = this._request("getCORBASession", true);
            in = this._invoke(out);
            VdbCORBASession result = VdbCORBASessionHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getCORBASession();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends repId as a 32-bit long. A failure is reported as VboInitFailureException, not as the
     * emSDK InitFailureException that initialize uses.
     */
    @Override
    public void init(int repId) throws VboInitFailureException {
        InputStream in = null;
        try {
            OutputStream out = this._request("init", true);
            out.write_long(repId);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.init(repId);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A request with no body. It maps the same VboInitFailureException as init.
     */
    @Override
    public void reinit() throws VboInitFailureException {
        InputStream in = null;
        try {
            OutputStream out = this._request("reinit", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.reinit();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends forceFullUpdate as a boolean and maps three vbo-package exceptions. commit below maps
     * the emSDK counterparts instead, whose repository ids differ.
     */
    @Override
    public void updateDataSource(boolean forceFullUpdate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("updateDataSource", true);
            out.write_boolean(forceFullUpdate);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.updateDataSource(forceFullUpdate);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A request with no body. The one recognised failure is VboDataSourceUpdateException.
     */
    @Override
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream in = null;
        try {
            OutputStream out = this._request("removeFromDataSource", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.removeFromDataSource();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * VboObjectHelper writes baseObject as an object reference. The server compares against the
     * object that reference points to, and the boolean answer is read from the reply.
     */
    @Override
    public boolean sameBaseObject(VboObject baseObject) {
        InputStream in = null;
        try {
            OutputStream out = this._request("sameBaseObject", true);
            VboObjectHelper.write(out, baseObject);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.sameBaseObject(baseObject);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends useSimple as a boolean with no exception mapping.
     */
    @Override
    public void useSimpleDiff(boolean useSimple) {
        InputStream in = null;
        try {
            OutputStream out = this._request("useSimpleDiff", true);
            out.write_boolean(useSimple);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.useSimpleDiff(useSimple);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * byteArrayHelper from VboObjectPackage decodes the reply into the returned byte array. The
     * stub does not interpret the bytes.
     */
    @Override
    public byte[] getObjectMods() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getObjectMods", true);
            in = this._invoke(out);
            byte[] result = byteArrayHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getObjectMods();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends diffs and receives a second byte array, both through byteArrayHelper. The input array
     * is written to the request and is not changed by the stub.
     */
    @Override
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("applyDiffs", true);
            byteArrayHelper.write(out, diffs);
            in = this._invoke(out);
            byte[] result = byteArrayHelper.read(in);
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.applyDiffs(diffs);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Uses the emSDK repository id for InitFailureException. A server that raised the vbo-package
     * VboInitFailureException here would surface as MARSHAL.
     */
    @Override
    public void initialize(int versionId) throws InitFailureException {
        InputStream in = null;
        try {
            OutputStream out = this._request("initialize", true);
            out.write_long(versionId);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.initialize(versionId);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A request with no body. It maps the same emSDK InitFailureException as initialize.
     */
    @Override
    public void reinitialize() throws InitFailureException {
        InputStream in = null;
        try {
            OutputStream out = this._request("reinitialize", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.reinitialize();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Has no arguments and no declared exceptions, so any user exception becomes MARSHAL.
     */
    @Override
    public void revert() {
        InputStream in = null;
        try {
            OutputStream out = this._request("revert", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.revert();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends remove as a boolean and recognises the three emSDK ids. The vbo-package ids that
     * updateDataSource checks are not tested here and would become MARSHAL.
     */
    @Override
    public void commit(boolean remove) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream in = null;
        try {
            OutputStream out = this._request("commit", true);
            out.write_boolean(remove);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(in);
            }
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.commit(remove);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * A request with no body, mapping the emSDK DataSourceUpdateException rather than the
     * vbo-package one that removeFromDataSource uses.
     */
    @Override
    public void remove() throws DataSourceUpdateException {
        InputStream in = null;
        try {
            OutputStream out = this._request("remove", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(in);
            }
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.remove();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a wide string with no arguments and no exception mapping.
     */
    @Override
    public String getRemoveWarning() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getRemoveWarning", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getRemoveWarning();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a boolean. Every user exception becomes MARSHAL.
     */
    @Override
    public boolean isCreating() {
        InputStream in = null;
        try {
            OutputStream out = this._request("isCreating", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.isCreating();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Same shape as isCreating: no arguments, one boolean back.
     */
    @Override
    public boolean isModified() {
        InputStream in = null;
        try {
            OutputStream out = this._request("isModified", true);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.isModified();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Sends name as a wide string. This is a separate remote operation from setObjectName and
     * setGroupName.
     */
    @Override
    public void setName(String name) {
        InputStream in = null;
        try {
            OutputStream out = this._request("setName", true);
            out.write_wstring(name);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.setName(name);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Reads a wide string with no exception mapping.
     */
    @Override
    public String getName() {
        InputStream in = null;
        try {
            OutputStream out = this._request("getName", true);
            in = this._invoke(out);
            String result = in.read_wstring();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.getName();
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * ServerObjectHelper writes otherObj as an object reference, and the boolean answer comes from
     * the reply. No user exceptions are declared.
     */
    @Override
    public boolean sameDataSourceObject(ServerObject otherObj) {
        InputStream in = null;
        try {
            OutputStream out = this._request("sameDataSourceObject", true);
            ServerObjectHelper.write(out, otherObj);
            in = this._invoke(out);
            boolean result = in.read_boolean();
            return result;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            return this.sameDataSourceObject(otherObj);
        }
        finally {
            this._releaseReply(in);
        }
    }

    /**
     * Has no arguments and no declared exceptions. The reply carries no data.
     */
    @Override
    public void cleanUp() {
        InputStream in = null;
        try {
            OutputStream out = this._request("cleanUp", true);
            in = this._invoke(out);
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException rex) {
            this.cleanUp();
        }
        finally {
            this._releaseReply(in);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable t) throws X {
        // The cast to X is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw before the call, which tells
        // the compiler that the branch ends there.
        throw (X) t;
    }

    /**
     * Repository ids returned by _ids, listed from VbolMasterGroup through the interfaces above it
     * down to ServerObject. The list tells the ORB which interface types this reference supports.
     */
    private static String[] ids = new String[]{"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy so that a caller writing into the returned array cannot change the shared
     * static list. The catch sends any Throwable through sneakyThrow, which rethrows it unchanged.
     */
    @Override
    public String[] _ids() {
        try {
            return ids.clone();
        }
        catch (Throwable throwable) {
            throw _VbolMasterGroupStub.sneakyThrow(throwable);
        }
    }

    /**
     * One ORB shared by every stub instance, used only for serialization. It stays null until the
     * first readObject or writeObject call and is never replaced afterwards.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized so that two threads serializing at once cannot both see null and each create an
     * ORB. The arguments matter only on the call that creates the ORB; later calls ignore them and
     * return the existing instance.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Java deserialization restores only the object reference. The string written by writeObject
     * is turned back into a CORBA object, and its delegate is adopted so this stub talks to the
     * same remote object. The ORB is initialized with no arguments or properties on the first
     * call and reused after, so ORB settings of the writing process are not carried over. The
     * cast throws ClassCastException if the ORB returns an object that is not an ObjectImpl.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        org.omg.CORBA.Object obj = getSerialOrb((String[]) null, (Properties) null).string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
        // Adopting the delegate, rather than returning the new object, keeps this instance as the
        // one the deserializer hands back to its caller.
        this._set_delegate(delegate);
    }

    /**
     * Writes only the stringified reference produced by object_to_string. writeUTF accepts at most
     * 65535 encoded bytes and throws UTFDataFormatException beyond that. readObject must read
     * exactly one UTF string to stay in step with this method.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        Properties props = null;
        String str = getSerialOrb(args, props).object_to_string(this);
        s.writeUTF(str);
    }

}
