/*
 * Prompt dialog that treats the entered text as a group name, asks the client's TargetManager for
 * that group's targets, and prints the result, or the exception, to the display. doAction receives
 * the entered value and always returns true. Errors are reported through an alert or the display.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class OmsClientGetGroupTargetsDlg extends OmsClientSingleDialog
{
    OmsClientDisplay    m_output;
    Client            m_client;

    OmsClientGetGroupTargetsDlg( BufferedFrame parent,
	String title,
	String prompt,
	OmsClientDisplay output,
	Client client )
    {
	super( parent, title, prompt, "" );
	m_output      = output;
	m_client    = client;
    }

    protected boolean doAction( String value )
    {
	doGetGroupTargets( value );
	// True regardless of outcome; failures are reported, not returned.
	return(true);
    }

    private void doGetGroupTargets( String groupName )
    {
	Target[] ret = null;
	TargetManager manager = null;
	try
	{
	    manager = m_client.getTargetManager();
	}
	catch( InitException ex )
	{
		((AppAlert)new ExceptionAlert(m_frame, ex, 1, 1)).runAlert();
	    // A failed TargetManager fetch shows an alert built only from the exception, then stops
	    // without printing anything.
	    return;
	}
	// The group is identified by its name together with this fixed target type string.
	Target target = new Target(groupName, "oracle_sysman_group");
	try
	{
	    ret = manager.getGroupTargets(target);
	    m_output.printTargets("getGroupTargets",ret);
	}
	catch( InternalException ex )
	{
	    // Logged both to standard error and to the display under the operation name.
	    ex.printStackTrace();
	    m_output.printException( "getGroupTargets", ex );
	}
    }
}
