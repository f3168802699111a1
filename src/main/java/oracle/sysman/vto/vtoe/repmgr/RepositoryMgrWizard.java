/*
 * Wizard shell for the repository manager: it turns on automatic titles, takes its dialog title
 * from the VtoeRepMgr message bundle, asks the user to confirm before a cancel goes ahead, and
 * accepts finishing without any checks.
 */
package oracle.sysman.vto.vtoe.repmgr;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;

public class RepositoryMgrWizard extends VtoWizard
{   
    public RepositoryMgrWizard(ImageLoader imgLoader)
    {
        this(imgLoader, true);
    }
    
    public RepositoryMgrWizard(ImageLoader imgLoader, boolean isEchoRequired)
    {
        super(imgLoader, isEchoRequired);

        // normal action is for the title to be auto-set.
        setAutoTitle(true);
    }   
    
    public String getDialogTitle()
    {
        return m_msgBundle.getMessage("3001", false);
    }

    public boolean onCancel()
    {
        VtoWizardFrame owner = getWizFrame();
        String messageText = m_msgBundle.getMessage("9023", false);
        AppAlert alert = new AppAlert(owner, messageText, 1, 3);        
        alert.setDefaultButton(2);
        // runAlert blocks until the user picks a button, and the alert is disposed only after its
        // result has been read.
        int result = alert.runAlert();
        alert.dispose();
       
        // The cancel is accepted only when runAlert returns 1; any other value, including the
        // default button 2, yields false.
        return (result == 1);
    }
   
    public void doCleanup()
    {
        //Nothing to clean up
    }
    
    public boolean onFinished()
    {
        // Finishing is always accepted; no page state is checked here.
        return true;
    }
    
    //  Message bundle for getting translatable strings. 
    private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");      
}
