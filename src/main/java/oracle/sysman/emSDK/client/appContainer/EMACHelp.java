package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import oracle.ewt.help.HelpProvider;

/**
 * EMACHelp - the help of an application: the help books it added, each a directory of HTML
 * topics beside a class. A topic is the page &lt;directory&gt;/&lt;topic&gt;.htm of its book,
 * shown in a help window; the directory may hold {0}, the locale suffix of a translated book.
 */
public class EMACHelp implements HelpProvider
{
  private static class Book
  {
    Class base;
    ClassLoader loader;
    String directory;
    String name;
    String title;
    boolean visible = true;
  }

  private Vector m_books = new Vector();
  private Frame m_window;
  private JEditorPane m_pane;

  public EMACHelp()
  {
  }

  /**
   * Adds the book whose topics stand in the directory of the class path, beside the class.
   */
  public void addBook(String helpClassName, String directory, String name, String title)
  {
    Book book = new Book();
    try
    {
      book.base = Class.forName(helpClassName);
    }
    catch (ClassNotFoundException e)
    {
      book.loader = EMACHelp.class.getClassLoader();
    }
    addBook(book, directory, name, title);
  }

  /**
   * Adds the book whose topics stand in the directory, relative to the class.
   */
  public void addBook(Class base, String directory, String name, String title)
  {
    Book book = new Book();
    book.base = base;
    addBook(book, directory, name, title);
  }

  private void addBook(Book book, String directory, String name, String title)
  {
    book.directory = directory;
    book.name = name;
    book.title = title;
    Book old = findBook(name);
    if (old != null)
      m_books.removeElement(old);
    m_books.addElement(book);
  }

  private Book findBook(String name)
  {
    for (Enumeration e = m_books.elements(); e.hasMoreElements(); )
    {
      Book book = (Book)e.nextElement();
      if (book.name.equals(name))
        return book;
    }
    return null;
  }

  /**
   * Shows or hides the book in the contents of the help.
   */
  public void setBookVisible(String name, boolean visible)
  {
    Book book = findBook(name);
    if (book != null)
      book.visible = visible;
  }

  /**
   * Shows the topic of the book; a book or topic that is not there shows nothing.
   */
  public void showHelp(String bookName, String topic)
  {
    showTopic(bookName, topic);
  }

  /**
   * Shows the topic of the book.
   *
   * @return whether the book holds the topic and it could be shown
   */
  public boolean showTopic(String bookName, String topic)
  {
    Book book = findBook(bookName);
    if (book == null || topic == null)
      return false;
    URL url = findTopic(book, topic);
    if (url == null)
      return false;
    return show(book.title, url);
  }

  /**
   * Shows the contents page of the first visible book.
   */
  public void showContents()
  {
    for (Enumeration e = m_books.elements(); e.hasMoreElements(); )
    {
      Book book = (Book)e.nextElement();
      if (book.visible)
      {
        URL url = findTopic(book, "index");
        if (url != null)
        {
          show(book.title, url);
          return;
        }
      }
    }
  }

  /**
   * Shows the search page of the help, which is its contents.
   */
  public void showSearch()
  {
    showContents();
  }

  private URL findTopic(Book book, String topic)
  {
    String[] suffixes = { "_" + Locale.getDefault(), "_" + Locale.getDefault().getLanguage(), "" };
    for (int i = 0; i < suffixes.length; i++)
    {
      String dir = MessageFormat.format(book.directory.replace("'", "''"), new Object[] { suffixes[i] });
      String path = dir.endsWith("/") ? dir + topic + ".htm" : dir + "/" + topic + ".htm";
      URL url = (book.base != null) ? book.base.getResource(path)
                                    : book.loader.getResource(path.startsWith("/") ? path.substring(1) : path);
      if (url != null)
        return url;
    }
    return null;
  }

  private synchronized boolean show(String title, URL url)
  {
    try
    {
      if (m_window == null)
      {
        m_window = new Frame();
        m_pane = new JEditorPane();
        m_pane.setEditable(false);
        m_window.setLayout(new BorderLayout());
        m_window.add(new JScrollPane(m_pane), BorderLayout.CENTER);
        m_window.setSize(600, 500);
        m_window.addWindowListener(new java.awt.event.WindowAdapter()
        {
          public void windowClosing(java.awt.event.WindowEvent e)
          {
            m_window.setVisible(false);
          }
        });
      }
      m_pane.setPage(url);
      m_window.setTitle(title);
      m_window.setVisible(true);
      m_window.toFront();
      return true;
    }
    catch (java.io.IOException e)
    {
      // the topic can't be read: nothing to show
      return false;
    }
  }
}
