/*
 * Client-side CORBA proxy for the VbosSummaryAdvisor interface: each public method writes its
 * arguments into a request named after the operation, sends it with _invoke, and reads the reply
 * value or out parameters in a fixed order. A user exception raised by the server comes back as
 * ApplicationException. Its repository ID is matched against the exceptions the method declares
 * and rethrown as that type, while any other ID becomes a MARSHAL system exception. A
 * RemarshalException makes the method call itself again with the same arguments, and every path
 * releases the reply stream in finally. Java serialization turns the proxy into a stringified
 * object reference and back, through one ORB that all instances share.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.mViewSizeSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.recommendSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.schemaObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.wstringSeqHelper;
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
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Declares no instance fields. The target of every call is the delegate held by ObjectImpl, so
 * each method here needs that delegate to be set, either by the ORB or by readObject, before it
 * runs. ObjectImpl throws BAD_OPERATION when no delegate is set.
 */
public class _VbosSummaryAdvisorStub extends ObjectImpl implements VbosSummaryAdvisor {
    /**
     * Sends 11 arguments in parameter order: the table list, the schema, the filter list, minSize,
     * the sampled-stats flag, three more ints, the mode list, and then the workload table owner
     * and name. The server reads them by position, so reordering these writes without the same
     * change on the receiving side would misalign every later field. The reply body is one
     * sequence of recommendations.
     */
    public VbosSumAdvRecommend[] recommendMView(String[] tables, String schema, String[] filters, int minSize,
            boolean useSampledStats, int cpuCostFactor, int maxAfter, int maxBefore, String[] modes,
            String workloadTableOwner, String workloadTableName)
            throws VdbLostConnectionException, VdbSQLException {
        // Stays null until a reply or exception stream is obtained. It is declared outside the try
        // so that finally can release whichever stream is current.
        InputStream input = null;
        try {
            // The true flag marks a two-way call, so _invoke hands back a reply stream to read
            // instead of returning nothing.
            OutputStream output = _request("recommendMView", true);
            // Writes the String array as an IDL sequence of wide strings, with its length first
            // and then each element.
            wstringSeqHelper.write(output, tables);
            output.write_wstring(schema);
            wstringSeqHelper.write(output, filters);
            // A Java int goes out as a 32-bit IDL long. write_long never means a Java long here,
            // and the same holds for every write_long and read_long below.
            output.write_long(minSize);
            output.write_boolean(useSampledStats);
            output.write_long(cpuCostFactor);
            output.write_long(maxAfter);
            output.write_long(maxBefore);
            wstringSeqHelper.write(output, modes);
            output.write_wstring(workloadTableOwner);
            output.write_wstring(workloadTableName);
            // Sends the request and blocks for the reply. A server-side user exception does not
            // return normally here; it surfaces as ApplicationException instead.
            input = _invoke(output);
            // The recommendation sequence is the whole reply, so nothing is left unread before
            // finally releases the stream.
            return recommendSeqHelper.read(input);
        } catch (ApplicationException e) {
            // Replaces input with the stream that holds the marshalled exception, so the helper
            // can decode it and finally releases this stream rather than a null one.
            input = e.getInputStream();
            String _id = e.getId();
            // Only the two declared repository IDs are decoded into checked exceptions. Any other
            // ID is thrown as MARSHAL, with the ID text as its message, and that exception is
            // unchecked.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The ORB asks for the request to be sent again, for instance after a location
            // forward. The method restarts from _request with the same arguments and returns
            // whatever that new call returns or throws.
            return recommendMView(tables, schema, filters, minSize, useSampledStats, cpuCostFactor, maxAfter, maxBefore, modes, workloadTableOwner, workloadTableName);
        } finally {
            // Runs on success, on a rethrown exception and after a retry alike, so each stream
            // obtained by this call is handed back to the ORB.
            _releaseReply(input);
        }
    }

