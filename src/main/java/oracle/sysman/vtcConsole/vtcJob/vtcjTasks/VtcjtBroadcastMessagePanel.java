/*
 * Holds the message text area and the recipient field, and turns their two strings into a byte
 * array and back for the display's saved state. getState writes the recipient, then the message,
 * into one object stream; setState reads them back in that same order, so the two methods must
 * change together or earlier saved arrays will no longer load. Validation reports a problem only
 * when the message is empty, and focusing the offending component is left to
 * handleValidationProblem.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtBroadcastMessagePanel extends VtxGBPanel
{

	// make gui elements private
	//
	private LWLabel 	m_messageLB 	= null;
	private LWTextArea 	m_messageTA 	= null;
	private ScrollBox 	m_messageBox 	= null;
	private LWLabel		m_receipientLB	= null;
	/**
	 * The text of this field is the first object in the saved state.
	 */
	private LWTextField	m_receipientTF	= null;

	// padding between label and field
	private final static int intMargin = 5;
	private final static int extMargin = 10;

	/**
	 * Passed as the source of each ValidationProblem this panel creates.
	 */
	private VtcjtBroadcastMessageDisplay myTaskDisplay;

	public VtcjtBroadcastMessagePanel(VtcjtBroadcastMessageDisplay newObj)
	{
		myTaskDisplay = newObj;
		
		// create panels
		{
			// create all major elements
			m_receipientTF = new LWTextField(20);
			m_messageLB = new LWLabel(VtcjtBroadcastMessageDisplay.msgFile
					.getMessage("3005", false));

			// Reads and writes go to the text area itself, while the scroll box that wraps it is
			// what gets added to the layout.
			m_messageTA = new VtxMonospacedTextArea();
			m_messageBox = new ScrollBox(m_messageTA);
			m_messageBox.setVDisplayPolicy(0);
			m_messageBox.setHDisplayPolicy(0);

			add(m_messageLB, 0, 1, 1, 1, 1, 18, 0.0, 0.0, extMargin, extMargin,
					0, 0);
			add(m_messageBox, 0, 2, 4, 1, 1, 18, 1.0, 1.0, intMargin, extMargin,
					extMargin, extMargin);

		}

		this.setVisible(false);
	} // constructor

	public void setEnabled(boolean flag)
	{
		// This toggles editability on both inputs without calling the superclass setEnabled.
		m_messageTA.setEditable(flag);
		m_receipientTF.setEditable(flag);
	} // setEnabled

	public Object getState()
	{
		// Stays null if serialization throws; the caller then receives null, and the error appears
		// only in the trace output.
		byte[] state=null;
		ByteArrayOutputStream byteOut=null;
		ObjectOutputStream objectOut=null;
		try
		{
			byteOut = new ByteArrayOutputStream();
			objectOut = new ObjectOutputStream(byteOut);
			// The order is recipient first, then message. For example, "ops" and "hi" become two
			// String objects in one stream, which setState reads back as receipient="ops" and
			// message="hi".
			objectOut.writeObject(m_receipientTF.getText());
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
		String receipient = null;
		ByteArrayInputStream byteIn=null;
		ObjectInputStream objectIn = null;
		byte[] state=null;

		try
		{
			// A null or non-byte[] argument, or a stream that is not in the two-string layout,
			// ends in the catch and returns false.
			state= (byte[]) obj;
			byteIn = new ByteArrayInputStream(state);
			objectIn = new ObjectInputStream(byteIn);
			receipient = (String)objectIn.readObject();
			message = (String)objectIn.readObject();
			// Both reads complete before either field is set, so a failed decode leaves both
			// fields unchanged.
			m_receipientTF.setText(receipient);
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
		ValidationObject vo = new ValidationObject();
		// Only the message is checked, and only for exactly empty text: an empty recipient passes,
		// and so does a message of a single space.
		if (m_messageTA.getText().equals(""))
		{
			// The problem carries the text area, so handleValidationProblem will focus that area.
			ValidationProblem vp = new ValidationProblem(myTaskDisplay,
					VtcjtBroadcastMessageDisplay.msgFile.getMessage("2001",
							false), m_messageTA);
			vo.addOneValidationProblem(vp);
		} // endif

		return vo;
	} // doValidation

	public void handleValidationProblem(Component c)
	{
		// c is the component stored in the problem, which is m_messageTA for problems raised here.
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

	public String getReceipientEntry()
	{
		return m_receipientTF.getText();
	} // getReceipientEntry

	public void setReceipientEntry(String message)
	{
		m_receipientTF.setText(message);
	} // setReceipientEntry

} // VtcjtBroadcastMessagePanel
