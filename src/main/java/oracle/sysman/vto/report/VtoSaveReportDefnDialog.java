/*
 * Asks for a new report-definition name in a dialog and hands it to the owning property sheet's
 * save-as step. OK starts disabled and is enabled by the text listener whenever the name field
 * holds any text. Pressing OK calls onSaveAs on the sheet and closes the dialog only when that
 * returns true, so a rejected name leaves the dialog open for another try. Escape, Cancel and
 * closing the window each dispose the dialog, and doLayout keeps it from shrinking below its
 * packed size.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.reporting.ReportingButtonListener;
import oracle.sysman.vxx.reporting.ReportingButtonPanel;
import oracle.sysman.vxx.reporting.ReportingUtilities;

public class VtoSaveReportDefnDialog extends BufferedDialog
    implements WindowListener, ReportingButtonListener, TextListener
{
    /** save as property sheet name field. */
    private LWTextField m_saveAsNameField;

    /** the OK/Help/Cancel button panel. */
    private ReportingButtonPanel m_buttonPanel;

    /** the minimum width and height of the SaveAs dialog box. */
    private final Dimension m_minSize;

    /** the property sheet on which the SaveAs is invoked. */
    private VtoReportDefnPropertySheet m_sheet;

    // Padding between various components
    private static final int PAD = 10;

    /**
     * Shared bundle supplying the title, instruction text and name label by message key.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");



    public VtoSaveReportDefnDialog(Frame f, VtoReportDefnPropertySheet sheet)
    {
        super(f, m_msgBundle.getMessage("4062", false), true);

        m_sheet = sheet;

        m_buttonPanel = new ReportingButtonPanel(this, this, "master", "VtReportingSaveAsHelpID");
        // initially, Ok is disabled ...
        m_buttonPanel.okConditionSatisfied(false);

        LWContainer container = new LWContainer();
        container.setLayout(new BorderLayout());
        // getMainComponent creates the name field, so it must run before the focus request at the
        // end of the constructor.
        container.add(getMainComponent(), BorderLayout.NORTH);
        container.add(m_buttonPanel, BorderLayout.SOUTH);

        add(container, BorderLayout.CENTER);
        // pack runs before the minimum size is recorded, which is why doLayout has to tolerate a
        // null minimum during this first layout.
        pack();
        addWindowListener(this);
        // The packed size becomes the smallest size doLayout will allow.
        m_minSize = getSize();
        WindowUtils.centerWindow(this, f);
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                handleKeyPress(e.getKeyCode());
            }
        });
		// Focus starts in the name field, so the user can type at once.
		m_saveAsNameField.requestFocus();
    }


    /**
     * Gets the main component.
     */
    private LWComponent getMainComponent()
    {
        LWComponent mainComponent = new LWComponent();
        mainComponent.setLayout(new GridBagLayout());

        // the instruction text, word wrapped
        MultiLineLabel infoLabel = new MultiLineLabel
                                    (WordWrapper.getTextWrapper(),
                                     m_msgBundle.getMessage("11002", false));

        // the label for name field ...
        LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("4008", false));

        // this is the text field where the user enters the name of the new
        // property set...
        m_saveAsNameField = new LWTextField();
        // The dialog listens to its own name field to keep OK enabled only while a name is
        // present.
        m_saveAsNameField.addTextListener(this);

        // add all these components to mainComponent ...
        int y = 0;
        ReportingUtilities.addComponent
        (mainComponent, infoLabel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
         1, 0, 0, y++, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 0.0);
        ReportingUtilities.addComponent
        (mainComponent, nameLabel, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
         1, 1, 0, y, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
        ReportingUtilities.addComponent
        (mainComponent, m_saveAsNameField, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
         1, 0, -1, -1, new Insets(0, 0, PAD, PAD), 0, 0, 0.0, 0.0);

        return mainComponent;

    }

    /**
     * Handles the key press.
     *
     * @param keyCode  the key code value
     */
    final void handleKeyPress(int keyCode)
    {
        switch (keyCode)
        {
            case KeyEvent.VK_ESCAPE:
                // Escape acts exactly like pressing Cancel, which disposes the dialog through
                // cancelActivated.
                m_buttonPanel.getCancelButton().simulatePush();
                break;
        }
    }
	
    
    /**
     * Performs layout ...
     */
    public void doLayout()
    {
        // Each dimension is raised to its minimum independently, so a dialog that is too narrow
        // but tall enough is widened only.
        if (m_minSize != null)
        {
            Dimension size = getSize();
            if (size.width < m_minSize.width)
            {
                size.width = m_minSize.width;
            }
            if (size.height < m_minSize.height)
            {
                size.height = m_minSize.height;
            }
            setSize(size);
        }
        super.doLayout();

    }

    /**
     * Callback ....
     */
    public void cancelActivated()
    {
        this.dispose();
    }

    /**
     * Callback ....
     */
    public void OKActivated()
    {
        String strProdForm = m_saveAsNameField.getText();
        // A false result from the sheet keeps the dialog open with the typed name still in the
        // field.
        if (m_sheet.onSaveAs(strProdForm))
            this.dispose();
    }

    /**
     * Callback ....
     */
    public void windowOpened(WindowEvent windowevent)
    {
    }

    /**
     * Callback ....
     */
    public void windowClosing(WindowEvent windowevent)
    {
        // closing the dialog box is OK
        this.dispose();
    }

    /**
     * Callback ....
     */
    public void windowClosed(WindowEvent windowevent)
    {
    }

    /**
     * Callback ....
     */
    public void windowIconified(WindowEvent windowevent)
    {
    }

    /**
     * Callback ....
     */
    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    /**
     * Callback ....
     */
    public void windowActivated(WindowEvent windowevent)
    {
    }

    /**
     * Callback ....
     */
    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void textValueChanged(TextEvent event)
    {
        if (event.getSource() == m_saveAsNameField)
        {
			// Only an empty string disables OK; a name of spaces still enables it and is passed to
			// the sheet as typed.
			if(m_saveAsNameField.getText().equals(""))
				m_buttonPanel.okConditionSatisfied(false);
			else
				m_buttonPanel.okConditionSatisfied(true);
				
        }
						   	    		
    }
	
}
