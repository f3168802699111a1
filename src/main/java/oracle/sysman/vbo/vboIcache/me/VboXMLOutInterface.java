package oracle.sysman.vbo.vboIcache.me;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**************************************************************************************
 * 
 * Any tree/list element that wants to be represented as XML must implement
 * this interface.
 * 
 */
interface VboXMLOutInterface {
    /**
     * The document only creates the element; the caller decides where to append it.
     */
    public Element XMLOut(XMLDocument prototype);
}
