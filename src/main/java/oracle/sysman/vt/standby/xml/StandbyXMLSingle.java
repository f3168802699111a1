package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * An element with attributes only, no children, such as a request or a RESOURCE entry.
 */
public class StandbyXMLSingle extends StandbyXMLObject
{
  public StandbyXMLSingle(String name)
  {
    super(name);
  }

  public StandbyXMLSingle(Element element)
  {
    super(element);
  }

  public Element XMLInternalOut(XMLDocument doc)
  {
    return XMLOut(doc);
  }
}
