/*
 * Runs a group lookup for one string entered through an OmsClientSingleDialog and writes the
 * result to an OmsClientDisplay. doAction hands the string to doGetGroups, which first obtains the
 * TargetManager from the shared Client and only then queries it. A failure to get the manager is
 * shown as an alert, while a failed query is printed to standard error and to the display.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class OmsClientGetGroupsDlg extends OmsClientSingleDialog
{   
    OmsClientDisplay    m_output;
    Client              m_client;
            

    OmsClientGetGroupsDlg(BufferedFrame frame, String title, String label, 
                         OmsClientDisplay output, Client client)
    {
        super(frame, title, label, "");
        m_output  = output;
        m_client  = client;
    }

    /**
     * Returns true whatever happens in doGetGroups, including when the manager cannot be obtained
     * or the query throws.
     */
    protected boolean doAction(String s)
    {
        doGetGroups(s);
        return true;
    }

    private void doGetGroups(String s)
    {
        Target[]                target = null;
        TargetManager           tm     = null;
     
        try 
        {
            tm = m_client.getTargetManager();
        }
        catch( InitException e) 
        {
           (new ExceptionAlert( m_frame, e, 1, 1)).runAlert();
            return;
        }
        
        try 
        {
            target = tm.getGroups(s);
            m_output.printTargets("getGroups", target);
        } 
        catch( InternalException ie)
        {
           ie.printStackTrace(); 
           m_output.printException("getGroups", ie);
        }
    }
}
