package oracle.sysman.emSDK.client.appContainer;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarComponentItem;
import oracle.ewt.statusBar.StatusBarItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;

/**
 * WebApplication - the container of a hosted application. It runs as an applet in a browser
 * or stand-alone in a frame of its own, and gives the application its frame, menu bar, tool
 * bar, title area, status bar, drawers, help books and launch context. An application
 * subclasses it: its init() calls super.init() and then adds its components with
 * addApplicationComponent; start() shows the frame.
 */
public class WebApplication extends BufferedApplet implements ImageLoader, Launchable
{
  /** The menu bar of the frame: File, the menus of the application, Help. */
  protected FrameworkMenuBar menuBar;

  /** The tool bar under the menu bar. */
  protected ToolBar toolBar;

  private BufferedFrame m_frame;
  private StatusBar m_statusBar;
  private StatusBarTextItem m_statusText;
  private Panel m_northPanel;
  private Panel m_titleArea;
  private Panel m_drawerArea;
  private Panel m_contentArea;
  private EMACHelp m_help = new EMACHelp();

  private Vector m_components = new Vector();
  private Vector m_postKeyListeners = new Vector();

  private Object m_launchContext;
  private LaunchComponent m_launchComponent;
  private String[] m_commandLineArgs = new String[0];
  private String m_applicationName = "";
  private Dimension m_frameSize = new Dimension(640, 480);
  private boolean m_frameVisible = true;
  private boolean m_containerInitialized = false;
  private boolean m_started = false;

  // -------------------------------------------------------------------------
  // life cycle
  // -------------------------------------------------------------------------

  /**
   * Builds the frame of the application with its menu bar, tool bar, title area and status
   * bar. Subclasses call it first and then add their components.
   */
  public void init()
  {
    if (m_containerInitialized)
      return;

    getFrame();
    m_frame.setHelpProvider(m_help);

    menuBar = new FrameworkMenuBar(this);
    toolBar = new ToolBar();
    m_statusBar = new StatusBar();
    m_statusText = new StatusBarTextItem("", 0, true);
    m_statusBar.addItem(m_statusText);

    m_titleArea = new Panel(new BorderLayout());
    m_northPanel = new Panel(new BorderLayout());
    m_northPanel.add(menuBar, BorderLayout.NORTH);
    m_northPanel.add(toolBar, BorderLayout.CENTER);
    m_northPanel.add(m_titleArea, BorderLayout.SOUTH);

    m_drawerArea = new Panel(new BorderLayout());
    m_contentArea = new Panel(new BorderLayout());

    setLayout(new BorderLayout());
    add(m_northPanel, BorderLayout.NORTH);
    add(m_contentArea, BorderLayout.CENTER);
    add(m_drawerArea, BorderLayout.WEST);
    add(m_statusBar, BorderLayout.SOUTH);

    if (!isApplet())
    {
      m_frame.setLayout(new BorderLayout());
      m_frame.add(this, BorderLayout.CENTER);
    }

    ClientRuntime rt = getRuntime();
    rt.setApplicationProperty("EMSDK_IS_APT_PTY", String.valueOf(isApplet()));
    if (rt.getResource("EMSDK_APP_FRM_RSC") == null)
      rt.setResource("EMSDK_APP_FRM_RSC", m_frame);
    if (rt.getResource("EMSDK_IMG_LDR_RSC") == null)
      rt.setResource("EMSDK_IMG_LDR_RSC", this);

    m_containerInitialized = true;
  }

  /**
   * Shows the frame of the application at its frame size, centred on the screen unless the
   * application placed it (as the SQL worksheet does where it was last), and not at all where the
   * application supports no main frame; an application started without init() is initialized
   * first.
   */
  public void start()
  {
    if (!isContainerInitialized())
      init();
    if (!isContainerInitialized() || m_frame == null)
      return;

    if (!isApplet())
    {
      if (!m_started)
      {
        m_frame.setSize(m_frameSize);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        if (m_frame.getX() == 0 && m_frame.getY() == 0)
          m_frame.setLocation(Math.max(0, (screen.width - m_frameSize.width) / 2),
                              Math.max(0, (screen.height - m_frameSize.height) / 2));
      }
      m_frame.validate();
      if (m_frameVisible && supportsMainFrame())
        m_frame.setVisible(true);
    }
    m_started = true;
  }

  /**
   * Tells whether the application shows in the frame of the container; one that shows only
   * windows of its own (as a wizard) answers false, and start() leaves the frame hidden.
   */
  public boolean supportsMainFrame()
  {
    return true;
  }

