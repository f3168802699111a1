// Stand-in for the XML parser's DOM parser: hands the parsing on to the JDK's DOM parser.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
  /** Validation mode: the document is only checked to be well-formed. */
  public static final int NONVALIDATING = 1;
  /** Validation mode: the document is also checked against its DTD. */
  public static final int DTD_VALIDATION = 2;

  private int m_validationMode = NONVALIDATING;
  private boolean m_showWarnings;
  private ErrorHandler m_errorHandler;
  private EntityResolver m_entityResolver;
  private XMLDocument m_document;

  public void setValidationMode(int mode)
  {
    m_validationMode = mode;
  }

  /** Warnings are printed to standard error when no error handler is set. */
  public void showWarnings(boolean show)
  {
    m_showWarnings = show;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    m_entityResolver = resolver;
  }

  public void parse(InputStream in) throws XMLParseException
  {
    parse(new InputSource(in));
  }

  public void parse(URL url) throws XMLParseException
  {
    parse(new InputSource(url.toString()));
  }

  public void parse(String systemId) throws XMLParseException
  {
    parse(new InputSource(systemId));
  }

  private void parse(InputSource source) throws XMLParseException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(m_validationMode == DTD_VALIDATION);
      factory.setNamespaceAware(true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setErrorHandler(m_errorHandler != null ? m_errorHandler : new ErrorHandler()
        {
          public void warning(SAXParseException e)
          {
            if (m_showWarnings)
              System.err.println("XML warning, line " + e.getLineNumber() + ": " + e.getMessage());
          }

          public void error(SAXParseException e) throws SAXException
          {
            throw e;
          }

          public void fatalError(SAXParseException e) throws SAXException
          {
            throw e;
          }
        });
      if (m_entityResolver != null)
        builder.setEntityResolver(m_entityResolver);
      // The JDK's document is wrapped as it is, so its nodes stay the JDK's own, unlike the real
      // parser, which builds its DOM from its own XMLNode subclasses.
      m_document = new XMLDocument(builder.parse(source));
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e.getMessage(), e.getLineNumber(), e.getColumnNumber(), e);
    }
    catch (SAXException e)
    {
      throw new XMLParseException(e.getMessage(), -1, -1, e);
    }
    catch (IOException e)
    {
      throw new XMLParseException(e.toString(), -1, -1, e);
    }
    catch (ParserConfigurationException e)
    {
      throw new XMLParseException(e.getMessage(), -1, -1, e);
    }
  }

  /**
   * The document parsed last, or null.
   */
  public XMLDocument getDocument()
  {
    return m_document;
  }
}
