/*
 * Builds a dialog that collects a priority and a value for an object, and picks the value editor
 * from an integer type code. The constructor stores its arguments and lays out the controls at
 * once. The caller then calls doModal, which shows the dialog and returns OK or CANCEL, and reads
 * getPriority and getValue after that. Button clicks come back through actionPerformed, which
 * sends them to onOK, onCancel or the date picker. onOK copies the widget text into the fields
 * that the getters return and then disposes the dialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolAddPriorityDlg extends VtolRMBaseDialog
	implements ActionListener
{
        private static MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vtol");
	public static final int OK = 0;
	public static final int CANCEL = 1;
	//controls
	private		EwtContainer    _buttonPanel;
	private		EwtContainer    _controlPanel;

	private		NumberTextField	_priority;
	private		LWTextField	_value;
	private		NumberTextField	_numberValue;
	private		LWButton	_okBtn;
	private		LWButton	_cancelBtn;
	private		LWButton	_setDateBtn;
	/**
	 * _retVal holds OK or CANCEL. Only onOK and onCancel set it, and doModal returns it.
	 */
	private		int		_retVal;
	/**
	 * m_type picks the value editor: 2 uses the numeric field, 3 uses a text field with a date
	 * button, and any other value uses a plain text field.
	 */
	private		int		m_type;
	private		String		m_value;
	private		String		m_priority;
	private		VbolRMBaseObject     m_obj;

	public	VtolAddPriorityDlg(BufferedFrame parent, VbolRMBaseObject obj,
					int type, String value)
	{
		super(parent, msgBundle.getMessage("4094", false), obj, true);
		// The value argument seeds the priority field, not the value field. It is also what
		// getPriority returns when OK is never pressed.
		m_priority = value;
		m_type = type;
		m_obj = obj;
		layoutComponents();
	}

	/**
	 * _retVal is read right after setVisible(true), so the result reflects the pressed button only
	 * if showing the dialog waits until it is disposed.
	 */
	public	int		doModal()
	{
		setVisible(true);
		return _retVal;
	}

	public	String		getPriority()
	{
		return m_priority;
	}

	public	String		getValue()
	{
		return m_value;
	}
	
	private	void    layoutComponents()
    {
		_buttonPanel = new VtxButtonPanel();
	    _controlPanel = new EwtContainer();

		_okBtn = new LWButton(msgBundle.getMessage("9021", false));
		_cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
		_setDateBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");

		// Both value editors are built whatever m_type is, so onOK can read either one. Only the
		// editor that matches m_type is added to the layout.
		_numberValue = new NumberTextField();
		
		_priority	= new NumberTextField();
		_priority.setText(m_priority);

		_value = new LWTextField();
	
		_okBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);
		_setDateBtn.addActionListener(this);

        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

		// y is the grid row: row 0 holds the priority label and field, and row 1 holds the value
		// label and its editor.
		int	y = 0;
		LWLabel prL = new LWLabel(msgBundle.getMessage("5902", false) + ":");
		prL.setLabelFor(_priority);
        _addComponent(_controlPanel, prL,
                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                      1, 1, 0, y,
                      new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_controlPanel, _priority,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    1, 1, 1, y,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		y++;
		LWLabel virtLabel = new LWLabel(msgBundle.getMessage("5029", false) + ":");
        _addComponent(_controlPanel, virtLabel,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      1, 1, 0, y,
                      new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		// Type 2 gets a numeric entry only, with no date button.
		if(m_type == 2)
		{
			virtLabel.setLabelFor(_numberValue);
        		_addComponent(_controlPanel, _numberValue,
                      		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      		1, 1, 1, y,
                      		new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		}
		else if(m_type == 3)
		{
			virtLabel.setLabelFor(_value);
        		_addComponent(_controlPanel, _value,
                      		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      		1, 1, 1, y,
                      		new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
        		// Type 3 adds the date button in a third grid column, beside the text field.
        		_addComponent(_controlPanel, _setDateBtn,
                      		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      		1, 1, 2, y,
                      		new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
			// Type 3 starts with the literal SYSDATE, which onNextDate passes to the calendar
			// dialog as its starting text.
			_value.setText("SYSDATE");
		}
		else
		{
			virtLabel.setLabelFor(_value);
        		_addComponent(_controlPanel, _value,
                      		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      		1, 1, 1, y,
                      		new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		}
		// The size is set before centerOverParent, so the centring is worked out from this 300 by
		// 150 size.
		setSize(300, 150);
		add(_controlPanel, BorderLayout.CENTER);
		VtolWindowsUtil.centerOverParent(this);

	}

	private	void    onOK()
	{
		_retVal = OK;
		// Reads the same editor that the layout showed: the numeric field for type 2 and the text
		// field for every other type.
		if(m_type == 2)
		{
			m_value = _numberValue.getText();
		}
		else
		{
			m_value = _value.getText();
		}
		String temp = _priority.getText();
	        // A null or empty priority falls back to "1". For example, a cleared field gives
	        // getPriority() == "1", while "5" is kept as typed.
	        if(temp != null && temp.length() > 0)
		{
			m_priority = temp;
		}
		else
		{
			m_priority = "1";
		}
		dispose();
	}

    private void onNextDate()
    {
		String d = _value.getText();

		// If the object's date format string is rejected, the stack trace is printed and
		// dateFormat stays null. The null is still passed to the calendar dialog.
		OracleDateFormat dateFormat = null;
		try {
			dateFormat = new OracleDateFormat(m_obj.getOracleDateFormat());
		} catch (BadOracleDateFormatException e) {
			e.printStackTrace();
		}
		String D = VtxCalendarDialog.schedulerDialog(
			VtxWindowsUtil.getFrame(this), d, dateFormat);
		// A null result leaves the field's current text unchanged.
		if(D != null)
		{
			_value.setText(D);
		}
	}
		
	private	void    onCancel()
	{
		_retVal = CANCEL;
		dispose();
	}

	public  void    actionPerformed(ActionEvent evt)
    {
		// Events are matched by source identity against the three buttons registered in
		// layoutComponents.
		if(evt.getSource() == _okBtn)
        {
            onOK();
        }
        else if(evt.getSource() == _cancelBtn)
        {
             onCancel();
        }
        else if(evt.getSource() == _setDateBtn)
        {
             onNextDate();
        }
	}

}
