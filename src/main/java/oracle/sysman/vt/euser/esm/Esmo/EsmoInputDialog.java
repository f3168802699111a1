/*
 * Modal popup that shows a caption, one text field and OK and Cancel buttons; subclasses supply
 * the caption and the initial text. The constructor builds the controls and then centers the
 * dialog over its parent. OK stores the trimmed text, hides the dialog and marks it accepted.
 * Cancel hides and disposes it, leaving accepted false. Callers read accepted() and getUserInput()
 * once the modal dialog closes.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonRowLayout;

/**
 * An abstract dialog class. It can be used if you need a popup dialog
 * to  ask for a user input.
 *
 */
abstract public class EsmoInputDialog extends PopupDialog 
                                      implements ActionListener
{
    protected String m_sPackage          = "oracle.sysman.resources";

    /**
     * Static bundles are shared by all instances; the Esmt bundle's package is set again by each
     * constructor.
     */
    protected static MessageBundle msgBundle    = new MessageBundle("Vtty");
    protected static MessageBundle msgBundleBtn = new MessageBundle("Vtc");
    protected static MessageBundle esmtMsgBundle = new MessageBundle("Esmt");

    private PushButton okButton;
    private PushButton cancelButton;
    protected LWLabel descLabel;
    protected LWTextField userInputTextFiled;
    /**
     * Stays null until OK is pressed.
     */
    private String userInput;

	private boolean  m_accepted = false;  

    public EsmoInputDialog(final Frame parent)
    {
        super(parent, msgBundle.getMessage("3012", false), true);

        esmtMsgBundle.setPackage(m_sPackage);

        setSize(325, 125);
        setResizable(false);
		// createControls calls the abstract getCaption and getInitUserText from this constructor,
		// so the overrides run before the subclass's own field initializers.
		createControls();
        // Both the parent's position and its size are used.
        centerDialog(false);
    }

	abstract protected String getCaption();

	abstract protected String getInitUserText();

	private boolean createControls()
    {
		setModal(true);

		descLabel = new LWLabel( getCaption() );
		userInputTextFiled = new LWTextField(getInitUserText(), 40);

        okButton = new PushButton(msgBundleBtn.getMessage("3100", false));
        cancelButton = new PushButton(msgBundleBtn.getMessage("3101", false));
        // Two equal rows: the label and text field on top, the buttons below.
        setLayout(new GridLayout(2,1));
		EwtContainer inputContainer = new EwtContainer();
        inputContainer.setLayout(new FlowLayout());
		inputContainer.add(descLabel);
		inputContainer.add(userInputTextFiled);

        EwtContainer buttonContainer = new EwtContainer();
        buttonContainer.setLayout(new AdminButtonRowLayout(300,300));
		buttonContainer.add(okButton);
		okButton.addActionListener(this);
		buttonContainer.add(cancelButton);
		cancelButton.addActionListener(this);
        add(inputContainer);
        add(buttonContainer);
		okButton.setDefault(true);
        return true;
    }
    /**
     * True centers on the screen; false centers on the parent's bounds. A parent at x=100 with
     * width 600 and a dialog width of 325 gives x = 100 + 300 - 162 = 238.
     */
    private void centerDialog(final boolean reference)
    {
        Rectangle rc = this.getBounds();
        if(reference) {
            Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
            this.setLocation(screenDim.width/2 - rc.width/2, screenDim.height/2 - rc.height/2);
        }
        else
           this.setLocation(this.getParent().getBounds().x + this.getParent().getBounds().width/2 - rc.width/2,
                            this.getParent().getBounds().y + this.getParent().getBounds().height/2 - rc.height/2);
    }

    public void actionPerformed(ActionEvent evt)
    {
		if (evt.getSource() == okButton)
        {
            // OK hides but does not dispose, so the caller can still read the input and the
            // accepted flag.
            userInput = userInputTextFiled.getText().trim();
			setVisible(false);

			m_accepted = true;
        }
        else 
            if (evt.getSource() == cancelButton)
            {
                setVisible(false);
                dispose();
            } 
    }

    protected void setUserInput(final String initStr)
    {
        userInputTextFiled.setText(initStr);
    }

    protected String getUserInput()
    {
        return userInput;
    }

	public void delete()
	{
		setVisible(false);
        dispose();
	}

	public boolean accepted() { return m_accepted; }
}
