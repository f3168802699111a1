package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 *  ScopedAccess contract for composite objects.
 *
 *  <p>Access to cached resources through {@link ScopedObject ScopedObject} and
 *  {@link Scope Scope} instances.</p>
 *
 *	<p>Calls in general order of appearance</p>
 * 	<ul>
 * 		<li>Database
 * 		<li>Instance
 * 		<li>User
 * 		<li>SQLCommand
 * 		<li>Child Cursor
 * 	</ul> 
 *
 *  <li>Service calls are provided to provide access to scoped objects pointing to factories
 *      assigned to the lowest possible parent; only cached services are provided at this level:
 *   	<ul>
 *   		<li>DataDictionary Registry
 *     		<ul style="padding-left:0">
 *     		<li>(out of scope below database:  instance)
 *     	  	</ul>
 *     	<li>SQLQualifier
 *   </ul>
 */
public interface ScopedAccess 
{
	/**
	 * 	General accessor for PLAN_TABLE ownership.
	 *
	 *	@return The owner of the PLAN_TABLE.
	 *
	 *	@exception InternalException if the plan table could not be constructed.
	 */
	public String getPlanTableSchema() throws InternalException;

	
	/**
	 * 	General accessor for the PLAN_TABLE name.
	 *
	 *	@return The name of the PLAN_TABLE.
	 *
	 *	@exception InternalException if the plan table could not be constructed.
	 */
	public String getPlanTableName() throws InternalException;
	
	
	/**
	 * 	Character-based user name.
	 *
	 *	@return The user's name.
	 *
	 *	@exception InternalException if user name could not be formatted or was invalid.
	 */
	public String getUserName() throws InternalException;
		
	
	/**
	 * 	Original sql text.
	 *
	 *	@return The original sql text.
	 *
	 *	@exception InternalException if sql text could not be constructed.
	 */
	public String getSqlText() throws InternalException;

	
	/**
	 * 	String-based unique identifier associated with the current explain plan.
	 *
	 *	@return The object's unique identifier under the scope.
	 *
	 *	@exception InternalException if the statement id could not be constructed.
	 */
	public String getStatementId() throws InternalException;
	
	
	/**
	 * 	Time-based identifier associated with SQL command or plan table.
	 *
	 *	@return The time stamp.
	 *
	 *	@exception InternalException if the time stamp could not be constructed.
	 */
	public VxxTimeStamp getTimeStamp() throws InternalException;
	
	
	/**
	 * 	Address value.  This value is considered along with the hash value to create a unique
	 *	identifier for a SQL command.
	 *
	 *	@return The sql address.
	 *
	 *	@exception InternalException if the address could not be obtained.
	 */
	public String getSqlAddress() throws InternalException;
	
	
	/**
	 * 	Hash value.  This value is considered along with the address value to create a unique
	 *	identifier for a SQL command.
	 *
	 *	@return The sql hash value.
 	*
	 *	@exception InternalException if the hash value could not be obtained.
	 */
	public String getSqlHashValue() throws InternalException;
	
	
	/**
	 * 	Child number value of a child cursor.
	 *
	 *	@return The child number.
	 *
	 *	@exception InternalException if the child number could not be obtained.
	 */
	public int getChildNumber() throws InternalException;
	
	
	/**
	 *  <p>Scoping access to the ExplainPlanFactory scoped object.
	 *
	 *	<p>The caller must cast the object to a ExplainPlanFactory object.</p>
	 *
	 *	@return A scope which can be cast to a ExplainPlanFactory implementation.
	 *
	 *	@exception InternalException if service could not be found.
	 */
	public ScopedObject getExplainPlanFactory() throws InternalException;


	/**
	 *  <p>Scoping access to the SqlQualifier scoped object.
	 *
	 *	<p>The caller must cast the object to a SqlQualifier object.</p>
	 *
	 *	@return A scope which can be cast to a SqlQualifier implementation.
	 *
	 *	@exception InternalException if service could not be found.
	 */
	public ScopedObject getSqlQualifier() throws InternalException;


	/**
	 *  <p>Scoping access to the QualifiedUser scoped object.
	 *
	 *	<p>The caller must cast the object to a QualifiedUser object.</p>
	 *
	 *	@return A scope which can be cast to a QualifiedUser implementation.
	 *
	 *	@exception InternalException if service could not be found.
	 */
	public ScopedObject getQualifiedUser() throws InternalException;


	/**
	 *  <p>Scoping access to the DataDictionaryRegistry scoped object.
	 *
	 *	<p>The caller must cast the object to a DataDictionaryRegistry object.</p>
	 *
	 *	@return A scope which can be cast to a DataDictionaryRegistry implementation.
	 *
	 *	@exception InternalException if service could not be found.
	 */
	public ScopedObject getDataDictionaryRegistry() throws InternalException;
	
	
	/**
	 * 	<p>Scoping access to the SqlTextAssembler scoped object.</p>
	 *
	 *	<p>The caller must cast the object to a SqlTextAssembler object.</p>
	 *
	 *	@return A scope which can be cast to a SqlTextAssembler implementation.
	 *
	 *	@exception InternalException if service could not be found.
	 */
	public ScopedObject getSqlTextAssembler() throws InternalException;
}
