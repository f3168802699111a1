/*
 * Maps one grouped row-level security policy in the database to an editable admin object.
 * Initialization reads a composite key held in m_original.name, selects its connection, loads the
 * rest of the policy from all_policies into m_original and clones that into m_current. The setters
 * change only m_current. commit compares m_current with m_original to choose a dbms_rls add,
 * enable, disable or drop-then-add call, and remove drops the policy. The session manager is one
 * static instance shared by every object, so each write first reselects this object's connection.
 */
package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;

/**
This class implements the "server" side of the FgacPolicy type. 
*/

public class FgacPolicyObjectImpl
extends LbacObjectImpl
implements FgacPolicyObjectOperations
{
 /**
  * Shared by all instances, so the active connection lives here rather than in the object; commit
  * and remove call reselectConnection before any statement for that reason.
  */
 private static DbSessionManager m_session = DbSessionManager.getInstance();
 /**
  * Baseline as read from the database; commit compares m_current against it to decide which
  * dbms_rls call to make.
  */
 private FgacPolicyAttributes m_original = new FgacPolicyAttributes();
 /**
  * Holds the caller's edits; a full initialization replaces it with a clone of m_original so edits
  * never touch the baseline.
  */
 private FgacPolicyAttributes m_current  = new FgacPolicyAttributes();

 private static MessageBundle m_msgBundle =
 MessageBundle.getMessageBundle("Fgac");

 /**
  * Text before the first comma of the composite key, filled by _getConnection during
  * initialization.
  */
 private String m_connection;

 protected Attributes getCurrentAttributes() {
   return( m_current );
 }

 protected Attributes getOriginalAttributes() {
   return( m_original );
 }

 protected void setCurrentAttributes( Attributes attrs ) {
   // The cast throws ClassCastException if a different Attributes subtype is passed.
   m_current = (FgacPolicyAttributes) attrs;
 }

 protected void setOriginalAttributes( Attributes attrs ) {
   m_original = (FgacPolicyAttributes) attrs;
 }

 private FgacPolicyObject getTieObject() {
   // Builds a new tie wrapper around this object on every call, so getIDLObject never returns the
   // same instance twice.
   return( new _tie_FgacPolicyObject( this ) );
 }

 public ServerObject getIDLObject() {
   return( getTieObject() );
 }

 // the get methods that follow just return data from the current
 // attribute set.  The data members holding this information are
 // initially setup in the ...FromDataSource() method...

 public String getPolicyName() {
   return( m_current.policy );
 }

 public String getPolicyGroupName() {
   return( m_current.policyGroup );
 }

 public String getObjectSchemaName() {
   return( m_current.objectSchema );
 }

 public String getObjectName() {
   return( m_current.objectName );
 }

 // warning - the following is the policy status...

 public boolean isEnabled() {
   // Reports whether the policy is enabled, which is a different thing from the update check
   // returned by isUpdateCheck.
   return( m_current.isEnabled );
 }

 public boolean isUpdateCheck() {
   // Filled from the chk_option column in _getOptions.
   return( m_current.check );
 }

 public String getFunctionSchemaName() {
   return( m_current.functionSchema );
 }

 public String getFunctionPackageName() {
   return( m_current.functionPackage );
 }

 public String getFunctionName() {
   return( m_current.function );
 }

 public String getOptions() {
   // Built by optionsToString during full initialization from the flags that _getOptions read.
   return( m_current.optionsString );
 }

 // the set methods that follow simply set data in the current
 // attribute set.  The data members holding this information are
 // initially setup in the ...FromDataSource() method...

 public void setPolicyName( String policy ) {
   m_current.policy = policy;
 }

 public void setPolicyGroupName( String policyGroup ) {
   m_current.policyGroup = policyGroup;
 }

 public void setObjectSchemaName( String schema ) {
   m_current.objectSchema = schema;
 }

 public void setObjectName( String name ) {
   m_current.objectName = name;
 }

 // warning - the following is the status of the policy...

 public void setPolicyStatus( boolean isEnabled ) {
   // commit only picks enablePolicy or disablePolicy when this flag differs from the baseline and
   // nothing else that _onlyStatusChanged compares has changed.
   m_current.isEnabled = isEnabled;
 }
 
 public void setUpdateCheck( boolean check ) {
   m_current.check = check;
 }

 public void setFunctionSchemaName( String schema ) {
   m_current.functionSchema = schema;
 }

 public void setFunctionPackageName( String package_name ) {
   m_current.functionPackage = package_name;
 }

 public void setFunctionName( String name ) {
   m_current.function = name;
 }

 public void setOptions( String options ) {
   // Unlike the other setters, this also calls stringToOptions after storing the string; because
   // commit compares optionsString, any change here leads to a drop and re-add.
   m_current.optionsString = options;
   m_current.stringToOptions();
 }

 /*
  * Get the connection string from the pseudo primary key.  The pseudo
  * primary key consists of the following:
  *   cs,policygroup:policyname:objectschema:objectname
  * where 'cs' stands for the connection string.  This substring is
  * later passed to setConnection().
  */
 private void _getConnection() {
   // For a key "db1,grp:pol:scott:emp" this yields "db1"; a key with no comma makes indexOf return
   // -1 and substring throw.
   m_connection =
   m_original.name.substring(
     0, m_original.name.indexOf( "," ) );
 }

 /*
  * Get the policy group name from the pseudo primary key.  The pseudo
  * primary key consists of the following:
  *   cs,policygroup:policyname:objectschema:objectname
  * where 'cs' stands for the connection string.
  */
 private void _getPolicyGroupName() {
   // The end index is the first colon anywhere in the key, so this relies on the connection part
   // having no colon; the example key yields "grp".
   m_original.policyGroup =
   m_original.name.substring(
     (m_original.name.indexOf( "," ) + 1), m_original.name.indexOf( ":" ) );
 }

 /*
  * Get the policy name from the pseudo primary key.  The pseudo
  * primary key consists of the following:
  *   cs,policygroup:policyname:objectschema:objectname
  * where 'cs' stands for the connection string.
  */
 private void _getPolicyName() {
   String tmp =
   m_original.name.substring( (m_original.name.indexOf( "," ) + 1) );

   // Skips the group segment; "grp:pol:scott:emp" becomes "pol:scott:emp".
   tmp = tmp.substring( tmp.indexOf( ":" ) + 1 );

   // Keeps text up to the next colon, giving "pol".
   m_original.policy = tmp.substring( 0, tmp.indexOf( ":" ) );
 }

 /*
  * Get the object schema name from the pseudo primary key.  The pseudo
  * primary key consists of the following:
  *   cs,policygroup:policyname:objectschema:objectname
  * where 'cs' stands for the connection string.
  */
 private void _getObjectSchemaName() {
   String tmp =
   m_original.name.substring( (m_original.name.indexOf( "," ) + 1) );

   tmp = tmp.substring( tmp.indexOf( ":" ) + 1 );

   // Second skip drops the policy segment, leaving "scott:emp".
   tmp = tmp.substring( tmp.indexOf( ":" ) + 1 );

   m_original.objectSchema = tmp.substring( 0, tmp.indexOf( ":" ) );
 }

 /*
  * Get the object name from the pseudo primary key.  The pseudo
  * primary key consists of the following:
  *   cs,policygroup:policyname:objectschema:objectname
  * where 'cs' stands for the connection string.
  */
 private void _getObjectName() {
   String tmp =
   m_original.name.substring( (m_original.name.indexOf( "," ) + 1) );

   tmp = tmp.substring( tmp.indexOf( ":" ) + 1 );

   tmp = tmp.substring( tmp.indexOf( ":" ) + 1 );

   // After three skips the remainder, "emp", is kept whole, so any further colons stay part of the
   // object name.
   tmp = tmp.substring( tmp.indexOf( ":" ) + 1 );

   m_original.objectName = tmp;
 }

 /*
  * Get the function schema name from the policy group, policy name,
  * object schema and object name using the data dictionary view all_policies.
  */
 private String _getFunctionSchemaName() 
 throws FgacException
 {
   // Bind order (group, policy, owner, object) matches the four placeholders of the WHERE clause;
   // every all_policies lookup in this class uses the same order, taken from the parsed m_original
   // fields.
   String[] binds = 
     { m_original.policyGroup,
       m_original.policy,
       m_original.objectSchema,
       m_original.objectName };

   String[] result = null;

   try {
     result = m_session.executeQueryWithBinds(
       "SELECT pf_owner FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
   } catch( SQLException sqle ) {
     // The SQL error message and code are wrapped together with the statement text;
     // initializeFromDataSource turns this into an InitFailureException.
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "SELECT pf_owner FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?" );
   }

   // Only the first element of the result is used; a null result leaves the function schema null.
   if( result != null ) {
     return( result[0] );
   }

   return( null );
 }

 /*
  * Get the function package name from the policy group, policy name,
  * object schema and object name using the data dictionary view all_policies.
  */
 private String _getFunctionPackageName() 
 throws FgacException
 {
   String[] binds = 
     { m_original.policyGroup,
       m_original.policy,
       m_original.objectSchema,
       m_original.objectName };

   String[] result = null;

   try {
     result = m_session.executeQueryWithBinds(
       "SELECT package FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "SELECT package FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?" );
   }

   if( result != null ) {
     return( result[0] );
   }

   return( null );
 }

 /*
  * Get the function name from the policy group, policy name,
  * object schema and object name using the data dictionary view all_policies.
  */
 private String _getFunctionName() 
 throws FgacException
 {
   String[] binds = 
     { m_original.policyGroup,
       m_original.policy,
       m_original.objectSchema,
       m_original.objectName };

   String[] result = null;

   try {
     result = m_session.executeQueryWithBinds(
       "SELECT function FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "SELECT function FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?" );
   }

   if( result != null ) {
     return( result[0] );
   }

   return( null );
 }

 /*
  * Get the policy status from the policy group, policy name,
  * object schema and object name using the data dictionary view all_policies.
  */
 private boolean _isEnabled() 
 throws FgacException
 {
   String[] binds = 
     { m_original.policyGroup,
       m_original.policy,
       m_original.objectSchema,
       m_original.objectName };

   String[] result = null;

   try {
     result = m_session.executeQueryWithBinds(
       "SELECT enable FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "SELECT enable FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?" );
   }

   if( result != null ) {
     // Only the exact string "YES" counts as enabled; any other value, or a null result, gives
     // false.
     if( result[0].equals( "YES" ) ) {
       return( true );
     }

     return( false );
   }

   return( false );
 }

 /*
  * Get the options (updateCheck, inserts, deletes, selects, and updates)
  * using the data dictionary view all_policies.
  */
 private void _getOptions() 
 throws FgacException
 {
   String[] binds = 
     { m_original.policyGroup,
       m_original.policy,
       m_original.objectSchema,
       m_original.objectName };

   String[] result = null;

   try {
       // Issues five separate queries, one per column. When a query returns null, the matching
       // flag keeps whatever value it already had.
       result = m_session.executeQueryWithBinds(
         "SELECT ins FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
     
     if( result != null ) {
       if( result[0].equals( "YES" ) ) {
         m_original.insert = true;
       } else {
         m_original.insert = false;
       }
     }
     result = m_session.executeQueryWithBinds(
       "SELECT upd FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
     
     if( result != null ) {
      if( result[0].equals( "YES" ) ) {
        m_original.update = true;
      } else {
        m_original.update = false;
      }
     }
     result = m_session.executeQueryWithBinds(
       "SELECT del FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
     
     if( result != null ) {
      if( result[0].equals( "YES" ) ) {
        m_original.delete = true;
      } else {
        m_original.delete = false;
      }
     }
     result = m_session.executeQueryWithBinds(
       "SELECT sel FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
     
     if( result != null ) {
      if( result[0].equals( "YES" ) ) {
        m_original.select = true;
      } else {
        m_original.select = false;
      }
     }
     // chk_option sets the same check flag that isUpdateCheck reads and addPolicy passes as its
     // check argument.
     result = m_session.executeQueryWithBinds(
       "SELECT chk_option FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?", binds );
     if( result != null ) {
      if( result[0].equals( "YES" ) ) {
        m_original.check = true;
      } else {
        m_original.check = false;
      }
     }
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "SELECT ins FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?" );
   }
 }

 /**
  * Mode -1 performs a full load. Any other mode only sets the connection and the group name and
  * leaves the other m_original fields at their defaults.
  */
 protected void initializeFromDataSource( int mode ) 
 throws InitFailureException
 {
   _getConnection();

   // Must precede the queries so that they run against the database named in the key.
   setConnection( m_connection );

   switch( mode ) {
     case -1:
       try {
         // The four key parts must be parsed first, because every all_policies query binds them
         // from m_original.
         _getPolicyGroupName();
  
         _getPolicyName();
  
         _getObjectSchemaName();
  
         _getObjectName();
  
         m_original.isEnabled = _isEnabled();

         m_original.functionSchema = _getFunctionSchemaName();
  
         m_original.functionPackage = _getFunctionPackageName();
  
         m_original.function = _getFunctionName();

         _getOptions();

         // Runs after _getOptions so that the string reflects the flags just read.
         m_original.optionsToString();
  
         // The clone gives the setters a separate copy; without it, edits would change the
         // baseline and commit could no longer detect them.
         m_current = (FgacPolicyAttributes) m_original.clone();
  
         setInit( -1 );
       } catch( FgacException fgacex ) {
         // Any lookup failure aborts initialization; setInit is then not reached.
         throw new InitFailureException( fgacex.errorCode,
                                         fgacex.reason, null );
       }
       break;
     default:
       _getPolicyGroupName();
       break;
   }
 }

 protected void saveSelectiveState( int mode ) {
 }

 private void enablePolicy()
 throws FgacException
 {
   // The order (owner, object, group, policy) differs from the query bind order and follows the
   // positional parameters of dbms_rls.enable_grouped_policy.
   String[] binds = new String[4];

   binds[0] = m_current.objectSchema;
   binds[1] = m_current.objectName;
   binds[2] = m_current.policyGroup;
   binds[3] = m_current.policy;

   try {
     // The enable flag is written into the call text as a literal rather than bound; disablePolicy
     // passes false the same way.
     m_session.executeStmtWithBinds(
       "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, true)}", binds );
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, true)}" );
   }
 }

 private void disablePolicy()
 throws FgacException
 {
   String[] binds = new String[4];

   binds[0] = m_current.objectSchema;
   binds[1] = m_current.objectName;
   binds[2] = m_current.policyGroup;
   binds[3] = m_current.policy;

   try {
     m_session.executeStmtWithBinds(
       "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, false)}", binds );
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, false)}" );
   }
 }

 private void addPolicy( boolean check, boolean enable )
 throws FgacException
 {
   // The function is passed as package and function joined by a dot, for example "sec_pkg" and
   // "pred" give "sec_pkg.pred"; its owner is bound separately.
   String function = m_current.functionPackage + "." + m_current.function;

   String[] binds = new String[7];

   binds[0] = m_current.objectSchema;
   binds[1] = m_current.objectName;
   binds[2] = m_current.policyGroup;
   binds[3] = m_current.policy;
   binds[4] = m_current.functionSchema;
   binds[5] = function;
   // The seventh bind is the options string; the check and enable booleans follow as literals.
   binds[6] = m_current.optionsString;

   try {
     // The booleans are written into the call text rather than bound, so each of the four
     // combinations has its own statement, and exactly one branch runs.
     if( check && enable ) {
       m_session.executeStmtWithBinds(
         "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}", binds );
     } else if( (! check) && enable ) {
       m_session.executeStmtWithBinds(
         "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, true)}", binds );
     } else if( check && (! enable) ) {
       m_session.executeStmtWithBinds(
         "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, false)}", binds );
     } else if( (! check) && (! enable) ) {
       m_session.executeStmtWithBinds(
         "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, false)}", binds );
     }
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
        sqle.getErrorCode(), "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}" );
   }
 }

 private void dropPolicy()
 throws FgacException
 {
   // Binds come from m_current, so commit's drop-then-add drops the policy named by the current
   // key fields.
   String[] binds = new String[4];

   binds[0] = m_current.objectSchema;
   binds[1] = m_current.objectName;
   binds[2] = m_current.policyGroup;
   binds[3] = m_current.policy;

   try {
     m_session.executeStmtWithBinds(
       "{call dbms_rls.drop_grouped_policy(?, ?, ?, ?)}", binds );
   } catch( SQLException sqle ) {
     throw new FgacException( sqle.getMessage(),
       sqle.getErrorCode(), "{call dbms_rls.drop_grouped_policy(?, ?, ?, ?)}" );
   }
 }

 private static boolean _same( String a, String b ) {
   // Null-safe equality: two nulls are equal, and null compared with a non-null value is unequal.
   return( (a == null) ? (b == null) : a.equals( b ) );
 }

 private boolean _onlyStatusChanged() {
   // Compares only the check flag, the three function fields and the options string; the policy,
   // group, object schema and object name are not compared.
   return( (m_current.check == m_original.check)
     && _same( m_current.functionSchema, m_original.functionSchema )
     && _same( m_current.functionPackage, m_original.functionPackage )
     && _same( m_current.function, m_original.function )
     && _same( m_current.optionsString, m_original.optionsString ) );
 }

 /**
  * A new object is added. A pure enable or disable uses the lighter enable_grouped_policy call.
  * Every other case, including nothing changed at all, drops and re-adds. For example, going from
  * enabled to disabled with everything else unchanged calls only disablePolicy, while a changed
  * function name forces a drop and re-add.
  */
 public void commit( boolean toDataSourceOnly )
 throws DataSourceUpdateException, ValidateException
 {
   // Needed because the shared session may have been switched by another object since
   // initialization.
   m_session.reselectConnection( m_connection );
   try
   {
     if( isCreating() ) {
       addPolicy( m_current.check, m_current.isEnabled );
     }
     else if( (m_current.isEnabled) && (! m_original.isEnabled) && _onlyStatusChanged() ) {
       enablePolicy();
     }
     else if( (! m_current.isEnabled) && (m_original.isEnabled) && _onlyStatusChanged() ) {
       disablePolicy();
     } else {
       // Must run before addPolicy so that the re-add does not collide with the existing policy.
       dropPolicy();
       addPolicy( m_current.check, m_current.isEnabled );
     }
   }
   catch( FgacException fgacex )
   {
     throw new DataSourceUpdateException( fgacex.errorCode,
       fgacex.reason, new String[0] );
   }
 }

 public void remove()
 throws DataSourceUpdateException
 {
   // As in commit, the shared session is pointed back at this object's connection first.
   m_session.reselectConnection( m_connection );
   try
   {
     dropPolicy();
   }
   catch( FgacException fgacex )
   {
     throw new DataSourceUpdateException( fgacex.errorCode,
       fgacex.reason, new String[0] );
   }
 }

 public void setConnection( String connection ) {
   // Switches the connection on the shared session, which affects every instance that uses it.
   m_session.setConnection( connection );
 }
}
