package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * An object of the Data Guard configuration that writes itself as an element of an XML
 * document.
 */
public interface StandbyXMLOutInterface
{
  /**
   * The object as an element of the document, not yet attached.
   */
  public Element XMLOut(XMLDocument doc);
}
