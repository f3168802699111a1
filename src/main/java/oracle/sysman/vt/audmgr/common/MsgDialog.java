/*
 * Shows a modal dialog with read-only, word-wrapped, scrolling message text and a right-aligned OK
 * button. The constructor stores the message, points the shared message bundle at its resource
 * package, and builds the text panel and then the button bar inside generalPanel. It then adds the
 * panel, sizes the dialog to 450 by 350 and centres it on the owner frame. Pressing OK or closing
 * the window disposes the dialog, and opening it moves focus to the text.
 */
package oracle.sysman.vt.audmgr.common;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

        public class MsgDialog
            extends BufferedDialog
                implements ActionListener, WindowListener
        {
	        /**
	         * Stored before layoutDialog runs, because layoutDialog reads it to fill the text
	         * area.
	         */
	        private String   message;
            private BufferedFrame m_frame = null;
            EwtComponent generalPanel;            
            private PushButton m_okButton;
            private LWTextArea MsgField;

			/**
			 * Static, so every dialog shares one bundle, and each constructor sets its package
			 * again.
			 */
			protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
			protected String m_sPackage =  "oracle.sysman.resources";

            public MsgDialog(BufferedFrame frame, String title, String message)
            {
                       super(frame,title,true);
                       // The dialog listens to its own window events so it can focus the text when
                       // opened and dispose itself on close.
                       addWindowListener(this);
                       this.message = message;
				       
				       // Must come before addButtonPanel, which reads the OK button label from
				       // this bundle.
				       m_msgBundle.setPackage (m_sPackage);

                       // layoutDialog creates generalPanel, and addButtonPanel adds into it, so
                       // swapping these two calls would fail with a null panel.
                       layoutDialog();
                       addButtonPanel();
                       add(generalPanel);
                       setSize(450,  350);
                       WindowUtils.centerWindow(this, frame);
            }
    
            private void layoutDialog()
            {
                generalPanel = new EwtComponent();
                generalPanel.setLayout( new BorderLayout());

                // Sized at 13 rows by 20 columns and made read-only. The word wrapper plus the
                // scroll box let long messages wrap and scroll.
                MsgField = new LWTextArea(message,13,20);
                MsgField.setTextWrapper(WordWrapper.getTextWrapper());
                MsgField.setEditable(false);

                ScrollBox sb = new ScrollBox( MsgField,0,0);
                
                // With BorderLayout and no constraint, the scroll box goes in the centre and takes
                // the space the button bar leaves.
                generalPanel.add(sb);
            }

            private void addButtonPanel()
            {
                EwtComponent buttonPanel = new EwtComponent();
                ButtonBar buttonBar = new ButtonBar();
                FlowLayout layout = new FlowLayout(FlowLayout.RIGHT);
                buttonPanel.setLayout(layout);

                m_okButton = new PushButton(m_msgBundle.getMessage ("1036",false));
                m_okButton.addActionListener(this);
                buttonBar.add(m_okButton);
    
                buttonPanel.add(buttonBar);
                // The button panel is placed at the south edge, under the message.
                generalPanel.add(BorderLayout.SOUTH,buttonPanel);
                
            }


            public void actionPerformed(ActionEvent e)
            {
                // Only the OK button closes the dialog; other sources are ignored.
                if(e.getSource() == m_okButton)
                    dispose();
            }

            public void windowOpened(WindowEvent e)
            {
                MsgField.requestFocus();
            }
    
            /**
             * The window's close control disposes the dialog just like OK.
             */
            public void windowClosing(WindowEvent e)
            {
                dispose();
            }

            public void windowClosed(WindowEvent e)
            { /*nothing*/ }

            public void windowIconified(WindowEvent e)
            { /*nothing*/ }

            public void windowDeiconified(WindowEvent e)
            { /*nothing*/ }

            public void windowActivated(WindowEvent e)
            { /*nothing*/ }

            public void windowDeactivated(WindowEvent e)
            { /*nothing*/ }        
        }
