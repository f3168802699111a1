/*
 * Client-side CORBA proxy for a remote SQL explain service handle: each remote method writes its
 * arguments into a request obtained from the ObjectImpl delegate, sends it, waits for the reply
 * and reads the result back. Read/write attributes become paired _get_ and _set_ operations, while
 * the explain operations and getTooltips return plan content or step details decoded by helper
 * classes. Every remote method follows the same request, invoke, read and release sequence,
 * retries itself on RemarshalException and releases the reply stream in finally. The only state
 * involved is the delegate, set by the ORB or by readObject, and one lazily created static ORB
 * that Java serialization uses to turn the reference into a string and back.
 */
package oracle.sysman.vd.sqlExplain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.SystemExceptionHelper;
import oracle.sysman.vc.sqlPerf.XPlanDetailsHelper;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.longSeqHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Keeps no local copy of any attribute: every getter and setter makes its own round trip to the
 * server, so setting a value and then reading it back costs two remote calls.
 */
public class _SqlExplainServiceHandleStub extends ObjectImpl implements SqlExplainServiceHandle {

    // read/write attribute: sqlText
    public String sqlText() {
        // _is is filled either by the normal reply or by the exception's reply, so the single
        // release in finally covers both paths.
        InputStream _is = null;
        String r = null;
        try {
            // _get_sqlText is the CORBA wire name for reading attribute sqlText; passing true asks
            // for a response, so _invoke blocks until the server answers.
            OutputStream _os = _request("_get_sqlText", true);
            _is = _invoke(_os);
            // The attribute travels as a wide string, so read_wstring must match the type the
            // server wrote, or the rest of the reply would be read out of step.
            r = _is.read_wstring();
            return r;
        } catch (ApplicationException e) {
            // Taking the exception's stream lets finally release that reply too; attribute
            // accessors declare no user exceptions, so any application exception id is reported as
            // a MARSHAL carrying that id.
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            // RemarshalException means the request has to be sent again; calling the same method
            // builds a brand-new request instead of reusing the old stream, and this repeats for
            // as long as the ORB keeps signalling remarshal.
            return sqlText();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    /**
     * Sends the new value under _set_sqlText and waits for an empty reply; nothing is read back,
     * so success only means that no exception was thrown.
     */
    public void sqlText(String newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_sqlText", true);
            _os.write_wstring(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            // The retry's own finally releases its reply; this frame's finally then releases its
            // own _is, which is still null because the first _invoke never returned.
            sqlText(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        // Reached only after a remarshal retry, since the normal path already returns inside the
        // try.
        return;
    }

    // read/write attribute: address
    public String address() {
        InputStream _is = null;
        String r = null;
        try {
            // Same round trip as sqlText, for the address attribute, which is also carried as a
            // wide string.
            OutputStream _os = _request("_get_address", true);
            _is = _invoke(_os);
            r = _is.read_wstring();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return address();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void address(String newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_address", true);
            // The argument must be written before _invoke, because _invoke sends whatever the
            // stream holds at that moment.
            _os.write_wstring(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            address(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: hashValue
    public String hashValue() {
        InputStream _is = null;
        String r = null;
        try {
            // hashValue is carried as a wide string, not as a number, so the value comes back as
            // text.
            OutputStream _os = _request("_get_hashValue", true);
            _is = _invoke(_os);
            r = _is.read_wstring();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return hashValue();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void hashValue(String newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_hashValue", true);
            _os.write_wstring(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            hashValue(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: childNumber
    public int childNumber() {
        InputStream _is = null;
        int r = 0;
        try {
            OutputStream _os = _request("_get_childNumber", true);
            _is = _invoke(_os);
            // IDL long is 32 bits wide, matching Java int, so read_long yields the value directly;
            // the initial 0 in r is never returned, because every failure path throws or retries.
            r = _is.read_long();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return childNumber();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void childNumber(int newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_childNumber", true);
            // write_long sends all 32 bits, so any int, including negative values, is marshalled
            // without conversion.
            _os.write_long(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            childNumber(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: outlineCategory
    public String outlineCategory() {
        InputStream _is = null;
        String r = null;
        try {
            OutputStream _os = _request("_get_outlineCategory", true);
            _is = _invoke(_os);
            // Same wide-string round trip as the other text attributes.
            r = _is.read_wstring();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return outlineCategory();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void outlineCategory(String newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_outlineCategory", true);
            _os.write_wstring(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            outlineCategory(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: credentials
    public VxxTargetCredentials credentials() {
        InputStream _is = null;
        VxxTargetCredentials r = null;
        try {
            OutputStream _os = _request("_get_credentials", true);
            _is = _invoke(_os);
            // VxxTargetCredentialsHelper.read decodes the whole credentials structure from the
            // reply in the field order that helper defines, which must match what the server
            // writes.
            r = VxxTargetCredentialsHelper.read(_is);
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return credentials();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void credentials(VxxTargetCredentials newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_credentials", true);
            // The helper writes the structure field by field into the request before _invoke sends
            // it.
            VxxTargetCredentialsHelper.write(_os, newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            credentials(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: planTableValidationPolicy
    public PlanTablePolicy planTableValidationPolicy() {
        InputStream _is = null;
        PlanTablePolicy r = null;
        try {
            OutputStream _os = _request("_get_planTableValidationPolicy", true);
            _is = _invoke(_os);
            // PlanTablePolicyHelper decodes the policy value from the reply stream.
            r = PlanTablePolicyHelper.read(_is);
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return planTableValidationPolicy();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void planTableValidationPolicy(PlanTablePolicy newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_planTableValidationPolicy", true);
            // Written through the same helper, so the encoding matches the one the getter decodes.
            PlanTablePolicyHelper.write(_os, newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            planTableValidationPolicy(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: allowSqlRewrite
    public boolean allowSqlRewrite() {
        InputStream _is = null;
        boolean r = false;
        try {
            OutputStream _os = _request("_get_allowSqlRewrite", true);
            _is = _invoke(_os);
            // Carried as a CORBA boolean, a single octet on the wire.
            r = _is.read_boolean();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return allowSqlRewrite();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void allowSqlRewrite(boolean newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_allowSqlRewrite", true);
            _os.write_boolean(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            allowSqlRewrite(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: qualificationUser
    public String qualificationUser() {
        InputStream _is = null;
        String r = null;
        try {
            OutputStream _os = _request("_get_qualificationUser", true);
            _is = _invoke(_os);
            // qualificationUser and qualificationUserId are separate attributes, so setting both
            // takes two separate remote calls.
            r = _is.read_wstring();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return qualificationUser();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void qualificationUser(String newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_qualificationUser", true);
            // Sent as a wide string like the other text attributes.
            _os.write_wstring(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            qualificationUser(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read/write attribute: qualificationUserId
    public int qualificationUserId() {
        InputStream _is = null;
        int r = 0;
        try {
            OutputStream _os = _request("_get_qualificationUserId", true);
            _is = _invoke(_os);
            // Read as a 32-bit IDL long into the Java int.
            r = _is.read_long();
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return qualificationUserId();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public void qualificationUserId(int newVal) {
        InputStream _is = null;
        try {
            OutputStream _os = _request("_set_qualificationUserId", true);
            // Written as a 32-bit IDL long.
            _os.write_long(newVal);
            _is = _invoke(_os);
            return;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            qualificationUserId(newVal);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
        return;
    }

    // read-only attribute: explainPlan
    public SqlExplainPlanContent explainPlan() {
        InputStream _is = null;
        SqlExplainPlanContent r = null;
        try {
            // Only a getter exists for explainPlan in this class; the whole plan content is
            // decoded from the reply by SqlExplainPlanContentHelper.
            OutputStream _os = _request("_get_explainPlan", true);
            _is = _invoke(_os);
            r = SqlExplainPlanContentHelper.read(_is);
            return r;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return explainPlan();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    //	IDL operations
    public SqlExplainPlanContent explainSql() throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            // No arguments are written, so the request carries only the operation name.
            OutputStream _os = _request("explainSql", true);
            _is = _invoke(_os);
            // The reply holds the plan content, decoded by SqlExplainPlanContentHelper.
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            // The reply's repository id decides the outcome: the two declared exception types are
            // decoded from the reply stream and thrown with the fields the server filled in, and
            // any other id becomes a MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            // Retries with a fresh request, as the attribute accessors do.
            return explainSql();
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public SqlExplainPlanContent explainGenericSql(String query_text)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            OutputStream _os = _request("explainGenericSql", true);
            // query_text is the only argument, sent as a wide string.
            _os.write_wstring(query_text);
            _is = _invoke(_os);
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return explainGenericSql(query_text);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public SqlExplainPlanContent explainSharedSql(String sql_id, String child_number, String query_text)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            OutputStream _os = _request("explainSharedSql", true);
            // Arguments are written in declaration order: sql_id, child_number, query_text. Here
            // child_number travels as a wide string, unlike explainSpecificSqlId and
            // explainCursorSql, which send it as a 32-bit long.
            _os.write_wstring(sql_id);
            _os.write_wstring(child_number);
            _os.write_wstring(query_text);
            _is = _invoke(_os);
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            // The retry passes the same three arguments, so they are marshalled again into the new
            // request.
            return explainSharedSql(sql_id, child_number, query_text);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public SqlExplainPlanContent explainSpecificSql(String hash_value, String address, String query_text)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            OutputStream _os = _request("explainSpecificSql", true);
            // hash_value, address and query_text are all wide strings, so swapping two of them
            // would still marshal without error, but the server would read each value in the
            // other's place.
            _os.write_wstring(hash_value);
            _os.write_wstring(address);
            _os.write_wstring(query_text);
            _is = _invoke(_os);
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return explainSpecificSql(hash_value, address, query_text);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public SqlExplainPlanContent explainSessionCursorSql(String hash_value, String address, String second_value, String query_text)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            OutputStream _os = _request("explainSessionCursorSql", true);
            // Four wide strings in a fixed order; the server reads them back positionally, so the
            // order of these write calls is the contract.
            _os.write_wstring(hash_value);
            _os.write_wstring(address);
            _os.write_wstring(second_value);
            _os.write_wstring(query_text);
            _is = _invoke(_os);
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return explainSessionCursorSql(hash_value, address, second_value, query_text);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public SqlExplainPlanContent explainSpecificSqlId(String sql_id, int child_number, String third_value)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            OutputStream _os = _request("explainSpecificSqlId", true);
            // Mixed types: sql_id as a wide string, child_number as a 32-bit long, third_value as
            // a wide string; the order of the write calls fixes the layout the server expects.
            _os.write_wstring(sql_id);
            _os.write_long(child_number);
            _os.write_wstring(third_value);
            _is = _invoke(_os);
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return explainSpecificSqlId(sql_id, child_number, third_value);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    public SqlExplainPlanContent explainCursorSql(String rwid, String sql_id, String query_text, int child_number)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        SqlExplainPlanContent _result = null;
        try {
            OutputStream _os = _request("explainCursorSql", true);
            // Here child_number is written last, after the three strings, whereas
            // explainSpecificSqlId writes it second.
            _os.write_wstring(rwid);
            _os.write_wstring(sql_id);
            _os.write_wstring(query_text);
            // An int sent as an IDL long, unlike explainSharedSql, which sends its child number as
            // text.
            _os.write_long(child_number);
            _is = _invoke(_os);
            _result = SqlExplainPlanContentHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            // All four arguments are marshalled again into the new request.
            return explainCursorSql(rwid, sql_id, query_text, child_number);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }


    //	retrieve the tooltips of the step ranges specified
    public XPlanStepDetail[] getTooltips(int[] step_ranges)
            throws SimpleRecoverableException, SystemException {
        InputStream _is = null;
        XPlanStepDetail[] _result = null;
        try {
            OutputStream _os = _request("getTooltips", true);
            // longSeqHelper writes the int array as a CORBA sequence: a length followed by each
            // element, so {1, 4} goes out as the length 2 and then the values 1 and 4.
            longSeqHelper.write(_os, step_ranges);
            _is = _invoke(_os);
            // XPlanDetailsHelper reads the reply into an XPlanStepDetail array whose length is
            // whatever the server sent; this code does not tie it to the length of step_ranges.
            _result = XPlanDetailsHelper.read(_is);
            return _result;
        } catch (ApplicationException e) {
            _is = e.getInputStream();
            String _id = e.getId();
            if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"))
                throw SimpleRecoverableExceptionHelper.read(_is);
            else if (_id.equals("IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0"))
                throw SystemExceptionHelper.read(_is);
            else throw new MARSHAL(_id);
        } catch (RemarshalException e) {
            return getTooltips(step_ranges);
        } finally {
            _releaseReply(_is);
        }  // end try/catch/finally
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle:1.0"};

    /**
     * Returns a copy of the single repository id this stub supports, so a caller that changes the
     * array cannot alter the shared static one.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Shared by every instance of this stub and created at most once, on the first call from
     * readObject or writeObject.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * synchronized makes the null check and ORB.init one step, so concurrent serializations cannot
     * create two ORBs; args and props have no effect once the ORB exists.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Restores a deserialized stub: reads the string that writeObject stored, resolves it through
     * the shared ORB into an object reference and adopts that reference's delegate, so later calls
     * go to the same remote object.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        String[] args = null;
        Properties props = null;
        // The ORB is initialized with default configuration on the first deserialization and
        // reused after.
        ORB orb = getSerialOrb(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast requires the resolved object to be an ObjectImpl; if it is not, a
        // ClassCastException leaves readObject, since it is not an IOException.
        org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
        // Until this runs the restored stub has no delegate, so it must complete before any remote
        // method is called on the stub.
        _set_delegate(delegate);
    } // readObject

    /**
     * Serializes only the stringified object reference, never any attribute values; readObject
     * reads it back with the matching readUTF.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        Properties props = null;
        ORB orb = getSerialOrb(args, props);
        String str = orb.object_to_string(this);
        // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException if
        // the reference is longer.
        s.writeUTF(str);
    } // writeObject

} // _SqlExplainServiceHandleStub
