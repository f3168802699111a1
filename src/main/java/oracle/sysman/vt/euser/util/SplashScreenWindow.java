package oracle.sysman.vt.euser.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

class SplashScreenWindow extends BufferedWindow
{
	/**
	 * Acts as image observer for the size queries in the panel builders and as the window
	 * listener, so it must be created before initControls runs.
	 */
	SplashScreenWindowAdapter m_adapter = null;

	/**
	 * Running window size built up by the panel builders: heights are summed and the width takes
	 * the largest content width. Both start at -1, so the first Math.max on width takes the
	 * content value, while the -1 stays in the height total.
	 */
	int m_width = -1;
	int m_height = -1;

    // GUI components
    private LWLabel m_labelAction;
    /**
     * Shows the action text in the status area; setActionText replaces it later.
     */
    private LWTextField m_textBar;
    private LWLabel m_copyright;

    public SplashScreenWindow(Frame frame, Image backgroundImage, Image marqueeImage,
					   String marqueeText, String actionText, String copyrightString)
    {
		super(frame);

		// Create our window adapter
		m_adapter = new SplashScreenWindowAdapter(this);

	    // Add the background, marquee, status and copyright components
        initControls(backgroundImage, marqueeImage, marqueeText, actionText,
                     copyrightString);

        // Provide room for the frame border
        m_width += 10;
        // The padding must come after initControls, because the totals are complete only once all
        // three panels have been measured.
        m_height += 27;

	    // Resize the frame
        setSize(m_width, m_height);

	    // Center the window on the screen
	    centerWindow();

		// Add a window listener
		addWindowListener(m_adapter);

	    // Turns on key and mouse event delivery, so processKeyEvent and processMouseEvent below
	    // run even though no key or mouse listener is registered.
	    enableEvents(KeyEvent.KEY_EVENT_MASK |
	    			 MouseEvent.MOUSE_EVENT_MASK);
    }

    /**
     * Repaints the whole current window area at once.
     */
    public void paintImmediate()
    {
		super.paintImmediate(0, 0, getSize().width, getSize().height);
    }

       /**
        * Uses the current size, so it must run after setSize. Example: a 1024x768 screen and a
        * 410x440 window put the top-left corner at (307, 164).
        */
       public void centerWindow()
       {
           // Center the window
           Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
           setBounds(screenDimension.width / 2 - getSize().width / 2,
                     screenDimension.height / 2 - getSize().height / 2,
                     getSize().width, getSize().height);
       }

    //-------------------------------------------------------------------
    // PRIVATE METHODS
    //-------------------------------------------------------------------

    private void initControls(Image backgroundImage, Image marqueeImage,
                      String marqueeText, String actionText, String copyright)
    {
        // Set the window's layout
        this.setLayout(new BorderLayout());

        // Put the components in a container
        EwtComponent mainPanel = new EwtComponent();
        // A group box painter with an empty title draws one border around all three parts.
        mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
        mainPanel.setLayout(new BorderLayout());

        // Add the container to the window
        add("Center", mainPanel);

        // Add our three main components
        mainPanel.add("North", createBannerPanel(marqueeImage, marqueeText));

        mainPanel.add("Center", createImagePanel(backgroundImage));

        mainPanel.add("South", createStatusPanel(actionText, copyright));
    }

    /**
     * Stacks the marquee image above the title text on a black background. It adds the image
     * height, the title font height and 5 pixels to m_height; the title width does not count
     * toward m_width.
     */
    private EwtComponent createBannerPanel(Image marqueeImage, String marqueeText)
    {
        // Create the marquee
        EwtComponent panel = new EwtComponent();
        panel.setBorderPainter(new FixedBorderPainter(0, 2, 6, 6));
        panel.setLayout(new BorderLayout());
        panel.setBackground(Color.black);
        panel.setForeground(Color.black);

        // Add the top image
        EwtComponent imagePanel = new EwtComponent();
        imagePanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
        imagePanel.setBackground(Color.black);
        ImageCanvas imageCanvas = new ImageCanvas(marqueeImage);
        imagePanel.setLayout(new BorderLayout());
        imagePanel.add("Center", imageCanvas);

        // Add the bottom text
        EwtComponent textPanel = new EwtComponent();
        textPanel.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
        textPanel.setLayout(new BorderLayout());

        // Title
        LWLabel labelText = new LWLabel(marqueeText, 1);

        // White text stays visible on the black panel background set above.
        labelText.setForeground(Color.white);
        labelText.setFont(new Font("Helvetica", Font.PLAIN, 18));
        textPanel.add("Center", labelText);

        // Add the logo and text
        panel.add("North", imagePanel);
        panel.add("Center", textPanel);

        // Get the size of the marquee
        FontMetrics metrics = getFontMetrics(labelText.getFont());
        // Image.getHeight returns -1 while the height is not yet known. In that case the total
        // falls short of the image's real height, and the adapter is notified later when the size
        // arrives.
        m_height += marqueeImage.getHeight(this.m_adapter) + metrics.getHeight() + 5;

        return panel;
    }