  /**
   * Tells whether start() shows the frame: an application that works unseen (as a bridge to
   * other programs) keeps it hidden.
   */
  public void setFrameVisible(boolean visible)
  {
    m_frameVisible = visible;
  }

  /**
   * Starts the application stand-alone: init() and start().
   */
  public void launch()
  {
    init();
    start();
  }

  /**
   * Tells whether init() of the container has run.
   */
  protected boolean isContainerInitialized()
  {
    return m_containerInitialized;
  }

  /**
   * Ends the application when every component allows it: the components are destroyed and
   * the frame closed. A stand-alone application that no launcher started ends the program.
   */
  public void exit()
  {
    for (int i = 0; i < m_components.size(); i++)
    {
      if (!((Displayable)m_components.elementAt(i)).isExitAllowed())
        return;
    }
    cleanup();
    if (m_frame != null)
      m_frame.dispose();
    if (m_launchComponent != null)
      m_launchComponent.removeLaunchedApp(this);
    else if (!isApplet())
      System.exit(0);
  }

  /**
   * Destroys the components of the application, as before it is started again.
   */
  public void cleanup()
  {
    for (int i = 0; i < m_components.size(); i++)
      ((Displayable)m_components.elementAt(i)).destroy();
    m_components.removeAllElements();
    if (m_contentArea != null)
      m_contentArea.removeAll();
    m_containerInitialized = false;
    m_started = false;
  }

  // -------------------------------------------------------------------------
  // components
  // -------------------------------------------------------------------------

  /**
   * Adds the component of the application to the content area of the frame.
   */
  protected void addApplicationComponent(Displayable component)
  {
    if (component == null)
      return;
    component.init();
    m_components.addElement(component);
    Component display = component.getDisplay();
    if (display != null && m_contentArea != null)
    {
      m_contentArea.add(display, BorderLayout.CENTER);
      layOut(m_contentArea);
    }
  }

  /**
   * Lays the container out again when it shows; else the frame lays it out when it is shown
   * (what the application adds while it is built may get its items later, as the console's tool
   * bar of panels does).
   */
  private static void layOut(Container container)
  {
    if (container.isShowing())
      container.validate();
  }

  /**
   * Returns the first component of the application, or null.
   */
  public Displayable getDisplayableComponent()
  {
    return m_components.isEmpty() ? null : (Displayable)m_components.elementAt(0);
  }

  /**
   * Adds a drawer at the side of the content area.
   */
  public void addDrawer(Drawer drawer, boolean open)
  {
    addDrawer(drawer, open, false);
  }

  /**
   * Adds a drawer at the side of the content area, below those added before: its button opens
   * it.
   *
   * @param open whether the drawer shows open (it shows closed)
   * @param right whether it stands at the right rather than the left side
   */
  public void addDrawer(Drawer drawer, boolean open, boolean right)
  {
    if (m_drawerArea == null)
      return;
    if (right)
    {
      remove(m_drawerArea);
      add(m_drawerArea, BorderLayout.EAST);
    }
    if (m_drawerArea.getComponentCount() == 0)
      m_drawerArea.add(new Panel(new GridLayout(0, 1)), BorderLayout.NORTH);
    ((Container)m_drawerArea.getComponent(0)).add(drawer);
    layOut(this);
  }

  /**
   * Adds the image at the right of the title area.
   */
  public void addTitleAreaImage(Image image)
  {
    if (m_titleArea != null && image != null)
    {
      m_titleArea.add(new ImageCanvas(image), BorderLayout.EAST);
      layOut(m_titleArea);
    }
  }

  /**
   * Adds the component at the left of the title area.
   */
  public void addTitleAreaComponent(Component component)
  {
    if (m_titleArea != null)
    {
      m_titleArea.add(component, BorderLayout.CENTER);
      layOut(m_titleArea);
    }
  }

  /**
   * Adds the item at the end of the status bar.
   */
  public void addStatusBarItem(Component item)
  {
    if (m_statusBar != null)
    {
      m_statusBar.addItem((item instanceof StatusBarItem) ? (StatusBarItem)item
                          : new StatusBarComponentItem(item, 0, false));
      layOut(m_statusBar);
    }
  }

  /**
   * Sends the key events of the frame to the listener after its components had them.
   */
  public void addPostKeyListener(KeyListener listener)
  {
    if (!m_postKeyListeners.contains(listener))
    {
      m_postKeyListeners.addElement(listener);
      addKeyListener(listener);
    }
  }

  public void removePostKeyListener(KeyListener listener)
  {
    m_postKeyListeners.removeElement(listener);
    removeKeyListener(listener);
  }

