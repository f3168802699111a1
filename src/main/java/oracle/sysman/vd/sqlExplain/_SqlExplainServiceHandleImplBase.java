/*
 * Server-side CORBA dispatch for the SqlExplainServiceHandle interface, which is left abstract so
 * a subclass supplies the real SQL-explain logic. Each request arrives as an operation name plus a
 * marshalled argument stream. _invoke looks the name up in a static table to get a case number,
 * reads the arguments in wire order, and calls the matching interface method on this object. It
 * then writes either the result or a declared user exception into a reply obtained from the
 * response handler. The only shared state is that name table, which is filled once at class load
 * and only read afterwards.
 */
package oracle.sysman.vd.sqlExplain;

import java.util.Hashtable;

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

/**
 * Concrete subclasses must implement every SqlExplainServiceHandle accessor and operation; this
 * base class only unmarshals requests, calls those methods and marshals their replies, and it
 * reports its repository id through _ids.
 */
public abstract class _SqlExplainServiceHandleImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements SqlExplainServiceHandle, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each wire operation name to the case number handled in _invoke's switch. A name must
	 * match exactly what the client stub sends, and each number must match its case label, or
	 * requests reach the wrong method or fail with BAD_OPERATION.
	 */
	private static Hashtable _methods = new Hashtable();
	/**
	 * Runs once when the class is initialised, so the table is complete before any request can be
	 * dispatched.
	 */
	static
	{
		// Names with a "_get_" or "_set_" prefix are the CORBA attribute accessors. For example,
		// "_set_sqlText" maps to 1, whose case reads one wide string and passes it to
		// sqlText(String).
		_methods.put("_get_sqlText", new java.lang.Integer(0));
		_methods.put("_set_sqlText", new java.lang.Integer(1));
		_methods.put("_get_address", new java.lang.Integer(2));
		_methods.put("_set_address", new java.lang.Integer(3));
		_methods.put("_get_hashValue", new java.lang.Integer(4));
		_methods.put("_set_hashValue", new java.lang.Integer(5));
		_methods.put("_get_childNumber", new java.lang.Integer(6));
		_methods.put("_set_childNumber", new java.lang.Integer(7));
		_methods.put("_get_outlineCategory", new java.lang.Integer(8));
		_methods.put("_set_outlineCategory", new java.lang.Integer(9));
		_methods.put("_get_credentials", new java.lang.Integer(10));
		_methods.put("_set_credentials", new java.lang.Integer(11));
		_methods.put("_get_planTableValidationPolicy", new java.lang.Integer(12));
		_methods.put("_set_planTableValidationPolicy", new java.lang.Integer(13));
		_methods.put("_get_allowSqlRewrite", new java.lang.Integer(14));
		_methods.put("_set_allowSqlRewrite", new java.lang.Integer(15));
		_methods.put("_get_qualificationUser", new java.lang.Integer(16));
		_methods.put("_set_qualificationUser", new java.lang.Integer(17));
		_methods.put("_get_qualificationUserId", new java.lang.Integer(18));
		_methods.put("_set_qualificationUserId", new java.lang.Integer(19));
		_methods.put("_get_explainPlan", new java.lang.Integer(20));
		// Unprefixed names are interface operations; cases 21 to 28 declare
		// SimpleRecoverableException and SystemException as user exceptions.
		_methods.put("explainSql", new java.lang.Integer(21));
		_methods.put("explainGenericSql", new java.lang.Integer(22));
		_methods.put("explainSharedSql", new java.lang.Integer(23));
		_methods.put("explainSpecificSql", new java.lang.Integer(24));
		_methods.put("explainSessionCursorSql", new java.lang.Integer(25));
		_methods.put("explainSpecificSqlId", new java.lang.Integer(26));
		_methods.put("explainCursorSql", new java.lang.Integer(27));
		_methods.put("getTooltips", new java.lang.Integer(28));
	}
	/**
	 * $method is the operation name from the request, in carries its arguments, and $rh creates
	 * the reply stream that is returned. An unknown name throws BAD_OPERATION with
	 * COMPLETED_MAYBE.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Returns null for any name missing from the table, which the following check turns into
		// BAD_OPERATION.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Indices 0 to 28 each have a case, so the default branch fires only if the table gains a
		// number without a matching case.
		switch (__method.intValue())
		{
			case 0:
			{

				String _result = null;				
				_result = this.sqlText();
				// The reply is created only after the accessor returns. A runtime exception from
				// the implementation therefore propagates out of _invoke instead of producing a
				// half-written reply.
				out = $rh.createReply();
				out.write_wstring(_result);
				break;

			}
			case 1:
			{

				String newValue = null;				
				// The setter's single argument is read before the call; its reply carries no body
				// because the setter returns nothing.
				newValue =  in.read_wstring();
				this.sqlText(newValue);
				out = $rh.createReply();
				break;

			}
			case 2:
			{

				String _result = null;				
				_result = this.address();
				out = $rh.createReply();
				out.write_wstring(_result);
				break;

			}
			case 3:
			{

				String newValue = null;				
				newValue =  in.read_wstring();
				this.address(newValue);
				out = $rh.createReply();
				break;

			}
			case 4:
			{

				String _result = null;				
				_result = this.hashValue();
				out = $rh.createReply();
				out.write_wstring(_result);
				break;

			}
			case 5:
			{

				String newValue = null;				
				newValue =  in.read_wstring();
				this.hashValue(newValue);
				out = $rh.createReply();
				break;

			}
			case 6:
			{

				int newValue = 0;				
				int _result = 0;				
				_result = this.childNumber();
				out = $rh.createReply();
				// An IDL long is 32 bits, matching Java int, so childNumber travels as write_long
				// and read_long.
				out.write_long(_result);
				break;

			}
			case 7:
			{

				int newValue = 0;				
				newValue =  in.read_long();
				this.childNumber(newValue);
				out = $rh.createReply();
				break;

			}
			case 8:
			{

				String _result = null;				
				_result = this.outlineCategory();
				out = $rh.createReply();
				out.write_wstring(_result);
				break;

			}
			case 9:
			{

				String newValue = null;				
				newValue =  in.read_wstring();
				this.outlineCategory(newValue);
				out = $rh.createReply();
				break;

			}
			case 10:
			{

				VxxTargetCredentials _result = null;				
				_result = this.credentials();
				out = $rh.createReply();
				// Credentials are a structured type, so the helper writes its fields in the order
				// its own read method expects.
				VxxTargetCredentialsHelper.write(out,_result);
				break;

			}
			case 11:
			{

				VxxTargetCredentials newValue = null;				
				newValue =  VxxTargetCredentialsHelper.read(in);
				this.credentials(newValue);
				out = $rh.createReply();
				break;

			}
			case 12:
			{

				PlanTablePolicy _result = null;				
				_result = this.planTableValidationPolicy();
				out = $rh.createReply();
				// The plan-table policy is marshalled through its generated helper in the same way
				// on get and set.
				PlanTablePolicyHelper.write(out,_result);
				break;

			}
			case 13:
			{

				PlanTablePolicy newValue = null;				
				newValue =  PlanTablePolicyHelper.read(in);
				this.planTableValidationPolicy(newValue);
				out = $rh.createReply();
				break;

			}
			case 14:
			{

				boolean newValue = false;				
				boolean _result = false;				
				_result = this.allowSqlRewrite();
				out = $rh.createReply();
				out.write_boolean(_result);
				break;

			}
			case 15:
			{

				boolean newValue = false;				
				newValue =  in.read_boolean();
				this.allowSqlRewrite(newValue);
				out = $rh.createReply();
				break;

			}
			case 16:
			{

				String _result = null;				
				_result = this.qualificationUser();
				out = $rh.createReply();
				out.write_wstring(_result);
				break;

			}
			case 17:
			{

				String newValue = null;				
				newValue =  in.read_wstring();
				this.qualificationUser(newValue);
				out = $rh.createReply();
				break;

			}
			case 18:
			{

				int newValue = 0;				
				int _result = 0;				
				_result = this.qualificationUserId();
				out = $rh.createReply();
				out.write_long(_result);
				break;

			}
			case 19:
			{

				int newValue = 0;				
				newValue =  in.read_long();
				this.qualificationUserId(newValue);
				out = $rh.createReply();
				break;

			}
			case 20:
			{

				SqlExplainPlanContent _result = null;				
				_result = this.explainPlan();
				out = $rh.createReply();
				SqlExplainPlanContentHelper.write(out,_result);
				break;

			}
			case 21:
			{

				SqlExplainPlanContent _result = null;				
				// Only explainSql can raise the two declared exceptions. When it does, createReply
				// is never reached and the catch blocks build an exception reply instead.
				try
				{
					_result = this.explainSql();
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					// An exception reply lets the client stub rethrow the same exception type
					// after the helper has written its contents.
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 22:
			{

				String sqlText = null;				
				SqlExplainPlanContent _result = null;				
				try
				{
					// Arguments are read inside the try, but stream read errors are runtime CORBA
					// exceptions and are not caught by the handlers below.
					sqlText =  in.read_wstring();
					_result = this.explainGenericSql(sqlText);
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 23:
			{

				String sqlText = null;				
				String planHashValue = null;				
				String id = null;				
				SqlExplainPlanContent _result = null;				
				try
				{
					// The read order sqlText, planHashValue, id must match the order the client
					// wrote them; swapping reads would silently pass values to the wrong
					// parameters, since all three are wide strings.
					sqlText =  in.read_wstring();
					planHashValue =  in.read_wstring();
					id =  in.read_wstring();
					_result = this.explainSharedSql(sqlText,planHashValue,id);
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 24:
			{

				String sqlText = null;				
				String historicalPlanHashValue = null;				
				String startSnapId = null;				
				SqlExplainPlanContent _result = null;				
				try
				{
					// These three wide strings reach explainSpecificSql in the order read:
					// sqlText, historicalPlanHashValue, then startSnapId.
					sqlText =  in.read_wstring();
					historicalPlanHashValue =  in.read_wstring();
					startSnapId =  in.read_wstring();
					_result = this.explainSpecificSql(sqlText,historicalPlanHashValue,startSnapId);
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 25:
			{

				String sqlText = null;				
				String id = null;				
				String sessionId = null;				
				String schemaName = null;				
				SqlExplainPlanContent _result = null;				
				try
				{
					// Four wide strings are read in sequence: sqlText, id, sessionId, schemaName.
					sqlText =  in.read_wstring();
					id =  in.read_wstring();
					sessionId =  in.read_wstring();
					schemaName =  in.read_wstring();
					_result = this.explainSessionCursorSql(sqlText,id,sessionId,schemaName);
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 26:
			{

				String sqlText = null;				
				int sqlStartTime = 0;				
				String schemaName = null;				
				SqlExplainPlanContent _result = null;				
				try
				{
					sqlText =  in.read_wstring();
					// sqlStartTime is a 32-bit long read between the two strings, so the client
					// must send string, long, string in that order.
					sqlStartTime =  in.read_long();
					schemaName =  in.read_wstring();
					_result = this.explainSpecificSqlId(sqlText,sqlStartTime,schemaName);
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 27:
			{

				String sqlText = null;				
				String address = null;				
				String planHashValue = null;				
				int childNumber = 0;				
				SqlExplainPlanContent _result = null;				
				try
				{
					sqlText =  in.read_wstring();
					address =  in.read_wstring();
					planHashValue =  in.read_wstring();
					// childNumber is the last argument, read as a 32-bit long after three wide
					// strings.
					childNumber =  in.read_long();
					_result = this.explainCursorSql(sqlText,address,planHashValue,childNumber);
					out = $rh.createReply();
					SqlExplainPlanContentHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			case 28:
			{

				int[] planStepIds = null;				
				XPlanStepDetail[] _result = null;				
				try
				{
					// The helper reads an IDL sequence of longs into a Java int array of plan step
					// ids.
					planStepIds =  longSeqHelper.read(in);
					_result = this.getTooltips(planStepIds);
					out = $rh.createReply();
					// The array of step details is written through XPlanDetailsHelper, the
					// sequence helper for XPlanStepDetail.
					XPlanDetailsHelper.write(out,_result);
				}
				catch( SimpleRecoverableException ex )
				{
					out = $rh.createExceptionReply();
					SimpleRecoverableExceptionHelper.write(out,ex);
				}
				catch( SystemException ex )
				{
					out = $rh.createExceptionReply();
					SystemExceptionHelper.write(out,ex);
				}
				break;

			}
			default:
				// Only reachable if _methods holds an index with no case; it reports the same
				// error as an unknown name.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// Every case that reaches here has assigned out from either createReply or
		// createExceptionReply.
		return out;
	} // _invoke

	//	Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle:1.0"};

	/**
	 * Returns a copy of the single repository id so callers cannot alter the shared static array.
	 */
	public String[] _ids() { return __ids.clone(); }

}
