/*
 * Shows one message text area for a halt-job task and serializes its text as the only object in a
 * byte array. setState expects exactly that layout and fills the area only when decoding succeeds.
 * doValidation returns a new ValidationObject with no problems added, so any message, even an
 * empty one, is accepted here.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtHaltJobPanel extends VtxGBPanel
{

	// make gui elements private
	//
	private LWLabel m_messageLB = null;
	private LWTextArea m_messageTA = null;
	/**
	 * The scroll box wraps m_messageTA and is what gets laid out; the text is always read from and
	 * written to the area.
	 */
	private ScrollBox m_scrollBox = null;

	// padding between label and field
	private final static int intMargin = 5;
	private final static int extMargin = 10;

	private VtcjtHaltJobDisplay myTaskDisplay;

	public VtcjtHaltJobPanel(VtcjtHaltJobDisplay newObj)
	{
		myTaskDisplay = newObj;
		
		// create panels
		{
			m_messageLB = new LWLabel(VtcjtHaltJobDisplay.msgFile
					.getMessage("3054", false));
			// The label text comes from the display's shared message bundle.
			add(m_messageLB, 0, 0, 1, 1, 2, 18, 0.0, 0.0, intMargin, extMargin,
					0, 0);

			m_messageTA = new VtxMonospacedTextArea();		
			m_scrollBox = new ScrollBox(m_messageTA, 0, 0);
				add(m_scrollBox, 0, 1, 4, 1, 1, 18, 1.0, 1.0, intMargin,
					extMargin, extMargin, extMargin);
		}

		this.setVisible(false);
	} // constructor

	public void setEnabled(boolean flag)
	{
		m_messageTA.setEditable(flag);
	} // setEnabled

	public Object getState()
	{
		// Left null if writing fails, so getState then returns null.
		byte[] state=null;
		ByteArrayOutputStream byteOut=null;
		ObjectOutputStream objectOut=null;
		try
		{
			byteOut = new ByteArrayOutputStream();
			objectOut = new ObjectOutputStream(byteOut);
			// A single String is written, so the array from this method cannot be loaded by the
			// broadcast panel, which reads two.
			objectOut.writeObject(m_messageTA.getText());
			state=byteOut.toByteArray();
		}
		catch(Exception e)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);
		} // catch
		return (Object)state;
	} // getState

	public boolean setState(Object obj)
	{
		String message = null;
		ByteArrayInputStream byteIn=null;
		ObjectInputStream objectIn = null;
		byte[] state=null;

		try
		{
			// A null or non-byte[] argument fails here or in the stream setup and returns false.
			state= (byte[]) obj;
			byteIn = new ByteArrayInputStream(state);
			objectIn = new ObjectInputStream(byteIn);
			message = (String)objectIn.readObject();
			// This runs only when the read succeeded, so a failure leaves the old text in place.
			m_messageTA.setText(message);
			return true;
		} // try
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
			return false;
		} // catch

	} // setState

	public ValidationObject doValidation()
	{
		// No checks are made on the message.
		return new ValidationObject();
	} // doValidation

	public void handleValidationProblem(Component c)
	{
		// This focuses whatever component the problem carries.
		c.requestFocus();
	} // handleValidationProblem

	public String getMessageEntry()
	{
		return m_messageTA.getText();
	} // getMessageEntry

	public void setMessageEntry(String message)
	{
		m_messageTA.setText(message);
	} // setMessageEntry

} // VtcjtHaltJobPanel
