package oracle.sysman.sdo.sdox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.sdo.sdoa.SdoaMessage;
import oracle.sysman.vxx.VxxStringWriter;

/** SDOX Utilities .<br><br>
 */
public class SdoxUtil
{
	// standard margins
	public static final int extMargin=10;
	public static final int intMargin=5;
	private static final String LINEFEED="\n";

	/**
	* Adds the key listener to component and also to all the subcomponents
	* @param component the component to be listened for keys
	* @param listener the listener
	*/	
	public static void addGlobalKeyListener(Component component, KeyListener listener)
	{
		// The listener goes on the component itself first, then on each child. Only children
		// present at this call are covered; components added later get no listener.
		component.addKeyListener(listener);
		if(component instanceof Container)
		{
			Container container=(Container)component;
			// getComponents returns the children as they are now, so recursion reaches nested
			// containers at any depth.
			Component [] components=container.getComponents();
			for(int i=0;i<components.length;i++)
				addGlobalKeyListener(components[i],listener);
		}
	}

	/**
	* Removes the key listener from component and also from all the subcomponents
	* @param component the component to be listened for keys
	* @param listener the listener
	*/	
	public static void removeGlobalKeyListener(Component component, KeyListener listener)
	{
		// This mirrors addGlobalKeyListener over the current tree. Children added since the add
		// call are visited but never had the listener.
		component.removeKeyListener(listener);
		if(component instanceof Container)
		{
			Container container=(Container)component;
			Component [] components=container.getComponents();
			for(int i=0;i<components.length;i++)
				removeGlobalKeyListener(components[i],listener);
		}
	}

	/**
	* Adds the mouse listener to component and all the subcomponents
	* @param component the component to be listened for mouse events
	* @param listener the listener
	*/	
	public static void addGlobalMouseListener(Component component, MouseListener listener)
	{
		component.addMouseListener(listener);
		if(component instanceof Container)
		{
			Container container=(Container)component;
			Component [] components=container.getComponents();
			for(int i=0;i<components.length;i++)
				addGlobalMouseListener(components[i],listener);
		}
	}

	/** Adds a focus listener to a component and recursively to all of its subcomponents (if any) */
	public static void addGlobalFocusListener(Component component, FocusListener listener)
	{
		component.addFocusListener(listener);
		if (component instanceof Container) {
			Container container = (Container) component;
			Component[] components = container.getComponents();
			for (int i = 0; i < components.length; ++i)
				addGlobalFocusListener(components[i],listener);
		}
	}

	/** Displays ExceptionAlert dialog with the specified Throwable on top of the parentFrame. This is a check that will translate any
 	* Throwable (possible throw in a single threaded application) to an Exception, so it can be displayed in the common ExceptionAlert.
 	* If the exception is a runtime exception, it will print the stack trace
 	* @param parentFrame the specified frame above which the alert will be displayed
 	* @param t the Throwable thrown
 	* @param useErrorTitle if true, the alert gets the standard error title */
	public static void displayExceptionBox(java.awt.Frame parentFrame, Throwable t, boolean useErrorTitle)
	{
		// Exceptions pass through unchanged. Any other Throwable, such as an Error, is wrapped in
		// SdoxErrorException because ExceptionAlert only takes an Exception.
		Exception e=null;
		if(t instanceof Exception)
		{
			e=(Exception)t;
			// Unexpected runtime exceptions also print to stderr. SdoxRuntimeException is not
			// printed and is only shown in the alert.
			if(t instanceof RuntimeException && !(t instanceof SdoxRuntimeException))
				t.printStackTrace();
		}
		else
		{
			// A non-Exception Throwable is always printed before it is wrapped.
			t.printStackTrace();
			e=new SdoxErrorException(t);
		}
		ExceptionAlert exceptionBox=new ExceptionAlert(parentFrame,e);
		if(useErrorTitle)
			exceptionBox.setTitle(SdoaMessage.getMessage("0023"));
		exceptionBox.runAlert();
	}

	/** Displays ExceptionAlert dialog with the specified Throwable on top of the parentFrame. This is a check that will translate any
 	* Throwable (possible throw in a single threaded application) to an Exception, so it can be displayed in the common ExceptionAlert.
 	* If the exception is a runtime exception, it will print the stack trace
 	* @param parentFrame the specified frame above which the alert will be displayed
 	* @param t the Throwable thrown */
	public static void displayExceptionBox(java.awt.Frame parentFrame, Throwable t)
	{
		SdoxUtil.displayExceptionBox(parentFrame,t,true);
	}

	/** Displays ExceptionAlert dialog with the specified Throwable. This is a check that will translate any
 	* Throwable (possible throw in a single threaded application) to an Exception, so it can be displayed in the common ExceptionAlert.
 	* @param t the Throwable thrown */
	public static void displayExceptionBox(Throwable t)
	{
		// A new, never-shown AWT Frame is created on each call to serve as the alert's owner.
		SdoxUtil.displayExceptionBox(new Frame(),t,true);
	}

