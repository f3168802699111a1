/*
 * Connects a load wizard task to its VtonLoadWizardPanel and copies values between them in both
 * directions. init moves the task's TCL script, first input file, input files and attributes into
 * the panel, and also the credentials when override is "true". synchState copies the same values
 * back, and runs before validation, before state capture and after a state restore.
 * formatTextEntry reshapes the input text so each assignment starts a new line, and hands any
 * control file name it finds to the panel.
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

public class VtonLoadWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface {
  // Message bundle containing the messages of this package.
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vton");

  // Initalize the display.
  public VtonLoadWizardDisplay() {
    // The panel is built after the task reaches the superclass, and every later method casts
    // display back to VtonLoadWizardPanel.
    super(new VtonLoadWizardTask());
    this.display = new VtonLoadWizardPanel(this);
  }

  // Initialize the display and task.
  public void init() {
    VtonLoadWizardTask task =
      (VtonLoadWizardTask)super.getTask();
    // if the task is null, just return
    if(task == null) {
      VxxtTRACE.out("VtonLoadWizardDisplay.init(): task is null");
      return;
    } else {
      String tclEntry="";
      String inputFile="";
      
 		// Only the first input file is shown in the text entry; when there are none, an empty
 		// string is shown.
 		String[] inputFiles=task.getInputFiles();
 		if (inputFiles!=null && inputFiles.length>0)
 		{
 			inputFile=formatTextEntry(task.getInputFiles()[0]);
 		}
     
     ((VtonLoadWizardPanel)this.display).setTCLTextEntry(inputFile);
     ((VtonLoadWizardPanel)this.display).setTCLScript(task.getTCLScript());
     ((VtonLoadWizardPanel)this.display).setInputFiles(task.getInputFiles());
     ((VtonLoadWizardPanel)this.display).setAttributes(task.getAttributes());
     // Credentials reach the panel only when override is "true" in any letter case.
     if(task.getOverride().equalsIgnoreCase("true")) {
       ((VtonLoadWizardPanel)this.display).setOverrideEntry(task.getOverride());
       ((VtonLoadWizardPanel)this.display).setUsernameEntry(task.getUsername());
       ((VtonLoadWizardPanel)this.display).setPasswordEntry(task.getPassword());
       ((VtonLoadWizardPanel)this.display).setRoleEntry(task.getRole());
    }
  }
}
  /**
   * Splits the text on spaces, tabs and line breaks and joins it again. A token holding "=" starts
   * a new line unless it comes first, and any other token follows with one space; for example,
   * USERID=u CONTROL=c.ctl comes back as two lines. Null or empty text returns an empty string.
   */
  public String formatTextEntry(String text)
  {
  	String newtext="";
  	int controlCount = 0;
    boolean skipTCL = false;
    String tclLine = "";
  	if (text!=null && !text.equals(""))
  	{	
   	 	text = text.trim();
   	 	StringTokenizer st = new StringTokenizer(text
   	 	  , " \t\n\r" );
   	 	String temp = null;
    	while (st.hasMoreTokens()) {
		      temp = st.nextToken();
		      int Index = temp.indexOf("=");
		      if ( Index != -1 ) {
		        // Remember the text collected before the second assignment
		        if( ++controlCount == 2)
		          tclLine = newtext;
		      }
		
		      if ( (Index != -1) && (!(newtext.equals(""))) ) {
		        newtext = newtext + "\n" + temp;
		      } else if (!(newtext.equals(""))) {
		        newtext = newtext + " " + temp;
		      } else {
		        newtext = newtext + temp;
		      }
  		} 
    
  	 	if ( !skipTCL )
  	 	{			
      // Get the Control file name if it is specified in the TCL file.
      	if (tclLine.equals("")) tclLine = newtext;
      
      	int index = tclLine.indexOf("CONTROL=");
      	if( index != -1) {
        	// Skips the 8 characters of CONTROL=. The value is cut at a quote, tab or line break
        	// but not at a space, so CONTROL='my file.ctl' gives my file.ctl.
        	tclLine = tclLine.substring(index+8);
        	tclLine = tclLine.trim();
      		StringTokenizer tclTok = new StringTokenizer( tclLine , "'\"\t\n\r" );
      		String lastToken = null;
      		if( tclTok.hasMoreTokens() ) {
      			lastToken = tclTok.nextToken();
        		((VtonLoadWizardPanel)this.display).setParametersEntry(lastToken);
        		skipTCL = true;
      		}
      	}
      }
  	}
    return newtext;
  }
  // Indicates whether destroying the wizard is allowed.
  public boolean isExitAllowed() {
      return true;
  }

  // Destroy the display.
  public void destroy() {
  }

  // Validate the panel.
  public ValidationObject doValidation() {
      // The task is refreshed first so the base check sees the panel's current entries; the value
      // returned is the panel's own validation result.
      synchState();

      super.doValidation();

      return ((VtonLoadWizardPanel)this.display).doValidation();
  }

  // Set handle the validate problem.
  public void handleValidationProblem(Component comp) {
    ((VtonLoadWizardPanel)this.display).handleValidationProblem(comp);
  }

  // Set the controls to be editable or uneditable.
  public void setEnabled(boolean state) {
    ((VtonLoadWizardPanel)this.display).setEnabled(state);
  }

  //------------------------------------------------------------------------------
  // Return the current state of the panel
  //
  public Object getState() {
      // The task is synchronised before the panel reports its state.
      this.synchState();
      return ((VtonLoadWizardPanel)this.display).getState();
  }

  // Restore the given state.
  public boolean setState(Object state) {
      // state must be a byte array; the task is refreshed afterwards so it matches the restored
      // panel.
      boolean returnCond = ((VtonLoadWizardPanel)this.display).setState((byte [])state);
      this.synchState();
      return returnCond;
  }

  // Incorporate the state of this display.
  protected void synchState() {
      VtonLoadWizardTask task =
	(VtonLoadWizardTask)super.getTask();

      task.setTCLScript(((VtonLoadWizardPanel)this.display).getTCLScript());
      task.setInputFiles(((VtonLoadWizardPanel)this.display).getInputFiles());
      task.setAttributes(((VtonLoadWizardPanel)this.display).getAttributes());
      task.setOverride(((VtonLoadWizardPanel)this.display).getOverrideEntry());
      // Credentials are copied only when override is "true"; otherwise the task keeps its earlier
      // values.
      if(((VtonLoadWizardPanel)this.display).getOverrideEntry().equalsIgnoreCase("true")) {
	        task.setUsername(((VtonLoadWizardPanel)this.display).getUsernameEntry());
            task.setPassword(((VtonLoadWizardPanel)this.display).getPasswordEntry());
            task.setRole(((VtonLoadWizardPanel)this.display).getRoleEntry());
      }
  }
    //------------------------------------------------------------------------------
    // Pass client data to the wizard
    //
  public void setClientData (ClientData clientData) {
    // Null data is traced and ignored, which leaves the panel's client settings unchanged.
    if (clientData == null) {
        VxxtTRACE.out("VtonLoadWizardDisplay.setClientData(): data is null");
    	return;
    } else {
        ((VtonLoadWizardPanel)this.display).setClient (clientData.client);
    ((VtonLoadWizardPanel)this.display).setImageLoader (clientData.imageLoader);
    ((VtonLoadWizardPanel)this.display).setFrame (clientData.frame);
    ((VtonLoadWizardPanel)this.display).setCurrentDestination (clientData.currentDestination);
    ((VtonLoadWizardPanel)this.display).setSubmitableDestinations (clientData.submitableDestinations);
  }
}
}
