/*
 * Shows a modal dialog that asks for a version string, prefilled with 7.3.4, and reports whether
 * the user confirmed it. doModal shows the dialog, which blocks until it is disposed, and then
 * returns _retVal. OK is kept only when validateVersionFormat accepts the text, while the cancel
 * button or closing the window set CANCEL. The caller reads the entered text afterwards with
 * getVersion.
 */
package oracle.sysman.vt.reporting.element.database;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VersionDialog extends BufferedDialog
	implements WindowListener, ActionListener
{
	public final static int OK = 0;
	public final static int CANCEL = 1;

	private EwtContainer            	_controlPanel;
	private EwtContainer            	_buttonPanel;
	private PushButton              	_okBtn;
	private PushButton              	_cancelBtn;

	private LWTextField		_versionField;

	/**
	 * Starts as OK; only the cancel button and closing the window change it to CANCEL.
	 */
	private int                      	_retVal = OK;

	/**
	 * Component that the dialog is centered over.
	 */
	private Component 	_parent;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
		"VtReportingElement");

	public VersionDialog(BufferedFrame parent, String title,boolean modal, Component owner)
	{
		super(parent, title,true);
		addWindowListener(this);
		_parent = owner;
		layoutComponents();
	}

	public int doModal()
	{
		this.setVisible(true);
		return _retVal;
	}

	private void layoutComponents()
	{
	    _buttonPanel = new VtxButtonPanel();
	    _controlPanel = new EwtContainer();

	    _okBtn = new PushButton(msgBundle.getMessage("4121", false));
	    _cancelBtn = new PushButton(msgBundle.getMessage("4122", false));
		_versionField = new LWTextField();
	    
	    _okBtn.addActionListener(this);
	    _cancelBtn.addActionListener(this);

	    _okBtn.setLeftmost(true);
	    _cancelBtn.setRightmost(true);

	    setLayout(new BorderLayout());

	    _buttonPanel.add(_okBtn);
	    _buttonPanel.add(_cancelBtn);

	    add(_buttonPanel, BorderLayout.SOUTH);

		LWLabel lb = new LWLabel(msgBundle.getMessage("7010", false) + ":");
		_controlPanel.add(lb);
		_controlPanel.add(_versionField);
		lb.setLabelFor(_versionField);
		_versionField.setText("7.3.4");
	        
	    setSize(350, 120);	
	    add(_controlPanel, BorderLayout.CENTER);
	    
	    // Centering runs after setSize so that the final size is used.
	    WindowUtils.centerWindow(this, _parent);
	    

	}
	/**
	 * Accepts text whose first and last characters are digits and whose inner characters are
	 * digits or dots, with no dot directly after a dot. Empty text and bad format each show an
	 * alert and return false. Examples: 8.1.7 passes; 8..1 fails at the second dot because wasDot
	 * is set; 8. fails the last-character test; a single digit such as 9 passes because the loop
	 * never runs.
	 */
	private boolean validateVersionFormat()
	{
		boolean validFormat = true;
		String version = _versionField.getText().trim();
		int len = version.length();
		//check if empty field
		if (len == 0)
		{
			AppAlert error = new AppAlert(new BufferedFrame(),msgBundle.getMessage("4143", false),
				1, 1);
			error.runAlert();
			return false;
		}

		//check proper format
		//first and last char should be digit, only . and digit allowed,
		//no two consecutive . allowed

		char[] verArray = version.toCharArray();
		// len is at least 1 here, so both indexes exist.
		if (!Character.isDigit(verArray[0]) ||
			 !Character.isDigit(verArray[len-1]))
		{
			validFormat = false;
		}
		else
		{
			boolean getDot = false; 
			boolean wasDot = false;
			boolean isDigit = false;
			for (int i=1; i<len-1; ++i)
			{
				isDigit = Character.isDigit(verArray[i]);
				getDot = verArray[i]=='.' ? true : false;	
				if (!isDigit && !getDot)
				{
					validFormat = false;
					break;
				}
				else if (wasDot && !isDigit)
				{
					validFormat = false;
					break;
				}

				wasDot = getDot;
			}//end for
		}

		if (!validFormat)
		{
			AppAlert error = new AppAlert(new BufferedFrame(),msgBundle.getMessage("4144", false),
				1, 1);
			error.runAlert();
			return false;
		}

		return true;
	
	}

	//ActionListener BEGIN
	public void actionPerformed(ActionEvent ae)
	{
	    // An invalid version keeps the dialog open so the user can correct it.
	    if (ae.getSource() == _okBtn)
	    {
			if (validateVersionFormat())
			{
				_retVal = OK;
				dispose();
			}
	    }
	    else if (ae.getSource() == _cancelBtn)
	    {
			_retVal = CANCEL;
			dispose();
	    }

	}
	//ActionListener END

	public String getVersion()
	{
		// Trimmed the same way as during validation.
		return _versionField.getText().trim();
	}
	
	public void windowOpened(WindowEvent we){}
    /**
     * Closing the window counts as cancel.
     */
    public void windowClosing(WindowEvent we){_retVal = CANCEL; dispose();}
    public void windowClosed(WindowEvent we){}			
    public void windowIconified(WindowEvent we){}
    public void windowDeiconified(WindowEvent we){}
    public void windowActivated(WindowEvent we){}
    public void windowDeactivated(WindowEvent we){}
}
