package oracle.sysman.vtaGallery.detailPanel;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The detail panel that shows an HTML page about the selected tree item, with up to two buttons
 * whose actions are a method of a class named by the proxy (instantiated with its public
 * <code>_treeItem</code> field set to the panel's item), and links to a quick tour and a feature
 * page. The page is a resource next to a named class; "{0}" in its path stands for the locale
 * suffix, tried with the default locale first and then plain. A clicked link is told to the
 * panel's property change listeners (property "anchor", the link as new value); a link to a page
 * (its last name has a '.') is then followed.
 */
public class VtaHtmlPanel extends LWContainer implements ActionListener, HyperlinkListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private JEditorPane m_htmlPane;
  private LWContainer m_buttonPanel;
  private PushButton m_genericBtn1;
  private PushButton m_genericBtn2;
  private PushButton m_qtourBtn;
  private PushButton m_featureBtn;
  private TreeItem m_treeItem;

  private String[] m_actionClass = new String[2];
  private String[] m_actionMethod = new String[2];
  private String m_qtourResource;
  private String m_featureResource;
  private QuickTourImpl m_qtourLauncher;

  public VtaHtmlPanel()
  {
    this(0, null);
  }

  /**
   * @param genericButtons how many generic buttons (0 to 2) the panel shows
   * @param item the tree item the button actions are given
   */
  public VtaHtmlPanel(int genericButtons, TreeItem item)
  {
    m_treeItem = item;
    setLayout(new BorderLayout());
    m_htmlPane = new JEditorPane();
    m_htmlPane.setEditable(false);
    m_htmlPane.setContentType("text/html");
    m_htmlPane.addHyperlinkListener(this);
    add(new JScrollPane(m_htmlPane), BorderLayout.CENTER);

    m_buttonPanel = new LWContainer();
    m_buttonPanel.setLayout(new FlowLayout());
    m_genericBtn1 = new PushButton("");
    m_genericBtn1.addActionListener(this);
    m_genericBtn2 = new PushButton("");
    m_genericBtn2.addActionListener(this);
    if (genericButtons >= 1)
      m_buttonPanel.add(m_genericBtn1);
    if (genericButtons >= 2)
      m_buttonPanel.add(m_genericBtn2);
    m_qtourBtn = new PushButton(s_msgBundle.getMessage("2010", false));
    m_qtourBtn.addActionListener(this);
    m_featureBtn = new PushButton(s_msgBundle.getMessage("2011", false));
    m_featureBtn.addActionListener(this);
    add(m_buttonPanel, BorderLayout.SOUTH);
  }

  public PushButton getGenericBtn1()
  {
    return m_genericBtn1;
  }

  public PushButton getGenericBtn2()
  {
    return m_genericBtn2;
  }

  /**
   * The first generic button calls the method of a new instance of the class.
   */
  public void setGenericBtn1Action(String className, String methodName)
  {
    m_actionClass[0] = className;
    m_actionMethod[0] = methodName;
  }

  public void setGenericBtn2Action(String className, String methodName)
  {
    m_actionClass[1] = className;
    m_actionMethod[1] = methodName;
  }

  /**
   * Shows the page: a resource of the named class, "{0}" standing for the locale suffix.
   */
  public void setHtmlResource(String className, String resourceName)
  {
    URL url = findResource(className, resourceName);
    try
    {
      if (url != null)
        m_htmlPane.setPage(url);
      else
        m_htmlPane.setText("");
    }
    catch (java.io.IOException e)
    {
      VxxtTRACE.out("VtaHtmlPanel: " + resourceName + ": " + e);
      m_htmlPane.setText("");
    }
  }

  static URL findResource(String className, String resourceName)
  {
    if (resourceName == null)
      return null;
    Class owner = VtaHtmlPanel.class;
    if (className != null)
    {
      try
      {
        owner = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        VxxtTRACE.out("VtaHtmlPanel: no class " + className);
      }
    }
    String[] suffixes = { "_" + Locale.getDefault().toString(),
                          "_" + Locale.getDefault().getLanguage(), "" };
    for (int i = 0; i < suffixes.length; i++)
    {
      URL url = owner.getResource(MessageFormat.format(resourceName.replaceAll("'", "''"),
                                                       new Object[] { suffixes[i] }));
      if (url != null)
        return url;
    }
    return null;
  }

  /**
   * The quick tour page; null hides its button.
   */
  public void setQTourResource(String resource)
  {
    m_qtourResource = resource;
    showButton(m_qtourBtn, resource != null);
  }

  /**
   * The feature page; null hides its button.
   */
  public void setFeatureResource(String resource)
  {
    m_featureResource = resource;
    showButton(m_featureBtn, resource != null);
  }

  public void setQTourLauncher(QuickTourImpl launcher)
  {
    m_qtourLauncher = launcher;
  }

  /**
   * The help of the panel: a book (its name, or an object naming it) and a topic.
   */
  public void setHelpTopic(Object book, String topic)
  {
    setHelpBook(book == null ? null : book.toString());
    setHelpTopic(topic);
  }

  private void showButton(PushButton button, boolean show)
  {
    boolean shown = button.getParent() == m_buttonPanel;
    if (show && !shown)
      m_buttonPanel.add(button);
    else if (!show && shown)
      m_buttonPanel.remove(button);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == m_genericBtn1)
      runAction(0);
    else if (src == m_genericBtn2)
      runAction(1);
    else if (src == m_qtourBtn && m_qtourLauncher != null)
      m_qtourLauncher.showQuickTour(m_qtourResource);
    else if (src == m_featureBtn)
      setHtmlResource(null, m_featureResource);
  }

  private void runAction(int i)
  {
    if (m_actionClass[i] == null || m_actionMethod[i] == null)
      return;
    try
    {
      Class c = Class.forName(m_actionClass[i]);
      Object target = c.newInstance();
      try
      {
        Field f = c.getField("_treeItem");
        f.set(target, m_treeItem);
      }
      catch (NoSuchFieldException nsfe)
      {
        // the action takes no item
      }
      Method m = c.getMethod(m_actionMethod[i], new Class[0]);
      m.invoke(target, new Object[0]);
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("VtaHtmlPanel: action " + m_actionClass[i] + "." + m_actionMethod[i]);
      VxxtTRACE.out(ex);
    }
  }

  public void hyperlinkUpdate(HyperlinkEvent e)
  {
    if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED || e.getSourceElement() == null
        || !(m_htmlPane.getDocument() instanceof HTMLDocument))
      return;
    DDocument doc = new DDocument((HTMLDocument)m_htmlPane.getDocument());
    DAnchorElement anchor = doc.getLinkAt(e.getSourceElement().getStartOffset());
    if (anchor == null)
      return;
    firePropertyChange("anchor", null, anchor);
    String href = anchor.getHref();
    String name = href.substring(Math.max(href.lastIndexOf('/'), href.lastIndexOf(':')) + 1);
    if (e.getURL() != null && name.indexOf('.') != -1)
    {
      try
      {
        m_htmlPane.setPage(e.getURL());
      }
      catch (java.io.IOException ex)
      {
        VxxtTRACE.out("VtaHtmlPanel: " + href + ": " + ex);
      }
    }
  }
}
