/*
 * Shows cartridge help topics as HTML in one shared dialog that hosts an ICE browser viewport,
 * building the panel, dialog and browser lazily on first need. showTopic creates the singleton
 * panel and dialog if needed, then appends the given HTML and refreshes the back/forward buttons.
 * When a page finishes loading, propertyChange registers this object as a click listener on each
 * link. A click goes through handleEvent to mouseOverLinkClicked, which fetches the linked topic
 * from the current VtdObject's data gatherer, joins its segments and passes them back to
 * showTopic. Closing the dialog only hides it, while disposeTopicDialog tears down both the dialog
 * and the browser.
 */
package oracle.sysman.vtd.guiUtil;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.ThePilot;
import ice.storm.Pilot;
import ice.storm.Viewport;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;
import ice.w3c.dom.html.HTMLCollection;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.help.common.util.java.StaticLocaleContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdObject;

/**
 * This is a VTD UI panel for topic window.
 */
public class VtdCartridgeHelpBrowser extends LWContainer implements ToolBarActionListener, EventListener, PropertyChangeListener {
    /**
     * Singleton used by showTopic and by the toolbar handler; clearTopicWindow sets it to null so
     * that the next showTopic builds a new instance.
     */
    private static VtdCartridgeHelpBrowser theWindow = null;
    private static boolean fileTopic = false;
    private static BufferedFrame _topicFrame;
    /**
     * Static, so every instance shares it; createTopicWindowDialog creates it and
     * disposeTopicDialog nulls it, which makes the next showTopic build a new one.
     */
    private static BufferedDialog _topicDialog;
    /**
     * Read once per instance from the generic help bundle for StaticLocaleContext's locale and
     * used as the dialog title.
     */
    private String _defaultTitle;

    /**
     * Serves both as the IceBrowserComponent's name and as the property name this object filters
     * on when it registers for the browser's changes.
     */
    private static String VTD_VIEWPORT_NAME = "vtdviewport";
    private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
    private static String TOPIC_WINDOW_TITLE =      "defaultTopicWindow.title";
    private TopicWindowMenuBar _menuBar;
    private ToolBar _toolBar;
    private ToolBarButton _backButton;
    private ToolBarSeparator _separator;
    private ToolBarButton _forwardButton;
    private ToolBarButton _printButton;
    /**
     * Created lazily by showTopic and nulled by disposeTopicDialog; the toolbar handler and the
     * reclaimer use it without a null check, so showTopic must have run first.
     */
    private IceBrowserComponent m_iceBrowser;
    /**
     * Replaced on every showTopic call; mouseOverLinkClicked takes its cartridge id and data
     * gatherer to fetch linked topics.
     */
    private VtdObject m_vtdObject;
    
    //Listener for when the dialog closes.
    private TopicPanelReclaimer _reclaimListener;
    public static final int NAVIGATOR = 1;
    public static final int PREVIOUS = 2;
    public static final int NEXT = 3;
    public static final int PRINT = 4;
    
    private static Image _navImage;
    private static Image _larrowImage = null;
    private static Image _rarrowImage;
    private static Image _printImage;

    /**
     * Puts an optional menu bar above an optional toolbar in a north strip and reserves an empty,
     * separator-bordered container in the center; when both bars are null the north strip is left
     * out.
     */
    static class SimpleTopicDisplayPanel
            extends LWContainer {

        private LWMenuBar _menuBar;
        private ToolBar _toolBar;
        private LWContainer _topicContainer;
        private final VtdCartridgeHelpBrowser owner;

        public SimpleTopicDisplayPanel(VtdCartridgeHelpBrowser aHelpBrowser, LWMenuBar iMenuBar, ToolBar iToolBar) {
            owner = aHelpBrowser;
            this._menuBar = iMenuBar;
            this._toolBar = iToolBar;
            _topicContainer = new LWContainer();
            // Wraps the inherited painter so the panel keeps a fixed 2-pixel inset on each side.
            setBorderPainter(new FixedBorderPainter(getBorderPainter(), 2, 2, 2, 2));
            setLayout(new BorderLayout(1, 5));
            LWContainer lwccontainer = null;

            if (_menuBar != null || _toolBar != null) {
                lwccontainer = new LWContainer();
                lwccontainer.setLayout(new BorderLayout(0, 0));
                if (_menuBar != null) {
                    lwccontainer.add(_menuBar, BorderLayout.NORTH);
                }
                if (_toolBar != null) {
                    lwccontainer.add(_toolBar, BorderLayout.CENTER);
                }
                add(lwccontainer, BorderLayout.NORTH);

            }

            _topicContainer.setBorderPainter(new SeparatorBorderPainter(getBorderPainter(), 2, true, 0));
            add(_topicContainer, BorderLayout.CENTER);
        }
    }
    
