package oracle.sysman.vt.console.omsCommon;

import java.awt.Cursor;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.util.MissingPrefCredsAlert;
import oracle.sysman.vtcConsole.vtcx.VtcxException;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * This is an abstract implementation of CommandListener
 * This class provides handy helper methods that can be used by sub-classes
 * Every CommandListener instance has a message bundle
 *
 */
public abstract class CommonCommandHandler implements CommandListener {

    protected ClientRuntime m_cltRT;

    /**
     * The bundle is static, so every handler shares the one instance created when the class loads.
     */
    protected static MessageBundle  m_msgBundle = new MessageBundle("Vtc");

    //Helper for handling selections
    protected VtcxSelectionHelper m_selectionHelper = null;
    

    /**
     * The default constructor for CommonCommandHandler
     *
     */
    public CommonCommandHandler() {
        // m_cltRT must be assigned before setAdapter(getCommandAdapter()), because
        // getCommandAdapter reads the resource through it.
        m_cltRT = ClientRuntime.getDefault();
        // This runs from the base constructor, so a subclass override of setAdapter runs before
        // the subclass's own field initializers and sees those fields at their default values.
        setAdapter(getCommandAdapter());
    }


    /**
     * Override this method to perform necessary tasks when
     * sebclasses register themselves to the command adapter.
     * By default this method does NOTHING.
     */
    protected void setAdapter(SystemCommandAdapter adapter) {
    
    }

    /**
     * Return the command adapter for the enclosing GUI.
     */
    public SystemCommandAdapter getCommandAdapter() {
        // Nothing is cached. Each accessor asks the runtime for the resource again on every call.
        return (SystemCommandAdapter) 
                  m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC");
    }

    /**
     * Return the ImageLoader for the enclosing GUI.
     */
    public ImageLoader getImageLoader() {
        return (ImageLoader) m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
    }

    /**
     * A NULL implementation for commandIssued
     */
    public void commandIssued(CommandEvent commandEvent){
    
    }

    /**
     * Return the cursor of the BufferedFrame of the current VTAtlas session
     */
    protected Cursor getCursor(){
        return getBufferedFrame().getCursor();
    }

    /**
     * Set the cursor of the VTAtlas session to the given cursor
     */
    protected void setCursor(Cursor cursor){
        VtxWindowsUtil.setCursor(cursor, getBufferedFrame());
    }

    /**
     * Set the cursor of the VTAtlas session to the cursor type
     */
    protected void setCursor(int cursorType ){
        VtxWindowsUtil.setCursor(cursorType, getBufferedFrame());
    }


