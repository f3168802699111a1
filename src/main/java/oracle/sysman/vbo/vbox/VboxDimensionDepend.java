package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/*******************************************************************************
   The VboxDimensionDepend class extends the VboxDependQuery class.  This
   class is used to find any dependencies in and on a given dimension.

**/


public class VboxDimensionDepend extends VboxDependQuery
{


/*==============================================================================

   Constructor: VboxDimensionDepend()

==============================================================================*/
public VboxDimensionDepend(VdbIDLSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);
}


public VboxDimensionDepend(VdbAutoCommitSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);
}


/*==============================================================================

   getQuerySourceType()

==============================================================================*/
public String getQuerySourceType()
{
   // This is a plain literal because VboxDependRow has no dimension type constant.
   return "DIMENSION";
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

   // Names are placed inside SQL string literals below.
   param_objectName  = escapeLiteral(param_objectName);
   // Both names are escaped once here and used only inside quoted literals below. Escaping them
   // again would double the quotes a second time.
   param_objectOwner = escapeLiteral(param_objectOwner);

   StringBuffer queryBuf = null;
   String queryStr       = null;


   // Object's owner.

   queryBuf = new StringBuffer();
   // The owner row puts the owner in the name column and NULL in the owner column. Every UNION
   // branch must keep the same five columns in the same order.
   queryBuf.append("SELECT 'USER', '").append(param_objectOwner).append("', NULL, 'HARD', 'OWNER' ");
   queryBuf.append("FROM DUAL");
   queryBuf.append(" UNION ");


   // Only the detail tables of the dimension.

   queryBuf.append("SELECT 'TABLE', detailobj_name, detailobj_owner, 'HARD', 'ON_OBJECT' ");
   // dba_dim_levels holds one row per level, and UNION removes duplicate rows. A detail table used
   // by several levels is therefore returned once.
   queryBuf.append("FROM dba_dim_levels  WHERE ");
   queryBuf.append("dimension_name = '").append(param_objectName).append("' AND ");
   queryBuf.append("owner = '").append(param_objectOwner).append("'");

   queryStr = queryBuf.toString();

   // Query execution.

   execute(queryStr);
}
/*==============================================================================

   getDependents() // 1-level, 0-depth

==============================================================================*/
public void getDependents( String param_objectName,
                           String param_objectOwner )
           throws VdbSQLException,
                  VdbLostConnectionException
{
   // Calls it's parent (nothing for this).
   super.getDependents(param_objectName, param_objectOwner);

   // Currently no implementation.

}

}
