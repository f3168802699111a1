/*
 * Shows output text in a read-only, grey, monospaced code editor inside a scroll box. Text given
 * to showOutput is queued in the outputs vector and drained by run, either at once on the caller's
 * thread or on a daemon append thread started with the first output. run splits the drained text
 * into lines and appends each one under textAreaLock. It holds each append while the user presses
 * a scrollbar or a continuous button is pulsing; the mouse and pulsing listeners set and clear
 * these busy flags and wake the waiting appender.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Scrollbar;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.button.ContinuousButton;
import oracle.ewt.button.PulsingButtonEvent;
import oracle.ewt.button.PulsingButtonListener;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtwOutputComponent extends LWContainer
                         implements Runnable,
                                    MouseListener,
                                    PulsingButtonListener
{

  private VtwSQLPlusClientObject m_client     = null;
  private String                 lineSeparator = null;
  /**
   * Created by the first addOutput call when useAppendThread is set, then reused; null until then.
   */
  private Thread                 appendThread = null;
  private boolean                useAppendThread = false;
  private LWTextComponent        m_outArea     = null;
  /**
   * Set when the previous chunk ended in CR, so that an LF starting the next chunk is dropped and
   * a CR-LF pair split across two chunks gives one line break.
   */
  private boolean                endWithCR = false;
  /**
   * True when the previous chunk ended in CR or LF, which marks its last line as complete.
   */
  private boolean                endWithNewLine = false;
  /**
   * Guards both busy flags and every append; run waits on it while either flag is set.
   */
  private Object                 textAreaLock = new Object();
  private boolean                isScrollbarBusy = false;
  private boolean                isPulserBusy = false;
  /**
   * Only ever grows; starting at -1 lets the first measured line, even an empty one of width 0,
   * set it.
   */
  private int                    textAreaLineWidth = -1; //the maximum line width in pixels in text area
  private FontMetrics            fontMetrics = null;
  private LWScrollbar            hScrollbar = null;
  private LWScrollbar            vScrollbar = null;
  /**
   * Stays null unless the walk below finds at least one ContinuousButton.
   */
  private Vector                 continuousButtons = null;


  /**
   * useAppendThread chooses between appending on a background daemon thread and appending
   * synchronously inside addOutput.
   */
  VtwOutputComponent(boolean useAppendThread)
  {
    super();

    setLayout(new BorderLayout());

    LWTextComponent outComp;
    CodeEditor codeEditor = new CodeEditor();
    outComp = codeEditor;
    m_outArea = outComp;
    m_outArea.setEditable(false);
    // set the text style map in code editor to set the syntax highlight schema to be used
    codeEditor.setTextStyleMap(TextStyleMap.getDefault());
    Font font = new Font("Monospaced", Font.PLAIN, 14);
    codeEditor.setFont(font);
    codeEditor.setBackground(new Color(224, 224, 224));
        
    // Wrap the CodeEditor within a ScrollBox to get scroll bars
    // and scrolling of the text.
    ScrollBox jscp = new ScrollBox(codeEditor, 0, 0);
    try {
      fontMetrics = codeEditor.getFontMetrics(font);
      jscp.setHLineIncrement(fontMetrics.charWidth('E'));
    } catch (Throwable t) {
        // don't throw anything, just use default line increment
    }
    add("Center", jscp);
    
    this.useAppendThread = useAppendThread;

    lineSeparator = "\n";
    
    // Traverse the whole component tree, look for scrollbar and continuous button.
    Vector vectCtner = new Vector();
    vectCtner.addElement(jscp);
    // Breadth-first walk of the scroll box's component tree: take the head of the queue, scan its
    // children, and enqueue each child that is itself a Container.
    while(vectCtner.size() > 0)
    {
      Container ctner = (Container)vectCtner.elementAt(0);
      vectCtner.removeElementAt(0);
      if (ctner != null)
      {
        Component[] comps = ctner.getComponents();
        int i = 0;
        while (comps != null && i < comps.length)
        {
          Component comp = comps[i];
          if (comp instanceof LWScrollbar)
          {
            // If several scrollbars share an orientation, the last one found is kept.
            if (((LWScrollbar)comp).getOrientation() == Scrollbar.HORIZONTAL)
              hScrollbar = (LWScrollbar)comp;
            else if (((LWScrollbar)comp).getOrientation() == Scrollbar.VERTICAL)
              vScrollbar = (LWScrollbar)comp;
            comp.getPreferredSize();
          }
          // Buttons are collected so that their presses and pulsing can hold appends.
          if ((Object)comp instanceof ContinuousButton)
          {
            if (continuousButtons == null)
              continuousButtons = new Vector();
            continuousButtons.addElement(comp);
          }
          if (comp instanceof Container) vectCtner.addElement(comp);
          i++;
        }
      }
    }

    // Add mouse listener to scrollbar to let us know if
    // user begins or ends scrolling
    if (hScrollbar != null)
      hScrollbar.addMouseListener(this);
    if (vScrollbar != null)
      vScrollbar.addMouseListener(this);
    // Add mouse listener and pulsing button listener to
    // ContinuousButton. The pulsing button listener
    // will let us know the beginning and ending of button
    // pulsing and to make sure that we would not
    // insert text when button is pulsing.
    if (continuousButtons != null)
    {
      for(int i = 0; i < continuousButtons.size(); i++)
      {
        ContinuousButton b = (ContinuousButton)continuousButtons.elementAt(i);
        if (b != null)
        {
          b.addMouseListener(this);
          b.addPulsingButtonListener(this);
        }
      }
    }
  }

  void setClientObject(VtwSQLPlusClientObject client)
  {
    m_client = client;
  }


  /**
   * Forwards to addOutput, which queues the text and appends it now or on the append thread.
   */
  void showOutput(String secondaryResult)
  {
    addOutput(secondaryResult);
  }

  private Vector outputs = new Vector();

  private void addOutput(String output)
  {
    // The append thread is started only once, on the first output in threaded mode.
    if (useAppendThread && appendThread == null)
    {
      appendThread = new Thread(this);
      appendThread.setDaemon(true);
      appendThread.start();
    }
    // In synchronous mode run is called while this lock is held; its getOutput calls re-enter the
    // same monitor, which Java allows. run returns once the queue is empty because it breaks when
    // useAppendThread is false.
    synchronized (outputs)
    {
      outputs.addElement(output);
      // Wakes run if it waits on outputs for more text.
      if (useAppendThread)
        outputs.notifyAll();
      else
        run();
    }
  }

  /**
   * Drains the whole queue under its lock and returns the chunks joined in arrival order, or null
   * when it is empty; for example "ab" and "c\n" come back as "abc\n".
   */
  private String getOutput()
  {
    String s = null;

    synchronized (outputs)
    {
      int size = outputs.size();
      if (size == 1)
      {
        s = (String)outputs.elementAt(0);
      }
      else if (size == 2)
      {
        s = new StringBuffer().append((String)outputs.elementAt(0)).append((String)outputs.elementAt(1)).toString();
      }
      else if (size > 2)
      {
        StringBuffer sb = new StringBuffer((String)outputs.elementAt(0));
        for(int i = 1; i < size; i++)
        {
          sb.append((String)outputs.elementAt(i));
        }
        s = sb.toString();
      }
      outputs.removeAllElements();
    }

    return s;
  }

  /**
   * Empties the text and zeroes the horizontal scrollbar's values; textAreaLineWidth keeps its old
   * maximum.
   */
  void doClearAll()
  {
    m_outArea.setText("");
    hScrollbar.setValues(0, 0, 0, 0);
  }

  LWTextComponent getTextArea()
  {
    return m_outArea;
  }

  /**
   * Drains the queue in rounds and appends the text line by line. In synchronous mode it stops
   * once the queue is empty; otherwise it waits on outputs for more and loops forever.
   */
  public void run()
  {    
    LWTextComponent textComp = m_outArea;
    
    while (true)
    {
      if (textComp != null)
      {
        String newOutput = "";
        newOutput = getOutput();
        while (newOutput != null)
        {
          // A chunk ending in CR and a next one starting with LF form a single CR-LF break, so the
          // leading LF is dropped; e.g. "a\r" then "\nb" appends "a\n" and then "b".
          if ((endWithCR == true) && newOutput.startsWith("\n"))
            newOutput = newOutput.substring(1);
          endWithCR = false;
          endWithNewLine = false;
          // The flags are recomputed from each chunk's last character; a trailing CR also marks
          // the final line complete.
          if (newOutput.endsWith("\r"))
          {
            endWithCR = true;
            endWithNewLine = true;
          }
          else if (newOutput.endsWith("\n"))
          {
            endWithNewLine = true;
          }
          // readLine splits on LF, CR or CR-LF and strips the terminator, so each appended line
          // ends with lineSeparator instead.
          BufferedReader bufReader = new BufferedReader(new StringReader(newOutput));

          try
          {
            String myLine = bufReader.readLine();
            while (myLine != null)
            {
              // Check if there is more lines coming after this one
              boolean widthChanged = false;
              // Reading one line ahead tells whether myLine is the last line of the chunk.
              String tmpStr = bufReader.readLine();
              // Only measure the line width and add a line separator
              // when the line is complete.
              if (tmpStr != null || endWithNewLine == true)
              {
                int tmpInt = fontMetrics.stringWidth(myLine);
                if (textAreaLineWidth < tmpInt)
                {
                   textAreaLineWidth = tmpInt;
                   widthChanged = true;
                }
                myLine = new StringBuffer().append(myLine).append(lineSeparator).toString();
              }

              synchronized (textAreaLock)
              {
                // A loop rather than a single wait, because each notifyAll clears only one flag
                // and the other may still be set; wait releases textAreaLock so the handlers can
                // clear the flags.
                while (isScrollbarBusy || isPulserBusy)
                {
                  try
                  {
                    if (isScrollbarBusy)
                      VxxtTRACE.out("VTW - ScrollbarBusy flag is true. wait ...");
                    if (isPulserBusy)
                      VxxtTRACE.out("VTW - PulserBusy flag is true. wait ...");
                    textAreaLock.wait();
                  }
                  catch (InterruptedException ex)
                  {

                  }
                  VxxtTRACE.out("VTW - Come out of wait");
                }
                // Repaints stay frozen during the append and are unfrozen in finally, even if
                // append throws.
                textComp.freezeRepaints();
                try
                {
                  textComp.append(myLine);
                }
                finally
                {
                  textComp.unfreezeRepaints();
                }
              }
              myLine = tmpStr;
            }
          }
          catch (IOException ex)
          {
            VxxtTRACE.stackTrace(ex);
          }

          newOutput = getOutput();
        }
      }
      
      if (!useAppendThread)
      {
      	break;
      }
      
      synchronized(outputs)
      {
        try
        {
          // It waits only when the queue is empty, so chunks queued while lines were being
          // appended are not missed; an interrupt simply restarts the outer loop.
          if (outputs.isEmpty())
            outputs.wait();
        }
        catch (InterruptedException ex)
        { }
      }
    }
  }
  
  public void mouseClicked(MouseEvent e)
  {
  }

  /**
   * Pressing a scrollbar or a continuous button raises a busy flag under textAreaLock, so run
   * holds further appends until the flag is cleared.
   */
  public void mousePressed(MouseEvent e)
  {
    Object o = e.getSource();
    // If the object is a scrollbar or is a continuous button
    // we set a flag so that no text will be inserted into text area
    // when scrolling or pulsing button is going on.
    if (o == hScrollbar || o == vScrollbar)
    {
      VxxtTRACE.out("VTW - Scrollbar begins scrolling.");
      synchronized (textAreaLock)
      {
        VxxtTRACE.out("VTW - Set ScrollbarBusy flag to disable showing text in textarea.");
        isScrollbarBusy = true;
      }
    }
    if (o instanceof ContinuousButton)
    {
      VxxtTRACE.out("VTW - mousePressed on ContinuousButton.");
      synchronized(textAreaLock)
      {
        VxxtTRACE.out("VTW - Set PulserBusy flag to disable showing text in textarea.");
        isPulserBusy = true;
      }
    }
  }

  /**
   * Only the scrollbar flag is cleared here; the pulser flag is cleared in pulseEndPulsing.
   */
  public void mouseReleased(MouseEvent e)
  {
    Object o = e.getSource();
    // If the object is a scrollbar, we unset a flag so that text will be inserted into text area
    // after scrolling finishes.
    if (o == hScrollbar || o == vScrollbar)
    {
      VxxtTRACE.out("VTW - Scrollbar finishs scrolling.");
      synchronized (textAreaLock)
      {
        VxxtTRACE.out("VTW - Unset ScrollbarBusy flag to enable showing text in textarea.");
        isScrollbarBusy = false;
        textAreaLock.notifyAll();
      }
    }
  }
  
  public void mouseEntered(MouseEvent e)
  {
  }
  
  public void mouseExited(MouseEvent e)
  {
  }
  
  /**
   * Raises the same pulser flag that a press on a continuous button sets.
   */
  public void pulseStartPulsing(PulsingButtonEvent e)
  {
    VxxtTRACE.out("VTW - Pulser begins pulsing.");
    synchronized (textAreaLock)
    {
      VxxtTRACE.out("VTW - Set PulserBusy flag to disable showing text in textarea.");
      isPulserBusy = true;
    }
  }
  
  /**
   * Clears the pulser flag and wakes run if it waits on textAreaLock.
   */
  public void pulseEndPulsing(PulsingButtonEvent e)
  {
    VxxtTRACE.out("VTW - Pulser finishs pulsing.");
    synchronized (textAreaLock)
    {
      VxxtTRACE.out("VTW - Unset PulserBusy flag to enable showing text in textarea.");
      isPulserBusy = false;
      textAreaLock.notifyAll();
    }
  }


}