    /**
     * Return the session key for the current VTAtlas session
     */
    public VxxOEMKey getEMKey(){
        // The client resource is cast to EMClient, so a resource of any other type throws
        // ClassCastException here.
        return ((EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC")).
                    getSessionKey();
    }

    /**
     * Return the current console component whose session 
     * is handled by this object
     */
    public ConsoleComponent getConsoleComponent(){
        return (ConsoleComponent) m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
    }

    /**
     * Return the BufferedFrame of the current VTAtlas session
     */
    public BufferedFrame getBufferedFrame(){
        return (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
    }

    /**
     * Return the selection manager for the current VTAtlas session
     */
    public SelectionManager getSelectionManager(){
        return SelectionManager.getInstance(m_cltRT);
    }

    

    /**
     * Returns the selection helper to be used by subclasses
     */
    public VtcxSelectionHelper getSelectionHelper(){
        // The helper is built on first use and reused afterwards, so it keeps the selection
        // manager returned by that first call.
        if(m_selectionHelper == null){
            m_selectionHelper = 
                new VtcxSelectionHelper(getSelectionManager());
        }
        return m_selectionHelper;
    }

    /*
     *  The following is a reference to the content container in which
     *  this VtcxOM runs. This is an abstraction for  the container and 
     *  can be of different types such as Jinitiator Panel,  
     *  javax.swing.JDesktopPane or a stand alone JPanel. This  is
     *  used to display alerts, confirmations, query dialogs etc. to the
     *  user using EWT. All implementations of AppAlert class uses this 
     *  container.
     */
    public final WebApplication getContainer() {
        return getConsoleComponent().getContainer();
    }
    
    /*
     *  Return the EMclientRegistry to the caller.
     *  Returns null if a connection to the OMS has failed
     */
    public EMClientRegistry getEMClientRegistry(){
        try{
            // On InitException, the stack trace is printed and null is returned, so every caller
            // must check for null.
            return ((EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC")).
                                    getEMClientRegistry();
        }catch(InitException e){
            e.printStackTrace();
        }
        return null;
    }
   
    /*
     * Handles Exceptions that MUST Alert the user that the preferred 
     * credential is NOT set for a particular target type. The subClasses 
     * can call this method from the clearHistory() methods if the VboValidateException returned is for missing or invalid
     * credentials.
     *@param VboValidateException to be handled
     *@return boolean, whether the exception is handled successfully. An
     *         unhandled exception to be dealt with in another way
     */
    public boolean handleMissingPrefCredsError(VboValidateException vbve){
        //Error code 1 means missing preferred credentials
        if( vbve.errorCode == 1){
            // Only error code 1 is handled here. The alert runs and true is returned. Any other
            // code returns false and leaves handling to the caller.
            new MissingPrefCredsAlert(getBufferedFrame(),
                      getCommandAdapter(),
                      vbve.data,
                      false).runAlert();
            return true;
        }
        return false;
    }
    
    /**
     * Override this method as necessary to perform 
     * cleanup required when the CommandListener goes
     * away.
     */
    public void cleanUp(){
    
    }
    
    /** 
     * Shows a Note to the user during interactions with the Console
     * @see oracle.sysman.emSDK.client.guiComponent.alert.AppAlert
     */
    public final void showNote(String note){
        AppAlert anote = new AppAlert(getBufferedFrame(), note, 
                          2, 1);
        anote.runAlert();
        anote = null;
    }

    /** 
    * Shows a Note with a very large audit log message. The class TextAreaAlert
    * provides the necessary scrollbars to see the entire message
    * @see oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert
    */
    public final void showLargeNote(String note) {

        TextAreaAlert tNote = new TextAreaAlert(getBufferedFrame(),
                                                "", 2,
                                                1, true);
        tNote.getExtraComponent().setVisible(true);
        tNote.getTextArea().setText(note);
        // pack runs only if the alert is already visible at this point; otherwise its size stays
        // as it was when constructed.
        if(tNote.isVisible()){
            tNote.pack();
        }
        tNote.runAlert();
        tNote = null; 
    }


    /**  
     * Shows a confirmation message to the user during interactions 
     * with the Console
     * @see oracle.sysman.emSDK.client.guiComponent.alert.AppAlert
     */
    public final void showCaution(String caution){
        AppAlert anote = new AppAlert(getBufferedFrame(), caution, 
                          1, 1);
        anote.runAlert();
        anote = null;
    }

    /** 
     * Shows a confirmation message with choice of OK or Cancel 
     * Does not delete any data till the caller confirms the deletion.
     * Returns true if the OK button was pressed otherwise false
     * cancel is same as false.
     * @see oracle.sysman.emSDK.client.guiComponent.alert.AppAlert
     */
    public final boolean showCautionWithChoice(String caution){
        boolean retVal = true;
        int userChoice = 1;
        AppAlert anote = new AppAlert(getBufferedFrame(), caution, 
                          1, 
                          5);

        // Only result 4 gives false and result 1 gives true. Any other result keeps the initial
        // true, so the caller treats it like OK.
        userChoice = anote.runAlert();
        switch(userChoice){
            case 4:
                retVal = false;
                break;
            case 1:
                retVal = true;
                break;
        }
        anote = null;
        return retVal;
    }

    /** 
     * Shows a very long confirmation message with OK or Cancel. The
     * TextAreaAlert takes care of placing the message in a text area with
     * a scroll bar. The caller is suppose to delete only if OK is 
     * pressed.
     */
    public final boolean showLargeCautionWithChoice(String note) {

        boolean retVal = true;

        int userChoice = 1;
        TextAreaAlert tNote = 
            new TextAreaAlert(getBufferedFrame(), 
                              "", 1, 
                              5, 
                              true);
        tNote.getExtraComponent().setVisible(true);
        tNote.getTextArea().setText(note);
        if(tNote.isVisible()){
            tNote.pack();
        }
        // Only result 4 gives false. Result 1, and any other result, leaves retVal at true.
        userChoice = tNote.runAlert();
        switch(userChoice){
            case 4:
                retVal = false;
                break;
            case 1:
                retVal = true;
                break;
        }
        tNote = null; 
        return retVal;
    }
  
    /**
     * Display an error alert to indicate that the logged in user does
     * not have enough privileges to a historical administration activity
     */
    public final void showPermViolationNote(){
      AppAlert permViolationAlert = 
                 new AppAlert(getBufferedFrame(), 
                              2, 
                              1);
      permViolationAlert.setMessage(m_msgBundle.getMessage(
                                        "1234",
                                        true ));
      permViolationAlert.runAlert();
      permViolationAlert = null;
    }
  
    /**
     * This method shows a critical alert about some error to the user
     * This is used for non-recoverable errors. If the message is null,
     * a generic error is shown in an exception alert.
     */
    public final void showCriticalError(String errMesg){
        //show stack trace if errMesg is null
        AppAlert err = null;
        // With a null message, an ExceptionAlert is shown with a bundle title. It wraps an
        // Exception created here, so the stack trace it carries is of this call, not of the
        // original failure.
        if(errMesg == null){
            String title = m_msgBundle.getMessage(
                              "1352",
                              false);
            err = 
             new ExceptionAlert(getBufferedFrame(),
                                new Exception(),
                                title,
                                0,
                                1);
        }else{
                err = new AppAlert(getBufferedFrame(),errMesg,
                                   0,
                                   1);
        }
        err.runAlert();
        err = null;
    }

    /**
     * Raises an alert informing the user about the ramification of a
     * removal operation
     * @see oracle.sysman.emSDK.client.guiComponent.alert.AppAlert
     */
    public final boolean raiseRemovalAlert(String targetName, 
                                           String entityName){

        boolean proceed = true;     
        String removeMsg = null;
        // With a null targetName, the fixed message is used and entityName is ignored. Otherwise
        // entityName fills {0} and targetName fills {1}. For example, the pattern "{0} on {1}"
        // with "A" and "B" gives "A on B".
        if(targetName == null){
            removeMsg = m_msgBundle.getMessage(
                           "8000",
                           false);
        }else{
            String[] tokens = {entityName,
                               targetName};
            removeMsg = MessageFormat.format(m_msgBundle.getMessage(
                                              "2000",
                                              false),tokens );
        }
        AppAlert removalAlert = new AppAlert(getBufferedFrame(),
                                               removeMsg,
                                               1,
                                               3);
        // Button 2 is made the default. Choice 2 returns true and choice 1 returns false. Any
        // other choice leaves proceed at its initial true.
        removalAlert.setDefaultButton(2);
        int choice = removalAlert.runAlert();  
        switch(choice){
            case 2:
            proceed = true;
            break;
            case 1 :
            proceed = false;
            break;
        }   
        removeMsg = null;
        removalAlert = null; 
        return proceed;
  
    }

    /**
     * Raises an alert informing the user about the ramification of a
     * removal operation. This is done when multiple targets selected and a
     * realted operation is invoked. The string is passed to have
     * seperate versions of the message. Remove and Disable.
     * @see oracle.sysman.emSDK.client.guiComponent.alert.AppAlert
     */
    public final boolean raiseRemovalAlertForAllTargets(
                            String targetName,
                            String entityName)
    {
         boolean proceed = true;     
         String removeMsg = null;
         // This behaves like raiseRemovalAlert, but the non-null case formats the "2001" pattern
         // with the same token order: entityName first, then targetName.
         if(targetName == null){
             removeMsg = m_msgBundle.getMessage(
                            "8000",
                            false);
         }else{
             String[] tokens = {entityName,
                                targetName};
             removeMsg = 
                MessageFormat.format(m_msgBundle.getMessage(
                                       "2001",
                                       false),tokens );
        }
        AppAlert removalAlert = new AppAlert(getBufferedFrame(),
                                               removeMsg,
                                               1,
                                               3);
        removalAlert.setDefaultButton(2);
        int choice = removalAlert.runAlert();  
        switch(choice){
            case 2:
            proceed = true;
            break;
            case 1 :
            proceed = false;
            break;
        }   
        removeMsg = null;
        removalAlert = null; 
        return proceed;
    }
  
    /*
     *  Handle CORBA exceptions
     *  This can be invoked for any operation that requires connecting to the 
     * OMS. The nature of the exception will tell whether a reconnect is needed 
     * or not.
     * @param SystemException
     */
     public final void showCorbaExceptionAlert(SystemException e){
          // The CORBA exception is handed to Client.corbaExceptionEncountered; this method shows
          // nothing of its own.
          Client.corbaExceptionEncountered(e);
     }

     /*
      *  For all Java exceptions
      *  Java Exceptions are debugged usually by incorrect coding 
      * Create an ExceptionAlert for the JVM exceptions
      * We can pass the master VtcyException as well which contains 
      * Messages created dynamically from data passed to server 
      */
     public final void showExceptionAlert(Exception javaEx){
          AppAlert exceptionAlert = 
            new ExceptionAlert(getBufferedFrame(), 
                               javaEx);
          exceptionAlert.runAlert();
     }

    /*
     * Return the sub system for this component. COMMON SUBCLASSES
     * WILL CALL THIS,
     * EMSDK CAN ALSO CALL THIS.
     * FOR THIS REASON THE BEHAVIOR OF THIS METHOD MUST NOT USE
     * ANY DATA THAT IS SPECIFIC TO RUNTIME 
     * The RuntimeData may not be initialized during registration process 
     */
     public abstract String getSubSystem();

    /**
     * Clear all historical data associated with a key that is passed 
     * @param theKey The session key
     */
     public abstract void clearAllHistory(VxxOEMKey theKey)
                                          throws VtcxException;

    /**
     * Removes a bunch of selected history items associated with session key 
     * passed to this method.
     * @param theKey The OEMKey associated with this session. 
     * @param theSelections The selections to be removed from the repository.
     * that are currently selected in the target tree and corresponding
     * to this console.
     */
     public abstract boolean clearHistoryItems(VxxOEMKey theKey, 
                                               Selection[] theSelections)
                                               throws VtcxException;

    /**
     * Removes a bunch of selected Jobs corresponding to this consoles
     * session
     * @param selections The selections to be removed from the repository.
     * that are currently selected in the target tree and corresponding
     * to this console.
     */
     public boolean clearHistoryItems(Selection[] selections)
                                      throws VtcxException {
        
        // For a null or empty array, the method returns false at once, with no cursor change and
        // no server call.
        if( selections == null || selections.length <= 0){
            return false;
        }
        int exceptionDebugLvl = 1;
        int debugLvl = 0;
        boolean retVal = true;
        //Store the current cursor and update the Cursor 
        Cursor toggleCursor = getCursor();
        setCursor(Cursor.WAIT_CURSOR); 
        try{
            retVal = clearHistoryItems(getEMKey(), 
                                       selections);
        }catch(VtcxException ex){
            retVal = false;
            //Id 10 is a permission violation, reported to the caller as id 40
            if( ex.exceptionId == 10){
                // The note is shown here, before the rethrow. The replacement exception carries
                // neither the message nor the data of the original.
                showPermViolationNote();
                throw new VtcxException(40,
                                        "",new String[0]);
            }else{
                // Of the remaining ids, only -1 is shown to the user. Ids 20 and -2 are only
                // traced, and other ids are dropped. In every case the method returns false.
                switch(ex.exceptionId){
                    case -1:
                        showCriticalError(ex.getMessage());
                        break;
                    case 20:
                        VxxtTRACE.out(getClass().getName() + 
                                 " Repository access exception " +
                                 "while clearing history : ");
                        VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage());
                        VxxtTRACE.out(">> >>  >>  >> " + ex.data);
                        break;
                    case -2:
                        VxxtTRACE.out(getClass().getName() + 
                                " internal error while clearing history : ");
                        VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage());
                        VxxtTRACE.out(">> >>  >>  >> " +ex.data);
                        break;
                    default:
                        break;
                }
            }
        }catch(SystemException se){
            retVal = false;
            // A CORBA system failure is reported through showCorbaExceptionAlert and turned into a
            // false result instead of propagating.
            showCorbaExceptionAlert(se);
        }finally{
            //reset the previously saved cursor
            setCursor(toggleCursor);
        }
        return retVal;
     }
    /**
     * Removes all the Jobs in this consoles session
     */
     public boolean clearHistory() throws VtcxException{
        // If the user does not confirm, the method returns false before the cursor changes or
        // clearAllHistory is called.
        if(!showCautionWithChoice(m_msgBundle.
                                  getMessage("9108",false))){
            return false;
        }	
        boolean retVal = true;
        int debugLvl = 0;
        //Store the current cursor and update the Cursor 
        Cursor toggleCursor = getCursor();
        setCursor(Cursor.WAIT_CURSOR); 
        try{
           // clearAllHistory has no result, so retVal stays true unless an exception is caught
           // below.
           clearAllHistory(getEMKey());
        }catch(VtcxException ex){
            retVal = false;
            //Id 10 is a permission violation, reported to the caller as id 40
            if( ex.exceptionId == 10){
                // The note is shown before the rethrow. The id 40 exception is created with an
                // empty message and an empty array.
                showPermViolationNote();
                throw new VtcxException(40 ,
                                        "",new String[0]);
            }else{
                // The ids map the same way as in clearHistoryItems: -1 is shown, 20 and -2 are
                // traced, and others are dropped. All of them return false.
                switch(ex.exceptionId){
                    case 20:
                        VxxtTRACE.out(getClass().getName() + 
                                " Repository access exception while clearing " + 
                                 "history : ");
                        VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage());
                        VxxtTRACE.out(">> >>  >>  >> " + ex.data);
                        break;
                    case -1:
                        showCriticalError(ex.getMessage());
                        break;
                    case -2:
                        VxxtTRACE.out(getClass().getName() + 
                                " internal error while clearing history : ");
                        VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage());
                        VxxtTRACE.out(">> >>  >>  >> " + ex.data);
                        break;
                    default:
                        break;
                }
            }
        }catch(SystemException se){
            retVal = false;
            showCorbaExceptionAlert(se);
        }finally{
            //reset the previously saved cursor
            setCursor(toggleCursor);
        }
        return retVal;
    }
}
