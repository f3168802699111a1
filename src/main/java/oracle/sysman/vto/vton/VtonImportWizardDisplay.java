/*
 * Carries an import job between its task and the wizard panel that edits it. init copies the
 * task's script, input files, attributes and, when override is on, the credentials into the panel.
 * synchState copies them back: doValidation and getState call it before they do their work, and
 * setState calls it after restoring the panel. Every cast of display to VtonImportWizardPanel
 * relies on the constructor's assignment, so the two classes must stay paired.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtonImportWizardDisplay.java
 * 
 * This class contains the Import Task's display of Panel.  
 *
 */

public class VtonImportWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface {
    public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vton");

     /**
     * Constructs a new display for the Import Wizard panel
     */
    public VtonImportWizardDisplay() {
        super(new VtonImportWizardTask());
		// Every cast to VtonImportWizardPanel in this class depends on display holding this panel.
		display = new VtonImportWizardPanel(this);

    }

    public void init() {
		
		String str = "";
		// A null task leaves the panel as constructed; nothing else in init runs.
		VtonImportWizardTask task = (VtonImportWizardTask)super.getTask();

		if (task == null) {
			VxxtTRACE.out("VtonImportWizardDisplay.init(): task is null");
			return;		
		}

		// Format text entry
		
		String text = "";

		// Only the first input file is shown in the text entry; with no input files the entry is
		// blank.
		if (task.getInputFiles() != null && task.getInputFiles().length > 0)
			text = formatTextEntry(task.getInputFiles()[0]);
		else 
			text = "";

		((VtonImportWizardPanel)display).setTCLTextEntry(text);
		((VtonImportWizardPanel)display).setTCLScript(task.getTCLScript());
		((VtonImportWizardPanel)display).setInputFiles(task.getInputFiles());
		((VtonImportWizardPanel)display).setAttributes(task.getAttributes());
		// Credentials are copied only when the override flag reads "true", ignoring case;
		// otherwise the panel's credential fields are left untouched.
		if (task.getOverride().equalsIgnoreCase("true")) {
			((VtonImportWizardPanel)display).setOverrideEntry(task.getOverride());
			((VtonImportWizardPanel)display).setUsernameEntry(task.getUsername());
			((VtonImportWizardPanel)display).setPasswordEntry(task.getPassword());
			((VtonImportWizardPanel)display).setRoleEntry(task.getRole());
		}

	}

	/**
	 * Lays a parameter string out one entry per line and sends the value of a leading FILE entry
	 * to the parameters field. Tokens without '=' are values and stay on their entry's line after
	 * a space. When the second entry is seen, the text so far is the first entry alone, so FILE=
	 * is only recognised there. For example, "FILE='a.dmp','b.dmp' LOG=x.log" returns
	 * "FILE='a.dmp','b.dmp'\nLOG=x.log" and sets the parameters to "a.dmp,b.dmp".
	 */
	public String formatTextEntry(String tcl) {

		String tclStr = "";
		int numEquals = 0;
		int i = -1;
		boolean fileRead = false;
		String fileStr = "";

		if (tcl == null || tcl.equals("")) 
			return tclStr;

		tcl = tcl.trim();
		StringTokenizer tclTokenizer = new StringTokenizer(tcl, " \t\n\r"); 

		while (tclTokenizer.hasMoreTokens()) {
			String token = tclTokenizer.nextToken();
			i = token.indexOf("=");
			if (i != -1) {  // Token is an entry, not a value of an entry
				++numEquals;
				// fileStr is captured once, before the second entry is appended, so it holds the
				// first entry and its values only.
				if (numEquals == 2) {  // grab this part of the string to determine param names
						fileStr = tclStr;
				}
			}
			if (i != -1 && !tclStr.equals(""))
				tclStr += ("\n" + token);  // Place the token on a separate line
			else if (!tclStr.equals(""))
				tclStr += (" " + token);  // Place the token after a space
			else 
				tclStr += (token);  // Place token at beginning of line
			// fileRead becomes true only once a file token is found, so the parameters entry is
			// set at most once per call.
			if (numEquals > 1 && !fileRead) {
				i = fileStr.indexOf("FILE=");
				if (i != -1) {
					fileStr = fileStr.substring(i+5);
					fileStr = fileStr.trim();
					// Quotes, commas, tabs and line breaks split the file list, so the quoting
					// around each name is dropped.
					StringTokenizer fileTokenizer = new StringTokenizer(fileStr, "\',\"\t\n\r");
					String parametersStr = "";

					while (fileTokenizer.hasMoreTokens()) {
						fileStr = fileTokenizer.nextToken();
						if (fileStr != null && !fileStr.equals("")) {
							parametersStr += (fileStr + ",");
						}
						fileRead = true; 
					}
					int len = parametersStr.length();
					// drop the trailing comma
					if (len > 0)
						parametersStr = parametersStr.substring(0, len-1);
					((VtonImportWizardPanel)display).setParametersEntry(parametersStr);
				}
			}
		}

		return tclStr;
	}
	
    public boolean isExitAllowed() {
        return true;
    }

    public void destroy() {
    }

	public ValidationObject doValidation() {
		// The task is brought up to date from the panel before the base class validates it.
		synchState();
		super.doValidation();
		return ((VtonImportWizardPanel)display).doValidation();
	}

	public void handleValidationProblem(java.awt.Component comp) {
		((VtonImportWizardPanel)display).handleValidationProblem(comp);
	}

	public void setEnabled(boolean enabled) {
		((VtonImportWizardPanel)display).setEnabled(enabled);
	}

	public Object getState() {
		synchState();
		return ((VtonImportWizardPanel)display).getState();
	}

	public boolean setState(Object state) {
		// The state must be the byte array that getState produced; the task is then
		// re-synchronised with the restored panel.
		boolean bool = ((VtonImportWizardPanel)display).setState((byte[])state);
		synchState();
		return bool;
	}

	protected void synchState() {
		VtonImportWizardTask task = (VtonImportWizardTask)super.getTask();

		task.setTCLScript(((VtonImportWizardPanel)display).getTCLScript());
		task.setInputFiles(((VtonImportWizardPanel)display).getInputFiles());
		task.setAttributes(((VtonImportWizardPanel)display).getAttributes());
		task.setOverride(((VtonImportWizardPanel)display).getOverrideEntry());
		// The task keeps its earlier credentials unless the panel's override is "true".
		if (((VtonImportWizardPanel)display).getOverrideEntry().equalsIgnoreCase("true")) {
			task.setUsername(((VtonImportWizardPanel)display).getUsernameEntry());
			task.setPassword(((VtonImportWizardPanel)display).getPasswordEntry());
			task.setRole(((VtonImportWizardPanel)display).getRoleEntry());
		}
	}

	public void setClientData(ClientData cData) {
	    if (cData == null) {
		VxxtTRACE.out("VtonImportWizardDisplay.setClientData(): data is null");
		return;
	    }
		
		((VtonImportWizardPanel)display).setClient(cData.client);
		((VtonImportWizardPanel)display).setImageLoader(cData.imageLoader);
		((VtonImportWizardPanel)display).setFrame(cData.frame);
		((VtonImportWizardPanel)display).setCurrentDestination(cData.currentDestination);
		((VtonImportWizardPanel)display).setSubmitableDestinations(cData.submitableDestinations);
	}
}
