/*
 * Links an export task to its VtonExportWizardPanel by copying fields in both directions. The
 * constructor creates the task and the panel. init copies task fields into the panel and runs
 * formatTextEntry on the first input file, which also fills the panel's parameters entry.
 * synchState copies panel fields back into the task. It runs before validation and before
 * getState, and after setState, so the task matches what the panel shows. Username, password and
 * role are copied in either direction only when the override entry is "true", ignoring case.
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
 * VtonExportWizardDisplay.java
 * 
 * This class contains the Export Task's display of Panel.  
 *
 */

public class VtonExportWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface {
    public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vton");

     /**
     * Constructs a new display for the Export Wizard panel
     */
    public VtonExportWizardDisplay() {
        super(new VtonExportWizardTask());
		display = new VtonExportWizardPanel(this);

    }

    public void init() {
		
		String str = "";
		VtonExportWizardTask task = (VtonExportWizardTask)super.getTask();

		if (task == null) {
			VxxtTRACE.out("VtonExportWizardDisplay.init(): task is null");
			return;		
		}

		// Format text entry
		
		String text = "";

		// If there are no input files, the text entry is cleared.
		if (task.getInputFiles() != null && task.getInputFiles().length > 0)
			text = formatTextEntry(task.getInputFiles()[0]);
		else 
			text = "";

		((VtonExportWizardPanel)display).setTCLTextEntry(text);
		((VtonExportWizardPanel)display).setTCLScript(task.getTCLScript());
		((VtonExportWizardPanel)display).setInputFiles(task.getInputFiles());
		((VtonExportWizardPanel)display).setAttributes(task.getAttributes());
		if (task.getOverride().equalsIgnoreCase("true")) {
			((VtonExportWizardPanel)display).setOverrideEntry(task.getOverride());
			((VtonExportWizardPanel)display).setUsernameEntry(task.getUsername());
			((VtonExportWizardPanel)display).setPasswordEntry(task.getPassword());
			((VtonExportWizardPanel)display).setRoleEntry(task.getRole());
		}

	}

	/**
	 * Puts each whitespace-separated token that contains "=" on a new line and joins other tokens
	 * to the previous line with a space. As a side effect it sets the panel's parameters from a
	 * leading FILE= entry.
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
				// fileStr captures only the text before the second entry, which is the first
				// entry. So FILE= is found only when it comes first, and a single-entry script
				// sets no parameters.
				if (numEquals == 2) {  // grab this part of the string to determine param names
						fileStr = tclStr;
				}
			}
			// Example: "FILE=a.dmp, b.dmp LOG=x" becomes "FILE=a.dmp, b.dmp" then "\nLOG=x".
			if (i != -1 && !tclStr.equals(""))
				tclStr += ("\n" + token);  // Place the token on a separate line
			else if (!tclStr.equals(""))
				tclStr += (" " + token);  // Place the token after a space
			else 
				tclStr += (token);  // Place token at beginning of line
			// Once numEquals passes 1, this check runs on every later token. fileStr is not
			// captured again, so a first entry without FILE= never matches.
			if (numEquals > 1 && !fileRead) {
				i = fileStr.indexOf("FILE=");
				// The match is case-sensitive. It must start the entry or follow whitespace, so
				// "LOGFILE=" is rejected because 'G' comes before "FILE=".
				if (i != -1 && (i == 0 || Character.isWhitespace(fileStr.charAt(i-1)))) {
					fileStr = fileStr.substring(i+5);
					fileStr = fileStr.trim();
					// Quotes and commas are separators, so quoted names come out bare. Spaces
					// rejoined by the outer loop are trimmed from each name.
					StringTokenizer fileTokenizer = new StringTokenizer(fileStr, "\',\"\t\n\r");
					String parametersStr = "";

					while (fileTokenizer.hasMoreTokens()) {
						fileStr = fileTokenizer.nextToken().trim();
						if (fileStr != null && !fileStr.equals("")) {
							parametersStr += (fileStr + ",");
						}
						fileRead = true; 
					}
					// For the example above, parametersStr is "a.dmp,b.dmp," before trimming and
					// "a.dmp,b.dmp" after.
					int len = parametersStr.length();
					// drop the trailing comma
					if (len > 0)
						parametersStr = parametersStr.substring(0, len-1);
					((VtonExportWizardPanel)display).setParametersEntry(parametersStr);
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

	/**
	 * Syncing first means both the base check and the panel check see current panel values. The
	 * panel's result is what gets returned.
	 */
	public ValidationObject doValidation() {
		synchState();
		super.doValidation();
		return ((VtonExportWizardPanel)display).doValidation();
	}

	public void handleValidationProblem(java.awt.Component comp) {
		((VtonExportWizardPanel)display).handleValidationProblem(comp);
	}

	public void setEnabled(boolean enabled) {
		((VtonExportWizardPanel)display).setEnabled(enabled);
	}

	public Object getState() {
		synchState();
		return ((VtonExportWizardPanel)display).getState();
	}

	/**
	 * The state must be a byte array. After the panel applies it, synchState pushes the values
	 * into the task.
	 */
	public boolean setState(Object state) {
		boolean bool = ((VtonExportWizardPanel)display).setState((byte[])state);
		synchState();
		return bool;
	}

	protected void synchState() {
		VtonExportWizardTask task = (VtonExportWizardTask)super.getTask();

		task.setTCLScript(((VtonExportWizardPanel)display).getTCLScript());
		task.setInputFiles(((VtonExportWizardPanel)display).getInputFiles());
		task.setAttributes(((VtonExportWizardPanel)display).getAttributes());
		task.setOverride(((VtonExportWizardPanel)display).getOverrideEntry());
		if (((VtonExportWizardPanel)display).getOverrideEntry().equalsIgnoreCase("true")) {
			task.setUsername(((VtonExportWizardPanel)display).getUsernameEntry());
			task.setPassword(((VtonExportWizardPanel)display).getPasswordEntry());
			task.setRole(((VtonExportWizardPanel)display).getRoleEntry());
		}
	}

	/**
	 * A null argument is logged and leaves the panel unchanged.
	 */
	public void setClientData(ClientData cData) {
	    if (cData == null) {
		VxxtTRACE.out("VtonExportWizardDisplay.setClientData(): data is null");
		return;
	    }
		
		((VtonExportWizardPanel)display).setClient(cData.client);
		((VtonExportWizardPanel)display).setImageLoader(cData.imageLoader);
		((VtonExportWizardPanel)display).setFrame(cData.frame);
		((VtonExportWizardPanel)display).setCurrentDestination(cData.currentDestination);
		((VtonExportWizardPanel)display).setSubmitableDestinations(cData.submitableDestinations);
	}
}
