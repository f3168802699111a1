package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.sdo.sdox.SdoxUtil;

/**
 * This class is the dialog for setting properties of a layer.
 */

public class SdoaEditLayerDialog extends BufferedDialog
                                 implements  WindowListener,
                                             ActionListener,
                                             TabPanelListener
{
  private SdoaDisplay        m_display;

  private BufferedFrame         m_frame;
  private TabPanel           m_tabPanel;

  private LWButton              m_closeButton;
  private TabPanelPage       m_queriesTabPanelPage;
  private SdoaLayerQueriesTab m_queriesTab;

  private SdoaLayerGeneralTab m_generalTab;

  private boolean            m_queryPageInitialized = false;

  private SdoaLayerInfo      m_currentLayer;


  static class EscKeyAdapter extends KeyAdapter
  {
    private final SdoaEditLayerDialog dialog;

     EscKeyAdapter(final SdoaEditLayerDialog dialog)
    {
      this.dialog = dialog;
    }

    public void keyPressed(KeyEvent e)
    {
      // Escape closes the dialog
      if ( '\u001b' == e.getKeyChar() )
      {
        // Takes the same path as clicking Close, which disposes the dialog.
        dialog.m_closeButton.simulatePush();
      }
    }
  }


  /**
   * Constructor
   * @param frame    Frame to create dialog for
   * @param display  Display from which to pull layer properties
   */
  public SdoaEditLayerDialog (BufferedFrame frame,
              SdoaDisplay display)
  {
    super (frame,
           SdoaMessage.getMessage ("0546"),
           true);    // True makes it modal

    // Initialize.
    m_display = display;
    // Kept as the parent for the queries tab and for exception boxes.
    m_frame = frame;

    // Set this up so when we get the close window event,
    //  it will dispose the dialog.
    addWindowListener (this);
    addKeyListener( new EscKeyAdapter(this) );

    // Set up the layout manager.
    setLayout (new BorderLayout ());

    // Now create the content panels.
    // Add the tab panel and button bar.
    m_tabPanel = getTabPanel ();
    add ("Center", m_tabPanel);
    add ("South", getButtonBar ());

    // Set the location and size of this dialog.
    SdoxUtil.packAndSetLocation (this, frame);

    // Must follow getTabPanel(), which creates m_generalTab.
    setInitialFocus();

    // Runs last because setLayer() needs the queries page created in getTabPanel().
    setLayer (m_display.getCurrentLayer ());
  } /* SdoaEditLayerDialog ( BufferedFrame, SdoaDisplay ) */


  private void setInitialFocus()
  {
    LWComponent component = m_generalTab.getInitialFocusComponent();

    if ( component != null )
    {
      component.requestFocus();
    }
  }

  /**
   * Method to build the tab panel.
   * @return  LWContainer - the tabbed panel.
   */
  private TabPanel getTabPanel ()
  {
    // Create tabs that will be in the tabbed dialog.
    m_queriesTab = new SdoaLayerQueriesTab (m_display,
                        m_frame);
    m_generalTab = new SdoaLayerGeneralTab (m_display,
                                         this);


    // Create tabbed dialog to put the tabs into.
    TabPanel tabPanel = new TabPanel ();

    tabPanel.setOrientation (0);
    tabPanel.setAlignment (1);

    tabPanel.addPage (SdoaMessage.getMessage ("0072"),
                      m_generalTab);

    // The page is kept so it can be hidden per layer and recognised when it is selected.
    m_queriesTabPanelPage = tabPanel.addPage (SdoaMessage.getMessage ("0080"),
                                            m_queriesTab);

    // Removed again once the queries tab is first selected.
    tabPanel.addTabPanelListener (this);

    return tabPanel;
  } /* getTabPanel() */


  /**
   * Method to setup the button bar.
   * @return LWContainer - The button bar with buttons.
   */
  private LWContainer getButtonBar ()
  {
    LWContainer buttonBarContainer = new LWContainer (new BorderLayout (5, 5));


    // Create the button bar with the Close button in it.
    ButtonBar buttonBar = new ButtonBar ();

    // Build the close button.
    m_closeButton = new LWButton (SdoaMessage.getMessage ("0082"));
    m_closeButton.addActionListener (this);
    buttonBar.add (m_closeButton);

    // Make the close button the default.
    m_closeButton.setDefault  (true);

    // Build the help button.
    HelpButton helpButton = new HelpButton ();

    setHelpBook ("master");
    setHelpTopic ("SdoaEditLayerDialog");


    // Create a container for the button bar and the help button.
    LWContainer cntnr = new LWContainer (new BorderLayout (5, 5));
    cntnr.add (buttonBar, BorderLayout.WEST);
    cntnr.add (helpButton, BorderLayout.EAST);
    buttonBarContainer.add (cntnr, BorderLayout.EAST);


    return buttonBarContainer;
  } /* getButtonBar () */


  /**
   * Display the new layer's properties
   * @param newLayer New layer to display
   */
  public void setLayer (SdoaLayerInfo newLayer)
  {
    m_currentLayer = newLayer;

    // Guards against calls made before the tab panel exists.
    if ( m_queriesTabPanelPage != null )
    {
      boolean isQueryLayer = m_display.layerHasQueries( newLayer );

      // The queries tab is hidden for layers without queries.
      m_queriesTabPanelPage.setVisible(isQueryLayer);

      // If the queries tab has already been initialized, set its
      //  layer here.  Otherwise, wait until the queries tab gets
      //  selected to set its layer
      if ( m_queryPageInitialized )
      {
        // Until the tab is first selected, the layer is only stored in m_currentLayer and is
        // passed on at selection.
        if (isQueryLayer)
        {
         m_queriesTab.setLayer( m_currentLayer );
        }
      }
    }
  } /* setLayer() */


  /**
   * Method to handle action events
   * @param event  Action event to handle.
   */
  public void actionPerformed (ActionEvent event)
  {
    try
    {
      if (event.getSource () == m_closeButton)
      {
        dispose ();
      }
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox (m_frame, t);
    }
  } /* actionPerformed() */


  /**
   * If user closes the dialog, then dispose the window
   * @param we Window event
   */
  public void windowClosing (WindowEvent we)
  {
    // This dialog registers itself as its only window listener, so the event's window is this
    // dialog.
    try
    {
      (we.getWindow()).dispose ();
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox (m_frame, t);
    }
  } /* windowClosing */

  public void windowOpened(WindowEvent we) {
    // Do nothing
  }

  public void windowClosed(WindowEvent we) {
    // Do nothing
  }

  public void windowIconified(WindowEvent we) {
    // Do nothing
  }

  public void windowDeiconified(WindowEvent we) {
    // Do nothing
  }

  public void windowActivated(WindowEvent we) {
    // Do nothing
  }

  public void windowDeactivated(WindowEvent we) {
    // Do nothing
  }

  /**
   * Method that will be called just before the selection has changed.
   * @param event TabPanelEvent to handle.
   */
  public void tabPanelSelectionChanging (TabPanelEvent event)
  {
  } /* tabPanelSelectionChanging() */

  /**
   * Method that will be called right after the selection has changed.
   * @param event TabPanelEvent to handle.
   */
  public void tabPanelSelectionChanged (TabPanelEvent event)
  {
    if ( event.getPage() == m_queriesTabPanelPage )
    {
      m_queriesTab.setLayer( m_currentLayer );
      // Only the first selection of the queries tab is handled here;
      // later layer changes are passed on in setLayer()
      m_tabPanel.removeTabPanelListener( this );
      // From now on, setLayer() passes layer changes straight to the queries tab.
      m_queryPageInitialized = true;
    }
  } /* tabPanelSelectionChanged () */

}  /* SdoaEditLayerDialog class */
