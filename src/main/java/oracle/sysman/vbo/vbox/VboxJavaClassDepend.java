package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 *
   The VboxJavaClassDepend class extends the VboxDependQuery class. This
   class is used to find any dependencies in and on a given JAVA class.

*
*/

public class VboxJavaClassDepend extends VboxDependQuery
{

//==============================================================================
// Constructor.
//==============================================================================
/**
 * The constructor for VboxJavaClassDepend.
 * <P>
 * @param   param_sess the session to query with
 * @see     VdbIDLSession
 * 
 * @exception   VdbSQLException
 * @see         VdbSQLException
 * */
public VboxJavaClassDepend(VdbIDLSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);
}

/**
 * The constructor for VboxJavaClassDepend.
 * <P>
 * @param   param_sess the session to query with
 * @see     VdbAutoCommitSession
 * 
 * @exception   VdbSQLException
 * @see         VdbSQLException
 *
 * */
public VboxJavaClassDepend(VdbAutoCommitSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);
}

//==============================================================================
// getQuerySourceType().
//==============================================================================
/*
 * Returns the query source type. For this class, it is "JAVA CLASS".
 */
public String getQuerySourceType()
{
   // This is a literal because VboxDependRow has no constant for this type.
   return "JAVA CLASS";
}

// Doubles the quote marks of a value placed inside an SQL string literal.
private static String escapeLiteral(String value)
{
   // Example: a'b becomes a''b. A null value passes through, and StringBuffer.append writes it as
   // the text null.
   if (value == null)
      return null;
   StringBuffer buf = new StringBuffer();
   for (int i = 0; i < value.length(); i++)
   {
      char c = value.charAt(i);
      buf.append(c);
      if (c == '\'')
         buf.append(c);
   }
   return buf.toString();
}
//==============================================================================
// getDependencies().
//==============================================================================
/**
 * Retrieves the dependencies for this class.
 * <P>
 * @param       object_name the object name
 * @param       owner the object's owner

 * @exception   VdbSQLException
 * @exception   VdbLostConnectionException
 * */
public void getDependencies(String object_name, String owner)
   throws VdbSQLException, VdbLostConnectionException
{
   // Calls its parent (nothing for this).
   super.getDependencies(object_name, owner);

   // Names are placed inside SQL string literals below.
   object_name = escapeLiteral(object_name);
   // Each value is escaped once here and then used inside quotes several times below. Names are
   // compared through dbms_java.longname so that the full Java name is matched. The second branch
   // returns the JAVA SOURCE object whose long name equals the class name, echoing the given name.
   // Its reason 'OBJECT' is not a VboxDependRow constant, so getStaticReasonEquivalent maps it to
   // UNKNOWN.
   owner       = escapeLiteral(owner);

	// Object's information query.
	String query = new StringBuffer().append("SELECT 'USER', '")
									 .append(owner)
               .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
               .append(" UNION ")
				 .append("SELECT /*+ ALL_ROWS */ object_type, '")
				 .append(object_name)
				 .append("', owner, 'HARD', 'OBJECT' ")
				 .append("FROM SYS.DBA_OBJECTS WHERE ")
				 .append("dbms_java.longname(object_name) = '")
				 .append(object_name)
				 .append("' AND ")
				 .append("owner = '")
				 .append(owner)
				 .append("' AND ")
				 .append("object_type = 'JAVA SOURCE' ")
				 .append(" UNION ")
				 .append("SELECT referenced_type, dbms_java.longname(referenced_name), ")
				 .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
				 .append("WHERE type like 'JAVA%' AND owner = '")
             	 .append(owner)
             	 .append("' AND dbms_java.longname(name) = '")
             	 .append(object_name)
             	 .append("'")
               .toString();
			  
	// Hence perform the query.   
	execute(query);
}
//==============================================================================
// getDependents().
//==============================================================================
/**
 *
 * Retrieves the objects that depend on the object in question.
   <P>
   @param       object_name the object name
   @param       owner the object's owner

   @exception   VdbSQLException
   @exception   VdbLostConnectionException

 */
public void getDependents(String object_name, String owner)
   throws VdbSQLException, VdbLostConnectionException
{
   // Calls its parent (nothing for this).
   super.getDependents(object_name, owner);

   // Names are placed inside SQL string literals below.
   object_name = escapeLiteral(object_name);
   // Both branches match on the long name of the class. Synonym rows are HARD with reason
   // 'SYNONYM', which has no VboxDependRow constant and maps to UNKNOWN. Referencing objects come
   // back SOFT with 'REFERENCED'. UNION removes only rows that are identical in all five columns.
   owner       = escapeLiteral(owner);

	// Hence perform queries.
   String query = new StringBuffer().append("SELECT 'SYNONYM', dbms_java.longname(synonym_name), owner, 'HARD', ")
									.append("'SYNONYM' FROM DBA_SYNONYMS WHERE dbms_java.longname(table_name) = '")
									.append(object_name)
									.append("' AND ")
									.append("table_owner = '")
									.append(owner)
									.append("' ")
									.append("UNION ")
									.append("SELECT type, dbms_java.longname(name), owner, 'SOFT', 'REFERENCED' ")
									.append("FROM SYS.DBA_DEPENDENCIES WHERE ")
									.append("referenced_type like 'JAVA%' AND ")
									.append("referenced_owner = '")
									.append(owner)
									.append("' AND ")
									.append("dbms_java.longname(referenced_name) = '")
									.append(object_name)
									.append("' ")
									.toString();
	execute(query);
}
}
