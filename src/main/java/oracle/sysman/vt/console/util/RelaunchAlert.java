/*
 * Shows the given message with two relabelled buttons and reports the answer through the command
 * adapter: result 1 issues command 1427, any other result issues 1428, and the dialog is disposed
 * before the result is returned.
 */
package oracle.sysman.vt.console.util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public    class    RelaunchAlert   extends    AppAlert
{

    MessageBundle vtcMsg = MessageBundle.getMessageBundle("Vtc");

    SystemCommandAdapter commandAdapter = null;

    public RelaunchAlert (BufferedFrame parent,
                                 String msg,
                                 SystemCommandAdapter adapter )

    {
        super (parent, msg, 0, 3);
        this.commandAdapter = adapter;
        this.setButtonLabel(1,   vtcMsg.getMessage("3905"));
        this.setButtonLabel(2,    vtcMsg.getMessage("3904"));

        addWindowListener(new WindowAdapter() {
			public void WindowClosed(WindowEvent e) {
				commandAdapter.commandIssued(new CommandEvent(this, 
							1428));
           }
           });
     }

    public int runAlert()
    {
       // The adapter must be non-null, since every result path below calls it.
       int Result = super.runAlert();
       switch (Result)
       {
          case 1:
               commandAdapter.commandIssued(new CommandEvent(this, 
							1427));
               break;

          default: // covers no, cancel and close
               commandAdapter.commandIssued(new CommandEvent(this, 
                                                        1428));
     }

     // Disposed only after the command is issued; the result is still returned for callers that
     // inspect it.
     this.dispose();

     return Result;  
    }

}