    /**
     * Sends one wide-string argument and reads no reply body. Success means only that _invoke
     * returned without an exception.
     */
    public void executeDDL(String sql)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("executeDDL", true);
            output.write_wstring(sql);
            // Nothing is read from this reply; the stream is obtained only so that finally can
            // release it.
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // In a void method, the retry's outcome, including any exception it throws, becomes
            // the caller's outcome.
            executeDDL(sql);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments, so the freshly built request goes straight to _invoke, and the reply is
     * decoded as a sequence of schema objects.
     */
    public VbosSumAdvSchemaObject[] getFactTables()
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            input = _invoke(_request("getFactTables", true));
            VbosSumAdvSchemaObject[] _result = schemaObjectSeqHelper.read(input);
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getFactTables();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Writes the given schema objects with the same helper that decodes the reply, so the request
     * and the reply share one sequence encoding.
     */
    public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] topLevelMViews)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("getDependentMViews", true);
            schemaObjectSeqHelper.write(output, topLevelMViews);
            input = _invoke(output);
            // Returns whatever sequence the server sends. The shown code does not tie its length
            // or content to the array passed in.
            VbosSumAdvSchemaObject[] allMViews = schemaObjectSeqHelper.read(input);
            return allMViews;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDependentMViews(topLevelMViews);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * A parameterless read of the schema-object sequence that follows the same pattern as
     * getFactTables, under a different operation name.
     */
    public VbosSumAdvSchemaObject[] getAllMViews()
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            input = _invoke(_request("getAllMViews", true));
            VbosSumAdvSchemaObject[] _result = schemaObjectSeqHelper.read(input);
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getAllMViews();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Schema objects go out through schemaObjectSeqHelper and size records come back through
     * mViewSizeSeqHelper. The request and the reply use different sequence types.
     */
    public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mviews)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("getMViewSizes", true);
            schemaObjectSeqHelper.write(output, mviews);
            input = _invoke(output);
            VbosSumAdvMViewSize[] mviewSizes = mViewSizeSeqHelper.read(input);
            return mviewSizes;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getMViewSizes(mviews);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends the owner and returns a single wide string rather than a sequence. Any list the server
     * reports arrives already joined into that one value.
     */
    public String getUnAnalyzedTables(String owner)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("getUnAnalyzedTables", true);
            output.write_wstring(owner);
            input = _invoke(output);
            String tables = input.read_wstring();
            return tables;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getUnAnalyzedTables(owner);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Same wire shape as executeDDL: one wide string goes out and no reply body comes back.
     */
    public void analyzeTables(String owner)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("analyzeTables", true);
            output.write_wstring(owner);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            analyzeTables(owner);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends three values: the expected count as an IDL long, then the workload owner and the table
     * name. The reply carries an IDL long and then a wide string, which are read into the two
     * holders in that order. Both holders must be non-null, because their value fields are
     * assigned directly.
     */
    public void validateWorkload(int expectedInstanceCnt, String workloadTableOwner, String workloadTableName, IntHolder actualInstanceCnt, StringHolder version)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("validateWorkload", true);
            output.write_long(expectedInstanceCnt);
            output.write_wstring(workloadTableOwner);
            output.write_wstring(workloadTableName);
            input = _invoke(output);
            // Read first because it comes first in the reply. If the next read fails,
            // actualInstanceCnt already holds the new value while version keeps its old one.
            actualInstanceCnt.value = input.read_long();
            version.value = input.read_wstring();
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The retry fills the same holder objects, so the caller sees the values from the
            // attempt that succeeds.
            validateWorkload(expectedInstanceCnt, workloadTableOwner, workloadTableName, actualInstanceCnt, version);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * No arguments go out, and the reply is one IDL long returned as the new id.
     */
    public int createID()
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            input = _invoke(_request("createID", true));
            int id = input.read_long();
            return id;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return createID();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends eight values: id, analysisMode and hiddenColumns as longs, then owner and table as
     * wide strings, workloadCount, the comment, and exportFilterSetID. The reply is one int, which
     * is returned unchanged.
     */
    public int loadWorkload(int id, int analysisMode, int hiddenColumns, String workloadOwner, String workloadTable, int workloadCount, String workloadComment, int exportFilterSetID) throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("loadWorkload", true);
            output.write_long(id);
            output.write_long(analysisMode);
            output.write_long(hiddenColumns);
            output.write_wstring(workloadOwner);
            output.write_wstring(workloadTable);
            output.write_long(workloadCount);
            output.write_wstring(workloadComment);
            output.write_long(exportFilterSetID);
            input = _invoke(output);
            // The server's int is returned as is; this proxy gives it no meaning of its own.
            int count = input.read_long();
            return count;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return loadWorkload(id, analysisMode, hiddenColumns, workloadOwner, workloadTable,
                    workloadCount, workloadComment, exportFilterSetID);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Writes 26 values in parameter order. The first group sends a flag, a type, a second flag, an
     * owner and a value. Groups 2, 3, 6 and 8 send a flag, a type and a value, and groups 4, 5, 7
     * and 9 send only a flag and a type. That makes 1 + 5 + 12 + 8 = 26 writes.
     */
    public void addFilterItems(int filterID, boolean includeAnd, String includeType, boolean includeEnabled, String includeOwner,
                               String includeValue, boolean filter2And, String filter2Type, String filter2Value, boolean filter3And,
                               String filter3Type, String filter3Value, boolean filter4And, String filter4Type, boolean filter5And,
                               String filter5Type, boolean filter6And, String filter6Type, String filter6Value, boolean filter7And,
                               String filter7Type, boolean filter8And, String filter8Type, String filter8Value, boolean filter9And, String filter9Type)
            throws VdbLostConnectionException, VdbSQLException {
        // Uses the names _in and _out, but the stream handling is the same as in the other
        // methods.
        InputStream _in = null;
        try {
            OutputStream _out = _request("addFilterItems", true);
            _out.write_long(filterID);
            _out.write_boolean(includeAnd);
            _out.write_wstring(includeType);
            _out.write_boolean(includeEnabled);
            _out.write_wstring(includeOwner);
            _out.write_wstring(includeValue);
            _out.write_boolean(filter2And);
            _out.write_wstring(filter2Type);
            _out.write_wstring(filter2Value);
            _out.write_boolean(filter3And);
            _out.write_wstring(filter3Type);
            _out.write_wstring(filter3Value);
            _out.write_boolean(filter4And);
            _out.write_wstring(filter4Type);
            _out.write_boolean(filter5And);
            _out.write_wstring(filter5Type);
            _out.write_boolean(filter6And);
            _out.write_wstring(filter6Type);
            _out.write_wstring(filter6Value);
            _out.write_boolean(filter7And);
            _out.write_wstring(filter7Type);
            _out.write_boolean(filter8And);
            _out.write_wstring(filter8Type);
            _out.write_wstring(filter8Value);
            _out.write_boolean(filter9And);
            _out.write_wstring(filter9Type);
            // The reply has no body; success is the absence of an exception.
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The retry has to pass all 26 arguments in the original order, because it rebuilds
            // the request from scratch.
            addFilterItems(filterID, includeAnd, includeType, includeEnabled, includeOwner, includeValue,
                    filter2And, filter2Type, filter2Value, filter3And, filter3Type, filter3Value,
                    filter4And, filter4Type, filter5And, filter5Type, filter6And, filter6Type,
                    filter6Value, filter7And, filter7Type, filter8And, filter8Type, filter8Value,
                    filter9And, filter9Type);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the flags int unchanged and reads nothing back. The shown code does not interpret the
     * value of flags.
     */
    public void cancelOperation(int flags)
            throws VdbLostConnectionException, VdbSQLException {
        InputStream input = null;
        try {
            OutputStream output = _request("cancelOperation", true);
            output.write_long(flags);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            cancelOperation(flags);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Declares only VboInsufficientInitException, so a SQL or lost-connection exception raised by
     * the server reaches the caller as MARSHAL.
     */
    public String getSQLText()
            throws VboInsufficientInitException {
        InputStream input = null;
        try {
            input = _invoke(_request("getSQLText", true));
            String _result = input.read_wstring();
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getSQLText();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Same shape as getSQLText: no arguments, one wide string back, and only the insufficient-init
     * exception is decoded.
     */
    public String getDefinitionText()
            throws VboInsufficientInitException {
        InputStream input = null;
        try {
            input = _invoke(_request("getDefinitionText", true));
            String _result = input.read_wstring();
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDefinitionText();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Declares no user exceptions, so every ApplicationException becomes MARSHAL.
     */
    public String getDBName() {
        InputStream input = null;
        try {
            input = _invoke(_request("getDBName", true));
            String _result = input.read_wstring();
            return _result;
        } catch (ApplicationException e) {
            // The exception stream is kept only so finally can release it. Nothing is read from
            // it, because no exception type is decoded here.
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBName();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Parameterless wide-string read with no declared user exceptions, like getDBName.
     */
    public String getDBUsername() {
        InputStream input = null;
        try {
            input = _invoke(_request("getDBUsername", true));
            String _result = input.read_wstring();
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBUsername();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Checks the same two exceptions as the advisor operations, but in the opposite order. The IDs
     * differ, so the order of the checks never changes which exception is thrown.
     */
    public String getDBVersion()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream input = null;
        try {
            input = _invoke(_request("getDBVersion", true));
            String _result = input.read_wstring();
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBVersion();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends the version string and returns the server's int unchanged. The proxy assigns no
     * meaning to its sign or size.
     */
    public int compareDBVersionTo(String version)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream input = null;
        try {
            OutputStream output = _request("compareDBVersionTo", true);
            output.write_wstring(version);
            input = _invoke(output);
            int s = input.read_long();
            return s;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return compareDBVersionTo(version);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends the component name and returns the boolean read from the reply.
     */
    public boolean getDBProductOption(String component)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream input = null;
        try {
            OutputStream output = _request("getDBProductOption", true);
            output.write_wstring(component);
            input = _invoke(output);
            boolean s = input.read_boolean();
            return s;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBProductOption(component);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Writes the names with the vbo package's stringSeqHelper, not the wstringSeqHelper used by
     * the advisor operations. The server decodes with the type its interface declares, so swapping
     * the helpers would make it misread the request.
     */
    public void setObjectList(String[] objectNames) {
        InputStream input = null;
        try {
            OutputStream output = _request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(output, objectNames);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setObjectList(objectNames);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Returns a boolean flag read from the server. No user exceptions are declared, so any server
     * exception arrives as MARSHAL.
     */
    public boolean isBatchUpdateMode() {
        InputStream input = null;
        try {
            input = _invoke(_request("isBatchUpdateMode", true));
            boolean set = input.read_boolean();
            return set;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends the query text and decodes the reply into a two-dimensional String array with
     * VdbStringResultSetHelper.
     */
    public String[][] executeQuery(String query)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream input = null;
        try {
            OutputStream output = _request("executeQuery", true);
            output.write_wstring(query);
            input = _invoke(output);
            String[][] rows = VdbStringResultSetHelper.read(input);
            return rows;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return executeQuery(query);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * The binds follow the query and are written as a VdbParamList. The helper receives the
     * caller's array as given, so the count and order of the binds are entirely the caller's.
     */
    public String[][] executeQueryWithBinds(String query,
                                            String[] binds)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream input = null;
        try {
            OutputStream output = _request("executeQueryWithBinds", true);
            output.write_wstring(query);
            VdbParamListHelper.write(output, binds);
            input = _invoke(output);
            String[][] rows = VdbStringResultSetHelper.read(input);
            return rows;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return executeQueryWithBinds(query, binds);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments and returns nothing. A validation failure arrives as
     * VboValidateException, and any other server exception as MARSHAL.
     */
    public void doValidate()
            throws VboValidateException {
        InputStream input = null;
        try {
            input = _invoke(_request("doValidate", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            doValidate();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * The option goes out as a 16-bit IDL short; this is the only write_short in the class.
     */
    public boolean isOptionSupported(short option)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream input = null;
        try {
            OutputStream output = _request("isOptionSupported", true);
            output.write_short(option);
            input = _invoke(output);
            boolean set = input.read_boolean();
            return set;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isOptionSupported(option);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Returns the server's int as read. The proxy does not map it to a boolean or to named values.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream input = null;
        try {
            input = _invoke(_request("userHasSYSDBAPrivilege", true));
            int result = input.read_long();
            return result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments and returns one boolean; it declares no user exceptions.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream input = null;
        try {
            input = _invoke(_request("hasAdditionalDbappsPrivs", true));
            boolean result = input.read_boolean();
            return result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends two ints and the filter-set name. The reply holds the report string followed by an IDL
     * long, which is stored in contents. Reading them in the other order would misparse the reply,
     * and contents must be non-null.
     */
    public String generateReport(int sessionID, int sessionID2,
                                 String filterSetName, IntHolder contents)
            throws VboInitFailureException {
        InputStream input = null;
        try {
            OutputStream output = _request("generateReport", true);
            output.write_long(sessionID);
            output.write_long(sessionID2);
            output.write_wstring(filterSetName);
            input = _invoke(output);
            String s = input.read_wstring();
            // Assigned only after the string was read successfully, so a failed string read leaves
            // contents unchanged.
            contents.value = input.read_long();
            return s;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return generateReport(sessionID, sessionID2, filterSetName, contents);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Writes the server first and the session second, each through its own helper. The argument
     * order must match what the remote operation expects.
     */
    public void setSession(VboServer server, VdbCORBASession session) {
        InputStream input = null;
        try {
            OutputStream output = _request("setSession", true);
            VboServerHelper.write(output, server);
            VdbCORBASessionHelper.write(output, session);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setSession(server, session);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Decodes the reply with VdbCORBASessionHelper. A missing session arrives as
     * SessionNotFoundException, and every other server exception as MARSHAL.
     */
    public VdbCORBASession getCORBASession()
            throws SessionNotFoundException {
        InputStream input = null;
        try {
            input = _invoke(_request("getCORBASession", true));
            VdbCORBASession _result = VdbCORBASessionHelper.read(input);
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                throw SessionNotFoundExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getCORBASession();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends the installation ID as an IDL long. Failure is decoded as the vbo package's
     * VboInitFailureException, unlike initialize, which uses the emSDK InitFailureException.
     */
    public void init(int installationID)
            throws VboInitFailureException {
        InputStream input = null;
        try {
            OutputStream output = _request("init", true);
            output.write_long(installationID);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            init(installationID);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments and decodes only VboInitFailureException.
     */
    public void reinit()
            throws VboInitFailureException {
        InputStream input = null;
        try {
            input = _invoke(_request("reinit", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            reinit();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends one boolean and decodes three possible vbo exceptions: validation, data-source update
     * and insufficient init. Any other ID becomes MARSHAL.
     */
    public void updateDataSource(boolean validate)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream input = null;
        try {
            OutputStream output = _request("updateDataSource", true);
            output.write_boolean(validate);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            updateDataSource(validate);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments and decodes only VboDataSourceUpdateException.
     */
    public void removeFromDataSource()
            throws VboDataSourceUpdateException {
        InputStream input = null;
        try {
            input = _invoke(_request("removeFromDataSource", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeFromDataSource();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * The comparison runs on the server: the argument is written with VboObjectHelper, and only a
     * boolean comes back.
     */
    public boolean sameBaseObject(VboObject obj) {
        InputStream input = null;
        try {
            OutputStream output = _request("sameBaseObject", true);
            VboObjectHelper.write(output, obj);
            input = _invoke(output);
            boolean result = input.read_boolean();
            return result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return sameBaseObject(obj);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends one boolean and reads no reply. Every server exception arrives as MARSHAL.
     */
    public void useSimpleDiff(boolean simple)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(simple);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            useSimpleDiff(simple);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply is a byte array decoded by byteArrayHelper. The proxy passes the bytes through
     * without interpreting them.
     */
    public byte[] getObjectMods()
    {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getObjectMods", true));
            byte[] _result = byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Bytes go out and bytes come back, both through byteArrayHelper. The shown code does not
     * relate the returned array to the one passed in.
     */
    public byte[] applyDiffs(byte[] diffs)
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out, diffs);
            _in = _invoke(_out);
            byte[] returnValue = byteArrayHelper.read(_in);
            return returnValue;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return applyDiffs(diffs);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the installation ID. Failure is decoded as the emSDK package's InitFailureException,
     * the counterpart of init's vbo exception.
     */
    public void initialize(int installationID)
            throws InitFailureException {
        InputStream input = null;
        try {
            OutputStream output = _request("initialize", true);
            output.write_long(installationID);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            initialize(installationID);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments and decodes only the emSDK InitFailureException.
     */
    public void reinitialize()
            throws InitFailureException {
        InputStream input = null;
        try {
            input = _invoke(_request("reinitialize", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            reinitialize();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments and returns nothing, with no declared user exceptions, so any server
     * exception becomes MARSHAL.
     */
    public void revert() {
        InputStream input = null;
        try {
            input = _invoke(_request("revert", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            revert();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Mirrors updateDataSource, but decodes the emSDK package's ValidateException,
     * DataSourceUpdateException and InsufficientInitException instead of the vbo ones.
     */
    public void commit(boolean validate)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream input = null;
        try {
            OutputStream output = _request("commit", true);
            output.write_boolean(validate);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                throw ValidateExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(input);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                throw InsufficientInitExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            commit(validate);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Takes no arguments. Only the emSDK DataSourceUpdateException is decoded.
     */
    public void remove()
            throws DataSourceUpdateException {
        InputStream input = null;
        try {
            input = _invoke(_request("remove", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            remove();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Returns one wide string from the server and declares no user exceptions.
     */
    public String getRemoveWarning() {
        InputStream input = null;
        try {
            input = _invoke(_request("getRemoveWarning", true));
            String result = input.read_wstring();
            return result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRemoveWarning();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Returns one boolean from the server, and any server exception becomes MARSHAL.
     */
    public boolean isCreating() {
        InputStream input = null;
        try {
            input = _invoke(_request("isCreating", true));
            boolean result = input.read_boolean();
            return result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isCreating();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Same wire shape as isCreating under a different operation name.
     */
    public boolean isModified() {
        InputStream input = null;
        try {
            input = _invoke(_request("isModified", true));
            boolean set = input.read_boolean();
            return set;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isModified();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends the name as a wide string and reads no reply body.
     */
    public void setName(String name) {
        InputStream input = null;
        try {
            OutputStream output = _request("setName", true);
            output.write_wstring(name);
            input = _invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setName(name);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Returns the wide string read from the reply, with no declared user exceptions.
     */
    public String getName() {
        InputStream input = null;
        try {
            input = _invoke(_request("getName", true));
            String _result = input.read_wstring();
            return _result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getName();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Writes the argument through ServerObjectHelper and returns the server's boolean; the
     * comparison itself runs remotely.
     */
    public boolean sameDataSourceObject(ServerObject obj) {
        InputStream input = null;
        try {
            OutputStream output = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(output, obj);
            input = _invoke(output);
            boolean result = input.read_boolean();
            return result;
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return sameDataSourceObject(obj);
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Sends a parameterless request and reads no reply. Any server exception is surfaced as
     * MARSHAL.
     */
    public void cleanUp() {
        InputStream input = null;
        try {
            input = _invoke(_request("cleanUp", true));
        } catch (ApplicationException e) {
            input = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            cleanUp();
        } finally {
            _releaseReply(input);
        }
    }

    /**
     * Four repository IDs that this proxy reports through _ids, with the advisor's own ID listed
     * first, followed by the IDs for VboDBObject, VboObject and ServerObject.
     */
    private static String[] ids = {
            "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns a copy, so a caller that changes the returned array cannot alter the shared static
     * list.
     */
    public String[] _ids() {
        return ids.clone();
    }

    /**
     * Created on first use and shared by every instance's readObject and writeObject. It is read
     * and written only inside the synchronized getSerialOrb.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized on the class, so two threads serializing proxies at the same moment cannot each
     * create an ORB. The arguments matter only on the first call.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        // Once the field is set, later calls skip ORB.init and return the existing instance.
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Restores the delegate from the stringified reference that writeObject wrote. It reads
     * exactly one UTF string, so its stream format must stay paired with writeObject.
     */
    private void readObject(ObjectInputStream s)
            throws IOException {
        // Reads the stringified object reference, which is the only data this class puts into the
        // stream.
        String str = s.readUTF();
        // Passing null for both the arguments and the properties leaves ORB selection to system
        // properties and library defaults.
        String[] args = null;
        Properties props = null;
        // The ORB is initialized on the first call and reused after, so deserialized stubs of this
        // class share it.
        ORB orb = getSerialOrb(args, props);
        // Turns the text back into a live object reference bound to the shared ORB.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast assumes the ORB returns an ObjectImpl. Any other implementation would cause a
        // ClassCastException here.
        org.omg.CORBA.portable.Delegate del =
                ((ObjectImpl) obj)._get_delegate();
        // From here on, calls on the deserialized proxy go through the delegate of the
        // reconstructed reference.
        _set_delegate(del);
    }

    /**
     * Skips defaultWriteObject, so the serialized form holds only the single UTF string that
     * readObject expects.
     */
    private void writeObject(ObjectOutputStream s)
            throws IOException {
        String[] args = null;
        Properties props = null;
        // The same ORB stringifies this reference.
        ORB orb = getSerialOrb(args, props);
        // Stringifies this proxy's reference through the shared ORB. The result must parse back
        // with string_to_object in readObject.
        String str = orb.object_to_string(this);
        // writeUTF rejects text whose modified UTF-8 encoding exceeds 65535 bytes by throwing
        // UTFDataFormatException, so a very long reference cannot be serialized this way.
        s.writeUTF(str);
    }
}
