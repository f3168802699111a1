/*
 * Modal dialog for choosing which other caches receive a copy from the named source cache. The
 * constructor builds a layout in which a shuttle lists the candidate caches on its left. The
 * shuttle's backend object is kept and reused later for the copy itself. Shuttle events switch the
 * OK button on or off. OK collects the names on the right side and hands them, with the source
 * name and a progress dialog, to the backend's copyObjects. OK, Cancel, Escape and closing the
 * window all end by disposing the dialog.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxHTableShuttle;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxTreeParentTransferable;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Simple dialog to choose which caches to copy cached tables to.
 */
public class VtoCopyCachedTablesDialog extends BufferedDialog implements VtoButtonListener,
									    WindowListener, KeyListener,
									    VxxShuttleListener
{
  /**
   * Pixel spacing used for the border layout gaps, the outer border on every side and the vertical
   * gap in the header area.
   */
  private static final int PAD = 10;

  private BufferedFrame      m_frame;
  private String             m_sourceCacheName;
  /**
   * Size measured right after pack; doLayout uses it as a floor so the user cannot shrink the
   * dialog below it.
   */
  private final Dimension	    m_minSize;

  private VtoButtonBar       m_buttonBar;
  private LWButton           m_OKbtn;
  private VxxHTableShuttle       m_shuttle;
  /**
   * Taken from the shuttle backend, so the cache list shown and the copy performed go through the
   * same object.
   */
  VtoCopyCachedTablesBackendObject m_backend;

  private Transferable[] getSelectedCaches()
  { return m_shuttle.getRightSide(); }

  public VtoCopyCachedTablesDialog(BufferedFrame frame, String sourceCacheName, VdbIDLSession session)
  {
    // The final true makes the dialog modal.
    super(frame, VtoMessage.getMessage("1100"), true);

    try
    {
      // Wait cursor on the parent frame during construction; the finally block restores it even if
      // building the layout throws.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, frame);

      m_frame = frame;
      m_sourceCacheName = sourceCacheName;
      this.addWindowListener(this);
      this.addKeyListener(this);

      LWContainer big = new LWContainer(new BorderLayout(PAD, PAD));
      big.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
      m_buttonBar = new VtoButtonBar(this, this, m_frame, "master", "VtoCopyCachedTablesDialog");
      big.add("South", m_buttonBar);

      m_OKbtn = m_buttonBar.getOKButton();
      // OK starts disabled because the right side is empty until the shuttle reports a move.
      m_OKbtn.setEnabled(false);

      // getMainComponent also assigns m_shuttle, so it must run before setFocusLeft below.
      big.add("Center", getMainComponent(session));
      this.add("Center", big);

      this.pack();
      m_minSize = getSize();
      WindowUtils.centerWindow(this, frame);

      // Initialize focus to the Left
      m_shuttle.setFocusLeft();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);
    }
  }

  /**
  * doLayout keeps the dialog no smaller than the size computed by
  * calling pack.
  */
  public void doLayout()
  {
    // m_minSize is still null during the layouts triggered by pack in the constructor, so those
    // layouts skip the clamp.
    if (m_minSize != null)
    {
      Dimension size = getSize();

      if (size.width < m_minSize.width)
        size.width = m_minSize.width;

      if (size.height < m_minSize.height)
        size.height = m_minSize.height;

        this.setSize(size);
    }

    super.doLayout();
  }

  private LWComponent getMainComponent(VdbIDLSession session)
  {
    LWComponent componentOut = new LWComponent();
    componentOut.setLayout( new BorderLayout() );

    LWContainer northComponent  = new LWContainer( new BorderLayout(0, PAD) );
    LWContainer centerComponent = new LWContainer( new BorderLayout() );

    componentOut.add( northComponent, "North" );
    componentOut.add( centerComponent, "Center" );

  	// The source cache name is passed so the backend can leave it out of the left list.
  	VtoCopyCachedTablesShuttleBackend backend = new VtoCopyCachedTablesShuttleBackend(session, m_sourceCacheName);
    m_backend = backend.getBackend();

    Object[] args = { m_sourceCacheName };
    northComponent.add( new LWLabel(VtoMessage.getMessage("1101", args)), "North" );

    Object[] args2 = { m_sourceCacheName, m_backend.getOriginDatabase() };
    MultiLineLabel msgLbl = new MultiLineLabel(WordWrapper.getTextWrapper(),
    					       VtoMessage.getMessage("1102", args2));
    msgLbl.setPreferredAspectRatio(12f);
    northComponent.add( msgLbl, "Center" );

    m_shuttle = new VxxHTableShuttle( backend );
    centerComponent.add( m_shuttle, "Center" );
    // Registering the dialog here lets moves and removals drive the OK button state.
    m_shuttle.addShuttleListener( this );

    return( componentOut );
  }

  //////////////////////////////////////////////////////////////////////////////////
  //
  //  Items were moved to the right side, turn on the OK button and move
  //  focus to the right
  //
  public void shuttleItemsMoved( ShuttleEvent event )
  {
    m_OKbtn.setEnabled(true);
    m_shuttle.setFocusRight();
  }

  //////////////////////////////////////////////////////////////////////////////////
  //
  //  Something was removed from the right-side, turn off OK if nothing is on the right
  //
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    // Zero items left on the right disables OK, so an empty copy cannot be started.
    m_OKbtn.setEnabled(getSelectedCaches().length > 0);
    m_shuttle.setFocusLeft();
  }

  public void shuttleItemsReordered( ShuttleEvent event )
  {}

  //////////////////////////////////////////////////////////////////////////////////
  //
  //  The shuttle reported an error
  //
  public void shuttleErrorOccurred(Throwable t)
  { VxxUtil.reportError(VtoMessage.getMessage("2500", new Object[] { t.toString() } )); }

  /**
  * Called when the window is told to close by the user.
  */
  public void windowClosing(WindowEvent event)
  {
    try
    {
      // Disposes whichever window raised the event; errors are shown in an exception box instead
      // of propagating.
      event.getWindow().dispose();
    }
    catch(Throwable e)
    { VxxUtil.displayExceptionBox(e); }
  }

  public void windowOpened(WindowEvent e)
  {/* not used */}

  public void windowClosed(WindowEvent e)
  {/* not used */}

  public void windowIconified(WindowEvent e)
  {/* not used */}

  public void windowDeiconified(WindowEvent e)
  {/* not used */}

  public void windowActivated(WindowEvent e)
  {/* not used */}

  public void windowDeactivated(WindowEvent e)
  {/* not used */}

  public void OKActivated()
  {
    // The outer finally disposes the dialog whether the copy succeeds, fails or throws.
    try
    {
    	Vector tableNames = new Vector();
    	Transferable[] tableList = this.getSelectedCaches();
    	for (int i = 0; i < tableList.length; i++)
    	{
	    // Each right-side item is cast to VxxTreeParentTransferable; any other type throws, which
	    // the Throwable handler reports.
	    tableNames.addElement( ((VxxTreeParentTransferable)tableList[i]).getName() );
	}
    // The progress dialog is created first and passed into copyObjects so the copy can report into
    // it; it is shown only after that call returns.
    VtoProgressDialog notifier = new VtoProgressDialog( WindowUtils.parentFrame(this), "2107", "VtoProgressDialogCopy",
							new String[] { VtoMessage.getMessage("2124") } );
      try
      {
	// The wait cursor covers only the copyObjects call.
	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
        m_backend.copyObjects( m_sourceCacheName, tableNames, notifier );
      }
      finally
      { VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this); }

      notifier.show();
      if (notifier.hadErrors())
      {}
    }
    catch (VtoConnectionLostException tmpe)
    {
			// A lost connection gets its own message; any other failure falls through to the
			// generic 1001 message.
			VxxUtil.reportError(VtoMessage.getMessage("0504", VxxUtil.getThrowableMsg(tmpe)));
    }
    catch (Throwable e)
    {
			VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(e)));
    }
    finally
    { this.dispose(); }
  }

  /**
   * Closes without copying anything.
   */
  public void cancelActivated()
  { this.dispose(); }

  public void keyTyped(KeyEvent e)
  {/* not used */}

  public void keyReleased(KeyEvent e)
  {/* not used */}

  /**
   * Escape goes through the Cancel button's simulatePush, so it follows the same path as a click
   * on Cancel.
   */
  public void keyPressed(KeyEvent key)
  {
    try
    {
      // Escape key
      if (key.getKeyCode() == KeyEvent.VK_ESCAPE)
	m_buttonBar.getCancelButton().simulatePush();
    }
    catch(Throwable e)
    { VxxUtil.displayExceptionBox(e); }
  }
}