	/** Displays ExceptionAlert dialog with the specified Throwable. This is a check that will translate any
 	* Throwable (possible throw in a single threaded application) to an Exception, so it can be displayed in the common ExceptionAlert.
 	* @param t the Throwable thrown
 	* @param useErrorTitle if true, the alert gets the standard error title */
	public static void displayExceptionBox(Throwable t, boolean useErrorTitle)
	{
		SdoxUtil.displayExceptionBox(new Frame(),t,useErrorTitle);
	}

	/** This method will print an alert box with the given cause string and, optionally, the stack trace of the Throwable.
 	* @param parentComp the component over whose frame the message box will be displayed.
 	* @param exception the Throwable (may be an exception or an error)
 	* @param cause Additional string indicating the cause description
 	* @param messageBoxFlag option passed on to the SdoxMessageBox
 	* @param printRunTimeException If true, the stack trace of the Throwable is printed and sent to the alert box
	*/
	public static void displayErrorBox(Component parentComp,
										 Throwable exception,
										 String cause,
										 boolean messageBoxFlag,
										 boolean printRunTimeException)
	{
		// Despite its name, the flag applies to any Throwable, not just runtime ones. With a null
		// exception no trace is added, whatever the flag.
		boolean printException=printRunTimeException;
		// The text is built as cause, LINEFEED, LINEFEED, then LINEFEED and the trace. Example:
		// cause "X" with no exception gives "X\n\n". With an exception it gives "X\n\n\n" followed
		// by the trace.
		String desc=new String();
		if(cause!=null)
			desc+=cause+LINEFEED;			
		desc+=LINEFEED;
		if(exception!=null && printException)
		{
			// The trace goes both to stderr and into the message text.
			exception.printStackTrace();
			VxxStringWriter errWriter=new VxxStringWriter(true);
			// The PrintWriter flushes automatically, so each line of the trace reaches errWriter
			// before toString reads it.
			exception.printStackTrace(new PrintWriter(errWriter,true));
			desc+=LINEFEED+errWriter.toString();
		}
		BufferedFrame parentFrame=null;
		if(parentComp!=null)
			parentFrame=(BufferedFrame)WindowUtils.parentFrame(parentComp);
		if(parentFrame==null)
			parentFrame=new BufferedFrame();
		SdoxMessageBox messageBox=new SdoxMessageBox(parentFrame,desc,messageBoxFlag);
		messageBox.setTitle(SdoaMessage.getMessage("0023"));
	}

	/** Alert Box message (NO localization required)
	 * @param exception Throwable to be sent to the alert box
	 * @param cause Additional string indicating the cause description
	 * @param messageBoxFlag option passed on to the SdoxMessageBox
	 * @param printException If true, the stack trace of the Throwable is printed and sent to the alert box
	 */
	public static void displayErrorBox(Throwable exception, String cause, boolean messageBoxFlag, boolean printException)
	{
		SdoxUtil.displayErrorBox(null,exception,cause,messageBoxFlag,printException);
	}

	/** Alert Box message (NO localization required)
	 * @param exception Throwable to be sent to the alert box
	 * @param cause Additional string indicating the cause description
	 * @param messageBoxFlag option passed on to the SdoxMessageBox
	 */
	public static void displayErrorBox(Throwable exception, String cause, boolean messageBoxFlag)
	{
		SdoxUtil.displayErrorBox(null,exception,cause,messageBoxFlag,true);
	}

	/** Alert Box message (NO localization required)
	 * @param exception Throwable to be sent to the alert box
	 * @param cause Additional string indicating the cause description
	 */
	public static void displayErrorBox(Throwable exception, String cause)
	{
		displayErrorBox(null,exception,cause,false,true);
	}

	/** Alert Box message (NO localization required)
	 * @param parentComp the component over whose frame the message box will be displayed.
	 * @param exception Throwable to be sent to the alert box
	 * @param cause Additional string indicating the cause description
	 */
	public static void displayErrorBox(Component parentComp, Throwable exception, String cause)
	{
		displayErrorBox(parentComp, exception, cause, false, true);
	}

	/** Alert Box message (NO localization required)
	 * @param cause Additional string indicating the cause description
	 */
	public static void displayErrorBox(String cause)
	{
		// With no exception the trace flag has no effect, so the message is just the cause
		// followed by two line feeds.
		SdoxUtil.displayErrorBox(null,null,cause,false,true);
	}

	/** Alert Box message (NO localization required)
	 * @param cause Additional string indicating the cause description
	 */
	public static void displayErrorBox(Component parentComp, String cause)
	{
		SdoxUtil.displayErrorBox(parentComp,null,cause,false,true);
	}

