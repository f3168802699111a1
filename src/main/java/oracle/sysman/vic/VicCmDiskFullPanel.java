/*
 * Builds a hidden settings panel with three sections: output, log, and an "other" section that
 * adds a partition name. Each section has a checkbox that enables its alert and warning percentage
 * fields. Checkbox clicks reach itemStateChanged, which calls the matching set*Checked method to
 * enable or disable that section's fields. getState writes ten strings in a fixed order into a
 * serialized byte array, and setState reads them back in that same order, so the two must always
 * change together. doValidation checks only the checked sections and collects every problem, each
 * tied to the component that should get focus.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own three checkboxes, so a toggle enables or disables the fields of that section.
 */
class VicCmDiskFullPanel extends VtxGBPanel implements ItemListener
{
	/**
	 * Owning display, used as the source of every ValidationProblem; its static s_msgFile supplies
	 * all captions and messages.
	 */
	private VicEventCmDiskFullDisplay m_eventDisplay;

	/**
	 * Each checkbox gates its section: it drives the enabled state of the fields, whether the
	 * section is validated, and the "true"/"false" flag saved by getState.
	 */
	private LWCheckbox m_outputCheckBox = null;
	private LWCheckbox m_logCheckBox = null;
	private LWCheckbox m_otherCheckBox = null;

	/**
	 * Kept as fields, unlike the labels of the first two sections, because setOtherChecked enables
	 * and disables them with the checkbox.
	 */
	private LWLabel m_labelPartitionName = null;
	private LWLabel m_labelAlertShreshold = null;
	private LWLabel m_labelWarningShreshold = null;

	/**
	 * Alert and warning fields hold percentages that doValidation requires to be within 1 to 99
	 * when their section is checked.
	 */
	private NumberTextField m_outputAlert = null;
	private NumberTextField m_outputWarning = null;

	private NumberTextField m_logAlert = null;
	private NumberTextField m_logWarning = null;

	/**
	 * Free-text partition name; doValidation rejects it only when it is exactly the empty string.
	 */
	private LWTextField m_otherName = null;
	private NumberTextField m_otherAlert = null;
	private NumberTextField m_otherWarning = null;

