/*
 * Looks up the node of one target chosen through the inherited OmsClientTargetDlg form and shows
 * it on an OmsClientDisplay. doAction calls doGetNode, which obtains the TargetManager from the
 * Client and reads the chosen target through getTarget. It then wraps the single returned node in
 * an array so it can use the same printTargets output that the list queries use.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class OmsClientGetNodeDlg extends OmsClientTargetDlg
{   
    OmsClientDisplay    m_output;
    Client              m_client;
    /**
     * Parent window for the alert raised when the TargetManager cannot be obtained.
     */
    BufferedFrame       m_frame;
            

    OmsClientGetNodeDlg(BufferedFrame frame, String title, 
                         OmsClientDisplay output, Client client)
    {
        super(frame, title);
        this.m_output = output;
        this.m_client = client;
        this.m_frame  = frame;
    }

    protected boolean doAction()
    {
        doGetNode();
        return true;
    }

    private void doGetNode()
    {
        Target[]            target = null;
        Target              source = null;
        TargetManager       tm     = null;
     
        try 
        {
            tm = m_client.getTargetManager();
        }
        catch( InitException e) 
        {
           (new ExceptionAlert( m_frame, e, 1, 1)).runAlert();
            return;
        }
        
        // printTargets takes an array, so the lone node goes into a one-element array; if getNode
        // throws, nothing is printed through printTargets and the error is reported instead.
        target = new Target[1];
        source = this.getTarget();
        
        try 
        {
            target[0] = tm.getNode(source);
            m_output.printTargets("getNode", target);
        } 
        catch( InternalException ie)
        {
           ie.printStackTrace();
           m_output.printException("getNode", ie);
        }
    }
}
