// Stand-in for the XML parser's SAX parser, in its SAX 1 form: hands the parsing on to the JDK's
// SAX parser.
package oracle.xml.parser.v2;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;

public class SAXParser extends XMLReaderAdapter
{
  public SAXParser() throws SAXException
  {
    super(newReader());
  }

  private static XMLReader newReader() throws SAXException
  {
    try
    {
      return SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    }
    catch (javax.xml.parsers.ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }
}
