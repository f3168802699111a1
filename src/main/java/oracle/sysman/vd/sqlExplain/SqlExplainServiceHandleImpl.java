package oracle.sysman.vd.sqlExplain;

import java.util.Vector;

import oracle.qsma.QsmaSql;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.EmptyPlanDataContentException;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlPerf.DataDictionaryRegistry;
import oracle.sysman.vd.sqlPerf.ExplainPlanFactory;
import oracle.sysman.vd.sqlPerf.QualifiedUser;
import oracle.sysman.vd.sqlPerf.SqlQualifier;
import oracle.sysman.vd.sqlPerf.SqlTextAssembler;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.DatabaseScope;
import oracle.sysman.vd.sqlPerf.scoping.ExplainPlanScope;
import oracle.sysman.vd.sqlPerf.scoping.InstanceScope;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.SharedSqlCommandScope;
import oracle.sysman.vd.sqlPerf.scoping.UserScope;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The <code>SqlExplainServiceHandleImpl</code> class provides for the actual explain plan 
 * functionality on behalf of the <code>SqlExplainServiceHandle</code> servant.  
 * Management also occurs for the plan table if the user opts to have one 
 * created if missing or for its upgrade if out-of-date. 
 * Provisioning is also made for outlines if the user opts to plan SQL in outlines.  
 */
public class SqlExplainServiceHandleImpl implements SqlExplainSession
{
	// constants
	public static final int UNSPECIFIED_USER = -1;		
	/**
	 * Column bounds for pretty-printing, so a line runs from column 0 to column 79.
	 */
	public static final int FORMAT_SQL_LEFT_MARGIN = 0;
	public static final int FORMAT_SQL_RIGHT_MARGIN = 79;
	
	// service
	protected SqlExplainServiceImpl m_service = null;
 	
	// credentials
	protected VdnTargetItem m_database = null;
	protected VxxTargetCredentials m_credentials = null;
	
	// operational context
	protected ClientCallback m_callback = null;
	protected String m_sqlText = "";
	protected boolean m_rewriteSql = true;
	protected String m_executingUser = "";
	protected int m_executingUserId = UNSPECIFIED_USER;	
	protected boolean m_usingOutlines = false;
	protected String m_outlineCategory = "";
	protected PlanTablePolicy m_policy = PlanTablePolicy.UPGRADE;
	
	// retrieval data used as keys to registered scope
	protected String m_address = "";
	protected String m_hashValue = "";
	protected int m_childNumber = -1;
	
	// generated results
	protected SqlExplainPlanContent m_planContent = new SqlExplainPlanContent();
	
	// scopes
	protected FeatureDeterminant m_determinant = null;
	protected Scope m_specificScope = null;
	
	// control
	protected boolean m_retryExplainPlan = false;
	
	// constructor
	protected SqlExplainServiceHandleImpl(
		SqlExplainServiceImpl explainService,
		ClientCallback callback,
		VdnTargetItem database,
		VxxTargetCredentials credentials
	)
	{
		// servants
		m_service = explainService;
		m_callback = callback;
		
		// credentials
		m_database = database;
		m_credentials = credentials;
		
		// generated content
		m_planContent = new SqlExplainPlanContent();
	}
	
	// access for service
	/**
	 * @hidden
	 */
	FeatureDeterminant getDeterminant()
	{
		return m_determinant;
	}
	
	// credentials
	/**
	 * @see SqlExplainSession#credentials
	 */
	public void credentials(VxxTargetCredentials credentials)
	{
		m_credentials = credentials;
	}
	
	/**
	 * @see SqlExplainSession#credentials
	 */
	public VxxTargetCredentials credentials()
	{
		return m_credentials;
	}
	
	// properties
	/**
	 * @see SqlExplainSession#sqlText
	 */
	public void sqlText(String sqlText)
	{
		m_sqlText = sqlText;
	}
	
	/**
	 * @see SqlExplainSession#sqlText
	 */
	public String sqlText()
	{
		return m_sqlText;
	}
	
	/**
	 * @see SqlExplainSession#address
	 */
	public void address(String address)
	{
		m_address = address;
	}
	
