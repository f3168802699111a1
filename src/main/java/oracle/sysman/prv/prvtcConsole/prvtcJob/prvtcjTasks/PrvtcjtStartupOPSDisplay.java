package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Task frontend GUI- Display classes. 
 */
public class PrvtcjtStartupOPSDisplay extends VtkBaseTaskDisplay
{
	/**
	 * The panel reads its labels through these shared bundles.
	 */
	public static MessageBundle msgFile= new MessageBundle("VtcjTasks");
	public static MessageBundle dbaMsgFile= new MessageBundle("Vtc");

	/**
	 * Constructor for original creation.
	 */
	public PrvtcjtStartupOPSDisplay()
	{
        // Make an instance of Task subclass for the Display to use.
        super(new PrvtcjtStartupOPS());

		// Give the Display an instance of the Panel containing GUI components
		display = new PrvtcjtStartupOPSPanel(this);
	}

    /**
     * Set up the GUI components with appropriate values.
     */
	public void init()
	{
		// Move values from the Task to the GUI components

		// Override
		((PrvtcjtStartupOPSPanel)display).setOverrideEntry(((PrvtcjtStartupOPS)task).getOverride());

		// Credentials
		((PrvtcjtStartupOPSPanel)display).setUsernameEntry(((PrvtcjtStartupOPS)task).getUsername());
		((PrvtcjtStartupOPSPanel)display).setPasswordEntry(((PrvtcjtStartupOPS)task).getPassword());

		// Role.
		((PrvtcjtStartupOPSPanel)display).setRoleEntry(((PrvtcjtStartupOPS)task).getRole());

		// Restrict Connections
		((PrvtcjtStartupOPSPanel)display).setRestrictConnectionsEntry(((PrvtcjtStartupOPS)task).getRestrictConnections());

		// Force Startup
		((PrvtcjtStartupOPSPanel)display).setForceStartupEntry(((PrvtcjtStartupOPS)task).getForceStartup());

		// Startup
		((PrvtcjtStartupOPSPanel)display).setStartupEntry(((PrvtcjtStartupOPS)task).getStartup());

	}

    /**
     * @return always true; exit is always allowed.
     */
	public boolean isExitAllowed()
	{
		return true;
	}

	/**
    * Nothing to clean up.
    */
	public void destroy()
	{
	}

	/**
    * Moves the GUI values into the task and validates the panel.
    *
    * @return The problems found during validation.
    */
	public ValidationObject doValidation()
    {
		// The GUI values are copied into the task first, so the base validation sees what the user
		// entered.
		synchState();
		super.doValidation();

		// Only the panel's problems are returned.
		return ((PrvtcjtStartupOPSPanel)display).doValidation();
    }

	/**
	 * Transfer the focus to the component that caused validation error
	 *
	 * @param the component that produced the validation error.
	 */
	public void handleValidationProblem(Component c)
	{
		((PrvtcjtStartupOPSPanel)display).handleValidationProblem(c);
	}

    /**
     * Passes the enabled state on to the panel.
     */
	public void setEnabled(boolean toState)
	{
		((PrvtcjtStartupOPSPanel)display).setEnabled(toState);
	}

	public Object getState()
	{
		// Syncing first keeps the task in step with the state being saved.
		synchState();
		return ((PrvtcjtStartupOPSPanel)display).getState();
	}

    public boolean setState(Object p_state)
    {
		boolean setState = true;

		setState = ((PrvtcjtStartupOPSPanel)display).setState(p_state);
		// The panel is restored first and then copied into the task; if restoring fails, the task
		// still receives the unchanged GUI values.
		synchState();

		return setState;
    }

    /**
     * Move the data from GUI widgets to task attributes
	 */
	private void synchState()
    {
		// Override
		((PrvtcjtStartupOPS)task).setOverride(((PrvtcjtStartupOPSPanel)display).getOverrideEntry());

		// Credentials
		((PrvtcjtStartupOPS)task).setUsername(((PrvtcjtStartupOPSPanel)display).getUsernameEntry());
		((PrvtcjtStartupOPS)task).setPassword(((PrvtcjtStartupOPSPanel)display).getPasswordEntry());

		// Role
		((PrvtcjtStartupOPS)task).setRole(((PrvtcjtStartupOPSPanel)display).getRoleEntry());

		// Restrict Connections
		((PrvtcjtStartupOPS)task).setRestrictConnections(((PrvtcjtStartupOPSPanel)display).getRestrictConnectionsEntry());

		// Force
		((PrvtcjtStartupOPS)task).setForceStartup(((PrvtcjtStartupOPSPanel)display).getForceStartupEntry());

		// Startup
		((PrvtcjtStartupOPS)task).setStartup(((PrvtcjtStartupOPSPanel)display).getStartupEntry());
	}

}
