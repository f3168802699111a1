/*
 * Turns auditing off for one item. The level text picks a success filter, and the item's operation
 * type picks either the object call or the statement-or-privilege call. Any non-empty text that
 * call returns is shown in an alert titled "Result".
 */
package oracle.sysman.vt.audmgr.common;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

public class NoAuditUtils implements CONSTANTS
{
    public static void processNoAudit(MyData TheData,String TheLevel,Conn connection,DataDrivenTree newDataDrivenTree )
    {
        Conn TheConn = connection;
        String Command;
        String Message="";
        char OperationType = TheData.getOperationType();
        char theLvl;

		// Unrecognised level text falls back to 'X', the same as "NOAUDIT"; TheLevel must not be
		// null.
		if( TheLevel.equals("NOAUDIT") )
				theLvl ='X';
		else if( TheLevel.equals("NOAUDITWHENSUCCESSFUL") )
				theLvl = 'S';
		else if( TheLevel.equals("NOAUDITWHENNOTSUCCESSFUL") )
				theLvl ='N';
		else 
				theLvl ='X';

		Message = "";
        if (OperationType == 'O')
        {

            Message= DataAccessMethods.runNoAuditForObject(TheConn,
                TheData.getObjectCommand(),TheData.getSchemaName(),
                TheData.getObjectName(),theLvl);
        }
        else if (OperationType == 'S')
        {
            Message= DataAccessMethods.runNoAuditForStmntOrPriv(TheConn,
                TheData.getStmntOrPriv(),TheData.getSchemaName(),theLvl);
        }
		 // An empty result shows nothing. The result also stays empty when the operation type is
		 // neither 'O' nor 'S'.
		 if(!Message.equals(""))
		 {
		  	Alert alrt = new Alert(Message,3,1);
       	  	alrt.setTitle("Result");
       	 	alrt.runAlert();
		 }
    }

}