	public VicCmDiskFullPanel(VicEventCmDiskFullDisplay eventCmDiskFullDisplay)
	{
		// Stored before any checkbox gets a listener, since doValidation passes it into every
		// problem.
		m_eventDisplay = eventCmDiskFullDisplay;

		// The first index picks the line within a section (caption or checkbox, alert, warning),
		// and the second picks the column: labels in 0, output in 1, log in 2.
		VtxGBPanel gbPanel = new VtxGBPanel();
		LWLabel label = null;
		// y is the base line shared by gbPanel and sub; gy is the column counter inside sub.
		byte y, gy;

		MessageBundle msgFile = VicEventCmDiskFullDisplay.s_msgFile;
		y = 0;

		label = new LWLabel(msgFile.getMessage("3221",false));
		gbPanel.add(label,y,0,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		label = new LWLabel(msgFile.getMessage("3215",false));
		gbPanel.add(label,y + 1,0,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		label = new LWLabel(msgFile.getMessage("3216",false));
		gbPanel.add(label,y + 2,0,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		m_outputCheckBox = new LWCheckbox(msgFile.getMessage("3222",false));
		m_outputCheckBox.addItemListener(this);
		gbPanel.add(m_outputCheckBox,y,1,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		// Defaults of 30 for alert and 50 for warning already pass doValidation, which needs alert
		// <= warning.
		m_outputAlert = new NumberTextField(new Integer(30), 8);
		m_outputAlert.setSigned(false);
		gbPanel.add(m_outputAlert,y + 1,1,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		m_outputWarning = new NumberTextField(new Integer(50), 8);
		m_outputWarning.setSigned(false);
		gbPanel.add(m_outputWarning,y + 2,1,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		m_logCheckBox = new LWCheckbox(msgFile.getMessage("3223", false));
		m_logCheckBox.addItemListener(this);
		gbPanel.add(m_logCheckBox,y,2,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		m_logAlert = new NumberTextField(new Integer(30), 8);
		m_logAlert.setSigned(false);
		gbPanel.add(m_logAlert,y + 1,2,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		m_logWarning = new NumberTextField(new Integer(50), 8);
		m_logWarning.setSigned(false);
		gbPanel.add(m_logWarning,y + 2,2,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		m_otherCheckBox = new LWCheckbox(msgFile.getMessage("3224",false));
		m_otherCheckBox.addItemListener(this);

		// The two threshold labels reuse the same message keys as the first-column labels of
		// gbPanel.
		m_labelPartitionName = new LWLabel(msgFile.getMessage("3225",false));
		m_labelAlertShreshold = new LWLabel(msgFile.getMessage("3215",false));
		m_labelWarningShreshold = new LWLabel(msgFile.getMessage("3216",false));

		m_otherName = new LWTextField();
		m_otherAlert = new NumberTextField(new Integer(30), 8);
		m_otherAlert.setSigned(false);
		m_otherWarning = new NumberTextField(new Integer(50), 8);
		m_otherWarning.setSigned(false);

		// The other section gets its own grid, with labels in column gy = 0 and inputs in column
		// gy = 1.
		VtxGBPanel sub = new VtxGBPanel();
		gy = 0;
		sub.add(m_labelPartitionName,y, gy,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);
		sub.add(m_labelAlertShreshold,y + 1, gy,1,1,
				GridBagConstraints.NONE,GridBagConstraints.WEST,1,0,5,20,
				5,5);
		sub.add(m_labelWarningShreshold,y + 2, gy,1,1,
				GridBagConstraints.NONE,GridBagConstraints.WEST,1,0,5,20,
				5,5);
		gy++;
		sub.add(m_otherName,y, gy,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);
		sub.add(m_otherAlert,y + 1, gy,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);
		sub.add(m_otherWarning,y + 2, gy,1,1,GridBagConstraints.NONE,
				GridBagConstraints.WEST,1,0,5,20,5,5);

		// Wraps the sub grid together with the "other" checkbox, so that section appears apart
		// from the output/log grid.
		GroupBoxContainer box = new GroupBoxContainer(m_otherCheckBox,sub);

		// The grid takes the top cell of this panel, and the group box goes below it.
		add(gbPanel,0,0,1,1,GridBagConstraints.BOTH,
				GridBagConstraints.NORTHWEST,1,0,10,10,10,10);

		add(box,0,1,1,1,GridBagConstraints.BOTH,
				GridBagConstraints.NORTHWEST,1,0,10,10,10,10);

		// Must run after every field exists, because each setter also enables or disables that
		// section's fields; output and log start on, other starts off.
		setOutputChecked(true);
		setLogChecked(true);
		setOtherChecked(false);

		// The panel starts hidden; nothing in this class shows it.
		setVisible(false);
	}

	/**
	 * Sets every checkbox and input field to the same flag. The three other-section labels are not
	 * in this list and change only through setOtherChecked.
	 */
	public void setEnabled(boolean enabled)
	{
		m_outputCheckBox.setEnabled(enabled);
		m_logCheckBox.setEnabled(enabled);
		m_otherCheckBox.setEnabled(enabled);

		m_outputAlert.setEnabled(enabled);
		m_outputWarning.setEnabled(enabled);
		m_logAlert.setEnabled(enabled);
		m_logWarning.setEnabled(enabled);

		m_otherName.setEnabled(enabled);
		m_otherAlert.setEnabled(enabled);
		m_otherWarning.setEnabled(enabled);

		if (enabled)
		{
			// Re-apply the checkbox states so the fields of unchecked
			// sections stay disabled
			setOutputChecked(m_outputCheckBox.getState());
			setLogChecked(m_logCheckBox.getState());
			setOtherChecked(m_otherCheckBox.getState());
		}
	}

	/**
	 * Serializes the values as Strings in this order: output flag, alert, warning; log flag,
	 * alert, warning; other flag, name, alert, warning. Flags are "true" or "false", and the
	 * fields hold their raw text, which is not validated here. On any exception it traces the
	 * error and returns null (emptyObj), not a partial array.
	 */
	public java.lang.Object getState()
	{
		java.lang.Object retObj = null;
		java.lang.Object emptyObj = null;
		byte[] result = null;
		try
		{

			java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(bos);

			// The casts only widen to Object; each getter already returns a String, and setState
			// casts each read back to String.
			oos.writeObject((Object) getOutputChecked());
			oos.writeObject((Object) getOutputAlert());
			oos.writeObject((Object) getOutputWarning());

			oos.writeObject((Object) getLogChecked());
			oos.writeObject((Object) getLogAlert());
			oos.writeObject((Object) getLogWarning());

			oos.writeObject((Object) getOtherChecked());
			oos.writeObject((Object) getOtherName());
			oos.writeObject((Object) getOtherAlert());
			oos.writeObject((Object) getOtherWarning());

			// Only a complete stream reaches this point; the streams are not closed, but the bytes
			// are already in bos.
			result = bos.toByteArray();

			retObj = (Object) result;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
			retObj = emptyObj;
		}
		return retObj;
	}

	/**
	 * Returns true only if all ten values read back as Strings and all three flags are exactly
	 * "true" or "false". Sections are applied as they are read, so a bad log flag such as "yes"
	 * returns false with the output section already restored and the log and other sections left
	 * unchanged. A non-byte[] argument fails the cast and is caught, so it also returns false.
	 */
	public boolean setState(java.lang.Object o)
	{
		byte[] result = (byte[]) null;
		String s = null;
		try
		{
			result = (byte[]) o;
			java.io.ByteArrayInputStream bis = new java.io.ByteArrayInputStream(
					result);
			java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bis);

			// add the output checkbox here
			s = (String) ois.readObject();
			// Goes through setOutputChecked rather than the checkbox alone, so the section's
			// enabled state matches the restored flag.
			if (s.equals("true"))
			{
				setOutputChecked(true);
			}
			else if (s.equals("false"))
			{
				setOutputChecked(false);
			}
			else
			{
				VxxtTRACE.out("ERROR: Invalid state for m_outputCheckBox:" + s);
				return false;
			}

			// Text is restored without checking; a stored value outside 1 to 99 shows up only when
			// doValidation runs.
			m_outputAlert.setText((String) ois.readObject());
			m_outputWarning.setText((String) ois.readObject());

			s = (String) ois.readObject();
			if (s.equals("true"))
			{
				setLogChecked(true);
			}
			else if (s.equals("false"))
			{
				setLogChecked(false);
			}
			else
			{
				VxxtTRACE.out("ERROR: Invalid state for m_logCheckBox:" + s);
				return false;
			}

			m_logAlert.setText((String) ois.readObject());
			m_logWarning.setText((String) ois.readObject());
			s = (String) ois.readObject();
			if (s.equals("true"))
			{
				setOtherChecked(true);
			}
			else if (s.equals("false"))
			{
				setOtherChecked(false);
			}
			else
			{
				VxxtTRACE.out("ERROR: Invalid state for m_otherCheckBox:" + s);
				return false;
			}

			// The name is read before the two thresholds, matching the order in which getState
			// wrote them.
			m_otherName.setText((String) ois.readObject());
			m_otherAlert.setText((String) ois.readObject());
			m_otherWarning.setText((String) ois.readObject());

			return true;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Event(CmDiskFull) : "
					+ e);
			return false;
		}
	}

	/****************************************************************** 
	 * Validates the panel's fields
	 */
	public ValidationObject doValidation()
	{
		// Runs every check without stopping early, so one call can return several problems.
		// Unchecked sections are skipped completely, so their fields may hold anything.
		ValidationObject vo = new ValidationObject();
		MessageBundle msgFile = VicEventCmDiskFullDisplay.s_msgFile;
		String msg = null;

		boolean bOutput = m_outputCheckBox.getState();
		boolean bLog = m_logCheckBox.getState();
		boolean bOther = m_otherCheckBox.getState();

		// Insure something is selected
		if (!bOutput && !bLog && !bOther)
		{
			// One of the media types must be selected!
			msg = msgFile.getMessage("3185",false);
			vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,
					msg,m_outputCheckBox));
		}

		// For each checked section, a missing number is reported with key 3183 and a label made of
		// section caption + ":" + field caption. A number outside 1 to 99 is reported with key
		// 3182, the bounds "1" and "99", and the same label.
		if (bOutput)
		{
			// Output section values must be non-zero if the media is
			// selected
			int alertValue = 0;
			int warningValue = 0;

			int nValue;

			// Check to insure that the alert percentage is a reasonable
			// value
			Number alert = m_outputAlert.getNumber();
			if (alert == null)
			{
				msg = msgFile.getMessage("3183",false, new Object[] {
						msgFile.getMessage("3222",false) + ":" + 
						msgFile.getMessage("3215",false) });
				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg,m_outputAlert));
			}

			else
			{
				nValue = alert.intValue();
				// For example, 0 or 100 fails here; 30 passes and is kept for the ordering check.
				if (nValue >= 1 && nValue <= 99)
					alertValue = nValue;
				else
				{
					msg = msgFile.getMessage("3182",false, new Object[] { "1",
							"99", 
							msgFile.getMessage("3222",false) + ":" +
							msgFile.getMessage("3215",false)});
					vo
							.addOneValidationProblem(new ValidationProblem(
									m_eventDisplay, msg,m_outputAlert));
				}
			}

			// Check to insure that the warning percentage is a reasonable
			// value
			Number warning = m_outputWarning.getNumber();
			if (warning == null)
			{
				msg = msgFile.getMessage("3183",false, new Object[] { 
						msgFile.getMessage("3222",false) + ":" + 
						msgFile.getMessage("3216",false) });

				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg,m_outputWarning));
			}
			else
			{
				nValue = warning.intValue();
				if (nValue >= 1 && nValue <= 99)
					warningValue = nValue;
				else
				{
					msg = msgFile.getMessage("3182",false, new Object[] { "1",
							"99", 
							msgFile.getMessage("3222",false) + ":" + 
							msgFile.getMessage("3216",false)});

					vo
							.addOneValidationProblem(new ValidationProblem(
									m_eventDisplay, msg, m_outputWarning));
				}
			}

			// Make sure that warning percent is not less than
			// alert
			if (alertValue > 0 && warningValue > 0
					&& alertValue > warningValue)
			{
				// Reached only when both values are valid and alert exceeds warning, e.g. alert 60
				// and warning 40. Equal values such as 50 and 50 pass. The problem is attached to
				// the warning field.
				msg = new String(msgFile.getMessage("3188",false));
				vo.addOneValidationProblem(new ValidationProblem(
						m_eventDisplay, msg, m_outputWarning));
			}
		}

		// Same checks as the output section, using the log caption in the labels.
		if (bLog)
		{
			// Log section values must be non-zero if the media is
			// selected
			int alertValue = 0;
			int warningValue = 0;

			int nValue;

			Number alert = m_logAlert.getNumber();
			if (alert == null)
			{
				msg = msgFile.getMessage("3183",false, new Object[] { 
						msgFile.getMessage("3223",false) + ":" +
						msgFile.getMessage("3215",false)});

				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg, m_logAlert));
			}
			else
			{
				nValue = alert.intValue();
				if (nValue >= 1 && nValue <= 99)
					alertValue = nValue;
				else
				{
					msg = msgFile.getMessage("3182",false, new Object[] { "1",
							"99", 
							msgFile.getMessage("3223",false) + ":" +
							msgFile.getMessage("3215",false)});

					vo
							.addOneValidationProblem(new ValidationProblem(
									m_eventDisplay, msg, m_logAlert));
				}
			}

			Number warning = m_logWarning.getNumber();
			if (warning == null)
			{
				msg = msgFile.getMessage("3183",false,
						new Object[] {
								msgFile.getMessage("3223",false) + ":" +
								msgFile.getMessage("3216",false) });

				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg, m_logWarning));
			}
			else
			{
				nValue = warning.intValue();
				if (nValue >= 1 && nValue <= 99)
					warningValue = nValue;
				else
				{
					msg = msgFile.getMessage("3182",false, new Object[] { "1",
							"99", 
							msgFile.getMessage("3223",false) + ":" + 
							msgFile.getMessage("3216",false)});

					vo
							.addOneValidationProblem(new ValidationProblem(
									m_eventDisplay, msg, m_logWarning));
				}
			}

			// Same ordering rule as the output section; a log alert above the log warning flags
			// m_logWarning.
			if (alertValue > 0 && warningValue > 0
					&& alertValue > warningValue)
			{
				msg = new String(msgFile.getMessage("3188",false));
				vo.addOneValidationProblem(new ValidationProblem(
						m_eventDisplay, msg, m_logWarning));
			}
		}

		// other section values must be set if the media is selected
		if (bOther)
		{
			// Only an exactly empty name is reported; a name of spaces passes this check.
			if (m_otherName.getText().equals(""))
			{
				msg = msgFile.getMessage("3183",false, new Object[] { 
						msgFile.getMessage("3224",false) + ":" + 
						msgFile.getMessage("3225",false)});

				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg, m_otherName));
			}

			// Other section values must be non-zero if the media is
			// selected
			int alertValue = 0;
			int warningValue = 0;

			int nValue;

			// The thresholds are checked even when the name is missing, so one pass can report all
			// three other-section fields.
			Number alert = m_otherAlert.getNumber();
			if (alert == null)
			{
				msg = msgFile.getMessage("3183",false, new Object[] { 
						msgFile.getMessage("3224",false) + ":" + 
						msgFile.getMessage("3215",false)});

				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg,m_otherAlert));
			}
			else
			{
				nValue = alert.intValue();
				if (nValue >= 1 && nValue <= 99)
					alertValue = nValue;
				else
				{
					msg = msgFile.getMessage("3182",false, new Object[] { "1",
							"99", 
							msgFile.getMessage("3224",false) + ":" + 
							msgFile.getMessage("3215",false)});

					vo
							.addOneValidationProblem(new ValidationProblem(
									m_eventDisplay, msg,m_otherAlert));
				}
			}

			Number warning = m_otherWarning.getNumber();
			if (warning == null)
			{
				msg = msgFile.getMessage("3183",false, new Object[] { 
						msgFile.getMessage("3224",false) + ":" + 
						msgFile.getMessage("3216",false)});

				vo
						.addOneValidationProblem(new ValidationProblem(
								m_eventDisplay, msg, m_otherWarning));
			}
			else
			{
				nValue = warning.intValue();
				if (nValue >= 1 && nValue <= 99)
					warningValue = nValue;
				else
				{
					msg = msgFile.getMessage("3182",false, new Object[] { "1",
							"99", 
							msgFile.getMessage("3224",false) + ":" + 
							msgFile.getMessage("3216",false)});

					vo
							.addOneValidationProblem(new ValidationProblem(
									m_eventDisplay, msg, m_otherWarning));
				}
			}

			// Same ordering rule as the output section, attached to m_otherWarning.
			if (alertValue > 0 && warningValue > 0
					&& alertValue > warningValue)
			{
				msg = new String(msgFile.getMessage("3188",false));
				vo.addOneValidationProblem(new ValidationProblem(
						m_eventDisplay, msg, m_otherWarning));
			}
		}

		// An object with no problems added means the panel passed validation.
		return vo;
	}

	/**
	 * Receives the component stored in a ValidationProblem and moves keyboard focus to it.
	 */
	public void handleValidationProblem(Component invalidComponent)
	{
		invalidComponent.requestFocus();
	}

	// ////////////////////////////////////////////////////
	//
	// Getter / Setter Methods
	//
	// ////////////////////////////////////////////////////

	// / Output Section

	public final String getOutputChecked()
	{
		// Flags are returned as the Strings "true" and "false" because getState stores them this
		// way and setState accepts nothing else.
		return (m_outputCheckBox.getState() ? "true" : "false");
	}

	/**
	 * Keeps the checkbox and the enabled state of its two fields in step; the constructor,
	 * setEnabled, setState and itemStateChanged all go through here.
	 */
	public final void setOutputChecked(boolean checked)
	{
		m_outputCheckBox.setState(checked);
		m_outputAlert.setEnabled(checked);
		m_outputWarning.setEnabled(checked);
	}

	/**
	 * Returns the raw text, which may be empty or out of range; only doValidation interprets it as
	 * a number.
	 */
	public final String getOutputAlert()
	{
		return m_outputAlert.getText();
	}

	public final void setOutputAlert(String value)
	{
		m_outputAlert.setText(value);
	}

	public final String getOutputWarning()
	{
		return m_outputWarning.getText();
	}

	public final void setOutputWarning(String value)
	{
		m_outputWarning.setText(value);
	}

	// / Log Section

	public final String getLogChecked()
	{
		return (m_logCheckBox.getState() ? "true" : "false");
	}

	/**
	 * Same pairing as setOutputChecked, for the log checkbox and its two fields.
	 */
	public final void setLogChecked(boolean checked)
	{
		m_logCheckBox.setState(checked);
		m_logAlert.setEnabled(checked);
		m_logWarning.setEnabled(checked);
	}

	public final String getLogAlert()
	{
		return m_logAlert.getText();
	}

	public final void setLogAlert(String value)
	{
		m_logAlert.setText(value);
	}

	public final String getLogWarning()
	{
		return m_logWarning.getText();
	}

	public final void setLogWarning(String value)
	{
		m_logWarning.setText(value);
	}

	// / Other Section

	public final String getOtherChecked()
	{
		return (m_otherCheckBox.getState() ? "true" : "false");
	}

	/**
	 * Unlike the other two sections, this also enables or disables the three labels and the name
	 * field.
	 */
	public final void setOtherChecked(boolean checked)
	{
		m_otherCheckBox.setState(checked);
		m_labelPartitionName.setEnabled(checked);
		m_labelAlertShreshold.setEnabled(checked);
		m_labelWarningShreshold.setEnabled(checked);
		m_otherName.setEnabled(checked);
		m_otherAlert.setEnabled(checked);
		m_otherWarning.setEnabled(checked);
	}

	public final String getOtherName()
	{
		return m_otherName.getText();
	}

	public final void setOtherName(String value)
	{
		m_otherName.setText(value);
	}

	public final String getOtherAlert()
	{
		return m_otherAlert.getText();
	}

	public void setOtherAlert(String value)
	{
		m_otherAlert.setText(value);
	}

	public final String getOtherWarning()
	{
		return m_otherWarning.getText();
	}

	public final void setOtherWarning(String value)
	{
		m_otherWarning.setText(value);
	}

	/**
	 * Dispatches on the identity of the source and reads the checkbox's current state, so the
	 * fields follow whichever way it was toggled.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == m_outputCheckBox)
			setOutputChecked(m_outputCheckBox.getState());
		else if (e.getSource() == m_logCheckBox)
			setLogChecked(m_logCheckBox.getState());
		else if (e.getSource() == m_otherCheckBox)
			setOtherChecked(m_otherCheckBox.getState());
	}

}
