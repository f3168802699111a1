package oracle.sysman.vto.vtos;

import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
    Wizard for the tiling level settings.
 */ 
public class VtosSdoTilingLevelWizard extends VtosSdoWizard
           implements WindowListener, WizardListener
{
   /**
    * Constructor.
    *        
    */
    VtosSdoTilingLevelWizard()
    {
        //The title is not set automatically
        setAutoTitle(false);
    }
    
    /**
    * Returns the title of the wizard window.
    * 
    */
    public String getDialogTitle()
    {
        return VtosSdoMessage.getMessage("10020");
    }
   
    //------------------------------------------------------------------------
    //   METHODS from super class
    //------------------------------------------------------------------------
    /**
     *  OVERRIDE this method to prompt user to choose to get back to wizard or 
     *          to leave.
     */
    protected boolean onCancel()
    {
        BufferedFrame frame = getParentFrame();
        
        //Do you want to quit the wizard?
        int resultVal;
       
             String msg = VtosSdoMessage.getMessage("10105");  
            
             AppAlert alert = new AppAlert(frame,msg, 1, 3);
             alert.setDefaultButton(2);
             resultVal = alert.runAlert();

             alert.dispose();
        
        // Only a result of 1 lets the wizard close.
        boolean result = (resultVal == 1);

        // mark the wizard object as cancelled
        if (result)
            ((VtosSdoTilingLevelWizardObject)getWizObject()).setCancelled(true);

        return result;
    }
    
    //------------------------------------------------------------------------
    //   OTHER METHODS
    //------------------------------------------------------------------------
    /**
     *  Updates the wizard object from the dialog page and finishes the wizard
     *     once the user confirms.
     */
    protected void doFinish()
    {
        // save data to wizObject after validating
        boolean result = updateDataSource(false);
        
        // Confirmation is asked only after updateDataSource(false) succeeds. super.doFinish runs
        // only when both are true; & acts like && here because bConfirmed stays false otherwise.
        boolean bConfirmed = false;
        
        if(result)
            bConfirmed = confirmExit();
            
        if(result & bConfirmed) 
            super.doFinish();
    }

    public void wizardFinished(WizardEvent e)
    {
        // Cleanup runs once the wizard reports it has finished.
        doCleanup();
    }
    
    public boolean confirmExit()
    {   
        BufferedFrame frame = getParentFrame();
       
        String msg = VtosSdoMessage.getMessage("10104");
                             
        AppAlert alert = new AppAlert(frame,msg, 1, 3);
        alert.setDefaultButton(1);
        int resultVal = alert.runAlert();
        
        alert.dispose();
           
       // Only a result of 1 counts as confirmation.
       boolean result = (resultVal == 1);  
        
       return result;
    }
}
