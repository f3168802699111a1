/*
 * Each attribute of an explain session appears as a pair of methods: one with no arguments returns
 * it, and one with a single argument replaces it. explainPlan and explainSql take no arguments,
 * while the other explain methods receive the statement text and its identifying values as
 * parameters. Every explain method except explainPlan, and also getTooltips, declares
 * SimpleRecoverableException and SystemException.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;

/**
 * The operations of a client's explain plan session: the attributes of the statement to explain
 * (text, shared cursor address, hash value and child number, outline category, credentials,
 * plan table policy, rewrite and qualification settings) and the explain operations.
 */
public interface SqlExplainServiceHandleOperations
{
  String sqlText ();
  void sqlText (String newSqlText);
  String address ();
  void address (String newAddress);
  String hashValue ();
  void hashValue (String newHashValue);
  /**
   * The child number is an int, unlike the address and hash value, which are passed as strings.
   */
  int childNumber ();
  void childNumber (int newChildNumber);
  String outlineCategory ();
  void outlineCategory (String newOutlineCategory);
  oracle.sysman.vxx.VxxTargetCredentials credentials ();
  void credentials (oracle.sysman.vxx.VxxTargetCredentials newCredentials);
  /**
   * The validation policy has its own type, PlanTablePolicy, rather than being a boolean.
   */
  PlanTablePolicy planTableValidationPolicy ();
  void planTableValidationPolicy (PlanTablePolicy newPlanTableValidationPolicy);
  boolean allowSqlRewrite ();
  void allowSqlRewrite (boolean newAllowSqlRewrite);
  String qualificationUser ();
  void qualificationUser (String newQualificationUser);
  /**
   * The qualification user can be given by name or by numeric ID, just as explainSpecificSql and
   * explainSpecificSqlId take the executing user by name or by ID.
   */
  int qualificationUserId ();
  void qualificationUserId (int newQualificationUserId);
  SqlExplainPlanContent explainPlan ();
  SqlExplainPlanContent explainSql () throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  SqlExplainPlanContent explainGenericSql (String sqlText) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  /**
   * Identifies a shared statement by its text plus address and hash value; explainCursorSql takes
   * the child number in addition to these.
   */
  SqlExplainPlanContent explainSharedSql (String sqlText, String address, String hashValue) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  SqlExplainPlanContent explainSpecificSql (String sqlText, String executingUser, String outlineCategory) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  SqlExplainPlanContent explainSessionCursorSql (String sqlText, String executingUser, String address, String hashValue) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  SqlExplainPlanContent explainSpecificSqlId (String sqlText, int executingUserId, String outlineCategory) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  SqlExplainPlanContent explainCursorSql (String sqlText, String address, String hashValue, int childNumber) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
  /**
   * Takes an array of plan step IDs and returns an array of step details.
   */
  oracle.sysman.vc.sqlPerf.XPlanStepDetail[] getTooltips (int[] stepIds) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException;
} // interface SqlExplainServiceHandleOperations
