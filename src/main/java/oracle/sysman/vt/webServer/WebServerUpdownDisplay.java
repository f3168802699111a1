package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Display for a WebServerUpdown job task
 */
public class WebServerUpdownDisplay extends VtkBaseTaskDisplay
{
	public static MessageBundle m_msgBundle = new MessageBundle("WebServer"); 

	/**
	 * The display is built around a WebServerUpdownTask. Its panel holds a single text label and
	 * starts hidden.
	 */
	public WebServerUpdownDisplay()
	{
		super(new WebServerUpdownTask());
		display = new VtxGBPanel();
		TabbableTextLabel label = null;
		String labelStr = m_msgBundle.getMessage("3307", false);
		label = new TabbableTextLabel(labelStr);

		((VtxGBPanel) this.display).add(label, 0, 0, 1, 1, 2, 10, 1.0, 0.0, 10, 10, 0, 0);

		display.setVisible(false);
	}

	public void init()
	{
		return;
	}
	/**
	 * This is simply a view only panel so let it be done whenever somebody want
	 * @return boolean true.
	 */
	public boolean isExitAllowed()
	{
		return true;
	}
	/**
	 * Does required validation on the Display.
	 * @return ValidationObject containing all the errors found.
	 */
	public ValidationObject doValidation()
	{
		return new ValidationObject();	
	}
	/**
	 * If there is a validation error, this routine gets called with the first
	 * field in error.
	 * @param c Component that caused the validation error.
	 */
	public void handleValidationProblem( Component c )
	{
		//nothing but this must be there since it is a virtual function
	}
	/**
	 * Does nothing since nothing is changeable here
	 * @param b boolean
	 */
	public void setEnabled( boolean b )
	{
		//nothing but this must be there since it is a virtual function
	}
	/**
	 * Returns a Byte array object which is empty 
	 * @return Object byte[]
	 */
	public Object getState()
	{
		Object oos = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Always an empty byte array, so this display carries no state between sessions.
		return bos.toByteArray();
	}
	
	public boolean setState(Object obj)
	{
		// Any state object is accepted, since there is nothing to restore.
		return true;
	}
}