	/**
	 * @see SqlExplainSession#address
	 */
	public String address()
	{
		return m_address;
	}
	
	/**
	 * @see SqlExplainSession#hashValue
	 */
	public void hashValue(String hashValue)
	{
		m_hashValue = hashValue;
	}
	
	/**
	 * @see SqlExplainSession#hashValue
	 */
	public String hashValue()
	{
		return m_hashValue;
	}
	
	/**
	 * @see SqlExplainSession#childNumber
	 */
	public void childNumber(int childNumber)
	{
		m_childNumber = childNumber;
	}
	
	/**
	 * @see SqlExplainSession#childNumber
	 */
	public int childNumber()
	{
		return m_childNumber;
	}
		
	/**
	 * @see SqlExplainSession#allowSqlRewrite
	 */
	public void allowSqlRewrite(boolean rewriteSql)
	{
		m_rewriteSql = rewriteSql;		
	}
	
	/**
	 * @see SqlExplainSession#allowSqlRewrite
	 */
	public boolean allowSqlRewrite()
	{
		return m_rewriteSql;
	}
	
	/**
	 * @see SqlExplainSession#qualificationUserId
	 */
	public void qualificationUserId(int executingUserId)
	{
		m_executingUserId = executingUserId;
	}
	
	/**
	 * @see SqlExplainSession#qualificationUserId
	 */
	public int qualificationUserId()
	{
		return m_executingUserId;
	}
	
	/**
	 * @see SqlExplainSession#qualificationUser
	 */
	public void qualificationUser(String executingUser)
	{
		m_executingUser = executingUser;
	}
	
	/**
	 * @see SqlExplainSession#qualificationUser
	 */
	public String qualificationUser()
	{
		return m_executingUser;
	}

	/**
	 * @see SqlExplainSession#outlineCategory
	 */
	public void outlineCategory(String outlineCategory)
	{
		m_outlineCategory = outlineCategory;
	}
	
	/**
	 * @see SqlExplainSession#outlineCategory
	 */
	public String outlineCategory()
	{
		return m_outlineCategory;
	}
	
	/**
	 * @see SqlExplainSession#planTableValidationPolicy
	 */
	public void planTableValidationPolicy(PlanTablePolicy policy)
	{
		m_policy = policy;
	}
	
	/**
	 * @see SqlExplainSession#planTableValidationPolicy
	 */
	public PlanTablePolicy planTableValidationPolicy()
	{
		return m_policy;
	}

	/**
	 * @see SqlExplainSession#explainPlan
	 */
	public SqlExplainPlanContent explainPlan()
	{
		return m_planContent;
	}
	
	// utilities
	/**
	 * Ensures that the General Feature Determinant scope is established.
	 */
	private void establishFeatureDeterminant()
	throws InternalException, SystemException
	{
		// get scopes
		if (m_determinant == null) {
			// Created once per handle and reused by every later operation.
			m_determinant = new FeatureDeterminant(m_callback, m_credentials);
		}
	}
	
	/**
	 * Ensures the existence of the PLAN_TABLE referenced in the database server
	 */
	private void establishPlanTable()
	throws InternalException, SimpleRecoverableException, SystemException
	{
		if (TraceUtility.ON) {TraceUtility.info("Establishing PLAN_TABLE...");}
		// Per the traces, -1 means out-of-date, 0 means missing and any other value means valid.
		// Under any policy other than UPGRADE nothing is changed and the explain goes ahead.
		switch (m_determinant.verifyPlanTable()) {
		case -1:
			if (TraceUtility.ON) {TraceUtility.info("PLAN_TABLE is out-of-date");}
			if (m_policy == PlanTablePolicy.UPGRADE) {
				m_determinant.upgradePlanTable();
			}
			break;
		case 0:
			if (TraceUtility.ON) {TraceUtility.info("PLAN_TABLE is missing");}
			if (m_policy == PlanTablePolicy.UPGRADE) {
				m_determinant.createPlanTable();
			}
			break;
		default:
			// no-action needed
			if (TraceUtility.ON) {TraceUtility.info("PLAN_TABLE is valid");}
		}
	}
	
