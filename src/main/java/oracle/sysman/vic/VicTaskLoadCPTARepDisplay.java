/*
 * Display for VicTaskLoadCPTARep that uses VicTaskLoadCPTARepPanel as its UI and keeps the panel
 * and the task in step. init copies the six task fields into the panel, and synchState copies them
 * back. getState, setState and doValidation all call synchState so the task holds what the panel
 * shows. Validation reports each target whose agent version is unknown, whose lookup fails, or
 * that is flagged pre-8.2. It then adds the panel's checks and the base empty-credential check.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.target.Target;

/**
 * The display part of the Central Request Type repository task.
 * 
 */
public class VicTaskLoadCPTARepDisplay extends VicTaskCMBaseDisplay
{
	public VicTaskLoadCPTARepDisplay()
	{
		// Uses the constructor that builds no default label panel, because the display is replaced
		// right away.
		super(new VicTaskLoadCPTARep(), false);
		display = new VicTaskLoadCPTARepPanel(this);
	}

	public void init()
	{
        VicTaskLoadCPTARep t = (VicTaskLoadCPTARep) task;
        VicTaskLoadCPTARepPanel panel = (VicTaskLoadCPTARepPanel) display;

        // Panel fields are filled from the task's values, which are empty strings until set or
        // deserialized.
        panel.setUsername(t.getUsername());
        panel.setPassword(t.getPassword());
        panel.setHost(t.getHost());
        panel.setPort(t.getPort());
        panel.setSid(t.getSid());
        panel.setPurgePolicy(t.getPurgePolicy());
	}

    public Object getState()
	{
		// Panel values are pushed into the task before the panel's state is taken.
		synchState();
		return ((VicTaskLoadCPTARepPanel) display).getState();
	}

	public boolean setState(Object state)
	{
		// The panel is restored first and then copied into the task; the reverse order would
		// overwrite the restored values with stale ones.
		boolean ret= ((VicTaskLoadCPTARepPanel) display).setState(state);
		synchState();
		return ret;
	}

	/**
	 * Copies panel to task; every path that reads or validates state goes through here.
	 */
	private void synchState()
	{
		VicTaskLoadCPTARep        		t = (VicTaskLoadCPTARep)super.getTask();
		VicTaskLoadCPTARepPanel   		p = (VicTaskLoadCPTARepPanel) display;

        t.setUsername(p.getUsername());
        t.setPassword(p.getPassword());
        t.setHost(p.getHost());
        t.setPort(p.getPort());
        t.setSid(p.getSid());
        t.setPurgePolicy(p.getPurgePolicy());
	}

	public ValidationObject doValidation()
	{
		ValidationObject     vo = new ValidationObject();

		Target      		 targets[] = m_clientData.submitableDestinations;
		 
		String      		 agentVersion = null;
		String[]    		 targetName = new String[1];

		for(int i=0; i< targets.length; i++)
		{
			try 
			{
				agentVersion = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).getNodeProperty("agentVersion");
				boolean pre82 = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).isPre82();
				// Either an unknown version or the pre-8.2 flag reports the target with message
				// 3399.
				if (agentVersion == null || pre82)
				{
					// Each reported target gets a fresh empty label as its problem component, and
					// it replaces the base field's value.
					m_noParams = new LWLabel();
					targetName[0] = targets[i].name;
					vo.addOneValidationProblem(new ValidationProblem(this,
					MessageFormat.format(s_msgFile.getMessage("3399",false),
                   				(Object [])targetName),m_noParams));
				}
			}
			catch (InitException e)
			{
				m_noParams = new LWLabel();
				targetName[0] = targets[i].name;
				vo.addOneValidationProblem(new ValidationProblem(this,
				MessageFormat.format(s_msgFile.getMessage("3399",false),
                   				(Object [])targetName),m_noParams));
			}
		}

		// The task is brought up to date with the panel on every validation, before the panel's
		// own checks run.
		synchState();
       		vo.addValidationProblems(((VicTaskLoadCPTARepPanel)display).doValidation());
       		// The base adds one combined problem for cmanager targets with empty credentials.
       		vo.addValidationProblems(super.doValidation());
		return vo;
	}
	
	/**
	 * Handling is delegated to the panel, which owns the input components.
	 */
	public void handleValidationProblem(java.awt.Component comp)
	{
		((VicTaskLoadCPTARepPanel) display).handleValidationProblem(comp);
	}
}