    /**
     * Show a topic in VTD's cartridge help browser, which shows up in a dialog.
     * 
     * @param vtdObj --- The VTD object which associates with the current cartridge help browser.
     * @param aTopicId --- The topic identifier.
     * @param aTopicHTML --- The topic HTML string to be shown in VTD's cartridge help browser ICE Browser.
     */
    public static void showTopic(VtdObject vtdObj, String aTopicId, String aTopicHTML) {
        // Only the first call builds the shared window. Later calls reuse that window, and it
        // takes the VtdObject they pass.
        if (theWindow == null)
            theWindow = new VtdCartridgeHelpBrowser(vtdObj, aTopicId, aTopicHTML);
        theWindow.m_vtdObject = vtdObj;

        if (_topicDialog == null) {
            // createTopicWindowDialog assigns _topicDialog itself, so this assignment stores the
            // same reference; the panel goes at NORTH, above the browser panel that is added later
            // without a constraint.
            _topicDialog = theWindow.createTopicWindowDialog(Vtd.getAvailableApplication().getFrame());
            _topicDialog.add(theWindow, BorderLayout.NORTH);
        }

        if(theWindow.m_iceBrowser == null) {
            // Also runs again after disposeTopicDialog has nulled the browser, so a new one is
            // built and added to the current dialog.
            theWindow.m_iceBrowser = new IceBrowserComponent(VTD_VIEWPORT_NAME);
            
            //Add event listener to ice browser, enable ice browser to call VTD when the browser content base has changed.
            theWindow.m_iceBrowser.addPropertyChangeListener(theWindow, VTD_VIEWPORT_NAME);

            _topicDialog.add(theWindow.m_iceBrowser.getICEBrowserPanel());
            // Starts from an empty document and a fresh navigation text stack before the first
            // topic is appended.
            theWindow.m_iceBrowser.htmlClear();
            theWindow.m_iceBrowser.createTextStack();
        }

        // The reclaimer hides the dialog instead of disposing it, so a later call shows the same
        // dialog again.
        if( !_topicDialog.isVisible()) {
            _topicDialog.setVisible(true);
        }
        _topicDialog.toFront();

        // Link clicks re-enter here too; button state is refreshed afterwards from the browser's
        // history.
        theWindow.m_iceBrowser.htmlAppend(aTopicHTML);
        theWindow.enableBackForward();

        fileTopic = false;
    }

    /**
     * The topic id and HTML go unused here, because showTopic supplies the HTML itself after
     * construction.
     */
    public VtdCartridgeHelpBrowser(VtdObject vtdObj, String aTopicId, String aTopicHTML) {
        this();
        m_vtdObject = vtdObj;
    }

