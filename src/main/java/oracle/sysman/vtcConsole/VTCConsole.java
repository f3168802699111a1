package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class serves as the main entry point into the VTC tool. It ensures
 * that a properly localized banner and application title is displayed and 
 * loads the actual functionality supported by this plugin.
 */
public class VTCConsole extends WebApplication
{
	private VTCConsoleComponent m_console = null;

	public void init()
	{
		MessageBundle msgBundle = new MessageBundle("Vtc");
		try
		{
			// Both values are read from system properties; a SecurityException leaves the trace
			// defaults unchanged, and startup continues.
			VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
			// default to level 5
			VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 5).intValue());
		}
		catch (SecurityException e)
		{
		}
		
		// Show exception details only when tracing at level 2 or higher
		ExceptionAlert.showExceptionDetailsButton(VxxtTRACE.isLevelEnabled(2));
		
		// Trace settings and the details button are set before super.init, so they already apply
		// during it.
		super.init();

		// Set up the frame title and banner.
		setApplicationName(msgBundle.getMessage("3201", false));
		ImageBundle imgBundle = new ImageBundle("Vtc");
		Image frameImage = imgBundle.getImage("0001");
		if (frameImage != null)
		{
			this.getFrame().setIconImage(frameImage);
		}	

		// Initialize the frame size: 640x600.
		setFrameSize(640, 600);
		// Create the actual plugin.
		m_console = new VTCConsoleComponent(this);
		addApplicationComponent(m_console);
	}
	
	public void start()
	{
    super.start();
		// m_console is created in init, so start must follow init or this throws
		// NullPointerException.
		m_console.initRemaining();
	}
}
