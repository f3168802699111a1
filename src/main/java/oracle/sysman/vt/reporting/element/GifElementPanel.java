/*
 * Builds a hidden form for choosing a GIF file and typing a tag, with both values kept in
 * protected text areas. Pressing the browse button opens a load FileDialog owned by a private
 * Frame, then copies the chosen directory plus file name into the filename area. All label, title
 * and button texts come from the display's message bundle, so the display passed in must already
 * be able to return that bundle when this constructor runs.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vtx.VtxGBPanel;

class GifElementPanel
    extends VtxGBPanel
    implements ActionListener
{
    public GifElementPanel(GifElementDisplay elementDisplay)
    {
        m_elementDisplay = elementDisplay;

        // The frame only serves as the FileDialog's required parent and is never shown.
        m_frame.setSize(50, 50);

        // Set up the FileDialog

        m_fileDialog.setTitle(m_elementDisplay.getMessageBundle().getMessage("7000", false));

        // Create the Button

        m_fileButton = new PushButton(
            m_elementDisplay.getMessageBundle().
            getMessage("4115", false));

        // Registers this panel, so button presses reach actionPerformed below.
        m_fileButton.addActionListener(this);

        LWLabel text1L = new LWLabel(
            m_elementDisplay.getMessageBundle().
            getMessage("4116", false));
        LWLabel fileNameL = new LWLabel(
            m_elementDisplay.getMessageBundle().
            getMessage("4082", false));
        LWLabel gifTagL = new LWLabel(
            m_elementDisplay.getMessageBundle().
            getMessage("4117", false));

        VtxGBPanel gifPanel = new VtxGBPanel();
        m_fileName = new LWTextArea("", 1, 35);
        m_tag = new LWTextArea("", 1, 35);

        fileNameL.setLabelFor(m_fileName);
        gifTagL.setLabelFor(m_tag);
        gifPanel.add(text1L, 0,0, 1,1, 0, 17,
                     1.0, 1.0, 5,5,10,10);
        gifPanel.add(fileNameL, 0,1, 1,1, 0, 17,
                     0.0, 0.0, 5,5,0,10);
        gifPanel.add(m_fileName, 0,2, 1,1, 0, 17,
                     0.0, 0.0, 5,5,10,10);
        // The button shares the filename area's grid cell; only its much larger inset value keeps
        // the two apart on screen.
        gifPanel.add(m_fileButton, 0,2, 1,1, 0, 17,
                     0.0, 0.0, 5,300,10,10);
        gifPanel.add(gifTagL, 0,3, 1,1, 0, 17,
                     0.0, 0.0, 5,10,0,10);
        gifPanel.add(m_tag, 0,4, 1,1, 0, 17,
                     0.0, 0.0, 5,0,10,10);

        add(gifPanel, 0,0, 1,1, 0, 17,
            0.0, 0.0, 0,0,0,0);

        // Starts hidden, so something else must make it visible.
        setVisible(false);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Event sources are compared by identity, so only the exact dialog and button instances
        // held in the fields are recognised.
        if (event.getSource() == m_fileDialog)
        {
            // A filename was chosen in the dialog.

            if (m_fileDialog.getFile() != null)
            {
                m_fileName.setText(m_fileDialog.getFile());
            }
        }
        else if (event.getSource() == m_fileButton)
        {
            // The button was pressed

            // Show the file dialog.
            m_fileDialog.show();
            // FileDialog is modal, so show() returns only after the dialog closes; getFile() is
            // null on cancel, which leaves the current text unchanged.
            if (m_fileDialog.getFile() != null)
            {
                // The stored path is directory plus file name, for example "/img/" and "logo.gif"
                // give "/img/logo.gif".
                m_fileName.setText(m_fileDialog.getDirectory() +
                                   m_fileDialog.getFile());
            }
        }
    }

    /**
     * The empty body replaces the inherited behaviour, so enabling or disabling this panel changes
     * nothing.
     */
    public void setEnabled(boolean isEnabled) {
    }

    // Data
    private GifElementDisplay m_elementDisplay;
    protected LWTextArea      m_fileName;
    protected LWTextArea      m_tag;

    protected Frame           m_frame = new Frame();       // Parent frame for the FileDialog.
    protected FileDialog      m_fileDialog = new FileDialog(m_frame, "", FileDialog.LOAD);
    protected PushButton      m_fileButton = null;
}
