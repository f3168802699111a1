/*
 * Property page that shows a job's schedule in an EMSchedulePanel and copies it, as a schedule
 * token, between the panel and the job's server object. The panel is created in onCreatePage,
 * filled in initializePage, and read back in doValidation and updateObject. m_Initialized records
 * whether loading the token succeeded; it decides whether those later steps read the panel or fall
 * back to the immediate token. Whether the panel is enabled follows the object's state and the
 * page configuration.
 */
package oracle.sysman.vtcj;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcjJobSchedulePage extends VtcxBasePropertyPage implements ValidationHandler
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private EMSchedulePanel m_schedPanel = null;
  private GridBagLayout m_gridBagLayout = null;
  private boolean m_Initialized = false;
  private VtcjJob m_clientObj;

  /**
   * The layout is set here, before onCreatePage adds the panel, because the panel's constraints
   * are registered on this GridBagLayout; m_schedPanel stays null until onCreatePage runs.
   */
  public VtcjJobSchedulePage(String p_uniqueName, VtcjJob p_object)
  {
    super(p_uniqueName, p_object);

    m_clientObj = p_object;

    // replace with GridBagLayout
    m_gridBagLayout = new GridBagLayout();
    setLayout(m_gridBagLayout);

    int index = 0;
    setHelpBook("master");
    setHelpTopic("VtcjJobSchedulePage");
    setUIDeferred(true);

  }

  public void setObject(VtoObject p_o)
  {
    super.setObject(p_o);
    m_clientObj= (VtcjJob) p_o;
  }

  /**
   * Ignored, so the backend object always comes from m_clientObj through getObject.
   */
  protected void setObject(VboObject p_vbo)
  {
    // Do nothing
  }

  protected VboObject getObject()
  {
    return m_clientObj.getBackendObj();
  }


  /**
   * Places the panel alone in cell 0,0 with full weights and BOTH fill, so it takes all of the
   * page's space.
   */
  protected void onCreatePage()
  {
    m_schedPanel = new EMSchedulePanel();

    GridBagConstraints c = new GridBagConstraints();

    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(0,0,0,0);

    m_gridBagLayout.setConstraints(m_schedPanel, c);
    add(m_schedPanel);


    validate();
  }

  /**
   * Either failure, whether reading the token or loading it into the panel, leaves m_Initialized
   * false, so later validation and saving skip the panel. After a successful load, the panel is
   * disabled when the job state is VIEW or EDIT, or when its editable state is VIEW2.
   */
  protected void initializePage()
  {
    String t = null;

    try
    {
      t = m_clientObj.m_serverObj.getSchedule();


    }
    catch(Exception e)
    {
      VxxtTRACE.out("CATOSTROFIC ERROR: Failed to get Schedule String from VDJ. "
                  +e);
      m_Initialized = false;
      return;
    }


    try
    {
      if (m_schedPanel != null)
      {
        m_schedPanel.setIsFixitJob(m_clientObj.m_serverObj.getIsFixit());
        m_schedPanel.setScheduleToken(t);
      }
    }
    catch(Exception e) {
       VxxtTRACE.out("Bad schedule token "+e.getMessage());
       m_Initialized = false;
       return;
    }
    
    VxxtTRACE.out("initializePage about to m_Initialized");
    m_Initialized = true;

    if ( ( (m_clientObj.getState() == VdiMasAgentObjectState.VIEW) ||
           (m_clientObj.getState() == VdiMasAgentObjectState.EDIT) ) ||
           (
            m_clientObj.getObjEditableState() ==
           VdiObjEditableState.VIEW2.value())) {

      editInit();
    }


  }


  /**
   * Only operation 1 changes the panel here. The panel is enabled outside contexts 0 and 1 unless
   * the editable state is VIEW2. So context 2 with a non-VIEW2 state makes the schedule editable,
   * while context 0 always leaves it disabled.
   */
  protected void onSetActive() {
      super.onSetActive();
      if ( myConfiguration.operation != 1 )
	  return;
      if ( myConfiguration.context != 0 &&
    	   myConfiguration.context != 1 &&
           m_clientObj.getObjEditableState() != VdiObjEditableState.VIEW2.value()) {
          m_schedPanel.setEnabled(true);
      }
      else {
          m_schedPanel.setEnabled(false);
      }
  }

  /**
   * Brings this page forward in the property sheet, so the user sees the failing schedule.
   */
  public void handleValidationProblem(Component p_component)
  {
      getPS().selectPage(this);
  }


  /**
   * Returns an empty ValidationObject when the schedule passes. An uninitialized page only asks
   * for the immediate token and reports nothing. Otherwise an interval schedule with interval 0,
   * or a daily schedule whose days value is 0, gives the 7902 problem. A BadParameterException
   * from reading the token gives 7900 for repeat mode 4, 7901 for mode 5, and an empty message for
   * any other mode.
   */
  public ValidationObject doValidation()
  {
    String t = null;

    try {
    	if (!m_Initialized) {
    	  t = EMSchedulePanel.getImmediateToken();
    	}
    	else {
    	  if (m_schedPanel != null) {
    	  t = m_schedPanel.getScheduleToken();
    	  }
    	  Schedule schedule = m_schedPanel.getScheduleObj();
		  ScheduleDetails scheduleDetails = schedule.getDetails();
		  if (scheduleDetails != null && scheduleDetails instanceof IntervalScheduleDetails) {
			IntervalScheduleDetails intervalScheduleDetails = (IntervalScheduleDetails) scheduleDetails;
			if (intervalScheduleDetails.getInterval() == 0) {
				ValidationObject validation = new ValidationObject();
				String errorMessage = m_msgBundle.getMessage("7902",false);
		        validation.addOneValidationProblem(new ValidationProblem(this, errorMessage, m_schedPanel));
		        return validation;
			}
		  }
		  else if(scheduleDetails != null && scheduleDetails instanceof DailyScheduleDetails) {
			DailyScheduleDetails dailyScheduleDetails = (DailyScheduleDetails) scheduleDetails;
			if (dailyScheduleDetails.getDays() == 0) {
				ValidationObject validation = new ValidationObject();
				String errorMessage = m_msgBundle.getMessage("7902",false);
		        validation.addOneValidationProblem(new ValidationProblem(this, errorMessage, m_schedPanel));
		        return validation;
			}
		  }
    	}
    } catch (BadParameterException e) {
    	ValidationObject validation = new ValidationObject();
    	int repeatMode = m_schedPanel.getRepeatMode();
    	String errorMessage = "";
    	if (repeatMode == 4) {
    		errorMessage = m_msgBundle.getMessage("7900",false);
    	}
    	else if (repeatMode == 5) {
    		errorMessage = m_msgBundle.getMessage("7901",false);
    	}
        validation.addOneValidationProblem(new ValidationProblem(this, errorMessage, m_schedPanel));
        return validation;
	}

    return new ValidationObject();
  }

  /**
   * Both schedule getters read the panel directly, so onCreatePage must have run first.
   */
  public Schedule getSchedule()
  {
      return m_schedPanel.getScheduleObj();
  }

  public String getScheduleToken() throws BadParameterException
  {
      return m_schedPanel.getScheduleToken();
  }

  /**
   * An initialized page writes the panel's token to the server object, plus its fixit flag for
   * operations 0 and 2 or for context 2. An uninitialized page writes the immediate token only for
   * operation 0; other operations leave the schedule unchanged. Any failure is traced and rethrown
   * as a VtoException carrying the original exception's text.
   */
  protected void updateObject() throws VtoException
  {
    String t = null;

    try {
      if (m_Initialized)
      {
        if(m_schedPanel != null) {
          t = m_schedPanel.getScheduleToken();
          m_clientObj.m_serverObj.setSchedule(t);
          if (myConfiguration.operation == 2 || myConfiguration.operation == 0
                  || myConfiguration.context == 2) {
              m_clientObj.m_serverObj.setIsFixit(m_schedPanel.isFixitJob());
          }
        }
      } else {
        switch(myConfiguration.operation) {
            case 0:
                t = EMSchedulePanel.getImmediateToken();
                m_clientObj.m_serverObj.setSchedule(t);
            break;
        }
      }
    } catch (BadParameterException e){
    	VxxtTRACE.out(e);
    	throw new VtoException("" + e);
    }
    catch (Exception e){
    	VxxtTRACE.out(e.getMessage());
    	throw new VtoException("" + e);
    }
  }

  /**
   * Drops the panel, layout and job references before the superclass cleanup, so getObject and the
   * schedule getters cannot be used afterwards.
   */
  protected void cleanup()
  {
    m_schedPanel = null;
    m_gridBagLayout = null;
    m_clientObj = null;
    super.cleanup();
  }


  private void editInit()
  {
    m_schedPanel.setEnabled(false);
  }



}
