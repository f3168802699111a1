package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**********************************************************************************
 * This is an adapter class used by the Container to handle command events.<br><br>
 *
 * It is suggested all the methods are named same as the command string.
 * The keep each call small, keep calls simple and delegate the job to the
 * application using the registered EsmaSecurityComponent.
 *
 */

public class EsmaCommandHandler extends CommandAdapter {
    //declare the members
    private BufferedFrame   m_frame;
    private WebApplication  m_container = null;
    private EsmaSecurityComponent m_app;

    /**
     * The container is kept for status output, and its frame is kept as a BufferedFrame.
     */
    public EsmaCommandHandler(WebApplication container,
                                 EsmaSecurityComponent app) {

        super(container);

        m_app = app;
        //Preserve Container refernce now.
        m_container = container;
        // The cast throws ClassCastException unless the container's frame is a BufferedFrame, so
        // this handler can only be built for such a container.
        m_frame = (BufferedFrame)m_container.getFrame();
    }

    /*****************************************************************************
     * When the Container calls this method, we handle the user's command issued.
     * The command string is interpretted and the matching action is taken.
     * The method is also used for tracing the commandIssued calls.
     * The status field is shown the message when commands are over.
     *
     */
    public void commandIssued(CommandEvent evt) {
        String commandName = evt.getCommand();
        int commandId = evt.getCommandId();
    
    	// A command ID of -1 clears the status line to a single space instead of being traced.
    	// This runs before the command is dispatched, so a success message set later replaces the
    	// blank.
    	if (commandId == -1) {
    		showStatus(" ");
    	} else {
     		debug("commandIssued: " +commandId);
     	}
    	
        //default 
        if (commandName == null) {
        	// The status and trace step above has already run, so an event with no command name
        	// can still clear the status line.
        	return;
        }
        
        // "3016" is matched as a plain command string. Launching help reports no failure.
        if (commandName.equals("3016")) { 
            debug("commandIssued: launch help..");            
            m_app.showHelpContents();
            
        } else if (commandName.equals("LOGIN")) {
            login();
        } else if (commandName.equals("LOGOUT")) {
            logout();
        } else if (commandName.equals("CREATE")) {
            create();
        } else if (commandName.equals("DELETE")) {
            delete();
        } else if (commandName.equals("PREFERENCES")) {
            preferences();
        } else if (commandName.equals("CREATE_USER")){
            create_user();
        } else if (commandName.equals("CREATE_DOMAIN")){
            create_domain();
        } else if (commandName.equals("CREATE_ROLE")){
            create_role();
        } else if (commandName.equals("REMOVE_USER")){
            // All REMOVE_* commands share delete(), so a failure is reported as "DELETE", not
            // under the specific command name.
            delete();
        } else if (commandName.equals("REMOVE_DOMAIN")){
            delete();
        } else if (commandName.equals("REMOVE_ROLE")){
            delete();
        } else if (commandName.equals("REMOVE_DATABASE")){
            delete();
        } else if (commandName.equals("CREATE_DATABASE")){
            create_database();            
        } else if (commandName.equals("CREATE_USER_OPTIONS")){
            createUserOptions();  
        } else if (commandName.equals("USER_DAS_URL")){
        	dasUrlValue();
        } else if (commandName.equals("LAUNCH_DAS_URL")){
        	launchDasUrl();
        } else {
            debug("commandIssued [" +commandName +"] unrecognized!");
        }   
    }

    //behaviour routines, called by above routine
    //-------------------------------------------------------------------------------
    private void login() {
        // Only success is reported here. A failed login leaves the status line unchanged and shows
        // no error message from this handler.
        debug("login: enter..");
        
        //we are asking app to perform login command implementation
        if (m_app.login() == true){		// if the operation has been a success!

        	//set status about login success
        	showStatus(m_app.getLoginOKMessage());
        }
    }

    //-------------------------------------------------------------------------------
    private void logout() {
        debug("LOGOUT..");

        if (m_app.logout() == true) {
        	showStatus(m_app.getLogoutOKMessage());

        } else { //log error
        	handleCommandFailure("LOGOUT");
        }
    }

