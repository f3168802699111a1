/*
 * Runs a combined targets-and-groups lookup for one string entered in an OmsClientSingleDialog and
 * prints the result on an OmsClientDisplay. doAction passes the text to doGetTargetsAndGroups,
 * which must obtain the TargetManager from the shared Client first. If that throws InitException,
 * an alert is shown and nothing is queried.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class OmsClientGetTargetsAndGroupsDlg extends OmsClientSingleDialog
{   
    OmsClientDisplay    m_output;
    Client              m_client;
            

    OmsClientGetTargetsAndGroupsDlg(BufferedFrame frame, String title, String type, 
                         OmsClientDisplay output, Client client)
    {
        super(frame, title, type, "");
        m_output  = output;
        m_client  = client;
    }

    protected boolean doAction(String s)
    {
        doGetTargetsAndGroups(s);
        return true;
    }

    private void doGetTargetsAndGroups(String s)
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
            // A single call returns both kinds of result in one array. On InternalException the
            // trace goes to standard error, the error is reported to the display under the
            // getTargetsAndGroups label, and printTargets is skipped.
            target = tm.getTargetsAndGroups(s);
            m_output.printTargets("getTargetsAndGroups", target);
        } 
        catch( InternalException ie)
        {
           ie.printStackTrace();
           m_output.printException("getTargetsAndGroups", ie);
        }
    }
}
