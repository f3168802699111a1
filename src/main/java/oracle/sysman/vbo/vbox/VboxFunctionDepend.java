package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/*******************************************************************************
   The VboxFunctionDepend class extends the VboxDependQuery class.  This
   class is used to find any dependencies in and on a given function.

**/


public class VboxFunctionDepend extends VboxDependQuery
{


/*==============================================================================

   Constructor: VboxFunctionDepend()

==============================================================================*/
public VboxFunctionDepend(VdbIDLSession param_sess)
throws VdbSQLException
{
   // Calls its parent.
   super(param_sess);
}


public VboxFunctionDepend(VdbAutoCommitSession param_sess)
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
   return VboxDependRow.FUNCTION_TYPE_STR;
}

// Doubles the quote marks of a value placed inside an SQL string literal.
private static String escapeLiteral(String value)
{
   // Example: a'b becomes a''b. A null value comes back as null, and StringBuffer.append then
   // writes it as the text null.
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
   VdbParamList varList   = null;
   VdbSQLItem   querySQL1 = null;

   // Initialize variables.
   StringBuffer queryBuf2 = null;
   String queryStr2       = null;
   String queryStr3       = null;


   // Object's owner.

   queryBuf2 = new StringBuffer();
   // Only this literal is escaped here. The owner and name handed to doSubs below are passed
   // exactly as received.
   queryBuf2.append("SELECT 'USER', '").append(escapeLiteral(param_objectOwner)).append("', NULL, 'HARD', 'OWNER' FROM DUAL ");
   queryStr2 = queryBuf2.toString();



   // Find those objects that this function references.

   querySQL1 = new VdbSQLItem(null, getDbaDependencies1());
   varList   = new VdbParamList();
   // Values are added in the order owner, then name.
   varList.addItem(param_objectOwner);
   varList.addItem(param_objectName);

   queryStr3 = querySQL1.doSubs(varList);


   // Perform a single query on all.

   execute(new String[]{queryStr3, queryStr2});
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

   // Declare intermediate variables.
   VdbParamList varList1    = null;
   VdbSQLItem   querySQL1   = null;

   // Initialize variables.
   String queryStr1       = null;


   // Fill in the dependents SQL with "8", the owner and the name.
   querySQL1 = new VdbSQLItem(null, getDbaDependents());

   varList1 = new VdbParamList();
   // Substitution values go in the order "8", owner, name.
   varList1.addItem("8");
   varList1.addItem(param_objectOwner);
   varList1.addItem(param_objectName);

   queryStr1 = querySQL1.doSubs(varList1);


   // Perform the query.
   execute(queryStr1);
}

}
