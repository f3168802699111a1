/*
 * Shows a dialog with an image and a wrapped status label while a piece of work runs on a
 * background thread. When the window first opens, windowOpened starts a thread whose run method
 * puts the dialog and its type code into a WorkExecutionEvent and hands it to the WorkExecutioner.
 * The dialog is disposed when execute returns or throws. The optional data object given at
 * construction is kept for reading back through getData. Closing the window or calling shutDown
 * also disposes it, and shutDown first stops the worker thread if one was started.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StatusDialog extends VtolRMBaseDialog implements Runnable, WindowListener
{
    private EwtContainer _controlPanel;

    private EwtContainer _juggler = null;      // juggler container
    private MultiLineLabel m_statLabel;
    private ImageLoader m_imgContainer;

    /**
     * Created lazily by getImgBundle from m_imgContainer.
     */
    private ImageBundle m_imgBundle = null; // Image Bundle Provider

    /**
     * Set once by windowOpened and null until the window has opened, in which case shutDown only
     * disposes.
     */
    private Thread _workerThread = null;
    /**
     * Type code copied into each WorkExecutionEvent; constructors without a type pass 0.
     */
    private int _type = -1;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");

    // Description: Executes the work and renders the juggler.
    private WorkExecutioner _workExecutioner;

    // Description: The data the worker works on.
    private Object _workerData = null;


    private boolean m_bFinished = false;

    public static final int OK           = 0;


    // Description: Constructor - Creates the dialog.
    public StatusDialog(BufferedFrame frame,
                  WorkExecutioner workExecutioner,
                  ImageLoader imgContainer,
                  Object data)
    {
        // Delegates with type 0, then records the data for getData.
        this (frame, workExecutioner,imgContainer,0);
        _workerData = data;
        m_imgContainer = imgContainer;
    }

    /*
    *  Constructor
    */
    public StatusDialog(BufferedFrame frame,
                        WorkExecutioner workExecutioner,
                        ImageLoader imgContainer)

    {
        // Without data, getData returns null.
        this (frame, workExecutioner,imgContainer,0);
        m_imgContainer = imgContainer;

    }

    // Description: Constructor - Creates the dialog.
    public StatusDialog(BufferedFrame frame,
                  WorkExecutioner workExecutioner,
                  ImageLoader imgContainer,
                  int type, Object data)
    {
        this (frame, workExecutioner,imgContainer,type);
        _workerData = data;    
        m_imgContainer = imgContainer;
    }

    public StatusDialog(BufferedFrame frame,
                  WorkExecutioner workExecutioner,
                  ImageLoader imgContainer,
                  int type)
    {
        super(frame, msgBundle.getMessage("6047",false), true);
             //set the type
        _type = type;
        // m_imgContainer must be set before layoutComponents, since getImgBundle builds the image
        // bundle from it while laying out.
        m_imgContainer = imgContainer;
        _workExecutioner = workExecutioner;


        layoutComponents();
    }

    /**
     *  getData
     */
    public Object getData()
    {
        return _workerData;
    }

    public void shutDown()
    {
        // Stops the worker thread only if windowOpened already started it, then disposes the
        // dialog.
        if(_workerThread != null)
          _workerThread.stop();
        this.dispose();
    }

   public void setText(String strText)
   {
        m_statLabel.setText(strText);
        m_statLabel.paintImmediate();
   }

    /**
    *  Shows the dialog modal.
    */
	  public int doModal() {
			// Returns OK once show returns, whatever the outcome of the work.
			super.show();
		  return OK;
    }

    // Description: Layout the window.
    private void layoutComponents()
    {
        _controlPanel = new EwtContainer();

        // Initial status text comes from message "3081" of the Vtl bundle until setText replaces
        // it.
        m_statLabel = new MultiLineLabel(msgBundle2.getMessage("3081", false));
        m_statLabel.setAlignment(3);
        m_statLabel.setTextWrapper(WordWrapper.getTextWrapper());
        m_statLabel.setFont( new Font("Times", Font.PLAIN, 14));

        // Juggler, image container in a card layout.
        EwtContainer juggler = new EwtContainer(NamelessCardLayout.getLayoutManager());


         // Add image
        Image image = this.getImgBundle().getImage("3004");
        // The card container holds a single image card, loaded as "3004" from the Vtl image
        // bundle.
        juggler.add(new ImageCanvas(image));



        // Registering itself as window listener is what starts the work, through windowOpened.
        addWindowListener(this);
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        // add juggler
          _addComponent(_controlPanel, juggler,
                 18, 1, 1, 1, 0, 0, new Insets(30, 25, 5, 40), 0, 0, 0.2, 1.0);

        //.. add label
           _addComponent(_controlPanel, m_statLabel,
                 17, 1, 2, 2, 1, 0, new Insets(40, 5, 5, 5), 0, 0, 1.0, 1.0);

        // Fixed size of 420 by 150, then the dialog is positioned relative to its parent.
        setSize(420, 150);
        add(_controlPanel, BorderLayout.CENTER);
        VtolWindowsUtil.centerOverParent(this);

    }


    //
    // Execute the work, then close the dialog
    //
    public void run()
    {
        try
        {
            // With no WorkExecutioner nothing runs and the dialog simply closes.
            if (_workExecutioner != null)
            {
                 // The work receives the dialog itself, along with the type code set at
                 // construction.
                 WorkExecutionEvent evt = new WorkExecutionEvent(this, " ",this, _type);
                 _workExecutioner.execute(evt);
            }
        }
        finally
        {
            // Runs on the worker thread after execute returns or throws.
            this.dispose();
        }
    }


  /**
   * Returns an image bundle with Vtl properties set
   */
  private ImageBundle getImgBundle()
  {
      // Built on first use and reused afterwards.
      if (m_imgBundle == null)
      {
          // Create the image controller
          m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
      }
      return m_imgBundle;
  }




//
// Window Listener Fns
//
    public void windowClosing(WindowEvent evt)
    {
       // Closing the window disposes the dialog but does not stop a worker thread; shutDown is the
       // method that does.
       this.dispose();
    }
    public void windowActivated(WindowEvent evt)
    {
    }
    public void windowClosed(WindowEvent evt)
    {
    }
    public void windowDeactivated(WindowEvent evt)
    {
    }
    public void windowDeiconified(WindowEvent evt)
    {
    }
    public void windowIconified(WindowEvent evt)
    {
    }
    public void windowOpened(WindowEvent evt)
    {
        // The null check keeps a second windowOpened from starting the work twice.
        if (_workerThread == null)
        {
           _workerThread = new Thread(this);
           _workerThread.start();
        }
    }


}