	/** Alert Box message (NO localization required)
	 * @param cause Additional string indicating the cause description
	 * @param messageBoxFlag option passed on to the SdoxMessageBox
	 */
	public static void displayErrorBox(String cause, boolean messageBoxFlag)
	{
		SdoxUtil.displayErrorBox(null,null,cause,messageBoxFlag,true);
	}

	/** Alert Box message (NO localization required)
	 * @param exception Throwable to be sent to the alert box
	 */
	public static void displayErrorBox(Component parentComp, Throwable exception)
	{
		// A null cause skips the cause line, so the text starts with line feeds before the trace.
		SdoxUtil.displayErrorBox(parentComp,exception,null,false,true);
	}

	/** Alert Box message (NO localization required)
	 * @param exception Throwable to be sent to the alert box
	 */
	public static void displayErrorBox(Throwable exception)
	{
		SdoxUtil.displayErrorBox(null,exception,null,false,true);
	}

	/** Checks if vector va and vector vb have the same items in the same order
	* @param va One vector
	* @param vb The other vector
	* @return true if both vectors have the same number of items and all of them equal
	*/
	public static boolean vectorEquals(Vector va, Vector vb)
	{
		// If either vector is null the result is false, even when both are null.
		if(va==null || vb==null)
			return false;
		int n=va.size();
		if(n!=vb.size())
			return false;
		for(int i=0;i<n;i++)
			if(!va.elementAt(i).equals(vb.elementAt(i)))
				return false;
		return true;
	}

	/** Sets a buffered dialog to the new size and centers it above the specified frame
	 * @param theDialog the dialog to resize and center
	 * @param parentFrame the base frame to use for center
	 * @param width the new width of the dialog
	 * @param height the new height of the dialog
	 */
	public static void setSizeandLocation(BufferedDialog theDialog,
										  BufferedFrame parentFrame,
										  int width,
										  int height)
	{
		theDialog.setSize(width,height);
		Dimension parentSize=parentFrame.getSize();
		// Only the parent's size is used, not its position. Each coordinate is floored at 100.
		// Example: parent 800x600 with dialog 400x300 gives (200,150). A 900x700 dialog gives
		// (100,100).
		theDialog.setLocation(Math.max((parentSize.width/2)-(width/2),100),Math.max((parentSize.height/2)-(height/2),100));
	}

	/** Packs the dialog and centers it above the parent frame
	* @param theDialog the dialog to pack and center
	* @param parentFrame the base frame to use for center
	 */
	public static void packAndSetLocation(BufferedDialog theDialog,
										  BufferedFrame parentFrame)
	{
		// Pack must come first so the size read below is the packed size used for centering.
		theDialog.pack();
		Dimension size=theDialog.getSize();
		Dimension parentSize=parentFrame.getSize();
		theDialog.setLocation(Math.max((parentSize.width/2)-(size.width/2),100),Math.max((parentSize.height/2)-(size.height/2),100));
	}

	/** Adds a component, aligned to the left, to the top of a panel
 	* @param component the component to be added
 	* @param panel the panel to add the component to
 	* */
 	public static void addComponentToTopOfPanel(LWComponent component, LWComponent panel)
 	{
		LWComponent component_panel=new LWComponent();
		component_panel.setLayout(new BorderLayout(SdoxUtil.intMargin,SdoxUtil.intMargin));
		// In WEST the component keeps its preferred width and sits on the left. The wrapper in
		// NORTH stretches across the panel. Under BorderLayout, a second call replaces the earlier
		// NORTH wrapper.
		component_panel.add(BorderLayout.WEST,component);
		panel.add(BorderLayout.NORTH,component_panel);
 	}

	/** Enables or disables a container and all its  components.
	* @param container the container to enable or disable
	* @param enabled whether to enable (true) or disable (false)
	*/
	public static void recursiveSetEnabled(Container container, boolean enabled)
	{
		// A null container is ignored. Containers recurse and so enable or disable themselves;
		// other components are set directly.
		if(null!=container)
		{
			container.setEnabled(enabled);
			Component[] components=container.getComponents();
			for(int i=0;i<components.length;i++)
			{
				if(components[i] instanceof Container)
					recursiveSetEnabled((Container)components[i],enabled);
				else
					components[i].setEnabled(enabled);
			}
		}
	}

	/** Opens a simple Yes /No dialog
	 * @param frame The frame over which the dialog will be displayed
	 * @param message The message displayed in the dialog box
	 * @return false=No, true=yes
	 */
	public static boolean callYesNoAlert(Frame frame, String message)
	{
		AppAlert alert=new AppAlert(frame,message,1,3);
		alert.setTitle(SdoaMessage.getMessage("0023"));
		// Only a result of 1 counts as yes. Every other result, including closing the alert,
		// returns false.
		boolean result=(alert.runAlert()==1)?true:false;
		// The alert is disposed once its result has been read.
		alert.dispose();
		return result;
	}
}
