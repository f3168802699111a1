package oracle.sysman.vto.lmviewer;

import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

//=================================================================================================================
/**
* The custom activity dialog that overrides VTXActivityDialog.
* <p>
* When the users zone of the activity dialog is cancellable and the user closes the window (instead of hitting the
* cancel button) we want the same behavior. IE. Dispose the Window.
*
*/
//=================================================================================================================
public class CustomActivityDialog extends VtxActivityDialog
{
   //===============================================================================================================
   // Member Variables
   //===============================================================================================================
	private boolean m_cancellable = true;
   
	
	
   //***************************************************************************************************************
   /**
    * <p>
    * Contructor to the CustomActivityDialog 
    * </p>
    *
    * @param listener a type of listener that can react to the users activity.
    * @param frame the frame
    * @param msg message 
    * @param imageLoader ImageLoader utility
    * @param b whether the dialog is cancellable
    */
   //***************************************************************************************************************
	public CustomActivityDialog(VtxActivityDialogListener listener, BufferedFrame frame, String msg, ImageLoader imageLoader, boolean b) {
		// The cancellable flag goes to the superclass and is also kept here, because windowClosing
		// needs it.
		super(listener, frame, msg , imageLoader, b);
		m_cancellable = b;
	}
	
	
	
   //***************************************************************************************************************
   /**
    * <p>
    * Window Closing and it is cancellable 
    * </p>
    *
    * @param evt an event
    */
   //***************************************************************************************************************
	 public void windowClosing(WindowEvent evt) {
		 // This replaces the superclass handler. A cancellable dialog is disposed just as Cancel
		 // would, and a non-cancellable one ignores the close box and stays up.
		 if (m_cancellable)  dispose ();
	 }
	 
	 
}
