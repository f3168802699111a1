/*
 * Tie adapter that answers each attribute accessor and operation of the explain service by
 * forwarding its arguments unchanged to a SqlExplainServiceHandleOperations delegate and returning
 * that delegate's result. It keeps no state beyond the delegate reference, so every attribute read
 * and write lands on the delegate. Declared exceptions from the explain operations propagate
 * without wrapping or logging.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;

public class _tie_SqlExplainServiceHandle extends _SqlExplainServiceHandleImplBase
{
    /**
     * Receives every call; set only by the one-argument constructor and returned by _delegate().
     */
    private SqlExplainServiceHandleOperations _impl;

    /**
     * Leaves _impl null, and every forwarding method dereferences _impl, so an instance built this
     * way has no delegate to answer calls.
     */
    public _tie_SqlExplainServiceHandle()
    {
    }

  
    /**
     * Binds the delegate that all forwarded attribute and operation calls go to.
     */
    public _tie_SqlExplainServiceHandle(SqlExplainServiceHandleOperations delegate)
    {
        super();
        this._impl = delegate;
    }


    /**
     * The getter and setter pairs from here on mirror IDL attributes; each passes straight
     * through, so the delegate alone decides validation and storage.
     */
    public java.lang.String sqlText()
    {
        return this._impl.sqlText();
    }


    public void sqlText(java.lang.String newSqlText)
    {
        this._impl.sqlText ( newSqlText );     
    }


    public java.lang.String address()
    {
        return this._impl.address();
    }


    public void address(java.lang.String newAddress)
    {
        this._impl.address ( newAddress );     
    }


    public java.lang.String hashValue()
    {
        return this._impl.hashValue();  
    }


    public void hashValue(java.lang.String newHashValue)
    {
        this._impl.hashValue ( newHashValue );     
    }


    /**
     * Forwarded as a plain int; no range check happens in this class.
     */
    public int childNumber()
    {
        return this._impl.childNumber();
    }


    public void childNumber(int newChildNumber)
    {
        this._impl.childNumber ( newChildNumber );     
    }


    public java.lang.String outlineCategory()
    {
        return this._impl.outlineCategory();
    }


    public void outlineCategory(java.lang.String newOutlineCategory)
    {
        this._impl.outlineCategory ( newOutlineCategory );     
    }


    public oracle.sysman.vxx.VxxTargetCredentials credentials()
    {
        return this._impl.credentials();     
    }


    public void credentials(oracle.sysman.vxx.VxxTargetCredentials newCredentials)
    {
        this._impl.credentials ( newCredentials );     
    }


    public PlanTablePolicy planTableValidationPolicy()
    {
        return this._impl.planTableValidationPolicy();     
    }


    public void planTableValidationPolicy(PlanTablePolicy newPlanTableValidationPolicy)
    {
        this._impl.planTableValidationPolicy ( newPlanTableValidationPolicy );     
    }


    public boolean allowSqlRewrite()
    {
        return this._impl.allowSqlRewrite();     
    }


    public void allowSqlRewrite(boolean setAllowSqlRewrite)
    {
        this._impl.allowSqlRewrite ( setAllowSqlRewrite );     
    }


    public java.lang.String qualificationUser()
    {
        return this._impl.qualificationUser();
    }


    public void qualificationUser(java.lang.String newQualificationUser)
    {
        this._impl.qualificationUser (newQualificationUser);
    }


    public int qualificationUserId()
    {
        return this._impl.qualificationUserId();
    }


    public void qualificationUserId(int newQualificationUserId)
    {
        this._impl.qualificationUserId (newQualificationUserId);
    }


    /**
     * Declares no throws clause, unlike the explain operations below, so it only forwards the
     * delegate's result.
     */
    public SqlExplainPlanContent explainPlan()
    {
        return this._impl.explainPlan();     
    }


    /**
     * Takes no arguments; the only inputs this class can have passed to the delegate are the
     * earlier attribute setter calls.
     */
    public SqlExplainPlanContent explainSql()
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainSql();     
    }


    /**
     * The SQL text arrives as an argument here instead of through the sqlText attribute, and is
     * forwarded unchanged.
     */
    public SqlExplainPlanContent explainGenericSql(java.lang.String sqlText)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainGenericSql ( sqlText );     
    }


    /**
     * Address, hash value and owner id are forwarded in the same order they arrive.
     */
    public SqlExplainPlanContent explainSharedSql(java.lang.String sql_address,
                                                  java.lang.String sql_hashValue,
                                                  java.lang.String ownerId)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainSharedSql ( sql_address, sql_hashValue, ownerId );     
    }


    public SqlExplainPlanContent explainSpecificSql(java.lang.String sql_address,
                                                    java.lang.String sql_hashValue,
                                                    java.lang.String ownerId)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainSpecificSql ( sql_address, sql_hashValue, ownerId );     
    }


    /**
     * Session id and serial come first, then address and hash value, matching the delegate's
     * parameter order.
     */
    public SqlExplainPlanContent explainSessionCursorSql(java.lang.String sid,
                                                         java.lang.String serial,
                                                         java.lang.String sql_address,
                                                         java.lang.String sql_hashValue)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainSessionCursorSql ( sid, serial, sql_address, sql_hashValue );     
    }


    /**
     * Carries sql_id and a child number as an int instead of an address and hash pair.
     */
    public SqlExplainPlanContent explainSpecificSqlId(java.lang.String sql_id,
                                                      int cursorCh,
                                                      java.lang.String ownerId)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainSpecificSqlId ( sql_id, cursorCh, ownerId );     
    }


    /**
     * Takes the same three strings as explainSharedSql plus the child number, forwarded in the
     * same order.
     */
    public SqlExplainPlanContent explainCursorSql(java.lang.String sql_address,
                                                  java.lang.String sql_hashValue,
                                                  java.lang.String ownerId,
                                                  int childNum)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.explainCursorSql (sql_address, sql_hashValue, ownerId, childNum);     
    }


    /**
     * The int array is handed over without copying, so the delegate sees the caller's array.
     */
    public oracle.sysman.vc.sqlPerf.XPlanStepDetail[] getTooltips(int[] recordNumberArray)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException

    {
        return this._impl.getTooltips ( recordNumberArray );     
    }


    /**
     * Exposes the delegate so callers can reach the implementation object behind this tie.
     */
    public SqlExplainServiceHandleOperations _delegate()
    {
        return this._impl;
    }
}
