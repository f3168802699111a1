/*
 * Shows a modal dialog with two labelled, initially empty text fields above a close button. Both
 * the button and the window's close control dispose of the dialog, and the fields are not kept in
 * members.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class EsmaPropertiesDialog
        extends     BufferedDialog
        implements  WindowListener, ActionListener
{
    private LWButton m_closeButton;

    public EsmaPropertiesDialog(BufferedFrame parent)
    {
        // The third argument makes the dialog modal over its parent frame, with a fixed title.
        super(parent,"Properties",true);
        setLocation(300,200);
        setSize(200,100);

        // Property fields
        EwtComponent propPanel = new EwtComponent();
        // Two rows by two columns, so each label sits directly left of its text field.
        propPanel.setLayout(new GridLayout(2,2));

        propPanel.add(new LWLabel("Property 1:"));
        propPanel.add(new LWTextField(""));

        propPanel.add(new LWLabel("Property 2:"));
        propPanel.add(new LWTextField(""));

        // layout the elements on the dialog
        setLayout(new BorderLayout());
        add(BorderLayout.NORTH, propPanel);
        m_closeButton = new LWButton("Close");
        m_closeButton.addActionListener(this);
        add(BorderLayout.SOUTH, m_closeButton);

        addWindowListener(this);
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == m_closeButton)
        {
            // Only the close button is listened to here, so any other source is ignored.
            dispose();
        }
    }

    public void windowOpened(WindowEvent event) {}
    public void windowClosing(WindowEvent event)
    {
        // Closing from the window frame disposes it the same way as the close button.
        event.getWindow().dispose();
    }
    public void windowClosed(WindowEvent event) {}
    public void windowIconified(WindowEvent event) {}
    public void windowDeiconified(WindowEvent event) {}
    public void windowActivated(WindowEvent event) {}
    public void windowDeactivated(WindowEvent event) {}
}
