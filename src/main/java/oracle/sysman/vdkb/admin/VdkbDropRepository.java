package oracle.sysman.vdkb.admin;

import oracle.sysman.emSDK.repository.repmgr.DropAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;

public class VdkbDropRepository extends JavaActionBase implements DropAction 
{
   /**
    * Drops every table and then every sequence in the connected schema whose name starts with
    * VDK_ or XP_ (the underscore escaped, as LIKE takes a bare one for any character).
    */
   public void drop(String repName) 
	   throws RepositoryActionException, InterruptedException
   {
      // Drop the VDK_ and XP_ tables of this schema
      ResultSet rs = executeQuery("select TABLE_NAME from USER_TABLES where " +
                                  "TABLE_NAME like 'VDK\\_%' escape '\\' or TABLE_NAME like 'XP\\_%' escape '\\'");
      try
      {
		 while (rs.next()) 
		 {
			String tableName = rs.getString(1);
			executeDDL("drop table " + tableName);
		 }
      }
      finally
      {
		 // Closed even when a drop throws, so the cursor is released before the exception
		 // propagates.
		 rs.close();
      }

      // Drop the VDK_ and XP_ sequences of this schema
      rs = executeQuery("select SEQUENCE_NAME from USER_SEQUENCES where " +
						"SEQUENCE_NAME like 'VDK\\_%' escape '\\' or SEQUENCE_NAME like 'XP\\_%' escape '\\'");
      try
      {
		 while (rs.next()) 
		 {
			String sequenceName = rs.getString(1);
			executeDDL("drop sequence " + sequenceName);
		 }
      }
      finally
      {
		 rs.close();
      }
   }
}
