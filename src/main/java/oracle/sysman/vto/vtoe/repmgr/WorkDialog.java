/*
 * A modal dialog that shows a status message while a caller-supplied worker thread runs. The first
 * windowOpened event starts the thread, with m_running guarding against a second start.
 * setActionText lets the work update the message as it runs. As a Runnable, run only shows the
 * dialog.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxStatusPanel;

public class WorkDialog extends BufferedDialog implements Runnable
{
   WorkDialog(Frame parent, String title, String message, Thread runner)
   {
      // Because the dialog is modal, setVisible(true) in run blocks until the dialog is closed.
      super(parent, title, true);

      m_runner = runner;

      layoutContents (message);

      // Without a parent frame the dialog is centred on the screen; otherwise it is centred over
      // the parent.
      if (parent == null)
      {
         WindowUtils.centerWindow(this);
      }
      else
      {
         WindowUtils.centerWindow(this, parent);
      }


      // Start the worker thread once, when the dialog is first opened.
      addWindowListener(new WindowAdapter () {
                           public void windowOpened(WindowEvent evt) {
                              // Checking the flag stops a repeated windowOpened event from calling
                              // start a second time.
                              if (m_running == false) {
                                 m_running = true;
                                 m_runner.start();
                              }
                           }
                        });

   }

   public void run(){
      setVisible(true);
   }

   public void setActionText(String message){
      m_status.setText(message);
   }

   public void reset(){
      // Clears the flag so that the next windowOpened event calls m_runner.start again.
      m_running = false;
   }


   /*===============================================
    * Lays out the status panel and sizes the dialog
    * to fit the text message
    *===============================================*/
   private void layoutContents(String message)
   {
      setLayout(new FlowLayout());

      EwtContainer center =  new EwtContainer();

      center.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

      m_status = new VtxStatusPanel(getTitle(), message);

      Font boldfont = new Font("SansSerif", Font.BOLD, 12);

      m_status.setFont(boldfont);

      center.add(m_status);

      add(center);

      // pack sizes the dialog to fit the bold status panel and its 10-pixel border.
      pack();
   }

   private VtxStatusPanel m_status;
   boolean m_running = false;
   Thread m_runner;
}