	/**
	 * Establishes the scope for the plan operation.
	 */
	private void establishExplainPlanScope (String sqlText)
	throws InternalException, SystemException
	{
		// get a shared session
		VdbTransactionSession session = m_determinant.getSession();
		// The borrowed session goes back in finally, even when a uid computation or the scope
		// lookup throws.
		try {
			m_specificScope = Scope.getExplainPlanScope(
					m_determinant,
					DatabaseScope.computeDatabaseUid(session),
					InstanceScope.computeInstanceUid(session),
					UserScope.computeUserUid(session),
					new String[] {sqlText},
					ExplainPlanScope.computeExplainPlanUid());
		} finally {
			m_determinant.putSession(session);
		}
	}
	
	/**
	 * Establishes the scope for a shared sql statement (i.e. in the shared pool).
	 */
	private SharedSqlCommandScope establishSharedSqlCommandScope(String address, String hashCode)	throws InternalException, SystemException
	{					
		VdbTransactionSession session = m_determinant.getSession();
		SharedSqlCommandScope sqlScope=null;
		try {
			sqlScope = Scope.getSharedSqlCommandScope(
					m_determinant,
					DatabaseScope.computeDatabaseUid(session),
					InstanceScope.computeInstanceUid(session),
					new String[] {address,hashCode});
		} finally {
			m_determinant.putSession(session);
		}
		return sqlScope;
	}
	
	/**
	 * Establishes the scope for a child cursor (i.e. in the shared pool).
	 */
	private void establishChildCursorScope(String address, String hashCode, int childNumber)
	throws InternalException, SystemException
	{
		VdbTransactionSession session = m_determinant.getSession();
		
		//establish the child cursor scope
		try {
			// The child number is passed as its decimal string, for example 2 becomes "2".
			m_specificScope = Scope.getChildCursorScope(
					m_determinant,
					DatabaseScope.computeDatabaseUid(session),
					InstanceScope.computeInstanceUid(session),
					new String[] {address, hashCode},
					new String[]{(new Integer(childNumber)).toString()});
		} finally {
			m_determinant.putSession(session);
		}

	}
	
