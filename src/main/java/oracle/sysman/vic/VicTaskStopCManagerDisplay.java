/*
 * Builds the Stop/Abort radio-button panel for the shutdown task and keeps the selected button and
 * the task's mode in step. init copies the task mode into the buttons, and synchState copies the
 * selection back; synchState runs first in doValidation and getState and last in a successful
 * setState. getState and setState hold the GUI state as a byte array with one serialized mode
 * String. doValidation, which needs setClientData first, flags destinations whose agent version
 * has an unaccepted prefix and cmanager-type destinations with empty preferred credentials, then
 * adds the base class problems.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicTaskStopCManagerDisplay  extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  public static MessageBundle  s_msgFile = new MessageBundle("Via");
  
  private LWCheckboxGroup m_modeGroup = null ;
  private LWCheckbox      m_radioButtonStop = null ;
  private LWCheckbox      m_radioButtonAbort = null ;
  /**
   * getState and synchState tell which button is selected by comparing its label with s_stop, so
   * the two labels must differ.
   */
  private static String    s_stop = new String(s_msgFile.getMessage("3209", false)) ;
  private static String    s_abort = new String(s_msgFile.getMessage("3210", false)) ;
  /**
   * Set by setClientData; doValidation reads the destinations and the client from it.
   */
  private ClientData	  m_clientData = null;


  // Constructor
  public VicTaskStopCManagerDisplay()
  {
    // The display creates its own task, so the casts of getTask() to VicTaskStopCManager below
    // hold.
    super(new VicTaskStopCManager());
    
    display = new VtxGBPanel() ;
    
    VtxGBPanel  	groupBox = new VtxGBPanel();

    groupBox.setBorderPainter(UIManager.createGroupBoxPainter(s_msgFile.getMessage("3208", false)));
    ((VtxGBPanel)display).add
        (groupBox, 0, 0, 1, 1, 1, 18, 1.0, 0.0, 10, 10, 10, 10);

    m_modeGroup = new LWCheckboxGroup();
    // Both buttons share m_modeGroup so that only one is selected; Stop starts selected, matching
    // the task's default mode.
    m_radioButtonStop = new LWCheckbox(s_stop, true, m_modeGroup);
    groupBox.add(m_radioButtonStop, 0, 0, 1, 1, 0, 17, 1.0, 0.0, 5, 20, 5, 5);
    m_radioButtonAbort = new LWCheckbox(s_abort, false, m_modeGroup);
    groupBox.add(m_radioButtonAbort, 0, 1, 1, 1, 0, 17, 1.0, 0.0, 5, 20, 5, 5);
        
    display.setVisible(false);
  }


  public void init()
  {
    // Any mode other than STOP, including ABORT or an empty string, selects the Abort button.
    if (((VicTaskStopCManager)super.getTask()).getMode().equals(VicTaskStopCManager.MODE_STOP))
      m_radioButtonStop.setState(true);
    else
      m_radioButtonAbort.setState(true);
      
    return ;
  }


  public boolean isExitAllowed()
  {
    return true;
  }
  
  
  public ValidationObject doValidation()
  {
    synchState() ;
    
    ValidationObject defectList = new ValidationObject() ;
    // m_clientData must have been set through setClientData before this runs.
    Target[] subDests = m_clientData.submitableDestinations;
    User currentUser = null;
    PreferredCredential pc = null;
    // Comma-separated names of cmanager destinations with empty credentials; it stays null when
    // there are none.
    String empty_creds_list = null;    
    // Created on first use and reused for each later destination by resetting its credential
    // bytes.
    CmCredentials creds_for_destination = null;
    String [] msgValue = new String[1] ;
    
    try
    {
      currentUser = m_clientData.client.getUserManager().getCurrentUser();
      
      for (int i=0; i<subDests.length; i++)
      {
        try
        {
          // An InitException from this lookup skips only the version check for this destination;
          // the credential check below still runs.
          String version = m_clientData.client.getTargetManager().getTargetInfo(subDests[i]).getNodeProperty("agentVersion") ;

          if (version != null)
            if ( !(   version.startsWith("8.1.6") ||
                      version.startsWith("8.0")   ||
                      version.startsWith("8.1.5") ||
                      version.startsWith("7.")
                  )
               )
                { 
                msgValue[0] = subDests[i].name  ;
                ValidationProblem defect = new ValidationProblem(this, MessageFormat.format(s_msgFile.getMessage("3190", false), msgValue), display) ;
                defectList.addOneValidationProblem(defect);
                }
        } 
        catch (InitException ie) {}
        // Only destinations equivalent to the cmanager type get the credential check.
        if ((VxxTypes.isEquivalentType("oracle_sysman_cmanager", subDests[i].type)))
        {
          pc = currentUser.getPreferredCredential(subDests[i]);
          if (creds_for_destination == null)
          {
            Class cl = Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials");
            creds_for_destination = (CmCredentials)cl.newInstance();
 
          }
          creds_for_destination.setCredential(pc.getRawCredentials());
          
          if (creds_for_destination.isCredentialsEmpty())
          {
            // Example: empty credentials on A and then on B give "A, B".
            if (empty_creds_list == null)
              empty_creds_list = subDests[i].name;
            else
              empty_creds_list = new StringBuffer().append(empty_creds_list).append(", ").append(subDests[i].name).toString();
          }
        }
      }
    }
    catch (InitException e)
    {
    	// Each of these three failures ends the destination loop early and adds the exception text
    	// as a problem.
    	VxxtTRACE.out(e);
    	defectList.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
    }
    catch (BadParameterException e)
    {
    	VxxtTRACE.out(e);
    	defectList.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
    }
    catch (SecureCommException e)
    {
    	VxxtTRACE.out(e);
    	defectList.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
    }
    catch (ClassNotFoundException e)
    {
    	// Reflection failures are only traced; no problem is added, and the names gathered so far
    	// are still reported below.
    	VxxtTRACE.out(e);
    } 
    catch (InstantiationException e)
    {
    	VxxtTRACE.out(e);
    }
    catch (IllegalAccessException e)
    {
    	VxxtTRACE.out(e);
    }

    // Empty credentials are reported once, listing every name, with message 3265 from the
    // VtceTests bundle and a null source.
    if (empty_creds_list != null)
    {
      MessageBundle msgBundle_vtce =
          new MessageBundle("VtceTests");
      Object []args = {empty_creds_list};
      String msgValidation = msgBundle_vtce.getMessage( "3265", false, args);
      defectList.addOneValidationProblem(new ValidationProblem(null, msgValidation, display));
    }

    // Base class problems come after this class's own.
    defectList.addValidationProblems(super.doValidation()) ;
    
    return defectList ;
  }
  

	public void handleValidationProblem(Component component)
	{
		component.requestFocus() ;
	}
  
  
  public void setEnabled(boolean state)
  {
  	m_radioButtonStop.setEnabled(state) ;
  	m_radioButtonAbort.setEnabled(state) ;
  }
  
  
  public Object getState()
  {
  	synchState() ;  // We are going to save the GUI state so keep the task changes sync
  
  	ByteArrayOutputStream baos = null ;
  	ObjectOutputStream oos = null ;
  	Object result = null ;
  	byte[] byteState = null ; 
  	
  	try
  	{
  		baos = new ByteArrayOutputStream() ;
  		oos = new ObjectOutputStream(baos) ;
  		// Stores STOP or ABORT according to the selected button's label; any exception is traced
  		// and the method returns null.
  		if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
  			oos.writeObject(VicTaskStopCManager.MODE_STOP) ;
  		else
  			oos.writeObject(VicTaskStopCManager.MODE_ABORT) ;
  		byteState = baos.toByteArray() ;
  		result = byteState ;
   	} 
   	catch (Exception e)
   	{
  		VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e) ;
		}
    

		return result ;
  }
  
  
  public boolean setState(Object state)
  {
  	ByteArrayInputStream bais = null ;
  	ObjectInputStream ois = null ;
  	byte[] byteState = null ; 
  	
  	try
  	{
  		// Expects the bytes produced by getState; a wrong type or unreadable stream returns false
  		// before synchState, so the task mode is left unchanged.
  		byteState = (byte[])state;
  		bais = new ByteArrayInputStream(byteState) ;
  		ois = new ObjectInputStream(bais) ;
  		// Any stored value other than STOP selects the Abort button.
  		if (((String)ois.readObject()).equals(VicTaskStopCManager.MODE_STOP))
				m_radioButtonStop.setState(true) ;
			else
				m_radioButtonAbort.setState(true) ;

    }
  	catch (Exception e)
  	{
  		VxxtTRACE.out ("ERROR: Cannot Init GUI for Task :" + e) ;
			return false ;
		}
    
    
  	synchState() ;  // synch the state of the task to the GUI
    
  	return true;
  }


	/**
	 * Requires one button to be selected, because the label of the selected checkbox is read
	 * directly.
	 */
	private void synchState()
	{
		VicTaskStopCManager task = (VicTaskStopCManager) super.getTask() ;
    
		if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
			task.setMode(VicTaskStopCManager.MODE_STOP) ;
		else
			task.setMode(VicTaskStopCManager.MODE_ABORT) ;
  
	}
  public void setClientData(ClientData clientData)
  {
	  m_clientData = clientData;
  }
}
