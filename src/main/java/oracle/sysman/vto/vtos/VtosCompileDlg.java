/*
 * Dialog that submits compile statements for the selected schema objects, built on the submit-job
 * dialog base class. getSQLs turns one selection into a single ALTER ... COMPILE statement chosen
 * by the object's type code, and the other overrides supply the titles, messages and job name the
 * base dialog shows. compileNow asks for confirmation when several objects are selected and then
 * runs the work through doNow.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoApp;

public class VtosCompileDlg extends VtosAbstractSubmitJobDlg
{   

   /**
    * Constructor.
    */
   public VtosCompileDlg(BufferedFrame frame, VdbIDLSession session, VtoApp app, 
   			EMSelection[] selArray, EMClient client)
   {
	  super (frame, m_msgBundle.getMessage("6104", false), session, app, selArray, client);
	  // createDlg runs only when more than one object is selected.
	  if (m_selectionList.length > 1) createDlg();
   }

   public VtosCompileDlg(BufferedFrame frame, VdbIDLSession session, VtoApp app, 
   			EMSelection[] selArray, EMClient client, ImageLoader iLoader)
   {
	  super (frame, m_msgBundle.getMessage("6104", false), session, app, selArray, client,iLoader);
	  if (m_selectionList.length > 1) createDlg();
   }


   protected String[] getSQLs(EMSelection selection, String tabName){
   		String sql = "";
   		// The template takes the object type, the object name and an optional trailing keyword.
   		VdbSQLItem sqlTabCol = 
   			new VdbSQLItem("CompileSql", 
   							"ALTER %s %s COMPILE %s");
		VdbParamList paramList = new VdbParamList();
		
		int objType = selection.getVxxType();
		
		//enclose object name within double quotes to support mixed case objects
		int index = tabName.indexOf('.');
		
		if(index!=-1)
		tabName = "\"" + tabName.substring(0,index) + "\""
					+ "." + "\"" + tabName.substring(index+1) + "\"" ;
		
   		// Code 5 compiles a package with the keyword PACKAGE and code 6 with BODY, while the other
   		// listed codes add no keyword. A code not listed leaves sql empty, so the returned array
   		// holds one empty string.
   		switch (objType) {
		
			case 3:
			    paramList.clearParameters();
			    paramList.addItem("FUNCTION");
		   		paramList.addItem(tabName);
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
		    	break; 
		    
			case 5:	  
			    paramList.clearParameters();
			    paramList.addItem("PACKAGE");
		   		paramList.addItem(tabName);
		   		paramList.addItem("PACKAGE");
				sql += sqlTabCol.doSubs(paramList);
				break;	

			case 6:	  
			    paramList.clearParameters();
			    paramList.addItem("PACKAGE");
		   		paramList.addItem(tabName);
		   		paramList.addItem("BODY");
				sql += sqlTabCol.doSubs(paramList);
				break;			
								

			case 156:	  
			    paramList.clearParameters();
			    paramList.addItem("JAVA CLASS");
		   		paramList.addItem(tabName);
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
				break;	
			
			case 56:	  
			    paramList.clearParameters();
			    paramList.addItem("JAVA SOURCE");
		   		paramList.addItem(tabName);
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
				break;			
			
			case 32:
			    paramList.clearParameters();
			    paramList.addItem("MATERIALIZED VIEW");
		   		paramList.addItem(tabName);		   		
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
		    	break; 			

			case 7:
			    paramList.clearParameters();
			    paramList.addItem("PROCEDURE");
		   		paramList.addItem(tabName);
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
		    	break; 
		
			case 15:
			    paramList.clearParameters();
			    paramList.addItem("TRIGGER");
		   		paramList.addItem(tabName);
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
		    	break;		
		    	
			case 17:
			    paramList.clearParameters();
			    paramList.addItem("VIEW");
		   		paramList.addItem(tabName);
		   		paramList.addItem("");
				sql += sqlTabCol.doSubs(paramList);
		    	break; 			    			    	    		    	
		}		
		return new String[] {sql};
   }
   
   
	protected String getCancelDlgTitle()
	{
		return m_msgBundle.getMessage("6104", false);
	}
	
	protected  String getCancelDlgMsg()
	{
		return m_msgBundle.getMessage("6108", false);
	}
	
    protected String getInProgressMsg(){
    	return m_msgBundle.getMessage("6126", false);
    }
    
    protected String getCompletedMsg(){
    	return m_msgBundle.getMessage("6127", false);
    }
    
    protected void showFinishMsg()
	{
		// Message 5901 is used for several selections and 5900 for one.
		if (m_selectionList.length > 1)
			showAlert(m_msgBundle.getMessage("5901", false), 2, 1);
		else
			showAlert(m_msgBundle.getMessage("5900", false), 2, 1);
	}
	
	protected String getJobName(){
		return m_msgBundle.getMessage("6107", false);
	}

   public void compileNow()
   {	
   	int option;
   	// Only multi-object compiles ask first; an answer of 4 from showAlert returns before doNow.
   	if (m_selectionList.length > 1)
   	{
   		option = showAlert(getTimeConsumingMsg(),1,5);
			
   		if (option == 4)
   		{
			
   			return;
   		}
   	}
   		doNow();   	
   } 
}
