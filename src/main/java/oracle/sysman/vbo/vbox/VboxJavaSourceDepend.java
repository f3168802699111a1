package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**

   The VboxJavaSourceDepend class extends the VboxDependQuery class. This
   class is used to find any dependencies in and on a given JAVA source.
* */

public class VboxJavaSourceDepend extends VboxDependQuery
{

//==============================================================================
// Constructor.
//==============================================================================
/**
 * The constructor for VboxJavaSourceDepend.
 * <P>
 * @param   param_sess the session to query with
 *
 * @see     VdbIDLSession
 *
 * @exception   VdbSQLException
 * @see         VdbSQLException
 *
 * */
public VboxJavaSourceDepend(VdbIDLSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);

   // Dependents of a java source are not looked up.
   setNoDependents();
}
//==============================================================================
// Constructor.
//==============================================================================
/**
 * The constructor for VboxJavaSourceDepend.
 * <P>
 * @param   param_sess the session to query with
 * @see     VdbAutoCommitSession
 *
 * @exception   VdbSQLException
 * @see         VdbSQLException
 *
 * */

public VboxJavaSourceDepend(VdbAutoCommitSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);

   // Dependents of a java source are not looked up.
   setNoDependents();
}
//==============================================================================
// getQuerySourceType().
//==============================================================================
/*
 * Returns the query source type. For this class, it is "JAVA SOURCE".
 */
public String getQuerySourceType()
{
   // This is a literal because VboxDependRow has no constant for this type.
   return "JAVA SOURCE";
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
 * Retrieves the dependencies for this source.
   <P>
   @param       object_name the object name
   @param       owner the object's owner
   @exception   VdbSQLException
   @exception   VdbLostConnectionException
    */
public void getDependencies(String object_name, String owner)
   throws VdbSQLException, VdbLostConnectionException
{
   // Calls its parent (nothing for this).
   super.getDependencies(object_name, owner);

   // Names are placed inside SQL string literals below.
   object_name = escapeLiteral(object_name);
   // Escaped once here for the quoted literals below. The owner row and the REFERENCED rows must
   // share the same five columns. Referenced names are expanded with dbms_java.longname, so the
   // full Java names are returned.
   owner       = escapeLiteral(owner);

	// Object's information query.
	String query = new StringBuffer().append("SELECT 'USER', '")
									 .append(owner)
               						 .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
               						 .append(" UNION ")
				 						 .append("SELECT /*+ ALL_ROWS */ referenced_type, dbms_java.longname(referenced_name), ")
				 						 .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
				 						 .append("WHERE type like 'JAVA%' AND owner = '")
             					 		 .append(owner)
             				 			 .append("' AND dbms_java.longname(name) = '")
             				 			 .append(object_name)
             				 			 .append("'")
               						 .toString();
   // Hence perform the queries.
	execute(query);   
}
//==============================================================================

// getDependents().
//==============================================================================
/**
 * Retrieves the objects that depend on this source.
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
   // The first branch finds the JAVA CLASS object whose long name equals the source name and
   // returns it under the given source name. Its reason 'JAVA OBJECT' is not a VboxDependRow
   // constant, so it maps to UNKNOWN. The second branch lists the objects that reference this
   // source, by their long names.
   owner       = escapeLiteral(owner);
   
	// Hence perform the queries.
	String query = new StringBuffer().append("SELECT object_type,'")
									.append(object_name)
									.append("' , owner, 'HARD', 'JAVA OBJECT' ")
									.append("FROM SYS.DBA_OBJECTS WHERE ")
									.append("dbms_java.longname(object_name) = '")
									.append(object_name)
									.append("' AND ")
									.append("owner = '")
									.append(owner)
									.append("' AND ")
									.append("object_type = 'JAVA CLASS' ")
									.append(" UNION ")
									.append("SELECT type, dbms_java.longname(name), owner, 'SOFT', 'REFERENCED' ")
									.append("FROM SYS.DBA_DEPENDENCIES WHERE ")
									.append("referenced_type like 'JAVA%' AND ")
									.append("referenced_owner = '")
									.append(owner)
									.append("' AND ")
									.append("dbms_java.longname(referenced_name) = '")
									.append(object_name)
									.append("'")
									.toString();
   
	execute(query);
}
}