    /**
     * Holds the background image, which supplies most of the size: its height is added to
     * m_height, and its width sets the minimum window width.
     */
    private EwtComponent createImagePanel(Image backgroundImage)
    {
        EwtComponent panel = new EwtComponent();
        panel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
        panel.setBackground(Color.black);

        // Create the background image canvas
        ImageCanvas backgroundCanvas = new ImageCanvas(backgroundImage);
        backgroundCanvas.setScalingMode(1);

        m_height += backgroundImage.getHeight(this.m_adapter);
        m_width = Math.max(backgroundImage.getWidth(this.m_adapter), m_width);

        // Set up the layout
        panel.setLayout(new EqualColumnLayout());
        panel.add(backgroundCanvas);

        return panel;
    }

    private EwtComponent createStatusPanel(String actionText, String copyright)
    {
        EwtComponent panel = new EwtComponent();
        panel.setBorderPainter(new SeparatorBorderPainter(
                new FixedBorderPainter(4, 8, 0, 8), 1, true, 0));
        panel.setLayout(new GridLayout(2, 1, 0, 0));
        panel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        panel.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

        // Status bar
        m_textBar = new LWTextField(actionText);
        m_textBar.setAlignment(3);
	    m_textBar.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
        m_textBar.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        m_textBar.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
        m_textBar.setFont(new Font("Helvetica", Font.PLAIN, 11));

        this.getFontMetrics(m_textBar.getFont());

	    // Text for the status bar
    	m_labelAction = new LWLabel(actionText, 3);
       	m_labelAction.setForeground(Color.white);
       	m_labelAction.setFont(new Font("Helvetica", Font.PLAIN, 12));
       	FontMetrics actionFontMetrics = this.getFontMetrics(m_labelAction.getFont());
        m_height += actionFontMetrics.getHeight();
		m_width = Math.max(actionFontMetrics.stringWidth(m_labelAction.getText()), m_width);

	    // Copyright
    	m_copyright = new LWLabel(copyright, 3);
      	m_copyright.setForeground(Color.lightGray);
       	m_copyright.setFont(new Font("Helvetica", Font.PLAIN, 9));
       	FontMetrics copyrightMetrics = this.getFontMetrics(m_copyright.getFont());
        m_height += copyrightMetrics.getHeight();
		m_width = Math.max(copyrightMetrics.stringWidth(m_copyright.getText()), m_width);

	    panel.add(m_textBar);
	    panel.add(m_copyright);

        return panel;
    }

    /**
     * Switches to the wait cursor and shows the new action text in the status field, which is kept
     * disabled so it cannot be edited.
     */
    public void setActionText(String actionText)
    {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		m_textBar.setText(actionText);
		m_textBar.setEnabled(false);
    }

    /**
     * Every mouse event brings the splash screen to the front through AdminSplashScreen. A click
     * whose point lies inside the window's own bounds also closes it.
     */
    protected void processMouseEvent(MouseEvent event)
    {
		super.processMouseEvent(event);
		AdminSplashScreen.toFront();

    	switch(event.getID())
		{
            case MouseEvent.MOUSE_CLICKED:
			{
				// If the click happened within our window, close it
				if(this.contains(event.getX(), event.getY()))
					dispose();
            	break;
			}

		    default:
           		break;
        }
    }

    /**
     * Only typed keys bring the splash screen to the front; no key closes the window.
     */
    protected void processKeyEvent(KeyEvent event)
    {
		super.processKeyEvent(event);

    	switch(event.getID())
		{
        	case KeyEvent.KEY_TYPED:
			{
				AdminSplashScreen.toFront();
            	break;
			}

		    default:
           		break;
        }
    }

    /**
     * Passes straight to the window's dispose; the click handler and both adapter paths end here.
     */
    public void dispose()
    {
    	super.dispose();
    }
}