	/**
	 * Establishes qualifier behavior for all generic operations.
	 */
	private void establishQualifierBehavior()
	throws InternalException, SystemException
	{
		SqlQualifier qualifier = (SqlQualifier)m_specificScope.getSqlQualifier();
		QualifiedUser qualifiedUser = (QualifiedUser)m_specificScope.getQualifiedUser();
		
		// see if we have a valid executingUserId
		if ( m_executingUserId >= 0 )
			m_executingUser = ((DataDictionaryRegistry)m_specificScope.getDataDictionaryRegistry()).getUsernameFromId(m_determinant, m_executingUserId);
		
		// A null or empty name leaves the schema unset, and the plan is explained unqualified.
		if ((m_executingUser != null) && (m_executingUser.length() > 0)) {
			// qualify plan for user by setting alternate schema
			qualifiedUser.setSchema(m_executingUser);
		}
   
		// sql rewrite is never allowed when outlines are in use
		if(m_determinant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA) && !m_usingOutlines) {
			qualifier.allowSqlRewrite(m_rewriteSql);
		} else {
			qualifier.allowSqlRewrite(false);
		}
   
	}
	
	/**
	 * Establishes scope ramifications of outline usage.
	 */
	private void establishOutlineCategory()
	throws InternalException, SystemException
	{	
		// if an outline category is specified and stored outline plans are supported
		if ((m_outlineCategory == null) || (m_outlineCategory.length() <= 0) || m_determinant.vetoFeature(VetoableFeature.STOREDOUTLINEPLAN)) {
			// no category or no stored outline support
			return;
		}
		else {
			// set outline category
			QualifiedUser qualifiedUser = (QualifiedUser)m_specificScope.getQualifiedUser();
			qualifiedUser.setCategory(m_outlineCategory);
			m_usingOutlines = true;
		}						
	}
	
	/**
	 * Determines and sets attributes of the xplan based on the implicitly retrieved attributes from the plan cache
	 */
	private void setCachedXPlanAttributes(String address, String hash, int childNumber)
	throws InternalException, SystemException
	{
		// element 0 holds the outline category, element 1 the user id
		Vector catIdUsername = m_determinant.getCategoryAndUserId(address, hash, childNumber);
		// This replaces any category and user id the client supplied with the values held for the
		// cached cursor.
		m_outlineCategory = (String)catIdUsername.elementAt(0);
		m_executingUserId = ((Integer)catIdUsername.elementAt(1)).intValue();
		
		// A negative id leaves m_executingUser unchanged.
		if (m_executingUserId >= 0) {
			// Requires m_specificScope to be set already. Both callers establish a scope first.
			m_executingUser = ((DataDictionaryRegistry)m_specificScope.getDataDictionaryRegistry()).getUsernameFromId(m_determinant, m_executingUserId);		
		}
	}

	/**
	 * Gets a pretty-printed version of the SQL Text for the plan
	 * using the QSMA APIs.
	 */
	protected String getPrettySQLText()
	{	
		if( m_sqlText != null)
		{
			QsmaSql ripper = new QsmaSql();
			String prettySQLText = m_sqlText;

			try{
				// Any pretty-print failure is swallowed and the raw text is returned. Margins are
				// columns 0 and 79.
				prettySQLText = ripper.prettyPrint(prettySQLText, FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);
			} catch (Exception e) {}

			return prettySQLText;
		}
		else
			return "";
	}
   
	// operations
	/**
	 * @see SqlExplainSession#explainSql
	 */
	public SqlExplainPlanContent explainSql()
	throws SimpleRecoverableException, SystemException
	{
		boolean cursorCached=false;
		boolean childCursorResolved=false;

		// trace context
		if (TraceUtility.ON) {
			TraceUtility.debug("Service handle value: " + toString());
			TraceUtility.info("Explaining Sql...");
			TraceUtility.debug("SQL: " + m_sqlText);
			TraceUtility.debug("Addr: " + m_address);
			TraceUtility.debug("Hash: " + m_hashValue);
			TraceUtility.debug("Child: " + m_childNumber);
			TraceUtility.debug("User: " + m_executingUser);
			TraceUtility.debug("Category: " + m_outlineCategory);
		}
		
		// invalidate any scope previously established by another explain plan operation
		if (m_specificScope instanceof ExplainPlanScope) {
			m_specificScope.release();
			m_specificScope = null;
		}
		else {
			// keep currently established scope
		}
		
		// initialize control variable
		m_retryExplainPlan = false;
		
		try {

			// initialize
			establishFeatureDeterminant();
							
			// resolve scope and determine Operation Feature Set to use
			boolean addressResolved = false;
			// An empty hash value or "-1" means no hash was given, and the SQL text path is used
			// instead. An address is tested the same way.
			if ((m_hashValue != null) && (m_hashValue.length() > 0) && (!m_hashValue.equals("-1"))) {
				// get address if supplied
				if ((m_address == null) || (m_address.length() == 0) || m_address.equals("-1")) {
					// resolve address by hash if possible (may be a shared SQL statement)
					int count = m_determinant.getSqlAddressCount(m_hashValue);
					// One match marks the address as resolved. Several matches take getSqlAddress
					// without marking it, so the child cursor lookup is skipped. Zero matches
					// leave the address empty.
					if (count == 1) {
						// if statement is uniquely cached, then get its address
						addressResolved = true;
						m_address = m_determinant.getSqlAddress(m_hashValue);
					}
					else if (count > 1) {
						// no uniquely cached shared cursor --> use first cached address
						// if there is at least one in the shared pool
						m_address = m_determinant.getSqlAddress(m_hashValue);
					}
					else {
						// no cursor to explain in this case (count == 0)
					}
				}
				else {
					// unique address supplied by client
					addressResolved = true;
				}
				
				// create a scope (address/hash given)
				if ((m_address != null) && (m_address.length() > 0) && (!m_address.equals("-1"))) {
					// we can identify the SQL statement in the cache (passed in or resolved by hash).
					
					// empty content to be loaded with explain plan retrieved from scope
					// may retrieve a child cursor
					if (addressResolved) {
						// can resolve with address/hash (either supplied or resolved by hash)
						if (m_childNumber >= 0) {
							// address/hash/child has been supplied
							childCursorResolved = true;
							// When the cached cursor plan is vetoed, the code falls back to a
							// fresh explain. childCursorResolved is still true, so the cached
							// attributes are loaded at the later step instead.
							if (!m_determinant.vetoFeature(VetoableFeature.CACHEDCURSORPLAN)) {
								establishChildCursorScope(m_address, m_hashValue, m_childNumber);
								cursorCached = true;
								setCachedXPlanAttributes(m_address, m_hashValue, m_childNumber);
							}
						}
						else {
							// resolve by address/hash if there is only one child cursor in pool
							if (m_determinant.getChildCursorCount(m_address, m_hashValue) == 1) {
								childCursorResolved = true;
								m_childNumber = m_determinant.getChildNumber(m_address, m_hashValue);
								if (!m_determinant.vetoFeature(VetoableFeature.CACHEDCURSORPLAN)) {
									establishChildCursorScope(m_address, m_hashValue, m_childNumber);
									cursorCached = true;
									setCachedXPlanAttributes(m_address, m_hashValue, m_childNumber);
								}
							}
						}
					}

					// Text is assembled from the shared pool even when a cached cursor was used,
					// because loadPlanContent pretty-prints m_sqlText in that case.
					if ((m_sqlText == null) || (m_sqlText.length() == 0)) {
						// assemble sql text from shared sql statement

						SharedSqlCommandScope shScope=null;
						shScope=establishSharedSqlCommandScope(m_address,m_hashValue);
						SqlTextAssembler assembler = (SqlTextAssembler)shScope.getSqlTextAssembler();		
						m_sqlText = assembler.assembleSqlText(m_determinant);				
						if (TraceUtility.ON) {TraceUtility.debug("Assembled SQL: " + m_sqlText);}
					}
					else {
						// have raw text sql already supplied
					}
				}
				else {
					// we are missing address/hash
					// use known SQL text
				}
			}
			else {
				// use known SQL text			
			}
			
			// No supplied text and none assembled from the cache gives error 1509.
			if ((m_sqlText == null) || (m_sqlText.length() == 0)) {
				throw new SystemException(1509,-1,"");
			}

			// do work for explain plan if we need to
			if (!cursorCached) {
				// establish a scope to support the explain plan such as sql text
				establishPlanTable();
				establishExplainPlanScope(m_sqlText);
				
				// set the cached attributes of the plan operation if a child cursor was identified
				if (childCursorResolved) {
					// Needs m_specificScope, which was set just above, to map the user id to a
					// name.
					setCachedXPlanAttributes(m_address, m_hashValue, m_childNumber);
				}
	
				// set other attributes and behaviors based on context and capability of the database
				establishOutlineCategory();
				establishQualifierBehavior();
			} else {
				// cursor in Library Cache will be used, attributes already cached
				// activate cached cursor in the service handle context
			}

			// execute xplan
			((ExplainPlanFactory)m_specificScope.getExplainPlanFactory()).refreshExplainPlan(m_determinant);
		        // Must be set before loadPlanContent, which chooses its sources by this flag.
		        m_planContent.m_cached=cursorCached;

			// load plan content before returning
			loadPlanContent();

		} catch (EmptyPlanDataContentException e) {
			if (TraceUtility.ON) {TraceUtility.warning("Empty plan data content exception occurred: " + e.getMessage());}
			// force a retry on the operation once
			m_retryExplainPlan = true;
			// A null result with the retry flag set makes explainSharedSql try once more with the
			// cursor identifiers cleared.
			return null;
		} catch (InternalException e) {
			// log error
			if (TraceUtility.ON) {TraceUtility.warning("Internal exception occurred: " + e.getMessage());}
			// Returns null without setting the retry flag, so no retry follows.
			return null;
		} catch (RuntimeException e) {
			// log error
			if (TraceUtility.ON) {
				TraceUtility.warning("Runtime exception occurred: " + e.getMessage());
				e.printStackTrace();
			}
			// produce user-readable exception
			throw new SystemException(1511,-1,"");
		} catch (Error error) {
			// log error
			if (TraceUtility.ON) {
				TraceUtility.warning("Unexpected error occurred: " + error.getMessage());
				error.printStackTrace();
			}
			// produce user-readable exception
			throw new SystemException(1511,-1,"");
		}
		return m_planContent;
	}
	
	protected void loadPlanContent()
	throws InternalException
	{
		// get sql text
		m_planContent.m_prettySqlText = m_planContent.m_cached ? getPrettySQLText() :
				((SqlQualifier)m_specificScope.getSqlQualifier()).getPrettySqlText();

		// get schema settings
		// get the qualified user object
		if (m_planContent.m_cached) {
			// For a cached plan the schema is the executing user, or "" when that is null.
			m_planContent.m_schema = ( m_executingUser == null ) ? "" : m_executingUser;
		} else {
			QualifiedUser qualifiedUser = (QualifiedUser)m_specificScope.getQualifiedUser();
			// getSchema() returns null if no schema was set by setSchema(); explain then works unqualified
			m_planContent.m_schema = qualifiedUser.getSchema();
			if (m_planContent.m_schema == null)
			{
				// With no alternate schema set, the schema shown is the login user from the
				// credentials.
				m_planContent.m_schema = m_determinant.getCredentials().username;
			}
		}

		// remember the schema username
		m_executingUser = m_planContent.m_schema;

		// get others now
		if ((m_outlineCategory != null) && (m_outlineCategory.length() > 0)) {
			//  might have only set the category but is the usage of outlines enabled
			m_planContent.m_category = m_outlineCategory;		
		}
		else {
			// leave defaulted values
			m_planContent.m_category = "";		
		}
		
		// get xplan content
		ExplainPlanFactory explainPlanFactory = (ExplainPlanFactory)m_specificScope.getExplainPlanFactory();
		m_planContent.m_steps = explainPlanFactory.getExplainPlanContent();
		
		// set database version
		m_planContent.m_databaseProduct = ((DataDictionaryRegistry)m_specificScope.getDataDictionaryRegistry()).getDatabaseProduct(m_determinant);
	}
	
	/**
	 * @see SqlExplainSession#explainGenericSql
	 */
	public SqlExplainPlanContent explainGenericSql(String sqlText)
	throws SimpleRecoverableException, SystemException
	{
		if (TraceUtility.ON) {TraceUtility.info("Explaining Sql generically...");}
		
		// initialize sql
		if ((sqlText != null) && (sqlText.length() > 0)) {
			m_sqlText = sqlText;
		}
		
		// explain plan without checking cache
		return explainSql();
	}
	
	/**
	 * @see SqlExplainSession#explainSharedSql
	 */
	public SqlExplainPlanContent explainSharedSql(String sqlText, String address, String hashValue)
	throws SimpleRecoverableException, SystemException
	{
		SqlExplainPlanContent plan = null;
		
		if (TraceUtility.ON) {TraceUtility.info("Explaining Shared Sql...");}
		
		// initialize statement identifiers for retrieving cursor
		m_sqlText = (sqlText == null) ? "" : sqlText;
		m_address = (address == null) ? "" : address;
		m_hashValue = (hashValue == null) ? "" : hashValue;
		
		// report explain plan content
		plan = explainSql();
		// There is at most one retry. The second call clears address, hash and child so the plan
		// is explained from text, and its result is returned as-is.
		if ((plan == null) && (m_retryExplainPlan)) {
			// reset cursor identifiers to avoid recursive retry
			m_address = "";
			m_hashValue = "";
			m_childNumber = -1;		
			return explainSql();
		}
		else {
			return plan;
		}
	}
	
	/**
	 * @see SqlExplainSession#explainSpecificSql	
	 */
	private SqlExplainPlanContent explainSpecificSql(String sqlText, String outlineCategory)
	throws SimpleRecoverableException, SystemException
	{
		if (TraceUtility.ON) {TraceUtility.info("Explaining user-specific Sql...");}
		
		// initialize sql
		if ((sqlText != null) && (sqlText.length() > 0)) {
			m_sqlText = sqlText;
		}
		
		// initialize
		if ((outlineCategory != null) && (outlineCategory.length() > 0) ) {
			m_outlineCategory = outlineCategory;
		}
		
		return explainSql();
	}

	/**
	 * @see SqlExplainSession#explainSpecificSql
	 */
	public SqlExplainPlanContent explainSpecificSql(String sqlText, String executingUser, String outlineCategory)
	throws SimpleRecoverableException, SystemException
	{
		if (TraceUtility.ON) {TraceUtility.debug("Explaining user-specific Sql with username...");}
		
		// initialize user
		if( executingUser != null && executingUser.length() > 0)
		{
			m_executingUser = executingUser;
		}
		
		// reset id
		m_executingUserId = -1;
		
		// explainSpecial sql now
		return explainSpecificSql(sqlText, outlineCategory);
	}
	
	/**
	 * @see SqlExplainSession#explainSessionCursorSql
	 */
	public SqlExplainPlanContent explainSessionCursorSql(String sqlText, String executingUser, String address, String hashValue)
	throws SimpleRecoverableException, SystemException
	{
		if (TraceUtility.ON) {TraceUtility.info("Explaining Session Cursor Sql...");}
		
		// initialize user
		if( executingUser != null && executingUser.length() > 0)
		{
			m_executingUser = executingUser;
		}
		
		// reset id
		m_executingUserId = -1;
		//initialize address & hashValue
		//report explain plan
		return  explainSharedSql(sqlText, address, hashValue);
	}

	/**
	 * @see SqlExplainSession#explainSpecificSqlId
	 */
	public SqlExplainPlanContent explainSpecificSqlId(String sqlText, int executingUserId, String outlineCategory)
	throws SimpleRecoverableException, SystemException
	{
		if (TraceUtility.ON) {TraceUtility.info("Explaining user-specific Sql with user id...");}
		
		// initialize user
		if( executingUserId >= 0 )
			m_executingUserId = executingUserId;
		
		// reset name
		m_executingUser = null;
		
		// explainSpecial sql now
		return explainSpecificSql(sqlText, outlineCategory);
	}
	
    /**
	 * @see SqlExplainSession#explainCursorSql
	 */
    public SqlExplainPlanContent explainCursorSql(String sqlText, String address, String hashValue, int childNumber)
    throws SimpleRecoverableException, SystemException
	{
   		if (TraceUtility.ON) {TraceUtility.info("Explaining Sql in cursor...");}
   		
   		// persist data for lookup
   		m_sqlText = (sqlText == null) ? "" : sqlText;
   		m_address = (address == null) ? "" : address;
   		m_hashValue = (hashValue == null) ? "" : hashValue;
   		// A negative child number makes explainSql pick the child only when exactly one is cached.
   		m_childNumber = childNumber;
   		
   		return explainSql();
	}

	/*
	 * @see SqlExplainSession#getTooltips
	 */
	public XPlanStepDetail[] getTooltips(int stepIds[])
    throws SimpleRecoverableException, SystemException
	{	
		XPlanStepDetail tooltips[] = null;
		
		// trace context
		if (TraceUtility.ON) {
			TraceUtility.debug("Service handle value: " + toString());
			TraceUtility.info("Retrieving tooltip data...");
		}
		
		// retrieve tooltips data
		if (m_specificScope != null) {
			try {
				// An InternalException here is logged and null is returned.
				tooltips = ((ExplainPlanFactory)m_specificScope.getExplainPlanFactory()).generateStepDetails(m_determinant, stepIds);
			} catch (InternalException e) {
				// log error
				if (TraceUtility.ON) {TraceUtility.warning("Internal exception occurred: " + e.getMessage());}
			}
		}
		else {
			// produce user-readable exception
			throw new SystemException(1500,-1,"");
		}

		return tooltips;
	}
	
	/**
	 * Performs initialization.
	 */
	public void initialize()
	{
		if (TraceUtility.ON) {TraceUtility.info("Initializing service handle instance.");}
	}
	
	/**
	 * Performs finalization.
	 */
	public void finalize()
	{
		// release service
		if (TraceUtility.ON) {TraceUtility.info("Finalizing service handle instance.");}
		// Only the service reference is dropped. Scopes and the determinant are left as they are.
		m_service = null;
	}
}
