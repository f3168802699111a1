/*
 * Provides the Stop/Abort radio-button panel for VicTaskStopCManagerN on top of
 * VicTaskCMBaseDisplay. init, synchState, getState and setState move the mode between the buttons,
 * the task and a byte array holding one serialized String. setClientData keeps a non-null
 * ClientData and passes it to the base display. doValidation reports each destination whose agent
 * version is missing or unreadable, or is not 8.1.7, 8.2 or one that
 * VicEventValidateNDisplay.isNineOrAbove accepts, and then adds the base class problems.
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
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicTaskStopCManagerNDisplay  extends VicTaskCMBaseDisplay
{
  /**
   * Used only for message 3398 in doValidation; the labels and the group box title come from
   * s_msgFile.
   */
  public static MessageBundle  msgFile = new MessageBundle("Via");
  private LWCheckboxGroup m_modeGroup = null ;
  private LWCheckbox      m_radioButtonStop = null ;
  private LWCheckbox      m_radioButtonAbort = null ;
  private static String    s_stop = new String(s_msgFile.getMessage("3209", false)) ;
  private static String    s_abort = new String(s_msgFile.getMessage("3210", false)) ;
  private ClientData      m_clientData = null;


  // Constructor
  public VicTaskStopCManagerNDisplay()
  {
    super(new VicTaskStopCManagerN(), false);
    
    display = new VtxGBPanel() ;
    
    VtxGBPanel groupBox = new VtxGBPanel();
    groupBox.setBorderPainter(UIManager.createGroupBoxPainter(s_msgFile.getMessage("3208", false)));
    ((VtxGBPanel)display).add(groupBox, 0, 0, 1, 1, 1, 18, 1.0, 0.0, 10, 10, 10, 10);
    m_modeGroup = new LWCheckboxGroup();
    m_radioButtonStop = new LWCheckbox(s_stop, true, m_modeGroup);
    groupBox.add(m_radioButtonStop, 0, 0, 1, 1, 0, 17, 1.0, 0.0, 5, 20, 5, 5);
    m_radioButtonAbort = new LWCheckbox(s_abort, false, m_modeGroup);
    groupBox.add(m_radioButtonAbort, 0, 1, 1, 1, 0, 17, 1.0, 0.0, 5, 20, 5, 5);
        
    display.setVisible(false);
  }


  public void init()
  {
    // Any mode other than STOP selects the Abort button.
    if (((VicTaskStopCManagerN)super.getTask()).getMode().equals(VicTaskStopCManagerN.MODE_STOP))
      m_radioButtonStop.setState(true);
    else
      m_radioButtonAbort.setState(true);
      
    return ;
  }


  public boolean isExitAllowed()
  {
    return true;
  }
  
  public void setClientData(ClientData clientData)
  {
    // A null argument is ignored, so any earlier ClientData stays in place here and in the base
    // display.
    if (clientData == null) return ;
    m_clientData = clientData;
    super.setClientData(clientData);
  }
    
  
  public ValidationObject doValidation()
  {
    synchState() ;
    
    ValidationObject defectList = new ValidationObject() ;
    // setClientData must have been called with a non-null value before validation.
    Target[] subDests = m_clientData.submitableDestinations;
    String [] msgValue = new String[1] ;
    
    for (int i=0; i<subDests.length; i++)
      try
      {
          // An InitException reports this destination as for an unknown version.
          String version = m_clientData.client.getTargetManager().getTargetInfo(subDests[i]).getNodeProperty("agentVersion") ;

          if (version == null ||
                 !(   version.startsWith("8.1.7") ||
                      version.startsWith("8.2")   ||
                      VicEventValidateNDisplay.isNineOrAbove(version)
                  )
               ) 
          {
                msgValue[0] = subDests[i].name  ;
                // The problem is tied to the Stop button, so handleValidationProblem moves focus
                // there.
                ValidationProblem defect = new ValidationProblem(this, MessageFormat.format(msgFile.getMessage("3398", false), msgValue), m_radioButtonStop) ;
                defectList.addOneValidationProblem(defect);
          }
      }
      catch (InitException ie)
      {
          // A failed lookup gets the same message as an unsupported version.
          msgValue[0] = subDests[i].name  ;
          defectList.addOneValidationProblem(new ValidationProblem(this, MessageFormat.format(msgFile.getMessage("3398", false), msgValue), m_radioButtonStop));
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
  			oos.writeObject(VicTaskStopCManagerN.MODE_STOP) ;
  		else
  			oos.writeObject(VicTaskStopCManagerN.MODE_ABORT) ;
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
  		// Expects the bytes from getState; any failure returns false before synchState, leaving
  		// the task mode unchanged.
  		byteState = (byte[])state;
  		bais = new ByteArrayInputStream(byteState) ;
  		ois = new ObjectInputStream(bais) ;
  		if (((String)ois.readObject()).equals(VicTaskStopCManagerN.MODE_STOP))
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


	private void synchState()
	{
		VicTaskStopCManagerN task = (VicTaskStopCManagerN) super.getTask() ;
    
		// The label of the selected checkbox is read directly, so one button must be selected.
		if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
			task.setMode(VicTaskStopCManagerN.MODE_STOP) ;
		else
			task.setMode(VicTaskStopCManagerN.MODE_ABORT) ;
  
	}

}