    //-------------------------------------------------------------------------------
    public void create() {
        if (m_app.create() == true) {
        	//set status about create success
        	showStatus(m_app.getCreateOKMessage());
        	
        } else {				//failure
        	handleCommandFailure("CREATE");
        }
    }

    //-------------------------------------------------------------------------------
    protected void delete() {
        // remove the selected objects
		
        if (m_app.delete() == true) {
        	//set status about delete success
        	showStatus(m_app.getDeleteOKMessage());
        	
        } else {				//failure
        	handleCommandFailure("DELETE");
        }
    }

    //-------------------------------------------------------------------------------
    public void preferences() {
        //let the app handle the command and if return false take some other action
		
        if (m_app.preferences() == false) {
        	// Success sets no status message. Only a false result from the application is
        	// reported.
        	handleCommandFailure("PREFERENCES");
        }
    }
    
    //-------------------------------------------------------------------------------
    public void create_user() {
        //let the app handle the command and if return false take some other action
		
        if (m_app.create_user() == false) {
        	handleCommandFailure("CREATE_USER");
        }
    }
    
    //-------------------------------------------------------------------------------
    public void dasUrlValue() {
        if (m_app.dasUrlValue() == false){
        	handleCommandFailure("USER_DAS_URL");
        }
    }

    //-------------------------------------------------------------------------------
    public void launchDasUrl() {
        if (m_app.goto_das_url() == false){
        	handleCommandFailure("LAUNCH_DAS_URL");
        }
    }
        
    //-------------------------------------------------------------------------------
	public void create_domain() {
		if (m_app.create_domain() == false){
			handleCommandFailure("CREATE_DOMAIN");
		}
	}

    //-------------------------------------------------------------------------------
	public void create_database() {
		if (m_app.create_database() == false){
			handleCommandFailure("CREATE_DATABASE");
		}
	}

	//-------------------------------------------------------------------------------
	public void create_role() {
		if (m_app.create_role() == false){
			handleCommandFailure("CREATE_ROLE");
		}
	}

    //-------------------------------------------------------------------------------
	private void createUserOptions() {
		if (m_app.createUserOptions() == false) {
			handleCommandFailure("CREATE_USER_OPTIONS");
		}
	}
    /************************************************************************
     * Routine used to show the status about success or failure.**/
    private void showStatus(String status) {
        m_container.showStatus( status);
    }

    /************************************************************************
     * Called by command handling methods to report a failure. The common
     * place where the failure is reported, on the basis of the commandString
     * sent to us.
     *
     */
    private void handleCommandFailure(String commandString) {

        // Every branch, including the fallback, passes the given string unchanged to the same
        // call. Any command name therefore gets the same error handling, and the match ignores
        // case.
        if (commandString.equalsIgnoreCase("LOGIN")) {
        	m_app.showOperationErrorMessage(commandString);
        		
        } else if (commandString.equalsIgnoreCase("LOGOUT")) {
        	m_app.showOperationErrorMessage(commandString);
        	
        } else if (commandString.equalsIgnoreCase("CREATE")) {
        	m_app.showOperationErrorMessage(commandString);
        	
        } else if (commandString.equalsIgnoreCase("DELETE")) {
        	m_app.showOperationErrorMessage(commandString);
        	
        } else if (commandString.equalsIgnoreCase("PREFERENCES")) {
        	m_app.showOperationErrorMessage(commandString);
        	
        } else if (commandString.equalsIgnoreCase("CREATE_USER_OPTIONS")){
        	m_app.showOperationErrorMessage(commandString); 
        	
        } else {			//unknown command string
        	m_app.showOperationErrorMessage(commandString);    	
        }
    }
    
    //-------------------------------------------------------------------------------
    private void debug(String s) {
        // The prefix identifies this class in the shared trace output.
        AdminTRACE.out("EsmaCommandHandler: " +s);
    }
}
