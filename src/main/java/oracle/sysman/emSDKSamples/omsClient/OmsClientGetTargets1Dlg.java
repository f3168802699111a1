/*
 * Fetches the targets matching one string typed into an OmsClientSingleDialog, whose label is the
 * type text given to the constructor, and prints them to an OmsClientDisplay. doAction forwards
 * the text to doGetTargets, which needs a TargetManager from the Client before it can query; if
 * that step fails, an alert appears and no query runs.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class OmsClientGetTargets1Dlg extends OmsClientSingleDialog
{   
    private OmsClientDisplay    m_output;
    private Client              m_client;
            

    OmsClientGetTargets1Dlg(BufferedFrame frame, String title, String type, 
                         OmsClientDisplay output, Client client)
    {
        super(frame, title, type, "");
        m_output  = output;
        m_client  = client;
    }

    protected boolean doAction(String s)
    {
        doGetTargets(s);
        return true;
    }

    private void doGetTargets(String s)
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
            // The one-argument getTargets receives the text exactly as typed; on failure the stack
            // trace goes to standard error and the display reports the error under the same
            // operation name.
            target = tm.getTargets(s);
            m_output.printTargets("getTargets", target);
        } 
        catch( InternalException ie)
        {
           ie.printStackTrace();
           m_output.printException("getTargets", ie);
        }
    }
}