  /**
   * Asks for a file and saves the item into it.
   */
  public void registerForSaveToFile(Saveable item)
  {
    FileDialog dialog = new FileDialog(getFrame(), item.getSaveDialogTitle(), FileDialog.SAVE);
    dialog.setVisible(true);
    if (dialog.getFile() != null)
      item.doSaveToFile(new File(dialog.getDirectory(), dialog.getFile()));
  }

  // -------------------------------------------------------------------------
  // frame
  // -------------------------------------------------------------------------

  public Frame getFrame()
  {
    if (m_frame == null)
    {
      m_frame = new BufferedFrame(m_applicationName);
      m_frame.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          exit();
        }

        public void windowActivated(WindowEvent e)
        {
          AppAlert.setAppAlertApplication(WebApplication.this);
        }
      });
    }
    return m_frame;
  }

  /**
   * Names the application; the name is the title of its frame.
   */
  public void setApplicationName(String name)
  {
    m_applicationName = (name == null) ? "" : name;
    if (m_frame != null)
      m_frame.setTitle(m_applicationName);
  }

  public String getDisplayName()
  {
    return m_applicationName;
  }

  public void setFrameSize(int width, int height)
  {
    m_frameSize = new Dimension(width, height);
    if (m_frame != null)
      m_frame.setSize(m_frameSize);
  }

  public Dimension getFrameSize()
  {
    return (m_frame != null && m_started) ? m_frame.getSize() : new Dimension(m_frameSize);
  }

  /**
   * Returns the bounds of the frame as "x,y,width,height".
   */
  public String getFrameBounds()
  {
    Rectangle r = getFrame().getBounds();
    return r.x + "," + r.y + "," + r.width + "," + r.height;
  }

  /**
   * Sets the bounds of the frame from "x,y,width,height", no smaller than the minimum size; a
   * null or malformed value keeps the bounds.
   */
  public void setFrameBounds(String bounds, Dimension minSize)
  {
    if (bounds == null)
      return;
    StringTokenizer st = new StringTokenizer(bounds, ",");
    if (st.countTokens() != 4)
      return;
    try
    {
      int x = Integer.parseInt(st.nextToken().trim());
      int y = Integer.parseInt(st.nextToken().trim());
      int w = Integer.parseInt(st.nextToken().trim());
      int h = Integer.parseInt(st.nextToken().trim());
      if (minSize != null)
      {
        w = Math.max(w, minSize.width);
        h = Math.max(h, minSize.height);
      }
      m_frameSize = new Dimension(w, h);
      getFrame().setBounds(x, y, w, h);
    }
    catch (NumberFormatException e)
    {
      // bounds not written by getFrameBounds
    }
  }

  /**
   * Sets the bounds of the frame, no smaller than the minimum size; null keeps the bounds.
   */
  public void setFrameBounds(Rectangle bounds, Dimension minSize)
  {
    if (bounds == null)
      return;
    setFrameBounds(bounds.x + "," + bounds.y + "," + bounds.width + "," + bounds.height, minSize);
  }

  /**
   * Returns the menu bar of the frame.
   */
  protected LWMenuBar getMenuBar()
  {
    return menuBar;
  }

  /**
   * Returns the File menu of the menu bar, or null.
   */
  public LWMenu getFileMenu()
  {
    return (menuBar instanceof FrameworkMenuBar) ? menuBar.getFileMenu() : null;
  }

  /**
   * Returns the Help menu of the menu bar.
   */
  public LWMenu getHelpMenu()
  {
    return (menuBar == null) ? null : menuBar.getHelpMenu();
  }

  /**
   * Shows the tool bar of the application under the menu bar, in place of the one shown.
   */
  public void addToolBar(ToolBar bar)
  {
    if (m_northPanel == null || bar == null || bar == toolBar)
      return;
    if (toolBar != null)
      m_northPanel.remove(toolBar);
    toolBar = bar;
    m_northPanel.add(toolBar, BorderLayout.CENTER);
    layOut(this);
  }

  public boolean isToolBarVisible()
  {
    return toolBar != null && toolBar.isVisible();
  }

  public void setToolBarVisible(boolean visible)
  {
    if (toolBar != null)
    {
      toolBar.setVisible(visible);
      layOut(this);
    }
  }

  public boolean isStatusBarVisible()
  {
    return m_statusBar != null && m_statusBar.isVisible();
  }

  public void setStatusBarVisible(boolean visible)
  {
    if (m_statusBar != null)
    {
      m_statusBar.setVisible(visible);
      layOut(this);
    }
  }

  public LookAndFeel getLookAndFeel()
  {
    return UIManager.getLookAndFeel();
  }

  /**
   * Paints the frame of the application in the colour scheme.
   */
  public void setColorScheme(ColorScheme scheme)
  {
    LookAndFeelUtils.setComponentTreeColorScheme(getFrame(), scheme);
    getFrame().repaint();
  }

  /**
   * Shows the status text in the status bar, or in the browser.
   */
  public void showStatus(String status)
  {
    if (isApplet())
      super.showStatus(status);
    else if (m_statusText != null)
      m_statusText.setText(status);
  }

  // -------------------------------------------------------------------------
  // help
  // -------------------------------------------------------------------------

  /**
   * Adds a help book to the help of the application.
   *
   * @param helpClassName class whose package holds the book
   * @param directory directory of the topics of the book; {0} stands for the locale
   * @param bookName name the topics of the book are shown by
   * @param title title of the book
   */
  public void addHelpBook(String helpClassName, String directory, String bookName, String title)
  {
    m_help.addBook(helpClassName, directory, bookName, title);
  }

  /**
   * Adds a help book found beside the class.
   */
  public void addHelpBook(Class helpClass, String directory, String bookName, String title)
  {
    m_help.addBook(helpClass, directory, bookName, title);
  }

  /**
   * Adds the help books of the rows {directory, name, title}, found beside the class.
   */
  public void addHelpBooks(Class base, Object[][] books)
  {
    for (int i = 0; i < books.length; i++)
      m_help.addBook(base, (String)books[i][0], (String)books[i][1], (String)books[i][2]);
  }

  public void setHelpBookVisible(String bookName, boolean visible)
  {
    m_help.setBookVisible(bookName, visible);
  }

  public HelpProvider getHelpProvider()
  {
    return m_help;
  }

  /**
   * Shows the topic of the book.
   *
   * @return whether the book holds the topic and it could be shown
   */
  public boolean showHelpTopic(String bookName, String topic)
  {
    return m_help.showTopic(bookName, topic);
  }

  /**
   * Takes the framework's own items off its File and Help menus and hides them; they keep their
   * places on the menu bar.
   */
  public void removeStandardMenus()
  {
    if (menuBar instanceof FrameworkMenuBar)
      menuBar.removeStandardMenus();
  }

  public void showHelpContents()
  {
    m_help.showContents();
  }

  public void showHelpSearch()
  {
    m_help.showSearch();
  }

  // -------------------------------------------------------------------------
  // launch
  // -------------------------------------------------------------------------

  /**
   * Returns the launch context the application was started with. An application started alone
   * gets the database context of the system properties username, password, service (and role)
   * when a service is given; else null.
   *
   * @exception MissingPropertyException the user name or password is not given
   */
  public Object getLaunchContext()
    throws MalformedPropertyException, LaunchPropertyException, ClassNotFoundException
  {
    if (m_launchContext == null && System.getProperty(DBContext.SERVICE) != null)
    {
      DBContext context = new DBContext();
      context.initFromProperties();
      m_launchContext = context;
    }
    return m_launchContext;
  }

  public void setLaunchContext(Object context)
  {
    m_launchContext = context;
  }

  public void setLaunchComponent(LaunchComponent launcher)
  {
    m_launchComponent = launcher;
  }

  public void setCommandLineArgs(String[] args)
  {
    m_commandLineArgs = (args == null) ? new String[0] : args;
  }

  /**
   * Returns the arguments the application was started with.
   */
  public String[] getCommandLineArgs()
  {
    return m_commandLineArgs;
  }

  public ClientRuntime getRuntime()
  {
    return ClientRuntime.getDefault();
  }

  /**
   * Returns the applet parameter of the name, or else the system property.
   */
  public String getProperty(String name)
  {
    String value = isApplet() ? getParameter(name) : null;
    return (value != null) ? value : System.getProperty(name);
  }

  /**
   * Tells whether the application runs in a browser.
   */
  public boolean isApplet()
  {
    try
    {
      return super.getAppletContext() != null;
    }
    catch (NullPointerException e)
    {
      // no stub: the browser did not start it
      return false;
    }
  }

  /**
   * Returns the browser of the applet, or null when the application runs stand-alone.
   */
  public AppletContext getAppletContext()
  {
    return isApplet() ? super.getAppletContext() : null;
  }

  // -------------------------------------------------------------------------
  // ImageLoader
  // -------------------------------------------------------------------------

  public Image getImage(URL url)
  {
    if (url == null)
      return null;
    return isApplet() ? super.getImage(url) : Toolkit.getDefaultToolkit().getImage(url);
  }

  /**
   * Returns the image of the path (a resource of the class path or a file), a blank image when
   * there is none.
   */
  public Image getImage(String path)
  {
    return oracle.sysman.emSDK.client.appComponent.BaseAppComponent.getImage(path, this);
  }
}
