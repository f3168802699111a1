// Stand-in for the help system's reader of a help book's topic map: XML whose mapID elements
// pair a topic ID (target) with its file (url).
package oracle.help.library.helpbook;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class OhtParser
{
  /**
   * Reads the topic map into topics (topic ID to file) and reverse (file to topic ID). A map
   * that can't be read leaves both as they were.
   *
   * @param book the help book's name, for messages
   */
  public static void getTopicsHashMap(URL map, String book, final HashMap topics,
                                      final HashMap reverse)
  {
    try
    {
      InputStream in = map.openStream();
      try
      {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.newSAXParser().parse(in, new DefaultHandler()
          {
            public void startElement(String uri, String local, String qName, Attributes attrs)
            {
              if (qName.equalsIgnoreCase("mapID"))
              {
                String target = attrs.getValue("target");
                String url = attrs.getValue("url");
                if (target != null && url != null)
                {
                  topics.put(target, url);
                  reverse.put(url, target);
                }
              }
            }

            public InputSource resolveEntity(String publicId, String systemId)
            {
              return new InputSource(new java.io.StringReader(""));
            }
          });
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      System.err.println("Help book " + book + ": topic map " + map + " can't be read: " + e);
    }
  }
}
