package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*******************************************************************************
   The VboxIndexDepend class extends the VboxDependQuery class.  This
   class is used to find any dependencies of a given index: its owner,
   the table it is on, functions it references and its tablespaces.

**/


public class VboxIndexDepend extends VboxDependQuery
{
   // Internal class data members.
   private VdbIDLSession m_sess 		      = null;
   /**
    * Both flags are set only by checkIndexType, which clears them first. Together they choose which
    * tablespace subquery getDependencies builds.
    */
   private boolean       m_isPartitioned	      = false;
   private boolean 	 m_indexTSFound 	      = false;


/*==============================================================================

   Constructor: VboxIndexDepend()

==============================================================================*/
public VboxIndexDepend(VdbIDLSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);

   // Dependents of an index are not looked up.
   setNoDependents();

   // Save the session for later use
   m_sess = param_sess;
}


public VboxIndexDepend(VdbAutoCommitSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);

   // Dependents of an index are not looked up.
   setNoDependents();
}


/*==============================================================================

   getQuerySourceType()

==============================================================================*/
public String getQuerySourceType()
{
   return VboxDependRow.INDEX_TYPE_STR;
}

// Doubles the quote marks of a value placed inside an SQL string literal.
private static String escapeLiteral(String value)
{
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
/*==============================================================================

   getDependencies()  // 1-level, 0-depth

==============================================================================*/
public void getDependencies( String param_objectName,
                             String param_objectOwner )
          throws VdbSQLException,
                 VdbLostConnectionException
{
   // Calls its parent (nothing for this).
   super.getDependencies(param_objectName, param_objectOwner);

   // Declare intermediate variables.
   StringBuffer buf2      = null;

   // Initialize variables
   String partitionStr = "";
   String subPStr      = "";
   String noTempIndex  = "";
   String subNoTempIndex = "";
   String iotIndex     = "";
   String dep_type     = "NULL";

   // Called with the raw names, before the escaping below, because checkIndexType escapes them
   // itself. Moving this call after the escaping would double the quotes.
   checkIndexType(param_objectOwner, param_objectName);

   // Names are placed inside SQL string literals below.
   param_objectName  = escapeLiteral(param_objectName);
   param_objectOwner = escapeLiteral(param_objectOwner);

   if(compareDBVersionTo("8.0")>=0)
   {
   	// Below 8.0 these filters stay empty, and the fourth column of queryStr5 becomes the literal
   	// NULL instead of dependency_type.
   	noTempIndex = " AND index_type != 'IOT - TOP' ";
   	subNoTempIndex = " AND i.index_type != 'IOT - TOP' ";
   	iotIndex   = "  AND i1.index_type = 'IOT - TOP' AND i2.index_type != 'IOT - TOP' ";
    dep_type = "dependency_type";
   }

   if(m_isPartitioned)
   {
	 	// m_isPartitioned is only set on 8.0 and later, so iotIndex is never empty inside this
	 	// branch.
	 	if(m_indexTSFound)
	 	{
      	   // Default tablespace of the partitioned index.
      	   buf2 = new StringBuffer();
      	   buf2.append(" UNION ");
      	   buf2.append("SELECT distinct 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL ");
      	   buf2.append("FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i ");
           // DBA_INDEXES is joined only so that subNoTempIndex can filter on i.index_type.
           buf2.append("WHERE p.owner = '").append(param_objectOwner).append("' ");
           buf2.append("AND p.index_name = '").append(param_objectName).append("' ");
           buf2.append("AND i.owner = p.owner AND p.index_name = i.index_name");
	  	   buf2.append(subNoTempIndex);
           subPStr = buf2.toString();
	 	}
	 	else
	 	{
			// Get the default tablespace of the IOT top index of the
			// index's table.
      	   buf2 = new StringBuffer();
      	   buf2.append(" UNION ");
      	   buf2.append("SELECT distinct 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, ");
      	   buf2.append("'HARD', 'STORAGE', NULL FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 ");
           // i2 is the named index, and i1 is an index on the same table whose type is IOT - TOP.
           // The partition default tablespace of i1 is what gets reported.
           buf2.append("WHERE i1.owner = '").append(param_objectOwner).append("' ");
      	   buf2.append("AND i1.owner = i2.table_owner AND i1.table_name = i2.table_name ");
		   buf2.append("AND i2.index_name = '").append(param_objectName).append("'");
           buf2.append(iotIndex);
           buf2.append("AND p.owner = i1.owner ");
           buf2.append("AND p.index_name = i1.index_name ");
           buf2.append("AND p.table_name = i1.table_name");
		   subPStr = buf2.toString();
	 	}

      // Tablespaces of the index partitions.
      buf2 = new StringBuffer();
      buf2.append(" UNION ");
      // Unlike the other tablespace selects, the sixth column here carries the partition name.
      // This yields one row per tablespace and partition pair.
      buf2.append("SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', PARTITION_NAME ");
      buf2.append("FROM DBA_IND_PARTITIONS WHERE index_owner = '").append(param_objectOwner).append("' ");
      buf2.append("AND index_name = '").append(param_objectName).append("'");
      partitionStr = buf2.toString();
   }
   else
   {
	 	if(m_indexTSFound)
	 	{
           // Get default tablespace of the index object.
           buf2 = new StringBuffer();
           buf2.append(" UNION ");
           buf2.append("SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL ");
           buf2.append("FROM SYS.DBA_INDEXES WHERE owner = '").append(param_objectOwner).append("' ");
           buf2.append("AND index_name = '").append(param_objectName).append("'");
      	   buf2.append(noTempIndex);
           subPStr = buf2.toString();
		}
		else
		{
			// Get the tablespace of the IOT top index of the index's table.
      	   buf2 = new StringBuffer();
      	   buf2.append(" UNION ");
      	   buf2.append("SELECT distinct 'TABLESPACE', i1.TABLESPACE_NAME, NULL, ");
      	   buf2.append("'HARD', 'STORAGE', NULL FROM SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 ");
           buf2.append("WHERE i1.owner = '").append(param_objectOwner).append("' ");
      	   buf2.append("AND i1.owner = i2.table_owner AND i1.table_name = i2.table_name ");
		   buf2.append("AND i2.index_name = '").append(param_objectName).append("'");
           buf2.append(iotIndex);
		   subPStr = buf2.toString();
		}
   }

   // Owner's information query.
   String queryStr2 = new StringBuffer().append("SELECT 'USER', '").append(param_objectOwner)
      .append("', NULL, 'HARD', 'OWNER', NULL FROM DUAL ").toString();

   // Hence build tablespace information query.
   String queryStr3 = "";
   String queryStrX = "";

   if(!subPStr.equals(""))
   {
	  	// Strip the leading " UNION " (7 characters) of subPStr and
	  	// append the partition information.
	  	queryStrX = subPStr.substring(7);
	 	// For a partitioned index queryStr3 reads "SELECT ... DBA_PART_INDEXES ... UNION SELECT
	 	// ... DBA_IND_PARTITIONS ...". Otherwise partitionStr is empty and queryStr3 is a single
	 	// SELECT. Every branch above starts subPStr with " UNION ", so the substring always starts
	 	// at the SELECT.
	 	queryStr3 = new StringBuffer().append(queryStrX).append(partitionStr).toString();
   }

   // The table the index is on.
   String queryStr4 = new StringBuffer().append("SELECT distinct table_type, table_name, table_owner, ")
								 		.append("'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_INDEXES WHERE owner = '")
								 		.append(param_objectOwner)
								 		.append("' AND index_name = '")
								 		.append(param_objectName)
								 		.append("'")
								 		.toString();

   // You can create a function based index referencing a PL/SQL function.
   String queryStr5 = new StringBuffer().append("SELECT distinct 'FUNCTION', referenced_name ,referenced_owner, ")
   									 .append(dep_type)
   									 .append(",NULL,NULL from SYS.DBA_DEPENDENCIES where ")
   									 .append("referenced_type ='FUNCTION' and name='")
   									 .append(param_objectName)
   									 .append("' and owner='")
   									 .append(param_objectOwner)
   									 .append("'")
   									 .toString();
   // Hence perform queries.
   execute(new String[]{queryStr4, queryStr5, queryStr3, queryStr2});
}
/*==============================================================================

   getDependents() // 1-level, 0-depth

==============================================================================*/
public void getDependents( String param_objectName,
                           String param_objectOwner )
           throws VdbSQLException,
                  VdbLostConnectionException
{
   // Currently no implementation.

}
/*==============================================================================

   checkIndexType().

==============================================================================*/
protected void checkIndexType(String param_indexOwner, String param_indexName)
{

   // Lookup errors are traced and swallowed, which leaves both flags false. getDependencies then
   // takes the IOT-top-index branch.
   try
   {
  	  m_isPartitioned = false;
  	  m_indexTSFound = false;
  	  String whereStr = new StringBuffer()
  	  								  .append(" WHERE owner= '")
  	  								  .append(escapeLiteral(param_indexOwner))
  	  								  .append("' AND index_name= '")
  	  								  .append(escapeLiteral(param_indexName))
  	  								  .append("'")
  	  								  .toString();

	  // Before 8.0 there is no partitioning; only the tablespace is checked.
  	  if (compareDBVersionTo("8.0")<0)
	  {
      	 String query   = new StringBuffer()
    	 							  .append("SELECT tablespace_name FROM sys.dba_indexes")
        							  .append(whereStr).toString();
		 String    results[][];
      	 // Rows come back as results[row][column], and only the first row is inspected.
      	 results = m_sess != null ? m_sess.executeQuery(query) : m_autoSess.executeQuery(query);

      	 if (results.length > 0)
      	 {
            if ((results[0][0] != null) && (!results[0][0].equals("")))
            {
          	   m_indexTSFound = true;
      	    }
         }
		 return;
	  }

   	  // Column 0 is partitioned and column 1 is tablespace_name, matching the indices read below.
   	  String query   = new StringBuffer().append("SELECT partitioned, tablespace_name FROM sys.dba_indexes")
        							     .append(whereStr).toString();

      String results[][];
      results = m_sess != null ? m_sess.executeQuery(query) : m_autoSess.executeQuery(query);

      if (results.length > 0)
      {
         // "YES".equals tolerates a null value, which counts as not partitioned.
         if ("YES".equals(results[0][0]))
         {
            m_isPartitioned = true;

            // Find out if a default partition tablespace is defined
            query = new StringBuffer().append("SELECT def_tablespace_name FROM sys.dba_part_indexes")
        							  .append(whereStr).toString();
            // whereStr is reused because dba_part_indexes is filtered on the same owner and
            // index_name columns.
            results = m_sess != null ? m_sess.executeQuery(query) : m_autoSess.executeQuery(query);

            if (results.length > 0)
            {
               if ((results[0][0] != null) && (!results[0][0].equals("")))
          	   m_indexTSFound = true;
            }
         }
         else
         {
         	// Check the index tablespace name
        	if( (results[0][1] != null) && ( !results[0][1].equals("") ))
        	    m_indexTSFound = true;
  		 }
      }

   } catch (VdbLostConnectionException e)
   {
    	 VxxtTRACE.out(new StringBuffer().append("VboxIndexDepend.java: checkIndexType(): VdbLostConnectionException: ").append(e.reason).toString());
    	 VxxtTRACE.stackTrace();
   } catch (VdbSQLException e)
   {
    	 VxxtTRACE.out(new StringBuffer().append("VboxIndexDepend.java: checkIndexType(): VdbSQLException: ").append(e.reason).toString());
    	 VxxtTRACE.stackTrace();
   }

}
/*==============================================================================

   isPartitionSupportedByDB() -

==============================================================================*/
public boolean isPartitionSupportedByDB()
{
   try
   {
      // Returns false whenever the check throws, after tracing the error.
      return m_sess != null ? m_sess.isOptionSupported((short) 0) : m_autoSess.isOptionSupported((short) 0);
   }
   catch (VdbLostConnectionException e)
   {
      VxxtTRACE.out(new StringBuffer().append("VboxIndexDepend.java: isPartitionSupportedByDB(): VdbLostConnectionException: ").append(e.reason).toString());
      VxxtTRACE.stackTrace();
   }
   catch (VdbSQLException e)
   {
      VxxtTRACE.out(new StringBuffer().append("VboxIndexDepend.java: isPartitionSupportedByDB(): VdbSQLException: ").append(e.reason).toString());
      VxxtTRACE.stackTrace();
   }
   return false;
}
}
