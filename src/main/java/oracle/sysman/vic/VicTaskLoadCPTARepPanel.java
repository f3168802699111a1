/*
 * Builds a hidden form of six labelled entry fields (username, password, host, port, SID and purge
 * policy) and turns its contents into, and back from, a byte array of serialized strings. getState
 * and setState walk the six fields in the same fixed order, so a change to one must be mirrored in
 * the other. doValidation reports each empty required field as a problem attached to that field.
 * handleValidationProblem then moves focus to the component a problem names.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VicTaskLoadCPTARepPanel extends VtxGBPanel
{

	public VicTaskLoadCPTARepPanel(VicTaskLoadCPTARepDisplay vdisplay)
	{

		m_username  = null;
		m_password  = null;
		m_host = null;
		m_port = null;
		m_sid = null;
		m_purgePolicy = null;

		// The owning display is kept only so it can be named as the source of each validation
		// problem.
		m_jobDisplay = vdisplay;

		VtxGBPanel loginPanel = new VtxGBPanel();
		MessageBundle s_msgFile = VicTaskLoadCPTARepDisplay.s_msgFile;
			   
		// Read in the argument order annotated on the start display's add call, each label takes
		// column 0 of rows 0 to 5 with no fill and anchor 17 (GridBagConstraints.WEST). Its left
		// inset is 25, against 5 for the fields.
		loginPanel.add(new LWLabel(s_msgFile.getMessage("3390", false)),0, 0,1, 1, 
		0, 17, 1.0D, 0.0D, 3, 25, 3, 5);

		loginPanel.add(new LWLabel(s_msgFile.getMessage("3391", false)),0, 1,1, 1, 
		0, 17, 1.0D, 0.0D, 3, 25, 3, 5);

		loginPanel.add(new LWLabel(s_msgFile.getMessage("3392", false)),0, 2, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 25, 3, 5);

		loginPanel.add(new LWLabel(s_msgFile.getMessage("3393", false)),0, 3, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 25, 3, 5);

		loginPanel.add(new LWLabel(s_msgFile.getMessage("3394", false)),0, 4, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 25, 3, 5);

		loginPanel.add(new LWLabel(s_msgFile.getMessage("3396", false)),0, 5, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 25, 3, 5);

		m_username = new LWTextField(30);
		m_password = new LWPasswordField(30);
		m_host = new LWTextField(30);
		m_sid = new LWTextField(30);
		// Port and purge policy are number fields pre-filled with 1521 and 365, 8 and 4 columns
		// wide, and their text is still read back as a string.
		m_port = new NumberTextField( new Integer(1521), 8 );
		m_purgePolicy = new NumberTextField( new Integer(365), 4 );

		/* port/purgePolicy entries take no sign */
		m_port.setSigned(false);
		m_purgePolicy.setSigned(false);

		// Each field goes in column 1 on its label's row, so the row numbers here must match the
		// labels above.
		loginPanel.add(m_username ,1, 0,1, 1, 
		0, 17, 1.0D, 0.0D, 3, 5, 3, 5);

		loginPanel.add(m_password ,1, 1,1, 1, 
		0, 17, 1.0D, 0.0D, 3, 5, 3, 5);

		loginPanel.add(m_host ,1, 2, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 5, 3, 5);

		loginPanel.add(m_port ,1, 3, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 5, 3, 5);

		loginPanel.add(m_sid ,1, 4, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 5, 3, 5);

		loginPanel.add(m_purgePolicy ,1, 5, 1, 1, 
		0, 17, 1.0D, 0.0D, 3, 5, 3, 5);

		// The heading takes row 0 of the outer grid, anchored at 18
		// (GridBagConstraints.NORTHWEST), and the login grid fills row 1 with fill 1
		// (GridBagConstraints.BOTH).
		add( new LWLabel(s_msgFile.getMessage("3397", false)) ,0,0, 1, 1, 
		0, 18, 1.0D, 0.0D, 0, 
		10, 10, 10);
                                                             
		add( loginPanel ,0,1, 1, 1, 
		1, 18, 1.0D, 0.0D, 10, 10, 0, 10);

		setVisible( false );
	}

	/**
	 * Writes the six field texts as strings into a fresh byte array. If any write fails, the error
	 * is traced and null is returned rather than a partial array.
	 */
	public Object getState()
	{
		Object s = null;
		Object other = null;
		byte bytes[] = null;
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(getUsername());
			oos.writeObject(getPassword());
			oos.writeObject(getHost());
			oos.writeObject(getPort());
			oos.writeObject(getSid());
			oos.writeObject(getPurgePolicy());
			bytes = bos.toByteArray();
		}
		catch(Exception exception)
		{
			VxxtTRACE.out((new StringBuffer()).append("ERROR: Save task STATE to the byteArray >").append(exception).toString());
		}
		return bytes;
	}

	/**
	 * Expects an array made by getState and reads the six strings back in the same order. Any
	 * failure, such as a null or non-byte[] state or a stream that ends early, is traced and
	 * yields false. Fields restored before the failure keep their new values.
	 */
	public boolean setState(Object state)
	{
		Object s = null;
		Object other = null;
		try
		{
			byte bytes[] = (byte[])state;
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			ObjectInputStream ois = new ObjectInputStream(bis);
			setUsername((String)ois.readObject());
			setPassword((String)ois.readObject());
			setHost((String)ois.readObject());
			setPort((String)ois.readObject());
			setSid((String)ois.readObject());
			setPurgePolicy((String)ois.readObject());
			return true;
		}
		catch(Exception e)
		{
			VxxtTRACE.out((new StringBuffer()).append("ERROR: Cannot Init GUI for Job VicTaskLoadCPTARep").append(e).toString());
		}
		return false;
	}

	/**
	 * Collects one problem per empty field, so three blank fields give three problems; purge
	 * policy is not among the fields checked.
	 */
	public ValidationObject doValidation()
	{
		ValidationObject vo = new ValidationObject();
		MessageBundle msg = VicTaskLoadCPTARepDisplay.s_msgFile;
		if(getUsername().equals(""))
			vo.addOneValidationProblem(new ValidationProblem(m_jobDisplay, msg.getMessage("3191", false), m_username));
		
		if(getPassword().equals(""))
			vo.addOneValidationProblem(new ValidationProblem(m_jobDisplay, msg.getMessage("3192", false), m_password));

		if(getHost().equals(""))
			vo.addOneValidationProblem(new ValidationProblem(m_jobDisplay, msg.getMessage("3193", false), m_host));

		if(getPort().equals(""))
			vo.addOneValidationProblem(new ValidationProblem(m_jobDisplay, msg.getMessage("3194", false), m_port));

		if(getSid().equals(""))
			vo.addOneValidationProblem(new ValidationProblem(m_jobDisplay, msg.getMessage("3195", false), m_sid));

		return vo;
	}

	public void handleValidationProblem(Component component)
	{
		component.requestFocus();
	}

	/**
	 * The accessors read and write the live field text, so the panel holds no separate copy of the
	 * values.
	 */
	public final String getUsername()
	{
		return m_username.getText();
	}

	public final void setUsername(String s)
	{
		m_username.setText(s);
	}

	public final String getPassword()
	{
		return m_password.getText();
	}

	public final void setPassword(String s)
	{
		m_password.setText(s);
	}

	public final String getHost()
	{
		return m_host.getText();
	}

	public final void setHost(String s)
	{
		m_host.setText(s);
	}

	public final String getPort()
	{
		return m_port.getText();
	}

	public final void setPort(String s)
	{
		m_port.setText(s);
	}

	public final String getSid()
	{
		return m_sid.getText();
	}

	public final void setSid(String s)
	{
		m_sid.setText(s);
	}

	public final String getPurgePolicy()
	{
		return m_purgePolicy.getText();
	}

	public final void setPurgePolicy(String s)
	{
		m_purgePolicy.setText(s);
	}

	private VicTaskLoadCPTARepDisplay m_jobDisplay;
	private LWTextField m_username; 
	private LWPasswordField m_password; 
	private LWTextField m_host;
	private NumberTextField m_port;
	private LWTextField m_sid;
        private NumberTextField m_purgePolicy;
}
