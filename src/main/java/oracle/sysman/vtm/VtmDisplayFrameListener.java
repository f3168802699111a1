package oracle.sysman.vtm;

import java.awt.event.WindowEvent;

// ----------------------------------------------------------------------------------------------------------------------
// This class represents a VtmDisplayFrameListener object, which contains the methods
// that are implemented by VTM objects that want to monitor when a VtmDisplayFrame is opened or closed.
// ----------------------------------------------------------------------------------------------------------------------
public interface VtmDisplayFrameListener
{

	/**
	 * Callback which is called when a VtmDisplayFrame is opened.
	 */
	void displayFrameOpening(VtmDisplayFrame frame, WindowEvent event);

	/**
	 * Callback which is called when a VtmDisplayFrame is closed.
	 */
	void displayFrameClosing(VtmDisplayFrame frame, WindowEvent event);

}
