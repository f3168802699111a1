/*
 * Shows a resizable alert whose text, title and help topic come from the Vtcv message bundle. The
 * constructor flag chooses keys 3420 and 3421 with help topic VtcvMessageBox_Page when true, or
 * keys 3422 and 3423 with VtcvMessageBox_Email when false. A caller may attach a thread, and
 * disposing the alert interrupts that thread if it is still alive.
 */
package oracle.sysman.vtcv;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcvMessageBox extends AppAlert
{
	private Thread m_thread = null;	
	
	public VtcvMessageBox(Frame parent, boolean p_boolean)
	{
		// The body text is built in a static helper because the super call must come first, before
		// any instance code can run.
		super(parent, getMessage(p_boolean), 2, 12);

    	MessageBundle localResource = null;

		localResource = MessageBundle.getMessageBundle("Vtcv");

		String title = null;
		
		if(p_boolean)
    	{
			 title = localResource.getMessage("3421", false);
			
    	    setHelpBook("master");
    	    setHelpTopic("VtcvMessageBox_Page");
    	    
		}
		else
		{
			title = localResource.getMessage("3423", false);
			
			setHelpBook("master");
    	    setHelpTopic("VtcvMessageBox_Email");
		}
		
		setTitle(title);
		setResizable(true);
	}
	
	private static String getMessage(boolean pager)
	{
		MessageBundle localResource;
		localResource = MessageBundle.getMessageBundle("Vtcv");

		String msg = "";

		if(pager)
		{
			msg = localResource.getMessage("3420", false);
		}
		else
		{
			msg = localResource.getMessage("3422", false);			
		}		 
		 		 
		 return msg;
	}

	public void setThread(Thread t)
	{
		m_thread = t;
	}
	
	public void setMessage(String msg)
    {
		super.setMessage(msg);
		// Repacks so the alert resizes to fit the replaced text.
		pack();
    }
	
	public void dispose()
	{
		if(m_thread != null)
		{			
			// The thread is interrupted only if it is still running and not already flagged.
			if( m_thread.isAlive() && !m_thread.isInterrupted() )
			{
				m_thread.interrupt();
			}
		}		
		// Clearing the reference means a second dispose finds no thread to interrupt.
		m_thread=null;
		super.dispose();
	}
}