    public VtdCartridgeHelpBrowser() {
        // ResourceBundle throws MissingResourceException if the bundle or key is absent, which
        // makes construction fail.
        _defaultTitle = ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, StaticLocaleContext.getLocale()).getString(TOPIC_WINDOW_TITLE);
        _reclaimListener = new TopicPanelReclaimer(this);
    }

    public BufferedDialog createTopicWindowDialog(Frame parentFrame) {
        // A dialog owned by a different parent frame is disposed together with the browser, so a
        // new one is built under the requested frame.
        if ((_topicDialog != null) && (_topicDialog.getParent() != parentFrame))
            disposeTopicDialog();
        if (_topicDialog == null) {
            _topicDialog = new BufferedDialog(parentFrame);
            _topicDialog.setLayout(new BorderLayout());
            _topicDialog.addWindowListener(_reclaimListener);
            _topicDialog.setTitle(_defaultTitle);
            ResourceBundle defaults = ResourceBundle.getBundle("oracle.help.resource.Defaults", StaticLocaleContext.getLocale());
            String width = defaults.getString("topicwin.width");
            String height = defaults.getString("topicwin.height");
            // Both sizes come from the Defaults bundle as strings; a non-numeric value throws
            // NumberFormatException.
            _topicDialog.setSize(Integer.parseInt(width), Integer.parseInt(height));

            createToolBar();
            // Both bars are still null here, so the panel holds only its topic container; it is
            // added to this container, which showTopic then places in the dialog.
            SimpleTopicDisplayPanel p = new SimpleTopicDisplayPanel(this,_menuBar,_toolBar);
            _topicPanel = p;
            add(_topicPanel, BorderLayout.CENTER);
        }
        return _topicDialog;
    }

    /**
     * Does nothing when no dialog exists; otherwise it detaches the reclaimer so that closing
     * events stop reaching it, then nulls the dialog and browser so that showTopic rebuilds them.
     */
    public void disposeTopicDialog() {
        if (_topicDialog != null) {
            _topicDialog.setVisible(false);
            _topicDialog.removeWindowListener(_reclaimListener);
            _topicDialog.dispose();
            _topicDialog = null;
            m_iceBrowser.disposeICEBrowser();
            m_iceBrowser = null;
        }
    }  // disposeTopicDialog()

    /**
     * Matches the event's item by identity against the button fields; print exceptions are
     * swallowed, and back or forward steps go through theWindow's browser before the button state
     * is refreshed.
     */
    public void toolBarItemActionPerformed(ToolBarEvent evt) {
        if (evt != null) {
            if (evt.getItem() == _printButton) {
                try {
                    m_iceBrowser.printScript(Vtd.getAvailableApplication().getFrame(), "Enterprise Manager Help");
                } catch(Exception ex) {
                    // noop
                }
            } else if (evt.getItem() == _forwardButton) {
                theWindow.m_iceBrowser.goForward();
                enableBackForward();
            } else if (evt.getItem() == _backButton) {
                theWindow.m_iceBrowser.goBack();
                enableBackForward();
            }
        }  // if (evt != null)
    }  // toolBarItemActionPerformed()

    public void createToolBar() {

    }
    
    private static class TopicWindowMenuBar
            extends LWMenuBar
            implements ActionListener {

        private final VtdCartridgeHelpBrowser owner;


        public TopicWindowMenuBar(VtdCartridgeHelpBrowser aHelpBrowser) {
            owner = aHelpBrowser;
        }

        /**
         * Prefers the outer class's static frame, then its static dialog, and returns null if
         * neither exists.
         */
        public Window getCurrentTopicWindow() {
            if (_topicFrame != null)
                return _topicFrame;
            if (_topicDialog != null) {
                return _topicDialog;
            } else {
                    return null;
            }
        }
        
        public void actionPerformed(ActionEvent actionevent) {

        }
        // actionPerformed()
    }
    
    // class TopicWindowMenuBar

    private static class TopicPanelReclaimer
            extends WindowAdapter {

        private final VtdCartridgeHelpBrowser owner;


        public TopicPanelReclaimer(VtdCartridgeHelpBrowser aHelpBrowser) {
            owner = aHelpBrowser;

        }
        
        /**
         * Hides the window rather than disposing it, so showTopic can reuse the dialog and
         * browser; clearing the text stack drops the navigation history, and the owner's browser
         * must be non-null.
         */
        public void windowClosing(WindowEvent windowevent) {
            Window window = windowevent.getWindow();
            if(window != null)
                window.setVisible(false);
            owner.m_iceBrowser.clearTextStack();
        }
        // windowClosing()

    }
    
    // class TopicPanelReclaimer

    private void _loadImages() {
        // Loads the arrow and print images by their VtdImages keys into the static fields;
        // _navImage is not set here.
        _larrowImage = VtdImages.getImage("1028");
        _rarrowImage = VtdImages.getImage("1029");
        _printImage = VtdImages.getImage("1030");
    }
    
    private SimpleTopicDisplayPanel _topicPanel;
    
    protected static void clearTopicWindow() {
        // Only the instance reference is dropped; the static dialog remains, so the next showTopic
        // builds a new instance but reuses that dialog.
        theWindow = null;
    }

    private boolean m_contents = false;
    
    /*
     * (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     * When new HTML content has finished loading, put click listeners on its links.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        Viewport vp = (Viewport) pce.getSource();
        String property = pce.getPropertyName();
        // Only the contentLoading property reaching "end" matters; the cast assumes the new value
        // is a String, and the source is cast to Viewport before any check.
        if (property.equals("contentLoading") &&
              ((String)pce.getNewValue()).equals("end")) {
        	  Pilot pilot = vp.getPilot();
    		  // Only HTML4 documents get link handling; other pilot types are left alone.
    		  if(pilot instanceof ThePilot) {
                  DDocument d = ((ThePilot)pilot).getDocument();
                  HTMLCollection links = d.getLinks();
                  // Each anchor from getLinks gets this object as a capturing click listener, and
                  // this repeats on every completed load.
                  for(int i = 0; i < links.getLength(); i++) {
                      EventTarget ev = (EventTarget)links.item(i);
                      ev.addEventListener("click", this, true);
                  }
        	  }
        
        
        }
    }
    
    /*
     * (non-Javadoc)
     * @see ice.w3c.dom.events.EventListener#handleEvent(ice.w3c.dom.events.Event)
     * When one of our links within Ice is clicked on, we handle the event.
     */
    public void handleEvent(Event ev) {
        // Only link clicks are registered above, so every event that reaches here is treated as
        // one.
        mouseOverLinkClicked(ev);
    }

	/**
	 * Keeps the buttons in step with the browser history; called after each showTopic call and
	 * each back or forward step.
	 */
	private void enableBackForward() {
        // The toolbar buttons are only present once a toolbar has been built.
        if (_backButton != null)
            _backButton.setEnabled(m_iceBrowser.canGoBack());
        if (_forwardButton != null)
            _forwardButton.setEnabled(m_iceBrowser.canGoForward());
	}

	public void mouseOverLinkClicked(Event evt) {
        	// A null anchor returns early and leaves the event to the browser's default handling.
        	DAnchorElement anchor = TreeProxy.getAnchor(evt);
        	if (anchor == null) return;
        	
        	// Stops the browser's own navigation, so the href is resolved through the data
        	// gatherer instead.
        	evt.preventDefault();
        	
        	// The full href is used as the topic id; getTopic's trimming is not applied here.
        	String topic = anchor.getHref();

        	VtdExtendedHelp vtdHelp = new VtdExtendedHelp();
        	vtdHelp.setTopicId(topic);
            vtdHelp.setCartridgeId(getCurrentObject().getCartridgeId());
        	
        	try {
        		// On a VtdException the click is traced and dropped, and the current page stays as
        		// it is.
        		getCurrentObject().getDataGatherer().GetHelpTopic(vtdHelp);
        	} catch (VtdException e) {
        		Vtd.TRACE("VtdCartridgeHelpBrowser.mouseOverLinkClicked: " + topic);
        		Vtd.TRACE("  * EXCEPTION: " + e.toString());
        		return;
        	}
    	
        	String topicHTML = new String();
    	    Vector segments = vtdHelp.getSegments();
    	
    	    // Bounded by getSegmentCount rather than the vector's size; the segments are joined in
    	    // order, so "<p>a" and "b</p>" give "<p>ab</p>".
    	    for (int i = 0; i < vtdHelp.getSegmentCount(); i++)
    	    	topicHTML += (String) segments.elementAt(i);

            // Re-enters showTopic with the same object, so the linked topic appears in the same
            // dialog.
            showTopic(getCurrentObject(), null, topicHTML);
    }
    
    public String getTopic(String href){
    	// Keeps the text after the last slash, so "docs/help/topic1" gives "topic1"; an href
    	// without a slash comes back unchanged, and a trailing slash gives an empty string.
    	int length = href.lastIndexOf("/");
    	if ( length != -1 )
    		return href.substring((length + 1), href.length());
    	return href;
    }


    private VtdObject getCurrentObject() {
        return m_vtdObject;
    }

}
